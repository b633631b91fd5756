package oracle.ds.comm.message;

import java.io.Reader;

import oracle.ds.comm.DSCommMsgNotValidException;

/**
 * This interface is implemented by all requests received by the
 * <I>DS Engine</I>.
 */
public interface DSRequest extends DSMessage {

	/**
	 * Retrieve the String ID which identifies this request.
	 */
	public String getRequestID();

	/**
	 * Obtain data from the given Reader, creating the representation
	 * of a Request.
	 * <BR>
	 * @param reader Reader to read request from
	 */
	public void readRequest(Reader reader) throws DSCommMsgNotValidException;
}
