package oracle.dss.dataSource.common;

import oracle.dss.selection.Selection;
import oracle.dss.util.MetadataMap;

/**
* An event that is broadcast when a query's state is about to change.
*/
public class StateChangingEvent extends StateChangeEvent implements Consumable
{
	public StateChangingEvent(Object query, int type) {
       // The middle argument is passed as null, so this event carries only the query and the type.
       super(query, null, type);
    }

	public StateChangingEvent(Object query, String message, MetadataMap state, int type) {
      super(query, message, state, type);
   }

   public StateChangingEvent(Object query, int id, MetadataMap state, int type) {
      super(query, id, state, type);
   }

   public StateChangingEvent(Object query, String message, Selection selection) {
      super(query, message, selection);
   }

	/**
     * Consume the event.  Lets the Query model know that it should not 
     * execute the changes resulting from the broadcast of this state 
     * change event. 
     */
	public void consume() {
        // Listeners call this to veto the pending change; it only delegates so the event fulfils
        // Consumable.
        super.consume();
    }

	public boolean isConsumed() {
        return super.isConsumed();
    }
}
