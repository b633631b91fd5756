package oracle.dss.util;

/**
 * DataAccess of a multidimensional (cube) data source.
 */
public interface CubeDataAccess extends DataAccess
{
}
