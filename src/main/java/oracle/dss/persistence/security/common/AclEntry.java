/*
 * Contract for one access control entry: a user that can only be read, a privilege that can be
 * read, replaced or checked, and a public clone.
 */
package oracle.dss.persistence.security.common;

import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;

/**
 * One entry of an access control list: a user (or group) and its privilege.
 */
public interface AclEntry extends Cloneable
{
  public User getUser();

  public void setPrivilege(Privilege privilege);

  public Privilege getPrivilege();

  public boolean checkPrivilege(Privilege privilege);

  public Object clone();
}
