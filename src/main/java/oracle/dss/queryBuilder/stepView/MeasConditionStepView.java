package oracle.dss.queryBuilder.stepView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.ewt.util.StringUtils;
import oracle.dss.datautil.DataAccessChangedEvent;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.DimensionsChangedEvent;
import oracle.dss.datautil.QueryAccessListener;
import oracle.dss.datautil.SelectionChangedEvent;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.dialog.MeasureListDialog;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.MeasConditionStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDR;

/**
 * The <code>MeasConditionStepView</code> is the general base class for
 * step views of measure condition steps.
 **/

public abstract class MeasConditionStepView extends ConditionStepView {

    
    /**
     * Inner class which listens to selection changes in the measures dimension.
     */
    private class MeasureSelectionListener implements QueryAccessListener {
        public void dataAccessChanged(DataAccessChangedEvent e) {
        }

        public void selectionChanged(SelectionChangedEvent e) {
        
            // check whether the selection is for a measure. if it is, 
            // then update the measure editor contents.
            if (e.getSelection().getDimension().equals(m_measureDimName)) {
                // Selections in other dimensions are ignored. Rebuilding the list also
                // resynchronises the combo selection with the step.
                updateMeasureEditorContents();
            }
        }

        public void dimensionsChanged(DimensionsChangedEvent e) {
        }
    }

    /**
     * Inner class used for listener on measure-specific check boxes.
     */
    private class CheckBoxListener implements ItemListener {
        /**
         * One listener serves both check boxes and writes each state straight into the step.
         */
        public void itemStateChanged(ItemEvent e) {
            ItemSelectable source = e.getItemSelectable();
            MeasConditionStep mstep = (MeasConditionStep)m_step;

            if (source == m_chkExcludeNA) {
                mstep.setExcludeNA(m_chkExcludeNA.isSelected());
            }
            else if (source == m_chkExcludeZero) {
                mstep.setExcludeZero(m_chkExcludeZero.isSelected());
            }
        }
    }

    /**
     * Inner class used for listening for a measure being selected.
     */
    private class MeasureListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {

