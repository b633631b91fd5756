/*
 * Provides a Swing panel for editing a two-operand arithmetic calculation step, with one editable
 * combo box per operand. initStepViewMembers must create the combos before initStepViewUI lays
 * them out with labels. initStepViewData then fills the combos with either dimension members or
 * measures. updateData(true) shows the step's operands in the combos, while updateData(false) and
 * each user selection, through MemberComboListener, turn the selections into CalcValue objects
 * stored on the step. The inherited initializing flag silences the listener during programmatic
 * changes, and m_bIsMeasDim decides how a QDR operand is built. For step type 203 the combos are
 * swapped relative to the operand indexes.
 */
package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.calculation.parser.gui.CalcParser;
import oracle.dss.calculation.parser.gui.CalcParserUtil;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.SimpleMathCalcStep;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

public class SimpleMathCalcStepView extends DefaultCalcStepView implements StepView {

    /**
     * Created once in initStepViewMembers and sized in getLeftOperandPanel. For step type 203 it
     * holds operand index 1 (the step's right operand) instead of index 0; see getOperandCombo.
     */
    protected BuilderCombo m_cboLeftOperand;
    /**
     * Counterpart of m_cboLeftOperand; for step type 203 it holds operand index 0.
     */
    protected BuilderCombo m_cboRightOperand;
    /**
     * Assigned in getLeftOperandPanel; initStepViewUI later equalizes its width with the right
     * label.
     */
    protected JLabel m_lblLeftOperand;
    protected JLabel m_lblRightOperand;
    /**
     * Set by initStepViewData from the step's dimension. buildOperandValue reads it, so data must
     * be initialized before any write back to the step.
     */
    protected boolean m_bIsMeasDim = false;

    /**
     * Synchronizes the operand combo boxes with the step view's calculation
     * step.
     *
     * @param fromStepView
     *            if set, the combo boxes are loaded from the step; otherwise
     *            the step is updated from the combo boxes.
     * @return True if update worked, false otherwise.
     */
    public boolean updateData(boolean fromStepView) {
        // Operand for SimpleMathCalcStep
        for (int iOperandType = 0; iOperandType < 2; iOperandType++) {
            // Operand 0 is processed before operand 1, and the first failure is returned at once.
            // So if combo 0 has no items, operand 1 is never synchronized.
            boolean status =
                    updateOperand(iOperandType, fromStepView);
            if (!status)
                return status;
        }
        // Reached only when both operands were synchronized.
        return true;
    }

    /**
     * Validates that the calculation step can be turned into an expression.
     *
     * @param errCode
     *            not used
     * @return Boolean result of the validation
     */
    public boolean validateContents(Object errCode) {
        // Defensive programming
        CalcBuilderContext builderContext = null;
        // The step must be a SimpleMathCalcStep and a calc builder context must exist, or
        // validation fails before any parsing.
        CalcStep step = null;
        
        // Check creation context
        builderContext =
                CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null)
            return false;
        
        // Fetch the Simple Math step
        step = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (step == null)
            return false;
        if (!(step instanceof SimpleMathCalcStep))
            return false;
        
        // Fetch calc parser
        CalcParser calcParser =
                CalcBuilderUtils.createCalcParser(builderContext);
        
        // Build the calculation expression
        String calcExpr =
                calcParser.toString(step, "dimName");
        
        // Validation succeeds only when the parser can render the whole step as an expression
        // string; errCode is never written.
        boolean bValidate = (calcExpr != null);
        
