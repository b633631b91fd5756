package oracle.dss.datautil.gui.panel;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;

import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.dimensionList.DimListDataItem;
import oracle.dss.dimensionList.DimensionListAdapter;
import oracle.dss.dimensionList.DimensionListEvent;
import oracle.dss.dimensionList.panel.DimensionListPanel;
import oracle.dss.selection.Selection;
import oracle.dss.selection.calcStep.AggregateStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;

/**
 * Panel for editing the remove selection of an AggregateStep. List rows marked AGGREGATE_SUBTRACT
 * are written as a MemberStep at step 0 of that selection.
 */
public class AggregateDimensionListPanel extends DefaultStandardPanel
	implements StandardPanel
{
	/**
	 * Toggles the aggregate operator of the selected member when its prefix icon is clicked.
	 */
	private class AggregateDimensionListAdapter extends DimensionListAdapter
	{
		public void dimensionPrefixIconSelected(DimensionListEvent e)
		{
			updateOperator(e);	
		}

		
		private void updateOperator(DimensionListEvent e)
		{
			ListModel model = null;

			int dataItemIndex = -1;
			
			// Sanity check: only the prefix icon selection event is handled
			if (e.getId() != 15)
				return;

			JList list = m_dimensionListPanel.getDimensionList();
			if (list == null)
				return;

			dataItemIndex = list.getSelectedIndex();
			if (dataItemIndex < 0)
				return;

			model = list.getModel();
			// Two-state toggle: ADD becomes SUBTRACT, and any other stored value becomes ADD.
			if ((model != null) && (model instanceof AggregateDimensionModel)) {
				AggregateDimensionModel aggModel = (AggregateDimensionModel) model;
				int oldAggregateOp = aggModel.operatorAt(dataItemIndex);
				int newAggregateOp = AggregateDimensionModel.AGGREGATE_ADD;
				if (oldAggregateOp == AggregateDimensionModel.AGGREGATE_ADD) {
					newAggregateOp = AggregateDimensionModel.AGGREGATE_SUBTRACT;
				}
				aggModel.setOperatorAt(newAggregateOp, dataItemIndex);
			}
				
		}
	}
	
	/**
	 * This string uniquely identifies the class name.
	 */
	public final static String AGGREGATEDIMENSIONLISTPANEL = "aggregateDimensionListPanel";

	protected AggregateDimensionModel m_aggregateDimensionModel;

	protected DimensionListPanel m_dimensionListPanel;

	protected GuiContext m_guiContext;

	protected Selection m_selection;

	public AggregateDimensionListPanel()
	{
	}

	public AggregateDimensionListPanel(GuiContext guiCtx, Selection selection) {
		setGuiContext(guiCtx);
		setSelection(selection);
	}

	public DimensionListPanel getDimensionListPanel()
	{
		return m_dimensionListPanel;
	}

	public GuiContext getGuiContext()
	{
		return m_guiContext;
	}
	
	/**
	 * Collects the members whose operator is the given aggregate operator.
	 * @return - MemberStep object or null if it doesn't exist
	 */
	public MemberStep getItemsState(int aggregateOperator)
	{
		Vector indices = null;

		AggregateDimensionModel aggDimModel = null;

		ListModel model = null;

		MemberStep memberStep = null;

		DimListDataItem dataItem = null;

		JList list = null;

		if (m_dimensionListPanel == null)
			return null;

		list = m_dimensionListPanel.getDimensionList();
		if (list == null)
			return null;
		
		// Check for null
		model = list.getModel();
		if ((model == null) || !(model instanceof AggregateDimensionModel))
			return null;
		aggDimModel = (AggregateDimensionModel) model;
		
		// Gather the items which the operator is set to aggregateOperator
		indices = aggDimModel.getItemIndicies(aggregateOperator);
		if (indices == null)
			return null;
		
		memberStep = new MemberStep();
		// Indices come from Hashtable keys, so members are added in hash order, not list order.
		for (int j = 0; j < indices.size(); j++) {
			Integer i = (Integer) indices.elementAt(j);
			if ((i != null) && (i.intValue() >= 0)) {
				dataItem = (DimListDataItem) aggDimModel.getElementAt(i.intValue());
				memberStep.addMember(dataItem.getValue());
			}
		}

		if (memberStep.getMemberCount() == 0)
			memberStep = null;

		return memberStep;
	}

	public Selection getSelection()
	{
		return m_selection;
	}

	public void setGuiContext(GuiContext guiCtx)
	{
		m_guiContext = guiCtx;
	}

	/**
	 * Set the UI with items from the selection step.
	 * @param memberStep the MemberStep to be selected in the UI
	 * @return boolean - true if successful or false
	 */
	public boolean setItemsState(MemberStep memberStep, int aggregateOperator)
	{
		AggregateDimensionModel aggDimModel = null;

		JList list = null;

		int index = -1;

		ListModel model = null;

		Vector membersVector = null;

		if (m_dimensionListPanel == null)
			return false;

		list = m_dimensionListPanel.getDimensionList();
		if (list == null)
			return false;
		
		// Check for null
		model = list.getModel();
		if ((model == null) || !(model instanceof AggregateDimensionModel))
			return false;
		aggDimModel = (AggregateDimensionModel) model;

		membersVector = memberStep.getMembers();
		if (membersVector == null) {
			return false;
		}
		
		for (int i = 0; i < membersVector.size(); i++) {
			// Set the operator
			String value = (String) membersVector.elementAt(i);
			if ((value == null) || (value.length() == 0))
				continue;
			
			// A negative index means the value is not in the list.
			index = aggDimModel.find(value, "value", 0x80, 0);
			if (index >= 0)
				aggDimModel.setOperatorAt(aggregateOperator, index);
		}

		return true;
	}

	public void setSelection(Selection selection)
	{
		m_selection = selection;
	}

	public void cleanup()
	{
		if (m_aggregateDimensionModel != null)
			m_aggregateDimensionModel.cleanup();
	}

	public String getId()
	{
		return AGGREGATEDIMENSIONLISTPANEL;
	}

	/**
	 * m_dimensionListPanel is created only by setActive(true), so that must run first for the list
	 * to be the center component.
	 */
	public boolean initUIContent()
	{
		setLayout(new BorderLayout());

		add("Center", m_dimensionListPanel);
		return true;
	}

	/**
	 * Each activation builds a fresh model with no operators set. Any marks made before are lost
	 * until updateData(true) reloads them from the step.
	 */
	public boolean setActive(boolean active)
	{
		Step step = null;
		
		boolean success = true;
		
		// Initialize the model from the input selection
		if (active) {

			// First time call
			if (m_dimensionListPanel == null) {
				m_dimensionListPanel = createDimensionListPanel();
				if (m_dimensionListPanel == null) {
					return false;
				}
			}
			
			step = getAggregateStep();
			if (step == null) {
				return false;
			}

			GuiContext guiCtx = getGuiContext();
			if ((guiCtx == null) || (guiCtx.getQueryContext() == null)) {
				return false;
			}

			// Releases the old model's query and data access before it is replaced.
			if (m_aggregateDimensionModel != null) {
				m_aggregateDimensionModel.cleanup();
				m_aggregateDimensionModel = null;
			}

			m_aggregateDimensionModel = new AggregateDimensionModel();
			m_dimensionListPanel.initDimensionListPanel(guiCtx, step.getDimension(), null, null, m_aggregateDimensionModel, false);
			
			success = m_aggregateDimensionModel.setSelection(guiCtx.getQueryContext(), getSelection());
			if (!success) {
				return success;
			}		

		}

		// Reached only when deactivating or when activation fully succeeded.
		return super.setActive(active);
	}
	
	/**
	 * bFullUpdate true copies step to UI; false copies UI back to step.
	 */
	public boolean updateData(boolean bFullUpdate)
	{
		boolean success = true;
		
		success = updateDimensionListPanel(bFullUpdate);
		if (!success) {
			return success;
		}

		return true;
	}

	protected DimensionListPanel createDimensionListPanel()
	{
		DimensionListPanel dimensionListPanel = null;

		AggregateDimensionListAdapter aggList = null;

		dimensionListPanel = new DimensionListPanel();
		aggList = new AggregateDimensionListAdapter();
		dimensionListPanel.addDimensionListListener(aggList);

		return dimensionListPanel;
	}

	/**
	 * toModel true loads SUBTRACT marks from the step's remove selection; false writes the marks
	 * back into it.
	 */
	protected boolean updateDimensionListPanel(boolean toModel) {
		
		AggregateStep step = null;

		Selection selection = null;

		MemberStep memberStep = null;

		AggregateDimensionModel model = null;

		JList list = null;

		if ((step = getAggregateStep()) == null) {
			return false;
		}

		if (m_dimensionListPanel == null) {
			return false;
		}

		list = m_dimensionListPanel.getDimensionList();
		if (list == null) {
			return false;
		}

		// Check for null
		Object obj = list.getModel();
		if ((obj == null) || !(obj instanceof AggregateDimensionModel)) {
			return false;
		}
		model = (AggregateDimensionModel) obj;		

		if (toModel) {
			
			// Get the values in the select step, set the values in the components
			// from the selection step.
			memberStep = getMemberStep(step.getSelectionRemove());
			if (memberStep == null) {
				// No member step yet
				return true;
			}
			// Only SUBTRACT is applied, so rows outside the remove selection stay at the ADD
			// default.
			setItemsState(memberStep, AggregateDimensionModel.AGGREGATE_SUBTRACT);

		}
		else {

			// Get the state of the components (user had interaction), set the state
			// back into the selection step.
			memberStep= getItemsState(AggregateDimensionModel.AGGREGATE_SUBTRACT);
			// No subtracted rows clears the remove selection.
			if (memberStep == null) {
				step.setSelectionRemove(null);
			}
			else {
				// The existing remove selection is reused: its first step is replaced and any
				// later steps are kept.
				selection = setMemberStep(step.getSelectionRemove(), memberStep);
				selection.setDimension(model.getDimensionName());
				step.setSelectionRemove(selection);
			}
			
		}

		return true;
	}

	/**
	 * This method retrieves the AggregateStep associated with the current panel.
	 * @return - AggregateStep or null if it doesn't exist
	 */
	private AggregateStep getAggregateStep()
	{
		Object obj = null;

		obj = getPanelContent();
		if ((obj == null) || !(obj instanceof AggregateStep)) {
			return null;
		}

		// Any other type is treated as no step, which makes setActive and both update directions
		// fail.
		if (((AggregateStep) obj).getType() != 100) {
			return null;
		}

		return (AggregateStep) obj;
	}

	/**
	 * This method retrieves the MemberStep associated with the current panel.
	 * @return - MemberStep or null if it doesn't exist
	 */
	private MemberStep getMemberStep(Selection selection)
	{
		Object obj = null;

		if (selection == null) {
			return null;
		}
		
		// Get the first step from the selection created in the panel
		if (selection.getStepCount() > 0) {
			obj = selection.getStep(0);
			if (obj instanceof MemberStep) {
				return (MemberStep) obj;
			}
		}

		return null;
	}

	/**
	 * Creates a Selection when none is given and puts memberStep at index 0 in place of the old
	 * first step. Returns null only when memberStep is null.
	 */
	private Selection setMemberStep(Selection selection, MemberStep memberStep)
	{
		if (memberStep == null) {
			return null;
		}

		if (selection == null) {
			selection = new Selection();
		}

		// Get rid of the old selection, update with the new selection.
		if (selection.getStepCount() > 0) {
			selection.removeStep(0);
		}
	
		selection.addStep(memberStep, 0);

		return selection;
	}

}
