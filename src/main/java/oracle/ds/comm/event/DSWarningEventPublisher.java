package oracle.ds.comm.event;

import oracle.ds.DSException;
import oracle.ds.comm.DSInitFailedException;
import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.context.ConnectionContext;

/**
 *	Implementation of the WarningEventPublisher interface.
 *	This publisher provides mechanisms to publish the DS
 *	warnings and soft exceptions
 *	
 */
public class DSWarningEventPublisher extends DSEventPublisher implements WarningEventPublisher, EventConstants
{
	/**
	 *	Creates a new DSWarningEventPublisher instance.
	 *	@param cc The connectionContext
	 *  @exception DSInitFailedException Failed to initialize
	 *		DSEventPublisher
	 */	
	public DSWarningEventPublisher(ConnectionContext cc) throws DSInitFailedException {
		super(cc);
	}

	public String getPublisherName() {
		return EV_WARNING;
	}	
	
	/**
	 *	Publishes the specified warning
	 *	@param t Message that triggered the warning/soft exception
	 *	@param e Warning/soft exception to be published
	 */		
	public void warn(DSRequest t, DSException e) {
		// t must be a DSRequestMessage. Otherwise the cast throws here, outside the try in
		// warnPrivate, and reaches the caller.
		warnPrivate((DSRequestMessage)t, e);
	}

	private void	warnPrivate(CommunicationMessage t, DSException e)
	{
		// Failures in building or publishing the event are printed and swallowed, so the warning
		// is lost and the caller is not told.
		try {
			DSWarningEvent we = new DSWarningEvent(m_cc.getConsumer(), e, t);
			publish(we);
		}
		catch (Exception ee) {
			ee.printStackTrace();
		}
	}
}
