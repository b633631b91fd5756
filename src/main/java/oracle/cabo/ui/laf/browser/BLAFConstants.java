package oracle.cabo.ui.laf.browser;

/**
 * Browser Look and Feel constants.
 */
public interface BLAFConstants
{
  /**
   * HTML DIV element
   */
  public final static String DIV_ELEMENT      = "div";

  /**
   * HTML FORM element
   */
  public final static String FORM_ELEMENT     = "form";

  /**
   * HTML IMAGE element
   */
  public final static String IMAGE_ELEMENT    = "img";

  /**
   * HTML INPUT element
   */
  public final static String INPUT_ELEMENT    = "input";

  /**
   * HTML LINK element
   */
  public final static String LINK_ELEMENT     = "a";

  /**
   * HTML OPTION element
   */
  public final static String OPTION_ELEMENT   = "option";
  
  /**
   * HTML SELECT element
   */
  public final static String SELECT_ELEMENT = "select";

  /**
   * HTML SPAN element
   */
  public final static String SPAN_ELEMENT     = "span";

  /**
   * HTML TABLE element
   */
  public final static String TABLE_ELEMENT    = "table";

  /**
   * HTML TABLE data element
   */
  public final static String TABLE_DATA_ELEMENT      = "td";

  /**
   * HTML TABLE header element
   */
  public final static String TABLE_HEADER_ELEMENT      = "th";

  /**
   * HTML TABLE row element
   */
  public final static String TABLE_ROW_ELEMENT      = "tr";

  /**
   * HTML TEXT-AREA element
   */
  public final static String TEXT_AREA_ELEMENT       = "textarea";

  /**
   * HTML BACKGROUND attribute
   */
  public final static String BACKGROUND_ATTRIBUTE = "background";

  /**
   * HTML BORDER attribute
   */
  public final static String BORDER_ATTRIBUTE = "border";

  /**
   * HTML CELLPADDING attribute
   */
  public final static String CELLPADDING_ATTRIBUTE = "cellpadding";

  /**
   * HTML CELLSPACING attribute
   */
  public final static String CELLSPACING_ATTRIBUTE = "cellspacing";

  /**
   * HTML CHECKED attribute
   */
  public final static String CHECKED_ATTRIBUTE = "checked";

  /**
   * HTML CLASS attribute
   */
  public final static String CLASS_ATTRIBUTE = "class";

  /**
   * HTML COLS attribute
   */
  public final static String COLS_ATTRIBUTE = "cols";

  /**
   * HTML COLSPAN attribute
   */
  public final static String COLSPAN_ATTRIBUTE = "colspan";

  /**
   * HTML HEIGHT attribute
   */
  public final static String HEIGHT_ATTRIBUTE = "height";

  /**
   * HTML HREF attribute
   */
  public final static String HREF_ATTRIBUTE = "href";

  /**
   * HTML MAXLENGTH attribute
   */
  public final static String MAXLENGTH_ATTRIBUTE = "maxlength";

  /**
   * HTML MULTIPLE attribute
   */
  public final static String MULTIPLE_ATTRIBUTE = "multiple";

  /**
   * HTML NAME attribute
   */
  public final static String NAME_ATTRIBUTE = "name";

  /**
   * HTML NOWRAP attribute
   */
  public final static String NOWRAP_ATTRIBUTE = "nowrap";

  /**
   * HTML ROWS attribute
   */
  public final static String ROWS_ATTRIBUTE = "rows";

  /**
   * HTML ROWSPAN attribute
   */
  public final static String ROWSPAN_ATTRIBUTE = "rowspan";

  /**
   * HTML SELECTED attribute
   */
  public final static String SELECTED_ATTRIBUTE = "selected";

  /**
   * HTML SIZE attribute
   */
  public final static String SIZE_ATTRIBUTE = "size";

  /**
   * HTML SOURCE attribute
   */
  public final static String SOURCE_ATTRIBUTE = "src";

  /**
   * HTML STYLE attribute
   */
  public final static String STYLE_ATTRIBUTE = "style";

  /**
   * HTML TARGET attribute
   */
  public final static String TARGET_FRAME_ATTRIBUTE = "target";

