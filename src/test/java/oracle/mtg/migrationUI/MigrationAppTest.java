/*
 * Drives the migration tool's GUI from start to finish on a real display. WebApplication.launch
 * runs on its own thread while the test fills in and confirms the login dialog, answers the alerts
 * and plug-in dialog that follow, and cancels the capture wizard. It then loads and maps an export
 * through the application's server and reads the Oracle model tree back as indented text. Helpers
 * find showing windows, queue button pushes on the event thread, and walk tree items. The finally
 * block restores the standard streams and clears the static application fields and the Sybase
 * service. A separate test checks WizardDialog sizing when a hidden status bar is present.
 */
package oracle.mtg.migrationUI;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.wizard.WizardDialog;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.msaccess.server.MSAccessSourceModelLoad;
import oracle.mtg.msaccess.server.MSAccessSourceModelMap;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.sybase.server.SybaseServiceLocator;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The migration tool started as the console starts it: the repository login, then the main
 * window with the source and target model trees.
 */
public class MigrationAppTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns null until the login dialog is showing; the polling loop in logsInAndShowsMainWindow
     * waits on that null.
     */
    private static LoginDialog loginDialog() {
        return (LoginDialog) showing(LoginDialog.class);
    }

    /**
     * Scans Window.getWindows in order and returns the first match. Windows that exist but are not
     * showing are skipped; null means none is visible.
     */
    private static Window showing(Class<?> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
                return w;
        return null;
    }

    /** The first button of a dialog (its OK). */
    private static AbstractButton firstButton(Container c) {
        for (Component k : c.getComponents()) {
            // Searches depth-first in component order: a nested container is searched completely
            // before its next sibling is looked at.
            AbstractButton b = k instanceof AbstractButton ? (AbstractButton) k
                             : k instanceof Container ? firstButton((Container) k) : null;
            if (b != null)
                return b;
        }
        return null;
    }

    /**
     * Whether a dialog t shows may be answered: t waits in the dialog's event loop, or shows none.
     * Hidden while Dialog.show still sets its loop up, a modal dialog shown off the event thread
     * leaves that thread blocked for ever, so the check runs on the event thread just before the push.
     */
    private static boolean mayAnswer(Thread t) {
        // Takes one snapshot of t's stack. If t is inside Dialog.show but not yet in
        // WaitDispatchSupport.enter, the push is held back and tried again in a later round of
        // answer.
        String stack = Arrays.toString(t.getStackTrace());
        return !stack.contains("java.awt.Dialog.show") || stack.contains("WaitDispatchSupport.enter");
    }

    /** Answers Yes/OK to the dialogs the thread waits on, until it ends. */
    private static void answer(Thread t) throws InterruptedException {
        // Runs up to 600 rounds of at most 100 ms, about a minute, and stops early once t ends.
        // Each round queues a push for every showing alert or plug-in dialog.
        for (int i = 0; i < 600 && t.isAlive(); i++) {
            for (Window w : Window.getWindows())
                if (w instanceof BaseAlert && w.isShowing())
                    EventQueue.invokeLater(() -> { if (mayAnswer(t)) ((BaseAlert) w).getButton(BaseAlert.BUTTON_YES).simulatePush(); });
                else if (w instanceof PluginDialog && w.isShowing())
                    EventQueue.invokeLater(() -> { if (mayAnswer(t)) firstButton((Container) w).simulatePush(); });
            // join(100) is the pause between rounds, and it returns at once when t finishes.
            t.join(100);
        }
    }

    /**
     * Describes one database, Sales, with a table Orders whose single required Long column OrderID
     * is its primary key. The tree lines asserted below are what mapping makes of it.
     */
    static final String EXPORT = "<DATABASES><DATABASE><DBID>1</DBID><DBNAME>Sales</DBNAME><DBSIZE>1</DBSIZE>"
        + "<DBUSER>Admin</DBUSER><CONVERTDB>1</CONVERTDB><TABLES><TABLE PRIMARY_KEY=\"1\"><TBLID>1</TBLID><DBID>1</DBID>"
        + "<TBLNAME>Orders</TBLNAME><CNVTABLESTRUCT>1</CNVTABLESTRUCT><COLUMNS>"
        + "<COLUMN><COLID>1</COLID><TBLID>1</TBLID><COLNAME>OrderID</COLNAME><COLTYPEDESC>Long</COLTYPEDESC>"
        + "<COLREQUIRED>1</COLREQUIRED><COLORDPOSITION>1</COLORDPOSITION></COLUMN></COLUMNS>"
        + "<INDEXES><INDEX><INDID>1</INDID><TBLID>1</TBLID><DBID>1</DBID><INDNAME>PrimaryKey</INDNAME><ISPRIMARY>1</ISPRIMARY>"
        + "<ISUNIQUE>1</ISUNIQUE><INDEX_COLUMNS><INDEX_COLUMN><INDCOLID>1</INDCOLID><INDID>1</INDID><COLID>1</COLID>"
        + "<COLORDER>1</COLORDER></INDEX_COLUMN></INDEX_COLUMNS></INDEX></INDEXES></TABLE></TABLES></DATABASE></DATABASES>";

    /** The Oracle model tree of the main window. */
    private static Tree oracleModelTree() throws ReflectiveOperationException {
        // m_trees is private, so it is read by reflection from the running APP_UI. Its elements
        // are TreeInfo, and the first Oracle model tree is returned, or null if there is none.
        Field trees = MigrationUI.class.getDeclaredField("m_trees");
        trees.setAccessible(true);
        for (Object o : (Vector<?>) trees.get(MigrationApp.APP_UI))
            if (((TreeInfo) o).isOracleModelTree())
                return ((TreeInfo) o).getTree();
        return null;
    }

    /**
     * One line "node-class label" for each item under item, indented by depth, down to levels deep;
     * each node's property pane is built too.
     */
    private static void walk(DTreeItem item, int levels, StringBuilder out) {
        // levels limits the depth: with levels 1 only direct children are listed, because the
        // recursive call receives 0 and its loop never runs.
        for (int i = 0; levels > 0 && i < item.getItemCount(); i++) {
            DTreeItem c = item.getItem(i);
            // Adds one space per ancestor below the root, so a child of the root gets no space and
            // a grandchild gets one. The expected strings in the main test depend on this
            // indentation.
            for (DTreeItem p = c.getParent(); p != null && p.getParent() != null; p = p.getParent())
                out.append(' ');
            out.append(((TreeItem) c).getTreeNodeInstance().getClass().getSimpleName()).append(' ').append(c.getLabel()).append('\n');
            ((TreeItem) c).getTreeNodeInstance().userInterfaceBeingShown();
            // The deepest expected line has four spaces, a fifth level, which a start of 5 just
            // reaches.
            walk(c, levels - 1, out);
        }
    }

    /** A capture wizard (MySQL, MS Access, Informix) adds its hidden status bar to the dialog: the pages keep their room. */
    @Test
    public void wizardWithStatusBarOpensAtPageSize() throws Exception {
        // The test is skipped rather than failed without a display, since AWT cannot create
        // windows when headless.
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        oracle.ewt.wizard.Wizard wizard = new oracle.ewt.wizard.Wizard();
        wizard.addPage(new oracle.ewt.wizard.ImageWizardPage(new WizardPageText("Enter the user name, password, host name and port."), null));
        WizardDialog d = new WizardDialog(wizard, new java.awt.Frame(), false);
        oracle.ewt.statusBar.StatusBar bar = new oracle.ewt.statusBar.StatusBar();
        bar.setVisible(false);
        d.add(bar);
        oracle.ewt.wizard.ImageWizardPage later = new oracle.ewt.wizard.ImageWizardPage();
        wizard.addPage(later);
        // runDialog runs on the event thread, and the test waits for it to return before reading
        // sizes.
        EventQueue.invokeAndWait(d::runDialog);
        try {
            assertSame(d, wizard.getParent());
            assertTrue(d.getSize().toString(), d.getWidth() > 100 && d.getHeight() > 50);
            // a page filled when it is reached (the MySQL database lists) gets its room
            java.awt.Component lists = new oracle.ewt.lwAWT.LWLabel("x");
            // The preferred width is 150 pixels more than the dialog's, so the assertion after
            // selectPage proves that the dialog grew for a page filled late.
            lists.setPreferredSize(new java.awt.Dimension(d.getWidth() + 150, 40));
            EventQueue.invokeAndWait(() -> { later.setInteractiveArea(lists); wizard.selectPage(later, false); });
            assertTrue(d.getSize().toString(), d.getWidth() >= lists.getPreferredSize().width);
        } finally {
            d.dispose();
        }
    }

    /**
     * Three minutes bound the whole run, which includes up to 20 s of waiting for the login dialog
     * and about a minute for each answer loop.
     */
    @Test(timeout = 180000)
    public void logsInAndShowsMainWindow() throws Exception {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        File home = tmp.newFolder("home");
        new File(home, "Omwb/plugins").mkdirs();
        new File(home, "Omwb/plugins/Sybase.jar").createNewFile();
        new File(home, "Omwb/plugins/MSAccess.jar").createNewFile();
        System.setProperty("ORACLE_HOME", home.getPath());
        // One-element arrays let the launch thread hand its result, or anything it throws, back to
        // the test thread.
        final WebApplication[] app = new WebApplication[1];
        final Throwable[] failure = new Throwable[1];
        // launch runs on its own thread so the test can drive the dialogs it waits on. answer(t)
        // returns once launch has returned.
        Thread t = new Thread(() -> {
            try {
                app[0] = WebApplication.launch("oracle.mtg.migrationUI.MigrationApp", new String[0]);
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        t.start();
        try {
            LoginDialog login = null;
            // Waits up to 200 × 100 ms = 20 s for the login dialog, and gives up early if the
            // launch thread has already failed.
            for (int i = 0; i < 200 && (login = loginDialog()) == null && failure[0] == null; i++)
                Thread.sleep(100);
            if (failure[0] != null)
                throw new AssertionError(failure[0]);
            assertNotNull("login dialog", login);
            final LoginDialog d = login;
            // Setting the fields and pressing OK are queued on the event thread. MTGGUI is the
            // service name of the repository this run creates.
            EventQueue.invokeLater(() -> {
                d.m_user.setText("mtg");
                d.m_password.setText("mtg");
                d.m_service.setText("MTGGUI");
                d._okPressed();
            });
            // a new repository: answer Yes to creating it, then take the one plug-in
            answer(t);
            if (failure[0] != null)
                throw new AssertionError(failure[0]);
            assertNotNull(app[0]);
            assertTrue(app[0].getFrame().isShowing());
            assertTrue(MigrationApp.APP_UI.isShowing());
            assertTrue(app[0].getFrame().getTitle(), app[0].getFrame().getTitle().length() > 0);
            // a new project starts in the plug-in's capture wizard; leave it
            WizardDialog capture = null;
            // Polls up to 100 × 100 ms for the capture wizard. If several wizards show, the last
            // one in Window.getWindows order is kept.
            for (int i = 0; i < 100 && capture == null; i++) {
                for (Window w : Window.getWindows())
                    if (w instanceof WizardDialog && w.isShowing())
                        capture = (WizardDialog) w;
                Thread.sleep(100);
            }
            assertNotNull("capture wizard", capture);
            // the (Sybase) wizard's pages wrap their text: it opens on the screen
            assertTrue(capture.getSize().toString(), capture.getWidth() < 800 && capture.getHeight() > 100);
            final WizardDialog c = capture;
            // no ODBC data source entered: Next alerts and stays on the login page
            EventQueue.invokeAndWait(() -> c.getWizard().next());
            assertEquals(0, c.getWizard().getPageIndex(c.getWizard().getSelectedPage()));
            Window alert = null;
            // Polls up to 100 × 100 ms for the alert to show.
            for (int i = 0; i < 100 && (alert = showing(BaseAlert.class)) == null; i++)
                Thread.sleep(100);
            final BaseAlert a = (BaseAlert) alert;
            // The alert is dismissed before cancel closes the wizard, so no dialog is still open
            // for the steps that follow.
            EventQueue.invokeAndWait(() -> a.getButton(BaseAlert.BUTTON_OK).simulatePush());
            EventQueue.invokeAndWait(() -> c.getWizard().cancel());
            // capture and map an MS Access export (as MSAccessMigrationTest): the Oracle model tab lists its objects
            MigrationServer server = ((MigrationApp) app[0]).getServer();
            File export = tmp.newFile("sales.xml");
            Files.write(export.toPath(), EXPORT.getBytes("UTF-8"));
            new MSAccessSourceModelLoad(server).loadSourceModel(new Vector<>(Arrays.asList(export.getPath())));
            // Mapping targets the project that is current after login, as given by getProjectId.
            new MSAccessSourceModelMap(server).mapSourceModel(server.getProjectService().getProjectId());
            StringBuilder nodes = new StringBuilder();
            Tree tree = oracleModelTree();
            // The UI is told of the mapping and the tree is walked in one event-thread task, so
            // the walk sees the tree after sourceModelMapped has run.
            EventQueue.invokeAndWait(() -> {
                MigrationApp.APP_UI.sourceModelMapped(true);
                walk(tree.getRoot(), 5, nodes);
            });
            // Each expected block is a run of consecutive lines. It therefore also checks parent
            // and child order and depth; for example, Orders sits four spaces deep under the
            // three-space Tables folder.
            for (String n : new String[] {"OracleModelTablespaces TABLESPACE\n  OracleModelObject I_Sales\n  OracleModelObject T_Sales\n",
                                          "OracleModelUsers USER\n  OracleModelObject Sales\n",
                                          "   OracleModelTables TABLE\n    OracleModelTable Orders\n",
                                          "   OracleModelPrimaryKeys PRIMARYKEY\n    OracleModelObject PK_Orders\n"})
                assertTrue(nodes.toString(), nodes.indexOf(n) >= 0);
            // File/Exit asks first; Yes closes the window
            Thread exit = new Thread(app[0]::exit);
            // exit runs on its own thread because it waits on a question, which answer keeps
            // pushing until exit returns.
            exit.start();
            answer(exit);
            assertFalse(app[0].getFrame().isShowing());
        } finally {
            // New streams on the process's own descriptors replace whatever System.out and
            // System.err point to after the run.
            System.setOut(new java.io.PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.out), true));
            System.setErr(new java.io.PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.err), true));
            if (app[0] != null)
                app[0].getFrame().dispose();
            // the session's Sybase service and application belong to this run: drop them for later tests
            Field service = SybaseServiceLocator.class.getDeclaredField("_service");
            service.setAccessible(true);
            service.set(null, null);
            MigrationApp.APP = null;
            MigrationApp.APP_UI = null;
            MigrationApp.APP_FRAME = null;
        }
    }
}
