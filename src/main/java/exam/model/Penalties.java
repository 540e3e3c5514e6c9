/*
 * Container of two lists that the constructor creates empty. The fields are final, but the
 * ArrayLists behind them are mutable, so callers fill them through the list references.
 */
package exam.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class Penalties {
   @NotNull
   public final List articles;
   @NotNull
   public final List categories;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof Penalties)) {
            return false;
         }

         Penalties other = (Penalties)object;
         // Intrinsics.areEqual is a null-safe equals, and List.equals compares element by element
         // in order. The same items in a different order make two Penalties unequal.
         if (!Intrinsics.areEqual(this.articles, other.articles)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.categories, other.categories)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      return this.articles.hashCode() * 31 + this.categories.hashCode();
   }

   @NotNull
   public final String toString() {
      return "Penalties(articles=" + this.articles + ", categories=" + this.categories + ")";
   }

   public Penalties() {
      super();
      ArrayList articleList = new ArrayList();
      ArrayList categoryList = new ArrayList();
      this.articles = articleList;
      this.categories = categoryList;
   }
}
