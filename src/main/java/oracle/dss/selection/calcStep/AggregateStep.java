/*
 * Describes an aggregate over a dimension through six slots: aggregate method, aggregate type, a
 * starting selection, a result selection, a remove selection and a selection-evaluation mode. Each
 * slot is held in a CalcValue that pairs a value with its Class. The plain String and Selection
 * getters return a value only when the slot's type matches, while the CalcValue getters expose the
 * slot itself. Setters either clear a slot on null or copy type and value into the slot's existing
 * CalcValue, creating one if none exists. clone, equals, getXML and setXML walk these slots, and
 * getMeasureDependencyIDs gathers dependencies from the four selection-related slots.
 */
package oracle.dss.selection.calcStep;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

//Calculation Calculator Steps define the contents of a cell in a Calculator by representing a value.
//
//Calculation Calculator Steps have references to selections because the selections define which
//dimension members in a given dimension should be used in the evaluation of the Calculation Calculator
//Step.
//
//This class is a generic step, it can be used to make generalized aggregates of the dimension
//members selected by the selections on the client side.  One can use this step to make complete
//aggregates or aggregates with added and removed dimension members.
//
//Multiple selections are involved, one for deciding the members to remove from the aggregate, one
//for deciding the members to add and one for deciding the members to start the aggregation with.
//

public class AggregateStep extends CalcStep implements Cloneable, Serializable, Persistable {
	
  /**
   * These are aggregate method names. This class stores a method without checking it against them,
   * and equals compares methods case-sensitively.
   */
  public static final String AGGREGATEMETHOD_AVERAGE       = "average";
  public static final String AGGREGATEMETHOD_COUNT         = "count";
  public static final String AGGREGATEMETHOD_MINIMUM       = "minimum";
  public static final String AGGREGATEMETHOD_MAXIMUM       = "maximum";
  public static final String AGGREGATEMETHOD_PERCENTOFTOTAL= "percentOfTotal";
  public static final String AGGREGATEMETHOD_SUM           = "sum";

  /**
   * These are aggregate type names, which equals compares ignoring case. Both constructors start a
   * new step with AGGREGATETYPE_DEFAULT.
   */
  public static final String AGGREGATETYPE_ADDSUBTRACT 	= "addSubtract";
  public static final String AGGREGATETYPE_DEFAULT 		= "default";
  public static final String AGGREGATETYPE_METHOD 		= "method";

  //SELECTION PROPERTY VALUES
  public final static String SELECTION_RERUN 		= "rerun";
  /**
   * These are selection-evaluation modes. Both constructors start a new step with
   * SELECTION_USESAMELIST.
   */
  public final static String SELECTION_USESAMELIST 	= "useSameList";

  private static String VIEW_CLASS_NAME = 
	"oracle.dss.calculation.client.calcStepView.AggregateStepView";

  /**
   * This is the same evaluator class name as in AggregateCalcStep, so both step kinds resolve to
   * one evaluator.
   */
  private static String EVALUATOR_CLASS_NAME = 
	"oracle.dss.dataSource.calcStepEvaluator.AggregateCalcStepEvaluator";

  //
  //  Names of persistent properties
  //
  private static final String PROPERTY_AGGREGATETYPE = "AggregateType";
  /**
   * These are the keys under which getXML writes each slot and setXML reads it back. If a key is
   * renamed, saved XML written under the old key will no longer be found for that slot.
   */
  private static final String PROPERTY_AGGREGATEMETHOD = "AggregateMethod";
  private static final String PROPERTY_SELECTION = "Selection";
  private static final String PROPERTY_SELECTIONRESULT = "SelectionResult";
  private static final String PROPERTY_SELECTIONREMOVE = "SelectionRemove";
  private static final String PROPERTY_SELECTIONEVALUATION = "SelectionEvaluation";

  // Aggregate Method
  protected CalcValue m_aggregateMethod;
   
  // Aggregate Type
  protected CalcValue m_aggregateType;

  // Selection
  protected CalcValue m_selection;
  
  // Selection Result
  protected CalcValue m_selectionResult;

  // Selection Remove
  protected CalcValue m_selectionRemove;

  //
  //  Selection Evaluation -- when to evaluate the selection list
  //
  protected CalcValue m_selectionEvaluation;

  //
  //  default constructor
  //
  public AggregateStep() {
    // The method slot is left null, so getAggregateMethod returns null until a method is set.
    super();
    setAggregateType(AGGREGATETYPE_DEFAULT);
    setSelectionEvaluation(SELECTION_USESAMELIST);
  }

  public AggregateStep(String dimension) {
    super();
    setDimension(dimension);
    setAggregateType(AGGREGATETYPE_DEFAULT);
    setSelectionEvaluation(SELECTION_USESAMELIST);
  }

