/*
 * Dispatches validation for focus, focus-template and gallery fields to one static check chosen by
 * the kind passed in the constructor. Single values go through a switch that casts to String, Long
 * or Double per branch; lists go through a separate switch whose explicit labels (1 to 6, 19, 20,
 * 25) are exactly the ones the value switch leaves out of its cases below 28. Each switch has a
 * default that takes every kind it does not list.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;

import java.util.List;

public final class GalleryFocusValidators implements ValueValidator, ListValidator {
  // Selects which validator this instance delegates to.
  public final int kind;

  /**
   * Kind is stored without a range check and cannot change afterward, so one instance always
   * follows the same branch of whichever method is called.
   */
  public GalleryFocusValidators(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean isValid(Object value) {
    switch (kind) {
      case 0: {
        return DivFocus.NextFocusIds.h((String) value);
      }
      case 7: {
        return DivFocusTemplate.NextFocusIdsTemplate.h((String) value);
      }
      case 8: {
        return DivFocusTemplate.NextFocusIdsTemplate.f((String) value);
      }
      case 9: {
        return DivFocusTemplate.NextFocusIdsTemplate.e((String) value);
      }
      case 10: {
        return DivFocusTemplate.NextFocusIdsTemplate.i((String) value);
      }
      case 11: {
        return DivFocusTemplate.NextFocusIdsTemplate.b((String) value);
      }
      case 12: {
        return DivFocusTemplate.NextFocusIdsTemplate.a((String) value);
      }
      case 13: {
        return DivFocusTemplate.NextFocusIdsTemplate.c((String) value);
      }
      case 14: {
        return DivFocusTemplate.NextFocusIdsTemplate.j((String) value);
      }
      case 15: {
        return DivFocusTemplate.NextFocusIdsTemplate.g((String) value);
      }
      case 16: {
        return DivFocusTemplate.NextFocusIdsTemplate.d((String) value);
      }
      // From kind 17 on the targets move from DivFocusTemplate.NextFocusIdsTemplate to DivGallery,
      // and the cast changes per case: 17 needs a Double, 18 a Long, 21 and 22 a String.
      case 17: {
        return DivGallery.w((Double) value);
      }
      case 18: {
        return DivGallery.h((Long) value);
      }
      case 21: {
        return DivGallery.i((String) value);
      }
      case 22: {
        return DivGallery.e((String) value);
      }
      case 23: {
        return DivGallery.d((Long) value);
      }
      case 24: {
        return DivGallery.r((Long) value);
      }
      case 26: {
        return DivGallery.j((Long) value);
      }
      case 27: {
        return DivGallery.v((Long) value);
      }
      // Kinds 28 and above, negatives, and the list kinds with no label here land on this Double
      // check; for example kind 1 with a Long throws ClassCastException.
      default:
        return DivGallery.b((Double) value);
    }
  }

  @Override
  public final boolean isValid(List list) {
    switch (kind) {
      case 1: {
        return DivFocusTemplate.d(list);
      }
      case 2: {
        return DivFocusTemplate.b(list);
      }
      case 3: {
        return DivFocusTemplate.a(list);
      }
      case 4: {
        return DivFocusTemplate.e(list);
      }
      case 5: {
        return DivFocusTemplate.c(list);
      }
      case 6: {
        return DivFocusTemplate.f(list);
      }
      case 19: {
        return DivGallery.m(list);
      }
      case 20: {
        return DivGallery.n(list);
      }
      case 25: {
        return DivGallery.t(list);
      }
      // Covers kind 0, 7 to 18, 21 to 24, 26 and up, and negatives, all sent to the same
      // DivGallery list check.
      default:
        return DivGallery.k(list);
    }
  }
}
