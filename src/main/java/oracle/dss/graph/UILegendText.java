package oracle.dss.graph;

/**
 * The legend text as the format panels see it.
 */
public interface UILegendText {
}
