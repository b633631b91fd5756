/*
 * Renders the page on which the session's user picks a photo file to upload. GET and POST both end
 * in doPost, which takes the first name from the RootWrapper stored in the session under the
 * session id, turns off caching and writes the whole HTML document through printScreen.
 * printScreen calls printFormAction to open a multipart form that posts to /servlet/processupload,
 * and printCancelLink to add the cancel button. The scripts in the page head find that same form
 * by its name uploadFile, so the form name and the scripts must stay in step.
 */
package oracle.ldap.ssa;

import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ldap.admin.RootWrapper;

/*
*FileName: UploadfileServlet.java
*
* Description: This servlet displays the screen for choosing the photo file
*              to upload.
 */
public class UploadfileServlet extends BaseServlet
{
   public void doGet (HttpServletRequest request,
                        HttpServletResponse response)
      throws ServletException, java.io.IOException
   {
      doPost( request, response);
   }

   public void doPost (HttpServletRequest request,
                        HttpServletResponse response)
      throws ServletException, java.io.IOException
   {
      debug("starting ...");
      HttpSession session = request.getSession(true);
      // The session must already hold the RootWrapper under its own id; otherwise getFirstName
      // throws NullPointerException before any output is written.
      RootWrapper m_wrapper = (RootWrapper)session.getValue(
                                        session.getId());
      String name = m_wrapper.getFirstName();
      // set the content type(mime type) of servlet response

      response.setContentType("text/html");
      response.setHeader("Cache-Control", "no-store");
      response.setHeader("Pragma","no-cache");
      // the output stream is used to send text to client
      PrintWriter out = response.getWriter ();

      printScreen(out ,  name);

      out.close();
   }

   /** Some information about this servlet.
   * @return The string describing this servlet
   */
   public String toString()
   {
      String str = "UploadfileServlet";
      return str;
   }

