/*
 * Reads and writes OptionModel through one shared instance and a descriptor with two required
 * elements, id at index 0 and text at index 1. serialize writes them in that order. deserialize
 * accepts either order, sets bit 1 or 2 as each element arrives and lets the OptionModel
 * constructor throw when one is absent.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;

public final class OptionModelSerializer implements GeneratedSerializer<OptionModel> {

    public static final OptionModelSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OptionModelSerializer optionModelSerializer = new OptionModelSerializer();
        INSTANCE = optionModelSerializer;
        // The element count of 2 must match the two addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.OptionModel", optionModelSerializer, 2);
        // The false flag makes each element required, and the call order gives id index 0 and text
        // index 1.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("text", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, OptionModel model) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(model, "value");
        kotlinx.serialization.encoding.CompositeEncoder structure = encoder.beginStructure(descriptor);
        // id is written as an int with encodeIntElement, and text as a string with encodeStringElement.
        structure.encodeIntElement(descriptor, 0, model.id);
        structure.encodeStringElement(descriptor, 1, model.text);
        structure.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The array is positional: entry 0 serves id and entry 1 serves text.
        return new kotlinx.serialization.KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Delegates to the interface default, since OptionModel has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final OptionModel deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder dataCursor = decoder.beginStructure(serialDescriptor);
        // The flag it returns is ignored, so decoding always runs through the index loop.
        dataCursor.decodeSequentially();
        int optionId = 0;
        String optionText = null;
        boolean reading = true;
        // one bit per decoded element; the model constructor checks that all are present
        int loadingMask = 0;
        while (reading) {
            // A return of -1 ends the loop; 0 and 1 select the element to read.
            int index = dataCursor.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated element overwrites the earlier value and sets the same bit again,
                    // so the last occurrence wins.
                    optionId = dataCursor.decodeIntElement(serialDescriptor, 0);
                    loadingMask |= 1;
                    break;
                case 1:
                    optionText = dataCursor.decodeStringElement(serialDescriptor, 1);
                    loadingMask |= 2;
                    break;
                // Any other index aborts with UnknownFieldException.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        dataCursor.endStructure(serialDescriptor);
        // A complete mask is 3; a mask of 1 (id only) makes the constructor throw for "text".
        return new OptionModel(loadingMask, optionId, optionText);
    }
}
