/*
 * Handles a photo upload for the user held in the session. The request body is written to a file
 * under BaseServlet.SERVER_LOC, and that file is then checked in turn: size at most 100000 bytes,
 * canonical path inside that directory, and a GIF or JPEG header. Each check runs only when the
 * previous one left status true, and any exception forces failure. When every check passes, the
 * wrapper's changePhoto is called and the file is renamed to the user's first name plus ".jpg".
 * The outcome is copied into the shared status field under the servlet's lock, and printScreen
 * renders the matching success or error page with a Return form posting to /servlet/root.
 */
package oracle.ldap.ssa;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ldap.admin.RootWrapper;

public class ProcessuploadServlet extends UploadfileServlet {

  /**
   * Outcome of the most recent upload, shared by every request this servlet instance serves.
   * doPost writes it and printScreen reads it, both inside synchronized(this), so one request's
   * page cannot show another request's result.
   */
  boolean status;
  public void doGet (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
   {
  // GET requests take exactly the same upload path as POST.
  doPost (request, response);
   }

  public void doPost (HttpServletRequest request, HttpServletResponse response)
                throws ServletException, IOException {
    debug("starting ...");

    HttpSession sess = request.getSession(true);
    // The session's RootWrapper is stored under an attribute whose name is the session's own id.
    RootWrapper wrapper= (RootWrapper)sess.getValue(sess.getId());

    String str= wrapper.getFirstName();
    debug("firstName = "+ str);

    // Content type and no-cache headers are set before getWriter and before any output, since
    // headers cannot change once the response is committed.
    response.setContentType("text/html");
      // anti-caching headers
    response.setHeader("Cache-Control", "no-store"); //HTTP 1.1
    response.setHeader("Pragma", "no-cache"); //HTTP 1.0
    // Get the Print Writer object
    PrintWriter out = response.getWriter();
    debug("step 1");
    // Per-request result, separate from the field of the same name; it is copied to the field only
    // at the end, under the lock.
    boolean status = false;
  try {
    debug("step 2");

  Fileread fileread = new Fileread(this);
     debug("step 3");

     if (fileread == null)
       debug("step 4");

   // The request is handed to Fileread as its input and the target directory is set before
   // writeFile is called; the stored file's name and the content length are read back only
   // afterwards.
   fileread.setInputStream(request);

   fileread.setWriteFileDir(BaseServlet.SERVER_LOC);
   fileread.writeFile();
   String filename = fileread.getWriteFileName();
   int filelength = fileread.getContentLength();

   // After this log line, status starts true and the size limit is applied to the content length:
   // 100*1000 is 100000, so 100000 passes, while 100001 sets status false and every later step is
   // skipped.
   debug("step 4: filename = " + filename + "  filelength = " + filelength);
   //check for file correctness
   status = true;

   //check for file size
   if (filelength > 100*1000)
     status = false;

   // Both path forms are checked because validateFileFormat opens the file as new File(dir, name)
   // while the rename below builds it by string concatenation. A name such as "../x" canonicalises
   // outside the directory and fails, and an IOException from getCanonicalPath ends in the catch
   // as a failure.
   if (status == true)
       status = isInsideDir(BaseServlet.SERVER_LOC, new File(BaseServlet.SERVER_LOC, filename))
             && isInsideDir(BaseServlet.SERVER_LOC, new File(BaseServlet.SERVER_LOC + filename));

   // The content check runs only on a file already known to lie inside the upload directory.
   if (status == true)
       status = validateFileFormat(BaseServlet.SERVER_LOC, filename);

   if (status == true){
    // rename the uploaded file to <firstName>.jpg
    status = wrapper.changePhoto(BaseServlet.SERVER_LOC, filename);
    // The rename happens only when changePhoto reported success; otherwise the stored file keeps
    // its uploaded name and the page reports failure.
    if (status){
      // The target is the first name plus ".jpg" in the upload directory whatever the detected
      // format, e.g. first name "Ann" gives SERVER_LOC + "Ann.jpg". It too must canonicalise
      // inside the directory, or status becomes false and no rename is attempted.
      File newfile = new File(BaseServlet.SERVER_LOC + str +".jpg");
      File oldfile = new File(BaseServlet.SERVER_LOC + filename);
      if (isInsideDir(BaseServlet.SERVER_LOC, newfile))
        oldfile.renameTo(newfile);
      else
        status = false;
    }
   } //if status == true

  } catch (Exception e) {
      // Any exception from writing, checking or changePhoto ends the request as a failure, but the
      // result page is still produced below.
      e.printStackTrace();
      status = false;
  }

  // The lock makes setting the shared field and rendering from it one step, because printScreen
  // reads this.status rather than the local result.
  synchronized (this) {
    this.status = status;
    printScreen(out, str);
  }

  // Closing the writer finishes the response.
  out.close();
  }

  /**
   * Returns true only when the file exists and its first characters are the GIF signature "GIF" or
   * the JPEG start 0xFF 0xD8 0xFF followed by 0xE0 or 0xE1. A missing file, an empty read, a
   * reader that is not ready, or any exception gives false.
   */
  boolean validateFileFormat(String dir, String filename){
   File fp = new File(dir, filename);
   if (fp.exists()){
    debug ("path is " + dir + "  file is " + filename + "  exists");

    // Only the first 10 characters are read. Slots past what was read stay '\0', so a 2-byte file
    // "GI" fails the GIF test because filecontent[2] is 0.
    char filecontent[] = new char[10];
    int len=-1;
    InputStreamReader fr = null;
    try {
    // ISO-8859-1 maps each byte to the char of the same value
    fr = new InputStreamReader(new FileInputStream(fp), "ISO-8859-1");
    // When ready() is false nothing is read and control falls through to the final return false.
    if (fr.ready()) {
     len = fr.read(filecontent, 0, 10);
     if (len <= 0) {
       debug ("cannot read the file");
       return false;
     }
     // GIF is matched on its first three letters only, so both "GIF87a" and "GIF89a" pass. The
     // JPEG test compares chars with byte values, which holds because ISO-8859-1 turns byte 0xFF
     // into char 0xFF.
     if ((filecontent[0] == 'G')&&(filecontent[1] =='I')&&(filecontent[2] =='F')){
       debug ("it is GIF file");
       return true;
     }

     else if ((0xff == filecontent[0])&&(0xd8 == filecontent[1])&&
             (0xff == filecontent[2])&&((0xe0 == filecontent[3])||(0xe1 == filecontent[3])))
      { debug ("it is JPEG file");
        return true;
       }
    else {
     debug("not GIF nor JPEG file");
     return false; } //end checking head 10 characters

   } //if fr.ready()
 } catch (Exception e) { debug("reading file error"); }
 finally {
   // The reader is closed on every path, including the early returns inside the try; an error
   // while closing is ignored.
   if (fr != null) {
     try { fr.close(); } catch (IOException e) { }
   }
 }
 } //if fp.exists

    // Reached when the file is missing, the reader was not ready, or reading threw.
    return false;
  } // end validate file format

  /**
   * Compares canonical paths, so ".." segments are resolved before the test. The separator is
   * appended to the base so that a sibling such as "/data/up2/x" is not taken as inside
   * "/data/up". The base directory itself fails, because its canonical path lacks that trailing
   * separator.
   */
  private static boolean isInsideDir(String dir, File f) throws IOException {
    String base = new File(dir).getCanonicalPath();
    String path = f.getCanonicalPath();
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    return path.startsWith(prefix);
  }

  public String toString() {
    return "ProcessuploadServlet";
  }

  /**
   * Writes the whole result page with all visible text taken from SSALang. The heading, the rule
   * colour and the message branch on the status field: blue Information with the success text, or
   * red Error with the failure and valid-photo texts.
   */
  public void printScreen(PrintWriter out, String firstName) {
    String constStrLogout = SSALang.getStrLogout();
    String constStrUploadPhotoFileFor = SSALang.getStrUploadPhotoFileFor();
    String constStrFileUploadSuccessfully = SSALang.getStrFileUploadSuccessfully();
    String constStrFailUploadFile = SSALang.getStrFailUploadFile();
    String constStrValidPhoto = SSALang.getStrValidPhoto();
    String constStrInformation = SSALang.getStrInformation();
    String constStrError = SSALang.getStrError();


      out.println("<HTML>");
      out.println("<head>");
      out.println("<TITLE>Home</TITLE>");
      out.println("</HEAD>");

      out.println("<BODY BGCOLOR=\"#FFFFFF\" LEFTMARGIN=0 TOPMARGIN=0 >");

       out.println("<TABLE width=636 Cellpadding=0 Cellspacing=0 border=0>");
       out.println("<TR>");
    out.println("<td width=\"441\"><img border=\"0\" src=\"/ssaimages/banner_linesOID1.gif\" width=\"440\" height=\"73\"></td>");

       out.println("<td align=right valign=top width=\"191\"><TABLE Cellpadding=0 Cellspacing=0 border=0 ><TR>");
       out.println("<TD valign=\"TOP\" align=\"CENTER\" width=\"1%\" colspan=1><a href=\"/servlet/oidexit\"><img border=\"0\" src=\"/ssaimages/wwv_logout.gif\" width=\"32\" height=\"32\"><br><font color=brown face=verdana size=1>&nbsp;"+constStrLogout+"&nbsp;</font></TD></TR></TABLE></td>");
       out.println("</tr>");
       out.println("</TABLE>");
       out.println("<TABLE width=637 Cellpadding=0 Cellspacing=0 border=0>");
       out.println("<TR>");
       out.println("<td align=left valign=top width=\"5\" bgcolor=\"#336699\"><img src=\"/ssaimages/top_left.gif\" width=4 height=\"25\"></td>");
       out.println("<td align=left valign=top width=\"42\" bgcolor=\"#336699\">&nbsp;</td>");
       out.println("<TD width=584 bgcolor=\"#336699\"><b>&nbsp;<font size=\"-1\" face=\"Arial\" color=white>&nbsp;"+constStrUploadPhotoFileFor+"&nbsp; "+ firstName +"</font></b></TD>");

       out.println("</tr>");
       out.println("</table>");

       out.println("<table  width=629 Cellpadding=0 Cellspacing=0 border=0><tr>");
       out.println("<td align=right valign=top width=20 height=21 bgcolor=\"#336699\"><img src=\"/ssaimages/left_end_bottom.gif\" height=21 width=49></td>");
       out.println("<TD align=right valign=top bgcolor=\"#FFFFFF\" height=21 width=\"585\"><img src=\"/ssaimages/bottom_middle.gif\" height=6 width=100%></TD>");
       out.println("<td align=\"LEFT\" valign=top height=21 width=8  bgcolor=\"#FFFFFF\"><img src=\"/ssaimages/right_end_bottom.gif\" height=7 width=5></td>");
       out.println("</TR>");
       out.println("</TABLE>");

       // The opening form tag comes from printFormAction and is closed by the </FORM> further
       // down.
       printFormAction(out);

       out.println("<INPUT TYPE=\"hidden\" NAME=\"p_flow_id\" VALUE=\"4850\"><INPUT TYPE=\"hidden\" NAME=\"p_flow_step_id\" VALUE=\"4854\"><INPUT TYPE=\"hidden\" NAME=\"p_instance\" VALUE=\"2188384\"><INPUT TYPE=\"hidden\" NAME=\"p_request\" VALUE=\"\">");

           out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"1\" height=\"136\">");
           out.println("        <tr>");
           out.println("            <td width=\"14\" height=\"115\"><img");
           out.println("            src=\"/ssaimages/t.gif\"");
           out.println("            width=\"13\" height=\"1\"></td>");
           out.println("            <td width=\"460\" height=\"115\"><table");
           out.println("            border=\"0\" cellpadding=\"0\" cellspacing=\"0\"");
           out.println("            width=\"1\" height=\"162\">");
           out.println("                <tr>");
           out.println("                    <td valign=\"top\" rowspan=\"3\" height=\"65\" width=\"32\"><img border=\"0\" src=\"/ssaimages/infoicon_pagetitle.gif\" width=\"32\" height=\"32\"></td>");
           out.println("                    <td rowspan=\"3\" width=\"8\" height=\"65\"><img");
           out.println("                    src=\"/ssaimages/t.gif\"");
           out.println("                    width=\"8\" height=\"32\"></td>");
           out.println("                    <td valign=\"bottom\" width=\"725\" height=\"34\"><table");
           out.println("                    border=\"0\" cellpadding=\"0\" cellspacing=\"0\"");
           out.println("                    width=\"500\">");
           out.println("                        <tr>");
               // Here status is the field set in doPost's synchronized block, not a parameter.
               if (status == true)
                 out.println("                            <td width=\"723\"><font face=\"Arial\" color=\"#336699\" size=\"5\">" +constStrInformation +"</font></td>");
                 else
                 out.println("                            <td width=\"723\"><font face=\"Arial\" color=\"#CC0000\" size=\"5\">" +constStrError +"</font></td>");
           out.println("                        </tr>");
           out.println("                        <tr>");
               if (status == true)
           out.println("                            <td bgcolor=\"#336699\" width=\"723\" >");
           else
           out.println("                            <td bgcolor=\"#CC0000\" width=\"723\" >");
           out.println("                            <img src=\"/ssaimages/t.gif\"");
           out.println("                            width=\"1\" height=\"1\"></td>");
           out.println("                        </tr>");
           out.println("                    </table>");
           out.println("                    </td>");
           out.println("                </tr>");
           out.println("                <tr>");
           out.println("                    <td class=\"OraBGAccentDark\"");
           out.println("                    height=\"10\" width=\"725\"><img");
           out.println("                    src=\"/ssaimages/t.gif\"");
           out.println("                    width=\"1\" height=\"8\"></td>");
           out.println("                </tr>");
           out.println("                <tr>");
               if (status == true)
           out.println("                    <td width=\"400\" height=\"21\"><span color=\"#cc0000\"><font color=\"#336699\">"+constStrFileUploadSuccessfully+" .</font></span>");
           else
             out.println("                    <td width=\"400\" height=\"21\"><span color=\"#cc0000\"><font color=\"#CC0000\">"+constStrFailUploadFile+".\n" + constStrValidPhoto +" .</font></span>");

           out.println("                    </td>");
           out.println("                </tr>");
           out.println("                <tr>");
           out.println("                    <td valign=\"top\" colspan=\"3\" height=\"47\" width=\"769\"></td>");
           out.println("                </tr>");
           out.println("                <tr>");
           // The Return submit button posts the form to /servlet/root.
           out.println("                    <td valign=\"middle\" colspan=\"3\" align=\"center\" height=\"29\" width=\"769\"><input type=\"submit\" value=\"     Return     \" name=\"return\"></td>");
           out.println("                </tr>");
           out.println("                <tr>");
           out.println("                    <td valign=\"top\" colspan=\"3\" height=\"21\" width=\"769\"></td>");
           out.println("                </tr>");
           out.println("            </table>");
           out.println("            </td>");
           out.println("        </tr>");
           out.println("    </table>");
           out.println("</FORM>");

       out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"649\">");
       out.println("  <tr>");
       out.println("    <td width=\"616\" valign=bottom bgcolor=\"#FFFFFF\"><img border=\"0\" src=\"/ssaimages/bottom_shade.gif\" width=\"100%\" height=\"6\"></td>");
       out.println("    <td width=\"33\" bgcolor=\"#FFFFFF\" valign=\"bottom\" align=\"left\">&nbsp;<img border=\"0\" src=\"/ssaimages/bottomblueright.gif\" width=\"32\" height=\"19\"></td>");
       out.println("  </tr>");
       out.println("  <tr>");
       out.println("    <td width=\"611\" bgcolor=\"#336699\" colspan=\"2\"><font face=Arial color=\"WHITE\" size=\"-2\">&nbsp;&nbsp;&nbsp;");
       out.println("      Language:&nbsp;");
       out.println("<font color=\"#CCCC99\" size=-1>en</font></font></td>");
       out.println("  </tr>");
       out.println("</table>");

          out.println("</BODY>");

         out.println("</HTML>");

 }

  /**
   * Emits the opening tag of the form named processUpload, which posts to /servlet/root.
   */
  public void printFormAction(PrintWriter out) {
    out.println(" <FORM ACTION=\"/servlet/root\" METHOD=\"post\" name=processUpload >");
  }

}
