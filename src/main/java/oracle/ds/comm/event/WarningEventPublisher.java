package oracle.ds.comm.event;

import oracle.ds.DSException;
import oracle.ds.comm.message.DSRequest;

/**
 *	This interface provides a mechanism to publish any
 *	warnings/soft exceptions that happened while a DS
 *	transaction was in progress. These include:
 *	- use of defaults in parsing configuration file attributes
 *	- presence of additional attributes in a request/response message
 *	- etc.
 *	
 */
public interface WarningEventPublisher extends EventPublisher
{
	/**
	 *	Publishes the specified warning
	 *	@param t Message that triggered the warning/soft exception
	 *	@param e Warning/soft exception to be published
	 */	
	public void warn(DSRequest t, DSException e);
}
