package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 *    <p>Class that captures the information that defines the evaluation of a
 *    selection step that compares two measure columns
 *    using the range "within"/"outside of" style of
 *    comparison.</p>
 *
 *    <p>Use this class only if the two measure columns in the
 *    comparison contain numeric values.</p>
 *
 *    <p>Because a step is defined by a set of criteria or conditions,
 *    looking at a step from a user interface point of view, the screen form
 *    that allows a user to edit the criteria and conditions that define
 *    the step should be associated with the <code>Step</code> class. For
 *    this reason, a <code>Step</code> class includes a method,
 *    <code>getViewClassName()</code>, that returns the name of the class from
 *    which an instance of the view can be instantiated to provide a user interface
 *    for a step.</p>
 */

public class TwoMeasNumRangeStep extends TwoMeasConditionStep
{

    /** Constant signifies the relationship between the two measure
     *   columns in the evaluator of this step is "within" (i.e. that
     *   it returns true if measure column's value falls "within" the
     *   range of the measure value of the labels in another column)
     *   */

    public static final int  OP_WITHIN =0;

    /** Constant signifies the relationship between the two measure
     *   columns in the evaluator of this step is "outside of" (i.e. that
     *   it returns true if measure column's value falls "outside of" the
     *   range of the measure value of the labels in another column)
     *   */

    public static final int  OP_OUTSIDE = 1;

    private final static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.TwoMeasNumRangeStepView";
    private final static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.TwoMeasNumRangeStepEvaluator";

    private final static String XML_NAME = "TwoMeasNumRangeStep";
    private final static String RANGE_OPERATOR_PROPERTY = "RangeOperator";
    private final static String OFFSET_NUM_PROPERTY = "OffsetNumber";
    private final static String PERCENT_PROPERTY = "Percent";
    private final static String XML_OP_WITHIN = "OP_WITHIN";
    private final static String XML_OP_OUTSIDE = "OP_OUTSIDE";

    /*
       TwoMeasNumRangeStep members
    */
    private int m_intRangeOperator;
    private Float m_offsetNum;
    private boolean m_bPercent;

    // base values
    private int m_baseRangeOperator = -1;
    private Float m_baseOffsetNum;
    private boolean m_basePercent = false;


    /**
     * Public because SelectionState looks for state nodes by this name. getStateName returns it.
     */
    public final static String STEP_STATE = "TMNR";
    /**
     * Short keys keep the serialized state small. They are separate from the XML property names
     * above.
     */
    private final static String RANGE_OPERATOR_STATE = "R";
    private final static String OFFSET_NUM_STATE = "O";
    private final static String PERCENT_STATE = "P";

    /**
     *   default constructor
     */
    public TwoMeasNumRangeStep()
        {
        }

    /**
     *   non-default constructor that sets the name of the step.
     *
     *   @param name name for step.
     */
    public TwoMeasNumRangeStep( String name)
        {
        super(name);
        }

    /**
     *   range constructor.
     *   <code>cmpMeasure</code> must be one of
     *   the available column attribute names in the <code>DataSource</code>.
     *
     *   @param name name to be assigned to step.
     *   @param measure one of the available measure columns in
     *     the <code>DataSource</code>
     *   @param cmpMeasure measure column to compare against.
     *   @param rangeOperator type of range to check.
     *          Must be one of <code>OP_WITHIN</code> or <code>OP_OUTSIDE</code>.
     *   @param offsetNum offset amount; the range is +/- this value from
     *                  the value of <code>cmpMeasure</code>.
     *   @param percent specifies if <code>offsetNum</code> is a percent amount.
     *   @exception InvalidStepArgException if the range operator is not valid.
     */
    public TwoMeasNumRangeStep( String name,
                            String measure,
                            String cmpMeasure,
                            int rangeOperator,
                            Float offsetNum,
                            boolean percent
                          )throws InvalidStepArgException
        {
        this(name);

        // Measure and compare measure are set before the operator. A rejected operator then throws
        // with those two already set.
        setMeasure(measure);
        setCmpMeasure(cmpMeasure);
        // Throws InvalidStepArgException for anything but OP_WITHIN or OP_OUTSIDE. The offset and
        // percent are then never set.
        setRangeOperator(rangeOperator);
        setOffsetNum(offsetNum);
        setPercent(percent);

        }   // constructor

