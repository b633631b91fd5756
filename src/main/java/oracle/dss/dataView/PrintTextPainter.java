/*
 * Keeps the settings of one printed header or footer line and builds its text for each page on
 * demand. ViewPrinter asks it for the line's height to grow a margin, then paints the line in that
 * space.
 */
package oracle.dss.dataView;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.DateFormat;
import java.util.Date;

/**
 * The header or footer line of printed pages: a text, the date and the page number, each shown
 * or not, drawn centered.
 */
public class PrintTextPainter
{
  private String m_string = "";
  private boolean m_showString = true, m_showDate, m_showPageNumber;
  private Font m_font = new Font("Dialog", Font.PLAIN, 10);

  public String getString() { return m_string; }
  /**
   * Null becomes an empty string, so getText can test the length without a null check.
   */
  public void setString(String s) { m_string = s != null ? s : ""; }
  public boolean isShowString() { return m_showString; }
  public void setShowString(boolean b) { m_showString = b; }
  public boolean isShowDate() { return m_showDate; }
  public void setShowDate(boolean b) { m_showDate = b; }
  public boolean isShowPageNumber() { return m_showPageNumber; }
  public void setShowPageNumber(boolean b) { m_showPageNumber = b; }
  public Font getFont() { return m_font; }
  public void setFont(Font f) { m_font = f; }

  /** The text of the line for page pageNum; empty when nothing is shown. */
  public String getText(int pageNum)
  {
    StringBuffer sb = new StringBuffer();
    // An empty text counts as not shown, even when showString is set.
    if (m_showString && m_string.length() > 0)
      sb.append(m_string);
    // Parts are joined with three spaces, so the text Sales with page 3 and no date gives "Sales
    // 3". The date is today's, formatted for the default locale on every call.
    if (m_showDate)
      sb.append(sb.length() > 0 ? "   " : "").append(DateFormat.getDateInstance().format(new Date()));
    if (m_showPageNumber)
      sb.append(sb.length() > 0 ? "   " : "").append(pageNum);
    return sb.toString();
  }

  /** Height the line needs on the page (0 when it is empty). */
  public int getHeight(Graphics g, int pageNum)
  {
    // Zero for an empty line lets a margin grow only when the line has something to print.
    return getText(pageNum).length() == 0 ? 0 : g.getFontMetrics(m_font).getHeight();
  }

  /** Draws the line centered in width, its top at y. */
  public void paint(Graphics g, int x, int y, int width, int pageNum)
  {
    String s = getText(pageNum);
    if (s.length() == 0)
      return;
    g.setFont(m_font);
    FontMetrics fm = g.getFontMetrics();
    g.setColor(java.awt.Color.black);
    // Adding the ascent puts the baseline below y, so y is the top of the text. Text wider than
    // width gets a negative offset and spills past both sides by the same amount.
    g.drawString(s, x + (width - fm.stringWidth(s)) / 2, y + fm.getAscent());
  }
}
