/*
 * Immutable answer choice held in a SignQuestion's option list: an id plus two non-null strings,
 * compared and hashed by all three.
 */
package exam.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SignOption {
   public final int id;
   @NotNull
   public final String sign;
   @NotNull
   public final String title;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof SignOption)) {
            return false;
         }

         SignOption other = (SignOption)object;
         if (this.id != other.id) {
            return false;
         }

         if (!Intrinsics.areEqual(this.sign, other.sign)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // The id is folded first, then sign, then title. Two options whose hashes collide are still
      // told apart by equals.
      return (this.id * 31 + this.sign.hashCode()) * 31 + this.title.hashCode();
   }

   @NotNull
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SignOption(id=");
      sb.append(this.id);
      sb.append(", sign=");
      sb.append(this.sign);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(")");
      return sb.toString();
   }

   public SignOption(int id, @NotNull String sign, @NotNull String title) {
      super();
      // Both strings are checked before any field is assigned, so a null one throws and no
      // instance is created.
      Intrinsics.checkNotNullParameter(sign, "sign");
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.sign = sign;
      this.title = title;
   }
}
