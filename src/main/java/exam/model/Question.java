/*
 * Holds one test question together with its options and per-user state. The content fields (id,
 * ticket, block, number, text, hint, imagePath, rightOption, options) are final. weight,
 * picketOption, hintShown, inFavorites, isExtra and adaptiveWeight are public and mutable so
 * callers can update them. equals, hashCode and toString cover every field, the mutable ones
 * included, so two instances that differ only in state are unequal.
 */
package exam.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class Question {
   public final int id;
   public final int ticket;
   public final int block;
   /**
    * Set from a constructor argument, yet still mutable, and part of both equals and hashCode.
    */
   public int weight;
   public final int number;
   @NotNull
   public final String text;
   @NotNull
   public final String hint;
   @Nullable
   public final String imagePath;
   public final int rightOption;
   @NotNull
   public final List<Option> options;
   @Nullable
   public Integer picketOption;
   public boolean hintShown;
   public boolean inFavorites;
   public boolean isExtra;
   /**
    * Starts at 0.0f, the Java default, because the constructor never sets it. hintShown,
    * inFavorites and isExtra likewise start false.
    */
   public float adaptiveWeight;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof Question)) {
            return false;
         }

         Question other = (Question)object;
         if (this.id != other.id) {
            return false;
         }

         if (this.ticket != other.ticket) {
            return false;
         }

         if (this.block != other.block) {
            return false;
         }

         if (this.weight != other.weight) {
            return false;
         }

         if (this.number != other.number) {
            return false;
         }

         if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.hint, other.hint)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.imagePath, other.imagePath)) {
            return false;
         }

         if (this.rightOption != other.rightOption) {
            return false;
         }

         if (!Intrinsics.areEqual(this.options, other.options)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.picketOption, other.picketOption)) {
            return false;
         }

         if (this.hintShown != other.hintShown) {
            return false;
         }

         if (this.inFavorites != other.inFavorites) {
            return false;
         }

         if (this.isExtra != other.isExtra) {
            return false;
         }

         // Float.compare is used instead of != so that NaN equals NaN and 0.0f is unequal to
         // -0.0f. This matches floatToIntBits in hashCode, so equal objects get equal hashes.
         if (Float.compare(this.adaptiveWeight, other.adaptiveWeight) != 0) {
            return false;
         }
      }

      return true;
   }

   /**
    * Mutable fields feed this hash. A Question placed in a HashSet or used as a HashMap key must
    * not be changed while it is there, or lookups will miss it.
    */
   public final int hashCode() {
      int result = ((((this.id * 31 + this.ticket) * 31 + this.block) * 31 + this.weight) * 31 + this.number) * 31;
      result = (result + this.text.hashCode()) * 31;
      result = (result + this.hint.hashCode()) * 31;
      String imagePath = this.imagePath;
      // A null imagePath adds 0 to the fold, and a null picketOption is treated the same way
      // below.
      result = ((result + (imagePath == null ? 0 : imagePath.hashCode())) * 31 + this.rightOption) * 31;
      result = (result + this.options.hashCode()) * 31;
      Integer picketOption = this.picketOption;
      result = (result + (picketOption != null ? picketOption.hashCode() : 0)) * 31;
      result = (result + (this.hintShown ? 1 : 0)) * 31;
      result = (result + (this.inFavorites ? 1 : 0)) * 31;
      result = (result + (this.isExtra ? 1 : 0)) * 31;

      return Float.floatToIntBits(this.adaptiveWeight) + result;
   }

   @NotNull
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Question(id=");
      sb.append(this.id);
      sb.append(", ticket=");
      sb.append(this.ticket);
      sb.append(", block=");
      sb.append(this.block);
      sb.append(", weight=");
      sb.append(this.weight);
      sb.append(", number=");
      sb.append(this.number);
      sb.append(", text=");
      sb.append(this.text);
      sb.append(", hint=");
      sb.append(this.hint);
      sb.append(", imagePath=");
      sb.append(this.imagePath);
      sb.append(", rightOption=");
      sb.append(this.rightOption);
      sb.append(", options=");
      sb.append(this.options);
      sb.append(", picketOption=");
      sb.append(this.picketOption);
      sb.append(", hintShown=");
      sb.append(this.hintShown);
      sb.append(", inFavorites=");
      sb.append(this.inFavorites);
      sb.append(", isExtra=");
      sb.append(this.isExtra);
      sb.append(", adaptiveWeight=");
      sb.append(this.adaptiveWeight);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Only text and hint are null-checked. imagePath may be null, and options is stored exactly as
    * passed.
    */
   public Question(int id, int ticket, int block, int weight, int number, @NotNull String text, @NotNull String hint, @Nullable String imagePath, int rightOption, @NotNull ArrayList options) {
      super();
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(hint, "hint");
      this.id = id;
      this.ticket = ticket;
      this.block = block;
      this.weight = weight;
      this.number = number;
      this.text = text;
      this.hint = hint;
      this.imagePath = imagePath;
      this.rightOption = rightOption;
      this.options = options;
      this.picketOption = null;
   }
}
