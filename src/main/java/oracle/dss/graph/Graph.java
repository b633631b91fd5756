package oracle.dss.graph;
import oracle.dss.dataView.Dataview;

/**
 * Graph extends Dataview and implements UIGraph. This part holds only constants: component ids and
 * their names, graph type ids with their string names, and the value sets under the MAP_, MTT_,
 * MA_ and SP_ prefixes.
 */
public class Graph extends Dataview implements UIGraph
{

	public static final String GRAPH_TYPE = "comp_subtype1";


	public static final int GRAPH = 5;
	
	/**
	 * Component ids run from 6 to 58, with 15 and 16 unused. GRAPH (5) stays below them and
	 * GRAPH_END (65) above.
	 */
	public static final int AREAMARKER = 6;
	public static final int BACKGROUND = 7;
	public static final int CONNECTOR = 8;
	public static final int DATALINE = 9;
	public static final int DATAMARKER = 10;
	public static final int FITLINE = 11;
	public static final int LEGENDAREA = 12;
	public static final int LEGENDMARKER = 13;
	public static final int LEGENDTEXT = 14;
	public static final int MARKERTEXT = 17;
	public static final int O1AXIS = 18;
	public static final int O1MAJORTICK= 19;
	public static final int O1TICKLABEL = 20;
	public static final int O1TITLE = 21;
	public static final int PIEFEELER = 22;
	public static final int PIEFRAME = 23;
	public static final int PIELABEL = 24;
	public static final int PLOTAREA = 25;
	public static final int QUADRANTLINE = 26;
	public static final int SERIES = 27;
	public static final int SLICE = 28;
	public static final int SLICELABEL = 29;
	public static final int SPLITDIVIDER = 30;
	public static final int STOCKMARKER = 31;
	public static final int THREEDFLOOR = 32;
	public static final int THREEDLEFTWALL = 33;
	public static final int THREEDMARKER = 34;
	public static final int THREEDRIGHTWALL = 35;
	public static final int TWODMARKER = 36;
	public static final int X1AXIS = 37;
	public static final int X1MAJORTICK = 38;
	public static final int X1TICKLABEL = 39;
	public static final int X1TITLE = 40;
	public static final int XPANELGRID = 41;
	public static final int Y1AXIS = 42;
	public static final int Y1MAJORTICK = 43;
	public static final int Y1TICKLABEL = 44;
	public static final int Y1TITLE = 45;
	public static final int Y1ZEROLINE = 46;
	public static final int Y2AXIS = 47;
	public static final int Y2MAJORTICK = 48;
	public static final int Y2TICKLABEL = 49;
	public static final int Y2TITLE = 50;
	public static final int Y2ZEROLINE = 51;
	public static final int Y3DMARKERGRID = 52;
	public static final int YPANELGRID = 53;
	public static final int ZPANELGRID = 54;
	public static final int ZTICKLABEL = 55;
	public static final int ZTITLE = 56;
	public static final int VOLUMEMARKER = 57;
	public static final int RINGTOTALLABEL = 58;
	
	public static final int UNDEFINED = 58;
	
	public static final int GRAPH_END = 65;


