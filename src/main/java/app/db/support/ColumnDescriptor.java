package app.db.support;

import rows.ColumnSet;
import rows.SqlRow;

import codecs.Encoder;

/**
 * Describes one column; prepare returns the reader used to pull this column's values out of a row.
 */
public interface ColumnDescriptor {
    CursorReader prepare(SqlRow row);
    boolean isReady();
    long getId();
    void release();
    byte getFlags();
    Object create(Encoder encoder);
    boolean isEnabled();
    char getSymbol();
    short getOrder();
    String getLabel();
    float getScale();
    double getRatio();
    int getCount();
    /**
     * Counts how many columns of the given set match this descriptor.
     */
    int countMatching(ColumnSet columnSet);
}
