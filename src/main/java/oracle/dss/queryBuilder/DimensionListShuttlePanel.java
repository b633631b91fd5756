/*
 * A shuttle side that wraps a DimensionListPanel for one dimension and keeps the current
 * dimension, hierarchy and selection. Construction builds the list and then installs it; because
 * of this, subclass overrides of makeDimensionList or installComponents run before the subclass's
 * own fields are set. Property changes are forwarded to processPropertyChange, which subclasses
 * fill in. The query-access events are ignored here, and activation clears the dirty flag.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.dss.datautil.DataAccessChangedEvent;
import oracle.dss.datautil.DimensionsChangedEvent;
import oracle.dss.datautil.QueryAccessListener;
import oracle.dss.datautil.SelectionChangedEvent;
import oracle.dss.dimensionList.DataDirectorDimensionModel;
import oracle.dss.dimensionList.panel.DimensionListPanel;
import oracle.dss.selection.Selection;

/**
 * A shuttle side that shows the members (available side) or the steps (selected side) of the
 * current dimension in a dimension list. It follows the selection of the dimension: changes
 * made while the panel is hidden mark it dirty, the subclass reloads when shown.
 */
public class DimensionListShuttlePanel extends ShuttlePanel implements QueryAccessListener, PropertyChangeListener
{
	protected DimensionListPanel m_dimListPanel;
	protected DimensionPanel m_dimensionPanel;
	protected String m_currentDimension;
	protected String m_currentHierarchy;
	protected Selection m_currentSelection;
	protected boolean m_blnAvailable, m_blnIsActive, m_blnDirty, m_processImmediate;

	/**
	 * @param available true for the members a user picks from, false for the chosen steps
	 */
	public DimensionListShuttlePanel(QueryBuilder queryBuilder, String dimension, boolean available)
	{
		super(queryBuilder, new BorderLayout());
		m_currentDimension = dimension;
		m_blnAvailable = available;
		// makeDimensionList must run before installComponents, which adds m_dimListPanel; in the
		// other order a null component would be added.
		makeDimensionList();
		installComponents();
	}

	public DimensionListShuttlePanel(QueryBuilder queryBuilder, DimensionPanel dimensionPanel, boolean available)
	{
		this(queryBuilder, dimensionPanel.getCurrentDimension(), available);
		// Set only after this(...) returns, so m_dimensionPanel is still null during
		// makeDimensionList and installComponents.
		m_dimensionPanel = dimensionPanel;
	}

	public void makeDimensionList()
	{
		m_dimListPanel = new DimensionListPanel(m_queryBuilder, m_currentDimension);
	}

	protected void installComponents()
	{
		add(m_dimListPanel, BorderLayout.CENTER);
	}

	public void setCurrentDimension(String dimension)
	{
		m_currentDimension = dimension;
		// The old dimension's hierarchy is dropped; the current hierarchy stays null until
		// setHierarchy is called again.
		m_currentHierarchy = null;
		m_dimListPanel.setDimension(dimension);
	}

	/** Shows the members of the hierarchy. */
	public void setHierarchy(String hierarchy)
	{
		m_currentHierarchy = hierarchy;
		// Only a DataDirectorDimensionModel takes a hierarchy; for other models only the field is
		// stored. That model's data is rebuilt and then refreshed, in that order, so the list
		// redraws the new members.
		if (m_dimListPanel.getDimensionList().getModel() instanceof DataDirectorDimensionModel)
		{
			DataDirectorDimensionModel m = (DataDirectorDimensionModel)m_dimListPanel.getDimensionList().getModel();
			m.setHierarchy(hierarchy);
			m.SetTheData();
			m.refresh();
		}
	}

	/** Takes the selection again from the query if it is not the current dimension's. */
	protected void validateSelections()
	{
		// The selection is fetched again from the selected query access only when it exists and
		// names another dimension; a null selection stays null.
		if (m_currentSelection != null && m_currentDimension != null
		    && !m_currentDimension.equals(m_currentSelection.getDimension()))
			m_currentSelection = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);
	}

	public boolean setActive(boolean active)
	{
		m_blnIsActive = active;
		// Becoming active clears the dirty mark; deactivating leaves the mark as it is.
		if (active)
			m_blnDirty = false;
		return super.setActive(active);
	}

	public void selectionChanged(SelectionChangedEvent evt)
	{
	}

	public void dataAccessChanged(DataAccessChangedEvent evt)
	{
	}

	public void dimensionsChanged(DimensionsChangedEvent evt)
	{
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
		processPropertyChange(evt);
	}

	/** A change of the current selection; the subclasses reload on it. */
	public void processPropertyChange(PropertyChangeEvent evt)
	{
	}
}
