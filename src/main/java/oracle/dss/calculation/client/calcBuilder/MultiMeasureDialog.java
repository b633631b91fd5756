package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;

/**
 * Modal dialog with a shuttle for picking measures. Callers set the MetadataManager, call
 * selectMultiMeasure, then read isCancelled and getSelectedMeasures.
 */
public class MultiMeasureDialog extends JDialog
{

  // Components
  protected Shuttle m_multiMeasShuttle;

  // Other components **/
  private boolean m_bInitialized=false;
  private boolean m_bCancelled=false;
  private MetadataManager m_metadataManager;
  private int m_nDlgWidth=-1;

  /**
   * The same label type is used to fetch the available measures and to convert the preselected
   * ones, so entries on both sides of the shuttle carry the same kind of label.
   */
  private String m_displayLabelType = "dimShortName"; //default label
  /**
   * Holds member IDs from the To list after OK. It is null when OK was pressed with an empty To
   * list, and before OK is ever pressed.
   */
  private Vector m_selectedMeasures; // the selected measures from the shuttle
 
  private static final int BUTTON_BORDER_INSET_TOP =    6;
  private static final int BUTTON_BORDER_INSET_LEFT =  10;
  private static final int BUTTON_BORDER_INSET_BOTTOM = 8;
  private static final int BUTTON_BORDER_INSET_RIGHT = 10;
 
  private final Border borderButtonPanel
    = new javax.swing.border.EmptyBorder(BUTTON_BORDER_INSET_TOP,
                                     BUTTON_BORDER_INSET_LEFT,
                                     BUTTON_BORDER_INSET_BOTTOM,
                                     BUTTON_BORDER_INSET_RIGHT);
  /**
   * constructor to build MultiMeasureDialog
   *
   * @param parent Frame as parent to dialog
   */

  public MultiMeasureDialog(Frame parent)
  {
    // The true flag makes the dialog modal, so setVisible(true) in selectMultiMeasure blocks until
    // a button hides it.
    super(parent,true);
    setTitle(DefaultBuilderContext.getIntlString("titleMultiMeasure")); 
  }

  /**
   * Return the cancelled state of the dialog
   *
   * @return boolean indicating if dialog was cancelled
   */
  public boolean isCancelled()
  {
    // Only the Cancel button sets this to true, and OK sets it back to false.
    return m_bCancelled;
  }
  
  /**
   * Returns the selected members
   *
   * @return selected Vector measure names
   */
  public Vector getSelectedMeasures()
  {
   return m_selectedMeasures;
  }
  
  /**
   * Shows a modal dialog with all the measures to chose from.
   * The currently selected measures are sent in to be preselected
   * in the to list of the shuttle.
   *
   * @param parentComponent for this dialog box
   * @param vStrSelectedMembers current members to be added to the 'to' list
   */
  public boolean selectMultiMeasure(Component parentComponent, Vector vStrSelectedMembers)
  {
    boolean bReturnValue = false;
    
    //get the measures
    if (m_metadataManager == null)
    {
      return bReturnValue;
    }
    
    // The UI is built once per instance. If building fails, the content is removed and
    // m_bInitialized stays false, so the next call tries again.
    if (!m_bInitialized)
    {
      bReturnValue = initUIContents();
      if (!bReturnValue)
      {
        removeAll();
        return bReturnValue;
      }
      m_bInitialized = true;
    }

    //Rebuild the Members for this run of the dialog
    bReturnValue = initDataContents(vStrSelectedMembers);
    // The lists are filled on every call from current metadata and the given selection. On failure
    // the dialog is never shown and false is returned.
    if (!bReturnValue)
      return bReturnValue;

    //show the dialog
    pack();
    // Centering comes after pack so that the final size is used. Without a parent component the
    // default position is kept.
    if (parentComponent != null)
    Utils.centerComponent(this, Utils.findParentDialog(parentComponent));
    // Blocks until OK or Cancel hides the dialog. The true returned afterwards only means the
    // dialog was shown, and isCancelled tells whether the user confirmed.
    setVisible(true);

    // always return true;
    return true;
  }
  
