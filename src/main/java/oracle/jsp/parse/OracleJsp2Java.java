/*
 * Drives the translation of one page or globals file into servlet source. transform parses the
 * input into a tag tree, checks the declared encoding, and has the tags write the _jspService body
 * into a buffer. emitClass then wraps that body in the class header, declarations, implicit
 * objects and the static text table. When a resource stream is given, the template text is written
 * there as a serialized String array rather than inlined. The return value tells the caller
 * whether the SQLJ translator is still needed.
 */
package oracle.jsp.parse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.StringTokenizer;

/**
 * Translates a page into the Java source of a servlet class: parses it into
 * tags (JspParseTagFile) and has each tag emit its code into _jspService.
 */
public class OracleJsp2Java {

  static final String DEFAULT_EXTEND = "oracle.jsp.runtime.HttpJsp";
  static final String[] DEFAULT_IMPORTS = {
    "javax.servlet.*", "javax.servlet.http.*", "javax.servlet.jsp.*", "oracle.jsp.runtime.*",
  };

  /**
   * type 1 is a globals file (globals.jsa), 0 a page. Returns 1 when the page
   * holds SQLJ clauses (#sql) and so must go through the SQLJ translator, else 0.
   */
  public int transform(Jsp2JavaParms parms, Reader in, Writer out, OutputStream res, int type)
    throws JspParseException, IOException
  {
    JspParseState ps = new JspParseState(parms);
    ps.globalsPage = type == 1;
    ps.currentSourceFile = parms.sourceFileName;
    // Globals files use their own root tag type; both read the input through a BufferedReader.
    JspParseTagFile root = type == 1 ? new JspParseTagGlobalsFile(new BufferedReader(in))
                                     : new JspParseTagFile(new BufferedReader(in));
    root.setFileName(parms.sourceFileName);
    root.parse(ps);
    // Runs after parsing, since the encoding comes from page directives, and before anything is
    // written, so a mismatch stops translation with no output.
    checkEncoding(ps, parms);

    StringWriter body = new StringWriter();
    JspEmitState es = new JspEmitState(parms, new PrintWriter(body), 3);
    // With a resource stream (hotload, extres) the template text goes to the static table
    boolean staticChars = parms.staticChars;
    // parms.staticChars is switched on only for this emit and restored in finally, so the caller's
    // setting is unchanged even when emitting fails.
    if (res != null) parms.staticChars = true;
    try {
      root.emitTagBody(es);
    } catch (JspEmitException e) {
      throw new JspParseException(ps, e.getMessage());
    } finally {
      parms.staticChars = staticChars;
    }
    es.out.flush();

    PrintWriter w = new PrintWriter(out);
    // The body is emitted first so the static text table is complete before emitClass decides
    // whether to write __jsp_StaticText.
    emitClass(ps, es, body.toString(), w, res != null);
    w.flush();
    if (res != null) {
      // the table, read back by __jsp_StaticText from <class>.res beside the class file
      ObjectOutputStream o = new ObjectOutputStream(res);
      // A single String[] in es.staticText order, holding the same strings the inline table would.
      o.writeObject(es.staticText.toArray(new String[0]));
      o.flush();
    }
    // This is a plain text search: any "#sql" in the body or the declarations, even one inside a
    // string or a comment, asks for SQLJ.
    boolean sqlj = body.toString().indexOf("#sql") >= 0 || ps.declarations.toString().indexOf("#sql") >= 0;
    return sqlj ? 1 : 0;
  }

