package data.models;

import c5.y_2;

import c8.b0_2;
import c8.c1;
import c8.r0;
import c8.w_2;

import java.io.IOException;

/**
 * Serializer for OptionModel, with elements id at index 0 and text at index 1.
 */
public final class OptionModelSerializer implements w_2 {

    public static final OptionModelSerializer INSTANCE;

    public static final r0 descriptor;

    static {
        OptionModelSerializer optionModelSerializer = new OptionModelSerializer();
        INSTANCE = optionModelSerializer;
        // The element count of 2 must match the two k calls.
        r0 serialDescriptor = new r0("ru.example.pdd.bileti.data.models.OptionModel", optionModelSerializer, 2);
        serialDescriptor.k("id", false);
        serialDescriptor.k("text", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(b8.c_2 encoder, Object obj) throws IOException {
        OptionModel model = (OptionModel) obj;
        y_2.i(encoder, "encoder");
        y_2.i(model, "value");
        e8.u_2 structure = ((e8.u_2) encoder).a(descriptor);
        // id is written as an int with e, and text as a string with j.
        structure.e(descriptor, 0, model.id);
        structure.j(descriptor, 1, model.text);
        structure.k(descriptor);
    }

    @Override
    public final z7.b_2[] b() {
        return new z7.b_2[]{b0_2.a, c1.a};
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
        dataCursor.i();
        int optionId = 0;
        String optionText = null;
        boolean reading = true;
        // one bit per decoded element; the model constructor checks that all are present
        int loadingMask = 0;
        while (reading) {
            // -1 ends the loop, and the two elements may come in either order.
            int index = dataCursor.u(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    optionId = dataCursor.y(serialDescriptor, 0);
                    loadingMask |= 1;
                    break;
                case 1:
                    optionText = dataCursor.a(serialDescriptor, 1);
                    loadingMask |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 fails the decode.
                    throw new z7.c_2(index);
            }
        }
        dataCursor.b(serialDescriptor);
        // A mask of 3 means both id and text were read.
        return new OptionModel(loadingMask, optionId, optionText);
    }
}
