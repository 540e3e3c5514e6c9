/*
 * Holds one sign-recognition question. The id, sign string and optional image suffix come from the
 * constructor, and every instance gets the same fixed title. options starts empty for callers to
 * fill through the list, and pickedId starts null for callers to set. Both take part in equals and
 * hashCode, so the hash changes as the question is filled in and answered.
 */
package exam.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class SignQuestion {
   public final int id;
   @NotNull
   public final String sign;
   @NotNull
   public final String title;
   /**
    * May be null, and hashCode treats null as 0.
    */
   @Nullable
   public final String imagesSuffix;
   /**
    * Starts null. Together with the contents of options, this is the only state that changes after
    * construction.
    */
   @Nullable
   public Integer pickedId;
   @NotNull
   public final List<SignOption> options;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof SignQuestion)) {
            return false;
         }

         SignQuestion other = (SignQuestion)object;
         if (this.id != other.id) {
            return false;
         }

         if (!Intrinsics.areEqual(this.sign, other.sign)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.imagesSuffix, other.imagesSuffix)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.pickedId, other.pickedId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.options, other.options)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      int result = ((this.id * 31 + this.sign.hashCode()) * 31 + this.title.hashCode()) * 31;
      String imagesSuffix = this.imagesSuffix;
      int suffixHash;
      if (imagesSuffix != null) {
         suffixHash = imagesSuffix.hashCode();
      } else {
         suffixHash = 0;
      }

      Integer pickedId = this.pickedId;
      int pickedHash = 0;
      if (pickedId != null) {
         pickedHash = pickedId.hashCode();
      }

      return ((result + suffixHash) * 31 + pickedHash) * 31 + this.options.hashCode();
   }

   @NotNull
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SignQuestion(id=");
      sb.append(this.id);
      sb.append(", sign=");
      sb.append(this.sign);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", imagesSuffix=");
      sb.append(this.imagesSuffix);
      sb.append(", pickedId=");
      sb.append(this.pickedId);
      sb.append(", options=");
      sb.append(this.options);
      sb.append(")");
      return sb.toString();
   }

   public SignQuestion(int id, @NotNull String sign, @Nullable String imagesSuffix) {
      super();
      Intrinsics.checkNotNullParameter(sign, "sign");
      this.id = id;
      this.sign = sign;
      // The title is not a constructor parameter, so every SignQuestion carries the same text.
      this.title = "Какой знак изображен на рисунке?";
      this.imagesSuffix = imagesSuffix;
      // The list is created here and exposed through the final field. Callers add options to it
      // after construction.
      ArrayList optionList = new ArrayList();
      this.pickedId = null;
      this.options = optionList;
   }
}
