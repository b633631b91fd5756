/*
 * Holds the font name, size and style, the colors, and the underline and strike-through flags of
 * one component of a style. getFont and setFont convert between those three font fields and a
 * java.awt.Font. getXML writes the fields as properties of an ObjectNode, and setXML reads them
 * back by the same keys. clone gives a shallow copy, which is enough because Color and String are
 * immutable.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The font, colors, underline and strike-through of one component (header, databody, title ...)
 * of a named style.
 */
public class UIComponentStyle implements Cloneable
{
  /**
   * The property keys shared by getXML and setXML; renaming one makes values saved under the old
   * key be skipped on reading.
   */
  private static final String a_fontSize = "fontSize", a_fontName = "fontName", a_fontStyle = "fontStyle",
      a_foreground = "foreground", a_background = "background", a_underline = "underline",
      a_strikeThrough = "strikeThrough";

  private String m_name;
  private int m_fontSize;
  private String m_fontName;
  /**
   * Style bits as java.awt.Font uses them (PLAIN, BOLD, ITALIC), passed straight to the Font
   * constructor.
   */
  private int m_fontStyle;
  private Color m_foreground;
  private Color m_background;
  private boolean m_underline;
  private boolean m_strikeThrough;

  public UIComponentStyle(String name, int fontSize, String fontName, int fontStyle,
                          Color foreground, Color background, boolean underline, boolean strikeThrough)
  {
    m_name = name;
    m_fontSize = fontSize;
    m_fontName = fontName;
    m_fontStyle = fontStyle;
    m_foreground = foreground;
    m_background = background;
    m_underline = underline;
    m_strikeThrough = strikeThrough;
  }

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }
  public int getFontSize() { return m_fontSize; }
  public void setFontSize(int size) { m_fontSize = size; }
  public String getFontName() { return m_fontName; }
  public void setFontName(String name) { m_fontName = name; }
  public int getFontStyle() { return m_fontStyle; }
  public void setFontStyle(int style) { m_fontStyle = style; }
  public Color getForeground() { return m_foreground; }
  public void setForeground(Color c) { m_foreground = c; }
  public Color getBackground() { return m_background; }
  public void setBackground(Color c) { m_background = c; }
  public boolean isUnderline() { return m_underline; }
  public void setUnderline(boolean b) { m_underline = b; }
  public boolean isStrikeThrough() { return m_strikeThrough; }
  public void setStrikeThrough(boolean b) { m_strikeThrough = b; }

  public Font getFont()
  {
    // Builds a new Font on every call from the current name, style and size.
    return new Font(m_fontName, m_fontStyle, m_fontSize);
  }

  /**
   * The font must not be null; its name, style and size overwrite all three font fields together.
   */
  public void setFont(Font font)
  {
    m_fontName = font.getName();
    m_fontStyle = font.getStyle();
    m_fontSize = font.getSize();
  }

  /** The style as an object node named key. */
  public ObjectNode getXML(String key)
  {
    ObjectNode node = new ObjectNode(key);
    node.addProperty(a_fontSize, m_fontSize);
    node.addProperty(a_fontName, m_fontName);
    node.addProperty(a_fontStyle, m_fontStyle);
    // A null color writes no property, so setXML leaves that color as it was when reading the node
    // back.
    if (m_foreground != null)
      node.addProperty(a_foreground, m_foreground.getRGB());
    if (m_background != null)
      node.addProperty(a_background, m_background.getRGB());
    node.addProperty(a_underline, m_underline);
    node.addProperty(a_strikeThrough, m_strikeThrough);
    return node;
  }

  /** Reads the properties present in node; the others keep their values. */
  public void setXML(ObjectNode node)
  {
    // A null node changes nothing.
    if (node == null)
      return;
    PropertyNode p;
    if ((p = node.getProperty(a_fontSize)) != null) m_fontSize = p.getValueAsInteger();
    if ((p = node.getProperty(a_fontName)) != null) m_fontName = p.getValueAsString();
    if ((p = node.getProperty(a_fontStyle)) != null) m_fontStyle = p.getValueAsInteger();
    // The true flag keeps the alpha byte of the saved int, e.g. 0x80FF0000 reads back as
    // half-transparent red rather than opaque red.
    if ((p = node.getProperty(a_foreground)) != null) m_foreground = new Color(p.getValueAsInteger(), true);
    if ((p = node.getProperty(a_background)) != null) m_background = new Color(p.getValueAsInteger(), true);
    if ((p = node.getProperty(a_underline)) != null) m_underline = p.getValueAsBoolean();
    if ((p = node.getProperty(a_strikeThrough)) != null) m_strikeThrough = p.getValueAsBoolean();
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Cannot happen while the class implements Cloneable; callers would otherwise get null.
      return null;
    }
  }
}
