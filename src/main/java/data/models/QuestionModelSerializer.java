/*
 * Converts QuestionModel to and from kotlinx.serialization formats using one shared instance and
 * an eleven-element descriptor. Nine elements are required, while "comment" and "image" are
 * optional nullable strings backed by the model's hint and imagePath fields. serialize writes the
 * elements by index and leaves out an optional one when it is null and the encoder does not ask
 * for defaults. deserialize accepts the elements in any order, records each in an 11-bit mask and
 * passes everything to the QuestionModel constructor. The options and topics lists use serializers
 * taken from QuestionModel.childSerializers at indices 9 and 10.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;
import java.util.List;

public final class QuestionModelSerializer implements GeneratedSerializer<QuestionModel> {
    public static final QuestionModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        QuestionModelSerializer questionModelSerializer = new QuestionModelSerializer();
        INSTANCE = questionModelSerializer;
        // The count of 11 must equal the number of addElement calls; each call's position is the
        // element index used in serialize, childSerializers and deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.QuestionModel", questionModelSerializer, 11);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("ticketNumber", false);
        serialDescriptor.addElement("number", false);
        serialDescriptor.addElement("blockNumber", false);
        serialDescriptor.addElement("cat", false);
        serialDescriptor.addElement("text", false);
        // The true flag marks this element and the next as optional, so input may leave them out.
        serialDescriptor.addElement("comment", true);
        serialDescriptor.addElement("image", true);
        serialDescriptor.addElement("rightOption", false);
        serialDescriptor.addElement("options", false);
        serialDescriptor.addElement("topics", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, QuestionModel questionModel) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(questionModel, "value");
        kotlinx.serialization.encoding.CompositeEncoder structure = encoder.beginStructure(descriptor);
        // Indices 0 to 4 are ints, in the descriptor order id, ticketNumber, number, blockNumber,
        // cat.
        structure.encodeIntElement(descriptor, 0, questionModel.id);
        structure.encodeIntElement(descriptor, 1, questionModel.ticketNumber);
        structure.encodeIntElement(descriptor, 2, questionModel.number);
        structure.encodeIntElement(descriptor, 3, questionModel.blockNumber);
        structure.encodeIntElement(descriptor, 4, questionModel.cat);
        structure.encodeStringElement(descriptor, 5, questionModel.text);
        // optional elements are written only when set or when defaults are encoded
        if (structure.shouldEncodeElementDefault(descriptor, 6) || questionModel.hint != null) {
            // The serial name is "comment" although the field written is hint; the nullable
            // serializer lets an explicit null be written when defaults are encoded.
            structure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, questionModel.hint);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 7) || questionModel.imagePath != null) {
            // In the same way, the "image" element carries imagePath.
            structure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, questionModel.imagePath);
        }
        // rightOption is required and is written on every call, unlike the two optional strings
        // before it.
        structure.encodeIntElement(descriptor, 8, questionModel.rightOption);
        // Only slots 9 and 10 of the model's shared array are read, and they must hold the
        // serializers for options and topics.
        kotlinx.serialization.KSerializer[] serializers = QuestionModel.childSerializers;
        structure.encodeSerializableElement(descriptor, 9, serializers[9], questionModel.options);
        structure.encodeSerializableElement(descriptor, 10, serializers[10], questionModel.topics);
        structure.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Entries 9 and 10 are the same shared instances that serialize and deserialize use, so
        // all three stay consistent.
        kotlinx.serialization.KSerializer[] serializers = QuestionModel.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The optional strings are wrapped with getNullable, which lets the slots at indices 6 and 7 carry
        // null.
        return new kotlinx.serialization.KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, serializers[9], serializers[10]};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Delegates to the interface default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final QuestionModel deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder dataCursor = decoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] serializers = QuestionModel.childSerializers;
        // The flag it returns is discarded, so decoding always runs through the index loop.
        dataCursor.decodeSequentially();
        int questionId = 0;
        int questionTicketNumber = 0;
        int questionNumber = 0;
        int questionBlockNumber = 0;
        int questionCategory = 0;
        // Elements that never arrive keep these initial values, so an omitted comment or image
        // reaches the constructor as null with its bit clear.
        String questionText = null;
        String questionComment = null;
        String questionImage = null;
        int questionRightOption = 0;
        List options = null;
        List topics = null;
        boolean reading = true;
        // one bit per decoded element; the model constructor checks the required ones
        int loadingMask = 0;
        while (reading) {
            // A return of -1 ends the loop; values 0 to 10 select the element.
            int index = dataCursor.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The int and string cases overwrite on repeat, so the last occurrence wins.
                    questionId = dataCursor.decodeIntElement(serialDescriptor, 0);
                    loadingMask |= 1;
                    break;
                case 1:
                    questionTicketNumber = dataCursor.decodeIntElement(serialDescriptor, 1);
                    loadingMask |= 2;
                    break;
                case 2:
                    questionNumber = dataCursor.decodeIntElement(serialDescriptor, 2);
                    loadingMask |= 4;
                    break;
                case 3:
                    questionBlockNumber = dataCursor.decodeIntElement(serialDescriptor, 3);
                    loadingMask |= 8;
                    break;
                case 4:
                    questionCategory = dataCursor.decodeIntElement(serialDescriptor, 4);
                    loadingMask |= 16;
                    break;
                case 5:
                    questionText = dataCursor.decodeStringElement(serialDescriptor, 5);
                    // Element n sets bit 1 << n, so 64 stands for comment, 128 for image, and a
                    // full set is 2047.
                    loadingMask |= 32;
                    break;
                case 6:
                    // The current value is passed to decodeNullableSerializableElement, so a repeated optional element is decoded
                    // with the earlier value available.
                    questionComment = dataCursor.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, questionComment);
                    loadingMask |= 64;
                    break;
                case 7:
                    questionImage = dataCursor.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, questionImage);
                    loadingMask |= 128;
                    break;
                case 8:
                    questionRightOption = dataCursor.decodeIntElement(serialDescriptor, 8);
                    loadingMask |= 256;
                    break;
                case 9:
                    // The previously decoded list, or null, is handed to the decoder together with
                    // the list serializer; the same applies to topics below.
                    options = dataCursor.decodeSerializableElement(serialDescriptor, 9, serializers[9], options);
                    loadingMask |= 512;
                    break;
                case 10:
                    topics = dataCursor.decodeSerializableElement(serialDescriptor, 10, serializers[10], topics);
                    loadingMask |= 1024;
                    break;
                // Any index above 10 aborts with UnknownFieldException.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        dataCursor.endStructure(serialDescriptor);
        // Example: input with every element except comment and image gives 2047 - 64 - 128 = 1855.
        // The arguments follow the descriptor order.
        return new QuestionModel(loadingMask, questionId, questionTicketNumber, questionNumber, questionBlockNumber, questionCategory, questionText, questionComment, questionImage, questionRightOption, options, topics);
    }
}
