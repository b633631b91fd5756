/*
 * Parses declaration tags, either "<%!" or the jsp:decl and jsp:declaration elements. Their lines
 * go into ps.declarations rather than the tag body, preceded once by the tag's line number and
 * source file, so emitTagBody writes nothing.
 */
package oracle.jsp.parse;

public class JspParseTagDeclaration extends JspParseTagCore {

  private boolean addedLine = false;

  public JspParseTagDeclaration() {
    super(JspParseTag.JSPPARSETAG_DECLARATION);
  }

  public String getTagName() {
    return("declaration");
  }

  protected void setTagString(String str) {
    super.setTagString(str);
    // "%!" keeps the default "%>" terminator with no start-tag skipping; the XML forms end at
    // their closing element and need the start tag's '>' skipped.
    if(str.equals("%!")) {
      return;
    } else if(str.equals("jsp:decl")) {
      terminateStr = "</jsp:decl>";
    } else {
      terminateStr = "</jsp:declaration>";
    }
    findTagEnd = true;
  }

  public String toString() {
    return("<%! declarations... %>");
  }

  public void processCoreLine(JspParseState ps, String line)
      throws JspParseException {
    if (!addedLine) {
      addedLine = true;
      ps.declarations.addElement(new Integer(lineNumber));
      ps.declarations.addElement(ps.currentSourceFile);
    }
    ps.declarations.addElement(line);
  }

  @Override
  public void emitTagBody(JspEmitState es) throws JspEmitException {
    // The declaration lines are collected in the parse state while parsing,
    // so nothing is emitted here.
  }
}
