/*
 * Defines a year-to-go time calculation step with a base measure and a target measure as CalcValue
 * operands over the inherited TimeCalcStep state. Unlike the sibling steps, its XML methods go
 * through addOperandElement and setOperandElement, which map an integer operand id to the matching
 * field and property name. getXML and setXML call them for id 12 and then 13, after the superclass
 * has handled the shared part of the node. The setters, clone and equals follow the same
 * copy-and-compare pattern as the other time steps.
 */
package oracle.dss.selection.calcStep;

import java.io.Serializable;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

public class TimeYearToGoStep extends TimeCalcStep implements Cloneable, Persistable, Serializable {

    protected CalcValue m_baseMeasure;

    protected CalcValue m_targetMeasure;

    private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.TimeYearToGoStepView";

    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.TimeCalcStepEvaluator";

    private static final String CALCSTEP_BASEMEASUREOPERAND = "BaseMeasure";

    private static final String CALCSTEP_TARGETMEASUREOPERAND = "TargetMeasure";

    public TimeYearToGoStep() {
        super();
    }

    public Object clone() {
        TimeYearToGoStep obj = (TimeYearToGoStep) super.clone();
        // Clearing both measures on the copy makes the setters construct new CalcValue objects
        // instead of rewriting an instance the copy might share with this step.
        obj.m_baseMeasure = null;
        obj.m_targetMeasure = null;
        if (m_baseMeasure != null) obj.setBaseMeasure(m_baseMeasure);
        if (m_targetMeasure != null) obj.setTargetMeasure(m_targetMeasure);
        return obj;
    }

    public boolean equals(Object obj) {
        if (obj != null && obj instanceof TimeYearToGoStep) {
            TimeYearToGoStep step = (TimeYearToGoStep) obj;
            if (super.equals(obj)) {
                // Equality needs matching inherited state plus matching base and target measures
                // under Utility.compareObj.
                if (Utility.compareObj(m_baseMeasure, step.getBaseMeasure())) {
                    if (Utility.compareObj(m_targetMeasure, step.getTargetMeasure())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public CalcValue getBaseMeasure() {
        return m_baseMeasure;
    }

    public Class getEvaluatorClass() throws SelectionException {
        return _getEvaluatorClass(getEvaluatorClassName());
    }

    public String getEvaluatorClassName() {
        return EVALUATOR_CLASS_NAME;
    }

    public CalcValue getTargetMeasure() {
        return m_targetMeasure;
    }

    public String getViewClassName() {
        return VIEW_CLASS_NAME;
    }

    public void setBaseMeasure(CalcValue val) {
        // A null argument clears the measure. Otherwise an existing measure object is updated in
        // place, which is visible to anyone holding it from getBaseMeasure.
        if (val == null) m_baseMeasure = null; else if (m_baseMeasure == null) m_baseMeasure = new CalcValue(val); else {
            m_baseMeasure.setType(val.getType());
            m_baseMeasure.setValue(val.getValue());
        }
    }

    public void setTargetMeasure(CalcValue val) {
        if (val == null) m_targetMeasure = null; else if (m_targetMeasure == null) m_targetMeasure = new CalcValue(val); else {
            m_targetMeasure.setType(val.getType());
            m_targetMeasure.setValue(val.getValue());
        }
    }

    public Object getXML(XMLContext context) {
        ObjectNode parentNode = null;
        parentNode = (ObjectNode) super.getXML(context);
        if (parentNode == null) return null;
        // Any exception from either operand, including a measure that serializes to null, makes
        // the method print the trace and return null, so no partial node is returned.
        try {
            // operand ids: 12 = base measure, 13 = target measure
            addOperandElement(context, parentNode, 12);
            addOperandElement(context, parentNode, 13);
        } catch (Exception e) {
            e.printStackTrace();
            parentNode = null;
        }
        return parentNode;
    }

    public void setXML(XMLContext context, Object xmlNode) {
        ObjectNode parentNode = null;
        super.setXML(context, xmlNode);
        try {
            parentNode = (ObjectNode) xmlNode;
            // Reads the base measure and then the target. If the base read throws, neither measure
            // changes, and the trace is printed rather than passed to the caller.
            setOperandElement(context, parentNode, 12);
            setOperandElement(context, parentNode, 13);
        } catch (NoSuchPropertyException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void addOperandElement(XMLContext context, ObjectNode parentNode, int operandId) throws Exception {
        ObjectNode node = null;
        CalcValue value = null;
        // Unknown ids return without writing anything, and they do so before the null-parent
        // check. For example, operandId 14 with a null parentNode returns quietly instead of
        // throwing.
        if (operandId != 12 && operandId != 13) return;
        switch(operandId) {
            case 12:
                value = (CalcValue) m_baseMeasure;
                break;
            case 13:
                value = (CalcValue) m_targetMeasure;
                break;
        }
        if (parentNode == null) throw new IllegalArgumentException();
        node = getCalcValueXML(context, value);
        // As in the other time steps, a measure that serializes to null is treated as an error
        // rather than as an omitted property.
        if (node == null) throw new Exception();
        // Id 13, for example, ends up here as the TargetMeasure property, holding the node built
        // from m_targetMeasure above.
        switch(operandId) {
            case 12:
                parentNode.addProperty(CALCSTEP_BASEMEASUREOPERAND, node);
                break;
            case 13:
                parentNode.addProperty(CALCSTEP_TARGETMEASUREOPERAND, node);
                break;
        }
    }

    protected void setOperandElement(XMLContext context, ObjectNode parentNode, int operandId) throws Exception {
        ObjectNode node = null;
        // Here the null-parent check comes before the id check, the opposite order from
        // addOperandElement, so a null parentNode throws IllegalArgumentException for any id.
        if (parentNode == null) throw new IllegalArgumentException();
        if (operandId != 12 && operandId != 13) return;
        switch(operandId) {
            case 12:
                node = parentNode.getPropertyValueAsObjectNode(CALCSTEP_BASEMEASUREOPERAND);
                break;
            case 13:
                node = parentNode.getPropertyValueAsObjectNode(CALCSTEP_TARGETMEASUREOPERAND);
                break;
        }
        // The result is assigned directly to the field, replacing the reference rather than
        // updating the CalcValue held before.
        CalcValue val = (CalcValue) getXMLCalcValue(context, node);
        switch(operandId) {
            case 12:
                m_baseMeasure = val;
                break;
            case 13:
                m_targetMeasure = val;
                break;
        }
    }
}
