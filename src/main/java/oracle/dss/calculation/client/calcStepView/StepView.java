package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;

import oracle.dss.datautil.gui.BuilderContext;

/**
 * A step view edits one calculation step in a GUI component. It receives the builder context and
 * container through the setters. initStepView builds its UI and data, and updateData copies values
 * between the step and the UI in the direction given by its flag. validateContents reports whether
 * the contents are usable.
 */
public interface StepView {

    /**
     * Cleanup the step view UI.
     */
    public void cleanup();

    /**
     * Retrieve the builder context.
     *
     * @return <code>oracle.dss.datautil.gui.BuilderContext</code> object that
     *         was set
     */
    public BuilderContext getBuilderContext();

    /**
     * Retrieve the GUI container for the step view.
     *
     * @return <code>Component</code> object that was set
     */
    public Component getContainer();

    /**
     * Retrieve the GUI component (usually a panel) for the step view.
     *
     * @return <code>Component</code> object
     */
    public Component getComponent();

    /**
     * Init the step view. This method usually calls the initStepViewUI() method
     * and/or the initStepViewData() method to initialize the UI and/or data
     * respectively.
     */
    public boolean initStepView();

    /**
     * Sets the builder context.
     *
     * @param bc
     *            the context object to set
     */
    public void setBuilderContext(BuilderContext bc);

    /**
     * Sets the GUI container of the step view.
     *
     * @param con
     *            the GUI container to set
     */
    public void setContainer(Component con);

    /**
     * Synchronizes the step view UI and the calculation step.
     *
     * @param fromStepView
     *            true implies update from calculation step to step view UI;
     *            false implies update from step view UI to calculation step
     * @return true if update was successful; false otherwise
     */
    public boolean updateData(boolean fromStepView);

    /**
     * Validates the contents of the step view UI.
     *
     * @param errCode
     *            object to set with error code
     * @return true if validation was successful; false otherwise
     */
    public boolean validateContents(Object errCode);

}
