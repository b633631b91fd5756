/*
 * Sends DS request messages to a server over HTTP, opening a new connection for each request and
 * carrying a session cookie between requests. executeDSRequest runs a fixed order: writeRequest
 * opens the connection and posts the message, readResponseHeaders gathers the status, content type
 * and cookie into m_htRespHeaders, the headers are checked, and then readResponse parses the body.
 * Those three steps are protected, so a subclass can replace the transport while keeping the
 * checks; they share m_hc, m_htRespHeaders and m_cookie. The cookie taken from a response is sent
 * again on later requests until a DISCONNECT request completes.
 */
package oracle.ds.driver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

import oracle.ds.DSException;
import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.engine.pa.DSProtocolException;
import oracle.ds.engine.pa.http.DSHTTPCookie;
import oracle.ds.utils.IOUtils;

public class DSHTTPDriver 
	extends DSDriver
	implements DSDriverExceptionConstants
{
    /**
     * Keys into the header table built by readResponseHeaders. A key is absent when the server did
     * not send that header.
     */
    protected static final String    HTTP_CODE = "CODE";
    protected static final String    MIME_TYPE = "MIME";
    protected static final String    HTTP_COOKIE = "COOKIE";
    
    /**
     * Session cookie sent with each request. It is set from a response's Set-Cookie header and
     * cleared after a DISCONNECT.
     */
    protected DSHTTPCookie  m_cookie = null;
    private String          m_szHTTPURL = null;
    private HttpURLConnection m_hc = null;
    
    protected Hashtable	    m_htRespHeaders = null;
    
    public DSHTTPDriver() 
    {
    }
    
    public DSHTTPDriver( String  szHTTPURL ) 
    {
    	setHTTPURL( szHTTPURL );
    }
    
    private void checkForClosingDSConn( DSRequest request )
    {
		String	szMsgType;
        
        szMsgType = (String)(request.getHeaderValue( "MSG_REQ_TYPE" ));
        // The request must carry an MSG_REQ_TYPE header, because its value is compared directly.
        // This runs only after a response has been read, so a failed DISCONNECT keeps the cookie.
        if( szMsgType.equalsIgnoreCase("DISCONNECT") )
            m_cookie = null;
    }
    
    /**
	 * Method used by the client to send a DSRequest message over HTTP.  
     * If the response is not a successful XML response, an exception will be 
     * thrown. 
     *
	 * @param request  DSRequest message to be exeucted
	 * @exception DSException if the request fails
	 */    
    public DSResponse executeDSRequest( DSRequest request )
   		throws DSException
    {
		String	szMsgType;
        
        szMsgType = (String)(request.getHeaderValue( "MSG_REQ_TYPE" ));
       	try
        {
           writeRequest(request);
           m_htRespHeaders = readResponseHeaders();
        
           Integer status = (Integer)m_htRespHeaders.get(HTTP_CODE);
           
           // Any status other than 200 fails the request before the body is read, and the status
           // is passed into the exception.
           if( status.intValue() != 200 )
           	   throw( new DSDriverException(1, "HTTP/S", status) );
           	   
           String szMIMEType = (String)m_htRespHeaders.get(MIME_TYPE);
           if( szMIMEType == null || !IOUtils.isMimeXML(szMIMEType) )
           	   throw( new DSDriverException(2, szMIMEType) );

           String cookie = (String)m_htRespHeaders.get( HTTP_COOKIE );
           // A CONNECT reply must set a cookie, because that cookie is what later requests send
           // back. On other replies a missing cookie leaves the stored one in place.
           if( cookie == null && szMsgType.equalsIgnoreCase("CONNECT") )
               throw( new DSDriverException(3) );
           else if( cookie != null )
    		   m_cookie = DSHTTPCookie.valueOf( cookie );
        }
        catch( IOException ioe ) 
        {
        	// Transport failures and protocol errors are both reported as DSDriverException code 1
        	// naming HTTP.
        	throw( new DSDriverException(1, ioe, "HTTP", ioe) );
        }
        catch(DSProtocolException pae) 
	    {
	   		throw( new DSDriverException(1, pae, "HTTP") );
	    }
        
        // Parsing happens outside the try, so its own DSDriverException or
        // DSCommMsgNotValidException propagate unchanged.
        DSResponse  response = readResponse();
        checkForClosingDSConn( request );
        return( response );
    }
    
	/**
	 * Reads the response message from the HTTP connection and disconnects it.
	 *
	 * @return the response message
	 * @exception DSDriverException if reading the response fails
	 */ 
    protected DSResponse readResponse() 
    	throws DSDriverException, DSCommMsgNotValidException
    {
    	DSResponse response = null;
    	Reader   rd = null;
        
        try 
    	{
    		// Uses a character reader when IOUtils can build one for the connection; otherwise it
    		// parses the raw input stream.
    		rd = IOUtils.createReader( m_hc );
    		if( rd != null )
    		{
    		   response = DSResponseMessage.readResponse( rd, null );
    		   rd.close();
    	    }
    	    else
    	    {
               InputStream is = m_hc.getInputStream();
    	   	   response = DSResponseMessage.readResponse( is, null );
    	   	   is.close();
    	    }
    	    // Disconnecting after the body is read ends this request's connection; writeRequest
    	    // opens a new one next time.
    	    m_hc.disconnect();
    	}
	    catch( IOException ioe ) 
	    {
	   		throw( new DSDriverException(1, ioe, "HTTP", ioe) );
	    }
	    
	    return( response );
    } 

    protected Hashtable readResponseHeaders()
    	throws IOException
    {
        String cookie, mimeType;
        Hashtable   ht = new Hashtable();

        ht.put( HTTP_CODE, new Integer(m_hc.getResponseCode()) );
        mimeType = m_hc.getContentType();
        if (mimeType != null)  ht.put( MIME_TYPE, mimeType.trim() );
        
        cookie = (String)m_hc.getHeaderField( "Set-Cookie" );
        if( cookie != null )  ht.put(HTTP_COOKIE, cookie);
        
        return( ht );
    }
    
    private void setHTTPURL( String szHTTPURL )
    {
         m_szHTTPURL = szHTTPURL;
    }
    
	/**
	 * Opens an HTTP connection and writes the DSRequest message to it.
	 *
	 * @param request DSRequest message to be exeucted.
	 * @exception DSException
	 */ 
    protected void writeRequest( DSRequest request )
    	throws DSException, IOException
    {
      	// Request properties are set before getOutputStream because HttpURLConnection refuses them
      	// once it is connected.
      	m_hc = (HttpURLConnection)(new URL(m_szHTTPURL).openConnection());
        // we need an output stream
	    m_hc.setDoOutput(true);
	    // we need an input stream
        m_hc.setDoInput(true);
        if (m_cookie != null) 
        {
    		String cookieStr = 
    		    new StringBuffer( "$Version=0;" ).
                    append( m_cookie.toStringForRequest() ).toString();
            m_hc.setRequestProperty ("Cookie", cookieStr);
        }
        OutputStream os = m_hc.getOutputStream();
        // The writer uses the platform default charset. Closing it finishes the request body
        // before the response is read.
        OutputStreamWriter ow = new OutputStreamWriter( os );
        ((DSRequestMessage)request).writeMessage( ow );
        ow.flush(); 
        ow.close();
    }
}
