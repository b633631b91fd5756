/*
 * Registers EWT component UI delegates and default look values on top of BasicLookAndFeel.
 * initClassDefaults maps each EWT UI class ID to the name of the class in this package that
 * implements it. installDefaults first lets the superclass install its values. It then derives the
 * ColorScheme color keys from standard Swing color keys, but only where they are not already set.
 * Finally it installs per-component colors, insets, borders, separator painters and shuttle and
 * tree images, some of which read the colors set just before. Both methods rely on calling super
 * first, because their own entries either read or replace what the superclass put in.
 */
package oracle.bali.ewt.elaf.oracle;

import javax.swing.UIDefaults;
import javax.swing.plaf.InsetsUIResource;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.elaf.basic.BasicLookAndFeel;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.plaf.StringInstantiator;

/**
 * The Look and Feel model for EWT Components.
 * (This class is protected API for use only within EWT.)
 * (This class is not intended for reference or API use outside of EWT.)
 *
 */
public class OracleLookAndFeel extends BasicLookAndFeel
{
  /**
   * Copies the value of defaultKey to key if key has no value yet.
   */
  private void _fillIn(
    UIDefaults defaults,
    Object     key,
    Object     defaultKey
    )
  {
    // UIDefaults.get returns null both for a missing key and for one with no usable value, so
    // either case counts as unset here. A value that is already present, for example one installed
    // by the superclass, is never overwritten.
    if (defaults.get(key) == null)
    {
      // The value read from defaultKey is stored under key as the same object. A later change to
      // defaultKey does not reach key. If defaultKey is also missing, the put is given null, which
      // in UIDefaults removes key rather than storing null, so key stays unset.
      defaults.put(key, defaults.get(defaultKey));
    }
  }

  /**
   * Install the specific colors.
   */
  private void _installColors(UIDefaults defaults)
  {
    // Each scheme key falls back to exactly one standard Swing color key. Every source here is a
    // standard key rather than another scheme key, so the calls do not depend on one another's
    // order.
    _fillIn(defaults, ColorScheme.CONTROL_INACTIVE_TEXT,
                      "controlText");
    _fillIn(defaults, ColorScheme.LIGHT_INTENSITY,
                      "control");
    // Several scheme keys share one source. NORMAL_INTENSITY, SECONDARY_TEXT_HIGHLIGHT,
    // DARK_INTENSITY and DARK_LOOK all fall back to "controlShadow", so they show the same color
    // unless something set them earlier.
    _fillIn(defaults, ColorScheme.NORMAL_INTENSITY,
                      "controlShadow");
    _fillIn(defaults, ColorScheme.CONTROL_SHADOW_DARK,
                      "controlDkShadow");
    _fillIn(defaults, ColorScheme.CONTROL_SHADOW_VERY_LIGHT,
                      "controlLtHighlight");
    _fillIn(defaults, ColorScheme.SECONDARY_TEXT_HIGHLIGHT,
                      "controlShadow");
    _fillIn(defaults, ColorScheme.DARK_INTENSITY,
                      "controlShadow");
    _fillIn(defaults, ColorScheme.VERY_DARK_INTENSITY,
                      "controlDkShadow");
    // LIGHT_LOOK and LIGHT_INTENSITY both come from "control", and VERY_DARK_LOOK,
    // VERY_DARK_INTENSITY and CONTROL_SHADOW_DARK all come from "controlDkShadow".
    _fillIn(defaults, ColorScheme.LIGHT_LOOK,
                      "control");
    _fillIn(defaults, ColorScheme.DARK_LOOK,
                      "controlShadow");
    _fillIn(defaults, ColorScheme.VERY_DARK_LOOK,
                      "controlDkShadow");
  }