  // Clone Support
  public Object clone() {
    AggregateStep aCalc = null;
    Selection selection = null;
    Selection selectionResult = null;
    Selection selectionRemove = null;

    try {
      aCalc = (AggregateStep)super.clone();
      // super.clone shares this step's CalcValue objects. The slots are cleared first so the
      // setters below allocate fresh CalcValues instead of writing into the original's.
      aCalc.m_aggregateMethod = null;
      aCalc.m_aggregateType = null;
      aCalc.m_selectionEvaluation = null;
      aCalc.m_selection = null;
      aCalc.m_selectionResult = null;
      aCalc.m_selectionRemove = null;
      // Method and type are copied through their String accessors, so a slot that holds a
      // non-String type ends up null in the copy.
      aCalc.setAggregateMethod(getAggregateMethod());
      aCalc.setAggregateType(getAggregateType());
      // The CalcValue setters copy type and value, so a slot of any type carries over. A Selection
      // value is still shared at this point and is replaced with a clone below.
      aCalc.setSelectionCalcValue(m_selection);
      aCalc.setSelectionResultCalcValue(m_selectionResult);
      aCalc.setSelectionRemoveCalcValue(m_selectionRemove);
      selection = getSelection();
      // Only values held as a Selection are cloned. Otherwise the copy holds the same type and
      // value in its own CalcValue.
      if (selection != null) {
	aCalc.setSelection((Selection)selection.clone());
      }
      selectionResult = getSelectionResult();
      if (selectionResult != null) {
      aCalc.setSelectionResult((Selection)selectionResult.clone());
      }
      selectionRemove = getSelectionRemove();
      if (selectionRemove != null) {
      	aCalc.setSelectionRemove((Selection)selectionRemove.clone());
      }
      // The evaluation mode is copied as a String, so an evaluation slot that holds another type
      // becomes null in the copy.
      aCalc.setSelectionEvaluation(getSelectionEvaluation());
    } catch(CloneNotSupportedException cnse) {
      // A failed clone yields null rather than throwing.
      aCalc = null;
    }
    return(aCalc);
  }

  public boolean equals(Object o) {
    boolean result = false;

    // The instanceof test already rejects null. An instance of a subclass can still compare equal.
    if (o == null || !(o instanceof AggregateStep)) {
      result = false;
    } else {
      AggregateStep calc = (AggregateStep)o;
      // Fields are compared through the typed getters. A slot whose CalcValue holds some other
      // type reads as null, so it matches any such slot or an empty one. Method is compared
      // case-sensitively, while type and evaluation ignore case.
      result = super.equals(o)
		&& (getAggregateMethod() == null ? calc.getAggregateMethod() == null
			: getAggregateMethod().equals(calc.getAggregateMethod()))
		&& (getAggregateType() == null ? calc.getAggregateType() == null
			: getAggregateType().equalsIgnoreCase(calc.getAggregateType()))
		&& (getSelectionEvaluation() == null ? calc.getSelectionEvaluation() == null
			: getSelectionEvaluation().equalsIgnoreCase(calc.getSelectionEvaluation()))
		&& Utility.compareObj(getSelection(), calc.getSelection())
		&& Utility.compareObj(getSelectionResult(), calc.getSelectionResult())
		&& Utility.compareObj(getSelectionRemove(), calc.getSelectionRemove());
    }

    return (result);
  }

  public Vector getMeasureDependencyIDs(String measureID) 
  {
    // Dependencies from the selection, result, remove and evaluation slots are appended in that
    // order. The method and type slots are not consulted.
    return 	appendVector(
  		appendVector(
      	appendVector(
	getCalcValueMeasureDependencyIDs(m_selection, measureID),
	getCalcValueMeasureDependencyIDs(m_selectionResult, measureID)),
	getCalcValueMeasureDependencyIDs(m_selectionRemove, measureID)),
	getCalcValueMeasureDependencyIDs(m_selectionEvaluation, measureID));   
  }

  // Evaluator Support
  public Class getEvaluatorClass() throws SelectionException {
    Class evaluatorClass;

    evaluatorClass = _getEvaluatorClass(getEvaluatorClassName());

    return(evaluatorClass);
  }

  // Evaluator Support
  public String getEvaluatorClassName() {
    return EVALUATOR_CLASS_NAME;
  }

  // Component Support
  public String getViewClassName() {
    return VIEW_CLASS_NAME;
  }

  // Aggregate Method
  public String getAggregateMethod() {
    String aggregateMethod = null;

    // A non-String type yields null. Use getAggregateMethodCalcValue to get the raw slot.
    if (m_aggregateMethod!=null && m_aggregateMethod.getType() == String.class)
      aggregateMethod = (String)m_aggregateMethod.getValue();

    return(aggregateMethod);
  }

  /**
   * Returns the live CalcValue, which later calls to setAggregateMethod modify in place.
   */
  public CalcValue getAggregateMethodCalcValue() {
    return m_aggregateMethod;
  }