        return bValidate;
    }

    /**
     * Init the data for the step view. The UI for the step view may already be
     * created.
     */
    public boolean initStepViewData() {
        // Defensive programming
        CalcBuilderContext builderContext = null;
        // Any early return leaves the combos as they were; nothing is flushed until a fill method
        // runs.
        String dimension = null;
        CalcStep step = null;

        // Check creation context
        if (m_cboLeftOperand == null || m_cboRightOperand == null)
            return false;
        
        // Cast member to our creation context
        builderContext =
                CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null)
            return false;
        
        // Fetch the Simple Math step
        step = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (step == null)
            return false;
        if (!(step instanceof SimpleMathCalcStep))
            return false;
        
        // Fetch dimension
        dimension = new String();
        // An empty or null dimension stops initialization, because neither member lookup nor the
        // measure check can run without it.
        dimension = step.getDimension();

        // Determine whether the dimension is the measure dimension
        if (dimension == null || dimension.length() == 0)
            return false;
        // Stored in a field because buildOperandValue later needs the same decision when a
        // selection is written back to the step.
        m_bIsMeasDim = DataUtils.isMeasureDimension(null,
                builderContext.getMetadataManager(), dimension);
        
        // Populate combos
        boolean bInit;
        // Measure dimensions are filled from the measure context or the full measure list; other
        // dimensions are filled from their own members.
        if (m_bIsMeasDim)
            bInit = initMeasDimData(step);
        else
            bInit = initDimensionData(dimension, step);
        // False when the member or measure lists could not be fetched or are empty; the combos are
        // then left unfilled.
        return bInit;
    }

    /**
     * Init the UI for the step view if it is not already initialized. This
     * method is typically implemented by sub-classes of
     * <code>DefaultCalcStepView</code>, which know about their own data
     * presentation.
     *
     * @return True if initializing UI worked, false otherwise.
     */
    public boolean initStepViewUI() {
        // Defensive programming
        JPanel leftOperandPanel = null;
        // getLeftOperandPanel and getRightOperandPanel dereference the combo fields whenever the
        // context has a size. So initStepViewMembers must already have created the combos.
        JPanel rightOperandPanel = null;
        
        // Part of Simple Math creation context
        boolean bInit = super.initStepViewUI();
        // The base class must initialize first; on failure nothing here is built.
        if (!bInit)
            return bInit;
        
        // All panels are also vertical boxes
        setAlignmentX(Component.LEFT_ALIGNMENT);
        // Stacks the two operand rows vertically; each row is its own horizontal box.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        
        // Left operand panel
        leftOperandPanel = getLeftOperandPanel();
        if (leftOperandPanel == null)
            return false;
        // The 2-pixel top and bottom empty border spaces the two rows apart.
        leftOperandPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
        // BoxLayout needs every child to share one X alignment to left-align the rows.
        leftOperandPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        // Right operand panel
        rightOperandPanel = getRightOperandPanel();
        if (rightOperandPanel == null)
            return false;
        rightOperandPanel.setBorder(BorderFactory
                .createEmptyBorder(2, 0, 2, 0));
        rightOperandPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        // Add two panels
        add(leftOperandPanel);
        // Left row is added first, so it is shown on top whatever operand index the combo holds.
        add(rightOperandPanel);
        
        // Align combos
        Vector labelVector = new Vector();
        labelVector.addElement(m_lblLeftOperand);
        labelVector.addElement(m_lblRightOperand);
        // Gives both labels one width so the two combos start at the same x position.
        Utils.updateComponentWidth(labelVector);

        return true;
    }

    // Utilities
    protected int getDefaultSelectedIndex(
            int iOperandType,
            CalcStep step) {
        // Defensive programming
        BuilderCombo builderCombo = null;
        
        // Check parameter
        builderCombo = getOperandCombo(iOperandType, step);
        // A missing combo still yields index 0, so callers get a valid default.
        if (builderCombo == null)
            return 0;
        
        // Default behavior
        // Second most important item - doesn't appear alphabetically
        if (iOperandType == 0)
            return 0;
        else if (iOperandType == 1)
            if (builderCombo.getListUserObjects(2).size() > 1)
                return 1;
            else
                return 0;
        else
            return 0;
    }

    /**
     * Builds one row: label, 4-pixel gap, fixed-width combo, then horizontal glue so the row stays
     * left-aligned.
     */
    protected JPanel getLeftOperandPanel() {
        // Defensive programming
        CalcBuilderContext context = null;
        Dimension size = null;
        String labelText = null;
        JPanel leftOperandPanel = null;
        
        // Check creation context
        context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext()) ;
        // Returning null here makes initStepViewUI fail.
        if (context == null)
            return null;
        
        // Fetch label
        labelText = new String();
        // May be null when the step type is not one of the four handled types, giving an
        // empty-text label.
        labelText = getLeftOperandTitle();
        
        // Fetch size
        size = context.getSize();
        
        // Top-level panel
        leftOperandPanel = new JPanel();
        leftOperandPanel.setLayout(new BoxLayout(leftOperandPanel,
                BoxLayout.X_AXIS));
        
        // "First operand" label for combo box
        m_lblLeftOperand = new JLabel(labelText, SwingConstants.LEFT);
        
        // Set size of combo

        if (size != null) {
            // Width is a third of the context size, e.g. 600 pixels wide gives a 200-pixel combo;
            // height keeps the combo's own preferred value.
            m_cboLeftOperand.setPreferredSize(new Dimension(
                size.width / 3, m_cboLeftOperand.getPreferredSize().height));
            // Setting minimum and maximum to the preferred size stops BoxLayout from stretching or
            // shrinking the combo.
            m_cboLeftOperand
                .setMinimumSize(m_cboLeftOperand.getPreferredSize());
            m_cboLeftOperand
                .setMaximumSize(m_cboLeftOperand.getPreferredSize());
        }
        
        // Add label and combo box to top-level panel (all left aligned)
        leftOperandPanel.add(m_lblLeftOperand);
        leftOperandPanel.add(Box.createRigidArea(new Dimension(4, 0)));
        leftOperandPanel.add(m_cboLeftOperand);
        // The glue absorbs extra horizontal space so the combo keeps its fixed width.
        leftOperandPanel.add(Box.createHorizontalGlue());
        
        return leftOperandPanel;
    }

    /**
     * Maps the step type to a resource key and resolves it through getIntlString.
     */
    protected String getLeftOperandTitle() {
        // Defensive programming
        CalcStep step = null;
        String tempString = null;
        String stepTypeLabel = null;

        // Fetch the Simple Math step
        step = CalcBuilderUtils.toCalcStep(getPanelContent());
        // Null when the panel content is not a calc step.
        if (step == null)
            return null;
        
        // Determine the label
        switch (step.getType()) {
        case 200:
            tempString = "AdditionLeftOp";
            break;
        case 201:
            tempString = "DivisionLeftOp";
            break;
        case 202:
            tempString = "MultiplicationLeftOp";
            break;
        case 203:
            tempString = "SubtractionLeftOp";
            break;
        }
        // tempString stays null for any type outside 200–203, so the method returns null and no
        // lookup is made.
        if (tempString != null && tempString.length() > 0)
            stepTypeLabel = DefaultBuilderContext.getIntlString(tempString);
        
        return stepTypeLabel;
    }

    /**
     * Mirror of getLeftOperandPanel for the right combo and label.
     */
    protected JPanel getRightOperandPanel() {
        // Defensive programming
        CalcBuilderContext context = null;
        Dimension size = null;
        String labelText = null;
        JPanel rightOperandPanel = null;
        
        // Check creation context
        context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext()) ;
        if (context == null)
            return null;
        
        // Fetch label
        labelText = new String();
        // Null for step types outside the four handled cases.
        labelText = getRightOperandTitle();
        
        // Fetch size
        size = context.getSize();
        
        // Top-level panel
        rightOperandPanel = new JPanel();
        rightOperandPanel.setLayout(new BoxLayout(rightOperandPanel,
                BoxLayout.X_AXIS));
        
        // "Second operand" label for combo box
        m_lblRightOperand = new JLabel(labelText, SwingConstants.LEFT);
        
        // Set size of combo
        if (size != null) {
            // Same one-third-width sizing as the left combo, so both combos are equally wide.
            m_cboRightOperand.setPreferredSize(new Dimension(
                size.width / 3, m_cboRightOperand.getPreferredSize().height));
            m_cboRightOperand.setMinimumSize(m_cboRightOperand
                    .getPreferredSize());
            m_cboRightOperand.setMaximumSize(m_cboRightOperand
                    .getPreferredSize());
        }
        
        // Add label and combo box to top-level panel (all left aligned)
        rightOperandPanel.add(m_lblRightOperand);
        rightOperandPanel.add(Box.createRigidArea(new Dimension(4, 0)));
        rightOperandPanel.add(m_cboRightOperand);
        rightOperandPanel.add(Box.createHorizontalGlue());
        
        return rightOperandPanel;
    }

    /**
     * Mirror of getLeftOperandTitle, using the right-operand resource keys.
     */
    protected String getRightOperandTitle() {
        // Defensive programming
        CalcStep step = null;
        String tempString = null;
        String stepTypeLabel = null;

        // Fetch the Simple Math step
        step = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (step == null)
            return null;
        
        // Determine the label
        switch (step.getType()) {
        case 200:
            tempString = "AdditionRightOp";
            break;
        case 201:
            tempString = "DivisionRightOp";
            break;
        case 202:
            tempString = "MultiplicationRightOp";
            break;
        case 203:
            tempString = "SubtractionRightOp";
            break;
        }
        // No label key for unhandled step types, so the result is null.
        if (tempString != null && tempString.length() > 0)
            stepTypeLabel = DefaultBuilderContext.getIntlString(tempString);
        
        return stepTypeLabel;
    }

    /**
     * Creates the combos only if they do not exist yet, so repeated calls keep the existing
     * combos, their items and their listeners.
     */
    protected boolean initStepViewMembers() {

        // Defensive programming
        CalcBuilderContext builderContext = null;
        int iPopupItems;
        
        // Check creation context
        builderContext =
                CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null)
            return false;
        
        // Part of Simple Math creation context
        iPopupItems = builderContext.getPopupItemCount();
        super.initStepViewMembers();
        
        if (m_cboLeftOperand == null) {
            m_cboLeftOperand = new BuilderCombo();
            m_cboLeftOperand.setEnabled(true);
            // Subclasses can override isLeftOperandEditable; editable combos let free text reach
            // buildOperandValue.
            m_cboLeftOperand.setEditable(isLeftOperandEditable());
            m_cboLeftOperand.setNonStickyItemCount(iPopupItems);
            // Each combo gets its own listener instance. The listener works out the operand from
            // the event source, so one class serves both combos.
            m_cboLeftOperand.addUserListener(new MemberComboListener());
        }
        if (m_cboRightOperand == null) {
            m_cboRightOperand = new BuilderCombo();
            m_cboRightOperand.setEnabled(true);
            m_cboRightOperand.setEditable(isRightOperandEditable());
            m_cboRightOperand.setNonStickyItemCount(iPopupItems);
            m_cboRightOperand.addUserListener(new MemberComboListener());
        }

        return true;
    }

    /**
     * Hook for subclasses; the default lets the user type free text.
     */
    protected boolean isLeftOperandEditable() {
        return true;
    }

    protected boolean isRightOperandEditable() {
        return true;
    }

    /**
     * Two-way sync for one operand index (0 = step's left operand, 1 = right). The combo must
     * already hold items, so initStepViewData has to run before this. Returns false on any missing
     * context, step or combo.
     */
    protected boolean updateOperand(
            int iOperandType,
            boolean fromStepView) {

        // Defensive programming
        CalcBuilderContext builderContext = null;
        CalcStep step = null;
        BuilderCombo builderCombo = null;
        CalcValue calcValue = null;
        String comboItem;
        int iNonStickyItemIndex = -1;
        
        // Check creation context
        builderContext =
                CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null)
            return false;
        
        // Fetch the Simple Math step
        step = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (step == null)
            return false;
        if (!(step instanceof SimpleMathCalcStep))
            return false;
        
        // Fetch operand combo
        builderCombo = getOperandCombo(iOperandType, step);
        if (builderCombo == null)
            return false;
        
        // Check that items have already been loaded into the combo box
        if (builderCombo.getItemCount() == 0)
            return false;
        
        // Load values from the step into the combo box
        if (fromStepView) {
            // Lock listeners
            setInitializing(true);
            // Fetch default index
            iNonStickyItemIndex = getDefaultSelectedIndex(iOperandType, step);
            // Fetch calc value
            calcValue = getOperandValue(step, iOperandType);
            // Non-null only for Long, Float or single-dimension QDR operands; otherwise the
            // default index is selected.
            comboItem = getOperandValue(calcValue);
            
            // A non-empty comboItem implies calcValue is non-null, because getOperandValue returns
            // null for a null value.
            if (comboItem == null || comboItem.length() == 0)
                builderCombo.setSelectedIndex(iNonStickyItemIndex);
            else {
                // For numeric types
                if ((Float.class == calcValue.getType())
                        || (Long.class == calcValue.getType()))
                    builderCombo.setSelectedItem(comboItem);
                // For QDR types
                else if (QDR.class == calcValue.getType()) {
                    // Searches the member entries (list kind 2) for the QDR member's string. A hit
                    // selects that row; a miss, e.g. a member beyond the loaded top N, falls
                    // through to a label lookup.
                    iNonStickyItemIndex = 
                        Utils.getSelectedIndex(
                            builderCombo.getListUserObjects(2),
                            comboItem);
                    if (iNonStickyItemIndex >= 0)
                        builderCombo
                                .setSelectedIndex(iNonStickyItemIndex);
                    else {
                        // Fetch dimension member label
                        DimensionMember member =
                                DataUtils.getDimensionMemberLabel(
                                    builderContext.getQueryContext(),
                                    "dimName",
                                    builderContext
                                        .getDisplayLabelType(),
                                    step.getDimension(),
                                    comboItem);
                        // The looked-up member is placed in the non-sticky area so the stored
                        // operand appears even though it was not among the loaded items. Nothing
                        // happens when no label is found.
                        if (member != null)
                            builderCombo.replaceNonStickyItem(member, null);
                    }
                } else
                    builderCombo.setSelectedItem(comboItem);
            }
            // Unlock listeners
            setInitializing(false);
        } else
            // Build calc value and place it in the step
            setOperandValue(
                step, 
                iOperandType, 
                buildOperandValue(
                    step.getDimension(), 
                    getSelectedMember(iOperandType, step)));
        
        return true;
    }

    /**
     * Converts a combo selection into a QDR-typed CalcValue. A DimensionMember is used directly;
     * any exception in that path, such as a typed String failing the cast, falls back to parsing
     * the text. Returns null when context, dimension, selection or metadata manager is missing.
     */
    private CalcValue buildOperandValue(
            String dimension,
            Object selectedMember) {

        // Defensive programming
        CalcBuilderContext builderContext = null;
        DimensionMember member = null;
        QDR qdrValue = null;
        String measure = null;
        CalcValue calcValue = null;
        CalcParser calcParser = null;
        String tempString = null;

        // Check creation context
        builderContext =
                CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null)
            return null;
        
        // Check arguments
        if (dimension == null
                || selectedMember == null
                || builderContext.getMetadataManager() == null)
            return null;
        
        try {
            // Cast selected member to proper type
            member = (DimensionMember) selectedMember;
            // Build a QDR value
            qdrValue = new QDR();
            // For a measure dimension the QDR is keyed by the measure dimension's own member ID,
            // not by the step's dimension argument.
            if (m_bIsMeasDim) {
                // Fetch measure dimension
                DimensionMember dimMember = 
                    DataUtils.getMeasureDimension(
                        null, 
                        builderContext.getMetadataManager(), 
                        builderContext.getDisplayLabelType());
                // Without a resolvable measure dimension no operand value can be built.
                if (dimMember == null) {
                    return null;
                }
                measure = dimMember.getDimMemberID();
                if (measure == null)
                    return null;
                // Build an QDR
                qdrValue.setMeasureDim(measure);
                qdrValue.addDimMemberPair(measure, 
                    member.getDimMemberID());
                
                // Build a calc value
                calcValue = new CalcValue(qdrValue, QDR.class);
            } else {
                // For ordinary dimensions the pair is keyed by the step's dimension with the
                // selected member's ID.
                qdrValue.addDimMemberPair(
                    dimension, 
                    member.getDimMemberID());
                calcValue = new CalcValue(qdrValue, QDR.class);
            }
            
        } catch (Exception ex) {
            // User entered something else
            if (selectedMember instanceof String) {
                tempString = (String)selectedMember;
            } else
                return null;
            
            // Is it an entry that maps to a dimension member?
            calcParser = CalcBuilderUtils.createCalcParser(builderContext);
            // Option 103 is turned on only for this first parse and then turned off, so it does
            // not stay set on the parser.
            calcParser.setOption(
                103,
                true);
            calcValue = 
                calcParser.toCalcValue(
                    tempString, 
                    builderContext.getDisplayLabelType(),
                    "dimName");
            calcParser.setOption(
                103,
                false);

            // Second attempt: the text is wrapped as a measure or dimension-member reference,
            // depending on m_bIsMeasDim, and parsed with option 102 on.
            if (calcValue == null) {
                // Is it an entry that maps to a measure or member?
                calcParser.setOption(
                    102,
                     true);
                if (m_bIsMeasDim)
                    tempString =
                            CalcParserUtil.buildMeasure((String)selectedMember);
                else
                    tempString =
                            CalcParserUtil
                                .buildDimensionMember(
                                        dimension,
                                        (String)selectedMember);
                calcValue = 
                        calcParser.toCalcValue(
                            tempString,
                            builderContext.getDisplayLabelType(),
                            "dimName");
                // Option 102 is reset after the parse. The final calcValue can still be null if
                // neither attempt parsed.
                calcParser.setOption(
                    102,
                    false);
            }
        }
        
        return calcValue;
    }

    /**
     * Turns an operand into the string used to find or select the combo entry: Long and Float use
     * toString. A QDR yields text only when it has exactly one dimension whose member has type 0.
     * Any other case, including a null value, gives null.
     */
    private String getOperandValue(CalcValue calcValue) {
        // Defensive programming
        CalcBuilderContext builderContext = null;
        String operandValue = null;
        QDR qdrValue = null;
        QDRMember qdrMember = null;

        // Check arguments
        if (calcValue == null)
            return null;
        
        // Check creation context
        builderContext =
                CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null)
            return null;
        
        // Check CalcValue type
        if (calcValue.getType() == Long.class) {
            Long longValue = (Long)calcValue.getValue();
            operandValue = longValue.toString();
        } else if (calcValue.getType() == Float.class) {
            Float floatValue = (Float)calcValue.getValue();
            operandValue = floatValue.toString();
        } else if (calcValue.getType() == QDR.class) {
            qdrValue = (QDR)calcValue.getValue();
            // A QDR with more than one dimension pair gives null, so updateOperand falls back to
            // the default index.
            if (qdrValue.size() == 1) {
                String dimension =
                        (String)qdrValue.getDimensions().nextElement();
                if (dimension != null)
                    qdrMember = qdrValue.getDimMember(dimension);
                if (qdrMember != null
                        && qdrMember.getType() == 0)
                    operandValue = qdrMember.toString();
            }
        }

        return operandValue;
    }

    /**
     * Handles user selections in either operand combo. The "more" entry opens a member chooser,
     * and every handled event ends by writing the selection back to the step.
     */
    private class MemberComboListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            // Defensive programming
            CalcBuilderContext builderContext = null;
            CalcStep step = null;
            int iOperandType = -1;
            BuilderCombo builderCombo = null;
            String comboCommand = null;
            DimensionMember member = null;
            int iSelectedIndex = -1;

            // Check listener state
            if (isInitializing())
                return;
            
            // Check creation context
            builderContext =
                    CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
            if (builderContext == null)
                return;
            
            // Fetch the Simple Math step
            step = CalcBuilderUtils.toCalcStep(getPanelContent());
            if (step == null)
                return;
            
            // Fetch operand type
            iOperandType = getOperandType(e.getSource());
            if (iOperandType == -1)
                return;
            
            // Fetch operand combo
            builderCombo = getOperandCombo(iOperandType, step);
            if (builderCombo == null)
                return;
            
            // Look for "More" command
            comboCommand =
                    builderCombo.isValidDefaultItem(builderCombo
                            .getSelectedItem());
            // Only the default "more" entry opens the member dialog; ordinary selections go
            // straight to the write-back below.
            if (comboCommand != null && comboCommand.equalsIgnoreCase("more")) {
                // Fetch the selected member
                member =
                        Utils.showMemberListDialog(
                            builderContext,
                            step.getDimension(),
                            null,
                            builderContext.getDisplayLabelType(),
                            null,
                            null,
                            getContainer(),
                            null,
                            null);
                // Dialog cancelled: reselect the first item under the lock, so the "more" entry
                // does not stay selected.
                if (member == null) {
                    // Lock event listener
                    setInitializing(true);
                    // Default item was selected - return to top of list
                    builderCombo.setSelectedIndex(0);
                    // Unlock event listener
                    setInitializing(false);
                } else {
                    // Looks for the chosen member among the loaded member entries by member ID.
                    iSelectedIndex =
                            Utils.getSelectedIndex(builderCombo
                                    .getListUserObjects(2),
                                    member.getDimMemberID());
                    if (iSelectedIndex < 0)
                        // New item - add or replace
                        builderCombo.replaceNonStickyItem(member, null);
                    else {
                        // Lock event listener
                        setInitializing(true);
                        // Already listed: just select it, under the lock to avoid a second event.
                        builderCombo.setSelectedIndex(iSelectedIndex);
                        // Unlock event listener
                        setInitializing(false);
                    }
                }
            }
            
            // Write the selection back to the step
            updateOperand(iOperandType, false);
        }
    }

    /**
     * Returns -1 for any source that is neither operand combo, and the listener then ignores the
     * event.
     */
    private int getOperandType(Object source) {
        CalcStep step = CalcBuilderUtils.toCalcStep(getPanelContent());
        // Check arguments
        if (source == getOperandCombo(0, step))
            return 0;
        else if (source == getOperandCombo(1, step))
            return 1;

        return -1;
    }

    private BuilderCombo getOperandCombo(int iOperandType, CalcStep step) {
        switch (iOperandType) {
        case 0:
            // Type 203 swaps the combos: operand 0 is shown in the right combo and operand 1 in
            // the left. Every other type, or a null step, keeps left for 0 and right for 1.
            if (step != null && step.getType() == 203)
                return m_cboRightOperand;
            else
                return m_cboLeftOperand;
        case 1:
            if (step != null && step.getType() == 203)
                return m_cboLeftOperand;
            else
                return m_cboRightOperand;
        default:
            return null;
        }
    }

    /**
     * Returns the step's stored operand for index 0 or 1. Index, not combo position, decides, so
     * the 203 swap does not apply here.
     */
    private CalcValue getOperandValue(CalcStep step, int iOperandType) {
        if (step == null || !(step instanceof SimpleMathCalcStep))
            return null;
        
        switch (iOperandType) {
        case 0:
            return ((SimpleMathCalcStep)step).getLeftOperand();
        case 1:
            return ((SimpleMathCalcStep)step).getRightOperand();
        default:
            return null;
        }
    }

    /**
     * Returns the raw selected item, which may be a DimensionMember or, in an editable combo,
     * typed text; buildOperandValue handles both.
     */
    private Object getSelectedMember(int iOperandType, CalcStep step) {
        // Defensive programming
        BuilderCombo builderCombo = null;
        
        // Fetch operand combo
        builderCombo = getOperandCombo(iOperandType, step);
        if (builderCombo == null)
            return null;
        
        return builderCombo.getSelectedItem();
    }

    /**
     * Loads the dimension's members into both combos. Fails when the query returns nothing or
     * reports failure.
     */
    private boolean initDimensionData(
            String dimension,
            CalcStep step) {

        // Defensive programming
        CalcBuilderContext parserContext = null;
        Vector vecMembers = null;
        boolean bInit;
        
        // Check creation context
        parserContext =
                CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (parserContext == null)
            return false;
        
        // Fetch dimension members
        vecMembers = new Vector();
        bInit = DataUtils.getDimensionMembers(parserContext.getQueryContext(), 
            dimension, null, null, parserContext.getDisplayLabelType(), 
            vecMembers);
        if (!bInit || vecMembers.size() == 0)
            return false;
        
        // Set up init count
        setInitializing(true);
        
        // Add vector data to left operand combo
        bInit = initOperandData(vecMembers, 0, false, step);
        if (!bInit) {
            setInitializing(false);
            return bInit;
        }
        
        // Add vector data to right operand combo
        bInit = initOperandData(vecMembers, 1, false, step);
        if (!bInit) {
            setInitializing(false);
            return bInit;
        }
        
        setInitializing(false);
        return true;
    }

    /**
     * Loads measures into both combos, preferring the builder's measure context and falling back
     * to all measures.
     */
    private boolean initMeasDimData(CalcStep step) {
        // Defensive programming
        CalcBuilderContext builderContext;
        Vector vecMeasures;
        boolean bInit;
        boolean bMeasCtx = false;
        
        // Check creation context
        builderContext =
                CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (builderContext == null)
            return false;
        
        // Fetch measures
        vecMeasures = new Vector();
        
        bInit = true;

        Vector vmeas = builderContext.getMeasureContext();
        // When a measure context exists, its labelled measures are used and bMeasCtx forces the
        // "more" entry in initOperandData.
        if (vmeas != null && vmeas.size() > 0) {
            bInit = DataUtils.getMeasuresLabel(
                builderContext.getMetadataManager(), 
                "dimName", 
                builderContext.getDisplayLabelType(), 
                vmeas,
                vecMeasures);
            bMeasCtx = true;
        }
        
        // Fallback to the full measure list when the context is absent, failed or produced
        // nothing; bMeasCtx is cleared.
        if (!bInit || vecMeasures.size() == 0) {
            bInit =
                    DataUtils.getMeasures(builderContext.getMetadataManager(),
                            builderContext.getDisplayLabelType(),
                            vecMeasures);
            bMeasCtx = false;
        }
        
        // Neither source produced measures, so the combos are left unfilled.
        if (!bInit || vecMeasures.size() == 0)
            return false;
        
        // Set up init count
        setInitializing(true);
        
        // Add vector data to left operand combo
        bInit = initOperandData(vecMeasures, 0, bMeasCtx, step);
        if (!bInit) {
            setInitializing(false);
            return bInit;
        }
        
        // Add vector data to right operand combo
        bInit = initOperandData(vecMeasures, 1, bMeasCtx, step);
        if (!bInit) {
            setInitializing(false);
            return bInit;
        }
        
        setInitializing(false);
        return true;
    }

    /**
     * Refills one combo: flushes it, adds the first N items as members (list kind 2), optionally
     * appends "more", then finalizes. N is the smaller of the non-sticky count and the list size;
     * e.g. a count of 10 with 4 members adds 4, and with 25 members adds 10.
     */
    private boolean initOperandData(
            Vector vecItems, 
            int iOperandType, 
            boolean bLimit,
            CalcStep step) {

        int iNonStickyItems;
        int iMinItems = -1;
        BuilderCombo builderCombo = null;
        boolean bInit;
        
        // Check arguments
        if (vecItems == null || vecItems.size() == 0)
            return false;
        
        // Fetch operand combo
        builderCombo = getOperandCombo(iOperandType, step);
        if (builderCombo == null)
            return false;
        
        // Flush the combo box
        builderCombo.flushContents();
        
        // Add top N items
        iNonStickyItems = builderCombo.getNonStickyItemCount();
        iMinItems = iNonStickyItems;
        if (iMinItems > vecItems.size())
            iMinItems = vecItems.size();
        for (int i = 0; i < iMinItems; i++)
            builderCombo.addItem(vecItems.elementAt(i), 2,
                    null);
        
        // Add "More" value - always added when the measure context is used
        if (bLimit)
            bInit = true;
        else
            bInit = builderCombo.canAddItemToCombo(vecItems, "more");
        // When bLimit is set (measure context in use) "more" is always appended. Otherwise
        // canAddItemToCombo decides from the full item list.
        if (bInit)
            builderCombo.addItem("more", 
                1, null);
            
        // Initialize the combo box
        builderCombo.initializeContents();

        // Always true once the combo exists, whether or not "more" was added.
        return true;
    }

    /**
     * Writes the value into the step's left or right operand by index; the value may be null when
     * buildOperandValue failed.
     */
    private boolean setOperandValue(
        CalcStep step,
        int iOperandType,
        CalcValue value) {
        // Check for step
        if (step == null || !(step instanceof SimpleMathCalcStep))
            return false;
        
        switch (iOperandType) {
        case 0:
            ((SimpleMathCalcStep)step).setLeftOperand(value);
            return true;
        case 1:
            ((SimpleMathCalcStep)step).setRightOperand(value);
            return true;
        // Any index other than 0 or 1 leaves the step unchanged.
        default:
            return false;
        }
    }

}
