/*
 * Offers two HyperLinkCombos, hierarchies then levels, for one dimension read from the
 * MetadataManager; in HIERARCHIES mode the level combo is hidden. setDimension loads the
 * hierarchies and selects one silently, and loadLevels then rebuilds the level list, headed by the
 * all-levels string. A user's pick in either combo refreshes the levels if needed, writes the
 * hierarchy and levels into the condition step, notifies the listeners with a HierLevelEvent and
 * records the hierarchy that restore goes back to.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.ConditionStep;

/**
 * Chooses the hierarchy and level of a dimension (mode 0 or 1), or the hierarchy only
 * (HIERARCHIES). Each choice is told to the HierLevelListeners and written into the
 * condition step being edited, if any.
 */
public class HierLevelComponent extends JPanel implements HyperLinkControl, ItemListener
{
	public static final int HIERARCHIES = 2;

	private MetadataManager m_metadataManager;
	private String m_dimension;
	private int m_mode;
	private ConditionStep m_conditionStep;
	private MDHierarchy[] m_hierarchies = new MDHierarchy[0];
	private MDLevel[] m_levels = new MDLevel[0];
	private HyperLinkCombo m_cboHierarchy = new HyperLinkCombo();
	private HyperLinkCombo m_cboLevels = new HyperLinkCombo();
	private Vector m_listeners = new Vector();
	private String m_savedHierarchy;

	/**
	 * Shared by all instances and read once, when the class loads.
	 */
	private static String m_strAll = DefaultBuilderContext.getIntlString("strAllLevels");

	public HierLevelComponent(QueryBuilder builder, int mode)
	{
		// No dimension is given yet, so the combos stay empty until setDimension or
		// setConditionStep is called.
		this(builder.getMetadataManager(), null, mode);
	}

	public HierLevelComponent(MetadataManager mgr, String dimension)
	{
		this(mgr, dimension, 0);
	}

	public HierLevelComponent(MetadataManager mgr, String dimension, int mode)
	{
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		setOpaque(false);
		m_metadataManager = mgr;
		add(m_cboHierarchy);
		add(m_cboLevels);
		setMode(mode);
		// Item listeners are attached before setDimension runs; it selects a hierarchy through
		// setSelectedIndexSilently.
		m_cboHierarchy.addItemListener(this);
		m_cboLevels.addItemListener(this);
		if (dimension != null)
			setDimension(dimension, null);
	}

	public void setMode(int mode)
	{
		m_mode = mode;
		m_cboLevels.setVisible(mode != HIERARCHIES);
	}

	/** Loads the hierarchies of the dimension and selects the given one (or the default). */
	public void setDimension(String dimension, String hierarchy)
	{
		m_dimension = dimension;
		try
		{
			MDDimension dim = m_metadataManager.getDimensionByUniqueID(dimension);
			// A missing dimension or hierarchy list gives an empty array, so indexOf and the combo
			// never see null.
			m_hierarchies = dim != null && dim.getHierarchies() != null ? dim.getHierarchies() : new MDHierarchy[0];
			// When no hierarchy is asked for, the ID of the dimension's default hierarchy is used.
			if (hierarchy == null && dim != null && dim.getDefaultHierarchy() != null)
				hierarchy = dim.getDefaultHierarchy().getUniqueID();
		}
		catch (MetadataManagerException e)
		{
			// A metadata failure leaves the hierarchy list empty instead of propagating.
			m_hierarchies = new MDHierarchy[0];
		}
		m_cboHierarchy.setItems(m_hierarchies);
		// An ID that is not in the list, or null, gives -1 and leaves the combo's own selection in
		// place.
		int i = indexOf(hierarchy);
		if (i >= 0)
			m_cboHierarchy.setSelectedIndexSilently(i);
		// The hierarchy actually shown becomes the one that restore returns to.
		m_savedHierarchy = getHierarchy();
		loadLevels();
	}

	private int indexOf(String hierarchy)
	{
		for (int i = 0; i < m_hierarchies.length; i++)
			if (m_hierarchies[i].getUniqueID().equals(hierarchy))
				return i;
		return -1;
	}

