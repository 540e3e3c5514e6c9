/*
 * Chooses one static check on the text, ellipsis, image, range, range-border or text-template
 * classes according to kind, for a single value or a list. The value switch labels 3, 7 to 10 and
 * 12 to 26; the list switch labels 0 to 2, 4 to 6, 11 and 28. Both switches end in a default, so
 * no kind goes unmatched in either method.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorder;
import com.yandex.div2.DivTextRangeBorderTemplate;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

public final class TextRangeValidators implements ListValidator, ValueValidator {
  // Selects which validator this instance delegates to.
  public final int kind;

  public TextRangeValidators(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean isValid(Object value) {
    // Only kinds 3, 7, 8, 17 and 18 cast to String; every other label here and the default cast to
    // Long.
    switch (kind) {
      case 3: {
        return DivText.n((String) value);
      }
      case 7: {
        return DivText.Ellipsis.e((String) value);
      }
      case 8: {
        return DivText.Ellipsis.a((String) value);
      }
      case 9: {
        return DivText.Image.a((Long) value);
      }
      case 10: {
        return DivText.Image.b((Long) value);
      }
      case 12: {
        return DivText.Range.a((Long) value);
      }
      case 13: {
        return DivText.Range.g((Long) value);
      }
      case 14: {
        return DivText.Range.j((Long) value);
      }
      case 15: {
        return DivText.Range.i((Long) value);
      }
      case 16: {
        return DivText.Range.f((Long) value);
      }
      case 17: {
        return DivText.Range.k((String) value);
      }
      case 18: {
        return DivText.Range.h((String) value);
      }
      case 19: {
        return DivText.Range.d((Long) value);
      }
      case 20: {
        return DivText.Range.l((Long) value);
      }
      case 21: {
        return DivText.Range.e((Long) value);
      }
      case 22: {
        return DivText.Range.c((Long) value);
      }
      case 23: {
        return DivText.Range.b((Long) value);
      }
      case 24: {
        return DivTextRangeBorder.b((Long) value);
      }
      case 25: {
        return DivTextRangeBorder.a((Long) value);
      }
      case 26: {
        return DivTextRangeBorderTemplate.b((Long) value);
      }
      // Kind 27, 29 and up, negatives and the list kinds all reach this Long check; for example
      // kind 28 with a Long value returns DivTextRangeBorderTemplate.a's result.
      default:
        return DivTextRangeBorderTemplate.a((Long) value);
    }
  }

  @Override
  public final boolean isValid(List list) {
    switch (kind) {
      case 0: {
        return DivText.E(list);
      }
      case 1: {
        return DivText.x(list);
      }
      case 2: {
        return DivText.r(list);
      }
      case 4: {
        return DivText.Ellipsis.d(list);
      }
      case 5: {
        return DivText.Ellipsis.b(list);
      }
      case 6: {
        return DivText.Ellipsis.c(list);
      }
      case 11: {
        return DivText.Range.m(list);
      }
      case 28: {
        return DivTextTemplate.a(list);
      }
      // Kind 27 has no list label, so it shares this default with kinds 3, 7 to 10, 12 to 26 and
      // any other number outside the labels.
      default:
        return DivTextTemplate.L(list);
    }
  }
}
