/*
 * Creates a schema through the server's default connection, then looks it up twice in the realm.
 */
package oracle.aurora.rdbms;

import static org.junit.Assert.*;

import java.sql.Statement;

import oracle.jdbc.driver.OracleDriver;

import org.junit.Test;

public class DbmsRealmTest
{
  @Test
  public void getUserFindsAUserNotYetCachedAndThenReturnsTheCachedOne() throws Exception
  {
    try (Statement s = new OracleDriver().defaultConnection().createStatement())
    {
      // IF NOT EXISTS lets the test run again against a schema left from an earlier run.
      s.execute("CREATE SCHEMA IF NOT EXISTS REALMUSER");
    }
    DbmsUser first = (DbmsUser)DbmsRealm.SINGLETON.getUser("REALMUSER");
    assertEquals("REALMUSER", first.getName());
    assertSame(first, DbmsRealm.SINGLETON.getUser("REALMUSER"));
  }
}
