/*
 * Launches the search application against a test database and checks that pressing the Advanced
 * tab shows the type list in a window that is laid out again and fully painted. Setup creates a
 * session role row, registers the database as a target and gives the current user preferred
 * credentials on it, then sets vtz.exit before main runs. The tab press and a full repaint into an
 * offscreen image run together in one event-thread task, and afterwards the test reads the pixel
 * under the list.
 */
package oracle.sysman.vtz.vtzf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.sql.Statement;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.VxxTargetCredentials;
import org.junit.Assume;
import org.junit.Test;

/** The search application's Advanced page, chosen by its tab. */
public class VtzfAdvancedPageTest
{
    static Component find(Container c, Class type, String text)
    {
        Component[] k = c.getComponents();
        for (int i = 0; i < k.length; i++)
        {
            // Depth-first search by type, and also by label text when text is given. Because of
            // the cast, text may only be passed together with a label type.
            if (type.isInstance(k[i]) && (text == null || text.equals(((LWLabel)k[i]).getText())))
                return k[i];
            if (k[i] instanceof Container && find((Container)k[i], type, text) != null)
                return find((Container)k[i], type, text);
        }
        return null;
    }

    // job: a press on the Advanced tab shows the type list in place of the General page: the
    // window is laid out again (the list, a native field, gets its place) and painted over, so
    // nothing of the General page stays drawn where the list is
    @Test
    public void advancedTabShowsTheTypeList() throws Exception
    {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        System.setProperty("vtz.exit", "false");
        Statement s = new VdbSession(new VxxTargetCredentials("SYS", "x", "VTZA", "", "en")).getConnection().createStatement();
        s.execute("create table session_roles(role varchar(30))");
        s.execute("insert into session_roles values ('SELECT_CATALOG_ROLE')");
        Client client = (Client)VtzApp.getEMClient();
        Target db = new Target("VTZA", "oracle_sysman_database");
        client.getTargetManager().addTarget(db, "localhost", null, null);
        client.getUserManager().getCurrentUser().setPreferredCredential(db, new PreferredCredential("SYS", "x", "", null));
        VtzfApp.main(new String[0]);
        final VtzfApp app = (VtzfApp)VtzApp.getMainApp().getAppComponent();
        final Frame frame = (Frame)app.getApplicationFrame();
        // The list is looked up before the tab press, so it already exists in the Advanced
        // component while hidden.
        final java.awt.List types = (java.awt.List)find(app.getAdvComp().getContainer(), java.awt.List.class, null);
        // The image is the frame's size, so frame coordinates address its pixels directly.
        final BufferedImage img = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(new Runnable()
        {
            public void run()
            {
                String advanced = VtzfBase.getMessageBundle().getMessage("9759", false);
                LWLabel tab = (LWLabel)find(frame, LWLabel.class, advanced);
                // A single press at (5, 5) inside the tab, with no modifiers and a click count of
                // 1.
                tab.dispatchEvent(new MouseEvent(tab, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
                java.awt.Graphics g = img.getGraphics();
                g.setColor(Color.red);
                // Filling with red first means any area the paint leaves untouched stays red and
                // fails the pixel check.
                g.fillRect(0, 0, img.getWidth(), img.getHeight());
                // Painting in the same task as the press means the paint sees whatever layout the
                // press caused.
                frame.paint(g);
            }
        });
        assertTrue(types.isShowing());
        assertTrue(frame.isValid());
        // The list's point (2, 2) is converted to frame coordinates, and the pixel there must
        // equal the frame's background.
        Point p = SwingUtilities.convertPoint(types, 2, 2, frame);
        assertEquals(frame.getBackground().getRGB(), img.getRGB(p.x, p.y));
        app.exitApplication();
    }
}
