package oracle.dss.graph;
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Rectangle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;

/**
  * Graph bean that displays 2D/3D data from a DataSource.
  */
public class Graph extends Dataview implements UIGraph {

	/**
	 * determines what a group should be in a graph.
	 */
	protected int m_dataDirectorType;
	/**
	 * PerspectiveJ class provides most of the charting work
	 */
	protected PFJ m_pfj;

	/**
	 * The callback that supplies data to the PFJ
	 */
	protected DataCallback m_dataCallback;
	/**
	 * The GraphModel links the displayed chart with any outside input/output changes
	 */
	protected GraphModel m_graphModel;
	protected GraphController m_graphController;
	protected GraphNumberFormatCallback m_numberFormatCallback;
	protected ToolTipTextCallback m_tooltipCallback;

	/**
	 * callback registered with the PFJ
	 */
	protected GraphBadDogCallback m_badDogCallback;

	// tdg components that are implemented
	protected GraphTitle m_Title;
	protected GraphSubtitle m_Subtitle;
	protected GraphFootnote m_Footnote;
	protected GraphBackground m_Background;
	protected Connector m_Connector;
	protected DataMarker m_DataMarker;
	protected TwoDMarker m_2DMarker;
	protected ThreeDMarker m_3DMarker;
	protected AreaMarker m_AreaMarker;
	protected StockMarker m_StockMarker;
	protected DataLine m_DataLine;
	protected Fitline m_Fitline;
	protected LegendArea m_LegendArea;
	protected LegendMarker m_LegendMarker;
	protected LegendText m_LegendText;
	protected MarkerText m_MarkerText;
	protected PieFeeler m_PieFeeler;
	protected PieLabel m_PieLabel;
	protected PlotArea m_PlotArea;
	protected PieFrame m_PieFrame;
	protected QuadrantLine m_QuadrantLine;
	protected RingTotalLabel m_RingTotalLabel;
	protected Slice m_Slice;
	protected SliceLabel m_SliceLabel;
	protected SplitDivider m_SplitDivider;
	protected O1Axis m_O1Axis;
	protected O1MajorTick m_O1MajorTick;
	protected O1TickLabel m_O1TickLabel;
	protected O1Title m_O1Title;
	protected X1Axis m_X1Axis;
	protected X1MajorTick m_X1MajorTick;
	protected XPanelGrid m_XPanelGrid;
	protected X1TickLabel m_X1TickLabel;
	protected X1Title m_X1Title;
	protected Y1Axis m_Y1Axis;
	protected Y1MajorTick m_Y1MajorTick;
	protected YPanelGrid m_YPanelGrid;
	protected Y1TickLabel m_Y1TickLabel;
	protected Y1Title m_Y1Title;
	protected Y1ZeroLine m_Y1ZeroLine;
	protected Y2Axis m_Y2Axis;
	protected Y2MajorTick m_Y2MajorTick;
	protected Y2TickLabel m_Y2TickLabel;
	protected Y2Title m_Y2Title;
	protected Y2ZeroLine m_Y2ZeroLine;
	protected Y3DMarkerGrid m_Y3DMarkerGrid;
	protected ZPanelGrid m_ZPanelGrid;
	protected ZTickLabel m_ZTickLabel;
	protected ZTitle m_ZTitle;
	protected ThreeDFloor m_3DFloor;
	protected ThreeDLeftWall m_3DLeftWall;
	protected ThreeDRightWall m_3DRightWall;
	protected VolumeMarker m_VolumeMarker;
	/**
	 * Undefined component represents any component in a pfj that is not explicitly defined
	 * by this implementation
	 */
	protected UndefinedComponent m_undefined;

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

}
