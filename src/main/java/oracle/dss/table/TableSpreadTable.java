/*
 * Wires a data body, a column header and a row header into a spreadsheet-style view owned by a
 * Table, which supplies strings, sizing, error logging and fetch settings. The constructor builds
 * the three parts through the create methods, and init(Table) must run next, because painting,
 * layout and every fire method read the typed part references, the Table and the no-data label
 * that init sets. On each paint, rows on screen that are not yet sized are measured, and their
 * heights feed a running average that becomes the default row height. An optional extra bottom row
 * carries an incremental-fetch message, and pivot, swap, drill and collapse events go to listeners
 * kept in one shared EventListenerList.
 */
package oracle.dss.table;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PaintContextComponent;
import oracle.bali.ewt.pivot.CollapseEvent;
import oracle.bali.ewt.pivot.CollapseListener;
import oracle.bali.ewt.pivot.DrillEvent;
import oracle.bali.ewt.pivot.DrillListener;
import oracle.bali.ewt.pivot.PagingPivotEvent;
import oracle.bali.ewt.pivot.PagingPivotListener;
import oracle.bali.ewt.table.SpreadTable;
import oracle.dss.gridView.GridViewTable;

public class TableSpreadTable extends SpreadTable implements GridViewTable {

  /**
   * The three models go to the superclass, which builds the parts through createGrid,
   * createColumnHeader and createRowHeader. A right-button handler is then attached to the
   * upper-left corner component.
   */
  public TableSpreadTable(TableData grid, ColHeaderData colHeader, RowHeaderData rowHeader) {
    super(grid, colHeader, rowHeader);
    getCornerComponent("UPPER_LEFT_CORNER").addMouseListener(
        new CornerComponentAdapter(this, this));
  }

  /**
   * Must run after construction and before any paint or layout. It casts the parts built by the
   * create methods to their concrete types, creates and adds the centered opaque no-data label,
   * initializes each part, and builds the row-height cache sized from the current model.
   */
  public void init(Table table) {
    grid = (TableDatabody) getGrid();
    colHeader = (ColHeader) getColumnHeader();
    rowHeader = (RowHeader) getRowHeader();
    this.table = table;

	nodatalabel = new JLabel(this.table.getIntlTableString("No data"),SwingConstants.CENTER);
	nodatalabel.setVerticalAlignment(SwingConstants.CENTER);
	nodatalabel.setOpaque(true);
	add(nodatalabel);
	
    // The parts are initialized only after this.table is set, and clearRowHeightsCache reads the
    // table's incremental-fetch setting, so it has to come last.
    grid.init(table);
    colHeader.init(table);
    rowHeader.init(table);

    clearRowHeightsCache();
  }

  /**
	* Specifies if horizontal lines are visible between the data cells.
	* It will instruct Grid to do this.
	* 
	* @param visible  Are horizontal separator lines visible if true.
	*/
	public void setHorizontalSeparatorsVisible(boolean visible) {
	// The grid setter is called only when the value actually changes, so setting the same value
	// again does nothing.
	if (grid.getBigCellHorizontalSeparatorsVisible()!=visible)
		grid.setBigCellHorizontalSeparatorsVisible(visible);
	}

	/**
	* Returns true if horizontal lines are being displayed between the
	* data cells.
	* 
	* @return  True if horizontal lines are visible.
	*/
	public boolean getHorizontalSeparatorsVisible() {
		return grid.getBigCellHorizontalSeparatorsVisible();
	}

	/**
	* Specifies if vertical lines are visible between the data cells.
	* Will instruct Grid to do this.
	* 
	* @param visible  Are vertical separator lines visible if true.
	*/
	public void setVerticalSeparatorsVisible(boolean visible) {
	// As with the horizontal setting, the grid is only told when the value differs from its
	// current state.
	if (grid.getBigCellVerticalSeparatorsVisible()!=visible)
		grid.setBigCellVerticalSeparatorsVisible(visible);
	}

