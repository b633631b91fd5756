/*
 * These tests run QsmaSqlValidationTarget.validateTable against dictionary tables built in the
 * repository. SYS.user$ maps user numbers to names, SYS.obj$ lists objects by owner number, and
 * SYS.dba_synonyms maps a synonym to its table. Each test first deletes the rows of its own user
 * numbers, then inserts fresh ones, so reruns against the shared repository start from a known
 * state. The target collects each validated object in getObjects, in the order in which it was
 * first validated. The tests check that list for order, duplicates, and whether the synonym or its
 * table is recorded.
 */
package oracle.qsma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Statement;

import org.junit.Test;

public class QsmaSqlValidationTargetTest
{
  /**
   * The helper builds an unresolved reference with only an owner and a name set, as the parser
   * would leave it.
   */
  private static QsmaSqlTableRef table(String owner, String name)
  {
    QsmaSqlTableRef t = new QsmaSqlTableRef();
    t.setOwnerName(owner);
    t.setName(name);
    return t;
  }

  /** A looked-up table joins the statement's objects once, however often the statement names it. */
  @Test
  public void lookupRecordsEachTableOnce() throws Exception
  {
    Statement s = QsmaDatabase.getRepository().createStatement();
    s.execute("create schema if not exists SYS");
    s.execute("create table if not exists SYS.user$ (user# int, name varchar(30))");
    s.execute("create table if not exists SYS.obj$ (obj# int, owner# int, name varchar(30), type# int)");
    // User number 71 and objects 7101 and 7102 are used only by this test. Deleting them first
    // keeps an earlier run from doubling the rows.
    s.execute("delete from SYS.user$ where user# = 71");
    s.execute("delete from SYS.obj$ where owner# = 71");
    s.execute("insert into SYS.user$ values (71, 'LOOKUP')");
    s.execute("insert into SYS.obj$ values (7101, 71, 'SALES', 2)");
    s.execute("insert into SYS.obj$ values (7102, 71, 'PRODUCTS', 2)");
    QsmaSqlValidationTarget target = new QsmaSqlValidationTarget();
    assertTrue(target.validateTable(table("LOOKUP", "SALES")));
    assertTrue(target.validateTable(table("LOOKUP", "PRODUCTS")));
    // SALES is validated a second time. The object list still holds 2 entries, SALES then
    // PRODUCTS, in the order first seen.
    assertTrue(target.validateTable(table("LOOKUP", "SALES")));
    assertEquals(2, target.getObjects().size());
    assertEquals("SALES", ((QsmaSqlObject)target.getObjects().elementAt(0)).getName());
    assertEquals("PRODUCTS", ((QsmaSqlObject)target.getObjects().elementAt(1)).getName());
  }

  /** A local synonym of a user table records the table, with its owner, and not the synonym. */
  @Test
  public void synonymResolvesToItsTable() throws Exception
  {
    Statement s = QsmaDatabase.getRepository().createStatement();
    s.execute("create schema if not exists SYS");
    s.execute("create table if not exists SYS.user$ (user# int, name varchar(30))");
    s.execute("create table if not exists SYS.obj$ (obj# int, owner# int, name varchar(30), type# int)");
    s.execute("create table if not exists SYS.dba_synonyms (owner varchar(30), synonym_name varchar(30),"
              + " table_owner varchar(30), table_name varchar(30), db_link varchar(128))");
    // User numbers 72 and 73 belong only to this test, and deleting them first keeps reruns from
    // duplicating rows.
    s.execute("delete from SYS.user$ where user# in (72, 73)");
    s.execute("delete from SYS.obj$ where owner# in (72, 73)");
    s.execute("delete from SYS.dba_synonyms where owner = 'SYNUSER'");
    s.execute("insert into SYS.user$ values (72, 'SYNUSER'), (73, 'SYNOWNER')");
    s.execute("insert into SYS.obj$ values (7201, 72, 'ORD', 5), (7301, 73, 'ORDERS', 2)");
    // The null db_link makes this a local synonym. SYNUSER.ORD points to SYNOWNER.ORDERS.
    s.execute("insert into SYS.dba_synonyms values ('SYNUSER', 'ORD', 'SYNOWNER', 'ORDERS', null)");
    QsmaSqlValidationTarget target = new QsmaSqlValidationTarget();
    QsmaSqlTableRef ref = table("SYNUSER", "ORD");
    // Validation follows the synonym and writes the table's owner into the reference, where
    // getActualOwnerName returns it.
    assertTrue(target.validateTable(ref));
    assertEquals("SYNOWNER", ref.getActualOwnerName());
    // Only the target table ORDERS is collected; the synonym ORD itself is not.
    assertEquals(1, target.getObjects().size());
    assertEquals("ORDERS", ((QsmaSqlObject)target.getObjects().elementAt(0)).getName());
  }
}
