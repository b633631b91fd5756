/*
 * Checks capture and mapping of a live MariaDB database through the MySQL plug-in. The test is
 * skipped when no URL is set or the server cannot be reached. It first recreates two tables in the
 * source, then builds a repository and a project. It captures the chosen database as the wizard
 * does and checks the source model through the service and direct queries. Then it maps and checks
 * the target model, and finally removes the ENUM's check.
 */
package oracle.mtg.mysql.server;

import static org.junit.Assert.*;
import static org.junit.Assume.*;

import java.io.File;
import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.CreateRepository;
import oracle.mtg.migrationServer.Database;
import oracle.mtg.migrationServer.MigrationServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Capture of a MariaDB database (the server .ci/run starts, named by MTG_MYSQL_URL, e.g.
 * jdbc:mysql://127.0.0.1:3307/mtgsrc?user=mtg&password=mtg) into the repository through
 * org.gjt.mm.mysql.Driver, and its mapping to the target model. Skips without that server.
 */
public class MySQLMigrationTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MigrationServer server;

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
    public void captureAndMapMariaDbDatabase() throws Exception {
        // The mtg.mysql.url system property takes precedence over the environment variable. With
        // neither set, the test is skipped.
        String url = System.getProperty("mtg.mysql.url", System.getenv("MTG_MYSQL_URL"));
        assumeNotNull(url);
        URI u = new URI(url.substring("jdbc:".length()));
        // substring(1) drops the path's leading slash, giving the database name, such as mtgsrc.
        // password stays empty if the URL has none.
        String db = u.getPath().substring(1), user = null, password = "";
        for (String p : u.getQuery().split("&")) {
            // 5 and 9 are the lengths of "user=" and "password=".
            if (p.startsWith("user=")) user = p.substring(5);
            if (p.startsWith("password=")) password = p.substring(9);
        }
        // Loads the driver class so that DriverManager can serve the mysql URL.
        Class.forName("org.gjt.mm.mysql.Driver");
        Connection src;
        try {
            src = DriverManager.getConnection(url);
        } catch (SQLException e) {
            // An unreachable server skips the test. The return is there because the compiler
            // cannot tell that the assumption always throws, and src would otherwise be
            // unassigned.
            assumeNoException(e);
            return;
        }
        try (Statement s = src.createStatement()) {
            // Dropping first lets repeated runs recreate the tables unchanged.
            s.execute("DROP TABLE IF EXISTS titles");
            s.execute("CREATE TABLE titles (id INT NOT NULL AUTO_INCREMENT PRIMARY KEY, title VARCHAR(40) NOT NULL,"
                      + " kind ENUM('book','film') DEFAULT 'book', price DECIMAL(8,2), KEY idx_title (title))");
            // a type the capture does not know
            s.execute("DROP TABLE IF EXISTS flags");
            s.execute("CREATE TABLE flags (id INT NOT NULL PRIMARY KEY, bits BIT(8))");
        }
        src.close();

        File home = tmp.newFolder("home");
        new File(home, "Omwb/plugins").mkdirs();
        new File(home, "Omwb/plugins/MySQL.jar").createNewFile();
        System.setProperty("ORACLE_HOME", home.getPath());
        server = new MigrationServer(false);
        server.initialize();
        server.setRepositoryLogin("mtg", "mtg", "MYSQLCAPTURE");
        Connection c = server.getRepositoryConnection();
        new CreateRepository().create(c);
        server.releaseRepositoryConnection(c);
        // The plug-in list's first entry must be the MySQL one registered by the empty jar.
        Database plugin = server.getProjectService().getDatabases()[0];
        assertEquals("MySQL", plugin.name);
        int projectId = server.getProjectService().createProject(plugin.dbType, "shop", plugin.label, "",
                                                                 plugin.captureClass, plugin.dataMoveClass);

        // What the capture wizard does: list the databases, record the chosen one, then load.
        MySQLServiceImpl service = MySQLServiceLocator.getServiceInstance(server);
        Attribute chosen = null;
        // Picks the listed database whose name matches the URL's path. If none matches, the
        // assertion below fails.
        for (Attribute a : service.getDatabases(user, password, u.getHost(), Integer.toString(u.getPort())))
            if (a.value.equals(db))
                chosen = a;
        assertNotNull(chosen);
        MySQLSourceModelLoad load = new MySQLSourceModelLoad(server);
        // Truncate, then record the chosen database, then load: the load reads the database to
        // migrate from what setDatabasesToMigrate stored.
        load.truncateSourceModel();
        service.setDatabasesToMigrate(chosen.id, chosen.value);
        load.loadSourceModel();

        // other tables of the database (left by earlier runs or a user) may come first
        int tableId = -1;
        int flagsId = -1;
        for (Table t : service.getTables(chosen.id)) {
            if (t.name.equals("titles"))
                tableId = t.id;
            if (t.name.equals("flags"))
                flagsId = t.id;
        }
        assertTrue(tableId >= 0);
        // titles has four columns, and its key is named PK_ plus the table name, carrying the
        // table's id.
        assertEquals(4, service.getTableColumns(chosen.id, tableId).length);
        Index pk = service.getPrimaryKeyForTable(chosen.id, tableId, "titles");
        assertEquals("PK_titles", pk.name);
        assertEquals(tableId, pk.id);
        // The BIT column is still captured, so flags keeps both of its columns.
        assertEquals(2, service.getTableColumns(chosen.id, flagsId).length);
        String ofTitles = " WHERE dbid = " + chosen.id + " AND tblid = " + tableId;
        assertEquals("PRIMARY;idx_title;", query("SELECT indname FROM mysql_index" + ofTitles + " ORDER BY indid"));
        // The ENUM's members are kept as a datatype constraint on titles.
        assertEquals("'book','film';", query("SELECT constrmembers FROM mysql_datatype_constraint" + ofTitles));

        new MySQLSourceModelMap(server).mapSourceModel(projectId);
        String titles = " FROM om_obj_info o, om_tbl_col_info c WHERE c.table_id = o.obj_id AND o.obj_name = 'titles'";
        assertEquals("4;", query("SELECT COUNT(*)" + titles));
        // id and price map to NUMBER, while title and the ENUM kind map to VARCHAR2.
        assertEquals("NUMBER;VARCHAR2;VARCHAR2;NUMBER;", query("SELECT c.user_datatype" + titles + " ORDER BY c.src_order"));
        // NOT NULL columns (id, title) stay not null; the index goes to the database's index tablespace
        assertEquals("1;1;0;0;", query("SELECT c.null_flag" + titles + " ORDER BY c.src_order"));
        assertEquals("I_" + db + ";", query("SELECT tablesp_name FROM om_index_info WHERE src_indnm = 'idx_title'"));

        // removing the ENUM's check constraint takes its check out of the model
        String checks = "SELECT COUNT(*) FROM om_obj_info WHERE obj_type = 'CHK' AND src_db_id = " + chosen.id;
        // The ENUM on titles yields the database's only check object.
        assertEquals("1;", query(checks));
        // query returns "N;", so the separator is stripped before parsing the one constraint id.
        int consId = Integer.parseInt(query("SELECT constrid FROM mysql_datatype_constraint" + ofTitles).replace(";", ""));
        // Removing the constraint through the service must delete its check from the target model
        // too.
        service.removeSchemaObject(consId, "CHECK", chosen.id, tableId, "titles");
        assertEquals("0;", query(checks));
    }
}
