package oracle.ds.comm.message;

/**
 * This interface has the responsibility of handling replies from 
 * the DS Engine asynchronously.
 */
public interface DSResponseListener {

	/**
	 * Fired when an Exception occurs on behalf of an asynchronous call.
	 * @param exception The Exception thrown by the asynchronous call.
	 */	
	public void onException(Exception exception);

	/**
	 * Fired when a response arrives from the engine.
	 * @param dsResponse The response that was returned by the asynchronous
	 * call.
	 */	
	public void onResponse(DSResponse dsResponse);
}
