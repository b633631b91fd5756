package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Represents a step in the selection process in which a condition is specified for one measure and then additional
 * information about the state of the other is specified.
 */

public class TwoMeasNumStep extends TwoMeasConditionStep {
    /**
     * An integer used to indicate that the condition used to select particular members involves determining if one
     * value is <b>></b> another. This is used with the method {@link #setCmpOperator setCmpOperator}.
     */
    public static final int OP_GREATER = 0;

    /**
     * An integer used to indicate that the condition used to select particular members involves determining if one
     * value is <b><</b> another.
     */
    public static final int OP_LESS = 1;


    /**
     * An integer used to indicate that the condition used to select particular members involves determining if one
     * value is <b>>=</b> another.
     */
    public static final int OP_GREATER_EQUAL = 2;

    /**
     * An integer used to indicate that the condition used to select particular members involves determining if one
     * value is <b><=</b> another.
     */
    public static final int OP_LESS_EQUAL = 3;

    /**
     * An integer used to indicate that the condition used to select particular members involves determining if one
     * value is <b>=</b> another.
     */
    public static final int OP_EQUAL = 4;

    /**
     * An integer used to indicate that the condition used to select particular members involves determining if one
     * value is <b><></b> another.
     */
    public static final int OP_NOT_EQUAL = 5;

    /**
     * An integer used to indicate that when determining if a particular member is to be selected that values
     * should be added to each other. This is used with the method
     * {@link #setNumOperator setNumOperator}.
     */
    public static final int OP_PLUS = 0;

    /**
     * An integer used to indicate that when determining if a particular member is to be selected that one value
     * should be subtracted from another. This is used with the method
     * {@link #setNumOperator setNumOperator}.
     */
    public static final int OP_MINUS = 1;

    /**
     * An integer used to indicate that when determining if a particular member is to be selected that values
     * should be multiplied with each other. This is used with the method
     * {@link #setNumOperator setNumOperator}.
     */
    public static final int OP_TIMES = 2;

    /**
     * An integer used to indicate that when determining if a particular member is to be selected that one value
     * should be divided by another. This is used with the method
     * {@link #setNumOperator setNumOperator}.
     */
    public static final int OP_DIVIDE = 3;

    private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.TwoMeasNumStepView";
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.TwoMeasNumStepEvaluator";
    private static final String XML_NAME = "TwoMeasNumStep";

    private static final String CMP_OPERATOR_PROPERTY = "ComparisonOperator";
    private static final String CALCULATE_OFFSET_PROPERTY = "IsOffsetCalculated";
    private static final String NUMERIC_OPERATOR_PROPERTY = "NumericOperator";
    private static final String OFFSET_NUM_PROPERTY = "OffsetNumber";
    private static final String PERCENT_PROPERTY = "Percent";

    private static final String XML_OP_PLUS = "OP_PLUS";
    private static final String XML_OP_MINUS = "OP_MINUS";
    private static final String XML_OP_TIMES = "OP_TIMES";
    private static final String XML_OP_DIVIDE = "OP_DIVIDE";
    private static final String XML_OP_GREATER = "OP_GREATER";
    private static final String XML_OP_LESS = "OP_LESS";
    private static final String XML_OP_GREATER_EQUAL = "OP_GREATER_EQUAL";
    private static final String XML_OP_LESS_EQUAL = "OP_LESS_EQUAL";
    private static final String XML_OP_EQUAL = "OP_EQUAL";
    private static final String XML_OP_NOT_EQUAL = "OP_NOT_EQUAL";

    /**
     * The -1 defaults are never valid operators. Until setBaseState runs, getState therefore
     * always writes both operators, because the current values start at 0.
     */
    private int    m_baseCmpOperator = -1;
    private int    m_baseNumOperator = -1;
    private boolean m_baseOffset = false;
    private Float  m_baseOffsetNum = null;
    private boolean m_basePercent = false;

    /**
     * The short state keys keep saved state nodes small. They must not change, or previously saved
     * states can no longer be read.
     */
    public static final String STEP_STATE = "TMN";
    private static final String CMP_OPERATOR_STATE = "CO";
    private static final String NUM_OPERATOR_STATE = "N";
    private static final String OFFSET_NUM_STATE = "ON";
    private static final String OFFSET_STATE = "O";
    private static final String PERCENT_STATE = "P";

