/*
 * Builds the display and editing UI for one selection step. Fields and their edit controls are
 * recorded through the protected registerField and registerControl. An order template is turned
 * into text by generateStepDesc and into components by orderControls. getStepEditor binds a step
 * and refreshes a lazily built row panel that is reused for every step. showEditDialog creates a
 * StepEditDlg once, updates it and shows it; updateStepPnl then regenerates the descriptions and
 * refreshes the row.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.Step;

/**
 * Shows and edits one step of a selection. The step is described through an order string such
 * as "{TOP} {10} based on {SALES}": each {FIELD} is a registered field, shown by its registered
 * control when the view edits the step, else by its description (updateFieldDesc); other text
 * is shown as it is, and {:} is the separator. The view builds a row panel (number, action,
 * icon, description) for the steps tree and an edit dialog (showEditDialog).
 */
public class StepView
{
	/**
	 * Localized strings are read once when the class loads and are shared by all views.
	 */
	protected static String m_strMore = DefaultBuilderContext.getIntlString("strMore");
	protected static String m_strPercent = DefaultBuilderContext.getIntlString("strPercent");
	protected static String m_strSeparator = DefaultBuilderContext.getIntlString("strSeparator");
	/**
	 * Resource keys of the action labels, indexed by the step's action number.
	 */
	private static final String[] ACTIONS = {"strSelected", "strAdd", "strKeep", "strRemove"};

	protected QueryBuilder m_queryBuilder;
	protected MetadataManager m_metadataManager;
	protected Step m_step;
	protected StepEditDlg m_stepEditDlg;
	protected JPanel m_shortStepPnl, m_mediumStepPnl;
	protected JLabel m_lblIcon = new JLabel(), m_lblMain = new JLabel(), m_lblSeparator = new JLabel(m_strSeparator);
	/**
	 * m_blnDlgUpdated is set once showEditDialog has brought the dialog up to date with the step.
	 */
	protected boolean m_blnSelected, m_blnEnabled = true, m_blnDlgUpdated;
	protected int m_row;

	private Icon m_icon;
	/**
	 * Field names in order of first registration, without duplicates.
	 */
	private Vector m_fields = new Vector();
	/**
	 * Keyed by field name: the latest descriptions, the edit controls, and the labels that
	 * orderControls made for fields without a control, which updateFieldDesc keeps current.
	 */
	private Hashtable m_fieldDescs = new Hashtable(), m_controls = new Hashtable(), m_fieldLabels = new Hashtable();

	public StepView(QueryBuilder builder)
	{
		m_queryBuilder = builder;
		m_metadataManager = builder.getMetadataManager();
		// STEP is always registered; generateShortDesc fills its description with the step's short
		// description.
		registerField("STEP");
	}

	/** The action of a step (select, add, keep, remove) as shown. */
	/** Where a step's text starts in its row: after the widest number and action, in font. */
	public static int getTabPosition(java.awt.Font font)
	{
		// A throwaway JLabel supplies the FontMetrics; the widest of the four prefixes, measured
		// with '99. ' as a two-digit row number, sets the tab.
		java.awt.FontMetrics fm = new JLabel().getFontMetrics(font);
		int w = 0;
		for (int i = 0; i < ACTIONS.length; i++)
			w = Math.max(w, fm.stringWidth("99. " + getActionString(i) + " "));
		return w;
	}

	public static String getActionString(int action)
	{
		// An action below zero or past the last entry falls back to the first key instead of
		// throwing.
		return DefaultBuilderContext.getIntlString(ACTIONS[action >= 0 && action < ACTIONS.length ? action : 0]);
	}

	/** The action whose string is given; select for an unknown one. */
	public static int getActionSetting(String action)
	{
		// Compares localized labels, so the argument must be text made by getActionString in the
		// same locale.
		for (int i = 0; i < ACTIONS.length; i++)
			if (getActionString(i).equals(action))
				return i;
		return Step.SELECT;
	}

	public void setIcon(Icon icon)
	{
		m_icon = icon;
		m_lblIcon.setIcon(icon);
	}

	public Icon getIcon(Step step)
	{
		return m_icon;
	}

	/** Steps carry no icon before their number. */
	public Icon getPrefixIcon(Step step)
	{
		return null;
	}

