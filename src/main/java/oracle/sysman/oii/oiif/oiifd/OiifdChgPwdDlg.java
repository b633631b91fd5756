/*
 * Shows a fixed-size modal dialog with the subscriber ID from the given auth details, read-only,
 * and two password fields. OK checks that both fields are filled and match, then writes the
 * password back through setPassword on the same auth details object and disposes the dialog.
 * Cancel is handled by the base class, which disposes without changing anything. Enter on a
 * focused button is routed by the base class into this class's actionPerformed, so it runs the
 * same checks as a click.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiig.OiigAuthDetails;

public class OiifdChgPwdDlg extends OiifdBaseDlg
{
    // control variables
    private final int DIALOG_WIDTH = 320;        // the dialog width
    private final int DIALOG_HEIGHT = 160;        // the dialog Height
    
    private LWLabel m_nameLabel;    
    private LWTextField m_nameTF;
    private LWLabel m_pwdLabel;
    private LWPasswordField m_pwdTF;
    private LWLabel m_cfmPwdLabel;
    private LWPasswordField m_cfmPwdTF;
    private PushButton m_browseBtn;
	private String m_sSubID;
	private String m_sPwd;
    
    private boolean m_bSpecified = false;
    private OiigAuthDetails m_authDetails;

    /**
     * Constructor
     */
    public OiifdChgPwdDlg(OiigAuthDetails authDetails,Frame owner)
    {
        super(owner);
        setTitle("Change Password");
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        // The auth details must be stored before addControls runs, since addControls reads the
        // username from them.
        m_authDetails = authDetails;
        addControls();
    }

    protected void addControls()
    {        
        super.addControls();
        
        // create controls
        m_nameLabel = new LWLabel("Subscriber ID:");
        m_pwdLabel = new LWLabel("New Password:");
        m_cfmPwdLabel = new LWLabel("Confirm Password:");

        m_nameTF = new LWTextField(50);
        m_nameTF.setText(m_authDetails.getUsername());

        m_pwdTF = new LWPasswordField(50);
        m_cfmPwdTF = new LWPasswordField(50);

        // The ID is shown for reference only and cannot be edited.
        m_nameTF.setEnabled(false);        
        // add them to the layout manager

        add(m_nameLabel,0,0,1,1,GridBagConstraints.NONE,GridBagConstraints.NORTHWEST,0.0,0.0,8,8,0,0,0,0);
        // Labels sit in column 0 with no stretch; each field in column 1 has weightx 1.0 and fills
        // horizontally, so the fields take all extra width.
        add(m_nameTF,1,0,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1.0,0.0,8,2,0,8,0,0);

        add(m_pwdLabel,0,1,1,1,GridBagConstraints.NONE,GridBagConstraints.NORTHWEST,0.0,0.0,8,8,0,0,0,0);
        add(m_pwdTF,1,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1.0,0.0,8,2,0,8,0,0);

        add(m_cfmPwdLabel,0,2,1,1,GridBagConstraints.NONE,GridBagConstraints.NORTHWEST,0.0,0.0,8,8,0,0,0,0);
        add(m_cfmPwdTF,1,2,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1.0,0.0,8,2,0,8,0,0);

        // createButtonPanel assigns m_okBtn and m_cancelBtn, so it has to run before
        // addControlListeners, which dereferences m_okBtn. The bar spans both columns and its
        // weighty 1.0 takes the leftover height.
        add(createButtonPanel(),0,3,2,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,0.0,1.0,8,5,5,0,0,0);
        // add events
        addControlListeners();
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // The base call disposes on Cancel; for that source the OK check below does not match, so
        // nothing else happens.
        super.actionPerformed(e);

        // okay button pressed
        if (e.getSource() == m_okBtn)
        {
            // Focus goes to the first empty field: with a new password of "abc" and an empty
            // confirmation, the alert shows and focus moves to the confirmation field.
            if (m_pwdTF.getText().equals("") || m_cfmPwdTF.getText().equals(""))
            {
                    OiifmAlert.displayAlert(WindowUtils.parentFrame(this),
                                     "Warning",
                                     "You have to sepcify the new password and confirm password",
                                     0, 1,
                                     1,
                                     0);
                    if ( m_pwdTF.getText().equals(""))
                          m_pwdTF.requestFocus();
                    else
                          m_cfmPwdTF.requestFocus();
                          
                    return;
            }
            
            // check if the password and configm are same
            String sPwd = m_pwdTF.getText();
            // On a mismatch the dialog stays open with both entries kept, and the auth details are
            // left unchanged.
            if (!sPwd.equals(m_cfmPwdTF.getText()))
            {
                    OiifmAlert.displayAlert(WindowUtils.parentFrame(this),
                                     "Warning",
                                     "Plese re-enter the password",
                                     0, 1,
                                     1,
                                     0);  
                     return;                   
            }

            m_authDetails.setPassword(sPwd);

            dispose();
            return;
        }
    }
    
    /**
	 * @return Returns the pwd.
	 */
	public String getPwd() {
		return m_sPwd;
	}

    public void keyPressed(KeyEvent e)
    {
        // handle enter key press on child controls
        super.keyPressed(e);
    }

    protected void addControlListeners()
    {
        super.addControlListeners();
    }
}
