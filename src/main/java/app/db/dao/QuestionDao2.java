package app.db.dao;

import a0.t_2;

import android.database.Cursor;

import b1.a0_2;

import entity.OptionEntity;
import entity.QuestionEntity;

import g4.e_2;

import i4.a1_2;

import java.util.ArrayList;

import model.QuestionWithOptions;

import p.d_2;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

import u6.c_2;

/**
 * Data access for questions and their answer options, all read from the one AppDatabase given to
 * the constructor.
 */
public final class QuestionDao2 {
    public final AppDatabase database;
    public final QuestionDaoAdapter adapter;
    public final QuestionDaoStatement statement;

    public QuestionDao2(AppDatabase database) {
        this.database = database;
        adapter = new QuestionDaoAdapter(this, database, 2);
        statement = new QuestionDaoStatement(database);
    }

    // Fills the option lists keyed by question id; more than 999 keys are loaded in chunks of 999.
    public final void loadOptions(d_2 map) {
        if (map.f()) {
            return;
        }
        // A single IN list here binds one argument per key, so more than 999 keys are split into
        // chunks of 999 and each chunk is loaded by a recursive call; for example 2500 keys become
        // calls with 999, 999 and 502 keys.
        if (map.j() > 999) {
            d_2 chunk = new d_2(999);
            int size = map.j();
            int index = 0;
            int count = 0;
            while (index < size) {
                long key = map.g(index);
                chunk.h((ArrayList) map.k(index), key);
                index++;
                // The counter counts only keys in the current chunk and is reset after each full
                // chunk, so the tail check below sees only the keys that are left over.
                if (++count == 999) {
                    loadOptions(chunk);
                    chunk = new d_2(999);
                    count = 0;
                }
            }
            // A key count that is an exact multiple of 999 leaves count at zero, so no empty chunk
            // is queried.
            if (count > 0) {
                loadOptions(chunk);
            }
            return;
        }
        StringBuilder builder = t_2.x("SELECT `id`,`question_id`,`text` FROM `options` WHERE `question_id` IN (");
        int size = map.j();
        e_2.a(builder, size);
        // The argument count equals the number of keys, since this query has no other
        // placeholders.
        a0_2 query = a0_2.f(size + 0, builder.append(")").toString());
        int argIndex = 1;
        for (int i = 0; i < map.j(); i++) {
            query.l(argIndex, map.g(i));
            argIndex++;
        }
        Cursor cursor = a1_2.b0(database, query, false);
        try {
            int questionIdColumn = c_2.A(cursor, "question_id");
            // Without a question_id column no row can be matched to a list, so the lists are left
            // as they were.
            if (questionIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                long questionId = cursor.getLong(questionIdColumn);
                // Rows whose question id has no list in the map are dropped; only the lists that
                // are already in the map get filled.
                ArrayList options = (ArrayList) map.e(null, questionId);
                if (options != null) {
                    int id = cursor.getInt(0);
                    int optionQuestionId = cursor.getInt(1);
                    String text = cursor.isNull(2) ? null : cursor.getString(2);
                    options.add(new OptionEntity(id, optionQuestionId, text));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns every question in the category with its options, read in two passes over one cursor
     * inside a transaction, so the questions and options come from one consistent state.
     */
    public final ArrayList getQuestionsByCategory(int category) {
        a0_2 query = a0_2.f(1, "SELECT * FROM questions WHERE category = ?");
        query.l(1, category);
        AppDatabase database = this.database;
        database.d();
        database.e();
        ArrayList list;
        try {
            Cursor cursor = a1_2.b0(database, query, true);
            try {
                int idColumn = c_2.B(cursor, "id");
                int ticketColumn = c_2.B(cursor, "ticket");
                int numberColumn = c_2.B(cursor, "number");
                int blockColumn = c_2.B(cursor, "block");
                int categoryColumn = c_2.B(cursor, "category");
                int textColumn = c_2.B(cursor, "text");
                int hintColumn = c_2.B(cursor, "hint");
                int imagePathColumn = c_2.B(cursor, "image_path");
                int rightOptionColumn = c_2.B(cursor, "right_option");
                // The first pass only puts an empty list in the map for each distinct question id,
                // so the options can be fetched in one batch instead of one query per question.
                d_2 optionsById = new d_2();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    if ((ArrayList) optionsById.e(null, id) == null) {
                        optionsById.h(new ArrayList<>(), id);
                    }
                }
                // The cursor is rewound to before the first row, so the second pass reads every
                // row again.
                cursor.moveToPosition(-1);
                loadOptions(optionsById);
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idColumn);
                    int ticket = cursor.getInt(ticketColumn);
                    int number = cursor.getInt(numberColumn);
                    int block = cursor.getInt(blockColumn);
                    int questionCategory = cursor.getInt(categoryColumn);
                    String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                    String hint = cursor.isNull(hintColumn) ? null : cursor.getString(hintColumn);
                    String imagePath = cursor.isNull(imagePathColumn) ? null : cursor.getString(imagePathColumn);
                    int rightOption = cursor.getInt(rightOptionColumn);
                    QuestionEntity question = new QuestionEntity(id, ticket, number, block, questionCategory, text, hint, imagePath, rightOption);
                    ArrayList options = (ArrayList) optionsById.e(null, cursor.getLong(idColumn));
                    // A question with no options in the map still gets an empty list, so callers
                    // never receive null options.
                    if (options == null) {
                        options = new ArrayList<>();
                    }
                    list.add(new QuestionWithOptions(question, options));
                }
                // The transaction is marked successful only after all rows are built; if an
                // exception is thrown before that point, the transaction is ended without being
                // marked.
                database.p();
            } finally {
                cursor.close();
                query.g();
            }
        } finally {
            database.l();
        }
        return list;
    }

    /**
     * Returns the favorite ids in cursor order; a NULL id becomes a null element instead of being
     * skipped.
     */
    public final ArrayList getFavoriteIds() {
        a0_2 query = a0_2.f(0, "SELECT id FROM favorites");
        AppDatabase database = this.database;
        database.d();
        Cursor cursor = a1_2.b0(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
            query.g();
        }
        return list;
    }

    /**
     * Like getQuestionsByCategory, but limited to the given ids; category takes placeholder 1 and
     * the ids take placeholders 2 onward, so for 3 ids there are 4 arguments.
     */
    public final ArrayList getQuestionsByCategoryAndIds(int category, ArrayList ids) {
        StringBuilder builder = t_2.x("SELECT * FROM questions WHERE category = ? AND id IN (");
        int size = ids.size();
        e_2.a(builder, size);
        a0_2 query = a0_2.f(size + 1, builder.append(")").toString());
        query.l(1, category);
        int argIndex = 2;
        for (Integer id : (ArrayList<Integer>) ids) {
            // A null id is bound as SQL NULL, and that placeholder never matches any row in the IN
            // list.
            if (id == null) {
                query.i(argIndex);
            } else {
                query.l(argIndex, id.intValue());
            }
            argIndex++;
        }
        AppDatabase database = this.database;
        database.d();
        database.e();
        ArrayList list;
        try {
            Cursor cursor = a1_2.b0(database, query, true);
            try {
                int idColumn = c_2.B(cursor, "id");
                int ticketColumn = c_2.B(cursor, "ticket");
                int numberColumn = c_2.B(cursor, "number");
                int blockColumn = c_2.B(cursor, "block");
                int categoryColumn = c_2.B(cursor, "category");
                int textColumn = c_2.B(cursor, "text");
                int hintColumn = c_2.B(cursor, "hint");
                int imagePathColumn = c_2.B(cursor, "image_path");
                int rightOptionColumn = c_2.B(cursor, "right_option");
                d_2 optionsById = new d_2();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    if ((ArrayList) optionsById.e(null, id) == null) {
                        optionsById.h(new ArrayList<>(), id);
                    }
                }
                cursor.moveToPosition(-1);
                loadOptions(optionsById);
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idColumn);
                    int ticket = cursor.getInt(ticketColumn);
                    int number = cursor.getInt(numberColumn);
                    int block = cursor.getInt(blockColumn);
                    int questionCategory = cursor.getInt(categoryColumn);
                    String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                    String hint = cursor.isNull(hintColumn) ? null : cursor.getString(hintColumn);
                    String imagePath = cursor.isNull(imagePathColumn) ? null : cursor.getString(imagePathColumn);
                    int rightOption = cursor.getInt(rightOptionColumn);
                    QuestionEntity question = new QuestionEntity(id, ticket, number, block, questionCategory, text, hint, imagePath, rightOption);
                    ArrayList options = (ArrayList) optionsById.e(null, cursor.getLong(idColumn));
                    if (options == null) {
                        options = new ArrayList<>();
                    }
                    list.add(new QuestionWithOptions(question, options));
                }
                database.p();
            } finally {
                cursor.close();
                query.g();
            }
        } finally {
            database.l();
        }
        return list;
    }

    /**
     * Returns one ticket's questions from each of blocks 1 to 4 in the category; UNION also
     * removes duplicate rows.
     */
    public final ArrayList getExamQuestions(int category, int tck1, int tck2, int tck3, int tck4) {
        a0_2 query = a0_2.f(8,
                "SELECT * FROM questions WHERE category = ? AND block = 1 AND ticket = ? UNION SELECT * FROM questions WHERE category = ? AND block = 2 AND ticket = ? UNION SELECT * FROM questions WHERE category = ? AND block = 3 AND ticket = ? UNION SELECT * FROM questions WHERE category = ? AND block = 4 AND ticket = ?");
        // The category is bound to the odd-numbered placeholders and each ticket to the
        // even-numbered one after it, following the order of the four SELECTs.
        long categoryArg = category;
        query.l(1, categoryArg);
        query.l(2, tck1);
        query.l(3, categoryArg);
        query.l(4, tck2);
        query.l(5, categoryArg);
        query.l(6, tck3);
        query.l(7, categoryArg);
        query.l(8, tck4);
        AppDatabase database = this.database;
        database.d();
        database.e();
        ArrayList list;
        try {
            Cursor cursor = a1_2.b0(database, query, true);
            try {
                int idColumn = c_2.B(cursor, "id");
                int ticketColumn = c_2.B(cursor, "ticket");
                int numberColumn = c_2.B(cursor, "number");
                int blockColumn = c_2.B(cursor, "block");
                int categoryColumn = c_2.B(cursor, "category");
                int textColumn = c_2.B(cursor, "text");
                int hintColumn = c_2.B(cursor, "hint");
                int imagePathColumn = c_2.B(cursor, "image_path");
                int rightOptionColumn = c_2.B(cursor, "right_option");
                d_2 optionsById = new d_2();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    if ((ArrayList) optionsById.e(null, id) == null) {
                        optionsById.h(new ArrayList<>(), id);
                    }
                }
                cursor.moveToPosition(-1);
                loadOptions(optionsById);
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idColumn);
                    int ticket = cursor.getInt(ticketColumn);
                    int number = cursor.getInt(numberColumn);
                    int block = cursor.getInt(blockColumn);
                    int questionCategory = cursor.getInt(categoryColumn);
                    String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                    String hint = cursor.isNull(hintColumn) ? null : cursor.getString(hintColumn);
                    String imagePath = cursor.isNull(imagePathColumn) ? null : cursor.getString(imagePathColumn);
                    int rightOption = cursor.getInt(rightOptionColumn);
                    QuestionEntity question = new QuestionEntity(id, ticket, number, block, questionCategory, text, hint, imagePath, rightOption);
                    ArrayList options = (ArrayList) optionsById.e(null, cursor.getLong(idColumn));
                    if (options == null) {
                        options = new ArrayList<>();
                    }
                    list.add(new QuestionWithOptions(question, options));
                }
                database.p();
            } finally {
                cursor.close();
                query.g();
            }
        } finally {
            database.l();
        }
        return list;
    }

    /**
     * Returns the question ids linked to the topic; a NULL id becomes a null element.
     */
    public final ArrayList getQuestionIdsByTopic(int topicId) {
        a0_2 query = a0_2.f(1, "SELECT question_id FROM questions_topics WHERE topic_id = ?");
        query.l(1, topicId);
        AppDatabase database = this.database;
        database.d();
        Cursor cursor = a1_2.b0(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
            query.g();
        }
        return list;
    }
}
