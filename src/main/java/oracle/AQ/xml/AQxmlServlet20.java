/*
 * Serves XML queue requests over HTTP: a POST body is handed to a processor tied to the caller's
 * HTTP session, while a GET only returns a fixed HTML page showing that the servlet answers.
 * getAQProcessor builds one shared server context from the data source and schema location on
 * first use, then keeps one AQxmlSessionContext per HTTP session that pairs the caller's agent
 * name with its processor. getAgentName takes that name from the authenticated remote user, from
 * the SMTP user header when the request comes from the configured email server, or from a default
 * when authentication is off. The setters must run before the first POST, because the server
 * context copies the data source, schema and inactive time only once. A background thread, started
 * when the first session is created, invalidates idle sessions.
 */
package oracle.AQ.xml;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;

import javax.naming.directory.DirContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

public class AQxmlServlet20 extends HttpServlet implements Runnable
{

   /**
    * Created on the first getAQProcessor call and then shared by every session's processor, so
    * later changes to data_src, schema_loc or max_inactive_time do not reach it.
    */
   AQxmlServContext serv_ctx;
   AQxmlCallback    user_cbk; // user callback
   /**
    * When true, a request that yields no agent name is rejected with error 433 by getAgentName;
    * when false it runs as "aq_default".
    */
   boolean          auth_user = true; // enable authentication from middle-tier

   AQxmlDataSource  data_src;
   String           schema_loc;
   String           email_server_addr;
   String           email_server_host;
   /**
    * Read by run both as the idle limit and as the pause between sweeps; setSessionMaxInactiveTime
    * never sets it below 30.
    */
   int              max_inactive_time = 120; // max inactive session time in seconds
   String           xsl_proc_instr;
   /**
    * Set together with hses_thd by the request that creates the first session, and only while
    * hses_miv is true; setManualInvalidation(false) clears both.
    */
   HttpSessionContext hses_ctx; // session context
   Thread           hses_thd;
   boolean          hses_miv = true; // manual session invalidation
   DirContext       ldapCtx;

   /**
    * Returns a fixed page and does no queue work; the request URI is only traced.
    */
   protected void doGet(HttpServletRequest request,
                        HttpServletResponse response)  throws ServletException,
                                                              IOException
   {
    String title = "Sample AQ Servlet";

    // set the content type and other header fields before
    // obtaining the PrintWriter
    response.setContentType("text/html");

    AQxmlDebug.trace(4, "AQxmlServlet.doGet","entry");
    // obtain a PrintWriter for sending back output to client
    PrintWriter out = response.getWriter();

    // get the request URI - useful for relative URLs
    String req_uri = request.getRequestURI();
    AQxmlDebug.trace(4, "AQxmlServlet.doGet","req_uri "+req_uri);
    // HTML output
    out.println("<HTML><HEAD><TITLE>");
    out.println(title);
    out.println("</TITLE></HEAD><BODY bgcolor=\"#FFFFFF\">");
    out.println("<H1>" + title + "</H1>");
    out.println("<H2> AQxmlServlet is working!<br>");

    out.println("</BODY></HTML>");
    out.close();
   }

   /**
    * The content type is only logged; reading the body and writing the reply are left to
    * processMessage, and any failure is written back as an error message on the same writer.
    */
   protected void doPost(HttpServletRequest request,
                         HttpServletResponse response) throws ServletException,
                                                              IOException
   {
      String contType = null;
      AQxmlProcessor aq_proc = null;
      AQxmlDataSource dbdrv =  null;

      PrintWriter out = response.getWriter();

      try
      {
         String title = "AQ Servlet - POST";
         contType = request.getContentType();
         AQxmlDebug.println("content-type: "+contType);
         response.setContentType("text/plain");

         // wait a little if the data source has not been set yet
         AQxmlDebug.println("AQxmlServlet: before AQxmlProcessor");
         try
         {
           // A missing data source causes only one 3-second pause; if it is still missing and no
           // server context exists, getAQProcessor throws error 434. Exceptions here are swallowed
           // so the processor lookup always runs.
           dbdrv = getAQDataSource();
           if (dbdrv == null)
           {
             AQxmlDebug.println("AQxmlServlet: before getAQProcessor:dbdrv=null");
             Thread.sleep(3000);
           }
         }
         catch(Exception e)
         {
         }
         aq_proc = getAQProcessor(request);

         // call processor for processing request
         AQxmlDebug.println("AQxmlServlet: before processMessage");
         aq_proc.processMessage(request, response,user_cbk,xsl_proc_instr);

       }
       catch (Exception ex)
       {
         AQxmlDebug.traceEx(3,"AQxmlServlet.doPost-ex",ex);
         // aq_proc is still null when the failure came from getAQProcessor, so no XML driver is
         // passed in that case.
         AQxmlProcessor.writeErrorMessagetoStream(out,ex,serv_ctx,
                                                  (aq_proc != null) ? aq_proc.getXmlDriver() : null,
                                                  100, xsl_proc_instr);
       }

       finally
       {
         // The processor stays in the HTTP session, so clearing its XML driver here means the next
         // request on that session starts without this request's driver.
         if ((aq_proc != null) && (aq_proc.getXmlDriver() != null))
         {
             aq_proc.setXmlDriver(null);
         }
         out.close();
         // Flushing the debug log after every POST keeps the trace in step with the replies.
         AQxmlDebug.getLogStream().flush();
       }
   }

