/*
 * DataAccess for relational data that can also tell whether a given edge holds the measures.
 */
package oracle.dss.util;

/**
 * DataAccess of a relational (table) data source, where one edge holds the measures.
 */
public interface RelationalDataAccess extends DataAccess
{
  public boolean isMeasureEdge(int edge);
}
