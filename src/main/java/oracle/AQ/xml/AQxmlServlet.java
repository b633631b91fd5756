/*
 * Serves XML messaging requests over HTTP. A GET returns a fixed HTML status page. A POST goes to
 * an AQxmlProcessor kept in the caller's HTTP session, whose processMessage writes the reply; any
 * failure is written as an error message to the same stream. The shared AQxmlServContext is built
 * on the first POST from the data source, schema location, inactive time and directory context set
 * earlier through the setters, so those setters must run before traffic arrives. Each session
 * stores an AQxmlSessionContext pairing an auth context with its processor. Idle sessions expire
 * through the container timeout or, with manual invalidation on, through the run loop on a
 * background thread.
 */
package oracle.AQ.xml;

import java.io.IOException;
import java.io.PrintWriter;

import javax.naming.directory.DirContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

/**
  This is the main servlet
  It processes the HTTP POST requests and writes the response as
  XML text; HTTP GET returns a status page.
**/
public class AQxmlServlet extends HttpServlet implements Runnable
{
  /**
   * Built once in getAQProcessor and shared by every processor; it stays null until the first
   * POST.
   */
  AQxmlServContext     serv_ctx;
  AQxmlCallback         user_cbk;
  /**
   * When true, a request with no resolvable agent name is rejected instead of being mapped to the
   * default agent.
   */
  boolean              auth_user = true;
  AQxmlDataSource   data_src;
  String               schema_loc;
  String               email_server_addr;
  String               email_server_host;
  /**
   * Session idle limit in seconds, used for both the container timeout and the invalidation
   * thread's cutoff.
   */
  int                  max_inactive_time = 120;
  /**
   * Processing-instruction text passed to every processMessage and error write; both stylesheet
   * setters overwrite it, so the last call wins.
   */
  String               xsl_proc_instr;
  /**
   * Together with hses_thd, set from the first new session while manual invalidation is on; both
   * being non-null keeps getAQProcessor from starting a second thread.
   */
  HttpSessionContext   hses_ctx;
  Thread               hses_thd;
  boolean              hses_miv = false;
  DirContext           ldapCtx;


  // We can close the response output Stream in this method
  protected void doGet (HttpServletRequest  request, 
                        HttpServletResponse response)
  throws ServletException, IOException 
  {
    String title = "Sample AQ Servlet";
    String req_uri;

    // The content type is set before getWriter is called, so the writer is created for an HTML
    // response.
    response.setContentType("text/html");

	// debugging
	AQxmlDebug.trace(4, "AQxmlServlet.doGet","entry");


		
    // Get a PrintWriter to write character data to the ServletOutputStream
	PrintWriter out = response.getWriter();
		
	req_uri = request.getRequestURI();
	AQxmlDebug.trace(4, "AQxmlServlet.doGet","req_uri "+req_uri);

    out.println("<HTML><HEAD><TITLE>");
    out.println(title);
    out.println("</TITLE></HEAD><BODY bgcolor=\"#FFFFFF\">");
    out.println("<H1>" + title + "</H1>");
	out.println("<H2> AQxmlServlet is working!<br>");
    out.println("</BODY></HTML>");
    out.close();
  }


  protected void doPost
    ( HttpServletRequest    request,
      HttpServletResponse   response )
    throws ServletException, java.io.IOException
  {
    AQxmlProcessor aq_proc = null;
    AQxmlDataSource dbdrv = null;
    String contType = null;
    String title = "AQ Servlet - POST";
    PrintWriter out = null;

    // The writer is taken before the try block so the catch block can still write the error
    // message to it.
    out = response.getWriter();

    // try-catch block
    try
    {
      contType = request.getContentType();
      AQxmlDebug.println("content-type: "+contType);

      //set content type to plain
      response.setContentType ("text/plain");

      // wait briefly if no data source has been set yet
      AQxmlDebug.println("AQxmlServlet: before AQxmlProcessor");
      // If no data source has been set, waits three seconds to give a setter time to run;
      // exceptions here are swallowed. getAQProcessor checks the data source again when it first
      // builds the servlet context.
      try {
        dbdrv = getAQDataSource();
        if(dbdrv == null) {
          AQxmlDebug.println("AQxmlServlet: before getAQProcessor:dbdrv=null");
          Thread.sleep(3000);
        }
      } catch(Exception e){}

      // get the AQxmlProcessor object for the current session of the user
      // handles session timeouts..
      aq_proc = getAQProcessor(request);
  

      //Now process the requested message
      AQxmlDebug.println("AQxmlServlet: before processMessage");

      // user_cbk and xsl_proc_instr may still be null here if their setters were never called.
      aq_proc.processMessage(request, response, user_cbk, xsl_proc_instr);
    } 
    catch(Exception ex)
    {
        AQxmlDebug.traceEx(3, "AQxmlServlet.doPost-ex", ex);
        // aq_proc is null when getAQProcessor threw, so no driver is passed in that case.
        AQxmlProcessor.writeErrorMessagetoStream(
           out, ex, serv_ctx,
           (aq_proc != null) ? aq_proc.getXmlDriver() : null,
           100, xsl_proc_instr);
    } finally {

      //set aq_driver=null 
      if((aq_proc != null) && (aq_proc.getXmlDriver() != null))
      {
        // Runs after success and failure alike, so the processor kept in the session never holds a
        // driver between requests.
        aq_proc.setXmlDriver(null);
      }

      out.close();
      // Flushing here writes out each request's trace as soon as the request ends.
      AQxmlDebug.getLogStream().flush();
    }
  }

