/*
 * Edits an AggregateStep, taken from the panel content, through three mutually exclusive radio
 * options: a default aggregation, a named method chosen from a combo box, or adding and
 * subtracting items picked in an embedded dimension list panel. setActive(true) builds and
 * configures that dimension list panel through initDimensionListPanelState, and initUIContent
 * places whatever m_dimensionListPanel holds at that moment. updateData(true) copies the step's
 * aggregate type, method and selection evaluation into the controls, and updateData(false) writes
 * the user's choices back into the step. A shared listener re-evaluates which controls are enabled
 * whenever any radio button fires.
 */
package oracle.dss.datautil.gui.panel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.dimensionList.DimensionList;
import oracle.dss.dimensionList.panel.DimensionListPanel;
import oracle.dss.selection.Selection;
import oracle.dss.selection.calcStep.AggregateStep;

public class AggregateStepPanel extends DefaultStandardPanel implements StandardPanel {

	/**
	 * Identifier returned by getId.
	 */
	public static final String AGGREGATESTEPPANEL = "aggregateStepPanel";
	
	// instance fields
	protected GuiContext m_guiContext;
	/**
	 * Last size passed to setSize; getAggregateMethodPanel sizes the combo from it, falling back
	 * to the preferred size while it is null.
	 */
	protected Dimension m_size;
	/**
	 * Created lazily in initDimensionListPanelState and reused on later activations.
	 */
	protected AggregateDimensionListPanel m_dimensionListPanel;
	/**
	 * Holds DimensionMember entries whose value key is written back to the step; it is filled once
	 * by initAggregateMethods.
	 */
	protected JComboBox m_cboAggregateMethod;
	/**
	 * The three radio buttons map to the aggregate types "default", "method" and "addSubtract" in
	 * updateAggregateType.
	 */
	public JRadioButton m_btnAggregateDefault;
	protected JRadioButton m_btnAggregateMethod;
	protected JRadioButton m_btnAggregateItems;
	
	public AggregateStepPanel() {
	}

	public AggregateStepPanel(GuiContext context) {
		super();
		setGuiContext(context);
	}

	public GuiContext getGuiContext() {
		return m_guiContext;
	}

	public void setGuiContext(GuiContext context) {
		m_guiContext = context;
	}

	/**
	 * A null size is still recorded, which makes getAggregateMethodPanel use the preferred size,
	 * but only a non-null size is forwarded to the superclass.
	 */
	public void setSize(Dimension size) {
		m_size = size;
		if (size != null) {
			super.setSize(size);
		}
	}

	public void cleanup() {
		if (m_dimensionListPanel != null) {
			m_dimensionListPanel.cleanup();
		}
	}

	public String getId() {
		return AGGREGATESTEPPANEL;
	}

	/**
	 * Stacks the default row, the method row, the items button and the indented dimension list
	 * vertically, each left-aligned so the BoxLayout column lines up.
	 */
	public boolean initUIContent() {
		JPanel elements = null;
		JPanel panelAggregateDefault = null;
		JComponent panelAggregateMethod = null;

		elements = new JPanel();
		elements.setAlignmentX(LEFT_ALIGNMENT);
		elements.setLayout(new BoxLayout(elements, BoxLayout.Y_AXIS));

		// add aggregate default
		panelAggregateDefault = getAggregateDefaultPanel();
		panelAggregateDefault.setBorder(BorderFactory.createEmptyBorder(2,0,2,0));
		panelAggregateDefault.setAlignmentX(LEFT_ALIGNMENT);
		elements.add(panelAggregateDefault);

		// add aggregate method
		panelAggregateMethod = getAggregateMethodPanel();
		panelAggregateMethod.setBorder(BorderFactory.createEmptyBorder(2,0,2,0));
		panelAggregateMethod.setAlignmentX(LEFT_ALIGNMENT);
		elements.add(panelAggregateMethod);

		// Inspection Item button
		m_btnAggregateItems = new JRadioButton(Utils.getIntlString("aggregateItems"));
        // Every radio button gets its own listener instance, and each one triggers the same
        // enablement refresh.
        RadioButtonListener listener = new RadioButtonListener();
        m_btnAggregateItems.addActionListener(listener);
        m_btnAggregateItems.setAlignmentX(LEFT_ALIGNMENT);
        elements.add(m_btnAggregateItems);

		// indented box holding the dimension list panel
		JPanel dimensionListBox = new JPanel();
		dimensionListBox.setLayout(new BoxLayout(dimensionListBox, BoxLayout.X_AXIS));
		dimensionListBox.setAlignmentX(LEFT_ALIGNMENT);
		// A 10-pixel rigid area indents the dimension list under the items button.
		dimensionListBox.add(Box.createRigidArea(new Dimension(10,0)));
		dimensionListBox.add(m_dimensionListPanel);
		elements.add(dimensionListBox);

		// add some controls to the panel
		this.setLayout(new BorderLayout());
		this.add("Center", elements);

	    // The group is built last because the default and method buttons are only created inside
	    // the helper methods called above.
	    ButtonGroup bg = new ButtonGroup();
	    bg.add(m_btnAggregateDefault);
	    bg.add(m_btnAggregateMethod);
	    bg.add(m_btnAggregateItems);

	    return true;
	}


