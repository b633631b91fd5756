package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.datautil.DataAccessChangedEvent;
import oracle.dss.datautil.DimensionsChangedEvent;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessListener;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.SelectionChangedEvent;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Shuttle;
import oracle.dss.datautil.gui.ShuttleComponent;
import oracle.dss.datautil.gui.TabbedPanel;
import oracle.dss.datautil.gui.TabbedPanelComponent;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelStateEvent;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.stepView.HierLevelComponent;
import oracle.dss.queryBuilder.stepView.HierLevelEvent;
import oracle.dss.queryBuilder.stepView.HierLevelListener;
import oracle.dss.queryBuilder.stepView.HyperLinkCombo;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * DimensionPanel contains the Shuttle component, a member panel, and a hierarchy/level chain.
<p>
In the tabbed mode a Dimension combo box is displayed allowing the dimension selection.
The Shuttle component is made up of two sides, <b>Available</b> and <b>Selected</b>.
</p>
@see oracle.dss.queryBuilder.MembersPanel
@see oracle.dss.queryBuilder.ConditionsPanel
@see oracle.dss.queryBuilder.FavoritesPanel
@see oracle.dss.queryBuilder.StepsPanel
@see oracle.dss.queryBuilder.PreviewPanel
*/
public class DimensionPanel extends DefaultStandardPanel
	implements ItemListener, QueryAccessListener
{
	/** Steps panel constant.
	 */ 
	public static final String PANELSTATE_STEPS =  "steps";


	private static final boolean DEBUG = false;

	private QueryBuilder m_queryBuilder;
	private MetadataManager m_metadataManager;
	private String m_currentDimension;
	private HyperLinkCombo m_cboDimensions;
	private Shuttle m_Shuttle;
	private ShuttleComponent m_Members;
	private ShuttleComponent m_Conditions;
	private ShuttleComponent m_Favorites;
	private ShuttleComponent m_Steps;
	private ShuttleComponent m_Preview;

	private class SelectionStepMember
	{
		private Selection m_selection;
		private Step m_step;
		private String m_strMember;

		public SelectionStepMember(Selection selection, Step step, String strMember)
		{
			m_selection = selection;
			m_step = step;
			m_strMember = strMember;
		}

		public Selection getSelection()
		{
			return m_selection;
		}

		public Step getStep()
		{
			return m_step;
		}

		public String getMember()
		{
			return m_strMember;
		}
	}

	private class ChangedSelections
	{
		private Vector m_selections;
		private boolean m_blnConfirmationRequired;

		public ChangedSelections()
		{
			m_selections = new Vector();
		}

		public void addSelection(Selection sel)
		{
			if (sel != null)
			{
				m_selections.addElement(sel);
			}
		}

		public Enumeration getSelections()
		{
			return m_selections.elements();
		}

		public boolean isConfirmationRequired()
		{
			return m_blnConfirmationRequired;
		}

		public void setConfirmationRequired(boolean blnConfirmationRequired)
		{
			m_blnConfirmationRequired = blnConfirmationRequired;
		}
	}

	private boolean m_blnInited = false;
	private boolean m_blnIsActive = false;
	private boolean m_blnDimensionsChanged;

	private class GlobalHierLevelListener implements HierLevelListener
	{
		public void hierLevelChanged(HierLevelEvent e)
		{
			// setHierarchy returns false when the user declines, so the chooser is restored and no
			// longer shows the rejected hierarchy.
			if (!setHierarchy(e.getHierarchy()))
			{
				m_hierLevelComponent.restore();
			}
		}
	}

	private JLabel m_lblFrom;
	private boolean m_bIsDescriptionVisible = true;
	private JLabel m_lblDimension;
	private DimensionsChangedEvent m_dimensionsChangedEvent;
	private HierLevelComponent m_hierLevelComponent;

	/**
	 * Creates a <code>DimensionPanel</code> for the specified <code>QueryBuilder</code>.
	 *
	 * @param queryBuilder The <code>QueryBuilder</code> associated with this panel.
	 */
	public DimensionPanel(QueryBuilder queryBuilder)
	{
		super();

		setLayout(new BorderLayout());

		m_queryBuilder = queryBuilder;
		m_metadataManager = m_queryBuilder.getMetadataManager();

		// Step views are initialized only when one of the Favorites, Conditions or Steps panels
		// will be shown.
		if (m_queryBuilder.isFavoritesPanelVisible() ||
			  m_queryBuilder.isConditionsPanelVisible() ||
				m_queryBuilder.isStepsPanelVisible())
		{
			m_queryBuilder.initStepViews();
		}

		QueryAccessUtilities queryAccessUtilities = m_queryBuilder.getSelectedQueryAccess();
		if (queryAccessUtilities != null)
		{
			QueryAccess qa = queryAccessUtilities.getQueryAccess();
			if (qa != null)
			{
				// Registering here is what delivers dimensionsChanged; if either the query access
				// utilities or their QueryAccess is null, the panel never hears of dimension
				// changes.
				qa.addQueryAccessListener(this);
			}
		}
	}

	/**
	 * Gets the <code>id</code> for the <code>DimensionPanel</code>.
	 * The <code>id</code> of the DimensionPanel is different depending on the mode.
	 * <p>The following table shows the possible ids for the DimensionPanel:
	 * <table border="1">
	 * <tr>
	 * <th>Mode</th>
	 * <th>Return</th>
	 * </tr>
	 * <tr>
	 * <td>Tabbed</td>
	 * <td>&quot;dimensionPanel&quot;</td>
	 * </tr>
	 * <tr>
	 * <td>Wizard</td>
	 * <td>&quot;dimensionPanel:&lt;dimension unique ID&gt;&quot;</td>
	 * </tr>
	 * </table>
	 * </p>
	 * @return Returns the <code>id</code> String for the <code>DimensionPanel</code>.
	 */
	public String getId()
	{
		if (m_queryBuilder.getMode().equals("tabbed"))
		{
			return "dimensionPanel";
		}
		else
		if (m_queryBuilder.getMode().equals("wizard"))
		{
			// Each wizard page gets its own id through the dimension; before a dimension is set
			// the id is "dimensionPanel:null".
			return "dimensionPanel:" + m_currentDimension;
		}
		else
		{
			return super.getId();
		}
	}

	/**
	 * Checks to see if the <code>DimensionPanel</code> description is visible.
	 * @return <code>true</code> if the description is visible; <code>false</code> if it is not.
	 */
	public boolean isDescriptionVisible()
	{
		return m_bIsDescriptionVisible;
	}

	/**
	 * Turns on or off the <code>DimensionPanel</code> description.
	 * @param bSet If true, turns on the description; if false, turns off the description.
	 */
	public void setDescriptionVisible(boolean bSet)
	{
		m_bIsDescriptionVisible = bSet;
	}

	/**
	 * Creates a dimension panel.
	 */
	private void createDimensionPanels()
	{
		// First section: the combo box for the dimension.
		Container dimPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		JLabel dimIcon = new JLabel( new ImageIcon(Utils.getImageResource(this, "images/dimension.gif")) );
		dimPanel.add(dimIcon);

		String lblChoose = DefaultBuilderContext.getIntlString("lblChoose");
		JLabel lblDimension = new JLabel(StringUtils.stripMnemonic(lblChoose));
		Font f = lblDimension.getFont();
		lblDimension.setFont(new Font(f.getName(), Font.BOLD, f.getSize()));
		if (m_queryBuilder.isDimensionVisible() || m_queryBuilder.isHierarchyVisible())
		{
			dimPanel.add(lblDimension);
			dimPanel.add(Box.createHorizontalStrut(3));
		}

		String chooseHierarchyName = null;
		if (m_queryBuilder.getMode().equals("tabbed"))
		{
			m_cboDimensions = new HyperLinkCombo();
			m_cboDimensions.setHyperLink(false);
			m_cboDimensions.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
			f = m_cboDimensions.getFont();
			m_cboDimensions.setFont(new Font(f.getName(), Font.BOLD, f.getSize()));
			// Set the combo box to be no larger than it needs to be.
			m_cboDimensions.setMaximumSize(m_cboDimensions.getPreferredSize());
			m_cboDimensions.addItemListener(this);
			m_cboDimensions.getAccessibleContext().setAccessibleName(DefaultBuilderContext.getIntlString("tabbedChooseDimensions"));
			if (m_queryBuilder.isDimensionVisible())
			{
				dimPanel.add(m_cboDimensions);
				// The mnemonic and label target are set only when the combo is shown, so the label
				// never points at a component missing from the panel.
				lblDimension.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(lblChoose));
				lblDimension.setLabelFor(m_cboDimensions);
			}
			chooseHierarchyName = DefaultBuilderContext.getIntlString("tabbedChooseHierarchy");
		}
		else
		if (m_queryBuilder.getMode().equals("wizard"))
		{
			MDDimension dimension = null;
			try
			{
				dimension = m_metadataManager.getDimensionByUniqueID(m_currentDimension);
			} 
			catch (MetadataManagerException mde)
			{
				m_queryBuilder.getErrorHandler().error(mde, this.getClass().getName(), "createDimensionPanels");
			}
			if (dimension != null)
			{
				m_lblDimension =
					new JLabel(dimension.getLongPluralLabel());
				Font fnt = m_lblDimension.getFont();
				m_lblDimension.setFont(new Font(fnt.getName(), Font.BOLD, fnt.getSize()));

				if (m_queryBuilder.isDimensionVisible())
				{
					dimPanel.add(m_lblDimension);
				}

				if (dimension.getLongPluralLabel() != null)
				{
					Object[] arguments = { dimension.getLongPluralLabel() };
					// The wizard prompt names the dimension's plural label and is used as the
					// chooser's accessible name; without a label the chooser keeps its default
					// name.
					chooseHierarchyName = new MessageFormat(DefaultBuilderContext.getIntlString("wizardChooseHierarchy")).format(arguments);	// NOI18N
				}
			}
		}

		String lblFrom = DefaultBuilderContext.getIntlString("lblFrom");
		m_lblFrom = new JLabel(StringUtils.stripMnemonic(lblFrom));

		// The "From" label is shown only when both the dimension and the hierarchy are shown,
		// since it sits between them.
		if (m_queryBuilder.isDimensionVisible() && m_queryBuilder.isHierarchyVisible())
		{
			dimPanel.add(Box.createHorizontalStrut(3));
			dimPanel.add(m_lblFrom);
			dimPanel.add(Box.createHorizontalStrut(3));
		}

		// In wizard mode m_currentDimension must already be set before initUIContent, since the
		// chooser, the labels and every subpanel are built for it here.
		m_hierLevelComponent = new HierLevelComponent(m_metadataManager, m_currentDimension);
		m_hierLevelComponent.setMode(HierLevelComponent.HIERARCHIES);
		m_hierLevelComponent.setHyperLink(false);
		if (chooseHierarchyName != null)
		{
			m_hierLevelComponent.getAccessibleContext().setAccessibleName(chooseHierarchyName);
		}
		m_lblFrom.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(lblFrom));
		m_lblFrom.setLabelFor(m_hierLevelComponent);

		m_hierLevelComponent.addHierLevelListener(new GlobalHierLevelListener());

		if (m_queryBuilder.isHierarchyVisible())
		{
			dimPanel.add(m_hierLevelComponent);
		}

		if (m_queryBuilder.getMode().equals("tabbed"))
		{
			// This must follow the creation of m_hierLevelComponent and m_lblFrom, because
			// dimensionChanged and updateDimensionLabel use them. The Shuttle subpanels are still
			// null at this point and are skipped; they receive m_currentDimension through their
			// constructors below.
			resetDimensionList();
		}
		
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		if (m_queryBuilder.isDimensionVisible() ||
				m_queryBuilder.isHierarchyVisible())
		{
			p.add(dimPanel);
		}
		if (m_bIsDescriptionVisible)
		{
			// Second section: the descriptive text, not used in the Tabbed case.
			if (m_queryBuilder.getMode().equals("wizard"))
			{
				MDDimension dimension = null;
				try
				{
					dimension = m_metadataManager.getDimensionByUniqueID(m_currentDimension);
				} 
				catch (MetadataManagerException mde)
				{
					m_queryBuilder.getErrorHandler().error(mde, this.getClass().getName(), "createDimensionPanels");
				}
				if (dimension != null)
				{
					p.add(Box.createVerticalStrut(3));
					String pluralText = dimension.getLongPluralLabel();
					// The wizard description is also a format pattern filled with the plural
					// label; in tabbed mode no description is shown.
					String sText = MessageFormat.format(DefaultBuilderContext.getIntlString("lblSpecify"), new String[] { pluralText });
					MultiLineLabel lblWizard = new MultiLineLabel(WordWrapper.getTextWrapper(), sText);
					lblWizard.setPreferredAspectRatio(0.0f);
					lblWizard.setAlignmentX(Component.LEFT_ALIGNMENT);
					JPanel para = new JPanel(new BorderLayout());
					para.add(lblWizard);
					p.add(para);
				}
			}
			// Third section: the separator between the Shuttle panel and the rest.
			p.add(Box.createVerticalStrut(3));
			p.add(new JSeparator());
			// The bottom border and separator appear only with the description, so a hidden
			// description also removes the gap above the Shuttle.
			p.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
		}
		
		add(p, BorderLayout.NORTH);

		// The rest: the Shuttle panels.
		Vector availablePanels = new Vector();
		if (m_queryBuilder.isMembersPanelVisible())
		{
			m_Members = new MembersPanel(m_queryBuilder, m_currentDimension);
			availablePanels.addElement(m_Members);
		}
		if (m_queryBuilder.isConditionsPanelVisible())
		{
			m_Conditions = new ConditionsPanel(m_queryBuilder, m_currentDimension);
			availablePanels.addElement(m_Conditions);
		}
		if (m_queryBuilder.isFavoritesPanelVisible())
		{
			m_Favorites = new FavoritesPanel(m_queryBuilder, m_currentDimension);
			availablePanels.addElement(m_Favorites);
		}
		Vector selectedPanels = new Vector();
		if (m_queryBuilder.isStepsPanelVisible())
		{
			m_Steps = new StepsPanel(m_queryBuilder, this);
			selectedPanels.addElement(m_Steps);
		}
		if (m_queryBuilder.isPreviewPanelVisible())
		{
			m_Preview = new PreviewPanel(m_queryBuilder, this);
			selectedPanels.addElement(m_Preview);
		}
		m_Shuttle = new Shuttle(availablePanels, selectedPanels);
		m_Shuttle.setLocale(m_queryBuilder.getLocale());
		add(m_Shuttle);
		TabbedPanel availableSide = m_Shuttle.getAvailableSide();
		TabbedPanel selectedSide = m_Shuttle.getSelectedSide();
		
		// The default indexes from the QueryBuilder refer to the visible panels only, counted in
		// the order they were added above.
		if (availableSide != null)
			availableSide.setSelectedIndex(m_queryBuilder.getDefaultAvailableDimensionsPanel());
	
		if (selectedSide != null)
			selectedSide.setSelectedIndex(m_queryBuilder.getDefaultSelectedDimensionsPanel());
		
		// This runs last because setHierarchy updates m_Members and m_Preview, which exist only
		// from here on. It can show the confirmation dialog while the panel is still being built.
		setHierarchy(m_hierLevelComponent.getHierarchy());
	}

	/**
	 * Gets the <code>MembersPanel</code> for this dimension.
	 * @return The <code>MembersPanel</code> for this dimension or <code>null</code> if it doesn't exist.
	 */
	public MembersPanel getMembersPanel()
	{
		return (m_Members != null ? (MembersPanel) m_Members : null);
	}

	/**
	 * Gets the <code>ConditionsPanel</code> for this dimension.
	 * @return The <code>ConditionsPanel</code> for this dimension or <code>null</code> if it doesn't exist.
	 */
	public ConditionsPanel getConditionsPanel()
	{
		return (m_Conditions != null ? (ConditionsPanel) m_Conditions : null);
	}

	/**
	 * Gets the <code>FavoritesPanel</code> for this dimension.
	 * @return The <code>FavoritesPanel</code> for this dimension or <code>null</code> if it doesn't exist.
	 */
	public FavoritesPanel getFavoritesPanel()
	{
		return (m_Favorites != null ? (FavoritesPanel) m_Favorites : null);
	}

	/**
	 * Gets the <code>StepsPanel</code> for this dimension.
	 * @return The <code>StepsPanel</code> for this dimension or <code>null</code> if it doesn't exist.
	 */
	public StepsPanel getStepsPanel()
	{
		return (m_Steps != null ? (StepsPanel) m_Steps : null);
	}

	/**
	 * Gets the <code>PreviewPanel</code> for this dimension.
	 * @return The <code>PreviewPanel</code> for this dimension or <code>null</code> if it doesn't exist.
	 */
	public PreviewPanel getPreviewPanel()
	{
		return (m_Preview != null ? (PreviewPanel) m_Preview : null);
	}

	public String getHelpContextId()
	{
		// An explicitly set m_helpContextId always wins. Otherwise the id is built from the
		// selected tab on each side, e.g.
		// "oracle.dss.queryBuilder.DimensionPanel_Conditions_Steps". A missing side contributes
		// "null". m_Shuttle must exist, so this works only after initUIContent.
		if(m_helpContextId != null)
			return m_helpContextId;
		String clsName = getClass().getName();
		String lhsPanel = null;
		String rhsPanel = null;
		TabbedPanel availableSide = m_Shuttle.getAvailableSide();
		TabbedPanel selectedSide = m_Shuttle.getSelectedSide();
		if (availableSide != null)
		{
			TabbedPanelComponent comp = availableSide.getSelectedComponentEx();
			if (comp.equals(m_Conditions))
				lhsPanel = "Conditions";
			else if (comp.equals(m_Favorites))
				lhsPanel = "Favorites";
			else
				lhsPanel = "AvailableMembers";
		}
		if (selectedSide != null)
		{
			TabbedPanelComponent comp = selectedSide.getSelectedComponentEx();
			if (comp.equals(m_Steps))
				rhsPanel = "Steps";
			else
				rhsPanel = "SelectedMembers";
		}
		return clsName + "_" + lhsPanel + "_" + rhsPanel;
	}
	
	/**
	 * The combo is rebuilt only on the first activation after dimensionsChanged; in wizard mode
	 * the flag is just cleared. m_Shuttle must exist, so initUIContent has to run first. Always
	 * returns true.
	 */
	public boolean setActive(boolean active)
	{
		super.setActive(active);
		// This is set on DimensionsChanged
		if (active && m_blnDimensionsChanged && m_dimensionsChangedEvent != null)
		{
			m_blnDimensionsChanged = false;
			// Need to update the combo box for tabbed style
			if (m_queryBuilder.getMode().equals("tabbed"))
			{
				resetDimensionList();
			}
		}
		m_Shuttle.updateEnabled();
		return true;
	}

	/**
	 * Populates the dimension combo box.
	 */
	public void resetDimensionList()
	{
		// A dimension whose lookup throws is reported and left out of the list. The first entry
		// becomes current and dimensionChanged is called explicitly for it. With no entries the
		// current dimension is unchanged. m_cboDimensions exists only in tabbed mode.
		Vector dims = QueryBuilderUtils.getVisibleDimensions(m_queryBuilder);
		if (dims != null)
		{
			Vector dimObjs = new Vector();
			for (Enumeration e = dims.elements(); e.hasMoreElements(); )
			{
				try
				{
					MDDimension dim = m_metadataManager.getDimensionByUniqueID((String)e.nextElement());
					dimObjs.addElement(dim);
				} 
				catch (MetadataManagerException mde)
				{
					m_queryBuilder.getErrorHandler().error(mde, this.getClass().getName(), "resetDimensionList");
				}
			}
			DefaultComboBoxModel cbm = new DefaultComboBoxModel(dimObjs);
			m_cboDimensions.setModel(cbm);
			
			if (cbm.getSize() > 0)
			{
			    MDDimension dimension = (MDDimension)cbm.getElementAt(0);
				setCurrentDimension(dimension.getUniqueID());
				dimensionChanged();
			}
		}
	}

	private ChangedSelections validateSelection(Selection selection)
	{
		ChangedSelections selections = new ChangedSelections();
		selections.addSelection(selection);
		selections.setConfirmationRequired(validateLevels(selection));

		return selections;
	}

	/**
	 * Collects the steps of every other listed dimension whose QDR pins strOmmittedDim to a member
	 * of type 0, keeping the owning selection so it can be written back later. A null dims gives
	 * an empty Vector.
	 */
	private Vector getSelectionStepMembers(Vector dims, String strOmmittedDim)
	{
		Vector vSelStepMembers = new Vector();
		if (dims != null)
		{
			for (Enumeration e = dims.elements(); e.hasMoreElements(); )
			{
				String dim = (String) e.nextElement();
				Selection sel = (m_queryBuilder.getSelectedQueryAccess()).getQueryAccess().getSelection(dim);

				for (int i = 0; i < sel.getStepCount(); i++)
				{
					Step step = sel.getStep(i);
					QDR qdr = step.getQDR();
					if (qdr != null)
					{
						QDRMember member = qdr.getDimMember(strOmmittedDim);
						if (member.getType() == 0)
						{
							String strMember = (String) member.getData();
							vSelStepMembers.addElement(new SelectionStepMember(sel, step, strMember));
						}
					}
				}
			}
			return vSelStepMembers;
		} 
		else
		{
			return vSelStepMembers;
		}
	}

	/**
	 * Members are deduplicated in first-seen order; for example A, B, A gives a single MemberStep
	 * over A and B. Returns null if either argument is null.
	 */
	private Selection makeNewSelection(Vector vSelStepMembers, Selection selSrc)
	{
		Selection selTmp = null;
		if (vSelStepMembers != null && selSrc != null)
		{
			Vector vTmp = new Vector();
			for (Enumeration e = vSelStepMembers.elements(); e.hasMoreElements(); )
			{
				String strMember = ((SelectionStepMember) e.nextElement()).getMember();
				if (!Utils.contains(vTmp, strMember))
				{
					vTmp.addElement(strMember);
				}
			}

			MemberStep step = new MemberStep(selSrc.getDimension(), vTmp);
			selTmp = new Selection(selSrc.getDimension());
			selTmp.setHierarchy(selSrc.getHierarchy());
			selTmp.addStep(step);
		}

		return selTmp;
	}

	/**
	 * A member counts as present when findMember returns an index above -1. A selection is added
	 * whenever a step's validity flips either way, so one selection can be added once per changed
	 * step. Confirmation is required only for a valid-to-invalid change. If a lookup throws, the
	 * error is reported and that step's flag is left as it was.
	 */
	private void validateSelectionStepMembers(Vector vSelStepMembers, DataAccess da, ChangedSelections selections)
	{
		if (vSelStepMembers != null && da != null && selections != null)
		{
			for (Enumeration e = vSelStepMembers.elements(); e.hasMoreElements(); )
			{
				SelectionStepMember stepMember = (SelectionStepMember) e.nextElement();
				String member = stepMember.getMember();
				Step step = stepMember.getStep();
				try
				{
					boolean bExists = (da.findMember(0, new int[0], 0, member, "value", 1) > -1);
					if (step.isValid() && !bExists)
					{
						if (!selections.isConfirmationRequired())
							selections.setConfirmationRequired(true);
					}
					if (step.isValid() != bExists)
					{
						selections.addSelection(stepMember.getSelection());
					}

					step.setValid(bExists);
				} 
				catch (SliceOutOfRangeException solre)
				{
					m_queryBuilder.getErrorHandler().error(solre, this.getClass().getName(), "validateSelectionStepMembers");
				} 
				catch (LayerOutOfRangeException layerE)
				{
					m_queryBuilder.getErrorHandler().error(layerE, this.getClass().getName(), "validateSelectionStepMembers");
				}
				catch (EdgeOutOfRangeException edgeE)
				{
					m_queryBuilder.getErrorHandler().error(edgeE, this.getClass().getName(), "validateSelectionStepMembers");
				}
			}
		}
	}

	private void validateQDRs(Selection selection, ChangedSelections selections)
	{
		if (selection != null)
		{
			String strOmmittedDim = selection.getDimension();
			Vector visibleDims = QueryBuilderUtils.getVisibleDimensions(m_queryBuilder);
			visibleDims.removeElement(strOmmittedDim);

			Vector vSelStepMembers = getSelectionStepMembers(visibleDims, strOmmittedDim);
			Selection selTmp = makeNewSelection(vSelStepMembers, selection);
			DataAccess da = (m_queryBuilder.getAvailableQueryAccess()).getQueryAccess().getDataAccess(selTmp);

			validateSelectionStepMembers(vSelStepMembers, da, selections);
		}
	}

	/**
	 * Only ConditionSteps are checked, and each one's valid flag is overwritten even when no
	 * confirmation results.
	 */
	private boolean validateLevels(Selection selection)
	{
		boolean blnConfirmationRequired = false;
		if (selection != null)
		{
			for (int i = 0; i < selection.getStepCount(); i++)
			{
				Step step = selection.getStep(i);
				if (step != null && step instanceof ConditionStep)
				{
					ConditionStep cnd = (ConditionStep) step;
					boolean bIsValid = QueryBuilderUtils.areLevelsValidForHierarchy(m_queryBuilder.getMetadataManager(), (ConditionStep) step);
					if (step.isValid() && !bIsValid)
					{
						if (!blnConfirmationRequired)
							blnConfirmationRequired = true;
					}
					cnd.setValid(bIsValid);
				}
			}
		}
		return blnConfirmationRequired;
	}

	/**
	 * Sets the dimension hierarchy.
	 * @param str The new hierarchy.
	 * @return <code>true</code> if the hierarchy changed; <code>false</code> if the user declined the change.
	 */
	public boolean setHierarchy(String str)
	{
		// The new hierarchy is applied to the selection before it is validated, and a declined
		// confirmation returns without setting it back.
		Selection selection = (m_queryBuilder.getSelectedQueryAccess()).getQueryAccess().getSelection(m_currentDimension);
		selection.setHierarchy(str);

		// Confirmation is needed only when a condition step that was valid becomes invalid under
		// the new hierarchy; steps that were already invalid never prompt.
		ChangedSelections changed = validateSelection(selection);
		if (changed.isConfirmationRequired())
		{
			int nAnswer =
				JOptionPane.showConfirmDialog(m_queryBuilder.getContainer().getComponent(),
										  DefaultBuilderContext.getIntlString("CONFIRM_SWITCH_HIERARCHY"),	// NOI18N
										  m_queryBuilder.getTitle(),
										  JOptionPane.YES_NO_OPTION);
			// Only an explicit No cancels the switch; closing the dialog returns CLOSED_OPTION and
			// the new hierarchy is kept.
			if (nAnswer == JOptionPane.NO_OPTION)
			{
				return false;
			}
		}

		// Null selections are never in this list, because ChangedSelections.addSelection drops
		// them.
		for (Enumeration en = changed.getSelections(); en.hasMoreElements(); )
		{
			(m_queryBuilder.getSelectedQueryAccess()).getQueryAccess().setSelection((Selection) en.nextElement());
		}

		// The Available query gets the same hierarchy so its panels list members from it.
		Selection availSel = (m_queryBuilder.getAvailableQueryAccess()).getQueryAccess().getSelection(m_currentDimension);
		availSel.setHierarchy(str);
		(m_queryBuilder.getAvailableQueryAccess()).getQueryAccess().setSelection(availSel);

		// Only Members and Preview are told of the hierarchy here; the other subpanels are not
		// updated by this method.
		if (m_Members != null) ((MembersPanel)m_Members).setHierarchy(str);
		if (m_Preview != null) ((PreviewPanel)m_Preview).setHierarchy(str);

		return true;
	}
	/**
	 * Sets the current dimension.
	 * @param str Unique ID of the current dimension.
	 */
	public void setCurrentDimension(String str)
	{
		m_currentDimension = str;
	}
	/**
	 * Gets the current dimension.
	 * @return Unique ID of the current dimension.
	 */
	public String getCurrentDimension()
	{
		return m_currentDimension;
	}
	/**
	 * This <code>ItemListener</code> method is called on dimension change.
	 * @param e The event that is received.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// The combo also fires DESELECTED for the previous item; ignoring it makes
		// dimensionChanged run once per switch.
		if (e.getStateChange() == ItemEvent.SELECTED)
		{
			Object o = e.getItem();
			if (o instanceof MDDimension)
			{
				MDDimension dimension = (MDDimension)o;
				setCurrentDimension(dimension.getUniqueID());
				dimensionChanged();
			}
		}
	}

	/**
	 * Populates all of the subpanels with the current dimension.
	 */
	public void dimensionChanged()
	{
		updateDimensionLabel();
			
		if (m_Favorites != null) ((FavoritesPanel)m_Favorites).setCurrentDimension(m_currentDimension);
		if (m_Members != null) ((MembersPanel)m_Members).setCurrentDimension(m_currentDimension);
		if (m_Conditions != null) ((ConditionsPanel)m_Conditions).setCurrentDimension(m_currentDimension);
		if (m_Steps != null) ((StepsPanel)m_Steps).setCurrentDimension(m_currentDimension);
		if (m_Preview != null) ((PreviewPanel)m_Preview).setCurrentDimension(m_currentDimension);

		if (m_hierLevelComponent != null)
		{
			// The chooser is set to the hierarchy stored in the Selected query, so switching back
			// to a dimension shows the hierarchy chosen for it earlier.
			String hierarchy = m_queryBuilder.getSelectedQueryAccess()
				.getQueryAccess().getSelection(m_currentDimension).getHierarchy();
			m_hierLevelComponent.setDimension(m_currentDimension, hierarchy);
		}
	}
