/*
 * Computes MD5 digests of streams and stores or looks up a digest per class name. Lookups go
 * either to an MD5 table (useTable, the default) or to the server function
 * dbms_java_loadjava.handleMD5, which returns the digest as text. Digests are 16-byte arrays;
 * toString and parseMD5 convert them to and from hex text with one separator after each byte.
 * Table creation and existence checks go through the shared state, which caches existence.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Hashtable;

class MD5Checker extends Base
{
  LoadJavaOptions opts;
  String tableSchema, schema;
  boolean useTable = true;
  Hashtable newMap;

  MD5Checker(LoadJavaState state, LoadJavaOptions opts, String schema)
  {
    super(state);
    this.opts = opts;
    this.schema = schema;
  }

  byte[] MD5OfStream(InputStream in) throws IOException
  {
    byte[] md5;
    try
    {
      MessageDigest md = MessageDigest.getInstance("MD5");
      byte[] buf = new byte[4000];
      int count;
    
      try
      {
        // Reads 4000-byte chunks until read returns 0 or -1; an EOFException from the stream also
        // ends the loop, and the bytes read so far are digested.
        for (count = in.read(buf); count > 0; count = in.read(buf))
        {
          md.update(buf, 0, count);
        }
      }
      catch (EOFException e)
      {
        // end of stream reached; digest what was read so far
      }
      
      md5 = md.digest();
    }
    catch (NoSuchAlgorithmException ex)
    {
      // A missing MD5 algorithm surfaces as an IOException naming the cause.
      throw new IOException(new StringBuffer()
        .append("got ").append(ex)
        .append(" while attempting to compute MD5 ").toString());
    }
    
    return md5;
  }

  void create()
  {
    // Creates the table only in table mode and when the cached existence check reports it missing.
    if (useTable && !exists()) getState().createMD5Table(schema);
  }

  void deleteFromTable(String classname, int type)
  {
    Connection conn = getConnection();
    PreparedStatement pstmt = null;
    try
    {
      try
      {
        // Errors are logged, not thrown; the statement is closed in finally even when the delete
        // fails.
        pstmt = conn.prepareStatement("DELETE FROM " +
          tableName() +
          " WHERE NAME = ? ");
        pstmt.setString(1, classname);
        pstmt.executeUpdate();
      }
      finally
      {
        if (pstmt != null) pstmt.close();
      }
    }
    catch (SQLException e)
    {
      err(e, new StringBuffer("deleting MD5 of ").append(classname).toString());
    }
  }

  boolean exists()
  {
    return getState().tableExists(tableName());
  }

  /**
   * Returns null when no digest is found or the lookup fails, since both paths log errors instead
   * of throwing.
   */
  byte[] get(String className, int type)
  {
    byte[] md5;
    if (useTable)
    {
      md5 = getFromTable(className, type);
    }
    else
    {
      md5 = getFromHandle(className, type);
    }
    return md5;
  }

  byte[] getFromHandle(String className, int type)
  {    
    Connection conn = getConnection();
    byte[] md5 = null;
    // A null schema becomes the empty literal ''; the type is passed as a quoted string, e.g. type
    // 2 becomes '2'.
    String handleMD5 = new StringBuffer()
      .append("dbms_java_loadjava.handleMD5(")
      .append((schema == null) ? "''" : quote(schema)).append(", ")
      .append(quote(className)).append(", ")
      .append(quote(Integer.toString(type))).append(")").toString();
    
    CallableStatement cstmt = null;
    try
    {
      cstmt = conn.prepareCall(
        new StringBuffer("{? = call ").append(handleMD5).append("}").toString());
      cstmt.registerOutParameter(1, Types.VARCHAR);
      cstmt.execute();
      String md5String = cstmt.getString(1);
      // The returned text must hold 16 two-digit hex groups three characters apart, as toString
      // produces.
      md5 = parseMD5(md5String);
    }
    catch (SQLException sql)
    {
      err(sql, new StringBuffer("getting MD5 of ").append(className).toString());
    }
    finally
    {
      if (cstmt != null)
      {
        try
        {
          cstmt.close();
        }
        catch (SQLException e)
        {
        }
      }
    }
    return md5;
  }

  byte[] getFromTable(String className, int type)
  {
    byte[] md5 = null;
    Connection conn = getConnection();
    ResultSet rs;
    String when = new StringBuffer("getting md5 for ")
      .append(className).append(" from table ").toString();
    Statement stmt = null;
    // With no table there is nothing to look up, so null is returned without a query.
    if (exists())
    {
      try
      {
        stmt = conn.createStatement();
        // The class name is embedded as a quoted literal rather than bound as a parameter.
        stmt.execute("SELECT MD5 FROM " +
          tableName() +
          " WHERE NAME = " +
          quote(className));
          rs = stmt.getResultSet();
        if (rs.next())
        {
          md5 = rs.getBytes(1);
        }
      }
      catch (SQLException sqlex)
      {
        err(sqlex, when);
      }
      finally
      {
        getJdbc().closeStatement(stmt, when);
      }
    }
    return md5;
  }

  LoadJavaOptions getOpts() { return opts; }

  /**
   * Compares exactly the first 16 bytes, so both arrays must hold at least 16; differences beyond
   * that are ignored.
   */
  public boolean md5IsEqual(byte[] first, byte[] second)
  {
    for (int i = 0; i < 16; i++)
    {
      if (first[i] != second[i])
      {
        return false;
      }
    }
    return true;
  }

  // Expects two hex digits followed by one separator character per byte.
  public static byte[] parseMD5(String md5)
  {
    byte[] bytes = new byte[md5.length() / 2];
    for (int x = 0; x < 16; ++x)
    {
      // Byte x is read from characters 3x and 3x+1, e.g. for "0a ff ..." byte 1 is "ff", which
      // parses to 255 and casts to -1.
      bytes[x] =
        (byte) Integer.parseInt(md5.substring(3 * x, (3 * x) + 2), 16);
     }
    return bytes;
  }

  void printMD5(String what, byte[] md5)
  {
    msg(new StringBuffer(String.valueOf(what)).append(toString(md5)).toString());
  }

  // Quotes as an SQL string literal, doubling embedded quotes.
  String quote(String varchar)
  {
    // String.valueOf turns a null name into 'null'; e.g. a'b becomes 'a''b'.
    return new StringBuffer("'").append(String.valueOf(varchar).replace("'", "''")).append("'").toString();
  }

  void reset()
  {
    newMap = new Hashtable();
  }

  String tableName()
  {
    return getOpts().md5Table(schema);
  }

  public static String toString(byte[] md5)
  {
    StringBuffer buf = null;
    if (md5 != null)
    {
      buf = new StringBuffer(32);
      for (int x = 0; x < md5.length; ++ x)
      {
        // Masking with 0xff keeps negative bytes positive, e.g. -1 gives "ff"; single digits get a
        // leading 0, and each byte is followed by a space, so 16 bytes give 48 characters.
        String h = Integer.toHexString(md5[x] & 0xff);
        if (h.length() == 1)
        {
          buf.append('0').append(h);
        }
        else
        {
          buf.append(h);
        }
        buf.append(" ");
      }
    }
    // Null input yields null rather than an empty string.
    return (buf == null) ? null : buf.toString();
  }

  void updateTable(String classname, int type, byte[] newMD5)
  {
    Connection conn = getConnection();
    PreparedStatement pstmt = null;
    try
    {
      try
      {
        // A null digest writes nothing; a non-null one is inserted and committed at once, and
        // insert failures are logged, not thrown.
        if (newMD5 != null)
        {
          pstmt = conn.prepareStatement("INSERT INTO " +
            tableName() +
            " (NAME, MD5) VALUES(?, ?)");
          pstmt.setString(1, classname);
          pstmt.setBytes(2, newMD5);
          pstmt.executeUpdate();
          conn.commit();
        }
      }
      finally
      {
        if (pstmt != null) pstmt.close();
      }
    }
    catch (SQLException e)
    {
      err(e, new StringBuffer("updating MD5 of ").append(classname).toString());
    }
  }
}
