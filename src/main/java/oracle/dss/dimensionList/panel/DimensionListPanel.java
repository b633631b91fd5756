/*
 * Wraps a DimensionList in a panel with a count label above it, a toolbar below it and a lazily
 * built find dialog, and keeps the label in step with the list's data and selection. Data comes
 * either from a DataDirector through setDataSource or from a query context through
 * initDimensionListPanel and updateDimensionListModel. Both paths install a
 * DataDirectorDimensionModel in m_listModel and register the panel as its data listener.
 * Selections are turned into a MemberStep by looking up each selected position's member value
 * through QueryAccessUtilities. Toolbar actions, find events and hierarchy and level picks are
 * routed back into the list through listeners that the panel registers on itself.
 */
package oracle.dss.dimensionList.panel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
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
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.datautil.gui.panel.BaseLayoutPanel;
import oracle.dss.dimensionList.DataDirectorDimensionModel;
import oracle.dss.dimensionList.DefaultListDataModel;
import oracle.dss.dimensionList.DefaultListSelection;
import oracle.dss.dimensionList.DimFindEvent;
import oracle.dss.dimensionList.DimFindEventListener;
import oracle.dss.dimensionList.DimFindHistory;
import oracle.dss.dimensionList.DimFindTool;
import oracle.dss.dimensionList.DimListDataModel;
import oracle.dss.dimensionList.DimListSelectionModel;
import oracle.dss.dimensionList.DimensionList;
import oracle.dss.dimensionList.DimensionListAdapter;
import oracle.dss.dimensionList.DimensionListEvent;
import oracle.dss.dimensionList.DimensionListListener;
import oracle.dss.dimensionList.DimensionUtil;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.queryBuilder.stepView.HierLevelComponent;
import oracle.dss.queryBuilder.stepView.HierLevelEvent;
import oracle.dss.queryBuilder.stepView.HierLevelListener;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.DataDirector;
import oracle.dss.util.Range;
import oracle.dss.util.RangeCollection;

