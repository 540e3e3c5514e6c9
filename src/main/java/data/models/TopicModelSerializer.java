package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;

/**
 * Serializer for TopicModel with elements id, weight, name at indexes 0, 1, 2.
 */
public final class TopicModelSerializer implements GeneratedSerializer<TopicModel> {
    public static final TopicModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TopicModelSerializer topicModelSerializer = new TopicModelSerializer();
        INSTANCE = topicModelSerializer;
        // Element count 3 matches the three k calls and the three decode branches.
        PluginGeneratedSerialDescriptor rowSource = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.TopicModel", topicModelSerializer, 3);
        rowSource.addElement("id", false);
        rowSource.addElement("weight", false);
        rowSource.addElement("name", false);
        descriptor = rowSource;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, TopicModel value) {
        TopicModel topicModel = (TopicModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(topicModel, "value");
        kotlinx.serialization.encoding.Encoder jsonEncoder = encoder;
        PluginGeneratedSerialDescriptor rowSource = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = jsonEncoder.beginStructure(rowSource);
        composite.encodeIntElement(rowSource, 0, topicModel.id);
        composite.encodeIntElement(rowSource, 1, topicModel.weight);
        composite.encodeStringElement(rowSource, 2, topicModel.name);
        composite.endStructure(rowSource);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Element kinds must follow descriptor order: int, int, string.
        return new kotlinx.serialization.KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE};
    }

    @Override
    public TopicModel deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor rowSource = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder reader = decoder.beginStructure(rowSource);
        reader.decodeSequentially();
        // Locals start empty; only the bit mask i shows whether each was really read.
        String strReadString = null;
        int i = 0;
        int iReadInt = 0;
        int iReadInt2 = 0;
        int count = 1;
        while (count != 0) {
            int count2 = reader.decodeElementIndex(rowSource);
            // Branch order is nested, but each index still maps to one field: 0 id, 1 weight, 2
            // name.
            if (count2 != -1) {
                if (count2 != 0) {
                    if (count2 != 1) {
                        if (count2 != 2) {
                            throw new kotlinx.serialization.UnknownFieldException(count2);
                        }
                        strReadString = reader.decodeStringElement(rowSource, 2);
                        i |= 4;
                    } else {
                        // iReadInt carries weight and iReadInt2 carries id; the constructor call
                        // below relies on this pairing.
                        iReadInt = reader.decodeIntElement(rowSource, 1);
                        i |= 2;
                    }
                } else {
                    iReadInt2 = reader.decodeIntElement(rowSource, 0);
                    i |= 1;
                }
            } else {
                count = 0;
            }
        }
        reader.endStructure(rowSource);
        // Arguments follow the constructor order id, weight, name, not the read order.
        return new TopicModel(i, iReadInt2, iReadInt, strReadString);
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
