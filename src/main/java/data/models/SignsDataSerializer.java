package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;
import java.util.List;

/**
 * Serializer for SignsData with two list elements, signs at index 0 and groups at index 1.
 */
public final class SignsDataSerializer implements GeneratedSerializer<SignsData> {
    public static final SignsDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SignsDataSerializer signsDataSerializer = new SignsDataSerializer();
        INSTANCE = signsDataSerializer;
        // Element count 2 must match the two k calls.
        PluginGeneratedSerialDescriptor rowSource = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.SignsData", signsDataSerializer, 2);
        rowSource.addElement("signs", false);
        rowSource.addElement("groups", false);
        descriptor = rowSource;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SignsData value) {
        SignsData signsData = (SignsData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(signsData, "value");
        kotlinx.serialization.encoding.Encoder jsonEncoder = encoder;
        PluginGeneratedSerialDescriptor rowSource = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = jsonEncoder.beginStructure(rowSource);
        // Encoding uses the same childSerializers array as decoding, so list element formats stay
        // symmetric.
        kotlinx.serialization.KSerializer[] decoderArr = SignsData.childSerializers;
        composite.encodeSerializableElement(rowSource, 0, decoderArr[0], signsData.signs);
        composite.encodeSerializableElement(rowSource, 1, decoderArr[1], signsData.groups);
        composite.endStructure(rowSource);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] decoderArr;
        decoderArr = SignsData.childSerializers;
        return new kotlinx.serialization.KSerializer[]{decoderArr[0], decoderArr[1]};
    }

    @Override
    public SignsData deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.KSerializer[] decoderArr;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor rowSource = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder reader = decoder.beginStructure(rowSource);
        decoderArr = SignsData.childSerializers;
        reader.decodeSequentially();
        int i = 0;
        List list = null;
        List list2 = null;
        int count = 1;
        while (count != 0) {
            int count2 = reader.decodeElementIndex(rowSource);
            // Index -1 ends the loop; 0 fills signs, 1 fills groups, anything else throws.
            if (count2 != -1) {
                if (count2 != 0) {
                    if (count2 != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(count2);
                    }
                    list2 = (List) reader.decodeSerializableElement(rowSource, 1, decoderArr[1], list2);
                    i |= 2;
                } else {
                    list = (List) reader.decodeSerializableElement(rowSource, 0, decoderArr[0], list);
                    i |= 1;
                }
            } else {
                count = 0;
            }
        }
        reader.endStructure(rowSource);
        // Bits 1 and 2 of i tell SignsData which lists were present.
        return new SignsData(i, list, list2);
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
