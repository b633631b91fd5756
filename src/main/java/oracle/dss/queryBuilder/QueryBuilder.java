package oracle.dss.queryBuilder;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.stepView.StepViewManager;
import oracle.dss.selection.Selection;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.gui.layout.Layout;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * Builder context for the query builder dialog. It holds the option flags and the two bit masks
 * that decide which panels and dimension sub-panels are shown. It also holds the available and
 * selected member data (as QueryAccessUtilities) and persists its options as an XML object node.
 */
public class QueryBuilder extends DefaultBuilderContext
        implements Serializable, Persistable {

    // Various default kept constants
    private static final int DEFAULT_WIDTH = 700;
    /**
     * Used only by the default constructor. The copy constructor uses 350x450.
     */
    private static final int DEFAULT_HEIGHT = 500;

    private String m_strDefaultDimension;
    private String m_strSelectedItem;

    //the query builder engine
    private QueryBuilder m_queryBuilder;

    //the query builder ui
    private QueryBuilderUI m_queryBuilderUI;

    //the query builder dialog
    private QueryBuilderDialog m_queryBuilderDialog;

    // The following two QueryAccessUtilities hold the members data.
    // The two QueryAccess differ in that the selected one is connected
    // to the layout.
    private QueryAccessUtilities m_availableQA;
    private QueryAccessUtilities m_selectedQA;

    // Flag indicating that the query access objects have been copied from
    // another query builder, so run() does not retrieve them again from
    // the query context.
    private transient boolean m_qaCopied = false;

    // The layout access object retrieved from the query context
    private LayoutAccess m_layoutAccess;

    // Hidden attribute, indicating if there is any hidden dimension
    private boolean m_bHasHiddenDimensions = false;

    /**
     * Transient, so after deserialization it is null until getPersistableAttributes recreates it.
     */
    private transient PersistableAttributes m_attrs;

    // Utils for retrieval of dimension, levels, members etc from the RDM
    public QueryBuilderQueryAccessUtils m_qautil;

    // The instance of the StepViewManager
    private StepViewManager m_StepViewManager;

    // The instance of the Sort dialog
    private SortDialog m_sortDialog;

    // Dirty bit that indicates that data has changed in the Query Context
    private boolean m_blnDataSourceDirty;

    // String List specifying the visible dimensions
    private String[] m_strVisibleDimensions;

    // Font for all attributes
    private Font m_font;
    private boolean m_blnVisible = true;
    /**
     * LONG_LABELS (1) is the initial value, not DEFAULT (0).
     */
    private int m_intLabelType = LONG_LABELS;
    private boolean m_blnSaveAllowed = true;
    private boolean m_blnManualSortAllowed = true;
    private boolean m_blnSortAllowed = true;
    private boolean m_blnApplyAllowed = true;
    private boolean m_blnCalculatedMeasuresCreationAllowed = true;
    private boolean m_blnCalculatedValuesCreationAllowed = true;
    private boolean m_blnFavoriteCreationAllowed = true;
    private boolean m_blnGroupConditions = true;
    private boolean m_blnAbstractConditions = false;
    private boolean m_blnDimensionVisible = true;
    private boolean m_blnHierarchyVisible = true;
    private boolean m_blnStartCollapsed = false;
    private int m_intDefaultAction = ADD;
    private boolean m_blnActionVisible = true;
    private boolean m_blnQDRVisible = true;

    // Holds the visible panels (Welcome, Items, Dimension)
    private int m_intVisiblePanels;

    // Default panel
    private int m_intDefaultPanel;

    // Holds a bitwise combination of the visible panels under the DimensionPanel
    private int m_intVisibleDimensionPanels;

    // Default panels being shown when the users select a dimension in the AvailableDimensionsPanel
    private int m_intDefaultAvailableDimensionsPanel = DEFAULT_MEMBERS;

    // Default panels being shown when the users select a dimension in the SelectedDimensionsPanel
    private int m_intDefaultSelectedDimensionsPanel = DEFAULT_STEPS;

    // DEBUG
    private static final boolean DEBUG = false;

    /**
     * Default constructor.
     */
    public QueryBuilder() {

        // Defaults: tabbed mode, 700x500, every main panel and dimension sub-panel visible, and a
        // new UI.
        initQueryBuilder();
    }

    /**
     * Constructor that accepts a QueryBuilder object.  This creates
     * another QueryBuilder internal object from the original QueryBuilder
     * object.  Basically, only selection information will be duplicated.
     *
     * @param queryBuilder a QueryBuilder
     */
    public QueryBuilder(QueryBuilder queryBuilder) {

        // Keep a reference to the original builder
        m_queryBuilder = queryBuilder;

        // Copy elements from queryBuilder
        // Do not copy any UI-related elements.
        // Share the data access objects from the original builder.
        setMetadataManager(queryBuilder.getMetadataManager());
        // The step view manager and the selected member data are shared with the original builder,
        // not copied. Selection changes made through this builder are seen by the original.
        m_StepViewManager = queryBuilder.getStepViewManager();
        // Shared with the original. cleanUp() in this builder skips releasing it because
        // m_queryBuilder is non-null.
        m_selectedQA = queryBuilder.getSelectedQueryAccess();
        QueryContext query = queryBuilder.getQuery();
        // The available data is a new QueryAccess owned by this builder and is released by its own
        // cleanUp().
        m_availableQA = new QueryAccessUtilities(query.createQueryAccess(),
                null,
                this.getErrorHandler());
        // The utility object is shared too. It wraps the original builder's available data, not
        // the m_availableQA created just above.
        m_qautil = queryBuilder.m_qautil;

        // Set the flag so the QueryAccess from the engine is not
        // retrieved from QueryContext
        m_qaCopied = true;

        // Set the size of the query builder
        setSize(new Dimension(350, 450));

        // Create the query builder ui
        m_queryBuilderUI = new QueryBuilderUI(this);

        // Reset its dialog
        m_queryBuilderDialog = null;

        // Set the QueryContext
        setQuery(queryBuilder.getQuery());
    }

    /**
     * Returns location of the resource bundle used by query builder's UI components.
     * This method should be overriden by client classes that want to use their
     * own Query Builder UI components.
     *
     * @return resource bundle location
     */
    public String getResourcesLocation() {
        // Subclasses with their own UI components return their own bundle here.
        return "oracle.dss.queryBuilder.resource.QueryBuilderBundle";
    }

    /**
     * Allows for the setting of the QueryContext on the QueryBuilder.
     *
     * @param qctx the QueryContext to set
     */
    public void setQueryContext(QueryContext qctx) {
        super.setQueryContext(qctx);
        // Forces the next run() to rebuild the UI even when a container already exists.
        m_blnDataSourceDirty = true;
    }

    /**
     * Sets the flag indicating if the Save option should be enabled.
     * The Save option can be disabled by setting this property to
     * false.
     *
     * @param blnSaveAllowed if <code>true</code>, enable the option
     */
    public void setSaveAllowed(boolean blnSaveAllowed) {
        m_blnSaveAllowed = blnSaveAllowed;
    }

    /**
     * Returns the flag indicating if the Save option is allowed.
     *
     * @return true if allowed, false otherwise
     */
    public boolean isSaveAllowed() {
        return m_blnSaveAllowed;
    }

    /**
     * Sets the flag indicating if the Manual Sort option should be enabled.
     * The Manual Sort option can be disabled by setting this property to
     * false.
     *
     * @param blnManualSortAllowed if <code>true</code>, enable the option
     */
    public void setManualSortAllowed(boolean blnManualSortAllowed) {
        m_blnManualSortAllowed = blnManualSortAllowed;
    }

    /**
     * Returns the flag indicating if the Manual Sort option is allowed.
     *
     * @return true if allowed, false otherwise.
     */
    public boolean isManualSortAllowed() {
        return m_blnManualSortAllowed;
    }

    /**
     * Sets the flag indicating if the Sort option should be enabled.
     * The Sort option can be disabled by setting this property to
     * false.
     *
     * @param blnSortAllowed if <code>true</code>, enable the option
     */
    public void setSortAllowed(boolean blnSortAllowed) {
        m_blnSortAllowed = blnSortAllowed;
    }

    /**
     * Returns the flag indicating if the Sort option is allowed.
     *
     * @return true if allowed, false otherwise
     */
    public boolean isSortAllowed() {
        return m_blnSortAllowed;
    }

    /**
     * Sets the flag indicating if the Apply option should be enabled.
     * The Apply option can be disabled by setting this property to
     * false.
     *
     * @param blnApplyAllowed if <code>true</code>, enable the option
     */
    public void setApplyAllowed(boolean blnApplyAllowed) {
        m_blnApplyAllowed = blnApplyAllowed;
    }

    /**
     * Returns the flag indicating if the Apply option is allowed.
     *
     * @return true if allowed, false otherwise
     */
    public boolean isApplyAllowed() {
        return m_blnApplyAllowed;
    }

    /**
     * Sets the flag indicating if calculated measures creation should be enabled.
     * Calculated measure creation can be disabled by setting this property to
     * false.
     *
     * @param blnCalculatedMeasuresCreationAllowed if <code>true</code>, enable the option
     */
    public void setCalculatedMeasuresCreationAllowed(boolean blnCalculatedMeasuresCreationAllowed) {
        m_blnCalculatedMeasuresCreationAllowed = blnCalculatedMeasuresCreationAllowed;
    }

    /**
     * Returns the flag indicating if calculated measure creation is allowed.
     *
     * @return true if allowed, false otherwise.
     */
    public boolean isCalculatedMeasuresCreationAllowed() {
        return m_blnCalculatedMeasuresCreationAllowed;
    }

    /**
     * Sets the flag indicating if calculated values creation should be enabled.
     * Calculated value creation can be disabled by setting this property to
     * false.
     *
     * @param blnCalculatedValuesCreationAllowed if <code>true</code>, enable the option
     */
    public void setCalculatedValuesCreationAllowed(boolean blnCalculatedValuesCreationAllowed) {
        m_blnCalculatedValuesCreationAllowed = blnCalculatedValuesCreationAllowed;
    }

    /**
     * Returns the flag indicating if calculated value creation is allowed.
     *
     * @return true if allowed, false otherwise.
     */
    public boolean isCalculatedValuesCreationAllowed() {
        return m_blnCalculatedValuesCreationAllowed;
    }

    /**
     * Sets the flag indicating if favorite creation should be enabled.
     * Favorite creation can be disabled by setting this property to
     * false.
     *
     * @param blnFavoriteCreationAllowed if <code>true</code>, enable the option
     */
    public void setFavoriteCreationAllowed(boolean blnFavoriteCreationAllowed) {
        m_blnFavoriteCreationAllowed = blnFavoriteCreationAllowed;
    }

    /**
     * Returns the flag indicating if favorite creation is allowed.
     *
     * @return true if allowed, false otherwise
     */
    public boolean isFavoriteCreationAllowed() {
        return m_blnFavoriteCreationAllowed;
    }

    /**
     * Sets the flag indicating if showing dimensions in the wizard should be enabled.
     *
     * @param blnDimensionVisible if <code>false</code>, dimensions won't be shown
     */
    public void setDimensionVisible(boolean blnDimensionVisible) {
        m_blnDimensionVisible = blnDimensionVisible;
    }

    /**
     * Sets a list of visible dimensions.
     *
     * @param vDimensions A String array specifying visible dimensions.
     *                    Each String could be a caption or a unique name.
     */
    public void setVisibleDimensions(String[] vDimensions) {
        m_strVisibleDimensions = vDimensions;
    }

    /**
     * Returns a list of visible dimensions.
     *
     * @return A String array specifying visible dimensions.
     */
    public String[] getVisibleDimensions() {
        return m_strVisibleDimensions;
    }

    /**
     * Returns the flag indicating if it is possible to show dimensions in the wizard.
     *
     * @return false if dimensions won't be shown, true otherwise
     */
    public boolean isDimensionVisible() {
        return m_blnDimensionVisible;
    }

    /**
     * Sets the flag indicating if hierarchy levels view should be enabled.
     * Hierarchy level view can be disabled by setting this property to
     * false.
     *
     * @param blnHierarchyLevelVisible if <code>true</code>, enable the option
     */
    public void setHierarchyVisible(boolean blnHierarchyLevelVisible) {
        m_blnHierarchyVisible = blnHierarchyLevelVisible;
    }

    /**
     * Returns the flag indicating if hierarchy level view is allowed.
     *
     * @return true if allowed, false otherwise
     */
    public boolean isHierarchyVisible() {
        return m_blnHierarchyVisible;
    }

    /**
     * Sets the flag indicating if the Hierarchy tree should by displayed expanded or collapsed.
     *
     * @param blnStartCollapsed if <code>true</code>, hierarchy tree is collapsed
     */
    public void setStartCollapsed(boolean blnStartCollapsed) {
        m_blnStartCollapsed = blnStartCollapsed;
    }

    /**
     * Returns the flag indicating if hierarchy tree should start collapsed.
     *
     * @return true if allowed, false otherwise
     */
    public boolean isStartCollapsed() {
        return m_blnStartCollapsed;
    }

    /**
     * Sets the default action (ADD/KEEP/REMOVE) for the query builder.
     *
     * @param defaultAction the desired default action
     */
    public void setDefaultAction(int defaultAction) {
        // Expected to be ADD, KEEP or REMOVE (0..2). The value is not checked.
        m_intDefaultAction = defaultAction;
    }

    /**
     * Returns the default action
     *
     * @return the current default action
     */
    public int getDefaultAction() {
        return m_intDefaultAction;
    }

    /**
     * Turns on or off the display of the Qualified Data Reference
     * in the Actions Panel.
     *
     * @param blnQDRVisible <code>true</code>
     */
    public void setQualifierVisible(boolean blnQDRVisible) {
        m_blnQDRVisible = blnQDRVisible;
    }

    /**
     * Returns the flag indicating if Qualified Data Reference
     * is displayed in the Actions Panel
     */
    public boolean isQualifierVisible() {
        return m_blnQDRVisible;
    }

    /**
     * Sets the flag indicating if the Query Builder should be made visible.
     *
     * @param blnVisible if <code>false</code>, hide the query builder.
     */
    public void setVisible(boolean blnVisible) {
        m_blnVisible = blnVisible;
    }

    /**
     * Returns the flag indicating if the Query Builder should be shown.
     *
     * @return true if it should be visible, false otherwise
     */
    public boolean isVisible() {
        return m_blnVisible;
    }

    /**
     * Sets the label type used by the dialog: long, short or medium labels.
     *
     * @param intLabelType one of LONG_LABELS, MEDIUM_LABELS, SHORT_LABELS
     */
    public void setLabelType(int intLabelType) {
        m_intLabelType = intLabelType;
    }

    /**
     * Returns the labeltype currently being used
     *
     * @return the label type being used
     */
    public int getLabelType() {
        return m_intLabelType;
    }

    /**
     * Returns the flag indicating if the WelcomePanel should be shown.
     *
     * @return true if it should be visible, false otherwise
     */
    public boolean isWelcomePanelVisible() {
        // Each panel constant is a single bit, so the AND gives either 0 or the bit itself. For
        // example, mask 5 (WELCOME + LAYOUT) & ITEMS gives 0, which is false.
        if ((m_intVisiblePanels & WELCOME) <= 0)
            return false;
        else
            return true;
    }

    /**
     * Returns the flag indicating if the ItemsPanel should be shown.
     *
     * @return true if it should be visible, false otherwise
     */
    public boolean isItemsPanelVisible() {
        if ((m_intVisiblePanels & ITEMS) <= 0)
            return false;
        else
            return true;
    }

    /**
     * Returns the flag indicating if the LayoutPanel should be shown.
     *
     * @return true if it should be visible, false otherwise
     */
    public boolean isLayoutPanelVisible() {
        if ((m_intVisiblePanels & LAYOUT) <= 0)
            return false;
        else
            return true;
    }

    /**
     * Returns the flag indicating if the DimensionPanel should be shown.
     *
     * @return true if it should be visible, false otherwise
     */
    public boolean isDimensionsPanelVisible() {
        if ((m_intVisiblePanels & DIMENSIONS) <= 0)
            return false;
        else
            return true;
    }

    /**
     * Returns the flag indicating if the HiddenDimensionsPanel should be shown.
     * In the wizard mode it is only shown if there are hidden dimensions.
     *
     * @return true if it should be visible, false otherwise
     */
    public boolean isHiddenDimensionsPanelVisible() {

        // The hidden dimension panel is shown only if it's defined
        // by the visible panels mask
        boolean bVisible = ((m_intVisiblePanels & HIDDEN_DIMENSIONS) > 0);

        // In the wizard mode this panel is only shown
        // if there are hidden dimensions
        if (this.getMode().equals("wizard"))
            bVisible = (bVisible && m_bHasHiddenDimensions);

        // getMode() must not return null here. Outside wizard mode, only the mask bit decides.
        return bVisible;
    }

    /**
     * Set the flag indicating if there are any hidden dimensions.
     * This is only used by the internal UI component to show or hide
     * the hidden dimensions panel.
     *
     * @param bHasHiddenDimensions true if there are hidden dimensions, false otherwise
     */
    protected void setHasHiddenDimensions(boolean bHasHiddenDimensions) {
        m_bHasHiddenDimensions = bHasHiddenDimensions;
    }

    /**
     * Sets the default sub panel being shown in the AvailableDimensionsPanel.
     *
     * @param intDefaultAvailableDimensionsPanel one of DEFAULT_MEMBERS,
     *                                           DEFAULT_CONDITIONS, DEFAULT_FAVORITES
     *                                           (Default: DEFAULT_MEMBERS)
     */
    public void setDefaultAvailableDimensionsPanel(int intDefaultAvailableDimensionsPanel) {
        // An index, not a bit mask. DEFAULT_MEMBERS and DEFAULT_STEPS are both 0. The value is not
        // checked.
        m_intDefaultAvailableDimensionsPanel = intDefaultAvailableDimensionsPanel;
    }

    /**
     * Gets the default sub panel being shown in the AvailableDimensionsPanel.
     */
    public int getDefaultAvailableDimensionsPanel() {
        return m_intDefaultAvailableDimensionsPanel;
    }

    /**
     * Returns the flag indicating if the FavoritesPanel should be shown.
     *
     * @return true if it should be visible, false otherwise
     */
    public boolean isFavoritesPanelVisible() {
        // This tests the sub-panel mask. Its constants MEMBERS..PREVIEW have the same values
        // (1..16) as WELCOME..HIDDEN_DIMENSIONS, so passing a constant from the wrong family
        // compiles and tests a different panel.
        if ((m_intVisibleDimensionPanels & FAVORITES) <= 0)
            return false;
        else
            return true;
    }

    /**
     * Returns the flag indicating if the MembersPanel should be shown.
     *
     * @return true if it should be visible, false otherwise
     */
    public boolean isMembersPanelVisible() {
        if ((m_intVisibleDimensionPanels & MEMBERS) <= 0)
            return false;
        else
            return true;
    }

    /**
     * Returns the flag indicating if the ConditionsPanel should be shown.
     *
     * @return true if it should be visible, false otherwise
     */
    public boolean isConditionsPanelVisible() {
        if ((m_intVisibleDimensionPanels & CONDITIONS) <= 0)
            return false;
        else
            return true;
    }

    /**
     * Sets the default sub panel being shown in the SelectedDimensionsPanel.
     *
     * @param intDefaultSelectedDimensionsPanel one of DEFAULT_STEPS,
     *                                          DEFAULT_PREVIEW
     *                                          (Default: DEFAULT_STEPS)
     */
    public void setDefaultSelectedDimensionsPanel(int intDefaultSelectedDimensionsPanel) {
        m_intDefaultSelectedDimensionsPanel = intDefaultSelectedDimensionsPanel;
    }

    /**
     * Gets the default sub panel being shown in the SelectedDimensionsPanel.
     */
    public int getDefaultSelectedDimensionsPanel() {
        return m_intDefaultSelectedDimensionsPanel;
    }

    /**
     * Returns the flag indicating if the StepsPanel should be shown.
     *
     * @return true if it should be visible, false otherwise
     */
    public boolean isStepsPanelVisible() {
        if ((m_intVisibleDimensionPanels & STEPS) <= 0)
            return false;
        else
            return true;
    }

    /**
     * Returns the flag indicating if the PreviewPanel should be shown.
     *
     * @return true if it should be visible, false otherwise
     */
    public boolean isPreviewPanelVisible() {
        if ((m_intVisibleDimensionPanels & PREVIEW) <= 0)
            return false;
        else
            return true;
    }

    /**
     * Sets the query of the query builder control to <code>qctx</code>.
     *
     * @param qctx the desired query context.
     */
    public void setQuery(QueryContext qctx) {
        setQueryContext(qctx);
    }

    /**
     * Returns the underlying QueryContext that a Query Builder is working on.
     *
     * @return the builders query context
     */
    public QueryContext getQuery() {
        return m_queryContext;
    }

    /**
     * Returns the full QueryAccess (members) data available for the run time
     *
     * @return The full QueryAccessUtilities for the run time
     */
    public QueryAccessUtilities getAvailableQueryAccess() {
        return m_availableQA;
    }

    /**
     * Returns the selected QueryAccess (members) data available only
     * during the run time.
     *
     * @return The selected QueryAccessUtilities for the run time
     */
    public QueryAccessUtilities getSelectedQueryAccess() {
        return m_selectedQA;
    }

    /**
     * Sets the selected QueryAccess (members) data available only
     * during the run time with given Selection.
     */
    public void setSelectedQueryAccess(Selection selection) {
        // getQuery() must be non-null. A new QueryAccess is created on every call, and unlike the
        // one in run() it is not bound to the layout access.
        QueryAccess qa = getQuery().createQueryAccess();
        qa.setSelection(selection);
        m_selectedQA = new QueryAccessUtilities(qa,
                null,
                this.getErrorHandler());
    }

    /**
     * Returns a LayoutAccess object for rows and columns
     *
     * @return An LayoutAccess object for row and columns
     */
    public LayoutAccess getLayoutAccess() {
        return m_layoutAccess;
    }

    /**
     * Returns the main dialog containing the query builder component
     * This is the current parent dialog (internal or container)
     */
    public Component getMainDialog() {
        // getContainer() is null after a run() that showed no dialog, so this call needs a
        // preceding run() that showed the dialog.
        return this.getContainer().getComponent();
    }

    /**
     * Sets the QueryBuilder members for the run
     *
     * @param qaAvailable The QueryAccess holding the full members data
     * @param qaSelected  The QueryAccess holding the selected members
     *                    the QueryContext
     * @param laDefault   The row and columns LayoutAccess for the query
     */
    public void setQbMembers(QueryAccess qaAvailable,
                             QueryAccess qaSelected,
                             LayoutAccess laDefault) {

        // These objects replace the current ones. The m_qaCopied flag is not set here, so a later
        // run() with a query context rebuilds all three from that context.
        m_layoutAccess = laDefault;

        // Create the builder members
        m_availableQA = new QueryAccessUtilities(qaAvailable,
                null,
                this.getErrorHandler());
        // Only the selected data is bound to the layout access. The available data gets null.
        m_selectedQA = new QueryAccessUtilities(qaSelected,
                m_layoutAccess,
                this.getErrorHandler());

        // Utils for retrieval of dimension, levels, members etc
        m_qautil = new QueryBuilderQueryAccessUtils(this,
                false,
                m_availableQA);
    }

    /**
     * Updates the query context with the changes performed in
     * the dialog, including the dimension and layout panels.
     */
    public void applyChanges() {
        getMode();

        // Deactivate the ItemsPanel so its settings get applied
        ItemsPanel itemsPanel = getItemsPanel();
        if (itemsPanel != null) {
            // The items panel is deactivated first so its pending settings reach the selected
            // query access before that access is applied below.
            itemsPanel.setActive(false);
        }

        // Use our private context
        QueryContext qctx = getQuery();

        if (qctx != null) {
            setCursor(Cursor.WAIT_CURSOR);
            // Apply the new selection to our QueryContext
            Layout l = getViewLayoutPanel();
            // Passes true only when there is no view layout panel or it has no LayoutContext. The
            // selection is applied before the layout panel's own apply().
            qctx.applyQueryAccess(getSelectedQueryAccess().getQueryAccess(),
                    l == null || l.getLayoutContext() == null);
            if (l != null) {
                l.apply();
            }
            setCursor(Cursor.DEFAULT_CURSOR);
        }
    }

    /**
     * Calls the clean up method on all of the items that need to be cleaned up.
     * Basically, it closes accessers.
     */
    public void cleanUp() {
        // The selected access is released only by a builder that owns it. A builder built from
        // another one shares the original's and leaves it open.
        if (getSelectedQueryAccess() != null) {
            if (m_queryBuilder == null) {
                // Don't close access if 'this' was created from another
                // builder (see QueryBuilder(QueryBuilder qb)).
                getSelectedQueryAccess().getQueryAccess().release();
            }
        }
        // Always owned by this builder, since the copy constructor creates its own.
        if (getAvailableQueryAccess() != null)
            getAvailableQueryAccess().getQueryAccess().release();

        // In a builder copied from another one this stays null unless setQbMembers sets it,
        // because neither the copy constructor nor run() assigns it.
        if (getLayoutAccess() != null)
            getLayoutAccess().release();
    }

    /**
     * Returns the Step View Manager
     */
    public StepViewManager getStepViewManager() {

        // Created lazily. A builder copied from another shares the instance the original returned.
        if (m_StepViewManager == null) {
            initStepViews();
        }

        return m_StepViewManager;
    }

    /**
     * Get the number of panels active in this dialog
     *
     * @return the number of panels, if the dialog is null, -1
     */
    public int getPanelCount() {
        // -1 signals that there is no UI to ask.
        if (m_queryBuilderUI != null) {
            return m_queryBuilderUI.getPanelCount();
        }
        return -1;
    }

    /**
     * Return a reference to the ItemsPanel
     *
     * @return the items panel
     */
    public ItemsPanel getItemsPanel() {
        if (m_queryBuilderUI != null) {
            return m_queryBuilderUI.getItemsPanel();
        }
        return null;
    }

    /**
     * Return a reference to the LayoutPanel
     *
     * @return the layout panel
     */
    public QueryBuilderLayoutPanel getLayoutPanel() {
        if (m_queryBuilderUI != null) {
            return m_queryBuilderUI.getLayoutPanel();
        }
        return null;
    }

    /**
     * Return a reference to the ViewLayout.
     * This is used for getting the ViewLayoutPanel in the dialog
     */
    public Layout getViewLayoutPanel() {
        // Null when there is no UI or no layout panel.
        Layout viewlp = null;
        if (m_queryBuilderUI != null) {
            QueryBuilderLayoutPanel layoutPanel = m_queryBuilderUI.getLayoutPanel();
            if (layoutPanel != null)
                viewlp = layoutPanel.getViewLayoutPanel();
        }
        return viewlp;
    }


    /**
     * Set a reference to the ViewLayout.
     * This is used for setting the ViewLayoutPanel in the dialog
     */
    public void setViewLayoutPanel(Layout l) {
        if (m_queryBuilderUI != null)
            m_queryBuilderUI.setViewLayoutPanel(l);
    }

    /**
     * Returns the Dimension Panels currently shown in the main dialog
     */
    public Vector getDimensionPanels() {
        if (m_queryBuilderUI != null)
            return m_queryBuilderUI.getDimensionPanels();
        return null;
    }

    /**
     * Sets the Dimension Panels in the main dialog
     */
    public void setDimensionPanels(Vector vctDimensions) {
        if (m_queryBuilderUI != null) {
            m_queryBuilderUI.setDimensionPanels(vctDimensions);
            // Refreshes only when a container exists. Without one, the panels are stored and shown
            // on the next build.
            BuilderDialog bd = getContainer();
            if (bd != null) {
                bd.refresh();
            }
        }
    }

    /**
     * Return a reference to the HiddenDimensionsPanel.
     * This is used for getting the HiddenDimensionsPanel in the dialog.
     */
    public HiddenDimensionsPanel getHiddenDimensionsPanel() {
        if (m_queryBuilderUI != null) {
            return m_queryBuilderUI.getHiddenDimensionsPanel();
        }
        return null;
    }

    /**
     * Sets the visible panels mask for the main UI.  The visible panels
     * mask is a bitwise combination of the WELCOME, ITEMS, LAYOUT,
     * DIMENSIONS and HIDDEN_DIMENSIONS constants.
     *
     * @param intVisiblePanels The bitwise combination of visible panels.
     */
    public void setVisiblePanels(int intVisiblePanels) {
        // A sum or OR of WELCOME, ITEMS, LAYOUT, DIMENSIONS and HIDDEN_DIMENSIONS. For example,
        // WELCOME + DIMENSIONS = 9. The value is stored as is, with no check.
        m_intVisiblePanels = intVisiblePanels;
    }

    /**
     * Returns the visible panels mask for the main UI.  The visible panels
     * mask is a bitwise combination of the WELCOME, ITEMS, LAYOUT,
     * DIMENSIONS and HIDDEN_DIMENSIONS constants.
     */
    public int getVisiblePanels() {
        return m_intVisiblePanels;
    }

    /**
     * Sets the visible sub panels mask for the dimension panel.  The visible panels
     * mask is a bitwise combination of the MEMBERS, CONDITIONS, FAVORITES,
     * STEPS and PREVIEW constants.
     *
     * @param intVisibleDimensionPanels The bitwise combination of visible dimension panels.
     */
    public void setVisibleDimensionPanels(int intVisibleDimensionPanels) {
        // Same as setVisiblePanels, but uses the MEMBERS..PREVIEW constants. For example, MEMBERS
        // + STEPS = 9.
        m_intVisibleDimensionPanels = intVisibleDimensionPanels;
    }

    /**
     * Returns the visible sub panels mask for the dimensions panel.  The visible panels
     * mask is a bitwise combination of the MEMBERS, CONDITIONS, FAVORITES,
     * STEPS and PREVIEW constants.
     */
    public int getVisibleDimensionPanels() {
        return m_intVisibleDimensionPanels;
    }

    /**
     * Returns whether conditions combining is allowed
     */
    public boolean isConditionGroupingEnabled() {
        return m_blnGroupConditions;
    }

    /**
     * Enables/disables conditions combine operation
     */
    public void setConditionGroupingEnabled(boolean blnGroupConditions) {
        m_blnGroupConditions = blnGroupConditions;
    }

    /**
     * Returns true if new conditions are using abstract calcs
     */
    public boolean isAbstractConditionsEnabled() {
        return m_blnAbstractConditions;
    }

    /**
     * Enables/disables use of abstract calcs during new conditions
     */
    public void setAbstractConditionsEnabled(boolean blnAbstractConditions) {
        m_blnAbstractConditions = blnAbstractConditions;
    }

    /**
     * This empty method facilitates the bean to generate default visual code
     * in the designer.
     */
    public void initialize(Hashtable qb) {
    }

    /**
     * Returns the xml entity as string
     *
     * @return the xml string of the bean properties
     */
    public String getXMLAsString() {
        // Returns null when writing fails, after reporting the exception to the error handler.
        String xmlString = null;
        try {
            XMLObjectWriter xmlWriter = new XMLObjectWriter();
            xmlWriter.writeObjectNode((ObjectNode) getXML(null));
            xmlString = xmlWriter.toString();
        } catch (Exception e) {
            this.getErrorHandler().error(e, this.getClass().getName(), "getXMLAsString");
        }
        return xmlString;
    }

    /**
     * Set the bean properties directly from the XML string
     *
     * @param xmlString with the bean properties
     */
    public boolean setXMLAsString(String xmlString)
            throws BIPersistenceException {
        // Every exception, including unreadable XML, is caught and reported. The method then
        // returns false instead of throwing.
        try {
            XMLObjectReader xmlReader = new XMLObjectReader(xmlString);
            setXML(null, xmlReader.readObjectNode());
            return true;
        } catch (Exception e) {
            this.getErrorHandler().error(e, this.getClass().getName(), "setXMLAsString");

        }
        return false;
    }


    /**
     * @return null-does not manage any other Persistable object
     */
    public AggregateInfo[] getPersistableComponents() {
        return null;
    }

    /**
     * @param persistableComponents contains the Persistable objects to be managed
     */
    public void setPersistableComponents(AggregateInfo[] persistableComponents) {
    }

    public Object getXML(XMLContext context) {
        ObjectNode objectNode = new ObjectNode(XML_NAME);

        objectNode.addProperty(TITLE_PROPERTY, getTitle());
        objectNode.addProperty(MODE_PROPERTY, getMode());
        objectNode.addProperty(LABEL_TYPE_PROPERTY, getLabelType());
        objectNode.addProperty(SAVE_ALLOWED_PROPERTY, isSaveAllowed());
        objectNode.addProperty(MANUAL_SORT_ALLOWED_PROPERTY, isManualSortAllowed());
        objectNode.addProperty(SORT_ALLOWED_PROPERTY, isSortAllowed());
        objectNode.addProperty(APPLY_ALLOWED_PROPERTY, isApplyAllowed());
        objectNode.addProperty(CALC_MEASURE_CREATION_PROPERTY, isCalculatedMeasuresCreationAllowed());
        objectNode.addProperty(CALC_VALUE_CREATION_PROPERTY, isCalculatedValuesCreationAllowed());
        objectNode.addProperty(FAVORITE_CREATION_PROPERTY, isFavoriteCreationAllowed());
        objectNode.addProperty(CONDITION_GROUP_ALLOWED_PROPERTY, isConditionGroupingEnabled());
        objectNode.addProperty(ABSTRACT_CONDITION_INIT_PROPERTY, isAbstractConditionsEnabled());
        objectNode.addProperty(VISIBLE_PROPERTY, isVisible());
        objectNode.addProperty(DIMENSION_VISIBLE_PROPERTY, isDimensionVisible());
        objectNode.addProperty(HIERARCHY_VISIBLE_PROPERTY, isHierarchyVisible());
        objectNode.addProperty(QUALIFIER_VISIBLE_PROPERTY, isQualifierVisible());

        ObjectNode node = new ObjectNode(VISIBLE_PANELS_PROPERTY);
        node.addProperty(WELCOME_PANEL_VISIBLE_PROPERTY, isWelcomePanelVisible());
        node.addProperty(ITEMS_PANEL_VISIBLE_PROPERTY, isItemsPanelVisible());
        node.addProperty(LAYOUT_PANEL_VISIBLE_PROPERTY, isLayoutPanelVisible());
        node.addProperty(DIMENSION_PANEL_VISIBLE_PROPERTY, isDimensionsPanelVisible());
        // This reads the raw mask bit rather than isHiddenDimensionsPanelVisible(). Otherwise the
        // wizard-mode rule (hidden dimensions must exist) would leak into the saved options, and a
        // reload would lose the bit.
        node.addProperty(HIDDEN_DIMENSIONS_PANEL_VISIBLE_PROPERTY, (m_intVisiblePanels & HIDDEN_DIMENSIONS) > 0);

        objectNode.addProperty(node);

        node = new ObjectNode(DIMENSION_SUBPANELS_VISIBLE_PROPERTY);
        node.addProperty(MEMBER_PANEL_VISIBLE_PROPERTY, isMembersPanelVisible());
        node.addProperty(CONDITION_PANEL_VISIBLE_PROPERTY, isConditionsPanelVisible());
        node.addProperty(FAVORITE_PANEL_VISIBLE_PROPERTY, isFavoritesPanelVisible());
        node.addProperty(STEP_PANEL_VISIBLE_PROPERTY, isStepsPanelVisible());
        node.addProperty(PREVIEW_PANEL_VISIBLE_PROPERTY, isPreviewPanelVisible());

        objectNode.addProperty(node);
        objectNode.addProperty(DEFAULT_ACTION_PROPERTY, getDefaultAction());
        objectNode.addProperty(DEFAULT_PANEL_PROPERTY, this.getDefaultPanelId());

        objectNode.addProperty(DEFAULT_AVAILABLE_DIM_PANEL_PROPERTY, this.getDefaultAvailableDimensionsPanel());
        objectNode.addProperty(DEFAULT_SELECTED_DIM_PANEL_PROPERTY, this.getDefaultSelectedDimensionsPanel());

        return objectNode;

    }

    /**
     * Restores the options written by getXML. The setters run in order, and the first missing
     * required property throws NoSuchPropertyException. Any setters already called keep their new
     * values, and the rest keep their old ones. The error goes to the error handler and is not
     * rethrown.
     */
    public void setXML(XMLContext context, Object xmlObject) {
        ObjectNode objectNode = (ObjectNode) xmlObject;

        try {
            setTitle(objectNode.getPropertyValueAsString(TITLE_PROPERTY));
            setMode(objectNode.getPropertyValueAsString(MODE_PROPERTY));
            setLabelType(objectNode.getPropertyValueAsInteger(LABEL_TYPE_PROPERTY));
            setSaveAllowed(objectNode.getPropertyValueAsBoolean(SAVE_ALLOWED_PROPERTY));
            setManualSortAllowed(objectNode.getPropertyValueAsBoolean(MANUAL_SORT_ALLOWED_PROPERTY));
            setSortAllowed(objectNode.getPropertyValueAsBoolean(SORT_ALLOWED_PROPERTY));
            setApplyAllowed(objectNode.getPropertyValueAsBoolean(APPLY_ALLOWED_PROPERTY));
            setCalculatedMeasuresCreationAllowed(objectNode.getPropertyValueAsBoolean(CALC_MEASURE_CREATION_PROPERTY));
            setCalculatedValuesCreationAllowed(objectNode.getPropertyValueAsBoolean(CALC_VALUE_CREATION_PROPERTY));
            setFavoriteCreationAllowed(objectNode.getPropertyValueAsBoolean(FAVORITE_CREATION_PROPERTY));
            setConditionGroupingEnabled(objectNode.getPropertyValueAsBoolean(CONDITION_GROUP_ALLOWED_PROPERTY));
            setAbstractConditionsEnabled(objectNode.getPropertyValueAsBoolean(ABSTRACT_CONDITION_INIT_PROPERTY));
            setVisible(objectNode.getPropertyValueAsBoolean(VISIBLE_PROPERTY));
            setDimensionVisible(objectNode.getPropertyValueAsBoolean(DIMENSION_VISIBLE_PROPERTY));
            setHierarchyVisible(objectNode.getPropertyValueAsBoolean(HIERARCHY_VISIBLE_PROPERTY));
            setQualifierVisible(objectNode.getPropertyValueAsBoolean(QUALIFIER_VISIBLE_PROPERTY));

            // When this node is absent the result is null, and the current visible-panels mask is
            // kept unchanged.
            BaseObjectNode visiblePanelsNode = objectNode.getPropertyValueAsObjectNode(VISIBLE_PANELS_PROPERTY, true);
            if (visiblePanelsNode != null) {
                boolean bWelcome = visiblePanelsNode.getPropertyValueAsBoolean(WELCOME_PANEL_VISIBLE_PROPERTY);
                boolean bItem = visiblePanelsNode.getPropertyValueAsBoolean(ITEMS_PANEL_VISIBLE_PROPERTY);
                boolean bLayout = visiblePanelsNode.getPropertyValueAsBoolean(LAYOUT_PANEL_VISIBLE_PROPERTY);
                boolean bDimension = visiblePanelsNode.getPropertyValueAsBoolean(DIMENSION_PANEL_VISIBLE_PROPERTY);
                boolean bHiddenDimensions = visiblePanelsNode.getPropertyValueAsBoolean(HIDDEN_DIMENSIONS_PANEL_VISIBLE_PROPERTY);

                // The panel constants are distinct powers of two, so adding them is the same as
                // OR-ing them. For example, welcome and dimension set gives 1 + 8 = 9.
                int mask = 0;
                if (bWelcome) mask += WELCOME;
                if (bItem) mask += ITEMS;
                if (bLayout) mask += LAYOUT;
                if (bDimension) mask += DIMENSIONS;
                if (bHiddenDimensions) mask += HIDDEN_DIMENSIONS;
                setVisiblePanels(mask);
            }

            BaseObjectNode dimensionSubPanelsNode = objectNode.getPropertyValueAsObjectNode(DIMENSION_SUBPANELS_VISIBLE_PROPERTY, true);
            if (dimensionSubPanelsNode != null) {
                boolean bMember = dimensionSubPanelsNode.getPropertyValueAsBoolean(MEMBER_PANEL_VISIBLE_PROPERTY);
                boolean bCondition = dimensionSubPanelsNode.getPropertyValueAsBoolean(CONDITION_PANEL_VISIBLE_PROPERTY);
                boolean bFavorite = dimensionSubPanelsNode.getPropertyValueAsBoolean(FAVORITE_PANEL_VISIBLE_PROPERTY);
                boolean bStep = dimensionSubPanelsNode.getPropertyValueAsBoolean(STEP_PANEL_VISIBLE_PROPERTY);
                boolean bPreview = dimensionSubPanelsNode.getPropertyValueAsBoolean(PREVIEW_PANEL_VISIBLE_PROPERTY);

                // Same scheme for the dimension sub-panels. For example, members and steps set
                // gives 1 + 8 = 9.
                int mask = 0;
                if (bMember) mask += MEMBERS;
                if (bCondition) mask += CONDITIONS;
                if (bFavorite) mask += FAVORITES;
                if (bStep) mask += STEPS;
                if (bPreview) mask += PREVIEW;
                setVisibleDimensionPanels(mask);
            }

            setDefaultAction(objectNode.getPropertyValueAsInteger(DEFAULT_ACTION_PROPERTY));
            setDefaultPanelId(objectNode.getPropertyValueAsString(DEFAULT_PANEL_PROPERTY));

            setDefaultAvailableDimensionsPanel(objectNode.getPropertyValueAsInteger(DEFAULT_AVAILABLE_DIM_PANEL_PROPERTY));
            setDefaultSelectedDimensionsPanel(objectNode.getPropertyValueAsInteger(DEFAULT_SELECTED_DIM_PANEL_PROPERTY));

        } catch (NoSuchPropertyException e) {
            getErrorHandler().error(e, this.getClass().getName(), "setXML");
        }

    }

    public String getTagName() {
        return XML_NAME;
    }

    /**
     * m_attrs is created once and then reused. Incoming attributes are merged into that same
     * instance, so merges accumulate across calls. The object type and version are reset on every
     * call.
     */
    public PersistableAttributes getPersistableAttributes(
            PersistableAttributes attrs) {
        if (m_attrs == null)
            m_attrs = new PersistableAttributes();
        if (attrs != null)
            m_attrs.merge(attrs);

        m_attrs.setObjectType(XML_NAME);
        // Version of the XML layout written by getXML.
        m_attrs.setObjectTypeVersion(1);

        return m_attrs;
    }

    public void setPersistableAttributes(PersistableAttributes attrs) {
        m_attrs = attrs;
    }

    /**
     * Returns false, and adds nothing, when there is no UI.
     */
    public boolean addPanel(oracle.dss.datautil.gui.panel.StandardPanel panel, String sEntryDesc) {
        if (m_queryBuilderUI != null) {
            m_queryBuilderUI.addPanel(panel, sEntryDesc);
            return true;
        }
        return false;
    }

    public boolean doApply() {
        applyChanges();
        return true;
    }

    /**
     * applyChanges must come first: it uses the selected query access, which cleanUp releases.
     */
    public boolean doOK() {
        applyChanges();
        cleanUp();
        return true;
    }

    /**
     * Cancel releases the access objects without applying anything to the query context.
     */
    public boolean doCancel() {
        cleanUp();
        return true;
    }

    /**
     * Returns a list of the user custom panels plus their
     * displayed names, retrieved from the builder UI when it exists.
     */
    public Vector getPanelList() {
        if (m_queryBuilderUI != null)
            return m_queryBuilderUI.getPanelList();
        else
            return null;
    }

    /**
     * In this method the query access objects are rebuilt from the query context, unless this
     * builder was copied from another one. The UI is rebuilt and the dialog shown only when there
     * is no container yet or the data source is dirty.
     */
    public boolean run() {

        QueryContext qc = getQueryContext();
        if (qc != null) {
            // There are two cases:
            // - QueryBuilder created from another one,
            //     so we should not retrieve
            //     from the QueryContext since this would
            //     lose any changes in selection
            // - otherwise always retrieve
            //     from the QueryContext
            // The m_qaCopied flag is set by the copy constructor as true;
            // it is reset to false after every run.
            if (!m_qaCopied) {
                // The query context must also implement LayoutContext, otherwise this cast throws
                // ClassCastException.
                m_layoutAccess = ((LayoutContext) qc).createLayoutAccess();

                // Full data for the available list
                m_availableQA = new QueryAccessUtilities(qc.createQueryAccess(),
                        null,
                        this.getErrorHandler());

                // Selected members, preserving the same layout
                m_selectedQA = new QueryAccessUtilities(qc.createQueryAccess(),
                        m_layoutAccess,
                        this.getErrorHandler());

                // Utils for retrieval of dimension, levels, members etc
                m_qautil = new QueryBuilderQueryAccessUtils(this,
                        false,
                        m_availableQA);
            }
            // Cleared after every run that has a context. Later runs of a copied builder therefore
            // do reload from the query context.
            m_qaCopied = false;
        }
        else {
            // Make sure then we clean up the members
            m_availableQA = null;
            // With no query context, the member data is dropped. getAvailableQueryAccess() and
            // getSelectedQueryAccess() return null until the next run with a context.
            m_selectedQA = null;
            m_qautil = null;
        }

        // The GUI is only (re)initialized when there is no container
        // yet or when the data source is dirty (changed)
        if ((this.getContainer() == null) || m_blnDataSourceDirty) {

            // Create a GUI and set it up
            // Mark dataSourceDirty as false!
            m_blnDataSourceDirty = false;
            // The dirty flag is cleared before init. The next run only rebuilds again if the
            // container is gone or setQueryContext is called again.
            m_queryBuilderUI.init();

            // If the QB is visible, then run the dialog
            if (m_blnVisible) {
                QueryBuilderDialog qbd = new QueryBuilderDialog(this, getParentFrame(), getTitle());
                // The new dialog becomes the container before initialize(). If initialize() fails,
                // run returns false and the container stays set.
                this.setContainer(qbd);
                if (!getContainer().initialize()) return false;
                return getContainer().run();
            }
        }

        // Reached when the builder is not visible, or when a container existed and the data source
        // was not dirty. Either way the container is cleared, so the next run rebuilds the UI.
        // getMainDialog() must not be called until then.
        this.setContainer(null);
        return true;
    }

    /**
     * Return the title
     */
    public String getTitle() {
        // A null or empty title falls back to the localized "titleQBDlg" string.
        String qbuilderDlgTitle = super.getTitle();

        // Set the dialog message if it was not client overwritten
        if ((qbuilderDlgTitle == null) || (qbuilderDlgTitle.length() == 0)) {
            qbuilderDlgTitle = DefaultBuilderContext.getIntlString("titleQBDlg");
        }

        return qbuilderDlgTitle;
    }

    /**
     * Returns the sort dialog, creating it on first use.
     */
    protected SortDialog getSortDialog() {
        if (m_sortDialog == null) {
            m_sortDialog = new SortDialog(this);
        }

        return m_sortDialog;
    }

    /**
     * Creates the step view manager if it doesn't exist yet.
     */
    protected void initStepViews() {
        if (m_StepViewManager == null) {
            m_StepViewManager = new StepViewManager(this);
        }

    }

    // Refresh the dimension panels vector with a snapshot of the
    // visible dimensions.  This apply for wizard mode only
    protected void updateDimensionPanels(boolean repaint) {
        // Only in wizard mode, and only when repaint is false. getMode() must not return null.
        if (getMode().equals("wizard") &&
                (repaint == false)) {
            setDimensionPanels(QueryBuilderUtils.getVisibleDimensions(this));
        }
    }

    /**
     * Initializes the builder
     */
    private void initQueryBuilder() {

        // Set the wizard mode to the tabbed as default
        setMode("tabbed");

        // Set up the default size of the query builder
        setSize(new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT));

        // Set the default visibility of the panels
        setVisiblePanels(WELCOME +
                ITEMS +
                LAYOUT +
                DIMENSIONS +
                HIDDEN_DIMENSIONS);
        // Both masks default to all five bits: 1 + 2 + 4 + 8 + 16 = 31.
        setVisibleDimensionPanels(MEMBERS +
                CONDITIONS +
                FAVORITES +
                STEPS +
                PREVIEW);

        // Create the query builder ui
        m_queryBuilderUI = new QueryBuilderUI(this);
    }

    /**
     * Simply sets the cursor to the UI Builder Dialog.
     */
    private void setCursor(int cursorType) {
        // Does nothing while no dialog is held.
        if (m_queryBuilderDialog != null) {
            ((Window) m_queryBuilderDialog).setCursor(
                    Cursor.getPredefinedCursor(cursorType));
        }
    }

    // Constants
    public static final int ADD = 0;
    /**
     * Values for setDefaultAction.
     */
    public static final int KEEP = 1;
    public static final int REMOVE = 2;
    public static final String ITEMS_PANEL_ID = "itemsPanel";
    public static final String LAYOUT_PANEL_ID = "layoutPanel";
    public static final String DIMENSION_PANEL_ID = "dimensionPanel";
    public static final String HIDDEN_DIMENSIONS_PANEL_ID = "hiddenDimensionsPanel";

    /**
     * Single bits, so they can be combined into the visible-panels mask.
     */
    public static final int WELCOME = 1;
    public static final int ITEMS = 2;
    public static final int LAYOUT = 4;
    public static final int DIMENSIONS = 8;
    public static final int HIDDEN_DIMENSIONS = 16;

    /**
     * Plain indices for the default sub-panel, not bits. The two groups overlap in value.
     */
    public static final int DEFAULT_MEMBERS = 0;
    public static final int DEFAULT_CONDITIONS = 1;
    public static final int DEFAULT_FAVORITES = 2;
    public static final int DEFAULT_STEPS = 0;
    public static final int DEFAULT_PREVIEW = 1;

    /**
     * Single bits for the sub-panel mask. They reuse the values of the main panel bits.
     */
    public static final int MEMBERS = 1;
    public static final int CONDITIONS = 2;
    public static final int FAVORITES = 4;
    public static final int STEPS = 8;
    public static final int PREVIEW = 16;

    /**
     * Label types for setLabelType.
     */
    public static final int DEFAULT = 0;
    public static final int LONG_LABELS = 1;
    public static final int MEDIUM_LABELS = 2;
    public static final int SHORT_LABELS = 3;
    public static final int DATABASE_ID = 4;

    /**
     * Used as the XML node name, the tag name and the persisted object type.
     */
    private static final String XML_NAME = "QueryBuilder";

    // Property names
    private static final String FONT_PROPERTY = "Font";
    /**
     * These strings are the keys in the persisted XML. Renaming one means previously saved XML can
     * no longer be read back for that property.
     */
    private static final String TITLE_PROPERTY = "Title";
    private static final String SIZE_PROPERTY = "Size";
    private static final String MODE_PROPERTY = "Mode";
    private static final String LABEL_TYPE_PROPERTY = "LabelType";
    private static final String LOOK_AND_FEEL_PROPERTY = "LookAndFeel";
    private static final String SAVE_ALLOWED_PROPERTY = "SaveAllowed";
    private static final String MANUAL_SORT_ALLOWED_PROPERTY = "ManualSortAllowed";
    private static final String SORT_ALLOWED_PROPERTY = "SortAllowed";
    private static final String APPLY_ALLOWED_PROPERTY = "ApplyAllowed";
    private static final String CALC_MEASURE_CREATION_PROPERTY = "CalcMeasureCreationAllowed";
    private static final String CALC_VALUE_CREATION_PROPERTY = "CalcValueCreationAllowed";
    private static final String FAVORITE_CREATION_PROPERTY = "FavoriteCreationAllowed";
    private static final String CONDITION_GROUP_ALLOWED_PROPERTY = "ConditionGroupingAllowed";
    private static final String ABSTRACT_CONDITION_INIT_PROPERTY = "AbstractConditionInitialization";
    private static final String VISIBLE_PROPERTY = "Visible";
    private static final String DIMENSION_VISIBLE_PROPERTY = "DimensionVisible";
    private static final String HIERARCHY_VISIBLE_PROPERTY = "HierarchyVisible";
    private static final String ACTION_VISIBLE_PROPERTY = "ActionVisible";
    private static final String QUALIFIER_VISIBLE_PROPERTY = "QualifierVisible";
    private static final String VISIBLE_PANELS_PROPERTY = "VisiblePanels";
    private static final String WELCOME_PANEL_VISIBLE_PROPERTY = "WelcomePanelVisible";
    private static final String ITEMS_PANEL_VISIBLE_PROPERTY = "ItemsPanelVisible";
    private static final String LAYOUT_PANEL_VISIBLE_PROPERTY = "LayoutPanelVisible";
    private static final String DIMENSION_PANEL_VISIBLE_PROPERTY = "DimensionPanelVisible";
    private static final String HIDDEN_DIMENSIONS_PANEL_VISIBLE_PROPERTY = "HiddenDimensionsPanelVisible";
    private static final String DIMENSION_SUBPANELS_VISIBLE_PROPERTY = "VisibleDimensionSubPanels";
    private static final String MEMBER_PANEL_VISIBLE_PROPERTY = "MemberPanelVisible";
    private static final String CONDITION_PANEL_VISIBLE_PROPERTY = "ConditionPanelVisible";
    private static final String FAVORITE_PANEL_VISIBLE_PROPERTY = "FavoritePanelVisible";
    private static final String STEP_PANEL_VISIBLE_PROPERTY = "StepPanelVisible";
    private static final String PREVIEW_PANEL_VISIBLE_PROPERTY = "PreviewPanelVisible";
    private static final String DEFAULT_ACTION_PROPERTY = "DefaultAction";
    private static final String DEFAULT_PANEL_PROPERTY = "DefaultPanel";
    private static final String DEFAULT_AVAILABLE_DIM_PANEL_PROPERTY = "DefaultAvailableDimensionPanel";
    private static final String DEFAULT_SELECTED_DIM_PANEL_PROPERTY = "DefaultSelectedDimensionPanel";
}