  /**
   * Initialize the class defaults.
   */
  @Override
  protected void initClassDefaults(UIDefaults defaults)
  {
    // The superclass mappings go in first. Any UI class ID listed below that the superclass also
    // mapped is then replaced by the class from this package, because the later put wins.
    super.initClassDefaults(defaults);

    // Each pair is a UI class ID followed by a fully qualified class name. Under the Swing
    // convention, a component's UI class ID is looked up in UIDefaults to find the name of its
    // delegate class. A name that is misspelled here only fails when that component first asks for
    // its UI.
    Object[] uiDefaults = {
      "EWTArrowBoxUI",      "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTArrowBoxUI",
      "EWTBusyBarUI",       "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTBusyBarUI",
      "EWTDateEditorUI", "oracle.bali.ewt.elaf.oracle." +
                         "OracleEWTDateEditorUI",
      "EWTDrawerUI",        "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTDrawerUI",
      "EWTGridUI",          "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTGridUI",
      "EWTHeaderUI",        "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTHeaderUI",
      "EWTPageItemUI",      "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTPageItemUI",
      "EWTPagingComponentUI", "oracle.bali.ewt.elaf.oracle." +
                              "OracleEWTPagingComponentUI",
      "EWTPivotGridUI",     "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTPivotGridUI",
      "EWTPivotHeaderUI",   "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTPivotHeaderUI",
      "EWTPivotTableUI",    "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTPivotTableUI",
      "EWTShuttleUI",       "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTShuttleUI",
      "EWTSpinnerUI",     "oracle.bali.ewt.elaf.oracle." +
                          "OracleEWTSpinnerUI",
      "EWTSpinButtonUI",    "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTSpinButtonUI",
      "EWTStatusBarUI",     "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTStatusBarUI",
      "EWTTableUI",         "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTTableUI",
      "EWTTreeUI",          "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTTreeUI",
      "EWTWizardUI",        "oracle.bali.ewt.elaf.oracle." +
                            "OracleEWTWizardUI"
    };

    // putDefaults writes every pair in one call and raises a single property change event, instead
    // of one event per key.
    defaults.putDefaults(uiDefaults);
  }


  /**
   * Install the defaults.
   */
  @Override
  protected void installDefaults(UIDefaults defaults)
  {
    // The superclass must run first because _installColors and the array below read standard keys
    // such as "control", "controlText" and "textText". Without those keys, _fillIn would copy
    // nothing and many of the colors below would be null.
    super.installDefaults(defaults);

    // The scheme colors are filled in first, because the array below reads them.
    _installColors(defaults);

    // Alternating key/value pairs, so the length must stay even. Every defaults.get here is
    // evaluated now, after _installColors has run. A key that is still missing yields null.
    Object[] uiDefaults = {
      "EWTArrowBox.border",
      new StringInstantiator(
        "oracle.bali.ewt.elaf.oracle.OracleEWTArrowBoxUI",
        "EWTArrowBox.border"), 
      "EWTBusyBar.background",
      null,
      "EWTBusyBar.foreground",
      defaults.get("textHighlightText"),
      "EWTBusyBar.border",
      null,
      "EWTDrawer.font", 
      null,
      "EWTDrawer.background",
      defaults.get("control"),
      "EWTDrawer.foreground",
      defaults.get("controlText"),
      "EWTDrawer.border", 
      null,
      "EWTDrawer.margin",
      new InsetsUIResource(0, 2, 0, 2),
      "EWTDrawer.textIconGap",
      2,
      "EWTDrawer.textShiftOffset",
      1,
      "EWTSpinner.background",
      defaults.get("text"),
      "EWTSpinner.foreground", 
      defaults.get("textText"),
      "EWTSpinner.border",
      new StringInstantiator(
        "oracle.bali.ewt.elaf.oracle.OracleEWTSpinnerUI",
        "EWTSpinner.border"),
      "EWTWizard.background",
      defaults.get("darkLook"),
      "EWTWizard.foreground",
      null,

      // Separator painters for non-border separators
      "HorizInsetSeparatorPainter",
      new StringInstantiator(
        "oracle.bali.ewt.olaf.OracleSeparatorPainter",
        "HorizInsetSeparatorPainter"),

      "VertInsetSeparatorPainter",
      new StringInstantiator(
        "oracle.bali.ewt.olaf.OracleSeparatorPainter",
        "VertInsetSeparatorPainter"),

      // Separator painters for separators which are directly on a border
      "HorizOutsetSeparatorPainter",
      new StringInstantiator(
        "oracle.bali.ewt.olaf.OracleSeparatorPainter",
        "HorizOutsetSeparatorPainter"),
        
      "VertOutsetSeparatorPainter",
      new StringInstantiator(
        "oracle.bali.ewt.olaf.OracleSeparatorPainter",
        "VertOutsetSeparatorPainter"),

      "EWTGrid.border", 
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleEWTGridUI",
          "EWTGrid.border"),
      "EWTGrid.scrollPaneBorder", 
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleEWTGridUI",
          "EWTGrid.scrollPaneBorder"),
      "EWTRuler.background", 
      defaults.get(LookAndFeel.LIGHT_INTENSITY), 

      "EWTRuler.foreground", 
      defaults.get(LookAndFeel.NORMAL_INTENSITY),

