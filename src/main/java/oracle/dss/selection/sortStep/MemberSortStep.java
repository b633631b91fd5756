package oracle.dss.selection.sortStep;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The MemberSortStep allows arbitrary manual re-ordering of members of a 
 * generic dimension. The step describes a reference member and a move type
 * (first, last, before or after) for a set of members to be moved.
 */
public class MemberSortStep extends Step
{
  /** Move members to the beginning of the member list. */
  public static final int FIRST = 0;
  /** Move members to the end of the member list. */
  public static final int LAST = 1;
  /** Move members to a position before the reference member. */
  public static final int BEFORE = 2;
  /** Move members to a position after the reference member. */
  public static final int AFTER = 3;

  /**
   * Fully qualified view class name returned by getViewClassName; resolved only at runtime.
   */
  private static String VIEW_CLASS_NAME = 
    "oracle.dss.queryBuilder.stepView.MemberSortStepView";
  /**
   * Loaded by name via _getEvaluatorClass; a wrong name fails only when getEvaluatorClass is
   * called.
   */
  private static String EVALUATOR_CLASS_NAME = 
    "oracle.dss.dataSource.stepEvaluator.MemberSortStepEvaluator";

  private static final String XML_NAME = "MemberSortStep"; 
  private static final String MEMBER_TO_MOVE_PROPERTY = "MemberToMove";
  /**
   * XML container holding one MemberToMove property per member.
   */
  private static final String MEMBERS_TO_MOVE_PROPERTY = "MembersToMove";
  private static final String MOVE_TYPE_PROPERTY    = "MoveType";
  private static final String REF_MEMBER_PROPERTY   = "RefMember";

  private static final String XML_FIRST = "FIRST";
  private static final String XML_LAST = "LAST";
  private static final String XML_BEFORE = "BEFORE";
  private static final String XML_AFTER = "AFTER";
  
  private MemberStep m_membersToMove;
  private String m_strRefMember;
  private int m_intMoveType;

  private MemberStep m_baseMembersToMove;
  private String m_baseRefMember;
  /**
   * -1 marks "no base yet"; any real move type then differs from it in getState.
   */
  private int m_baseMoveType = -1;

  /** stepStateName property */
  public static final String STEP_STATE = "MS";

  /* MemberSortStep's XML property identifiers */
  private static final String REF_MEMBER_STATE = "R";
  /**
   * Same letter as the sort type key in ConditionSortStep; the two are kept apart by their state
   * names "MS" and "CS".
   */
  private static final String MOVE_TYPE_STATE = "T";

  /**
   * Constructs an empty MemberSortStep.
   */
  public MemberSortStep()
  {
  }

  /**
   * Constructs a MemberSortStep with a name
   * @param name
   */
  public MemberSortStep(String name)
  {
    super(name);
  }

  /**
   * Constructs a MemberSortStep with a name, members to move, move type, and reference member
   * @param name
   * @param membersToMove
   * @param moveType
   * @param refMember
   * @throws InvalidStepArgException
   */
  public MemberSortStep(String name, MemberStep membersToMove, int moveType, 
    String refMember) 
    throws InvalidStepArgException
  {
    super(name);

    // If setMoveType throws, the reference member is never set and the exception reaches the
    // caller.
    setMembersToMove(membersToMove);
    setMoveType(moveType);
    setRefMember(refMember);
  }

  /**
   * Gets the measure IDs used by the members to move, if the step&apos;s
   * dimension matches the given one.
   * <p>
   * @param referencing the dimension asking for the measures
   * @return Vector of IDs, or null
   */
  public Vector getMeasureDependencyIDs(String referencing)
  {
    // Null when there is nothing to move or the dimension differs; otherwise the question is
    // passed to the nested MemberStep.
    if ((m_membersToMove != null) && getDimension().equals(referencing))
    {
      return m_membersToMove.getMeasureDependencyIDs(referencing);
    }
    return null;
  }

  /**
   * Tests for equivalency between two MemberSortSteps.
   * Two MemberSortSteps are equivalent if their move type, members to move
   * and reference member are the same, and the superclass considers them equal.
   * @return true if equivalent, otherwise false
   */
  public boolean equals(Object obj)
  {
    if (obj != null)
      if (obj instanceof MemberSortStep)
      {
        MemberSortStep step = (MemberSortStep) obj;
        if (super.equals(obj) &&
            m_intMoveType == step.m_intMoveType &&
            Utility.compareObj(m_membersToMove, step.m_membersToMove) &&
            Utility.compareObj(m_strRefMember, step.m_strRefMember)) 
        {
          return true;
        }
        else
        {
          return false;
        }
      }

    return false;
  }

