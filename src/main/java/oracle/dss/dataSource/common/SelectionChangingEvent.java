package oracle.dss.dataSource.common;

import oracle.dss.selection.Selection;

/**
*  Event generated while selections are changing; it can be consumed.
*/
public class SelectionChangingEvent extends SelectionEvent implements Consumable
{
	/**
	 * Class constructor
	 * @param source
	 * @param sels
	 */
	public SelectionChangingEvent(Object source, Selection[] sels) 
	{
		// Events built with this constructor are never consumable.
		super(source, sels, false);
	}
	
	/**
	* Class constructor
	* @param source
	* @param sels
	* @param consumable
	*/
	public SelectionChangingEvent(Object source, Selection[] sels, boolean consumable) 
	{
		super(source, sels, consumable);
	}
	
	/**
	* Consumes this event.
	*/
	public void consume() 
	{
		// Delegates to SelectionEvent; overridden here as part of Consumable.
		super.consume();
	}
	
	/**
	* Checks if this event is consumed.
	* @return boolean result.
	*/
	public boolean isConsumed() 
	{
		return super.isConsumed();
	}

}
