/*
 * Fills an in-memory H2 database with the SQL Server 6.5 plug-in's catalog tables and reaches it
 * through a JDBC driver that reports version 06.50. Capture, load, mapping and the summary report
 * then run against a new repository. The test adds a unique constraint and checks, in order: that
 * a non-6.5 server is refused, the database list, the loaded and mapped models, the converted
 * procedure and the report counts. ORACLE_HOME and the odbc.dsn properties are global state and
 * must be set before the server and service read them.
 */
package oracle.mtg.sqlserver6.server;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.CreateRepository;
import oracle.mtg.migrationServer.Database;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.SummaryReport;
import oracle.mtg.sqlserver6.SQLServer6;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Capture of a SQL Server 6.5 server (an H2 database holding its catalog tables, reached as ODBC
 * data source SS6SRC and answering version 06.50) into the repository, and mapping to the Oracle model.
 */
public class SQLServer6MigrationTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MigrationServer server;

    /** index_col of the source server: the key column of each of the test's indexes. */
    public static String indexCol(String table, int indid, int n) {
        // Only the first key column of titles gets an answer: indid 1 gives title_id, indid 2
        // gives title, and anything else gives null. It is public static so that H2 can call it
        // through the index_col alias.
        return table.equals("titles") && n == 1 ? (indid == 1 ? "title_id" : indid == 2 ? "title" : null) : null;
    }

    /** jdbc:ss65:URL connects to URL and reports the server version of SQL Server 6.5. */
    public static class Server65 implements Driver {
        static {
            try {
                // Registers one instance the first time the class is initialized; a failure
                // surfaces as ExceptionInInitializerError.
                DriverManager.registerDriver(new Server65());
            } catch (Exception e) {
                throw new ExceptionInInitializerError(e);
            }
        }

        /**
         * Returning null from connect for other URLs lets DriverManager go on to the next driver.
         */
        public boolean acceptsURL(String url) { return url.startsWith("jdbc:ss65:"); }
        public Connection connect(String url, Properties info) throws SQLException {
            if (!acceptsURL(url))
                return null;
            // Cuts off the 10 characters of "jdbc:ss65:" and opens the remaining H2 URL as sa with
            // an empty password, ignoring info.
            Connection c = DriverManager.getConnection(url.substring(10), "sa", "");
            // getMetaData on the returned connection always gives the same proxy, whose
            // getDatabaseProductVersion is "06.50.0201"; every other call reaches the H2 objects.
            return (Connection) wrap(Connection.class, c, "getMetaData",
                                     wrap(DatabaseMetaData.class, c.getMetaData(), "getDatabaseProductVersion", "06.50.0201"));
        }
        public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
        public int getMajorVersion() { return 6; }
        public int getMinorVersion() { return 50; }
        public boolean jdbcCompliant() { return false; }
        public Logger getParentLogger() { return null; }
    }

    /**
     * Returns a dynamic proxy of interface type that answers any call of the named method with
     * answer, whatever the arguments, and forwards every other call to target by reflection.
     */
    private static Object wrap(Class<?> type, Object target, String method, Object answer) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> {
            if (m.getName().equals(method))
                return answer;
            try {
                return m.invoke(target, a);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the target's own SQLException or
                // runtime exception.
                throw e.getCause();
            }
        });
    }

    /** The source server: the plug-in's catalog DDL without DB_ID, the rows of database pubs (dbid 5). */
    private String source(String name) throws Exception {
        // Creating an instance runs the static initializer, so the ss65 driver is registered
        // before SS6SRC is resolved.
        new Server65();
        // Each name gives its own in-memory database, and DB_CLOSE_DELAY=-1 keeps it alive for the
        // later connections that the capture and the test open.
        String url = "jdbc:h2:mem:ss6" + name + ";MODE=MSSQLServer;IGNORE_CATALOGS=TRUE;DB_CLOSE_DELAY=-1";
        System.setProperty("odbc.dsn.SS6SRC", "jdbc:ss65:" + url);
        Statement s = DriverManager.getConnection(url, "sa", "").createStatement();
        String[] ddl = new SQLServer6().getCreateStatements();
        // Every DDL statement except the last creates a table, which then loses its DB_ID column.
        for (int i = 0; i < ddl.length - 1; i++) {
            s.execute(ddl[i]);
            // The regex extracts the name after CREATE TABLE; (?s) lets .* run over the rest of a
            // multi-line statement.
            s.execute("ALTER TABLE " + ddl[i].replaceAll("(?s)^\\s*CREATE TABLE (\\w+).*", "$1") + " DROP COLUMN \"DB_ID\"");
        }
        // getDatabases later returns only two of these three databases, with pubs second.
        s.execute("INSERT INTO sysdatabases (name, dbid, suid) VALUES ('master', 1, 1), ('tempdb', 2, 1), ('pubs', 5, 1)");
        s.execute("INSERT INTO syslogins (suid, name) VALUES (1, 'sa')");
        s.execute("INSERT INTO sysusers (suid, \"UID\", gid, name) VALUES (1, 1, 0, 'dbo')");
        // Object 100 is the table, 101 its primary key and 200 the procedure whose text is stored
        // in syscomments.
        s.execute("INSERT INTO sysobjects (name, id, \"UID\", \"TYPE\") VALUES ('titles', 100, 1, 'U'), ('pk_titles', 101, 1, 'K'), ('discount', 200, 1, 'P')");
        s.execute("INSERT INTO systypes (usertype, \"TYPE\", name, length) VALUES (7, 56, 'int', 4), (2, 39, 'varchar', 255)");
        s.execute("INSERT INTO syscolumns (id, colid, \"TYPE\", length, usertype, status, name) VALUES "
                  + "(100, 1, 56, 4, 7, 0, 'title_id'), (100, 2, 39, 80, 2, 8, 'title'), (100, 3, 56, 4, 7, 8, 'price')");
        s.execute("INSERT INTO sysindexes (name, id, indid, status, keycnt, reserved) VALUES ('pk_titles', 100, 1, 2050, 1, 1024)");
        // The procedure text spans two rows in colid order, and the split falls between the
        // declare and the select.
        s.execute("INSERT INTO syscomments (id, colid, text) VALUES (200, 1, "
                  + "'create procedure discount @id int, @pct int = 10 as declare @p int '), "
                  + "(200, 2, 'select @p = price from titles where title_id = @id if @p is null return 0 "
                  + "update titles set price = price - @p * @pct / 100 where title_id = @id return @p')");
        // Backs the capture's index_col calls with the static indexCol above.
        s.execute("CREATE ALIAS index_col FOR \"oracle.mtg.sqlserver6.server.SQLServer6MigrationTest.indexCol\"");
        return url;
    }

    /**
     * Joins the first column of every row with a ';' after each and releases the connection in
     * finally.
     */
    private String query(String sql) throws Exception {
        Connection c = server.getRepositoryConnection();
        try (ResultSet rs = c.createStatement().executeQuery(sql)) {
            StringBuilder sb = new StringBuilder();
            while (rs.next())
                sb.append(rs.getString(1)).append(';');
            return sb.toString();
        } finally {
            server.releaseRepositoryConnection(c);
        }
    }

    @After
    public void stop() {
        if (server != null)
            server.deinitialize();
    }

    @Test
    public void captureAndMap() throws Exception {
        File home = tmp.newFolder("home");
        new File(home, "Omwb/plugins").mkdirs();
        new File(home, "Omwb/plugins/SQLServer6.jar").createNewFile();
        System.setProperty("ORACLE_HOME", home.getPath());
        // Runs after ORACLE_HOME is set and before the server starts; the returned plain URL
        // reports H2's own version.
        String plain = source("CAPTURE");
        // a UNIQUE constraint is of sysobjects type 'K' as the primary key is; its index's status tells them apart
        Statement s = DriverManager.getConnection(plain, "sa", "").createStatement();
        s.execute("INSERT INTO sysobjects (name, id, \"UID\", \"TYPE\") VALUES ('uq_title', 102, 1, 'K')");
        s.execute("INSERT INTO sysindexes (name, id, indid, status, keycnt, reserved) VALUES ('uq_title', 100, 2, 4098, 1, 16)");
        server = new MigrationServer(false);
        server.initialize();
        server.setRepositoryLogin("mtg", "mtg", "SS6CAPTURE");
        Connection c = server.getRepositoryConnection();
        new CreateRepository().create(c);
        server.releaseRepositoryConnection(c);
        Database db = server.getProjectService().getDatabases()[0];
        int projectId = server.getProjectService().createProject(db.dbType, "pubs", db.label, "", db.captureClass, db.dataMoveClass);
        server.getProjectService().setAttribute(projectId, "SOURCE_ODBC_DSN", 0, "SS6SRC");
        server.getProjectService().setAttribute(projectId, "SOURCE_USERNAME", 0, "sa");
        server.getProjectService().setAttribute(projectId, "SOURCE_DATABASE", 5, "pubs");
        SQLServer6ServiceImpl service = SQLServer6ServiceLocator.getServiceInstance(server);

        // only a 6.5 server is captured; tempdb is not offered
        System.setProperty("odbc.dsn.SS6PLAIN", plain);
        try {
            service.getDatabases("sa", "", "SS6PLAIN");
            fail("H2's own version accepted");
        } catch (MigrationSQLException e) {
            assertTrue(e.reason, e.reason.contains("6.5"));
        }
        Attribute[] dbs = service.getDatabases("sa", "", "SS6SRC");
        assertEquals(2, dbs.length);
        assertEquals("pubs", dbs[1].value);

        SQLServer6SourceModelLoad load = new SQLServer6SourceModelLoad(server);
        // Only pubs is truncated and loaded, so every later lookup uses dbid 5.
        Attribute[] pubs = {dbs[1]};
        load.truncateSourceModel(pubs);
        load.loadSourceModel(pubs);
        assertEquals("pubs", service.getDatabasesToMigrate()[0].value);
        assertEquals("titles", service.getTables(5)[0].name);
        assertEquals(3, service.getTableColumns(5, 100).length);
        assertEquals(101, service.getPrimaryKeyForTable(5, 100, "titles").id);
        // The key column comes from the index_col alias, where indid 1 gives title_id.
        assertEquals("title_id", service.getIndexColumns(5, 101, 1, true)[0].name);
        assertEquals("sa", service.getDatabaseOwner(5));
        assertEquals("title_id;", query("SELECT key_col FROM MTG_SYSPRIMKEY"));

        new SQLServer6SourceModelMap(server).mapSourceModel(projectId);
        assertEquals("pubs;", query("select tablespace_name from om_tablespace_details"));
        assertEquals("titles;", query("select o.obj_name from om_obj_info o, om_tbl_info t where t.table_id = o.obj_id"));
        assertEquals("title_id;", query("select key_col_name from om_prim_key_info"));
        // syscolumns.status 0 is NOT NULL, 8 (nulls allowed) nullable
        assertEquals("title_id 1;title 0;price 0;", query("select col_name || ' ' || null_flag from om_tbl_col_info order by src_order"));
        String plsql = query("SELECT d.text FROM om_ddltext d, om_obj_info o WHERE o.obj_id = d.id AND o.obj_type = 'SPR' ORDER BY d.sno");
        // With its return value the procedure becomes a function: the parameters lose their @ and
        // pct keeps its default of 10.
        assertTrue(plsql, plsql.startsWith("CREATE OR REPLACE FUNCTION discount(id IN NUMBER, pct IN NUMBER DEFAULT 10) RETURN NUMBER AS"));

        // the Summary counts each kind created in the Oracle model: total, failed there, failed migrating (not yet)
        new SummaryReport().create(home.getPath(), "Summary_report.htm", "", projectId, new Vector<>(Collections.singletonList("pubs")));
        String summary = new String(Files.readAllBytes(new File(home, "Summary_report.htm").toPath()), "UTF-8");
        // Each kind's row must read 1 created, 0 failed and -- for migration failures, matched
        // against the raw HTML cells.
        for (String kind : new String[] {"Tablespaces", "Tables", "Primary Keys and Unique Constraints", "Stored Procedures"})
            assertTrue(summary, summary.contains(">" + kind + "</a></td><td><center>1</center></td><td><center>0</center></td><td><center>--</center>"));
    }
}
