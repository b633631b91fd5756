/*
 * Prints a crosstab's pivot table as a series of physical pages, either straight to an AWT print
 * job through printPages or one page at a time for an interactive preview. startPrint puts the
 * crosstab into print mode by saving and changing its zoom, 3D look, focus highlight, cell
 * selection and scroll positions, and endPrint puts all of them back, so the two calls bracket any
 * printing or paging. Each logical page, a position on the data's page edge, is cut into physical
 * pages by walking an inner and an outer pixel extent of the document; printByColumns picks which
 * of width and height is the inner one. Every physical page is described by a PaginationRecord. In
 * preview the records of each logical page are kept in a Vector stored in hashTable under the
 * logical page number, so paging back reuses them instead of laying the pages out again.
 * printToGraphics draws one record: the paging control, title, subtitle, the clipped slice of the
 * pivot table and the footnote.
 */
package oracle.dss.crosstab;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.SwingConstants;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.pivot.PivotTable;
import oracle.bali.ewt.pivot.PivotTableSelection;
import oracle.bali.ewt.scrolling.ScrollableComponent;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.SpreadTable;
import oracle.dss.dataView.DataSubsetRecord;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.PaginationRecord;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewPrinter;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;

/**
 * Reads and writes many fields that belong to GridViewPrinter, such as the margins, paper and view
 * dimensions, the logical page holders and the adornment heights. The preview methods share the
 * page cursor fields below, so prepareFirstPage must run before hasNextPage, prepareNextPage,
 * hasPrevPage or preparePrevPage.
 */
public class CrosstabPrinter extends GridViewPrinter
{
  /**
   * Position of the current record within v. Zero makes isFirstPhysicalPage true, and zero is also
   * the value before any preview page exists.
   */
  private int     index;
  /**
   * Pixel offset into the document where the next preview page will start; currX runs across the
   * document and currY runs down it.
   */
  private int     currX;
  private int     currY;
  /**
   * Mirrors of currY and currX for the outer and inner axes. A page is still due while each is at
   * or below outerLoop and innerLoop.
   */
  private int     currentOuter;
  private int     currentInner;
  /**
   * Document height and width, swapped when printByColumns is false; they bound the preview
   * cursor.
   */
  private int     outerLoop;
  private int     innerLoop;
  /**
   * Count of preview pages laid out so far. When record.pageNum is below it, the user has paged
   * back and the next page already exists in v.
   */
  private int     pageNum;
  /**
   * Height left for the pivot table on one page after the title, subtitle, paging control and
   * footnote are taken away.
   */
  private int     pivotTableHeight;
  /**
   * Scroll positions taken in startPrint so that endPrint can scroll the table back.
   */
  private int     firstColOnScreen;
  private int     firstRowOnScreen;
  /**
   * Zoom in effect before startPrint; it is only saved when the print scale type changes the zoom.
   */
  private int     zoomFactor;
  /**
   * Default column width taken in startPrint. changedToLogicalPageOnScreen restores it whenever
   * the data returns to the logical page that was on screen.
   */
  private int     m_iDefaultColumnWidth;

  /**
   * The casts need a Crosstab whose getPivotTable returns a CrosstabPivotTable; any other type
   * raises ClassCastException here.
   */
  public CrosstabPrinter(Crosstab crosstab)
  {
    super(crosstab);
    this.crosstab = (Crosstab) crosstab;

    // The bundle follows the crosstab's locale. A null locale falls back to ResourceBundle's
    // default locale, and a missing bundle raises MissingResourceException.
    updateResourceBundle(this.crosstab.getLocale());
    pivot = (CrosstabPivotTable)this.crosstab.getPivotTable();
  }

  private void updateResourceBundle(Locale locale)
  {
    if (locale != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle", locale);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle");
  }

  //Functions used for printing.

  /**
   *startPrint initiates printing mode and should be called by user.  This function sets some instance variables and should be
   *invoked everytime the user wants to print.
   */
  public boolean startPrint()
  {
    // Same as startPrint(false): sets up for a print job rather than for preview.
    return startPrint(false);
  }

  /**
   *startPrint initiates printing mode and should be called by user.  This function sets some instance variables and should be
   *invoked everytime the user wants to print.
   */
  public boolean startPrint(boolean previewMode)
  {
    // if the data access implementation does not support printing,
    // return
    if (crosstab.isDataUnavailable())
    {
      // Returns before firing the print-begin event and before touching any crosstab state, so
      // there is nothing for endPrint to restore.
      crosstab.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "startPrint");

      return false;
    }

    // Fired before any state is changed, so listeners see the crosstab as it looked on screen.
    crosstab.firePrintBegin(crosstab);

    try
    {
      // Records the on-screen page-edge position. endPrint returns the data to it, and
      // changePageEdgeCurrentHPos compares against it. A DataException is only reported, and
      // set-up carries on.
      currLogPage.setHPos(crosstab.getCrosstabModel().getDataAccess().getEdgeCurrentHPos(DataAccess.PAGE_EDGE));
    } catch (oracle.dss.util.DataException e)
    {
      crosstab.getErrorHandler().error(e, this.getClass().getName(), "startPrint");
    }

    // Print mode stays on until endPrint turns it off.
    crosstab.setPrintOrPreviewMode(true);
    //If GridView is 3D, change it to flat for printing.
    line3D = crosstab.isGrid3D();
    // line3D remembers the 3D setting so endPrint can restore it. The validate lays the flat grid
    // out again before any sizes are measured.
    if (line3D)
    {
      crosstab.setGrid3D(false);
      ((java.awt.Container)pivot).validate();
    }

    // Taken before pagination can change column widths, so the on-screen value can be put back
    // later.
    m_iDefaultColumnWidth = crosstab.getCrosstabSizingManager().getDefaultColumnWidth(crosstab);
    // Starts empty each session. calcZoomFactor and printToGraphics use its height as the space
    // kept for the paging control.
    pagingControlBounds = new Rectangle(0, 0,0,0);

    //The following code turns off the highlighted border around the cursor position so it does not appear on the printed page.

    if ( ((SpreadTable)pivot.getPivotGrid()).getGrid().getDrawFocusCellHighlite() )  // Focus Cell
    {
        ((SpreadTable)pivot.getPivotGrid()).getGrid().setDrawFocusCellHighlite(false);
        // focusCell records that the highlight was on, so endPrint turns it back on only in that
        // case.
        focusCell = true;
    }
    else
    {
        focusCell = false;
    }

    // Takes the current selection out so selected cells are not drawn highlighted on the printed
    // page.
    saveCellSelection(); //This keeps track of which cell was selected prior to printing (if one was)

    // Read after the selection is cleared but before zoom changes; endPrint bounds-checks them
    // before using them.
    firstRowOnScreen = pivot.getFirstRowOnScreen();
    firstColOnScreen = pivot.getFirstColumnOnScreen();

    // Scale type 1 prints at the fixed printZoomFactor; the old zoom is kept for endPrint.
    if (printScaleType == 1) //If scaling by percentage.
    {
      zoomFactor = crosstab.getZoomFactor(); //Save the old zoom factor.
      crosstab.setZoomFactor(printZoomFactor); //Set the new zoom factor.
    }
    // Scale type 2 fits the table to fitToNumPagesWide by fitToNumPagesTall pages. The zoom is set
    // to the default first, so calcZoomFactor measures canvas sizes at that zoom. The result is
    // capped at the saved zoom: with a saved zoom of 100, a computed 140 gives 100, while a
    // computed 60 gives 60.
    if (printScaleType == 2) //If fit attribute is used.
    {
      zoomFactor = crosstab.getZoomFactor(); //Save the old zoom factor.
      crosstab.setZoomFactor(oracle.dss.dataView.Dataview.DEFAULT_ZOOM_FACTOR);
      int num = calcZoomFactor();
      if (num > zoomFactor)
        crosstab.setZoomFactor(zoomFactor);
      else
        crosstab.setZoomFactor(num);
    }

    // Consumed by calcPageBounds, which resizes the grid once before the first page bounds it
    // computes.
    resize = true; //Set a flag to info the printer to resize the crosstab before resizing each page.

    // A fresh table each session. It is handed to the pivot table's getDocumentSize, getPageBounds
    // and printPage, so these keys decide how the table is drawn on paper.
    printProperties = new Hashtable();
    // Asks the pivot table not to draw raised (3D) cells on paper.
    printProperties.put(oracle.bali.ewt.pivot.PivotTable.PRINT_RAISED, Boolean.FALSE);
    // Row and column selectors are printed only when the pivot label is visible on screen.
    if (crosstab.isPivotLabelVisible()) //Check if PivotLabel is visible, if so make a note so we can draw it later.
    {
      printProperties.put(oracle.bali.ewt.pivot.PivotTable.DISPLAY_COLUMN_SELECTORS, Boolean.TRUE);
      printProperties.put(oracle.bali.ewt.pivot.PivotTable.DISPLAY_ROW_SELECTORS, Boolean.TRUE);
    }
    else
    {
      printProperties.put(oracle.bali.ewt.pivot.PivotTable.DISPLAY_COLUMN_SELECTORS, Boolean.FALSE);
      printProperties.put(oracle.bali.ewt.pivot.PivotTable.DISPLAY_ROW_SELECTORS, Boolean.FALSE);
    }

