/*
 * Reads and writes CategoryModel through one shared instance and a descriptor with three required
 * elements: id, title and order at indices 0 to 2. serialize emits them in index order.
 * deserialize takes them in whatever order the decoder yields, sets one mask bit per element and
 * hands the mask to the CategoryModel constructor, which throws when any element is absent.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;

public final class CategoryModelSerializer implements GeneratedSerializer<CategoryModel> {
    public static final CategoryModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CategoryModelSerializer categoryModelSerializer = new CategoryModelSerializer();
        INSTANCE = categoryModelSerializer;
        // The element count of 3 has to equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.CategoryModel", categoryModelSerializer, 3);
        // Each false marks the element as required; the order of the calls sets its index.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("order", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, CategoryModel category) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(category, "value");
        kotlinx.serialization.encoding.CompositeEncoder structure = encoder.beginStructure(descriptor);
        // Element order is int, string, int, which matches the array returned by childSerializers.
        structure.encodeIntElement(descriptor, 0, category.id);
        structure.encodeStringElement(descriptor, 1, category.title);
        structure.encodeIntElement(descriptor, 2, category.order);
        structure.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One IntSerializer instance serves both int slots, index 0 and index 2.
        return new kotlinx.serialization.KSerializer[]{intSerializer, StringSerializer.INSTANCE, intSerializer};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        // The same static descriptor is used for both encoding and decoding, so changing it
        // affects both directions.
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final CategoryModel deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder dataCursor = decoder.beginStructure(serialDescriptor);
        // The flag it returns is ignored, so the loop below always drives decoding.
        dataCursor.decodeSequentially();
        String titleStr = null;
        int categoryId = 0;
        int categoryOrder = 0;
        boolean reading = true;
        // one bit per decoded element; the model constructor checks that all are present
        int loadingMask = 0;
        while (reading) {
            // A return of -1 marks the end of the structure; any other value is an element index
            // from the descriptor.
            int index = dataCursor.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated element overwrites the earlier value and sets the same bit again,
                    // so the last occurrence wins.
                    categoryId = dataCursor.decodeIntElement(serialDescriptor, 0);
                    loadingMask |= 1;
                    break;
                case 1:
                    titleStr = dataCursor.decodeStringElement(serialDescriptor, 1);
                    loadingMask |= 2;
                    break;
                case 2:
                    categoryOrder = dataCursor.decodeIntElement(serialDescriptor, 2);
                    loadingMask |= 4;
                    break;
                // Indices other than -1, 0, 1 and 2 abort with UnknownFieldException.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        dataCursor.endStructure(serialDescriptor);
        // The arguments follow the constructor's id, order, title sequence, not the descriptor's
        // id, title, order; a mask of 5 would throw here for "title".
        return new CategoryModel(loadingMask, categoryId, categoryOrder, titleStr);
    }
}
