package oracle.dss.util;

/**
 * DataDirector of a multidimensional (cube) data source.
 */
public interface CubeDataDirector extends DataDirector
{
}
