/*
 * Swing component showing one line of title text in its own ViewStyle. The stored text may contain
 * tokens, and getParsedText, which replaces them through the TokenSubstitution when one is set,
 * drives both the preferred size and the painting. The style and zoom factor decide the font, and
 * changing the text, style, font or zoom revalidates so the holder resizes. getXML and setXML
 * persist the text in token form and the visibility, writing only what differs from the defaults
 * unless asked for everything.
 */
package oracle.dss.dataView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.event.EventListenerList;

import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * A line of text above or below a grid view, drawn in its ViewStyle (font, colors, alignment,
 * underline, strike-through). Tokens in the text are replaced through the view's
 * TokenSubstitution when one is set.
 */
public class BaseTitle extends JComponent implements Titles, Styleable, FontAttribute, HorizontalAlignment, ViewComponent
{
  protected DataviewCommon m_view;
  protected String m_text = "";
  protected ViewStyle m_viewStyle;
  protected boolean m_selected;
  protected TokenSubstitution m_tokenSubstitution;
  protected int m_zoomFactor = Dataview.DEFAULT_ZOOM_FACTOR;
  private String m_xmlName;
  /**
   * Holds the constructor text, or an empty string; resetToDefault restores it and getXML compares
   * against it.
   */
  private String m_defaultText;
  private EventListenerList m_actionListeners = new EventListenerList();

  public BaseTitle(String xmlName, String text, DataviewCommon view)
  {
    m_xmlName = xmlName;
    m_view = view;
    m_defaultText = text != null ? text : "";
    m_text = m_defaultText;
    m_viewStyle = new ViewStyle();
    m_viewStyle.setView(view);
    // Not opaque, so the holder shows through unless the style's background is used when painting.
    setOpaque(false);
  }

  public String getText() { return m_text; }

  public void setText(String text)
  {
    m_text = text != null ? text : "";
    revalidate();
    repaint();
  }

  /** The text with its tokens replaced. */
  public String getParsedText()
  {
    return m_tokenSubstitution != null ? m_tokenSubstitution.getParsedString(m_text) : m_text;
  }

  /** The text as the user typed it, with its keys turned back into tokens. */
  public String getUnParseText()
  {
    return m_tokenSubstitution != null ? m_tokenSubstitution.getTokenString(m_text) : m_text;
  }

  public void setTokenSubstitution(TokenSubstitution ts) { m_tokenSubstitution = ts; }

  public ViewStyle getViewStyle() { return m_viewStyle; }

  public void setViewStyle(ViewStyle vs)
  {
    if (vs == null)
      return;
    m_viewStyle = vs;
    revalidate();
    repaint();
  }

  /** The style's font, scaled by the zoom factor. */
  public Font getFont()
  {
    Font f = m_viewStyle != null ? m_viewStyle.getFont() : null;
    if (f == null)
      f = super.getFont();
    if (f == null || m_zoomFactor == Dataview.DEFAULT_ZOOM_FACTOR)
      return f;
    // Uses the view's scaling when there is a view; without one the size is scaled in floating
    // point, so a zoom twice the default turns a 10-point font into 20 points.
    return m_view != null ? m_view.scaleFont(f, m_zoomFactor) : f.deriveFont(f.getSize2D() * m_zoomFactor / Dataview.DEFAULT_ZOOM_FACTOR);
  }

  public int getZoomFactor() { return m_zoomFactor; }

  public void setZoomFactor(int zoomFactor)
  {
    m_zoomFactor = zoomFactor;
    revalidate();
    repaint();
  }

  public void setFont(Font font)
  {
    // The font goes into the style too, because getFont reads the style first; a null font only
    // clears the component's own font.
    if (m_viewStyle != null && font != null)
      m_viewStyle.setFont(font);
    super.setFont(font);
    revalidate();
    repaint();
  }

  public int getHorizontalAlignment() { return m_viewStyle.getHorizontalAlignment(); }

  public void setHorizontalAlignment(int alignment)
  {
    m_viewStyle.setHorizontalAlignment(alignment);
    // Alignment does not change the preferred size, so a repaint is enough and no revalidate is
    // needed.
    repaint();
  }

  public void setUnderline(boolean b) { m_viewStyle.setUnderline(b); repaint(); }