    /**
     *   range constructor where dimension values to select are based a particular hierarchy
     *   <code>cmpMeasure</code> must be one of
     *   the available column attribute names in the <code>DataSource</code>.
     *
     *   @param name name to be assigned to step.
     *   @param hierName name of single hierarchy whose dimension levels values need to be selected.
     *   @param levelList one or more dimension levels
     *   @param measure one of the available measure columns in
     *     the <code>DataSource</code>
     *   @param cmpMeasure measure column to compare against.
     *   @param rangeOperator type of range to check.
     *          Must be one of <code>OP_WITHIN</code> or <code>OP_OUTSIDE</code>.
     *   @param offsetNum offset amount; the range is +/- this value from
     *                  the value of <code>cmpMeasure</code>.
     *   @param percent specifies if <code>offsetNum</code> is a percent amount.
     *   @exception InvalidStepArgException if the range operator is not valid.
     */
    public TwoMeasNumRangeStep( String name,
                            String hierName,
                            Vector levelList,
                            String measure,
                            String cmpMeasure,
                            int rangeOperator,
                            Float offsetNum,
                            boolean percent
                          )throws InvalidStepArgException
        {
        // The measure and operator are set before the hierarchy and levels, so an invalid operator
        // stops construction before either is set.
        this(name, measure, cmpMeasure, rangeOperator, offsetNum, percent);
        setHierarchy(hierName);
        setLevels(levelList);
        }   // constructor

    /**
     * performs a deep equality comparison.
     * Returns true if all properties of the objects asserted to be equal are equal
     * (using "==" for primitives and calling "equals()" for objects).
     *
     */
    public boolean equals(Object otherObj)
    {
        // This also rejects null. Subclasses pass the check, so the base class and the fields
        // below decide equality.
        if (otherObj == null || otherObj instanceof TwoMeasNumRangeStep == false)
            return false;

        TwoMeasNumRangeStep other = (TwoMeasNumRangeStep)otherObj;

        // first let base class checks
        if (!super.equals(otherObj))
            return false;

        // now do checks for TwoMeasNumRangeStep

        if (m_bPercent != other.m_bPercent)
            return false;

        if (m_intRangeOperator != other.m_intRangeOperator)
            return false;

        // Null offsets on both sides count as equal.
        if (!Utility.compareObj(m_offsetNum, other.m_offsetNum))
            return false;

        return true;
    }

    public  void copyFrom(Step otherStep)
        {
        super.copyFrom(otherStep);

        // copy from here

        TwoMeasNumRangeStep other = null;
        // A step of another class only gets the base-class fields copied. The cast failure is
        // printed and the range fields keep their values.
        try { other = (TwoMeasNumRangeStep)otherStep;}
        catch(java.lang.ClassCastException e) {e.printStackTrace();}

        if(other != null)
            try{
            // The source already holds a validated operator, so this normally does not throw.
            setRangeOperator(other.getRangeOperator());
            setOffsetNum(other.getOffsetNum());
            setPercent(other.isPercent());
           }catch(InvalidStepArgException e)
            {
                e.printStackTrace();
                }
        }

