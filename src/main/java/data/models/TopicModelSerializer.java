package data.models;

import c5.y_2;

import c8.b0_2;
import c8.c1;
import c8.r0;
import c8.w_2;

import java.io.IOException;

/**
 * Serializer for TopicModel with elements id, weight, name at indexes 0, 1, 2.
 */
public final class TopicModelSerializer implements w_2 {
    public static final TopicModelSerializer INSTANCE;
    public static final r0 descriptor;

    static {
        TopicModelSerializer topicModelSerializer = new TopicModelSerializer();
        INSTANCE = topicModelSerializer;
        // Element count 3 matches the three k calls and the three decode branches.
        r0 rowSource = new r0("ru.example.pdd.bileti.data.models.TopicModel", topicModelSerializer, 3);
        rowSource.k("id", false);
        rowSource.k("weight", false);
        rowSource.k("name", false);
        descriptor = rowSource;
    }

    @Override
    public void a(b8.c_2 encoder, Object value) throws IOException {
        TopicModel topicModel = (TopicModel) value;
        y_2.i(encoder, "encoder");
        y_2.i(topicModel, "value");
        e8.u_2 jsonEncoder = (e8.u_2) encoder;
        r0 rowSource = descriptor;
        e8.u_2 composite = jsonEncoder.a(rowSource);
        composite.e(rowSource, 0, topicModel.id);
        composite.e(rowSource, 1, topicModel.weight);
        composite.j(rowSource, 2, topicModel.name);
        composite.k(rowSource);
    }

    @Override
    public z7.b_2[] b() {
        b0_2 intSerializer = b0_2.a;
        // Element kinds must follow descriptor order: int, int, string.
        return new z7.b_2[]{intSerializer, intSerializer, c1.a};
    }

    @Override
    public Object d(b8.b_2 decoder) {
        y_2.i(decoder, "decoder");
        r0 rowSource = descriptor;
        b8.a_2 reader = decoder.h(rowSource);
        reader.i();
        // Locals start empty; only the bit mask i shows whether each was really read.
        String strReadString = null;
        int i = 0;
        int iReadInt = 0;
        int iReadInt2 = 0;
        int count = 1;
        while (count != 0) {
            int count2 = reader.u(rowSource);
            // Branch order is nested, but each index still maps to one field: 0 id, 1 weight, 2
            // name.
            if (count2 != -1) {
                if (count2 != 0) {
                    if (count2 != 1) {
                        if (count2 != 2) {
                            throw new z7.c_2(count2);
                        }
                        strReadString = reader.a(rowSource, 2);
                        i |= 4;
                    } else {
                        // iReadInt carries weight and iReadInt2 carries id; the constructor call
                        // below relies on this pairing.
                        iReadInt = reader.y(rowSource, 1);
                        i |= 2;
                    }
                } else {
                    iReadInt2 = reader.y(rowSource, 0);
                    i |= 1;
                }
            } else {
                count = 0;
            }
        }
        reader.b(rowSource);
        // Arguments follow the constructor order id, weight, name, not the read order.
        return new TopicModel(i, iReadInt2, iReadInt, strReadString);
    }

    @Override
    public a8.g_2 e() {
        return descriptor;
    }

    @Override
    public void c() {
    }
}
