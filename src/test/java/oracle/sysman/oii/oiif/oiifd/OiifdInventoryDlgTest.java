/*
 * Checks the installed-products dialog and its progress panel, using the shared collect helper to
 * gather components of one type from a container tree. The two drawing and layout tests need a
 * display and are skipped on a headless machine. The two progress-panel tests drive a panel
 * directly through its progress calls.
 */
package oracle.sysman.oii.oiif.oiifd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

import org.junit.Assume;
import org.junit.Test;

public class OiifdInventoryDlgTest
{
    // job: the inventory dialog is drawn in its own colour out to its edges; the margin the dialog
    // keeps around its content (a fixed border) is left blank
    @Test
    public void marginIsDrawnInTheDialogColour() throws Exception
    {
        // On a headless machine the Assume marks the test as skipped, not failed.
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        Frame frame = new Frame();
        final OiifdInventoryDlg d = new OiifdInventoryDlg(frame, true);
        d.pack();
        // Modality is switched off before setVisible so that the call returns and the test can go
        // on painting.
        d.setModal(false);
        d.setVisible(true);
        final BufferedImage img = new BufferedImage(d.getWidth(), d.getHeight(), BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Filling the image red first means any pixel the dialog leaves unpainted stays
                // red and cannot match lightGray; the painting runs on the event thread.
                java.awt.Graphics g = img.getGraphics();
                g.setColor(Color.red);
                g.fillRect(0, 0, img.getWidth(), img.getHeight());
                d.paint(g);
            }
        });
        // x = 3 at half the height lies in the dialog's left margin, away from its content.
        assertEquals(Color.lightGray.getRGB(), img.getRGB(3, d.getHeight() / 2));
        frame.dispose();
    }

    /**
     * Depth-first search: a component that matches is added and its children are not searched,
     * while any other container is searched recursively.
     */
    public static <T> void collect(Container c, Class<T> type, java.util.List<T> found)
    {
        for (Component k : c.getComponents())
            if (type.isInstance(k))
                found.add(type.cast(k));
            else if (k instanceof Container)
                collect((Container)k, type, found);
    }

    // job: the dialog's buttons (Help, Remove..., Save As..., Close) show their whole label
    @Test
    public void buttonLabelsFit() throws Exception
    {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        Frame frame = new Frame();
        OiifdInventoryDlg d = new OiifdInventoryDlg(frame, false);
        d.pack();
        d.validate();
        java.util.List<LWButton> found = new java.util.ArrayList<LWButton>();
        collect(d, LWButton.class, found);
        // Exactly four buttons are expected, so an extra or a missing button also fails the test.
        assertEquals(4, found.size());
        for (LWButton b : found)
            assertTrue(b.getLabel(), b.getWidth() >= b.getPreferredSize().width);
        frame.dispose();
    }

    // job: a second Remove in the same Installed Products dialog shows the remove dialog, and
    // its progress panel, again
    @Test
    public void progressPanelShowsAgain() throws Exception
    {
        // There is no assertion here, so the test passes as long as hiding and re-showing the
        // panel after onDoneProgress throws nothing.
        OiifrProgressPanel panel = new OiifrProgressPanel(OiifrProgressPanel.DEINSTALL);
        panel.setVisible(true);
        panel.onDoneProgress();
        panel.setVisible(false);
        panel.setVisible(true);
    }

    // job: an install with no deinstall or link phase ends with its install row marked done
    @Test
    public void installOnlyProgressEndsDone() throws Exception
    {
        OiifrProgressPanel panel = new OiifrProgressPanel(OiifrProgressPanel.INSTALL);
        panel.onStartInstall();
        panel.onDoneProgress();
        java.util.List<MultiLineLabel> labels = new java.util.ArrayList<MultiLineLabel>();
        collect(panel, MultiLineLabel.class, labels);
        java.util.List<String> texts = new java.util.ArrayList<String>();
        for (MultiLineLabel l : labels)
            texts.add(l.getText());
        // The list of all label texts is the failure message, which shows what the panel displayed
        // instead.
        assertTrue(texts.toString(), texts.contains(OiixResourceBundle.getString("S_INST_SUCCESS")));
    }
}
