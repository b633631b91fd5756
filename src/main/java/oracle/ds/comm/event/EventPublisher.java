package oracle.ds.comm.event;

import oracle.ds.comm.DSQueueOpFailedException;
import oracle.ds.utils.DSProperties;

/**
 *	This interface provides a mechanism for DS components
 *	and adapters to publish various types of events that can
 *	be consumed by other DS components and adapters. This
 *	interface is extended from to provide different types of
 *	publishing mechanisms
 *	
 */
public interface EventPublisher
{
	/**
	 *	Checks to see whether the event notification
	 *	feature is turned on or turned off for this
	 *	publisher
	 *	@return <code>true</code> if turned on, else returns
	 *		<code>false</code>
	 */	
	public boolean	isEnabled();
	
	/**
	 *	Publishes a specified event. The specific
	 *	object being published is not specified here. This
	 *	method should be overridden by other subclasses to
	 *	explicitly mention the types of events that they publish
	 *	@param de Instance of the event to be published
	 *	@exception DSQueueOpFailedException Failed to write the
	 *		event successfully to the queue
	 */	
	public void publish(DSEvent de) throws DSQueueOpFailedException;
	
	/**
	 *	Delegating for reading of the properties specific
	 *	to this publisher out of the DS properties object
	 *	that is provided to it
	 *	@param dsp Instance of the DSProperties object
	 */
	public void	readProperties(DSProperties dsp);
	
	/**
	 *	Enables/disables the event notification system for this
	 *	publisher
	 *	@param bSet <code>true</code> to enable, else sets it to <code>false</code>
	 */
	public void	setEnabled(boolean bSet);
}
