/*
 * Builds an HTML page in memory: put appends to the open line and endLine moves it into the list,
 * so block elements end a line while cells and text stay on the open one. startReport resets and
 * writes the head, and the write and table methods add content; finishReport closes the page and,
 * when saving, replaces the rows for the translator's history id with one row per line, numbered
 * from 1.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * The impact report of a translation, an HTML page, stored line by line in the repository
 * under the translation's history id when it is finished.
 */
public class VbztImpactReport
{
  private VbztTranslator m_translator;
  /**
   * Completed lines in order; each index plus one becomes the stored line number.
   */
  private Vector m_lines = new Vector();
  private StringBuffer m_line = new StringBuffer();

  public VbztImpactReport(VbztTranslator translator)
  {
    m_translator = translator;
  }

  private static String esc(String s)
  {
    if (s == null)
      return "";
    // The ampersand is replaced first so the entities added for < and > are not escaped twice;
    // quotes pass through unchanged.
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  private void put(String html)
  {
    m_line.append(html);
  }

  private void endLine()
  {
    m_lines.addElement(m_line.toString());
    m_line.setLength(0);
  }

  public void startReport() throws VdbSQLException, VdbLostConnectionException
  {
    // Clears both buffers so the same report object can be started again.
    m_lines.removeAllElements();
    m_line.setLength(0);
    put("<html><head><title>" + esc(m_translator.getMsgs().getMessage("3430", false)) + "</title></head><body>");
    endLine();
  }

  public void finishReport() throws VdbSQLException, VdbLostConnectionException
  {
    finishReport(true);
  }

  /** Ends the page; save stores it in the repository, replacing an earlier one. */
  public void finishReport(boolean save) throws VdbSQLException, VdbLostConnectionException
  {
    // An unfinished line, such as trailing text from writeText, is kept as its own line before the
    // closing tags.
    if (m_line.length() > 0)
      endLine();
    put("</body></html>");
    endLine();
    if (!save)
      return;
    VdbAutoCommitSession s = m_translator.getACRepoSession();
    // Deleting first makes saving repeatable: a second save under the same history id replaces the
    // earlier rows instead of adding to them.
    VdbStatement del = s.createStatement(VbztSQLList.sqlList.getSQLItem("DeleteImpactReport").getStatement());
    try
    {
      del.bindParameter(m_translator.getHistoryId());
      s.executeDML(del);
    }
    finally
    {
      del.close();
    }
    for (int i = 0; i < m_lines.size(); i++)
    {
      // Each line gets its own statement, closed in finally even when the insert fails; an
      // exception ends the loop and propagates.
      VdbStatement ins = s.createStatement(VbztSQLList.sqlList.getSQLItem("AddImpactReportLine").getStatement());
      try
      {
        ins.bindParameter(m_translator.getHistoryId());
        ins.bindParameter(i + 1);
        ins.bindParameter((String)m_lines.elementAt(i));
        s.executeDML(ins);
      }
      finally
      {
        ins.close();
      }
    }
  }

  /** The page as written so far. */
  public String getText()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < m_lines.size(); i++)
      sb.append(m_lines.elementAt(i)).append('\n');
    // The open line is appended without a newline, so the result shows unfinished work as it
    // stands.
    return sb.append(m_line).toString();
  }

  public void writeHeader2(String text) throws VdbSQLException, VdbLostConnectionException
  {
    put("<h2>" + esc(text) + "</h2>");
    endLine();
  }

  public void writeHeader3(String text, String anchor) throws VdbSQLException, VdbLostConnectionException
  {
    // The anchor goes into the attribute as given, so callers pass a value without quotes or
    // markup.
    put("<h3><a name=\"" + anchor + "\">" + esc(text) + "</a></h3>");
    endLine();
  }

  public void writeText(String text) throws VdbSQLException, VdbLostConnectionException
  {
    // Text stays on the open line until a later block call or finishReport ends it.
    put(esc(text));
  }

  public void writeLineBreak() throws VdbSQLException, VdbLostConnectionException
  {
    put("<br>");
    endLine();
  }

  public void writeParagraphBreak() throws VdbSQLException, VdbLostConnectionException
  {
    put("<p>");
    endLine();
  }

  public void writeHorizontalLine() throws VdbSQLException, VdbLostConnectionException
  {
    put("<hr>");
    endLine();
  }

  public void startList(int type) throws VdbSQLException, VdbLostConnectionException
  {
    put(type == 1 ? "<ol>" : "<ul>");
    endLine();
    // List types are stacked so endList closes with the matching tag; type 1 is an ordered list
    // and any other type is unordered.
    m_listTypes.addElement(new Integer(type));
  }

  private Vector m_listTypes = new Vector();

  public void endList() throws VdbSQLException, VdbLostConnectionException
  {
    // With no open list the type falls back to 0, so </ul> is written.
    int type = m_listTypes.isEmpty() ? 0 : ((Integer)m_listTypes.remove(m_listTypes.size() - 1)).intValue();
    put(type == 1 ? "</ol>" : "</ul>");
    endLine();
  }

  public void writeListEntry(String text) throws VdbSQLException, VdbLostConnectionException
  {
    put("<li>" + esc(text));
    endLine();
  }

  public void startTable(int cols, int widthPercent) throws VdbSQLException, VdbLostConnectionException
  {
    startTable(cols, widthPercent, null);
  }

  public void startTable(int cols, int widthPercent, String summary) throws VdbSQLException, VdbLostConnectionException
  {
    // Example: startTable(2, 100) writes <table cols=2 width="100%">; a summary is escaped and
    // added as an attribute.
    put("<table cols=" + cols + " width=\"" + widthPercent + "%\"" + (summary == null ? "" : " summary=\"" + esc(summary) + "\"")
        + ">");
    endLine();
  }

  public void endTable() throws VdbSQLException, VdbLostConnectionException
  {
    put("</table>");
    endLine();
  }

  public void startTableRow() throws VdbSQLException, VdbLostConnectionException
  {
    // The row is not ended here; its cells join the same line until endTableRow.
    put("<tr>");
  }

  /** A row with css class number css (0: none) and the given cell padding. */
  public void startTableRow(int css, int padding) throws VdbSQLException, VdbLostConnectionException
  {
    // css 0 gives a plain row; css 3 gives class c3.
    put(css == 0 ? "<tr>" : "<tr class=\"c" + css + "\">");
  }

  public void endTableRow() throws VdbSQLException, VdbLostConnectionException
  {
    put("</tr>");
    endLine();
  }

  public void writeHeaderColumn(String text, int css) throws VdbSQLException, VdbLostConnectionException
  {
    put("<th" + (css == 0 ? "" : " class=\"c" + css + "\"") + ">" + esc(text) + "</th>");
  }

  public void writeColumn(String text) throws VdbSQLException, VdbLostConnectionException
  {
    put("<td>" + esc(text) + "</td>");
  }

  public void writeColumn(String text, boolean wrap, int css, String bgColor, int colspan)
    throws VdbSQLException, VdbLostConnectionException
  {
    // bgColor becomes a bgcolor attribute as given, while the cell text is escaped between
    // startColumn and endColumn.
    startColumn(wrap, css, bgColor == null ? null : "bgcolor=\"" + bgColor + "\"", colspan);
    put(esc(text));
    endColumn();
  }

  public void startColumn(boolean wrap, int css, String attributes, int colspan)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Example: startColumn(false, 2, null, 3) writes <td nowrap class="c2" colspan=3>; a colspan
    // of 1 or less is left out.
    put("<td" + (wrap ? "" : " nowrap") + (css == 0 ? "" : " class=\"c" + css + "\"")
        + (attributes == null ? "" : " " + attributes) + (colspan > 1 ? " colspan=" + colspan : "") + ">");
  }

  public void endColumn() throws VdbSQLException, VdbLostConnectionException
  {
    put("</td>");
  }
}
