/*
 * Converts a QuestionWithOptions into the quiz Question. Each option goes through OptionMapper in
 * its stored order, and the question fields are passed in the order that Question's constructor
 * expects.
 */
package app.mapper;

import app.db.entity.OptionEntity;
import app.db.entity.QuestionEntity;
import app.db.entity.QuestionWithOptions;


import exam.model.Question;

import java.util.ArrayList;

/**
 * Maps a stored question with its options to the quiz model; the weight starts at 0.
 */
public final class QuestionMapper {
    public final OptionMapper optionMapper;

    public QuestionMapper(OptionMapper optionMapper) {
        this.optionMapper = optionMapper;
    }

    public final Question map(QuestionWithOptions questionWithOptions) {
        QuestionEntity entity = questionWithOptions.question;
        // A raw list, presized to the number of options.
        ArrayList options = new ArrayList(questionWithOptions.options.size());
        for (OptionEntity option : questionWithOptions.options) {
            options.add(this.optionMapper.map(option));
        }
        // The fourth argument is the weight and number comes after it, so this order differs from
        // QuestionEntity's order of ticket, number, block.
        return new Question(entity.id, entity.ticket, entity.block, 0, entity.number, entity.text, entity.hint, entity.imagePath, entity.rightOption, options);
    }
}
