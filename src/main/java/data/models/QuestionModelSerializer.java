package data.models;

import c5.y_2;

import c8.b0_2;
import c8.c1;
import c8.r0;
import c8.w_2;

import java.io.IOException;
import java.util.List;

/**
 * Serializer for QuestionModel, with 11 elements. Only comment and image are optional.
 */
public final class QuestionModelSerializer implements w_2 {
    public static final QuestionModelSerializer INSTANCE;
    public static final r0 descriptor;

    static {
        QuestionModelSerializer questionModelSerializer = new QuestionModelSerializer();
        INSTANCE = questionModelSerializer;
        r0 serialDescriptor = new r0("ru.example.pdd.bileti.data.models.QuestionModel", questionModelSerializer, 11);
        serialDescriptor.k("id", false);
        serialDescriptor.k("ticketNumber", false);
        serialDescriptor.k("number", false);
        serialDescriptor.k("blockNumber", false);
        serialDescriptor.k("cat", false);
        serialDescriptor.k("text", false);
        // Marking comment and image as optional (true) lets input leave them out without the
        // decode failing.
        serialDescriptor.k("comment", true);
        serialDescriptor.k("image", true);
        serialDescriptor.k("rightOption", false);
        serialDescriptor.k("options", false);
        serialDescriptor.k("topics", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(b8.c_2 encoder, Object obj) throws IOException {
        QuestionModel questionModel = (QuestionModel) obj;
        y_2.i(encoder, "encoder");
        y_2.i(questionModel, "value");
        e8.u_2 structure = ((e8.u_2) encoder).a(descriptor);
        structure.e(descriptor, 0, questionModel.id);
        structure.e(descriptor, 1, questionModel.ticketNumber);
        structure.e(descriptor, 2, questionModel.number);
        structure.e(descriptor, 3, questionModel.blockNumber);
        structure.e(descriptor, 4, questionModel.cat);
        structure.j(descriptor, 5, questionModel.text);
        // optional elements are written only when set or when defaults are encoded
        if (structure.f.a || questionModel.comment != null) {
            structure.f(descriptor, 6, c1.a, questionModel.comment);
        }
        if (structure.f.a || questionModel.image != null) {
            structure.f(descriptor, 7, c1.a, questionModel.image);
        }
        structure.e(descriptor, 8, questionModel.rightOption);
        z7.b_2[] serializers = QuestionModel.childSerializers;
        // options and topics use the list serializers taken from QuestionModel.childSerializers at
        // indices 9 and 10.
        structure.g(descriptor, 9, serializers[9], questionModel.options);
        structure.g(descriptor, 10, serializers[10], questionModel.topics);
        structure.k(descriptor);
    }

    @Override
    public final z7.b_2[] b() {
        z7.b_2[] serializers = QuestionModel.childSerializers;
        b0_2 intSerializer = b0_2.a;
        c1 stringSerializer = c1.a;
        // The optional strings are wrapped with B, which lets the slots at indices 6 and 7 carry
        // null.
        return new z7.b_2[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, q2.a_2.B(stringSerializer), q2.a_2.B(stringSerializer), intSerializer, serializers[9], serializers[10]};
    }

    @Override
    public final a8.g_2 e() {
        return descriptor;
    }

    @Override
    public final void c() {
    }

    @Override
    public final Object d(b8.b_2 decoder) {
        y_2.i(decoder, "decoder");
        r0 serialDescriptor = descriptor;
        b8.a_2 dataCursor = decoder.h(serialDescriptor);
        z7.b_2[] serializers = QuestionModel.childSerializers;
        dataCursor.i();
        int questionId = 0;
        int questionTicketNumber = 0;
        int questionNumber = 0;
        int questionBlockNumber = 0;
        int questionCategory = 0;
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
            int index = dataCursor.u(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    questionId = dataCursor.y(serialDescriptor, 0);
                    loadingMask |= 1;
                    break;
                case 1:
                    questionTicketNumber = dataCursor.y(serialDescriptor, 1);
                    loadingMask |= 2;
                    break;
                case 2:
                    questionNumber = dataCursor.y(serialDescriptor, 2);
                    loadingMask |= 4;
                    break;
                case 3:
                    questionBlockNumber = dataCursor.y(serialDescriptor, 3);
                    loadingMask |= 8;
                    break;
                case 4:
                    questionCategory = dataCursor.y(serialDescriptor, 4);
                    loadingMask |= 16;
                    break;
                case 5:
                    questionText = dataCursor.a(serialDescriptor, 5);
                    loadingMask |= 32;
                    break;
                case 6:
                    // The current value is passed to r, so a repeated optional element is decoded
                    // with the earlier value available.
                    questionComment = (String) dataCursor.r(serialDescriptor, 6, c1.a, questionComment);
                    loadingMask |= 64;
                    break;
                case 7:
                    questionImage = (String) dataCursor.r(serialDescriptor, 7, c1.a, questionImage);
                    loadingMask |= 128;
                    break;
                case 8:
                    questionRightOption = dataCursor.y(serialDescriptor, 8);
                    loadingMask |= 256;
                    break;
                case 9:
                    options = (List) dataCursor.o(serialDescriptor, 9, serializers[9], options);
                    loadingMask |= 512;
                    break;
                case 10:
                    topics = (List) dataCursor.o(serialDescriptor, 10, serializers[10], topics);
                    loadingMask |= 1024;
                    break;
                default:
                    // Any index above 10 is rejected.
                    throw new z7.c_2(index);
            }
        }
        dataCursor.b(serialDescriptor);
        // The constructor receives the mask so it can tell which elements were absent.
        return new QuestionModel(loadingMask, questionId, questionTicketNumber, questionNumber, questionBlockNumber, questionCategory, questionText, questionComment, questionImage, questionRightOption, options, topics);
    }
}
