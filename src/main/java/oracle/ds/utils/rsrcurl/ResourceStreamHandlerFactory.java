package oracle.ds.utils.rsrcurl;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

//	Primary class for supporting the resource URL specification scheme
public class ResourceStreamHandlerFactory implements URLStreamHandlerFactory {
	
	// Construct the required object for each scheme
	public URLStreamHandler createURLStreamHandler(String protocol) {
		// Any protocol other than these two yields null, which tells the URL machinery to use its
		// own default handler.
		URLStreamHandler result = null;
		
		// Matching ignores case because URL scheme names are case-insensitive.
		if ( protocol.equalsIgnoreCase("rsrcbndl") ) {
			result = new ResourceBundleStreamHandler();
		} else if ( protocol.equalsIgnoreCase("rsrc") ) {
			result = new ResourceStreamHandler();
		} // if protocol.equalsIgnoreCase("rsrcbndl"); else if protocol.equalsIgnoreCase("rsrc"); 
		
		return (result);
		
	} // createURLStreamHandler()
	
} // ResourceStreamHandlerFactory
