/*
 * Asks whether to log in to a source location anonymously or as a registered subscriber, and for a
 * name, password and, when several exist, a category. The constructor reads the category list and
 * the source location, then addControls builds two grid bag levels: prompts and radio buttons on
 * dlgPanel, and the subscriber fields inside a nested panel. Radio changes reach itemStateChanged,
 * which calls showUser to enable or disable the subscriber fields. onNext checks input and copies
 * the control values into fields; the name, password and category getters return those copies, so
 * they hold what was there at the last onNext. The setters write straight into the controls.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmToolTipChoice;
import oracle.sysman.oii.oiig.OiigAuthCategory;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The wizard panel that prompts for login ID, password, and category
 */
public class OiifpPubLoginPanel extends OiifpWizPanel
  implements ItemListener
{
  private static final boolean s_debug = false;

  private static final int s_debugCategory = 256;

  private final int CONTENT_GAP  = 3;

  /**
   * Left inset of the prompt rows, doubled for the subscriber panel.
   */
  private final int PANEL_GAP    = 10;

  private final int BUTTON_VGAP  = 10;

  // Common components -------------------------------------------------------
                 
  private LWLabel         m_ctxtPrompt;
  private LWLabel         m_loginTypePrompt;

  private LWLabel         m_categoryLabel;
  private LWLabel         m_nameLabel;
  private OiifmToolTipChoice          m_chCategory;
  private LWTextField     m_tfName;
  private LWLabel         m_pwdLabel;
  private LWPasswordField m_pfPwd;

  // Controller buttons: -----------------------------------------------------

  private PushButton m_settingsBtn;

  // Controller objects ------------------------------------------------------

  private String         m_sCategory;

  private String         m_sSubID;

  private String         m_sPwd;

  private LWCheckbox     m_anonyRadio;

  private LWCheckbox     m_specifyRadio;

  /**
   * True when the registered option is chosen; false means anonymous, matching the anonymous radio
   * that starts checked.
   */
  private boolean        m_bSpecified = false;

  private String         m_sourceLoc;

  /**
   * Holds OiigAuthCategory objects; the first one is the default category.
   */
  private Vector         m_authCats;

  public OiifpPubLoginPanel(OiisVariableOwner owner, Vector dataCat)
  {
    super(OiixResourceBundle.getString("S_SUB_LOGIN")); 

    dlgPanel.setLayout(m_gbLayout);

    m_authCats = dataCat;

    // Vector.firstElement throws NoSuchElementException on an empty vector, so at least one
    // category is required.
    m_sCategory = ((OiigAuthCategory)dataCat.firstElement()).getName();

    // Shown in the context prompt as placeholder {0}.
    m_sourceLoc = (String) owner.getVariable(OiicSessionContext.FROM_LOCATION).getValue();

    addControls();
    validate();
  }

  /**
   * Field initializers run before the constructor body, so this layout already exists when the
   * constructor sets it on dlgPanel.
   */
  private GridBagLayout m_gbLayout = new GridBagLayout();

  private void addControls()
  {
    // Title panel
    // 
    String ldRemoteEventPrompt = OiixResourceBundle.getString("S_NEW_SERVER_PROMPT");
    m_ctxtPrompt = new LWLabel(MessageFormat.format(ldRemoteEventPrompt,
                        new String[]{m_sourceLoc}));

    m_loginTypePrompt = 
      new LWLabel(OiixResourceBundle.getString("S_LOGIN_TYPE_PROMPT"));

    // Sharing the group makes the two radios mutually exclusive, with anonymous checked at start.
    LWCheckboxGroup cbLoginType = new LWCheckboxGroup();
    m_anonyRadio       = new LWCheckbox(OiixResourceBundle.getString("S_ANON_LABEL"),       true, cbLoginType);
    m_specifyRadio     = new LWCheckbox(OiixResourceBundle.getString("S_REGISTERED_LABEL"), false, cbLoginType);

    // Subscriber panel
    //
    EwtContainer subscriberPanel = new EwtContainer(new GridBagLayout());
    FixedBorderPainter pn1 = new FixedBorderPainter(0, 0, 0, 100); 
    subscriberPanel.setBorderPainter(pn1);

    m_categoryLabel   = new LWLabel(OiixResourceBundle.getString("S_USER_CAT"));   
    m_nameLabel       = new LWLabel(OiixResourceBundle.getString("S_LOGIN_NAME"));

    m_pwdLabel        = new LWLabel(OiixResourceBundle.getString("S_PASSWORD"));

    m_chCategory = new OiifmToolTipChoice(); 
    
    int nCats = m_authCats.size();
    
    // Each category is added by name with its description, in vector order.
    for (int i = 0; i < nCats; i ++)
    {
      OiigAuthCategory cat = (OiigAuthCategory) m_authCats.elementAt(i);
      m_chCategory.add(cat.getName(), cat.getDescription());
    }
  
    // Selects the first category, matching the default put in m_sCategory by the constructor.
    m_chCategory.select(0);

    m_tfName = new LWTextField(50);
    m_pfPwd         = new LWPasswordField(50);

    // Controller buttons------------------------------------------------------
    EwtContainer settingsPanel = new EwtContainer(new BorderLayout());

    String ldStRef = OiixResourceBundle.getString("S_SETTINGS");
    m_settingsBtn = new PushButton(ldStRef);
    m_settingsBtn.setLeftmost(true);
    m_settingsBtn.setRightmost(true);

    // Main panel rows
    //
    int x = 0;
    // i counts rows of dlgPanel; x is the zero used for unused insets and padding.
    int i = 0;

    // The four gap arguments are top, left, bottom, right: here 12, 10, 2 and 0.
    add(m_ctxtPrompt,         0, i, 1, 1, 
    	GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
    	0.0, 0.0, 12, PANEL_GAP, 2, x, x, x);
    i ++;
    add(m_loginTypePrompt,    0, i, 1, 1, 
    	GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
    	0.0, 0.0, 12, PANEL_GAP, 2, x, x, x);
    i ++;
    add(m_anonyRadio,         0, i, 1, 1, 
    	GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
    	0.0, 0.0, 2, 15, 2, x, x, x);
    i ++;
    add(m_specifyRadio,       0, i, 1, 1, 
    	GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
    	0.0, 0.0, 2, 15, 2, x, x, x);
    i ++;

    // Subscriber panel
    //
    add(subscriberPanel,      0, i, 1, 1, 
    	GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
    	1.0, 1.0, 2, PANEL_GAP * 2, 5, 8, x, x);
    i ++;

    // Rows inside the subscriber panel
    //
    int row = 0;
    add(subscriberPanel, m_nameLabel,  0, row, 1, 1, 
    	GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 
    	0.0, 0.0, 5, 8, 5, x, x, x);
    add(subscriberPanel, m_tfName,        1, row, 1, 1, 
    	GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
    	1.0, 0.0, 5, 5, x, 8, x, x);
    row ++;
    add(subscriberPanel, m_pwdLabel,  0, row, 1, 1, 
    	GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 
    	0.0, 0.0, 8, 8, 5, x, x, x);
    add(subscriberPanel, m_pfPwd,         1, row, 1, 1, 
    	GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
    	1.0, 0.0, 8, 5, 5, 8, x, x);
    row ++;
    // The category row appears only when there are two or more categories; with one, the choice
    // stays hidden but still holds it, so onNext reads that single name.
    if (nCats > 1)
    {
      add(subscriberPanel, m_categoryLabel,  0, row, 1, 1, 
      	GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 
      	0.0, 0.0, 2, 8, 5, x, x, x);
      add(subscriberPanel, m_chCategory,        1, row, 1, 1, 
      	GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
      	1.0, 0.0, 2, 5, x, 8, x, x);
    }

    // gridwidth 0 is GridBagConstraints.REMAINDER, so the settings row spans to the end of row 5.
    add(settingsPanel, 0, i, 0, 1,
    	GridBagConstraints.NONE, GridBagConstraints.EAST,
    	1.0, 1.0, 8, 5, 5, 8, x, x);
    settingsPanel.add(m_settingsBtn, BorderLayout.EAST);

    addControlListeners();
  
    // Called after the fields exist, so they start disabled to match the anonymous default.
    showUser(m_bSpecified);
  }

  /**
   * Insets are set only when the four gaps sum to more than zero; otherwise the default zero
   * insets stay.
   */
  protected void add(Component component,
  	int gridX, int gridY, int gridwidth, int gridheight,
  	int fill, int anchor,
  	double weightx, double weighty, int topGap, int leftGap, int bottomGap, int rightGap,
  	int ipadX, int ipadY)
  {
    GridBagConstraints gc = new GridBagConstraints();

    gc.gridx = gridX;
    gc.gridy = gridY;
    gc.gridwidth = gridwidth;
    gc.gridheight = gridheight;
    gc.fill = fill;
    gc.anchor = anchor;
    gc.weightx = weightx;
    gc.weighty = weighty;
    if (topGap + bottomGap + leftGap + rightGap > 0)
    	gc.insets = new Insets(topGap, leftGap, bottomGap, rightGap);
    gc.ipadx = ipadX;
    gc.ipady = ipadY;

    m_gbLayout.setConstraints(component, gc);

    dlgPanel.add(component);
  }

  /**
   * Utility method for adding a component to the EwtContainer.
   */
  protected void add(EwtContainer panel, Component component,
  	int gridX, int gridY, int gridwidth, int gridheight,
  	int fill, int anchor,
  	double weightx, double weighty, int topGap, int leftGap, int bottomGap, int rightGap,
  	int ipadX, int ipadY)
  {
    GridBagConstraints gc = new GridBagConstraints();

    gc.gridx = gridX;
    gc.gridy = gridY;
    gc.gridwidth = gridwidth;
    gc.gridheight = gridheight;
    gc.fill = fill;
    gc.anchor = anchor;
    gc.weightx = weightx;
    gc.weighty = weighty;
    if (topGap + bottomGap + leftGap + rightGap > 0)
    	gc.insets = new Insets(topGap, leftGap, bottomGap, rightGap);
    gc.ipadx = ipadX;
    gc.ipady = ipadY;

    ((GridBagLayout)panel.getLayout()).setConstraints(component, gc);

    panel.add(component);
  }

  /**
   * For a registered login an empty name or password shows a warning, moves focus to the empty
   * field (the name first) and returns false; an anonymous login is never checked.
   */
  public boolean onNext()
  {
    boolean bValid = true;
    if (m_bSpecified)
       // check for valid input
       // we need to check the name and password.
    {
      if (m_tfName.getText().equals("")  || m_pfPwd.getText().equals(""))
      {
        OiifmAlert.displayAlert(
          WindowUtils.parentFrame(this),
          "Warning",
          "You have to sepcify the subscriber ID and password",
          0, 
          1, 
          1,
          0);
        if (m_tfName.getText().equals(""))
          m_tfName.requestFocus();
        else
          m_pfPwd.requestFocus();
        bValid = false;
      }
    }

    // Copied even when the check fails, so the getters always reflect the last onNext.
    m_sCategory = m_chCategory.getSelectedItem();
    m_sSubID    = m_tfName.getText();
    m_sPwd      = m_pfPwd.getText();

    return bValid;
  }

  // Implementation of ItemListener interface: -------------------------------
  public void itemStateChanged(ItemEvent ie)
  {
  	Object source = ie.getSource();

  	if ((source == m_anonyRadio) || (source == m_specifyRadio))
  	{
  		// The state is read from the registered radio rather than the event, so a change from
  		// either radio gives the same answer.
  		boolean bSpec = m_specifyRadio.getState();

  		m_bSpecified = bSpec;
  		showUser(m_bSpecified);
  	}   
  }   

  protected void addControlListeners()
  {
    m_anonyRadio.addItemListener(this);
    m_specifyRadio.addItemListener(this);
  }

  private void showUser(boolean bSpecified)
  {
  	// Also stores the flag, so setAnonymousLogin and the initial call need no separate assignment.
  	m_bSpecified = bSpecified;

  	m_categoryLabel.setEnabled(bSpecified);
  	m_chCategory.setEnabled(bSpecified);

  	m_nameLabel.setEnabled(bSpecified);
  	m_tfName.setEnabled(bSpecified);

  	m_pwdLabel.setEnabled(bSpecified);
  	m_pfPwd.setEnabled(bSpecified);
  }
  
  /**
   * Unlike name and password, this follows the current radio choice, since m_bSpecified changes as
   * soon as a radio does.
   */
  public Boolean getAnonymousLogin()
  {
    return new Boolean(!this.m_bSpecified);
  }

  public String getLoginName()
  {
    return this.m_sSubID;
  }

  public String getPassword()
  {
    return this.m_sPwd;
  }

  public String getLoginCategory()
  {
    return this.m_sCategory;
  }
	
  public void setAnonymousLogin(Boolean anonymousLogin)
  {
    // A null argument throws NullPointerException here.
    this.m_bSpecified = !anonymousLogin.booleanValue();
    if (m_bSpecified)
      m_specifyRadio.setState(true);
    else
      m_anonyRadio.setState(true);
    // Called directly so the fields are enabled or disabled to match the new state.
    showUser(m_bSpecified);
  }

  public void setLoginName(String name)
  {
    // Null leaves the existing text; the field m_sSubID changes only at the next onNext.
    if (name != null)
    {
      m_tfName.setText(name);
      m_tfName.repaint(); 
    }
  }
  
  public void setPassword(String pwd)
  {
    if (pwd != null)
    {
      m_pfPwd.setText(pwd);
      m_pfPwd.repaint(); 
    }
  }
  
  public void setLoginCategory(String cat)
  {
    // Selects by category name; null leaves the choice as it is.
    if (cat != null)
      this.m_chCategory.select(cat);
  }

}
