/*
 * Keeps the page setup and printing state of the view printers and leaves the page-by-page
 * protocol to subclasses. A job runs startPrint, then prepares pages with prepareFirstPage,
 * prepareNextPage or preparePrevPage, draws them, and ends with endPrint. renderPage prints the
 * current record's cells and then the header and footer lines. calcMargins grows the working
 * margins by the header and footer heights for the current record, and printHeaderAndFooter places
 * the lines assuming it did. setLogicalPage and checkDataSourceLogPage keep the view's data on the
 * logical page being printed.
 */
package oracle.dss.dataView;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.util.Hashtable;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Base of the view printers. It keeps the page setup (paper size, margins, scaling, range,
 * order, header and footer lines), the current page record and the logical page (the members
 * of the page edge) being printed, and moves the view's data to a logical page. Sizes are in
 * points (72 to the inch); the paper defaults to US letter with half-inch margins.
 *
 * Scale types: 0 none, 1 by printZoomFactor percent, 2 fit to fitToNumPagesWide by
 * fitToNumPagesTall pages. Range types: 0 the logical page on screen, 1 all logical pages.
 */
public abstract class ViewPrinter
{
  protected Dataview dataview;

  /**
   * The current page. renderPage prints nothing while it is null, and the header and footer then
   * use page 1.
   */
  protected PaginationRecord record;
  protected DataSubsetRecord subSetRecord;
  /**
   * The logical page the printer wants, set by setLogicalPage and compared with the data's current
   * page edge position in checkDataSourceLogPage.
   */
  protected HPosWrapper viewLogPage = new HPosWrapper();
  protected HPosWrapper currLogPage = new HPosWrapper();
  protected int viewLogPageNum;
  /**
   * Copy of the last array passed to setLogicalPage, used to spot a repeated request.
   */
  protected int[] logicalPage;
  protected boolean currentLogicalPage = true;

  /**
   * Letter size in points: 8.5 by 11 inches times 72.
   */
  protected int paperWidth = 612, paperHeight = 792;
  protected int topMargin = 36, bottomMargin = 36, leftMargin = 36, rightMargin = 36;
  /**
   * 540 by 720 is letter paper less two 36-point margins on each axis.
   */
  protected int printableWidth = 540, printableHeight = 720;
  protected Dimension dimension = new Dimension(612, 792);
  protected Dimension viewDim = new Dimension();
  protected Rectangle pagingControlBounds = new Rectangle();

  protected int printScaleType = 0;
  protected int printZoomFactor = Dataview.DEFAULT_ZOOM_FACTOR;
  protected int fitToNumPagesWide = 1, fitToNumPagesTall = 1;
  protected int rangeType = 0;
  protected boolean printByColumns = false;
  protected boolean repeatHeaders = true;
  protected boolean resize;
  protected boolean m_bPreviewMode;
  protected Hashtable hashTable;
  protected PrintJob printJob;

  /**
   * The margins as set by the caller. Once calcMargins runs, topMargin and bottomMargin are these
   * values plus the header or footer height, so the getters return the set values, not the grown
   * ones.
   */
  private int m_topBase = 36, m_bottomBase = 36;
  private PrintTextPainter m_header = new PrintTextPainter();
  private PrintTextPainter m_footer = new PrintTextPainter();

  public ViewPrinter(Dataview view)
  {
    dataview = view;
  }

  // --- page setup

  public int getTopMargin() { return m_topBase; }
  /**
   * Sets both copies, so the working margin is right even before calcMargins runs.
   */
  public void setTopMargin(int m) { m_topBase = topMargin = m; }
  public int getBottomMargin() { return m_bottomBase; }
  public void setBottomMargin(int m) { m_bottomBase = bottomMargin = m; }
  public int getLeftMargin() { return leftMargin; }
  public void setLeftMargin(int m) { leftMargin = m; }
  public int getRightMargin() { return rightMargin; }
  public void setRightMargin(int m) { rightMargin = m; }

  public void setPaperSize(int width, int height)
  {
    paperWidth = width;
    paperHeight = height;
    dimension = new Dimension(width, height);
  }