  /*
   * The m_intCmpOperator member is a flag that indicates which operation to use to perform a logical comparison of the
   * first measure and another value
   */
    private int m_intCmpOperator;

  /*
   * The m_intNumOperator member is a flag that indicates which operation to use to perform a numeric operation on the
   * comparisonMeas and the comparison value
   */
    private int m_intNumOperator;
    private boolean m_bOffset; // whether to calculate offset for cmpMeasure
    /**
     * The default offset is 0, so a step that never sets one still has a non-null offset.
     */
    private Float m_offsetNum = new Float (0);  // used to hold the value that should be used with offset
    private boolean m_bPercent;

  /**
   * Default constructor
   */
    public TwoMeasNumStep()
    {
    }

  /**
   * Constructs a TwoMeasNumStep with the specified name.
   *
   * @param name The name of the new TwoMeasNumStep.
   */
    public TwoMeasNumStep(String name)
    {
        super(name);

    }

  /**
   * Constructs a TwoMeasNumStep with the specified name, refMeasure, cmpMeasure, comparison operator, numeric
   * operator, offset number and percent.
   *
   * @param name The name of this step.
   * @param refMeasure The reference measure of this step.
   * @param cmpMeasure The comparison measure of this step.
   * @param cmpOperator The comparison operator.
   * @param numOperator The numeric operator.
   * @param offset The offset number.
   * @param bPercent Whether to calculate offset as a percent of refMeasure value.
   */
    public TwoMeasNumStep(String name, String refMeasure, String cmpMeasure, int cmpOperator,
                          int numOperator, Float  offset, boolean bPercent)
         throws InvalidStepArgException
    {
        super(name);

        setMeasure(refMeasure);
        setCmpMeasure(cmpMeasure);

        setCmpOperator(cmpOperator);

        // This constructor always turns offset calculation on.
        setOffsetCalculated(true);
        // Percent is applied only after this call, so the times/divide check here sees the flag
        // this object already had. On a new step that flag is false, which lets OP_TIMES and
        // OP_DIVIDE through together with bPercent true.
        setNumOperator(numOperator);
        setOffsetNum(offset);
        setPercent(bPercent);

    }

  /**
   * Constructs a TwoMeasNumStep with the specified name, hierarchy, levels, refMeasure, cmpMeasure and comparison
   * operator.
   *
   * @param name The name of this step.
   * @param sHierarchy The hierarchy used for this step.
   * @param vLevels The levels used in this step.
   * @param sRefMeasure The reference measure of this step.
   * @param sCmpMeasure The comparison measure of this step.
   * @param cmpOperator The comparison operator.
   */
    public TwoMeasNumStep(String name, String sHierarchy, Vector vLevels,
                          String sRefMeasure, String sCmpMeasure, int cmpOperator)
         throws InvalidStepArgException
    {
        super(name);

        setHierarchy(sHierarchy);
        setLevels(vLevels);
        setMeasure(sRefMeasure);
        setCmpMeasure(sCmpMeasure);

        setCmpOperator(cmpOperator);

        // Without an offset, the numeric operator, offset number and percent flag keep their
        // defaults: OP_PLUS, 0 and false.
        setOffsetCalculated(false);
    }

  /**
   * Constructs a new TwoMeasNumStep with the specified name, hierarchy, levels, refMeasure, cmpMeasure, comparison
   * operator, numeric operator, offset number and percent.
   *
   * @param name The name of this step.
   * @param sHierarchy The hierarchy used for this step.
   * @param vLevels The levels used in this step.
   * @param sRefMeasure The reference measure of this step.
   * @param sCmpMeasure The comparison measure of this step.
   * @param cmpOperator The comparison operator.
   * @param numOperator The numeric operator.
   * @param offset The offset number.
   * @param bPercent Whether to calculate offset as a percent of refMeasure value.
   */
    public TwoMeasNumStep(String name, String sHierarchy, Vector vLevels,
                          String sRefMeasure, String sCmpMeasure, int cmpOperator,
                          int numOperator, Float  offset, boolean bPercent)
         throws InvalidStepArgException
    {
        // this() has to come first, so the hierarchy and levels are set after the measures and
        // operators.
        this(name, sRefMeasure, sCmpMeasure, cmpOperator, numOperator, offset, bPercent);

        setHierarchy(sHierarchy);
        setLevels(vLevels);
    }

