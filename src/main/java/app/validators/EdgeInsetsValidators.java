/*
 * Routes validation for one parsed field to a single static check on a div2 model class, chosen by
 * the integer kind fixed at construction. One instance implements both the single-value and the
 * list validator interfaces, so the same object can be handed wherever either is expected.
 * isValid(Object) switches on kind and casts the value to the type its target check takes, while
 * isValid(List) ignores kind entirely.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivExtension;
import com.yandex.div2.DivExtensionTemplate;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCount;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivFixedLengthInputMask;

import java.util.List;

public final class EdgeInsetsValidators implements ValueValidator, ListValidator {
  // Selects which validator this instance delegates to.
  public final int kind;

  /**
   * Any int is accepted without a range check, and since the field is final the chosen route never
   * changes for the life of the instance.
   */
  public EdgeInsetsValidators(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean isValid(Object value) {
    // The cast in each branch must match the runtime type of value; for example kind 9 expects a
    // Double, so passing 5L throws ClassCastException before any check runs.
    switch (kind) {
      case 0: {
        return DivEdgeInsetsTemplate.h((Long) value);
      }
      case 1: {
        return DivEdgeInsetsTemplate.e((Long) value);
      }
      case 2: {
        return DivEdgeInsetsTemplate.j((Long) value);
      }
      case 3: {
        return DivEdgeInsetsTemplate.l((Long) value);
      }
      case 4: {
        return DivEdgeInsetsTemplate.i((Long) value);
      }
      case 5: {
        return DivExtension.a((String) value);
      }
      case 6: {
        return DivExtension.b((String) value);
      }
      case 7: {
        return DivExtensionTemplate.b((String) value);
      }
      case 8: {
        return DivExtensionTemplate.a((String) value);
      }
      case 9: {
        return DivFadeTransition.c((Double) value);
      }
      case 10: {
        return DivFadeTransition.e((Double) value);
      }
      // Kinds 11 through 14 use the same DivFadeTransition class as 9 and 10 but take a Long
      // instead of a Double, so a Double sent here fails the cast.
      case 11: {
        return DivFadeTransition.d((Long) value);
      }
      case 12: {
        return DivFadeTransition.b((Long) value);
      }
      case 13: {
        return DivFadeTransition.a((Long) value);
      }
      case 14: {
        return DivFadeTransition.f((Long) value);
      }
      case 15: {
        return DivFadeTransitionTemplate.e((Double) value);
      }
      case 16: {
        return DivFadeTransitionTemplate.d((Double) value);
      }
      case 17: {
        return DivFadeTransitionTemplate.c((Long) value);
      }
      case 18: {
        return DivFadeTransitionTemplate.f((Long) value);
      }
      case 19: {
        return DivFadeTransitionTemplate.b((Long) value);
      }
      case 20: {
        return DivFadeTransitionTemplate.a((Long) value);
      }
      case 21: {
        return DivFixedCount.b((Long) value);
      }
      case 22: {
        return DivFixedCount.a((Long) value);
      }
      case 23: {
        return DivFixedCountTemplate.b((Long) value);
      }
      case 24: {
        return DivFixedCountTemplate.a((Long) value);
      }
      case 25: {
        return DivFixedLengthInputMask.d((String) value);
      }
      case 26: {
        return DivFixedLengthInputMask.a((String) value);
      }
      case 28: {
        return DivFixedLengthInputMask.c((String) value);
      }
      // Kind 27 has no case, so it lands here together with 29 and above, negatives and any other
      // unlisted number, and the value must be a String.
      default:
        return DivFixedLengthInputMask.e((String) value);
    }
  }

  @Override
  public final boolean isValid(List list) {
    // Every kind gives the same result here, because this method never consults kind.
    return DivFixedLengthInputMask.b(list);
  }
}
