/*
 * Declares the operations on one access list and on the user directory behind it, and every method
 * may throw NamingException. Most privilege methods come in pairs, one without a user and one
 * taking a User. Entries and users travel as Vectors, and removals are made by user or member id.
 */
package oracle.dss.bicontext;

import java.util.Vector;

import javax.naming.NamingException;

import oracle.dss.persistence.security.common.AclEntry;

/**
 * Access control list of a catalog folder or object: a list of AclEntry
 * (user and privilege), and the users and groups known to the catalog.
 */
public interface Acl
{
  /**
   * Both add and remove take a recursive flag; its effect, like the meaning of the boolean result,
   * is left to the implementation.
   */
  public boolean addEntries(Vector entries, boolean recursive) throws NamingException;

  public boolean removeEntries(Vector entries, boolean recursive) throws NamingException;

  public boolean checkPrivilege(Privilege privilege) throws NamingException;

  public boolean checkUserPrivilege(User user, Privilege privilege) throws NamingException;

  public Privilege getPrivilege() throws NamingException;

  public Privilege getUserPrivilege(User user) throws NamingException;

  public AclEntry getEntry(User user) throws NamingException;

  public Vector entries() throws NamingException;

  public void setUserPrivilege(User user, Privilege privilege, boolean force) throws NamingException;

  public void addUsers(Vector users) throws NamingException;

  public void removeUsers(String[] userIds) throws NamingException;

  public Vector getAllUsers() throws NamingException;

  public User getUser(String userId) throws NamingException;

  public void addMembersToGroup(String groupName, Vector userNames) throws NamingException;

  public void removeMembersFromGroup(String groupName, String[] memberIds) throws NamingException;

  public void setGroup(String groupName, Group group) throws NamingException;
}
