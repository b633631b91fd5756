package oracle.dss.table;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Shape;
import java.beans.PropertyVetoException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PaintContextComponent;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.scrolling.ScrollableComponent;
import oracle.bali.ewt.selection.OneDSelection;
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
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * This class is responsible for printing, specifying
 * and previewing facilities.
 */
public class TablePrinter extends GridViewPrinter {

	private int totalCols;
	private int totalRows;
	private int spreadTableHeight;
	private int index;
	private int currX;
	private int currY;
	private int currentOuter;
	private int currentInner;
	private int outerLoop;
	private int innerLoop;
	private int pageNum;
	private int firstColOnScreen;
	private int firstRowOnScreen;
	/**
	 * Holds the zoom factor from before printing, which endPrint restores for scale types 1 and 2.
	 */
	private int zoomFactor;

	public TablePrinter(Table table) {
		super(table);
		this.table = table;
		updateResourceBundle(this.table.getLocale());
		spreadTable = this.table.getTable();
	}

	/**
	 * updating the resource bundle associated with this component
	 * when the locale gets changed.
	 * @param newLocale The new locale encoding.
	 */
	private void updateResourceBundle(Locale newLocale) {
		// A null locale loads the bundle for the default locale.
		if (newLocale != null)
			rBundle = ResourceBundle.getBundle( "oracle.dss.table.resource.TableBundle", newLocale);
		else
			rBundle = ResourceBundle.getBundle( "oracle.dss.table.resource.TableBundle");
	}

	/** Prepares component for pagination process.
	 * Once this method is called, transaction-based pagination process
	 * will begin. Must be called before any other pagination process
	 * operation. Causes table objects involved in printing to be
	 * resized in order to compute layout information.
	 * @returns boolean true if no problems occurred
	 */
	public boolean startPrint() {
		return startPrint(false);
	}

	/**
	 * Begin the printing process. This is a method that needs to be invoked before sending
	 * any commands that perform printing and would result in a print view.
	 * @param updateCache boolean true when previewing, so that newly calculated
	 * row heights mark the row heights cache for update
	 * @returns boolean true if no problems occurred
	 * public boolean startPrint() is calling this method with
	 * updateCache = false 
	 */
	public boolean startPrint(boolean updateCache) {

		// Returns false before any state is changed, so endPrint has nothing to restore.
		if (table.isDataUnavailable()) {
	     	table.getErrorHandler().log("data is unavailable to print", 
	     								getClass().getName(),
					 					"startPrint");
	     	return false;
		}
	     
	    try
		{
			table.firePrintBegin(table);

			// The current position on edge 2 is kept so that endPrint can return the data source
			// to it.
			currLogPage.setHPos(table.getTableModel().getDataAccess().getEdgeCurrentHPos(2));

            table.setPrintOrPreviewMode(true);

			// disable incremental fetch temporarily
			m_bIncrementalFetchRowEnabled = table.getTableModel().isIncrementalFetchEnabled();
			if (m_bIncrementalFetchRowEnabled)
				table.getTableModel().setIncrementalFetchEnabled(false);

			// To print, 3D look is not needed. 
			line3D = table.isGrid3D();
			if (line3D)
			{
				table.setGrid3D(false);
		    	((Container)spreadTable).validate();
			}

			// save the adornment sizes so that they can be restored later.
			saveAdornmentsSize();
			pagingControlBounds = new Rectangle(0,0,0,0);

			// if there is a focus cell rectangle drawn on the screen, dismiss it.
			if (((SpreadTable)spreadTable).getGrid().getDrawFocusCellHighlite())
			{
				((SpreadTable)spreadTable).getGrid().setDrawFocusCellHighlite(false);
				focusCell = true;
			}
			else
				focusCell = false;
            
            // store selection for column header, row header and cells
			saveCellSelection();

			// The first calcPageBounds call sizes the grid view once.
			resize=true;

			// save the location in pivot table before printing
			// in order to restore it back when printing is finished.
			firstRowOnScreen = ((SpreadTable)spreadTable).getFirstRowOnScreen();
			// Both positions are restored by endPrint only if they are still inside the grid.
			firstColOnScreen = ((SpreadTable)spreadTable).getFirstColumnOnScreen();

			// Type 1 prints at printZoomFactor. Type 2 fits the table to fitToNumPagesWide by
			// fitToNumPagesTall pages. The original zoom is kept in zoomFactor for endPrint.
			if(printScaleType==1)
			{
				// get the original value of the zoom factor and set
				// it to the user defined zoom factor for printing. after
				// printing is finished, the original value must
				// be restored.
				zoomFactor = table.getZoomFactor();
				table.setZoomFactor(printZoomFactor);
			}
			if(printScaleType==2)
			{
				// get the original value of the zoom factor and set
				// it to 100 so that the dimension of the table
				// is correctly calculated.
				zoomFactor = table.getZoomFactor();

				// calcZoomFactor measures canvas sizes, so the zoom must be 100 first. A
				// calculated 60 with an original 100 gives 60; a calculated 150 gives 100.
				table.setZoomFactor(100);
				int tmp=calcZoomFactor();
				// use the calculated zoom factor, but never more than the original one.
				if(tmp>zoomFactor)
					table.setZoomFactor(zoomFactor);
				else
					table.setZoomFactor(tmp);
			}

			//set for print painting of background, gridline...
			printProperties= new Hashtable();
			printProperties.put (SpreadTable.PRINT_RAISED, Boolean.FALSE);
			if(repeatHeaders)
			{
				//if user has chosen repeat row headers and column headers.
				printProperties.put(SpreadTable.DUPLICATE_COLUMN_HEADERS, Boolean.TRUE);
				printProperties.put(SpreadTable.DUPLICATE_ROW_HEADERS, Boolean.TRUE);
			}
			else
			{
				printProperties.put(SpreadTable.DUPLICATE_COLUMN_HEADERS, Boolean.FALSE);
				printProperties.put(SpreadTable.DUPLICATE_ROW_HEADERS, Boolean.FALSE);
			}
		} catch (EdgeOutOfRangeException e)
            {
            	// Edge errors are reported, but startPrint still returns true.
            	table.getErrorHandler().error(e,
            				   				  getClass().getName(),
            				   				  "startPrint");
            }

		// resizeRowHeights reads this flag to decide whether new heights mark the cache for
		// update.
		m_bPreviewMode = updateCache;

		return true;
	}


	/**
	 * Ends the printing process. This method needs to be called when
	 * we are finished printing. Table will reset the print properties.
	 */
	public void endPrint() {
		// enable incremental fetch if it is originally enabled
		if (m_bIncrementalFetchRowEnabled)
			table.getTableModel().setIncrementalFetchEnabled(true);

		try
		{
			// Reset to the right page edge value
			int lastIndex = -1;
			// A null position gives index -1.
			if (currLogPage.getHPos() != null)
				lastIndex = currLogPage.getHPos().length - 1;

			changePageEdgeCurrentHPos(currLogPage.getHPos(), lastIndex);
		} catch (DataException e)
		{
      		table.getErrorHandler().error(e,
            							  getClass().getName(),
            							  "endPrint");
		}

        if(printScaleType==1 ||
           printScaleType==2)
		{
			// restore the original value of zoom factor.
			table.setZoomFactor(zoomFactor);
		}

		if(line3D)
			table.setGrid3D(true);

		if(tempFrame!=null)
		{
			// dispose the temporary frame used during printing
			tempFrame.dispose();
			tempFrame=null;
		}

		// Rows or columns may have changed while printing, so only positions still inside the grid
		// are restored.
		if(firstRowOnScreen>=0 && firstRowOnScreen < ((SpreadTable)spreadTable).getGrid().getRowCount())
			((SpreadTable)spreadTable).setFirstRowOnScreen(firstRowOnScreen);
		if(firstColOnScreen>=0 && firstColOnScreen < ((SpreadTable)spreadTable).getGrid().getColumnCount())
			((SpreadTable)spreadTable).setFirstColumnOnScreen(firstColOnScreen);
		if(focusCell)
			((SpreadTable)spreadTable).getGrid().setDrawFocusCellHighlite(true);

       	//recover original selection from print model
		if (selectionRemoved)
		{
			// The selections saved by saveCellSelection are put back only if they were replaced.
			try
			{
				((SpreadTable)spreadTable).setSelection(selection);
				((SpreadTable)spreadTable).getSelection();
		     	((SpreadTable)spreadTable).getColumnHeader().setSelection(colSelection);
			    ((SpreadTable)spreadTable).getRowHeader().setSelection(rowSelection);
			} catch (PropertyVetoException e)
			{
	            e.printStackTrace();
			}
			selectionRemoved = false;
		}
		
		//reset adornments size to original after printing
		resetAdornmentsSize();
		    
		// Row height state is dropped so that the next print or preview sizes rows afresh.
		if (m_rowHeightsCache != null)
		{
			m_rowHeightsCache.clear();
			m_rowHeightsCache = null;
		}
		m_rowHeights = null;
		m_dirtyRowHeights = null;
		m_bUpdateCache = false;
		m_bPreviewMode = false;
        
        table.setPrintOrPreviewMode(false);

		table.validate();
		table.repaint();
		table.firePrintEnd(table);
	}

