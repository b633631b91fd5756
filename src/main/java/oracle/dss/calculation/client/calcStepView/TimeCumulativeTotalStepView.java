/*
 * Edits one cumulative-total-over-time calculation step through a Swing panel with these controls:
 * a measure, the time dimension (shown as a fixed label), a hierarchy, a level, a "within" scope
 * (Total, Parent or a chosen level) and a start member. Each operand is named by an integer code,
 * and getOperandCombo, getOperandValue, setOperandValue and buildOperandValue map these codes to
 * combos, step getters, step setters and stored values. When a combo changes, processComboEvent
 * calls fireOperandUpdate, which rebuilds the combos that depend on it in a fixed order (measure,
 * then dimension, hierarchy, level, within level, start member). updateData copies values between
 * the step and the widgets in either direction. The setInitializing flag stays raised during
 * programmatic combo changes so that those changes are not handled as user events.
 */
package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.ObjectCache;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.TimeCumulativeTotalStep;
import oracle.dss.util.QDR;

/**
 * Reuses the measure label, the measure combo and the combo listener from TimeCalcStepView, since
 * those fields are used here but declared there. Construction order matters: initStepViewMembers
 * must create the combos before initStepViewUI places them in panels.
 */
public class TimeCumulativeTotalStepView extends TimeCalcStepView implements StepView {
    // Dimension operand
    protected JLabel m_lblDimension;
    /**
     * Shows the display label of the one time dimension, set by initDimensionData. The dimension
     * operand (code 3) has no combo, so getOperandCombo(3) returns null and the dimension is
     * always derived rather than picked.
     */
    protected JLabel m_lblDimensionTime;
    // Hierarchy operand
    protected JLabel m_lblHierarchy;
    /**
     * Hierarchy combo (code 7), created in initStepViewMembers. getHierarchyPanel reads and adds
     * it, so it must exist before the panel is built.
     */
    protected BuilderCombo m_cboHierarchy;
    // Level operand
    protected JLabel m_lblLevel;
    /**
     * Level combo (code 4). Its first entry is the synthetic "AllLevels" item inserted by
     * initLevelData, so it holds at least one item once loaded.
     */
    protected BuilderCombo m_cboLevel;
    // Within level operand
    protected JLabel m_lblWithin;
    /**
     * Within-level combo (code 10). It lists only the levels above the selected level, and
     * updateWithinParameters enables it only while the Level radio button is both enabled and
     * selected.
     */
    protected BuilderCombo m_cboWithinLevel;
    // Dimension member operand
    protected JLabel m_lblStartDimMember;
    /**
     * Start-member combo (code 5). It is filled with members of the time dimension, limited to the
     * levels down to the selected level.
     */
    protected BuilderCombo m_cboStartDimMember;
    // Within parameters controls
    protected JRadioButton m_btnWithinLevel;
    protected JRadioButton m_btnWithinParent;
    protected JRadioButton m_btnWithinTotal;
    /**
     * Shared by all three radio buttons: any click recomputes the enablement of the Level option
     * and its combo.
     */
    protected WithinButtonListener m_withinButtonListener = new WithinButtonListener();

    /**
     * Copies the step into the widgets when retrieve is true, and the widgets into the step when
     * it is false. In retrieve mode, fireOperandUpdate runs after the measure, hierarchy and level
     * are restored. This reloads the dependent combos before the next operand's saved value is
     * looked up, so, for example, the level combo already lists the levels of the restored
     * hierarchy when the saved level is selected. The method stops at the first operand that
     * fails.
     */
    public boolean updateData(boolean retrieve) {
        boolean ok = true;

        // Update the measure
        ok = updateOperand(2, retrieve);
        if (!ok) return ok;
        if (retrieve) fireOperandUpdate(2);

        // Update the dimension/hierarchy/level, the dimension member and
        // the within parameters
        ok = updateOperand(3, retrieve);
        if (!ok) return ok;
        ok = updateOperand(7, retrieve);
        if (!ok) return ok;
        if (retrieve) fireOperandUpdate(7);

        ok = updateOperand(4, retrieve);
        if (!ok) return ok;
        if (retrieve) fireOperandUpdate(4);

        // Runs after the level has been restored and its dependents reloaded, because the
        // within-level combo must already hold the levels above the selected level before the
        // saved within level is selected in it.
        ok = updateWithinOperand(retrieve);
        if (!ok) return ok;
        ok = updateOperand(5, retrieve);
        if (!ok) return ok;

        return ok;
    }

    /**
     * Builds the value that write mode stores in the step. The result is null when there is no
     * context, no selected item or no metadata manager, when a QDR-based operand has no dimension,
     * or for codes not handled here (such as 10). Example: code 4 with dimension "TIME" and
     * selected level "L" gives a one-pair QDR mapping TIME to L.
     */
    private CalcValue buildOperandValue(int operandType, String selectedItem, String dimension) {
        QDR qdr = null;
        CalcValue operandValue = null;

        // Get calc builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return operandValue;  // this should not happen

        if (selectedItem == null) return null;
        if (ctx.getMetadataManager() == null) return null;

        switch (operandType) {
            case 2:
            {
                // Measure
                if (ctx.getMetadataManager() == null) return null;
                // The measure QDR is keyed by the ID of the measure dimension that DataUtils
                // returns, with the selected measure as its member. If that lookup fails, no value
                // is built.
                String measuresDim = "dimName";
                DimensionMember dm = DataUtils.getMeasureDimension("", ctx.getMetadataManager(), measuresDim);
                if (dm == null) return null;
                qdr = new QDR(dm.getDimMemberID());
                qdr.addDimMemberPair(dm.getDimMemberID(), selectedItem);
                operandValue = new CalcValue(qdr, QDR.class);
                break;
            }
            // The dimension and the within type (code 9) are stored as plain strings, not QDRs.
            case 3:
                // Dimension
                operandValue = new CalcValue(new String(selectedItem), String.class);
                break;
            case 4:
                // Level
                if (dimension == null) return null;
                // Level, start member, hierarchy and within (codes 4, 5, 7, 8) all share one
                // shape: a QDR mapping the dimension to the selected ID. Only the setter chosen in
                // setOperandValue decides which slot of the step receives it.
                qdr = new QDR();
                qdr.addDimMemberPair(dimension, selectedItem);
                operandValue = new CalcValue(qdr, QDR.class);
                break;
            case 5:
                // Start dimension member
                if (dimension == null) return null;
                qdr = new QDR();
                qdr.addDimMemberPair(dimension, selectedItem);
                operandValue = new CalcValue(qdr, QDR.class);
                break;
            case 7:
                // Hierarchy
                if (dimension == null) return null;
                qdr = new QDR();
                qdr.addDimMemberPair(dimension, selectedItem);
                operandValue = new CalcValue(qdr, QDR.class);
                break;
            case 8:
                // Within
                if (dimension == null) return null;
                qdr = new QDR();
                qdr.addDimMemberPair(dimension, selectedItem);
                operandValue = new CalcValue(qdr, QDR.class);
                break;
            case 9:
                // Within type
                operandValue = new CalcValue(new String(selectedItem), String.class);
                break;
            default:
                break;
        }
        return operandValue;
    }

