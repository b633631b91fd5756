/*
 * Lets the user pick components from the software a publishing client offers, reading the
 * selection back as install IDs. init asks the pull session's publishing client for its
 * available-software object and initializes it with the stage inventory, the target area inventory
 * and an Oracle home index. It then places a prompt label and a navigator built on that same
 * object in a grid bag layout. getTopLevelComps reads each component's selection flag from that
 * shared object, so init must run first. The hide-existing-products flag is kept in a field and
 * pushed to the navigator once the navigator exists.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmPubInvNavigator;
import oracle.sysman.oii.oiig.OiigAvailSoftware;
import oracle.sysman.oii.oiig.OiigCompInfo;
import oracle.sysman.oii.oiig.OiigPubClient;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifpPubInvCompsSelPanel extends OiifpWizPanel
{
  /**
   * Vertical gap between the regions of mainPanel's BorderLayout, applied at the start of init.
   */
  private final int BORDER_VGAP = 5;

  private OiicPullSession m_pullSession;

  private GridBagLayout   m_gbLayout = new GridBagLayout();

  private Dimension m_preferredSize;

  private LWButton   m_buttonLang;

  private OiifmPubInvNavigator  m_navigator;

  private OiigAvailSoftware     m_availSoftware; 

  /**
   * Defaults to true; init copies it to each new navigator, and setHideExistProds forwards later
   * changes.
   */
  private boolean               m_bHideExistProds = true; 

  private MultiLineLabel   m_promptLabel;

  private boolean          m_bMessageDisplayed = false;

  public OiifpPubInvCompsSelPanel(OiicPullSession pullSession)
  {
    super("");
    m_pullSession = pullSession; 

    // getPreferredSize returns this fixed 10 by 10 size whatever the panel holds.
    m_preferredSize = new Dimension(10, 10);
  }
  
  public void init()
  {
    // Update outer panel layout
    ((BorderLayout)mainPanel.getLayout()).setVgap(BORDER_VGAP);

    // Both panels are emptied first, so a second call to init rebuilds the content instead of
    // adding a second copy.
    mainPanel.removeAll();

    dlgPanel.removeAll();

    dlgPanel.setLayout(m_gbLayout);
    mainPanel.add(dlgPanel, BorderLayout.CENTER);

    OiigPubClient pubClient = m_pullSession.getPubClient();

    try
    {
      m_availSoftware = pubClient.getAvailSoftware(); 

      OiiiStageInventory   stageInv      = m_pullSession.getSourceAccess().getStageInventory();
      OiiiAreaInventory    targetAreaInv = m_pullSession.getTargetAreaControl().getAreaInventory(); 

      // Stays -1 unless the session is an OiicInstallSession, which supplies its own home index.
      int OHIndex    = -1;
      if (m_pullSession instanceof OiicInstallSession) 
        OHIndex = ((OiicInstallSession)m_pullSession).getOHIndex();

      m_availSoftware.initialize(pubClient, stageInv, targetAreaInv, OHIndex); 
    } 
    catch (Exception e)
    {
      // On failure the error is shown and init returns before the navigator is built. This leaves
      // the panel empty, m_navigator unchanged and no software to select.
      e.printStackTrace();
      OiifmAlert.displayError(m_pullSession.getMainFrame(), e.toString());
      m_availSoftware = new OiigAvailSoftware();
      return;
    } 

    // List view
    m_navigator = new OiifmPubInvNavigator(pubClient.getPubURL(), m_availSoftware); 
    m_navigator.init(); 

    m_navigator.setHideExistProds(m_bHideExistProds);
  
    setTitleLabel(OiixResourceBundle.getString("S_PUBINV_AVAIL_PRODS"));
    setSubTitleLabel(null); 
    
    // The publishing URL fills placeholder {0} of the prompt text.
    String[] args = new String[]{pubClient.getPubURL()};

    String promptText = 
      MessageFormat.format(
        OiixResourceBundle.getString("S_PUBINV_CHOOSE_PROD_PROMPT"), 
        args);
  
    m_promptLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), promptText);

    // GridBagLayout.setConstraints stores a copy, so this one object is reused and changed for the
    // navigator row without affecting the label.
    GridBagConstraints current = new GridBagConstraints(); 

    // Generic settings for components
    current.gridx = 0;
    current.gridy = 0;
    current.gridwidth = 1;
    current.gridheight = 1;
    current.fill = GridBagConstraints.HORIZONTAL;
    current.anchor = GridBagConstraints.NORTHWEST;  
    current.weightx = 1;
    current.weighty = 0;
    current.insets = new Insets(0, 0, 0, 8); 
    current.ipadx = 0; 
    current.ipady = 0;
    m_gbLayout.setConstraints(m_promptLabel, current);
    dlgPanel.add(m_promptLabel);

    // Row 1 has weighty 1 and fills both ways, so the navigator takes all extra space while the
    // prompt row keeps its own height.
    current.gridy = 1;
    current.fill = GridBagConstraints.BOTH;
    current.anchor = GridBagConstraints.NORTHWEST;  
    current.weightx = 1;
    current.weighty = 1;
    current.insets = new Insets(0, 0, 0, 5);
    m_gbLayout.setConstraints(m_navigator, current);
    dlgPanel.add(m_navigator);

    validate();
  }

  public Dimension getPreferredSize()
  {
    return m_preferredSize;
  }

  private boolean isHideExistProds()
  {
    return m_bHideExistProds;
  }

  /**
   * Before init has built a navigator only the field changes; init applies it later.
   */
  private void setHideExistProds(boolean bHide)
  {
    m_bHideExistProds = bHide; 

    if (m_navigator != null)
      m_navigator.setHideExistProds(m_bHideExistProds);
  }

  /**
   * Looks the ID up in the stage inventory of the session's source, not in m_availSoftware.
   */
  private OiiiCompInvEntry getCompInvEntry(OiiiCompInstallID compInstallID)
  {
    return m_pullSession.getSourceAccess().getStageInventory().getStageCompInvEntry(compInstallID);
  }

  /**
   * Returns the selected components in the order of getAllCompIDs, or an empty array when none is
   * selected; it never returns null. Needs init first, since m_availSoftware is read without a
   * check.
   */
  public OiiiCompInstallID[] getTopLevelComps()
  {
    Vector selectedTLIDs = new Vector(); 

    long[] allCompIDs = m_availSoftware.getAllCompIDs(); 

    int size = allCompIDs.length; 
    StringBuffer selectedCompNamesStrBuffer = new StringBuffer(); 

    if (size > 0)
    {
      System.out.println("*****************************************");

      for (int i = 0; i < size; i ++)
      {
        // A null lookup is skipped rather than counted as selected.
        OiigCompInfo compInfo = m_availSoftware.getComp(allCompIDs[i]);

        if (compInfo != null && compInfo.isSelected())
        {
          OiiiCompInvEntry compEntry = compInfo.getStageCompInvEntry();
          OiiiCompInstallID compID   = compEntry.getCompInstallID();
          System.out.println("Selected Comp: " + compID.getName());
          selectedCompNamesStrBuffer.append(compID.getName() + '\n'); 
            
          selectedTLIDs.addElement(compID);
        } // if 
      } // for
    } // if 
  
    // Sized to the number of matches, so with no selection the array has length 0.
    OiiiCompInstallID returnValue[] = new OiiiCompInstallID[selectedTLIDs.size()];
    selectedTLIDs.copyInto(returnValue);
    return returnValue;
  }

  
}
