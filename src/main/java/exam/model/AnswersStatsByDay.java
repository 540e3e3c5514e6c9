/*
 * Holds a tally of right and wrong answers for one timestamp. The timestamp is fixed at
 * construction, while both counters start at zero and are public and mutable so callers can
 * increment them.
 */
package exam.model;

public final class AnswersStatsByDay {
   public final int timestampSec;
   /**
    * rightCount and wrongCount are part of equals and hashCode, so changing them changes the hash.
    * Don't mutate an instance while it is in a hash-based set or used as a map key.
    */
   public int rightCount;
   public int wrongCount;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof AnswersStatsByDay)) {
            return false;
         }

         AnswersStatsByDay other = (AnswersStatsByDay)object;
         if (this.timestampSec != other.timestampSec) {
            return false;
         }

         if (this.rightCount != other.rightCount) {
            return false;
         }

         if (this.wrongCount != other.wrongCount) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Example: timestampSec 0, rightCount 2 and wrongCount 1 hash to (0 + 2) * 31 + 1 = 63.
      return (this.timestampSec * 31 + this.rightCount) * 31 + this.wrongCount;
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("AnswersStatsByDay(timestampSec=");
      sb.append(this.timestampSec);
      sb.append(", rightCount=");
      sb.append(this.rightCount);
      sb.append(", wrongCount=");
      sb.append(this.wrongCount);
      sb.append(")");
      return sb.toString();
   }

   public AnswersStatsByDay(int timestampSec) {
      this.timestampSec = timestampSec;
      this.rightCount = 0;
      this.wrongCount = 0;
   }
}
