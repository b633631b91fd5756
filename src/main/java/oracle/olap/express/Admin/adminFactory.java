/*
 * Extends adminObject, so every factory also answers getAttributes; all three lookups are remote
 * calls that may raise adminObjectException.
 */
package oracle.olap.express.Admin;

/**
 * IDL interface adminFactory: an admin object that holds others, by ID.
 */
public interface adminFactory extends adminObject
{
  public String[] getAdminIDs(String filter) throws oracle.olap.express.Admin.adminObjectException;

  public adminObject[] getAdminObjects(String filter) throws oracle.olap.express.Admin.adminObjectException;

  public adminObject getExistingAdminObject(String id) throws oracle.olap.express.Admin.adminObjectException;
}
