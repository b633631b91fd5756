/*
 * Shows tabular data as a GridView whose visible part is a TableSpreadTable: a databody, a row
 * header and a column header, wrapped in a scroll pane. The TableModel supplies the table, column
 * and row data sources that the spread table is built from. The TableController owns the selection
 * and sizing managers, so the setters for those managers only act once a controller is installed.
 * Sizing runs in two phases: autoFit measures text, insets and icons and stores calculated sizes
 * in the sizing manager, and doSizing then reads the manager, scales by the zoom factor, clamps to
 * the cell limits and applies the result to the spread table. State is saved to and restored from
 * XML object nodes, and styles and formats are applied by turning a component handle into
 * discriminator rules held by a RuleManager.
 */
package oracle.dss.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Image;
import java.io.InputStream;
import java.sql.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JScrollPane;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.FixedImagePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PainterTiler;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.EdgeRangeComponentHandle;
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
import oracle.dss.gridView.GridViewController;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.GridViewSelectionManager;
import oracle.dss.gridView.GridViewSizingManager;
import oracle.dss.gridView.GridViewStyle;
import oracle.dss.gridView.GridViewTable;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.DateValueDiscriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.rules.discriminator.StringValueDiscriminator;
import oracle.dss.table.managers.TableRuleSizing;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.EdgeComponentInfo;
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
 * Reports itself under the component ID TABLE and the name TABLE_NAME. getComponentFromID and
 * getNameFromID resolve these only after the GridView superclass has returned null for the ID.
 */
public class Table extends GridView implements GridViewAttribute {
    /**
     * Component ID for the whole table. selectObject accepts it, autoFit and updateColumnWidth use
     * it to build the sized-event handle, and getComponentFromID maps it back to this instance.
     */
    public static final int TABLE = 17;
    private static final boolean DEBUG = false;
    public static final String TABLE_NAME = "Table";
    /**
     * Kept next to the superclass's GridView model so the Table-specific type is available without
     * casts; setTableModel updates both together.
     */
    protected TableModel tableModel;
    protected TableController tableController;
    /**
     * Transient, so default Java serialization skips it, yet nearly every sizing, selection and
     * visibility method dereferences it directly or through getTable().
     */
    protected transient TableSpreadTable table;

    /**
     * Construction order matters: model first, then the spread table built from the model's
     * sources, then the controller, and only then the sizing manager and initial sizing, because
     * several setters are no-ops until the controller exists.
     */
    public Table()

    {
        super();
        updateResourceBundle();
        // The model has to exist before the spread table, because the spread table is constructed
        // from the model's table, column and row data sources on the lines below.
        setTableModel(new TableModelAdapter(this));
        setDataSource(null);
        // init(this) ties the spread table to this Table. The databody and both headers are read
        // from the spread table right afterwards and registered as subcomponents, so init must run
        // before addSubcomponent.
        table = new TableSpreadTable(getTableModel().getTableDataSource(), getTableModel().getColumnDataSource(), getTableModel().getRowDataSource());
        table.init(this);
        // set up the databody, rowheader and colmheader
        addSubcomponent(table.getTableDatabody());
        addSubcomponent(table.getTableColumnHeader());
        addSubcomponent(table.getTableRowHeader());
        setSwapAllowed(false);
        // add the scrollpane around the table
        scrollBox = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The controller is installed before the sizing manager, because setTableSizingManager and
        // setGridViewSelectionManager quietly do nothing and fire no event while tableController
        // is null.
        setTableController(new TableControllerAdapter(this));
        // set up the header images
        setDrillImage(2,
                      getTableColumnHeader().getDrilledImage());
        setDrillImage(1,
                      getTableColumnHeader().getDrillImage());
        setTableSizingManager(new TableRuleSizing(this));
        // Pushes the current manual-sizing field values into the row and column headers now that
        // both headers exist.
        setManualColumnSizingEnabled(m_bManualColumnSizingEnabled);
        setManualRowSizingEnabled(m_bManualRowSizingEnabled);
        // set up the starting rows and columns
        ((SpreadTable) table).setFirstRowOnScreen(0);
        ((SpreadTable) table).setFirstColumnOnScreen(0);
        // The TableEdit listener is created here but is only attached to the grid and spread table
        // when setCellEditingAllowed switches editing on.
        editListener = new TableEdit(this);
        // Initial sizing: when any autofit bit is set everything in scope is measured first,
        // otherwise doSizing just applies whatever sizes the sizing manager already holds.
        if (isAnythingAutoFit()) {
            autoFit();
        } else {
            doSizing();
        }

        // The scroll pane, not the spread table itself, is placed in the BorderLayout center.
        add(scrollBox, BorderLayout.CENTER);
    }

    /**
     * Picks TableBundle for getLocale() when a locale is set, else for the default locale. A
     * missing bundle prints its stack trace and leaves localStrings null, which getIntlTableString
     * then hands to getIntlString as is.
     */
    protected void updateResourceBundle() {
        try {
            if (getLocale() != null)
                localStrings = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle", getLocale());
            else
                localStrings = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle");
        } catch (MissingResourceException mre) {
            mre.printStackTrace();
            localStrings = null;
        }
    }

    public void setTableModel(TableModel model) {
        // The superclass receives the new model first, then the field changes and a TableModel
        // event fires with the previous model as old value. The spread table is not rebound here;
        // refreshData is where its models are reset from tableModel.
        super.setGridViewModel(model);
        TableModel oldValue = tableModel;
        tableModel = model;
        firePropertyChange(this,"TableModel",oldValue,tableModel);
    }

    public TableModel getTableModel()               { return tableModel;      }

    /**
     *   Sets the controller, cleaning up the previous one.
     */
    public void        setTableController(TableController controller) {
        super.setGridViewController(controller);
        // The old controller is read before being replaced so it can be cleaned up and reported as
        // the old value; on the first installation it is null and cleanUp is skipped.
        GridViewController oldValue = tableController;
        if (oldValue != null) {
            oldValue.cleanUp();
        }
        tableController = controller;
        firePropertyChange(this,"TableController",oldValue,tableController);
    }

    public TableController   getTableController()        { return tableController; }

    public void        setGridViewSelectionManager(GridViewSelectionManager selMgr){
        // The selection manager lives on the controller, so without a controller the new manager
        // is dropped and no event fires.
        if (tableController != null){
            GridViewSelectionManager old = tableController.getGridViewSelectionManager();
            tableController.setGridViewSelectionManager(selMgr);
            firePropertyChange(this,"GridViewSelectionManager",old,selMgr);
        }
    }
    public GridViewSelectionManager getGridViewSelectionManager() {
        // Returns null when no controller has been installed yet.
        if (tableController != null){
            return tableController.getGridViewSelectionManager();
        }else {
            return null;
        }
    }
    /**
     *   Sets the locale and refreshes the formatting of the data.
     */
    public void             setLocale(Locale l) {
        super.setLocale(l);
        // The resource bundle is reloaded for the new locale, then both the view's own ViewFormat
        // and the model's ViewFormat receive it, and the format manager and dataFormatChanged are
        // notified so formatted values are produced again before the repaint.
        updateResourceBundle();
        if (getViewFormat() != null)
            getViewFormat().setLocale(l);
        if (getTableModel() != null && getTableModel().getViewFormat() != null)
            getTableModel().getViewFormat().setLocale(l);
        GridViewFormatManager manager = getGridViewFormatManager();
        if (manager != null) {
            manager.valueFormatChanged();
        }
        dataFormatChanged();
        repaint();
    }

    public void        setTableSizingManager(TableSizingManager sizingMgr)    {
        // Like the selection manager, the sizing manager is held by the controller. With no
        // controller the new manager is discarded, which is why the constructor installs the
        // controller before creating TableRuleSizing.
        if (tableController != null){
            TableSizingManager old = tableController.getTableSizingManager();
            tableController.setTableSizingManager(sizingMgr);
            firePropertyChange(this,"TableSizingManager",old,sizingMgr);
        }
    }
    public TableSizingManager getTableSizingManager() {
        // Null without a controller; autoFit, updateColumnWidth, doSizing and the size methods
        // check for this and return early.
        if (tableController != null){
            return tableController.getTableSizingManager();
        } else {
            return null;
        }
    }

    /**
     *   Selects the object identified by the handle.
     *   Returns false if the handle does not fit its component ID or the
     *   ID is unknown.
     */
    public boolean selectObject(ComponentHandle comp)
    {
        // Each case first casts the handle to the type its ID requires and returns false if the
        // cast fails, then selects the matching cells in the databody or a header through
        // TableUtils, and finally records a newly built handle as the controller's selected
        // object, returning the controller's answer.
        int compID = comp.getID();
        switch (compID) {
            case 0:
            case 1:
            case 2:
            case 5:
            case 9:
            case 17:
            {
                // if setting the Databody, be sure to select all cells
                if (compID == 9)
                    TableUtils.selectAllCells(true, getTableDatabody(), this);
                // A fresh handle is built instead of storing comp, so its name and component come
                // from getNameFromID and getComponentFromID for this table whatever the caller put
                // in.
                return  tableController.setSelectedObject(new NonDataComponentHandle(compID, getNameFromID(compID),
                        getComponentFromID(compID)), false);
            }
            case 4: { // page item
                PageItemComponentHandle dcomp = null;
                try {
                    dcomp = (PageItemComponentHandle) comp;
                } catch (ClassCastException e) {
                    return false;
                }
                // Only the page item index is taken from the caller's handle; the rest is rebuilt
                // from the ID.
                int pi = dcomp.getPageItem();
                return  tableController.setSelectedObject(new PageItemComponentHandle(compID, getNameFromID(compID),
                                                      getComponentFromID(compID), pi), false);
            }
            case 6: { // column edge
                EdgeComponentHandle dcomp = null;
                // set the selection in the column header and in spread table
                try {
                    dcomp = (EdgeComponentHandle) comp;
                } catch (ClassCastException e) {
                    return false;
                }
                // The caller's edge and depth become a TableEdgeComponentInfo, which is used both
                // to select the column header cell and inside the stored TableEdgeComponentHandle.
                TableEdgeComponentInfo ti = new TableEdgeComponentInfo(dcomp.getEdge(), dcomp.getDepth());
                TableUtils.selectCell(ti, getTableColumnHeader().getEdge(), getTableColumnHeader(), this);
                return  tableController.setSelectedObject(new TableEdgeComponentHandle(compID, getNameFromID(compID),
                                                      getComponentFromID(compID), ti), true);
            }
            case 7: { // row edge
                EdgeComponentHandle dcomp = null;
                // set the selection in the row header and in spread table
                try {
                    dcomp = (EdgeComponentHandle) comp;
                } catch (ClassCastException e) {
                    return false;
                }
                TableEdgeComponentInfo ti = new TableEdgeComponentInfo(dcomp.getEdge(), dcomp.getDepth());
                TableUtils.selectCell(ti, getTableRowHeader().getEdge(), getTableRowHeader(), this);
                return  tableController.setSelectedObject(new TableEdgeComponentHandle(compID, getNameFromID(compID),
                                                      getComponentFromID(compID), ti), true);
            }
            case 8: { // data cell
                DataComponentHandle dcomp = null;
                // set the selection in the databody, and in spread table
                try {
                    dcomp = (DataComponentHandle) comp;
                } catch (ClassCastException e) {
                    return false;
                }
                // DataComponentInfo takes row then column, while Cell takes column then row, so
                // the order is reversed between the two constructors. Example: row 3, column 5
                // gives DataComponentInfo(3, 5) and Cell(5, 3).
                DataComponentInfo ti = new DataComponentInfo(dcomp.getRow(), dcomp.getColumn());
                Cell c = new Cell(ti.getColumn(), ti.getRow());
                TableUtils.selectCells(new DataComponentInfo[] {ti}, getTableDatabody(), this);
                return  tableController.setSelectedObject(new DataComponentHandle(compID, getNameFromID(compID),
                                                      c, ti), true);
            }
            case 10: { // column
                ColumnComponentHandle dcomp = null;
                // set the selection in the databody, and in spread table
                try {
                    dcomp = (ColumnComponentHandle) comp;
                } catch (ClassCastException e) {
                    return false;
                }
                ColumnComponentInfo ti = new ColumnComponentInfo(dcomp.getColumn());
                TableUtils.selectColumn(ti, getTableDatabody(), this);
                return  tableController.setSelectedObject(new ColumnComponentHandle(compID, getNameFromID(compID),
                                                      getComponentFromID(compID), ti.getColumn()), true);
            }
            case 11: { // row
                RowComponentHandle dcomp = null;
                // set the selection in the databody, and in spread table
                try {
                    dcomp = (RowComponentHandle) comp;
                } catch (ClassCastException e) {
                    return false;
                }
                RowComponentInfo ti = new RowComponentInfo(dcomp.getRow());
                TableUtils.selectRow(ti, getTableDatabody(), this);
                return  tableController.setSelectedObject(new RowComponentHandle(compID, getNameFromID(compID),
                                                      getComponentFromID(compID), ti.getRow()), true);
            }
            case 12: { // data cell range
                DataRangeComponentHandle dcomp = null;
                // set the selection in the databody, and in spread table
                try {
                    dcomp = (DataRangeComponentHandle) comp;
                } catch (ClassCastException e) {
                    return false;
                }
                // The caller's location list is used unchanged, both for selecting the cells and
                // inside the stored range handle.
                DataComponentInfo tiParr[] = dcomp.getLocationList();
                TableUtils.selectCells(tiParr, getTableDatabody(), this);
                return  tableController.setSelectedObject(new DataRangeComponentHandle(compID, getNameFromID(compID),
                                                      getTableDatabody(), tiParr), true);
            }
            case 13: { // column edge range
                EdgeRangeComponentHandle dcomp = null;
                // set the selection in the column header, and in spread table
                try {
                    // The cast is to TableEdgeRangeComponentHandle, so a handle of the general
                    // EdgeRangeComponentHandle type that is not this subclass makes the method
                    // return false; the location list is then cast to TableEdgeComponentInfo[].
                    dcomp = (TableEdgeRangeComponentHandle) comp;
                } catch (ClassCastException e) {
                    return false;
                }
                TableEdgeComponentInfo tiParr[] = (TableEdgeComponentInfo[]) dcomp.getLocationList();
                // Column edge ranges are selected in the column header's edge; case 14 does the
                // same against the row header's edge.
                TableUtils.selectCells(tiParr, getTableColumnHeader().getEdge(), getTableColumnHeader(), this);
                return  tableController.setSelectedObject(new TableEdgeRangeComponentHandle(compID, getNameFromID(compID),
                                                      getTableDatabody(), tiParr), true);
            }
            case 14: { // row edge range
                EdgeRangeComponentHandle dcomp = null;
                // set the selection in the row header, and in spread table
                try {
                    dcomp = (TableEdgeRangeComponentHandle) comp;
                } catch (ClassCastException e) {
                    return false;
                }
                TableEdgeComponentInfo tiParr[] = (TableEdgeComponentInfo[]) dcomp.getLocationList();
                TableUtils.selectCells(tiParr, getTableRowHeader().getEdge(), getTableRowHeader(), this);
                return  tableController.setSelectedObject(new TableEdgeRangeComponentHandle(compID, getNameFromID(compID),
                                                      getTableDatabody(), tiParr), true);
            }
            case 15: { // column range
                ColumnRangeComponentHandle dcomp = null;
                // set the selection in the databody, and in spread table
                try {
                    dcomp = (ColumnRangeComponentHandle) comp;
                } catch (ClassCastException e) {
                    return false;
                }
                ColumnComponentInfo tiParr[] = dcomp.getLocationList();
                TableUtils.selectColumns(tiParr, getTableDatabody(), this);
                return  tableController.setSelectedObject(new ColumnRangeComponentHandle(compID, getNameFromID(compID),
                                                      getTableDatabody(), tiParr), true);
            }
            case 16: { // row range
                RowRangeComponentHandle dcomp = null;
                // set the selection in the databody, and in spread table
                try {
                    dcomp = (RowRangeComponentHandle) comp;
                } catch (ClassCastException e) {
                    return false;
                }
                RowComponentInfo tiParr[] = dcomp.getLocationList();
                TableUtils.selectRows(tiParr, getTableDatabody(), this);
                return  tableController.setSelectedObject(new RowRangeComponentHandle(compID, getNameFromID(compID),
                                                      getTableDatabody(), tiParr), true);
            }
            // Any ID without a case, such as 3, is logged with this method's name and rejected.
            default: {
                getErrorHandler().log("invalid component ID", getClass().getName(),
                                      m_method_selectobject);
                return false;
            }
        }  // switch(compID)
    }

