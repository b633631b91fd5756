/*
 * Builds, for every test, a destination database and a source database from the same empty
 * dictionary views. It captures tables of the source as exemplars of plan 1, plus a sequence and a
 * procedure when m_withCode is set, and runs VbztTranslator against destination D1. The translator
 * writes the script's lines into vbz$script_lines and an impact report into vbz$impact_report, and
 * posts events and progress to a VbztTranslatorImpl. The tests read these back and check each
 * step's SQL, its revert, the order of statements and the Tcl job VbztOraTclScript builds from the
 * script. translate must run first, since it sets m_sess, m_stmt and m_service.
 */
package oracle.sysman.vbz.vbzt;

import static org.junit.Assert.*;

import java.sql.Statement;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vbos.VbosProcedureImpl;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import org.junit.Test;

/**
 * A plan's exemplars against a destination database: the translator writes the script that
 * brings the destination to the exemplars, and the job script is built from it.
 */
public class VbztTranslatorTest
{
  /** The dictionary views the translator reads, empty. */
  private static final String[] DICTIONARY = {
    "create table sys.dba_role_privs(grantee varchar(30), granted_role varchar(30))",
    "create table sys.v$instance(version varchar(20))",
    "insert into sys.v$instance values('8.1.7')",
    "create table sys.dba_objects(owner varchar(30), object_name varchar(30), object_type varchar(30))",
    "create table sys.dba_tables(owner varchar(30), table_name varchar(30), tablespace_name varchar(30), "
      + "pct_free int, initial_extent int, next_extent int, min_extents int, max_extents int, pct_increase int, "
      + "partitioned varchar(3), cluster_name varchar(30), num_rows int, avg_row_len int, last_analyzed varchar(20))",
    "create table sys.dba_tab_columns(owner varchar(30), table_name varchar(30), column_name varchar(30), "
      + "data_type varchar(30), data_length int, data_precision int, data_scale int, nullable varchar(1), "
      + "data_default varchar(100), column_id int)",
    "create table sys.dba_constraints(owner varchar(30), constraint_name varchar(30), constraint_type varchar(1), "
      + "table_name varchar(30), search_condition varchar(200), r_owner varchar(30), r_constraint_name varchar(30), "
      + "status varchar(8), validated varchar(13), deferrable varchar(14))",
    "create table sys.dba_cons_columns(owner varchar(30), constraint_name varchar(30), table_name varchar(30), "
      + "column_name varchar(30), position int)",
    "create table sys.dba_indexes(owner varchar(30), index_name varchar(30), table_owner varchar(30), "
      + "table_name varchar(30), table_type varchar(11), index_type varchar(27), uniqueness varchar(9))",
    "create table sys.dba_triggers(owner varchar(30), trigger_name varchar(30), table_owner varchar(30), "
      + "table_name varchar(30))",
    "create table sys.dba_dependencies(owner varchar(30), name varchar(30), type varchar(17), "
      + "referenced_owner varchar(30), referenced_name varchar(64), referenced_type varchar(17))",
    "create table sys.dba_users(username varchar(30), default_tablespace varchar(30), temporary_tablespace varchar(30))",
    "insert into sys.dba_users values('APP', 'USERS', 'TEMP')",
    "create table sys.dba_sys_privs(grantee varchar(30), privilege varchar(40))",
    "create table sys.dba_ts_quotas(username varchar(30), tablespace_name varchar(30), max_bytes int)",
    "create table sys.dba_tablespaces(tablespace_name varchar(30), extent_management varchar(10), "
      + "allocation_type varchar(9), next_extent int, min_extlen int)",
    "insert into sys.dba_tablespaces values('USERS', 'LOCAL', 'SYSTEM', null, 65536)",
    "create table sys.dba_data_files(tablespace_name varchar(30), bytes int, maxbytes int, autoextensible varchar(3))",
    "insert into sys.dba_data_files values('USERS', 104857600, 0, 'NO')",
    "create table sys.dba_free_space(tablespace_name varchar(30), bytes int)",
  };

