/*
 * Immutable value of an id, a non-null title and an order number, compared and hashed over all
 * three.
 */
package exam.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PenaltyCategory {
   public final int id;
   @NotNull
   public final String title;
   public final int order;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof PenaltyCategory)) {
            return false;
         }

         PenaltyCategory other = (PenaltyCategory)object;
         if (this.id != other.id) {
            return false;
         }

         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         }

         if (this.order != other.order) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Example: id 1, a title whose hash is h, and order 2 give (31 + h) * 31 + 2.
      return (this.id * 31 + this.title.hashCode()) * 31 + this.order;
   }

   @NotNull
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("PenaltyCategory(id=");
      sb.append(this.id);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", order=");
      sb.append(this.order);
      sb.append(")");
      return sb.toString();
   }

   public PenaltyCategory(int id, @NotNull String title, int order) {
      super();
      // Rejects a null title up front, so hashCode can call title.hashCode() without a null check.
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
      this.order = order;
   }
}
