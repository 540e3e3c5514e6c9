/*
 * Holds the counts for one subtopic. parentId, weight and offset are fixed at construction, while
 * questionsCount and rightAnswersCount are public, mutable and start at zero. The class has no
 * title field, so equals, hashCode and toString each use a constant where a title would go.
 */
package exam.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SubTopic {
   public final int parentId;
   public final int weight;
   /**
    * Both counters take part in equals and hashCode, so updating them changes the hash of an
    * instance already stored in a hash-based collection.
    */
   public int questionsCount;
   public int rightAnswersCount;
   public final int offset;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof SubTopic)) {
            return false;
         }

         SubTopic other = (SubTopic)object;
         if (this.parentId != other.parentId) {
            return false;
         }

         if (this.weight != other.weight) {
            return false;
         }

         // the title is always null
         if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
         }

         if (this.questionsCount != other.questionsCount) {
            return false;
         }

         if (this.rightAnswersCount != other.rightAnswersCount) {
            return false;
         }

         if (this.offset != other.offset) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // A fixed 0 is folded in after weight. For example, parentId 1 and weight 2 give ((31 + 2) *
      // 31 + 0) = 1023 before the counters and offset are added.
      return ((((this.parentId * 31 + this.weight) * 31 + 0) * 31 + this.questionsCount) * 31 + this.rightAnswersCount) * 31 + this.offset;
   }

   @NotNull
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SubTopic(parentId=");
      sb.append(this.parentId);
      sb.append(", weight=");
      sb.append(this.weight);
      sb.append(", title=");
      // The title is always printed as the literal text null.
      sb.append("null");
      sb.append(", questionsCount=");
      sb.append(this.questionsCount);
      sb.append(", rightAnswersCount=");
      sb.append(this.rightAnswersCount);
      sb.append(", offset=");
      sb.append(this.offset);
      sb.append(")");
      return sb.toString();
   }

   public SubTopic(int parentId, int weight, int offset) {
      super();
      this.parentId = parentId;
      this.weight = weight;
      this.questionsCount = 0;
      this.rightAnswersCount = 0;
      this.offset = offset;
   }
}
