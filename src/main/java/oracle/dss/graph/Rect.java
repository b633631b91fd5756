package oracle.dss.graph;

/**
 * A graph component placed by a rectangle of the PFJ.
 */
public interface Rect {
}
