/*
 * Command-line tool that uploads Java source files, and every entry of jar archives, into an
 * Oracle database over the JDBC thin driver. run parses the arguments and opens the shared conn,
 * and loadLobsSQL creates a scratch BLOB table plus a loadlobs PL/SQL package. Each file's bytes
 * are streamed into a row of that table through beginload, appendpiece and endload. Create java
 * source or resource DDL then names the loaded object, optionally followed by public synonyms and
 * grants. Jar loading can replace the conn field, so every helper takes its statements from conn
 * at call time.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OraclePreparedStatement;

class LoadJavaSourceImpl
{
  byte[] md5;
  boolean verbose       = false;
  boolean createSynonym = false;
  Connection conn;
 
  /**
   * Defaults used when run gets no overriding argument. schema, rights and andcompile are DDL
   * fragments that stay empty unless -s, -i or -d, or -c is given. resolver is the text placed
   * after the resolver keyword.
   */
  String 
      username_password = "internal/oracle",
      database          = "@localhost:1521:orcl",
      resolver          = "((\"*\" SYS) (\"*\" PUBLIC) " +
                             "(\"java/awt/*\" -) " +
                             "(\"java/applet/*\" -))",
      schema            = "",
      rights            = "",
      andcompile        = "";

  /**
   * The package variables column and end_of_lob live in the database session, so beginload, each
   * appendpiece and endload must run in that order on one connection. Each function reports
   * failure by returning sqlerrm text instead of raising.
   */
  private static String loadLobsPackage =
      "create or replace package loadlobs " +
      "is " +
      "  column blob; " +
      "  end_of_lob binary_integer; " +
      "  function beginload (classfile varchar2) return varchar2; " +
      "  procedure appendpiece (piece raw, len binary_integer); " +
      "  function endload (classfile varchar2) return varchar2; " +
      "  function beginread (classfile varchar2, len out binary_integer) " +
      "         return varchar2; " +
      "  function getpiece (piece out raw, len in out binary_integer) " +
      "         return varchar2; " +
      "  function endread (classfile varchar2) return varchar2; " +
      "end loadlobs;";

  /**
   * end_of_lob is a 1-based write offset: after pieces of 4096 and 100 bytes it is 4197, and
   * endload compares 4196 with the stored LOB length before committing. beginload first deletes
   * any row with the same name, so reloading a file replaces it.
   */
  private static String loadLobsBody =
      "create or replace package body loadlobs " +
      "is " +
      "  function beginload (classfile varchar2) return varchar2 is " +
      "  begin " +
      "     column := null; " +
      "     end_of_lob := 1; " +
      "         delete from CREATE$JAVA$LOB$TABLE where name = classfile; " +
      "    insert into CREATE$JAVA$LOB$TABLE (name, lob, loadtime) " +
      "        values (classfile, empty_blob(), sysdate); " +
      "    select lob into column from CREATE$JAVA$LOB$TABLE " +
      "         where name = classfile; " +
      "    return ''; " +
      "  exception when others then return sqlerrm; " +
      "  end; " +
      "  procedure appendpiece (piece raw, len binary_integer) is " +
      "  begin " +
      "     dbms_lob.write(column, len, end_of_lob, piece); " +
      "     end_of_lob := end_of_lob + len; " +
      "  end; " +
      "  function endload (classfile varchar2) return varchar2 is " +
      "  begin " +
      "    if end_of_lob - 1 != dbms_lob.getlength(column) " +
      "   then return 'length mismatch: sum of piece lengths = ' || " +
      "         end_of_lob - 1 || " +
      "         ', while dbms_lob.getlength = ' || dbms_lob.getlength(column); " +
      "   end if; " +
      "   commit; " +
      "   return ''; " +
      "   exception when others then return sqlerrm; " +
      "  end; " +
      "  function beginread (classfile varchar2, len out binary_integer) " +
      "         return varchar2 is " +
      "  begin " +
      "    end_of_lob := 1; " +
      "         select lob into column from CREATE$JAVA$LOB$TABLE " +
      "         where name = classfile; " +
      "    len := dbms_lob.getlength(column); " +
      "    return ''; " +
      "  exception when others then return sqlerrm; " +
      "  end; " +
      "  function getpiece (piece out raw, len in out binary_integer) " +
      "         return varchar2 is " +
      "  begin " +
      "    dbms_lob.read(column, len, end_of_lob, piece); " +
      "     end_of_lob := end_of_lob + len; " +
      "    return ''; " +
      "  exception when others then return sqlerrm; " +
      "  end; " +
      "  function endread (classfile varchar2) return varchar2 is " +
      "  begin " +
      "   if end_of_lob - 1 != dbms_lob.getlength(column) " +
      "   then return 'length mismatch: sum of piece lengths = ' || " +
      "         end_of_lob - 1 || " +
      "         ', while dbms_lob.getlength = ' || dbms_lob.getlength(column); " +
      "   end if; " +
      "   return ''; " +
      "  exception when others then return sqlerrm; " +
      "  end; " +
      "end loadlobs;";

  /**
   * Cuts the name at the last .java, turns dots and backslashes into slashes, keeps the last
   * segment and quotes it for SQL. Both src\pkg\Foo.java and a.b.Foo.java give "Foo". A name
   * without .java makes substring throw StringIndexOutOfBoundsException.
   */
  String classNameFrom (String name)
  {
        String className = name.substring(0, name.lastIndexOf(".java")).
              replace('.', '/').replace('\\', '/');

        int last = className.lastIndexOf("/");

        String quote = "\"";

        if (last == -1)
             return quote + escapeIdentifier( className ) + quote;

        else
    return quote +
           escapeIdentifier( className.substring(last+1, className.length()) ) +
           quote;
  }

  /**
   * Doubles embedded double quotes so the name can sit inside a quoted SQL identifier.
   */
  private static String escapeIdentifier (String name)
  {
    return name.replace( "\"", "\"\"" );
  }

  /**
   * Doubles single quotes so the text can sit inside a SQL string literal.
   */
  private static String escapeLiteral (String text)
  {
    return text.replace( "'", "''" );
  }

  /**
   * className arrives already quoted and is the same string loadFile used as the LOB row name, so
   * the using literal names that row. Failures are printed and swallowed, so one bad source does
   * not stop the run.
   */
  void createClass (String className) throws SQLException
  {
    Statement stmt = conn.createStatement();
    try
    {
       stmt.execute( "create or replace" + andcompile +
                      " java source named " + className +
                                schema + rights + " resolver " + resolver +
                                " using '" + escapeLiteral( className ) + "'");
    }
    catch (SQLException e)
    {
      System.out.println( e.getMessage() );
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * Drops any existing public synonym first so the create does not fail on a duplicate, then
   * grants execute to public. Any other failure is printed rather than thrown.
   */
  void createClassSynonym (String className) throws SQLException
  {
    Statement stmt = conn.createStatement();
    try
    {
      // DROP SYNONYM if it already exists
      try
      {
        stmt.execute( "drop public synonym \"" + escapeIdentifier( className ) + "\"" );
      }
      catch (SQLException e1)
      {
        if (e1.getErrorCode() != 1432)
        {
          // 1432 means can't drop a non_existent synonym
          // other exceptions need to be noted.
          System.out.println( e1.getMessage() );
        }
      }

      stmt.execute( "create public synonym \"" + escapeIdentifier( className ) + "\" " + 
                                "for \"" + escapeIdentifier( className ) + "\"" );
      stmt.execute( "grant execute on \"" + escapeIdentifier( className ) + "\" to public" );
    }
    catch (SQLException e)
    {
      System.out.println( e.getMessage() );
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * The resource name is also the LOB row name written by loadFile; SQL errors are printed, not
   * thrown.
   */
  void createResource (String fileName) throws SQLException
  {
    Statement stmt = conn.createStatement();
    try
    {
      msg( "creating resource " + fileName );
      stmt.execute( "create or replace java resource named " + "\"" +
                     escapeIdentifier( fileName ) + "\"  using '" +
                     escapeLiteral( fileName ) + "'");
    }
    catch (SQLException e)
    {
      System.out.println( e.getMessage() );
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * Second pass over the jar: .java entries get a public synonym and grant, other files only the
   * grant, and directories are skipped but still counted.
   */
  void createSynonymsFrom (ZipFile jarFile) throws SQLException
  {
    Enumeration e = jarFile.entries();
    ZipEntry currentEntry;
    int count = 0;

    Statement stmt = conn.createStatement();

    try
    {
      while (e.hasMoreElements())
      {
        currentEntry = (ZipEntry)e.nextElement();
        if (!currentEntry.isDirectory())
        {
          if (isClassEntry( currentEntry ))
          {
      // replace possible Windows generated back-slashes with forward
      createClassSynonym( classNameFrom( currentEntry.getName() ) );
          }
          else {
            grantResourceExecute( resourceNameFrom( currentEntry.getName() ) );
          }
        }
        // Every 20 entries the work is committed and a fresh connection and statement replace the
        // old ones. The helpers called above build their own statements from conn, so they pick up
        // the new connection.
        count ++;
        if ( count % 20 == 0)
        {
               //Commit every 20 entries processed...
               //
               conn.commit();
               if (stmt != null) stmt.close();
               conn.close();
               conn = DriverManager.getConnection(
                                        "jdbc:oracle:thin:" +
                                        username_password + database);
               stmt = conn.createStatement();
        }
      }
      conn.commit();
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * SQL errors are printed and execution continues to the close.
   */
  void grantResourceExecute(String fileName) throws SQLException
  {
    Statement stmt = conn.createStatement();
    try
    {
       stmt.execute( "grant execute on \"" + escapeIdentifier( fileName ) + "\" to public" );
    }
    catch (SQLException e)
    {
      System.out.println( e.getMessage() );
    }
    stmt.close();
  }

  /**
   * Only the .java suffix decides, so any other entry, class files included, is treated as a
   * resource.
   */
  boolean isClassEntry (ZipEntry entry)
  {
    return entry.getName().endsWith( ".java" );
  }
    
  /**
   * Loads one source file from disk: its bytes go into the LOB row named by the quoted class name,
   * then the source DDL and the optional synonym follow. The stream is closed in finally even if
   * loading fails.
   */
  void loadClass (String fileName) throws IOException, SQLException
  {
    FileInputStream file = new FileInputStream( fileName );
    try
    {
      String className = classNameFrom( fileName );
      System.out.println( "loadClass: " + className );

      loadFile( className, file );
      createClass( className );
      if (createSynonym)
        createClassSynonym( className );
    }
    finally
    {
      if (file != null)
        file.close();
    }
  }
    
  /**
   * Streams the input into the scratch table under fileName through three calls that share package
   * state. beginload and endload results are printed whenever they are not SQL NULL.
   */
  void loadFile (String fileName, InputStream file)
          throws SQLException, IOException
            
  {
    byte[] buf = new byte[ 4096 ];
    long byte_count;
    int loop_count;

    msg( "loading file " + fileName );
    CallableStatement cs =
        conn.prepareCall( "begin ? := loadlobs.beginload( ? ); end;" );
    cs.registerOutParameter( 1, java.sql.Types.VARCHAR );
    cs.setString( 2, fileName);
    cs.execute();
    String err = cs.getString( 1 );
    if (!cs.wasNull())
      System.out.println( err );
    
    cs.close();

    ((OracleConnection)conn).setDefaultExecuteBatch
    ( 100 );

    // With the default batch of 100 set just above, appendpiece calls are queued and sent in
    // groups. sendBatch below flushes the remainder so every piece reaches the server before
    // endload checks the length.
    cs = conn.prepareCall( "begin loadlobs.appendpiece(?, ?); end;" );
    loop_count = 0;
    while (true) 
    {
      // Reads up to 4096 bytes at a time, so a 10000-byte file gives pieces of 4096, 4096 and
      // 1808. The whole buffer is bound each time, and the length parameter tells appendpiece how
      // many of its bytes to write. The loop stops at end of stream (-1) or on a zero-length read.
      byte_count = file.read( buf, 0, buf.length );
      if (byte_count < 1)
        break;

      cs.setBytes( 1, buf );
      cs.setLong( 2, byte_count );
      cs.execute();
      loop_count++;
    }
    ((OraclePreparedStatement)cs).sendBatch();

    cs.close();

    cs = conn.prepareCall( "begin ? := loadlobs.endload( ? ); end;" );
    cs.registerOutParameter( 1, java.sql.Types.VARCHAR );
    cs.setString( 2, fileName);
    cs.execute();
    err = cs.getString( 1 );
    if (!cs.wasNull())
      System.out.println( err );
    
    cs.close();
  }

  /**
   * First pass over the jar: each non-directory entry is uploaded as a source if it ends in .java,
   * otherwise as a resource named by its slash-normalized path.
   */
  void loadFilesFrom(ZipFile jarFile) throws SQLException, IOException
  {
    Enumeration e = jarFile.entries();
    ZipEntry currentEntry;
    int count = 0;
    while (e.hasMoreElements()) 
    {
      currentEntry = (ZipEntry)e.nextElement();
      try
      {
        if (!currentEntry.isDirectory())
        {
          if (isClassEntry( currentEntry ))
          {
            // replace possible Windows generated back-slashes with forward
            String className = classNameFrom( currentEntry.getName() );
            loadFile(className, jarFile.getInputStream(currentEntry));
            createClass( className );
          }
          else {
                  String resourceName = resourceNameFrom( currentEntry.getName() );
                  loadFile(resourceName, jarFile.getInputStream(currentEntry));
                  createResource( resourceName );
          }
        }
      }
      catch (SQLException ex)
      {
              // A SQL failure abandons only the current entry: the connection is reopened with
              // autocommit off and the loop moves on to the next entry.
              int error = ex.getErrorCode();
              System.err.println("Socket Dropped during processing of " +
                                  currentEntry.getName());
              System.err.println("Trying to establish a new connection");
              conn.close();
              conn = DriverManager.getConnection(
                           "jdbc:oracle:thin:" +
                           username_password + database);
              conn.setAutoCommit(false);
      }
      // Every 20 entries, directories and failed ones included, the work is committed and a new
      // session is opened. The loadlobs package state starting over does no harm, because each
      // loadFile begins with beginload.
      count ++;
      if ( count % 20 == 0)
      {
             //Commit every 20 files loaded...
             //
             conn.commit();
             //And re-connect
             //
             conn.close();
             conn = DriverManager.getConnection(
                                      "jdbc:oracle:thin:" +
                                      username_password + database);
             conn.setAutoCommit(false);
      }
    }
    conn.commit();
  }
    
  /**
   * Loads every entry first and only then runs the synonym pass, so synonyms refer to objects
   * already created; the ZipFile is closed in finally.
   */
  void loadJar (String fileName) throws IOException, SQLException
  {
    ZipFile jarFile = new ZipFile( fileName );
    try
    {
      loadFilesFrom( jarFile );
      if (createSynonym)
        createSynonymsFrom( jarFile );
    }
    finally
    {
      if (jarFile != null)
        jarFile.close();
    }
  }
    
  /**
   * Must run before any loadFile. The drop ignores errors so a missing table does not stop setup.
   * The unique name column is the key the package selects by.
   */
  void loadLobsSQL () throws SQLException
  {
    Statement stmt = conn.createStatement();
    try
    {
      stmt.execute( "drop table CREATE$JAVA$LOB$TABLE" );
    }
    catch (SQLException ex) { }

    stmt.execute( "create table CREATE$JAVA$LOB$TABLE (name varchar2(200) unique, lob blob, loadtime date)" );
    stmt.execute( loadLobsPackage );
    stmt.execute( loadLobsBody );
    stmt.close();
  }

  void msg (String msg)
  {
    if (verbose)
      System.err.println( msg );
  }

  String resourceNameFrom (String name)
  {
    return name.replace('\\', '/');
  }

  /**
   * Parses the arguments, loads each file in order and cleans up. A .java argument is loaded as
   * one source, and anything else is opened as a jar.
   */
  public void run(String[] args) throws SQLException, ClassNotFoundException,
                                        IOException 
  {
    // Loads the Oracle driver class so DriverManager can hand out jdbc:oracle:thin connections.
    Class.forName( "oracle.jdbc.driver.OracleDriver" );

    Vector filenames = new Vector( 20, 10 );
    String flags = "";
    int i;

    // An @ argument sets the database, -P the user/password, and -resolver or -RESOLVER the
    // resolver text after its 9-character prefix. Other dash arguments may set a DDL fragment and
    // are all appended to flags, and the rest are file names.
    for (i = 0; i < args.length; ++i) 
    {
      if (args[ i ].startsWith( "@" )) 
        database = args[ i ];
      else if (args[ i ].startsWith( "-P" ))
        username_password = args[ i ].substring( 2 );
      else if (args[ i ].startsWith( "-RESOLVER" ) | args[ i ].startsWith( "-resolver" ))
        resolver = args[ i ].substring( 9 );
      else
      {
        // Only the letter after the dash is tested, so -sSCOTT sets schema to " SCHEMA SCOTT ".
        if (args[ i ].startsWith( "-s" ))
          schema = " SCHEMA " +
                      args[ i ].substring( 2 ) + " ";
        else if (args[ i ].startsWith( "-i" ) )
          rights = " INVOKER ";
        else if (args[ i ].startsWith( "-d" ) )
          rights = " DEFINER ";
        else if (args[ i ].startsWith( "-c" ) )
          andcompile = " and compile ";
        if (args[ i ].startsWith( "-" ))
          flags += args[ i ];
        else
          filenames.addElement( args[ i ] );
      }
    }
    // Letters are searched across all the concatenated dash arguments: -v -sSCOTT gives flags
    // -v-sSCOTT, which turns on both verbose output and synonym creation. So any -s schema
    // argument also enables synonyms.
    if (flags.indexOf( 'v' ) > -1)
      verbose = true;
    if (flags.indexOf( 's' ) > -1)
      createSynonym = true;
    msg( "Parsed command-line arguments:" );
    msg( "database = '" + database + "'" );
    msg( "flags = '" + flags + "'" );
    // only the user name is shown, the password is masked
    int slash = username_password.indexOf( '/' );
    msg( "username/password = '" +
         (slash == -1 ? username_password
                      : username_password.substring( 0, slash ) + "/********") + "'" );
    msg( "name resolver = '" + resolver + "'" );
    msg( "files:" );
    for (i = 0; i < filenames.size(); i++)
      msg( "    " + (String)filenames.elementAt( i ) );
    // The URL is the thin prefix followed by the user/password text and then the @host:port:sid
    // database text. Autocommit is off, so commits happen only where the loaders call them.
    conn = DriverManager.getConnection(
               "jdbc:oracle:thin:" + username_password + database);
    conn.setAutoCommit(false);
    loadLobsSQL();
    for (i = 0; i < filenames.size(); ++i)
      if ( ((String)filenames.elementAt( i )).endsWith( ".java" ) )
        loadClass( (String)filenames.elementAt( i ) );
      else
        loadJar( (String)filenames.elementAt( i ) );
    // Uses the current conn, which may be a reconnected one; a failed drop does not stop the final
    // commit.
    Statement stmt = conn.createStatement();
    try
    {
      stmt.execute( "drop table CREATE$JAVA$LOB$TABLE" );
    }
    catch (SQLException ex) { }
    stmt.close();
    conn.commit();
    conn.close();
  }
}
