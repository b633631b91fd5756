package oracle.ds.utils.rsrcurl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

//	Primary class for supporting the resource bundle URL specification scheme
public class ResourceBundleURLConnection extends URLConnection {
	
	private URL            m_url;
	private ResourceBundle m_rb;
	private String         m_szBundle;
	private String         m_szProperty;
	private String         m_szValue;
	
	// Constructor
	public ResourceBundleURLConnection(URL url) {
		
		super(url);
		
		m_url        = url;
		m_rb         = null;
		m_szProperty = null;
		m_szValue    = null;
		
	} // ResourceBundleURLConnection()
	
	// Overridden connect() method
	public void connect() throws IOException {
		String szUrl = m_url.toString();
		
		int iLen = szUrl.length();
		int i = 9; // String "rsrcbndl:" of length 9 prefixes the url
		
		// Advance past any slashes
		while (i < iLen && szUrl.charAt(i) == '/') {
			++i;
		} // while i < iLen && szUrl.charAt(i) == '/'
		
		// Only slashes follow the prefix, so there is no bundle or property to name.
		if (i == iLen) {
			throw new IOException();
		} // if i == iLen
		
		// Get the resource bundle and property
		int j = szUrl.lastIndexOf('/');
		if (j == -1) {
			throw new IOException();
		}
		m_szBundle = szUrl.substring(i,j);
		m_szProperty = szUrl.substring(j+1);
		
		// Get the resource bundle
		try {
			m_rb = ResourceBundle.getBundle(m_szBundle);
		} catch (MissingResourceException e) {
			// This keeps the failure within the IOException contract that callers of connect()
			// expect.
			throw new IOException(e.toString());
		} // try & catch
		
		// Get the property value
		try {
			m_szValue = m_rb.getString(m_szProperty);
		} catch (MissingResourceException e) {
			m_rb = null;
			throw new IOException(e.toString());
		} // try & catch
		if (m_szValue == null) {
			throw new IOException("Missing specified resource property");
		} // if m_szValue == null
		
	} // connect()
	
	// Overridden getContentLength() method
	public int getContentLength() {
		// Call only after connect(); until then m_szValue is null.
		return (m_szValue.length());
	} // getContentLength()
	
	// Overridden getContentType() method
	public String getContentType() {
		return ("text/plain");
	} // getContentType()
	
	// Overridden getInputStream() method
	public InputStream getInputStream() throws IOException {
		// m_rb is set only after getBundle succeeds, so it serves as the connected flag.
		if (m_rb == null) {
			connect();
		} // if m_rb == null
		
		// The value is encoded with the platform default charset.
		return (new ByteArrayInputStream(m_szValue.getBytes()));
		
	} // getInputStream()
	
} // ResourceBundleURLConnection
