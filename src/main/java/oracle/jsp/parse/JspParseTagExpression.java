/*
 * Collects the Java expression of an expression tag, written as <%= ... %> or as jsp:expression or
 * jsp:expr with an explicit closing tag. processCoreLine adds each line of source to one string.
 * emitTagBody writes out.print(expr); after the user line info, and writes nothing for an empty
 * expression.
 */
package oracle.jsp.parse;

import java.util.ResourceBundle;

public class JspParseTagExpression extends JspParseTagCore
{
  private static final String MSG_FILE="oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs=ResourceBundle.getBundle(MSG_FILE);

  private String expr = "";

  public JspParseTagExpression()
  {
    super(4);
  }

  public String getTagName()
  {
    return "expression";
  }

  protected void setTagString(String str)
  {
    super.setTagString(str);
    // Any tag string other than "%=" is treated as the XML form, which must find its closing tag
    // and must have a body.
    if (!str.equals("%="))
    {
      if (str.equals("jsp:expr"))
      // <jsp:expr> is accepted as well as <jsp:expression>
        terminateStr="</jsp:expr>";
      else
        terminateStr="</jsp:expression>";

      findTagEnd=true; // look for the closing tag to end tag
      requiresBody=true;
    }
  }

  public String toString()
  {
    String str="<%= ";
    str = str.concat(expr);
    return str.concat(" %>");
  }

  public void processCoreLine(JspParseState pstate, String line)
    throws JspParseException
  {
    // Lines are joined with no separator, so an expression split over lines is rebuilt as one
    // string.
    expr=new StringBuffer(expr).append(line).toString();
  }

  public void emitTagBody(JspEmitState eState) throws JspEmitException
  {
    if ((expr!=null) && (expr.length()>0))
    {
      eState.printLineInfoUser(true);
      eState.iprintln(new StringBuffer("out.print(").append(expr).append(");").toString());
    }
  }
}
