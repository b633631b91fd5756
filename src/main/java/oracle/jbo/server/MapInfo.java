/*
 * Both indexes are fixed at construction and have no setters; no range check is made.
 */
package oracle.jbo.server;

/** Where a view attribute's value comes from: the attribute index and the entity usage index (-1 for none). */
public class MapInfo {
    private int mIndex;
    private int mSourceIndex;

    public MapInfo(int index, int sourceIndex) {
        mIndex = index;
        mSourceIndex = sourceIndex;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getSourceIndex() {
        return mSourceIndex;
    }
}
