/*
 * Routes each validation request to a static check on the tabs title-style template or the text
 * model class, chosen by the kind fixed in the constructor. Kinds 0 and 1 go to
 * DivTabsTemplate.TabTitleStyleTemplate and the rest target DivText. Value and list calls use
 * separate switches with disjoint labels, and unlisted kinds fall to each switch's default.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;

import java.util.List;

public final class TabsTextValidators implements ValueValidator, ListValidator {
  // Selects which validator this instance delegates to.
  public final int kind;

  public TabsTextValidators(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean isValid(Object value) {
    // The target method decides the cast: 3, 6, 7, 21 and 22 take a String, 13 and 24 a Double,
    // and the remaining labels and the default a Long.
    switch (kind) {
      case 0: {
        return DivTabsTemplate.TabTitleStyleTemplate.d((Long) value);
      }
      case 1: {
        return DivTabsTemplate.TabTitleStyleTemplate.a((Long) value);
      }
      case 3: {
        return DivText.D((String) value);
      }
      case 4: {
        return DivText.m((Long) value);
      }
      case 5: {
        return DivText.F((Long) value);
      }
      case 6: {
        return DivText.p((String) value);
      }
      case 7: {
        return DivText.w((String) value);
      }
      case 9: {
        return DivText.u((Long) value);
      }
      case 10: {
        return DivText.s((Long) value);
      }
      case 12: {
        return DivText.f((Long) value);
      }
      case 13: {
        return DivText.i((Double) value);
      }
      case 14: {
        return DivText.k((Long) value);
      }
      case 15: {
        return DivText.o((Long) value);
      }
      case 16: {
        return DivText.h((Long) value);
      }
      case 18: {
        return DivText.z((Long) value);
      }
      case 19: {
        return DivText.l((Long) value);
      }
      case 21: {
        return DivText.t((String) value);
      }
      case 22: {
        return DivText.B((String) value);
      }
      case 24: {
        return DivText.a((Double) value);
      }
      case 28: {
        return DivText.v((Long) value);
      }
      // Kind 27, which has no label in either switch, reaches this Long check, as do numbers above
      // 28, negatives and the list kinds.
      default:
        return DivText.b((Long) value);
    }
  }

  @Override
  public final boolean isValid(List list) {
    switch (kind) {
      case 2: {
        return DivText.c(list);
      }
      case 8: {
        return DivText.C(list);
      }
      case 11: {
        return DivText.j(list);
      }
      case 17: {
        return DivText.g(list);
      }
      case 20: {
        return DivText.d(list);
      }
      case 23: {
        return DivText.e(list);
      }
      case 25: {
        return DivText.q(list);
      }
      case 26: {
        return DivText.y(list);
      }
      // Kind 27 arrives here too when a list is passed, so an instance with kind 27 answers both
      // calls through default branches.
      default:
        return DivText.A(list);
    }
  }
}
