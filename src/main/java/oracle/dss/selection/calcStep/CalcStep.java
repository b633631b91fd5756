package oracle.dss.selection.calcStep;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.persistence.persistencemanager.common.ObjectFactory;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * Defines the base class for all Calculation Steps. All calculation steps
 * should derive from this class. A calculation step has a dimension, type
 * and identifier.
 * 
 */
public class CalcStep extends Step implements Cloneable, Serializable, 
                                              Persistable, ObjectFactory
{
  /**
   * Calculation option: The calculation step is in the active state.
   */
  public static final int OPTIONS_ACTIVE = 0;
  /**
   * Calculation option: The NA-skip option: were any measure data undefined
   * (ie, CubeView.NA) when the calculation was executed?  This has meaning
   * only if the OPTIONS_ACTIVE bit is set. 
   */
  public static final int OPTIONS_NASKIP = 1;
  /**
   * Calculation option: The NA-skip2 option: were any calculation steps with
   * a result of CubeView.NA when the calculation was executed?  This has
   * meaning only if the OPTIONS_ACTIVE bit is set. 
   */
  public static final int OPTIONS_NASKIP2 = 2;

  //---// Base Classes //--------------------------------------------------//
  /**
   * Calculation type: Application data aggregates up the hierarchy. 
   */
  public static final int CALCTYPE_SUM          = 0;    // sum of
  /**
   * Calculation type: Application data averages up the hierarchy. 
   */
  public static final int CALCTYPE_AVERAGE      = 1;    // average of
  /**
   * Calculation type: Application data aggregates to the minimum value.
   */
  public static final int CALCTYPE_MINIMUM      = 2;     
  /**
   * Calculation type: Application data aggregates to the maximum value.
   */
  public static final int CALCTYPE_MAXIMUM      = 3;    
  /**
   * Calculation type: Application data aggregates to the actual count. 
   */
  public static final int CALCTYPE_COUNT        = 4;  // number of
  /**
   * Calculation type: Application data uses the first value in its children.
   */
  public static final int CALCTYPE_FIRST        = 5;
  /**
   * Calculation type: Application data uses the last value in its children.
   */
  public static final int CALCTYPE_LAST         = 6;
  /**
   * Calculation type: Application data value aggregates to a percent of its
   * parent.
   */
  public static final int CALCTYPE_PERCENTOFTOTAL    = 7;

  /**
   * Calculation type: Start of aggregate class constants range.
   */
  public static final int CALCTYPE_AGGREGATE_START = 100;
  /**
   * Calculation type: End of aggregate class constants range.
   */
  public static final int CALCTYPE_AGGREGATE_END = 199;
  /**
   * Calculation type: Aggregate.
   */
  public static final int CALCTYPE_AGGREGATE = CALCTYPE_AGGREGATE_START;

  /**
   * Calculation type: Start of arithmetic class constants range.
   */
  public static final int CALCTYPE_ARITHMETIC_START = 200;
  /**
   * Calculation type: End of arithmetic class constants range.
   */
  public static final int CALCTYPE_ARITHMETIC_END = 299;

  //---// Arithmetic //----------------------------------------------------//
  /**
   * Calculation type: Sum of left and right operators.
   */
  public static final int CALCTYPE_ADDITION       = 200;
  /**
   * Calculation type: Quotient of left and right operands.
   */
  public static final int CALCTYPE_DIVISION       = 201;
  /**
   * Calculation type: Product of left and right operands.
   */
  public static final int CALCTYPE_MULTIPLICATION = 202;
  /**
   * Calculation type: Difference of left and right operands. 
   */
  public static final int CALCTYPE_SUBTRACTION    = 203;

  /**
   * Calculation type: Start of custom class constants range.
   */
  public static final int CALCTYPE_CUSTOM_START = 300;
  /**
   * Calculation type: End of custom class constants range.
   */
  public static final int CALCTYPE_CUSTOM_END = 399;

  /**
   * Calculation type: Unspecified custom value.
   */
  public static final int CALCTYPE_CUSTOM		= CALCTYPE_CUSTOM_START;

  /**
   * Calculation type: Start of financial class constants range.
   */
  public static final int CALCTYPE_FINANCIAL_START	= 400;
  /**
   * Calculation type: End of financial class constants range.
   */
  public static final int CALCTYPE_FINANCIAL_END	= 499;
  
  //---// Financial //-----------------------------------------------------//
  /**
   * Calculation type: Calculate Present Value (PV).
   */
  public static final int CALCTYPE_NETPRESENTVALUE       = 400;
  /**
   * Calculation type: Internal Rate of Return (IRR).
   */
  public static final int CALCTYPE_INTERNALRATEOFRETURN  = 401;
  /**
   * Calculation type: Depreciation Declining.
   */						
  public static final int CALCTYPE_DEPDECLINING          = 402;
  /**
   * Calculation type: Depreciation Straight Line.
   */						
  public static final int CALCTYPE_DEPSTRAIGHT           = 403;
  /**
   * Calculation type: Depreciation Combination.
   */						
  public static final int CALCTYPE_DEPCOMBINATION        = 404;
  /**
   * Calculation type: Depreciation Soyd.
   */						
  public static final int CALCTYPE_DEPSOYD               = 405;
  /**
   * Calculation type: Growth Rate.
   */						
  public static final int CALCTYPE_GROWTHRATE            = 406;

  /**
   * Calculation type: Start of simple relationship class constants range.
   */
  public static final int CALCTYPE_SIMPLEREL_START      = 500;
  /**
   * Calculation type: End of simple relationship class constants range.
   */
  public static final int CALCTYPE_SIMPLEREL_END        = 599;

  //---// Simple Relationship //-------------------------------------------//
  /**
   * Calculation type: Difference between left and right operands.
   */
  public static final int CALCTYPE_DIFFERENCE           = 500;
  /**
   * Calculation type: Index Operand values based on left and right operands.
   */
  public static final int CALCTYPE_INDEX                = 501;
  /**
   * Calculation type: Left operand as a percentage of right operand.
   */
  public static final int CALCTYPE_PERCENTDIFFERENCE    = 502;
  /**
   * Calculation type: Left operand as a percentage markup of the right operand.
   */
  public static final int CALCTYPE_PERCENTMARKUP        = 503;
  /**
   * Calculation type: Percentage of the difference between the right operand.
   */
  public static final int CALCTYPE_PERCENTVARIANCE      = 504;
  /**
   * Calculation type: Rank ordered values based on left operand.
   */
  public static final int CALCTYPE_RANK                 = 505;
  /**
   * Calculation type: Ratio of left operand to the right operand.
   */
  public static final int CALCTYPE_RATIO                = 506;
  /**
   * Calculation type: share of left operand of the right operand.
   */
  public static final int CALCTYPE_SHARE                = 507;
  /**
   * Calculation type: Difference of left and right operands.
   */
  public static final int CALCTYPE_VARIANCE		     	 = 508;

  /**
   * Calculation type: Start of time series class constants range.
   */
  public static final int CALCTYPE_TIMESERIES_START     = 600;
  /**
   * Calculation type: End of time series class constants range.
   */
  public static final int CALCTYPE_TIMESERIES_END       = 699;
  
  //---// Time Series //---------------------------------------------------//
  /**
   * Calculation type: The lagged value using the left operand position.
   */
  public static final int CALCTYPE_LAG                  = 600;
  /**
   * Calculation type: The lagged percent change using the left operand
   * position.
   */
  public static final int CALCTYPE_LAGPERCENT           = 601;
  /**
   * Calculation type: The lagged percent difference using the left operand
   * position.
   */
  public static final int CALCTYPE_LAGDIFFERENCE        = 602;
  /**
   * Calculation type: Lead.
   */
  public static final int CALCTYPE_LEAD                 = 603;
  /**
   * Calculation type: Fiscal to date.
   */
  public static final int CALCTYPE_FISCALTODATE         = 604;
  /**
   * Calculation type: Calendar to date.
   */
  public static final int CALCTYPE_CALENDARTODATE       = 605;
  /**
   * Calculation type: Fiscal to go.
   */
  public static final int CALCTYPE_FISCALTOGO           = 606;
  /**
   * Calculation type: Calendar to go.
   */
  public static final int CALCTYPE_CALENDARTOGO         = 607;
  /**
   * Calculation type: Moving average.
   */ 
  public static final int CALCTYPE_MOVINGAVERAGE        = 608;
  /**
   * Calculation type: Moving minimum.
   */
  public static final int CALCTYPE_MOVINGMINIMUM        = 609;
  /**
   * Calculation type: Moving maximum.
   */
  public static final int CALCTYPE_MOVINGMAXIMUM        = 610;
  /**
   * Calculation type: Moving total.
   */
  public static final int CALCTYPE_MOVINGTOTAL          = 611;	
  /**
   * Calculation type: Cumulative total.
   */
  public static final int CALCTYPE_CUMULATIVETOTAL      = 612;	
	
  /**
   * Calculation type: Start of the range of all supported calculation types.
   */
  public static final int CALCTYPE_START = CALCTYPE_AGGREGATE_START;
  /**
   * Calculation type: End of the range of all supported calculation types.
   */
  public static final int CALCTYPE_END = CALCTYPE_TIMESERIES_END;

  /**
   * Used for debugging code.
   */
  public static final boolean _DEBUG = true;
  
  /**
   * The delimiter used in producing data sets.
   */
  public static final char STRING_DELIMITER = '\t';

  //---// Operand Element Constants //-------------------------------------//
  /**
   * Operand constant: Left operand.
   */
  public static final int OPERAND_LEFT           = 0;
  /**
   * Operand constant: Right operand.
   */
  public static final int OPERAND_RIGHT          = 1;
  /**
   * Operand constant: Measure operand.
   */
  public static final int OPERAND_MEASURE        = 2;
  /**
   * Operand constant: Dimension operand.
   */
  public static final int OPERAND_DIMENSION      = 3;
  /**
   * Operand constant: Level operand.
   */
  public static final int OPERAND_LEVEL          = 4;
  /**
   * Operand constant: DimMember operand.
   */
  public static final int OPERAND_DIMMEMBER      = 5;
  /**
   * Operand constant: Time DimMember operand.
   */
  public static final int OPERAND_TIME_DIMMEMBER = 6;
  /**
   * Operand constant: Hierarchy operand.
   */
  public static final int OPERAND_HIERARCHY      = 7;
  /**
   * Operand constant: Member operand.
   */
  public static final int OPERAND_MEMBER         = 8;
  /**
   * Operand constant: Member Type operand.
   */
  public static final int OPERAND_MEMBERTYPE     = 9;
  /**
   * Operand constant: Member Level operand.
   */
  public static final int OPERAND_MEMBER_LEVEL   = 10;
  /**
   * Operand constant: Member DimMember operand.
   */
  public static final int OPERAND_MEMBER_DIMMEMBER = 11;
  /**
   * Operand constant: Base Measure operand.
   */
  public static final int OPERAND_BASE_MEASURE   = 12;
  /**
   * Operand constant: Target Measure operand.
   */
  public static final int OPERAND_TARGET_MEASURE   = 13;
  /**
   * Operand constant: Rank Order operand.
   */
  public static final int OPERAND_RANKORDER     = 14;

  /**
   * Class path of the class which creates the GUI for this step.
   */
  private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.CalcStepView";
  /**
   * Class path of the class used for evaluating calculation steps.
   */
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.CalcStepEvaluator";

  /**
   * First level XML tag for this class.
   */
  public static final String CALCSTEP_NAME			= "CalcStep";

  // XML Attribute Names.  Frequently used XML names are constants.  Less
  // frequently used names are in-line code.
  /**
   * Name of the Step Class attribute.
   */
  private static final String PROPERTY_STEPCLASS	= "StepClass";
  /**
   * Name of the calculation short name attribute.
   */
  private static final String PROPERTY_SHORTNAME	= "ShortName";
  /**
   * Name of the calculation medium name attribute.
   */
  private static final String PROPERTY_MEDIUMNAME	= "MediumName";
  /**
   * Name of the calculation long name attribute.
   */
  private static final String PROPERTY_LONGNAME	= "LongName";
  /**
   * Name of the calculation description attribute.
   */
  private static final String PROPERTY_DESCRIPTION= "Description";
  /**
   * Name of the calculation dimension attribute.
   */
  private static final String PROPERTY_DIMENSION	= "Dimension";
  /**
   * Name of the calculation ID attribute.
   */
  private static final String PROPERTY_CALCID		= "CalculationId";
  /**
   * Name of the calculation type attribute.
   */
  private static final String PROPERTY_TYPE		= "Type";
  /**
   * First level tag for the calculation option set.
   */
  private static final String CALCSTEP_CALCOPTIONS	= "CalcOptions";
  /**
   * Name of the active calculation option attribute.
   */
  private static final String PROPERTY_ACTIVE		= "Active";
  /**
   * Name of the NA-skip calculation option attribute.
   */
  private static final String PROPERTY_NASKIP		= "NASkip";
  /**
   * Name of the NA-skip2 calculation option attribute.
   */
  private static final String PROPERTY_NASKIP2	= "NASkip2";
  /**
   * First level tag for a CalcValue object.
   */
  private static final String CALCSTEP_CALCVALUE	= "CalcValue";
  /**
   * Name of the Data Type attribute.
   */
  private static final String PROPERTY_DATATYPE	= "DataType";
  /**
   * First level tag for a string data type.
   */
  private static final String CALCVALUE_STRINGVALUE	= "StringValue";
  /**
   * First level tag for a number data type.
   */
  private static final String CALCVALUE_NUMBERVALUE	= "NumberValue";
  /**
   * Name of the value attribute.
   */
  private static final String PROPERTY_VALUE		= "Value";

  //
  // Persistable information
  //
  /**
   * additional Application data for this selection.
   */
  protected Object   m_objAppData;
  /**
   * The ID of this calculation step.
   */
  protected String m_strID;
  /**
   * The description of this calcuation step.
   */
  protected String m_strDescription;
  /**
   * The folder this calcuation step is a member of.
   */
  protected String m_strFolder;
  /**
   * The calculation option set for this calculation step.
   */
  protected BitSet m_bitSetOptions;	
  /**
   * The type of this calculation step.
   */
  protected int m_nType;
  /**
   * The measures for this calculation. The list is a collection of strings,
   * the measure ids.
   */
  protected Vector m_listMeasures;

  /**
   * This stays null until getPersistableAttributes creates it or a caller sets it. clone and
   * copyProps copy it only when it is non-null.
   */
  private PersistableAttributes m_persistableAttribs;

  /**
   * Cached class objects used to compare and restore CalcValue types.
   */
  static Class selectionClass;
  /**
   * These caches are filled lazily by the inline "cache != null ? cache : (cache =
   * classForName(...))" expressions. Two threads racing here only store the same Class object
   * twice, and the == comparisons rely on that identity.
   */
  static Class stringClass;
  static Class qdrClass;
  static Class floatClass;
  static Class integerClass;
  static Class longClass;

  /**
   * Creates a new CalcStep object.
   */
  public CalcStep()
  {
	super();
	initCalcStep();
  }

  /**
   * Compares to a CalcStep object.
   */
  public boolean equals(Object obj)
  {
	boolean tmpReturn = false;

	if (obj == null || !(obj instanceof CalcStep))
	  return tmpReturn;

	CalcStep calcStepArg = (CalcStep) obj;

	// Each check breaks out on the first mismatch, leaving tmpReturn false. The Step part is
	// compared first.
	do
	{
	  // first, check the Step information
	  if (! super.equals(obj))
		break;

	  // check the type
	  if (m_nType != calcStepArg.getType())
		break;

	  // check the id
	  if (! Utility.compareObj(m_strID, calcStepArg.getID()))
		break;

      // Check the description
	  if (! Utility.compareObj(m_strDescription, calcStepArg.getDescription()))
		break;

	  // check the folder
	  if (! Utility.compareObj(m_strFolder, calcStepArg.getFolder()))
		break;

	  // check bitset
	  if (! Utility.compareObj(m_bitSetOptions, calcStepArg.getOptions()))
		break;

	  // Check the app data
		if (! Utility.compareObj(m_objAppData, calcStepArg.m_objAppData))
		  break;
	  // Check the measures
	  if (! Utility.compareVectors(m_listMeasures, calcStepArg.m_listMeasures))
	  	break;

  	  tmpReturn = true;  // all the information checks out, the objects are equivalent
    }
    while (false);  // only executed once

	return tmpReturn;
  }

  /**
   * Gets the IDs of the measures this calculation step depends on.
   * @return null in this base class.
   */
  public Vector getMeasureDependencyIDs(String dimension)
  {
	// Subclasses should implement this
	return null;
  }

  /** 
   * Utility method for getting the measure dependencies of the selection
   * operand wrapped by the CalcValue parameter. This can handle arbitrarily
   * complex nesting of Selection,QueryExpressions,CalcuationSteps etc.
   * @return Vector of string measureID dependencies for this CalculationStep
   * instance
   */
  protected Vector getCalcValueMeasureDependencyIDs(CalcValue calcValue, String dimension)
  {
    Vector measureDependencyIDs = null;
    // The type must be exactly Selection, String or QDR for any dependency to be reported.
    // calcValue must not be null, since getType is called on it directly.
    if (calcValue.getType() == ( selectionClass != null ? selectionClass : ( selectionClass = classForName("oracle.dss.selection.Selection")) ) )
      measureDependencyIDs = getSelectionMeasureDependencyIDs((Selection)calcValue.getValue(), dimension);
    else if (calcValue.getType() == ( stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")) ) )
    {
      measureDependencyIDs = new Vector();
      // A String value is taken as the measure ID itself, giving a one-element vector.
      measureDependencyIDs.addElement(calcValue.getValue());
    }
    else if (calcValue.getType() == ( qdrClass != null ? qdrClass : ( qdrClass = classForName("oracle.dss.util.QDR")) ) )
      measureDependencyIDs = getQDRMeasureDependencyIDs((QDR)calcValue.getValue(), dimension);
    // This is null for any other value type, for example Integer, and also when the helper called
    // above returns null.
    return(measureDependencyIDs);
  }

  /**
   * Gets the additional application data specified for this Selection or null.
   * @return the additional application data specified for this Selection or null.
   */
  public Object getAppData() 
  {
	return m_objAppData;
  }    

  /**
   * Sets the additional application data for this object.
   * @param objAppData the additional application data for this object.
   */
  public void setAppData(Object objAppData) 
  {
	m_objAppData = objAppData;
  }    

  /**
   * Gets the description of the calculation object.
   * @return String, the description of the calculation object.
   */
  public String getDescription() { return m_strDescription; }
  /**
   * Sets the description of the calculation object.
   * @param String, the description of the calculation object.
   */
  public void setDescription(String strDescription) { m_strDescription = strDescription; }

  /**
   * Folders are used in the mapping of the calculation object to figure out
   * how the calculation object is placed in the calculation library.
   * @return String, Folder.
   */
  public String getFolder() { return m_strFolder; }
  /**
   * Folders are used in the mapping of the calculation object to figure out
   * how the calculation object is placed in the calculation library.
   * @param String, Folder.
   */
  public void setFolder(String strFolder) { m_strFolder = strFolder; }

  /**
   * Gets the ID of the calculation object.
   * @return the ID of the calculation object as a string.
   */
  public String getID() { return m_strID; }
  /**
   * Sets the ID of the calculation object.
   * @param String, the ID of the calculation object as a string.
   */
  public void setID(String strID) { m_strID = strID; }

  /**
   * Gets the measure ID set of the calculation object.
   * @return the measure ID set of the calculation object as a vector of
   * strings.
   */
  public Vector getMeasures() { return m_listMeasures; }
  /**
   * Sets the measure ID set of the calculation object.
   * @param listMeasures, the measure ID set of the calculation object as a
   * vector of strings.
   */
  public void setMeasures(Vector listMeasures) { m_listMeasures = listMeasures; }

  /**
   * Gets the options of the calculation object.
   * @return the options as a bit set.
   */
  public BitSet getOptions() { return m_bitSetOptions; }
  /**
   * Sets the options of the calculation object.
   * @param bitSetOptions, the options as a bit set.
   */
  public void setOptions(BitSet bitSetOptions) { m_bitSetOptions = bitSetOptions; }

  /**
   * Gets the type of the calculation object. Calculation types defined in
   * this class are calculation types that can be used in calculations.
   * @return the type of the calculation object.
   */
  public int getType() { return m_nType; }
  /**
   * Sets the type of the calculation object. Calculation types defined in
   * this class are calculation types that can be used in calculations.
   * @param nType, the type of the calculation object.
   */
  public void setType(int nType) { m_nType = nType; }

  /**
   * <p>The method returns the view class name. The class name is used to
   * create a specific GUI design for the object, for example for use in a
   * property window or in a dialog when specifying a calculation.</p>
   * @return the view's class name.
   */
  public String getViewClassName() { return VIEW_CLASS_NAME; }

  /**
   * The method returns the evaluator class name. The class name is used to
   * create a specific evaluator. An evaluator is a specific class that
   * performs calculations.
   * @return the evaluator's class name.
   */
  public String getEvaluatorClassName() { return EVALUATOR_CLASS_NAME; }
  
  /**
   * Required implementation from the Cloneable interface.
   * @return a copy of the object.
   */
  public Object clone() 
  {
	CalcStep objClone = null;
	
	try 
	{
	  // copyProps then replaces the strings, the option set and the persistence attributes with
	  // copies, so changing a clone's options does not affect the original. copyProps does not
	  // touch m_listMeasures or m_objAppData; they keep whatever super.clone left in them.
	  objClone = (CalcStep)super.clone();
      copyProps(objClone);
	}
    catch (CloneNotSupportedException e) 
	{
	  // On CloneNotSupportedException null is returned. _DEBUG is a constant true, so the message
	  // is always printed.
	  if (_DEBUG)
		System.out.println("Error cloning the CalcStep object: " + e);
	}

    return objClone;
  }    

  /**
   * Helper method used for cloning. This should be called by clone methods of
   * derived classes.
   */
  public void copyProps(CalcStep objClone)
  {
	String strProp;

	// A null target is ignored. Derived classes pass their own clone here so the CalcStep part is
	// copied once.
	if (objClone == null)
	  return;

	// A null dimension is not copied, so the target keeps its own value.
	if (getDimension() != null)
	{
	  objClone.setDimension(getDimension());
	}

	// descriptions: 0 = short, 1 = medium, 2 = long
	strProp = getDescription(0);
	if (strProp != null)
	{
	  objClone.setDescription(0,
								new String(strProp));
	}
    strProp = getDescription(1);
	if (strProp != null)
	{
	  objClone.setDescription(1,
								new String(strProp));
	}
    strProp = getDescription(2);
	if (strProp != null)
	{
	  objClone.setDescription(2,
								new String(strProp));
	}
	if (m_strID != null)
	{
	  objClone.setID(new String(m_strID));
	}
	if (m_strFolder != null)
	{
	  objClone.setFolder(new String(m_strFolder));
	}
	if (m_bitSetOptions != null)
	  objClone.setOptions((BitSet) m_bitSetOptions.clone());
	// The attributes are copied by clone, so the clone and the original do not share them. If none
	// exist yet, none are created.
	if (m_persistableAttribs != null)
		objClone.setPersistableAttributes((PersistableAttributes) m_persistableAttribs.clone());
  }

  /**
   * Base measures are not used; a dimension takes the place of a base
   * measure.
   * @return null.
   */
  public String getBaseMeasures() 
  {
	return null;
  }
  
  /**
   * Gets the short, medium, or long descriptions for the CalcStep.
   * @param descType 0 for the short, 1 for the medium and 2 for the long
   * description.
   * @return String If the requested description was not defined, returns null.
   */
  public String getDescription(int descType)
  {
    // Call the superclass's method.
    return super.getDescription(descType);
  }

  /**
   * Creates a CalcStep of the class named in the given XML and initializes
   * it from that XML.
   */
  public CalcStep getInstance(String xmlStringNode, PersistableAttributes persistableAttrib) throws Exception
  {
	CalcStep stepInstance = null;
	Class  stepClass = null;

	// check parameters, begin querying for stepClass
	if ( xmlStringNode == null || xmlStringNode.length() == 0 )
	  throw new IllegalArgumentException();

	// Parse errors from XMLObjectReader propagate to the caller, and a root that is not an
	// ObjectNode fails in getObjectNode.
	BaseObjectNode objectNode = getObjectNode(xmlStringNode);
	if (objectNode == null)
	  throw new NullPointerException();

	String  methodName = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(PROPERTY_STEPCLASS));
	if (methodName == null)
	  throw new NullPointerException();

	// StepClass holds the full name that getXML took from getClass().getName(), so the saved XML
	// recreates the derived class. That class must have an accessible no-argument constructor and
	// extend CalcStep; otherwise newInstance or the cast throws to the caller.
	stepClass = Class.forName(methodName);
	if (stepClass == null)
	  throw new NullPointerException();

	// all good, create Calculation instance and query data for it
	stepInstance = (CalcStep)stepClass.newInstance();
	if (stepInstance == null)
	  throw new NullPointerException();

	// set the XML on the new class.
	stepInstance.setXML(null, objectNode);

	// set the PA
	stepInstance.setPersistableAttributes(persistableAttrib);

	// The attributes given to this method were set after setXML and replace the instance's
	// attributes outright rather than being merged into them.
	return stepInstance;
  }

  /**
   * Creates a new instance of this CalcStep. The instance contains the same XML data.
   * @return CalcStep, instance of this CalcStep with the same data.
   */
  public CalcStep getInstance()
  {
	try
	{
		// The copy is a round trip through XML, so it carries only what getXML writes: the three
		// names, description, dimension, ID and type. Folder, measures and application data stay
		// at their defaults. The same PersistableAttributes object is handed to the copy, so both
		// instances share it. getPersistableAttributes(null) creates default attributes first if
		// none exist yet.
		return getInstance(getXMLAsString(), getPersistableAttributes(null));
	}
	catch (Exception e)
	{
		e.printStackTrace();
		// Any failure, including a parse error or an unloadable StepClass, prints a stack trace
		// and yields null instead of a copy.
		return null;
	}
  }

  /**
   * Static method to determine if given type is a CalcStep type that is
   * supported.
   * @param stepType int representing the CalcStep type to check
   * @return <CODE>true</CODE> if the specified CalcStep type from the
   * CalcStep class; otherwise <CODE>false</CODE>
   */
  public static boolean isType(int stepType)
  {
        // This is a range test, inclusive at both ends: 100 and 699 pass, while 99 and 700 fail.
        // Values in the unassigned gaps also pass, for example 150 or 650, and the base types 0 to
        // 7 never pass.
        if (stepType<CALCTYPE_START || stepType>CALCTYPE_END)
                return false;
        else
                return true;
  }

  /**
   * Initializes the CalcStep using the Hashtable of names
   * to objects. This implementation does nothing.
   * @param objects Hashtable containing Name to BIObject mappings
   * for this CalcStep.
   */
  public void initialize(Hashtable objects) 
  {
  }

  /**
   * Gets the persistence attributes, creating them on first use, and merges
   * the given attributes into them.
   * @param persistableAttrib attributes to merge, or null.
   * @return the persistence attributes.
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes persistableAttrib)
  {
	// The attributes are created on first request with object type "Calculation" and version 1.
	// Later calls return the same object.
	if (m_persistableAttribs == null)
	{
	  m_persistableAttribs = new PersistableAttributes();
	  m_persistableAttribs.setObjectType("Calculation");
	  m_persistableAttribs.setObjectTypeVersion(1);
	}
	// merge changes the stored attributes in place, so values passed here remain for every later
	// caller.
	if (persistableAttrib != null)
	  m_persistableAttribs.merge(persistableAttrib);
	return m_persistableAttribs;
  }

  /**
   * Returns the TagName for this object. The TagName is used when creating a
   * next level XML element for the object.
   * @return the XML tag name used as the next level XML element.
   */
  public String getTagName() 
  {
    return CALCSTEP_NAME;
  }

  /**
   * Gets the first level XML node for an object.
   * @return the first level XML node.
   */
  public Object getXML(XMLContext objContext)
  {
    ObjectNode objectNode = new ObjectNode(CALCSTEP_NAME);

    try
    {
	  // StepClass records the runtime class so getInstance and getObjectInstance can recreate the
	  // derived class, not just CalcStep.
	  objectNode.addProperty(PROPERTY_STEPCLASS, getClass().getName());

      addProperty(objectNode, PROPERTY_SHORTNAME, 
				  getDescription(0));

      addProperty(objectNode, PROPERTY_MEDIUMNAME, 
				  getDescription(1));

      addProperty(objectNode, PROPERTY_LONGNAME, 
				  getDescription(2));

	  addProperty(objectNode, PROPERTY_DESCRIPTION,
			getDescription());

	  addProperty(objectNode, PROPERTY_DIMENSION,
		    getDimension());

	  objectNode.addProperty(PROPERTY_CALCID,
		    getID());

	  // Type is written as an int and read back with getPropertyValueAsInteger, where isType
	  // filters it.
	  objectNode.addProperty(PROPERTY_TYPE,
		    getType());

      // use this method to "initialize"
      addOptionsNode(objectNode, getOptions());
    }
	catch (IllegalArgumentException exception)
	{
	  if (_DEBUG)
	  {
	     exception.printStackTrace();
      }
      // Any IllegalArgumentException makes the whole result null rather than a partial node. One
      // example is a null option set after setOptions(null).
      objectNode = null;
	}

    return objectNode;
  }

  /**
   * For saving selection data to persistent storage, returns the calculation's 
   * internal XML document as a string.
   * @return a string containing the XML.
   */
  public String getXMLAsString()
  {
	String xmlString = null;
	try
	{
      XMLObjectWriter writer = new XMLObjectWriter();
      writer.writeObjectNode((ObjectNode)getXML(null));
      xmlString = writer.toString();
	}
    catch (Exception e)
    {
	  if (_DEBUG)
	  {
		e.printStackTrace();
	  }
	}
	return xmlString;
  }

  /**
   * Set the persistence attributes.
   * @param PersistableAttributes, the persistence attributes.
   */
  public void setPersistableAttributes(PersistableAttributes persistableAttrib)
  {
	m_persistableAttribs = persistableAttrib;
  }

  /**
   * Sets a list of aggregate information object that describes persistence
   * information about aggregated components.
   * @param AggregateInfo[], an aggregate information object that describes
   * persistence information about aggregated components.
   */
  public void setPersistableComponents(AggregateInfo [] aggregates)
  {
	// None.
  }

  /**
   * Initializes an object from first level XML object node.
   * @param ObjectNode, the first level XML object that contains the XML
   * for the selection.
   * @see oracle.dss.util.xml.BaseObjectNode#BaseObjectNode
   * 
   */
  public void setXML(XMLContext objContext, Object node)
  {
    ObjectNode objectNode = null;
    try
    {
      // A node that is not an ObjectNode throws ClassCastException, which is not caught here and
      // reaches the caller. A null node reaches setProperty, whose IllegalArgumentException is
      // caught below, so nothing is restored and no error surfaces.
      objectNode = (ObjectNode)node;

      // Each of the calls to setProperty may throw a NoSuchPropertyException
      // if the given XML does not hold the data; the remaining attributes
      // are then not read.

      setProperty(objectNode, PROPERTY_SHORTNAME);
      setProperty(objectNode, PROPERTY_MEDIUMNAME);
      setProperty(objectNode, PROPERTY_LONGNAME);
      setProperty(objectNode, PROPERTY_DESCRIPTION);
      setProperty(objectNode, PROPERTY_DIMENSION);
      setProperty(objectNode, PROPERTY_CALCID);
      setProperty(objectNode, PROPERTY_TYPE);

      // This runs only if all seven properties above were found, since any missing one jumps to
      // the catch. It requires the CalcOptions node to be present and throws
      // NoSuchPropertyException otherwise.
      setOptions(objectNode, getOptions());

    }
	catch (NoSuchPropertyException exception)
	{
	  if (_DEBUG)
	  {
		exception.printStackTrace();
	  }
	}
	catch (IllegalArgumentException exception)
	{
	  if (_DEBUG) 
	  {
		exception.printStackTrace();
      }
	}

  }

  /**
   * For restoring Calculation state from XML, reads the calculation's internal
   * XML document from the specified string.
   * @param xmlStringData the XML String containing the Selection definition
   * @return boolean true if the operation was successful
   * @exception BIPersistenceException thrown if error reading Calculation 
   * from the string
   */
  public boolean setXMLAsString(String xmlStringData) throws BIPersistenceException
  {
	boolean fRet = true;
	try
	{
	  // get object node from xml string
	  setXML(null, getObjectNode(xmlStringData));
	}
	catch (Exception e)
	{
	  if (_DEBUG)
	  {
		e.printStackTrace();
	  }
	  // False is returned only for exceptions that escape setXML, such as a parse failure in
	  // getObjectNode or a root of the wrong class. Missing properties are swallowed inside
	  // setXML, so true can still mean a partial restore.
	  fRet = false;
	}
	return fRet;
  }

  /**
   * Gets a new instance of a CalcStep based on a state agent. This is used
   * internally by the persistence manager and should not be called by the
   * application designer.
   * @param state The XML spec of the object.
   * @param paramHash Unused for this persistable object.
   * @return Persistable A new instance of a CalcStep.
   */
  public Persistable getObjectInstance(StateAgent state, Hashtable paramHash) throws Exception
  {
	Class  objClass = null;

	// check parameters, begin querying for the step class
	if (state == null)
	  throw new IllegalArgumentException();

	// Only StepClass is read from the XML here. The new instance is returned without its data,
	// which the caller restores.
	BaseObjectNode objectNode = getObjectNode(state.getXMLStream());
	if (objectNode == null)
	  throw new NullPointerException();

	String  methodName = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(PROPERTY_STEPCLASS));
	if (methodName == null)
	  throw new NullPointerException();

	objClass = Class.forName(methodName);
	if (objClass == null)
	  throw new NullPointerException();

	// just create and send back the new instance; the caller initializes its data
	return (CalcStep)objClass.newInstance();
  }
  
  /**
   * Gets the name of the specific derived class used to create the object
   * associated with the <CODE>relationName</CODE> parameter.
   * @param relationName string identifying the logical name of the object.
   * @return null.
   */
  public String  getObjectInstanceClassName(String relationName)
  {
  	return (null);
  }

  /** 
   * Sets the name of the specific derived class used to query the object
   * associated with the <CODE>relationName</CODE> parameter. This is a no-op.
   * @param relationName 	string identifying the logical name of the object.
   * @param className string containing the class path of the object to create.
   */
  public void setObjectInstanceClassName(String relationName, String className){}

  /**
   * Defines the relationship between this object and the underlying data.
   * @return A null string.
   */
  public String    getObjectDefName(String relationName)
  {
  	return (null);
  }

  /**
   * Defines the relationship between this object and the underlying data.
   * This is a no-op.
   */
  public void setObjectDefName(String relationName, String defName){}
  
  /**
   * Returns the aggregate information instances associated with this
   * object. If there are no subobjects, this method returns null.
   * @return AggregateInfo[] A null.
   */
  public AggregateInfo [] getPersistableComponents()
  {
    // Subclasses should override this.
    return null;
  }

  //---// Debugging Methods //---------------------------------------------//

  /**
   * Used for debugging calculation evaluations.
   */
  public void dump()
  {
  }

  //---// Private Methods //-----------------------------------------------//

  /**
   * Converts a string of XML into a selection XML object node.
   */
  private ObjectNode getObjectNode(String xmlStringData) throws Exception
  {
    BaseObjectNode objectNode = null;

    // retrieve the root node from the XML string.
    XMLObjectReader reader = new XMLObjectReader(xmlStringData);
    objectNode = reader.readObjectNode();
    // The cast throws ClassCastException if the root read from the string is not an ObjectNode.
    return (ObjectNode)objectNode;
  }

  /**
   * Adds an operand node for this calculation type.
   * @param objContext XMLContext Reference Table for looking up persistent
   * 					  objects to include in the XML (e.g. Dimensions)
   * @param objectNode the element to add into the dss node
   * @param nWhichNode the kind of object the element will be
   */
  protected void addOperandElement(XMLContext objContext, ObjectNode objectNode, int nWhichNode) throws Exception
  {
	//Stub - subclasses should implement
	throw new Exception();
  }

  /**
   * Creates the CalcValue XML node holding the type and the value of the
   * given CalcValue.
   * @param objContext Reference Table for resolving object references in
   * the XML
   * @param calcValue the value to write, or null for an INVALID data type
   */
  protected ObjectNode getCalcValueXML(XMLContext objContext, CalcValue calcValue) throws Exception
  {
  	Object  XMLObject=null;

	ObjectNode objectNode=new ObjectNode(CALCSTEP_CALCVALUE);
	// A null CalcValue is written with the DataType "INVALID" and no value node. getXMLCalcValue
	// maps that marker back to null.
	if (calcValue==null)
	  {
		objectNode.addProperty(PROPERTY_DATATYPE,"INVALID");
		return objectNode;
	  }

    // DataType holds the full class name, for example "java.lang.Integer". getXMLCalcValue
    // compares it case-insensitively against the same names to pick the reader.
    objectNode.addProperty(PROPERTY_DATATYPE,calcValue.getType().getName());

    // Matching is by exact Class identity, so a subclass of Selection or QDR, or any other type
    // such as Double, matches no branch. XMLObject then stays null and the method throws.
    if (	( floatClass != null ? floatClass : ( floatClass = classForName("java.lang.Float")) ) == calcValue.getType() ||
			( integerClass != null ? integerClass : ( integerClass = classForName("java.lang.Integer")) ) == calcValue.getType() ||
			( longClass != null ? longClass : ( longClass = classForName("java.lang.Long")) ) == calcValue.getType()  		)
			XMLObject=getNumberXML(objContext,calcValue);
	else if (   ( qdrClass != null ? qdrClass : ( qdrClass = classForName("oracle.dss.util.QDR")) ) == calcValue.getType() )
			XMLObject=((QDR)calcValue.getValue()).getXML(objContext);
	else if (	( stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")) ) == calcValue.getType() )
			XMLObject=getStringXML(objContext,calcValue);
	else if (	( selectionClass != null ? selectionClass : ( selectionClass = classForName("oracle.dss.selection.Selection")) ) == calcValue.getType() )
			XMLObject=((Selection)calcValue.getValue()).getXML(objContext);

    if (XMLObject==null)
      throw new Exception();
    // The node is attached in whichever form the value's getXML returned. The reading side looks
    // for the QDR under a container and the Selection under an object property, each keyed by its
    // own tag name.
    if (XMLObject instanceof ObjectNode)
      objectNode.addProperty((ObjectNode )XMLObject);
    else if (XMLObject instanceof ContainerNode)
      objectNode.addContainer((ContainerNode )XMLObject);

	return objectNode;
  }

  /**
   * Gets the measure ID held by a QDR CalcValue, taken from the QDR's
   * measure dimension member.
   * @return the measure ID, or null if none can be found.
   */
  protected String getMeasureID(CalcValue measureValue)
  {
	String id = null;

	if (measureValue == null)
	{
	  return null;
	}

	// Only a QDR value yields an ID: the string form of the data of the QDR's member on its
	// measure dimension. A null value, measure dimension or member returns null.
	if (measureValue.getType() == ( qdrClass != null ? qdrClass : ( qdrClass = classForName("oracle.dss.util.QDR")) ) )
	{
	  // need to check the dim member for the measure and pull the ID
	  // from the member.
	  QDRMember qdrMember;
     QDR tmpQDR = (QDR) measureValue.getValue();
	  String measureDim;
	  if ( tmpQDR != null )
	  {
		measureDim = tmpQDR.getMeasureDim();
		if ( measureDim!= null )
		{
		  qdrMember = tmpQDR.getDimMember(measureDim);
		  if (qdrMember != null)
	  	id = qdrMember.getData().toString();
		}
	  }
	}

	return id;
  }

  /**
   * Gets the first level for a number object XML node.
   */
  protected Object getNumberXML(XMLContext objContext,CalcValue calcValue) throws Exception
  {
  	Object   objectNumberValue = null;

	Float	objFloat;
	Integer objInteger;
	Long	objLong;
	BaseObjectNode objectNode=new ObjectNode(CALCVALUE_NUMBERVALUE);

	if( ( floatClass != null ? floatClass : ( floatClass = classForName("java.lang.Float")) ) == calcValue.getType() )
	{
	  objFloat=(Float )calcValue.getValue();
      if (objFloat==null)
        throw new Exception();
	  // A Float is stored as its double value and read back by casting the double to float. The
	  // round trip is exact: 0.1f is written as 0.10000000149011612 and casts back to 0.1f.
	  objectNode.addProperty(PROPERTY_VALUE,objFloat.doubleValue());
	}
	else if ( ( integerClass != null ? integerClass : ( integerClass = classForName("java.lang.Integer")) ) == calcValue.getType()  )
	{
	  objInteger=(Integer )calcValue.getValue();
      if (objInteger==null)
        throw new Exception();
	  objectNode.addProperty(PROPERTY_VALUE,objInteger.intValue());
	}
	else if ( ( longClass != null ? longClass : ( longClass = classForName("java.lang.Long")) ) == calcValue.getType() )
	{
	  objLong=(Long )calcValue.getValue();
      if (objLong==null)
        throw new Exception();
	  objectNode.addProperty(PROPERTY_VALUE,objLong.longValue());
	}

	objectNumberValue = objectNode;

	return objectNumberValue;
  }

  /**
   * Gets the first level for a string object XML node.
   */
  protected Object  getStringXML(XMLContext objContext,CalcValue calcValue) throws Exception
  {
  	Object objectStringValue= null;
	String	str;
	BaseObjectNode objectNode=new ObjectNode(CALCVALUE_STRINGVALUE);

	// The value must really be a String, or the cast throws ClassCastException. A null value
	// throws, so no StringValue node is written without a value.
	str=(String )calcValue.getValue();
    if (str==null)
      throw new Exception();
	objectNode.addProperty(PROPERTY_VALUE,str);

	objectStringValue = objectNode;

	return objectStringValue;
  }

  /**
   * For restoring CalcStep to CalcValue state from XML, reads specified
   * 					   object node. The object node should be a CalcValue node
   * @param objectNode the CalcValue node to parse into a CalcValue object
   */
  protected CalcValue getXMLCalcValue(XMLContext objContext,ObjectNode objectNode) throws Exception
  {
	String className=null;
	Object obj=null;
	Object objectReturn=null;

	ObjectNode calcObjectNode=null;
	ContainerNode containerNode=null;

	Selection objSelection;
	QDR		 objQDR;

	CalcValue calcValue=null;

	if (objectNode==null)
	  throw new IllegalArgumentException();
	// The tag is compared case-insensitively. Anything other than a CalcValue node is rejected
	// before DataType is read.
	if (objectNode.getName().equalsIgnoreCase(CALCSTEP_CALCVALUE)==false)
	  throw new IllegalArgumentException();

	className=Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(PROPERTY_DATATYPE));
	if (className==null)
	  throw new Exception();

	// This is the counterpart of the "INVALID" marker written for a null CalcValue: it returns
	// null, not an empty CalcValue.
	if (className.equalsIgnoreCase("INVALID")==true)
	  return null;

	calcValue = new CalcValue();

    if (className.equalsIgnoreCase(( integerClass != null ? integerClass : ( integerClass = classForName("java.lang.Integer")) ).getName()) == true)
	{
	  calcValue.setType(integerClass != null ? integerClass : ( integerClass = classForName("java.lang.Integer")));
	  obj=getXMLNumberValue(objContext,objectNode);
	}
	else if (className.equalsIgnoreCase((floatClass != null ? floatClass : ( floatClass = classForName("java.lang.Float")) ).getName()) == true)
	{
	  calcValue.setType(floatClass != null ? floatClass : ( floatClass = classForName("java.lang.Float")));
	  obj=getXMLNumberValue(objContext,objectNode);
	}
	else if (className.equalsIgnoreCase(( longClass != null ? longClass : ( longClass = classForName("java.lang.Long")) ).getName()) == true)
	{
	  calcValue.setType(longClass != null ? longClass : ( longClass = classForName("java.lang.Long")));
	  obj=getXMLNumberValue(objContext,objectNode);
	}
	else if (className.equalsIgnoreCase(( selectionClass != null ? selectionClass : ( selectionClass = classForName("oracle.dss.selection.Selection")) ).getName()) == true)
	{
	  calcValue.setType(selectionClass != null ? selectionClass : ( selectionClass = classForName("oracle.dss.selection.Selection")));
	  objSelection=new Selection();
	  calcObjectNode=objectNode.getPropertyValueAsObjectNode(objSelection.getTagName());
	  // A missing Selection child is reported as a NoSuchPropertyException named by the Selection
	  // tag.
	  if (calcObjectNode==null || (calcObjectNode instanceof ObjectNode)==false)
	    throw new NoSuchPropertyException(objSelection.getTagName());
	  objSelection.setXML(objContext,calcObjectNode);
	  obj=objSelection;
	}
	else if (className.equalsIgnoreCase((stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")) ).getName()) == true)
	{
	  calcValue.setType(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
	  obj=getXMLStringValue(objContext,objectNode);
	}
	else if (className.equalsIgnoreCase(( qdrClass != null ? qdrClass : ( qdrClass = classForName("oracle.dss.util.QDR")) ).getName()) ==true)
	{
	  calcValue.setType(qdrClass != null ? qdrClass :  ( qdrClass = classForName("oracle.dss.util.QDR")));
	  objQDR=new QDR();
	  // containernode
	  containerNode =objectNode.getContainer(objQDR.getTagName());
	  // A missing QDR container is reported as a NoSuchPropertyException named by the QDR tag.
	  if (containerNode==null || (containerNode instanceof ContainerNode)==false)
	    throw new NoSuchPropertyException(objQDR.getTagName());
	  objQDR.setXML(objContext,containerNode);

	  obj = objQDR;
	}

	// This is reached when DataType names a class no branch handles, or when the number reader
	// returned null.
	if (obj==null)
      throw new Exception();

	calcValue.setValue(obj);
	objectReturn = calcValue;

	return (CalcValue ) objectReturn;
  }

  /**
   * For restoring CalcValue state from XML, reads specified number object node.
   */
  protected Object getXMLNumberValue(XMLContext objContext,ObjectNode objectNode) throws Exception
  {
	String className;
	Object objectReturn=null;

	BaseObjectNode objectNode2;
	float	f=-1;
	int 	n=0;
	long 	l=0;
	Integer intObj=null;
	Float	floatObj=null;
	Long	longObj=null;

	className=Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(PROPERTY_DATATYPE));
	if (className==null)
	  throw new Exception();

	// This reads the NumberValue child written by getNumberXML, and DataType picks the branch
	// again. A name matching none of the three returns null, which getXMLCalcValue turns into an
	// exception.
	objectNode2=objectNode.getPropertyValueAsObjectNode(CALCVALUE_NUMBERVALUE,true);

	if (className.equalsIgnoreCase(( integerClass != null ? integerClass : ( integerClass = classForName("java.lang.Integer")) ).getName()) ==  true)
	{
	  n=objectNode2.getPropertyValueAsInteger(PROPERTY_VALUE);
	  intObj=new Integer(n);
	  objectReturn=intObj;
	}
	else if (className.equalsIgnoreCase((floatClass != null ? floatClass : ( floatClass = classForName("java.lang.Float")) ).getName()) ==  true)
	{
	  // This reverses the double widening done in getNumberXML. The cast restores the original
	  // float exactly.
	  f=(float )objectNode2.getPropertyValueAsDouble(PROPERTY_VALUE);
	  floatObj=new Float(f);
	  objectReturn=floatObj;
	}
	else if (className.equalsIgnoreCase(( longClass != null ? longClass : ( longClass = classForName("java.lang.Long")) ).getName()) ==  true)
	{
	  l=objectNode2.getPropertyValueAsLong(PROPERTY_VALUE);
	  longObj=new Long(l);
	  objectReturn=longObj;
	}

	return objectReturn;
  }

  /**
   * For restoring CalcValue state from XML, reads specified string object node.
   */
  protected Object  getXMLStringValue(XMLContext objContext,ObjectNode objectNode) throws Exception
  {
	Object objectReturn=null;

	String	s = null;

	BaseObjectNode objectNode2=null;

	objectNode2=objectNode.getPropertyValueAsObjectNode(CALCVALUE_STRINGVALUE,true);
	s=objectNode2.getPropertyValueAsString(PROPERTY_VALUE);

	// If the result is null, an empty string is stored instead, so a String CalcValue read back
	// never holds null.
	s =	Selection.getXMLStringProperty(s);
	if (s == null)
	  objectReturn = new String();
	else
	  objectReturn = new String(s);

	return  objectReturn;
  }

  /**
   * Initializes the calculation information. This is called from the constructors.
   */
  protected void initCalcStep()
  {
    // A fresh instance starts with an empty, non-null option set, which getXML and setXML both
    // require.
    m_bitSetOptions = new BitSet();
  }

  /**
   * This method is overridden by classes that use operands. Sets the operand
   * XML into the operand.
   */
  protected void setOperandElement(XMLContext objContext, ObjectNode objectNode, int nWhichNode) throws Exception
  {
	//Stub - subclasses should implement
	throw new Exception();
  }

  /**
   * Adds the bit set node to the CalcStep XML.
   */
  private void addOptionsNode(ObjectNode objectNode, BitSet bitSetOptions) throws IllegalArgumentException
  {
    // The CalcOptions node is added without children, and the reading side only checks that it is
    // present. A null option set raises IllegalArgumentException, which getXML turns into a null
    // result.
    if (objectNode == null || bitSetOptions == null)
	  throw new IllegalArgumentException();

    objectNode.addProperty(new ObjectNode(CALCSTEP_CALCOPTIONS));
  }

  /**
   * Add property by creating new one and assigning value strValue
   */
  private void addProperty(ObjectNode objectNode, String strAttribName, String strValue)
  {
	// A null or empty attribute name is rejected, while a null value is passed on unchanged.
	if (objectNode == null ||
		strAttribName == null ||
		strAttribName.length() == 0)
	  throw new IllegalArgumentException();

	objectNode.addProperty(strAttribName, strValue);
  }

  /**
   * Helper method that checks that the options node is present in an object
   * node.
   */
  private void setOptions(ObjectNode objectNode, BitSet bitSetOptions) throws IllegalArgumentException, NoSuchPropertyException
  {
  	ObjectNode objectOptionsNode = null;

	if (objectNode == null || bitSetOptions == null)
	  throw new IllegalArgumentException();

	objectOptionsNode = objectNode.getPropertyValueAsObjectNode(CALCSTEP_CALCOPTIONS, true);

	// The missing node is reported as NoSuchPropertyException, which setXML catches.
	if (objectOptionsNode == null)
	  throw new NoSuchPropertyException(CALCSTEP_CALCOPTIONS);
  }

  /**
   * Helper method to read and set a property attribute into the CalcStep or
   * appropriate subclass object. Note that the specific options are not passed,
   * but are read from object node.
   */
  private void setProperty(ObjectNode objectNode, String strKey) throws IllegalArgumentException, NoSuchPropertyException
  {
    int nValue = -1;
    String strProperty = null;

    // The key is matched case-insensitively against the PROPERTY_* names. A key matching none of
    // them does nothing.
    if (objectNode == null || strKey == null || strKey.length() == 0)
      throw new IllegalArgumentException();

    // use PROPERTY_* string as case label to parse other elements

	if (strKey.equalsIgnoreCase(PROPERTY_SHORTNAME) == true)
	{
	  // A null result leaves the current value unchanged rather than clearing it. The same holds
	  // for every string property below.
	  strProperty = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strKey));

	  if (strProperty != null)
		setDescription(0, new String(strProperty));
	}
    else if (strKey.equalsIgnoreCase(PROPERTY_MEDIUMNAME) == true)
	{
	  strProperty = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strKey));

	  if (strProperty != null)
		setDescription(1, new String(strProperty));
	}
	else if (strKey.equalsIgnoreCase(PROPERTY_LONGNAME) == true)
	{
	  strProperty = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strKey));

	  if (strProperty != null)
		setDescription(2, new String(strProperty));
	}
	else if (strKey.equalsIgnoreCase(PROPERTY_DESCRIPTION) == true)
	{
	  strProperty = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strKey));

	  if (strProperty != null)
		setDescription(new String(strProperty));
	}
	else if (strKey.equalsIgnoreCase(PROPERTY_DIMENSION) == true)
	{
	  strProperty = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strKey));

	  if (strProperty != null)
		setDimension(new String(strProperty));
	}
	else if (strKey.equalsIgnoreCase(PROPERTY_CALCID) == true)
	{
	  strProperty = Selection.getXMLStringProperty(objectNode.getPropertyValueAsString(strKey));

	  if (strProperty != null)
		setID(new String(strProperty));
	}
	else if (strKey.equalsIgnoreCase(PROPERTY_TYPE) == true)
	{
	  // A missing Type attribute surfaces as whatever getPropertyValueAsInteger throws. That
	  // exception is passed to setXML.
	  nValue = objectNode.getPropertyValueAsInteger(strKey);
	  // Only types from CALCTYPE_START to CALCTYPE_END (100 to 699) are accepted. The base types 0
	  // to 7, such as CALCTYPE_SUM, fail isType, so a stored Type of 7 is dropped silently and
	  // m_nType keeps its previous value, which is 0 on a fresh instance.
	  if (isType(nValue) == true)
		setType(nValue);
	}
  }
  
  /**
   *  Used if class.forName throws an exception. Only deals with 'ClassNotFoundExceptions'
   */
  static Class classForName(String name) 
  {
	try {
		return Class.forName(name);
	}
	catch (ClassNotFoundException e) {
		// The checked ClassNotFoundException is rethrown as an Error so the caching expressions
		// need no throws clause or try block. A missing class surfaces as NoClassDefFoundError
		// carrying the original message.
		NoClassDefFoundError nCDE = new NoClassDefFoundError(e.getMessage());
		throw nCDE;
	}
  }
  
}
