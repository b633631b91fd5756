/*
 * Reads a table's text column back as one character stream, with rows ordered by id and then by
 * line. Each row's string becomes bytes in the platform default charset, the pieces are chained in
 * a SequenceInputStream, and the reader decodes them with that same default charset.
 */
package oracle.aurora.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SequenceInputStream;
import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class TableReader extends InputStreamReader {
  private String tableName;

  public TableReader(Connection conn, String tableName) throws IOException {
    // The stream comes from a static method because no instance code can run before the superclass
    // constructor.
    super(inputStreamFor(conn, tableName));
  }

  static private IOException convert(SQLException e) {
    e.printStackTrace();
    return new IOException("converted SQLException "+e);
  }

  static public InputStream inputStreamFor(Connection conn, String tableName)
    throws IOException
  {
    String query =
      "select text from " + tableName + " order by id, line";
    ResultSet rs = null;
    PreparedStatement p = null;
    try {
      p = conn.prepareStatement(query);
      rs = p.executeQuery();
      // collect all the streams together.
      Vector v = new Vector();
      while (rs.next()) {
	v.add(new ByteArrayInputStream(rs.getString(1).getBytes()));
      }
      return new SequenceInputStream(v.elements());
    } catch (SQLException e) {
      throw convert(e);
    } finally {
      // Every row was already copied into memory, so the result set and statement are closed
      // before the stream is read, whether the query succeeded or failed.
      if (rs != null) {
	try { rs.close(); } catch (SQLException ignore) {}
      }
      if (p != null) {
	try { p.close(); } catch (SQLException ignore) {}
      }
    }
  }
}
