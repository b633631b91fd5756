/*
 * Builds a crosstab view: a scrollable pivot table made of a databody grid, a column header above
 * it and a row header to its left, all fed by a crosstab model and driven by a controller that
 * holds the selection and sizing managers. The constructor wires the model, the views and the
 * controller in that order. refreshData rebuilds the header and body models whenever data changes,
 * and autoFit or doSizing then measure row heights and column widths from fonts, insets and
 * images, store them on the sizing manager and apply them to the grids. Selection, view format and
 * view style requests arrive as numbered component handles and are mapped to grid cells or to
 * rules keyed by dimension-member tuples. State is written to and read from XML nodes, with a
 * reset mode flag that holds back sizing while many properties change at once.
 */
package oracle.dss.crosstab;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Image;
import java.io.InputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JScrollPane;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.FixedImagePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PainterTiler;
import oracle.bali.ewt.pivot.PivotGrid;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.pivot.PivotTable;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.crosstab.managers.CrosstabRuleSizing;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RolloverTextManager;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.DatabodyViewStyle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewDatabodyInputHandler;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.GridViewSelectionManager;
import oracle.dss.gridView.GridViewSizingManager;
import oracle.dss.gridView.GridViewStyle;
import oracle.dss.gridView.GridViewTable;
import oracle.dss.gridView.GridViewTextPainter;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.Range;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;

/**
 * The Crosstab component provides a graphical 2-D perspective of the
 * information in the cube.  The dimensions of the cube are positioned
 * in the column and row headers, and the points of intersection between
 * their members are the cells of the databody.  The column headers occupy
 * part of the top of the pane and the row headers part of the left side
 * of the pane.
 */
