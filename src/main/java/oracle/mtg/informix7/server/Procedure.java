/*
 * Plain holder for a name, owner, numeric id and mode; the no-argument constructor leaves the
 * strings null and the id zero.
 */
package oracle.mtg.informix7.server;

public final class Procedure
{
   public String name;
   public String owner;
   public int id;
   public String mode;

   //Constructor
   public Procedure()
   {

   }

   //Constructor
   public Procedure (String name,String owner, int id, String mode)
   {
      this.name  = name;
      this.owner = owner;
      this.id    = id;
      this.mode  = mode;
   }
}