  /** The repository of the plan, with destination D1 (deployment 5). */
  private static final String[] REPOSITORY = {
    "insert into sys.dba_role_privs values('SYS', 'DBA')",
    "create table vbz$change_plans(cp_id int, cp_name varchar(30), cp_user_name varchar(30), cp_type int, "
      + "cp_latest_version_no int, cp_options int, cp_source_db varchar(30), cp_last_mod_date varchar(20), "
      + "cp_scope_spec blob)",
    "insert into vbz$change_plans values(1, 'PAYROLL', 'ADMIN', 0, 1, 0, null, '2026-12-01', null)",
    "create table vbz$db_obj_names(cp_id int, db_obj_id int, db_obj_name varchar(30), db_obj_schema varchar(30), "
      + "db_obj_type int, db_obj_scope blob)",
    "create table vbz$exemplars(cp_id int, db_obj_id int, version_no int, options int, flags int, def_length int, "
      + "definition blob)",
    "create table vbz$ex_updates(cp_id int, db_obj_id int, version_no int, flags int, def_length int, definition blob)",
    "create table vbz$directives(cp_id int, db_obj_id int, version_no int, flags int, def_length int, definition blob)",
    "create table vbz$destinations(cp_id int, dest_name varchar(30), deployment_id int, scratch_tablespace varchar(30), "
      + "use_scratch varchar(1), commit_interval int, exemplar_option int, since_version int, last_exec_version int)",
    "insert into vbz$destinations values(1, 'D1', 5, null, 'N', 0, 0, 0, 0)",
    "create table vbz$schema_map(deployment_id int, source_schema varchar(30), dest_schema varchar(30))",
    "create table vbz$script_lines(script_id int, line_no int, step_no int, line_type varchar(20), "
      + "step_type varchar(20), text varchar(4000))",
    "create table vbz$impact_report(history_id int, line_no int, text varchar(4000))",
  };

  /**
   * Executes the statements in array order; the first failing one throws and the rest are not run,
   * so later statements may rely on tables made by earlier ones.
   */
  private static void run(Statement s, String[] sql) throws Exception
  {
    for (int i = 0; i < sql.length; i++)
      s.execute(sql[i]);
  }

  /** Captures table name of the source as exemplar id of plan 1. */
  private static void addExemplar(VdbSession sess, Statement s, VdbSession source, int id, String name)
    throws Exception
  {
    // Uses type code 13 for tables, as VbozBaselineStreamTest does.
    addExemplar(sess, s, source, new VbosTableImpl(), 13, id, name);
  }

  /** The same for an object of any type. */
  private static void addExemplar(VdbSession sess, Statement s, VdbSession source, VboDBObjectImpl t, int type,
                                  int id, String name) throws Exception
  {
    // Reads the object's definition from the source database, but writes its name row and exemplar
    // into the repository of sess, the destination, under plan 1 and schema APP.
    t.initExisting(null, source, "APP." + name, -1);
    byte[] def = t.toByteArray();
    s.execute("insert into vbz$db_obj_names values(1, " + id + ", '" + name + "', 'APP', " + type + ", null)");
    // The insert is spelled out here: plan 1, version 1, options 0 and flags 0 are fixed, and the
    // id, length and bytes are bound.
    VdbStatement add = sess.createStatement("insert into vbz$exemplars values(1, ?, 1, 0, 0, ?, ?)");
    add.bindParameter(id);
    add.bindParameter(def.length);
    add.bindParameter(def);
    sess.executeDML(add);
    add.close();
  }

  /**
   * Destination session, its statement and the service of the last translate call; all three are
   * null until translate has run.
   */
  private VdbSession m_sess;
  private Statement m_stmt;
  private VbztTranslatorImpl m_service;
  /** Whether the plan also holds sequence EMP_SEQ and procedure RAISE_SAL. */
  private boolean m_withCode = false;

  /**
   * Translates plan 1 to destination D1 of database db, where APP.EMP has EMPNO NUMBER(4) and
   * ENAME VARCHAR2(10): the plan's exemplars come from a source database where ENAME is
   * enameType and EMP has SAL, and where DEPT exists.
   */
  private void translate(String db, String enameType) throws Exception
  {
    translate(db, enameType, new String[0]);
  }

