/*
 * Checks installer wizard pages for publisher downloads on a real display, each test skipped when
 * headless. The two login-page tests give the page a dynamic-proxy variable owner whose
 * getVariable calls all return one FROM_LOCATION variable, holding the publisher URL the prompt
 * repeats. find searches the component tree by type and optional label text. The last test points
 * a pull session at an unreachable publisher and uses a helper thread to read and dismiss the
 * error alert shown while the page is initialised.
 */
package oracle.sysman.oii.oiif.oiifp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Proxy;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.alert.Alert;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifd.OiifdDialogsTest;
import oracle.sysman.oii.oiif.oiifd.OiifdInventoryDlgTest;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiig.OiigAuthCategory;
import oracle.sysman.oii.oiig.OiigPubClient;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

import org.junit.Assume;
import org.junit.Test;

public class OiifpPubLoginPanelTest
{
    /**
     * Depth-first; with labelText given, a match is cast to LWLabel to compare text, so callers
     * pass LWLabel.class with a text and null text for other types.
     */
    static Component find(Container c, String labelText, Class type)
    {
        Component[] k = c.getComponents();
        for (int i = 0; i < k.length; i++)
        {
            if (type.isInstance(k[i]) && (labelText == null || labelText.equals(((LWLabel)k[i]).getText())))
                return k[i];
            Component f = (k[i] instanceof Container) ? find((Container)k[i], labelText, type) : null;
            if (f != null)
                return f;
        }
        return null;
    }

    // job: the Subscriber Login page, in a wizard smaller than the page would like, still shows
    // its prompt, the field labels and the category chooser at their own size
    @Test
    public void labelsKeepTheirSizeOnASmallPage() throws Exception
    {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        final OiisVariable[] from = new OiisVariable[1];
        // Any getVariable call returns from[0] and every other method null; the array lets the
        // variable be created after the owner it needs.
        OiisVariableOwner owner = (OiisVariableOwner)Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { OiisVariableOwner.class }, (p, m, a) -> m.getName().equals("getVariable") ? from[0] : null);
        from[0] = new OiisVariable(owner, OiicSessionContext.FROM_LOCATION);
        // This URL reappears in the prompt text checked below.
        from[0].setValue("http://127.0.0.1:8123/pub");
        Vector cats = new Vector();
        cats.addElement(new OiigAuthCategory(1, "internal", "Internal", null));
        cats.addElement(new OiigAuthCategory(2, "partner", "Partner", null));
        OiifpPubLoginPanel page = new OiifpPubLoginPanel(owner, cats);
        Frame frame = new Frame();
        frame.add(page);
        // addNotify creates the peers without showing the frame, so sizes can be computed.
        frame.addNotify();
        // Example: a page preferring width 500 gets 400 wide and 400 high, forcing the layout to
        // squeeze.
        page.setSize(page.getPreferredSize().width - 100, 400);
        page.validate();
        for (String text : new String[] { "You are connecting to http://127.0.0.1:8123/pub for the first time", "Login Name:", "Password:" })
        {
            Component label = find(page, text, LWLabel.class);
            // Each label must keep exactly its preferred size despite the narrow page.
            assertEquals(text, label.getPreferredSize(), label.getSize());
        }
        Component chooser = find(page, null, LWChoice.class);
        // Only the chooser's height is compared; its width is not checked.
        assertEquals(chooser.getPreferredSize().height, chooser.getHeight());
        frame.dispose();
    }

    // job: a registered login restored on the Subscriber Login page shows the registered choice
    // selected, matching its enabled name and password fields
    @Test
    public void restoredRegisteredLoginIsSelected() throws Exception
    {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        final OiisVariable[] from = new OiisVariable[1];
        OiisVariableOwner owner = (OiisVariableOwner)Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { OiisVariableOwner.class }, (p, m, a) -> m.getName().equals("getVariable") ? from[0] : null);
        from[0] = new OiisVariable(owner, OiicSessionContext.FROM_LOCATION);
        from[0].setValue("http://127.0.0.1:8123/pub");
        Vector cats = new Vector();
        cats.addElement(new OiigAuthCategory(1, "internal", "Internal", null));
        OiifpPubLoginPanel page = new OiifpPubLoginPanel(owner, cats);
        // FALSE selects the registered, non-anonymous login.
        page.setAnonymousLogin(Boolean.FALSE);
        Vector boxes = new Vector();
        OiifdInventoryDlgTest.collect(page, LWCheckbox.class, boxes);
        for (int i = 0; i < boxes.size(); i++)
        {
            LWCheckbox box = (LWCheckbox)boxes.elementAt(i);
            // Only the box labelled with the registered string is checked for state; the other box
            // is only counted, and there must be exactly two.
            if (box.getLabel().equals(OiixResourceBundle.getString("S_REGISTERED_LABEL")))
                assertTrue(box.getState());
        }
        assertEquals(2, boxes.size());
    }

    // job: the available products page of a publisher that cannot be reached shows the error,
    // and Next then finds no component selected instead of failing
    @Test
    public void unreachablePublisherShowsErrorAndNoProducts() throws Exception
    {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        OiicPullSession session = OiifdDialogsTest.pullSession(false);
        // Nothing is expected to listen on port 1 of the loopback address, so the connection is
        // refused.
        session.setPubClient(new OiigPubClient("http://127.0.0.1:1/pub"));
        final String[] shown = new String[1];
        // Polls up to 200 times 50 ms apart for a showing alert, keeps its message and presses OK
        // on the event thread; any exception ends only this thread.
        Thread presser = new Thread(() -> {
            try
            {
                for (int i = 0; i < 200 && shown[0] == null; i++, Thread.sleep(50))
                    for (java.awt.Window w : java.awt.Window.getWindows())
                        if (w instanceof OiifmAlert && w.isShowing())
                        {
                            shown[0] = ((OiifmAlert)w).getMessage();
                            java.awt.EventQueue.invokeAndWait(((OiifmAlert)w).getButton(Alert.BUTTON_OK)::simulatePush);
                        }
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        });
        // Started before init so it is already polling when the alert appears.
        presser.start();
        OiifpPubInvCompsSelPanel page = new OiifpPubInvCompsSelPanel(session);
        page.init();
        // After at most 15 s the test goes on; a missing alert shows up as a null message in the
        // assertion.
        presser.join(15000);
        assertTrue(shown[0], shown[0] != null && shown[0].contains("Connection refused"));
        // With no catalogue the page reports zero top-level components instead of failing.
        assertEquals(0, page.getTopLevelComps().length);
        session.getMainFrame().dispose();
    }
}