    /**
     * Reloads the combos that depend on the changed operand while a wait cursor shows on the
     * builder dialog. cursorType records whether this call set the cursor, so the default cursor
     * is restored only if this call replaced it. Only codes 2, 7 and 4 cascade; every call ends by
     * refreshing the within controls.
     */
    protected boolean fireOperandUpdate(int operandType) {
        boolean ok = true;
        final int TIME = 1;
        int cursorType = 0;
        BuilderDialog dlg = null;
        Component builderComponent = null;

        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return false;  // this should not happen
        dlg = CalcBuilderUtils.toBuilderDialog(ctx);
        if (dlg != null) {
            builderComponent = dlg.getComponent();
        }

        // Setup the hour glass cursor
        Cursor hourGlassCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
        // Cursor.getPredefinedCursor hands back shared instances, so this identity check detects
        // that a wait cursor is already showing and leaves it alone.
        if ((builderComponent != null) && (builderComponent.getCursor() != hourGlassCursor)) {
            builderComponent.setCursor(hourGlassCursor);
            cursorType = TIME;
        }

        // update the operand(s)
        if (operandType == 2) {
            ok = fireMeasureUpdate();
        } else if (operandType == 7) {
            ok = fireHierarchyUpdate();
        } else if (operandType == 4) {
            ok = fireLevelUpdate();
        }

        // Runs even when the cascade failed, so the Level option's enablement always follows the
        // level that is currently selected.
        updateWithinParameters();

        // Restore the mouse cursor
        if (builderComponent != null) {
            if (cursorType == TIME) builderComponent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        return ok;
    }

    /**
     * Both branches return 0, so every operand falls back to the first combo entry when nothing is
     * saved.
     */
    protected int getDefaultSelectedIndex(int operandType) {
        if (operandType == 2) {
            return 0;
        }
        return 0;
    }

    /**
     * Builds the "dimension" row: a caption plus a fixed-width label for the time dimension name.
     * The width is a quarter of the context's size, or of this panel's preferred size when the
     * context gives none. Example: a 600-pixel target gives a 150-pixel label.
     */
    protected JPanel getDimensionPanel() {
        Dimension size = null;

        // Get calc builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return null;

        // Get preferred size (the size of the target component)
        size = ctx.getSize();
        if (size == null) size = getPreferredSize();

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

        // Create the label component
        String title = DefaultBuilderContext.getIntlString("cumTotalDimension");
        m_lblDimension = new JLabel(title, JLabel.LEFT);

        // Create the dimension name label
        m_lblDimensionTime = new JLabel();
        m_lblDimensionTime.setHorizontalAlignment(JLabel.LEFT);
        if (size != null) {
            // Setting the minimum, preferred and maximum sizes to the same value stops BoxLayout
            // from stretching or shrinking the label.
            m_lblDimensionTime.setPreferredSize(new Dimension(size.width / 4, m_lblDimensionTime.getPreferredSize().height));
            m_lblDimensionTime.setMinimumSize(m_lblDimensionTime.getPreferredSize());
            m_lblDimensionTime.setMaximumSize(m_lblDimensionTime.getPreferredSize());
        }

        p.add(m_lblDimension);
        p.add(Box.createRigidArea(new Dimension(4, 0)));
        p.add(m_lblDimensionTime);

        return p;
    }

    /**
     * Puts the dimension row and the hierarchy row side by side with an 8-pixel gap. A null from
     * either builder (no calc builder context) makes this return null, which in turn aborts
     * initStepViewUI.
     */
    protected JPanel getDimensionHierarchyPanel() {
        JPanel panel = null;
        JPanel dimPanel = null;
        JPanel hierPanel = null;

        panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

        dimPanel = getDimensionPanel();
        if (dimPanel == null) return null;
        hierPanel = getHierarchyPanel();
        if (hierPanel == null) return null;

        panel.add(dimPanel);
        panel.add(Box.createRigidArea(new Dimension(8, 0)));
        panel.add(hierPanel);

        return panel;
    }

    /**
     * Builds the hierarchy row: a caption and m_cboHierarchy, which is sized to a quarter of the
     * target width like the other combos.
     */
    protected JPanel getHierarchyPanel() {
        Dimension size = null;

        // Get calc builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return null;

        // Get preferred size (the size of the target component)
        size = ctx.getSize();
        if (size == null) size = getPreferredSize();

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

        // Create the label component
        String title = DefaultBuilderContext.getIntlString("cumTotalHierarchy");
        m_lblHierarchy = new JLabel(title, JLabel.LEFT);

        if (size != null) {
            m_cboHierarchy.setPreferredSize(new Dimension(size.width / 4, m_cboHierarchy.getPreferredSize().height));
            m_cboHierarchy.setMinimumSize(m_cboHierarchy.getPreferredSize());
            m_cboHierarchy.setMaximumSize(m_cboHierarchy.getPreferredSize());
        }

        p.add(m_lblHierarchy);
        p.add(Box.createRigidArea(new Dimension(4, 0)));
        p.add(m_cboHierarchy);
        // The trailing glue takes up any extra width to the right, so the fixed-size combo stays
        // next to its caption.
        p.add(Box.createHorizontalGlue());

        return p;
    }

    /**
     * Builds the level row from its caption and m_cboLevel, sized the same way as the hierarchy
     * combo.
     */
    protected JPanel getLevelPanel() {
        Dimension size = null;

        // Get calc builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return null;

        // Get preferred size (the size of the target component)
        size = ctx.getSize();
        if (size == null) size = getPreferredSize();

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

        // Create the label component
        String title = DefaultBuilderContext.getIntlString("cumTotalLevel");
        m_lblLevel = new JLabel(title, JLabel.LEFT);

        if (size != null) {
            m_cboLevel.setPreferredSize(new Dimension(size.width / 4, m_cboLevel.getPreferredSize().height));
            m_cboLevel.setMinimumSize(m_cboLevel.getPreferredSize());
            m_cboLevel.setMaximumSize(m_cboLevel.getPreferredSize());
        }

        p.add(m_lblLevel);
        p.add(Box.createRigidArea(new Dimension(4, 0)));
        p.add(m_cboLevel);

        return p;
    }

    /**
     * Builds the measure row from the inherited m_lblMeasure and m_cboMeasure, with the combo at a
     * quarter of the target width.
     */
    protected JPanel getMeasurePanel() {
        Dimension size = null;

        // Get calc builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return null;

        // Get preferred size (the size of the target component)
        size = ctx.getSize();
        if (size == null) size = getPreferredSize();

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

        // Create the label component
        String title = DefaultBuilderContext.getIntlString("cumTotalMeasure");
        m_lblMeasure = new JLabel(title, JLabel.LEFT);
        // Centres both components horizontally within this row's X-axis box.
        m_lblMeasure.setAlignmentX(0.5f);
        m_cboMeasure.setAlignmentX(0.5f);

        if (size != null) {
            m_cboMeasure.setPreferredSize(new Dimension(size.width / 4, m_cboMeasure.getPreferredSize().height));
            m_cboMeasure.setMinimumSize(m_cboMeasure.getPreferredSize());
            m_cboMeasure.setMaximumSize(m_cboMeasure.getPreferredSize());
        }
        p.add(m_lblMeasure);
        p.add(Box.createRigidArea(new Dimension(4, 0)));
        p.add(m_cboMeasure);

        return p;
    }

    /**
     * Maps an operand code to its combo. Dimension (3) has none because it is shown as a label,
     * and within (8) and within type (9) have none, so they fall to null. updateOperand treats
     * null as "nothing to show"; the init methods treat it as failure.
     */
    protected BuilderCombo getOperandCombo(int operandType) {
        switch (operandType) {
            case 2:
                return m_cboMeasure;
            case 7:
                return m_cboHierarchy;
            case 4:
                return m_cboLevel;
            case 10:
                return m_cboWithinLevel;
            // Returning null for the dimension makes getSelectedItem(3) take its other branch,
            // which reads the single time dimension.
            case 3:
                return null;
            case 5:
                return m_cboStartDimMember;
            default:
                break;
        }
        return null;
    }

    /**
     * Looks up a display item for an ID that is not in the combo yet, so setSelectedItem can add a
     * saved value. Measures are resolved by the measure dimension; hierarchies, members and levels
     * are resolved under the current time dimension. Codes 4 and 10 are both levels. Any other
     * code gives null.
     */
    protected DimensionMember getOperandItem(int operandType, String selectedItem, String selectedMeasuresDim) {
        DimensionMember dm = null;

        // Get calc builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return null;
        CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) return null;

        // The hierarchy, member and level lookups all need the time dimension, which comes from
        // getOrderedDimensions through getSelectedItem(3).
        String dim = getSelectedItem(3);

        if (operandType == 2) {
            // Get the measure label
            dm = DataUtils.getMeasureLabel(ctx.getMetadataManager(), selectedMeasuresDim,
                    ctx.getDisplayLabelType(), selectedItem);
        } else if (operandType == 7) {
            // Get the hierarchy label
            dm = DataUtils.getHierarchyLabel(ctx.getMetadataManager(), selectedMeasuresDim,
                    ctx.getDisplayLabelType(), dim, selectedItem);
        } else if (operandType == 5) {
            // Get the dimension member label
            dm = DataUtils.getDimensionMemberLabel(ctx.getQueryContext(), selectedMeasuresDim,
                    ctx.getDisplayLabelType(), dim, selectedItem);
        } else if ((operandType == 4) || (operandType == 10)) {
            // Get the level label
            dm = DataUtils.getLevelLabel(ctx.getMetadataManager(), selectedMeasuresDim,
                    ctx.getDisplayLabelType(), dim, selectedItem);
        }
        return dm;
    }

