package oracle.olap.express.XpInsMgr;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.AdminCommon.DatabaseQuery;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.HostInstance;

/**
 * This class shows add user/role dialog.
 * To invoke this class:
 *   AddUserRoleDialog asv = new AddUserRoleDialog(frame, page, expressCorbaObjects, hostInstance);
 * The constructor reads the users and roles from the database and fills
 * in the choice boxes.
 * Then:
 *   asv.show();
 * Afterwards, call the following to get the values:
 *         asv.getSelectedIdentity(), asv.getSelectedName();
 */
public class AddUserRoleDialog
  extends BufferedDialog
  implements WindowListener, ActionListener, KeyListener, ItemListener
{

  /**
   * Values returned by getSelectedIdentity.
   */
  public static final int USER = 1;
  public static final int ROLE = 2;

  private InstanceSecurityPage _instanceSecurityPropertyPage;
  private IButton            _okButton;
  private IButton            _cancelButton;
  private IButton            _helpButton;
  private LWChoice           _userList;
  private LWChoice           _roleList;
  /**
   * Set only by the OK button or the Enter key. Until then getSelectedName returns null.
   */
  private boolean            bOKPressed;
  private BufferedFrame      _frame;
  private LWCheckboxGroup    _userRoleCBG;

  private ExpressCorbaObjects _expressCorbaObjects;
  private HostInstance _hostInstance;

  public AddUserRoleDialog(BufferedFrame parent, InstanceSecurityPage volp,
                           ExpressCorbaObjects expressCorbaObjects, HostInstance host_instance)
  {
    super(parent,Global.getMessage("01701"), true);
    Debug.println(this, "Constructor()", 2);

    String[] users = null;
    String[] roles = null;
    _expressCorbaObjects = expressCorbaObjects;
    _hostInstance = host_instance;
    bOKPressed = false;

    _userRoleCBG = new LWCheckboxGroup();

    // Get user and role lists from the database
    try
    {
	// If getting the connection or either query throws SQLException, the exception is reported and
	// both lists stay null, so the choice boxes below stay empty.
	Connection connection = _expressCorbaObjects.getDatabaseConnection();
        DatabaseQuery databaseQuery = new DatabaseQuery(connection);

        users = databaseQuery.getAllUsers();
        roles = databaseQuery.getAllRoles();
        connection.close();
    }
    catch (SQLException ex){Message.handleException(ex, _hostInstance);}

    // Create label and choice box to add a new user
    LWLabel userLabel = new LWLabel(StringUtils.stripMnemonic(Global.getMessage("01702")));
    // Created checked, so the group starts with the user box selected. The checkbox label is the
    // message text with its mnemonic removed.
    LWCheckbox userCheckbox = new LWCheckbox(userLabel.getText(), true, _userRoleCBG);
    _userList = new LWChoice();
    _userList.addItemListener(this);
    if (users != null)
      for (int i=0; i < users.length; i++)
        _userList.add(users[i]);

    // Create label and choice box to add a new role
    LWLabel roleLabel = new LWLabel(StringUtils.stripMnemonic(Global.getMessage("01703")));
    LWCheckbox roleCheckbox = new LWCheckbox(roleLabel.getText(), false, _userRoleCBG);
    _roleList = new LWChoice();
    _roleList.addItemListener(this);
    if (roles != null)
      for (int i=0; i < roles.length; i++)
        _roleList.add(roles[i]);

    StringUtils.getMnemonicIndex(Global.getMessage("00001"));

    // Create push buttons
    _okButton = new IButton();
    _okButton.setLabel(Global.getMessage("00001"));
    ((PushButton)_okButton).addActionListener(this);
    ((PushButton)_okButton).setDefault(true);

    _cancelButton = new IButton();
    _cancelButton.setLabel(Global.getMessage("00002"));
    ((PushButton)_cancelButton).addActionListener(this);

    _helpButton = new IButton();
    _helpButton.setLabel(Global.getMessage("00003"));
    ((PushButton)_helpButton).addActionListener(this);

   this.setLocation(300, 200);
   this.setSize(420,220);

   GridBagLayout gridBag = new GridBagLayout();
   GridBagConstraints gbc = new GridBagConstraints();
   gbc.anchor = GridBagConstraints.WEST;
   this.setLayout(gridBag);

    // Constraint the user checkbox
    gbc.insets = new Insets(2, 2, 2, 2);
    gridBag.setConstraints(userCheckbox, gbc);
    this.add(userCheckbox);

    // Constraint the user choice box
    gbc.gridx = GridBagConstraints.RELATIVE;
    // REMAINDER ends the row, so the next component starts a new one.
    gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
    gridBag.setConstraints(_userList, gbc);
    this.add(_userList);

    // Constraint the role checkbox
    gbc.gridx = 0;
    gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.gridwidth = 1;
    gridBag.setConstraints(roleCheckbox, gbc);
    this.add(roleCheckbox);

    // Constraint the role list
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
    gridBag.setConstraints(_roleList, gbc);
    this.add(_roleList);

   // Button panel
   EwtContainer policyContainer = new EwtContainer();
   policyContainer.setLayout(new FlowLayout(FlowLayout.RIGHT));
   ButtonBar policyBar = new ButtonBar();
   policyContainer.add(policyBar);

// Add buttons to button bar
   policyBar.add(_okButton);
   policyBar.add(_cancelButton);
   policyBar.add(_helpButton);

   // Constraint the policy container
   gbc.gridx = 0;
   gbc.gridy = GridBagConstraints.RELATIVE;
   gbc.anchor= GridBagConstraints.SOUTH;
   gbc.insets= new Insets(5,0,0,0);
   gbc.fill  = GridBagConstraints.HORIZONTAL;
   // The button container spans both columns of the rows above.
   gbc.gridwidth = 2;
   gridBag.setConstraints(policyContainer, gbc);
   this.add(policyContainer);

   this.setResizable(false);
   this.addWindowListener(this);
   this.addKeyListener(this);

   // pack sizes the dialog to its preferred size, which replaces the size set earlier. It must run
   // after all components are added.
   this.pack();

   this.setHelpBook("master");

   if(_hostInstance != null)
   {
     if(_hostInstance.isOLAPServer())
     {
       this.setHelpBook("master");
     }
   }

  } //End of the Constructor

  public void actionPerformed(ActionEvent e)
  {
    Debug.println(this, "actionPerformed()", 2);
    if(_okButton == e.getSource())
    {
      // The flag is set before dispose so callers can read the selection once the modal show
      // returns.
      bOKPressed = true;
      this.dispose();
    }
    if(_cancelButton == e.getSource())
    {
      this.dispose();
    }
    if(_helpButton == e.getSource())
    {
      this.showHelp();
    }
  }

  /**
   * return selected values
   */
  public String getSelectedName()
  {
    // Null unless the dialog was confirmed with OK or Enter.
    if(!bOKPressed)
      return null;

    LWCheckbox cb = _userRoleCBG.getSelectedCheckbox();
    // The selected checkbox's label is compared with message 01702 without its mnemonic. A match
    // reads the user choice; anything else reads the role choice.
    if(cb.getLabel().equals(StringUtils.stripMnemonic(Global.getMessage("01702"))))
      return _userList.getSelectedItem();
    else
      return _roleList.getSelectedItem();
  }


  /**
   * Return one of the follwing values:
   * AddUserRoleDialog.USER
   * AddUserRoleDialog.ROLE
   */
  public int getSelectedIdentity()
  {
    // Does not check bOKPressed, so it reports the checkbox selection even after Cancel or Escape.
    LWCheckboxGroup cbg = _userRoleCBG;
    LWCheckbox cb = cbg.getSelectedCheckbox();
    Debug.println(this, new StringBuffer("getSelectedIdentity(): cb.getLabel() = ").append(cb.getLabel()).toString(), 2);
    Debug.println(this, new StringBuffer("getSelectedIdentity(): XpInsMgrMsgID.INSTANCE_SEUCRITY_USER_NAME = ").append(Global.getMessage("01702")).toString(), 2);
    if(cb.getLabel().equals(StringUtils.stripMnemonic(Global.getMessage("01702"))))
      return AddUserRoleDialog.USER;
    else
      return AddUserRoleDialog.ROLE;
  }

  public void itemStateChanged(ItemEvent e)
  {
  }

  // Implemente WindowListener Method
  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    ((Window)e.getSource()).dispose();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  // Implemente KeyListener method
  public void keyTyped(KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
    // Escape closes the dialog without setting the OK flag, so getSelectedName then returns null.
    if( e.getKeyCode() == KeyEvent.VK_ESCAPE ) // ESCAPE key is pressed
    {
     this.dispose(); // simulating close button
    }
    // Enter is handled like OK: the flag is set and the dialog closes.
    if( e.getKeyCode() == KeyEvent.VK_ENTER ) // ENTER key is pressed
    {
      bOKPressed = true;
      this.dispose(); // simulating add button
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }
} // end of AddUserRoleDialog class
