/*
 * Lays a crosstab's data body, column header and row header out as one pivot table, shows a
 * centered "No data" label in place of an empty body, and sizes rows lazily as they come on
 * screen. The constructor wires the three grids, drops every default minimum item size to 1, adds
 * the label and hooks right-clicks on the body's upper-left corner. Row sizing keeps per-row
 * arrays of calculated heights and sized flags, which clearRowHeightsCache rebuilds. If the row
 * count changes without that reset, checkResizeRowHeights does nothing, because the flag array
 * length no longer matches. paintChildren runs that check before painting whenever the crosstab
 * allows height resizing.
 */
package oracle.dss.crosstab;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.BeanInfo;
import java.beans.PropertyVetoException;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.geometry.AbstractWrappingGeometryManager;
import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PaintContextComponent;
import oracle.bali.ewt.pivot.PivotTable;
import oracle.bali.ewt.table.SpreadTable;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.gridView.GridViewTable;

public class CrosstabPivotTable extends PivotTable implements GridViewTable {
  protected CrosstabDatabody pivotGrid;
  protected ColPivotHeader colHeader;
  protected RowPivotHeader rowHeader;
  /**
   * Source of the localized label text, zoom factor, autofit scope and sizing manager; it is
   * transient, so it is not serialized with the table.
   */
  protected transient Crosstab crosstab;
  protected JLabel nodatalabel;
  protected CrosstabTips tips;
  /**
   * Pixel size of the highlighter strips: the header row and header column around the grids. It
   * starts at 11, is replaced by redoHighlighters and is applied again in addNotify.
   */
  protected int selectorSize = 11;

  public CrosstabPivotTable(CrosstabDatabody pivotGrid, ColPivotHeader colHeader, RowPivotHeader rowHeader, Crosstab crosstab) {
    super(pivotGrid, colHeader, rowHeader);
    this.pivotGrid = pivotGrid;
    this.colHeader = colHeader;
    this.rowHeader = rowHeader;
    this.crosstab = crosstab;
    SpreadTable data = getCrosstabDatabody();
    // righ is the row header and top is the column header.
    SpreadTable righ = getCrosstabRowHeader();
    SpreadTable top = getCrosstabColumnHeader();
    ((GeneralGeometryManager)data.getColumnGeometryManager()).setDefaultMinimumItemSize(1);
    ((GeneralGeometryManager)data.getRowGeometryManager()).setDefaultMinimumItemSize(1);
    ((GeneralGeometryManager)((AbstractWrappingGeometryManager)righ.getColumnGeometryManager()).getWrappedGeometryManager()).setDefaultMinimumItemSize(1);
    ((GeneralGeometryManager)righ.getRowGeometryManager()).setDefaultMinimumItemSize(1);
    ((GeneralGeometryManager)top.getColumnGeometryManager()).setDefaultMinimumItemSize(1);
    ((GeneralGeometryManager)((AbstractWrappingGeometryManager)top.getRowGeometryManager()).getWrappedGeometryManager()).setDefaultMinimumItemSize(1);
    // The label starts as a child with no bounds; doLayout gives it space only when the body has
    // no rows or columns, and being opaque it covers that area.
    nodatalabel =new javax.swing.JLabel(this.crosstab.getIntlCrosstabString("No data"),javax.swing.JLabel.CENTER);
    nodatalabel.setVerticalAlignment(javax.swing.JLabel.CENTER);
    nodatalabel.setOpaque(true);
    add(nodatalabel);
    SpreadTable spreadTable = ((SpreadTable)getPivotGrid());
    // The listener is attached to the upper-left corner component of the data body's spread table.
    spreadTable.getCornerComponent("UPPER_LEFT_CORNER").addMouseListener(new CornerComponentAdapter(this,this));
    // Builds the row caches for whatever row count the grid model already has.
    clearRowHeightsCache();
  }
  private static class CornerComponentAdapter extends MouseAdapter
  {
    private CrosstabPivotTable table = null;
    private CrosstabPivotTable pivotTable = null;

