/*
 * Declares a contract for an object that yields a CursorReader for a SerialDescriptor, counts
 * matching columns, creates values from a DeserializationStrategy and exposes typed scalar
 * properties.
 */
package app.db.support;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.DeserializationStrategy;

public interface ColumnDescriptor {
    CursorReader prepare(SerialDescriptor row);
    boolean isReady();
    long getId();
    void release();
    byte getFlags();
    Object create(DeserializationStrategy encoder);
    boolean isEnabled();
    char getSymbol();
    short getOrder();
    String getLabel();
    float getScale();
    double getRatio();
    int getCount();
    int countMatching(SerialDescriptor columnSet);
}
