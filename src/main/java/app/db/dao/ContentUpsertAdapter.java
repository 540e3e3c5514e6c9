/*
 * Builds and binds the INSERT OR REPLACE statements that write quiz content: questions, options,
 * topics, question-topic links and the data version row. Room's EntityInsertionAdapter asks
 * createQuery for the SQL and calls bind for each entity, so each kind's column list and bind
 * positions must stay in the same order. One instance serves one table, chosen by kind at
 * construction.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;

import app.db.entity.OptionEntity;
import app.db.entity.QuestionEntity;
import app.db.entity.QuestionTopicEntity;
import app.db.entity.DataVersionEntity;
import app.db.entity.TopicEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

public final class ContentUpsertAdapter extends EntityInsertionAdapter {
    // Selects the table: 0 questions, 1 options, 2 topics, 3 question topics, anything else data version.
    public final int kind;

    public ContentUpsertAdapter(AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * With INSERT OR REPLACE, a row that conflicts on a primary or unique key is replaced instead
     * of failing the insert, so writing the same content again is repeatable.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `questions` (`id`,`ticket`,`number`,`block`,`category`,`text`,`hint`,`image_path`,`right_option`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `options` (`id`,`question_id`,`text`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `topics` (`id`,`weight`,`title`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `questions_topics` (`id`,`question_id`,`question_category`,`question_ticket`,`question_weight`,`topic_id`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `data_version` (`id`,`version`) VALUES (?,?)";
        }
    }

    /**
     * Positions are 1-based and follow the column order of createQuery for the same kind; the
     * entity is cast to the kind's type, so passing the wrong entity type throws
     * ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                QuestionEntity questionEntity = (QuestionEntity) entity;
                statement.bindLong(1, questionEntity.id);
                statement.bindLong(2, questionEntity.ticket);
                statement.bindLong(3, questionEntity.number);
                statement.bindLong(4, questionEntity.block);
                statement.bindLong(5, questionEntity.category);
                // Nullable string columns are bound as SQL NULL explicitly; the same pattern
                // repeats for hint and image path.
                String text = questionEntity.text;
                if (text == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, text);
                }
                String hint = questionEntity.hint;
                if (hint == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, hint);
                }
                String imagePath = questionEntity.imagePath;
                if (imagePath == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, imagePath);
                }
                // rightOption goes in the last slot, matching right_option at the end of the
                // column list.
                statement.bindLong(9, questionEntity.rightOption);
                return;
            case 1:
                OptionEntity optionEntity = (OptionEntity) entity;
                statement.bindLong(1, optionEntity.id);
                statement.bindLong(2, optionEntity.questionId);
                // Option text is the only nullable field here; id and question id are always bound
                // as numbers.
                String optionText = optionEntity.text;
                if (optionText == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, optionText);
                    return;
                }
            case 2:
                TopicEntity topicEntity = (TopicEntity) entity;
                statement.bindLong(1, topicEntity.id);
                statement.bindLong(2, topicEntity.weight);
                // Same pattern as options: weight is numeric and title may be NULL.
                String title = topicEntity.title;
                if (title == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, title);
                    return;
                }
            case 3:
                QuestionTopicEntity questionTopicEntity = (QuestionTopicEntity) entity;
                // The link id is a nullable Integer, so a null id binds SQL NULL while the five
                // remaining columns are always numbers.
                Integer linkId = questionTopicEntity.id;
                if (linkId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, linkId.intValue());
                }
                statement.bindLong(2, questionTopicEntity.questionId);
                statement.bindLong(3, questionTopicEntity.questionCategory);
                statement.bindLong(4, questionTopicEntity.questionTicket);
                statement.bindLong(5, questionTopicEntity.questionWeight);
                statement.bindLong(6, questionTopicEntity.topicId);
                return;
            default:
                // Every kind other than 0 to 3 lands here; QuestionDao uses kind 4 for the data
                // version row.
                DataVersionEntity dataVersionEntity = (DataVersionEntity) entity;
                statement.bindLong(1, dataVersionEntity.id);
                statement.bindLong(2, dataVersionEntity.version);
                return;
        }
    }
}
