/*
 * Sends a request message to a server over TLS as an HTTP/1.0 POST and reads back the status line,
 * headers and body. With proxy mode on, the TLS socket runs over a plain socket that has first
 * been tunnelled through an HTTP proxy with CONNECT. Host, port and servlet path come from the URL
 * given to the constructor. The calls share state and must run in order: writeRequest opens and
 * stores m_sslSoc, readResponseHeaders takes m_is from that socket, and readResponse reads the
 * body from m_is and closes both.
 */
package oracle.ds.driver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.Socket;
import java.security.cert.X509Certificate;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import oracle.ds.DSException;
import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.registry.DSClassificationConstants;
import oracle.ds.utils.IOUtils;
import oracle.security.ssl.OracleSSLCredential;
import oracle.security.ssl.OracleSSLSocketFactory;

public class DSHTTPSDriver 
	extends DSHTTPDriver
	implements CommunicationMessageConstants, DSClassificationConstants
{
    /**
     * Holds only the host name: the scheme, port and path are cut off by parseHTTPSURL.
     */
    private String          m_szHTTPSURL = null;
    private String          m_szServletPath = null;
    /**
     * Stays 443 unless the URL gives a port between host and path.
     */
    private int             m_iPort = 443;
    /**
     * A new socket is opened on each writeRequest; readResponse closes it.
     */
    private SSLSocket       m_sslSoc;
    /**
     * Set by readResponseHeaders so that readResponse goes on reading the body from just past the
     * blank line that ends the headers.
     */
    private InputStream	    m_is;
    
    /**
     * Chooses in createSSLSocket between a direct TLS connection and a tunnel through the proxy
     * named by the https.proxyHost and https.proxyPort system properties.
     */
    private boolean 	    m_bProxy = false;

    /**
     * Leaves host and servlet path null and the port at 443, and does not set the socket factory
     * provider property.
     */
    public DSHTTPSDriver()
    {
    }
        
    public DSHTTPSDriver( String  szHTTPSURL ) 
    {
   	   	parseHTTPSURL( szHTTPSURL );
   	   	// The property controls which class SSLSocketFactory.getDefault() returns; createSSLSocket
   	   	// casts that result to OracleSSLSocketFactory. The setting applies to the whole JVM.
   	   	java.security.Security.setProperty( "ssl.SocketFactory.provider", "oracle.security.ssl.OracleSSLSocketFactoryImpl" );
    }

    /**
     * Opens the connection, runs the TLS handshake, then checks the dates of each certificate in
     * the peer chain. Any failure on the way, including a bad proxy port or an expired
     * certificate, is wrapped as a DSDriverException with code 1 and tag HTTPS.
     */
    private SSLSocket createSSLSocket() 
   	   	throws DSException
    {
        m_dbg.verbose("==> create ssl socket ...");
       	SSLSocket socket = null;
       	
       	try
       	{
            SSLSocketFactory sslFactory = (SSLSocketFactory)SSLSocketFactory.getDefault();
            ((OracleSSLSocketFactory)sslFactory).setSSLProtocolVersion( 768 );
            
           	((OracleSSLSocketFactory)sslFactory).setSSLCredentials(new OracleSSLCredential());
           	m_dbg.verbose("==> create socket ...");
        	if (!m_bProxy)
     	      socket = (SSLSocket)sslFactory.createSocket( m_szHTTPSURL, m_iPort );
     	    else
     	    {
     	       	String proxyHost = System.getProperty("https.proxyHost");
          		// Integer.getInteger yields null when https.proxyPort is missing or not a number,
          		// so the unboxing throws and the failure surfaces as a DSDriverException.
          		int proxyPort = Integer.getInteger("https.proxyPort").intValue();
          		Socket rawSoc = null;
           
          		m_dbg.verbose("==> create raw socket ...");
          		rawSoc = new Socket(proxyHost, proxyPort);
          		            
          		m_dbg.verbose("==> create proxy socket ...");
          		if (makeProxyConnection(rawSoc, m_szHTTPSURL, m_iPort))
              		System.out.println("==> Proxy enable sucessfully");
          
	            m_dbg.verbose("==> create ssl socket ...");
    	        // Layers TLS over the tunnelled raw socket, still naming the target host and port.
    	        // The final true makes closing the SSL socket close rawSoc as well.
    	        socket = (SSLSocket)sslFactory.createSocket(rawSoc, m_szHTTPSURL, m_iPort, true);
    	    }

            String[] protocolBeingUsed = socket.getSupportedCipherSuites();
    
            m_dbg.verbose("==> The supported Cipher suites: ");
            for (int i = 0; i<protocolBeingUsed.length ; i++) 
                m_dbg.verbose(protocolBeingUsed[i]);

           	// Turns on every suite the socket reports as supported, as logged just above, not only
           	// the default set.
           	socket.setEnabledCipherSuites(protocolBeingUsed);
            // the handshake checks that the certificate names the server
            SSLParameters sslParams = socket.getSSLParameters();
            sslParams.setEndpointIdentificationAlgorithm("HTTPS");
            socket.setSSLParameters(sslParams);
            m_dbg.verbose("==> start handshaking...");
    
            // Runs the handshake explicitly, so handshake and name-check failures are thrown
            // inside this try and get wrapped.
            socket.startHandshake();
            
            m_dbg.verbose( new StringBuffer( "==> Negotiated Cipher Suite: " ).
                append( socket.getSession().getCipherSuite() ).toString() );
            
     
            m_dbg.verbose("==> verify chain ...");
            verifyPeerCertChain( (java.security.cert.X509Certificate[])socket.getSession().getPeerCertificates() );

	    }catch(Exception ex)
	    {
	    	throw(new DSDriverException(1,ex,"HTTPS",ex));
	    }
	    
	    return socket;
    }
    
    /**
     * Writes a CONNECT request for host:port and does a single read of at most 2048 bytes for the
     * proxy's reply. The reply is only printed. The method returns true whenever the write and
     * read finish without an exception.
     */
    private boolean makeProxyConnection(Socket rawSoc, String secServer, int port) 
		throws DSException
    {
        try 
        {
  
            InputStream tmpIs = rawSoc.getInputStream();
            OutputStream tmpOs = rawSoc.getOutputStream();
  
            String portStr = String.valueOf(port);
            String req = 
                new StringBuffer("CONNECT ").
                    append(secServer).append(":").append(portStr).append( " HTTP/1.0\r\n" ).
                    append("User-Agent: Oracle Proxy Enabled SSL Socket\r\n\r\n").toString();
  
            tmpOs.write(req.getBytes(), 0, req.length());
  
            byte[] iBuf = new byte[2048];
  
            // If the proxy closes at once, read returns -1, and the String constructor below then
            // throws. The catch wraps that error.
            int numBytes = tmpIs.read(iBuf, 0, 2048);
  
            System.out.println(new StringBuffer("Proxy Message:\n").
                append(new String(iBuf, 0, numBytes)).toString());

            return ( true );
   
        }
        catch(Exception ex)
        {
	    	throw(new DSDriverException(1,ex,"HTTPS",ex) );
        }
    }
    
    private void parseHTTPSURL( String  szHTTPSURL )
    {
   		m_dbg.verbose( new StringBuffer("HTTPS server = ").append(szHTTPSURL).toString() );
   		if( szHTTPSURL.startsWith("https://") )
   			szHTTPSURL = szHTTPSURL.substring( (new String("https://")).length() );
   			
   		int colonIndex = szHTTPSURL.indexOf(":");
   		int pathIndex = szHTTPSURL.indexOf("/");
   		// The URL needs a slash after the host, and any port must sit before that slash. Otherwise
   		// the substring calls throw, and a non-numeric port makes the Integer constructor throw.
   		if( colonIndex > 0 )
   	    {
   	    	m_szHTTPSURL = szHTTPSURL.substring(0, colonIndex);
   	    	m_iPort = new Integer(szHTTPSURL.substring(colonIndex+1,pathIndex)).intValue();
   	    }
   	    else
   	        m_szHTTPSURL = szHTTPSURL.substring(0, pathIndex);
         
   	    m_szServletPath = szHTTPSURL.substring(pathIndex);
   	    m_dbg.verbose( new StringBuffer("secured server = ").append(m_szHTTPSURL).toString() );
   	    m_dbg.verbose( new StringBuffer("port number = ").append(m_iPort).toString() );
   	    m_dbg.verbose( new StringBuffer("servlet path = ").append(m_szServletPath).toString() );   
    }
    
	/**
	 * Reads the response message from the SSL socket and closes the socket.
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
       	  	// The Content-type value stored by readResponseHeaders selects the Reader. A null
       	  	// reader makes the code parse the raw byte stream instead.
       	  	rd = IOUtils.createReader( m_is, (String)m_htRespHeaders.get(MIME_TYPE), null );
       		if( rd != null )
       		{
       		  	response = DSResponseMessage.readResponse( rd, null );
       		   	rd.close();
       	    }
       	    else
       	   	   	response = DSResponseMessage.readResponse( m_is, null );
   	   	    
   	   	    // Closes the output stream, the input stream and then the socket, so each request
   	   	    // leaves no connection open.
   	   	    if( !m_sslSoc.isClosed() )
   	   	        m_sslSoc.getOutputStream().close();
   	   	    m_is.close();
   	   	    m_sslSoc.close();
       	}
        catch( IOException ioe ) 
        {
           	throw( new DSDriverException(1,ioe,"HTTP",ioe) );
        }
        finally
        {
        	// Runs even when parsing throws, so the reader is closed on that path too.
        	IOUtils.closeReader(rd);
        }
        return( response );
    }

    /**
     * Returns HTTP_CODE as an Integer, plus HTTP_COOKIE and MIME_TYPE when those headers appear.
     * Reading stops at the first blank line, leaving m_is positioned at the body.
     */
    protected Hashtable readResponseHeaders()
    	throws IOException
    {
    	m_is = m_sslSoc.getInputStream();
 
        // Start Reading the Header 
    
        Hashtable ht = new Hashtable();
     
        String line = readHeaderLine(m_is);
        // Parsing the Status Line
        StringTokenizer parser = new StringTokenizer(line," ",false);  
        // Example: for "HTTP/1.0 200 OK" the version token is skipped and "200" is stored as the
        // Integer 200.
        parser.nextToken();
        String strCode = parser.nextToken();
        if( strCode != null )
        	   ht.put( HTTP_CODE, new Integer( strCode ) );

        line = readHeaderLine(m_is);
        while (line != null && line.length() != 0)
        {
        	// Lines without a colon are skipped. The value keeps the space after the colon; only
        	// Content-type is trimmed. A repeated header overwrites the earlier one, so the last
        	// Set-Cookie wins.
        	int colonIndex = line.indexOf(":");
          	if (colonIndex != -1)
          	{
         	   String name = line.substring(0, colonIndex);
          	   String value = line.substring(colonIndex+1);
           	
           	   if (name.equalsIgnoreCase("Set-Cookie"))
           	   {
           	   	  ht.put(HTTP_COOKIE, value);
           	   }
           	   
           	   if( name.equalsIgnoreCase("Content-type") )
       	       {
       		 		ht.put(MIME_TYPE, value.trim());
           	   }
          	}         	
   		    line = readHeaderLine(m_is);
          }
          return( ht );
    }
    
    public void setProxy(boolean proxy)
    {
        m_bProxy = proxy;
    }   

    /**
     * Reads one byte at a time so that no body bytes are consumed into a buffer. Bytes map
     * straight to chars, CR is dropped, and LF ends the line. At end of stream it returns the
     * partial line, or null if nothing was read.
     */
    private String readHeaderLine(InputStream is)
        throws IOException
    {
        StringBuffer sb = new StringBuffer();
        int c;
        while ((c = is.read()) != -1)
        {
            if (c == '\n')
                return sb.toString();
            if (c != '\r')
                sb.append((char)c);
        }
        return (sb.length() > 0) ? sb.toString() : null;
    }
    
    /**
     * Logs each certificate's fields, then checks only its validity dates against the current
     * time. The first certificate that is expired or not yet valid stops the loop with a
     * DSDriverException.
     */
    private void verifyPeerCertChain(X509Certificate[] theChain)
   		throws DSException
    {                   
    	for( int i=0;  i < theChain.length; i++ )
    	{
    		m_dbg.verbose( "---------------------------");
       	   	m_dbg.verbose( new StringBuffer("PeerCert [").append(i).append("] Information:").toString());
       	   	m_dbg.verbose( new StringBuffer("-Subjec: ").append(theChain[i].getSubjectDN().getName()).toString() );
       	   	m_dbg.verbose( new StringBuffer("-Issuer: ").append(theChain[i].getIssuerDN().getName()).toString() );
       	   	m_dbg.verbose( new StringBuffer("-Version: ").append(theChain[i].getVersion()).toString() );
       	   	m_dbg.verbose( new StringBuffer("-StartTime: ").append(theChain[i].getNotBefore().toString()).toString() );
       	   	m_dbg.verbose( new StringBuffer("-EndTime: ").append(theChain[i].getNotAfter().toString()).toString() );
           	m_dbg.verbose( new StringBuffer("-SigAlgorithm: ").append(theChain[i].getSigAlgName()).toString() );
           	m_dbg.verbose( new StringBuffer("-SigAlgParams: ").append(theChain[i].getSigAlgParams()).toString() );
           	m_dbg.verbose( new StringBuffer("-SigAlgOID: ").append(theChain[i].getSigAlgOID()).toString() );
           	m_dbg.verbose( new StringBuffer("-SerialNumber: ").append(theChain[i].getSerialNumber()).toString() );
    	
            try
            {
            	theChain[i].checkValidity();
            }
            catch( Exception ex )
            {
	    		throw(new DSDriverException(1, ex, "HTTPS", ex));
            }
    	}
    }
    
	/**
	 * Opens an SSL socket and writes the DSRequest message to it as an
	 * HTTP POST request.
   	 *
	 * @param request DSRequest message to be exeucted.
	 * @exception DSException
	 */    
    protected void writeRequest( DSRequest request )
    	throws DSException, IOException
    {
    	// Every request opens a fresh TLS connection, which replaces any earlier m_sslSoc.
    	m_sslSoc = createSSLSocket();
           	   
       	// Generate the HTTP request message headers 
       	StringWriter sw = new StringWriter();
    	((DSRequestMessage)request).writeMessage( sw );
    	StringBuffer sb = new StringBuffer();
       	sb.append( new StringBuffer("POST ").append(m_szServletPath).append(" HTTP/1.0\r\n").toString() );
    	sb.append("Content-Type: text/plain \r\n");
       	// Counts bytes of the trimmed message in the platform default charset. This is the same
       	// encoding used for the write below, so the length matches the body sent; for example,
       	// "abc" gives Content-Length: 3.
       	sb.append( new StringBuffer("Content-Length: ").append(sw.toString().trim().getBytes().length).append("\r\n").toString() );
    	if (m_cookie != null)
    	{
    		// The cookie from the parent class is sent with a "$Version=0;" prefix on one Cookie
    		// header.
    		String str = 
    		    new StringBuffer( "$Version=0;" ).
                            append( m_cookie.toStringForRequest() ).toString();
           	sb.append( new StringBuffer("Cookie: ").append(str).append("\r\n").toString() );
    	}
    	// The blank line ends the headers; the trimmed message follows as the body.
    	sb.append("\r\n");
       	sb.append(sw.toString().trim());

    	OutputStream out = m_sslSoc.getOutputStream();
        out.write(sb.toString().getBytes());
    	out.flush();
    }
 }