	/**
	* Returns true if vertical lines are being displayed between the
	* data cells.
	* 
	* @return  True if vertical lines are visible.
	*/
	public boolean getVerticalSeparatorsVisible() {
		return grid.getBigCellVerticalSeparatorsVisible();
	}

    /** Returns the type.
     *  {@inheritDoc}
     */
    public int getType() {
        return 1;
    }

  /**
   * Typed references to the parts built by the create methods. They stay null until init runs.
   */
  protected TableDatabody grid;
  protected ColHeader colHeader;
  protected RowHeader rowHeader;
  /**
   * The owning table. It is needed by painting, layout helpers and every fire method.
   */
  protected transient Table table;

  //we keep a cache table of the calculated row heights while scrolling
  //around.
  protected transient int[] m_calculatedRowHeights;
  /**
   * One flag per cache row. checkResizeRowHeights sizes the span between the first and last
   * visible rows whose flag is false.
   */
  protected transient boolean[] m_sizedRowFlags;
  /**
   * Count and sum of the row heights pushed so far. Their integer quotient becomes the default row
   * height; for example heights 20, 25 and 40 give 85 / 3 = 28.
   */
  protected transient int m_calculatedRowCount;
  protected transient int m_accumulatedCalculatedRowHeight;

  /**
   * Is true only while the auto-fit pass in checkResizeRowHeights runs.
   */
  protected boolean m_bCheckingRowHeights = false;

  /**
   * When canPaint is false, which happens while rows are being resized, children are not painted
   * at all. Otherwise visible rows are sized first, when the table allows height resizing, so
   * children paint with their final heights.
   */
  protected void paintChildren(Graphics g) {
      if (canPaint == false)
    return;
		if (table.canResizeHeights)
			checkResizeRowHeights();
		super.paintChildren(g);
    }

  /**
   * Resets the height cache to -1, which marks a height as not calculated, and clears the running
   * count and sum. The length is the model row count, plus one when incremental fetch is off or
   * the fetch row is hidden. For example, 10 rows with fetch off gives 11 entries. A length of
   * zero leaves the cache null.
   */
  protected void clearRowHeightsCache()
  {
    int length = ((Grid)getGrid()).getModel().getRowCount();

	boolean shiftby1 = (!table.isIncrementalFetchEnabled()) || (!isIncrementalFetchRowVisible());
    length+= (shiftby1)?1:0;
    if (length != 0)
    {
      m_calculatedRowHeights = new int[length];
      for (int i = 0; i < m_calculatedRowHeights.length; i++)
      {
        m_calculatedRowHeights[i] = -1;
      }
    }
    else
    {
      m_calculatedRowHeights = null;
    }
    m_calculatedRowCount = 0;
    m_accumulatedCalculatedRowHeight = 0;

    clearSizedRowFlags();
  }

  /**
   * Uses the same length rule as the height cache, so the two arrays line up index by index.
   * checkResizeRowHeights relies on this length to tell whether the flags still match the model.
   */
  protected void clearSizedRowFlags()
  {
    int length = ((Grid)getGrid()).getModel().getRowCount();

	boolean shiftby1 = (!table.isIncrementalFetchEnabled()) || (!isIncrementalFetchRowVisible());
    length+= (shiftby1)?1:0;
    if (length == 0)
    {
      m_sizedRowFlags = null;
      return;
    }
    m_sizedRowFlags = new boolean[length];
    for (int i = 0; i < m_sizedRowFlags.length; i++)
    {
      m_sizedRowFlags[i] = false;
    }
  }

