/*
 * Server-side helper that writes a file into the deploy directory under the Oracle home, using a
 * temporary BLOB as the carrier. It can also instantiate a class in a schema and run it. open
 * creates a DeployFile, which allocates the temporary BLOB and keeps it in static state. The BLOB
 * is filled, and copy then streams it to the named file. Every public entry point goes through
 * act, which checks the Deploy JServerPermission and runs the work as privileged code. The
 * connection and the current DeployFile are static and shared by every caller, so copy writes to
 * the file named in the most recent open.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.aurora.rdbms.DbmsJava;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.security.JServerPermission;
import oracle.aurora.util.IOCopy;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.sql.BLOB;

public class Deploy { 

  /**
   * Chunk size for reading input. It is below 65536, so a count up to this size fits the two-byte
   * length prefix used by writeBlob and readBlob.
   */
  public static final int BUFFER_SIZE = 32000;
  private static Connection conn;
  private static DeployFile file;
  private static JServerPermission deployPermission;

  /**
   * The permission is checked in the caller's context before privileges are raised. The checked
   * exception thrown inside the action is unwrapped and rethrown as is, and a non-null result is
   * returned as its toString.
   */
  static String act(PrivilegedExceptionAction action) throws Exception {
    checkPermission();
    try {
      Object r = AccessController.doPrivileged(action);
      String s = (r == null) ? null : r.toString();
      return s;
    }
    catch (PrivilegedActionException ex) {
      throw ex.getException();
    }
  }

  static void checkPermission() {
    SecurityManager sm = System.getSecurityManager();
    // The permission object is created once and reused, and it is checked only when a security
    // manager is installed.
    if (deployPermission == null) {
      deployPermission = new JServerPermission("Deploy");
    }
    if (sm != null) {
      sm.checkPermission(deployPermission);
    }
  }    	

  /**
   * open must have been called first, because this uses the DeployFile it stored.
   */
  public static void copy(BLOB blobIn) throws Exception {
	act(new PrivilegedExceptionAction() {
      public Object run () throws SQLException, IOException {
        file.copy(blobIn);
        return null;
      }
	});
  }
  
  private static Connection getConnection() throws SQLException {
    if (conn == null) {
      // The default connection is cached in a static field and reused for every later call.
      conn = new OracleDriver().defaultConnection();
    }
    return conn;
  }

  /**
   * A class run by invoke may implement this to return a string; if it implements Runnable, its
   * return value is null.
   */
  public interface Action {
    String act() throws Exception;
  }

  public static String invoke(String schemaName, String className) throws Exception {
    final Schema schema;
    // A null schema name means the current schema.
    if (schemaName == null) schema = Schema.currentSchema();
    else schema = Schema.lookup(schemaName);
    String result = act (new PrivilegedExceptionAction() {
        public Object run() throws Exception {
          String s = null;
          Class c = DbmsJava.classForNameAndSchema(className, schema);
          // The class needs a no-argument constructor that newInstance can call. Runnable is
          // checked before Action, so a class that implements both is only run.
          Object r = c.newInstance();
          if (r instanceof Runnable) {
            ((Runnable)r).run();
          }
          else if (r instanceof Action) {
            s = ((Action)r).act();
          }
          return s;
        }
      });
    return result;
  }

  /**
   * argv[0] is a local path and argv[1] is the file name inside the deploy directory. The input is
   * copied into the temporary BLOB in BUFFER_SIZE chunks, and the BLOB is then written out through
   * copy.
   */
  public static void main(String argv[]) throws Exception {
    InputStream in = new FileInputStream(argv[0]);
    String outputFile = argv[1];
    BLOB[] out = new BLOB[1];
    open(outputFile, out);
    BLOB blob = out[0];
    byte[] buffer = new byte[BUFFER_SIZE];
    OutputStream blobOut = blob.getBinaryOutputStream();
    int n = in.read(buffer);
    while (n > 0) {
      blobOut.write(buffer, 0, n);
      n = in.read(buffer);
    }
    blobOut.close();
    copy(blob);
    in.close();
  }

  /**
   * The new BLOB is returned through blob[0], and errors are printed before being rethrown to the
   * caller.
   */
  public static void open(final String filename, final BLOB[] blob) throws Exception {
	act(new PrivilegedExceptionAction() {
	      public Object run() throws SQLException, IOException {
            try {
              file = new DeployFile(filename, blob);
              return null;
            }
            catch (SQLException sql) {
              sql.printStackTrace();
              throw sql;
            }
            catch (IOException io) {
              io.printStackTrace();
              throw io;
            }
		  }
	});
  }

  /**
   * Expects a two-byte big-endian length followed by the data; for example, hi 1 and lo 44 give n
   * = 256 + 44 = 300.
   */
  public static int readBlob(byte[] buffer, BLOB blob) throws SQLException, IOException {
    int n = 0;
    InputStream blobIn = blob.getBinaryStream();
    try {
      int hi = blobIn.read();
      int lo = blobIn.read();
      // read returns -1 at end of stream, so a missing header byte is reported instead of being
      // combined into a wrong length.
      if (hi < 0 || lo < 0) {
        throw new IOException("BLOB stream ended prematurely");
      }
      n = (hi << 8) + lo;
      blobIn.read(buffer, 0, n);
    }
    finally {
      blobIn.close();
    }
    return n;
  }

  public static void writeBlob(byte[] buffer, int n, BLOB blob) throws SQLException, IOException {
    OutputStream blobOut = blob.getBinaryOutputStream();
    try {
      // Only the low 16 bits of n are written; for example, n = 300 gives hi 1 and lo 44.
      int hi = (n >> 8) & 0xff;
      blobOut.write(hi);
      int lo = n & 0xff;
      blobOut.write(lo);
      blobOut.write(buffer, 0, n);
    }
    finally {
      blobOut.close();
    }
  }

  static class DeployFile {

    String filename;
    byte buffer[];

    /**
     * Creates a session temporary BLOB through dbms_lob.createtemporary and hands it back through
     * the blob out-parameter array.
     */
    DeployFile(String filename, BLOB blob[]) throws SQLException, IOException {
      this.buffer = new byte[BUFFER_SIZE];
      this.filename = filename;
      OracleCallableStatement stmt = null;
      try {
        String callString = "{ call dbms_lob.createtemporary(?, TRUE) }";
        stmt = (OracleCallableStatement)(getConnection().prepareCall(callString));
        stmt.registerOutParameter(1, oracle.jdbc.driver.OracleTypes.BLOB);
        ((OraclePreparedStatement)stmt).execute();
        blob[0] = stmt.getBLOB(1);
      }
      finally {
        if (stmt != null) stmt.close();
      }
    }

    /**
     * Uses the static conn directly, which is set once the constructor has called getConnection.
     * Setting tempBlob to null only clears the local parameter.
     */
    void closeBlob(BLOB tempBlob) throws SQLException {
      OracleCallableStatement stmt = null;
      try {
        String callString = "{ call dbms_lob.freetemporary(?) }";
        stmt = (OracleCallableStatement)(conn.prepareCall(callString));
        ((OraclePreparedStatement)stmt).setBLOB(1, tempBlob);
        ((OraclePreparedStatement)stmt).execute();
      }
      catch (SQLException sql) {
        sql.printStackTrace();
        throw sql;
      }
      finally {
        tempBlob = null;
        if (stmt != null) stmt.close();
      }
    }
    void copy(BLOB blobIn) throws SQLException, IOException {
      OutputStream out = null;
      InputStream in = null;
      try {
        out = openFile(filename);
        in = blobIn.getBinaryStream();
        new IOCopy().copy(out, in);
      }
      finally {
        // Errors from close are ignored so that they do not hide an exception thrown by the copy
        // itself.
        if (in != null) {
          try {
            in.close();
          }
          catch (IOException e) {
          }
        }
        if (out != null) {
          try {
            out.close();
          }
          catch (IOException e) {
          }
        }
      }
    }
    FileOutputStream openFile(String filename)
    throws IOException {
      // The oracle_home system property must be set, otherwise the File constructor gets null.
      File oracleHome = new File(System.getProperty("oracle.aurora.rdbms.oracle_home"));
      File deploy = new File(oracleHome, "javavm");
      deploy = new File(deploy, "deploy");
      // mkdir creates only the last directory and returns false, without throwing, if it already
      // exists.
      deploy.mkdir();
      File destination = new File(deploy, filename);
      String basePath = deploy.getCanonicalPath();
      // The trailing separator stops a sibling such as deployX from passing the prefix check
      // below.
      if (!basePath.endsWith(File.separator)) {
        basePath = basePath + File.separator;
      }
      // Canonical paths resolve .. segments, so a name such as ../x, whose path leaves the deploy
      // directory, is rejected.
      if (!destination.getCanonicalPath().startsWith(basePath)) {
        throw new IOException("file name outside deploy directory: " + filename);
      }
      FileOutputStream fileOut = new FileOutputStream(destination);
      return fileOut;
    }
  }
}