    public String toString()//returns a text representation of this condition for use in a user interface
        {
        String header = super.toString();
        String op = "";
        switch (m_intRangeOperator)
            {
            case OP_WITHIN:
                op = "WITHIN";
                break;
            case OP_OUTSIDE:
                op = "OUTSIDE OF";
                break;
            // An unknown operator leaves the operator text empty instead of failing.
            default:
                break;
            }
        // For example, OP_WITHIN, compare measure Sales, offset 10 and percent true give "WITHIN
        // range Sales +/- 10.0%". A null offset prints as "null".
        String text = header + '\n' + op + " range " + getCmpMeasure() + " +/- " + String.valueOf(m_offsetNum);
        return text + (isPercent()? "%" : "");
        }


    /**
     *   Sets the range operator for step. If not one of:
     *     <code>OP_WITHIN</code> or <code>OP_OUTSIDE</code>,
     *     then throws an InvalidStepArgException.
     *   Side Effects: Fires property change event.
     *
     *   @param newRangeOperator new range type to use for step evaluation.
     *   @exception InvalidStepArgException if range type is not a valid value.
     */
    public void setRangeOperator(int newRangeOperator) throws InvalidStepArgException
    {
        // Checked before any change, so a rejected value leaves the field unchanged and fires no
        // event.
        if (newRangeOperator != OP_WITHIN &&
            newRangeOperator != OP_OUTSIDE)
            throw new InvalidStepArgException(Integer.toString(newRangeOperator));

        Integer oldValue = new Integer(m_intRangeOperator);
        m_intRangeOperator =  newRangeOperator;
        // Listeners receive boxed values. The old value is the raw field, which is OP_WITHIN (0)
        // until first set.
        m_propSupport.firePropertyChange(RANGE_OPERATOR_PROPERTY, oldValue, new Integer(m_intRangeOperator));

    }

    /**
     *   Gets the range operator used for the step.
     *
     *   @return current range type;
     *     will be one of: <code>OP_WITHIN</code> or <code>OP_OUTSIDE</code>.
     */
    public int getRangeOperator()
    {
        return m_intRangeOperator;
    }

    /**
     *   Sets the offset number that is used in the range calculation.
     *   Side Effects: Fires property change event.
     *
     *   @param newOffsetNum offset number to be used to define range for step;
     *   the range is +/- this value from the value of the compare measure.
     *
     */
    public void setOffsetNum(Float newOffsetNum)
    {
            Float oldOffsetNum = m_offsetNum;
            m_offsetNum = newOffsetNum;
            // No check is made here: null and negative offsets are stored and reported as given.
            m_propSupport.firePropertyChange(OFFSET_NUM_PROPERTY, oldOffsetNum, m_offsetNum);
    }

    /**
     *   Gets the offset number to be used with the compare measure to
     *   define the range criteria in the evaluator.
     *
     *   @return offset number to be used to define range for process of
     *   including members into selection.
     */
    public Float getOffsetNum()
    {
        return m_offsetNum;
    }

    /**
     *   Sets whether the offset number is a percentage value.
     *
     *   @param newPercent flag signifying whether the <code>offsetNum</code> value
     *   represents a percentage.
     */
    public void setPercent(boolean newPercent)
    {
        Boolean oldValue = new Boolean( m_bPercent);
        m_bPercent = newPercent;
        m_propSupport.firePropertyChange(PERCENT_PROPERTY, oldValue, new Boolean( m_bPercent));
    }

    /**
     *   Gets whether the offset number represents a percentage value
     *   or an absolute value.
     *
     *   @return percent flag.
     */
    public boolean isPercent()
    {
        return m_bPercent;
    }


    // Methods to set step XML-related information

    /**
     *   Gets the name of the (views) class that should
     *   be instantiated to provide a user interface for editing this Step.
     *
     *   @return Java class name
     */
    public String getViewClassName()
    {
        return VIEW_CLASS_NAME;
    }


    /**
     *   Gets the Class to use as Evaluator that processes the step's criteria.
     *
     *   @return Java class for step evaluator.
     *   @exception oracle.dss.selection.SelectionException.
     */
    public Class getEvaluatorClass() throws SelectionException
    {
        return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
    }