    public CornerComponentAdapter(CrosstabPivotTable table, CrosstabPivotTable pivotTable)
    {
      this.table = table;
      this.table = table;
      this.pivotTable = pivotTable;
    }

    public void mousePressed(MouseEvent e)
    {
      Component comp = (Component)e.getSource();
      // Only a right-button press on an enabled corner reacts; other presses are ignored.
      if (SwingUtilities.isRightMouseButton(e) && comp.isEnabled())
      {
        pivotTable.requestFocus();

        // All cells are selected only when both pivot headers are visible. A vetoed selection is
        // swallowed and leaves the selection unchanged.
        if (pivotTable.isColumnPivotHeaderVisible() && pivotTable.isRowPivotHeaderVisible())
        {
          try{((SpreadTable)table.getPivotGrid()).getGrid().selectAll();}
          catch(PropertyVetoException pve){}
        }
      }
    }
  }
  protected CrosstabDatabody getCrosstabDatabody() {
    return pivotGrid;
  }

  protected CrosstabPivotHeader getCrosstabColumnHeader() {
    return (CrosstabPivotHeader)colHeader;
  }

  protected CrosstabPivotHeader getCrosstabRowHeader() {
    return (CrosstabPivotHeader)rowHeader;
  }


  public int getID() {
    return 17;
  }

  public String getComponentName() {
    return "Crosstab";
  }

  public BeanInfo getBeanInfo() {
    return null;
  }

  void redoHighlighters(int val){
    // The requested size is scaled by the crosstab's zoom factor. It is then pushed to four strips
    // so they line up: the body's header height and header width, the column pivot header's row
    // header width and the row pivot header's column header height.
    this.selectorSize = DataviewUtils.scaleByZoom(val,crosstab.getZoomFactor());
    ((SpreadTable)getPivotGrid()).setColumnHeaderHeight(selectorSize);
    ((SpreadTable)getPivotGrid()).setRowHeaderWidth(selectorSize);
    ((SpreadTable)getColumnPivotHeader()).setRowHeaderWidth(selectorSize);
    ((SpreadTable)getRowPivotHeader()).setColumnHeaderHeight(selectorSize);
  }
  
  void setReorderRow(int reorderRow) {
    this.reorderRow = reorderRow;
  }
  
  int getReorderRow() {
    return this.reorderRow;
  }
  
  void setReorderCol(int reorderCol) {
    this.reorderCol = reorderCol;
  }
  
  int getReorderCol() {
    return this.reorderCol;
  }
  
  /**
   * -1 means no reorder column or row is set.
   */
  private int reorderCol = -1;
  private int reorderRow = -1;

  Crosstab getCrosstab(){
    return crosstab;
  }

  public void setModels(TwoDModel dataModel,TwoDModel columnHeaderModel,TwoDModel rowHeaderModel){
    super.setModels(dataModel,columnHeaderModel,rowHeaderModel);
    // After super installs the models, each pivot header's visibility follows the crosstab model,
    // but only if the crosstab's own visible flag for that header is set. Otherwise the visibility
    // left by super stays.
    if(crosstab.m_colHeaderVisible)
      setColumnPivotHeaderVisible(crosstab.getCrosstabModel().isColumnHeaderVisible());
    if(crosstab.m_rowHeaderVisible)
      setRowPivotHeaderVisible(crosstab.getCrosstabModel().isRowHeaderVisible());
  }

  public void doLayout(){
    // super.doLayout must run first so the body has bounds to hand over. With zero columns or zero
    // rows, the label takes the body's bounds and the body shrinks to an empty rectangle;
    // otherwise the label is hidden by zero bounds.
    super.doLayout();
    if(getPivotGrid().getModel().getColumnCount() == 0 || getPivotGrid().getModel().getRowCount() == 0){
      nodatalabel.setBounds(((Component)this.getPivotGrid()).getBounds());
      ((Component)this.getPivotGrid()).setBounds(0,0,0,0);
    }else{
      nodatalabel.setBounds(0,0,0,0);
    }
  }


