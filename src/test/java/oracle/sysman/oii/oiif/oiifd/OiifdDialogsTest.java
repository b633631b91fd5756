/*
 * Drives installer dialogs on a real display, each test skipped when the environment is headless.
 * Most tests call a dialog's blocking modal method on the test thread while pressWhileModal's
 * helper thread clicks a labelled button with a Robot mouse, checks that the dialog closed and
 * hands back the modal method's answer; pushWhenShown instead polls for a window and presses
 * buttons on the event thread. Both rely on find, a depth-first search for a showing button by
 * label. Tests that set system properties or silent mode put them back in finally so later tests
 * start interactive.
 */
package oracle.sysman.oii.oiif.oiifd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.Callable;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControlListener;
import oracle.sysman.oii.oiif.oiifb.OiifbSpawnReadme;
import oracle.sysman.oii.oiif.oiifb.OiifbSyncObject;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrapUnixRootDlg;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixHelp;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

public class OiifdDialogsTest
{
    @Before
    public void needsDisplay()
    {
        // assumeFalse marks each test skipped, not failed, when no display is available.
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    }

    /** A pull session, silent or interactive, that reads no install files. */
    public static OiicPullSession pullSession(boolean silent)
    {
        // The overrides make initSession do nothing and iteration return an empty Vector;
        // OiifpPubLoginPanelTest reuses this helper.
        return new OiicPullSession(new OiicInstaller(), silent)
        {
            public void initSession() {}
            public Vector getIterElements() { return new Vector(); }
        };
    }

    // job: About box and component info show their text; OK closes them and answers OK
    @Test
    public void aboutAndComponentInfoCloseOnOk() throws Exception
    {
        OiifdCreditsDlg about = new OiifdCreditsDlg(null);
        // alertAnswer first requires a non-empty message, then clicks OK.
        assertEquals(Alert.BUTTON_OK, alertAnswer(about, "OK"));
        OiifdInfoDlg info = new OiifdInfoDlg(null, "Component", new OiifmInfo("Server", null, null, "9.2", null), null);
        // The message joins the info's name and version as two labelled lines.
        assertEquals("Product Name: Server\nVersion: 9.2", info.getMessage());
        assertEquals(Alert.BUTTON_OK, alertAnswer(info, "OK"));
    }

    // job: install error during copy: Retry answers 2, Ignore answers 4 (the session keeps going)
    @Test
    public void installErrorRetryAndIgnore() throws Exception
    {
        OiicPullSession session = pullSession(false);
        // A fresh dialog is built for each button because each click closes the one it hits.
        OiifdInstallErrorDlg retry = new OiifdInstallErrorDlg(session, "Cannot copy a.jar", 0);
        assertEquals(2, pressWhileModal(retry, "Retry", retry::doModal));
        OiifdInstallErrorDlg ignore = new OiifdInstallErrorDlg(session, "Cannot copy a.jar", 0);
        assertEquals(4, pressWhileModal(ignore, "Ignore", ignore::doModal));
        // The pull session owns a main frame that outlives the dialogs and is disposed here.
        session.getMainFrame().dispose();
    }

    // job: a silent install's cancel dialog that offers stop-all but no stop-this is logged and
    // answers stop-this
    @Test
    public void silentCancelWithoutStopThis() throws Exception
    {
        File scratch = new File(Files.createTempDirectory("oui").toFile(), "scratch");
        // The scratch path is set before the silent session is built; the directory itself is
        // never created here.
        System.setProperty("oracle.installer.scratchPath", scratch.getPath());
        OiicPullSession session = pullSession(true);
        try
        {
            // OR-ing the flags offers stop-all and stop-none but leaves out STOP_THIS.
            int flags = OiifdInstallCancelDlg.STOP_ALL | OiifdInstallCancelDlg.STOP_NONE;
            // No presser thread is started, so doModal has to return on its own in silent mode.
            assertEquals(OiifdInstallCancelDlg.STOP_THIS, new OiifdInstallCancelDlg(session, flags).doModal());
        }
        finally
        {
            System.clearProperty("oracle.installer.scratchPath");
            session.getMainFrame().dispose();
            // back to interactive mode for the other cases
            pullSession(false).getMainFrame().dispose();
        }
    }

