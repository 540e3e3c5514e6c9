/*
 * Selects among static gallery and gallery-template checks by the kind given at construction, for
 * either a single value or a list. The value switch handles kinds 4 to 13, 18 to 22 and 25
 * explicitly; the list switch handles 0 to 3, 14 to 17, 23, 24, 27 and 28. Everything outside a
 * switch's labels falls to its default, which on the value side is a Long check.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;

import java.util.List;

public final class GalleryValidators implements ListValidator, ValueValidator {
  // Selects which validator this instance delegates to.
  public final int kind;

  public GalleryValidators(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean isValid(Object value) {
    // Each case casts to the type its target method takes: kinds 11 and 22 expect a Double, kinds
    // 18 and 19 a String, and every other label here a Long.
    switch (kind) {
      case 4: {
        return DivGallery.c((Long) value);
      }
      case 5: {
        return DivGallery.u((Long) value);
      }
      case 6: {
        return DivGallery.p((Long) value);
      }
      case 7: {
        return DivGallery.f((Long) value);
      }
      case 8: {
        return DivGallery.l((Long) value);
      }
      case 9: {
        return DivGallery.a((Long) value);
      }
      case 10: {
        return DivGallery.s((Long) value);
      }
      case 11: {
        return DivGalleryTemplate.x((Double) value);
      }
      case 12: {
        return DivGalleryTemplate.z((Long) value);
      }
      case 13: {
        return DivGalleryTemplate.E((Long) value);
      }
      case 18: {
        return DivGalleryTemplate.q((String) value);
      }
      case 19: {
        return DivGalleryTemplate.l((String) value);
      }
      case 20: {
        return DivGalleryTemplate.t((Long) value);
      }
      case 21: {
        return DivGalleryTemplate.k((Long) value);
      }
      case 22: {
        return DivGalleryTemplate.p((Double) value);
      }
      case 25: {
        return DivGalleryTemplate.b((Long) value);
      }
      // Kind 26 has no label in this switch, so it lands here together with kinds above 28,
      // negatives and the list kinds, and the value must be a Long.
      default:
        return DivGalleryTemplate.h((Long) value);
    }
  }

  @Override
  public final boolean isValid(List list) {
    switch (kind) {
      case 0: {
        return DivGallery.g(list);
      }
      case 1: {
        return DivGallery.q(list);
      }
      case 2: {
        return DivGallery.o(list);
      }
      case 3: {
        return DivGallery.x(list);
      }
      case 14: {
        return DivGalleryTemplate.g(list);
      }
      case 15: {
        return DivGalleryTemplate.s(list);
      }
      case 16: {
        return DivGalleryTemplate.A(list);
      }
      case 17: {
        return DivGalleryTemplate.e(list);
      }
      case 23: {
        return DivGalleryTemplate.n(list);
      }
      case 24: {
        return DivGalleryTemplate.v(list);
      }
      case 27: {
        return DivGalleryTemplate.y(list);
      }
      case 28: {
        return DivGalleryTemplate.D(list);
      }
      // Kind 26 has no list label either, so an instance built with 26 answers both methods
      // through their default branches.
      default:
        return DivGalleryTemplate.r(list);
    }
  }
}
