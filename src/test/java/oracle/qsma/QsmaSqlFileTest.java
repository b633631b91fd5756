/*
 * These tests exercise the QsmaSql parser in three ways: through QsmaSqlTest.main in file mode,
 * through candidate index building, and through prettyPrint formatting. They cover statements that
 * parse as well as statements that must fail.
 */
package oracle.qsma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class QsmaSqlFileTest
{
  /** QsmaSqlTest -f parses a file of statements and writes them, formatted, to -o with counts. */
  @Test
  public void parsesFileAndWritesStatements() throws Exception
  {
    File dir = Files.createTempDirectory("qsma").toFile();
    File sql = new File(dir, "work.sql");
    // The REM line is not counted as a statement. Of the three statements, the middle one does not
    // parse, which gives the counts of 3 processed and 1 failed asserted below.
    Files.write(sql.toPath(), ("REM workload\n"
      + "select p.name, sum(s.amount) from sales s, products p where s.prod_id = p.id group by p.name;\n"
      + "select from where;\n"
      + "delete from sales where year < 1990;\n").getBytes());
    File out = new File(dir, "parsed.sql");
    // -f names the input, -d PRINT_FORMATTED selects formatted output, and -o names the file that
    // receives the statements and the REM summary lines.
    QsmaSqlTest.main(new String[] {"-f", sql.getPath(), "-d", "PRINT_FORMATTED", "-o", out.getPath(), "-z"});
    String text = new String(Files.readAllBytes(out.toPath()));
    assertTrue(text, text.contains("SELECT p.name, sum(s.amount)\nFROM sales s, products p\nWHERE s.prod_id = p.id\nGROUP BY p.name;"));
    assertTrue(text, text.contains("DELETE FROM sales\nWHERE year < 1990;"));
    assertTrue(text, text.contains("REM  3 statements processed"));
    assertTrue(text, text.contains("REM  1 statements failed to parse"));
  }

  /** Conditions joined by OR give separate candidate indexes; equality and range columns are kept. */
  @Test
  public void candidateIndexesFollowOr() throws Exception
  {
    QsmaSql sql = new QsmaSql();
    sql.setValidationClass(new QsmaSqlValidationBase());
    // The calls must follow this order: parseBuffer, then validate, then buildCandidateIndexes,
    // because the indexes are read from the validated tree.
    sql.parseBuffer("select a from t where (b = 1 and c > 2) or d = 3", 4, false);
    sql.validate();
    sql.buildCandidateIndexes();
    QsmaSqlExpression e = (QsmaSqlExpression)sql.getTree().getExpression(0);
    QsmaSqlTableRef t = (QsmaSqlTableRef)e.getTableList().getChild(0);
    // The OR splits the condition into two candidates, one from (b = 1 and c > 2) and one from d =
    // 3, so t holds 2 index vectors.
    assertEquals(2, t.getIndexes().size());
    assertEquals(1, ((QsmaSqlColumnRef)((java.util.Vector)t.getIndexes().elementAt(0)).elementAt(0)).getAnalysisDirect());
  }

  /** A right margin of 0 sets no limit, so no token is wrapped. */
  @Test(timeout = 10000)
  public void rightMarginZeroWrapsNothing() throws Exception
  {
    // With a right margin of 0, each clause starts on a new line in upper case and no token is
    // wrapped. The timeout turns a hang into a failure.
    assertEquals("SELECT a, b\nFROM t\nWHERE c = 1", new QsmaSql().prettyPrint("select a, b from t where c = 1", 0, 0));
  }

  /** Package-qualified calls, simple CASE and a hint after UPDATE parse. */
  @Test
  public void qualifiedCallSimpleCaseAndDmlHint() throws Exception
  {
    // With a margin of 76, the qualified call pkg.fn(a) and the simple CASE stay on the SELECT
    // line.
    assertEquals("SELECT pkg.fn(a), CASE b WHEN 1 THEN 'x' END\nFROM t",
                 new QsmaSql().prettyPrint("select pkg.fn(a), case b when 1 then 'x' end from t", 0, 76));
    // This statement only needs to parse without throwing; its result is not checked.
    new QsmaSql().parseBuffer("update /*+ index(t) */ t set a = 1", 4, false);
  }

  @Test(expected = QsmaException.class)
  public void badStatementFailsWithoutCallback() throws Exception
  {
    // Without a callback, the parse error of the incomplete "select from" surfaces as a
    // QsmaException.
    new QsmaSql().parseBuffer("select from", 4, false);
  }
}
