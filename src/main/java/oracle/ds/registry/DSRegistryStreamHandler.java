package oracle.ds.registry;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * URL stream handler that opens DSRegistryURLConnection instances.
 */

public class DSRegistryStreamHandler
extends URLStreamHandler {

    public DSRegistryStreamHandler() { 
		super();
	}


    /**
     * 
     * @param url
     * @return 
     */
    public URLConnection openConnection( URL url ) {
        // Returns an unconnected instance. The adaptor and resource are resolved on connect or on
        // the first getInputStream.
        return new DSRegistryURLConnection(url);
    }
	
}
