/*
 * Drives a browser session against the DSE through four POSTed steps: connect, lookup, execute and
 * disconnect, chosen by the CLIENT_REQ_TYPE parameter. doGet serves the login form that posts the
 * CONNECT step. doPost builds the matching handler subclass, gives it the session and calls
 * processRequest. Handlers share state only through the HttpSession: the DSConnection under
 * "DS_CONNECTION_INSTANCE", the service ID list under "Service_IDs" and a table of SchemaHandlers
 * keyed by service ID under "SCHEMA_HANDLER_HASHTABLE". Each page's form posts the next step back
 * here, so lookup, execute and disconnect depend on an earlier connect in the same session.
 */
package oracle.ds.consumer;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ds.DSException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.driver.DSConnection;
import oracle.ds.driver.DSDriverManager;
import oracle.ds.registry.DSClassificationConstants;
import oracle.ds.registry.DService;

/** 
 * DSConsumerServlet servlet acts
 * as a consumer of DSE service. 
 *
 * It takes corresponding actions for the request from browser.
 */

public class DSConsumerServlet extends HttpServlet
			implements DSClientRequestConstants, 
					   DSClassificationConstants
{

  /**
   * Chunk size, in chars, that printReader asks for on each read; longer input takes several
   * reads.
   */
  private static final int ms_iSchemaBufferSize = 1024 ;

  /** URL String to the DSE */
  private String    m_szURL          = null ;

  /** Name of the driver to be used by DSE java classes  */
  private String    m_szDriver       = null ;

  /**
   * Default constructor 
   */

  public DSConsumerServlet() 
  {}

  /**
   * This method returns the driver parameter value
   * 
   * @return Name of the driver
   */

  public String        getDriver()
  {
    return  m_szDriver ;
  }

  /**
   * This method returns the URL parameter value
   *
   * @return URL String to the DSE
   */

  public String getURL()
  {
    return m_szURL ;
  }

  /**
   * Servlet initialization with parameters 
   */

  public void init(ServletConfig config) 
  	throws ServletException	
	{
    	super.init(config) ;

    	// Both are null when the init parameter is unset, and every later connect in
    	// getConnection(String,String) reads them, so all sessions use the same driver and URL.
    	m_szDriver       = config.getInitParameter("DS_DRIVER") ;
    	m_szURL          = config.getInitParameter("DS_URL")    ;
	}

  /**
   * Takes care of the normal GET request sent from browser.
   *
   * Sends back an HTML page with web login page displayed in.
   */   

  public void doGet(HttpServletRequest request, HttpServletResponse response) 
                    throws ServletException, IOException 
	{
  		String          szTitle = "Oracle DSE Engine Service Demo Web Page";
  
    	response.setContentType("text/html") ;
    	PrintWriter out = response.getWriter();
    	out.println("<HTML><HEAD><TITLE>") ;
    	out.println(szTitle) ;
    	out.println("</TITLE></HEAD><BODY "
        				+ "bgcolor=\"#FFFFFF\">") ;
    	out.println("<CENTER> <H1>" 
        			+ szTitle+ "</H1> </CENTER>") ;
    	// The query string carries CLIENT_REQ_TYPE=CONNECT, so the posted login reaches doPost and
    	// the connect handler, which reads the USERNAME and PASSWORD fields named below.
    	out.println("<FORM ACTION=/ds/DSConsumerServlet?CLIENT_REQ_TYPE=CONNECT "
    				+ "METHOD=POST>") ;
    	out.println("<CENTER>") ;
    	out.println("<TABLE BORDER=0>") ;
    	out.println("<TR> <TD CLOSPAN=2>") ;
    	out.println("<P ALIGN = CENTER> Welcome! Please enter your name"
    					+" and password to log in </TD> </TR>") ;
    	out.println("<TR><TD>") ;
    	out.println("<P ALIGN=center><B>Username:</B></TD>") ;
    	// The username field starts filled with DSSYS, the same value as CONSUMER_USERNAME.
    	out.println("<TD> <P> <INPUT TYPE=\"text\" NAME=\"USERNAME\" VALUE=DSSYS" 		+ " SIZE=15> </TD> </TR>") ;
    	out.println("<TR><TD>") ;
    	out.println("<P ALIGN=center><B>Password:</B></TD>") ;
    	out.println("<TD> <P> <INPUT TYPE=\"password\" NAME="
      							+"\"PASSWORD\" SIZE=15> </TD>"
    					+ " </TR>") ;
    	out.println("<TR> <TD COLSPAN=2>") ;
    	out.println("<CENTER>") ;
    	out.println("<INPUT TYPE=\"SUBMIT\", BORDER=0 VALUE=\" LOGIN \" "
      					+ "NAME=\"LOGIN\">") ;
    	out.println("</CENTER> </TD> </TR> </TABLE> </CENTER> </FORM>") ;
    	out.println("</BODY></HTML>");
    	out.close();
	}

  /**
   * Takes care of all the request send from internet surfer's
   * browser(application).
   */   

  public void doPost(HttpServletRequest request, 
                     HttpServletResponse response) 
                     throws ServletException, IOException 
	{
		String   szRequestURI = request.getRequestURI() ;
		// getSession(true) creates a session on the first request, so every handler gets a
		// non-null session to read and write its state.
		HttpSession session   = request.getSession(true) ;

		// The value is matched case-insensitively against the four CLIENT_REQ_TYPE_VAL constants;
		// for example "lookup" and "LOOKUP" both select the lookup handler.
		String szClientRequestType =
       				request.getParameter(CLIENT_REQ_TYPE) ;

		System.err.println("==> Client Request type = " 
					+ szClientRequestType) ;

    	DSClientServletRequestHandler handler = null ;

    	// Connect Request is :
    	if(szClientRequestType.equalsIgnoreCase(CLIENT_REQ_TYPE_VAL_CONNECT))
    	{
      		handler = new DSClientConnectRequestHandler(this, request,
								response) ;
    	}

    	// Name Lookup Request is :
    	else if(szClientRequestType.equalsIgnoreCase(CLIENT_REQ_TYPE_VAL_LOOKUP))
    	{
      		handler = new DSClientLookupRequestHandler(this, request,
							response) ;
     	}

    	// Execute a Service Request is :
    	else if(szClientRequestType.equalsIgnoreCase(CLIENT_REQ_TYPE_VAL_EXECUTE))
    	{
      		handler = new DSClientExecuteRequestHandler(this, request,
							response) ;
     	}

    	// Disconnect request is :
    	else if(szClientRequestType.equalsIgnoreCase(CLIENT_REQ_TYPE_VAL_DISCONNECT))
    	{
      		handler = new DSClientDisconnectRequestHandler(this, request,
								response) ;
    	}

    	else
    	{
      		// An unknown type is only logged and nothing is written to the response, so the
      		// browser gets an empty reply.
      		System.err.println("Consumer gives wrong CLIENT_REQ_TYPE_VAL");
			return ;
    	}

		// This must run before processRequest, because every session helper in the base class
		// reads m_httpSession, which stays null until set here.
		handler.setSession(session) ;

    	handler.processRequest() ;
	}

/********************** Abstract Class ***********************************/
  static public abstract class DSClientServletRequestHandler
                          implements CommunicationMessageConstants
  {
		/**
		 * Per-request state: a new handler is built for each POST, so these fields never outlive
		 * the request that created them.
		 */
		protected HttpSession m_httpSession = null ;
		protected HttpServletRequest m_request = null ;
		protected HttpServletResponse m_response = null ;
		protected DSConsumerServlet m_dscs = null ;
    
    	DSClientServletRequestHandler(DSConsumerServlet dscs,
								HttpServletRequest request,
								HttpServletResponse response) 
    {
      	m_dscs = dscs ;
      	m_request = request ;
      	m_response = response ;
    }

  	/**
  	 * Returns the connection stored by the connect step, or null when the session holds none, as
  	 * in a new or invalidated session.
  	 */
  	DSConnection getConnection()
    {
      	return (DSConnection)m_httpSession.getValue("DS_CONNECTION_INSTANCE") ;
    }

  	/**
  	 * Registers the driver named by DS_DRIVER and creates a connection object for DS_URL, storing
  	 * it in the session. The name and password are applied later by conn.connect in the connect
  	 * handler. Any failure is printed and returns null, which the caller shows as a failed login.
  	 */
  	DSConnection getConnection(String usrName, String usrPwd) 
    {
      	DSConnection conn = null ;

      // Register the driver to java class lib
      	try
		{
	  		DSDriverManager.registerDriver(m_dscs.getDriver()) ;
		}
      	catch(ClassNotFoundException ex)
		{
	  		ex.printStackTrace() ;
	      	return null ;
		}
      
      
      // Get connection items.
      	try
		{
	  		conn = DSDriverManager.getConnection(m_dscs.getURL()) ;
		}
      	catch (Exception ex)
		{
	  		ex.printStackTrace() ;
	  		return null ;
		}

      	m_httpSession.putValue("DS_CONNECTION_INSTANCE", conn) ;

      	return conn ;
	}

  	/**
  	 * Returns null both when the session has no table yet and when this service ID has not been
  	 * looked up.
  	 */
  	SchemaHandler getSchemaHandler(String szServiceID)
    {
    	Hashtable htblSchemaHandlers = (Hashtable)m_httpSession.getValue("SCHEMA_HANDLER_HASHTABLE") ;

      	if(htblSchemaHandlers == null)
	  		return null ;

      	return (SchemaHandler)(htblSchemaHandlers.get(szServiceID)) ;
	}

  	/**
  	 * Each subclass writes its own failure page; ex is null when the failure is a missing session
  	 * value rather than an exception.
  	 */
  	abstract void printFailedMessage(PrintWriter out, Exception ex) ;

  	void printFooter(PrintWriter out)
	{
	  	out.println("</BODY>") ;
	  	out.println("</HTML>") ;
	}

    /**
     * Writes the opening HTML up to the body tag; every page that uses it ends with printFooter.
     */
    void printHeader(PrintWriter out)
    {
      	out.println("<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\">") ;
      	out.println("<html>") ;
      	out.println("<head>") ;
      	out.println("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">") ;
      	out.println("<meta name=\"GENERATOR\" content=\"Mozilla/4.51 [en] (WinNT; U) [Netscape]\">") ;
      	out.println("<meta name=\"Author\" content=\"Demo Team\">") ;
      	out.println("<title>DSE Service Demo</title>") ;
      	out.println("</head>") ;
      	out.println("<body bgcolor=\"#FFFFFF\" link=\"#003399\" alink=\"#FF9933\" vlink=\"#996633\" text=\"#000000\">") ;
    }

  	abstract void processRequest() throws IOException, ServletException ;

  	/**
  	 * Creates the session table on first use, then stores sh under its service ID, replacing any
  	 * earlier handler for that ID.
  	 */
  	void putSchemaHandler(SchemaHandler sh)
  	{
    	Hashtable htbl = (Hashtable)m_httpSession.getValue("SCHEMA_HANDLER_HASHTABLE") ;

      	if(htbl == null)
		{
	  		htbl = new Hashtable() ;
	  		m_httpSession.putValue("SCHEMA_HANDLER_HASHTABLE", htbl) ;
		}

      	htbl.put(sh.getServiceID(), sh) ;
	}

  void setSession(HttpSession session) {m_httpSession = session ;}

}

/******************* Implement Connection class *************************/

  static private class DSClientConnectRequestHandler
    	                 extends DSClientServletRequestHandler
  {
    	/**
    	 * Service IDs shown in the selection list, taken from the session cache or from a fresh
    	 * search in processRequest.
    	 */
    	private Vector m_vctServiceID ;

    	DSClientConnectRequestHandler(DSConsumerServlet servlet,
                                HttpServletRequest request,
                                HttpServletResponse response)
    {
	  	super(servlet, request, response) ;
	}

  	/**
  	 * Writes a lookup form whose select list holds every service ID and posts
  	 * CLIENT_REQ_TYPE=LOOKUP with the chosen SERVICE_ID. A second form posts DISCONNECT.
  	 */
  	void listAvailableServices(Vector vctServiceID, PrintWriter out)
  	{
      	Enumeration enumeration ;
      	// i stays 0 until the first option is written, then becomes 1 and never changes. With IDs
      	// A, B and C, only A is marked selected; an empty vector gives a list with no options.
      	int i=0 ;

      	this.printHeader(out) ;

      	out.println("<TABLE BORDER=0 CELLSPACING=0 CELLPADDING=1 WIDTH=100%>") ;
      	out.println("<TR VALIGN=CENTER BGCOLOR=#FF9933 >") ;
      	out.println("<TD ALIGN=CENTER VALIGN=BOTTOM NOWRAP>") ;
      	out.println("<FORM METHOD=\"post\" name=\"ServiceLookup\""
                  +" action=\"/ds/DSConsumerServlet?CLIENT_REQ_TYPE=LOOKUP\">") ;
      	out.println("<b><font size=+1 color=\"black\">"
                  +"Select Service:&nbsp</font></b>") ;
      	out.println("<select name=\"SERVICE_ID\">") ;

      	enumeration = vctServiceID.elements() ;
      	while(enumeration.hasMoreElements())
		{
	  		String szServiceID = (String)enumeration.nextElement() ;

	  		System.err.println("Found " + szServiceID) ;

	  		// The first service is preselected
	  		if(i == 0)
      		{
	      		out.println("<font size=+0><option value=\""
                  			+ szServiceID
                  			+ "\" selected>"
                  			+ szServiceID
		  					+ "&nbsp;") ;
	      		i++ ;
			}
      		else
            	out.println("<font size=+0><option value=\""
                			+ szServiceID
                			+ "\">"
                			+ szServiceID
		            		+ "&nbsp;") ;
		}

      	out.println("</select>") ;
      	out.println("<input type=\"submit\" border=0"
						+" value=\" Lookup \" "
						+"name=\"Lookup\">") ;
      	out.println("</form></td></tr></table>") ;

      	out.println("<CENTER>") ;
      	// The action is built from the same constants that doPost matches, so this button reaches
      	// the disconnect handler.
      	out.println("<FORM METHOD=\"post\" name=\"Disonnect\" action=\""
              				+"/ds/DSConsumerServlet?"
              				+CLIENT_REQ_TYPE
              				+"="+ CLIENT_REQ_TYPE_VAL_DISCONNECT
              				+"\">") ;

      	out.println("<input type=\"submit\" border=0 value=\" "
              			+"close \" name=\"Close\"></FORM> </CENTER>") ;
      	this.printFooter(out) ;

    }

    void printFailedMessage(PrintWriter out, Exception ex)
    {
      	this.printHeader(out) ;
      	out.println("<P> The login failed. ") ;
      	if (ex != null)
		{
	  		out.println("Exception is: \n") ;
	  		// The stack trace is written into the HTML page as well as the exception line.
	  		ex.printStackTrace(out) ;
		}
	  	this.printFooter(out) ;      
    }

    /**
     * Login order: create the connection, store it in the session, log in with the posted name and
     * password, record the user name, then list services.
     */
    void processRequest() throws IOException, ServletException 
    {
      	PrintWriter out         = null  ;
      	String      usrName     = null ;
      	String      usrPwd      = null ;
      	DSConnection conn        = null ;

      	m_response.setContentType("text/html") ;
      	out = m_response.getWriter();

      	usrName = m_request.getParameter("USERNAME") ;
      	usrPwd  = m_request.getParameter("PASSWORD") ;

      	System.err.println("UserName = " + usrName) ;

      	System.err.print("==> Get Connection Object...") ;
      	// A null result means the driver could not be registered or the connection object could
      	// not be created.
      	conn  = this.getConnection(usrName, usrPwd) ;

      	if (conn == null)
		{
	  		printFailedMessage(out, null) ;
	  		return ;
		}
   		System.err.println("DONE") ;

      // Put the connection object into httpSession
      	m_httpSession.putValue("DS_CONNECTION_INSTANCE", conn) ;

   // Do connection
      	try
		{
	  		System.err.print("==> Connect to DSE...") ;
	  		// On DSException the failure page is shown, and the user name and service list are not
	  		// stored.
	  		conn.connect(usrName, usrPwd) ;
	  		System.err.println("Done") ;
		}
      	catch(DSException ex)
		{
	  		ex.printStackTrace() ;
	  		printFailedMessage(out, ex) ;
	  		return ;
		}

      	m_httpSession.putValue("DS_CLIENT_USERNAME", usrName) ;

   // Get Service ID list
      	m_vctServiceID = null ;

      	System.err.print("==> List Services...") ;
      	// The list is cached in the session under "Service_IDs", so the search runs once per
      	// session and later connects reuse it.
      	m_vctServiceID = (Vector)m_httpSession.getValue("Service_IDs") ;

      	if(m_vctServiceID == null)
		{
	  		m_vctServiceID = new Vector() ;

	  		try
			{
	      		// Each returned ID is copied into the vector, which is stored in the session only
	      		// after the whole iteration succeeds. On DSException the vector may be partial or
	      		// empty; it is still shown but not cached, so the next connect searches again.
	      		Iterator i= conn.search(2, "*").getServiceIDs() ;
	      		while(i.hasNext())
					m_vctServiceID.addElement(i.next()) ;

				m_httpSession.putValue("Service_IDs", m_vctServiceID) ;
			} // end -try-
	  		catch(DSException ex)
			{
	      		ex.printStackTrace() ;
			}
		}
      // Display a list of available services for the incomming consumers
      	listAvailableServices(m_vctServiceID, out) ;
      	System.err.println("DONE") ;
	}

  } // end of Connect class

/************************* Implement Lookup class ***********************/
  static private class DSClientLookupRequestHandler 
                        extends DSClientServletRequestHandler
  {

   DSClientLookupRequestHandler(DSConsumerServlet servlet,
                                HttpServletRequest request, 
                                HttpServletResponse response)
    {
      super(servlet, request, response) ;
    }

    void printFailedMessage(PrintWriter out, Exception ex)
    {
      this.printHeader(out) ;
      out.println("<P> The Lookup failed. ") ;
      if(ex != null)
      {
	out.println("Exception is: \n") ;
	ex.printStackTrace(out) ;
      }
      this.printFooter(out) ;
    }

  /**
   * Reads the reader to its end in ms_iSchemaBufferSize chunks, calls reset, and prints the text
   * to standard error. A read returning 0 or -1 ends the loop; for 2500 chars the reads return
   * 1024, 1024, 452 and then -1. reset throws IOException on a Reader that does not support mark.
   */
  static protected void printReader(Reader reader) throws IOException
  {
    StringBuffer buf = new StringBuffer() ;
    char[] ca = new char[ms_iSchemaBufferSize] ;
    int i = -1 ;

     do
      {
    i = reader.read(ca, 0, ms_iSchemaBufferSize) ;

    if(i > 0)
	buf.append(ca, 0, i) ;
      }
    while (i > 0) ;

    reader.reset() ;

    System.err.println(buf.toString()) ;
  }
    

    /**
     * Lookup order: require the session connection, look up the service, get or create its
     * SchemaHandler, then write its schema as an HTML form.
     */
    void processRequest() throws IOException, ServletException
    {
      PrintWriter out         = null ;
      String szServiceID      = null ;
      DService dService      = null;
      SchemaHandler    sh         = null ;
      DSConnection conn         = null ;

      out = m_response.getWriter();

      m_response.setContentType("text/html");
      szServiceID = m_request.getParameter("SERVICE_ID") ;
      System.err.println("Service ID = "+szServiceID) ;

   // Retrieve the conn object out of m_httpSession
      conn  = this.getConnection() ;
      if(conn == null)
      {
	this.printFailedMessage(out, null) ;
	return ;
      }

   // Do lookupService 
      try
      {
	// A DSException ends with the failure page before any schema handler is created or cached.
	dService = conn.lookupService(szServiceID) ;
      }
      catch (DSException ex)
      {
			ex.printStackTrace() ;
			this.printFailedMessage(out, ex) ;
			return ;
      }

      // Look for sh in the session's hashtable
      System.err.print("==> Get schema handler...") ;
      sh = getSchemaHandler(szServiceID) ;
      if(sh == null)
      {
	// The handler receives the URL its form posts to. For service ID S this is
	// /ds/DSConsumerServlet?CLIENT_REQ_TYPE=EXECUTE&SERVICE_ID=S, which sends the submitted form
	// to the execute handler with the same ID.
	sh = SchemaHandlerFactory.getSchemaHandler(szServiceID,
		"/ds/DSConsumerServlet?"
		+ CLIENT_REQ_TYPE
		+ "="+ CLIENT_REQ_TYPE_VAL_EXECUTE
		+ "&"+ CLIENT_REQ_SERVICE_ID
		+ "="+ szServiceID, dService) ;

	// Cached so that the execute step and later lookups of this ID reuse this handler instead of
	// building a new one.
	putSchemaHandler(sh) ;
      }
      System.err.println("Done") ;
      
      this.printHeader(out) ;
      System.err.println("==> Write to HTML...") ;

      sh.schemaToHTMLForm(out) ;
      System.err.println("Done") ;

      this.printFooter(out) ;
  }

} //end of Lookup class

/************************* Implement Execution class ***********************/
  static private class DSClientExecuteRequestHandler 
                        extends DSClientServletRequestHandler
  {
    DSClientExecuteRequestHandler(DSConsumerServlet servlet, 
                                HttpServletRequest request, 
                                HttpServletResponse response)
    {
      super(servlet, request, response) ;
    }

    void printFailedMessage(PrintWriter out, Exception ex)
    {
      this.printHeader(out) ;
      out.println("<P> The execute failed. ") ;
      if(ex != null)
      {
	out.println("Exception is: \n") ;
	ex.printStackTrace(out) ;
      }
      this.printFooter(out) ;
    }

    /**
     * Execute needs both a cached SchemaHandler for SERVICE_ID, left by an earlier lookup, and the
     * session connection. It then builds a DSRequest from the posted data, runs it with
     * executeSynch and writes the response body as XML.
     */
    void processRequest() throws IOException, ServletException
    {
      PrintWriter out = m_response.getWriter();
      String szServiceID = m_request.getParameter("SERVICE_ID") ;

      m_response.setContentType("text/xml") ;

      // Get SchemaHandler, if not found, show the error page
      SchemaHandler sh = this.getSchemaHandler(szServiceID) ;
      if(sh == null)
      {
	this.printFailedMessage(out, null) ;
	return ;
      }

      // Get Connection
      DSConnection conn = this.getConnection() ;
      if(conn == null)
      {
	this.printFailedMessage(out, null) ;
	return ;
      }

      // Create Request from form or XML
      DSRequest request = ((DefaultSchemaHandler)sh).createRequest(conn, m_request) ;

      // Execute and retrive the response

      DSResponse dsresp ;
      try
      {
	// A DSException here switches the content type to text/html before the failure page is
	// written.
	dsresp = conn.executeSynch(request);
      }
      catch(DSException ex)
      {
	ex.printStackTrace() ;
	m_response.setContentType("text/html");
	this.printFailedMessage(out, ex) ;
	return ;
      }

      // Get Reponse XML and write to the output
      // false hands writePayload its bStandardBodyDeclaration: the body
      // without its own declaration, which is printed once below
      StringWriter strwr = new StringWriter() ;
      dsresp.writeResponse(strwr, false) ;
      System.err.println("The Response is :") ;
      // The full response text is also logged to standard error before it is sent.
      System.err.println(strwr.toString()) ;

      // Send to browser
      out.println("<?xml version=\"1.0\"?>") ;
      out.println(strwr.toString()) ;
    }

  } // end of Exec class

/************************* Implement disconnect class *******************/ 
  static private class DSClientDisconnectRequestHandler 
                        extends DSClientServletRequestHandler
  {
    DSClientDisconnectRequestHandler(DSConsumerServlet servlet,
                                   HttpServletRequest request,
                                   HttpServletResponse response) 
    {
      super(servlet, request, response) ;
    }

    void printFailedMessage(PrintWriter out, Exception ex)
    {
      this.printHeader(out) ;
      out.println("<P> The disconnect failed. ") ;
      if(ex != null)
      {
	out.println("Exception is: \n") ;
	ex.printStackTrace(out) ;
      }
      this.printFooter(out) ;

    }

    /**
     * Closes the session connection and invalidates the session, dropping the cached connection,
     * service list and schema handlers. A session with no connection is reported as timed out
     * instead and is left valid.
     */
    void processRequest() throws IOException, ServletException
    {
      PrintWriter out = m_response.getWriter();
      DSConnection conn ;

      m_response.setContentType("text/html");

      System.err.print("==> Get connection...") ;
      conn = this.getConnection() ;
      System.err.println("Done") ;

      if(conn != null)
      {
	  try
	  {
	      System.err.print("==> Do close...") ;
	      conn.close() ;
	      System.err.println("Done") ;
	  }
	  catch(DSException ex)
	  {
	      ex.printStackTrace() ;
	      this.printFailedMessage(out, ex) ;
	      // The session is invalidated even when close fails, so the next visit starts with a new
	      // session and must connect again.
	      m_httpSession.invalidate() ;
	      return ; 
	  }
	  out.println("<HTML>") ;
	  out.println("<HEAD><TITLE>DSE Application Demo</TITLE></HEAD>") ;
	  out.println("<BODY>") ;
	  out.println("<p> Connection to DSE has been closed successfully."
			 +" Good bye! </p>");
	  out.println("</BODY></HTML>") ;
	  m_httpSession.invalidate() ;
      }
      else
      {
	// No connection in the session
	this.printHeader(out) ;
	// This branch also covers a disconnect posted without any earlier connect in the session.
	out.println("<P> The HTTP session has timed out. ") ;
	this.printFooter(out) ;
      }
    }

  } // end of DisCon class

}
