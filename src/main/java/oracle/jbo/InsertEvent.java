package oracle.jbo;

/**
 * Event raised by an iterator when a row is inserted into the iterator.
 **/
public class InsertEvent extends InsertDeleteEvent {
    static final
      long serialVersionUID = -4241362118165558914L;
      
    
    /**
     * @param source      The iterator that raised the event
     * @param srcRow      The row that has been inserted
     * @param topRowIndex The index of the inserted row
     * @param rowCountB4  The row count in range before the insert
     * @param rowCountNow The row count in range after the insert
     */
    public InsertEvent( RowSetIterator source,
                        Row srcRow,
                        int topRowIndex,
                        int rowCountB4,
                        int rowCountNow ) {
        // topRowIndex becomes the event's row index and is read back through getRowIndex.
        super( source, srcRow, topRowIndex, rowCountB4, rowCountNow );
    }

    /**
     * Wraps the shared text in brackets, e.g. "[InsertEvent: iterName rowIndex=0 countB4=5
     * count=6]".
     */
    public String toString() {
        return '[' + super.toString( "InsertEvent" ) + ']'; //$NON-NLS-1$ 
    }
}