public class Crosstab extends GridView
	implements GridViewAttribute, UICrosstab
{
	/**
	 * Component IDs added by this view, with values 17 to 21, above the numeric IDs 0 to 16 that
	 * selectObject also handles; getComponentFromID and getNameFromID resolve them only when the
	 * base class returns null for the ID.
	 */
	public static final int CROSSTAB = 17;
	public static final int ROW_HIGHLIGHTER = 18;
	public static final int COL_HIGHLIGHTER = 19;
	public static final int ROW_GRABBER = 20;
	public static final int COL_GRABBER = 21;

	private static final boolean DEBUG = false;

	/**
	 * Names paired with the IDs above by getNameFromID; CROSSTAB_NAME also names the XML object
	 * node, the DTD root and the persisted object type.
	 */
	public static final String CROSSTAB_NAME = "Crosstab";
	public static final String COL_HIGHLIGHTER_NAME = "ColumnHighlighter";
	public static final String ROW_HIGHLIGHTER_NAME = "RowHighlighter";
	public static final String COL_GRABBER_NAME = "ColumnGrabber";
	public static final String ROW_GRABBER_NAME ="RowGrabber";

	// Reorder types
	public static final int NO_REORDER  		= 0;
	/**
	 * Allowed values of reorderType; setReorderType rejects anything below NO_REORDER or above
	 * REORDER_ALL_DIMENSIONS, and getObjectNode writes each one as one of the strings declared
	 * further down.
	 */
	public static final int REORDER_MEASURE_DIMENSION 	= 1;
	public static final int REORDER_ALL_DIMENSIONS 		= 2;

	// Attributes member variables
	public final static String a_backgroundImageName = "backgroundImageName";
	/**
	 * integer value indicating the amount each child level should be
	 * indented.  Only applicable when indentEnabled = true.
	 */
	public final static String a_autoIndent = "autoIndent";
	/**
	 * Keys under which getObjectNode writes each crosstab attribute and from which setXML reads it
	 * back; an attribute left at its d_ default is written only for a full dump.
	 */
	public final static String a_bodyHighlighterVisible = "bodyHighlighterVisible";
	public final static String a_columnHighlighterVisible = "columnHighlighterVisible";
	public final static String a_cornerComponentColor = "cornerComponentColor";
	public final static String a_highlighterSize = "highlighterSize";
	public final static String a_indentEnabled = "indentEnabled";
	public final static String a_outline = "outline";
	public final static String a_pivotLabelVisible = "pivotLabelVisible";
	public final static String a_reorderType = "reorderType";
	public final static String a_rowHighlighterVisible = "rowHighlighterVisible";
	public final static String a_swapMembersAllowed = "swapMembersAllowed";
	/** boolean value indicating whether manual row header column resizing is enabled */
	public final static String a_manualRowHeaderColumnSizingEnabled = "manualRowHeaderColumnSizingEnabled";
	/** boolean value indicating whether manual column header row resizing is enabled */
	public final static String a_manualColumnHeaderRowSizingEnabled = "manualColumnHeaderRowSizingEnabled";

	/**
	 * Written as the version property of each node getObjectNode builds; setXML assumes this same
	 * string when a node carries no version and passes it on to every part's parser.
	 */
	public static final String m_version = "1.7.0.9";

	// Default values for attributes
	public static final String d_backgroundImageName = "backgroundImageName";
	/**
	 *
	 * integer value indicating the amount each child level should be
	 * indented.  Only applicable when indentEnabled = true.
	 */
	public static final int d_autoIndent = 1;
	/**  Default is true. */
	public static final boolean d_bodyHighlighterVisible = true;
	/**  Default is true. */
	public static final boolean d_columnHighlighterVisible = true;
	/**  Default is 11. */
	public static final int d_highlighterSize = 11;
	/**  Default is true. */
	public static final boolean d_indentEnabled = true;
	/**  Default is false. */
	public static final boolean d_outline = false;
	/**  Default is false. */
	public static final boolean d_pivotLabelVisible = false;
	/**  Default is NO_REORDER. */
	public static final int d_reorderType = NO_REORDER;
	/**  Default is true. */
	public static final boolean d_rowHighlighterVisible = true;
	/**  Default is false. */
	public static final boolean d_swapMembersAllowed = false;
	/** boolean value indicating whether manual row header column resizing is enabled. Default is true. */
	public static final boolean d_manualRowHeaderColumnSizingEnabled = true;
	/** boolean value indicating whether manual column header row resizing is enabled. Default is false. */
	public static final boolean d_manualColumnHeaderRowSizingEnabled = false;

	// reorder types for XML
	public static final String no_reorder = "NO_REORDER";
	/**
	 * XML spellings of the reorder types; setXML compares them with equals, so an unrecognised
	 * string leaves the current reorder type in place.
	 */
	public static final String reorder_measure_dimension = "REORDER_MEASURE_DIMENSION";
	public static final String reorder_all_dimensions = "REORDER_ALL_DIMENSIONS";

	/**
	 * Model and controller kept as their crosstab-specific types; their setters also hand them to
	 * the base class as the generic grid view model and controller.
	 */
	protected CrosstabModel crosstabModel;
	protected CrosstabController crosstabController;
	/**
	 * Holds the databody and both pivot headers; created once in the constructor and, being
	 * transient, left out of Java serialization. Several accessors guard against it being null and
	 * then return null or do nothing.
	 */
	protected transient CrosstabPivotTable pivotTable;

	/**
	 * constructor
	 */
    public Crosstab () {
	    super();
	    // The string bundle is loaded before any part exists, so getIntlCrosstabString has a
	    // bundle, or a null one after a logged failure, from the start.
	    updateResourceBundle();

		// Model
		CrosstabModelAdapter cma = new CrosstabModelAdapter(this);
		// The model is installed before the views are built; setCrosstabModel also registers it
		// with the base class and fires a CrosstabModel change whose old value is null here.
		setCrosstabModel(cma);
		setDataSource(null);

		// Views
		pivotTable = new CrosstabPivotTable(new CrosstabDatabody(this),
											new ColPivotHeader(this),
											new RowPivotHeader(this),
											this);
		// Registers the databody and both headers with the base class as subcomponents of this
		// view.
		addSubcomponent(pivotTable.getCrosstabDatabody());
		addSubcomponent(pivotTable.getCrosstabColumnHeader());
		addSubcomponent(pivotTable.getCrosstabRowHeader());
		setSwapAllowed(false);

		// The pivot table sits in a scroll pane whose bars appear only as needed; the pane is
		// added to the BorderLayout center as the constructor's last step.
		scrollBox = new JScrollPane(pivotTable,
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// Drill image slot 2 takes the column header's drilled image and slot 1 its undrilled one;
		// resetToDefault repeats these two calls, and cloneForPrint copies the slots from index 1
		// up.
		setDrillImage(2, getCrosstabColumnHeader().getDrilledImage());
		setDrillImage(1, getCrosstabColumnHeader().getDrillImage());

		// Controller
		CrosstabControllerAdapter cca = new CrosstabControllerAdapter(this);
		// The controller is created after the views because the selection and sizing managers are
		// reached through it; before this call getCrosstabSizingManager returns null, so doSizing
		// and autoFit would return without doing anything.
		setCrosstabController(cca);

		//==========================================================================
		// These must be set here after the sub components have been initialized.
		setManualColumnSizingEnabled(m_bManualColumnSizingEnabled);
		setManualRowSizingEnabled(m_bManualRowSizingEnabled);
		setManualColumnHeaderRowSizingEnabled(m_bManualColumnHeaderRowSizingEnabled);
		setManualRowHeaderColumnSizingEnabled(m_bManualRowHeaderColumnSizingEnabled);
		//==========================================================================

		pivotTable.getCrosstabColumnHeader().refreshPivotHandleStyle();
		pivotTable.getCrosstabRowHeader().refreshPivotHandleStyle();

		// Scrolls to the top-left cell so the first row and column are on screen before the first
		// sizing pass.
		pivotTable.setFirstRowOnScreen(0);
		pivotTable.setFirstColumnOnScreen(0);

		// If any auto fit scope bit is set, sizes are measured from content; otherwise the sizing
		// manager's stored sizes are applied as they are.
		if (isAnythingAutoFit())
		{
			autoFit();
		}
		else
		{
			// Applies the sizing manager's sizes to the rows and columns.
			doSizing();
		}

		add(scrollBox, BorderLayout.CENTER);
    }

	/**
	 * Loads the crosstab string bundle for this component's locale, or for the default locale when
	 * getLocale returns null. A missing bundle is reported to the error handler and leaves
	 * localStrings null, so later lookups through getIntlCrosstabString receive a null bundle
	 * instead of an exception from here.
	 */
	protected void updateResourceBundle()
	{
		try
		{
			if (getLocale() != null)
			{
				localStrings = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle", getLocale());
			}
			else
			{
				localStrings = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle");
			}
		}
		catch (MissingResourceException mre)
		{
			getErrorHandler().error(mre, getClass().getName(), m_method_updateResourceBundle);
			localStrings = null;
		}
	}

	/**
	 * Handles a data-available event. Type 1 only sets m_stopRepaints and returns; any other type
	 * clears that flag, lets the base class process the data, and then pushes this view's outline
	 * setting to the data director if the two differ, so the row header and the query agree on
	 * outline mode.
	 */
	public void modelDataAvailable( DataAvailableEvent e )
	{
		// type 1 stops repaints until the next data available event
		if (e.getType() == 1)
		{
			m_stopRepaints = true;
		}
		else
		{
			m_stopRepaints = false;
			super.modelDataAvailable(e);
			// isOutline reads the row header, so this compares the displayed outline state with
			// the data director's; a DataDirectorException is logged and the view keeps its own
			// setting.
			if (isOutline() != getDataDirector().isOutline())
			{
				try
				{
					getDataDirector().setOutline(isOutline());
				}
				catch (DataDirectorException dde)
				{
					getErrorHandler().error(dde, getClass().getName(),"modelDataAvailable");
				}
			}
		}
	}

	/**
	 * set the <code>CrosstabModel</code> that will provide information to this class.
	 * @see oracle.dss.crosstab.CrosstabModel
	 * @see oracle.dss.crosstab.CrosstabModelAdapter
	 */
    public void setCrosstabModel (CrosstabModel newModel) {
		// Registers the model with the base class first, then records it here and fires a
		// CrosstabModel change carrying the previous model, which is null on the first call.
		super.setGridViewModel(newModel);
		CrosstabModel oldModel = crosstabModel;
		crosstabModel = newModel;
		this.firePropertyChange (this, "CrosstabModel", oldModel, crosstabModel);
    }

	/**
	 * Return the <code>CrosstabModel</code>.
	 * @see oracle.dss.crosstab.CrosstabModel
	 * @see oracle.dss.crosstab.CrosstabModelAdapter
	 */
    public CrosstabModel getCrosstabModel () {
		return crosstabModel;
    }

	/**
	 * Set the <code>CrosstabController</code> that will respond to events
	 * occurring in this <code>Crosstab</code>.
	 * @see oracle.dss.crosstab.CrosstabControllerAdapter
	 */
    public void setCrosstabController (CrosstabController newController) {
		// The base class gets the controller first; the previous crosstab controller, if any, is
		// cleaned up before it is replaced, so it must not be used again after this call.
		super.setGridViewController(newController);
		CrosstabController oldController = crosstabController;
		if (oldController != null)
		{
			oldController.cleanUp();
		}
		crosstabController = newController;
		this.firePropertyChange (this, "CrosstabController", oldController, crosstabController);
    }

	/**
	 * Return the <code>CrosstabController</code>.
	 * @see oracle.dss.crosstab.CrosstabController
	 * @see oracle.dss.crosstab.CrosstabControllerAdapter
	 */
    public CrosstabController getCrosstabController () {
		return crosstabController;
    }

    /**
	 * Sets the <code>GridViewSelectionManager</code> to manage selections for this component.
	 */
	public void setGridViewSelectionManager(GridViewSelectionManager gvsm)
	{
		// The selection manager lives on the controller, so with no controller the call is ignored
		// and no property change is fired.
		if (crosstabController != null)
		{
			GridViewSelectionManager oldMgr = crosstabController.getGridViewSelectionManager();
			crosstabController.setGridViewSelectionManager(gvsm);
			this.firePropertyChange(this, "GridViewSelectionManager", oldMgr, gvsm);
		}
	}

	/**
	 * Return the <code>GridViewSelectionManager</code>.
	 * @see oracle.dss.gridView.GridViewSelectionManager
	 */
	public GridViewSelectionManager getGridViewSelectionManager()
	{
		if (crosstabController != null)
		{
			return crosstabController.getGridViewSelectionManager();
		}
		else
		{
			return null;
		}
	}

    /**
	 * Sets the <code>CrosstabSizingManager</code> to manage sizes for this component.
	 * @see oracle.dss.crosstab.managers.CrosstabRuleSizing
	 */
	public void setCrosstabSizingManager(CrosstabSizingManager csm)
	{
		// Same pattern as the selection manager: the sizing manager is stored on the controller,
		// and with no controller nothing is stored or fired. Every size getter, autoFit and
		// doSizing in this class go through this manager.
		if (crosstabController != null)
		{
			CrosstabSizingManager oldMgr = crosstabController.getCrosstabSizingManager();
			crosstabController.setCrosstabSizingManager(csm);
			this.firePropertyChange(this, "CrosstabSizingManager", oldMgr, csm);
		}
	}

	/**
	 * Return the <code>CrosstabSizingManager</code>.
	 * @see oracle.dss.crosstab.managers.CrosstabRuleSizing
	 */
	public CrosstabSizingManager getCrosstabSizingManager()
	{
		if (crosstabController != null)
		{
			return crosstabController.getCrosstabSizingManager();
		}
		else
		{
			return null;
		}
	}

	/**
	* Set the default <code>Locale</code> for this view of internalized strings.
	* This notifies the <code>GridViewFormatManager</code> that value formats
	* have changed.
	*/
	public void setLocale(Locale l)
	{
		// Order matters: the base locale and the string bundle change first, then the view's own
		// format and the model's format take the new locale, and only then are the format manager
		// and the view told that value formats changed, so cells are reformatted with the new
		// locale before the repaint.
		super.setLocale(l);
		updateResourceBundle();
		if (getViewFormat() != null)
		{
			getViewFormat().setLocale(l);
		}
		if (getCrosstabModel() != null &&
			getCrosstabModel().getViewFormat() != null)
		{
			getCrosstabModel().getViewFormat().setLocale(l);
		}
		GridViewFormatManager formatMgr = this.getGridViewFormatManager();
		if (formatMgr != null)
		{
			formatMgr.valueFormatChanged();
		}
		dataFormatChanged();
		repaint();
	}

	/**
	 * @see oracle.dss.dataView.GridViewAttribute
	 */
	public boolean selectObject(ComponentHandle ch)
	{
		// Turns a component handle into a selection. The ID picks the case; each case checks that
		// the handle has the expected class (a wrong class returns false), selects the matching
		// cells in the databody or a header grid, and then passes a newly built handle to the
		// controller, whose answer is returned. Unknown IDs are logged and return false.
		int id = ch.getID();
		switch (id)
		{
			case 0:
			case 1:
			case 2:
			case 5:
			case 9:
			// IDs 0, 1, 2, 5, 9 and CROSSTAB select a whole component with no cell information, so
			// any handle class is accepted here.
			case CROSSTAB:
			{
				// id 9 selects all cells of the databody
				if (id == 9)
				{
					// All cells are selected before the handle reaches the controller, so the grid
					// is already selected when the controller acts on it.
					CrosstabUtils.selectAllCells(true, ((SpreadTable)getCrosstabDatabody()).getGrid(), this);
				}
				NonDataComponentHandle cupch;
				cupch = new NonDataComponentHandle(id,
												   getNameFromID(id),
												   getComponentFromID(id));
				boolean bChanged = crosstabController.setSelectedObject(cupch, false);
				return bChanged;
			}
			// Page item: the new handle keeps only the page item index from the incoming one.
			case 4:
			{
				PageItemComponentHandle pch;
				try
				{
					pch = (PageItemComponentHandle)ch;
				}
				catch (ClassCastException ce)
				{
					return false;
				}
				int pageItem = pch.getPageItem();
				ComponentHandle pigch;
				pigch = new PageItemComponentHandle(id,
					getNameFromID(id),
					getComponentFromID(id),
					pageItem);
				return crosstabController.setSelectedObject(pigch, false);
			}
			// Edge member in a header: ID 6 works on the column header and 7 on the row header.
			// Edge, depth and index are copied into an EdgeComponentInfo that both selects the
			// header cell and goes into the handle passed on.
			case 6:
			case 7:
			{
				EdgeComponentHandle osch;
				try
				{
					osch = (EdgeComponentHandle)ch;
				}
				catch (ClassCastException ce)
				{
					return false;
				}
				EdgeComponentInfo info;
				int edge = osch.getEdge();
				int depth = osch.getDepth();
				int index = osch.getIndex();
				info = new EdgeComponentInfo(edge, depth, index);
				CrosstabPivotHeader cph = id == 6 ? getCrosstabColumnHeader() :
					getCrosstabRowHeader();
                CrosstabUtils.selectCell(info, cph.getEdge(), ((SpreadTable) cph).getGrid(), this);
				EdgeComponentHandle newOSCH = new EdgeComponentHandle(id,
					getNameFromID(id),
					getComponentFromID(id),
					info);
				return crosstabController.setSelectedObject(newOSCH, true);
			}
			// A single databody cell; its row and column form a one-element location list for the
			// grid selection.
			case 8:
			{
				DataComponentHandle db;
				try
				{
					db = (DataComponentHandle)ch;
				}
				catch (ClassCastException ce)
				{
					return false;
				}
				DataComponentInfo ci = new DataComponentInfo(db.getRow(), db.getColumn());
				// Cell takes the column first and the row second, the reverse of
				// DataComponentInfo; row 3, column 7 gives Cell(7, 3).
				Cell cell = new Cell(ci.getColumn(), ci.getRow());
				CrosstabUtils.selectCells( new DataComponentInfo[]{ci},
					((SpreadTable)getCrosstabDatabody()).getGrid(), this);
				DataComponentHandle cch;
				cch = new DataComponentHandle(id,
											  getNameFromID(id),
											  cell,
											  ci);
				return crosstabController.setSelectedObject(cch, true);
			}
			// Whole rows. COL_GRABBER selects a row of the column header grid, one layer of the
			// column edge; ID 11 and ROW_HIGHLIGHTER select a databody row.
			case 11:
			case ROW_HIGHLIGHTER:
			case COL_GRABBER:
			{
				RowComponentHandle r;
				try
				{
					r = (RowComponentHandle)ch;
				}
				catch (ClassCastException ce)
				{
					return false;
				}
				RowComponentInfo rowInfo = new RowComponentInfo(r.getRow());
				if (id == COL_GRABBER)
				{
					Grid crhGrid = ((SpreadTable)getCrosstabColumnHeader()).getGrid();
					CrosstabUtils.selectRow(rowInfo, crhGrid, this);
				}
				else
				{
					Grid cdbGrid = ((SpreadTable)getCrosstabDatabody()).getGrid();
					CrosstabUtils.selectRow(rowInfo, cdbGrid, this);
				}
				ComponentHandle nsc = new RowComponentHandle(id,
					getNameFromID(id),
					getComponentFromID(id),
					rowInfo.getRow());
				crosstabController.setSelectedObject(nsc, true);
				return true;
			}
			// Whole columns, mirroring the row case: ROW_GRABBER selects a column of the row
			// header grid, one layer of the row edge, while ID 10 and COL_HIGHLIGHTER select a
			// databody column.
			case 10:
			case COL_HIGHLIGHTER:
			case ROW_GRABBER:
			{
				ColumnComponentHandle c;
				try
				{
					c = (ColumnComponentHandle)ch;
				}
				catch (ClassCastException ce)
				{
					return false;
				}
				ColumnComponentInfo colInfo = new ColumnComponentInfo(c.getColumn());

				if (id == ROW_GRABBER)
				{
					Grid rowHeaderGrid = ((SpreadTable)getCrosstabRowHeader()).getGrid();
					CrosstabUtils.selectColumn(colInfo, rowHeaderGrid, this);
				}
				else
				{
					Grid cdbGrid = ((SpreadTable)getCrosstabDatabody()).getGrid();
					CrosstabUtils.selectColumn(colInfo, cdbGrid, this);
				}
				ComponentHandle nsc = new ColumnComponentHandle(id,
					getNameFromID(id),
					getComponentFromID(id),
					colInfo.getColumn());
				return crosstabController.setSelectedObject(nsc, true);
			}
			// Cell range: every location in the list is selected in the databody, and the same
			// array goes into the new handle, whose component is the databody.
			case 12:
			{
				DataRangeComponentHandle db;
				try
				{
					db = (DataRangeComponentHandle)ch;
				}
				catch (ClassCastException ce)
				{
					return false;
				}
				DataComponentInfo[] ci = db.getLocationList();
				Grid grid = ((SpreadTable)getCrosstabDatabody()).getGrid();
				CrosstabUtils.selectCells(ci, grid, this);
				DataRangeComponentHandle ndb;
				ndb = new DataRangeComponentHandle(id,
				                                   getNameFromID(id),
												   getCrosstabDatabody(),
												   ci);
				return crosstabController.setSelectedObject(ndb, true);
			}
			// Column range over the databody, handled like the cell range.
			case 15:
			{
				ColumnRangeComponentHandle c;
				try
				{
					c = (ColumnRangeComponentHandle)ch;
				}
				catch (ClassCastException ce)
				{
					return false;
				}
				ColumnComponentInfo[] ci = c.getLocationList();
				Grid grid = ((SpreadTable)getCrosstabDatabody()).getGrid();
				CrosstabUtils.selectColumns(ci, grid, this);
				ColumnRangeComponentHandle ncrch;
				ncrch = new ColumnRangeComponentHandle(id,
				                                       getNameFromID(id),
													   getCrosstabDatabody(),
													   ci);
				return crosstabController.setSelectedObject(ncrch, true);
			}
			// Row range over the databody, handled like the cell range.
			case 16:
			{
				RowRangeComponentHandle r;
				try
				{
					r = (RowRangeComponentHandle)ch;
				}
				catch (ClassCastException ce)
				{
					return false;
				}
				RowComponentInfo[] ri = r.getLocationList();
				Grid grid = ((SpreadTable)getCrosstabDatabody()).getGrid();
				CrosstabUtils.selectRows(ri, grid, this);
				RowRangeComponentHandle nrrch;
				nrrch = new RowRangeComponentHandle(id,
				                                    getNameFromID(id),
													getCrosstabDatabody(),
													ri);
				return crosstabController.setSelectedObject(nrrch, true);
			}
			default:
			{
				getErrorHandler().log("invalid component ID", getClass().getName(), m_method_selectobject);
				return false;
			}
		}
	}

	/**
	 * Sets the top row on the screen given a row number.
	 * If the value is less than zero or not less than the number of rows,
	 * an error is logged and nothing changes.
	 * @see oracle.dss.crosstab.UICrosstab
	 */
    public void setStartRow (int r) {
		// The current top row is read before validation, so the change event carries the row
		// actually shown. An index from 0 to rowCount-1 is stored as the desired start row even
		// when unchanged; the grid scrolls and StartRow fires only if the value differs.
		int oldStartRow = getStartRow();

		if (r >= 0 &&
			r < (pivotTable.getGridModel()).getRowCount())
		{
			setDesiredStartRow(r);
		}
		else
		{
			getErrorHandler().log("invalid row index", getClass().getName(), m_method_setstartrow);
			return;
		}

		if (oldStartRow != r)
		{
			pivotTable.setFirstRowOnScreen(r);
			this.firePropertyChange(this, "StartRow", new Integer(oldStartRow), new Integer(r));
		}
    }

	/**
	 * Get the top row on screen.
	 * @see oracle.dss.crosstab.UICrosstab
	 */
    public int getStartRow () {
		// The start row is whatever the pivot grid reports as first on screen, so it also follows
		// scrolling done by the user.
		SpreadTable st = (SpreadTable)pivotTable.getPivotGrid();
		return st.getFirstRowOnScreen();
    }

	/**
	 * Sets the leftmost column on the screen given a column number.
	 * If the value is less than zero or not less than the number of
	 * columns, an error is logged and nothing changes.
	 * @see oracle.dss.crosstab.UICrosstab
	 */
    public void setStartColumn (int c) {
		// Same rule as setStartRow for columns: 0 to columnCount-1 is accepted, anything else is
		// logged and ignored.
		int oldStartColumn = getStartColumn();

		if (c >= 0 &&
			c < (pivotTable.getGridModel()).getColumnCount())
		{
			setDesiredStartColumn(c);
		}
		else
		{
			getErrorHandler().log("invalid column index", getClass().getName(), m_method_setstartcolumn);
			return;
		}
		if (oldStartColumn != c)
		{
			pivotTable.setFirstColumnOnScreen(c);
			this.firePropertyChange(this, "StartColumn", new Integer(oldStartColumn), new Integer(c));
		}
    }

	/**
	 * Get the column number of the leftmost column visible on the screen.
	 */
    public int getStartColumn () {
		SpreadTable st = (SpreadTable)pivotTable.getPivotGrid();
		return st.getFirstColumnOnScreen();
    }

	/**
	 * Should grid lines be drawn between rows?
	 */
    public void setHGridVisible (boolean b) {
		// Separators are switched on the pivot grid. When the updateHeights flag is set, the
		// cached row heights are cleared and recomputed through updateRowHeights. The event fires
		// even when the value did not change.
		boolean oldHGridVisible = isHGridVisible();
		SpreadTable st = (SpreadTable)pivotTable.getPivotGrid();
		st.setHorizontalSeparatorsVisible(b);
		if (updateHeights)
			updateRowHeights();
		this.firePropertyChange(this, "HGridVisible",
			new Boolean(oldHGridVisible), new Boolean(b));
    }

	/**
	 * Should grid lines be drawn between rows?
	 */
    public boolean isHGridVisible () {
		SpreadTable st = (SpreadTable)pivotTable.getPivotGrid();
		return st.getHorizontalSeparatorsVisible();
    }

	/**
	 * Should grid lines be drawn between columns?
	 */
    public void setVGridVisible (boolean b) {
		// Vertical separators change only the grid; unlike the horizontal setter, row heights are
		// not recomputed.
		boolean oldVGridVisible = isVGridVisible();
		SpreadTable st = (SpreadTable)pivotTable.getPivotGrid();
		st.setVerticalSeparatorsVisible(b);
		this.firePropertyChange(this, "VGridVisible",
			new Boolean(oldVGridVisible), new Boolean(b));
    }

	/**
	 * Should grid lines be drawn between columns?
	 */
    public boolean isVGridVisible () {
		SpreadTable st = (SpreadTable)pivotTable.getPivotGrid();
		return st.getVerticalSeparatorsVisible();
    }

	/**
	 *
	 * boolean value indicating whether cells of the body should be editable.
	 */
    public void setCellEditingAllowed (boolean b)
	{
		// The new value is compared with cellEditingAllowed and nothing happens when it is
		// unchanged. Enabling adds editListener to the pivot table and makes it the grid's default
		// input handler; disabling removes it and installs a new GridViewDatabodyInputHandler, so
		// only one of the two handles grid input at a time.
		Grid g = ((SpreadTable)pivotTable.getPivotGrid()).getGrid();
		boolean oldState = isCellEditingAllowed();
		cellEditingAllowed = b;
		if (b != oldState)
		{
			if (b)
			{
				pivotTable.addEditListener(editListener);
				g.setDefaultInputHandler(editListener);
			}
			else
			{
				pivotTable.removeEditListener(editListener);
				g.setDefaultInputHandler(new GridViewDatabodyInputHandler(this));
			}

			// keep the databody's own setting in step with this one
			getCrosstabDatabody().setCellEditingAllowed(b);
			this.firePropertyChange(this, "CellEditingAllowed",
				new Boolean(oldState), new Boolean(b));
		}
	}

	/**
	 * Recomputes every databody column width from content over all data rows, stores each as the
	 * manager's calculated width, applies sizes and fires a component-sized event for the whole
	 * crosstab. Nothing happens unless bit 2 of the auto fit scope is set and a sizing manager
	 * exists.
	 */
	public void updateColumnWidth()
	{
		// bit 2 of the auto fit scope: column widths
		if ((getAutoFitScope() & 2) == 0)
		{
			return;
		}
		if (getCrosstabSizingManager() == null)
		{
			return;
		}

		int firstColumn = 0;
		int lastColumn = getCrosstabModel().getCrosstabDataSource().getColumnCount() - 1;
		int firstRow = 0;
		int lastRow = getCrosstabModel().getCrosstabDataSource().getRowCount() - 1;
		// With no data rows the row count is 0 and lastRow is -1; that case is logged and nothing
		// is measured.
		if (lastRow < firstRow)
		{
			getErrorHandler().log("invalid row range", getClass().getName(), m_method_autoFit);
			return;
		}

		int[] widths;
		// Unlike autoFit, which uses the auto fit row range and keeps only the largest width as a
		// default, this measures all rows and stores one calculated width per column; for 3
		// columns widths[0..2] go to columns 0, 1 and 2.
		widths = calcAutoFitColumnWidths(firstColumn, lastColumn, firstRow, lastRow);
		for (int i = 0; i < widths.length; i++)
		{
			getCrosstabSizingManager().setCalculatedColumnWidth(this, i, widths[i]);
		}
		doSizing();

		crosstabController.fireComponentSized(this, new NonDataComponentHandle(Crosstab.CROSSTAB,
			Crosstab.CROSSTAB_NAME, this));
	}

	/**
	 * Drops the cached calculated row heights and lets the pivot table resize rows again. Skipped
	 * while resetMode is on, so a bulk XML load or reset does not measure rows partway through;
	 * setXML calls this again once the mode ends.
	 */
	public void updateRowHeights()
	{
		if (pivotTable != null && !resetMode)
		{
			pivotTable.clearRowHeightsCache();
			pivotTable.checkResizeRowHeights();
		}
	}

	/**
	 * Rebuilds everything shown from the model after a data change. Pivot table repaints are
	 * frozen for the whole pass and unfrozen just before the final repaint. The steps run in a
	 * fixed order: new data sources, header models, header visibility, caches, style and format
	 * managers, then sizing.
	 */
	protected void refreshData()
	{
		if(pivotTable != null)
		{
			pivotTable.freezePivotTableRepaints();
		}
		// Pending wait-for-data markers for rows are cleared before the model recreates its body,
		// header and pivot handle data sources.
		clearWaitDataForAllRows();
		crosstabModel.newDataSource();
		crosstabModel.newRowDataSource();
		crosstabModel.newColDataSource();
		crosstabModel.newRowPivotHandleDataSource();
		crosstabModel.newColumnPivotHandleDataSource();

		if (pivotTable != null)
		{
			Object columnDataModel = crosstabModel.getColumnDataSource();

			Object rowDataModel = crosstabModel.getRowDataSource();
			// With no row header model, an edge that has no layers but does have members still
			// needs a header model of the right size, so an empty ArrayTwoDModel is built with
			// zero in one dimension and the edge extent in the other; 12 row members give
			// ArrayTwoDModel(0, 12).
			if (rowDataModel == null)
            {
				try
				{
					// edge 1: row edge
					int layerCount = crosstabModel.getDataAccess().
						getLayerCount(1);
					if (layerCount == 0)
					{
						int qdrCount = crosstabModel.getDataAccess().getEdgeExtent(1);
						if (qdrCount > 0)
						{
							rowDataModel = new ArrayTwoDModel(0, qdrCount);
						}
					}
				}
				catch (EdgeOutOfRangeException dae)
				{
					getErrorHandler().error(dae, getClass().getName(), "refreshData");
				}
			}
			try
			{
				// The column edge, 0, gets the same treatment with the dimensions swapped, for
				// example ArrayTwoDModel(12, 0); an EdgeOutOfRangeException on either edge is
				// logged and that model stays null.
				if (columnDataModel == null)
				{
					// edge 0: column edge
					int layerCount = crosstabModel.getDataAccess().
						getLayerCount(0);
					if (layerCount == 0)
					{
						int qdrCount = crosstabModel.getDataAccess().getEdgeExtent(0);
						if (qdrCount > 0)
						{
							columnDataModel = new ArrayTwoDModel(qdrCount, 0);
						}
					}
				}
			}
			catch (EdgeOutOfRangeException dae)
			{
				getErrorHandler().error(dae, getClass().getName(), "refreshData");
			}

			// The body, column header and row header models are set together, followed by the axis
			// label models that feed each header's pivot handles.
			pivotTable.setModels(crosstabModel.getCrosstabDataSource(),
								 (TwoDModel)columnDataModel,
								 (TwoDModel)rowDataModel);

			((PivotHeader)pivotTable.getCrosstabRowHeader()).setAxisLabelModel(crosstabModel.getRowHeaderHandleDataSource());
	
			((PivotHeader)pivotTable.getCrosstabColumnHeader()).setAxisLabelModel(crosstabModel.getColumnHeaderHandleDataSource());

			// Header visibility from the model is applied only while the matching flag is still
			// true, so a header hidden through setColumnHeaderVisible(false) or
			// setRowHeaderVisible(false) stays hidden across refreshes.
			if (m_colHeaderVisible)
            {
				((PivotTable)getPivotTable()).setColumnPivotHeaderVisible(
								getCrosstabModel().isColumnHeaderVisible());
	        }

			if (m_rowHeaderVisible)
	        {
			    ((PivotTable)getPivotTable()).setRowPivotHeaderVisible(
						getCrosstabModel().isRowHeaderVisible());
		    }

			// The calculated row height cache belongs to the old data and is cleared once the new
			// models are in.
			pivotTable.clearRowHeightsCache();
		}

		// The databody's row and column highlighter settings are read from the databody and set on
		// it again after the new models are installed.
		CrosstabDatabody body = getCrosstabDatabody();
		if (body != null)
		{
			body.setRowHighlighterVisible(isRowHighlighterVisible());
			body.setColumnHighlighterVisible(isColumnHighlighterVisible());
		}

		// Each part drops its cached cell content, then the style managers, paging control styles
		// and format managers are told that styles and formats changed, so cells are restyled and
		// reformatted against the new data before sizing measures them.
		if (getCrosstabDatabody() != null) getCrosstabDatabody().clearCache();
		if (getCrosstabRowHeader() != null) getCrosstabRowHeader().clearCache();
		if (getCrosstabColumnHeader() != null) getCrosstabColumnHeader().clearCache();
		getGridViewDatabodyStyleManager().dataStyleChanged();
		getGridViewHeaderStyleManager().metadataStyleChanged();
		updatePagingControlStyles();
		getGridViewFormatManager().valueFormatChanged();
		getGridViewFormatManager().metadataFormatChanged();
		// The sizing manager is told the data changed before any size is measured or applied.
		if (getCrosstabSizingManager() != null)
		{
			getCrosstabSizingManager().dataChanged(this);
		}
		dataFormatChanged();
		// Sizes are handled last, after styles and formats are current, because fonts, insets and
		// formatted strings feed the measurements.
		if (isAnythingAutoFit())
		{
			autoFit();
		}
		else
		{
			this.doSizing();
		}
		if(pivotTable != null)
		{
			pivotTable.unfreezePivotTableRepaints();
		}
		this.repaint();
	}

	/**
	 * Null-guarded accessors for the three parts of the pivot table; callers in this class often
	 * cast the result to SpreadTable, PivotGrid or PivotHeader to reach grid-level methods.
	 */
	protected CrosstabDatabody getCrosstabDatabody()
	{
		if (pivotTable != null)
		{
			return pivotTable.getCrosstabDatabody();
		}
		else
		{
			return null;
		}
	}

    public GridViewDatabody getDatabody()
    {
        if (pivotTable != null)
        {
            return pivotTable.getCrosstabDatabody();
        }
        else
        {
            return null;
        }
    }

    public GridViewTable getGridViewTable()
    {
        return pivotTable;
    }

	protected CrosstabPivotHeader getCrosstabColumnHeader()
	{
		if (pivotTable != null)
		{
			return pivotTable.getCrosstabColumnHeader();
		}
		else
		{
			return null;
		}
	}

	protected CrosstabPivotHeader getCrosstabRowHeader()
	{
		if (pivotTable != null)
		{
			return (CrosstabPivotHeader)pivotTable.getCrosstabRowHeader();
		}
		else
		{
			return null;
		}
	}

	public GridViewHeader getColumnHeader()
	{
		if (pivotTable != null)
		{
			return pivotTable.getCrosstabColumnHeader();
		}
		else
		{
			return null;
		}
	}

	public GridViewHeader getRowHeader()
	{
		if (pivotTable != null)
		{
			return (CrosstabPivotHeader)pivotTable.getCrosstabRowHeader();
		}
		else
		{
			return null;
		}
	}

    /**
     * Calls PivotTable.setColumnPivotHeaderVisible() method
	 */
    public void setColumnHeaderVisible(boolean isVisible) {
		// The flag is remembered so that refreshData does not turn a header hidden here back on.
		m_colHeaderVisible = isVisible;
		((PivotTable)getPivotTable()).setColumnPivotHeaderVisible(isVisible);
	}

	/**
     * Calls PivotTable.isColumnPivotHeaderVisible() method.
	 */
    public boolean isColumnHeaderVisible() {
		return ((PivotTable)getPivotTable()).isColumnPivotHeaderVisible();
	}

    /**
     * Calls PivotTable.setRowPivotHeaderVisible() method.
	 */
    public void setRowHeaderVisible(boolean isVisible) {
		m_rowHeaderVisible = isVisible;
		((PivotTable)getPivotTable()).setRowPivotHeaderVisible(isVisible);
	}

    /**
     * Calls PivotTable.isRowPivotHeaderVisible() method.
	 */
    public boolean isRowHeaderVisible() {
		return ((PivotTable)getPivotTable()).isRowPivotHeaderVisible();
	}

    /**
	 * boolean value indicating whether drill icon's indentation should be used.
	 */
    public void setIndentEnabled (boolean b) {
		// Indentation lives on the model; with no model the setter does nothing and fires no
		// event, and the getter returns false.
		if (crosstabModel != null)
		{
			boolean oldState = isIndentEnabled();
			crosstabModel.setIndentEnabled(b);
			this.firePropertyChange(this, "IndentEnabled",
				new Boolean(oldState), new Boolean(b));
		}
    }

	/**
	 * boolean value indicating whether drill icon's indentation should be used.
	 */
    public boolean isIndentEnabled () {
		if (crosstabModel != null)
		{
			return crosstabModel.isIndentEnabled();
		}
		else
		{
			return false;
		}
	}

    /**
	 *
	 * integer value indicating the amount each child level should be
	 * indented.  Only applicable when indentEnabled = true.
	 */
    public void setAutoIndent (int i) {
		// A negative amount is logged and ignored; 0 is accepted. With no model the value is
		// dropped and getAutoIndent returns d_autoIndent.
		if (i < 0)
		{
			getErrorHandler().log("invalid number of spaces", getClass().getName(), m_method_setautoindent);
			return;
		}

		if (crosstabModel != null)
		{
			int oldAutoIndent = getAutoIndent();
			crosstabModel.setAutoIndent(i);
			this.firePropertyChange(this, "AutoIndent",
				new Integer(oldAutoIndent), new Integer(i));
		}
    }

	/**
	 *
	 * integer value indicating the amount each child level should be
	 * indented.  Only applicable when indentEnabled = true.
	 */
    public int getAutoIndent () {
		if (crosstabModel != null)
		{
			return crosstabModel.getAutoIndent();
		}
		else
		{
			return d_autoIndent;
		}
    }

	public CrosstabPivotTable getPivotTable()
	{
		return pivotTable;
	}

	/**
	 * boolean value indicating whether the body will be highlighted when the
	 * mouse moves over the databody.  Only applicable if rowHighlighterVisible
	 * and/or columnHighlighterVisible are set to true.
	 */
    public void setBodyHighlighterVisible (boolean b) {
		// Highlighter state lives on the databody and the getter reads it back from there, so no
		// copy is kept in this class; the event fires only on a real change. The column and row
		// highlighter setters below follow the same pattern.
		boolean oldState = isBodyHighlighterVisible();
		if (oldState != b)
		{
			getCrosstabDatabody().setBodyHighlighterVisible(b);
			this.firePropertyChange(this, "BodyHighlighterVisible",
				new Boolean(oldState), new Boolean(b));
		}
    }

	/**
	 * boolean value indicating whether the body will be highlighted when the
	 * mouse moves over the databody.  Only applicable if rowHighlighterVisible
	 * and/or columnHighlighterVisible are set to true.
	 */
    public boolean isBodyHighlighterVisible () {
		return getCrosstabDatabody().isBodyHighlighterVisible();
	}

    /**
	 * boolean value indicating whether the column grabber will be visible.
	 * These can be used to select columns.
	 */
    public void setColumnHighlighterVisible (boolean b) {
		boolean oldState = isColumnHighlighterVisible();
		if (oldState != b)
		{
			getCrosstabDatabody().setColumnHighlighterVisible(b);
			this.firePropertyChange(this, "ColumnHighlighterVisible",
				new Boolean(oldState), new Boolean(b));
		}
    }

    /**
	 * boolean value indicating whether the column grabber will be visible.
	 * These can be used to select columns.
	 */
    public boolean isColumnHighlighterVisible () {
		return getCrosstabDatabody().isColumnHighlighterVisible();
	}

    /**
	 * boolean value indicating whether the row grabber will be visible.
	 * These can be used to select rows.
	 */
    public void setRowHighlighterVisible (boolean b) {
		boolean oldState = isRowHighlighterVisible();
		if (oldState != b)
		{
			getCrosstabDatabody().setRowHighlighterVisible(b);
			this.firePropertyChange(this, "RowHighlighterVisible",
				new Boolean(oldState), new Boolean(b));
		}
    }

    /**
	 * boolean value indicating whether the row grabber will be visible.
	 * These can be used to select rows.
	 */
    public boolean isRowHighlighterVisible () {
		return getCrosstabDatabody().isRowHighlighterVisible();
	}

    /**
	 * integer value indicating the width of the grabbers both horizontally and vertically.
	 */
    public void setHighlighterSize (int s) {
	    // Negative sizes are logged and ignored. A changed size is stored and the pivot table
	    // rebuilds its highlighters; updatePivotHandleSize uses this value as the smallest
	    // selector width and height.
	    if (s < 0)
	    {
			getErrorHandler().log("invalid highlighter size", getClass().getName(), m_method_sethighlightersize);
			return;
	    }

		int oldSize = getHighlighterSize();
	    if (oldSize != s)
		{
			highlighterSize = s;
			getPivotTable().redoHighlighters(highlighterSize);
			this.firePropertyChange(this, "HighlighterSize",
				new Integer(oldSize), new Integer(s));
		}
    }

    /**
	 * integer value indicating the width of the grabbers both horizontally and vertically.
	 */
    public int getHighlighterSize () {
		return highlighterSize;
	}

	/**
	 *
	 * integer value specifying the amount the component is zoomed in or out.
	 * Must be greater than 0.
	 */
    public void setZoomFactor (int f) {
		// Zoom must be at least 1. A change reaches title, subtitle and footnote, rebuilds the
		// highlighters and reapplies every stored size, since each sizing pass scales stored sizes
		// and cell limits by the zoom factor.
		if (f <= 0)
		{
			getErrorHandler().log("invalid zoom factor", getClass().getName(), m_method_setzoomfactor);
			return;
		}

		int oldZoomFactor = getZoomFactor();
		if (oldZoomFactor != f)
		{
			zoomFactor = f;
			((Title)this.getTitle()).setZoomFactor(f);
			((Subtitle)this.getSubtitle()).setZoomFactor(f);
			((Footnote)this.getFootnote()).setZoomFactor(f);
			getPivotTable().redoHighlighters(highlighterSize);

			// all the sizes should be recalculated
			doSizing();
			invalidate();
			this.repaint();
			this.firePropertyChange(this, "ZoomFactor", new Integer(oldZoomFactor), new Integer(f));
		}
	}

    /**
	 * Calls PivotTable.setCornerComponent method
	 */
    public void setCornerComponent(Component c) {
		((PivotTable)getPivotTable()).setCornerComponent(c);
	}

    /**
     * Calls PivotTable.getCornerComponent method.
	 */
    public Component getCornerComponent() {
		return ((PivotTable)getPivotTable()).getCornerComponent();
	}

    // The background image set on this component is also used
    // as the fill of the databody grid.
    public void setBackgroundImage(Image image) {
		// When an image is set, the databody grid is filled by tiling it through a
		// FixedImagePainter; a null image clears that fill.
		super.setBackgroundImage(image);

		if (getBackgroundImage() != null)
		{
			SpreadTable ct = (SpreadTable)getCrosstabDatabody();
			ct.getGrid().setFill(new PainterTiler(new FixedImagePainter(getBackgroundImage(), 0)));
		}
		else
		{
			SpreadTable ct = (SpreadTable)getCrosstabDatabody();
			ct.getGrid().setFill(null);
		}
	}

    /**
     * @see UICrosstab#setCornerComponentColor
     */
    public void setCornerComponentColor (Color c) {
		// A null color is logged and ignored; otherwise the corner component's background is set
		// and the change fired with the previous background.
		if (c == null)
		{
			getErrorHandler().log("invalid color", getClass().getName(), m_method_setcornercomponentcolor);
			return;
		}

		Color oldColor = getCornerComponentColor();
		((PivotTable)getPivotTable()).getCornerComponent().setBackground(c);
		this.firePropertyChange(this, "CornerComponentColor", oldColor, c);
	}

	/**
	 * @see UICrosstab#getCornerComponentColor
	 */
    public Color getCornerComponentColor () {
		return ((PivotTable)getPivotTable()).getCornerComponent().getBackground();
    }

	/**
	* Set the width of the specified column
	* @see UICrosstab#setColumnWidth
	*/
    public void setColumnWidth(int index, int width) {
		// Negative widths and out-of-range indexes are logged and ignored. The width is stored as
		// the preferred width on the sizing manager, which must be present, and the event carries
		// the width read before the change.
		if (index < 0 ||
			index > (pivotTable.getGridModel()).getColumnCount())
		{
			getErrorHandler().log("invalid column index", getClass().getName(), m_method_setcolumnwidth);
			return;
		}

		if (width < 0)
		{
			getErrorHandler().log("invalid column width", getClass().getName(), m_method_setcolumnwidth);
			return;
		}

		int oldWidth = getColumnWidth(index);
		getCrosstabSizingManager().setPreferredColumnWidth(this, index, width);
		this.firePropertyChange(this, "ColumnWidth",
			new Integer(oldWidth), new Integer(width));
    }

	/**
	* Set the width of the specified column in the row header.
	* @see UICrosstab#setRowHeaderColumnWidth
	*/
    public void setRowHeaderColumnWidth(int index, int width) {
		// Same checks as setColumnWidth, with the index tested against the pivot grid model's
		// column count; the width is stored on the sizing manager as the preferred width of that
		// row header column.
		if (index < 0 ||
			index > (pivotTable.getGridModel()).getColumnCount())
		{
			getErrorHandler().log("invalid row header column index", getClass().getName(), m_method_setrowheadercolumnwidth);
			return;
		}

		if (width < 0)
		{
			getErrorHandler().log("invalid row header column width", getClass().getName(), m_method_setrowheadercolumnwidth);
			return;
		}

		int oldWidth = getRowHeaderColumnWidth(index);
		getCrosstabSizingManager().setPreferredRowHeaderColumnWidth(this, index, width);
		this.firePropertyChange(this, "RowHeaderColumnWidth",
			new Integer(oldWidth), new Integer(width));
    }

	/**
	 * Return the width of a column in the rowHeader.
	 * @see oracle.dss.gridView.GridViewSizingManager
     * @see UICrosstab#getRowHeaderColumnWidth
     */
    public int getRowHeaderColumnWidth (int index) {
		// Returns 0 for a rejected index; otherwise the sizing manager's width, where -1 means the
		// column has no stored width and is left to auto size by sizeRowHeaderColumnWidths.
		if (index < 0 ||
			index > (pivotTable.getGridModel()).getColumnCount())
		{
			getErrorHandler().log("invalid row header column index", getClass().getName(), m_method_getrowheadercolumnwidth);
			return 0;
		}

		return getCrosstabSizingManager().getRowHeaderColumnWidth(this, index);
	}

	/**
	 * @see oracle.dss.crosstab.UICrosstab
	 */
    public void setRowHeight (int index, int height) {
		// Accepts rows 0 to rowCount-1 and heights of 0 or more, and stores the preferred height
		// on the sizing manager; sizeRowHeights later scales it by zoom and clamps it to the cell
		// height limits.
		if (index < 0 ||
			index >= (pivotTable.getGridModel()).getRowCount())
		{
			getErrorHandler().log("invalid row index", getClass().getName(), m_method_setrowheight);
			return;
		}

		if (height < 0)
		{
			getErrorHandler().log("invalid row height", getClass().getName(), m_method_setrowheight);
			return;
		}

		int oldHeight = getRowHeight(index);
		getCrosstabSizingManager().setPreferredRowHeight(this, index, height);
		this.firePropertyChange(this, "RowHeight",
			new Integer(oldHeight), new Integer(height));
    }

	/**
	* Set the height of the specified row in the column header.
	* @see UICrosstab#setColumnHeaderRowHeight
	* @see GridViewSizingManager
	*/
    public void setColumnHeaderRowHeight (int index, int height) {
		// Stores a preferred height for one column header row on the sizing manager; the index is
		// checked against the pivot grid model's row count.
		if (index < 0 ||
			index >= (pivotTable.getGridModel()).getRowCount())
		{
			getErrorHandler().log("invalid column header row index", getClass().getName(), m_method_setcolumnheaderrowheight);
			return;
		}

		if (height < 0)
		{
			getErrorHandler().log("invalid column header row height", getClass().getName(), m_method_setcolumnheaderrowheight);
			return;
		}

		int oldHeight = getColumnHeaderRowHeight(index);
		getCrosstabSizingManager().setPreferredColumnHeaderRowHeight(this, index, height);
		this.firePropertyChange(this, "ColumnHeaderRowHeight",
			new Integer(oldHeight), new Integer(height));
    }

	/**
	 * Return the height of a row in the column header.
	 * @see oracle.dss.gridView.GridViewSizingManager
     */
    public int getColumnHeaderRowHeight (int index) {
		// Returns 0 for a rejected index; a -1 from the manager means the row has no stored height
		// and sizes itself.
		if (index < 0 ||
			index >= (pivotTable.getGridModel()).getRowCount())
		{
			getErrorHandler().log("invalid column header row index", getClass().getName(), m_method_getcolumnheaderrowheight);
			return 0;
		}

		return getCrosstabSizingManager().getColumnHeaderRowHeight(this, index);
	}

	/**
	 * Measures sizes from content for each part selected by the auto fit scope and stores them on
	 * the sizing manager, then applies them all at once and fires a component-sized event. Nothing
	 * happens without a sizing manager or when no scope bit is set.
	 */
	public void autoFit()
	{
		if (getCrosstabSizingManager() == null)
		{
			return;
		}

		// auto fit scope bits: 1 row heights, 2 column widths,
		// 4 column header heights, 8 row header widths
		int fitRowHeights = (getAutoFitScope() & 1) > 0 ? 1 : 0;
		int fitColumnWidths = (getAutoFitScope() & 2) > 0 ? 1 : 0;
		int fitColumnHeaderHeights = (getAutoFitScope() & 4) > 0 ? 1 : 0;
		int fitRowHeaderWidths = (getAutoFitScope() & 8) > 0 ? 1 : 0;
		// A scope of 0 ends here; a scope of 6, for example, fits column widths and column header
		// heights only.
		if (fitRowHeights == 0 && fitColumnWidths == 0 && fitColumnHeaderHeights == 0 && fitRowHeaderWidths == 0)
		{
			// nothing needs to be autoFitted
			return;
		}

		// These two flags make doSizing and every size* method return at once, so sizes stored
		// below are not applied piecemeal while others are still being measured; each return after
		// this point restores them.
		canResizeHeights = false;
		m_bAutoFitting = true;

		int firstColumn = 0;
		int lastColumn = getCrosstabModel().getCrosstabDataSource().getColumnCount() - 1;

		// Rows come from getAutoFitRowRange instead of the whole body; columns always span 0 to
		// columnCount-1.
		Range autoFitRange = getAutoFitRowRange();
		int firstRow = autoFitRange.begin;
		int lastRow = autoFitRange.end;
		if (lastRow < firstRow)
		{
			getErrorHandler().log("invalid row range", getClass().getName(), m_method_autoFit);
			canResizeHeights = true;
			m_bAutoFitting = false;
			return;
		}
		// For rows 10 to 29 this is 20.
		int numAutoFitRows = lastRow - firstRow + 1; // just do the rows in the range.

		// Row header widths are measured only while the row header is shown; each header column
		// gets its own calculated width.
		if (fitRowHeaderWidths != 0 && (pivotTable.isRowPivotHeaderVisible()))
		{
			int[] headerWidths;
			headerWidths = calcAutoFitRowHeaderWidths(firstRow, lastRow);
			for (int i = 0; i < headerWidths.length; i++)
			{
				getCrosstabSizingManager().setCalculatedRowHeaderColumnWidth(this, i, headerWidths[i]);
			}
		}

		// Column widths are measured per column but only the largest is kept, as the default
		// column width; widths 40, 65 and 50 give a default of 65.
		if (fitColumnWidths != 0)
		{
			int[] widths;
			widths = calcAutoFitColumnWidths(firstColumn, lastColumn, firstRow, lastRow);
			int totalColumnWidths = 0;
			for (int i = 0; i < widths.length; i++)
			{
				if (widths[i] > totalColumnWidths)
				{
					totalColumnWidths = widths[i];
				}
			}
			getCrosstabSizingManager().setDefaultColumnWidth(this, totalColumnWidths);
		}

		// Column header row heights are measured only while that header is shown, one calculated
		// height per header row.
		if (fitColumnHeaderHeights != 0 &&
			(pivotTable.isColumnPivotHeaderVisible()))
		{
			int[] headerHeights;
			headerHeights = calcAutoFitColHeaderHeights(firstColumn, lastColumn);
			for (int i = 0; i < headerHeights.length; i++)
			{
				getCrosstabSizingManager().setCalculatedColumnHeaderRowHeight(this, i, headerHeights[i]);
			}
		}

		// Each row in the range gets its own calculated height; heights is indexed from 0, so row
		// i reads heights[i - firstRow].
		if (fitRowHeights != 0)
		{
			int[] heights;
			heights = calcAutoFitRowHeights(firstRow, lastRow);
			int totalHeights = 0;
			for (int i = firstRow; i <= lastRow; i++)
			{
				int height = heights[i - firstRow];
				totalHeights += height;
				getCrosstabSizingManager().setCalculatedRowHeight(this, i, height);
			}
			if (numAutoFitRows > 0)
			{
				// The integer average becomes the default row height: heights 20, 20, 24 and 17
				// total 81 and average 20. The pivot table's running row count and height total
				// grow by the same amounts.
				int averageHeight = totalHeights / numAutoFitRows;
				getPivotTable().m_calculatedRowCount += numAutoFitRows;
				getPivotTable().m_accumulatedCalculatedRowHeight += totalHeights;
				getCrosstabSizingManager().setDefaultRowHeight(this, averageHeight);
			}
		}
		// The callback that supplied the row range is told the pass has finished.
		if (getAutoFitRowRangeCallback() != null)
		{
			getAutoFitRowRangeCallback().endAutoFit();
		}
		canResizeHeights = true;
		m_bAutoFitting = false;
		// The flags are cleared before doSizing, which would otherwise return at once.
		doSizing();

		// fire the resize event
		crosstabController.fireComponentSized(this, new NonDataComponentHandle(Crosstab.CROSSTAB,
			Crosstab.CROSSTAB_NAME, this));
	}

    /**
     * Create a copy of this crosstab for printing.
     */
    public Crosstab cloneForPrint() {
		// Builds a separate Crosstab for printing. The model, controller and managers are cloned
		// inside one try block, so a CloneNotSupportedException is logged and the clone keeps its
		// own defaults for the steps not yet done there; the plain properties, adornments and
		// pivot table sizes after the block are copied either way.
		Crosstab myClone = new Crosstab();
		myClone.setVisible(isVisible());
		myClone.setEnabled(isEnabled());
		try
		{
			myClone.setCrosstabModel((CrosstabModel)getCrosstabModel().clone());
			// The controller is cloned for the new view first; the sizing and selection managers
			// set a few lines later are stored on that controller.
			myClone.setCrosstabController((CrosstabController)getCrosstabController().
							cloneForNewView(myClone));
			myClone.setDataSource(getDataSource());
			myClone.setGridViewFormatManager((GridViewFormatManager)getGridViewFormatManager().clone());
			myClone.setGridViewDatabodyStyleManager(
				(GridViewDatabodyStyleManager)getGridViewDatabodyStyleManager().clone());
			myClone.setGridViewHeaderStyleManager((GridViewHeaderStyleManager)getGridViewHeaderStyleManager().clone());
			myClone.setCrosstabSizingManager((CrosstabSizingManager)getCrosstabSizingManager().clone());
			myClone.setGridViewSelectionManager((GridViewSelectionManager)getGridViewSelectionManager().clone());
			myClone.setRolloverTextManager((RolloverTextManager)getRolloverTextManager().clone());
		}
		catch (CloneNotSupportedException ce)
		{
			getErrorHandler().error(ce, getClass().getName(), m_method_cloneForPrint);
		}
		// Grid lines, cell limits, drill images, edit colors, highlighters and zoom are copied
		// through the public setters, with the same checks and events as any other caller.
		myClone.setHGridVisible(isHGridVisible());
		myClone.setVGridVisible(isVGridVisible());
		myClone.setCellMaxHeight(getCellMaxHeight());
		myClone.setCellMinHeight(getCellMinHeight());
		myClone.setCellMaxWidth(getCellMaxWidth());
		myClone.setCellMinWidth(getCellMinWidth());
		// Drill images are copied from slot 1 up to getDrillImageCount() - 1.
		for (int i = 1; i < getDrillImageCount(); i++)
		{
			myClone.setDrillImage(i, getDrillImage(i));
		}
		((DatabodyViewStyle)myClone.getDatabody().getDatabodyViewStyle()).setEditBackground(
			((DatabodyViewStyle)getDatabody().getDatabodyViewStyle()).getEditBackground());
		((DatabodyViewStyle)myClone.getDatabody().getDatabodyViewStyle()).
			setEditForeground(
				((DatabodyViewStyle)getDatabody().getDatabodyViewStyle()).getEditForeground());
		myClone.setBodyHighlighterVisible(isBodyHighlighterVisible());
		myClone.setRowHighlighterVisible(isRowHighlighterVisible());
		myClone.setColumnHighlighterVisible(isColumnHighlighterVisible());
		myClone.setHighlighterSize(getHighlighterSize());
		myClone.setZoomFactor(getZoomFactor());

		// Title, subtitle and footnote copy their settings, then the pivot table copies
		// visibility, equal-size flags, every column width and row height, and the sizes and
		// styles of its parts.
		copyAdornment((Title)myClone.getTitle(), (Title)getTitle());
		copyAdornment((Subtitle)myClone.getSubtitle(), (Subtitle)getSubtitle());
		copyAdornment((Footnote)myClone.getFootnote(), (Footnote)getFootnote());

		copyCrosstabPivotTable(myClone.getPivotTable(), getPivotTable());

		return myClone;
    }

	/* applies the sizing manager's heights to the column header rows */
	public void sizeColumnHeaderRowHeights()
	{
		// If we're still autoFitting, don't do the sizing
		if (m_bAutoFitting)
		{
			return;
		}
		// Applies each column header row's stored height, scaled by zoom and clamped to the zoomed
		// cell height limits; a stored -1 leaves that row to size itself. The row count comes from
		// the header model.
		CrosstabSizingManager sizeMgr = getCrosstabSizingManager();
		if (sizeMgr == null)
		{
			return;
		}
		CrosstabPivotHeader crosstabCH = getCrosstabColumnHeader();
		// Limits are scaled by zoom before clamping, so each height is compared with limits in the
		// same zoomed units.
		int minHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
		int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);
		int height;
		int numRows = 0;
		numRows = ((PivotHeader)crosstabCH).getModel().getRowCount();
		for (int i = 0; i < numRows; i++)
		{
			height = sizeMgr.getColumnHeaderRowHeight(this, i);
			if (height == -1)
			{
				// We don't have to do anything because the row will auto size by default.
			}
			else
			{
				height = DataviewUtils.scaleByZoom(height, zoomFactor);
				if (height < minHeight)
				{
					height = minHeight;
				}
				if (height > maxHeight)
				{
					height = maxHeight;
				}
				((SpreadTable)crosstabCH).setRowHeight(i, height);
			}
		}
	}

	/* applies the sizing manager's widths to the row header columns */
	public void sizeRowHeaderColumnWidths()
	{
		// If we're still autoFitting, don't do the sizing
		if (m_bAutoFitting)
		{
			return;
		}
		CrosstabSizingManager sizeMgr = getCrosstabSizingManager();
		if (sizeMgr == null)
		{
			return;
		}
		CrosstabPivotHeader crosstabRH = getCrosstabRowHeader();
		// Limits and stored widths are all scaled through scaleExcludingIcon with the width of the
		// row header's blank image, so widths and limits are compared in the same units; -1 leaves
		// a column to auto size.
		int blankImageWidth = crosstabRH.getBlankImage().getWidth(null);
		int minWidth = scaleExcludingIcon(cellMinWidth, zoomFactor, blankImageWidth);
		int maxWidth = scaleExcludingIcon(cellMaxWidth, zoomFactor, blankImageWidth);

		int width;
		int numCols = 0;
		numCols = ((PivotHeader)crosstabRH).getModel().getColumnCount();
		for (int i = 0; i < numCols; i++)
		{
			width = sizeMgr.getRowHeaderColumnWidth(this, i);
			if (width == -1)
			{
				// We don't have to do anything because the column will auto size by default.
			}
			else
			{
				width = scaleExcludingIcon(width, zoomFactor, blankImageWidth);
				if (width < minWidth)
				{
					width = minWidth;
				}
				if (width > maxWidth)
				{
					width = maxWidth;
				}
				((SpreadTable)crosstabRH).setColumnWidth(i, width);
			}
		}
	}

	/* applies the sizing manager's heights to the databody rows */
	public void sizeRowHeights()
	{
		// If we're still autoFitting, don't do the sizing
		if (m_bAutoFitting)
		{
			return;
		}
		// Applies the default row height, then the stored heights of the rows now on screen. A
		// default of -1 is left alone; otherwise it is scaled, clamped, and set on the pivot table
		// only when it differs from the databody's current default.
		GridViewSizingManager sizeMgr = getCrosstabSizingManager();
		if (sizeMgr == null)
		{
			return;
		}
		int minHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
		int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);
		int height;
		height = sizeMgr.getDefaultRowHeight(this);
		if (height == -1)
		{
			// We don't have to do anything because the row will auto size by default.
		}
		else
		{
			height = DataviewUtils.scaleByZoom(height, zoomFactor);
			if (height < minHeight)
			{
				height = minHeight;
			}
			if (height > maxHeight)
			{
				height = maxHeight;
			}
			if (((SpreadTable)getCrosstabDatabody()).getDefaultRowHeight() != height)
			{
				((PivotTable)getPivotTable()).setDefaultRowHeight(height);
			}
		}

		// While the pivot table is itself checking row heights, per-row sizing is skipped.
		// Otherwise the sized flags are cleared and only on-screen rows are sized: with row 10
		// first and 25 rows on screen, rows 10 to 34.
		if (!getPivotTable().m_bCheckingRowHeights)
		{
			// Size each row that is currently on screen.
			getPivotTable().clearSizedRowFlags();
			int firstRow = ((PivotTable)getPivotTable()).getFirstRowOnScreen();
			// A negative first row starts at row 0, and when no rows are on screen one row is
			// still sized.
			if (firstRow < 0)
			{
				firstRow = 0;
			}
			int lastRow = (((SpreadTable)getCrosstabDatabody()).getOnScreenRowCount() + firstRow) - 1;
			if (lastRow < firstRow)
			{
				lastRow = firstRow;
			}
			sizeRowHeights(firstRow, lastRow);
		}
	}

    /**
     * Applies stored heights to rows firstRow through lastRow and marks each sized row in
     * m_sizedRowFlags; rows whose stored height is -1 stay unmarked and auto size. Negative bounds
     * are logged and ignored.
     */
    protected void sizeRowHeights(int firstRow, int lastRow)
	{
		// If we're still autoFitting, don't do the sizing
		if (m_bAutoFitting)
		{
			return;
		}
		if (firstRow < 0 ||
			lastRow < 0)
		{
			getErrorHandler().log("invalid row index", getClass().getName(), m_method_sizerowheights);
			return;
		}
		GridViewSizingManager sizeMgr = getCrosstabSizingManager();
		if (sizeMgr == null)
		{
			return;
		}

		int minHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
		int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);

		int height;
		for (int i = firstRow; i <= lastRow; i++)
		{
			height = sizeMgr.getRowHeight(this, i);
			if (height == -1)
			{
				// We don't have to do anything because the row will auto size by default.
			}
			else
			{
				height = DataviewUtils.scaleByZoom(height, zoomFactor);
				if (height < minHeight)
				{
					height = minHeight;
				}
				if (height > maxHeight)
				{
					height = maxHeight;
				}
				((PivotTable)getPivotTable()).setRowHeight(i, height);

				getPivotTable().m_sizedRowFlags[i] = true;
			}
		}
	}

	/* applies the sizing manager's widths to the databody columns */
	public void sizeColumnWidths()
	{
		// If we're still autoFitting, don't do the sizing
		if (m_bAutoFitting)
		{
			return;
		}
		GridViewSizingManager sizeMgr = getCrosstabSizingManager();
		if (sizeMgr == null)
		{
			return;
		}

		CrosstabPivotHeader crosstabCH = getCrosstabColumnHeader();
		// Applies each databody column's stored width; -1 leaves the column to auto size. The
		// column header's blank image width is passed to scaleExcludingIcon, and the column count
		// comes from the databody model.
		int blankImageWidth = crosstabCH.getBlankImage().getWidth(null);

		int minWidth = scaleExcludingIcon(cellMinWidth, zoomFactor, blankImageWidth);
		int maxWidth = scaleExcludingIcon(cellMaxWidth, zoomFactor, blankImageWidth);

		int width;
		int numCols = 0;
		numCols = ((PivotGrid)getCrosstabDatabody()).getModel().getColumnCount();
		for (int i = 0; i < numCols; i++)
		{
			width = sizeMgr.getColumnWidth(this, i);
			if (width == -1)
			{
				// We don't have to do anything because the column will auto size by default.
			}
			else
			{
				width = scaleExcludingIcon(width, zoomFactor, blankImageWidth);
				if (width < minWidth)
				{
					width = minWidth;
				}
				if (width > maxWidth)
				{
					width = maxWidth;
				}
				((PivotTable)getPivotTable()).setColumnWidth(i, width);
			}
		}
	}

	/**
	* Applies the sizing manager's row heights and column widths to the
	* headers and the databody.
	*/
	public void doSizing()
	{
		// Applies every stored size in a fixed order: column header rows, row header columns,
		// databody rows, databody columns. It returns without doing anything during resetMode,
		// during autoFit, with no sizing manager, or when canResizeHeights is already false.
		if (resetMode) return;
		if (!canResizeHeights)
		{
			return;
		}

		// If we're still autoFitting, don't do the sizing
		if (m_bAutoFitting)
		{
			return;
		}

		GridViewSizingManager sizeMgr = getCrosstabSizingManager();
		if (sizeMgr == null)
		{
			return;
		}

		// canResizeHeights stays false for the whole pass, so a call back into doSizing from any
		// of the steps returns at once; it is set true again at the end.
		canResizeHeights = false;
		sizeColumnHeaderRowHeights();
		sizeRowHeaderColumnWidths();
		sizeRowHeights();
		sizeColumnWidths();
		canResizeHeights = true;
	}

	/**
	 * Measures each column from firstColumn to lastColumn and returns widths indexed from 0. A
	 * column's width is the largest of its last-layer column header cell, when that header is
	 * shown, and its databody cells in rows firstRow to lastRow, clamped to the zoomed width
	 * limits.
	 */
	protected int[] calcAutoFitColumnWidths(int firstColumn, int lastColumn, int firstRow, int lastRow)
	{
		CrosstabPivotHeader crosstabColumnHeader = getCrosstabColumnHeader();
		int blankWidth = crosstabColumnHeader.getBlankImage().getWidth(null);

		int minWidth = scaleExcludingIcon(cellMinWidth, zoomFactor, blankWidth);
		int maxWidth = scaleExcludingIcon(cellMaxWidth, zoomFactor, blankWidth);

		int nColumns = lastColumn - firstColumn + 1;
		Grid ch = ((SpreadTable)crosstabColumnHeader).getGrid();
		TwoDModel hdr = ((PivotHeader)crosstabColumnHeader).getModel();
		// Only the last header layer is measured for each column; cells in the other layers do not
		// affect the width here.
		int lastLayer = hdr.getRowCount()-1;
		int width = 0;

		Grid db = ((SpreadTable)getCrosstabDatabody()).getGrid();
		TwoDModel m = pivotTable.getGridModel();

		GridViewAppearanceMgr bodyAppearance =
			(GridViewAppearanceMgr)((PivotGrid)getCrosstabDatabody()).getAppearanceManager();

		int totalWidth = 0;
		int widths[] = new int[nColumns];
		for (int i = firstColumn; i <= lastColumn; i++)
		{
			int maxCellWidth = 0;
			if (pivotTable.isColumnPivotHeaderVisible())
			{
				PaintContext ctx = (PaintContext)ch.getCellPaintContext(i, lastLayer);
				FontMetrics     fm = ctx.getFontMetrics(ctx.getPaintFont());
				String      value = (String)((CrosstabHeaderCell)hdr.getData(i, lastLayer)).getData();
				if (value == null) value = "";
				ImmInsets       borderInsets = ((Appearance)crosstabColumnHeader.getStyle(i, lastLayer)).getBorderPainter().getInsets(ctx);
				ImmInsets       internalInsets = ((Appearance)crosstabColumnHeader.getStyle(i, lastLayer)).getInsets();
				// Header width is text + drill image + icon (+1 when present) + border and
				// internal insets + 3. With text 50, drill image 9, no icon and insets 2, 2, 3, 3
				// this is 50 + 9 + 0 + 10 + 3 = 72.
				int     text_w = borderInsets.left + borderInsets.right +
					internalInsets.left + internalInsets.right;
				text_w += 2;
				text_w += 1;
				// A cell without a drill image still counts the width of the blank image.
				int drilledWidth = crosstabColumnHeader.getBlankImage().getWidth(null);
				if (crosstabColumnHeader.getDrillImage(i, lastLayer) != null)
				{
					drilledWidth = crosstabColumnHeader.getDrillImage(i, lastLayer).getWidth(ctx.getImageObserver());
				}
				int iconWidth = 0;
				Image icon = crosstabColumnHeader.getGraphicImage(i, lastLayer);
				if (icon != null)
				{
					iconWidth = icon.getWidth(ctx.getImageObserver());
					iconWidth += 1;
				}
				maxCellWidth = fm.stringWidth(value) + drilledWidth + iconWidth + text_w;
			}
			int width1 = 0;
			// Databody cells add no drill width and no extra 3: each is icon width (+1 when
			// present) + text width + border and internal insets, where the text is the model
			// value converted with toString.
			for (int j = firstRow; j <= lastRow; j++)
			{
				// use the metrics of the databody cell
				PaintContext ctx = (PaintContext)db.getCellPaintContext(i, j);
				FontMetrics     fm = ctx.getFontMetrics(ctx.getPaintFont());
				Appearance a = bodyAppearance.getCellAppearance(i, j);
				ImmInsets       borderInsets = a.getBorderPainter().getInsets(ctx);
				ImmInsets       internalInsets = a.getInsets();
				Image da = getDatabody().getGraphicImage(i, j);
				String      value = (String)m.getData(i, j).toString();
				int iconWidth = 0;
				if (da != null)
				{
					iconWidth = da.getWidth(ctx.getImageObserver());
					iconWidth += 1;
				}
				width1 = iconWidth +
					fm.stringWidth(value) +
					borderInsets.left + borderInsets.right +
					internalInsets.left + internalInsets.right;
				maxCellWidth = Math.max(width1, maxCellWidth);
			}
			width = maxCellWidth;
			// A measured 300 with a zoomed maximum of 200 comes out as 200; a measured 0 comes out
			// as the zoomed minimum.
			if (width < minWidth)
			{
				width = minWidth;
			}
			if (width > maxWidth)
			{
				width = maxWidth;
			}
			if (width > totalWidth)
			{
				totalWidth = width;
			}
			int idx = i - firstColumn;
			widths[idx] = width;
		}
		return widths;
	}

	/**
	 * Measures rows begin to end and returns heights indexed from 0, also storing each in the
	 * pivot table's m_calculatedRowHeights, which resizeRowHeight reads. A row's height is the
	 * tallest of its databody cells across all columns and, when shown, its cell in the last row
	 * header column, clamped to the zoomed limits.
	 */
	protected int[] calcAutoFitRowHeights(int begin, int end)
	{
		int minHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
		int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);
		int numToCalc = end - begin + 1;
		GridViewTextPainter painter = new GridViewTextPainter(this);
		int maxWidth = 0;
		int width = 0;
		int maxCellWidth = 0;
		int numCols = pivotTable.getGridModel().getColumnCount();
		int numFmtCols = ((PivotHeader)getCrosstabRowHeader()).getModel().getColumnCount();

		Grid db = ((SpreadTable)getCrosstabDatabody()).getGrid();
		GridViewAppearanceMgr bodyAppearance =
			(GridViewAppearanceMgr)((PivotGrid)getCrosstabDatabody()).getAppearanceManager();

		Grid rowdb = ((SpreadTable)getCrosstabRowHeader()).getGrid();
		CrosstabPivotHeader crosstabRH = getCrosstabRowHeader();
		TwoDModel hdr = ((PivotHeader)getCrosstabRowHeader()).getModel();

		int heights[] = new int[numToCalc];
		for (int i = begin; i <= end; i++)
		{
			int maxCellHeight = 0;
			// width1 holds the row's current height and is passed as the second size argument to
			// the text painter for wrapped cells.
			int width1 = getRowHeight(i);
			for (int j = 0; j < numCols; j++)
			{
				PaintContext ctx = (PaintContext)db.getCellPaintContext(j, i);
				DatabodyViewStyle des = bodyAppearance.getCellAppearance(j, i);
				int iconWidth = 0;
				ImmInsets internalInsets = ((Appearance)des).getInsets();
				ImmInsets borderInsets = ((Appearance)des).getBorderPainter().getInsets(ctx);
				// Vertical extra is the underline adjustment plus top and bottom border and
				// internal insets; the horizontal extra below is icon width plus left and right
				// insets.
				int text_h = DataviewUtils.adjustForEnhancedFont(0,
					((ViewStyle)des).isUnderline(),
					((ViewStyle)des).isDoubleUnderline());
				text_h +=
					borderInsets.top + borderInsets.bottom +
					internalInsets.top + internalInsets.bottom;
				Image gi = getDatabody().getGraphicImage(j, i);
				if (gi != null)
				{
					iconWidth = gi.getWidth(ctx.getImageObserver());
					iconWidth += 1;
				}
				int text_w =
					iconWidth +
					borderInsets.left + borderInsets.right +
					internalInsets.left + internalInsets.right;
				int cellHeight;
				// Wrapped cells are measured at the column width less the horizontal extra;
				// unwrapped cells take one line of font height.
				if (((ViewStyle)des).isWordWrapEnabled())
				{
					int w1 = getColumnWidth(j) - text_w;
					cellHeight = painter.getSize(ctx, w1, width1).height;
				}
				else
				{
					FontMetrics     fm = ctx.getFontMetrics(ctx.getPaintFont());
					cellHeight = fm.getHeight();
				}
				// An image taller than the text sets the cell height, then the vertical extra is
				// added: text 15, image 18 and extra 4 give 22.
				if (gi != null)
				{
					int imageHeight = gi.getHeight(ctx.getImageObserver());
					if (imageHeight > cellHeight)
					{
						cellHeight = imageHeight;
					}
				}
				cellHeight += text_h;
				if (cellHeight > maxCellHeight)
				{
					maxCellHeight = cellHeight;
				}
			}
			if (pivotTable.isRowPivotHeaderVisible())
			{
				// Only the last row header column is measured; its cells get 3 more pixels in each
				// direction, as header cells do in the width calculations.
				int rowHeaderCount = numFmtCols - 1;
				PaintContext ctx = (PaintContext)rowdb.getCellPaintContext(rowHeaderCount, i);
				GridViewStyle des = crosstabRH.getStyle(rowHeaderCount, i);
				int iconWidth = 0;
				ImmInsets borderInsets = ((Appearance)des).getBorderPainter().getInsets(ctx);
				ImmInsets internalInsets = ((Appearance)des).getInsets();
				int text_h = DataviewUtils.adjustForEnhancedFont(0,
					((ViewStyle)des).isUnderline(),
					((ViewStyle)des).isDoubleUnderline());
				text_h +=
					borderInsets.top + borderInsets.bottom +
					internalInsets.top + internalInsets.bottom;
				text_h += 2;
				text_h += 1;
				Image gi = crosstabRH.getGraphicImage(rowHeaderCount, i);
				if (gi != null)
				{
					iconWidth = gi.getWidth(ctx.getImageObserver());
					iconWidth += 1;
				}
				int text_w =
					iconWidth +
					borderInsets.left + borderInsets.right +
					internalInsets.left + internalInsets.right;
				text_w += 2;
				text_w += 1;
				int cellHeight;
				if (((ViewStyle)des).isWordWrapEnabled())
				{
					// Wrapped header text is laid out in the row header column width less the
					// horizontal extra and the drill width; n lines take n times the font height
					// minus one leading, so 3 lines at height 15 with leading 2 give 43.
					int drilledWidth = crosstabRH.getBlankImage().getWidth(null);
					if (crosstabRH.getDrillImage(rowHeaderCount, i) != null)
					{
						drilledWidth = crosstabRH.getDrillImage(rowHeaderCount, i).getWidth(ctx.getImageObserver());
					}
					FontMetrics fm = ctx.getFontMetrics(ctx.getPaintFont());
					String value = (String)((CrosstabHeaderCell)hdr.getData(rowHeaderCount, i)).getData();
					WrappedText wt = new WrappedText(value,
						WordWrapper.getTextWrapper(),
						getRowHeaderColumnWidth(rowHeaderCount) - (text_w + drilledWidth),
						fm, ctx.getPaintLocale(), false);
					cellHeight = wt.getLineCount() * fm.getHeight() - fm.getLeading();
				}
				else
				{
					FontMetrics     fm = ctx.getFontMetrics(ctx.getPaintFont());
					cellHeight = fm.getHeight();
				}
				if (gi != null)
				{
					int imageHeight = gi.getHeight(ctx.getImageObserver());
					if (imageHeight > cellHeight)
					{
						cellHeight = imageHeight;
					}
				}
				cellHeight += text_h;
				if (cellHeight > maxCellHeight)
				{
					maxCellHeight = cellHeight;
				}
			}
			int height = maxCellHeight;
			// make sure the height is within min/max values
			if (height < minHeight)
			{
				height = minHeight;
			}
			if (height > maxHeight)
			{
				height = maxHeight;
			}
			// The cache is written by row number, so begin and end must lie within the pivot
			// table's cached row count.
			pivotTable.m_calculatedRowHeights[i] = height;
			heights[i-begin] = height;
		}
		return heights;
	}

	protected int resizeRowHeight(int row)
	{
		// Returns -1 for a row outside 0 to rowCount-1. A cached height other than -1 is returned
		// as it is; -1 means not yet measured, and the row is then measured alone, which also
		// fills its cache slot.
		if (row < 0 || row > pivotTable.getGridModel().getRowCount()-1)
		{
			getErrorHandler().log("invalid row index", getClass().getName(), "resizeRowHeight(int row)");
			return -1;
		}
		else if (pivotTable.m_calculatedRowHeights[row] != -1)
		{
			return pivotTable.m_calculatedRowHeights[row];
		}
		else
		{
			int[] h = calcAutoFitRowHeights(row, row);
			return h[0];
		}
	}

	/**
	 * Sizes the pivot handle selectors: the column selector width and the row selector height
	 * start at the highlighter size and grow to fit the axis labels when pivot labels are visible.
	 * Skipped with no pivot table or during resetMode.
	 */
	protected void updatePivotHandleSize()
	{
		if (pivotTable != null && !resetMode)
		{
			// hdrCols is the row header's own column header, read once per row edge layer; hdrRows
			// is the column header's own row header, read once per column edge layer.
			Header hdrCols = ((SpreadTable)pivotTable.getCrosstabRowHeader()).getColumnHeader();
			Header hdrRows = ((SpreadTable)pivotTable.getCrosstabColumnHeader()).getRowHeader();

			int numCols = 0;
			int numRows = 0;
			// If a layer count cannot be read the error is logged and every count not yet read
			// stays 0, so no labels are measured for that edge.
			try
			{
				// edge 0: column edge, edge 1: row edge
				numCols = crosstabModel.getDataAccess().getLayerCount(0);
				numRows = crosstabModel.getDataAccess().getLayerCount(1);
			}
			catch (EdgeOutOfRangeException dae)
			{
				getErrorHandler().error(dae, getClass().getName(), "updatePivotHandleSize");
			}

			int width = getHighlighterSize();
			String value = null;
			PaintContext clipCtx = null;
			if (isPivotLabelVisible() && pivotTable.isColumnPivotHeaderVisible())
			{
				int text_w;
				for (int i = 0; i < numCols; i++)
				{
					ImmInsets internalInsets = ((Appearance)pivotTable.getCrosstabColumnHeader().getStyle(0, i)).getInsets();
					PaintContext ctx = (PaintContext)hdrRows.getItemPaintContext(i);
					FontMetrics	fm = ctx.getFontMetrics(ctx.getPaintFont());
					value = (String)hdrRows.getModel().getData(i);
					if (value != null)
					{
						text_w = fm.stringWidth(value);
						// Each label needs its text width plus the highlighter size plus the right
						// inset; with highlighter 11, text 40 and inset 2 the column selector
						// becomes 53 wide unless a longer label needs more.
						text_w += (getHighlighterSize());
						text_w += internalInsets.right;
						width = Math.max(width, text_w);
					}
				}
			}
			((PivotTable)getPivotTable()).setColumnSelectorWidth(width);

			int height = getHighlighterSize();
			int text_h = 0;
			// Row selector height is the largest of the highlighter size and, for each label,
			// underline adjustment + font height + top and bottom insets.
			if (isPivotLabelVisible() && pivotTable.isRowPivotHeaderVisible())
			{
				for (int i = 0; i < numRows; i++)
				{
					GridViewStyle des = pivotTable.getCrosstabRowHeader().getStyle(i, 0);
					ImmInsets internalInsets = ((Appearance)des).getInsets();
					PaintContext ctx = (PaintContext)hdrCols.getItemPaintContext(i);
					FontMetrics	fm = ctx.getFontMetrics(ctx.getPaintFont());
					text_h = DataviewUtils.adjustForEnhancedFont(0,
						((ViewStyle)des).isUnderline(),
						((ViewStyle)des).isDoubleUnderline());
					text_h += fm.getHeight() + internalInsets.top + internalInsets.bottom;
					height = Math.max(height, text_h);
				}
			}
			((PivotTable)getPivotTable()).setRowSelectorHeight(height);
		}
	}

	/**
	 * Recomputes the height of every column header row over all header columns and applies them,
	 * only when bit 4 of the auto fit scope is set, the column header is shown and resetMode is
	 * off.
	 */
	public void updateColumnHeaderRowHeights()
	{
		if (pivotTable != null && !resetMode &&
					pivotTable.isColumnPivotHeaderVisible())
		{
			// bit 4 of the auto fit scope: column header heights
			if ((getAutoFitScope() & 4) < 1)
			{
				return;
			}
			int[] heights = calcAutoFitColHeaderHeights(0, getColumnHeader().getColumnCount() - 1);
			for (int i = 0; i < heights.length; i++)
			{
				getCrosstabSizingManager().setCalculatedColumnHeaderRowHeight(this, i, heights[i]);
			}
			sizeColumnHeaderRowHeights();
		}
	}

	/**
	* Hide or show the specified column.
	* @see UICrosstab#setColumnVisible
	*/
    public void setColumnVisible (int col, boolean isVisible) {
		// invisibleColumn is kept in ascending order without duplicates. The scan stops at the
		// matching entry or at the first larger one, and i is then the insert position or one past
		// the match. Hiding 7 in [2, 5, 9]: 9 > 7 stops the loop with i = 2, so 7 goes before 9.
		// Showing 5: the match at index 1 ends the loop with i = 2, and index 1 is removed.
		if (col < 0 ||
			col > (pivotTable.getGridModel()).getColumnCount())
		{
			getErrorHandler().log("invalid column index", getClass().getName(), m_method_setcolumnvisible);
			return;
		}

		int size = invisibleColumn.size();
		int i = 0;
		boolean found = false;
		boolean more = true;
		for (i = 0; i < size && found == false && more == true; i++)
		{
			if ( ((Integer)invisibleColumn.elementAt(i)).intValue() == col )
			{
				found = true;
			}
			if ( ((Integer)invisibleColumn.elementAt(i)).intValue() > col )
			{
				// the vector is ordered
				more = false;
				// Stepping back cancels the loop's own increment, leaving i at the larger entry's
				// index.
				i--;
			}
		}
		// Hiding a column already hidden or showing one already visible leaves the list unchanged;
		// the header and databody grids are updated either way.
		if (found == false && isVisible == false)
		{
			Integer ii = new Integer(col);
			invisibleColumn.insertElementAt( ii, i);
		}
		if (found == true && isVisible == true)
		{
			invisibleColumn.removeElementAt( i-1 );
		}
		((SpreadTable)getCrosstabColumnHeader()).setColumnVisible(col, isVisible);
		((SpreadTable)getCrosstabDatabody()).setColumnVisible(col, isVisible);
	}

    /**
	* Hide or show the specified row.
	* @see UICrosstab#setRowVisible
	*/
    public void setRowVisible (int row, boolean isVisible) {
		// Same ordered-list logic as setColumnVisible, applied to invisibleRow, the row header and
		// the databody.
		if (row < 0 ||
			row >= (pivotTable.getGridModel()).getRowCount())
		{
			getErrorHandler().log("invalid row index", getClass().getName(), m_method_setrowvisible);
			return;
		}

		int size = invisibleRow.size();
		int i = 0;
		boolean found = false;
		boolean more = true;
		for (i = 0; i < size && found == false && more == true; i++)
		{
			if ( ((Integer)invisibleRow.elementAt(i)).intValue() == row )
			{
				found = true;
			}
			if ( ((Integer)invisibleRow.elementAt(i)).intValue() > row )
			{
				// the vector is ordered
				more = false;
				i--;
			}
		}
		if (found == false && isVisible == false)
		{
			Integer ii = new Integer(row);
			invisibleRow.insertElementAt( ii, i);
		}
		if (found == true && isVisible == true)
		{
			invisibleRow.removeElementAt( i-1 );
		}
		((SpreadTable)getCrosstabRowHeader()).setRowVisible(row, isVisible);
		((SpreadTable)getCrosstabDatabody()).setRowVisible(row, isVisible);
    }

	/**
	* Return whether the specified row is visible.
	*/
    public boolean isRowVisible (int row) {
		// Visibility is read from the databody, which setRowVisible keeps in step with the row
		// header.
		if (row >= 0 &&
			row < (pivotTable.getGridModel()).getRowCount())
		{
			return ((SpreadTable)getCrosstabDatabody()).isRowVisible(row);
		}
		else
		{
			getErrorHandler().log("invalid row index", getClass().getName(), m_method_isrowvisible);
			return false;
		}
	}

    /**
	* Return whether the specified column is visible.
	*/
    public boolean isColumnVisible (int col) {
		if (col >= 0 &&
			col <= (pivotTable.getGridModel()).getColumnCount())
		{
			return ((SpreadTable)getCrosstabDatabody()).isColumnVisible(col);
		}
		else
		{
			getErrorHandler().log("invalid column index", getClass().getName(), m_method_iscolumnvisible);
			return false;
		}
	}

    /**
     * Axis labels are switched on both headers and the selectors resized to fit them;
     * isPivotLabelVisible reads only the row header.
     */
    public void setPivotLabelVisible (boolean b) {
		   boolean oldState = isPivotLabelVisible();
		   ((PivotTable)pivotTable).getRowPivotHeader().setAxisLabelsVisible(b);
		   ((PivotTable)pivotTable).getColumnPivotHeader().setAxisLabelsVisible(b);
		   updatePivotHandleSize();
		   this.firePropertyChange(this, "PivotLabelVisible", new Boolean(oldState), new Boolean(b));
    }

    public boolean isPivotLabelVisible () {
        return((PivotTable)pivotTable).getRowPivotHeader().isAxisLabelsVisible();
    }

    public void setReorderType (int type) {
		// Accepts 0 to 2; the event fires even when the type is unchanged.
		if (type < 0 || type > REORDER_ALL_DIMENSIONS)
		{
			getErrorHandler().log("invalid reorder type", getClass().getName(), m_method_setreordertype);
			return;
		}

		int oldReorderType = getReorderType();
		reorderType = type;
		this.firePropertyChange(this, "ReorderType",
			new Integer(oldReorderType), new Integer(type));
    }

    public int getReorderType () {
		return reorderType;
    }

    /**
     * The value is stored here and persisted in XML; the event fires on every call.
     */
    public void setSwapMembersAllowed (boolean b) {
		boolean oldState = isSwapMembersAllowed();
		m_bSwapMembers = b;
		this.firePropertyChange(this, "SwapMembersAllowed",
			new Boolean(oldState), new Boolean(m_bSwapMembers));
    }

    public boolean isSwapMembersAllowed () {
        return m_bSwapMembers;
    }

    /**
     * Looks up key in this view's bundle through the base class helper.
     */
    protected String getIntlCrosstabString(String key)
	{
		return getIntlString(key, localStrings);
	}

	/**
	 * Set the outline property for this crosstab.
	 */
    public void setOutline(boolean b) {
		// On a real change the model, the row header and the data director all switch mode.
		// Repaints of both headers, their grids and their side headers are frozen first and
		// released after the pivot handle styles refresh, so the visibility changes are painted
		// together. A DataDirectorException is logged and the view keeps the new mode.
		boolean oldOutline = isOutline();
		if (oldOutline != b)
		{
			crosstabModel.setOutline(b);
			CrosstabPivotHeader crh = pivotTable.getCrosstabRowHeader();
	    	((LWComponent)crh).freezeRepaints(); // Speeds up visibility changes.
			((LWComponent)((SpreadTable)crh).getGrid()).freezeRepaints();
			((LWComponent)((SpreadTable)crh).getColumnHeader()).freezeRepaints();

			CrosstabPivotHeader cch = pivotTable.getCrosstabColumnHeader();
			((LWComponent)cch).freezeRepaints(); // Speeds up visibility changes.
			((LWComponent)((SpreadTable)cch).getGrid()).freezeRepaints();
			((LWComponent)((SpreadTable)cch).getRowHeader()).freezeRepaints();

			((PivotHeader)getCrosstabRowHeader()).setOutline(b);

			try
			{
				getDataDirector().setOutline(b);
			}
			catch (DataDirectorException dde)
			{
				getErrorHandler().error(dde, getClass().getName(),"setOutline");
			}

			crh = pivotTable.getCrosstabRowHeader();
			crh.refreshPivotHandleStyle();
	    	((LWComponent)crh).unfreezeRepaints();
			((LWComponent)((SpreadTable)crh).getGrid()).unfreezeRepaints();
			((LWComponent)((SpreadTable)crh).getColumnHeader()).unfreezeRepaints();

			cch = pivotTable.getCrosstabColumnHeader();
			cch.refreshPivotHandleStyle();
	    	((LWComponent)cch).unfreezeRepaints();
			((LWComponent)((SpreadTable)cch).getGrid()).unfreezeRepaints();
			((LWComponent)((SpreadTable)cch).getRowHeader()).unfreezeRepaints();

			this.firePropertyChange (this, "Outline", new Boolean(oldOutline), new Boolean(b));
		}
    }

	/**
	 * Returns the outline property for this crosstab.
	 */
    public boolean isOutline() {
		// Outline state is read from the row header; with no row header the answer is false.
		if (getCrosstabRowHeader() == null)
		{
			return false;
		}
		return((PivotHeader)getCrosstabRowHeader()).isOutline();
    }

	/**
	 * Set to enable resizing of rows using the mouse.
	 * @param b boolean value for manual row sizing
	 *
	 */
	public void setManualRowSizingEnabled(boolean b)
	{
		// The flag is stored and applied to the databody's row highlighter, whose items then
		// accept or refuse mouse resizing. The databody is reached without a null check, which is
		// why the constructor calls this only after the parts exist.
		boolean oldState = m_bManualRowSizingEnabled;
		m_bManualRowSizingEnabled = b;
		((CrosstabDatabody)getDatabody()).getRowHeader().setCanResizeItems(b);
		this.firePropertyChange (this, "ManualRowSizingEnabled",
			new Boolean(oldState), new Boolean(b));
	}

	/**
	 * Set to enable resizing of columns using the mouse.
	 * @param b boolean value for manual column sizing
	 *
	 */
	public void setManualColumnSizingEnabled(boolean b)
	{
		// Applied to the databody's column highlighter, whose items then accept or refuse mouse
		// resizing.
		boolean oldState = m_bManualColumnSizingEnabled;
		m_bManualColumnSizingEnabled = b;
		((CrosstabDatabody)getDatabody()).getColumnHeader().setCanResizeItems(b);
		this.firePropertyChange (this, "ManualColumnSizingEnabled",
			new Boolean(oldState), new Boolean(b));
	}

	/**
	 * Set to enable resizing of row header columns using the mouse.
	 * @param b boolean value for manual row header column sizing
	 *
	 */
	public void setManualRowHeaderColumnSizingEnabled(boolean b)
	{
		// Applied to the row grabber, the row header's own column header, so its columns can or
		// cannot be resized by mouse.
		boolean oldState = m_bManualRowHeaderColumnSizingEnabled;
		m_bManualRowHeaderColumnSizingEnabled = b;
		((CrosstabPivotHeader)getRowHeader()).getColumnHeader().setCanResizeItems(b);
		this.firePropertyChange (this, "ManualRowHeaderColumnSizingEnabled",
			new Boolean(oldState), new Boolean(b));
	}

	/**
	 * Returns true if resizing of row header columns using the mouse is enabled
	 */
	public boolean isManualRowHeaderColumnSizingEnabled()
	{
		return m_bManualRowHeaderColumnSizingEnabled;
	}

	/**
	 * Set to enable resizing of column header rows using the mouse.
	 * @param b boolean value for manual column header row sizing
	 *
	 */
	public void setManualColumnHeaderRowSizingEnabled(boolean b)
	{
		// Applied to the column grabber, the column header's own row header.
		boolean oldState = m_bManualColumnHeaderRowSizingEnabled;
		m_bManualColumnHeaderRowSizingEnabled = b;
		((CrosstabPivotHeader)getColumnHeader()).getRowHeader().setCanResizeItems(b);
		this.firePropertyChange (this, "ManualColumnHeaderRowSizingEnabled",
			new Boolean(oldState), new Boolean(b));
	}

	/**
	 * Returns true if resizing of column header rows using the mouse is enabled
	 */
	public boolean isManualColumnHeaderRowSizingEnabled()
	{
		return m_bManualColumnHeaderRowSizingEnabled;
	}

    /**
     * Copies from the second argument, the source, into the first: header visibility and
     * equal-size flags, then every column width and row height by index, then the databody and
     * both headers.
     */
    private void copyCrosstabPivotTable(CrosstabPivotTable target,
						CrosstabPivotTable copy)
    {
		((PivotTable)target).setColumnPivotHeaderVisible(
			((PivotTable)copy).isColumnPivotHeaderVisible());
		((PivotTable)target).setEqualSizedColumns(
			((PivotTable)copy).getEqualSizedColumns());
		for (int i = 0; i < ((PivotTable)copy).getGridModel().getColumnCount(); i++)
		{
	    	((PivotTable)target).setColumnWidth(i,
									((PivotTable)copy).getColumnWidth(i));
		}

		((PivotTable)target).setRowPivotHeaderVisible(
			((PivotTable)copy).isRowPivotHeaderVisible());
		((PivotTable)target).setEqualSizedRows(
			((PivotTable)copy).getEqualSizedRows());
		for (int i = 0; i < ((PivotTable)copy).getGridModel().getRowCount(); i++)
		{
			((PivotTable)target).setRowHeight(i,
									((PivotTable)copy).getRowHeight(i));
		}

    	copyPivotGrid(target.getCrosstabDatabody(),
			copy.getCrosstabDatabody());
		copyPivotHeader(target.getCrosstabColumnHeader(),
				copy.getCrosstabColumnHeader());
		copyPivotHeader(target.getCrosstabRowHeader(),
				copy.getCrosstabRowHeader());
    }

    /**
     * Copies header cell visibility, each column width and row height, and style properties from
     * copy to target; the counts come from the source header's model.
     */
    private void copyPivotHeader(CrosstabPivotHeader target,
					 CrosstabPivotHeader copy)
    {
		((PivotHeader)target).setKeepHeaderCellsVisible(((PivotHeader)copy).getKeepHeaderCellsVisible());
		for (int i = 0; i < ((PivotHeader)copy).getModel().getColumnCount(); i++)
		{
			  ((SpreadTable)target).setColumnWidth(i,
							   ((SpreadTable)copy).getColumnWidth(i));
		}
		for (int i = 0; i < ((PivotHeader)copy).getModel().getRowCount(); i++)
		{
			((SpreadTable)target).setRowHeight(i,
						   ((SpreadTable)copy).getRowHeight(i));
		}
		DataviewUtils.copyStyleProperties(target, copy);
    }

    private void copyPivotGrid(CrosstabDatabody target,
			       CrosstabDatabody copy)
    {
		super.copyGrid(target, copy);
    }

	/* The repaints are frozen so that changes to the headers
		are applied quickly */
	protected void freezeRepaints()
	{
		((LWComponent)pivotTable).freezeRepaints();
		// Freezes the pivot table first, then each header, its grid and its side header;
		// unfreezeRepaints releases the same components with the pivot table last, so the two are
		// meant to be called as a pair.
		CrosstabPivotHeader crh = pivotTable.getCrosstabRowHeader();
    	((LWComponent)crh).freezeRepaints();
		((LWComponent)((SpreadTable)crh).getGrid()).freezeRepaints();
		((LWComponent)((SpreadTable)crh).getColumnHeader()).freezeRepaints();

		CrosstabPivotHeader cch = pivotTable.getCrosstabColumnHeader();
		((LWComponent)cch).freezeRepaints(); // Speeds up visibility changes.
		((LWComponent)((SpreadTable)cch).getGrid()).freezeRepaints();
		((LWComponent)((SpreadTable)cch).getRowHeader()).freezeRepaints();
	}

	protected void unfreezeRepaints()
	{
		CrosstabPivotHeader crh = pivotTable.getCrosstabRowHeader();
    	((LWComponent)crh).unfreezeRepaints(); // Speeds up visibility changes.
		((LWComponent)((SpreadTable)crh).getGrid()).unfreezeRepaints();
		((LWComponent)((SpreadTable)crh).getColumnHeader()).unfreezeRepaints();

		CrosstabPivotHeader cch = pivotTable.getCrosstabColumnHeader();
		((LWComponent)cch).unfreezeRepaints(); // Speeds up visibility changes.
		((LWComponent)((SpreadTable)cch).getGrid()).unfreezeRepaints();
		((LWComponent)((SpreadTable)cch).getRowHeader()).unfreezeRepaints();
		((LWComponent)pivotTable).unfreezeRepaints();
	}

	//===========================================================================
	// Deal with icon too wide
	//===========================================================================
    protected int scaleExcludingIcon(int dim, int factor, int defaultIconWidth)
	{
		// Delegates to the base class; sizing and auto fit pass the blank image width of the
		// header involved.
		return super.scaleExcludingIcon(dim, factor, defaultIconWidth);
	}

	//===========================================================================
	// select object stuff
	//===========================================================================
    protected Object getComponentFromID(int id)
    {
		// The base class resolves its own IDs first; only a null result falls through to the
		// crosstab IDs. The highlighters are the databody's row and column headers, and the
		// grabbers are the row header's column header and the column header's row header.
		Object ret = super.getComponentFromID(id);
		if (ret != null)
		{
			return ret;
		}
		else
		{
			switch(id)
			{
				case CROSSTAB:
					return this;
				case ROW_HIGHLIGHTER:
					return (((SpreadTable)getCrosstabDatabody()).getRowHeader());
				case COL_HIGHLIGHTER:
					return (((SpreadTable)getCrosstabDatabody()).getColumnHeader());
				case ROW_GRABBER:
					return (((SpreadTable)getCrosstabRowHeader()).getColumnHeader());
				case COL_GRABBER:
					return (((SpreadTable)getCrosstabColumnHeader()).getRowHeader());
				default:
					return null;
			}
		}
    }

    protected String getNameFromID(int id)
    {
		// Same fallback order as getComponentFromID, returning the names declared at the top of
		// the class.
		String ret = super.getNameFromID(id);
		if (ret != null)
		{
			return ret;
		}
		else
		{
			switch(id)
			{
				case CROSSTAB:
					return CROSSTAB_NAME;
				case COL_HIGHLIGHTER:
					return COL_HIGHLIGHTER_NAME;
				case ROW_HIGHLIGHTER:
					return ROW_HIGHLIGHTER_NAME;
				case COL_GRABBER:
					return COL_GRABBER_NAME;
				case ROW_GRABBER:
					return ROW_GRABBER_NAME;
				default:
					return null;
			}
		}
    }

    /**
     * Returns one height per column header row, indexed by that row from 0, measured over header
     * columns firstCol to lastCol and clamped to the zoomed limits.
     */
    protected int[] calcAutoFitColHeaderHeights(int firstCol, int lastCol)
	{
		// For each header row, takes the largest height of its cells: the
		// text lines or the image, whichever is higher, plus the insets.

		int minHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
		int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);
		int allowedRows = 0;
		allowedRows = ((PivotHeader)getCrosstabColumnHeader()).getModel().getRowCount();
		int leading = 0;
		int firstText = 0;
		int height = 0;
		Grid grid = ((SpreadTable)getCrosstabColumnHeader()).getGrid();
		CrosstabPivotHeader pha = getCrosstabColumnHeader();
		TwoDModel hdr = ((PivotHeader)getCrosstabColumnHeader()).getModel();

		int column_maxRowHeight = 0;
		int []heights = new int[allowedRows];
		for (int k = 0; k < allowedRows; k++)
		{
			int rowHeaderHeight = 0;
			CrosstabHeaderCell cc = null;
			int skip = 1;
			int col = firstCol;
			while (col <= lastCol)
			{
				cc = (CrosstabHeaderCell)hdr.getData(col, k);
				// A header cell can span several columns, and skip moves col to the first column
				// after the span: a cell starting at column 2 with extent 3, read at column 2,
				// gives skip = 5 - 2 = 3, so column 5 is read next.
				skip = (cc.getStartSlice() + cc.getExtent()) - col;
				// A cell is measured only in the header row where it starts; a cell reaching into
				// row k from an earlier row adds nothing to its height.
				if (cc.getStartLayer() == k)
				{
					PaintContext ctx = (PaintContext)grid.getCellPaintContext(col, k);
					GridViewStyle des = pha.getStyle(col, k);
					ImmInsets borderInsets = ((Appearance)des).getBorderPainter().getInsets(ctx);
					ImmInsets internalInsets = ((Appearance)des).getInsets();
					int text_h = DataviewUtils.adjustForEnhancedFont(0,
						((ViewStyle)des).isUnderline(),
						((ViewStyle)des).isDoubleUnderline());
					text_h +=
						borderInsets.top + borderInsets.bottom +
						internalInsets.top + internalInsets.bottom;
					// Header cells get 3 more pixels in each direction, as in the other header
					// calculations.
					text_h += 2;
					text_h += 1;
					int iconWidth = 0;
					Image gi = pha.getGraphicImage(col, k);
					if (gi != null)
					{
						iconWidth = gi.getWidth(ctx.getImageObserver());
						iconWidth += 1;
					}
					int text_w =
						iconWidth +
						borderInsets.left + borderInsets.right +
						internalInsets.left + internalInsets.right;
					text_w += 2;
					text_w += 1;
					int cellHeight;
					if (((ViewStyle)des).isWordWrapEnabled())
					{
						int drilledWidth = pha.getBlankImage().getWidth(null);
						if (pha.getDrillImage(col, k) != null)
						{
							drilledWidth = pha.getDrillImage(col, k).getWidth(ctx.getImageObserver());
						}
						FontMetrics	fm = ctx.getFontMetrics(ctx.getPaintFont());
						String value = (String)((CrosstabHeaderCell)hdr.getData(col, k)).getData();
						// Wrapped text is laid out in the width of databody column col less the
						// horizontal extra and the drill width; n lines take n font heights minus
						// one leading.
						WrappedText wt = new WrappedText(value,
							WordWrapper.getTextWrapper(),
							getColumnWidth(col) - (text_w + drilledWidth),
							fm, ctx.getPaintLocale(), false);
						cellHeight = wt.getLineCount() * fm.getHeight() - fm.getLeading();
					}
					else
					{
						FontMetrics	fm = ctx.getFontMetrics(ctx.getPaintFont());
						cellHeight = fm.getHeight();
					}
					if (gi != null)
					{
						int imageHeight = gi.getHeight(ctx.getImageObserver());
						if (imageHeight > cellHeight)
						{
							cellHeight = imageHeight;
						}
					}
					cellHeight += text_h;
					if (cellHeight > rowHeaderHeight)
					{
						rowHeaderHeight = cellHeight;
					}
				}
				col += skip;
			}
			// A header row in which no cell starts comes out at the zoomed minimum height.
			rowHeaderHeight = rowHeaderHeight < minHeight ? minHeight : rowHeaderHeight;
			rowHeaderHeight = rowHeaderHeight > maxHeight ? maxHeight : rowHeaderHeight;
			heights[k] = rowHeaderHeight;
		}
		return heights;
	}

    /**
     * Returns one width per row header column over rows firstRow to lastRow, walking spanned cells
     * the way calcAutoFitColHeaderHeights walks columns and measuring a cell only in the column
     * where it starts. The width rule matches the column header's: text + drill or blank image +
     * icon (+1) + insets + 3, then clamped.
     */
    protected int[] calcAutoFitRowHeaderWidths(int firstRow, int lastRow)
	{
		int numColumns;
		CrosstabPivotHeader crosstabRH = getCrosstabRowHeader();
		int blankImageWidth = crosstabRH.getBlankImage().getWidth(null);
		int minWidth = scaleExcludingIcon(cellMinWidth, zoomFactor, blankImageWidth);
		int maxWidth = scaleExcludingIcon(cellMaxWidth, zoomFactor, blankImageWidth);
		numColumns = ((PivotHeader)crosstabRH).getModel().getColumnCount();
		int extent = 0;
		Grid rh = ((SpreadTable)crosstabRH).getGrid();
		TwoDModel hdr = ((PivotHeader)crosstabRH).getModel();
		int column_maxWidths[] = new int[numColumns];
		for (int i = 0; i < numColumns; i++)
		{
			int maxCellWidth = 0;
			CrosstabHeaderCell cc = null;
			int skip = 1;
			int row = firstRow;
			while (row <= lastRow)
			{
				cc = (CrosstabHeaderCell)hdr.getData(i, row);
				// A cell starting at row 4 with extent 2, read at row 4, gives skip 2 and row 6 is
				// read next; when firstRow falls inside a span, skip counts only the rows left in
				// it, so starting at row 5 gives skip 1.
				skip = (cc.getStartSlice() + cc.getExtent()) - row;
				if (cc.getStartLayer() == i)
				{
					PaintContext ctx = (PaintContext)rh.getCellPaintContext(i, row);
					FontMetrics	fm = ctx.getFontMetrics(ctx.getPaintFont());
					String value = (String)((CrosstabHeaderCell)hdr.getData(i, row)).getData();
					// A null label measures as empty text, so the cell still counts its images and
					// insets.
					value = value == null ? "" : value;
					//check each row to see what the width needed is.
					ImmInsets borderInsets = ((Appearance)crosstabRH.getStyle(i, row)).getBorderPainter().getInsets(ctx);
					ImmInsets internalInsets = ((Appearance)crosstabRH.getStyle(i, row)).getInsets();
					int text_w = borderInsets.left + borderInsets.right +
						internalInsets.left + internalInsets.right;
					text_w += 2;
					text_w += 1;
					int drilledWidth = crosstabRH.getBlankImage().getWidth(null);
					if (crosstabRH.getDrillImage(i, row) != null)
					{
						drilledWidth = crosstabRH.getDrillImage(i, row).getWidth(ctx.getImageObserver());
					}
					int iconWidth = 0;
					Image icon = crosstabRH.getGraphicImage(i, row);
					if (icon != null)
					{
						iconWidth = icon.getWidth(ctx.getImageObserver());
						iconWidth += 1;
					}
					int w = fm.stringWidth(value) + drilledWidth + iconWidth + text_w;
					maxCellWidth = w > maxCellWidth ? w : maxCellWidth;
				}
				row += skip;
			}
			maxCellWidth = maxCellWidth < minWidth ? minWidth : maxCellWidth;
			maxCellWidth = maxCellWidth > maxWidth ? maxWidth : maxCellWidth;
			column_maxWidths[i] = maxCellWidth;
		}
		return column_maxWidths;
	}

	protected void setPrintOrPreviewMode(boolean tf)
	{
		super.setPrintOrPreviewMode(tf);
	}

	protected void firePropertyChange(Object component, String propertyName, Object oldValue, Object newValue)
	{
		super.firePropertyChange(component, propertyName, oldValue, newValue);
	}

	protected void firePrintBegin(Object header)
	{
		super.firePrintBegin(header);
	}

	protected void firePrintEnd(Object footer)
	{
		super.firePrintEnd(footer);
	}

	//===========================================================================
	// XML stuff
	//===========================================================================

	protected ObjectNode getObjectNode(boolean full)
	{
		// Builds the XML object node. Each crosstab property is written only when full is true or
		// it differs from its d_ default. Parts, managers, hidden rows and columns, the paging
		// control, titles and the model's view format follow as child properties.
		ObjectNode cpNode = new ObjectNode(Crosstab.CROSSTAB_NAME);
		cpNode.addProperty("version", m_version);
		// The base class adds its own properties to the same node before the crosstab ones.
		super.getObjectNode(cpNode, full);
		if (full || isManualRowHeaderColumnSizingEnabled() != d_manualRowHeaderColumnSizingEnabled)
		{
			cpNode.addProperty(a_manualRowHeaderColumnSizingEnabled, isManualRowHeaderColumnSizingEnabled());
		}
		if (full || isManualColumnHeaderRowSizingEnabled() != d_manualColumnHeaderRowSizingEnabled)
		{
			cpNode.addProperty(a_manualColumnHeaderRowSizingEnabled, isManualColumnHeaderRowSizingEnabled());
		}

		if (full || getAutoIndent() != d_autoIndent)
    		{
			cpNode.addProperty(a_autoIndent, getAutoIndent());
    		}
		if (full || isBodyHighlighterVisible() != d_bodyHighlighterVisible)
    		{
			cpNode.addProperty(a_bodyHighlighterVisible, isBodyHighlighterVisible());
    		}
		if (full || isColumnHighlighterVisible() != d_columnHighlighterVisible)
    		{
			cpNode.addProperty(a_columnHighlighterVisible, isColumnHighlighterVisible());
    		}
		if (full || getHighlighterSize() != d_highlighterSize )
    		{
			cpNode.addProperty(a_highlighterSize, getHighlighterSize());
    		}
		if (full || isIndentEnabled()!= d_indentEnabled)
    		{
			cpNode.addProperty(a_indentEnabled, isIndentEnabled());
    		}
		if (full || isOutline() != d_outline)
    		{
			cpNode.addProperty(a_outline, isOutline());
    		}
		if (full || isPivotLabelVisible() != d_pivotLabelVisible)
    		{
			cpNode.addProperty(a_pivotLabelVisible, isPivotLabelVisible());
    		}
		// The reorder type is written as its name, not its number, matching the strings setXML
		// compares.
		if (full || getReorderType() != d_reorderType)
    		{
			int reorderType = getReorderType();
			if (reorderType == NO_REORDER)
    			{
				cpNode.addProperty(a_reorderType, no_reorder);
    			}
			else if (reorderType == REORDER_MEASURE_DIMENSION)
    			{
				cpNode.addProperty(a_reorderType, reorder_measure_dimension);
    			}
			else if (reorderType == REORDER_ALL_DIMENSIONS)
    			{
			    cpNode.addProperty(a_reorderType, reorder_all_dimensions);
    			}
		}
		if (full || isRowHighlighterVisible() != d_rowHighlighterVisible)
    	{
			cpNode.addProperty(a_rowHighlighterVisible, isRowHighlighterVisible());
    	}
		if (full || isSwapMembersAllowed() != d_swapMembersAllowed)
    	{
			cpNode.addProperty(a_swapMembersAllowed, isSwapMembersAllowed());
    	}

		// Generate CrosstabColHeader Node
		ObjectNode schInfo = ((ColPivotHeader)getColumnHeader()).getXML(full);
		// A part that returns null adds no child node.
		if (schInfo != null)
		{
			cpNode.addProperty(schInfo);
		}

		// Generate CrosstabDatabody Node
		ObjectNode dbInfo = getCrosstabDatabody().getXML(full);
		if (dbInfo != null)
		{
			cpNode.addProperty(dbInfo);
		}

		// Add databody style manager
		if ((getGridViewDatabodyStyleManager() != null) &&
			(( getGridViewDatabodyStyleManager() instanceof GridViewDatabodyRuleStyles)))
		{
			// Style and format managers are written only when they are the rule-based
			// implementations; managers of other types are not written.
			ObjectNode sNode = ((GridViewDatabodyRuleStyles)getGridViewDatabodyStyleManager()).getXML(full, this);
			if (sNode != null)
			{
				cpNode.addProperty(sNode);
            }
		}

		// Generate FootnoteInfo Node
		ObjectNode fnInfo = ((Footnote)getFootnote()).getXML(full);
		if (fnInfo != null)
		{
			cpNode.addProperty(fnInfo);
		}

		// Add format manager
		if ((getGridViewFormatManager() != null) &&
			(( getGridViewFormatManager() instanceof GridViewRuleFormatter)))
		{
			ObjectNode sNode = ((GridViewRuleFormatter)getGridViewFormatManager()).getXML(full, this);
			if (sNode != null)
			{
				cpNode.addProperty(sNode);
            }
		}

		// Add header style manager
		if ((getGridViewHeaderStyleManager() != null) &&
			(( getGridViewHeaderStyleManager() instanceof GridViewHeaderRuleStyles)))
		{
			ObjectNode sNode = ((GridViewHeaderRuleStyles)getGridViewHeaderStyleManager()).getXML(full, this);
			if (sNode != null)
			{
				cpNode.addProperty(sNode);
            }
		}
		//end of StyleManager Stuff

		if (invisibleColumn.size() > 0)
		{
			// Hidden columns are written as their indexes separated by single spaces, in the
			// list's ascending order; hidden columns 2, 5 and 9 give "2 5 9".
			String attrib = "";
			for (int i = 0; i < invisibleColumn.size(); i++)
			{
		    	if (attrib == "")
				{
		    	    attrib = attrib + ((Integer)invisibleColumn.elementAt(i)).intValue();
				}
		    	else
				{
		    	    attrib = attrib + " " + ((Integer)invisibleColumn.elementAt(i)).intValue();
				}
			}
			cpNode.addProperty("InvisibleColumns", attrib, false );
		}
		if (invisibleRow.size() > 0)
		{
			String attrib = "";
			for (int i = 0; i < invisibleRow.size(); i++)
			{
	    		if (attrib == "")
				{
	    			attrib = attrib + ((Integer)invisibleRow.elementAt(i)).intValue();
				}
	    		else
				{
	    			attrib = attrib + " " + ((Integer)invisibleRow.elementAt(i)).intValue();
				}
			}
			cpNode.addProperty("InvisibleRows", attrib, false );
		}

		ObjectNode pcNode = getPagingControl().getXML(full);
		if (pcNode != null)
		{
			cpNode.addProperty(pcNode);
		}

		// Generate CrosstabRowHeader Node
		ObjectNode rowInfo = ((RowPivotHeader)getRowHeader()).getXML(full);
		if (rowInfo!= null)
		{
			cpNode.addProperty(rowInfo);
		}

		// generate SizingManager Node
		if ((getCrosstabSizingManager() != null) &&
			(( getCrosstabSizingManager() instanceof CrosstabRuleSizing)))
		{
			// Sizes are written only for a CrosstabRuleSizing manager.
			ObjectNode zInfo = ((CrosstabRuleSizing)getCrosstabSizingManager()).getXML(full);
			if (zInfo != null)
			{
				cpNode.addProperty(zInfo);
            }
		}

		// Generate Subtitle Node
		ObjectNode sh = ((Subtitle)getSubtitle()).getXML(full);
		if (sh != null)
		{
			 cpNode.addProperty(sh);
		}

		// Generate Title Node
		ObjectNode th = ((Title)getTitle()).getXML(full);
		if (th != null)
		{
		 	cpNode.addProperty(th);
		}

		// Add the ViewFormat if supported
		if (getCrosstabModel().getViewFormat() != null)
		{
			// The view format is written only when the model supplies one.
			ObjectNode vf = getCrosstabModel().getViewFormat().getXML(full, false, true, true);
			if (vf != null)
			{
				cpNode.addProperty(vf);
			}
		}

	    return cpNode;

    }
    /**
     * @param cpNode An <code>ObjectNode</code> containing XML to create a <code>Crosstab</code> object.
     */
	protected void setXML(ObjectNode cpNode, int reset)
	{
		// Applies a parsed XML node. resetMode stays on for the whole load, so size and row height
		// updates triggered by each setter are skipped; once it ends, sizes, column header
		// heights, row heights and pivot handle sizes are brought up to date together. Properties
		// missing from the node keep their current values.
		resetMode = true;
		super.setXML(cpNode);

		// Determine the version (default is version 1.7.0.9)
		PropertyNode pnNode = cpNode.getProperty("version");
		// Nodes without a version property are read as the version this class writes.
		String version = "1.7.0.9";
		if (pnNode != null)
		{
			version = pnNode.getValueAsString();
		}

		pnNode = cpNode.getProperty(a_manualRowHeaderColumnSizingEnabled);
		if (pnNode != null)
		{
			setManualRowHeaderColumnSizingEnabled(pnNode.getValueAsBoolean());
		}
		pnNode = cpNode.getProperty(a_manualColumnHeaderRowSizingEnabled);
		if (pnNode != null)
		{
			setManualColumnHeaderRowSizingEnabled(pnNode.getValueAsBoolean());
		}

		pnNode = cpNode.getProperty(a_autoIndent);
		if (pnNode != null)
			setAutoIndent(pnNode.getValueAsInteger());
		pnNode = cpNode.getProperty(a_bodyHighlighterVisible);
		if (pnNode != null)
			setBodyHighlighterVisible(pnNode.getValueAsBoolean());
		pnNode = cpNode.getProperty(a_columnHighlighterVisible);
		if (pnNode != null)
			setColumnHighlighterVisible(pnNode.getValueAsBoolean());
		pnNode = cpNode.getProperty(a_highlighterSize);
		if (pnNode != null)
			setHighlighterSize(pnNode.getValueAsInteger());
		pnNode = cpNode.getProperty(a_indentEnabled);
		if (pnNode != null)
			setIndentEnabled(pnNode.getValueAsBoolean());
		pnNode = cpNode.getProperty(a_outline);
		if (pnNode != null)
			setOutline(pnNode.getValueAsBoolean());
		pnNode = cpNode.getProperty(a_pivotLabelVisible);
		if (pnNode != null)
			setPivotLabelVisible(pnNode.getValueAsBoolean());

		// An unrecognised reorder string is ignored and the current type kept.
		pnNode = cpNode.getProperty(a_reorderType);
		if (pnNode != null)
		{
			String ri = pnNode.getValueAsString();
			if (ri.equals(no_reorder))
				setReorderType(NO_REORDER);
			else if (ri.equals(reorder_measure_dimension))
				setReorderType(REORDER_MEASURE_DIMENSION);
			else if (ri.equals(reorder_all_dimensions))
				setReorderType(REORDER_ALL_DIMENSIONS);
		}

		pnNode = cpNode.getProperty(a_rowHighlighterVisible);
		if (pnNode != null)
			setRowHighlighterVisible(pnNode.getValueAsBoolean());
		pnNode = cpNode.getProperty(a_swapMembersAllowed);
		if (pnNode != null)
			setSwapMembersAllowed(pnNode.getValueAsBoolean());

		// Parse CrosstabColumnHeader Node
		ObjectNode pcNode = cpNode.getPropertyValueAsObjectNode("ColumnHeader",true);
		// Each part parses its own child node with the document version and reset level; missing
		// child nodes are skipped.
		if (pcNode !=null)
			((ColPivotHeader)getColumnHeader()).setXML(pcNode, version, reset);

		// Parse CrosstabDatabody Node
		ObjectNode ctNode = cpNode.getPropertyValueAsObjectNode("Databody",true);
		if (ctNode !=null)
			getCrosstabDatabody().setXML(ctNode, version, reset);

		// parse DataStyleManager Information
		ContainerNode sNode = cpNode.getContainer("DatabodyStyleManager");
		if (sNode != null)
		{
			// A DatabodyStyleManager node creates a rule-based manager when none is set; a manager
			// of another type ignores the node. The format and header style manager nodes below
			// follow the same rule.
			if (getGridViewDatabodyStyleManager()==null)
				setGridViewDatabodyStyleManager(new GridViewDatabodyRuleStyles());
			if (getGridViewDatabodyStyleManager() instanceof GridViewDatabodyRuleStyles)
			{
				((GridViewDatabodyRuleStyles)getGridViewDatabodyStyleManager()).setXML(sNode, this, version, reset);
            }
		}

		// Parse FootnoteInfo Node
		pcNode = cpNode.getPropertyValueAsObjectNode("Footnote",true);
		if (pcNode !=null)
			((Footnote)getFootnote()).setXML(pcNode, version, reset);

		ContainerNode fNode = cpNode.getContainer("FormatManager");
		if (fNode != null)
		{
			if (getGridViewFormatManager()==null)
				setGridViewFormatManager(new GridViewRuleFormatter());
			if (getGridViewFormatManager() instanceof GridViewRuleFormatter)
			{
				((GridViewRuleFormatter)getGridViewFormatManager()).setXML(fNode, this, version, reset);
            }
		}

		// parse HeaderStyleManager Information
		ContainerNode hNode = cpNode.getContainer("HeaderStyleManager");
		if (hNode != null)
		{
			if (getGridViewHeaderStyleManager()==null)
				setGridViewHeaderStyleManager(new GridViewHeaderRuleStyles());
			if (getGridViewHeaderStyleManager() instanceof GridViewHeaderRuleStyles)
			{
				((GridViewHeaderRuleStyles)getGridViewHeaderStyleManager()).setXML(hNode, this, version, reset);
            }
		}

		//Parse Invisible rows and columns
	       try
		{
		    // A NoSuchPropertyException from a lookup skips only that lookup, without error.
		    String invisCol = cpNode.getPropertyValueAsString("InvisibleColumns");
		    // Both strings use the space-separated index format that getObjectNode writes; true
		    // marks columns and false rows.
		    setRowOrColumnVisible(true, invisCol);
		}
		catch (NoSuchPropertyException nspe)
		{
		}
	       try
		{
		    String invisRow = cpNode.getPropertyValueAsString("InvisibleRows");
		    setRowOrColumnVisible(false, invisRow);
		}
		catch (NoSuchPropertyException nspe)
		{
		}

		// Parse Paging Control Node
		pcNode = cpNode.getPropertyValueAsObjectNode("PageHeader",true);
		if (pcNode !=null)
			getPagingControl().setXML(pcNode, version, reset);

		// Parse CrosstabRowHeader Node
		pcNode = cpNode.getPropertyValueAsObjectNode("RowHeader",true);
		if (pcNode !=null)
			((RowPivotHeader)getRowHeader()).setXML(pcNode, version, reset);

		// Parse SizingManager Node
		pcNode = cpNode.getPropertyValueAsObjectNode("SizingManager",true);
		if (pcNode !=null)
		{
			// A SizingManager node creates a CrosstabRuleSizing manager if there is none;
			// setCrosstabSizingManager stores it on the controller, so without a controller the
			// node is not applied.
			if (getCrosstabSizingManager()==null)
				setCrosstabSizingManager(new CrosstabRuleSizing(this));
			if (getCrosstabSizingManager() instanceof CrosstabRuleSizing)
				((CrosstabRuleSizing)getCrosstabSizingManager()).setXML(pcNode);
		}

		// Parse Subtitle Node
		pcNode = cpNode.getPropertyValueAsObjectNode("Subtitle",true);
		if (pcNode !=null)
			((Subtitle)getSubtitle()).setXML(pcNode, version, reset);

		// Parse Title Node
		pcNode = cpNode.getPropertyValueAsObjectNode("Title",true);
		if (pcNode !=null)
			((Title)getTitle()).setXML(pcNode, version, reset);

		// Parse the View Format if there is a module that uses it.
		if (getCrosstabModel().getViewFormat() != null)
		{
			// The ViewFormat node is read only when the model supplies a view format to fill.
			pcNode = cpNode.getPropertyValueAsObjectNode("ViewFormat", true);
			if (pcNode != null)
			{
				getCrosstabModel().getViewFormat().setXML(pcNode, version, reset);
			}
		}

		// resetMode has to be cleared before the calls below, since doSizing,
		// updateColumnHeaderRowHeights, updateRowHeights and updatePivotHandleSize all return
		// early while it is set.
		resetMode = false;

		doSizing();
		updateColumnHeaderRowHeights();
		updateRowHeights();
		updatePivotHandleSize();
	}

    /**
    * Read the state of the component from a String.
     */
    public boolean setXMLAsString(String str) throws BIPersistenceException {
		// Loads state without a reset and wraps any failure, parse or otherwise, in a
		// BIPersistenceException with the original as its cause.
		try
		{
		    return setXML(str, false);
		}
		catch (Exception e)
		{
			throw new BIPersistenceException(e.getMessage(), e);
		}
    }

    /**
     * Return a <code>PersistableAttributes</code> object.
     * @see oracle.dss.util.persistence.PersistableAttributes
     * @param existingObj If this parameter is provided, it is filled in and
       returned instead of a new object.
     */
    public PersistableAttributes getPersistableAttributes (PersistableAttributes existingObj) {
		// Fills the given attributes object, or a new one when null, with the object type, the
		// title text and type version 1; the object is also kept in m_attrs.
		if (existingObj == null)
		{
			m_attrs = new PersistableAttributes();
		}
		else
		{
			m_attrs = existingObj;
		}
		// set the PersistableAttributes object values for this component
		m_attrs.setObjectType(CROSSTAB_NAME);
		m_attrs.setTitle(((Title)getTitle()).getText());
		m_attrs.setObjectTypeVersion(1);
		return m_attrs;
    }

	// Rows that are waiting for data get their calculated height reset to -1
	// and their sized flag cleared, so they are sized again later.
	public void modelWaitDataAvailable(WaitDataAvailableEvent e)
	{
		// m_waitDataForRows and the pivot table's row caches are all indexed by row number, so the
		// wait list must not be longer than those caches.
		if (m_waitDataForRows != null)
		{
			for (int i = 0; i < m_waitDataForRows.length; i++)
			{
				if (m_waitDataForRows[i] != null)
				{
					getPivotTable().m_calculatedRowHeights[i] = -1;
					getPivotTable().m_sizedRowFlags[i] = false;
				}
			}
		}
		super.modelWaitDataAvailable(e);
   	}

	public int getViewType()
	{
		// Type 0 identifies this view to callers.
		return 0;
	}

	// reset values: 0 none, 1 style, 2 all
	public boolean setXML(String xmlString, boolean resetAll) throws BIIOException, BISAXException, BIParseException
	{
		// resetAll true maps to reset level 2, the full reset; false maps to level 0, no reset.
		int reset = 0;
		if (resetAll)
		{
			reset = 2;
		}
		return setXML(xmlString, reset);
	}

    /**
	 * @param xmlString xml to parse
	 */
    public boolean setXML(String xmlString, int reset) throws BIIOException, BISAXException, BIParseException
    {
    	// Parses the string, validating it against the crosstab DTD when m_validate is set; a
    	// syntax error in the DTD itself is only printed and parsing goes on. Reset levels outside
    	// 0 to 2 are logged and treated as 0. A non-zero level resets the view before the node is
    	// applied, so the XML is laid over defaults instead of the current state.
    	XMLObjectReader xmlReader = new XMLObjectReader(xmlString);
		if (m_validate)
		{
			xmlReader.setValidationMode(true);
			try
			{
				xmlReader.setDTD("/oracle/dss/crosstab/Crosstab.dtd", Crosstab.CROSSTAB_NAME);
			}
			catch (BIParseException le)
			{
				System.out.println("Syntax error in DTD in line number "
					+ le.getLineNumber());
			}
		}
		ObjectNode objectNode = xmlReader.readObjectNode();
		int validReset = reset;
		if (validReset < 0 || validReset > 2)
		{
        		 // Not a valid reset value
			getErrorHandler().log("invalid reset argument", getClass().getName(), "setXML(String xmlString, int reset)");
			validReset = 0;
		}
		if (validReset != 0)
		{
         		 resetToDefault(validReset);
		}
		setXML(objectNode, validReset);
		return true;
    }

	public boolean readXML( InputStream stream, boolean resetAll)
		throws BIIOException, BISAXException, BIParseException
	{
		int reset = 0;
		if (resetAll)
		{
			reset = 2;
		}
		return readXML(stream, reset);
	}

    /**
	 * @param stream - input stream
	 */
    public boolean readXML (InputStream stream, int reset) throws BIIOException, BISAXException, BIParseException
    {
		// Same steps as setXML(String, int), reading from a stream.
		XMLObjectReader xmlReader = new XMLObjectReader(stream);
		if (m_validate)
		{
			xmlReader.setValidationMode(true);
			try
			{
				xmlReader.setDTD("/oracle/dss/crosstab/Crosstab.dtd", Crosstab.CROSSTAB_NAME);
			}
			catch (BIParseException le)
			{
				System.out.println("Syntax error in DTD in line number "
					+ le.getLineNumber());
			}
		}
		ObjectNode objectNode = xmlReader.readObjectNode();
		int validReset = reset;
		if (validReset < 0 || validReset > 2)
		{
        		 // Not a valid reset value
			getErrorHandler().log("invalid reset argument", getClass().getName(), "readXML(InputStream stream, int reset)");
			validReset = 0;
		}
		if (validReset != 0)
		{
			resetToDefault(validReset);
		}
		setXML(objectNode, validReset);
		return true;
    }

	public void resetToDefault()
	{
		// Full reset, level 2.
		resetToDefault(2);
	}

	public void resetToDefault(int reset)
	{
		// Level 0 asks for no reset and is logged as such; levels outside 0 to 2 are logged as
		// invalid. Both return without changing anything.
		if (reset < 0 || reset > 2)
		{
			getErrorHandler().log("invalid reset argument", getClass().getName(), "resetToDefault(int reset)");
			return;
		}
		else if (reset == 0)
		{
			getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", getClass().getName(), "resetToDefault(int reset)");
			return;
		}

		// resetMode holds back sizing while the defaults below are set; it is cleared before the
		// final auto fit or sizing pass.
		resetMode = true;
		super.resetToDefault(reset);

		// Level 2 replaces the model, removes the error handler, installs a new LocalDataSource
		// and replaces the controller, which cleans up the old one. Level 1 keeps all of these and
		// only moves the selection back to the whole crosstab.
		if (reset == 2)
		{
			setCrosstabModel(new CrosstabModelAdapter(this));
			removeErrorHandler();

			this.setDataSource(new LocalDataSource());
			setCrosstabController(new CrosstabControllerAdapter(this));
		}
		else if (reset == 1)
		{
			// put the selection cursor back on the Crosstab
			getCrosstabController().setSelectedObject(
				new NonDataComponentHandle(CROSSTAB,
				CROSSTAB_NAME,
				this), false);
		}

		// From here both levels restore the same things: drill images, manual sizing flags, each
		// crosstab property through its setter, each part's own defaults and the pivot handle
		// styles.
		setDrillImage(2, getCrosstabColumnHeader().getDrilledImage());
		setDrillImage(1, getCrosstabColumnHeader().getDrillImage());

		setManualRowHeaderColumnSizingEnabled(d_manualRowHeaderColumnSizingEnabled);
		setManualColumnHeaderRowSizingEnabled(d_manualColumnHeaderRowSizingEnabled);

		setAutoIndent(d_autoIndent);
		setBodyHighlighterVisible(d_bodyHighlighterVisible);
		setColumnHighlighterVisible(d_columnHighlighterVisible);
		setHighlighterSize(d_highlighterSize);
		setIndentEnabled(d_indentEnabled);
		setOutline(d_outline);
		setPivotLabelVisible(d_pivotLabelVisible);
		setReorderType(d_reorderType);
		setRowHighlighterVisible(d_rowHighlighterVisible);
		setSwapMembersAllowed(d_swapMembersAllowed);

		getCrosstabDatabody().resetToDefault();
		getCrosstabRowHeader().resetToDefault();
		getCrosstabColumnHeader().resetToDefault();

		pivotTable.getCrosstabColumnHeader().refreshPivotHandleStyle();
		pivotTable.getCrosstabRowHeader().refreshPivotHandleStyle();

		resetMode = false;
		if (isAnythingAutoFit())
		{
			autoFit();
		}
		else
		{
			// Applies the sizing manager's sizes to the rows and columns.
			doSizing();
		}
		updatePivotHandleSize();
	}

	/* Return the view format that is at the specified component */
	public ViewFormat getComponentViewFormat(ComponentHandle ch)
	{
		// Delegates to the static helper with this view and its format manager.
		return _getComponentViewFormat(this, getGridViewFormatManager(), ch);
	}

	static public ViewFormat _getComponentViewFormat(
		GridViewCommon gvcomm, GridViewFormatManager fmtmgr, ComponentHandle ch)
	{
		// Maps a handle to one databody cell and asks the format manager for that cell's format:
		// ranges use their first location, a whole row uses column 0 and a whole column row 0.
		// Grabber handles and handles of any other class give null.
		if (ch == null)
		{
			return null;
		}

		ViewFormat retval = null;
		if (ch instanceof DataComponentHandle)
		{
			retval = fmtmgr.getDataCellViewFormat(gvcomm, ((DataComponentHandle)ch).getRow(),
				((DataComponentHandle)ch).getColumn());
		}
		else if (ch instanceof DataRangeComponentHandle)
		{
			DataComponentInfo[] info = ((DataRangeComponentHandle)ch).getLocationList();
			retval = fmtmgr.getDataCellViewFormat(gvcomm, info[0].getRow(), info[0].getColumn());
		}
		else if (ch instanceof RowComponentHandle)
		{
			if (((RowComponentHandle)ch).getID() != COL_GRABBER)
			{
				retval = fmtmgr.getDataCellViewFormat(gvcomm, ((RowComponentHandle)ch).getRow(), 0);
			}
		}
		else if (ch instanceof RowRangeComponentHandle)
		{
			retval = fmtmgr.getDataCellViewFormat(gvcomm, ((RowRangeComponentHandle)ch).
				getLocationList()[0].getRow(), 0);
		}
		else if (ch instanceof ColumnComponentHandle)
		{
			if (((ColumnComponentHandle)ch).getID() != ROW_GRABBER)
			{
				retval = fmtmgr.getDataCellViewFormat(gvcomm, 0, ((ColumnComponentHandle)ch).getColumn());
			}
		}
		else if (ch instanceof ColumnRangeComponentHandle)
		{
			retval = fmtmgr.getDataCellViewFormat(gvcomm, 0, ((ColumnRangeComponentHandle)ch).
				getLocationList()[0].getColumn());
		}
		return retval;
	}

	/* Return the view style that is at the specified component */
	public ViewStyle getComponentViewStyle(ComponentHandle ch)
	{
		// Returns the style shown at a handle. Title, subtitle and footnote report their own
		// style; header handles get a metadata style from the header style manager, and databody
		// handles the data style of one representative cell chosen as in _getComponentViewFormat.
		// Any exception, including a failed cast, ends the lookup and null is returned.
		if (ch == null)
		{
			return null;
		}

		ViewStyle retval = null;
	    try
	    {
			int id = ch.getID();
			switch (id)
			{
				// title, subtitle, footnote
				case 0:
				case 1:
				case 2:
				{
					retval = ((Styleable)ch.getComponent()).getViewStyle();
					break;
				}
				default:
				{
					GridViewDatabodyStyleManager msm = getGridViewDatabodyStyleManager();
					GridViewHeaderStyleManager hsm = getGridViewHeaderStyleManager();
					if (ch instanceof EdgeComponentHandle)
					{
						int edge  = ((EdgeComponentHandle)ch).getEdge();
						int depth = ((EdgeComponentHandle)ch).getDepth();
						int index = ((EdgeComponentHandle)ch).getIndex();
						GridViewStyle des = null;
						// edge 0: column header, 1: row header, 2: databody
						if (edge == 0)
						{
							des = getCrosstabColumnHeader().getGridViewStyle();
						}
						else if (edge == 1)
						{
							des = getCrosstabRowHeader().getGridViewStyle();
						}
						else if (edge == 2)
						{
							des = getCrosstabDatabody().getDatabodyViewStyle();
						}
						// The metadata style is built over the base style of the edge's part: edge
						// 0 the column header, 1 the row header, 2 the databody; any other edge
						// passes a null base style.
						retval = hsm.getMetadataStyle(getCrosstabModel(), new String(""), des, edge, depth, index);
					}
					else if (ch instanceof DataComponentHandle)
					{
						int row = ((DataComponentHandle)ch).getRow();
						int col = ((DataComponentHandle)ch).getColumn();
						// The raw value is read column first, then row, and the data style also
						// gets the current page edge position from getEdgeCurrentHPos(2).
						Object data = getDatabody().getGridViewData().getRawData(col, row);
						retval = msm.getDataStyle(getCrosstabModel(), data,
								getCrosstabDatabody().getDatabodyViewStyle(), row, col,
								getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
					}
					else if (ch instanceof DataRangeComponentHandle)
					{
						DataComponentInfo[] info = ((DataRangeComponentHandle)ch).getLocationList();
						int row = info[0].getRow();
						int col = info[0].getColumn();
						Object data = getDatabody().getGridViewData().getRawData(col, row);
						retval = msm.getDataStyle(getCrosstabModel(), data,
								getCrosstabDatabody().getDatabodyViewStyle(), row, col,
								getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
					}
					else if (ch instanceof RowComponentHandle)
					{
                        if (((RowComponentHandle)ch).getID() != COL_GRABBER)
						{
                            int row = ((RowComponentHandle)ch).getRow();
							Object data = getDatabody().getGridViewData().getRawData(0, row);
							retval = msm.getDataStyle(getCrosstabModel(), data,
		                                getCrosstabDatabody().getDatabodyViewStyle(), row, 0,
		                                getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
						}
						else
						{
							// A COL_GRABBER row is a column header layer, so its style is the
							// metadata style on edge 0 at that depth; a ROW_GRABBER column below
							// uses edge 1 in the same way.
							retval = hsm.getMetadataStyle(getCrosstabModel(), null,
								getCrosstabColumnHeader().getGridViewStyle(),
								0, ((RowComponentHandle)ch).getRow(), 0);
						}
					}
					else if (ch instanceof RowRangeComponentHandle)
					{
						int row = ((RowRangeComponentHandle)ch).getLocationList()[0].getRow();
						Object data = getDatabody().getGridViewData().getRawData(0, row);
						retval = msm.getDataStyle(getCrosstabModel(), data,
						    getCrosstabDatabody().getDatabodyViewStyle(), row, 0,
						    getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
					}
					else if (ch instanceof ColumnComponentHandle)
					{
						if (((ColumnComponentHandle)ch).getID() != ROW_GRABBER)
						{
							int col = ((ColumnComponentHandle)ch).getColumn();
							Object data = getDatabody().getGridViewData().getRawData(col, 0);
							retval = msm.getDataStyle(getCrosstabModel(), data,
								    getCrosstabDatabody().getDatabodyViewStyle(), 0, col,
								    getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
						}
						else
						{
							retval = hsm.getMetadataStyle(getCrosstabModel(), null,
								getCrosstabRowHeader().getGridViewStyle(),
								1, ((ColumnComponentHandle)ch).getColumn(), 0);
						}
					}
					else if (ch instanceof ColumnRangeComponentHandle)
					{
						int col = ((ColumnRangeComponentHandle)ch).getLocationList()[0].getColumn();
						Object data = getDatabody().getGridViewData().getRawData(col, 0);
						retval = msm.getDataStyle(getCrosstabModel(), data,
						    getCrosstabDatabody().getDatabodyViewStyle(), 0, col,
						    getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
					}
					else if (ch instanceof PageItemComponentHandle)
					{
						// A page item uses the paging control's view style as the base, on edge 2,
						// with the page item as the depth.
						int col = ((PageItemComponentHandle)ch).getPageItem();
						retval = hsm.getMetadataStyle(getCrosstabModel(), null,
							new GridViewStyle(getPagingControl().getViewStyle()),
							2, col, 0);
					}
					break;
				}
			}
		}
		catch (Exception e)
		{
		}
		return retval;
	}

    public void applyViewFormat(ComponentHandle x, ViewFormat y)
	{
		// Formats are applied only when a format is given and the format manager is a RuleManager;
		// otherwise the call does nothing.
		if (y != null && getGridViewFormatManager() instanceof RuleManager)
		{
			Crosstab._applyFormatting(this, (RuleManager)getGridViewFormatManager(),
				x, y);
		}
	}

	/* Apply the passed in viewStyle to the specified component */
	public void applyViewStyle(ComponentHandle ch, ViewStyle vs)
	{
		if (vs == null)
		{
			return;
		}

		switch (ch.getID())
		{
			// title, subtitle, footnote
			case 0:
			case 1:
			case 2:
			{
				// Title, subtitle and footnote get a clone of their style merged with vs, so the
				// component's current style object is not changed in place.
				ViewStyle nvs = (ViewStyle)((Styleable)ch.getComponent()).getViewStyle().clone();
				nvs.merge(vs);
				((Styleable)ch.getComponent()).setViewStyle(nvs);
				break;
			}
			default:
			{
				// Header-type handles, meaning edge members, page items and the two grabbers,
				// become rules in the header style manager; every other handle becomes a rule in
				// the databody style manager.
				if (ch instanceof EdgeComponentHandle ||
					ch instanceof PageItemComponentHandle ||
					(ch instanceof ColumnComponentHandle &&
						((ColumnComponentHandle)ch).getID() == ROW_GRABBER) ||
					(ch instanceof RowComponentHandle &&
						((RowComponentHandle)ch).getID() == COL_GRABBER))
				{
					// Apply it to the Header Style Manager
					Crosstab._applyFormatting(this, (RuleManager)getGridViewHeaderStyleManager(), ch, vs);
				}
				else
				{
					// Apply it to the Data Style Manager
					Crosstab._applyFormatting(this, (RuleManager)getGridViewDatabodyStyleManager(), ch, vs);
				}
				break;
			}
		}
		return;
	}

	protected void applyFormatting(RuleManager rm,
	    					 ComponentHandle ch,
							 Mergeable mergeable)
	{
		Crosstab._applyFormatting(this, rm, ch, mergeable);
	}


	// QDR discriminator types used here: 2 column/row, 3 header, 4 cell.
	// Composite discriminators are combined with type 1.
	static public void _applyFormatting(GridViewCommon gvcomm, RuleManager rm,
	    	ComponentHandle ch,
							 Mergeable mergeable)
	{
		// Turns a handle into a discriminator rule carrying mergeable and adds it to the rule
		// manager's UI bundle. Each location's dimension-member tuple (QDR) has the page edge's
		// dimensions removed, so the rule does not depend on the current page selections. Failure
		// to read page edge metadata ends the call with no rule added.
		DataAccess da = gvcomm.getModel().getDataAccess();
		Rule rule = null;
		QDR qdr = null;
		String[] dimNames = null;
		int count = 0;
		try
		{
			// edge 2: page edge
			count = da.getLayerCount(2);
		}
		catch (Exception e)
		{
			return;
		}

		// dimNames holds the dimension name of each page edge layer, read from the layer metadata
		// key "dimName".
		dimNames = new String[count];
		for (int i = 0; i < count; i++)
		{
			try
			{
				dimNames[i] = (String)da.getLayerMetadata(2, i, "dimName");
			}
			catch (Exception e)
			{
				return;
			}
		}

		if (ch instanceof EdgeComponentHandle)
		{
			QDR q = ch.getComponentInfo().getQDR(da);
			// This takes all the dimensions on the page edge out of the qdr
			// so we don't get extra pieces of metadata when we set the ViewFormat
			for (int i = 0; i < count; i++)
			{
				q.removeDimMemberPair(dimNames[i]);
			}
			rule = _createQDRRule(q, mergeable, 3);
			_addRule(gvcomm, rm, rule);
		}
		else if (ch instanceof DataComponentHandle)
		{
			QDR q = ch.getComponentInfo().getQDR(da);
			for (int i = 0; i < count; i++)
			{
				q.removeDimMemberPair(dimNames[i]);
			}
			rule = _createQDRRule(q, mergeable, 4);
			_addRule(gvcomm, rm, rule);
		}
		else if (ch instanceof DataRangeComponentHandle)
		{
			DataComponentInfo[]  dci = ((DataRangeComponentHandle)ch).getLocationList();
			// Several cells are chained left to right with combination type 1: three cells give
			// ((c0, c1), c2). A single cell gets a plain QDR rule of type 4.
			if (dci.length > 1)
			{
				QDR q1 = dci[0].getQDR(da);
				QDR q2 = dci[1].getQDR(da);
				for (int i = 0; i < count; i++)
				{
					q1.removeDimMemberPair(dimNames[i]);
					q2.removeDimMemberPair(dimNames[i]);
				}
				CompositeDiscriminator cd = new CompositeDiscriminator(
					new QDRDiscriminator(q1, 4),
					new QDRDiscriminator(q2, 4), 1);
				for (int i = 2; i < dci.length; i++)
				{
					QDR qq = dci[i].getQDR(da);
					for (int j = 0; j < count; j++)
					{
						qq.removeDimMemberPair(dimNames[j]);
					}
					QDRDiscriminator qd = new QDRDiscriminator(qq, 4);
					cd = new CompositeDiscriminator(cd, qd, 1);
				}
				DiscriminatorRule cdr = new DiscriminatorRule(cd, mergeable);
				_addRule(gvcomm, rm, cdr);
			}
			else
			{
				QDR q1 = dci[0].getQDR(da);
				for (int j = 0; j < count; j++)
				{
					q1.removeDimMemberPair(dimNames[j]);
				}
				rule = _createQDRRule(q1, mergeable, 4);
				_addRule(gvcomm, rm, rule);
			}
		}
		else if (ch instanceof ColumnComponentHandle)
		{
			// A ROW_GRABBER column is a row edge layer, so the rule uses that layer's QDR with
			// header type 3 and any failure inside ends the call; other columns use the handle's
			// own QDR with type 2.
			if (((ColumnComponentHandle)ch).getID() == ROW_GRABBER)
			{
				try
				{
					// edge 1: row edge
	 				qdr = da.getLayerQDR(1, ((ColumnComponentHandle)ch).getColumn());

					for (int i = 0; i < count; i++)
					{
						qdr.removeDimMemberPair(dimNames[i]);
					}
	    			rule = _createQDRRule(qdr, mergeable, 3);
					_addRule(gvcomm, rm, rule);
				}
				catch(Exception ee)
				{
					return;
				}
			}
			else
			{
				QDR q = ch.getComponentInfo().getQDR(da);
				for (int i = 0; i < count; i++)
				{
					q.removeDimMemberPair(dimNames[i]);
				}
				rule = _createQDRRule(q, mergeable, 2);
				_addRule(gvcomm, rm, rule);
			}
		}
		else if (ch instanceof RowComponentHandle)
		{
			// A COL_GRABBER row is a column edge layer and is treated like the ROW_GRABBER case
			// above; other rows use the handle's own QDR with type 2.
			if (((RowComponentHandle)ch).getID() == COL_GRABBER)
			{
				try
				{
					// edge 0: column edge
	 				qdr = da.getLayerQDR(0, ((RowComponentHandle)ch).getRow());

					for (int i = 0; i < count; i++)
					{
						qdr.removeDimMemberPair(dimNames[i]);
					}
	    			rule = _createQDRRule(qdr, mergeable, 3);
					_addRule(gvcomm, rm, rule);
				}
				catch(Exception ee)
				{
					return;
				}
			}
			else
			{
				QDR q = ch.getComponentInfo().getQDR(da);
				for (int i = 0; i < count; i++)
				{
					q.removeDimMemberPair(dimNames[i]);
				}
				rule = _createQDRRule(q, mergeable, 2);
				_addRule(gvcomm, rm, rule);
			}
		}
		else if (ch instanceof ColumnRangeComponentHandle)
	   	{
			// Column ranges chain like cell ranges, with type 2 for each part.
			ColumnComponentInfo[] info = ((ColumnRangeComponentHandle)ch).getLocationList();
			if (info.length > 1)
			{
				QDR q1 = info[0].getQDR(da);
				QDR q2 = info[1].getQDR(da);
				for (int i = 0; i < count; i++)
				{
					q1.removeDimMemberPair(dimNames[i]);
					q2.removeDimMemberPair(dimNames[i]);
				}

				CompositeDiscriminator cd = new CompositeDiscriminator(
					new QDRDiscriminator(q1, 2),
					new QDRDiscriminator(q2, 2), 1);
				for (int i = 2; i < info.length; i++)
				{
					QDR q = info[i].getQDR(da);
					for (int j = 0; j < count; j++)
					{
						q.removeDimMemberPair(dimNames[j]);
					}
					QDRDiscriminator qd = new QDRDiscriminator(q, 2);
					cd = new CompositeDiscriminator(cd, qd, 1);
				}
				DiscriminatorRule cdr = new DiscriminatorRule(cd, mergeable);
				_addRule(gvcomm, rm, cdr);
			}
			else
			{
				QDR q1 = info[0].getQDR(da);
				for (int j = 0; j < count; j++)
				{
					q1.removeDimMemberPair(dimNames[j]);
				}
				rule = _createQDRRule(q1, mergeable, 2);
				_addRule(gvcomm, rm, rule);
			}
		}
		else if (ch instanceof RowRangeComponentHandle)
	   	{
			// Row ranges chain the same way, with type 2 for each part.
			RowComponentInfo[] info = ((RowRangeComponentHandle)ch).getLocationList();
			if (info.length > 1)
			{
				QDR q1 = info[0].getQDR(da);
				QDR q2 = info[1].getQDR(da);
				for (int i = 0; i < count; i++)
				{
					q1.removeDimMemberPair(dimNames[i]);
					q2.removeDimMemberPair(dimNames[i]);
				}

				CompositeDiscriminator cd = new CompositeDiscriminator(
					new QDRDiscriminator(q1, 2),
					new QDRDiscriminator(q2, 2), 1);
				for (int i = 2; i < info.length; i++)
				{
					QDR q = info[i].getQDR(da);
					for (int j = 0; j < count; j++)
					{
						q.removeDimMemberPair(dimNames[j]);
					}
					QDRDiscriminator qd = new QDRDiscriminator(q, 2);
					cd = new CompositeDiscriminator(cd, qd, 1);
				}
				DiscriminatorRule cdr = new DiscriminatorRule(cd, mergeable);
				_addRule(gvcomm, rm, cdr);
			}
			else
			{
				QDR q1 = info[0].getQDR(da);
				for (int j = 0; j < count; j++)
				{
					q1.removeDimMemberPair(dimNames[j]);
				}
				rule = _createQDRRule(q1, mergeable, 2);
				_addRule(gvcomm, rm, rule);
			}
		}
		else if (ch instanceof PageItemComponentHandle)
		{
			try
			{
				// Page items use the page edge layer's QDR as it is; the page dimensions are not
				// removed here.
				qdr = da.getLayerQDR(2, ((PageItemComponentHandle)ch).getPageItem());
				rule = _createQDRRule(qdr, mergeable, 3);
				_addRule(gvcomm, rm, rule);
			}
			catch (Exception dde)
			{
				return;
			}
		}
	}

    protected void addRule(RuleManager rm, Rule newRule)
	{
		Crosstab._addRule(this, rm, newRule);
	}

	static public void _addRule(GridViewCommon gvcomm, RuleManager rm, Rule newRule)
	{
		// Adds newRule to the manager's UI bundle, starting a new bundle when the manager has
		// none. The first discriminator rule equal to the new one is removed, so styling the same
		// target again replaces its rule instead of stacking copies; only one match is removed.
		// The bundle is then set back on the manager together with the view.
		RuleBundle rb = rm.getUIBundle();
		if (rb == null)
		{
			rb = new RuleBundle();
		}

		// replace an equal rule that is already in the bundle
		int count = rb.getCount();
		for (int i = 0; i < count; i++)
		{
			if (rb.getRule(i) instanceof DiscriminatorRule)
			{
				if (newRule != null &&
					((DiscriminatorRule)rb.getRule(i)).equals(newRule))
				{
					rb.removeRule(i);
					break;
				}
			}
		}
		rb.addRule(newRule);
		rm.setUIBundle(gvcomm, rb);
	}

	protected Rule createQDRRule(QDR q, Mergeable m, int dim)
	{
		return _createQDRRule(q, m, dim);
	}

	static public Rule _createQDRRule(QDR q, Mergeable m, int dim)
	{
		// Wraps one QDR and its discriminator type in a rule carrying m.
		QDRDiscriminator qdd = new QDRDiscriminator(q, dim);
		return new DiscriminatorRule(qdd, m);
	}

	protected void setMetadataValueSupported(boolean b)
	{
		m_metaValueSupported = b;
	}

	public boolean isMetadataValueSupported()
	{
		return m_metaValueSupported;
	}

	protected void setMetadataIndentSupported(boolean b)
	{
		m_metaIndentSupported = b;
	}

	public boolean isMetadataIndentSupported()
	{
		return m_metaIndentSupported;
	}

	// Member variables
	protected int highlighterSize = d_highlighterSize;

	/**
	 * Null after a failed bundle load; see updateResourceBundle.
	 */
	private ResourceBundle localStrings;

	// Member variables that don't have getters and setters
	protected boolean canResizeHeights = true;
	/**
	 * True only during autoFit; while it is set doSizing and every size* method return at once.
	 */
	protected boolean m_bAutoFitting = false;
	protected boolean m_bSwapMembers = false;
	protected int reorderType = NO_REORDER;
	/**
	 * Last header visibility set through this class's setters; refreshData reapplies the model's
	 * header visibility only while these are true.
	 */
	protected boolean m_colHeaderVisible = true;
	protected boolean m_rowHeaderVisible = true;
	protected boolean m_metaValueSupported = false;
	protected boolean m_metaIndentSupported = false;

	// boolean value indicating whether manual column header row sizing is
	// enabled
	protected boolean m_bManualColumnHeaderRowSizingEnabled =
		d_manualColumnHeaderRowSizingEnabled;
	// boolean value indicating whether manual row header column sizing is
	// enabled
	protected boolean m_bManualRowHeaderColumnSizingEnabled =
		d_manualRowHeaderColumnSizingEnabled;

    /**
     * True while XML is applied or defaults are restored; doSizing, updateRowHeights,
     * updatePivotHandleSize and updateColumnHeaderRowHeights return early until it is cleared.
     */
    private boolean resetMode = false;

	// Method names used in error messages
	private static final String m_method_selectobject =
			"selectObject (ComponentHandle id)";
	/**
	 * Signature strings passed to the error handler to name the method that reports a problem.
	 */
	private static final String m_method_setstartrow =
			"setStartRow (int r)";
	private static final String m_method_setstartcolumn =
			"setStartColumn (int c)";
	private static final String m_method_setautoindent =
			"setAutoIndent (int i)";
	private static final String m_method_sethighlightersize =
			"setHighlighterSize (int s)";
	private static final String m_method_setzoomfactor =
			"setZoomFactor (int f)";
	private static final String m_method_setcornercomponentcolor =
			"setCornerComponentColor (Color c)";
	private static final String m_method_setcolumnwidth =
			"setColumnWidth (int index, int width)";
	private static final String m_method_setrowheadercolumnwidth =
			"setRowHeaderColumnWidth (int index, int width)";
	private static final String m_method_getrowheadercolumnwidth =
			"getRowHeaderColumnWidth (int index)";
	private static final String m_method_setrowheight =
			"setRowHeight (int index, int height)";
	private static final String m_method_setcolumnheaderrowheight =
			"setColumnHeaderRowHeight (int index, int height)";
	private static final String m_method_getcolumnheaderrowheight =
			"getColumnHeaderRowHeight (int index)";
	private static final String m_method_sizerowheights =
			"sizeRowHeights(int firstRow, int lastRow)";
	private static final String m_method_resizerowheight =
			"resizeRowHeight(int row)";
	private static final String m_method_setcolumnvisible =
			"setColumnVisible (int column, boolean visible)";
	private static final String m_method_setrowvisible =
			"setRowVisible (int row, boolean visible)";
	private static final String m_method_isrowvisible =
			"isRowVisible (int row)";
	private static final String m_method_iscolumnvisible =
			"isColumnVisible (int col)";
	private static final String m_method_setreordertype =
			"setReorderType (int type)";
	private static final String m_method_autoFit =
			"autoFit()";
	private static final String m_method_updateResourceBundle =
			"updateResourceBundle()";
	private static final String m_method_cloneForPrint =
			"cloneForPrint()";

}
