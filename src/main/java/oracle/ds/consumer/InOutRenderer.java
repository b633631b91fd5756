package oracle.ds.consumer;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletRequest;

import oracle.ds.DSException;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.driver.DSConnection;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.registry.DSParameter;
import oracle.ds.registry.DSRObjectNotFoundException;
import oracle.ds.registry.DServiceRegistry;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.xml.sax.SAXException;

/**
 * This is a helper class used to render the input XHTML form and the response to the input.
 * A request is transformed into a DSRequest by the corresponding SchemaHandler instance
 * that has the same service as the one identified by the service ID of that request; and
 * the response document is transformed by an XSLT rendering, if specified.
 */
public class InOutRenderer {


  /**
   * Returns a response renderer instance for the service specified by szServiceId.
   * @param conn The connection
   * @param szServiceId The service id
   * @param szRenderType The style-sheet renderer type, e.g. xhtml, rss etc.
   * @return a style-sheet instance
   * @throws Exception on error
   */
  protected static XSLStylesheet getRenderer(DSConnection conn, String szServiceId, String szRenderType) throws Exception
  {
    // Remains null unless a renderer of the requested type loads; a null value selects the
    // fallback stylesheet below.
    Reader docXslStylesheet = null;

    // conn must also implement DSAdministrator, or this cast throws ClassCastException.
    DSAdministrator admin = (DSAdministrator)conn;
    DServiceRegistry m_registry = admin.getServiceRegistry();
    // dsp first holds the service entry, then is reused as the loop variable for each renderer
    // entry.
    DSParameter dsp = m_registry.lookupByServiceID(szServiceId);

    String szTargetNS = null;

    List renderers = dsp.getChildParameters("SERVICE_BODY.OUTPUT.RENDERERS.RENDERER");
    Iterator iterator = renderers.iterator();

    // Renderers are scanned in registry order. The first entry whose TYPE matches and whose
    // stylesheet document loads wins.
    while (iterator.hasNext())
    {
      dsp = (DSParameter)(iterator.next());
      szTargetNS = dsp.getChildParameterStringValue("TYPE");
      System.err.println("dbg - Stylesheet type=" + szTargetNS);

      // The comparison is case-sensitive, so a TYPE of "rss" does not match a render type of
      // "RSS".
      if (szTargetNS.equals(szRenderType)) {

        String szStylesheet = dsp.getChildParameterStringValue("STYLESHEET");

        // Any failure to load the document is swallowed. The entry is skipped and the scan
        // continues with later renderers of the same type.
        try {
          docXslStylesheet = m_registry.getDocumentAsReader(szStylesheet);
        }
        catch(DSRObjectNotFoundException dsrex) {
          docXslStylesheet = null;
          continue;
        }
        catch(Exception ex) {
          docXslStylesheet = null;
          continue;
        }

        // Reached only after a successful load, so docXslStylesheet is non-null when the loop ends
        // this way.
        break;
      }
    }

    // Fall back to a trivial stylesheet when no matching renderer could be loaded
    if(docXslStylesheet == null) {
      // This stylesheet outputs the literal text TestRenderer for any input. A missing renderer
      // therefore yields that text instead of an error.
      docXslStylesheet = new StringReader(new String("<?xml version=\"1.0\"?><xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"><xsl:template match=\"/\">TestRenderer</xsl:template></xsl:stylesheet>"));
    }

    XSLStylesheet stylesheet = new XSLStylesheet(docXslStylesheet, null);

    return stylesheet;
  }

  /**
   * Returns a schemaHandler type XHTML form for the service specified by szServiceID.
   * @param conn - An authenticated connection
   * @param shMgr - A manager keeping a list of SchemaHandler instances
   *
   * @param szServiceID - The service ID
   * @param formUrl - The url of the XHTML form
   *
   *
   * @exception DSException
   *  Oracle Delivery Service Exceptions
   */
  public static String renderInput(DSConnection conn, SchemaHandlerManager shMgr,
    String szServiceID, String formUrl)
  throws DSException
  {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    // The writer-based overload flushes, so sw already holds the full form here.
    renderInput(conn, shMgr, szServiceID, formUrl, pw);

    return sw.toString();
  }

