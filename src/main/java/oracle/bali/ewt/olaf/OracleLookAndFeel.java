/*
 * Builds the UIDefaults table for a Swing look and feel derived from BasicLookAndFeel, with its
 * colors drawn from one of several color schemes. BasicLookAndFeel.getDefaults calls
 * initClassDefaults, initSystemColorDefaults and initComponentDefaults in that order, so the
 * scheme's colors are already in the table when the component entries copy them out with
 * defaults.get. The schemes sit in a static array built on first use, and the static
 * setColorScheme methods only change which scheme the next build reads. Two more tables, keyed
 * "UIDefaults.dark" and "UIDefaults.light", are registered as descriptors and produced by
 * instantiate, which wraps the main table and swaps the checkbox and radio button images for dark
 * or light backgrounds.
 */
package oracle.bali.ewt.olaf;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.IndexColorModel;
import java.awt.image.RGBImageFilter;

import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.UIDefaults;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource.CompoundBorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.DimensionUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.IconUIResource;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.basic.BasicBorders.MarginBorder;
import javax.swing.plaf.basic.BasicLookAndFeel;
import javax.swing.text.JTextComponent.KeyBinding;

import oracle.bali.ewt.graphics.SpacingIcon;
import oracle.bali.ewt.plaf.StringInstantiator;

/**
 * The Oracle Look And Feel.
 */
