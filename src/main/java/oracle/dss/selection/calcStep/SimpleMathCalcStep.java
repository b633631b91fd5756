/*
 * Models a two-operand math step whose left and right operands are CalcValue objects, each
 * possibly wrapping a QDR that names a measure. getDependentIDs and setDependentIDs exchange the
 * two measure IDs as a left-then-right vector, and updateCalcValue rewrites the measure member in
 * place. The setters copy an operand on first assignment and then update that same instance, which
 * is why clone gives the copy its own CalcValue objects. getXML and setXML extend the base node
 * with LeftOperand and RightOperand properties through addOperandElement and setOperandElement,
 * keyed by index 0 and 1.
 */
package oracle.dss.selection.calcStep;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.QDR;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

public class SimpleMathCalcStep extends CalcStep implements Cloneable, Serializable, Persistable
{
    private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.SimpleMathCalcStepView";
    // Constants
    private static String EVALUATOR_CLASS_NAME ="oracle.dss.dataSource.calcStepEvaluator.SimpleMathCalcStepEvaluator";

    // operands
    private static final String CALCSTEP_LEFTOPERAND = "LeftOperand";
    private static final String CALCSTEP_RIGHTOPERAND = "RightOperand";
    /**
     * For a non-null value, setLeftOperand, setRightOperand and clone store a new CalcValue here,
     * never the caller's object.
     */
    protected CalcValue m_leftOperand;
    protected CalcValue m_rightOperand;

    public Vector getDependentIDs()
    {
	// Index 0 holds the left measure ID and index 1 the right one, the same layout setDependentIDs
	// reads back.
	Vector v = new Vector();
	v.addElement(getMeasureID(getLeftOperand()));
	v.addElement(getMeasureID(getRightOperand()));
	return v;
    }

    public void setDependentIDs(Vector v)
    {
	// A null or empty vector changes nothing; a non-empty one must hold at least two strings,
	// since elementAt(1) throws on a one-element vector.
	if (v != null && !v.isEmpty())
	{
	   updateCalcValue(getLeftOperand(), (String)v.elementAt(0));
	   updateCalcValue(getRightOperand(), (String)v.elementAt(1));
	}
    }

    /**
     * Points the measure dimension's member of a QDR operand at id; members of the other
     * dimensions keep their data. Null arguments and non-QDR values are left as they are.
     */
    public void updateCalcValue(CalcValue calcValue, String id)
    {
	if ((calcValue != null) && (id != null))
	{
	    Object obj = calcValue.getValue();
	    if (obj instanceof QDR)
	    {
		QDR qdr = (QDR)obj;
		// Each dimension is matched against getMeasureDim, and the QDR held by the operand is
		// changed in place, so the step's own operand picks up the new ID without a setter call.
		Enumeration dims = qdr.getDimensions();
		while (dims.hasMoreElements())
		{
		    String dim = (String)dims.nextElement();
		    if (dim.equals(qdr.getMeasureDim()))
			qdr.getDimMember(dim).setData(id);
		}
	    }
	}
    }

    public boolean equals(Object obj)
    {
	// The type is checked first, then the base-class state, then each operand through
	// Utility.compareObj; the first mismatch returns false.
	if (obj == null || (!(obj instanceof SimpleMathCalcStep)))
	    return false;
	SimpleMathCalcStep calcStep = (SimpleMathCalcStep)obj;
	if (!super.equals(obj))
	    return false;

	// left operand
	
	
	if (!Utility.compareObj(m_leftOperand, calcStep.m_leftOperand))
	    return false;

	// right operand

	if (!Utility.compareObj(m_rightOperand, calcStep.m_rightOperand))
	    return false;

	return true;
    }

    public Vector getMeasureDependencyIDs(String id)
    {
	// Gives the same left-then-right pair as getDependentIDs; the passed id is overwritten by each
	// operand's measure ID before it is added.
	Vector alt = new Vector();

	// left operand

	id = getMeasureID(getLeftOperand());
	alt.addElement(id);

	// right operand

	id = getMeasureID(getRightOperand());
	alt.addElement(id);

	return alt;
    }

    public String getBaseMeasures()
    {
	// Joins the two IDs with a tab and skips null ones: left M1 and right M2 give M1, tab, M2; a
	// null left gives just M2; a null right gives M1 with a trailing tab.
	StringBuffer buffer = new StringBuffer(50);

	// left operand

	String id = getMeasureID(getLeftOperand());
	if (id != null)
	{
	    buffer.append(id);
	    buffer.append('\t'); // separator between left and right operands
	}

	// right operand

	id = getMeasureID(getRightOperand());
	if (id != null)
	    buffer.append(id);

	return buffer.toString();
    }

    public CalcValue getLeftOperand()
    {
	return m_leftOperand;
    }

    public void setLeftOperand(CalcValue leftOperand)
    {
	// Null clears the operand and the first non-null value is copied into a new CalcValue. Later
	// calls overwrite type and value on the existing instance, so a reference returned earlier by
	// getLeftOperand sees the change.
	if (leftOperand == null)
	    m_leftOperand = null;
	else if (m_leftOperand == null)
	    m_leftOperand = new CalcValue(leftOperand);
	else {
	    m_leftOperand.setType(leftOperand.getType());
	    m_leftOperand.setValue(leftOperand.getValue());
	}
    }