            if (e.getStateChange() == ItemEvent.SELECTED) {
                HyperLinkCombo combo = (HyperLinkCombo)e.getSource();
                Object oselItem = e.getItem();

                // The equality check lets re-selecting the current measure do nothing. This covers
                // setSelectedItem(m_curMeasure) calls made elsewhere in this class, which would
                // otherwise rerun the type, QDR and description updates.
                if ((oselItem instanceof MDMeasure) &&
                    !oselItem.equals(m_curMeasure)) {

                    // Keep the old measure before overwriting it so a data type change can be
                    // detected. A null previous measure always counts as a change.
                    MDMeasure previousMeasure = m_curMeasure;

                    m_curMeasure = (MDMeasure)oselItem;
                    ((MeasConditionStep)m_step).setMeasure(m_curMeasure.getUniqueID());
                    
                    // notify subclasses when the measure data type changes
                    if ((previousMeasure == null) ||
                        (m_curMeasure.getDataType() !=
                        previousMeasure.getDataType())) {
                        // Subclasses reset their value editors here, before the QDR and the field
                        // description are refreshed.
                        measureTypeChanged();
                    }

                    updateQDR();

                    updateFieldDesc(MeasConditionStepView.MEASURE,
                                     m_curMeasure.toString());
                    
                    // If the desc is hyperlink combo, need to update the desc
                    if (combo.isHyperLink()) {
                        generateDesc();
                    }
                }
                else if (oselItem.toString().equals(StepView.m_strMore)) {
                    // The "More" entry opens a single-selection measure chooser. Only an accepted
                    // dialog with a non-null ID changes the step.
                    MeasureListDialog dlg = new MeasureListDialog(
                                    m_queryBuilder.getMetadataManager(),
                                    combo);
                    dlg.getMeasureListPanel().getTree().getSelectionModel().
                                setSelectionMode(TreeSelectionModel.
                                    SINGLE_TREE_SELECTION) ;
                    // 0 is returned when the dialog is accepted
                    if (dlg.display() == 0) {
                        String sUniqueID = dlg.getSelectedMeasure();
                        if (sUniqueID != null) {
                            ((MeasConditionStep)m_step).
                                setMeasure(sUniqueID);
                        }
                    }

                    // This runs whether or not the dialog was accepted, so the combo moves off the
                    // "More" entry back to the step's measure.
                    updateMeasureEditorSelection();
                } 
                else if (oselItem.toString().
                            equals(StringUtils.stripMnemonic(ConditionStepView.m_strQualify))) {
                    // Reselect the current measure so the combo does not stay on the qualify
                    // entry. The equality check above makes this selection a no-op for the
                    // listener.
                    m_measureEditor.setSelectedItem(m_curMeasure);
                    editQDR();
                }
                else if (oselItem.toString().equals(m_strMeasure)) {
                    ((MeasConditionStep)m_step).setMeasure(null);
                    m_curMeasure = null;
                    updateFieldDesc(MeasConditionStepView.MEASURE,
                                    m_strMeasure);
                }
            }
        }
    }
    
    /**
     * Constructor for MeasConditionStepView.
     * @param builder The QueryBuilder that this step view is related to.
     */
    public MeasConditionStepView(QueryBuilder builder) {
        super(builder);

        // get the measure dimension name and listen for changes to selection
        m_measureDimName = builder.getSelectedQueryAccess().
                                getQueryAccess().getMeasureDimension("dimName");
        m_strMeasure = DefaultBuilderContext.getIntlString("strAbstractMeasure");

        // The listener is attached to the query access that is selected when this view is
        // constructed.
        builder.getSelectedQueryAccess().getQueryAccess().
            addQueryAccessListener(new MeasureSelectionListener());

        registerField(MEASURE);        
    }


    /* ----- STATIC FIELDS ----- */
    protected static String m_titleOptions = DefaultBuilderContext.getIntlString("titleOptions");
    protected static String m_strExcludeNA = DefaultBuilderContext.getIntlString("txtExcludeNA");
    protected static String m_strExcludeZero = DefaultBuilderContext.getIntlString("txtExcludeZero");
    protected static String m_strColon = DefaultBuilderContext.getIntlString("strColon");

    /**
     * The string that's used as the desc for an unspecified measure.
     */
    protected String m_strMeasure;
    
    /**
     * Field name for the measure hyperlink.
     */
    public static final String MEASURE = "SALES";



    /* ----- MEMBER FIELDS ----- */

    /**
     * The name of the measure dimension. Cached to make code more efficient.
     */
    protected String m_measureDimName;

    /**
     * Field description pane that is dynamically edited as the user
     * builds the step description. 
     * 
     * We will keep the drop down behavior in the desc combo.
     */
    protected HyperLinkCombo m_measureEditor;

    /**
     * Options panel that contains user controls for various step options.
     */
    private JPanel m_optionsPnl;

    /**
     * Exclude NA check box.
     */
    private JCheckBox m_chkExcludeNA;

    /**
     * Exclude zero check box.
     */
    private JCheckBox m_chkExcludeZero;


    /**
     * Current measure object, make sure it synchronize with selected measure 
     * in combo/ edit box.
     */
    protected MDMeasure m_curMeasure;

    /**
     * Initializes the condition controls.
     */
    protected void initConditionControls() {
        super.initConditionControls();

        // Initialize controls
        m_measureEditor = new HyperLinkCombo();

        // Setup the listener for the measure editor.
        m_measureEditor.addItemListener(new MeasureListener());

        // Register the measure editor with this step view.
        registerControl(MEASURE, m_measureEditor);

        // create the options panel
        createOptionsPnl();
    }


    /**
     * Updates the controls based on the step selected by the user.
     */
    protected void updateControls() {

        // let the superclass update controls.
        super.updateControls();

        // update the selected measure in the measure editor.
        updateMeasureEditorSelection();

        // update the options panel
        updateOptions();
    }


    /**
     * Updates the selected measure in the measure combo.
     */
    protected void updateMeasureEditorSelection() {

        if (m_step != null) {

            String strCurMeasure = null;
            MDMeasure mdMeasure = null;

            // if measure combo is empty, add selected measures
            if (m_measureEditor.getItemCount() == 0) {
                updateMeasureEditorContents();
            }
            else {
                strCurMeasure = ((MeasConditionStep)m_step).getMeasure();

                // With no measure in the step, the placeholder entry is inserted at the top at
                // most once and then selected.
                if (strCurMeasure == null) {
                    m_curMeasure = null;

                    // from m_step
                    if (!QueryBuilderUtils.contains(
                                                m_measureEditor,
                                                m_strMeasure)) {
                        m_measureEditor.insertItemAt(m_strMeasure, 0);
                    }

                    m_measureEditor.setSelectedItem(m_strMeasure);
                }
                else {
                    try {
                        mdMeasure = m_metadataManager.getMeasureByUniqueID(strCurMeasure);
                    }
                    catch (MetadataManagerException e) {
                        m_queryBuilder.getErrorHandler().error(e,
                            this.getClass().getName(),
                            "updateMeasureEditorSelection");
                        // On a metadata error the combo, m_curMeasure and the QDR are left
                        // unchanged.
                        return;
                    }

                    // verify that the measure type is supported
                    if (! verifyMeasureType(mdMeasure)) {
                        // An unresolved (null) or unsupported measure is likewise left out of the
                        // combo without touching any state.
                        return;
                    }
                    else {
                       // m_curMeasure is set before the combo selection so any selection event for
                       // this measure is skipped by MeasureListener's equality check.
                       m_curMeasure = mdMeasure;

                            // from m_step
                            if (!QueryBuilderUtils.contains(
                                                m_measureEditor,
                                                m_curMeasure)) {
                                // A step measure absent from the list, such as one picked through
                                // the chooser dialog, is inserted at index 0.
                                m_measureEditor.insertItemAt(m_curMeasure, 0);
                            }

                            m_measureEditor.setSelectedItem(m_curMeasure);
                    }

                    // update based on new measure type
                    measureTypeChanged();

                    // measureTypeChanged above runs here even when the type did not change, so
                    // subclass editors always reflect the step's stored values.
                    updateQDR();
                }
            }
        }
    }


    /**
     * Update check box states.
     */
    private void updateOptions() {
        MeasConditionStep mstep = (MeasConditionStep)m_step;
        boolean blnExcludeNA = mstep.getExcludeNA();
        boolean blnExcludeZero = mstep.getExcludeZero();

        // We always show the options.
        m_chkExcludeNA.setSelected(blnExcludeNA);
        m_chkExcludeZero.setSelected(blnExcludeZero);

        // The check boxes always show the step's values but are editable only when the view is
        // enabled.
        m_chkExcludeNA.setEnabled(m_blnEnabled);
        m_chkExcludeZero.setEnabled(m_blnEnabled);
    }


    // check whether a measure type is supported by this step view
    /**
     * @param strType Type of measure.
     */
    protected abstract boolean isSupportedMeasureType(String strType);


    // update the items in measure editor
    protected void updateMeasureEditorContents() {
        if (m_measureEditor != null) {

            // the current measure dimension selection is in turned based
            // on the queryAccess selection.
            Vector vMdMeasures = getSelectedMeasures();
            if (vMdMeasures == null) {
                vMdMeasures = new Vector();
            }

            // now add the item that launches the measure chooser
            // and a separator
            vMdMeasures.addElement(m_strMore);
            // Resulting order: supported measures, "More", separator, qualify. MeasureListener
            // tests for MDMeasure first, so a measure whose name matches one of these labels still
            // selects the measure.
            vMdMeasures.addElement("|");

            // now add measure qualifier. Note that here we strip off the
            // mnemonic from the specification since we are shipping
            // the string to the combo base on a global static value.
            vMdMeasures.addElement(StringUtils.stripMnemonic(
                                   ConditionStepView.m_strQualify));
            
            // have the items set in the hyperlink measure combo
            m_measureEditor.setItems(vMdMeasures);

            // update the combo selection
            updateMeasureEditorSelection();
        }
    }

    /**
     * Returns a vector of MDMeasures that have been selected in the classic
     * UI for use in the measure editor combo.
     */
    protected Vector getSelectedMeasures() {
        String dimID;
        Vector vMeasures = null;
        Vector vMdMeasures = null;

        // Get IDs from DataAccess
        vMeasures = m_queryBuilder.getSelectedQueryAccess().
                                            getValues(m_measureDimName, 10);

        // Returns null when the query access supplies no values. A measure whose metadata lookup
        // fails is reported and skipped, and unsupported types are dropped.
        if (vMeasures != null) {

            vMdMeasures = new Vector();

            // Get the MD for each measure and add to vector
            for (int i = 0; i < vMeasures.size(); i++) {

                // obtain unique IDs
                dimID =
                    ((DimensionMember)vMeasures.elementAt(i)).getDimMemberID();

                // get metadata for unique ids
                try {

                    MDMeasure mdMeas =
                        m_metadataManager.getMeasureByUniqueID(dimID);

                    // now see if the measure data type is supported by this
                    // step and add to vector
                    if (verifyMeasureType(mdMeas)) {
                        vMdMeasures.addElement(mdMeas);
                    }
                }
                catch (MetadataManagerException e) {
                    m_queryBuilder.getErrorHandler().error(e,
                        this.getClass().getName(),
                        "getSelectedMeasures");
                }
            }
        }

        return vMdMeasures;
    }

    protected boolean verifyMeasureType(MDMeasure mdMeas) {
        // A null measure counts as unsupported, so IDs that do not resolve never reach
        // isSupportedMeasureType.
        if (mdMeas != null) {
            return isSupportedMeasureType(mdMeas.getDataType());
        }
        else {
            return false;
        }
    }


    // build a step description for the specified field of the step
    /**
     *
     * @param strFieldID Name of field to return description for.
     * @param step An instance of <code>Step</code>
     * @return Field Description.
     */
    protected String getFieldDesc(String strFieldID, Step step) {
        String strFieldDesc = null;
        String strUniqueID = null;
        MDObject mdObject = null;
        MeasConditionStep mstep = (MeasConditionStep)step;

        if (strFieldID.equals(MeasConditionStepView.MEASURE)) {
            strUniqueID = mstep.getMeasure();

            if (strUniqueID == null) {
                strFieldDesc = m_strMeasure;
            }
            else {
                // The raw unique ID is the fallback description when the lookup returns null or
                // throws.
                strFieldDesc = strUniqueID;

                try {
                    mdObject = m_metadataManager.getMeasureByUniqueID(strUniqueID);
                    if (mdObject != null) {
                        strFieldDesc = mdObject.toString();
                    }
                }
                catch (MetadataManagerException e) {
                    m_queryBuilder.getErrorHandler().error(e,
                        this.getClass().getName(),
                        "getFieldDesc");
                }
            }
        }
        else {
            strFieldDesc = super.getFieldDesc(strFieldID, step);
        }

        return strFieldDesc;
    }


    /**
     * Create the options panel used to display the check boxes used to
     * exclude certain data.
     */
    private void createOptionsPnl() {
        // BoxLayout needs its target container in its constructor, so it can only be installed
        // after the panel exists. This replaces the BorderLayout passed in.
        m_optionsPnl = new JPanel(new BorderLayout());
        m_optionsPnl.setLayout(new BoxLayout(m_optionsPnl, BoxLayout.Y_AXIS));

        m_optionsPnl.setAlignmentX(Component.LEFT_ALIGNMENT);

        // create a panel to contain the check boxes
        JPanel pnlOptions = new JPanel();
        pnlOptions.setLayout(new BoxLayout(pnlOptions, BoxLayout.X_AXIS));
        pnlOptions.setAlignmentX(Component.LEFT_ALIGNMENT);

        // Create an instance of the listener.
        CheckBoxListener rbListener = new CheckBoxListener();

        // check box for exclude NA control
        m_chkExcludeNA = new JCheckBox(
            StringUtils.stripMnemonic(m_strExcludeNA));
        // The label shows the text without its mnemonic marker, and the mnemonic key comes from
        // the marked string.
        m_chkExcludeNA.setMnemonic(
            StringUtils.getMnemonicKeyCode(m_strExcludeNA));
        m_chkExcludeNA.addItemListener(rbListener);
        m_chkExcludeNA.setAlignmentX(Component.LEFT_ALIGNMENT);

        // check box for exclude zero control
        m_chkExcludeZero = new JCheckBox(
            StringUtils.stripMnemonic(m_strExcludeZero));
        m_chkExcludeZero.setMnemonic(
            StringUtils.getMnemonicKeyCode(m_strExcludeZero));
        m_chkExcludeZero.addItemListener(rbListener);
        m_chkExcludeZero.setAlignmentX(Component.LEFT_ALIGNMENT);

        // add the controls to the options panel.
        pnlOptions.add(m_chkExcludeNA);

        // add space between the check boxes
        pnlOptions.add(Box.createRigidArea(new Dimension(6, 0)));
        // A fixed 6-pixel horizontal gap separates the two check boxes.
        pnlOptions.add(m_chkExcludeZero);

        // add subpanel to options panel
        m_optionsPnl.add(pnlOptions);
     }

    /**
     * Returns the option panel containing the controls
     * for excluding various measure data from the set.
     */
    public JPanel getOptionsPnl() {
        return m_optionsPnl;
    }


    /**
     * updateQDR() is used by the measureListener to update the QDR accordingly
     * when measure changes
     */
    protected void updateQDR() {
        // Synchronize Qdr with the selection in the Data Access Pane.
        // if the measure doesn't exist, we don't know what dims/members to
        // intersect with

        if (m_curMeasure != null) {
             // The stored QDR is rebuilt against dimension names, while the display QDR below uses
             // long names.
             QDR qdrLatest = m_queryBuilder.getSelectedQueryAccess().
                                            getQueryAccess().
                                            getQDR(m_curMeasure.getUniqueID(),null, "dimName");
            QDR qdrCurrent = m_step.getQDR();
            QDR qdrDispQDR = m_step.getDispQDR();

             //compute intersection of the new and the historical members and
            //set it into m_step
            qdrCurrent = QueryBuilderUtils.keepOldDimensionMembers(qdrCurrent, qdrLatest);
            m_step.setQDR(qdrCurrent);

            // if the disp QDR is already instantiated,
            // Then get the corresponding latest dim names to compute the intersection
             if ( qdrDispQDR != null ) {
                QDR qdrLatestLongName = m_queryBuilder.getSelectedQueryAccess().
                                        getQueryAccess().
                                        getQDR(m_curMeasure.getUniqueID(),null, "dimLongName");
                 qdrDispQDR = QueryBuilderUtils.keepOldDimensionMembers(qdrDispQDR, qdrLatestLongName);
                m_step.setDispQDR(qdrDispQDR);
             }

	     // update the QDR controls.
             updateQDRControls();

        	// set accessible name
            String[] strFormatArgs = {m_curMeasure.toString()};
            String strAcc = ConditionStepView.m_formatQualify.format(strFormatArgs);
            // The tooltip and the accessible name share the same text, formatted with the current
            // measure's name.
            m_qualifyDlgBtn.setToolTipText(strAcc);
            m_qualifyDlgBtn.getAccessibleContext().setAccessibleName(strAcc);
        }
    }

    /**
     * Update the step editor dialog.
     */
    protected void updateStepEditDlg() {
        super.updateStepEditDlg();

        // The options panel is added only while m_blnDlgUpdated is false.
        if (!m_blnDlgUpdated) {
            // Add the options panel
            m_stepEditDlg.addOptions(m_optionsPnl);
        }
    }

    /**
     * Override the method in ConditionStepView to set the qdrEditPnl only
     * if the qualifier is visible.
     */
    protected void addConditionControlsToDlg() {
        // Get the elements.
        Enumeration e = m_vShortStepControls.elements();

        JComponent comp;

        while(e.hasMoreElements()) {
            comp = (JComponent)e.nextElement();

            // Need to add the qdrEditPnl to the drop down flip pane
            // for the measure field. It might not if the
            // qualifier is turned off.
            if (comp.equals(m_measureEditor) &&
                m_queryBuilder.isQualifierVisible()) {
                // Only the measure editor gets the QDR edit panel as its drop-down, and only when
                // the qualifier is visible. Every other control is added without one.
                m_stepEditDlg.addControl(comp, m_qdrEditPnl);
            }
            else {
                m_stepEditDlg.addControl(comp, null);
            }
        }
    }

    /**
     * Called when the data type of the selected measure changes.
     * Subclasses override this to update their controls.
     */
    protected void measureTypeChanged() {}
}
