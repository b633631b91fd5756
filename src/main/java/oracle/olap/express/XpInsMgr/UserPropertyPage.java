/*
 * Property page for changing a user object's credentials, built as two group boxes: read-only
 * current values and editable new values. Creation builds the fields, and initialization fills the
 * current ones from the server and tells the owning UserPropertySheet its user label. Any text
 * change marks both the page and the sheet modified. On update, the new password must match its
 * confirmation; if a new user id was typed it is validated, and then old and new credentials are
 * sent together and the current fields are refreshed. Domain rows are left out when the host's OS
 * type is 1.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PrivilegesNotHeld;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.EncryptionUtils;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class UserPropertyPage extends PropertyPage implements TextListener
{
  private DataDrivenTree m_tree;
  /**
   * Same object the base class receives through setObj, kept here with its MyClient type.
   */
  private MyClient m_clientObject;
  private UserObject m_userObject;
  private HostInstance m_hostInstance;
  /**
   * The three old-credential fields are read-only displays filled from the server; the
   * new-credential fields below are what the user types.
   */
  private LWTextField m_textOldUserID;
  private LWPasswordField m_textOldPassword;
  private LWTextField m_textOldDomain;
  private LWTextField m_textNewUserID;
  private LWPasswordField m_textNewPassword;
  private LWPasswordField m_textNewConfirmPassword;
  private LWTextField m_textNewDomain;
  private String m_UserLabel = "";


  /**
   * userObject must really be a UserObject, or the cast throws ClassCastException; the page title
   * is message 00004.
   */
  public UserPropertyPage(String title, String userLabel, DataDrivenTree tree, HostInstance hostInstance, org.omg.CORBA.Object userObject, MyClient clientObject )
  {
    super(Global.getMessage("00004"));
    Debug.println(this, "Constructor()", 2);
    
    m_tree = tree;
    m_UserLabel = userLabel; 
    m_userObject = (UserObject)userObject;
    m_hostInstance = hostInstance;
    setObj(clientObject);
  }


  /**
   * Overridden so the typed copy and the base class's reference always point at the same object;
   * an argument that is not a MyClient throws before the base is updated.
   */
  protected void setObj( ClientObject obj )
  {
    m_clientObject = (MyClient)obj;
    super.setObj( obj );
  }


  /**
   * Fills the old-credential fields, then passes the user label to the sheet so it can pick its
   * help topic; any failure, remote ones included, is reported against the host instance instead
   * of propagating.
   */
  protected void initializePage()
  {
    Debug.println(this, "initializePage()", 2);

    try
    {
      updateCredentials();
      ((UserPropertySheet)getPropSheet()).setPage(1, m_UserLabel);
    }
    catch(Exception e)
    {
      Message.handleException(e, m_hostInstance);
    }
  }


  /**
   * Each label's mnemonic index is read from the raw message before the marker is stripped for
   * display, and each label passes focus to its own field.
   */
  protected void onCreatePage()
  {
    Debug.println(this, "onCreatePage()", 2);

    int oidMnemonic = StringUtils.getMnemonicIndex(Global.getMessage("00402"));
    FocusLabel oidLabel  = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("00402")));
    m_textOldUserID = new LWTextField();
    m_textOldUserID.addTextListener(this);
    m_textOldUserID.setEditable(false);
    oidLabel.setFocusComponent(m_textOldUserID);
    oidLabel.setMnemonicIndex(oidMnemonic);

    int passwordMnemonic = StringUtils.getMnemonicIndex(Global.getMessage("00403"));
    FocusLabel passwordLabel  = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("00403")));
    m_textOldPassword = new LWPasswordField();
    m_textOldPassword.addTextListener(this);
    m_textOldPassword.setEditable(false);
    passwordLabel.setFocusComponent(m_textOldPassword);
    passwordLabel.setMnemonicIndex(passwordMnemonic);

    int domainMnemonic = StringUtils.getMnemonicIndex(Global.getMessage("00404"));
    FocusLabel domainLabel  = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("00404")));
    m_textOldDomain = new LWTextField();
    m_textOldDomain.addTextListener(this);
    m_textOldDomain.setEditable(false);
    domainLabel.setFocusComponent(m_textOldDomain);
    domainLabel.setMnemonicIndex(domainMnemonic);

    int oidNewMnemonic = StringUtils.getMnemonicIndex(Global.getMessage("00405"));
    FocusLabel oidNewLabel  = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("00405")));
    m_textNewUserID = new LWTextField();
    m_textNewUserID.addTextListener(this);
    oidNewLabel.setFocusComponent(m_textNewUserID);
    oidNewLabel.setMnemonicIndex(oidNewMnemonic);

    int passwordNewMnemonic = StringUtils.getMnemonicIndex(Global.getMessage("00406"));
    FocusLabel passwordNewLabel  = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("00406")));
    m_textNewPassword = new LWPasswordField();
    m_textNewPassword.addTextListener(this);
    passwordNewLabel.setFocusComponent(m_textNewPassword);
    passwordNewLabel.setMnemonicIndex(passwordNewMnemonic);

    int confirmPasswordNewMnemonic = StringUtils.getMnemonicIndex(Global.getMessage("11801"));
    FocusLabel confirmPasswordNewLabel  = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("11801")));
    m_textNewConfirmPassword = new LWPasswordField();
    m_textNewConfirmPassword.addTextListener(this);
    confirmPasswordNewLabel.setFocusComponent(m_textNewConfirmPassword);
    confirmPasswordNewLabel.setMnemonicIndex(confirmPasswordNewMnemonic);

    int domainNewMnemonic = StringUtils.getMnemonicIndex(Global.getMessage("00407"));
    FocusLabel domainNewLabel  = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("00407")));
    m_textNewDomain = new LWTextField();
    m_textNewDomain.addTextListener(this);
    domainNewLabel.setFocusComponent(m_textNewDomain);
    domainNewLabel.setMnemonicIndex(domainNewMnemonic);

    // A row is a label at gridx 0 with width 1, then its field at gridx RELATIVE with width
    // REMAINDER, which ends the row so the next label starts a new one.
    GridBagLayout gridBagLayout0 = new GridBagLayout();
    GridBagConstraints gbc0 = new GridBagConstraints();
    gbc0.anchor = GridBagConstraints.WEST;
    gbc0.insets = new Insets(2, 2, 2, 2);
    EwtContainer group1 = new EwtContainer();
    group1.setLayout ( new BorderLayout() );
    group1.setBorderPainter ( UIManager.createGroupBoxPainter(Global.getMessage("11901")) );
    group1.setLayout( gridBagLayout0 );

    gbc0.gridx = 0;
    gridBagLayout0.setConstraints( oidLabel, gbc0 );
    group1.add( oidLabel );
    gbc0.gridx = GridBagConstraints.RELATIVE;
    gbc0.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout0.setConstraints( m_textOldUserID, gbc0 );
    group1.add( m_textOldUserID );

    gbc0.gridx = 0;
    gbc0.gridy = GridBagConstraints.RELATIVE;
    gbc0.gridwidth = 1;
    gridBagLayout0.setConstraints( passwordLabel, gbc0 );
    group1.add( passwordLabel );
    gbc0.gridx = GridBagConstraints.RELATIVE;
    gbc0.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout0.setConstraints( m_textOldPassword, gbc0 );
    group1.add( m_textOldPassword );

    // With no host instance ostype stays 0, so the domain rows are shown.
    int ostype = 0;
    if(m_hostInstance != null)
      ostype = m_hostInstance.getHost().getOSType();

    // the domain fields are left out for OS type 1
    if (ostype != 1) {
      gbc0.gridx = 0;
      gbc0.gridy = GridBagConstraints.RELATIVE;
      gbc0.gridwidth = 1;
      gridBagLayout0.setConstraints( domainLabel, gbc0 );
      group1.add( domainLabel );
      gbc0.gridx = GridBagConstraints.RELATIVE;
      gbc0.gridwidth = GridBagConstraints.REMAINDER;
      gridBagLayout0.setConstraints( m_textOldDomain, gbc0 );
      group1.add( m_textOldDomain );
    }


    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagConstraints gbc1 = new GridBagConstraints();
    gbc1.anchor = GridBagConstraints.WEST;
    gbc1.insets = new Insets(2, 2, 2, 2);
    EwtContainer group2 = new EwtContainer();
    group2.setLayout ( new BorderLayout() );
    group2.setBorderPainter ( UIManager.createGroupBoxPainter(Global.getMessage("11902")) );
    group2.setLayout( gridBagLayout1 );

    gbc1.gridx = 0;
    gridBagLayout1.setConstraints( oidNewLabel, gbc1 );
    group2.add( oidNewLabel );
    gbc1.gridx = GridBagConstraints.RELATIVE;
    gbc1.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout1.setConstraints( m_textNewUserID, gbc1 );
    group2.add( m_textNewUserID );

    gbc1.gridx = 0;
    gbc1.gridy = GridBagConstraints.RELATIVE;
    gbc1.gridwidth = 1;
    gridBagLayout1.setConstraints( passwordNewLabel, gbc1 );
    group2.add( passwordNewLabel );
    gbc1.gridx = GridBagConstraints.RELATIVE;
    gbc1.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout1.setConstraints( m_textNewPassword, gbc1 );
    group2.add( m_textNewPassword );

    gbc1.gridx = 0;
    gbc1.gridy = GridBagConstraints.RELATIVE;
    gbc1.gridwidth = 1;
    gridBagLayout1.setConstraints( confirmPasswordNewLabel, gbc1 );
    group2.add( confirmPasswordNewLabel );
    gbc1.gridx = GridBagConstraints.RELATIVE;
    gbc1.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout1.setConstraints( m_textNewConfirmPassword, gbc1 );
    group2.add( m_textNewConfirmPassword );

    if (ostype != 1) {
      gbc1.gridx = 0;
      gbc1.gridy = GridBagConstraints.RELATIVE;
      gbc1.gridwidth = 1;
      gridBagLayout1.setConstraints( domainNewLabel, gbc1 );
      group2.add( domainNewLabel );
      gbc1.gridx = GridBagConstraints.RELATIVE;
      gbc1.gridwidth = GridBagConstraints.REMAINDER;
      gridBagLayout1.setConstraints( m_textNewDomain, gbc1 );
      group2.add( m_textNewDomain );
    }


    this.add ( "North", group1 );
    this.add ( "Center", group2 );
    // Calls the base version directly, so the page starts out modified without going through this
    // class's override, which also touches the sheet.
    super.setModified(true);
  }


  /**
   * Every call also marks the owning UserPropertySheet dirty; the sheet clears that flag itself in
   * its onApply.
   */
  public void setModified(boolean bModified)
  {
    super.setModified(bModified);

    Debug.println(this, "setModified()");

    ((UserPropertySheet)getPropSheet()).setDirty(true);

  }

  /**
   * Passes the flag to this page's direct children, here the two group boxes; whether the fields
   * inside them follow depends on those containers.
   */
  public void setEnabled(boolean isEnabled)
  {
    super.setEnabled( isEnabled );

    for( int i = 0; i < getComponentCount(); i++ )
    {
      getComponent( i ).setEnabled( isEnabled );
    }
  }


  /**
   * Wraps each field's text with EncryptionUtils.makeConnectString into old and new Credentials,
   * sends both to the user object, and on success refreshes the old-credential fields.
   */
  protected void updateObject() 
  {
    Debug.println(this, "updateObject()", 2);

    if (m_textOldPassword.getText().equals("")) {
      Message.display("10512");
    }
    // A mismatch stops here before any remote call; for example, new password abc with
    // confirmation abd shows message 10513 and leaves the server and the fields unchanged.
    if (!m_textNewPassword.getText().equals(m_textNewConfirmPassword.getText())) {
      Message.display("10513");
      return;
    }

    try
    {
      Credentials oldCredential = new Credentials();
      oldCredential.userid = EncryptionUtils.makeConnectString(m_textOldUserID.getText(), "", "");
      oldCredential.password = EncryptionUtils.makeConnectString(m_textOldPassword.getText(), "", "");
      oldCredential.domain = EncryptionUtils.makeConnectString(m_textOldDomain.getText(), "", "");

      Credentials newCredential = new Credentials();
      newCredential.userid = EncryptionUtils.makeConnectString(m_textNewUserID.getText(), "", "");
      newCredential.password = EncryptionUtils.makeConnectString(m_textNewPassword.getText(), "", "");
      newCredential.domain = EncryptionUtils.makeConnectString(m_textNewDomain.getText(), "", "");

      // validate new credentials
      if (m_textNewUserID.getText().length() != 0) {
        // Runs only when a new user id was typed; if it throws InvalidCredentials, control jumps
        // to the catch and SetCredentials is never reached.
        m_userObject.ValidateCredentials(newCredential);
      }

      // set new credentials
      m_userObject.SetCredentials(newCredential, oldCredential);

      // fill in the text fields with the new credentials
      updateCredentials();

    }catch (InvalidCredentials ic) {
      // The exception's type string picks the message, and an unknown account also names the agent
      // and server from the host instance; any other type gets message 10516.
      Debug.println(this, "updateObject(): Invalid Credentials Exception - " + ic.type);
      if (ic.type.equals("ACCOUNT_DOESNOT_EXIST")) {
        Message.displayError("10514", m_hostInstance.getExpressAgentDisplayString(), m_hostInstance.getExpressServerDisplayString());
      } else if (ic.type.equals("PASSWORD_INVALID")) {
        Message.displayError("10515");
      } else {
        Message.displayError("10516");
      }
    }catch (PrivilegesNotHeld pnh) {
      Message.displayError("10517");
    }
    catch(Exception e)
    {
      // Any other failure, CORBA runtime exceptions included, goes to the shared handler with the
      // host instance.
      Message.handleException(e, m_hostInstance);
    }
  }

  /**
   * Shows the server's current user id and domain; the password field always gets a fixed mask,
   * never the stored value. A null userid or domain makes new String throw NullPointerException,
   * which callers report.
   */
  private void updateCredentials() throws Exception
  {
    Credentials userCreds = m_userObject.GetCredentials();
    String oldUserName = new String(userCreds.userid);
    m_textOldUserID.setText(oldUserName);
    new String(userCreds.password);
    m_textOldPassword.setText("*******");
    String oldDomain = new String(userCreds.domain);
    m_textOldDomain.setText(oldDomain);
  }
  
  // text listener methods
  public void textValueChanged(TextEvent evt) 
  {
    // Every field reports here, the read-only old ones included, so any text change marks the page
    // and the sheet modified.
    setModified(true);
  }
}
