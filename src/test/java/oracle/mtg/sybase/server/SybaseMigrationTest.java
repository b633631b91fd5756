/*
 * Builds a Sybase source catalog in an in-memory H2 database from the plug-in's own catalog DDL
 * and makes it reachable as the ODBC name SYBSRC through a system property. It then creates a
 * repository and a project, and runs the source model truncate and load against that catalog. Each
 * test calls capture with its own service name, so each test gets its own source database and
 * repository login. The tests read the captured model through the Sybase service, or run the
 * mapper and check the repository's om_ tables with query. stop deinitializes any server that
 * capture built.
 */
package oracle.mtg.sybase.server;

import static org.junit.Assert.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.CreateRepository;
import oracle.mtg.migrationServer.Database;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.sybase.Sybase;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Capture of a Sybase server (a database holding its catalog tables, reached as ODBC data source
 * SYBSRC) into the repository on the database stand-in, and mapping of the captured procedure.
 */
public class SybaseMigrationTest {
    /**
     * JUnit creates and deletes this folder around each test; capture builds ORACLE_HOME inside
     * it, so each test gets its own plug-in tree.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Built in capture; it stays null if capture throws before construction, which stop checks.
     */
    private MigrationServer server;
    /**
     * Id of the project created in capture; mapSourceModel works on it.
     */
    private int projectId;

    /** index_col of the source server: the key columns of the test's one index. */
    public static String indexCol(String table, int indid, int n, int uid) {
        // Registered in H2 as the SQL function index_col at the end of source. It answers only for
        // the first key of index 1 on titles: indexCol("titles", 1, 1, 1) gives "title_id", and
        // any other table, index or position gives null. uid does not affect the result.
        return table.equals("titles") && indid == 1 && n == 1 ? "title_id" : null;
    }

