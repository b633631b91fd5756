/*
 * Marks a query state change that has already taken place, passing every constructor argument
 * unchanged to StateChangeEvent and rendering itself as its class name with the operation in
 * parentheses.
 */
package oracle.dss.dataSource.common;

import oracle.dss.selection.Selection;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.Operation;

/**
 * An event that is broadcast when a query's state has changed.
 */
public class StateChangedEvent extends StateChangeEvent
{
	public StateChangedEvent(Object query, Operation operation, int type) {
       super(query, operation, type);
    }

    public StateChangedEvent(Object query, String message, MetadataMap state, int type) {
       super(query, message, state, type);
    }

    public StateChangedEvent(Object query, int id, MetadataMap state, int type) {
       super(query, id, state, type);
    }

    public StateChangedEvent(Object query, String message, Selection selection) {
       super(query, message, selection);
    }

	public String toString()
    {
    	// A null operation yields just the class name followed by "()", so toString never
    	// dereferences a missing operation.
    	return getOperation() == null ?
    		getClass().getName() + "()" :
    		getClass().getName() + "(" + getOperation().toString() + ")";
    }
}