  public int getPrintScaleType() { return printScaleType; }
  public void setPrintScaleType(int type) { printScaleType = type; }
  public int getPrintZoomFactor() { return printZoomFactor; }
  public void setPrintZoomFactor(int zoom) { printZoomFactor = zoom; }
  public void setFitToNumPages(int wide, int tall)
  {
    // Values below one are raised to one, so fitting to 0 pages wide means 1 page wide.
    fitToNumPagesWide = Math.max(1, wide);
    fitToNumPagesTall = Math.max(1, tall);
  }
  public int getRangeType() { return rangeType; }
  public void setRangeType(int type) { rangeType = type; }
  public boolean isPrintByColumns() { return printByColumns; }
  public void setPrintByColumns(boolean b) { printByColumns = b; }
  public boolean isRepeatHeaders() { return repeatHeaders; }
  public void setRepeatHeaders(boolean b) { repeatHeaders = b; }
  /** The page size of the view, in points. */
  public Dimension getViewDimension() { return dimension; }
  public PrintTextPainter getHeaderPainter() { return m_header; }
  public PrintTextPainter getFooterPainter() { return m_footer; }
  public PrintJob getPrintJob() { return printJob; }

  /** Takes the job's page size (in points) as the paper. */
  public void setPrintJob(PrintJob job)
  {
    printJob = job;
    // The paper size changes only when the job reports a positive page width; otherwise the
    // previous size stays.
    if (job != null && job.getPageDimension() != null && job.getPageDimension().width > 0)
      setPaperSize(job.getPageDimension().width, job.getPageDimension().height);
  }

  // --- the printing protocol of the views

  public abstract boolean startPrint();

  public abstract void endPrint();

  public abstract boolean prepareFirstPage(Graphics g);

  public abstract boolean hasNextPage();

  public abstract boolean prepareNextPage(Graphics g);

  public abstract boolean hasPrevPage();

  public abstract boolean preparePrevPage(Graphics g);

  public abstract boolean isLastPhysicalPage();

  /**
   * A page with no previous page is the first one.
   */
  public boolean isFirstPhysicalPage() { return !hasPrevPage(); }

  public abstract boolean printPage(Graphics g);

  /** Draws the cells of the page record onto g, inside the margins. */
  protected abstract void printToGraphics(Graphics g, PaginationRecord record);

  /** Prints the page prepared by prepareFirstPage/prepareNextPage, with its header and footer. */
  public boolean renderPage(Graphics g)
  {
    if (record == null)
      return false;
    printToGraphics(g, record);
    printHeaderAndFooter(g);
    return true;
  }

  // --- helpers for the subclasses

  /** The margins for this page: the set margins grown by the header and footer lines. */
  protected void calcMargins(Graphics g)
  {
    int page = record != null ? record.pageNum : 1;
    // For example a set top margin of 36 and a header height of 12 give a working top margin of
    // 48. With no Graphics, only the set margins apply.
    topMargin = m_topBase + (g != null ? m_header.getHeight(g, page) : 0);
    bottomMargin = m_bottomBase + (g != null ? m_footer.getHeight(g, page) : 0);
  }

  /** Draws the header in the top margin and the footer in the bottom margin. */
  protected void printHeaderAndFooter(Graphics g)
  {
    if (g == null)
      return;
    int page = record != null ? record.pageNum : 1;
    int width = paperWidth - leftMargin - rightMargin;
    int h = m_header.getHeight(g, page);
    // After calcMargins the bracketed term is zero and the line is centered in the set margin: a
    // top margin of 36 and a header height of 12 put its top at 12. Without calcMargins the term
    // is minus the height, which in that example puts the line at 0.
    m_header.paint(g, leftMargin, Math.max(0, m_topBase - h) / 2 + (topMargin - m_topBase - h), width, page);
    int f = m_footer.getHeight(g, page);
    // The same scheme at the bottom: paper height 792, a set bottom margin of 36 and a footer
    // height of 12 give a grown margin of 48 and a top at 792 - 48 + 0 + 12 = 756, where the set
    // margin band starts.
    m_footer.paint(g, leftMargin, paperHeight - bottomMargin + (bottomMargin - m_bottomBase - f) + Math.max(0, m_bottomBase - f) / 2, width, page);
  }

