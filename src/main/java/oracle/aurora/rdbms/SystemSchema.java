/*
 * Schema for owner number 0 whose name is looked up at construction. hasRole reports any role as
 * held, and act, registered as an end-of-call callback through set(), clears the cached schema
 * roles.
 */
package oracle.aurora.rdbms;

import oracle.aurora.memoryManager.Callback;
import oracle.aurora.memoryManager.EndOfCallRegistry;

public final
class SystemSchema
extends DbmsUser
implements Callback
{
  private static boolean set = false;

  SystemSchema() {
    super();
    this.ownerNumber = 0;
    this.name = Schema.lookupName(this.ownerNumber, false, true, false, null);
    this.intern();
  }

  public void act(Object spare) {
    Schema.clearCachedSchemaRoles();
  }

  public boolean hasRole(Schema role) {
    return true;
  }

  void set() {
    if (set) return;
    EndOfCallRegistry.registerCallback(this);
  }

}
