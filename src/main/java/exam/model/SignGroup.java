/*
 * Immutable value of an id, a non-null title and a weight, with equality and hashing over all
 * three.
 */
package exam.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SignGroup {
   public final int id;
   @NotNull
   public final String title;
   public final int weight;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof SignGroup)) {
            return false;
         }

         SignGroup other = (SignGroup)object;
         if (this.id != other.id) {
            return false;
         }

         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         }

         if (this.weight != other.weight) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Example: id 2, weight 7 and a title whose hash is h give (62 + h) * 31 + 7.
      return (this.id * 31 + this.title.hashCode()) * 31 + this.weight;
   }

   @NotNull
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SignGroup(id=");
      sb.append(this.id);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", weight=");
      sb.append(this.weight);
      sb.append(")");
      return sb.toString();
   }

   public SignGroup(int id, @NotNull String title, int weight) {
      super();
      // A null title throws here, which lets hashCode call title.hashCode() without a guard.
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
      this.weight = weight;
   }
}