  private DataAccess dataAccess()
  {
    return dataview != null && dataview.getModel() != null ? dataview.getModel().getDataAccess() : null;
  }

  /** True when the view has no data to print: no data access or an empty row or column edge. */
  protected boolean checkForNoData()
  {
    DataAccess da = dataAccess();
    if (da == null)
      return true;
    try
    {
      // With a single edge only the column edge is checked, since the row edge would be out of
      // range; an out-of-range edge counts as no data.
      return da.getEdgeExtent(DataAccess.COLUMN_EDGE) == 0 ||
             (da.getEdgeCount() > 1 && da.getEdgeExtent(DataAccess.ROW_EDGE) == 0);
    }
    catch (EdgeOutOfRangeException e)
    {
      return true;
    }
  }

  /**
   * True when the data is on the logical page being printed. Otherwise the data is moved to it
   * and false is returned, so the caller lays the page out again.
   */
  protected boolean checkDataSourceLogPage()
  {
    DataAccess da = dataAccess();
    if (da == null || viewLogPage.getHPos() == null)
      return true;
    try
    {
      // Both positions are wrapped so they are compared with HPosWrapper.equals.
      if (viewLogPage.equals(new HPosWrapper(da.getEdgeCurrentHPos(DataAccess.PAGE_EDGE))))
        return true;
      int[] hPos = viewLogPage.getHPos();
      // The last index passes the deepest layer, so every layer of the page edge moves to the
      // stored position.
      changePageEdgeCurrentHPos(hPos, hPos.length - 1);
    }
    catch (Exception e)
    {
      dataview.getErrorHandler().error(e, getClass().getName(), "checkDataSourceLogPage");
    }
    // Also reached after an error, so the caller treats the page as needing layout again.
    return false;
  }

  /** Moves the view's data to the page edge positions newHPos (index is the deepest layer changed). */
  protected boolean changePageEdgeCurrentHPos(int[] newHPos, int index)
      throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
  {
    DataDirector dd = dataview != null ? dataview.getDataDirector() : null;
    if (dd == null || newHPos == null)
      return false;
    // Returns false with no DataDirector or no position, and nothing is moved.
    return dd.changeEdgeCurrentHPos(DataAccess.PAGE_EDGE, newHPos, index);
  }

  /**
   * Reads one cell of each row from first to last, so a data access that fetches in blocks loads
   * them; returns the last row there is (at most last).
   */
  protected int fetchRowBlock(int first, int last)
  {
    DataAccess da = dataAccess();
    if (da == null)
      return -1;
    try
    {
      // Data with a single edge is treated as one row.
      int rows = da.getEdgeCount() > 1 ? da.getEdgeExtent(DataAccess.ROW_EDGE) : 1;
      // A negative first is clamped to 0 and rows past the edge are skipped: first -3, last 10 and
      // 5 rows read rows 0 to 4 and return 4. With no rows it returns -1.
      for (int row = Math.max(0, first); row <= last && row < rows; row++)
        da.getValue(row, 0, oracle.dss.util.DataMap.DATA_UNFORMATTED);
      return Math.min(last, rows - 1);
    }
    catch (Exception e)
    {
      dataview.getErrorHandler().error(e, getClass().getName(), "fetchRowBlock");
      return -1;
    }
  }

  /**
   * Makes aPageNum (page edge positions) the logical page to print. False when it is already the
   * one being printed.
   */
  public boolean setLogicalPage(int[] aPageNum)
  {
    HPosWrapper page = new HPosWrapper(aPageNum);
    // The first call always goes ahead, since no page has been stored yet.
    if (logicalPage != null && page.equals(new HPosWrapper(logicalPage)))
      return false;
    // A clone is stored, so later changes to the caller's array don't change what counts as a
    // repeat.
    logicalPage = aPageNum != null ? (int[])aPageNum.clone() : null;
    viewLogPage.setHPos(aPageNum);
    return true;
  }
}
