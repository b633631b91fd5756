/*
 * Query data access for a cube cursor and cube director; all behaviour comes from QueryDataAccess.
 */
package oracle.dss.dataSource.common;

import oracle.dss.util.CubeDataAccess;

/**
 * Data access of a cube data director: the cube cursor seen as edges of slices.
 */
public class CubeQueryDataAccess extends QueryDataAccess implements CubeDataAccess
{
  public CubeQueryDataAccess(CubeCursor cursor, CubeQueryDataDirector director)
  {
    super(cursor, director);
  }
}
