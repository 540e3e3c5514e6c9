/*
 * Serializer for TopicModel with a three-element descriptor, holding id, weight and name at
 * indices 0, 1 and 2, kept in a static singleton. serialize writes them in index order.
 * deserialize reads elements in whatever order the decoder reports them and records each with bit
 * 1 << index. It then hands the mask to the TopicModel constructor, which throws for any missing
 * key.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;

public final class TopicModelSerializer implements GeneratedSerializer<TopicModel> {
    public static final TopicModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TopicModelSerializer topicModelSerializer = new TopicModelSerializer();
        INSTANCE = topicModelSerializer;
        // Element count 3 matches the three addElement calls and the three decode branches.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.TopicModel", topicModelSerializer, 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("weight", false);
        serialDescriptor.addElement("name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, TopicModel topicModel) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(topicModel, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The indices here must match the addElement order so that each value is written under its
        // own key.
        composite.encodeIntElement(serialDescriptor, 0, topicModel.id);
        composite.encodeIntElement(serialDescriptor, 1, topicModel.weight);
        composite.encodeStringElement(serialDescriptor, 2, topicModel.name);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The int serializer appears twice, for id and weight, followed by the string serializer
        // for name, in descriptor order.
        return new kotlinx.serialization.KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE};
    }

    @Override
    public TopicModel deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        // Its result is not used, so the loop below runs in every case.
        reader.decodeSequentially();
        // Locals start empty; only the bit mask loadingMask shows whether each was really read.
        String name = null;
        int loadingMask = 0;
        int weight = 0;
        int id = 0;
        int reading = 1;
        while (reading != 0) {
            int index = reader.decodeElementIndex(serialDescriptor);
            // The nested checks route -1 to stop, 0 to id, 1 to weight and 2 to name; any other
            // index throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        }
                        name = reader.decodeStringElement(serialDescriptor, 2);
                        loadingMask |= 4;
                    } else {
                        weight = reader.decodeIntElement(serialDescriptor, 1);
                        loadingMask |= 2;
                    }
                } else {
                    id = reader.decodeIntElement(serialDescriptor, 0);
                    loadingMask |= 1;
                }
            } else {
                reading = 0;
            }
        }
        reader.endStructure(serialDescriptor);
        // Example: keys id and name without weight give loadingMask = 5, and the constructor
        // throws MissingFieldException for weight.
        return new TopicModel(loadingMask, id, weight, name);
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
