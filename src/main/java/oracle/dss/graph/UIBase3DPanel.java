package oracle.dss.graph;

/**
 * A floor or wall of a 3D graph as the format panels see it.
 */
public interface UIBase3DPanel {
}
