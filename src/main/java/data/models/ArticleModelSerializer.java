package data.models;

import c5.y_2;

import c8.b0_2;
import c8.c1;
import c8.r0;
import c8.w_2;

import java.io.IOException;

/**
 * Serializer for ArticleModel; element indices 0 to 4 here must match the field order used in
 * encoding, the child serializer array and the decode switch.
 */
public final class ArticleModelSerializer implements w_2 {
    public static final ArticleModelSerializer INSTANCE;
    public static final r0 descriptor;

    static {
        ArticleModelSerializer articleModelSerializer = new ArticleModelSerializer();
        INSTANCE = articleModelSerializer;
        // The serial name string and the element count of 5 must stay in step with the k calls
        // that follow.
        r0 serialDescriptor = new r0("ru.example.pdd.bileti.data.models.ArticleModel", articleModelSerializer, 5);
        serialDescriptor.k("article", false);
        serialDescriptor.k("title", false);
        serialDescriptor.k("penalty", false);
        serialDescriptor.k("category", false);
        serialDescriptor.k("order", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(b8.c_2 encoder, Object obj) throws IOException {
        ArticleModel articleModel = (ArticleModel) obj;
        y_2.i(encoder, "encoder");
        y_2.i(articleModel, "value");
        // Every element is written by its index, so the write order has to follow the descriptor
        // indices.
        e8.u_2 structure = ((e8.u_2) encoder).a(descriptor);
        structure.j(descriptor, 0, articleModel.article);
        structure.j(descriptor, 1, articleModel.title);
        structure.j(descriptor, 2, articleModel.penalty);
        // category and order are ints and are written with e; the first three elements are strings
        // and are written with j.
        structure.e(descriptor, 3, articleModel.category);
        structure.e(descriptor, 4, articleModel.order);
        structure.k(descriptor);
    }

    @Override
    public final z7.b_2[] b() {
        // This array is ordered by element index: three string serializers, then two int
        // serializers.
        c1 stringSerializer = c1.a;
        b0_2 intSerializer = b0_2.a;
        return new z7.b_2[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer};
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
        String articleStr = null;
        String titleStr = null;
        String penaltyStr = null;
        int categoryId = 0;
        int articleOrder = 0;
        boolean reading = true;
        // one bit per decoded element; the model constructor checks that all are present
        int loadingMask = 0;
        while (reading) {
            // u returns the next element index, or -1 once the structure is finished; elements may
            // arrive in any order.
            int index = dataCursor.u(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    articleStr = dataCursor.a(serialDescriptor, 0);
                    loadingMask |= 1;
                    break;
                case 1:
                    titleStr = dataCursor.a(serialDescriptor, 1);
                    loadingMask |= 2;
                    break;
                case 2:
                    penaltyStr = dataCursor.a(serialDescriptor, 2);
                    loadingMask |= 4;
                    break;
                case 3:
                    categoryId = dataCursor.y(serialDescriptor, 3);
                    loadingMask |= 8;
                    break;
                case 4:
                    articleOrder = dataCursor.y(serialDescriptor, 4);
                    loadingMask |= 16;
                    break;
                default:
                    // Any index other than 0 to 4 is unknown to this descriptor and fails the
                    // decode.
                    throw new z7.c_2(index);
            }
        }
        // The structure is ended before the constructor runs, so a missing field throws only after
        // the whole input has been read.
        dataCursor.b(serialDescriptor);
        return new ArticleModel(loadingMask, articleStr, titleStr, penaltyStr, categoryId, articleOrder);
    }
}