	/**
	 * On activation the dimension list state must be prepared first, and a failure returns without
	 * activating the superclass; deactivation goes straight to the superclass.
	 */
	public boolean setActive(boolean active) {
		boolean status = false;

		if (active) {
			status = initDimensionListPanelState();
			if (!status)
				return status;
		}
		status = super.setActive(active);

		return status;
	}


	/**
	 * The order matters: the aggregate type is stored before the method and list are handled,
	 * because both later steps read getAggregateType from the step. The first false result stops
	 * the sequence.
	 */
	public boolean updateData(boolean direction) {
		boolean status = false;

		AggregateStep step = getAggregateStep();
		if (step == null)
			return false;

		status = updateAggregateType(direction);
		if (!status)
			return status;

		status = updateAggregateMethod(direction);
		if (!status)
			return status;

		status = updateDimensionListPanel(direction);
		if (!status)
			return status;

		// After loading, the enablement refresh runs, but its result does not change the returned
		// true.
		if (direction)
			status = updateAggregateTypeElements();

		return true;
	}

	protected JPanel getAggregateDefaultPanel() {
		JPanel panel = null;
		panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

	    m_btnAggregateDefault = new JRadioButton(Utils.getIntlString("aggregateDefault"));
	    RadioButtonListener listener = new RadioButtonListener();
	    m_btnAggregateDefault.addActionListener(listener);
	    panel.add(m_btnAggregateDefault);

	    return panel;
	}


	/**
	 * For example, a 600-pixel-wide panel gives the combo a 200-pixel preferred width, and equal
	 * minimum and maximum sizes keep BoxLayout from stretching it.
	 */
	protected JPanel getAggregateMethodPanel() {
		JPanel panel = null;
		Dimension panelSize = m_size;
		if (panelSize == null)
			panelSize = getPreferredSize();

		panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

	    m_btnAggregateMethod = new JRadioButton(Utils.getIntlString("aggregateMethod"));
	    RadioButtonListener listener = new RadioButtonListener();
	    m_btnAggregateMethod.addActionListener(listener);
	    m_btnAggregateMethod.setAlignmentY(CENTER_ALIGNMENT);

		// The combo is created only once, so rebuilding this panel keeps any items already added.
		if (m_cboAggregateMethod == null) {
			m_cboAggregateMethod = new JComboBox();
			m_cboAggregateMethod.setEnabled(true);
			m_cboAggregateMethod.setEditable(false);
		}
		// restrict the size of the field
		m_cboAggregateMethod.setPreferredSize(new Dimension(panelSize.width/3, m_cboAggregateMethod.getPreferredSize().height));
		m_cboAggregateMethod.setMinimumSize(m_cboAggregateMethod.getPreferredSize());
		m_cboAggregateMethod.setMaximumSize(m_cboAggregateMethod.getPreferredSize());
		panel.setAlignmentY(CENTER_ALIGNMENT);
		panel.add(m_btnAggregateMethod);
		panel.add(Box.createRigidArea(new Dimension(4, 0)));
		panel.add(m_cboAggregateMethod);

	    return panel;
	}


