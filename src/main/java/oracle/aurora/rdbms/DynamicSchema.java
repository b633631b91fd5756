package oracle.aurora.rdbms;

import oracle.sql.CHAR;

/** The Class DynamicSchema encacpulates the logic for any procedure
that is making a call to a caller rights procedure or method;
the determination of the authority to make the call is "dynamic"
(deayed until the time of the actual call) because no static
information is present that can tell us the connection of the
caller to code that remains to be executed.
*/

public final class DynamicSchema
extends DbmsUser
{ DynamicSchema()
  { ownerNumber = -2; }

  /**
   * Every query is passed on to the schema that is current at the time of the call, so results can
   * differ from call to call. The -2 set in the constructor is only this object's own field.
   */
  public Schema concreteSchema()
  { return currentSchema(); }

  public int[] getActiveRoles()
  { return currentSchema().getActiveRoles(); }

  public boolean hasRole(Schema role)
    { return concreteSchema().hasRole(role); }
  

  public boolean isConcrete()
  { return false; }
  
  public CHAR name()
  { return currentSchema().name(); }
    
  public int ownerNumber()
  { return currentSchema().ownerNumber(); }

  public String toString()
  { return currentSchema().toString(); }
     
}