  /**
   * Writes a schemaHandler type XHTML form for the service specified by szServiceID.
   * @param conn - An authenticated connection
   * @param shMgr - A manager keeping a list of SchemaHandler instances
   *
   * @param szServiceID - The service ID
   * @param formUrl - The url of the XHTML form
   *
   * @param writer - The writer through which the result is written
   *
   * @exception DSException
   *  Oracle Delivery Service Exceptions
   */
  public static void renderInput(DSConnection conn, SchemaHandlerManager shMgr,
    String szServiceID, String formUrl, PrintWriter writer)
  throws DSException
  {
    // Handlers are cached per service ID. formUrl takes effect only when the first handler for
    // that service is created; later calls reuse it whatever URL they pass.
    SchemaHandler sh = shMgr.getSchemaHandler(szServiceID);

    if(sh == null) {
      sh = shMgr.createSchemaHandler(szServiceID, conn, formUrl);
    }

    sh.schemaToHTMLForm(writer);
    writer.flush();
  }

  /**
   * Returns a string of the response in XML for an authenticated request from Hashtable.
   * @param conn An authenticated connection
   * @param shMgr A manager keeping a list of SchemaHandler instances
   * @param userRequest HTTP form data
   *
   * @exception Exception on error
   */
  public static String renderOutput(DSConnection conn, SchemaHandlerManager shMgr, Hashtable userRequest)
  throws Exception
  {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    renderOutput(conn, shMgr, userRequest, pw);
    // Flush so that everything written through pw reaches sw before toString.
    pw.flush();

    return sw.toString();
  }

  /**
   * Writes the response in XML for an authenticated request from Hashtable.
   * @param conn An authenticated connection
   * @param shMgr A manager keeping a list of SchemaHandler instances
   * @param userRequest HTTP form data
   * @param writer The writer through which the result is written
   *
   * @exception Exception on error, or when SERVICE_ID is missing
   */
  public static void renderOutput(DSConnection conn, SchemaHandlerManager shMgr, Hashtable userRequest, PrintWriter writer)
  throws Exception
  {
    // A non-String SERVICE_ID value throws ClassCastException here rather than the missing-ID
    // exception below.
    String szServiceID = (String) userRequest.get("SERVICE_ID");

    if (szServiceID == null)
      throw new Exception("SERVICE_ID must exist in the parameter");

    SchemaHandler sh = shMgr.getSchemaHandler(szServiceID);

    // A handler created on this path gets an empty form URL. It stays cached, so later renderInput
    // calls for this service reuse it.
    if(sh == null) {
      sh = shMgr.createSchemaHandler(szServiceID, conn, "");
      PrintWriter pw = new PrintWriter(new StringWriter(), true);

      // The form text goes to a discarded writer. The call matters only for state it leaves in the
      // handler, so keep it before createRequest.
      sh.schemaToHTMLForm(pw);
    }

    DSConnection dsconn = conn;
    DSRequest request = sh.createRequest(dsconn, userRequest);

    // Runs synchronously. The response goes to writer without a flush; the string-returning
    // overloads flush it themselves.
    dsconn.executeSynch(request).writeResponse(writer);
  }

  /**
   * Returns a rendered string for an authenticated request from a hashtable,
   * a HTTP form.
   * @param conn An authenticated connection
   * @param shMgr A manager keeping a list of SchemaHandler instances
   * @param userRequest HTTP form data
   * @param szRenderType The name of the renderer, e.g. RSS
   * @return The rendered document is returned as a string
   * @throws Exception on error
   */
  public static String renderOutput(DSConnection conn, SchemaHandlerManager shMgr, Hashtable userRequest, String szRenderType)
  throws Exception
  {
    // The full XML response is built before any rendering. With a null render type it is returned
    // unchanged.
    String docXML = renderOutput(conn, shMgr, userRequest);
    String out = null;

    if(szRenderType != null) {
      String szServiceID = (String) userRequest.get("SERVICE_ID");
      // Never null, since getRenderer falls back to a built-in stylesheet when no renderer of this
      // type loads.
      XSLStylesheet renderer = getRenderer(conn, szServiceID, szRenderType);
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw, true);
      transformResponse(docXML, renderer, pw);
      out = sw.toString();
    }
    else {
      out = docXML;
    }

