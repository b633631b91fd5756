package oracle.jbo;

/**
 * Base event raised by an iterator when a row is inserted or deleted.
 **/
public class InsertDeleteEvent extends RowEvent {
    static final
      long serialVersionUID = -7829180700845780254L;
      
    
    /**
     * @param source      The iterator that raised the event
     * @param srcRow      The row that has been inserted or deleted
     * @param srcRowIndex The index of that row
     * @param rowCountB4  The row count in range before the change
     * @param rowCountNow The row count in range after the change
     */
    public InsertDeleteEvent( RowSetIterator source, 
                              Row srcRow, 
                              int srcRowIndex, 
                              int rowCountB4, 
                              int rowCountNow ) {
        // The row and its index go to RowEvent. Only the two range counts are kept here, exactly
        // as given, with no check that they differ or are non-negative.
        super( source, srcRow, srcRowIndex );
        mRowCountInRangeBefore = rowCountB4;
        mRowCountInRange = rowCountNow;
    }
    
    /** The number of rows in the iterator range before the change. **/
    public final int getRowCountInRangeBefore() {
        return mRowCountInRangeBefore;
    }

    /** The number of rows in the iterator range after the change. **/
    public final int getRowCountInRange() {
        return mRowCountInRange;
    }

    /** Calls RowEvent.toString( String eventName ) passing the specified eventName and 
        appending the row count information. **/
    public String toString( String eventName ) {
        // Appends to RowEvent's text, so the order is name, rowIndex, countB4, count; e.g. counts
        // 10 and 11 add " countB4=10 count=11".
        StringBuffer b = new StringBuffer( super.toString( eventName ) );
        b.append( " countB4=" ).append( getRowCountInRangeBefore() ); //$NON-NLS-1$
        b.append( " count=" ).append( getRowCountInRange() ); //$NON-NLS-1$
        return b.toString();
    }

    private int mRowCountInRangeBefore;  // rowcount before inserts/deletes
    private int mRowCountInRange;        // rowcount since inserts/deletes
}
