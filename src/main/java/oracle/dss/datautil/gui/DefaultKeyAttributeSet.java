/*
 * Sets the Swing style attributes that a compound token passes on to its parts.
 */
package oracle.dss.datautil.gui;

import javax.swing.text.StyleConstants;

import oracle.dss.datautil.KeyAttributeSetHashtableImpl;

/**
 * The token attribute table of the formula editors; the style attributes
 * are the ones a compound token passes on to its parts.
 */
public class DefaultKeyAttributeSet extends KeyAttributeSetHashtableImpl
{
  private static final Object[] STANDARD_TOKENS =
  {
    StyleConstants.Foreground, StyleConstants.Background, StyleConstants.Bold,
    StyleConstants.Italic, StyleConstants.Underline, StyleConstants.FontFamily, StyleConstants.FontSize
  };

  public Object[] getStandardTokens()
  {
    // Returns the shared static array itself, so a change to it affects every instance.
    return STANDARD_TOKENS;
  }
}
