package oracle.jbo;

import java.util.Enumeration;

/**
 * A RowIterator iterates over the Row objects in a Rowset.
 */
   
public interface RowIterator 
{
    /** 
     * Current row slot: the current row is valid. 
     **/
    public int SLOT_VALID = 0;
    
    /** 
     * Current row slot: the current row has been deleted. 
     **/
    public int SLOT_DELETED = 1;

    /** 
     * Current row slot: the iterator is before the first row. 
     **/
    public int SLOT_BEFORE_FIRST = 2;

    /** 
     * Current row slot: the iterator is beyond the last row. 
     **/
    public int SLOT_BEYOND_LAST = 3;

    /**
     * A change of current row is what NavigationEvent reports, carrying the row left and the row
     * reached.
     */
    public Row next();
    public Row previous();
    public Row first();
    public Row last();
    public void reset();
    public boolean hasNext();
    public boolean hasPrevious();
    
    /** The number of rows that have been fetched **/
    public int getFetchedRowCount();
    
    /** 
     * Returns the row count.
     **/           
    public int getRowCount();

    public Row getRow( Key rowKey );
    public Row getRowAtRangeIndex( int index );
    public Row getCurrentRow();
    public int getCurrentRowIndex();
    public int getCurrentRowSlot();
    public boolean setCurrentRow(Row currentRow);
    public Row createRow();
    public void insertRow( Row insertRow );
    public void removeCurrentRow();

    /** 
     * Sets the iterator range size to the specified numberOfRows.
     * 
     * @param numberOfRows the new range size
     * @return old range size
     * @see #getRangeSize
     */
    public int setRangeSize( int numberOfRows );
    
    /** 
     * Returns the size of the data range.
     * @see #setRangeSize
     */
    public int getRangeSize();
    
    /** 
     * Returns the start index of the data range.
     */
    public int getRangeStart();

    /** 
     * Sets new range start index of the iterator data range.
     * @param newRangeStart new range start 
     * @return old range start
     **/
    public int setRangeStart( int newRangeStart);
    
    /** 
     * Scrolls relative to the current range by multiple of the range size. 
     * @return new range start of the range.
     * @see #scrollRangeTo
     * @see #setRangeStart
     **/
    public int scrollRange( int deltaRangeSize );
    
    /** 
     * Scrolls the range to show row at index.
     * @param row - the row to show in the range.
     * @param index - the range index of row in the new range. 
     * @return the new range start index of new range
     * @see #scrollRange
     * @see #setRangeStart
     */
    public int scrollRangeTo( Row row, int index );

    public boolean setCurrentRowAtRangeIndex( int rangeIndex );
    
    /**
     * Inserts aRow at the given range index.
     */
    public void insertRowAtRangeIndex( int rangeIndex, Row aRow );
    
    /**
     * NavigationEvent calls this for both of its rows; only for the previous row is a JboException
     * turned into -1.
     */
    public int getRangeIndexOf( Row aRow );
    public int getRowCountInRange();

    /** Returns true if the range is at bottom of the row set. **/
    public boolean isRangeAtBottom();

    /** Returns true if the range is at top of the row set. **/
    public boolean isRangeAtTop();

    public Enumeration enumerateRowsInRange();
    /**
     * RangeRefreshEvent delivers a refreshed range as the same kind of Row array.
     */
    public Row[] getAllRowsInRange();

    /**
     * Returns array of rows that match key.
     * @param key Key to match.
     * @param maxRows Maximum number of rows to return.
     * @return Array of rows.
     **/
    public Row[] findByKey( Key key, int maxRows );
    public Key createKey( AttributeList list );
    public Row[] findByEntity(int entIndex, int maxRows);
    
    /**
    * Turns row validation on or off.
    * @param flag Turns validation On or Off.
    */
    public void setRowValidation( boolean flag );
}