  /** The same, with more of the destination made by extra first. */
  private void translate(String db, String enameType, String[] extra) throws Exception
  {
    System.setProperty("OCM_FAILURE_PREDICTION", "false");
    VxxTargetCredentials cred = new VxxTargetCredentials("SYS", "x", db, "", "en");
    m_sess = new VdbSession(cred);
    // s and m_stmt are the same statement, which the tests keep using afterwards to query the
    // script and the report.
    Statement s = m_stmt = m_sess.getConnection().createStatement();
    run(s, DICTIONARY);
    run(s, REPOSITORY);
    // The destination's own EMP: EMPNO NUMBER(4) NOT NULL with primary key EMP_PK, and ENAME
    // VARCHAR2(10); no DEPT and no SAL.
    run(s, new String[] {
      "insert into sys.dba_objects values('APP', 'EMP', 'TABLE')",
      "insert into sys.dba_tables values('APP', 'EMP', 'USERS', 10, null, null, null, null, null, 'NO', null, 14, 40, null)",
      "insert into sys.dba_tab_columns values('APP', 'EMP', 'EMPNO', 'NUMBER', 22, 4, 0, 'N', null, 1), "
        + "('APP', 'EMP', 'ENAME', 'VARCHAR2', 10, null, null, 'Y', null, 2)",
      "insert into sys.dba_constraints values('APP', 'EMP_PK', 'P', 'EMP', null, null, null, 'ENABLED', 'VALIDATED', "
        + "'NOT DEFERRABLE')",
      "insert into sys.dba_cons_columns values('APP', 'EMP_PK', 'EMP', 'EMPNO', 1)" });
    // extra runs after the repository tables exist, so it can add rows to vbz$db_obj_names and
    // vbz$directives.
    run(s, extra);

    // The source gets its own database, named after the destination plus SRC, so its dictionary
    // rows don't mix with the destination's.
    VdbSession source = new VdbSession(new VxxTargetCredentials("SYS", "x", db + "SRC", "", "en"));
    Statement src = source.getConnection().createStatement();
    run(src, DICTIONARY);
    // enameType is spliced in as the data_type and data_length columns: "'VARCHAR2', 20" gives
    // ENAME VARCHAR2 of length 20, widening the destination's 10, while "'VARCHAR2', 5" shrinks it
    // and "'CHAR', 20" changes its type.
    run(src, new String[] {
      "insert into sys.dba_tables values('APP', 'EMP', 'USERS', 10, null, null, null, null, null, 'NO', null, 0, 0, null), "
        + "('APP', 'DEPT', 'USERS', 10, null, null, null, null, null, 'NO', null, 0, 0, null)",
      "insert into sys.dba_tab_columns values('APP', 'EMP', 'EMPNO', 'NUMBER', 22, 4, 0, 'N', null, 1), "
        + "('APP', 'EMP', 'ENAME', " + enameType + ", null, null, 'Y', null, 2), "
        + "('APP', 'EMP', 'SAL', 'NUMBER', 22, 7, 2, 'Y', null, 3), "
        + "('APP', 'DEPT', 'DEPTNO', 'NUMBER', 22, 2, 0, 'N', null, 1), "
        + "('APP', 'DEPT', 'DNAME', 'VARCHAR2', 14, null, null, 'Y', null, 2)",
      "insert into sys.dba_constraints values('APP', 'EMP_PK', 'P', 'EMP', null, null, null, 'ENABLED', 'VALIDATED', "
        + "'NOT DEFERRABLE'), ('APP', 'DEPT_PK', 'P', 'DEPT', null, null, null, 'ENABLED', 'VALIDATED', 'NOT DEFERRABLE')",
      "insert into sys.dba_cons_columns values('APP', 'EMP_PK', 'EMP', 'EMPNO', 1), ('APP', 'DEPT_PK', 'DEPT', 'DEPTNO', 1)" });
    // EMP and DEPT become exemplars 1 and 2; with code, the sequence and the procedure take 3 and
    // 4.
    addExemplar(m_sess, s, source, 1, "EMP");
    addExemplar(m_sess, s, source, 2, "DEPT");
    if (m_withCode)
    {
      // Both databases get the sequence and source views, so they are empty in the destination and
      // filled in the source.
      String[] code = {
        "create table sys.dba_sequences(sequence_owner varchar(30), sequence_name varchar(30), min_value int, "
          + "max_value int, increment_by int, cycle_flag varchar(1), order_flag varchar(1), cache_size int)",
        "create table sys.dba_source(owner varchar(30), name varchar(30), type varchar(12), line int, text varchar(4000))" };
      run(s, code);
      run(src, code);
      run(src, new String[] { "insert into sys.dba_sequences values('APP', 'EMP_SEQ', 1, 999999, 1, 'N', 'N', 20)",
        "insert into sys.dba_source values('APP', 'RAISE_SAL', 'PROCEDURE', 1, 'procedure raise_sal is\n'), "
          + "('APP', 'RAISE_SAL', 'PROCEDURE', 2, 'begin update emp set sal = sal * 1.1; end;')" });
      // Sequences are stored with type code 11 and procedures with 7 in vbz$db_obj_names.
      addExemplar(m_sess, s, source, new VbosSequenceImpl(), 11, 3, "EMP_SEQ");
      addExemplar(m_sess, s, source, new VbosProcedureImpl(), 7, 4, "RAISE_SAL");
    }

    m_service = new VbztTranslatorImpl();
    VbztTranslator translator = new VbztTranslator();
    // Plan 1 is translated for destination D1, with the same credentials passed twice; 100 is the
    // id under which the service keeps events and progress and the impact report rows are written,
    // as the queries on history_id = 100 show.
    translator.init(m_service, 1, 1, 100, "D1", cred, cred, null, Locale.US);
    translator.setIncludeDates(false);
    translator.translate();
    // Polls up to 300 times at 100 ms, about 30 seconds, until an event for id 100 has arrived; if
    // none comes, the loop just ends and the test's own assertions on events fail.
    for (int i = 0; i < 300 && m_service.getEvents(100).isEmpty(); i++)
      Thread.sleep(100);
  }