/**
 * Creates the subpanels for the dimension.
 * @return <code>true</code>.
 */
	public boolean initUIContent()
	{
		createDimensionPanels();
		revalidate();
		return true;
	}
	protected void updateDimensionLabel()
	{
		MDDimension dim = null;
		try
		{
			dim = m_metadataManager.getDimensionByUniqueID(getCurrentDimension());
			// If the dimension is not found, the labels keep their previous text and visibility.
			if (dim == null) return;
			if (m_lblDimension != null)
				m_lblDimension.setText(dim.getLongPluralLabel());
			MDHierarchy hierarchies[] = dim.getHierarchies();
			// The "From" label and the hierarchy chooser are hidden when the dimension has no
			// hierarchies.
			boolean visible = (hierarchies != null && hierarchies.length > 0);
			m_lblFrom.setVisible(visible);
			m_hierLevelComponent.setVisible(visible);
		} 
		catch (MetadataManagerException e)
		{
			m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(), "updateDimensionLabel");
		}
	}
	/**
	 * Validates the contents; this panel accepts any contents.
	 * @param o The event that is received.
	 * @return Always <code>true</code>.
	 */
	public boolean validateContents(Object o)
	{
		return true;
	}
/**
 * No icon is provided for this panel.
 * @return <code>null</code>
 */
	public ImageIcon getImageIcon()
	{
		return null;
	}
	/**
	 * This returns the default image for the <code>DimensionPanel</code>.
	 * @return <code>The Image</code>.
	 */
	public Image getImage()
	{
		return Utils.getImageResource(this, "images/dimStrip.gif");
	}
	/**
	 * This returns the title of the panel, which can appear on any tabbed interface.
	 * @return The <code>String</code> title.
	 */
	public String getTitle()
	{
		return DefaultBuilderContext.getIntlString("titleDimensions");
	}
	/**
	 * Records that the dimensions changed; the dimension list is reset
	 * the next time the panel is activated in the tabbed mode.
	 * @param e The event that is received.
	 */
	public void dimensionsChanged(DimensionsChangedEvent e)
	{
		// This only records the change; the dimension list is rebuilt later in setActive.
		m_blnDimensionsChanged = true;
		m_dimensionsChangedEvent = e;
	}

	public void dataAccessChanged(DataAccessChangedEvent e)
	{
	
	}
	public void selectionChanged(SelectionChangedEvent e)
	{
	
	}
	/**
	 * Gets the <code>DimensionPanel</code>.
	 * @return This <code>DimensionPanel</code>.
	 */
	public Component getComponent()
	{
		return this;
	}
/**
 * Dump the DimensionPanel information.
 * @return The <code>DimensionPanel</code> to <code>String</code>.
 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("DimensionPanel: ");
		buf.append("Current dimension: ").append(getCurrentDimension()).append("\n");
		return buf.toString();
	}

    /**
     * For example ("steps", false) fires a state "steps" with the value "invalid".
     */
    public void firePanelStateEvent(String sPanelState, boolean blnIsValid)
    {
        String sPanelStateValue = "invalid";
        if (blnIsValid)
            sPanelStateValue = "valid";
    
        firePanelEvent(new PanelStateEvent(this, sPanelState, sPanelStateValue));	    
    }
}
