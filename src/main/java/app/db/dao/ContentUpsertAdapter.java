package app.db.dao;

import androidx.room.EntityInsertionAdapter;

import app.db.entity.OptionEntity;
import app.db.entity.QuestionEntity;
import app.db.entity.QuestionTopicEntity;
import app.db.entity.DataVersionEntity;
import app.db.entity.TopicEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

/**
 * One insertion adapter for the content tables; kind picks the SQL and the binding, which must
 * stay in step.
 */
public final class ContentUpsertAdapter extends EntityInsertionAdapter {
    // Selects the table: 0 questions, 1 options, 2 topics, 3 question topics, anything else data version.
    public final int kind;

    /**
     * Kind 0 questions, 1 options, 2 topics, 3 question topics, anything else the data version
     * row.
     */
    public ContentUpsertAdapter(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Nine placeholders, bound in this order: id, ticket, number, block, category,
                // text, hint, image_path, right_option.
                return "INSERT OR REPLACE INTO `questions` (`id`,`ticket`,`number`,`block`,`category`,`text`,`hint`,`image_path`,`right_option`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `options` (`id`,`question_id`,`text`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `topics` (`id`,`weight`,`title`) VALUES (?,?,?)";
            case 3:
                // The question's category, ticket and weight are copied into each link row next to
                // its topic.
                return "INSERT OR REPLACE INTO `questions_topics` (`id`,`question_id`,`question_category`,`question_ticket`,`question_weight`,`topic_id`) VALUES (?,?,?,?,?,?)";
            default:
                // With OR REPLACE, writing the same id again overwrites the stored version rather
                // than adding a row.
                return "INSERT OR REPLACE INTO `data_version` (`id`,`version`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                QuestionEntity questionEntity = (QuestionEntity) obj;
                // Placeholders are 1-based and follow the column order of the matching query.
                supportSQLiteStatement.bindLong(1, questionEntity.id);
                supportSQLiteStatement.bindLong(2, questionEntity.ticket);
                supportSQLiteStatement.bindLong(3, questionEntity.number);
                supportSQLiteStatement.bindLong(4, questionEntity.block);
                supportSQLiteStatement.bindLong(5, questionEntity.category);
                String text = questionEntity.text;
                // Text, hint and image path may be null and are then stored as NULL.
                if (text == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, text);
                }
                String hint = questionEntity.hint;
                if (hint == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, hint);
                }
                String imagePath = questionEntity.imagePath;
                if (imagePath == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, imagePath);
                }
                supportSQLiteStatement.bindLong(9, questionEntity.rightOption);
                return;
            case 1:
                OptionEntity optionEntity = (OptionEntity) obj;
                supportSQLiteStatement.bindLong(1, optionEntity.id);
                supportSQLiteStatement.bindLong(2, optionEntity.questionId);
                String optionText = optionEntity.text;
                if (optionText == null) {
                    supportSQLiteStatement.bindNull(3);
                    // The text is the last column, so each branch returns straight after binding
                    // it.
                    return;
                } else {
                    supportSQLiteStatement.bindString(3, optionText);
                    return;
                }
            case 2:
                TopicEntity topicEntity = (TopicEntity) obj;
                supportSQLiteStatement.bindLong(1, topicEntity.id);
                supportSQLiteStatement.bindLong(2, topicEntity.weight);
                String title = topicEntity.title;
                if (title == null) {
                    supportSQLiteStatement.bindNull(3);
                    return;
                } else {
                    supportSQLiteStatement.bindString(3, title);
                    return;
                }
            case 3:
                QuestionTopicEntity questionTopicEntity = (QuestionTopicEntity) obj;
                Integer linkId = questionTopicEntity.id;
                // A null id is bound as NULL so the database assigns a new one for the link row.
                if (linkId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, linkId.intValue());
                }
                supportSQLiteStatement.bindLong(2, questionTopicEntity.questionId);
                supportSQLiteStatement.bindLong(3, questionTopicEntity.questionCategory);
                supportSQLiteStatement.bindLong(4, questionTopicEntity.questionTicket);
                supportSQLiteStatement.bindLong(5, questionTopicEntity.questionWeight);
                supportSQLiteStatement.bindLong(6, questionTopicEntity.topicId);
                return;
            default:
                // Any kind above 3 is treated as the data version row, so a wrong kind fails on
                // this cast.
                DataVersionEntity dataVersionEntity = (DataVersionEntity) obj;
                supportSQLiteStatement.bindLong(1, dataVersionEntity.id);
                supportSQLiteStatement.bindLong(2, dataVersionEntity.version);
                return;
        }
    }
}