	/**
	 * If there is a printed physical page, this method returns
	 * true. The implementation should determine if it is the
	 * first available printed page. This method can be thought
	 * of as a "hasFirstPage()" method that does not require any
	 * positioning.
	 */
	public boolean isFirstPhysicalPage() {
		// index is the position of the current record in v, and 0 is the first record of the
		// viewed logical page.
		if (index == 0) return true;

		return false;
	}

	/**
	 * If there is a printed physical page, this method returns
	 * true. The implementation should determine if it is the
	 * last available printed page. This method can be thought
	 * of as a "hasLastPage()" method that does not require any
	 * positioning.
	 */
	public boolean isLastPhysicalPage() {
		// Before prepareFirstPage creates v, this returns false.
		if (v!=null)
		{
			// check if the current index has already reached the biggest number
			if (index < v.size()-1)
				return false;

			// check if there is another page can be used(maybe the v is not NULL).
			if (hashTable.get(new Integer(viewLogPageNum+1))!=null)
				return true;

			// check if there still no more record but can create new one
			if (currentOuter <= outerLoop)
				return false;

			return true;
		}

		return false;
	}

	/**
	 * Returns the table associated with this printer.
	 *
	 * @return The table that is associated with this printer
	 *
	 */
	public Table getTable() {
		return table;
	}

	/**
	 * Sets the table associated with this printer. This method should not be invoked outside of
	 * setTable() in the Table class.
	 *
	 * @param table The table to be associated with this printer
	 *
	 */
	public void setTable(Table table) {
		this.table = table;
	}

	/** Calculates paper size necessary to print specified record.
 	 * @param subSetRecord record where origin and extent contain computed
	 * paper sized. Calculated paper size should be utilized to establish
	 * paper size.
	 * @returns boolean true if no problems occurred
	 */
	public boolean calcPageBounds(DataSubsetRecord subSetRecord) {
		if (table.isDataUnavailable())
		{
	     	table.getErrorHandler().log("data is unavailable to print", 
	     								getClass().getName(),
					 					"calcPageBounds");
	     	return false;
		}

		if (subSetRecord == null)
		{
			table.getErrorHandler().log("invalid data subset record", 
										getClass().getName(),
										"calcPageBounds(DataSubsetRecord record)");
			return false;
		}

		// if resize needed, resize grid view
		if(resize)
		{
			resizeGridView();
			table.validate();
			resize=false;
		}

		this.subSetRecord = subSetRecord;

		//local variable sorLeft is used to store the first row on the page of its start point.
 		int sorLeft= ((SpreadTable)spreadTable).getGrid().getRowPosition(this.subSetRecord.firstRow);
 		// sorLeft holds a vertical pixel offset (a row position) and sorTop a horizontal one (a
 		// column position).
 		int sorTop;

 		// x1 is non-negative only when the previous page printed part of a single column wider
 		// than the page. Printing then resumes at that pixel offset instead of at the column's
 		// start.
 		if (this.subSetRecord.x1>=0)
			sorTop = this.subSetRecord.x1;
		else
			sorTop = ((SpreadTable)spreadTable).getGrid().getColumnPosition(this.subSetRecord.firstColumn);

		// re-calculate the dimension of each mini-page
		// need consider the header and footer
		// need considier if repeatColumnHeader is true
		// need consider if repeatRowHeader is true.
		int tmpHeight=viewDim.height;
		// Adornment heights depend on the width, so they are computed before tmpHeight is reduced.
		// Without repeated headers, only the first row of pages loses the full adornment height;
		// later pages lose just the footnote height.
		calcAdornmentsDimension(viewDim.width);
		//repeat column header
		if(repeatHeaders)
			tmpHeight-=totalAdornHeight;

		//not repeat column header, need consider whether it is not the first page.
		if(!repeatHeaders && sorLeft==0)
			tmpHeight-=totalAdornHeight;
		else if(!repeatHeaders && sorLeft!=0)
			tmpHeight-=footnoteHeight;

		Rectangle pb = getPageBounds(sorTop,sorLeft,viewDim.width,tmpHeight);

		//record the document size of the data.
		documentSize = ((SpreadTable)spreadTable).getDocumentSize(
						((PaintContextComponent)spreadTable).getPaintContext(),printProperties);

		// To get the right start point and dimension of each page.
		adjustForPageBreak(sorLeft, this.subSetRecord, pb);
        
        // set the first printed row of the page in table to get the right header and footer
		table.setFirstPrintedRow(this.subSetRecord.firstRow);

		// getRowAt(sorLeft + pb.y) is the first row below the page, so the last row on the page is
		// one less. For example, a page at y 400 with pb.y 300 finds row 18 at pixel 700, so
		// lastRow is 17. When that row equals the first row, the page holds a single row taller
		// than the page, and it stays.
		this.subSetRecord.lastRow = ((SpreadTable)spreadTable).getGrid().getRowAt(sorLeft+pb.y);
		
		if (this.subSetRecord.lastRow != this.subSetRecord.firstRow)
			this.subSetRecord.lastRow--;
		
		// A negative row means the page reaches past the grid, so the last grid row is used.
		if (this.subSetRecord.lastRow <0)
			 this.subSetRecord.lastRow = ((SpreadTable)spreadTable).getGrid().getRowCount() -1;

		this.subSetRecord.lastColumn = ((SpreadTable)spreadTable).getGrid().getColumnAt(sorTop+pb.x);
		// With several columns, the page ends at the last column that fully fits and the pixel
		// range is cleared. With a single column wider than the page, x1..x2 keeps the pixel slice
		// printed, so the next page continues inside that column.
		if (this.subSetRecord.lastColumn != this.subSetRecord.firstColumn)
		{
			this.subSetRecord.lastColumn--;
			this.subSetRecord.x1 = -1;
			this.subSetRecord.x2 = -1;
		}
		else
		{
			this.subSetRecord.x1 = sorTop;
			this.subSetRecord.x2 = sorTop+pb.x;
		}
		
		if (this.subSetRecord.lastColumn <0)
			this.subSetRecord.lastColumn = ((SpreadTable)spreadTable).getGrid().getColumnCount()-1;

		this.subSetRecord.x = sorTop;
		this.subSetRecord.y = sorLeft;
		this.subSetRecord.width = pb.width;
		this.subSetRecord.height = pb.height;
		return true;
	}

	/** Prints the current subset record.
    	Assumes a prior call to calcPageBounds()
 	 * @param g graphics context to print to.
	 * @returns boolean true if no problems occurred
	 */
	public boolean printPage(Graphics g) {

		if (table.isDataUnavailable())
		{
	     	table.getErrorHandler().log("data is unavailable to print", 
	     								getClass().getName(),
					 					"printPage");
	     	return false;
		}

		int temp1;
		int temp2;

		// Margins are zeroed for this call so the whole view dimension is printable. The saved
		// values are restored afterwards.
		temp1 = leftMargin;
        temp2 = topMargin;
		leftMargin = 0;
        topMargin = 0;

		// to print the whole mini-page. Only one page is printed.
		printableWidth = viewDim.width;
		printableHeight = viewDim.height;

		printToGraphics(g,subSetRecord);
		leftMargin = temp1;
        topMargin = temp2;
		return true;
	}

