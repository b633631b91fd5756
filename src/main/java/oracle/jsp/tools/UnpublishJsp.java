/*
 * Removes a published JSP servlet from a web-domain context as a namespace-shell command.
 * parseArgs walks the argument list through processOptions, which sets the context, servlet name,
 * verbosity and source file and records any failure in errorStatus. invoke reads those fields, so
 * arguments must be parsed before it runs. It fills in missing class, package and servlet names
 * from the source path and hands the context and servlet name to UnpublishServlet. All output goes
 * through one auto-flushing PrintWriter on System.out, with texts taken by key from the
 * LocalStrings bundle.
 */
package oracle.jsp.tools;

import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.naming.NamingException;

import oracle.aurora.mts.http.admin.UnpublishServlet;
import oracle.aurora.namespace.shell.ToolImpl;
import oracle.jsp.util.JspUtil;

public class UnpublishJsp extends ToolImpl {

    private PrintWriter out;
    private boolean verbose = false;
    private boolean debug = false;
    private boolean genLineInfo = false;
    private String packageName;
    private String vPath;
    /**
     * Used when no -context option is given.
     */
    private String context = "/webdomains/contexts/default";
    private String user;
    private String servletName;
    private String srcFile;
    private String className;
    /**
     * Stays 0 while all is well. This class only ever sets it to ARG_ERROR or PUBLISH_ERROR, and
     * any nonzero value stops parseArgs.
     */
    private int errorStatus = 0;
    private static final char FILE_SEP = '/';
    /**
     * Set on the first usage print so that several help options, or a help option followed by
     * invoke without a file, print the usage text once.
     */
    private boolean helpDone = false;

    public static final int SUCCESS = 0;
    public static final int JSP_ERROR = -1;
    public static final int SQLJ_ERROR = -2;
    public static final int JAVAC_ERROR = -3;
    public static final int ARG_ERROR = -4;
    public static final int FILE_ERROR = -5;
    public static final int DB_ERROR = -6;
    public static final int PUBLISH_ERROR = -7;

    private static final String MSG_FILE =
        "oracle.jsp.tools.LocalStrings";
    /**
     * Loaded once for the class with the default locale, so a zh_CN locale resolves to
     * LocalStrings_zh_CN.
     */
    private static ResourceBundle msgs =
        ResourceBundle.getBundle(MSG_FILE);

    public UnpublishJsp() {
        out = new PrintWriter(System.out, true);
    }

/* ToolImpl interface for namespace shell commands */

    public void invoke() throws NamingException {
        // With neither a source file nor -servletName there is nothing to identify the servlet.
        // Only usage is printed, and errorStatus is left unchanged.
        if (srcFile == null && servletName == null) {
            printLongHelp();
            return;
        }

        try {
            // Names are derived only while still unset, so values from an earlier call on the same
            // object are kept. FILE_SEP '/' is the separator handed over for splitting srcFile.
            if (className == null)
                className = JspUtil.getClassNameFromRelPath(srcFile, FILE_SEP);

            if (packageName == null)
                packageName =
                    JspUtil.getPackageNameFromRelPath(srcFile, FILE_SEP);

            // Example: packageName a.b and className Page give a.b.Page, while a null or empty
            // package gives plain Page.
            String fullClassName = null;
            if (packageName != null && packageName.length() != 0)
                fullClassName = packageName + "." + className;
            else
                fullClassName = className;

            if (vPath == null) {
                vPath = srcFile;
            }

            // An explicit -servletName wins. Otherwise the fully qualified class name is used as
            // the servlet name.
            if (servletName == null)
                servletName = fullClassName;

            if (verbose) {
                out.println(msgs.getString("unpublish_param"));
                out.println("context = " + this.context);
                out.println("servletName = " + this.servletName);
            }

            // Only context and servletName are passed explicitly. The unpublisher is then
            // configured from this tool through initializeFrom before it is run.
            UnpublishServlet unpublisher =
                new UnpublishServlet(context, servletName);
            unpublisher.initializeFrom(this);
            unpublisher.invoke();
        }
        catch (Exception e) {
            // Any exception, including one from name derivation, is printed with its message and
            // recorded as PUBLISH_ERROR rather than thrown to the shell.
            errorStatus = PUBLISH_ERROR;
            out.println(msgs.getString("unpublish_error"));
            out.println(e.getMessage());
        }
        finally {
            // Runs on both paths so buffered messages reach the console.
            out.flush();
        }
    }