    /**
     *   Sets the starting row index for the currently visible
     *   portion of the table data.
     */
    public void    setStartRow(int r) {
        // Valid start rows are 0 to rowCount − 1 of the spread table's grid model; with 50 rows,
        // 50 or −1 is logged and nothing changes.
        if ((r < 0) || (r >= ((SpreadTable)table).getGrid().getModel().getRowCount())) {
            getErrorHandler().log("invalid row index", getClass().getName(),
                                  m_method_setstartrow);
            return;
        }
        int oldValue = getStartRow();
        // The desired start row is stored even when it equals the current one, but the spread
        // table is only scrolled and StartRow only fired when the first visible row actually
        // changes.
        setDesiredStartRow(r);
        if (oldValue != r) {
            ((SpreadTable)table).setFirstRowOnScreen(r);
            firePropertyChange(this,"StartRow",new Integer(oldValue),
                               new Integer(r));
        }
    }

    /**
     * Reads the live first visible row from the spread table, not the desired value recorded by
     * setStartRow.
     */
    public int     getStartRow() {
        return ((SpreadTable)table).getFirstRowOnScreen();
    }
    /**
     *   Sets the starting column index for the currently visible
     *   portion of the table data.
     */
    public void    setStartColumn(int c)  {
        // Same rule as setStartRow, checked against the grid model's column count: 0 to count − 1.
        if ((c < 0) || (c >= ((SpreadTable)table).getGrid().getModel().getColumnCount())) {
            getErrorHandler().log("invalid column index", getClass().getName(),
                                  m_method_setstartcolumn);
            return;
        }
        int oldValue = getStartColumn();
        setDesiredStartColumn(c);
        if (oldValue != c) {
            ((SpreadTable)table).setFirstColumnOnScreen(c);
            firePropertyChange(this,"StartColumn",new Integer(oldValue),
                               new Integer(c));
        }
    }
    public int     getStartColumn() {
        return ((SpreadTable)table).getFirstColumnOnScreen();
    }

    /**
     *   Sets the horizontal grid visibility.
     */
    public void      setHGridVisible(boolean hgrid) {
        // The old value is read from the spread table before the change, so the event carries the
        // previous separator state.
        boolean oldValue = isHGridVisible();
        table.setHorizontalSeparatorsVisible(hgrid);
        firePropertyChange(this,"HGridVisible",new Boolean(oldValue),new Boolean(hgrid));
    }
    public boolean     isHGridVisible() { return table.getHorizontalSeparatorsVisible();}

    // Vertical grid lines going down
    /**
     *   Sets the vertical grid visibility.
     */
    public void        setVGridVisible(boolean vgrid)  {
        boolean oldValue = isVGridVisible();
        table.setVerticalSeparatorsVisible(vgrid);
        firePropertyChange(this,"VGridVisible",new Boolean(oldValue),
                           new Boolean(vgrid));
    }

    public boolean    isVGridVisible() { return table.getVerticalSeparatorsVisible(); }

    /** Sets whether the table fetches its data incrementally.

        @param setEnabled     whether incremental fetch is enabled.
    */
    public void     setIncrementalFetchEnabled(boolean setEnabled) {
        // The flag lives only in the model; with no model the call does nothing and fires no
        // event.
        if (tableModel != null) {
            boolean oldValue = tableModel.isIncrementalFetchEnabled();
            tableModel.setIncrementalFetchEnabled(setEnabled);
            firePropertyChange(this,"IncrementalFetchEnabled", new Boolean(oldValue),
                               new Boolean(setEnabled));
        }
    }

    /** Returns whether or not the model will fetch more data.
    */
    public boolean  isIncrementalFetchEnabled() {
        // With no model incremental fetch counts as off, which also makes calcAutoFitColumnWidths
        // measure the last row like any other.
        if (tableModel != null)
            return tableModel.isIncrementalFetchEnabled();
        else
            return false;
    }

    /** Sets the String to display in the bottom row of the table as an option
        to the user to fetch more data.
    */
    public void setFetchMessage(String msg) {
        // The message is stored only in the model; without a model the call is a no-op.
        if (tableModel != null) {
            String oldValue = tableModel.getFetchMessage();
            tableModel.setFetchMessage(msg);
            firePropertyChange(this,"FetchMessage", new String(oldValue),
                               new String(msg));
        }
    }

    /** Returns the String that was set to be used to display in the bottom row
        of the table as an option to the user to fetch more data.
    */
    public String getFetchMessage() {
        // Returns a new empty string rather than null when there is no model.
        if (tableModel != null)
            return tableModel.getFetchMessage();
        else
            return new String("");
    }

    /** Sets the number of rows an incremental fetch should read.

        @param numIncrement   the number of rows of data to be fetched; negative
                              values are rejected.
    */
    public void setFetchIncrement(int numIncrement) {
        // Zero passes this check; only negative counts are logged and dropped.
        if (numIncrement < 0) {
            getErrorHandler().log("invalid number of rows to fetch", getClass().getName(),
                                  m_method_setfetchincrement);
            return;
        }
        if (tableModel != null) {
            int oldValue = tableModel.getFetchIncrement();
            tableModel.setFetchIncrement(numIncrement);
            firePropertyChange(this,"FetchIncrement", new Integer(oldValue),
                               new Integer(numIncrement));
        }
    }

    /** Returns the number of rows an incremental fetch should read.
    */
    public int getFetchIncrement() {
        // −1 stands for no model; it cannot come from setFetchIncrement, which rejects negative
        // counts.
        if (tableModel != null)
            return tableModel.getFetchIncrement();
        else
            return -1;
    }

    /** Sets whether or not the Table allows editing of its cells. */
    public void setCellEditingAllowed(boolean allowed)            {
        Grid grid = ((SpreadTable)table).getGrid();
        boolean oldValue = isCellEditingAllowed();
        boolean newValue = allowed;
        // oldValue was captured just above, before the field is overwritten, so the comparison
        // below still sees the previous state.
        this.cellEditingAllowed = allowed;

        // Listener and input handler are swapped only on a real change, so calling with the same
        // value twice does not add the edit listener twice.
        if (newValue != oldValue)
        {
            // With editing on, the one TableEdit instance is both the spread table's edit listener
            // and the grid's default input handler; switching off removes the listener and
            // installs a new TableDatabodyInputHandler for this Table.
            if (allowed)
            {
                ((SpreadTable)table).addEditListener(editListener);
                grid.setDefaultInputHandler(editListener);
            }
            else
            {
                ((SpreadTable)table).removeEditListener(editListener);
                grid.setDefaultInputHandler(new TableDatabodyInputHandler(this));
            }

            getTableDatabody().setCellEditingAllowed(allowed);

            this.firePropertyChange(this,"CellEditingAllowed",new Boolean(oldValue),new Boolean(newValue));
        }
    }

    /**
     *   Updates the calculated width of each column in the Table.
     *   Sizing is done on every column and examines every cell in the
     *   column, so it may be slow for large amounts of table data.
     */
    public void updateColumnWidth()
    {
        // Runs only when bit 2 of the autofit scope is set, the same bit autoFit uses for column
        // widths.
        if ((getAutoFitScope() & 2) == 0) {
            return;
        }

        TableSizingManager manager = getTableSizingManager();
        if (manager == null) {
            return;
        }

        // Unlike autoFit, which takes its rows from getAutoFitRowRange, this measures every data
        // row against every column; 200 rows by 8 columns means 1,600 cell measurements plus 8
        // header labels.
        int startCol = 0;
        int nCols = getTableModel().getTableDataSource().getColumnCount();
        int endCol = nCols - 1;
        int startRow = 0;
        int nRows = getTableModel().getTableDataSource().getRowCount();
        int endRow = nRows -1;
        // An empty data source gives endRow −1, which is logged and returned from before any
        // measurement.
        if (endRow < startRow) {
            getErrorHandler().log("invalid row range", getClass().getName(), m_method_autoFit);
            return;
        }

        int [] results = calcAutoFitColumnWidths(startCol, endCol, startRow, endRow);

        // calcAutoFitColumnWidths indexes results from startCol, which is 0 here, so the array
        // index is the column index.
        for (int columnCounter=0; columnCounter<results.length; columnCounter++) {
            manager.setCalculatedColumnWidth(this,columnCounter, results[columnCounter]);
        }
        // doSizing applies the calculated widths to the spread table, and listeners then receive a
        // sized event for the whole TABLE.
        doSizing();
        tableController.fireComponentSized(this,new NonDataComponentHandle(TABLE,TABLE_NAME,this));
    }

    /**
     *   Clears the cached row heights and checks them again.
     */
    public void updateRowHeights()
    {
        // Clears the spread table's row height cache and lets it check row heights again;
        // getTable() returns table, so this one null check covers both calls.
        if (table == null)
            return;
        getTable().clearRowHeightsCache();
        getTable().checkResizeRowHeights();
    }

    protected void refreshData()
    {
        // Repaints are frozen for the whole rebuild and unfrozen just before the final repaint, so
        // the intermediate states are not drawn.
        if (getTable() != null)
            getTable().freezeSpreadTableRepaints();
        // A visible incremental fetch row is removed first and added back only after the models,
        // styles and formats have been rebuilt.
        if (getTable() != null && getTable().isIncrementalFetchRowVisible()) {
            getTable().removeIncrementalFetchRow();
            getTable().setIncrementalFetchRowVisible(false);
        }
        // Pending wait-data entries refer to rows of the old data, so they are cleared before new
        // sources are created.
        clearWaitDataForAllRows();
        // The model creates new table, row and column sources, and the spread table is then
        // pointed at them; its row height cache is cleared because cached heights belong to the
        // old rows.
        tableModel.newDataSource();
        tableModel.newRowDataSource();
        tableModel.newColDataSource();
        if (table != null) {
            table.setModels(tableModel.getTableDataSource(), tableModel.getColumnDataSource(), tableModel.getRowDataSource());
            table.clearRowHeightsCache();
        }
        // Each grid part drops its cached cells, then data and header styles, paging control
        // styles and value and metadata formats are recomputed for the new data.
        if (getTableDatabody() != null)
            getTableDatabody().clearCache();
        if (getTableRowHeader() != null)
            getTableRowHeader().clearCache();
        if (getTableColumnHeader() != null)
            getTableColumnHeader().clearCache();
        getGridViewDatabodyStyleManager().dataStyleChanged();
        getGridViewHeaderStyleManager().metadataStyleChanged();
        updatePagingControlStyles();

        getGridViewFormatManager().valueFormatChanged();
        getGridViewFormatManager().metadataFormatChanged();

        // The sizing manager is told through dataChanged before sizing runs again.
        if (getTableSizingManager() != null)
            getTableSizingManager().dataChanged(this);

        dataFormatChanged();

        // add back the incremental fetch row if needed
        if (tableModel.isIncrementalFetchEnabled() && getTable() != null) {
            // addIncrementalFetchRow reports whether a fetch row is now shown, and that answer
            // becomes the visibility flag; when it is false, removeIncrementalFetchRow is still
            // called.
            getTable().setIncrementalFetchRowVisible(getTable().addIncrementalFetchRow());
            if (!getTable().isIncrementalFetchRowVisible()) {
                getTable().removeIncrementalFetchRow();
            }
        }

        // Sizing runs after the fetch row is back, so autoFit and the dummy-row check in
        // calcAutoFitColumnWidths see the final row count.
        if (isAnythingAutoFit()) {
            autoFit();
        } else {
            doSizing();
        }

        if (getTable() != null)
            getTable().unfreezeSpreadTableRepaints();
        repaint();
    }

    protected TableDatabody getTableDatabody() {
        // The part accessors return null while table is null instead of throwing.
        return (table != null)?table.getTableDatabody():null;
    }
    public GridViewDatabody getDatabody() {
        return (table != null)?table.getTableDatabody():null;
    }
    /** Provides access to the part of the GridView that contains the data. */
    public GridViewTable getGridViewTable() {
        // Returns the same spread table as getTable(), typed as GridViewTable.
        return table;
    }

    protected TableHeader getTableColumnHeader() {
        return (table != null)?table.getTableColumnHeader():null;
    }

    protected TableHeader getTableRowHeader() {
        return (table != null)?table.getTableRowHeader():null;
    }
    /** Provides access to the part of the GridView that is the column header. */
    public GridViewHeader getColumnHeader() {
        return (table != null)?table.getTableColumnHeader():null;
    }

