/*
 * Both fields start at 0, which getDataEndPoints returns when no cell holds a number.
 */
package oracle.dss.graph;

/**
 * The smallest and largest values an axis shows.
 */
public class DataEndPoints {
    public double minimum;
    public double maximum;
}
