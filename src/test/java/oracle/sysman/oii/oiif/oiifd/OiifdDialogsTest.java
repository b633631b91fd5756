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
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.Callable;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrapUnixRootDlg;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

public class OiifdDialogsTest
{
    @Before
    public void needsDisplay()
    {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    }

    // job: About box and component info show their text; OK closes them and answers OK
    @Test
    public void aboutAndComponentInfoCloseOnOk() throws Exception
    {
        OiifdCreditsDlg about = new OiifdCreditsDlg(null);
        assertEquals(Alert.BUTTON_OK, alertAnswer(about, "OK"));
        OiifdInfoDlg info = new OiifdInfoDlg(null, "Component", new OiifmInfo("Server", null, null, "9.2", null), null);
        assertEquals("Product Name: Server\nVersion: 9.2", info.getMessage());
        assertEquals(Alert.BUTTON_OK, alertAnswer(info, "OK"));
    }

    // job: install error during copy: Retry answers 2, Ignore answers 4 (the session keeps going)
    @Test
    public void installErrorRetryAndIgnore() throws Exception
    {
        OiicPullSession session = new OiicPullSession(new OiicInstaller(), false)
        {
            public void initSession() {}
            public Vector getIterElements() { return new Vector(); }
        };
        OiifdInstallErrorDlg retry = new OiifdInstallErrorDlg(session, "Cannot copy a.jar", 0);
        assertEquals(2, pressWhileModal(retry, "Retry", retry::doModal));
        OiifdInstallErrorDlg ignore = new OiifdInstallErrorDlg(session, "Cannot copy a.jar", 0);
        assertEquals(4, pressWhileModal(ignore, "Ignore", ignore::doModal));
        session.getMainFrame().dispose();
    }

    // job: prompts (multi-disk location, Unix root script): Cancel closes them and answers cancel/exit
    @Test
    public void promptsCancel() throws Exception
    {
        OiifdDiskPromptDialog disk = new OiifdDiskPromptDialog(null, "/mnt/cdrom", 2, "Disk 2");
        assertEquals(OiifdGenericDlg.CANCEL, pressWhileModal(disk, "Cancel", disk::runDialog));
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
        assertEquals("Read me first\n", dlg.m_textfile.getText());
        assertEquals(OiifdTextFileDlg.OK, pressWhileModal(dlg, "OK", dlg::doModal));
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
        final Exception[] failure = new Exception[1];
        Thread presser = new Thread()
        {
            public void run()
            {
                try
                {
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
                    Point p = b.getLocationOnScreen();
                    robot.mouseMove(p.x + b.getWidth() / 2, p.y + b.getHeight() / 2);
                    robot.delay(200);
                    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
                    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
                    robot.waitForIdle();
                    robot.delay(1000);
                    if (dlg.isShowing())
                        throw new IllegalStateException(label + " click did not close the dialog");
                }
                catch (Exception e)
                {
                    failure[0] = e;
                    dlg.setVisible(false);
                }
            }
        };
        presser.start();
        int answer = modal.call();
        presser.join(15000);
        if (failure[0] != null)
            throw failure[0];
        assertFalse(dlg.isShowing());
        return answer;
    }

    private static Component find(Container c, String label)
    {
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
