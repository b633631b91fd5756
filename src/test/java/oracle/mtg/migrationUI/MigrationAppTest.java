package oracle.mtg.migrationUI;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.wizard.WizardDialog;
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

    private static LoginDialog loginDialog() {
        for (Window w : Window.getWindows())
            if (w instanceof LoginDialog && w.isShowing())
                return (LoginDialog) w;
        return null;
    }

    /** The first button of a dialog (its OK). */
    private static AbstractButton firstButton(Container c) {
        for (Component k : c.getComponents()) {
            AbstractButton b = k instanceof AbstractButton ? (AbstractButton) k
                             : k instanceof Container ? firstButton((Container) k) : null;
            if (b != null)
                return b;
        }
        return null;
    }

    /** Answers Yes/OK to the dialogs the thread waits on, until it ends. */
    private static void answer(Thread t) throws InterruptedException {
        for (int i = 0; i < 600 && t.isAlive(); i++) {
            for (Window w : Window.getWindows())
                if (w instanceof BaseAlert && w.isShowing())
                    EventQueue.invokeLater(() -> ((BaseAlert) w).getButton(BaseAlert.BUTTON_YES).simulatePush());
                else if (w instanceof PluginDialog && w.isShowing())
                    EventQueue.invokeLater(() -> firstButton((Container) w).simulatePush());
            t.join(100);
        }
    }

    @Test
    public void logsInAndShowsMainWindow() throws Exception {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        File home = tmp.newFolder("home");
        new File(home, "Omwb/plugins").mkdirs();
        new File(home, "Omwb/plugins/Sybase.jar").createNewFile();
        System.setProperty("ORACLE_HOME", home.getPath());
        final WebApplication[] app = new WebApplication[1];
        final Throwable[] failure = new Throwable[1];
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
            for (int i = 0; i < 200 && (login = loginDialog()) == null && failure[0] == null; i++)
                Thread.sleep(100);
            if (failure[0] != null)
                throw new AssertionError(failure[0]);
            assertNotNull("login dialog", login);
            final LoginDialog d = login;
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
            for (int i = 0; i < 100 && capture == null; i++) {
                for (Window w : Window.getWindows())
                    if (w instanceof WizardDialog && w.isShowing())
                        capture = (WizardDialog) w;
                Thread.sleep(100);
            }
            assertNotNull("capture wizard", capture);
            final WizardDialog c = capture;
            EventQueue.invokeAndWait(() -> c.getWizard().cancel());
            // File/Exit asks first; Yes closes the window
            Thread exit = new Thread(app[0]::exit);
            exit.start();
            answer(exit);
            assertFalse(app[0].getFrame().isShowing());
        } finally {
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