  /**
   * Tests the equality of this TwoMeasNumStep instance to another Step instance.
   *
   * @param oStep is Step to test for equality
   * @return true if this instance has same comparison, hierarchy, levels and conditions as oStep otherwise false
   */
    public boolean equals(Object oStep)
    {
        if(oStep == null || oStep instanceof TwoMeasNumStep == false)
            return false;

        TwoMeasNumStep otherStep = (TwoMeasNumStep) oStep;

        // Apart from the superclass checks, equality depends only on the comparison operator, the
        // offset flag, the numeric operator, the percent flag and the offset number.
        if(super.equals(oStep) == false
           || (m_intCmpOperator != otherStep.m_intCmpOperator)
           || (m_bOffset != otherStep.m_bOffset)
           || (m_intNumOperator != otherStep.m_intNumOperator)
           || (m_bPercent != otherStep.m_bPercent)
           || (Utility.compareObj(m_offsetNum, otherStep.m_offsetNum) == false) )

           return false;

        return true;
    }

  /**
   * Copies the settings of the given step into this step.
   */
    public void copyFrom(Step srcStep)
    {
      // Superclass settings are copied even when srcStep is not a TwoMeasNumStep. In that case the
      // cast failure is printed and only those settings are copied.
      super.copyFrom (srcStep);

      TwoMeasNumStep srcNumStep = null;
      try
      {
          srcNumStep = (TwoMeasNumStep)srcStep;
      }
      catch(ClassCastException cce)
      {
          cce.printStackTrace();
      }
      if ( srcNumStep == null )
          return;

      try
      {
        setCmpOperator( srcNumStep.getCmpOperator() );
        setOffsetCalculated( srcNumStep.isOffsetCalculated() );
        // As in the constructor, the operator is copied before the percent flag. The percent flag
        // is cleared first, so the times/divide check accepts the source's operator.
        setPercent( false );
        setNumOperator( srcNumStep.getNumOperator() );
        setOffsetNum( srcNumStep.getOffsetNum() );
        setPercent( srcNumStep.isPercent() );
      }
      catch(InvalidStepArgException isae)
      {
          isae.printStackTrace();
      }
    }

        /**
    * Returns a String representing the defining characteristics of TwoMeasNumStep
    * @return String
    */
    public String toString()
    {
        String toReturn = super.toString();
        String op = "";

        // An unknown comparison operator leaves the operator text empty.
        switch(m_intCmpOperator)
        {
            case OP_GREATER:
                op = ">";
                break;
            case OP_LESS:
                op = "<";
                break;
            case OP_GREATER_EQUAL:
                op = ">=";
                break;
            case OP_LESS_EQUAL:
                op = "<=";
                break;
            case OP_EQUAL:
                op = "=";
                break;
            case OP_NOT_EQUAL:
                op = "<>";
                break;
            default:
        }
        toReturn = toReturn + "\nOperator: " + op;

        toReturn += "; Comparison Measure: " + getCmpMeasure();

        toReturn += "\nOffset calculated: " + m_bOffset;
        // The offset part appears only when offset calculation is on. For example, OP_MINUS, an
        // offset of 10 and percent true produce "; Offset: - 10.0%".
        if(m_bOffset)
        {
            op = "";
            switch(m_intNumOperator)
            {
                case OP_PLUS:
                    op = "+";
                    break;
                case OP_MINUS:
                    op = "-";
                    break;
                case OP_TIMES:
                    op = "*";
                    break;
                case OP_DIVIDE:
                    op = "/";
                    break;
                default:
            }
            toReturn += "; Offset: " + op + " " +  m_offsetNum.toString() +
                (isPercent() ? "%" : "");
        }
        return toReturn;
    }

