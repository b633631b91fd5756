package oracle.ds.utils.rsrcurl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

//	Primary class for supporting the rsrc: URL specification scheme
public class ResourceURLConnection extends URLConnection {
	
	private URL m_url;
	private URLConnection m_urlconn;
	
	// Constructor
	public ResourceURLConnection(URL url) {
		
		super(url);
		
		m_url = url;
		
	} // ResourceURLConnection()
	
	// Overridden connect() method
	public void connect() throws IOException {
		
		String szUrl = m_url.toString();
		int i = 5; // prefix is "rsrc:"
		int iLen = szUrl.length();
		
		// Advance past any slashes
		while (i < iLen && szUrl.charAt(i) == '/') {
			++i;
		} // while i < iLen && szUrl.charAt(i) == '/'
		
		// Get the system resource
		URL rsrc = ClassLoader.getSystemResource( szUrl.substring(i,iLen) );
		if (rsrc == null) {
			throw new IOException("Missing specified resource");
		} // if rsrc == null
		
		// The content type, length and stream all come from this delegate connection.
		m_urlconn = rsrc.openConnection();
		
	} // connect()
	
	// Connects on first use; returns false if the resource cannot be opened.
	private boolean ensureConnected() {
		if (m_urlconn == null) {
			try {
				connect();
			} catch (IOException e) {
				return false;
			}
		}
		return true;
	} // ensureConnected()
	
	// Overridden getContentLength() method
	public int getContentLength() {
		// Connects first if m_urlconn is still null.
		return ( ensureConnected() ? m_urlconn.getContentLength() : -1 );
	} // getContentLength()
	
	// Overridden getContentType() method
	public String getContentType() {
		return ( ensureConnected() ? m_urlconn.getContentType() : null );
	} // getContentType()
	
	// Overridden getInputStream() method
	public InputStream getInputStream() throws IOException {
		// m_urlconn is set only by a successful connect(), so it serves as the connected flag.
		if (m_urlconn == null) {
			connect();
		} // if m_urlconn == null
		
		return ( m_urlconn.getInputStream() );
		
	} // getInputStream()
	
} // ResourceURLConnection
