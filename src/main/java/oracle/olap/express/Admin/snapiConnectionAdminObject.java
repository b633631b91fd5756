package oracle.olap.express.Admin;

/**
 * IDL interface snapiConnectionAdminObject: the native client connection settings of an instance.
 */
public interface snapiConnectionAdminObject extends adminObject
{

}
