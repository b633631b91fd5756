package oracle.qsma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Statement;

import org.junit.Test;

public class QsmaSqlValidationTargetTest
{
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
    s.execute("delete from SYS.user$ where user# = 71");
    s.execute("delete from SYS.obj$ where owner# = 71");
    s.execute("insert into SYS.user$ values (71, 'LOOKUP')");
    s.execute("insert into SYS.obj$ values (7101, 71, 'SALES', 2)");
    s.execute("insert into SYS.obj$ values (7102, 71, 'PRODUCTS', 2)");
    QsmaSqlValidationTarget target = new QsmaSqlValidationTarget();
    assertTrue(target.validateTable(table("LOOKUP", "SALES")));
    assertTrue(target.validateTable(table("LOOKUP", "PRODUCTS")));
    assertTrue(target.validateTable(table("LOOKUP", "SALES")));
    assertEquals(2, target.getObjects().size());
    assertEquals("SALES", ((QsmaSqlObject)target.getObjects().elementAt(0)).getName());
    assertEquals("PRODUCTS", ((QsmaSqlObject)target.getObjects().elementAt(1)).getName());
  }
}
