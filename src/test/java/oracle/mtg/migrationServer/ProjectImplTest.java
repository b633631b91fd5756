/*
 * Tests ProjectImpl against a freshly built repository. repository() makes a home directory
 * holding two empty plug-in jars and starts a MigrationServer on it. It then creates the
 * repository schema and one project per database type, giving each project its own
 * DESTINATION_SERVICE value. The tests switch between projects, try an unknown id, and delete a
 * database row to check that its project and attributes go with it. Each test uses its own service
 * name, and stop() deinitializes the server after every test.
 */
package oracle.mtg.migrationServer;

import static org.junit.Assert.*;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;

import oracle.mtg.migration.MigrationBadIdException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Opening projects of a repository with two plug-ins (one project each). */
public class ProjectImplTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MigrationServer server;

    /**
     * The two empty jars under Omwb/plugins are expected to yield exactly two databases, as the
     * assertion below checks. ORACLE_HOME is set before the server is built.
     */
    private ProjectImpl repository(String service) throws Exception {
        File home = tmp.newFolder("home");
        new File(home, "Omwb/plugins").mkdirs();
        new File(home, "Omwb/plugins/Sybase.jar").createNewFile();
        new File(home, "Omwb/plugins/MSAccess.jar").createNewFile();
        System.setProperty("ORACLE_HOME", home.getPath());
        server = new MigrationServer(false);
        server.initialize();
        server.setRepositoryLogin("mtg", "mtg", service);
        Connection c = server.getRepositoryConnection();
        new CreateRepository().create(c);
        server.releaseRepositoryConnection(c);
        ProjectImpl projects = server.getProjectService();
        Database[] dbs = projects.getDatabases();
        assertEquals(2, dbs.length);
        for (int i = 0; i < dbs.length; i++) {
            // Project i gets destination service "DEST" + i, so the open test expects DEST0 and
            // DEST1. The dbType serves as the project id both here and in openProject.
            projects.createProject(dbs[i].dbType, dbs[i].name, dbs[i].label, "", dbs[i].captureClass, dbs[i].dataMoveClass);
            projects.setAttribute(dbs[i].dbType, "DESTINATION_SERVICE", 0, "DEST" + i);
        }
        return projects;
    }

    @After
    public void stop() {
        if (server != null)
            server.deinitialize();
    }

    @Test
    public void openProjectReadsThatProject() throws Exception {
        ProjectImpl projects = repository("PRJOPEN");
        Database[] dbs = projects.getDatabases();
        projects.openProject(dbs[0].dbType);
        assertEquals("DEST0", projects.getDestinationService());
        projects.openProject(dbs[1].dbType);
        assertEquals("DEST1", projects.getDestinationService());
        // An unknown id must throw MigrationBadIdException and leave the previously opened project
        // current; the assertion after the catch checks this.
        try {
            projects.openProject(9999);
            fail("project 9999 opened");
        } catch (MigrationBadIdException e) {
        }
        assertEquals(dbs[1].dbType, projects.getProjectId());
    }

    @Test
    public void projectOfMissingDatabaseIsDeleted() throws Exception {
        ProjectImpl projects = repository("PRJEXISTS");
        int dbType = projects.getDatabases()[0].dbType;
        Connection c = server.getRepositoryConnection();
        // The database row is deleted directly, outside ProjectImpl. projectExists must then
        // report false and leave no attribute rows for that project id, as the COUNT(*) query
        // checks.
        c.createStatement().executeUpdate("DELETE FROM MTG_DATABASES WHERE DB_TYPE = " + dbType);
        c.commit();
        server.releaseRepositoryConnection(c);
        assertFalse(projects.projectExists(dbType));
        c = server.getRepositoryConnection();
        ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM MTG_PROJECT_ATTRIBUTES WHERE PROJECT_ID = " + dbType);
        rs.next();
        assertEquals(0, rs.getInt(1));
        server.releaseRepositoryConnection(c);
    }
}
