package oracle.dss.graph;

/**
 * The data marker text as the format panels see it.
 */
public interface UIMarkerText {
}
