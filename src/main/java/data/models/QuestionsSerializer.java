package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the Questions wrapper, whose single element is the questions list.
 */
public final class QuestionsSerializer implements GeneratedSerializer<Questions> {
    public static final QuestionsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        QuestionsSerializer questionsSerializer = new QuestionsSerializer();
        INSTANCE = questionsSerializer;
        // The trailing 1 is the element count and must match the number of k calls below.
        PluginGeneratedSerialDescriptor rowSource = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.Questions", questionsSerializer, 1);
        // The false flag marks the element as not optional, matching the bit check in Questions.
        rowSource.addElement("questions", false);
        descriptor = rowSource;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Questions value) {
        Questions questions = (Questions) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(questions, "value");
        kotlinx.serialization.encoding.Encoder jsonEncoder = encoder;
        PluginGeneratedSerialDescriptor rowSource = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = jsonEncoder.beginStructure(rowSource);
        composite.encodeSerializableElement(rowSource, 0, Questions.childSerializers[0], questions.questions);
        composite.endStructure(rowSource);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{Questions.childSerializers[0]};
    }

    @Override
    public Questions deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.KSerializer[] decoderArr;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor rowSource = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder reader = decoder.beginStructure(rowSource);
        decoderArr = Questions.childSerializers;
        reader.decodeSequentially();
        int i2 = 0;
        List list = null;
        int count = 1;
        // Loops until the reader reports -1; any index other than 0 is rejected as unknown.
        while (count != 0) {
            int count2 = reader.decodeElementIndex(rowSource);
            if (count2 == -1) {
                count = 0;
            } else {
                if (count2 != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(count2);
                }
                // The previous list is passed back in, so a repeated key hands the earlier value
                // to the reader.
                list = (List) reader.decodeSerializableElement(rowSource, 0, decoderArr[0], list);
                i2 |= 1;
            }
        }
        reader.endStructure(rowSource);
        // Bit 1 of i records whether questions was seen; the constructor throws if it was not.
        return new Questions(i2, list);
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
