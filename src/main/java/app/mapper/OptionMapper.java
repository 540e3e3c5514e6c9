package app.mapper;

import app.db.entity.OptionEntity;

import exam.model.Option;

/**
 * Maps a stored option to the quiz model (QuestionMapper's option mapper).
 */
public final class OptionMapper {
    public final Option map(OptionEntity option) {
        // Only the id and text are carried over. A null option throws NullPointerException.
        return new Option(option.id, option.text);
    }
}