    /**
     *   Returns an ObjectNode that represents this step
     *   in an XML format.
     */
    public Object getXML(XMLContext context)
    {
        ObjectNode objNode = (ObjectNode)super.getXML(context);

        objNode.addProperty(RANGE_OPERATOR_PROPERTY, convertOperatorIntToString(getRangeOperator()));
        Float offsetNum = getOffsetNum();
        String offsetNumStr = null;
        // A null offset is written as a null property, not as text.
        if (offsetNum != null)
            offsetNumStr = offsetNum.toString();
        objNode.addProperty(OFFSET_NUM_PROPERTY,  offsetNumStr );
        // The percent flag is always written, including when it is false.
        objNode.addProperty(PERCENT_PROPERTY,  isPercent());

        return objNode;

    }

    /**
     *   Sets the values on this step from the values
     *   stored in the ObjectNode (an XML format).
     */
    public void setXML(XMLContext context, Object xmlObj)
    {
        super.setXML(context, xmlObj);

        ObjectNode objNode = (ObjectNode)xmlObj;

        try
            {
            // Range operator, offset and percent are read in this order. A missing property skips
            // the rest, so later fields keep their current values.
            String opString = objNode.getPropertyValueAsString(RANGE_OPERATOR_PROPERTY);
            try
                {
                // Only OP_WITHIN and OP_OUTSIDE are accepted; any other stored text leaves the
                // operator unchanged.
                setRangeOperator(convertOperatorStringToInt(opString));
                }
            catch(InvalidStepArgException e)
                {
                e.printStackTrace();
                }

            String offsetNumStr = objNode.getPropertyValueAsString(OFFSET_NUM_PROPERTY);
            try
                {
                // Unparseable offset text leaves the current offset unchanged.
                setOffsetNum(Float.valueOf(offsetNumStr));
                }
            catch(java.lang.NumberFormatException e)
                {
                e.printStackTrace();
                }


            setPercent(objNode.getPropertyValueAsBoolean(PERCENT_PROPERTY));

            }
        catch(oracle.dss.util.xml.NoSuchPropertyException e)
            {
            e.printStackTrace();
            }
    }

    /**
     * Returns the name to use for this object when saving as XML.
     * @return the object's name for serialization
     */
    public String getTagName()
    {
        return XML_NAME;
    }

     //==============  support methods
     protected String convertOperatorIntToString(int operator)
        {
        String reply = XML_OP_WITHIN;
        switch (operator)
            {
            case OP_WITHIN:
                reply = XML_OP_WITHIN;
                break;
            case OP_OUTSIDE:
                reply = XML_OP_OUTSIDE;
                break;
            // Any value other than OP_OUTSIDE is written as OP_WITHIN, because reply starts as
            // XML_OP_WITHIN.
            default:
                break;
            }

       return reply;
        }

