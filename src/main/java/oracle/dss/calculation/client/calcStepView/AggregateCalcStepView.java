package oracle.dss.calculation.client.calcStepView;

import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.panel.AggregateCalcStepPanel;

/**
 * Pane used to contain the GUI for the Calculation pass calculation steps.
 */
public class AggregateCalcStepView extends DefaultCalcStepView implements StepView {

	/**
	 * Constructor
	 */
	public AggregateCalcStepView() {
		// Field initializers run before the constructor body, so the panel already exists here.
		this.add(m_aggregateCalcStepPanel);
	}

	/**
	 * AggregateCalcStepPanel
	 */
	protected AggregateCalcStepPanel m_aggregateCalcStepPanel = new AggregateCalcStepPanel();

	/**
	 * This method can be used to update the panel's data.
	 * 
	 * @return TRUE of successful, FALSE for error.
	 */
	public boolean updateData(boolean bSetActive) {
		// The panel's result is returned unchanged.
		return m_aggregateCalcStepPanel.updateData(bSetActive);
	}

	/**
	 * This method can be used to initialize the panel with the data.
	 * 
	 * @return TRUE of successful, FALSE for error.
	 */
	public boolean initStepViewData() {
		return m_aggregateCalcStepPanel.initStepViewData();
	}

	/**
	 * This method can be used to initialize the initialMember data.
	 * 
	 * @return TRUE of successful, FALSE for error.
	 */
	protected boolean initStepViewMembers() {
		return m_aggregateCalcStepPanel.initStepViewMembers();
	}

	/**
	 * This method can be used to create the GUI for the panel.
	 * 
	 * @return TRUE of successful, FALSE for error.
	 */
	protected boolean initStepViewUI() {
		// Requires setBuilderContext to have been called. The panel receives the context, the
		// panel content and the context's size before its own initStepViewUI runs.
		BuilderContext context = this.getBuilderContext();
		m_aggregateCalcStepPanel.setGuiContext(context);
		m_aggregateCalcStepPanel.setPanelContent(getPanelContent());
		m_aggregateCalcStepPanel.setSize(this.getBuilderContext().getSize());
		return m_aggregateCalcStepPanel.initStepViewUI();
	}
}
