package app.db.support;

import rows.SqlRow;

import cursors.RowCursor;
import cursors.RowSource;

import resolvers.ValueResolver;

import codecs.Decoder;
import codecs.Encoder;

/**
 * Reads typed values from a row or cursor by column index; the reader is bound to one row at a
 * time and cleared with reset.
 */
public interface CursorReader {
    void bindRow(SqlRow row);
    short readShort(RowCursor cursor, int index);
    /**
     * The previous value is passed so an implementation can reuse or merge with it.
     */
    Object readValue(RowSource source, int index, Decoder decoder, Object previous);
    void reset();
    long readLong(RowCursor cursor, int index);
    float readFloat(RowCursor cursor, int index);
    double readDouble(RowCursor cursor, int index);
    String readString(SqlRow row, int index);
    byte readByte(RowCursor cursor, int index);
    int count(SqlRow row);
    int readInt(SqlRow row, int index);
    char readChar(RowCursor cursor, int index);
    boolean readBoolean(RowCursor cursor, int index);
    ValueResolver getResolver();
    Object readObject(SqlRow row, int index, Encoder encoder, Object previous);
}
