package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;

/**
  * A step with no selection of its own. It has no measure dependencies.
  */

public class NullStep extends Step
{
  private static String EVALUATOR_CLASS_NAME =
    "oracle.dss.dataSource.stepEvaluator.NullStepEvaluator";

  /**
   * Constructor of the NullStep.
   */
  public NullStep()
  {
    super();
  }

  /**
   * Constructor of the NullStep.
   *@param name name of the step
   */
  public NullStep(String name)
  {
    super(name);
  }

  /**
   * Always null: this step depends on no measure, whatever the dimension.
   */
  public Vector getMeasureDependencyIDs(String dimName)
  {
    return null;
  }

  /**
   * Makes a clone of the object.
   */
  public Object clone() throws CloneNotSupportedException
  {
    // The class has no fields of its own, so the superclass clone is the whole copy.
    NullStep newObj = null;

    // Shallow copy this object.
    newObj = (NullStep)super.clone();

    return newObj;
  }

   /**
    * Returns the Evaluator class for this step.
    *
    * @return the Evaluator class for this step
    * @exception SelectionException if the Evaluator class for this step cannot be
    *            resolved
    *
    */
  public Class getEvaluatorClass() throws SelectionException
  {
    return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
  }


}//end of class