  /**
   * HTML TYPE attribute
   */
  public final static String TYPE_ATTRIBUTE = "type";

  /**
   * HTML VALIGN attribute
   */
  public final static String VALIGN_ATTRIBUTE = "valign";

  /**
   * HTML VALUE attribute
   */
  public final static String VALUE_ATTRIBUTE = "value";

  /**
   * HTML WIDTH attribute
   */
  public final static String WIDTH_ATTRIBUTE = "width";

  /**
   * HTML WRAP attribute
   */
  public final static String WRAP_ATTRIBUTE = "wrap";

  ////////////////////////////////////////////////////////
  //
  // Style classes
  //
  ////////////////////////////////////////////////////////

  /**
   * {@BLAFText
       <OraBGColorVeryDark...}
   */
  public final static String BGCOLOR_VERY_DARK_STYLE_CLASS = "OraBGColorVeryDark";

  /**
   * {@BLAFText
       <OraBGColorDark...}
   */
  public final static String BGCOLOR_DARK_STYLE_CLASS = "OraBGColorDark";

  /**
   * {@BLAFText
       <OraBGColorMedium...}
   */
  public final static String BGCOLOR_MEDIUM_STYLE_CLASS = "OraBGColorMedium";

  /**
   * {@BLAFText
       <OraBGColorLight...}
   */
  public final static String BGCOLOR_LIGHT_STYLE_CLASS = "OraBGColorLight";

  /**
   * {@BLAFText
       <OraBGGrayVeryDark...}
   */
  public final static String BGGRAY_VERY_DARK_STYLE_CLASS = "OraBGGrayVeryDark";

  /**
   * {@BLAFText
       <OraBGGrayDark...}
   */
  public final static String BGGRAY_DARK_STYLE_CLASS = "OraBGGrayDark";

  /**
   * {@BLAFText
       <OraBGGrayMedium...}
   */
  public final static String BGGRAY_MEDIUM_STYLE_CLASS = "OraBGGrayMedium";

  /**
   * {@BLAFText
       <OraBGGrayLight...}
   */
  public final static String BGGRAY_LIGHT_STYLE_CLASS = "OraBGGrayLight";

  /**
   * {@BLAFText
       <OraBGAccentVeryDark...}
   */
  public final static String BGACCENT_VERY_DARK_STYLE_CLASS = "OraBGAccentVeryDark";

  /**
   * {@BLAFText
       <OraBGAccentDark...}
   */
  public final static String BGACCENT_DARK_STYLE_CLASS = "OraBGAccentDark";

  /**
   * {@BLAFText
       <OraBGAccentMedium...}
   */
  public final static String BGACCENT_MEDIUM_STYLE_CLASS = "OraBGAccentMedium";

  /**
   * {@BLAFText
       <OraBGAccentLight...}
   */
  public final static String BGACCENT_LIGHT_STYLE_CLASS = "OraBGAccentLight";

  /**
   * {@BLAFText
       <OraButtonText...}
   */
  public final static String BUTTON_TEXT_STYLE_CLASS = "OraButtonText";

  /**
   * {@BLAFText
       <OraButtonTextDisabled...}
   */
  public final static String BUTTON_TEXT_STYLE_DISABLED_CLASS = "OraButtonTextDisabled";

  /**
   * <OraGlobalButtonText...>
   */
  public final static String GLOBAL_BUTTON_TEXT_STYLE_CLASS = "OraGlobalButtonText";

  /**
   * <OraGlobalButtonTextSelected...>
   */
  public final static String GLOBAL_BUTTON_TEXT_SELECTED_STYLE_CLASS = "OraGlobalButtonTextSelected";

  /**
   * <OraGlobalButtonTextDisabled...>
   */
  public final static String GLOBAL_BUTTON_TEXT_DISABLED_STYLE_CLASS = "OraGlobalButtonTextDisabled";

  /**
   * <OraGlobalButtonIcon...>
   */
  public final static String GLOBAL_BUTTON_ICON_STYLE_CLASS = "OraGlobalButtonIcon";