  /**
   * Specify and if this step will calculate offset of cmpMeasure based on refMeasure.
   *
   * @param bOffset boolean calculate offset.
   */
    public void setOffsetCalculated(boolean bOffset)
    {
        Boolean oldValue = new Boolean(m_bOffset);
        m_bOffset = bOffset;
        m_propSupport.firePropertyChange(CALCULATE_OFFSET_PROPERTY, oldValue, new Boolean(m_bOffset));
    }

  /**
   * Check whether offset of cmparison measure based on reference measure is being calculated.
   *
   * @return boolean whether offset is being calculated.
   */
    public boolean isOffsetCalculated()
    {
      return m_bOffset;
    }


  /**
   * Sets the comparison operator used in the step.
   *
   * @param comparisonOperator The new comparison operator. Must be either {@link #OP_GREATER},
   * {@link #OP_LESS}, {@link #OP_GREATER_EQUAL}, {@link #OP_LESS_EQUAL}, {@link #OP_EQUAL}, or
   * {@link #OP_NOT_EQUAL}.
   * @exception InvalidStepArgException The method throws an InvalidStepArgException exception if the
   * comparisonOperator is not a valid operator.
   */
    public void setCmpOperator(int comparisonOperator) throws InvalidStepArgException
    {
      // Only the six comparison codes 0 to 5 are accepted. The rejected value is placed in the
      // exception message.
      if(  (comparisonOperator != OP_GREATER
            && comparisonOperator != OP_LESS
            && comparisonOperator != OP_GREATER_EQUAL
            && comparisonOperator != OP_LESS_EQUAL
            && comparisonOperator != OP_EQUAL
            && comparisonOperator != OP_NOT_EQUAL) )
      {
        throw new InvalidStepArgException(Integer.toString(comparisonOperator));
      }

      Integer oldValue = new Integer(m_intCmpOperator);
      m_intCmpOperator = comparisonOperator;

      m_propSupport.firePropertyChange(
                             CMP_OPERATOR_PROPERTY, oldValue, new Integer(m_intCmpOperator));
    }

  /**
   * Gets the comparison operator used in the step.
   *
   * @return int comparison operator.
   */
    public int getCmpOperator ()
    {
      return m_intCmpOperator;
    }

  /**
   * Specifies the operator to be used to calculate the offset of cmpMeasure
   * compared to refMeasure. Times and divide are only accepted when the offset is not a percentage.
   *
   * @param numOp arithmetic operator.
   * @exception InvalidStepArgException if numOp is not an accepted operator.
   */
    public void setNumOperator(int numOp) throws InvalidStepArgException
    {
      // The check reads as follows. Plus and minus are always accepted. Times and divide are
      // accepted only while isPercent() is false. Anything else, including -1, is rejected before
      // any state or listener changes.
      if( !( numOp == OP_PLUS || numOp == OP_MINUS ||
             ( !isPercent() && (numOp == OP_TIMES || numOp == OP_DIVIDE) ) ) )
      {
        throw new InvalidStepArgException(Integer.toString(numOp));
      }

      Integer oldValue = new Integer(m_intNumOperator);
      m_intNumOperator = numOp;
      m_propSupport.firePropertyChange(NUMERIC_OPERATOR_PROPERTY, oldValue, new Integer(m_intNumOperator) );
    }

  /**
   * Gets the numeric operator used in the step.
   *
   * @return int numeric operator.
   */
    public int getNumOperator ()
    {
      return m_intNumOperator;
    }

  /**
   * Specify the offset number to be used with the numeric operator.
   *
   * @param offset offset to be used with operator.
   */
    public void setOffsetNum(Float offset)
    {
        // No check is made here. A null offset is stored and passed on to listeners as it is.
        Float oldValue = m_offsetNum;
        m_offsetNum = offset;
        m_propSupport.firePropertyChange(OFFSET_NUM_PROPERTY, oldValue, m_offsetNum);
    }

  /**
   * Get the offset number to be used with operator.
   *
   * @return Float offset number to be used with operator.
   */
    public Float getOffsetNum()
    {
       return m_offsetNum;
    }

