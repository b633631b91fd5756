package oracle.ds.comm;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import javax.jms.JMSException;
import javax.jms.TextMessage;

/**
 * Defines methods used to create and parse messages.
 */
public interface Serializable 
{
	/**
	 * Transform the message from JMS text message to java object
	 */
	public abstract void readMessage(TextMessage textMsg)
		throws DSMsgNotValidException;

	/**
	 * Transform the message from streams to java object
	 */
	public abstract void readMessage(Reader reader)
		throws DSMsgNotValidException;

	/**
	 * Write message objects to JMS text message
	 */
	public abstract void writeMessage(TextMessage textMsg)
		throws JMSException;

	/**
	 * Write message objects to given stream
	 */
	public abstract void writeMessage(Writer writer)
		throws IOException;
		
}
