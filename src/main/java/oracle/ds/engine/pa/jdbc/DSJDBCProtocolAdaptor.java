/*
 * Runs an XSQL page against JDBC connections and returns the resulting XML document. execute
 * parses the adaptor parameter XML from the reader, builds a DSXSQLConnectionManagerFactory from
 * its connection definitions, and detaches the page element into its own document. It then runs
 * that page through XSQLRequest with the factory and a base URL taken from the adaptor's class
 * loader. Any xsql-error elements in the result are turned into one DSProtocolException. The
 * factory and page fields are replaced on every execute call, so close depends on an earlier
 * execute having set the factory.
 */
package oracle.ds.engine.pa.jdbc;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.InputAliases;
import oracle.ds.engine.ProtocolAdaptor;
import oracle.ds.engine.cache.ProtocolCachingParams;
import oracle.ds.engine.pa.DSProtocolAdaptor;
import oracle.ds.engine.pa.DSProtocolException;
import oracle.ds.registry.DSAdaptorLoader;
import oracle.ds.registry.DService;
import oracle.ds.utils.IOUtils;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.xsql.XSQLRequest;
import oracle.xml.xsql.XSQLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
* XSQL Protocol Adaptor for the Data Service framework.
*/
public class DSJDBCProtocolAdaptor extends DSProtocolAdaptor 
                                        implements ProtocolAdaptor,
                                                   DSEngineExceptionConstants
{
  /**
   * Schema name handed out by getAdaptorXSD; nothing in this class reads it otherwise.
   */
  private static final String PA_JDBC_XSD = "jdbc_pa_params.xsd";
  
  /** XSQL Connection Manager factory */
  private DSXSQLConnectionManagerFactory m_xconnfact = null;
  
  /**
   * Holds only the extracted page element; rebuilt as a new empty document at the start of each
   * parseAdaptorParams call.
   */
  private XMLDocument m_xsqlPage;

  /**
   * Constructor
   */
  public DSJDBCProtocolAdaptor()
  {
  }


  /**
   * @see oracle.ds.engine.pa.DSProtocolAdaptor#getProtocolCachingParams()
   */
  public ProtocolCachingParams getProtocolCachingParams()
  {
    return null;
  }

  public String getAdaptorXSD() {
    return PA_JDBC_XSD;
  }
  
  /**
   * The connection factory is built and initialised before the page is extracted, so all
   * configured connections are opened or looked up before the page runs. XPath failures here and
   * parse failures in getDocument both surface as code 11.
   */
  private void parseAdaptorParams(DSRequestMessage data,
                                  InputAliases aliases,
                                  Reader in)
    throws DSProtocolException
  {
    m_xsqlPage = new XMLDocument();
    try
    {
      XMLDocument xadaptorParams = getDocument(in);
      XMLElement conndefs = (XMLElement)xadaptorParams.selectSingleNode(
          "//dsjdbcpa:connectiondefs", XMLUtils.getSystemNSResolver());
    
      // The factory keeps the request message and aliases: the request for consumer-session
      // lookup, the aliases for resolving connection values.
      m_xconnfact =
        new DSXSQLConnectionManagerFactory(data,
                                           m_ctx, aliases, this);
      
      // Get the connection information and init connection manager factory.
      m_xconnfact.init(conndefs);
      
      // Grab the page, move it to m_xsqlPage
      XMLElement page = (XMLElement)xadaptorParams.selectSingleNode(
          "//dsjdbcpa:page", XMLUtils.getSystemNSResolver());

      XMLUtils.moveNode(m_xsqlPage, xadaptorParams.getDocumentElement(), page);
      
      // Traced after the move so the log shows exactly the page that execute will run.
      IOUtils.traceXMLDocument(m_dbg, m_xsqlPage, "Extracted XSQL Page");
    }
    catch (XSLException xsle)
    {
      m_dbg.verbose(xsle.getLocalizedMessage());
      // The message is logged before wrapping, so it reaches the debugger even if the caller drops
      // the exception.
      throw new DSProtocolException(11, this, xsle);
    }
    
  }
  
  /**
   * Returns the XSQL result document, or throws a DSProtocolException if the result is null or
   * contains any xsql-error element.
   */
  public Object execute(DService requestService,
                        DSRequestMessage data,
                        InputAliases aliases,
                        Reader in)
    throws DSProtocolException
  {

    // Parse XSQLProtocolAdaptor params
    parseAdaptorParams(data, aliases, in);

    // Use the adaptor's resource base as context URL, falling back to "file:/".
    URL contextURL = null;
    // Only a DSAdaptorLoader supplies a resource base; any other loader, or a null base, falls
    // through to the file root URL below.
    ClassLoader myLoader = m_ctx.getClassLoader();
    if (myLoader instanceof DSAdaptorLoader)
      contextURL = ((DSAdaptorLoader)myLoader).getResourceBaseURL();

    if (contextURL == null)
    {
      try
      {
        contextURL = new URL("file:/");
      }
      catch (MalformedURLException mfe)
      {
        ; // Whatever
      }
    }

    XSQLRequest xreq = null;
    XMLDocument docResult = null;
    
    //
    // execute the single page
    //
    xreq = new XSQLRequest(m_xconnfact, m_xsqlPage, contextURL);

    // The aliases are passed to the page request; the result is cast to XMLDocument because the
    // adaptor tracing, error check and callers all work on that type.
    docResult = (XMLDocument)xreq.processToXML(aliases);
    IOUtils.traceXMLDocument(m_dbg, docResult, "XSQL Response");

    // Checked after tracing so the full response, errors included, still reaches the debug log.
    handleXSQLError(docResult);

    return docResult;
  }

  /**
   * Precondition: execute must have run first, because the factory field stays null until
   * parseAdaptorParams sets it.
   */
  public void close() throws DSProtocolException
  {
    m_xconnfact.close();
  }

  /**
   * Every value in the table is cast to DSXSQLConnection. The first SQLException stops the loop
   * and is rethrown as code 32, so connections later in the enumeration stay open.
   */
  public void closeConsumerSession(Hashtable connectionFactories)
      throws DSProtocolException
  {
    m_dbg.verbose("DSXSQL_PRI.close Closing session database connections...");
    // Roll back and close every session connection.
    try
    {
      DSXSQLConnection dbconn = null;
      Connection conn = null;
      
      Enumeration e = connectionFactories.elements();
    
      while (e.hasMoreElements())
      {
        dbconn = (DSXSQLConnection)e.nextElement();
        if (dbconn != null)
        {
          conn = dbconn.getConnection();
          if (conn != null)
          {
            // Rollback comes before close so uncommitted session work is discarded rather than
            // left to the driver's close behaviour.
            conn.rollback();
            conn.close();
          }
        }
      }

      
    }
    catch (SQLException exception)
    {
      throw new DSProtocolException(32,
                                    this, exception);
    }
    m_dbg.verbose("DSXSQL_PRI.close Closing session database connections... Done.");
  }

  /**
   * A null result and an XPath failure both map to code 30, the same code used when the page
   * reports errors. A result with no xsql-error elements returns normally.
   */
  private void handleXSQLError(XMLDocument docResult)
    throws DSProtocolException
  {
    String osError = null;

    if (docResult == null)
      throw new DSProtocolException(30, this);
    
    NodeList nlError = null;
    try
    {
      nlError = ((XMLNode)docResult).selectNodes("//xsql-error",
                                                  XMLUtils.getSystemNSResolver());
    }
    catch (XSLException xsle)
    {
      throw new DSProtocolException(30, this);
    }
    
    // Each non-empty message is appended as message, space, statement with no separator between
    // entries; messages A and B with statements s1 and s2 give "A s1B s2". If every message is
    // empty, the exception carries a null text.
    if ((nlError != null) && (nlError.getLength()>0))
    {
      // Collect the messages of all errors found, then throw one exception
      // carrying them.
        
      int nLen = nlError.getLength();
      Element eError    = null;
      String sMessage   = null;
      String sStatement = null;
      for(int i=0; i<nLen; i++)
      {
        eError = (Element)nlError.item(i);
        sStatement = XSQLUtil.valueOf(eError, "statement");        
        sMessage   = XSQLUtil.valueOf(eError, "message");
        // The inner if takes the else, so a non-empty message either starts the text or is
        // appended to it. A null statement is rendered as the text null by string concatenation.
        if ((sMessage!=null) && (!sMessage.equals("")))
          if ((osError!=null) && !osError.equals(""))
          osError = osError + sMessage + " " + sStatement;
        else
          osError = sMessage + " " + sStatement;
      }

      // Throw exception if errors are found on page
      throw new DSProtocolException(30,
                                    this, osError);
    }
  }



  /**
   * DTD and schema validation are off and ignorable whitespace is dropped. Any parse exception, or
   * a parser that yields no document, becomes code 11.
   */
  private XMLDocument getDocument(Reader in) throws DSProtocolException
  {
    DOMParser parser = new DOMParser();

    parser.setValidationMode(false);
    parser.setSchemaValidationMode(false);
    parser.setPreserveWhitespace(false);

    try
    {
      parser.parse(in);

    }
    catch (Exception ex)
    {
      throw new DSProtocolException(11, this, ex);
    }

    XMLDocument xdocument = parser.getDocument();

    if (xdocument == null)
    {
      m_dbg.verbose("DSJDBCProtocolAdaptor.getDocument, Null Adaptors params.");
      throw new DSProtocolException(11, this);
    }
    
    return xdocument;
    
  } 
  
  
 /**
  * This method is only for testing purposes.  It takes 1 optional command
  * line param, which is the path of the file with the complete XSQL request
  * page.
  *
  * If no param is specified, it uses a hardcoded path to a test
  * emp.xsql.
  *
  */
 public static void main(String[] args)
 {
  // With exactly one argument that path is used; otherwise usage is printed and a fixed default
  // page path is tried.
  String xsqlPagePathName = null;

  if (args.length != 1)
  {
    System.err.println("Usage: java JdbcProtocolAdaptor theRequest.xsql");
    System.err.println("   Or: java JdbcPProtocolAdaptor");

    xsqlPagePathName = "/usr/demo_user/xsql103/xsql/demo/emp/emp.xsql";
  }
  else
  {
    xsqlPagePathName = args[0];
  }

  try
  {
    File xsqlPageFile = new File(xsqlPagePathName);
    
    FileReader reader = new FileReader(xsqlPageFile);

    DSRequestMessage data = new DSRequestMessage();

    DSJDBCProtocolAdaptor pa = new DSJDBCProtocolAdaptor();
    // The adaptor context must be set before execute, because execute and the connection factory
    // read m_ctx for the class loader, the debugger and the consumer.
    pa.setAdaptorContext(new oracle.ds.context.DefaultAdaptorContext("JDBCUSER", pa));
    // Runs with a null service and null aliases and an empty request message.
    XMLDocument docResult = (XMLDocument)pa.execute(null, data, null, reader);

    System.err.println("XMLDocument processed.");

    if (docResult == null)
    {
      System.err.println("docResult is null. " );
    }
    else
    {
      StringWriter sw = new StringWriter();
      docResult.print(new PrintWriter(sw));

      System.err.println("------------- Start Processed Page -----------");
      System.err.println(sw.toString());
      System.err.println("------------- End Processed Page   -----------");
    }
  }
  catch (FileNotFoundException fnfe)
  {
    System.err.println("File not found");
  }
  catch (IOException ie)
  {
    System.err.println("IO Exception.");
  }
  catch (DSProtocolException dspe)
  {
    dspe.printStackTrace();
    System.err.println("DS localized messagede: ");
    
    System.err.println("------------- Start Processed Exception -----------");
    System.err.println(dspe.getLocalizedMessage());
    System.err.println("------------- End Processed Exception   -----------");
  }
}

}
