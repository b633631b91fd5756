/*
 * Creates a repository and an Informix 7 project, then calls updateDefaultText on the service and
 * reads the stored default back from IDS7_SYSDEFAULTS.
 */
package oracle.mtg.informix7.server;

import static org.junit.Assert.*;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;

import oracle.mtg.migrationServer.CreateRepository;
import oracle.mtg.migrationServer.Database;
import oracle.mtg.migrationServer.MigrationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Edits of the source model through the Informix 7 service. */
public class Informix7ServiceImplTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MigrationServer server;

    /** The service is a singleton bound to the first server that asks: bind it to this test's server only. */
    @Before
    @After
    public void unbindService() throws Exception {
        if (server != null)
            server.deinitialize();
        // The cached instance lives in the static field m_service, so it is nulled through
        // reflection. Otherwise a service bound to a previous test's deinitialised server would be
        // returned.
        java.lang.reflect.Field service = Informix7ServiceLocator.class.getDeclaredField("m_service");
        service.setAccessible(true);
        service.set(null, null);
    }

    @Test
    public void updateDefaultTextStoresCodeAndText() throws Exception {
        File home = tmp.newFolder("home");
        new File(home, "Omwb/plugins").mkdirs();
        new File(home, "Omwb/plugins/Informix7.jar").createNewFile();
        System.setProperty("ORACLE_HOME", home.getPath());
        server = new MigrationServer(false);
        server.initialize();
        server.setRepositoryLogin("mtg", "mtg", "MTGIFXDEFAULT");
        Connection c = server.getRepositoryConnection();
        new CreateRepository().create(c);
        server.releaseRepositoryConnection(c);
        Database db = server.getProjectService().getDatabases()[0];
        server.getProjectService().createProject(db.dbType, "ifx", db.label, "", db.captureClass, db.dataMoveClass);

        // The arguments are database 2, table 100 and column 3, followed by the column type, the
        // default type code L and the text.
        Informix7ServiceLocator.getServiceInstance(server).updateDefaultText(2, 100, 3, "CHAR", "L", "abc");

        c = server.getRepositoryConnection();
        // TYPE and DEFAULT are quoted as column names, and the stored text is right-trimmed before
        // it is compared with "abc".
        ResultSet rs = c.createStatement().executeQuery("SELECT \"TYPE\", RTRIM(\"DEFAULT\") FROM IDS7_SYSDEFAULTS WHERE DB_ID = 2 AND TABID = 100 AND COLNO = 3");
        assertTrue(rs.next());
        assertEquals("L", rs.getString(1));
        assertEquals("abc", rs.getString(2));
        server.releaseRepositoryConnection(c);
    }
}
