/*
 * Factory through which a view gets a cube or a relational DataDirector for its data.
 */
package oracle.dss.util;

/**
 * A source of data for the views: it makes the DataDirector a view lays out its data with.
 */
public interface DataSource
{
  public CubeDataDirector createCubeDataDirector();

  public RelationalDataDirector createRelationalDataDirector();
}