  // Aggregate Type
  public String getAggregateType() {
    String aggregateType = null;

    if (m_aggregateType!=null && m_aggregateType.getType() == String.class)
      aggregateType = (String)m_aggregateType.getValue();

    return(aggregateType);
  }

  public CalcValue getAggregateTypeCalcValue() {
    return m_aggregateType;
  }

  // Selection
  public Selection getSelection() {
    Selection selection = null;

    // Only a value whose recorded type is exactly Selection.class is returned; any other slot
    // reads as null.
    if (m_selection!= null && m_selection.getType() == Selection.class)
      selection = (Selection)m_selection.getValue();

    return (selection);
  }

  // Selection
  public CalcValue getSelectionCalcValue() {
    return(m_selection);
  }

  // SelectionResult
  public Selection getSelectionResult() {
    Selection selection = null;

    if (m_selectionResult!= null && m_selectionResult.getType() == Selection.class)
      selection = (Selection)m_selectionResult.getValue();

    return (selection);
  }

  // SelectionResult
  public CalcValue getSelectionResultCalcValue() {
    return(m_selectionResult);
  }

  // SelectionRemove
  public Selection getSelectionRemove() {
    Selection selection = null;

    if (m_selectionRemove!= null && m_selectionRemove.getType() == Selection.class)
      selection = (Selection)m_selectionRemove.getValue();

    return (selection);
  }

  // SelectionRemove
  public CalcValue getSelectionRemoveCalcValue() {
    return(m_selectionRemove);
  }

  //
  //  Selection Evaluation
  //  
  public String getSelectionEvaluation() {
    String selectionEvaluation = null;

    if (m_selectionEvaluation!=null && m_selectionEvaluation.getType() == String.class)
      selectionEvaluation = (String)m_selectionEvaluation.getValue();

    return(selectionEvaluation);
  } 

  public CalcValue getSelectionEvaluationCalcValue() {
    return(m_selectionEvaluation);
  } 

  // Aggregate Method
  public void setAggregateMethod(String aggregateMethod) {
    if (aggregateMethod==null) {
      m_aggregateMethod=null;
    } else {
      // An existing CalcValue is reused, so a reference already handed out by
      // getAggregateMethodCalcValue sees the new value.
      if (m_aggregateMethod ==null)
	m_aggregateMethod=new CalcValue();
      m_aggregateMethod.setType(String.class);
      m_aggregateMethod.setValue(new String(aggregateMethod));
    }
  }

  public void setAggregateMethodCalcValue(CalcValue c) {
    if (c==null) {
      m_aggregateMethod=null;
    } else {
      if (m_aggregateMethod ==null)
	m_aggregateMethod=new CalcValue();
      // Type and value are copied out of c, so the caller's CalcValue object is never stored,
      // though the value object itself is shared.
      m_aggregateMethod.setType(c.getType());
      m_aggregateMethod.setValue(c.getValue());
    }
  }

  // Aggregate Type
  public void setAggregateType(String aggregateType) {
    if (aggregateType==null) {
      m_aggregateType=null;
    } else {
      if (m_aggregateType ==null)
	m_aggregateType=new CalcValue();
      m_aggregateType.setType(String.class);
      m_aggregateType.setValue(new String(aggregateType));
    }
  }

  public void setAggregateTypeCalcValue(CalcValue c) {
    if (c==null) {
      m_aggregateType=null;
    } else {
      if (m_aggregateType ==null)
	m_aggregateType=new CalcValue();
      m_aggregateType.setType(c.getType());
      m_aggregateType.setValue(c.getValue());
    }
  }

  // Selection
  public void setSelection(Selection selection) {
    // null clears the whole slot rather than storing a null value, so the CalcValue getter also
    // returns null afterwards.
    if (selection==null) {
      m_selection=null;
      return;
    }
  
    if (m_selection ==null)
      m_selection=new CalcValue();

    // The Selection is stored by reference. Changes the caller later makes to it show up in this
    // step.
    m_selection.setType(Selection.class);
    m_selection.setValue(selection);
  }

  public void setSelectionCalcValue(CalcValue c) {
    if (c ==null) {
      m_selection = null;
    } else {
      if (m_selection ==null)
	m_selection=new CalcValue();
      m_selection.setType(c.getType());
      m_selection.setValue(c.getValue());
    }
  }

  // SelectionResult
  public void setSelectionResult(Selection selection) {
    if (selection==null) {
      m_selectionResult=null;
      return;
    }
  
    if (m_selectionResult ==null)
      m_selectionResult=new CalcValue();

    m_selectionResult.setType(Selection.class);
    m_selectionResult.setValue(selection);
  }
  public void setSelectionResultCalcValue(CalcValue c) {
    if (c ==null) {
      m_selectionResult = null;
    } else {
      if (c ==null) return;
      if (m_selectionResult ==null)
	m_selectionResult=new CalcValue();
      m_selectionResult.setType(c.getType());
      m_selectionResult.setValue(c.getValue());
    }
  }

