package oracle.dss.gridView;

import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.Manager;
import oracle.dss.dataView.Model;
import oracle.dss.rules.RuleBundle;

/**
 * This class provides an interface for header style managers to format
 * text, fonts, and styles of headers in <code>oracle.dss.gridView.GridView</code>.
 */
public interface GridViewHeaderStyleManager extends Manager
{
    /**
     * Clone this.
     * @return An object that contains a copy of the current <code>GridViewHeaderStyleManager</code>.
     */
    public abstract Object clone() throws CloneNotSupportedException;

    /**
     * Returns a GridViewStyle for the current cell's metadata.
     * 
     * @param m the model
     * @param o the metadata value
     * @param gvs the base style
     * @param dim the dimension or axis of the value
     * @param viewerID the index of the value in the component
     * @param hierarchy the hierarchy of the value
     * @return A GridViewStyle for any Metadata Value represented in the Headers
     */
    public abstract GridViewStyle getMetadataStyle(Model m, Object o, GridViewStyle gvs, int dim, int viewerID, int hierarchy);
    
    /**
     * Sets the UI Bundle for the Manager.
     * @param dvc a <code>Dataview</code> with which the Manager is associated.
     * @param bundle a <code>RuleBundle</code> that contains rules that resolve 
     * rendering aspects of the <code>Dataview</code> component.
     * 
     */
    public void setUIBundle(DataviewCommon dvc, RuleBundle bundle);
    
    /**
     * Returns the UI Bundle.
     * This bundle contains rules that resolve rendering aspects of the 
     * <code>Dataview</code> component
     * 
     * @return A <code>RuleBundle</code> containing the UIBundle
     * 
     */
    public RuleBundle getUIBundle();
    
    /**
     * Sets the bundles the Manager is operating on.
     * @param dvc a <code>Dataview</code> with which the Manager is associated.
     * @param bundles a <code>Vector</code> of RuleBundles that contains rules.
     * 
     */
    public void setBundles(DataviewCommon dvc, Vector bundles);
    
    /**
     * Returns the bundles the Manager is operating on.
     * 
     * @return a <code>Vector</code> containing the bundles used
     * 
     */
    public Vector getBundles();
    

    /**
     * Executed when the Metadata style is changed.
     */
    public void metadataStyleChanged();
    
}
