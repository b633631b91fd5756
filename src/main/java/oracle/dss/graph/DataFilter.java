/*
 * Each method takes an index as the graph shows it and returns the matching data-access index.
 */
package oracle.dss.graph;

/**
 * Maps the rows and columns a graph shows to those of its data access.
 */
public interface DataFilter {
    public int getDataAccessColumn(int column);

    public int getDataAccessRow(int row);
}
