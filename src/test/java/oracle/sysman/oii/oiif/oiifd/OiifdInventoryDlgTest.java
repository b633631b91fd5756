package oracle.sysman.oii.oiif.oiifd;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import org.junit.Assume;
import org.junit.Test;

public class OiifdInventoryDlgTest
{
    // job: the inventory dialog is drawn in its own colour out to its edges; the margin the dialog
    // keeps around its content (a fixed border) is left blank
    @Test
    public void marginIsDrawnInTheDialogColour() throws Exception
    {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        Frame frame = new Frame();
        final OiifdInventoryDlg d = new OiifdInventoryDlg(frame, true);
        d.pack();
        d.setModal(false);
        d.setVisible(true);
        final BufferedImage img = new BufferedImage(d.getWidth(), d.getHeight(), BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(new Runnable()
        {
            public void run()
            {
                java.awt.Graphics g = img.getGraphics();
                g.setColor(Color.red);
                g.fillRect(0, 0, img.getWidth(), img.getHeight());
                d.paint(g);
            }
        });
        assertEquals(Color.lightGray.getRGB(), img.getRGB(3, d.getHeight() / 2));
        frame.dispose();
    }
}
