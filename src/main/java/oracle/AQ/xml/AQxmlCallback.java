package oracle.AQ.xml;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 Implemented by servlet developers as a callback mechanism.
 */

public interface AQxmlCallback 
{

  /**
    Callback for service routine. 
    This method is called per request.
    This interface provides the ability to serve non-Advanced Queueing content 
    to a client. 
    <ul>
    <li> Content sent in response stream by the callback must follow
    the HTTP protocol.
    </ul>
    @param  req         Http Servlet request
    @param  resp        Http Servlet response
    @param  callback    AQ callback context, in which the actual request 
                        document is stored as a DOM document, and if an 
                        AQxmlDocument instance is set as the server 
                        response document, and the override AQ
                        response flag is set to true, then the response
                        document set on the callback context will be
                        the response sent back.
    @see    oracle.AQ.xml.AQxmlCallbackContext#parseRequestStream
    @see    oracle.AQ.xml.AQxmlCallbackContext#getServerResponseDoc
    @see    oracle.AQ.xml.AQxmlDocument
    @see    oracle.AQ.xml.AQxmlCallbackContext#setOverrideAQResponseFlag
    @see    oracle.AQ.xml.AQxmlCallbackContext#getOverrideAQResponseFlag
  */

  public void beforeAQOperation( HttpServletRequest req, 
                      HttpServletResponse resp,
                      AQxmlCallbackContext callback );

  /**
    Callback for service routine.
    This method is called per request.
    This interface provides the ability to serve non-Advanced Queueing content
    to a client.
    <ul>
    <li> Content sent in response stream by the callback must follow
    the HTTP protocol.
    </ul>
    @param  req         Http Servlet request
    @param  resp        Http Servlet response
    @param  callback    XML callback context, in which the actual request
                        document is stored as a DOM document, and if an
                        AQxmlDocument instance is set as the server
                        response document, and the override AQ
                        response flag is set to true, then the response
                        document set on the callback context will be
                        the response sent back.
    @see    oracle.AQ.xml.AQxmlCallbackContext#parseRequestStream
    @see    oracle.AQ.xml.AQxmlCallbackContext#getServerResponseDoc
    @see    oracle.AQ.xml.AQxmlDocument
    @see    oracle.AQ.xml.AQxmlCallbackContext#setOverrideAQResponseFlag
    @see    oracle.AQ.xml.AQxmlCallbackContext#getOverrideAQResponseFlag
  */

  public void afterAQOperation( HttpServletRequest req,
                     HttpServletResponse resp,
                     AQxmlCallbackContext callback );
}