   protected final void setUserAuthentication(boolean flag)
   {
     auth_user = flag;
   }

   // get the processor for the session of the request
   synchronized AQxmlProcessor   getAQProcessor(HttpServletRequest request)
      throws AQxmlException
   {
      // Synchronized on the servlet so that concurrent first requests create only one server
      // context and start only one sweep thread.
      HttpSession        http_sess=null;
      AQxmlAuthContext   auth_ctx=null;
      String             user=null;
      AQxmlProcessor     aq_proc=null;
      AQxmlSessionContext  sess_ctx=null;
      AQxmlDataSource    dbdrv=null;
      AQxmlDebug.trace(3,"AQxmlServlet.getAQProcessor","entry");

      // server context is created only once.
      if (serv_ctx == null)
      {
        AQxmlDebug.println("AQxmlServlet: getting db driver");
        // Throws error 434 if no data source has been set; data_src is reassigned the same value
        // it already holds.
        dbdrv = getAQDataSource();
        if (dbdrv == null)
        {
           AQxmlDebug.println("AQxmlServlet: db driver=null - 1");
           AQxmlError.throwAQEx(434);
        }
        data_src = dbdrv;
        // The server context takes the schema location and inactive time as they stand now; later
        // setter calls do not reach it.
        serv_ctx = new AQxmlServContext(data_src, schema_loc);
        serv_ctx.setMaxInactiveTime(max_inactive_time);
        if (ldapCtx != null)
        {
          serv_ctx.setLdapContext(ldapCtx);
        }
      }

      // The existing session is looked up without creating one, so the agent name is resolved
      // before any session exists; if getAgentName throws error 433, no session is created.
      http_sess = request.getSession(false);
      if (http_sess == null)
      {
        AQxmlDebug.trace(4,"AQxmlServlet.getAQProcessor","http_sess=null");
        // get username from request
        user = getAgentName(request);
        auth_ctx =    new AQxmlAuthContext(user);
        aq_proc =     new AQxmlProcessor(serv_ctx);
        sess_ctx =    new AQxmlSessionContext(auth_ctx,aq_proc);
        // Create the session now.
        http_sess = request.getSession(true);
        if (http_sess == null)
        {
           AQxmlDebug.trace(3,"AQxmlServlet.getAQProcessor","ERROR: http_sess=null");
           AQxmlError.throwAQEx(401,"http_sess=null");
        }
        // Only the first session ever created starts the sweep thread; after
        // setManualInvalidation(false) then true, the next new session starts a fresh one.
        if ((hses_ctx == null)&&(hses_thd == null)&&(hses_miv))
        {
          hses_ctx = http_sess.getSessionContext();
          hses_thd = new Thread(this);
          hses_thd.start(); // start session invalidation thread.
          AQxmlDebug.trace(4,"AQxmlServlet.getAQProcessor",
                              "started session invalidation thread");
        }
        // Stored under the key the else branch reads back on later requests of the same session.
        http_sess.putValue("AQxmlSessionContext",sess_ctx);
      }
      else
      {
        AQxmlDebug.trace(4,"AQxmlServlet.getAQProcessor","http_sess-not null");
        sess_ctx = (AQxmlSessionContext)http_sess.getValue("AQxmlSessionContext");
        // The session exists but holds no context under this key, so a new agent and processor
        // pair is built for it.
        if (sess_ctx == null)
        {
          AQxmlDebug.trace(4,"AQxmlServlet.getAQProcessor","sess_ctx = null");
          user = getAgentName(request);
          auth_ctx = new AQxmlAuthContext(user);
          aq_proc = new AQxmlProcessor(serv_ctx);
          sess_ctx =  new AQxmlSessionContext(auth_ctx,aq_proc);
          http_sess.putValue("AQxmlSessionContext",sess_ctx);
        }
        else
        {
          aq_proc = sess_ctx.getProcessor();
          // compare username
          user = getAgentName(request);
          // The name is compared without case: a session started as "AGENT1" keeps its auth
          // context for "agent1", while "agent2" gets a new auth context but keeps the same
          // processor.
          if (!(user.equalsIgnoreCase(sess_ctx.getAuthContext().getAgentName())))
          {
            auth_ctx = new AQxmlAuthContext(user);
            sess_ctx.setAuthContext(auth_ctx);
          }
          // Rebinds the reused processor to the current shared server context.
          aq_proc.setServletContext(serv_ctx);
        }
      }

      return aq_proc;
   }