    /** Provides access to the part of the GridView that is the row header. */
    public GridViewHeader getRowHeader() {
        return (table != null)?table.getTableRowHeader():null;
    }

/**
 *   Turns on or off the display of the column header.
 */
    public void setColumnHeaderVisible(boolean v)    { ((SpreadTable)getTable()).setColumnHeaderVisible(v); }
    public boolean isColumnHeaderVisible()            { return ((SpreadTable)getTable()).isColumnHeaderVisible();}

/**
 *   Turns on or off the display of the row header.
 */
    public void setRowHeaderVisible(boolean v)      { ((SpreadTable)getTable()).setRowHeaderVisible(v); }
    public boolean isRowHeaderVisible()           { return ((SpreadTable)getTable()).isRowHeaderVisible();}

/**
 *   Returns the spread table that displays the data.
 *   @return The spread table associated with the Table.
 */
    public  TableSpreadTable      getTable()                { return table; }

/**
 *   Sets the zoom factor.
 *   @param factor the zoom factor; must be greater than zero.
 */
    public  void  setZoomFactor(int factor) {
        // Zero and negative factors are logged and ignored; a factor equal to the current one does
        // nothing at all, with no resize and no event.
        if (factor <= 0) {
            getErrorHandler().log("invalid zoom factor", getClass().getName(),
                                  m_method_setzoomfactor);
            return;
        }
        int oldValue = getZoomFactor();
        if (oldValue != factor) {
            // Title, subtitle and footnote receive the factor too, and doSizing then re-scales
            // every stored size by the new zoom before invalidate and repaint.
            zoomFactor = factor;
            ((Title)getTitle()).setZoomFactor(factor);
            ((Subtitle)getSubtitle()).setZoomFactor(factor);
            ((Footnote)getFootnote()).setZoomFactor(factor);
            // call all the sizing stuff
            doSizing();
            this.invalidate();
            this.repaint();
            firePropertyChange(this,"ZoomFactor", new Integer(oldValue),
                               new Integer(factor));
        }
    }

/**
 *   Sets the background image of this table; the databody is filled
 *   with the image tiled.
 *   @param backImage image that will be used as the background image.
 */
    public void setBackgroundImage(Image backImage) {
        // The superclass stores the image; the databody then gets a PainterTiler over a
        // FixedImagePainter of that image as its fill, and a null image removes the fill.
        super.setBackgroundImage(backImage);
        if (getBackgroundImage() != null) {
            ((LWComponent) getTableDatabody()).setFill(new PainterTiler
                                                       (new FixedImagePainter(getBackgroundImage(), 0)));
        } else {
            ((LWComponent) getTableDatabody()).setFill(null);
        }
    }


    /**
     *   Sets the color of the upper left corner component.
     *   @param comp the color for the corner component.
     */
    public void setCornerComponentColor(Color comp)   {
        // A null color is logged and ignored. The color goes to the spread table's
        // UPPER_LEFT_CORNER component, which getCornerComponentColor reads back.
        if (comp == null) {
            getErrorHandler().log("invalid color", getClass().getName(),
                                  m_method_setcornercomponentcolor);
            return;
        }
        Color oldColor = getCornerComponentColor();
        ((SpreadTable)getTable()).getCornerComponent("UPPER_LEFT_CORNER").setBackground(comp);
        firePropertyChange(this,"CornerComponentColor", oldColor,comp);
    }

    public Color getCornerComponentColor() {
        return ((SpreadTable)getTable()).getCornerComponent("UPPER_LEFT_CORNER").getBackground();
    }


/**
 *   Sets the width of a given column.
 *   @param index the column to be set.
 *   @param width the width to set.
 */
    public void setColumnWidth(int index, int width) {
        // Negative indexes and indexes above the grid model's column count are logged and ignored;
        // a width of 0 passes and only negative widths are rejected.
        if ((index < 0) || (index > ((SpreadTable) table).getGrid().getModel().getColumnCount()))
        {
            getErrorHandler().log("invalid column index", getClass().getName(),
                                  m_method_setcolumnwidth);
            return;
        }
        if (width < 0)
        {
            getErrorHandler().log("invalid column width", getClass().getName(),
                                  m_method_setcolumnwidth);
            return;
        }
        int oldValue = getColumnWidth(index);
        // The width is recorded in the sizing manager as a preferred width rather than set on the
        // spread table; sizeColumnWidths later reads the manager, scales by zoom and clamps to the
        // cell limits.
        getTableSizingManager().setPreferredColumnWidth(this, index, width);
        firePropertyChange(this,"ColumnWidth", new Integer(oldValue),
                           new Integer(width));
    }


    public void setRowHeaderColumnWidth(int width) {
        // Negative widths are rejected; the value is recorded in the sizing manager and reaches
        // the screen through sizeRowHeaderColumnWidths.
        if (width < 0) {
            getErrorHandler().log("invalid width", getClass().getName(),
                                  m_method_setrowheadercolumnwidth);
            return;
        }
        int oldValue = getRowHeaderColumnWidth();
        getTableSizingManager().setPreferredRowHeaderColumnWidth(this, width);
        firePropertyChange(this,"RowHeaderColumnWidth", new Integer(oldValue),
                           new Integer(width));
    }
    public int getRowHeaderColumnWidth() {
        // Read from the sizing manager, so this is the stored value, not the on-screen width.
        return getTableSizingManager().getRowHeaderColumnWidth(this);
    }


/**
 *   Sets the height of a given row at a specific index.
 *   @param index the index for the row to be set.
 *   @param height the height to set.
 */
    public void setRowHeight(int index, int height)
    {
        // Same index rule as setColumnWidth, checked against the grid model's row count, and the
        // height is likewise stored in the sizing manager as a preferred height.
        if ((index < 0) || (index > ((SpreadTable)table).getGrid().getModel().getRowCount()))
        {
            getErrorHandler().log("invalid index", getClass().getName(),
                                  m_method_setrowheight);
            return;
        }
        if (height < 0)
        {
            getErrorHandler().log("invalid row height", getClass().getName(),
                                  m_method_setrowheight);
            return;
        }
        int oldValue = getRowHeight(index);
        getTableSizingManager().setPreferredRowHeight(this, index, height);
        firePropertyChange(this,"RowHeight", new Integer(oldValue),
                           new Integer(height));
    }

    public void setColumnHeaderRowHeight(int height)
    {
        // Negative heights are rejected; sizeColumnHeaderRowHeights applies the stored value after
        // zoom and clamping.
        if (height < 0)
        {
            getErrorHandler().log("invalid height", getClass().getName(),
                                  m_method_setcolumnheaderrowheight);
            return;
        }
        int oldValue = getColumnHeaderRowHeight();
        getTableSizingManager().setPreferredColumnHeaderRowHeight(this, height);
        firePropertyChange(this,"ColumnHeaderRowHeight", new Integer(oldValue),
                           new Integer(height));
    }

    public int getColumnHeaderRowHeight()
    {
        return getTableSizingManager().getColumnHeaderRowHeight(this);
    }
    /**
     *   Returns the height of the row at the given index, calculating it
     *   if it has not been calculated yet.
     *   @param index the index of the row.
     */
    protected  int  resizeRowHeight(int index) {
        // Valid rows are 0 to the data source row count minus one; an invalid row is logged and −1
        // returned, the same value the cache uses for a row not yet measured.
        if ((index < 0) || (index >= getTableModel().getTableDataSource().getRowCount()))
        {
            getErrorHandler().log("invalid row", getClass().getName(),
                                  m_method_resizerowheight);
            return -1;
        }
        // if the row has already been calculated then don't calculate it again
        if (getTable().m_calculatedRowHeights[index] != -1)
            return getTable().m_calculatedRowHeights[index];
        else {
            // A −1 slot in m_calculatedRowHeights is measured now; calcAutoFitRowHeights also
            // writes the result into that slot, so the next call for the same row returns the
            // cached value.
            int [] results = calcAutoFitRowHeights(index, index);
            return (results[0]);
        }
    }

/**
 *   Calculates the height of the column header and sets it as the
 *   calculated value, if the column header is visible and autofitted.
 */
 public void updateColumnHeaderRowHeights()
   {
       // Nothing happens when the table is missing, the column header is hidden, or bit 4 of the
       // autofit scope is clear.
       if (table != null && ((SpreadTable)table).isColumnHeaderVisible())
       {
            if (!((getAutoFitScope() & 4) >= 1)) {
                return;
            }
            // Measures column headers 0 to the databody's last column, stores the height as
            // calculated in the sizing manager and applies it; during autoFit the apply step
            // returns without doing anything.
            int headerHeight = calcAutoFitColHeaderHeight(0,((Grid)getTableDatabody()).getModel().getColumnCount()-1);
            getTableSizingManager().setCalculatedColumnHeaderRowHeight(this,headerHeight);
            sizeColumnHeaderRowHeights();
        }
    }


    /**
     *   Autofit the table according to the autofit scope.  This method
     *   forces a recomputation of row heights, column widths, column header
     *   height and row header width, as selected by the scope.
     */
    public void autoFit() {

        // Without a sizing manager there is nowhere to store calculated sizes, so nothing is
        // measured.
        TableSizingManager manager = getTableSizingManager();
        if (manager == null) {
            return;
        }

        // calculate rowRange, colRange, rowHeader, colHeader, etc.
        boolean autoFitRowHeights = (getAutoFitScope() & 1) > 0;
        boolean autoFitColHeights = (getAutoFitScope() & 2) > 0;
        boolean autoFitColHeader = (getAutoFitScope() & 4) > 0;
        boolean autoFitRowHeader = (getAutoFitScope() & 8) > 0;

        // Scope bits: 1 row heights, 2 column widths, 4 column header height, 8 row header width.
        // A scope of 6 refits column widths and the header height only; with no bit set there is
        // nothing to fit.
        if ((autoFitRowHeights == false) &&
            (autoFitColHeights == false) &&
            (autoFitColHeader == false) &&
            (autoFitRowHeader == false)) {
            return;
        }
        // Both flags make doSizing and the size methods return early while calculated values are
        // stored, so nothing is applied half way; every return after this point resets them.
        canResizeHeights = false;
        m_bAutoFitting = true;

        // columns
        int startCol = 0;
        // Columns always span the whole data source, while rows come from getAutoFitRowRange and
        // may cover only part of the data.
        int nCols = getTableModel().getTableDataSource().getColumnCount();
        int endCol = nCols - 1;
        Range range = getAutoFitRowRange();
        int startRow = range.begin;
        int endRow = range.end;
        // An empty or reversed row range is logged, and the two flags are restored before
        // returning so later sizing is not blocked.
        if (endRow < startRow) {
            getErrorHandler().log("invalid row range", getClass().getName(), m_method_autoFit);
            canResizeHeights = true;
            m_bAutoFitting = false;
            return;
        }
        int nRows = endRow - startRow + 1;


        // The row header width is measured only when the header is visible, over the same row
        // range.
        if ((autoFitRowHeader) && (((SpreadTable)table).isRowHeaderVisible())) {
            int w = calcAutoFitRowHeaderWidth(startRow, endRow);
            manager.setCalculatedRowHeaderColumnWidth(this, w);
        }

        // Column Width Autosizing
        if ((autoFitColHeights)) {
            // results is indexed from startCol; since startCol is 0 here, results[columnCounter]
            // belongs to that column.
            int [] results = calcAutoFitColumnWidths(startCol, endCol, startRow, endRow);

            for (int columnCounter=startCol; columnCounter<=endCol; columnCounter++) {

                manager.setCalculatedColumnWidth(this,columnCounter, results[columnCounter]);
            }
        }

        // Column Header Height
        if ((autoFitColHeader) && (((SpreadTable)table).isColumnHeaderVisible())) {
            // The header height and the row heights below are computed after the widths; both wrap
            // text against getColumnWidth.
            int h = calcAutoFitColHeaderHeight(startCol, endCol);
            manager.setCalculatedColumnHeaderRowHeight(this, h);
        }

        // Row size
        if (autoFitRowHeights) {
            // results[0] belongs to startRow, hence the row − startRow index.
            int [] results = calcAutoFitRowHeights(startRow, endRow);
            int averageRowHeight = 0;
            int totalHeights = 0;

            for (int row = startRow; row <= endRow; row++) {
                totalHeights += results[row - startRow];
                manager.setCalculatedRowHeight(this,row, results[row - startRow]);
            }
            // The average becomes the manager's default row height. Example: rows 10 to 13
            // measuring 18, 20, 22 and 20 give a total of 80 and an average of 20, and the spread
            // table's running count rises by 4 and its accumulated height by 80.
            if (nRows > 0) {
                averageRowHeight = totalHeights/nRows;
                // update the autofit count only once at least one row was calculated
                getTable().m_calculatedRowCount += nRows;
                getTable().m_accumulatedCalculatedRowHeight += totalHeights;
                manager.setDefaultRowHeight(this,averageRowHeight);
            }

        }
        // The range callback, when one is set, is told the autofit is over before the sizes are
        // applied.
        if (getAutoFitRowRangeCallback() != null)
            getAutoFitRowRangeCallback().endAutoFit();

        // The flags are reset first, otherwise doSizing would return at once; listeners then get a
        // sized event for the whole TABLE.
        canResizeHeights = true;
        m_bAutoFitting = false;
        doSizing();
        tableController.fireComponentSized(this,new NonDataComponentHandle(TABLE,TABLE_NAME,this));
    }

