package oracle.aurora.util;

import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.aurora.memoryManager.Callback;
import oracle.aurora.memoryManager.EndOfCallRegistry;
import oracle.jdbc.driver.OracleDriver;

/**
 * A Writer that stores its text as rows (id, line, text) of a table. Each flush cuts the buffered
 * text into chunks of at most TABLE_WIDTH characters. A reader can rebuild the text by ordering on
 * id, then line.
 */
public class TableWriter extends Writer implements Callback {

  // Parts of the string being buffered.  Only written into the table
  // when flushed.
  private StringBuffer buffer = new StringBuffer();

  // Number of characters to buffer before flushing to the DB.
  private int bufferLength;

  private int width = 30;

  // Number of the next line to write.
  private int lineNumber = 1;

  private Connection conn; // Connection used to write to our table.
  private String tableName; // db table holding the data.
  private boolean closed; // whether closed.
  private long id = -1; // which transaction are we in.
  private PreparedStatement insertStatement;

  // Called at the end of a call: closes the insert statement and
  // clears it so that it is not reused.
  public void act(Object emptyObject) {
    if (insertStatement == null) return;
    try {
      insertStatement.close();
    } catch (SQLException ignored) {
    }
    // Cleared so the next flush prepares a new statement, which binds id again and registers this
    // callback again.
    insertStatement = null;
  }

  private void checkClosed() throws IOException {
    if (closed) throw
     new IOException("TableWriter(" + tableName + ") previously closed.");
  }

  protected static int TABLE_WIDTH = 4000;

  /**
   * Constructor writing to the named table.
   *
   * The table columns should be
   *             id NUMBER  ,              -- transaction_id
   *             line NUMBER,
   *             text VARCHAR2(4000)       -- actual text of the file.
   *
   */
   public TableWriter(String tableName) throws IOException {
     // bufferLength 0 means every write flushes, because buffer.length() >= 0 always holds.
     this(null, tableName, 0);
   }

   public TableWriter(String tableName, int bufferLength) throws IOException {
     this(null, tableName, bufferLength);
   }

   /**
    * This init leaves bufferLength at 0, so each write also flushes at once.
    */
   public TableWriter(Connection conn, String tableName) throws IOException {
     try {
       init(conn, tableName);
     } catch (SQLException e) { throw convert(e); }
   }

   public TableWriter(Connection conn, String tableName, int bufferLength) throws IOException {
     try {
       init(conn, tableName, bufferLength);
     } catch (SQLException e) { throw convert(e); }
   }

    /**
     * Flushes the buffer, closes the insert statement and commits.
     *
     * Any additional access to the writer is an error.
    **/

    public void close() throws IOException {

      // A second close does nothing. If flush or commit throws, closed stays false and close can
      // be called again.
      if (!closed) {
	flush();
	try {
	  if (insertStatement != null) {
	    insertStatement.close();
	    insertStatement = null;
	  }
	  conn.commit();
	} catch (SQLException e) { throw convert(e); }
      }
      closed = true;
    }

   static private IOException convert(SQLException e) {
     return new IOException("converted SQLException "+e);
   }

   static public void create(String tableName) throws IOException {
     try {
       create(newConnection(), tableName);
     } catch (SQLException e) { throw convert(e); }
   }

  /**
   * Create the table and its sequence to store logs.
   **/
  static public void create(Connection conn, String tableName)
    throws SQLException {
    Statement p = conn.createStatement();
    try {
      p.execute("create table " + tableName +
		" ( id number, line number, text varchar2(4000) )");
      // The sequence named by sequenceName gives each writer its id when init runs.
      p.execute("create sequence " + sequenceName(tableName));
    } finally {
      p.close();
    }
  }

   static public void delete(String tableName) throws IOException {
     try {
       delete(newConnection(), tableName);
     } catch (SQLException e) { throw convert(e); }
   }

   /**
    * Drops the table and its sequence, ignoring failures.
    **/
   static public void delete(Connection conn, String tableName)
     throws SQLException
   {
     Statement p = null;
     try {
       p = conn.createStatement();
       // Each drop has its own try, so a missing table does not stop the sequence drop.
       try { p.execute("drop table " + tableName); } catch (SQLException ignore) {}
       try { p.execute("drop sequence " + sequenceName(tableName)); }
       catch (SQLException ignore) {}
     } finally {
       if (p != null) { p.close(); }
     }
   }

