package data.models;

import c5.y_2;

import c8.r0;
import c8.w_2;

import java.io.IOException;
import java.util.List;

/**
 * Serializer for the Topics wrapper whose single element is the topics list.
 */
public final class TopicsSerializer implements w_2 {
    public static final TopicsSerializer INSTANCE;
    public static final r0 descriptor;

    static {
        TopicsSerializer topicsSerializer = new TopicsSerializer();
        INSTANCE = topicsSerializer;
        // Element count 1 matches the single topics key.
        r0 rowSource = new r0("ru.example.pdd.bileti.data.models.Topics", topicsSerializer, 1);
        rowSource.k("topics", false);
        descriptor = rowSource;
    }

    @Override
    public void a(b8.c_2 encoder, Object value) throws IOException {
        Topics topics = (Topics) value;
        y_2.i(encoder, "encoder");
        y_2.i(topics, "value");
        e8.u_2 jsonEncoder = (e8.u_2) encoder;
        r0 rowSource = descriptor;
        e8.u_2 composite = jsonEncoder.a(rowSource);
        // Uses the same list serializer as decoding so written and read forms agree.
        composite.g(rowSource, 0, Topics.childSerializers[0], topics.topics);
        composite.k(rowSource);
    }

    @Override
    public z7.b_2[] b() {
        return new z7.b_2[]{Topics.childSerializers[0]};
    }

    @Override
    public Object d(b8.b_2 decoder) {
        z7.b_2[] decoderArr;
        y_2.i(decoder, "decoder");
        r0 rowSource = descriptor;
        b8.a_2 reader = decoder.h(rowSource);
        decoderArr = Topics.childSerializers;
        reader.i();
        int i = 0;
        List list = null;
        int count = 1;
        while (count != 0) {
            int count2 = reader.u(rowSource);
            // Only index 0 is accepted; any other index aborts decoding.
            if (count2 == -1) {
                count = 0;
            } else {
                if (count2 != 0) {
                    throw new z7.c_2(count2);
                }
                // The previous list is passed back in, so a repeated topics key hands over the
                // earlier value.
                list = (List) reader.o(rowSource, 0, decoderArr[0], list);
                i |= 1;
            }
        }
        reader.b(rowSource);
        // Bit 1 of i records presence, and Topics throws without it.
        return new Topics(i, list);
    }

    @Override
    public a8.g_2 e() {
        return descriptor;
    }

    @Override
    public void c() {
    }
}