   public synchronized AQxmlDataSource getAQDataSource()
                                    throws AQxmlException
   {
      return data_src;
   }

   public final synchronized void setLdapContext(DirContext ctx)
   {
      ldapCtx = ctx;
   }

   /**
    * A null data source is rejected with error 434 and the previous value is kept.
    */
   public final synchronized void setAQDataSource(AQxmlDataSource data_source)
                             throws AQxmlException
   {
      if (data_source == null)
      {
        AQxmlError.throwAQEx(434);
      }
      data_src = data_source;
   }

   public final AQxmlCallback getUserCallback()
   {
      return user_cbk;
   }

   public final void  setUserCallback (AQxmlCallback callback)
   {
      user_cbk = callback;
   }

   /**
    * A null location is rejected with error 435; the value reaches the server context only if set
    * before the first POST.
    */
   public synchronized void setAQSchemaLocation(String schema_location)
                                     throws AQxmlException
   {
      AQxmlDebug.trace(4,"AQxmlServlet.setAQxmlSchemaLocation","schema "+schema_location);
      if (schema_location == null)
      {
        AQxmlError.throwAQEx(435);
      }
      schema_loc = schema_location;
   }

   /**
    * Clamps to at least 30 seconds: 10 becomes 30, 30 stays 30, 45 stays 45. run reads the new
    * value at its next sweep.
    */
   protected synchronized void setSessionMaxInactiveTime(int secs)
   {
     if (secs>30)
     {
       max_inactive_time = secs;
     }
     else
     {
       max_inactive_time = 30;
     }
   }

   public synchronized void setEmailServerAddr(String ip_address)
   {
     email_server_addr = ip_address;
   }

   public String getEmailServerAddr()
   {
     return email_server_addr;
   }

   private synchronized void setEmailServerHost(String host_name)
   {
     email_server_host = host_name;
   }

   public String getEmailServerHost()
   {
     return email_server_host;
   }

   synchronized String getAgentName(HttpServletRequest request)
                       throws AQxmlException
   {
     String  agent_name = null;
     String  remote_host = null;
     String  remote_addr = null;
     String  smtp_user = null;

     AQxmlDebug.trace(4,"AQxmlServlet.getAgentName","entry");
     remote_host = request.getRemoteHost();
     remote_addr = request.getRemoteAddr();
     agent_name = request.getRemoteUser();
     AQxmlDebug.trace(5,"AQxmlServlet.getAgentName","remote host: "+remote_host+
                           "remote addr: "+remote_addr);
     AQxmlDebug.trace(5,"AQxmlServlet.getAgentName","remote auth user: "+agent_name);
     // Substitution needs an email server address or host to be configured, the request to come
     // from it, and the remote user to be the fixed SMTP agent name.
     if ((email_server_addr != null) || (email_server_host != null))
     {
       AQxmlDebug.trace(5,"AQxmlServlet.getAgentName","email host: "+email_server_host+"\n"+
                           "email addr: "+email_server_addr);
       // The host is compared without case and the address exactly; either match is enough, and a
       // null configured value simply does not match.
       if ((remote_host.equalsIgnoreCase(email_server_host)) ||
           (remote_addr.equals(email_server_addr)))
       {
         if ("oracle_smtp_agent".equalsIgnoreCase(agent_name))
         {
           smtp_user = request.getHeader("ORACLE_AQ_SMTP_USER");
           AQxmlDebug.trace(5,"AQxmlServlet.getAgentName","smtp_user: "+smtp_user);
           // Without the header, the SMTP agent's own remote user name is kept.
           if (smtp_user != null)
           {
             agent_name = smtp_user;
           }
         }
       }
     }
     //  check for null agent, no authentication, default aq
     if (agent_name == null)
     {
       // With no name from the container or the header, authentication decides between error 433
       // and the shared default agent.
       if (auth_user)
       {
          AQxmlError.throwAQEx(433);
       }
       else
       {
         agent_name = "aq_default";
         AQxmlDebug.trace(4,"AQxmlServlet.getAQProcessor",
                            "user not authenticated: "+agent_name);
       }
     }
     return agent_name;
   }

   protected synchronized void setManualInvalidation(boolean flag)
   {
     // Turning manual invalidation off stops the sweep thread and clears its session context so
     // that getAQProcessor can start a new thread if it is turned back on.
     hses_miv = flag;
     if (flag == false)
     {
       if (hses_thd != null)
       {
         if (hses_thd.isAlive())
           hses_thd.stop();
         hses_thd = null;
       }
       if (hses_ctx != null)
       {
          hses_ctx = null;
       }
     }
   }

