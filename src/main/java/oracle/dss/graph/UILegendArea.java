package oracle.dss.graph;

/**
 * The legend area as the format panels see it.
 */
public interface UILegendArea {
}
