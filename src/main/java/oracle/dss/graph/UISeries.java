/*
 * Per-series marker type access; both methods throw SeriesOutOfRangeException for a bad series
 * index.
 */
package oracle.dss.graph;

import oracle.dss.util.SeriesOutOfRangeException;

/**
 * The series of a graph as the format panels see them.
 */
public interface UISeries {
    public int getMarkerType(int series) throws SeriesOutOfRangeException;

    public void setMarkerType(int type, int series) throws SeriesOutOfRangeException;
}
