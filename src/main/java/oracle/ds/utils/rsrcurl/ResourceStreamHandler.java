package oracle.ds.utils.rsrcurl;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

//	Class for handling streams from the resource URL specification scheme
public class ResourceStreamHandler extends URLStreamHandler { 
	
	// Required overridden methods	
	public URLConnection openConnection(URL url) {
		// Each call makes a fresh connection; the resource is resolved later, in connect().
		return ( new ResourceURLConnection(url) );
	} // openConnection()
	
} // ResourceStreamHandler
