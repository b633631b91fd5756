/*
 * Starts a migration server on a new repository and inserts what a capture would leave in the
 * Informix 7 source model. It then maps that model and checks the Oracle model rows that result.
 * One test turns a procedure's SPL into a PL/SQL function and a global-variable package entry. The
 * other maps role privileges, including a grant cycle between two users.
 */
package oracle.mtg.informix7.server;

import static org.junit.Assert.*;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import oracle.mtg.migrationServer.CreateRepository;
import oracle.mtg.migrationServer.Database;
import oracle.mtg.migrationServer.MigrationServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Mapping of a captured Informix 7 procedure: its SPL text is parsed into PL/SQL of the Oracle model. */
public class Informix7SourceModelMapTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MigrationServer server;
    private int projectId;

    /**
     * The procedure body is split into pieces that are stored as numbered rows, so the mapper must
     * join them in sequence order.
     */
    static final String[] BODY = {
        "CREATE PROCEDURE bonus(id INT) RETURNING DECIMAL(8,2);\n",
        "  DEFINE total DECIMAL(8,2);\n  DEFINE GLOBAL paid INT DEFAULT 0;\n",
        "  LET total = (SELECT SUM(sal) FROM emp WHERE empno = id);\n",
        "  IF total IS NULL THEN\n    LET total = 0;\n  END IF;\n",
        "  LET paid = paid + 1;\n  RETURN total * 0.1;\nEND PROCEDURE;\n"};

    @After
    public void stop() {
        if (server != null)
            server.deinitialize();
    }

    /**
     * Starts the server on a new repository under the given schema and creates an Informix 7
     * project (its id in projectId); returns the connection the repository was created on.
     */
    private Connection newRepository(String schema) throws Exception {
        File home = tmp.newFolder("home");
        new File(home, "Omwb/plugins").mkdirs();
        new File(home, "Omwb/plugins/Informix7.jar").createNewFile();
        System.setProperty("ORACLE_HOME", home.getPath());
        server = new MigrationServer(false);
        server.initialize();
        server.setRepositoryLogin("mtg", "mtg", schema);
        Connection c = server.getRepositoryConnection();
        new CreateRepository().create(c);
        Database db = server.getProjectService().getDatabases()[0];
        projectId = server.getProjectService().createProject(db.dbType, "ifx", db.label, "", db.captureClass, db.dataMoveClass);
        return c;
    }

    @Test
    public void procedureMapsToPlsql() throws Exception {
        Connection c = newRepository("MTGIFX");

        // what the capture leaves in the source model
        c.createStatement().execute("INSERT INTO IDS7_SYSDATABASES (DB_ID, NAME, PARTNUM, OWNER) VALUES (2, 'stores', 2, 'informix')");
        c.createStatement().execute("INSERT INTO IDS7_SYSPROCEDURES (DB_ID, PROCNAME, OWNER, PROCID, \"MODE\") VALUES (2, 'bonus', 'informix', 7, 'O')");
        // Each piece is stored under its array index, which gives the order in which it is joined
        // back.
        PreparedStatement ps = c.prepareStatement("INSERT INTO IDS7_SYSPROCBODY VALUES (2, 7, 'T', ?, ?)");
        for (int i = 0; i < BODY.length; i++) {
            ps.setInt(1, i);
            ps.setString(2, BODY[i]);
            ps.executeUpdate();
        }
        c.commit();
        Vector procs = new Vector();
        // The object refers to procedure id 7 in database 2, matching the rows inserted above.
        procs.add(new ObjectInfo(7, 2));
        new Informix7SourceModelMap(server).mapStoredProcedures(c, procs, true);

        // The generated text is also stored in pieces, so they are concatenated in sno order
        // before any check.
        ResultSet rs = c.createStatement().executeQuery("SELECT d.text FROM om_ddltext d, om_obj_info o WHERE o.obj_id = d.id AND o.obj_type = 'SPR' ORDER BY d.sno");
        StringBuilder text = new StringBuilder();
        while (rs.next())
            text.append(rs.getString(1));
        String plsql = text.toString();
        // A procedure with RETURNING becomes a FUNCTION. INT becomes NUMBER and DECIMAL(8,2)
        // becomes NUMBER(8,2).
        assertTrue(plsql, plsql.contains("CREATE OR REPLACE FUNCTION bonus(id NUMBER) RETURN NUMBER AS\n  total NUMBER(8,2);"));
        assertTrue(plsql, plsql.contains("  SELECT SUM(sal) INTO total FROM emp WHERE empno = id;\n  IF total IS NULL THEN\n    total := 0;\n  END IF;"));
        // The global paid is referenced through globalPkg. in the body and is declared once in
        // om_global_area_pkg with its default.
        assertTrue(plsql, plsql.contains("  globalPkg.paid := globalPkg.paid + 1;\n  RETURN total * 0.1;\nEND bonus;"));
        rs = c.createStatement().executeQuery("SELECT varname, datatype FROM om_global_area_pkg");
        assertTrue(rs.next());
        assertEquals("paid NUMBER(10) := 0", rs.getString(1) + " " + rs.getString(2));
        server.releaseRepositoryConnection(c);
    }

    /** A role's table, references and column grants are mapped, and grants passed back and forth end. */
    @Test(timeout = 60000)
    public void rolePrivilegesAndGrantCycle() throws Exception {
        Connection c = newRepository("MTGIFXGRANTS");

        String[] rows = {
            "IDS7_SYSDATABASES (DB_ID, NAME, PARTNUM, OWNER) VALUES (2, 'stores', 2, 'informix')",
            "IDS7_SYSUSERS VALUES (2, 1, 'tom', 'R', 5, NULL), (2, 2, 'ann', 'R', 5, NULL), (2, 3, 'bob', 'R', 5, NULL), (2, 4, 'clerk', 'G', 5, NULL)",
            "IDS7_SYSTABLES (DB_ID, TABNAME, OWNER, PARTNUM, TABID, TABTYPE) VALUES (2, 'customer', 'tom', 1, 100, 'T')",
            "IDS7_SYSCOLUMNS VALUES (2, 'customer_num', 100, 1, 258, 4, 0, 0), (2, 'lname', 100, 2, 0, 15, 0, 0)",
            // ann and bob, both with grant option, grant the table to each other
            "IDS7_SYSTABAUTH VALUES (2, 'tom', 'ann', 100, 'S-------'), (2, 'ann', 'bob', 100, 'S-------'), (2, 'bob', 'ann', 100, 'S-------'),"
                + " (2, 'tom', 'clerk', 100, 's-*----r')",
            "IDS7_SYSCOLAUTH VALUES (2, 'tom', 'clerk', 100, 2, '--r')"};
        for (String row : rows)
            c.createStatement().execute("INSERT INTO " + row);
        c.commit();
        server.releaseRepositoryConnection(c);
        // mapSourceModel is given the project id and gets repository connections itself, so the
        // test's connection is released first.
        new Informix7SourceModelMap(server).mapSourceModel(projectId);

        c = server.getRepositoryConnection();
        ResultSet rs = c.createStatement().executeQuery("SELECT RTRIM(priv_action), column_grant FROM om_role_priv ORDER BY 1, 2");
        StringBuilder privs = new StringBuilder();
        while (rs.next())
            privs.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(';');
        server.releaseRepositoryConnection(c);
        // a table-level grant has no column
        assertTrue(privs.toString(), privs.toString().contains("REFERENCES null;"));
        // The column grant on column 2 of table 100 is expected to become a REFERENCES privilege
        // on lname.
        assertTrue(privs.toString(), privs.toString().contains("REFERENCES lname;"));
        // None of the inserted grants is expected to produce an INSERT privilege.
        assertFalse(privs.toString(), privs.toString().contains("INSERT"));
    }
}
