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

/**
 * Condition step view that edits the start and end members of a RangeStep with two combos. Their
 * fields are registered under the RANGE_START and RANGE_END keys.
 */
public class RangeStepView extends ConditionStepView {
    private class ComboListener implements ItemListener {

        public void itemStateChanged(ItemEvent event) {
            // Only ItemEvent.SELECTED, which is 1, is handled, so one selection change is
            // processed once rather than also for the deselected item.
            if(event.getStateChange() != 1) {
                return;
            }
            HyperLinkCombo combo = (HyperLinkCombo)event.getSource();
            Object obj = event.getItem();
            // Only DimensionMember items are written into the step. The "more" entry and the
            // placeholder strings leave the step unchanged.
            if(obj instanceof DimensionMember) {
                if(combo.equals(m_rangeStartEditor)) {
                    String s = ((DimensionMember)obj).getDimMemberID();
                    ((RangeStep)m_step).setRangeStartValue(s);
                    updateFieldDesc("JAN 99", ((Object) (obj)).toString());
                } else
                if(combo.equals(m_rangeEndEditor)) {
                    String s1 = ((DimensionMember)obj).getDimMemberID();
                    ((RangeStep)m_step).setRangeEndValue(s1);
                    updateFieldDesc("APRIL 99", ((Object) (obj)).toString());
                }
            }
            if(combo.isHyperLink()) {
                generateDesc();
            }
        }

        ComboListener() {
        }
    }

    private class LocalHierLevelListener implements HierLevelListener {

        public void hierLevelChanged(HierLevelEvent hierlevelevent) {
            // A level change reloads the member lists and repopulates both combos.
            updateRangeValues((RangeStep)m_step, true);
        }

        LocalHierLevelListener() {
        }
    }


    public RangeStepView(QueryBuilder querybuilder) {
        super(querybuilder);
        registerField("JAN 99");
        registerField("APRIL 99");
    }

    public JPanel getOptionsPnl() {
        return null;
    }

    protected void initConditionControls() {
        m_hierLevelComp = new HierLevelComponent(m_queryBuilder, 0);
        m_hierLevelComp.setHyperLink(true);
        m_hierLevelComp.addHierLevelListener(new LocalHierLevelListener());
        m_qdrEditPnl = new JPanel();
        // Zero rows means any number of rows in two columns.
        m_qdrEditPnl.setLayout(new GridLayout(0, 2));
        m_rangeStartEditor = new HyperLinkCombo();
        m_rangeEndEditor = new HyperLinkCombo();
        ComboListener combolistener = new ComboListener();
        m_rangeStartEditor.addItemListener(combolistener);
        m_rangeEndEditor.addItemListener(combolistener);
        registerControl("JAN 99", m_rangeStartEditor);
        registerControl("APRIL 99", m_rangeEndEditor);
        registerControl("LEVEL", m_hierLevelComp);
    }

    protected String getConditionOrder() {
        return m_strRangeOrder;
    }

    /**
     * Returns null when a stored member ID no longer resolves. An unset value shows the
     * placeholder text.
     */
    protected String getFieldDesc(String s, Step step) {
        Object obj = null;
        RangeStep rangestep = (RangeStep)step;
        if(s.equals("JAN 99")) {
            String s1 = rangestep.getRangeStartValue();
            if(s1 != null) {
                ObjectCache objectcache = m_queryBuilder.m_qautil.getDimMember(m_queryBuilder.getAvailableQueryAccess(), rangestep.getDimension(), s1);
                if(objectcache != null) {
                    obj = ((Object) (objectcache)).toString();
                }
            } else {
                obj = m_strRangeStartValue;
            }
        } else
        if(s.equals("APRIL 99")) {
            String s2 = rangestep.getRangeEndValue();
            if(s2 != null) {
                ObjectCache objectcache1 = m_queryBuilder.m_qautil.getDimMember(m_queryBuilder.getAvailableQueryAccess(), rangestep.getDimension(), s2);
                if(objectcache1 != null) {
                    obj = ((Object) (objectcache1)).toString();
                }
            } else {
                obj = m_strRangeEndValue;
            }
        } else {
            obj = super.getFieldDesc(s, step);
        }
        return ((String) (obj));
    }

    protected void updateControls() {
        super.updateControls();
        updateRangeValues((RangeStep)m_step, true);
    }