    /**
     *   Clones the table for printing, with its Model, Databody, ColumnHeader, RowHeader
     *   View attributes, and Selection state.
     *
     */
    public Table cloneForPrint() {
        // The new Table builds its own default model, controller and parts in its constructor;
        // each is then replaced by a clone or copy of this table's.
        Table newTable = new Table();
        newTable.setVisible(this.isVisible());
        newTable.setEnabled(this.isEnabled());

        try {
            // A model that refuses to be cloned prints its stack trace, and the copy keeps the
            // default model from its constructor.
            newTable.setTableModel((TableModel)getTableModel().clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // The controller is copied through cloneForNewView bound to the new table, and installing
        // it cleans up the default controller the constructor created.
        newTable.setTableController((TableController)getTableController().cloneForNewView(newTable));

        newTable.setDataSource(this.getDataSource());
        // All six managers are cloned inside one try, so if one throws CloneNotSupportedException
        // the ones after it keep the new table's defaults.
        try {
            newTable.setGridViewFormatManager(
                (GridViewFormatManager)getGridViewFormatManager().clone());
            newTable.setGridViewHeaderStyleManager(
                (GridViewHeaderStyleManager)getGridViewHeaderStyleManager().clone());
            newTable.setGridViewDatabodyStyleManager(
                (GridViewDatabodyStyleManager)getGridViewDatabodyStyleManager().clone());
            newTable.setTableSizingManager(
                (TableSizingManager)getTableSizingManager().clone());
            newTable.setGridViewSelectionManager(
                    (GridViewSelectionManager)getGridViewSelectionManager().clone());
            newTable.setRolloverTextManager(
                    (RolloverTextManager)getRolloverTextManager().clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        newTable.setHGridVisible(isHGridVisible());
        newTable.setVGridVisible(isVGridVisible());
        newTable.setCellMaxHeight(getCellMaxHeight());
        newTable.setCellMinHeight(getCellMinHeight());
        newTable.setCellMaxWidth(getCellMaxWidth());
        newTable.setCellMinWidth(getCellMinWidth());

        // Drill images are copied from slot 1 up to getDrillImageCount() − 1.
        for (int i = 1;
             i < getDrillImageCount(); i++)
            newTable.setDrillImage(i, getDrillImage(i));

        // copy the foreground and background colors of cells being edited
        newTable.getTableDatabody().getDatabodyViewStyle().setEditBackground(
            getTableDatabody().getDatabodyViewStyle().getEditBackground());

        newTable.getTableDatabody().getDatabodyViewStyle().setEditForeground(
            getTableDatabody().getDatabodyViewStyle().getEditForeground());

        newTable.setZoomFactor(getZoomFactor());

        copyAdornment((Title)newTable.getTitle(),(Title)getTitle());
        copyAdornment((Subtitle)newTable.getSubtitle(),(Subtitle)getSubtitle());
        copyAdornment((Footnote)newTable.getFootnote(),(Footnote)getFootnote());
        // The spread table is copied last, so the actual column widths, row heights and header
        // visibility of this table override whatever sizing the earlier setters applied.
        copyTableSpreadTable(newTable.getTable(), getTable());

        return newTable;
    }

    /**
     * Sets the heights of the column header rows.  Based on
     * <code>getTableSizingManager().getColumnHeaderRowHeight(this)</code>.
     */
    public void sizeColumnHeaderRowHeights() {
        if (m_bAutoFitting)
            return;
        TableSizingManager manager = getTableSizingManager();
        if (manager == null)
            return;
        // −1 from the manager means no header height is known, and the spread table keeps its
        // current header height.
        int pref = manager.getColumnHeaderRowHeight(this);
        if (pref != -1) {
            // Minimum, maximum and preference are all scaled by the same zoom, then the preference
            // is clamped. Example: a scaled preference of 12 with a scaled minimum of 16 sets the
            // header to 16.
            int minHeight = DataviewUtils.scaleByZoom(cellMinHeight,zoomFactor);
            int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight,zoomFactor);
            int scaledHeight = DataviewUtils.scaleByZoom(pref,zoomFactor);
            if (scaledHeight < minHeight)
                scaledHeight = minHeight;
            if (scaledHeight > maxHeight)
                scaledHeight = maxHeight;
            ((SpreadTable)getTable()).setColumnHeaderHeight(scaledHeight);
        }
    }

/**
 *   Sets the width of the row header column.
 */
    public void sizeRowHeaderColumnWidths()
    {
        if (m_bAutoFitting)
            return;
        TableSizingManager manager = getTableSizingManager();
        if (manager == null)
            return;
        TableHeader rowHeader = getTableRowHeader();
        int pref = manager.getRowHeaderColumnWidth(this);
        if (pref != -1) {
            // The row header's blank image width is passed to scaleExcludingIcon with each size,
            // and the scaled preference is then clamped between the scaled minimum and maximum.
            int iconWidth = rowHeader.getBlankImage().getWidth(null);
            int minWidth = scaleExcludingIcon(cellMinWidth,zoomFactor,iconWidth);
            int maxWidth = scaleExcludingIcon(cellMaxWidth,zoomFactor,iconWidth);
            int scaledWidth = scaleExcludingIcon(pref,zoomFactor,iconWidth);
            if (scaledWidth < minWidth)
                scaledWidth = minWidth;
            if (scaledWidth > maxWidth)
                scaledWidth = maxWidth;
            ((SpreadTable)getTable()).setRowHeaderWidth(scaledWidth);
        }
    }

    /**
     *   Sets the heights of the rows in the the regular cell-filled body area.
     *   The rows sized are those currently on screen, from the first row on
     *   screen to that row plus <code>getOnScreenRowCount()</code>.
     */
    public void sizeRowHeights() {
        if (m_bAutoFitting)
            return;
        GridViewSizingManager manager = getTableSizingManager();
        if (manager == null)
            return;
        // set the default row height
        int minHeight = DataviewUtils.scaleByZoom(cellMinHeight,zoomFactor);
        int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight,zoomFactor);
        // −1 leaves the spread table's default row height as it is; otherwise the scaled, clamped
        // value replaces it only when it differs.
        int pref = manager.getDefaultRowHeight(this);
        if (pref != -1) {
            int scaledHeight = DataviewUtils.scaleByZoom(pref,zoomFactor);
            if (scaledHeight < minHeight)
                scaledHeight = minHeight;
            if (scaledHeight > maxHeight)
                scaledHeight = maxHeight;
            // only set the row height if the height has changed
            if (((SpreadTable)getTable()).getDefaultRowHeight() !=  scaledHeight)
                ((SpreadTable)getTable()).setDefaultRowHeight(scaledHeight);
        }

        // run over the rows in the databody and size them

        if (!getTable().m_bCheckingRowHeights) {
            // Per-row sizing is skipped while the spread table's m_bCheckingRowHeights flag is
            // set. Otherwise sized-row flags are cleared and set again only for visible rows that
            // get an explicit height.
            getTable().clearSizedRowFlags();
            // Example: first row on screen 40 with 25 rows on screen sizes rows 40 to 64; a
            // negative first row becomes 0, and an empty screen still sizes one row.
            int startRow = ((SpreadTable)getTable()).getFirstRowOnScreen();
            if (startRow < 0)
                startRow = 0;
            int endRow = ((SpreadTable)getTable()).getOnScreenRowCount() + startRow - 1;
            if (endRow < startRow)
                endRow = startRow;
            sizeRowHeights(startRow, endRow);
       }
    }

    /**
     *   Sets the heights of rows in the regular cell-filled body area from
     *   firstRow to lastRow.
     */
    protected void sizeRowHeights(int firstRow, int lastRow)  {
        if (m_bAutoFitting)
            return;
        // set the row height only if the sizing manager has something other than -1,
        // otherwise the default height is used

        if (firstRow < 0 || lastRow < 0) {
            // A negative bound is logged and nothing is sized; lastRow below firstRow simply sizes
            // no rows.
            getErrorHandler().log("invalid row index", getClass().getName(),
                                  m_method_sizeRowHeights);
            return;
        }

        GridViewSizingManager manager = getTableSizingManager();
        if (manager == null)
            return;
        int iconWidth = 0;
        int minHeight = DataviewUtils.scaleByZoom(cellMinHeight,zoomFactor);
        int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight,zoomFactor);
        int pref;
        // Each row with a stored height gets it scaled, clamped and set, and its m_sizedRowFlags
        // entry marked; rows for which the manager returns −1 keep the default height and their
        // flag stays as it was.
        for (int index=firstRow; index <= lastRow; index++) {
            pref = manager.getRowHeight(this,index);
            if (pref != -1) {
                int scaledHeight = DataviewUtils.scaleByZoom(pref,zoomFactor);
                if (scaledHeight < minHeight)
                    scaledHeight = minHeight;
                if (scaledHeight > maxHeight)
                    scaledHeight = maxHeight;
                ((SpreadTable)getTable()).setRowHeight(index,scaledHeight);
                getTable().m_sizedRowFlags[index] = true;
            }
        }
    }

/**
 *   Sets the widths of the columns in the table.
 */
    public void sizeColumnWidths() {
        if (m_bAutoFitting)
            return;
        GridViewSizingManager manager = getTableSizingManager();
        if (manager == null)
            return;
        int index = 0;
        OneDModel rowHeaderModel = ((Header)getTableRowHeader()).getModel();
        int rowHeaderItemCount = rowHeaderModel.getItemCount();
        // The column header's blank image width goes into scaleExcludingIcon for the limits and
        // for every preference alike.
        Image blankIcon = getTableColumnHeader().getBlankImage();
        int iconWidth = blankIcon.getWidth(null);
        int minWidth = scaleExcludingIcon(cellMinWidth,zoomFactor,iconWidth);
        int maxWidth = scaleExcludingIcon(cellMaxWidth,zoomFactor,iconWidth);
        int columnCount = ((Grid)getTableDatabody()).getModel().getColumnCount();
        int col;
        int scaledWidth;
        // Loops over the databody grid's column count; a column whose stored width is −1 keeps its
        // current width.
        for (col = 0; col <  columnCount; col++) {
            int pref = manager.getColumnWidth(this,col);
            if (pref != -1) {
                scaledWidth = scaleExcludingIcon(pref,zoomFactor,iconWidth);
                if (scaledWidth < minWidth)
                    scaledWidth = minWidth;
                if (scaledWidth > maxWidth)
                    scaledWidth = maxWidth;
                ((SpreadTable)getTable()).setColumnWidth(col,scaledWidth);
            }
        }
    }


    /**
     *   Performs any work necessary to resize the widgets that make up this
     *   Table to reflect the new heights and widths of the data.
     */
    public void doSizing() {
        // Three guards stop sizing: xmlMode during setXML, canResizeHeights while a pass is
        // already running or autoFit is storing values, and m_bAutoFitting; setXML and autoFit
        // each call doSizing themselves when they finish.
        if (xmlMode)
            return;
        if (!canResizeHeights)
            return;
        // don't update the heights while autofitting is going on
        if (m_bAutoFitting)
            return;

        TableSizingManager manager = getTableSizingManager();
        if (manager == null)
            return;

        // canResizeHeights is cleared for the pass, so a doSizing reached from inside one of the
        // size methods returns at once. Order: column header height, row header width, row
        // heights, column widths.
        canResizeHeights = false;
        sizeColumnHeaderRowHeights();
        sizeRowHeaderColumnWidths();
        sizeRowHeights();
        sizeColumnWidths();
        canResizeHeights = true;
    }

/**
 *   Sets the column visibility.
 */
    public void setColumnVisible(int index, boolean visible)
    {
        if ((index < 0) || (index > ((SpreadTable) table).getGrid().getModel().getColumnCount()))
        {
            getErrorHandler().log("invalid column index", getClass().getName(),
                                  m_method_setcolumnvisible);
            return;
        }
        // invisibleColumn is kept sorted ascending. The loop stops on a match with i one past it,
        // or on the first larger value with i left on it. Example: [2, 5, 9] hiding 7 stops at 9
        // with i = 2 and inserts to give [2, 5, 7, 9]; showing 5 matches at index 1, i becomes 2,
        // and removeElementAt(1) leaves [2, 9].
        int size = invisibleColumn.size(), i = 0;
        boolean has = false;
        boolean isGreater = true;
        while((i<size)&&(!has)&&(isGreater))
        {
            if (((Integer)invisibleColumn.elementAt(i)).intValue() == index)
                has = true; // the element is already in the list with the same value
            if (((Integer)invisibleColumn.elementAt(i)).intValue() > index)
            {
                isGreater = false;
                i--;
            }
            i++;
        }
        // Hiding an index already listed or showing one not listed leaves the list unchanged, but
        // the spread table is updated either way.
        if ((!has) && (!visible))
        {
            // the element is not already in the list and the application wants it not to be visible
            invisibleColumn.insertElementAt(new Integer(index), i);
        }
        if ((has) && (visible))
        {
            // the element is already in the list and the application wants it visible
            invisibleColumn.removeElementAt(i-1);
        }
        ((SpreadTable)getTable()).setColumnVisible(index, visible);
    }

    /** Returns specified column visibility.
    */
    public boolean isColumnVisible(int index)
    {
        boolean isVisible;
        if ((index < 0) || (index > ((SpreadTable) table).getGrid().getModel().getColumnCount()))
        {
            getErrorHandler().log("invalid column index", getClass().getName(),
                                  m_method_iscolumnvisible);
            return false;
        }
        // Answers from the spread table, not from the invisibleColumn list.
        isVisible = ((SpreadTable)getTable()).isColumnVisible(index);
        return isVisible;
    }

/**
 *   Sets the row visibility.
 */
    public void setRowVisible(int index, boolean visible)
    {
        if ((index < 0) || (index > ((SpreadTable) table).getGrid().getModel().getRowCount()))
        {
            getErrorHandler().log("invalid row index", getClass().getName(),
                                  m_method_setrowvisible);
            return;
        }
        // Same sorted-list bookkeeping as setColumnVisible, kept in invisibleRow; getObjectNode
        // writes that list out as InvisibleRows.
        int size = invisibleRow.size(), i = 0;
        boolean has = false;
        boolean isGreater = true;
        while((i<size)&&(!has)&&(isGreater))
        {
            if (((Integer)invisibleRow.elementAt(i)).intValue() == index)
                has = true; // the element is already in the list with the same value
            if (((Integer)invisibleRow.elementAt(i)).intValue() > index)
            {
                isGreater = false;
                i--;
            }
            i++;
        }
        if ((!has) && (!visible))
        {
            // the element is not already in the list and the application wants it not to be visible
            invisibleRow.insertElementAt(new Integer(index), i);
        }
        if ((has) && (visible))
        {
            // the element is already in the list and the application wants it visible
            invisibleRow.removeElementAt(i-1);
        }
        ((SpreadTable)getTable()).setRowVisible(index, visible);
    }

    /** Returns specified row visibility.
    */
    public boolean isRowVisible(int index)
    {
        boolean isVisible;
        if ((index < 0) || (index > ((SpreadTable) table).getGrid().getModel().getRowCount()))
        {
            getErrorHandler().log("invalid row index", getClass().getName(),
                                  m_method_isrowvisible);
            return false;
        }
        // Answers from the spread table, not from the invisibleRow list.
        isVisible = ((SpreadTable)getTable()).isRowVisible(index);
        return isVisible;
    }

    /**
     *   Adds an event listener to this Table.
     *   @param l TableDataListener to be notified.
     */
    public void addTableDataListener(TableDataListener l) { if (tableModel != null) tableModel.addTableDataListener(l);}

    /**
     *   Removes the event listener attached to this table.
     *   @param l the table listener to be removed.
     */
    public void removeTableDataListener(TableDataListener l) { if (tableModel != null) tableModel.removeTableDataListener(l); }
    protected String getIntlTableString(String key) {
        // Looks key up in TableBundle through the superclass's getIntlString; localStrings is null
        // when the bundle failed to load.
        return getIntlString(key, localStrings);
    }

    /**
     *   Sets the flag to indicate that the table allows Row
     *   Sizing via the mouse.
     *   @param value indicate if manual sizing is allowed.
     */

    public void setManualRowSizingEnabled(boolean value) {
        // The flag is stored and pushed to the row header as its item-resize setting; the
        // constructor calls this with the current field value to set up the header.
        boolean oldValue  = m_bManualRowSizingEnabled;
        m_bManualRowSizingEnabled = value;
        // header settings
        ((TableHeader)getRowHeader()).setCanResizeItems(value);
        firePropertyChange(this,"ManualRowSizingEnabled",new Boolean(oldValue),
                           new Boolean(value));
    }

    /**
     *   Sets the flag to indicate that the table allows Column
     *   Sizing via the mouse.
     *   @param value indicate if manual sizing is allowed.
     */
    public void setManualColumnSizingEnabled(boolean value) {
        // Same as the row variant, applied to the column header.
        boolean oldValue  = m_bManualColumnSizingEnabled;
        m_bManualColumnSizingEnabled = value;
        // header settings
        ((TableHeader)getColumnHeader()).setCanResizeItems(value);
        firePropertyChange(this,"ManualColumnSizingEnabled",new Boolean(oldValue),
                           new Boolean(value));
    }

   /**
    * Header visibility is set before sizes; widths are copied for every column and heights for
    * every row of the old grid model, then databody and header attributes follow.
    */
   private void copyTableSpreadTable(TableSpreadTable newOne, TableSpreadTable oldOne) {
        ((SpreadTable) newOne).setColumnHeaderVisible((( SpreadTable) oldOne).isColumnHeaderVisible());
        // set the column width
        for (int i=0 ; i < (( SpreadTable) oldOne).getGrid().getModel().getColumnCount(); i++) {
            ((SpreadTable) newOne).setColumnWidth(i , (( SpreadTable) oldOne).getColumnWidth(i));
        }
        ((SpreadTable) newOne).setRowHeaderVisible((( SpreadTable) oldOne).isRowHeaderVisible());
        // set the row height
        for (int i=0 ; i < (( SpreadTable) oldOne).getGrid().getModel().getRowCount(); i++) {
            ((SpreadTable) newOne).setRowHeight(i , (( SpreadTable) oldOne).getRowHeight(i));
        }
        // set the spreadtable databody, colum header, and rowheader attributes
        copyGrid(newOne.getTableDatabody(),oldOne.getTableDatabody());
        copyHeader(newOne.getTableColumnHeader(), oldOne.getTableColumnHeader());
        copyHeader(newOne.getTableRowHeader(), oldOne.getTableRowHeader());
    }


    private void copyHeader(TableHeader newOne, TableHeader oldOne) {
        for(int i=0; i<((Header) oldOne).getModel().getItemCount(); i++) {
        }
        for(int i=0; i<((Header) oldOne).getModel().getItemCount(); i++) {
        }
        // Style properties of the old header are copied onto the new one through
        // DataviewUtils.copyStyleProperties.
        DataviewUtils.copyStyleProperties(newOne, oldOne);
    }

    private void copyGrid(TableDatabody newOne, TableDatabody oldOne) {
        // Delegates to GridView's copyGrid with the two databodies.
        super.copyGrid(newOne,oldOne);
    }
    protected int scaleExcludingIcon(int size,int zoomFactor,int iconWidth) {
        // Passes straight to the superclass; the sizing code here uses it to scale a size by the
        // zoom factor given an icon width.
        return super.scaleExcludingIcon(size,zoomFactor,iconWidth);
    }

    protected Object getComponentFromID(int componentID) {
        // The superclass resolves the IDs it knows; only TABLE is added here, mapping to this
        // Table, and any other ID gives null.
        Object object = super.getComponentFromID(componentID);
        if (object != null)
            return object;
        switch (componentID) {
            case TABLE:
                object = this;
                break;
            default:
                object = null;
        }
        return object;
    }


    protected String getNameFromID(int componentID) {
        // Same pattern as getComponentFromID: TABLE maps to TABLE_NAME, unknown IDs to null.
        String name = super.getNameFromID(componentID);
        if (name != null)
            return name;
        switch(componentID) {
            case TABLE:
                name = TABLE_NAME;
                break;
            default:
                name = null;
        }
        return name;
    }
    protected int [] calcAutoFitColumnWidths(int startCol, int endCol, int startRow, int endRow) {

        TableHeader colHeader = getTableColumnHeader();

        // The limits are scaled with the blank image width before iconWidth is reused per column
        // below for the drill image.
        int iconWidth = colHeader.getBlankImage().getWidth(null);
        int minWidth = scaleExcludingIcon(cellMinWidth,zoomFactor,iconWidth);
        int maxWidth = scaleExcludingIcon(cellMaxWidth,zoomFactor,iconWidth);

        int nCols =  endCol -  startCol + 1;
        Grid databody = getTableDatabody();

        GridViewAppearanceMgr mgr =
            (GridViewAppearanceMgr)((Grid)getTableDatabody()).getAppearanceManager();

        // get the spreadtable model and the grid models
        BigCellTwoDModel model = (BigCellTwoDModel)((SpreadTable)table).getGrid().getModel();
        OneDModel cmodel = ((Header)colHeader).getModel();
        int maxHeaderWidth=0;

        // One result per column in startCol..endCol, stored at col − startCol.
        int results[] = new int[nCols];

        // for every column run through the rows and then the header to determine
        // the maximum width needed

        for (int col=startCol; col<=endCol; col++) {
            int colHeaderWidth = 0;
            // set up the graphics environment
            // used to get the information about the size of fonts

            if (((SpreadTable)table).isColumnHeaderVisible()) {
                // With the column header hidden, colHeaderWidth stays 0 and only cell widths
                // count.
                PaintContext ctx = ((Header)colHeader).getItemPaintContext(col);
                FontMetrics metrics = ctx.getFontMetrics(ctx.getPaintFont());
                // get the maximum size needed to fit the column header
                TableHeaderCell acell = (TableHeaderCell)cmodel.getData(col);
                String label = (String)(acell.getData());
                if (label == null)
                    label = "";
                ImmInsets borderInset = ((Appearance)colHeader.getStyle(col)).getBorderPainter().getInsets(ctx);
                ImmInsets appInset = ((Appearance)colHeader.getStyle(col)).getInsets();
                // Header width is left and right borders and insets, 4 pixels of padding, the
                // drill image width or the blank image width when there is no drill image, any
                // graphic icon plus 1, and the label's string width. Example: insets totalling 6,
                // label 50 and drill image 12 give 6 + 4 + 12 + 50 = 72.
                colHeaderWidth  = borderInset.left + borderInset.right + appInset.left + appInset.right;
                // pad on all sides
                colHeaderWidth += 4;
                // get the width of the drill icon
                iconWidth  = colHeader.getBlankImage().getWidth(null);
                if (colHeader.getDrillImage(col) != null) {
                    iconWidth = colHeader.getDrillImage(col).getWidth(ctx.getImageObserver());
                }
                // get the width of the graphic icon
                int gwidth  = 0;
                Image gicon = colHeader.getGraphicImage(col);
                if (gicon != null)
                    gwidth = gicon.getWidth(ctx.getImageObserver()) + 1;
                colHeaderWidth +=  metrics.stringWidth(label) + iconWidth + gwidth;
            }
            // get the maximum size needed to fit the cells in the column
            int cellWidth = 0;
            // Each cell adds its borders and insets, 2 pixels, its text width and any graphic icon
            // plus 1. The column takes the widest cell or the header, whichever is larger, then
            // clamps; a header of 72 and widest cell of 48 give 72 before clamping.
            for (int row=startRow; row<=endRow; row++)
            {
                PaintContext ctx = databody.getCellPaintContext(col, row);
                FontMetrics metrics = ctx.getFontMetrics(ctx.getPaintFont());
                Appearance app = mgr.getCellAppearance(col, row);
                ImmInsets borderInset = app.getBorderPainter().getInsets(ctx);
                int cWidth, width;
                ImmInsets appInset = app.getInsets();
                Image gicon = getDatabody().getGraphicImage(col,row);

                // When incremental fetch is on and its row is visible, the last data source row is
                // the fetch row and contributes only insets and icon, never its text width.
                cWidth = 0;
                // make sure we don't include dummy row in the calculation
                if (!isIncrementalFetchEnabled() || !getTable().isIncrementalFetchRowVisible() || row < (getTableModel().getTableDataSource().getRowCount() - 1))
                    cWidth = metrics.stringWidth(model.getData(col, row).toString());
                // get the width of the graphic icon
                int gwidth  = 0;
                if (gicon != null)
                    gwidth = gicon.getWidth(ctx.getImageObserver()) + 1;

                width = borderInset.left + borderInset.right + appInset.left + appInset.right;

                width += 2;
                cellWidth = Math.max(cWidth + gwidth + width, cellWidth);
            }
            if (colHeaderWidth < cellWidth)
                colHeaderWidth = cellWidth;
            // check against the min and max widths
            if (colHeaderWidth  < minWidth)
                colHeaderWidth = minWidth;
            if (colHeaderWidth > maxWidth)
                colHeaderWidth = maxWidth;

            results[col - startCol] = colHeaderWidth;
        }
        return results;
    }


    protected int calcAutoFitColHeaderHeight(int startCol, int endCol) {
        int minHeight = DataviewUtils.scaleByZoom(cellMinHeight,zoomFactor);
        int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight,zoomFactor);
        int nCols;

        // Walks every column header item, not just startCol..endCol, and keeps the tallest.
        nCols = ((Header)getTableColumnHeader()).getModel().getItemCount();//number of col headers
        int maxHeaderHeight = 0;
        int height;

        // go through the column header items, adjusting the height
        // for each style and for each icon
        int maxColHeaderHeight = 0;

        TableHeader colhead = getTableColumnHeader();
        OneDModel cmodel = ((Header)getTableColumnHeader()).getModel();

        colhead.refreshHeaderStyle();
        for (int i=0; i<nCols; i++) {
            int font_adjust;
            int width_indent;
            int colHeaderHeight;
            int iconHeight;

            PaintContext ctx = ((Header)colhead).getItemPaintContext(i);
            GridViewStyle style = colhead.getStyle(i);
            ImmInsets borderInset = ((Appearance)style).getBorderPainter().getInsets(ctx);
            ImmInsets appInset = ((Appearance)style).getInsets();
            // adjustForEnhancedFont starts from 0 and depends on the style's underline and
            // double-underline flags.
            font_adjust = DataviewUtils.adjustForEnhancedFont(0, ((ViewStyle)style).isUnderline(), ((ViewStyle)style).isDoubleUnderline());

            // Vertical base: top and bottom borders and insets, the font adjustment and 2 pixels
            // of padding.
            colHeaderHeight  = borderInset.top + borderInset.bottom + appInset.top + appInset.bottom + font_adjust;
            // padding on top and bottom
            colHeaderHeight += 2;

            // get the width of the graphic icon
            int gwidth  = 0;
            int fontHeight = 0;
            Image gicon = colhead.getGraphicImage(i);
            if (gicon != null) {
                gwidth = gicon.getWidth(ctx.getImageObserver()) + 1;
            }

            // horizontal space taken by borders, insets, graphic icon and padding
            width_indent = borderInset.left + borderInset.right + appInset.left + appInset.right + gwidth;
            width_indent += 4;

            // With word wrap the label is wrapped to the column width minus drill image, insets,
            // graphic and 4 pixels, and the text height is lines times font height minus one
            // leading. Example: 3 lines at height 15 with leading 2 give 43.
            if (((ViewStyle)style).isWordWrapEnabled()) {
                int icol;

                int drillWidth = colhead.getBlankImage().getWidth(null);
                if (colhead.getDrillImage(i) != null) {
                    drillWidth = colhead.getDrillImage(i).getWidth(ctx.getImageObserver());
                }

                int headerWidth = drillWidth + width_indent;
                // wrap the label within the width of the column

                icol = i;
                icol = getColumnWidth(icol);
                FontMetrics metrics = ctx.getFontMetrics(ctx.getPaintFont());
                TableHeaderCell acell = (TableHeaderCell)cmodel.getData(i);
                String label = (String)(acell.getData());
                WordWrapper wrapper = WordWrapper.getTextWrapper();
                WrappedText wrappedText =
                    new WrappedText(label,
                                    wrapper,
                                    icol - headerWidth,
                                    metrics,
                                    ctx.getPaintLocale(), false);
                fontHeight = wrappedText.getLineCount()*metrics.getHeight() - metrics.getLeading();
            } else {
                FontMetrics metrics = ctx.getFontMetrics(ctx.getPaintFont());
                fontHeight = metrics.getHeight();
            }
            iconHeight = 0;
            // get the height of the graphic icon
            if (gicon != null) {
                iconHeight = gicon.getHeight(ctx.getImageObserver());
            }
            // The taller of icon and text is added, so a 24-pixel icon beside 15-pixel text adds
            // 24.
            if (iconHeight > fontHeight) {
                colHeaderHeight += iconHeight;
            } else {
                colHeaderHeight += fontHeight;
            }
            if (colHeaderHeight > maxColHeaderHeight)
                maxColHeaderHeight = colHeaderHeight;
        }
        // check against the min and max heights
        height = maxColHeaderHeight;
        if (height < minHeight)
            height = minHeight;
        if (height > maxHeight)
            height = maxHeight;
        return (height);
    }


