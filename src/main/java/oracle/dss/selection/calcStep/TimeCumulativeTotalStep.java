/*
 * Extends the single-measure time step with six more CalcValue operands for a cumulative total:
 * dimension, hierarchy, level, within, within type and start member. Each has a getter, a setter
 * that copies on first assignment and then updates the held instance, a separate copy in clone and
 * a check in equals. Persistence chains through TimeCalcStep: getXML and setXML call the parent,
 * whose index 2 call dispatches to this class's addOperandElement or setOperandElement, which pass
 * it back up to handle the measure. The six operands then follow by index under their own property
 * names, in one fixed order for both writing and reading.
 */
package oracle.dss.selection.calcStep;

import java.io.Serializable;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

public class TimeCumulativeTotalStep extends TimeCalcStep implements Cloneable, Persistable, Serializable
{

    public static final String ALL_LEVELS = "AllLevels";
    public static final String WITHINTYPE_TOTAL = "Total";
    public static final String WITHINTYPE_PARENT = "Parent";
    public static final String WITHINTYPE_LEVEL = "Level";
    private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.TimeCumulativeTotalStepView";

    // Constants
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.TimeCalcStepEvaluator";

    private static final String CALCSTEP_TOTALDIMENSIONOPERAND = "TotalDimension";
    private static final String CALCSTEP_HIERARCHYOPERAND = "Hierarchy";
    private static final String CALCSTEP_LEVELOPERAND = "Level";
    private static final String CALCSTEP_WITHINOPERAND = "Within";
    private static final String CALCSTEP_WITHINTYPEOPERAND = "WithinType";
    private static final String CALCSTEP_STARTDIMMEMBEROPERAND = "StartDimMember";

    /**
     * Filled by the setters, clone and setOperandElement; a non-null setter argument is always
     * copied into a new CalcValue, never stored itself.
     */
    protected CalcValue m_totalDimension;
    protected CalcValue m_totalHierarchy;
    protected CalcValue m_totalLevel;
    protected CalcValue m_totalWithin;
    protected CalcValue m_totalWithinType;
    protected CalcValue m_totalStartDimMember;


    public TimeCumulativeTotalStep() { }

    public Object clone()
    {
	TimeCumulativeTotalStep retval = null;
	// TimeCalcStep.clone has already given the copy its own measure.
	retval = (TimeCumulativeTotalStep)super.clone();
	if (retval == null)
	    return null;

	// All six fields are cleared first so that each setter below takes its copy branch and builds
	// a new CalcValue, instead of overwriting an instance the original still holds.
	retval.m_totalDimension = null;
	retval.m_totalHierarchy = null;
	retval.m_totalLevel = null;
	retval.m_totalWithin = null;
	retval.m_totalWithinType = null;
	retval.m_totalStartDimMember = null;

	if (m_totalDimension != null)
	    retval.setTotalDimension(m_totalDimension);
	if (m_totalHierarchy != null)
	    retval.setTotalHierarchy(m_totalHierarchy);
	if (m_totalLevel != null)
	    retval.setTotalLevel(m_totalLevel);
	if (m_totalWithin != null)
	    retval.setTotalWithin(m_totalWithin);
	if (m_totalWithinType != null)
	    retval.setTotalWithinType(m_totalWithinType);
	if (m_totalStartDimMember != null)
	    retval.setTotalStartDimMember(m_totalStartDimMember);

	return retval;
    }