  /**
   * Indicates whether to use percentage value for offset.
   *
   * @param bPercent boolean.
   */
    public void setPercent(boolean bPercent)
    {
        Boolean oldValue = new Boolean(m_bPercent);
        m_bPercent = bPercent;
        m_propSupport.firePropertyChange(PERCENT_PROPERTY, oldValue,
                                    new Boolean(m_bPercent));
    }

  /**
   * Check if the offset number should be used as percentage value.
   *
   * @return boolean whether percent or not.
   */
    public boolean isPercent()
    {
        return m_bPercent;
    }

  /**
   * Returns the class name of the TwoMeasNumStepView helper class.
   *
   * @return String Java class name
   */
    public String getViewClassName()
    {
        return VIEW_CLASS_NAME;
    }

  /**
   * Returns class of the TwoMeasNumStepEvaluator helper class.
   *
   * @return Class of evaluator class.
   */
    public Class getEvaluatorClass() throws SelectionException
    {
        return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
    }

    /**
     * Values outside OP_MINUS, OP_TIMES and OP_DIVIDE, including the unset -1, are written as
     * OP_PLUS.
     */
    protected String convertNumOpIntToString(int nValue)
    {
        String sValue = XML_OP_PLUS;

        switch( nValue )
        {
            case OP_MINUS:
                sValue = XML_OP_MINUS;
                break;
            case OP_TIMES:
                sValue = XML_OP_TIMES;
                break;
            case OP_DIVIDE:
                sValue = XML_OP_DIVIDE;
                break;
            default:
        }
        return sValue;
    }

    /**
     * Unknown strings map to -1 so that setNumOperator rejects them and does not silently pick an
     * operator.
     */
    protected int convertNumOpStringToInt(String sValue)
    {
       int nValue = OP_PLUS;

       if(sValue.equals(XML_OP_PLUS))
       {
            nValue = OP_PLUS;
       }
       else if(sValue.equals(XML_OP_MINUS))
       {
           nValue = OP_MINUS;
       }
       else if(sValue.equals(XML_OP_TIMES))
       {
           nValue = OP_TIMES;
       }
       else if(sValue.equals(XML_OP_DIVIDE))
       {
           nValue = OP_DIVIDE;
       }
       else
       {
           nValue = -1;
       }
       return nValue;

    }

    /**
     * Values that are not comparison operators are written as OP_GREATER.
     */
    protected String convertOperatorIntToString(int nValue)
    {
        String sValue = XML_OP_GREATER;

        switch( nValue )
        {
            case OP_LESS:
                sValue = XML_OP_LESS;
                break;
            case OP_GREATER_EQUAL:
                sValue = XML_OP_GREATER_EQUAL;
                break;
            case OP_LESS_EQUAL:
                sValue = XML_OP_LESS_EQUAL;
                break;
            case OP_EQUAL:
                sValue = XML_OP_EQUAL;
                break;
            case OP_NOT_EQUAL:
                sValue = XML_OP_NOT_EQUAL;
                break;
            default:
        }
        return sValue;
    }

    /**
     * Unknown strings map to -1, which setCmpOperator rejects.
     */
    protected int convertOperatorStringToInt(String sValue)
    {
       int nValue = OP_GREATER;

       if(sValue.equals(XML_OP_GREATER))
       {
            nValue = OP_GREATER;
       }
       else if(sValue.equals(XML_OP_LESS))
       {
           nValue = OP_LESS;
       }
       else if(sValue.equals(XML_OP_GREATER_EQUAL))
       {
           nValue = OP_GREATER_EQUAL;
       }
       else if(sValue.equals(XML_OP_LESS_EQUAL))
       {
           nValue = OP_LESS_EQUAL;
       }
       else if(sValue.equals(XML_OP_NOT_EQUAL))
       {
           nValue = OP_NOT_EQUAL;
       }
       else if(sValue.equals(XML_OP_EQUAL))
       {
           nValue = OP_EQUAL;
       }
       else
       {
           nValue = -1;
       }
       return nValue;

    }

