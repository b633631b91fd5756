package oracle.dss.graph;

/**
 * The ordinal axis tick labels as the format panels see them.
 */
public interface UITickLabel {
}
