package oracle.olap.express.Admin;

/**
 * IDL interface privilegeAdminObject: the privileges of an instance.
 */
public interface privilegeAdminObject extends adminTransactObject
{

}
