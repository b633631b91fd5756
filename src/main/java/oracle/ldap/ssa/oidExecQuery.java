/*
 * Serves the Initialize form: checks the submitted user name and password against the configured
 * mail server, then writes that password to the user's directory entry, and always answers with a
 * small HTML page. doGet and doPost share one path. register opens a new RootWrapper per request,
 * logs in with either the directory account or the proxy credentials depending on OIDACCT_ENABLED,
 * looks up the entry and sets its password. Its result code picks the message that printStatus
 * writes.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.ldap.admin.RootWrapper;

/**
 * Target of the Initialize form: checks the email user name and password against the mail
 * server, then sets that password as the directory password of the user's entry (found by
 * LOGIN_USER_ATTR below CORP_ROOT, bound as the directory account or the proxy). The page shows
 * the outcome through printStatus.
 */
public class oidExecQuery extends BaseServlet
{
    /** Outcomes shown by printStatus. */
    public static final int REG_FAILED = 0;
    public static final int REG_DONE = 1;
    public static final int REG_NO_ENTRY = 2;

    public void doPost (HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        String user = request.getParameter("username");
        String password = request.getParameter("password");
        // Stays REG_FAILED unless register is reached and reports otherwise.
        int reg = REG_FAILED;
        // A null or empty field skips both the mail check and the directory work, and the page
        // reports failure. The mail check comes first, so the directory is only touched for
        // credentials the mail server accepted.
        if (user != null && password != null && user.length() > 0 && password.length() > 0
            && new EmailAuth(EMAIL_SERVER, EMAIL_PORT).authenticate(user, password))
            reg = register(user, password);
        response.setContentType ("text/html");
        // callHtml closes this writer, which ends the response body, so nothing may be written
        // after it.
        callHtml (new PrintWriter (response.getOutputStream()), user, reg);
    }

    public void doGet (HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        // GET runs the same path as POST, reading the same request parameters.
        doPost(request, response);
    }

    int register(String user, String password)
    {
        // A new connection object is made for every request and released in the finally block.
        RootWrapper root = new RootWrapper(SERVER_LOC);
        try {
            // The login identity and its password come from the same OIDACCT_ENABLED choice, so
            // they always match as a pair.
            root.setProp(RootWrapper.PR_USER, OIDACCT_ENABLED ? OIDACCT : PROXYDN);
            root.setProp(RootWrapper.PR_PASSWORD, OIDACCT_ENABLED ? OIDPWD : PROXYPWD);
            root.setProp(RootWrapper.PR_HOST, OIDHOST);
            // A failed bind is shown to the user as a plain failure, with the same message as
            // wrong mail credentials.
            if (!root.login()) return REG_FAILED;
            // Searches below CORP_ROOT for the entry whose LOGIN_USER_ATTR equals the submitted
            // user name.
            String dn = root.getUserDN(LOGIN_USER_ATTR, user, CORP_ROOT);
            debug("user dn = " + dn);
            // Both null and an empty DN count as no entry, which gets its own message.
            if (dn == null || dn.length() == 0) return REG_NO_ENTRY;
            // Only a zero result from initPassword counts as success; any other value is shown as
            // failure.
            return root.initPassword(dn, password) == 0 ? REG_DONE : REG_FAILED;
        } catch (Exception e) {
            debug("register: " + e);
            return REG_FAILED;
        } finally {
            // Runs on every path, including the early returns above.
            root.shutdown();
        }
    }

    /** Writes the page around the status rows and closes out. */
    public void callHtml (PrintWriter out, String cn, int reg)
    {
        out.println("<html>");
        out.println("<head><title>Initialize OID password</title></head>");
        out.println("<BODY BGCOLOR=\"#FFFFFF\">");
        out.println("  <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"506\">");
        printStatus(out, cn, reg);
        out.println("    <tr>");
        out.println("      <td width=\"48\"></td>");
        out.println("      <td width=\"458\"><p align=\"center\"><a href=\"" + HOME_PAGE_URL + "\">Oracle Internet Directory Self Service</a></td>");
        out.println("    </tr>");
        out.println("  </table>");
        out.println("</BODY>");
        out.println("</HTML>");
        out.close();
    }

    public void printStatus (PrintWriter out, String cn, int reg)
    {
        String msg;
        // Any code other than REG_DONE and REG_NO_ENTRY, REG_FAILED included, shows the failure
        // message.
        switch (reg) {
        case REG_DONE:
            // The user name comes straight from the request, so it is escaped with htmlText before
            // it goes into the page.
            msg = "The directory password of " + htmlText(cn) + " is now your email password.";
            break;
        case REG_NO_ENTRY:
            msg = "There is no directory entry for " + htmlText(cn) + ".";
            break;
        default:
            msg = "Registration Failed ! Please make sure you enter your correct user name and password.";
        }
        out.println("    <tr>");
        out.println("      <td width=\"48\"></td>");
        out.println("      <td width=\"458\"><p align=\"center\"><b>" + msg + "</b></td>");
        out.println("    </tr>");
    }

    static String htmlText(String s)
    {
        // A missing name prints as nothing instead of the text "null".
        if (s == null) return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Replaces the four characters < > & and the double quote with their entities and
            // copies every other character; for example a<b&"c" becomes a&lt;b&amp;&quot;c&quot;.
            if (c == '<') sb.append("&lt;");
            else if (c == '>') sb.append("&gt;");
            else if (c == '&') sb.append("&amp;");
            else if (c == '"') sb.append("&quot;");
            else sb.append(c);
        }
        return sb.toString();
    }

    public String getServletInfo ()
    {
        return "OID password registration";
    }
}
