/*
 * Reads and writes PenaltiesData as a structure with two required elements: the article list at
 * index 0 and the category list at index 1. Both directions use the list serializers held in
 * PenaltiesData.childSerializers, so the model class and this serializer share them. deserialize
 * accepts the elements in any order, tracks them in a two-bit mask and leaves the presence check
 * to the PenaltiesData constructor.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.io.IOException;
import java.util.List;

public final class PenaltiesDataSerializer implements GeneratedSerializer<PenaltiesData> {
    public static final PenaltiesDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PenaltiesDataSerializer penaltiesDataSerializer = new PenaltiesDataSerializer();
        INSTANCE = penaltiesDataSerializer;
        // The count of 2 must match the addElement calls, and the call order sets the element
        // indices.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.example.pdd.bileti.data.models.PenaltiesData", penaltiesDataSerializer, 2);
        // The false flag marks both lists as required.
        serialDescriptor.addElement("articles", false);
        serialDescriptor.addElement("categories", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, PenaltiesData penaltiesData) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(penaltiesData, "value");
        kotlinx.serialization.encoding.CompositeEncoder structure = encoder.beginStructure(descriptor);
        // The list serializers are shared with the model class, so that encode, decode and childSerializers all
        // use the same instances.
        kotlinx.serialization.KSerializer[] serializers = PenaltiesData.childSerializers;
        // Each list is written as one nested element through its ArrayListSerializer, which in
        // turn uses the article or category serializer.
        structure.encodeSerializableElement(descriptor, 0, serializers[0], penaltiesData.articles);
        structure.encodeSerializableElement(descriptor, 1, serializers[1], penaltiesData.categories);
        structure.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // A new array is built on each call, but its entries are the shared instances.
        return new kotlinx.serialization.KSerializer[]{PenaltiesData.childSerializers[0], PenaltiesData.childSerializers[1]};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final PenaltiesData deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder dataCursor = decoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] serializers = PenaltiesData.childSerializers;
        // The flag it returns is ignored, so decoding always goes through the index loop.
        dataCursor.decodeSequentially();
        List articles = null;
        List categories = null;
        boolean reading = true;
        // one bit per decoded element; the model constructor checks that all are present
        int loadingMask = 0;
        while (reading) {
            // A return of -1 ends the loop; 0 and 1 select which list to decode.
            int index = dataCursor.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed to decodeSerializableElement. If an element
                    // repeats, the outcome depends on what the decoder does with it.
                    articles = dataCursor.decodeSerializableElement(serialDescriptor, 0, serializers[0], articles);
                    loadingMask |= 1;
                    break;
                case 1:
                    categories = dataCursor.decodeSerializableElement(serialDescriptor, 1, serializers[1], categories);
                    loadingMask |= 2;
                    break;
                // Any other index aborts the whole decode.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        dataCursor.endStructure(serialDescriptor);
        // Example: input containing only articles gives a mask of 1, and the constructor throws
        // MissingFieldException for "categories".
        return new PenaltiesData(loadingMask, articles, categories);
    }
}
