/*
 * Maps the "dsregistry" URL scheme, matched case-insensitively, to a new DSRegistryStreamHandler.
 */
package oracle.ds.registry;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public class DSRegistryStreamHandlerFactory
implements URLStreamHandlerFactory {

    public DSRegistryStreamHandlerFactory() { 
		super();
	}


    /**
     * Create a DSRegistryStreamHandler instance for "dsregistry"
     * URL protocol.
     * 
     * @param protocol
     * @return 
     */
    public URLStreamHandler createURLStreamHandler( String protocol ) {
		URLStreamHandler handler = null;
		if (protocol.equalsIgnoreCase("dsregistry")) {
            handler = new DSRegistryStreamHandler();
        }
		// Returning null for any other protocol lets java.net.URL use its default handler for it.
		return handler;
    }

}
