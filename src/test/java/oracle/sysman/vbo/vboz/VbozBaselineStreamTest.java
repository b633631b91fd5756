/*
 * Sets up the dictionary views that the object classes read and the repository tables for
 * baselines, in a database session made for each test, then walks the capture and read-back paths.
 * Objects come from VboAttributesStream or initExisting, are serialized with toByteArray into
 * vbz$exemplars, are read back by VbozBaselineStream, are compared with compare and are patched
 * with applyDiffs. The last two tests check the SQL a table generates after diffs, and a stream
 * over a type other than tables.
 */
package oracle.sysman.vbo.vboz;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.Statement;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import org.junit.Test;

/** Capture the tables of a schema as a baseline's exemplars, read the baseline back, compare it. */
public class VbozBaselineStreamTest
{
  @Test
  public void captureAndReadBackBaseline() throws Exception
  {
    // SYS, with a database name that no other test here uses; the test then creates sys.dba_tables
    // and the repository tables itself over the session's connection.
    VdbSession sess = new VdbSession(new VxxTargetCredentials("SYS", "x", "BLTEST", "", "en"));
    Connection c = sess.getConnection();
    Statement s = c.createStatement();
    // Three tables, of which only EMP and DEPT belong to APP; plan 7 is baseline BL1 of ADMIN with
    // latest version 1, the values the read-back stream is opened with below.
    String[] ddl = {
      "create table sys.dba_tables(owner varchar(30), table_name varchar(30), tablespace_name varchar(30), "
        + "pct_free int, initial_extent int, next_extent int, min_extents int, max_extents int, pct_increase int, "
        + "partitioned varchar(3), cluster_name varchar(30), num_rows int, avg_row_len int, last_analyzed varchar(20))",
      "insert into sys.dba_tables values('APP', 'EMP', 'USERS', 10, 65536, 65536, 1, 100, 0, 'NO', null, 14, 40, null)",
      "insert into sys.dba_tables values('APP', 'DEPT', 'TOOLS', 20, 65536, 65536, 1, 100, 0, 'NO', null, 4, 20, null)",
      "insert into sys.dba_tables values('OTHER', 'T', 'USERS', 10, 65536, 65536, 1, 100, 0, 'NO', null, 0, 0, null)",
      "create table vbz$change_plans(cp_id int, cp_name varchar(30), cp_user_name varchar(30), cp_type int, cp_latest_version_no int)",
      "create table vbz$db_obj_names(cp_id int, db_obj_id int, db_obj_name varchar(30), db_obj_schema varchar(30), db_obj_type int)",
      "create table vbz$exemplars(cp_id int, db_obj_id int, version_no int, options int, flags int, def_length int, definition blob)",
      "insert into vbz$change_plans values(7, 'BL1', 'ADMIN', 1, 1)",
    };
    for (int i = 0; i < ddl.length; i++)
      s.execute(ddl[i]);

    // capture: the tables of schema APP, stored as exemplars of baseline BL1
    VbzuScopeSpec spec = new VbzuScopeSpec();
    spec.addSchema("APP");
    // Type code 13 is also written to vbz$db_obj_names for each object and passed to
    // VbozBaselineStream, so capture and read-back agree.
    VboAttributesStream capture = new VboAttributesStream(spec, sess, -1, 13, false);
    int id = 0;
    for (VboDBObjectImpl vbo; (vbo = capture.getNextVbo()) != null;)
    {
      VbosTableImpl t = (VbosTableImpl)vbo;
      byte[] def = ((VboObjectImpl)t).toByteArray();
      // ++id numbers the objects 1 and 2 in stream order, and the same id ties the name row to its
      // exemplar.
      s.execute("insert into vbz$db_obj_names values(7, " + ++id + ", '" + t.getObjectName() + "', '"
                + t.getSchemaName() + "', 13)");
      // The statement text comes from VbozExemplarSQLList; the six values are bound in the order
      // of its placeholders, ending with the definition length and bytes.
      VdbStatement add = sess.createStatement(VbozExemplarSQLList.sqlList.getSQLItem("AddExemplar").getStatement());
      add.bindParameter(7);
      add.bindParameter(id);
      add.bindParameter(1);
      add.bindParameter(0);
      add.bindParameter(def.length);
      add.bindParameter(def);
      sess.executeDML(add);
      add.close();
    }
    // Two objects: the OTHER schema's table is outside the scope spec.
    assertEquals(2, id);

    // read back: the objects come out of their stored definitions, with no dictionary access
    VbozBaselineStream read = new VbozBaselineStream(spec, sess, "BL1", 1, 13, "ADMIN");
    VbosTableImpl dept = null;
    int n = 0;
    for (VboDBObjectImpl vbo; (vbo = read.getNextVbo()) != null; n++)
      if (((VbosTableImpl)vbo).getObjectName().equals("DEPT"))
        dept = (VbosTableImpl)vbo;
    assertEquals(2, n);
    // TOOLS and 20 are DEPT's values at capture time, from the second insert into sys.dba_tables.
    assertEquals("TOOLS", dept.getTablespace());
    assertEquals(20, dept.getPctFree());
    assertEquals("APP", dept.getSchemaName());

    // compare the baseline's DEPT with the database's, where it has moved since
    s.execute("update sys.dba_tables set tablespace_name = 'USERS', num_rows = 5 where table_name = 'DEPT'");
    VbosTableImpl now = new VbosTableImpl();
    now.initExisting(null, sess, "APP.DEPT", -1);
    VbzuDiffCollection diffs = dept.compare(now);
    assertEquals(1, diffs.getSize());
    VbzuDiffEntry moved = diffs.getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE);
    assertEquals("TOOLS", moved.getOldValue().toString());
    assertEquals("USERS", moved.getNewValue().toString());
    // Applying the serialized diffs to the baseline object moves it to USERS, after which it
    // compares equal to the live table.
    dept.applyDiffs(diffs.toByteArray());
    assertTrue(dept.compare(now).isEmpty());
  }

  // job: a plan drops the table's last column and adds another; the script drops the old one and
  // adds the new one
  @Test
  public void columnAddedAfterTheLastIsDroppedIsANewColumn() throws Exception
  {
    VdbSession sess = new VdbSession(new VxxTargetCredentials("SYS", "x", "COLTEST", "", "en"));
    Statement s = sess.getConnection().createStatement();
    s.execute("create table sys.dba_tables(owner varchar(30), table_name varchar(30), tablespace_name varchar(30), "
              + "pct_free int, initial_extent int, next_extent int, min_extents int, max_extents int, pct_increase int, "
              + "partitioned varchar(3), cluster_name varchar(30), num_rows int, avg_row_len int, last_analyzed varchar(20))");
    // EMP starts with EMPNO at column_id 1 and ENAME last, at 2.
    s.execute("insert into sys.dba_tables values('APP', 'EMP', 'USERS', 10, 65536, 65536, 1, 100, 0, 'NO', null, 0, 0, null)");
    s.execute("create table sys.dba_tab_columns(owner varchar(30), table_name varchar(30), column_name varchar(30), "
              + "data_type varchar(30), data_length int, data_precision int, data_scale int, nullable varchar(1), "
              + "data_default varchar(100), column_id int)");
    s.execute("insert into sys.dba_tab_columns values('APP', 'EMP', 'EMPNO', 'NUMBER', 22, 4, 0, 'N', null, 1), "
              + "('APP', 'EMP', 'ENAME', 'VARCHAR2', 10, null, null, 'Y', null, 2)");
    VbosTableImpl t = new VbosTableImpl();
    t.initExisting(null, sess, "APP.EMP", -1);
    VbzuDiffCollection diffs = new VbzuDiffCollection();
    // Existence going from TRUE to FALSE drops ENAME; the next entry, FALSE to TRUE, adds JOB, and
    // the script keeps them as a drop and an add, not as a rename of ENAME to JOB.
    diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId("ENAME"),
                                VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE));
    diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId("JOB"),
                                VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE));
    t.applyDiffs(diffs.toByteArray());
    String sql = t.doSQLTextArray(VboDBObjectImpl.SHOW_SQL, VbosTableImpl.ENTIRE_STATEMENT).toString();
    assertTrue(sql, sql.contains("DROP COLUMN"));
    assertTrue(sql, sql.contains("ADD ("));
    assertFalse(sql, sql.contains("RENAME COLUMN"));
  }

  /**
   * Streams objects of type code 11 named like EMP%: the scope enumeration over dba_objects picks
   * EMP_SEQ, skips table EMP by its type and DEPT_SEQ by its name, and the attributes come from
   * dba_sequences.
   */
  @Test
  public void streamsOtherTypesThroughTheScopeEnumeration() throws Exception
  {
    VdbSession sess = new VdbSession(new VxxTargetCredentials("SYS", "x", "SEQTEST", "", "en"));
    Statement s = sess.getConnection().createStatement();
    s.execute("create table sys.dba_objects(owner varchar(30), object_name varchar(30), object_type varchar(30), "
              + "created date, last_ddl_time date)");
    s.execute("insert into sys.dba_objects(owner, object_name, object_type) values('APP', 'EMP_SEQ', 'SEQUENCE'), ('APP', 'EMP', 'TABLE'), "
              + "('APP', 'DEPT_SEQ', 'SEQUENCE')");
    s.execute("create table sys.dba_sequences(sequence_owner varchar(30), sequence_name varchar(30), min_value int, "
              + "max_value int, increment_by int, cycle_flag varchar(1), order_flag varchar(1), cache_size int)");
    s.execute("insert into sys.dba_sequences values('APP', 'EMP_SEQ', 1, 999, 1, 'N', 'N', 20)");
    VbzuScopeSpec spec = new VbzuScopeSpec();
    spec.addName("EMP%");
    VboAttributesStream stream = new VboAttributesStream(spec, sess, -1, 11, false);
    VboDBObjectImpl seq = stream.getNextVbo();
    assertEquals("APP.EMP_SEQ", seq.getName());
    // The cache size is kept as a string in the current attributes: 20, from the dba_sequences
    // row.
    assertEquals("20", ((VboObjectImpl)seq).getCurrAttr().get("cacheSize"));
    // One object only; the stream then returns null.
    assertNull(stream.getNextVbo());
  }
}
