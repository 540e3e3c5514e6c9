/*
 * Supplies INSERT OR REPLACE SQL and its bindings for one stats table, chosen by kind: 0 for
 * question_stats, 1 for exam_stats and any other value for marathon_stats. EntityInsertionAdapter
 * binds each entity through bind() into the statement built from createQuery(), so for each kind
 * the two methods must agree on the number and order of placeholders. A row whose bound id matches
 * an existing row replaces it, and a null id gets a new row id.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;

import app.db.entity.ExamStatsEntity;
import app.db.entity.MarathonStatsEntity;
import app.db.entity.QuestionStatsEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class StatsInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public StatsInsertAdapter(final AppDatabase appDatabase, final int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0 -> {
                return "INSERT OR REPLACE INTO `question_stats` (`id`,`scenario`,`question_id`,`answers_count`,`right_count`,`right_in_a_row`) VALUES (?,?,?,?,?,?)";
            }
            case 1 -> {
                return "INSERT OR REPLACE INTO `exam_stats` (`id`,`started_at`,`state`,`category`) VALUES (?,?,?,?)";
            }
            default -> {
                return "INSERT OR REPLACE INTO `marathon_stats` (`id`,`started_at`,`answers_count`,`category`,`timed`) VALUES (?,?,?,?,?)";
            }
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object entity) {
        switch (this.kind) {
            case 0 -> {
                final QuestionStatsEntity questionStatsEntity = (QuestionStatsEntity)entity;
                final Integer id = questionStatsEntity.id;
                // A null id lets SQLite assign a new row id; a set id replaces the row with that
                // id, which insertQuestionStats relies on to update counters.
                if (id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, id.intValue());
                }
                statement.bindLong(2, questionStatsEntity.scenario);
                statement.bindLong(3, questionStatsEntity.questionId);
                statement.bindLong(4, questionStatsEntity.answersCount);
                statement.bindLong(5, questionStatsEntity.rightCount);
                statement.bindLong(6, questionStatsEntity.rightInARow);
            }
            case 1 -> {
                final ExamStatsEntity examStatsEntity = (ExamStatsEntity)entity;
                // The id is always bound as null so that a new row id is generated.
                statement.bindNull(1);
                statement.bindLong(2, examStatsEntity.startedAt);
                statement.bindLong(3, examStatsEntity.state);
                statement.bindLong(4, examStatsEntity.category);
            }
            default -> {
                final MarathonStatsEntity marathonStatsEntity = (MarathonStatsEntity)entity;
                final Integer id = marathonStatsEntity.id;
                if (id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, id.intValue());
                }
                statement.bindLong(2, marathonStatsEntity.startedAt);
                statement.bindLong(3, marathonStatsEntity.answersCount);
                statement.bindLong(4, marathonStatsEntity.category);
                // The boolean is stored as 1 or 0, and DaoQueryTask reads any nonzero value back
                // as true.
                statement.bindLong(5, (long)(marathonStatsEntity.timed ? 1 : 0));
            }
        }
    }
}