	/** Prints record at specified position.
 	 * @param subSetRecord record to be printed.
	 * @returns boolean true if no problems occurred
	 */
	public boolean printPage(Graphics g, DataSubsetRecord subSetRecord) {

		if (table.isDataUnavailable())
		{
	     	table.getErrorHandler().log("data is unavailable to print", 
	     								getClass().getName(),
					 					"printPage");
	     	return false;
		}
	     

	    try
		{
		 	//means the subSetRecord is not returned from calcPageBounds
		 	//the details of the record has not been completed.
		 	//we have to complete the information from here
	    	if(subSetRecord.needsRecalc)
		 	{
		 		// Records built elsewhere carry only row and column ranges. The rows are fetched
		 		// and sized here so that the pixel origin and extent can be derived.
		 		fetchRowBlock( subSetRecord.firstRow, subSetRecord.lastRow);

				if (logicalPage == null)
					setLogicalPage(table.getTableModel().getDataAccess().getEdgeCurrentHPos(2));

		 		resizeRowHeights(subSetRecord.firstRow, subSetRecord.lastRow);

		 		table.validate();

		 		// x1 of -1 means the page starts at a column boundary. Otherwise it starts inside
		 		// a column, at x1.
		 		if(subSetRecord.x1==-1)
		 			subSetRecord.x = ((SpreadTable)spreadTable).getGrid().getColumnPosition(subSetRecord.firstColumn);
		 		else
		 			subSetRecord.x = subSetRecord.x1;

		 		subSetRecord.y = ((SpreadTable)spreadTable).getGrid().getRowPosition(subSetRecord.firstRow);

		 		//calculate the first row and column position in the page.
		 		int tempY = 0;
		 		// The page extends to the start of the row after lastRow, or to the document's
		 		// bottom edge when lastRow is the final row.
		 		if (subSetRecord.lastRow < ((SpreadTable)spreadTable).getGrid().getRowCount()-1)
		 			tempY = ((SpreadTable)spreadTable).getGrid().getRowPosition(subSetRecord.lastRow + 1);
				else
				{
					//need consider how about the last page
					documentSize = ((SpreadTable)spreadTable).getDocumentSize(
									((PaintContextComponent)spreadTable).getPaintContext(),printProperties);
					tempY = documentSize.height;
				}

		 		subSetRecord.height = tempY - subSetRecord.y;

                // re-calculate the dimension of each mini-page
                // need consider the header and footer
                // need considier if repeatColumnHeader is true
                // need consider if repeatRowHeader is true.
                int tmpHeight = viewDim.height;
                calcAdornmentsDimension(viewDim.width);
                //repeat column header
                if (repeatHeaders)
                	tmpHeight -= totalAdornHeight;
                //not repeat column header, need consider whether it is not the first page.
                if(!repeatHeaders && subSetRecord.y == 0)
                	tmpHeight -= totalAdornHeight;
                	else if(!repeatHeaders && subSetRecord.y != 0)
                		tmpHeight -= footnoteHeight;
                    
			//the following part is going to deal with the hidden rectangle part. 
			//there may be up part or left part of the mini-page that is not visible
			//we need to add up to the dimension of the mini-page if apply.

			//Need consider the column header on the page also.
			int tmpU_H_height = 0;
	 		// The column header height is added when it prints on this page (the first row of
	 		// pages, or with repeated headers). It is capped at seven eighths of the available
	 		// height so that some data still fits: available 800 with a 900 header gives 700.
	 		if ((subSetRecord.y == 0 || repeatHeaders) && ((SpreadTable)spreadTable).isColumnHeaderVisible())
				tmpU_H_height = ((Component)((SpreadTable)spreadTable).getColumnHeader()).getSize().height;
			if (tmpU_H_height >= tmpHeight)
				tmpU_H_height = tmpHeight - tmpHeight / 8;

	 		subSetRecord.height += tmpU_H_height;
            
			int tempX = 0;
	 		// x2 is set only on a page that slices one wide column, and it then marks the page's
	 		// right edge.
	 		if (subSetRecord.x2!=-1)
	 			tempX = subSetRecord.x2;
			else if (subSetRecord.lastColumn < ((SpreadTable)spreadTable).getGrid().getColumnCount()-1)
				tempX = ((SpreadTable)spreadTable).getGrid().getColumnPosition(subSetRecord.lastColumn + 1);
			else //need consider how about last page.
				tempX = documentSize.width;

	 		subSetRecord.width = tempX - subSetRecord.x;

			//Need consider the row header on the page
	 		int tmpL_V_width2 = 0;
	 		if ((subSetRecord.x == 0 || repeatHeaders) && ((SpreadTable)spreadTable).isRowHeaderVisible())
				tmpL_V_width2 =((Component)((SpreadTable)spreadTable).getRowHeader()).getSize().width;
	 		// The same cap applies to the row header against the view width: a 640 view allows at
	 		// most 560.
	 		if (tmpL_V_width2 >= viewDim.width)
	 			tmpL_V_width2 = viewDim.width - viewDim.width/8;

	 		subSetRecord.width += tmpL_V_width2;
		 }

	     this.subSetRecord = subSetRecord;
		 printPage(g);
	    } catch (DataException e)
	    {
			table.getErrorHandler().error(e, getClass().getName(), "printPage");
	    }
	    
		// Returns true even when a DataException was reported.
		return true;
	}

	/**
	 * This method carries out the actual printing operation.
	 *
	 * @param job The PrintJob to print to
	 * @param currentLogicalPage <code>true</code> if the current logical page is being printed; <code>false</code>
	 * if all logical pages are being printed.
	 */
	protected void printPages(PrintJob job, boolean currentLogicalPage) {

	    try
		{
			// These locals shadow the fields of the same names, so printing leaves the preview
			// navigation state untouched.
			int pageNum = 1;

			printableWidth = (dimension.width-(leftMargin + rightMargin));

			this.currentLogicalPage = currentLogicalPage;

			int edgeCurHPos[] = null;

			//get current logical page if picked from dialog
			if(currentLogicalPage)
				edgeCurHPos =  currLogPage.getHPos();
			else 
				edgeCurHPos = table.getTableModel().getDataAccess().getFirstHPos(2);
            
            // A null position becomes an empty array so that the loop still runs once.
            if(edgeCurHPos==null)
            	edgeCurHPos = new int[0];

			while(edgeCurHPos != null)
			{
				DataAccess dataAccess = table.getTableModel().getDataAccess();

				// When printing all logical pages, the data source is moved to each page before
				// layout. For the current page only, it is already there.
				if (!currentLogicalPage)
					 changePageEdgeCurrentHPos(edgeCurHPos, edgeCurHPos.length -1);

				 // A logical page with zero rows or zero columns is skipped after this and uses no
				 // physical pages.
				 initCache();

				//does no have data in the logical page, just goy to the next one
				if (dataAccess.getEdgeExtent(1) == 0
				        || dataAccess.getEdgeExtent(0) == 0)
				{
				}
				else{
					// need resize grid view only when there are cells.
					resizeGridView();

					table.validate();
					calcAdornmentsDimension(printableWidth);

					boolean firstInLogPage = true;

					int outerLoop;
					int innerLoop;
									
			 		//record the document size of the data.
			 		Dimension documentSize = ((SpreadTable)spreadTable).getDocumentSize(
							((PaintContextComponent)spreadTable).getPaintContext(),printProperties);

			 		outerLoop=documentSize.height;
			 		innerLoop=documentSize.width;
					
					if(!printByColumns)
					{
						outerLoop = documentSize.width;
						innerLoop = documentSize.height;
					}

					Rectangle pb=null;
										
					// indicate that the page should be printed by row or column
					int currentOuter=0;
					int currentInner=0;
					int currX=0;
					int currY=0;
					
					while(currentOuter<=outerLoop)
					{
						while(currentInner<=innerLoop)
						{
							//printing for each mini-page
							Graphics g;
							g = job.getGraphics();

							record=new PaginationRecord();
							record.pageNum=pageNum++;
							viewLogPage.setHPos(edgeCurHPos);

							calcMargins(g);

							// calculate printableHeight
							printableHeight = (dimension.height-(topMargin + bottomMargin));
							// With repeated headers every page has the same table height, so it is
							// set once per logical page. Otherwise the first row of pages
							// subtracts all adornments and later rows only the footnote.
							if (firstInLogPage)
							{
								//record the printable height of the first page in every logicalpage
								if(repeatHeaders)
									spreadTableHeight = printableHeight - totalAdornHeight;
								firstInLogPage = false;
							}
							
							if(!repeatHeaders && currY==0)
								spreadTableHeight = printableHeight - totalAdornHeight;
							else if(!repeatHeaders && currY!=0)
								spreadTableHeight = printableHeight - footnoteHeight;

							pb = getPageBounds(currX,currY, printableWidth, spreadTableHeight);


							// reset the information of mini-pages and the space occupied.
							Dimension d = ((SpreadTable)spreadTable).getDocumentSize(
									((PaintContextComponent)spreadTable).getPaintContext(),printProperties);

					 		// The document size is read again because sizing rows inside
					 		// getPageBounds can change it. The loop bounds follow the current
					 		// size.
					 		outerLoop = (printByColumns) ? d.height : d.width;
					 		innerLoop = (printByColumns) ? d.width : d.height;

					 		record.y = currY;
							record.x = currX;
							record.height = pb.height;
							record.width = pb.width;

							record.firstRow = ((SpreadTable)spreadTable).getGrid().getRowAt(currY);
							// currY + pb.y - 1 is the last pixel row on the page.
							record.lastRow = ((SpreadTable)spreadTable).getGrid().getRowAt(currY + pb.y - 1);

							if (record.lastRow <0)
								 record.lastRow = ((SpreadTable)spreadTable).getGrid().getRowCount() -1;

							// To get the right start point and dimension of each page.
							adjustForPageBreak(currY, record, pb);
                        
                            // set the first printed row of the page in table to get the right header and footer
                            table.setFirstPrintedRow(record.firstRow);
                            
							printToGraphics(g, record);

							//Special part for printing header and footer
							printHeaderAndFooter(g);

							// Each graphics from job.getGraphics() is one printed sheet, and
							// disposing it ends that sheet.
							g.dispose();

							if(printByColumns)
							{
								currX += pb.x;
								currentInner=currX;
							}
							else
							{
								currY += pb.y;
								currentInner=currY;
							}
					 	}

						currentInner=0;
						if(printByColumns)
						{
							currX = 0;
							currY += pb.y;
							currentOuter = currY;
						}
						else
						{
							currY = 0;
							currX += pb.x;
							currentOuter = currX;
						}
					}
				}

				// For the current logical page, a single pass is made.
				if(!currentLogicalPage)
					edgeCurHPos = table.getTableModel().getDataAccess().getNextHPos(2, edgeCurHPos);
				else
					edgeCurHPos = null;
			}

			if(tempFrame!=null)
			{
				// dispose the temporary frame used during printing
				tempFrame.dispose();
				tempFrame=null;
			}

		} catch (DataException e)
		{
        	table.getErrorHandler().error(e, getClass().getName(), "printPages");
		}
	}