	/**
	 * Returns false when the GUI context, its query context or the step is missing; otherwise it
	 * returns the inner panel's activation status, unless its list panel or list is absent.
	 */
	protected boolean initDimensionListPanelState() {
		DimensionListPanel dimensionListPanel = null;
		DimensionList dimensionList = null;
		boolean status = false;
		Selection selection = null;
		GuiContext context = getGuiContext();
		AggregateStep step = getAggregateStep();
		if (context == null || context.getQueryContext() == null || step == null)
			return status;

		if (m_dimensionListPanel == null)
			m_dimensionListPanel = new AggregateDimensionListPanel();

		// set up the state of the dimension list panel manually
		m_dimensionListPanel.setGuiContext(context);
		m_dimensionListPanel.setPanelContent(getPanelContent());

		// With "rerun" evaluation the list starts from a fresh Selection holding only the step's
		// dimension; any other evaluation shows the step's stored selection result.
		if ("rerun".equalsIgnoreCase(step.getSelectionEvaluation())) {
			selection = new Selection();
			selection.setDimension(step.getDimension());
		}
		else {
			selection = step.getSelectionResult();
		}
		m_dimensionListPanel.setSelection(selection);

		// initialize and set the content
		status = m_dimensionListPanel.setActive(true);

		// some fine tuning for the member to get access to
		dimensionListPanel = m_dimensionListPanel.getDimensionListPanel();
		if (dimensionListPanel == null)
			return false;
		dimensionList = dimensionListPanel.getDimensionList();
		if (dimensionList == null)
			return false;

		// Hide the toolbar and count label and allow only a single selection.
		dimensionListPanel.setToolbarVisible(false);
		dimensionListPanel.setCountLabelVisible(false);
		// Only one member can be selected, so at most one item is added or subtracted.
		dimensionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		return status;
	}


	/**
	 * On load, selects the combo entry matching the step's method; on save, writes the selected
	 * entry's key back only when the step's type is "method".
	 */
	protected boolean updateAggregateMethod(boolean direction) {
		AggregateStep step = getAggregateStep();
		if (step == null)
			return false;

		if (m_cboAggregateMethod == null)
			return false;

		if (direction) {

			// go in
			Vector localVec = null;

			// List is populated only once
			if (m_cboAggregateMethod.getItemCount() == 0)
				initAggregateMethods();

			String strAggrMethod = step.getAggregateMethod();
			if (strAggrMethod == null || strAggrMethod.length() == 0) {
				// A null or empty method selects index 0, which is "average" given the order in
				// initAggregateMethods.
				m_cboAggregateMethod.setSelectedIndex(0);
			} else {
				localVec = new Vector();
				// The stored method is looked up against the combo contents gathered by Utils, and
				// a negative result (not found) also falls back to index 0.
				Utils.buildListContents(m_cboAggregateMethod, localVec);
				int iSelPos = Utils.getSelectedIndex(localVec, strAggrMethod);
				if (iSelPos < 0) {
					iSelPos = 0;
					m_cboAggregateMethod.setSelectedIndex(iSelPos);
				} else {
					m_cboAggregateMethod.setSelectedIndex(iSelPos);
				}
				localVec.removeAllElements();
				localVec = null;
			}

		} else {
			// go out

			if ("method".equalsIgnoreCase(step.getAggregateType())) {

				Object newObj = m_cboAggregateMethod.getSelectedItem();
				if (newObj != null && newObj instanceof DimensionMember) {
					// Stores the value key, such as "sum", not the localized label.
					step.setAggregateMethod(((DimensionMember) newObj).getDimMemberID());
				}
			}
		}

		return true;
	}


	/**
	 * Load maps the type string to a button, and an unrecognized type leaves the buttons
	 * unchanged. Save sets the type from the selected button and leaves it untouched when none is
	 * selected.
	 */
	protected boolean updateAggregateType(boolean direction) {
		AggregateStep step = getAggregateStep();
		if (step == null)
			return false;

		if (direction) {
			String method = step.getAggregateType();
			if (method.equalsIgnoreCase("default"))
				m_btnAggregateDefault.setSelected(true);
			else if (method.equalsIgnoreCase("method"))
				m_btnAggregateMethod.setSelected(true);
			else if (method.equalsIgnoreCase("addSubtract"))
				m_btnAggregateItems.setSelected(true);
		}
		else {
			if (m_btnAggregateDefault.isSelected())
				step.setAggregateType("default");
			else if (m_btnAggregateMethod.isSelected())
				step.setAggregateType("method");
			else if (m_btnAggregateItems.isSelected())
				step.setAggregateType("addSubtract");
		}

		return true;
	}


