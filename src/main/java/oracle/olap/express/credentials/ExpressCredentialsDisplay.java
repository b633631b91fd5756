/*
 * Provides a four-row Swing-style form bound to an ExpressCredentials instance created in the
 * constructor and passed to the superclass. init copies the stored values into the fields, and
 * synchState copies the field text back. validate requires the password and confirmation fields to
 * agree, and isModified compares the stored values with the fields. The label texts are read
 * through Global, so the constructor must register the message bundle with Global before it builds
 * the controls.
 */
package oracle.olap.express.credentials;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.olap.express.AdminCommon.Global;
import oracle.sysman.emSDK.client.consoleIntegration.CredentialsDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Panel for editing Express credentials: user name, password (with confirmation) and domain.
 *
 */
public class ExpressCredentialsDisplay extends CredentialsDisplay {
	
  /**
   * Column width shared by all four text fields.
   */
  private static final short m_iFieldSize = 30;
  private LWTextField m_tfUserName = new LWTextField(m_iFieldSize);
  private LWPasswordField m_tfPassword = new LWPasswordField(m_iFieldSize);
  private LWPasswordField m_tfConfirm = new LWPasswordField(m_iFieldSize);
  private LWTextField m_tfDomain = new LWTextField(m_iFieldSize);

  /**
   * m_msg supplies the validation error text, while m_msgInstance supplies the label texts through
   * Global; both are static, so every instance shares them.
   */
  private static MessageBundle m_msg = new MessageBundle("Vtc");	
  private static MessageBundle m_msgInstance = new MessageBundle("Instance");

  public ExpressCredentialsDisplay() {
		super(new ExpressCredentials());
		// This must run before createControls, because the labels read their text from
		// Global.getMessage2.
		m_msgInstance.setPackage("oracle.olap.express.Instance");
		Global.setMessageBundle2(m_msgInstance);
		createControls();
  }

  /**
   * The confirmation field gets the stored password too, so if the user leaves the password
   * unchanged, validate still passes.
   */
  public void init()
	{
    ((LWTextComponent)m_tfUserName).setText(((ExpressCredentials)super.m_credential).getUsername());
    ((LWTextComponent)m_tfPassword).setText(((ExpressCredentials)super.m_credential).getPassword());
    ((LWTextComponent)m_tfConfirm).setText(((ExpressCredentials)super.m_credential).getPassword());
    ((LWTextComponent)m_tfDomain).setText(((ExpressCredentials)super.m_credential).getDomain());
	}
  
  /**
   * Only the username, password and domain fields are written back; the confirmation field is
   * checked in validate and never stored.
   */
  public void synchState()
	{
    ((ExpressCredentials)super.m_credential).setUsername(m_tfUserName.getText());
    ((ExpressCredentials)super.m_credential).setPassword(m_tfPassword.getText());
    ((ExpressCredentials)super.m_credential).setDomain(m_tfDomain.getText());
	}
  
  public boolean validate()
	{
    // The inherited validatePassword compares the password with its confirmation.
    if( !validatePassword((m_tfPassword).getText(), (m_tfConfirm).getText()))
      return false;
    else
		{
      return true;
    }
	}
  
  public String getValidationErrorMessage()
	{
    // A single fixed message is returned, which fits because validate has only one failing case.
    return m_msg.getMessage("1004", true);
	}
  
  public boolean isModified()
	{
    // The confirmation field is not compared, so editing only that field reports no modification,
    // while any change to the username, password or domain returns true.
    if( ((ExpressCredentials)m_credential).getUsername().equals(m_tfUserName.getText()) == false )
      return true;
    if( ((ExpressCredentials)m_credential).getPassword().equals(m_tfPassword.getText()) == false )
      return true;
    if( ((ExpressCredentials)m_credential).getDomain().equals(m_tfDomain.getText()) == false )
      return true;
    return false;
	}

  /**
   * Each row puts a label in column 0 with weightx 0.0 and its field in column 1 with weightx 1.0,
   * so only the fields widen when the panel grows; every cell has 5-pixel insets.
   */
  private void createControls()
	{
		// Create the main panel.
    m_display = new VtxGBPanel(new GridBagLayout());

    ((VtxGBPanel)m_display).add(new LWLabel( Global.getMessage2( "00100")),0,0,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,0.0, 5 ,5 ,5 ,5);
    ((VtxGBPanel)m_display).add(m_tfUserName,1,0,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,0.0, 5 ,5 ,5 ,5);

	((VtxGBPanel)m_display).add(new LWLabel( Global.getMessage2( "00101")),0,1,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,0.0, 5 ,5 ,5 ,5);
    ((VtxGBPanel)m_display).add(m_tfPassword,1,1,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,0.0, 5 ,5 ,5 ,5);
    ((VtxGBPanel)m_display).add(new LWLabel( Global.getMessage2( "00102")),0,2,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,0.0, 5 ,5 ,5 ,5);
    ((VtxGBPanel)m_display).add(m_tfConfirm,1,2,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,0.0, 5 ,5 ,5 ,5);

	((VtxGBPanel)m_display).add(new LWLabel( Global.getMessage2( "00103")),0,3,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,0.0, 5 ,5 ,5 ,5);
	((VtxGBPanel)m_display).add(m_tfDomain,1,3,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,0.0, 5 ,5 ,5 ,5);

	}
}
