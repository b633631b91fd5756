/*
 * Builds the selection for a top/bottom step: the evaluator hands the measure-condition base a
 * state object plus two generators that add no behaviour of their own. The state's getSelection
 * reads the step's position, qualifies the measure, and asks getTopBottomSource for the leading
 * run of hierarchy members ordered by that measure. Top uses descending order, bottom uses
 * ascending order, and type 2 returns the top run followed by the bottom run. The run length is
 * either a plain count or a percentage of the member count.
 */
package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

public class TopBottomStepEvaluator extends MeasConditionStepEvaluator
{
  public TopBottomStepEvaluator(DataProvider dataProvider, QueryServer query, Step step, QueryMultiStepTemplate master)
  {
    super(dataProvider, new TopBottomGenerator(dataProvider), new TopBottomCumulativeGenerator(dataProvider), new TopBottomStepState(query, step, master));
  }

  public static class TopBottomGenerator extends MeasConditionStepEvaluator.MeasConditionGenerator
  {
    public TopBottomGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
  }

  public static class TopBottomCumulativeGenerator extends MeasConditionStepEvaluator.MeasConditionCumulativeGenerator
  {
    public TopBottomCumulativeGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
  }

  protected static class TopBottomStepState extends MeasConditionStepEvaluator.MeasConditionStepState
  {
    public TopBottomStepState(QueryServer query, Step step, QueryMultiStepTemplate master)
    {
      super(query, step, master);
    }

    /**
     * Returns an empty source when the step has no position or an unknown top/bottom type.
     * Otherwise it returns the hierarchy members chosen by the measure, which is qualified before
     * any sorting.
     */
    public Source getSelection(DataProvider dataProvider)
    {
      TopBottomStep step = (TopBottomStep) getStep();
      Source startingSource = getHierarchyLevelsSource();
      Number position = step.getPosition();

      if (position == null)
      { // not set means no selection
        return dataProvider.getEmptySource();
      }

      Source dataSource = getMeasureSource();
      dataSource = qualifySource(dataSource, dataProvider);
      Source query;
      switch (step.getTopBottomType())
      {
        case 0:
          query = getTopBottomSource(startingSource, dataProvider, dataSource, true, position, step.isPercent());
          break;
        case 1:
          query = getTopBottomSource(startingSource, dataProvider, dataSource, false, position, step.isPercent());
          break;
        // Both ends are requested: the bottom run is appended after the top run, so the result
        // lists top items first.
        case 2:
          query = getTopBottomSource(startingSource, dataProvider, dataSource, true, position, step.isPercent());
          query = query.appendValues(getTopBottomSource(startingSource, dataProvider, dataSource, false, position, step.isPercent()));
          break;
        default:
          query = dataProvider.getEmptySource();
      }
      return query;
    }

    /**
     * Sorts the hierarchy members by the measure, highest first when fIsTop is set and lowest
     * first otherwise, then keeps positions 1 through the computed end. The interval is taken on
     * the sorted source, so "first" means the best or worst by measure.
     */
    private Source getTopBottomSource(Source hierarchyLevels, DataProvider dataProvider, Source measureSource, boolean fIsTop, Number position, boolean percent)
    {
      Source selSource = null, orderedSource = null;
      if (fIsTop)
      {
        orderedSource = hierarchyLevels.sortDescending(measureSource);
      }
      else
      {
        orderedSource = hierarchyLevels.sortAscending(measureSource);
      }

      // Number of sorted hierarchy items to keep
      if (percent)
      {
        // get hierarchy level count
        float pos = position.floatValue();
        // In percent mode the end position comes from the member count, so it tracks the data
        // rather than a fixed number. For example, 40 members and position 25 give end = 40 * 25 /
        // 100.0 = 10, and items 1 to 10 are kept.
        NumberSource count = hierarchyLevels.count();
        Source start = dataProvider.createConstantSource(1);
        Source end = count.times(pos / 100.0);
        selSource = orderedSource.interval(start, end);
      }
      else
      { // Number of items to keep
        // intValue truncates, so a position of 5.7 keeps the first 5 items.
        selSource = orderedSource.interval(1, position.intValue());
      }

      return selSource;
    }
  }
}
