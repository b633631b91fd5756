/*
 * Holds a user name, type and numeric id; userid stays zero under the no-argument constructor.
 */
package oracle.mtg.informix7.server;

public final class User
{
   public int userid = 0;
   public String username;
   public String type;

   //Constructor
   public User()
   {

   }

   //Constructor
   public User (String username, String type, int userid)
   {
      this.userid = userid;
      this.username = username;
      this.type = type;
   }
}
