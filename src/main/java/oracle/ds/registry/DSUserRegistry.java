/*
 * Declares the user-profile side of the registry: per-user properties scoped by service and
 * modifier, user accounts, and admin and per-service privileges. Every method can raise
 * DSRegistryException.
 */
package oracle.ds.registry;

import java.util.List;

import javax.naming.directory.DirContext;

public interface DSUserRegistry {
  /**
   * All three sentinels are the same string "NA". A service, modifier or property that is
   * literally named NA cannot be told apart from "none", and isSystemProperty relies on these
   * values.
   */
  public static final String NO_MODIFIER = "NA";
  public static final String NO_SERVICE = "NA";
  public static final String NO_PROPERTY = "NA";
  
  /**
   * The three addProperty forms add first a modifier and then a user name. The shorter forms leave
   * those parts for the implementation to choose.
   */
  void addProperty(String serviceID, String propertyName, String value) throws DSRegistryException;
	
  void addProperty(String serviceID, String modifier, String propertyName, String value) throws DSRegistryException;

  void addProperty(String userName, String serviceID, String modifier, String propertyName, String value) throws DSRegistryException;
	
  void addUser(String userName) throws DSRegistryException;
	
  /**
   * Returns the properties for one user and service as a raw List. The element type is not fixed
   * by this interface.
   */
  List getAllProperties(String userName, String serviceID) throws DSRegistryException;
	
  List getAllServiceIDs(String userName) throws DSRegistryException;
	
  List getAllUserNames() throws DSRegistryException;

  String getProperty(String serviceID, String propertyName) throws DSRegistryException;
  
  String getProperty(String serviceID, String modifier, String propertyName) throws DSRegistryException;

  String getProperty(String userName, String serviceID, String modifier, String propertyName) throws DSRegistryException;
	
  String getUserName() throws DSRegistryException;
	
  DirContext getUserProfileRegistryContext() throws DSRegistryException;
	
  void grantAdminPrivilege(String userName) throws DSRegistryException;
	
  void grantServicePrivilege(String userName, String serviceID) throws DSRegistryException;

  void removeProperty(String serviceID, String modifier, String propertyName) throws DSRegistryException;

  void removeProperty(String userName, String serviceID, String modifier, String propertyName) throws DSRegistryException;
	
  void removeUser(String userName) throws DSRegistryException;

  void revokeAdminPrivilege(String userName) throws DSRegistryException;

  void revokeServicePrivilege(String userName, String serviceID) throws DSRegistryException;

}