      "EWTRuler.numberColor", 
      defaults.get(LookAndFeel.DARK_INTENSITY), 

      "EWTDialog.background",
      defaults.get("darkLook"),

      "EWTTable.border", 
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleEWTTableUI",
          "EWTTable.border"),
      "EWTTable.scrollPaneBorder", 
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleEWTTableUI",
          "EWTTable.scrollPaneBorder"),
      "EWTTable.background", 
      defaults.get(LookAndFeel.CONTROL), 
      "EWTTable.foreground",
       defaults.get(LookAndFeel.TEXT_TEXT),

      // Header and Grid
      "Header.DefaultAppearance",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleEWTPivotHeaderUI",
          "Header.DefaultAppearance"),
      "Grid.DefaultAppearance",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleEWTPivotHeaderUI",
          "Grid.DefaultAppearance"),

      // PivotTable
      "PivotHeader.DefaultAppearance", 
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleEWTPivotHeaderUI",
          "PivotHeader.DefaultAppearance"),
      "EWTPivotTable.border", 
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleEWTPivotTableUI",
          "EWTPivotTable.border"),
      "EWTPivotTable.scrollPaneBorder", 
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleEWTPivotTableUI",
          "EWTPivotTable.scrollPaneBorder"),
      "EWTPageItem.border",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleEWTPageItemUI",
          "EWTPageItem.border"),
          
      // selected but inactive row or cell
      "PageItem.inactiveSelectedBackground", 
      defaults.get(LookAndFeel.DARK_INTENSITY),
      "Grid.inactiveSelectedBackground",     
      defaults.get(LookAndFeel.DARK_INTENSITY),
      
      // The status bar background defaults to a null color
      "EWTStatusBar.background", 
      null,
      "EWTStatusBar.foreground", 
      defaults.get(LookAndFeel.TEXT_TEXT), 
      "EWTStatusBar.border",
      new StringInstantiator( 
          "oracle.bali.ewt.elaf.oracle.OracleEWTStatusBarUI",
          "EWTStatusBar.border"),


      // Shuttle arrow images.
      "Shuttle.leftArrow",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
          "leftArrow.gif"),
      "Shuttle.rightArrow",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
          "rightArrow.gif"),
      "Shuttle.rightAllArrow",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
          "rightAllArrow.gif"),
      "Shuttle.leftAllArrow",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
        "leftAllArrow.gif"),
      "Shuttle.downArrow",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
        "downArrow.gif"),
      "Shuttle.downAllArrow",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
        "downAllArrow.gif"),
      "Shuttle.upArrow",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
        "upArrow.gif"),
      "Shuttle.upAllArrow",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
        "upAllArrow.gif"),
      "Shuttle.reorderUpRight",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
        "reorderUpRight.gif"),
      "Shuttle.reorderDownRight",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
        "reorderDownRight.gif"),
      "Shuttle.reorderUpLeft",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
        "reorderUpLeft.gif"),
      "Shuttle.reorderDownLeft",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
        "reorderDownLeft.gif"),

      "EWTTree.multiItemDrag",
      new StringInstantiator(
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils#cImageInst|" +
          "multiItemDrag.gif"),
    };

    // In putDefaults a null value removes its key. So entries such as EWTBusyBar.background,
    // EWTDrawer.font and EWTStatusBar.background clear anything the superclass installed, and
    // later lookups of them return null. Color entries hold the Color object that was present when
    // the array was built. StringInstantiator entries are stored as the instantiator objects
    // themselves.
    defaults.putDefaults(uiDefaults);
  }


  // Name of our package
  private static final String _PACKAGE_NAME =
          "oracle.bali.ewt.elaf.oracle.";
  /**
   * Package prefixes end with a dot so that a simple class name can be appended directly. The
   * image constants below use the "class#method|" form that the shuttle and tree entries above
   * spell out in full, with an image file name after the bar.
   */
  private static final String _OLAF_PACKAGE_NAME =
          "oracle.bali.ewt.olaf.";

  // Name of our UI utilities class
  private static final String _UIUTILS_NAME =
          "oracle.bali.ewt.elaf.oracle.OracleUIUtils";

  // Name of the inst method for images
  private static final String _DEF_IMAGE_INSTANT =
          _UIUTILS_NAME + "#imageInst|";

  // Name of the construction method for cImages
  private static final String _DEF_CIMAGE_INSTANT =
          _UIUTILS_NAME + "#cImageInst|";
}
