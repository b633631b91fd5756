/*
 * Runs an Informix 7 capture end to end against an H2 database built to look like the server's
 * catalogs. source builds the catalog tables from the plug-in's own DDL and fills them for one
 * database, "stores". The test then creates the repository and a project, lists databases through
 * the service, loads and maps the source model, and writes the scripts. It finally moves data and
 * builds the Detailed report, checking the output text at each stage. Each step uses what the
 * earlier ones left in the repository.
 */
package oracle.mtg.informix7.server;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.Vector;

import oracle.mtg.informix7.Informix7;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.CreateRepository;
import oracle.mtg.migrationServer.Database;
import oracle.mtg.migrationServer.DetailedReport;
import oracle.mtg.migrationServer.MigrationServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Capture of an Informix 7 server (server ifx7 of the Informix driver: an H2 database whose schemas
 * sysmaster and stores hold the catalog tables) into the repository, mapping and script generation.
 */
public class Informix7MigrationTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MigrationServer server;

    /** The source server: the plug-in's catalog DDL without DB_ID and UQ_ID, database stores with tables customer and orders. */
    static void source(String url) throws Exception {
        // Opens its own connection to the source H2 database as informix/ifx.
        Statement s = DriverManager.getConnection(url, "informix", "ifx").createStatement();
        s.execute("CREATE SCHEMA sysmaster");
        s.execute("CREATE SCHEMA stores");
        String[] ddl = new Informix7().getCreateStatements();
        // Uses the first 28 statements of the plug-in's create list, each a CREATE TABLE of a
        // quoted "IDS7_" name.
        for (int i = 0; i < 28; i++) {
            // Extracts the lowercase name after IDS7_. (?s) lets the trailing .* run across line
            // breaks, so the whole statement is replaced. For example, CREATE TABLE
            // "IDS7_SYSTABLES" ... becomes systables.
            String table = ddl[i].replaceAll("(?s)^\\s*CREATE TABLE \"IDS7_(\\w+)\".*", "$1").toLowerCase();
            // These six names go to schema sysmaster, and every other table goes to stores.
            boolean master = table.matches("sysdatabases|sysdbspaces|systabnames|sysconfig|syschunks|sysptntab");
            // Puts the table in its schema and drops the DB_ID and UQ_ID columns with their
            // commas. It quotes OFFSET so that H2 takes it as a column name rather than a keyword.
            // It also turns NUMBER(10) and NUMBER(5), with or without scale 0, into INTEGER and
            // SMALLINT.
            s.execute(ddl[i].replaceFirst("\"IDS7_\\w+\"", (master ? "sysmaster." : "stores.") + table)
                      .replaceAll("(?i)\\s*\"(DB|UQ)_ID\" number\\(10\\)\\s*,", "").replace(" OFFSET ", " \"OFFSET\" ")
                      .replaceAll("(?i)NUMBER\\(10(, ?0)?\\)", "INTEGER").replaceAll("(?i)NUMBER\\(5(, ?0)?\\)", "SMALLINT"));
        }
        // Two databases exist, but getDatabases must list only stores.
        s.execute("INSERT INTO sysmaster.sysdatabases (name, partnum, owner) VALUES ('sysmaster', 1048835, 'informix'), ('stores', 1048838, 'informix')");
        s.execute("INSERT INTO sysmaster.sysdbspaces (dbsnum, name, owner) VALUES (1, 'rootdbs', 'informix')");
        // ROOTNAME rootdbs is what the scripts later show as TABLESPACE T_rootdbs and I_rootdbs.
        s.execute("INSERT INTO sysmaster.sysconfig (cf_name, cf_effective) VALUES ('ROOTNAME', 'rootdbs'), ('ROOTSIZE', '30000')");
        s.execute("INSERT INTO sysmaster.syschunks (chknum, dbsnum, chksize) VALUES (1, 1, 15000)");
        // User tom becomes the owner in every generated name, as in tom.customer.
        s.execute("INSERT INTO stores.sysusers VALUES ('tom', 'R', 5, NULL)");
        // The tabid values 100 and 101 link each table to its syscolumns rows. NROWS is left out,
        // so it is NULL, which the check after loading relies on.
        s.execute("INSERT INTO stores.systables (tabname, owner, partnum, tabid, tabtype) VALUES ('customer', 'tom', 1048900, 100, 'T'), ('orders', 'tom', 1048901, 101, 'T')");
        // coltype 6 serial, 0 char, 2 integer, 7 date; 256 marks not null
        s.execute("INSERT INTO stores.syscolumns VALUES ('customer_num', 100, 1, 262, 4, 0, 0), ('lname', 100, 2, 256, 15, 0, 0),"
                  + " ('fname', 100, 3, 0, 15, 0, 0), ('order_num', 101, 1, 262, 4, 0, 0), ('customer_num', 101, 2, 258, 4, 0, 0), ('order_date', 101, 3, 7, 4, 0, 0)");
        // The two space-prefixed unique indexes back the constraints inserted next. Only ix_lname
        // must come out as a CREATE INDEX.
        s.execute("INSERT INTO stores.sysindexes (idxname, owner, tabid, idxtype, part1, part2) VALUES (' 100_1', 'tom', 100, 'U', 1, 0),"
                  + " ('ix_lname', 'tom', 100, 'D', 2, 0), (' 101_3', 'tom', 101, 'U', 1, 0)");
        s.execute("INSERT INTO stores.sysconstraints VALUES (1, 'u100_1', 'tom', 100, 'P', ' 100_1'), (3, 'u101_3', 'tom', 101, 'P', ' 101_3')");
    }

    @After
    public void stop() {
        // Releases the migration server after each test, whether or not it passed.
        if (server != null)
            server.deinitialize();
    }

    @Test
    public void captureMapAndGenerate() throws Exception {
        File home = tmp.newFolder("home");
        // An empty Informix7.jar under ORACLE_HOME's Omwb/plugins is enough for the server to
        // offer the plug-in as its first database type.
        new File(home, "Omwb/plugins").mkdirs();
        new File(home, "Omwb/plugins/Informix7.jar").createNewFile();
        System.setProperty("ORACLE_HOME", home.getPath());
        // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive between connections, which is
        // needed because the test reconnects later to add stores.orders.
        String url = "jdbc:h2:mem:ifx7src;DB_CLOSE_DELAY=-1";
        source(url);
        // Names the JDBC URL for server ifx7, the name the project attribute and getDatabases use
        // below.
        System.setProperty("informix.server.ifx7", url);
        server = new MigrationServer(false);
        server.initialize();
        server.setRepositoryLogin("mtg", "mtg", "IFXCAPTURE");
        Connection c = server.getRepositoryConnection();
        // Builds the repository tables before any project service call.
        new CreateRepository().create(c);
        server.releaseRepositoryConnection(c);
        Database db = server.getProjectService().getDatabases()[0];
        int projectId = server.getProjectService().createProject(db.dbType, "stores", db.label, "", db.captureClass, db.dataMoveClass);
        // what the capture wizard saves
        server.getProjectService().setAttribute(projectId, "SOURCE_USERNAME", 0, "informix");
        server.getProjectService().setAttribute(projectId, "SOURCE_PASSWORD", 0, "ifx");
        server.getProjectService().setAttribute(projectId, "SOURCE_DBSERVERNAME", 0, "ifx7");
        Informix7ServiceImpl service = Informix7ServiceLocator.getServiceInstance(server);

        // only a 7.x server is captured
        try {
            service.getDatabases("informix", "ifx", "localhost", "1526", "ifx7");
            fail("H2's own version accepted");
        } catch (MigrationSQLException e) {
            assertTrue(e.reason, e.reason.contains("7.3"));
        }
        // A 7.31 version string lets the same call pass.
        System.setProperty("informix.server.ifx7.version", "7.31.UC5");
        Attribute[] dbs = service.getDatabases("informix", "ifx", "localhost", "1526", "ifx7");
        assertEquals(1, dbs.length);
        assertEquals("stores", dbs[0].value);
        // and the chosen database, as the wizard saves it
        server.getProjectService().setAttribute(projectId, "SOURCE_DATABASE", dbs[0].id, dbs[0].value);

        Informix7SourceModelLoad load = new Informix7SourceModelLoad(server);
        // Empties the source model before loading, so a rerun cannot duplicate rows.
        load.truncateSourceModel(dbs);
        load.loadSourceModel(dbs);
        // a NULL number of the source catalog stays NULL in the source model
        c = server.getRepositoryConnection();
        ResultSet nrows = c.createStatement().executeQuery("SELECT NROWS FROM IDS7_SYSTABLES WHERE TABNAME = 'customer'");
        assertTrue(nrows.next());
        assertNull(nrows.getObject(1));
        server.releaseRepositoryConnection(c);
        // Maps the loaded model into the target model, which script generation reads.
        new Informix7SourceModelMap(server).mapSourceModel(projectId);

        File scripts = new File(server.getPreferenceService().getMigrationScriptsDirectory());
        server.getGenerationService().createMigrationScripts(new String[] {"Tables", "Primary Keys", "Indexes"});
        String tables = new String(Files.readAllBytes(new File(scripts, "tables.sql").toPath()), "UTF-8");
        // coltype 262 is 256 plus 6, a not-null serial, which becomes NUMBER(10) NOT NULL. 256 is
        // a not-null char of length 15, and a plain 0 is a nullable char. The tablespace comes
        // from ROOTNAME.
        assertTrue(tables, tables.contains("CREATE TABLE tom.customer (\n  customer_num NUMBER(10) NOT NULL,\n  lname CHAR(15) NOT NULL,\n  fname CHAR(15)) TABLESPACE T_rootdbs;"));
        assertTrue(tables, tables.contains("CREATE TABLE tom.orders (\n  order_num NUMBER(10) NOT NULL,\n  customer_num NUMBER(10) NOT NULL,\n  order_date DATE)"));
        assertTrue(new String(Files.readAllBytes(new File(scripts, "primary_keys.sql").toPath()), "UTF-8")
                   .contains("ALTER TABLE tom.customer ADD CONSTRAINT u100_1 PRIMARY KEY (customer_num);"));
        // An exact match: the unique indexes behind primary keys produce no CREATE INDEX line.
        assertEquals("CREATE INDEX tom.ix_lname ON tom.customer (lname) TABLESPACE I_rootdbs;\n",
                     new String(Files.readAllBytes(new File(scripts, "indexes.sql").toPath()), "UTF-8"));

        // the data move: orders loads, customer (no source table) fails and is logged against itself
        Connection dest = DriverManager.getConnection("jdbc:oracle:thin:@host:1521:IFXCAPTURE", "system", "manager");
        // Creates the target schema before any data is moved.
        server.getGenerationService().createSchema(dest);
        dest.close();
        // Only orders gets a source table, made after the schema. customer therefore has nothing
        // to read and fails.
        DriverManager.getConnection(url, "informix", "ifx").createStatement().execute("CREATE TABLE stores.orders (order_num INT, customer_num INT, order_date DATE)");
        server.getDataMoverService().migrateTableData(0);

        // the Detailed report lists the database's user, tables, keys and indexes
        new DetailedReport().create(scripts.getPath(), "Detailed_report.htm", "", projectId, new Vector<>(Collections.singletonList("stores")));
        String report = new String(Files.readAllBytes(new File(scripts, "Detailed_report.htm").toPath()), "UTF-8");
        for (String name : new String[] {"tom", "customer", "orders", "u100_1", "ix_lname"})
            assertTrue(report, report.contains("<td>" + name + "</td>"));
        // The failed customer row links to the stores_TBL anchor of the errors report.
        assertTrue(report, report.contains("<td>customer</td><td> tom.customer&nbsp<a href=\"Errors_and_warnings_report.htm#stores_TBL\">Error</a></td>"));
    }
}
