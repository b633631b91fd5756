package oracle.dss.graph;
import oracle.dss.dataView.Dataview;
import java.awt.Point;
import java.awt.Polygon;
import java.util.Enumeration;
import oracle.dss.dataView.ComponentHandle;
import java.awt.Image;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.dss.util.DataSource;
import tdg.PerspectiveBase;
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Rectangle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.util.EdgeOutOfRangeException;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.io.OutputStream;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataException;
import tdg.ObjClassID;
import tdg.Perspective;
import tdg.TDGMouseState;
import tdg.draw.IdentObj;
import java.util.Locale;
import oracle.dss.dataView.Titles;
import oracle.dss.dataView.managers.ViewFormat;
import java.awt.Graphics;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.MissingResourceException;
import oracle.dss.dataView.UISeriesColor;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.PropertyNode;
import java.util.Hashtable;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.NoSuchPropertyException;
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.dss.util.DataAccess;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Graph extends Dataview and implements UIGraph. Its constants: component ids and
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


  //
  // Graph Constants List
  //

  private static final int graphType = 17;
  
  public static final int SP_AS_NEEDED = 1;
  public static final int SP_ALWAYS = 2;
  /** @hide */
  protected static final String sp_never = "SP_NEVER";
  /** @hide */
  protected static final String sp_as_needed = "SP_AS_NEEDED";
  /** @hide */
  protected static final String sp_always = "SP_ALWAYS";

  //Data Definition Type constants
  public static final int DDT_CUBE = 0;
  public static final int DDT_RELATIONAL = 1;
  /** @hide */
  protected static final String ddt_cube = "DDT_CUBE";
  /** @hide */
  protected static final String ddt_relational = "DDT_RELATIONAL";
  
  //Tick Label Type constants
  public static final int TLT_NONE = 0;
  public static final int TLT_MEMBER = 1;
  public static final int TLT_DIM_MEMBER = 2;
  /** @hide */
  protected static final String tlt_none = "TLT_NONE";
  /** @hide */
  protected static final String tlt_member = "TLT_MEMBER";
  /** @hide */
  protected static final String tlt_dim_member = "TLT_DIM_MEMBER";

  //Zoom Direction Constants
  public static final int ZD_BOTH_AXES = 0;
  public static final int ZD_XAXIS_ONLY = 1;
  public static final int ZD_YAXIS_ONLY = 2;
  /** @hide */
  protected static final String zd_both_axes = "ZD_BOTH_AXES";
  /** @hide */
  protected static final String zd_xaxis_only = "ZD_XAXIS_ONLY";
  /** @hide */
  protected static final String zd_yaxis_only = "ZD_YAXIS_ONLY";

  /** @hide */
  public static final int GROUPANDSERIESLIMIT = 10000;

  /** @hide */
  public static final int SERIESOBJECTCOUNTLIMIT = 128;

  //Text Component Flags:

  public static final int TEXT_COMPONENTS_ALL = -1;

  public static final int TEXT_COMPONENTS_NONE = 0;

  /** @hide */
  protected static final String m_version = "1.7.0.14";
  /** @hide */
  protected static final String m_version_1_5_0_5 = "1.5.0.5";

  /** @hide */
  protected oracle.dss.graph.PFJ m_pfj;
  /** @hide */
  protected oracle.dss.graph.DataCallback m_dataCallback;
  /** @hide */
  protected oracle.dss.graph.GraphModel m_graphModel;
  /** @hide */
  protected GraphController m_graphController;

  //A generic 'bad dog' (invalid chart) callback.  It prints out a short text
  //message explaining the problem, centered vertically and horizontally
  /** @hide */
  protected class GraphBadDogCallback implements tdg.BadDogCallback
  {
    private String[] m_sNotEnoughDataMessage;
  
    public boolean isValidChart()
      {
        // Always throws, so this callback can only be used to draw the message.
        throw new tdg.AssertionException();
      }
    
    public void drawBadDog(java.awt.Graphics dc)
      {
        //only draws the message
        _paintNotEnoughDataMessage(dc);
      }

    /**
     * This must be set before drawBadDog runs, since the paint loops read its length.
     */
    protected void setNotEnoughDataMessage(String[] strings)
    {
        m_sNotEnoughDataMessage = strings;
    }
  
    private void _paintNotEnoughDataMessage( java.awt.Graphics dc)
      {
        // The whole component area is cleared, not just the clip, so the message stands on a blank
        // background.
        java.awt.Dimension dim = Graph.this.getSize();
        //draw message over a blank background
        dc.clearRect(0,0,dim.width, dim.height);
    
        //save the current color and font
        java.awt.Color oldcolor = dc.getColor();
        java.awt.Font oldfont = dc.getFont();
    
        //draw a small black font by default
        java.awt.Font font = null;
        // Keep the current font's family and style at size 10. Fall back to plain Dialog when the
        // graphics context has no font.
        if (oldfont != null)
          font =  new java.awt.Font(oldfont.getName(),oldfont.getStyle(),10);
        else
          font = new java.awt.Font("Dialog",0,10);

        dc.setColor(java.awt.Color.black);
        dc.setFont(font);
    
        java.awt.FontMetrics fm = dc.getFontMetrics(font);
        int fharht = fm.getHeight(), ypos,xpos;
        xpos = 0; ypos = 0;
    
        int width,ht;
        width = 0; ht = 0;

        int w,i = 0;
        for (i=0; i<m_sNotEnoughDataMessage.length; i++)
          {
            w = fm.stringWidth(m_sNotEnoughDataMessage[i]);
            if ( w > width )
              width = w;
          }
    
        xpos = dim.width/2 - width/2;
        // The left edge is kept at least one maximum character advance from the left, so lines
        // wider than the component start near the left edge instead of at a negative x.
        if  (xpos < fm.getMaxAdvance()) xpos = fm.getMaxAdvance();
        // Every third line is followed by one blank line, so the block is n + n/3 - 1 line heights
        // tall: 3 lines give 3 heights and 1 line gives 0. This value is only used to centre the
        // block vertically.
        ht = fharht * (m_sNotEnoughDataMessage.length + m_sNotEnoughDataMessage.length/3-1);
        ypos = dim.height/2 - ht/2 + fm.getAscent() + fm.getLeading();
        // The first baseline is kept low enough that the top line is not drawn above the top edge.
        if ( ypos < (fm.getAscent() + fm.getLeading()) )
          ypos = fm.getAscent() + fm.getLeading();
    
        for (i=0; i<m_sNotEnoughDataMessage.length; i++)
        {
          // The i/3 term adds the blank line after each group of three. For lines 0 to 5 the
          // baseline offsets are 0, 1, 2, 4, 5 and 6 line heights.
          dc.drawString(m_sNotEnoughDataMessage[i], xpos, ypos+(i+i/3)*fharht);
        }

        //restore the old state of the graphics context
        dc.setFont(oldfont);
        dc.setColor(oldcolor);
    
      }
  }

  /** @hide */
  private class ImagemapEnumeration implements Enumeration
  {
    //object ids whose shapes of one series and group are merged into one polygon
    private int[]LINE_IDS = { 258, 317, 318};
    private int[]BAR_IDS = { 277, 312, 313};
    private int[]PIEBAR_IDS = { 331, 334, 335};
    private int[]
        AREA_IDS = { 256, 315, 314, 316};
    /**
     * Line markers merge only with shapes of their own id.
     */
    private int[]LINEMARKER_IDS = { 259 };
    private java.util.Vector m_PFJVector;
    private ImagemapComponent m_Next, m_Next2, m_Next3;
    private int m_Filter, m_currIndex;
    private tdg.draw.DetObj m_PendingDetObj;

    public ImagemapEnumeration(int filter)
      {
        m_PFJVector = ((tdg.Perspective)m_pfj).getDetectiv().getVectorList();
        // The vector is walked from its last entry down to index 0.
        m_currIndex = m_PFJVector.size()-1;
        m_Filter = filter;
        // The first component is fetched eagerly, so hasMoreElements only needs a null check.
        m_Next = getNextComponent();
      }

    public boolean hasMoreElements()
      {
        if(m_Next == null)
          return false;
    
        return true;
      }

    public Object nextElement() throws java.util.NoSuchElementException
      {
        Object result = null;
        if(m_Next == null)
          throw new java.util.NoSuchElementException();
        result = m_Next;
        // Queued split parts are returned before the vector is read again.
        if (m_Next2 != null)
        {
          m_Next=m_Next2;
          m_Next2=null;
        }
        else
          if (m_Next3 != null)
          {
            m_Next=m_Next3;
            m_Next3=null;
          }
          else
          {
            m_Next=getNextComponent();
          }
        return result;
      }

    /**
     * Returns null only when the vector is exhausted and nothing is pending.
     */
    private ImagemapComponent getNextComponent()
      {
        ImagemapComponent comp;
        do
        {
          comp = null;
          tdg.draw.DetObj obj = null;
          ComponentHandle handle = null;
          Polygon polygon = null;
          String[] strings = null;
      
          // An entry left over by collectPolygons is handled before reading further down the
          // vector, so no entry is skipped.
          if (m_PendingDetObj != null)
          {
            obj = m_PendingDetObj;
            m_PendingDetObj = null;
          }
          else
   if (m_currIndex >= 0)
   {
     obj = (tdg.draw.DetObj)m_PFJVector.elementAt(m_currIndex--);
   }
      
          if(obj == null)
            return comp;
  
          // The exceptional offset is stripped so the id matches the case labels and the id
          // tables.
          int objId = tdg.ObjClassID.stripExceptionalOffset(obj.getObjectID());
          int group = obj.getGroupID();
          int sers = obj.getSeriesID();

          switch (objId)
          {
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
                  // Each case is reported only when its bit is set in the filter.
                  if ((m_Filter & 0x20) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      polygon = ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC()));
                  }
                  break;
              case 13:
              case 14:
                  if ((m_Filter & 2) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      polygon = ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC()));
                  }
                  break;
              case 256:
              case 314:
              case 315:
              case 316:
                  if ((m_Filter & 1) != 0)
                  {
                      polygon = collectPolygons(AREA_IDS, sers, group, ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC())));
                      int deadZone = ((tdg.PerspectiveBase)m_pfj).getDeadZonePercent();
                      // A dead zone of 0 gives one part with the plain handle. A dead zone of 100
                      // gives the whole shape as part 2. Any other value splits the shape into
                      // parts 3, 2 and 1.
                      if(deadZone == 0)
                      {
                        handle = getGraphComponentHandle(256, sers, group);
                        break;
                      }
                      if(deadZone == 100)
                      {
                        handle = getGraphComponentHandle(256, sers, group, 2);
                        break;
                      }
                      strings = null;
                      //split the shape at the dead zone into three imagemap parts
                      Polygon[] ploys;
                      if (((tdg.Perspective)m_pfj).isChartOrientHorz())
                        ploys = splitPolygonHorizontally(polygon, ((tdg.PerspectiveBase)m_pfj).getDeadZonePercent());
                      else
                        ploys = splitPolygonVertically(polygon, ((tdg.PerspectiveBase)m_pfj).getDeadZonePercent());

                      // If the split yields nothing, the whole merged polygon is reported as part
                      // 2 without tooltips.
                      if(ploys != null)
                      {
                        polygon = ploys[0];
                        handle = getGraphComponentHandle(objId, sers, group, 3);
                        strings = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,3);
                        ComponentHandle handle2 = getGraphComponentHandle(256, sers, group, 2);
                        // Parts 2 and 1 are queued in m_Next2 and m_Next3, so nextElement returns
                        // all three parts one after another.
                        m_Next2 = new ImagemapComponent(handle2, ploys[1],null);
                        ComponentHandle handle3 = getGraphComponentHandle(256, sers, group, 1);
                        String[] strings2 = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,1);
                        m_Next3 = new ImagemapComponent(handle3, ploys[2], strings2);
                      }
                      else
                        handle = getGraphComponentHandle(256, sers, group, 2);
                  }
                  break;
              case 258:
              case 317:
              case 318:
                  if ((m_Filter & 1) != 0)
                  {
                      polygon = collectPolygons(LINE_IDS, sers, group, ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC())));
                      int type = getGraphType();
                      int deadZone = ((tdg.PerspectiveBase)m_pfj).getDeadZonePercent();
                      // Graph types 67 to 69 never split line shapes, whatever the dead zone.
                      if ( deadZone == 0 || (type >= 67 && 
                        type <= 69) )
                      {
                        handle = getGraphComponentHandle(258, sers, group);
                        break;
                      }
                      if(deadZone == 100)
                      {
                        handle = getGraphComponentHandle(258, sers, group, 2);
                        break;
                      }
                      strings = null;
                      //split the shape at the dead zone into three imagemap parts
                      Polygon[] ploys;
                      if (((tdg.Perspective)m_pfj).isChartOrientHorz())
                        ploys = splitPolygonHorizontally(polygon, ((tdg.PerspectiveBase)m_pfj).getDeadZonePercent());
                      else
                        ploys = splitPolygonVertically(polygon, ((tdg.PerspectiveBase)m_pfj).getDeadZonePercent());

                      if(ploys != null)
                      {
                        polygon = ploys[0];
                        handle = getGraphComponentHandle(objId, sers, group, 3);
                        strings = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,3);
                        ComponentHandle handle2 = getGraphComponentHandle(258, sers, group, 2);
                        m_Next2 = new ImagemapComponent(handle2, ploys[1],null);
                        ComponentHandle handle3 = getGraphComponentHandle(258, sers, group, 1);
                        String[] strings2 = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,1);
                        m_Next3 = new ImagemapComponent(handle3, ploys[2], strings2);
                      }
                      else
                        handle = getGraphComponentHandle(258, sers, group, 2);
                  }
                  break;
              case 259:
                  if ((m_Filter & 1) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      strings = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,0);
                      polygon = collectPolygons(LINEMARKER_IDS, sers, group, ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC())));
                  }
                  break;
              case 260:
              case 295:
              case 296:
                  if ((m_Filter & 4) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      polygon = ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC()));
                  }
                  break;
              case 270:
              case 274:
                  if ((m_Filter & 8) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      polygon = ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC()));
                  }
                  break;
              case 277:
              case 312:
              case 313:
                  if ((m_Filter & 1) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      strings = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,0);
                      polygon = collectPolygons(BAR_IDS, sers, group, ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC())));
                  }
                  break;
              case 280:
              case 284:
              case 288:
                  if ((m_Filter & 0x10) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      polygon = ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC()));
                  }
                  break;
              case 298:
              case 303:
              case 310:
              case 332:
              case 517:
                  if ((m_Filter & 1) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      strings = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,0);
                      polygon = ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC()));
                  }
                  break;
              case 331:
              case 334:
              case 335:
                  if ((m_Filter & 1) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      strings = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,0);
                      polygon = collectPolygons(PIEBAR_IDS, sers, group, ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC())));
                  }
                  break;
              default:
                  break;
          }
  
          // Objects not selected by the filter, or with no handle or shape, are skipped and the
          // loop reads on.
          if ((polygon != null) && (handle != null))
            comp = new ImagemapComponent(handle, polygon, strings);
        } while (comp == null);

        return comp;
      }

    private Polygon collectPolygons(int[] objIds, int sers, int group, Polygon poly)
      {
        Polygon result = poly;
        java.util.Vector polygons = null;
        while (m_currIndex>=0)
        {
          // Each entry read is consumed from the vector. The first one that differs in series or
          // group, or whose id is not in objIds, stays in m_PendingDetObj for the next
          // getNextComponent call.
          m_PendingDetObj = (tdg.draw.DetObj)m_PFJVector.elementAt(m_currIndex--);
          int objId = tdg.ObjClassID.stripExceptionalOffset(m_PendingDetObj.getObjectID());
          int grp = m_PendingDetObj.getGroupID();
          if (m_PendingDetObj.getSeriesID() != sers)
            break;
          if (grp != group)
            break;
          boolean addPoly = false;
          int i = 0;
          while ( (i < objIds.length) && !addPoly)
          {
            if (objIds[i] == objId)
              addPoly = true;
            i++;
          }
          if (!addPoly)
          {
            //left pending for the next getNextComponent call
            break;
          }
          else
          {
            if (polygons == null)
              polygons = new java.util.Vector();
            polygons.addElement(((tdg.Perspective)m_pfj).getVC().virtToDest(m_PendingDetObj.getShape(((tdg.Perspective)m_pfj).getVC())));
            m_PendingDetObj = null;

          }
        }
        // With no matching neighbour, poly is returned unchanged. Otherwise poly goes first so its
        // points are never treated as duplicates.
        if (polygons != null)
        {
          polygons.insertElementAt(poly,0);
          result = mergePolygons(polygons);
        }

        return result;
      }

    private Polygon mergePolygons(java.util.Vector polygons)
      {
        Polygon result = null;
        int i, j, k, count;
        Polygon poly;

        //total up size
        count = 0;
        for(k=0; k<polygons.size(); k++)
        {
          count += ((Polygon)polygons.elementAt(k)).npoints;
        }
        // The summed point count is only an initial capacity. Dropped closing points and shared
        // points make the real list shorter.
        java.util.Vector points = new java.util.Vector(count);

        int maxX,index;
        maxX = -1; index=0;
        //drop closing points and points already taken from earlier polygons
        //also, find maximum X dimension point as starting point of the outline
        for(k=0; k<polygons.size(); k++)
        {
          poly = (Polygon)polygons.elementAt(k);
          count = poly.npoints;
          // If the last point repeats the first, it is not counted, so a closed ring does not add
          // a duplicate vertex.
          if(poly.xpoints[0] == poly.xpoints[count-1] &&
             poly.ypoints[0] == poly.ypoints[count-1] )
            count--;
          boolean exists;
          int added=0;
          for(int m=0; m<count; m++)
          {
            exists = false;
            if(k!=0)
            {
              //compare only against points of the earlier polygons
              int kk=0;
              // Compare only against points taken from earlier polygons. The limit excludes the
              // points this polygon has added, so repeats within one polygon are kept.
              while(!exists && kk<points.size()-added)
              {
                if(poly.xpoints[m] == ((Point)points.elementAt(kk)).x &&
                   poly.ypoints[m] == ((Point)points.elementAt(kk)).y)
                {
                  exists=true;
                }
                kk++;
              }
            }
            if(!exists)
            {
              added++;
              points.addElement(new Point(poly.xpoints[m], poly.ypoints[m]));
              // The strict comparison keeps the first point reaching the largest x as the start.
              // If every x is below 0, index stays 0.
              if (poly.xpoints[m] > maxX)
              {
                maxX = poly.xpoints[m];
                index = points.size()-1;
              }
            }
          }
        }

        java.util.Vector orderedPointList = new java.util.Vector(points.size());
        // The walk starts at the rightmost point, so it begins on the outline.
        Point startPoint = (Point)points.elementAt(index);
        Point minAnglePoint;
        //first neighbour: the point lying most steeply in +y direction from the start point
        double mag, dist, minAngle=-1;
        k=0; j = 0;
        for (i=0; i<points.size(); i++)
        {
          if(i != index)
          {
            minAnglePoint = (Point)points.elementAt(i);
            dist = Math.sqrt(Math.pow((minAnglePoint.x - startPoint.x),2.0)+
                             Math.pow((minAnglePoint.y - startPoint.y),2.0));
            // This is the sine of the direction from the start point. The largest value picks the
            // neighbour lying most steeply in +y.
            mag = (minAnglePoint.y - startPoint.y)/dist;
            if(mag > minAngle)
            {
              minAngle = mag;
              j=i;
            }
          }
        }
        minAnglePoint = (Point)points.elementAt(j);

        orderedPointList.addElement(minAnglePoint);
        points.removeElementAt(j);
        int minIndex; Point p1, q;
        //q is the point visited before minAnglePoint
        q = startPoint;
        while(points.size()>0)
        {
          minIndex = 0;
          minAngle = 1.0;

          double qSdist = Math.sqrt(Math.pow((q.x - minAnglePoint.x),2.0) + 
            Math.pow((q.y - minAnglePoint.y),2.0));

          //next point is the one with the widest angle at minAnglePoint
          for(i=0; i<points.size(); i++)
          {
            p1 = (Point)points.elementAt(i);
            double p1Sdist = Math.sqrt(Math.pow((p1.x - minAnglePoint.x),2.0) +
                      Math.pow((p1.y - minAnglePoint.y),2.0));
            // This is the cosine of the angle q, current, p1. The smallest cosine is the widest
            // angle, so a point straight ahead (cosine -1) beats any turn.
            mag =   ( (q.x-minAnglePoint.x)*(p1.x-minAnglePoint.x) + 
                      (q.y-minAnglePoint.y)*(p1.y-minAnglePoint.y) ) /
                      (qSdist * p1Sdist);

            if ( mag < minAngle )
            {
                  minIndex = i;
                  minAngle = mag;
            }
          }

          // q becomes the point just left, and it is the reference for the angle at the next step.
          q = minAnglePoint;
          minAnglePoint = (Point)points.elementAt(minIndex);
          // The start point is never removed from points, so the walk always ends by picking it.
          // Points not visited by then are left out of the outline.
          if(minAnglePoint.equals(startPoint))
          {
            break;
          }
          else
            orderedPointList.addElement(minAnglePoint);

          points.removeElementAt(minIndex);
        }
        // The start point closes the list, after the first neighbour and the walked points.
        orderedPointList.addElement(startPoint);

        result = new Polygon();
        Point point;
        for(i=0; i<orderedPointList.size(); i++)
        {
          point = (Point)orderedPointList.elementAt(i);
          result.addPoint(point.x, point.y);
        }
        return result;

      }

		/**
		 * Splits a polygon into three polygons along a vertical band around
		 * its horizontal middle. Returns null when the polygon has fewer than
		 * three points or when one of its vertices lies inside the band.
		 * polys[0] is the right part, polys[1] the middle band and polys[2]
		 * the left part.
		 */
		private Polygon[] splitPolygonVertically(Polygon polygon, int
							 percentOverlap) {
                        Polygon[] polys = null;

                        if (polygon.npoints >= 3) {
                            int leftPoint = 0, rightPoint = 0;
                            int leftValue, rightValue;
                            int leftIntersect, rightIntersect;
                            int topLeftIntersectY, topRightIntersectY;
                            int bottomLeftIntersectY,bottomRightIntersectY;
                            
                            // Both extremes start at vertex 0. The strict comparisons keep the
                            // first index when several vertices share the smallest or largest x.
                            leftValue = rightValue = polygon.xpoints[0];
                            
                            for (int i = 1; i < polygon.npoints; i++){
                                if (polygon.xpoints[i] < leftValue) {
                                    leftValue = polygon.xpoints[i];
                                    leftPoint = i;
                                }
                                else if (polygon.xpoints[i] > rightValue) {
                                    rightValue = polygon.xpoints[i];
                                    rightPoint = i;
                                }
                            }
                            
                            // This is half the width left outside the band, truncated toward zero.
                            // For example, a width of 200 at percentOverlap 90 gives 200 * 0.1 / 2
                            // = 10, so the band spans the middle 180 pixels. At 100 or more,
                            // halfDiff is 0 or negative, the leftmost vertex falls inside the
                            // band, and null is returned.
                            int halfDiff = (int) ((rightValue - leftValue) * 
                                                  (1 - (float) percentOverlap / 
                                                   100.0f) / 2.0f);
                            
                            // Both bounds are inclusive. With leftValue 0, rightValue 200 and
                            // halfDiff 10, the band is x = 10..190.
                            leftIntersect = leftValue + halfDiff;
                            rightIntersect = rightValue - halfDiff;
                            
                                //The polygon is only split when none of its
                                //vertices lies inside the band
                            boolean intersectsPolygon = true;
                            
                            // A split only goes ahead when halfDiff is at least 1. Then the
                            // leftmost vertex lies left of the band and the rightmost lies right
                            // of it. That guarantees both walks below find a crossing edge.
                            for (int i = 0; intersectsPolygon && i < polygon.npoints; i++)
                                if (polygon.xpoints[i] >= leftIntersect &&
                                    polygon.xpoints[i] <= rightIntersect)
                                    intersectsPolygon = false;
                            
                                //Go around the polygon finding the points that intersect
                            if (intersectsPolygon) {
                                    //Walk from the leftmost point to the edge that crosses the band
                                boolean exceptionCase = false;
                                // No vertex lies inside the band, so "x <= rightIntersect" here
                                // means "left of the band". topPoint1 ends on the last left-side
                                // vertex before the first edge that jumps to the right side.
                                int topPoint1 = leftPoint;
                                
                                // The bound of npoints + 1 steps lets the walk wrap past index 0
                                // once. A crossing is always met before then, because the
                                // rightmost vertex is right of the band.
                                for (int i = 0; !exceptionCase && i <= polygon.npoints; i++) {
                                    int nextPoint = getNextIndex(topPoint1, polygon.npoints);
                                    
                                    if (polygon.xpoints[nextPoint] > rightIntersect)
                                            //  Stop at the edge that crosses the band.
                                        exceptionCase = true;
                                    else
                                        topPoint1 = nextPoint;
                                }

                                // topPoint2 is the first vertex right of the band on this edge.
                                // Its x differs from topPoint1's, so the slope never divides by
                                // zero.
                                int topPoint2 = getNextIndex(topPoint1, polygon.npoints);
                                float slope = (float) (polygon.ypoints[topPoint2] -
                                    polygon.ypoints[topPoint1]) / (float)
                                    (polygon.xpoints[topPoint2] -
                                    polygon.xpoints[topPoint1]);
                                // Both y values lie on the first crossing edge, at the two band
                                // bounds, and are truncated by the int cast. For example, the edge
                                // (0,0)→(100,50) with bounds 10 and 90 has slope 0.5 and gives y =
                                // 5 and 45.
                                topLeftIntersectY = (int) (polygon.ypoints[topPoint1] +
                                    (leftIntersect - polygon.xpoints[topPoint1]) * slope);
                                topRightIntersectY = (int) (polygon.ypoints[topPoint1] +
                                    (rightIntersect - polygon.xpoints[topPoint1]) * slope); 
                                //Walk from the rightmost point to the edge that crosses the band
                                int bottomPoint1 = rightPoint;
                                // The flag must be reset, otherwise the second walk would not run
                                // and bottomPoint1 would stay on the rightmost vertex.
                                exceptionCase = false;
                                
                                // This mirrors the first walk. bottomPoint1 ends on the last
                                // right-side vertex before the edge that jumps back to the left
                                // side.
                                for (int i = 0; !exceptionCase && i <= polygon.npoints; i++) {
                                    int nextPoint = getNextIndex(bottomPoint1, polygon.npoints);
                                    
                                    if (polygon.xpoints[nextPoint] < leftIntersect)
                                            //  Stop at the edge that crosses the band.
                                        exceptionCase = true;
                                    else
                                        bottomPoint1 = nextPoint;
                                }

                                // bottomPoint2 is the first left-side vertex on the second
                                // crossing edge.
                                int bottomPoint2 = getNextIndex(bottomPoint1, polygon.npoints);
                                // The endpoints are subtracted in the opposite order from the
                                // first slope. The ratio is the same, and the intersections are
                                // measured from bottomPoint2.
                                slope = (float) (polygon.ypoints[bottomPoint1] -
                                    polygon.ypoints[bottomPoint2]) / (float)
                                    (polygon.xpoints[bottomPoint1] -
                                    polygon.xpoints[bottomPoint2]);
                                bottomLeftIntersectY = (int) (polygon.ypoints[bottomPoint2] +
                                    (leftIntersect - polygon.xpoints[bottomPoint2]) * slope);
                                bottomRightIntersectY = (int) (polygon.ypoints[bottomPoint2] +
                                    (rightIntersect - polygon.xpoints[bottomPoint2]) * slope);

                                // The three pieces are only allocated when a split happens;
                                // otherwise polys stays null. The middle piece is the
                                // quadrilateral bounded by the two crossing edges and the two band
                                // lines.
                                polys = new Polygon[3];
                                for (int i = 0; i < 3; i++) {
                                    polys[i] = new Polygon();
                                }
                                
                                    //Then use the list of intersection points to
                                    //split the polygon into three separate ones
                                    //The middle polygon
                                polys[1].addPoint(rightIntersect, bottomRightIntersectY);
                                polys[1].addPoint(leftIntersect, bottomLeftIntersectY);
                                polys[1].addPoint(leftIntersect, topLeftIntersectY);
                                polys[1].addPoint(rightIntersect, topRightIntersectY);
                                
                                    //The right polygon
                                polys[0].addPoint(polygon.xpoints[bottomPoint1], polygon.ypoints[bottomPoint1]);
                                // Each piece keeps the walking direction of the source polygon.
                                // Here it runs bottomPoint1, the two cut points on x =
                                // rightIntersect, then topPoint2 onward.
                                polys[0].addPoint(rightIntersect, bottomRightIntersectY);
                                polys[0].addPoint(rightIntersect, topRightIntersectY);
                                polys[0].addPoint(polygon.xpoints[topPoint2], polygon.ypoints[topPoint2]);
                                
                                // This copies the vertices after topPoint2 up to, but not
                                // including, bottomPoint1, which was already added first. The
                                // npoints bound stops the loop after one full turn.
                                for (int i = 0, nextPoint = topPoint2; i < polygon.npoints; i++) {
                                    nextPoint = getNextIndex(nextPoint, polygon.npoints);
                                    
                                    if (nextPoint != bottomPoint1)
                                        polys[0].addPoint(polygon.xpoints[nextPoint], polygon.ypoints[nextPoint]);
                                    else
                                        break;
                                }
                                
                                    //The left polygon
                                polys[2].addPoint(leftIntersect, bottomLeftIntersectY);
                                // The left piece starts at the cut on the second edge, then takes
                                // bottomPoint2 and the vertices that follow it.
                                polys[2].addPoint(polygon.xpoints[bottomPoint2], polygon.ypoints[bottomPoint2]);
                                
                                // This stops before topPoint1, which is appended explicitly after
                                // the loop together with the cut on the first edge.
                                for (int i = 0, nextPoint = bottomPoint2; i < polygon.npoints; i++){
                                    nextPoint = getNextIndex(nextPoint, polygon.npoints);
                                    
                                    if (nextPoint != topPoint1)
                                        polys[2].addPoint(polygon.xpoints[nextPoint], polygon.ypoints[nextPoint]);
                                    else
                                        break;
                                }
                                
                                polys[2].addPoint(polygon.xpoints[topPoint1], polygon.ypoints[topPoint1]);
                                polys[2].addPoint(leftIntersect, topLeftIntersectY);
                            }
                        }
                        
                        return polys;
		}
			
		/**
		 * Splits a polygon into three polygons along a horizontal band around
		 * its vertical middle. Returns null when the polygon has fewer than
		 * three points or when one of its vertices lies inside the band.
		 * polys[0] is the bottom part, polys[1] the middle band and polys[2]
		 * the top part.
		 */
		private Polygon[] splitPolygonHorizontally(Polygon polygon, int
							   percentOverlap) {
                        Polygon[] polys = null;

                        if (polygon.npoints >= 3) {
                            int topPoint = 0, bottomPoint = 0;
                            int topValue, bottomValue;
                            int topIntersect, bottomIntersect;
                            int topLeftIntersectX, bottomLeftIntersectX;
                            int topRightIntersectX,bottomRightIntersectX;
                            
                            // Both extremes start at vertex 0. The strict comparisons keep the
                            // first index among vertices sharing the smallest or largest y.
                            topValue = bottomValue = polygon.ypoints[0];
                            
                            for (int i = 1; i < polygon.npoints; i++){
                                if (polygon.ypoints[i] < topValue) {
                                    topValue = polygon.ypoints[i];
                                    topPoint = i;
                                }
                                else if (polygon.ypoints[i] > bottomValue) {
                                    bottomValue = polygon.ypoints[i];
                                    bottomPoint = i;
                                }
                            }
                            
                            // This is half the height left outside the band, truncated toward
                            // zero. For example, a height of 100 at percentOverlap 90 gives 100 *
                            // 0.1 / 2 = 5, so the band is y = topValue+5..bottomValue-5,
                            // inclusive. At 100 or more, the topmost vertex is inside the band and
                            // null is returned.
                            int halfDiff = (int) ((bottomValue - topValue) *
                                                  (1 - (float) percentOverlap /
                                                   100.0f) / 2.0f);
                            
                            topIntersect = topValue + halfDiff;
                            bottomIntersect = bottomValue - halfDiff;
                            
                                //The polygon is only split when none of its
                                //vertices lies inside the band
                            boolean intersectsPolygon = true;
                            
                            for (int i = 0; intersectsPolygon && i < polygon.npoints; i++)
                                if (polygon.ypoints[i] >= topIntersect &&
                                    polygon.ypoints[i] <= bottomIntersect)
                                    intersectsPolygon = false;
                            
                                //Go around the polygon finding the points that intersect
                            if (intersectsPolygon) {
                                    //Walk from the topmost point to the edge that crosses the band
                                boolean exceptionCase = false;
                                // No vertex lies inside the band, so "y <= bottomIntersect" here
                                // means "above the band". rightPoint1 ends on the last vertex
                                // above the band before the first edge that drops below it.
                                int rightPoint1 = topPoint;
                                
                                // At most npoints + 1 steps are taken. A crossing is always found,
                                // because the bottommost vertex lies below the band whenever this
                                // runs.
                                for (int i = 0; !exceptionCase && i <= polygon.npoints; i++) {
                                    int nextPoint = getNextIndex(rightPoint1, polygon.npoints);
                                    
                                    if (polygon.ypoints[nextPoint] > bottomIntersect)
                                            //  Stop at the edge that crosses the band.
                                        exceptionCase = true;
                                    else
                                        rightPoint1 = nextPoint;
                                }

                                // rightPoint2 is the first vertex below the band on the first
                                // crossing edge. Its y differs from rightPoint1's, so the slope
                                // never divides by zero.
                                int rightPoint2 = getNextIndex(rightPoint1, polygon.npoints);
                                // This must be copied before rightPoint1 is reused for the second
                                // walk. leftPoint1 is the only record of the first edge's upper
                                // vertex, which closes the top piece.
                                int leftPoint1 = rightPoint1;
                                float slope = (float) (polygon.xpoints[rightPoint2] -
                                    polygon.xpoints[rightPoint1]) / (float)
                                    (polygon.ypoints[rightPoint2] -
                                    polygon.ypoints[rightPoint1]);
                                // Despite their names, both x values lie on the first crossing
                                // edge: topLeftIntersectX at y = topIntersect and
                                // topRightIntersectX at y = bottomIntersect. For example, the edge
                                // (0,0)→(50,100) with bounds 5 and 95 has slope 0.5 and gives x =
                                // 2 and 47 after truncation.
                                topLeftIntersectX = (int) (polygon.xpoints[rightPoint1] +
                                    (topIntersect - polygon.ypoints[rightPoint1]) * slope);
                                topRightIntersectX = (int) (polygon.xpoints[rightPoint1] +
                                    (bottomIntersect - polygon.ypoints[rightPoint1]) * slope); 
                                //Walk from the bottommost point to the edge that crosses the band
                                rightPoint1 = bottomPoint;
                                // The flag must be reset, otherwise the second walk would not run.
                                exceptionCase = false;
                                
                                // Walking from the bottommost vertex, rightPoint1 ends on the last
                                // vertex below the band before the edge that rises above it.
                                for (int i = 0; !exceptionCase && i <= polygon.npoints; i++) {
                                    int nextPoint = getNextIndex(rightPoint1,
                                      polygon.npoints);
                                    
                                    if (polygon.ypoints[nextPoint] < topIntersect)
                                            //  Stop at the edge that crosses the band.
                                        exceptionCase = true;
                                    else
                                        rightPoint1 = nextPoint;
                                }

                                // leftPoint2 is the first vertex above the band on the second
                                // crossing edge.
                                int leftPoint2 = getNextIndex(rightPoint1, polygon.npoints);
                                slope = (float) (polygon.xpoints[rightPoint1] -
                                    polygon.xpoints[leftPoint2]) / (float)
                                    (polygon.ypoints[rightPoint1] -
                                    polygon.ypoints[leftPoint2]);
                                // Both values lie on the second crossing edge:
                                // bottomLeftIntersectX at y = topIntersect and
                                // bottomRightIntersectX at y = bottomIntersect.
                                bottomLeftIntersectX = (int) (polygon.xpoints[leftPoint2] +
                                    (topIntersect - polygon.ypoints[leftPoint2]) * slope);
                                bottomRightIntersectX = (int) (polygon.xpoints[leftPoint2] +
                                    (bottomIntersect - polygon.ypoints[leftPoint2]) * slope);

                                // The pieces are only allocated when a split happens. The order is
                                // bottom piece, middle band, top piece.
                                polys = new Polygon[3];
                                for (int i = 0; i < 3; i++) {
                                    polys[i] = new Polygon();
                                }
                                    //Then use the list of intersection points to
                                    //split the polygon into three separate ones
                                    //The middle polygon

                                polys[1].addPoint(topRightIntersectX, bottomIntersect);
                                // The middle piece goes first edge at bottomIntersect, second edge
                                // at bottomIntersect, second edge at topIntersect, first edge at
                                // topIntersect.
                                polys[1].addPoint(bottomRightIntersectX, bottomIntersect);
                                polys[1].addPoint(bottomLeftIntersectX, topIntersect);
                                polys[1].addPoint(topLeftIntersectX, topIntersect);

                                    //The bottom polygon
                                polys[0].addPoint(polygon.xpoints[rightPoint2],
                                            polygon.ypoints[rightPoint2]);
                                
                                // Unlike the vertical split, this loop adds rightPoint1 itself
                                // before breaking, because the bottom piece has no other place
                                // where that vertex is added.
                                for (int i = 0, nextPoint = rightPoint2; i < polygon.npoints; i++) {
                                    nextPoint = getNextIndex(nextPoint, polygon.npoints);
                                    
                                    if (nextPoint != rightPoint1)
                                        polys[0].addPoint(polygon.xpoints[nextPoint],
                                                    polygon.ypoints[nextPoint]);
                                    else {

                                        polys[0].addPoint(polygon.xpoints[nextPoint],
                                                    polygon.ypoints[nextPoint]);

                                        break;
                                    }
                                }
                                
                                // These two cut points on y = bottomIntersect close the bottom
                                // piece back to rightPoint2.
                                polys[0].addPoint(bottomRightIntersectX, bottomIntersect);
                                polys[0].addPoint(topRightIntersectX, bottomIntersect);
                                
                                    //The top polygon
                                polys[2].addPoint(topLeftIntersectX, topIntersect);
                                // The top piece starts with the two cut points on y =
                                // topIntersect, then continues from leftPoint2 in the source
                                // winding direction.
                                polys[2].addPoint(bottomLeftIntersectX, topIntersect);
                                polys[2].addPoint(polygon.xpoints[leftPoint2],
                                          polygon.ypoints[leftPoint2]);

                                // This stops before leftPoint1, which is appended once after the
                                // loop.
                                for (int i = 0, nextPoint = leftPoint2; i < polygon.npoints; i++){
                                    nextPoint = getNextIndex(nextPoint, polygon.npoints);

                                    if (nextPoint != leftPoint1)
                                        polys[2].addPoint(polygon.xpoints[nextPoint],
                                            polygon.ypoints[nextPoint]);
                                    else {
                                        break;
                                    }
                                }

                                polys[2].addPoint(polygon.xpoints[leftPoint1],
                                          polygon.ypoints[leftPoint1]);
                            }
                        }
                        
                        return polys;
		}
			
                /**
                 * This is the cyclic successor. It expects 0 <= index < max, and the last index
                 * wraps to 0; with max 4, 3 becomes 0.
                 */
                private int getNextIndex(int index, int max) {
                    index++;
                    if (index >= max)
                        index = 0;
                    
                    return index;
                }
  }
	  
  /**
   * This starts at the same 50 as the displaygroupslimit constant.
   */
  protected int m_DisplayGroupsLimit       = 50;
  protected int m_DisplaySeriesLimit       = 50;

    /** The 3DViewMatrix for Graph. */
    protected ThreeDViewMatrix m_3DViewMatrix = null;
  /**
   * Manages number formatting for the graphs.
   * @serial
   */
  protected GraphNumberFormatCallback  m_numberFormatCallback;
  /**
   * Converts graph types.
   * @serial
   */
  protected GraphTypeConverter         m_converter;

    /** m_offscreenImage is the Image saved for offscreen drawing. */
    protected Image m_offscreenImage = null;

    /** Specifies whether we're printing or drawing. */
  protected boolean                    m_printOrPreviewMode=false;
  /**
   * Returns tooltips.
   * @serial
   */
  protected ToolTipTextCallback        m_tooltipCallback;


	/**
	 * determines what a group should be in a graph.
	 */
  protected int                        m_dataDirectorType;

  /**
   * This records the last value given to setFontSizeAbsolute, and isFontSizeAbsolute returns it
   * without asking the perspective.
   */
  protected boolean                    m_fontSizeAbsolute  = true;

  /**
   * When true, setGraphType also sets the frame size for the new type.
   */
  protected boolean                    m_isAuto            = true;
  /**
   * cause Perspective to recalcWithoutDrawing and needRecalc
   */
  protected boolean                    m_invokeCWD         = true;

	/**
	 * callback registered with the PFJ
	 */
  protected GraphBadDogCallback        m_badDogCallback;

  /**
   * This starts at the same 2000 as d_maxBarWidth.
   */
  protected int m_maxBarWidth       = 2000;
  /**
   * Object representing the area markers in the chart.
   * @see AreaMarker
   */
  protected AreaMarker              m_AreaMarker;

  //
  // Component Objects.
  //

  /**
   * Object representing the chart (graph) title.
   * @see GraphTitle
   */
  protected GraphTitle                 m_Title;
  /**
   * Object representing the chart (graph) subtitle.
   * @see GraphSubtitle
   */
  protected GraphSubtitle              m_Subtitle;
  /**
   * Object representing the note at the bottom of the chart.
   * @see GraphFootnote
   */
  protected GraphFootnote              m_Footnote;
  /**
   * Object representing the chart (graph) background.
   * @see GraphBackground
   */
  protected GraphBackground            m_Background;
  /**
   * Object representing the polygon drawn to connect data markers in chart.
   * @see Connector
   */
  protected Connector                  m_Connector;
  /**
   * Object representing the data markers in the chart.
   * @see DataMarker
   */
  protected DataMarker                 m_DataMarker;
  /**
   * Object representing the 2D bar or ring in the chart.
   * @see TwoDMarker
   */
  protected TwoDMarker                 m_2DMarker;
  /**
   * Object representing the 3D cube or riser in the chart.
   * @see ThreeDMarker
   */
  protected ThreeDMarker               m_3DMarker;
  /**
   * Object representing the stock markers in the chart.
   * @see StockMarker
   */
  protected StockMarker                m_StockMarker;
  /**
   * Object representing the data lines in the chart.
   * @see DataLine
   */
  protected DataLine                   m_DataLine;  
  /**
   * Object representing the fit lines in the chart.
   * @see Fitline
   */
  protected Fitline                    m_Fitline;
  /**
   * Object representing the area containing the legend markers and labels.
   * @see LegendArea
   */
  protected LegendArea                 m_LegendArea;
  /**
   * Object representing the legend markers.
   * @see LegendMarker
   */
  protected LegendMarker               m_LegendMarker;
  /**
   * Object representing the legend text.
   * @see LegendText
   */
  protected LegendText                 m_LegendText;
  /**
    Object representing the marker text.
    @see MarkerText
    */
  protected MarkerText                 m_MarkerText;

  /**
   * Object representing the pie feeler line.
   * @see PieFeeler
   */
  protected PieFeeler                  m_PieFeeler;
  /**
   * Object representing the pie label.
   * @see PieLabel
   */
  protected PieLabel                   m_PieLabel;
  /**
   * Object representing the entire plot area.
   * @see PlotArea
   */
  protected PlotArea                   m_PlotArea;
  /**
   * Object representing the pie frame.
   * @see PieFrame
   */
  protected PieFrame                   m_PieFrame;
  /**
   * Object representing the pie quadrant line.
   * @see QuadrantLine
   */
  protected QuadrantLine               m_QuadrantLine;

  /**
   * Object representing the pie ring total label.
   * @see RingTotalLabel
   */
  protected RingTotalLabel             m_RingTotalLabel;
  /**
   * Object representing the pie series.
   * @see Series
   */
  protected Series                     m_Series;
  /**
   * Object representing the pie slice.
   * @see Slice
   */
  protected Slice                      m_Slice;

  /**
   * Object representing the pie slice label.
   * @see SliceLabel
   */
  protected SliceLabel                 m_SliceLabel;
  /**
   * Object representing the line that devides the data in a split axis
   * graph.
   * @see SplitDivider
   */
  protected SplitDivider               m_SplitDivider;

  /**
   * Object representing the horizontal primary axis in a graph.
   * @see O1Axis
   */
  protected O1Axis                     m_O1Axis;
  /**
   * Object representing the primary horizontal axis major tick marks.
   * @see O1MajorTick
   */
  protected O1MajorTick                m_O1MajorTick;
  /**
   * Object representing the labels on the horizontal primary axis.
   * @see O1TickLabel
   */
  protected O1TickLabel                m_O1TickLabel;
  /**
   * Object representing the primary axis title.
   * @see O1Title
   */
  protected O1Title                    m_O1Title;
  /**
   * Object representing the horizontal secondary axis.
   * @see X1Axis
   */
  protected X1Axis                     m_X1Axis;

  /**
   * Object representing the secondary horizontal axis major tick marks.
   * @see X1MajorTick
   */
  protected X1MajorTick                m_X1MajorTick;
  /**
   * Object representing the primary axis X panel grid.
   * @see XPanelGrid
   */
  protected XPanelGrid                 m_XPanelGrid;
  /**
   * Object representing the labels on the horizontal secondary axis.
   * @see X1TickLabel
   */
  protected X1TickLabel                m_X1TickLabel;
  /**
   * Object representing the secondary axis title.
   * @see X1Title
   */
  protected X1Title                    m_X1Title;
  /**
   * Object representing the primary group axis.
   * @see Y1Axis
   */
  protected Y1Axis                     m_Y1Axis;
  /**
   * Object representing the primary axis major tick marks.
   * @see Y1MajorTick
   */
  protected Y1MajorTick                m_Y1MajorTick;

  /**
   * Object representing the primary axis Y panel grid.
   * @see YPanelGrid
   */
  protected YPanelGrid                 m_YPanelGrid;
  /**
   * Object representing the labels on the primary axis.
   * @see Y1TickLabel
   */
  protected Y1TickLabel                m_Y1TickLabel;
  /**
   * Object representing the primary axis title.
   * @see Y1Title
   */
  protected Y1Title                    m_Y1Title;
  /**
   * Object representing the primary axis zero line.
   * @see Y1ZeroLine
   */
  protected Y1ZeroLine                 m_Y1ZeroLine;
  /**
   * Object representing the secondary group axis.
   * @see Y2Axis
   */
  protected Y2Axis                     m_Y2Axis;
  /**
   * Object representing the secondary axis major tick marks.
   * @see Y2MajorTick
   */
  protected Y2MajorTick                m_Y2MajorTick;

  /**
   * Object representing the labels on the secondary axis.
   * @see Y2TickLabel
   */
  protected Y2TickLabel                m_Y2TickLabel;
  /**
   * Object representing the secondary axis title.
   * @see Y2Title
   */
  protected Y2Title                    m_Y2Title;
  /**
   * Object representing the secondary axis zero line.
   * @see Y2ZeroLine
   */
  protected Y2ZeroLine                 m_Y2ZeroLine;
  /**
   * Object representing the primary grouping axis in a 3D graph.
   * @see Y3DMarkerGrid
   */
  protected Y3DMarkerGrid              m_Y3DMarkerGrid;
  /**
   * Object representing the primary grouping Z axis in a 3D graph.
   * @see ZPanelGrid
   */
  protected ZPanelGrid                 m_ZPanelGrid;

  /**
   * Object representing the Z axis in a 3D graph.
   * @see ZTickLabel
   */
  protected ZTickLabel                 m_ZTickLabel;
  /**
   * Object representing the title of the Z axis.
   * @see ZTitle
   */
  protected ZTitle                     m_ZTitle;
  /**
   * Object representing the floor in a 3D graph.
   * @see ThreeDFloor
   */
  protected ThreeDFloor                m_3DFloor;
  /**
   * Object representing the left wall in a 3D graph.
   * @see ThreeDLeftWall
   */
  protected ThreeDLeftWall             m_3DLeftWall;

  /**
   * Object representing the right wall in a 3D graph.
   * @see ThreeDRightWall
   */
  protected ThreeDRightWall            m_3DRightWall;
  /**
   * Object representing the 2D stock volume.
   * @see VolumeMarker
   */
  protected VolumeMarker               m_VolumeMarker;

  /**
   * Undefined graph objects.
   */
  protected UndefinedComponent         m_undefined;

  private static final String m_method_setMaxBarWidth =
    "void setMaxBarWidth(int width)";
  private static final String m_method_setMaxTickLabelAutoFontSize =
    "void setMaxTickLabelAutoFontSize(int size)";
  private static final String m_method_setMinTickLabelAutoFontSize =
    "void setMinTickLabelAutoFontSize(int size)";

  private static final String m_method_setLegendSeriesCount =
    "void setLegendSeriesCount(int count)";
  private static final String m_method_setLegendSeriesStart =
    "void setLegendSeriesStart(int start)";
  private static final String m_method_setLegendScrollbarPresence =
    "void setLegendScrollbarPresence(int presence)";

    /** Resource bundle for internationalization. */
  private ResourceBundle localStrings;
  //
  // TDG Static Constants List
  //

  private static final String a_graphType             = "graphType";
  private static final String a_enabled               = "enabled";

  private static final String a_depthAngle            = "depthAngle";
  private static final String a_depthRadius           = "depthRadius";
  private static final String a_pieDepth              = "pieDepth";

  private static final String a_seriesTooltipLabelType= "seriesTooltipLabelType";
  private static final String a_groupTooltipLabelType = "groupTooltipLabelType";
  private static final String a_markerTooltipType     = "markerTooltipType";
  private static final String a_dataDirectorType      = "dataDirectorType";

  private static final String a_dataRowShownAsASeries = "dataRowShownAsASeries";
  private static final String a_displayGroups         = "displayGroups";
  private static final String a_displayGroupsLimit    = "displayGroupsLimit";
  private static final String a_displaySeries         = "displaySeries";

  private static final String a_displaySeriesLimit    = "displaySeriesLimit";
  private static final String a_group                 = "group";
  private static final String a_height                = "height";
  private static final String a_imageSize             = "ImageSize";

  private static final String a_legendScrollbarPresence="legendScrollbarPresence";
  private static final String a_legendSeriesCount     = "legendSeriesCount";
  private static final String a_legendSeriesStart     = "legendSeriesStart";
  private static final String a_lineDataLineDisplayed = "lineDataLineDisplayed";

  private static final String a_markerDisplayed       = "markerDisplayed";
  private static final String a_markerShapeInLegend   = "markerShapeInLegend";
  private static final String a_maxBarWidth           = "maxBarWidth";
  private static final String a_maxTickLabelAutoFontSize = "maxTickLabelAutoFontSize";
  private static final String a_minTickLabelAutoFontSize = "minTickLabelAutoFontSize";

  private static final String a_mouseActions          = "mouseActions";
  private static final String a_mouseMovingEnabled    = "mouseMovingEnabled";
  private static final String a_pieBarSeries          = "pieBarSeries";
  private static final String a_pieRotation           = "pieRotation";
  private static final String a_pieTilt               = "pieTilt";
  private static final String a_scatterDataLineDisplayed = "scatterDataLineDisplayed";

  private static final String a_series                = "series";
  private static final String a_seriesObjectCount     = "seriesObjectCount";
  private static final String a_scrollbarPresenceGroups = "scrollbarPresenceGroups";
  private static final String a_scrollbarPresenceSeries = "scrollbarPresenceSeries";
  private static final String a_startGroup            = "startGroup";

  private static final String a_startColumn           = "startColumn";
  private static final String a_startSeries           = "startSeries";
  private static final String a_startRow              = "startRow";
  private static final String a_toolTipDelay          = "toolTipDelay";
  private static final String a_width                 = "width";

  private static final String a_zoomDirection         = "zoomDirection";
  protected static final String a_fontSizeAbsolute       = "fontSizeAbsolute";
  protected static final String a_frameSizeAutomatic     = "frameSizeAutomatic";
  private static final String m_updateResourceBundle  = "updateResourceBundle";
  private static final boolean enabled              = true;

  private static final int depthangle               = 45;
  private static final int depthRadius              = 15;
  private static final int pieDepth                 = 30;
  private static final int seriesTooltipLabelType   = 1;

  private static final int groupTooltipLabelType     = 1;
  private static final int markerTooltipType         = 9;
  private static final int d_dataDirectorType        = 0;
  private static final boolean datarowshownasaseries = true;

  private static final int displaygroups          = 0;
  private static final int displaygroupslimit     = 50;
  private static final int displayseries          = 0;
  private static final int displayserieslimit     = 50;
  private static final boolean linedatalinedisplayed = true;

  private static final boolean markerdisplayed    = true;
  private static final boolean markershapeinlegend= false;
  private static final int mouseactions           = 1;
  private static final boolean mousemovingenabled = true;
  private static final int pieBarSeries           = 0;

  private static final int pierotation            = 0;
  private static final int pietilt                = 10;
  private static final boolean scatterdatalinedisplayed              = false;
  private static final int seriesobjectcount                  = 32;
  private static final int scrollbarpresencegroups                 = 1;
  private static final int scrollbarpresenceseries                 = 1;
  private static final int startgroup                              = 0;
  private static final int startcolumn                              = 0;
  private static final int startseries                              = 0;

  private static final int startrow                            = 0;
  private static final int tooltipdelay                            = 100;
  private static final int zoomdirection                            = 0;

  protected static final boolean fontsizeabsolute = true;

  protected static final boolean frameSizeAutomatic = true;


  private static final int d_legendSeriesCount = 0;

  private static final int d_legendSeriesStart = 0;
  private static final int d_legendScrollbarPresence = 1;

  protected static final int d_maxBarWidth = 2000;

  private static final int d_maxTickLabelAutoFontSize = 1100;
  private static final int d_minTickLabelAutoFontSize =  600;

  private static final int    d_imageHeight    = 400;
  private static final int    d_imageWidth     = 400;

  /**
   * This holds every riser returned by createExceptionalRiser until destroyAllExceptionalRisers
   * clears it.
   */
  Vector vector = new Vector();


  // ratio applied when the fonts are resized
  private float fontRatio;

  /**
   * used during gif generation to determine if the font size is scaled before
   * generating the gif. The value is -1 if it is scaled and 0 if not scaled.
   */
  private int m_gifFontScaled = 0;

  // Saved font sizes for this Graph.
  // Used to calculate actual sizes on the fly.
  private int titleFontSize;
  private int subtitleFontSize;
  private int footnoteFontSize;
  private int o1TickLabelFontSize;
  private int x1TickLabelFontSize;
  private int y1TickLabelFontSize;
  private int y2TickLabelFontSize;
  private int zTickLabelFontSize;
  private int legendTextFontSize;
  private int o1TitleFontSize;
  private int x1TitleFontSize;
  private int y1TitleFontSize;
  private int y2TitleFontSize;
  private int zTitleFontSize;
  private int markerTextFontSize;
  private int pieLabelFontSize;
  private int sliceLabelFontSize;
  private int ringTLabelFontSize;

  /**
   * The image size starts at 400 x 400 from the defaults below.
   */
  private int imageHeight = d_imageHeight;
  /**
   * Both image dimensions start at 400, the value getObjectNode compares them against before
   * writing DefaultImageSize.
   */
  private int imageWidth  = d_imageWidth;

  private String m_drillDimension;

  //
  //  Constructors.
  //

  public Graph()
  {
    super ();

    // With no data source, the director type falls back to d_dataDirectorType, which is 0.
    _setupGraphView(null, null, null, d_dataDirectorType);
  }


  public Graph(DataSource dataSource)
  {
    super();
    _setupGraphView(null, null, dataSource, d_dataDirectorType);
  }

  public Graph(DataSource dataSource,
               int dataDirectorType)
  {
    super();
    // dataDirectorType is passed through unchanged.
    _setupGraphView(null, null, dataSource, dataDirectorType);
  }

  /** Instantiates the component objects.
   *
   */
  private void _createComponentObjects()
  {
    // Instance Graph component objects
    m_Title = new GraphTitle(this);
    m_Subtitle = new GraphSubtitle(this);
    m_Footnote = new GraphFootnote(this);
    // m_pfj must already be set and be a PerspectiveBase. A null m_pfj throws NullPointerException
    // at this first riser call, and any other type throws ClassCastException.
    m_DataMarker = new DataMarker(this,((PerspectiveBase) m_pfj).getLineMarker());
    m_2DMarker = new TwoDMarker(this,((PerspectiveBase) m_pfj).getBarRiser());
    m_3DMarker = new ThreeDMarker(this,((PerspectiveBase) m_pfj).getCubeRiserFace());
    m_AreaMarker = new AreaMarker(this, ((PerspectiveBase) m_pfj).getAreaRiser());
    m_StockMarker = new StockMarker(this, ((PerspectiveBase) m_pfj).getStockRiser());
    m_DataLine = new DataLine(this, ((PerspectiveBase) m_pfj).getLineRiser());
    m_Fitline = new Fitline(this);
    m_Background = new GraphBackground(this);

          m_Connector = new Connector(this);

    m_LegendArea = new LegendArea(this);
    m_LegendMarker = new LegendMarker(this);
    m_LegendText = new LegendText(this);
    m_MarkerText = new MarkerText(this);
    m_PieFeeler = new PieFeeler(this);
    m_PieLabel = new PieLabel(this);
    m_PlotArea = new PlotArea(this,((PerspectiveBase) m_pfj).getFrame());
    m_PieFrame = new PieFrame(this,((PerspectiveBase) m_pfj).getPieFrame());
    m_QuadrantLine = new QuadrantLine(this);
    m_RingTotalLabel = new RingTotalLabel(this);
    m_Series = new Series(this);
    m_Slice = new Slice(this,((PerspectiveBase) m_pfj).getSlice());
    m_SliceLabel = new SliceLabel(this);
    m_SplitDivider = new SplitDivider(this);
    m_O1Axis = new O1Axis(this);
    m_O1MajorTick = new O1MajorTick(this);
    m_O1TickLabel = new O1TickLabel(this);
    m_O1Title = new O1Title(this);
    m_X1Axis = new X1Axis(this);
    m_X1MajorTick = new X1MajorTick(this);
    m_XPanelGrid = new XPanelGrid(this);
    m_X1TickLabel = new X1TickLabel(this);
    m_X1Title = new X1Title(this);
    m_Y1Axis = new Y1Axis(this);
    m_Y1MajorTick = new Y1MajorTick(this);
    m_YPanelGrid = new YPanelGrid(this);
    m_Y1TickLabel = new Y1TickLabel(this);
    m_Y1Title = new Y1Title(this);
    m_Y1ZeroLine = new Y1ZeroLine(this);
    m_Y2Axis = new Y2Axis(this);
    m_Y2MajorTick = new Y2MajorTick(this);
    m_Y2TickLabel = new Y2TickLabel(this);
    m_Y2Title = new Y2Title(this);
    m_Y2ZeroLine = new Y2ZeroLine(this);
    m_Y3DMarkerGrid = new Y3DMarkerGrid(this);
    m_ZPanelGrid = new ZPanelGrid(this);
    m_ZTickLabel = new ZTickLabel(this);
    m_ZTitle = new ZTitle(this);
    m_3DFloor = new ThreeDFloor(this);
    m_3DLeftWall = new ThreeDLeftWall(this);
    m_3DRightWall = new ThreeDRightWall(this);
    m_VolumeMarker = new VolumeMarker(this,((PerspectiveBase) m_pfj).getStockVolumeRiser());
    // This is created last, after all the typed components.
    m_undefined = new UndefinedComponent(this);


  }

	private void _setupGraphView(
		GraphModel model,
		GraphController controller,
		DataSource dataSource,
		int dataDirectorType) {
		// createPFJ runs before any other field is assigned, so an override must not rely on the
		// model, controller or component fields.
		m_pfj = createPFJ();
		m_pfj.setSize(400, 400);
		m_pfj.setResizeBarMode(false);

		m_dataDirectorType = dataDirectorType;

		if (model == null) {
			if (dataSource == null) {
				// if no datasource is supplied, then create one custom GraphModelAdapter
				model = new GraphModelAdapter(this);
			} else {
				model = new GraphModelAdapter(this, dataSource);
			}
		}

		m_graphModel = model;
		// The paging control reads the model through getGraphModel(), so m_graphModel has to be
		// assigned first.
		pagingControl = new GraphPagingControl(this, getGraphModel());
		setSwapAllowed(false);

		if (controller == null) {
			// The default controller is built on the final model, either the caller's or the
			// adapter created above.
			controller = new GraphControllerAdapter(this, model);
		}

		m_graphController = controller;

		super.setModel(model);
		super.setController(controller);

		_createComponentObjects();

		// The tooltip callback takes the number-format callback, so the number-format callback
		// must exist first.
		m_dataCallback = new DataCallback(model);
		m_numberFormatCallback = new GraphNumberFormatCallback(this);
		m_pfj.setNumberFormatCallBack(m_numberFormatCallback);

		_setPfjAttributes();

		// m_LegendArea is dereferenced here, so it must already be set by _createComponentObjects.
		m_LegendArea.setPosition(2);

		m_pfj.setDataFromCallBack(m_dataCallback);
		m_tooltipCallback = new ToolTipTextCallback(this, m_numberFormatCallback);
		m_pfj.setToolTipCallBack(m_tooltipCallback);
		m_pfj.setToolTipDisplay(true);
		m_pfj.setToolTipDelay(100);
		m_pfj.setToolTipMode(true);
		m_badDogCallback = new GraphBadDogCallback();
		m_pfj.setBadDogCallback(m_badDogCallback);

		// Reapplies the current orientation through its setter, so the setter's side effects run
		// once the callbacks are in place.
		setDataRowShownAsASeries(isDataRowShownAsASeries());
		// initialize groups and series
		setDisplayGroups(0);
		setDisplaySeries(0);

		pagingControl.setVisible(false);
		setDataSource(getGraphModel().getDataSource());
		// Reapplies the current graph type through its setter now that the data source is set.
		setGraphType(getGraphType());

		addSubcomponent(m_pfj);
		// The PFJ fills the center of the layout; the paging control is registered but hidden.
		add(m_pfj, BorderLayout.CENTER);
		addSubcomponent(pagingControl);
		setDrillingEnabled(false);

		updateResourceBundle();
	}

	/**
	 * The jsbean argument is not forwarded; listeners receive only the property name and the old
	 * and new values.
	 */
	protected void firePropertyChange(Object jsbean, String propertyName, Object value, Object newValue) {
		// notify any listeners of changes to display
		boundSupport.firePropertyChange(propertyName, value, newValue);
	}

	/**
	 * Creates the PFJ object used to draw the charts.
	 * Subclasses may override it to supply a subclass of PFJ.
	 */
	protected PFJ createPFJ() {
		return new PFJ();

	}

	/**
	 * Initializes the PFJ with default startup attributes
	 */
	private void _setPfjAttributes() {
		// No sample data
		m_pfj.setUseSampleData(false);
		// true to hide default gray border around a transparent graph
		m_pfj.setTransparentBorderColor(m_pfj.getChartBackground(), true);
		// we don't want the tick fonts to be in point sizes, we want absolute pixels
		setFontSizeAbsolute(true);

		// no messages from perspectivej to system.console
		m_pfj.setDisplaySystemConsoleMessages(false);
		// Set size on Title and Subtitle to 18 and 15
		m_pfj.setFontSize(m_pfj.getTitle(), 18);
		m_pfj.setFontSize(m_pfj.getSubtitle(), 15);
		// plain footnote font
		m_pfj.setFontStyle(m_pfj.getFootnote(), Font.PLAIN);
		// set these off to start with
		m_pfj.setDisplay(m_pfj.getTitle(), false);
		m_pfj.setDisplay(m_pfj.getSubtitle(), false);
		m_pfj.setDisplay(m_pfj.getFootnote(), false);

		m_pfj.setDepthRadius(15);

		// Sets the color algorithm used for getting default fill colors
		m_pfj.setColorMode(1);
		m_pfj.setSelectionEnable(1);

		// Sets the Dead Zone Percent for 3D Cube
		m_pfj.setDeadZonePercent(60);

		// axes must include zero
		m_pfj.setX1MustIncludeZero(true);
		m_pfj.setY1MustIncludeZero(true);
		m_pfj.setY2MustIncludeZero(true);
		
		// stock close split display
		m_pfj.setStockCloseSplitDisplay(false);

		// set default horizontal justification of the legend text
		m_pfj.setTextJustHoriz(m_pfj.getLegendText(), 0);

		// set the default curve fit equation off
		m_pfj.setCurveFitEquationDisplay(false);

		// set curve fit lines to do what data lines do
		for (int i = 0; i < m_pfj.getSeriesLooping(); i++) {
			// the fill color should always match the data lines series color
			m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(i), m_pfj.getFillColor(m_pfj.getSeries(i)));
			// This loop covers only the series counted by getSeriesLooping at this moment; series
			// added later do not get these curve-fit settings.
			m_pfj.setTransparentBorderColor(m_pfj.getCurveFitLineRiser(i), true);
			m_pfj.setLineWidth(m_pfj.getCurveFitLineRiser(i), 2);
		}

		// Each curve-fit riser copies the fill color its series has now, so later color changes to
		// a series do not reach its fit line.
		m_pfj.setCubeViewerY(49.0);

		m_pfj.setO1LabelAutoSkip(1);
		m_pfj.setO2LabelAutoSkip(1);
		// increase the max marker size in legend
		m_pfj.setLegendMarkerSizeMax(1000);
		// set to rotate axis text when needed
		m_pfj.setO1LabelAutoAngle(1);
		// autofit limits for axis text and other text
		m_pfj.setAxisTextAutofitMax(1100);
		m_pfj.setAxisTextAutofitMin(600);
		m_pfj.setTextAutofitMax(1100);
		m_pfj.setTextAutofitMin(600);
		m_pfj.setRect(m_pfj.getFootnote(), new Rectangle(860, -15845, 14709, 1574));
		m_pfj.setLegendScroll(1);
		m_pfj.setLegendSeriesCount(0);
	}

	private ComponentHandle getGraphComponentHandle(int compType, int row, int col) {
		// Index mode 0 never shifts the group; only mode 3 moves area and data line hits to the
		// next group.
		return getGraphComponentHandle(compType, row, col, 0);
	}

	/**
	 * Maps a PFJ component type to a component handle; an index mode of 3
	 * selects the next group for area and data line components.
	 */
	private ComponentHandle getGraphComponentHandle(int compType, int row, int col, int IndexMode) {
		ComponentHandle hComponent;
		// to get series component handles, then row & col are swapped
		boolean bIsCol = isDataRowShownAsASeries();
		int compDataRow;
		int compDataCol;
		// When rows are shown as series, row is the series and the group picks a data column,
		// otherwise the roles swap. The group index is scaled by columns per group, so with 2
		// columns per group, group 3 starts at PFJ column 6.
		if (bIsCol) {
			compDataRow = row;
			compDataCol = m_dataCallback.getDataAccessColumn(col * getPFJ().getNumColumnsInGroup());
		} else {
			compDataRow = m_dataCallback.getDataAccessRow(col * getPFJ().getNumColumnsInGroup());
			compDataCol = row;
		}

		// Every branch assigns a handle, so this method never returns null; unknown types fall to
		// the default branch.
		switch (compType) {
			case 1 :
				hComponent = new NonDataComponentHandle(7, "Background", m_Background);
				break;
			case 2 :
			case 15 :
			case 16 :
				hComponent = new NonDataComponentHandle(25, "PlotArea", m_PlotArea);
				break;
			case 3 :
				hComponent = new NonDataComponentHandle(2, "Footnote", m_Footnote);
				break;
			case 4 :
				hComponent = new NonDataComponentHandle(1, "Subtitle", m_Subtitle);
				break;
			case 5 :
				hComponent = new NonDataComponentHandle(0, "Title", m_Title);
				break;
			case 6 :
				hComponent = new NonDataComponentHandle(45, "Y1Title", m_Y1Title);
				break;
			case 7 :
				hComponent = new NonDataComponentHandle(50, "Y2Title", m_Y2Title);
				break;
			case 8 :
				hComponent = new NonDataComponentHandle(21, "O1Title", m_O1Title);
				break;
			case 9 :
				hComponent = new NonDataComponentHandle(56, "ZTitle", m_ZTitle);
				break;
			case 10 :
				hComponent = new NonDataComponentHandle(40, "X1Title", m_X1Title);
				break;
			case 12 :
				hComponent = new NonDataComponentHandle(12, "LegendArea", m_LegendArea);
				break;
			case 13 :
				// Series handles pass 1 for the edge when rows are shown as series, and group
				// handles pass the opposite value.
				hComponent = new SeriesComponentHandle(13, "LegendMarker", m_LegendMarker, row, bIsCol ? 1 : 0);
				break;
			case 14 :
				hComponent = new SeriesComponentHandle(14, "LegendText", m_LegendText, row, bIsCol ? 1 : 0);
				break;
			case 17 :
				hComponent = new NonDataComponentHandle(30, "SplitDivider", m_SplitDivider);
				break;
			case 256 :
			case 314 :
			case 316 :
				// col may move to the next group, so the data row and column are recomputed below;
				// the values from above would point at the old group.
				switch (IndexMode) {
					case 3 :
						col = getNextGroup(col);
						break;
					default :
						break;
				}
				compDataRow = bIsCol ? row : m_dataCallback.getDataAccessRow(col * getPFJ().getNumColumnsInGroup());
				compDataCol = bIsCol ? m_dataCallback.getDataAccessColumn(col * getPFJ().getNumColumnsInGroup()) : row;
				hComponent = new DataComponentHandle(6, "AreaMarker", m_AreaMarker, compDataRow, compDataCol, col, row );
				break;
			case 258 :
			case 318 :
				switch (IndexMode) {
					case 3 :
						col = getNextGroup(col);
						break;
					default :
						break;
				}
				compDataRow = bIsCol ? row : m_dataCallback.getDataAccessRow(col * getPFJ().getNumColumnsInGroup());
				compDataCol = bIsCol ? m_dataCallback.getDataAccessColumn(col * getPFJ().getNumColumnsInGroup()) : row;
				hComponent = new DataComponentHandle(9, "DataLine", m_DataLine, compDataRow, compDataCol, col, row );
				break;
			case 259 :
				// data points on charts
				hComponent = new DataComponentHandle(10, "DataMarker", m_DataMarker, compDataRow, compDataCol, col, row );
				break;
			case 260 :
				// value text on charts
				hComponent = new DataComponentHandle(17, "MarkerText", m_MarkerText, compDataRow, compDataCol, col, row );
				break;
			case 261 :
			case 262 :
			case 263 :
				hComponent = new SeriesComponentHandle(11, "Fitline", m_Fitline, row, bIsCol ? 1 : 0);
				break;
			case 269 :
				hComponent = new NonDataComponentHandle(18, "O1Axis", m_O1Axis);
				break;
			case 270 :
				// The last argument is the first PFJ column of the group, the same scaling used
				// for the data row and column.
				hComponent = new GroupComponentHandle(20, "O1TickLabel", m_O1TickLabel, col, bIsCol ? 0 : 1, col * getPFJ().getNumColumnsInGroup());
				break;
			case 271 :
				hComponent = new NonDataComponentHandle(19, "O1MajorTick", m_O1MajorTick);
				break;
			case 274 :
				hComponent = new SeriesComponentHandle(55, "ZTickLabel", m_ZTickLabel, row, bIsCol ? 1 : 0);
				break;
			case 277 :
			case 312 :
			case 313 :
			case 331 :
			case 334 :
			case 335 :
				hComponent = new DataComponentHandle(36, "TwoDMarker", m_2DMarker, compDataRow, compDataCol, col, row );
				break;
			case 279 :
				hComponent = new NonDataComponentHandle(37, "X1Axis", m_X1Axis);
				break;
			case 280 :
				hComponent = new NonDataComponentHandle(39, "X1TickLabel", m_X1TickLabel);
				break;
			case 281 :
				hComponent = new NonDataComponentHandle(38, "X1MajorTick", m_X1MajorTick);
				break;
			case 283 :
				hComponent = new NonDataComponentHandle(42, "Y1Axis", m_Y1Axis);
				break;
			case 284 :
				hComponent = new NonDataComponentHandle(44, "Y1TickLabel", m_Y1TickLabel);
				break;
			case 285 :
				hComponent = new NonDataComponentHandle(43, "Y1MajorTick", m_Y1MajorTick);
				break;
			case 287 :
				hComponent = new NonDataComponentHandle(47, "Y2Axis", m_Y2Axis);
				break;
			case 288 :
				hComponent = new NonDataComponentHandle(49, "Y2TickLabel", m_Y2TickLabel);
				break;
			case 289 :
				hComponent = new NonDataComponentHandle(48, "Y2MajorTick", m_Y2MajorTick);
				break;
			case 292 :
				hComponent = new NonDataComponentHandle(46, "Y1ZeroLine", m_Y1ZeroLine);
				break;
			case 293 :
				hComponent = new NonDataComponentHandle(51, "Y2ZeroLine", m_Y2ZeroLine);
				break;
			case 294 :
				hComponent = new DataComponentHandle(22, "PieFeeler", m_PieFeeler, compDataRow, compDataCol, col, row );
				break;
			case 295 :
				// value text in pie and ring graph slices
				hComponent = new DataComponentHandle(29, "SliceLabel", m_SliceLabel, compDataRow, compDataCol, col, row );
				break;
			case 296 :
				hComponent = new GroupComponentHandle(24, "PieLabel", m_PieLabel, col, bIsCol ? 0 : 1, col * getPFJ().getNumColumnsInGroup());
				break;
			case 297 :
				hComponent = new GroupComponentHandle(58, "RingTotalLabel", m_RingTotalLabel, col, bIsCol ? 0 : 1, col * getPFJ().getNumColumnsInGroup());
				break;
			case 298 :
			case 299 :
			case 300 :
				hComponent = new DataComponentHandle(28, "Slice", m_Slice, compDataRow, compDataCol, col, row );
				break;
			case 301 :
				hComponent = new NonDataComponentHandle(8, "Connector", m_Connector);
				break;
			case 302 :
				hComponent = new NonDataComponentHandle(23, "PieFrame", m_PieFrame);
				break;
			case 303 :
			case 306 :
			case 307 :
			case 308 :
			case 319 :
			case 320 :
			case 321 :
			case 322 :
				hComponent = new DataComponentHandle(31, "StockMarker", m_StockMarker, compDataRow, compDataCol, col, row );
				break;
			case 310 :
				hComponent = new DataComponentHandle(57, "VolumeMarker", m_VolumeMarker, compDataRow, compDataCol, col, row );
				((DataComponentHandle)hComponent).setSeriesComponent(false);
				break;
			case 315 :
				// always uses the next group
				col = getNextGroup(col);
				compDataRow = bIsCol ? row : m_dataCallback.getDataAccessRow(col * getPFJ().getNumColumnsInGroup());
				compDataCol = bIsCol ? m_dataCallback.getDataAccessColumn(col * getPFJ().getNumColumnsInGroup()) : row;
				hComponent = new DataComponentHandle(6, "AreaMarker", m_AreaMarker, compDataRow, compDataCol, col, row );
				break;
			case 317 :
				// always uses the next group
				col = getNextGroup(col);
				compDataRow = bIsCol ? row : m_dataCallback.getDataAccessRow(col * getPFJ().getNumColumnsInGroup());
				compDataCol = bIsCol ? m_dataCallback.getDataAccessColumn(col * getPFJ().getNumColumnsInGroup()) : row;
				hComponent = new DataComponentHandle(9, "DataLine", m_DataLine, compDataRow, compDataCol, col, row );
				break;
			case 328 :
			case 329 :
				hComponent = new NonDataComponentHandle(26, "QuadrantLine", m_QuadrantLine);
				break;
			case 332 :
			case 333 :
				hComponent = new SeriesComponentHandle(28, "Slice", m_Slice, row, bIsCol ? 1 : 0);
				break;
			case 514 :
				hComponent = new NonDataComponentHandle(32, "ThreeDFloor", m_3DFloor);
				break;
			case 515 :
				hComponent = new NonDataComponentHandle(33, "ThreeDLeftWall", m_3DLeftWall);
				break;
			case 516 :
				hComponent = new NonDataComponentHandle(35, "ThreeDRightWall", m_3DRightWall);
				break;
			case 517 :
				// For graph type 12 the marker is not a series component; for other types the
				// handle keeps its default.
				hComponent = new DataComponentHandle(34, "ThreeDMarker", m_3DMarker, compDataRow, compDataCol, col, row );
				// not a series component for graph type 12
				if( this.getGraphType() == 12 )
					((DataComponentHandle)hComponent).setSeriesComponent(false);
				break;
			case 519 :
				hComponent = new NonDataComponentHandle(52, "Y3DMarkerGrid", m_Y3DMarkerGrid);
				break;
			case 525 :
			case 529 :
				hComponent = new NonDataComponentHandle(41, "XPanelGrid", m_XPanelGrid);
				break;
			case 526 :
			case 528 :
				hComponent = new NonDataComponentHandle(54, "ZPanelGrid", m_ZPanelGrid);
				break;
			case 527 :
			case 530 :
				hComponent = new NonDataComponentHandle(53, "YPanelGrid", m_YPanelGrid);
				break;
			default :
				// no component handle for this
				hComponent = new NonDataComponentHandle(58, "NotDefined", m_undefined);
				break;
		}
		return hComponent;
	}

	/**
	 * Retrieves the next group ( or row/column ) to be displayed, wrapping to the first one.
	 * @return int the offset from first row/column to be displayed
	 */
	private int getNextGroup(int group) {
		// Groups are columns when rows are shown as series, otherwise rows. With 4 groups, 2 gives
		// 3 and 3 wraps to 0.
		int numGroups = 0;
		int nextGroup = group;
		try {
			if (isDataRowShownAsASeries()) {
				numGroups = getColumnCount();
			} else {
				numGroups = getRowCount();
			}
			nextGroup = group + 1;
			// With zero groups, any non-negative group wraps to 0.
			if (nextGroup >= numGroups)
				nextGroup = 0;
		} catch (EdgeOutOfRangeException error) {}

		// If the count throws EdgeOutOfRangeException, nextGroup has not been advanced yet, so the
		// group passed in is returned unchanged.
		return nextGroup;
	}

  /**
   * Sets the size of the graphics frame according to the current graph type
   * and legend position.
   * Note that the frame rect is set but Perspective does not recalc (compute
   * graph geometry).
   * @param a_graphType the type of graph in use. Unknown graph types leave the frame unchanged.
   */
  protected void setFrameSize(int a_graphType)
  {
    int l_legendPosition = 0;
    // true when the pie frame, rather than the plot frame, is resized
    boolean l_isFloating = false;

    // Stays null for graph types not listed, and for legend positions outside 0..3 in every group
    // except 88. In those cases the current frame is left untouched.
    Rectangle l_newFrameRect = null;

    // m_LegendArea must be set before any frame is sized.
    l_legendPosition = m_LegendArea.getPosition();

    switch (a_graphType)
    {

      // Each group of graph types shares one table indexed by legend position. Positions 0 and 1
      // share a size and differ only in y. Positions 2 and 3 share a different size and differ in
      // x (and for some groups in y).
      case 17:
      case 18:
      case 23:
      case 31:
      case 32:
      case 35:
      case 41:
      case 42:
      case 47:
      case 61:
      case 89:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-11360, 9460, 26540, 19912);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-11360, 11807, 26540, 19912);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-11360, 11807, 20811, 22814);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-5459, 11778, 20811, 22814);
            break;
        }
        l_isFloating = false;
        break;

      case 19:
      case 20:
      case 21:
      case 22:
      case 33:
      case 34:
      case 43:
      case 44:
      case 45:
      case 46:
      case 62:
      case 91:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-11360, 9460, 23567, 19912);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-11360, 11807, 23567, 19912);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-11360, 11807, 17190, 22814);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-5459, 11778, 17190, 22814);
            break;
        }
        l_isFloating = false;
        break;

      case 24:
      case 25:
      case 30:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-10604, 9460, 25729, 19854);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-10604, 11807, 25729, 19854);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-10604, 11807, 20054, 22814);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-4648, 11807, 20054, 22814);
            break;
        }
        l_isFloating = false;
        break;

      case 26:
      case 27:
      case 28:
      case 29:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-10604, 7708, 25729, 18277);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-10604, 10006, 25729, 18277);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-10604, 10006, 20054, 21013);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-4648, 10006, 20054, 21013);
            break;
        }
        l_isFloating = false;
        break;

      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-15405, 9518, 30540, 22481);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-15405, 11795, 30540, 22481);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-15405, 11795, 24864, 24992);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-9459, 11795, 24864, 24992);
            break;
        }
        l_isFloating = true;
        break;

      case 65:
      case 67:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-13677, 9577, 28108, 21781);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-13677, 11735, 28108, 21781);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-13677, 11735, 21837, 23824);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-7945, 11735, 21837, 23824);
            break;
        }
        l_isFloating = false;
        break;

      // Types 70, 71 and 76 use one rectangle whatever the legend position is.
      case 70:
        l_newFrameRect = new Rectangle(-11792, 11807, 26972, 22814);
        l_isFloating = false;
        break;

      case 71:
        l_newFrameRect = new Rectangle(-11792, 11807, 23567, 22814);
        l_isFloating = false;
        break;

      case 76:
        l_newFrameRect = new Rectangle(-11360, 11807, 20810, 23474);
        l_isFloating = false;
        break;

      // Unlike the other groups, the default branch here also covers position 2 and any unexpected
      // value, so type 88 always gets a frame.
      case 88:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-11360, 9518, 22540, 20496);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-11360, 11807, 22540, 20496);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-5459, 11778, 17190, 23474);
            break;
          default:
            l_newFrameRect = new Rectangle(-11360, 11807, 17190, 23474);
            break;
        }
        l_isFloating = false;
        break;

      case 93:
      case 94:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-15405, 9460, 27459, 22131);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-15405, 11735, 27459, 22131);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-15405, 11735, 21729, 24934);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-9135, 11737, 21729, 24934);
            break;
        }
        l_isFloating = true;
        break;

      default:
        break;
    }

    // The table stores each frame by its top edge, but setRect takes the lower left corner, so y
    // is shifted down by the height. For example, type 17 at legend position 0 gives (-11360,
    // 9460, 26540, 19912), which is set as y = 9460 - 19912 = -10452.
    if (l_newFrameRect != null)
    {
      // set the new frame position; the new frame origin is the lower left corner
      Rectangle bounds = new Rectangle( l_newFrameRect.x,
                                        l_newFrameRect.y - l_newFrameRect.height,
                                        l_newFrameRect.width,
                                        l_newFrameRect.height );
      // For types 55..60, 93 and 94 the pie frame is resized and the plot frame is left as it is.
      // For every other listed type it is the other way round.
      if (l_isFloating)
      {
        ((PerspectiveBase)m_pfj).setRect(
          ((PerspectiveBase)m_pfj).getPieFrame(),
          bounds);
      }
      else
      {
        ((PerspectiveBase)m_pfj).setRect(
          ((PerspectiveBase)m_pfj).getFrame(),
          bounds);
      }
    }
  }

  /**
   * Resets the graph to the default settings. This is equivalent to <code>resetToDefault(2).</code>
   */
  public void resetToDefault()
  {
    resetToDefault(2);
  }

  /**
   * Resets the graph attributes to the default settings as appropriate based on
   * <code>reset</code> argument.
   * @param reset Valid values are 0 (reset none), 1 (reset style) or 2 (reset all).
   * Option 0 logs an error message since it's of no value in this component. Option 1 resets the manager
   * attributes to null, indicating that default values are stored in the manager. Option 2 creates new instances
   * of GraphModel, GraphController and DataCallback.
   */
  public void resetToDefault(int reset)
  {
    // Values outside 0..2 are logged and ignored. The graph is left unchanged.
    if ((reset < 0) || (reset > 2))
    {
      getErrorHandler().log("invalid reset argument", this.getClass().getName(), "resetToDefault(int reset)");
    }
    else if (reset == 0)
    {
      getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", this.getClass().getName(), "resetToDefault(int reset)");
    }
    else
    {
      resetToDefault(reset, "1.7.0.14");
    }
  }

  protected void resetToDefault(int reset, String version)
  {
    // Guards against nested resets. The outermost call finds m_invokeCWD true, clears it and sets
    // no flag. Any nested call finds it already false and sets InvokeCWDFlag. So a true
    // InvokeCWDFlag means "not the outermost call".
    boolean InvokeCWDFlag = false;

    if (!m_invokeCWD)
      InvokeCWDFlag = true;
    else
      m_invokeCWD = false;

    super.resetToDefault(reset);
 
    if (reset == 2)
    {
      // The new model must exist before the controller that takes it. The old controller is
      // cleaned up before it is replaced, so m_graphController must be non-null here.
      m_graphModel = new GraphModelAdapter(this);

      removeErrorHandler();

      m_graphController.cleanUp();
      m_graphController = new GraphControllerAdapter(this, m_graphModel);

      setModel(m_graphModel);
      setController(m_graphController);

      // Built on the new model before setDataSource. It is handed to Perspective further down,
      // after restoreDefaults.
      m_dataCallback = new DataCallback(m_graphModel);

      LocalDataSource localSource = new LocalDataSource();
      setDataSource(localSource);
    }
    else if (reset == 1)
    {
      // A style reset keeps the model and controller but clears the selection and both managers'
      // bundles.
      getGraphController().setSelectedObject(null);
      getGraphStyleManager().setUIBundle(this, null);
      getGraphStyleManager().setBundles(this, null);
      getGraphFormatManager().setUIBundle(this, null);
      getGraphFormatManager().setBundles(this, null);
      setDirty(true);
    }
    
    // Runs for both reset levels 1 and 2.
    destroyAllExceptionalRisers();

    setFrameSizeAutomatic(true);

    ((Perspective)m_pfj).restoreDefaults();
    ((Perspective)m_pfj).setNumberFormatCallBack(m_numberFormatCallback);
    // Runs after restoreDefaults, so what it sets is not wiped by that call.
    _setPfjAttributes();
    
    m_LegendArea.resetToDefault();

    // Reset to 0 on both reset levels.
    m_dataDirectorType = 0;

    ((Perspective)m_pfj).setDataFromCallBack(m_dataCallback);
    ((Perspective)m_pfj).setToolTipCallBack (m_tooltipCallback);
    ((PerspectiveBase)m_pfj).setToolTipDisplay(true);
    ((Perspective)m_pfj).setToolTipDelay(100);
    ((PerspectiveBase)m_pfj).setToolTipMode(true);

    //set default image size
    setImageSize(new Dimension(400,400));
    setDefaultImageSize(new Dimension(400,400));

    ((Perspective)m_pfj).setBadDogCallback (m_badDogCallback);
    // Re-applies the current setting through its setter after Perspective has been restored to
    // defaults.
    setDataRowShownAsASeries(isDataRowShownAsASeries());
    setDisplayGroups(0);
    setDisplaySeries(0);
    setDisplayGroupsLimit(50);
    setDisplaySeriesLimit(50);
    getMarkerText().resetToDefault();
    getSliceLabel().resetToDefault();
    getX1Axis().resetToDefault();
    getY1Axis().resetToDefault();
    getY2Axis().resetToDefault();
    pagingControl.setVisible(false);
    setDrillingEnabled(false);
    setMaxBarWidth(2000);
    setGraphType(17);
    setSwapAllowed(false);
    setSeriesTooltipLabelType(1);
    setGroupTooltipLabelType(1);
    setMarkerTooltipType(9);
    ((GraphTitle)   getTitle()).setText("");
    ((GraphSubtitle)getSubtitle()).setText("");
    ((GraphFootnote)getFootnote()).setText("");
    getO1Title().setText("");
    getX1Title().setText("");
    getY1Title().setText("");
    getY2Title().setText("");
    getZTitle().setText("");

    // version must be non-null. The older defaults run last so they override the values set above.
    if (version.equals("1.5.0.5"))
      resetDefaultsFrom_1_7_0_14_To_1_5_0_5();

    // Only the outermost reset re-enables m_invokeCWD and recalculates, so geometry is computed
    // once, after every default below is in place. While the flag is false, modelDataChanged and
    // modelDataAvailable skip their recalc, including any fired by setDataSource during the reset.
    if (InvokeCWDFlag == false)
    {
      m_invokeCWD = true;
      ((Perspective)m_pfj).calcWithoutDrawing();
      ((Perspective)m_pfj).needRecalc();
    }   
  }
  
  
  /**
   * Overrides values just set by the reset. For example, marker tooltip type goes from 9 to 1, max
   * bar width from 2000 to -1, and automatic frame sizing from true to false. The pie and plot
   * frames are converted to the lower-left origin the same way as in setFrameSize.
   */
  protected void resetDefaultsFrom_1_7_0_14_To_1_5_0_5()
  {
    ((Perspective)m_pfj).setLegendRect(new Rectangle(-14180,-13600,25072,2063));
    ((PerspectiveBase)m_pfj).setRect(((PerspectiveBase)m_pfj).getPieFrame(), new Rectangle(PieFrame.rect_X, PieFrame.rect_Y - PieFrame.rect_Height, PieFrame.rect_Width, PieFrame.rect_Height));
    ((PerspectiveBase)m_pfj).setRect(((PerspectiveBase)m_pfj).getFrame(), new Rectangle(PlotArea.rect_X, PlotArea.rect_Y - PlotArea.rect_Height, PlotArea.rect_Width, PlotArea.rect_Height));
    ((PerspectiveBase)m_pfj).setO1LabelAutoSkip(0);
    ((PerspectiveBase)m_pfj).setO2LabelAutoSkip(0);
    setMarkerTooltipType(1);
    setMaxBarWidth(-1);
    ((PerspectiveBase)m_pfj).setLegendMarkerSizeMax(1800);
    ((PerspectiveBase)m_pfj).setO1LabelAutoAngle(0);
    setFrameSizeAutomatic(false);
    getLegendArea().setRectDefault(false);
    ((PerspectiveBase)m_pfj).setCubeViewerY(53.0);  
    ((PerspectiveBase)m_pfj).setAxisTextAutofitMax(2000);  
    ((PerspectiveBase)m_pfj).setAxisTextAutofitMin(500);  
    ((PerspectiveBase)m_pfj).setTextAutofitMax(1600);  
    ((PerspectiveBase)m_pfj).setTextAutofitMin(50); 
    ((PerspectiveBase)m_pfj).setFontSizeVC(((PerspectiveBase)m_pfj).getX1Title(), 500);
    ((PerspectiveBase)m_pfj).setRect(((PerspectiveBase)m_pfj).getFootnote(), new Rectangle(860, -15426, 14709, 1574));
    ((PerspectiveBase)m_pfj).setLegendSeriesCount(0);
  }

  /**
   * Release any native resources associated with this component.  It is called
   * when the component is no longer being used.  It sets the callbacks, the
   * controller and the Perspective object to null.
   */
  public void cleanUp()
  {
    // Must be called at most once. A second call dereferences the nulled controller. Callbacks are
    // detached from Perspective before their fields are nulled. Perspective is removed from this
    // container before its own cleanUp, and super.cleanUp runs last.
    m_graphController.cleanUp();
    m_graphController    = null;

    destroyAllExceptionalRisers();

    ((Perspective)m_pfj).setToolTipCallBack(null);
    m_tooltipCallback = null;
    ((Perspective)m_pfj).setNumberFormatCallBack(null);
    m_numberFormatCallback = null;
    ((Perspective)m_pfj).setBadDogCallback(null);
    m_badDogCallback   = null;
    ((Perspective)m_pfj).setDataFromCallBack(null);
        
    remove(m_pfj);
    m_pfj.cleanUp();
    m_pfj = null;
    
    super.cleanUp();
  }

  /**
   * Registers a class to receive mouse motion events from the components and subcomponents which make up the
   * Uigraph.
   *
   * @param listener An instance of MouseMotionListener that will receive mouse motions events.
   */
  public synchronized void addMouseMotionListener(MouseMotionListener listener)
  {
    // Registered on both this component and the Perspective component, so events from either one
    // reach the listener. Each remove method undoes both registrations.
    super.addMouseMotionListener(listener);
    ((Component)m_pfj).addMouseMotionListener(listener);
  }

  /**
   * Unregisters a listener from the list of classes receiving mouse motion events from the components and
   * subcomponents which make up the Uigraph.
   *
   * @param listener An instance of MouseMotionListener registered previously with
   *                 <code>addMouseMotionListener()</code>.
   */
  public synchronized void removeMouseMotionListener(MouseMotionListener listener)
  {
    super.removeMouseMotionListener(listener);
    ((Component)m_pfj).removeMouseMotionListener(listener);
  }

  /**
   * Registers a class to receive mouse events from the components and subcomponents which make up the Uigraph.
   *
   * @param listener An instance of a MouseListener to receive mouse events.
   */
  public synchronized void addMouseListener(MouseListener listener)
  {
    super.addMouseListener(listener);
    ((Component)m_pfj).addMouseListener(listener);
  }

  /**
   * Unregisters a listener from the list of classes receiving mouse events from the components and subcomponents
   * which make up the Uigraph.
   *
   * @param listener An instance of a MouseListener to receive mouse events.
   */
  public synchronized void removeMouseListener(MouseListener listener)
  {
    super.removeMouseListener(listener);
    ((Component)m_pfj).removeMouseListener(listener);
  }

   /**
   * Registers a class to receive keyboard events from the components and subcomponents which make up the
   * Uigraph.
   *
   * @param listener An instance of a KeyListener to receive keyboard events.
   */
  public synchronized void addKeyListener(KeyListener listener) 
  {
    super.addKeyListener(listener);
    ((Component)m_pfj).addKeyListener(listener);
  }

  /**
   * Unregisters a listener from the list of classes receiving keyboard events from the components and
   * subcomponents which make up the Uigraph.
   *
   * @param listener An instance of a KeyListener previously registered with <code>addKeyListener</code>.
   */
  public synchronized void removeKeyListener(KeyListener listener) 
  {
    super.removeKeyListener(listener);
    ((Component)m_pfj).removeKeyListener(listener);
  }

  /**
   * Sends the graph to a stream in JPEG format.
   * Doesn't do data fetches.
   * @param outStream The stream to put the exported bits on.
   * @param quality The quality of the JPEG.
   */
  public void exportToJPEG(OutputStream outStream, int quality)
  {
    ((Perspective)m_pfj).sendJPEGToStream( outStream, quality );
  }
  
  /**
   * Sends the graph to a stream in gif format.  All data is fetched first, then
   * sendGIFToFile is called on the perspective object.
   * @param outStream The stream to put the exported bits on.
   */
  public void exportToGIF(OutputStream outStream)
  {
    // After a fetch, the data callback is marked dirty so the image uses the newly fetched data.
    if (fetchAllData())
    {
      this.setDirty(true);
    }
    
    // before export to gif, scale the font size
    if (m_gifFontScaled == -1)
    {
      // The current sizes are saved before scaling so resetFontSizes can restore them after the
      // image is written.
      saveFontSizes();  
      applyFontSizes(calcFontRatio());
    }

    ((Perspective)m_pfj).sendGIFToFile(outStream);

    // restore the font size
    if (m_gifFontScaled == -1)
      resetFontSizes();
  }
    
  /**
   * Sends the graph to a stream in gif format.  All data is fetched first, then
   * sendGIFToFileExc is called on the perspective object.
   * @param outStream The stream to put the exported bits on.
   */
  public void exportToGIFWithException(OutputStream outStream)
    throws IOException, Exception
  {
    // Same order as exportToGIF, but export failures propagate to the caller.
    if (fetchAllData())
    {
      this.setDirty(true);
    }
    
    // before export to gif, scale the font size
    if (m_gifFontScaled == -1)
    {
      saveFontSizes();  
      applyFontSizes(calcFontRatio());
    }

    ((Perspective)m_pfj).sendGIFToFileExc(outStream);

    // restore the font size
    if (m_gifFontScaled == -1)
      resetFontSizes();
  }

  /**
   *Fetches all data from the whole dataset.
   */
  protected boolean fetchAllData()
  {
    boolean isFetched = false;

    try
    {
      // Index 0 is the column range and index 1 the row range, both inclusive. For example, 3
      // columns and 5 rows give from {0,0} and to {2,4}. With no rows, to[1] is -1 and the row
      // loop does nothing.
      int from[] = new int[2];
      int to[]   = new int[2];
      from[0] = 0;
      to[0]   = getColumnCount() - 1;
      from[1] = 0;
      to[1]   = getRowCount() - 1;

      // Returns true only when a fetch was actually forced and succeeded. Data already fetched
      // returns false, so callers do not mark the graph dirty again.
      if (!getModel().getDataAccess().isFetched(from, to))
      {
        if (getModel().getDataAccess().forceFetch(from, to))
        {
          // Pending-data markers are cleared for each row, now that every row has been fetched.
          for (int i = from[1]; i <= to[1]; i++)
          {
            if (getWaitDataForRow(i) != null)
              setWaitDataForRow(i, null);
          }
          m_pfj.setLazyDataFetchMessage(null);
          isFetched = true;
        }
        else
        {
          getErrorHandler().log("could not fetch data", this.getClass().getName(), "fetchAllData");
        }
      }
    }
    catch( DataException e)
    {
      getErrorHandler().error(e, this.getClass().getName(), "fetchAllData");
    }
    return isFetched;
  }
  
  /**
   * Tells if the O1 dimension is supported in current graph's plot type
   * @return true if supported, false otherwise
   */
  public boolean isO1AxisSupported()
  {
    boolean isSupported = true;
    int gt = ((Perspective)m_pfj).getGraphType();
    // All three ranges are inclusive. Graph types 55..66, 85..87 and 89..94 report no O1 axis.
    // Every other value, including unknown ones, reports support.
    if (gt>=55 &&
        gt<=66)
    {
      isSupported = false;
    }
    else if (gt>=85 &&
             gt<=87)
    {
      isSupported = false;
    }
    else if (gt>=89 &&
             gt<=94)
    {
      isSupported = false;
    }
    return isSupported;
  }

  /**
   * Tells which, if any, ComponentHandle is currently associated with the
   * x, y point where the cursor is located at the time of the current event that represents a mouse cursor point.
   * Same as <code>getGraphComponentHandle(mouseState, false)</code>.
   *
   * @return A ComponentHandle reference to the graph object under the mouse.
   */
  public ComponentHandle getGraphComponentHandle(TDGMouseState mouseState)
  {
    return getGraphComponentHandle(mouseState, false);
  }

  /**
   * Tells which, if any, ComponentHandle is currently associated with the
   * x, y point where the cursor is located at the time of the current event that represents a mouse cursor point
   *
   * @param mouseState The most recent TDGMouseState for current mouse.
   *
   * @param noDead If true, the dead zone mouse location of <code>mouseState</code> is taken into account.
   *
   * @return A ComponentHandle reference to the graph object under the mouse.
   */
  public ComponentHandle getGraphComponentHandle(TDGMouseState mouseState, boolean noDead)
  {
    int l_Overlay  = mouseState.getElementObjectID(); 
    int l_XAxis    = mouseState.getElementSeriesID(); 
    int l_YAxis    = mouseState.getElementGroupID();  
    // The dead zone location is passed only when noDead is true. Otherwise 0 is passed.
    int l_DeadZone = 0;
    if(noDead)
     l_DeadZone = mouseState.getDeadZoneMouseLocation();
    return getGraphComponentHandle(l_Overlay, l_XAxis, l_YAxis, l_DeadZone);
  }

  
  /**
   * Returns the graph controller currently in use by the graph.
   *
   * @return A reference to the <code>GraphController</code> receiving notification events generated
   * when a subcomponent of the Graph or the Graph itself gets an input event.
   */
  public GraphController getGraphController()
  {
    return m_graphController;
  }

  /**
   * Registers the specified controller with the Graph, calls cleanUp on the
   * previous controller and fires a property change.
   *
   * @param controller The new <code>GraphController</code> to receive notification events generated when a
   * subcomponent of the Graph or the Graph itself gets an input event.
   */
  public void setGraphController(GraphController controller)
  {
    // The superclass is updated first. The previous controller is then cleaned up before the event
    // fires, so listeners receive an already cleaned-up old value. A null previous controller
    // skips the cleanUp.
    super.setController(controller);

    GraphController temp = m_graphController;

    if (temp != null)
      temp.cleanUp();

    m_graphController = controller;

    firePropertyChange(this, "GraphController", temp, m_graphController);
  }

  /**
   * Returns the graph format manager attached to the UIGraph.
   *
   * @return A reference to the Graph format manager for this UIGraph.
   */
  public GraphFormatManager getGraphFormatManager()
  {
    GraphFormatManager gfm = null;

    // Null when no model is set.
    if (m_graphModel != null)
    {
      gfm = m_graphModel.getGraphFormatManager();
    }

    return gfm;
  }

  /**
   * Registers the specified Graph format manager with the UIGraph.  This will override any UIGraph settings
   * so that the format from the manager can be shown.  To get rid of the UIGraph settings, register a null UIBundle
   * with the manager, or use an override Bundle.
   *
   * @param format The new Graph format manager to receive events for property settings.
   */
  public void setGraphFormatManager(GraphFormatManager format)
  {
    // Does nothing when there is no model. The tooltip callback is given the new format manager as
    // well, so tooltips follow the same formats.
    if (m_graphModel != null)
    {
      GraphFormatManager fm = m_graphModel.getGraphFormatManager();

      m_graphModel.setGraphFormatManager(format);

      firePropertyChange(this, "GraphFormatManager", fm, format);
      m_tooltipCallback.setGraphFormatManager(format);
    }
  }

  /**
   * Returns the graph style manager attached to the graph.
   *
   * @return A reference to the graph style manager for this graph.
   */
  public GraphStyleManager getGraphStyleManager()
  {
    GraphStyleManager gsm = null;

    // Null when no model is set.
    if (m_graphModel != null)
    {
      gsm = m_graphModel.getGraphStyleManager();
    }

    return gsm;
  }

  /**
   * Registers the specified graph style manager with the UIGraph.  This will override any UIGraph settings
   * so that the style from the manager can be shown.  To get rid of the UIGraph settings, register a null UIBundle
   * with the manager, or use an override Bundle.
   *
   * @param style The new graph style manager to receive events for style settings.
   */
  public void setGraphStyleManager(GraphStyleManager style)
  {
    // Does nothing when there is no model.
    if (m_graphModel != null)
    {
      GraphStyleManager sm = m_graphModel.getGraphStyleManager();

      m_graphModel.setGraphStyleManager(style);

      firePropertyChange(this, "GraphStyleManager", sm, style);
    }
  }


  /**
   * Returns the graph model currently in use by the graph.
   *
   * @return A reference to the <code>GraphModel</code> receiving notification events generated
   * when a subcomponent of the Graph or the Graph itself gets an input event.
   */
  public GraphModel getGraphModel()
  {
    return m_graphModel;
  }

  /**
   * Registers the specified model with the Graph and its data callback and
   * fires a property change.
   *
   * @param model The new <code>GraphModel</code> to receive notification events generated when a
   * subcomponent of the Graph or the Graph itself gets an input event.
   */
  public void setGraphModel(GraphModel model)
  {
    // m_dataCallback must already exist, because it is pointed at the new model before listeners
    // are notified.
    super.setModel(model);          // make sure Dataview knows
    GraphModel temp = m_graphModel;
    m_graphModel = model;
    m_dataCallback.setGraphModel(m_graphModel);
    firePropertyChange(this, "GraphModel", temp, m_graphModel);
  }

  /**
   * Returns the Perspective instance drawing into the UIGraph
   *
   * @return A reference to the PFJ instance being the connector to the drawn graph.
   */
  public PFJ getPFJ()
  {
    return m_pfj;
  }
  
  /**
   * Returns the selected element of this component. The controller's selected
   * object is returned if there is one; otherwise the handle of the element
   * selected in Perspective, or null if nothing is selected.
   *
   * @return The current selected element. Otherwise, null.
   */

  public ComponentHandle getSelectedObject()
  {
    // A selection held by the controller takes precedence over Perspective's own selection.
    if (getGraphController().getSelectedObject() != null)
      return getGraphController().getSelectedObject();

    IdentObj cmpID = ((Perspective)m_pfj).getSelectionID();
    if ( cmpID == null )
      return null;

    // The exceptional offset is stripped so that an exceptional riser maps back to its ordinary
    // component type.
    int componentType = ObjClassID.stripExceptionalOffset(cmpID.getObjectID() );
    
    return getGraphComponentHandle(  componentType,
                                    cmpID.getSeriesID(),
                                    cmpID.getGroupID() );
  }



  /**
   * Only the data callback's flag changes here. Nothing is recalculated or repainted by this call.
   */
  public void setDirty(boolean val)
  {
    m_dataCallback.setDirty(val);
  }

  /**
   * The Graph UIBean recalcs when data changes.
   * @param event The event which indicates that data has changed.
   */
  public void modelDataChanged(DataChangedEvent event)
  {
    super.modelDataChanged(event);
    m_tooltipCallback.getDataAccess(); // called for its side effect on the tooltip callback
    setDirty(true);
    // Skipped while a reset is in progress, which then recalculates once at its end.
    if (m_invokeCWD)
    {
      ((Perspective)m_pfj).calcWithoutDrawing();
      ((Perspective)m_pfj).needRecalc();
    }
  }

  /**
   * The Graph prevents repaints while data is unavailable.
   * @param event The event which indicates that data is available or unavailable.
   */
  public void modelDataAvailable(DataAvailableEvent event)
  {
    // Type 1 only stops repaints. It skips the superclass handling, the dirty flag and the recalc
    // until another type of event arrives.
    if (event.getType() == 1)
    {
      m_stopRepaints = true;
    }
    else
    {
      m_stopRepaints = false;
      super.modelDataAvailable(event);
      m_tooltipCallback.getDataAccess(); // called for its side effect on the tooltip callback
      setDirty(true);
      if (m_invokeCWD)
      {
        ((Perspective)m_pfj).calcWithoutDrawing();
        ((Perspective)m_pfj).needRecalc();
      }
    }
  }

  /**
   * Resets itself so that all wait data and old data is cleared, and the
   * view container knows it needs to fetch new data.
   */
  protected void refreshData()
  {
    // Wait data, the lazy-fetch message and the callback's dirty flag are all cleared before
    // repainting, so the repaint fetches new data.
    clearWaitDataForAllRows();
    m_pfj.setLazyDataFetchMessage(null);
    m_dataCallback.setDirty(true);
    // Mark the components dirty so the component is redrawn.
    invalidate();
    repaint();
  }

  /**
   * Sets the data source for this object.
   * @param dataSource The data source for this object.
   */
  public void setDataSource(DataSource dataSource)
  {
    super.setDataSource(dataSource);
    m_tooltipCallback.getDataAccess(); // called for its side effect on the tooltip callback
  }
    
  /**
   * Selects an object in the UIGraph.  If null is sent as the argument, the
   * current selection is cleared.
   * @param obj The object that is to be selected.
   * @return True if the object is selected afterwards, false otherwise.
   */
  public boolean selectObject(ComponentHandle obj)
  {

    // case 1: obj is null - deselect the selected object
    // case 2: obj is a page item handle - the controller holds the selection
    // case 3: obj is a graph object - select it through its component

    if (obj instanceof PageItemComponentHandle)
    {
      // Page items are not selected in Perspective. The controller alone holds them.
      getGraphController().setSelectedObject(obj);
      return true;
    }

    // The controller's selection is cleared first, so the getSelectedObject check at the end reads
    // the selection made in Perspective rather than a stale controller value.
    getGraphController().setSelectedObject(null);
    
    if (obj == null)
    {
      ((Perspective)this.getPFJ()).setSelection(null);
      return true;
    }

    // Handles that are neither series, group nor data handles select series 0 and group 0.
    int l_Series = 0;
    int l_Group = 0;

    if (obj instanceof SeriesComponentHandle)
    {
      l_Series = ((SeriesComponentHandle)obj).getSeries();
    }

    else if (obj instanceof GroupComponentHandle)
    {
      l_Group = ((GroupComponentHandle)obj).getGroup();
    }

    else if (obj instanceof DataComponentHandle)
    {
      l_Series = ((DataComponentHandle)obj).getSeries();
      l_Group  = ((DataComponentHandle)obj).getGroup();
    }

    // select the series/group on the handle's component
    ((BaseGraphComponent)obj.getComponent()).selectObject(l_Series, l_Group);

    // True only when the handle now reported as selected has the same ID as the one requested.
    ComponentHandle selected = getSelectedObject();
    if (selected != null && obj.getID() == selected.getID())
      return true;
    else
      return false;
  }

  public void setEnabled(boolean enable)
  {
     super.setEnabled(enable);
     // Enabling restores mouse actions to 1 only if they were 0, keeping any other nonzero
     // setting. Disabling always sets 0.
     if(enable)
     {
       if(getMouseActions() == 0)
         setMouseActions(1);
     }
     else
       setMouseActions(0);
  }

  /**
   * Returns the <code>GraphTypeConverter</code> response object that is set for this Graph
   *
   * @return A <code>GraphTypeConverter</code> instance.
   */
  public GraphTypeConverter getGraphTypeConverter()
  {
    return m_converter;
  }

  /**
   * Registers the <code>GraphTypeConverter</code> instance responsible for converting
   * the UIGraph layout.
   *
   * @param converter The <code>GraphTypeConverter</code> that converts UIGraph types and layouts.
   */
  public void setGraphTypeConverter(GraphTypeConverter converter)
  {
    m_converter = converter;
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    //
    // First set the locale on the enums for the labels and titles of objects
    //
    getMarkerText();
    getSliceLabel();

    //
    // Create an array of all the View Formats so that we can set the locale on them
    //
    ViewFormat viewFormat[] = new ViewFormat[9];
    viewFormat[0] = getX1Axis().getViewFormat(); // + 0
    viewFormat[1] = getY1Axis().getViewFormat(); // + 1
    viewFormat[2] = getY2Axis().getViewFormat(); // + 2
    viewFormat[3] = getSliceLabel().getViewFormat();

    for (int i = 0; i <= 4; i++)
    {
        // This loop fills slots 4 through 8 with marker text formats 0 to 4. For example, i = 4
        // writes index 4 + 4 = 8, the last slot of the nine-element array. The loop bound and the
        // array size must change together, or this throws ArrayIndexOutOfBoundsException.
        viewFormat[i + 4] = getMarkerText().getViewFormat(i); // + 4
    }

    //
    // Set the locale on each to make sure they are consistent
    //
    for (int i = 0; i < viewFormat.length; i++)
    {
      // Entries whose getter returned null are skipped, so the locale is set only on formats that
      // exist.
      if (viewFormat[i] != null)
        viewFormat[i].setLocale(locale);
    }

    //
    // Update the resource bundles
    //
    updateResourceBundle();
    // Each title refreshes its own resource bundle after the locale change; the
    // updateResourceBundle() call above covers only this object.
    getY1Title().updateResourceBundle();
    getY2Title().updateResourceBundle();
    getZTitle().updateResourceBundle();
    getX1Title().updateResourceBundle();
    getO1Title().updateResourceBundle();
    ((GraphBaseTitle)getTitle()).updateResourceBundle();
    ((GraphBaseTitle)getSubtitle()).updateResourceBundle();
    ((GraphBaseTitle)getFootnote()).updateResourceBundle();
    m_tooltipCallback.updateResourceBundle();

    //
    // update the perspective
    //
    ((tdg.Perspective)m_pfj).setLocale(locale);
  }

  /**
   * Get the number of series one group.
   *
   * @param group The group index.
   */
  public int getGroupSize(int group)
  {
    return ((Perspective)m_pfj).getNumColumnsInGroup(group);
  }

  /**
   * Get the minimum number of groups needed by a specified graph type to display meaningfully.
   * Graph types 31 to 40 always need two groups.
   *
   * @param type The graph type.
   */
  public int getMinimumGroups(int type) {
    if (type >= 31 && type <= 40) {
      return 2;
    } else {
      return ((Perspective)m_pfj).getMinNumGroups(type);
    }
  }

  /**
   * Get the minimum number of series needed by a specified graph type to display meaningfully.
   *
   * @param type The graph type.
   */
  public int getMinimumSeries(int type) {
    return ((Perspective)m_pfj).getMinNumSeries(type);
  }

  /**
   * Create an exceptional riser for a group and series, if the graph allows exceptional risers.
   *
   * @param group The group index.
   * @param series The series index.
   * @return The new riser, or null if exceptional risers are not allowed.
   */
  public ExceptionalRiser createExceptionalRiser(int group, int series) {
    // When the perspective disallows exceptional risers, nothing is created or recorded in vector.
    if (((Perspective)m_pfj).isExceptionalAllowed()) {
      ExceptionalRiser exceptionalRiser = new ExceptionalRiser(this, group, series);
      // Every riser handed out is kept here so that destroyAllExceptionalRisers can drop them all
      // at once.
      vector.addElement(exceptionalRiser);
      return exceptionalRiser;
    } else {
      return null;
    }
  }
  /**
   * Destroy all exceptional risers on a graph.
   */
  public void destroyAllExceptionalRisers() {
    // The local list and the perspective are both reset here, so neither keeps risers the other
    // has dropped.
    vector.removeAllElements();
    ((Perspective)m_pfj).setNoExceptionalRiser();
  }

  /////////////////////////////////////////////////////////////////////////////////////////////////
  // Methods to get and set properties of the graph.
  /////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Gets the data directory type used.
   * @return int The data director type that is used.
   */
  public int getDataDirectorType()
  {
    return m_dataDirectorType;
  }

  /**
   * Sets the data directory type that is used by the graph.
   * @param type int  The type to use, 0 or 1.
   */
  public void setDataDirectorType(int type)
  {
    // Only 0 and 1 are accepted. Anything else is logged, and the current type is kept.
    if (type < 0 || type > 1)
    {
      getErrorHandler().log("invalid data directory type", this.getClass().getName(), "setDataDirectorType(int type)");
      return;
    }

    m_dataDirectorType = type;
  }

  /**
   * Gets whether or not data rows are shown as series.
   * @return boolean
   */
  public boolean isDataRowShownAsASeries()
  {
    return ((Perspective)m_pfj).getSeriesAreRows();
  }

  /**
   * Sets whether or not data rows are shown as series.
   * @param rowSeries If true, series are displayed as rows.
   */
  public void setDataRowShownAsASeries(boolean rowSeries)
  {
    ((Perspective)m_pfj).setSeriesAreRows(rowSeries);
    // Both callbacks get the same orientation as the perspective, so they stay consistent with it.
    m_tooltipCallback.setDataRowShownAsASeries(rowSeries);
    m_dataCallback.setDataRowShownAsASeries(rowSeries);
  }

  /**
   * Gets the depth angle.  Depth is displayed only in three-dimensional graphs.
   * Valid values range from 0 to 180.
   * @return int
   */
  public int getDepthAngle()
  {
    return ((PerspectiveBase)m_pfj).getDepthAngle();
  }

  /**
   * Sets the depth angle for a three-dimensional graph.
   * Valid values range from 0 to 180.
   * @param angle int
   */
  public void setDepthAngle(int angle)
  {
    // An angle outside 0 to 180 is logged, and the perspective keeps its previous angle.
    if (angle < 0 || angle > 180)
    {
      getErrorHandler().log("invalid angle", this.getClass().getName(), "setDepthAngle(int angle)");
      return;
    }

    ((PerspectiveBase)m_pfj).setDepthAngle(angle);
  }

  /**
   * Gets the depth radius.  Depth is displayed only in three-dimensional graphs.
   * Valid values range from 0 to 100.
   * @return int
   */
  public int getDepthRadius()
  {
    return ((PerspectiveBase)m_pfj).getDepthRadius();
  }

  /**
   * Sets the depth radius for a three-dimensional graph.
   * Valid values range from 0 to 100.
   * @param depth int  The new depth radius.
   */
  public void setDepthRadius(int depth)
  {
    // A depth outside 0 to 100 is logged, and the previous radius is kept.
    if (depth < 0 || depth > 100)
    {
      getErrorHandler().log("invalid depth", this.getClass().getName(), "setDepthRadius(int depth)");
      return;
    }

    ((PerspectiveBase)m_pfj).setDepthRadius(depth);
  }

  /**
   * Gets the maximum number of groups that can be displayed.
   * @return int  The number of viewable groups.
   */
  public int getDisplayGroups()
  {
    return ((PerspectiveBase)m_pfj).getViewableGroups();
  }

  /**
   * Sets the maximum number of groups that can be displayed at one time.  Values above the
   * display groups limit are reduced to the limit; negative values are rejected.
   *
   * @param groups int Maximum number of groups.
   */
  public void setDisplayGroups(int groups)
  {
    // Values above the limit are clamped. For example, with a limit of 50 a request of 80 sets 50.
    // The limit only ever holds positive values, so a clamped value is never negative.
    if (groups > m_DisplayGroupsLimit) 
      groups = m_DisplayGroupsLimit;
    else if (groups < 0)
    {
      getErrorHandler().log("invalid maximum number of Groups", this.getClass().getName(), "setDisplayGroups (int maxGroup)");
      return;
    }

    ((PerspectiveBase)m_pfj).setViewableGroups(groups);
    ((PerspectiveBase)m_pfj).setViewableGroupsStock(groups);

    // The normal and stock viewable counts above always receive the same value.
    if (m_invokeCWD) ((Perspective)m_pfj).calcWithoutDrawing();
  }

  /**
   * Gets the maximum groups that can be displayed.
   * @return int  The default is 50.
   */
  public int getDisplayGroupsLimit()
  {
    return m_DisplayGroupsLimit;
  }

  /**
   * Sets the display group limit.
   * @param maxDisplayGroups
   */
  public void setDisplayGroupsLimit(int maxDisplayGroups)
  {
    // Only positive limits are stored. Zero leaves the limit unchanged and is not logged; a
    // negative value is logged and also leaves it unchanged.
    if (maxDisplayGroups > 0)
    {
      m_DisplayGroupsLimit = maxDisplayGroups;
    }
    else if (maxDisplayGroups < 0) getErrorHandler().log("invalid display groups limit", this.getClass().getName(), "setDisplayGroupsLimit (int maxDisplayGroups)");
  }

  public boolean isHorizontal()
  {
    return ((Perspective)m_pfj).isChartOrientHorz();
  }

  /**
   * Gets the maximum number of series that can be displayed.
   * @return int  The number of viewable series.
   */
  public int getDisplaySeries()
  {
    return ((PerspectiveBase)m_pfj).getViewableSeries();
  }

  /**
   * Sets the maximum number of series that can be displayed at one time.  Values above the
   * display series limit are reduced to the limit; negative values are rejected.
   *
   * @param series int Maximum number of series.
   */
  public void setDisplaySeries(int series)
  {
    // Values above the limit are clamped. For example, with a limit of 50 a request of 80 sets 50.
    // The limit is always positive, so a clamped value is never negative.
    if (series > m_DisplaySeriesLimit)
      series = m_DisplaySeriesLimit;
    else if (series < 0)
    {
      getErrorHandler().log("invalid maximum number of Series", this.getClass().getName(), "setDisplaySeries (int maxSeries)");
      return;
    }

    ((PerspectiveBase)m_pfj).setViewableSeries(series);
    ((PerspectiveBase)m_pfj).setViewableSeriesStock(series);

    if (m_invokeCWD) ((Perspective)m_pfj).calcWithoutDrawing();
  }

  /**
   * Gets the maximum series that can be displayed.
   * @return int  The default is 50.
   */
  public int getDisplaySeriesLimit()
  {
    return m_DisplaySeriesLimit;
  }

  /**
   * Sets the display series limit.
   * @param maxDisplaySeries
   */
  public void setDisplaySeriesLimit(int maxDisplaySeries)
  {
    // Only positive limits are stored. Zero is ignored without logging, and a negative value is
    // logged and ignored.
    if (maxDisplaySeries > 0)
    {
      m_DisplaySeriesLimit = maxDisplaySeries;
    }
    else if (maxDisplaySeries < 0) getErrorHandler().log("invalid display series limit", this.getClass().getName(), "setDisplaySeriesLimit (int maxDisplaySeries)");
  }

  /**
   * Gets whether or not the size of the frame is automatically determined.
   * @return boolean
   */
  public boolean isFrameSizeAutomatic()
  {
    return m_isAuto;
  }

  /**
   * Specifies whether or not the frame size is definable.
   * @param isAuto boolean The frame size is not adjusted by the Graph engine if the value is false.
   */
  public void setFrameSizeAutomatic(boolean isAuto)
  {
    m_isAuto = isAuto;
  }

  /**
   * Gets the presentation style of the graph.  The graph types are numeric.
   * @return int
   */
  public int getGraphType()
  {
    return ((Perspective)m_pfj).getGraphType();
  }

  /**
   * Sets the presentation style of the graph.
   * @param type int  The graph type, from 0 to 94.
   */
  public void setGraphType(int type)
  {
    //
    // Graph types 12 to 14 use color mode 0, all other types color mode 1.
    //
    int nColorMode = 1;
    // For example, type 13 gives color mode 0 and type 15 gives 1.
    if (type >= 12 && type <= 14)
      nColorMode = 0;

    // setColorMode is called only when the mode actually differs from the current one.
    if (((PerspectiveBase)m_pfj).getColorMode() != nColorMode)
      ((PerspectiveBase)m_pfj).setColorMode(nColorMode);

    // An out-of-range type is logged, and the perspective keeps its previous graph type.
    if (type < 0 || type > 94)
    {
      getErrorHandler().log("invalid graph type", this.getClass().getName(), "setGraphType(int type)");
      return;
    }

    // The legend is told about the change before the perspective is updated, because
    // getGraphType() here must still return the old type for the first argument.
    getLegendArea().graphTypeChanged(((Perspective)m_pfj).getGraphType(), type);
    ((Perspective)m_pfj).setGraphType(type);

    // With m_invokeCWD set, the layout is recalculated at once, and the data callback is marked
    // dirty so it picks up the new type.
    if (m_invokeCWD)
    {
      ((Perspective)m_pfj).calcWithoutDrawing();
      m_dataCallback.setDirty(true);
    }
    //
    // Update tooltip glue so it can handle any specific type requirements
    //
    m_tooltipCallback.setGraphType(type);

    //
    // For these types, use the marker shape to format the legend.
    //
    if (
        (type >= 41 && type <= 47) ||
        (type >= 61 && type <= 64) ||
        (type >= 89 && type <= 92) ||
        (type >= 67 && type <= 69) ||
        (type >= 65 && type <= 66)
       )
      setMarkerShapeInLegend(true);
    else if (m_converter == null || m_converter.isCombinationType() == false)
      setMarkerShapeInLegend(false);

    // By this point the legend marker setting is final. For types outside the listed ranges it is
    // cleared only when there is no converter or the converter reports a non-combination type;
    // otherwise the previous setting is kept.
    m_dataCallback.setGraphType(type);
    //
    // Only set the frame size if automatic is true
    //
    if (isFrameSizeAutomatic()) setFrameSize(type);
  }

  /**
   * Determine whether the label of the group tooltip is the group name, an individual data value, or both.
   * @return int Values include GROUPNAMEVALUE, GROUPNAME, and GROUPVALUE.
   */
  public int getGroupTooltipLabelType()
  {
    return m_tooltipCallback.getGroupTooltipLabelType();
  }

  /**
   * Specifies the data to display in the tool tip label for a group
   * @param type int Values include GROUPNAMEVALUE, GROUPNAME, and GROUPVALUE.
   */
  public void setGroupTooltipLabelType(int type)
  {
    // Only 0, 1 and 2 are accepted; other values are logged and ignored.
    if (type < 0 || type > 2)
    {
      getErrorHandler().log("invalid tool tip type", this.getClass().getName(), "setGroupTooltipLabelType(int type)");
      return;
    }
    m_tooltipCallback.setGroupTooltipLabelType(type);
  }

  /**
   * Gets the image size.
   * @return Dimension
   */
  public Dimension getImageSize()
  {
    // m_pfj is read as a Component here, so it must be one, or the cast throws ClassCastException.
    return ((Component)m_pfj).getSize();
  }

  /**
   * Sets the Image size.
   * @param dimension java.awt.Dimension  The new image size.
   */
  public void setImageSize(Dimension dimension)
  {
      ((Perspective)m_pfj).setSize(dimension);
  }

  public Dimension getDefaultImageSize()
  {
    return new Dimension(imageWidth, imageHeight);
  }

  public void setDefaultImageSize(Dimension dimension)
  {
    // A null dimension throws NullPointerException here, before either field is changed.
    imageWidth = dimension.width;
    imageHeight = dimension.height;
  }

  /**
   * Gets whether lines are drawn between markers.
   * @return boolean true Lines are drawn between markers.
   */
  public boolean isLineDataLineDisplayed()
  {
    return ((PerspectiveBase)m_pfj).getConnectLineMarkers();
  }

  /**
   * Sets whether lines are drawn between markers.
   * @param displayed boolean
   */
  public void setLineDataLineDisplayed(boolean displayed)
  {
    ((PerspectiveBase)m_pfj).setConnectLineMarkers(displayed);
  }


  /**
   * Gets whether markers are displayed.
   * @return boolean
   */
  public boolean isMarkerDisplayed()
  {
    return ((PerspectiveBase)m_pfj).getMarkerDisplay();
  }

  /**
   * Determines whether or not markers are drawn.
   * @param displayed boolean
   */
  public void setMarkerDisplayed(boolean displayed)
  {
    ((PerspectiveBase)m_pfj).setMarkerDisplay(displayed);
  }

  /**
   * Determines whether marker shapes are used in the legend.
   * If true, the series color and label is displayed with a marker shape corresponding to the shape used within the graph for a series.
   * If false, the series color and label is displayed with a color square.
   * @return boolean
   */
  public boolean isMarkerShapeInLegend()
  {
    return ((PerspectiveBase)m_pfj).getUseSeriesShapes();
  }

  /**
   * Determines if the marker shapes are used in the legend.
   * If true, the series color and label is displayed with a marker shape corresponding to the shape used
   * within the graph for a series.  If false, the series color and label is displayed with a
   * color square.
   * @param shapeInLegend boolean
   */
  public void setMarkerShapeInLegend(boolean shapeInLegend)
  {
    ((PerspectiveBase)m_pfj).setUseSeriesShapes(shapeInLegend);
  }

  /**
   * Determines how the tool tip for a marker displays the data.
   * @return int  Values range from 0 to 15.
   */
  public int getMarkerTooltipType()
  {
    return m_tooltipCallback.getMarkerTooltipType();
  }

  /**
   * Determines how the tool tip for a marker displays the data.
   * @param type int Values range from 0 to 15.
   */
  public void setMarkerTooltipType(int type)
  {
    // The upper bound is exclusive: 15 is the largest accepted value and 16 is rejected.
    if (type < 0 || type >= 16)
    {
      getErrorHandler().log("invalid marker tooltip type", this.getClass().getName(), "setMarkerTooltipType(int type)");
      return;
    }
    m_tooltipCallback.setMarkerTooltipType(type);
  }

  /**
   * Returns an integer index denoting whether selection, movement, both, or none is enabled. Selection is always enabled if movement is enabled.
   * A selection is necessary to move something.
   * @return int Values are "selection", "movement", "selection and movement", and "none".
   */
  public int getMouseActions()
  {
    return ((PerspectiveBase)m_pfj).getSelectionEnable();
  }

  /**
   * Sets the designated mouse input actions.
   * @param actions int Valid values are 0, 1 and 5.
   */
  public void setMouseActions(int actions)
  {
    // Only 0, 1 and 5 are passed through. Every other value, including 2 to 4, is logged and
    // ignored.
    switch(actions)
    {
      case 0:
      case 1:
      case 5:
        ((PerspectiveBase)m_pfj).setSelectionEnable(actions);
        break;
      default:
        getErrorHandler().log("invalid mouse actions", this.getClass().getName(), "setMouseActions(int actions)");
        break;
    }
  }
  /**
   * Returns a Boolean flag to denote whether moving is enabled.
   * @return boolean
   */
  public boolean isMouseMovingEnabled()
  {
    return ((PerspectiveBase)m_pfj).getSelectionEnableMove();
  }

  /**
   * Sets flag whether moving is allowed.
   * @param enabled
   */
  public void setMouseMovingEnabled(boolean enabled)
  {
    //if true allow movement operations.  If false disallow them.
    ((PerspectiveBase)m_pfj).setSelectionEnableMove(enabled);
  }

  /**
   * Gets whether the font size is in absolute points, or relative to the graph presentation.
   * A point is 1/72 of an inch.  The default is absolute.
   * @return boolean
   */
  public boolean isFontSizeAbsolute()
  {
    return m_fontSizeAbsolute;
  }

  /**
   * Sets the absolute property of all the different graph fonts for the perspective and styles.
   * @param absolute boolean  If true, then the font size is absolute.
   */
  public void setFontSizeAbsolute(boolean absolute) {
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getDataText(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getTitle(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getSubtitle(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getFootnote(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getLegendText(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getY1Label(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getO1Label(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getY2Label(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getX1Label(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getPieLabel(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getPieSliceLabel(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getPieRingLabel(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getO1Title(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getX1Title(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getY1Title(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getY2Title(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getO2Title(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getO2Label(),absolute);

    // The field is updated after every text object has been set, so isFontSizeAbsolute reports the
    // value last applied to all of them.
    m_fontSizeAbsolute = absolute;
  }

  /**
   * Gets the depth of pie graph.  The depth indicates the height, above the base, of a pie.
   * Valid values range from 0 to 100.
   * @return int
   */
  public int getPieDepth()
  {
    return ((PerspectiveBase)m_pfj).getPieDepth();
  }

  /**
   * Sets the depth of the pie in a three-dimensional pie graph.
   * @param depth int  The pie depth.
   */
  public void setPieDepth(int depth)
  {
    // A depth outside 0 to 100 is logged, and the previous pie depth is kept.
    if (depth < 0 || depth > 100)
    {
      getErrorHandler().log("invalid depth", this.getClass().getName(), "setPieDepth(int depth)");
      return;
    }
    ((PerspectiveBase)m_pfj).setPieDepth(depth);
  }

  /**
   * Gets the rotation of the pie.  Rotation occurs about the center of the pie.
   * Valid values range from 0 to 359.
   * @return int  Rotation angle in degrees.
   */
  public int getPieRotation()
  {
    return ((PerspectiveBase)m_pfj).getPieRotate();
  }

  /**
   * Sets the rotate angle of the pie in a three-dimensional pie graph.
   * @param degrees int  The rotation angle in degrees.
   */
  public void setPieRotation(int degrees)
  {
    // The upper bound is 359, so 360 is rejected; 0 gives the same rotation.
    if (degrees < 0 || degrees > 359)
    {
      getErrorHandler().log("invalid degrees", this.getClass().getName(), "setPieRotation(int degrees)");
      return;
    }

    ((PerspectiveBase)m_pfj).setPieRotate(degrees);
  }

  /**
   * Gets the three-dimensional tilt of a pie graph.
   * Valid values range from 0 to 100.
   * @return int
   */
  public int getPieTilt()
  {
    return ((PerspectiveBase)m_pfj).getPieTilt();
  }

  /**
   * Sets the tilt of the pie in a three-dimensional pie graph.
   * @param tilt int  The tilt to be set.
   */
  public void setPieTilt(int tilt)
  {
    // A tilt outside 0 to 100 is logged, and the previous tilt is kept.
    if (tilt < 0 || tilt > 100)
    {
      getErrorHandler().log("invalid pie tilt", this.getClass().getName(), "setPieTilt(int tilt)");
      return;
    }

    ((PerspectiveBase)m_pfj).setPieTilt(tilt);
  }

  /**
   * Gets the height of the presentation.
   * @return int
   */
  public int getPresentationHeight()
  {
    // Both presentation getters read the bounds of m_pfj as a Component, so the cast must hold.
    return ((Component)m_pfj).getBounds().height;
  }

  /**
   * Gets the width of the presentation.
   * @return int
   */
  public int getPresentationWidth()
  {
    return ((Component)m_pfj).getBounds().width;
  }

  /**
   * Gets whether data lines are drawn for scatter data.
   * @return boolean  True if the lines are drawn.
   */
  public boolean isScatterDataLineDisplayed()
  {
    return ((PerspectiveBase)m_pfj).getConnectScatterMarkers();
  }

  /**
   * Sets whether data lines are to be drawn for scatter data.
   * @param displayed boolean  True if the data lines are to be drawn.
   */
  public void setScatterDataLineDisplayed(boolean displayed)
  {
    ((PerspectiveBase)m_pfj).setConnectScatterMarkers(displayed);
  }

  /**
   * Returns the number of objects that can be associated with a single series.
   * @return int
   */
  public int getSeriesObjectCount()
  {
    return ((PerspectiveBase)m_pfj).getSeriesLooping();
  }

  /**
   * Sets the number of objects that can be associated with a series.  For
   * instance, if the count is set to three, then the first three objects would be red, yellow, and black, and then it would loop back again.
   * Valid values range from 1 to 128.
   *
   * @param count int
   */
  public void setSeriesObjectCount(int count)
  {
    // A count of 0 or above 128 is logged, and the previous looping count is kept.
    if (count < 1 || count > 128)
    {
      getErrorHandler().log("invalid series object count", this.getClass().getName(), "setSeriesObjectCount(int count)");
      return;
    }

    ((PerspectiveBase)m_pfj).setSeriesLooping(count);
  }

  /**
   * Gets data to display in the tooltip label for a series.
   * @return int  Values include SERIESNAMEVALUE, SERIESNAME, and SERIESVALUE.
   */
  public int getSeriesTooltipLabelType()
  {
    return m_tooltipCallback.getSeriesTooltipLabelType();
  }

  /**
   * Sets the content to display in the tooltip label of a series.
   * @param type int  Values for the tooltip type include SERIESNAMEVALUE, SERIESNAME, and SERIESVALUE.
   */
  public void setSeriesTooltipLabelType(int type)
  {
    // Only 0, 1 and 2 are accepted; other values are logged and ignored.
    if (type < 0 || type > 2)
    {
      getErrorHandler().log("invalid tooltip label type", this.getClass().getName(), "setSeriesTooltipLabelType(int type)");
      return;
    }
    m_tooltipCallback.setSeriesTooltipLabelType(type);
  }

  /**
   * Gets the policy for displaying scrollbars for groups.
   * @return int  Values include SCROLLAUTOMATIC, SCROLLNONE, and SCROLLVISIBLE.
   */
  public int getScrollbarPresenceGroups()
  {
    return ((PerspectiveBase)m_pfj).getDataScrollerPresenceGroups();
  }

  /**
   * Sets the policy for displaying scrollbars.
   * @param scroll int Values for setting the scroll policy are 0, 1 and 2.
   */
  public void setScrollbarPresenceGroups(int scroll)
  {
    // Only 0, 1 and 2 reach the perspective; other values are logged and ignored.
    switch(scroll)
    {
      case 0:
      case 1:
      case 2:
        ((PerspectiveBase)m_pfj).setDataScrollerPresenceGroups(scroll);
        break;
      default:
        getErrorHandler().log("invalid scroll type", this.getClass().getName(), "setScrollbarPresenceGroups(int scroll)");
        break;
    }
  }

  /**
   * Gets the policy for displaying scrollbars for series.
   * @return int The policy for displaying scrollbars.  Values include SCROLLAUTOMATIC, SCROLLNONE, and
   * SCROLLVISIBLE.
   */
  public int getScrollbarPresenceSeries()
  {
    return ((PerspectiveBase)m_pfj).getDataScrollerPresenceSeries();
  }

  /**
   * Sets the policy for displaying scrollbars.
   * @param scroll int Values for setting the scroll policy are 0, 1 and 2.
   */
  public void setScrollbarPresenceSeries(int scroll)
  {
    // Only 0, 1 and 2 reach the perspective; other values are logged and ignored.
    switch(scroll)
    {
      case 0:
      case 1:
      case 2:
        ((PerspectiveBase)m_pfj).setDataScrollerPresenceSeries(scroll);
        break;
      default:
        getErrorHandler().log("invalid scroll type", this.getClass().getName(), "setScrollbarPresenceSeries(int scroll)");
        break;
    }
  }

  /**
   * Gets the first group to be displayed when viewing a graph.
   * @return int
   */
  public int getStartGroup()
  {
    return ((PerspectiveBase)m_pfj).getScrollOffsetGroup();
  }

  /**
   * Sets the first group to be displayed when viewing a graph.
   * @param group int The first group to be displayed.
   */
  public void setStartGroup(int group)
  {
    // A group outside 0 to 10000 is logged, and the scroll offset is left as it was.
    if (group < 0 || group > 10000)
    {
      getErrorHandler().log("invalid group number", this.getClass().getName(), "setStartGroup(int group)");
      return;
    }

    ((PerspectiveBase)m_pfj).setScrollOffsetGroup(group);
  }

  /**
   * Gets the first column to be displayed when viewing a graph.
   * @return int
   */
  public int getStartColumn()
  {
    // Which offset counts as a column depends on orientation. When rows are shown as series,
    // columns are groups, so the group offset is returned; otherwise columns are series.
    return ((isDataRowShownAsASeries() ? ((PerspectiveBase)m_pfj).getScrollOffsetGroup() :
                                         ((PerspectiveBase)m_pfj).getScrollOffsetSeries()));
  }

  /**
   * Sets the first column to be displayed when viewing a graph.
   * @param column int The first column to be displayed.
   */
  public void setStartColumn(int column)
  {
    // The 0 to 10000 range is the same one used for start group, series and row.
    if (column < 0 || column > 10000)
    {
      getErrorHandler().log("invalid column", this.getClass().getName(), "setStartColumn(int column)");
      return;
    }

    // This mirrors getStartColumn. With rows as series a column is a group, otherwise it is a
    // series.
    if (isDataRowShownAsASeries()) ((PerspectiveBase)m_pfj).setScrollOffsetGroup(column);
    else ((PerspectiveBase)m_pfj).setScrollOffsetSeries(column);
  }

  /**
   * Gets the first series to be displayed when viewing a graph.
   * @return int
   */
  public int getStartSeries()
  {
    return ((PerspectiveBase)m_pfj).getScrollOffsetSeries();
  }

  /**
   * Sets the first series to be displayed when viewing a graph.
   * @param series int The first series to be displayed.
   */
  public void setStartSeries(int series)
  {
    if (series < 0 || series > 10000)
    {
      getErrorHandler().log("invalid series", this.getClass().getName(), "setStartSeries(int series)");
      return;
    }

    ((PerspectiveBase)m_pfj).setScrollOffsetSeries(series);
  }

  /**
   * Gets the first row to be displayed when viewing a graph.
   * @return int
   */
  public int getStartRow()
  {
    // This is the inverse of getStartColumn. With rows as series a row is a series, otherwise it
    // is a group.
    return (isDataRowShownAsASeries() ? ((PerspectiveBase)m_pfj).getScrollOffsetSeries() :
                                        ((PerspectiveBase)m_pfj).getScrollOffsetGroup());
  }

  /**
   * Sets the first row to be displayed when viewing a graph.
   * @param row int The first row to be displayed.
   */
  public void setStartRow(int row)
  {
    if (row < 0 || row > 10000)
    {
      getErrorHandler().log("invalid row", this.getClass().getName(), "setStartRow(int row)");
      return;
    }

    // This mirrors getStartRow, so a value set here reads back unchanged through getStartRow.
    if (isDataRowShownAsASeries()) ((PerspectiveBase)m_pfj).setScrollOffsetSeries(row);
    else ((PerspectiveBase)m_pfj).setScrollOffsetGroup(row);
  }

  /**
   * Gets the delay time of the tool tip text in milliseconds.
   * @return int
   */
  public int getToolTipDelay()
  {
    return ((Perspective)m_pfj).getToolTipDelay();
  }

  /**
   * Sets the delay time of the tool tip text in milliseconds.
   * @param delay int
   */
  public void setToolTipDelay(int delay)
  {
    if (delay < 0) getErrorHandler().log("invalid delay", this.getClass().getName(), "setToolTipDelay(int delay)");
    ((Perspective)m_pfj).setToolTipDelay(delay);
  }

  /**
   * Returns an integer index denoting which axes are enabled for zooming.
   * @return int Values are "horizontal only", "vertical only", and "both horizontal and vertical axes are enabled".
   */
  public int getZoomDirection()
  {
    return ((PerspectiveBase)m_pfj).getZoomDirection();
  }

  /**
   * Sets the the designated zooming axes.
   * @param zoomDirection int Valid values are 0, 1 and 2.
   */
  public void setZoomDirection(int zoomDirection)
  {
    // Only 0, 1 and 2 reach the perspective; other values are logged and ignored.
    switch(zoomDirection)
    {
      case 0:
      case 1:
      case 2:
        ((PerspectiveBase)m_pfj).setZoomDirection(zoomDirection);
        break;
      default:
        getErrorHandler().log("invalid axes", this.getClass().getName(), "setZoomDirection(int axes)");
        break;
    }
  }

  /**
   * Access method for the <b>CustomToolTipCallback</b> object.
   * @return CustomToolTipCallback Customize callback object
   */
  public CustomToolTipCallback getCustomToolTipCallback() {
    // The perspective's tooltip callback must be a ToolTipTextCallback, or this cast throws
    // ClassCastException.
    return ((ToolTipTextCallback)((Perspective)m_pfj).getToolTipCallBack()).getCustomToolTipCallback();
  }

  /**
   * Access method for the <b>CustomToolTipCallback</b> object.
   * @param customCallback The callback to use.
   */
  public void setCustomToolTipCallback(CustomToolTipCallback customCallback) {
    ((ToolTipTextCallback)((Perspective)m_pfj).getToolTipCallBack()).setCustomToolTipCallback(customCallback);
  }

  public AreaMarker getAreaMarker()
  {
    return m_AreaMarker;
  }

  public Connector getConnector()
  {
    return m_Connector;
  }

  public DataLine getDataLine()
  {
    return m_DataLine;
  }

  public DataMarker getDataMarker()
  {
    return m_DataMarker;
  }

  public GraphBackground getGraphBackground()
  {
    return m_Background;
  }

  public Titles getFootnote()
  {
    return m_Footnote;
  }

  public UITitle getUIFootnote()
  {
    return m_Footnote;
  }

  public LegendArea getLegendArea()
  {
    return m_LegendArea;
  }

    /**
     * Returns the legend area.
     *
     * @return UILegendArea referencing the legend area.
     */
    public UILegendArea getUILegendArea() {
        return m_LegendArea;
    }


    /**
     * Returns the legend markers.
     *
     * @return LegendMarker
     */
    public LegendMarker getLegendMarker() {
        return m_LegendMarker;
    }

    /**
     * Returns the legend text.
     *
     * @return LegendText referencing the legend text
     */
    public LegendText getLegendText() {
        return m_LegendText;
    }

    /**
     * getUILegendText
     *
     * @return UILegendText
     */
    public UILegendText getUILegendText() {
        return m_LegendText;
    }

    /**
     * Returns the fitlines.
     *
     * @return Fitline
     */
    public Fitline getFitline() {
        return m_Fitline;
    }

    /**
     * Returns the marker text.
     *
     * @return MarkerText referencing the marker text
     */
    public MarkerText getMarkerText() {
        return m_MarkerText;
    }

    /**
     * getUIMarkerText
     *
     * @return UIMarkerText
     */
    public UIMarkerText getUIMarkerText() {
        return m_MarkerText;
    }

    /**
     * Returns the O1 axis.
     *
     * @return O1Axis referencing the o1 axis.
     */
    public O1Axis getO1Axis() {
        return m_O1Axis;
    }

    /**
     * Returns the O1 axis as UIO1Axis.
     *
     * @return UIO1Axis referencing the o1 axis.
     */
    public UIO1Axis getUIO1Axis() {
        // The typed getter and the UI getter return the same field, so changes made through either
        // interface act on the same component.
        return m_O1Axis;
    }

    /**
     * Returns the o1 axis major tick.
     *
     * @return O1MajorTick referencing the O1 Major Tick
     */
    public O1MajorTick getO1MajorTick() {
        return m_O1MajorTick;
    }

    /**
     * Returns the o1 axis major tick as MajorTick.
     *
     * @return MajorTick referencing the O1 Major Tick
     */
    public MajorTick getUIO1MajorTick() {
        return m_O1MajorTick;
    }

    /**
     * Returns the o1 axis tick label.
     *
     * @return O1TickLabel referencing the o1 axis tick label.
     */
    public O1TickLabel getO1TickLabel() {
        return m_O1TickLabel;
    }

    /**
     * Returns the o1 axis tick label as UITickLabel.
     *
     * @return UITickLabel referencing the o1 axis tick label.
     */
    public UITickLabel getUIO1TickLabel() {
        return m_O1TickLabel;
    }

    /**
     * Returns the o1 axis title.
     *
     * @return O1Title referencing the o1 axis title.
     */
    public O1Title getO1Title() {
        return m_O1Title;
    }

    /**
     * Returns the o1 axis title as UITitle.
     *
     * @return UITitle referencing the o1 axis title.
     */
    public UITitle getUIO1Title() {
        return m_O1Title;
    }

    /**
     * Returns the pie feelers.
     *
     * @return PieFeeler
     */
    public PieFeeler getPieFeeler() {
        return m_PieFeeler;
    }

    /**
     * Returns the pie frame.
     *
     * @return PieFrame referencing the pie frame.
     */
    public PieFrame getPieFrame() {
        return m_PieFrame;
    }

    /**
     * Returns the pie frame as Fill.
     *
     * @return Fill referencing the pie frame.
     */
    public Fill getUIPieFrame() {
        return m_PieFrame;
    }


    /**
     * Returns the pie labels.
     *
     * @return PieLabel
     */
    public PieLabel getPieLabel() {
        return m_PieLabel;
    }

    /**
     * Returns the plot area.
     *
     * @return PlotArea referencing the plot area.
     */
    public PlotArea getPlotArea() {
        return m_PlotArea;
    }

    /**
     * Returns the plot area as Fill.
     *
     * @return Fill referencing the plot area.
     */
    public Fill getUIPlotArea() {
        return m_PlotArea;
    }

    /**
     * Returns the quadrant lines.
     *
     * @return QuadrantLine
     */
    public QuadrantLine getQuadrantLine() {
        return m_QuadrantLine;
    }



    /**
     * Returns the ring total label.
     *
     * @return RingTotalLabel
     */
    public RingTotalLabel getRingTotalLabel() {
        return m_RingTotalLabel;
    }

    /**
     * Returns the series.
     *
     * @return Series referencing the series.
     */
    public Series getSeries() {
        return m_Series;
    }

    /**
     * Returns the series as UISeriesColor.
     *
     * @return UISeriesColor referencing the series color.
     */
    public UISeriesColor getUISeriesColor() {
        return m_Series;
    }

    /**
     * Returns the series as UISeries.
     *
     * @return UISeries referencing the series.
     */
    public UISeries getUISeries() {
        return m_Series;
    }

    /**
     * Returns the pie slices.
     *
     * @return Slice referencing the slice attributes.
     */
    public Slice getSlice() {
        return m_Slice;
    }

    /**
     * Returns the pie slices as LabelPosition.
     *
     * @return LabelPosition referencing the slice attributes.
     */
    public LabelPosition getUISlice() {
        return m_Slice;
    }

    /**
     * Returns the slice labels.
     *
     * @return SliceLabel 
     */
    public SliceLabel getSliceLabel() {
        return m_SliceLabel;
    }

    /**
     * Returns the slice labels as UISliceLabel.
     *
     * @return UISliceLabel 
     */
    public UISliceLabel getUISliceLabel() {
        return m_SliceLabel;
    }

    /**
     * Returns the stock marker.
     *
     * @return StockMarker
     */
    public StockMarker getStockMarker() {
        return m_StockMarker;
    }

    /**
     * Returns the subtitle.
     *
     * @return Titles referencing the subtitle.
     */
    public Titles getSubtitle() {
        return m_Subtitle;
    }

    /**
     * getUISubtitle
     *
     * @return UITitle
     */
    public UITitle getUISubtitle() {
        return m_Subtitle;
    }

    /**
     * Returns the 3D floor.
     *
     * @return ThreeDFloor
     */
    public ThreeDFloor get3DFloor() {
        return m_3DFloor;
    }

    /**
     * getUI3DFloor
     *
     * @return UIBase3DPanel
     */
    public UIBase3DPanel getUI3DFloor() {
        return m_3DFloor;
    }

    /**
     * Returns the 3D left wall.
     *
     * @return ThreeDLeftWall 
     */
    public ThreeDLeftWall get3DLeftWall() {
        return m_3DLeftWall;
    }

    /**
     * Returns the 3D right wall.
     *
     * @return ThreeDRightWall 
     */
    public ThreeDRightWall get3DRightWall() {
        return m_3DRightWall;
    }

    /**
     * Returns the 3D markers.
     *
     * @return ThreeDMarker 
     */
    public ThreeDMarker get3DMarker() {
        return m_3DMarker;
    }

    /**
     * Returns the ThreeDViewMatrix, creating it on first use.
     *
     * @return ThreeDViewMatrix - the single Graph instance of the
     *                            ThreeDViewMatrix
     *
     * @see     oracle.dss.graph.ThreeDViewMatrix
     */
    public ThreeDViewMatrix get3DViewMatrix() {
        // The matrix is created on the first request and returned on every later call, so all
        // callers share one instance built with the engine held at that time.
        if (m_3DViewMatrix == null)
            m_3DViewMatrix = new ThreeDViewMatrix(this, m_pfj);

        return m_3DViewMatrix;
    }

    /**
     * Returns the split divider.
     *
     * @return SplitDivider
     */
    public SplitDivider getSplitDivider() {
        return m_SplitDivider;
    }

    /**
     * Returns the main title.
     *
     * @return Titles referencing the main title.
     */
    public Titles getTitle() {
        return m_Title;
    }

    /**
     * Returns the main title as UITitle.
     *
     * @return UITitle referencing the main title.
     */
    public UITitle getUITitle() {
        return m_Title;
    }

    /**
     * Returns the 2D markers.
     *
     * @return TwoDMarker
     */
    public TwoDMarker get2DMarker() {
        return m_2DMarker;
    }

    /**
     * Returns the volume markers.
     *
     * @return VolumeMarker
     */
    public VolumeMarker getVolumeMarker() {
        return m_VolumeMarker;
    }

    /**
     * Returns the x1 axis.
     *
     * @return X1Axis referencing the x1 axis.
     */
    public X1Axis getX1Axis() {
        return m_X1Axis;
    }

    /**
     * Returns the x1 axis as UIDataAxis.
     *
     * @return UIDataAxis referencing the x1 axis.
     */
    public UIDataAxis getUIX1Axis() {
        return m_X1Axis;
    }

    /**
     * Returns the x1 axis major tick.
     *
     * @return X1MajorTick referencing the x1 axis major tick.
     */
    public X1MajorTick getX1MajorTick() {
        return m_X1MajorTick;
    }

    /**
     * Returns the x1 axis major tick as MajorTick.
     *
     * @return MajorTick referencing the x1 axis major tick.
     */
    public MajorTick getUIX1MajorTick() {
        return m_X1MajorTick;
    }

    /**
     * Returns the x1 axis tick label.
     *
     * @return X1TickLabel referencing the x1 axis tick label.
     */
    public X1TickLabel getX1TickLabel() {
        return m_X1TickLabel;
    }

    /**
     * Returns the x1 axis tick label as UIGraphFontAttribute.
     *
     * @return UIGraphFontAttribute referencing the x1 axis tick label.
     */
    public UIGraphFontAttribute getUIX1TickLabel() {
        return m_X1TickLabel;
    }

    /**
     * Returns the x1 axis tick label as UIDataTickLabel.
     *
     * @return UIDataTickLabel referencing the x1 axis tick label.
     */
    public UIDataTickLabel getUIDataX1TickLabel() {
        return m_X1TickLabel;
    }

    /**
     * Returns the x1 axis title.
     *
     * @return X1Title referencing the x1 axis title.
     */
    public X1Title getX1Title() {
        return m_X1Title;
    }

    /**
     * Returns the x1 axis title as UITitle.
     *
     * @return UITitle referencing the x1 axis title.
     */
    public UITitle getUIX1Title() {
        return m_X1Title;
    }

    /**
     * Returns the X panel grid.
     *
     * @return XPanelGrid
     */
    public XPanelGrid getXPanelGrid() {
        return m_XPanelGrid;
    }

    /**
     * Returns the y1 axis.
     *
     * @return Y1Axis referencing the y1 axis.
     */
    public Y1Axis getY1Axis() {
        return m_Y1Axis;
    }

    /**
     * Returns the y1 axis as UIDataAxis.
     *
     * @return UIDataAxis referencing the y1 axis.
     */
    public UIDataAxis getUIY1Axis() {
        return m_Y1Axis;
    }

    /**
     * Returns the y1 axis major tick.
     *
     * @return Y1MajorTick referencing the y1 axis major tick.
     */
    public Y1MajorTick getY1MajorTick() {
        return m_Y1MajorTick;
    }

    /**
     * Returns the y1 axis major tick as MajorTick.
     *
     * @return MajorTick referencing the y1 axis major tick.
     */
    public MajorTick getUIY1MajorTick() {
        return m_Y1MajorTick;
    }

    /**
     * Returns the y1 axis tick label.
     *
     * @return Y1TickLabel referencing the y1 axis tick label.
     */
    public Y1TickLabel getY1TickLabel() {
        return m_Y1TickLabel;
    }

    /**
     * Returns the y1 axis tick label as UIGraphFontAttribute.
     *
     * @return UIGraphFontAttribute referencing the y1 axis tick label.
     */
    public UIGraphFontAttribute getUIY1TickLabel() {
        return m_Y1TickLabel;
    }

    /**
     * Returns the y1 axis tick label as UIDataTickLabel.
     *
     * @return UIDataTickLabel referencing the y1 axis tick label.
     */
    public UIDataTickLabel getUIDataY1TickLabel() {
        return m_Y1TickLabel;
    }

    /**
     * Returns the y1 axis title.
     *
     * @return Y1Title referencing the y1 axis title.
     */
    public Y1Title getY1Title() {
        return m_Y1Title;
    }

    /**
     * Returns the y1 axis title as UITitle.
     *
     * @return UITitle referencing the y1 axis title.
     */
    public UITitle getUIY1Title() {
        return m_Y1Title;
    }

    /**
     * Returns the y1 zero line.
     *
     * @return Y1ZeroLine
     */
    public Y1ZeroLine getY1ZeroLine() {
        return m_Y1ZeroLine;
    }


    /**
     * Returns the y2 axis.
     *
     * @return Y2Axis referencing the y2 axis.
     */
    public Y2Axis getY2Axis() {
        return m_Y2Axis;
    }

    /**
     * Returns the y2 axis as UIDataAxis.
     *
     * @return UIDataAxis referencing the y2 axis.
     */
    public UIDataAxis getUIY2Axis() {
        return m_Y2Axis;
    }

    /**
     * Returns the y2 axis major tick.
     *
     * @return Y2MajorTick referencing the y2 axis major tick.
     */
    public Y2MajorTick getY2MajorTick() {
        return m_Y2MajorTick;
    }

    /**
     * Returns the y2 axis major tick as MajorTick.
     *
     * @return MajorTick referencing the y2 axis major tick.
     */
    public MajorTick getUIY2MajorTick() {
        return m_Y2MajorTick;
    }

    /**
     * Returns the y2 axis tick label.
     *
     * @return Y2TickLabel referencing the y2 axis tick label.
     */
    public Y2TickLabel getY2TickLabel() {
        return m_Y2TickLabel;
    }

    /**
     * Returns the y2 axis tick label as UIGraphFontAttribute.
     *
     * @return UIGraphFontAttribute referencing the y2 axis tick label.
     */
    public UIGraphFontAttribute getUIY2TickLabel() {
        return m_Y2TickLabel;
    }

    /**
     * Returns the y2 axis tick label as UIDataTickLabel.
     *
     * @return UIDataTickLabel referencing the y2 axis tick label.
     */
    public UIDataTickLabel getUIDataY2TickLabel() {
        return m_Y2TickLabel;
    }

    /**
     * Returns the y2 axis title.
     *
     * @return Y2Title referencing the y2 axis title.
     */
    public Y2Title getY2Title() {
        return m_Y2Title;
    }

    /**
     * Returns the y2 axis title as UITitle.
     *
     * @return UITitle referencing the y2 axis title.
     */
    public UITitle getUIY2Title() {
        return m_Y2Title;
    }

    /**
     * Returns the y2 zero line.
     *
     * @return Y2ZeroLine
     */
    public Y2ZeroLine getY2ZeroLine() {
        return m_Y2ZeroLine;
    }

    /**
     * Returns the Y 3D marker grid.
     *
     * @return Y3DMarkerGrid
     */
    public Y3DMarkerGrid getY3DMarkerGrid() {
        return m_Y3DMarkerGrid;
    }

    /**
     * Returns the Y panel grid.
     *
     * @return YPanelGrid
     */
    public YPanelGrid getYPanelGrid() {
        return m_YPanelGrid;
    }

    /**
     * Returns the Z panel grid.
     *
     * @return ZPanelGrid
     */
    public ZPanelGrid getZPanelGrid() {
        return m_ZPanelGrid;
    }

    /**
     * Returns the Z axis tick label.
     *
     * @return ZTickLabel
     */
    public ZTickLabel getZTickLabel() {
        return m_ZTickLabel;
    }

    /**
     * Returns the Z axis title.
     *
     * @return ZTitle
     */
    public ZTitle getZTitle() {
        return m_ZTitle;
    }

    /**
     * Returns the undefined component.
     *
     * @return UndefinedComponent
     */
    public UndefinedComponent getUndefinedComponent() {
        return m_undefined;
    }

    /**
     * Restores the Graph from an XML string.
     *
     * @param xmlString  string to parse and use to set the view attributes
     * @param reset true resets the node and its children (2),
     *              false resets only the values given in the XML (0)
     * @exception BIIOException if reading the XML fails
     * @exception BISAXException if the XML cannot be parsed by the SAX parser
     * @exception BIParseException if an error occurs while parsing the XML
     * @return true
     */
    public boolean setXML(String xmlString, boolean reset) 
    throws BIIOException, BISAXException, BIParseException {
        // true maps to 2 and false to 0. Any other reset value can only be passed through the int
        // overload.
        int resetValue = 2;
        if (reset == false)
            resetValue = 0;
        return (setXML(xmlString,resetValue));
    }

    /**
     * Restores the Graph from an XML string.
     *
     * @param xmlString  string to parse and use to set the view attributes
     * @param reset 0 resets only the values given in the XML,
     *              2 resets the node and its children;
     *              values outside 0..2 are logged and treated as 0
     * @exception BIIOException if reading the XML fails
     * @exception BISAXException if the XML cannot be parsed by the SAX parser
     * @exception BIParseException if an error occurs while parsing the XML
     * @return true
     */
    public boolean setXML(String xmlString, int reset) 
        throws BIIOException, BISAXException, BIParseException {
        // m_invokeCWD stays off while the XML is applied
        m_invokeCWD = false;
        try {
        XMLObjectReader reader = new XMLObjectReader(xmlString);
        if (m_validate){
            reader.setValidationMode(true);
            try{
                reader.setDTD("/oracle/dss/graph/Graph.dtd", "Graph");
            } catch (BIParseException parseException) {
                // A DTD syntax error is only printed with its line number. Reading goes on with
                // validation mode already switched on.
                System.out.println("Syntax error in DTD in line number "+
                parseException.getLineNumber()); 
            }
        }
        ObjectNode object = reader.readObjectNode();
        // The reset value is checked only after the document has been read, so an invalid value
        // still parses the XML first. Then it is logged and applied as 0.
        int resetValue = reset;
        if (resetValue<0 ||
            resetValue>2){
            resetValue = 0;
            getErrorHandler().log("invalid reset argument", getClass().getName(), "setXML(String xmlString, int reset)");
        }
        setXML(object, resetValue);
        // The flag is turned back on before the engine recalculates. calcWithoutDrawing updates
        // the engine without painting, and needRecalc then marks it as needing another
        // calculation. Both casts require m_pfj to be a Perspective, otherwise a
        // ClassCastException is thrown after the XML has already been applied.
        } finally {
            m_invokeCWD = true;
        }
        ((Perspective)m_pfj).calcWithoutDrawing();
        ((Perspective)m_pfj).needRecalc();
        return true;
    }

    /**
     * true maps to 2 and false to 0, as in setXML(String, boolean).
     */
    public boolean readXML(InputStream stream, boolean reset) throws BIIOException, BISAXException, BIParseException {
        int resetValue = 2;
        if (reset == false)
            resetValue = 0;
        return (readXML(stream,resetValue));
    }
    /**
     * These are the same steps as setXML(String, int), with the XML read from a stream instead of
     * a string. The same reset rules and DTD handling apply.
     */
    public boolean readXML(InputStream stream, int reset) throws BIIOException, BISAXException, BIParseException {
        // m_invokeCWD stays off while the XML is applied
        m_invokeCWD = false;
        try {
        XMLObjectReader reader = new XMLObjectReader(stream);
        if (m_validate){
            reader.setValidationMode(true);
            try {
                reader.setDTD("/oracle/dss/graph/Graph.dtd", "Graph");
            } catch (BIParseException parseException) {
                System.out.println("Syntax error in DTD in line number "+
                                   parseException.getLineNumber()); 
            }
        }
        ObjectNode object = reader.readObjectNode();
        // As in setXML, an out-of-range reset value is only detected after the stream has been
        // read, and it is then applied as 0.
        int resetValue = reset;
        if (resetValue<0 ||
            resetValue>2){
            resetValue = 0;
            getErrorHandler().log("invalid reset argument", getClass().getName(), "readXML(InputStream stream, int reset)");
        }
        setXML(object, resetValue);
        } finally {
            m_invokeCWD = true;
        }
        ((Perspective)m_pfj).calcWithoutDrawing();
        ((Perspective)m_pfj).needRecalc();
        return true;
    }


    /**
     * getImagemapEnumeration - This returns an Enumeration object that can be used
     * to traverse the collection of imagemap components.
     * @param filterType bit mask of the view zones to be included in the 
     *                   generated image map; at least one of the bits 0x3f
     *                   should be set, otherwise an error is logged.
     * @return Enumeration - The caller needs to down cast each components in the
     * Enumeration into an ImagemapComponent.
     * @see oracle.dss.graph.ImagemapComponent
     */
    public Enumeration getImagemapEnumeration(int filterType) {
        // Only the low six bits are checked. Example: 0x40 gives 0x40 & 0x3f = 0 and is logged,
        // while 0x41 passes. The enumeration is built and returned either way.
        if ((filterType & 0x3f) == 0)
            getErrorHandler().log("invalid filter type", getClass().getName(), "getImagemapEnumeration(int)");
        return new ImagemapEnumeration(filterType);
    }

    /**
     * writeImagemapXML - This writes an XML document that contains the imagemap 
     * information of the rendered Graph.  That is the x/y coordinates
     * of all the rendered components followed by necessary labels and 
     * index information
     *
     * The following illustrates the tags that comprise the XML for the generated 
     * image map.
     *
     * &lt;?xml version='1.0'?>
     * &lt;!-- This document contains information for image map generation-->
     * &lt;GraphMap>
     *    &lt;name_of_component>
     *       // Optional
     *       &lt;Group>int&lt;/Group>
     *       // Optional
     *       &lt;Series>int&lt;/Series>
     *       // Optional
     *       &lt;Tooltip>
     *          &lt;Line>.... + &lt;/Line>
     *       &lt;/Tooltip> 
     *       &lt;Geometry>
     *         &lt;Vertex x="int" y="int" /> + 
     *       &lt;/Geometry>
     *    &lt;/name_of_component>
     * &lt;/GraphMap>
     *
     * @param stream The OutputStream to which to write the output
     * @param filterType specifies the view zones to be included in the 
     *                   generated image map.
     * @see #getImagemapEnumeration(int)
     */
    public void writeImagemapXML(OutputStream stream, int filterType) {
        // The PrintWriter uses the platform default charset. It is flushed at the end and never
        // closed, so the OutputStream stays open for the caller.
        writeImagemapXML (new PrintWriter(stream), filterType); 
    }

    /**
     * writeImagemapXML - This writes an XML document that contains the imagemap 
     * information of the rendered Graph.  That is the x/y coordinates
     * of all the rendered components followed by necessary labels and 
     * index information
     * 
     * @param writer    PrintWriter that is used to write the output
     * @param filterType specifies the view zones to be included in the 
     *                   generated image map.
     *
     * @see #getImagemapEnumeration(int) to get information about the filterType argument
     */
    public void writeImagemapXML(PrintWriter writer, int filterType) {
        Enumeration imagemapEnumeration = getImagemapEnumeration(filterType);
        writer.println("<?xml version='1.0'?>");
        writer.println("<!-- This document contains information for image map generation-->");
        writer.println("<GraphMap>");
        while (imagemapEnumeration.hasMoreElements()) {
            ImagemapComponent imComp = (ImagemapComponent) imagemapEnumeration.nextElement();
            ComponentHandle ch = imComp.getComponentHandle();
            Polygon p = imComp.getPlacement();
            writer.print("<");
            // The handle name becomes the element name as it is, so it has to be a valid XML name
            // for the output to parse.
            writer.print(ch.getName());
            writer.println(">");
            // -1 means the handle carries no series or no group. The tags below are written only
            // for values of 0 or more.
            int s = -1;
            int g = -1;
            // Only the first matching instanceof branch runs, so a handle that is of more than one
            // kind is treated by the earliest check.
            if (ch instanceof DataComponentHandle) {
                s = ((DataComponentHandle)ch).getSeries();
                g = ((DataComponentHandle)ch).getGroup();
            }
            else if (ch instanceof SeriesComponentHandle) {
                s = ((SeriesComponentHandle)ch).getSeries();
            }
            else if (ch instanceof GroupComponentHandle) {
                g = ((GroupComponentHandle)ch).getGroup();
            }
            if (g >= 0) {
                writer.print("<Group>");
                writer.print(g);
                writer.println("</Group>");
            }
            if (s >= 0) {
                writer.print("<Series>");
                writer.print(s);
                writer.println("</Series>");
            }
            String[] tooltips = imComp.getTooltips();
            if (tooltips != null && tooltips.length > 0) {
                writer.println("<Tooltip>");
                for (int i = 0; i < tooltips.length; i++) {
                    // Empty lines are skipped, but the Tooltip element is still written when every
                    // line is empty. Every entry of the array must be non-null because length() is
                    // called on it.
                    if (tooltips[i].length() > 0) {
                        writer.print("<Line>");
                        // tooltip text is data, so it is escaped to keep the XML well formed
                        writer.print(tooltips[i].replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
                        writer.println("</Line>");
                    }
                }
                writer.println("</Tooltip>");
            }
            // npoints bounds the loop, not the array length, because the arrays of a
            // java.awt.Polygon may be longer than the number of vertices in use.
            int numPoints = p.npoints;
            writer.println("<Geometry>");
            for (int i = 0; i < numPoints; i++) {
                writer.print("<Vertex x=\"");
                writer.print(p.xpoints[i]);
                writer.print("\" y=\"");
                writer.print(p.ypoints[i]);
                writer.println("\" />");
            }
            writer.println("</Geometry>");
            writer.print("</");
            writer.print(ch.getName());
            writer.println(">");
        }
        writer.println("</GraphMap>");
        // The writer is flushed but not closed, so the caller keeps ownership of the underlying
        // writer or stream.
        writer.flush();
    }
    /**
     * Sets how much the font size should be increased when Graph images
     * are written in .GIF format, for platforms where text would otherwise overlap.
     *
     * @param i how much Graph should consider to increase the default font for the GIF file to be written
     */
    public void setScaleFontSizeForGIF(int i) {
        // The value is stored as given, with no range check.
        m_gifFontScaled = i;
    }

    /**
     * Retrieve the font size increase used when producing .GIF images.
     *
     * @return int to be added to any font while .GIF encoding
     * @see #setScaleFontSizeForGIF(int) setScaleFontSizeForGIF(int i)
     */
    public int getScaleFontSizeForGIF() {
        return (m_gifFontScaled);
    }

    /**
     * paint
     *
     * @param g Graphics
     */
    public void paint(Graphics g) {
        // While repaints are stopped nothing is drawn at all, in either mode.
        if (m_stopRepaints)
            return;
        if (m_printOrPreviewMode == false)
            super.paint(g);
        else {
            // In print/preview mode the cached snapshot is drawn at the origin instead of
            // rendering again. With no snapshot the component is left unpainted.
            if (m_offscreenImage != null)
                g.drawImage(m_offscreenImage, 0, 0, null);
        }
    }

    /**
     * Fired when a Model wants to asynchronously wake up the Dataview, 
     * probably because it has completed the retrieval of a required
     * batch of data (visual data and/or metadata).
     * @param wda is the WaitDataAvailableEvent
     */
    // hide the message when the thread is waked up.
    public void modelWaitDataAvailable(WaitDataAvailableEvent wda) {
        // The lazy-fetch message is cleared before the base class handles the event, so it no
        // longer shows once the wakeup has been processed.
        m_pfj.setLazyDataFetchMessage(null);
        super.modelWaitDataAvailable(wda);
    }

    /**
     * Sets the pie-bar series.
     * @param series is the series number: 0 for first, 1 for second, 2 for third.
     */
    public void setPieBarSeries(int series) {
        // Negative numbers are logged and ignored. No upper bound is checked here, so larger
        // values reach the engine unchanged.
        if (series < 0) {
            getErrorHandler().log("invalid series number", getClass().getName(), "setPieBarSeries(int series)");
            return;
        }
        ((PerspectiveBase)m_pfj).setPieBarSeries(series);
    }

    /**
     * getPieBarSeries
     *
     * @return int
     */
    public int getPieBarSeries() {
        // This requires m_pfj to be a PerspectiveBase, as setPieBarSeries does.
        return ((PerspectiveBase)m_pfj).getPieBarSeries();
    }

    protected void setPrintOrPreviewMode(boolean printOrPreviewMode){
        Graphics offscreenGraphics = null;
        // The engine is switched first so that the snapshot painted below is rendered in
        // print/preview mode.
        m_pfj.setPrintOrPreviewMode(printOrPreviewMode);
        if (printOrPreviewMode) {
            Dimension dim = getSize();
            // An existing image is kept as it is, so its size is the size the component had when
            // the image was first created. createImage returns null while the component is not
            // displayable, which leaves print mode on with no snapshot.
            if (m_offscreenImage == null) {
                m_offscreenImage = createImage(dim.width,dim.height);
            }
            if (m_offscreenImage != null) {
                offscreenGraphics = m_offscreenImage.getGraphics();
                offscreenGraphics.setClip(0,0,dim.width,dim.height);
                // m_printOrPreviewMode is still false at this point, so paint() takes the
                // super.paint branch and renders the live graph into the offscreen image. Setting
                // the flag before this call would make paint() copy the still empty image onto
                // itself instead.
                paint(offscreenGraphics);
            }
            // The flag is set only after the snapshot has been painted. From here on paint()
            // copies the cached image instead of rendering, and draws nothing if createImage
            // returned null.
            m_printOrPreviewMode = printOrPreviewMode;
        } else {
            m_printOrPreviewMode = printOrPreviewMode;
            if (offscreenGraphics != null)
                offscreenGraphics.dispose();
            // Dropping the image makes the next switch into print mode create and paint a new one.
            m_offscreenImage = null;
        }
    }

    /**
     * The method <i>isPrintOrPreviewMode</i> returns whether it's in 
     * print/preview mode or normal paint mode.
     *
     * @return true in print mode, false in onscreen paint mode
     */
    public boolean isPrintOrPreviewMode() {
        return m_printOrPreviewMode;
    }

    /**
     * firePrintBegin
     *
     * @param event print event object
     */
    protected void firePrintBegin (Object event) {
        super.firePrintBegin(event);
    }

    /**
     * firePrintEnd
     *
     * @param event print event object
     */

    protected void firePrintEnd (Object event) {
        super.firePrintEnd(event);
    }

    /**
     * getGraphBadDogCallback
     *
     * @return GraphBadDogCallback
     */
    protected GraphBadDogCallback getGraphBadDogCallback() {
        return m_badDogCallback;
    }

    /**
      * updateResourceBundle
      */
    protected void updateResourceBundle() {
        try {
            // A null locale falls back to the default locale used by the one-argument getBundle.
            if (getLocale() != null)
                localStrings = ResourceBundle.getBundle("oracle.dss.graph.resource.GraphBundle", getLocale());
            else
                localStrings = ResourceBundle.getBundle("oracle.dss.graph.resource.GraphBundle");
        } catch (MissingResourceException mes) {
            getErrorHandler().log("Missing Graph Resource exception", getClass().getName(), "updateResourceBundle");
            // localStrings is null after a failed lookup, so every reader of it has to handle
            // null.
            localStrings = null;
        }
    }

    /**
     * convertTooltipLabelTypeToInt - converts a string TooltipLabelType to an integer:
     * TLT_NONE (0), TLT_MEMBER (1), TLT_DIM_MEMBER (2).
     *
     * @param type - String TooltipLabelType
     * @return int constant, or -1 for an unknown type
     */
    protected int convertTooltipLabelTypeToInt(String type) {
        // type must not be null because equals is called on it. Matching is exact and case
        // sensitive, and any other string gives -1.
        if (type.equals("TLT_NONE"))
            return 0;
        else if (type.equals("TLT_MEMBER"))
            return 1;
        else if (type.equals("TLT_DIM_MEMBER"))
            return 2;
        else 
            return -1;
    }

    /**
     * convertTooltipLabelTypeToString - converts integer TooltipLabelType constant
     * to its TLT_* string.
     *
     * @param type - integer TooltipLabelType constant.
     * @return String TooltipLabelType.
     */
    protected String convertTooltipLabelTypeToString(int type) {
        // Unknown values keep the initial "TLT_NONE", so the conversion does not round-trip for
        // them. Example: 7 becomes "TLT_NONE", which converts back to 0, not -1.
        String result = "TLT_NONE";
        switch (type) {
        case 0:
            result = "TLT_NONE";
            break;
        case 1:
            result = "TLT_MEMBER";
            break;
        case 2:
            result = "TLT_DIM_MEMBER";
            break;
        }  
        return result;
    }

    /**
     * convertMarkerTooltipTypeToString - converts integer TooltipType constant
     * to its MTT_* string.
     *
     * @param type - integer TooltipType constant.
     * @return String TooltipType.
     */
    protected String convertMarkerTooltipTypeToString(int type) {
        // The constants combine as flags: VALUES 1, CUM_VAL 2, PERCENT_VAL 4, TEXT 8. Example:
        // MTT_PERCENT_VAL_VALUES_TEXT is 4 + 1 + 8 = 13. Combinations not listed here, such as 3,
        // fall back to "MTT_NONE".
        String result = "MTT_NONE";
        switch (type) {
        case 0:
            result = "MTT_NONE";
            break;
        case 1:
            result = "MTT_VALUES";
            break;
        case 2:
            result = "MTT_CUM_VAL";
            break;
        case 4:
            result = "MTT_PERCENT_VAL";
            break;
        case 5:
            result = "MTT_PERCENT_VAL_VALUES";
            break;
        case 8:
            result = "MTT_TEXT";
            break;
        case 9:
            result = "MTT_VALUES_TEXT";
            break;
        case 12:
            result = "MTT_PERCENT_VAL_TEXT";
            break;
        case 13:
            result = "MTT_PERCENT_VAL_VALUES_TEXT";
            break;
        }
        return result;
    }
    /**
     * convertMarkerTooltipTypeToInt - converts a string TooltipType to an integer:
     * MTT_NONE (0), MTT_VALUES (1), MTT_CUM_VAL (2), MTT_PERCENT_VAL (4),
     * MTT_PERCENT_VAL_VALUES (5), MTT_TEXT (8), MTT_VALUES_TEXT (9),
     * MTT_PERCENT_VAL_TEXT (12), MTT_PERCENT_VAL_VALUES_TEXT (13).
     *
     * @param type - String TooltipType
     * @return int constant, or -1 for an unknown type
     */
    protected int convertMarkerTooltipTypeToInt(String type) {
        // Each name maps to the same number as in convertMarkerTooltipTypeToString, so the nine
        // listed values convert back and forth. Each test compares the whole string, so the order
        // of the tests does not matter. A null type throws, and unknown names give -1.
        if (type.equals("MTT_NONE")) 
            return 0;
        else if (type.equals("MTT_VALUES"))
            return 1;
        else if (type.equals("MTT_CUM_VAL"))
            return 2;
        else if (type.equals("MTT_PERCENT_VAL"))
            return 4;
        else if (type.equals("MTT_TEXT"))
            return 8;
        else if  (type.equals("MTT_PERCENT_VAL_VALUES"))
            return 5;
        else if  (type.equals("MTT_PERCENT_VAL_TEXT"))
            return 12;
        else if  (type.equals("MTT_PERCENT_VAL_VALUES_TEXT"))
            return 13;
        else if (type.equals("MTT_VALUES_TEXT"))
            return 9;
        else 
            return -1;
    }


	/**
	 *
	 * A convenient way to determine the graph type
	 *
	 * @param graphType int representation of type
	 *
	 * @return String representation of the graph type
	 */
	public static String convertGraphTypeToString(int graphType)
	{
		// Any code without a case below keeps this default. That covers 3, 8, 11, 15, 16, negative
		// values and anything above 94. So an unknown code yields the same name as code 17 and
		// cannot be told apart from it.
		String retString = "BAR_VERT_CLUST";

		// Cases are not in numeric order: 40 sits before 37, and 93 sits between 55 and 57. Every
		// case ends in break, so the order has no effect and a new case can go anywhere. A value
		// that is already used will not compile.
		switch(graphType)
		{
			case 17:
				retString = "BAR_VERT_CLUST";
				break;

			case 18:
				retString = "BAR_VERT_STACK";
				break;

			case 19:
				retString = "BAR_VERT_CLUST2Y";
				break;

			case 20:
				retString = "BAR_VERT_STACK2Y";
				break;

			case 21:
				retString = "BAR_VERT_CLUST_SPLIT2Y";
				break;

			case 22:
				retString = "BAR_VERT_STACK_SPLIT2Y";
				break;

			case 23:
				retString = "BAR_VERT_PERCENT";
				break;



			case 24:
				retString = "BAR_HORIZ_CLUST";
				break;

			case 25:
				retString = "BAR_HORIZ_STACK";
				break;

			case 26:
				retString = "BAR_HORIZ_CLUST_2Y";
				break;

			case 27:
				retString = "BAR_HORIZ_STACK_2Y";
				break;

			case 28:
				retString = "BAR_HORIZ_CLUST_SPLIT2Y";
				break;

			case 29:
				retString = "BAR_HORIZ_STACK_SPLIT2Y";
				break;

			case 30:
				retString = "BAR_HORIZ_PERCENT";
				break;



			case 31:
				retString = "AREA_VERT_ABS";
				break;

			case 32:
				retString = "AREA_VERT_STACK";
				break;

			case 33:
				retString = "AREA_VERT_ABS_SPLIT2Y";
				break;

			case 34:
				retString = "AREA_VERT_STACK_SPLIT2Y";
				break;

			case 35:
				retString = "AREA_VERT_PERCENT";
				break;


			case 36:
				retString = "AREA_HORIZ_ABS";
				break;

			case 40:
				retString = "AREA_HORIZ_PERCENT";
				break;

			case 37:
				retString = "AREA_HORIZ_STACK";
				break;

			case 38:
				retString = "AREA_HORIZ_ABS_SPLIT2Y";
				break;

			case 39:
				retString = "AREA_HORIZ_STACK_SPLIT2Y";
				break;


			case 41:
				retString = "LINE_VERT_ABS";
				break;

			case 42:
				retString = "LINE_VERT_STACK";
				break;

			case 43:
				retString = "LINE_VERT_ABS_2Y";
				break;

			case 44:
				retString = "LINE_VERT_STACK_2Y";
				break;

			case 45:
				retString = "LINE_VERT_ABS_SPLIT2Y";
				break;

			case 46:
				retString = "LINE_VERT_STACK_SPLIT2Y";
				break;

			case 47:
				retString = "LINE_VERT_PERCENT";
				break;


			case 48:
				retString = "LINE_HORIZ_ABS";
				break;

			case 49:
				retString = "LINE_HORIZ_STACK";
				break;

			case 50:
				retString = "LINE_HORIZ_ABS_2Y";
				break;

			case 51:
				retString = "LINE_HORIZ_STACK_2Y";
				break;

			case 52:
				retString = "LINE_HORIZ_ABS_SPLIT2Y";
				break;

			case 53:
				retString = "LINE_HORIZ_STACK_SPLIT2Y";
				break;

			case 54:
				retString = "LINE_HORIZ_PERCENT";
				break;


			case 55:
				retString = "PIE";
				break;

			// PIE_BAR and RING_BAR use 93 and 94, apart from the other pie and ring codes (55 to
			// 60). Their names still map back to 93 and 94 in convertGraphTypeToInt.
			case 93:
				retString = "PIE_BAR";
				break;

			case 57:
				retString = "PIE_MULTI";
				break;

			case 59:
				retString = "PIE_MULTI_PROP";
				break;

			case 56:
				retString = "RING";
				break;

			case 94:
				retString = "RING_BAR";
				break;

			case 58:
				retString = "RING_MULTI";
				break;

			case 60:
				retString = "RING_MULTI_PROP";
				break;


			case 70:
				retString = "STOCK_OHLC_CANDLE";
				break;

			case 71:
				retString = "STOCK_OHLC_CANDLE_VOLUME";
				break;

			case 72:
				retString = "STOCK_CANDLE";
				break;

			// The stock codes 70 to 84 and 88 are spread across this group out of order. For
			// example, STOCK_CANDLE_VOLUME is 84 and STOCK_HILO_CLOSE_VOLUME is 88, not next to
			// their base types.
			case 84:
				retString = "STOCK_CANDLE_VOLUME";
				break;

			case 79:
				retString = "STOCK_OPEN_HILO_CLOSE";
				break;

			case 73:
				retString = "STOCK_HILO";
				break;

			case 82:
				retString = "STOCK_HILO_VOLUME";
				break;

			case 74:
				retString = "STOCK_HILO_2Y";
				break;

			case 75:
				retString = "STOCK_HILO_SPLIT2Y";
				break;

			case 76:
				retString = "STOCK_HILO_CLOSE";
				break;

			case 88:
				retString = "STOCK_HILO_CLOSE_VOLUME";
				break;

			case 77:
				retString = "STOCK_HILO_CLOSE2Y";
				break;

			case 78:
				retString = "STOCK_HILO_CLOSE_SPLIT2Y";
				break;

			case 83:
				retString = "STOCK_VOLUME";
				break;

			case 80:
				retString = "STOCK_2Y";
				break;

			case 81:
				retString = "STOCK_SPLIT_2Y";
				break;


			case 61:
				retString = "SCATTER";
				break;

			case 63:
				retString = "SCATTER_LABELS";
				break;

			case 62:
				retString = "SCATTER_2Y";
				break;

			case 64:
				retString = "SCATTER_LABELS_2Y";
				break;


			case 89:
				retString = "BUBBLE";
				break;

			case 90:
				retString = "BUBBLE_LABELS";
				break;

			case 91:
				retString = "BUBBLE_2Y";
				break;

			case 92:
				retString = "BUBBLE_LABELS_2Y";
				break;


			case 87:
				retString = "SPECTRAL";
				break;

			case 85:
				retString = "HIST_VERT";
				break;

			case 86:
				retString = "HIST_HORIZ";
				break;


			case 65:
				retString = "POLAR";
				break;

			case 66:
				retString = "POLAR_2Y";
				break;

			case 67:
				retString = "RADAR_LINE";
				break;

			case 68:
				retString = "RADAR_AREA";
				break;

			case 69:
				retString = "RADAR_LINE_2Y";
				break;


			// The three-dimensional codes run from 0 to 14 with 3, 8 and 11 unused. Every code
			// from 17 to 94 has a case.
			case 0:
				retString = "THREED_BAR";
				break;

			case 1:
				retString = "THREED_PYRAMID";
				break;

			case 2:
				retString = "THREED_OCTAGON";
				break;

			case 4:
				retString = "THREED_CUBE";
				break;

			case 5:
				retString = "THREED_DIAMOND";
				break;

			case 6:
				retString = "THREED_AREA_SERIES";
				break;

			case 7:
				retString = "THREED_RIBBON_SERIES";
				break;

			case 9:
				retString = "THREED_AREA_GROUP";
				break;

			case 10:
				retString = "THREED_RIBBON_GROUP";
				break;

			case 12:
				retString = "THREED_SURFACE";
				break;

			case 13:
				retString = "THREED_SURFACE_SIDES";
				break;

			case 14:
				retString = "THREED_SURFACE_HONEYCOMB";
				break;

	 	}
		return retString;
	}

	/**
	 *
	 * A convenient way to determine the graph type
	 *
	 * @param graphType String name of the graph
	 *
	 * @return int representation of the graph type, or -1 if the name is unknown
	 */
	public static int convertGraphTypeToInt(String graphType)
	{
		int retInt = -1;

		// The name must match exactly, case included. A null name throws NullPointerException here
		// before any branch is tried. Every name that convertGraphTypeToString returns is matched
		// below and maps back to its own code, so code to name to code returns the starting code
		// for every code that has a case.
		if (graphType.equals("AREA_VERT_ABS"))
		{
			retInt = 31;
		}
		else if (graphType.equals("AREA_VERT_ABS_SPLIT2Y"))
		{
			retInt = 33;
		}
		else if (graphType.equals("AREA_VERT_PERCENT"))
		{
			retInt = 35;
		}
		else if (graphType.equals("AREA_VERT_STACK"))
		{
			retInt = 32;
		}
		else if (graphType.equals("AREA_VERT_STACK_SPLIT2Y"))
		{
			retInt = 34;
		}
		else if (graphType.equals("BAR_HORIZ_CLUST"))
		{
			retInt = 24;
		}
		else if (graphType.equals("BAR_HORIZ_CLUST_2Y"))
		{
			retInt = 26;
		}
		else if (graphType.equals("BAR_HORIZ_CLUST_SPLIT2Y"))
		{
			retInt = 28;
		}
		else if (graphType.equals("BAR_HORIZ_STACK"))
		{
			retInt = 25;
		}
		else if (graphType.equals("BAR_HORIZ_STACK_2Y"))
		{
			retInt = 27;
		}
		else if (graphType.equals("BAR_HORIZ_STACK_SPLIT2Y"))
		{
			retInt = 29;
		}
		else if (graphType.equals("BAR_VERT_CLUST"))
		{
			retInt = 17;
		}
		else if (graphType.equals("BAR_VERT_CLUST_SPLIT2Y"))
		{
			retInt = 21;
		}
		else if (graphType.equals("BAR_VERT_CLUST2Y"))
		{
			// The vertical 2Y bar names have no underscore before 2Y, while the horizontal ones
			// (codes 26 and 27) do. Matching is exact, so the other spelling returns -1.
			retInt = 19;
		}
		else if (graphType.equals("BAR_VERT_PERCENT"))
		{
			retInt = 23;
		}
		else if (graphType.equals("BAR_VERT_STACK"))
		{
			retInt = 18;
		}
		else if (graphType.equals("BAR_VERT_STACK_SPLIT2Y"))
		{
			retInt = 22;
		}
		else if (graphType.equals("BAR_VERT_STACK2Y"))
		{
			retInt = 20;
		}
		else if (graphType.equals("BUBBLE"))
		{
			retInt = 89;
		}
		else if (graphType.equals("BUBBLE_2Y"))
		{
			retInt = 91;
		}
		else if (graphType.equals("LINE_VERT_ABS"))
		{
			retInt = 41;
		}
		else if (graphType.equals("LINE_VERT_ABS_2Y"))
		{
			retInt = 43;
		}
		else if (graphType.equals("LINE_VERT_ABS_SPLIT2Y"))
		{
			retInt = 45;
		}
		else if (graphType.equals("LINE_VERT_PERCENT"))
		{
			retInt = 47;
		}
		else if (graphType.equals("LINE_VERT_STACK"))
		{
			retInt = 42;
		}
		else if (graphType.equals("LINE_VERT_STACK_2Y"))
		{
			retInt = 44;
		}
		else if (graphType.equals("LINE_VERT_STACK_SPLIT2Y"))
		{
			retInt = 46;
		}
		else if (graphType.equals("PIE"))
		{
			retInt = 55;
		}
		else if (graphType.equals("PIE_BAR"))
		{
			retInt = 93;
		}
		else if (graphType.equals("PIE_MULTI"))
		{
			retInt = 57;
		}
		else if (graphType.equals("POLAR"))
		{
			retInt = 65;
		}
		else if (graphType.equals("POLAR_2Y"))
		{
			retInt = 66;
		}
		else if (graphType.equals("RADAR_LINE"))
		{
			retInt = 67;
		}
		else if (graphType.equals("RING"))
		{
			retInt = 56;
		}
		else if (graphType.equals("RING_BAR"))
		{
			retInt = 94;
		}
		else if (graphType.equals("RING_MULTI"))
		{
			retInt = 58;
		}
		else if (graphType.equals("SCATTER"))
		{
			retInt = 61;
		}
		else if (graphType.equals("SCATTER_2Y"))
		{
			retInt = 62;
		}
		else if (graphType.equals("STOCK_HILO_CLOSE"))
		{
			retInt = 76;
		}
		else if (graphType.equals("STOCK_HILO_CLOSE_VOLUME"))
		{
			retInt = 88;
		}
		else if (graphType.equals("STOCK_OHLC_CANDLE"))
		{
			retInt = 70;
		}
		else if (graphType.equals("STOCK_OHLC_CANDLE_VOLUME"))
		{
			retInt = 71;
		}
		else if (graphType.equals("STOCK_OPEN_HILO_CLOSE"))
		{
			retInt = 79;
		}
		else if (graphType.equals("THREED_AREA_SERIES"))
		{
			retInt = 6;
		}
		else if (graphType.equals("THREED_BAR"))
		{
			retInt = 0;
		}
		else if (graphType.equals("THREED_CUBE"))
		{
			retInt = 4;
		}
		else if (graphType.equals("THREED_RIBBON_SERIES"))
		{
			retInt = 7;
		}
		else if (graphType.equals("THREED_SURFACE_SIDES"))
		{
			retInt = 13;
		}
		else if (graphType.equals("AREA_HORIZ_ABS"))
		{
			retInt = 36;
		}
		else if (graphType.equals("AREA_HORIZ_ABS_SPLIT2Y"))
		{
			retInt = 38;
		}
		else if (graphType.equals("AREA_HORIZ_PERCENT"))
		{
			retInt = 40;
		}
		else if (graphType.equals("AREA_HORIZ_STACK"))
		{
			retInt = 37;
		}
		else if (graphType.equals("AREA_HORIZ_STACK_SPLIT2Y"))
		{
			retInt = 39;
		}
		else if (graphType.equals("BAR_HORIZ_PERCENT"))
		{
			retInt = 30;
		}
		else if (graphType.equals("BUBBLE_LABELS"))
		{
			retInt = 90;
		}
		else if (graphType.equals("BUBBLE_LABELS_2Y"))
		{
			retInt = 92;
		}
		else if (graphType.equals("HIST_HORIZ"))
		{
			retInt = 86;
		}
		else if (graphType.equals("HIST_VERT"))
		{
			retInt = 85;
		}
		else if (graphType.equals("LINE_HORIZ_ABS"))
		{
			retInt = 48;
		}
		else if (graphType.equals("LINE_HORIZ_ABS_2Y"))
		{
			retInt = 50;
		}
		else if (graphType.equals("LINE_HORIZ_ABS_SPLIT2Y"))
		{
			retInt = 52;
		}
		else if (graphType.equals("LINE_HORIZ_PERCENT"))
		{
			retInt = 54;
		}
		else if (graphType.equals("LINE_HORIZ_STACK"))
		{
			retInt = 49;
		}
		else if (graphType.equals("LINE_HORIZ_STACK_2Y"))
		{
			retInt = 51;
		}
		else if (graphType.equals("LINE_HORIZ_STACK_SPLIT2Y"))
		{
			retInt = 53;
		}
		else if (graphType.equals("PIE_MULTI_PROP"))
		{
			retInt = 59;
		}
		else if (graphType.equals("RADAR_AREA"))
		{
			retInt = 68;
		}
		else if (graphType.equals("RADAR_LINE_2Y"))
		{
			retInt = 69;
		}
		else if (graphType.equals("RING_MULTI_PROP"))
		{
			retInt = 60;
		}
		else if (graphType.equals("SCATTER_LABELS"))
		{
			retInt = 63;
		}
		else if (graphType.equals("SCATTER_LABELS_2Y"))
		{
			retInt = 64;
		}
		else if (graphType.equals("SPECTRAL"))
		{
			retInt = 87;
		}
		else if (graphType.equals("STOCK_2Y"))
		{
			retInt = 80;
		}
		else if (graphType.equals("STOCK_CANDLE"))
		{
			retInt = 72;
		}
		else if (graphType.equals("STOCK_CANDLE_VOLUME"))
		{
			retInt = 84;
		}
		else if (graphType.equals("STOCK_HILO"))
		{
			retInt = 73;
		}
		else if (graphType.equals("STOCK_HILO_2Y"))
		{
			retInt = 74;
		}
		else if (graphType.equals("STOCK_HILO_CLOSE2Y"))
		{
			retInt = 77;
		}
		else if (graphType.equals("STOCK_HILO_CLOSE_SPLIT2Y"))
		{
			retInt = 78;
		}
		else if (graphType.equals("STOCK_HILO_SPLIT2Y"))
		{
			retInt = 75;
		}
		else if (graphType.equals("STOCK_HILO_VOLUME"))
		{
			retInt = 82;
		}
		else if (graphType.equals("STOCK_SPLIT_2Y"))
		{
			retInt = 81;
		}
		else if (graphType.equals("STOCK_VOLUME"))
		{
			retInt = 83;
		}
		else if (graphType.equals("THREED_AREA_GROUP"))
		{
			retInt = 9;
		}
		else if (graphType.equals("THREED_DIAMOND"))
		{
			retInt = 5;
		}
		else if (graphType.equals("THREED_OCTAGON"))
		{
			retInt = 2;
		}
		else if (graphType.equals("THREED_PYRAMID"))
		{
			retInt = 1;
		}
		else if (graphType.equals("THREED_RIBBON_GROUP"))
		{
			retInt = 10;
		}
		else if (graphType.equals("THREED_START"))
		{
			// THREED_START is a second name for code 0. Going name to code to name turns it into
			// THREED_BAR.
			retInt = 0;
		}
		else if (graphType.equals("THREED_SURFACE"))
		{
			retInt = 12;
		}
		else if (graphType.equals("THREED_SURFACE_HONEYCOMB"))
		{
			retInt = 14;
		}
		else if (graphType.equals("THREED_END"))
		{
			// THREED_END is a second name for code 14. convertGraphTypeToString turns it back into
			// THREED_SURFACE_HONEYCOMB.
			retInt = 14;
		}
		// A result of -1 means no branch matched. A result of 0 is a real code (THREED_BAR), so
		// only -1 marks an unknown name.
		return retInt;
	}

  ////////////////////////////////////////////////////////////////
  // methods
  ////////////////////////////////////////////////////////////////

  /** 
   * Return an ObjectNode which contains the state of this object
   *
   * @param full	If true, force output of all attributes, even if they are set to default values.
   */
  protected ObjectNode getObjectNode(boolean full) 
   {
     // Every element field read below (m_Background, m_dataCallback, m_LegendArea and the rest) is
     // dereferenced without a null check, so all of them must be set before this runs; a null one
     // ends the call with a NullPointerException.
     ObjectNode objectNode 	= new ObjectNode("Graph");
     ObjectNode node;
     ContainerNode container;

     // add an attribute with the version
     objectNode.addProperty("version", "1.7.0.14");

     // The base Dataview state is written into the same node first, so its properties come before
     // the graph-specific ones; the output order follows the order of these calls.
     super.getObjectNode(objectNode, full);

     // From here on each property is written only when full is true or the value differs from the
     // value it is compared with, so a reader of the node must assume that value for any absent
     // property. For example, with full false and a depth angle of 45, no depthAngle property
     // appears.
     if (full || getGraphType() != 17) {
	 objectNode.addProperty("graphType", convertGraphTypeToString(getGraphType()));
     }
     // Booleans compared against true are written only when false; markerShapeInLegend,
     // scatterDataLineDisplayed and swapAllowed are written only when true (or when full).
     if (full || !isEnabled()) {
	 objectNode.addProperty("enabled", isEnabled());
     }
     if (full || getDepthAngle() != 45) {
	 objectNode.addProperty("depthAngle", getDepthAngle()); 
     }
     if (full || getDepthRadius() != 15) {
	 objectNode.addProperty("depthRadius", getDepthRadius()); 
     }
     if (full || getPieDepth() != 30) {
	 objectNode.addProperty("pieDepth", getPieDepth()); 
     }

     if (full || getSeriesTooltipLabelType() != 1) {
	objectNode.addProperty("seriesTooltipLabelType", convertTooltipLabelTypeToString(getSeriesTooltipLabelType()));
     }
     if (full || getGroupTooltipLabelType() != 1) {
	objectNode.addProperty("groupTooltipLabelType", convertTooltipLabelTypeToString(getGroupTooltipLabelType()));
     }
     if (full || getMarkerTooltipType() != 9) {
	objectNode.addProperty("markerTooltipType", convertMarkerTooltipTypeToString(getMarkerTooltipType()));
     }
     // Case 0 is written only when full is true, since otherwise a type of 0 never enters this
     // block. A value other than 0 or 1 adds no property.
     if (full || getDataDirectorType() != 0) {
	 switch (getDataDirectorType()) {
	 case 0:
	     objectNode.addProperty("dataDirectorType", "DDT_CUBE");
	     break;
	 case 1:
	     objectNode.addProperty("dataDirectorType", "DDT_RELATIONAL");
	     break;
	 }
     }
     if (full || !isDataRowShownAsASeries()) {
	 objectNode.addProperty("dataRowShownAsASeries", isDataRowShownAsASeries());
     }
     if (full || getDisplayGroups() != 0) {
	 objectNode.addProperty("displayGroups", getDisplayGroups());
     }
     if (full || getDisplayGroupsLimit() != 50) {
	 objectNode.addProperty("displayGroupsLimit", getDisplayGroupsLimit());
     }
     if (full || getDisplaySeries() != 0) {
	 objectNode.addProperty("displaySeries", getDisplaySeries());
     }
     if (full || getDisplaySeriesLimit() != 50) {
	 objectNode.addProperty("displaySeriesLimit", getDisplaySeriesLimit());
     }
     // The scrollbar presence switches map 0, 1 and 2 to names; any other value adds no property,
     // even when full is true.
     if (full || getLegendScrollbarPresence() != 1) {
	 switch (getLegendScrollbarPresence()) {
	 case 0:
	     objectNode.addProperty("legendScrollbarPresence", "SP_NEVER");
	     break;
	 case 1:
	     objectNode.addProperty("legendScrollbarPresence", "SP_AS_NEEDED");
	     break;
	 case 2:
	     objectNode.addProperty("legendScrollbarPresence", "SP_ALWAYS");
	     break;
	 }
     }
     if (full || getLegendSeriesCount() != 0) {
	 objectNode.addProperty("legendSeriesCount", getLegendSeriesCount());
     }
     if (full || getLegendSeriesStart() != 0) {
	 objectNode.addProperty("legendSeriesStart", getLegendSeriesStart());
     }
     if (full || !isLineDataLineDisplayed()) {
	 objectNode.addProperty("lineDataLineDisplayed", isLineDataLineDisplayed());
     }
     if (full || !isMarkerDisplayed()) {
	 objectNode.addProperty("markerDisplayed", isMarkerDisplayed());
     }
     if (full || isMarkerShapeInLegend()) {
	 objectNode.addProperty("markerShapeInLegend", isMarkerShapeInLegend());
     }
     if (full || getMaxBarWidth() != 2000) {
	 objectNode.addProperty("maxBarWidth", getMaxBarWidth());
     }
     if (full || getMaxTickLabelAutoFontSize() != 1100) {
	 objectNode.addProperty("maxTickLabelAutoFontSize", getMaxTickLabelAutoFontSize());
     }
     if (full || getMinTickLabelAutoFontSize() != 600) {
	 objectNode.addProperty("minTickLabelAutoFontSize", getMinTickLabelAutoFontSize());
     }
     // Only 0, 1 and 5 have names here; other mouse action values add no property.
     if (full || getMouseActions() != 1) {
	switch (getMouseActions()) {
        case 0:
	    objectNode.addProperty("mouseActions", "MA_NONE");
	    break;
        case 1:
	    objectNode.addProperty("mouseActions", "MA_SELECT");
	    break;
        case 5:
	    objectNode.addProperty("mouseActions", "MA_SCROLL_ZOOM");
	    break;
        }	
     }
     if (full || !isMouseMovingEnabled()) {
	 objectNode.addProperty("mouseMovingEnabled", isMouseMovingEnabled());
     }
     if (full || !isFontSizeAbsolute()) {
	 objectNode.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
     }
     if (full || getPieBarSeries() != 0) {
	 objectNode.addProperty("pieBarSeries", getPieBarSeries());
     }
     if (full || getPieRotation() != 0) {
	 objectNode.addProperty("pieRotation", getPieRotation());
     }
     if (full || getPieTilt() != 10) {
	 objectNode.addProperty("pieTilt", getPieTilt());
     }
     if (full || isScatterDataLineDisplayed()) {
	  objectNode.addProperty("scatterDataLineDisplayed", isScatterDataLineDisplayed());
     }
     if (full || getSeriesObjectCount() != 32) {
	 objectNode.addProperty("seriesObjectCount", getSeriesObjectCount());
     }
     if (full || getScrollbarPresenceGroups() != 1) {
	 switch (getScrollbarPresenceGroups()) {
	 case 0:
	     objectNode.addProperty("scrollbarPresenceGroups", "SP_NEVER");
	     break;
	 case 1:
	     objectNode.addProperty("scrollbarPresenceGroups", "SP_AS_NEEDED");
	     break;
	 case 2:
	     objectNode.addProperty("scrollbarPresenceGroups", "SP_ALWAYS");
	     break;
	 }
     }
     if (full || getScrollbarPresenceSeries() != 1) {
	 switch (getScrollbarPresenceSeries()) {
	 case 0:
	     objectNode.addProperty("scrollbarPresenceSeries", "SP_NEVER");
	     break;
	 case 1:
	     objectNode.addProperty("scrollbarPresenceSeries", "SP_AS_NEEDED");
	     break;
	 case 2:
	     objectNode.addProperty("scrollbarPresenceSeries", "SP_ALWAYS");
	     break;
	 }
     }
     if (full || getStartGroup() != 0) {
	 objectNode.addProperty("startGroup", getStartGroup());
     }
     if (full || getStartColumn() != 0) {
	 objectNode.addProperty("startColumn", getStartColumn());
     }
     if (full || getStartSeries() != 0) {
	 objectNode.addProperty("startSeries", getStartSeries());
     }
     if (full || getStartRow() != 0) {
	 objectNode.addProperty("startRow", getStartRow());
     }
     if (full || isSwapAllowed()) {
	 objectNode.addProperty("swapAllowed", isSwapAllowed());
     }
     if (full || getToolTipDelay() != 100) {
	 objectNode.addProperty("toolTipDelay", getToolTipDelay());
     }
     if (full || getZoomDirection() != 0) {
	 switch (getZoomDirection()) {
        case 0:
	    objectNode.addProperty("zoomDirection", "ZD_BOTH_AXES");
	    break;
        case 1:
	    objectNode.addProperty("zoomDirection", "ZD_XAXIS_ONLY");
	    break;
        case 2:
	    objectNode.addProperty("zoomDirection", "ZD_YAXIS_ONLY");
	    break;
	}
     }
     if (full || !isFrameSizeAutomatic()) {
	 objectNode.addProperty("frameSizeAutomatic", isFrameSizeAutomatic());
     }

     // A null node from a child element is skipped, so each child decides whether it appears in
     // the output.
     node = m_Background.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_dataCallback.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_DataMarker.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // DefaultImageSize comes from the private imageWidth and imageHeight fields, while ImageSize
     // below comes from getImageSize(); the two are written independently. Within each, only
     // dimensions other than 400 are written unless full: width 400 and height 300 gives a node
     // holding only height 300.
     if (full || imageWidth != 400 || imageHeight != 400) {
	 node = new ObjectNode("DefaultImageSize");
         if (full || imageWidth != 400) {
	     node.addProperty("width", imageWidth);
         }
         if (full || imageHeight != 400) {
	     node.addProperty("height", imageHeight);
         }
         objectNode.addProperty(node);
     }

    // Every element of vector must be an ExceptionalRiser or the cast throws ClassCastException.
    // The container is added only when at least one riser returns a node, so an empty vector, or
    // one whose risers all return null, leaves ExceptionalRisers out entirely.
    container = new ContainerNode("ExceptionalRisers");
    boolean foundOne = false;
    for(int exi=0, exCount = vector.size(); exi<exCount; exi++)
    {
	    ExceptionalRiser er = (ExceptionalRiser)vector.elementAt(exi);
            node = er.getXML(full);
            if (node != null) {
                foundOne = true;
                container.addContainedObject(node);
            }
    }
    if (foundOne) {
        objectNode.addContainer(container);
    }

     node = m_Footnote.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // Only a GraphRuleFormatter format manager is serialized, and it is given this graph along
     // with full; any other manager, or none, adds nothing.
     if (getGraphFormatManager() != null && getGraphFormatManager() instanceof GraphRuleFormatter) {
	GraphRuleFormatter grf = (GraphRuleFormatter)(getGraphFormatManager());
	node = grf.getXML(full, this);
	if (node != null) {
		objectNode.addProperty(node);
	}
     }

     // getImageSize() is called up to five times here and must return a non-null value each time.
     if (full || getImageSize().width != 400 || getImageSize().height != 400) {
	 node = new ObjectNode("ImageSize");
         if (full || getImageSize().width != 400) {
	     node.addProperty("width", getImageSize().width);
         }
         if (full || getImageSize().height != 400) {
	     node.addProperty("height", getImageSize().height);
         }
         objectNode.addProperty(node);
     }

     node = m_LegendArea.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_LegendMarker.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_LegendText.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_MarkerText.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_O1Axis.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_O1MajorTick.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_O1TickLabel.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_O1Title.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // The paging control is read through its getter, which must return a non-null value.
     node = getPagingControl().getXML(full);
     if (node != null) {
	objectNode.addProperty(node);
     }

     node = m_PieFrame.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_PieLabel.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_PlotArea.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // QuadrantLine and Series yield containers rather than properties, so they are added with
     // addContainer and a null container is skipped.
     container = m_QuadrantLine.getXML(full);
     if (container != null) {
       objectNode.addContainer(container);
     }

     node = m_RingTotalLabel.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     container = m_Series.getXML(full);
     if (container != null) {
       objectNode.addContainer(container);
     }

     node = m_Slice.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_SliceLabel.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_StockMarker.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // As with the format manager, only a GraphRuleStyles style manager contributes a node, built
     // with this graph.
     if (getGraphStyleManager() != null && getGraphStyleManager() instanceof GraphRuleStyles) {

         GraphRuleStyles grs = (GraphRuleStyles)(getGraphStyleManager());
         node =  grs.getXML(full, this);
         if (node != null) {
                 objectNode.addProperty(node);
         }
     }

     node = m_Subtitle.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_3DFloor.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }   

     node = m_3DLeftWall.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_3DRightWall.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // get3DViewMatrix() must return a non-null value or this call throws NullPointerException.
     node = get3DViewMatrix().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // getTitle() must return a GraphTitle here, or the cast throws ClassCastException.
     node = ((GraphTitle)getTitle()).getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_VolumeMarker.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_X1Axis.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_X1MajorTick.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // The X1 tick label and title, the Y1 tick label and title, and the Y2 axis and title are
     // read through getters rather than fields; each getter must return a non-null value.
     node = getX1TickLabel().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = getX1Title().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_XPanelGrid.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y1Axis.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y1MajorTick.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = getY1TickLabel().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = getY1Title().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y1ZeroLine.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = getY2Axis().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y2MajorTick.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y2TickLabel.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = getY2Title().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y2ZeroLine.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y3DMarkerGrid.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_YPanelGrid.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_ZPanelGrid.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_ZTickLabel.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_ZTitle.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // return the ObjectNode
     return objectNode;
   }
	
	//
	// Restores the graph from an XML node.
	//
	protected void setXML(ObjectNode xDoc, int versionCode)
	{
		// A null node returns before the defaults are reset and before cascading is suspended, so
		// the graph is left exactly as it was. Every later step reads an optional entry and
		// changes only what the node actually carries.
		if(xDoc==null)
			return;
		
		// See if a version property exists.
		//
		PropertyNode versionProperty = xDoc.getProperty("version");
		// A document without a "version" property is read as this version. The same string is
		// passed on to the format manager, the style manager, the axes and the labels.
		String version = "1.7.0.14";
		
		if(versionProperty!=null)
			version = versionProperty.getValueAsString();
				
		// A versionCode of 0 skips the reset, so stored values are laid over the current state.
		// Any other code resets to defaults first, so properties missing from the node end up at
		// their defaults.
		if(versionCode!=0)
			resetToDefault(versionCode, version);
		
		// Suspend cascading while the properties are restored.
		((PerspectiveBase)m_pfj).setCascade(false);
		
		// On version 1.5.0.5, empty properties were stored as "NULL".
		if(version.equals("1.5.0.5"))
		{
			// Documents of this version stored an empty name, local name or description as the
			// literal text "NULL". These four properties are read here instead of through the base
			// class, and the text is turned back into an empty string.
			String nullString = "NULL";
			PropertyNode property = xDoc.getProperty("name");
			
			if(property!=null)
			{
				String propertyValue = property.getValueAsString();
				if(propertyValue.equals(nullString))
					setName("");
				else
					setName(propertyValue);
			}
			
			property = xDoc.getProperty("localName");
			
			if(property!=null)
			{
				String propertyValue = property.getValueAsString();
				if(propertyValue.equals(nullString))
					setLocalName("");
				else
					setLocalName(propertyValue);
			}
			
			property = xDoc.getProperty("description");
			
			if(property!=null)
			{
				String propertyValue = property.getValueAsString();
				if(propertyValue.equals(nullString))
					setDescription("");
				else
					setDescription(propertyValue);
			}		
			
			property = xDoc.getProperty("pagingControlVisible");
			
			if(property!=null)
				setPagingControlVisible(property.getValueAsBoolean());			
		}
		else
			super.setXML(xDoc);
		
		// From here on every version is read the same way, whichever branch restored the base
		// properties.
		PropertyNode property = xDoc.getProperty("graphType");
		
		if(property!=null)
			setGraphType(convertGraphTypeToInt(property.getValueAsString()));
		
		property = xDoc.getProperty("enabled");
		
		if(property!=null)
			setEnabled(property.getValueAsBoolean());
		
		property = xDoc.getProperty("depthAngle");
		
		if(property!=null)
			setDepthAngle(property.getValueAsInteger());
		
		property = xDoc.getProperty("depthRadius");
		
		if(property!=null)
			setDepthRadius(property.getValueAsInteger());
		
		property = xDoc.getProperty("pieDepth");
		
		if(property!=null)
			setPieDepth(property.getValueAsInteger());	
		
		property = xDoc.getProperty("seriesTooltipLabelType");
		
		if(property!=null)
			setSeriesTooltipLabelType(convertTooltipLabelTypeToInt(property.getValueAsString()));
		
		property = xDoc.getProperty("groupTooltipLabelType");
		
		if(property!=null)
			setGroupTooltipLabelType(convertTooltipLabelTypeToInt(property.getValueAsString()));
		
		property = xDoc.getProperty("markerTooltipType");
		
		if(property!=null)
			setMarkerTooltipType(convertMarkerTooltipTypeToInt(property.getValueAsString()));	
		
		property = xDoc.getProperty("dataDirectorType");
		
		if(property!=null)
		{
			String propertyValue = property.getValueAsString();
			
			// Only the listed names are recognised. Any other value leaves the current setting
			// unchanged. The same holds for every string-to-constant mapping below.
			if(propertyValue.equals("DDT_CUBE"))
				setDataDirectorType(0);
			else if(propertyValue.equals("DDT_RELATIONAL"))
				setDataDirectorType(1);
		}
		
		property = xDoc.getProperty("dataRowShownAsASeries");
		
		if(property!=null)
			setDataRowShownAsASeries(property.getValueAsBoolean());
		
		property = xDoc.getProperty("displayGroups");
		
		if(property!=null)
			setDisplayGroups(property.getValueAsInteger());	
		
		property = xDoc.getProperty("displayGroupsLimit");
		
		if(property!=null)
			setDisplayGroupsLimit(property.getValueAsInteger());
		
		property = xDoc.getProperty("displaySeries");
		
		if(property!=null)
			setDisplaySeries(property.getValueAsInteger());	
		
		property = xDoc.getProperty("displaySeriesLimit");
		
		if(property!=null)
			setDisplaySeriesLimit(property.getValueAsInteger());
		
		property = xDoc.getProperty("legendScrollbarPresence");
		
		if(property!=null)
		{
			String propertyValue = property.getValueAsString();
			
			if(propertyValue.equals("SP_NEVER"))
				setLegendScrollbarPresence(0);
			else if(propertyValue.equals("SP_AS_NEEDED"))
				setLegendScrollbarPresence(1);
			else if(propertyValue.equals("SP_ALWAYS"))
				setLegendScrollbarPresence(2);
		}
		
		property = xDoc.getProperty("legendSeriesCount");
		
		if(property!=null)
			setLegendSeriesCount(property.getValueAsInteger());	
		
		property = xDoc.getProperty("legendSeriesStart");
		
		if(property!=null)
			setLegendSeriesStart(property.getValueAsInteger());	
		
		property = xDoc.getProperty("lineDataLineDisplayed");
		
		if(property!=null)
			setLineDataLineDisplayed(property.getValueAsBoolean());
		
		property = xDoc.getProperty("markerDisplayed");
		
		if(property!=null)
			setMarkerDisplayed(property.getValueAsBoolean());		
		
		property = xDoc.getProperty("markerShapeInLegend");
		
		if(property!=null)
			setMarkerShapeInLegend(property.getValueAsBoolean());			

		property = xDoc.getProperty("maxBarWidth");
		if(property!=null)
			setMaxBarWidth(property.getValueAsInteger());
		
		property = xDoc.getProperty("maxTickLabelAutoFontSize");
		if(property!=null)
			setMaxTickLabelAutoFontSize(property.getValueAsInteger());		

		property = xDoc.getProperty("minTickLabelAutoFontSize");	
		if(property!=null)
			setMinTickLabelAutoFontSize(property.getValueAsInteger());	
		
		property = xDoc.getProperty("mouseActions");
		if(property!=null)
		{
			String propertyValue = property.getValueAsString();
			
			// The three names map to 0, 1 and 5, so no stored name restores any other value.
			if(propertyValue.equals("MA_NONE"))
				setMouseActions(0);
			else if(propertyValue.equals("MA_SELECT"))
				setMouseActions(1);
			else if(propertyValue.equals("MA_SCROLL_ZOOM"))
				setMouseActions(5);
		}
		
		property = xDoc.getProperty("mouseMovingEnabled");

		if(property!=null)
			setMouseMovingEnabled(property.getValueAsBoolean());	
		
		property = xDoc.getProperty("fontSizeAbsolute");	
		if(property!=null)
			setFontSizeAbsolute(property.getValueAsBoolean());
        
		
		// Pie drawing attributes.	
		property = xDoc.getProperty("pieBarSeries");
		
		if(property!=null)
			setPieBarSeries(property.getValueAsInteger());
		
		property = xDoc.getProperty("pieRotation");
		
		if(property!=null)
			setPieRotation(property.getValueAsInteger());		
		
		property = xDoc.getProperty("pieTilt");
		
		if(property!=null)
			setPieTilt(property.getValueAsInteger());
		
		
		// Scatter data drawing attributes.
		property = xDoc.getProperty("scatterDataLineDisplayed");
		
		if(property!=null)
			setScatterDataLineDisplayed(property.getValueAsBoolean());		
		
		property = xDoc.getProperty("seriesObjectCount");
		
		if(property!=null)
			setSeriesObjectCount(property.getValueAsInteger());		
		
		// Scrollbar drawing attributes.
		property = xDoc.getProperty("scrollbarPresenceGroups");
		if(property!=null)
		{
			String propertyValue = property.getValueAsString();
			
			if(propertyValue.equals("SP_NEVER"))
				setScrollbarPresenceGroups(0);
			else if(propertyValue.equals("SP_AS_NEEDED"))
				setScrollbarPresenceGroups(1);
			else if(propertyValue.equals("SP_ALWAYS"))
				setScrollbarPresenceGroups(2);
		}
			
		property = xDoc.getProperty("scrollbarPresenceSeries");
		if(property!=null)
		{
			String propertyValue = property.getValueAsString();
			
			if(propertyValue.equals("SP_NEVER"))
				setScrollbarPresenceSeries(0);
			else if(propertyValue.equals("SP_AS_NEEDED"))
				setScrollbarPresenceSeries(1);
			else if(propertyValue.equals("SP_ALWAYS"))
				setScrollbarPresenceSeries(2);
		}		
		property = xDoc.getProperty("startGroup");
		if(property!=null)
			setStartGroup(property.getValueAsInteger());		

		property = xDoc.getProperty("startColumn");
		if(property!=null)
			setStartColumn(property.getValueAsInteger());
		
		property = xDoc.getProperty("startSeries");
		if(property!=null)
			setStartSeries(property.getValueAsInteger());
		
		property = xDoc.getProperty("startRow");
		if(property!=null)
			setStartRow(property.getValueAsInteger());
		
		property = xDoc.getProperty("swapAllowed");
		if(property!=null)
			setSwapAllowed(property.getValueAsBoolean());
		
		property = xDoc.getProperty("toolTipDelay");
		if(property!=null)
			setToolTipDelay(property.getValueAsInteger());		
		
		// Zooming attributes.
		property = xDoc.getProperty("zoomDirection");
		if(property!=null)
		{
			String propertyValue = property.getValueAsString();
			
			if(propertyValue.equals("ZD_BOTH_AXES"))
				setZoomDirection(0);
			else if(propertyValue.equals("ZD_XAXIS_ONLY"))
				setZoomDirection(1);
			else if(propertyValue.equals("ZD_YAXIS_ONLY"))
				setZoomDirection(2);
		}

		property = xDoc.getProperty("frameSizeAutomatic");
		if(property!=null)
			setFrameSizeAutomatic(property.getValueAsBoolean());	
		
		// Set the graph elements.
		ObjectNode xDocBase = xDoc.getPropertyValueAsObjectNode("Background", true);
		if (xDocBase != null)
			getGraphBackground().setXML(xDocBase); 	
		
		// The data filter node goes to the data callback held in m_dataCallback rather than
		// through a getter.
		xDocBase = xDoc.getPropertyValueAsObjectNode("DataFilter", true);
		
		if(xDocBase!=null)
			m_dataCallback.setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("DataMarker", true);
		if (xDocBase != null)
			getDataMarker().setXML(xDocBase); 

		xDocBase = xDoc.getPropertyValueAsObjectNode("DefaultImageSize", true);
		if (xDocBase != null)
		{
			// A side missing from the node falls back to the default image size. For example,
			// width 400 with no height and a default of 300x200 gives 400x200. If both are
			// missing, nothing is set. The result goes to setImageSize, and a later "ImageSize"
			// node is applied afterwards and wins.
			PropertyNode width = xDocBase.getProperty("width");
			PropertyNode height = xDocBase.getProperty("height");
			
			int wid=0, hgt=0;
			
			if(width!=null)
				wid=width.getValueAsInteger();
			else
				wid=getDefaultImageSize().width;
			
			if(height!=null)
				hgt=height.getValueAsInteger();
			else
				hgt=getDefaultImageSize().height;
			
			if(width!=null || height!=null)
				setImageSize(new Dimension(wid, hgt));
		}	
		
		// Risers are created only for entries in this container. An empty container creates none.
		ContainerNode xCont = xDoc.getContainer("ExceptionalRisers");
		
		if(xCont!=null)
		{
			Enumeration ereInfo = xCont.getContainedObject();
			
			while(ereInfo.hasMoreElements())
			{
				// Every entry must carry both "series" and "group". A missing one makes the
				// integer read below fail on a null node.
				ObjectNode xDocReg = (ObjectNode)ereInfo.nextElement();
				PropertyNode propertySeries = xDocReg.getProperty("series");
				PropertyNode propertyGroup = xDocReg.getProperty("group");
				
				int series = propertySeries.getValueAsInteger();
				int group = propertyGroup.getValueAsInteger();
					
				// The riser for this series and group is created first, and then receives the rest
				// of the entry's properties.
				ExceptionalRiser riser = createExceptionalRiser(group, series);
				if (riser != null)
					riser.setXML(xDocReg);
			}
		}	
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Footnote", true);
		
		if(xDocBase!=null)
			((GraphFootnote)getFootnote()).setXML(xDocBase);
		
		// The "FormatManager" container is read only when the current format manager is the
		// rule-based type. With any other manager the container is ignored.
		if(getGraphFormatManager()!=null && getGraphFormatManager() instanceof GraphRuleFormatter)
		{
			xCont = xDoc.getContainer("FormatManager");
			
			if(xCont!=null)
				((GraphRuleFormatter)getGraphFormatManager()).setXML(xCont, this, version, versionCode);	
		}		
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ImageSize", true);
		
		if(xDocBase!=null)
		{
			// A side missing from the node keeps the current image size. For example, height 150
			// with no width and a current size of 640x480 gives 640x150.
			PropertyNode width = xDocBase.getProperty("width");
			PropertyNode height = xDocBase.getProperty("height");
			
			int wid=0, hgt=0;
			
			if(width!=null)
				wid=width.getValueAsInteger();
			else
				wid=getImageSize().width;
			
			if(height!=null)
				hgt=height.getValueAsInteger();
			else
				hgt=getImageSize().height;
			
			if(width!=null || height!=null)
				setImageSize(new Dimension(wid, hgt));
		}
		
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("LegendArea", true);
		
		if(xDocBase!=null)
			getLegendArea().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("LegendMarker", true);
		if (xDocBase != null)
			getLegendMarker().setXML(xDocBase); 
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("LegendText", true);
		if (xDocBase != null)
			getLegendText().setXML(xDocBase); 	
				
		xDocBase = xDoc.getPropertyValueAsObjectNode("MarkerText", true);
				
		if(xDocBase!=null)
			getMarkerText().setXML(xDocBase, version, versionCode);

		xDocBase = xDoc.getPropertyValueAsObjectNode("O1Axis", true);
		
		if(xDocBase!=null)
			getO1Axis().setXML(xDocBase);	

		xDocBase = xDoc.getPropertyValueAsObjectNode("O1MajorTick", true);
		
		if(xDocBase!=null)
			getO1MajorTick().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("O1TickLabel", true);
		
		if(xDocBase!=null)
			getO1TickLabel().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("O1Title", true);
		
		if(xDocBase!=null)
			getO1Title().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("PageHeader", true);
				
		if(xDocBase!=null)
			getPagingControl().setXML(xDocBase, version, versionCode);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("PieFrame", true);
		
		if(xDocBase!=null)
			getPieFrame().setXML(xDocBase);			
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("PieLabel", true);
		
		if(xDocBase!=null)
			getPieLabel().setXML(xDocBase);		
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("PlotArea", true);
		
		if(xDocBase!=null)
			getPlotArea().setXML(xDocBase);
		
		xCont = xDoc.getContainer("QuadrantLine");
		
		if(xCont!=null)
			getQuadrantLine().setXML(xCont);

		xDocBase = xDoc.getPropertyValueAsObjectNode("RingTotalLabel", true);
		if (xDocBase != null)
			getRingTotalLabel().setXML(xDocBase); 
		
		xCont = xDoc.getContainer("SeriesItems");
				
		if(xCont!=null)
			getSeries().setXML(xCont);		

		xDocBase = xDoc.getPropertyValueAsObjectNode("Slice", true);
		
		if(xDocBase!=null)
			getSlice().setXML(xDocBase);

		xDocBase = xDoc.getPropertyValueAsObjectNode("SliceLabel", true);
		
		if(xDocBase!=null)
			getSliceLabel().setXML(xDocBase, version, versionCode);		
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("StockMarker", true);
		
		if(xDocBase!=null)
			getStockMarker().setXML(xDocBase);

		// Like the format manager, "StyleManager" is restored only for the rule-based style
		// manager. That manager also receives the version so it can interpret older layouts.
		if(getGraphStyleManager()!=null && getGraphStyleManager() instanceof GraphRuleStyles)
		{
			xCont = xDoc.getContainer("StyleManager");
			if(xCont!=null)
				((GraphRuleStyles)getGraphStyleManager()).setXML(xCont, this, version, versionCode);
		}
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Subtitle", true);
		
		if(xDocBase!=null)
			((GraphSubtitle)getSubtitle()).setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ThreeDFloor", true);
		if (xDocBase != null)
			get3DFloor().setXML(xDocBase); 
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ThreeDLeftWall", true);
		if (xDocBase != null)
			get3DLeftWall().setXML(xDocBase); 
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ThreeDRightWall", true);
		if (xDocBase != null)
			get3DRightWall().setXML(xDocBase); 	
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ThreeDViewMatrix", true);
		if (xDocBase != null)
			get3DViewMatrix().setXML(xDocBase); 			

		xDocBase = xDoc.getPropertyValueAsObjectNode("Title", true);
		
		if(xDocBase!=null)
			((GraphTitle)getTitle()).setXML(xDocBase);	
		
		ObjectNode xDocBaseX1Axis = xDoc.getPropertyValueAsObjectNode("X1Axis", true);
		// Both nodes are looked up together, but the volume marker is applied before the X1 axis.
		// Keep that order when adding steps here.
		ObjectNode xDocBaseVolMark = xDoc.getPropertyValueAsObjectNode("VolumeMarker", true);
		
		if(xDocBaseVolMark!=null)
			getVolumeMarker().setXML(xDocBaseVolMark);
		
		// The axes, marker text, paging control and slice label receive the version and
		// versionCode, so they can read older layouts themselves.
		if(xDocBaseX1Axis!=null)
			m_X1Axis.setXML(xDocBaseX1Axis, version, versionCode);
						
		xDocBase = xDoc.getPropertyValueAsObjectNode("X1MajorTick", true);
		
		if(xDocBase!=null)
			getX1MajorTick().setXML(xDocBase);

		xDocBase = xDoc.getPropertyValueAsObjectNode("X1TickLabel", true);
		
		if(xDocBase!=null)
			m_X1TickLabel.setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("X1Title", true);
		
		if(xDocBase!=null)
			getX1Title().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("XPanelGrid", true);
		
		if(xDocBase!=null)
			getXPanelGrid().setXML(xDocBase);		
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y1Axis", true);
		
		if(xDocBase!=null)
			m_Y1Axis.setXML(xDocBase, version, versionCode);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y1MajorTick", true);
		
		if(xDocBase!=null)
			getY1MajorTick().setXML(xDocBase);

		xDocBase = xDoc.getPropertyValueAsObjectNode("Y1TickLabel", true);
		
		if(xDocBase!=null)
			m_Y1TickLabel.setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y1Title", true);
		
		if(xDocBase!=null)
			getY1Title().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y1ZeroLine", true);
		
		if(xDocBase!=null)
			getY1ZeroLine().setXML(xDocBase);		
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y2Axis", true);
		
		if(xDocBase!=null)
			m_Y2Axis.setXML(xDocBase, version, versionCode);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y2MajorTick", true);
		
		if(xDocBase!=null)
			getY2MajorTick().setXML(xDocBase);
				
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y2TickLabel", true);
		
		if(xDocBase!=null)
			getY2TickLabel().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y2Title", true);
		
		if(xDocBase!=null)
			getY2Title().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y2ZeroLine", true);
		
		if(xDocBase!=null)
			getY2ZeroLine().setXML(xDocBase);		
				
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y3DMarkerGrid", true);
		
		if(xDocBase!=null)
			getY3DMarkerGrid().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("YPanelGrid", true);
		
		if(xDocBase!=null)
			getYPanelGrid().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ZPanelGrid", true);
		
		if(xDocBase!=null)
			getZPanelGrid().setXML(xDocBase);	
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ZTickLabel", true);
		
		if(xDocBase!=null)
			getZTickLabel().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ZTitle", true);
		
		if(xDocBase!=null)
			getZTitle().setXML(xDocBase);		
		
		// If data is embedded into the document, process it last.
		//
		xDocBase = xDoc.getPropertyValueAsObjectNode("LocalGridData", true);
				
		// Embedded data is restored after every visual element. Grid data takes precedence, and
		// relational data is looked up only when no grid node exists.
		if(xDocBase!=null)
		{
			// A null data source leaves the current data source in place. A new source is set
			// while cascading is still suspended.
			LocalXMLDataSource localDataSource = createLocalGridDataSource(xDocBase);
			if(localDataSource!=null)
			{
				setDataSource(localDataSource);
			}
		}
		else
		{
			xCont = xDoc.getContainer("LocalRelationalData");
			
			if(xCont!=null)
			{
				LocalXMLDataSource localDataSource = createLocalRelationalDataSource(xCont);
				if(localDataSource!=null)
				{
					setDataSource(localDataSource);
				}
			}
		}
		
		// Resume cascading.
		((PerspectiveBase)m_pfj).setCascade(true);
	}	

  public boolean setXMLAsString(String xml) throws BIPersistenceException
  {
    try {
      return setXML(xml, false);
    }
    catch(Exception e) {

      throw new BIPersistenceException(e.getMessage(), e);
    }
  }

  /**
   * Returns the attributes for this Graph.
   * @param attrs a PersistableAttributes object, can be null
   * @return a PersistableAttributes object
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs)
  {
    if (attrs == null)
        m_attrs = new PersistableAttributes();
    else
        m_attrs = attrs;
    m_attrs.setObjectType("Graph");
    m_attrs.setTitle(((GraphTitle) getTitle()).getText());
    m_attrs.setCompSubType1(convertGraphTypeToString(getGraphType()));
    m_attrs.setObjectTypeVersion(1);
    return m_attrs;
  }

  // XML parse routines for Templates and Data

  /**
   * Creates a LocalDataSource from a Relational data node.
   * The node may carry the properties RowKeyCount and
   * ColumnKeyCount, and contains Row objects with the
   * properties rowKey, columnKey and dataValue.
   * <BR>
   * @see oracle.dss.graph.LocalXMLDataSource
   *
   * @param relationalData a container node containing a Relational datasource.
   * @return a LocalXMLDataSource created from relationalData.  Will be null
   *         on failure.
   */
  protected LocalXMLDataSource createLocalRelationalDataSource(ContainerNode relationalData)
  {
    int n;

    // The row and column counts are optional: a count less than 1
    // fails the parse, a missing count is taken from the data.
    int rowCount = 0;
    PropertyNode rowCountProp = relationalData.getProperty("RowKeyCount");
    if (rowCountProp != null) {

      rowCount = rowCountProp.getValueAsInteger();
      if (rowCount < 1)
      {
        getErrorHandler().log("row count less than 1",
                              getClass().getName(),
                              "createLocalRelationalDataSource");
        return null;
      }
    }
    int colCount = 0;
    PropertyNode colCountProp = relationalData.getProperty("ColumnKeyCount");
    if (colCountProp != null) {

      colCount = colCountProp.getValueAsInteger();
      if (colCount < 1)
      {
        getErrorHandler().log("column count less than 1",
                              getClass().getName(),
                              "createLocalRelationalDataSource");
        return null;
      }
    }

    // Since not all rows must be provided, figure out how many
    // rows we have
    int realRows = 0;
    int realCols = 0;
    Hashtable rowKeyHash = new Hashtable();
    Hashtable colKeyHash = new Hashtable();
    Hashtable dataHash = new Hashtable();
    Vector rowKeys = new Vector();
    Vector colKeys = new Vector();

    String rowKey = null;
    String colKey = null;
    Double dataVal = null;

    String realValTooBigKey = null;
    String dupKey = null;
    String missingDataKey = null;
    String tooManyDataKey = null;
    String dataKey = null;

    String emptyString = "";
    Double nullVal = null;

    Enumeration rowEnum = relationalData.getContainedObject("Row");
    // NOTE: the rows might not be in any particular order,
    // so cols/rows might not be grouped together either.
    while (rowEnum.hasMoreElements()) {

      ObjectNode rowNode = (ObjectNode) rowEnum.nextElement();
      if (rowNode != null)
      {
        try {
          rowKey = rowNode.getPropertyValueAsString("rowKey");
        }
        catch(NoSuchPropertyException e) {

          getErrorHandler().error(e, getClass().getName(),
                                  "createLocalRelationDataSource");
          rowKey = emptyString;
        }

        if (!rowKeyHash.containsKey(rowKey)) {

          rowKeyHash.put(rowKey, new Integer(realRows++));
          rowKeys.addElement(rowKey);
        }

        try {
          colKey = rowNode.getPropertyValueAsString("columnKey");
        }
        catch(NoSuchPropertyException e) {

          getErrorHandler().error(e, getClass().getName(),
                                  "createLocalRelationalDataSource");
          colKey = emptyString;
        }

        if (!colKeyHash.containsKey(colKey)) {

          colKeyHash.put(colKey, new Integer(realCols++));
          colKeys.addElement(colKey);
        }

        {
          String dataValStr = null;
          try {
            dataValStr = rowNode.getPropertyValueAsString("dataValue");
          }
          catch(NoSuchPropertyException e) {

            getErrorHandler().error(e, getClass().getName(),
                                    "createLocalRelationalDataSource");
            dataValStr = emptyString;
          }

          if (dataValStr.equals(emptyString))
            dataVal = nullVal;
          else {

            try {
              dataVal = new Double(rowNode.getPropertyValueAsDouble("dataValue"));
            }
            catch(NoSuchPropertyException e) {

              getErrorHandler().error(e, getClass().getName(),
                                      "createLocalRelationalDataSource");
              dataVal = nullVal;
            }
          }
        }

        if (dataVal != null) {

          dataKey = rowKey + "," + colKey;
          if (dataHash.containsKey(dataKey)) {

            dupKey = new StringBuffer("duplicate data at (row,column) = (").
              append(dataKey).append(")").toString();
            getErrorHandler().log(dupKey, getClass().getName(),
                                  "createLocalRelationalDataSource");
          }
          dataHash.put(dataKey, dataVal);
        }
      }
      else
        // Log that null row node provided
        getErrorHandler().log("null Row node",
                              getClass().getName(),
                              "createLocalRelationalDataSource");
    }

    // The actual row and mappings are now here; ensure that
    // we have a least some row and column info
    if (realRows < 1 || realCols < 1) {

      getErrorHandler().log("fewer than 1 column or 1 row of data provided",
                            getClass().getName(),
                            "createLocalRelationalDataSource");
      return null;
    }
    if (rowCount < 1)
      rowCount = realRows;
    if (colCount < 1)
      colCount = realCols;
    // Ok, now we know the real data and max data size.  Now
    // they can add col/row labels, data, in any order

    // the final array of row/column labels
    String[] rowLabels = new String[rowCount]; // null
    String[] colLabels = new String[colCount]; // null

    // real data
    Object[][] data = new Object[colCount][rowCount];
    // Vector index corresponds to row/column index

    String keyStr = null;
    int rowIndex = 0;
    int numEnts = 0;
    numEnts = rowKeys.size();
    for (n = 0; n < numEnts; n++) {

      keyStr = (String) rowKeys.elementAt(n);
      if (rowIndex < rowCount)
        rowLabels[rowIndex] = keyStr;
      else
        // extra key- skipped
        getErrorHandler().log(new StringBuffer("label for out of bounds row index ").
                                append(rowIndex).toString(),
                              getClass().getName(), "createLocalRelationalDataSource");
      rowIndex++;
    }
    // Rows with no corresponding rowKeys:
    // Just log an error and continue
    for (; rowIndex < rowCount; rowIndex++) {

      getErrorHandler().log(new StringBuffer("missing label for row index ").
                              append(rowIndex).toString(), getClass().getName(),
                            "createLocalRelationalDataSource");
      rowLabels[rowIndex] = null;
    }

    int colIndex = 0;
    numEnts = colKeys.size();
    for (n = 0; n < numEnts; n++) {

      keyStr = (String) colKeys.elementAt(n);
      if (colIndex < colCount)
        colLabels[colIndex] = keyStr;
      else
        // extra key- skipped
        getErrorHandler().log(new StringBuffer("label for out of bounds column index ").
                                append(colIndex).toString(),
                              getClass().getName(), "createLocalRelationalDataSource");
      colIndex++;
    }
    // Cols with no corresponding colKeys:
    // Just log an error and continue
    for (; colIndex < colCount; colIndex++) {

      getErrorHandler().log(new StringBuffer("missing label for column index ").
                              append(colIndex).toString(), getClass().getName(),
                            "createLocalRelationalDataSource");
      colLabels[colIndex] = null;
    }

    String rk = null;
    String ck = null;
    int rIdx = 0;
    int cIdx = 0;
    int cellsFound = 0;
    String dataHashStr = null;
    for (rIdx = 0; rIdx < rowCount; rIdx++) {

      rk = rowLabels[rIdx];
      if (rk == null)
        rk = emptyString;
      for (cIdx = 0; cIdx < colCount; cIdx++) {

        ck = colLabels[cIdx];
        if (ck == null)
          ck = emptyString;

        dataHashStr = rk + "," + ck;
        Object rawData = dataHash.remove(dataHashStr);
        if (rawData != null)
          cellsFound++;
        else
          // data missing
          getErrorHandler().log(new StringBuffer("missing data for cell at (row,column) = (").
                                  append(dataHashStr).append(")").toString(),
                                getClass().getName(), "createLocalRelationalDataSource");

        data[cIdx][rIdx] = rawData;
      }
    }

    // All used data has been removed from dataHash; check for unused data

    if (dataHash.size() > 0) {

      Enumeration keys = dataHash.keys();
      while (keys.hasMoreElements()) {

        tooManyDataKey = (String) keys.nextElement();
        getErrorHandler().log(new StringBuffer("unused data for (row,column) = (").
                                append(tooManyDataKey).append(")").toString(),
                              getClass().getName(), "createLocalRelationalDataSource");
      }
    }

    return new LocalXMLDataSource(colLabels, rowLabels, data);
  }

  /**
   * Creates a LocalDataSource from a Grid data node.
   * The node must carry the properties rowCount and colCount,
   * and may contain the containers RowLabels and ColLabels
   * (of Label nodes) and DataValues (of RowData containers
   * holding Cell nodes).
   * <BR>
   * @see oracle.dss.graph.LocalXMLDataSource
   *
   * @param gridData an object node containing a Grid datasource.
   * @return a LocalXMLDataSource created from gridData.  Will be null
   *         on failure (i.e., not enough columns or rows, no column
   *         or row count defined).
   */
  protected LocalXMLDataSource createLocalGridDataSource(ObjectNode gridData)
  {
    // We must know the row and column counts
    // otherwise we don't have enough information to create
    // a LocalDataSource.  There must at least be 1 column and 1 row.
    int rowCount = 0;
    PropertyNode rowCountProp = gridData.getProperty("rowCount");
    if (rowCountProp != null) {

      rowCount = rowCountProp.getValueAsInteger();
      if (rowCount < 1)
      {
        getErrorHandler().log("row count less than 1",
                              getClass().getName(),
                              "createLocalGridDataSource");
        return null;
      }
    }
    else {

      getErrorHandler().log("no row count provided",
                            getClass().getName(),
                            "createLocalGridDataSource");
      return null;
    }

    int colCount = 0;
    PropertyNode colCountProp = gridData.getProperty("colCount");
    if (colCountProp != null) {

      colCount = colCountProp.getValueAsInteger();
      if (colCount < 1)
      {
        getErrorHandler().log("column count less than 1",
                              getClass().getName(),
                              "createLocalGridDataSource");
        return null;
      }
    }
    else {

      getErrorHandler().log("no column count provided",
                            getClass().getName(),
                            "createLocalGridDataSource");
      return null;
    }

    // Use fixed-size arrays for data and labels.  Unlike
    // relational datasources (which don't give us the labels
    // until the actual data values are parsed), the grid
    // datasource has a convenient separation of labels
    // and data and gives us the row & col count first.
    Object[] colLabels = new Object[colCount];
    Object[] rowLabels = new Object[rowCount];
    Object[][] data = new Object[colCount][rowCount];

    // Fill the labels and data, but only to the point
    // we have labels for - skip any extras
    // All errors here should only log a warning,
    // as skipping a problem label or data value will
    // not cause the entire parse to fail
    int rowlabelIdx = 0;
    int collabelIdx = 0;

    ContainerNode rowLabels_cn = gridData.getContainer("RowLabels");
    if (rowLabels_cn != null)
    {
      // RowLabels container should contain a bunch
      // of Label (property) nodes
      Enumeration rowLabelNodes = rowLabels_cn.getPropertyNodes("Label");
      while (rowLabelNodes.hasMoreElements()) {

        PropertyNode curLabelNode = (PropertyNode) rowLabelNodes.nextElement();
        if (curLabelNode != null) {

          if (rowlabelIdx < rowCount)
            rowLabels[rowlabelIdx] = curLabelNode.getValueAsString();
          else
            // extra label
            getErrorHandler().log(new StringBuffer("label for out of bounds row index ").
                                    append(rowlabelIdx).
                                    toString(), getClass().getName(),
                                  "createLocalGridDataSource");
        }
        else {

          if (rowlabelIdx < rowCount) {

            rowLabels[rowlabelIdx] = null;
            getErrorHandler().log(new StringBuffer("null label node for row index ").
                                    append(rowlabelIdx).toString(), getClass().getName(),
                                  "createLocalGridDataSource");
          }
          else
            // extra label
            getErrorHandler().log(new StringBuffer("null label node for out of bounds row index ").
                                    append(rowlabelIdx).
                                    toString(), getClass().getName(),
                                  "createLocalGridDataSource");
        }
        rowlabelIdx++;
      }
      // handle rows with missing props
      for (; rowlabelIdx < rowCount; rowlabelIdx++) {

        rowLabels[rowlabelIdx] = null;
        getErrorHandler().log(new StringBuffer("label missing for row index ").
                                append(rowlabelIdx).toString(), getClass().getName(),
                              "createLocalGridDataSource");
      }
    }
    else   // fill all row labels to be null
    {
      // handle rows with no RowLabels data container
      for (; rowlabelIdx < rowCount; rowlabelIdx++) {

        rowLabels[rowlabelIdx] = null;
        getErrorHandler().log(new StringBuffer("no row labels: row index ").
                                append(rowlabelIdx).toString(), getClass().getName(),
                              "createLocalGridDataSource");
      }
    }

    ContainerNode colLabels_cn = gridData.getContainer("ColLabels");
    if (colLabels_cn != null)
    {
      // ColLabels container should contain a bunch
      // of Label (property) nodes
      Enumeration colLabelNodes = colLabels_cn.getPropertyNodes("Label");
      while (colLabelNodes.hasMoreElements()) {

        PropertyNode curLabelNode = (PropertyNode) colLabelNodes.nextElement();
        if (curLabelNode != null) {

          if (collabelIdx < colCount)
            colLabels[collabelIdx] = curLabelNode.getValueAsString();
          else
            // extra label
            getErrorHandler().log(new StringBuffer("label for out of bounds column index ").
                                    append(collabelIdx).toString(),
                                  getClass().getName(), "createLocalGridDataSource");
        }
        else {

          if (collabelIdx < colCount) {

            colLabels[collabelIdx] = null;
            getErrorHandler().log(new StringBuffer("null label node for column index ").
                                    append(collabelIdx).toString(), getClass().getName(),
                                  "createLocalGridDataSource");
          }
          else
            // extra label
            getErrorHandler().log(new StringBuffer("null label node for out of bounds column index ").
                                    append(collabelIdx).
                                    toString(), getClass().getName(),
                                  "createLocalGridDataSource");
        }
        collabelIdx++;
      }
      // handle cols with missing props
      for (; collabelIdx < colCount; collabelIdx++) {

        colLabels[collabelIdx] = null;
        getErrorHandler().log(new StringBuffer("label missing for column index ").
                                append(collabelIdx).toString(), getClass().getName(),
                              "createLocalGridDataSource");
      }
    }
    else   // fill all col labels to be null
    {
      // handle cols with no ColLabels data container
      for (; collabelIdx < colCount; collabelIdx++) {

        colLabels[collabelIdx] = null;
        getErrorHandler().log(new StringBuffer("no column labels: column index ").
                                append(collabelIdx).toString(), getClass().getName(),
                              "createLocalGridDataSource");
      }
    }

    // lastly, extract data values.
    // Fill out data[][] without labels- we know we have enough.
    // If data missing, set to null

    int rows_found = 0;
    int cols_found = 0;

    ContainerNode data_cn = gridData.getContainer("DataValues");
    if (data_cn != null)
    {
      String cell_s;
      String empty_s = "";
      Enumeration rowDataEnum = data_cn.getContainerNodes("RowData");
      // Rather than do this by row,col, do this by row id.
      // Then use data[col_id][row_id] to access
      int row_id = 0;

      while (rowDataEnum.hasMoreElements()) {

        ContainerNode curRow_cn = (ContainerNode) rowDataEnum.nextElement();
        if (curRow_cn != null) {

          int col_id = 0;
          Enumeration cellsEnum = curRow_cn.getPropertyNodes("Cell");
          while (cellsEnum.hasMoreElements()) {

            PropertyNode curCell_p = (PropertyNode) cellsEnum.nextElement();
            if (curCell_p != null) {

              if (col_id < colCount && row_id < rowCount) {
                cell_s = curCell_p.getValueAsString();
                if (cell_s == null || cell_s.equals(empty_s))
                  data[col_id][row_id] = null;
                else
                  data[col_id][row_id] = new Double(curCell_p.getValueAsDouble());
              }
              else
                // out of bounds cell
                getErrorHandler().log(new StringBuffer("cell at out of bounds ").
                                        append("(col, row) indexes (").
                                        append(col_id).append(", ").append(row_id).
                                        append(")").toString(), getClass().getName(),
                                      "createLocalGridDataSource");
            }
            else {

              if (col_id < colCount && row_id < rowCount) {

                data[col_id][row_id] = null;
                getErrorHandler().log(new StringBuffer("null cell node at (col, row) indexes (").
                                        append(col_id).append(", ").append(row_id).
                                        append(")").toString(), getClass().getName(),
                                      "createLocalGridDataSource");
              }
              else
                // out of bounds cell
                getErrorHandler().log(new StringBuffer("null cell node at out of bounds (col, row) indexes (").
                                        append(col_id).append(", ").append(row_id).
                                        append(")").toString(), getClass().getName(),
                                      "createLocalGridDataSource");
            }
            col_id++;
          }

          // missing cells for this row
          for (; col_id < colCount; col_id++) {

            if (row_id < rowCount) {

              data[col_id][row_id] = null;
              getErrorHandler().log(new StringBuffer("missing data for column index ").
                                      append(col_id).append(" at row index ").
                                      append(row_id).toString(), getClass().getName(),
                                    "createLocalGridDataSource");
            }
            else
              // out of bounds cell
              getErrorHandler().log(new StringBuffer("missing data for column index ").
                                      append(col_id).append(" at out of bounds row index ").
                                      append(row_id).toString(), getClass().getName(),
                                    "createLocalGridDataSource");
          }
        }
        else   // no data for row - fill with nulls
        {
          if (row_id < rowCount) {

            for (int c = 0; c < colCount; c++) {

              data[c][row_id] = null;
              getErrorHandler().log(new StringBuffer("null row data node at (col, row) indexes (").
                                      append(c).append(", ").append(row_id).
                                      append(")").toString(), getClass().getName(),
                                    "createLocalGridDataSource");
            }
          }
          else
            // out of bounds cell
            for (int c = 0; c < colCount; c++) {

              getErrorHandler().log(new StringBuffer("null row data node at out of bounds (col, row) indexes (").
                                      append(c).append(", ").append(row_id).
                                      append(")").toString(), getClass().getName(),
                                    "createLocalGridDataSource");
            }
        }
        row_id++;
      }
      // rows without RowData nodes: log and fill with nulls
      for (; row_id < rowCount; row_id++)
        for (int c = 0; c < colCount; c++) {

          data[c][row_id] = null;
          getErrorHandler().log(new StringBuffer("missing data for row index ").
                                  append(row_id).append(" at column index ").
                                  append(c).toString(), getClass().getName(),
                                "createLocalGridDataSource");
        }

    }
    else   // no DataValues container - fill with all nulls
    {
      // fill data with all nulls here
      for (int c = 0; c < colCount; c++)
        for (int d = 0; d < rowCount; d++) {

          data[c][d] = null;
          getErrorHandler().log(new StringBuffer("no data for cell at (column, row) indexes (").
                                  append(c).append(", ").append(d).append(")").
                                toString(), getClass().getName(),
                                "createLocalGridDataSource");
        }
    }

    return new LocalXMLDataSource(colLabels, rowLabels, data);
  }

  // Font resizing

  /**
   * Resizes the fonts of this Graph from their saved sizes.
   * <P>
   * @param fontRatio a float value indicating the ratio
   * of the resized font to the original font.
   * <P>
   */
  protected void applyFontSizes(float fontRatio)
  {
    // Each font in this Graph object must be resized.

    // store the font ratio
    this.fontRatio = fontRatio;

    ( (GraphTitle) getTitle()).getGraphFont().setGraphFontSize(
        calcFontSize(titleFontSize));
    ( (GraphSubtitle) getSubtitle()).getGraphFont().setGraphFontSize(
        calcFontSize(subtitleFontSize));
    ( (GraphFootnote) getFootnote()).getGraphFont().setGraphFontSize(
        calcFontSize(footnoteFontSize));

    getO1TickLabel().getGraphFont().setGraphFontSize(calcFontSize(o1TickLabelFontSize));
    getX1TickLabel().getGraphFont().setGraphFontSize(calcFontSize(x1TickLabelFontSize));
    getY1TickLabel().getGraphFont().setGraphFontSize(calcFontSize(y1TickLabelFontSize));
    getY2TickLabel().getGraphFont().setGraphFontSize(calcFontSize(y2TickLabelFontSize));
    getZTickLabel().getGraphFont().setGraphFontSize(calcFontSize(zTickLabelFontSize));

    getLegendText().getGraphFont().setGraphFontSize(calcFontSize(legendTextFontSize));

    getO1Title().getGraphFont().setGraphFontSize(calcFontSize(o1TitleFontSize));
    getX1Title().getGraphFont().setGraphFontSize(calcFontSize(x1TitleFontSize));
    getY1Title().getGraphFont().setGraphFontSize(calcFontSize(y1TitleFontSize));
    getY2Title().getGraphFont().setGraphFontSize(calcFontSize(y2TitleFontSize));
    getZTitle().getGraphFont().setGraphFontSize(calcFontSize(zTitleFontSize));

    getMarkerText().getGraphFont().setGraphFontSize(calcFontSize(markerTextFontSize));

    getPieLabel().getGraphFont().setGraphFontSize(calcFontSize(pieLabelFontSize));
    getSliceLabel().getGraphFont().setGraphFontSize(calcFontSize(sliceLabelFontSize));
    getRingTotalLabel().getGraphFont().setGraphFontSize(calcFontSize(ringTLabelFontSize));
  }

  /**
   * Saves the sizes of all the fonts in this
   * <CODE>Graph</CODE>.
   */
  protected void saveFontSizes()
  {
    titleFontSize = ( (GraphTitle) getTitle()).getGraphFont().getGraphFontSize();
    subtitleFontSize = ( (GraphSubtitle) getSubtitle()).getGraphFont().getGraphFontSize();
    footnoteFontSize = ( (GraphFootnote) getFootnote()).getGraphFont().getGraphFontSize();

    o1TickLabelFontSize = getO1TickLabel().getGraphFont().getGraphFontSize();
    x1TickLabelFontSize = getX1TickLabel().getGraphFont().getGraphFontSize();
    y1TickLabelFontSize = getY1TickLabel().getGraphFont().getGraphFontSize();
    y2TickLabelFontSize = getY2TickLabel().getGraphFont().getGraphFontSize();
    zTickLabelFontSize = getZTickLabel().getGraphFont().getGraphFontSize();

    legendTextFontSize = getLegendText().getGraphFont().getGraphFontSize();

    o1TitleFontSize = getO1Title().getGraphFont().getGraphFontSize();
    x1TitleFontSize = getX1Title().getGraphFont().getGraphFontSize();
    y1TitleFontSize = getY1Title().getGraphFont().getGraphFontSize();
    y2TitleFontSize = getY2Title().getGraphFont().getGraphFontSize();
    zTitleFontSize = getZTitle().getGraphFont().getGraphFontSize();

    markerTextFontSize = getMarkerText().getGraphFont().getGraphFontSize();

    pieLabelFontSize = getPieLabel().getGraphFont().getGraphFontSize();
    sliceLabelFontSize = getSliceLabel().getGraphFont().getGraphFontSize();
    ringTLabelFontSize = getRingTotalLabel().getGraphFont().getGraphFontSize();
  }

	/**
	 * This reapplies the stored sizes to every text element.
	 */
	protected void resetFontSizes()
	{
		((GraphTitle)getTitle()).getGraphFont().setGraphFontSize(titleFontSize);
		((GraphSubtitle)getSubtitle()).getGraphFont().setGraphFontSize(subtitleFontSize);
		((GraphFootnote)getFootnote()).getGraphFont().setGraphFontSize(footnoteFontSize);
		getO1TickLabel().getGraphFont().setGraphFontSize(o1TickLabelFontSize);
		getX1TickLabel().getGraphFont().setGraphFontSize(x1TickLabelFontSize);
		getY1TickLabel().getGraphFont().setGraphFontSize(y1TickLabelFontSize);
		getY2TickLabel().getGraphFont().setGraphFontSize(y2TickLabelFontSize);
		getZTickLabel().getGraphFont().setGraphFontSize(zTickLabelFontSize);
		getLegendText().getGraphFont().setGraphFontSize(legendTextFontSize);
		getO1Title().getGraphFont().setGraphFontSize(o1TitleFontSize);
		getX1Title().getGraphFont().setGraphFontSize(x1TitleFontSize);
		getY1Title().getGraphFont().setGraphFontSize(y1TitleFontSize);
		getY2Title().getGraphFont().setGraphFontSize(y2TitleFontSize);
		getZTitle().getGraphFont().setGraphFontSize(zTitleFontSize);
		getMarkerText().getGraphFont().setGraphFontSize(markerTextFontSize);
		getPieLabel().getGraphFont().setGraphFontSize(pieLabelFontSize);
		getSliceLabel().getGraphFont().setGraphFontSize(sliceLabelFontSize);
		getRingTotalLabel().getGraphFont().setGraphFontSize(ringTLabelFontSize);
	}
	
	public int getColumnCount() throws EdgeOutOfRangeException
	{ return m_dataCallback.getColumns(); }
	
	public int getRowCount() throws EdgeOutOfRangeException
	{ return m_dataCallback.getRows(); }

	public Object getDataAccessSliceLabel(int edge, int layer, String requestedProperty) throws EdgeOutOfRangeException, SliceOutOfRangeException
	{
		// A short or long label is returned only when that label kind is supported, otherwise
		// null. Any other property is passed straight through.
		if (requestedProperty == "shortName")
		{
			if (isMetadataShortLabelSupported())
				return getGraphModel().getDataAccess().getSliceLabel(edge, layer, requestedProperty);
			else
				return null;
		}
		else if (requestedProperty == "longName")
		{
			if (isMetadataLongLabelSupported())
				return getGraphModel().getDataAccess().getSliceLabel(edge, layer, requestedProperty);
			else
				return null;
		}

		// Default to returning whatever was asked for.
		return getGraphModel().getDataAccess().getSliceLabel(edge, layer, requestedProperty);
	}
		
	protected void setDataUnformattedSupported(boolean newSupport)
	{
		super.setDataUnformattedSupported(newSupport);
	}

	protected void setMetadataLongLabelSupported(boolean newSupport)
	{
		super.setMetadataLongLabelSupported(newSupport);
	}

	protected void setMetadataShortLabelSupported(boolean newSupport)
	{
		super.setMetadataShortLabelSupported(newSupport);
	}
	
	protected void setLayerMetaShortLabelSupported(boolean newSupport)
	{
		super.setLayerMetaShortLabelSupported(newSupport);
	}
	
	protected void setLayerMetaLongLabelSupported(boolean newSupport)
	{
		super.setLayerMetaLongLabelSupported(newSupport);
	}
	
	public int convertComponentTypeToInteger(String type)
	{
		int iType = super.convertComponentTypeToInteger(type);

		if (iType != -1)
			return iType;

		// These IDs extend the superclass set and must stay in step with
		// convertComponentTypeToString. An unmatched name keeps the -1 returned by the superclass.
		if (type.equals("XVALUE"))
			iType = 58;
		else if (type.equals("Y1VALUE"))
			iType = 59;
		else if (type.equals("Y2VALUE"))
			iType = 60;
		else if (type.equals("ZVALUE"))
			iType = 61;
		else if (type.equals("XTICKLBL"))
			iType = 62;
		else if (type.equals("Y1TICKLBL"))
			iType = 63;
		else if (type.equals("Y2TICKLBL"))
			iType = 64;
	
		return iType;
	}
		
	public String convertComponentTypeToString(int type)
	{
		String sType = super.convertComponentTypeToString(type);

		if (sType != null)
			return sType;

		if (type == 58)
			sType = "XVALUE";
		else if (type == 59)
			sType = "Y1VALUE";
		else if (type == 60)
			sType = "Y2VALUE";
		else if (type == 61)
			sType = "ZVALUE";
		else if (type == 62)
			sType = "XTICKLBL";
		else if (type == 63)
			sType = "Y1TICKLBL";
		else if (type == 64)
			sType = "Y2TICKLBL";	
		else if (type == -1)
			sType = "UNDEFINEDTYPE";

		return sType;
	}
	
	/**
	 * This suppresses the recalculation that setters such as setMaxBarWidth would otherwise
	 * trigger. The flag is not counted, so the first endAxisChanges re-enables it even after
	 * nested begins.
	 */
	public void beginAxisChanges()
	{
		// no need to check to see if already disabled...
		m_invokeCWD = false;
	}
	
	/**
	 * This recalculates once here to cover every change made while suppressed.
	 */
	public void endAxisChanges()
	{
		// no need to check to see if already enabled...
		m_invokeCWD = true;
		((Perspective)m_pfj).calcWithoutDrawing();
	}
	
	public void setSwapAllowed(boolean isAllowed)
	{
		// Without a paging component the call does nothing and fires no property change.
		// isSwapAllowed then reports false.
		if (getPagingControl().getPagingComponent()!=null)
		{
			boolean oldValue = ((PagingComponent)getPagingControl().getPagingComponent()).isSwapAllowed();
			((PagingComponent)getPagingControl().getPagingComponent()).setSwapAllowed(isAllowed);
			firePropertyChange(this,"SwapAllowed",Boolean.valueOf(oldValue),Boolean.valueOf(isAllowed));
		}
	}

	public boolean isSwapAllowed()
	{
		if (getPagingControl().getPagingComponent()!=null)
			return ((PagingComponent)getPagingControl().getPagingComponent()).isSwapAllowed();
		else
			return false;
	}
	
	public void notEnoughData(NotEnoughData neData)
	{
		// choice limits: 0 -> plural, 1 -> singular, 2 and more -> plural
		double[] limits = {0, 1, 2};
		
		String[] strings = null;
		
		// One formatter is reused for every message. applyPattern discards the formats set
		// earlier, so setFormats must follow each applyPattern call.
		MessageFormat formatter = new MessageFormat("");
		formatter.setLocale(getLocale());
		
		switch (neData.insufficientDataCondition)
		{
			case 1:
				// not enough columns
				strings = new String[3];
				strings[0] = getIntlString("insufficient columns",localStrings);
				String columnsString = getIntlString("columns",localStrings);
				String[] columnSubstitutions = {columnsString, getIntlString("column",localStrings), columnsString};
				ChoiceFormat columnChoice = new ChoiceFormat(limits, columnSubstitutions);
				formatter.applyPattern(getIntlString("required data",localStrings));
				Format[] formats = {NumberFormat.getInstance(getLocale()), columnChoice};
				formatter.setFormats(formats); 
				Integer requiredColumnsInt = new Integer(neData.requiredColumnCount);
				// Both arguments carry the same count. The first is printed as a localized number,
				// and the second selects the singular or plural word.
				Object[] numArgs = { requiredColumnsInt, requiredColumnsInt };
				strings[1] = formatter.format(numArgs);
				formatter.applyPattern(getIntlString("provided data",localStrings));
				formatter.setFormats(formats); 
				Integer actualColumnsInt = new Integer(neData.actualColumnCount); 
				numArgs[0] = actualColumnsInt; 
				numArgs[1] = actualColumnsInt;
				strings[2] = formatter.format(numArgs);
				break;
			case 2:
				// not enough rows
				strings = new String[3];
				strings[0] = getIntlString("insufficient rows",localStrings);
				String rowsString = getIntlString("rows",localStrings);
				String[] rowSubstitutions = {rowsString, getIntlString("row",localStrings), rowsString};
				ChoiceFormat rowChoice = new ChoiceFormat(limits, rowSubstitutions);
				formatter.applyPattern(getIntlString("required data",localStrings));
				Format[] formats1 = {NumberFormat.getInstance(getLocale()), rowChoice};
				formatter.setFormats(formats1);
				Integer requiredRowsInt = new Integer(neData.requiredRowCount);
				Object[] numArgsRows = { requiredRowsInt, requiredRowsInt };
				strings[1] = formatter.format(numArgsRows);
				formatter.applyPattern(getIntlString("provided data",localStrings));
				formatter.setFormats(formats1);
				Integer actualRowsInt = new Integer(neData.actualRowCount);  
				numArgsRows[0] = actualRowsInt; 
				numArgsRows[1] = actualRowsInt;
				strings[2] = formatter.format(numArgsRows);
				break;
			case 3:
				// not enough rows and not enough columns
				strings = new String[6]; 
				strings[0] = getIntlString("insufficient rows",localStrings); 
				String rowsString1 = getIntlString("rows",localStrings);
				String[] rowSubstitutions1 = {rowsString1, getIntlString("row",localStrings), rowsString1};
				ChoiceFormat rowChoice1 = new ChoiceFormat(limits, rowSubstitutions1);
				formatter.applyPattern(getIntlString("required data",localStrings)); 
				Format[] formats2 = {NumberFormat.getInstance(getLocale()), rowChoice1}; 
				formatter.setFormats(formats2);
				Integer requiredRowsInt1 = new Integer(neData.requiredRowCount); 
				Object[] numArgsRows1 = { requiredRowsInt1, requiredRowsInt1 }; 
				strings[1] = formatter.format(numArgsRows1); 
				formatter.applyPattern(getIntlString("provided data",localStrings)); 
				formatter.setFormats(formats2);
				Integer actualRowsInt1 = new Integer(neData.actualRowCount);
				numArgsRows1[0] = actualRowsInt1; 
				numArgsRows1[1] = actualRowsInt1; 
				strings[2] = formatter.format(numArgsRows1); 
				strings[3] = getIntlString("insufficient columns",localStrings); 
				String columnsString1 = getIntlString("columns",localStrings);
				String[] columnSubstitutions1 = {columnsString1, getIntlString("column",localStrings), columnsString1};
				ChoiceFormat columnChoice1 = new ChoiceFormat(limits, columnSubstitutions1);
				formatter.applyPattern(getIntlString("required data",localStrings)); 
				Format[] formats3 = {NumberFormat.getInstance(getLocale()), columnChoice1}; 
				formatter.setFormats(formats3);
				Integer requiredColumnsInt1 = new Integer(neData.requiredColumnCount); 
				Object[] numArgsCols = { requiredColumnsInt1, requiredColumnsInt1 }; 
				strings[4] = formatter.format(numArgsCols); 
				formatter.applyPattern(getIntlString("provided data",localStrings)); 
				formatter.setFormats(formats3); 
				Integer actualColumnsInt1 = new Integer(neData.actualColumnCount); 
				numArgsCols[0] = actualColumnsInt1; 
				numArgsCols[1] = actualColumnsInt1; 
				strings[5] = formatter.format(numArgsCols); 
				break;
			// An unknown condition leaves strings null, and that null is still handed to the
			// callback below.
			default:
				getErrorHandler().log("unknown insufficient data condition",
							getClass().getName(),
							"notEnoughData(NotEnoughData neData)");
				break;
		}
		
		getGraphBadDogCallback().setNotEnoughDataMessage(strings); 		
	}
	
	public boolean isGroupSeriesTooltipSupported(int group)
	{
		// ---- verify DataAccess object here
		DataAccess da = getGraphModel().getDataAccess();
		
		if ((da != null) && (group >= 0))
		{
			try
			{
				// The group value is passed as the edge argument. More than one layer disables the
				// tooltip, while zero layers enable it. A single layer needs a measure member in
				// the QDR of slice 0.
				if (da.getLayerCount(group) > 1)
					return false;
					
				if (da.getLayerCount(group) == 0)
					return true;
					
				QDR qdr = da.getSliceQDR(group, 0);
				
				if ((qdr != null) && (qdr.getDimMember(qdr.getMeasureDim()) != null))
					return true;
				else
					return false;
			}
			catch (Exception e)
			{
				return false;
			}
		}
		
		return false;
	}

	/**
	 * This is the same callback object that supplies the row and column counts. Drill positions
	 * are mapped through it to data access positions.
	 */
	public DataFilter getDataFilter()
	{
		return m_dataCallback;
	}

	public void setMaxBarWidth(int width)
	{
		// -1 is accepted in addition to positive widths
		if ((width < 1) && (width != -1))
		{
			getErrorHandler().log("invalid maximum bar width",getClass().getName(),"void setMaxBarWidth(int width)");
			return;
		}
		
		// The width is stored before it is pushed, so getMaxBarWidth reflects the last accepted
		// value, 2000 by default.
		m_maxBarWidth = width;
		
		getPFJ().setMaxBarWidth(m_maxBarWidth);
		
		if (m_invokeCWD == true)
			((Perspective)getPFJ()).calcWithoutDrawing();
	}
	
	public int getMaxBarWidth()
	{
		return m_maxBarWidth;
	}	

	public void setDrillDimension(String dimension)
	{ m_drillDimension = dimension; }

	public String getDrillDimension()
	{ return m_drillDimension; }

	public int getMaxTickLabelAutoFontSize()
	{ 
		return((PerspectiveBase)m_pfj).getAxisTextAutofitMax();
	}
	/**
	 * Minimum and maximum are validated separately. Nothing here keeps the minimum at or below the
	 * maximum.
	 */
	public void setMaxTickLabelAutoFontSize(int maxSize)
	{
		if (maxSize < 1)
		{
			getErrorHandler().log("invalid size",getClass().getName(),"void setMaxTickLabelAutoFontSize(int size)");
			return;
		}
		((PerspectiveBase)m_pfj).setAxisTextAutofitMax(maxSize);
	}
	
	public int getMinTickLabelAutoFontSize()
	{ 
		return((PerspectiveBase)m_pfj).getAxisTextAutofitMin();
	}
	public void setMinTickLabelAutoFontSize(int minSize)
	{
		if (minSize < 1)
		{
			getErrorHandler().log("invalid size",getClass().getName(),"void setMinTickLabelAutoFontSize(int size)");
			return;
		}
		((PerspectiveBase)m_pfj).setAxisTextAutofitMin(minSize);
	}
	
	public int getLegendSeriesCount()
	{
		return ((PerspectiveBase)m_pfj).getLegendSeriesCount();
	}
	public void setLegendSeriesCount(int seriesCt)
	{
		if (seriesCt < 0)
		{
			getErrorHandler().log("invalid count",getClass().getName(),"void setLegendSeriesCount(int count)");
			return;
		}
	}
	
	public int getLegendSeriesStart()
	{
		return((PerspectiveBase)m_pfj).getLegendSeriesStart();
	}
	public void setLegendSeriesStart(int seriesStart)
	{
		// Values outside 0-10000 are logged and ignored, leaving the previous start in place.
		if ((seriesStart < 0 ) || (seriesStart > 10000))
		{
			getErrorHandler().log("invalid start",getClass().getName(),"void setLegendSeriesStart(int start)");
			return;
		}
		
		((PerspectiveBase)m_pfj).setLegendSeriesStart(seriesStart);
	}
	
	public int getLegendScrollbarPresence()
	{
		return((PerspectiveBase)m_pfj).getLegendScroll();
	}	
	public void setLegendScrollbarPresence(int scrollVal)
	{
		// Only 0, 1 and 2 are accepted. Anything else is logged and ignored.
		if ((scrollVal < 0) || (scrollVal > 2))
		{
			getErrorHandler().log("invalid presence",getClass().getName(),"void setLegendScrollbarPresence(int presence)");
			return;
		}
		((PerspectiveBase)m_pfj).setLegendScroll(scrollVal);
	}
	
	public int getViewType()
	{
		return 1;
	}
	
	private int calcFontSize(int size)
	{
		// The cast truncates toward zero. With a ratio of 1.5 a size of 10 becomes 15; with a
		// ratio of 0.05 it becomes 0 and is clamped to 1, so a font never vanishes.
		int newSize = (int)(size * fontRatio);
		if (newSize < 1)
			newSize = 1;
		return newSize;
	}
	
	// the ratio is the smaller of the height and width scale factors
	private float calcFontRatio()
	{
		// Scale factors are measured against a 400 x 400 base. An 800 x 600 image gives a height
		// ratio of 1.5 and a width ratio of 2.0, so fontRatio becomes 1.5 and text keeps within
		// the tighter dimension.
		float heightRatio = (float)getImageSize().height / imageHeight;
		float widthRatio = (float)getImageSize().width / imageWidth;
		fontRatio = heightRatio;
		if (widthRatio < heightRatio)
			fontRatio = widthRatio;
		return fontRatio;
	}
	
	public boolean isDrillingSupported()
	{
		boolean supported = false;
		// Drilling requires exactly one column per group and a graph type of 0-5, 17-60, 93 or 94.
		if (((Perspective)getPFJ()).getNumColumnsInGroup() == 1)
		{
			int graphType = getGraphType();
			if (graphType == 93 || graphType == 94 || (graphType >= 0 && graphType <= 5)
				|| (graphType >= 17 && graphType <= 60))
				supported = true;
		}
		return supported;
	}
	
	// Returns {edge, layer, slice} to drill on, or null if the component cannot be drilled.
	public int[] getDrillParameters(ComponentHandle handle)
	{
		int[] params = null;
		if (isDrillingSupported())
		{
			int edge = -1;
			int otherEdge = -1;
			int slice = -1;
			int otherSlice = -1;
			boolean isDataHandle = false;
			
			// IDs 10, 28 and 34 are data handles and carry both series and group. IDs 14 and 55
			// carry a series, and ID 20 carries a group. ID 36 is treated as data except for graph
			// types 93 and 94. Any other ID leaves edge at -1, so null is returned.
			switch (handle.getID())
			{
				case 10:
				case 28:
				case 34:
					isDataHandle = true;
					break;
				case 14:
				case 55:
				{
					SeriesComponentHandle seriesHandle = (SeriesComponentHandle)handle;
					slice = seriesHandle.getSeries();
					edge = seriesHandle.getEdge();
					break;
				}
				case 20:
				{
					GroupComponentHandle groupHandle = (GroupComponentHandle)handle;
					slice = groupHandle.getGroup();
					edge = groupHandle.getEdge();
					break;
				}
				case 36:
				{
					int graphType = getGraphType();
					if (graphType != 93 && graphType != 94)
					{
						isDataHandle = true;
						break;
					}
					slice = ((DataComponentHandle)handle).getGroup();
					// For types 93 and 94 the group index lies on edge 0 when rows are series,
					// which is the reverse of the data-handle mapping below.
					if (isDataRowShownAsASeries())
						edge = 0;
					else
						edge = 1;
					break;
				}
				default:
					break;
			}
			
			if (isDataHandle)
			{
				DataComponentHandle dataHandle = (DataComponentHandle)handle;
				slice = dataHandle.getSeries();
				otherSlice = dataHandle.getGroup();
				// The series index goes to edge 1 when data rows are shown as series, and to edge
				// 0 otherwise. The group index goes to the opposite edge.
				if (isDataRowShownAsASeries())
				{
					edge = 1;
					otherEdge = 0;
				}
				else
				{
					otherEdge = 1;
					edge = 0;
				}
			}
			
			if (edge != -1)
			{
				// map graph positions to DataAccess positions
				if (edge == 1)
					slice = getDataFilter().getDataAccessRow(slice);
				else if (edge == 0)
					slice = getDataFilter().getDataAccessColumn(slice);
				
				if (otherEdge == 1)
					otherSlice = getDataFilter().getDataAccessRow(otherSlice);
				else if (otherEdge == 0)
					otherSlice = getDataFilter().getDataAccessColumn(otherSlice);
				
				params = getDrillParametersForEdges(edge, slice, otherEdge, otherSlice);
			}
		}
		return params;
	}
	
	private int[] getDrillParametersForEdges(int edge, int slice, int otherEdge, int otherSlice)
	{
		int[] params = null;
		DataAccess da = getModel().getDataAccess();
		try
		{
			String drillDimension = getDrillDimension();
			int drillLayer = -1;
			int drillEdge = -1;
			int drillSlice = -1;
			
			// look for the layer of the drill dimension on both edges
			if (drillDimension != null)
			{
				boolean found = false;
				int curEdge = edge;
				int curSlice = slice;
				// The second pass switches to the other edge. It is skipped when otherEdge is -1,
				// as it is for series and group handles.
				for (int pass = 0; pass < 2 && !found && curEdge != -1; pass++)
				{
					int layerCount = da.getLayerCount(curEdge);
					// Stepping by member depth skips the layers that the current member already
					// spans. The first layer whose dimName matches stops the search on both edges,
					// even when it is not drillable. In that case drillLayer stays -1 and the
					// fallback below runs.
					for (int layer = 0; !found && layer < layerCount; layer += da.getMemberDepth(curEdge, layer, curSlice))
					{
						if (drillDimension.equalsIgnoreCase((String)da.getLayerMetadata(curEdge, layer, "dimName")))
						{
							found = true;
							if (isDrillable(da, curEdge, layer, curSlice))
							{
								drillLayer = layer;
								drillEdge = curEdge;
								drillSlice = curSlice;
							}
						}
					}
					curEdge = otherEdge;
					curSlice = otherSlice;
				}
			}
			
			// otherwise take the innermost drillable layer
			if (drillLayer == -1)
			{
				int curEdge = edge;
				int curSlice = slice;
				for (int pass = 0; pass < 2 && drillLayer == -1 && curEdge != -1; pass++)
				{
					// This walks from the innermost layer outward, again stepping by member depth.
					// The first drillable layer wins, and the primary edge is searched before the
					// other edge.
					for (int layer = da.getLayerCount(curEdge) - 1; drillLayer == -1 && layer >= 0; layer -= da.getMemberDepth(curEdge, layer, curSlice))
					{
						if (isDrillable(da, curEdge, layer, curSlice))
						{
							drillLayer = layer;
							drillEdge = curEdge;
							drillSlice = curSlice;
						}
					}
					curEdge = otherEdge;
					curSlice = otherSlice;
				}
			}
			
			if (drillLayer != -1)
			{
				params = new int[3];
				params[0] = drillEdge;
				params[1] = drillLayer;
				params[2] = drillSlice;
			}
		}
		catch (DataException e)
		{
			getModel().getErrorHandler().error(e, getClass().getName(), "getDrillParametersForEdges");
		}
		return params;
	}
	
	private static boolean isDrillable(DataAccess da, int edge, int layer, int slice) throws LayerOutOfRangeException, EdgeOutOfRangeException, SliceOutOfRangeException
	{
		boolean drillable = false;
		// A member counts as drillable only when drillState is exactly 1. Missing metadata means
		// not drillable.
		Integer drillState = (Integer)da.getMemberMetadata(edge, layer, slice, "drillState");
		if (drillState != null)
			drillable = drillState.intValue() == 1;
		return drillable;
	}

}
