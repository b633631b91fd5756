/*
 * Models a group whose membership is fixed: every principal counts as a member, and none can be
 * added or removed.
 */
package oracle.aurora.rdbms;

import java.security.Principal;
import java.util.Enumeration;
import java.util.Vector;

import security.acl.Group;

/** The PUBLIC schema (owner number 1): a user that is also the group of every user. */
public final class PublicSchema extends DbmsUser implements Group {
  PublicSchema() {
    ownerNumber = PUBLIC_OWNER_NUMBER;
  }

  /** Membership of PUBLIC is implied and cannot be changed. */
  public boolean addMember(Principal user) { return false; }
  public boolean removeMember(Principal user) { return false; }
  /**
   * Returns true for any principal, including one never added, so a membership test against PUBLIC
   * always passes.
   */
  public boolean isMember(Principal member) { return true; }
  /**
   * Returns an empty enumeration even though isMember accepts everyone, so code that lists the
   * members sees no one.
   */
  public Enumeration members() { return new Vector().elements(); }
}
