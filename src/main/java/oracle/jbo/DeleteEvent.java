package oracle.jbo;

/**
 * Event raised by an iterator when a row is deleted.
 **/
public class DeleteEvent extends InsertDeleteEvent  {
    static final
      long serialVersionUID = 6119774265856241858L;
    
    /**
     * @param source       The iterator that raised the event
     * @param srcRow       The row that has been deleted
     * @param srcRowIndex  The index of the row that has been deleted
     * @param rowCountB4   The row count in range before the delete
     * @param rowCountNow  The row count in range after the delete
     */
    public DeleteEvent( RowSetIterator source, 
                        Row srcRow, 
                        int srcRowIndex, 
                        int rowCountB4,
                        int rowCountNow ) {
        super( source, srcRow, srcRowIndex, rowCountB4, rowCountNow );
    }


    /**
     * Produces text such as "[DeleteEvent: iterName rowIndex=2 countB4=10 count=9]" from the name,
     * index and counts given to the constructor.
     */
    public String toString() {
        return '[' + super.toString( "DeleteEvent" ) + ']'; //$NON-NLS-1$
    }
}