public class OracleLookAndFeel
  extends BasicLookAndFeel
{
  /** Name of the UIDefaults for "dark" look-and-feel colors _and_fonts. */
  private static final String _DARK_DEFAULTS = "UIDefaults.dark";

  /** Name of the UIDefaults for "light" component colors and fonts. */
  private static final String _LIGHT_DEFAULTS = "UIDefaults.light";

  /** Look-and-feel package name. */
  private static final String _PACKAGE_NAME =
    "oracle.bali.ewt.olaf.";

  /** Look-and-feel UIUtils name. */
  private static final String _UIUTILS_NAME =
    _PACKAGE_NAME + "OracleUIUtils";

  /** String used for referencing look-and-feel images. */
  private static final String _DEF_IMAGE_INSTANT =
    _UIUTILS_NAME + "#imageInst|";

  /** String used for referencing colorized look-and-feel images. */
  private static final String _DEF_CIMAGE_INSTANT =
    _UIUTILS_NAME + "#cImageInst|";

  /** String used for referencing colorized look-and-feel icons. */
  private static final String _DEF_CICON_INSTANT =
    _UIUTILS_NAME + "#cIconInst|";

  /** Index of the default color scheme in _sAvailableSchemes. */
  private static final int _DEFAULT_SCHEME_INDEX = 6;

  // true unless the screen uses an indexed (palette) color model
  private static final boolean _USE_HIGH_COLOR =
    !(Toolkit.getDefaultToolkit().getColorModel() instanceof IndexColorModel);

  /**
   * The default scheme is built eagerly, apart from the others, so that _sCurrentScheme can start
   * from it and setColorScheme(String) can fall back to it without building the whole array. Like
   * every fixed scheme it is given two nine-entry int tables and keeps only the one picked by
   * _USE_HIGH_COLOR, which is settled once when the class loads. Its last argument must equal the
   * slot it occupies in the array, here _DEFAULT_SCHEME_INDEX.
   */
  private static final ColorScheme _sDefaultScheme =
    new ColorScheme("Titanium", "Oracle Titanium Color Scheme",
                    _USE_HIGH_COLOR ? (new int[] {
                        0xFFFFFFFF, 0xCCCCCCCC, 0x99999999,
                        0x66666666, 0x33333333, 0x00000000,
                        0x000000FF, 0x00DFF8EF, 0x00B2EED7 }) :(new int[] {
                        0xFFFFFFFF, 0xCCCCCCCC, 0x99999999,
                        0x66666666, 0x33333333, 0x00000000,
                        0x000000FF, 0x0099FFFF, 0x0000CCCC }),
                    _DEFAULT_SCHEME_INDEX);

  /**
   * Null until _getAvailableSchemes first runs; after that it holds eight schemes at indexes 0 to
   * 7 and is never reassigned. Code outside this class only receives a clone of it through
   * getAvailableColorSchemes.
   */
  private static ColorScheme [] _sAvailableSchemes;

  /**
   * The scheme that initSystemColorDefaults and instantiate read while building a defaults table.
   * It starts as the default scheme and changes only through the two setColorScheme methods, so a
   * new choice reaches components only once the defaults are built again.
   */
  private static ColorScheme _sCurrentScheme = _sDefaultScheme;

  /**
   * Builds the scheme array on the first call and returns that same array on every later call.
   * Both lookup methods and getAvailableColorSchemes go through here, so none of them depends on
   * the array already existing.
   */
  private static ColorScheme [] _getAvailableSchemes()
  {
    // Null is the only sign that the array has not been built yet; once it is assigned, nothing
    // resets it.
    if (_sAvailableSchemes == null)
    {
      // The length 8 has to cover the highest index written below, 7. Adding a scheme means
      // enlarging the array and passing the new slot number as that scheme's last constructor
      // argument.
      ColorScheme [] schemes = new ColorScheme [8];

      // Slots 0 to 5 each pass their own slot number as the final constructor argument, which
      // keeps every scheme's stored index equal to its position in this array.
      schemes[0] =
        new ColorScheme("Blue", "Oracle Blue Color Scheme",
                        _USE_HIGH_COLOR ? (new int[] {
                            0xFFFFFFFF, 0xCCCCCCCC, 0x9995A4B7,
                            0x665F7593, 0x3329384C, 0x00000000,
                            0x000000FF, 0x00DFEAF7, 0x00B4CFEC }) :(new int[] {
                            0xFFFFFFFF, 0xCCCCCCCC, 0x996699CC,
                            0x66336699, 0x33000033, 0x00000000,
                            0x000000FF, 0x0099CCFF, 0x006699FF    }),
                        0);

      schemes[1] =
        new ColorScheme("Khaki", "Oracle Khaki Color Scheme",
                        _USE_HIGH_COLOR ? (new int[] {
                            0xFFFFFFFF, 0xCCCCCCCC, 0x99B4B399,
                            0x668D8C7A, 0x334C3F0E, 0x00000000,
                            0x000000FF, 0x00F8F7DF, 0x00EEEBB2 }) :(new int[] {
                            0xFFFFFFFF, 0xCCCCCCCC, 0x99CCCC99,
                            0x66999966, 0x33666600, 0x00000000,
                            0x000000FF, 0x00CCCC99, 0x00CCCC00    }),
                        1);

      schemes[2] =
        new ColorScheme("Olive", "Oracle Green Color Scheme",
                        _USE_HIGH_COLOR ? (new int[] {
                            0xFFFFFFFF, 0xCCCCCCCC, 0x99A6AC9E,
                            0x666B7262, 0x3342463C, 0x00000000,
                            0x000000FF, 0x00EEF8DF, 0x00D5EEB2 }) :(new int[] {
                            0xFFFFFFFF, 0xCCCCCCCC, 0x99999966,
                            0x66666633, 0x33003300, 0x00000000,
                            0x000000FF, 0x00CCCC99, 0x00999900    }),
                        2);

      schemes[3] =
        new ColorScheme("Purple", "Oracle Purple Color Scheme",
                        _USE_HIGH_COLOR ? (new int[] {
                            0xFFFFFFFF, 0xCCCCCCCC, 0x99B5B0C3,
                            0x6678718E, 0x33342D4A, 0x00000000,
                            0x000000FF, 0x00E5DFF8, 0x00C0B2EE }) :(new int[] {
                            0xFFFFFFFF, 0xCCCCCCCC, 0x999999CC,
                            0x66666699, 0x33330033, 0x00000000,
                            0x000000FF, 0x00CCCCFF, 0x009999FF    }),
                        3);

      schemes[4] =
        new ColorScheme("Red", "Oracle Red Color Scheme",
                        _USE_HIGH_COLOR ? (new int[] {
                            0xFFFFFFFF, 0xCCCCCCCC, 0x99CAAEA7,
                            0x669D8078, 0x334C2B27, 0x00000000,
                            0x000000FF, 0x00F8E5DF, 0x00EEC0B2 }) :(new int[] {
                            0xFFFFFFFF, 0xCCCCCCCC, 0x99CC9999,
                            0x66996666, 0x33660000, 0x00000000,
                            0x000000FF, 0x00FFCCCC, 0x00FF9999    }),
                        4);

      schemes[5] =
        new ColorScheme("Teal", "Oracle Teal Color Scheme",
                        _USE_HIGH_COLOR ? (new int[] {
                            0xFFFFFFFF, 0xCCCCCCCC, 0x9978BABA,
                            0x66728F8F, 0x33364C4C, 0x00000000,
                            0x000000FF, 0x00DFF8EF, 0x00B2EED7 }) :(new int[] {
                            0xFFFFFFFF, 0xCCCCCCCC, 0x99669999,
                            0x66336666, 0x33003333, 0x00000000,
                            0x000000FF, 0x0099FFFF, 0x0000CCCC    }),
                        5);

      // The default slot reuses the _sDefaultScheme object instead of a new one. The scheme found
      // here by name or by color is therefore the same instance that _sCurrentScheme starts with
      // and that setColorScheme(String) falls back to.
      schemes[_DEFAULT_SCHEME_INDEX] = _sDefaultScheme;

      // The last scheme gets no fixed tables: it is built from the desktop's SystemColor.control
      // and SystemColor.textHighlight. It passes false for its boolean argument, and its index 7
      // matches its slot.
      schemes[7] = new ColorScheme("System",
                                   "System Hue and Saturation",
                                   SystemColor.control,
                                   SystemColor.textHighlight,
                                   false, 7);

      // The static field is assigned only after all eight slots are filled, so this method never
      // publishes an array with empty slots.
      _sAvailableSchemes = schemes;
    }

    // Returns the shared array itself; only getAvailableColorSchemes hands out a copy.
    return _sAvailableSchemes;
  }

  /**
   * Picks the non-derived scheme whose defining color lies nearest to the given color, measured as
   * squared distance in RGB space. The color must not be null, because its components are read at
   * once. The result is null only when every scheme reports itself derived, since closestScheme
   * starts as null and only a non-derived scheme can replace it.
   */
  private static ColorScheme _getColorScheme(Color color)
  {
    ColorScheme [] schemes = _getAvailableSchemes();

    // Only red, green and blue take part, so two colors that differ only in alpha map to the same
    // scheme.
    int r = color.getRed();
    int g = color.getGreen();
    int b = color.getBlue();

    // find a non-derived scheme that's close to the specified color
    ColorScheme closestScheme = null;
    // Starts at the largest int so the first non-derived scheme always becomes the provisional
    // best. The largest possible delta is 3 × 255² = 195075, far below that limit, so the sum
    // never overflows.
    int        colorDelta     = Integer.MAX_VALUE;

    for (int i = 0; i < schemes.length; ++i)
    {
      ColorScheme scheme = schemes[i];

      // Derived schemes are skipped completely, so color matching can never choose them; only a
      // lookup by name can.
      if (!scheme._isDerived())
      {
        Color c  = scheme.getDefiningColor();
        // The differences are signed; squaring them in the sum removes the sign.
        int   rD = r - c.getRed();
        int   gD = g - c.getGreen();
        int   bD = b - c.getBlue();

        // Squared Euclidean distance without the square root, which keeps the same ordering. For
        // example, a color (10, 20, 30) measured against a defining color (13, 16, 30) gives rD =
        // -3, gD = 4, bD = 0, so delta = 9 + 16 + 0 = 25.
        int delta = rD * rD + gD * gD + bD * bD;

        // check for exact match
        if (delta == 0)
        {
          closestScheme = scheme;

          // Nothing can beat an exact match, so the loop stops there and skips the remaining
          // schemes.
          break;
        }
        else if (delta < colorDelta)
        {
          // The comparison is strict, so when two schemes are equally close the one earlier in the
          // array wins.
          colorDelta    = delta;
          closestScheme = scheme;
        }
      }
    }

    return closestScheme;
  }

  /**
   * Linear search of the same array, returning the first scheme whose getName() equals the
   * argument exactly, with case significant. Derived schemes are searched too. Returns null when
   * nothing matches, and setColorScheme(String) turns that into the default scheme.
   */
  private static ColorScheme _getColorScheme(String name)
  {
    ColorScheme [] schemes = _getAvailableSchemes();

    for (int i = 0; i < schemes.length; ++i)
    {
      ColorScheme scheme = schemes[i];

      if (scheme.getName().equals(name))
      {
        return scheme;
      }
    }

    return null;
  }

  /**
   * Registers the colorized keys: checkbox and radio button strips and sets, scroll arrow strips,
   * painters and sets, tabbed pane scroll icons, menu check icons, the combo box arrow set, slider
   * thumbs and the tree expand and collapse icons. Image file names are appended to the
   * _DEF_CIMAGE_INSTANT or _DEF_CICON_INSTANT prefixes. Each two-argument descriptor names a UI
   * class and the key it serves.
   */
  private static void _initColorizedComponentDefaults(final UIDefaults defaults)
  {
    // Every value stored is a StringInstantiator holding a class name or an image reference. This
    // method creates no image, icon or painter itself.
    defaults.putDefaults(new Object[]
    {
      // the picture of the little checkboxes. Normal. 
      "checkboxStrip",
      new StringInstantiator(_DEF_CIMAGE_INSTANT + "checkboxStrip.gif"),

      // our checkbox renderer.
      "checkboxSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleCheckBoxUI",
                             "checkboxSet"),

      //the picture of the little radiobuttons. Normal
      "radioButtonStrip",
      new StringInstantiator(_DEF_CIMAGE_INSTANT + "radioButtonStrip.gif"),

      //our radiobutton renderer.
      "radioButtonSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleRadioButtonUI",
                             "radioButtonSet"),

      "UpScrollPainter",
      new StringInstantiator(_PACKAGE_NAME + "OracleScrollBarUI",
                             "UpScrollPainter"),

      "DownScrollPainter",
      new StringInstantiator(_PACKAGE_NAME + "OracleScrollBarUI",
                             "DownScrollPainter"),

      "LeftScrollPainter",
      new StringInstantiator(_PACKAGE_NAME + "OracleScrollBarUI",
                             "LeftScrollPainter"),

      "RightScrollPainter",
      new StringInstantiator(_PACKAGE_NAME + "OracleScrollBarUI",
                             "RightScrollPainter"),

      "UpScrollSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleScrollBarUI",
                             "UpScrollSet"),

      "DownScrollSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleScrollBarUI",
                             "DownScrollSet"),

      "LeftScrollSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleScrollBarUI",
                             "LeftScrollSet"),

      "RightScrollSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleScrollBarUI",
                             "RightScrollSet"),

      "UpScrollStrip",
      new StringInstantiator(_DEF_CIMAGE_INSTANT + "upScrollStrip.gif"),

      "DownScrollStrip",
      new StringInstantiator(_DEF_CIMAGE_INSTANT + "downScrollStrip.gif"),

      "LeftScrollStrip",
      new StringInstantiator(_DEF_CIMAGE_INSTANT + "leftScrollStrip.gif"),

      "RightScrollStrip",
      new StringInstantiator(_DEF_CIMAGE_INSTANT + "rightScrollStrip.gif"),

      // Tab pane props
      "TabbedPane.scrollLeft",
      new StringInstantiator(_DEF_CICON_INSTANT + "tableft.gif"),
      "TabbedPane.scrollRight",
      new StringInstantiator(_DEF_CICON_INSTANT + "tabright.gif"),
      "TabbedPane.scrollBoth",
      new StringInstantiator(_DEF_CICON_INSTANT + "tabboth.gif"),

      // Check box menu item properties
      "CheckBoxMenuItem.checkIcon",
      new StringInstantiator(_PACKAGE_NAME + "OracleCheckBoxMenuItemUI",
                             "CheckBoxMenuItem.checkIcon"),

      // Radio Button menu item properties
      "RadioButtonMenuItem.checkIcon",
      new StringInstantiator(_PACKAGE_NAME + "OracleRadioButtonMenuItemUI",
                             "RadioButtonMenuItem.checkIcon"),

      // ComboBox properties
      "ComboBox.arrowSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleComboBoxUI",
                             "ComboBox.arrowSet"),

      // Slider properties
      "Slider.horzThumbStrip",
      new StringInstantiator(_DEF_CIMAGE_INSTANT +
                             "sliderHorzThumbStrip.gif"),
      "Slider.horzThumbSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleSliderUI",
                             "Slider.horzThumbSet"),
      "Slider.horzThumbPainter",
      new StringInstantiator(_PACKAGE_NAME + "OracleSliderUI",
                             "Slider.horzThumbPainter"),
      "Slider.vertThumbStrip",
      new StringInstantiator(_DEF_CIMAGE_INSTANT +
                             "sliderVertThumbStrip.gif"),
      "Slider.vertThumbSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleSliderUI",
                             "Slider.vertThumbSet"),
      "Slider.vertThumbPainter",
      new StringInstantiator(_PACKAGE_NAME + "OracleSliderUI",
                             "Slider.vertThumbPainter"),

      // TabbedPane properties
      // Initialize the visible set for the tabbed pane
      "TabbedPane.visibleSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleTabbedPaneUI",
                             "TabbedPane.visibleSet"),

      // Tree
      "Tree.expandedImage",
      new StringInstantiator(_DEF_CICON_INSTANT + "TreeOpen.gif"),
      "Tree.collapsedImage",
      new StringInstantiator(_DEF_CICON_INSTANT + "TreeClosed.gif"),
      "Tree.expandedIcon",
      new StringInstantiator(_PACKAGE_NAME + "OracleTreeUI",
                             "Tree.expandedIcon"),
      "Tree.collapsedIcon",
      new StringInstantiator(_PACKAGE_NAME + "OracleTreeUI",
                             "Tree.collapsedIcon")
    });
  }

  /**
   * Fills the table built for "UIDefaults.dark" with dark-background variants: the dk-prefixed
   * checkbox and radio button strips, their set descriptors, and Label.foreground copied from
   * controlText. instantiate calls it after _installDarkColors on the same wrapper, so the
   * controlText read here is looked up only after the dark colors are in place.
   */
  private static void _initDarkComponentDefaults(final UIDefaults defaults)
  {
    defaults.putDefaults(new Object[]
    {
      "Label.foreground",  defaults.get("controlText"),

      // the picture of the little checkboxes.
      "checkboxStrip",
      new StringInstantiator(_DEF_CIMAGE_INSTANT + "dkCheckboxStrip.gif"),

      // the renderer.
      "checkboxSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleCheckBoxUI",
                             "checkboxSet"),

      // the picture of the radiobutton.
      "radioButtonStrip",
      new StringInstantiator(_DEF_CIMAGE_INSTANT + "dkRadioButtonStrip.gif"),

      // the renderer.
      "radioButtonSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleRadioButtonUI",
                             "radioButtonSet")
    });
  }

  /**
   * Counterpart for "UIDefaults.light": the same four keys, pointing at lt-prefixed strip images.
   * It changes no label color, and instantiate installs no scheme colors for this table.
   */
  private static void _initLightComponentDefaults(final UIDefaults defaults)
  {
    defaults.putDefaults(new Object[]
    {
      // the picture of the little checkboxes.
      "checkboxStrip",
      new StringInstantiator(_DEF_CIMAGE_INSTANT + "ltCheckboxStrip.gif"),

      // the renderer.
      "checkboxSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleCheckBoxUI",
                             "checkboxSet"),

      // the picture of the radiobutton.
      "radioButtonStrip",
      new StringInstantiator(_DEF_CIMAGE_INSTANT + "ltRadioButtonStrip.gif"),

      // the renderer.
      "radioButtonSet",
      new StringInstantiator(_PACKAGE_NAME + "OracleRadioButtonUI",
                             "radioButtonSet")
    });
  }

  /** Returns an array of all available color schemes. */
  public static ColorScheme [] getAvailableColorSchemes()
    throws CloneNotSupportedException
  {
    // An array clone is shallow. Callers get their own array, so replacing or reordering its slots
    // leaves the shared array untouched, but the ColorScheme objects inside are the same instances
    // this class uses. Arrays always support clone, so this call never throws the declared
    // CloneNotSupportedException.
    return _getAvailableSchemes().clone();
  }

  /** Returns the current color scheme. */
  public static ColorScheme getColorScheme()
  {
    // This may be a scheme chosen by the latest setColorScheme call that no defaults table has
    // been built from yet.
    return _sCurrentScheme;
  }

  /**
   * @see javax.swing.LookAndFeel#getDescription
   */
  public String getDescription()
  {
    return "The Oracle Look and Feel";
  }

  /**
   * @see javax.swing.LookAndFeel#getID
   */
  public String getID()
  {
    return "Oracle";
  }

  /**
   * @see javax.swing.LookAndFeel#getName
   */
  public String getName()
  {
    return "Oracle Look and Feel";
  }

  /**
   * Initialize the look and feel class defaults
   * @param defaults the UIDefaults table that we're initializing
   */
  protected void initClassDefaults(final UIDefaults defaults)
  {
    // The basic class table goes in first, so any UI key not listed below keeps BasicLookAndFeel's
    // class and each listed key replaces it.
    super.initClassDefaults(defaults);

    // Key and class-name pairs alternate, as putDefaults expects; ToggleButtonUI maps to the same
    // class as ButtonUI. The very same array is then handed to ClassInstantiator.putInstantiators,
    // so any pair added here reaches both calls.
    final String [] uiDefaults =
    {
      "ButtonUI",             _PACKAGE_NAME + "OracleButtonUI",
      "CheckBoxUI",           _PACKAGE_NAME + "OracleCheckBoxUI",
      "CheckBoxMenuItemUI",   _PACKAGE_NAME + "OracleCheckBoxMenuItemUI",
      "ComboBoxUI",           _PACKAGE_NAME + "OracleComboBoxUI",
      "FileChooserUI",        _PACKAGE_NAME + "OracleFileChooserUI",
      "LabelUI",              _PACKAGE_NAME + "OracleLabelUI",
      "ListUI",               _PACKAGE_NAME + "OracleListUI",
      "MenuUI",               _PACKAGE_NAME + "OracleMenuUI",
      "MenuItemUI",           _PACKAGE_NAME + "OracleMenuItemUI",
      "OptionPaneUI",         _PACKAGE_NAME + "OracleOptionPaneUI",
      "PopupMenuUI",          _PACKAGE_NAME + "OraclePopupMenuUI",
      "PasswordFieldUI",      _PACKAGE_NAME + "OraclePasswordFieldUI",
      "PopupMenuSeparatorUI", _PACKAGE_NAME + "OraclePopupMenuSeparatorUI",
      "ProgressBarUI",        _PACKAGE_NAME + "OracleProgressBarUI",
      "RadioButtonUI",        _PACKAGE_NAME + "OracleRadioButtonUI",
      "RadioButtonMenuItemUI",_PACKAGE_NAME + "OracleRadioButtonMenuItemUI",
      "ScrollBarUI",          _PACKAGE_NAME + "OracleScrollBarUI",
      "ScrollPaneUI",         _PACKAGE_NAME + "OracleScrollPaneUI",
      "SeparatorUI",          _PACKAGE_NAME + "OracleSeparatorUI",
      "SliderUI",             _PACKAGE_NAME + "OracleSliderUI",
      "SplitPaneUI",          _PACKAGE_NAME + "OracleSplitPaneUI",
      "TabbedPaneUI",         _PACKAGE_NAME + "OracleTabbedPaneUI",
      "TextAreaUI",           _PACKAGE_NAME + "OracleTextAreaUI",
      "TextFieldUI",          _PACKAGE_NAME + "OracleTextFieldUI",
      "ToggleButtonUI",       _PACKAGE_NAME + "OracleButtonUI",
      "ToolBarUI",            _PACKAGE_NAME + "OracleToolBarUI",
      "ToolBarSeparatorUI",   _PACKAGE_NAME + "OracleToolBarSeparatorUI",
      "ToolTipUI",            _PACKAGE_NAME + "OracleToolTipUI",
      "TreeUI",               _PACKAGE_NAME + "OracleTreeUI",
      "InternalFrameUI",      _PACKAGE_NAME + "OracleInternalFrameUI",
      "DesktopIconUI",        _PACKAGE_NAME + "OracleDesktopIconUI",
      "PanelUI",              _PACKAGE_NAME + "OraclePanelUI",
      "EditorPaneUI",         _PACKAGE_NAME + "OracleEditorPaneUI",
    };

    defaults.putDefaults(uiDefaults);

    ClassInstantiator.putInstantiators(defaults, uiDefaults);

    // UIBorderFactory
    defaults.put("UIBorderFactory",
                 new StringInstantiator(_PACKAGE_NAME +
                                        "OracleBorderFactory"));

    // Deferred UIDefaults
    defaults.put(_DARK_DEFAULTS,
                 new StringInstantiator(_PACKAGE_NAME +
                                        "OracleLookAndFeel",
                                        _DARK_DEFAULTS));

    // Both deferred entries, dark above and light here, name this class and pass their own key as
    // the argument. That matches the only two keys instantiate recognises; instantiate returns
    // null for every other key.
    defaults.put(_LIGHT_DEFAULTS,
                 new StringInstantiator(_PACKAGE_NAME +
                                        "OracleLookAndFeel",
                                        _LIGHT_DEFAULTS));

    // An anonymous RGBImageFilter stored under "disablingFilter". It turns each color into a light
    // gray computed from its brightness, and its instance initializer sets the palette flag.
    defaults.put("disablingFilter", new RGBImageFilter()
    {
      {
        // With this flag set, RGBImageFilter filters the palette of an IndexColorModel image once
        // instead of every pixel. That is correct here only because filterRGB ignores x and y.
        canFilterIndexColorModel = true;
      }

      // Brightness uses integer weights of 30, 59 and 11 percent for red, green and blue. The 0xFF
      // masks keep each channel in 0..255 even when the alpha byte makes rgb negative.
      public int filterRGB(int x, int y, int rgb)
      {
        // gray out and lighten the pixel, keeping its alpha
        int gray = (((rgb >> 16) & 0xFF) * 30 +
                    ((rgb >> 8) & 0xFF) * 59 +
                    (rgb & 0xFF) * 11) / 100;

        // Halving the gray and adding 128 squeezes it into 128..255, so a disabled image is never
        // darker than middle gray. For opaque pure red, 0xFFFF0000: 255 × 30 / 100 = 76, then 128
        // + 76 / 2 = 166, which gives 0xFFA6A6A6. Black becomes 128 and white stays 255.
        gray = 128 + gray / 2;

        // The top byte is carried over unchanged, and the same gray fills all three color bytes.
        return (rgb & 0xFF000000) | (gray << 16) | (gray << 8) | gray;
      }
    });
  }

  /**
   * Initialize the look and feel component defaults
   * @param defaults the UIDefaults table that we're initializing
   */
  protected void initComponentDefaults(final UIDefaults defaults)
  {
    // Runs after super, so every key set here replaces the basic value. initSystemColorDefaults
    // has already run by now, so the defaults.get calls below read the scheme's colors. They copy
    // the values present at this moment, and later changes to those color keys do not reach these
    // entries.
    super.initComponentDefaults(defaults);

    // Bring in fonts to use
    final FontUIResource font =
      new FontUIResource("Dialog",
                         Font.PLAIN, 12);

    // SansSerif 12 serves text fields, text areas, text panes, editor panes and tooltips. The
    // Dialog font above serves buttons, labels, lists, combo boxes, titled borders, trees and
    // progress bars.
    final FontUIResource sansFont =
      new FontUIResource("SansSerif",
                         Font.PLAIN, 12);

    // Only the password field uses the monospaced font.
    final FontUIResource monoFont =
      new FontUIResource("Monospaced",
                         Font.PLAIN, 12);

    final FontUIResource tinyFont =
      new FontUIResource("SansSerif",
                         Font.PLAIN, 9);

    // Bring in other defaults

    final Integer caretRate =
      new Integer(500);

    // MarginBorder paints nothing and takes its insets from the component's margin. Nesting it
    // inside the inset borders below makes the *.margin entries, such as oneInsets, add space
    // inside the painted edge.
    final MarginBorder margin =
      new MarginBorder();

    // The two plain inset borders fetched here are used alone for scroll panes, table scroll panes
    // and progress bars, and as the outer part of the two compound borders below.
    final Border wideNormal =
      OracleUIUtils.getWideInsetBorder();

    final Border narrowNormal =
      OracleUIUtils.getNarrowInsetBorder();

    // The compound border paints wideNormal outside and the margin inside. Text areas, text panes
    // and editor panes get this wide form, while text and password fields get the narrow one.
    final CompoundBorderUIResource wideInsetBorder =
      new CompoundBorderUIResource(wideNormal, margin);

    final CompoundBorderUIResource narrowInsetBorder =
      new CompoundBorderUIResource(narrowNormal, margin);

    // Gives every text component a one-pixel margin; zeroInsets below removes the margin around
    // radio buttons and check boxes.
    final InsetsUIResource oneInsets =
      new InsetsUIResource(1, 1, 1, 1);

    final InsetsUIResource zeroInsets =
      new InsetsUIResource(0, 0, 0, 0);

    // Bindings for single-line fields; TextField and PasswordField share this one array. Enter
    // maps to notify-field-accept, and there are no Up, Down, Page or Tab bindings, since the text
    // has only one line. Each clipboard action has two keystrokes: Ctrl with C, V or X, or the
    // Ctrl+Insert, Shift+Insert and Shift+Delete forms.
    final KeyBinding[] singleLineKeyBindings =
    {
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_C,
                               InputEvent.CTRL_MASK),
                               "copy-to-clipboard"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,
                               InputEvent.CTRL_MASK),
                               "copy-to-clipboard"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_V,
                               InputEvent.CTRL_MASK),
                               "paste-from-clipboard"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,
                               InputEvent.SHIFT_MASK),
                               "paste-from-clipboard"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_X,
                               InputEvent.CTRL_MASK),
                               "cut-to-clipboard"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,
                               InputEvent.SHIFT_MASK),
                               "cut-to-clipboard"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                               InputEvent.SHIFT_MASK),
                               "selection-backward"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                               InputEvent.SHIFT_MASK),
                               "selection-forward"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                               InputEvent.CTRL_MASK),
                               "caret-previous-word"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                               InputEvent.CTRL_MASK),
                               "caret-next-word"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                               InputEvent.CTRL_MASK |
                               InputEvent.SHIFT_MASK),
                               "selection-previous-word"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                               InputEvent.CTRL_MASK |
                               InputEvent.SHIFT_MASK),
                               "selection-next-word"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_A,
                               InputEvent.CTRL_MASK),
                               "select-all"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0),
                               "caret-begin-line"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_END, 0),
                               "caret-end-line"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_HOME, InputEvent.SHIFT_MASK),
                               "selection-begin-line"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_END, InputEvent.SHIFT_MASK),
                               "selection-end-line"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                               "notify-field-accept"),
    };

    // Bindings shared by text areas, text panes and editor panes. They repeat the single-line set
    // except that Enter inserts a line break here. They add Ctrl+Home and Ctrl+End to jump to the
    // ends of the document, Up, Down, Page Up and Page Down, Shift variants that extend the
    // selection, and Tab to insert a tab.
    final KeyBinding[] multiLineKeyBindings =
    {
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_C,
                               InputEvent.CTRL_MASK),
                               "copy-to-clipboard"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,
                               InputEvent.CTRL_MASK),
                               "copy-to-clipboard"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_V,
                               InputEvent.CTRL_MASK),
                               "paste-from-clipboard"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,
                               InputEvent.SHIFT_MASK),
                               "paste-from-clipboard"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_X,
                               InputEvent.CTRL_MASK),
                               "cut-to-clipboard"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,
                               InputEvent.SHIFT_MASK),
                               "cut-to-clipboard"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                               InputEvent.SHIFT_MASK),
                               "selection-backward"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                               InputEvent.SHIFT_MASK),
                               "selection-forward"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                               InputEvent.CTRL_MASK),
                               "caret-previous-word"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                               InputEvent.CTRL_MASK),
                               "caret-next-word"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                               InputEvent.CTRL_MASK |
                               InputEvent.SHIFT_MASK),
                               "selection-previous-word"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                               InputEvent.CTRL_MASK |
                               InputEvent.SHIFT_MASK),
                               "selection-next-word"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_A,
                               InputEvent.CTRL_MASK),
                               "select-all"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0),
                               "caret-begin-line"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_END, 0),
                               "caret-end-line"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_HOME, InputEvent.SHIFT_MASK),
                               "selection-begin-line"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_END, InputEvent.SHIFT_MASK),
                               "selection-end-line"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_HOME, InputEvent.CTRL_MASK),
                               "caret-begin"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_END, InputEvent.CTRL_MASK),
                               "caret-end"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_HOME,
                               InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK),
                               "selection-begin"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_END,
                               InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK),
                               "selection-end"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0),
                               "caret-up"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0),
                               "caret-down"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0),
                               "page-up"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0),
                               "page-down"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.SHIFT_MASK),
                               "selection-up"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.SHIFT_MASK),
                               "selection-down"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                               "insert-break"),
      new KeyBinding(
        KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0),
                               "insert-tab"),
    };

    // Menu items and menus share this one instance under MenuItem.checkIcon and Menu.checkIcon.
    final IconUIResource checkIcon =
      new IconUIResource(new SpacingIcon(14,14));

    // Keys and values alternate. A null value makes putDefaults remove the key, so entries such as
    // Panel.font, List.border and the null backgrounds drop what BasicLookAndFeel installed, and
    // lookups for them return null. Colors come from defaults.get on keys such as lightLook,
    // darkIntensity and ColorScheme.NORMAL_INTENSITY. If one of those keys is absent at this
    // point, its null likewise removes the component entry instead of setting it.
    Object[] nativeDefaults =
    {
      // ---------- Components ----------

      // ------ Panel ------

      "Panel.background",               defaults.get("lightLook"),
      "Panel.font",                     null,

      // ------ Button ------

      "Button.border",                  new StringInstantiator(_PACKAGE_NAME +
                                        "OracleButtonUI", "Button.border"),
      "Button.margin",                  new InsetsUIResource(0, 2, 0, 2),
      "Button.background",              defaults.get("control"),
      "Button.foreground",              defaults.get("controlText"),
      "Button.font",                    font,

      // ------ ToggleButton ------

      "ToggleButton.background",        defaults.get("control"),
      "ToggleButton.foreground",        defaults.get("controlText"),
      "ToggleButton.font",              font,

      // ------ RadioButton ------

      "RadioButton.background",         null,

      // ------ RadioButtonIcon
      "RadioButton.icon",               new StringInstantiator(_PACKAGE_NAME +
                                        "OracleRadioButtonUI",
                                        "RadioButton.icon"),
      "RadioButton.margin",             zeroInsets,

      // ------ CheckBox ------

     // ------ CheckBoxIcon
      "CheckBox.icon",                  new StringInstantiator(_PACKAGE_NAME +
                                        "OracleCheckBoxUI",
                                        "CheckBox.icon"),
      "CheckBox.margin",                zeroInsets,
      "CheckBox.background",            null,

      // ------ Menu ------
      "MenuBar.border",                 null,
      "MenuBar.background",             null,
      "Menu.foreground",                defaults.get("controlText"),
      "Menu.background",                null,

      // ------ MenuItem ------
      "MenuItem.background",            null,
      "MenuItem.checkIcon",             checkIcon,
      "Menu.checkIcon",                 checkIcon,

      // ------ Popups ------
      "PopupMenu.border",               null,

      // ------ Label ------

      "Label.font",                     font,
      "Label.background",               null,
      "Label.foreground",               defaults.get("controlText"),

      // ------ List ------

      "List.selectionBackground",       defaults.get("textHighlight"),
      "List.selectionForeground",       defaults.get("textHighlightText"),
      "List.background",                defaults.get("text"),
      "List.foreground",                defaults.get("textText"),
      "List.focusCellHighlightBorder",  null,
      "List.font",                      font,

      // ------ List border
      "List.border",                    null,

      // ------ ComboBox ------

      "ComboBox.background",            defaults.get("control"),
      "ComboBox.foreground",            defaults.get("controlText"),
      "ComboBox.selectedBackground",    defaults.get("textHighlight"),
      "ComboBox.selectedForeground",    defaults.get("textHighlightText"),
      "ComboBox.font",                   font,

      // disabled combo box colors.
      "ComboBox.disabledBackground",    defaults.get("control"),
      "ComboBox.disabledForeground",    defaults.get("textInactiveText"),

      // ------ Internal Frames ------

      "InternalFrame.border",                    null,
      "InternalFrame.background",                defaults.get("control"),

      // ------ Desktop Icon Panel ------

      "DesktopIcon.border",                      null,
      "DesktopIcon.background",                  defaults.get("control"),

      // ------ Frame Buttons

      "InternalFrame.maximizeIcon",              new StringInstantiator(
                                                 _PACKAGE_NAME +
                                                 "OracleInternalFrameUI",
                                                 "InternalFrame.maximizeIcon"),
      "InternalFrame.minimizeIcon",              new StringInstantiator(
                                                 _PACKAGE_NAME +
                                                 "OracleInternalFrameUI",
                                                 "InternalFrame.minimizeIcon"),
      "InternalFrame.iconifyIcon",               new StringInstantiator(
                                                 _PACKAGE_NAME +
                                                 "OracleInternalFrameUI",
                                                 "InternalFrame.iconifyIcon"),
      "InternalFrame.closeIcon",                 new StringInstantiator(
                                                 _PACKAGE_NAME +
                                                 "OracleInternalFrameUI",
                                                 "InternalFrame.closeIcon"),

      "InternalFrame.activeTitleBackground",
                                defaults.get("activeCaption"),

      "InternalFrame.activeTitleForeground",
                                defaults.get("activeCaptionText"),

      "InternalFrame.inactiveTitleBackground",
                                defaults.get("inactiveCaption"),

      "InternalFrame.inactiveTitleForeground",
                                defaults.get("inactiveCaptionText"),

      // ---

      "Window.closeStrip",
           new StringInstantiator(_DEF_IMAGE_INSTANT + "closeStrip.gif"),

      "Window.maximizeStrip",
           new StringInstantiator(_DEF_IMAGE_INSTANT + "maximizeStrip.gif"),

      "Window.iconifyStrip",
           new StringInstantiator(_DEF_IMAGE_INSTANT + "minimizeStrip.gif"),

      "Window.minimizeStrip",
           new StringInstantiator(_DEF_IMAGE_INSTANT + "restoreStrip.gif"),

      // ------ TextField ------

      "TextField.caretForeground",         defaults.get("textText"),
      "TextField.caretBlinkRate",          caretRate,
      "TextField.inactiveForeground",      defaults.get("textInactiveText"),
      "TextField.selectionBackground",     defaults.get("textHighlight"),
      "TextField.selectionForeground",     defaults.get("textHighlightText"),
      "TextField.background",              defaults.get("text"),
      "TextField.foreground",              defaults.get("textText"),
      "TextField.margin",                  oneInsets,
      "TextField.font",                    sansFont,
      "TextField.border",                  narrowInsetBorder,

      // ------ PasswordField

      "PasswordField.caretForeground",     defaults.get("textText"),
      "PasswordField.caretBlinkRate",      caretRate,
      "PasswordField.inactiveForeground",  defaults.get("textInactiveText"),
      "PasswordField.selectionBackground", defaults.get("textHighlight"),
      "PasswordField.selectionForeground", defaults.get("textHighlightText"),
      "PasswordField.background",          defaults.get("text"),
      "PasswordField.foreground",          defaults.get("textText"),
      "PasswordField.margin",              oneInsets,
      "PasswordField.font",                monoFont,
      "PasswordField.border",              narrowInsetBorder,

      // ------ TextArea ------

      "TextArea.caretForeground",          defaults.get("textText"),
      "TextArea.caretBlinkRate",           caretRate,
      "TextArea.inactiveForeground",       defaults.get("textInactiveText"),
      "TextArea.selectionBackground",      defaults.get("textHighlight"),
      "TextArea.selectionForeground",      defaults.get("textHighlightText"),
      "TextArea.background",               defaults.get("text"),
      "TextArea.foreground",               defaults.get("textText"),
      "TextArea.margin",                   oneInsets,
      "TextArea.font",                     sansFont,
      "TextArea.border",                   wideInsetBorder,

      // ------ TextPane ------

      "TextPane.caretForeground",          defaults.get("textText"),
      "TextPane.inactiveForeground",       defaults.get("textInactiveText"),
      "TextPane.selectionBackground",      defaults.get("textHighlight"),
      "TextPane.selectionForeground",      defaults.get("textHighlightText"),
      "TextPane.background",               defaults.get("text"),
      "TextPane.foreground",               defaults.get("textText"),
      "TextPane.font",                     sansFont,
      "TextPane.border",                   wideInsetBorder,
      "TextPane.margin",                   oneInsets,

      // ------ EditorPane ------

      "EditorPane.caretForeground",        defaults.get("textText"),
      "EditorPane.inactiveForeground",     defaults.get("textInactiveText"),
      "EditorPane.selectionBackground",    defaults.get("textHighlight"),
      "EditorPane.selectionForeground",    defaults.get("textHighlightText"),
      "EditorPane.background",             defaults.get("text"),
      "EditorPane.foreground",             defaults.get("textText"),
      "EditorPane.font",                   sansFont,
      "EditorPane.border",                 wideInsetBorder,
      "EditorPane.margin",                 oneInsets,

      // ----- Text fields keybindings

      "TextField.keyBindings",             singleLineKeyBindings,
      "PasswordField.keyBindings",         singleLineKeyBindings,
      "TextArea.keyBindings",              multiLineKeyBindings,
      "TextPane.keyBindings",              multiLineKeyBindings,
      "EditorPane.keyBindings",            multiLineKeyBindings,

      // ------ ScrollBar ------

      "ScrollBar.background",              defaults.get("scrollbar"),
      "ScrollBar.foreground",              defaults.get("controlDkShadow"),
      "ScrollBar.track",                   defaults.get("scrollbar"),
      "ScrollBar.trackHighlight",          defaults.get("controlDkShadow"),
      "ScrollBar.thumb",                   defaults.get("control"),
      "ScrollBar.thumbHighlight",          defaults.get("controlHighlight"),
      "ScrollBar.thumbDarkShadow",         defaults.get("controlDkShadow"),
      "ScrollBar.thumbLightShadow",        defaults.get("controlShadow"),
      "ScrollBar.border",                  null,

      // ------ TitledBorder  ------

      "TitledBorder.font",                 font,
      "TitledBorder.titleColor",           defaults.get("controlText"),
      "TitledBorder.border",               new StringInstantiator(
                                           _PACKAGE_NAME +
                                           "OracleGroupBoxPainter",
                                           "TitledBorder.border"),

      // ------ ToolBar ------

      "ToolBar.border",                    new StringInstantiator(_PACKAGE_NAME +
                                           "OracleToolBarUI", "ToolBar.border"),
      "ToolBar.background",                defaults.get("control"),
      "ToolBar.foreground",                defaults.get("controlText"),
      "ToolBar.separatorSize",             new DimensionUIResource(12, 12),
      "ToolBar.dockingColor",              defaults.get("control"),
      "ToolBar.floatingColor",             defaults.get("control"),

      // ------ Tooltips ------

      "ToolTip.font",                      sansFont,
      "ToolTip.border",                    new StringInstantiator(_PACKAGE_NAME +
                                           "OracleToolTipUI", "ToolTip.border"),
      "ToolTip.background",                defaults.get("info"),
      "ToolTip.foreground",                defaults.get("infoText"),

      // ------ ScrollPane ------

      "ScrollPane.border",                 wideNormal,
      "ScrollPane.viewportBorder",         null,
      "ScrollPane.background",             null,

      // ------ SplitPane ------

      "SplitPane.background",              null,
      "SplitPane.border",                  null,
      "SplitPane.dividerSize",             new Integer(8),

      // ------- Slider

      "Slider.foreground",                 defaults.get("controlText"),
      "Slider.background",                 null,

      // ------ Internal Frames ------

      "InternalFrame.icon",                null,

      // ------ Tree ------

      "Tree.rowHeight",                    new Integer(0),
      "Tree.openIcon",                     null,
      "Tree.closedIcon",                   null,
      "Tree.leafIcon",                     null,
      "Tree.background",                   defaults.get("text"),
      "Tree.font",                         font,
      "Tree.hash",                         defaults.get("controlShadow"),
      "Tree.textSelectionColor",           defaults.get("textHighlightText"),
      "Tree.textNonSelectionColor",        defaults.get("textText"),
      "Tree.borderSelectionColor",         defaults.get("textText"),
      "Tree.backgroundSelectionColor",     defaults.get("textHighlight"),
      "Tree.backgroundNonSelectionColor",  null,

      // ------ ProgressBar ------

      "ProgressBar.font",                  font,
      "ProgressBar.foreground",            defaults.get("textHighlight"),
      "ProgressBar.background",            defaults.get("text"),
      "ProgressBar.textSelectionColor",    defaults.get("textHighlightText"),
      "ProgressBar.textNonSelectionColor", defaults.get("textText"),
      "ProgressBar.border",                narrowNormal,
      "ProgressBar.cellLength",            new Integer(1),
      "ProgressBar.cellSpacing",           new Integer(0),

      // ------ TabbedPane for pluggable L&F --------
      "TabbedPane.lightHighlight",         new ColorUIResource(Color.white),
      "TabbedPane.shadow",                 defaults.get(ColorScheme.NORMAL_INTENSITY),
      "TabbedPane.darkShadow",             defaults.get("controlDkShadow"),

      // ------ OptionPane ------

      "OptionPane.questionIcon",           LookAndFeel.makeIcon(getClass(), "icons/Question.gif"),
      "OptionPane.errorIcon",              LookAndFeel.makeIcon (getClass(), "icons/Error.gif"),
      "OptionPane.informationIcon",        LookAndFeel.makeIcon (getClass(), "icons/Inform.gif"),
      "OptionPane.warningIcon",            LookAndFeel.makeIcon (getClass(), "icons/Warn.gif"),
      "OptionPane.background",             defaults.get("darkIntensity"),

      // ------- Table

      "Table.background",                  defaults.get("text"),
      "Table.gridColor",                   defaults.get("controlShadow"),
      "Table.focusCellBackground",         defaults.get("text"),
      "Table.focusCellForeground",         defaults.get("controlText"),
      "Table.focusCellHighlightBorder",    new StringInstantiator(
                                           "oracle.bali.ewt.plaf.GridFocusPainter"),
      "Table.scrollPaneBorder",            wideNormal,

      // ------ TableHeader ------
      "TableHeader.cellBorder",            new StringInstantiator(_PACKAGE_NAME +
                                           "OracleHeaderItemPainter"),

      // ------ Common Component ------
      "Separator.background",              null,
      "Separator.foreground",              defaults.get("controlShadowDark"),

      // ------ Popup Menus ------
      "PopupMenuSeparator.background",     Color.white,
      "PopupMenuSeparator.foreground",     defaults.get(ColorScheme.NORMAL_INTENSITY),

      // ------ EWT custom variety ------
      "EWTGrayPane.background",            defaults.get("lightLook"),
      "EWTGrayPane.foreground",            null,
      "EWTGrayPane.border",                new StringInstantiator(_PACKAGE_NAME + "OracleGrayPaneBorder"),
    };

    // Stores the whole array in one call. Among its values, Tree.rowHeight 0 lets each tree row
    // take its height from the renderer, and ProgressBar cellLength 1 with cellSpacing 0 paints
    // the bar as one continuous fill. The OptionPane icons are built with getClass(), so a
    // subclass in another package looks the icon files up relative to its own class.
    defaults.putDefaults(nativeDefaults);

    // Adds the colorized keys as the last step of the main table. The dark and light tables later
    // override four of these keys, but only inside their own wrappers.
    _initColorizedComponentDefaults(defaults);
  }

  /**
   * Initialize the look and feel system color defaults
   * @param defaults the UIDefaults table that we're initializing
   */
  protected void initSystemColorDefaults(final UIDefaults defaults)
  {
    // Basic system colors go in first, then the forced colors below, then the scheme's colors.
    // Each later step replaces any key an earlier one set.
    super.initSystemColorDefaults(defaults);

    // Pairs of key and hex color string. Passing false to loadSystemColors makes it use these
    // literal values instead of the desktop's current system colors.
    String [] selectionColors =
    {
      // these colors are forced
      "textHighlight", "#0000FF",
      "selectedFocus", "#FFFFFF",
      "windowBorder",  "#000000",
      "info",          "#FFFFCC",
      "desktop",       "#666666"
    };

    // install the system selection colors
    loadSystemColors(defaults, selectionColors, false);

    // _sCurrentScheme is read here, so this is where the latest setColorScheme choice takes
    // effect. The main table receives only the common and light colors; dark colors go solely into
    // the wrapper that instantiate builds for "UIDefaults.dark".
    _sCurrentScheme._installCommonColors(defaults);
    _sCurrentScheme._installLightColors(defaults);
  }

  /**
   * Creates the deferred "dark" and "light" UIDefaults.
   */
  public static Object instantiate(UIDefaults table, Object key, String arg)
  {
    // Handles only the two deferred keys that initClassDefaults registers, and arg is not used.
    // Each call builds a new table, so two requests yield two separate objects.
    if (key.equals(_DARK_DEFAULTS))
    {
      // The new MultiUIDefaults holds the main table as its only member, and the entries below are
      // put into the new object rather than into table.
      final UIDefaults defaults =
        new MultiUIDefaults(new UIDefaults[] { table } );

      // The dark colors must go in before the component entries, because
      // _initDarkComponentDefaults copies controlText from this same table.
      _sCurrentScheme._installDarkColors(defaults);

      _initDarkComponentDefaults(defaults);

      return defaults;
    }
    else if (_LIGHT_DEFAULTS.equals(key))
    {
      final UIDefaults defaults =
        new MultiUIDefaults(new UIDefaults[] { table } );

      // The light table receives no scheme colors; it only swaps the checkbox and radio button
      // strips.
      _initLightComponentDefaults(defaults);

      return defaults;
    }

    // Any key other than the two deferred ones gets null.
    return null;
  }

  /**
   * @see javax.swing.LookAndFeel#isNativeLookAndFeel
   */
  public boolean isNativeLookAndFeel()
  {
    return false;
  }

  /**
   * @see javax.swing.LookAndFeel#isSupportedLookAndFeel
   */
  public boolean isSupportedLookAndFeel()
  {
    // Returning true unconditionally lets UIManager accept this look and feel on any platform.
    return true;
  }

  /**
   * Set the current color scheme class.
   * This only takes effect the next time the LAF is initialized.
   * @param color the color that's used to find the closest matching
   *   ColorScheme.
   */
  public static void setColorScheme(Color color)
  {
    // Any color is accepted; one equal to a scheme's defining color selects that scheme exactly,
    // and any other selects the nearest non-derived scheme.
    _sCurrentScheme = _getColorScheme(color);
  }

  /**
   * Set the current color scheme.
   * This only takes effect the next time the LAF is initialized.
   * @param name the name of the scheme to use. If no scheme with
   *   the given name is found then the default scheme is used.
   */
  public static void setColorScheme(String name)
  {
    // Exact, case-sensitive lookup by name, which can also select derived schemes that color
    // matching skips.
    ColorScheme scheme = _getColorScheme(name);

    // An unknown name switches to the default scheme rather than keeping the previous one.
    _sCurrentScheme = (scheme != null ) ? scheme : _sDefaultScheme;
  }

}