public class DimensionListPanel extends BaseLayoutPanel
        implements ActionListener, ListSelectionListener, ListDataListener, DimFindEventListener,
        Serializable
{

    /**
     * Applies a hierarchy and level choice from the toolbar's HierLevelComponent to the list's
     * model. It pushes the hierarchy and levels, then calls SetTheData and refresh in that order.
     * It acts only when the model is a DataDirectorDimensionModel and ignores the event for any
     * other model.
     */
    private class GlobalHierLevelListener
            implements HierLevelListener
    {

        public void hierLevelChanged(HierLevelEvent e)
        {
            System.out.println("!!!!!!!!!!!!! hierLevelChanged !!!!!!!!!");
            System.out.println((new StringBuffer("!!!!!!!!!!!!! e: ")).append(e).toString());
            DataDirectorDimensionModel m = null;
            DimListDataModel model = (DimListDataModel)m_jlist.getModel();
            if(model instanceof DataDirectorDimensionModel)
            {
                m = (DataDirectorDimensionModel)model;
                m.setHierarchy(e.getHierarchy());
                m.setLevels(e.getLevels());
                m.SetTheData();
                m.refresh();
            }
        }

        GlobalHierLevelListener()
        {
            
        }
    }


    /**
     * Created once in init and never replaced, so the many null checks on it only matter for calls
     * made before init finishes.
     */
    private DimensionList m_jlist;
    private JScrollPane m_jscrolllist;
    private JLabel m_countLabel;
    private JPanel m_toolbar;
    private JButton m_btnCollapse;
    private JButton m_btnExpand;
    private JButton m_btnFind;
    private Icon m_collapseAllIcon;
    private Icon m_expandAllIcon;
    private Icon m_findIcon;
    private boolean m_showCount;
    private boolean m_showToolbar;
    private boolean m_showHierarchy;
    private JDialog m_dlg;
    private DimFindTool m_findTool;
    private DimFindHistory m_fh;
    private String m_textFound;
    private String m_textNotFound;
    /**
     * Static, so one bundle is shared by every panel; a setLocale call on any instance changes the
     * strings that all instances look up afterwards.
     */
    private static ResourceBundle m_localStrings = null;
    private Locale m_locale;
    private Vector m_listeners;
    private DefaultListDataModel m_dataModel;
    private DefaultListSelection m_selectionModel;
    private String m_dimName;
    /**
     * Holds only -1, 0, 1 or 2, because setLabelType ignores any other value.
     */
    private int m_labelType;
    private String m_closeText;
    private String m_findNextText;
    private String m_findHelpText;
    private PushButton m_findNextButton;
    private PushButton m_closeButton;
    private PushButton m_findHelpButton;
    private JPanel m_content;
    /**
     * Set by setModel, setDataSource, setDimensionName and updateDimensionListModel, and set back
     * to null when setDataSource is given null.
     */
    private transient DataDirectorDimensionModel m_listModel;
    private transient boolean m_internalLayout;
    private transient int m_debugLevel;
    private HierLevelComponent m_hierLevelComponent;
    protected String m_strDimension;
    protected String m_strHierarchy;
    protected boolean m_blnIsHierarchical;
    private Icon m_iconExpanded;
    private Icon m_iconCollapsed;
    protected QueryAccessUtilities m_queryAccessUtilities;
    protected GuiContext m_guiContext;

    /**
     * Builds the whole component tree through init after setting the defaults: count label,
     * toolbar and hierarchy all shown, label type -1 and hierarchical data.
     */
    public DimensionListPanel()
    {
        m_showCount = true;
        m_showToolbar = true;
        m_showHierarchy = true;
        m_dimName = "";
        m_labelType = -1;
        m_internalLayout = false;
        m_blnIsHierarchical = true;
        init();
    }

    public DimensionListPanel(GuiContext guiContext, String sDimension)
    {
        // Every other constructor runs this one first, so the widgets exist before
        // initDimensionListPanel uses them.
        this();
        initDimensionListPanel(guiContext, sDimension, null, null, null, false);
    }

    public DimensionListPanel(GuiContext guiContext, String sDimension, DataDirectorDimensionModel model)
    {
        this();
        initDimensionListPanel(guiContext, sDimension, null, null, model, false);
    }

    /**
     * With a null QueryAccessUtilities, initDimensionListPanel builds one from guiContext, so
     * guiContext must not be null on these paths.
     */
    public DimensionListPanel(GuiContext guiContext, String sDimension, QueryAccessUtilities qau)
    {
        this();
        initDimensionListPanel(guiContext, sDimension, null, qau, null, false);
    }

    public DimensionListPanel(GuiContext guiContext, String sDimension, QueryAccessUtilities qau, boolean blnIsHierarchical)
    {
        this();
        initDimensionListPanel(guiContext, sDimension, null, qau, null, blnIsHierarchical);
    }

    public DimensionListPanel(GuiContext guiContext, String sDimension, String sHierarchy, QueryAccessUtilities qau, DataDirectorDimensionModel model, boolean blnIsHierarchical)
    {
        this();
        initDimensionListPanel(guiContext, sDimension, sHierarchy, qau, model, blnIsHierarchical);
    }

    /**
     * Registers the listener on both the panel and the inner list, so it receives property events
     * fired by either one.
     */
    public void addPropertyChangeListener(PropertyChangeListener pcl)
    {
        super.addPropertyChangeListener(pcl);
        m_jlist.addPropertyChangeListener(pcl);
    }

    public void removePropertyChangeListener(PropertyChangeListener pcl)
    {
        super.removePropertyChangeListener(pcl);
        m_jlist.removePropertyChangeListener(pcl);
    }

    public synchronized void addDimensionListListener(DimensionListListener dlListener)
    {
        if(m_jlist != null)
            m_jlist.addDimensionListListener(dlListener);
    }

    public synchronized void removeDimensionListListener(DimensionListListener dlListener)
    {
        if(m_jlist != null)
            m_jlist.removeDimensionListListener(dlListener);
    }

    /**
     * Reports the inner list's preferred size, so the toolbar and count label add no extra space
     * to it.
     */
    public Dimension getPreferredSize()
    {
        if(m_jlist != null)
            return m_jlist.getPreferredSize();
        else
            return super.getPreferredSize();
    }

    public DimensionList getDimensionList()
    {
        return m_jlist;
    }

    /**
     * Re-adds or removes the label right away, so the change shows without another layout call.
     */
    public void setCountLabelVisible(boolean bVisible)
    {
        m_showCount = bVisible;
        addCountLabel();
    }

    public boolean isCountLabelVisible()
    {
        return m_showCount;
    }

    /**
     * Example: setLabelType(3) or setLabelType(-2) leaves the current type unchanged.
     */
    public void setLabelType(int type)
    {
        if(type >= -1 && type <= 2)
            m_labelType = type;
    }

    public int getLabelType()
    {
        return m_labelType;
    }

    public void setToolbarVisible(boolean bVisible)
    {
        m_showToolbar = bVisible;
        addToolbar();
    }

    public boolean isToolbarVisible()
    {
        return m_showToolbar;
    }

    /**
     * Only refreshes the toolbar icons here; the flag is read in the dimensionChanged handler,
     * which adds a hierarchy and level picker only while it is true.
     */
    public void setHierarchyVisible(boolean bVisible)
    {
        m_showHierarchy = bVisible;
        updateToolbar();
    }

    public boolean isHierarchyVisible()
    {
        return m_showHierarchy;
    }

    /**
     * Creates and installs a DataDirectorDimensionModel first if none exists, so the name always
     * lands on a model the list is showing.
     */
    public synchronized void setDimensionName(String dimName)
    {
        if(m_listModel == null)
            initDataDirectorDataSource();
        if(m_listModel != null)
            m_listModel.setDimensionName(dimName);
    }

    public String getDimensionName()
    {
        if(m_listModel != null)
            return m_listModel.getDimensionName();
        else
            return "";
    }

    /**
     * For a non-null director, a new model is created and installed in the list when there is
     * none. Otherwise the panel's listener is removed from the current model before being added
     * again, so it ends up registered once. A null director detaches the listener, clears the
     * model's director and drops the model. The count label is refreshed at the end in every case.
     */
    public synchronized void setDataSource(DataDirector dataDir)
    {
        if(dataDir != null)
        {
            if(m_listModel == null)
            {
                initDataDirectorDataSource();
            } else
            {
                //previous dim list
                m_listModel.removeListDataListener(this);
            }
            if(m_listModel != null)
            {
                //New dim list
                m_listModel.addListDataListener(this);
                m_listModel.setDataDirector(dataDir);
            }
        } else
        if(m_listModel != null)
        {
            m_listModel.removeListDataListener(this);
            m_listModel.setDataDirector(null);
            m_listModel = null;
        }
        updateCountLabel();
    }

    public DataDirector getDataSource()
    {
        if(m_listModel != null)
            return m_listModel.getDataDirector();
        else
            return null;
    }

    /**
     * Skips events sent while the selection is still being dragged, so the label is rebuilt once
     * per completed change.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        if(!e.getValueIsAdjusting())
            updateCountLabel();
    }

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

    public int doFind(String strToFind, int nFlags, int nInitialIndex, boolean bLoop)
    {
        return -1;
    }

    /**
     * Builds the dialog the first time it is needed and reuses it until a close event disposes of
     * it and sets m_dlg to null. The DimFindTool is created only once and kept across dialogs, and
     * the panel listens to it for its find and close events.
     */
    public void doFindDialog(String strInitialText)
    {
        if(m_dlg == null)
        {
            // A JDialog with a null owner Frame is parented to Swing's shared hidden frame rather
            // than to this panel's window.
            Frame fr = null;
            Container cparent = null;
            m_dlg = new JDialog(fr, getIntlString("findDlgTitle"));
            JComponent c = (JComponent)m_dlg.getContentPane();
            c.setLayout(new BorderLayout());
            c.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
            Dimension d = new Dimension(300, 178);
            m_dlg.setSize(d);
            if(m_findTool == null)
            {
                m_findTool = new DimFindTool();
                m_findTool.setLocale(getLocale());
                m_findTool.addDimFindEventListener(this);
            }
            // The find tool sits in the centre and a column of buttons on the east side, with
            // rigid areas giving 5-pixel margins on the north, west and south.
            GrayPane gp = new GrayPane(m_findTool);
            m_closeText = new String(getIntlString("btnClose"));
            m_findNextText = new String(getIntlString("btnNext"));
            m_findHelpText = new String(getIntlString("btnHelp"));
            JPanel bp = new JPanel();
            bp.setBorder(new EmptyBorder(3, 3, 3, 3));
            bp.setLayout(new BorderLayout());
            JPanel buttonpanel1 = new JPanel(new BorderLayout(2, 2));
            JLabel dummy = new JLabel(" ");
            m_findNextButton = new PushButton(m_findNextText);
            m_findNextButton.setLeftmost(true);
            m_findNextButton.setRightmost(true);
            // Find Next and Close do not act on the list directly. They ask the find tool to
            // process the button, and the tool answers with a DimFindEvent handled in
            // processDimFindEvent.
            m_findNextButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent ae)
                {
                    m_findTool.processFindNextButton();
                }

            }
);
            m_closeButton = new PushButton(m_closeText);
            m_closeButton.setLeftmost(true);
            m_closeButton.setRightmost(true);
            m_closeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent ae)
                {
                    m_findTool.processCloseButton();
                }

            }
);
            m_findHelpButton = new PushButton(m_findHelpText);
            m_findHelpButton.setLeftmost(true);
            m_findHelpButton.setRightmost(true);
            buttonpanel1.add(m_findNextButton, "North");
            buttonpanel1.add(m_closeButton, "South");
            bp.add(buttonpanel1, "North");
            bp.add(dummy, "Center");
            bp.add(m_findHelpButton, "South");
            c.add(Box.createRigidArea(new Dimension(0, 5)), "North");
            c.add(Box.createRigidArea(new Dimension(5, 0)), "West");
            c.add(gp, "Center");
            c.add(bp, "East");
            c.add(Box.createRigidArea(new Dimension(0, 5)), "South");
        }
        // Runs for both a new dialog and a reused one, so calling this again brings an existing
        // dialog back into view.
        m_dlg.show();
        m_dlg.requestFocus();
    }

    /**
     * Casts the list's model, so the list must hold a selection model that also implements
     * DimListSelectionModel.
     */
    public DimListSelectionModel getSelectionModel()
    {
        return (DimListSelectionModel)m_jlist.getSelectionModel();
    }

    public synchronized void setSelectionModel(DimListSelectionModel selModel)
    {
        m_jlist.setSelectionModel((ListSelectionModel)selModel);
    }

    public boolean clearSelection()
    {
        if(m_jlist != null)
        {
            m_jlist.clearSelection();
            return true;
        } else
        {
            return false;
        }
    }

    public boolean isSelectionEmpty()
    {
        return m_jlist.isSelectionEmpty();
    }

    /**
     * Reads the size through a cast of the list's model to DimListDataModel, so every model the
     * list holds must be one.
     */
    public int getCount()
    {
        DimListDataModel dm = (DimListDataModel)m_jlist.getModel();
        if(dm != null)
            return dm.size();
        else
            return 0;
    }

    /**
     * Indexes outside 0 to getCount()-1 are ignored, leaving the current selection unchanged.
     */
    public void setSelectedIndex(int indice)
    {
        if(m_jlist != null && indice > -1 && indice < getCount())
            m_jlist.setSelectedIndex(indice);
    }

    public int getSelectedIndex()
    {
        if(m_jlist != null)
            return m_jlist.getSelectedIndex();
        else
            return -1;
    }

    /**
     * Dispatches on which toolbar button fired. Expand all and collapse all run on the list and
     * then return focus to it. Find opens the find dialog with no initial text.
     */
    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == m_btnExpand)
        {
            if(m_jlist != null)
            {
                m_jlist.doExpandAll();
                requestDefaultFocus();
                m_jlist.requestFocus();
                return;
            }
        } else
        if(e.getSource() == m_btnCollapse)
        {
            if(m_jlist != null)
            {
                m_jlist.doCollapseAll();
                requestDefaultFocus();
                m_jlist.requestFocus();
                return;
            }
        } else
        if(e.getSource() == m_btnFind)
        {
            doFindDialog(null);
            return;
        }
    }

    /**
     * Translates the find tool's event into the integer flags that DimensionList.doFind takes,
     * then closes the dialog or runs one search step, depending on the event id.
     */
    public void processDimFindEvent(DimFindEvent e)
    {
        @SuppressWarnings("unused")
		boolean isDescendants = e.getSearchDecendents();
        boolean isCaseSensitive = e.getMatchCase();
        int flags = 0;
        int searchChoice = e.getSearchChoice();
        // The search choice selects a single flag bit; any choice other than 0 to 3 leaves flags
        // at 0. Example: choice 2 gives flags 4.
        switch(searchChoice)
        {
        default:
            break;

        case 0: // '\0'
            flags |= 2;
            break;

        case 1: // '\001'
            flags |= 1;
            break;

        case 2: // '\002'
            flags |= 4;
            break;

        case 3: // '\003'
            flags |= 8;
            break;
        }
        // Bit 0x80 is set for a search that ignores case and cleared when case must match.
        // Example: choice 1 without match case gives 1 | 0x80 = 0x81; with match case it stays 1.
        if(isCaseSensitive)
            flags &= 0xffffff7f;
        else
            flags |= 0x80;
        // id 1: close button, id 2: find next button
        if(e.getId() == 1)
        {
            // m_dlg is set to null after dispose so that the next doFindDialog call builds a fresh
            // dialog.
            m_dlg.dispose();
            m_dlg = null;
            m_btnFind.setEnabled(true);
            requestDefaultFocus();
            m_jlist.requestFocus();
            return;
        }
        if(e.getId() == 2 && m_jlist != null)
        {
            System.out.println("!!!!!!!!!!!!!! NEXT is RECEIVED !!!!!!!!!!!!!");
            String text = e.getText();
            int index = m_jlist.getSelectedIndex();
            // Searches from the current selection without wrapping around. The status line is the
            // search text followed by the found or not-found string, chosen by whether doFind
            // returned an index of 0 or more.
            index = m_jlist.doFind(e.getText(), flags, index, false);
            System.out.println((new StringBuffer("DimFindEvent e - ")).append(e).toString());
            String strStatus;
            if(index > -1)
                strStatus = (new StringBuffer(String.valueOf(text))).append(m_textFound).toString();
            else
                strStatus = (new StringBuffer(String.valueOf(text))).append(m_textNotFound).toString();
            m_findTool.setStatusText(strStatus);
        }
    }

    /**
     * The icon setters share one pattern: they do nothing when the list is missing, and they fire
     * a property change only when the new icon is a different object from the current one.
     */
    public synchronized void setExpandedIcon(Icon icon)
    {
        if(m_jlist != null)
        {
            Icon oldicon = m_jlist.getExpandedIcon();
            if(oldicon != icon)
            {
                m_jlist.setExpandedIcon(icon);
                firePropertyChange("ExpandedIcon", oldicon, icon);
            }
        }
    }

    public Icon getExpandedIcon()
    {
        Icon icon = null;
        if(m_jlist != null)
            icon = m_jlist.getExpandedIcon();
        return icon;
    }

    public synchronized void setCollapsedIcon(Icon icon)
    {
        if(m_jlist != null)
        {
            Icon oldicon = m_jlist.getCollapsedIcon();
            if(oldicon != icon)
            {
                m_jlist.setCollapsedIcon(icon);
                firePropertyChange("CollapsedIcon", oldicon, icon);
            }
        }
    }

    public Icon getCollapsedIcon()
    {
        Icon icon = null;
        if(m_jlist != null)
            icon = m_jlist.getCollapsedIcon();
        return icon;
    }

    public synchronized void setOpenedIcon(Icon icon)
    {
        if(m_jlist != null)
        {
            Icon oldicon = m_jlist.getOpenedIcon();
            if(oldicon != icon)
            {
                m_jlist.setOpenedIcon(icon);
                firePropertyChange("OpenedIcon", oldicon, icon);
            }
        }
    }

    public Icon getOpenedIcon()
    {
        Icon icon = null;
        if(m_jlist != null)
            icon = m_jlist.getOpenedIcon();
        return icon;
    }

    public synchronized void setClosedIcon(Icon icon)
    {
        if(m_jlist != null)
        {
            Icon oldicon = m_jlist.getClosedIcon();
            if(oldicon != icon)
            {
                m_jlist.setClosedIcon(icon);
                firePropertyChange("ClosedIcon", oldicon, icon);
            }
        }
    }

    public Icon getClosedIcon()
    {
        Icon icon = null;
        if(m_jlist != null)
            icon = m_jlist.getClosedIcon();
        return icon;
    }

    public synchronized void setNodeIcon(Icon icon)
    {
        if(m_jlist != null)
        {
            Icon oldicon = m_jlist.getNodeIcon();
            if(oldicon != icon)
            {
                m_jlist.setNodeIcon(icon);
                firePropertyChange("NodeIcon", oldicon, icon);
            }
        }
    }

    public Icon getNodeIcon()
    {
        Icon icon = null;
        if(m_jlist != null)
            icon = m_jlist.getNodeIcon();
        return icon;
    }

    /**
     * A null argument loads the bundled default image. If loading throws, the field keeps its old
     * value, so old and new are the same and no event fires and the toolbar is left as it was.
     */
    public synchronized void setExpandAllIcon(Icon icon)
    {
        DimensionUtil dimutil = new DimensionUtil();
        Icon oldicon = m_expandAllIcon;
        try
        {
            m_expandAllIcon = icon != null ? icon : ((Icon) (new ImageIcon(dimutil.getImageResource("images/minuses.gif", true))));
        }
        catch(Exception e)
        {
            System.out.println("DimensionListPanel.setExpandAllIcon() - exception obtaining expandAll icon");
            e.printStackTrace();
        }
        if(oldicon != m_expandAllIcon)
        {
            firePropertyChange("ExpandAllIcon", oldicon, m_expandAllIcon);
            updateToolbar();
        }
    }

    public Icon getExpandAllIcon()
    {
        return m_expandAllIcon;
    }

    public synchronized void setCollapseAllIcon(Icon icon)
    {
        DimensionUtil dimutil = new DimensionUtil();
        Icon oldicon = m_collapseAllIcon;
        try
        {
            m_collapseAllIcon = icon != null ? icon : ((Icon) (new ImageIcon(dimutil.getImageResource("images/pluses.gif", true))));
        }
        catch(Exception e)
        {
            System.out.println("DimensionListPanel.setCollapseAllIcon() - exception obtaining collapseAll icon");
            e.printStackTrace();
        }
        if(oldicon != m_collapseAllIcon)
        {
            firePropertyChange("CollapseAllIcon", oldicon, m_collapseAllIcon);
            updateToolbar();
        }
    }

    public Icon getCollapseAllIcon()
    {
        return m_collapseAllIcon;
    }

    public synchronized void setFindIcon(Icon icon)
    {
        DimensionUtil dimutil = new DimensionUtil();
        Icon oldicon = m_findIcon;
        try
        {
            m_findIcon = icon != null ? icon : ((Icon) (new ImageIcon(dimutil.getImageResource("images/find.gif", true))));
        }
        catch(Exception e)
        {
            System.out.println("DimensionListPanel.setFindIcon() - exception obtaining find icon");
            e.printStackTrace();
        }
        if(oldicon != m_findIcon)
        {
            firePropertyChange("FindIcon", oldicon, m_findIcon);
            updateToolbar();
        }
    }

    public Icon getFindIcon()
    {
        return m_findIcon;
    }

    /**
     * A null argument puts back the panel's own DefaultListDataModel. JList uses the prototype
     * cell value to size every cell from that one string instead of measuring each row. In both
     * branches the panel listens to the model now in the list and then refreshes the count.
     */
    protected synchronized void setDataModel(DimListDataModel dataModel)
    {
        m_dataModel.removeListDataListener(this);
        if(dataModel == null)
        {
            m_jlist.setModel(m_dataModel);
            m_jlist.setPrototypeCellValue("RSTLENWy");
            m_dataModel.addListDataListener(this);
        } else
        {
            m_jlist.setModel(dataModel);
            dataModel.addListDataListener(this);
        }
        updateCountLabel();
    }

    protected DimListDataModel getDataModel()
    {
        return (DimListDataModel)m_jlist.getModel();
    }

    /**
     * Returns the key itself when no bundle was loaded or the bundle has no such entry, so a
     * string lookup never yields null.
     */
    protected static String getIntlString(String resourcename)
    {
        if(m_localStrings == null)
            return resourcename;
        try
        {
            return m_localStrings.getString(resourcename);
        }
        catch(MissingResourceException mre)
        {
            mre.printStackTrace();
        }
        return resourcename;
    }

    /**
     * Order matters here. The bundle is loaded before any getIntlString call so that labels are
     * translated. The list must exist before setDataModel installs the default model, and
     * createToolbar runs after that.
     */
    private void init()
    {
        m_content = new JPanel();
        // The bundle is loaded only by the first panel created, or again through setLocale; later
        // panels reuse the static copy.
        if(m_localStrings == null)
            try
            {
                m_localStrings = ResourceBundle.getBundle("oracle.dss.dimensionList.resource.DimensionListBundle");
            }
            catch(MissingResourceException e)
            {
                e.printStackTrace();
                m_localStrings = null;
            }
        m_textFound = new String(getIntlString("foundText"));
        m_textNotFound = new String(getIntlString("notFoundText"));
        m_countLabel = new JLabel(getIntlString("itemsNbr"));
        m_dataModel = new DefaultListDataModel();
        m_jlist = new DimensionList();
        m_jscrolllist = new JScrollPane(m_jlist);
        m_jlist.addListSelectionListener(this);
        // A new HierLevelComponent replaces the previous one in the toolbar on each dimension change. This happens
        // only for a DataDirectorDimensionModel and only while the hierarchy is visible.
        m_jlist.addDimensionListListener(new DimensionListAdapter() {

            public void dimensionChanged(DimensionListEvent event1)
            {
                DataDirectorDimensionModel m = null;
                DimListDataModel model = (DimListDataModel)m_jlist.getModel();
                if(model instanceof DataDirectorDimensionModel && isHierarchyVisible())
                {
                    m = (DataDirectorDimensionModel)model;
                    String dimension = m.getDimensionName();
                    MetadataManager mgr = m.getMetadataManager();
                    if(m_hierLevelComponent != null)
                        m_toolbar.remove(m_hierLevelComponent);
                    m_hierLevelComponent = new HierLevelComponent(mgr, dimension, 0);
                    m_hierLevelComponent.setHyperLink(false);
                    m_hierLevelComponent.addHierLevelListener(new GlobalHierLevelListener());
                    m_toolbar.add(m_hierLevelComponent);
                    updateToolbar();
                }
            }

        }
);
        // Installs the default model so the list has a DimListDataModel before any data source is
        // attached.
        setDataModel(null);
        createToolbar();
        // m_internalLayout is true only while the content's layout is being set, which marks this
        // as a layout change made by the panel itself.
        m_internalLayout = true;
        m_content.setLayout(new BorderLayout(0, 0));
        m_internalLayout = false;
        m_content.add(m_jscrolllist, "Center");
        setContent(m_content);
    }

    /**
     * Replaces any current model with a new, empty DataDirectorDimensionModel and shows it in the
     * list. Returns false only when the list does not exist yet.
     */
    private boolean initDataDirectorDataSource()
    {
        boolean blnCreated = false;
        m_listModel = new DataDirectorDimensionModel();
        if(m_listModel != null && m_jlist != null)
        {
            m_jlist.setModel(m_listModel);
            blnCreated = true;
        }
        return blnCreated;
    }

    /**
     * The three icon setters run before m_toolbar exists, and their updateToolbar calls are
     * skipped by its null check. The updateToolbar call at the end then applies the icons once the
     * buttons are created.
     */
    private void createToolbar()
    {
        setExpandAllIcon(null);
        setCollapseAllIcon(null);
        setFindIcon(null);
        m_btnCollapse = new JButton();
        m_btnExpand = new JButton();
        m_btnFind = new JButton();
        m_btnCollapse.setToolTipText(getIntlString("collapseAllTip"));
        m_btnExpand.setToolTipText(getIntlString("expandAllTip"));
        m_btnFind.setToolTipText(getIntlString("findTip"));
        m_btnCollapse.addActionListener(this);
        m_btnExpand.addActionListener(this);
        m_btnFind.addActionListener(this);
        m_toolbar = new JPanel();
        m_toolbar.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // Axis 0 is BoxLayout.X_AXIS, so the buttons sit in a single row, followed by any
        // HierLevelComponent added later.
        m_toolbar.setLayout(new BoxLayout(m_toolbar, 0));
        m_toolbar.add(m_btnCollapse);
        m_toolbar.add(m_btnExpand);
        m_toolbar.add(m_btnFind);
        updateToolbar();
    }

    private void updateToolbar()
    {
        // The null check covers the icon setters called from createToolbar before the toolbar
        // panel is built.
        if(m_toolbar != null)
        {
            m_btnCollapse.setIcon(m_expandAllIcon);
            m_btnExpand.setIcon(m_collapseAllIcon);
            m_btnFind.setIcon(m_findIcon);
            m_toolbar.repaint();
        }
    }

    /**
     * Removing before adding keeps repeated calls from adding the toolbar twice, since removing a
     * component that is not a child has no effect.
     */
    private void addToolbar()
    {
        m_content.remove(m_toolbar);
        if(m_showToolbar)
            m_content.add(m_toolbar, "South");
        doLayout();
        repaint();
    }

    private void addCountLabel()
    {
        m_content.remove(m_countLabel);
        if(m_showCount)
            m_content.add(m_countLabel, "North");
        doLayout();
        repaint();
    }

    /**
     * Builds the text "selected position of total" followed by the item or items string. The
     * position is 1-based, and it is 0 when nothing is selected or the list is empty. Example:
     * index 4 of 10 gives "5 of 10" plus the plural string; an empty list gives "0 of 0" plus the
     * plural string; a one-item list uses the singular string.
     */
    private void updateCountLabel()
    {
        int nIndexSel = m_jlist.getSelectedIndex();
        int nListCount = getCount();
        String strIndex = "";
        if(m_debugLevel > 0)
            System.out.println((new StringBuffer("DimensionList(): updateCountLabel - index = ")).append(nIndexSel).toString());
        if(nListCount < 1)
            nIndexSel = -1;
        if(nIndexSel < 0)
            strIndex = "0";
        else
            strIndex = Integer.toString(nIndexSel + 1);
        String strNumber = strIndex;
        String strTotal = Integer.toString(nListCount);
        String strLabel = "";
        strLabel = (new StringBuffer(String.valueOf(strNumber))).append(" of ").toString();
        strLabel = (new StringBuffer(String.valueOf(strLabel))).append(strTotal).toString();
        strLabel = (new StringBuffer(String.valueOf(strLabel))).append(nListCount != 1 ? getIntlString("items") : getIntlString("item")).toString();
        m_countLabel.setText(strLabel);
    }

    /**
     * Only stores the model; nothing is shown in the list until updateDimensionListModel,
     * setDataSource or setDimensionName installs it.
     */
    public void setModel(DataDirectorDimensionModel listModel)
    {
        m_listModel = listModel;
    }

    public String getDimension()
    {
        return m_strDimension;
    }

    public void setDimension(String m_strDimension)
    {
        this.m_strDimension = m_strDimension;
    }

    public String getHierarchy()
    {
        return m_strHierarchy;
    }

    public void setHierarchy(String m_strHierarchy)
    {
        this.m_strHierarchy = m_strHierarchy;
    }

    public boolean getIsHierarchical()
    {
        return m_blnIsHierarchical;
    }

    public void setIsHierarchical(boolean m_blnIsHierarchical)
    {
        this.m_blnIsHierarchical = m_blnIsHierarchical;
    }

    public void setGuiContext(GuiContext m_guiContext)
    {
        this.m_guiContext = m_guiContext;
    }

    public GuiContext getGuiContext()
    {
        return m_guiContext;
    }

    public void setQueryAccessUtilities(QueryAccessUtilities qau)
    {
        m_queryAccessUtilities = qau;
    }

    public QueryAccessUtilities getQueryAccessUtilities()
    {
        return m_queryAccessUtilities;
    }

    /**
     * Stores the context, names and flags first, because updateDimensionListModel reads them. A
     * null QueryAccessUtilities is replaced by one built from the context. The count label,
     * toolbar and context icon are then shown, the model is installed, and every node is expanded.
     */
    public void initDimensionListPanel(GuiContext guiContext, String sDimension, String sHierarchy, QueryAccessUtilities qau, DataDirectorDimensionModel model, boolean blnIsHierarchical)
    {
        setGuiContext(guiContext);
        setDimension(sDimension);
        setHierarchy(sHierarchy);
        setIsHierarchical(blnIsHierarchical);
        setModel(model);
        if(qau == null)
            qau = createQueryAccessUtilities(guiContext);
        setQueryAccessUtilities(qau);
        setCountLabelVisible(true);
        setToolbarVisible(true);
        getDimensionList().setContextIconVisible(true);
        updateDimensionListModel();
        getDimensionList().doExpandAll();
    }

    /**
     * Returns null when the list has no selected-index array; otherwise each selected position
     * becomes one member of the step.
     */
    public MemberStep getSelectedMembers(int action)
    {
        int indices[] = null;
        indices = getDimensionList().getSelectedIndices();
        return createMemberStep(indices, action);
    }

    /**
     * Returns the first member of the default-action step, or null when that step holds no
     * members.
     */
    public String getSelectedMember()
    {
        String sMember = null;
        MemberStep memberStep = getSelectedMembers();
        Vector v = memberStep.getMembers();
        if(v != null && v.size() > 0)
            sMember = v.firstElement().toString();
        return sMember;
    }

    /**
     * Action 1 is used as the default step action.
     */
    public MemberStep getSelectedMembers()
    {
        return getSelectedMembers(1);
    }

    /**
     * Does nothing until a dimension name is set. A model is created only when none was given, and
     * only then does it take the hierarchical flag. The query comes from m_guiContext, so a
     * context must be set first. Removing the listener before adding it keeps this panel
     * registered once when the method runs again.
     */
    public void updateDimensionListModel()
    {
        if(m_strDimension != null)
        {
            if(m_listModel == null)
            {
                m_listModel = new DataDirectorDimensionModel();
                m_listModel.setHierarchical(m_blnIsHierarchical);
            }
            m_listModel.setQuery(m_guiContext.getQueryContext());
            m_listModel.setDimensionName(m_strDimension);
            getDimensionList().setModel(m_listModel);
            m_listModel.removeListDataListener(this);
            m_listModel.addListDataListener(this);
            updateCountLabel();
            setDimListDrillIcons();
        }
    }

    /**
     * Returns null until setLocale is called; it does not fall back to a locale inherited from the
     * component hierarchy.
     */
    public Locale getLocale()
    {
        return m_locale;
    }

    public void setLocale(Locale locale)
    {
        m_locale = locale;
        m_localStrings = ResourceBundle.getBundle("oracle.dss.dimensionList.resource.DimensionListBundle", locale);
    }

    public void setSelectionMode(int selectionMode)
    {
        m_jlist.setSelectionMode(selectionMode);
    }

    /**
     * Returns null when the query context creates no QueryAccess. Otherwise the access is applied
     * back to the context with the flag true, then wrapped with no further arguments.
     */
    protected QueryAccessUtilities createQueryAccessUtilities(GuiContext guiContext)
    {
        QueryAccess qa = null;
        qa = guiContext.getQueryContext().createQueryAccess();
        if(qa == null)
        {
            return null;
        } else
        {
            guiContext.getQueryContext().applyQueryAccess(qa, true);
            return new QueryAccessUtilities(qa, null, null);
        }
    }

    /**
     * Copies m_iconExpanded and m_iconCollapsed into the list; while those fields are null, the
     * list receives null icons.
     */
    protected void setDimListDrillIcons()
    {
        if(getDimensionList() != null)
        {
            getDimensionList().setExpandedIcon(m_iconExpanded);
            getDimensionList().setCollapsedIcon(m_iconCollapsed);
        }
    }

    /**
     * Each selected list position is turned into a member value by reading its "value" metadata
     * for the dimension. The step's range collection is then rebuilt from the selection model. If
     * InvalidStepArgException is thrown, the stack trace is printed and the step built so far is
     * returned, or null if the constructor itself failed.
     */
    protected MemberStep createMemberStep(int indices[], int action, QueryAccessUtilities qau)
    {
        MemberStep step = null;
        if(indices != null)
        {
            try
            {
                step = new MemberStep(m_strDimension);
                step.setAction(action);
                step.setHierarchy(m_strHierarchy);
                for(int i = 0; i < indices.length; i++)
                {
                    String member = (String)qau.getMetadataValue(m_strDimension, indices[i], "value");
                    step.addMember(member);
                }

                updateRangeCollection(step);
            }
            catch(InvalidStepArgException e)
            {
                e.printStackTrace();
            }
        }
        return step;
    }

    protected void updateRangeCollection(MemberStep memberStep)
    {
        memberStep.setRangeCollection(getAbsoluteRangeCollection(getSelectionModel().getRangeCollection()));
    }

    /**
     * Maps each range's list positions to member values, then looks those values up again with
     * getDimMemberPosition so that the range holds dimension member positions. A range is dropped
     * when either end has no value. The result is null when rc is null or no range could be
     * mapped, and it is built lazily on the first mapped range.
     */
    private RangeCollection getAbsoluteRangeCollection(RangeCollection rc)
    {
        RangeCollection absoluteRC = null;
        if(rc != null)
        {
            for(Enumeration rangeList = rc.elements(); rangeList.hasMoreElements();)
            {
                Object obj = rangeList.nextElement();
                if(obj != null && (obj instanceof Range))
                {
                    Range r = (Range)obj;
                    int beginPos = r.begin;
                    int endPos = r.end;
                    String beginValue = (String)getQueryAccessUtilities().getMetadataValue(m_strDimension, beginPos, "value");
                    String endValue = (String)getQueryAccessUtilities().getMetadataValue(m_strDimension, endPos, "value");
                    if(beginValue != null && endValue != null)
                    {
                        beginPos = getQueryAccessUtilities().getDimMemberPosition(m_strDimension, beginValue);
                        endPos = getQueryAccessUtilities().getDimMemberPosition(m_strDimension, endValue);
                        obj = new Range(beginPos, endPos);
                        if(absoluteRC == null)
                            absoluteRC = new RangeCollection();
                        absoluteRC.include((Range)obj);
                    }
                }
            }

        }
        return absoluteRC;
    }

    private MemberStep createMemberStep(int indices[], int action)
    {
        return createMemberStep(indices, action, getQueryAccessUtilities());
    }


}