	private void loadLevels()
	{
		Object hier = m_cboHierarchy.getSelectedItem();
		try
		{
			// A selection that is not an MDHierarchy, including none at all, gives no levels.
			m_levels = hier instanceof MDHierarchy && ((MDHierarchy)hier).getLevels() != null ? ((MDHierarchy)hier).getLevels() : new MDLevel[0];
		}
		catch (MetadataManagerException e)
		{
			m_levels = new MDLevel[0];
		}
		Vector items = new Vector();
		// The all-levels string sits at index 0, so level i is at combo index i + 1.
		items.addElement(m_strAll);
		for (int i = 0; i < m_levels.length; i++)
			items.addElement(m_levels[i]);
		m_cboLevels.setItems(items);
		// Only the step's first level is shown: if it matches m_levels[2], the combo selects index
		// 3. With no step, or a step without levels, the combo keeps its default selection.
		if (m_conditionStep != null && m_conditionStep.getLevels() != null && m_conditionStep.getLevels().size() > 0)
			for (int i = 0; i < m_levels.length; i++)
				if (m_levels[i].getUniqueID().equals(m_conditionStep.getLevels().elementAt(0)))
					m_cboLevels.setSelectedIndexSilently(i + 1);
	}

	/** Shows the hierarchy and levels of the step; later choices are written into it. */
	public void setConditionStep(ConditionStep step)
	{
		m_conditionStep = step;
		// Setting a step also reloads the dimension and selects the step's hierarchy; a null step
		// only detaches the current one.
		if (step != null)
			setDimension(step.getDimension(), step.getHierarchy());
	}

	public String getHierarchy()
	{
		Object hier = m_cboHierarchy.getSelectedItem();
		// Null when nothing is selected or the selection is not a hierarchy.
		return hier instanceof MDHierarchy ? ((MDHierarchy)hier).getUniqueID() : null;
	}

	/** The selected level, or the "all levels" string. */
	public Object getSelectedItem()
	{
		return m_cboLevels.getSelectedItem();
	}

	/** Goes back to the hierarchy last accepted, without events. */
	public void restore()
	{
		// A saved hierarchy that is no longer in the list leaves the current selection unchanged,
		// but the levels are rebuilt either way.
		int i = indexOf(m_savedHierarchy);
		if (i >= 0)
			m_cboHierarchy.setSelectedIndexSilently(i);
		loadLevels();
	}

	/** Takes an entry such as "More..." off the levels. */
	public void removeItem(Object item)
	{
		m_cboLevels.removeItem(item);
	}

	public void setHierarchyEnabled(boolean enabled)
	{
		m_cboHierarchy.setEnabled(enabled);
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		m_cboHierarchy.setEnabled(enabled);
		m_cboLevels.setEnabled(enabled);
	}

	public void setHyperLink(boolean hyperLink)
	{
		m_cboHierarchy.setHyperLink(hyperLink);
		m_cboLevels.setHyperLink(hyperLink);
	}

	public boolean isHyperLink()
	{
		return m_cboHierarchy.isHyperLink();
	}

	public void addHierLevelListener(HierLevelListener l)
	{
		m_listeners.addElement(l);
	}

	public void itemStateChanged(ItemEvent e)
	{
		// Only selection events count; the deselect event that comes with each change is skipped,
		// so each change is handled once.
		if (e.getStateChange() != ItemEvent.SELECTED)
			return;
		// A hierarchy change rebuilds the levels first, so the level read below belongs to the new
		// hierarchy.
		if (e.getSource() == m_cboHierarchy)
			loadLevels();
		Vector levels = new Vector(), names = new Vector();
		Object level = m_cboLevels.getSelectedItem();
		// In HIERARCHIES mode, or when the all-levels entry is chosen, levels and names stay
		// empty, which getLevelsDescription shows as all levels.
		if (m_mode != HIERARCHIES && level instanceof MDLevel)
		{
			levels.addElement(((MDLevel)level).getUniqueID());
			names.addElement(level.toString());
		}
		if (m_conditionStep != null)
		{
			// The step is updated before the listeners run, so they already see its new hierarchy
			// and levels.
			m_conditionStep.setHierarchy(getHierarchy());
			m_conditionStep.setLevels(levels);
		}
		HierLevelEvent event = new HierLevelEvent(this, m_dimension, getHierarchy(), levels, names,
			m_cboHierarchy.getSelectedItem() != null ? m_cboHierarchy.getSelectedItem().toString() : null);
		for (int i = 0; i < m_listeners.size(); i++)
			((HierLevelListener)m_listeners.elementAt(i)).hierLevelChanged(event);
		// Recorded last, so restore returns to this choice.
		m_savedHierarchy = getHierarchy();
	}

	/** The levels of the step for its description: their IDs, or "all levels". */
	public static String getLevelsDescription(ConditionStep step)
	{
		Vector levels = step.getLevels();
		// Otherwise the stored level IDs are joined by QueryBuilderUtils; these are IDs, not
		// display names.
		return levels == null || levels.size() == 0 ? m_strAll : QueryBuilderUtils.getCommaDelimitedString(levels);
	}

	public static String getHierarchyDisplayName(ConditionStep step)
	{
		// Returns the hierarchy ID kept in the step, unchanged.
		return step.getHierarchy();
	}
}
