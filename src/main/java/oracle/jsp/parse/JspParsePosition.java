package oracle.jsp.parse;

/** A place in a page being parsed: line (from 0) and column of the line's unread rest. */
public class JspParsePosition {
  public int lineNum;
  public int colNum;

  public JspParsePosition() {
  }

  public JspParsePosition(JspParsePosition p) {
    lineNum = p.lineNum;
    colNum = p.colNum;
  }

  public void Clear() {
    lineNum = -1;
    colNum = 0;
  }

  public String toString() {
    return "line " + (lineNum + 1) + ", column " + (colNum + 1);
  }
}
