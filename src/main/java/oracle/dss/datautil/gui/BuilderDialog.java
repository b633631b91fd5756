package oracle.dss.datautil.gui;

import java.awt.Component;

/**
 * Dialog which contains the builder panels.
 * 
 */

public interface BuilderDialog
{
    /**
     * Initialize the dialog.  Called once, before the dialog is shown.
     * Creates and builds the components.
     * @return true if initialization succeeds, false otherwise.
     */
    public boolean initialize();
    
    /**
     * Refresh the dialog. Called each time the dialog is shown.
     * Recreates components and data from shared data. 
     * @return true if refresh succeeds, false otherwise.
     */
    public boolean refresh(); 

    /**
     * Run the dialog. Called each time the dialog is show. Displays the dialog
     * and handles presses of the OK button.
     * @return true if the OK button is pressed and successfully run, false otherwise.
     */
    public boolean run();    

    /**
     * BuilderContext accessor method.
     * @return The BuilderContext object.
     */
    public BuilderContext getBuilderContext();

    /**
     * The content component. This component is used as the MVC view (observer).
     * @return The component.
     */
    public Component getComponent();
    
    /**
     * Set panel visibility. Sets the visibility of a given panel at next run of dialog.
     * Prior to initialization (when the dialog is visible and the panel has been created) does nothing.
     * This may be called prior to initialization.
     * @param className Panel class name.
     * @param visible Visibility.
     * @return true if succeeded, false otherwise. Returns always false prior to initialization.
     */
    public boolean setPanelVisible(String className, boolean visible);
}
