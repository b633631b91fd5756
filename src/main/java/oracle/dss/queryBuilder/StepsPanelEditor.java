package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import oracle.dss.dimensionList.DimListCellEditor;
import oracle.dss.dimensionList.DimListCellEditorListener;
import oracle.dss.selection.step.Step;

/**
 * This is the custom cell editor for the Steps panel.
 */
public class StepsPanelEditor extends JPanel implements DimListCellEditor, Serializable {

	/**
	 * Stores the listeners of the editor.
	 */
	private transient Vector m_listeners = new Vector();

	/**
	 * Stores the index of the step being edited.
	 */
	private transient int m_index = -1;

	/**
	 * The query builder instance.
	 */
	private QueryBuilder m_queryBuilder;

	/**
	 * The step being edited.
	 */
	private Step m_step;

	/**
	 * The steps panel editor panel.
	 */
	private JPanel m_pnlStepsEditor;

	/**
	 * The editor starts hidden. StepsPanel uses its visibility to tell whether an edit is open.
	 */
	public StepsPanelEditor(QueryBuilder queryBuilder) {
		super(new BorderLayout(0, 0));
		setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		setVisible(false);
		m_queryBuilder = queryBuilder;
	}

	/**
	 * Sets the step being edited.
	 * 
	 * @param step
	 *            the step being edited
	 */
	public void setStep(Step step) {
		m_step = step;
	}

	/**
	 * Gets the step being edited.
	 * 
	 * @return the step that is being edited
	 */
	public Step getStep() {
		return m_step;
	}

	/**
	 * Text is not used by this editor; this method does nothing.
	 * 
	 * @param txt
	 *            ignored
	 */
	public void setText(String txt) {
	}

	/**
	 * Text is not used by this editor.
	 * 
	 * @return always null
	 */
	public String getText() {
		return null;
	}

	/**
	 * Listeners are not supported by this editor; this method does nothing.
	 * 
	 * @param l
	 *            the dimension list cell listener
	 */
	public synchronized void addEditListener(DimListCellEditorListener l) {
	}

	/**
	 * Listeners are not supported by this editor; this method does nothing.
	 * 
	 * @param l
	 *            the dimension list cell listener
	 */
	public synchronized void removeEditListener(DimListCellEditorListener l) {
	}

	/**
	 * Gets the index of the step being edited.
	 * 
	 * @return the index of the step being edited
	 */
	public int getIndex() {
		return m_index;
	}

	/**
	 * Sets the index of the step being edited.
	 * 
	 * @param index
	 *            the index of the step being edited
	 */
	public void setIndex(int index) {
		m_index = index;
	}

	/**
	 * Called by the dimension list when editing should begin.
	 * 
	 * @param component
	 *            the parent component that is requesting editing
	 * @param value
	 *            the value of the cell being edited
	 * @param index
	 *            the index of the cell being edited
	 * @param bounds
	 *            the bounds that this editor's panel should intersect
	 */
	public synchronized void startEdit(Component component, String value, int index, Rectangle bounds) {
		setBounds(bounds);

		// setStep and setIndex must be called before this, because the editor content is built
		// from m_step and m_index. The cell width is passed so the content fits the row.
		m_pnlStepsEditor = m_queryBuilder.getStepViewManager().getStepView(m_step).getStepEditor(m_step, true, true,
				m_index, bounds.width);
		setVisible(true);
		// Old content is removed so that only the newly built editor is shown.
		removeAll();
		add(m_pnlStepsEditor);
	}

	/**
	 * Called by the dimension list when editing should stop. Hides the editor.
	 */
	public synchronized void acceptEdit() {
		// Only hides the editor and applies nothing, so it behaves the same as stopEdit.
		setVisible(false);
	}

	/**
	 * Called by the dimension list when editing should stop. Hides the editor.
	 */
	public synchronized void stopEdit() {
		setVisible(false);
	}
}