  /** The SQL of the script's proceed steps, one a line. */
  private String proceedSql() throws Exception
  {
    // Script 5 is the deployment id that REPOSITORY gives D1; only the SQL lines of PROCEED steps,
    // in line order, are joined.
    java.sql.ResultSet rs = m_stmt.executeQuery("select text from vbz$script_lines where script_id = 5 "
                                                + "and step_type = 'PROCEED' and line_type = 'SQL' order by line_no");
    StringBuffer sb = new StringBuffer();
    while (rs.next())
      sb.append(rs.getString(1)).append('\n');
    return sb.toString();
  }

  /** The translator's job: the script that alters EMP and creates DEPT, each step with its undo. */
  @Test
  public void translatesPlanToScript() throws Exception
  {
    // The source's ENAME VARCHAR2(20) against the destination's 10 is a widening, written as
    // MODIFY.
    translate("VBZTTRANS", "'VARCHAR2', 20");
    Statement s = m_stmt;
    VbztTranslatorImpl service = m_service;
    Vector events = service.getEvents(100);
    // Exactly one event, whose text begins with "2: ", and progress at 100.
    assertEquals(events.toString(), 1, events.size());
    assertTrue(events.toString(), events.elementAt(0).toString().startsWith("2: "));
    assertEquals(100, service.getProgress(100));

    java.sql.ResultSet rs = s.executeQuery("select step_no, step_type, line_type, text from vbz$script_lines "
                                           + "where script_id = 5 order by line_no");
    StringBuffer proceed = new StringBuffer();
    StringBuffer revert = new StringBuffer();
    java.util.Hashtable undo = new java.util.Hashtable();
    // Splits the SQL lines into proceed and revert text and keeps each step's revert SQL by step
    // number; for a step with several revert lines, only the last is kept, since Hashtable.put
    // replaces.
    while (rs.next())
      if ("SQL".equals(rs.getString(3)))
      {
        (rs.getString(2).equals("PROCEED") ? proceed : revert).append(rs.getString(4)).append('\n');
        if (rs.getString(2).equals("REVERT"))
          undo.put(new Integer(rs.getInt(1)), rs.getString(4));
      }
    String p = proceed.toString();
    assertTrue(p, p.contains("ALTER TABLE \"APP\".\"EMP\" ADD (\"SAL\" NUMBER(7,2))"));
    assertTrue(p, p.contains("ALTER TABLE \"APP\".\"EMP\" MODIFY (\"ENAME\" VARCHAR2(20))"));
    // DEPT is new in the destination, so it is created whole, with DEPTNO NOT NULL from nullable N
    // and the primary key added as a separate ALTER.
    assertTrue(p, p.contains("CREATE TABLE \"APP\".\"DEPT\" (\n  \"DEPTNO\" NUMBER(2) NOT NULL,\n  \"DNAME\" VARCHAR2(14)\n)"));
    assertTrue(p, p.contains("ALTER TABLE \"APP\".\"DEPT\" ADD CONSTRAINT \"DEPT_PK\" PRIMARY KEY (\"DEPTNO\")"));
    // the new table is dropped on revert; EMP's changes are undone
    assertTrue(revert.toString(), revert.toString().contains("DROP TABLE \"APP\".\"DEPT\""));
    // each step's revert undoes that step
    rs = s.executeQuery("select step_no from vbz$script_lines where script_id = 5 and step_type = 'PROCEED' "
                        + "and text like '%ADD (\"SAL\"%'");
    assertTrue(rs.next());
    // The step that adds SAL is found by its text; its revert line is the matching DROP COLUMN.
    assertEquals("ALTER TABLE \"APP\".\"EMP\" DROP COLUMN \"SAL\"", undo.get(new Integer(rs.getInt(1))));
  }

