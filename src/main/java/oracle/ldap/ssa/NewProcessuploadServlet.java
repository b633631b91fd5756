/*
 * Keeps the parent's upload-processing page but opens its form so it posts to /servlet/newroot.
 */
package oracle.ldap.ssa;

import java.io.PrintWriter;

public class NewProcessuploadServlet extends ProcessuploadServlet {
  public void printFormAction(PrintWriter out){
    out.println(" <FORM ACTION=\"/servlet/newroot\" METHOD=\"post\" name=processUpload >");
  }

  public String toString() {
    return "NewProcessuploadServlet";
  }

}
