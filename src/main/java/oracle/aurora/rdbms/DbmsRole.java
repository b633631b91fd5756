package oracle.aurora.rdbms;

import java.security.Principal;
import security.acl.Group;
import java.util.Enumeration;

import oracle.sql.CHAR;

/** In this implementation, Roles behave like Schema's.
* Logins and Users are also like Roles.
*/

public class DbmsRole extends Schema
implements Group
{
  protected DbmsRole(CHAR name, int ownerNumber)
    { super(name,ownerNumber); }
  
  public boolean addMember(Principal user) {
    // don't know how to add members (if possible)
      return false;
  }
  
  /**
   * Membership is asked of the member as a Schema. A Principal that is not a Schema is never a
   * member.
   */
  public boolean isMember(Principal member) {
      try{
        // Principals are so amorphous we may have to make a cache 
        return ((Schema)member).isMemberOf(this);
      }catch(ClassCastException e){
        return false;
      }
  }
  
  public Enumeration members() {
    // not ready yet
      return null;
  }
  public boolean removeMember(Principal user) {
    // can't do this here
      return false;
  }
}
