/*
 * Builds the admin menu bar in a frame on the event thread, opens the Help menu, points at its
 * first item, then sends Escape through the keyboard focus manager. The test then checks that the
 * menu closed and that no highlight is left. Highlight is judged from pixels rather than from
 * state: left paints a component into an image and samples one pixel.
 */
package oracle.ldap.admin.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ldap.admin.client.common.AdminMenu;
import oracle.ldap.admin.client.common.AdminMenuItem;

import org.junit.Assume;
import org.junit.Test;

public class NavMenuTest
{
    // the colour at the left of an item, as painted now
    static int left(LWComponent c)
    {
        // A zero width or height would make the BufferedImage constructor throw, so this is called
        // only after pack has sized the frame.
        BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        c.paint(img.getGraphics());
        // Samples x 2 at half the height, just inside the item's left edge.
        return img.getRGB(2, c.getHeight() / 2);
    }

    // job: the Help menu of the admin's menu bar, opened and pointed at, closes on Escape and
    // leaves neither the menu nor its item highlighted
    @Test
    public void escapeClosesMenuUnhighlighted() throws Exception
    {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        final Frame frame = new Frame();
        final NavMenu menu = new NavMenu(frame);
        // The checks run on the event thread but are asserted only after the frame is disposed, so
        // they are carried out in this array.
        final boolean[] result = new boolean[3];
        EventQueue.invokeAndWait(new Runnable()
        {
            public void run()
            {
                menu.CreateMenu();
                frame.add(menu.getMenuBar());
                frame.pack();
                frame.setVisible(true);
                AdminMenu help = menu.getMenuBar().getMenu(3);
                AdminMenuItem contents = help.getItem(0);
                // The colour before any mouse event is the reference for both later checks.
                int plain = left(help);
                help.dispatchEvent(new MouseEvent(help, MouseEvent.MOUSE_ENTERED, 0, 0, 2, 2, 0, false));
                help.choose();
                contents.dispatchEvent(new MouseEvent(contents, MouseEvent.MOUSE_ENTERED, 0, 0, 2, 2, 0, false));
                result[0] = help.getSubMenu().isPoppedUp() && left(contents) != plain;
                KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchEvent(
                    new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
                result[1] = help.getSubMenu().isPoppedUp();
                result[2] = left(help) == plain && left(contents) == plain;
            }
        });
        frame.dispose();
        assertTrue(result[0]);
        assertFalse(result[1]);
        assertTrue(result[2]);
    }
}