  /**
   * Copies all properties of the input MemberSortStep into this MemberSortStep.
   * @param step
   */
  public void copyFrom(Step step)
  {
    super.copyFrom(step);

    MemberSortStep theStep = null;
    try
    {
      // A step of another class fails the cast, and only the superclass properties get copied.
      theStep = (MemberSortStep) step;
    }
    catch(ClassCastException cce)
    {
      cce.printStackTrace();
    }

    if (theStep != null)
    {
      try
      {
        // One try for all three: a rejected move type also skips the reference member.
        setMembersToMove(theStep.getMembersToMove());
        setMoveType(theStep.getMoveType());
        setRefMember(theStep.getRefMember());
      }
      catch (InvalidStepArgException iae)
      {
        iae.printStackTrace();
      }
    }
  }

  public String toString()
  {
    String str = super.toString();
    // The "Move type: " label is only written when members exist, but the type word below is
    // always appended.
    if (m_membersToMove != null)
    {
      str += "\nMove members: " + m_membersToMove.getMembers();
      str += "\nMove type: ";
    }

    switch (m_intMoveType)
    {
      case FIRST:
        str += "First";
        break;
      case LAST:
        str += "Last";
        break;
      case BEFORE:
        str += "Before";
        break;
      case AFTER:
        str += "After";
        break;
      default:
        str += "Invalid";
        break;
    }
    str += "; Reference member: " + m_strRefMember;
    return str;    
  }

  /**
   * Sets the MemberSortStep&apos;s move member STEP
   * @param membersToMove
   */
  public void setMembersToMove(MemberStep membersToMove)
  {
    MemberStep oldValue = m_membersToMove;
    m_membersToMove = membersToMove;
    m_propSupport.firePropertyChange(MEMBERS_TO_MOVE_PROPERTY, oldValue, m_membersToMove);
  }

  /**
   * Gets the MemberSortStep&apos;s members to move STEP
   */
  public MemberStep getMembersToMove() { return m_membersToMove; }

  /**
   * Sets the MemberSortStep&apos;s move type
   * @param moveType
   */
  public void setMoveType(int moveType) throws InvalidStepArgException
  {
    // Only FIRST, LAST, BEFORE and AFTER (0 to 3) are accepted; others throw before any change.
    if ((moveType != FIRST) && (moveType != LAST) && (moveType != BEFORE) &&
        (moveType != AFTER))
    {
      throw new InvalidStepArgException(Integer.toString(moveType));
    }
    Integer oldValue = new Integer(m_intMoveType);
    m_intMoveType = moveType;
    m_propSupport.firePropertyChange(MOVE_TYPE_PROPERTY, oldValue,
      new Integer(m_intMoveType));
  }

  /**
   * Gets the MemberSortStep&apos;s move type
   */
  public int getMoveType() { return m_intMoveType; }

  /**
   * Sets the MemberSortStep&apos;s reference member
   * @param refMember
   */
  public void setRefMember(String refMember)
  {
    String oldValue = m_strRefMember;
    m_strRefMember = refMember;
    m_propSupport.firePropertyChange(REF_MEMBER_PROPERTY, oldValue, m_strRefMember);
  }

  /**
   * Gets the MemberSortStep&apos;s reference member
   */
  public String getRefMember() { return m_strRefMember; }

  public String getViewClassName()
  {
    return VIEW_CLASS_NAME;
  }

  public Class getEvaluatorClass()
    throws SelectionException
  {
    return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
  }

  public Object getXML(XMLContext context)
  {
    ObjectNode node = (ObjectNode) super.getXML(context);

    // Members are written in Vector order; a null Vector still produces an empty container.
    Vector v = (getMembersToMove() != null) ? getMembersToMove().getMembers() : null;

    ContainerNode membersmove = new ContainerNode(MEMBERS_TO_MOVE_PROPERTY);

    if (v != null)
    {
      Enumeration e = v.elements();
      while (e.hasMoreElements())
      {
        String mbr = (String) e.nextElement();
        membersmove.addContainedObject(new PropertyNode(MEMBER_TO_MOVE_PROPERTY, mbr));
      }
    }
    node.addContainer(membersmove);

    node.addProperty(MOVE_TYPE_PROPERTY, convertTypeIntToString(getMoveType()));
    node.addProperty(REF_MEMBER_PROPERTY, getRefMember());

    return node;
  }

