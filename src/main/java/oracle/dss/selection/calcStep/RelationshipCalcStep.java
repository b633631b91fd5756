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

/**
 * Step that relates two operands, each a CalcValue. The left operand is always handled before the
 * right: in dependency lists, in the XML and in the base-measure text.
 */
public class RelationshipCalcStep extends CalcStep implements Cloneable,
    Serializable, Persistable
{
  // setup constants
  private static final String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.RelationshipCalcStepView";
  private static final String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.RelationshipCalcStepEvaluator";

  private static final String CALCSTEP_LEFTOPERAND = "LeftOperand";
  private static final String CALCSTEP_RIGHTOPERAND = "RightOperand";

  // CalcStep fields
  // left operand
  protected CalcValue m_leftOperand;
  // right operand
  protected CalcValue m_rightOperand;

  //Get the Dependent-Driving IDs of the measure
  public Vector getDependentIDs()
  {
      // Holds exactly two entries: the left measure ID first, then the right. setDependentIDs
      // reads them back in that same order.
      Vector dependents = new Vector();
      dependents.addElement(getMeasureID(getLeftOperand()));
      dependents.addElement(getMeasureID(getRightOperand()));     

      return dependents;
  }

  //The vector contains 2 source measure IDs,
  // the first is the left operand's source measure ID
  //the second is the right operand's source measure ID
  public void setDependentIDs(Vector ids)
  {
    // A null or empty vector leaves both operands untouched. A non-empty vector must hold at least
    // two String entries. With only one, elementAt(1) throws after the left operand has already
    // been changed.
    if (ids == null || ids.isEmpty() ) 
      return;
    // Each ID is written into the operand object itself, so nothing needs to be stored back
    // afterwards.
    updateCalcValue(getLeftOperand(),(String)ids.elementAt(0));
    updateCalcValue(getRightOperand(),(String)ids.elementAt(1));

    return;

  }

  public  void updateCalcValue(CalcValue value, String id)
  {
    // A missing operand or a missing id is ignored rather than treated as an error.
    if(value ==null || id ==null) return;
    // Only QDR values are rewritten; any other value type is left as it is.
    Object cStepValue = value.getValue();
    if (cStepValue instanceof QDR)
    {
      QDR qdrData = (QDR)cStepValue;
      Enumeration dims = qdrData.getDimensions();

      // The member of the QDR's measure dimension receives the id; members of the other
      // dimensions keep their data. The operand is changed in place, so anyone holding it sees
      // the new data.
      while (dims.hasMoreElements())
      {
        String dim = (String)dims.nextElement();
        if (dim.equals(qdrData.getMeasureDim()))
          qdrData.getDimMember(dim).setData(id);
      }
 
    }

   return;
  }


  ////////////////////////////////////////////////////////////
  //  Method: equals
  //    See Object
  //
  ////////////////////////////////////////////////////////////
  public boolean equals(Object obj)
  {
    if (obj != null && obj instanceof RelationshipCalcStep)
    {
      RelationshipCalcStep cstep = (RelationshipCalcStep)obj;
      if (super.equals(obj) && Utility.compareObj(m_leftOperand, cstep.m_leftOperand) &&
      Utility.compareObj(m_rightOperand, cstep.m_rightOperand))
      {
        return true;

      }
   
    }
    return false;
  }

  /**
   * Returns the same two IDs as getDependentIDs, left first; the argument plays no part in the
   * result.
   */
  public Vector getMeasureDependencyIDs(String id)
  {
     Vector dependents = new Vector();
     dependents.addElement(getMeasureID(getLeftOperand()));
     dependents.addElement(getMeasureID(getRightOperand()));     

     return dependents;
  }

  ////////////////////////////////////////////////////////////
  // Method: getLeftOperand
  //  Returns the leftOperand CalcValue.
  //
  ////////////////////////////////////////////////////////////
  public CalcValue getLeftOperand() { return m_leftOperand; }

  ////////////////////////////////////////////////////////////
  // Method: setLeftOperand
  //  Sets the leftOperand CalcValue.
  //
  ////////////////////////////////////////////////////////////
  public void setLeftOperand(CalcValue leftOperand)
  {
    if(leftOperand == null)
    {
      m_leftOperand = null;
    }
    else
    {
      // The first assignment copies the argument through the CalcValue copy constructor. Later
      // ones overwrite type, then value, on the existing object, so references already returned by
      // getLeftOperand follow the change.
      if(m_leftOperand == null)
      {
        // clone it first
        m_leftOperand = new CalcValue(leftOperand);
      }
      else
      {
        m_leftOperand.setType(leftOperand.getType());
        m_leftOperand.setValue(leftOperand.getValue());
      }
    }
  }

  ////////////////////////////////////////////////////////////
  // Method: getRightOperand
  //  Returns the rightOperand CalcValue.
  //
  ////////////////////////////////////////////////////////////
  public CalcValue getRightOperand() { return m_rightOperand; }

  ////////////////////////////////////////////////////////////
  // Method: setRightOperand
  //  Sets the rightOperand CalcValue.
  //
  ////////////////////////////////////////////////////////////
  public void setRightOperand(CalcValue rightOperand)
  {
    if(rightOperand == null)
    {
      m_rightOperand = null;
    }
    else
    {
      // Same rule as setLeftOperand: copy on first assignment, update in place afterwards.
      if(m_rightOperand == null)
      {
        // clone it first
        m_rightOperand = new CalcValue(rightOperand);
      }
      else
      {
        m_rightOperand.setType(rightOperand.getType());
        m_rightOperand.setValue(rightOperand.getValue());
      }
    }
  }

  ////////////////////////////////////////////////////////////
  // Method: clone
  //   See the JavaDoc of this method in java.lang.Object.
  ////////////////////////////////////////////////////////////
  public Object clone()
  {
    // A null operand is skipped, leaving that field as super.clone() produced it.
    RelationshipCalcStep calcStep = (RelationshipCalcStep)super.clone();
    if(m_leftOperand != null)
    {
      calcStep.m_leftOperand = new CalcValue(m_leftOperand);
    }
    if(m_rightOperand != null)
    {
      calcStep.m_rightOperand = new CalcValue(m_rightOperand);
    }
    return calcStep;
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
  //  getEvaluatorClassName
  //    Returns the name of the evaluator class for this CalcStep.
  //
  ////////////////////////////////////////////////////////////
  public String getEvaluatorClassName()
  {
    return EVALUATOR_CLASS_NAME;
  }

  ////////////////////////////////////////////////////////////
  //  getEvaluatorClass
  //    Returns the evaluator class for this CalcStep.
  //
  ////////////////////////////////////////////////////////////
  public Class getEvaluatorClass() throws SelectionException
  {
    return _getEvaluatorClass(getEvaluatorClassName());
  }

  ////////////////////////////////////////////////////////////
  //  method: getXML
  //    Retrieves the XML representation of this object.
  //  input:
  //    context - the XMLContext that can be used to create an ObjectNode
  //  output:
  //    ObjectNode representation of this instance
  //    null - if the conversion could not be performed
  //
  ////////////////////////////////////////////////////////////
  public Object getXML(XMLContext c)
  {
    ObjectNode node = null;
    Object val = null;

    node = (ObjectNode)super.getXML(c);
    // From here on, any failure turns the whole result into null rather than a partial node. Both
    // operands must be non-null for serialization to succeed.
    if (node == null) return null;

    try
    {
      // 0 = left operand, 1 = right operand
      addOperandElement(c, node, 0);
      addOperandElement(c, node, 1);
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
  //
  ////////////////////////////////////////////////////////////
  public void setXML(XMLContext c, Object o)
  {
    Object val = null;
    ObjectNode node = null;

    // The base state is loaded outside the try, so its exceptions reach the caller.
    super.setXML(c, o);
    try
    {
      node = (ObjectNode)o;

      // A failure on the left operand skips the right one. Errors are printed and swallowed, and a
      // field already loaded keeps its new value.
      setOperandElement(c, node, 0);
      setOperandElement(c, node, 1);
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
      case 0:
        operand = m_leftOperand;
        break;
      case 1:
        operand = m_rightOperand;
        break;
    }

    // A code other than 0 or 1 leaves operand null and is rejected here too.
    if((node == null) || (operand == null))
    {
      throw new IllegalArgumentException();
    }

    ObjectNode n = getCalcValueXML(c, operand);
    if(n == null)
    {
      throw new Exception();
    }
    // These codes must match the switch above, so that each operand is stored under its own
    // property name.
    switch(code)
    {
      case 0:
        node.addProperty(CALCSTEP_LEFTOPERAND, n);
        break;
      case 1:
        node.addProperty(CALCSTEP_RIGHTOPERAND, n);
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
      case 0:
        n = node.getPropertyValueAsObjectNode(CALCSTEP_LEFTOPERAND);
        break;
      case 1:
        n = node.getPropertyValueAsObjectNode(CALCSTEP_RIGHTOPERAND);
        break;
    }

    operand = getXMLCalcValue(c, n);
    // On failure the field keeps its previous value.
    if(operand == null)
    {
      throw new Exception();
    }

    // The field is replaced outright rather than updated through the setter. References to the old
    // operand object are therefore left unchanged.
    switch(code)
    {
      case 0:
        m_leftOperand = operand;
        break;
      case 1:
        m_rightOperand = operand;
        break;
    }
  }

  public String getBaseMeasures()
  {
    // The capacity is only a starting size; longer IDs still fit.
    StringBuffer sb = new StringBuffer( 50 );
    String id = getMeasureID(getLeftOperand());
    // The result is tab-separated, and the tab follows the left ID only. For example, left "A" and
    // right "B" give "A\tB", left alone gives "A\t", and right alone gives "B". With neither ID
    // the result is empty.
    if ( id != null )
    {
        sb.append( id );
        sb.append('\t');
    }
    id = getMeasureID(getRightOperand());
    if ( id != null )
        sb.append( id );
    return sb.toString();

  }
}