  /**
   * <OraGlobalButtonIconSelected...>
   */
  public final static String GLOBAL_BUTTON_ICON_SELECTED_STYLE_CLASS = "OraGlobalButtonIconSelected";

  /**
   * <OraGlobalButtonIconDisabled...>
   */
  public final static String GLOBAL_BUTTON_ICON_DISABLED_STYLE_CLASS = "OraGlobalButtonIconDisabled";

  /**
   * {@BLAFText
       <OraLinkText...}
   */
  public final static String LINK_TEXT_STYLE_CLASS = "OraLinkText";

  /**
   * {@BLAFText
       <OraFieldText...}
   */
  public final static String FIELD_TEXT_STYLE_CLASS = "OraFieldText";

  /**
   * {@BLAFText
       <OraFieldTextDisabled...}
   */
  public final static String FIELD_TEXT_DISABLED_STYLE_CLASS = "OraFieldTextDisabled";

  /**
   * {@BLAFText
       <OraFieldNumber...}
   */
  public final static String FIELD_NUMBER_STYLE_CLASS = "OraFieldNumber";

  /**
   * <OraFieldNumberDisabled...>
   */
  public final static String FIELD_NUMBER_DISABLED_STYLE_CLASS = "OraFieldNumberDisabled";

  /**
   * {@BLAFText
       <OraGlobalPageTitle...}
   */
  public final static String GLOBAL_PAGE_TITLE_STYLE_CLASS = "OraGlobalPageTitle";

  /**
   * {@BLAFText
       <OraNav1Selected...}
   */
  public final static String NAV_1_SELECTED_STYLE_CLASS = "OraNav1Selected";

  /**
   * {@BLAFText
       <OraNav1Enabled...}
   */
  public final static String NAV_1_ENABLED_STYLE_CLASS = "OraNav1Enabled";

  /**
   * {@BLAFText
       <OraNav1Disabled...}
   */
  public final static String NAV_1_DISABLED_STYLE_CLASS = "OraNav1Disabled";

  /**
   * {@BLAFText
       <OraNav2Selected...}
   */
  public final static String NAV_2_SELECTED_STYLE_CLASS = "OraNav2Selected";

  /**
   * {@BLAFText
       <OraNav2Enabled...}
   */
  public final static String NAV_2_ENABLED_STYLE_CLASS = "OraNav2Enabled";

  /**
   * {@BLAFText
       <OraNav2Disabled...}
   */
  public final static String NAV_2_DISABLED_STYLE_CLASS = "OraNav2Disabled";

  /**
   * {@BLAFText
       <OraNav3Selected...}
   */
  public final static String NAV_3_SELECTED_STYLE_CLASS = "OraNav3Selected";

  /**
   * {@BLAFText
       <OraNav3Enabled...}
   */
  public final static String NAV_3_ENABLED_STYLE_CLASS = "OraNav3Enabled";

  /**
   * {@BLAFText
       <OraNav3Disabled...}
   */
  public final static String NAV_3_DISABLED_STYLE_CLASS = "OraNav3Disabled";

  /**
   * {@BLAFText
       <OraCopyright...}
   */
  public final static String COPYRIGHT_STYLE_CLASS = "OraCopyright";

  /**
   * {@BLAFText
       <OraPrivacy...}
   */
  public final static String PRIVACY_STYLE_CLASS = "OraPrivacy";

  /**
   * {@BLAFText
       <OraTable...}
   */
  public final static String TABLE_STYLE          = "OraTable";

  /**
   * {@BLAFText
       <OraTableTitle...}
   */
  public final static String TABLE_TITLE_STYLE = "OraTableTitle";

  /**
   * {@BLAFText
       <OraTableControlBarText...}
   */
  public final static String TABLE_CONTROL_BAR_STYLE = "OraTableControlBarText";

  /**
   * {@BLAFText
       <OraTableCellText...}
   */
  public final static String TABLE_TEXT_CELL_STYLE = "OraTableCellText";

  /**
   * {@BLAFText
       <OraTableCellNumber...}
   */
  public final static String TABLE_NUMBER_CELL_STYLE = "OraTableCellNumber";

  /**
   * {@BLAFText
       <OraTableCellIconButton...}
   */
  public final static String TABLE_ICON_BUTTON_CELL_STYLE = "OraTableCellIconButton";

