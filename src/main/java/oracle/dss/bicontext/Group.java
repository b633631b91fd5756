/*
 * Because a group is also a User, it has a name and full name and can be passed wherever a User is
 * accepted.
 */
package oracle.dss.bicontext;

import java.util.Enumeration;

import javax.naming.NamingException;

/**
 * A group of users; a group cannot hold another group.
 */
public interface Group extends User
{
  public boolean addMember(User user) throws NamingException;

  public boolean removeMember(User user);

  public Enumeration members();

  public boolean isMember(User user);
}
