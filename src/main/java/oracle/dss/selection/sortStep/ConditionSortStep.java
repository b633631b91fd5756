package oracle.dss.selection.sortStep;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDR;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * A ConditionSortStep overrides the order of a member list by a sort type
 * (alphabetical, chronological, attribute or measure) and a sort direction.
 * <p><b>Note</b><br>   
 * For sorting by attribute or measure, the attribute or measure is given by
 * getSortObject().
 */
public class ConditionSortStep extends ConditionStep
{
  /** Sort according to the natural dimension members (alphabetical). */
  public static final int ALPHABETICAL       = 0;
  /** Sort according to the order of time periods. */
  public static final int CHRONOLOGICAL      = 1;
  /** Sort according to the order of an attribute value. */
  public static final int ATTRIBUTE          = 2;
  /** Sort according to the order of a measure value. */
  public static final int MEASURE            = 3;

  /** Ascending sort direction */
  public static final int ASCENDING          = 0;
  /** Descending sort direction */
  public static final int DESCENDING         = 1;

  /**
   * Fully qualified name handed out by getViewClassName; it is only a string here, so a renamed or
   * moved view class is not caught at compile time.
   */
  private static String VIEW_CLASS_NAME = 
    "oracle.dss.queryBuilder.stepView.ConditionSortStepView";
  /**
   * Loaded by name through _getEvaluatorClass; a wrong name surfaces only when getEvaluatorClass
   * is called.
   */
  private static String EVALUATOR_CLASS_NAME = 
    "oracle.dss.dataSource.stepEvaluator.ConditionSortStepEvaluator";

  private static final String XML_NAME = "ConditionSortStep"; 
  /**
   * XML property names; sort type and direction are written as the XML_* words below, not as ints.
   */
  private static final String SORT_TYPE_PROPERTY     = "SortType";
  private static final String SORT_DIRECTION_PROPERTY= "SortDirection";
  private static final String SORT_OBJECT_PROPERTY   = "SortObject";

  private static final String XML_ALPHABETICAL = "ALPHABETICAL";
  private static final String XML_CHRONOLOGICAL = "CHRONOLOGICAL";
  private static final String XML_ATTRIBUTE = "ATTRIBUTE";
  private static final String XML_MEASURE = "MEASURE";

  private static final String XML_ASCENDING = "ASCENDING";
  private static final String XML_DESCENDING = "DESCENDING";

  /**
   * Holds one of ALPHABETICAL..MEASURE once set through setSortType; the default 0 is
   * ALPHABETICAL.
   */
  private int m_intSortType;
  private int m_intSortDirection;
  private String m_strSortObject;

  /**
   * Base values that getState diffs against. -1 means setBaseState has not run yet, so every real
   * type and direction counts as changed.
   */
  private int m_baseSortType = -1;
  private int m_baseSortDirection = -1;
  private String m_baseSortObject;

  /** step state name property */
  public static final String STEP_STATE = "CS";

  /* ConditionSortStepState's XML property identifiers */
  private static final String SORT_TYPE_STATE = "T";
  /**
   * Short keys for the incremental state node, which stores type and direction as raw ints, unlike
   * the XML form.
   */
  private static final String SORT_DIRECTION_STATE = "D";
  private static final String SORT_OBJECT_STATE = "O";

  /**
   * Constructs an empty ConditionSortStep.
   */
  public ConditionSortStep()
  {
  }

  /**
   * Constructs a ConditionSortStep with a name
   * @param name
   */
  public ConditionSortStep(String name)
  {
    super(name);
  }

  /**
   * Constructs a ConditionSortStep with a name, an generic hierarchy, and sort characteristics
   * @param name
   * @param hierarchy generic hierarchy name
   * @param sortType 
   * @param sortDirection 
   * @throws InvalidStepArgException
   */
  public ConditionSortStep(String name, String hierarchy, int sortType, int sortDirection) 
    throws InvalidStepArgException
  {
    // Order matters: if setSortType throws, the direction is never set and the exception reaches
    // the caller.
    this(name);
    setHierarchy(hierarchy);
    setSortType(sortType);
    setSortDirection(sortDirection);
  }