    // job: prompts (multi-disk location, Unix root script): Cancel closes them and answers cancel/exit
    @Test
    public void promptsCancel() throws Exception
    {
        OiifdDiskPromptDialog disk = new OiifdDiskPromptDialog(null, "/mnt/cdrom", 2, "Disk 2");
        // runDialog is this prompt's blocking call; Cancel yields OiifdGenericDlg.CANCEL.
        assertEquals(OiifdGenericDlg.CANCEL, pressWhileModal(disk, "Cancel", disk::runDialog));
        // The root dialog gets a real owner frame, disposed at the end.
        BufferedFrame frame = new BufferedFrame();
        OiipgBootstrapUnixRootDlg root = new OiipgBootstrapUnixRootDlg(frame);
        assertEquals(OiipgBootstrapUnixRootDlg.EXIT, pressWhileModal(root, "Cancel", root::doModal));
        frame.dispose();
    }

    // job: readme/text viewer shows the file; OK closes it and answers OK
    @Test
    public void textViewerShowsFileAndOkCloses() throws Exception
    {
        File f = File.createTempFile("readme", ".txt");
        f.deleteOnExit();
        Files.write(f.toPath(), "Read me first\n".getBytes());
        OiifdTextFileDlg dlg = new OiifdTextFileDlg(null, f, "Readme", "Release notes");
        // Reads the viewer's text field directly; the trailing newline must survive.
        assertEquals("Read me first\n", dlg.m_textfile.getText());
        assertEquals(OiifdTextFileDlg.OK, pressWhileModal(dlg, "OK", dlg::doModal));
    }

    // job: languages: the chosen languages are stored with OK, English always among them
    @Test
    public void languagesOkAddsEnglish() throws Exception
    {
        final OiiiCompInstallID id = new OiiiCompInstallID("oracle.demo", new OiiiVersion("1.0"), new Vector(),
                                                           new OiiiVersion("0.0"), 1, true);
        // The overrides give one selected top-level component, Demo, offering English and French,
        // without reading install files.
        OiicInstallSession session = new OiicInstallSession(new OiicInstaller(), false)
        {
            public OiiiCompInstallID[] getSelTopLevelCompIDs() { return new OiiiCompInstallID[] { id }; }
            public String getStgCompDisplayName(OiiiCompInstallID c) { return "Demo"; }
            public Vector getStgCompLangs(OiiiCompInstallID c) { return new Vector(Arrays.asList(Locale.ENGLISH, Locale.FRENCH)); }
        };
        session.initSession();
        OiisVariable langs = session.getSessionContext().getVariable(OiicSessionContext.SELECTED_LANGUAGES);
        // Only French is preselected, so English has to come from the dialog.
        langs.setValue(new Vector(Arrays.asList(Locale.FRENCH)));
        BufferedFrame frame = new BufferedFrame();
        OiifdLangsDlg dlg = new OiifdLangsDlg(frame, session);
        assertEquals(OiifdLangsDlg.OK, pressWhileModal(dlg, "OK", dlg::doModal));
        // English is appended after the chosen French, not put first.
        assertEquals(Arrays.asList(Locale.FRENCH, Locale.ENGLISH), langs.getValue());
        frame.dispose();
    }

