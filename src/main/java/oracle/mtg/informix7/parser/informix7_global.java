/*
 * Output state that the nodes of one parse tree share while printing: the indentation depth read
 * by printTabs, the comment switch, the procedure name and the collected globals.
 */
package oracle.mtg.informix7.parser;

import java.util.Vector;

/**
 * State shared by the nodes of one parse tree (held by its INFORMIX7_Start root).
 */
public class informix7_global
{
  public String procName="";
  // 1 when comments are left out of the output
  public int nocomments=0;
  // current indentation depth of the output
  public int tabs=0;
  // DEFINE GLOBAL variables met so far
  public Vector globals=new Vector();

  /**
   * A new line indented to the current depth.
   */
  public String printTabs()
  {
    // The newline comes first, then two spaces per level; tabs = 2 gives "\n" followed by four
    // spaces.
    StringBuffer sb=new StringBuffer("\n");
    for (int i=0;i<tabs;i++) sb.append("  ");
    return sb.toString();
  }
}
