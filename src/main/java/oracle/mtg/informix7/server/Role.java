/*
 * Holds a single role name; the no-argument constructor leaves it null.
 */
package oracle.mtg.informix7.server;

public final class Role
{
   public String rolename;

   public Role()
   {
   }

   //Constructor
   public Role (String rolename)
   {
      this.rolename = rolename;
   }
}
