package oracle.dss.util.dimensionList;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.dss.util.DataAccess;
import oracle.dss.util.MemberListAccess;
import oracle.dss.dimensionList.DefaultListDataItem;
import oracle.dss.dimensionList.DefaultListDataModel;
import oracle.dss.dimensionList.DefaultListSelection;
import oracle.dss.dimensionList.DimFindEvent;
import oracle.dss.dimensionList.DimFindEventListener;
import oracle.dss.dimensionList.DimFindHistory;
import oracle.dss.dimensionList.DimFindTool;
import oracle.dss.dimensionList.DimListDataModel;
import oracle.dss.dimensionList.DimListSelectionModel;
import oracle.dss.dimensionList.DimToolbar;
import oracle.dss.dimensionList.DimensionListAdapter;
import oracle.dss.dimensionList.DimensionListEvent;
import oracle.dss.dimensionList.DimensionListListener;

/**
 * DimensionListPanel groups together a list of dimension members and
 * a label that indicates how many items are in the list,
 * as well as a set of buttons that allows the user to toggle between
 * some of the different rendering properties for the dimension list.
 * <p>
 * This "container" component lets the user select one or more members
 * from a dimension of data in a data source.
 * <p>
 * You construct a DimensionListPanel by passing a data source and dimension name, along with
 * the label type (which decides how the list member is displayed) and whether it is hierarchical.
 */

