/*
 * A modal dialog for editing the sort of one dimension's selection. update(dimension) reads that
 * selection's SortSpec, keeps a clone in m_sortSpec, and reloads the two step lists and the
 * hierarchy combo from it. The inner panels show the condition and member steps of m_sortSpec. The
 * button listeners change m_sortSpec and the matching tree together, so the two stay in the same
 * order. doOK writes m_sortSpec back into the selection, while doCancel only hides the dialog and
 * leaves the selection unchanged.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.bali.ewt.util.StringUtils;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.stepView.StepNode;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SortSpec;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.Step;

/**
 * Dialog to allow user to edit Sort criteria.  Updates/adds the SortSpec to the selected 
 * dimension's Selection Object in the QueryBuilder when OK is clicked.
 */
public class SortDialog extends StandardDialog
{

	// ACCESS: protected
	protected QueryBuilder m_queryBuilder = null;
	/**
	 * Unique ID of the dimension being sorted, looked up with getDimensionByUniqueID; the
	 * constructor takes it from the first dimension panel and update replaces it.
	 */
	protected String m_currentDimension;
	/**
	 * Passed as the hierarchy of every new condition step; nothing in this class assigns it beyond
	 * its initial null.
	 */
	protected String m_curHierarchy = null;
	/**
	 * Working sort spec that both panels display and the listeners edit; it stays null until
	 * update runs, so update must be called before the buttons are used.
	 */
	protected SortSpec m_sortSpec = null;

	// ACCESS: private
	private MetadataManager m_metadataManager = null; //Query Model
	private JCheckBox m_chkHierarchy;
	private JComboBox m_cmbHierarchy;
	private CriterionPanel m_criterionPanel;
	private JButton m_btnAddCriterion;
	private JButton m_btnRemoveCriterion;
	private JButton m_btnEditCriterion;
	private JButton m_btnMoveUpCriterion;
	private JButton m_btnMoveDownCriterion;
	private ManualSortPanel m_manualSortPanel;
	private JButton m_btnAddManual;
	private JButton m_btnRemoveManual;
	private JButton m_btnRemoveAllManual;
	private JButton m_btnEditManual;

	/**
	 * A scrolling list of condition sort Steps.
	 */
	private static class CriterionPanel extends StepTreeShuttlePanel{
		/**
		 * Back reference used to read the dialog's current m_sortSpec on every load or move,
		 * rather than a copy taken at construction.
		 */
		private SortDialog sortDialog;

		/**
		 * Built inside createMainPanel while m_sortSpec is still null, so the list starts empty
		 * until update calls loadSteps.
		 */
		public CriterionPanel(SortDialog dlg, QueryBuilder qb, String currentDimension){
			super(qb, currentDimension, false);
			sortDialog = dlg;
			
			initCriterionPanel();
		}

		private void initCriterionPanel(){
			loadSteps();
		}

		/**
		 * Clears the tree and reloads it in the spec's own order, so tree position i matches
		 * condition step i; with a null spec the tree is simply left empty.
		 */
		protected void loadSteps(){
			removeAllItems();

			if(sortDialog.m_sortSpec != null){
				int ctr = sortDialog.m_sortSpec.getConditionSortStepCount();
				for(int i=0; i < ctr; i++){
					ConditionSortStep step = sortDialog.m_sortSpec.getConditionSortStepAt(i);
					loadStep(step);
				}
			}
		}
		
		protected void registerKeyboardActions(){
			// the listeners are created but not registered with any key stroke
			ActionListener upAction = new ActionListener(){
				public void actionPerformed(ActionEvent ar){
					moveSelectedNode(true);
				}
			};
			 
			ActionListener downAction = new ActionListener(){
				public void actionPerformed(ActionEvent ar){
					moveSelectedNode(false);
				}
			};
		}