  /**
   * {@BLAFText
       <OraTableCellSelect...}
   */
  public final static String TABLE_SELECT_CELL_STYLE = "OraTableCellSelect";

  /**
   * {@BLAFText
       <OraTableCellTextBand...}
   */
  public final static String TABLE_BAND_TEXT_CELL_STYLE = "OraTableCellTextBand";

  /**
   * {@BLAFText
       <OraTableCellNumberBand...}
   */
  public final static String TABLE_BAND_NUMBER_CELL_STYLE = "OraTableCellNumberBand";

  /**
   * {@BLAFText
       <OraTableCellIconButtonBand...}
   */
  public final static String TABLE_BAND_ICON_BUTTON_CELL_STYLE = "OraTableCellIconButtonBand";

  /**
   * {@BLAFText
       <OraTableCellSelectBand...}
   */
  public final static String TABLE_BAND_SELECT_CELL_STYLE = "OraTableCellSelectBand";

  /**
   * {@BLAFText
       <OraTableVerticalGrid...}
   */
  public final static String VERTICAL_GRID_STYLE = "OraTableVerticalGrid";

  /**
   * {@BLAFText
       <OraTableVerticalHeaderGrid...}
   */
  public final static String VERTICAL_HEADER_GRID_STYLE = "OraTableVerticalHeaderGrid";

  /**
   * {@BLAFText
       <OraTableShadowHeaderGrid...}
   */
  public final static String SHADOW_HEADER_GRID_STYLE = "OraTableShadowHeaderGrid";

  /**
   * {@BLAFText
       <OraTableHorizontalGrid...}
   */
  public final static String HORIZONTAL_GRID_STYLE = "OraTableHorizontalGrid";

  /**
   * {@BLAFText
       <OraTableHorizontalHeaderGrid...}
   */
  public final static String HORIZONTAL_HEADER_GRID_STYLE = "OraTableHorizontalHeaderGrid";

  /**
   * {@BLAFText
       <OraTableColumnHeader...}
   */
  public final static String TABLE_COLUMN_HEADER_STYLE   = "OraTableColumnHeader";

  /**
   * {@BLAFText
       <OraTableSortableColumnHeader...}
   */
  public final static String TABLE_SORTABLE_COLUMN_HEADER_STYLE          = "OraTableSortableColumnHeader";

  /**
   * {@BLAFText
       <OraTableRowHeader...}
   */
  public final static String TABLE_ROW_HEADER_STYLE      = "OraTableRowHeader";

  /**
   * {@BLAFText
       <OraTableColumnFooter...}
   */
  public final static String TABLE_COLUMN_FOOTER_STYLE   = "OraTableColumnFooter";

  /**
   * {@BLAFText
       <OraTableTotal...}
   */
  public final static String TABLE_TOTAL_STYLE           = "OraTableTotal";

  /**
   * {@BLAFText
       <OraTableAddTotal...}
   */
  public final static String TABLE_ADD_TOTAL_STYLE       = "OraTableAddTotal";

  /**
   * {@BLAFText
       <OraTableTotalNumber...}
   */
  public final static String TABLE_TOTAL_NUMBER_STYLE    = "OraTableTotalNumber";

  /**
   * {@BLAFText
       <OraTableTotalText...}
   */
  public final static String TABLE_TOTAL_TEXT_STYLE      = "OraTableTotalText";

  /**
   * {@BLAFText
       <OraTableHeaderLink...}
   */
  public final static String TABLE_HEADER_LINK_STYLE     = "OraTableHeaderLink";

  /**
   * {@BLAFText
       <OraTrainActive...}
   */
  public final static String TRAIN_ACTIVE_STYLE_CLASS   = "OraTrainActive";

  /**
   * {@BLAFText
       <OraTrainVisited...}
   */
  public final static String TRAIN_VISITED_STYLE_CLASS   = "OraTrainVisited";

  /**
   * {@BLAFText
       <OraTrainUnvisited...}
   */
  public final static String TRAIN_UNVISITED_STYLE_CLASS   = "OraTrainUnvisited";