  /** The job built from a translated script: one Tcl proc per step, each running its SQL. */
  @Test
  public void buildsTclJobFromScript() throws Exception
  {
    translate("VBZTJOB", "'VARCHAR2', 20");
    // Reads back script 5 from the session the translation wrote it to.
    VbozLogLine[] job = new VbztOraTclScript(Locale.US).getOraTcl(5, m_sess);
    StringBuffer tcl = new StringBuffer();
    for (int i = 0; i < job.length; i++)
      tcl.append(job[i].text).append('\n');
    String t = tcl.toString();
    // Four steps, numbered from 1: step_1 runs the first proceed step and revert_4 undoes the
    // last.
    assertTrue(t, t.contains("set steps 4"));
    assertTrue(t, t.contains("proc step_1 cur {"));
    assertTrue(t, t.contains("proc revert_4 cur {"));
    // Inside a Tcl double-quoted string, every quote of the SQL is escaped with a backslash; the
    // statement is echoed through sendMsg via sqlText and run with orasql on the step's cursor.
    assertTrue(t, t.contains("\"ALTER TABLE \\\"APP\\\".\\\"EMP\\\" ADD (\\\"SAL\\\" NUMBER(7,2))\"]\n"
                             + "    sendMsg \"> [convertout $oramsg(agent_characterset) $sqlText]\"\n    orasql $cur $sqlText"));
    assertTrue(t, t.contains("setNextStep \"finish\""));
    // Job line numbers start at 1.
    assertEquals(1, job[0].lineNumber);
  }

  /** A step that runs a command (the export before a drop): the job runs it with the job's connect string. */
  @Test
  public void tclJobRunsExecStep() throws Exception
  {
    // Only the repository is needed: the script is a single hand-written EXEC line of a PROCEED
    // step, step 1 of script 5.
    VdbSession sess = new VdbSession(new VxxTargetCredentials("SYS", "x", "VBZTEXEC", "", "en"));
    Statement s = sess.getConnection().createStatement();
    run(s, DICTIONARY);
    run(s, REPOSITORY);
    // getUnloadText supplies the command text for unloading APP.EMP; it is inserted as a SQL
    // string literal.
    s.execute("insert into vbz$script_lines values(5, 1, 1, 'EXEC', 'PROCEED', '" + VbztScript.getUnloadText("APP", "EMP") + "')");
    VbozLogLine[] job = new VbztOraTclScript(Locale.US).getOraTcl(5, sess);
    // Stubs make the job runnable in a plain tclsh: the character-set procs return their input,
    // messages and step markers do nothing, and exec is renamed to tcl_exec and replaced by a proc
    // that stores its arguments in the global ran.
    StringBuffer tcl = new StringBuffer("set oramsg(agent_characterset) x\nset connect_str u/p@db\n"
      + "proc convertin {c s} {set s}\nproc convertout {c s} {set s}\nproc sendMsg m {}\nproc setStep {c n} {}\n"
      + "proc setNextStep n {}\nrename exec tcl_exec\nproc exec args {global ran; set ran $args}\n");
    int i = 0;
    // Copies lines from the header of proc step_1 through the first closing brace after it,
    // leaving i one past the last copied line.
    while (!job[i].text.equals("proc step_1 cur {"))
      i++;
    while (!job[i - 1].text.equals("}"))
      tcl.append(job[i++].text).append('\n');
    // Calls step_1 with a dummy cursor and prints what it passed to exec.
    tcl.append("step_1 c\nputs $ran\n");
    // Needs a tclsh on the PATH; stderr is merged, so a Tcl error shows up in the compared output.
    Process tclsh = new ProcessBuilder("tclsh").redirectErrorStream(true).start();
    tclsh.getOutputStream().write(tcl.toString().getBytes());
    tclsh.getOutputStream().close();
    String out = new String(tclsh.getInputStream().readAllBytes()).trim();
    // connect_str u/p@db from the prelude is substituted into userid, so the command is built from
    // the job's connect string.
    assertEquals(tcl.toString(), "exp userid=u/p@db tables=APP.EMP file=EMP.dmp rows=y", out);
  }