  /**
   * Does nothing until the flags exist and have the length the current model implies. A mismatch
   * means the model changed since the last clear. It also does nothing when the first row on
   * screen is -1. It then auto-fits visible heights, if that scope is enabled, and afterwards
   * sizes any visible rows whose flag is false.
   */
  protected void checkResizeRowHeights()
  {
    if (m_sizedRowFlags == null)
    {
      return;
    }
    
    // Auto-fit on scroll is chosen when the lowest bit of the table's auto-fit scope is set.
    boolean bAutoFitOnScroll = (table.getAutoFitScope() & 1) > 0;
    
    int rowCount = ((Grid)getGrid()).getModel().getRowCount();
    int len = rowCount;
    if ((!table.isIncrementalFetchEnabled()) || (!isIncrementalFetchRowVisible()))
    {
      len++;
    }
    if (m_sizedRowFlags.length != len)
    {
      return;
    }

    int firstRowOnScreen = getFirstRowOnScreen();

    // make sure we are completely initialized
    if (firstRowOnScreen == -1)
    {
      return;
    }

    // For example, a first visible row of 5 with 4 rows on screen gives a last visible row of 8.
    int lastRowOnScreen = firstRowOnScreen + getOnScreenRowCount() - 1;

    int row = firstRowOnScreen;

    if (bAutoFitOnScroll)
    {
      int totalRowHeight = 0;

      m_bCheckingRowHeights = true;

      // If we have the calculated row heights, then just check the total
      // against the rowPanel's pixel screen size, then resize accordingly.
      boolean bAllHeightsCalculated = true;
      // Each row's height counts its separator too, but only while horizontal separators are
      // shown. The separator's height is the painter's preferred height.
      PaintContext paintContext =
       ((PaintContextComponent)getGrid()).getPaintContext();
      int separatorHeight = 0;
      if (getHorizontalSeparatorsVisible())
      {
        separatorHeight =
         getHorizontalSeparatorPainter().getPreferredSize(
         paintContext).height;
      }

      // Adds up visible rows whose heights are already cached and stops at the first row still at
      // -1. If rows 5 and 6 are cached but row 7 is not, the loop breaks with row at 7.
      for (; row <= lastRowOnScreen; row++)
      {
        if (m_calculatedRowHeights[row] == (int)-1)
        {
          bAllHeightsCalculated = false;
          break;
        }
        totalRowHeight+= (int)(getRowHeight(row) + separatorHeight);
      }

      if (!bAllHeightsCalculated)
      {
        // Stops paintChildren from drawing while the resize calls below change row heights.
        canPaint = false;

        // check the total row height on the screen.
        int y0 = getGrid().getRowPosition(row);
        int y1 = getGrid().getRowPosition(lastRowOnScreen)
          + getRowHeight(lastRowOnScreen) + separatorHeight;
        int totalScreenHeight = y1 - y0;
        boolean recalculatedAll = false;

        boolean bOutsideScreen = false;
        int initialRow = row;
        int kmin = initialRow;
        int kmax = kmin;
        for (; recalculatedAll == false;)
        {
          // Resizes rows and keeps adding their heights until the running total reaches the target
          // span. It walks downward from the first uncached row to the model's last row, then
          // turns upward from the row above the first visible row, and stops once the total fits
          // or it passes row 0. kmin and kmax record the lowest and highest rows touched.
          totalRowHeight+= (int)(table.resizeRowHeight(row) +
           separatorHeight);

          if (totalRowHeight >= totalScreenHeight)
          {
            recalculatedAll = true;
          }
          else
          {
            if (!bOutsideScreen && (rowCount - row) > 1)
            {
              row++;
              kmax = row;
            }
            else
            {
              if (!bOutsideScreen)
              {
                // The upward walk starts one row above the first visible row. The visible rows at
                // and below the first uncached row were already resized on the way down.
                row = firstRowOnScreen - 1;
              }
              else
              {
                row--;
              }
              kmin = row;
              bOutsideScreen = true;

              if (row < 0) //we can't resize any more top rows
              {
                // Row -1 was never resized, so kmin is clamped back to 0.
                kmin = 0;
                recalculatedAll = true;
              }
            }
          }
        }

        // Pushes each cached height in kmin..kmax to the sizing manager and adds it to the running
        // count and sum. A height is added to the average only while the sum stays below
        // Integer.MAX_VALUE.
        for (int m = kmin; m <= kmax; m++)
        {
          table.getTableSizingManager().setCalculatedRowHeight(table, m, m_calculatedRowHeights[m]);
          if ((m_accumulatedCalculatedRowHeight +
            (int)m_calculatedRowHeights[m]) < Integer.MAX_VALUE)
          {
            m_calculatedRowCount++;
            m_accumulatedCalculatedRowHeight+= m_calculatedRowHeights[m];
          }
        }
        int defaultRowHeight = -1;
        // The default row height is the integer mean of every height recorded so far, not only
        // those in this pass. It is set only once at least one height has been counted.
        if (m_calculatedRowCount > 0)
        {
          defaultRowHeight =
           (int)(m_accumulatedCalculatedRowHeight /
           m_calculatedRowCount);
          table.getTableSizingManager().setDefaultRowHeight(table,
           defaultRowHeight);
        }

        // Applies the new heights to the resized range and then turns painting back on.
        table.sizeRowHeights(kmin, kmax);
        canPaint = true;
      }
      m_bCheckingRowHeights = false;
    }


    boolean bCalculate = false;
    int rowIndex = firstRowOnScreen;
    // Finds the first visible row whose flag is false. A single unsized row triggers sizing.
    for (; rowIndex <= lastRowOnScreen; rowIndex++)
    {
      if (!m_sizedRowFlags[rowIndex])
      {
        bCalculate = true;
        break;
      }
    }

    if (bCalculate)
    {
      int startRowIndex = rowIndex;
      int endRowIndex = startRowIndex;
      // Scans back from the last visible row to find the last unsized one. The whole span between
      // the two is sized in one call, even if it includes rows that were already sized.
      for (rowIndex = lastRowOnScreen; rowIndex >= startRowIndex;
       rowIndex--)
      {
        if (!m_sizedRowFlags[rowIndex])
        {
          endRowIndex = rowIndex;
          break;
        }
      }

      table.sizeRowHeights(startRowIndex, endRowIndex);
    }
  } //checkResizeRowHeights()
  /**
   * Cleared only while checkResizeRowHeights resizes rows. paintChildren checks it before drawing.
   */
  protected boolean canPaint = true;

