/*
 * License dialog built on the text-file dialog: the inherited OK button is relabelled as accept,
 * and a decline button is added at the top right of the button panel. The result starts as DECLINE
 * and becomes ACCEPT only when a button other than decline fires. Declining and closing the window
 * both leave DECLINE.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Shows the license file; doModal returns ACCEPT (0) when the user accepts
 * it and DECLINE otherwise.
 */
public class OiifdLicenseDlg extends OiifdTextFileDlg
{
    public static final int ACCEPT = 0;
    public static final int DECLINE = 1;

    protected LWButton m_decline;

    public OiifdLicenseDlg(Frame frame, File file)
    {
        this(frame, file, OiixResourceBundle.getString("S_LICENSE_TITLE"));
    }

    public OiifdLicenseDlg(Frame frame, File file, String title)
    {
        super(frame, file, title, OiixResourceBundle.getString("S_LICENSE_DESCRIPTION"));
        m_ok.setLabel(OiixResourceBundle.getString("S_LICENSE_ACCEPT_BUTTON"));
        m_decline = new LWButton(OiixResourceBundle.getString("S_LICENSE_CANCEL_BUTTON"));
        m_buttonPanel.add("Top Right", m_decline);
        ((PushButton) m_decline).addActionListener(this);
        // Set last, so leaving the dialog without pressing a button counts as declining.
        m_buttonPressed = DECLINE;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_decline)
        {
            m_buttonPressed = DECLINE;
            // Hides the dialog without the inherited handling, so DECLINE stays the result.
            setVisible(false);
        }
        else
        {
            // The inherited handling runs first, and ACCEPT is written after it so that ACCEPT
            // replaces whatever that handling stored.
            super.actionPerformed(e);
            m_buttonPressed = ACCEPT;
        }
    }

    public void windowClosing(WindowEvent event)
    {
        // Runs the inherited close handling, then forces DECLINE whatever that left.
        super.windowClosing(event);
        m_buttonPressed = DECLINE;
    }
}