  /**
   * Gets the object suitable for serialization, a representation of all public JavaBeans properties for the
   * TwoMeasNumStep
   *
   * @param context a {@link oracle.dss.util.persistence.XMLContext XMLContext} object which
   * provides access to objects that have previously been serialized.
   *
   * @return Object an object suitable for serialization.
   */
    public Object getXML(XMLContext context)
    {
        // The superclass node is extended with this step's properties under the same element.
        ObjectNode parent = (ObjectNode) super.getXML(context);

        parent.addProperty(CALCULATE_OFFSET_PROPERTY, isOffsetCalculated());
        parent.addProperty(CMP_OPERATOR_PROPERTY, convertOperatorIntToString( getCmpOperator() ));

        parent.addProperty(NUMERIC_OPERATOR_PROPERTY, convertNumOpIntToString( getNumOperator() ));

        // The offset is written as a string so that a null offset can be carried as a null value.
        Float offset = getOffsetNum();
        String s = null;
        if( offset != null)
            s = offset.toString();
        parent.addProperty(OFFSET_NUM_PROPERTY, s);

        parent.addProperty(PERCENT_PROPERTY, isPercent());

        return parent;
    }

  /**
   * Sets the XML properties of the TwoMeasNumStep.
   *
   * @param context a {@link oracle.dss.util.persistence.XMLContext XMLContext} object which
   * provides access to objects that have previously been deserialized.
   * @param obj An object returned from a previous call to getXML that has been serialized or read from a serialized
   * stream.
   *
   */
    public void setXML(XMLContext context, Object obj)
    {
        super.setXML(context, obj);

        ObjectNode pNode = (ObjectNode)obj;
        // Each setter's rejection is caught on its own, so one bad operator does not stop the
        // later properties from loading. A missing property, however, ends the rest of the load at
        // that point.
        try
        {
            String s = pNode.getPropertyValueAsString(CMP_OPERATOR_PROPERTY);
            try
            {
              setCmpOperator( convertOperatorStringToInt(s) );
            }
            catch(InvalidStepArgException isae)
            {
              isae.printStackTrace();
            }

            setOffsetCalculated( pNode.getPropertyValueAsBoolean(CALCULATE_OFFSET_PROPERTY) );

            s = pNode.getPropertyValueAsString(NUMERIC_OPERATOR_PROPERTY);
            try
            {
               // The percent flag is read later in this method, so this check uses the flag the
               // step had before loading. An unknown string becomes -1, which is rejected, and the
               // old operator is kept.
               setNumOperator( convertNumOpStringToInt(s) );
            }
            catch(InvalidStepArgException isae)
            {
              isae.printStackTrace();
            }

            // A null offset is not written, so a missing entry reads back as null.
            s = (pNode.getProperty(OFFSET_NUM_PROPERTY) != null) ? pNode.getPropertyValueAsString(OFFSET_NUM_PROPERTY) : null;
            try
            {
               // The offset is stored as a string so that a missing offset can be saved. Text that
               // does not parse is printed and the previous offset is kept.
               setOffsetNum( s == null ? null : Float.valueOf(s) );      // offset number is saved as a string -- to hold null value.
            }
            catch(NumberFormatException nfe)
            {
              nfe.printStackTrace();
            }
            setPercent( pNode.getPropertyValueAsBoolean(PERCENT_PROPERTY) );
        }
        catch(NoSuchPropertyException nspe)
        {
          nspe.printStackTrace();
        }
    }

  /**
   * Returns the element name for the TwoMeasNumStep.
   *
   * @return String The element name for the TwoMeasNumStep.
   */
    public String getTagName()
    {
        return XML_NAME;
    }