	public static final String NAME_AREAMARKER = "AreaMarker";
	public static final String NAME_BACKGROUND = "Background";
	public static final String NAME_CONNECTOR = "Connector";
	public static final String NAME_DATALINE = "DataLine";
	public static final String NAME_DATAMARKER = "DataMarker";
	/**
	 * Spelled "Fitline" with a lower-case l, unlike the CamelCase of the other names. Any text
	 * compared against it must match that spelling exactly.
	 */
	public static final String NAME_FITLINE = "Fitline";
	public static final String NAME_LEGENDAREA = "LegendArea";
	public static final String NAME_LEGENDMARKER = "LegendMarker";
	public static final String NAME_LEGENDTEXT = "LegendText";
	public static final String NAME_MARKERTEXT = "MarkerText";
	public static final String NAME_O1AXIS = "O1Axis";
	public static final String NAME_O1MAJORTICK= "O1MajorTick";
	public static final String NAME_O1TICKLABEL = "O1TickLabel";
	public static final String NAME_O1TITLE = "O1Title";
	public static final String NAME_PIEFEELER = "PieFeeler";
	public static final String NAME_PIEFRAME = "PieFrame";
	public static final String NAME_PIELABEL = "PieLabel";
	public static final String NAME_PLOTAREA = "PlotArea";
	public static final String NAME_QUADRANTLINE = "QuadrantLine";
	public static final String NAME_RINGTOTALLABEL = "RingTotalLabel";
	public static final String NAME_SERIES = "Series";
	public static final String NAME_SLICE = "Slice";
	public static final String NAME_SLICELABEL = "SliceLabel";
	public static final String NAME_SPLITDIVIDER = "SplitDivider";
	public static final String NAME_STOCKMARKER = "StockMarker";
	public static final String NAME_VOLUMEMARKER = "VolumeMarker";
	public static final String NAME_THREEDFLOOR = "ThreeDFloor";
	public static final String NAME_THREEDLEFTWALL = "ThreeDLeftWall";
	public static final String NAME_THREEDMARKER = "ThreeDMarker";
	public static final String NAME_THREEDRIGHTWALL = "ThreeDRightWall";
	public static final String NAME_TWODMARKER = "TwoDMarker";
	public static final String NAME_X1AXIS = "X1Axis";
	public static final String NAME_X1MAJORTICK = "X1MajorTick";
	public static final String NAME_X1TICKLABEL = "X1TickLabel";
	public static final String NAME_X1TITLE = "X1Title";
	public static final String NAME_XPANELGRID = "XPanelGrid";
	public static final String NAME_Y1AXIS = "Y1Axis";
	public static final String NAME_Y1MAJORTICK = "Y1MajorTick";
	public static final String NAME_Y1TICKLABEL = "Y1TickLabel";
	public static final String NAME_Y1TITLE = "Y1Title";
	public static final String NAME_Y1ZEROLINE = "Y1ZeroLine";
	public static final String NAME_Y2AXIS = "Y2Axis";
	public static final String NAME_Y2MAJORTICK = "Y2MajorTick";
	public static final String NAME_Y2TICKLABEL = "Y2TickLabel";
	public static final String NAME_Y2TITLE = "Y2Title";
	public static final String NAME_Y2ZEROLINE = "Y2ZeroLine";
	public static final String NAME_Y3DMARKERGRID = "Y3DMarkerGrid";
	public static final String NAME_YPANELGRID = "YPanelGrid";
	public static final String NAME_ZPANELGRID = "ZPanelGrid";
	public static final String NAME_ZTICKLABEL = "ZTickLabel";
	public static final String NAME_ZTITLE = "ZTitle";

	
	public static final String NAME_EXCEPTIONALRISER = "ExceptionalRiser";
	

	public static final String NAME_EXCEPTIONALRISERS = "ExceptionalRisers";
	




	/**
	 * These name elements other than the graph components above. Unlike the component names, no
	 * int id is paired with them.
	 */
	public static final String NAME_GRAPHFONT = "GraphFont";
	public static final String NAME_RECT = "Rect";
	public static final String NAME_SFX = "SFX";
	public static final String NAME_SERIESITEMS = "SeriesItems";
	public static final String NAME_THREEDVIEWMATRIX = "ThreeDViewMatrix";
	public static final String NAME_VIEWFORMAT = "ViewFormat";
	
	
	
	
	public static final String NAME_DEFAULTIMAGESIZE = "DefaultImageSize";
	public static final String NAME_LOCALGRIDDATA = "LocalGridData";
	public static final String NAME_LOCALRELATIONALDATA = "LocalRelationalData";
	public static final String NAME_ROWLABELS = "RowLabels";
	public static final String NAME_COLLABELS = "ColLabels";
	public static final String NAME_LABEL = "Label";
	public static final String NAME_DATAVALUES = "DataValues";
	public static final String NAME_ROWDATA = "RowData";
	public static final String NAME_CELL = "Cell";
	public static final String NAME_ROW = "Row";
	public static final String NAME_ROWKEYCOUNT = "RowKeyCount";
	public static final String NAME_COLUMNKEYCOUNT = "ColumnKeyCount";	
	





	protected static final String a_colCount = "colCount";
	protected static final String a_rowCount = "rowCount";
	protected static final String a_label = "label";
	protected static final String a_columnKey = "columnKey";
	protected static final String a_rowKey = "rowKey";
	protected static final String a_dataValue = "dataValue";





	/**
	 * The MAP values are bit flags, one power of two each, so several can be joined with |. For
	 * example, MAP_DATA | MAP_LEGEND is 3.
	 */
	public static final int MAP_DATA = 1;