    public boolean equals(Object obj)
    {
	TimeCumulativeTotalStep timeCumulativeTotalStep = null;
	if (obj == null || (!(obj instanceof TimeCumulativeTotalStep)))
	    return false;
	timeCumulativeTotalStep = (TimeCumulativeTotalStep)obj;

	// The base and measure comparison come from TimeCalcStep.equals; the six operands are then
	// compared in declaration order, and the chain stops at the first mismatch.
	if (super.equals(obj) &&
	    Utility.compareObj(m_totalDimension, timeCumulativeTotalStep.getTotalDimension()) &&
	    Utility.compareObj(m_totalHierarchy, timeCumulativeTotalStep.getTotalHierarchy()) &&
	    Utility.compareObj(m_totalLevel, timeCumulativeTotalStep.getTotalLevel()) &&
	    Utility.compareObj(m_totalWithin, timeCumulativeTotalStep.getTotalWithin()) && 
	    Utility.compareObj(m_totalWithinType, timeCumulativeTotalStep.getTotalWithinType()) &&
	    Utility.compareObj(m_totalStartDimMember, timeCumulativeTotalStep.getTotalStartDimMember()))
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

    public CalcValue getTotalDimension()
    {
	return m_totalDimension;
    }

    public CalcValue getTotalHierarchy()
    {
	return m_totalHierarchy;
    }

    public CalcValue getTotalLevel()
    {
	return m_totalLevel;
    }

    public CalcValue getTotalWithin()
    {
	return m_totalWithin;
    }

    public CalcValue getTotalWithinType()
    {
	return m_totalWithinType;
    }

    public CalcValue getTotalStartDimMember()
    {
	return m_totalStartDimMember;
    }


    public String getViewClassName()
    {
	return VIEW_CLASS_NAME;
    }

    public void setTotalDimension(CalcValue totalDimension)
    {
	// Null clears the field and the first non-null value is copied into a new CalcValue; later
	// values overwrite type and value on the held instance, so references returned earlier by
	// getTotalDimension see the change. The five setters below follow the same rule.
	if (totalDimension == null)
	    m_totalDimension = totalDimension;
	else if (m_totalDimension == null)
	    m_totalDimension = new CalcValue(totalDimension);
	else
	{
	    m_totalDimension.setType(totalDimension.getType());
	    m_totalDimension.setValue(totalDimension.getValue());
	}
    }

    public void setTotalHierarchy(CalcValue totalHierarchy)
    {
	if (totalHierarchy == null)
	    m_totalHierarchy = totalHierarchy;
	else if (m_totalHierarchy == null)
	    m_totalHierarchy = new CalcValue(totalHierarchy);
	else
	{
	    m_totalHierarchy.setType(totalHierarchy.getType());
	    m_totalHierarchy.setValue(totalHierarchy.getValue());
	}
    }

    public void setTotalLevel(CalcValue totalLevel)
    {
	if (totalLevel == null)
	    m_totalLevel = totalLevel;
	else if (m_totalLevel == null)
	    m_totalLevel = new CalcValue(totalLevel);
	else
	{
	    m_totalLevel.setType(totalLevel.getType());
	    m_totalLevel.setValue(totalLevel.getValue());
	}
    }

    public void setTotalWithin(CalcValue totalWithin)
    {
	if (totalWithin == null)
	    m_totalWithin = totalWithin;
	else if (m_totalWithin == null)
	    m_totalWithin = new CalcValue(totalWithin);
	else
	{
	    m_totalWithin.setType(totalWithin.getType());
	    m_totalWithin.setValue(totalWithin.getValue());
	}
    }

    public void setTotalWithinType(CalcValue totalWithinType)
    {
	if (totalWithinType == null)
	    m_totalWithinType = totalWithinType;
	else if (m_totalWithinType == null)
	    m_totalWithinType = new CalcValue(totalWithinType);
	else
	{
	    m_totalWithinType.setType(totalWithinType.getType());
	    m_totalWithinType.setValue(totalWithinType.getValue());
	}
    }

    public void setTotalStartDimMember(CalcValue totalStartDimMember)
    {
	if (totalStartDimMember == null)
	    m_totalStartDimMember = totalStartDimMember;
	else if (m_totalStartDimMember == null)
	    m_totalStartDimMember = new CalcValue(totalStartDimMember);
	else
	{
	    m_totalStartDimMember.setType(totalStartDimMember.getType());
	    m_totalStartDimMember.setValue(totalStartDimMember.getValue());
	}
    }

    // XML stuff
    // operand indexes: 3 total dimension, 4 level, 5 start dim member,
    // 7 hierarchy, 8 within, 9 within type

    public Object getXML(XMLContext xmlContext)
    {
	ObjectNode timeCumulativeRoot = null;
	// TimeCalcStep.getXML writes the base node and, through this class's addOperandElement with
	// index 2, the Measure property; a null here means that part failed.
	ObjectNode baseRoot = (ObjectNode) super.getXML(xmlContext);
	if (baseRoot == null)
	    return null;
	else
	    timeCumulativeRoot = baseRoot;

	try
	{
	    // Written in the order dimension, hierarchy, level, within, within type, start member; the
	    // first failure stops the rest and the whole node is discarded as null.
	    addOperandElement(xmlContext, timeCumulativeRoot, 3);
	    addOperandElement(xmlContext, timeCumulativeRoot, 7);
	    addOperandElement(xmlContext, timeCumulativeRoot, 4);
	    addOperandElement(xmlContext, timeCumulativeRoot, 8);
	    addOperandElement(xmlContext, timeCumulativeRoot, 9);
	    addOperandElement(xmlContext, timeCumulativeRoot, 5);
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	    timeCumulativeRoot = null;
	}

	return timeCumulativeRoot;
    }
    
    public void setXML(XMLContext xmlContext, Object object)
    {
	// The parent restores the base state and the measure, the latter through index 2 routed via
	// this class's setOperandElement.
	super.setXML(xmlContext, object);

	try
	{
	    ObjectNode objectNodeRoot = (ObjectNode)object;
	    // Read in the same order getXML writes them; an exception is printed and swallowed, so
	    // operands after the failing one keep their previous values.
	    setOperandElement(xmlContext, objectNodeRoot, 3);
	    setOperandElement(xmlContext, objectNodeRoot, 7);
	    setOperandElement(xmlContext, objectNodeRoot, 4);
	    setOperandElement(xmlContext, objectNodeRoot, 8);
	    setOperandElement(xmlContext, objectNodeRoot, 9);
	    setOperandElement(xmlContext, objectNodeRoot, 5);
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

	// The parent writes the Measure property only for index 2 and returns at once for any other
	// index, so for the six indices handled here it does nothing.
	super.addOperandElement(xmlContext, objectRoot, index);	

	// Index 2 was fully handled by the parent, and any index outside the six listed is ignored.
	if (index != 3 && index != 7 && index != 4 && index != 8 && index != 9 && index != 5)
	    return;

	switch (index)
	{
	    case 3:
		    calcValue = m_totalDimension;
		    break;
	    case 5:
		    calcValue = m_totalStartDimMember;
		    break;
	    case 8:
		    calcValue = m_totalWithin;
		    break;
	    case 9:
		    calcValue = m_totalWithinType;
		    break;
	    case 4:
		    calcValue = m_totalLevel;
		    break;
	    case 7:
		    calcValue = m_totalHierarchy;
		    break;
	}

	if (objectRoot == null)
	    throw new IllegalArgumentException();
	
	// A null operand is still passed on; if getCalcValueXML returns null, the Exception reaches
	// getXML, which then returns null.
	objectNodeTmp = getCalcValueXML(xmlContext, calcValue);
	if (objectNodeTmp == null)
	    throw new Exception();

	// Each index maps to its own property name, and the reading switch in setOperandElement must
	// use the same names for a round trip to work.
	switch (index)
	{
	    case 3:
		    objectRoot.addProperty(CALCSTEP_TOTALDIMENSIONOPERAND, objectNodeTmp);
		    break;
	    case 5:
		    objectRoot.addProperty(CALCSTEP_STARTDIMMEMBEROPERAND, objectNodeTmp);
		    break;
	    case 8:
		    objectRoot.addProperty(CALCSTEP_WITHINOPERAND, objectNodeTmp);
		    break;
	    case 9:
		    objectRoot.addProperty(CALCSTEP_WITHINTYPEOPERAND, objectNodeTmp);
		    break;
	    case 4:
		    objectRoot.addProperty(CALCSTEP_LEVELOPERAND, objectNodeTmp);
		    break;
	    case 7:
		    objectRoot.addProperty(CALCSTEP_HIERARCHYOPERAND, objectNodeTmp);
		    break;
	}
    }

    protected void setOperandElement(XMLContext xmlContext, ObjectNode objectRoot, int index) throws Exception
    {
	CalcValue calcValue = null;
	ObjectNode objectNodeTmp = null;

	// Checked before the parent call, so a null root fails here for every index.
	if (objectRoot == null)
	    throw new IllegalArgumentException();

	// Restores the measure when the index is 2 and returns at once for the other indices.
	super.setOperandElement(xmlContext, objectRoot, index);

	if (index != 3 && index != 7 && index != 4 && index != 8 && index != 9 && index != 5)
	    return;

	switch (index)
	{
	    case 3:
		    objectNodeTmp = objectRoot.getPropertyValueAsObjectNode(CALCSTEP_TOTALDIMENSIONOPERAND);
		    break;
	    case 5:
		    objectNodeTmp = objectRoot.getPropertyValueAsObjectNode(CALCSTEP_STARTDIMMEMBEROPERAND);
		    break;
	    case 8:
		    objectNodeTmp = objectRoot.getPropertyValueAsObjectNode(CALCSTEP_WITHINOPERAND);
		    break;
	    case 9:
		    objectNodeTmp = objectRoot.getPropertyValueAsObjectNode(CALCSTEP_WITHINTYPEOPERAND);
		    break;
	    case 4:
		    objectNodeTmp = objectRoot.getPropertyValueAsObjectNode(CALCSTEP_LEVELOPERAND);
		    break;
	    case 7:
		    objectNodeTmp = objectRoot.getPropertyValueAsObjectNode(CALCSTEP_HIERARCHYOPERAND);
		    break;
	}

	// No null check follows: a null result from getXMLCalcValue is stored and clears that operand,
	// and any value is assigned directly rather than copied through the setter.
	calcValue = getXMLCalcValue(xmlContext, objectNodeTmp);
	
	switch (index)
	{
            case 3:
		    m_totalDimension = calcValue;
		    break;
            case 5:
		    m_totalStartDimMember = calcValue;
		    break;
            case 8:
		    m_totalWithin = calcValue;
		    break;
            case 9:
		    m_totalWithinType = calcValue;
		    break;
            case 4:
		    m_totalLevel = calcValue;
		    break;
            case 7:
		    m_totalHierarchy = calcValue;
		    break;
	}
    }
}
