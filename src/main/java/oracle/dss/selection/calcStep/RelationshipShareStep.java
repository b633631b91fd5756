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
 * Step that relates a measure to a dimension, dimension member, hierarchy, member and member type,
 * each held as a CalcValue.
 */
public class RelationshipShareStep extends CalcStep implements Cloneable,
    Serializable, Persistable
{
  //Member Type
  public static final String MEMBERTYPE_TOTAL       = "Total" ;
  public static final String MEMBERTYPE_PARENT      = "Parent" ;
  public static final String MEMBERTYPE_LEVEL       = "Level" ;
  public static final String MEMBERTYPE_DIMMEMBER   = "DimMember" ;

  // setup constants
  private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.RelationshipShareStepView";
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.RelationshipShareStepEvaluator";
  
  // XML property names
  private static final String CALCSTEP_MEASUREOPERAND = "MeasureOperand";
  // ShareDimensionOperand holds m_dimension
  private static final String CALCSTEP_SHAREDIMENSIONOPERAND = "ShareDimensionOperand";
  // DimensionMemberOperand holds m_dimensionMember
  private static final String CALCSTEP_DIMENSIONMEMBEROPERAND = "DimensionMemberOperand";
  /**
   * These names are written into the XML. Renaming one stops XML written under the old name from
   * loading that operand.
   */
  private static final String CALCSTEP_HIERARCHYOPERAND = "HierarchyOperand";
  private static final String CALCSTEP_MEMBEROPERAND = "MemberOperand";
  private static final String CALCSTEP_MEMBERTYPEOPERAND = "MemberTypeOperand";

  // measure
  protected CalcValue m_measure;

  // dimension
  protected CalcValue m_dimension;

  // dimension member
  protected CalcValue m_dimensionMember;

  // hierarchy
  protected CalcValue m_hierarchy;

  // member
  protected CalcValue m_member;

  // member type
  protected CalcValue m_memberType;

  //Get the Dependent-Driving IDs of the measure
  public Vector getDependentIDs()
  {
      // Holds a single entry, the measure's ID. setDependentIDs reads it back from index 0.
      Vector dependents = new Vector();
      dependents.addElement(getMeasureID(getShareMeasure()));

      return dependents;
  }
  
  //The vector contains only one measure -- source 
  public void setDependentIDs(Vector ids)
  {
    // A null or empty vector leaves the measure untouched. Only the first entry is used; extra
    // entries are ignored.
    if (ids == null || ids.isEmpty() ) 
      return;
    updateCalcValue(getShareMeasure(),(String)ids.elementAt(0));
    
    return;

  }
  
  public  void updateCalcValue(CalcValue value, String id)
  {
    // A missing operand or id is ignored rather than treated as an error.
    if(value ==null || id ==null) return; 
    Object cStepValue = value.getValue();
    // Only QDR values are rewritten; other value types are left unchanged.
    if (cStepValue instanceof QDR)
    {
      QDR qdrData = (QDR)cStepValue;
      Enumeration dims = qdrData.getDimensions();

      // The member of the QDR's measure dimension gets the id, changing the measure operand in
      // place; members of the other dimensions keep their data.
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
  // Method: clone
  //   See the JavaDoc of this method in java.lang.Object.
  ////////////////////////////////////////////////////////////
  public Object clone()
  {
    RelationshipShareStep calcStep = (RelationshipShareStep)super.clone();
    // Null operands are skipped, leaving those fields as super.clone() produced them. All six
    // operands are listed here, matching the six compared in equals.
    if(m_measure != null)
    {
      calcStep.m_measure = new CalcValue(m_measure);
    }
    if(m_dimension != null)
    {
      calcStep.m_dimension = new CalcValue(m_dimension);
    }
    if(m_dimensionMember != null)
    {
      calcStep.m_dimensionMember = new CalcValue(m_dimensionMember);
    }
    if(m_hierarchy != null)
    {
      calcStep.m_hierarchy = new CalcValue(m_hierarchy);
    }
    if(m_member != null)
    {
      calcStep.m_member = new CalcValue(m_member);
    }
    if(m_memberType != null)
    {
      calcStep.m_memberType = new CalcValue(m_memberType);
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
    if (obj != null && obj instanceof RelationshipShareStep)
    {
      RelationshipShareStep cstep = (RelationshipShareStep)obj;
      // All six operands take part. A new operand field has to be added here, in clone and in both
      // XML methods to keep them consistent.
      if (super.equals(obj) &&
          Utility.compareObj(m_measure, cstep.getShareMeasure()) &&
          Utility.compareObj(m_dimension, cstep.getShareDimension()) &&
          Utility.compareObj(m_dimensionMember, cstep.getShareDimensionMember()) &&
          Utility.compareObj(m_hierarchy, cstep.getShareHierarchy()) &&
          Utility.compareObj(m_member, cstep.getShareMember()) &&
          Utility.compareObj(m_memberType, cstep.getShareMemberType()))
      {
        return true;
      }
    }
    return false;
  }

  ////////////////////////////////////////////////////////////
  // Method: getMeasureDependencyIDs
  //  Returns a vector of measureID strings that the result measure is dependent
  //  on.
  //
  ////////////////////////////////////////////////////////////
  public Vector getMeasureDependencyIDs(String measureID)
  {
    // Only the measure contributes dependencies; the dimension, hierarchy and member operands do
    // not.
    return getCalcValueMeasureDependencyIDs(m_measure, measureID);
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
  //  getEvaluatorClassName
  //    Returns the name of the evaluator class for this CalcStep.
  //
  ////////////////////////////////////////////////////////////
  public String getEvaluatorClassName()
  {
    return EVALUATOR_CLASS_NAME;
  }

  ////////////////////////////////////////////////////////////
  // Method: getShareDimension
  //  Returns the m_dimension.
  //
  ////////////////////////////////////////////////////////////
  public CalcValue getShareDimension()
  {
    return m_dimension;
  }

  ////////////////////////////////////////////////////////////
  // Method: getShareDimensionMember
  //  Returns the m_dimensionMember.
  //
  ////////////////////////////////////////////////////////////
  public CalcValue getShareDimensionMember()
  {
    return m_dimensionMember;
  }

  ////////////////////////////////////////////////////////////
  // Method: getShareHierarchy
  //  Returns the m_hierarchy.
  //
  ////////////////////////////////////////////////////////////
  public CalcValue getShareHierarchy()
  {
    return m_hierarchy;
  }

  ////////////////////////////////////////////////////////////
  // Method: getShareMeasure
  //  Returns the m_measure.
  //
  ////////////////////////////////////////////////////////////
  public CalcValue getShareMeasure()
  {
    return m_measure;
  }

  ////////////////////////////////////////////////////////////
  // Method: getShareMember
  //  Returns the m_member.
  //
  ////////////////////////////////////////////////////////////
  public CalcValue getShareMember()
  {
    return m_member;
  }

  ////////////////////////////////////////////////////////////
  // Method: getShareMemberType
  //  Returns the m_memberType.
  //
  ////////////////////////////////////////////////////////////
  public CalcValue getShareMemberType()
  {
    return m_memberType;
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
  // Method: setShareDimension
  //  Sets the m_dimension.
  //
  ////////////////////////////////////////////////////////////
  public void setShareDimension(CalcValue dimension)
  {
    if(dimension == null)
    {
      // dimension is null here, so this clears the field.
      m_dimension = dimension;
    }
    else
    {
      // The first assignment copies through the CalcValue copy constructor. Later ones overwrite
      // type, then value, on the existing object, so references already returned by
      // getShareDimension follow the change.
      if(m_dimension == null)
      {
        // clone it first 
        m_dimension = new CalcValue(dimension);
      }
      else
      {
        m_dimension.setType(dimension.getType());
        m_dimension.setValue(dimension.getValue());
      }
    }
  }

  ////////////////////////////////////////////////////////////
  // Method: setShareDimensionMember
  //  Sets the m_dimensionMember.
  //
  ////////////////////////////////////////////////////////////
  public void setShareDimensionMember(CalcValue dimensionMember)
  {
    if(dimensionMember == null)
    {
      m_dimensionMember = dimensionMember;
    }
    else
    {
      // Copy on first assignment, update in place afterwards, as in setShareDimension.
      if(m_dimensionMember == null)
      {
        // clone it first
        m_dimensionMember = new CalcValue(dimensionMember);
      }
      else
      {
        m_dimensionMember.setType(dimensionMember.getType());
        m_dimensionMember.setValue(dimensionMember.getValue());
      }
    }
  }

  ////////////////////////////////////////////////////////////
  // Method: setShareHierarchy
  //  Sets the m_hierarchy.
  //
  ////////////////////////////////////////////////////////////
  public void setShareHierarchy(CalcValue hierarchy)
  {
    if(hierarchy == null)
    {
      m_hierarchy = hierarchy;
    }
    else
    {
      // Copy on first assignment, update in place afterwards, as in setShareDimension.
      if(m_hierarchy == null)
      {
        // clone it first
        m_hierarchy = new CalcValue(hierarchy);
      }
      else
      {
        m_hierarchy.setType(hierarchy.getType());
        m_hierarchy.setValue(hierarchy.getValue());
      }
    }
  }

  ////////////////////////////////////////////////////////////
  // Method: setShareMeasure
  //  Sets the m_measure.
  //
  ////////////////////////////////////////////////////////////
  public void setShareMeasure(CalcValue measure)
  {
    if(measure == null)
    {
      m_measure = null;
    }
    else
    {
      if(m_measure == null)
      {
        // Copied on first assignment, like the other setters. Later calls update this object in
        // place.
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
  // Method: setShareMember
  //  Sets the m_member.
  //
  ////////////////////////////////////////////////////////////
  public void setShareMember(CalcValue member)
  {
    if(member == null)
    {
      m_member = null;
    }
    else
    {
      // Copy on first assignment, update in place afterwards.
      if(m_member == null)
      {
        // clone it first
        m_member = new CalcValue(member);
      }
      else
      {
        m_member.setType(member.getType());
        m_member.setValue(member.getValue());
      }
    }
  }

  ////////////////////////////////////////////////////////////
  // Method: setShareMemberType
  //  Sets the m_memberType.
  //
  ////////////////////////////////////////////////////////////
  public void setShareMemberType(CalcValue memberType)
  {
    if(memberType == null)
    {
      m_memberType = null;
    }
    else
    {
      // Copy on first assignment, update in place afterwards. The value is not checked against the
      // MEMBERTYPE names.
      if(m_memberType == null)
      {
        // clone it first
        m_memberType = new CalcValue(memberType);
      }
      else
      {
        m_memberType.setType(memberType.getType());
        m_memberType.setValue(memberType.getValue());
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
  //
  ////////////////////////////////////////////////////////////
  public Object getXML(XMLContext c)
  {
    ObjectNode node = null;
    Object val = null;

    node = (ObjectNode)super.getXML(c);
    // From here on, any failure yields null for the whole node rather than a partial one.
    if (node == null) return null;

    try
    {
      // 2 = measure, 3 = dimension, 5 = dimension member,
      // 7 = hierarchy, 8 = member, 9 = member type
      addOperandElement(c, node, 2);
      addOperandElement(c, node, 3);
      addOperandElement(c, node, 5);
      addOperandElement(c, node, 7);
      addOperandElement(c, node, 8);
      addOperandElement(c, node, 9);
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

    // super.setXML runs outside the try, so its exceptions reach the caller.
    super.setXML(c, o);
    try
    {
      node = (ObjectNode)o;

      // Loading stops at the first operand that fails. Operands loaded earlier keep their values,
      // and the error is printed and swallowed.
      setOperandElement(c, node, 2);
      setOperandElement(c, node, 3);
      setOperandElement(c, node, 5);
      setOperandElement(c, node, 7);
      setOperandElement(c, node, 8);
      setOperandElement(c, node, 9);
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
      case 3:
        operand = m_dimension;
        break;
      case 5:
        operand = m_dimensionMember;
        break;
      case 7:
        operand = m_hierarchy;
        break;
      case 8:
        operand = m_member;
        break;
      case 9:
        operand = m_memberType;
        break;
    }

    // Only the node is checked here. A null operand, or an unknown code, still goes to
    // getCalcValueXML, and a null result from it aborts the serialization below.
    if(node == null)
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
      case 3:
        node.addProperty(CALCSTEP_SHAREDIMENSIONOPERAND, n);
        break;
      case 5:
        node.addProperty(CALCSTEP_DIMENSIONMEMBEROPERAND, n);
        break;
      case 7:
        node.addProperty(CALCSTEP_HIERARCHYOPERAND, n);
        break;
      case 8:
        node.addProperty(CALCSTEP_MEMBEROPERAND, n);
        break;
      case 9:
        node.addProperty(CALCSTEP_MEMBERTYPEOPERAND, n);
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

    // A null node is rejected before any property is read.
    if(node == null)
    {
      throw new IllegalArgumentException();
    }

    switch(code)
    {
      case 2:
        n = node.getPropertyValueAsObjectNode(CALCSTEP_MEASUREOPERAND);
        break;
      case 3:
        n = node.getPropertyValueAsObjectNode(CALCSTEP_SHAREDIMENSIONOPERAND);
        break;
      case 5:
        n = node.getPropertyValueAsObjectNode(CALCSTEP_DIMENSIONMEMBEROPERAND);
        break;
      case 7:
        n = node.getPropertyValueAsObjectNode(CALCSTEP_HIERARCHYOPERAND);
        break;
      case 8:
        n = node.getPropertyValueAsObjectNode(CALCSTEP_MEMBEROPERAND);
        break;
      case 9:
        n = node.getPropertyValueAsObjectNode(CALCSTEP_MEMBERTYPEOPERAND);
        break;
    }

    // The result is not checked. A null here is stored below and clears the field, instead of
    // aborting as in RelationshipIndexStep.
    operand = getXMLCalcValue(c, n);

    // The field is replaced outright, not updated through the setter. References to the old
    // operand are left unchanged.
    switch(code)
    {
      case 2:
        m_measure = operand;
        break;
      case 3:
        m_dimension = operand;
        break;
      case 5:
        m_dimensionMember = operand;
        break;
      case 7:
        m_hierarchy = operand;
        break;
      case 8:
        m_member = operand;
        break;
      case 9:
        m_memberType = operand;
        break;
    }
  }

  public String getBaseMeasures()
  {
     // Only the measure ID is returned; the other operands are not included.
     return getMeasureID(getShareMeasure());
  }

}