    public CalcValue getRightOperand()
    {
	return m_rightOperand;
    }

    public void setRightOperand(CalcValue rightOperand)
    {
	// Same rule as setLeftOperand, applied to the right operand.
	if (rightOperand == null)
	    m_rightOperand = null;
	else if (m_rightOperand == null)
	    m_rightOperand = new CalcValue(rightOperand);
	else {
	    m_rightOperand.setType(rightOperand.getType());
	    m_rightOperand.setValue(rightOperand.getValue());
	}
    }

    public Object clone()
    {
	SimpleMathCalcStep simpleMath = (SimpleMathCalcStep)super.clone();
	// Each non-null operand gets a new CalcValue so that clone and original hold separate
	// instances; this matters because the setters update the held instance in place.
	if (m_leftOperand != null)
	    simpleMath.m_leftOperand = new CalcValue(m_leftOperand);
	if (m_rightOperand != null)
	    simpleMath.m_rightOperand = new CalcValue(m_rightOperand);
	return simpleMath;
    }

    public String getViewClassName()
    {
	return VIEW_CLASS_NAME;
    }

    public String getEvaluatorClassName()
    {
        return EVALUATOR_CLASS_NAME;
    }

    public Class getEvaluatorClass() throws SelectionException
    {
        // Resolves the class named by EVALUATOR_CLASS_NAME through the base helper, which may
        // throw SelectionException.
        return super._getEvaluatorClass(getEvaluatorClassName());
    }

    // XML stuff

    /**
	Get XML for this CalcStep.
	Returns null if the base XML or an operand element cannot be built.
    */
    public Object getXML(XMLContext xmlContext)
    {
	ObjectNode simpleMathRoot = null;
	ObjectNode baseRoot = (ObjectNode) super.getXML(xmlContext);
	if (baseRoot == null) {
	    return null;
	}
	else
	   simpleMathRoot = baseRoot;

	// add left (0) and right (1) operand elements

	try
	{
	    // Left is written before right. Any exception, such as IllegalArgumentException for a null
	    // operand or Exception when getCalcValueXML returns null, drops the whole node, so a
	    // partial node is never returned.
	    addOperandElement(xmlContext, simpleMathRoot, 0);
	    addOperandElement(xmlContext, simpleMathRoot, 1);
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	    simpleMathRoot = null;
	}

	return simpleMathRoot;
    }


    public void setXML(XMLContext xmlContext, Object object)
    {
	// Base state is restored before the operands. Exceptions are printed and swallowed, so a
	// failure on the left operand leaves the right one unread.
	super.setXML(xmlContext, object);

	try
	{
	    ObjectNode objectNodeRoot = (ObjectNode)object;
	    setOperandElement(xmlContext, objectNodeRoot, 0);
	    setOperandElement(xmlContext, objectNodeRoot, 1);
	}
	catch (NoSuchPropertyException nspe)
	{
	    nspe.printStackTrace();
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}
    }

    protected void addOperandElement(XMLContext xmlContext, ObjectNode objectRoot, int index) throws Exception
    {
        CalcValue calcValue = null;
        ObjectNode objectNodeTmp = null;

        // Index 0 selects the left operand and 1 the right; any other index leaves calcValue null
        // and ends in IllegalArgumentException below.
        switch (index)
        {
            case 0:
                    calcValue = m_leftOperand;
		    break;
            case 1:
		    calcValue = m_rightOperand;
		    break;
        }

	if (objectRoot == null || calcValue == null)
	    throw new IllegalArgumentException();
	
	objectNodeTmp = getCalcValueXML(xmlContext, calcValue);
	if (objectNodeTmp == null)
	    throw new Exception();

	switch (index)
	{
	    case 0:
		    objectRoot.addProperty(CALCSTEP_LEFTOPERAND, objectNodeTmp);    
    		    break;

	    case 1:
		    objectRoot.addProperty(CALCSTEP_RIGHTOPERAND, objectNodeTmp);
		    break;
	}
    }

    protected void setOperandElement(XMLContext xmlContext, ObjectNode objectRoot, int index) throws Exception
    {
	CalcValue calcValue = null;
	ObjectNode objectNodeTmp = null;

	if (objectRoot == null)
	    throw new IllegalArgumentException();

	switch (index)
	{
	    case 0:
		    objectNodeTmp = objectRoot.getPropertyValueAsObjectNode(CALCSTEP_LEFTOPERAND);
		    break;
	    case 1:
		    objectNodeTmp = objectRoot.getPropertyValueAsObjectNode(CALCSTEP_RIGHTOPERAND);
		    break;
	}

	calcValue = getXMLCalcValue(xmlContext, objectNodeTmp);
        // A null result throws and leaves the field as it was; a non-null result is stored
        // directly, not copied through the setter.
        if (calcValue == null)
            throw new Exception();

	switch (index)
	{
            case 0:
		    m_leftOperand = calcValue;
		    break;
            case 1:
		    m_rightOperand = calcValue;
		    break;
	}
    }
}
