/*
 * Picks one static check on the gallery-template or GIF image model class by kind, for a single
 * value or a list. Kinds 0 to 6 route only through the list switch to DivGalleryTemplate, kinds 7
 * to 12 only through the value switch to the same class, and from 13 on both switches move to
 * DivGifImage. A kind without a label in one switch goes to that switch's default.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;

import java.util.List;

public final class GifGalleryValidators implements ListValidator, ValueValidator {
  // Selects which validator this instance delegates to.
  public final int kind;

  public GifGalleryValidators(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean isValid(Object value) {
    // The cast per case must match the value's runtime type: 14, 16 and 17 need a String, 24 and
    // 25 a Double, and the rest of the labels here a Long, otherwise ClassCastException is thrown.
    switch (kind) {
      case 7: {
        return DivGalleryTemplate.c((Long) value);
      }
      case 8: {
        return DivGalleryTemplate.m((Long) value);
      }
      case 9: {
        return DivGalleryTemplate.o((Long) value);
      }
      case 10: {
        return DivGalleryTemplate.j((Long) value);
      }
      case 11: {
        return DivGalleryTemplate.d((Long) value);
      }
      case 12: {
        return DivGalleryTemplate.C((Long) value);
      }
      case 14: {
        return DivGifImage.t((String) value);
      }
      case 16: {
        return DivGifImage.d((String) value);
      }
      case 17: {
        return DivGifImage.o((String) value);
      }
      case 18: {
        return DivGifImage.i((Long) value);
      }
      case 19: {
        return DivGifImage.n((Long) value);
      }
      case 24: {
        return DivGifImage.b((Double) value);
      }
      case 25: {
        return DivGifImage.q((Double) value);
      }
      case 27: {
        return DivGifImage.g((Long) value);
      }
      // Kinds 28 and above, negatives, and every list-only kind such as 13 or 20 end here,
      // requiring a Long.
      default:
        return DivGifImage.a((Long) value);
    }
  }

  @Override
  public final boolean isValid(List list) {
    switch (kind) {
      case 0: {
        return DivGalleryTemplate.F(list);
      }
      case 1: {
        return DivGalleryTemplate.f(list);
      }
      case 2: {
        return DivGalleryTemplate.a(list);
      }
      case 3: {
        return DivGalleryTemplate.u(list);
      }
      case 4: {
        return DivGalleryTemplate.i(list);
      }
      case 5: {
        return DivGalleryTemplate.B(list);
      }
      case 6: {
        return DivGalleryTemplate.w(list);
      }
      case 13: {
        return DivGifImage.c(list);
      }
      case 15: {
        return DivGifImage.j(list);
      }
      case 20: {
        return DivGifImage.s(list);
      }
      case 21: {
        return DivGifImage.l(list);
      }
      case 22: {
        return DivGifImage.e(list);
      }
      case 23: {
        return DivGifImage.p(list);
      }
      case 26: {
        return DivGifImage.h(list);
      }
      // Takes kind 28 and beyond, negatives and all value-only kinds such as 7 or 14, sending each
      // to the same DivGifImage list check.
      default:
        return DivGifImage.k(list);
    }
  }
}
