/*
 * A GroupImpl named "Public" whose membership test accepts any non-null user, so only a null user
 * is refused.
 */
package oracle.dss.persistence.security.common;

import oracle.dss.bicontext.User;

/**
 * The group "Public": every user is a member of it.
 */
public class PublicGroupImpl extends GroupImpl
{
  public static final String PUBLIC = "Public";

  public PublicGroupImpl()
  {
    super(PUBLIC, "Public group");
  }

  public boolean isMember(User aUser)
  {
    return aUser != null;
  }
}
