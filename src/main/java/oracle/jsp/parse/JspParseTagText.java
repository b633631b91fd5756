package oracle.jsp.parse;

import java.io.IOException;
import java.util.ResourceBundle;

/**
 * Literal template text between tags, emitted as out.print calls.
 */
public class JspParseTagText extends JspParseTag
{
  private static final String MSG_FILE="oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs=ResourceBundle.getBundle(MSG_FILE);

  private StringBuffer sb = new StringBuffer();

  // maximum number of characters to output in one string (to avoid String
  // length constraints imposed by javac)
  public static final int SEG_SIZE = 16384;

  private boolean escapeEnabled = true;


  public JspParseTagText(JspParseTag parser)
  {
    super(1);
  }


  public String getTagName()
  {
    return "Text_block";
  }

  /**
   * Text blocks are built with addLine, never parsed themselves.
   */
  public void parse(JspParseState pstate) throws IOException, JspParseException
  {
    //should never be called...
    throw new JspParseException(pstate,msgs.getString("bad_parse_call"));
  }

  public String toString()
  {
    return new String(sb);
  }

  public boolean getEscapeEnabled()
  {
    return escapeEnabled;
  }

  public void setEscapeEnabled(boolean val)
  {
    escapeEnabled = val;
  }

  /**
   * Remove all of the escape chars from the text.
   * An escape is any text starting with <\% since <% is part of the
   * tag delimiters.  Note: this is only done when escapes are enabled.
   */

  private String removeEscapes(String input)
  {
    if (!escapeEnabled)
      return input;

    int loc;
    // Each "<\%" becomes "<%". The text through the "<" is kept, and output resumes at the "%",
    // dropping the backslash. For example, "a<\%b" becomes "a<%b".
    for (loc = input.indexOf("<\\%"); loc!=-1; loc=input.indexOf("<\\%", loc+1))
      input = new StringBuffer(input.substring(0, loc+1)).append(input.substring(loc+2)).toString();

    return input;
  }

  public void addLine(String line)
  {
    sb.append(line);
  }

  public void emitTagBody(JspEmitState eState) throws JspEmitException
  {
    // Generated-code line info is printed before the text; translated line info is printed after
    // it.
    eState.printLineInfoGenerated();

    String toPrint = removeEscapes(new String(sb));

    int currPos = 0;
    int length  = toPrint.length();
    int endPos;

    // A do-while still emits one print for empty text. The text is split into SEG_SIZE chunks; for
    // example, 40000 chars gives 16384, 16384 and 7232.
    do
    {
      endPos = currPos + SEG_SIZE > length ? length : currPos + SEG_SIZE;

      if (eState.parms.staticChars)
      {
        // With staticChars set, each chunk is stored in a static table and printed by its index
        // instead of being inlined as a string literal.
        int ndx = eState.addStaticText(toPrint.substring(currPos, endPos));
        eState.iprintln(new StringBuffer("out.print(__jsp_StaticText.text[").append(ndx).append("]);").toString());
      }
      else
      {
        eState.iprintln(new StringBuffer("out.print( \"").append(JspParseTag.sanitizeQuotedString(toPrint.substring(currPos,endPos))).append("\");").toString());
      }

      currPos = endPos;

    } while (endPos<length);

    //put the line number back to its original position
    eState.printLineInfoTranslated();
  }
}