	protected void registerField(String field)
	{
		// Duplicates are ignored, so registering a field again keeps its first position.
		if (!m_fields.contains(field))
			m_fields.addElement(field);
	}

	protected void registerControl(String field, JComponent control)
	{
		registerField(field);
		// A later control for the same field replaces the earlier one.
		m_controls.put(field, control);
	}

	protected void associateLabel(JComponent control, String label)
	{
		// Only sets the accessible name; no visible label is created.
		control.getAccessibleContext().setAccessibleName(label);
	}

	public void updateFieldDesc(String field, String desc)
	{
		// A null description is ignored, so the previous description, or else the field name,
		// stays in use.
		if (desc == null)
			return;
		m_fieldDescs.put(field, desc);
		JLabel l = (JLabel)m_fieldLabels.get(field);
		// A label exists only after orderControls has built one for this field.
		if (l != null)
			l.setText(desc);
	}

	/** A field as the step gives it: the last description set, else the field name. */
	protected String getFieldDesc(String field, Step step)
	{
		// ACTION is worked out from the step each time and is never read from the stored
		// descriptions.
		if ("ACTION".equals(field))
			return getActionString(step.getAction());
		String desc = (String)m_fieldDescs.get(field);
		return desc != null ? desc : field;
	}

	/** The order with each {FIELD} replaced by its description. */
	protected String generateStepDesc(Step step, String order)
	{
		// Example: the order '{ACTION}{:} {STEP}', with STEP described as 'Top 10', yields the
		// action label, the separator, a space and 'Top 10'.
		StringBuffer sb = new StringBuffer();
		int i = 0;
		while (i < order.length())
		{
			// The closing brace is searched only after a '{'; if either brace is missing, the rest
			// of the order is copied as literal text.
			int open = order.indexOf('{', i), close = open < 0 ? -1 : order.indexOf('}', open);
			if (close < 0)
			{
				sb.append(order.substring(i));
				break;
			}
			sb.append(order.substring(i, open));
			String field = order.substring(open + 1, close);
			if (":".equals(field))
				sb.append(m_strSeparator);
			else
			{
				String desc = getFieldDesc(field, step);
				sb.append(desc != null ? desc : "");
			}
			// Resumes after the closing brace; the text between the braces is always taken as a
			// field name.
			i = close + 1;
		}
		return sb.toString();
	}

	/** The controls of the order: the registered control of each field, labels for the rest. */
	protected Vector orderControls(String order)
	{
		Vector v = new Vector();
		int i = 0;
		while (i < order.length())
		{
			int open = order.indexOf('{', i), close = open < 0 ? -1 : order.indexOf('}', open);
			// Literal text is trimmed and dropped when blank, so the spacing between controls
			// comes from the layout, not from the order.
			String text = close < 0 ? order.substring(i) : order.substring(i, open);
			if (text.trim().length() > 0)
				v.addElement(new JLabel(text.trim()));
			if (close < 0)
				break;
			String field = order.substring(open + 1, close);
			JComponent c = (JComponent)m_controls.get(field);
			if (c == null)
			{
				// A field without a control gets a fresh label with its stored description (null
				// text if none yet). The label is remembered so updateFieldDesc can change it, and
				// each call replaces the remembered label.
				JLabel l = new JLabel(":".equals(field) ? m_strSeparator : (String)m_fieldDescs.get(field));
				if (!":".equals(field))
					m_fieldLabels.put(field, l);
				c = l;
			}
			v.addElement(c);
			i = close + 1;
		}
		return v;
	}

	public String generateShortDesc(Step step)
	{
		if (step == null)
			return null;
		// Index 0 is the short description; it also becomes the STEP description that the long
		// order reads.
		String desc = step.getDescription(0);
		updateFieldDesc("STEP", desc);
		return desc;
	}

	public String generateMediumDesc(Step step)
	{
		// Index 1 is the medium description; nothing is generated or stored here.
		return step == null ? null : step.getDescription(1);
	}

	/** The long description (action, step, hierarchy) of the step, kept in the step. */
	public String generateLongDesc(Step step)
	{
		if (step == null)
			return null;
		// Built from getLongStepOrder and written back under Step.LONG, so the step carries it.
		String desc = generateStepDesc(step, getLongStepOrder());
		step.setDescription(Step.LONG, desc);
		return desc;
	}

