package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;

/**
  * An <CODE>AllStep</CODE> selects <CODE>Members</CODE> on all occurences of
  * specified levels within a hierarchy.
  * <p>For example the following sets up a step on the regions of a hierarchy:</p>
  * <pre>
  * AllStep step = new AllStep();
  *
  * step.setHierarchy("MAIN_DIM");
  * Vector levels = new Vector();
  * levels.addElement("Region");
  * step.setLevels(levels);
  * </pre>
  *
  * @see Step
  */
public class AllStep extends ConditionStep
{
  /**
   * The view and evaluator classes are given as names, so these strings must match the real class
   * names; getEvaluatorClass passes EVALUATOR_CLASS_NAME to _getEvaluatorClass.
   */
  private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.AllStepView";
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.AllStepEvaluator";
  private static final String XML_NAME = "AllStep";

  /** The state indicator indicating that this step is an <CODE>AllStep</CODE>.
    * @see oracle.dss.selection.step.Step#getStateName
    */
  public static final String STEP_STATE = "A";

  public AllStep()
  {
  }

  /**
    * Creates an <CODE>AllStep</CODE> object with a specified name.<br>
    * @param name the name of this <CODE>AllStep</CODE> object.
    */
  public AllStep(String name)
  {
    super(name);
  }

  /**
    * Creates an <CODE>AllStep</CODE> object with the specified parameters.<br>
    * @param name the name of this <CODE>AllStep</CODE> object.
    * @param hierarchy the name of the hierarchy to search.
    * @param levels a <CODE>Vector</CODE> of <CODE>String</CODE> objects
    * containing the name of the levels to select.
    */
  public AllStep(String name, String hierarchy, Vector levels)
  {
    // The named constructor runs first, and the hierarchy and levels are then set through their
    // setters.
    this(name);
    setHierarchy(hierarchy);
    setLevels(levels);
  }

  /**
    * This step reports no measure dependency information, so
    * <CODE>null</CODE> is always returned.
    * @param measureID the measure whose dependencies are requested.
    * @return <CODE>null</CODE>
    * @see Step#getMeasureDependencyIDs
    */
  public Vector getMeasureDependencyIDs(String measureID)
  {
    // Callers get null, not an empty Vector, and must check for it.
    return null;
  }

  public String getViewClassName() {
    return (VIEW_CLASS_NAME);
  }
  public Class getEvaluatorClass() throws SelectionException {
    return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
  }
  public String getTagName() {
    return XML_NAME;
  }
  public String getStateName() {
    // "A" names the state node for this step type; AttributeStep uses "AT", so the two values must
    // stay distinct.
    return STEP_STATE;
  }
}
