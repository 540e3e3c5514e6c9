/*
 * Maps kind to one static check on the text template class, with a String, Long or Double cast for
 * single values and an untyped list for lists. The two switches keep disjoint labels: values use 3
 * to 8, 12, 13, 16 to 20, 23, 24 and 27, lists use 0 to 2, 9 to 11, 14, 15, 21, 22, 25 and 26.
 * Kind 28 and any other unlabelled number reach the default of whichever method is called.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

public final class TextTemplateValidators implements ListValidator, ValueValidator {
  // Selects which validator this instance delegates to.
  public final int kind;

  /**
   * Stored as given, with no range check, so an unlabelled kind picks a default branch rather than
   * failing here.
   */
  public TextTemplateValidators(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean isValid(Object value) {
    // The casts follow the target: 3, 4, 7, 8, 27 and the default take a String, 20 takes a
    // Double, and the other labels a Long; for example kind 20 with 1.5 passes the Double on,
    // while kind 20 with 1L throws ClassCastException.
    switch (kind) {
      case 3: {
        return DivTextTemplate.y((String) value);
      }
      case 4: {
        return DivTextTemplate.q((String) value);
      }
      case 5: {
        return DivTextTemplate.k((Long) value);
      }
      case 6: {
        return DivTextTemplate.c((Long) value);
      }
      case 7: {
        return DivTextTemplate.N((String) value);
      }
      case 8: {
        return DivTextTemplate.f((String) value);
      }
      case 12: {
        return DivTextTemplate.C((Long) value);
      }
      case 13: {
        return DivTextTemplate.s((Long) value);
      }
      case 16: {
        return DivTextTemplate.g((Long) value);
      }
      case 17: {
        return DivTextTemplate.P((Long) value);
      }
      case 18: {
        return DivTextTemplate.m((Long) value);
      }
      case 19: {
        return DivTextTemplate.d((Long) value);
      }
      case 20: {
        return DivTextTemplate.B((Double) value);
      }
      case 23: {
        return DivTextTemplate.n((Long) value);
      }
      case 24: {
        return DivTextTemplate.w((Long) value);
      }
      case 27: {
        return DivTextTemplate.M((String) value);
      }
      default:
        return DivTextTemplate.E((String) value);
    }
  }

  @Override
  public final boolean isValid(List list) {
    switch (kind) {
      case 0: {
        return DivTextTemplate.l(list);
      }
      case 1: {
        return DivTextTemplate.D(list);
      }
      case 2: {
        return DivTextTemplate.K(list);
      }
      case 9: {
        return DivTextTemplate.p(list);
      }
      case 10: {
        return DivTextTemplate.x(list);
      }
      case 11: {
        return DivTextTemplate.h(list);
      }
      case 14: {
        return DivTextTemplate.i(list);
      }
      case 15: {
        return DivTextTemplate.b(list);
      }
      case 21: {
        return DivTextTemplate.A(list);
      }
      case 22: {
        return DivTextTemplate.r(list);
      }
      case 25: {
        return DivTextTemplate.j(list);
      }
      case 26: {
        return DivTextTemplate.O(list);
      }
      // Kind 28 lands here, together with numbers above 28, negatives and every value-only kind.
      default:
        return DivTextTemplate.e(list);
    }
  }
}
