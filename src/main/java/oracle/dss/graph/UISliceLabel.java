package oracle.dss.graph;

/**
 * The pie slice labels as the format panels see them.
 */
public interface UISliceLabel {
}