    return out;
  }

  /**
   * Returns a string of the response in XML for an authenticated request from a servlet request.
   * @param conn An authenticated connection
   * @param shMgr A manager keeping a list of SchemaHandler instances
   * @param servletRequest The servlet request
   * @return The response document is returned as a string
   * @throws Exception on error
   */
  public static String renderOutput(DSConnection conn, SchemaHandlerManager shMgr, ServletRequest servletRequest)
  throws Exception
  {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    renderOutput(conn, shMgr, servletRequest, pw);
    pw.flush();

    return sw.toString();
  }

  /**
   * Writes the response in XML for an authenticated request from a servlet request.
   * @param conn An authenticated connection
   * @param shMgr A manager keeping a list of SchemaHandler instances
   * @param servletRequest The servlet request
   * @param writer The writer through which the result is written
   * @throws Exception on error
   */
  public static void renderOutput(DSConnection conn, SchemaHandlerManager shMgr, ServletRequest servletRequest, PrintWriter writer)
  throws Exception
  {
    renderOutput(conn, shMgr, servletRequestToHashTable(servletRequest), writer);
  }

  /**
   * Returns a rendered string of the response for an authenticated request from a servlet request.
   * @param conn An authenticated connection
   * @param shMgr A manager keeping a list of SchemaHandler instances
   * @param servletRequest A HTTP form in ServletInput type
   * @param szRenderType The name of the renderer, e.g. RSS
   * @return The rendered document is returned as a string
   * @throws Exception on error
   */
  public static String renderOutput(DSConnection conn, SchemaHandlerManager shMgr, ServletRequest servletRequest, String szRenderType)
  throws Exception
  {
    return renderOutput(conn, shMgr, servletRequestToHashTable(servletRequest), szRenderType);
  }

  /**
   * Returns a Hashtable containing the pairs of a name and its value extracted from a ServletRequest.
   * @param request A HTTP form in ServletInput type
   * @return The servlet request data stored in a hashtable
   */
  public static Hashtable servletRequestToHashTable(ServletRequest request)
  {
    Hashtable ht = new Hashtable();

    Enumeration enu = request.getParameterNames();
    while(enu.hasMoreElements()) {
      String szName = (String) enu.nextElement();
      // getParameter returns only the first value, so additional values of a repeated form field
      // are dropped.
      String szVal = request.getParameter(szName);
      ht.put(szName, szVal);
    }

    return ht;
  }

  /**
   * Transforms the input xml using an XSL stylesheet and writes the result to the specified PrintWriter.
   * @param docXML the input xml
   * @param renderer the xsl stylesheet to transform the input
   * @param writer the PrintWriter to write the result
   * @throws IOException
   * @exception XSLException
   *  <br>
   * When there is an exception during transformation.
   * @exception XMLParseException
   *  <br>
   * A fatal error occurred during parsing the input.
   */
  protected static void transformResponse(String docXML, XSLStylesheet renderer, PrintWriter writer)
  throws IOException,
    XSLException,
    XMLParseException,
    SAXException
  {
    // Validation is off and whitespace is preserved, so text nodes reach the stylesheet unchanged.
    // Parse errors are reported on System.err.
    DOMParser domparser = new DOMParser();
    ((XMLParser) domparser).setValidationMode(false);
    ((XMLParser) domparser).setPreserveWhitespace(true);
    domparser.setErrorStream(System.err);
    ((XMLParser) domparser).parse(new StringReader(docXML));

    XMLDocument xmldoc = domparser.getDocument();

    XSLProcessor xslproc = new XSLProcessor();
    xslproc.showWarnings(true);
    xslproc.setErrorStream(System.err);
    // The result is written straight to writer and flushed afterwards, so the caller's buffer is
    // complete on return.
    xslproc.processXSL(renderer,xmldoc,writer);

    writer.flush();
  }
}
