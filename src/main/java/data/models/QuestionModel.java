/*
 * Immutable question record whose constructor takes a presence bit mask from decoding and checks
 * each bit against its field, throwing MissingFieldException for required ones. Element i of the
 * serial layout maps to bit 1 << i, from id at bit 1 up to topics at bit 1024. childSerializers
 * lines up with the same indices. equals, hashCode and toString cover all eleven fields in that
 * same order, so instances behave as values in collections and comparisons.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestionModel {
    // Element serializers by field index; null where no extra serializer is needed.
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null,
            new kotlinx.serialization.internal.ArrayListSerializer(OptionModelSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer(TopicModelSerializer.INSTANCE)};
    public final int blockNumber;
    public final int cat;
    /**
     * hint and imagePath are the only fields that may stay null, because their bits 64 and 128 are
     * optional in the constructor.
     */
    public final String hint;
    public final int id;
    public final String imagePath;
    public final int number;
    /**
     * Decoded with the list serializer at childSerializers[9]; the field is required, so a missing
     * key throws rather than leaving it null.
     */
    public final List<OptionModel> options;
    public final int rightOption;
    public final String text;
    public final int ticketNumber;
    /**
     * Uses the list serializer at childSerializers[10], and is required like options.
     */
    public final List<TopicModel> topics;

    // Each bit of seen marks a field that was present in the decoded input.
    public QuestionModel(int seen, int id, int ticketNumber, int number, int blockNumber, int cat, String text, String hint, String imagePath, int rightOption, List options, List<TopicModel> topics) {
        // Checks run in element order, so when several required bits are missing the exception
        // names the lowest one; for example seen = 0 reports id.
        if (1 != (seen & 1)) {
            throw new kotlinx.serialization.MissingFieldException("id");
        }
        this.id = id;
        if (2 != (seen & 2)) {
            throw new kotlinx.serialization.MissingFieldException("ticketNumber");
        }
        this.ticketNumber = ticketNumber;
        if (4 != (seen & 4)) {
            throw new kotlinx.serialization.MissingFieldException("number");
        }
        this.number = number;
        if (8 != (seen & 8)) {
            throw new kotlinx.serialization.MissingFieldException("blockNumber");
        }
        this.blockNumber = blockNumber;
        if (16 != (seen & 16)) {
            throw new kotlinx.serialization.MissingFieldException("cat");
        }
        this.cat = cat;
        if (32 != (seen & 32)) {
            throw new kotlinx.serialization.MissingFieldException("text");
        }
        this.text = text;
        // A clear bit 64 stores null instead of throwing; for example seen = 1855 (all eleven
        // bits, 2047, minus 64 and 128) builds a model with both hint and imagePath null.
        if ((seen & 64) == 0) {
            this.hint = null;
        } else {
            this.hint = hint;
        }
        if ((seen & 128) == 0) {
            this.imagePath = null;
        } else {
            this.imagePath = imagePath;
        }
        if (256 != (seen & 256)) {
            throw new kotlinx.serialization.MissingFieldException("rightOption");
        }
        this.rightOption = rightOption;
        if (512 != (seen & 512)) {
            throw new kotlinx.serialization.MissingFieldException("options");
        }
        this.options = options;
        if (1024 != (seen & 1024)) {
            throw new kotlinx.serialization.MissingFieldException("topics");
        }
        this.topics = topics;
    }

    /**
     * Primitive fields are compared before reference fields, and the first mismatch returns false
     * at once.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionModel)) {
            return false;
        }
        QuestionModel questionModel = (QuestionModel) other;
        if (this.id != questionModel.id) {
            return false;
        }
        if (this.ticketNumber != questionModel.ticketNumber) {
            return false;
        }
        if (this.number != questionModel.number) {
            return false;
        }
        if (this.blockNumber != questionModel.blockNumber) {
            return false;
        }
        if (this.cat != questionModel.cat) {
            return false;
        }
        // Comparison through Intrinsics.areEqual is used for text, hint, imagePath, options and topics, so two
        // nulls compare equal here.
        if (!Intrinsics.areEqual(this.text, questionModel.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, questionModel.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, questionModel.imagePath)) {
            return false;
        }
        if (this.rightOption != questionModel.rightOption) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, questionModel.options)) {
            return false;
        }
        return Intrinsics.areEqual(this.topics, questionModel.topics);
    }

    public int hashCode() {
        // A 31-multiplier fold over the fields in serial order, with int overflow simply wrapping;
        // with id = 1 and the other four ints 0, the prefix before text is added is 31^5 =
        // 28629151.
        int hash = (((((((((this.id * 31) + this.ticketNumber) * 31) + this.number) * 31) + this.blockNumber) * 31) + this.cat) * 31 + this.text.hashCode()) * 31;
        String hint = this.hint;
        // A null hint or imagePath adds 0, which is consistent with equals treating two nulls as
        // equal.
        int hashWithHint = (hash + (hint == null ? 0 : hint.hashCode())) * 31;
        String imagePath = this.imagePath;
        // topics is added last, with no trailing multiply, which closes the fold.
        return this.topics.hashCode() + ((((hashWithHint + (imagePath != null ? imagePath.hashCode() : 0)) * 31) + this.rightOption) * 31 + this.options.hashCode()) * 31;
    }

    public String toString() {
        // The labels ticket, block and category differ from the field names ticketNumber,
        // blockNumber and cat, so anything reading this text must not expect the field names.
        return "QuestionModel(id=" + this.id + ", ticket=" + this.ticketNumber + ", number=" + this.number + ", block=" + this.blockNumber + ", category=" + this.cat + ", text=" + this.text + ", hint=" + this.hint + ", imagePath=" + this.imagePath + ", rightOption=" + this.rightOption + ", options=" + this.options + ", topics=" + this.topics + ")";
    }
}
