package oracle.jbo.server.remote.corba.vb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ApplicationModuleHome;
import oracle.jbo.AttrSetValException;
import oracle.jbo.JboContext;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

import org.junit.BeforeClass;
import org.junit.Test;

public class VBrokerApplicationModuleTest {
    private static Connection db;
    private static int port;

    /**
     * The remote application module server exports jbotest.AppModule on the ORB (impl_is_ready
     * on its own thread); a client of platform VB binds to it by name (connection mode 4).
     */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("jbo.debugoutput", "silent");
        System.setProperty("jbo.SQLBuilder", "SQL92");
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { port = s.getLocalPort(); }
        // a client's name for the module of a server in another process
        System.setProperty("org.omg.CORBA.ORBInitRef.shop.ShopModule",
                           "corbaloc:iiop:127.0.0.1:" + port + "/$DefaultAppModule");
        db = DriverManager.getConnection("jdbc:h2:mem:jbovb;DB_CLOSE_DELAY=-1", "sa", "");
        db.createStatement().execute("CREATE TABLE DEPT(DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))");
        db.createStatement().execute("INSERT INTO DEPT VALUES (10, 'ACCOUNTING'), (20, 'RESEARCH')");
        final VBrokerApplicationModule server = new VBrokerApplicationModule();
        server.setApplicationModuleDefName("jbotest.AppModule");
        Thread t = new Thread() {
            public void run() {
                server.initServer(new String[0]);
            }
        };
        t.setDaemon(true);
        t.start();
    }

    private static ApplicationModule connect() throws Exception {
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, JboContext.JBO_CONTEXT_FACTORY);
        env.put(JboContext.DEPLOY_PLATFORM, JboContext.PLATFORM_VB);
        env.put(JboContext.CONNECTION_MODE, "4");
        for (int i = 0; ; i++) {
            try {
                ApplicationModule am =
                    ((ApplicationModuleHome) new InitialContext(env).lookup("jbotest.AppModule")).create();
                am.getTransaction().connect("jdbc:h2:mem:jbovb", "sa", "");
                return am;
            } catch (Exception e) {
                if (i == 50) throw e;
                Thread.sleep(200);  // server still starting
            }
        }
    }

    @Test
    public void remoteQueryInsertUpdateCommit() throws Exception {
        ApplicationModule am = connect();
        ViewObject vo = am.findViewObject("DeptView");
        vo.executeQuery();
        Row r = vo.first();
        assertEquals(10, ((Number) r.getAttribute("Deptno")).intValue());
        assertEquals("ACCOUNTING", r.getAttribute("Dname"));
        r.setAttribute("Dname", "ACCT");
        Row n = vo.createRow();
        n.setAttribute("Deptno", Integer.valueOf(30));
        n.setAttribute("Dname", "SALES");
        vo.insertRow(n);
        am.getTransaction().commit();

        ResultSet rs = db.createStatement().executeQuery("SELECT DEPTNO, DNAME FROM DEPT ORDER BY 1");
        StringBuffer sb = new StringBuffer();
        while (rs.next()) sb.append(rs.getInt(1)).append(' ').append(rs.getString(2)).append(';');
        assertEquals("10 ACCT;20 RESEARCH;30 SALES;", sb.toString());
        am.remove();
    }

    /**
     * The server's main with -load in another process exports $DefaultAppModule; a client reaches
     * it through an initial reference (the first create follows the ORB's forward) and creates
     * the module it names inside it.
     */
    @Test
    public void serverProcessLoadProject() throws Exception {
        java.io.File dir = java.nio.file.Files.createTempDirectory("jbovbp").toFile();
        String url = "jdbc:h2:" + dir + "/db;AUTO_SERVER=TRUE";
        try (Connection c = DriverManager.getConnection(url, "sa", "")) {
            c.createStatement().execute("CREATE TABLE DEPT(DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))");
        }
        Process p = startProcess(VBrokerApplicationModule.class, port, new java.io.File(dir, "server.log"),
            "-load", "jbotest.JboTest");
        try {
            Hashtable env = new Hashtable();
            env.put(Context.INITIAL_CONTEXT_FACTORY, JboContext.JBO_CONTEXT_FACTORY);
            env.put(JboContext.DEPLOY_PLATFORM, JboContext.PLATFORM_VB);
            env.put(JboContext.CONNECTION_MODE, "4");
            ApplicationModule root =
                ((ApplicationModuleHome) new InitialContext(env).lookup("shop.ShopModule")).create();
            ApplicationModule am = root.createApplicationModule("Shop", "jbotest.AppModule");
            root.getTransaction().connect(url, "sa", "");
            ViewObject vo = am.findViewObject("DeptView");
            Row n = vo.createRow();
            n.setAttribute("Deptno", Integer.valueOf(40));
            vo.insertRow(n);
            root.getTransaction().commit();
            vo.executeQuery();
            assertEquals(40, ((Number) vo.first().getAttribute("Deptno")).intValue());
            root.remove();
        } finally {
            p.destroy();
        }
    }

    /**
     * Starts main of cls with args in another process, its output in log, and waits until it
     * listens on serverPort; a process that dies or does not listen fails with its log.
     */
    private static Process startProcess(Class cls, int serverPort, java.io.File log, String... args) throws Exception {
        java.util.List<String> command = new java.util.ArrayList<String>(java.util.Arrays.asList(
            System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-Djbo.SQLBuilder=SQL92", "-Dcom.sun.corba.ee.ORBServerPort=" + serverPort, cls.getName()));
        command.addAll(java.util.Arrays.asList(args));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
        for (int i = 0; ; i++) {
            try (java.net.Socket s = new java.net.Socket("127.0.0.1", serverPort)) { return p; }
            catch (java.io.IOException e) {
                if (i == 100 || !p.isAlive()) {
                    p.destroy();
                    fail(new String(java.nio.file.Files.readAllBytes(log.toPath())));
                }
                Thread.sleep(200);
            }
        }
    }

    /** A server bound to a module of its own, as a subclass's main would start it. */
    public static class ModuleServer {
        public static void main(String[] args) {
            VBrokerApplicationModule server = new VBrokerApplicationModule();
            server.setApplicationModuleDefName("jbotest.AppModule");
            server.initServer(args);
        }
    }

    /** With -preload and -load the server loads the project, then the module's containees, and serves. */
    @Test
    public void serverProcessPreloadsItsModule() throws Exception {
        int serverPort;
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { serverPort = s.getLocalPort(); }
        startProcess(ModuleServer.class, serverPort, java.io.File.createTempFile("jbovbpre", ".log"),
            "-preload", "-load", "jbotest.JboTest").destroy();
    }

    /** A server-side validation error comes back through the piggyback as the same exception. */
    @Test
    public void serverErrorReachesClient() throws Exception {
        ApplicationModule am = connect();
        ViewObject vo = am.findViewObject("DeptView");
        Row n = vo.createRow();
        n.setAttribute("Deptno", Integer.valueOf(5));
        vo.insertRow(n);
        try {
            am.getTransaction().commit();
            fail("commit should fail");
        } catch (AttrSetValException e) {
            assertEquals("27011", e.getErrorCode());
        }
        am.getTransaction().rollback();
        am.remove();
    }
}