	public static final int MAP_LEGEND = 2;

	public static final int MAP_DATATEXT = 4;

	public static final int MAP_ORDINALLABELS = 8;

	public static final int MAP_LABELS = 16;

	public static final int MAP_TITLES = 32;

	/**
	 * -1 has every bit set, so masking it with any MAP flag gives that flag back. For example,
	 * MAP_ALL & MAP_TITLES is 32.
	 */
	public static final int MAP_ALL = -1;










	/**
	 * THREED_START and THREED_END bound the 3-D type ids at 0 and 14 inclusive. The numbers 3, 8
	 * and 11 lie inside that range, but no constant uses them, so a range check alone accepts
	 * them.
	 */
	public static final int THREED_START = 0;

	public static final int THREED_BAR = 0;

	public static final int THREED_PYRAMID = 1;

	public static final int THREED_OCTAGON = 2;


	public static final int THREED_CUBE = 4;

	public static final int THREED_DIAMOND = 5;

	public static final int THREED_AREA_SERIES = 6;

	public static final int THREED_RIBBON_SERIES = 7;


	public static final int THREED_AREA_GROUP = 9;

	public static final int THREED_RIBBON_GROUP = 10;


	public static final int THREED_SURFACE = 12;

	public static final int THREED_SURFACE_SIDES = 13;

	public static final int THREED_SURFACE_HONEYCOMB = 14;

	public static final int THREED_END = 14;














	/**
	 * Graph type ids start at 17 and run to 94. Each family takes a block of numbers: bars 17 to
	 * 30, areas 31 to 40, lines 41 to 54, then pie and ring types from 55.
	 */
	public static final int BAR_VERT_CLUST = 17;

	public static final int BAR_VERT_STACK = 18;

	public static final int BAR_VERT_CLUST2Y = 19;

	public static final int BAR_VERT_STACK2Y = 20;

	public static final int BAR_VERT_CLUST_SPLIT2Y = 21;

	public static final int BAR_VERT_STACK_SPLIT2Y = 22;

	public static final int BAR_VERT_PERCENT = 23;

	public static final int BAR_HORIZ_CLUST = 24;

	public static final int BAR_HORIZ_STACK = 25;

	public static final int BAR_HORIZ_CLUST_2Y = 26;

	public static final int BAR_HORIZ_STACK_2Y = 27;

	public static final int BAR_HORIZ_CLUST_SPLIT2Y = 28;

	public static final int BAR_HORIZ_STACK_SPLIT2Y = 29;

	public static final int BAR_HORIZ_PERCENT = 30;


	public static final int AREA_VERT_ABS = 31;

	public static final int AREA_VERT_STACK = 32;

	public static final int AREA_VERT_ABS_SPLIT2Y = 33;

	public static final int AREA_VERT_STACK_SPLIT2Y = 34;

	public static final int AREA_VERT_PERCENT = 35;

	public static final int AREA_HORIZ_ABS = 36;

	public static final int AREA_HORIZ_STACK = 37;

	public static final int AREA_HORIZ_ABS_SPLIT2Y = 38;

	public static final int AREA_HORIZ_STACK_SPLIT2Y = 39;

	public static final int AREA_HORIZ_PERCENT = 40;


	public static final int LINE_VERT_ABS = 41;

	public static final int LINE_VERT_STACK = 42;

	public static final int LINE_VERT_ABS_2Y = 43;

	public static final int LINE_VERT_STACK_2Y = 44;

	public static final int LINE_VERT_ABS_SPLIT2Y = 45;

	public static final int LINE_VERT_STACK_SPLIT2Y = 46;

	public static final int LINE_VERT_PERCENT = 47;

	public static final int LINE_HORIZ_ABS = 48;

	public static final int LINE_HORIZ_STACK = 49;

	public static final int LINE_HORIZ_ABS_2Y = 50;

	public static final int LINE_HORIZ_STACK_2Y = 51;

	public static final int LINE_HORIZ_ABS_SPLIT2Y = 52;

	public static final int LINE_HORIZ_STACK_SPLIT2Y = 53;

	public static final int LINE_HORIZ_PERCENT = 54;


	public static final int PIE = 55;

	public static final int RING = 56;

	public static final int PIE_MULTI = 57;

	public static final int RING_MULTI = 58;

	public static final int PIE_MULTI_PROP = 59;

	public static final int RING_MULTI_PROP = 60;


