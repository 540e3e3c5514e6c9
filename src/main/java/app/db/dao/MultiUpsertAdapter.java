/*
 * Builds and binds INSERT OR REPLACE statements for user progress tables: question weights,
 * answers and favorites, chosen by kind. Each bind case casts the entity to its table's type and
 * fills the slots in the order createQuery lists the columns.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;

import app.db.entity.AnswerEntity;
import app.db.entity.FavoriteEntity;
import app.db.entity.QuestionWeight;

import androidx.sqlite.db.SupportSQLiteStatement;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

public final class MultiUpsertAdapter extends EntityInsertionAdapter {
    // Selects the table: 0 question weights, 1 answers, anything else favorites.
    public final int kind;
    public final Object owner;

    public MultiUpsertAdapter(Object owner, AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `question_weight` (`id`,`right_in_a_row`,`weight`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `answers` (`id`,`answered_at`,`question_id`,`scenario`,`option`,`category`,`is_right`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `favorites` (`id`) VALUES (?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                QuestionWeight questionWeight = (QuestionWeight) entity;
                statement.bindLong(1, questionWeight.id);
                statement.bindLong(2, questionWeight.rightInARow);
                // weight is bound as a double, while id and right_in_a_row are bound as integers.
                statement.bindDouble(3, questionWeight.weight);
                return;
            case 1:
                AnswerEntity answerEntity = (AnswerEntity) entity;
                // A null answer id binds SQL NULL; a set id is written as given.
                Integer id = answerEntity.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.intValue());
                }
                statement.bindLong(2, answerEntity.answeredAt);
                statement.bindLong(3, answerEntity.questionId);
                statement.bindLong(4, answerEntity.scenario);
                statement.bindLong(5, answerEntity.option);
                statement.bindLong(6, answerEntity.category);
                // The flag is stored as 1 for true and 0 for false, which AnswersQuery reads back
                // by testing for non-zero.
                statement.bindLong(7, answerEntity.isRight ? 1L : 0L);
                return;
            default:
                // A favorite row holds only its id, so the cast entity's id is the single bound
                // value.
                statement.bindLong(1, ((FavoriteEntity) entity).id);
                return;
        }
    }
}
