/*
 * Typed accessors for a cursor's current value, one per value type plus an untyped version and a
 * presence check. Each takes the value's index, the cursor table and the block provider, so an
 * implementation can locate the data block that holds the value. Extent is fixed in this class
 * rather than left to subclasses.
 */
package oracle.express.olapi.data;

import java.util.Date;

import oracle.olapi.data.cursor.SourceIdentifier;

//Encapsulates the location of the applicable data block.
abstract class DataBlockHandler {
	protected DataBlockHandler() {}

    public abstract boolean getCurrentBoolean(
        int index, ExpressCursor[] cursorTable, CursorBlockProvider cursorBlockProvider);
    public abstract Date getCurrentDate(
        int index, ExpressCursor[] cursorTable, CursorBlockProvider cursorBlockProvider);
    public abstract double getCurrentDouble(
        int index, ExpressCursor[] cursorTable, CursorBlockProvider cursorBlockProvider);
    public abstract float getCurrentFloat(
        int index, ExpressCursor[] cursorTable, CursorBlockProvider cursorBlockProvider);
    public abstract int getCurrentInteger(
        int index, ExpressCursor[] cursorTable, CursorBlockProvider cursorBlockProvider);
    public abstract short getCurrentShort(
        int index, ExpressCursor[] cursorTable, CursorBlockProvider cursorBlockProvider);
    public abstract SourceIdentifier getCurrentSource(
        int index, ExpressCursor[] cursorTable, CursorBlockProvider cursorBlockProvider);
    public abstract String getCurrentString(
        int index, ExpressCursor[] cursorTable, CursorBlockProvider cursorBlockProvider);
    public abstract Object getCurrentValue(
                                                        int index, ExpressCursor[] cursorTable,
                                                        CursorBlockProvider cursorBlockProvider);
    /**
     * Always returns 1 and ignores its arguments; being final, no subclass can report another
     * extent.
     */
    public final long getExtent(int index, ExpressCursor[] cursorTable, CursorBlockProvider cursorBlockProvider) { return 1; }
    public abstract boolean hasCurrentValue(
        int index, ExpressCursor[] cursorTable, CursorBlockProvider cursorBlockProvider);
}