	public static final int SCATTER = 61;

	public static final int SCATTER_2Y = 62;

	public static final int SCATTER_LABELS = 63;

	public static final int SCATTER_LABELS_2Y = 64;


	public static final int POLAR = 65;

	public static final int POLAR_2Y = 66;


	public static final int RADAR_LINE = 67;

	public static final int RADAR_AREA = 68;

	public static final int RADAR_LINE_2Y = 69;


	public static final int STOCK_OHLC_CANDLE = 70;

	public static final int STOCK_OHLC_CANDLE_VOLUME = 71;

	public static final int STOCK_CANDLE = 72;

	public static final int STOCK_HILO = 73;

	public static final int STOCK_HILO_2Y = 74;

	public static final int STOCK_HILO_SPLIT2Y = 75;

	public static final int STOCK_HILO_CLOSE = 76;

	public static final int STOCK_HILO_CLOSE2Y = 77;

	public static final int STOCK_HILO_CLOSE_SPLIT2Y = 78;

	public static final int STOCK_OPEN_HILO_CLOSE = 79;

	public static final int STOCK_2Y = 80;

	public static final int STOCK_SPLIT_2Y = 81;

	public static final int STOCK_HILO_VOLUME = 82;

	public static final int STOCK_VOLUME = 83;

	public static final int STOCK_CANDLE_VOLUME = 84;

	/**
	 * Its value 88 sits after SPECTRAL (87), not after STOCK_CANDLE_VOLUME (84). Numbers 85 to 87
	 * already belong to the histogram and spectral types. A new type must therefore take a number
	 * not used anywhere in 17 to 94.
	 */
	public static final int STOCK_HILO_CLOSE_VOLUME = 88;

	public static final int HIST_VERT = 85;

	public static final int HIST_HORIZ = 86;

	public static final int SPECTRAL = 87;

	public static final int BUBBLE = 89;

	public static final int BUBBLE_LABELS = 90;

	public static final int BUBBLE_2Y = 91;

	public static final int BUBBLE_LABELS_2Y = 92;

	public static final int PIE_BAR = 93;

	public static final int RING_BAR = 94;

	
	/**
	 * Each string spells the name of the int graph-type constant it stands for, so BAR_VERT_CLUST
	 * (17) is paired with "BAR_VERT_CLUST". Renaming one side without the other breaks that
	 * pairing.
	 */
	protected static final String area_vert_abs = "AREA_VERT_ABS";
	protected static final String area_vert_abs_split2y = "AREA_VERT_ABS_SPLIT2Y";
	protected static final String area_vert_percent = "AREA_VERT_PERCENT";
	protected static final String area_vert_stack = "AREA_VERT_STACK";
	protected static final String area_vert_stack_split2Y = "AREA_VERT_STACK_SPLIT2Y";
	protected static final String bar_horiz_clust = "BAR_HORIZ_CLUST";
	protected static final String bar_horiz_clust_2y = "BAR_HORIZ_CLUST_2Y";
	protected static final String bar_horiz_clust_split2y = "BAR_HORIZ_CLUST_SPLIT2Y";
	protected static final String bar_horiz_stack = "BAR_HORIZ_STACK";
	protected static final String bar_horiz_stack_2y = "BAR_HORIZ_STACK_2Y";
	protected static final String bar_horiz_stack_split2y = "BAR_HORIZ_STACK_SPLIT2Y";
	protected static final String bar_vert_clust = "BAR_VERT_CLUST";
	protected static final String bar_vert_clust_split2y = "BAR_VERT_CLUST_SPLIT2Y";
	protected static final String bar_vert_clust2y = "BAR_VERT_CLUST2Y";
	protected static final String bar_vert_percent = "BAR_VERT_PERCENT";
	protected static final String bar_vert_stack = "BAR_VERT_STACK";
	protected static final String bar_vert_stack_split2y = "BAR_VERT_STACK_SPLIT2Y";
	protected static final String bar_vert_stack2y = "BAR_VERT_STACK2Y";
	protected static final String bubble = "BUBBLE";
	protected static final String bubble_2y = "BUBBLE_2Y";
	protected static final String line_vert_abs = "LINE_VERT_ABS";
	protected static final String line_vert_abs_2y = "LINE_VERT_ABS_2Y";
	protected static final String line_vert_abs_split2y = "LINE_VERT_ABS_SPLIT2Y";
	protected static final String line_vert_percent = "LINE_VERT_PERCENT";
	protected static final String line_vert_stack = "LINE_VERT_STACK";
	protected static final String line_vert_stack_2y = "LINE_VERT_STACK_2Y";
	protected static final String line_vert_stack_split2y = "LINE_VERT_STACK_SPLIT2Y";
	protected static final String pie = "PIE";
	protected static final String pie_bar = "PIE_BAR";
	protected static final String pie_multi = "PIE_MULTI";
	protected static final String polar = "POLAR";
	protected static final String polar_2y = "POLAR_2Y";
	protected static final String radar_line = "RADAR_LINE";
	protected static final String ring = "RING";
	protected static final String ring_bar = "RING_BAR";
	protected static final String ring_multi = "RING_MULTI";
	protected static final String scatter = "SCATTER";
	protected static final String scatter_2y = "SCATTER_2Y";
	protected static final String stock_hilo_close = "STOCK_HILO_CLOSE";
	protected static final String stock_hilo_close_volume = "STOCK_HILO_CLOSE_VOLUME";
	protected static final String stock_ohlc_candle = "STOCK_OHLC_CANDLE";
	protected static final String stock_ohlc_candle_volume = "STOCK_OHLC_CANDLE_VOLUME";
	protected static final String stock_open_hilo_close = "STOCK_OPEN_HILO_CLOSE";
	protected static final String threed_area_series = "THREED_AREA_SERIES";
	protected static final String threed_bar = "THREED_BAR";
	protected static final String threed_cube = "THREED_CUBE";
	protected static final String threed_ribbon_series = "THREED_RIBBON_SERIES";
	protected static final String threed_surface_sides = "THREED_SURFACE_SIDES";