    /**
     * Set the style sheet processing instruction from a type such as
     * "text/xsl" and the HREF to the XSL stylesheet.
     *
     * Example: The call setStyleSheet("text/xsl",
     * "http://shop.example/OrderFormStyleSheet.xsl") yields the
     * processing instruction
     *
     * type="text/xsl" href="http://shop.example/OrderFormStyleSheet.xsl"
     *
     * @param type FORMAT: String of the form "text/xsl".
     * @param href FORMAT: String of the form
     *             "http://shop.example/OrderFormStyleSheet.xsl"
     *
     * @exception	AQxmlException	if type or href is null
     * @see		AQxmlServlet20#setStyleSheetProcessingInstr(String)
     */
   public synchronized void setStyleSheet(String type, String href)
                                    throws AQxmlException
   {
     String proc_instr;
     if (type == null)
        AQxmlError.throwAQEx(441,"type");
     if (href == null)
        AQxmlError.throwAQEx(441, "href");
     AQxmlDebug.trace(5,"AQxmlServlet.setStyleSheet","type: "+type+" href: "+href);
     // The type and href are inserted as given between double quotes; the result goes to
     // processMessage and to error replies in doPost.
     proc_instr = "type=\""+type+"\" "+"href=\""+href+"\"";
     xsl_proc_instr = proc_instr;
    AQxmlDebug.trace(5,"AQxmlServlet.setStyleSheet","proc_instr: "+proc_instr);
   }

    /**
     * Set the style sheet processing instruction directly.
     *
     * @param proc_instr FORMAT: String of the form
     *             "type=\"text/xsl\" href=\"http://shop.example/OrderFormStyleSheet.xsl\""
     *
     * @exception	AQxmlException	if proc_instr is null
     * @see		AQxmlServlet20#setStyleSheet(String,String)
     */
   public void setStyleSheetProcessingInstr(String proc_instr)
                                    throws AQxmlException
   {
     if (proc_instr == null)
        AQxmlError.throwAQEx(441,"Processing_instruction");
     // Replaces any value built by setStyleSheet; the string is used exactly as given.
     xsl_proc_instr = proc_instr;
    AQxmlDebug.trace(5,"AQxmlServlet.setStyleSheetProcessingInstr","proc_instr: "+proc_instr);
   }

   /**
    * Stops the sweep thread, if one is running, when the container takes the servlet out of
    * service.
    */
   public void destroy()
   {
      // stop session invalidation thread
      if ((hses_thd != null) && (hses_thd.isAlive()))
      {
        hses_thd.stop(); // kill the thread
      }
   }

   /**
    * Loops forever: each sweep invalidates every session whose last access is older than now minus
    * max_inactive_time seconds, then sleeps that long. With 120 seconds, a session last used 150
    * seconds ago is invalidated, while one idle for 119 seconds survives until the next sweep, so
    * a session can stay alive for up to about twice the limit.
    */
   public void run()
   {
     HttpSession sess;
     Date accessed,curtime;
     String id;
     Enumeration ids;

     AQxmlDebug.trace(4,"AQxmlServlet.sessionInvalidationThread","run");

     while (true)
     {
       if (hses_ctx != null)
       {
         try
         {
           ids = hses_ctx.getIds();
           AQxmlDebug.trace(5,"AQxmlServlet.sessionInvalidationThread",
           "get session ids"+ids);
           while(ids.hasMoreElements())
           {
             id = (String)ids.nextElement();
             AQxmlDebug.trace(5,"AQxmlServlet.sessionInvalidationThread",
                               "session id"+id);
             sess = hses_ctx.getSession(id);
             accessed = new Date(sess.getLastAccessedTime());
             // The cutoff is recomputed for each session, so a change to max_inactive_time takes
             // effect within the same sweep.
             curtime = new Date(System.currentTimeMillis() - (max_inactive_time*1000));
             if (accessed.before(curtime))
             {
                AQxmlDebug.trace(5,"AQxmlServlet.invalidateSession","id: "+id);
                sess.invalidate();
             }
           }
           try
           {
             AQxmlDebug.trace(5,"AQxmlServlet.invalidateSession","inactive time "+
                                max_inactive_time);
             Thread.sleep(max_inactive_time*1000);
           }
           catch(Exception ex) {}
           AQxmlDebug.trace(5,"AQxmlServlet.invalidateSession","wake up");
         }
         catch(Exception ex)
         {
           // Any failure in a sweep is traced and the loop continues; the sleep is skipped in that
           // case, so the next sweep starts at once.
           AQxmlDebug.traceEx(5,"AQxmlServlet.invalidation-ex",ex);
         }
       }
       else
       {
          AQxmlDebug.trace(5,"AQxmlServlet.sessionInvalidationThread","session context is null");
       }
     }
   }
}
