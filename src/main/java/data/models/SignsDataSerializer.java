/*
 * Serializer for SignsData using a two-element descriptor, with signs at index 0 and groups at
 * index 1, created once as a static singleton. serialize writes both lists in index order with the
 * list serializers from SignsData.childSerializers. deserialize loops until the end marker,
 * storing each list and setting its presence bit. The SignsData constructor then rejects input
 * that lacks either key.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;
import java.util.List;

public final class SignsDataSerializer implements GeneratedSerializer<SignsData> {
    public static final SignsDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SignsDataSerializer signsDataSerializer = new SignsDataSerializer();
        INSTANCE = signsDataSerializer;
        // Element count 2 must match the two addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.SignsData", signsDataSerializer, 2);
        serialDescriptor.addElement("signs", false);
        serialDescriptor.addElement("groups", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SignsData signsData) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(signsData, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] serializers = SignsData.childSerializers;
        // Each index must be paired with the serializer at the same position in
        // SignsData.childSerializers, or a list would be written with the wrong element
        // serializer.
        composite.encodeSerializableElement(serialDescriptor, 0, serializers[0], signsData.signs);
        composite.encodeSerializableElement(serialDescriptor, 1, serializers[1], signsData.groups);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] serializers;
        serializers = SignsData.childSerializers;
        // A new array is returned, so changing it does not alter SignsData.childSerializers
        // itself.
        return new kotlinx.serialization.KSerializer[]{serializers[0], serializers[1]};
    }

    @Override
    public SignsData deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.KSerializer[] serializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        serializers = SignsData.childSerializers;
        // Its return value is unused, so decoding always takes the index loop.
        reader.decodeSequentially();
        int loadingMask = 0;
        List signs = null;
        List groups = null;
        int reading = 1;
        while (reading != 0) {
            int index = reader.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, 0 reads signs, 1 reads groups, and any other index throws
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    // The previous list is handed to the element serializer, so a repeated groups
                    // key sees the value read so far.
                    groups = reader.decodeSerializableElement(serialDescriptor, 1, serializers[1], groups);
                    loadingMask |= 2;
                } else {
                    signs = reader.decodeSerializableElement(serialDescriptor, 0, serializers[0], signs);
                    loadingMask |= 1;
                }
            } else {
                reading = 0;
            }
        }
        // Example: input with only a signs key leaves loadingMask = 1, and the constructor then
        // throws MissingFieldException for groups.
        reader.endStructure(serialDescriptor);
        // Bits 1 and 2 of loadingMask tell SignsData which lists were present.
        return new SignsData(loadingMask, signs, groups);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