    /**
     * The reverse of getOperandCombo, matching the event source by identity. Any other source
     * gives -1, which processComboEvent ignores.
     */
    protected int getOperandType(Object source) {
        if (source == m_cboMeasure) return 2;
        if (source == m_cboHierarchy) return 7;
        if (source == m_cboLevel) return 4;
        if (source == m_cboWithinLevel) return 10;
        if (source == m_cboStartDimMember) return 5;
        return -1;
    }

    /**
     * Reads a stored operand from the step. It returns null for other step types and for codes
     * with no slot. There is no slot for 10: the within-level selection is stored under code 8.
     */
    protected CalcValue getOperandValue(CalcStep calcStep, int operandType) {
        if ((calcStep == null) || !(calcStep instanceof TimeCumulativeTotalStep)) return null;
        switch (operandType) {
            case 2:
                return ((TimeCumulativeTotalStep) calcStep).getMeasure();
            case 7:
                return ((TimeCumulativeTotalStep) calcStep).getTotalHierarchy();
            case 4:
                return ((TimeCumulativeTotalStep) calcStep).getTotalLevel();
            case 8:
                return ((TimeCumulativeTotalStep) calcStep).getTotalWithin();
            case 3:
                return ((TimeCumulativeTotalStep) calcStep).getTotalDimension();
            case 5:
                return ((TimeCumulativeTotalStep) calcStep).getTotalStartDimMember();
            case 9:
                return ((TimeCumulativeTotalStep) calcStep).getTotalWithinType();
            default:
                break;
        }
        return null;
    }

    /**
     * Turns a stored value back into the ID string used to select combo items. For a QDR it uses
     * the measure dimension's member if the QDR has one; otherwise it uses the member of the only
     * dimension, which works only for a one-pair QDR. Example: {TIME→Q1} gives "Q1". A QDR with
     * several pairs and no measure dimension, or an empty member, gives null.
     */
    protected String getOperandValue(CalcValue value) {
        QDR qdr = null;
        String measureDimension = null;
        Object operandValue = null;

        if (value == null) return null;

        // value.getType() returns the class given when the CalcValue was built, so the QDR and
        // String cases match the two kinds that buildOperandValue creates.
        if (QDR.class == value.getType()) {
            qdr = (QDR) value.getValue();
            measureDimension = qdr.getMeasureDim();
            if (measureDimension != null) {
                operandValue = measureDimension;
            } else {
                if (qdr.size() == 1) {
                    operandValue = (String) qdr.getDimensions().nextElement();
                }
            }
            if (operandValue == null) return null;
            String str = qdr.getDimMember((String) operandValue).toString();
            if ((str == null) || (str.length() == 0)) return null;
            return new String(str);
        } else if (String.class == value.getType()) {
            // Within type and dimension come back as a new String copy of the stored text. Any
            // other stored type gives null.
            return new String((String) (value.getValue()));
        }
        return null;
    }

    /**
     * Returns the ID currently chosen for an operand. For the dimension it is the single entry
     * from getOrderedDimensions; for all other codes it is the ID of the combo's selected
     * DimensionMember. A missing combo, no selection, or a selection that is not a DimensionMember
     * (the cast fails and is caught) all give null.
     */
    protected String getSelectedItem(int operandType) {
        String selectedItem = null;
        DimensionMember dm = null;
        BuilderCombo cbo = null;
        Vector items = null;

        if (operandType == 3) {
            items = getOrderedDimensions("");
            // Accepts the dimension only when exactly one dimension is listed; otherwise it
            // returns null.
            if ((items != null) && (items.size() == 1)) {
                selectedItem = (String) items.elementAt(0);
            }
        } else {
            cbo = getOperandCombo(operandType);
            if (cbo == null) return null;
            try {
                dm = (DimensionMember) (cbo.getSelectedItem());
            } catch (Exception e) {
                return null;
            }

            if (dm == null) return null;
            selectedItem = dm.getDimMemberID();
        }
        return selectedItem;
    }

    /**
     * Builds the start-member row from its caption and m_cboStartDimMember, sized like the other
     * combos.
     */
    protected JPanel getStartDimMemberPanel() {
        Dimension size = null;

        // Get calc builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return null;

        // Get preferred size (the size of the target component)
        size = ctx.getSize();
        if (size == null) size = getPreferredSize();

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

        // Create the label component
        String title = DefaultBuilderContext.getIntlString("cumTotalStartDimMember");
        m_lblStartDimMember = new JLabel(title, JLabel.LEFT);

        if (size != null) {
            m_cboStartDimMember.setPreferredSize(new Dimension(size.width / 4, m_cboStartDimMember.getPreferredSize().height));
            m_cboStartDimMember.setMinimumSize(m_cboStartDimMember.getPreferredSize());
            m_cboStartDimMember.setMaximumSize(m_cboStartDimMember.getPreferredSize());
        }

        p.add(m_lblStartDimMember);
        p.add(Box.createRigidArea(new Dimension(4, 0)));
        p.add(m_cboStartDimMember);

        return p;
    }

    /**
     * Builds the third "within" row: the Level radio button and the within-level combo with a
     * 2-pixel gap. The combo is sized to a quarter of the target width, and the button is wired to
     * the shared within listener.
     */
    protected JPanel getWithinLevelPanel() {
        Dimension size = null;

        // Get calc builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return null;

        // Get preferred size (the size of the target component)
        size = ctx.getSize();
        if (size == null) size = getPreferredSize();

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

        // Next, create the level button component
        String title = DefaultBuilderContext.getIntlString("cumTotalWithinLevel");
        m_btnWithinLevel = new JRadioButton(title);
        m_btnWithinLevel.setAlignmentY(0.5f);
        m_btnWithinLevel.addActionListener(m_withinButtonListener);
        m_cboWithinLevel.setAlignmentY(0.5f);

        if (size != null) {
            m_cboWithinLevel.setPreferredSize(new Dimension(size.width / 4, m_cboWithinLevel.getPreferredSize().height));
            m_cboWithinLevel.setMinimumSize(m_cboWithinLevel.getPreferredSize());
            m_cboWithinLevel.setMaximumSize(m_cboWithinLevel.getPreferredSize());
        }
        p.add(m_btnWithinLevel);
        p.add(Box.createRigidArea(new Dimension(2, 0)));
        p.add(m_cboWithinLevel);

        return p;
    }

