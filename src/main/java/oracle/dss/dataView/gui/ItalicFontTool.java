/*
 * Italic toggle: it reads and writes ViewStyle's italic flag, or sets and clears the ITALIC bit of
 * the font's style.
 */
package oracle.dss.dataView.gui;

import java.awt.Font;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * Toggles the italic style of the selected component.
 */
public class ItalicFontTool extends FontStyleTool
{
  public ItalicFontTool()
  {
    super("images/italic.gif");
  }

  protected boolean get(ViewStyle vs, Font f) { return vs != null ? vs.isFontItalic() : f.isItalic(); }

  protected void set(ViewStyle vs, boolean on) { vs.setFontItalic(on); }

  /**
   * Other style bits are kept: BOLD turned on gives BOLD | ITALIC, and BOLD | ITALIC turned off
   * gives BOLD.
   */
  protected Font set(Font f, boolean on) { return f.deriveFont(on ? f.getStyle() | Font.ITALIC : f.getStyle() & ~Font.ITALIC); }
}