  /** VARCHAR2 to CHAR is no ALTER: the table is kept in a recovery copy, created again and filled. */
  @Test
  public void datatypeAlterCannotMakeRebuildsTable() throws Exception
  {
    translate("VBZTREBUILD", "'CHAR', 20");
    assertTrue(m_service.getEvents(100).toString(), m_service.getEvents(100).elementAt(0).toString().startsWith("2: "));
    String p = proceedSql();
    // The copies name only EMPNO and ENAME, the columns the destination's EMP had; SAL is new and
    // is not copied.
    String[] order = { "CREATE TABLE \"APP\".\"EMP$RECO\"",
                       "INSERT /*+ APPEND */ INTO \"APP\".\"EMP$RECO\" ( \"EMPNO\", \"ENAME\" ) SELECT \"EMPNO\", \"ENAME\" FROM \"APP\".\"EMP\"",
                       "DROP TABLE \"APP\".\"EMP\"",
                       "CREATE TABLE \"APP\".\"EMP\" (\n  \"EMPNO\" NUMBER(4) NOT NULL,\n  \"ENAME\" CHAR(20),\n  \"SAL\" NUMBER(7,2)\n)",
                       "ALTER TABLE \"APP\".\"EMP\" ADD CONSTRAINT \"EMP_PK\" PRIMARY KEY (\"EMPNO\")",
                       "INSERT /*+ APPEND */ INTO \"APP\".\"EMP\" ( \"EMPNO\", \"ENAME\" ) SELECT \"EMPNO\", \"ENAME\" FROM \"APP\".\"EMP$RECO\"" };
    // Each statement is searched for from just past where the previous one was found, so the test
    // passes only if they appear in this order; at starts at -1, so the first search begins at 0.
    int at = -1;
    for (int i = 0; i < order.length; i++)
    {
      int next = p.indexOf(order[i], at + 1);
      assertTrue(order[i] + " after position " + at + " in\n" + p, next > at);
      at = next;
    }
    // The recovery table is dropped in a CLEANUP step, apart from the proceed steps.
    java.sql.ResultSet rs = m_stmt.executeQuery("select text from vbz$script_lines where script_id = 5 and step_type = 'CLEANUP'");
    assertTrue(rs.next());
    assertEquals("DROP TABLE \"APP\".\"EMP$RECO\"", rs.getString(1));
  }

  /** Shrinking a column could lose data: the change is refused with an impact, EMP is left alone. */
  @Test
  public void shrinkingColumnIsRefused() throws Exception
  {
    // VARCHAR2(5) against the destination's 10 shrinks ENAME.
    translate("VBZTSHRINK", "'VARCHAR2', 5");
    String p = proceedSql();
    // No proceed SQL touches APP.EMP at all, not even for the added SAL, while DEPT is still
    // created.
    assertFalse(p, p.contains("\"APP\".\"EMP\""));
    assertTrue(p, p.contains("CREATE TABLE \"APP\".\"DEPT\""));
    // the event reports a translation with errors (type 4)
    assertTrue(m_service.getEvents(100).toString(), m_service.getEvents(100).elementAt(0).toString().startsWith("4: "));
    // The refusal is explained in impact report rows of history 100 that name APP.EMP.
    java.sql.ResultSet rs = m_stmt.executeQuery("select count(*) from vbz$impact_report where history_id = 100 "
                                                + "and text like '%APP.EMP%'");
    assertTrue(rs.next());
    assertTrue(rs.getInt(1) > 0);
  }

