/*
 * Parses tags from its own reader until parseNextTag returns null. Each tag goes into its own body
 * when it has no parent, or into the parent's body when it has one, as nested includes do. The
 * parse is bracketed by pushSrcParseInfo and popSrcParseInfo so the outer reader and position can
 * be brought back. toString lists the body between begin and end markers.
 */
package oracle.jsp.parse;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Parses the sequence of tags read from a file.
 */
public class JspParseTagFile extends JspParseTag
{
  private BufferedReader in;
  private JspParseTag inParent;
  private String fileName;

  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }

  public JspParseTagFile(BufferedReader in)
  {
    super(7);
    this.in=in;
  }

  public String getTagName()
  {
    return "File_Parser";
  }

  public String toString()
  {
    int size = body.size();
    String ret = "Begin file --------------------\n";

    for(int i=0;i<size;i++)
      ret = ret.concat(body.elementAt(i).toString());

    return ret.concat("End file ----------------------\n");
  }

  public void parseFileEnd(JspParseState pstate) throws JspParseException
  {
  }

  public boolean isEndTag(String tagname)
  {
    return false;
  }

  public void parse(JspParseState pstate) throws IOException, JspParseException
  {  
    // The push is matched by popSrcParseInfo in the finally block, so it is paired even when a tag
    // fails to parse.
    pstate.pushSrcParseInfo();

    // read from this file's reader while parsing its tags
    pstate.in=in;
    // The line buffer and position are reset so that positions count from the start of this file.
    pstate.clearLine();
    pstate.position.Clear();

    try
    {
      JspParseTag tag;
      while ((tag=parseNextTag(pstate))!=null)
        if (parent==null)
          addTagToBody(pstate, tag);
        else
          parent.addTagToBody(pstate, tag);
    }
    finally
    {
      pstate.popSrcParseInfo();
      // The reader is closed only for a file with a parent; a top-level file's reader is not
      // closed here.
      if (parent!=null)
        in.close();
    }
   }
}
