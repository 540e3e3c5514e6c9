/*
 * Selects one static check on the text template and its ellipsis, image and range templates
 * according to the kind given at construction. The value switch labels 1, 8, 9, 18 to 21, 23 to 26
 * and 28; the list switch labels 0, 2 to 7, 10 to 17 and 22. Each method ends in a default that
 * takes every other kind, and both defaults go to RangeTemplate.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

public final class TextTemplateRangeValidators implements ListValidator, ValueValidator {
  // Selects which validator this instance delegates to.
  public final int kind;

  public TextTemplateRangeValidators(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean isValid(Object value) {
    // Kind 1 is the only Double here and 18 and 19 the only Strings; all other labels and the
    // default cast to Long.
    switch (kind) {
      case 1: {
        return DivTextTemplate.J((Double) value);
      }
      case 8: {
        return DivTextTemplate.F((Long) value);
      }
      case 9: {
        return DivTextTemplate.z((Long) value);
      }
      case 18: {
        return DivTextTemplate.EllipsisTemplate.d((String) value);
      }
      case 19: {
        return DivTextTemplate.EllipsisTemplate.b((String) value);
      }
      case 20: {
        return DivTextTemplate.ImageTemplate.a((Long) value);
      }
      case 21: {
        return DivTextTemplate.ImageTemplate.b((Long) value);
      }
      case 23: {
        return DivTextTemplate.RangeTemplate.b((Long) value);
      }
      case 24: {
        return DivTextTemplate.RangeTemplate.i((Long) value);
      }
      case 25: {
        return DivTextTemplate.RangeTemplate.m((Long) value);
      }
      case 26: {
        return DivTextTemplate.RangeTemplate.d((Long) value);
      }
      case 28: {
        return DivTextTemplate.RangeTemplate.e((Long) value);
      }
      // Kind 27 has no label in either switch, so a value call with kind 27 comes here, as do
      // numbers above 28, negatives and list-only kinds like 22.
      default:
        return DivTextTemplate.RangeTemplate.c((Long) value);
    }
  }

  @Override
  public final boolean isValid(List list) {
    switch (kind) {
      case 0: {
        return DivTextTemplate.v(list);
      }
      case 2: {
        return DivTextTemplate.o(list);
      }
      case 3: {
        return DivTextTemplate.t(list);
      }
      case 4: {
        return DivTextTemplate.G(list);
      }
      case 5: {
        return DivTextTemplate.u(list);
      }
      case 6: {
        return DivTextTemplate.Q(list);
      }
      case 7: {
        return DivTextTemplate.I(list);
      }
      case 10: {
        return DivTextTemplate.R(list);
      }
      case 11: {
        return DivTextTemplate.H(list);
      }
      case 12: {
        return DivTextTemplate.EllipsisTemplate.g(list);
      }
      case 13: {
        return DivTextTemplate.EllipsisTemplate.c(list);
      }
      case 14: {
        return DivTextTemplate.EllipsisTemplate.e(list);
      }
      case 15: {
        return DivTextTemplate.EllipsisTemplate.h(list);
      }
      case 16: {
        return DivTextTemplate.EllipsisTemplate.f(list);
      }
      case 17: {
        return DivTextTemplate.EllipsisTemplate.a(list);
      }
      case 22: {
        return DivTextTemplate.RangeTemplate.n(list);
      }
      // Reached by 27 as well as by the value-only kinds; for example kind 1 with a list returns
      // the RangeTemplate list check's result rather than running any Double check.
      default:
        return DivTextTemplate.RangeTemplate.l(list);
    }
  }
}
