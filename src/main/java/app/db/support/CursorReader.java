/*
 * Declares typed reads keyed by a SerialDescriptor and an index, covering each primitive, strings
 * and values decoded through a DeserializationStrategy, along with row binding, counting, reset
 * and a SerializersModule accessor.
 */
package app.db.support;

import kotlinx.serialization.descriptors.SerialDescriptor;


import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.DeserializationStrategy;

public interface CursorReader {
    void bindRow(SerialDescriptor row);
    short readShort(SerialDescriptor cursor, int index);
    /**
     * readValue and readObject also take a previous Object alongside the strategy and return an
     * Object.
     */
    Object readValue(SerialDescriptor source, int index, DeserializationStrategy decoder, Object previous);
    void reset();
    long readLong(SerialDescriptor cursor, int index);
    float readFloat(SerialDescriptor cursor, int index);
    double readDouble(SerialDescriptor cursor, int index);
    String readString(SerialDescriptor row, int index);
    byte readByte(SerialDescriptor cursor, int index);
    int count(SerialDescriptor row);
    int readInt(SerialDescriptor row, int index);
    char readChar(SerialDescriptor cursor, int index);
    boolean readBoolean(SerialDescriptor cursor, int index);
    SerializersModule getResolver();
    Object readObject(SerialDescriptor row, int index, DeserializationStrategy encoder, Object previous);
}