	/**
	 * On load, "rerun" disables the items button and "useSameList" enables it; any other
	 * evaluation returns false, which stops updateData. On save, only the "addSubtract" type
	 * delegates to the dimension list panel.
	 */
	protected boolean updateDimensionListPanel(boolean direction) {
		AggregateStep step = getAggregateStep();
		if (step == null)
			return false;

		if (m_dimensionListPanel == null)
			return false;

		boolean status = false;
		String aggType = step.getAggregateType();
		String selectionEval = step.getSelectionEvaluation();

		if (direction) {
			if ("rerun".equalsIgnoreCase(selectionEval)) {
				m_btnAggregateItems.setEnabled(false);
				status = true;
			}
			else if ("useSameList".equalsIgnoreCase(selectionEval)) {
				m_btnAggregateItems.setEnabled(true);
				status = true;
			}
		}
		else {

			// go out
			if (!"addSubtract".equalsIgnoreCase(aggType)) {
				status = true;
			} else {
				status = m_dimensionListPanel.updateData(direction);
			}
		}

		return status;
	}

// helpers

	private AggregateStep getAggregateStep() {
		AggregateStep step = null;
		Object obj = getPanelContent();
		if (obj == null ||
				!(obj instanceof AggregateStep)||
				((AggregateStep) obj).getType() != 100) {
			return null;
		}

		step = (AggregateStep) obj;
		return step;
	}


	private DimensionList getDimensionList() {
		DimensionList dimList = null;

		if (m_dimensionListPanel == null)
			return null;

		dimList = m_dimensionListPanel.getDimensionListPanel().getDimensionList();

		return dimList;
	}


	/**
	 * Each entry pairs a value key with a localized label, and this order fixes index 0 as the
	 * fallback selection.
	 */
	private boolean initAggregateMethods() {
		if (m_cboAggregateMethod == null)
			return false;

		//	format: value key, display key
		DimensionMember dim = new DimensionMember("average", Utils.getIntlString("aggregateMethodAverage"));
		m_cboAggregateMethod.addItem(dim);
		dim = new DimensionMember("count", Utils.getIntlString("aggregateMethodCount"));
		m_cboAggregateMethod.addItem(dim);
		dim = new DimensionMember("maximum", Utils.getIntlString("aggregateMethodMaximum"));
		m_cboAggregateMethod.addItem(dim);
		dim = new DimensionMember("minimum", Utils.getIntlString("aggregateMethodMinimum"));
		m_cboAggregateMethod.addItem(dim);
		dim = new DimensionMember("percentOfTotal", Utils.getIntlString("aggregateMethodPercentTotal"));
		m_cboAggregateMethod.addItem(dim);
		dim = new DimensionMember("sum", Utils.getIntlString("aggregateMethodSum"));
		m_cboAggregateMethod.addItem(dim);

		return true;
	}


	/**
	 * "dimMediumName" maps to 2, "dimShortName" to 1 and "dimLongName" to 0, while null, "dimName"
	 * and any other string map to -1.
	 */
	private int mapLabelType(String labelType) {
		if (labelType == null)
			return -1;
		else if (labelType.equalsIgnoreCase("dimName"))
			return -1;
		else if (labelType.equalsIgnoreCase("dimShortName"))
			return 1;
		else if (labelType.equalsIgnoreCase("dimMediumName"))
			return 2;
		else if (labelType.equalsIgnoreCase("dimLongName"))
			return 0;

		return -1;
	}


	/**
	 * The combo is enabled only when the method button is selected and the combo has items. It
	 * returns false when there is no step or no dimension list.
	 */
	private boolean updateAggregateTypeElements() {
		AggregateStep step = getAggregateStep();
		boolean active = false;

		if (m_btnAggregateMethod.isSelected() && m_cboAggregateMethod.getItemCount() > 0)
			active = true;
		m_cboAggregateMethod.setEnabled(active);

		// EXIT CONDITIONS
		if (step == null)
			return false;

		active = false;
		String strSelectionEval = step.getSelectionEvaluation();
		if (strSelectionEval != null && "useSameList".equalsIgnoreCase(strSelectionEval) && m_btnAggregateItems.isSelected())
			active = true;

		// EXIT CONDITIONS
		if (getDimensionList() == null)
			return false;

		return true;
	}

	
	/**
	 * Shared handler for all three radio buttons, so any change of option refreshes the combo's
	 * enabled state.
	 */
	private class RadioButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			updateAggregateTypeElements();
		}
	}

}
