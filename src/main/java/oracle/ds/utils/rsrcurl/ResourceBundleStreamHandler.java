package oracle.ds.utils.rsrcurl;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

//	Class for handling streams from the resource bundle URL specification scheme
public class ResourceBundleStreamHandler extends URLStreamHandler { 
	
	// Required overridden methods	
	public URLConnection openConnection(URL url) {
		// Each call makes a fresh connection; nothing is read until connect() or getInputStream().
		return ( new ResourceBundleURLConnection(url) );
	} // openConnection()
	
} // ResourceBundleStreamHandler