  /**
   * {@BLAFText
       <OraHeader...}
   */
  public final static String HEADER_STYLE_CLASS   = "OraHeader";

  /**
   * {@BLAFText
       <OraHeaderSub...}
   */
  public final static String HEADER_SUB_STYLE_CLASS   = "OraHeaderSub";

  /**
   * {@BLAFText
       <OraHeaderSubSub...}
   */
  public final static String HEADER_SUB_SUB_STYLE_CLASS   = "OraHeaderSubSub";

  /**
   * {@BLAFText
       <OraCrumbsSelected...}
   */
  public final static String CRUMBS_SELECTED_STYLE_CLASS   = "OraCrumbsSelected";

  /**
   * {@BLAFText
       <OraCrumbsEnabled...}
   */
  public final static String CRUMBS_ENABLED_STYLE_CLASS   = "OraCrumbsEnabled";

  /**
   * {@BLAFText
       <OraTipText...}
   */
  public final static String TIP_TEXT_STYLE_CLASS   = "OraTipText";

  /**
   * {@BLAFText
       <OraTipLabel...}
   */
  public final static String TIP_LABEL_STYLE_CLASS   = "OraTipLabel";

  /**
   * {@BLAFText
       <OraNavBarActiveLink...}
   */
  public final static String NAV_BAR_ALINK_STYLE_CLASS   = "OraNavBarActiveLink";

  /**
   * {@BLAFText
       <OraNavBarInactiveLink...}
   */
  public final static String NAV_BAR_ILINK_STYLE_CLASS   = "OraNavBarInactiveLink";

  /**
   * {@BLAFText
       <OraNavBarViewOnly...}
   */
  public final static String NAV_BAR_VIEW_STYLE_CLASS   = "OraNavBarViewOnly";

  /**
   * {@BLAFText
       <OraPromptText...}
   */
  public final static String PROMPT_TEXT_STYLE_CLASS   = "OraPromptText";

  /**
   * {@BLAFText
       <OraInlineErrorText...}
   */
  public final static String INLINE_ERROR_TEXT_STYLE_CLASS = "OraInlineErrorText";

  /**
   * {@BLAFText
       <OraInlineInfoText...}
   */
  public final static String INLINE_INFO_TEXT_STYLE_CLASS = "OraInlineInfoText";

  /**
   * {@BLAFText
       <OraTreeRow...}
   */
  public final static String TREE_ROW_STYLE_CLASS = "OraTreeRow";

  /**
   * {@BLAFText
       <OraTreeLink...}
   */
  public final static String TREE_LINK_STYLE_CLASS = "OraTreeLink";

  /**
   * {@BLAFText
       <OraTreeText...}
   */
  public final static String TREE_TEXT_STYLE_CLASS = "OraTreeText";

  /**
   * {@BLAFText
       <OraTreeSelectedText...}
   */
  public final static String TREE_SELECTED_TEXT_STYLE_CLASS = "OraTreeSelectedText";

  /**
   * {@BLAFText
       <OraTreeIcon...}
   */
  public final static String TREE_ICON_STYLE_CLASS = "OraTreeIcon";

  /// The sortableStyledText element name.
  public static final String __SORTABLE_STYLED_TEXT_NAME = "sortableStyledText";

  /// The verbose element name.
  public static final String __VERBOSE_NAME = "verbose";

  /// The verboseNote element name.
  public static final String __VERBOSE_NOTE_NAME = "verboseNote";

  /// The verbose showPosition attribute name.
  public static final String __VERBOSE_SHOW_POSITION_ATTR = "showPosition";

  /// The verbose describeID attribute  name.
  public static final String __VERBOSE_DESCRIBE_ID_ATTR   = "describeID";


  ////////////////////////////////////////////////////////
  //
  // ASCII Constants
  //
  ////////////////////////////////////////////////////////

  /**
   * Non-breaking space character
   */
  public final static String NO_BREAK_SPACE = "\u00a0";

  ////////////////////////////////////////////////////////
  //
  // Image Constants
  //
  ////////////////////////////////////////////////////////

  /**
   * Transparent image file name
   */
  public final static String TRANSPARENT_GIF = "t.gif";

}