  /**
   * Sets the state of the step from the saved state
   *
   * @param node The saved state from which to restore the state of this step
   */
  public void setState(ObjectNode node)
  {
    super.setState(node);

    int intValue;

    try { intValue = node.getPropertyValueAsInteger(CMP_OPERATOR_STATE);}
    catch(NoSuchPropertyException nspe) { intValue = m_baseCmpOperator;}
    try { setCmpOperator( intValue );}
    catch(InvalidStepArgException isae) { isae.printStackTrace();}
    // The offset and percent flags are saved as 1 or 0 by getState. Any positive value reads as
    // true.
    try { setOffsetCalculated( node.getPropertyValueAsInteger(OFFSET_STATE) > 0);}
    catch(NoSuchPropertyException nspe) { setOffsetCalculated(m_baseOffset);}

    try { intValue = node.getPropertyValueAsInteger(NUM_OPERATOR_STATE);}
    catch(NoSuchPropertyException nspe) { intValue = m_baseNumOperator;}
    // The percent flag is cleared before the numeric operator is restored, so times and divide
    // are accepted; the saved percent flag is restored right after.
    setPercent(false);
    try { setNumOperator( intValue ); }
    catch(InvalidStepArgException isae) { isae.printStackTrace();}
    try { setPercent( node.getPropertyValueAsInteger(PERCENT_STATE) > 0);}
    catch(NoSuchPropertyException nspe) { setPercent(m_basePercent);}

    String stringValue;
    try
    {
       // If the state has no offset entry, the base offset is used, and that may be null.
       stringValue = node.getPropertyValueAsString(OFFSET_NUM_STATE);
       try { setOffsetNum( (stringValue == null || stringValue.length() == 0) ? null : Float.valueOf(stringValue) );}
       catch(NumberFormatException nfe) { nfe.printStackTrace();}
    }
    catch(NoSuchPropertyException nspe) { setOffsetNum(m_baseOffsetNum);}
  }

  /**
   * Gets the state of the step in a form suitable for saving for future reconstruction
   *
   * @return ObjectNode The last-saved state of the step.
   */
  public ObjectNode getState(int stateToken)
  {
    // Check for changes in superclass...
    boolean bChanges = false;

    ObjectNode myState = super.getState(stateToken);
    if ( myState == null )
    {
      // The superclass reported no changes, so a fresh node is built here. It records the base
      // index under "B" so that it can still be matched to its base when restored.
      myState = new ObjectNode(getStateName());
      myState.addProperty("B", m_baseIndex);
    }
    else
    {
      // Something in the superclass changed, we need to save our state even if it hasn't changed
      bChanges = true;
    }

    if (m_intCmpOperator != m_baseCmpOperator)
    {
      myState.addProperty(CMP_OPERATOR_STATE, m_intCmpOperator);
      bChanges = true;
    }
    if (m_intNumOperator != m_baseNumOperator)
    {
      myState.addProperty(NUM_OPERATOR_STATE, m_intNumOperator);
      bChanges = true;
    }
    if (m_bOffset != m_baseOffset)
    {
      myState.addProperty(OFFSET_STATE, m_bOffset ? 1 : 0);
      bChanges = true;
    }
    // compareObj is used because either offset may be null. A null offset is written as an empty
    // string.
    if (Utility.compareObj(m_baseOffsetNum, m_offsetNum) == false)
    {
      String offsetString = "";
      if(m_offsetNum != null)
        offsetString = m_offsetNum.toString();
      myState.addProperty(OFFSET_NUM_STATE, offsetString);
      bChanges = true;
    }
    if (m_bPercent != m_basePercent)
    {
      myState.addProperty(PERCENT_STATE, m_bPercent ? 1 : 0);
      bChanges = true;
    }
    // Returning null means neither this class nor the superclass differs from the base state. Once
    // the superclass has changed, the node is returned even if only its own properties differ.
    return bChanges ? myState : null;
  }

  /**
   * Sets the current state of the step as the base state to be used in determining what must be saved if asked
   * for a state of the step
   */
  public void setBaseState(int stateToken)
  {
    super.setBaseState(stateToken);
    m_baseCmpOperator = m_intCmpOperator;
    m_baseNumOperator = m_intNumOperator;
    m_baseOffset = m_bOffset;
    // Float is immutable, so sharing the reference keeps the base value fixed when the offset is
    // later replaced.
    m_baseOffsetNum = m_offsetNum;
    m_basePercent = m_bPercent;
  }

  /**
   * Returns the name of the state for this step.
   *
   * @return String The name of the state for this step.
   */
  public String getStateName()
  {
    return STEP_STATE;
  }
}
