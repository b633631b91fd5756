package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;

/**
 * Step for selecting or excluding a level of a dimension hierarchy
 * that is to be used in a drill operation.
 */
public class DrillLevelStep extends FamilyLevelStep implements DrillStepType
{
/**
 * getViewClassName returns this null value, whereas FamilyLevelStep names a view class.
 */
private static String VIEW_CLASS_NAME		= null;
/**
 * Evaluation reuses the FamilyLevelStep evaluator; only the tag and state names set this step
 * apart.
 */
private static String EVALUATOR_CLASS_NAME	= "oracle.dss.dataSource.stepEvaluator.FamilyLevelStepEvaluator";

private static final String XML_NAME = "DrillLevelStep";

/** The state name of the DrillLevelStep class. */
public static final String STEP_STATE = "DL";

public DrillLevelStep() 
{
	super();
};

/**
 * Constructs a new DrillLevelStep object with the specified name.
 *
 * @param name the name associated with the step
 */
public DrillLevelStep(String name) 
{
    super(name);
};

/**
 * Constructs a new DrillLevelStep object with the specified parameters.
 *
 * @param name the name associated with the step
 * @param hierarchy the hierarchy associated with the step
 * @param levelID the ID of the level to be selected or excluded with the step
 * @param memberIDs the IDs of the members associated with the step
 * @param include whether to include or exclude the members associated with the step
 * @param isRange whether these are the selected members or a range from the selected members
 * @param bInclude whether to include siblings of the selected members in the selection
 */
public DrillLevelStep(String name, String hierarchy, String levelID, Vector memberIDs, 
                      boolean include, boolean isRange, boolean bInclude) 
{
    // Levels are passed as null here and replaced below by a one-element Vector, so the step
    // always holds exactly one level ID, even when levelID is null.
    super(name, hierarchy, null, memberIDs, include);
    Vector levelIDs = new Vector();
    levelIDs.addElement(levelID);
    setLevels(levelIDs);
    setRange(isRange);
    setSiblings(bInclude);
};

/**
 * Get the fully-qualified View class name of this object.
 * 
 * @return the view class name
 */
public String getViewClassName()
{
	return VIEW_CLASS_NAME;
}

/**
 * Get the Evaluator class of this object.
 * 
 * @return the evaluator class
 */
public Class getEvaluatorClass() throws SelectionException
{
	return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
}

/**
 * Get the XML name of this element.
 *
 * @return the XML element name
 */
public String getTagName()
{
	return XML_NAME;
}


/** Get the state name of DrillLevelStep.
 * 
 * @return The state name of DrillLevelStep
 */
public String getStateName()
{
   // Overrides the "FL" state name so that saved state identifies this subclass.
   return STEP_STATE;
}



}
