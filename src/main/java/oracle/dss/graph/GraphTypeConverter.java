/*
 * Answers only whether the converted type is a combination type.
 */
package oracle.dss.graph;

/**
 * Converts an application's graph types and layouts to the Graph's; a combination type keeps
 * the marker shapes in the legend.
 */
public interface GraphTypeConverter {
    public boolean isCombinationType();
}
