package oracle.ewt.font;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.access.OracleAccessibleRole;
import oracle.ewt.button.ToggleButton;
import oracle.ewt.color.ColorChoice;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.StringUtils;

/**
 * The FontPane component gives users a set of choices with
 * which they can build font specifications.
 */
public class FontPane
  extends LWComponent
{
  /**
   * Property change event identifier for the fontName property.
   */
  public static final String PROPERTY_FONT_NAME = "fontName";

  /**
   * Property change event identifier for the fontSize property. 
   */
  public static final String PROPERTY_FONT_SIZE = "fontSize";

  /**
   * Property change event identifier for the fontStyle property. 
   */
  public static final String PROPERTY_FONT_STYLE = "fontStyle";

  /**
   * Property change event identifier for the fontBaselineStyle property. 
   */
  public static final String PROPERTY_FONT_BASELINE_STYLE =
    "fontBaselineStyle";

  /**
   * Property change event identifier for the fontWidth property. 
   */
  public static final String PROPERTY_FONT_WIDTH = "fontWidth";

  /**
   * Property change event identifier for the fontHorizontalAlignment
   * property.
   */
  public static final String PROPERTY_FONT_HORIZONTAL_ALIGNMENT =
    "fontHorizontalAlignment";

  /**
   * Property change event identifier for the fontVerticalAlignment
   * property.
   */
  public static final String PROPERTY_FONT_VERTICAL_ALIGNMENT =
    "fontVerticalAlignment";

  /**
   * Property change event identifier for the actualFontSizeUsed property. 
   */
  public static final String PROPERTY_ACTUAL_FONT_SIZE_USED =
    "actualFontSizeUsed";

  /**
   * Property change event identifier for the fontColor property. 
   */
  public static final String PROPERTY_FONT_COLOR = "fontColor";

  /**
   * Property change event identifier for the fontBackgroundColor property. 
   */
  public static final String PROPERTY_FONT_BACKGROUND_COLOR =
    "fontBackgroundColor";

  /**
   * Property change event identifier for the borderColor property. 
   */
  public static final String PROPERTY_BORDER_COLOR = "borderColor";

  /**
   * Bit flag for indicating that an example component have a 
   * bold font.
   */
  public static final int STYLE_BOLD             = 1;

  /**
   * Bit flag for indicating that an example component have a 
   * italic font style.
   */
  public static final int STYLE_ITALIC           = 2;

  /**
   * Bit flag for indicating that an example component have an
   * underline font style.
   */
  public static final int STYLE_UNDERLINE        = 4;

  /**
   * Bit flag for indicating that an example component have a 
   * strikethrough font style.
   */
  public static final int STYLE_STRIKETHROUGH    = 8;

  // NOTE: if you add a new style, update the buttons flag

  /**
   * Identifies the example component with a regular baseline.
   */
  public static final int BASELINE_STYLE_REGULAR = 1;

  /**
   * Identifies the example component as having a super script baseline.
   */
  public static final int BASELINE_STYLE_SUPERSCRIPT = 2;

  /**
   * Identifies the example component as having a sub script baseline.
   */
  public static final int BASELINE_STYLE_SUBSCRIPT = 3;

  /**
   * Indicates that the example component has a normal width.  That is,
   * the width normally associated with the font family.
   */
  public static final int WIDTH_NORMAL = 2;

  /**
   * Indicates that the associated example component is narrower in width
   * than the normal state.
   */
  public static final int WIDTH_CONDENSED = 0;

  /**
   * Indicates that the associated example component is narrower in width
   * than the normal state.  Wider that the condensed state.
   */
  public static final int WIDTH_SEMI_CONDENSED = 1;

  /**
   * Indicates that the associated component fills available
   * space horizontally.
   */
  public static final int WIDTH_EXTENDED = 4;

  /**
   * Indicates that the associated component fills available
   * space horizontally.  Narrower that the wider state.
   */
  public static final int WIDTH_SEMI_EXTENDED = 3;

  /**
   * Indicates the associated component is to be horizontally justified
   * full, so that both the left and right edges line up.
   */
  public static final int HORIZONTAL_ALIGNMENT_FULL   = 100;

  /**
   * Indicates the associated component is to be aligned to the left.
   */
  public static final int HORIZONTAL_ALIGNMENT_LEFT   = 0;

  /**
   * Indicates the associated component is to be aligned center/top, depending
   * upon the alignment context.
   */
  public static final int HORIZONTAL_ALIGNMENT_CENTER = 1;

  /**
   * Indicates the associated component is to be aligned to the right.
   */
  public static final int HORIZONTAL_ALIGNMENT_RIGHT  = 2;

  /**
   * Indicates the associated component is to be aligned to the leading 
   * edge component.
   */
  public static final int HORIZONTAL_ALIGNMENT_START  = 3;

  /**
   * Indicates the associated component is to be aligned to the trailing 
   * edge component.
   */
  public static final int HORIZONTAL_ALIGNMENT_END    = 4;

  /**
   * Indicates the associated component is to be aligned to the top.
   */
  public static final int VERTICAL_ALIGNMENT_TOP    = 5;

  /**
   * Indicates the associated component is to be aligned to the middle.
   */
  public static final int VERTICAL_ALIGNMENT_MIDDLE = 6;

  /**
   * Indicates the associated component is to be aligned to the bottom.
   */
  public static final int VERTICAL_ALIGNMENT_BOTTOM = 7;

  /**
   * This is same as STYLE_BOLD.
   *
   * @see #setStyleButtonMask
   */
  public static final int BUTTON_STYLE_BOLD          = 0x0001;

  /**
   * This is same as STYLE_ITALIC.
   *
   * @see #setStyleButtonMask
   */
  public static final int BUTTON_STYLE_ITALIC        = 0x0002;

  /**
   * This is same as STYLE_UNDERLINE.
   *
   * @see #setStyleButtonMask
   */
  public static final int BUTTON_STYLE_UNDERLINE     = 0x0004;

  /**
   * This is same as STYLE_STRIKETHROUGH.
   *
   * @see #setStyleButtonMask
   */
  public static final int BUTTON_STYLE_STRIKETHROUGH = 0x0008;

  /**
   * This is same as BASELINE_STYLE_SUPERSCRIPT.
   *
   * @see #setStyleButtonMask
   */
  public static final int BUTTON_STYLE_SUPERSCRIPT   = 0x0010;

  /**
   * This is same as BASELINE_STYLE_SUBSCRIPT.
   *
   * @see #setStyleButtonMask
   */
  public static final int BUTTON_STYLE_SUBSCRIPT     = 0x0020;

  /**
   * This is same as HORIZONTAL_ALIGNMENT_FULL.
   *
   * @see #setAlignmentButtonMask
   */
  public static final int BUTTON_ALIGNMENT_FULL      = 0x0001;
  /**
   * This is same as HORIZONTAL_ALIGNMENT_LEFT.
   *
   * @see #setAlignmentButtonMask
   */
  public static final int BUTTON_ALIGNMENT_LEFT      = 0x0002;

  /**
   * This is same as HORIZONTAL_ALIGNMENT_CENTER.
   *
   * @see #setAlignmentButtonMask
   */
  public static final int BUTTON_ALIGNMENT_CENTER    = 0x0004;

  /**
   * This is same as HORIZONTAL_ALIGNMENT_RIGHT.
   *
   * @see #setAlignmentButtonMask
   */
  public static final int BUTTON_ALIGNMENT_RIGHT     = 0x0008;

  /**
   * This is same as HORIZONTAL_ALIGNMENT_START.
   *
   * @see #setAlignmentButtonMask
   */
  public static final int BUTTON_ALIGNMENT_START     = 0x0010;

  /**
   * This is same as HORIZONTAL_ALIGNMENT_END.
   *
   * @see #setAlignmentButtonMask
   */
  public static final int BUTTON_ALIGNMENT_END       = 0x0020;

  /**
   * This is same as VERTICAL_ALIGNMENT_TOP.
   *
   * @see #setAlignmentButtonMask
   */
  public static final int BUTTON_ALIGNMENT_TOP       = 0x0040;
  
  /**
   * This is same as VERTICAL_ALIGNMENT_MIDDLE.
   *
   * @see #setAlignmentButtonMask
   */
  public static final int BUTTON_ALIGNMENT_MIDDLE    = 0x0080;

  /**
   * This is same as VERTICAL_ALIGNMENT_BOTTOM.
   *
   * @see #setAlignmentButtonMask
   */
  public static final int BUTTON_ALIGNMENT_BOTTOM    = 0x0100;

  /**
   * Indicates that the first color choice for foreground color
   * should be visible.
   */
  public static final int COLOR_COMPONENT_FOREGROUND = 0x0001;

  /**
   * Indicates that the second color choice for background color
   * should be visible.
   */
  public static final int COLOR_COMPONENT_BACKGROUND = 0x0002;

  /**
   * Indicates if the "border color" component is visible.
   */
  public static final int COLOR_COMPONENT_BORDER     = 0x0004;

  /**
   * OK button pressed.
   */
  public static final int BUTTON_OK                  = 1;

  /**
   * Cancel button pressed.
   */
  public static final int BUTTON_CANCEL              = 2;

  static final int _sACCESSIBLE_CHILD_COUNT = 22;

  private static final String _RESOURCE         = "oracle.ewt.font.resource.FontBundle";

  private static final String _LEFT_CONSTRAINT = "left";

  private static final String _KEY_FONT           = "FONTPANE.FONT";
  private static final String _KEY_SIZE           = "FONTPANE.SIZE";
  private static final String _KEY_STYLE          = "FONTPANE.STYLE";
  private static final String _KEY_WIDTH          = "FONTPANE.WIDTH";
  private static final String _KEY_COLOR          = "FONTPANE.COLOR";
  private static final String _KEY_ALIGNMENT      = "FONTPANE.ALIGNMENT";
  private static final String _KEY_SHOW_ACTUAL    = "FONTPANE.SHOW_ACTUAL";
  private static final String _KEY_EXAMPLE        = "FONTPANE.EXAMPLE";

  private static final String _KEY_JUSTIFY_FULL   = "FONTPANE.JUSTIFY_FULL";
  private static final String _KEY_JUSTIFY_LEFT   = "FONTPANE.JUSTIFY_LEFT";
  private static final String _KEY_JUSTIFY_CENTER = "FONTPANE.JUSTIFY_CENTER";
  private static final String _KEY_JUSTIFY_RIGHT  = "FONTPANE.JUSTIFY_RIGHT";
  private static final String _KEY_JUSTIFY_TOP    = "FONTPANE.JUSTIFY_TOP";
  private static final String _KEY_JUSTIFY_MIDDLE = "FONTPANE.JUSTIFY_MIDDLE";
  private static final String _KEY_JUSTIFY_BOTTOM = "FONTPANE.JUSTIFY_BOTTOM";
  private static final String _KEY_JUSTIFY_START  = "FONTPANE.JUSTIFY_START";
  private static final String _KEY_JUSTIFY_END    = "FONTPANE.JUSTIFY_END";

  private static final String _KEY_BOLD           = "FONTPANE.BOLD";
  private static final String _KEY_ITALIC         = "FONTPANE.ITALIC";
  private static final String _KEY_UNDERLINE      = "FONTPANE.UNDERLINE";
  private static final String _KEY_STRIKETHRU     = "FONTPANE.STRIKETHRU";
  private static final String _KEY_SUPERSCRIPT    = "FONTPANE.SUPERSCRIPT";
  private static final String _KEY_SUBSCRIPT      = "FONTPANE.SUBSCRIPT";

  private static final String _KEY_CONDENSED      = "FONTPANE.CONDENSED";
  private static final String _KEY_SEMI_CONDENSED = "FONTPANE.SEMI_CONDENSED";
  private static final String _KEY_NORMAL         = "FONTPANE.NORMAL";
  private static final String _KEY_SEMI_EXPANDED  = "FONTPANE.SEMI_EXPANDED";
  private static final String _KEY_EXPANDED       = "FONTPANE.EXPANDED";

  private static final String _KEY_TEXT_COLOR         = "FONTPANE.TEXT_COLOR";
  private static final String _KEY_BACKGROUND_COLOR   = "FONTPANE.BACKGROUND_COLOR";
  private static final String _KEY_BORDER_COLOR       = "FONTPANE.BORDER_COLOR";

  private static final String _IMAGE_BOLD             = "newbold";
  private static final String _IMAGE_ITALIC           = "newitalic";
  private static final String _IMAGE_UNDERLINE        = "underline";
  private static final String _IMAGE_STRIKETHROUGH    = "strikethrough";
  private static final String _IMAGE_SUPERSCRIPT      = "superscript";
  private static final String _IMAGE_SUBSCRIPT        = "subscript";

  private static final String _IMAGE_FULL_JUSTIFY     = "full";
  private static final String _IMAGE_LEFT_JUSTIFY     = "left";
  private static final String _IMAGE_CENTER_JUSTIFY   = "center";
  private static final String _IMAGE_RIGHT_JUSTIFY    = "right";
  private static final String _IMAGE_TOP_JUSTIFY      = "top";
  private static final String _IMAGE_MIDDLE_JUSTIFY   = "middle";
  private static final String _IMAGE_BOTTOM_JUSTIFY   = "bottom";
  private static final String _IMAGE_START_JUSTIFY    = "start";
  private static final String _IMAGE_END_JUSTIFY      = "end";

  private static final int _JDK_1_1_DEFAULT_STYLE_BUTTONS   = 0x03;
  private static final int _JDK_1_2_DEFAULT_STYLE_BUTTONS   = 0x3F;
  /**
   * Button mask bits are separate from alignment values. For example, BUTTON_ALIGNMENT_FULL is bit
   * 0x0001 while HORIZONTAL_ALIGNMENT_FULL is 100. This default equals 0x1CE, which hides full,
   * start and end.
   */
  private static final int _DEFAULT_ALIGNMENT_BUTTONS       = 
    BUTTON_ALIGNMENT_LEFT | BUTTON_ALIGNMENT_CENTER | BUTTON_ALIGNMENT_RIGHT |
    BUTTON_ALIGNMENT_TOP | BUTTON_ALIGNMENT_MIDDLE | BUTTON_ALIGNMENT_BOTTOM; 
  /**
   * Foreground (0x1) plus background (0x2). The border chooser is hidden by default.
   */
  private static final int _DEFAULT_COLOR_BUTTONS    = 0x0003; // forground, background
  private static final String []_SIZES = {
    new Integer(8).toString(),
    new Integer(9).toString(),
    new Integer(10).toString(),
    new Integer(11).toString(),
    new Integer(12).toString(),
    new Integer(14).toString(),
    new Integer(16).toString(),
    new Integer(18).toString(),
    new Integer(20).toString(),
    new Integer(22).toString(),
    new Integer(24).toString(),
    new Integer(26).toString(),
    new Integer(28).toString(),
    new Integer(36).toString(),
    new Integer(48).toString(),
    new Integer(72).toString()
  };

  private static final Insets _sBORDER_COLOR_INSETS = new Insets (0, 10, 6, 2);
  private static final Insets _sDEFAULT_INSETS = new Insets (0, 0, 6, 2);
  private static final Insets _sLABEL_INSETS = new Insets (0, 0, 6, 3);
  private static final Insets _sSEPARATOR_INSETS = new Insets (0, 6, 6, 3);

  //
  // instance variables
  //
  private ComboBox _fontNames;
  private ComboBox _sizes;
  private ComboBox _widths;
  private ToggleButton _bold,
                       _italic,
                       _underline,
                       _strikeThrough,
                       _superscript,
                       _subscript;
  private ToggleButton _fullJustify,
                       _leftJustify,
                       _centerJustify,
                       _rightJustify,
                       _startJustify,
                       _endJustify,
                       _topJustify,
                       _middleJustify,
                       _bottomJustify;
  LWLabel _styleLabel;
  private LWLabel _widthLabel;
  private LWLabel _fontLabel;
  private LWLabel _sizeLabel;
  private LWLabel _exampleLabel;
  private LWContainer _alignmentComponent;
  private LWContainer _colorComponent;
  private ColorChoice  _textColor,
                       _backgroundColor,
                       _borderColor;
  private LWLabel    _textColorLabel,
                       _backgroundColorLabel,
                       _borderColorLabel;
  private LWCheckbox _showFontSize;
  private LWComponent  _exampleArea;
  private FontPreviewArea _exampleComponent;
  private LWComponent  _clientContainer;

  // Support for property change events
  private PropertyChangeSupport _propertyChangeSupport;

  // Cached class used to locate the image resources
  static Class fontPaneClass;


  /**
   * Creates a default FontPane.
   */
  public FontPane()
  {

    UIListener ul = new UIListener();

    //
    // The example area
    //
    _exampleComponent = new FontPreviewArea();
 
    //
    // First, create all on the left
    //

    //
    // Font names combo box
    //

    _fontNames = new ComboBox();
    _fontNames.setEditable(false);
    _fontNames.addItemListener(ul);

    setFontNames(Toolkit.getDefaultToolkit().getFontList());

    // label for font combo box
    _fontLabel = new LWLabel();
    _fontLabel.setLabelFor(_fontNames);

    // Font size combo box
    _sizes = new ComboBox();
    // The list offers common point sizes from 8 to 72. The combo box is editable, so other values
    // can be typed and are parsed by getFontSize.
    _sizes.setItems(_SIZES);
    _sizes.setEditable(true);
    _sizes.addItemListener(ul);

 
    // label for font size combo box
    _sizeLabel = new LWLabel();
    _sizeLabel.setLabelFor(_sizes);

    // label for font style (bold, italic, underline, etc.)
    _styleLabel = new LWLabel();

    // Bold, italic, underline, strikethrough, superscript 
    // and subscript buttons
    //

    // 'Bold' button
    _bold = new ToggleButton();
    _bold.setImage(_createImage(_IMAGE_BOLD));
    _bold.addItemListener(ul);

    // 'Italic' button
    _italic = new ToggleButton();
    _italic.setImage(_createImage(_IMAGE_ITALIC));
    _italic.addItemListener(ul);

    // 'Underline' button
    _underline = new ToggleButton();
    _underline.setImage(_createImage(_IMAGE_UNDERLINE));
    _underline.addItemListener(ul);

    // 'Strikethrough' button
    _strikeThrough = new ToggleButton();
    _strikeThrough.setImage(_createImage(_IMAGE_STRIKETHROUGH));
    _strikeThrough.addItemListener(ul);

    // 'Superscript' button
    _superscript = new ToggleButton();
    _superscript.setImage(_createImage(_IMAGE_SUPERSCRIPT));
    _superscript.addItemListener(ul);

    // 'Subscript' button
    _subscript = new ToggleButton();
    _subscript.setImage(_createImage(_IMAGE_SUBSCRIPT));
    _subscript.addItemListener(ul);

    // apply accessible labels
    AccessibleUtils.setLabeledBy(_bold, _styleLabel);
    AccessibleUtils.setLabeledBy(_italic, _styleLabel);
    AccessibleUtils.setLabeledBy(_underline, _styleLabel);
    AccessibleUtils.setLabeledBy(_superscript, _styleLabel);
    AccessibleUtils.setLabeledBy(_subscript, _styleLabel);
    AccessibleUtils.setLabeledBy(_strikeThrough, _styleLabel);


    // Font width combo box
    //

    // Width combo box
    _widths= new ComboBox();
    _widths.setEditable(false);
    _widths.addItemListener(ul);

    // label for font width combo box
    _widthLabel = new LWLabel();
    _widthLabel.setLabelFor(_widths);

    // Font color choices
    //
    _colorComponent = new LWContainer(new BorderLayout());

    // foreground color
    _textColor = new ColorChoice();
    _textColor.addPropertyChangeListener(ul);
    _textColorLabel = new LWLabel();
    _textColorLabel.setLabelFor (_textColor);   

    // background color
    _backgroundColor = new ColorChoice();
    _backgroundColor.addPropertyChangeListener(ul);
    _backgroundColorLabel = new LWLabel();
    _backgroundColorLabel.setLabelFor (_backgroundColor);

    // border color
    _borderColor = new ColorChoice();
    _borderColor.addPropertyChangeListener(ul);
    _borderColorLabel = new LWLabel();
    _borderColorLabel.setLabelFor (_borderColor);

    // Text Alignment
    //
    _alignmentComponent = new LWContainer(new BorderLayout());

    // Alignment buttons

    // 'Full justify' button
    _fullJustify = new ToggleButton();
    _fullJustify.setImage(_createImage(_IMAGE_FULL_JUSTIFY));
    _fullJustify.addItemListener(ul);

    // 'Left justify' button
    _leftJustify = new ToggleButton();
    // Left is the initial horizontal alignment.
    _leftJustify.setState(true);
    _leftJustify.setImage(_createImage(_IMAGE_LEFT_JUSTIFY));
    _leftJustify.addItemListener(ul);

    // 'Center justify' button
    _centerJustify = new ToggleButton();
    _centerJustify.setImage(_createImage(_IMAGE_CENTER_JUSTIFY));
    _centerJustify.addItemListener(ul);

    // 'Right justify' button
    _rightJustify = new ToggleButton();
    _rightJustify.setImage(_createImage(_IMAGE_RIGHT_JUSTIFY));
    _rightJustify.addItemListener(ul);

    // 'Start justify' button
    _startJustify = new ToggleButton();
    _startJustify.setImage(_createImage(_IMAGE_START_JUSTIFY));
    _startJustify.addItemListener(ul);

    // 'End justify' button
    _endJustify = new ToggleButton();
    _endJustify.setImage(_createImage(_IMAGE_END_JUSTIFY));
    _endJustify.addItemListener(ul);

    // The six horizontal buttons share one group. The vertical buttons use a separate group, so
    // one of each can be on at once.
    LWCheckboxGroup horizontalJustify = new LWCheckboxGroup();
    _fullJustify.setCheckboxGroup(horizontalJustify);
    _leftJustify.setCheckboxGroup(horizontalJustify);
    _centerJustify.setCheckboxGroup(horizontalJustify);
    _rightJustify.setCheckboxGroup(horizontalJustify);
    _startJustify.setCheckboxGroup(horizontalJustify);
    _endJustify.setCheckboxGroup(horizontalJustify);

    // 'Top justify' button
    _topJustify = new ToggleButton();
    _topJustify.setImage(_createImage(_IMAGE_TOP_JUSTIFY));
    _topJustify.addItemListener(ul);

    // 'Middle justify' button
    _middleJustify = new ToggleButton();
    // Middle is the initial vertical alignment.
    _middleJustify.setState(true);
    _middleJustify.setImage(_createImage(_IMAGE_MIDDLE_JUSTIFY));
    _middleJustify.addItemListener(ul);

    // 'Bottom justify' button
    _bottomJustify = new ToggleButton();
    _bottomJustify.setImage(_createImage(_IMAGE_BOTTOM_JUSTIFY));
    _bottomJustify.addItemListener(ul);

    LWCheckboxGroup verticalJustify = new LWCheckboxGroup();
    _topJustify.setCheckboxGroup(verticalJustify);
    _middleJustify.setCheckboxGroup(verticalJustify);
    _bottomJustify.setCheckboxGroup(verticalJustify);

    //
    // The example area
    //
    _exampleLabel = new LWLabel();

    // Actual font size option
    _showFontSize = new LWCheckbox();
    // The preview shows the real size by default.
    _showFontSize.setState(true);
    _showFontSize.addItemListener(ul);
    
    //
    // Now, add on the left
    //

    Container left = new LWComponent();
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    left.setLayout(gbl);

    // Font 
    //
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.insets = _sLABEL_INSETS;
    gbc.anchor = GridBagConstraints.WEST;
    gbl.setConstraints(_fontLabel, gbc);
    left.add(_fontLabel);

    Container c = new LWComponent();
    c.setLayout(new BorderLayout(10, 0));
    c.add("West", _fontNames);

    Container vc = new LWComponent();
    vc.setLayout(new BorderLayout(3, 0));
    vc.add("West", _sizeLabel);
    vc.add("East", _sizes);

    c.add("East", vc);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = _sDEFAULT_INSETS;
    gbl.setConstraints(c, gbc);
    left.add(c);


    // Font style
    //
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.insets = _sLABEL_INSETS;
    gbl.setConstraints(_styleLabel, gbc);
    left.add(_styleLabel);

    Container g = new Group(this);
    GridBagLayout gbl1 = new GridBagLayout();
    GridBagConstraints gbc1 = new GridBagConstraints();
    gbc1.insets = _sDEFAULT_INSETS;
    gbc1.anchor = GridBagConstraints.WEST;
    
    g.setLayout(gbl1);

    gbl1.setConstraints(_bold, gbc1);
    g.add(_bold);

    gbl1.setConstraints(_italic, gbc1);
    g.add(_italic);

    gbl1.setConstraints(_underline, gbc1);
    g.add(_underline);

    gbl1.setConstraints(_strikeThrough, gbc1);
    g.add(_strikeThrough);

    // The separator insets add a 6 pixel left gap, which sets the baseline buttons apart from the
    // other style buttons.
    gbc1.insets = _sSEPARATOR_INSETS;
    gbl1.setConstraints(_superscript, gbc1);
    g.add(_superscript);

    gbc1.insets = _sDEFAULT_INSETS;
    gbc1.gridwidth = GridBagConstraints.REMAINDER;
    gbl1.setConstraints(_subscript, gbc1);
    g.add(_subscript);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = _sDEFAULT_INSETS;
    gbl.setConstraints(g, gbc);
    left.add(g);


    // font width
    //
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.insets = _sLABEL_INSETS;
    gbl.setConstraints(_widthLabel, gbc);
    left.add(_widthLabel);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = _sDEFAULT_INSETS;
    gbl.setConstraints(_widths, gbc);
    left.add(_widths);

    // font color
    //
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbl.setConstraints(_colorComponent, gbc);
    left.add(_colorComponent);

    GridBagLayout cgbl = new GridBagLayout();
    Container cc = new LWContainer(cgbl);

    GridBagConstraints ccgbc = new GridBagConstraints();

    ccgbc.insets = _sLABEL_INSETS;
    ccgbc.anchor = GridBagConstraints.WEST;
    cgbl.setConstraints(_textColorLabel, ccgbc);
    cc.add(_textColorLabel);

    ccgbc.insets = _sDEFAULT_INSETS;
    cgbl.setConstraints(_textColor, ccgbc);
    cc.add(_textColor);

    Container bc = new LWContainer(new BorderLayout(3,3));
    bc.add("West", _borderColorLabel);
    bc.add("East", _borderColor);

    // The border color block sits 10 pixels to the right of the text color and ends the first row.
    ccgbc.insets = _sBORDER_COLOR_INSETS;
    ccgbc.gridwidth = GridBagConstraints.REMAINDER;
    cgbl.setConstraints(bc, ccgbc);
    cc.add(bc);

    ccgbc.insets = _sLABEL_INSETS;
    ccgbc.gridwidth = 1;
    cgbl.setConstraints(_backgroundColorLabel, ccgbc);
    cc.add(_backgroundColorLabel);
    
    ccgbc.gridwidth = GridBagConstraints.REMAINDER;
    ccgbc.insets = _sDEFAULT_INSETS;
    cgbl.setConstraints(_backgroundColor, ccgbc);
    cc.add(_backgroundColor);

    _colorComponent.add("West", cc);

    _clientContainer = new LWComponent();
    _clientContainer.setLayout (new BorderLayout());

    // Text alignment
    GridBagLayout agbl = new GridBagLayout();
    LWContainer a = new LWContainer();
    a.setLayout(agbl);
    // A fixed 3 pixel top border spaces the buttons below the group box title.
    a.setBorderPainter(new FixedBorderPainter(3, 0, 0, 0));
    GridBagConstraints agbc = new GridBagConstraints();

    agbc.insets = _sDEFAULT_INSETS;
    agbc.anchor = GridBagConstraints.WEST;
    agbl.setConstraints(_fullJustify, agbc);
    a.add(_fullJustify);

    agbl.setConstraints(_leftJustify, agbc);
    a.add(_leftJustify);

    agbl.setConstraints(_centerJustify, agbc);
    a.add(_centerJustify);

    agbl.setConstraints(_rightJustify, agbc);
    a.add(_rightJustify);

    // The 6 pixel separator gap sets the vertical group apart from the horizontal buttons.
    agbc.insets = _sSEPARATOR_INSETS;
    agbl.setConstraints(_topJustify, agbc);
    a.add(_topJustify);

    agbc.insets = _sDEFAULT_INSETS;
    agbl.setConstraints(_middleJustify, agbc);
    a.add(_middleJustify);

    agbl.setConstraints(_bottomJustify, agbc);
    a.add(_bottomJustify);

    // The separator gap also sets start and end apart from the vertical buttons.
    agbc.insets = _sSEPARATOR_INSETS;
    agbl.setConstraints(_startJustify, agbc);
    a.add(_startJustify);

    agbc.insets = _sDEFAULT_INSETS;
    agbc.gridwidth = GridBagConstraints.REMAINDER;
    agbl.setConstraints(_endJustify, agbc);
    a.add(_endJustify);

    _alignmentComponent.add("West", a);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbl.setConstraints(_alignmentComponent, gbc);
    left.add(_alignmentComponent);

    Container leftRight = new LWComponent();
    leftRight.setLayout(new BorderLayout(0, 3));
    Container lt = new LWComponent();
    lt.setLayout(new BorderLayout(0, 3));
    lt.add("West", left);
    leftRight.add("North", lt);
    leftRight.add("Center", _clientContainer);

    _exampleArea = new LWComponent();
    _exampleArea.setLayout(new BorderLayout(0, 3));
    _exampleArea.add("North", _exampleLabel);
    _exampleArea.add("Center", _exampleComponent);
    _exampleArea.add("South", _showFontSize);

    setLayout(new FontPaneLayout());

    // The "left" name tells FontPaneLayout which child is the controls column. The example area is
    // added without a name.
    add(_LEFT_CONSTRAINT, leftRight);
    add(_exampleArea);

    //
    // Initialize properties
    //
    
    setCurrentFont(getFont());

    // Default button sets depend on the JDK version:
    String jdk;
    jdk = System.getProperty("java.version");
    // Only a "java.version" starting with "1.2" counts. For example, "1.2.2" gets all six style
    // buttons (0x3F) and the width combo box. Any other version gets bold and italic only (0x03)
    // and no width combo box.
    boolean jdk12 = (jdk != null) && jdk.startsWith("1.2");

    int styleButtons =
      (jdk12) ? _JDK_1_2_DEFAULT_STYLE_BUTTONS : _JDK_1_1_DEFAULT_STYLE_BUTTONS;

    int alignmentButtons = _DEFAULT_ALIGNMENT_BUTTONS;
    int colorComponents = _DEFAULT_COLOR_BUTTONS;

    setStyleButtonMask(styleButtons);
    setAlignmentButtonMask(alignmentButtons);
    setColorComponentMask(colorComponents);
    setWidthVisible(jdk12);

    // Try to create the default font
    try
    {
      // "Serif" may be missing from the toolkit's font list. If so, setFontName throws, and the
      // pane keeps whatever setCurrentFont selected.
      setFontName("Serif");
    }
    catch (IllegalArgumentException ex)
    {
      // Ignore
    }

    // The size is set last because setFontSize refreshes the example from the final name, size and
    // style.
    setFontSize(12);
  }

  private static Image _createImage(String name)
  {
    // Resource names are relative to the FontPane class. For example, "newbold" becomes
    // "images/newbold.gif".
    name = "images/" + name + ".gif";
    // The class is looked up once and cached in the static field for later images.
    Image image = ImageUtils.getImageResource( 
       (fontPaneClass != null) ? fontPaneClass : 
       (fontPaneClass = classForName("oracle.ewt.font.FontPane")), name);

    return image;
  }  

  private void _revalidate()
  {
    invalidate();
    repaint();
  }

  private void _setExampleFont(Font font)
  {
    // With "actual size" off, the preview keeps the name and style but is drawn at 12 points. For
    // example, a 72 point bold font is shown at 12 points bold. A null font passes through
    // unchanged.
    if (!isActualFontSizeUsed() && (font != null))
    {
      font = new Font(font.getName(), font.getStyle(), 12);
    }
    
    _exampleComponent.setCurrentFont(font);
  }

  private void _setLabels(Locale locale)
  {
    // Labels come from the FontBundle resource for the given locale. Text containing a mnemonic
    // marker is split into the plain label and the mnemonic index.
    ResourceBundle bundle = ResourceBundle.getBundle(_RESOURCE, locale);
    String label, mnString;
    int mnemonic;

    // fontNames
    mnString = bundle.getString(_KEY_FONT);
    label = StringUtils.stripMnemonic(mnString);
    mnemonic = StringUtils.getMnemonicIndex(mnString);
    _fontLabel.setText(label);
    _fontLabel.setMnemonicIndex(mnemonic);

    // fontsize
    mnString = bundle.getString(_KEY_SIZE);
    label = StringUtils.stripMnemonic(mnString);
    mnemonic = StringUtils.getMnemonicIndex(mnString);
    _sizeLabel.setText(label);
    _sizeLabel.setMnemonicIndex(mnemonic);

    // style
    _styleLabel.setText(bundle.getString(_KEY_STYLE));
    _setText(_bold, bundle.getString(_KEY_BOLD));
    _setText(_italic, bundle.getString(_KEY_ITALIC));
    _setText(_underline, bundle.getString(_KEY_UNDERLINE));
    _setText(_strikeThrough, bundle.getString(_KEY_STRIKETHRU));
    _setText(_superscript, bundle.getString(_KEY_SUPERSCRIPT));
    _setText(_subscript, bundle.getString(_KEY_SUBSCRIPT)); 

    // width
    int indexValue = _widths.getSelectedIndex();

    // The width items are re-added in the order of the WIDTH_* constants (0 condensed through 4
    // extended). getFontWidth and setFontWidth use the list index as the constant, so this order
    // must not change.
    _widths.removeAll();
    _widths.addItem(bundle.getString(_KEY_CONDENSED));
    _widths.addItem(bundle.getString(_KEY_SEMI_CONDENSED));
    _widths.addItem(bundle.getString(_KEY_NORMAL));
    _widths.addItem(bundle.getString(_KEY_SEMI_EXPANDED));
    _widths.addItem(bundle.getString(_KEY_EXPANDED));

    // On the first call the list was empty and the index is -1, so the selection defaults to
    // WIDTH_NORMAL, index 2. On later calls, the selection made before relabeling is restored.
    if (indexValue == -1)
      indexValue = WIDTH_NORMAL;

    _widths.select(indexValue);

    mnString = bundle.getString(_KEY_WIDTH);
    label = StringUtils.stripMnemonic(mnString);
    mnemonic = StringUtils.getMnemonicIndex(mnString);
    _widthLabel.setText(label);
    _widthLabel.setMnemonicIndex(mnemonic);

    // color
    _colorComponent.setBorderPainter(UIManager.createGroupBoxPainter(
                                       bundle.getString(_KEY_COLOR)));
    
    // color components
    mnString = bundle.getString(_KEY_TEXT_COLOR);
    label = StringUtils.stripMnemonic(mnString);
    mnemonic = StringUtils.getMnemonicIndex(mnString);
    _textColorLabel.setText (label);
    _textColorLabel.setMnemonicIndex(mnemonic);

    mnString = bundle.getString(_KEY_BACKGROUND_COLOR);
    label = StringUtils.stripMnemonic(mnString);
    mnemonic = StringUtils.getMnemonicIndex(mnString);
    _backgroundColorLabel.setText (label);
    _backgroundColorLabel.setMnemonicIndex(mnemonic);

    mnString = bundle.getString(_KEY_BORDER_COLOR);
    label = StringUtils.stripMnemonic(mnString);
    mnemonic = StringUtils.getMnemonicIndex(mnString);
    _borderColorLabel.setText (label);
    _borderColorLabel.setMnemonicIndex(mnemonic);

    // alignment
    _alignmentComponent.setBorderPainter(UIManager.createGroupBoxPainter(
                                           bundle.getString(_KEY_ALIGNMENT)));
    // alignment components
    _setText(_fullJustify, bundle.getString(_KEY_JUSTIFY_FULL));
    _setText(_leftJustify, bundle.getString(_KEY_JUSTIFY_LEFT));
    _setText(_centerJustify, bundle.getString(_KEY_JUSTIFY_CENTER));
    _setText(_rightJustify, bundle.getString(_KEY_JUSTIFY_RIGHT));
    _setText(_startJustify, bundle.getString(_KEY_JUSTIFY_START));
    _setText(_endJustify, bundle.getString(_KEY_JUSTIFY_END));

    // vertical alignment
    _setText(_topJustify, bundle.getString(_KEY_JUSTIFY_TOP));
    _setText(_middleJustify, bundle.getString(_KEY_JUSTIFY_MIDDLE));
    _setText(_bottomJustify, bundle.getString(_KEY_JUSTIFY_BOTTOM));

    // Example Label
    _exampleLabel.setText(bundle.getString(_KEY_EXAMPLE));

    // show real font
    mnString = bundle.getString(_KEY_SHOW_ACTUAL);
    label = StringUtils.stripMnemonic(mnString);
    mnemonic = StringUtils.getMnemonicIndex(mnString);
    _showFontSize.setLabel(label);
    _showFontSize.setMnemonicIndex(mnemonic);

  }

  /**
   * Style and alignment buttons show images only. The localized text becomes the tooltip and the
   * accessible name.
   */
  private static void _setText(ToggleButton b, String text)
  {
    b.setToolTipValue(text);
    b.getAccessibleContext().setAccessibleName(text);
  }


  /**
   * Applies client color choice properties to a color
   * choice.  If a direct apply fails, then proceed to
   * apply closest match.  Then return the resulting
   * color.
   */
  private static Color _trySetColorChoice(ColorChoice c, Color color)
  {
    try
    {
      // If the chooser does not offer the exact color, the closest one it offers is selected. That
      // color is returned instead, so callers pass on the color actually shown.
      c.setSelectedColor(color);
    }
    catch (IllegalArgumentException e)
    {
      // Could not set color choice.
      // Have to set and get the resulting color
      c.setSelectedColor(color = c.getClosestColor(color));
    }

    return color;
  }


  /**
   * Overridden to synchronize the color choices with the colors of
   * the example component.
   */
  public void addNotify()
  {
    // The peer is created first. Then the three choosers are synchronized to the example's current
    // colors, using the closest match when no exact color exists.
    super.addNotify();

    _trySetColorChoice(_textColor, _exampleComponent.getFontColor());
    _trySetColorChoice(_backgroundColor, 
                       _exampleComponent.getFontBackgroundColor());
    _trySetColorChoice(_borderColor, 
                       _exampleComponent.getFontBorderColor());
  } 

  /**
   * Adds a PropertyChangeListener to the listener list.
   * The listener is registered for all properties.
   *
   * @param l  The PropertyChangeListener to be added
   */
  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    // The support object is created on the first registration. Until then, every
    // firePropertyChange call does nothing.
    if (_propertyChangeSupport == null)
      _propertyChangeSupport = new PropertyChangeSupport(this);

    _propertyChangeSupport.addPropertyChangeListener(l);
  }


  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    } 
    catch(java.lang.ClassNotFoundException e)
    {
      // A missing class is turned into an Error, so callers need no checked exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  protected AccessibleContext createAccessibleContext() {
    return new AccessibleFontPane(this);
  }


  /**
   * Updates the example component for a change in the given control
   * and notifies all registered property change listeners.
   */
  void fireEvent(Object source, boolean userCaused)
  {
    if (source == _fontNames)
    {
      // font name changed
      if (userCaused)
      {
        // A null old value always passes PropertyChangeSupport's equality check, so every selected
        // font name is reported.
        firePropertyChange(
          PROPERTY_FONT_NAME,
          null,
          getFontName());
      }
    }
    else if (source == _sizes)
    {
      // font size changed
      if (userCaused)
      {
        // An old value of -1 makes the int overload fire for any size other than -1, because that
        // overload suppresses events whose old and new values are equal.
        firePropertyChange(
          PROPERTY_FONT_SIZE,
          -1,
          getFontSize());
      }
    }
    else if ((source == _bold)
      ||     (source == _italic)
      ||     (source == _underline)
      ||     (source == _strikeThrough))
    { 
      // font style property changed
      int style = getFontStyle();

      // Style changes are reported whether the button turned on or off, because both change the
      // style bits. The -1 old value never equals a style, which ranges from 0 to 15.
      _exampleComponent.setFontStyle(style);

      firePropertyChange(
        PROPERTY_FONT_STYLE,
        -1,
        style);
    }
    else if((source == _superscript)
      ||     (source == _subscript))
    {
      // Superscript and subscript cannot both be on. The partner is cleared only when a button
      // turns on, so turning one off leaves the other as it was.
      if (userCaused)
      {
        // Shall only have one selected:
        if (source == _superscript)
        {
          _subscript.setState(false);
        }
        else
        {
          _superscript.setState(false);
        }
      }

      // The baseline is reported in both directions, as style is. The value is 1, 2 or 3, never
      // -1, so the event always fires.
      int value = getFontBaselineStyle();

      _exampleComponent.setFontBaselineStyle(value);

      firePropertyChange(
        PROPERTY_FONT_BASELINE_STYLE,
        -1,
        value);
    }
    else if (source == _widths)
    {
      if (userCaused)
      {
        firePropertyChange(
          PROPERTY_FONT_WIDTH,
          -1,
          getFontWidth());
      }
    }
    else if ((source == _fullJustify) 
      ||     (source == _leftJustify)
      ||     (source == _rightJustify)
      ||     (source == _centerJustify)
      ||     (source == _startJustify)
      ||     (source == _endJustify))
    {
      // Events for a button turning off are ignored. The new alignment is read from whichever
      // button in the group is now on.
      if (userCaused)
      {
        int justification = getFontHorizontalAlignment();

        _exampleComponent.setFontHorizontalAlignment(justification);

        firePropertyChange(
          PROPERTY_FONT_HORIZONTAL_ALIGNMENT,
          -1,
          justification);
      }
    }
    else if ((source == _topJustify) 
      ||     (source == _bottomJustify)
      ||     (source == _middleJustify))
    {
      // Same rule as the horizontal group, using the separate vertical group.
      if (userCaused)
      {
        int justification = getFontVerticalAlignment();

        _exampleComponent.setFontVerticalAlignment(justification);

        firePropertyChange(
          PROPERTY_FONT_VERTICAL_ALIGNMENT,
          -1,
          justification);
      }
    }
    else if (source == _showFontSize)
    {
    // actual font size used option
      firePropertyChange(
        PROPERTY_ACTUAL_FONT_SIZE_USED, 
        new Boolean(!isActualFontSizeUsed()),
        new Boolean(isActualFontSizeUsed()));
    }
    else if (source == _textColor)
    {
      // text color changed
      Color color = _textColor.getSelectedColor();
      // The chosen color goes to the example first. The old value is reported as null because the
      // previous color is no longer available.
      _exampleComponent.setFontColor(color);

      firePropertyChange(
        PROPERTY_FONT_COLOR, 
        null, 
        color);
    }
    else if (source == _borderColor)
    {
      // The border color gets the same treatment as the text color. The event carries a null old
      // value.
      Color color = _borderColor.getSelectedColor();
      _exampleComponent.setFontBorderColor(color);

      firePropertyChange(
        PROPERTY_BORDER_COLOR, 
        null,
        color);
    }
    else if (source == _backgroundColor)
    {
      // background color changed
      Color color = _backgroundColor.getSelectedColor();
      // The background color gets the same treatment as the text color. The event carries a null
      // old value.
      _exampleComponent.setFontBackgroundColor(color);

      firePropertyChange(
        PROPERTY_FONT_BACKGROUND_COLOR, 
        null, 
        color);
    }
  }


  /**
   * Reports a bound property update for integer types.
   * If oldValue is not equal to newValue,
   * the constructor fires a PropertyChangeEvent to any registered 
   * listeners.
   *
   * @param propertyName The programmatic name of the 
   *       property that was changed.
   * @param oldValue The old value of the property.
   * @param newValue The new value of the property.
   */
  protected void firePropertyChange(
    String propertyName,
    int oldValue,
    int newValue)
  {
    // The event is skipped when the values are equal or when no listener was ever added.
    if ((oldValue != newValue) && (_propertyChangeSupport != null))
      _propertyChangeSupport.firePropertyChange(
        propertyName, 
        new Integer(oldValue), 
        new Integer(newValue));
  }

  /**
   * Reports a bound property update.  If oldValue or newValue is null 
   * or oldValue is not equal to newValue,
   * the constructor fires a PropertyChangeEvent to any registered 
   * listeners.
   *
   * @param propertyName The programmatic name of the property 
   *        that was changed.
   * @param oldValue The old value of the property.
   * @param newValue The new value of the property.
   */
  protected void firePropertyChange(
    String propertyName,
    Object oldValue,
    Object newValue)
  {
    // Without registered listeners this does nothing. Otherwise PropertyChangeSupport applies its
    // own null and equality rules.
    if (_propertyChangeSupport != null)
    {
      _propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }
  }


  /**
   * Returns the state of the alignment buttons.
   * <pre>
   *   Decomposition:
   *   1) BUTTON_ALIGNMENT_FULL
   *   2) BUTTON_ALIGNMENT_LEFT
   *   3) BUTTON_ALIGNMENT_CENT
   *   4) BUTTON_ALIGNMENT_RIGHT
   *   5) BUTTON_ALIGNMENT_START
   *   6) BUTTON_ALIGNMENT_END
   *   7) BUTTON_ALIGNMENT_TOP
   *   8) BUTTON_ALIGNMENT_MIDDLE    
   *   9) BUTTON_ALIGNMENT_BOTTOM
   * </pre>
   * 
   * @return Returns an integer with bits set for each alignment button
   */
  public int getAlignmentButtonMask()
  {
    int mask = 0;

    // The mask is rebuilt from each button's visibility, so it reflects the last
    // setAlignmentButtonMask call.
    if (_fullJustify.isVisible())
      mask |= BUTTON_ALIGNMENT_FULL;
    if (_leftJustify.isVisible())
      mask |= BUTTON_ALIGNMENT_LEFT;
    if (_centerJustify.isVisible())
      mask |= BUTTON_ALIGNMENT_CENTER;
    if (_rightJustify.isVisible())
      mask |= BUTTON_ALIGNMENT_RIGHT;
    if (_startJustify.isVisible())
      mask |= BUTTON_ALIGNMENT_START;
    if (_endJustify.isVisible())
      mask |= BUTTON_ALIGNMENT_END;

    if (_topJustify.isVisible())
      mask |= BUTTON_ALIGNMENT_TOP;
    if (_middleJustify.isVisible())
      mask |= BUTTON_ALIGNMENT_MIDDLE;
    if (_bottomJustify.isVisible())
      mask |= BUTTON_ALIGNMENT_BOTTOM;

    return mask;
  }


  /**
   * Obtains the border color currently selected in the dialog 
   * border color combo box.
   *
   * @see oracle.ewt.font.FontPane#getFontColor
   * @see oracle.ewt.font.FontPane#getFontBackgroundColor
   * @see oracle.ewt.font.FontPane#setBorderColor
   */
  public Color getBorderColor()
  {
    return _borderColor.getSelectedColor();
  }
 

  /**
   * Returns the current Color Choice object displayed for border color
   *
   * @see oracle.ewt.font.FontPane#getFontColorChoice
   * @see oracle.ewt.font.FontPane#getFontBackgroundColorChoice
   */
  public ColorChoice getBorderColorChoice()
  {
    return _borderColor;
  }
  
  /**
   * Returns the state of the color components.
   * <pre>
   *  Decomposition:
   *   1) COLOR_COMPONENT_FOREGROUND
   *   2) COLOR_COMPONENT_BACKGROUND
   *   3) COLOR_COMPONENT_BORDER
   * </pre>
   * @return Returns an integer with bits set for each color component
   */
  public int getColorComponentMask()
  {
    int mask = 0;

    // Each bit reflects only the chooser's visibility, not its label's.
    if (_textColor.isVisible())
      mask |= COLOR_COMPONENT_FOREGROUND;
    if (_backgroundColor.isVisible())
      mask |= COLOR_COMPONENT_BACKGROUND;
    if (_borderColor.isVisible())
      mask |= COLOR_COMPONENT_BORDER;
    
    return mask;
  }


  /**
   * Obtains the current font settings selected in the dialog. 
   * FontPane does not automatically set the font for any AWT components 
   * it creates; therefore, developer must use this method to determine 
   * the value of the font the user selected and apply it to the 
   * UI component using the font.
   *
   * @return This method returns the following values:
   *<ul>
   *<li>  - the currently selected font
   *<li>  - if the user selected NO STYLES, the returned font will have 
   *              a font style of PLAIN.</li>
   *</ul>
   */
  public Font getCurrentFont()
  {
    String name = getFontName();

    // FontSize
    int size = getFontSize();

    // font style
    boolean bold = _bold.getState();
    boolean italic = _italic.getState();

    int c = 0;
    if (bold) c |= FontPane.STYLE_BOLD;
    if (italic) c |= FontPane.STYLE_ITALIC;
      
    // STYLE_BOLD and STYLE_ITALIC have the same values as Font.BOLD and Font.ITALIC (1 and 2), so
    // the mask is passed straight to Font. For example, bold plus italic gives 3. Underline and
    // strikethrough are never part of the returned font.
    return new Font(name, c, size);
  }


  /**
   * Returns the client component that is displayed below the
   * font controls.
   *
   * @see #setExtraComponent
   * @return The client component.
   */
  public Component getExtraComponent()
  {
    // The client container holds at most one component, because setExtraComponent removes the old
    // one before adding.
    return (_clientContainer.getComponentCount() < 1) ? 
      null : _clientContainer.getComponent (0);
  }


  /**
   * Obtains the background color currently selected in the dialog.
   *
   * @see oracle.ewt.font.FontPane#getFontColor
   * @see oracle.ewt.font.FontPane#getBorderColor
   * @see oracle.ewt.font.FontPane#setFontBackgroundColor
   */
  public Color getFontBackgroundColor()
  {
    return _backgroundColor.getSelectedColor();
  }


  /**
   * Returns the current Color Choice object displayed for background color
   *
   * @see oracle.ewt.font.FontPane#getFontColorChoice
   * @see oracle.ewt.font.FontPane#getBorderColorChoice
   */
  public ColorChoice getFontBackgroundColorChoice()
  {
    return _backgroundColor;
  }


  /**
   * Obtains the baseline style for the example component.
   *
   * @return <pre>
   *   1) BASELINE_STYLE_REGULAR
   *   2) BASELINE_STYLE_SUPERSCRIPT
   *   3) BASELINE_STYLE_SUBSCRIPT
   * </pre>
   * @see #setFontBaselineStyle
   */
  public int getFontBaselineStyle()
  {
    // Superscript is checked first, so it wins if both are on.
    if (_superscript.getState())
      return BASELINE_STYLE_SUPERSCRIPT;
    else if (_subscript.getState())
      return BASELINE_STYLE_SUBSCRIPT;

    return BASELINE_STYLE_REGULAR;
  }


  /**
   * Obtains the font color currently selected in the dialog. 
   *
   * @see oracle.ewt.font.FontPane#getFontBackgroundColor
   * @see oracle.ewt.font.FontPane#getBorderColor
   * @see oracle.ewt.font.FontPane#setFontColor
   */
  public Color getFontColor()  
  {
      return _textColor.getSelectedColor();
  }


  /**
   * Returns the current Color Choice object displayed for text color
   *
   * @see oracle.ewt.font.FontPane#getFontBackgroundColorChoice
   * @see oracle.ewt.font.FontPane#getBorderColorChoice
   */
  public ColorChoice getFontColorChoice()
  {
    return _textColor;
  }


  /**
   * Returns horizontal justification, which is applied to the example
   * component
   *
   * @return <pre>
   *    HORIZONTAL_ALIGNMENT_FULL
   *    HORIZONTAL_ALIGNMENT_LEFT
   *    HORIZONTAL_ALIGNMENT_CENTER
   *    HORIZONTAL_ALIGNMENT_RIGHT
   *    HORIZONTAL_ALIGNMENT_START
   *    HORIZONTAL_ALIGNMENT_END
   * </pre>
   */
  public int getFontHorizontalAlignment()
  { 
    // The buttons are checked in a fixed order, and the first one that is on wins.
    if (_fullJustify.getState())
    {
      return HORIZONTAL_ALIGNMENT_FULL;
    }
    else if (_leftJustify.getState())
    {
      return HORIZONTAL_ALIGNMENT_LEFT;
    }
    else if (_centerJustify.getState())
    {
      return HORIZONTAL_ALIGNMENT_CENTER;
    }
    else if (_rightJustify.getState())
    {
      return HORIZONTAL_ALIGNMENT_RIGHT;
    }
    else if (_startJustify.getState())
    {
      return HORIZONTAL_ALIGNMENT_START;
    }
    else if (_endJustify.getState())
    {
      return HORIZONTAL_ALIGNMENT_END;
    }

    // When no horizontal button is on, the result is CENTER, even though the pane starts with left
    // selected.
    return HORIZONTAL_ALIGNMENT_CENTER;
  }
  

  /**
   * Obtains the font name currently selected in the dialog font name 
   * combo box.
   *
   * @return Returns the font name
   *
   * @see #setFontName
   */
  public String getFontName()
  {
    return _fontNames.getSelectedItem();
  }


  /**
   * Obtains the list of font names currently available to the dialog. 
   * These font names are relative to the existing components's display environment.
   *
   * @see #setFontNames
   */
  public String[] getFontNames()
  {
    // The result is a new array, so changing it does not affect the combo box.
    int count = _fontNames.getItemCount();
    String []array = new String[count];
    
    for (int i = 0; i < count; i++)
      array[i] = _fontNames.getItem(i);
    
    return array;
  }


  /**
   * Obtains the font size currently selected in the dialog font size 
   * combo box.  If the entered size cannot be converted to a number,
   * the default value of 12-point is selected in the combo box
   * and returned.
   *
   * @return Returns the font size
   *
   * @see #setFontSize
   */
  public int getFontSize()
  {
    int size = 0;
    String data = _sizes.getSelectedItem();

    try
    {
      // The size combo box is editable, so the text may not be a whole number. For example, "abc"
      // or "12.5" makes Integer.valueOf throw, and the size falls back to 12.
      size = Integer.valueOf(data.toString()).intValue();
    }
    catch (NumberFormatException nfe)
    {
      size = 12;
      // The combo box is reset to "12" so the display matches the value returned.
      _sizes.select(new Integer(12).toString());
    }

    return size;
  }


  /**
   * Returns the applied font style.
   *
   * <pre>
   *  <br> Decomposition of style:
   *  if ((fontStyle &amp; STYLE_BOLD) != 0) 
   *    System.out.println("bold style");
   *  if ((fontStyle &amp; STYLE_ITALIC) != 0) 
   *    System.out.println("italic style");
   *  if ((fontStyle &amp; STYLE_UNDERLINE) != 0) 
   *    System.out.println("underlined style");
   *  if ((fontStyle &amp; STYLE_STRIKETHROUGH) != 0) 
   *    System.out.println("strikethrough style");
   * </pre>
   * 
   * @see #setFontStyle
   */
  public int getFontStyle()
  {
    int style = 0;
    
    if (_bold.getState())
      style |= FontPane.STYLE_BOLD;
    
    if (_italic.getState())
      style |= FontPane.STYLE_ITALIC;

    if (_underline.getState())
      style |= FontPane.STYLE_UNDERLINE;

    if (_strikeThrough.getState())
      style |= FontPane.STYLE_STRIKETHROUGH;
    
    return style;
  }


  /**
   * Returns vertical justification, which is applied to the example
   * component
   *
   * @return <pre>
   *    VERTICAL_ALIGNMENT_TOP
   *    VERTICAL_ALIGNMENT_MIDDLE
   *    VERTICAL_ALIGNMENT_BOTTOM
   * </pre>
   */
  public int getFontVerticalAlignment()
  { 
    if (_topJustify.getState())
    {
      return VERTICAL_ALIGNMENT_TOP;
    }
    else if (_middleJustify.getState())
    {
      return VERTICAL_ALIGNMENT_MIDDLE;
    }
    else if (_bottomJustify.getState())
    {
      return VERTICAL_ALIGNMENT_BOTTOM;
    }

    // When no vertical button is on, the result is MIDDLE.
    return VERTICAL_ALIGNMENT_MIDDLE;
  }


  /**
   * Obtains the font width currently selected in the dialog.
   *
   * @return Returns
   * <ul>
   *  <li>FontPane.WIDTH_CONDENSED
   *  <li>FontPane.WIDTH_SEMI_CONDENSED
   *  <li>FontPane.WIDTH_NORMAL
   *  <li>FontPane.WIDTH_SEMI_EXPANDED
   *  <li>FontPane.WIDTH_EXTENDED
   * </ul>
   *
   * @see #setFontWidth
   */
  public int getFontWidth()
  {
    // This is the list index, which equals a WIDTH_* constant because of the item order in
    // _setLabels. It is -1 when nothing is selected.
    return _widths.getSelectedIndex();
  }


  /**
   * Returns the state of the style buttons.
   * <pre>
   *   Decomposition:
   *   1) BUTTON_STYLE_BOLD
   *   2) BUTTON_STYLE_ITALIC
   *   3) BUTTON_STYLE_UNDERLINE
   *   4) BUTTON_STYLE_STRIKETHROUGH
   *   5) BUTTON_STYLE_SUPERSCRIPT
   *   6) BUTTON_STYLE_SUBSCRIPT
   * </pre>
   * 
   * @return Returns an integer with bits set for each style button
   */
  public int getStyleButtonMask()
  {
    int mask = 0;

    // Each bit reflects the visibility set by setStyleButtonMask.
    if (_bold.isVisible())
      mask |= BUTTON_STYLE_BOLD;
    if (_italic.isVisible())
      mask |= BUTTON_STYLE_ITALIC;
    if (_underline.isVisible())
      mask |= BUTTON_STYLE_UNDERLINE;
    if (_strikeThrough.isVisible())
      mask |= BUTTON_STYLE_STRIKETHROUGH;
    if (_superscript.isVisible())
      mask |= BUTTON_STYLE_SUPERSCRIPT;
    if (_subscript.isVisible())
      mask |= BUTTON_STYLE_SUBSCRIPT;

    return mask;
  }


  /**
   * Indicates if the actual font size is being used by the
   * font pane.  This occurs when the "Actualfont size" check box
   * is selected.
   * 
   * @return Returns true if the real font is used 
   *
   * @see #setActualFontSizeUsed
   */
  public boolean isActualFontSizeUsed()
  {
    // A missing checkbox counts as checked, so the example then shows real sizes.
    return (_showFontSize == null) ? true : _showFontSize.getState(); 
  }


  /**
   * Indicates if the "Actual font size" check box is visible.
   *
   * @return true if visible
   *
   * @see #setActualFontSizeVisible
   */
  public boolean isActualFontSizeVisible()
  {
    return (_showFontSize == null) ? false : _showFontSize.isVisible(); 
  }


  /**
   * Indicates if the font sample area is visible.  The default is true.
   *
   * @return If the text sample area is visible
   *
   * @see #setPreviewAreaVisible 
   */
  public boolean isPreviewAreaVisible()
  {
    return _exampleArea.isVisible();
  }
  
  /**
   * Indicates if the font width combo box is visible
   * @see #setWidthVisible 
   */
  public boolean isWidthVisible()
  {
    return _widths.isVisible();
  }


  /**
   * Removes a PropertyChangeListener from the listener list.  This removes 
   * a PropertyChangeListener that was registered for all properties.
   *
   * @param l  The PropertyChangeListener to be removed
   */
  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    // Removing a listener before any registration does nothing.
    if (_propertyChangeSupport != null)
      _propertyChangeSupport.removePropertyChangeListener(l);
  }


  /**
   * Specifies if the actual font size is being used by the
   * font pane.  This occurs when the "Actual font size" check box
   * is selected.
   *
   * @param b true if the real font should be used
   * @see #isActualFontSizeUsed
   */
  public void setActualFontSizeUsed(boolean b)
  {
    // Nothing happens when the state is unchanged. Otherwise the example is redrawn at the real or
    // 12 point size.
    if (b != _showFontSize.getState())
    {
      _showFontSize.setState(b);
      updateExampleFont();
    }
  }
  
  /**
   * Sets if the "Actual font size" check box is visible
   * @see #isActualFontSizeVisible
   */
  public void setActualFontSizeVisible(boolean b)
  {
    // Layout is refreshed only when visibility actually changes.
    if (b != _showFontSize.isVisible())
    {
      _showFontSize.setVisible(b);
      _revalidate();
    }
  }
 

  /**
   * Specify which alignment buttons are visible. The default alignment 
   * is BUTTON_ALIGNMENT_LEFT.
   *<pre>
   *<br>Decomposition:
   * 1) BUTTON_ALIGNMENT_FULL
   * 2) BUTTON_ALIGNMENT_LEFT
   * 3) BUTTON_ALIGNMENT_CENTER
   * 4) BUTTON_ALIGNMENT_RIGHT
   * 5) BUTTON_ALIGNMENT_START
   * 6) BUTTON_ALIGNMENT_END
   * 7) BUTTON_ALIGNMENT_TOP
   * 8) BUTTON_ALIGNMENT_MIDDLE
   * 9) BUTTON_ALIGNMENT_BOTTOM 
   *</pre>
   *
   * @param mask integer with bits set for which alignment 
   *      buttons are visible
   *
   */
  public void setAlignmentButtonMask(int mask)
  {
    _fullJustify.setVisible((mask & BUTTON_ALIGNMENT_FULL) != 0);
    
    _leftJustify.setVisible((mask & BUTTON_ALIGNMENT_LEFT) != 0);
    _centerJustify.setVisible((mask & BUTTON_ALIGNMENT_CENTER) != 0);
    _rightJustify.setVisible((mask & BUTTON_ALIGNMENT_RIGHT) != 0);
    
    _startJustify.setVisible((mask & BUTTON_ALIGNMENT_START) != 0);
    _endJustify.setVisible((mask & BUTTON_ALIGNMENT_END) != 0);
    
    _topJustify.setVisible((mask & BUTTON_ALIGNMENT_TOP) != 0);
    _middleJustify.setVisible((mask & BUTTON_ALIGNMENT_MIDDLE) != 0);
    _bottomJustify.setVisible((mask & BUTTON_ALIGNMENT_BOTTOM) != 0);
     
    // The whole alignment group box is hidden when no alignment button is visible.
    _alignmentComponent.setVisible(mask != 0);

    _revalidate();
  }

  /**
   * Set the border color currently selected in the dialog border color 
   * combo box. 
   *
   * @see oracle.ewt.font.FontPane#getFontColor
   * @see oracle.ewt.font.FontPane#getFontBackgroundColor
   * @see oracle.ewt.font.FontPane#getBorderColor
   */
  public void setBorderColor(Color c)
  {
    // The old value is read before the chooser changes. PropertyChangeSupport then fires only if
    // the old and new colors differ or either is null.
    Color oldColor = getBorderColor();
    Color color = _trySetColorChoice(_borderColor, c);
    _exampleComponent.setFontBorderColor(color);

    firePropertyChange(
      PROPERTY_BORDER_COLOR, 
      oldColor, 
      color);
  }


  /**
   * Sets the visibility of the color components.
   *<pre> 
   * <br>Decomposition:
   *    1) COLOR_COMPONENT_FOREGROUND
   *    2) COLOR_COMPONENT_BACKGROUND
   *    3) COLOR_COMPONENT_BORDER
   *</pre>
   */
  public void setColorComponentMask(int mask)
  {
    boolean t = (mask & COLOR_COMPONENT_FOREGROUND) != 0;
    boolean b = (mask & COLOR_COMPONENT_BACKGROUND) != 0;
    boolean e = (mask & COLOR_COMPONENT_BORDER) != 0;

    _textColor.setVisible(t);
    _textColorLabel.setVisible(t);
    
    _backgroundColor.setVisible(b);
    _backgroundColorLabel.setVisible(b);
    
    _borderColor.setVisible(e);
    _borderColorLabel.setVisible(e);

    // The border in the preview follows the border chooser's visibility.
    _exampleComponent.setFontBorderVisible(e);

    // The color group box is hidden only when all three choosers are hidden.
    _colorComponent.setVisible(t || b || e);

    _revalidate();
  }


  /**
   * Sets the default component font.
   *
   * @param currentFont The new font
   */
  public void setCurrentFont(Font currentFont)
  {
    // A null argument falls back to this component's font. If that is also null, nothing is
    // changed.
    if (currentFont == null)
    {
      currentFont = getFont();
    }

    if (currentFont != null)
    {
      // font name
      String name = currentFont.getName();
 
      _fontNames.select(name);

      // FontSize
      int size = currentFont.getSize();
      _sizes.select(new Integer(size).toString());

      // font style
      int style = currentFont.getStyle();

      // A Font carries only bold and italic. Underline, strikethrough and the baseline buttons
      // keep their current state.
      _bold.setState((style & Font.BOLD) != 0);
      _italic.setState((style & Font.ITALIC) != 0);

      _setExampleFont(currentFont);
    }
  }

  /** 
   * Enables or disables the pane and all of its controls.
   *
   * @see java.awt.Component#setEnabled(boolean) 
   */
  public void setEnabled(boolean b)
  {
    // Each control is switched separately, including the extra component if one is present.
    super.setEnabled(b);
    
    _fontNames.setEnabled(b);
    _sizes.setEnabled(b);
    _bold.setEnabled(b);
    _italic.setEnabled(b);
    _underline.setEnabled(b);
    _strikeThrough.setEnabled(b);
    _superscript.setEnabled(b);
    _subscript.setEnabled(b);
    _widths.setEnabled(b);
    _textColor.setEnabled(b);
    _backgroundColor.setEnabled(b);
    _borderColor.setEnabled(b);
    _fullJustify.setEnabled(b);
    _leftJustify.setEnabled(b);
    _centerJustify.setEnabled(b);
    _rightJustify.setEnabled(b);
    _startJustify.setEnabled(b);
    _endJustify.setEnabled(b);
    _topJustify.setEnabled(b);
    _middleJustify.setEnabled(b);
    _bottomJustify.setEnabled(b);
    _showFontSize.setEnabled(b);
    
    if (getExtraComponent() != null)
    {
      getExtraComponent().setEnabled(b);
    }

    _styleLabel.setEnabled(b);
    _widthLabel.setEnabled(b);
    _fontLabel.setEnabled(b);
    _sizeLabel.setEnabled(b);
    _alignmentComponent.setEnabled(b);
    _colorComponent.setEnabled(b);
    _textColorLabel.setEnabled(b);
    _backgroundColorLabel.setEnabled(b);
    _borderColorLabel.setEnabled(b);
    _exampleComponent.setEnabled(b);
    _exampleLabel.setEnabled(b);
  }


  /**
   * Sets the client component to be displayed below the font
   * controls.  A null value will remove any existing component.
   *
   * @param c The client component to be displayed.
   * @see #getExtraComponent
   */
  public void setExtraComponent(Component c)
  {
    Component extra = getExtraComponent();
    // The previous component is removed first, so a null argument just clears the slot.
    if (extra != null)
      _clientContainer.remove(extra);

    if (c != null)
    {
      _clientContainer.add("West", c);
      // A newly added component takes on the pane's enabled state.
      c.setEnabled(isEnabled());
    }

    _revalidate();
  }


  /**
   * Set the font background color currently selected in the dialog background
   * combo box. 
   *
   * @see oracle.ewt.font.FontPane#getFontColor
   * @see oracle.ewt.font.FontPane#getBorderColor
   * @see oracle.ewt.font.FontPane#getFontBackgroundColor
   */
  public void setFontBackgroundColor(Color c)
  {
    // The old value is read before the change, as in setBorderColor. The example gets the color
    // actually selected in the chooser, which may be a closest match.
    Color oldColor = getFontBackgroundColor();
    Color color = _trySetColorChoice(_backgroundColor, c);
    _exampleComponent.setFontBackgroundColor(color);

    firePropertyChange(
        PROPERTY_FONT_BACKGROUND_COLOR, 
        oldColor, 
        color);
  }


  /**
   * Sets the default component font baseline style.
   *
   * @see #getFontBaselineStyle
   */
  public void setFontBaselineStyle(int style)
  {
    switch (style)
    {
    case BASELINE_STYLE_REGULAR:
      {
        _superscript.setState(false);
        _subscript.setState(false);

        // For a regular baseline, the baseline is shown only while at least one baseline button is
        // visible.
        _exampleComponent.setBaselineVisible(_superscript.isVisible() |
                                             _subscript.isVisible());
        break;
      }
    case BASELINE_STYLE_SUPERSCRIPT:
      {
        _superscript.setState(true);
        _subscript.setState(false);

        _exampleComponent.setBaselineVisible(true);
        break;
      }    
    case BASELINE_STYLE_SUBSCRIPT:
      {
        _subscript.setState(true);
        _superscript.setState(false);

        _exampleComponent.setBaselineVisible(true);
        break;
      }
    default:
      break;
    }
  }

  
  /**
   * Set the font color currently selected in the dialog text color
   * combo box. 
   *
   * @see oracle.ewt.font.FontPane#getFontBackgroundColor
   * @see oracle.ewt.font.FontPane#getBorderColor
   * @see oracle.ewt.font.FontPane#getFontColor
   */
  public void setFontColor(Color c)
  {
    // Same pattern as setBorderColor. The returned color may differ from the argument when the
    // chooser lacks an exact match.
    Color oldColor = getFontColor();
    Color color = _trySetColorChoice(_textColor, c);
    _exampleComponent.setFontColor(color);

    firePropertyChange (PROPERTY_FONT_COLOR, oldColor, color);
  }


  /**
   * Sets the horizontal justification for the example component
   * 
   * @param justification <pre>
   *   HORIZONTAL_ALIGNMENT_FULL
   *   HORIZONTAL_ALIGNMENT_LEFT
   *   HORIZONTAL_ALIGNMENT_CENTER
   *   HORIZONTAL_ALIGNMENT_RIGHT
   *   HORIZONTAL_ALIGNMENT_START
   *   HORIZONTAL_ALIGNMENT_END
   * </pre>
   */
  public void setFontHorizontalAlignment(int justification)
  {
    // Unknown values leave the buttons unchanged. This method sets only the button state; it
    // neither updates the example directly nor fires a property change itself.
    switch(justification)
    {
    case HORIZONTAL_ALIGNMENT_FULL:
      {
        _fullJustify.setState(true);
        break;
      }
    case HORIZONTAL_ALIGNMENT_LEFT:
      {
        _leftJustify.setState(true);
        break;
      }
    case HORIZONTAL_ALIGNMENT_CENTER:
      {
        _centerJustify.setState(true);
        break;
      }
    case HORIZONTAL_ALIGNMENT_RIGHT:
      {
        _rightJustify.setState(true);
        break;
      }
    case HORIZONTAL_ALIGNMENT_START:
      {
        _startJustify.setState(true);
        break;
      }
    case HORIZONTAL_ALIGNMENT_END:
      {
        _endJustify.setState(true);
        break;
      }
    }
  }


  /**
   * Sets the default component font name.
   *
   * @see #getFontName
   */
  public void setFontName(String name)
  {
    // Check that name is a valid name in list
    boolean valid = false;
    int size = _fontNames.getItemCount();

    for (int i = 0; i < size; i++)
    {
      // The match is exact and case-sensitive. A null name never matches, so it throws.
      if (_fontNames.getItem(i).equals(name))
      {
        valid = true;
        break;
      }
    }

    if (!valid)
      throw new IllegalArgumentException("font name not found: " + name);
    
    _fontNames.select(name);
  }


  /**
   * Set the list of the font names available to this dialog. 
   * These font names are relative to the device that this component's dialog
   * will be placed upon.
   *
   * @see #getFontNames
   */
  public void setFontNames(String[] fontNames)
  {
    // A null or empty array falls back to the toolkit's font list, so the combo box is never left
    // empty by this call.
    if ((fontNames == null) || (fontNames.length == 0))
    {
      fontNames = Toolkit.getDefaultToolkit().getFontList();
    }

    _fontNames.setDataSource(new ArrayOneDDataSource(fontNames));
  }


  /**
   * Sets the font size (typographic point size) selected in the
   * font size combo box.
   * 
   * @see #getFontSize
   *
   */
  public void setFontSize(int size) 
  {
    // The example updates at once. No property change is fired from here.
    _sizes.select(new Integer(size).toString());
    updateExampleFont();
  }


  /**
   * Sets the current STYLE for the default component font.
   * You can set more than one style by ORing the flags together.
   *
   * @see #getFontStyle
   */
  public void setFontStyle(int style)
  {
    boolean boldFlag;
    boolean italicFlag;

    boldFlag = (style & FontPane.STYLE_BOLD) != 0;
    italicFlag = (style & FontPane.STYLE_ITALIC) != 0;
  
    _bold.setState(boldFlag);

    _italic.setState(italicFlag);

    boolean underlineFlag;
    boolean strikeThroughFlag;

    underlineFlag = (style & FontPane.STYLE_UNDERLINE) != 0;
    strikeThroughFlag = (style & FontPane.STYLE_STRIKETHROUGH) != 0;
    
    // The baseline buttons are untouched. Use setFontBaselineStyle for those.
    _underline.setState(underlineFlag);
    _strikeThrough.setState(strikeThroughFlag);
  }


  /**
   * Sets the vertical justification for the example component
   * 
   * @param justification  #VERTICAL_ALIGNMENT_TOP
   * #VERTICAL_ALIGNMENT_MIDDLE
   * #VERTICAL_ALIGNMENT_BOTTOM
   */
  public void setFontVerticalAlignment(int justification)
  {
    // Unknown values leave the buttons unchanged, as in setFontHorizontalAlignment.
    switch(justification)
    {
    case VERTICAL_ALIGNMENT_TOP:
      {
        _topJustify.setState(true);
        break;
      }
    case VERTICAL_ALIGNMENT_MIDDLE:
      {
        _middleJustify.setState(true);
        break;
      }
    case VERTICAL_ALIGNMENT_BOTTOM:
      {
        _bottomJustify.setState(true);
        break;
      }
    }
  }
                  

  /**
   * Sets the font width currently selected in the dialog.
   * 
   * @see oracle.ewt.font.FontPane#getFontWidth
   */
  public void setFontWidth(int width)
  {
    // Values outside 0..4 are replaced with WIDTH_NORMAL. For example, 7 selects index 2.
    if (width < FontPane.WIDTH_CONDENSED ||
        width > FontPane.WIDTH_EXTENDED)
    {
      width = FontPane.WIDTH_NORMAL;
    }

    _widths.select(width);
  }


  /**
   * Enables/disables visibility of the font sample text area.  The default
   * is true (visible).  When set, the dialog may need to be sized to show 
   * text sample area.  
   *
   * @param b true if visible
   * @see #isPreviewAreaVisible
   */
  public void setPreviewAreaVisible(boolean b)
  {
    _exampleArea.setVisible(b);
    _revalidate();
  }


  /**
   * Specify which style buttons are visible.
   * @see #getStyleButtonMask
   */
  public void setStyleButtonMask(int mask)
  {
    _bold.setVisible((mask & BUTTON_STYLE_BOLD) != 0);
    _italic.setVisible((mask & BUTTON_STYLE_ITALIC) != 0);
    _underline.setVisible((mask & BUTTON_STYLE_UNDERLINE) != 0);
    _strikeThrough.setVisible((mask & BUTTON_STYLE_STRIKETHROUGH) != 0);

    boolean superscript = (mask & BUTTON_STYLE_SUPERSCRIPT) != 0;
    boolean subscript = (mask & BUTTON_STYLE_SUBSCRIPT) != 0;

    _superscript.setVisible(superscript);
    _subscript.setVisible(subscript);

    // The baseline stays visible if either baseline button is on, even when both buttons are
    // hidden. This keeps a baseline that was set in code visible.
    _exampleComponent.setBaselineVisible(superscript | subscript 
                                         | _superscript.getState() | _subscript.getState());

    // The style label is hidden only when every style button is hidden, that is, when the mask is
    // 0.
    _styleLabel.setVisible(mask != 0);

    _revalidate();
  }


  /**
   * Enables/disables visibility of the font width combo box.  
   * When set, the dialog may need to be sized to show combo box. 
   * 
   * @param b true if visible
   * @see #isWidthVisible 
   */
  public void setWidthVisible(boolean b)
  {
    _widths.setVisible(b);
    _widthLabel.setVisible(b);
    _revalidate();
  }


  /**
   * Shows the font dialog with the specified font pane in it.
   * @return Returns one of BUTTON_OK or BUTTON_CANCEL
   */
  public static int showDialog(Component parent, FontPane fontPane)
  {
    // No title and not resizable.
    return showDialog(parent, fontPane, null, false);
  }


  /**
   * Shows the font dialog with the specified font pane in it.
   * The dialog will use the specified title, if one provided.
   *
   * @param fontPane The font pane to use
   * @return This method returns one of the constants 
   *    BUTTON_OK or BUTTON_CANCEL
   */
  public static int showDialog(Component parent, 
                               FontPane fontPane, 
                               String title, 
                               boolean resizable)
  {
     // A null pane is rejected before any dialog is created.
     if (fontPane == null)
      throw new IllegalArgumentException ("FontPane must be non-null");

    FontDialog dialog = new FontDialog(fontPane, title, parent);
    dialog.setResizable(resizable);

    // runDialog returning true maps to BUTTON_OK. Anything else is BUTTON_CANCEL.
    return dialog.runDialog() ? BUTTON_OK : BUTTON_CANCEL;
  }

  void updateExampleFont()
  {
    _setExampleFont(getCurrentFont());
  }


  
  /**
   * Called when the component's locale is changed.  When overriding
   * this method be sure to call the superclass implementation.
   *
   * @see #getLocale
   * @see #setLocale
   */
  protected void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    _setLabels(newLocale);
  }

  static private class AccessibleFontPane extends AccessibleLWComponent
  {
    private final FontPane fontPane;
    
    public AccessibleFontPane(FontPane fontPane)
    {
      super(fontPane);
      this.fontPane = fontPane;
    }
    
    public AccessibleRole getAccessibleRole()
    {
      // This pane reports itself as a font chooser to assistive technology.
      return OracleAccessibleRole.FONT_CHOOSER;
    }
  }  

  //
  // listen to dropdown list, radio and check box changes
  //
  private class UIListener
    implements ItemListener,
               PropertyChangeListener
  {
  
    UIListener()
    {
      super();
    }
    
    /**
     * Invoked when a state changes.
     */
    public void itemStateChanged(ItemEvent e)
    {
      // The example is refreshed before fireEvent runs, so listeners that read the example font
      // see the new settings. The example font is built from getCurrentFont, so only name, size,
      // bold and italic change here.
      updateExampleFont();

      Object source = e.getSource();

      int state = e.getStateChange();

      // Only an item turning on counts as user caused. For the font name, size, width and
      // alignment controls, the event for an item turning off is dropped, and the new value is
      // read from whatever is now selected.
      boolean userCaused = (state == ItemEvent.SELECTED);

      fireEvent(source, userCaused);
    }

    public void propertyChange(PropertyChangeEvent e)
    {
      String event = e.getPropertyName();

      // Only handle color events
      if ("selectedColor".equals (event))
      {
        // Only "selectedColor" changes from the three choosers are handled, and they always count
        // as user caused.
        fireEvent(e.getSource(), true);
      }
    }
  }

  private class FontPaneLayout
    implements LayoutManager
  {
    private final int _OFFSET = 10;
    private Component _left;

    FontPaneLayout()
    {
    }

    public void addLayoutComponent(String name, Component comp)
    {
      // Only the component added with the "left" name is remembered. The example area is reached
      // through the pane's field instead.
      if (_LEFT_CONSTRAINT.equals(name))
      {
        _left = comp;
      }
    }

    public void layoutContainer(Container target)
    {
      Dimension d = target.getSize();
      Insets i = target.getInsets();
      // Insets are removed, so d is the space available inside the pane.
      d.width -= (i.left + i.right);
      d.height -= (i.top + i.bottom);

      Dimension ld = _left.getPreferredSize();
      Dimension ed = isPreviewAreaVisible() ? 
                          _exampleArea.getMinimumSize() :  new Dimension(0, 0);
 
      // The left column shrinks so that the example keeps its minimum width. For example, 500
      // available, a 400 preferred left column and a 200 minimum example give the left column 300.
      if ((ld.width + ed.width) > d.width)
        ld.width = d.width - ed.width;

      _left.setBounds(i.left, 
                      i.top, 
                      ld.width, 
                      d.height);

      if (isPreviewAreaVisible())
      {
        // The example starts a 10 pixel gap to the right of the left column.
        int ex = i.left + ld.width + _OFFSET;
        int ew = d.width - ex;

        _exampleArea.setBounds(ex,
                               i.top,
                               ew,
                               d.height);
      }
      else
      {
        // A hidden preview is given empty bounds.
        _exampleArea.setBounds(0, 0, 0, 0);
      }  
    }
  
    public Dimension minimumLayoutSize(Container target)
    {
      Dimension ld = _left.getMinimumSize();
      
      if (isPreviewAreaVisible())
      {
        // The gap counts only when the preview is shown.
        ld.width += _OFFSET;

        Dimension td = _exampleArea.getMinimumSize();
        if (td.width < ld.height)
        {
          td.width = ld.height;
        }

        ld.width += td.width;
        // The height is that of the taller side.
        ld.height = (ld.height > td.height) ? ld.height : td.height;
      }

      Insets i = target.getInsets();
      ld.width += i.left + i.right;
      ld.height += i.top + i.bottom;
      return ld;
    }

    public Dimension preferredLayoutSize(Container target)
    {
      Dimension ld = _left.getPreferredSize();

      if (isPreviewAreaVisible())
      {
        // The gap counts only when the preview is shown, as in minimumLayoutSize.
        ld.width += _OFFSET;

        Dimension td = _exampleArea.getPreferredSize();
        if (td.width < ld.height)
        {
          td.width = ld.height;
        }

        ld.width += td.width;
        // The height is that of the taller side.
        ld.height = (ld.height > td.height) ? ld.height : td.height;
      }

      Insets i = target.getInsets();
      ld.width += i.left + i.right;
      ld.height += i.top + i.bottom;
      return ld;
    }
  
    public void removeLayoutComponent(Component c)
    {
      if (_left == c)
      {
        // Once the left component is removed, layoutContainer has nothing to place on the left.
        _left = null;
      }
    }
  }

  private static class NumberEditor
    extends NumberTextField
  {
    public NumberEditor()
    {
      setBorder(null);
      setSigned(false);
      setDecimal(false);
    }
  }

  /**
   * Inner class that provides some more accessibility description for 
   * the font styles group box:
   */
  static class Group extends LWComponent
  {
    /**
     * This group holds the style buttons and reads their state through the owning pane for its
     * accessible context.
     */
    final FontPane fontPane;
    Group(FontPane fontPane)
    {
      this.fontPane = fontPane;
    }

    /**
     * Returns an accessible context that describes the style buttons
     * as a multi-selectable group.
     **/
    protected AccessibleContext createAccessibleContext() {
      return new AccessibleLWComponent(this){
        public AccessibleStateSet getAccessibleStateSet() {
          AccessibleStateSet stateSet  = super.getAccessibleStateSet();
          // Several style buttons can be on at once, so the group is reported as multi-selectable.
          stateSet.add(AccessibleState.MULTISELECTABLE);
          return stateSet; 
        }
        public int getAccessibleSelectionCount() {
          int retVal = 0;
          // The count is 0 while the pane is disabled. Otherwise it counts only the buttons that
          // are both visible and on.
          if(fontPane.isEnabled()) {
            if(fontPane._bold.isVisible() && fontPane._bold.getState())
              retVal++;
            if(fontPane._italic.isVisible() && fontPane._italic.getState())
              retVal++;
            if(fontPane._underline.isVisible() && fontPane._underline.getState())
              retVal++;
            if(fontPane._strikeThrough.isVisible() && fontPane._strikeThrough.getState())
              retVal++;
            if(fontPane._superscript.isVisible() && fontPane._superscript.getState())
              retVal++;
            if(fontPane._subscript.isVisible() && fontPane._subscript.getState())
             retVal++;
          }
          return retVal;
        }  
      };
    }
  }
}