  /**
     * By default, create the grid proxy for the scroll panel.
     *
     * @return the newly created grid
     */
    protected Grid createGrid(TwoDModel model)
    {
        // The superclass constructor calls this. The model must be a TableData, or the cast throws
        // ClassCastException.
        return new TableDatabody((TableData)model);
    }

    /**
     * By default, create the column header for the scroll panel.
     *
     * @return the newly created column header
     */
    protected Header createColumnHeader(OneDModel model)
    {
        // The model must be a ColHeaderData.
        return new ColHeader((ColHeaderData)model);
    }

    /**
     * By default, create the row header for the scroll panel.
     *
     * @return the newly created row header
     */
    protected Header createRowHeader(OneDModel model)
    {
        // The model must be a RowHeaderData.
        return new RowHeader((RowHeaderData)model);
    }



    protected TableDatabody getTableDatabody()
    {
        return grid;
    }

    /**
     * Returns the column header that init set, typed as TableHeader.
     */
    protected TableHeader getTableColumnHeader()
    {
        return colHeader;
    }

    protected TableHeader getTableRowHeader()
    {
        return rowHeader;
    }

    public int getID()
    {
        return 17;
    }

    protected TableTips tips;

    public java.lang.String getComponentName()
    {
        return "Table";
    }

    public java.beans.BeanInfo getBeanInfo()
    {
        return null;
    }

    /**
     * Package-level access to the owning table set by init.
     */
    Table getTable()
    {
        return table;
    }
	
	public void setModels(TwoDModel model1, OneDModel model2, OneDModel model3)
	{
		super.setModels(model1, model2, model3);
	}
	
	protected JLabel nodatalabel;

    /**
     * When the data model has no rows or no columns, the no-data label takes the grid's bounds and
     * the grid is shrunk to zero size, so only the label shows. Otherwise the label is shrunk to
     * zero. The label is created in init, so layout must follow init.
     */
    public void doLayout()
    {
        super.doLayout();
        TwoDModel dataModel = ((Grid)getGrid()).getModel();
        int colc = dataModel.getColumnCount();
        int rowc = dataModel.getRowCount();
        if (colc == 0 || rowc == 0)
        {
  	      	nodatalabel.setBounds(((Grid)getGrid()).getBounds());
	        ((Grid)getGrid()).setBounds(0,0,0,0);
        }
		else
			nodatalabel.setBounds(0,0,0,0);
			
    }
    