	/**
	 * This method carries out the actual printing operation.
	 * Print the actual content of the current mini-page to the specified
	 * graphics object.This method considers the record
	 * @param g The graphics context to use for drawing
	 * @param record The Pagination information for the page
	 */
	protected void printToGraphics(Graphics g, PaginationRecord record) {

		Shape tmpShape = g.getClip();

		pagingSp=false;
		titleSp=false;
		subtitleSp=false;

		title = (Title)table.getTitle();
		subtitle = (Subtitle)table.getSubtitle();
		footnote = (Footnote)table.getFootnote();

		int numLayer = 0;
        try {
        	numLayer = gridView.getGridViewModel().getDataAccess().getLayerCount(2);
      	} catch(EdgeOutOfRangeException e) {
      	}

		// storePrinY adds up every downward translate made for adornments. The final translate
		// then returns the origin to where it was on entry, margins included.
		int storePrinX= leftMargin;
		int storePrinY= topMargin;

		// set paging control to the left top corner.
		g.translate(leftMargin,topMargin);

		// if pageing control is enabled,then the paging control
		// is shown at the top of the page.
		// when it is in repeat column header mode, we print out the paging and column header
		// on the page when every page is raised.
		// if it is not the repeat mode, a tag will be shown on the
		// top of the page if it is not the raised page.
		if(table.isPagingControlVisible()
			&& numLayer > 0
			&& table.getPagingControlPosition()==0
			&& (repeatHeaders || (record.x==0 && record.y==0)))
		{
			// Paging control position 0 prints above the title and position 1 below the subtitle.
			// With repeated headers it prints on every page; otherwise only on the page at x 0 and
			// y 0.
			g.setClip(0,0,pagingControlBounds.width, pagingControlBounds.height);

			// printer page layer components
			((Container)table.getPagingControl().getPagingComponent()).validate();
			((PagingComponent)table.getPagingControl().getPagingComponent()).printPage(null, null, g);

			// prepare for the locating of title.
			g.translate(0, pagingControlBounds.height);
			storePrinY+=pagingControlBounds.height;
			pagingSp=true;
		}
		else if(table.isPagingControlVisible()
				&& numLayer > 0
				&& table.getPagingControlPosition()==0
				&& !repeatHeaders && record.y==0)
		{
			// Pages in the first row of pages, but not in the first column, leave the same blank
			// space, so their table rows line up with the first page.
			g.translate(0, pagingControlBounds.height);
			storePrinY+=pagingControlBounds.height;
			pagingSp=true;
		}

		// size of the adornment being laid out
		int tmpWidth = 0;
		int tmpHeight = 0;

		// Save original settings
        saveAdornmentsSize();

		// Title, subtitle and footnote are sized to at most the printable width for printing. They
		// are then restored from the sizes saved by saveAdornmentsSize.
		if (title.isVisible())
		{
			// Layout Title
			title.setSize(printableWidth, title.getPreferredSize().height);
			tmpHeight = title.getPreferredSize().height;
			tmpWidth = title.getPreferredSize().width;
			if (tmpWidth > printableWidth)
				tmpWidth= printableWidth;

			title.setSize(tmpWidth, tmpHeight);
		}

		if (title.isVisible() && (repeatHeaders || (record.x==0 && record.y==0)))
		{
			// show the title on the top of the screen here
			titleHeight = tmpHeight;
			g.setClip(0, 0, printableWidth, titleHeight);

			// horizontal offset for the alignment (0: center, 4: right)
			int xOffset=0;
			// For example, with a printable width of 500 and a centred title 300 wide, the offset
			// is 100.
			if(title.getViewStyle().getHorizontalAlignment()==0)
			{
				if(printableWidth>tmpWidth)
				{
					xOffset += (printableWidth - tmpWidth)/2;
				}
			}
			else if(title.getViewStyle().getHorizontalAlignment()==4)
			{
					xOffset += printableWidth - tmpWidth;
			}

			g.translate(xOffset,0);

			title.print(g);

			// prepare for the locating of subtitle
			g.translate(-xOffset, titleHeight);
			storePrinY+=titleHeight;
			titleSp=true;
		}
		else if (title.isVisible() && (repeatHeaders || record.y==0))
		{
			titleHeight = tmpHeight;
			g.translate(0,titleHeight);
			storePrinY+=titleHeight;
			titleSp=true;
		}

		if (title.isVisible())
		{
			// Reset Setting
			title.setSize(oldTitleSize);
		}

		if (subtitle.isVisible())
		{
			// Layout Subtitle
			subtitle.setSize(printableWidth, subtitle.getPreferredSize().height);
			tmpHeight = subtitle.getPreferredSize().height;
			tmpWidth = subtitle.getPreferredSize().width;
			if (tmpWidth > printableWidth)
				tmpWidth = printableWidth;

			subtitle.setSize(tmpWidth, tmpHeight);
		}

		if (subtitle.isVisible() && (repeatHeaders || (record.x ==0 && record.y==0)))
		{
			// show the subtitle on the top of the screen here
			subtitleHeight = tmpHeight;
			g.setClip(0, 0, printableWidth, subtitleHeight);

			// horizontal offset for the alignment (0: center, 4: right)
			int xOffset=0;
			if(subtitle.getViewStyle().getHorizontalAlignment()==0)
			{
				if(printableWidth>tmpWidth)
				{
					xOffset += (printableWidth - tmpWidth)/2;
				}
			}
			else if(subtitle.getViewStyle().getHorizontalAlignment()==4)
			{
					xOffset += printableWidth - tmpWidth;
			}

			g.translate(xOffset,0);

			subtitle.print(g);

			// prepare for the locating of column header
			g.translate(-xOffset, subtitleHeight);
			storePrinY+=subtitleHeight;
			subtitleSp=true;
		}
		else if (subtitle.isVisible() && (repeatHeaders || record.y==0))
		{
			subtitleHeight = tmpHeight;
			g.translate(0,subtitleHeight);
			storePrinY+=subtitleHeight;
			subtitleSp=true;
		}

		if (subtitle.isVisible())
		{
			// Reset Setting
			subtitle.setSize(oldSubtitleSize);
		}


		if(table.isPagingControlVisible()
		    && numLayer > 0
			&& table.getPagingControlPosition()==1
			&& (repeatHeaders || (record.x==0 && record.y==0)))
		{
			g.setClip(0,0,pagingControlBounds.width, pagingControlBounds.height);

			// printer page layer components
			((Container)table.getPagingControl().getPagingComponent()).validate();
			((PagingComponent)table.getPagingControl().getPagingComponent()).printPage(null, null, g);

			// prepare for the locating of the table.
			g.translate(0, pagingControlBounds.height);
			storePrinY+=pagingControlBounds.height;
			pagingSp=true;
		}
		else if(table.isPagingControlVisible()
				&& numLayer > 0
				&& table.getPagingControlPosition()==1
				&& !repeatHeaders && record.y==0)
		{
			g.translate(0, pagingControlBounds.height);
			storePrinY+=pagingControlBounds.height;
			pagingSp=true;
		}


		// retrieve the graphic context associated with print
		printContext = ((LWComponent)spreadTable).getPrintPaintContext(g);

		//clip out printableHeight
		g.setClip(0,0,record.width,record.height);

		// translate, so that the start point of the rectangle
		// is the origin now
		g.translate(-record.x,-record.y);

		((SpreadTable)spreadTable).printPage(printContext, printProperties, g);

		// translate back
		g.translate(record.x,record.y);

		// The table's region of the page was clipped to record.width by record.height and shifted
		// by -record.x, -record.y to the current origin. The clip is cleared before the footnote
		// is laid out.
		g.setClip(null);

		if (footnote.isVisible())
		{
			// Layout footnote
			footnote.setSize(printableWidth, footnote.getPreferredSize().height);
			tmpHeight = footnote.getPreferredSize().height;
			tmpWidth = footnote.getPreferredSize().width;
			if (tmpWidth > printableWidth)
				tmpWidth = printableWidth;
			footnote.setSize(tmpWidth, tmpHeight);
		}

		// The footnote prints on every page with repeated headers. Otherwise it prints only on the
		// page that reaches both the bottom and the right edge of the document.
		if (footnote.isVisible() && (repeatHeaders || (record.y+record.height >=documentSize.height && record.x +record.width >= documentSize.width))
			) {
			//footnote is on the bottom of each mini-page
			tmpHeight = printableHeight - footnote.getPreferredSize().height;
			// The origin is already below the adornments, so the offset to the footnote subtracts
			// them. For example, printable 1000, footnote 40, title 60 and subtitle 30 give 870.
			if(pagingSp)
				tmpHeight-=pagingControlBounds.height;

			if(titleSp)
				tmpHeight-=titleHeight;

			if(subtitleSp)
				tmpHeight-=subtitleHeight;

			g.translate(0,tmpHeight);
			storePrinY+=tmpHeight;

			// clip out the footer area
			g.setClip(0,0,printableWidth, footnote.getPreferredSize().height);

			// horizontal offset for the alignment (0: center, 4: right)
			int xOffset=0;
			if(footnote.getViewStyle().getHorizontalAlignment()==0)
			{
				if(printableWidth > tmpWidth)
				{
					xOffset += (printableWidth - tmpWidth)/2;
				}
			}
			else if(footnote.getViewStyle().getHorizontalAlignment()==4)
			{
				xOffset += printableWidth - tmpWidth;
			}

			g.translate(xOffset,0);

			footnote.print(g);

			// translate back horizontally
			g.translate(-xOffset, 0);

		}

		if (footnote.isVisible())
			footnote.setSize(oldFootnoteSize);


		// This returns the origin to where it was before the left and top margins were applied.
		g.translate(-storePrinX,-storePrinY);

		// reset clip to original one
		g.setClip(tmpShape);

		// no matter what page we are in, give a notice to table
		table.repaint();
	}

