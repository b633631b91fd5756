/*
 * Drives the MS Access plug-in through capture, mapping, script generation, schema creation and
 * reporting. The capture helper repeats the capture wizard's steps on a small XML export, and each
 * test then queries the repository or reads generated files. Every test logs in with its own
 * service name and creates its own repository.
 */
package oracle.mtg.msaccess.server;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Vector;

import oracle.mtg.migrationServer.CreateRepository;
import oracle.mtg.migrationServer.Database;
import oracle.mtg.migrationServer.DetailedReport;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.SummaryReport;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Capture, map and generate of an MS Access export, with the repository on the database stand-in. */
public class MSAccessMigrationTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MigrationServer server;
    /**
     * Set by capture and used by the later steps of the same test.
     */
    private int projectId;

    /**
     * One database, Sales, owned by Admin. It holds one table, Orders, with a required Long
     * OrderID at position 1 and a 40-character Text Customer at position 2. A primary, unique
     * index named PrimaryKey covers column 1.
     */
    static final String EXPORT = "<DATABASES><DATABASE><DBID>1</DBID><DBNAME>Sales</DBNAME><DBSIZE>1</DBSIZE>"
        + "<DBUSER>Admin</DBUSER><CONVERTDB>1</CONVERTDB><TABLES><TABLE PRIMARY_KEY=\"1\"><TBLID>1</TBLID><DBID>1</DBID>"
        + "<TBLNAME>Orders</TBLNAME><CNVTABLESTRUCT>1</CNVTABLESTRUCT><COLUMNS>"
        + "<COLUMN><COLID>1</COLID><TBLID>1</TBLID><COLNAME>OrderID</COLNAME><COLTYPEDESC>Long</COLTYPEDESC>"
        + "<COLREQUIRED>1</COLREQUIRED><COLORDPOSITION>1</COLORDPOSITION></COLUMN>"
        + "<COLUMN><COLID>2</COLID><TBLID>1</TBLID><COLNAME>Customer</COLNAME><COLTYPEDESC>Text</COLTYPEDESC>"
        + "<COLTEXTSIZE>40</COLTEXTSIZE><COLORDPOSITION>2</COLORDPOSITION></COLUMN></COLUMNS>"
        + "<INDEXES><INDEX><INDID>1</INDID><TBLID>1</TBLID><DBID>1</DBID><INDNAME>PrimaryKey</INDNAME><ISPRIMARY>1</ISPRIMARY>"
        + "<ISUNIQUE>1</ISUNIQUE><INDEX_COLUMNS><INDEX_COLUMN><INDCOLID>1</INDCOLID><INDID>1</INDID><COLID>1</COLID>"
        + "<COLORDER>1</COLORDER></INDEX_COLUMN></INDEX_COLUMNS></INDEX></INDEXES></TABLE></TABLES></DATABASE></DATABASES>";

    /** Logs in to a new repository, registers the MSAccess plug-in and captures the export, as the capture wizard does. */
    private void capture(String service) throws Exception {
        capture(service, EXPORT);
    }

    /**
     * Order matters: ORACLE_HOME and the plug-in jar come before initialize, and login and
     * repository creation come before the project. The export is written to a file, the source
     * model is truncated and then loaded. Since newFolder("home") fails if the folder exists, call
     * this once per test.
     */
    private void capture(String service, String exportXml) throws Exception {
        File home = tmp.newFolder("home");
        new File(home, "Omwb/plugins").mkdirs();
        new File(home, "Omwb/plugins/MSAccess.jar").createNewFile();
        System.setProperty("ORACLE_HOME", home.getPath());
        server = new MigrationServer(false);
        server.initialize();
        server.setRepositoryLogin("mtg", "mtg", service);
        Connection c = server.getRepositoryConnection();
        new CreateRepository().create(c);
        server.releaseRepositoryConnection(c);
        Database db = server.getProjectService().getDatabases()[0];
        projectId = server.getProjectService().createProject(db.dbType, "sales", db.label, "", db.captureClass, db.dataMoveClass);
        File export = tmp.newFile("sales.xml");
        Files.write(export.toPath(), exportXml.getBytes("UTF-8"));
        // loadSourceModel takes the export file paths in a raw Vector.
        Vector files = new Vector();
        files.add(export.getPath());
        MSAccessSourceModelLoad load = new MSAccessSourceModelLoad(server);
        load.truncateSourceModel();
        load.loadSourceModel(files);
    }

    /**
     * Returns the first column of each row, each followed by ';', or an empty string when there
     * are no rows. For example, two rows give "OrderID;Customer;". The connection goes back to the
     * server even if the query fails.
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
    public void captureFillsSourceModel() throws Exception {
        capture("MTGCAPTURE");
        assertEquals("Orders;", query("select tblname from acc_table"));
        assertEquals("OrderID;Customer;", query("select colname from acc_column order by colordposition"));
        // The database is recorded under attribute id 1, its DBID in the export.
        assertEquals("Sales", server.getProjectService().getSingleAttribute(projectId, "SOURCE_DATABASE", 1));
    }

    @Test
    public void mapMakesOracleModel() throws Exception {
        capture("MTGMAP");
        new MSAccessSourceModelMap(server).mapSourceModel(projectId);
        // Tables are owned by a schema named after the source database, so Orders becomes
        // Sales.Orders.
        assertEquals("Sales.Orders;", query("select o.obj_owner || '.' || o.obj_name from om_obj_info o, om_tbl_info t where t.table_id = o.obj_id"));
        // Long maps to NUMBER and Text to VARCHAR2, in column order.
        assertEquals("NUMBER;VARCHAR2;", query("select user_datatype from om_tbl_col_info order by ora_order"));
    }

    /** A column rule that cannot be converted does not cost the table's other column rules their triggers. */
    @Test
    public void mapKeepsRulesAfterUnconvertibleRule() throws Exception {
        // Gives OrderID a rule that cannot be converted (Command()<>"x", escaped for XML) and
        // Customer an "Is Not Null" rule. One FVR object must still come out of the second rule.
        capture("MTGRULES", EXPORT.replace("<COLORDPOSITION>1</COLORDPOSITION>",
                                           "<COLORDPOSITION>1</COLORDPOSITION><VALIDATIONRULE>Command()&lt;&gt;\"x\"</VALIDATIONRULE>")
                                  .replace("<COLORDPOSITION>2</COLORDPOSITION>",
                                           "<COLORDPOSITION>2</COLORDPOSITION><VALIDATIONRULE>Is Not Null</VALIDATIONRULE>"));
        new MSAccessSourceModelMap(server).mapSourceModel(projectId);
        assertEquals("1;", query("select count(*) from om_obj_info where obj_name like 'FVR%'"));
    }

    @Test
    public void generateWritesScriptsAndCreatesSchema() throws Exception {
        capture("MTGGEN");
        new MSAccessSourceModelMap(server).mapSourceModel(projectId);
        File scripts = new File(server.getPreferenceService().getMigrationScriptsDirectory());
        server.getGenerationService().createMigrationScripts(new String[] {"Tablespaces", "Users", "Tables", "Primary Keys"});
        String tables = new String(Files.readAllBytes(new File(scripts, "tables.sql").toPath()), "UTF-8");
        // A required Long becomes NUMBER(11) NOT NULL, and COLTEXTSIZE 40 becomes VARCHAR2(40).
        assertTrue(tables, tables.contains("CREATE TABLE Sales.Orders (\n  OrderID NUMBER(11) NOT NULL,\n  Customer VARCHAR2(40))"));
        assertTrue(new String(Files.readAllBytes(new File(scripts, "primary_keys.sql").toPath()), "UTF-8")
                   .contains("ALTER TABLE Sales.Orders ADD CONSTRAINT PK_Orders PRIMARY KEY (OrderID);"));

        Connection dest = DriverManager.getConnection("jdbc:oracle:thin:@host:1521:MTGDEST", "system", "manager");
        // Creates the user and table in the destination. Its unquoted names come back uppercase,
        // hence SALES and ORDERS.
        server.getGenerationService().createSchema(dest);
        ResultSet rs = dest.createStatement().executeQuery("select owner, table_name from all_tables where owner = 'SALES'");
        assertTrue(rs.next());
        assertEquals("ORDERS", rs.getString(2));
        // The insert shows the created table takes one value per mapped column.
        dest.createStatement().execute("insert into sales.orders values (1, 'Smith')");
        dest.close();
    }

    /** The reports list each object the mapping made and count in Migrate what createSchema made of it. */
    @Test
    public void reportsListMappedAndMigratedObjects() throws Exception {
        capture("MTGREPORT");
        new MSAccessSourceModelMap(server).mapSourceModel(projectId);
        Connection dest = DriverManager.getConnection("jdbc:oracle:thin:@host:1521:MTGREPORTDEST", "system", "manager");
        // the destination has the table already: its creation fails
        dest.createStatement().execute("create user sales identified by sales");
        dest.createStatement().execute("create table sales.orders (id number)");
        server.getGenerationService().createSchema(dest);
        dest.close();
        File dir = tmp.newFolder("log");
        Vector<String> dbs = new Vector<>(Arrays.asList("Sales"));
        new DetailedReport().create(dir.getPath(), "Detailed_report.htm", "sales", projectId, dbs);
        new SummaryReport().create(dir.getPath(), "Summary_report.htm", "", projectId, dbs);
        String detailed = new String(Files.readAllBytes(new File(dir, "Detailed_report.htm").toPath()), "UTF-8");
        String summary = new String(Files.readAllBytes(new File(dir, "Summary_report.htm").toPath()), "UTF-8");
        // The tablespace row gives T_Sales in both of its columns.
        assertTrue(detailed, detailed.contains("<td>T_Sales</td><td>T_Sales</td>"));
        assertTrue(detailed, detailed.contains("<td>Orders</td><td> Orders&nbsp<a href=\"Errors_and_warnings_report.htm#Sales_TBL\">Error</a></td>"));
        // Tablespaces and Tables each count one mapped object. Only Tables, whose creation failed,
        // shows 1 in the last column.
        assertTrue(summary, summary.contains(">Tablespaces</a></td><td><center>1</center></td><td><center>0</center></td><td><center>0</center></td>"));
        assertTrue(summary, summary.contains(">Tables</a></td><td><center>1</center></td><td><center>0</center></td><td><center>1</center></td>"));
    }

    /** Each database's section of the Detailed report lists that database's objects, in the order the databases are given. */
    @Test
    public void detailedReportListsObjectsUnderTheirDatabase() throws Exception {
        capture("MTGREPORTDBS");
        new MSAccessSourceModelMap(server).mapSourceModel(projectId);
        // a second source database of the project with its user
        server.getProjectService().setAttribute(projectId, "SOURCE_DATABASE", 2, "Stock");
        server.getOracleModelService().insertUser("Keeper", 1, 2, projectId);
        File dir = tmp.newFolder("log");
        new DetailedReport().create(dir.getPath(), "Detailed_report.htm", "sales", projectId, new Vector<>(Arrays.asList("Stock", "Sales")));
        String detailed = new String(Files.readAllBytes(new File(dir, "Detailed_report.htm").toPath()), "UTF-8");
        // Stock is given first, so everything before the Sales anchor is Stock's section. It must
        // list Keeper and not Sales' Orders.
        String stock = detailed.substring(0, detailed.indexOf("<a NAME=\"Sales\">"));
        assertTrue(detailed, stock.contains("<td>Keeper</td>") && !stock.contains("<td>Orders</td>"));
    }
}
