/*
 * Lists the top-level components available from the pull session's stage and lets the user select
 * them, with an info button that opens a dialog on the current selection. The constructor fills
 * the list and a parallel ID vector in the same loop, so a list index is also an index into
 * m_compIDs. getTopLevelComp maps the single selected index to an ID, and getTopLevelComps maps
 * all selected indexes.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifd.OiifdCompInfoDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmImageButton;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifpStgTLSelPanel extends OiifpWizPanel
  implements ItemListener, ActionListener
{
  private static final boolean s_debug = false;

  private static final int s_debugCategory = 256;

  /**
   * Horizontal gap between the list and the button column.
   */
  private final static int LIST_BUTTON_GAP   = 5;

  private LWList        m_listbox;

  /**
   * Same order as the list entries: entry n of the list is the name of element n here.
   */
  private Vector        m_compIDs;

  private PushButton    m_infoButton;

  private OiicPullSession         m_pullSession;  

  public OiifpStgTLSelPanel(OiicPullSession pullSession)
  {
    super(OiixResourceBundle.getString("S_AVAIL_PRODS"));
    m_pullSession = pullSession;

    dlgPanel.setLayout(new BorderLayout());

    LWLabel listPrompt = 
      new LWLabel(OiixResourceBundle.getString("S_CHOOSE_PROD_PROMPT"));

    dlgPanel.add(listPrompt, BorderLayout.NORTH);

    Container excPanel = new LWContainer();
    excPanel.setLayout(new BorderLayout(LIST_BUTTON_GAP, 1));
    dlgPanel.add(excPanel, BorderLayout.CENTER);

    m_listbox      = new LWList(10, true);
    m_listbox.addItemListener(this);

    Vector topLevelCompIDs = m_pullSession.getAvailTopLevelCompIDs();
		int size = topLevelCompIDs.size();

		m_compIDs = new Vector(size);
    
    for (int i = 0; i < size; i++)
		{
      OiiiCompInstallID compInstallID = 
				(OiiiCompInstallID)topLevelCompIDs.elementAt(i);
      // The name is for display only; the ID stored at the same position is what callers get back.
      String compName = m_pullSession.getStgCompName(compInstallID, false);
      m_listbox.add(compName);
      m_compIDs.addElement(compInstallID);
 		} //end for

    // The first entry is preselected, so getTopLevelComp has a selection by default when there are
    // components.
    if (size > 0)
      ((LWDataSourceList)m_listbox).select(0);

    m_infoButton = OiifmImageButton.getCompInfoButton(this);

    ((LWComponent)m_infoButton).setBackground(Color.white);
    m_infoButton.addActionListener(this);

    Container buttonPanel = new LWContainer();
    buttonPanel.setLayout(new BorderLayout());
    // Placed at the south of its column, so the button sits at the bottom right of the list.
    buttonPanel.add(m_infoButton, BorderLayout.SOUTH);

    excPanel.add(buttonPanel, BorderLayout.EAST);
    excPanel.add(m_listbox, BorderLayout.CENTER);

    validate(); 
  }

  public void itemStateChanged(ItemEvent me)
  {
    me.getItem();
  }

  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == m_infoButton)
		{
      OiifdCompInfoDlg compInfoDlg = 
				new OiifdCompInfoDlg(WindowUtils.parentFrame(this), 
                             m_pullSession.getSourceAccess().getStageInventory());

      // Shows the single selected component; doModal returns after the dialog closes, and the
      // dialog is then disposed.
      compInfoDlg.setComponent(getTopLevelComp(), 0);
      compInfoDlg.doModal();

      ((BufferedDialog)compInfoDlg).dispose();
		} // end if
  }
  public OiiiCompInstallID getTopLevelComp()
  {
    // -1 means nothing is selected, and null is returned.
    int index = ((LWDataSourceList)m_listbox).getSelectedIndex();

    if (index != -1)
      return (OiiiCompInstallID)m_compIDs.elementAt(index);
    else
      return null;
  } // end getTopLevelComp

  public OiiiCompInstallID[] getTopLevelComps()
  {
    // Null from the list is passed on as null; otherwise the IDs follow the order of the returned
    // indexes.
    int[] indexes = ((LWDataSourceList)m_listbox).getSelectedIndexes();

    if (indexes == null)
      return null;
		      
    OiiiCompInstallID topComps[] = new OiiiCompInstallID[indexes.length];
    for (int i = 0; i < indexes.length; i++)
      topComps[i] = (OiiiCompInstallID)m_compIDs.elementAt(indexes[i]);

    return topComps;
  }
}
