package oracle.jbo;

/**
 * A row set is itself an iterator. getName is declared here and in RowSetIterator with the same
 * signature, so one implementation serves both.
 */
public interface RowSet extends RowSetIterator, Properties, XMLInterface  
{
    public String getName();

    /** 
     * Sets the master iterator of this row set.
     * @param masterIterator the master iterator
     **/
    public boolean setMasterRowSetIterator( RowSetIterator masterIterator );

    public ViewObject getViewObject();
    public void setWhereClauseParams( Object[] bindVars );
    public void setWhereClauseParam( int index, Object value );
    public Object[] getWhereClauseParams();
    public void executeQuery(); 
    public boolean isExecuted();

    public RowSetIterator createRowSetIterator (String name);
    public RowSetIterator[] getRowSetIterators();    
    public RowSetIterator findRowSetIterator( String rowSetIteratorName );
    
    public boolean removeMasterRowSetIterator( RowSetIterator masterIterator );
    public RowSetIterator[] getMasterRowSetIterators();

    public ApplicationModule getApplicationModule();
    
    
    /**
     * Returns an estimate of the number of rows in this row set.
     **/
    public long getEstimatedRowCount();

    /**
     * Returns whether this row set is forward only.
     **/
    public boolean isForwardOnly();
    
    /**
     * Sets whether this row set is forward only.
     **/
    public void setForwardOnly( boolean forwardOnly );
    
    /** 
     * Turns association consistency on or off.
     **/
    public void setAssociationConsistent( boolean consistent );
    
    /** 
     * Returns whether this row set is association consistent.
     **/
    public boolean isAssociationConsistent();

    /**
     * Closes the row set.
     **/
    public void closeRowSet();
}
