/*
 * Defines a time calculation step whose two CalcValue operands give a start period and an end
 * period, on top of the TimeCalcStep state. The setters copy into fields the step owns, clone
 * builds fresh operands through those setters, and equals compares the inherited state plus both
 * operands. XML persistence writes and reads the StartPeriod and then the EndPeriod property after
 * the superclass has handled its part. It shares the evaluator class name with the other time
 * steps here.
 */
package oracle.dss.selection.calcStep;

import java.io.Serializable;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

public class TimeMovingStep extends TimeCalcStep implements Cloneable, Persistable, Serializable {

    private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.TimeMovingStepView";

    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.TimeCalcStepEvaluator";

    private static final String CALCSTEP_STARTPERIODOPERAND = "StartPeriod";

    private static final String CALCSTEP_ENDPERIODOPERAND = "EndPeriod";

    protected CalcValue m_startPeriod;

    protected CalcValue m_endPeriod;

    public TimeMovingStep() {
        super();
    }

    public Object clone() {
        TimeMovingStep obj = (TimeMovingStep) super.clone();
        // Nulling first forces setStartPeriod/setEndPeriod to construct new CalcValue objects for
        // the copy, so editing the clone's periods in place cannot reach this step's operands
        // through a reference left by super.clone.
        obj.m_startPeriod = null;
        obj.m_endPeriod = null;
        if (m_startPeriod != null) obj.setStartPeriod(m_startPeriod);
        if (m_endPeriod != null) obj.setEndPeriod(m_endPeriod);
        return obj;
    }

    public boolean equals(Object obj) {
        if (obj != null && obj instanceof TimeMovingStep) {
            TimeMovingStep step = (TimeMovingStep) obj;
            if (super.equals(obj)) {
                if (Utility.compareObj(m_startPeriod, step.getStartPeriod())) {
                    if (Utility.compareObj(m_endPeriod, step.getEndPeriod())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public CalcValue getEndPeriod() {
        return m_endPeriod;
    }

    public Class getEvaluatorClass() throws SelectionException {
        return _getEvaluatorClass(getEvaluatorClassName());
    }

    public String getEvaluatorClassName() {
        return EVALUATOR_CLASS_NAME;
    }

    public CalcValue getStartPeriod() {
        return m_startPeriod;
    }

    public String getViewClassName() {
        return VIEW_CLASS_NAME;
    }

    public void setEndPeriod(CalcValue val) {
        // For example, with m_endPeriod already set, passing a value changes only the type and
        // value on the existing object, and any caller holding the result of getEndPeriod sees the
        // change.
        if (val == null) m_endPeriod = null; else if (m_endPeriod == null) m_endPeriod = new CalcValue(val); else {
            m_endPeriod.setType(val.getType());
            m_endPeriod.setValue(val.getValue());
        }
    }

    public void setStartPeriod(CalcValue val) {
        if (val == null) m_startPeriod = null; else if (m_startPeriod == null) m_startPeriod = new CalcValue(val); else {
            m_startPeriod.setType(val.getType());
            m_startPeriod.setValue(val.getValue());
        }
    }

    public Object getXML(XMLContext context) {
        ObjectNode node = null;
        ObjectNode parentNode = null;
        parentNode = (ObjectNode) super.getXML(context);
        if (parentNode == null) return null;
        try {
            node = getCalcValueXML(context, m_startPeriod);
            // Both operands are required: a null node from either one is turned into an exception,
            // and the catch returns null rather than a node carrying only StartPeriod.
            if (node == null) throw new Exception();
            parentNode.addProperty(CALCSTEP_STARTPERIODOPERAND, node);
            node = getCalcValueXML(context, m_endPeriod);
            if (node == null) throw new Exception();
            parentNode.addProperty(CALCSTEP_ENDPERIODOPERAND, node);
        } catch (Exception e) {
            e.printStackTrace();
            parentNode = null;
        }
        return parentNode;
    }

    public void setXML(XMLContext context, Object xmlNode) {
        ObjectNode node = null;
        ObjectNode parentNode = null;
        super.setXML(context, xmlNode);
        try {
            parentNode = (ObjectNode) xmlNode;
            // If this StartPeriod lookup throws, neither period field changes. If only the
            // EndPeriod step throws, m_startPeriod already holds the value just read. In both
            // cases the trace is printed and the call returns normally.
            node = parentNode.getPropertyValueAsObjectNode(CALCSTEP_STARTPERIODOPERAND);
            m_startPeriod = getXMLCalcValue(context, node);
            node = parentNode.getPropertyValueAsObjectNode(CALCSTEP_ENDPERIODOPERAND);
            m_endPeriod = getXMLCalcValue(context, node);
        } catch (NoSuchPropertyException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