  public boolean isSelected() { return m_selected; }

  public void setSelected(boolean b) { m_selected = b; repaint(); }

  public void addActionListener(ActionListener l) { m_actionListeners.add(ActionListener.class, l); }

  public void removeActionListener(ActionListener l) { m_actionListeners.remove(ActionListener.class, l); }

  public void resetToDefault()
  {
    m_text = m_defaultText;
    // A fresh ViewStyle drops all style changes, not only the font.
    m_viewStyle = new ViewStyle();
    m_viewStyle.setView(m_view);
    setVisible(true);
  }

  public Dimension getPreferredSize()
  {
    // Returns zero size when the title is hidden or the replaced text is empty, so AdornmentLayout
    // can collapse the holder.
    if (!isVisible() || getParsedText().length() == 0)
      return new Dimension(0, 0);
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    // The extra 4 pixels leave the 2-pixel margin that paintComponent uses on each side; text 80
    // wide with a font 15 high and no insets gives 84 by 17.
    return new Dimension(fm.stringWidth(getParsedText()) + in.left + in.right + 4, fm.getHeight() + in.top + in.bottom + 2);
  }

  protected void paintComponent(Graphics g)
  {
    String s = getParsedText();
    if (s.length() == 0)
      return;
    Font f = getFont();
    g.setFont(f);
    FontMetrics fm = g.getFontMetrics();
    Color bg = m_viewStyle.getBackground();
    if (bg != null && m_viewStyle.isBackgroundUsed())
    {
      g.setColor(bg);
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    int w = fm.stringWidth(s);
    int x = 2;
    int align = getHorizontalAlignment();
    if (align == SwingConstants.CENTER)
      x = (getWidth() - w) / 2;
    else if (align == SwingConstants.RIGHT)
      x = getWidth() - w - 2;
    // Centers the font's line height vertically and converts it to a baseline: height 17, font
    // height 15 and ascent 12 give y 13.
    int y = (getHeight() - fm.getHeight()) / 2 + fm.getAscent();
    Color fg = m_viewStyle.getForeground();
    g.setColor(fg != null ? fg : Color.black);
    g.drawString(s, x, y);
    // Decorations are drawn in the text color, which the selection outline also uses.
    drawEnhancedAdornments(fm, g, x, y, w, m_viewStyle.isUnderline(), m_viewStyle.isDoubleUnderline(), m_viewStyle.isStrikeThrough());
    if (m_selected)
      g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
  }

  /** Draws underline, double underline and strike-through for text at baseline y. */
  public static void drawEnhancedAdornments(FontMetrics fm, Graphics g, int x, int y, int width,
                                            boolean underline, boolean doubleUnderline, boolean strikeThrough)
  {
    if (underline || doubleUnderline)
      g.drawLine(x, y + 1, x + width, y + 1);
    if (doubleUnderline)
      g.drawLine(x, y + 3, x + width, y + 3);
    if (strikeThrough)
    {
      // Strike-through sits a third of the ascent above the baseline, for example 4 pixels for
      // ascent 12.
      int sy = y - fm.getAscent() / 3;
      g.drawLine(x, sy, x + width, sy);
    }
  }

  // --- XML state

  public ObjectNode getXML(boolean full)
  {
    ObjectNode node = new ObjectNode(m_xmlName);
    // Unless full is set, the text is written only when changed and the visibility only when
    // hidden, so a default title writes an empty node. The text is stored with its keys turned
    // back into tokens.
    if (full || !m_text.equals(m_defaultText))
      node.addProperty("text", getUnParseText());
    if (full || !isVisible())
      node.addProperty("visible", isVisible());
    return node;
  }

  /** Reads a node written by getXML; a reset above 0 first goes back to the defaults. */
  public void setXML(ObjectNode node, String version, int reset)
  {
    // With a reset, properties absent from the node end up at their defaults; without one they
    // keep their current values.
    if (reset > 0)
      resetToDefault();
    PropertyNode p = node.getProperty("text");
    if (p != null)
      setText(m_tokenSubstitution != null ? m_tokenSubstitution.getKeyString(p.getValueAsString()) : p.getValueAsString());
    p = node.getProperty("visible");
    if (p != null)
      setVisible(p.getValueAsBoolean());
  }
}
