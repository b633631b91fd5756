package oracle.ds.engine.pa.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Security;
import java.util.Properties;

import oracle.ds.engine.pa.DSProtocolException;

/**
 * The DSHTTPSProtocolAdapter is the protocol adaptor used for
 *                  endpoints reached over https.
 *                   <BR>
 */
 public class DSHTTPSProtocolAdaptor extends DSHTTPProtocolAdaptor {
	 /**
	  * This is a static initializer used to set up  
	  *                  the default provider with a handler and its URL
	  *                  and print a trace accordingly.
	  */
	 static {
		// default initializer for all instances of the class
		try {
			// HTTPS (JSSE provider and https URL handler) is part of the JDK: nothing to register.
		} catch (NoClassDefFoundError e) { 
		System.err.println("Warning: HTTPS protocol adaptor initalization failure."
				+ " No HTTPS feature is available." + " Exception name " + e);
			e.printStackTrace();
		} catch (Exception e) {
		System.err.println("Warning: HTTPS protocol adaptor initalization failure."
			+ " No HTTPS feature is available." + " Exception name " + e);
			e.printStackTrace();
		} 
	 }

	  
	  /**
	   * This method is overriding the connectHttp() 
	   *   from the super class for a secure 
	   *   connection based on HTTP.<BR> 
	   * @param szMethod The request method name.<BR>
	   * @param szEndpoint Represents the end point of the URL
	   *   connection.
	   * @return java.net.HttpURLConnection The HttpURLConnection
	   *   opened for the endpoint.
	   * @throws DSProtocolException Any http connection errors
	   *   such as io errors.
	   */
	   protected HttpURLConnection connectHttp(String szMethod, String szEndpoint) throws DSProtocolException {
		   try	{
			   HttpURLConnection conn = null;
			   szEndpoint = checkProtocol(szEndpoint);
			   // This is a static setting, so it turns off automatic redirects for every
			   // HttpURLConnection in the JVM.
			   HttpURLConnection.setFollowRedirects(false);
			   HttpURLConnection.setFollowRedirects(false);
			   m_dbg.verbose(new StringBuffer("DSHTTPSPA.connectHttp. Connecting to: '")
					.append(szEndpoint).append("'").toString());
				conn = (HttpURLConnection) new URL(szEndpoint).openConnection();
				conn.setDoInput(true);
				conn.setDoOutput(true);
				// setRequestMethod accepts only upper-case method names. A name it rejects raises
				// ProtocolException, an IOException that is reported as error 40.
				conn.setRequestMethod(szMethod.toUpperCase());
				return conn;
		   } catch (IOException e) {
			   throw new DSProtocolException(40, this, e);
		   } 
	   }
	   /**
	    * This method returns a protocol type in a String.
	    * @return String used to represent the protocol.
	    */
	    protected String getProtocol() {
	    	return "https";
	    }
	    /**
	     * This method checks to see if the endpoint passed as  
	     *   a parameter contains a valid protocol in the beginning of 
	     *   the URL
	     * @param EndPoint of the URL to use for the connection.
	     * @return boolean True if the URL contains a protocol at 
	     *    the start; otherwise, false (no protocol).
	     */
	     protected boolean hasProtocol(String EndPoint) {
	    	 return (EndPoint.startsWith(new StringBuffer(String.valueOf(getProtocol())).append("://")
	    			.toString())) || (EndPoint.startsWith(new StringBuffer(
	    			String.valueOf(super.getProtocol())).append("://").toString()));
	     }
 }