     protected int convertOperatorStringToInt(String operator)
        {
        int reply = OP_WITHIN;

        if (operator.equals(XML_OP_WITHIN))
            {reply =OP_WITHIN;}
        else if (operator.equals(XML_OP_OUTSIDE))
            {reply =OP_OUTSIDE;}
        else
            reply = -1;

       return reply;
        }

//  ======================================
  /**
   *    Sets the state of the step to the values stored in an ObjectNode
   *    (used by SelectionState to get serialized state passed to step).
   *
   *    @param stateNode ObjectNode that contains the state information
   *    previously retrieved by calling <code>getState()</code>.
   */
    public void setState(ObjectNode stateNode)
    {
        super.setState(stateNode);

        // Overwritten in both branches below. The initial value is never used.
        int rangeOp=0;
        try
            {
            rangeOp = stateNode.getPropertyValueAsInteger(RANGE_OPERATOR_STATE);
            }
        catch(NoSuchPropertyException e)
            {
            // Before setBaseState has run, the base operator is -1, so setRangeOperator below
            // rejects it and the current operator stays as it is.
            rangeOp = m_baseRangeOperator;
            }


        try
            {
            setRangeOperator(rangeOp);
            }
        catch(InvalidStepArgException e)
            {
            e.printStackTrace();
            }

    try
        {
            String offsetStr = stateNode.getPropertyValueAsString(OFFSET_NUM_STATE);
            Float offsetNum = null;
            try
                {
                // Text that cannot be parsed as a float leaves the current offset unchanged. It
                // does not fall back to the base offset.
                offsetNum=Float.valueOf(offsetStr);
                setOffsetNum(offsetNum);
                }
            catch(NumberFormatException e)
                {
                e.printStackTrace();
                }

        }
    catch(NoSuchPropertyException e)
        {
        // A missing property means the offset matches the base, so the base value is restored.
        setOffsetNum(m_baseOffsetNum);
        }

        try
            {
            int tempPon =stateNode.getPropertyValueAsInteger(PERCENT_STATE);
            boolean pon=true;
            // Any positive stored value means percent; zero or a negative value means absolute.
            // getState writes only 1 or 0.
            if(tempPon  > 0)
                pon = true;
            else
                pon = false;
            setPercent(pon);
            }
        catch(NoSuchPropertyException e)
            {
            setPercent(m_basePercent);
            }

    }

  /**
   *    Gets an ObjectNode that represents the differences between the steps current state and the
   *    step's "base state" for use by SelectionState to obtain serializable state for step.
   *
   *    @param level level to establish "base state" relative to.
   *
   *    @return ObjectNode that represents differences from base state.
   *    If the state stored in the current step is the same as the base state
   *    for the step (as established by a call to <code>setBaseState()</code> then
   *    this method returns <code>null</code>;
   *    otherwise it returns an <code>ObjectNode</code> named as given by
   *    <code>getStateName()</code>.
   */
    public ObjectNode getState(int level)
    {
        int changesFound=0;

        ObjectNode objNode = super.getState(level);
        // A null from the base class means it found no differences, so a new node is needed. It
        // carries "B" so the base index can be read back with the differences.
        if(objNode ==null )
            { //then must create one
            objNode = new ObjectNode(getStateName());
            objNode.addProperty("B", m_baseIndex);
            }
        else
            changesFound=1;

        // The base operator starts at -1, so until setBaseState runs the operator is always
        // written.
        if(m_intRangeOperator != m_baseRangeOperator)
            {
            changesFound++;
            objNode.addProperty(RANGE_OPERATOR_STATE, m_intRangeOperator);
            }

        // compareObj is used so that a null offset on either side is compared without throwing.
        if(!Utility.compareObj(m_baseOffsetNum, m_offsetNum))
            {
            changesFound++;
            // When the offset was cleared but the base had one, a null value is written to record
            // the clearing.
            objNode.addProperty(OFFSET_NUM_STATE,( m_offsetNum != null) ? m_offsetNum.toString() : null);
            }

        if(m_bPercent != m_basePercent)
            { changesFound++;
            objNode.addProperty(PERCENT_STATE, ( m_bPercent)?1:0);
            }

        // Null means "same as base". SelectionState relies on this to leave the step out of the
        // serialized state.
        if(changesFound > 0)
            return objNode;
        else
            return null;

    }

    /**
    *    Sets the current values for the step as its base values for the given
    *    state level.
    *    Subclasses should extend this method to store current values as base
    *    values for their fields.
    *
    *    @param level level to establish "base state" relative to.
    */
    public void setBaseState(int level)
    {
        super.setBaseState(level);
        m_baseRangeOperator =  m_intRangeOperator;
        // Float is immutable, so sharing the reference with m_offsetNum is enough to snapshot it.
        m_baseOffsetNum = m_offsetNum;
        m_basePercent = m_bPercent;
    }


    /**
     *   Gets the name to use in naming the ObjectNode for the step in the SelectionState.
     */
    public String getStateName()
    {
        return STEP_STATE;
    }



}