  public void addNotify(){
    // Applies the current selectorSize to the same four strips once the table is added to a
    // container.
    super.addNotify();
    ((SpreadTable)getColumnPivotHeader()).setRowHeaderWidth(selectorSize);
    ((SpreadTable)getPivotGrid()).setRowHeaderWidth(selectorSize);
    ((SpreadTable)getRowPivotHeader()).setColumnHeaderHeight(selectorSize);
    ((SpreadTable)getPivotGrid()).setColumnHeaderHeight(selectorSize);
  }

  public int getType(){
    return 0;
  }
  
  protected void paintChildren(Graphics g) {
  	// canPaint is false while checkResizeRowHeights resizes rows, so a paint arriving during that
  	// work draws no children.
  	if(!canPaint) {
  		return;
  	}
    if(crosstab.canResizeHeights){
      checkResizeRowHeights();
    }

    super.paintChildren(g);
  }

	/**
	 * Note: clearing the row heights cache is distinct from clearing the sizedRowFlags cache
	 * It is possible for row heights to be in effect ( the cache is not cleared )
	 * and yet the flags are cleared thereby forcing a repeat of row height sizing, that just
	 * bahaves less compactly than the first time it sized the rows.
	 */
  protected void clearRowHeightsCache() {
    // Every entry starts at -1, meaning not yet calculated. With zero rows both arrays become
    // null, and checkResizeRowHeights returns at once.
    int rowCount = getGridModel().getRowCount();
    if(rowCount != 0) {
      m_calculatedRowHeights = new int[rowCount];
      for(int i=0; i<rowCount; i++) {
        m_calculatedRowHeights[i] = -1;
      }
    }
    else {
      m_calculatedRowHeights = null;
    }
    // Running count and sum of calculated heights, used to derive the average default row height.
    m_calculatedRowCount = 0;
    m_accumulatedCalculatedRowHeight = 0;
    clearSizedRowFlags();
  }

  /**
	 * Note: Setting the row heights cache to false does not automatically disable
	 * row heights that have already been put in effect for the rows.
	 * checkResizeRowHeights() will merely work differently than it originally
	 * did and resize the rows if necessary in a different manner, namely to
	 * resize only the subset of invisible rows that haven't been resized yet.
	 */
	protected void clearSizedRowFlags() {
    int rowCount = getGridModel().getRowCount();
    if(rowCount == 0){
      m_sizedRowFlags = null;
    }
    else {
      m_sizedRowFlags = new boolean[rowCount];
      for(int i=0; i<rowCount; i++){
        m_sizedRowFlags[i] = false;
      }
    }
  }

  //If the current scope supports auto resize of the row height,
  //the on-screen rows without a calculated height are resized;
  //afterwards any on-screen rows not yet sized are sized.

