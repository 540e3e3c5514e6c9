/*
 * Immutable triple of int counts named common, good and excellent, compared, hashed and printed by
 * value.
 */
package exam.model;

public final class QuestionKnowledge {
   public final int common;
   public final int good;
   public final int excellent;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof QuestionKnowledge)) {
            return false;
         }

         QuestionKnowledge other = (QuestionKnowledge)object;
         if (this.common != other.common) {
            return false;
         }

         if (this.good != other.good) {
            return false;
         }

         if (this.excellent != other.excellent) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // The order of the terms matters: (1, 2, 3) gives (1 * 31 + 2) * 31 + 3 = 1026, while (3, 2,
      // 1) gives 95 * 31 + 1 = 2946.
      return (this.common * 31 + this.good) * 31 + this.excellent;
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("QuestionKnowledge(common=");
      sb.append(this.common);
      sb.append(", good=");
      sb.append(this.good);
      sb.append(", excellent=");
      sb.append(this.excellent);
      sb.append(")");
      return sb.toString();
   }

   public QuestionKnowledge(int common, int good, int excellent) {
      this.common = common;
      this.good = good;
      this.excellent = excellent;
   }
}
