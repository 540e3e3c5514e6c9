/*
 * Immutable description of one sign: an id, an optional group number, three non-null strings and
 * two ints. The group may be null, so equals compares it with a null-safe check and hashCode maps
 * null to 0. Every other reference field must be present, and the constructor enforces this.
 */
package exam.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Sign {
   public final int id;
   @Nullable
   public final Integer group;
   @NotNull
   public final String sign;
   @NotNull
   public final String title;
   @NotNull
   public final String description;
   /**
    * imagesCount and weight are plain ints, with no range check here.
    */
   public final int imagesCount;
   public final int weight;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof Sign)) {
            return false;
         }

         Sign other = (Sign)object;
         if (this.id != other.id) {
            return false;
         }

         if (!Intrinsics.areEqual(this.group, other.group)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.sign, other.sign)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
         }

         if (this.imagesCount != other.imagesCount) {
            return false;
         }

         if (this.weight != other.weight) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      int result = this.id * 31;
      // A null group contributes 0, the same as group value 0, because Integer.hashCode of 0 is 0.
      // The two cases share this partial hash, but equals still tells them apart.
      Integer group = this.group;
      int groupHash;
      if (group != null) {
         groupHash = group.hashCode();
      } else {
         groupHash = 0;
      }

      return (((((result + groupHash) * 31 + this.sign.hashCode()) * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + this.imagesCount)
         * 31
         + this.weight;
   }

   @NotNull
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Sign(id=");
      sb.append(this.id);
      sb.append(", group=");
      sb.append(this.group);
      sb.append(", sign=");
      sb.append(this.sign);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", description=");
      sb.append(this.description);
      sb.append(", imagesCount=");
      sb.append(this.imagesCount);
      sb.append(", weight=");
      sb.append(this.weight);
      sb.append(")");
      return sb.toString();
   }

   /**
    * The three string checks throw before any assignment. group is accepted as null.
    */
   public Sign(int id, @Nullable Integer group, @NotNull String sign, @NotNull String title, @NotNull String description, int imagesCount, int weight) {
      super();
      Intrinsics.checkNotNullParameter(sign, "sign");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      this.id = id;
      this.group = group;
      this.sign = sign;
      this.title = title;
      this.description = description;
      this.imagesCount = imagesCount;
      this.weight = weight;
   }
}
