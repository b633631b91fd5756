/*
 * Holds a named scheme's colors as ColorUIResources and copies them into UIDefaults under the
 * look's color keys. A scheme is built either from a packed RGB array or derived from a base color
 * and a highlight color. To fill a table, call _installCommonColors plus one of
 * _installLightColors or _installDarkColors; the dark variant moves every intensity key one index
 * darker. An array shorter than nine entries makes the install methods fail with an index error.
 */
package oracle.bali.ewt.olaf;

import java.awt.Color;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;

import oracle.bali.ewt.LookAndFeel;

/**
 * A named set of nine colors: white, light, normal, dark and very dark intensity, black, then the
 * focus color and the light and dark selection colors. The high byte of each entry is its tag;
 * only the low 24 bits are the color.
 */
public class ColorScheme
{
  /**
   * These are the same key objects as the look's constants, so entries put through either name
   * coincide.
   */
  public static final Object CONTROL_INACTIVE_TEXT = LookAndFeel.CONTROL_INACTIVE_TEXT;
  public static final Object SECONDARY_TEXT_HIGHLIGHT = LookAndFeel.SECONDARY_TEXT_HIGHLIGHT;
  public static final Object LIGHT_INTENSITY = LookAndFeel.LIGHT_INTENSITY;
  public static final Object NORMAL_INTENSITY = LookAndFeel.NORMAL_INTENSITY;
  public static final Object DARK_INTENSITY = LookAndFeel.DARK_INTENSITY;
  public static final Object VERY_DARK_INTENSITY = LookAndFeel.VERY_DARK_INTENSITY;
  public static final Object LIGHT_LOOK = LookAndFeel.LIGHT_LOOK;
  public static final Object DARK_LOOK = LookAndFeel.DARK_LOOK;
  public static final Object VERY_DARK_LOOK = LookAndFeel.VERY_DARK_LOOK;
  public static final Object CONTROL_SHADOW_DARK = LookAndFeel.CONTROL_DK_SHADOW;
  public static final Object CONTROL_SHADOW_VERY_LIGHT = LookAndFeel.CONTROL_LT_HIGHLIGHT;

  public ColorScheme(String name, String description, int[] colors, int index)
  {
    _name = name;
    _description = description;
    _colors = new Color[colors.length];
    for (int i = 0; i < colors.length; i++)
      _colors[i] = new ColorUIResource(colors[i] & 0xFFFFFF);
    _index = index;
  }

  /**
   * A scheme derived from a base color and a highlight color: the intensities are the base
   * lightened and darkened in steps.
   */
  public ColorScheme(String name, String description, Color base, Color highlight,
                     boolean derived, int index)
  {
    this(name, description, _derive(base, highlight), index);
    // Set after this(...) because the delegated constructor has no parameter for the flag; a
    // scheme built from an array stays non-derived.
    _derived = derived;
  }

  private static int[] _derive(Color base, Color highlight)
  {
    int[] c = new int[9];
    // Factors for indices 0 to 5: fully white, halfway to white, the base itself, then a third,
    // two thirds and all of the way to black.
    float[] f = { 1f, 0.5f, 0f, -0.33f, -0.66f, -1f };
    for (int i = 0; i < f.length; i++) c[i] = _shade(base, f[i]);
    c[6] = 0x0000FF;
    // Index 7 is the highlight halfway to white, and index 8 is the highlight unchanged without
    // its alpha.
    c[7] = _shade(highlight, 0.5f);
    c[8] = highlight.getRGB() & 0xFFFFFF;
    return c;
  }

  /** f > 0 moves toward white by f, f < 0 toward black by -f. */
  private static int _shade(Color c, float f)
  {
    int[] rgb = { c.getRed(), c.getGreen(), c.getBlue() };
    for (int i = 0; i < 3; i++)
      rgb[i] = (f >= 0) ? (int)(rgb[i] + (255 - rgb[i]) * f) : (int)(rgb[i] * (1 + f));
    return (rgb[0] << 16) | (rgb[1] << 8) | rgb[2];
  }

  public String getName() { return _name; }

  public String getDescription() { return _description; }

  public int getIndex() { return _index; }

  /** The normal-intensity color, by which a scheme is matched to a color. */
  public Color getDefiningColor() { return _colors[2]; }

  boolean _isDerived() { return _derived; }

  /** Text and focus colors shared by the light and dark tables. */
  void _installCommonColors(UIDefaults d)
  {
    // Text uses index 5, which is black in derived schemes.
    d.put(LookAndFeel.TEXT_TEXT, _colors[5]);
    d.put(LookAndFeel.CONTROL_TEXT, _colors[5]);
    d.put(LookAndFeel.SELECTED_FOCUS, _colors[6]);
    d.put(LookAndFeel.TEXT_HIGHLIGHT, _colors[8]);
    d.put(LookAndFeel.TEXT_HIGHLIGHT_TEXT, _colors[5]);
    d.put(SECONDARY_TEXT_HIGHLIGHT, _colors[7]);
  }

  /** Colors for a light surrounding: controls in the light intensity. */
  void _installLightColors(UIDefaults d)
  {
    d.put(LookAndFeel.CONTROL, _colors[1]);
    d.put(LIGHT_INTENSITY, _colors[0]);
    d.put(NORMAL_INTENSITY, _colors[1]);
    d.put(DARK_INTENSITY, _colors[2]);
    d.put(VERY_DARK_INTENSITY, _colors[3]);
    d.put(LIGHT_LOOK, _colors[1]);
    d.put(DARK_LOOK, _colors[2]);
    d.put(VERY_DARK_LOOK, _colors[3]);
    d.put(CONTROL_SHADOW_DARK, _colors[3]);
    d.put(CONTROL_SHADOW_VERY_LIGHT, _colors[0]);
    d.put(CONTROL_INACTIVE_TEXT, _colors[2]);
  }

  /** Colors for a dark surrounding: everything one step darker. */
  void _installDarkColors(UIDefaults d)
  {
    d.put(LookAndFeel.CONTROL, _colors[2]);
    d.put(LIGHT_INTENSITY, _colors[1]);
    d.put(NORMAL_INTENSITY, _colors[2]);
    d.put(DARK_INTENSITY, _colors[3]);
    d.put(VERY_DARK_INTENSITY, _colors[4]);
    d.put(LIGHT_LOOK, _colors[2]);
    d.put(DARK_LOOK, _colors[3]);
    d.put(VERY_DARK_LOOK, _colors[4]);
    d.put(CONTROL_SHADOW_DARK, _colors[4]);
    d.put(CONTROL_SHADOW_VERY_LIGHT, _colors[1]);
    d.put(CONTROL_INACTIVE_TEXT, _colors[3]);
  }

  public String toString() { return _name; }

  private final String _name;
  private final String _description;
  private final Color[] _colors;
  private final int _index;
  private boolean _derived;
}
