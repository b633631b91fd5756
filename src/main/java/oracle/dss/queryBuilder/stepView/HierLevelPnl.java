package oracle.dss.queryBuilder.stepView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * A concrete implementation of a panel that fits into a Step Panel. This
 * panel corresponds to the hierarchy/level portion of the basic Step panel.
 * It is used to set hierarchy and level information for a Step.
 */
public class HierLevelPnl extends oracle.dss.queryBuilder.StandardPanel
    implements ItemListener
    ,ListSelectionListener
{
	private final static boolean DEBUG = false;
	protected oracle.dss.metadataManager.client.MetadataManager m_metadataManager;

	// Constants for the different modes of this panel.
	public static final int SINGLE_SELECTION = 0;
	public static final int MULTIPLE_SELECTION = 1;

	// Integer specifying the different modes this panel will be in.
	private int m_intSelectionMode = -1;
	
	// Widgets that makeup the middle region of the panel.
	private JComboBox m_cboHierarchy;
	private JComboBox m_cboLevels;

	// Information that the panel shows and updates.
	private JList m_lstLevels;
	private ConditionStep m_conditionStep;
	private MDDimension m_dimension;
	private String m_strCurrentHierarachy;
	private boolean m_blnBusy = false;
	
	// Strings that are used in the panel.
	private static String m_strNone = DefaultBuilderContext.getIntlString("strNoHierarchy");
	private static String m_strAll = DefaultBuilderContext.getIntlString("strAllLevels");
	private static String m_formatHierarchyLevelPanelCaption = DefaultBuilderContext.getIntlString("strHierarchyLevelPanelCaption");
	private static String m_strLevels = DefaultBuilderContext.getIntlString("titleLevels");
	private static String m_strHierarchy = DefaultBuilderContext.getIntlString("titleHierarchy");

	// Hierarchies and level information.
	private MDHierarchy[] m_hierarchies;
	private MDLevel[] m_levels;

	// Label that is used as the caption; shared by all instances of the panel.
	private static JLabel m_lblHierarchyLevelPanelCaption = new JLabel();
	/**
	 * The caption label is static, so every panel shares one JLabel. Swing gives a component only
	 * one parent, so adding it here takes it off any earlier panel, and setting its text changes
	 * the caption for all instances.
	 */
	static
	{
		m_lblHierarchyLevelPanelCaption.setBorder(new EmptyBorder(0,0,15,0));
	}

	/**
	 * Instantiates a new HierLevelPnl that only shows the caption.
	 * @param metaDataMgr MetadataManager used to look up metadata objects.
	 * @param messageCenter Component that is not used by the panel.
	 * @param mode the selection mode that the panel will use.
	 */
	public HierLevelPnl(MetadataManager metaDataMgr, Component messageCenter, int mode)
	{
		// This constructor builds no hierarchy or level controls, so m_cboHierarchy, m_cboLevels
		// and m_lstLevels stay null. Methods that use them without a null check will throw.
		m_metadataManager = metaDataMgr;
		m_intSelectionMode = mode;
		
		// Just add the H/L caption once.
		add(m_lblHierarchyLevelPanelCaption);


	}

	/**
	 * Instantiates a new HierLevelPnl with the hierarchy and level controls.
	 * @param metaDataMgr MetadataManager used to look up metadata objects.
	 * @param mode the selection mode that the panel will use.
	 */
	public HierLevelPnl(MetadataManager metaDataMgr, int mode)
	{
		super(new java.awt.BorderLayout());

		m_metadataManager = metaDataMgr;
		m_intSelectionMode = mode;
		
		// Just add the H/L caption once.
		add(m_lblHierarchyLevelPanelCaption, BorderLayout.NORTH);	

		// Set the center component.
		add(getCenterComponent(getCenterComponents()), BorderLayout.CENTER);
	}
	
	/**
	 * Returns the short label of the hierarchy in the ConditionStep
	 * corresponding to the panel.
	 * @return String representing short label of the hierarchy.
	 */
	private String getHierarchyShortLabel()
	{
		// Returns null when no step is set, and the step's own null when it has no hierarchy. If
		// the lookup fails or finds nothing, it returns null rather than the ID.
		String strHierUniqueID = null;
		if (m_conditionStep != null)
		{
			strHierUniqueID = m_conditionStep.getHierarchy();
			String strShortLabel = null;
			if (strHierUniqueID != null)
			{
				// The "no hierarchy" label is compared case-insensitively against the stored ID.
				if (strHierUniqueID.equalsIgnoreCase(m_strNone))
				{
					strShortLabel = m_strNone;
				}
				else
				{
					MDObject mdHierarchy = null;
					try
					{
						mdHierarchy = m_metadataManager.getHierarchyByUniqueID(strHierUniqueID);
					}
					catch (MetadataManagerException ex)
					{
						getErrorHandler().error(ex,this.getClass().getName(),"getHierarchyShortLabel");
					}					
					if (mdHierarchy != null)
					{
						strShortLabel = mdHierarchy.toString();
					}
				}
				return strShortLabel;
			}
		}
		return strHierUniqueID;
	}

	/**
	 * This member sets the ConditionStep object that corresponding to the display panel
	 * in the modeless dialog.
	 * @param step ConditionStep
	 */
	public void setConditionStep(ConditionStep step)
	{
		m_conditionStep = step;

		try
		{
			// The step must be non-null because it is dereferenced here. If the lookup throws,
			// m_dimension keeps the previous step's dimension.
			m_dimension = m_metadataManager.getDimensionByUniqueID(m_conditionStep.getDimension());
		}
		catch (MetadataManagerException ex)
		{
			getErrorHandler().error(ex,"HierLevelPnl","setConditionStep");
		}

		// Update the panel.
		updateHierarchyLevelPanelCaption();
		updateHierLevelInfo();
	}

	/**
	 * @return ConditionStep which corresponds to the display panel in the
	 * menu dialog.
	 */
	public ConditionStep getConditionStep()
	{
		return m_conditionStep;
	}
   
	/**
	 * Updates the caption of the hierarchy/level panel based on input.
	 */
	private void updateHierarchyLevelPanelCaption()
	{
		if (m_dimension != null)
		{
			String[] valuesToFillIn = {m_dimension.getLongPluralLabel()};
			String ccText = java.text.MessageFormat.format(m_formatHierarchyLevelPanelCaption, valuesToFillIn);
			m_lblHierarchyLevelPanelCaption.setText(ccText);				
		}
	}
	
	/**
	 * Adds the populated hierarchies and levels based on conditionStep info.
	 */
	private void updateHierLevelInfo()
	{
		// Refilling and reselecting the combo boxes fires item events. The busy flag makes
		// itemStateChanged ignore them so the step is not rewritten while the panel loads it.
		m_blnBusy = true;
		if (m_dimension != null)
		{
			// Levels are filled from the step's current hierarchy before the hierarchy combo is
			// rebuilt. Both read the step, so neither step depends on the other's result.
			updateLevels();
			updateHierarchies(m_dimension);
		}
		m_blnBusy = false;
	}

	/**
	 * Meant to remove all items from a JList; currently it only fetches the model.
	 * @param list JList from which to remove all items.
	 */
	private void removeAllItems(JList list)
	{
		list.getModel();
	}

	/**
	 * Adds an item to the JComboBox.
	 * @param cb JComboBox to add the item to.
	 * @param strItem String to add to the JComboBox.
	 */
	private void addItem(JComboBox cb, String strItem)
	{
		try
		{
			cb.addItem(strItem);
		}
		catch (Exception ex)
		{
			System.out.println("exception - addItem");
		}
	}

	/**
	 * Attaches a list of items to the panel's JComboBox.
	 * @param cb JComboBox to add the items to.
	 * @param mdDimensionList Array of MDObjects to add.
	 */
	private void addAllItems(JComboBox cb, MDObject[] mdDimensionList)
	{
		// On return m_blnBusy is always false, whatever it was on entry.
		m_blnBusy = true;
		if (cb != null && mdDimensionList != null)
		{
			String[] strLabels = getShortLabels(mdDimensionList);
			if (strLabels != null)
			{
				for (int intCount = 0; intCount < strLabels.length; intCount++)
				{
					addItem(cb, strLabels[intCount]);
				}
			}
		}
		m_blnBusy = false;
	}

	/**
	 * Returns a list of short labels based on a MDObject array
	 * @param mdDimensionList array of MDObjects to convert to short labels.
	 * @return String[] a string array holding the short label of each MDObject.
	 */
	private String[] getShortLabels(MDObject[] mdDimensionList)
	{
		String[] strLabels = null;
		if (mdDimensionList != null)
		{
			// A null element in the input throws on toString.
			strLabels = new String[mdDimensionList.length];
			for (int intCount = 0; intCount < mdDimensionList.length; intCount++)
			{
				strLabels[intCount] = mdDimensionList[intCount].toString();
			}
			return strLabels;
		}
		return strLabels;
	}

	/**
	 * Attaches a list of items to the list component.
	 * @param list JList to add the hierarchy and level items to.
	 * @param vHierarchiesAndLevels Vector holding the items to add.
	 */
	private void addAllItems(JList list, Vector vHierarchiesAndLevels)
	{
		if (list != null && vHierarchiesAndLevels != null)
		{
			// The array is sized to the whole vector. Elements that are neither String nor
			// MDObject are skipped, which leaves null slots at the end.
			String[] strItems = new String[vHierarchiesAndLevels.size()];
			int intCount = 0;
			for (Enumeration e1 = vHierarchiesAndLevels.elements(); e1.hasMoreElements();)
			{
				Object obj =  e1.nextElement();
				if (obj instanceof String)
				{
					strItems[intCount++] = (String) obj;
				}
				else if (obj instanceof MDObject)
				{
					strItems[intCount++] = ((MDObject) obj).toString(); 
				}
			}
			list.setListData(strItems);
		}
		return;
	}
	
	/**
	 * Selects the hierarchy of the ConditionStep in the hierarchy combo box.
	 */
	private void setSelectedHierarchy()
	{
		if (m_cboHierarchy != null)
		{
			// Requires a step and a non-null m_hierarchies. Combo index i matches
			// m_hierarchies[i], and the loop does not stop at a match, so the last matching index
			// wins. A null hierarchy selects the "no hierarchy" item appended after the real
			// hierarchies.
			String strConditionHierarchy = m_conditionStep.getHierarchy();
			if (strConditionHierarchy != null)
			{
				MDHierarchy mdHierarchy = null;
				for (int intCount = 0; intCount < m_hierarchies.length; intCount++)
				{
					if (m_hierarchies[intCount].getUniqueID().equals(strConditionHierarchy))
					{
						m_cboHierarchy.setSelectedIndex(intCount);
					}
				}
				return;
			}
			m_cboHierarchy.setSelectedIndex(m_hierarchies.length);
		}	
	}	

	/**
	 * Fills the m_cboHierarchy JComboBox with the appropriate hierarchies.
	 * @param mdDimension the MDDimension corresponding to the jComboBox.
	 */
	private void updateHierarchies(MDDimension mdDimension)
	{
		if (mdDimension != null)
		{
			setHierarchies(mdDimension);
			if (m_hierarchies != null)
			{
				HierLevelUtils.removeAllItems(m_cboHierarchy);
				Vector vHierarchies = HierLevelUtils.getVectorFromArray(m_hierarchies);
				// "No hierarchy" is appended after the real hierarchies so that combo indexes
				// 0..n-1 line up with m_hierarchies. updateConditionStep relies on any index past
				// the end meaning "none".
				vHierarchies.addElement(m_strNone);
				HierLevelUtils.addAllItems(m_cboHierarchy, vHierarchies);
				setSelectedHierarchy();					
			}
		}
	}

	/**
	 * Removes all data from the level comboBox.
	 */
	private void removeAllLevels()
	{
		// Removes all the levels in case this is a single selection show.
		if (m_intSelectionMode == SINGLE_SELECTION)
		{
			// In multiple mode nothing is cleared here, because setListData replaces the list
			// contents.
			HierLevelUtils.removeAllItems(m_cboLevels);
		}
	}
	
	/**
	 * Fills the proper Levels JComboBox or JList based on the input.
	 */
	private void addAllLevels(MDLevel[] levels)
	{
		if (m_intSelectionMode == MULTIPLE_SELECTION)
		{
			Vector vLevels = HierLevelUtils.getVectorFromArray(levels);
			// "All levels" sits at index 0, so a list or combo index is the m_levels index plus
			// one. With no levels, only this item is shown.
			vLevels.insertElementAt(m_strAll,0);
			this.addAllItems(m_lstLevels, vLevels);
		}
		else if (m_intSelectionMode == SINGLE_SELECTION)
		{
			Vector vLevels = HierLevelUtils.getVectorFromArray(levels);
			vLevels.insertElementAt(m_strAll,0);
			HierLevelUtils.addAllItems(m_cboLevels, vLevels);
		}
	}

	/**
	 * Set the selected level(s) based on information in the ConditionStep.
	 */
	public void setSelectedLevels()
	{
		if (m_intSelectionMode == SINGLE_SELECTION)
		{
			HierLevelUtils.setSelectedLevels(m_cboLevels, m_metadataManager, m_conditionStep, m_intSelectionMode);
		}
		else if (m_intSelectionMode == MULTIPLE_SELECTION)
		{
			if (m_lstLevels != null)
			{
				Vector vLevels = m_conditionStep.getLevels();
				if (vLevels != null)
				{
					Vector vIndices = new Vector();
					MDLevel mdLevel = null;
					if (m_levels != null)
					{
						for(int intCount = 0; intCount < m_levels.length; intCount++)
						{
							if (vLevels.contains(m_levels[intCount].getUniqueID()))
							{
								vIndices.addElement(new Integer(intCount));
							}	
						}		
					}	
					if (vIndices.size() > 0)
					{
						// Index 0 of the list is the "all levels" item.
						int[] intIndices = new int[vIndices.size()];
						for (int intCount = 0; intCount < vIndices.size(); intCount++)
						{
							// The +1 skips "all levels". For example, matches at m_levels 0 and 2
							// select list rows 1 and 3.
							intIndices[intCount] = ((Integer) vIndices.elementAt(intCount)).intValue() + 1;
						}
						m_lstLevels.setSelectedIndices(intIndices);
					}
					else
					{
						// If none of the step's level IDs belong to this hierarchy, the selection
						// falls back to "all levels".
						m_lstLevels.setSelectedIndex(0);	
					}
					// getSelectedIndex returns the lowest selected row, so that row is the one
					// scrolled into view.
					m_lstLevels.ensureIndexIsVisible(m_lstLevels.getSelectedIndex());
				}
				else
				{
					m_lstLevels.setSelectedIndex(0);
				}
			}
		}
	}

	/**
	 * Populates the hierarchies array with the hierarchies of the dimension.
	 * @param mdDimension MDDimension that holds the hierarchy information
	 */
	private void setHierarchies(MDDimension mdDimension)
	{
		if (mdDimension != null)
		{
			// If the dimension returns null or throws, m_hierarchies keeps its previous contents.
			MDHierarchy[] hierarchies = null;
			try
			{
				hierarchies = mdDimension.getHierarchies();
				if (hierarchies == null)
				{
					return;
				}
				m_hierarchies = new MDHierarchy[hierarchies.length];
				System.arraycopy(hierarchies, 0, m_hierarchies, 0, hierarchies.length);
				return;
			}
			catch (Exception ex)
			{
			}
		}
	}

	/**
	 * Sets the panel's levels based on the info passed in.
	 * @param strHierarchy String holding the unique ID of the MDHierarchy.
	 * @param conditionStep Object holding the information.
	 */
	private void setLevels(String strHierarchy, ConditionStep conditionStep)
	{
		if (conditionStep != null)
		{
			// m_levels is cleared first, so a null ID, a failed lookup or an exception leaves it
			// null, and only "all levels" is then listed.
			m_levels = null;
			if (strHierarchy != null)
			{
				MDHierarchy mdHierarchy = null;
				try
				{
					mdHierarchy = m_metadataManager.getHierarchyByUniqueID(strHierarchy);
					if (mdHierarchy == null)
					{
						return;
					}
					MDLevel[] levels = mdHierarchy.getLevels();
					if (levels == null)
					{
						return;
					}
					m_levels = new MDLevel[levels.length];
					System.arraycopy(levels, 0, m_levels, 0, levels.length);
					return;
				}
				catch (Exception e)
				{
				}					
			}
		}
	}
	
 	/**
 	 * Updates the list of levels.
 	 */
	private void updateLevels()
	{
		// The order matters. m_levels must be loaded before the items are rebuilt, and selection
		// must come last because it indexes into the rebuilt items.
		setLevels(m_conditionStep.getHierarchy(), m_conditionStep);
		removeAllLevels();
		addAllLevels(m_levels);
		setSelectedLevels();
	}

	/**
	 * @return the center component of the main component.
	 * @param components Component[] the component array that will form the main component.
	 */
	public Component getCenterComponent(Component[] components)
	{
		
		JPanel pnl = null; 
		// A null array gives a null component.
		if (components != null)
		{
			pnl = new JPanel();
			pnl.setLayout(new BoxLayout(pnl, BoxLayout.Y_AXIS));
			pnl.setBorder(new EmptyBorder(0,0,0,0));
			for (int intCount = 0; intCount < components.length; intCount++)
			{
				pnl.add(components[intCount]);
			}		
			return pnl;
		}
		return pnl;
	}

	/**
	 * Returns the Component[] that will be placed in the center of the main component.
	 * @return Component[] the Component array holding the components.
	 */
	public Component[] getCenterComponents()
	{
		// Array order is the top-to-bottom order in the Y-axis box: hierarchy above levels.
		Component[] components = new Component[2];
		components[0] = getHierarchiesComponent();		
		components[1] = getLevelsComponent();
		return components;
	}
	
	/**
	 * Sets a component in a scroll pane.
	 * @param compToScroll the component to scroll.
	 * @return Component holding the scroll pane.
	 */
	private Component setScrollPane(Component compToScroll)
	{
		JComponent comp = new javax.swing.JScrollPane (compToScroll);
		// The argument is cast to JList, so only a JList may be passed. The height comes from its
		// visible row count, which is 5 in getLevelsComponent.
		comp.setPreferredSize(new java.awt.Dimension(compToScroll.getPreferredSize().width, ((JList) compToScroll).getPreferredScrollableViewportSize().height));
		comp.setAlignmentX(0f);
		return comp;
	}
	
	/**
	 * Applies the standard alignment and border to a component.
	 * @param comp JComponent to set.
	 */
	private void setComponent(JComponent comp)
	{
		comp.setAlignmentX(0f);
		comp.setBorder(new EmptyBorder(0,0,3,0));
		return;
	}
	
	/**
	 * Wraps a component in a panel with a specified border.
	 * @param comp JComboBox to wrap.
	 * @return Component the wrapped component.
	 */
	private Component wrapBorder(Component comp)
	{
		JPanel pnl = new JPanel();
		pnl.setLayout(new BorderLayout());
		pnl.setBorder(new EmptyBorder(0,0,15,0));
		if (comp != null)
		{
			pnl.add(comp, BorderLayout.CENTER);
			// Setting the preferred size to the child's own size means the 15-pixel bottom inset
			// is taken from that size rather than added to it.
			pnl.setPreferredSize(new java.awt.Dimension (comp.getPreferredSize().width, comp.getPreferredSize().height));
		}
		pnl.setAlignmentX(0f);
		return pnl;	
	}
	
	/**
	 * Sets up the levels components of the panel.
	 */
	private Component getLevelsComponent()
	{
		JPanel pnl = new JPanel();
		pnl.setLayout(new BoxLayout(pnl,BoxLayout.Y_AXIS));
		
		// Add label
		JLabel lblTemp = new JLabel(oracle.bali.ewt.util.StringUtils.stripMnemonic(m_strLevels));
		lblTemp.setDisplayedMnemonic(oracle.bali.ewt.util.StringUtils.getMnemonicKeyCode(m_strLevels));
		setComponent(lblTemp);
		pnl.add(lblTemp);
		
		//Add control
		if (m_intSelectionMode == MULTIPLE_SELECTION)
		{
			m_lstLevels = new JList();
			m_lstLevels.getSelectionModel().addListSelectionListener(this);
			m_lstLevels.setVisibleRowCount(5);
			lblTemp.setLabelFor(m_lstLevels);
			
			// The cast holds because wrapBorder always returns a JPanel.
			JComponent comp = (JPanel) wrapBorder(setScrollPane(m_lstLevels));
			
			// This replaces the 15-pixel empty border set by wrapBorder with a left inset and a
			// black line.
			comp.setBorder(new CompoundBorder (new EmptyBorder(0,2,0,0),LineBorder.createBlackLineBorder()));
			pnl.add(comp);
			
		}
		else if (m_intSelectionMode == SINGLE_SELECTION)
		{
			m_cboLevels = new JComboBox();
			m_cboLevels.setPreferredSize(new Dimension(m_cboLevels.getPreferredSize().width, 40));
			m_cboLevels.setEditable(false);
			lblTemp.setLabelFor(m_cboLevels);

			pnl.add(wrapBorder(m_cboLevels));
		}
		
		pnl.add(Box.createRigidArea(new Dimension(0,10)));
		return pnl;
	}
	
	/**
	 * Sets up the Hierarchies components of the panel.
	 * @return Component
	 */
	private Component getHierarchiesComponent()
	{
		JLabel lblTemp = new JLabel(oracle.bali.ewt.util.StringUtils.stripMnemonic(m_strHierarchy));
		lblTemp.setDisplayedMnemonic(oracle.bali.ewt.util.StringUtils.getMnemonicKeyCode(m_strHierarchy));
		m_cboHierarchy = new JComboBox();
		m_cboHierarchy.setPreferredSize(new Dimension(m_cboHierarchy.getPreferredSize().width, 40));
		m_cboHierarchy.setEditable(false);
		// Only the hierarchy combo is listened to. Level choices reach the step only through
		// updateConditionStep.
		m_cboHierarchy.addItemListener(this);
		
		lblTemp.setLabelFor(m_cboHierarchy);
		setComponent(lblTemp);

		m_cboHierarchy.setAlignmentX(0f);

		Box boxTemp = new Box(BoxLayout.Y_AXIS);
		boxTemp.add(lblTemp);
		boxTemp.add(wrapBorder(m_cboHierarchy));
		return boxTemp;
	}

	/**
	 * Updates the ConditionStep based on information in the panel.
	 */
	public void updateConditionStep()
	{
		int intHierarchy = m_cboHierarchy.getSelectedIndex();
		// An index past the last hierarchy is the "no hierarchy" item appended in
		// updateHierarchies.
		if (intHierarchy > m_hierarchies.length - 1)
		{
			// This is the noHierarchy item.
			m_conditionStep.setHierarchy(null);
		}
		else
		{
			String strHierarchyID = m_hierarchies[intHierarchy].getUniqueID();	
			m_conditionStep.setHierarchy(strHierarchyID);
		}

		int[] intIndex = null;
		if (m_intSelectionMode == MULTIPLE_SELECTION)
		{
			intIndex = m_lstLevels.getSelectedIndices();
		}
		else if (m_intSelectionMode == SINGLE_SELECTION)
		{
			intIndex = new int[1];
			intIndex[0] = m_cboLevels.getSelectedIndex();
		}	

		Vector vLevels = new Vector();

		// Index 0 is the "all levels" item; an empty selection is treated the same way.
		if (intIndex.length == 0 || intIndex[0] == 0)
		{
			m_conditionStep.setLevels(null);
			return;
		}

		for (int intCount = 0; intCount < intIndex.length; intCount++)
		{
			// Converts a list index back to m_levels. For example, list rows {2, 4} store
			// m_levels[1] and m_levels[3].
			int intArrayIndex = intIndex[intCount] - 1;
			vLevels.addElement(m_levels[intArrayIndex].getUniqueID());
		}

		m_conditionStep.setLevels(vLevels);
		return;
	}

	/**
	 * If the "all levels" item is selected, deselects every other item in the level list.
	 */
	private void selectAll()
	{
		// The busy flag stops clearSelection and setSelectedIndex from re-entering valueChanged
		// through this panel's own listener.
		m_blnBusy = true;	
		if (m_lstLevels.isSelectedIndex(0))
		{
			m_lstLevels.clearSelection();
			// This makes "all levels" exclusive: once it is selected, every other row is dropped.
			m_lstLevels.setSelectedIndex(0);
		}
		m_blnBusy = false;	
		return;
	}
	
	/**
	 * Listens to hierarchy selection changes and changes the ConditionStep correspondingly.
	 */

	public void itemStateChanged(ItemEvent event)
	{
		if (m_blnBusy) return;

		int intState = event.getStateChange();
		// Only SELECTED is handled. The matching DESELECTED event for the old item is ignored.
		if (intState == ItemEvent.SELECTED)
		{
			Object objTest = event.getItem();

			// Changing hierarchies.
			if (objTest instanceof oracle.dss.metadataManager.common.MDHierarchy)
			{
				MDHierarchy mdHierarchy = (MDHierarchy) objTest;
				m_conditionStep.setHierarchy(mdHierarchy.getUniqueID());
				updateLevels();
			}
			else if (objTest instanceof java.lang.String && ((String) objTest).equals(m_strNone))
			{
				m_conditionStep.setHierarchy(null);
				updateLevels();
			}
		}

	}

	/**
	 * Listens to list selection changes and updates the panel accordingly.
	 */
	public void valueChanged(ListSelectionEvent event)
	{
		if (m_blnBusy) return;
		selectAll();
	}

	/**
	 * Enables or disables the hierarchy combo box.
	 * @param blnEnable boolean indicating whether to enable (true) or disable (false)
	 * the combo box.
	 */
	public void enableHierarchy(boolean blnEnable)
	{
		m_cboHierarchy.setEnabled(blnEnable);
		return;
	}

	/**
	 * Transient and created lazily, so it is rebuilt on first use after deserialization.
	 */
	private transient ErrorHandler m_errorHandler;
	
	private ErrorHandler getErrorHandler()
	{
		if (m_errorHandler == null)
		{
			m_errorHandler = new DefaultErrorHandler();
		}
		return m_errorHandler;
	}
}
