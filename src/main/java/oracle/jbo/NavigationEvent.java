package oracle.jbo;

/**
 * NavigationEvent is fired by a RowSetIterator object when a 
 * new RowSetIterator row is made current.
 * 
 * The following methods simplify accessing the old and new 
 * RowSetIterator index and Row of the RowSetIterator that 
 * initiated the navigation operation:
 * <UL><LI>getRow</LI>
 * <LI>getRowIndex</LI>
 * <LI>getPreviousRow</LI>
 * <LI>getPreviousRowIndex</LI></UL>
 */
public class NavigationEvent extends JboEvent {
    static final
      long serialVersionUID = -3897260159324375339L;
      
    /** 
     * Create a NavigationEvent.
     * @param source The RowSetIterator that originated this event.
     * @param srcRow The previous row of the iterator
     * @param dstRow The currently navigated to row of the iterator.
     */
    public NavigationEvent( RowSetIterator source,
                            Row srcRow, 
                            Row dstRow) {
        // Arguments arrive as previous row, then new row; swapping them would reverse getRow and
        // getPreviousRow.
        super(source);
        this.dstRow = dstRow;
        this.srcRow = srcRow;
    }

    /** The row of source RowSetIterator that has been navigated to. **/    
    public final Row getRow() {
        return dstRow;
    }

    /** The RangeIndex of the row that has been navigated to. **/    
    public final int getRowIndex() {
        // Asks the source iterator at call time, so the index reflects the current range rather
        // than the one at the event. A JboException from the lookup propagates.
        return ((RowSetIterator)getSource()).getRangeIndexOf( dstRow );
    }

    /** The previous row the source RowSetIterator has navigated from. **/    
    public final Row getPreviousRow() {
        return srcRow;
    }

    /** The RangeIndex of the row navigated from, or -1 if it cannot be determined. **/    
    public final int getPreviousRowIndex() {
        // -1 is also returned when the lookup throws a JboException, e.g. for a row no longer in
        // the range.
        int idx = -1;
        try {
            idx = ((RowSetIterator)getSource()).getRangeIndexOf( srcRow );
        } catch( JboException ex ) {}
        return idx;
    }

    /**
     * Can throw through getRowIndex, unlike the previous index, which falls back to -1.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer( "[NavigationEvent: " ); //$NON-NLS-1$
        buffer.append( ((RowSetIterator)getSource()).getName() );
        buffer.append( " From " ); //$NON-NLS-1$
        buffer.append( getPreviousRowIndex() );
        buffer.append( " to " ); //$NON-NLS-1$
        buffer.append( getRowIndex() );
        buffer.append( "]" ); //$NON-NLS-1$
        return buffer.toString(); 
    }

    private Row dstRow; // row of source RowSetIterator that has been navigate to
    private Row srcRow; // Previous Row before navigation event
}