public class DimensionListPanel extends JPanel implements ActionListener,
  ListSelectionListener, ListDataListener, DimFindEventListener, Serializable
{
  /**
   * Create a new dimension list panel with an empty model.
   */
  public DimensionListPanel()
  {
    // The bundle has to be loaded before init(), because init() reads localized strings through
    // getIntlString. A null locale selects the default locale.
    updateResourceBundle(null);  // set the resource bundle: null defaults to system setting

    init();
  }

  /**
   * Create a new dimension list panel with a data model.
   * @param da The dataAccess data source used by the component.
   * @param ma An optional memberListAccess object to use in the component.
   * @param dimension The descriptor string for a dimension.
   * @param labelType The preferred label for each member.
   * @param isHierarchical If dimension is hierarchical, set to true.
   */
  public DimensionListPanel(DataAccess da, MemberListAccess ma,
                            String dimension, String labelType,
                            boolean isHierarchical)
  {
    // this() builds the list, toolbar and count label before any model is attached.
    this();
    DataAccessDimensionModel m = new DataAccessDimensionModel(da, ma, dimension, isHierarchical);
    // This must run before initDimensionListPanel, because setModel there copies the current label
    // type into the model.
    setLabelType(labelType);
    initDimensionListPanel(dimension, m, true);
  }

  /**
   * Add a property change listener to the panel and to the dimension list.
   * @param pcl A PropertyChangeListener object.
   */
  public void addPropertyChangeListener( PropertyChangeListener pcl )
  {
    super.addPropertyChangeListener(pcl);
    // The same listener is also registered on the inner list, so it receives the list's property
    // changes. removePropertyChangeListener must undo both registrations.
    m_jlist.addPropertyChangeListener(pcl);
  }

  /**
   * Remove the property change listener from the panel and from the dimension list.
   * @param pcl A PropertyChangeListener object.
   */
  public void removePropertyChangeListener( PropertyChangeListener pcl )
  {
    super.removePropertyChangeListener(pcl);
    m_jlist.removePropertyChangeListener(pcl);
  }

  /**
   * Adds the listener to receive dimension list events from the dimension list.
   * @param dl DimensionListListener receiving the events.
   */
  public synchronized void addDimensionListListener(DimensionListListener dl)
  {
    // Without a list the call does nothing, so the listener is silently not registered.
    if (m_jlist != null)
      m_jlist.addDimensionListListener(dl);
  }

  /**
   * Removes the list dimension listener.
   * @param dl A DimensionListListener
   */
  public synchronized void removeDimensionListListener(DimensionListListener dl)
  {
    if (m_jlist != null)
      m_jlist.removeDimensionListListener(dl);
  }

  /**
   * Gets the preferred size of the DimensionListPanel.
   * @return always <B>Dimension</B> (200,250).
   */
  public Dimension getPreferredSize()
  {
    // The size is fixed whatever the content, even though init gives the scroll pane a preferred
    // size of 355x220.
    return new Dimension(200, 250);
  }

  /**
   * Accessor to get the DimensionList, in the case that you want more
   * features of the tree list, than is provided by the panel.
   * @return The DimensionList in the panel.
   */
  public DimensionList getDimensionList()
  {
    return m_jlist;
  }

  /**
   * Change accessor for whether or not to show the count label at the bottom of the list.
   * The label shows something like 3 of 10 items.
   * @param bool true Shows the label. false Hides the label.
   */
  public void setCountLabelVisible(boolean bool)
  {
    m_showCount = bool;
    // This removes the label and then re-adds it, so repeated calls never add it twice.
    addCountLabel();
  }

  /**
   * Accessor for whether or not the count label at the bottom of the list is showing.
   * @return true if the label is shown.
   */
  public boolean isCountLabelVisible()
  {
    return m_showCount;
  }

  /**
   * Change property for the label type.
   * A null value leaves the current label type unchanged.
   * @param sType The labelType applied to dimension members in this component.
   */
  public void setLabelType(String sType)
  {
    // The value is only stored here. It reaches a model the next time setModel runs.
    if (sType != null)
      m_labelType = sType;
  }

  /**
   * Accessor for the current label type.
   */
  public String getLabelType()
  {
    return m_labelType;
  }

  /**
   * Shows the toolbar if b = true.
   * Hides the toolbar if b = false;
   * @param b Are you showing the toolbar?
   */
  public void setToolbarVisible(boolean b)
  {
    m_showToolbar = b;
    // This removes the toolbar and re-adds it only when visible, so repeated calls never duplicate
    // it.
    addToolbar();
  }

  /**
   * Gets whether or not the toolbar is showing.
   * @return boolean
   */
  public boolean isToolbarVisible()
  {
    return m_showToolbar;
  }

  /**
   * Change the toolbar to show the hierarchical elements,
   * if appropriate.
   * @param b Do you want the hierarchical toolbar elements?
   */
  public void setHierarchyVisible(boolean b)
  {
    // The flag is read by the dimensionChanged listener set up in init. updateToolbar only
    // refreshes the button icons.
    m_showHierarchy = b;
    // update the toolbar if necessary
    updateToolbar();
  }

  /**
   * Accessor for whether toolbar hierarchical elements are present.
   * @return boolean True if hiearchical elements showing.
   */
  public boolean isHierarchyVisible()
  {
    return m_showHierarchy;
  }

  /**
   * Change accessor for the dimension you want to be shown by the list.
   * This is whatever is the descriptor used for the dimension in the datasource.
   * @param sDim The string name for the dimension used in the model.
   */
  public synchronized void setDimensionName(String sDim)
  {
    if (m_listModel == null)
    {
      // This lazily creates a default model and binds it to the list, replacing the list's current
      // model.
      initDataAccessDataSource();
    }

    if (m_listModel != null)
    {
      // set the datasource's dimension value
      m_listModel.setDimensionName(sDim);
    }

  }

  /**
   * Accessor for the dimension name selected into the component.
   * @return The string descriptor of the dimension.
   */
  public String getDimensionName()
  {
    if (m_listModel != null)
      return m_listModel.getDimensionName();

    // An empty string is returned, never null, when no model exists.
    return "";

  }

  /* ---- start: implement the Listener interfaces needed to handle list & set states ---- */

  // listener for the list
  public void valueChanged(ListSelectionEvent e)
  {
    // The label is recounted only after the selection settles, not on every step of a drag.
    if (! e.getValueIsAdjusting())
    {
      updateCountLabel();
    }

  }

  /**
   * Any change to the list data can change the item count, so all three callbacks refresh the
   * label.
   */
  public void contentsChanged(ListDataEvent e)
  {
    updateCountLabel();
  }

  public void intervalAdded(ListDataEvent e)
  {
    updateCountLabel();
  }

  public void intervalRemoved(ListDataEvent e)
  {
    updateCountLabel();
  }

  /* ---- end: implement the Listener interfaces needed to handle list & set states ---- */

  /* ---- start: FindTool-Dialog Handlers ---- */
  /**
   * Find is not performed at the panel level.
   * @param findThis the string to find
   * @param flags the find flags
   * @param startIndex the starting index
   * @param forward the search direction
   * @return int -- always -1
   */
  public int doFind(String findThis, int flags, int startIndex, boolean forward)
  {
    // no dimension list yet; maybe a model only.
    return -1;
  }

  /**
   * Create a non-modal find dialog for the dimension list.
   */
  public void doFindDialog(String startText)
  {
    // The dialog is built once and reused. The close event handled in processDimFindEvent nulls
    // m_dlg, so the next call builds a fresh one.
    if (m_dlg == null)
    {
      JComponent toDialogPnl = null;
      JComponent btnsPnl = null;

      // create a new dlg:   (no parent)
      m_dlg = new JDialog((Frame)null, getIntlString("findDlgTitle"));
      toDialogPnl = (JComponent)m_dlg.getContentPane();
      toDialogPnl.setLayout(new BorderLayout());

      toDialogPnl.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));

      // set the size once
      Dimension dlgDefaultSize = new Dimension(300,178);
      m_dlg.setSize(dlgDefaultSize);

      //
      // now, create panels that will be added.
      JPanel findPanel;
      JPanel browseBtnsPanel;

      // create if we need to
      if (m_findTool == null)
      {
        // The find tool outlives a closed dialog and is reused. This panel registers once to
        // receive its find and close events.
        m_findTool = new DimFindTool();
        m_findTool.addDimFindEventListener(this);
      }

      GrayPane bdr = new GrayPane(m_findTool);

      // Button texts are resolved when the dialog is built, so a later setLocale only affects a
      // dialog built afterwards.
      m_closeText = new String(getIntlString("btnClose"));
      m_findNextText = new String(getIntlString("btnNext"));
      m_findHelpText = new String(getIntlString("btnHelp"));

      findPanel = new JPanel();
      findPanel.setBorder(new EmptyBorder(3,3,3,3));
      findPanel.setLayout(new BorderLayout());

      browseBtnsPanel = new JPanel(new BorderLayout(2,2));
      JLabel lbl = new JLabel(" ");

      m_findNextButton = new PushButton(m_findNextText);
      m_findNextButton.setLeftmost(true);
      m_findNextButton.setRightmost(true);
      m_findNextButton.addActionListener(
        new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          m_findTool.processFindNextButton();
        }
      }
      );

      m_closeButton = new PushButton(m_closeText);
      m_closeButton.setLeftmost(true);
      m_closeButton.setRightmost(true);
      m_closeButton.addActionListener(
        new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          m_findTool.processCloseButton();
        }
      }
      );

      m_findHelpButton = new PushButton(m_findHelpText);
      m_findHelpButton.setLeftmost(true);
      m_findHelpButton.setRightmost(true);

      browseBtnsPanel.add(m_findNextButton, BorderLayout.NORTH);
      browseBtnsPanel.add(m_closeButton, BorderLayout.SOUTH);

      // arrange panels next to each other
      findPanel.add(browseBtnsPanel, BorderLayout.NORTH);
      findPanel.add(lbl, BorderLayout.CENTER);
      findPanel.add(m_findHelpButton, BorderLayout.SOUTH);

      // use the layout() to add to the dlg
      toDialogPnl.add(Box.createRigidArea(new Dimension(0,5)),
        BorderLayout.NORTH);
      toDialogPnl.add(Box.createRigidArea(new Dimension(5,0)),
        BorderLayout.WEST);
      toDialogPnl.add(bdr, BorderLayout.CENTER);
      toDialogPnl.add(findPanel, BorderLayout.EAST);
      toDialogPnl.add(Box.createRigidArea(new Dimension(0,5)),
        BorderLayout.SOUTH);

    } // if new

    m_dlg.show();
    m_dlg.requestFocus();

  }

  /* ---- end: FindTool-Dialog Handlers ---- */

  /* ---- start: DimensionList forwards ---- */

  public DimListSelectionModel getSelectionModel()
  {
    // This assumes the list's selection model is a DimListSelectionModel; any other type throws
    // ClassCastException.
    return (DimListSelectionModel) m_jlist.getSelectionModel();
  }

  public synchronized void setSelectionModel(
    DimListSelectionModel newModelDSLSM)
  {
    m_jlist.setSelectionModel((ListSelectionModel) newModelDSLSM);
  }

  /**
   * Returns false only when there is no list to clear.
   */
  public boolean clearSelection()
  {
    if (m_jlist != null)
    {
      m_jlist.clearSelection();
      return true;
    }
    return false;
  }

  public boolean isSelectionEmpty()
  {
    return m_jlist.isSelectionEmpty();
  }

  public int getCount()
  {
    DimListDataModel model;

    // This cast assumes the list model is a DimListDataModel. A null model counts as 0 items.
    model = (DimListDataModel)m_jlist.getModel();
    if (model != null)
    {
      return model.size();
    }

    return 0;
  }

  public void setSelectedIndex(int i)
  {
    int n;

    // Out-of-range indices are ignored silently, as is any index when the list is empty. For
    // example, with 5 items, 5 and -1 are ignored.
    if ( (m_jlist != null) && (i > -1) && ( (n = getCount()) > 0) && (i < n))
    {
      m_jlist.setSelectedIndex(i);
    }
  }

  // this value has to be checked against (getCount()) and be positive
  public int getSelectedIndex()
  {
    if (m_jlist != null)
    {
      return m_jlist.getSelectedIndex();
    }

    return  -1;
  }

  /* ---- end: DimensionList forwards ---- */

  /* ---- start: event handlers ---- */

  // vanilla toolbar command from buttons
  public void actionPerformed(ActionEvent e)
  {
    // The source is compared by identity against the toolbar buttons. After expanding or
    // collapsing, focus goes back to the list.
    if (e.getSource() == m_btnExpand)
    {
      if (m_jlist != null)
      {
        m_jlist.doExpandAll();
        requestDefaultFocus();
        m_jlist.requestFocus();
      }
    }
    else if(e.getSource() == m_btnCollapse)
    {
      if (m_jlist != null)
      {
        m_jlist.doCollapseAll();
        requestDefaultFocus();
        m_jlist.requestFocus();
      }
    }
    else if (e.getSource() == m_btnFind)
    {
      doFindDialog(null);
    }
  }

  /**
   * Handles the find tool events.  On a close event, disposes the dialog
   * and restores focus to the list.
   * On a find event, performs the find and issues statusText changes.
   */
  public void processDimFindEvent(DimFindEvent event)
  {
    boolean searchAll;

    searchAll = event.getSearchDecendents();
    boolean searchCase = event.getMatchCase();
    int searchWhat = event.getSearchChoice();
    int iF = 0;

    // map the search choice to the find flags of the list
    switch(searchWhat)
    {
    // Example: choice 2 with match case off gives 4 | 0x80 = 0x84. An unknown choice leaves no
    // type bits set, only the case bit.
    case 0:
      iF = 2;
      break;
    case 1:
      iF = 1;
      break;
    case 2:
      iF = 4;
      break;
    case 3:
      iF = 8;
      break;
    default:
      break;
    }

    // 0x80 requests a case-insensitive search
    if (searchCase)
    {
      iF &= ~0x80;
    }
    else
    {
      iF |= 0x80;
    }

    // Disposing and nulling the dialog makes doFindDialog rebuild it next time. The find button is
    // re-enabled.
    if (event.getId() == 1)
    {
      m_dlg.dispose();
      m_dlg = null;

      m_btnFind.setEnabled(true);
      // restore focus
      requestDefaultFocus();
      m_jlist.requestFocus();
    }
    else if (event.getId() == 2)
    {
      if (m_jlist != null)
      {
        String sSearchThis, sMsg;
        int i, iSelIdx;
        sSearchThis = event.getText();

        // The search begins from the current selection, which is -1 when nothing is selected.
        iSelIdx = m_jlist.getSelectedIndex();

        // i is the index where the text was found, or -1
        i = m_jlist.doFind(event.getText(), iF, iSelIdx++, false);

        // found
        if (i > -1)
        {
          // The status text is the search text followed by the localized found or not-found
          // suffix.
          sMsg = sSearchThis + m_textFound;
        }
        else
        {
          sMsg = sSearchThis + m_textNotFound;
        }

        m_findTool.setStatusText(sMsg);
      }
    }
  } // process find events

  /* ---- end: event handlers ---- */

  /* ---- start: propertyChanged handlers for component icons ---- */

  /**
   * Set the icon for the expanded node. This is the icon displayed next to
   * the expanded nodes.
   * @param i the icon to be used for the expanded node.
   */
  public synchronized void setExpandedIcon(Icon i)
  {
    Icon iOld;

    if (m_jlist != null)
    {
      iOld = m_jlist.getExpandedIcon();
      // Icons are compared by identity, and the event fires only for a different object. Without a
      // list nothing is stored and no event fires.
      if (iOld != i)
      {
        m_jlist.setExpandedIcon(i);

        firePropertyChange("ExpandedIcon", iOld, i);
      }
    }
  }

  /**
   * Returns null when no list exists.
   */
  public Icon getExpandedIcon()
  {
    Icon i = null;
    if (m_jlist != null)
      i = m_jlist.getExpandedIcon();

    return i;
  }

  /**
   * Set the icon for the collapsed node.
   * This is the icon displayed next to the collapsed nodes.
   * @param i the icon to be used for the collapsed node.
   */
  public synchronized void setCollapsedIcon(Icon i)
  {
    Icon iOld;

    if (m_jlist != null)
    {
      iOld = m_jlist.getCollapsedIcon();
      if (iOld != i)
      {
        m_jlist.setCollapsedIcon(i);
        firePropertyChange("CollapsedIcon", iOld, i);
      }
    }
  }

  public Icon getCollapsedIcon()
  {
    Icon i = null;
    if (m_jlist != null)
      i = m_jlist.getCollapsedIcon();

    return i;
  }

  /**
   * Set the icon for an opened node.
   * This is the icon displayed next to the currently opened node.
   * @param i the icon to be used for the currently opened node.
   */
  public synchronized void setOpenedIcon(Icon i)
  {
    Icon iOld;

    if (m_jlist != null)
    {
      iOld = m_jlist.getOpenedIcon();
      if (iOld != i)
      {
        m_jlist.setOpenedIcon(i);
        firePropertyChange("OpenedIcon", iOld, i);
      }
    }
  }

  public Icon getOpenedIcon()
  {
    Icon i = null;
    if (m_jlist != null)
      i = m_jlist.getOpenedIcon();

    return i;
  }

  /**
   * Set the icon for a closed node.
   * This is the icon displayed next to all closed nodes.
   * @param i the icon to be used for the closed nodes.
   */
  public synchronized void setClosedIcon(Icon i)
  {
    Icon iOld;

    if (m_jlist != null)
    {
      iOld = m_jlist.getClosedIcon();
      if (iOld != i)
      {
        m_jlist.setClosedIcon(i);
        firePropertyChange("ClosedIcon", iOld, i);
      }
    }
  }

  public Icon getClosedIcon()
  {
    Icon i = null;

    if (m_jlist != null)
      i = m_jlist.getClosedIcon();

    return i;
  }

  /**
   * Set the icon for a dimension list node.
   * This is the icon displayed next to an end node.
   * @param i the icon to be used for the end node.
   */
  public synchronized void setNodeIcon(Icon i)
  {
    Icon iOld;

    if (m_jlist != null)
    {
      iOld = m_jlist.getNodeIcon();
      if (iOld != i)
      {
        m_jlist.setNodeIcon(i);
        firePropertyChange("NodeIcon", iOld, i);
      }
    }
  }

  public Icon getNodeIcon()
  {
    Icon i = null;
    if (m_jlist != null)
      i = m_jlist.getNodeIcon();

    return i;
  }

  // ----- toolbar icons
  //
  public synchronized void setExpandAllIcon(Icon i)
  {
    DimensionUtil util;
    util = new DimensionUtil();

    Icon iOld = m_expandAllIcon;

    // A null argument loads the packaged default image. If that throws, the previous icon stays
    // and no event fires.
    try
    {
      m_expandAllIcon = (i != null) ? i :
        new ImageIcon(util.getImageResource("images/minuses.gif", true));
    }
    catch (Exception e) { e.printStackTrace(); }

    // Every null call builds a new ImageIcon, so passing null twice fires two events.
    if (iOld != m_expandAllIcon)
    {
      firePropertyChange("ExpandAllIcon", iOld, m_expandAllIcon);
      updateToolbar();
    }
  }

  public Icon getExpandAllIcon()
  {
    return m_expandAllIcon;
  }

  public synchronized void setCollapseAllIcon(Icon i)
  {
    DimensionUtil util;
    util = new DimensionUtil();

    Icon iOld = m_collapseAllIcon;

    try
    {
      m_collapseAllIcon = (i != null) ? i :
        new ImageIcon(util.getImageResource("images/pluses.gif", true));
    }
    catch (Exception e) { e.printStackTrace(); }

    if (iOld != m_collapseAllIcon)
    {
      firePropertyChange("CollapseAllIcon", iOld, m_collapseAllIcon);
      updateToolbar();
    }
  }

  public Icon getCollapseAllIcon()
  {
    return m_collapseAllIcon;
  }

  public synchronized void setFindIcon(Icon i)
  {
    DimensionUtil util;
    util = new DimensionUtil();

    Icon iOld = m_findIcon;

    try
    {
      m_findIcon = (i != null) ? i :
        new ImageIcon(util.getImageResource("images/find.gif", true));
    }
    catch (Exception e) { e.printStackTrace(); }

    if (iOld != m_findIcon)
    {
      firePropertyChange("FindIcon", iOld, m_findIcon);
      updateToolbar();
    }
  }

  public Icon getFindIcon()
  {
    return m_findIcon;
  }

  /* ---- end: propertyChanged handlers  ---- */

  /**
   * Reloads the resource bundle for the given locale.
   * @param locale The locale to use; null uses the default locale.
   */
  public void setLocale(Locale locale)
  {
    // for locale resource references
    updateResourceBundle(locale);
  }

  /* ---- begin: methods needed by the developer ---- */

  /**
   * This will set up the datamodel in use by the component.
   * If you pass in null for receiving model, it reverts to default.
   */
  protected synchronized void setDataModel(DimListDataModel newModelDLDM)
  {
    // don't fire updates when you create the list, adding m_dataModel as the DL ListDataModel.
    m_dataModel.removeListDataListener(this);

    // A null model restores the panel's own default model. Removing the listener first keeps it
    // from being registered twice on that model.
    if (newModelDLDM == null)
    {
      m_jlist.setModel(m_dataModel);
      // A prototype value gives the list a fixed cell size instead of measuring every item.
      m_jlist.setPrototypeCellValue("RSTLENWy");
      m_dataModel.addListDataListener(this);
    }
    else
    {
      m_jlist.setModel(newModelDLDM);
      newModelDLDM.addListDataListener(this);
    }

    // method updates the count display
    updateCountLabel();
  }

  protected DimListDataModel getDataModel()
  {
    // The list model must be a DimListDataModel or this cast throws.
    return (DimListDataModel) m_jlist.getModel();
  }

  /* ---- end: methods needed by developer ---- */

  /* ---- begin: utility methods ---- */

  /**
   * Handle intl
   */
  protected String getIntlString(String id)
  {
    // ResourceBundle.getString throws MissingResourceException for an unknown key.
    return rBundle.getString(id);
  }

  /**
   * Updates the DimensionListPanel resource bundle with the locale
   * passed in, or default if locale is null.
   */
  protected void updateResourceBundle(Locale l)
  {
    if ( l != null )
    {
      // getBundle throws MissingResourceException if no bundle matches.
      rBundle = ResourceBundle.getBundle("oracle.dss.util.dimensionList.resource.DimensionListBundle", l);
    }
    else
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.util.dimensionList.resource.DimensionListBundle");
    }

  }

  /* ---- end: utility methods ---- */

  /* ---- begin: private panel routines ---- */

  // init private routine
  private void init()
  {
    // vertical box layout
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    // The border is 10 pixels on the top and both sides, with none at the bottom.
    setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));

    m_content = new JPanel();

    // for status text
    m_textFound = new String(getIntlString("foundText"));
    m_textNotFound = new String(getIntlString("notFoundText"));

    // The label must exist before setDataModel(null) below, which writes the count into it.
    m_countLabel = new JLabel(getIntlString("itemsNbr"));

    m_dataModel = new DefaultListDataModel();

    m_jlist = new DimensionList();

    m_jscrolllist = new JScrollPane(m_jlist);
    // make the list send selection events:
    m_jlist.addListSelectionListener(this);
    m_jlist.requestDefaultFocus();

    m_jlist.addDimensionListListener(
      new DimensionListAdapter()
    {
      public void dimensionChanged(DimensionListEvent rsdle)
      {
        DimListDataModel dsldm;
        // instance of the hierarchical data access datasource?
        dsldm = null;
        dsldm = (DimListDataModel) m_jlist.getModel();
        if ((dsldm instanceof DataAccessDimensionModel) && isHierarchyVisible())
        {
          // don't fire anything
          ((DataAccessDimensionModel)dsldm).getDimensionName();
        }
      }
    }
    );

    // This must follow the creation of m_dataModel, m_jlist and m_countLabel, all of which
    // setDataModel and updateCountLabel use.
    setDataModel(null);
    // The toolbar is built here but not added. It is only placed into m_content through
    // setToolbarVisible.
    createToolbar();

    m_internalLayout = true;
    m_content.setLayout(new BoxLayout(m_content, BoxLayout.Y_AXIS));
    m_internalLayout = false;

    m_content.add(m_jscrolllist);

    m_jscrolllist.setPreferredSize(new Dimension(355, 220));
    add(m_content);
  }

  // create the data access model and bind it to the list
  private boolean initDataAccessDataSource()
  {
    boolean bInit = false;

    m_listModel = new DataAccessDimensionModel();

    if ( (m_listModel != null) && (m_jlist != null))
    {
      // This replaces whatever model the list had. The method returns false only when no list
      // exists yet.
      m_jlist.setModel(m_listModel);
      bInit = true;
    }

    return bInit;

  }

  /**
   * m_toolbar is still null while the icon setters run, so their updateToolbar calls do nothing.
   * The updateToolbar call at the end applies the icons.
   */
  private void createToolbar()
  {
    // icons
    setExpandAllIcon(null);
    setCollapseAllIcon(null);
    setFindIcon(null);

    m_btnCollapse = new JButton();
    m_btnExpand = new JButton();
    m_btnFind = new JButton();

    // assign the tooltp for each collapsed, expanded, find button
    m_btnCollapse.setToolTipText(getIntlString(("collapseAllTip")));
    m_btnExpand.setToolTipText(getIntlString(("expandAllTip")));
    m_btnFind.setToolTipText(getIntlString(("findTip")));

    // add listner for the collapsed,expanded findbutton
    m_btnCollapse.addActionListener(this);
    m_btnExpand.addActionListener(this);
    m_btnFind.addActionListener(this);

    // Assemble the Toolbar; only the find button is added
    m_toolbar = new DimToolbar();
    m_toolbar.addButton(m_btnFind, 2);
    updateToolbar();
  }

  private void updateToolbar()
  {
    if (m_toolbar != null)
    {
      m_btnCollapse.setIcon(m_expandAllIcon);
      m_btnExpand.setIcon(m_collapseAllIcon);
      m_btnFind.setIcon(m_findIcon);
      m_toolbar.repaint();
    }
  }

  private void addToolbar()
  {
    // Removing a component that was never added has no effect, so this is harmless on the first
    // call.
    m_content.remove(m_toolbar);
    m_toolbar.setOrientation(SwingConstants.HORIZONTAL);
    if (m_showToolbar)
      m_content.add(m_toolbar);
    doLayout();
    repaint();
  }

  private void addCountLabel()
  {
    m_content.remove(m_countLabel);
    // m_content uses BoxLayout, which ignores the constraint. The label is simply appended after
    // the components already in m_content.
    if (m_showCount)
      m_content.add(m_countLabel, BorderLayout.SOUTH);
    doLayout();
    repaint();
  }

  private void updateCountLabel()
  {
    int i = 0;

    // Example: selected index 2 of 10 gives "3 of 10" plus the plural suffix. No selection gives
    // "0 of 10". A count of 1 uses the singular suffix.
    i = m_jlist.getSelectedIndex();
    int count = getCount();

    // With an empty list, any stale selection is shown as 0.
    if (count < 1) i = -1;

    String item1 = "0";

    if (i < 0)
    {
      item1 = "0";
    }
    else
    {
      i++;
      item1 = Integer.toString(i);
    }

    String itemA = item1;
    String itemT = Integer.toString(count);

    String sFmt = new String("");
    sFmt = itemA + " of ";
    sFmt += itemT;
    sFmt += ((count != 1) ? getIntlString("items") : getIntlString("item"));

    m_countLabel.setText(sFmt);

  }

  //
  // various mutators
  //
  public void setModel(DataAccessDimensionModel mNew)
  {
    // This only stores the model. It is bound to the list in updateDimensionListModel.
    m_listModel = mNew;

    if (m_labelType != null)
      m_listModel.setLabelType(m_labelType);
  }

  /**
   * XML property set/get methods
   * Retrieves the dimension property
   */
  public String getDimension()
  {

    return m_strDimension;
  }

  /**
   * XML property set/get methods
   * Sets the dimension property.
   */
  public void setDimension(String sDimension)
  {

    m_strDimension = sDimension;
  }

  /**
   * XML property set/get methods
   * Retrieves the hierarchy property
   */
  public String getHierarchy()
  {

    return m_strHierarchy;
  }

  /**
   * XML property set/get methods
   * Sets the hierarchy property
   */
  public void setHierarchy(String sHierarchy)
  {

    m_strHierarchy = sHierarchy;
  }

  /**
   * XML property set/get methods
   * Retrieves the Hierarchical property.
   */
  public boolean getIsHierarchical()
  {

    return m_blnIsHierarchical;
  }

  /**
   * XML property set/get methods.
   * Sets the Hierarchical property.
   */
  public void setIsHierarchical(boolean blnIsHierarchical)
  {

    m_blnIsHierarchical = blnIsHierarchical;
  }

  // application calls this after create...
  public void initDimensionListPanel(String sDim,
                                     DataAccessDimensionModel dm,
                                     boolean bIsHier)
  {
    // Order matters here. The dimension and model are stored first, then updateDimensionListModel
    // binds them to the list, and only then can everything be expanded.
    setDimension(sDim);
    setIsHierarchical(bIsHier);

    setModel(dm);

    // use info from initialization to set up:
    setCountLabelVisible(true);

    // The toolbar starts hidden for panels set up this way.
    setToolbarVisible(false);

    // additional properties: more initialization.
    getDimensionList().setContextIconVisible(true);

    // update our model based on the dimension
    updateDimensionListModel();
    getDimensionList().doExpandAll();
  }

  private Vector m_listeners;
  private DefaultListDataModel m_dataModel;
  private DefaultListSelection m_selectionModel;
  private String m_dimName = "";
  private String m_labelType = "shortName";
  // defaults
  private String m_closeText;
  private String m_findNextText;
  private String m_findHelpText;
  private PushButton m_findNextButton;
  private PushButton m_closeButton;
  private PushButton m_findHelpButton;
  private JPanel m_content;
  /**
   * The model is not serialized. After deserialization it is null until setDimensionName or
   * updateDimensionListModel recreates it.
   */
  private transient DataAccessDimensionModel m_listModel;
  private transient boolean m_internalLayout = false;
  private transient int m_debugLevel;

  /**
   * Returns null, not an empty Vector, when nothing is selected. Every selected value must be a
   * DefaultListDataItem or the cast throws.
   */
  public Vector getSelectedMembers ()
  {
    Object [] oMemberNames;
    Vector vSelectedMembers = new Vector();

    oMemberNames = getDimensionList().getSelectedValues();
    for(int i = 0; i< oMemberNames.length;i++)
    {
      vSelectedMembers.addElement(((DefaultListDataItem)oMemberNames[i]).getValue());
    }

    if (vSelectedMembers.size() > 0)
    {
      return vSelectedMembers;
    }

    return null;
  }

  /**
   * Returns the first selected member's text, or null if none is selected.
   */
  public String getSelectedMember()
  {
    String sSelectedMember = null;
    Vector vSelectedMembers = null;
    vSelectedMembers = getSelectedMembers();
    if (vSelectedMembers!= null)
    {
      if (vSelectedMembers.size()>0)
      {
        sSelectedMember = vSelectedMembers.firstElement().toString();
      }
    }

    return sSelectedMember;
  }

  /**
   * Updates the DimensionListModel after a dimension or other property is set.
   */
  public void updateDimensionListModel()
  {
    // Nothing happens until a dimension has been set.
    if(m_strDimension != null)
    {
      // The hierarchical flag is applied only to a model created here. A model supplied earlier
      // keeps its own setting.
      if (m_listModel == null)
      {
        m_listModel = new DataAccessDimensionModel();
        m_listModel.setHierarchical(m_blnIsHierarchical);
      }
      m_listModel.setDimensionName(m_strDimension);

      getDimensionList().setModel(m_listModel);
      m_listModel.removeListDataListener(this);
      m_listModel.addListDataListener(this);
      updateCountLabel();
      setDimListDrillIcons();
    }
  }

  /**
   * Set the drill icons for the dimension list component, if it exists.
   */
  protected void setDimListDrillIcons()
  {
    if (getDimensionList() != null)
    {
      getDimensionList().setExpandedIcon(m_iconExpanded);
      getDimensionList().setCollapsedIcon(m_iconCollapsed);
    }
  }

  static private ResourceBundle m_localStrings = null;
  private boolean m_showCount = true;
  /**
   * This starts true, yet init never adds the toolbar. It appears only once
   * setToolbarVisible(true) runs.
   */
  private boolean m_showToolbar = true;
  private boolean m_showHierarchy = true;

  private JDialog m_dlg;
  private DimFindTool m_findTool;
  private DimFindHistory m_fh;
  private String m_textFound;
  private String m_textNotFound;

  // the dimension list component
  private DimensionList m_jlist;
  private DimToolbar m_toolbar;
  private JButton m_btnCollapse;
  private JButton m_btnExpand;
  private JButton m_btnFind;

  private Icon m_expandAllIcon;
  private Icon m_collapseAllIcon;
  private Icon m_findIcon;

  /**
   * The label showing the selected index and item count.
   */
  private JLabel m_countLabel;

  /**
   * This is the scroller that wraps the DimensionList.
   */
  private JScrollPane m_jscrolllist;

  protected String m_strDimension;
  protected String m_strHierarchy;
  /**
   * Used only when updateDimensionListModel has to create the model itself.
   */
  protected boolean m_blnIsHierarchical = true;
  protected ResourceBundle rBundle;

  // icons
  private Icon m_iconExpanded;
  private Icon m_iconCollapsed;
}