    public void parseArgs(String[] args) {
        for (int i = 0; i < args.length; i++) {
            // processOptions returns the index of the last argument it consumed, so the loop's i++
            // steps past an option's value. Example: for {-context, /c, a.jsp}, -context is
            // handled at 0, 1 is returned, and a.jsp is read next at 2.
            i = processOptions(args, i);
            if (errorStatus != 0)
                // critical error, we detected an error
                // so don't process anything else
                return;
        }
    }

    private int processOptions(String[] args, int i) {
        int index = i;
        try {
            // Options match case-insensitively. Value options advance index with ++index so the
            // caller skips the value.
            if (args[index].equalsIgnoreCase("-usage")
                  || args[index].equalsIgnoreCase("-h")
                  || args[index].equalsIgnoreCase("-help"))
                printLongHelp();

            else if (args[index].equalsIgnoreCase("-context"))
                this.context = args[++index];

            else if (args[index].equalsIgnoreCase("-servletName"))
                this.servletName = args[++index];

            else if (args[index].equalsIgnoreCase("-verbose"))
                verbose = true;

            else if (args[index].equalsIgnoreCase("-d"))
                out.println(msgs.getString("print_unpublish_desc"));

            else if (args[index].equalsIgnoreCase("-version")
                        || args[index].equalsIgnoreCase("-v")
                        || args[index].equalsIgnoreCase("-showVersion"))
                printVersion();

            else if (isSource(args[index]))
                srcFile = args[index];

            else {
                // An argument that is neither a known option nor a name with a recognized source
                // suffix is echoed in the bad_option message, and parsing stops.
                out.println(MessageFormat.format(
                    msgs.getString("bad_option"),
                    new Object[] {args[index]}));
                errorStatus = ARG_ERROR;
            }
        }
        catch (ArrayIndexOutOfBoundsException e) {
            // A value option given last, e.g. -servletName with nothing after it, makes
            // args[++index] run past the end and lands here.
            out.println(msgs.getString("bad_opt_list"));
            errorStatus = ARG_ERROR;
        }
        catch (Exception e) {
            out.println(msgs.getString("option_error") + e);
            errorStatus = ARG_ERROR;
        }
        // Includes any value consumed, so parseArgs resumes after it.
        return index;
    }

    private void printVersion() {
        out.println(msgs.getString("print_version")
                    + "1.1.2.3.0");
        System.out.println("(c) Copyright 2001 Oracle Corporation.  "
                      + "All rights reserved.");
    }

    private void printLongHelp() {
        if (helpDone) {
            // no need to print this out twice
            return;
        }
        helpDone = true;
        out.println(msgs.getString("usage")
                       + " unpublishjsp <options> <JSP resource> ");
        out.println(msgs.getString("options"));
        out.println("  -showVersion                 "
                       + msgs.getString("version"));
        out.println("  -usage                       "
                       + msgs.getString("print_usage"));
        out.println("  -verbose                     "
                       + msgs.getString("verbose"));

        // Options to specify the servlet to unpublish:
        out.println("  -context <context>           "
                       + msgs.getString("context"));
        out.println("  -servletName <name>          "
                       + msgs.getString("servletname"));
     }

    /**
     * Matches by suffix with case-sensitive spellings: .jsp and .JSP are accepted but .Jsp is not,
     * and .sqlj and .java only in lower case.
     */
    private boolean isSource(String name) {
        if (name.endsWith(".sqlj") || name.endsWith(".java")
                || name.endsWith(".jsp") || name.endsWith(".JSP")
                || name.endsWith(".sqljsp") || name.endsWith(".SQLJSP")
                || name.endsWith(".jsa") || name.endsWith(".JSA"))
            return true;
        else
            return false;
    }
}
