/*
 * Checks that DatabaseQuery.executeQuery returns each row as an array of strings, with numeric
 * columns given as plain text, by reading back a table created for the test in a local database.
 */
package oracle.olap.express.AdminCommon;

import static org.junit.Assert.assertArrayEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Test;

public class DatabaseQueryTest
{
  /** Numbers read as text as the database prints them: the instance manager's agent port, a price. */
  @Test
  public void numbersReadAsPlainText() throws Exception
  {
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:DBQUERY", "olapsys", "manager");
         Statement s = c.createStatement())
    {
      s.execute("create table all_olap_os_child_instances(service_name varchar(64), agent_port number, price number(6,2))");
      s.execute("insert into all_olap_os_child_instances values('OLAPSVC', 21410, 2.50)");
      // Row 0 is compared column by column. The number(6,2) value inserted as 2.50 is expected
      // back as "2.5", so the scale's trailing zero is not kept in the text, and the integer port
      // comes back with no decimal point.
      assertArrayEquals(new String[] { "OLAPSVC", "21410", "2.5" },
                        new DatabaseQuery(c).executeQuery("select * from all_olap_os_child_instances")[0]);
    }
  }
}
