package oracle.dss.graph;

/**
 * Pie slices as the format panels see them.
 */
public interface LabelPosition {
}