    // With repeatHeaders on, every page gets its own pivot headers and header data. The same flag
    // also makes the adornment code reserve title, subtitle and footnote space on every page.
    if (repeatHeaders) //If repeat headers is set
    {
      printProperties.put(oracle.bali.ewt.pivot.PivotTable.DUPLICATE_COLUMN_PIVOT_HEADER, Boolean.TRUE);
      printProperties.put(oracle.bali.ewt.pivot.PivotTable.DUPLICATE_ROW_PIVOT_HEADER, Boolean.TRUE);
      printProperties.put(oracle.bali.ewt.pivot.PivotTable.DUPLICATE_COLUMN_HEADER_DATA, Boolean.TRUE);
      printProperties.put(oracle.bali.ewt.pivot.PivotTable.DUPLICATE_ROW_HEADER_DATA, Boolean.TRUE);
    }
    else //If repeat headers is not set
    {
      printProperties.put(oracle.bali.ewt.pivot.PivotTable.DUPLICATE_COLUMN_PIVOT_HEADER, Boolean.FALSE);
      printProperties.put(oracle.bali.ewt.pivot.PivotTable.DUPLICATE_ROW_PIVOT_HEADER, Boolean.FALSE);
      printProperties.put(oracle.bali.ewt.pivot.PivotTable.DUPLICATE_COLUMN_HEADER_DATA, Boolean.FALSE);
      printProperties.put(oracle.bali.ewt.pivot.PivotTable.DUPLICATE_ROW_HEADER_DATA, Boolean.FALSE);
    }

    // In preview mode resizeRowHeights marks the row height cache for update after it computes a
    // new height.
    m_bPreviewMode = previewMode;

