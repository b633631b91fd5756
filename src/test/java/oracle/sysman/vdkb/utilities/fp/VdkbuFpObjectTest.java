/*
 * Checks whether failure prediction says a table fits, using a small SYS data dictionary built
 * once for the class in the session's database. Each test loads a table through VbosTableImpl. It
 * wraps a tablespace in VdkbuFpSpaceUsage and the owner APP in VdkbuFpQuotaUsage, then passes them
 * to a VdkbuFpObject's fitObjectInTS, which fills a VdkbuFpFit. A fit also lowers the space the
 * usage object reports as available, so tests that fit twice read what the first fit charged.
 */
package oracle.sysman.vdkb.utilities.fp;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vxx.VxxTargetCredentials;
import org.junit.BeforeClass;
import org.junit.Test;

/** Failure prediction: will a table fit in its tablespace and in its owner's quota? */
public class VdkbuFpObjectTest
{
  /**
   * Opened once in dictionary() and shared by every test, so all of them see the same dictionary
   * rows.
   */
  static VdbSession sess;

  @BeforeClass
  public static void dictionary() throws Exception
  {
    sess = new VdbSession(new VxxTargetCredentials("SYS", "x", "FPTEST", "", "en"));
    Connection c = sess.getConnection();
    Statement s = c.createStatement();
    // USERS and TOOLS each have a 20M file with 8M free and differ only in extent size, 64K
    // against 1M. APP may use 5M of USERS, with none used yet, and owns BIG and SMALL, which
    // differ only in row count, and PARTED, whose one partition row has no storage columns.
    // dba_sys_privs stays empty, so no grantee holds any privilege.
    String[] ddl = {
      "create table sys.v$parameter(name varchar(64), value varchar(64))",
      "insert into sys.v$parameter values('db_block_size', '8192')",
      "create table sys.dba_tables(owner varchar(30), table_name varchar(30), tablespace_name varchar(30), "
        + "pct_free int, initial_extent int, next_extent int, min_extents int, max_extents int, pct_increase int, "
        + "partitioned varchar(3), cluster_name varchar(30), num_rows int, avg_row_len int, last_analyzed varchar(20))",
      "insert into sys.dba_tables values('APP', 'BIG', 'USERS', 10, 65536, 65536, 1, 2147483645, 0, 'NO', null, 100000, 100, '2001-01-01')",
      "insert into sys.dba_tables values('APP', 'SMALL', 'USERS', 10, 65536, 65536, 1, 2147483645, 0, 'NO', null, 1000, 100, '2001-01-01')",
      "insert into sys.dba_tables values('APP', 'PARTED', 'USERS', 10, 65536, 65536, 1, 2147483645, 0, 'YES', null, 1000, 100, '2001-01-01')",
      "create table sys.dba_tab_partitions(table_owner varchar(30), table_name varchar(30), partition_name varchar(30), "
        + "partition_position int)",
      "insert into sys.dba_tab_partitions values('APP', 'PARTED', 'P1', 1)",
      "create table sys.dba_tablespaces(tablespace_name varchar(30), extent_management varchar(10), "
        + "allocation_type varchar(10), next_extent int, min_extlen int)",
      "insert into sys.dba_tablespaces values('USERS', 'LOCAL', 'UNIFORM', 65536, 65536)",
      "insert into sys.dba_tablespaces values('TOOLS', 'LOCAL', 'UNIFORM', 1048576, 1048576)",
      "create table sys.dba_data_files(tablespace_name varchar(30), bytes bigint, maxbytes bigint, autoextensible varchar(3))",
      "insert into sys.dba_data_files values('USERS', 20971520, 0, 'NO')",
      "insert into sys.dba_data_files values('TOOLS', 20971520, 0, 'NO')",
      "create table sys.dba_free_space(tablespace_name varchar(30), bytes bigint)",
      "insert into sys.dba_free_space values('USERS', 8388608)",
      "insert into sys.dba_free_space values('TOOLS', 8388608)",
      "create table sys.dba_users(username varchar(30), default_tablespace varchar(30), temporary_tablespace varchar(30))",
      "insert into sys.dba_users values('APP', 'USERS', 'TEMP')",
      "create table sys.dba_sys_privs(grantee varchar(30), privilege varchar(40))",
      "create table sys.dba_ts_quotas(username varchar(30), tablespace_name varchar(30), bytes bigint, max_bytes bigint)",
      "insert into sys.dba_ts_quotas values('APP', 'USERS', 0, 5242880)",
    };
    // The statements run in array order because each insert needs its table created first.
    for (int i = 0; i < ddl.length; i++)
      s.execute(ddl[i]);
    s.close();
  }

  /**
   * Loads APP.<table> fresh each time and fits it against the caller's space and quota objects, so
   * repeated calls charge the same usage objects.
   */
  private VdkbuFpFit fit(String table, VdkbuFpSpaceUsage space, VdkbuFpQuotaUsage quota) throws Exception
  {
    VbosTableImpl tab = new VbosTableImpl();
    tab.initExisting(Locale.getDefault(), sess, "APP." + table, -1);
    VdkbuFpObject fp = new VdkbuFpObject();
    fp.setTestsToPerform(true, true, false, false);
    VdkbuFpFit fit = new VdkbuFpFit();
    fp.fitObjectInTS(space, quota, fit, tab, sess);
    return fit;
  }

