package app.db.dao;

import b1.f_2;

import entity.ExamStatsEntity;
import entity.MarathonStatsEntity;
import entity.QuestionStatsEntity;

import f1.i_2;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class StatsInsertAdapter extends f_2 {
    public final int kind;

    public StatsInsertAdapter(final AppDatabase appDatabase, final int kind) {
        this.kind = kind;
        super(appDatabase);
    }

    @Override
    public final String n() {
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
    public final void t(final i_2 statement, final Object o) {
        switch (this.kind) {
            case 0 -> {
                final QuestionStatsEntity questionStatsEntity = (QuestionStatsEntity)o;
                final Integer id = questionStatsEntity.id;
                // A null id is bound as NULL, so the database assigns a new row id.
                if (id == null) {
                    statement.i(1);
                }
                else {
                    statement.l(1, id.intValue());
                }
                statement.l(2, questionStatsEntity.scenario);
                statement.l(3, questionStatsEntity.questionId);
                statement.l(4, questionStatsEntity.answersCount);
                statement.l(5, questionStatsEntity.rightCount);
                statement.l(6, questionStatsEntity.rightInARow);
            }
            case 1 -> {
                final ExamStatsEntity examStatsEntity = (ExamStatsEntity)o;
                // The id is always bound as null so that a new row id is generated.
                statement.i(1);
                statement.l(2, examStatsEntity.startedAt);
                statement.l(3, examStatsEntity.state);
                statement.l(4, examStatsEntity.category);
            }
            default -> {
                final MarathonStatsEntity marathonStatsEntity = (MarathonStatsEntity)o;
                final Integer id = marathonStatsEntity.id;
                if (id == null) {
                    statement.i(1);
                }
                else {
                    statement.l(1, id.intValue());
                }
                statement.l(2, marathonStatsEntity.startedAt);
                statement.l(3, marathonStatsEntity.answersCount);
                statement.l(4, marathonStatsEntity.category);
                // The boolean is stored as 1 or 0, which matches the nonzero check used when it is
                // read back.
                statement.l(5, (long)(marathonStatsEntity.timed ? 1 : 0));
            }
        }
    }
}