  /** A directive of the plan drops a table of the destination: dropped, and created again on revert. */
  @Test
  public void dropDirectiveDropsTable() throws Exception
  {
    VbzuDiffCollection drop = new VbzuDiffCollection();
    // An existence change from TRUE to FALSE on subobject NONE, with an empty id, targets the
    // object itself, here table OLD.
    drop.add(new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.NONE, new VbzuDiffSubobjectId(""),
                               VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE));
    byte[] d = drop.toByteArray();
    StringBuffer hex = new StringBuffer();
    for (int i = 0; i < d.length; i++)
      hex.append(Integer.toHexString((d[i] & 0xff) | 0x100).substring(1));
    // The destination gets table OLD with a nullable ID NUMBER(9), its name row as object 3 with
    // type code 13, and the directive as a hex blob literal for plan 1, version 1.
    translate("VBZTDROP", "'VARCHAR2', 20", new String[] {
      "insert into sys.dba_objects values('APP', 'OLD', 'TABLE')",
      "insert into sys.dba_tables values('APP', 'OLD', 'USERS', 10, null, null, null, null, null, 'NO', null, 0, 0, null)",
      "insert into sys.dba_tab_columns values('APP', 'OLD', 'ID', 'NUMBER', 22, 9, 0, 'Y', null, 1)",
      "insert into vbz$db_obj_names values(1, 3, 'OLD', 'APP', 13, null)",
      "insert into vbz$directives values(1, 3, 1, 0, " + d.length + ", X'" + hex + "')" });
    // Pairs each PROCEED line with the REVERT line of the same step, keeping the step whose
    // proceed text drops APP.OLD.
    java.sql.ResultSet rs = m_stmt.executeQuery("select p.text, r.text from vbz$script_lines p, vbz$script_lines r "
      + "where p.script_id = 5 and r.script_id = 5 and p.step_no = r.step_no and p.step_type = 'PROCEED' "
      + "and r.step_type = 'REVERT' and p.text like 'DROP TABLE \"APP\".\"OLD\"%'");
    assertTrue(rs.next());
    // The revert recreates OLD from the destination's dictionary; ID has no NOT NULL because its
    // nullable column is Y.
    assertTrue(rs.getString(2), rs.getString(2).startsWith("CREATE TABLE \"APP\".\"OLD\" (\n  \"ID\" NUMBER(9)\n)"));
  }

  /** A sequence and a procedure of the plan are created from their definitions; comments and report read as text. */
  @Test
  public void createsSequenceAndProcedure() throws Exception
  {
    // m_withCode must be set before translate, which reads it to add the sequence and the
    // procedure.
    m_withCode = true;
    translate("VBZTCODE", "'VARCHAR2', 20");
    assertTrue(m_service.getEvents(100).toString(), m_service.getEvents(100).elementAt(0).toString().startsWith("2: "));
    String p = proceedSql();
    // Built from the source's dba_sequences row: increment 1, min 1, max 999999, cache 20, and
    // cycle and order flags N.
    assertTrue(p, p.contains("CREATE SEQUENCE \"APP\".\"EMP_SEQ\" INCREMENT BY 1 MINVALUE 1 MAXVALUE 999999 CACHE 20 NOCYCLE NOORDER"));
    // The procedure's first source line, "procedure raise_sal is", becomes the CREATE OR REPLACE
    // header with the quoted owner and name, and the second line follows unchanged.
    assertTrue(p, p.contains("CREATE OR REPLACE PROCEDURE \"APP\".\"RAISE_SAL\" is\nbegin update emp set sal = sal * 1.1; end;"));
    java.sql.ResultSet rs = m_stmt.executeQuery("select count(*) from vbz$script_lines where script_id = 5 "
                                                + "and line_type = 'COMMENT' and text = 'Change plan: PAYROLL'");
    assertTrue(rs.next());
    // The plan name appears in exactly one comment line of the script.
    assertEquals(1, rs.getInt(1));
    rs = m_stmt.executeQuery("select text from vbz$impact_report where history_id = 100 order by line_no");
    StringBuffer report = new StringBuffer();
    while (rs.next())
      report.append(rs.getString(1)).append('\n');
    assertTrue(report.toString(), report.toString().contains("Change Plan Impact Report"));
    // The report text must contain no four-digit number from 3000 to 3999 standing alone between >
    // and <.
    assertFalse(report.toString(), report.toString().matches("(?s).*>\\s*3[0-9]{3}\\s*<.*"));
  }
}
