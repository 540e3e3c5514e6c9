/*
 * Immutable record of one answer: five final fields set once by the constructor, with value-based
 * equals, hashCode and toString, so two answers with the same field values are interchangeable in
 * sets and maps.
 */
package exam.model;

public final class Answer {
   public final int questionId;
   public final int answeredAt;
   public final int scenario;
   public final int optionId;
   public final boolean isRight;

   /**
    * Returns true at once for the same instance. Otherwise the argument must be an Answer (null
    * fails the instanceof test), and all five fields are compared, stopping at the first
    * difference.
    */
   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof Answer)) {
            return false;
         }

         Answer other = (Answer)object;
         if (this.questionId != other.questionId) {
            return false;
         }

         if (this.answeredAt != other.answeredAt) {
            return false;
         }

         if (this.scenario != other.scenario) {
            return false;
         }

         if (this.optionId != other.optionId) {
            return false;
         }

         if (this.isRight != other.isRight) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Folds the int fields with multiplier 31, then adds isRight last as 1 or 0. For (1, 2, 3,
      // 4, true) the steps give 1026, then 31810, then 986111. Int overflow wraps silently, which
      // does no harm to a hash.
      int result = ((this.questionId * 31 + this.answeredAt) * 31 + this.scenario) * 31 + this.optionId;
      int isRightHash = this.isRight ? 1 : 0;

      return isRightHash + result * 31;
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Answer(questionId=");
      sb.append(this.questionId);
      sb.append(", answeredAt=");
      sb.append(this.answeredAt);
      sb.append(", scenario=");
      sb.append(this.scenario);
      sb.append(", optionId=");
      sb.append(this.optionId);
      sb.append(", isRight=");
      sb.append(this.isRight);
      sb.append(")");
      return sb.toString();
   }

   public Answer(int questionId, int answeredAt, int scenario, int optionId, boolean isRight) {
      this.questionId = questionId;
      this.answeredAt = answeredAt;
      this.scenario = scenario;
      this.optionId = optionId;
      this.isRight = isRight;
   }
}
