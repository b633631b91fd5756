package oracle.aurora.rdbms;

import oracle.sql.CHAR;

/** A DbmsUser is a potential subclass of DbmsRole.
At this point, this class seems to be a bit 
overly restrictive and premature in terms of
type and inheritance extensibility.
*/

public class DbmsUser extends Schema
{
  /**
   * No-argument constructor for subclasses such as DynamicSchema, which set ownerNumber
   * themselves.
   */
  protected DbmsUser()
    { }
  
  protected DbmsUser(CHAR name, int ownerNumber)
    { super(name,ownerNumber); }
  
  // *NO* need for authorize, check, or hasRole
  // if it can find it, it can access it and that is enough...

}