    protected int [] calcAutoFitRowHeights(int startRow, int endRow) {
        int minHeight, maxHeight, defaultHeight, rowCount;
        int unidentedFontHeight, identedFontHeight;
        int identationWidth, rowHeaderWidth;

        getTableRowHeader().refreshHeaderStyle();

        minHeight = DataviewUtils.scaleByZoom(cellMinHeight,zoomFactor);
        maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight,zoomFactor);
        rowCount = endRow - startRow + 1;
        defaultHeight = 0;
        unidentedFontHeight = 0;
        identedFontHeight = 0;
        identationWidth = 0;
        rowHeaderWidth = 0;

        // get the spreadtable model and the grid models

        int nCols =  ((Grid)getTableDatabody()).getModel().getColumnCount();
        GridViewAppearanceMgr cpMgr =
            (GridViewAppearanceMgr)((Grid)getTableDatabody()).getAppearanceManager();
        Grid databody = getTableDatabody();
        TableHeader rowHeader = getTableRowHeader();
        OneDModel rowHeaderModel = ((Header)getTableRowHeader()).getModel();

        TwoDModel databodyModel = ((Grid)getTableDatabody()).getModel();
        int back = 0;
        int results[] = new int[rowCount];

        // Each row's height is the tallest of its databody cells and, when visible, its row header
        // cell, clamped to the zoomed limits; it goes both into results and into the spread
        // table's m_calculatedRowHeights cache that resizeRowHeight reads.
        for (int row = startRow; row <= endRow; row++) {
            int font_adjust;
            int databodyHeight = 0;

            back = getRowHeight(row);
            // run through all the columns and find the tallest cell of the row
            for (int col = 0; col < nCols; col++) {
                PaintContext ptx = databody.getCellPaintContext(col, row);
                DatabodyViewStyle style = cpMgr.getCellAppearance(col, row);
                ImmInsets borderInset = ((Appearance)style).getBorderPainter().getInsets(ptx);
                ImmInsets appInset = ((Appearance)style).getInsets();
                font_adjust =
                    DataviewUtils.adjustForEnhancedFont
                        (0, ((ViewStyle)style).isUnderline(), ((ViewStyle)style).isDoubleUnderline());
                // Cell base height: vertical borders, insets and font adjustment, plus 2 pixels of
                // padding.
                int ccellHeight = borderInset.top + borderInset.bottom + appInset.top + appInset.bottom + font_adjust;
                // padding
                ccellHeight += 2;
                identedFontHeight = 0;
                // get the width of the graphic icon
                int iwidth  = 0;
                Image icon = getDatabody().getGraphicImage(col, row);
                if (icon != null) {
                    iwidth = icon.getWidth(ptx.getImageObserver()) + 1;
                }

                // Horizontal room taken by borders, insets, graphic icon and 2 pixels; wrapped
                // text gets getColumnWidth(col) minus this. Example: a 100-pixel column with 12
                // pixels of room wraps text into 88.
                int width = borderInset.left + borderInset.right + iwidth + appInset.left + appInset.right;
                width += 2;

                if (((ViewStyle)style).isWordWrapEnabled()) {
                    FontMetrics metrics = ptx.getFontMetrics(ptx.getPaintFont());
                    String data = (String)databodyModel.getData(col, row);
                    WordWrapper wrapper = WordWrapper.getTextWrapper();
                    WrappedText wrappedText =
                        new WrappedText(data,
                                        wrapper,
                                        getColumnWidth(col) - width,
                                        metrics,
                                        ptx.getPaintLocale(), false);
                    int lineCount = wrappedText.getLineCount();
                    identedFontHeight = lineCount*metrics.getHeight() - metrics.getLeading();
                } else {
                    FontMetrics metrics = ptx.getFontMetrics(ptx.getPaintFont());
                    identedFontHeight = metrics.getHeight();
                }
                iwidth  = 0;
                // use the icon height if it is taller than the text
                if (icon != null)
                    iwidth = icon.getHeight(ptx.getImageObserver());
                // An icon taller than the text replaces the text height.
                if (iwidth > identedFontHeight)
                    identedFontHeight = iwidth;

                ccellHeight += identedFontHeight;
                databodyHeight = Math.max(databodyHeight, ccellHeight);
            }
            if (((SpreadTable)table).isRowHeaderVisible()) {
                PaintContext ptx = ((Header)rowHeader).getItemPaintContext(row);
                GridViewStyle style = rowHeader.getStyle(row);
                ImmInsets borderInset = ((Appearance)style).getBorderPainter().getInsets(ptx);
                ImmInsets appInset = ((Appearance)style).getInsets();
                font_adjust = DataviewUtils.adjustForEnhancedFont
                    (0, ((ViewStyle)style).isUnderline(), ((ViewStyle)style).isDoubleUnderline());
                int ccellHeight = borderInset.top + borderInset.bottom + appInset.top + appInset.bottom + font_adjust;
                // padding
                ccellHeight += 2;
                identedFontHeight = 0;
                // get the width of the graphic icon
                int iwidth  = 0;
                Image icon = rowHeader.getGraphicImage(row);
                if (icon != null) {
                    iwidth = icon.getWidth(ptx.getImageObserver()) + 1;
                }

                int width = borderInset.left + borderInset.right + iwidth + appInset.left + appInset.right;
                // The row header adds 2 more pixels on top of the padding above, so header cells
                // get 4 pixels of vertical padding where data cells get 2.
                ccellHeight += 2;

                if (((ViewStyle)style).isWordWrapEnabled()) {
                    int irow;

                    int drillWidth = rowHeader.getBlankImage().getWidth(null);
                    if (rowHeader.getDrillImage(row) != null) {
                        drillWidth = rowHeader.getDrillImage(row).getWidth(ptx.getImageObserver());
                    }

                    // wrap the label within the width of the row header
                    irow = getRowHeaderColumnWidth();
                    // Row header labels wrap within the stored row header column width minus
                    // insets, graphic and drill image width.
                    FontMetrics metrics = ptx.getFontMetrics(ptx.getPaintFont());
                    TableHeaderCell acell = (TableHeaderCell)rowHeaderModel.getData(row);
                    String label = (String)(acell.getData());
                    WordWrapper wrapper = WordWrapper.getTextWrapper();
                    WrappedText wrappedText =
                        new WrappedText(label,
                                        wrapper,
                                        irow - (width + drillWidth),
                                        metrics,
                                        ptx.getPaintLocale(), false);
                    int lineCount = wrappedText.getLineCount();
                    identedFontHeight = lineCount*metrics.getHeight() - metrics.getLeading();
                } else {
                    FontMetrics metrics = ptx.getFontMetrics(ptx.getPaintFont());
                    identedFontHeight = metrics.getHeight();
                }
                // use the icon height if it is taller than the text
                iwidth  = 0;
                if (icon != null) {
                    iwidth = icon.getHeight(ptx.getImageObserver());
                }
                if (iwidth > identedFontHeight)
                    identedFontHeight = iwidth;
                ccellHeight += identedFontHeight;
                //compare with the data body height to see which is larger
                if (ccellHeight > databodyHeight) {
                    // The header cell only sets the row height when it is taller than every
                    // databody cell in that row.
                    databodyHeight = ccellHeight;
                }
            }

            int rh = databodyHeight;
            if (rh < minHeight)
                rh = minHeight;
            if (rh > maxHeight)
                rh = maxHeight;
            // Writing the cache here lets resizeRowHeight and the spread table reuse the value
            // without measuring again.
            table.m_calculatedRowHeights[row] = rh;

            results[row - startRow] = rh;
        }
        return results;
    }

    protected int calcAutoFitRowHeaderWidth(int startRow, int endRow) {

        TableHeader rowHeader = getTableRowHeader();

        int iconWidth = rowHeader.getBlankImage().getWidth(null);
        int minWidth = scaleExcludingIcon(cellMinWidth,zoomFactor,iconWidth);
        int maxWidth = scaleExcludingIcon(cellMaxWidth,zoomFactor,iconWidth);
        int index = 0;
        PaintContext ctx;
        int width = 0;

        OneDModel model = ((Header)getTableRowHeader()).getModel();
        // go by row then header

        for (int row=startRow; row<=endRow; row++)
        {
            int xInset;

            // Each label's width is insets plus 4 pixels of padding, the drill or blank image
            // width, any graphic plus 1 and the text; the widest row wins before min and max
            // apply. A null label adds no text width.
            ctx = ((Header)rowHeader).getItemPaintContext(row);
            FontMetrics metrics = ctx.getFontMetrics(ctx.getPaintFont());
            TableHeaderCell acell = (TableHeaderCell)model.getData(row);
            String label = (String)(acell.getData());

            // run through the row header width
            // put border and left inset
            ImmInsets borderInset = ((Appearance)rowHeader.getStyle(row)).getBorderPainter().getInsets(ctx);
            ImmInsets appInset = ((Appearance)rowHeader.getStyle(row)).getInsets();
            xInset  = borderInset.left + borderInset.right + appInset.left + appInset.right;
            // pad on all sides
            xInset += 4;
            // get the width of the drill icon
            iconWidth  = rowHeader.getBlankImage().getWidth(null);
            if (rowHeader.getDrillImage(row) != null) {
                iconWidth = rowHeader.getDrillImage(row).getWidth(ctx.getImageObserver());
            }
            // get the width of the graphic icon
            int gwidth  = 0;
            Image gicon = rowHeader.getGraphicImage(row);
            if (gicon != null)
                gwidth = gicon.getWidth(ctx.getImageObserver()) + 1;
            xInset +=  iconWidth + gwidth;


            if (label != null)
                xInset += metrics.stringWidth(label);
            width = Math.max(xInset, width);
        }
        if (width < minWidth)
            width = minWidth;
        if (width > maxWidth)
            width = maxWidth;
        return width;
    }

    protected void            setPrintOrPreviewMode(boolean newValue)
    {
        super.setPrintOrPreviewMode(newValue);
    }
    protected void         firePropertyChange(Object obj,String name,Object oldValue, Object newValue) {
        super.firePropertyChange(obj,name,oldValue,newValue);
    }
    protected void firePrintBegin(Object obj) {
        super.firePrintBegin(obj);
    }

    protected void firePrintEnd(Object obj) {
        super.firePrintEnd(obj);
    }

    /**
     * Stores the row where the next print pass begins; m_iFirstPrintedRow starts at −1.
     */
    protected void setFirstPrintedRow(int index)         { m_iFirstPrintedRow = index;}

    protected int       getFirstPrintedRow()         { return  m_iFirstPrintedRow;}