  /**
   * Set the metadata manager for this dialog
   *
   * @param mdm MetadataManager for acquiring metadata
   */
  public void setMetadataManager(MetadataManager mdm)
  {
    m_metadataManager = mdm;
  }
  
  /**
   * Sets the label type we should get from the metadata manager
   */
  public void setDisplayLabelType(String sType)
  {
    m_displayLabelType = sType;
  }

  /**
   * Do all the processing for the OK button press
   *
   */
  protected void doOkProcessing()
  {
    JList jList = null;
    DefaultListModel dlmng = null;
    Enumeration eElements =  null;
    Object eItem=null;
    DimensionMember dimMem=null;

    //The "to" data from the shuttle
    jList = ((ListPicker) m_multiMeasShuttle.getToPicker()).getList();

    //initialize the selected measures
    m_selectedMeasures = new Vector();
    dlmng = (DefaultListModel) jList.getModel();

    //set the selected multimeasures
    eElements = dlmng.elements();
    if(eElements == null)
      return;

    while(eElements.hasMoreElements())
    {
      eItem = eElements.nextElement();
      if (eItem instanceof DimensionMember)
      {
        dimMem= (DimensionMember)eItem;
        // Stores the member ID, not the label shown in the list, so the result is in ID form
        // whatever m_displayLabelType is.
        m_selectedMeasures.addElement((new String(dimMem.getDimMemberID())));
      }
    }

    // An empty To list gives null rather than an empty vector.
    if (m_selectedMeasures.size() == 0)
      m_selectedMeasures = null;
  }

  /**
   * Initialize any data contents
   * Build all the measure lists for the shuttle
   *
   * @param selectedMeasures vector of currently selected nbeasures
   * @return if true, the lists initialized properly. false indicates error occuring
   */
  protected boolean initDataContents(Vector selectedMeasures)
  {
    boolean bReturn = false;
    Vector vMeasuresFrom = null;
    Vector vMeasuresTo = null;
    JList fromList = null;
    JList toList = null;

    //get the list of available measures from the mdm
    vMeasuresFrom = getAvailableMeasures();
    // With no available measures there is nothing to offer, so the dialog is not opened.
    if (vMeasuresFrom == null)
      return false;
    //get the selected measures

    if (selectedMeasures != null && selectedMeasures.size() > 0)
    {
      // The incoming names are treated as "dimName" labels and converted to m_displayLabelType.
      // This produces entries that filterAvailableList can match against the From list.
      vMeasuresTo = new Vector();
      
      //convert the measure names to the label type we need
      //This gives us the "correct" label strings available in
      //the measure list we sent for the from
      bReturn = DataUtils.getMeasuresLabel(m_metadataManager, "dimName", m_displayLabelType, selectedMeasures, vMeasuresTo);

      if (!bReturn)
        return bReturn;
    }
    
    //Filter out those selected from the available
    filterAvailableList(vMeasuresFrom, vMeasuresTo);
    
    //Put the vectors into the list pickers
    fromList = (JList) ((ListPicker)m_multiMeasShuttle.getFromPicker()).getList();
    // vMeasuresFrom has already lost the preselected measures, so no measure appears on both
    // sides. The list model is emptied before the elements are added.
    ((DefaultListModel) fromList.getModel()).clear();
    addToList(fromList, vMeasuresFrom);
    
    // With no preselection vMeasuresTo is null and the To list is left empty.
    toList = (JList) ((ListPicker)m_multiMeasShuttle.getToPicker()).getList();
    ((DefaultListModel) toList.getModel()).clear();
    if(vMeasuresTo !=null)
    {
      addToList(toList, vMeasuresTo);
    }

    //success
    return true;
  }


