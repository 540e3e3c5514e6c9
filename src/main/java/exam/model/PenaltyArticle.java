/*
 * Immutable value of three non-null strings and two ints, with equality, hashing and printing over
 * all five fields.
 */
package exam.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PenaltyArticle {
   @NotNull
   public final String article;
   @NotNull
   public final String title;
   @NotNull
   public final String penalty;
   /**
    * category and order are plain ints, and nothing in this class checks their range.
    */
   public final int category;
   public final int order;

   /**
    * Strings are compared with Intrinsics.areEqual, a null-safe equals, and ints with !=. The
    * first mismatch returns false.
    */
   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof PenaltyArticle)) {
            return false;
         }

         PenaltyArticle other = (PenaltyArticle)object;
         if (!Intrinsics.areEqual(this.article, other.article)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.penalty, other.penalty)) {
            return false;
         }

         if (this.category != other.category) {
            return false;
         }

         if (this.order != other.order) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31. Reordering the terms would
      // change the hash values, but equality stays correct as long as equals compares the same
      // fields.
      return (((this.article.hashCode() * 31 + this.title.hashCode()) * 31 + this.penalty.hashCode()) * 31 + this.category) * 31 + this.order;
   }

   @NotNull
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("PenaltyArticle(article=");
      sb.append(this.article);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", penalty=");
      sb.append(this.penalty);
      sb.append(", category=");
      sb.append(this.category);
      sb.append(", order=");
      sb.append(this.order);
      sb.append(")");
      return sb.toString();
   }

   /**
    * All three null checks run before any assignment, so a null string throws and no half-built
    * object escapes. The unguarded .hashCode() calls in hashCode rely on this.
    */
   public PenaltyArticle(@NotNull String article, @NotNull String title, @NotNull String penalty, int category, int order) {
      super();
      Intrinsics.checkNotNullParameter(article, "article");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(penalty, "penalty");
      this.article = article;
      this.title = title;
      this.penalty = penalty;
      this.category = category;
      this.order = order;
   }
}