    return true;
  }

  /** 
   *This function should be invoked everytime the user wants to stop printing. It returns the grid to the way it was before printing
   *started.
   */
  public void endPrint()
  {
    // Moves the data back to the page-edge position saved in startPrint.
    try
    {
      // Index of the last entry of the saved position, or -1 when none was saved; for example a
      // position {2, 0, 5} gives 2.
      int hPosIndex = -1;

      if (currLogPage.getHPos() != null)
        hPosIndex = currLogPage.getHPos().length - 1;

      changePageEdgeCurrentHPos(currLogPage.getHPos(), hPosIndex);

    } catch (oracle.dss.util.DataException e)
    {
      crosstab.getErrorHandler().error(e, this.getClass().getName(), "endPrint");
    }

    // Restores the zoom only for the scale types where startPrint saved it and changed it.
    if (printScaleType == 1 || printScaleType == 2)
    {
      crosstab.setZoomFactor(zoomFactor);
    }

    // The grid was made flat in startPrint; this puts the 3D look back.
    if (line3D) //If the grid was 3D before printing, set it back.
      crosstab.setGrid3D(true);
    // Disposed and cleared so that the next session starts without it.
    if (tempFrame != null)
    {
      tempFrame.dispose();
      tempFrame = null;
    }
    if (focusCell)
      ((SpreadTable)pivot.getPivotGrid()).getGrid().setDrawFocusCellHighlite(true);

    // Puts back the selection taken out by saveCellSelection. A veto is reported, and the flag is
    // still cleared.
    if (selectionRemoved)
    {
      try
      {
        pivot.setSelection(selection);
      }
      catch (java.beans.PropertyVetoException e)
      {
        crosstab.getErrorHandler().error(e, this.getClass().getName(), m_method_endPrint);
      }
      selectionRemoved = false;
    }

    //The following lines should take care of putting the scrollbars back where they were before printing.
    if (firstRowOnScreen >= 0 && firstRowOnScreen < pivot.getGridModel().getRowCount())
      pivot.setFirstRowOnScreen(firstRowOnScreen);
    // Like the row above, a saved column is only restored when it is still inside the grid model's
    // column count, which may have changed during printing.
    if (firstColOnScreen >= 0 && firstColOnScreen < pivot.getGridModel().getColumnCount())
      pivot.setFirstColumnOnScreen(firstColOnScreen);

    // Cached row heights and dirty flags are dropped, so the next session works them out again.
    if (m_rowHeightsCache != null)
    {
      m_rowHeightsCache.clear();
      m_rowHeightsCache = null;
    }

    // logicalPage is nulled so that printPage(Graphics, DataSubsetRecord) sets it again on its
    // next recalculation.
    m_rowHeights = null;
    m_dirtyRowHeights = null;
    logicalPage = null;
    m_bUpdateCache = false;
    m_bPreviewMode = false;
    //Set the print or preview mode to false
    crosstab.setPrintOrPreviewMode(false);
    crosstab.validate();
    crosstab.repaint();
    crosstab.firePrintEnd(crosstab);
  }

  /**
   *returns true if currently on the first physical page and false if it is not.
   */
  public boolean isFirstPhysicalPage()
  {
    // True whenever index is zero, which includes the state before prepareFirstPage has run.
    if (index == 0)
      return true;
    else
      return false;
  }

  /**
   *returns true if currently on the last physical page and false if it is not.
   */
  public boolean isLastPhysicalPage()
  {
    // False until prepareFirstPage creates v. Otherwise false while later records remain in v. At
    // the end of v it returns true when a vector is already stored for the next logical page
    // number or when currentOuter has passed outerLoop, and false in all other cases.
    if (v != null)
    {
      if (index < (v.size() - 1))
      {
        return false;
      }
      else if (hashTable.get(new Integer(viewLogPageNum + 1)) != null)
      {
        return true;
      }
      else if (currentOuter > outerLoop)
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    else
      return false;
  }

  /**
   * Returns this class's own crosstab field, set in the constructor or by setCrosstab.
   */
  public Crosstab getCrosstab()
  {
    return crosstab;
  }

  /**
   * Only the crosstab is replaced; pivot and the resource bundle keep what the constructor gave
   * them.
   */
  public void setCrosstab(Crosstab c)
  {
    crosstab = c;
  }

  /**
   *This function calculates the bounds of the page described by the given record.
   */
  public boolean calcPageBounds(DataSubsetRecord record)
  {
      // if the data access implementation does not support printing,
      // return
      if (crosstab.isDataUnavailable())
      {
          // No bounds are computed and the record is left unchanged.
          crosstab.getErrorHandler().log("data is unavailable to print",
                       this.getClass().getName(),
                       "calcPageBounds");
          return false;
      }

      // A null record is logged and rejected before any state changes.
      if (record == null)
      {
          crosstab.getErrorHandler().log("invalid data subset record",
                       this.getClass().getName(),
                       m_method_calcpagebounds);
          return false;
      }
      // if a resize is needed before calculating the bounds as we need
      // to make sure the grid's sizes are accurate.
      if (resize)
      {
          // Runs once per print session, on the first call after startPrint, so the column widths
          // and header heights are right before any position is read.
          resizeGridView();
          crosstab.validate();
          resize=false;
      }

    subSetRecord = record;
    int startX = 0;
    // rowPos is the pixel offset of the page's first row.
    int rowPos = ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowPosition(subSetRecord.firstRow);

    // x1 holds an explicit pixel start when one column is wider than a page and has to be split
    // across pages. Otherwise the page starts at the left edge of firstColumn.
    if (subSetRecord.x1 >= 0)
      startX = subSetRecord.x1;
    else
      startX = ((SpreadTable)pivot.getPivotGrid()).getGrid().getColumnPosition(subSetRecord.firstColumn);

    // Pages on the first row band, or on every band when headers repeat, lose all adornment
    // height; later bands without repeated headers lose only the footnote. For example, with a
    // view height of 800, adornments of 120 and a footnote of 30, the first band gets 680 and
    // later bands get 770.
    int pageHeight = viewDim.height;

    calcAdornmentsDimension(viewDim.width);
    if (repeatHeaders)
      pageHeight = pageHeight - totalAdornHeight;
    else if (!repeatHeaders && rowPos == 0)
      pageHeight = pageHeight - totalAdornHeight;
    else if (!repeatHeaders && rowPos != 0)
      pageHeight = pageHeight - footnoteHeight;

    // The returned rectangle's x and y are the horizontal and vertical pixel advance of the
    // content that fits. Its width and height are the size of the page to print.
    Rectangle r = getPageBounds(startX, rowPos, viewDim.width, pageHeight);

    // Measured again after getPageBounds, which may have resized rows.
    documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);

    // May shorten r.y so that the page ends at a row marked with a horizontal page break.
    adjustForPageBreak(rowPos, record, r);

    // getRowAt at the advance finds the first row past the page, so it is stepped back one. It is
    // not stepped back when it equals firstRow, which happens when a single row is taller than the
    // page.
    subSetRecord.lastRow    = ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowAt(r.y + rowPos);

    if (subSetRecord.lastRow != subSetRecord.firstRow)
      subSetRecord.lastRow--;

    // A negative result means the advance ran past the last row, so the grid's last row is used.
    if (subSetRecord.lastRow < 0)
      subSetRecord.lastRow = ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowCount() - 1;

    // Same lookup for columns. If the page ends inside firstColumn, that column is wider than the
    // page, and x1 and x2 keep the exact pixel range printed. Otherwise both become -1, meaning
    // the page follows column boundaries.
    subSetRecord.lastColumn = ((SpreadTable)pivot.getPivotGrid()).getGrid().getColumnAt(r.x + startX);

    if (subSetRecord.lastColumn == subSetRecord.firstColumn)
    {
      subSetRecord.x1 = startX;
      subSetRecord.x2 = r.x + startX;
    }
    else
    {
      subSetRecord.lastColumn--;
      subSetRecord.x1 = -1;
      subSetRecord.x2 = -1;
    }

    // A negative column means the page reaches past the last column.
    if (subSetRecord.lastColumn < 0)
      subSetRecord.lastColumn = ((SpreadTable)pivot.getPivotGrid()).getGrid().getColumnCount() - 1;
    subSetRecord.x      = startX;
    subSetRecord.y      = rowPos;
    subSetRecord.width  = r.width;
    subSetRecord.height = r.height;
    // The record now holds current bounds. printPage(Graphics, DataSubsetRecord) redoes this work
    // only when needsRecalc is set again.
    subSetRecord.needsRecalc = false;

    return true;
  }

  /**
   *This function prints the page described by the subSetRecord variable.
   */
  public boolean printPage(Graphics g)
  {
    // if the data access implementation does not support printing,
    // return
    if (crosstab.isDataUnavailable())
    {
      crosstab.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "printPage");
      return false;
    }

    // Exclude the print margins
    int oldLeftMargin = leftMargin;
    // Margins are zeroed because viewDim is already the printable area, and they are restored
    // afterwards. printableWidth and printableHeight keep the viewDim values.
    int oldTopMargin  = topMargin;
    leftMargin = 0;
    topMargin  = 0;
    printableWidth  = viewDim.width;
    printableHeight = viewDim.height;
    printToGraphics(g, subSetRecord);
    leftMargin = oldLeftMargin;
    topMargin  = oldTopMargin;

    return true;
  }

  /**
   *This function will recalculate the subSetRecord variable and will reprint the page.
   */
  public boolean printPage(Graphics g, DataSubsetRecord record)
  {
    // if the data access implementation does not support printing,
    // return
    if (crosstab.isDataUnavailable())
    {
      crosstab.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "printPage");
      return false;
    }

    try
    {
      // Only stale records are recalculated; other records are printed with the bounds they
      // already hold.
      if (record.needsRecalc)
      {
        // Rows of the page are fetched and sized before any pixel position is read, because row
        // positions depend on those heights.
        fetchRowBlock(record.firstRow, record.lastRow);

        // Set from the page edge's current position the first time in a session; endPrint nulls it
        // again.
        if (logicalPage == null)
          setLogicalPage(crosstab.getCrosstabModel().getDataAccess().getEdgeCurrentHPos(DataAccess.PAGE_EDGE));
        resizeRowHeights(record.firstRow, record.lastRow);

        crosstab.validate();

        // Recalculate the x position, y position, width, height of the frame

        if (record.x1 == -1)
          record.x = ((SpreadTable)pivot.getPivotGrid()).getGrid().getColumnPosition(record.firstColumn);
        else
          record.x = record.x1;

        record.y = ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowPosition(record.firstRow);

        // end is the pixel where the page stops: the top of the row after lastRow, or for the
        // grid's last row the document height less the column header height.
        int end = 0;

        if (record.lastRow < (((SpreadTable)pivot.getPivotGrid()).getGrid().getRowCount() - 1))
          end = ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowPosition(record.lastRow + 1);
        else
        {
          documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);
          end = documentSize.height - ((javax.swing.JComponent)((SpreadTable)pivot.getPivotGrid()).getColumnHeader()).getHeight();
        }

        // Height of the data rows alone; header heights are added below.
        record.height = end - record.y;

        // Same adornment split as in calcPageBounds, but keyed on record.y.
        int pageHeight = viewDim.height;
        calcAdornmentsDimension(viewDim.width);
        if (repeatHeaders)
          pageHeight = pageHeight - totalAdornHeight;
        else if (!repeatHeaders && record.y == 0)
          pageHeight = pageHeight - totalAdornHeight;
        else if (!repeatHeaders && record.y != 0)
          pageHeight = pageHeight - footnoteHeight;

        int nonPrintableHeight = 0;

        // The column header is counted only when the pivot label is visible. Any header that would
        // fill the page is capped at 7/8 of it: with pageHeight 400 and a header of 450, the
        // offset is 50 and 350 is added.
        if (crosstab.isPivotLabelVisible())
          if (((SpreadTable)pivot.getPivotGrid()).isColumnHeaderVisible())
            nonPrintableHeight = ((SpreadTable)pivot.getPivotGrid()).getColumnHeaderHeight();

        if (nonPrintableHeight >= pageHeight)
        {
          int offSet = pageHeight / 8;
          nonPrintableHeight = pageHeight - offSet;
        }
        record.height += nonPrintableHeight;

        nonPrintableHeight = 0;

        // The column pivot header is counted on the first band, or on every band when headers
        // repeat, with the same 7/8 cap.
        if ((record.y == 0 || repeatHeaders) && pivot.isColumnPivotHeaderVisible())
        {
          nonPrintableHeight = ((java.awt.Component)pivot.getColumnPivotHeader()).getSize().height;
        }
        if (nonPrintableHeight >= pageHeight)
        {
          int offSet = pageHeight / 8;
          nonPrintableHeight = pageHeight - offSet;
        }
        record.height += nonPrintableHeight;

        nonPrintableHeight = 0;
        int end2 = 0;
        // Width follows the same rules: the pixel of the next column, the document width less the
        // row header for the last column, or the stored x2 for a split column.
        if (record.x2 == -1)
        {
          if (record.lastColumn < ((SpreadTable)pivot.getPivotGrid()).getGrid().getColumnCount() - 1)
            end2 = ((SpreadTable)pivot.getPivotGrid()).getGrid().getColumnPosition(record.lastColumn + 1);
          else
          {
            end2 = documentSize.width - ((javax.swing.JComponent)((SpreadTable)pivot.getPivotGrid()).getRowHeader()).getWidth();
          }
        }
        else
        {
          end2 = record.x2;
        }

        record.width = end2 - record.x;

        // nonPrintableHeight is reused here for widths: the row header and then the row pivot
        // header, each capped at 7/8 of viewDim.width.
        if (crosstab.isPivotLabelVisible())
          if (((SpreadTable)pivot.getPivotGrid()).isRowHeaderVisible())
            nonPrintableHeight = ((SpreadTable)pivot.getPivotGrid()).getRowHeaderWidth();

        if (nonPrintableHeight >= viewDim.width)
        {
          int offSet = viewDim.width / 8;
          nonPrintableHeight = viewDim.width - offSet;
        }

        record.width += nonPrintableHeight;

        nonPrintableHeight = 0;
        if ((record.x == 0 || repeatHeaders) && pivot.isRowPivotHeaderVisible())
        {
          nonPrintableHeight = ((java.awt.Component)pivot.getRowPivotHeader()).getSize().width;
        }

        if (nonPrintableHeight >= viewDim.width)
        {
          int offSet = viewDim.width / 8;
          nonPrintableHeight = viewDim.width - offSet;
        }

        record.width += nonPrintableHeight;
      }

      // The record becomes the one printPage(Graphics) draws.
      subSetRecord = record;
      printPage(g);
      return true;
    } catch (oracle.dss.util.DataException e)
    {
      crosstab.getErrorHandler().error(e, this.getClass().getName(), "printPage");
    }
    // Reached only after a DataException has been reported.
    return false;
  }

  /**
   * Prints every logical page, or with includeDataSelection only the current one, straight to job.
   * It uses its own local cursor and does not touch the preview records.
   */
  protected void printPages(PrintJob job, boolean includeDataSelection)
  {
    // This is where we loop through all the logical pages and print them.
    // Fetch each logical page from the data model and then figure out how
    // many pages we need to print.

    int[] currSel = null;

    try
    {
      // Page numbers run on across all logical pages printed in this call.
      int pageCount = 1;

      printableWidth = dimension.width - (leftMargin + rightMargin);

      // get the data access implementation for this grid
      DataAccess dataAccess;

      currentLogicalPage = includeDataSelection;

      // Start with the current logical page or with the first logical page.
      int[] initialHPos = null;
      // The current logical page is printed as set in startPrint; otherwise printing starts from
      // the first page-edge position.
      if (includeDataSelection)
        initialHPos = currLogPage.getHPos();
      else
        initialHPos = crosstab.getCrosstabModel().getDataAccess().getFirstHPos(DataAccess.PAGE_EDGE);

      // A null position becomes an empty array so the loop still runs once.
      if (initialHPos == null)
        initialHPos = new int[0];

      // With includeDataSelection the update step yields null, so the loop runs once. Otherwise
      // getNextHPos walks the page edge until it returns null. A continue still runs this update
      // step, so skipped pages move on to the next position.
      for (int[] nextHPos = initialHPos; nextHPos != null; nextHPos =
              (includeDataSelection == true) ? null : crosstab.getCrosstabModel().getDataAccess().getNextHPos(DataAccess.PAGE_EDGE,
              nextHPos))
      {
        // Read again each pass, after the page-edge position has changed.
        dataAccess = crosstab.getCrosstabModel().getDataAccess();
        // preview, we already have the selection set for the currentLogicalPage so no need to change it
        if (includeDataSelection)
        {
          currSel = null;
        }
        // otherwise set the next hpos as the current selection
        else
        {
          // Makes the data access serve this logical page before the cache is loaded.
          currSel = nextHPos;
          changePageEdgeCurrentHPos(currSel, currSel.length - 1);
        }
        // the step below is required to load or reload (i.e., fetch) cell blocks
        initCache();

        // if there are either no columns or no rows on the page, then skip
        // this page
        if (dataAccess.getEdgeExtent(1) == 0 || dataAccess.getEdgeExtent(0) == 0)
        {
            // A logical page with no rows or no columns produces no printed page.
            continue;
        }

        // Columns and headers are sized for this logical page's data before its document size is
        // measured.
        resizeGridView();
        crosstab.validate();

        // Set until the first page of this logical page has been laid out
        boolean firstPass = true;

        // Adornments are measured against the full printable width, without any column split.
        calcAdornmentsDimension(printableWidth);   //Check out GridViewPrinter.

        documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);

        // With printByColumns, pages advance across the width first and then move down a band;
        // otherwise they advance down first and then across.
        int inner = documentSize.width;
        int outer = documentSize.height;

        if (printByColumns == false)
        {
          inner = documentSize.height;
          outer = documentSize.width;
        }

        // These locals hide the fields of the same names, so printing to a job leaves the preview
        // cursor as it was.
        int currX = 0, currY = 0;
        int currentInner = 0, currentOuter = 0;

        // Bounds of the last page laid out; after the inner loop ends, its x or y is the advance
        // used to start the next band.
        java.awt.Rectangle r = null; //Bounds of the current page.

        // Runs while the band start is at or below the document extent on that axis.
        while (currentOuter <= outer)
        {
          currentInner = 0;

          while (currentInner <= inner)
          {
            // Get all the pertinent information.
            Graphics saveG = job.getGraphics();

            // job.getGraphics in the line above begins a new printed page; the saveG.dispose below
            // ends it.
            record = new PaginationRecord();
            record.pageNum = pageCount++;
            viewLogPage.setHPos(nextHPos);

            // Margins depend on the page's graphics, so printableHeight is worked out again after
            // them.
            calcMargins(saveG);
            printableHeight = dimension.height - (topMargin + bottomMargin);

            int YPos = currY;
            int XPos = currX;
            // With repeated headers every page reserves all adornments, and the height is set once
            // per logical page. Without them the first band reserves all adornments and later
            // bands only the footnote.
            if (firstPass)
            {
              if (repeatHeaders)
                pivotTableHeight = printableHeight - totalAdornHeight;
              firstPass = false;
            }
            if (!repeatHeaders && currY == 0)
              pivotTableHeight = printableHeight - totalAdornHeight;
            else if (!repeatHeaders && currY != 0)
              pivotTableHeight = printableHeight - footnoteHeight;
            // Called with the page's x offset first and its y offset second.
            r = getPageBounds(XPos, YPos, printableWidth, pivotTableHeight);

            //Get document size again since the page bounds calculation may have resized rows.
            documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);

            // The extents are refreshed because rows resized by getPageBounds can change the
            // document size.
            if (printByColumns == true)
            {
              inner = (documentSize.width);
              outer = (documentSize.height);
            }
            else
            {
              inner = (documentSize.height);
              outer = (documentSize.width);
            }

            record.y = currY;
            record.x = currX;
            //Rectangle is used to determine page size (width/height)
            record.height = r.height;
            record.width = r.width;

            // Rows at the page's top pixel and at its last pixel. A negative lastRow means the
            // page reaches past the grid, so the last row is used.
            record.firstRow = (((SpreadTable)pivot.getPivotGrid()).getGrid().getRowAt(currY));

            record.lastRow = (((SpreadTable)pivot.getPivotGrid()).getGrid().getRowAt(currY + r.y - 1));

            if (record.lastRow < 0)
              record.lastRow = (((SpreadTable)pivot.getPivotGrid()).getGrid().getRowCount() - 1);

            // Uses paperHeight; printToGraphics uses this height to place the footnote.
            printableHeight = paperHeight - (topMargin + bottomMargin);

            // Can shorten r.y, and so the advance, to end at a page break row.
            adjustForPageBreak(currY, record, r);

            // The data slice is drawn before the inherited header and footer, and the graphics is
            // disposed to send the page.
            printToGraphics(saveG, record);
            printHeaderAndFooter(saveG);
            saveG.dispose();

            // Check to see if there are more pages to print
            if (printByColumns == true)
            {
              // x needs to be incremented...
              currX += r.x;
              // The cursor moves by this page's advance along the inner axis.
              currentInner = currX;
            }
            else
            {
              currY += r.y;
              currentInner = currY;
            }
          }
          // At the end of a band the inner position resets and the outer position moves by the
          // advance of the band's last page.
          if (printByColumns == true)
          {
            currX = 0;
            currY += r.y;
            currentOuter = currY;
          }
          else
          {
            currY = 0;
            currX += r.x;
            currentOuter = currX;
          }
        }
        // only the current logical page is printed
        if (includeDataSelection == true)
          break;
      }

      // dispose of the temporary frame
      if (tempFrame != null)
      {
        // Done once after all logical pages, since endPrint may not run after a direct print job.
        tempFrame.dispose();
        tempFrame = null;
      }
    } catch (DataException e)
    {
      crosstab.getErrorHandler().error(e, this.getClass().getName(), "printPages");
    }
  }
  /**
   *This function prints the page described by the record to the graphics.
   */

  protected void printToGraphics(Graphics g, PaginationRecord record)
  {
    // This is where we print the contents of the frame to Graphics
    // Step I: We have the widthXHeight of the printer page, so print the  pivotTable on the page accordingly. (Default Pagination)
    Shape oldClip = g.getClip();

    // Flags for the adornments that took vertical space on this page; the footnote offset
    // subtracts those heights.
    pagingSp = false;
    titleSp = false;
    subtitleSp = false;
    title = (Title)crosstab.getTitle();
    subtitle = (Subtitle)crosstab.getSubtitle();
    footnote = (Footnote)crosstab.getFootnote();
    // Without layers on the page edge the paging control is neither drawn nor given space; an
    // EdgeOutOfRangeException leaves the count at zero.
    int layerCount = 0;

    try
    {
      // This goes through gridView, an inherited field, rather than through crosstab.
      layerCount = gridView.getGridViewModel().getDataAccess().getLayerCount(DataAccess.PAGE_EDGE);
    } catch (oracle.dss.util.EdgeOutOfRangeException e)
    {
      crosstab.getErrorHandler().error(e, this.getClass().getName(), "printToGraphics");
    }

    // total translation applied to the graphics, undone at the end
    int marginHeight = 0;
    int marginWidth = 0;

    // marginWidth and marginHeight add up every translation applied below, so the origin can be
    // undone in one step at the end.
    marginWidth = leftMargin;
    marginHeight = topMargin;

    //subtract page margins and move pivotTable down
    g.translate(leftMargin, topMargin);

    // draw paging control here if visible and control position is top
    if (crosstab.isPagingControlVisible() && layerCount > 0 && crosstab.getPagingControlPosition() == 0 && (repeatHeaders || (record.x == 0 && record.y == 0)))
    {
      // Paging control position 0 is above the title. It is drawn on every page with repeated
      // headers, otherwise only on the page at x 0 and y 0. The next branch only keeps its space,
      // on first-band pages further right, so the data lines up with the first page.
      g.setClip(0,0,pagingControlBounds.width,pagingControlBounds.height);
      ((java.awt.Container)crosstab.getPagingControl().getPagingComponent()).validate();
      ((PagingComponent)crosstab.getPagingControl().getPagingComponent()).printPage(null, null, g);
      //setting up offset for the next component.
      g.translate(0,pagingControlBounds.height);
      // Later adornments and the data start below the control.
      marginHeight += pagingControlBounds.height;
      pagingSp = true;
    }
    else if (crosstab.isPagingControlVisible() && layerCount > 0 && crosstab.getPagingControlPosition() == 0 && !repeatHeaders && record.y == 0)
    {
      //setting up offset for the next component.
      g.translate(0,pagingControlBounds.height);
      marginHeight += pagingControlBounds.height;
      pagingSp = true;
    }

    // ctW and ctH hold the width and height of the adornment being placed.
    int ctW = 0;
    int ctH = 0;

    // print Title
    saveAdornmentsSize();
    if (title.isVisible())
    {
      // The width is set to the printable width first so the preferred height is measured for that
      // width. The width is then narrowed to the preferred width, capped at printableWidth.
      title.setSize(printableWidth, title.getPreferredSize().height);
      ctH = title.getPreferredSize().height;
      ctW = title.getPreferredSize().width;
      if (ctW > printableWidth)
        ctW = printableWidth;
      title.setSize(ctW, ctH);
    }
    // Drawn on every page with repeated headers, otherwise only on the first page. Centring uses
    // half the spare width: with printableWidth 600 and ctW 400 the offset is 100, and right
    // alignment gives 200.
    if (title.isVisible() && (repeatHeaders || (record.x == 0 && record.y == 0)))
    {
      titleHeight = ctH;
      g.setClip(0,0,printableWidth,titleHeight);
      int offSet = 0;
      if (title.getViewStyle().getHorizontalAlignment() == SwingConstants.CENTER)
      {
        if (printableWidth > ctW)
          offSet = offSet + (printableWidth - ctW)/2;
      }
      else if (title.getViewStyle().getHorizontalAlignment() == SwingConstants.RIGHT)
        offSet = offSet + (printableWidth - ctW);

    	g.translate(offSet,0);
    	title.print(g);
    	// Undoes the alignment shift and moves the origin below the title.
    	g.translate(-offSet, titleHeight);
    	marginHeight += titleHeight;
    	titleSp = true;
    }
    else
    {
    	// First-band pages further right skip drawing the title but keep its height, so rows line
    	// up across the band.
    	if (title.isVisible() && (repeatHeaders || record.y == 0))
    	{
    	  titleHeight = ctH;
    	  g.translate(0,titleHeight);
    	  marginHeight += titleHeight;
    	  titleSp = true;
    	}
    }
    if (title.isVisible())
    {
      // Gives the title back the size saved by saveAdornmentsSize.
      title.setSize(oldTitleSize);
    }
    // print Subtitle
    if (subtitle.isVisible())
    {
      // Same sizing, alignment and space rules as the title.
      subtitle.setSize(printableWidth, subtitle.getPreferredSize().height);
      ctH = subtitle.getPreferredSize().height;
      ctW = subtitle.getPreferredSize().width;
      if (ctW > printableWidth)
        ctW = printableWidth;
      subtitle.setSize(ctW, ctH);
    }
    if (subtitle.isVisible() && (repeatHeaders || (record.x == 0 && record.y == 0)))
    {
      subtitleHeight = ctH;
      g.setClip(0,0,printableWidth,subtitleHeight);
      int offSet = 0;
      if (subtitle.getViewStyle().getHorizontalAlignment() == SwingConstants.CENTER)
      {
        if (printableWidth > ctW)
          offSet = offSet + (printableWidth - ctW)/2;
      }
      else if (subtitle.getViewStyle().getHorizontalAlignment() == SwingConstants.RIGHT)
        offSet = offSet + (printableWidth - ctW);
    	g.translate(offSet,0);
    	subtitle.print(g);
    	g.translate(-offSet, subtitleHeight);
    	marginHeight += subtitleHeight;
    	subtitleSp = true;
    }
    else
    {
    	// print Subtitle
    	if (subtitle.isVisible() && (repeatHeaders || record.y == 0))
    	{
    	  subtitleHeight = ctH;
    	  g.translate(0,subtitleHeight);
    	  marginHeight += subtitleHeight;
    	  subtitleSp = true;
    	}
    }
    if (subtitle.isVisible())
    {
      subtitle.setSize(oldSubtitleSize);
    }
    // Paging control position 1 sits below the subtitle, with the same draw-or-reserve rules as
    // position 0.
    if (crosstab.isPagingControlVisible() && layerCount > 0 && crosstab.getPagingControlPosition() == 1 && (repeatHeaders || (record.x == 0 && record.y == 0)))
    {
      g.setClip(0,0,pagingControlBounds.width,pagingControlBounds.height);
      ((java.awt.Container)crosstab.getPagingControl().getPagingComponent()).validate();
      ((PagingComponent)crosstab.getPagingControl().getPagingComponent()).printPage(null, null, g);
      g.translate(0,pagingControlBounds.height);
      marginHeight += pagingControlBounds.height;
      pagingSp = true;
    }
    else if (crosstab.isPagingControlVisible() && layerCount > 0 && crosstab.getPagingControlPosition() == 1 && !repeatHeaders && record.y == 0)
    {
      g.translate(0,pagingControlBounds.height);
      marginHeight += pagingControlBounds.height;
      pagingSp = true;
    }

    // The print paint context comes from the pivot's own print graphics, and the clip limits
    // drawing to the record's width and height.
    printContext = ((oracle.bali.ewt.LWComponent)pivot).getPrintPaintContext(g);
    g.setClip(0,0,record.width,record.height);

    // Set origin of cut to upper left hand corner of page we're working on
    // and draw the frame at that point.
    g.translate(-record.x, -record.y);
    // The translation just above maps document point (record.x, record.y) to the page origin; for
    // x 600 and y 0, columns from pixel 600 show at the left edge.
    pivot.printPage(printContext, printProperties, g);
    //Point's Graphics back to the home position.
    g.translate(record.x, record.y);


    // Reset the clip to whole page
    g.setClip(null);

    // print Footnote
    if (footnote.isVisible())
    {
      footnote.setSize(printableWidth, footnote.getPreferredSize().height);
      int height = footnote.getPreferredSize().height;
      ctW = footnote.getPreferredSize().width;
      if (ctW > printableWidth)
          ctW = printableWidth;
      footnote.setSize(ctW, height);
    }
    // With repeated headers the footnote is on every page; otherwise only on the page whose bottom
    // and right edges reach the document size, which is the last page.
    if (footnote.isVisible() && (repeatHeaders || (record.y + record.height >= documentSize.height && record.x + record.width >= documentSize.width)))
    {
      // The offset puts the footnote at the bottom of printableHeight, measured from the origin
      // already moved down. For example, with a height of 700, a footnote of 30, a title of 40 and
      // a subtitle of 20, the offset is 610, which lands it at 670.
      int offset = printableHeight - footnote.getPreferredSize().height;
      if (pagingSp)
        offset -= pagingControlBounds.height;
      if (titleSp)
        offset -= titleHeight;
      if (subtitleSp)
        offset -= subtitleHeight;
      // The offset is added to marginHeight so that the final translate also undoes it.
      g.translate(0,offset);
      marginHeight += offset;
      g.setClip(0,0,printableWidth,footnote.getPreferredSize().height);
      int offSet = 0;
      if (footnote.getViewStyle().getHorizontalAlignment() == SwingConstants.CENTER)
      {
        if (printableWidth > ctW)
          offSet = offSet + (printableWidth - ctW)/2;
      }
      else if (footnote.getViewStyle().getHorizontalAlignment() == SwingConstants.RIGHT)
        offSet = offSet + (printableWidth - ctW);

      g.translate(offSet,0);
      footnote.print(g);
      g.translate(-offSet,0);
    }
    if (footnote.isVisible())
    {
      footnote.setSize(oldFootnoteSize);
    }

    // Undoes the margins and every adornment shift; the pivot slice's own translation was undone
    // right after drawing.
    g.translate(-marginWidth, -marginHeight);

    // Restores the caller's clip, which printing had replaced several times.
    g.setClip(oldClip);

    // Repaints the screen, since the adornments were resized during printing.
    crosstab.repaint();
  }

  /**
   *This function prepares the first page for printing.
   */
  public boolean goToFirstPage()
  {
    // Lays out the first page with no graphics, so calcMargins gets null.
    return prepareFirstPage(null);
  }

  /**
   *This function prepares the first page for printing.
   */
  public boolean prepareFirstPage(Graphics g)
  {
    if (crosstab.isDataUnavailable())
    {
      crosstab.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "prepareFirstPage");
      return false;
    }

    // Every preview starts with no stored records and a page count of zero.
    hashTable = new Hashtable();
    pageNum = 0;

    // Set from the paper size; it is worked out again after calcMargins below.
    printableHeight = paperHeight - (topMargin + bottomMargin);

    // Range type 1 previews every logical page from the first; any other type previews only the
    // page on screen.
    if (rangeType == 1)
    {
      try
      {
        viewLogPage.setHPos(crosstab.getCrosstabModel().getDataAccess().getFirstHPos(DataAccess.PAGE_EDGE));
        viewLogPageNum = 0;

      } catch (oracle.dss.util.DataException e)
      {
        crosstab.getErrorHandler().error(e, this.getClass().getName(), "goToFirstPage");
      }
    }
    else
    {
      viewLogPage.setHPos(currLogPage.getHPos());
      viewLogPageNum = 0;
    }

    // Called for its effect; its result is not used here.
    checkDataSourceLogPage();

    // Loads the cell blocks for this logical page; with no data the method returns false.
    initCache();

    if (checkForNoData())
      return false;

    // Columns and headers are sized before page bounds are read.
    resizeGridView();

    crosstab.validate();

    printableWidth = paperWidth - (leftMargin + rightMargin);

    calcAdornmentsDimension(printableWidth);

    //We're making it to 0,0 because we're on the first page.
    //We want to generate info for the first page only.  After that in goToNextPage we can use our previous values.
    currX = 0;
    // The cursor starts at the document's top-left corner.
    currY = 0;
    currentOuter = 0;
    currentInner = 0;
    int XPos = 0, YPos = 0;
    // On this page currY is always 0, so every branch reserves the full adornment height.
    if (repeatHeaders)
      pivotTableHeight = printableHeight - totalAdornHeight;
    else if (!repeatHeaders && currY == 0)
      pivotTableHeight = printableHeight - totalAdornHeight;
    else if (!repeatHeaders && currY != 0)
      pivotTableHeight = printableHeight - footnoteHeight;

    // Measures the first page; newPageBounds is reused below to move the cursor on.
    newPageBounds = getPageBounds(XPos, YPos, printableWidth, pivotTableHeight);

    //Get document size again since the page bounds calculation may have resized rows.
    documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);

    // Sets the extents the cursor walks, refreshed after rows were resized.
    if (printByColumns == true)
    {
      outerLoop = (documentSize.height);
      innerLoop = (documentSize.width);
    }
    else
    {
      outerLoop = (documentSize.width);
      innerLoop = (documentSize.height);
    }

    record = new PaginationRecord();
    record.y        = currY;
    record.x        = currX;
    record.height   = newPageBounds.height;
    record.width    = newPageBounds.width;
    // The first record gets page number 1.
    record.pageNum  = ++pageNum;
    record.firstRow = (((SpreadTable)pivot.getPivotGrid()).getGrid().getRowAt(currY));

    // The row at the page's last pixel, or the grid's last row when the page reaches past it.
    record.lastRow  = (((SpreadTable)pivot.getPivotGrid()).getGrid().getRowAt(currY + newPageBounds.y - 1));

    if (record.lastRow < 0)
    {
      record.lastRow  = (((SpreadTable)pivot.getPivotGrid()).getGrid().getRowCount() - 1);
    }
    // Margins come from g, which is null when called through goToFirstPage.
    calcMargins(g);
    printableHeight = paperHeight - (topMargin + bottomMargin);
    adjustForPageBreak(currY, record, newPageBounds);

    // The same Vector becomes v and is stored under logical page 0, so records appended to v later
    // also land in hashTable.
    v = new Vector();
    Vector pageVector = v;

    v.addElement(record);

    index = 0;

    hashTable.put(new Integer(viewLogPageNum), pageVector);

    // Moves the cursor past this page. If it passes the inner extent, it wraps to the next band.
    // For example, with an inner extent of 1500 and an advance of 600, pages start at 0, 600 and
    // 1200; after the third, 1800 is past 1500, so currX returns to 0 and currY moves down.
    if (printByColumns == true)
    {
      currX += newPageBounds.x;
      currentInner = currX;
    }
    else
    {
      currY += newPageBounds.y;
      currentInner = currY;
    }
    if (currentInner > innerLoop)
    {
      if (printByColumns == true)
      {
        currX = 0;
        currY += newPageBounds.y;
        currentOuter = currY;
      }
      else
      {
        currY = 0;
        currX += newPageBounds.x;
        currentOuter = currX;
      }
    }
    return true;
  }

  /**
   *Returns true if there is a next page to print.
   */
  public boolean hasNextPage()
  {
    if (crosstab.isDataUnavailable())
    {
      crosstab.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "hasNextPage");
      return false;
    }

    // A record whose number is below pageNum means the user paged back, so a page after it already
    // exists.
    if (record != null && record.pageNum < pageNum)
    {
    	return true;
    }
    // A zero currentInner or currentOuter is the value of a cursor that was just reset or is still
    // in its first band, so it does not count as more pages.
    if (currentInner <= innerLoop && currentInner != 0)
    {
      return true;
    }
    if (currentOuter <= outerLoop && currentOuter != 0)
    {
      return true;
    }
    try
    {
      // Only with range type 1 can preview move to another logical page. This sets
      // newLogPageIsNext, which prepareNextPage reads, so calling hasNextPage changes what the
      // next prepareNextPage does.
      if (rangeType == 1 && (crosstab.getCrosstabModel().getDataAccess().getNextHPos(DataAccess.PAGE_EDGE, viewLogPage.getHPos()) != null))
      {
        newLogPageIsNext = true;

        return true;
      }
    } catch (oracle.dss.util.DataException e)
    {
      crosstab.getErrorHandler().error(e, this.getClass().getName(), "hasNextPage");
    }

    return false;
  }

  /**
   *This function moves to the next page.
   */
  public boolean goToNextPage()
  {
    return prepareNextPage(null);
  }

  /**
   *This function moves to the next page.
   */
  public boolean prepareNextPage(Graphics g)
  {
    if (crosstab.isDataUnavailable())
    {
      crosstab.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "prepareNextPage");
      return false;
    }

    // Replays records already laid out, stepping forward in v or into the stored vector of the
    // next logical page.
    if (record != null && record.pageNum < pageNum)
    {
      // Next record of the same logical page. If checkDataSourceLogPage reports true, that page's
      // rows are fetched and sized; otherwise resetCurrentLogicalPage is called.
      if (index < (v.size() - 1))
      {
        index++;
        record = (PaginationRecord)v.elementAt(index);

        calcMargins(g);
        printableHeight = paperHeight - (topMargin + bottomMargin);

        // Verify if we need to update the hposns of the current logical page.
        if (checkDataSourceLogPage())
        {
          fetchRowBlock(record.firstRow, record.lastRow);
          resizeRowHeights(record.firstRow, record.lastRow);
        }
        else
        {
          resetCurrentLogicalPage();
        }
      }
      else
      {
        // At the end of v, moves to the next logical page's stored records, starting at index 0.
        int[] nextHPos = null;
        try
        {
            nextHPos = crosstab.getCrosstabModel().getDataAccess().getNextHPos(DataAccess.PAGE_EDGE, viewLogPage.getHPos());
        }
        catch (oracle.dss.util.DataException e)
        {
          crosstab.getErrorHandler().error(e, this.getClass().getName(), "goToNextPage");
        }
        // With no next position, v and index stay as they are and the same record is loaded again.
        if (nextHPos != null)
        {
          // updateCache runs before the position changes and initCache after it, so the cache is
          // kept for the page being left and loaded for the new one.
          updateCache();

          viewLogPage.setHPos(nextHPos);
          viewLogPageNum++;
          try
          {
            changePageEdgeCurrentHPos(viewLogPage.getHPos(), viewLogPage.getHPos().length - 1);
          }
          catch (oracle.dss.util.DataException e)
          {
            crosstab.getErrorHandler().error(e, this.getClass().getName(), "goToNextPage");
          }
          initCache();
          if (checkForNoData())
            return false;

          // Relies on the vector stored when this logical page was first laid out.
          v = (Vector)hashTable.get(new Integer(viewLogPageNum));

          index = 0;

          resizeGridView();
          crosstab.validate();
          calcAdornmentsDimension(printableWidth);
        }
        // Rows of the chosen record are fetched and sized before it is drawn.
        record = (PaginationRecord)v.elementAt(index);
        calcMargins(g);
        printableHeight = paperHeight - (topMargin + bottomMargin);
        fetchRowBlock(record.firstRow, record.lastRow);
        resizeRowHeights(record.firstRow, record.lastRow);
      }
    }
    else
    {
      // Lays out a new page. While the cursor is inside the document and hasNextPage has not
      // flagged a logical page change, it stays on the current logical page.
      if (currentOuter <= outerLoop && !newLogPageIsNext)
      {
        // next page within the current logical page
        record = new PaginationRecord();

        // New pages get the next number in sequence.
        record.pageNum = ++pageNum;

        calcMargins(g);
        printableHeight = paperHeight - (topMargin + bottomMargin);
      }
      else
      {
        // go to next view log page
        if (newLogPageIsNext)
        {
          newLogPageIsNext = false;
        }

        // -1 so that the increment below makes the first record of the new logical page index 0.
        index = -1;

        currX = 0;
        currY = 0;
        currentOuter = 0;
        currentInner = 0;
        int[] nextHPos = null;
        try
        {
          nextHPos = crosstab.getCrosstabModel().getDataAccess().getNextHPos(DataAccess.PAGE_EDGE, viewLogPage.getHPos());
        }
        catch (oracle.dss.util.DataException e)
        {
          crosstab.getErrorHandler().error(e, this.getClass().getName(), "goToNextPage");
        }
        // The cursor is reset even if there is no next position; the page edge only moves when
        // getNextHPos returns one.
        if (nextHPos != null)
        {
          updateCache();

          try
          {
            viewLogPage.setHPos(nextHPos);
            viewLogPageNum++;
            changePageEdgeCurrentHPos(viewLogPage.getHPos(), viewLogPage.getHPos().length - 1);
          }
          catch (oracle.dss.util.DataException e)
          {
            crosstab.getErrorHandler().error(e, this.getClass().getName(), "goToNextPage");
          }
          initCache();
        }

        // Stops paging when the new logical page has no data.
        if (checkForNoData())
          return false;

        resizeGridView();

        //Will need to recalc total adornem H.
        crosstab.validate();
        calcAdornmentsDimension(printableWidth);

        //Now let's place me at the beginning of a new page
        record = new PaginationRecord();

        record.pageNum = ++pageNum;

        calcMargins(g);
        printableHeight = paperHeight - (topMargin + bottomMargin);

        // Measured once for the new logical page's extents; both are measured again after
        // getPageBounds below.
        documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);

        outerLoop = (documentSize.height);
        innerLoop = (documentSize.width);
        if (printByColumns == false)
        {
          outerLoop = (documentSize.width);
          innerLoop = (documentSize.height);
        }

        // A fresh vector for the new logical page, stored under its number for later replay.
        v = new Vector();
        Vector pageVector = v;

        hashTable.put(new Integer(viewLogPageNum), pageVector);
      }

      // Pages on the first band, or on every band when headers repeat, reserve all adornments;
      // later bands reserve only the footnote.
      if (repeatHeaders)
        pivotTableHeight = printableHeight - totalAdornHeight;
      else if (!repeatHeaders && currY == 0)
        pivotTableHeight = printableHeight - totalAdornHeight;
      else if (!repeatHeaders && currY != 0)
        pivotTableHeight = printableHeight - footnoteHeight;

      // Set from paperWidth here, while printPages sets it from dimension.
      printableWidth = paperWidth - (leftMargin + rightMargin);

      newPageBounds = getPageBounds(currX, currY, printableWidth, pivotTableHeight);

      //Get document size again since the page bounds calculation may have resized rows.
      documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);

      if (printByColumns == true)
      {
        outerLoop = (documentSize.height);
        innerLoop = (documentSize.width);
      }
      else
      {
        outerLoop = (documentSize.width);
        innerLoop = (documentSize.height);
      }

      // Filled the same way as in prepareFirstPage: offsets from the cursor, size from the bounds,
      // and rows at the top and last pixels.
      record.y        = currY;
      record.x        = currX;
      //Rectangle is used to determine page size (width/height)
      record.height   = newPageBounds.height;
      record.width    = newPageBounds.width;
      record.firstRow = (((SpreadTable)pivot.getPivotGrid()).getGrid().getRowAt(currY));

      record.lastRow  = (((SpreadTable)pivot.getPivotGrid()).getGrid().getRowAt(currY + newPageBounds.y - 1));

      if (record.lastRow < 0)
      {
        record.lastRow  = (((SpreadTable)pivot.getPivotGrid()).getGrid().getRowCount() - 1);
      }
      // Can shorten newPageBounds.y before the cursor advances with it.
      adjustForPageBreak(currY, record, newPageBounds);

      // The new record is appended, and index points at it.
      index++;   //We found a new record.
      if (v == null)
        v = new Vector();
      v.addElement(record);

      // Advances and wraps the cursor exactly as prepareFirstPage does.
      if (printByColumns == true)
      {
        currX += newPageBounds.x;
        currentInner = currX;
      }
      else
      {
        currY += newPageBounds.y;
        currentInner = currY;
      }
      if (currentInner > innerLoop)
      {
        if (printByColumns == true)
        {
          currX = 0;
          currY += newPageBounds.y;
          currentOuter = currY;
        }
        else
        {
          currY = 0;
          currX += newPageBounds.x;
          currentOuter = currX;
        }
      }
    }
    return true;
  }


  /**
   *Returns true if there is a previous page to print.
   */
  public boolean hasPrevPage()
  {
    if (crosstab.isDataUnavailable())
    {
      crosstab.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "hasPrevPage");
      return false;
    }

    // Earlier records in v mean there is a previous page; otherwise only range type 1 can step
    // back to an earlier logical page. Unlike hasNextPage, this sets no flag.
    if (index > 0)
    	return true;
    else
    {
      try
      {
        if (rangeType == 1 && (crosstab.getCrosstabModel().getDataAccess().getPrevHPos(DataAccess.PAGE_EDGE, viewLogPage.getHPos()) != null))
        {
          return true;
        }
      } catch (oracle.dss.util.DataException e)
      {
        crosstab.getErrorHandler().error(e, this.getClass().getName(), "hasPrevPage");
      }
    	return false;
    }
  }

  /**
   *This function moves to the previous page.
   */

  public boolean goToPrevPage()
  {
     return preparePrevPage(null);
  }

  /**
   *This function moves to the previous page.
   */
  public boolean preparePrevPage(Graphics g)
  {
    if (crosstab.isDataUnavailable())
    {
      crosstab.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "preparePrevPage");
      return false;
    }

    // Steps back within v, sizing the record's rows if checkDataSourceLogPage reports true and
    // calling resetCurrentLogicalPage otherwise.
    if (index > 0)
    {
      index--;
      record = (PaginationRecord)v.elementAt(index);

      if (checkDataSourceLogPage())
      {
        fetchRowBlock(record.firstRow, record.lastRow);
        resizeRowHeights(record.firstRow, record.lastRow);
      }
      else
      {
        resetCurrentLogicalPage();
      }
    }
    else
    {
      // At the first record, moves to the previous logical page and goes to its last record.
      int[] prevHPos = null;
      try
      {
        prevHPos = crosstab.getCrosstabModel().getDataAccess().getPrevHPos(DataAccess.PAGE_EDGE, viewLogPage.getHPos());
      }
      catch (oracle.dss.util.DataException e)
      {
        crosstab.getErrorHandler().error(e, this.getClass().getName(), "goToPrevPage");
      }
      // With no previous position nothing changes except the margins below.
      if (prevHPos != null)
      {
        updateCache();
        try
        {
          viewLogPage.setHPos(prevHPos);
          viewLogPageNum--;
          changePageEdgeCurrentHPos(viewLogPage.getHPos(), viewLogPage.getHPos().length - 1);
        }
        catch (oracle.dss.util.DataException e)
        {
          crosstab.getErrorHandler().error(e, this.getClass().getName(), "goToPrevPage");
        }
        initCache();
        if (checkForNoData())
          return false;

        // Uses the vector stored when the earlier logical page was laid out going forward.
        v = (Vector)hashTable.get(new Integer(viewLogPageNum));
        index = v.size() - 1;
        resizeGridView();
        crosstab.validate();
        calcAdornmentsDimension(printableWidth);

        record = (PaginationRecord)v.elementAt(index);
        fetchRowBlock(record.firstRow, record.lastRow);
        // Sizes rows from 0 rather than from record.firstRow, so every dirty row above the page is
        // sized as well.
        resizeRowHeights(0,record.lastRow);
      }
    }

    // Runs on every path, including when nothing moved.
    calcMargins(g);
    printableHeight = paperHeight - (topMargin + bottomMargin);
    return true;
  }

  /**
   * Sizes row header widths, column widths, column header heights and the pivot handle, in that
   * order. Data row heights are left to resizeRowHeights, which sizes them lazily as pages need
   * them.
   */
  protected void resizeGridView()
  {
    crosstab.sizeRowHeaderColumnWidths();
    crosstab.sizeColumnWidths();
    crosstab.updateColumnHeaderRowHeights();
    crosstab.updatePivotHandleSize();
  }

    /**
     * Resizes row heights in the given range of row indexes based on information
     * which is defined in m_dirtyRowHeights array.
     *
     * @param firstRow the index of the 1st row
     * @param lastRow  the index of the last row
     *
     * @return True if sizing is done, false - otherwise.
     */
    protected boolean resizeRowHeights (int firstRow, int lastRow)
    {
        // Negative indexes are logged and nothing is sized. lastRow must also be inside the
        // m_dirtyRowHeights and m_rowHeights arrays.
        if ( firstRow<0 || lastRow<0 )
        {
            crosstab.getErrorHandler ().log ("invalid row index",
                          this.getClass ().getName (),
                          m_method_resizerowheights);

            return false;
        }

        boolean result = false;

        // Only rows flagged dirty are touched. Each flag is cleared, so a row is sized at most
        // once until it is flagged again.
        for ( int i = firstRow; i<=lastRow; i++ )
        {
            if ( m_dirtyRowHeights[i] )
            {
                int i_rowHeight = m_rowHeights[i];

                // A negative stored height means the height is not known yet. It is computed (with
                // autofit first when bit 1 of the autofit scope is set), applied, and read back
                // into m_rowHeights. A known height is simply set again on the pivot table.
                if ( i_rowHeight<0 )
                {
                    // autofit has not been calculated for this row - do it now:
                    if (( crosstab.getAutoFitScope () & 1)>0 )
                    {
                        // get automatic row height and store it without
                        // repainting the table
                        int rowsHeight[] = crosstab.calcAutoFitRowHeights(i, i);
                        int h_rh = rowsHeight[0];
                        crosstab.getCrosstabSizingManager()
                            .setCalculatedRowHeight(crosstab, i, h_rh);
                    }

                    crosstab.sizeRowHeights (i, i);
                    m_rowHeights[i] = crosstab.getPivotTable ().getRowHeight (i);

                    // update the cache
                    if ( m_bPreviewMode )
                        m_bUpdateCache = true;
                }
                else
                {
                    crosstab.getPivotTable ().setRowHeight (i, i_rowHeight);
                }

                // Returns true if at least one row was sized, which getPageBounds uses to decide
                // whether to measure the page again.
                m_dirtyRowHeights[i] = false;

                result = true;
            } // if ( m_dirtyRowHeights[i] )
        } // for

        return result;
    } // resizeRowHeights(int firstRow, int lastRow)

  /**
   * The first argument is the page's x offset and the second its y offset, as every caller passes
   * them. Row heights are fetched and sized in batches until the page's bottom edge is known.
   */
  protected Rectangle getPageBounds(int currentInner, int currentOuter, int ViewWidth, int ViewHeight)
  {
    // First estimate, made with whatever row heights are currently set.
    Rectangle r = ((PivotTable)pivot).getPageBounds(null, printProperties, currentInner, currentOuter, ViewWidth, ViewHeight);

    int startRowOnPage = 0;
    int startRow = 0;
    startRow = ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowAt(currentOuter);
    boolean theEnd = false;

    startRowOnPage = startRow;
    int maxRow = 0;
    int endRow = -1;
    int lastRow = -1;
    // Each pass fetches a batch of rows from the page's first row up to the estimated last row,
    // then sizes rows one at a time.
    while (!theEnd)
    {
      lastRow = ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowAt(currentOuter + r.y - 1);

    	try
      {
        // maxRow is the last data row on edge 1. After a DataException it is the page's first row,
        // so the loop ends at that row.
        maxRow = crosstab.getCrosstabModel().getDataAccess().getEdgeExtent(1) - 1;
    	}
      catch (oracle.dss.util.DataException e)
      {
        crosstab.getErrorHandler().error(e, this.getClass().getName(), "getPageBounds");
        maxRow = startRowOnPage;
    	}

      // A negative or too-large estimate is clamped to maxRow.
      if (lastRow < 0 || lastRow > maxRow)
      {
    	  lastRow = maxRow;
      }
      //grab a batch of rows to calc page size
      lastRow = fetchRowBlock(startRowOnPage,getLastRowToFetch(startRowOnPage,lastRow));

      // fetchRowBlock returns the last row it actually fetched, which bounds this pass.
      for (int row = startRow; row <= lastRow; row++)
      {
        // Whenever sizing changed a row, the page is measured again with the new heights.
        if (resizeRowHeights(row,row))
        {
          r = ((PivotTable)pivot).getPageBounds(null, printProperties, currentInner, currentOuter, ViewWidth, ViewHeight);
        }
        endRow = ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowAt(currentOuter + r.y - 1);
        // Stops once the page ends above the row just sized, or at the last data row. For example,
        // if a page starting at row 10 first ends at row 24 but row 15 grows, the end might become
        // 22, and sizing row 23 then stops the loop.
        if ((endRow > -1 && endRow < row) || row == maxRow)
        {
          theEnd = true;
          break;
        }
      }
      // Otherwise the next pass sizes rows after the batch just done, while fetching still starts
      // from the page's first row.
      if (!theEnd)
        startRow = lastRow+1;
    }

    return r;
  }

  /**
   * The edge argument is given the index of the last entry of newHPos by every caller in this
   * class.
   */
  protected boolean changePageEdgeCurrentHPos(int[] newHPos, int edge) throws oracle.dss.util.EdgeOutOfRangeException, oracle.dss.util.LayerOutOfRangeException,
      oracle.dss.util.SliceOutOfRangeException, oracle.dss.util.DataDirectorException
  {
    boolean result = super.changePageEdgeCurrentHPos(newHPos, edge);
    HPosWrapper pagePos = new HPosWrapper(newHPos);

    // On returning to the position saved by startPrint, the default column width taken then is
    // restored.
    if (currLogPage.equals(pagePos))
      changedToLogicalPageOnScreen();
    return result;
  }

  /**
   * Gives the sizing manager back the default column width saved in startPrint.
   */
  protected void changedToLogicalPageOnScreen()
  {
    crosstab.getCrosstabSizingManager().setDefaultColumnWidth(crosstab, m_iDefaultColumnWidth);
  }

  /**
   * Returns the percentage zoom at which the table fits the requested pages: room divided by
   * content size, times 100, taking the smaller of width and height.
   */
  private int calcZoomFactor()
  {
    // Room is the printable size times the number of pages on that axis.
    int rw = (dimension.width - (leftMargin + rightMargin)) * fitToNumPagesWide;
    int rh = (dimension.height - (topMargin + bottomMargin)) * fitToNumPagesTall;
    int pivotW, pivotH;

    // Content width is the grid canvas plus the row pivot header, counted once per page across
    // when headers repeat.
    pivotW = ((ScrollableComponent)((SpreadTable)pivot.getPivotGrid()).getGrid()).getCanvasSize().width;
    if (((java.awt.Component)pivot.getRowPivotHeader()).isVisible())
    {
      if (repeatHeaders)
        pivotW += ((ScrollableComponent)pivot.getRowPivotHeader()).getCanvasWidth() * fitToNumPagesWide;
      else
        pivotW += ((ScrollableComponent)pivot.getRowPivotHeader()).getCanvasWidth();
    }

    // Content height adds the column pivot header the same way.
    pivotH = ((ScrollableComponent)((SpreadTable)pivot.getPivotGrid()).getGrid()).getCanvasSize().height;
    if (((java.awt.Component)pivot.getColumnPivotHeader()).isVisible())
    {
      if (repeatHeaders)
        pivotH += ((ScrollableComponent)pivot.getColumnPivotHeader()).getCanvasHeight() * fitToNumPagesTall;
      else
        pivotH += ((ScrollableComponent)pivot.getColumnPivotHeader()).getCanvasHeight();
    }
    // With repeated headers every page carries every adornment. Otherwise the title, subtitle and
    // paging control are counted once and the footnote once per page down.
    if (repeatHeaders)
      pivotH += (titleHeight + subtitleHeight + footnoteHeight + pagingControlBounds.height) * fitToNumPagesTall;
    else
      pivotH += (titleHeight + subtitleHeight + pagingControlBounds.height + (footnoteHeight * fitToNumPagesTall));

    // For example, room 1400 for a width of 1750 gives 80, and room 900 for a height of 1000 gives
    // 90, so 80 is returned. Integer division truncates.
    int varSW = 100 * rw / pivotW;
    int varSH = 100 * rh / pivotH;

    return Math.min(varSW, varSH);
  }

  /**
   * If a row marked with a horizontal page break falls inside the page, the page is cut off after
   * that row.
   */
  private void adjustForPageBreak(int startPos, PaginationRecord record, Rectangle r)
  {
    GridViewAppearanceMgr appear = (GridViewAppearanceMgr)((oracle.bali.ewt.pivot.PivotGrid)crosstab.getCrosstabDatabody()).getAppearanceManager();

    // Rows at the page's top and last pixel, with -1 at the end read as the grid's last row.
    int startRow = ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowAt(startPos);
    int endRow = ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowAt(r.y + startPos - 1);

    if (endRow == -1)
        endRow = ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowCount() - 1;

    int pageBreak = -1;

    // Only the column 0 appearance of each row is checked, and the first marked row wins. The loop
    // stops before endRow, so a break on the page's last row is not looked for.
    for (int i = startRow; i < endRow; i++)
    {
      if (appear.getCellAppearance(0,i).isHPageBreak())
      {
        pageBreak = i;
        break;
      }
    }
    if (pageBreak != -1)
    {
      // Height from the top of startRow to the bottom of the break row; for example, five rows of
      // 20 pixels up to a break on row 4 give 100.
      record.height = ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowPosition(pageBreak + 1) - ((SpreadTable)pivot.getPivotGrid()).getGrid().getRowPosition(startRow);
      // r.y is set before header heights are added, so the next page starts right after the break
      // row.
      r.y = record.height;

      // recalculate the height here
      int nonPrintableHeight = 0;
      // Header heights are added back as in printPage, capped at 7/8 of pivotTableHeight.
      if (crosstab.isPivotLabelVisible())
        if (((SpreadTable)pivot.getPivotGrid()).isColumnHeaderVisible())
          nonPrintableHeight = ((SpreadTable)pivot.getPivotGrid()).getColumnHeaderHeight();

      if (nonPrintableHeight >= pivotTableHeight)
      {
        int offSet = pivotTableHeight / 8;
        nonPrintableHeight = pivotTableHeight - offSet;
      }
      record.height += nonPrintableHeight;

      nonPrintableHeight = 0;
      if ((startPos == 0 || repeatHeaders) && pivot.isColumnPivotHeaderVisible())
        nonPrintableHeight = ((java.awt.Component)pivot.getColumnPivotHeader()).getSize().height;

      if (nonPrintableHeight >= pivotTableHeight)
      {
        int offSet = pivotTableHeight / 8;
        nonPrintableHeight = pivotTableHeight - offSet;
      }

      record.height += nonPrintableHeight;
    }
  }

  /**
   * Keeps the current selection for endPrint and installs one built from three empty
   * TwoDSelections, so no cells print highlighted.
   */
  private void saveCellSelection()
  {
    selection = pivot.getSelection();
    TwoDSelection tds1 = new TwoDSelection();
    TwoDSelection tds2 = new TwoDSelection();
    TwoDSelection tds3 = new TwoDSelection();

    PivotTableSelection ptSel = new PivotTableSelection(tds1, tds2, tds3);

    try
    {
      pivot.setSelection(ptSel);
    }
    catch (java.beans.PropertyVetoException e)
    {
      crosstab.getErrorHandler().error(e, this.getClass().getName(), m_method_saveCellSelection);
    }
    // Set even after a veto, so endPrint always tries to reinstall the saved selection.
    selectionRemoved = true;
  }

  /**
   * Whether the focus highlight was on before printing.
   */
  private boolean focusCell = false;
  private boolean crosstabRemoved = false;
  private boolean selectionRemoved = false;
  /**
   * Whether the grid was 3D before printing.
   */
  private boolean line3D = false;
  /**
   * Set by printToGraphics for the paging control, title and subtitle that took vertical space on
   * the current page.
   */
  private boolean pagingSp = false;
  private boolean titleSp = false;
  private boolean subtitleSp = false;
  /**
   * Set by hasNextPage when the next page is on a new logical page, and cleared by prepareNextPage
   * once it moves there.
   */
  private boolean newLogPageIsNext = false;
  private Dimension oldSize;
  /**
   * Last measured document size. The footnote test in printToGraphics and the last-row and
   * last-column rules in printPage read it.
   */
  private Dimension documentSize;
  /**
   * Bounds of the preview page laid out last; its x and y move the preview cursor on.
   */
  private Rectangle newPageBounds;
  private PaintContext printContext;
  /**
   * Print options built by startPrint and passed to every pivot table call made while printing.
   */
  private Hashtable printProperties;
  private PrintJob job;

  private Crosstab crosstab;
  private CrosstabPivotTable pivot;
  private Component cornerComp;
  private PivotTableSelection selection;

  /**
   * Records of the current logical page in preview. The same Vector object is stored in hashTable
   * under viewLogPageNum.
   */
  private Vector v;

  private ResourceBundle rBundle;

  /**
   * Method names passed to the error handler when logging.
   */
  private static final String m_method_calcpagebounds = "calcPageBounds(DataSubsetRecord record)";
  private static final String m_method_resizerowheights = "resizeRowHeights(int firstRow, int lastRow)";
  private static final String m_method_endPrint = "endPrint()";
  private static final String m_method_saveCellSelection = "saveCellSelection()";
}