    private void updateRangeValues(RangeStep rangestep, boolean flag) {
        String s = rangestep.getDimension();
        String s1 = rangestep.getHierarchy();
        Vector vector = rangestep.getLevels();
        String s2 = null;
        if(vector != null && vector.size() > 0) {
            s2 = (String)((Vector)vector).elementAt(0);
        }
        // Fetches at most 10 values from the first of the step's levels. s2 is null when the step
        // has no levels.
        Vector vector1 = m_queryBuilder.m_qautil.getValuesAtLevel(m_queryBuilder.getAvailableQueryAccess(), s, s1, s2, "value", 10);
        // With no values, the step and combos are left untouched and no description is generated.
        if(vector1 != null) {
            Vector vector2 = m_queryBuilder.m_qautil.getDimMembers(m_queryBuilder.getAvailableQueryAccess(), s, vector1);
            String s3 = rangestep.getRangeStartValue();
            String s4 = rangestep.getRangeEndValue();
            // either a DimensionMember or the abstract placeholder string
            Object dimensionmember = null;
            Object dimensionmember1 = null;
            // With abstract conditions, an unset start stays unset and shows its placeholder.
            // Otherwise a missing or unlisted start becomes the first value and an unlisted end
            // becomes the last, and both are written back into the step. vector2 is indexed by
            // positions in vector1, so the two must line up.
            if(m_queryBuilder.isAbstractConditionsEnabled() && s3 == null) {
                dimensionmember = m_strRangeStartValue;
            } else {
                if(s3 == null || !vector1.contains(s3)) {
                    s3 = (String)vector1.elementAt(0);
                    rangestep.setRangeStartValue(s3);
                }
                dimensionmember = (DimensionMember)vector2.elementAt(vector1.indexOf(s3));
            }
            if(m_queryBuilder.isAbstractConditionsEnabled() && s4 == null) {
                dimensionmember1 = m_strRangeEndValue;
            } else {
                if(s4 == null || !vector1.contains(s4)) {
                    s4 = (String)vector1.lastElement();
                    rangestep.setRangeEndValue(s4);
                }
                dimensionmember1 = (DimensionMember)vector2.elementAt(vector1.indexOf(s4));
            }
            // flag is false when the change is for a step other than the one displayed. Then only
            // the step and its description change, and the combos are not touched.
            if(flag) {
                // The "more" entry is appended before cloning, so both lists end with it.
                vector2.addElement(m_strMore);
                Object obj = vector2;
                if(m_queryBuilder.isAbstractConditionsEnabled()) {
                    // Cloning lets each list get its own placeholder at index 0. For values A and
                    // B, the start list is start placeholder, A, B, more, and the end list is end
                    // placeholder, A, B, more.
                    obj = (Vector)vector2.clone();
                    vector2.insertElementAt(m_strRangeStartValue, 0);
                    ((Vector) (obj)).insertElementAt(m_strRangeEndValue, 0);
                }
                m_rangeStartEditor.setItems(vector2);
                m_rangeEndEditor.setItems(((Vector) (obj)));
                // Silent selection keeps ComboListener from firing and rewriting the step.
                m_rangeStartEditor.setSelectedItemSilently(dimensionmember);
                m_rangeEndEditor.setSelectedItemSilently(dimensionmember1);
                if(dimensionmember != null) {
                    updateFieldDesc("JAN 99", dimensionmember.toString());
                }
                if(dimensionmember1 != null) {
                    updateFieldDesc("APRIL 99", dimensionmember1.toString());
                }
            }
            generateDesc(rangestep);
        }
    }

    protected String getStepDescription() {
        return DefaultBuilderContext.getIntlString("introRangeDlg");
    }

    /**
     * Only the first level is kept. A null or empty level list leaves the step's levels as they
     * were.
     */
    public void updateStepHierLevel(HierLevelEvent hierlevelevent, ConditionStep conditionstep) {
        conditionstep.setHierarchy(hierlevelevent.getHierarchy());
        Vector vector = hierlevelevent.getLevels();
        if(vector != null && vector.size() > 0) {
            Vector vector1 = new Vector();
            vector1.addElement(vector.elementAt(0));
            conditionstep.setLevels(vector1);
        }
        boolean flag = conditionstep.equals(m_step);
        updateRangeValues((RangeStep)conditionstep, flag);
    }

    private HyperLinkCombo m_rangeStartEditor;
    private HyperLinkCombo m_rangeEndEditor;
    private String m_rangeFormat;
    private static String m_strRangeOrder = DefaultBuilderContext.getIntlString("orderRange");
    public static final String RANGE_START = "JAN 99";
    public static final String RANGE_END = "APRIL 99";
    public static String m_strRangeStartValue;
    public static String m_strRangeEndValue;

    static  {
        m_strRangeStartValue = DefaultBuilderContext.getIntlString("strAbstractRangeFromVal");
        m_strRangeEndValue = DefaultBuilderContext.getIntlString("strAbstractRangeToVal");
    }
}