  public void setXML(XMLContext context, Object xmlNode)
  {
    super.setXML(context, xmlNode);
    ObjectNode node = (ObjectNode) xmlNode;

    try
    {
      ContainerNode membersmove = node.getContainer(MEMBERS_TO_MOVE_PROPERTY);

      // Without the container the previous members are kept. With it, a new MemberStep is assigned
      // directly, so no property change is fired for it.
      if (membersmove != null)
      {
        m_membersToMove = new MemberStep();

        Enumeration e = membersmove.getPropertyNodes(MEMBER_TO_MOVE_PROPERTY);

        while (e.hasMoreElements())
        {
          PropertyNode prop = (PropertyNode) e.nextElement();
          String mbr = prop.getValueAsString();
          m_membersToMove.addMember(mbr);
        }
      }

      String moveType = node.getPropertyValueAsString(MOVE_TYPE_PROPERTY);
      try
      {
        // An unknown word becomes -1 and is rejected, leaving the move type unchanged; the
        // reference member is still read afterwards.
        setMoveType(convertTypeStringToInt(moveType));
      }
      catch (InvalidStepArgException iae)
      {
        iae.printStackTrace();
      }

      setRefMember(
        Selection.getXMLStringProperty(node.getPropertyValueAsString(REF_MEMBER_PROPERTY)));

    }
    catch (NoSuchPropertyException e)
    {
      // shouldn't get thrown
      e.printStackTrace();
    }
  }

  public String getTagName()
  {
    return XML_NAME;
  }

  protected String convertTypeIntToString(int type)
  {
    // Default for ints not matched below, so unknown move types serialise as FIRST.
    String typeString = XML_FIRST;
    
    switch (type)
    {
      case FIRST:
        typeString = XML_FIRST;
        break;
      case LAST:
        typeString = XML_LAST;
        break;
      case BEFORE:
        typeString = XML_BEFORE;
        break;
      case AFTER:
        typeString = XML_AFTER;
        break;
    }
    
    return typeString;
  }
  
  protected int convertTypeStringToInt(String str)
  {
    if (str.equals(XML_FIRST))
      return FIRST;
    else if (str.equals(XML_LAST))
      return LAST;
    else if (str.equals(XML_BEFORE))
      return BEFORE;
    else if (str.equals(XML_AFTER))
      return AFTER;
    else
      return -1;  // put up an InvalidStepArgException above
  }

  /* Incremental state implementation begins */

  /* Construct a MemberSortStep with requested state properties */
  public void setState(ObjectNode node)
  {
    super.setState(node);

    // A MemberStep for this dimension is created first so the nested state below has an object to
    // apply to.
    if (m_membersToMove == null)
    {  
      m_membersToMove = new MemberStep(getDimension());
    }

    // The nested state is looked up under the member step's own state name, the key getState
    // stores it under.
    ObjectNode moveStateNode = node.getPropertyValueAsObjectNode(m_membersToMove.getStateName(), true);
    m_membersToMove.setState(moveStateNode);

    try
    {
      setRefMember(
        Selection.getXMLStringProperty(
          node.getPropertyValueAsString(REF_MEMBER_STATE)));
    }
    catch (NoSuchPropertyException e)
    {
      // A missing key restores the base reference member.
      setRefMember(m_baseRefMember);
    }

    // A missing key falls back to the base. Before setBaseState that base is -1, the setter
    // rejects it, and the current type stays.
    int moveType = m_baseMoveType;
    
    try
    {
      moveType = node.getPropertyValueAsInteger(MOVE_TYPE_STATE);
    }
    catch (NoSuchPropertyException e)
    {
      // prop is missing use base
    }

    try
    {
      setMoveType(moveType);
    }
    catch (InvalidStepArgException iae)
    {
      iae.printStackTrace();
    }
  }

  public ObjectNode getState(int base)
  {
    boolean foundChange = false;

    ObjectNode node = super.getState(base);

    if (node == null)
    {
      node = new ObjectNode(getStateName());
      node.addProperty("B", m_baseIndex);
    }
    else
    {
      foundChange = true;
    }

    if (m_membersToMove != null) 
    {
      // Diffed against base 0, matching the setBaseState(0) below. It is added only when the
      // nested step reports a change.
      ObjectNode subStep = m_membersToMove.getState(0);

      if (subStep != null)
      {
        node.addProperty(subStep);
        foundChange = true;
      }
    }

    if (!Utility.compareObj(m_strRefMember, m_baseRefMember))
    {
      node.addProperty(REF_MEMBER_STATE, m_strRefMember);
      foundChange = true;
    }

    if (m_intMoveType != m_baseMoveType)
    {
      node.addProperty(MOVE_TYPE_STATE, m_intMoveType);
      foundChange = true;
    }
    
    if (foundChange)
    {
      return node;
    }
    else
    {
      return null;
    }
  }

  public void setBaseState(int base)
  {
    super.setBaseState(base);

    // Members to move get no snapshot here; their base lives in the nested step via
    // setBaseState(0).
    m_baseRefMember = m_strRefMember;
    m_baseMoveType = m_intMoveType;
    if (m_membersToMove != null)
    {
      m_membersToMove.setBaseState(0);
    }
  }

  public String getStateName() 
  {
    return STEP_STATE; 
  }

  /* MemberSortStep overrides incremental state implementation ends */

}
