/*
 * Opens a JDBC connection to an Oracle database through the OCI driver and runs single SQL or
 * PL/SQL statements on it. Either connect must succeed or a connection must be passed to the
 * constructor before runSQL or runPLSQL is called, since both use m_conn. Each run method creates,
 * executes and closes its own statement and reports failure by returning false instead of
 * throwing. Messages go to m_errorHandler, which defaults to this object: error and log print to
 * standard output, and trace prints only when verbose is set.
 */
package oracle.dss.persistence.storagemanager.bi.scripts;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.driver.OracleStatement;

/**
 *  This class does connect to the database and is able to execute SQL or PL-SQL code using it.
 *
 */
public class RunSQL implements ErrorHandler
{

  public RunSQL()
  {
    m_errorHandler = this;
  }

  /**
   * Takes an existing connection, so connect need not be called before running statements.
   */
  public RunSQL( ErrorHandler errorHandler, Connection conn )
  {
    m_conn         = conn;
    m_errorHandler = errorHandler;
  }

  /**
   * Leaves m_conn unset, so connect must be called before any statement is run.
   */
  public RunSQL( ErrorHandler errorHandler )
  {
    m_errorHandler = errorHandler;
  }

  Connection m_conn;
  Statement m_st;
  CallableStatement m_cst;
  OracleStatement m_ost;

  String m_log;
  boolean m_verbose = false;

  ErrorHandler m_errorHandler;
  String m_rdbmsLineSeparator = new String( new char[]{(char)10} );

  /**
   * main-method is a command line interface for testing purpose
   */
  public static void main( String[] args )
  {
    // Expects the user name, password and service name as the first three arguments.
    RunSQL rs = new RunSQL();
    rs.connect( args[0], args[1], args[2] );

    if (!rs.runSQL( "select * from bism_subjects" ))
    {
      System.out.println(rs.m_log);
    }
  }


  /**
   * Returns the flag from Statement.execute: true when the first result is a result set, false for
   * an update count or no result. A failure also returns false, after the error and the statement
   * text are logged.
   */
  public boolean runSQL( String statement )
  {
    m_errorHandler.trace("Executing: " + statement,getClass().getName(),"runPLSQL" );
    int result = 0;
    boolean ret = true;
    try {
      m_st = m_conn.createStatement();
      ret = m_st.execute(statement);
      m_st.close();
    } catch (Exception e) {
      m_errorHandler.error(e,getClass().getName(),"runSQL");
      m_errorHandler.log("Error occured executing command:",getClass().getName(),"connect");
      m_errorHandler.log(statement,getClass().getName(),"connect");
      // Errors from close are ignored, so the original error stays the one reported.
      try { m_st.close(); } catch (Exception ex) { }
      ret = false;
    };
    return ret;
  }


  /**
   * Uses prepareCall, so the text runs as a callable statement; InstallPersistence sends its DDL
   * and PL/SQL blocks this way. The return value means the same as in runSQL.
   */
  public boolean runPLSQL( String statement )
  {
    m_errorHandler.trace("Executing: " + statement,getClass().getName(),"runPLSQL" );
    boolean ret=true;
    int result = 0;
    try {
      m_cst = m_conn.prepareCall(statement);
      ret = m_cst.execute();
      m_cst.close();
    } catch (Exception e) {
      ret = false;
      m_errorHandler.error(e,getClass().getName(),"runPLSQL");
      m_errorHandler.log("Error occured executing command:",getClass().getName(),"connect");
      m_errorHandler.log(statement,getClass().getName(),"connect");
      try { m_cst.close(); } catch (Exception ex) { }
    };
    return ret;
  }


  /**
   * Does connect to the database and sets m_conn.
   */
  public boolean connect( String user, String password, String tnsServiceName )
  {
    try
    {
      // The password is masked, so verbose output never shows it.
      m_errorHandler.trace("Connecting with username: " + user + ", password: ********" +
                ", servicename: " + tnsServiceName,getClass().getName(),"connect" );


      DriverManager.registerDriver(new OracleDriver());
      // For the service name orcl the URL becomes jdbc:oracle:oci8:@orcl.
      m_conn = DriverManager.getConnection("jdbc:oracle:oci8:@" + tnsServiceName,user,password);
      m_errorHandler.trace("Connecting successfull",getClass().getName(),"connect" );
      return true;
    }
    catch (Exception e)
    {
      // On failure m_conn keeps its previous value and false is returned.
      m_errorHandler.error(e,getClass().getName(),"connect");
    }
    return false;
  }


  public void setVerbose(boolean verbose)
  {
    m_verbose=verbose;
  }


  public boolean isVerbose()
  {
    return m_verbose;
  }


  /**
   * ErrorHandler Implementation
   */
  public void error( Throwable e, String clazz, String method )
  {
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
    if (m_verbose)
      System.out.println( text );
  }
}