  /**
   * Inits the UI for this dialog.
   *
   */
  protected boolean initUIContents()
  {
    boolean  bReturnValue = false;
    JPanel     panelTop = null;
    GrayPane   backPanel = null;
    DialogButtonBar   buttonBar = null;
    
    JComponent component = (JComponent)getContentPane();
    component.setLayout(new BorderLayout());
    component.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
    
    panelTop = getDialogPanel();
    if (panelTop==null)
      return bReturnValue;
      
    //Done with the top panel, add it to the dialog
    backPanel= new GrayPane(panelTop);
    
    //Build the button bar
    buttonBar = new DialogButtonBar();
    buttonBar.setBorder(borderButtonPanel);
    
    //add the OK button
    JButton btn = new JButton(DefaultBuilderContext.getIntlString("btnOK"));
    btn.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // doOkProcessing reads the To list before setVisible(false) and dispose. Hiding the dialog
        // ends the modal wait in selectMultiMeasure.
        doOkProcessing();
        m_bCancelled=false;
        //this statement is essential
        setVisible(false);
        //Frees up resources that the window has used
        dispose();
        //needed to restore the proper borders/background after the dialog
        //is disposed
        getParent().repaint();
      }
    }
    );
    buttonBar.add(btn, DialogButtonBar.CONSTRAINT_YES);
    
    //build the cancel button
    btn = new JButton(DefaultBuilderContext.getIntlString("btnCancel"));
    btn.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {        
          // Set before hiding so that isCancelled is already true when selectMultiMeasure returns.
          m_bCancelled=true;
          //this statement is essential
          setVisible(false);
          //Frees up resources that the window has used
          dispose();
          //needed to restore the proper borders/background after the dialog
          //is disposed
          getParent().repaint();
        }
      }
    );
    buttonBar.add(btn, DialogButtonBar.CONSTRAINT_CANCEL);

    //
    // Help Button
    //
    btn = new JButton(DefaultBuilderContext.getIntlString("btnHelp"));
    btn.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
      }
    }
    );
    buttonBar.add(btn, DialogButtonBar.CONSTRAINT_HELP);

    // An 8-pixel gap above and 5-pixel margins left and right frame the gray pane.
    component.add(Box.createRigidArea(new Dimension(0,8)), BorderLayout.NORTH);
    component.add(Box.createRigidArea(new Dimension(5,0)), BorderLayout.WEST);
    component.add(backPanel,BorderLayout.CENTER);
    component.add(Box.createRigidArea(new Dimension(5,0)), BorderLayout.EAST);
    component.add(buttonBar,BorderLayout.SOUTH);

    bReturnValue = true;
    return bReturnValue;
  }
   
  /**
   * Convenience method that adds all given elements to the
   * list (model) given.
   *
   * @param addToList the JList to be added to
   * @param vectorListElements a Vector of (dimenstion members) to add to the list
   */
  private void addToList(JList addToList, Vector vectorListElements)
  {
    Object objectTemp = null;
    DefaultListModel dlmng = null;
    int i = -1;

    // A null list or vector changes nothing. Elements are appended in vector order, and the model
    // is not cleared first.
    if ((addToList==null) || (vectorListElements==null))
      return;

    // Move elements from source FROM list into destination TO list
    dlmng = (DefaultListModel) addToList.getModel();
    for (i=0; i < vectorListElements.size(); i++)
    {
      //Add the selected members from the from list
      objectTemp = vectorListElements.elementAt(i);
      dlmng.addElement(objectTemp);
    }
    return;
  }
  
  /**
   * Removes the already added members from the from list
   * Compare the two lists and removes the members from the 'from'
   * list that are already in the 'to' list
   *
   * @param m_vectorAvailableMeasureNames  the from list of all members available
   * @param m_vectorSelectedMeasureNames the to list of selected members
   */
  private void filterAvailableList(Vector m_vectorAvailableMeasureNames, Vector m_vectorSelectedMeasureNames)
  {
    DimensionMember dimMemberTemp=null;
    DimensionMember dimMemberTemp2=null;
    Vector vectorSelectedMeasures=null;
    int i=-1, j=-1, k=-1;

    // Without a selection nothing is filtered.
    if (m_vectorAvailableMeasureNames==null || m_vectorSelectedMeasureNames==null)
      return;

    // Collect the available measures that are already selected
    vectorSelectedMeasures = new Vector();
    // Matches are gathered first and removed in a second pass, so the available vector is not
    // shrunk while its indexes are in use. Null available entries are skipped, and every entry is
    // cast to DimensionMember.
    for (i=0; i < m_vectorAvailableMeasureNames.size(); i++)
    {
      dimMemberTemp = (DimensionMember)m_vectorAvailableMeasureNames.elementAt(i);
      if(dimMemberTemp ==null)
        continue;

      for (j=0; j < m_vectorSelectedMeasureNames.size(); j++)
      {
        dimMemberTemp2 = (DimensionMember)m_vectorSelectedMeasureNames.elementAt(j);
        if(dimMemberTemp2 ==null)
          continue;
        // IDs are compared ignoring case. A member matching two selected entries is collected
        // twice, and the second removal takes another entry with that ID if one exists.
        if(dimMemberTemp.getDimMemberID().equalsIgnoreCase(dimMemberTemp2.getDimMemberID()))
          vectorSelectedMeasures.addElement(dimMemberTemp);
      }
    }

    // Loop through vectorSelectedMeasures and remove selected
    for (k=0; k < vectorSelectedMeasures.size(); k++)
    {
      dimMemberTemp = (DimensionMember)vectorSelectedMeasures.elementAt(k);
      removeFromList(m_vectorAvailableMeasureNames, dimMemberTemp);
    }
    return;
  }

  /**
   * Get a reference to a Vector containing the available measure names
   *
   * @return a vector of DimensionMember objects bearing the measure names
   */
  private Vector getAvailableMeasures()
  {
    int i = 0;
    Vector vectorMeasureNames = null;

    // Get the measure names
    vectorMeasureNames = new Vector();
    // Success is judged only by whether entries were added. An empty vector becomes null.
    DataUtils.getMeasures(m_metadataManager, m_displayLabelType, vectorMeasureNames);

    if (vectorMeasureNames.size() == 0)
      return null;

    return vectorMeasureNames;
  }

  /**
   * Create the panel to go into the dialog.
   *
   */
  private JPanel getDialogPanel()
  {
    JPanel panelReturnValue = null;
    JPanel panelTop = null;
    JPanel panelMultiMeasFrame = null;

    panelReturnValue = new JPanel();

    panelReturnValue.setLayout(new BorderLayout());
    panelReturnValue.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));

    // Create the top panel
    panelTop = getInfoPanel();

    // getInfoPanel must run before getMultiMeasPanel, because it sets m_nDlgWidth, which sizes the
    // shuttle.
    panelReturnValue.add(panelTop, BorderLayout.NORTH);

    // Create the shuttle panel
    panelMultiMeasFrame = getMultiMeasPanel();
    panelReturnValue.add(panelMultiMeasFrame, BorderLayout.CENTER);

    return panelReturnValue;
  }
  
  
  /**
   * Create and return the top most panel for the dialog,
   * holding the info text and a separator.
   */
  private JPanel getInfoPanel()
  {
    JPanel panelReturnValue = null;
    JLabel jlabelTemp = null;
    JComponent separatorH0 = null;
    String strTemp = null;
    FontMetrics fontM = null;
    int nWidth1=-1;
    int nWidth2 = -1;

    panelReturnValue = new JPanel();
    panelReturnValue.setLayout(new BoxLayout(panelReturnValue,BoxLayout.Y_AXIS));

    // Info text
    strTemp = DefaultBuilderContext.getIntlString("infoMultiMeasure1");
    jlabelTemp = new JLabel(strTemp,JLabel.LEFT);
    jlabelTemp.setAlignmentX(LEFT_ALIGNMENT);
    panelReturnValue.add(jlabelTemp);
    fontM  = getToolkit().getFontMetrics(jlabelTemp.getFont());
    nWidth1 = fontM.stringWidth(jlabelTemp.getText());

    strTemp = DefaultBuilderContext.getIntlString("infoMultiMeasure2");
    jlabelTemp = new JLabel(strTemp,JLabel.LEFT);
    jlabelTemp.setAlignmentX(LEFT_ALIGNMENT);
    panelReturnValue.add(jlabelTemp);
    fontM  = getToolkit().getFontMetrics(jlabelTemp.getFont());
    nWidth2 = fontM.stringWidth(jlabelTemp.getText());

    // Width is the wider of the two info lines plus 15 pixels. For example, 280 and 340 give 355.
    // The same width sizes the separator and the shuttle.
    m_nDlgWidth = nWidth1;
    if (nWidth2 > m_nDlgWidth)
      m_nDlgWidth = nWidth2;

    m_nDlgWidth += 15;

    // Create the horizontal line separator
    separatorH0 = CalcBuilderUtils.createSeparator(new Dimension(m_nDlgWidth,2));
    separatorH0.setAlignmentX(LEFT_ALIGNMENT);
    panelReturnValue.add(separatorH0);

    return panelReturnValue;
  }

  /**
   * removes the given member from the list
   *
   * @param members the list of members
   * @param memToRemove the member to remove
   */
  private void removeFromList(Vector members, DimensionMember memToRemove)
  {
    //find the member in the list
    DimensionMember dimMemTemp=null;
    int i=-1;
    int nRemoveIndex=-1;
    
    if (members == null || memToRemove == null)
        return;

    // Only the first member whose ID matches, ignoring case, is removed. Entries are assumed to be
    // non-null DimensionMembers.
    for(i = 0; i < members.size(); i++)
    {
      dimMemTemp = (DimensionMember)members.elementAt(i);
     
      if (dimMemTemp.getDimMemberID().equalsIgnoreCase(memToRemove.getDimMemberID()))
      {
        nRemoveIndex = i;
        break;
      }
    }

    if(nRemoveIndex>=0)
      members.removeElementAt(nRemoveIndex);
  }


  /**
   * Creates the multi measure selection panel.
   *
   */
  private JPanel getMultiMeasPanel()
  {
    JPanel panelMultMeasure = null;
    JList jList = null;
    JLabel label;

    m_multiMeasShuttle = new Shuttle();
    m_multiMeasShuttle.setMode(0);
    m_multiMeasShuttle.setButtonsShown(15);
    m_multiMeasShuttle.setButtonDisplayMode(1);

    //Set the From title and initialize the from list
    label = new JLabel(DefaultBuilderContext.getIntlString("fromTitleMultiMeasure"), JLabel.LEFT);    
    m_multiMeasShuttle.add(label, "FromHeader");
    jList = new JList();
    ListPicker dimListPicker = new ListPicker(jList);
    // Both pickers sort their items, so display order does not depend on the order of the vectors
    // added.
    dimListPicker.setItemsSorted(true);
    m_multiMeasShuttle.setFromPicker(dimListPicker);
    
    //Set the To title and initialize the to list
    label = new JLabel(DefaultBuilderContext.getIntlString("toTitleMultiMeasure"), JLabel.LEFT);    
    m_multiMeasShuttle.add(label, "ToHeader");
    jList = new JList();
    dimListPicker = new ListPicker(jList);
    dimListPicker.setItemsSorted(true);
    m_multiMeasShuttle.setToPicker(dimListPicker);
    
    //set the preferred width
    if (m_nDlgWidth>0)
    {
      // Only the width is overridden, keeping the shuttle's own preferred height. While
      // m_nDlgWidth is still -1 the default size stays.
      Dimension prefSize= new Dimension(m_nDlgWidth, m_multiMeasShuttle.getPreferredSize().height);
      m_multiMeasShuttle.setPreferredSize(prefSize);
    }
    
    panelMultMeasure = new JPanel();
    panelMultMeasure.setLayout(new BorderLayout());
    panelMultMeasure.add(m_multiMeasShuttle, BorderLayout.CENTER);

    return panelMultMeasure;
  }
}
