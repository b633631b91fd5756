/*
 * Builds the selection for a top/bottom sum step: members are sorted by the measure and kept while
 * their running total stays under a percentage of the grand total. The state orders the hierarchy
 * members descending for top and ascending for bottom. It then totals the measure over each
 * member's cumulative interval and compares that with the measure totalled over all starting
 * members. The two generators inherit everything from the measure-condition base.
 */
package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomSumStep;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

public class TopBottomSumStepEvaluator extends MeasConditionStepEvaluator
{
  public TopBottomSumStepEvaluator(DataProvider dataProvider, QueryServer query, Step step, QueryMultiStepTemplate master)
  {
    super(dataProvider, new TopBottomSumGenerator(dataProvider), new TopBottomSumCumulativeGenerator(dataProvider), new TopBottomSumStepState(query, step, master));
  }

  public static class TopBottomSumGenerator extends MeasConditionStepEvaluator.MeasConditionGenerator
  {
    public TopBottomSumGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
  }

  public static class TopBottomSumCumulativeGenerator extends MeasConditionStepEvaluator.MeasConditionCumulativeGenerator
  {
    public TopBottomSumCumulativeGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
  }

  protected static class TopBottomSumStepState extends MeasConditionStepEvaluator.MeasConditionStepState
  {
    public TopBottomSumStepState(QueryServer query, Step step, QueryMultiStepTemplate master)
    {
      super(query, step, master);
    }

    public Source getSelection(DataProvider dataProvider)
    {
      TopBottomSumStep step = (TopBottomSumStep) getStep();
      Source startingSource = getHierarchyLevelsSource();
      Float position = step.getPosition();
      // A missing position yields an empty source, as does any type other than 0 or 1 below. Both
      // cases return before any totals are built.
      if (position == null)
      {					// not set means no selection
        return dataProvider.getEmptySource();
      }
      Source dataSource = getMeasureSource();
      dataSource = qualifySource(dataSource, dataProvider);
      Source query;
      switch (step.getTopBottomType())
      {
        case 0:
          query = startingSource.sortDescending(dataSource);		// get desc sorted
          break;
        case 1:
          query = startingSource.sortAscending(dataSource);		// get asc sorted
          break;
        default:
          return dataProvider.getEmptySource();
      }
      // measure over the cumulative interval of the sorted source
      NumberSource orderedStartingSource = (NumberSource) dataSource.join(query.cumulativeInterval(-1), dataProvider.getEmptySource(), false);
      // measure over the whole starting source
      NumberSource startingSum = (NumberSource) dataSource.join(startingSource, dataProvider.getEmptySource(), false);
      // Keep the sorted items whose running total stays below X % of the total sum
      query = query.select(orderedStartingSource.total().lt(startingSum.total().times(position.floatValue() / 100.0F)));
      return query;
    }
  }
}
