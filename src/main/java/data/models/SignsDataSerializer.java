package data.models;

import c5.y_2;

import c8.r0;
import c8.w_2;

import java.io.IOException;
import java.util.List;

/**
 * Serializer for SignsData with two list elements, signs at index 0 and groups at index 1.
 */
public final class SignsDataSerializer implements w_2 {
    public static final SignsDataSerializer INSTANCE;
    public static final r0 descriptor;

    static {
        SignsDataSerializer signsDataSerializer = new SignsDataSerializer();
        INSTANCE = signsDataSerializer;
        // Element count 2 must match the two k calls.
        r0 rowSource = new r0("ru.example.pdd.bileti.data.models.SignsData", signsDataSerializer, 2);
        rowSource.k("signs", false);
        rowSource.k("groups", false);
        descriptor = rowSource;
    }

    @Override
    public void a(b8.c_2 encoder, Object value) throws IOException {
        SignsData signsData = (SignsData) value;
        y_2.i(encoder, "encoder");
        y_2.i(signsData, "value");
        e8.u_2 jsonEncoder = (e8.u_2) encoder;
        r0 rowSource = descriptor;
        e8.u_2 composite = jsonEncoder.a(rowSource);
        // Encoding uses the same childSerializers array as decoding, so list element formats stay
        // symmetric.
        z7.b_2[] decoderArr = SignsData.childSerializers;
        composite.g(rowSource, 0, decoderArr[0], signsData.signs);
        composite.g(rowSource, 1, decoderArr[1], signsData.groups);
        composite.k(rowSource);
    }

    @Override
    public z7.b_2[] b() {
        z7.b_2[] decoderArr;
        decoderArr = SignsData.childSerializers;
        return new z7.b_2[]{decoderArr[0], decoderArr[1]};
    }

    @Override
    public Object d(b8.b_2 decoder) {
        z7.b_2[] decoderArr;
        y_2.i(decoder, "decoder");
        r0 rowSource = descriptor;
        b8.a_2 reader = decoder.h(rowSource);
        decoderArr = SignsData.childSerializers;
        reader.i();
        int i = 0;
        List list = null;
        List list2 = null;
        int count = 1;
        while (count != 0) {
            int count2 = reader.u(rowSource);
            // Index -1 ends the loop; 0 fills signs, 1 fills groups, anything else throws.
            if (count2 != -1) {
                if (count2 != 0) {
                    if (count2 != 1) {
                        throw new z7.c_2(count2);
                    }
                    list2 = (List) reader.o(rowSource, 1, decoderArr[1], list2);
                    i |= 2;
                } else {
                    list = (List) reader.o(rowSource, 0, decoderArr[0], list);
                    i |= 1;
                }
            } else {
                count = 0;
            }
        }
        reader.b(rowSource);
        // Bits 1 and 2 of i tell SignsData which lists were present.
        return new SignsData(i, list, list2);
    }

    @Override
    public a8.g_2 e() {
        return descriptor;
    }

    @Override
    public void c() {
    }
}