  protected final void setUserAuthentication(boolean user_auth)
  {
      this.auth_user = user_auth;
  }

  /**
   * Synchronized on the servlet, so requests resolve processors one at a time. There are three
   * cases: no session creates a session and processor; a session without a stored context gets a
   * new processor inside that session; a live context reuses its processor and refreshes its agent
   * name.
   */
  synchronized AQxmlProcessor getAQProcessor(HttpServletRequest request)
    throws AQxmlException
  {
    HttpSession      http_sess = null;
    AQxmlAuthContext auth_ctx = null;
    String              user = null;
    AQxmlProcessor   aq_proc = null;
    AQxmlSessionContext sess_ctx = null;
    AQxmlDataSource dbdrv = null;

    AQxmlDebug.trace(3, "AQxmlServlet.getAQProcessor","entry");

    // Runs only once. After serv_ctx exists, later changes to the data source, schema location,
    // inactive time or LDAP context no longer reach it.
    if(serv_ctx == null) {
      AQxmlDebug.println("AQxmlServlet: getting db driver");
      dbdrv = getAQDataSource();
      if(dbdrv == null) {
        AQxmlDebug.println("AQxmlServlet: db driver=null - 1");
        AQxmlError.throwAQEx(434);

      }

      this.data_src = dbdrv;

      // The servlet context, built from the data source and the
      // schema location
      serv_ctx =
        new AQxmlServContext(data_src, schema_loc);
      serv_ctx.setMaxInactiveTime(this.max_inactive_time);
      if(ldapCtx != null)
        serv_ctx.setLdapContext(ldapCtx);
    }

    // Get the existing session, if any
    http_sess = request.getSession(false);

    // If not, create a new session
    if (http_sess == null) 
    {
      AQxmlDebug.trace(
        4, "AQxmlServlet.getAQProcessor","http_sess=null");

       // Authenticate the user - by using http and email server params
       user = getAgentName(request);

      // The authentication context has the user(agent) name only
      auth_ctx = new AQxmlAuthContext(user);
      
      // Every processor gets the same serv_ctx; only the auth context differs per session.
      aq_proc = new AQxmlProcessor(serv_ctx);

      sess_ctx = new AQxmlSessionContext(auth_ctx, aq_proc);
      // Associate with the session
 
      //get the http_sess - again
      http_sess = request.getSession(true);

      if (http_sess == null) 
      {
        AQxmlDebug.trace(
          3, "AQxmlServlet.getAQProcessor","ERROR: http_sess=null");

         AQxmlError.throwAQEx(401,
                              "http_sess=null");
      }

      // The first new session while manual invalidation is on supplies the session context that
      // the thread scans. Every other new session uses the container timeout instead; for example,
      // 120 makes the container expire it after 120 idle seconds.
      if(hses_ctx == null && hses_thd == null && hses_miv == true)
      {
        hses_ctx =  http_sess.getSessionContext();
        hses_thd = new Thread(this);
        hses_thd.start();
        AQxmlDebug.trace(
           4, "AQxmlServlet.getAQProcessor",
           "started session invalidation thread"); 
      } else {
        // set the max inactive interval = maxinactivetime secs
          AQxmlDebug.trace(
            4, "AQxmlServlet.getAQProcessor",
            "use the built in session invalidation method"); 
          http_sess.setMaxInactiveInterval(this.max_inactive_time);
      }

      // Stored under a fixed key that the branch below reads back on later requests.
      http_sess.putValue("AQxmlSessionContext", sess_ctx); 

    } else { // session is not null

      AQxmlDebug.trace(
        4, "AQxmlServlet.getAQProcessor","http_sess-not null");
    
      // retrieve the AQxmlSessionContext.
      sess_ctx = (AQxmlSessionContext)
        http_sess.getValue("AQxmlSessionContext");

      if(sess_ctx == null)
      {
        // session has timed out..
        AQxmlDebug.trace(
          4, "AQxmlServlet.getAQProcessor","sess_ctx = null");

        // Authenticate the user
        user = getAgentName(request);

        auth_ctx = new AQxmlAuthContext(user);
      
        // The existing HTTP session is kept and only its processor and auth context are rebuilt.
        aq_proc = new AQxmlProcessor(serv_ctx);

        sess_ctx = new AQxmlSessionContext(auth_ctx, aq_proc);
        // Associate with the session
        http_sess.putValue("AQxmlSessionContext", sess_ctx);
      } else { // session context has not timed out..

        // get the AQxmlProcessor from the session
        aq_proc = sess_ctx.getProcessor();

        //authenticate the user again no passwd
        user = getAgentName(request);
        //retrieve the auth context agent name
        if(!user.equalsIgnoreCase(
               sess_ctx.getAuthContext().getAgentName()))
        {
          auth_ctx = new AQxmlAuthContext(user);
          sess_ctx.setAuthContext(auth_ctx);
        }

        // set the servlet context object...
        aq_proc.setServletContext(serv_ctx);
       
      } // end else session ctx is not null
    } // end else http_sess exists

    // return the newly created or retrieved processor object
    return aq_proc;
  }

