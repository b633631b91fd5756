/*
 * Holds everything a page parse shares. ReadLine loads the next line with its line end, and the
 * parser consumes it from the front with advLine or clearLine, which keep the column in step.
 * isKnownTag matches tag text, and createTagParser turns it into a handler object from the
 * registry. pushSrcParseInfo and popSrcParseInfo bracket the reading of an included file with the
 * same state. Directives, declarations, beans and include paths gather here for the code
 * generator.
 */
package oracle.jsp.parse;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * The state of a page parse: the reader and its current line (the unread
 * rest of it, newline included), the position, the tag handlers known by
 * tag name, the directives, declarations and beans seen so far.
 */
public class JspParseState {

  public BufferedReader in;
  public JspParsePosition position = new JspParsePosition();
  public String attributeName;
  public String attributeValue;
  public boolean tagHasBody;
  /** Groups of: Integer line, String file, then the declaration's lines. */
  public Vector declarations = new Vector();
  /**
   * Directive name to JspDirective, as stored by the parser; getDirectiveHandler and
   * getDirectiveAttrValue read it.
   */
  public Hashtable directives = new Hashtable();
  public Beans beans = new Beans();
  public Jsp2JavaParms parms;
  public String currentSourceFile;
  public Vector includes = new Vector();
  boolean globalsPage;

  private String line;
  private Hashtable handlers = new Hashtable();
  private Vector prefixes = new Vector();
  private Stack srcInfo = new Stack();

  /**
   * The first five rows are the '<%' forms, and isKnownTag tries exactly those, in order; '%' must
   * stay last among them because it begins every other one.
   */
  static final String[][] defaultTags = {
    { "%--", "JspParseTagComment" }, { "%@", "JspParseTagDirective" },
    { "%!", "JspParseTagDeclaration" }, { "%=", "JspParseTagExpression" },
    { "%", "JspParseTagScriptlet" },
    { "jsp:declaration", "JspParseTagDeclaration" }, { "jsp:expression", "JspParseTagExpression" },
    { "jsp:scriptlet", "JspParseTagScriptlet" },
    { "jsp:directive.page", "JspParseTagDirective" }, { "jsp:directive.include", "JspParseTagDirective" },
    { "jsp:include", "OpenJspTagInclude" }, { "jsp:forward", "OpenJspTagForward" },
    { "jsp:getProperty", "OpenJspTagGetProperty" }, { "jsp:useBean", "OpenJspTagUseBean" },
    { "jsp:setProperty", "OpenJspTagSetProperty" },
  };

  public JspParseState(Jsp2JavaParms parms) {
    this.parms = parms;
    for (int i = 0; i < defaultTags.length; i++)
      handlers.put(defaultTags[i][0], new JspTagRegistration("oracle.jsp.parse." + defaultTags[i][1], true));
    // an unknown jsp: action is an error, not template text
    addPrefix("jsp");
    position.Clear();
  }

  // ---- the current line ----

  public String getLine() { return line; }

  /**
   * 0 before any line is read and after the end of input.
   */
  public int getLineLength() { return line == null ? 0 : line.length(); }

  /** Reads the next line, keeping its line end; null at the end of the input. */
  public String ReadLine() throws IOException {
    // Reads one char at a time up to and including '\n'. A last line without a newline is still
    // returned, and null comes only when nothing at all is left. The line number advances even
    // then, and the column restarts at 0.
    StringBuffer b = new StringBuffer();
    int c;
    while ((c = in.read()) >= 0) {
      b.append((char)c);
      if (c == '\n') break;
    }
    line = (c < 0 && b.length() == 0) ? null : b.toString();
    position.lineNum++;
    position.colNum = 0;
    return line;
  }

  public void advLine(int n) {
    // Drops the first n chars of the line and moves the column by n; an n beyond the line's length
    // throws.
    line = line.substring(n);
    position.colNum += n;
  }

  public void clearLine() {
    // Consumes the rest of the line, moving the column by its length, and leaves an empty string
    // rather than null.
    if (line != null) position.colNum += line.length();
    line = "";
  }

  public int getColNum() { return position.colNum; }

  /**
   * Returns a copy, so later reading does not move it.
   */
  public JspParsePosition getPosition() { return new JspParsePosition(position); }

  /** An included file is read with the same state; these keep the includer's place. */
  public void pushSrcParseInfo() {
    // The position is copied so that reading the included file does not change the saved place;
    // each pop must pair with a push, last in, first out.
    srcInfo.push(new Object[] { in, line, new JspParsePosition(position) });
  }

  public void popSrcParseInfo() {
    Object[] o = (Object[])srcInfo.pop();
    in = (BufferedReader)o[0];
    line = (String)o[1];
    position = (JspParsePosition)o[2];
  }

  // ---- tags ----

