/*
 * Holds one topic. The id, weight and non-null title are fixed at construction, the counters start
 * at zero and are updated by callers, and the list of SubTopic entries comes from the caller.
 * equals and hashCode include the counters and the contents of the subtopic list, so the hash
 * changes whenever a counter, or any nested SubTopic counter, changes.
 */
package exam.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class Topic {
   public final int id;
   public final int weight;
   @NotNull
   public final String title;
   public int questionsCount;
   public int rightAnswersCount;
   /**
    * The ArrayList passed in is stored by reference. Adding to it, or changing a SubTopic inside
    * it, changes this Topic's equality and hash.
    */
   @NotNull
   public final List<SubTopic> subTopics;

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof Topic)) {
            return false;
         }

         Topic other = (Topic)object;
         if (this.id != other.id) {
            return false;
         }

         if (this.weight != other.weight) {
            return false;
         }

         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         }

         if (this.questionsCount != other.questionsCount) {
            return false;
         }

         if (this.rightAnswersCount != other.rightAnswersCount) {
            return false;
         }

         // Compares the subtopics element by element in order, calling SubTopic.equals on each
         // pair.
         if (!Intrinsics.areEqual(this.subTopics, other.subTopics)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      return ((((this.id * 31 + this.weight) * 31 + this.title.hashCode()) * 31 + this.questionsCount) * 31 + this.rightAnswersCount) * 31 + this.subTopics.hashCode();
   }

   @NotNull
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Topic(id=");
      sb.append(this.id);
      sb.append(", weight=");
      sb.append(this.weight);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", questionsCount=");
      sb.append(this.questionsCount);
      sb.append(", rightAnswersCount=");
      sb.append(this.rightAnswersCount);
      sb.append(", subTopics=");
      sb.append(this.subTopics);
      sb.append(")");
      return sb.toString();
   }

   public Topic(int id, int weight, @NotNull String title, @NotNull ArrayList subTopics) {
      super();
      // Only title is null-checked; subTopics is stored exactly as passed.
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.weight = weight;
      this.title = title;
      this.questionsCount = 0;
      this.rightAnswersCount = 0;
      this.subTopics = subTopics;
   }
}