    /**
     * Read by the cache-length rule: when this is false, the caches get one extra entry.
     */
    protected boolean m_bIncrementalFetchRowVisible = false;
    
    /**
     * Returns false without changing anything unless the data model is a BigCellTwoDModel and the
     * row-header model is a HeaderData. Otherwise it appends one header item at the end and one
     * data row. It then stores the table's fetch message as big-cell data starting at column 0,
     * covering the model's column count.
     */
    protected boolean addIncrementalFetchRow()
    {
      BigCellTwoDModel twoDModel = null;
      HeaderData oneDModel = null;
      
      if ((!(((Grid)getTableDatabody()).getModel() instanceof BigCellTwoDModel))
        || (!(((Header)getTableRowHeader()).getModel() instanceof HeaderData)))
        return false;
  
      twoDModel = 
        (BigCellTwoDModel)((Grid)getTableDatabody()).getModel();
      oneDModel = 
        (HeaderData)((Header)getTableRowHeader()).getModel();
  
      if (oneDModel == null)
        return false;
      if (twoDModel == null)
        return false;
      
      oneDModel.addItems(oneDModel.getItemCount(), 1);
      twoDModel.addRows(1);

      // now, set the fetch message
      twoDModel.setBigCellData(0, twoDModel.getColumnCount(), 
        twoDModel.getRowCount(), 1, 
        new String(table.getFetchMessage()));

      return true;
    }

    /**
     * Replaces the message in the model's last row. It requires a BigCellTwoDModel and does
     * nothing otherwise. The caller must make sure the last row is the fetch row.
     */
    protected void setFetchMessageInBottomRow(String message)
    {
      BigCellTwoDModel twoDModel = null;
      
      if (!(((Grid)getTableDatabody()).getModel() instanceof BigCellTwoDModel))
        return;
  
      twoDModel = 
        (BigCellTwoDModel)((Grid)getTableDatabody()).getModel();
      
      if (twoDModel == null)
        return;

      // now, set the fetch message
      twoDModel.setBigCellData(0, twoDModel.getColumnCount(), 
        twoDModel.getRowCount()-1, 1, new String(message));
        return;
    }
    
    /**
     * Undoes addIncrementalFetchRow by removing the last header item and one data row. It expects
     * the fetch row to be the last item and returns false when the models have other types.
     */
    protected boolean removeIncrementalFetchRow()
    {
      BigCellTwoDModel twoDModel = null;
      HeaderData oneDModel = null;
      
      if ((!(((Grid)getTableDatabody()).getModel() instanceof BigCellTwoDModel))
        || (!(((Header)getTableRowHeader()).getModel() instanceof HeaderData)))
        return false;
  
      twoDModel = 
        (BigCellTwoDModel)((Grid)getTableDatabody()).getModel();
      oneDModel = 
        (HeaderData)((Header)getTableRowHeader()).getModel();
  
      if (oneDModel == null)
        return false;
      if (twoDModel == null)
        return false;
      
      int rowc = oneDModel.getItemCount();
      oneDModel.removeItems(rowc -1, 1);
      twoDModel.removeRows(1);

      return true;
    }
    
	/** Listener support. */
    protected EventListenerList listenerList = new EventListenerList();

    /**
     * Method signatures passed to the error handler, so a logged argument error names the method
     * that rejected it.
     */
    private static final String m_method_firecollapse =
      "fireCollapse (int orientation, int column, int row)";
    private static final String m_method_firedrillevent =
      "fireDrillEvent (int orientation, int column, int row, Object info)";
    private static final String m_method_fireheadercelldrillrequest =
      "fireHeaderCellDrillRequest (int orientation, int column, int row)";
    private static final String m_method_firepivotevent =
      "firePivotEvent (Object source, int sourceIndex, Object destination, int destinationIndex)";
    private static final String m_method_fireswapevent =
      "fireSwapEvent (Object source, int sourceIndex, Object destination, int destinationIndex)";
    