  public synchronized AQxmlDataSource getAQDataSource()
    throws AQxmlException
  {
     return data_src;
  }
 
  public final synchronized void setLdapContext(DirContext ctx)
  {
     this.ldapCtx = ctx;
  }

  /**
   * A null source is rejected, so once set, data_src never goes back to null through this method.
   */
  public final synchronized void setAQDataSource(AQxmlDataSource data_source)
    throws AQxmlException
  {
      if(data_source == null)
          AQxmlError.throwAQEx(434);

      this.data_src =  data_source;
  }

  public final AQxmlCallback getUserCallback()
  {
      return user_cbk;
  }

  public final void setUserCallback(AQxmlCallback callback)
  {
      this.user_cbk = callback;
  }


  public synchronized void setAQSchemaLocation(String schema_location)
    throws AQxmlException
  {
      AQxmlDebug.trace(4, "AQxmlServlet.setAQxmlSchemaLocation",
          "schema "+schema_location);
      if(schema_location == null)
      {
         AQxmlError.throwAQEx(435);
      }

      this.schema_loc = schema_location;
  }

  protected synchronized void setSessionMaxInactiveTime(int max_time)
  {
    // Clamps the value to at least 30 seconds: 10 and 30 both give 30, and 300 stays 300. serv_ctx
    // only receives it if this runs before the first POST.
    if(max_time > 30) 
      max_inactive_time = max_time;
    else
      max_inactive_time = 30; // 30 seconds is min time
  }

  // set the email server info
  public synchronized void setEmailServerAddr(String ip_address)
  {
    this.email_server_addr = ip_address;
  }

  public String getEmailServerAddr()
  {
    return this.email_server_addr;
  }

  private synchronized void setEmailServerHost(String host_name)
  {
    this.email_server_host = host_name;
  }

  public String getEmailServerHost()
  {
    return this.email_server_host;
  }

  /**
   * Starts from the container-authenticated remote user. When an email server is configured and
   * the request comes from that host or address under the fixed SMTP agent name, the SMTP user
   * header replaces that name.
   */
  synchronized String getAgentName(HttpServletRequest request)
    throws AQxmlException
  {
     String    agent_name = null;
     String    remote_host = null;
     String    remote_addr = null;
     String    smtp_user = null;

    // debugging
    AQxmlDebug.trace(4, "AQxmlServlet.getAgentName","entry");

    // Get the remote host
    remote_host = request.getRemoteHost();
    remote_addr = request.getRemoteAddr();

    // Authenticate the user
    agent_name  = request.getRemoteUser();

    AQxmlDebug.trace(5, "AQxmlServlet.getAgentName",
          "remote host: "+remote_host+
          "remote addr: "+remote_addr);
    AQxmlDebug.trace(5, "AQxmlServlet.getAgentName",
          "remote auth user: "+agent_name);

    if(this.email_server_addr != null ||
       this.email_server_host != null)
    {
     AQxmlDebug.trace(5, "AQxmlServlet.getAgentName",
          "email host: "+email_server_host+
          "\nemail addr: "+email_server_addr);
      // check if we are getting the mail from the email server
      if((remote_host.equalsIgnoreCase(email_server_host) ||
          remote_addr.equals(email_server_addr)) &&
          "oracle_smtp_agent".equalsIgnoreCase(agent_name))
      {
        // If the header is absent, the agent name stays the SMTP agent name.
        smtp_user = request.getHeader("ORACLE_AQ_SMTP_USER");

        AQxmlDebug.trace(5, "AQxmlServlet.getAgentName", "smtp_user: "+
                         smtp_user);

        // Agent name must be present as a header
        if(smtp_user != null)
          agent_name = smtp_user;
      }
    }

    if (agent_name == null)
    {
        // Without authentication every anonymous caller shares the single name "aq_default".
        if(auth_user)
            AQxmlError.throwAQEx(433);
        else {
            agent_name = "aq_default";
            AQxmlDebug.trace(
              4, "AQxmlServlet.getAQProcessor",
              "user not authenticated: "+agent_name);
        }
    }

    return agent_name;
  }

