package data.models;

import c5.y_2;

import c8.b0_2;
import c8.c1;
import c8.r0;
import c8.w_2;

import java.io.IOException;

/**
 * Serializer for SignModel; element indexes 0 to 6 must stay aligned across descriptor, encode,
 * child list and decode.
 */
public final class SignModelSerializer implements w_2 {
    public static final SignModelSerializer INSTANCE;
    public static final r0 descriptor;

    static {
        SignModelSerializer signModelSerializer = new SignModelSerializer();
        INSTANCE = signModelSerializer;
        // Seven elements, declared in the same order as the case labels in d.
        r0 rowSource = new r0("ru.example.pdd.bileti.data.models.SignModel", signModelSerializer, 7);
        rowSource.k("id", false);
        rowSource.k("group", false);
        rowSource.k("sign", false);
        rowSource.k("title", false);
        rowSource.k("description", false);
        // The wire name images_count differs from the field imagesCount; renaming either breaks
        // decoding.
        rowSource.k("images_count", false);
        rowSource.k("weight", false);
        descriptor = rowSource;
    }

    @Override
    public void a(b8.c_2 encoder, Object value) throws IOException {
        SignModel signModel = (SignModel) value;
        y_2.i(encoder, "encoder");
        y_2.i(signModel, "value");
        e8.u_2 jsonEncoder = (e8.u_2) encoder;
        r0 rowSource = descriptor;
        e8.u_2 composite = jsonEncoder.a(rowSource);
        composite.e(rowSource, 0, signModel.id);
        // group is an Integer and goes through the int serializer with f rather than e, allowing a
        // null value.
        composite.f(rowSource, 1, b0_2.a, signModel.group);
        composite.j(rowSource, 2, signModel.sign);
        composite.j(rowSource, 3, signModel.title);
        composite.j(rowSource, 4, signModel.description);
        composite.e(rowSource, 5, signModel.imagesCount);
        composite.e(rowSource, 6, signModel.weight);
        composite.k(rowSource);
    }

    @Override
    public z7.b_2[] b() {
        b0_2 intSerializer = b0_2.a;
        c1 stringSerializer = c1.a;
        // Index 1 wraps the int serializer with q2.a_2.B, unlike the plain int entries for id,
        // images_count and weight.
        return new z7.b_2[]{intSerializer, q2.a_2.B(intSerializer), stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer};
    }

    @Override
    public Object d(b8.b_2 decoder) {
        y_2.i(decoder, "decoder");
        r0 rowSource = descriptor;
        b8.a_2 reader = decoder.h(rowSource);
        reader.i();
        int i = 0;
        Integer num = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        int iReadInt = 0;
        int iReadInt2 = 0;
        int i2 = 0;
        int count = 1;
        while (count != 0) {
            int count2 = reader.u(rowSource);
            // Each case sets one bit, from 1 for id up to 64 for weight, and SignModel checks all
            // seven.
            switch (count2) {
                case -1:
                    count = 0;
                    break;
                case 0:
                    iReadInt = reader.y(rowSource, 0);
                    i |= 1;
                    break;
                case 1:
                    // The prior num is passed in, so a repeated group key gives the reader the
                    // earlier value.
                    num = (Integer) reader.r(rowSource, 1, b0_2.a, num);
                    i |= 2;
                    break;
                case 2:
                    str = reader.a(rowSource, 2);
                    i |= 4;
                    break;
                case 3:
                    str2 = reader.a(rowSource, 3);
                    i |= 8;
                    break;
                case 4:
                    str3 = reader.a(rowSource, 4);
                    i |= 16;
                    break;
                case 5:
                    iReadInt2 = reader.y(rowSource, 5);
                    i |= 32;
                    break;
                case 6:
                    i2 = reader.y(rowSource, 6);
                    i |= 64;
                    break;
                // Any index outside 0 to 6 aborts decoding with the unknown index.
                default:
                    throw new z7.c_2(count2);
            }
        }
        reader.b(rowSource);
        return new SignModel(i, iReadInt, num, str, str2, str3, iReadInt2, i2);
    }

    @Override
    public a8.g_2 e() {
        return descriptor;
    }

    @Override
    public void c() {
    }
}