    /**
     * Puts the "within" caption in a top-aligned column beside the column of radio-button rows. A
     * null from the button column aborts the panel, and so aborts initStepViewUI.
     */
    protected JPanel getWithinPanel() {
        JPanel p = null;

        p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

        // First, create the label component
        JPanel labelPanel = new JPanel();
        labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.Y_AXIS));
        labelPanel.setAlignmentY(JComponent.TOP_ALIGNMENT);
        String title = DefaultBuilderContext.getIntlString("cumTotalWithin");
        m_lblWithin = new JLabel(title, JLabel.LEFT);
        m_lblWithin.setAlignmentX(JComponent.LEFT_ALIGNMENT);
        // The 2-pixel strut above the caption shifts it down inside its top-aligned column.
        labelPanel.add(Box.createRigidArea(new Dimension(0, 2)));
        labelPanel.add(m_lblWithin);

        // Next, create the radio button component
        JPanel rbtnPanel = getWithinParametersPanel();
        if (rbtnPanel == null) return null;
        rbtnPanel.setAlignmentY(JComponent.TOP_ALIGNMENT);

        p.add(labelPanel);
        p.add(Box.createRigidArea(new Dimension(3, 0)));
        p.add(rbtnPanel);

        return p;
    }

    /**
     * Stacks the Total, Parent and Level rows with 4-pixel gaps. The row builders create the three
     * radio buttons, so the sizing and grouping steps below must come after them, or they would
     * act on null fields.
     */
    protected JPanel getWithinParametersPanel() {
        JPanel panel = null;
        JPanel totalPanel = null;
        JPanel parentPanel = null;
        JPanel levelPanel = null;

        panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

        totalPanel = getWithinTotalPanel();
        if (totalPanel == null) return null;
        totalPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);

        parentPanel = getWithinParentPanel();
        if (parentPanel == null) return null;
        parentPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);

        levelPanel = getWithinLevelPanel();
        if (levelPanel == null) return null;
        levelPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);

        // Size the component
        Vector comps = new Vector();
        // Hands the three buttons to Utils.updateComponentWidth as one group.
        comps.addElement(m_btnWithinTotal);
        comps.addElement(m_btnWithinParent);
        comps.addElement(m_btnWithinLevel);
        Utils.updateComponentWidth(comps);
        comps = null;

        // A Swing ButtonGroup makes the three buttons mutually exclusive. Nothing is selected at
        // first; updateWithinOperand selects one on retrieve.
        ButtonGroup group = null;
        group = new ButtonGroup();
        group.add(m_btnWithinTotal);
        group.add(m_btnWithinParent);
        group.add(m_btnWithinLevel);

        panel.add(totalPanel);
        panel.add(Box.createRigidArea(new Dimension(0, 4)));
        panel.add(parentPanel);
        panel.add(Box.createRigidArea(new Dimension(0, 4)));
        panel.add(levelPanel);

        return panel;
    }

    /**
     * Builds the Parent row: one radio button wired to the within listener.
     */
    protected JPanel getWithinParentPanel() {
        JPanel p = null;

        p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

        // Next, create the parent button component
        String title = DefaultBuilderContext.getIntlString("cumTotalWithinParent");
        m_btnWithinParent = new JRadioButton(title);
        m_btnWithinParent.setAlignmentY(0.5f);
        m_btnWithinParent.addActionListener(m_withinButtonListener);
        p.add(m_btnWithinParent);

        return p;
    }

    /**
     * Builds the Total row: one radio button wired to the within listener. Total is the option
     * used as a fallback when Level becomes unavailable.
     */
    protected JPanel getWithinTotalPanel() {
        JPanel p = null;

        p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

        // First, create the total button component
        String title = DefaultBuilderContext.getIntlString("cumTotalWithinTotal");
        m_btnWithinTotal = new JRadioButton(title);
        m_btnWithinTotal.setAlignmentY(0.5f);
        m_btnWithinTotal.addActionListener(m_withinButtonListener);
        p.add(m_btnWithinTotal);

        return p;
    }

    /**
     * Fills the time-dimension label. It needs a selected measure. It returns false without one,
     * which stops fireMeasureUpdate before the hierarchy and later combos are rebuilt.
     */
    protected boolean initDimensionData() {
        String selectedItem = null;
        Vector items = null;
        ObjectCache label = null;

        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (ctx == null) return false;

        // Get the dimension
        selectedItem = getSelectedItem(2);
        // The selected measure is only tested for presence here; the dimension list does not
        // depend on it.
        if ((selectedItem == null) || (selectedItem.length() == 0)) return false;

        // getOrderedDimensions ignores its argument and yields the context's time dimension, so
        // the size check fails only when the context is missing.
        items = getOrderedDimensions(selectedItem);
        if ((items == null) || (items.size() != 1)) return false;
        selectedItem = (String) items.elementAt(0);

        // Get the dimension label
        label = DataUtils.getDimensionLabel(ctx.getMetadataManager(), "dimName", ctx.getDisplayLabelType(), selectedItem);
        // A dimension without a label from DataUtils counts as failure, and the label text keeps
        // its previous value.
        if (label == null) return false;
        m_lblDimensionTime.setText(label.toString());

        updateWithinParameters();
        return true;
    }

    /**
     * Loads the start-member combo with members of the time dimension, limited to the levels down
     * to and including the selected level. Example: levels Year, Quarter, Month with Quarter
     * selected gives the member filter [Year, Quarter]. The method returns true even when the
     * combo ends up empty and disabled, so the cascade continues.
     */
    protected boolean initDimensionMemberData() {
        boolean ok = false;
        BuilderCombo combo = null;
        String dim = null;
        String hierarchy = null;
        String level = null;
        Vector levels = null;
        Vector detailedMembers = null;
        Vector filteredItems = null;
        Vector dmv = null;
        DimensionMember dm = null;

        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (ctx == null) return false;
        CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) return false;

        // Get the operand's combo
        combo = getOperandCombo(5);
        if (combo == null) return false;

        // All three selections are read from combos that the cascade has already reloaded, which
        // is why this runs last in every fire chain.
        dim = getSelectedItem(3);
        hierarchy = getSelectedItem(7);
        level = getSelectedItem(4);

        // Levels are fetched only when both a dimension and a hierarchy are chosen; otherwise
        // levels stays null and no level filter is built.
        if ((dim != null) && (dim.length() > 0) && (hierarchy != null) && (hierarchy.length() > 0)) {
            levels = new Vector();
            DataUtils.getLevels(ctx.getMetadataManager(), dim, hierarchy, ctx.getDisplayLabelType(), levels);
        }

        // Restrict the members to the levels down to the selected level
        detailedMembers = filterWithinLevels(levels, level, true);
        // filterWithinLevels returns null for "AllLevels" or for an empty result, leaving
        // filteredItems null as well.
        if (detailedMembers != null) {
            filteredItems = new Vector();
            for (int i = 0; i < detailedMembers.size(); i++) {
                dm = (DimensionMember) (detailedMembers.elementAt(i));
                filteredItems.addElement(dm.getDimMemberID());
            }
        }

        // With no dimension, ok stays false and dmv stays null.
        if ((dim != null) && (dim.length() > 0)) {
            dmv = new Vector();
            ok = DataUtils.getDimensionMembers(ctx.getQueryContext(), dim, hierarchy, filteredItems, ctx.getDisplayLabelType(), dmv);
        }
        // Raising the initializing flag makes processComboEvent ignore the selection changes that
        // flushing and refilling fire.
        setInitializing(true);
        // The !ok test comes first, so dmv.size() is never reached while dmv is still null.
        if (!ok || (dmv.size() == 0)) {
            combo.flushContents();
            combo.setEnabled(false);
        } else {
            combo.setEnabled(true);
            initOperandData(dmv, 5, false);
        }
        setInitializing(false);

        updateWithinParameters();
        return true;
    }

    /**
     * Loads the hierarchies of the time dimension. When there is no dimension, or the lookup fails
     * or finds nothing, the combo is flushed and disabled. It returns true either way, so the
     * later levels in the cascade also rebuild to match.
     */
    protected boolean initHierarchyData() {
        boolean ok = false;
        BuilderCombo combo = null;
        String dim = null;
        Vector items = null;

        // Get calc builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return false;

        // Get the operand's combo
        combo = getOperandCombo(7);
        if (combo == null) return false;

        // items stays null unless a dimension exists, and the !ok test below short-circuits before
        // items.size() is read in that case.
        dim = getSelectedItem(3);
        if ((dim != null) && (dim.length() > 0)) {
            // one dimension selected
            items = new Vector();
            ok = DataUtils.getHierarchies(ctx.getMetadataManager(), dim, ctx.getDisplayLabelType(), items);
        }
        setInitializing(true);
        if (!ok || (items.size() == 0)) {
            combo.flushContents();
            combo.setEnabled(false);
        } else {
            combo.setEnabled(true);
            initOperandData(items, 7, false);
        }
        setInitializing(false);

        updateWithinParameters();
        return true;
    }

    /**
     * Loads the levels of the selected hierarchy, always headed by an "All Levels" entry. With no
     * hierarchy, the combo holds only that entry.
     */
    protected boolean initLevelData() {
        BuilderCombo combo = null;
        String dim = null;
        String hierarchy = null;
        String str = null;
        Vector items = null;

        // Get calc builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return false;

        // Get the operand's combo
        combo = getOperandCombo(4);
        if (combo == null) return false;

        dim = getSelectedItem(3);
        hierarchy = getSelectedItem(7);

        // Get the available levels (if there is a selected hierarchy)
        if ((dim != null) && (dim.length() > 0)) {
            if ((hierarchy != null) && (hierarchy.length() > 0)) {
                items = new Vector();
                DataUtils.getLevels(ctx.getMetadataManager(), dim, hierarchy, ctx.getDisplayLabelType(), items);
            }
        }
        // An empty vector takes the place of a missing level list, so the "All Levels" entry can
        // still be inserted.
        if (items == null) {
            items = new Vector();
        }

        // Add "All Levels" option
        str = DefaultBuilderContext.getIntlString("allLevels");
        // "AllLevels" is the ID that updateWithinParameters and filterWithinLevels compare
        // against, without regard to case, to mean that no single level is chosen.
        DimensionMember dmLevel = new DimensionMember("AllLevels", str);
        items.insertElementAt(dmLevel, 0);

        // Because the "All Levels" entry is inserted first, the list always has at least one item,
        // so the combo is filled and enabled.
        setInitializing(true);
        if (items.size() == 0) {
            combo.flushContents();
            combo.setEnabled(false);
        } else {
            combo.setEnabled(true);
            initOperandData(items, 4, false);
        }
        setInitializing(false);

        updateWithinParameters();
        return true;
    }

    /**
     * Fills the measure combo. The context's measure list is used when it yields labelled
     * measures, and the full measure list otherwise. Only measures dimensioned by the time
     * dimension are kept. Example: of Sales and Headcount, if only Sales is dimensioned by time,
     * the combo offers Sales alone. The method returns false when no measure survives.
     */
    protected boolean initMeasureData() {
        boolean ok = false;
        boolean addItem = true;
        DimensionMember dm = null;
        Vector items = null;
        Vector cumTotalDimVec;
        Vector orderedDimensions = null;

        // Get calc builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return false;

        // Get data for the measure operand
        items = new Vector();
        // Measures from the context get addItem true, so the "more" entry is always appended and
        // other measures can still be reached through the dialog.
        Vector meas = ctx.getMeasureContext();
        if ((meas != null) && (meas.size() > 0)) {
            ok = DataUtils.getMeasuresLabel(ctx.getMetadataManager(), "dimName", ctx.getDisplayLabelType(), meas, items);
        }

        // In the fallback the full list is used, and the "more" entry is left to the combo's own
        // check in initOperandData.
        if (!ok || (items.size() == 0)) {
            ok = DataUtils.getMeasures(ctx.getMetadataManager(),
                    ctx.getDisplayLabelType(),
                    items);
            addItem = false;
        }

        if (!ok || (items.size() == 0)) return false;

        // The list is empty only when the context is missing, so that case ends the load here.
        orderedDimensions = getOrderedDimensions(null);
        if (orderedDimensions.size() == 0) return false;

        // Keep only the measures dimensioned by one of the ordered dimensions
        cumTotalDimVec = new Vector();
        // Each measure is kept once, at its first matching dimension, thanks to the break.
        for (int i = 0; i < items.size(); ++i) {
            dm = (DimensionMember) items.elementAt(i);

            for (int j = 0; j < orderedDimensions.size(); ++j) {
                String orderedDim = (String) orderedDimensions.elementAt(j);
                boolean b = DataUtils.isDimensionedBy(ctx.getMetadataManager(), dm.getDimMemberID(), orderedDim);
                if (b) {
                    cumTotalDimVec.addElement(dm);
                    break;
                }
            }
        }

        if (cumTotalDimVec.size() == 0) return false;

        setInitializing(true);
        // Runs under the initializing flag so that filling the measure combo does not start the
        // cascade from processComboEvent.
        ok = initOperandData(cumTotalDimVec, 2, addItem);
        setInitializing(false);

        return ok;
    }

    /**
     * Loads the within-level combo with the levels strictly above the selected level. Example:
     * Year, Quarter, Month with Month selected gives Year and Quarter. If nothing remains, the
     * combo is flushed and updateWithinParameters then disables the Level button because the combo
     * is empty.
     */
    protected boolean initWithinLevelData() {
        String dim = null;
        String hierarchy = null;
        BuilderCombo combo = null;
        String level = null;
        Vector items = null;
        Vector filteredItems = null;

        // Get calc builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return false;

        // Get the operand's combo
        combo = getOperandCombo(10);
        if (combo == null) return false;

        dim = getSelectedItem(3);
        hierarchy = getSelectedItem(7);

        if ((dim != null) && (dim.length() > 0)) {
            if ((hierarchy != null) && (hierarchy.length() > 0)) {
                // Get the available levels
                items = new Vector();
                DataUtils.getLevels(ctx.getMetadataManager(), dim, hierarchy, ctx.getDisplayLabelType(), items);
            }
        }

        // Keep the levels above the selected level
        level = getSelectedItem(4);
        // With no level selected, the filter returns the full list unchanged, but the Level option
        // stays disabled because updateWithinParameters requires a concrete level.
        filteredItems = filterWithinLevels(items, level, false);

        // The initializing flag stops the flush and refill from being handled as user selections.
        setInitializing(true);
        if (filteredItems == null) {
            combo.flushContents();
        } else {
            initOperandData(filteredItems, 10, false);
        }
        setInitializing(false);

        updateWithinParameters();
        return true;
    }

    /**
     * Dispatches to the loader for one operand code. Codes without a loader (8, 9) return true and
     * change nothing.
     */
    protected boolean initOperand(int operandType) {
        boolean ok = true;

        if (operandType == 2) {
            ok = initMeasureData();
        } else if (operandType == 3) {
            ok = initDimensionData();
        } else if (operandType == 7) {
            ok = initHierarchyData();
        } else if (operandType == 4) {
            ok = initLevelData();
        } else if (operandType == 10) {
            ok = initWithinLevelData();
        } else if (operandType == 5) {
            ok = initDimensionMemberData();
        }

        return ok;
    }

    /**
     * Replaces a combo's contents with at most getNonStickyItemCount items, then may append the
     * "more" entry. Example: a capacity of 10 and 25 items shows the first 10, and
     * canAddItemToCombo decides whether "more" is added. An empty list returns false before the
     * flush, so the combo keeps its previous contents.
     */
    protected boolean initOperandData(Vector items, int operandType, boolean addMore) {
        BuilderCombo operandCombo = null;

        // Make sure the list of items is not garbage
        if ((items == null) || (items.size() == 0)) {
            return false;
        }

        // Get the operand's combo
        operandCombo = getOperandCombo(operandType);
        if (operandCombo == null) return false;

        // Flush the contents of the combo
        operandCombo.flushContents();

        // Fill the combo
        int count = operandCombo.getNonStickyItemCount();
        // count is the smaller of the combo's capacity and the list size, so elementAt stays in
        // range.
        if (count > items.size()) {
            count = items.size();
        }

        for (int i = 0; i < count; i++) {
            Object item = items.elementAt(i);
            // Regular entries use kind 2, the same kind that getListUserObjects(2) reads back when
            // processComboEvent and setSelectedItem search for an ID.
            operandCombo.addItem(item, 2, null);
        }

        // Add the "more" item if necessary
        if (!addMore) {
            // When the caller did not force it, the combo decides from the full list whether the
            // "more" entry is needed.
            addMore = operandCombo.canAddItemToCombo(items, "more");
        }
        if (addMore) {
            operandCombo.addItem("more", 1, null);
        }

        // Initialize the combo
        operandCombo.initializeContents();
        return true;
    }

    /**
     * Refuses any step that is not a TimeCumulativeTotalStep before the superclass loads data,
     * because every getter and setter here casts to that type.
     */
    protected boolean initStepViewData() {
        boolean ok = true;

        // Get the calculation step
        CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) return false;

        // Ensure the step is the right type
        if (!(calcStep instanceof TimeCumulativeTotalStep)) return false;

        ok = super.initStepViewData();
        return ok;
    }

    /**
     * Creates the four combos this view declares, once each: the null checks keep existing combos
     * on repeated calls. All four report to the inherited m_cboListener, which is how user
     * selections reach processComboEvent.
     */
    protected boolean initStepViewMembers() {
        boolean ok = false;

        // Get the calculation builder context
        GuiContext tempContext = getBuilderContext();
        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(tempContext);
        if (ctx == null) return false;

        ok = super.initStepViewMembers();
        if (!ok) return ok;

        // Create the hierarchy combo
        if (m_cboHierarchy == null) {
            // The popup item count from the context becomes the combo's non-sticky capacity, which
            // limits how many items initOperandData adds.
            m_cboHierarchy = new BuilderCombo();
            m_cboHierarchy.setEnabled(true);
            m_cboHierarchy.setEditable(false);
            m_cboHierarchy.setNonStickyItemCount(ctx.getPopupItemCount());
            m_cboHierarchy.addUserListener(m_cboListener);
        }

        // Create the level combo
        if (m_cboLevel == null) {
            m_cboLevel = new BuilderCombo();
            m_cboLevel.setEnabled(true);
            m_cboLevel.setEditable(false);
            m_cboLevel.setNonStickyItemCount(ctx.getPopupItemCount());
            m_cboLevel.addUserListener(m_cboListener);
        }

        // Create the within level combo
        if (m_cboWithinLevel == null) {
            m_cboWithinLevel = new BuilderCombo();
            m_cboWithinLevel.setEnabled(true);
            m_cboWithinLevel.setEditable(false);
            m_cboWithinLevel.setNonStickyItemCount(ctx.getPopupItemCount());
            m_cboWithinLevel.addUserListener(m_cboListener);
        }

        // Create the dimension member combo
        if (m_cboStartDimMember == null) {
            m_cboStartDimMember = new BuilderCombo();
            m_cboStartDimMember.setEnabled(true);
            m_cboStartDimMember.setEditable(false);
            m_cboStartDimMember.setNonStickyItemCount(ctx.getPopupItemCount());
            m_cboStartDimMember.addUserListener(m_cboListener);
        }
        return true;
    }

    protected boolean initStepViewUI() {
        JComponent measurePanel = null;
        JComponent dimensionHierarchyPanel = null;
        JComponent levelPanel = null;
        JComponent withinPanel = null;
        JComponent startDimMemberPanel = null;
        Vector comps = null;
        boolean ok = true;

        // Set the general layout
        setAlignmentX(JComponent.LEFT_ALIGNMENT);
        // Lays the rows out top to bottom: measure, dimension and hierarchy, level, within, start
        // member. Any row builder returning null makes the whole UI build fail.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Create the measure panel
        measurePanel = getMeasurePanel();
        if (measurePanel == null) return false;
        measurePanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
        measurePanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);

        // Create the dimension panel
        dimensionHierarchyPanel = getDimensionHierarchyPanel();
        if (dimensionHierarchyPanel == null) return false;
        dimensionHierarchyPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
        dimensionHierarchyPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);

        // Create the level panel
        levelPanel = getLevelPanel();
        if (levelPanel == null) return false;
        levelPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
        levelPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);

        // Create the within panel
        withinPanel = getWithinPanel();
        if (withinPanel == null) return false;
        withinPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
        withinPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);

        // Create the start dimension member panel
        startDimMemberPanel = getStartDimMemberPanel();
        if (startDimMemberPanel == null) return false;
        startDimMemberPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
        startDimMemberPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);

        // Add the panels to the layout
        add(measurePanel);
        add(dimensionHierarchyPanel);
        add(levelPanel);
        add(withinPanel);
        add(startDimMemberPanel);

        // Size the component
        comps = new Vector();
        // Hands the captions of the rows to Utils.updateComponentWidth together. The hierarchy
        // caption is not included, since it sits inside the dimension row.
        comps.addElement(m_lblMeasure);
        comps.addElement(m_lblDimension);
        comps.addElement(m_lblLevel);
        comps.addElement(m_lblWithin);
        comps.addElement(m_lblStartDimMember);
        Utils.updateComponentWidth(comps);

        return ok;
    }

    /**
     * Handles a user selection in one of the combos. Choosing "more" opens a chooser: a member
     * list for the measure and start-member combos, and hierarchy or level choosers for the
     * others. A cancelled chooser puts the combo back on index 0. A chosen value is selected if
     * already listed, or added otherwise. Dependents are then reloaded through fireOperandUpdate,
     * even after a cancel.
     */
    protected void processComboEvent(ActionEvent event) {
        int operandType = -1;
        String selectedItem = null;
        BuilderCombo operandCombo = null;
        DimensionMember operandValue = null;
        int index = -1;
        String selectedDim = null;
        DimensionMember dmMeas = null;

        // Changes made while the combos are being filled or restored are ignored here, which keeps
        // the reloads from starting the cascade again.
        if (isInitializing()) return;

        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (ctx == null) return;
        CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) return;

        // Get the operand type and operand
        operandType = getOperandType(event.getSource());
        if (operandType == -1) return;
        operandCombo = getOperandCombo(operandType);
        if (operandCombo == null) return;

        // A null result (no valid item) skips the dialog logic but still reaches the cascade at
        // the end.
        selectedItem = operandCombo.isValidDefaultItem(operandCombo.getSelectedItem());
        if (selectedItem != null) {
            // "more" is the text of the entry that initOperandData appends, compared here without
            // regard to case.
            if (selectedItem.equalsIgnoreCase("more")) {
                // Ask for a value through a dialog
                operandValue = null;
                // The measure dialog lists members of the measure dimension; the start-member
                // dialog lists members of the time dimension.
                if ((operandType == 2) || (operandType == 5)) {
                    if (operandType == 2) {
                        dmMeas = DataUtils.getMeasureDimension("", ctx.getMetadataManager(), ctx.getDisplayLabelType());
                        if (dmMeas != null) {
                            selectedDim = dmMeas.getDimMemberID();
                        }
                    } else if (operandType == 5) {
                        // Members come from the selected dimension
                        selectedDim = getSelectedItem(3);
                    }
                    // Without a dimension to list, the handler returns before the cascade, so the
                    // dependents stay as they are.
                    if (selectedDim == null) return;
                    // Get a value from a dialog
                    operandValue = Utils.showMemberListDialog(ctx,
                            selectedDim,
                            null,
                            ctx.getDisplayLabelType(),
                            null,
                            null,
                            this,
                            null,
                            null);
                } else if (operandType == 7) {
                    // Lists the hierarchies of the current time dimension for the user to choose
                    // from.
                    operandValue = CalcBuilderUtils.showHierarchies(ctx.getMetadataManager(),
                            getSelectedItem(3),
                            ctx.getDisplayLabelType(),
                            this,
                            ctx.getParentFrame(),
                            DefaultBuilderContext.getIntlString("titleChooseHierarchy"),
                            DefaultBuilderContext.getIntlString("descriptionChooseHierarchy"),
                            null);
                } else if ((operandType == 4) || (operandType == 10)) {
                    // Both the level and within-level combos pick from all levels of the current
                    // dimension and hierarchy; the "above the selected level" limit used in
                    // initWithinLevelData is not applied to the dialog.
                    operandValue = CalcBuilderUtils.showLevels(ctx.getMetadataManager(),
                            getSelectedItem(3),
                            getSelectedItem(7),
                            ctx.getDisplayLabelType(),
                            this,
                            ctx.getParentFrame(),
                            DefaultBuilderContext.getIntlString("titleChooseLevel"),
                            DefaultBuilderContext.getIntlString("descriptionChooseLevel"),
                            null);
                }

                // Selecting index 0 under the initializing flag keeps this reset from re-entering
                // the handler.
                if (operandValue == null) {
                    // Reset the combo selection to the default item
                    setInitializing(true);
                    operandCombo.setSelectedIndex(0);
                    setInitializing(false);
                } else { // if there is a value selected by the user
                    // Try to find value in combo
                    index = Utils.getSelectedIndex(operandCombo.getListUserObjects(2), operandValue.getDimMemberID());
                    // A negative index means the chosen ID is not among the regular entries, so
                    // replaceNonStickyItem adds it rather than selecting it.
                    if (index < 0) {
                        // Add it to the combo
                        operandCombo.replaceNonStickyItem(operandValue, null);
                    } else {
                        // Select it in the combo
                        setInitializing(true);
                        operandCombo.setSelectedIndex(index);
                        setInitializing(false);
                    }
                }
            }
        }

        // Fire the event to update the dependent operand(s)
        fireOperandUpdate(operandType);
    }

    /**
     * Writes a value into the step slot for an operand code. It returns false for other step types
     * and for codes without a slot, such as 10, whose selection is stored under 8 by
     * updateWithinOperand.
     */
    protected boolean setOperandValue(CalcStep calcStep, int operandType, CalcValue operandValue) {
        boolean ok = true;

        if ((calcStep == null) || !(calcStep instanceof TimeCumulativeTotalStep)) return false;
        switch (operandType) {
            case 2:
                ((TimeCumulativeTotalStep) calcStep).setMeasure(operandValue);
                break;
            case 3:
                ((TimeCumulativeTotalStep) calcStep).setTotalDimension(operandValue);
                break;
            case 4:
                ((TimeCumulativeTotalStep) calcStep).setTotalLevel(operandValue);
                break;
            case 8:
                ((TimeCumulativeTotalStep) calcStep).setTotalWithin(operandValue);
                break;
            case 5:
                ((TimeCumulativeTotalStep) calcStep).setTotalStartDimMember(operandValue);
                break;
            case 7:
                ((TimeCumulativeTotalStep) calcStep).setTotalHierarchy(operandValue);
                break;
            case 9:
                ((TimeCumulativeTotalStep) calcStep).setTotalWithinType(operandValue);
                break;
            default:
                return false;
        }
        return ok;
    }

    /**
     * Selects a saved ID in an operand's combo during retrieve. The dimension has nothing to
     * select, and an empty combo is left alone; both return true. A null or empty ID selects the
     * default index. An ID the combo lacks is looked up and added. Example: a saved level that is
     * not among the first loaded items is added through replaceNonStickyItem.
     */
    protected boolean setSelectedItem(int operandType, String selectedItem) {
        BuilderCombo combo = null;
        int index = -1;
        DimensionMember operandValue = null;

        // Get the calculation step
        CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) return false;

        // Ensure the step is the right type
        if (!(calcStep instanceof TimeCumulativeTotalStep)) return false;

        // The dimension has no combo and its label is set by initDimensionData, so there is
        // nothing to do.
        if (operandType == 3) return true;
        // Get the operand's combo
        combo = getOperandCombo(operandType);
        if (combo == null) return false;

        // Bail if the number of items is zero
        if (combo.getItemCount() == 0) return true;

        // Select the correct item
        if ((selectedItem == null) || (selectedItem.length() == 0)) {
            // getDefaultSelectedIndex always yields 0 here.
            combo.setSelectedIndex(getDefaultSelectedIndex(operandType));
        } else {
            // Searches only the regular kind-2 entries, so the "more" entry can never be matched.
            index = Utils.getSelectedIndex(combo.getListUserObjects(2), selectedItem);
            if (index >= 0) {
                combo.setSelectedIndex(index);
            } else {
                // "dimName" is passed through as the measure dimension argument of getOperandItem.
                // If no label is found, the selection is left unchanged.
                operandValue = getOperandItem(operandType, selectedItem, "dimName");

                if (operandValue != null) {
                    combo.replaceNonStickyItem(operandValue, null);
                }
            }
        }
        return true;
    }

    /**
     * Moves one operand between the step and its combo. Retrieve with no combo (the dimension)
     * does nothing and succeeds. Retrieve otherwise reads the stored value, converts it to an ID
     * and selects it, all under the initializing flag. Write builds a value from the current
     * selection and the time dimension and stores it; a null built value is passed to the setter
     * as well.
     */
    protected boolean updateOperand(int operandType, boolean retrieve) {
        CalcValue operandValue = null;
        String str = null;

        CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) return false;
        // Ensure the step is the right type
        if (!(calcStep instanceof TimeCumulativeTotalStep)) return false;

        // Get the operand's combo
        BuilderCombo combo = getOperandCombo(operandType);

        if (retrieve) {
            // Update the combo selection: determine the selected member
            if (combo == null) return true;
            // Raised before the selection so that setSelectedIndex or replaceNonStickyItem does
            // not fire processComboEvent.
            setInitializing(true);
            operandValue = getOperandValue(calcStep, operandType);
            if (operandValue != null) {
                str = getOperandValue(operandValue);
            }
            setSelectedItem(operandType, str);
            setInitializing(false);
        } else {
            // Update the step from the combo selection
            String dimension = getSelectedItem(3);
            // The time dimension is read first because every QDR-based operand is keyed by it.
            operandValue = buildOperandValue(operandType, getSelectedItem(operandType), dimension);
            setOperandValue(calcStep, operandType, operandValue);
        }

        return true;
    }

    /**
     * Moves the within scope between the step and the radio buttons. The within type (slot 9)
     * holds "Total", "Parent" or "Level"; slot 8 holds the chosen within level only for Level.
     * Example on write: dimension TIME with within level Year stores "Level" in 9 and {TIME→Year}
     * in 8.
     */
    protected boolean updateWithinOperand(boolean retrieve) {
        String operandValue = null;
        String selectedItem = null;
        String dimension = null;
        CalcValue operandValueTemp = null;

        CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
        if (calcStep == null) return false;
        // Ensure the step is the right type
        if (!(calcStep instanceof TimeCumulativeTotalStep)) return false;

        if (retrieve) {
            // Update the radio buttons from the within type
            operandValue = getOperandValue(getOperandValue(calcStep, 9));

            // Update the selected within level item
            BuilderCombo operandCombo = getOperandCombo(10);
            // This check runs before any button is changed, so a missing within-level combo leaves
            // the buttons untouched.
            if (operandCombo == null) return false;
            // A step with no within type shows as Total. An unrecognised type leaves the buttons
            // unchanged.
            if (operandValue == null) {
                m_btnWithinTotal.setSelected(true);
            } else {
                if (operandValue.equalsIgnoreCase("Total")) {
                    m_btnWithinTotal.setSelected(true);
                } else if (operandValue.equalsIgnoreCase("Parent")) {
                    m_btnWithinParent.setSelected(true);
                } else if (operandValue.equalsIgnoreCase("Level")) {
                    m_btnWithinLevel.setSelected(true);
                    // The within level is read from slot 8 and selected in combo 10, which is why
                    // the within-level combo must already be loaded at this point.
                    selectedItem = getOperandValue(getOperandValue(calcStep, 8));
                    setSelectedItem(10, selectedItem);
                }
            }

            updateWithinParameters();
        } else {
            // Update the calculation step using the selected within parameters
            dimension = getSelectedItem(3);
            // Write mode needs the time dimension; without it the step is left unchanged and the
            // call fails.
            if ((dimension == null) || (dimension.length() == 0)) return false;

            if (m_btnWithinTotal.isSelected()) {
                // For Total and Parent the same String value goes into both slots 8 and 9, so slot
                // 8 never keeps a QDR for a within level that is no longer chosen.
                operandValueTemp = buildOperandValue(9, "Total", dimension);
                setOperandValue(calcStep, 8, operandValueTemp);
                setOperandValue(calcStep, 9, operandValueTemp);
            } else if (m_btnWithinParent.isSelected()) {
                operandValueTemp = buildOperandValue(9, "Parent", dimension);
                setOperandValue(calcStep, 8, operandValueTemp);
                setOperandValue(calcStep, 9, operandValueTemp);
            } else if (m_btnWithinLevel.isSelected()) {
                // For Level, slot 9 gets the "Level" string and slot 8 gets a QDR that maps the
                // dimension to the within-level combo's selection. If no within button is
                // selected, neither slot is written.
                operandValueTemp = buildOperandValue(9, "Level", dimension);
                setOperandValue(calcStep, 9, operandValueTemp);

                selectedItem = getSelectedItem(10);
                operandValueTemp = buildOperandValue(8, selectedItem, dimension);
                setOperandValue(calcStep, 8, operandValueTemp);
            }
        }

        return true;
    }

    /**
     * Keeps the Level option consistent with the level combo. Level is offered only for a concrete
     * level (not null and not "AllLevels") whose within-level combo has items. If Level was
     * selected when it becomes unavailable, the selection moves to Total. The within-level combo
     * is enabled only while Level is both enabled and selected.
     */
    protected void updateWithinParameters() {
        String levelSelectedItem = null;

        levelSelectedItem = getSelectedItem(4);
        // No selected level (empty or non-member selection) disables the Level option and its
        // combo.
        if (levelSelectedItem == null) {
            if (m_btnWithinLevel.isSelected()) {
                m_btnWithinTotal.setSelected(true);
            }
            m_btnWithinLevel.setEnabled(false);
            m_cboWithinLevel.setEnabled(false);
        } else if (levelSelectedItem.equalsIgnoreCase("AllLevels")) {
            if (m_btnWithinLevel.isSelected()) {
                m_btnWithinTotal.setSelected(true);
            }
            m_btnWithinLevel.setEnabled(false);
            m_cboWithinLevel.setEnabled(false);
        } else {
            // A concrete level with no levels above it leaves the within-level combo empty, so
            // Level is disabled here as well.
            if (m_cboWithinLevel.getItemCount() > 0) {
                m_btnWithinLevel.setEnabled(true);
            } else {
                if (m_btnWithinLevel.isSelected()) {
                    m_btnWithinTotal.setSelected(true);
                }
                m_btnWithinLevel.setEnabled(false);
            }
            // The combo follows the button: clicking Level enables it through the within listener,
            // and clicking Total or Parent disables it.
            boolean b = false;
            if (m_btnWithinLevel.isEnabled()) {
                if (m_btnWithinLevel.isSelected()) {
                    b = true;
                }
            }
            m_cboWithinLevel.setEnabled(b);
        }
    }

    /**
     * Walks the levels in list order up to the selected level's ID, compared without regard to
     * case. Levels before it are kept, and the matched level is kept only when
     * includeLevelSelectedItem is true. A null or empty selection, or an empty list, returns the
     * input unchanged. "AllLevels" skips every item, and any empty result comes back as null
     * rather than an empty vector.
     */
    private Vector filterWithinLevels(Vector items, String levelSelectedItem, boolean includeLevelSelectedItem) {
        DimensionMember dm = null;
        Vector detailedMembers = null;

        // Keep the levels that come before the selected level
        if ((levelSelectedItem == null) || (levelSelectedItem.length() == 0) || (items == null) || (items.size() == 0)) return items;

        // Example: [Year, Quarter, Month] with Quarter gives [Year] when excluding and [Year,
        // Quarter] when including. A level ID not found in the list keeps every item.
        detailedMembers = new Vector();
        for (int i = 0; i < items.size(); i++) {
            dm = (DimensionMember) (items.elementAt(i));
            if (dm == null) continue;

            String str = dm.getDimMemberID();
            if ((str == null) || (str.length() == 0)) continue;

            // AllLevels selects no level
            if (levelSelectedItem.equalsIgnoreCase("AllLevels")) continue;

            // If the selected level item was found, stop
            if (levelSelectedItem.equalsIgnoreCase(str)) {
                // The break ends the walk at the selected level, so levels below it are never
                // added.
                if (includeLevelSelectedItem) {
                    detailedMembers.addElement(dm);
                }
                break;
            }

            // Store the item in the list
            detailedMembers.addElement(dm);
        }
        // Callers test for null rather than emptiness, so an empty result is turned into null
        // here.
        if (detailedMembers.size() == 0) {
            detailedMembers = null;
        }
        return detailedMembers;
    }

    /**
     * Rebuilds everything below the dimension in dependency order: hierarchy, level, within level,
     * start member. Each loader reads the selections of the combos rebuilt before it.
     */
    private boolean fireDimensionUpdate() {
        boolean ok = initOperand(7);
        if (!ok) return ok;
        ok = initOperand(4);
        if (!ok) return ok;
        ok = initOperand(10);
        if (!ok) return ok;
        ok = initOperand(5);
        if (!ok) return ok;
        return ok;
    }

    /**
     * Rebuilds the level combo, then the within level and start member, both of which are filtered
     * by the newly selected level.
     */
    private boolean fireHierarchyUpdate() {
        boolean ok = initOperand(4);
        if (!ok) return ok;
        ok = initOperand(10);
        if (!ok) return ok;
        ok = initOperand(5);
        if (!ok) return ok;
        return ok;
    }

    /**
     * A level change affects only the within-level choices above it and the range of start
     * members, so only those two are rebuilt.
     */
    private boolean fireLevelUpdate() {
        boolean ok = true;
        ok = initOperand(10);
        if (!ok) return ok;
        ok = initOperand(5);
        if (!ok) return ok;
        return ok;
    }

    /**
     * Rebuilds every dependent operand, starting from the dimension label. If no measure is
     * selected, initDimensionData returns false and the rest of the chain is skipped.
     */
    private boolean fireMeasureUpdate() {
        boolean ok = initOperand(3);
        if (!ok) return ok;
        ok = initOperand(7);
        if (!ok) return ok;
        ok = initOperand(4);
        if (!ok) return ok;
        ok = initOperand(10);
        if (!ok) return ok;
        ok = initOperand(5);
        if (!ok) return ok;
        return ok;
    }

    /**
     * The argument is ignored. The result always holds just the context's time dimension, or is
     * empty when there is no calc builder context.
     */
    private Vector getOrderedDimensions(String selectedMeasure) {
        Vector calculationDimensions = new Vector(); // holds only the time dimension

        CalcBuilderContext ctx = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (ctx == null) return calculationDimensions;

        // This single entry is what getSelectedItem(3), initDimensionData and initMeasureData all
        // rely on as the calculation dimension.
        calculationDimensions.addElement(ctx.getTimeDimension());
        return calculationDimensions;
    }

    // Listener
    private class WithinButtonListener implements ActionListener {
        /**
         * Any radio-button click re-runs updateWithinParameters, so choosing Level enables the
         * within-level combo and choosing Total or Parent disables it.
         */
        public void actionPerformed(ActionEvent e) {
            updateWithinParameters();
        }
    }
}