  /**
   * Turning manual invalidation off stops the thread and clears the captured context, so later new
   * sessions use the container timeout. Turning it on again lets the next new session start a
   * fresh thread.
   */
  protected synchronized void setManualInvalidation(boolean miv) 
  { 
    this.hses_miv = miv; 
    if(miv == false)
    {
        if(hses_thd != null)
        {
           if(hses_thd.isAlive())
           {
              hses_thd.stop();
           }
           hses_thd = null;
        }
        if(hses_ctx != null)
        {
           hses_ctx = null;
        }
    } 
  }



  public synchronized void setStyleSheet(String type,String href)
    throws AQxmlException
  {
    String proc_instr;

    if(type == null)
      AQxmlError.throwAQEx(441,
                   "type");
    if(href == null)
      AQxmlError.throwAQEx(441,
                   "href");

    AQxmlDebug.trace(
      5, "AQxmlServlet.setStyleSheet", "type: "+type+
                       " href: "+href);
    // For type "text/xsl" and href "a.xsl" this builds type="text/xsl" href="a.xsl". The values
    // are inserted exactly as given.
    proc_instr = "type=\"" + type + "\" href=\"" + href + "\"";

    this.xsl_proc_instr = proc_instr;
    AQxmlDebug.trace(
      5, "AQxmlServlet.setStyleSheet","proc_instr: "+proc_instr);
  }
                                                                     
  public void setStyleSheetProcessingInstr(String proc_instr)
    throws AQxmlException
  {
    if(proc_instr == null)
      AQxmlError.throwAQEx(441,
                   "Processing_instruction");

    this.xsl_proc_instr = proc_instr;
    AQxmlDebug.trace(
      5, "AQxmlServlet.setStyleSheetProcessingInstr",
      "proc_instr: "+proc_instr);
  }

  public void destroy()
  {
    // Stops the invalidation thread when the container takes the servlet out of service.
    if(hses_thd != null && hses_thd.isAlive())
    {
      hses_thd.stop();
    }
  }

  /**
   * Background pass over every session in the captured session context, invalidating those idle
   * longer than max_inactive_time and then sleeping for that same period.
   */
  public void run() {

    AQxmlDebug.trace(4, "AQxmlServlet.sessionInvalidationThread","run");

    java.util.Enumeration ids;
    String                id;
    java.util.Date        accessed;
    java.util.Date        curtime;
    HttpSession           session;

    // repeat forever, sleeping max_inactive_time between passes
    for(;;) {

      if(this.hses_ctx != null) {
        try {
          ids = this.hses_ctx.getIds();

          AQxmlDebug.trace(5, "AQxmlServlet.sessionInvalidationThread",
                           "get session ids"+ids);
          // enumerate through the session ids
          while(ids.hasMoreElements()) {
            id = (String) ids.nextElement();
    
            AQxmlDebug.trace(5, "AQxmlServlet.sessionInvalidationThread",
                             "session id"+id);
            // retrieve the session 
            session = this.hses_ctx.getSession(id);

            // get the last accessed time for this session
            accessed = new java.util.Date(session.getLastAccessedTime());

        // The cutoff is now minus the limit in milliseconds; with 120 seconds, any session last
        // accessed more than 120000 ms ago is invalidated.
        curtime = new java.util.Date(
               System.currentTimeMillis() - (this.max_inactive_time*1000));
           
            // if the time is less than the cur time - sess time out
            // invalidate it

            if(accessed.before(curtime))
            {
                AQxmlDebug.trace(5, "AQxmlServlet.invalidateSession",
                             "id: "+id);
                // invalidate
                session.invalidate();
            }
          } // end while  
 
          try {
            AQxmlDebug.trace(5, "AQxmlServlet.invalidateSession",
                             "inactive time "+this.max_inactive_time);
            // Because a full period passes between scans, a session can live almost twice the
            // limit. With 120, a session accessed at 1 s survives the scan at 120 s (cutoff 0) and
            // is only removed at 240 s.
            Thread.sleep(this.max_inactive_time*1000); // miliseconds.
          } catch (Exception e) {}

          AQxmlDebug.trace(5, "AQxmlServlet.invalidateSession",
                           "wake up");
        } catch (Exception e) { 

          AQxmlDebug.traceEx(5, "AQxmlServlet.invalidation-ex",e);

          // the thread keeps running after an exception while
          // timing out sessions
        }

      } else {
        AQxmlDebug.trace(5, "AQxmlServlet.sessionInvalidationThread",
                         "session context is null");
      }
    }
  }
}
