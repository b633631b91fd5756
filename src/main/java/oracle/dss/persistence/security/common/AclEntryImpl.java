package oracle.dss.persistence.security.common;

import java.io.Serializable;

import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;

/**
 * The ACL (Access Control List) is the type of security used by the Persistence Layer.
 * Each AclObject in the system has an ACL which is just a list of AclEntries.
 * Each entry is made of a User object and a Privilege object.
 * The Privilege is the right that has been granted to the User.
 * This way, a User can check his rights with a single checkPrivilege method.
 * The same Privilege can be used for every individual AclObject.
 *
 */

public class AclEntryImpl implements AclEntry, Serializable
{
  /**
   * The user is the User object reprensenting who the Privilege has been granted to
   */
  private User m_user;

  /**
   * The Privilege is the right that the user has been granted
   */
  private Privilege m_privilege;

  /**
   * Constructor with user information
   * @param aUser the user
   */
  public AclEntryImpl(User aUser)
  {
    // Leaves the privilege null, so setPrivilege must be called before checkPrivilege or toString,
    // which both dereference it.
    m_user = aUser;
  }

  /**
   * Constructor with user information and privilege
   * @param aUser the user
   * @param aPrivilege is the privilege granted to the user
   */
  public AclEntryImpl(User aUser, Privilege aPrivilege)
  {
    m_user = aUser;
    m_privilege = aPrivilege;
  }

  //Interface methods

  /**
   * Returns the user in the Entry
   * @return a User object
   */
  public User getUser()
  {
    return m_user;
  }

  /**
   * sets the privilege for the user in this entry
   * @param aPrivilege is the privilege
   */
  public void setPrivilege(Privilege  aPrivilege)
  {
    m_privilege = aPrivilege;
  }

  /**
   * Returns the privilege for the user in this entry
   * @return the privilege object
   */
  public Privilege getPrivilege()
  {
    return m_privilege;
  }

  /**
   * Makes sure that the user in the entry owns the necessary right for the specified operation.
   * This method is just a call to the implies method on the privilege class for the user.
   * @param aPrivilege the privilege to be checked.
   * @return true if the user has the authority, false otherwise
   */
  public boolean checkPrivilege(Privilege aPrivilege)
  {
    // The answer rests wholly on the stored privilege's implies; the user is not consulted, so an
    // entry answers only for the privilege it holds.
    return m_privilege.implies(aPrivilege);
  }

  /**
   * Returns the entry formatted in xml.
   * @return the entry in the xml format
   */
  public String toString()
  {
    String tab ="    ";
    StringBuffer result = new StringBuffer();
    result.append("<ACLEntry>\n");
    // A Group gets the Group tag so a group entry can be told apart from a single user; any other
    // User gets the User tag.
    if (m_user instanceof Group)
      result.append(new StringBuffer(tab).append("<Group>")
                    .append(m_user.toString()).append("</Group>\n").toString());
    else
      result.append(new StringBuffer(tab).append("<User>")
                    .append(m_user.toString()).append("</User>\n").toString());

    result.append(new StringBuffer(tab).append("<Privilege>")
                  .append(m_privilege.toString()).append("</Privilege>\n").toString());
    result.append("</ACLEntry>\n");
    return result.toString();
  }

  /**
   * Returns a copy of this AclEntry.
   * @return a copy of the entry
   */
  public synchronized Object clone()
  {
    // Shares the same User and Privilege objects instead of copying them. setPrivilege on the copy
    // leaves this entry alone, but changes inside the shared Privilege show in both.
    return new AclEntryImpl(m_user, m_privilege);
  }
}