/**
 *   Clears the calculated heights of the rows whose data was waited for,
 *   so that they are sized again now that the data is available.
 */
    public void modelWaitDataAvailable(WaitDataAvailableEvent e) {
        //Clear all the previously recorded row heights
        if (m_waitDataForRows != null) {
            // Every index with a non-null m_waitDataForRows entry gets its cached height reset to
            // −1 and its sized flag cleared, so it is measured again now that data is there; the
            // superclass then handles the event.
            for (int i=0; i < m_waitDataForRows.length; i++) {
                if (m_waitDataForRows[i] != null) {
                    getTable().m_calculatedRowHeights[i] = -1;
                    getTable().m_sizedRowFlags[i] = false;
                }
            }
        }
        super.modelWaitDataAvailable(e);
    }

    public int getViewType() {
        return 2;
    }

    /** Read XML data from a string into the Table.

        @param xmlString The XML data as a string.
        @param validateXML <code>true</code> to reset all settings to their defaults first; <code>false</code> otherwise.

        @exception BIIOException If an I/O exception occurs.
        @exception BISAXException If a SAX exception occurs.
        @exception BIParseException If a parse exception occurs.
    */
    public boolean setXML(String xmlString, boolean validateXML)
                    throws BIIOException, BISAXException, BIParseException {
        int reset = 0;
        // validateXML only picks the reset level, true meaning a full reset (2) and false none
        // (0); DTD validation is governed by m_validate.
        if (validateXML) {
            reset = 2;
        }
        return (setXML(xmlString, reset));
    }

    /** Read the XML data from a string into the Table.

        @param xmlString The XML data as a string.
        @param reset  how far to reset settings to default values first: 2 resets everything,
                      1 keeps the model and controller, 0 does not reset anything.

        @exception BIIOException If an I/O exception occurs.
        @exception BISAXException If a SAX exception occurs.
        @exception BIParseException If a parse exception occurs.
    */
    public boolean setXML(String xmlString, int reset) throws BIIOException, BISAXException, BIParseException {

        XMLObjectReader tableReader = new XMLObjectReader(xmlString);

        // When m_validate is set the reader checks against the Table DTD; a DTD syntax error is
        // printed with its line number and reading goes on.
        if (m_validate) {
            tableReader.setValidationMode(true);

            try {
                tableReader.setDTD("/oracle/dss/table/Table.dtd", "Table");
            } catch (BIParseException bie) {
                System.out.println("Syntax error in DTD in line number " + bie.getLineNumber());
            }
        }

        // The document is parsed before any reset, so a parse exception leaves the current
        // settings untouched.
        ObjectNode tableObjectNode = tableReader.readObjectNode();

        int useReset = reset;

        // Out-of-range values are logged and treated as 0, so nothing is reset.
        if (useReset < 0 || useReset > 2) {
            getErrorHandler().log("invalid reset argument", getClass().getName(), "setXML(String xmlString, int reset)");
            useReset = 0;
        }

        if (useReset != 0) {
            resetToDefault(useReset);
        }

        // When reset is 1 or 2, resetToDefault has already run; the protected setXML receives the
        // level to pass on to each part.
        setXML(tableObjectNode, useReset);
        return true;
    }


    /** Read in XML data from an InputStream to initialize the Table.

        @param input An InputStream that provides the XML data.
        @param validateXML <code>true</code> to reset all settings to their defaults first; <code>false</code> otherwise.

        @exception BIIOException If an I/O exception occurs.
        @exception BISAXException If a SAX exception occurs
        @exception BIParseException If a parse exception occurs
    */
    public boolean readXML(InputStream input, boolean validateXML)
        throws BIIOException, BISAXException, BIParseException {

        int reset = 0;
        if (validateXML) {
            reset = 2;
        }
        return readXML(input, reset);
    }


    /** Read in XML data from an InputStream to initialize the Table.

        @param input An InputStream that provides the XML data.
        @param reset  how far to reset settings to default values first: 2 resets everything,
                      1 keeps the model and controller, 0 does not reset anything.

        @exception BIIOException If an I/O exception occurs.
        @exception BISAXException If a SAX exception occurs
        @exception BIParseException If a parse exception occurs
    */
    public boolean readXML(InputStream input, int reset)
                    throws BIIOException, BISAXException, BIParseException
    {
        // Same sequence as setXML(String, int), reading from the stream instead of a string.
        XMLObjectReader tableReader = new XMLObjectReader(input);

        if (m_validate) {
            tableReader.setValidationMode(true);

            try {
                tableReader.setDTD("/oracle/dss/table/Table.dtd", "Table");
            } catch (BIParseException bie) {
                System.out.println("Syntax error in DTD in line number " + bie.getLineNumber());
            }
        }

        ObjectNode tableObjectNode = tableReader.readObjectNode();
        int useReset = reset;

        if (useReset < 0 || useReset > 2) {
            getErrorHandler().log("invalid reset argument", getClass().getName(), "readXML(InputStream stream, int reset)");
            useReset = 0;
        }

        if (useReset != 0) {
            resetToDefault(useReset);
        }

        setXML(tableObjectNode, useReset);

        return true;
    }


    /** Perform a full reset to the default settings.
    */
    public void resetToDefault() {
        resetToDefault(2);
    }

    /**  Perform a reset to the default settings.

       @param reset   2 clears everything, including the model and controller.  1 keeps
                      the model and controller. 0 does nothing but log an error.

    */
    public void resetToDefault(int reset)  {

        // Values outside 0..2, and 0 itself, are logged and nothing is reset.
        if (reset < 0 || reset > 2) {
            getErrorHandler().log("invalid reset argument", getClass().getName(), "resetToDefault(int reset)");
            return;
        }

        if (reset == 0) {
            getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", getClass().getName(), "resetToDefault(int reset)");
            return;
        }

        super.resetToDefault(reset);

        // Level 2 installs a new model, removes the error handler, attaches a new LocalDataSource
        // and a new controller, which cleans up the old one; level 1 keeps model and controller
        // and only makes the whole table the selected object.
        if (reset == 2) {
            // set a new model, data source and controller
            setTableModel(new TableModelAdapter(this));
            removeErrorHandler();
            setDataSource(new LocalDataSource());
            setTableController(new TableControllerAdapter(this));
        } else if (reset == 1) {
            // select the table
            getTableController().setSelectedObject(new NonDataComponentHandle
            (TABLE, "Table", this), false);
        }

        // Both levels then restore the drill images, the fetch defaults and the defaults of
        // databody and headers, and finally re-size.
        setDrillImage(2,
            getTableColumnHeader().getDrilledImage());
        setDrillImage(1,
            getTableColumnHeader().getDrillImage());
        setIncrementalFetchEnabled(d_incrementalFetchEnabled);
        setFetchMessage(d_fetchMessage);
        setFetchIncrement(d_fetchIncrement);
        getTableDatabody().resetToDefault();
        getTableRowHeader().resetToDefault();
        getTableColumnHeader().resetToDefault();

        if (isAnythingAutoFit()) {
            autoFit();
        } else {
            doSizing();
        }
    }


    protected ObjectNode getObjectNode(boolean bGetAll) {

        ObjectNode objectNode = new ObjectNode("Table");

        // Every node carries m_version so setXML can tell which format it is reading.
        objectNode.addProperty("version", m_version);

        // The superclass adds its own properties to the same node first.
        super.getObjectNode(objectNode, bGetAll);

        // Unless bGetAll is set, each fetch setting is written only when it differs from its d_
        // default.
        if (bGetAll || isIncrementalFetchEnabled() != d_incrementalFetchEnabled) {
            objectNode.addProperty(a_incrementalFetchEnabled, isIncrementalFetchEnabled());
        }

        if (bGetAll || !d_fetchMessage.equals(getFetchMessage())) {
            objectNode.addProperty(a_fetchMessage, getFetchMessage());
        }

        if (bGetAll || getFetchIncrement() != d_fetchIncrement) {
            objectNode.addProperty(a_fetchIncrement, getFetchIncrement());
        }

        // Each part writes its own child node; a null child is skipped.
        ObjectNode columnHeaderNode = ((ColHeader)getColumnHeader()).getXML(bGetAll);

        if (columnHeaderNode != null) {
            objectNode.addProperty(columnHeaderNode);
        }

        ObjectNode databodyNode = getTableDatabody().getXML(bGetAll);

        if (databodyNode != null) {
            objectNode.addProperty(databodyNode);
        }

        // Manager state is saved only for the rule-based implementations; managers of other types
        // are left out of the XML.
        if ( getGridViewDatabodyStyleManager() != null &&
             getGridViewDatabodyStyleManager() instanceof GridViewDatabodyRuleStyles ) {
            ObjectNode databodyStyleManagerNode = ((GridViewDatabodyRuleStyles)getGridViewDatabodyStyleManager()).getXML(bGetAll, this);

            if (databodyStyleManagerNode != null) {
                objectNode.addProperty(databodyStyleManagerNode);
            }
        }

        ObjectNode footnoteNode = ((Footnote)getFootnote()).getXML(bGetAll);

        if (footnoteNode != null) {
            objectNode.addProperty(footnoteNode);
        }

        if ( getGridViewFormatManager() != null &&
             getGridViewFormatManager() instanceof GridViewRuleFormatter ) {
            ObjectNode formatManagerNode = ((GridViewRuleFormatter)getGridViewFormatManager()).getXML(bGetAll, this);

            if (formatManagerNode != null) {
                objectNode.addProperty(formatManagerNode);
            }
        }

        if ( getGridViewHeaderStyleManager() != null &&
             getGridViewHeaderStyleManager() instanceof GridViewHeaderRuleStyles ) {
            ObjectNode headerStyleManagerNode = ((GridViewHeaderRuleStyles)getGridViewHeaderStyleManager()).getXML(bGetAll, this);

            if (headerStyleManagerNode != null) {
                objectNode.addProperty(headerStyleManagerNode);
            }
        }

        // List of indexes of invisible columns.

        if (invisibleColumn.size() > 0) {
            // Indexes are joined with single spaces in list order, so [2, 5, 7] is written as "2 5
            // 7"; an empty list writes no property.
            String invisibleColumnList = "";

            for (int i = 0; i < invisibleColumn.size(); i++) {
                if (invisibleColumnList == "") {
                    invisibleColumnList += ((Integer)invisibleColumn.elementAt(i)).intValue();
                } else {
                    invisibleColumnList += " " + ((Integer)invisibleColumn.elementAt(i)).intValue();
                }
            }

            objectNode.addProperty("InvisibleColumns", invisibleColumnList, false);
        }

        // List of indexes of invisible rows.

        if (invisibleRow.size() > 0) {
            String invisibleRowList = "";

            for (int i = 0; i < invisibleRow.size(); i++) {
                if (invisibleRowList == "") {
                    invisibleRowList += ((Integer)invisibleRow.elementAt(i)).intValue();
                } else {
                    invisibleRowList += " " + ((Integer)invisibleRow.elementAt(i)).intValue();
                }
            }
            objectNode.addProperty("InvisibleRows", invisibleRowList, false);
        }

        ObjectNode pagingControlNode = getPagingControl().getXML(bGetAll);

        if (pagingControlNode != null) {
            objectNode.addProperty(pagingControlNode);
        }

        ObjectNode rowHeaderNode = ((RowHeader)getRowHeader()).getXML(bGetAll);

        if (rowHeaderNode != null) {
            objectNode.addProperty(rowHeaderNode);
        }

        if ( getTableSizingManager() != null &&
             getTableSizingManager() instanceof TableRuleSizing ) {
            ObjectNode sizingMgrNode = ((TableRuleSizing)getTableSizingManager()).getXML(bGetAll);

            if (sizingMgrNode != null) {
                objectNode.addProperty(sizingMgrNode);
            }
        }

        ObjectNode subtitleNode = ((Subtitle)getSubtitle()).getXML(bGetAll);

        if (subtitleNode != null) {
            objectNode.addProperty(subtitleNode);
        }

        ObjectNode titleNode = ((Title)getTitle()).getXML(bGetAll);

        if (titleNode != null) {
            objectNode.addProperty(titleNode);
        }

        // The model's ViewFormat is written last, and only when the model has one.
        if (getTableModel().getViewFormat() != null) {
            ObjectNode viewFormatNode = getTableModel().getViewFormat().getXML(bGetAll, false, true, true);
            if (viewFormatNode != null) {
                objectNode.addProperty(viewFormatNode);
            }
        }

        return objectNode;
    }

    protected void setXML(ObjectNode objectNode, int reset) {

        // xmlMode makes doSizing return while attributes are applied; it is cleared near the end
        // and followed by a single doSizing.
        xmlMode = true;

        PropertyNode pn = objectNode.getProperty("version");

        // A node without a version property is read as the current m_version.
        String version = m_version;

        if (pn != null) {
            version = pn.getValueAsString();
        }

        // The superclass reads its own properties first.
        super.setXML(objectNode);

        // Each fetch property is applied only when present, so absent ones keep the values left by
        // any reset.
        pn = objectNode.getProperty(a_incrementalFetchEnabled);

        if (pn != null) {
            setIncrementalFetchEnabled(pn.getValueAsBoolean());
        }

        pn = objectNode.getProperty(a_fetchMessage);

        if (pn != null) {
            setFetchMessage(pn.getValueAsString());
        }

        pn = objectNode.getProperty(a_fetchIncrement);

        if (pn != null) {
            setFetchIncrement(pn.getValueAsInteger());
        }

        ObjectNode columnHeaderNode = objectNode.getPropertyValueAsObjectNode("ColumnHeader", true);

        if (columnHeaderNode != null) {
            ((ColHeader)getColumnHeader()).setXML(columnHeaderNode, version, reset);
        }

        ObjectNode databodyNode = objectNode.getPropertyValueAsObjectNode("Databody", true);

        if (databodyNode != null) {
            getTableDatabody().setXML(databodyNode, version, reset);
        }

        // A missing manager is created as the rule-based type before its container is read; an
        // existing manager of another type ignores the container.
        ContainerNode databodyStyleManagerContainerNode = objectNode.getContainer("DatabodyStyleManager");

        if (databodyStyleManagerContainerNode != null) {
            if (getGridViewDatabodyStyleManager() == null) {
                setGridViewDatabodyStyleManager(new GridViewDatabodyRuleStyles());
            }

            if ( getGridViewDatabodyStyleManager() instanceof GridViewDatabodyRuleStyles ) {
                ((GridViewDatabodyRuleStyles)getGridViewDatabodyStyleManager()).setXML(databodyStyleManagerContainerNode, this, version, reset);
            }
        }

        ObjectNode footnoteNode = objectNode.getPropertyValueAsObjectNode("Footnote", true);

        if (footnoteNode != null) {
            ((Footnote)getFootnote()).setXML(footnoteNode, version, reset);
        }

        ContainerNode formatManagerContainerNode = objectNode.getContainer("FormatManager");

        if (formatManagerContainerNode != null) {
            if (getGridViewFormatManager() == null) {
                setGridViewFormatManager(new GridViewRuleFormatter());
            }

            if ( getGridViewFormatManager() instanceof GridViewRuleFormatter ) {
                ((GridViewRuleFormatter)getGridViewFormatManager()).setXML(formatManagerContainerNode, this, version, reset);
            }
        }

        ContainerNode headerStyleManagerContainerNode = objectNode.getContainer("HeaderStyleManager");

        if (headerStyleManagerContainerNode != null) {
            if (getGridViewHeaderStyleManager() == null) {
                setGridViewHeaderStyleManager(new GridViewHeaderRuleStyles());
            }

            if ( getGridViewHeaderStyleManager() instanceof GridViewHeaderRuleStyles ) {
                ((GridViewHeaderRuleStyles)getGridViewHeaderStyleManager()).setXML(headerStyleManagerContainerNode, this, version, reset);
            }
        }

        String invisibleColumnList = null;
        String invisibleRowList = null;

        // each list is optional, so a missing one must not skip the other
        try {
            // The first argument is true for the column list and false for the row list, matching
            // the properties getObjectNode writes.
            invisibleColumnList = objectNode.getPropertyValueAsString("InvisibleColumns");
            setRowOrColumnVisible(true, invisibleColumnList);
        } catch (NoSuchPropertyException nspe) {}

        try {
            invisibleRowList = objectNode.getPropertyValueAsString("InvisibleRows");
            setRowOrColumnVisible(false, invisibleRowList);
        } catch (NoSuchPropertyException nspe) {}

        ObjectNode pagingControlNode = objectNode.getPropertyValueAsObjectNode("PageHeader", true);

        if (pagingControlNode != null) {
            getPagingControl().setXML(pagingControlNode, version, reset);
        }

        ObjectNode rowHeaderNode = objectNode.getPropertyValueAsObjectNode("RowHeader", true);

        if (rowHeaderNode != null) {
            ((RowHeader)getRowHeader()).setXML(rowHeaderNode, version, reset);
        }

        // A missing sizing manager is created bound to this Table, as in the constructor.
        ObjectNode sizingMgrNode = objectNode.getPropertyValueAsObjectNode("SizingManager", true);

        if (sizingMgrNode != null) {
            if (getTableSizingManager() == null) {
                setTableSizingManager(new TableRuleSizing(this));
            }

            if ( getTableSizingManager() instanceof TableRuleSizing ) {
                ((TableRuleSizing)getTableSizingManager()).setXML(sizingMgrNode);
            }
        }

        ObjectNode subtitleNode = objectNode.getPropertyValueAsObjectNode("Subtitle", true);

        if (subtitleNode != null) {
            ((Subtitle)getSubtitle()).setXML(subtitleNode,version,reset);
        }

        ObjectNode titleNode = objectNode.getPropertyValueAsObjectNode("Title", true);

        if (titleNode != null) {
            ((Title)getTitle()).setXML(titleNode,version,reset);
        }

        // The ViewFormat node is read only when the model already has a ViewFormat; none is
        // created for it.
        if (getTableModel().getViewFormat() != null) {
            ObjectNode viewFormatNode = objectNode.getPropertyValueAsObjectNode("ViewFormat", true);
            if (viewFormatNode != null) {
                getTableModel().getViewFormat().setXML(viewFormatNode, version, reset);
            }
        }

        // Sizing was held back until every part was restored.
        xmlMode = false;

        doSizing();
    }
    /**
        Sets the contents of this persistable component from a String in XML format.
        @param xmlString The XML representation as a string.

        @return If successful, <code>true</code>. Otherwise <code>false</code>.
        @exception BIPersistenceException A wrapper for exceptions thrown by setXML().
    */
    public boolean setXMLAsString(String xmlString) throws BIPersistenceException {

        try {
            // Reads without any reset; any exception, checked or not, is wrapped in
            // BIPersistenceException carrying the same message.
            return setXML(xmlString, false);
        }
        catch (Exception e) {
            throw new BIPersistenceException(e.getMessage(), e);
        }
    }

    /**
    Retrieves a persistable attributes object for a Table.

    @param attributes a PersistableAttributes object to use to retrieve the Table attributes.
    If this parameter is null, this method constructs and returns a new PersistableAttributes object.

    @return        a PersistableAttributes object with all the attributes of the object set.
    */
    public PersistableAttributes getPersistableAttributes(PersistableAttributes attributes) {
        // The object used is kept in m_attrs as well as returned; only the type, the title text
        // and type version 1 are set.
        if (attributes == null) {
            m_attrs = new PersistableAttributes();
        }
        else {
            m_attrs = attributes;
        }

        m_attrs.setObjectType(TABLE_NAME);
        m_attrs.setTitle(((Title)getTitle()).getText());
        m_attrs.setObjectTypeVersion(1);

        return m_attrs;
    }
    /**
     * Gets the ViewFormat of the specified ComponentHandle.
     * @param comp a component in the Table
     * @return a ViewFormat object of the specified <code>ComponentHandle</code>.
     */
    public ViewFormat getComponentViewFormat(ComponentHandle comp)  {
        return _getComponentViewFormat(this, getGridViewFormatManager(), comp);
    }

    public static ViewFormat _getComponentViewFormat(GridViewCommon view, GridViewFormatManager formatManager, ComponentHandle comp)  {
        // Only data cells and data ranges get a ViewFormat here; a range uses its first location,
        // and any other handle, like a null one, gives null.
        if (comp == null)
            return null;
        ViewFormat vf = null;
        if (comp instanceof DataComponentHandle) {
            DataComponentHandle dcomp = (DataComponentHandle) comp;
            vf = formatManager.getDataCellViewFormat(view,
                                                     dcomp.getRow(),
                                                     dcomp.getColumn());
        } else if (comp instanceof DataRangeComponentHandle) {
            DataRangeComponentHandle crcomp = (DataRangeComponentHandle) comp;
            DataComponentInfo [] tabInfos = crcomp.getLocationList();
            vf = formatManager.getDataCellViewFormat(view,
                                                     tabInfos[0].getRow(),tabInfos[0].getColumn());
        }
        return vf;
    }

    /**
     * Gets the ViewStyle of the specified ComponentHandle.
     * @param comp a component in the Table
     * @return a ViewStyle object of the specified <code>ComponentHandle</code>.
     */
    public ViewStyle getComponentViewStyle(ComponentHandle comp) {
        if (comp == null)
            return null;
        ViewStyle vs = null;
        try {
            switch(comp.getID())
            {
                // For IDs 0, 1 and 2 the handle's component is Styleable and supplies its own
                // ViewStyle.
                case 0:
                case 1:
                case 2:
                    vs = ((Styleable)(comp.getComponent())).getViewStyle();
                    break;
                default:
                {
                    GridViewHeaderStyleManager hsm = getGridViewHeaderStyleManager();
                    GridViewDatabodyStyleManager dsm = getGridViewDatabodyStyleManager();
                    if (comp instanceof EdgeComponentHandle)
                    {
                        EdgeComponentHandle ech = (EdgeComponentHandle) comp;
                        int edge = ech.getEdge();
                        int depth = ech.getDepth();
                        ech.getIndex();
                        GridViewStyle pstyle = null;
                        // Edge 0 takes the column header's style as parent, 1 the row header's, 2
                        // the databody's; any other edge passes a null parent to getMetadataStyle.
                        if (edge == 0)
                            pstyle=getTableColumnHeader().getGridViewStyle();
                        else if (edge==1)
                            pstyle=getTableRowHeader().getGridViewStyle();
                        else if (edge==2)
                            pstyle=getTableDatabody().getDatabodyViewStyle();
                        vs = hsm.getMetadataStyle(getTableModel(),new String(""),pstyle,edge, depth,0);
                    }
                    else if (comp instanceof EdgeRangeComponentHandle)
                    {
                        // An edge range is resolved from its single component info exactly as an
                        // edge handle is.
                        EdgeComponentInfo ci = (EdgeComponentInfo) ((EdgeRangeComponentHandle)comp).getComponentInfo();
                        int edge = ci.getEdge();
                        int depth = ci.getDepth();
                        ci.getIndex();
                        GridViewStyle pstyle = null;
                        if (edge == 0)
                            pstyle=getTableColumnHeader().getGridViewStyle();
                        else if (edge==1)
                            pstyle=getTableRowHeader().getGridViewStyle();
                        else if (edge==2)
                            pstyle=getTableDatabody().getDatabodyViewStyle();
                        vs = hsm.getMetadataStyle(getTableModel(),new String(""),pstyle,edge, depth,0);
                    }
                    else if (comp instanceof DataComponentHandle) {
                        DataComponentHandle dcomp = (DataComponentHandle) comp;
                        int row = dcomp.getRow();
                        int col = dcomp.getColumn();
                        // The data style is resolved from the cell's raw value, the databody
                        // style, the row and column, and getEdgeCurrentHPos(2) from the model's
                        // DataAccess.
                        vs = dsm.getDataStyle(getTableModel(), getDatabody().getGridViewData().getRawData(col,row),getTableDatabody().getDatabodyViewStyle(),row,col, getTableModel().getDataAccess().getEdgeCurrentHPos(2));
                    }
                    else if (comp instanceof DataRangeComponentHandle) {
                        DataRangeComponentHandle crcomp = (DataRangeComponentHandle) comp;
                        DataComponentInfo [] tabInfos = crcomp.getLocationList();
                        int row = tabInfos[0].getRow();
                        int col = tabInfos[0].getColumn();
                        vs = dsm.getDataStyle(getTableModel(), getDatabody().getGridViewData().getRawData(col,row),getTableDatabody().getDatabodyViewStyle(),row,col, getTableModel().getDataAccess().getEdgeCurrentHPos(2));
                   }
                }
                break;
           }
        } catch (Exception e) {
            // Any failure is printed and the method returns vs as it stood, which is null if no
            // branch had assigned it.
            e.printStackTrace();
        }
        return vs;
    }


    /**
     * Applies the ViewFormat object to the specified ComponentHandle.
     * @param comp a component in the Table
     * @param vf ViewFormat object that is to be contained by the specified
     *         <code>ComponentHandle</code>.
     */
    public void applyViewFormat(ComponentHandle comp, ViewFormat vf) {
        // Null formats are ignored, as are format managers that are not RuleManagers.
        if (vf != null) {
            if (getGridViewFormatManager() instanceof RuleManager) {
                _applyFormatting(this, (RuleManager)getGridViewFormatManager(), comp, vf);
            }
        }
    }



    /**
     * Applies the ViewStyle object to the specified ComponentHandle.
     * @param comp a component in the Table
     * @param vs ViewStyle object that is to be contained by the specified
     *         <code>ComponentHandle</code>.
     */
    public void applyViewStyle(ComponentHandle comp, ViewStyle vs) {
        if (vs != null) {
            switch (comp.getID())
            {
                case 0:
                case 1:
                case 2:
                    {
                        ViewStyle clonedvs;
                        Styleable styler = (Styleable) comp.getComponent();
                        // The component's current style is cloned before merging, so the ViewStyle
                        // object it held is left unchanged and the merged copy is installed
                        // instead.
                        clonedvs = (ViewStyle) ((Styleable)(comp.getComponent())).getViewStyle().clone();
                        clonedvs.merge(vs);
                        styler.setViewStyle(clonedvs);
                        return;
                    }
                default:
                {
                    boolean isDataComp = true;
                    // Edge and edge-range handles go to the header style manager, every other
                    // handle to the databody style manager, each cast to RuleManager.
                    if (comp instanceof EdgeComponentHandle || comp instanceof EdgeRangeComponentHandle)
                        isDataComp = false;

                    RuleManager rmgr = null;
                    if (isDataComp)
                        rmgr = (RuleManager) getGridViewDatabodyStyleManager();
                    else
                    {
                        GridViewHeaderStyleManager hmgr = getGridViewHeaderStyleManager();
                        rmgr = (RuleManager)hmgr;
                    }
                    _applyFormatting(this, rmgr, comp, vs);
                    return;
                }
            }
        }

    }

    protected void applyFormatting(RuleManager rmgr, ComponentHandle comp, Mergeable mergeable) {
        _applyFormatting(this, rmgr, comp, mergeable);
    }

    public static void _applyFormatting(GridViewCommon view, RuleManager rmgr, ComponentHandle comp, Mergeable mergeable) {

        // Static and parameterised by GridViewCommon, so it works from a view's model and manager
        // without a Table instance; it turns the handle into a DiscriminatorRule and adds it
        // through _addRule.
        DataAccess da = view.getModel().getDataAccess();
        QDR qdr;
        int axis = 2;
        int numDims = 0;
        int len1;
        try {
            // If the layer count of axis 2 or any layer's dimName cannot be read, the method
            // returns without adding a rule.
            numDims = da.getLayerCount(axis);
        } catch (Exception e) {
            return;
        }
        String [] lays = new String[numDims];
        for (len1 =0;len1 <numDims;len1++) {
            try {
                lays[len1] = (String)da.getLayerMetadata(axis,len1,"dimName");
            } catch (Exception e) {
                return;
            }
        }
        // A single edge becomes one QDRDiscriminator of type 3 wrapped in a rule.
        if (comp instanceof EdgeComponentHandle) {
            EdgeComponentHandle ech = (EdgeComponentHandle) comp;
            qdr = ech.getComponentInfo().getQDR(da);
            Rule rule = _createQDRRule(qdr,mergeable,3);
            _addRule(view, rmgr, rule);
        } else if (comp instanceof EdgeRangeComponentHandle) {
            EdgeRangeComponentHandle ech = (EdgeRangeComponentHandle) comp;
            EdgeComponentInfo [] info = ech.getLocationList();
            // Several edges are chained left to right: three entries give Composite(Composite(d0,
            // d1), d2), each join built with argument 1.
            if (info.length > 1) {
                CompositeDiscriminator disc =
                new CompositeDiscriminator(
                    new QDRDiscriminator(info[0].getQDR(da),3),
                    new QDRDiscriminator(info[1].getQDR(da),3),
                    1);
                int cnt = 2;
                while (cnt <info.length) {
                    disc = new CompositeDiscriminator(disc,
                    new QDRDiscriminator(info[cnt].getQDR(da),3),
                    1);
                    cnt++;
                }
                _addRule(view, rmgr, new DiscriminatorRule(disc, mergeable ));
            } else {
                qdr = info[0].getQDR(da);
                Rule rule = _createQDRRule(qdr,mergeable,3);
                _addRule(view, rmgr, rule);
            }
        } else if (comp instanceof DataComponentHandle) {
            // A data cell is matched by its unformatted value combined with a QDRDiscriminator of
            // type 4 built from layer 0 of its column; a failure reading either adds no rule.
            DataComponentHandle dch = (DataComponentHandle) comp;
            int row = dch.getRow();
            int col = dch.getColumn();
            Object cellData=null;
            QDRDiscriminator disc1=null;
            try {
                QDR qdr1 = da.getLayerQDR(0, col);
                disc1    = new QDRDiscriminator(qdr1,4);
                cellData = da.getValue(row,col,"dataUnformatted");
            } catch (Exception e) {
                return;
            }
            CompositeDiscriminator dataCellDisc = null;
            // Strings, Numbers compared as double, and java.sql.Date values each get their own
            // value discriminator; any other value type, including a java.util.Date that is not a
            // java.sql.Date, adds no rule.
            if (cellData instanceof String)
                dataCellDisc =
                new CompositeDiscriminator(
                    new StringValueDiscriminator((String) cellData,
                    0),
                    disc1,
                    0);
            else if  (cellData instanceof Number)
                dataCellDisc =
                new CompositeDiscriminator(
                    new NumberValueDiscriminator(((Number)cellData).doubleValue(),0),
                    disc1,
                    0);
            else if (cellData instanceof Date)
                dataCellDisc =
                new CompositeDiscriminator(
                    new DateValueDiscriminator((Date)cellData, 0),
                    disc1,
                    0);
            else
                return;
            _addRule(view, rmgr, new DiscriminatorRule(dataCellDisc, mergeable));
        } else if (comp instanceof DataRangeComponentHandle) {
            DataRangeComponentHandle drch = (DataRangeComponentHandle) comp;
            DataComponentInfo [] info = drch.getLocationList();
            // Cell ranges chain each cell's composite discriminator left to right with argument 1,
            // as edge ranges do.
            if (info.length > 1) {
                CompositeDiscriminator disc =
                _getCellCompositeDiscriminator(da, info[0].getRow(), info[0].getColumn());
                CompositeDiscriminator cellDisc =
                _getCellCompositeDiscriminator(da, info[1].getRow(), info[1].getColumn());
                disc =
                new CompositeDiscriminator(
                    disc, cellDisc,1);
                int cnt = 2;
                while (cnt <info.length) {
                    cellDisc =
                        _getCellCompositeDiscriminator(da,info[cnt].getRow(), info[cnt].getColumn());
                    disc = new CompositeDiscriminator (disc,cellDisc,1);
                    cnt++;
                }
                _addRule(view, rmgr, new DiscriminatorRule(disc, mergeable));
            } else {
                CompositeDiscriminator disc =
                    _getCellCompositeDiscriminator(da,info[0].getRow(),info[0].getColumn());
                Rule rule = new DiscriminatorRule(disc, mergeable );
                _addRule(view, rmgr, rule);
            }
        }
    }

    /**
     * Same cell discriminator as the single data cell branch of _applyFormatting, but returns null
     * where that branch adds nothing.
     */
    private static CompositeDiscriminator  _getCellCompositeDiscriminator(DataAccess da, int r, int c) {
        Object cellData=null;
        QDRDiscriminator disc1=null;
        try {
            QDR qdr1 = da.getLayerQDR(0, c);
            disc1    = new QDRDiscriminator(qdr1,4);
            cellData = da.getValue(r,c,"dataUnformatted");
        } catch (Exception e) {
            return null;
        }
        CompositeDiscriminator dataCellDisc = null;
        if (cellData instanceof String)
            dataCellDisc =
                new CompositeDiscriminator(
                    new StringValueDiscriminator((String) cellData,
                    0),
                    disc1,
                    0);
        else if  (cellData instanceof Number)
            dataCellDisc =
                new CompositeDiscriminator(
                    new NumberValueDiscriminator(((Number)cellData).doubleValue(),0),
                    disc1,
                    0);
        else if (cellData instanceof Date)
            dataCellDisc =
                new CompositeDiscriminator(
                    new DateValueDiscriminator((Date)cellData, 0),
                    disc1,
                    0);
        else
            return null;
        return dataCellDisc;
    }

    protected void addRule(RuleManager rmgr, Rule rule) {
        _addRule(this, rmgr, rule);
    }

    public static void _addRule(GridViewCommon view, RuleManager rmgr, Rule rule) {
        // When the manager has no UI bundle a new one is made here and installed by setUIBundle at
        // the end.
        RuleBundle bundle = rmgr.getUIBundle();
        int cnt = 0;
        if (bundle == null)
            bundle = new RuleBundle();
        cnt = bundle.getCount();
        boolean found = false; // make sure the element is not already present
        // Only the first stored DiscriminatorRule equal to the new rule is removed, and the new
        // rule is then appended, so applying the same rule again moves it to the end of the bundle
        // instead of duplicating it.
        for(int i=0;!found && i<cnt;i++)
        {
              Rule oldRule = (Rule)bundle.getRule(i);
              if (oldRule instanceof DiscriminatorRule && rule != null)
              {
                DiscriminatorRule oldDRule = (DiscriminatorRule)oldRule;
                if (oldDRule.equals(rule))
                {
                    // if the element is already in the list then replace it
                    bundle.removeRule(i);
                    found = true;
                }
              }
        }
        bundle.addRule(rule);
        rmgr.setUIBundle(view, bundle);
    }
    protected Rule createQDRRule(QDR qdr, Mergeable merge, int type) {
        return _createQDRRule(qdr, merge, type);
    }

    /**
     * Wraps the QDR in a QDRDiscriminator of the given type and pairs it with the mergeable as a
     * DiscriminatorRule.
     */
    public static Rule _createQDRRule(QDR qdr, Mergeable merge, int type) {
        QDRDiscriminator qdisc = new QDRDiscriminator(qdr,type);
        Rule rule  = new DiscriminatorRule(qdisc,merge);
        return rule;
    }

    protected void setDataGroupsortSupported(boolean newValue) { m_dataGroupsortSupported = newValue;}
    public boolean          isDataGroupsortSupported() { return m_dataGroupsortSupported;}

    /**
     * Cleared by doSizing while it runs and by autoFit while it stores values; doSizing returns at
     * once while it is false.
     */
    protected boolean                       canResizeHeights            = true;
    /**
     * True only inside autoFit; doSizing and all size methods return early while it is set.
     */
    protected boolean                               m_bAutoFitting = false;
    //when printing the next print iteration begins from where the
    //previous iteration left off
    protected int                                   m_iFirstPrintedRow = -1;
    protected boolean                               m_dataGroupsortSupported = false;

    /* flag used to signal that we are setting XML. This is to avoid
     * resizing heights and widths during the setting of certain attributes */
    protected boolean                           xmlMode = false;

    /**
     * TableBundle for the current locale, or null when loading failed.
     */
    private ResourceBundle localStrings;
    /**
     * Written as the version property of each saved node and used when a node being read has none.
     */
    public static final String m_version = "1.7.0.9";

    /**
     * Property names shared by getObjectNode and setXML for the fetch settings.
     */
    public static final String a_incrementalFetchEnabled = "incrementalFetchEnabled";
    public static final String a_fetchMessage = "fetchMessage";
    public static final String a_fetchIncrement = "fetchIncrement";

    /**
     * Defaults restored by resetToDefault and compared against in getObjectNode to decide what to
     * write.
     */
    public static final boolean d_incrementalFetchEnabled = false;
    public static final String d_fetchMessage = "Click to retrieve next 10 rows";
    public static final int d_fetchIncrement = 10;
    // Error message constants

    private static final String m_method_setcolumnheaderrowheight = "setColumnHeaderRowHeight (int height)";
    /**
     * Method signatures handed to the error handler as the location when an argument is rejected.
     */
    private static final String m_method_setcolumnvisible = "setColumnVisible (int column, boolean visible)";
    private static final String m_method_iscolumnvisible = "isColumnVisible (int column)";
    private static final String m_method_setcolumnwidth = "setColumnWidth (int index, int width)";
    private static final String m_method_setcornercomponentcolor = "setCornerComponentColor (Component c)";
    private static final String m_method_setfetchincrement = "setFetchIncrement (int i)";
    private static final String m_method_setrowheadercolumnwidth = "setRowHeaderColumnWidth (int width)";
    private static final String m_method_setrowheight = "setRowHeight (int index, int height)";
    private static final String m_method_setrowvisible = "setRowVisible (int row, boolean visible)";
    private static final String m_method_isrowvisible = "isRowVisible (int row)";
    private static final String m_method_setstartcolumn = "setStartColumn (int c)";
    private static final String m_method_setstartrow = "setStartRow (int r)";
    private static final String m_method_setzoomfactor = "setZoomFactor (int f)";
    private static final String m_method_resizerowheight = "resizeRowHeight (int row)";
    private static final String m_method_selectobject = "selectObject (ComponentHandle ID)";
    private static final String m_method_autoFit = "autoFit()";
    private static final String m_method_sizeRowHeights = "sizeRowHeights(int firstRow, int lastRow)";

}
