package oracle.dss.gridView;

import java.awt.Dimension;
import java.util.Hashtable;

import javax.swing.JFrame;

import oracle.bali.ewt.pivot.PagingComponent;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 *  This is ViewPrinter for GridView.<p>
 *
 *  It should not be used directly by the user.
 */
public abstract class GridViewPrinter extends ViewPrinter
{
  /**
   * Constructs this printer for the given GridView.
   *
   * @param gridView the GridView that uses this GridViewPrinter
   */
  public GridViewPrinter (GridView gridView)
  {
    // The header-repeat flag defaults to true, and the GridViewTable is looked up once, here, for
    // the printer's lifetime.
    super ((GridView)gridView);
    repeatHeaders = true;   //set the default value for the instance variable
    this.gridView = gridView;
    this.gridViewTable = gridView.getGridViewTable();
  }

  /**
   * Sets whether the row headers should be repeated on every logical page.
   * @deprecated
   */
  public void setRepeatHeaders(boolean repeatHeaders)
  {
    this.repeatHeaders = repeatHeaders;
  }

  /**
   * Returns whether the headers should be repeated on every page.
   * @return boolean whether the headers should be repeated on every page
   */
  public boolean isRepeatHeaders()
  {
    return this.repeatHeaders;
  }

  /**
   * Given the next to be printed logical page number, find out the array of
   * external logical page number (aPageNum) of the matching view logical page.<p>
   *
   * If the object is set to the next view logical page already, this method
   * returns false.
   *
   * @param aPageNum As an input parameter, it is the array of the next external
   *                 logical page number;
   *                 As an output parameter, it is the array of the matching
   *                 view logical page number
   * @return boolean whether the view logical page is set successfully
   */
  public boolean setLogicalPage(int[] aPageNum)
  {
    // The row height arrays are rebuilt only when the superclass actually moves to a different
    // view logical page. On false, the current arrays stay as they are.
    if(!super.setLogicalPage(aPageNum))
    {
      return false;
    }
    else
    {
      initCache();
      return true;
    }
  }

  /**
   * Totals the heights of the visible title, subtitle and footnote, plus the paging control, at
   * the given width. Live sizes are saved first and restored at the end, so measuring never leaves
   * the on-screen adornments resized.
   */
  protected void calcAdornmentsDimension(int width)
  {
    //store data view adornment objects sizes
    saveAdornmentsSize();

    title = (Title) gridView.getTitle();
    subtitle = (Subtitle) gridView.getSubtitle();
    footnote = (Footnote) gridView.getFootnote();

    //size each visible adornment to the given width and its preferred height
    totalAdornHeight = 0;
    if (title.isVisible())
    {
      title.setSize(width, title.getPreferredSize().height);
      title.setSize(width, title.getPreferredSize().height);
      titleHeight = title.getSize().height;
      totalAdornHeight = titleHeight;
    }
    if (subtitle.isVisible())
    {
      subtitle.setSize(width, subtitle.getPreferredSize().height);
      subtitle.setSize(width, subtitle.getPreferredSize().height);
      subtitleHeight = subtitle.getSize().height;
      totalAdornHeight += subtitleHeight;
    }
    if (footnote.isVisible())
    {
      footnote.setSize(width, footnote.getPreferredSize().height);
      footnote.setSize(width, footnote.getPreferredSize().height);
      footnoteHeight = footnote.getSize().height;
      totalAdornHeight += footnoteHeight;
    }
    try
    {
      // The paging control is counted only when it is visible and the data has layers on edge 2.
      // An EdgeOutOfRangeException leaves the total without the paging height.
      if(gridView.isPagingControlVisible() &&
         gridView.getGridViewModel().getDataAccess().getLayerCount(2) > 0)
      {
        //calculate the paging control bounds
        pagingControlBounds = ((PagingComponent)gridView.getPagingControl()
                                                        .getPagingComponent())
                                        .getPageBounds(null, null, 0, 0,
                                                       width, printableHeight);
        totalAdornHeight += pagingControlBounds.height;
      }
    }
    catch(EdgeOutOfRangeException eoorException)
    {
      //exceptions are ignored.
    }

    //reset adornment objects sizes
    resetAdornmentsSize();
  }

