package oracle.dss.dataSource.common;

/**
 * An event that is broadcast when an edit is available to be undone.
 */

public class UndoAvailableEvent extends QueryEvent {

    /**
     * The edit than can be undone
     */
	protected QueryEdit _undo;

    /**
     * <code>UndoAvailableEvent</code> constructor
     *
     * @param source is the query (<code>Object</code>) that broadcast the event
     * @param edit indicates the operation that can be undone
     */
	public UndoAvailableEvent(Object source, QueryEdit edit) {
		super(source);
		_undo = edit;
	}


	/**
     * Returns the edit associated with this event.
     *
     * @return the Edit associated with the undoable state of the query
     */
   public QueryEdit getEdit() {
     return _undo;
   }

   /**
    * Points both the event and its edit at the new query, so undoing acts on the query the event
    * names. A null edit throws here.
    */
   void setSource(Query query) {
	   super.setSource(query);
	   _undo.setQuery(query);
   }
}
