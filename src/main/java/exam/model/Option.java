/*
 * Immutable pair of an int id and non-null text, compared, hashed and printed by both values.
 */
package exam.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Option {
   public final int id;
   @NotNull
   public final String text;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof Option)) {
            return false;
         }

         Option other = (Option)object;
         if (this.id != other.id) {
            return false;
         }

         if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      return this.id * 31 + this.text.hashCode();
   }

   @NotNull
   public final String toString() {
      return "Option(id=" + this.id + ", text=" + this.text + ")";
   }

   /**
    * checkNotNullParameter throws before any field is set when text is null, which lets hashCode
    * call text.hashCode() without a guard.
    */
   public Option(int id, @NotNull String text) {
      super();
      Intrinsics.checkNotNullParameter(text, "text");
      this.id = id;
      this.text = text;
   }
}