    /** The source server: the plug-in's catalog DDL without DB_ID, the rows of database pubs2 (dbid 4). */
    private void source(String name) throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after this setup connection,
        // so later connections to the same URL see these tables. The MSSQLServer mode and
        // IGNORE_CATALOGS let H2 parse the Sybase-style SQL.
        String url = "jdbc:h2:mem:src" + name + ";MODE=MSSQLServer;IGNORE_CATALOGS=TRUE;DB_CLOSE_DELAY=-1";
        // The project's SOURCE_ODBC_DSN is SYBSRC, and this property points that name at this
        // test's database; each capture overwrites it with its own URL.
        System.setProperty("odbc.dsn.SYBSRC", url);
        Statement s = DriverManager.getConnection(url, "sa", "").createStatement();
        // The rewritten DDL puts spt_values in schema dbo, so the schema must exist before that
        // DDL runs.
        s.execute("CREATE SCHEMA dbo");
        String[] ddl = new Sybase().getCreateStatements();
        // The loop runs every DDL statement except the last one.
        for (int i = 0; i < ddl.length - 1; i++) {
            // NOT NULL NUMBER and DATE columns get defaults so the partial INSERTs below can omit
            // them; for example, "NUMBER(10) NOT NULL" becomes "NUMBER(10) DEFAULT 0 NOT NULL".
            // The spt_values rename must run before the SYBASE_ prefix is stripped, or
            // "SYBASE_SYSSPTVALUES" would turn into "SYSSPTVALUES".
            String t = ddl[i].replaceAll("(NUMBER\\([0-9, ]+\\))\\s+NOT\\s+NULL", "$1 DEFAULT 0 NOT NULL")
                .replaceAll("DATE\\s+NOT\\s+NULL", "DATE DEFAULT CURRENT_DATE NOT NULL")
                .replace("\"SYBASE_SYSSPTVALUES\"", "dbo.spt_values").replace("\"SYBASE_", "\"");
            s.execute(t);
            // Pulls the table name after CREATE TABLE, so CREATE TABLE "SYSOBJECTS" (...) gives
            // "SYSOBJECTS"; (?s) lets .* run across the multi-line column list.
            String table = t.replaceAll("(?s)^\\s*CREATE TABLE ([\\w.\"]+).*", "$1");
            // The repository tables carry DB_ID, but the source catalog does not, so the column is
            // dropped after each table is created.
            s.execute("ALTER TABLE " + table + " DROP COLUMN \"DB_ID\"");
        }
        // Rows for one database, pubs2 with dbid 4, owned by login suid 1; the same 4 is the dbid
        // the service calls below pass.
        s.execute("INSERT INTO sysdatabases (name, dbid, suid) VALUES ('pubs2', 4, 1)");
        s.execute("INSERT INTO syslogins (suid, name) VALUES (1, 'sa')");
        s.execute("INSERT INTO sysdevices (low, high, cntrltype, name) VALUES (0, 99999, 0, 'datadev')");
        s.execute("INSERT INTO sysusages (dbid, segmap, vstart, \"SIZE\") VALUES (4, 7, 1000, 5120)");
        s.execute("INSERT INTO sysusers (suid, \"UID\", gid, name) VALUES (1, 1, 0, 'dbo')");
        // Ids 100 and 200 tie the table titles and the procedure discount to their column, index,
        // text and grant rows below.
        s.execute("INSERT INTO sysobjects (name, id, \"UID\", \"TYPE\") VALUES ('titles', 100, 1, 'U'), ('discount', 200, 1, 'P')");
        // usertype 7 and 2 are the keys that the syscolumns rows below use to give each column the
        // int or varchar type.
        s.execute("INSERT INTO systypes (usertype, \"TYPE\", name, length) VALUES (7, 56, 'int', 4), (2, 39, 'varchar', 255)");
        s.execute("INSERT INTO syscolumns (id, colid, \"TYPE\", length, usertype, name) VALUES "
                  + "(100, 1, 56, 4, 7, 'title_id'), (100, 2, 39, 80, 2, 'title'), (100, 3, 56, 4, 7, 'price')");
        // indid 1 with keycnt 1 matches the one case indexCol answers, so the index gets the
        // single key column title_id.
        s.execute("INSERT INTO sysindexes (name, id, indid, status, status2, keycnt) VALUES ('pk_titles', 100, 1, 2, 2, 1)");
        // The procedure text is split over two rows, colid 1 and 2. The mapped body checked below
        // needs both rows, taken in colid order.
        s.execute("INSERT INTO syscomments (id, colid, text) VALUES (200, 1, "
                  + "'create procedure discount @id int, @pct int = 10 as declare @p int '), "
                  + "(200, 2, 'select @p = price from titles where title_id = @id if @p is null return 0 "
                  + "update titles set price = price - @p * @pct / 100 where title_id = @id return @p')");
        // dbo may select from titles
        s.execute("INSERT INTO sysprotects (id, \"UID\", action, protecttype) VALUES (100, 1, 193, 205)");
        // These rows name action 193 as Select and protect type 205 as Grant, so the sysprotects
        // row above reads as a granted select.
        s.execute("INSERT INTO dbo.spt_values (name, number, \"TYPE\") VALUES ('Select', 193, 'T'), ('Grant', 205, 'T')");
        // Makes the static indexCol above callable as index_col in this database's SQL.
        s.execute("CREATE ALIAS index_col FOR \"oracle.mtg.sybase.server.SybaseMigrationTest.indexCol\"");
    }

    /** Logs in to a new repository with the Sybase plug-in and loads the source model of pubs2. */
    private void capture(String service) throws Exception {
        // tmp.newFolder throws if "home" already exists, so capture can run only once per test.
        File home = tmp.newFolder("home");
        new File(home, "Omwb/plugins").mkdirs();
        // An empty Sybase.jar under Omwb/plugins in the new ORACLE_HOME.
        new File(home, "Omwb/plugins/Sybase.jar").createNewFile();
        System.setProperty("ORACLE_HOME", home.getPath());
        // The source database is named after the service, so each test's capture reads only its
        // own rows.
        source(service);
        server = new MigrationServer(false);
        server.initialize();
        server.setRepositoryLogin("mtg", "mtg", service);
        Connection c = server.getRepositoryConnection();
        // Builds the repository schema on a borrowed connection and returns the connection before
        // the project calls run.
        new CreateRepository().create(c);
        server.releaseRepositoryConnection(c);
        // Uses the first database type the project service lists; its type, label, capture class
        // and data move class define the new project.
        Database db = server.getProjectService().getDatabases()[0];
        projectId = server.getProjectService().createProject(db.dbType, "pubs", db.label, "", db.captureClass, db.dataMoveClass);
        server.getProjectService().setAttribute(projectId, "SOURCE_ODBC_DSN", 0, "SYBSRC");
        server.getProjectService().setAttribute(projectId, "SOURCE_USERNAME", 0, "sa");
        server.getProjectService().setAttribute(projectId, "SOURCE_DATABASE", 4, "pubs2");
        // Reads the source's databases over SYBSRC as sa with an empty password; truncate and load
        // both use this same list.
        Attribute[] dbs = SybaseServiceLocator.getServiceInstance(server).getDatabases("sa", "", "SYBSRC");
        SybaseSourceModelLoad load = new SybaseSourceModelLoad(server);
        load.truncateSourceModel(dbs);
        load.loadSourceModel(dbs);
    }

    /**
     * Joins the first column of every row, each followed by ';', so one row "sa" gives "sa;" and
     * no rows give "". finally returns the connection even when the query throws.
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
        // server is still null if capture threw before building it.
        if (server != null)
            server.deinitialize();
    }

    @Test
    public void captureFillsSourceModel() throws Exception {
        capture("SYBCAPTURE");
        SybaseServiceImpl service = SybaseServiceLocator.getServiceInstance(server);
        // pubs2 comes back as the database to migrate; the calls below address it by dbid 4, and
        // its objects by ids 100 and 200.
        assertEquals("pubs2", service.getDatabasesToMigrate()[0].value);
        assertEquals("titles", service.getTables(4)[0].name);
        // Three columns, the syscolumns rows inserted for id 100.
        assertEquals(3, service.getTableColumns(4, 100).length);
        assertEquals("pk_titles", service.getPrimaryKeyForTable(4, 100, "titles").name);
        // This name comes only from index_col, since sysindexes gives a count of keys and no
        // column names.
        assertEquals("title_id", service.getIndexColumns(4, 100, 1, true)[0].name);
        assertTrue(service.getSQLText(4, 200).startsWith("create procedure discount"));
        // The repository's copy of syslogins keeps the SYBASE_ prefix that source strips from the
        // source tables.
        assertEquals("sa;", query("select name from sybase_syslogins"));
    }

    @Test
    public void mapConvertsProcedureToPlsql() throws Exception {
        capture("SYBMAP");
        new SybaseSourceModelMap(server).mapSourceModel(projectId);
        // The captured database pubs2 becomes one tablespace of the same name.
        assertEquals("pubs2;", query("select tablespace_name from om_tablespace_details"));
        assertEquals("titles;", query("select o.obj_name from om_obj_info o, om_tbl_info t where t.table_id = o.obj_id"));
        // the login's user of pubs2 is an object of that database, as the reports list it
        assertEquals("4;", query("select src_db_id from om_obj_info where obj_name = 'sa'"));
        // Takes the DDL text rows of the mapped procedure in sno order; query adds ';' after each
        // row.
        String plsql = query("SELECT d.text FROM om_ddltext d, om_obj_info o WHERE o.obj_id = d.id AND o.obj_type = 'SPR' ORDER BY d.sno");
        // The procedure returns values, so it maps to a FUNCTION returning NUMBER. @id and @pct
        // become IN parameters, pct keeps its default of 10, and the local @p becomes p
        // NUMBER(10).
        assertTrue(plsql, plsql.startsWith("CREATE OR REPLACE FUNCTION discount(id IN NUMBER, pct IN NUMBER DEFAULT 10) RETURN NUMBER AS\n  p NUMBER(10);\nBEGIN"));
        // In the expected text, references to parameters and locals are qualified with the
        // function name, so @p in the IF becomes discount.p, while the INTO target stays plain p.
        assertTrue(plsql, plsql.contains("\n  SELECT price INTO p FROM titles WHERE title_id = discount.id;\n  IF discount.p IS NULL THEN\n    RETURN 0;\n  END IF;"));
        assertTrue(plsql, plsql.contains("\n  UPDATE titles SET price = price - discount.p * discount.pct / 100 WHERE title_id = discount.id;\n  RETURN discount.p;\nEND discount;"));
    }

    /** A user's grant on a table of the source goes to the Oracle model. */
    @Test
    public void mapGivesUserPrivileges() throws Exception {
        capture("SYBPRIV");
        // H2 makes an IN list of the grant query's "TYPE = 'U' OR TYPE = 'V'", which does not pad CHAR values
        Connection c = server.getRepositoryConnection();
        // With TYPE variable-length and its values trimmed, the stored 'U' equals the 'U' in the
        // IN list the grant query turns into.
        c.createStatement().execute("ALTER TABLE sybase_sysobjects ALTER COLUMN \"TYPE\" VARCHAR2(2)");
        c.createStatement().execute("UPDATE sybase_sysobjects SET \"TYPE\" = TRIM(\"TYPE\")");
        server.releaseRepositoryConnection(c);
        new SybaseSourceModelMap(server).mapSourceModel(projectId);
        // One privilege row: user sa with SELECT, built from the sysprotects row for titles and
        // the spt_values names.
        assertEquals("sa SELECT;", query("select user_name || ' ' || priv_action from om_user_priv"));
    }
}
