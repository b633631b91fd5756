// Stand-in for oracle.bali.ewt.text.MultiLineLabel of the Swing toolkit: a label that wraps its
// text over several rows.
package oracle.bali.ewt.text;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;

public class MultiLineLabel extends JComponent
{
  public MultiLineLabel()
  {
    this(WordWrapper.getTextWrapper(), null);
  }

  public MultiLineLabel(String text)
  {
    this(WordWrapper.getTextWrapper(), text);
  }

  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    _wrapper = wrapper;
    _text = text;
    setOpaque(false);
    // The label's font and color from the look, as a Swing label installs them.
    javax.swing.LookAndFeel.installColorsAndFont(this, "Label.background", "Label.foreground", "Label.font");
  }

  public String getText() { return _text; }

  public void setText(String text)
  {
    _text = text;
    revalidate();
    repaint();
  }

  public void setTextWrapper(TextWrapper wrapper) { _wrapper = wrapper; repaint(); }

  public TextWrapper getTextWrapper() { return _wrapper; }

  public void setPreferredAspectRatio(float ratio) { _aspect = ratio; revalidate(); }

  public void setPreferredAspectRatio(int ratio) { setPreferredAspectRatio((float)ratio); }

  public float getPreferredAspectRatio() { return _aspect; }

  public void setPreferredRows(int rows) { _preferredRows = rows; revalidate(); }

  public int getPreferredRows() { return _preferredRows; }

  public void setMinimumRows(int rows) { _minimumRows = rows; revalidate(); }

  public int getMinimumRows() { return _minimumRows; }

  public void setMaximumRows(int rows) { _maximumRows = rows; revalidate(); }

  public int getMaximumRows() { return _maximumRows; }

  /** Wraps the text into the width that gives the preferred row count or aspect ratio. */
  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics((getFont() == null) ? new java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.PLAIN, 12) : getFont());
    Insets in = getInsets();
    if (_text == null || fm == null)
      return new Dimension(in.left + in.right, in.top + in.bottom);
    int full = fm.stringWidth(_text);
    int width;
    if (_preferredRows > 0)
      width = full / _preferredRows + fm.charWidth('m') * 2;
    else
      width = (int)Math.sqrt(full * fm.getHeight() * Math.max(_aspect, 0.1f));
    width = Math.min(Math.max(width, fm.charWidth('m') * 10), full + 1);
    int rows = _rows(width, fm).length;
    return new Dimension(width + in.left + in.right, rows * fm.getHeight() + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    if (_text == null)
      return;
    g.setFont(getFont());
    g.setColor(isEnabled() ? getForeground() : java.awt.Color.gray);
    FontMetrics fm = g.getFontMetrics();
    Insets in = getInsets();
    int width = getWidth() - in.left - in.right;
    String[] lines = _rows(width, fm);
    int y = in.top + fm.getAscent();
    for (int i = 0; i < lines.length; i++, y += fm.getHeight())
    {
      int x = in.left + (int)((width - fm.stringWidth(lines[i])) * getAlignmentX());
      g.drawString(lines[i], x, y);
    }
  }

  private String[] _rows(int width, FontMetrics fm)
  {
    String[] lines = _wrapper.wrapText(_text, Math.max(width, 1), fm, getLocale());
    if (_maximumRows > 0 && lines.length > _maximumRows)
    {
      String[] cut = new String[_maximumRows];
      System.arraycopy(lines, 0, cut, 0, _maximumRows);
      lines = cut;
    }
    return lines;
  }

  private TextWrapper _wrapper;
  private String _text;
  private float _aspect = 4f;
  private int _preferredRows;
  private int _minimumRows;
  private int _maximumRows;
}
