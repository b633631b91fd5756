package oracle.dss.queryBuilder;

import java.awt.Cursor;
import java.beans.PropertyChangeEvent;
import java.util.Vector;

import javax.swing.ImageIcon;

import oracle.dss.datautil.SelectionChangedEvent;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.dimensionList.DimensionListAdapter;
import oracle.dss.dimensionList.DimensionListEvent;
import oracle.dss.queryBuilder.stepView.StepView;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Utility;

/**
 * This class represents the Steps panel. This panel contains a dimension list
 * that contains the steps for the currently dwelled upon dimension.
 */
public class StepsPanel extends DimensionListShuttlePanel {

	protected StepsPanelEditor m_stepsPanelEditor;
	public static final int HEIGHT_PADDING = 3;

	private String m_strCurrentHierarchy;

	private Vector m_vCurrentLevels;

	private boolean m_blnInitedDimListProperties;

	/**
	 * This is the dimension list model for the steps panel.
	 */
	private QueryBuilderMultiSourceDimensionModel m_model;

	public StepsPanel(QueryBuilder queryBuilder, String name) {
		super(queryBuilder, name, false);
	}

	public StepsPanel(QueryBuilder queryBuilder, DimensionPanel dimensionPanel) {
		super(queryBuilder, dimensionPanel, false);
	}

	/**
	 * Returns the first MemberStep in the selection that equals tmp, or null when there is none.
	 * Steps of other types are skipped.
	 */
	private MemberStep getMatchingMemberStep(Selection copy, MemberStep tmp) {
		for (int k = 0; k < copy.getStepCount(); k++) {
			Step tmpStep2 = copy.getStep(k);
			if (tmpStep2 instanceof MemberStep) {
				if (((MemberStep) tmpStep2).equals(tmp)) {
					return (MemberStep) tmpStep2;
				}
			}
		}
		return null;
	}

	/**
	 * A row with index 0 stands for a whole step and removes it. A row with index above 0 stands
	 * for one member of a MemberStep, so only that member goes, and the step goes once its last
	 * member is removed. A null or empty array changes nothing.
	 */
	private void removeItems(Object items_[]) {
		if (items_ == null || items_.length <= 0)
			return;

		Selection sel = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);
		for (int i = 0; i < items_.length; i++) {
			Object tmpObj = items_[i];
			if (tmpObj instanceof StepDataItem) {
				StepDataItem sdi = (StepDataItem) tmpObj;
				Step tmp = sdi.getStep();
				if (tmp instanceof MemberStep) {
					if (sdi.getIndex() == 0) {
						sel.removeStep(tmp);
					} else if (sdi.getIndex() > 0) {
						// If no matching step is left in the selection, this member row is
						// skipped.
						MemberStep copyStep = getMatchingMemberStep(sel, (MemberStep) tmp);
						if (copyStep != null) {
							copyStep.removeMember(sdi.getValue());
							if (copyStep.getMemberCount() == 0)
								sel.removeStep(tmp);
						}
					}
				} else
					sel.removeStep(tmp);
			}
		}
		// The selection is written back once, after all rows are applied. The list is then
		// reloaded from it.
		m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(sel);

