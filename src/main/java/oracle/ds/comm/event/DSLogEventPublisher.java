package oracle.ds.comm.event;

import oracle.ds.comm.DSInitFailedException;
import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.context.ConnectionContext;

/**
 * Publishes the details about communication messages.
 * <br><br>
 * By default, the communication message and connectionID and the requestID will be
 * logged.
 */

public class DSLogEventPublisher extends DSEventPublisher
	implements LogEventPublisher, EventConstants {

	public DSLogEventPublisher(ConnectionContext consumer)
		throws DSInitFailedException
	{
		// Starts disabled like every DSEventPublisher; enable it through setEnabled or
		// readProperties.
		super(consumer);
	}

	/**
	 * Name of the publisher for which this class produces the events.
	 * @see EventConstants
	 */

	public String getPublisherName()
	{
		// Also the event type of DSLogEvent and the prefix of the enabling property
		// DS_EV_LOGGING_enabled.
		return "DS_EV_LOGGING";
	}

	/**
	 * Logs an occurence of the given DSLogEvent type.
	 * @param event Logging event type and the corresponding detailed information.
	 */

	private void log(DSLogEvent event)
	{
		try
		{
			publish(event);
		} catch(Exception e)
		{
			//This is a logging entity - a failure to publish is reported
			//and the caller's flow continues.
			e.printStackTrace();
		}
	}

	/**
	 * Logs an occurence of the given DSLogEvent type for a request.
	 */

	public void log(DSRequest message, String szDesc, String szLogType, String szLogStatus)
	{
		//Create the standard logging event.

		DSLogEvent event = new DSLogEvent(m_cc.getConsumer(), szDesc, szLogType, szLogStatus, (CommunicationMessage) message);
		// The service id stays null here, so the event stores "". If the publisher is disabled,
		// the event is built and then dropped.
		log(event);
	}

	/**
	 * Logs an occurence of the given DSLogEvent type for a request and service.
	 */

	public void log(DSRequest message, String szDesc, String szLogType, String szLogStatus, String szServiceID)
	{
		//Create the standard logging event + serviceID.

		DSLogEvent event = new DSLogEvent(m_cc.getConsumer(), szServiceID, szDesc, szLogType, szLogStatus, (CommunicationMessage) message);
		log(event);
	}


	/**
	 * Logs an occurence of the given DSLogEvent type for a response.
	 */

	public void log(DSResponse message, String szDesc, String szLogType, String szLogStatus)
	{
		//Create the standard logging event.

		DSLogEvent event = new DSLogEvent(m_cc.getConsumer(), szDesc, szLogType, szLogStatus, (CommunicationMessage) message);
		log(event);
	}

	/**
	 * Logs an occurence of the given DSLogEvent type for a response and service.
	 */

	public void log(DSResponse message, String szDesc, String szLogType, String szLogStatus, String szServiceID)
	{
		//Create the standard logging event + serviceID.

		DSLogEvent event = new DSLogEvent(m_cc.getConsumer(), szServiceID, szDesc, szLogType, szLogStatus, (CommunicationMessage) message);
		log(event);
	}
}
