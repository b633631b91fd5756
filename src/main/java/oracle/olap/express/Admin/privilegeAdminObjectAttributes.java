/*
 * Reads and sets, one privilege name per call, the users and roles that hold that privilege.
 */
package oracle.olap.express.Admin;

/**
 * IDL interface privilegeAdminObjectAttributes: the users, then an empty entry, then the roles that hold a privilege.
 */
public interface privilegeAdminObjectAttributes extends adminObjectAttributes
{
  public String[] getUserAndRoles(String privilege);

  public void setUserAndRoles(String privilege, String[] usersAndRoles);
}
