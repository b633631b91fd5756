/*
 * Represents a time calculation over a single measure operand, kept in m_measure and written to
 * XML under the Measure property. Operand index 2 identifies the measure in addOperandElement and
 * setOperandElement, and both ignore other indices so that subclass overrides can call them first
 * with their own indices. getXML and setXML run the base class step first, then the measure
 * operand, printing failures rather than throwing them.
 */
package oracle.dss.selection.calcStep;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

public class TimeCalcStep extends CalcStep implements Cloneable, Persistable, Serializable
{
    public static final String TIMECALC_PERIOD = "period";
    public static final String TIMECALC_DAY = "day";
    public static final String TIMECALC_WEEK = "week";
    public static final String TIMECALC_MONTH = "month";
    public static final String TIMECALC_QUARTER = "quarter";
    public static final String TIMECALC_YEAR = "year";

    private static String VIEW_CLASS_NAME ="oracle.dss.calculation.client.calcStepView.TimeCalcStepView";

    // Constants
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.TimeCalcStepEvaluator";

    private static final String CALCSTEP_MEASUREOPERAND = "Measure";

    protected CalcValue m_measure;

    public TimeCalcStep() { }

    public Object clone()
    {
	TimeCalcStep retval = (TimeCalcStep)super.clone();
	// Clearing the field makes setMeasure take its copy branch and build a new CalcValue; with a
	// reference still held, setMeasure would instead overwrite that instance, which could be this
	// step's own measure.
	retval.m_measure = null;
	if (m_measure != null)
	    retval.setMeasure(m_measure);
	return retval;
    }

    public boolean equals(Object obj)
    {
	if (obj == null || (!(obj instanceof TimeCalcStep)))
	    return false;
	TimeCalcStep calcStep = (TimeCalcStep)obj;

	// Equal only when the base-class state and the two measures both match under
	// Utility.compareObj.
	if (super.equals(obj) && Utility.compareObj(m_measure, calcStep.getMeasure()))
	    return true;

	return false;
    }

    public Class getEvaluatorClass() throws SelectionException
    {
	return super._getEvaluatorClass(getEvaluatorClassName());
    }

    public String getEvaluatorClassName()
    {
	return EVALUATOR_CLASS_NAME;
    }

    public Vector getMeasureDependencyIDs(String calcStepID)
    {
	return super.getCalcValueMeasureDependencyIDs(m_measure, calcStepID);
    }

    public String getViewClassName()
    {
	return VIEW_CLASS_NAME;
    }

    public CalcValue getMeasure()
    {
	return m_measure;
    }

    public void setMeasure(CalcValue measure)
    {
	// Null clears the measure and the first value is copied. Later values overwrite type and value
	// of the held instance, so references returned earlier by getMeasure see them.
	if (measure == null)
	    m_measure = null;
	else if (m_measure == null)
	    m_measure = new CalcValue(measure);
	else 
	{
	    m_measure.setType(measure.getType());
	    m_measure.setValue(measure.getValue());
	}
    }

    // return string of the measure id

    public String getBaseMeasures()
    {
	// A single measure ID, with no tab separator as used by the two-operand step.
	return getMeasureID(getMeasure());
    }

    // PERSISTABLE interface

    public Object getXML(XMLContext xmlContext)
    {
	ObjectNode timeCalcStepRoot = null;
	ObjectNode baseRoot = (ObjectNode) super.getXML(xmlContext);
	if (baseRoot == null)
	    return null;
	else
	    timeCalcStepRoot = baseRoot;

	// 2 is the measure operand
	try
	{
	    // Dynamic dispatch sends this to a subclass override when one exists; any exception drops
	    // the whole node and null is returned.
	    addOperandElement(xmlContext, timeCalcStepRoot, 2);
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	    timeCalcStepRoot = null;
	}

	return timeCalcStepRoot;
    }

    public void setXML(XMLContext xmlContext, Object object)
    {
	super.setXML(xmlContext, object);

	try
	{
	    ObjectNode objectNodeRoot = (ObjectNode)object;
	    setOperandElement(xmlContext, objectNodeRoot, 2);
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

	// Other indices return quietly so a subclass override can call this first for every index it
	// handles.
	if (index != 2)
	    return;

	switch (index)
	{
	    case 2:
		    calcValue = m_measure;
		    break;
	}

	if (objectRoot == null)
	    throw new IllegalArgumentException();
	
	// The measure is passed on even when null; if getCalcValueXML yields null, the Exception makes
	// getXML return null.
	objectNodeTmp = getCalcValueXML(xmlContext, calcValue);
	if (objectNodeTmp == null)
	    throw new Exception();

	switch (index)
	{
	    case 2:
		    objectRoot.addProperty(CALCSTEP_MEASUREOPERAND, objectNodeTmp);
		    break;
	}
    }

    protected void setOperandElement(XMLContext xmlContext, ObjectNode objectRoot, int index) throws Exception
    {
	CalcValue calcValue = null;
	ObjectNode objectNodeTmp = null;

	// The root is checked before the index, so a null root fails for every index, unlike
	// addOperandElement, which returns first for indices other than 2.
	if (objectRoot == null)
	    throw new IllegalArgumentException();

	if (index != 2)
	    return;

	switch (index)
	{
	    case 2:
		    objectNodeTmp = objectRoot.getPropertyValueAsObjectNode(CALCSTEP_MEASUREOPERAND);
		    break;
	}

	// A null result is not rejected here: it is stored and clears the measure.
	calcValue = getXMLCalcValue(xmlContext, objectNodeTmp);
	
	switch (index)
	{
            case 2:
		    m_measure = calcValue;
		    break;
	}
    }
}
