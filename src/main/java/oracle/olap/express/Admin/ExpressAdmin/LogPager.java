package oracle.olap.express.Admin.ExpressAdmin;

/**
 * A CORBA object, so any call may also raise CORBA system exceptions besides the declared user
 * exceptions.
 */
public interface LogPager extends com.inprise.vbroker.CORBA.Object
{

    /* ********** Log name and type ********** */
    String LogType ();
    String LogName ();
 
    /* ********** Pager initialization methods ********** */

    // Specify the number of lines to page through at a time.
    void SetLinesPerPage(int linesperpage);
  
    // Enable horizontal clipping between the two given positions.
    void SetHorizontalClipping(int char_start, int char_end);
    
    void CancelClipping ();
    
    // Get information about the pager
    int GetLinesPerPage ();
    int GetFileSizeInBytes ();
    int CountLines ();
    

    /* ********** Pager search methods ********** */
    void SetSearchCursorToEndOfPage () throws DataAccessError;

    // Fills in foundAt with the position of the match; throws StringNotFound if there is none.
    String Search (TXTPOSHolder foundAt, String match, boolean MatchCase, boolean Forward) throws StringNotFound, DataAccessError;

    /* ********** Pager positioning - scrolling methods ********** */
    String GetFirstPage () throws DataAccessError;
    String GetLastPage () throws DataAccessError;
    String GetNextPage () throws PastEOF, DataAccessError;
    String GetPrevPage () throws PastBOF, DataAccessError;
    String GetCurrentPage () throws DataAccessError;

    // Returns a portion of the current page
    String GetCurrentPagePortion (int starting_line_number, int number_of_lines_we_want)
	throws DataAccessError;

    /**
     * Declares PastEOF but not PastBOF, unlike ScrollPageQuick, which declares both.
     */
    String GetArbitraryPage (int pageNum) throws DataAccessError, PastEOF;

    // Returns the page reached by scrolling the given number of lines
    String ScrollPage (int start_line_offset) throws DataAccessError;

    /**
     * Unlike ScrollPage, this declares PastEOF and PastBOF, so callers must handle both.
     */
    String ScrollPageQuick (int start_line_offset) throws DataAccessError, PastEOF, PastBOF;

    // return the textpos data structure for the current page
    TXTPOS GetCurrentPosition ();

    // returns the current page number
    int GetCurrentPageNumber () throws LinesPerPageNotSet;
    
} //interface LogPager