  protected void checkResizeRowHeights() {
    // Null flags mean there are no rows to size.
    if(m_sizedRowFlags == null){
      return;
    }
    int autofitScope = crosstab.getAutoFitScope();
    // Bit 1 of the autofit scope turns row autofit on: a scope of 3 enables it, a scope of 2 does
    // not.
    boolean autofitRows = (autofitScope & 1) > 0;
    int rowCount = getGridModel().getRowCount();
    // A length mismatch means the row count changed since the caches were built, so nothing is
    // sized.
    if(m_sizedRowFlags.length != rowCount)
      return;
    boolean bResize = false;
    int startRowResize = 0;
    int startRow = ((SpreadTable)getCrosstabDatabody()).getFirstRowOnScreen();
    // getFirstRowOnScreen gives -1 when no row is visible; endRow is inclusive.
    if(startRow != -1) {
      int endRow =startRow + ((SpreadTable)getCrosstabDatabody()).getOnScreenRowCount()-1;
      startRowResize = startRow;
      if(autofitRows) {
        m_bCheckingRowHeights = true;
        int totRowHeight = 0;
        PaintContext ctxt = ((PaintContextComponent)((SpreadTable)getPivotGrid()).getGrid()).getPaintContext();
        int sepSize = 0;
        if(((SpreadTable)getPivotGrid()).getVerticalSeparatorsVisible()) {
          sepSize = ((SpreadTable)getCrosstabDatabody()).getVerticalSeparatorPainter().getPreferredSize(ctxt).width;
        }
        // Sums the heights plus separators of on-screen rows up to the first row without a
        // calculated height. For example, with rows 10 to 14 on screen and only 10 and 11
        // calculated, the total is h10+h11+2*sep and resizing starts at row 12.
        for (int row = startRow; row <= endRow; row++) {
          if(m_calculatedRowHeights[row] == -1 ) {
            bResize = true;
            startRowResize = row;
            break;
          }
          totRowHeight += getRowHeight(row) + sepSize;
        }
        if(bResize == true) {
          canPaint = false;
          int startpos = ((SpreadTable)getPivotGrid()).getGrid().getRowPosition(startRowResize);
          // Pixel span from the top of the first uncalculated row to the bottom of the last
          // on-screen row, including one separator.
          int endpos = ((SpreadTable)getPivotGrid()).getGrid().getRowPosition(endRow) + getRowHeight(endRow) +sepSize -startpos;
          int startRowToResize =startRowResize;
          int endRowToResize = startRowResize;
          boolean done = false;
          boolean doneUpside = false;
          int currentRowResize = startRowResize;
          int resize;
          // Resizes rows downward from startRowResize, adding each returned height plus separator,
          // until the total reaches endpos. After the last model row it turns upward from
          // startRow-1. Reaching index -1 stops the loop, with the range start clamped to 0.
          while(done == false) {
            resize = crosstab.resizeRowHeight(currentRowResize);
            totRowHeight += resize+sepSize;
            if(totRowHeight >= endpos) {
              done = true;
            }else {
              if( doneUpside == false && rowCount-currentRowResize > 1) {
                currentRowResize=currentRowResize+1;
                endRowToResize = currentRowResize;
              }else {
                if(doneUpside==false) {
                  currentRowResize=startRow-1;
                }else {
                  currentRowResize=currentRowResize-1;
                }
                doneUpside = true;
                startRowToResize = currentRowResize;
                if(startRowToResize == -1) {
                  done = true;
                  startRowToResize = 0;
                }
              }
            }
          }
          for(int row = startRowToResize; row<=endRowToResize; row++) {
            // Hands each resized row's cached height to the sizing manager. A row joins the
            // running average only while the sum stays under Integer.MAX_VALUE.
            crosstab.getCrosstabSizingManager().setCalculatedRowHeight(crosstab,row, m_calculatedRowHeights[row]);
            if(m_accumulatedCalculatedRowHeight + m_calculatedRowHeights[row] < Integer.MAX_VALUE) {
              m_calculatedRowCount++;
              m_accumulatedCalculatedRowHeight += m_calculatedRowHeights[row];
            }
          }

          if(m_calculatedRowCount > 0) {
            // Integer average over all rows calculated so far. For example, heights 20, 24 and 22
            // give 66/3 = 22 as the new default row height.
            int avgRowHeight = m_accumulatedCalculatedRowHeight/m_calculatedRowCount;

            crosstab.getCrosstabSizingManager().setDefaultRowHeight(crosstab,avgRowHeight);
          }


          // The resized range is applied before painting is allowed again.
          crosstab.sizeRowHeights(startRowToResize,endRowToResize);
          canPaint = true;
        }
        m_bCheckingRowHeights = false;
      }
      boolean bOnscreen = false;
      // The first and last on-screen rows with a false sized flag bound the range passed to
      // sizeRowHeights, and sized rows between them are included. With flags for rows 5 to 9
      // reading true, false, true, false, true, rows 6 to 8 are sized.
      for (int row = startRow; row <= endRow; row++) {
        if(m_sizedRowFlags[row] == false) { //this is a new row that may have new data
          bOnscreen = true;
          startRow = row;
          break;
        }
      }
      if(bOnscreen){
        int lastRow = startRow;
        for (int row = endRow; row >= startRow; row--) {
          if(m_sizedRowFlags[row] == false) { //this is a new row that may have new data
            lastRow = row;
            break;
          }
        }
        crosstab.sizeRowHeights(startRow, lastRow);
      }
    }
  }

