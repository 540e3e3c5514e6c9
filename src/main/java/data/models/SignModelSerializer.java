package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;

/**
 * Serializer for SignModel; element indexes 0 to 6 must stay aligned across descriptor, encode,
 * child list and decode.
 */
public final class SignModelSerializer implements GeneratedSerializer<SignModel> {
    public static final SignModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SignModelSerializer signModelSerializer = new SignModelSerializer();
        INSTANCE = signModelSerializer;
        // Seven elements, declared in the same order as the case labels in d.
        PluginGeneratedSerialDescriptor rowSource = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.SignModel", signModelSerializer, 7);
        rowSource.addElement("id", false);
        rowSource.addElement("group", false);
        rowSource.addElement("sign", false);
        rowSource.addElement("title", false);
        rowSource.addElement("description", false);
        // The wire name images_count differs from the field imagesCount; renaming either breaks
        // decoding.
        rowSource.addElement("images_count", false);
        rowSource.addElement("weight", false);
        descriptor = rowSource;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SignModel value) {
        SignModel signModel = (SignModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(signModel, "value");
        kotlinx.serialization.encoding.Encoder jsonEncoder = encoder;
        PluginGeneratedSerialDescriptor rowSource = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = jsonEncoder.beginStructure(rowSource);
        composite.encodeIntElement(rowSource, 0, signModel.id);
        // group is an Integer and goes through the int serializer with f rather than e, allowing a
        // null value.
        composite.encodeNullableSerializableElement(rowSource, 1, IntSerializer.INSTANCE, signModel.group);
        composite.encodeStringElement(rowSource, 2, signModel.sign);
        composite.encodeStringElement(rowSource, 3, signModel.title);
        composite.encodeStringElement(rowSource, 4, signModel.description);
        composite.encodeIntElement(rowSource, 5, signModel.imagesCount);
        composite.encodeIntElement(rowSource, 6, signModel.weight);
        composite.endStructure(rowSource);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 1 wraps the int serializer with getNullable, unlike the plain int entries for id,
        // images_count and weight.
        return new kotlinx.serialization.KSerializer[]{intSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer};
    }

    @Override
    public SignModel deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor rowSource = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder reader = decoder.beginStructure(rowSource);
        reader.decodeSequentially();
        int i = 0;
        Integer num = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        int iReadInt = 0;
        int iReadInt2 = 0;
        int i2 = 0;
        int count = 1;
        while (count != 0) {
            int count2 = reader.decodeElementIndex(rowSource);
            // Each case sets one bit, from 1 for id up to 64 for weight, and SignModel checks all
            // seven.
            switch (count2) {
                case -1:
                    count = 0;
                    break;
                case 0:
                    iReadInt = reader.decodeIntElement(rowSource, 0);
                    i |= 1;
                    break;
                case 1:
                    // The prior num is passed in, so a repeated group key gives the reader the
                    // earlier value.
                    num = (Integer) reader.decodeNullableSerializableElement(rowSource, 1, IntSerializer.INSTANCE, num);
                    i |= 2;
                    break;
                case 2:
                    str = reader.decodeStringElement(rowSource, 2);
                    i |= 4;
                    break;
                case 3:
                    str2 = reader.decodeStringElement(rowSource, 3);
                    i |= 8;
                    break;
                case 4:
                    str3 = reader.decodeStringElement(rowSource, 4);
                    i |= 16;
                    break;
                case 5:
                    iReadInt2 = reader.decodeIntElement(rowSource, 5);
                    i |= 32;
                    break;
                case 6:
                    i2 = reader.decodeIntElement(rowSource, 6);
                    i |= 64;
                    break;
                // Any index outside 0 to 6 aborts decoding with the unknown index.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(count2);
            }
        }
        reader.endStructure(rowSource);
        return new SignModel(i, iReadInt, num, str, str2, str3, iReadInt2, i2);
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