  @Test
  public void bigTableDoesNotFitSmallOneDoes() throws Exception
  {
    VbogTablespaceImpl ts = new VbogTablespaceImpl();
    ts.initExisting(Locale.getDefault(), sess, "USERS", -1);
    VboyUserImpl user = new VboyUserImpl();
    user.initExisting(Locale.getDefault(), sess, "APP", -1);
    VdkbuFpSpaceUsage space = new VdkbuFpSpaceUsage(ts);
    VdkbuFpQuotaUsage quota = new VdkbuFpQuotaUsage(user);
    // The 8388608 free bytes of USERS read as 8192, so this figure is in kilobytes; nothing has
    // been fitted yet.
    assertEquals(8192, space.getMaxAvailSpaceActual());

    // About 73 rows of 100 bytes fit in the 7372 bytes that PCTFREE 10 leaves in an 8K block. So
    // 1000 rows take 14 blocks, or 112K, well under both the 8M free and the 5M quota.
    VdkbuFpFit small = fit("SMALL", space, quota);
    assertTrue(small.whyNot(), small.itFits());

    // 100000 rows of 100 bytes at PCTFREE 10 need 1370 blocks of 8K: 10960K, more than the 8M free
    VdkbuFpFit big = fit("BIG", space, quota);
    // BIG is fitted into the same space and quota objects after SMALL, so it meets whatever SMALL
    // left.
    assertFalse(big.itFits());
    // Warnings are kept as code strings in Vectors, and the fit and the space usage each hold
    // their own list.
    assertEquals("2001", big.getWarnings().elementAt(0));
    assertTrue(space.getFailed());
    assertEquals("2009", space.getWarnings().elementAt(0));
    // The quota fails as well: 10960K is needed against a 5242880-byte (5120K) limit.
    assertTrue(quota.getFailed());
  }

  private VdkbuFpSpaceUsage space(String name) throws Exception
  {
    VbogTablespaceImpl ts = new VbogTablespaceImpl();
    ts.initExisting(Locale.getDefault(), sess, name, -1);
    return new VdkbuFpSpaceUsage(ts);
  }

  private VdkbuFpQuotaUsage quota() throws Exception
  {
    VboyUserImpl user = new VboyUserImpl();
    user.initExisting(Locale.getDefault(), sess, "APP", -1);
    return new VdkbuFpQuotaUsage(user);
  }

  @Test
  public void fitInOwnTablespaceAfterOtherOneStartsFromUsedSize() throws Exception
  {
    VbosTableImpl tab = new VbosTableImpl();
    tab.initExisting(Locale.getDefault(), sess, "APP.SMALL", -1);
    VdkbuFpObject fp = new VdkbuFpObject();
    fp.setTestsToPerform(true, false, false, false);
    VdkbuFpQuotaUsage quota = quota();
    // Fitting into TOOLS first leaves state in fp. The USERS fit below must still round 112K with
    // USERS' own 64K extents, giving 128K, not the 1024K that one TOOLS extent would take.
    fp.fitObjectInTS(space("TOOLS"), quota, new VdkbuFpFit(), tab, sess);
    VdkbuFpSpaceUsage users = space("USERS");
    fp.fitObjectInTS(users, quota, new VdkbuFpFit(), tab, sess);
    // 112K used, rounded to USERS' 64K extents, not to the 1M extents of TOOLS
    assertEquals(8192 - 128, users.getMaxAvailSpaceActual());
  }

  @Test
  public void failedPartitionQueryLeavesTableAsEdited() throws Exception
  {
    VbosTableImpl tab = new VbosTableImpl();
    tab.initExisting(Locale.getDefault(), sess, "APP.PARTED", -1);
    // The tablespace is changed in memory only, away from the USERS that dba_tables holds for
    // PARTED.
    tab.setTablespace("TOOLS");
    VdkbuFpObject fp = new VdkbuFpObject();
    fp.setTestsToPerform(true, false, false, false);
    try
    {
      // The fit is expected to throw VboInitFailureException from the partition lookup;
      // dba_tab_partitions was built with only owner, name, partition and position columns.
      fp.fitObjectInTS(space("TOOLS"), quota(), new VdkbuFpFit(), tab, sess);
      fail();
    }
    catch (oracle.sysman.vbo.VboInitFailureException e)
    {
    }
    // After the failure the edited tablespace must still be TOOLS, not reloaded from the
    // dictionary.
    assertEquals("TOOLS", tab.getTablespace());
  }

  @Test(expected = oracle.sysman.vbo.VboInitFailureException.class)
  public void missingTableFailsToInit() throws Exception
  {
    // No dba_tables row names APP.NONE, so loading it must throw.
    new VbosTableImpl().initExisting(Locale.getDefault(), sess, "APP.NONE", -1);
  }
}
