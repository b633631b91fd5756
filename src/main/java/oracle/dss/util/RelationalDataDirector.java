package oracle.dss.util;

/**
 * DataDirector of a relational (table) data source.
 */
public interface RelationalDataDirector extends DataDirector
{
}
