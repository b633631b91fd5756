/*
 * Keeps the parent's change page but swaps two fragments: the form posts to
 * /servlet/newprocessChange, and Cancel is a button that runs the page script gotoNewRoot().
 */
package oracle.ldap.ssa;

import java.io.PrintWriter;

public class NewPwdchangeServlet extends PwdchangeServlet {

  public void printFormAction(PrintWriter out){
    out.println(" <FORM ACTION=\"/servlet/newprocessChange\" METHOD=\"post\" name=executeQuery >");
  }

  public void printCancelLink(PrintWriter out){
    out.println("              <td width=\"50%\" align=\"center\"><input type=\"button\" value=\"   Cancel   \" name=\"clear\" onClick=\"gotoNewRoot();\"></td>");
  }


  public String toString() {
    return "NewPwdchangeServlet";
  }

}
