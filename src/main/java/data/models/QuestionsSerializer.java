/*
 * Serializer for Questions, built around a one-element descriptor held in a static singleton.
 * serialize writes the question list as element 0 using Questions.childSerializers[0]. deserialize
 * reads elements in a loop until the decoder reports the end, then lets the Questions constructor
 * check the presence mask. The same static array feeds childSerializers(), so encoding, decoding
 * and descriptor inspection all share one list serializer.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;
import java.util.List;

public final class QuestionsSerializer implements GeneratedSerializer<Questions> {
    public static final QuestionsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        QuestionsSerializer questionsSerializer = new QuestionsSerializer();
        INSTANCE = questionsSerializer;
        // The trailing 1 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.Questions", questionsSerializer, 1);
        // false marks the element as not optional, in line with the constructor throwing
        // MissingFieldException when it is absent.
        serialDescriptor.addElement("questions", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Questions questions) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(questions, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // beginStructure and endStructure must bracket the element writes on the same descriptor
        // so the format can open and close the object.
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, Questions.childSerializers[0], questions.questions);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{Questions.childSerializers[0]};
    }

    @Override
    public Questions deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.KSerializer[] serializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        serializers = Questions.childSerializers;
        // Its return value is ignored, so decoding always goes through the index loop below.
        reader.decodeSequentially();
        int loadingMask = 0;
        List questions = null;
        int reading = 1;
        while (reading != 0) {
            // -1 means the decoder has no more elements; 0 is the only index this descriptor
            // defines.
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                // Passing the previous value gives the list serializer whatever was read so far if
                // the questions key repeats.
                questions = reader.decodeSerializableElement(serialDescriptor, 0, serializers[0], questions);
                loadingMask |= 1;
            }
        }
        reader.endStructure(serialDescriptor);
        // Bit 1 of loadingMask records whether questions was seen; the constructor throws if it was not.
        return new Questions(loadingMask, questions);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Questions has no type parameters, so the default implementation is enough.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
