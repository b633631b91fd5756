/*
 * Evaluates an All step into an OLAP Source. The evaluator hands ConditionStepEvaluator an
 * AllStepState and an AllGenerator. AllStepState computes the step's selection from the starting
 * source or the hierarchy levels. AllGenerator turns that state into the result Source: it chooses
 * by the step's action when no hierarchy or levels are set, and otherwise defers to the condition
 * logic.
 */
package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.InvalidDimensionException;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * <p>
 * Implementation class to evaluate the step state for the {@link oracle.dss.selection.step.AllStep AllStep}
 * </p>
 * <p>
 * If the step specifies neither a hierarchy nor levels, the step's action decides whether
 * the result is the current selection, the base, or the base with all of its values removed.
 * Otherwise the step is evaluated like any other condition step.
 * </p>
 */
public class AllStepEvaluator extends ConditionStepEvaluator
{
  /**
   * The same DataProvider is handed to both generators and is the one later passed back into
   * getSelection.
   */
  public AllStepEvaluator(DataProvider calcDS, QueryServer query,
                          Step step, QueryMultiStepTemplate t) {
     super(calcDS, new AllGenerator(calcDS), new AllCumulativeGenerator(calcDS),
                                   new AllStepState(query,step, t));
  }

  public static class AllStepState extends ConditionStepEvaluator.ConditionStepState
  {

    public AllStepState(QueryServer query, Step step, QueryMultiStepTemplate t)
    {
      super(query, step, t);
    }

    public Source getSelection(DataProvider calcDS)
    {
      Source hierarchySource = getStartingSource();
      Source lvlSrc = null;

      String measureDimensionID = null;
      try {
        // A failure to read the measure dimension is rethrown unchecked as a
        // MetadataRuntimeException that names MEASUREDIMENSION and carries
        // InvalidDimensionException as its kind, so callers get no checked error here.
        measureDimensionID = getQuery().getMeasureDim().getUniqueID();
      }
      catch (MetadataManagerException mme) {
        String msg = MessageFormat.format(getQuery().getQueryManager().getResourceString("Invalid dimension specified"),
                                          new String[] {"MEASUREDIMENSION"});
        throw new MetadataRuntimeException(getQuery(),
                                           msg,
                                           InvalidDimensionException.class,
                                           "MEASUREDIMENSION", mme);

      }

      // Steps on the measure dimension keep the starting source
      if (!measureDimensionID.equals(getStep().getDimension())) {
         lvlSrc = getHierarchyLevelsSource();
      }

      // A null level source leaves the starting source in place.
      if (lvlSrc != null) {
         hierarchySource = lvlSrc;
      }
      return hierarchySource;
    }
  }

  public static class AllGenerator extends ConditionStepEvaluator.ConditionGenerator {
    public AllGenerator(DataProvider calcDS) {
      super(calcDS);
    }

    public Source generateSource(MetadataState state)
    {
      Source result = null;
      AllStepState sState = (AllStepState) state;

      Source current = sState.getBase();
      // The selection is computed before the branch below, so its lookups, and any exception they
      // throw, happen even when the condition logic ends up producing the result.
      Source selection = sState.getSelection(getDataProvider());
      AllStep step = (AllStep) sState.getStep();

      if ((step.getHierarchy() == null || step.getHierarchy().equals("")) &&
            step.getLevels() == null) {
        // Actions 0 and 1 both give the selection, and any action not listed leaves the result
        // null.
        switch (step.getAction()) {
          case 0:
          case 1:
            result = selection;
          break;

          case 2:
            result = current;
          break;

          case 3:
            // Removing the base from itself gives a Source with none of the base's values.
            result = current.removeValues(current);
          break;
          default:
          break;
        }
      } else
        result = super.generateSource(sState);

      return result;
    }
  }

  /**
   * Adds no behavior to ConditionCumulativeGenerator.
   */
  public static class AllCumulativeGenerator extends ConditionStepEvaluator.ConditionCumulativeGenerator {
    public AllCumulativeGenerator(DataProvider calcDS) {
      super(calcDS);
    }
  }
}
