/*
 * Tests the database login dialog, built as the instance manager builds it with the Instance
 * bundle installed through Global.setMessageBundle2. They check that the user ID field is wide
 * enough for typed text, that Tab moves focus to the password, and that labels and buttons hide
 * the '&' mnemonic marker. Two helpers support them: find picks a component out of a container by
 * type, and pixels renders a lightweight component off screen so two renderings can be compared.
 * Every test needs a display and disposes its dialog at the end.
 */
package oracle.olap.express.Instance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import javax.swing.JButton;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

import org.junit.Assume;
import org.junit.Test;

/** The OLAP tools' database login dialog. */
public class DatabaseAuthDialogTest
{
    /**
     * Returns the n-th direct child, counting from 0, whose class is type or a subclass of it, or
     * null if there are fewer than n+1 such children. It does not search nested containers. For
     * n=2 the first two matches only decrement n, and the third is returned.
     */
    static Component find(Container c, Class type, int n)
    {
        Component[] k = c.getComponents();
        for (int i = 0; i < k.length; i++)
            if (type.isInstance(k[i]) && n-- == 0)
                return k[i];
        return null;
    }

    // the dialog's texts, as the instance manager sets them up
    static DatabaseAuthDialog dialog()
    {
        MessageBundle messages = new MessageBundle("Instance");
        messages.setPackage("oracle.olap.express.Instance");
        Global.setMessageBundle2(messages);
        return new DatabaseAuthDialog(new BufferedFrame());
    }

    /**
     * Sizes the component to its preferred size, paints it into an RGB image of that size and
     * returns the pixels row by row. Two calls on the same component can then be compared to tell
     * whether its rendering changed.
     */
    static int[] pixels(LWComponent c)
    {
        c.setSize(c.getPreferredSize());
        BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        c.paint(img.getGraphics());
        return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }

    // job: the user ID typed into the dialog is seen: a field made without a column count is wide
    @Test
    public void typedUserIdFitsTheField() throws Exception
    {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        DatabaseAuthDialog d = dialog();
        d.m_userID.setText("olapsys");
        // The field's width must be greater than the width of "olapsys/manager" in the field's own
        // font, which is longer than the text typed.
        assertTrue(d.m_userID.getWidth() > d.m_userID.getFontMetrics(d.m_userID.getFont()).stringWidth("olapsys/manager"));
        d.dispose();
    }

    // job: Tab moves from the user ID to the password field
    @Test
    public void tabGoesToThePassword() throws Exception
    {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        DatabaseAuthDialog d = dialog();
        // Made non-modal so that setVisible returns and the test can go on while the dialog is
        // showing.
        d.setModal(false);
        d.setVisible(true);
        // Both fields are wrappers, so the focus policy is asked about their inner component 0 and
        // not about the wrappers themselves.
        assertEquals(d.m_password.getComponent(0), d.getFocusTraversalPolicy().getComponentAfter(d, d.m_userID.getComponent(0)));
        d.dispose();
    }

    // job: the labels and buttons show their text without the '&' that marks the mnemonic, which
    // is underlined ("&User ID:") or pressed with Alt ("&Help")
    @Test
    public void labelsShowNoMnemonicMarker() throws Exception
    {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        DatabaseAuthDialog d = dialog();
        FocusLabel user = (FocusLabel)find(d, FocusLabel.class, 0);
        // First rendering of the user label as the dialog set it up from its message text.
        int[] marked = pixels(user);
        user.setText("User ID:");
        user.setMnemonicIndex(0);
        // Setting the text without '&' and underlining index 0 by hand must give the same pixels,
        // so the dialog's label showed no '&' and underlined the first letter.
        assertArrayEquals(pixels(user), marked);
        // Walks from the dialog to its first EwtContainer, then to that container's ButtonBar, and
        // takes the third IButton there.
        IButton help = (IButton)find((Container)find((Container)find(d, oracle.ewt.EwtContainer.class, 0),
                                                     oracle.ewt.button.ButtonBar.class, 0), IButton.class, 2);
        // The IButton wraps a JButton as its component 0, and its text and mnemonic are checked
        // there.
        JButton b = (JButton)help.getComponent(0);
        assertEquals("Help", b.getText());
        assertEquals('H', b.getMnemonic());
        d.dispose();
    }
}
