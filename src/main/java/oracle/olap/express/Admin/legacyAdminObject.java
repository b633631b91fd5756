package oracle.olap.express.Admin;

/**
 * IDL interface legacyAdminObject: an admin object wrapping an object of the older agent interfaces.
 */
public interface legacyAdminObject extends adminObject
{

}