    // job: location dialog: its Help button shows the dialog's topic of the installer's help book
    @Test
    public void locationHelpShowsTopic() throws Exception
    {
        // The installer help book is registered before the dialog is built.
        OiixHelp.addInstHelp();
        BufferedFrame frame = new BufferedFrame();
        final OiifdDriverDlg dlg = new OiifdDriverDlg(frame, true);
        // The pusher thread starts before doModal blocks; it clicks Help, then OK to close the
        // location dialog.
        pushWhenShown(() -> dlg, "Help", "OK");
        assertEquals(OiifdDriverDlg.OK, dlg.doModal());
        // The help window is taken to be the first showing JFrame; get() throws if none is open.
        javax.swing.JFrame help = (javax.swing.JFrame) Arrays.stream(java.awt.Frame.getFrames())
            .filter(f -> f instanceof javax.swing.JFrame && f.isShowing()).findFirst().get();
        javax.swing.JEditorPane page = (javax.swing.JEditorPane) ((javax.swing.JScrollPane) help.getContentPane()).getViewport().getView();
        // The page URL must end with the help file named after the dialog class.
        assertTrue(page.getPage().toString(), page.getPage().toString().endsWith("oiir/help/InstHelp/OiifdDriverDlg.htm"));
        help.dispose();
        frame.dispose();
    }

