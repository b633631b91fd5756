package oracle.dss.persistence.storagemanager.bi.scripts;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.dss.persistence.EvaluateArguments;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.util.ErrorHandler;

/**
 * Command-line and programmatic installer for the persistence schema. It implements ErrorHandler
 * so it can print its own log, error and trace output when no other handler is supplied.
 */
public class InstallPersistence implements ErrorHandler
{
  /**
   *  Command line entry point
   */
  public static void main( String[] args )
  {
    // pKeys, pFlags and pMandatory are parallel arrays, so index i of each describes the same
    // option. Only "v" is a flag without a value, and no option is mandatory.
    String pKeys[] = {"ts","ti","ta","tc","v"};	// Keys of possible parameters needed
    boolean pFlags[] = {false,false,false,false,true}; // Which keys are flags without a value
    boolean pMandatory[] = {false,false,false,false,false}; // Are they mandatory
    // The three positional arguments are username, password and service name, read below as
    // getArguments()[0], [1] and [2].
    int reqArgs = 3;				// Number of needed args
    String usage;				// Description how to use
    LocaleHelper localeHelper;

    Hashtable options;			// Stores the options passed as parameters
    String tablespaceSystem;
    String tablespaceIndex;
    String[] tablespaceAttributes;		// An array holding several tablespaces
    String[] tablespaceClob;			// An array holding several tablespaces
    
    usage = "Usage: java oracle.dss.persistence.storagemanager.scripts.InstallPersistence username password servicename [-ts system_tablespace] [-ti index_tablespace] [-ta attributes_tablespace1;a_t2;..;a_tn] [-tc clob_tablespace1;c_t2;..;c_tn] [-v(erbose)]";

    localeHelper = new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle");
    EvaluateArguments evaluateArguments =
      new EvaluateArguments( args, pKeys , pFlags , pMandatory , reqArgs , usage, localeHelper );
    // On bad arguments this prints the error text and exits with status 1 before any connection is
    // attempted.
    if (!evaluateArguments.evaluate())
    {
      System.out.println(evaluateArguments.getErrorText());
      System.exit(1);
    }
    options = new Hashtable(5);
    options = evaluateArguments.getOptions();

    // An absent -ts or -ti is passed on as an empty string, not null.
    tablespaceSystem = "";
    if (options.containsKey("ts"))
      tablespaceSystem = (String)options.get("ts");

    tablespaceIndex = "";
    if (options.containsKey("ti"))
      tablespaceIndex = (String)options.get("ti");

    // An absent -ta stays null, and install() then logs an empty attribute list.
    tablespaceAttributes = null;
    if (options.containsKey("ta"))
    {
      // StringTokenizer skips empty tokens, so "A;;B;" gives {"A","B"}. countTokens() is 2, so the
      // array is filled exactly.
      StringTokenizer st = new StringTokenizer((String)options.get("ta"), ";");
      tablespaceAttributes = new String[st.countTokens()];
      int i = 0;
      while (st.hasMoreTokens())
        tablespaceAttributes[i++] = st.nextToken();
    }

    tablespaceClob = null;
    if (options.containsKey("tc"))
    {
      StringTokenizer st = new StringTokenizer((String)options.get("tc"), ";");
      tablespaceClob = new String[st.countTokens()];
      int i = 0;
      while (st.hasMoreTokens())
        tablespaceClob[i++] = st.nextToken();
    }

    InstallPersistence install = new InstallPersistence();
    // The verbose setting also reaches RunSQL through install(), which turns on its "Executing:"
    // traces.
    if ( options.containsKey("v") )
    {
      System.out.println("Verbose is set");
      install.setVerbose(true);
    }
    install.install(evaluateArguments.getArguments()[0],evaluateArguments.getArguments()[1],
                    evaluateArguments.getArguments()[2],tablespaceSystem,tablespaceIndex,
                    tablespaceAttributes,tablespaceClob);
  }

  boolean m_verbose = false;
  ErrorHandler m_errorHandler;
  Connection m_connection;

  /**
   *  This is the base constructor which doesn't initialize all members.
   */
  public InstallPersistence()
  {
    // The handler is this object, so all messages go to standard output. m_connection stays null.
    m_errorHandler = this;
  }

  /**
   *  This is the extended constructor which also gets defined the Connection and
   *  the ErrorHandler
   */
  public InstallPersistence( ErrorHandler errorHandler, Connection connection )
  {
    // A null handler falls back to this object, so this constructor never leaves m_errorHandler
    // null.
    m_errorHandler = (errorHandler != null) ? errorHandler : this;
    m_connection = connection;
  }



