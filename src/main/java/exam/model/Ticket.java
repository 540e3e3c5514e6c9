/*
 * Per-ticket tally: a fixed number plus question and right-answer counters that start at zero and
 * are updated by callers.
 */
package exam.model;

public final class Ticket {
   public final int number;
   /**
    * Mutable and part of equals and hashCode, so two tickets with the same number but different
    * counts are unequal.
    */
   public int questionsCount;
   public int rightAnswersCount;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof Ticket)) {
            return false;
         }

         Ticket other = (Ticket)object;
         if (this.number != other.number) {
            return false;
         }

         if (this.questionsCount != other.questionsCount) {
            return false;
         }

         if (this.rightAnswersCount != other.rightAnswersCount) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Example: number 3 with 20 questions and 18 right answers gives (93 + 20) * 31 + 18 = 3521.
      return (this.number * 31 + this.questionsCount) * 31 + this.rightAnswersCount;
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Ticket(number=");
      sb.append(this.number);
      sb.append(", questionsCount=");
      sb.append(this.questionsCount);
      sb.append(", rightAnswersCount=");
      sb.append(this.rightAnswersCount);
      sb.append(")");
      return sb.toString();
   }

   public Ticket(int number) {
      this.number = number;
      this.questionsCount = 0;
      this.rightAnswersCount = 0;
   }
}
