package data.models;

import c5.y_2;

import c8.r0;
import c8.w_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the Questions wrapper, whose single element is the questions list.
 */
public final class QuestionsSerializer implements w_2 {
    public static final QuestionsSerializer INSTANCE;
    public static final r0 descriptor;

    static {
        QuestionsSerializer questionsSerializer = new QuestionsSerializer();
        INSTANCE = questionsSerializer;
        // The trailing 1 is the element count and must match the number of k calls below.
        r0 rowSource = new r0("ru.example.pdd.bileti.data.models.Questions", questionsSerializer, 1);
        // The false flag marks the element as not optional, matching the bit check in Questions.
        rowSource.k("questions", false);
        descriptor = rowSource;
    }

    @Override
    public void a(b8.c_2 encoder, Object value) throws IOException {
        Questions questions = (Questions) value;
        y_2.i(encoder, "encoder");
        y_2.i(questions, "value");
        e8.u_2 jsonEncoder = (e8.u_2) encoder;
        r0 rowSource = descriptor;
        e8.u_2 composite = jsonEncoder.a(rowSource);
        composite.g(rowSource, 0, Questions.childSerializers[0], questions.questions);
        composite.k(rowSource);
    }

    @Override
    public z7.b_2[] b() {
        return new z7.b_2[]{Questions.childSerializers[0]};
    }

    @Override
    public Object d(b8.b_2 decoder) {
        z7.b_2[] decoderArr;
        y_2.i(decoder, "decoder");
        r0 rowSource = descriptor;
        b8.a_2 reader = decoder.h(rowSource);
        decoderArr = Questions.childSerializers;
        reader.i();
        int i2 = 0;
        List list = null;
        int count = 1;
        // Loops until the reader reports -1; any index other than 0 is rejected as unknown.
        while (count != 0) {
            int count2 = reader.u(rowSource);
            if (count2 == -1) {
                count = 0;
            } else {
                if (count2 != 0) {
                    throw new z7.c_2(count2);
                }
                // The previous list is passed back in, so a repeated key hands the earlier value
                // to the reader.
                list = (List) reader.o(rowSource, 0, decoderArr[0], list);
                i2 |= 1;
            }
        }
        reader.b(rowSource);
        // Bit 1 of i records whether questions was seen; the constructor throws if it was not.
        return new Questions(i2, list);
    }

    @Override
    public a8.g_2 e() {
        return descriptor;
    }

    @Override
    public void c() {
    }
}
