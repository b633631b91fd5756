/*
 * Installs the catalog into a new database service and checks the seeded row counts over a direct
 * JDBC connection: one database row, the object types and privileges seeded, and no objects.
 * Installing a second time must succeed and leave the object type count unchanged rather than
 * doubled.
 */
package oracle.dss.persistence.storagemanager.bi.scripts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import oracle.jdbc.driver.OracleDriver;

import org.junit.Test;

/**
 * InstallPersistence on a fresh database of the JDBC stand-in: the schema, then its scripts
 * bism_procs.sql and bism_populate.sql with the seed rows.
 */
public class InstallPersistenceTest
{
  /**
   * Returns count(*) for table; rs.next moves onto the query's only row before column 1 is read.
   */
  static int count(Connection c, String table) throws Exception
  {
    ResultSet rs = c.createStatement().executeQuery("select count(*) from " + table);
    rs.next();
    return rs.getInt(1);
  }

  @Test
  public void installsSchemaAndSeed() throws Exception
  {
    assertTrue(new InstallPersistence().install("scott", "tiger", "BISMINST", "", "", null, null));
    DriverManager.registerDriver(new OracleDriver());
    // The URL names the same service the install used, so the counts read what install wrote.
    Connection c = DriverManager.getConnection("jdbc:oracle:oci8:@BISMINST", "scott", "tiger");
    assertEquals(1, count(c, "bism_database"));
    assertEquals(17, count(c, "bism_object_types"));
    assertEquals(5, count(c, "bism_privileges"));
    assertEquals(0, count(c, "bism_objects"));
    // a second install starts the catalog afresh
    assertTrue(new InstallPersistence().install("scott", "tiger", "BISMINST", "", "", null, null));
    assertEquals(17, count(c, "bism_object_types"));
    c.close();
  }
}