		/**
		 * Reorders the spec first, then lets the superclass move the tree node, keeping both in
		 * step; with 3 steps, index 1 moved down becomes 2, while index 2 moved down stays 2.
		 */
		public void moveSelectedNode(boolean up){
			// get current selected steps
			Step selectedStep = sortDialog.m_criterionPanel.getSelectedStep();
			if(selectedStep != null){
				if(selectedStep instanceof ConditionSortStep){
					ConditionSortStep condStep = (ConditionSortStep)selectedStep;
					int index = sortDialog.m_sortSpec.getConditionSortStepPos(condStep);
					int newIndex = index;
					
					if(up){
						if(index > 0){
							newIndex = index - 1;
						}
					}else{
						if(index < sortDialog.m_sortSpec.getConditionSortStepCount() - 1){
							newIndex = index + 1;
						}
					}

					// When the step is already first (moving up) or last (moving down), the spec
					// is left untouched.
					if(newIndex != index){
						// remove it and insert at new location
						sortDialog.m_sortSpec.removeConditionSortStep(condStep);
						sortDialog.m_sortSpec.insertConditionSortStepAt(condStep, newIndex);
					}
				}
			}
			// Runs even when no condition step is selected, so the tree move is always left to the
			// superclass.
			super.moveSelectedNode(up);
		}

		public ImageIcon getImageIcon(){
			return null;
		}
		
		public String getTitle(){
			return null;
		}

	}

	/**
	 * Listens to events raised when the user selects a button.
	 */
	private class CriterionActionListener implements ActionListener
	{

