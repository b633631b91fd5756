package oracle.dss.dimensionList.dialog;

import java.awt.Component;
import java.awt.Frame;
import java.util.Locale;

import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.gui.DefaultGuiContext;
import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.datautil.gui.ResourceCache;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.dimensionList.panel.DimensionListPanel;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.step.MemberStep;

public class DimensionListDialog extends StandardDialog {
    /**
     * Owner used by the no-argument display().
     */
    Component m_component;

    DimensionListPanel m_dimensionListPanel;

    /**
     * The base name must match the bundle class name. Locale variants are found by adding a suffix
     * to it.
     */
    private ResourceCache m_resourceCache =
        new ResourceCache("oracle.dss.dimensionList.resource.DimensionListBundle");

    /**
     * Stays false until addNotify. Title updates wait for it.
     */
    private boolean m_blnAdded = false;

    public DimensionListDialog(GuiContext ctx,
            Component comp,
            String dimensionName,
            boolean blnModal) {
        // The owner frame is looked up from comp, and comp itself is kept for display().
        super(Utils.findParentFrame(comp), blnModal);
        m_component = comp;
        initDimensionListDialog(ctx, dimensionName);
    }



    /**
     * Creates a modal instance DimensionListDialog
     * with the specified MetadataManager and specified
     * parent or owner componnet, and dimension name.
     * This method is equivlent to invoke:
     * this(mgr, userContext, comp, dimensionName, true);
     * @param mgr specified MetadataManager object.
     * @param userContext specified QueryContext object.
     * @param comp parent or owner component.
     * @param dimensionName dimension name.
    */
    public DimensionListDialog(MetadataManager mgr, QueryContext userContext,
                               Component comp,
                               String dimensionName) {
    	this(mgr, userContext, comp, dimensionName, true);
    }

    /**
     * Creates an instance DimensionListDialog
     * with the specified MetadataManager, modal,
     * parent or owner componnet, and dimension name.
     * @param mgr specified MetadataManager object.
     * @param userContext specified QueryContext object.
     * @param comp parent or owner component.
     * @param dimensionName dimension name.
     * @param blnModal whether the dialog is modal.
    */

    public DimensionListDialog(MetadataManager mgr, QueryContext userContext,
            Component comp,
            String dimensionName,
            boolean blnModal) {
    	// The context is built here from mgr and userContext, with the owner frame as its parent
    	// frame.
    	super(Utils.findParentFrame(comp), blnModal);
    	m_component     = comp;
    	Frame  frame    = Utils.findParentFrame(comp);
    	DefaultGuiContext ctx  = new DefaultGuiContext();
    	ctx.setMetadataManager(mgr);
    	ctx.setQueryContext(userContext);
    	ctx.setParentFrame(frame);

    	initDimensionListDialog(ctx, dimensionName);
    }

    private void initDimensionListDialog(GuiContext ctx, String dimName) {
        // The panel must exist before any accessor below is called. They all use it with no null
        // check.
        m_dimensionListPanel = new DimensionListPanel(ctx, dimName);
        this.setPanel(m_dimensionListPanel);
        this.setSize(0);
    }

    /**
     * Displays the DimensionListDialog using
     * the owner Component (that was set in the constructor).
     *
     * @return the result of displaying the dialog.
     */
    public int display() {
        return display(m_component);
    }

    /**
     * Returns the selected members as a MemberStep.
     * @return a MemberStep that represents all selected members.
     */
    public MemberStep getSelectedMembers() {
        return m_dimensionListPanel.getSelectedMembers();
    }

    /**
     * Returns the selected member id.
     * @return memberId that represents the selected member only.
     */
    public String getSelectedMember() {
        return m_dimensionListPanel.getSelectedMember();
    }


    /**
     * Sets the visibility of the count label.
     */
    public void setCountLabelVisible(boolean blnVisible) {
        m_dimensionListPanel.setCountLabelVisible(blnVisible);
    }

    /**
     * Returns <code>true</code> if the count label is visible,
     * otherwise <code>false</code>.
     * @return <code>true</code> if the count label is visible,
     * otherwise <code>false</code>
     */
    public boolean isCountLabelVisible() {
        return m_dimensionListPanel.isCountLabelVisible();
    }

    /**
     * Sets the visibility of the tool bar.
     */
    public void setToolbarVisible(boolean blnVisible) {
        m_dimensionListPanel.setToolbarVisible(blnVisible);
    }

    /**
     * Returns <code>true</code> if the tool bar is visible, otherwise
     * <code>false</code>.
     * @return <code>true</code> if the tool bar is visible,
     * otherwise <code>false</code>
     */
    public boolean isToolbarVisible() {
        return m_dimensionListPanel.isToolbarVisible();
    }



    /**
     * Returns the DimensionListPanel used by this dialog.
     * @return a DimensionListPanel used by this dailog.
     */
    public DimensionListPanel getDimensionListPanel() {
        return m_dimensionListPanel;
    }

    /**
     * The title is first set here, once the dialog has a native peer.
     */
    public void addNotify() {
        super.addNotify();
        m_blnAdded = true;
        updateResources();
    }

    private void updateResources() {
        // Before addNotify only the cache locale changes. The title catches up in addNotify.
        if (m_blnAdded) {
            String selectText = m_resourceCache.getIntlString("selectMember");
            this.setTitle(selectText);
        }
    }

    public void setLocale(Locale locale) {
        m_dimensionListPanel.setLocale(locale);
        // The cache locale must be set before updateResources, or the title keeps the old
        // language.
        m_resourceCache.setLocale(locale);
        updateResources();
    }

	public void setSelectionMode(int iMode) {
		m_dimensionListPanel.setSelectionMode(iMode);
	}
}
