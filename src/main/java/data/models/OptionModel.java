package data.models;

import c5.y_2;

public final class OptionModel {

    public final int id;
    public final String text;

    // loadingMask holds one bit per decoded field; every field is required
    public OptionModel(int loadingMask, int id, String text) {
        if ((loadingMask & 1) == 0) {
            throw new z7.c_2("id", 0);
        }
        this.id = id;
        if ((loadingMask & 2) == 0) {
            throw new z7.c_2("text", 0);
        }
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OptionModel)) {
            return false;
        }
        final OptionModel model = (OptionModel) o;
        if (id != model.id) {
            return false;
        }
        return y_2.b(text, model.text);
    }

    @Override
    public final int hashCode() {
        int result = id;
        // text is never null after a successful decode, so calling hashCode on it is sound.
        return 31 * result + text.hashCode();
    }

    @Override
    public final String toString() {
        return "OptionModel(id=" + id + ", text=" + text + ')';
    }
}
