/*
 * Records, per schema, which classes must be told when the server starts up or shuts down, and
 * later calls them. notify_at_startup and notify_at_shutdown store a row of schema owner number
 * and class name in one of two tables, replacing any identical row; the remove_ methods delete it.
 * serverStartup and serverShutdown reach the private startup and shutdown through the shared
 * instance. Each reads every row of its table, loads each class in its schema, then reflectively
 * invokes the class's no-argument aurora_startup or aurora_shutdown method. SQL and reflection
 * failures are printed rather than thrown, while an unknown schema name raises
 * IllegalStateException.
 */
package oracle.aurora.rdbms;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Vector;

public class Server {

    /**
     * The only instance, since the constructor is private; the static serverStartup and
     * serverShutdown run its instance methods.
     */
    public static final Server SINGLETON = new Server();

    /**
     * startup() and shutdown() write the table names as literals in their select statements, so
     * renaming either constant also means editing those queries.
     */
    private static final String STARTUP_CLASSES_TABLE_NAME =
      "aurora$startup$classes$";
    private static final String SHUTDOWN_CLASSES_TABLE_NAME =
      "aurora$shutdown$classes$";
    private Server() {
    }

    /**
     * Accepts null and swallows SQLException, so it can run in a finally block without replacing
     * the exception that is already propagating.
     */
    private static void close( ResultSet rs ) {
      if( rs == null )
        return;
      try {
        rs.close();
      }
      catch( SQLException exc ) {
      }
    } //close

    private static void close( Statement stmt ) {
      if( stmt == null )
        return;
      try {
        stmt.close();
      }
      catch( SQLException exc ) {
      }
    } //close

    /**
     * The user name is upper-cased before lookup, so "scott" and "SCOTT" find the same schema. The
     * delete before the insert makes repeated calls leave a single row: calling twice for owner 57
     * and class "p.C" still yields exactly one row (57, "p.C").
     */
    public static void notify_at_shutdown( String user, String classname ) {
      PreparedStatement stmt = null;
      user = user.toUpperCase();
      Schema schema = Schema.lookup(user);
      if ( null == schema )
        throw new IllegalStateException("The schema " + user + " does not exist");
      System.out.println( "Starting up the server" );
      Connection con = null;
      try {
        con = new oracle.jdbc.driver.OracleDriver().defaultConnection();

        stmt = con.prepareStatement(
          "delete from " + SHUTDOWN_CLASSES_TABLE_NAME + " where schema = :1 and classname = :2" );
        // The schema is stored by owner number, not by name; shutdown() maps it back with
        // Schema.lookup(int).
        stmt.setInt( 1, schema.ownerNumber() );
        stmt.setString( 2, classname );
        stmt.execute();
        close( stmt );

        stmt = con.prepareStatement(
          "insert into " + SHUTDOWN_CLASSES_TABLE_NAME + " (schema, classname)  values (:1, :2)" );
        stmt.setInt( 1, schema.ownerNumber() );
        stmt.setString( 2, classname );
        stmt.execute();

        // One commit covers both the delete and the insert. If any step throws SQLException,
        // both are rolled back; the error is only printed and the caller is not told.
        con.commit();
      }
      catch( SQLException e ) {
        System.out.println( "SQLException while setting shutdown classname and user schema" );
        e.printStackTrace();
        // If defaultConnection itself threw, con is still null and there is nothing to roll back;
        // a failing rollback is ignored so the finally block still closes the statement.
        if( con != null ) {
          try {
            con.rollback();
          }
          catch( SQLException exc ) {
          }
        }
      }
      finally {
        close( stmt );
      }
    } // notify_at_shutdown

