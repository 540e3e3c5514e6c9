/*
 * Container of two lists that start empty and are filled by callers. Equality and the hash follow
 * the list contents, in order.
 */
package exam.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class Signs {
   /**
    * final fixes only the reference; the ArrayList itself stays mutable.
    */
   @NotNull
   public final List<Sign> signs;
   @NotNull
   public final List<SignGroup> groups;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof Signs)) {
            return false;
         }

         Signs other = (Signs)object;
         // List.equals is order-sensitive, so the same signs in a different order make two Signs
         // unequal.
         if (!Intrinsics.areEqual(this.signs, other.signs)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.groups, other.groups)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      return this.signs.hashCode() * 31 + this.groups.hashCode();
   }

   @NotNull
   public final String toString() {
      return "Signs(signs=" + this.signs + ", groups=" + this.groups + ")";
   }

   public Signs() {
      super();
      ArrayList signList = new ArrayList();
      ArrayList groupList = new ArrayList();
      this.signs = signList;
      this.groups = groupList;
   }
}