	/**
	 * Same naming rule as the strings above. This second group covers the remaining graph types
	 * together with the THREED_START and THREED_END bounds.
	 */
	protected static final String area_horiz_abs = "AREA_HORIZ_ABS";
	protected static final String area_horiz_abs_split2y = "AREA_HORIZ_ABS_SPLIT2Y";
	protected static final String area_horiz_percent = "AREA_HORIZ_PERCENT";
	protected static final String area_horiz_stack = "AREA_HORIZ_STACK";
	protected static final String area_horiz_stack_split2y = "AREA_HORIZ_STACK_SPLIT2Y";
	protected static final String bar_horiz_percent = "BAR_HORIZ_PERCENT";
	protected static final String bubble_labels = "BUBBLE_LABELS";
	protected static final String bubble_labels_2y = "BUBBLE_LABELS_2Y";
	protected static final String hist_horiz = "HIST_HORIZ";
	protected static final String hist_vert = "HIST_VERT";
	protected static final String line_horiz_abs = "LINE_HORIZ_ABS";
	protected static final String line_horiz_abs_2y = "LINE_HORIZ_ABS_2Y";
	protected static final String line_horiz_abs_split2y = "LINE_HORIZ_ABS_SPLIT2Y";
	protected static final String line_horiz_percent = "LINE_HORIZ_PERCENT";
	protected static final String line_horiz_stack = "LINE_HORIZ_STACK";
	protected static final String line_horiz_stack_2y = "LINE_HORIZ_STACK_2Y";
	protected static final String line_horiz_stack_split2y = "LINE_HORIZ_STACK_SPLIT2Y";
	protected static final String pie_multi_prop = "PIE_MULTI_PROP";
	protected static final String radar_area = "RADAR_AREA";
	protected static final String radar_line_2y = "RADAR_LINE_2Y";
	protected static final String ring_multi_prop = "RING_MULTI_PROP";
	protected static final String scatter_labels = "SCATTER_LABELS";
	protected static final String scatter_labels_2y = "SCATTER_LABELS_2Y";
	protected static final String spectral = "SPECTRAL";
	protected static final String stock_2y = "STOCK_2Y";
	protected static final String stock_candle = "STOCK_CANDLE";
	protected static final String stock_candle_volume = "STOCK_CANDLE_VOLUME";
	protected static final String stock_hilo = "STOCK_HILO";
	protected static final String stock_hilo_2y = "STOCK_HILO_2Y";
	protected static final String stock_hilo_close2y = "STOCK_HILO_CLOSE2Y";
	protected static final String stock_hilo_close_split2y = "STOCK_HILO_CLOSE_SPLIT2Y";
	protected static final String stock_hilo_split2y = "STOCK_HILO_SPLIT2Y";
	protected static final String stock_hilo_volume = "STOCK_HILO_VOLUME";
	protected static final String stock_split_2y = "STOCK_SPLIT_2Y";
	protected static final String stock_volume = "STOCK_VOLUME";
	protected static final String threed_area_group = "THREED_AREA_GROUP";
	protected static final String threed_diamond = "THREED_DIAMOND";
	protected static final String threed_octagon = "THREED_OCTAGON";
	protected static final String threed_pyramid = "THREED_PYRAMID";
	protected static final String threed_ribbon_group = "THREED_RIBBON_GROUP";
	protected static final String threed_start = "THREED_START";
	protected static final String threed_surface = "THREED_SURFACE";
	protected static final String threed_surface_honeycomb = "THREED_SURFACE_HONEYCOMB";
	protected static final String threed_end = "THREED_END";
	
	
	







