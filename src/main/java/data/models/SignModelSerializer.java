/*
 * Encodes and decodes SignModel through a seven-element descriptor built once in the static block.
 * serialize writes id, group, sign, title, description, images_count and weight at indices 0 to 6,
 * with group as a nullable element. deserialize loops over decodeElementIndex, storing each value
 * in a local and setting bit 1 << index in loadingMask. The SignModel constructor then rejects any
 * missing element, so descriptor order, case labels, mask bits and constructor checks must stay in
 * step.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;

public final class SignModelSerializer implements GeneratedSerializer<SignModel> {
    public static final SignModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SignModelSerializer signModelSerializer = new SignModelSerializer();
        INSTANCE = signModelSerializer;
        // Seven elements, declared in the same order as the case labels in deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.SignModel", signModelSerializer, 7);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("group", false);
        serialDescriptor.addElement("sign", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("description", false);
        // The serial key is images_count while the model field is imagesCount; encoded data is
        // matched by this key.
        serialDescriptor.addElement("images_count", false);
        serialDescriptor.addElement("weight", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SignModel signModel) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(signModel, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The index passed to each encode call must match the addElement order in the static
        // block.
        composite.encodeIntElement(serialDescriptor, 0, signModel.id);
        // group is an Integer and goes through the int serializer with encodeNullableSerializableElement rather than encodeIntElement, allowing a
        // null value.
        composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, signModel.group);
        composite.encodeStringElement(serialDescriptor, 2, signModel.sign);
        composite.encodeStringElement(serialDescriptor, 3, signModel.title);
        composite.encodeStringElement(serialDescriptor, 4, signModel.description);
        composite.encodeIntElement(serialDescriptor, 5, signModel.imagesCount);
        composite.encodeIntElement(serialDescriptor, 6, signModel.weight);
        composite.endStructure(serialDescriptor);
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
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        // Its result is ignored; the switch loop below handles every element either way.
        reader.decodeSequentially();
        int loadingMask = 0;
        Integer group = null;
        String sign = null;
        String title = null;
        String description = null;
        // These zero defaults never reach a built model unmarked, because the constructor throws
        // before assigning any field whose bit is clear.
        int id = 0;
        int imagesCount = 0;
        int weight = 0;
        int reading = 1;
        while (reading != 0) {
            int index = reader.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end marker and the only exit from the loop other than an
                // exception.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, and setting a bit that is
                    // already set changes nothing.
                    id = reader.decodeIntElement(serialDescriptor, 0);
                    loadingMask |= 1;
                    break;
                case 1:
                    // The prior group is passed in, so a repeated group key gives the reader the
                    // earlier value.
                    group = reader.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, group);
                    loadingMask |= 2;
                    break;
                case 2:
                    sign = reader.decodeStringElement(serialDescriptor, 2);
                    loadingMask |= 4;
                    break;
                case 3:
                    title = reader.decodeStringElement(serialDescriptor, 3);
                    loadingMask |= 8;
                    break;
                case 4:
                    description = reader.decodeStringElement(serialDescriptor, 4);
                    loadingMask |= 16;
                    break;
                case 5:
                    imagesCount = reader.decodeIntElement(serialDescriptor, 5);
                    loadingMask |= 32;
                    break;
                case 6:
                    weight = reader.decodeIntElement(serialDescriptor, 6);
                    loadingMask |= 64;
                    break;
                // Any index outside 0..6 aborts decoding.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        reader.endStructure(serialDescriptor);
        // Example: input with every key except weight leaves loadingMask = 63 (1+2+4+8+16+32), and
        // the constructor throws MissingFieldException for weight.
        return new SignModel(loadingMask, id, group, sign, title, description, imagesCount, weight);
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
