/*
 * Lets a builder read and replace the measures of a query layout, find which edge holds them and
 * reach the DataSource behind the query; LayoutContext makes the instances.
 */
package oracle.dss.util;

/**
 * The layout (row and column dimensions) of a query, for the layout preview of the builders.
 */
public interface LayoutAccess
{
  public DataSource getDataSource();

  public void release();

  /** Edge that holds the measures (0 column, 1 row, 2 page). */
  public int getMeasureEdge();

  /** Measures of the query, each given as the named metadata ("value" is the unique id). */
  public String[] getMeasures(String metaName);

  public void setMeasures(String[] measures);

  public void setCursorEvaluation(boolean evaluate);
}
