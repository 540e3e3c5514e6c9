package data.models;

import c5.y_2;

import c8.b0_2;
import c8.c1;
import c8.r0;
import c8.w_2;

import java.io.IOException;

/**
 * Serializer for CategoryModel, with elements id, title and order at indices 0 to 2.
 */
public final class CategoryModelSerializer implements w_2 {
    public static final CategoryModelSerializer INSTANCE;
    public static final r0 descriptor;

    static {
        CategoryModelSerializer categoryModelSerializer = new CategoryModelSerializer();
        INSTANCE = categoryModelSerializer;
        // The element count of 3 has to equal the number of k calls below.
        r0 serialDescriptor = new r0("ru.example.pdd.bileti.data.models.CategoryModel", categoryModelSerializer, 3);
        serialDescriptor.k("id", false);
        serialDescriptor.k("title", false);
        serialDescriptor.k("order", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(b8.c_2 encoder, Object obj) throws IOException {
        CategoryModel category = (CategoryModel) obj;
        y_2.i(encoder, "encoder");
        y_2.i(category, "value");
        e8.u_2 structure = ((e8.u_2) encoder).a(descriptor);
        // Element order is int, string, int, which matches the array returned by b.
        structure.e(descriptor, 0, category.id);
        structure.j(descriptor, 1, category.title);
        structure.e(descriptor, 2, category.order);
        structure.k(descriptor);
    }

    @Override
    public final z7.b_2[] b() {
        b0_2 intSerializer = b0_2.a;
        return new z7.b_2[]{intSerializer, c1.a, intSerializer};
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
        String titleStr = null;
        int categoryId = 0;
        int categoryOrder = 0;
        boolean reading = true;
        // one bit per decoded element; the model constructor checks that all are present
        int loadingMask = 0;
        while (reading) {
            // Elements can arrive in any order, and -1 marks the end of the structure.
            int index = dataCursor.u(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    categoryId = dataCursor.y(serialDescriptor, 0);
                    loadingMask |= 1;
                    break;
                case 1:
                    titleStr = dataCursor.a(serialDescriptor, 1);
                    loadingMask |= 2;
                    break;
                case 2:
                    categoryOrder = dataCursor.y(serialDescriptor, 2);
                    loadingMask |= 4;
                    break;
                default:
                    // An unexpected index stops decoding with an error.
                    throw new z7.c_2(index);
            }
        }
        dataCursor.b(serialDescriptor);
        // The constructor takes its arguments as (id, order, title), which differs from element
        // order, so check the positions when editing.
        return new CategoryModel(loadingMask, categoryId, categoryOrder, titleStr);
    }
}
