/*
 * Renders a registration-failed page using the page layout inherited from oidExecQuery. doGet sets
 * the HTML content type, wraps the output stream in a PrintWriter and calls the inherited callHtml
 * with an empty name and 0. printStatus writes fixed failure rows and ignores its cn and reg
 * arguments.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LoginError extends oidExecQuery
{
    public void doPost (HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        doGet(request, response);
    }

    public void doGet (HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

        // The content type is set before callHtml writes anything, so it reaches the headers.
        response.setContentType ("text/html");
        PrintWriter out = new PrintWriter (response.getOutputStream());
        callHtml (out, "", 0);
    }

    
    
    /**
     * Writes three table rows (message, spacer, hint) and ignores cn and reg, so every caller gets
     * the same text.
     */
    public void printStatus (PrintWriter out, String cn, int reg)
    {
            out.println("    <tr>");
            out.println("      <td width=\"48\"></td>");
            out.println("      <td width=\"458\">");
            out.println("        <p align=\"center\"><b>  Registration Failed !</b></td>");
            out.println("    </tr>");
            out.println("    <tr>");
            out.println("      <td width=\"48\"></td>");
            out.println("      <td width=\"458\" height=\"10\"></td>");
            out.println("    </tr>");
            out.println("    <tr>");
            out.println("      <td width=\"48\"></td>");
            out.println("      <td width=\"458\">");
            out.println("        <p align=\"center\"><b>Please make sure you enter your correct user name, password and mail database.</b></td>");
            out.println("    </tr>");
            return;      

    }

}