  protected void freezePivotTableRepaints(){
    // Freezes this table, then the body and its two headers, the column pivot header and its row
    // header, and the row pivot header and its column header, skipping any that are null. It is
    // meant to be paired with unfreezePivotTableRepaints.
    freezeRepaints();
    if(getCrosstabDatabody() != null){
      ((LWComponent)getCrosstabDatabody()).freezeRepaints();

      if(((SpreadTable)getCrosstabDatabody()).getColumnHeader() != null)
        ((LWComponent)((SpreadTable)getCrosstabDatabody()).getColumnHeader()).freezeRepaints();

      if(((SpreadTable)getCrosstabDatabody()).getRowHeader() != null)
        ((LWComponent)((SpreadTable)getCrosstabDatabody()).getRowHeader()).freezeRepaints();
    }

    if(getColumnPivotHeader() != null){
      ((LWComponent)getColumnPivotHeader()).freezeRepaints();

      if(((SpreadTable)getColumnPivotHeader()).getRowHeader() != null)
        ((LWComponent)((SpreadTable)getColumnPivotHeader()).getRowHeader()).freezeRepaints();
    }
    if(getRowPivotHeader() != null){
      ((LWComponent)getRowPivotHeader()).freezeRepaints();

      if(((SpreadTable)getRowPivotHeader()).getColumnHeader() != null)
        ((LWComponent)((SpreadTable)getRowPivotHeader()).getColumnHeader()).freezeRepaints();
    }
  }

  protected void unfreezePivotTableRepaints(){
    // Releases the same components in the same order that freezePivotTableRepaints froze them.
    unfreezeRepaints();

    if(getCrosstabDatabody() != null){
      ((LWComponent)getCrosstabDatabody()).unfreezeRepaints();

      if(((SpreadTable)getCrosstabDatabody()).getColumnHeader() != null)
        ((LWComponent)((SpreadTable)getCrosstabDatabody()).getColumnHeader()).unfreezeRepaints();

      if(((SpreadTable)getCrosstabDatabody()).getRowHeader() != null)
        ((LWComponent)((SpreadTable)getCrosstabDatabody()).getRowHeader()).unfreezeRepaints();
    }

    if(getColumnPivotHeader() != null){
      ((LWComponent)getColumnPivotHeader()).unfreezeRepaints();

      if(((SpreadTable)getColumnPivotHeader()).getRowHeader() != null)
        ((LWComponent)((SpreadTable)getColumnPivotHeader()).getRowHeader()).unfreezeRepaints();
    }
    if(getRowPivotHeader() != null){
      ((LWComponent)getRowPivotHeader()).unfreezeRepaints();

      if(((SpreadTable)getRowPivotHeader()).getColumnHeader() != null)
        ((LWComponent)((SpreadTable)getRowPivotHeader()).getColumnHeader()).unfreezeRepaints();
    }
  }

  /**
   * One entry per model row holding its calculated height, or -1 while none is calculated.
   */
  protected transient int[] m_calculatedRowHeights;

  /**
   * One flag per model row. A false flag marks a row that checkResizeRowHeights still passes to
   * sizeRowHeights.
   */
  protected transient boolean[] m_sizedRowFlags;

  protected transient int m_calculatedRowCount;
  protected transient int m_accumulatedCalculatedRowHeight;
  /**
   * True only while the autofit pass of checkResizeRowHeights is running.
   */
  protected boolean m_bCheckingRowHeights = false;
  protected boolean canPaint = true;

}
