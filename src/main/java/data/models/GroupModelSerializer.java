package data.models;

import c5.y_2;

import c8.b0_2;
import c8.c1;
import c8.r0;
import c8.w_2;

import java.io.IOException;

/**
 * Serializer for GroupModel, with elements id, title and weight at indices 0 to 2.
 */
public final class GroupModelSerializer implements w_2 {
    public static final GroupModelSerializer INSTANCE;
    public static final r0 descriptor;

    static {
        GroupModelSerializer groupModelSerializer = new GroupModelSerializer();
        INSTANCE = groupModelSerializer;
        // The element count of 3 has to match the k calls below.
        r0 serialDescriptor = new r0("ru.example.pdd.bileti.data.models.GroupModel", groupModelSerializer, 3);
        serialDescriptor.k("id", false);
        serialDescriptor.k("title", false);
        serialDescriptor.k("weight", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(b8.c_2 encoder, Object obj) throws IOException {
        GroupModel groupModel = (GroupModel) obj;
        y_2.i(encoder, "encoder");
        y_2.i(groupModel, "value");
        e8.u_2 structure = ((e8.u_2) encoder).a(descriptor);
        // Writes follow element order: an int, then a string, then an int.
        structure.e(descriptor, 0, groupModel.id);
        structure.j(descriptor, 1, groupModel.title);
        structure.e(descriptor, 2, groupModel.weight);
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
        int groupId = 0;
        int groupWeight = 0;
        boolean reading = true;
        // one bit per decoded element; the model constructor checks that all are present
        int loadingMask = 0;
        while (reading) {
            // The loop reads elements until u returns -1, and fields may arrive in any order.
            int index = dataCursor.u(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    groupId = dataCursor.y(serialDescriptor, 0);
                    loadingMask |= 1;
                    break;
                case 1:
                    titleStr = dataCursor.a(serialDescriptor, 1);
                    loadingMask |= 2;
                    break;
                case 2:
                    groupWeight = dataCursor.y(serialDescriptor, 2);
                    loadingMask |= 4;
                    break;
                default:
                    // Indices outside 0 to 2 are rejected.
                    throw new z7.c_2(index);
            }
        }
        dataCursor.b(serialDescriptor);
        // The constructor's argument order is (id, weight, title), which is not element order.
        return new GroupModel(loadingMask, groupId, groupWeight, titleStr);
    }
}
