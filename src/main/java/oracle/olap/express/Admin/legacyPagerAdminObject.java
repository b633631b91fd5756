package oracle.olap.express.Admin;

/**
 * IDL interface legacyPagerAdminObject: the log pagers of an instance, as legacy admin objects.
 */
public interface legacyPagerAdminObject extends adminFactory
{

}
