/*
 * Passes the cube data access, its cursor and the metadata map to the inherited initialize method.
 */
package oracle.dss.dataSource.common;

import oracle.dss.util.MetadataMap;

/**
 * InfoBusDataAccess initialized from a CubeQueryDataAccess.
 */
public class CubeInfoDataAccess extends InfoBusDataAccess
{
  public CubeInfoDataAccess(CubeQueryDataAccess underlying,
                            QueryCursor cursor,
                            MetadataMap map)
  {
    super.initialize(underlying, cursor, map);
  }
}