		public void actionPerformed(ActionEvent ae) 
		{
			JButton btn = (JButton)ae.getSource();
			if(btn == m_btnAddCriterion)
			{
				ConditionSortStep step = null;
				
				try 
				{
					// A step built with zero and null arguments is only kept if the edit dialog
					// shown below returns true; a construction failure goes to the error handler
					// and the step stays null.
					step = new ConditionSortStep(m_currentDimension, m_curHierarchy, 0, 0, null, null);
				} catch (Exception e) 
				{
					m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "actionPerformed");
				}

				if(step != null){
					m_criterionPanel.clearSelection();
					StepNode nd = new StepNode(step, m_queryBuilder, false, true);
					DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(nd);

					// The step is added to the spec and to the tree only when the dialog returns
					// true, so cancelling it leaves both unchanged.
					if(nd.getStepView().showEditDialog(step, false, true))
					{
						m_sortSpec.addConditionSortStep(step);
						m_criterionPanel.addNode(newNode, true);
					}
				}
			}
			else if(btn == m_btnRemoveCriterion)
			{
				Step step = m_criterionPanel.getSelectedStep();
				if(step != null && step instanceof ConditionSortStep){
					// remove the step from the sort spec, then from the criterion panel
					m_sortSpec.removeConditionSortStep((ConditionSortStep)step);
				}
				// The selected tree items are removed even when the selection is not a condition
				// step, in which case the spec is not touched.
				m_criterionPanel.removeSelectedItems();
			}
			else if(btn == m_btnEditCriterion)
			{
				m_criterionPanel.editNodeInDialog();
			}
			else if(btn == m_btnMoveUpCriterion)
			{
				m_criterionPanel.moveSelectedNode(true);
			}
			else if(btn == m_btnMoveDownCriterion)
			{
				m_criterionPanel.moveSelectedNode(false);
			}
		}

	}

	
	/**
	 * A scrolling list of member sort Steps.
	 */
	private static class ManualSortPanel extends StepTreeShuttlePanel{
		private SortDialog sortDialog;

		public ManualSortPanel(SortDialog dlg, QueryBuilder qb, String currentDimension){
			super(qb, currentDimension, false);
			sortDialog = dlg;
			
			initManualSortPanel();
		}

		private void initManualSortPanel(){
			loadSteps();
		}

		protected void loadSteps(){
			removeAllItems();

			if(sortDialog.m_sortSpec != null){
				int ctr = sortDialog.m_sortSpec.getMemberSortStepCount();
				for(int i=0; i < ctr; i++){
					MemberSortStep step = sortDialog.m_sortSpec.getMemberSortStepAt(i);
					loadStep(step);
				}
			}
		}
		
		public ImageIcon getImageIcon(){
			return null;
		}
		
		public String getTitle(){
			return null;
		}

	}


	
	/**
	 * Listens to events raised when the user selects a button.
	 */
	private class ManualActionListener implements ActionListener
	{

		public void actionPerformed(ActionEvent ae) 
		{
			JButton btn = (JButton)ae.getSource();
			if(btn == m_btnAddManual)
			{
				MemberSortStep step = null;
				
				try 
				{
					// Same add pattern as for criteria: the member step for the current dimension
					// is kept only if its edit dialog returns true.
					step = new MemberSortStep(m_currentDimension, null, 0, null);
				} catch (Exception e) 
				{
					m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "actionPerformed");
				}

				// m_manualSortPanel is null when manual sort is not allowed, which is why every
				// manual action checks it.
				if(step != null && m_manualSortPanel != null){
					m_manualSortPanel.clearSelection();
					StepNode nd = new StepNode(step, m_queryBuilder, false, true);
					DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(nd);

					if(nd.getStepView().showEditDialog(step, false, true))
					{
						m_sortSpec.addMemberSortStep(step);
						m_manualSortPanel.addNode(newNode, true);
					}
				}
			}
			else if(btn == m_btnRemoveManual)
			{
				if(m_manualSortPanel != null){
					Step step = m_manualSortPanel.getSelectedStep();
					if(step != null && step instanceof MemberSortStep){
						// remove
						m_sortSpec.removeMemberSortStep((MemberSortStep)step);
					}
					m_manualSortPanel.removeSelectedItems();
				}
			}
			else if(btn == m_btnRemoveAllManual)
			{
				// Clears the member steps from the spec even when no manual panel exists; the
				// condition steps are kept.
				m_sortSpec.removeAllMemberSortSteps();
				if(m_manualSortPanel != null){
					m_manualSortPanel.removeAllItems();
				}
			}
			else if(btn == m_btnEditManual)
			{
				if(m_manualSortPanel != null){
					m_manualSortPanel.editNodeInDialog();
				}
			}
		}

	}	
	
	
	// ACCESS: private
	private static String m_strDlgTitle = DefaultBuilderContext.getIntlString("strSortDialogTitle");
	private static String m_strCriteriaTitle = DefaultBuilderContext.getIntlString("sortCriteriaTitle");
	private static String m_strHierarchyTxt = DefaultBuilderContext.getIntlString("sortHierarchyTxt");
	private static String m_strManualSortTitle = DefaultBuilderContext.getIntlString("strManualSortTitle");
	private static String m_strSortAdd = DefaultBuilderContext.getIntlString("strSortStepAdd");
	private static String m_strSortRemove = DefaultBuilderContext.getIntlString("strSortStepRemove");
	private static String m_strSortEdit = DefaultBuilderContext.getIntlString("strSortStepEdit");
	private static String m_strSortRemoveAll = DefaultBuilderContext.getIntlString("strSortStepRemoveAll");
	private static String m_strSortMoveUp = DefaultBuilderContext.getIntlString("strSortStepMoveUp");
	private static String m_strSortMoveDown = DefaultBuilderContext.getIntlString("strSortStepMoveDown");
	
	/**
	 * Constructs a SortDialog.
	 * @param queryBuilder the query builder main dialog
	 */
	public SortDialog(QueryBuilder queryBuilder) 
	{
		// Modal dialog owned by the query builder's parent frame.
		super(queryBuilder.getParentFrame(), m_strDlgTitle, true);
		setSize(1);

		// Saves the query builder main dialog
		m_queryBuilder = queryBuilder;

		// Gets the Query Model
		m_metadataManager = m_queryBuilder.getMetadataManager();

		// Gets the current dimension
		m_currentDimension = ((DimensionPanel)m_queryBuilder.getDimensionPanels().firstElement()).getCurrentDimension();

		// Creates the main panel
		createMainPanel();
	}
	
	/**
	 * Creates the main panel
	 */
	private void createMainPanel()
	{	
		StandardPanel panel = new StandardPanel();
		panel.setLayout(new StandardLayout(panel));    

		JLabel lblCriteria = new JLabel(StringUtils.stripMnemonic(m_strCriteriaTitle));
		lblCriteria.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_strCriteriaTitle));
		panel.add(lblCriteria);

		// add criteria panel
		JPanel criteriaPnl = new JPanel();
		criteriaPnl.setLayout(new BoxLayout(criteriaPnl, BoxLayout.Y_AXIS));

		JPanel panelCenter = new JPanel(new BorderLayout());
		// Created before the combo is filled; at this point m_sortSpec is null, so the panel is
		// empty.
		m_criterionPanel = new CriterionPanel(this, m_queryBuilder, m_currentDimension);
		criteriaPnl.add(m_criterionPanel);
		
		JPanel hierPnl = new JPanel();
		hierPnl.setBorder(new EmptyBorder(5, 0, 5, 0));
		hierPnl.setLayout(new BoxLayout(hierPnl, BoxLayout.X_AXIS));
		m_chkHierarchy = new JCheckBox(StringUtils.stripMnemonic(m_strHierarchyTxt), true);
		m_chkHierarchy.setMnemonic(StringUtils.getMnemonicKeyCode(m_strHierarchyTxt));
		
		hierPnl.add(m_chkHierarchy);
		m_cmbHierarchy = new JComboBox();
		hierPnl.add(m_cmbHierarchy);
		
		criteriaPnl.add(hierPnl);
		// Fills the combo for the constructor's dimension; update refills it when the dimension
		// changes.
		updateHierarchies();
		
		JPanel rightPnl = createCriterionBtnPnl();

		panelCenter.add(criteriaPnl, BorderLayout.CENTER);
		panelCenter.add(rightPnl, BorderLayout.EAST);
		panel.add(panelCenter);

		// add manual sort panel
		if(m_queryBuilder.isManualSortAllowed()){
			JLabel lblManual = new JLabel(StringUtils.stripMnemonic(m_strManualSortTitle));
			lblManual.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_strManualSortTitle));
			panel.add(lblManual);

			panelCenter = new JPanel(new BorderLayout());
			m_manualSortPanel = new ManualSortPanel(this, m_queryBuilder, m_currentDimension);
			rightPnl = createManualBtnPnl();

			panelCenter.add(m_manualSortPanel, BorderLayout.CENTER);
			panelCenter.add(rightPnl, BorderLayout.EAST);
			panel.add(panelCenter);
			
			// Ties the label's mnemonic to the tree, so the key moves focus into the member step
			// list.
			lblManual.setLabelFor(m_manualSortPanel.getTree());
		}
		
		// Ties the criteria label's mnemonic to the criterion tree.
		lblCriteria.setLabelFor(m_criterionPanel.getTree());
		
		setPanel(panel);
	}
	
	/**
	 * updates the list of hierarchies
	 */
	private void updateHierarchies(){
		// With a null dimension, an unknown dimension or no hierarchies, the combo keeps whatever
		// model it already had.
		if(m_currentDimension != null){
			try{
				MDDimension currentDim = m_metadataManager.getDimensionByUniqueID(m_currentDimension);
				if(currentDim == null) return;

				MDHierarchy[] hierarchies = currentDim.getHierarchies();
				if(hierarchies == null) return;

				// The metadata array is copied, so the combo model does not hold the array
				// returned by getHierarchies.
				MDHierarchy[] objects = new MDHierarchy[hierarchies.length];
				System.arraycopy(hierarchies, 0, objects, 0, hierarchies.length);
    			m_cmbHierarchy.setModel(new DefaultComboBoxModel(objects));

			}catch(MetadataManagerException mme){
				m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "updateHierarchies");
			}
		}
	}
	
	/**
	 * Action when OK button is clicked
	 */
	protected void doOK() {
		// update the selection object for the selected dimension with the sort spec 
		Selection sel = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);
		// With no selection for the dimension, nothing is written back, but the dialog still
		// hides.
		if(sel != null){
			// The spec is set on the selection and then the selection is passed back through
			// setSelection, so the query access receives the change.
			sel.setSortSpec(m_sortSpec);
			m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(sel);
		}

		setVisible(false);
	}

	/**
	 * Action when Cancel button is clicked
	 */
	protected void doCancel() 
	{
		// Nothing is written back; the edited m_sortSpec is discarded the next time update
		// replaces it.
		setVisible(false);
	}

	
	/**
	 * Update the dialog for Sort Dialog.  This will get the SortSpec stored for the selected dimension
	 * in the QueryBuilder's Selection object and make it available for editing.
	 * @param dimension current dimension to get Sort Spec for
	 */
	public void update(String dimension)
	{
		// The dimension is stored even when null, but a null dimension skips every reload below.
		m_currentDimension = dimension;
		
		if(m_currentDimension != null){
			// get the sort spec corresponding to the selected dimension
			Selection sel = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);
			SortSpec ss = null;
			if(sel != null){
				ss = sel.getSortSpec();	
			}
			if(ss != null){
				try{
					// A clone is edited so that changes stay out of the stored selection until OK;
					// if cloning fails, m_sortSpec keeps its previous value.
					m_sortSpec = (SortSpec)ss.clone();
				}catch(CloneNotSupportedException clonex){
					m_queryBuilder.getErrorHandler().error(clonex, getClass().getName(), "update");
				}
			}else{
				// A dimension with no sort spec starts from an empty SortSpec, so the add buttons
				// have a spec to add to.
				m_sortSpec = new SortSpec();
			}
			
			// The spec is replaced before the panels reload, because loadSteps reads m_sortSpec
			// through the dialog.
			m_criterionPanel.setCurrentDimension(m_currentDimension);
			m_criterionPanel.loadSteps();
			updateHierarchies();

			if(m_manualSortPanel != null){
				m_manualSortPanel.setCurrentDimension(m_currentDimension);
				m_manualSortPanel.loadSteps();			
			}
		}
	}
	
	
	/**
	 * Creates criterion button panel
	 */
	private JPanel createCriterionBtnPnl()
	{
		m_btnAddCriterion = new JButton(StringUtils.stripMnemonic(m_strSortAdd));
		m_btnAddCriterion.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortAdd));
		m_btnRemoveCriterion = new JButton(StringUtils.stripMnemonic(m_strSortRemove));
		m_btnRemoveCriterion.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortRemove));
		m_btnEditCriterion = new JButton(StringUtils.stripMnemonic(m_strSortEdit));
		m_btnEditCriterion.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortEdit));
		m_btnMoveUpCriterion = new JButton(StringUtils.stripMnemonic(m_strSortMoveUp));
		m_btnMoveUpCriterion.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortMoveUp));
		m_btnMoveDownCriterion = new JButton(StringUtils.stripMnemonic(m_strSortMoveDown));
		m_btnMoveDownCriterion.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortMoveDown));

		CriterionActionListener al = new CriterionActionListener();
		m_btnAddCriterion.addActionListener(al);
		m_btnRemoveCriterion.addActionListener(al);
		m_btnEditCriterion.addActionListener(al);
		m_btnMoveUpCriterion.addActionListener(al);
		m_btnMoveDownCriterion.addActionListener(al);

		JPanel subPnl = new JPanel();
		// Zero rows and one column stack the buttons vertically in any number, each the same size.
		subPnl.setLayout(new GridLayout(0,1));
		subPnl.add(m_btnAddCriterion);
		subPnl.add(m_btnRemoveCriterion);
		subPnl.add(m_btnEditCriterion);
		subPnl.add(m_btnMoveUpCriterion);
		subPnl.add(m_btnMoveDownCriterion);
		
		JPanel panel = new JPanel();
		// 10-pixel left gap between the step list and its buttons.
		panel.setBorder(new EmptyBorder(0, 10, 0, 0));

		panel.add(subPnl);
		
		return panel;
	}	

	/**
	 * Creates manual sort button panel
	 */
	private JPanel createManualBtnPnl()
	{
		m_btnAddManual = new JButton(StringUtils.stripMnemonic(m_strSortAdd));
		m_btnAddManual.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortAdd));
		m_btnRemoveManual = new JButton(StringUtils.stripMnemonic(m_strSortRemove));
		m_btnRemoveManual.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortRemove));
		m_btnRemoveAllManual = new JButton(StringUtils.stripMnemonic(m_strSortRemoveAll));
		m_btnRemoveAllManual.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortRemoveAll));
		m_btnEditManual = new JButton(StringUtils.stripMnemonic(m_strSortEdit));
		m_btnEditManual.setMnemonic(StringUtils.getMnemonicKeyCode(m_strSortEdit));

		ManualActionListener al = new ManualActionListener();
		m_btnAddManual.addActionListener(al);
		m_btnRemoveManual.addActionListener(al);
		m_btnRemoveAllManual.addActionListener(al);
		m_btnEditManual.addActionListener(al);

		JPanel subPnl = new JPanel();
		subPnl.setLayout(new GridLayout(0,1));
		subPnl.add(m_btnAddManual);
		subPnl.add(m_btnRemoveManual);
		subPnl.add(m_btnRemoveAllManual);
		subPnl.add(m_btnEditManual);
		
		// Same layout as the criterion buttons: a one-column grid in a padded wrapper.
		JPanel panel = new JPanel();
		panel.setBorder(new EmptyBorder(0, 10, 0, 0));

		panel.add(subPnl);
		
		return panel;		
	}
}
