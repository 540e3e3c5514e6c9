package data.models;

import c5.y_2;

import c8.r0;
import c8.w_2;

import java.io.IOException;
import java.util.List;

/**
 * Serializer for PenaltiesData, which holds two lists: articles at index 0 and categories at index
 * 1.
 */
public final class PenaltiesDataSerializer implements w_2 {
    public static final PenaltiesDataSerializer INSTANCE;
    public static final r0 descriptor;

    static {
        PenaltiesDataSerializer penaltiesDataSerializer = new PenaltiesDataSerializer();
        INSTANCE = penaltiesDataSerializer;
        r0 serialDescriptor = new r0("ru.example.pdd.bileti.data.models.PenaltiesData", penaltiesDataSerializer, 2);
        serialDescriptor.k("articles", false);
        serialDescriptor.k("categories", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(b8.c_2 encoder, Object obj) throws IOException {
        PenaltiesData penaltiesData = (PenaltiesData) obj;
        y_2.i(encoder, "encoder");
        y_2.i(penaltiesData, "value");
        e8.u_2 structure = ((e8.u_2) encoder).a(descriptor);
        // The list serializers are shared with the model class, so that encode, decode and b all
        // use the same instances.
        z7.b_2[] serializers = PenaltiesData.childSerializers;
        // Each list is written through its element serializer from childSerializers, at the
        // matching index.
        structure.g(descriptor, 0, serializers[0], penaltiesData.articles);
        structure.g(descriptor, 1, serializers[1], penaltiesData.categories);
        structure.k(descriptor);
    }

    @Override
    public final z7.b_2[] b() {
        return new z7.b_2[]{PenaltiesData.childSerializers[0], PenaltiesData.childSerializers[1]};
    }

    @Override
    public final a8.g_2 e() {
        return descriptor;
    }

    @Override
    public final void c() {
    }

    @Override
    public final Object d(b8.b_2 decoder) {
        y_2.i(decoder, "decoder");
        r0 serialDescriptor = descriptor;
        b8.a_2 dataCursor = decoder.h(serialDescriptor);
        z7.b_2[] serializers = PenaltiesData.childSerializers;
        dataCursor.i();
        List articles = null;
        List categories = null;
        boolean reading = true;
        // one bit per decoded element; the model constructor checks that all are present
        int loadingMask = 0;
        while (reading) {
            int index = dataCursor.u(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed to o. If an element repeats, the outcome
                    // depends on what o does with it.
                    articles = (List) dataCursor.o(serialDescriptor, 0, serializers[0], articles);
                    loadingMask |= 1;
                    break;
                case 1:
                    categories = (List) dataCursor.o(serialDescriptor, 1, serializers[1], categories);
                    loadingMask |= 2;
                    break;
                default:
                    // Indices other than 0 and 1 are rejected.
                    throw new z7.c_2(index);
            }
        }
        dataCursor.b(serialDescriptor);
        // The constructor throws unless both list bits, mask 3, are set.
        return new PenaltiesData(loadingMask, articles, categories);
    }
}
