/*
 * Writes generated Java through one PrintWriter. The i-prefixed print methods indent by depth, two
 * spaces per level. printLineInfo records the current page position, which printLineInfoUser and
 * printLineInfoGenerated write as a comment, only when genLineInfo is on and a line has been
 * recorded.
 */
package oracle.jsp.parse;

import java.io.PrintWriter;
import java.util.Vector;

/** Where the Java source of a page is written: indentation, line info, static text. */
public class JspEmitState {
  public Jsp2JavaParms parms;
  PrintWriter out;
  int depth;
  /**
   * A userLine of -1 means no position has been recorded yet, so no line comment is written.
   */
  int userLine = -1, userCol = 1;
  Vector staticText = new Vector();

  public JspEmitState(Jsp2JavaParms parms, PrintWriter out, int depth) {
    this.parms = parms;
    this.out = out;
    this.depth = depth;
  }

  public void indent() { depth++; }

  /**
   * Never drops below zero, so an extra undent does nothing.
   */
  public void undent() { if (depth > 0) depth--; }

  void tabs() {
    for (int i = 0; i < depth; i++) out.print("  ");
  }

  public void print(String s) { out.print(s); }

  public void println(String s) { out.println(s); }

  public void iprint(String s) { tabs(); out.print(s); }

  public void iprintln(String s) { tabs(); out.println(s); }

  /** Notes the page line and column the next code comes from. */
  public void printLineInfo(int line, int col) {
    userLine = line;
    userCol = col;
  }

  /** Marks code written from the page (scriptlets, expressions) with its page line. */
  public void printLineInfoUser(boolean newLine) {
    if (parms.genLineInfo && userLine >= 0)
      iprintln("// " + parms.sourceFileName + ":" + userLine + ":" + userCol);
  }

  public void printLineInfoGenerated() {
    if (parms.genLineInfo && userLine >= 0)
      iprintln("// generated for " + parms.sourceFileName + ":" + userLine);
  }

  public void printLineInfoTranslated() {
  }

  /** Keeps template text for the static text table; returns its index. */
  public int addStaticText(String s) {
    // Indices count from 0 in the order texts are added, so the first text gets 0.
    staticText.addElement(s);
    return staticText.size() - 1;
  }
}