		updateDimensionListModel();
	}

	/**
	 * Remove selected items.
	 */
	public void removeSelectedItems() {
		removeItems(getSelectedItems());
	}

	/**
	 * Remove all items.
	 */
	public void removeAllItems() {
		super.removeAllItems();
		stopEditing();
	}

	/**
	 * Returns null, not an empty array, when indices is null or empty. Callers test for null.
	 */
	private Object[] getItems(int[] indices) {
		Object[] items = null;

		if (indices != null && indices.length > 0) {
			items = new Object[indices.length];
			for (int i = 0; i < indices.length; i++)
				items[i] = m_dimListPanel.getDimensionList().getModel().getElementAt(indices[i]);
			return items;
		}

		return items;
	}

	/**
	 * Returns the selected items.
	 * 
	 * @return an array of data objects that represent the selected items
	 */
	public Object[] getSelectedItems() {
		int[] selected = m_dimListPanel.getDimensionList().getSelectedIndices();

		return getItems(selected);
	}

	/**
	 * Returns all the items in the steps panel.
	 * 
	 * @return an array of data objects that represent the items
	 */
	public Object[] getAllItems() {
		// Only rows with index 0 are returned, so each step appears once and its per-member rows
		// are dropped. An empty list gives null.
		Object[] items = null;

		int[] indices = new int[m_dimListPanel.getDimensionList().getModel().getSize()];
		for (int i = 0; i < indices.length; i++)
			indices[i] = i;

		items = getItems(indices);
		if (items != null) {
			Vector vItems = new Vector();
			for (int i = 0; i < items.length; i++) {
				Object obj = items[i];
				if (obj instanceof StepDataItem) {
					if (((StepDataItem) obj).getIndex() == 0)
						vItems.addElement(obj);
				}
			}
			return Utility.copyVectorToArray(vItems);
		}
		return items;
	}

	/**
	 * Runs once, guarded by the flag. The editor only exists after this runs, so stopEditing must
	 * tolerate a null editor.
	 */
	protected void initDimensionListProperties() {
		if (!m_blnInitedDimListProperties) {
			m_stepsPanelEditor = new StepsPanelEditor(m_queryBuilder);

			m_dimListPanel.getDimensionList().setTabPosition(StepView.getTabPosition(getFont()));
			m_dimListPanel.getDimensionList().setCellEditor(m_stepsPanelEditor);
			m_dimListPanel.getDimensionList().setEditable(true);
			m_dimListPanel.getDimensionList().setCellHeightPadValue(HEIGHT_PADDING);
			m_dimListPanel.addDimensionListListener(new MyDimensionListAdapter());
			m_blnInitedDimListProperties = true;
		}
	}

	protected void stopEditing() {
		if (m_stepsPanelEditor != null)
			m_stepsPanelEditor.stopEdit();
		// Clears the flag that startEditingNewSelection sets when it opens the editor.
		m_processImmediate = false;
	}

	protected void updateDimensionListModel() {
		clearSelection();
		loadSteps();
	}

	/**
	 * This method returns the image icon that is used to display the panel's
	 * image in the abbreviated panes display. The intended or default
	 * orientation is horizontal.
	 * 
	 * @return the image used to display the panel's image
	 * @see ShuttlePanel#getImageIcon
	 */
	public ImageIcon getImageIcon() {
		return null;
	}

	/**
	 * This method returns the displayable string that is used to display the
	 * panel in the abbreviated panes display or in the TabbedPane component.
	 * 
	 * @return the string used to display the panel
	 * @see ShuttlePanel#getTitle
	 */
	public String getTitle() {
		return DefaultBuilderContext.getIntlString("titleSteps"); //$NON-NLS-1$
	}

	private void updateHierarchy(Selection sel) {
	}

	/**
	 * Loads the steps into the dimension list for the current dimension and
	 * selection.
	 */
	protected void loadSteps() {

		// Does nothing until a dimension is current.
		if (m_currentDimension == null)
			return;

		int newCursor = Cursor.WAIT_CURSOR;

		Utils.setParentWindowCursor(this, newCursor);

		// The model is created once and then reused for every later load.
		if (m_model == null) {
			m_model = new QueryBuilderMultiSourceDimensionModel(m_queryBuilder);
			m_model.setDimensionList(m_dimListPanel.getDimensionList());
			m_dimListPanel.getDimensionList().setModel(m_model);
		}

		Selection sel = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);

		// The listener moves from the old selection to the new one, so only the current
		// selection's changes reach this panel.
		if (m_currentSelection != null)
			m_currentSelection.removePropertyChangeListener(this);
		m_currentSelection = sel;
		if (m_currentSelection != null) {

			validateSelections();

			m_currentSelection.addPropertyChangeListener(this);

			if (m_dimListPanel != null) {
				m_model.setSelection(m_currentSelection);
				m_model.refresh();
			}
		}

		Utils.setParentWindowCursor(this, Cursor.DEFAULT_CURSOR);
	}

	/**
	 * Clears the list selection for the dimension list. No items within the
	 * dimension list will be selected.
	 */
	public void clearSelection() {
		stopEditing();
		m_dimListPanel.getDimensionList().clearSelection();
	}

	/**
	 * @see TabbedShuttlePanel#setActive
	 */
	public boolean setActive(boolean active) {
		// Dimension list setup waits for the first activation.
		if (active && !m_blnInitedDimListProperties)
			initDimensionListProperties();
		return super.setActive(active);
	}

	/**
	 * Called when the selection changes. When this method executes a reload of
	 * the panel will be attempted.
	 * 
	 * @param evt
	 *            the selection changed event
	 */
	public void selectionChanged(SelectionChangedEvent evt) {
		super.selectionChanged(evt);
		// An inactive panel is only marked dirty, and reloading waits until it is shown.
		if (!m_blnIsActive)
			m_blnDirty = true;
		else
			loadSteps();
	}

	/**
	 * Processes a property change event for the panel. The parent is notified
	 * so it can do any necessary processing.
	 * 
	 * @param evt
	 *            the property change event
	 */
	public void processPropertyChange(PropertyChangeEvent evt) {
		super.processPropertyChange(evt);
		if (evt == null)
			return;

		String prop = evt.getPropertyName();
		Object id = evt.getPropagationId();
		// Only a Steps change without a propagation id closes the open editor. Every change still
		// reloads, or marks the panel dirty.
		if (prop.equals("Steps") && id == null) //$NON-NLS-1$			
			stopEditing();

		if (!m_blnIsActive)
			m_blnDirty = true;
		else
			loadSteps();
	}

	/**
	 * Only the first selected row counts, and only if it is a whole-step row (index 0). It gives
	 * that step's position in the selection, otherwise -1.
	 */
	private int getSelectedStepIndex() {
		int index = -1;
		Object[] items = getSelectedItems();
		if (items != null) {
			Selection selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(
					m_currentDimension);
			Object obj = items[0];
			if (obj instanceof StepDataItem) {
				StepDataItem sdi = (StepDataItem) obj;
				if (sdi.getIndex() == 0)
					index = selection.getStepIndex(sdi.getStep());
			}
		}
		return index;
	}

	/**
	 * A delta of -1 moves the step up and +1 moves it down. For example, a step at position 2 with
	 * delta -1 moves to position 1. Nothing happens when no whole-step row is selected.
	 */
	private void moveStep(int delta) {
		int index = getSelectedStepIndex();
		if (index != -1) {
			Selection selection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(
					m_currentDimension);
			selection.moveStep(index, index + delta);
			m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);
			updateDimensionListModel();
		}
	}

	protected void moveUp() {
		moveStep(-1);
	}

	protected void moveDown() {
		moveStep(+1);
	}

	/**
	 * The adapter that receives the dimension list events.
	 */
	private class MyDimensionListAdapter extends DimensionListAdapter {

		/**
		 * Both the selecting and the selected events open the editor on the new row.
		 */
		public void dimensionSelecting(DimensionListEvent event) {
			startEditingNewSelection();
		}

		public void dimensionSelected(DimensionListEvent event) {
			startEditingNewSelection();
		}

		private void startEditingNewSelection() {
			stopEditing();

			int index = m_dimListPanel.getDimensionList().getSelectedIndex();
			// A negative index means no row is selected.
			if (index >= 0) {
				QueryBuilderMultiSourceDimensionModel model = (QueryBuilderMultiSourceDimensionModel) m_dimListPanel
						.getDimensionList().getModel();
				model.setDimensionList(m_dimListPanel.getDimensionList());
				int stepIndex = model.getDataAccessHolder(index).getStepIndex();
				Object obj = model.getElementAt(index);
				if (obj instanceof StepDataItem) {
					StepDataItem sdi = (StepDataItem) obj;
					if (sdi.getIndex() == 0) {
						// The editor is reopened only when it is hidden or is showing another
						// step. Selecting the step already being edited leaves the open editor
						// alone.
						if (!m_stepsPanelEditor.isVisible()
								|| (m_stepsPanelEditor.isVisible() && m_stepsPanelEditor.getIndex() != stepIndex)) {
							// The previous edit is hidden before the editor is pointed at the new
							// step.
							m_stepsPanelEditor.acceptEdit();
							m_stepsPanelEditor.setStep(sdi.getStep());
							m_stepsPanelEditor.setIndex(model.getDataAccessHolder(index).getStepIndex());
							m_processImmediate = true;
							m_dimListPanel.getDimensionList().doEdit(index);
						}
					}
				}
			}
		}
	}
}
