/*
 * Underline toggle: it reads ViewStyle.isUnderline or the font's UNDERLINE attribute, and writes
 * either the ViewStyle flag or a derived font.
 */
package oracle.dss.dataView.gui;

import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.Collections;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * Toggles the underline of the selected component.
 */
public class FontUnderLineTool extends FontStyleTool
{
  public FontUnderLineTool()
  {
    super("images/underline.gif");
  }

  protected boolean get(ViewStyle vs, Font f)
  {
    return vs != null ? vs.isUnderline() : TextAttribute.UNDERLINE_ON.equals(f.getAttributes().get(TextAttribute.UNDERLINE));
  }

  protected void set(ViewStyle vs, boolean on) { vs.setUnderline(on); }

  protected Font set(Font f, boolean on)
  {
    // Off is written as -1 rather than by removing the attribute, so get reads it back as not
    // UNDERLINE_ON.
    return f.deriveFont(Collections.singletonMap(TextAttribute.UNDERLINE, on ? TextAttribute.UNDERLINE_ON : Integer.valueOf(-1)));
  }
}
