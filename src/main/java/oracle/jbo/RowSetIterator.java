package oracle.jbo;

/**
 * Listeners are typed Object, so the compiler does not check what addListener receives.
 */
public interface RowSetIterator extends RowIterator {
    public String getName();
    public RowSet getRowSet();
    public RowSet[] getDetailRowSets();
    public RowSet createDetailRowSet(String collectionName, String reference);

    /** 
     * Adds a listener to this iterator.
     **/
    public void addListener(Object listener);
    
    /** 
     * Removes a listener from this iterator.
     * @see #addListener
     **/
    public void removeListener(Object listener);
    public void closeRowSetIterator();
}