  /**
   * Only visible adornments are saved, and resetAdornmentsSize restores that same set. Visibility
   * must not change between the two calls, or a size stored by an earlier call gets restored.
   */
  protected void saveAdornmentsSize()
  {
    title = (Title) gridView.getTitle();
    subtitle = (Subtitle) gridView.getSubtitle();
    footnote = (Footnote) gridView.getFootnote();

    if (title.isVisible())
    {
      oldTitleSize = title.getSize();
    }
    if(subtitle.isVisible())
    {
      oldSubtitleSize = subtitle.getSize();
    }
    if(footnote.isVisible())
    {
      oldFootnoteSize = footnote.getSize();
    }
  }

  protected void resetAdornmentsSize()
  {
    title = (Title) gridView.getTitle();
    subtitle = (Subtitle) gridView.getSubtitle();
    footnote = (Footnote) gridView.getFootnote();

    if(title.isVisible())
    {
      title.setSize(oldTitleSize);
    }
    if(subtitle.isVisible())
    {
      subtitle.setSize(oldSubtitleSize);
    }
    if(footnote.isVisible())
    {
      footnote.setSize(oldFootnoteSize);
    }
  }

  /**
   * Runs once per newly created page array. It stores the array itself under the page number, so
   * later heights written into m_rowHeights land in the cached entry too.
   */
  protected void updateCache()
  {
    //Cache is allowed only in print preview mode.
    if(m_bPreviewMode && m_bUpdateCache)
    {
      //save the update row heights of last page into the cache.
      m_rowHeightsCache.put(new Integer(viewLogPageNum), m_rowHeights);
      m_bUpdateCache = false;
    }
  }

  /**
   * Outside preview, every page starts fresh: each height is -1 (unknown) and every row is dirty.
   * If the row extent cannot be read, the error is reported and both arrays have length 0.
   */
  protected void initCache()
  {
    //Cache is allowed only in print preview mode.
    if(m_bPreviewMode)
    {
      initRowHeightsCache(viewLogPageNum);
      return;
    }

    int gridViewRowCount = 0;
    try
    {
      gridViewRowCount = gridView.getModel().getDataAccess().getEdgeExtent(1);
    }
    catch(EdgeOutOfRangeException eoorException)
    {
      gridView.getErrorHandler().error(eoorException, getClass().getName(), "initCache");
    }
    m_rowHeights = new int[gridViewRowCount];
    m_dirtyRowHeights = new boolean[gridViewRowCount];

    //initialize the items in the arrays
    for(int i = 0; i < gridViewRowCount; i++)
    {
      m_rowHeights[i] = -1;
      m_dirtyRowHeights[i] = true;
    }
  }

