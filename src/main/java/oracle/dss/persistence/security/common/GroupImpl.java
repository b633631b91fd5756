package oracle.dss.persistence.security.common;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.NamingException;

import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.User;

/**
 * Concrete implementation of the Group interface.
 * This class can be used directly by any client application.
 */

public class GroupImpl extends UserImpl implements Group
{
  /**
   * Constructor
   * @param nickName - unique name for the Group
   * @param fullName - full name for the Group
   */
  public GroupImpl(String nickName, String fullName)
  {
    // m_groupMembers is initialised after super returns, whichever constructor runs.
    super(nickName, fullName);
  }

  /**
   * Hold the Users that compose a Group, keyed by user name
   */
  private Hashtable m_groupMembers = new Hashtable(50);

 /**
  * Constructs a Group with the specified unique name
  * @param aName unique name
  */
 public GroupImpl(String aName)
 {
     super(aName);
 }

  /**
   * Groups do not nest: a Group member raises BIInvalidMemberException. Members are keyed by name,
   * so a second user with an existing name returns false and the first is kept.
   */
  public boolean addMember(User aUser) throws NamingException
  {
    if (aUser instanceof Group)
      throw new BIInvalidMemberException();

    Object o = m_groupMembers.get(aUser.getName());
    if (o != null)
      return false;
    else
      m_groupMembers.put(aUser.getName(), aUser);

    return true;
  }

  /**
   * Matches by name only, so any User with the same name removes the stored one; false when none
   * is held.
   */
  public boolean removeMember(User aGroup)
  {
    User u = (User) m_groupMembers.remove(aGroup.getName());
    if (u != null)
      return true;
    else
      return false;
  }

  public Enumeration members()
  {
    return m_groupMembers.elements();
  }

  public boolean isMember(User aUser)
  {
    if (m_groupMembers.containsKey(aUser.getName()))
      return true;
    else
      return false;
  }

  /**
   * Identity is the name alone, in step with the inherited name-based hashCode.
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof GroupImpl)
      return m_name.equals(((Group) obj).getName());
    else
      return false;
  }
}
