package oracle.jbo;

/**
 * Event raised by an iterator for a row at a given range index.
 */
public class RowEvent extends JboEvent {
    static final
      long serialVersionUID = 5411453434536288960L;
      
    /** 
     * Create a RowEvent.
     * @param source The RowSetIterator that originated this event.
     * @param buffer The row this event concerns.
     * @param rowIndex The range index of the row in the iterator.
     */
    public RowEvent( RowSetIterator source, Row buffer, int rowIndex ) {
        // The index is fixed at construction, unlike NavigationEvent, which asks the iterator each
        // time it is called.
        super( source );
        mRow = buffer;
        mRowIndex = rowIndex;
    }

    /** Returns the row this event concerns. **/
    public Row getRow() {
        return mRow;
    }

    /**
     *  Returns the rangeIndex of the iterator where the row is located. 
     **/
    public int getRowIndex() {
        return mRowIndex;
    }

    /** Builds a description from the specified eventName, the iterator name 
        and the rowIndex. **/
    public String toString( String eventName ) {
        // Produces "eventName: iterName rowIndex=n", e.g. "InsertEvent: iter rowIndex=3";
        // InsertDeleteEvent appends the range counts.
        StringBuffer b = new StringBuffer( eventName );
        b.append( ": " );  //$NON-NLS-1$
        b.append( ((RowSetIterator)getSource()).getName() );
        b.append( " rowIndex=" ); //$NON-NLS-1$
        b.append( getRowIndex() );
        return b.toString();
    }

    Row mRow;
    int mRowIndex;
}
