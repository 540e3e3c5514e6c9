package app.db.dao;

import androidx.room.EntityInsertionAdapter;

import app.db.entity.AnswerEntity;
import app.db.entity.FavoriteEntity;
import app.db.entity.QuestionWeight;

import androidx.sqlite.db.SupportSQLiteStatement;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

/**
 * One insertion adapter shared by three tables; kind picks both the SQL and the binding, so the
 * two switches must stay in step.
 */
public final class MultiUpsertAdapter extends EntityInsertionAdapter {
    // Selects the table: 0 question weights, 1 answers, anything else favorites.
    public final int kind;
    public final Object owner;

    /**
     * The owner is stored but not read here.
     */
    public MultiUpsertAdapter(Object obj, AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR REPLACE makes an insert with an existing id overwrite that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `question_weight` (`id`,`right_in_a_row`,`weight`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `answers` (`id`,`answered_at`,`question_id`,`scenario`,`option`,`category`,`is_right`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `favorites` (`id`) VALUES (?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                // Placeholders are 1-based and follow the column order of the query above.
                QuestionWeight questionWeight = (QuestionWeight) obj;
                supportSQLiteStatement.bindLong(1, questionWeight.id);
                supportSQLiteStatement.bindLong(2, questionWeight.rightInARow);
                supportSQLiteStatement.bindDouble(3, questionWeight.weight);
                return;
            case 1:
                AnswerEntity answerEntity = (AnswerEntity) obj;
                Integer num = answerEntity.id;
                // A null id is bound as NULL so the database can assign one; binding a value
                // replaces the row with that id.
                if (num == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, num.intValue());
                }
                supportSQLiteStatement.bindLong(2, answerEntity.answeredAt);
                supportSQLiteStatement.bindLong(3, answerEntity.questionId);
                supportSQLiteStatement.bindLong(4, answerEntity.scenario);
                supportSQLiteStatement.bindLong(5, answerEntity.option);
                supportSQLiteStatement.bindLong(6, answerEntity.category);
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                supportSQLiteStatement.bindLong(7, answerEntity.isRight ? 1L : 0L);
                return;
            default:
                // Any kind other than 0 or 1 casts to a favorite, so a wrong kind fails here with
                // a ClassCastException.
                supportSQLiteStatement.bindLong(1, ((FavoriteEntity) obj).id);
                return;
        }
    }
}