	/**
	 * This set has its own numbering. The values 58 to 64 are also used by the component ids and
	 * graph type ids above. A value only means something together with the kind of id it was read
	 * as.
	 */
	public static final int UNDEFINEDTYPE = -1;

	public static final int XVALUE = 58;

	public static final int Y1VALUE = 59;

	public static final int Y2VALUE = 60;

	public static final int ZVALUE = 61;

	public static final int XTICKLBL = 62;

	public static final int Y1TICKLBL = 63;

	public static final int Y2TICKLBL = 64;






	

	/**
	 * Strings paired with UNDEFINEDTYPE and the value and tick-label ids, again spelled exactly as
	 * the int constant names.
	 */
	private static final String undefinedType = "UNDEFINEDTYPE";
	
	private static final String xvalue = "XVALUE";
	
	private static final String y1value = "Y1VALUE";
	
	private static final String y2value = "Y2VALUE";
	
	private static final String zvalue = "ZVALUE";
	
	private static final String xticklbl = "XTICKLBL";
	
	private static final String y1ticklbl = "Y1TICKLBL";
	
	private static final String y2ticklbl = "Y2TICKLBL";
	
	/**
	 * MTT_NONE is 0, so it sets no flag bit, and masking any value with it gives 0.
	 */
	public static final int MTT_NONE = 0;

	public static final int MTT_VALUES = 1;

	public static final int MTT_CUM_VAL = 2;

	public static final int MTT_PERCENT_VAL = 4;

	public static final int MTT_TEXT = 8;

	/**
	 * The combined MTT values are sums of the single flags. 5 is MTT_PERCENT_VAL (4) plus
	 * MTT_VALUES (1), 12 is 4 + 8, 13 is 4 + 8 + 1, and MTT_VALUES_TEXT below is 8 + 1 = 9. Keep
	 * the single flags as distinct powers of two, or these sums stop matching them.
	 */
	public static final int MTT_PERCENT_VAL_VALUES = 5;
	public static final int MTT_PERCENT_VAL_TEXT = 12;

	public static final int MTT_PERCENT_VAL_VALUES_TEXT = 13;

	public static final int MTT_VALUES_TEXT = 9;


	/**
	 * Text forms of the single MTT flags. The combined values have their own strings below rather
	 * than being built by joining these.
	 */
	protected static final String mtt_none = "MTT_NONE";
	protected static final String mtt_values = "MTT_VALUES";
	protected static final String mtt_cum_val = "MTT_CUM_VAL";
	protected static final String mtt_percent_val = "MTT_PERCENT_VAL";
	protected static final String mtt_text = "MTT_TEXT";




	protected static final String mtt_percent_val_values = "MTT_PERCENT_VAL_VALUES";
	protected static final String mtt_percent_val_text = "MTT_PERCENT_VAL_TEXT";


	protected static final String mtt_percent_val_values_text = "MTT_PERCENT_VAL_VALUES_TEXT";

	protected static final String mtt_values_text = "MTT_VALUES_TEXT";

	
	
	
	/**
	 * The MA values are 0, 1 and 5; 2 to 4 have no constant.
	 */
	public static final int MA_NONE = 0;

	public static final int MA_SELECT = 1;

	public static final int MA_SCROLL_ZOOM = 5;




	protected static final String ma_none = "MA_NONE";
	protected static final String ma_select = "MA_SELECT";
	protected static final String ma_scroll_zoom = "MA_SCROLL_ZOOM";






	public static final int SP_NEVER = 0;

}
