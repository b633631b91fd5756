/*
 * Collects the Java code of a scriptlet, written as <% ... %> or as jsp:scriptlet ending at
 * </jsp:scriptlet>. Each raw line is stored as a String in body. emitTagBody prints the user line
 * info, then each line with the first line's leading whitespace trimmed, and ends with a newline.
 */
package oracle.jsp.parse;

public class JspParseTagScriptlet extends JspParseTagCore
{
  public JspParseTagScriptlet()
  {
    super(5);
  }

  public String getTagName()
  {
    return "scriptlet";
  }

  protected void setTagString(String str)
  {
    super.setTagString(str);
    // Any tag string other than "%" is the XML form and must find its closing tag.
    if (!str.equals("%"))
    {
      terminateStr="</jsp:scriptlet>";
      findTagEnd=true; // look for </jsp:scriptlet> to end tag
    }
  }

  public String toString()
  {
    String str;
    int size = body.size();
    str = "<% ";

    for(int i=0;i<size;i++)
    {
      str = str.concat((String)body.elementAt(i));
      if (i<size-1) // separate lines, none after the last
        str = str.concat("\n");
    }

    return str.concat(" %>");
  }

  public void processCoreLine(JspParseState pstate, String line)
    throws JspParseException
  {
     body.addElement(line);
  }

  public void emitTagBody(JspEmitState eState) throws JspEmitException
  {
    int size=body.size();
    eState.printLineInfoUser(true);
    for(int i=0; i<size; i++)
    {
      String str = (String)body.elementAt(i);
      // Only the first line is trimmed, so the indentation of later lines is kept.
      if (i==0)
        str = JspUtils.trimBeginningWhite(str);

      eState.iprint(str);
    }
    eState.println("");
  }
}
