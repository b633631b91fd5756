/*
 * Defines a time calculation step with two CalcValue operands, a number of periods and a period,
 * on top of the state inherited from TimeCalcStep. The setters never keep the caller's reference:
 * they either build a CalcValue from it or overwrite type and value on the one already held, and
 * clone relies on this. getXML and setXML let the superclass handle its part of the node first,
 * then the NumberOfPeriods and Period properties in that order. The evaluator name is the same one
 * the moving, year-to-date and year-to-go steps return.
 */
package oracle.dss.selection.calcStep;

import java.io.Serializable;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

public class TimeLagLeadStep extends TimeCalcStep implements Cloneable, Persistable, Serializable {

    private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.TimeLagLeadStepView";

    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.TimeCalcStepEvaluator";

    private static final String CALCSTEP_NUMBEROFPERIODSOPERAND = "NumberOfPeriods";

    private static final String CALCSTEP_PERIODOPERAND = "Period";

    protected CalcValue m_numberOfPeriods;

    protected CalcValue m_period;

    public TimeLagLeadStep() {
        super();
    }

    public Object clone() {
        TimeLagLeadStep obj = (TimeLagLeadStep) super.clone();
        // The operands are cleared on the copy so the setters below take the branch that
        // constructs a new CalcValue, instead of calling setType/setValue on an instance the copy
        // may still share with this step through super.clone.
        obj.m_numberOfPeriods = null;
        obj.m_period = null;
        if (m_numberOfPeriods != null) obj.setNumberOfPeriods(m_numberOfPeriods);
        if (m_period != null) obj.setPeriod(m_period);
        return obj;
    }

    public boolean equals(Object obj) {
        if (obj != null && obj instanceof TimeLagLeadStep) {
            TimeLagLeadStep step = (TimeLagLeadStep) obj;
            // Two steps are equal only when the inherited state matches and both operands match
            // under Utility.compareObj.
            if (super.equals(obj)) {
                if (Utility.compareObj(m_numberOfPeriods, step.getNumberOfPeriods())) {
                    if (Utility.compareObj(m_period, step.getPeriod())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public Class getEvaluatorClass() throws SelectionException {
        return _getEvaluatorClass(getEvaluatorClassName());
    }

    public String getEvaluatorClassName() {
        return EVALUATOR_CLASS_NAME;
    }

    public String getViewClassName() {
        return VIEW_CLASS_NAME;
    }

    public CalcValue getNumberOfPeriods() {
        return m_numberOfPeriods;
    }

    public CalcValue getPeriod() {
        return m_period;
    }

    public void setNumberOfPeriods(CalcValue val) {
        // Reusing the held instance means a CalcValue obtained earlier from getNumberOfPeriods
        // changes along with this call, while passing null drops the operand entirely.
        if (val == null) m_numberOfPeriods = null; else if (m_numberOfPeriods == null) m_numberOfPeriods = new CalcValue(val); else {
            m_numberOfPeriods.setType(val.getType());
            m_numberOfPeriods.setValue(val.getValue());
        }
    }

    public void setPeriod(CalcValue val) {
        if (val == null) m_period = null; else if (m_period == null) m_period = new CalcValue(val); else {
            m_period.setType(val.getType());
            m_period.setValue(val.getValue());
        }
    }

    public Object getXML(XMLContext context) {
        ObjectNode node = null;
        ObjectNode parentNode = null;
        parentNode = (ObjectNode) super.getXML(context);
        if (parentNode == null) return null;
        try {
            node = getCalcValueXML(context, m_numberOfPeriods);
            // A null node aborts serialization, and the catch returns null for the whole step even
            // if NumberOfPeriods was already added, so callers never get a node with only one
            // operand.
            if (node == null) throw new Exception();
            parentNode.addProperty(CALCSTEP_NUMBEROFPERIODSOPERAND, node);
            node = getCalcValueXML(context, m_period);
            if (node == null) throw new Exception();
            parentNode.addProperty(CALCSTEP_PERIODOPERAND, node);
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
            // The fields are assigned directly rather than through the setters. If this lookup
            // throws, neither operand changes; if only the Period part throws, m_numberOfPeriods
            // already holds the new value. Either way the trace is printed and nothing reaches the
            // caller.
            node = parentNode.getPropertyValueAsObjectNode(CALCSTEP_NUMBEROFPERIODSOPERAND);
            m_numberOfPeriods = getXMLCalcValue(context, node);
            node = parentNode.getPropertyValueAsObjectNode(CALCSTEP_PERIODOPERAND);
            m_period = getXMLCalcValue(context, node);
        } catch (NoSuchPropertyException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