     /**
     * Fire a pivot event to the registered PagingPivotListeners.
     * An error is logged and nothing is fired when either index is negative.
     * @param source       the object that was being dragged
	 * @param sourceIndex the index within the source span.
     * @param destination  the object that was dropped on
     * @param destinationIndex the index within the destination span
	 */
    public void firePivotEvent(Object source,
                                  int sourceIndex,
																	Object destination,
                                  int destinationIndex
                                 )
																 {
        //Validate arguments.
        if (destinationIndex < 0)
        {
            // A negative index is logged and the method returns without creating or firing any
            // event.
            table.getErrorHandler().log("invalid destination index",
                       getClass().getName(), m_method_firepivotevent);
            return;
        }

        if (sourceIndex < 0)
        {
            table.getErrorHandler().log("invalid source index",
                getClass().getName(), m_method_firepivotevent);
            return;
        }     

        // The same event class serves both pivot and swap. Only the id differs, 2001 here and 2002
        // in fireSwapEvent.
        PagingPivotEvent e = new PagingPivotEvent(source, 2001,
            destination, sourceIndex, destinationIndex); 


        // EventListenerList keeps a flat array of class and listener pairs. Stepping back two at a
        // time from the end visits every pair, newest first, and calls only the entries registered
        // under PagingPivotListener.
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i-=2)
        {
            if (listeners[i]==(pagingPivotListenerClass==null ? (pagingPivotListenerClass = loadClass("oracle.bali.ewt.pivot.PagingPivotListener")) : pagingPivotListenerClass))
            {
                ((PagingPivotListener)listeners[i + 1]).pivot(e);
            }
        }
    }
	
	/**
	 * Orientation must be 0 or 1, and column and row must not be negative. Any other value is
	 * logged and nothing is fired. Drill listeners get headerCellDrill with the given info
	 * attached.
	 */
	public void fireDrillEvent(int orientation, int column,
		int row, Object info)
	{
		if (orientation != 0 &&
			orientation != 1)
		{
			table.getErrorHandler().log("invalid orientation",
					   getClass().getName(), m_method_firedrillevent);
			return;
		}

        //Validate arguments.
        if (column < 0)
        {
            table.getErrorHandler().log("invalid column index",
                getClass().getName(), m_method_firedrillevent);
            return;
        }

        if (row < 0)
        {
            table.getErrorHandler().log("invalid row index",
                getClass().getName(), m_method_firedrillevent);
            return;
        }
		
        // This event uses id 2002 and carries info. fireHeaderCellDrillRequest builds one with id
        // 2001 and no info.
        DrillEvent e = new DrillEvent(this, 2002, orientation,
            column, row, info); 

        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i-=2)
        {
            if (listeners[i]==(drillListenerClass==null ? (drillListenerClass = loadClass("oracle.bali.ewt.pivot.DrillListener")) : drillListenerClass))
                ((DrillListener)listeners[i + 1]).
                  headerCellDrill(e);
        }
	}
	
	/**
	 * Uses the same checks as fireDrillEvent, but the error messages still say column and row for
	 * the header and segment indexes. Listeners get headerCellDrillRequest instead.
	 */
	public void fireHeaderCellDrillRequest(int orientation, 
		int headerIndex, int segmentIndex)
	{
		if (orientation != 0 &&
			orientation != 1)
		{
			table.getErrorHandler().log("invalid orientation",
					   getClass().getName(), m_method_fireheadercelldrillrequest);
			return;
		}

        //Validate arguments.
        if (headerIndex < 0)
        {
            table.getErrorHandler().log("invalid column index",
                getClass().getName(), m_method_fireheadercelldrillrequest);
            return;
        }

        if (segmentIndex < 0)
        {
            table.getErrorHandler().log("invalid row index",
                getClass().getName(), m_method_fireheadercelldrillrequest);
            return;
        }
		
        DrillEvent e = new DrillEvent(this, 2001, orientation,
            headerIndex, segmentIndex); 

        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i-=2)
        {
            if (listeners[i]==(drillListenerClass==null ? (drillListenerClass = loadClass("oracle.bali.ewt.pivot.DrillListener")) : drillListenerClass))
                ((DrillListener)listeners[i + 1]).
                  headerCellDrillRequest(e);
        }
	}
	
	/**
	 * Uses the same validation as the drill methods. A valid call notifies every CollapseListener,
	 * newest first, through collapse.
	 */
	public void fireCollapse(int orientation,
		int headerIndex, int segmentIndex)
	{
		if (orientation != 0 &&
			orientation != 1)
		{
			table.getErrorHandler().log("invalid orientation",
					   getClass().getName(), m_method_firecollapse);
			return;
		}

        //Validate arguments.
        if (headerIndex < 0)
        {
            table.getErrorHandler().log("invalid column index",
                getClass().getName(), m_method_firecollapse);
            return;
        }

        if (segmentIndex < 0)
        {
            table.getErrorHandler().log("invalid row index",
                getClass().getName(), m_method_firecollapse);
            return;
        }
		
        CollapseEvent e = new CollapseEvent(this, 2001, orientation,
            headerIndex, segmentIndex); 

        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i-=2)
        {
            if (listeners[i]==(collapseListenerClass==null ? (collapseListenerClass = loadClass("oracle.bali.ewt.pivot.CollapseListener")) : collapseListenerClass))
            {
                ((CollapseListener)listeners[i + 1]).
                  collapse(e);
            }
        }
	}

    /**
     * Fire a swap event to the registered PagingPivotListeners.
     * An error is logged and nothing is fired when either index is negative.
     * @param source       the object that was being dragged
	 * @param sourceIndex the index within the source span.
     * @param destination  the object that was dropped on
     * @param destinationIndex the index within the destination span
	 */
    public final void fireSwapEvent(Object source,
                                  int sourceIndex,
																	Object destination,
                                  int destinationIndex
                                 )
																 {
        //Validate arguments.
        if (destinationIndex < 0)
        {
            table.getErrorHandler().log("invalid destination index",
                       getClass().getName(), m_method_fireswapevent);
            return;
        }

        if (sourceIndex < 0)
        {
            table.getErrorHandler().log("invalid source index",
                getClass().getName(), m_method_fireswapevent);
            return;
        }     

        PagingPivotEvent e = new PagingPivotEvent(source, 2002,
            destination, sourceIndex, destinationIndex); 


        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i-=2)
        {
            if (listeners[i]==(pagingPivotListenerClass==null ? (pagingPivotListenerClass = loadClass("oracle.bali.ewt.pivot.PagingPivotListener")) : pagingPivotListenerClass))
            {
                ((PagingPivotListener)listeners[i + 1]).swap(e);
            }
        }
    }
    

	
	public void addPivotListener(PagingPivotListener l)
	{
		// The listener class is looked up on first use and kept in a static field. Later calls
		// reuse it, so add, remove and fire all compare against the same Class object.
		listenerList.add((pagingPivotListenerClass==null ? (pagingPivotListenerClass = loadClass("oracle.bali.ewt.pivot.PagingPivotListener")) : pagingPivotListenerClass),l);;
	}
	
	public void removePivotListener(PagingPivotListener l)
	{
		listenerList.remove((pagingPivotListenerClass==null ? (pagingPivotListenerClass = loadClass("oracle.bali.ewt.pivot.PagingPivotListener")) : pagingPivotListenerClass),l);;
	}
	
	public void addDrillListener(DrillListener l)
	{
		listenerList.add((drillListenerClass==null ? (drillListenerClass = loadClass("oracle.bali.ewt.pivot.DrillListener")) : drillListenerClass),l);;
	}
	
	public void removeDrillListener(DrillListener l)
	{
		listenerList.remove((drillListenerClass==null ? (drillListenerClass = loadClass("oracle.bali.ewt.pivot.DrillListener")) : drillListenerClass),l);;
	}
	
	public void addCollapseListener(CollapseListener l)
	{
		listenerList.add((collapseListenerClass==null ? (collapseListenerClass = loadClass("oracle.bali.ewt.pivot.CollapseListener")) : collapseListenerClass),l);;
	}
	
	public void removeCollapseListener(CollapseListener l)
	{
		listenerList.remove((collapseListenerClass==null ? (collapseListenerClass = loadClass("oracle.bali.ewt.pivot.CollapseListener")) : collapseListenerClass),l);;
	}

	/**
	 * Handles mouse presses on the upper-left corner cell.
	 */
	private static class CornerComponentAdapter extends MouseAdapter
	{
		private TableSpreadTable table;
		private TableSpreadTable spreadTable;
		
		public CornerComponentAdapter(TableSpreadTable bpis,
				TableSpreadTable spreadTable)
		{
			table = bpis;
			this.table = bpis;
			this.spreadTable = spreadTable;
		}
		
		/**
		 * Only a right-button press on an enabled corner does anything. It moves focus to the
		 * table and, when both headers are visible, selects every grid cell. If the selection is
		 * vetoed, the exception is caught and nothing is selected.
		 */
		public void mousePressed(MouseEvent event)
		{
	        Component component = ((Component)event.getSource());
			if (SwingUtilities.isRightMouseButton(event) &&
				component.isEnabled())
			{	
				((SpreadTable)spreadTable).requestFocus();
				if (((SpreadTable)spreadTable).isColumnHeaderVisible() &&
					((SpreadTable)spreadTable).isRowHeaderVisible())
				{
					try
					{
						((SpreadTable)table).getGrid().selectAll();
					}
					catch (PropertyVetoException pve)
					{
					}
				}
			}
		}
	}

    protected void setIncrementalFetchRowVisible(boolean bVisible)
    {
      m_bIncrementalFetchRowVisible = bVisible;
    }
    
    /**
     * Returns the flag stored by setIncrementalFetchRowVisible. The cache-sizing methods read it.
     */
    public boolean isIncrementalFetchRowVisible()
    {
      return m_bIncrementalFetchRowVisible;
    }
  
	// should swap be allowed
	private boolean m_bSwapAllowed = false;
	
	// set swap allowed
	public void setSwapAllowed(boolean bAllowed)
	{
		m_bSwapAllowed = bAllowed;
	}
	
	// get swap allowed
	public boolean isSwapAllowed()
	{
		return m_bSwapAllowed;
	}
    
    /**
     * Turns a missing class into NoClassDefFoundError, so callers of the listener lookups never
     * handle a checked exception.
     */
    static Class loadClass(String className) {
      try {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    
    /**
     * Freezes repaints on this component and on each part that exists. Each call should be paired
     * with unfreezeSpreadTableRepaints.
     */
    protected void freezeSpreadTableRepaints()
    {
      ((LWComponent)this).freezeRepaints();
      if (getTableDatabody() != null)
      {
        ((LWComponent)getTableDatabody()).freezeRepaints();
      }
      if (getColumnHeader() != null)
      {
        ((LWComponent)getColumnHeader()).freezeRepaints();
      }
      if (getRowHeader() != null)
      {
        ((LWComponent)getRowHeader()).freezeRepaints();
      }
    }
    
    /**
     * Unfreezes the same components, in the same order, that freezeSpreadTableRepaints froze.
     */
    protected void unfreezeSpreadTableRepaints()
    {
      ((LWComponent)this).unfreezeRepaints();
      if (getTableDatabody() != null)
      {
        ((LWComponent)getTableDatabody()).unfreezeRepaints();
      }
      if (getColumnHeader() != null)
      {
        ((LWComponent)getColumnHeader()).unfreezeRepaints();
      }
      if (getRowHeader() != null)
      {
        ((LWComponent)getRowHeader()).unfreezeRepaints();
      }
    }

    /**
     * Cached listener classes. Each is null until the first add, remove or fire call for its type
     * loads it through loadClass.
     */
    static Class pagingPivotListenerClass;
    static Class drillListenerClass;
    static Class collapseListenerClass;
}
