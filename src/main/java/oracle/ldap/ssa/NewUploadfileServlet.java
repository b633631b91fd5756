/*
 * Keeps the parent's upload form but posts it to /servlet/newprocessupload, and Cancel runs the
 * page script gotoNewRoot().
 */
package oracle.ldap.ssa;

import java.io.PrintWriter;

public class NewUploadfileServlet extends UploadfileServlet {

  public void printFormAction(PrintWriter out){
    // Browsers send file contents only with multipart/form-data encoding.
    out.println(" <FORM ACTION=\"/servlet/newprocessupload\" "+
                        "METHOD=\"post\" enctype=\"multipart/form-data\" name=uploadFile >");
  }

  public void printCancelLink(PrintWriter out){
    out.println("<td width=\"34%\"><input type=\"button\" value=\"Cancel\" name=\"cancel\" onClick=\"gotoNewRoot()\"></td>");
  }


  public String toString() {
    return "NewUploadfileServlet";
  }
}
