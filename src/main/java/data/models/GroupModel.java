package data.models;

import c5.y_2;

public final class GroupModel {

    public final int id;
    public final String title;
    public final int weight;

    // loadingMask holds one bit per decoded field; every field is required
    public GroupModel(int loadingMask, int id, int weight, String title) {
        if ((loadingMask & 1) == 0) {
            throw new z7.c_2("id", 0);
        }
        this.id = id;
        if ((loadingMask & 2) == 0) {
            throw new z7.c_2("title", 0);
        }
        this.title = title;
        if ((loadingMask & 4) == 0) {
            throw new z7.c_2("weight", 0);
        }
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupModel)) {
            return false;
        }

        final GroupModel model = (GroupModel) o;
        if (id != model.id) {
            return false;
        } else if (!y_2.b(title, model.title)) {
            return false;
        } else {
            return weight == model.weight;
        }
    }

    @Override
    public final int hashCode() {
        int result = id;
        // This assumes a non-null title, as the constructor's check guarantees.
        result = 31 * result + title.hashCode();
        return 31 * result + weight;
    }

    @Override
    public final String toString() {
        return "GroupModel(id=" + id + ", title=" + title + ", weight=" + weight + ')';
    }
}