  /** A page whose declared encoding differs from the one it was read with is read again. */
  void checkEncoding(JspParseState ps, Jsp2JavaParms parms) throws JspParseException {
    // pageEncoding wins; otherwise the text after charset= in contentType is used, so "text/html;
    // charset=UTF-8" gives "UTF-8".
    String declared = ps.getDirectiveAttrValue("page", "pageEncoding");
    String ct = ps.getDirectiveAttrValue("page", "contentType");
    if (declared == null && ct != null && ct.indexOf("charset=") >= 0)
      declared = ct.substring(ct.indexOf("charset=") + 8).trim();
    if (declared == null) return;
    // An unset parms.encoding is compared as ISO-8859-1.
    String used = parms.encoding == null ? "ISO-8859-1" : parms.encoding;
    try {
      // Charsets are compared rather than names, so aliases such as "utf8" and "UTF-8" match; an
      // unknown or illegal name makes forName throw IllegalArgumentException, which is reported as
      // a parse error.
      if (!Charset.forName(declared).equals(Charset.forName(used)))
        throw new JspEncodingException(ps, "page encoding " + declared + " differs from " + used, declared);
    } catch (IllegalArgumentException e) {
      throw new JspParseException(ps, "unknown encoding " + declared);
    }
  }

  void emitClass(JspParseState ps, JspEmitState es, String body, PrintWriter w, boolean extres) {
    Jsp2JavaParms parms = ps.parms;
    String ct = ps.getDirectiveAttrValue("page", "contentType");
    if (ct == null) ct = "text/html;charset=" + (parms.encoding == null ? "ISO-8859-1" : parms.encoding);
    boolean session = JspUtils.translateBoolean(ps.getDirectiveAttrValue("page", "session"), true);
    boolean errorPage = JspUtils.translateBoolean(ps.getDirectiveAttrValue("page", "isErrorPage"), false);
    String extend = ps.getDirectiveAttrValue("page", "extends");
    if (extend == null) extend = parms.extend != null ? parms.extend : DEFAULT_EXTEND;
    String errorUrl = ps.getDirectiveAttrValue("page", "errorPage");
    String buffer = ps.getDirectiveAttrValue("page", "buffer");
    int bufSize = 8192;
    // A buffer of "none" gives 0, "16kb" gives 16 * 1024 = 16384, and an absent attribute leaves
    // 8192.
    if ("none".equals(buffer)) bufSize = 0;
    else if (buffer != null) bufSize = Integer.parseInt(buffer.replace("kb", "").trim()) * 1024;
    boolean autoFlush = JspUtils.translateBoolean(ps.getDirectiveAttrValue("page", "autoFlush"), true);

    w.println("// Generated from " + parms.sourceFileName + " by the page translator.");
    if (parms.packageName != null && parms.packageName.length() > 0)
      w.println("package " + parms.packageName + ";");
    w.println();
    for (int i = 0; i < DEFAULT_IMPORTS.length; i++) w.println("import " + DEFAULT_IMPORTS[i] + ";");
    imports(w, ps.getDirectiveAttrValue("page", "import"));
    imports(w, parms.imports);
    w.println();
    w.print("public class " + parms.className + " extends " + extend);
    if (parms.implement != null) w.print(" implements " + parms.implement);
    w.println(" {");
    w.println();
    String info = ps.getDirectiveAttrValue("page", "info");
    if (info != null)
      w.println("  public String getServletInfo() { return \"" + JspParseTag.sanitizeQuotedString(info) + "\"; }");
    // declarations: groups of line, file, lines
    for (int i = 0; i < ps.declarations.size(); i++) {
      Object o = ps.declarations.elementAt(i);
      // An Integer is a zero-based line number followed by its file name, so both entries are
      // consumed and the line is printed one-based (4 gives "page.jsp:5"). Any other entry is
      // declaration text, ended with a newline if it lacks one.
      if (o instanceof Integer) {
        if (parms.genLineInfo) w.println("  // " + ps.declarations.elementAt(i + 1) + ":" + (((Integer)o).intValue() + 1));
        i++;
      } else {
        w.print(o);
        if (!o.toString().endsWith("\n")) w.println();
      }
    }
    w.println();
    w.println("  public void _jspService(HttpServletRequest request, HttpServletResponse response)");
    w.println("    throws java.io.IOException, ServletException");
    w.println("  {");
    w.println("    response.setContentType(\"" + JspParseTag.sanitizeQuotedString(ct) + "\");");
    w.println("    JspFactory factory = JspFactory.getDefaultFactory();");
    // The page context is built from the page directive: the error page URL or null, the session
    // flag, the buffer size in bytes and autoFlush.
    w.println("    PageContext pageContext = factory.getPageContext(this, request, response, "
              + (errorUrl == null ? "null" : "\"" + JspParseTag.sanitizeQuotedString(errorUrl) + "\"")
              + ", " + session + ", " + bufSize + ", " + autoFlush + ");");
    // session and exception are declared only when the directive allows them, so page code that
    // uses them otherwise does not compile.
    if (session) w.println("    HttpSession session = pageContext.getSession();");
    if (errorPage) w.println("    Throwable exception = (Throwable)request.getAttribute(\"javax.servlet.jsp.jspException\");");
    w.println("    ServletContext application = pageContext.getServletContext();");
    w.println("    ServletConfig config = pageContext.getServletConfig();");
    w.println("    JspWriter out = pageContext.getOut();");
    w.println("    Object page = this;");
    // The body goes inside try, so any Exception it throws reaches handlePageException, and
    // finally always flushes out and releases the page context.
    w.println("    try {");
    w.print(body);
    w.println("    }");
    w.println("    catch (Exception e) {");
    w.println("      pageContext.handlePageException(e);");
    w.println("    }");
    w.println("    finally {");
    w.println("      out.flush();");
    w.println("      factory.releasePageContext(pageContext);");
    w.println("    }");
    w.println("  }");
    if (parms.hotload) {
      // called once on a new instance after loading (JspcWebApp): the static text is read now
      w.println();
      w.println("  public void __jsp_hotload_class() {");
      // Touching __jsp_StaticText.text initialises the nested class, so the table is loaded now
      // rather than on the first request.
      if (es.staticText.size() > 0) w.println("    String[] text = __jsp_StaticText.text;");
      w.println("  }");
    }
    // The table sits in a nested class, so it is initialised on first use and not when the servlet
    // class loads.
    if (es.staticText.size() > 0) {
      w.println();
      w.println("  private static class __jsp_StaticText {");
      if (extres) {
        String res = JspParseTag.sanitizeQuotedString(parms.className + ".res");
        w.println("    private static final String[] text = read();");
        w.println("    static String[] read() {");
        w.println("      try {");
        // getResourceAsStream resolves the bare name against the generated class's package, where
        // the .res stream is expected; any failure surfaces as a RuntimeException while the class
        // initialises.
        w.println("        java.io.ObjectInputStream in = new java.io.ObjectInputStream(__jsp_StaticText.class.getResourceAsStream(\"" + res + "\"));");
        w.println("        try { return (String[])in.readObject(); } finally { in.close(); }");
        w.println("      } catch (Exception e) {");
        w.println("        throw new RuntimeException(\"" + res + ": \" + e);");
        w.println("      }");
        w.println("    }");
      } else {
        w.println("    private static final String[] text = {");
        // Each string is escaped so that it forms a valid Java literal.
        for (int i = 0; i < es.staticText.size(); i++)
          w.println("      \"" + JspParseTag.sanitizeQuotedString((String)es.staticText.elementAt(i)) + "\",");
        w.println("    };");
      }
      w.println("  }");
    }
    w.println("}");
  }

  static void imports(PrintWriter w, String list) {
    if (list == null) return;
    // Splits a comma list, trimming each entry and skipping empty ones, so "java.util.*,
    // ,java.io.*" gives two imports.
    for (StringTokenizer t = new StringTokenizer(list, ","); t.hasMoreTokens(); ) {
      String s = t.nextToken().trim();
      if (s.length() > 0) w.println("import " + s + ";");
    }
  }
}
