/*
 * Holds one Selection for a calculation step over a dimension, and names the view and evaluator
 * classes that handle it as fully qualified strings. The selection is deep-copied on clone,
 * written by getXML as a nested "Selection" property, and rebuilt from that property by setXML.
 * The inherited dimension decides which measure ID gets this selection's dependencies.
 */
package oracle.dss.selection.calcStep;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ObjectNode;

//
//  Subclass of CalcStep that can be used to display a selection for evaluation by the
//  AggregateCalcStepEvaluator.
//

public class AggregateCalcStep extends CalcStep {

  /**
   * The view and evaluator are named as strings, so the evaluator class is looked up only when
   * getEvaluatorClass runs. AggregateStep names this same evaluator class.
   */
  private static String VIEW_CLASS_NAME =
	"oracle.dss.calculation.client.calcStepView.AggregateCalcStepView";
  private static String EVALUATOR_CLASS_NAME =
	"oracle.dss.dataSource.calcStepEvaluator.AggregateCalcStepEvaluator";
  private static final String PROPERTY_SELECTION = "Selection";

  /* DEBUG variable */
  public static final boolean DEBUG= false;

  // Selection
  protected Selection m_selection;

  public AggregateCalcStep() {
  }

  /**
   * The dimension is set after the superclass constructor. The selection stays null until
   * setSelection is called.
   */
  public AggregateCalcStep(String dimension) {
    super();
    setDimension(dimension);
  }

  public Vector getMeasureDependencyIDs(String measureID) {
    Vector measureDependencyIDs = null;

    // Dependencies are looked up only when a selection exists and the step's dimension equals the
    // measure ID. Otherwise null, not an empty Vector, is returned. getDimension() must be
    // non-null here, or equals throws a NullPointerException.
    if (m_selection!=null && getDimension().equals(measureID))
      measureDependencyIDs = getSelectionMeasureDependencyIDs(m_selection, measureID);

    return measureDependencyIDs;
  }

  public Selection getSelection() {
    return m_selection;
  }

  public void setSelection(Selection selection) {
    m_selection = selection;
  }

  // Clone Support
  public Object clone() {
    AggregateCalcStep aCalc= null;
    try {
      aCalc = (AggregateCalcStep)super.clone();
      // super.clone copies only the reference, so the Selection is cloned so that edits to the
      // copy's selection do not reach this step.
      if (m_selection!=null)
	aCalc.m_selection = (Selection)m_selection.clone();
    }
    catch(CloneNotSupportedException cnse) {
      // On failure the error is printed and null is returned to the caller.
      System.out.println("Error cloning the AggregateCalcStep object: " + cnse);
    }
    return(aCalc);
  }

  // Component Support
  public String getViewClassName() {
    return VIEW_CLASS_NAME;
  }

  // Evaluator Support
  public String getEvaluatorClassName() {
    return EVALUATOR_CLASS_NAME;
  }

  // Evaluator Support
  public Class getEvaluatorClass() throws SelectionException {
    Class evaluatorClass;

    evaluatorClass = _getEvaluatorClass(getEvaluatorClassName());

    return(evaluatorClass);
  }

  // persistence
  public Object getXML(XMLContext context) {
    ObjectNode xml = (ObjectNode)super.getXML(context);
    // When there is no selection the property is left out, and setXML reads that back as a null
    // selection.
    if (getSelection() != null)
      xml.addProperty(PROPERTY_SELECTION, (ObjectNode)getSelection().getXML(context));
    return(xml);
  }

  public void setXML(XMLContext context, Object value) {
    Selection selection = null;
    ObjectNode objectNode = null;

    super.setXML(context, value);
    objectNode = (ObjectNode)value;
    // A new Selection is built and replaces the current one, rather than being updated in
    // place. A step saved without a selection is restored without one.
    ObjectNode selectionNode = objectNode.getPropertyValueAsObjectNode(PROPERTY_SELECTION, true);
    if (selectionNode != null) {
      selection = new Selection();
      selection.setXML(context, selectionNode);
    }
    setSelection(selection);
  }
}