  /** The length of the known tag name at the start of s ("<%=x" gives 3), or -1. */
  public int isKnownTag(String s) {
    // For '<%' text the first of the five forms that matches counts, so '<%@ page' gives 3. Any
    // other name is looked up as the whole rest of s, so s must be exactly '<' plus the name:
    // '<jsp:useBean' gives 12.
    if (!s.startsWith("<")) return -1;
    String name = s.substring(1);
    if (name.startsWith("%")) {
      for (int i = 0; i < 5; i++)
        if (name.startsWith(defaultTags[i][0])) return 1 + defaultTags[i][0].length();
      return -1;
    }
    return handlers.get(name) != null ? s.length() : -1;
  }

  /** A new parser for the tag named at the start of s (with its '<'), child of parent. */
  public JspParseTag createTagParser(String s, JspParseTag parent) throws JspParseException {
    // The leading '<' is optional, but the rest must be the registered name exactly; each call
    // builds a new handler through its no-argument constructor.
    String name = s.startsWith("<") ? s.substring(1) : s;
    JspTagRegistration r = (JspTagRegistration)handlers.get(name);
    if (r == null) throw new JspParseException(this, "unknown tag " + name);
    JspParseTag tag;
    try {
      tag = (JspParseTag)Class.forName(r.handlerClass).newInstance();
    } catch (Exception e) {
      throw new JspParseException(this, "cannot create handler " + r.handlerClass + " for " + name + ": " + e);
    }
    tag.setParent(parent);
    if (tag instanceof OpenJspTagHandler) ((OpenJspTagHandler)tag).htmlTag = name;
    tag.setTagString(name);
    return tag;
  }

  public void registerTagHandler(String tag, String className) {
    JspTagRegistration r = new JspTagRegistration(className);
    // The registration being replaced is kept in overrides, so registering 'x:a' with A and then
    // B, then unregistering once, brings A back.
    r.overrides = (JspTagRegistration)handlers.get(tag);
    handlers.put(tag, r);
  }

  public void unRegisterTagHandler(String tag) {
    JspTagRegistration r = (JspTagRegistration)handlers.get(tag);
    // Unknown tags and registrations that are not removable are left as they are.
    if (r == null || !r.isRemovable()) return;
    if (r.overrides != null) handlers.put(tag, r.overrides);
    else handlers.remove(tag);
  }

  public boolean prefixRegistered(String prefix) { return prefixes.contains(prefix); }

  /**
   * Each prefix is kept once, in the order it was first added.
   */
  public void addPrefix(String prefix) { if (!prefixes.contains(prefix)) prefixes.addElement(prefix); }

  // ---- directives ----

  static final String[] pageAttributes = {
    "language", "extends", "import", "session", "buffer", "autoFlush", "isThreadSafe",
    "info", "errorPage", "isErrorPage", "contentType", "pageEncoding", "method", "globals",
  };

  /** The handler of a directive; page directives of one page share one handler. */
  public JspDirective getDirectiveHandler(String name) {
    // Once a page directive has been stored, later page directives reuse it, so their attributes
    // merge, and a repeated attribute other than import is an error. include always gets a fresh
    // handler, and an unknown name gives null.
    if (name.equals("page")) {
      JspDirective d = (JspDirective)directives.get("page");
      return d != null ? d : new JspDirective("page", pageAttributes);
    }
    if (name.equals("include")) return new JspDirectiveInclude();
    if (name.equals("taglib")) return new JspDirective("taglib", new String[] { "uri", "prefix" });
    return null;
  }

  public String getDirectiveAttrValue(String directive, String attr) {
    // Null when the directive or the attribute is absent.
    JspDirective d = (JspDirective)directives.get(directive);
    return d == null ? null : d.getAttribute(attr);
  }

  public void addIncludeDependency(String path) {
    includes.addElement(path);
  }

  public boolean isGlobalsPage() { return globalsPage; }

  /** The beans defined so far, by name; block scopes number the nested tag bodies. */
  public static class Beans {
    private Hashtable beans = new Hashtable();
    /**
     * Block numbers count up from 101 and are never reused within one parse.
     */
    private int nextBlock = 100;

    /**
     * A bean whose name is already present replaces the earlier one.
     */
    public void addBean(JspBeanInfo bin) { beans.put(bin.name, bin); }
    public boolean beanExists(String name) { return name != null && beans.get(name) != null; }
    public JspBeanInfo getBeanInfo(String name) { return name == null ? null : (JspBeanInfo)beans.get(name); }
    public int getNextBlockScope() { return ++nextBlock; }

    /** Forgets the beans of a block whose body has ended. */
    public void killBlockScope(int block) {
      // Scans all beans and removes every one whose scope equals block.
      for (Enumeration e = beans.keys(); e.hasMoreElements(); ) {
        Object k = e.nextElement();
        if (((JspBeanInfo)beans.get(k)).scope == block) beans.remove(k);
      }
    }
  }
}