   /**
    * Writes a complete HTML document. The labels come from SSALang getters and are printed as they
    * are, while the user's name is passed through htmlAttr.
    */
   public void printScreen(PrintWriter out, String name)
   {
      String strLogout = SSALang.getStrLogout();
      String strUploadPhotoFileFor = SSALang.getStrUploadPhotoFileFor();
      String strPhotoFile = SSALang.getStrPhotoFile();
      // Each head script points the form named uploadFile at another servlet and submits it, so
      // these functions depend on the name set in printFormAction.
      out.println("<html><head><meta name=\"Author\" content=\"Sample Author\"><title>Oracle Internet Directory:  Upload Photo File</title></head><script language=\"Javascript\">function formLogoff(){        document.uploadFile.action=\"/servlet/oidpref\";        document.uploadFile.submit();}function gotoRoot(){        document.uploadFile.action=\"/servlet/root\";        document.uploadFile.submit();}function gotoNewRoot(){        document.uploadFile.action=\"/servlet/newroot\";        document.uploadFile.submit();}</script>");
      out.println("<BODY BGCOLOR=\"#FFFFFF\" LEFTMARGIN=0 TOPMARGIN=0 >");
      out.println("<TABLE width=636 Cellpadding=0 Cellspacing=0 border=0>");
      out.println("<TR>");
      out.println("<td width=\"441\"><img border=\"0\" src=\"/ssaimages/banner_linesOID1.gif\" width=\"440\" height=\"73\"></td>");
      out.println("<td align=right valign=top width=\"191\"><TABLE Cellpadding=0 Cellspacing=0 border=0 ><TR>");
      out.println("<TD valign=\"TOP\" align=\"CENTER\" width=\"1%\" colspan=1><a "
                     + "href=\"/servlet/oidexit\"><img border=\"0\" "
                     + "src=\"/ssaimages/wwv_logout.gif\" width=\"32\" height=\"32\"><br>"
                     + "<font color=brown face=verdana size=1>&nbsp;"+strLogout+"&nbsp;"
                     + "</font></TD></TR></TABLE></td>");
      out.println("</tr>");
      out.println("</TABLE>");

      out.println("<TABLE width=637 Cellpadding=0 Cellspacing=0 border=0>");
      out.println("<TR>");
      out.println("<td align=left valign=top width=\"5\" bgcolor=\"#336699\"><img src=\"/ssaimages/top_left.gif\" width=4 height=\"25\"></td>");
      out.println("<td align=left valign=top width=\"42\" bgcolor=\"#336699\">&nbsp;</td>");
      out.println("<TD width=584 bgcolor=\"#336699\"><b>&nbsp;"
                  + "<font size=\"-1\" face=\"Arial\" color=white>&nbsp;"
                  + strUploadPhotoFileFor + "&nbsp; "  +htmlAttr(name) +"</font></b></TD>");
      out.println("</tr>");
      out.println("</table>");
      out.println("<table  width=629 Cellpadding=0 Cellspacing=0 border=0><tr>");
      out.println("<td align=right valign=top width=20 height=21 bgcolor=\"#336699\"><img src=\"/ssaimages/left_end_bottom.gif\" height=21 width=49></td>");
      out.println("<TD align=right valign=top bgcolor=\"#FFFFFF\" height=21 width=\"585\"><img src=\"/ssaimages/bottom_middle.gif\" height=6 width=100%></TD>");
      out.println("<td align=\"LEFT\" valign=top height=21 width=8  bgcolor=\"#FFFFFF\"><img src=\"/ssaimages/right_end_bottom.gif\" height=7 width=5></td>");
      out.println("</TR>");
      out.println("</TABLE>");
      // Opens the form that the later </FORM> closes; the file input and the submit and reset
      // buttons must stay between the two to be sent or to act on it.
      printFormAction(out);
      out.println("<table border=\"0\" width=\"503\" height=\"36\">");
      out.println("<tr>");
      out.println("<td width=\"497\" height=\"28\">");
      out.println("<div align=\"center\">");
      out.println("<table border=\"0\" width=\"80%\">");
      out.println("<tr>");
      out.println("<td width=\"51%\" align=\"left\">");
      out.println("  <p align=\"right\">"+strPhotoFile+" :</p>");
      out.println("</td>");
      out.println("<center>");
      // The chosen file is posted as the part named file.
      out.println("<td width=\"51%\" align=\"left\"><input type=\"file\" name=file></td>");
      out.println("</tr>");
      out.println("</table>");
      out.println("</center>");
      out.println("</div>");
      out.println("</td>");
      out.println("</tr>");
      out.println("<tr>");
      out.println("<td width=\"497\" height=\"54\">");
      out.println("<div align=\"center\">");
      out.println("<center>");
      out.println("<table border=\"0\" width=\"38%\">");
      out.println("<tr>");
      // The submit button posts the form to processupload, and the reset button clears the chosen
      // file.
      out.println("<td width=\"33%\"><input type=\"submit\" value=\"  OK  \" name=\"execute\"></td>");
      out.println("<td width=\"33%\"><input type=\"reset\"  name=\"clear\"></td>");
      printCancelLink(out);
      out.println("</tr>");
      out.println("</table>");
      out.println("</center>");
      out.println("</div>");
      out.println("</td>");
      out.println("</tr>");
      out.println("<tr>");
      out.println("<td width=\"497\" height=\"21\"></td>");
      out.println("</tr>");
      out.println("</table>");
      out.println("</FORM>");
      out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"649\">");
      out.println("  <tr>");
      out.println("    <td width=\"616\" valign=bottom bgcolor=\"#FFFFFF\"><img border=\"0\" src=\"/ssaimages/bottom_shade.gif\" width=\"100%\" height=\"6\"></td>");
      out.println("    <td width=\"33\" bgcolor=\"#FFFFFF\" valign=\"bottom\" align=\"left\">&nbsp;<img border=\"0\" src=\"/ssaimages/bottomblueright.gif\" width=\"32\" height=\"19\"></td>");
      out.println("  </tr>");
      out.println("  <tr>");
      out.println("    <td width=\"611\" bgcolor=\"#336699\" colspan=\"2\"><font face=Arial color=\"WHITE\" size=\"-2\">&nbsp;&nbsp;&nbsp;");
      // The footer's language label and code are fixed literals and do not come from SSALang.
      out.println("      Language:&nbsp;");
      out.println("<font color=\"#CCCC99\" size=-1>en</font></font></td>");
      out.println("  </tr>");
      out.println("</table>");
      out.println("</BODY>");
      out.println("</HTML>");
   }

   /**
    * With a file input, multipart/form-data is what makes a browser send the file's contents; with
    * the default encoding only the file name would be posted. The name uploadFile is what the head
    * scripts look up.
    */
   public void  printFormAction(PrintWriter out)
   {
      out.println(" <FORM ACTION=\"/servlet/processupload\" METHOD=\"post\" "
      + "enctype=\"multipart/form-data\" name=uploadFile >");
   }
   /**
    * A plain button, not a submit, so pressing it never posts to processupload; its gotoRoot
    * handler sets the form's action to /servlet/root and submits the form there with the same
    * multipart encoding.
    */
   public void printCancelLink(PrintWriter out)
   {
      out.println("<td width=\"34%\"><input type=\"button\" value=\"Cancel\" "
      + "name=\"cancel\" onClick=\"gotoRoot()\"></td>");
   }
}