   /**
    * Prepares the insert statement once.
    */
  private void ensureInsertStatement() throws SQLException {
    if (insertStatement != null) return;
    String insertCommand = "insert into " + tableName + " ( id, line, text ) " +
                           "values ( :1, :2, :3 ) ";
    insertStatement = conn.prepareStatement(insertCommand);
    // Parameter 1 is bound once and stays set for every execute. Only line and text are bound
    // again for each row.
    insertStatement.setLong(1, id);
    try {
      // An UnsatisfiedLinkError here leaves no end-of-call hook, so the statement stays open until
      // close.
      EndOfCallRegistry.registerCallback(this);
    } catch (UnsatisfiedLinkError ignored) {}
  }

  /**
   * Empties the internal buffer out to the database.
   *
   * Flushes out buffered characters, and makes them available
   * for a subsequent reader.
   *
   * Can not be used after close.
   * The current transaction continues to receive more writes.
   *
   **/
  public void flush() throws IOException {
    checkClosed();

    int pos = 0;
    int length = buffer.length();

    try {
      ensureInsertStatement();
      // Example with TABLE_WIDTH 4000 and 9000 buffered chars: two rows of 4000, then a third row
      // of 1000, and lineNumber grows by 3. An empty buffer inserts nothing but still commits.
      for (int i = 0; i < length / TABLE_WIDTH; i++) {
	insertStatement.setInt(2, lineNumber);
	insertStatement.setString(3, buffer.substring(pos, pos + TABLE_WIDTH));
	insertStatement.execute();
	pos += TABLE_WIDTH;
	lineNumber++;
      }
      if (length % TABLE_WIDTH > 0) {
	insertStatement.setInt(2, lineNumber);
	insertStatement.setString(3, buffer.substring(pos));
	insertStatement.execute();
	lineNumber++;
      }
      conn.commit();
      // The buffer is emptied only after every row is inserted and committed.
      buffer.setLength(0);
    } catch (SQLException e) { throw convert(e); }
  }

  private void init(Connection conn, String tableName) throws SQLException {
    this.closed = false;
    this.tableName = tableName;
    this.conn = conn = (conn == null) ?newConnection() : conn;
    if (this.conn == null) this.conn = newConnection();
    Statement p = null;
    try {
      p = conn.createStatement();
      ResultSet rs = p.executeQuery("select " + sequenceName(tableName) +
				    ".nextval " +
				    " from dual");
      rs.next();
      // If the sequence is missing or the query fails, id keeps its default of -1.
      this.id = rs.getInt(1);
    } catch (SQLException e_ignore) {
      // no sequence: keep the default id
    } finally {
      if (p != null) p.close();
    }
  }

  /**
   * Same as the two-argument init, but it also records bufferLength.
   */
  private void init(Connection conn, String tableName, int bufferLength) throws SQLException {
    this.closed = false;
    this.tableName = tableName;
    this.bufferLength = bufferLength;
    this.conn = conn = (conn == null) ?newConnection() : conn;
    Statement p = null;
    try {
      p = conn.createStatement();
      ResultSet rs = p.executeQuery("select " + sequenceName(tableName) +
				    ".nextval " +
				    " from dual");
      rs.next();
      this.id = rs.getInt(1);
    } catch (SQLException e_ignore) {
      // no sequence: keep the default id
    } finally {
      if (p != null) p.close();
    }
  }

  /**
   * a new connection when one was not passed.
   **/
  static private Connection newConnection() throws SQLException {
    DriverManager.registerDriver(new OracleDriver());
    // kprb is the server-side JDBC driver's URL for the session's default connection.
    return DriverManager.getConnection("jdbc:oracle:kprb:@");
  }

  static private String sequenceName(String tableName) {
    // A trailing quote is moved to the end, so a quoted name stays quoted. Logs" becomes Logs_ID"
    // and LOGS becomes LOGS_ID.
    boolean quoted = tableName.length() > 0 && tableName.charAt(tableName.length()-1) == '"';
    String result;
    if (quoted) {
      result = tableName.substring(0, tableName.length()-1) + '_' + "ID" + '"';
    } else {
      result = tableName + '_' + "ID";
    }
    return result;
  }

  public String toString() {
    return super.toString() + '(' + tableName + ')';
  }

  public void write(char[] text, int offset, int count) throws IOException {
    checkClosed();
    buffer.append(text, offset, count);
    // A bufferLength of zero or less makes every write flush.
    if (buffer.length() >= bufferLength) {
      flush();
    }
  }
}