  // SelectionRemove
  public void setSelectionRemove(Selection selection) {
    if (selection==null) {
      m_selectionRemove=null;
      return;
    }
  
    if (m_selectionRemove ==null)
      m_selectionRemove=new CalcValue();

    m_selectionRemove.setType(Selection.class);
    m_selectionRemove.setValue(selection);
  }

  public void setSelectionRemoveCalcValue(CalcValue c) {
    if (c ==null) {
      m_selectionRemove = null;
    } else {
      if (m_selectionRemove ==null)
	m_selectionRemove=new CalcValue();
      m_selectionRemove.setType(c.getType());
      m_selectionRemove.setValue(c.getValue());
    }
  }

  //
  //  Selection Evaluation
  //  
  public void setSelectionEvaluation(String selectionEvaluation) {
	// Unlike setAggregateMethod and setAggregateType, this stores the String as given without
	// copying it.
	if (selectionEvaluation==null) {
		m_selectionEvaluation=null;
		return;
	}
	if (m_selectionEvaluation ==null)
		m_selectionEvaluation=new CalcValue();
	m_selectionEvaluation.setType(String.class);
	m_selectionEvaluation.setValue(selectionEvaluation);

  } 

  public void setSelectionEvaluationCalcValue(CalcValue c) {
	if (c==null) {
	   m_selectionEvaluation = null;
	   return;
	}
	if (m_selectionEvaluation == null)
		m_selectionEvaluation = new CalcValue();
	m_selectionEvaluation.setType(c.getType());
	m_selectionEvaluation.setValue(c.getValue());
  }

  // persistence
  public Object getXML(XMLContext context) {
    // Every slot is passed to getCalcValueXML, including slots that are null.
    ObjectNode xml = (ObjectNode)super.getXML(context);

    try {
      //
      //  Persistent properties
      //
      xml.addProperty(PROPERTY_AGGREGATEMETHOD, getCalcValueXML(context, getAggregateMethodCalcValue()));
      xml.addProperty(PROPERTY_AGGREGATETYPE, getCalcValueXML(context, getAggregateTypeCalcValue()));
      xml.addProperty(PROPERTY_SELECTION, getCalcValueXML(context, getSelectionCalcValue()));
      xml.addProperty(PROPERTY_SELECTIONRESULT, getCalcValueXML(context, getSelectionResultCalcValue()));
      xml.addProperty(PROPERTY_SELECTIONREMOVE, getCalcValueXML(context, getSelectionRemoveCalcValue()));
      xml.addProperty(PROPERTY_SELECTIONEVALUATION, getCalcValueXML(context, getSelectionEvaluationCalcValue()));
    } catch (Exception e) {
      // Any failure while adding properties discards the whole node, and null is returned.
      xml = null;
    }

    return(xml);
  }

  public void setXML(XMLContext context, Object value) 
	{
		ObjectNode objectNode = null;

		// The superclass state is restored before this class's slots.
		super.setXML(context, value);

		try 
		{
			objectNode = (ObjectNode)value;
	
			// Slots are restored in this order. If a later read fails, slots already set keep
			// their new values and the remaining ones keep their old values.
			setAggregateMethodCalcValue(getXMLCalcValue(context, objectNode.getPropertyValueAsObjectNode(PROPERTY_AGGREGATEMETHOD)));
	
			setAggregateTypeCalcValue(getXMLCalcValue(context, objectNode.getPropertyValueAsObjectNode(PROPERTY_AGGREGATETYPE)));
	
			setSelectionCalcValue(getXMLCalcValue(context, objectNode.getPropertyValueAsObjectNode(PROPERTY_SELECTION)));
	
			setSelectionResultCalcValue(getXMLCalcValue(context, objectNode.getPropertyValueAsObjectNode(PROPERTY_SELECTIONRESULT)));
	
			setSelectionRemoveCalcValue(getXMLCalcValue(context, objectNode.getPropertyValueAsObjectNode(PROPERTY_SELECTIONREMOVE)));
	
			setSelectionEvaluationCalcValue(getXMLCalcValue(context, objectNode.getPropertyValueAsObjectNode(PROPERTY_SELECTIONEVALUATION)));
		}
		catch (NoSuchPropertyException ne)
		{
			// A missing property is reported but not rethrown
			ne.printStackTrace();
			// The slots after the missing one are left as they were.
			return;
		}
		catch(Exception e) 
		{
			// Other failures, such as a value that is not an ObjectNode, are printed the same way
			// and not passed to the caller.
			e.printStackTrace();
        	return;
		}
  }
}
