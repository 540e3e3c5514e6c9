/*
 * Converts ArticleModel to and from any kotlinx.serialization format through one shared instance
 * and a descriptor with five required elements: three strings followed by two ints. serialize
 * writes the elements by index in descriptor order. deserialize accepts them in any order, records
 * each one in a bit mask and lets the ArticleModel constructor reject incomplete input. Element
 * indices 0 to 4 must agree across the descriptor, childSerializers, serialize and deserialize.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;

public final class ArticleModelSerializer implements GeneratedSerializer<ArticleModel> {
    /**
     * The instance is created before the descriptor because the descriptor constructor receives it
     * as its owning serializer.
     */
    public static final ArticleModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ArticleModelSerializer articleModelSerializer = new ArticleModelSerializer();
        INSTANCE = articleModelSerializer;
        // The serial name string and the element count of 5 must stay in step with the addElement calls
        // that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.ArticleModel", articleModelSerializer, 5);
        // The false flag marks each element as required, and the order of these calls fixes the
        // indices 0 to 4 used below.
        serialDescriptor.addElement("article", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("penalty", false);
        serialDescriptor.addElement("category", false);
        serialDescriptor.addElement("order", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, ArticleModel articleModel) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(articleModel, "value");
        // beginStructure and endStructure bracket the element writes; formats such as JSON open
        // and close the object at these calls.
        kotlinx.serialization.encoding.CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, articleModel.article);
        structure.encodeStringElement(descriptor, 1, articleModel.title);
        structure.encodeStringElement(descriptor, 2, articleModel.penalty);
        // category and order are ints and are written with encodeIntElement; the first three elements are strings
        // and are written with encodeStringElement.
        structure.encodeIntElement(descriptor, 3, articleModel.category);
        structure.encodeIntElement(descriptor, 4, articleModel.order);
        structure.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The array is positional: entry n serves element n, so strings sit at 0 to 2 and ints at
        // 3 and 4.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Delegates to the interface default, since ArticleModel has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final ArticleModel deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder dataCursor = decoder.beginStructure(serialDescriptor);
        // The boolean returned here is discarded, so decoding always goes through the index loop
        // below.
        dataCursor.decodeSequentially();
        // Elements that are never seen leave these values at null or 0; the mask, not these
        // values, decides whether that is an error.
        String articleStr = null;
        String titleStr = null;
        String penaltyStr = null;
        int categoryId = 0;
        int articleOrder = 0;
        boolean reading = true;
        // one bit per decoded element; the model constructor checks that all are present
        int loadingMask = 0;
        while (reading) {
            // decodeElementIndex returns the next element index, or -1 once the structure is finished; elements may
            // arrive in any order.
            int index = dataCursor.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated element overwrites the earlier value and sets the same bit again,
                    // so the last occurrence wins.
                    articleStr = dataCursor.decodeStringElement(serialDescriptor, 0);
                    loadingMask |= 1;
                    break;
                case 1:
                    titleStr = dataCursor.decodeStringElement(serialDescriptor, 1);
                    loadingMask |= 2;
                    break;
                case 2:
                    penaltyStr = dataCursor.decodeStringElement(serialDescriptor, 2);
                    loadingMask |= 4;
                    break;
                case 3:
                    categoryId = dataCursor.decodeIntElement(serialDescriptor, 3);
                    loadingMask |= 8;
                    break;
                case 4:
                    articleOrder = dataCursor.decodeIntElement(serialDescriptor, 4);
                    loadingMask |= 16;
                    break;
                // Any index other than -1 or 0 to 4 aborts the whole decode.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        dataCursor.endStructure(serialDescriptor);
        // Example: input with only article, title and penalty gives a mask of 7, and the
        // constructor throws MissingFieldException for "category".
        return new ArticleModel(loadingMask, articleStr, titleStr, penaltyStr, categoryId, articleOrder);
    }
}
