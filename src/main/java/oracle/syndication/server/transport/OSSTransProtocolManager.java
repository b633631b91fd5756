/*
 * Declares the transport operations the server relies on: reading an incoming request, writing its
 * response, sending a request to a URL and getting the reply, checking push mode, and teardown.
 */
package oracle.syndication.server.transport;

import java.io.IOException;
import java.net.URL;

import oracle.syndication.OSSException;
import oracle.syndication.server.message.OSSRequest;
import oracle.syndication.server.message.OSSResponse;

public interface OSSTransProtocolManager {
  void destroy()  throws IOException;
  boolean isPushing();
  OSSRequest readRequest();
  OSSResponse sendRequest(URL inURL, OSSRequest oRequest)
                throws OSSException;
  void writeResponse(OSSResponse oResponse)
                throws IOException;
}
