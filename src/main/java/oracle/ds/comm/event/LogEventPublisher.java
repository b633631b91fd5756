package oracle.ds.comm.event;

import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSResponse;

/**
 *	This interface provides log to a central location without throwing an exception
 *	such as Queue MOnitor.
 */
public interface LogEventPublisher extends EventPublisher
{
	/**
	 *	Logs the specified message data and triggers one if there is a request message trigerring it
	 *	@param t Request message that caused this event
	 *	@param szAction The action caused this message
	 *	@param szStatus1 The status of this action 
	 *	@param szStatus2 The status of this action 
	 */	
	public void log(DSRequest t, String szAction, String szStatus1, String szStatus2);
	/**
	 * Same as the four-argument form, plus szType. The interface puts no limit on its values.
	 */
	public void log(DSRequest t, String szAction, String szStatus1, String szStatus2, String szType);
	
	/**
	 *	Logs the specified message data and triggers one if there is a response message trigerring it
	 *	@param t Response message that caused this event
	 *	@param szAction The action caused this message
	 *	@param szStatus1 The status of this action 
	 *	@param szStatus2 The status of this action 
	 */	
	public void log(DSResponse t, String szAction, String szStatus1, String szStatus2);
	/**
	 * Same as the four-argument response form, plus szType. The interface puts no limit on its
	 * values.
	 */
	public void log(DSResponse t, String szAction, String szStatus1, String szStatus2, String szType);
}