	protected String getLongStepOrder()
	{
		return "{ACTION}{:} {STEP}";
	}

	public void generateDesc()
	{
		generateDesc(m_step);
	}

	public void generateDesc(Step step)
	{
		// The short description must come before the long one, because it updates STEP, which the
		// long order reads.
		generateShortDesc(step);
		generateMediumDesc(step);
		generateLongDesc(step);
		// The panel exists only once getStepEditor has run.
		if (m_mediumStepPnl != null)
			m_mediumStepPnl.revalidate();
	}

	/** The row of the steps tree for the step: number, action, icon and description. */
	public JPanel getStepEditor(Step step, boolean selected, boolean enabled, int row, int maxWidth)
	{
		// The view holds one step at a time and each call rebinds it, so a single view can render
		// many rows.
		m_step = step;
		m_blnSelected = selected;
		m_blnEnabled = enabled;
		m_row = row;
		// Both panels are built once per view and reused; the empty hook initShortStepPanel runs
		// only at that moment.
		if (m_mediumStepPnl == null)
		{
			m_mediumStepPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			m_shortStepPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			m_mediumStepPnl.setOpaque(false);
			m_shortStepPnl.setOpaque(false);
			initShortStepPanel();
		}
		// Values come first and then the layout, because placeControls re-adds the controls that
		// updateControls filled.
		updateControls();
		placeControls();
		return m_mediumStepPnl;
	}

	protected void initShortStepPanel()
	{
	}

	/** Shows the step's values in the controls. */
	protected void updateControls()
	{
		m_lblIcon.setIcon(m_icon);
		m_lblMain.setText(generateShortDesc(m_step));
		m_lblMain.setEnabled(m_blnEnabled);
	}

	protected void placeControls()
	{
		// Clearing before re-adding keeps repeated calls from piling up components.
		m_mediumStepPnl.removeAll();
		addRowAndAction();
		m_mediumStepPnl.add(m_lblIcon);
		m_mediumStepPnl.add(m_lblMain);
		m_mediumStepPnl.revalidate();
	}

	/** The step's number and action at the start of its row. */
	protected void addRowAndAction()
	{
		// Rows are shown one-based, so row 0 appears as '1. '.
		m_mediumStepPnl.add(new JLabel((m_row + 1) + ". " + getActionString(m_step.getAction()) + " "));
	}

	protected String getTitleForDlg()
	{
		return getActionString(m_step.getAction());
	}

	protected String getStepDescription()
	{
		return generateMediumDesc(m_step);
	}

	protected void addControlsToDlg()
	{
		// showEditDialog calls getStepEditor first, so the short panel has been built by the time
		// the dialog is created.
		if (m_shortStepPnl != null)
			m_stepEditDlg.addControl(null, m_shortStepPnl);
	}

	protected void updateStepEditDlg()
	{
		m_stepEditDlg.setStepTitle(getTitleForDlg());
		m_stepEditDlg.setStepDescription(getStepDescription());
	}

	/** Edits the step in a dialog; true when the user accepted it. */
	public boolean showEditDialog(Step step, boolean selected, boolean enabled)
	{
		// Binds the step and builds the panels before the dialog uses them, keeping the current
		// row number.
		getStepEditor(step, selected, enabled, m_row, 0);
		if (m_stepEditDlg == null)
		{
			// The owner is the Frame around the query builder's main dialog, or null when there is
			// none; the dialog is created once and reused for later edits.
			m_stepEditDlg = new StepEditDlg((Frame)SwingUtilities.getAncestorOfClass(Frame.class, m_queryBuilder.getMainDialog()), this);
			addControlsToDlg();
		}
		updateStepEditDlg();
		m_blnDlgUpdated = true;
		m_stepEditDlg.pack();
		m_stepEditDlg.setVisible(true);
		return !m_stepEditDlg.isCanceled();
	}

	/** The edit dialog closed: the row shows the step as it is now. */
	public void updateStepPnl(boolean cancel)
	{
		// On cancel the descriptions are not regenerated, but the row is still refreshed from the
		// step.
		if (!cancel)
			generateDesc();
		if (m_mediumStepPnl != null)
		{
			updateControls();
			placeControls();
		}
	}
}
