/*
 * Writes a JDBC_PA_PARAMS file holding one named connection and an XSQL page, runs
 * DSJDBCProtocolAdaptor's main on it, and returns what main printed to standard error. The tests
 * read that text: query rows appear as a ROWSET, and a failing statement shows the database's
 * error without the processed-page marker.
 */
package oracle.ds.engine.pa.jdbc;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/** The JDBC protocol adaptor's main runs an XSQL page on a named connection and prints the result. */
public class DSJDBCProtocolAdaptorTest
{
  static String run(String page) throws Exception
  {
    File params = File.createTempFile("jdbc_pa", ".xml");
    Files.write(params.toPath(), ("<JDBC_PA_PARAMS xmlns=\"http://www.oracle.com/ds/2000/JDBC_PA_PARAMS\""
      + " xmlns:xsql=\"urn:oracle-xsql\"><connectiondefs><connection name=\"shop\">"
      + "<driver>oracle.jdbc.driver.OracleDriver</driver>"
      + "<dburl>jdbc:oracle:thin:@localhost:1521:XSQLJOB</dburl><username>shop</username>"
      + "<password>shop</password><autocommit>true</autocommit></connection></connectiondefs>"
      + "<page connection=\"shop\">" + page + "</page></JDBC_PA_PARAMS>").getBytes("UTF-8"));
    // main's output is read from System.err, so the stream is swapped for a buffer and put back in
    // finally, even if main throws.
    PrintStream err = System.err;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    try
    {
      System.setErr(new PrintStream(shown, true, "UTF-8"));
      DSJDBCProtocolAdaptor.main(new String[] { params.getPath() });
    }
    finally
    {
      System.setErr(err);
    }
    return shown.toString("UTF-8");
  }

  @Test
  public void runsTheQueriesOfAPage() throws Exception
  {
    // The page creates the table, fills it and then queries it, so the query only works if the
    // statements run in document order.
    String out = run("<xsql:dml>create table items (id number, name varchar(20))</xsql:dml>"
      + "<xsql:dml>insert into items values (1, 'pencil')</xsql:dml>"
      + "<xsql:query>select id, name from items</xsql:query>");
    assertTrue(out, out.contains("<ROWSET xmlns=\"\"><ROW num=\"1\"><ID>1</ID><NAME>pencil</NAME></ROW></ROWSET>"));
  }

  @Test
  public void aFailingStatementIsAnAdaptorError() throws Exception
  {
    String out = run("<xsql:query>select * from no_such_table</xsql:query>");
    // The missing "Start Processed Page" shows the page was not reported as processed, while the
    // table name in the output shows the database error came through.
    assertFalse(out, out.contains("Start Processed Page"));
    assertTrue(out, out.contains("NO_SUCH_TABLE"));
  }
}
