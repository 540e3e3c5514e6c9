/*
 * Serializer for Topics with a one-element descriptor, holding topics at index 0, created once as
 * a static singleton. serialize writes the list with Topics.childSerializers[0]. deserialize reads
 * elements until the end marker, then passes the presence mask to the Topics constructor, which
 * throws when the key was absent.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;
import java.util.List;

public final class TopicsSerializer implements GeneratedSerializer<Topics> {
    public static final TopicsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TopicsSerializer topicsSerializer = new TopicsSerializer();
        INSTANCE = topicsSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.Topics", topicsSerializer, 1);
        // false marks topics as a required element, matching the constructor's presence check.
        serialDescriptor.addElement("topics", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Topics topics) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(topics, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Encoding must sit between beginStructure and endStructure on the same descriptor.
        composite.encodeSerializableElement(serialDescriptor, 0, Topics.childSerializers[0], topics.topics);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{Topics.childSerializers[0]};
    }

    @Override
    public Topics deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.KSerializer[] serializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        serializers = Topics.childSerializers;
        // The result is not used, so decoding always goes through the index loop.
        reader.decodeSequentially();
        int loadingMask = 0;
        List topics = null;
        int reading = 1;
        while (reading != 0) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else {
                // 0 is the only element index here; any other index throws UnknownFieldException.
                if (index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                // The earlier list is passed back, so a repeated topics key gives the serializer
                // the value read so far.
                topics = reader.decodeSerializableElement(serialDescriptor, 0, serializers[0], topics);
                loadingMask |= 1;
            }
        }
        reader.endStructure(serialDescriptor);
        // Bit 1 of loadingMask records presence, and Topics throws without it.
        return new Topics(loadingMask, topics);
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