  /**
   * Constructs a ConditionSortStep with a name, an generic hierarchy, 
   * and sort characteristics, as well as an object and QDR referenced by the sort
   * @param name
   * @param hierarchy generic hierarchy name
   * @param sortType 
   * @param sortDirection 
   * @param sortObject 
   * @param qdr Quantifiable Data Relationship
   * @throws InvalidStepArgException
   */
  public ConditionSortStep(String name, String hierarchy, int sortType, int sortDirection, 
    String sortObject, QDR qdr) throws InvalidStepArgException
  {
    // Sort object and QDR are only set when all the earlier setters succeeded.
    this(name, hierarchy, sortType, sortDirection);
    setSortObject(sortObject);
    setQDR(qdr);
  }

  /**
   * Tests if two ConditionSortSteps are equivalent. A ConditionSortStep is equivalent if 
   * it&apos;s sort type, sort direction, and sort object are equal, and the superclass
   * considers them equal.
   * @return true if two ConditionSortStep are equivalent and false otherwise
   */
  public boolean equals(Object obj)
  {
    if (obj != null)
      if (obj instanceof ConditionSortStep)
      {
        ConditionSortStep step = (ConditionSortStep) obj;
        // Sort object may be null on either side; compareObj is used instead of a direct equals
        // call for that reason.
        if (super.equals(obj) &&
            m_intSortType == step.m_intSortType &&
            m_intSortDirection == step.m_intSortDirection &&
            Utility.compareObj(m_strSortObject, step.m_strSortObject))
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
   * Copies all ConditionSortStep properties from the input ConditionSortStep.
   * @param step
   */
  public void copyFrom(Step step)
  {
    super.copyFrom(step);

    // A step of another class fails the cast, and only the superclass properties get copied.
    ConditionSortStep theStep = null;
    try
    {
      theStep = (ConditionSortStep) step;
    }
    catch (ClassCastException cce)
    {
      cce.printStackTrace();
    }

    if (theStep != null)
    {
      try
      {
        // One try covers all three setters, so a rejected sort type also skips the direction and
        // the object.
        setSortType(theStep.getSortType());
        setSortDirection(theStep.getSortDirection());
        setSortObject(theStep.getSortObject());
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
    str += "\nSort by ";

    // A type outside the four constants appends nothing after "Sort by ".
    switch (m_intSortType)
    {
      case ALPHABETICAL:
        str += m_metadataPrinter.getMetadataName(getDimension(),
          m_metadataPrinter.getDimensionType()) + " name";
        break;
      case CHRONOLOGICAL:
        str += "Time period";
        break;
      case ATTRIBUTE:
        str += "Attribute: " + 
        m_metadataPrinter.getMetadataName(m_strSortObject, m_metadataPrinter.getAttributeType());
        break;
      case MEASURE:
        str += "Measure: " + 
               m_metadataPrinter.getMetadataName(m_strSortObject, m_metadataPrinter.getMeasureType());
        break;
    }

    str += ", Sort direction: ";
    // Any direction other than ASCENDING prints as "Descending".
    str += ((m_intSortDirection == ASCENDING) ? "Ascending" : "Descending");

    return str;    
  }

  /**
   * The dimension argument is not consulted. Returns null unless sorting by measure; otherwise a
   * one-element Vector holding the sort object, which may be null.
   */
  public Vector getMeasureDependencyIDs(String dimension)
  {
    Vector ids = null;

    if (m_intSortType == MEASURE)
    {
      ids = new Vector();
      ids.addElement(m_strSortObject);
    }

    return ids;
  }

  /**
   * Sets the ConditionSortStep&apos;s sort type
   * @param sortType
   */
  public void setSortType(int sortType) throws InvalidStepArgException
  {
    // Only 0 to 3 are accepted; anything else throws before the field or listeners are touched.
    if ((sortType != ALPHABETICAL) && (sortType != CHRONOLOGICAL) && (sortType != ATTRIBUTE) &&
        (sortType != MEASURE))
    {
      throw new InvalidStepArgException(Integer.toString(sortType));
    }
    Integer oldValue = new Integer(m_intSortType);
    m_intSortType = sortType;
    m_propSupport.firePropertyChange(SORT_TYPE_PROPERTY, oldValue, new Integer(m_intSortType));
  }

  /**
   * Gets the ConditionSortStep&apos;s sort type
   */
  public int getSortType() { return m_intSortType; }

  /**
   * Sets the ConditionSortStep&apos;s sort direction
   * @param sortDirection
   */
  public void setSortDirection(int sortDirection) throws InvalidStepArgException
  {
    // Only 0 and 1 are accepted; anything else throws and leaves the old direction.
    if ((sortDirection != ASCENDING) && (sortDirection != DESCENDING))
    {
      throw new InvalidStepArgException(Integer.toString(sortDirection));
    }
    Integer oldValue = new Integer(m_intSortDirection);
    m_intSortDirection = sortDirection;
    m_propSupport.firePropertyChange(SORT_DIRECTION_PROPERTY, oldValue,
      new Integer(m_intSortDirection));
  }

  /**
   * Gets the ConditionSortStep&apos;s sort direction
   */
  public int getSortDirection() { return m_intSortDirection; }

  /**
   * Sets the ConditionSortStep&apos;s sort object (only meaningful for sort by attribute or
   * measure)
   * @param sortObject
   */
  public void setSortObject(String sortObject)
  {
    // No validation: null is allowed and is what non-attribute, non-measure sorts normally carry.
    String oldSortObject = m_strSortObject;
    m_strSortObject = sortObject;
    m_propSupport.firePropertyChange(SORT_OBJECT_PROPERTY, oldSortObject, m_strSortObject);
  }

  /**
   * Gets the ConditionSortStep&apos;s sort object (only meaningful for sort by attribute or
   * measure)
   */
  public String getSortObject() { return m_strSortObject; }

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
    BaseObjectNode node = (ObjectNode)super.getXML(context);
    // Type and direction are written as words; an out-of-range int is written as ALPHABETICAL or
    // ASCENDING, as the converters default.
    node.addProperty(SORT_TYPE_PROPERTY, convertTypeIntToString(getSortType()));
    node.addProperty(SORT_DIRECTION_PROPERTY, convertDirIntToString(getSortDirection()));
    node.addProperty(SORT_OBJECT_PROPERTY, getSortObject());
    return node;
  }

  public void setXML(XMLContext context, Object xmlNode)
  {
    super.setXML(context, xmlNode);
    ObjectNode node = (ObjectNode)xmlNode;

    try
    {
      String sortTypeProp = node.getPropertyValueAsString(SORT_TYPE_PROPERTY);
      String sortDirProp = node.getPropertyValueAsString(SORT_DIRECTION_PROPERTY);
      
      try
      {
        // An unrecognised word converts to -1 and the setter rejects it, leaving the current
        // value. Because both calls share one try, a bad type also skips the direction.
        setSortType(convertTypeStringToInt(sortTypeProp));
        setSortDirection(convertDirStringToInt(sortDirProp));
      }
      catch (InvalidStepArgException iae)
      {
        iae.printStackTrace();
      }
      
      // Set outside the inner try, so the sort object is read even when the type or direction was
      // rejected.
      setSortObject(Selection.getXMLStringProperty(node.getPropertyValueAsString(SORT_OBJECT_PROPERTY)));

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
    // Default for ints not matched below, so unknown types serialise as ALPHABETICAL.
    String typeString = XML_ALPHABETICAL;

    switch (type)
    {
      case ALPHABETICAL:
        typeString = XML_ALPHABETICAL;
        break;
      case CHRONOLOGICAL:
        typeString = XML_CHRONOLOGICAL;
        break;
      case ATTRIBUTE:
        typeString = XML_ATTRIBUTE;
        break;
      case MEASURE:
        typeString = XML_MEASURE;
        break;
    }

    return typeString;
  }
  
  protected int convertTypeStringToInt(String str)
  {
    // Match is exact and case-sensitive; any other word yields -1, which setSortType rejects.
    if (str.equals(XML_ALPHABETICAL))
      return ALPHABETICAL;
    else if (str.equals(XML_CHRONOLOGICAL))
      return CHRONOLOGICAL;
    else if (str.equals(XML_ATTRIBUTE))
      return ATTRIBUTE;
    else if (str.equals(XML_MEASURE))
      return MEASURE;
    else
      return -1;
  }

  protected String convertDirIntToString(int dir)
  {
    // Default for ints not matched below, so unknown directions serialise as ASCENDING.
    String dirString = XML_ASCENDING;

    switch (dir)
    {
      case ASCENDING:
        dirString = XML_ASCENDING;
        break;
      case DESCENDING:
        dirString = XML_DESCENDING;
        break;
    }

    return dirString;
  }
  
  protected int convertDirStringToInt(String str)
  {
    // Exact, case-sensitive match; other words yield -1, which setSortDirection rejects.
    if (str.equals(XML_ASCENDING))
      return ASCENDING;
    else if (str.equals(XML_DESCENDING))
      return DESCENDING;
    else
      return -1;
  }
  /* Incremental state implementation begins */

  /* Construct a ConditionSortStep with requested state properties */
  public void setState(ObjectNode node)
  {
    super.setState(node);

    // A missing key falls back to the base value. Before setBaseState that base is -1, the setter
    // throws, and the current type is kept.
    int sortType = m_baseSortType;

    try
    {
      sortType = node.getPropertyValueAsInteger(SORT_TYPE_STATE);
    }
    catch (NoSuchPropertyException e)
    {
      // prop is missing use base
    }

    try
    {
      setSortType(sortType);
    }
    catch (InvalidStepArgException iae)
    {
      iae.printStackTrace();
    }

    // Same fallback as the sort type: base value, or the current one if the base is still -1.
    int sortDirection = m_baseSortDirection;

    try
    {
      sortDirection = node.getPropertyValueAsInteger(SORT_DIRECTION_STATE);
    }
    catch (NoSuchPropertyException e)
    {
      // prop is missing use base
    }

    try
    {
      setSortDirection(sortDirection);
    }
    catch (InvalidStepArgException iae)
    {
      iae.printStackTrace();
    }

    try
    {
      // A missing key restores the base object, which is null before setBaseState.
      setSortObject(
        Selection.getXMLStringProperty(node.getPropertyValueAsString(SORT_OBJECT_STATE)));
    }
    catch (NoSuchPropertyException e)
    {
      // prop is missing use base
      setSortObject(m_baseSortObject);
    }
  }

  /* Get incremental state for the Selection */
  public ObjectNode getState(int base)
  {
    boolean foundChange = false;

    ObjectNode node = super.getState(base);

    // The superclass returns null when it saw no change. A fresh node is then built carrying the
    // base index under "B", and it is only returned if a field below differs.
    if (node == null)
    {
      node = new ObjectNode(getStateName());
      node.addProperty("B", m_baseIndex);
    }
    else
    {
      foundChange = true;
    }

    // Only differing fields are written, so setState must treat a missing key as "same as base".
    if (m_intSortType != m_baseSortType)
    {
      node.addProperty(SORT_TYPE_STATE, m_intSortType);
      foundChange = true;
    }

    if (m_intSortDirection != m_baseSortDirection)
    {
      node.addProperty(SORT_DIRECTION_STATE, m_intSortDirection);
      foundChange = true;
    }

    if (!Utility.compareObj(m_strSortObject, m_baseSortObject))
    {
      node.addProperty(SORT_OBJECT_STATE, m_strSortObject);
      foundChange = true;
    }

    // Null tells the caller this step has nothing to record relative to the base.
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

    // Snapshot taken after the superclass so later getState calls diff against these values.
    m_baseSortType = m_intSortType;
    m_baseSortDirection = m_intSortDirection;
    m_baseSortObject = m_strSortObject;
  }

  public String getStateName() 
  {
    return STEP_STATE; 
  }

  /* ConditionSortStep overrides incremental state implementation ends */
}
