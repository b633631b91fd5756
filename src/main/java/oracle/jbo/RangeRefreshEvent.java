package oracle.jbo;

/**
 * This event is delivered when one or more rows of an iterator range
 * need to be refreshed.
 */

public class RangeRefreshEvent extends RangeEvent {
    static final
      long serialVersionUID = -1687357510565925959L;

    public RangeRefreshEvent(RowSetIterator source, 
                             int rangeStart,
                             int rangeSize,
                             Row[] rows) {
        super(source);

        mRangeStart = rangeStart;
        mRowCountInRange = rangeSize;
        // Keeps the caller's array itself, and getAllRowsInRange hands back that same array.
        mRows = rows;
        mResetIter = false;
    }

    /** 
    * Create RangeRefreshEvent for reset iterator.
    * @param source The RowSetIterator that originated this event.
    */
    public RangeRefreshEvent(RowSetIterator source) {
        super(source);

        // Reset form: start -1 and count 0, with an empty array rather than null so listeners can
        // loop over it without a null check.
        mRangeStart = -1;
        mRowCountInRange = 0;
        mRows = new Row[0];
        mResetIter = true;
    }
    
    /** The top index of the iterator range being displayed **/
    public int getRangeStart() {
        return mRangeStart;
    }

    /** The number of rows in the iterator range being displayed **/
    public int getRowCountInRange() {
        return mRowCountInRange;
    }

    /** The array of the Rows that are in the refreshed range **/
    public Row[] getAllRowsInRange() {
        return mRows;
    }

    /** Indicates whether the event was created for an iterator reset **/
    public boolean getResetIter() {
        return mResetIter;
    }
    
    public String toString() {
        return '[' + super.toString( "RangeRefreshEvent" ) + ']'; //$NON-NLS-1$
    }

    int mRangeStart;
    int mRowCountInRange;
    boolean mResetIter;
    Row[] mRows;
}
