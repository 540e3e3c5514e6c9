package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;
import java.util.List;

/**
 * Serializer for the Topics wrapper whose single element is the topics list.
 */
public final class TopicsSerializer implements GeneratedSerializer<Topics> {
    public static final TopicsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TopicsSerializer topicsSerializer = new TopicsSerializer();
        INSTANCE = topicsSerializer;
        // Element count 1 matches the single topics key.
        PluginGeneratedSerialDescriptor rowSource = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.Topics", topicsSerializer, 1);
        rowSource.addElement("topics", false);
        descriptor = rowSource;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Topics value) {
        Topics topics = (Topics) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(topics, "value");
        kotlinx.serialization.encoding.Encoder jsonEncoder = encoder;
        PluginGeneratedSerialDescriptor rowSource = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = jsonEncoder.beginStructure(rowSource);
        // Uses the same list serializer as decoding so written and read forms agree.
        composite.encodeSerializableElement(rowSource, 0, Topics.childSerializers[0], topics.topics);
        composite.endStructure(rowSource);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{Topics.childSerializers[0]};
    }

    @Override
    public Topics deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.KSerializer[] decoderArr;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor rowSource = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder reader = decoder.beginStructure(rowSource);
        decoderArr = Topics.childSerializers;
        reader.decodeSequentially();
        int i = 0;
        List list = null;
        int count = 1;
        while (count != 0) {
            int count2 = reader.decodeElementIndex(rowSource);
            // Only index 0 is accepted; any other index aborts decoding.
            if (count2 == -1) {
                count = 0;
            } else {
                if (count2 != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(count2);
                }
                // The previous list is passed back in, so a repeated topics key hands over the
                // earlier value.
                list = (List) reader.decodeSerializableElement(rowSource, 0, decoderArr[0], list);
                i |= 1;
            }
        }
        reader.endStructure(rowSource);
        // Bit 1 of i records presence, and Topics throws without it.
        return new Topics(i, list);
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
