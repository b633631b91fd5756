/*
 * Carries ICE messages over HTTP in both directions. When built from a servlet request and
 * response pair, it wraps the servlet's reader and writer, so readRequest parses the incoming body
 * and writeResponse sends the reply back. After setPushing supplies a DS connection and subscriber
 * URL, writeResponse instead wraps the response XML in an ice-push-package element and runs it as
 * a DS request named after the URL's scheme. sendRequest is the client side: it POSTs a request to
 * a URL and parses the reply into a response.
 */
package oracle.syndication.server.transport.http;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.ds.DSException;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.driver.DSConnection;
import oracle.syndication.OSSException;
import oracle.syndication.server.message.OSSRequest;
import oracle.syndication.server.message.OSSResponse;
import oracle.syndication.server.message.ice.ICEMessageManager;
import oracle.syndication.server.message.ice.ICERequest;
import oracle.syndication.server.message.ice.ICEResponse;
import oracle.syndication.server.servlet.OSS;
import oracle.syndication.server.transport.OSSTransProtocolManager;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLConstants;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class HttpTransProtocolManager implements OSSTransProtocolManager, XMLConstants{

  /**
   * Chunk size, in chars, for copying the outgoing request body in sendRequest.
   */
  private final static int MAX_BUFFER_SIZE = 512;
  private BufferedReader m_brReq;
  private PrintWriter    m_pwResp;
  private ServletResponse m_response;

  /**
   * Non-null only after setPushing, and whether it is set is what switches readRequest and
   * writeResponse into push mode.
   */
  private DSConnection m_dsConn;
  /**
   * Used both as the push-url attribute value and, through its scheme, to build the DS service
   * name.
   */
  private String m_szSubscriberURL;

  /**
   * Leaves every field null, so callers must supply the reader and writer through
   * setRequestAsReader and setResponseWriter. writeResponse outside push mode needs the servlet
   * response, which only the other constructor stores.
   */
  public HttpTransProtocolManager()
  {
  }

  public HttpTransProtocolManager(HttpServletRequest hreq,
                                  HttpServletResponse hresp)
                       throws IOException
  {
    m_brReq = hreq.getReader();
    m_pwResp = hresp.getWriter();
    m_response = hresp;

    // push specific
    m_dsConn = null;
  }

  /**
   * Rewraps the document in place, so the old root becomes the only child of a new
   * ice-push-package root that carries push-url. The root is detached first because a DOM document
   * may hold only one element child, and it is added back as a deep importNode copy.
   */
  public static void augment(Document srcDoc,
                               String srcInfo)
  {
    Element root = srcDoc.getDocumentElement();
    srcDoc.removeChild(root);
    Element newNode = srcDoc.createElement("ice-push-package");
    newNode.setAttribute("push-url", srcInfo);

    srcDoc.appendChild(newNode);
    Element importRoot = (Element)srcDoc.importNode(root, true);
    newNode.appendChild(importRoot);
  }

  private void augmentResponse(OSSResponse oResponse)
  {
    // Push mode therefore needs an ICEResponse, and any other OSSResponse fails this cast with
    // ClassCastException.
    ICEResponse oICEResponse = (ICEResponse) oResponse;
    Document origXML = oICEResponse.getResponseXML();
    augment(origXML, m_szSubscriberURL);
  }

  /**
   * For example, the id "http" yields "urn:com.push:http.oss".
   */
  private static String composeServiceId(String id)
  {
    return "urn:com.push:" + id + ".oss";
  }

  /**
   * Closes the writer, then the reader; both must have been set by a constructor or the setters.
   */
  public void destroy()
                     throws IOException
  {
    m_pwResp.close();
    m_brReq.close();
  }

  private static String getPushProtocol(String url)
  {
    if (url == null)
      return null;

    return url.substring(0, url.indexOf(":"));
  }

  public boolean isPushing()
  {
    return m_dsConn != null;
  }

  /**
   * Command-line check of augment: it parses the XML file named by args[0] without validation,
   * wraps it with a fixed push URL and prints the result to standard error.
   */
  public static void main(String[] args) throws Exception
  {
    DOMParser pParser = new DOMParser();
    // non-validating
    pParser.setValidationMode(0);
    pParser.setPreserveWhitespace(false);
    pParser.showWarnings(true);

    pParser.parse(new FileReader(args[0]));

    XMLDocument pDoc =
       (XMLDocument)pParser.getDocument();
    String strUserData = "http://www.wazzzzzup.com";
    augment(pDoc, strUserData);

    PrintWriter pwOut = new PrintWriter(System.err);
    pDoc.print(pwOut);
  }

  public OSSRequest readRequest()
  {
    ICERequest oRequest = new ICERequest(m_brReq);

    // In push mode a title is written to the servlet response here. A failure to write it is only
    // logged, so the request is still returned.
    if (m_dsConn != null)
    {
      try
      {
        OSS.printTitle(m_response);
      }
      catch(IOException ex)
      {
        ex.printStackTrace();
      }
    }

    return oRequest;
  }

  public OSSResponse sendRequest(URL inURL, OSSRequest oRequest)
                                throws OSSException
  {
    HttpURLConnection connection = null;
    char buffer[] = new char[MAX_BUFFER_SIZE];
    Reader reader = null;
    InputStream contentStream = null;

    try
    {
      URLConnection uc;
      uc=inURL.openConnection();
      connection = (HttpURLConnection) uc;
      // Output must be enabled before getOutputStream is called; the body is sent as a POST of
      // type application/x-ice.
      connection.setDoOutput(true);
      connection.setDoInput(true);
      connection.setRequestMethod("POST");
      uc.setRequestProperty("Content-Type",
                             "application/x-ice");
      OutputStream os = connection.getOutputStream();
      OutputStreamWriter csos = new OutputStreamWriter(os);
      Writer  writer = new BufferedWriter(csos);

      reader = oRequest.read();

      int read;
      // Copies the request body in chunks of up to MAX_BUFFER_SIZE chars until read returns -1.
      while ( (read = reader.read(buffer)) >= 0)
      {
          writer.write(buffer, 0, read);
      }

      // The buffered writer is flushed before the stream is closed, so no buffered chars are lost.
      writer.flush();
      os.flush();
      os.close();

      // Only status 200 is accepted, and any other code becomes OSSException 708. Transport
      // failures in this block map to 707.
      if(connection.getResponseCode() != 200)
      {
        throw new OSSException(708);
      }

      String contentType = connection.getContentType();
      String fieldName = "Set-Cookie";
      String headerValue = connection.getHeaderField(fieldName);
    }
    catch (ProtocolException e)
    {
      throw new OSSException(707, e);
    }
    catch (IOException e) {
      e.printStackTrace();
      throw new OSSException(707, e);
    }
    try {
      // ICEMessageManager parses the reply body into an OSSResponse. The finally block closes the
      // stream and disconnects whether parsing succeeds or throws, and a failure to close is also
      // reported as 707.
      contentStream = connection.getInputStream();
      ICEMessageManager mgr = new ICEMessageManager();
      return mgr.getResponse(contentStream);

    } catch (IOException e) {
      throw new OSSException(707, e);
    } finally {
      try {
        if (contentStream != null)
          contentStream.close();
      } catch (IOException e) {
        throw new OSSException(707, e);
      }
      if (connection != null)
        connection.disconnect();
    }
  }

  public void setPushing(DSConnection conn, String szSubscriberURL)
  {
    m_dsConn = conn;
    m_szSubscriberURL = szSubscriberURL;
  }

  public void setRequestAsReader(Reader iReader)
  {
    m_brReq = new BufferedReader(iReader);
  }

  public void setResponseWriter(PrintWriter oWriter)
  {
    m_pwResp = oWriter;
  }

  public void writeResponse(OSSResponse oResponse)
                throws IOException
  {
    // Without a DS connection, the response goes straight back to the servlet client with its own
    // content type.
    if (m_dsConn == null)
    {
      m_response.setContentType(oResponse.getContentType());
      oResponse.write(m_pwResp);
    }
    else
    {
      System.err.println("DEBUG: Doing Push");

      // The service is chosen by the subscriber URL's scheme, so an "http" URL targets
      // "urn:com.push:http.oss".
      String serviceName = composeServiceId(getPushProtocol(m_szSubscriberURL));
      DSRequest dsReq;
      try
      {
        // The response XML is wrapped in place before its content goes into the DS request. A
        // DSException is logged and rethrown as IOException.
        augmentResponse(oResponse);
        dsReq = m_dsConn.createDSRequest(serviceName,
                                         oResponse.getResponse());
        m_dsConn.executeSynch(dsReq);
      }
      catch(DSException ex)
      {
        ex.printStackTrace();
        throw new IOException("Failed to execute PUSH DS Service");
      }
    }
  }
}
