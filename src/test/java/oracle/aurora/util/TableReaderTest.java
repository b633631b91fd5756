/*
 * Writes two rows of a logs table into an in-memory H2 database and reads them back through
 * TableReader as one text line. It checks that non-ASCII characters survive and that rows are
 * joined in line order with nothing between them.
 */
package oracle.aurora.util;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

import org.junit.Test;

public class TableReaderTest {
  @Test
  public void nonAsciiTextReadsBack() throws Exception {
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:tablereader");
    try {
      Statement s = conn.createStatement();
      s.execute("create table logs (id int, line int, text varchar(100))");
      s.close();
      PreparedStatement p = conn.prepareStatement("insert into logs values (1, ?, ?)");
      p.setInt(1, 1);
      p.setString(2, "caf\u00e9 ");
      p.execute();
      p.setInt(1, 2);
      p.setString(2, "\u20ac5");
      p.execute();
      p.close();
      BufferedReader r = new BufferedReader(new TableReader(conn, "logs"));
      assertEquals("caf\u00e9 \u20ac5", r.readLine());
      r.close();
    } finally {
      conn.close();
    }
  }
}