	/**
	 * Moves to the first "visually" accessible page.
	 * <p>
	 * Navigation commands like hasFirstPage/getFirstPage are considered to be "visually" accessible.
	 * The Navigator needs to know how the pages will be laid out before it can
	 * tell whether or not there is a first/next/last/prev page.
	 * @return <code>false</code> if there is no first page available.
	 */
	public boolean goToFirstPage()
	{
		return prepareFirstPage(null);
	}

	/**
	 * Prepares the first "visually" accessible page.
	 *
	 * <P>Since the Printer is both the "Printer" and navigator, it needs to know
	 * the dimensions of the various "pages" of data to be printed.
	 *
	 * <P>This method will change the page size and margins
	 * of the <code>Graphics</code> object.
	 *
	 * @param g The <code>Graphics</code> object to it which
	 * the Printer will print.
	 * @see PaginationRecord
	 */
	public boolean prepareFirstPage(Graphics g) {
		if (table.isDataUnavailable())
		{
	     	table.getErrorHandler().log("data is unavailable to print", 
	     								getClass().getName(),
					 					"prepareFirstPage");
	     	return false;
		}
	     
		try
		{
			//initialization for paging, those variables are used to record the paging status
			hashTable=new Hashtable();
			pageNum=0;

			// rangeType 1 starts at the first logical page of edge 2. Any other value previews
			// only the current logical page, and hasNextPage and hasPrevPage then stay inside it.
			if (rangeType==1)
			{
				//set to prepare for first logicial page
				viewLogPage.setHPos(table.getTableModel().getDataAccess().getFirstHPos(2));
				viewLogPageNum=0;
			}
			else
			{
				viewLogPage.setHPos((currLogPage.getHPos()));
				viewLogPageNum=0;
			}

			checkDataSourceLogPage();
			
			initCache();
			
			// On an empty logical page this returns false before any record is created.
			if (checkForNoData()) return false;

			//scale the dimension to printable size
			printableWidth = paperWidth - (leftMargin + rightMargin);

			record = new PaginationRecord();
			record.pageNum=++pageNum;

			calcMargins(g);

			// calculate printableHeight
			printableHeight = paperHeight - (topMargin + bottomMargin);
			
			//calculate the size for all the adornments.
			resizeGridView();
			table.validate();
			calcAdornmentsDimension(printableWidth);

			spreadTableHeight = printableHeight - totalAdornHeight;

			currX = 0;
			currY = 0;
			currentOuter = 0;
			currentInner = 0;

			if(repeatHeaders)
				spreadTableHeight = printableHeight - totalAdornHeight;

			if(!repeatHeaders && currY==0)
				spreadTableHeight = printableHeight - totalAdornHeight;
			else if(!repeatHeaders && currY!=0)
				spreadTableHeight = printableHeight - footnoteHeight;

			newPageBounds=getPageBounds(currX,currY, printableWidth, spreadTableHeight);

			//record the document size of the data.
			documentSize = ((SpreadTable)spreadTable).getDocumentSize(
							((PaintContextComponent)spreadTable).getPaintContext(),printProperties);

			outerLoop=documentSize.height;
			innerLoop=documentSize.width;
			if(!printByColumns)
			{
				outerLoop = documentSize.width;
				innerLoop = documentSize.height;
			}

			record.y = currY;
			record.x = currX;
			record.height = newPageBounds.height;
			record.width = newPageBounds.width;
			record.firstRow = ((SpreadTable)spreadTable).getGrid().getRowAt(currY);
			record.lastRow = ((SpreadTable)spreadTable).getGrid().getRowAt(currY + newPageBounds.y - 1);

			if (record.lastRow <0)
				 record.lastRow = ((SpreadTable)spreadTable).getGrid().getRowCount() -1;

			// To get the right start point and dimension of each page.
			adjustForPageBreak(currY, record, newPageBounds);

			// set the first printed row of the page in table to get the right header and footer
			table.setFirstPrintedRow(record.firstRow);

			// v holds the records of the viewed logical page. hashTable maps the page number to v,
			// so revisiting a page skips layout.
			v = new Vector();
			this.v.addElement(record);

			//Store the pageBreak information
			index = 0;//index starts from 0

			//Put the data back to the hashTable
			hashTable.put(new Integer(viewLogPageNum),v);

			if(printByColumns)
			{
				currX += newPageBounds.x;
				currentInner=currX;
			}
			else
			{
				currY += newPageBounds.y;
				currentInner=currY;
			}

	 		if(currentInner > innerLoop)
			{
				if(printByColumns)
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

		} catch (EdgeOutOfRangeException e) {
			table.getErrorHandler().error(e, getClass().getName(), "prepareFirstPage");
		}
		return true;
	}

	/**
	 * Returns information about whether or not the page after the Navigator's current location
	 * is printed. This method should be able to say whether
	 * there is a "next" page without repositioning the internal Navigator.
	 */
	public boolean hasNextPage() {

		if (table.isDataUnavailable())
		{
	     	table.getErrorHandler().log("data is unavailable to print", 
	     								getClass().getName(),
					 					"hasNextPage");
	     	return false;
		}

		// pageNum counts the records laid out so far, so a lower number on the current record
		// means a stored record follows.
		if (record!=null && record.pageNum < pageNum)
			return true;

		//when it is the end of a row, but not to the last one of the data
		if(currentInner<=innerLoop && currentInner != 0)
			 return true;

		//return true when there still no more breaks but can create new one
		if(currentOuter<=outerLoop && currentOuter != 0)
			 return true;

		//Need also consider the multi hierEdgeCuHPosEls (pages)
		try
		{
			if (rangeType==1)
			{
				if(table.getTableModel().getDataAccess().getNextHPos(2, viewLogPage.getHPos())!= null)
                {
                	// This is a side effect: it tells prepareNextPage to open the next logical
                	// page instead of continuing the current one.
                	newLogPageIsNext = true;
					return true;
                }
			}

		} catch (DataException e) {
        	table.getErrorHandler().error(e, getClass().getName(), "hasNextPage");
		}

		return false;
	}


	/**
	 * Moves to the page after the current "visually" accessible page.
	 * <p>
	 * Navigation commands like hasFirstPage/getFirstPage are considered to be "visually" accessible.
	 * The Navigator needs to know how the pages will be laid out before it can
	 * tell whether or not there is a first/next/last/prev page.
	 * @return <code>false</code> if the page could not be prepared.
	 */
	public boolean goToNextPage() {
		return prepareNextPage(null);
	}

	/**
	 * Prepares the page after the current "visually" accessible page.
	 *
	 * <P>Since the Printer is both the "Printer" and navigator, it needs to know
	 * the dimensions of the various "pages" of data to be printed.
	 *
	 * <P>This method will change the page size and margins
	 * of the <code>Graphics</code> object.
	 *
	 * @param g The <code>Graphics</code> object to it which
	 * the Printer will print.
	 * @see PaginationRecord
	 */
	public boolean prepareNextPage(Graphics g) {

		if (table.isDataUnavailable())
		{
	     	table.getErrorHandler().log("data is unavailable to print", 
	     								getClass().getName(),
					 					"prepareNextPage");
	     	return false;
		}
	     
		// A current record numbered below pageNum means the user went back earlier. The records
		// ahead are already stored in v and hashTable, and they are replayed instead of laid out
		// again. Otherwise the next record is laid out from currX and currY.
		if (record != null
		    && record.pageNum < pageNum)
		{
			//means its next page already has the break record store in hashTable.
			if (index < v.size()-1)
			{
				//When the logical page has already been painted before, for the next
				//pages in theis logical page, no need to re-paint data
				//just set the variable, all the data has bee setted in the previous
				//goToNextPage()
				index++;

				//if still have value, go to next value to be record
				record = (PaginationRecord)v.elementAt(index);
			
				calcMargins(g);
	
				// calculate printableHeight
				printableHeight = paperHeight - (topMargin + bottomMargin);

				// When the data source is on the viewed logical page, the record's rows are
				// fetched and sized. Otherwise the logical page is reset.
				if (checkDataSourceLogPage())
				{
					//repaint the rows
					fetchRowBlock(record.firstRow, record.lastRow);
					resizeRowHeights(record.firstRow, record.lastRow);
				}
				else
				{
					resetCurrentLogicalPage();
				}
				// set the first printed row of the page in table to get the right header and footer
				table.setFirstPrintedRow(record.firstRow);
			}
			else
			{
				//need turn to new logical page
				int newHPos[] = null;
				try
				{
					newHPos = table.getTableModel().getDataAccess().getNextHPos(2, viewLogPage.getHPos());
				}catch(DataException e){
					table.getErrorHandler().error(e, getClass().getName(), "prepareNextPage");
				}

				//if still have value, go to next logical page
				if (newHPos != null)
				{
					updateCache();
					
					viewLogPage.setHPos(newHPos);

					viewLogPageNum++;

					try
					{
						// a new length is used to fit to the viewPage.getHPos().
						changePageEdgeCurrentHPos(viewLogPage.getHPos(), viewLogPage.getHPos().length - 1);
					}
					catch(DataException e){
						table.getErrorHandler().error(e, getClass().getName(), "prepareNextPage");
					}

					initCache();
					
					if (checkForNoData()) return false;

					// This logical page was laid out before, so its records come from hashTable,
					// starting at its first physical page.
					v=(Vector)hashTable.get(new Integer(viewLogPageNum));

					index = 0;

					calcAdornmentsDimension(printableWidth);
					resizeGridView();
					table.validate();
				}
				
				record = (PaginationRecord)v.elementAt(index);
	
				calcMargins(g);
				
				// calculate printableHeight
				printableHeight = paperHeight - (topMargin + bottomMargin);
	
				//repaint the rows
				fetchRowBlock(record.firstRow, record.lastRow);
				resizeRowHeights(record.firstRow, record.lastRow);
	
				// set the first printed row of the page in table to get the right header and footer
				table.setFirstPrintedRow(record.firstRow);
			}
		}
		else
		{
			//need calculate new records and save them into hashTable before next logical page
			if(currentOuter>outerLoop || newLogPageIsNext)
			{
				//need turn to new logical page
				newLogPageIsNext = false;
				currX=0;
				currY=0;
				currentInner=0;
				currentOuter=0;
				// -1 so that the increment below gives the first record of the new logical page
				// index 0.
				index=-1;//set to initial value

				int newHPos[] = null;
				try
				{
					newHPos = table.getTableModel().getDataAccess().getNextHPos(2, viewLogPage.getHPos());
				}catch(DataException e){
					table.getErrorHandler().error(e, getClass().getName(), "prepareNextPage");
				}

				//if still have value, go to next value to be recalculated
				if (newHPos != null)
				{
					updateCache();
					
					try
					{
						viewLogPage.setHPos(newHPos);

						viewLogPageNum++;
	
						// a new length is used to fit to the viewPage.getHPos().
						changePageEdgeCurrentHPos(viewLogPage.getHPos(), viewLogPage.getHPos().length - 1);
	
					} catch(DataException e){
						table.getErrorHandler().error(e, getClass().getName(), "prepareNextPage");
					}
					initCache();
				}

				if (checkForNoData()) return false;
				
				resizeGridView();

				table.validate();
				//Calcualte the displayable width and the related base point
				calcAdornmentsDimension(printableWidth);

				//re-intialize those new recored .
				record = new PaginationRecord();
				record.pageNum=++pageNum;

				calcMargins(g);

				// calculate printableHeight
				printableHeight = paperHeight - (topMargin + bottomMargin);
				spreadTableHeight = printableHeight - totalAdornHeight;

				documentSize = ((SpreadTable)spreadTable).getDocumentSize(
								((PaintContextComponent)spreadTable).getPaintContext(),
								printProperties);

				outerLoop=documentSize.height;
				innerLoop=documentSize.width;

				if(!printByColumns)
				{
					outerLoop=documentSize.width;
					innerLoop=documentSize.height;
				}

				// A fresh vector is registered under the new logical page number, so later visits
				// and preparePrevPage find these records.
				v= new Vector();

				//Put the data back into the hashtable in this case
				hashTable.put(new Integer(viewLogPageNum),v);
			}
			else
			{
				// next page within the current logical page
				record = new PaginationRecord();
				record.pageNum=++pageNum;

				calcMargins(g);

				// calculate printableHeight
				printableHeight = paperHeight - (topMargin + bottomMargin);
			}

			if (repeatHeaders)
				spreadTableHeight = printableHeight - totalAdornHeight;

			if(!repeatHeaders && currY==0)
				spreadTableHeight = printableHeight - totalAdornHeight;
			else if(!repeatHeaders && currY!=0)
				spreadTableHeight = printableHeight - footnoteHeight;

			printableWidth = paperWidth - (leftMargin + rightMargin);

			newPageBounds=getPageBounds(currX,currY, printableWidth, spreadTableHeight);

			documentSize = ((SpreadTable)spreadTable).getDocumentSize(
							((PaintContextComponent)spreadTable).getPaintContext(),printProperties);

			//record the new outerLoop, innerLoop for the new size
			outerLoop=documentSize.height;
			innerLoop=documentSize.width;

			if(!printByColumns)
			{
				outerLoop=documentSize.width;
				innerLoop=documentSize.height;
			}

			record.y = currY;
			record.x = currX;
			record.height = newPageBounds.height;
			record.width = newPageBounds.width;
			record.width = newPageBounds.width;

			record.firstRow = ((SpreadTable)spreadTable).getGrid().getRowAt(currY);
			record.lastRow = ((SpreadTable)spreadTable).getGrid().getRowAt(currY + newPageBounds.y - 1);

			if (record.lastRow <0)
				 record.lastRow = ((SpreadTable)spreadTable).getGrid().getRowCount() -1;

			// To get the right start point and dimension of each page.
			adjustForPageBreak(currY, record, newPageBounds);

			// set the first printed row of the page in table to get the right header and footer
			table.setFirstPrintedRow(record.firstRow);

			//Increase the index for the next recordcreate
			index++;

			// v can still be null here when the branch above found no further logical page.
			if (v==null)
				v= new Vector();

			this.v.addElement(record);

			// With printByColumns, pages advance across first: currX moves by the page's
			// horizontal advance until it passes the document width. Then currX returns to 0 and
			// currY moves down one page. Otherwise pages advance down first and then across.
			if(printByColumns)
			{
				currX += newPageBounds.x;
				currentInner=currX;
			}
			else
			{
				currY += newPageBounds.y;
				currentInner=currY;
			}

			// currentInner passing innerLoop ends the current strip of pages. currentOuter then
			// holds the next strip's start, which hasNextPage and isLastPhysicalPage compare with
			// outerLoop.
			if(currentInner > innerLoop)
			{
				if(printByColumns)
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
	 * Cause row header, column header, and data have up-to-date widths.
	 */
	protected void resizeGridView()
	{
		// Row header widths, data column widths and column header row heights are updated before
		// any page bounds are computed.
		table.sizeRowHeaderColumnWidths();
		table.sizeColumnWidths();
		table.updateColumnHeaderRowHeights();
	}
 
	/**
	 * Sizes the row heights of the underlying table for the specified
	 * range of rows, using the cached heights where available.
	 *
	 * @param first 	index of first row to resize
	 * @param last 	index of last row to resize
	 * @return boolean true if any row height was set
	 */
	protected boolean resizeRowHeights(int first, int last)
	{
		// Validity check.
		if ((first < 0) || (last < 0))
		{
			table.getErrorHandler().log("invalid row index",
			                             getClass().getName(),
			                             m_method_resizerowheights);
			return false;
		}

		int row;
		int valueCached = 0;
        boolean changed = false;
		
		for (row = first; row <= last; row++)
		{
			// if row not dirty then its been set properly previously.
		    if (!m_dirtyRowHeights[row])
		        continue;
		        
		    // A negative cached height means the row has no stored height and must be computed. A
		    // non-negative one is applied as it is. Both arrays must cover every index from first
		    // to last.
		    valueCached = m_rowHeights[row];
		    if (valueCached < 0)
			{
		       // Bit 1 of the auto-fit scope asks for the row height to be measured from the cell
		       // contents before the table sizes the row.
		       if ((table.getAutoFitScope() & 1) > 0)
		       {
				   // calculate the row height by layout.
						
				   int[] heights = table.calcAutoFitRowHeights(row, row);
						
				   int autoFitRowHeight = heights[0];
			       table.getTableSizingManager().setCalculatedRowHeight(table, row, autoFitRowHeight);
		       }

		      table.sizeRowHeights(row, row);
		      m_rowHeights[row] = ((SpreadTable)spreadTable).getRowHeight(row);
		      // In preview, a newly computed height marks the cache as needing update.
		      if (m_bPreviewMode) 
		      	m_bUpdateCache = true;
		    }
		    else
		      ((SpreadTable)spreadTable).setRowHeight(row, valueCached);
		    
		    // Clearing the flag makes later calls skip this row. Overlapping ranges from
		    // getPageBounds and the navigation methods therefore size each row once per cache.
		    m_dirtyRowHeights[row] = false;
		    changed = true;
		}
		return changed;
	}


	/**
	 * Returns the SpreadTable page bounds for a page that starts at pixel (x, y) and has the given
	 * printable size. Callers use r.x and r.y as the horizontal and vertical advance to the next
	 * page, and r.width and r.height as its clip size. Rows are fetched and sized in blocks inside
	 * the loop. Each resize can change how many rows fit, so the bounds are recomputed until the
	 * page's last row is stable.
	 */
	protected Rectangle getPageBounds(int x, int y, int width, int height) {
		/*
		 * Resizing rows as they are fetched may change the page bounds,
		 * so keep recomputing them until the last row on the page is stable.
		 */

		boolean okay = false;
		Rectangle r = ((SpreadTable)spreadTable).getPageBounds(null, printProperties, x,y,width,height);

	    int firstRowOnPage = ((SpreadTable)spreadTable).getGrid().getRowAt(y);

	    //row to start resizing from
		int rowFrom = firstRowOnPage;
	    while(!okay)
		{
 			//current last row on page
  			int rowPanHere = ((SpreadTable)spreadTable).getGrid().getRowAt(y + r.y - 1);
 			int rowsTotal;
 			try {

				//last row of data.
				rowsTotal = table.getTableModel().getDataAccess().getEdgeExtent(1) - 1;
   	 		}catch (DataException e) {
				table.getErrorHandler().error(e, getClass().getName(), "getPageBounds");
				// On a data error the first row of the page is used as the last data row, which
				// ends the loop after that row.
				rowsTotal = firstRowOnPage;
   	 		}

   	 	 	// A negative row means y + r.y - 1 falls past the grid. Either way the fetch is
   	 	 	// bounded by the last data row.
   	 	 	if ((rowPanHere < 0) || (rowPanHere > rowsTotal))
       	 		rowPanHere = rowsTotal;
     
   	 		//lastFetched: last row fetched in this fetch operation.
			int lastFetched = fetchRowBlock(firstRowOnPage, getLastRowToFetch(firstRowOnPage, rowPanHere));
			for(int i=rowFrom; i<=lastFetched; i++)
			{
				if(resizeRowHeights(i,i))
					r = ((SpreadTable)spreadTable).getPageBounds(null, printProperties, x,y,width,height);
				int lastRowOnPage=((SpreadTable)spreadTable).getGrid().getRowAt(y+ r.y - 1);
				// Stop once the page ends before row i, so every row that can appear on it already
				// has its final height. Also stop when row i is the last data row.
				if((lastRowOnPage>-1 && lastRowOnPage<i) || i==rowsTotal)
				{
       				okay=true;
					break;
				}
			}
	       
			// The next pass starts after this block, so rows already sized are not visited again.
			if(!okay)
       			rowFrom = lastFetched + 1;
		}

		return r;
	}


	/**
	 * Returns information about whether or not the page before the Navigator's current location
	 * is printed. This method should be able to say whether
	 * there is a "previous" page without repositioning the internal Navigator.
	 */
	public boolean hasPrevPage() {
		if (table.isDataUnavailable())
		{
	     	table.getErrorHandler().log("data is unavailable to print", 
	     								getClass().getName(),
					 					"hasPrevPage");
	     	return false;
		}

		if (index>0)
			 return true;
			 
		try
		{
			if (rangeType==1)
			{
				if(table.getTableModel().getDataAccess().getPrevHPos(2, viewLogPage.getHPos())!=null)
					return true;
			}
		} catch (DataException e) {
        	table.getErrorHandler().error(e, getClass().getName(), "hasPrevPage");
		}

		return false;
	}


	/**
	 * Moves to the page before the current "visually" accessible page.
	 * <p>
	 * Navigation commands like hasFirstPage/getFirstPage are considered to be "visually" accessible.
	 * The Navigator needs to know how the pages will be laid out before it can
	 * tell whether or not there is a first/next/last/prev page.
	 * @return <code>false</code> if the page could not be prepared.
	 */
	public boolean goToPrevPage() {
		return preparePrevPage(null);
	}

	/**
	 * Prepares the page before the current "visually" accessible page.
	 *
	 * <P>Since the Printer is both the "Printer" and navigator, it needs to know
	 * the dimensions of the various "pages" of data to be printed.
	 *
	 * <P>This method will change the page size and margins
	 * of the <code>Graphics</code> object.
	 *
	 * @param g The <code>Graphics</code> object to it which
	 * the Printer will print.
	 * @see PaginationRecord
	 */
	public boolean preparePrevPage(Graphics g) {
		if (table.isDataUnavailable())
		{
	     	table.getErrorHandler().log("data is unavailable to print", 
	     								getClass().getName(),
					 					"preparePrevPage");
	     	return false;
		}

		// Inside the current logical page, stepping back only moves through the stored records.
		if(index>0)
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
			// set the first printed row of the page in table to get the right header and footer
			table.setFirstPrintedRow(record.firstRow);

		}
		else
		{
			//need turn to previous logical page
			int newHPos[] = null;
			try
			{
				newHPos = table.getTableModel().getDataAccess().getPrevHPos(2, viewLogPage.getHPos());
			}catch(DataException e){
				table.getErrorHandler().error(e, getClass().getName(), "preparePrevPage");
			}
			//if still have value, go to the previous logical page
			if (newHPos != null)
			{
				updateCache();
					
				try
				{
					viewLogPage.setHPos(newHPos);

					viewLogPageNum--;

					// a new length is used to fit to the viewPage.getHPos().
					changePageEdgeCurrentHPos(viewLogPage.getHPos(), viewLogPage.getHPos().length - 1);

				} catch(DataException e){
			    	table.getErrorHandler().error(e, getClass().getName(), "preparePrevPage");
				}
					
				initCache();

				if (checkForNoData()) return false;

				v=(Vector)hashTable.get(new Integer(viewLogPageNum));
				// The previous logical page is entered at its last stored record, so its records
				// must already be in hashTable.
				index = v.size()-1;
				calcAdornmentsDimension(printableWidth);
				resizeGridView();
				table.validate();
		
				//go to data
				record = (PaginationRecord)v.elementAt(index);
				//repaint the rows again
				fetchRowBlock(record.firstRow, record.lastRow);
				// Rows are sized from row 0, not only the record's rows. Row positions above the
				// page depend on those heights.
				resizeRowHeights(0, record.lastRow);

				// set the first printed row of the page in table to get the right header and footer
				table.setFirstPrintedRow(record.firstRow);
			}
		}

		// Margins and printable height are recomputed for both branches.
		calcMargins(g);

		// calculate printableHeight
		printableHeight = paperHeight - (topMargin + bottomMargin);

		return true;
	}

	// the formula used to calculate the zoomFactor is :
	// Z = min(100 * (Pw*Pn) / tableWidth, 100 * (Ph*Pm) / tableHeight)
	private int calcZoomFactor()
	{
 		// Example: a printable width of 600 across 2 pages gives 1200; with a table width of 1500
 		// that is 80. A height of 900 on 1 page tall with a total of 1000 gives 90. The result is
 		// 80. Integer division rounds down.
 		int percent_z = 0;

		// Pw*Pn and Ph*Pm, the total printable area.
		int Pm = fitToNumPagesTall;
		int Pn = fitToNumPagesWide;
		int Pw = dimension.width - (leftMargin + rightMargin);
		int Ph = dimension.height - (topMargin + bottomMargin);

		Pw = Pw*Pn;
		Ph = Ph*Pm;

		// calculate the total size of the table
		int tableWidth = ((ScrollableComponent)((SpreadTable)spreadTable).getGrid()).getCanvasSize().width;

 		if(((Component)((SpreadTable)spreadTable).getRowHeader()).isVisible())
		{
			if(repeatHeaders)
            {
				//row header is repeated on each page across
				tableWidth +=((ScrollableComponent)((SpreadTable)spreadTable).getRowHeader()).getCanvasWidth() * fitToNumPagesWide;
            }
			else
            {
				// the width of a non-repeated row header is not added
				((ScrollableComponent)((SpreadTable)spreadTable).getRowHeader()).getCanvasWidth();
            }
		}

 		int tableHeight = ((ScrollableComponent)((SpreadTable)spreadTable).getGrid()).getCanvasSize().height;

 		if(((Component)((SpreadTable)spreadTable).getRowHeader()).isVisible())
		{
			if(repeatHeaders)
				//column header is repeated on each page down
				tableHeight +=((ScrollableComponent)((SpreadTable)spreadTable).getColumnHeader()).getCanvasHeight() * fitToNumPagesTall;
			else
				// the height is not added when headers are not repeated
				((ScrollableComponent)((SpreadTable)spreadTable).getRowHeader()).getCanvasHeight();
		}

		int totalHeight;
		// With repeated headers, title, subtitle, footnote and paging control are counted on every
		// page down. Otherwise they are counted once, and only the footnote is counted per page.
		if(repeatHeaders)
			totalHeight = tableHeight + (titleHeight + subtitleHeight + footnoteHeight + pagingControlBounds.height)*fitToNumPagesTall;
		else
			totalHeight = tableHeight + (titleHeight + subtitleHeight + pagingControlBounds.height + footnoteHeight * fitToNumPagesTall);

		// the Z value will be get according to the smaller part of 2: width and height
		percent_z = Math.min(100*Pw/tableWidth,100*Ph/totalHeight);

		return percent_z;
	}


	/**
     * Adjust starting position and dimension of pages to account
     * for page breaks wherever they occur on a page.
     *
     * @param startPos Starting position of the current page.
     * @param record Pagination record of the current page.
     * @param pb The dimension of the page.
     */
   	private void adjustForPageBreak(int startPos, PaginationRecord record, Rectangle pb)
	{
		// Only a horizontal page break flagged on a column 0 cell counts. The first such row from
		// the page's first row up to, but excluding, its last row ends the page after that row.
		// The height then covers rows tmpFR through the break, plus the column header when it
		// prints, capped at seven eighths of spreadTableHeight. pb.y is shortened too, so the
		// caller advances by the reduced height.
		int tmpFR = 0;
		int tmpLR = 0;
		int rowPageBreak = -1;

		GridViewAppearanceMgr cellAppearanceMgr = (GridViewAppearanceMgr)((Grid)table.getTableDatabody()).getAppearanceManager();

    	tmpFR = ((SpreadTable)spreadTable).getGrid().getRowAt(startPos);

 		tmpLR = ((SpreadTable)spreadTable).getGrid().getRowAt(pb.y + startPos - 1);

 		if (tmpLR == -1)
 			tmpLR = ((SpreadTable)spreadTable).getGrid().getRowCount() - 1;

  		for (int k=tmpFR; k<tmpLR; k++)
        {
            if (cellAppearanceMgr.getCellAppearance (0, k).isHPageBreak())
  			{
            	rowPageBreak=k;
            	break;
  			}
        }

		if(rowPageBreak!=-1)
 		{
			//just modify the height here
			//need concern the column header
            record.height = ((SpreadTable)spreadTable).getGrid().getRowPosition(rowPageBreak + 1) -
                             ((SpreadTable)spreadTable).getGrid().getRowPosition(tmpFR);

            pb.y = record.height;

			int tmpU_H_height = 0;

	 		if ((startPos == 0 || repeatHeaders) && ((SpreadTable)spreadTable).isColumnHeaderVisible())
				tmpU_H_height = ((Component)((SpreadTable)spreadTable).getColumnHeader()).getSize().height;
			if (tmpU_H_height >= spreadTableHeight)
				tmpU_H_height = spreadTableHeight - spreadTableHeight / 8;

	 		record.height += tmpU_H_height;
 		}
	}
    
    /**
     * Save cell selection states of column header, row headers and the table
     * in order to restore them later.     
     */
    private void saveCellSelection()
	{ 
    	// restore into column select, row select and cell select after preview    	
    	colSelection = ((SpreadTable)spreadTable).getColumnHeader().getSelection();
    	rowSelection = ((SpreadTable)spreadTable).getRowHeader().getSelection();
		selection = ((SpreadTable)spreadTable).getSelection();
    	// Empty selections are installed so that no selection highlight is printed. endPrint
    	// restores the saved ones while selectionRemoved is true.
    	OneDSelection oneDSelection = new OneDSelection();
    	OneDSelection defaultColSelection = new OneDSelection();
    	TwoDSelection tdSelection = new TwoDSelection();
		try
		{
			((SpreadTable)spreadTable).setSelection(tdSelection);
			((SpreadTable)spreadTable).getColumnHeader().setSelection(defaultColSelection);
			((SpreadTable)spreadTable).getRowHeader().setSelection(oneDSelection);
		} catch (PropertyVetoException e)
		{
			e.printStackTrace();
		}
		selectionRemoved = true;
	}

	// whether the focus cell highlight was turned off for printing
	private boolean focusCell=false;

	private boolean tableRemoved=false;
	private boolean selectionRemoved=false;

	private boolean line3D=false;

	// whether the paging control, title and subtitle took space on the current page.
	private boolean pagingSp=false;
	private boolean titleSp=false;
	private boolean subtitleSp=false;
 
    private boolean newLogPageIsNext = false;

    	// used to enable or disable of incremental fetch
    private boolean m_bIncrementalFetchRowEnabled = false;

	private Dimension documentSize;
	private PaintContext printContext;
	private Hashtable printProperties;
	private PrintJob job;

	// used for paging control purpose.
	// when the first page has been found, the rest related data will be found.
	// usefull when encounter the hasfirstpage, nextpage, previouspage...
	// will make them more efficient
	private Rectangle newPageBounds;// the bounds of the last page
	private Hashtable hashTable;// the page records of each logical page, keyed by logical page number.
	private Vector v;// the vector used to save the divided position of each page on the logical page.

	private EWTScrollPane scrollBox;
	private Table table;
	private TableSpreadTable spreadTable;
	private Component cornerComp;
	private TwoDSelection selection;
	private OneDSelection colSelection, rowSelection;
    private ResourceBundle rBundle;

    // Method signature constants
  	private static final String m_method_resizerowheights = "resizeRowHeights(int firstRow, int lastRow)";
	private static final String m_method_calcpagebounds   = "calcPageBounds(DataSubsetRecord record)";

}