    /**
     * Same steps as notify_at_shutdown against the startup table, including one commit for both
     * statements and a rollback on SQLException.
     */
    public static void notify_at_startup( String user, String classname ) {
      PreparedStatement stmt = null;
      user = user.toUpperCase();
      Schema schema = Schema.lookup(user);
      if ( null == schema )
        throw new IllegalStateException("The schema " + user + " does not exist");
      System.out.println( "Starting up the server" );
      Connection con = null;
      try {
        con = new oracle.jdbc.driver.OracleDriver().defaultConnection();

        stmt = con.prepareStatement(
          "delete from " + STARTUP_CLASSES_TABLE_NAME + " where schema = :1 and classname = :2" );
        stmt.setInt( 1, schema.ownerNumber() );
        stmt.setString( 2, classname );
        stmt.execute();
        close( stmt );

        stmt = con.prepareStatement(
          "insert into " + STARTUP_CLASSES_TABLE_NAME + " (schema, classname)  values (:1, :2)" );
        stmt.setInt( 1, schema.ownerNumber() );
        stmt.setString( 2, classname );
        stmt.execute();

        con.commit();
      }
      catch( SQLException e ) {
        System.out.println( "SQLException while setting startup classname and user schema" );
        e.printStackTrace();
        if( con != null ) {
          try {
            con.rollback();
          }
          catch( SQLException exc ) {
          }
        }
      }
      finally {
        close( stmt );
      }
    } // notify_at_startup

    /**
     * Deletes only the row that matches both owner number and class name; a pair that was never
     * registered deletes zero rows and still commits. On SQLException the error is printed and no
     * rollback is issued.
     */
    public static void remove_from_shutdown( String user, String classname) {
      PreparedStatement stmt = null;
      user = user.toUpperCase();
      Schema schema = Schema.lookup(user);
      if ( null == schema )
        throw new IllegalStateException("The schema " + user + " does not exist");
      System.out.println( "Starting up the server" );
      try {
        Connection con = new oracle.jdbc.driver.OracleDriver().defaultConnection();

        stmt = con.prepareStatement(
          "delete from " + SHUTDOWN_CLASSES_TABLE_NAME + " where schema = :1 and classname = :2" );
        stmt.setInt( 1, schema.ownerNumber() );
        stmt.setString( 2, classname );
        stmt.execute();

        con.commit();
      }
      catch( SQLException e ) {
        System.out.println( "SQLException while removing shutdown classname and user schema" );
        e.printStackTrace();
      }
      finally {
        close( stmt );
      }
    } // remove_from_shutdown;

    public static void remove_from_startup( String user, String classname) {
      PreparedStatement stmt = null;
      user = user.toUpperCase();
      Schema schema = Schema.lookup(user);
      if ( null == schema )
        throw new IllegalStateException("The schema " + user + " does not exist");
      System.out.println( "Starting up the server" );
      try {
        Connection con = new oracle.jdbc.driver.OracleDriver().defaultConnection();

        stmt = con.prepareStatement(
          "delete from " + STARTUP_CLASSES_TABLE_NAME + " where schema = :1 and classname = :2" );
        stmt.setInt( 1, schema.ownerNumber() );
        stmt.setString( 2, classname );
        stmt.execute();

        con.commit();
      }
      catch( SQLException e ) {
        System.out.println( "SQLException while setting startup classname and user schema" );
        e.printStackTrace();
      }
      finally {
        close( stmt );
      }
    } // remove_from_startup;

    /**
     * Public entry point; delegates to the instance method through SINGLETON.
     */
    public static void serverShutdown() {
      SINGLETON.shutdown();
    } // serverShutdown

    public static void serverStartup() {
      SINGLETON.startup();
    } // serverStartup

