package oracle.dss.selection.step;

/**
 * Marks the steps that a drill adds to a selection (DrillStep, DrillLevelStep),
 * so they can be told from the steps the user built.
 */
public interface DrillStepType
{
}
