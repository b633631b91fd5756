package oracle.dss.datautil;

/**
 * Names of the parameters a data source page is started with; the classes
 * reading them implement this interface.
 */
public interface ParamConstants
{
}
