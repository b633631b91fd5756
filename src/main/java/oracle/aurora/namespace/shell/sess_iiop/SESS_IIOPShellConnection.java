/*
 * Opens a shell session on a server through JNDI and forwards shell commands to it. initialize
 * logs out any current session, then createSession looks up a service context (only once per
 * instance), creates a numbered session subcontext, logs in unless SSL client authentication is
 * used, and activates the shell agent. invoke_command sends argv to that agent and prints the
 * output it returns, so initialize must succeed first. close logs out the current session.
 */
package oracle.aurora.namespace.shell.sess_iiop;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.aurora.AuroraServices.LoginServer;
import oracle.aurora.AuroraServices.LogoutServer;
import oracle.aurora.AuroraServices.ShellAgent;
import oracle.aurora.client.Login;
import oracle.aurora.jndi.sess_iiop.ServiceCtx;
import oracle.aurora.jndi.sess_iiop.SessionCtx;

import org.omg.CORBA.StringHolder;

public
class SESS_IIOPShellConnection
implements
   oracle.aurora.namespace.shell.ShellConnection
{
   private ServiceCtx      _serviceCtx = null;
   private SessionCtx      _currentSession = null;
   /**
    * Shared by all instances and starting at 1, so session names run :session1, :session2 and so
    * on.
    */
   private static int      sessionCount;
   ShellAgent              shellAgent = null;

   /**
    * Runs once at class load, before any session is created; a failure to set the property is
    * ignored.
    */
   static
   {
     try
     { 
         java.lang.System.getProperties().put("AuroraCreateNewORBInstance","true");
     }
     catch (Throwable t)
     {
     }
     sessionCount = 1;
   }

   public void
   close()
   throws
      oracle.aurora.namespace.shell.ToolsException
   {
      exitCurrentSession();
   }

   SessionCtx
   createSession(Hashtable env)
   throws
      oracle.aurora.namespace.shell.ToolsException
   {
      SessionCtx newSession = null;
      try {
         env.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
         massageEnv(env);

	 String user = (String)env.get(Context.SECURITY_PRINCIPAL);
	 String passwd = (String)env.get(Context.SECURITY_CREDENTIALS);

	  // The service context from the first call is kept and reused, so later calls ignore any
	  // other service_url in env.
	  if (_serviceCtx == null) {
	      Context ic = new InitialContext(env);
	      _serviceCtx = (ServiceCtx)ic.lookup(
					 (String)env.get("namespace.shell.service_url"));
	  }

         // For example, with sessionCount at 3 the name is ":session3" and the counter becomes 4.
         String sessionName = new StringBuffer(":session").
                             append(sessionCount++).toString();
         newSession = (SessionCtx)_serviceCtx.createSubcontext(sessionName);

         // massageEnv has already mapped the shell's name to SslClientAuth, and that mode skips
         // the password login. If the authentication entry is missing, this throws
         // NullPointerException, which the last catch wraps in a ToolsException.
         if(! ((String)env.get(Context.SECURITY_AUTHENTICATION)).equals("SslClientAuth")) {
         LoginServer lserver = (LoginServer) newSession.
                                      activate("/etc/login");

         Login login =  new Login(lserver);
	 if( ! login.authenticate(user, passwd, null))
            throw new javax.naming.NoPermissionException("Login failed");
         }
         shellAgent = (ShellAgent)newSession.activate("/etc/shellAgent");
         
         return newSession;
     }
         catch(javax.naming.NoPermissionException ne)  {
           throw new oracle.aurora.namespace.shell.ToolsException("Invalid Username/Password");
           }
         catch(ClassCastException ce) {
           throw new oracle.aurora.namespace.shell.ToolsException("Invalid URL specified");
         } catch(org.omg.CORBA.INITIALIZE initialize) {
           throw new oracle.aurora.namespace.shell.ToolsException("Invalid or unknown URL specified");
      } catch (Exception e) {
         throw new oracle.aurora.namespace.shell.ToolsException(e.toString());
      }
   }

   private void
   exitCurrentSession()
      throws
         oracle.aurora.namespace.shell.ToolsException
   {
      // Does nothing when no session is open.
      if (_currentSession != null)
         try
         {
            LogoutServer logout = (LogoutServer) _currentSession.
                                        activate("/etc/logout");
            if (!logout.logout())
               throw new oracle.aurora.namespace.shell.ToolsException(
                   "Exiting the current session failed");

            // Cleared only after a successful logout, so on failure the old session stays
            // recorded.
            _currentSession = (SessionCtx) null;
         }
         catch (Exception e)
         {
            throw new oracle.aurora.namespace.shell.ToolsException(
                "Exiting the current session failed");
         }
   }


   public void
   initialize(Hashtable environment)
      throws
         oracle.aurora.namespace.shell.ToolsException
   {
      // If the logout fails, its exception propagates and no new session is created.
      if (_currentSession != null)
      {
         exitCurrentSession();
      }
      _currentSession = createSession(environment);
   }


   public boolean
   invoke_command(String[] argv)
         throws
            oracle.aurora.namespace.shell.ToolsException
   {
       try {
           StringHolder sh = new StringHolder();
           shellAgent.invoke_command(argv,sh);
           System.out.print
                (sh.value);
       }
       catch (Exception ex)  {
         throw new oracle.aurora.namespace.shell.ToolsException(ex.toString());
       }
       // Returns false in every case where no exception is thrown.
       return false;
   }

 // Maps the shell's authentication names to the JNDI provider's names
 private void massageEnv(Hashtable env) {
  // Any value other than these three shell names is left unchanged.
  if ("namespace.shell.non_ssl_login".equals(
        (String)env.get(Context.SECURITY_AUTHENTICATION)))
    env.put(Context.SECURITY_AUTHENTICATION,
               "Login");  
  if ("namespace.shell.ssl_client_auth".equals(
        (String)env.get(Context.SECURITY_AUTHENTICATION)))
    env.put(Context.SECURITY_AUTHENTICATION,
               "SslClientAuth");      
  if ("namespace.shell.ssl_login".equals(
        (String)env.get(Context.SECURITY_AUTHENTICATION)))
    env.put(Context.SECURITY_AUTHENTICATION,
               "SecureLogin");  
  }
   

}
