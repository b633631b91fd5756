/*
 * Ordinal axis seen as a Line with an integer line width.
 */
package oracle.dss.graph;

/**
 * The ordinal axis of a graph.
 */
public interface UIO1Axis extends Line {
    public int getLineWidth();

    public void setLineWidth(int width);
}
