/*
 * Maps an integer kind to one static validation check on the fixed-length-mask, fixed-size and
 * focus model classes, for single values and for lists. The value method and the list method each
 * switch on the same kind, and their explicit labels do not overlap: 6, 7, 18 and 19 appear only
 * in the list switch, and the value switch has no label for 20 either. A kind outside a method's
 * labels falls to that method's default branch.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivFixedSizeTemplate;
import com.yandex.div2.DivFocus;

import java.util.List;

public final class FocusMaskValidators implements ValueValidator, ListValidator {
  // Selects which validator this instance delegates to.
  public final int kind;

  /**
   * No check on kind happens here; an out-of-range number simply picks each method's default
   * branch later.
   */
  public FocusMaskValidators(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean isValid(Object value) {
    switch (kind) {
      // Cases 0 to 13 all take a String, and 14 to 17 take a Long; a value of the other type
      // throws ClassCastException at the cast.
      case 0: {
        return DivFixedLengthInputMask.PatternElement.d((String) value);
      }
      case 1: {
        return DivFixedLengthInputMask.PatternElement.c((String) value);
      }
      case 2: {
        return DivFixedLengthInputMask.PatternElement.a((String) value);
      }
      case 3: {
        return DivFixedLengthInputMask.PatternElement.b((String) value);
      }
      case 4: {
        return DivFixedLengthInputMaskTemplate.e((String) value);
      }
      case 5: {
        return DivFixedLengthInputMaskTemplate.c((String) value);
      }
      case 8: {
        return DivFixedLengthInputMaskTemplate.b((String) value);
      }
      case 9: {
        return DivFixedLengthInputMaskTemplate.f((String) value);
      }
      case 10: {
        return DivFixedLengthInputMaskTemplate.PatternElementTemplate.c((String) value);
      }
      case 11: {
        return DivFixedLengthInputMaskTemplate.PatternElementTemplate.a((String) value);
      }
      case 12: {
        return DivFixedLengthInputMaskTemplate.PatternElementTemplate.b((String) value);
      }
      case 13: {
        return DivFixedLengthInputMaskTemplate.PatternElementTemplate.d((String) value);
      }
      case 14: {
        return DivFixedSize.a((Long) value);
      }
      case 15: {
        return DivFixedSize.b((Long) value);
      }
      case 16: {
        return DivFixedSizeTemplate.b((Long) value);
      }
      case 17: {
        return DivFixedSizeTemplate.a((Long) value);
      }
      // Kinds 21 to 28 and the default all call into DivFocus.NextFocusIds with a String,
      // differing only in which static method runs.
      case 21: {
        return DivFocus.NextFocusIds.c((String) value);
      }
      case 22: {
        return DivFocus.NextFocusIds.d((String) value);
      }
      case 23: {
        return DivFocus.NextFocusIds.i((String) value);
      }
      case 24: {
        return DivFocus.NextFocusIds.f((String) value);
      }
      case 25: {
        return DivFocus.NextFocusIds.b((String) value);
      }
      case 26: {
        return DivFocus.NextFocusIds.e((String) value);
      }
      case 27: {
        return DivFocus.NextFocusIds.a((String) value);
      }
      case 28: {
        return DivFocus.NextFocusIds.g((String) value);
      }
      // Reached by 29 and above, negatives, and also by the list kinds 6, 7 and 18 to 20, since
      // they have no case in this switch.
      default:
        return DivFocus.NextFocusIds.j((String) value);
    }
  }

  @Override
  public final boolean isValid(List list) {
    switch (kind) {
      case 6: {
        return DivFixedLengthInputMaskTemplate.a(list);
      }
      case 7: {
        return DivFixedLengthInputMaskTemplate.d(list);
      }
      case 18: {
        return DivFocus.c(list);
      }
      case 19: {
        return DivFocus.a(list);
      }
      // Kind 20 has no label here, so it lands in this default with every other unlisted kind; for
      // instance kind 3 sent to this method returns DivFocus.b(list).
      default:
        return DivFocus.b(list);
    }
  }
}