    /**
     * Works in two phases: it first reads the whole table and loads every class into a Vector,
     * closing the statement and result set, and only then runs user code. A SQLException partway
     * through the scan keeps the classes already collected, and they are still invoked. The query
     * has no ORDER BY, so classes are called in whatever order the database returns the rows.
     */
    private void shutdown() {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Vector classes = new Vector();
      try {
        Connection con = new oracle.jdbc.driver.OracleDriver().defaultConnection();
        stmt = con.prepareStatement( "select schema, classname from aurora$shutdown$classes$" );
        stmt.execute();

        rs = stmt.getResultSet();
        for(;;) {
          if( !rs.next() )
            break;
          Schema schema = Schema.lookup( rs.getInt( 1 ));
          String classname = rs.getString( 2 );

	  try {
	    // Resolves the name inside the stored schema, so the same class name can be registered
	    // separately for two schemas.
	    Class shutdownClass = DbmsJava.classForNameAndSchema(classname, schema);
	    classes.addElement( shutdownClass );
	  }
	  catch ( ClassNotFoundException e) { // must do error processing locally
            // Catching here keeps one unloadable class from ending the scan; that row is logged
            // and skipped.
            System.out.println( "Configured shutdown class: " + e.getMessage() + ":" + e.getClass().getName() );
	  }
        }
      }
      catch( SQLException e ) {
        System.out.println( "SQLException while retrieving shutdown class names and schemas" );
        e.printStackTrace();
      }
      finally {
        // Both are closed even after a failed scan, before any registered method runs.
        close( stmt );
        close( rs );
      }
      Enumeration theClasses = classes.elements();
      while( theClasses.hasMoreElements()) {
        Class theClass = (Class)theClasses.nextElement();
        try {
          // getDeclaredMethod sees only methods declared in this class, with no parameters, so an
          // aurora_shutdown inherited from a superclass is reported as missing.
          Method aurora_shutdown =
            theClass.getDeclaredMethod( "aurora_shutdown", new Class[] {} );
          // The Class object is passed as the receiver, which a static method ignores. For an
          // instance method it is not an instance of the class, so invoke throws
          // IllegalArgumentException and the "not declared correctly" warning is printed.
          aurora_shutdown.invoke( theClass, new Class[] {});
        }
        catch( NoSuchMethodException e ) {
          System.err.println(
            "Warning: The required static method aurora_shutdown() does" +
            " not exist in class " + theClass );
        }
        catch( IllegalArgumentException e ) {
          System.err.println(
            "Warning: The required static method aurora_shutdown() is not" +
            " declared correctly in class "+theClass );
        }
        catch( InvocationTargetException e ) {
          System.err.println(
            "Warning: An error occured during invocation of aurora_shutdown()" +
            " in " + theClass );
          // Prints the exception thrown inside aurora_shutdown itself, not the reflective wrapper;
          // the loop then moves on to the next class.
          e.getTargetException().printStackTrace();
        }
        catch( IllegalAccessException e ) {
          // Thrown when the method is not accessible from this class, for example when it is not
          // public.
          System.err.println(
            "Warning: The method aurora_shutdown() is not declared public in" +
            " class " + theClass );
        }
      }
    } // shutdown

    /**
     * Mirrors shutdown() for the startup table and aurora_startup: all classes are loaded first,
     * then each is invoked in turn, and any failure is logged without stopping the rest.
     */
    private void startup() {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Vector classes = new Vector();
      try {
        Connection con = new oracle.jdbc.driver.OracleDriver().defaultConnection();
        stmt = con.prepareStatement( "select schema, classname from aurora$startup$classes$" );
        stmt.execute();

        rs = stmt.getResultSet();
        for(;;) {
          if( !rs.next() )
            break;
          Schema schema = Schema.lookup( rs.getInt( 1 ));
          String classname = rs.getString( 2 );
	  try {
	    // As in shutdown(), a class that cannot be found is logged in the catch below and left out
	    // of the invocation list.
	    Class startupClass = DbmsJava.classForNameAndSchema(classname, schema);
	    classes.addElement( startupClass );
	  }
	  catch ( ClassNotFoundException e) { // must do error processing locally
            System.out.println( "Configured startup class: " + e.getMessage() + ":" + e.getClass().getName() );
	  }
        }
      }
      catch( SQLException e ) {
        System.out.println( "SQLException while retrieving startup class names and schemas" );
        e.printStackTrace();
      }
      finally {
        close( stmt );
        close( rs );
      }
      Enumeration theClasses = classes.elements();
      while( theClasses.hasMoreElements()) {
        Class theClass = (Class)theClasses.nextElement();
        try {
          Method aurora_startup =
            theClass.getDeclaredMethod( "aurora_startup", new Class[] {} );
          // Called with an empty argument array, so only a static method taking no parameters is
          // invoked without a warning.
          aurora_startup.invoke( theClass, new Class[] {});
        }
        catch( NoSuchMethodException e ) {
          System.err.println(
            "Warning: The required static method aurora_startup() does" +
            " not exist in class " + theClass );
        }
        catch( IllegalArgumentException e ) {
          System.err.println(
            "Warning: The required static method aurora_startup() is not" +
            " declared correctly in class "+theClass );
        }
        catch( InvocationTargetException e ) {
          System.err.println(
            "Warning: An error occured during invocation of aurora_startup()" +
            " in " + theClass );
          e.getTargetException().printStackTrace();
        }
        catch( IllegalAccessException e ) {
          System.err.println(
            "Warning: The method aurora_startup() is not declared public in" +
            " class " + theClass );
        }
      }
    } // startup

}
