/*
 * Reads and writes GroupModel through one shared instance and a descriptor with three required
 * elements: id, title and weight at indices 0 to 2. serialize writes them in index order.
 * deserialize accepts any order, marks each decoded element in a bit mask and passes the mask to
 * the GroupModel constructor, which throws MissingFieldException when a bit is missing.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;

public final class GroupModelSerializer implements GeneratedSerializer<GroupModel> {
    public static final GroupModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GroupModelSerializer groupModelSerializer = new GroupModelSerializer();
        INSTANCE = groupModelSerializer;
        // The element count of 3 has to match the addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.GroupModel", groupModelSerializer, 3);
        // Each false marks the element as required, and the order of the calls fixes the indices
        // used in serialize and deserialize.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("weight", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, GroupModel groupModel) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(groupModel, "value");
        kotlinx.serialization.encoding.CompositeEncoder structure = encoder.beginStructure(descriptor);
        // The int, string, int order here must match the entries returned by childSerializers.
        structure.encodeIntElement(descriptor, 0, groupModel.id);
        structure.encodeStringElement(descriptor, 1, groupModel.title);
        structure.encodeIntElement(descriptor, 2, groupModel.weight);
        structure.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One IntSerializer instance covers both int slots, index 0 and index 2.
        return new kotlinx.serialization.KSerializer[]{intSerializer, StringSerializer.INSTANCE, intSerializer};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final GroupModel deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder dataCursor = decoder.beginStructure(serialDescriptor);
        // The flag it returns is discarded, so elements are always read through the index loop.
        dataCursor.decodeSequentially();
        String titleStr = null;
        int groupId = 0;
        int groupWeight = 0;
        boolean reading = true;
        // one bit per decoded element; the model constructor checks that all are present
        int loadingMask = 0;
        while (reading) {
            // The loop reads elements until decodeElementIndex returns -1, and fields may arrive in any order.
            int index = dataCursor.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated element overwrites the earlier value and sets the same bit again,
                    // so the last occurrence wins.
                    groupId = dataCursor.decodeIntElement(serialDescriptor, 0);
                    loadingMask |= 1;
                    break;
                case 1:
                    titleStr = dataCursor.decodeStringElement(serialDescriptor, 1);
                    loadingMask |= 2;
                    break;
                case 2:
                    groupWeight = dataCursor.decodeIntElement(serialDescriptor, 2);
                    loadingMask |= 4;
                    break;
                // Indices other than -1, 0, 1 and 2 abort the decode with UnknownFieldException.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        dataCursor.endStructure(serialDescriptor);
        // The arguments follow the constructor's id, weight, title sequence; a mask of 3 (no
        // weight) makes it throw for "weight".
        return new GroupModel(loadingMask, groupId, groupWeight, titleStr);
    }
}