  /**
   *  Installs or updates the persistence schema: runs the generated DDL,
   *  the packages and the seed data.
   *  @param user           String defining the user name
   *  @param passwd         String defining the password of this user
   *  @param tnsServiceName service name of the database
   *  @param tablespaceSystem     storing normal tables
   *  @param tablespaceIndex      storing indexes
   *  @param tablespaceAttributes storing attributes
   *  @param tablespaceClob       storing CLOB objects
   */
  public boolean install( String   user,
                          String   passwd,
                          String   tnsServiceName,
                          String   tablespaceSystem,
                          String   tablespaceIndex,
                          String[] tablespaceAttributes,
                          String[] tablespaceClob )
  {
    m_errorHandler.log("",getClass().getName(),"install");
    m_errorHandler.log("Persistence installation",getClass().getName(),"install"); 
    m_errorHandler.log("========================",getClass().getName(),"install");
    m_errorHandler.log("",getClass().getName(),"install");
    m_errorHandler.log("Connection information:",getClass().getName(),"install");
    m_errorHandler.log("User / Schema: " + user,getClass().getName(),"install");
    // The password is never written out, only a fixed mask.
    m_errorHandler.log("Password     : ********",getClass().getName(),"install");
    m_errorHandler.log("Service name : " + tnsServiceName,getClass().getName(),"install");
    m_errorHandler.log("",getClass().getName(),"install");
    m_errorHandler.log("Tablespace information:",getClass().getName(),"install");
    m_errorHandler.log("System     : " + tablespaceSystem,getClass().getName(),"install");
    m_errorHandler.log("Index      : " + tablespaceIndex,getClass().getName(),"install");
    String attr;
    attr = "";
    // A null array logs as empty. Each name is followed by a space, so {"A","B"} logs "A B ".
    if (tablespaceAttributes != null)
    {
      for ( int i = 0; i < tablespaceAttributes.length; i++)
        attr += tablespaceAttributes[i] + " ";
    }
    m_errorHandler.log("Attributes : " + attr,getClass().getName(),"install");
    String cl;
    cl = "";
    if (tablespaceClob != null)
    {
      for ( int i = 0; i < tablespaceClob.length; i++)
        cl += tablespaceClob[i] + " ";
    }
    m_errorHandler.log("Clob       : " + cl,getClass().getName(),"install");
    m_errorHandler.log("",getClass().getName(),"install");
    
    // install() opens its own connection through RunSQL and does not use m_connection.
    RunSQL sql = new RunSQL();
    sql.setVerbose(m_verbose);
    // If the connection fails, nothing is run and install() returns false.
    if (!sql.connect(user,passwd,tnsServiceName))
      return false;

    GenerateDDL gen = new GenerateDDL();
    String[] sqlDDL;
    sqlDDL = gen.getCommands(tablespaceSystem,tablespaceIndex,tablespaceAttributes,tablespaceClob,true);
    m_errorHandler.log("+++++     install/update D  D  L  (using GenerateDDL.java)    +++++",getClass().getName(),"install");
    // A failing command is logged by RunSQL and the loop goes on. Once connected, install()
    // returns true, and individual failures show only in the log.
    for (int i = 0; i < sqlDDL.length; i++)
    {
      sql.runPLSQL(sqlDDL[i]);
    }

    m_errorHandler.log("+++++     install/update P a c k a g e s (using bism_procs.sql)     +++++",getClass().getName(),"install");
    // Packages run after the DDL and before the seed data, and the two scripts are always run in
    // that order.
    executeSQLFile("bism_procs.sql",sql);
  
    m_errorHandler.log("+++++     install/update S e e d   D a t a (using bism_populate.sql)    +++++",getClass().getName(),"install");
    executeSQLFile("bism_populate.sql",sql);
    m_errorHandler.log("+++++     D O N E    +++++",getClass().getName(),"install");
    return true;
  }



  /**
   *  Executes the statements of a SQL script resource. Statements are ended by
   *  a line holding only "/"; comment, "show", "rem" and empty lines are skipped.
   *  @param resourceName  name of the script resource
   *  @param sql           the connection used to run the statements
   */
  public boolean executeSQLFile( String resourceName, RunSQL sql )
  {
    boolean ret=true;
    StringBuffer sb = new StringBuffer(1000);
    // Line feed used to join the kept lines of one statement.
    char newLine = (char)10;
    int lines=0;

    try
    {
      // Get the resource
      BufferedReader br = new BufferedReader(new InputStreamReader(sql.getClass().
                                                              getResourceAsStream(resourceName)));

      // loop through the lines
      String line;
      while ((line = br.readLine()) != null)
      {
        // A line is dropped when its trimmed text starts with "--", or its trimmed, lower-cased
        // text is empty or starts with "show" or "rem". These are prefix tests on the whole line.
        if ( !line.trim().startsWith("--") &&
	     !line.trim().toLowerCase().startsWith("show") &&
	     !line.trim().toLowerCase().equals("") &&
	     !line.trim().toLowerCase().startsWith("rem") )
	{
          // A line holding only "/" ends a statement. Text after the last "/" is never executed.
          if (line.trim().equals("/"))
          {
	    // Whitespace-only buffers are skipped, so consecutive "/" lines do not send empty calls.
	    if (!sb.toString().trim().equals(""))
              sql.runPLSQL( sb.toString() );
	    sb = new StringBuffer(1000);
	  }
	  else
	  {
	    if (lines!=0)
              sb.append(newLine);
            lines++;
	    sb.append(line);
	  }
	  
	}
      }
    }
    catch (Exception e)
    {
      m_errorHandler.error(e,getClass().getName(),"executeSQLFile");
      ret=false;
    }

    return ret;
  }


  public void setVerbose( boolean newVerbose )
  {
    m_verbose = newVerbose;
  }


  public boolean isVerbose( )
  {
    return m_verbose;
  }

  /**
   * Used to set the object which takes care of error, log and trace messages
   */
  public void setErrorHandler( ErrorHandler errorHandler )
  {
    // Unlike the two-argument constructor, there is no fallback to this object here.
    m_errorHandler = errorHandler;    
  }


  /**
   * Used to get the object which takes care of error, log and trace messages
   */
  public ErrorHandler getErrorHandler( )
  {
    return m_errorHandler;    
  }


  /**
   * ErrorHandler Implementation
   */
  public void error( Throwable e, String clazz, String method )
  {
    // Only the message is printed. clazz and method are ignored.
    System.out.println( e.getMessage() );
  }


  /**
   * ErrorHandler Implementation
   */
  public void log( String text, String clazz, String method )
  {
    System.out.println( text );
  }


  /**
   * ErrorHandler Implementation
   */
  public void trace( String text, String clazz, String method )
  {
    // Trace text appears only when verbose is set.
    if (m_verbose)
      System.out.println( text );
  }

}
