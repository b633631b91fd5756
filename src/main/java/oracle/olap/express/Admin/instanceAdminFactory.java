package oracle.olap.express.Admin;

/**
 * IDL interface instanceAdminFactory: the admin objects of the service instances of a host.
 */
public interface instanceAdminFactory extends adminFactory
{

}