  /**
   * The table is created on first use. Dirty flags are always reset, while row heights are reused
   * when this page was seen before.
   */
  protected void initRowHeightsCache(int logicalPageNumber)
  {
    Integer keyObj = new Integer(logicalPageNumber);
    if(m_rowHeightsCache == null)
    {
      m_rowHeightsCache = new Hashtable();
    }
    int gridViewRowCount = 0;
    try
    {
      gridViewRowCount = gridView.getModel().getDataAccess().getEdgeExtent(1);
    }
    catch(EdgeOutOfRangeException eoorException)
    {
      gridView.getErrorHandler().error(eoorException, getClass().getName(), "initRowHeightsCache");
    }
    m_dirtyRowHeights = new boolean[gridViewRowCount];

    //initialize the items in the dirty row array
    for(int i = 0; i < gridViewRowCount; i++)
    {
      m_dirtyRowHeights[i] = true;
    }

    if(m_rowHeightsCache.containsKey(keyObj))
    {
      m_rowHeights = (int[]) m_rowHeightsCache.get(keyObj);
    }
    else
    {
      // This is a new page, so it gets a fresh -1 array and m_bUpdateCache is set, letting
      // updateCache store it once the page is printed.
      m_rowHeights = new int[gridViewRowCount];
      //initialize the items in the row height array
      for(int i = 0; i < gridViewRowCount; i++)
      {
        m_rowHeights[i] = -1;
      }
      //Need to update the cache[current page] when the row heights of current
      //page are set. This is done at the end of each page's print.
      m_bUpdateCache = true;
    }
  }
  /**
   * Example: rows 10..29 give pageRowCount 20, fetch max(30, 25) = 30, last row 39. If the row
   * extent is 35, then 10 + 30 > 35, so fetch becomes 25 and the result is 34, the final row. A
   * 4-row page fetches max(6, 9) = 9. Returns -1 if the extent cannot be read.
   */
  protected int getLastRowToFetch(int firstRowOnPage, int lastRowOnPage)
  {
    int firstLogRow = firstRowOnPage;
    int lastLogRow  = lastRowOnPage;
    //The number of rows needed to print this page:
    int pageRowCount = lastLogRow - (firstLogRow - 1);
    //The number of rows to fetch is usually 1.5x the number of rows in the page
    //or pageRow + 5, whichever is greater.
    int fetchRowCount = Math.max((int) (pageRowCount * 1.5), pageRowCount + 5);
    try
    {
      //If it's beyond the last row, just pick up to the last.
      int gridViewRowCount = gridView.getModel().getDataAccess()
                                                .getEdgeExtent(1);
      if(((firstLogRow+fetchRowCount) > gridViewRowCount))
      {
        fetchRowCount = gridViewRowCount - firstLogRow;
      }
    }
    catch(EdgeOutOfRangeException eoorException)
    {
      gridView.getErrorHandler().error(eoorException, getClass().getName(), "fetchRowsOnPage");
      return -1;
    }
    return firstLogRow + fetchRowCount - 1;
  }

  /**
   * Refresh the size of the GridView itself, to refetch the data and re-calculate the
   * row heights .
   */
  protected void resetCurrentLogicalPage()
  {
    // Order matters: the GridView is resized and validated before rows are marked dirty, then the
    // visible block is fetched, then heights are recomputed from row 0.
    resizeGridView();
    gridView.validate();
    /*
     * There could be a chance that some dirty rows exist before
     * re-setting the size of the GridView. In this case, the size
     * is wrong if only resetts the calculatedHeights.
     * And this will cause painting problem.
     */
    for(int i = 0; i < this.m_dirtyRowHeights.length; i++)
    {
      this.m_dirtyRowHeights[i] = true;
    }
    //ensure that the row heights for visible rows are valid
    fetchRowBlock(record.firstRow, record.lastRow);
    resizeRowHeights(0, record.lastRow);
  }

  protected abstract void resizeGridView();

  protected abstract boolean resizeRowHeights(int yStart, int yEnd);

  //=============Instance data==============
  protected boolean repeatHeaders;
  protected GridView gridView;
  protected GridViewTable gridViewTable;
  protected Title title;
  protected Subtitle subtitle;
  protected Footnote footnote;
  protected JFrame tempFrame;
  protected Hashtable  hashTable;
  protected Dimension oldTitleSize;
  protected Dimension oldSubtitleSize;
  protected Dimension oldFootnoteSize;

  protected int  titleHeight;
  protected int  subtitleHeight;
  protected int  footnoteHeight;
  protected int totalAdornHeight;

  /**
   * Keys are Integer view logical page numbers and values are int[] row heights. The table stays
   * null until preview mode first initializes a page.
   */
  protected Hashtable m_rowHeightsCache;
  /**
   * Indexed by row on edge 1. A value of -1 means the height has not been computed yet.
   */
  protected int[] m_rowHeights;
  protected boolean[] m_dirtyRowHeights;
  protected boolean m_bUpdateCache = false;
}
