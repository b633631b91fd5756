/*
 * Keeps the parent's change-processing page but opens its form so that it posts to
 * /servlet/newroot.
 */
package oracle.ldap.ssa;

import java.io.PrintWriter;

public class NewProcesschangeServlet extends ProcesschangeServlet {

   public void printFormAction(PrintWriter out){
      out.println(" <FORM ACTION=\"/servlet/newroot\" METHOD=\"post\" name=pwdchangeStatus >");
   }
   public String toString() {
      return "NewProcesschangeServlet";
   }

}
