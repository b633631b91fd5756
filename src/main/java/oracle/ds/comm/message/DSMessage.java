package oracle.ds.comm.message;

import java.util.Enumeration;

/**
 * A message carrying named headers.
 */
public interface DSMessage {

	/**
	 * Copy the header value for the given name directly from the
	 * given DSMessage.
	 * @param headerName The name of the header
	 * @param source The DSMessage with the value
	 */
	public void copyHeaderValue(String headerName, DSMessage source);


	/**
	 * Get the value for this header.
	 * @param headerName The name of the header
	 */	
	public Object getHeaderValue(String headerName);

	/**
	 * Return an Enumeration of all of the headers contained by
	 * this DSMessage.
	 * <BR>
	 * @return An Enumeration of all header names
	 */	
	public Enumeration getHeaders();

	/**
	 * Add the given header to this DSMessage
	 * @param headerName The name of the header to add
	 * @param headerValue The value for the new header
	 */	
	public void setHeaderValue(String headerName, Object headerValue);
}
