package oracle.dss.util;

/**
 * The layout (row and column dimensions) of a query, for the layout preview of the builders.
 */
public interface LayoutAccess
{
  public DataSource getDataSource();

  public void release();
}
