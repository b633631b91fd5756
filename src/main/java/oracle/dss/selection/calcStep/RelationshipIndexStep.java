package oracle.dss.selection.calcStep;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Step built from a measure plus a base time member and a base dimension member, each held as a
 * CalcValue.
 */
public class RelationshipIndexStep extends CalcStep implements Cloneable,
    Serializable, Persistable
{
  // setup constants
  private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.RelationshipIndexStepView";

  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.RelationshipIndexStepEvaluator";

  // XML property names
  private static final String CALCSTEP_MEASUREOPERAND = "MeasureOperand";
  /**
   * These names are written into the XML. Renaming one stops XML written under the old name from
   * loading that operand.
   */
  private static final String CALCSTEP_BASE_TIMEMEMBER_OPERAND = "BaseTimeMemberOperand";
  private static final String CALCSTEP_BASE_DIMMEMBER_OPERAND = "BaseDimMemberOperand";

  // measure
  protected CalcValue m_measure;

  // base timeMember member
  protected CalcValue m_baseTimeMember;

  // base dimMember member
  protected CalcValue m_baseDimMember;

  ////////////////////////////////////////////////////////////
  // Method: clone
  //   See the JavaDoc of this method in java.lang.Object.
  ////////////////////////////////////////////////////////////
  public Object clone()
  {
    RelationshipIndexStep calcStep = (RelationshipIndexStep)super.clone();
    // Null operands are skipped, leaving each such field as super.clone() produced it.
    if(m_measure != null)
    {
      calcStep.m_measure = new CalcValue(m_measure);
    }
    if(m_baseTimeMember != null)
    {
      calcStep.m_baseTimeMember = new CalcValue(m_baseTimeMember);
    }
    if(m_baseDimMember != null)
    {
      calcStep.m_baseDimMember = new CalcValue(m_baseDimMember);
    }
    return calcStep;
  }

  ////////////////////////////////////////////////////////////
  //  Method: equals
  //    See Object
  //
  ////////////////////////////////////////////////////////////
  public boolean equals(Object obj)
  {
    if (obj != null && obj instanceof RelationshipIndexStep)
    {
      RelationshipIndexStep cstep = (RelationshipIndexStep)obj;
      // The other step's operands are read through its getters, which return the fields directly.
      // This compares the same data as a field-by-field check.
      if (super.equals(obj) &&
          Utility.compareObj(m_measure, cstep.getIndexMeasure()) &&
          Utility.compareObj(m_baseTimeMember, cstep.getIndexBaseTimeMember()) &&
          Utility.compareObj(m_baseDimMember, cstep.getIndexBaseDimMember()) )
      {
        return true;
      }
    }
    return false;
  }

  ////////////////////////////////////////////////////////////
  //  getEvaluatorClass
  //    Returns the evaluator class for this CalcStep.
  ////////////////////////////////////////////////////////////
  public Class getEvaluatorClass() throws SelectionException
  {
    return _getEvaluatorClass(getEvaluatorClassName());
  }

  ////////////////////////////////////////////////////////////
  //  getEvaluatorClassName
  //    Returns the name of the evaluator class for this CalcStep.
  ////////////////////////////////////////////////////////////
  public String getEvaluatorClassName()
  {
    return EVALUATOR_CLASS_NAME;
  }

  ////////////////////////////////////////////////////////////
  // Method: getMeasureDependencyIDs
  //  Returns a vector of measureID strings that the result measure is dependent
  //  on.
  //
  ////////////////////////////////////////////////////////////
  public Vector getMeasureDependencyIDs(String measureID)
  {
    // Only the measure contributes dependencies; the base members never do.
    return getCalcValueMeasureDependencyIDs(m_measure, measureID);
  }

  ////////////////////////////////////////////////////////////
  // Method: getIndexBaseDimMember
  //  Returns the m_baseDimMember.
  //
  ////////////////////////////////////////////////////////////
  public CalcValue getIndexBaseDimMember()
  {
    return m_baseDimMember;
  }

  ////////////////////////////////////////////////////////////
  // Method: getIndexBaseTimeMember
  //  Returns the m_baseTimeMember.
  //
  ////////////////////////////////////////////////////////////
  public CalcValue getIndexBaseTimeMember()
  {
    return m_baseTimeMember;
  }

  ////////////////////////////////////////////////////////////
  // Method: getIndexMeasure
  //  Returns the m_measure.
  //
  ////////////////////////////////////////////////////////////
  public CalcValue getIndexMeasure()
  {
    return m_measure;
  }

  ////////////////////////////////////////////////////////////
  // Method: getViewClassName
  //  Returns the name of the class that implements view
  //  for this CalcStep.
  //
  ////////////////////////////////////////////////////////////
  public String getViewClassName()
  {
    return VIEW_CLASS_NAME;
  }

  ////////////////////////////////////////////////////////////
  // Method: setIndexBaseDimMember
  //  Sets the m_baseDimMember.
  //
  ////////////////////////////////////////////////////////////
  public void setIndexBaseDimMember(CalcValue baseDimMember)
  {
    if(baseDimMember == null)
    {
      m_baseDimMember = null;
    }
    else
    {
      // The first assignment copies through the CalcValue copy constructor. Later ones overwrite
      // type, then value, on the existing object, so references already returned by
      // getIndexBaseDimMember see the change.
      if(m_baseDimMember == null)
      {
        // clone it first
        m_baseDimMember = new CalcValue(baseDimMember);
      }
      else
      {
        m_baseDimMember.setType(baseDimMember.getType());
        m_baseDimMember.setValue(baseDimMember.getValue());
      }
    }
  }

  ////////////////////////////////////////////////////////////
  // Method: setIndexBaseTimeMember
  //  Sets the m_baseTimeMember.
  //
  ////////////////////////////////////////////////////////////
  public void setIndexBaseTimeMember(CalcValue baseTimeMember)
  {
    if(baseTimeMember == null)
    {
      m_baseTimeMember = null;
    }
    else
    {
      // Copy on first assignment, update in place afterwards, as in setIndexBaseDimMember.
      if(m_baseTimeMember == null)
      {
        // clone it first
        m_baseTimeMember = new CalcValue(baseTimeMember);
      }
      else
      {
        m_baseTimeMember.setType(baseTimeMember.getType());
        m_baseTimeMember.setValue(baseTimeMember.getValue());
      }
    }
  }

  ////////////////////////////////////////////////////////////
  // Method: setIndexMeasure
  //  Sets the m_measure.
  //
  ////////////////////////////////////////////////////////////
  public void setIndexMeasure(CalcValue measure)
  {
    if(measure == null)
    {
      m_measure = null;
    }
    else
    {
      // Copy on first assignment, update in place afterwards; holders of the current measure
      // object see the new type and value.
      if(m_measure == null)
      {
        // clone it first
        m_measure = new CalcValue(measure);
      }
      else
      {
        m_measure.setType(measure.getType());
        m_measure.setValue(measure.getValue());
      }
    }
  }

  ////////////////////////////////////////////////////////////
  //  method: getXML
  //    Retrieves the XML representation of this object.
  //  input:
  //    context - the XMLContext that can be used to create an ObjectNode
  //  output:
  //    ObjectNode representation of this instance
  //    null - if the conversion could not be performed
  ////////////////////////////////////////////////////////////
  public Object getXML(XMLContext c)
  {
    ObjectNode node = null;
    Object val = null;

    node = (ObjectNode)super.getXML(c);
    // From here on, all three operands must be set. If any is null, or any conversion fails, the
    // result is null rather than a partial node.
    if (node == null) return null;

    try
    {
      // 2 = measure, 6 = base time member, 5 = base dim member
      addOperandElement(c, node, 2);
      addOperandElement(c, node, 6);
      addOperandElement(c, node, 5);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      node = null;
    }
    return node;
  }

  ////////////////////////////////////////////////////////////
  //  method: setXML
  //    Loads the state of this object from an XML representation such as returned
  //    from a store by the getXML method.
  //  input:
  //    context - the XMLContext that can be used to load instances of objects
  //    o - the ObjectNode representation of the persistable object to load
  ////////////////////////////////////////////////////////////
  public void setXML(XMLContext c, Object o)
  {
    Object val = null;
    ObjectNode node = null;

    // super.setXML runs outside the try, so its exceptions reach the caller.
    super.setXML(c, o);
    try
    {
      node = (ObjectNode)o;

      // Loading stops at the first operand that fails. Operands loaded earlier keep their values,
      // and the error is printed and swallowed.
      setOperandElement(c, node, 2);
      setOperandElement(c, node, 6);
      setOperandElement(c, node, 5);
    }
    catch (NoSuchPropertyException e)
    {
      e.printStackTrace();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  ////////////////////////////////////////////////////////////
  //
  //  method: addOperandElement
  //
  //  input:
  //    context - XMLContext that can be used to load instances of objects
  //    node - ObjectNode representation of the persistable object to load
  //    code - operand to be added
  //
  //  output:
  //    none
  //
  ////////////////////////////////////////////////////////////
  protected void addOperandElement(XMLContext c, ObjectNode node, int code)
      throws Exception
  {
    CalcValue operand = null;
    Object values = null;

    switch(code)
    {
      case 2:
        operand = m_measure;
        break;
      case 6:
        operand = m_baseTimeMember;
        break;
      case 5:
        operand = m_baseDimMember;
        break;
    }

    // An unknown code leaves operand null and is rejected here as well.
    if((node == null) || (operand == null))
    {
      throw new IllegalArgumentException();
    }

    ObjectNode n = getCalcValueXML(c, operand);
    if(n == null)
    {
      throw new Exception();
    }
    // These codes must agree with the first switch, so that each operand lands under its own
    // property name.
    switch(code)
    {
      case 2:
        node.addProperty(CALCSTEP_MEASUREOPERAND, n);
        break;
      case 6:
        node.addProperty(CALCSTEP_BASE_TIMEMEMBER_OPERAND, n);
        break;
      case 5:
        node.addProperty(CALCSTEP_BASE_DIMMEMBER_OPERAND, n);
        break;
    }
  }

  ////////////////////////////////////////////////////////////
  //
  //  method: setOperandElement
  //
  //  input:
  //    context - XMLContext that can be used to load instances of objects
  //    node - ObjectNode representation of the persistable object to load
  //    code - operand to be set
  //
  //  output:
  //    none
  //
  ////////////////////////////////////////////////////////////
  protected void setOperandElement(XMLContext c, ObjectNode node, int code)
      throws Exception
  {
    CalcValue operand = null;
    Object values = null;
    ObjectNode n = null;

    if(node == null)
    {
      throw new IllegalArgumentException();
    }

    switch(code)
    {
      case 2:
        n = node.getPropertyValueAsObjectNode(CALCSTEP_MEASUREOPERAND);
        break;
      case 6:
        n = node.getPropertyValueAsObjectNode(CALCSTEP_BASE_TIMEMEMBER_OPERAND);
        break;
      case 5:
        n = node.getPropertyValueAsObjectNode(CALCSTEP_BASE_DIMMEMBER_OPERAND);
        break;
    }

    operand = getXMLCalcValue(c, n);
    // A missing operand aborts here and the field is left unchanged.
    if(operand == null)
    {
      throw new Exception();
    }

    // Assigned directly, replacing the object instead of updating it through the setter. Earlier
    // references keep the old operand.
    switch(code)
    {
      case 2:
        m_measure = operand;
        break;
      case 6:
        m_baseTimeMember = operand;
        break;
      case 5:
        m_baseDimMember = operand;
        break;
    }
  }

  public String getBaseMeasures()
  {
    // Only the measure ID is returned; the base members are not included.
    return getMeasureID(getIndexMeasure());
  }
}