    // job: a readme whose viewer cannot be started is shown in the readme dialog; Done closes it
    @Test
    public void readmeFallsBackToDialog() throws Exception
    {
        // Skipped unless the stage reports a library location.
        Assume.assumeTrue(oracle.sysman.oii.oiic.OiicTestStage.libraryLoc() != null);
        File f = File.createTempFile("readme", ".txt");
        f.deleteOnExit();
        Files.write(f.toPath(), "Release notes\n".getBytes());
        // A one-element array lets the lambda on the other thread hand back the dialog text.
        final String[] shown = new String[1];
        // The callable returns null until a readme dialog exists, which keeps pushWhenShown
        // polling; it records the text once found.
        pushWhenShown(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof OiifdReadmeDlg)
                {
                    shown[0] = ((OiifdReadmeDlg) w).m_textfile.getText();
                    return w;
                }
            return null;
        }, "Done");
        BufferedFrame frame = new BufferedFrame();
        // The viewer command names a path that does not exist, so spawn falls back to the readme
        // dialog; shown[0] is read after spawn returns on this thread.
        new OiifbSpawnReadme().spawn(frame, "/no/such/viewer " + f, f.getPath(), "/no/such/viewer");
        assertEquals("Release notes\n", shown[0]);
        frame.dispose();
    }

    // the exit progress dialog: each Stop Processing ends one step (registration, upload, patch
    // check); Close is enabled only after the last
    @Test
    public void exitProgressStopsStepByStep() throws Exception
    {
        final int[] cancels = new int[1];
        // The listener only counts cancelProgress calls; suspend and resume do nothing.
        OiifdExitDlg dlg = new OiifdExitDlg(null, true, true, new OiifbProgressControlListener()
        {
            public void suspendProgress() {}
            public void resumeProgress() {}
            public void cancelProgress() { cancels[0]++; }
        });
        // Three pushes for the three steps; OK stays disabled before each one.
        for (int i = 0; i < 3; i++)
        {
            assertFalse(dlg.m_okBtn.isEnabled());
            dlg.m_cancelBtn.simulatePush();
        }
        assertEquals(3, cancels[0]);
        assertTrue(dlg.m_okBtn.isEnabled());
        dlg.dispose();
    }

    // job: a wizard step whose worker finishes (signals) before the step waits for it goes on
    // instead of waiting for ever
    @Test(timeout = 10000)
    public void signalBeforeSyncIsKept()
    {
        OiifbSyncObject sync = new OiifbSyncObject();
        // Signal comes before sync; the 10 s timeout turns a lost signal into a failure instead of
        // a hang.
        sync.signal();
        sync.sync();
    }

    // Another thread waits until the window shows, then pushes the labelled buttons in turn.
    private static void pushWhenShown(final Callable<Window> win, final String... labels)
    {
        // The thread is started and never joined; the modal call on the test thread is what waits.
        new Thread(() -> {
            try
            {
                Window w = null;
                // Up to 200 polls 50 ms apart, about 10 s, until the callable returns a showing
                // window; the sleep runs after each poll.
                for (int i = 0; i < 200 && (w == null || !w.isShowing()); i++, Thread.sleep(50))
                    w = win.call();
                for (String l : labels)
                {
                    // A missing button throws with its label as the message, which the catch below
                    // handles.
                    final AbstractButton b = (AbstractButton) Objects.requireNonNull(find(w, l), l);
                    // invokeAndWait runs each push on the event thread and finishes it before the
                    // next label.
                    EventQueue.invokeAndWait(b::simulatePush);
                }
            }
            catch (Exception e)
            {
                // On any failure, including a window that never showed, every Dialog is hidden so
                // the modal call on the test thread returns and the test fails instead of hanging.
                for (Window x : Window.getWindows())
                    if (x instanceof java.awt.Dialog)
                        x.setVisible(false);
            }
        }).start();
    }

    private static int alertAnswer(OiifmAlert alert, String label) throws Exception
    {
        assertTrue(alert.getMessage().length() > 0);
        return pressWhileModal(alert, label, alert::runAlert);
    }

    // Runs the modal call here while another thread clicks the labelled button with the mouse;
    // the dialog must have closed itself.
    private static int pressWhileModal(final Window dlg, final String label, Callable<Integer> modal)
        throws Exception
    {
        // One-element holder carrying the presser's exception back to the test thread.
        final Exception[] failure = new Exception[1];
        Thread presser = new Thread()
        {
            public void run()
            {
                try
                {
                    // The focus wait gives up after 10 s and goes on to click anyway.
                    long end = System.currentTimeMillis() + 10000;
                    // a press before the opening focus settles is undone by the late focus change
                    while (dlg.getFocusOwner() == null && System.currentTimeMillis() < end)
                        Thread.sleep(50);
                    Robot robot = new Robot();
                    robot.waitForIdle();
                    // with no window manager the peer may keep a stale origin: place it anew
                    final int x = dlg.getX() == 40 ? 60 : 40;
                    EventQueue.invokeAndWait(() -> dlg.setLocation(x, 40));
                    robot.waitForIdle();
                    robot.delay(500);
                    Component b = Objects.requireNonNull(find(dlg, label), "no button " + label);
                    // The click lands on the button's centre, e.g. a button at (100, 200) sized 80
                    // by 24 is clicked at (140, 212).
                    Point p = b.getLocationOnScreen();
                    robot.mouseMove(p.x + b.getWidth() / 2, p.y + b.getHeight() / 2);
                    robot.delay(200);
                    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
                    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
                    robot.waitForIdle();
                    // One more second lets the dialog close before it is checked.
                    robot.delay(1000);
                    if (dlg.isShowing())
                        throw new IllegalStateException(label + " click did not close the dialog");
                }
                catch (Exception e)
                {
                    failure[0] = e;
                    // Hiding the dialog makes the modal call return so the failure can be rethrown
                    // there.
                    dlg.setVisible(false);
                }
            }
        };
        // Started first because modal.call() blocks this thread until the dialog closes.
        presser.start();
        int answer = modal.call();
        // The 15 s join outlasts the presser's 10 s focus wait plus its fixed delays of 1.7 s.
        presser.join(15000);
        if (failure[0] != null)
            throw failure[0];
        // Even without a recorded failure the dialog must be hidden by now.
        assertFalse(dlg.isShowing());
        return answer;
    }

    private static Component find(Container c, String label)
    {
        // Depth-first in component order; the first showing button whose label matches wins,
        // hidden ones are skipped, and null means no match.
        for (Component k : c.getComponents())
        {
            if (k instanceof AbstractButton && k.isShowing() && label.equals(((AbstractButton) k).getLabel()))
                return k;
            Component r = (k instanceof Container) ? find((Container) k, label) : null;
            if (r != null)
                return r;
        }
        return null;
    }
}
