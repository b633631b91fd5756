/*
 * Plain record of why a graph type cannot be drawn from the data; callers fill and read the public
 * fields directly.
 */
package oracle.dss.graph;

/**
 * Why a graph type cannot be drawn from the data: condition 1 too few columns, 2 too few rows,
 * with the counts required and found.
 */
public class NotEnoughData {
    public int insufficientDataCondition;
    public int requiredColumnCount, actualColumnCount;
    public int requiredRowCount, actualRowCount;
}
