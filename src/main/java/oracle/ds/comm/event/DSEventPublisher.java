package oracle.ds.comm.event;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import oracle.AQ.AQEnqueueOption;
import oracle.AQ.AQException;
import oracle.AQ.AQMessage;
import oracle.AQ.AQMessageProperty;
import oracle.ds.comm.CommConstants;
import oracle.ds.comm.CommExceptionConstants;
import oracle.ds.comm.DSCommunicationManagerConstants;
import oracle.ds.comm.DSInitFailedException;
import oracle.ds.comm.DSQueueOpFailedException;
import oracle.ds.context.ConnectionContext;
import oracle.ds.context.Debugger;
import oracle.ds.utils.DSProperties;
import oracle.ds.utils.IOUtils;

/**
 * DSEventPublisher encapsulates a basic function of being able to publish-enable.
 * This should be used as a base class to produce specific publishers that will produce whatever
 * events extended DSEvent class a particular publisher might be interested in generating.
 * <br><br>
 * Derived publishers provide the name of the publishing service through
 * <b>getPublisherName()</b>, which identifies their topic.
 */

public abstract class DSEventPublisher extends DSTopicOwner
implements EventPublisher, EventPublisherConstants, CommConstants, CommExceptionConstants, DSCommunicationManagerConstants{

    protected ConnectionContext m_cc;  //This is the consumer (publisher) context.
    protected Debugger 			m_dbg;

	/**
	* Defines if the event service is enabled (true) or disabled (false).
	* The value can be read from the properties through <b>readProperties()</b>.
	*/
	protected boolean           m_bIsEnabled;

  	/**
  	 * Constructs the topic on which this publisher will publish and
  	 * initializes the debugger.
  	 *
  	 * Defaults to disabled publisher. Set the value through <b>setEnabled()</b>.
  	 * @param consumer the service/component that this uses as publisher from its
  	 * context.
  	 * @exception DSInitFailedException if the init for the topic fails.
  	 * @see DSTopicOwner
  	 */

	protected DSEventPublisher(ConnectionContext consumer)
	throws DSInitFailedException
	{
		super(consumer);
		m_cc			= consumer;
		m_dbg			= m_cc.getDebugger();
		// Starts disabled; publish does nothing until setEnabled(true) or a readProperties value
		// of "true".
		m_bIsEnabled    = false;
	}

	/**
	 * Indicates that the publisher is enabled or not.
	 */
	public boolean isEnabled()
	{
		return m_bIsEnabled;
	}

	/**
	* Publishes an event using Oracle AQ's publish-subcribe.
	*/
	public synchronized void publish(DSEvent event) throws DSQueueOpFailedException
	{
		// A disabled publisher returns without writing or enqueuing. The method is synchronized so
		// concurrent events reach m_aqQueue one at a time.
		if(!m_bIsEnabled)
		{
			// no need to publish this.
			return;
		}

		try
		{
        	StringWriter sw = new StringWriter();
			event.writeMessage(sw);

			IOUtils.traceReader(m_dbg, new StringReader(sw.toString()), false, "Generated Event");

			// The bytes use the platform default charset.
			byte [] measUsage = sw.toString().getBytes();

			AQMessage msg = m_aqQueue.createMessage();

			// The event type becomes the correlation id, so subscribers can filter by type.
			AQMessageProperty prop = msg.getMessageProperty();

			//Set the correlation id based on the event passed.
			prop.setCorrelation (event.getType());

			msg.getRawPayload().setStream(measUsage,measUsage.length);

			AQEnqueueOption 	enqOp 		=   new AQEnqueueOption();

			m_aqQueue.enqueue(enqOp, msg) ;

			m_cc.getDebugger().trace("DSEventPublisher.published. Published event of type " + event.getType());
		}catch(AQException e)
		{
			//Having no subscriber for the generated message is only a warning;
			//any other error fails the publication.
			if(e.getErrorCode() != 24033)
			{
				throw new DSQueueOpFailedException(62, e) ;
			}else m_dbg.terse("Warning: DSEvP.publish: No recipients for published msg");
		} catch (IOException e3)
		{
			throw new DSQueueOpFailedException(61, e3) ;
		}
	}

	/**
	 * Reads properties to set the m_bIsEnabled variable.
	 */

	public void readProperties(DSProperties props)
	{
	    // The key is the publisher name plus "_enabled", e.g. "DS_EV_LOGGING_enabled". A missing
	    // or blank value leaves the current setting unchanged.
	    String szPublBackupFlag = props.getProperty(getPublisherName() + "_enabled");
	    
	    if(szPublBackupFlag == null || szPublBackupFlag.trim().length() == 0)
	    {
	    	return;
		}
	    
	    //Read the property and set only when the property value is really present.
	    
	    try
	    {
	        // This yields true only for "true" in any case; values such as "yes" or "1" disable
	        // the publisher.
	        if(szPublBackupFlag != null) m_bIsEnabled = (new Boolean(szPublBackupFlag)).booleanValue();
	    }catch(java.lang.Exception e)
	    {
	    	m_cc.getDebugger().terse("Warning: DSEventPublisher cannot read property " +
	    								getPublisherName() +
	    								"_enabled" + ". Setting it to false");
	    }
	    
	}

	/**
	 * Enables or disables the service.
	 */

	public void setEnabled(boolean bEnabled)
	{
		m_bIsEnabled = bEnabled;
	}
}
