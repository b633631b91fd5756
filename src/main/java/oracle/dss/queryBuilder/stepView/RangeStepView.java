/*
 * Edits a range condition step: two combos pick the start and end members from values at the
 * step's first level, and a hierarchy/level component picks where those values come from.
 * updateRangeValues is the shared path: it fetches the values, replaces a start or end that is
 * missing or not in the list by writing defaults back into the step, fills the combos when the
 * step is the displayed one, and regenerates the description. Combo selections write member IDs
 * into the step through ComboListener, and hierarchy or level changes rerun updateRangeValues.
 * With abstract conditions enabled, an unset start or end stays unset and shows a localized
 * placeholder.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JPanel;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.ObjectCache;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.RangeStep;
import oracle.dss.selection.step.Step;

public class RangeStepView extends ConditionStepView {
    /**
     * One listener instance serves both combos and tells them apart by comparing the event source.
     */
    private class ComboListener implements ItemListener {

        public void itemStateChanged(ItemEvent event) {
            // Only ItemEvent.SELECTED is handled, so one selection change is
            // processed once rather than also for the deselected item.
            if(event.getStateChange() != ItemEvent.SELECTED) {
                return;
            }
            HyperLinkCombo combo = (HyperLinkCombo)event.getSource();
            Object item = event.getItem();
            // Only DimensionMember items change the step; the placeholder strings and the trailing
            // "more" entry fall through without touching it.
            if(item instanceof DimensionMember) {
                if(combo.equals(m_rangeStartEditor)) {
                    String memberID = ((DimensionMember)item).getDimMemberID();
                    ((RangeStep)m_step).setRangeStartValue(memberID);
                    updateFieldDesc(RANGE_START, item.toString());
                } else
                if(combo.equals(m_rangeEndEditor)) {
                    String memberID = ((DimensionMember)item).getDimMemberID();
                    ((RangeStep)m_step).setRangeEndValue(memberID);
                    updateFieldDesc(RANGE_END, item.toString());
                }
            }
            // The whole description is rebuilt only for hyperlink combos; otherwise only the field
            // text set above changes.
            if(combo.isHyperLink()) {
                generateDesc();
            }
        }

        ComboListener() {
        }
    }

    private class LocalHierLevelListener implements HierLevelListener {

        /**
         * Passes m_step with displayed true, so the combos are refilled as well.
         */
        public void hierLevelChanged(HierLevelEvent hierlevelevent) {
            updateRangeValues((RangeStep)m_step, true);
        }

        LocalHierLevelListener() {
        }
    }


    /**
     * The two field IDs are registered here; initConditionControls later binds the same IDs to the
     * combos.
     */
    public RangeStepView(QueryBuilder querybuilder) {
        super(querybuilder);
        registerField(RANGE_START);
        registerField(RANGE_END);
    }

    public JPanel getOptionsPnl() {
        return null;
    }

    /**
     * The hierarchy/level component and both combos are created here and registered under field
     * IDs, with "LEVEL" for the level picker.
     */
    protected void initConditionControls() {
        m_hierLevelComp = new HierLevelComponent(m_queryBuilder, 0);
        m_hierLevelComp.setHyperLink(true);
        m_hierLevelComp.addHierLevelListener(new LocalHierLevelListener());
        m_qdrEditPnl = new JPanel();
        m_qdrEditPnl.setLayout(new GridLayout(0, 2));
        m_rangeStartEditor = new HyperLinkCombo();
        m_rangeEndEditor = new HyperLinkCombo();
        ComboListener combolistener = new ComboListener();
        m_rangeStartEditor.addItemListener(combolistener);
        m_rangeEndEditor.addItemListener(combolistener);
        registerControl(RANGE_START, m_rangeStartEditor);
        registerControl(RANGE_END, m_rangeEndEditor);
        registerControl("LEVEL", m_hierLevelComp);
    }

    protected String getConditionOrder() {
        return m_strRangeOrder;
    }

    /**
     * Start and end turn the stored member ID into its display text; an ID that does not resolve
     * yields null, and an unset value yields the placeholder text. Other field IDs go to the base
     * class.
     */
    protected String getFieldDesc(String fieldID, Step step) {
        Object desc = null;
        RangeStep rangestep = (RangeStep)step;
        if(fieldID.equals(RANGE_START)) {
            String startValue = rangestep.getRangeStartValue();
            if(startValue != null) {
                ObjectCache startMember = m_queryBuilder.m_qautil.getDimMember(m_queryBuilder.getAvailableQueryAccess(), rangestep.getDimension(), startValue);
                if(startMember != null) {
                    desc = startMember.toString();
                }
            } else {
                desc = m_strRangeStartValue;
            }
        } else
        if(fieldID.equals(RANGE_END)) {
            String endValue = rangestep.getRangeEndValue();
            if(endValue != null) {
                ObjectCache endMember = m_queryBuilder.m_qautil.getDimMember(m_queryBuilder.getAvailableQueryAccess(), rangestep.getDimension(), endValue);
                if(endMember != null) {
                    desc = endMember.toString();
                }
            } else {
                desc = m_strRangeEndValue;
            }
        } else {
            desc = super.getFieldDesc(fieldID, step);
        }
        return ((String) (desc));
    }

    /**
     * The base refresh runs first, then the range combos and description are rebuilt for the
     * current step.
     */
    protected void updateControls() {
        super.updateControls();
        updateRangeValues((RangeStep)m_step, true);
    }

    /**
     * Nothing happens, not even description regeneration, when the value lookup returns null.
     * Example without abstract conditions: values a, b, c, start unset and end x; the start
     * becomes a and the end becomes c, both written into rangestep, and the combos select the
     * matching members.
     */
    private void updateRangeValues(RangeStep rangestep, boolean displayed) {
        String dimension = rangestep.getDimension();
        String hierarchy = rangestep.getHierarchy();
        Vector levels = rangestep.getLevels();
        String level = null;
        if(levels != null && levels.size() > 0) {
            level = (String)levels.elementAt(0);
        }
        // Fetches at most 10 values from the first of the step's levels. level is null when the step
        // has no levels.
        Vector values = m_queryBuilder.m_qautil.getValuesAtLevel(m_queryBuilder.getAvailableQueryAccess(), dimension, hierarchy, level, "value", 10);
        if(values != null) {
            Vector members = m_queryBuilder.m_qautil.getDimMembers(m_queryBuilder.getAvailableQueryAccess(), dimension, values);
            String startValue = rangestep.getRangeStartValue();
            String endValue = rangestep.getRangeEndValue();
            // either a DimensionMember or the abstract placeholder string
            Object startItem = null;
            Object endItem = null;
            // With abstract conditions, an unset start stays unset and shows its placeholder.
            // Otherwise a missing or unlisted start becomes the first value and an unlisted end
            // becomes the last, and both are written back into the step. members is indexed by
            // positions in values, so the two must line up.
            if(m_queryBuilder.isAbstractConditionsEnabled() && startValue == null) {
                startItem = m_strRangeStartValue;
            } else {
                if(startValue == null || !values.contains(startValue)) {
                    startValue = (String)values.elementAt(0);
                    rangestep.setRangeStartValue(startValue);
                }
                startItem = (DimensionMember)members.elementAt(values.indexOf(startValue));
            }
            if(m_queryBuilder.isAbstractConditionsEnabled() && endValue == null) {
                endItem = m_strRangeEndValue;
            } else {
                if(endValue == null || !values.contains(endValue)) {
                    endValue = (String)values.lastElement();
                    rangestep.setRangeEndValue(endValue);
                }
                endItem = (DimensionMember)members.elementAt(values.indexOf(endValue));
            }
            // displayed is false when the change is for a step other than the one displayed. Then only
            // the step and its description change, and the combos are not touched.
            if(displayed) {
                // The "more" entry is appended before any clone, so it is the last item in both
                // lists. With abstract conditions the end list is cloned before the placeholders
                // are inserted, so each combo gets only its own placeholder at index 0; without
                // them both combos share one list.
                members.addElement(m_strMore);
                Object endItems = members;
                if(m_queryBuilder.isAbstractConditionsEnabled()) {
                    endItems = (Vector)members.clone();
                    members.insertElementAt(m_strRangeStartValue, 0);
                    ((Vector) (endItems)).insertElementAt(m_strRangeEndValue, 0);
                }
                m_rangeStartEditor.setItems(members);
                m_rangeEndEditor.setItems(((Vector) (endItems)));
                m_rangeStartEditor.setSelectedItemSilently(startItem);
                m_rangeEndEditor.setSelectedItemSilently(endItem);
                if(startItem != null) {
                    updateFieldDesc(RANGE_START, startItem.toString());
                }
                if(endItem != null) {
                    updateFieldDesc(RANGE_END, endItem.toString());
                }
            }
            // Runs whether or not the step is displayed, so a step changed in the background still
            // gets a fresh description.
            generateDesc(rangestep);
        }
    }

    protected String getStepDescription() {
        return DefaultBuilderContext.getIntlString("introRangeDlg");
    }

    /**
     * The hierarchy is always replaced, but only the first of the event's levels is kept, and an
     * event with no levels leaves the step's levels unchanged. The combos are refreshed only when
     * the step equals the displayed one.
     */
    public void updateStepHierLevel(HierLevelEvent hierlevelevent, ConditionStep conditionstep) {
        conditionstep.setHierarchy(hierlevelevent.getHierarchy());
        Vector levels = hierlevelevent.getLevels();
        if(levels != null && levels.size() > 0) {
            Vector firstLevel = new Vector();
            firstLevel.addElement(levels.elementAt(0));
            conditionstep.setLevels(firstLevel);
        }
        boolean displayed = conditionstep.equals(m_step);
        updateRangeValues((RangeStep)conditionstep, displayed);
    }

    private HyperLinkCombo m_rangeStartEditor;
    private HyperLinkCombo m_rangeEndEditor;
    private String m_rangeFormat;
    private static String m_strRangeOrder = DefaultBuilderContext.getIntlString("orderRange");
    /**
     * Used as field IDs for registerField, registerControl and updateFieldDesc.
     */
    public static final String RANGE_START = "JAN 99";
    public static final String RANGE_END = "APRIL 99";
    /**
     * Localized placeholders for an unset start and end, loaded once in the static block below;
     * shown in the combos and returned by getFieldDesc.
     */
    public static String m_strRangeStartValue;
    public static String m_strRangeEndValue;

    static  {
        m_strRangeStartValue = DefaultBuilderContext.getIntlString("strAbstractRangeFromVal");
        m_strRangeEndValue = DefaultBuilderContext.getIntlString("strAbstractRangeToVal");
    }
}
