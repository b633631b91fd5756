package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;
import java.util.Enumeration;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.InvalidDimensionException;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Range;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Evaluates a step that selects, removes, or adds
 * specific members of a dimension.
 * <p>
 * Evaluates the specific members supplied as step identifiers.
 * </p>
 * 
 */
public class MemberStepEvaluator extends StepEvaluator {

  /**
   * Constructs a step that uses the step's identifiers as the selected
   * values within the dimension.
   * @param  provider the DataProvider used to construct the step
   * @param  query the owning query
   * @param  step the step
   * @param  q the parent template
   */
  public MemberStepEvaluator(DataProvider provider, QueryServer query,
      Step step, QueryMultiStepTemplate q) {
    // Builds the default generators and state. The second constructor lets callers supply their
    // own.
    this(provider, new MemberGenerator(provider),
        new MemberCumulativeGenerator(provider), new MemberStepState(query,
            step, q));
  }

  public MemberStepEvaluator(DataProvider provider, MemberGenerator generator,
      MemberCumulativeGenerator cumGenerator, MemberStepState state) {
    super(provider, generator, cumGenerator, state);
  }

  public static class MemberStepState extends StepEvaluatorState {

    /**
     * Constructs the step state
     * @param  query the owning query
     * @param  step the step
     * @param  q the parent template
     */
    public MemberStepState(QueryServer query, Step step, QueryMultiStepTemplate q) {
      super(query, step, q);
    }

    /**
     * Returns only the dimension selection with respect to the prior step.
     * This does not consider the hierarchy or the relational source.
     * @param  provider the source provider used to create the return selection
     * @return the newly created selection
     */
    public Source getSelection(DataProvider provider) {
      MemberStep memberStep = (MemberStep)getStep();
      Source source = null;
      Source relSource = null;
      //Assume we have a selection of members.
      //Evaluate them.
      String[] selections = getMembers(memberStep);
      // The member names are matched by value against the dimension source, so names not in that
      // source are dropped.
      StringSource ss = provider.createListSource(selections);
      source = getDimensionSource().selectValues(ss);
      return source;
    }

    /**
     * Returns the specific ranges of values in the MemberStep
     * @return the newly created selection
     */
    protected Source getRangeCollectionSource(MemberStep ms) {

      // Each range selects positions begin through end of the dimension source. Ranges are
      // appended in enumeration order. An empty range collection returns null.
      Source dimSource = getDimensionSource();
      Source outputSource = null;
      Source mySource = null;
      int down = 0;
      Enumeration rangeElements = ms.getRangeCollection().elements();

      Range r = null;
      while (rangeElements.hasMoreElements()) {
        r = (Range)rangeElements.nextElement();
        mySource = dimSource.interval(r.begin, r.end);
        // This is true only on the first range, which is used as is.
        if (down++ == 0) {
          //the first range starts the output.
          outputSource = mySource;
        } else {
          // distinct drops members that are covered by more than one overlapping range.
          outputSource = outputSource.appendValue(mySource).distinct();
        }
      }
      return outputSource;
    }

    /**
     * Returns the selected members as an array of strings.
     * @return the selected members
     */
    protected String[] getMembers(MemberStep ms) {
      // getMembers is called twice, so it must return the same collection both times for the array
      // size to match the copy.
      String[] values = new String[ms.getMembers().size()];
      ms.getMembers().copyInto(values);
      return values;
    }

  }

  public static class MemberGenerator extends StepEvaluatorGenerator {

    public MemberGenerator(DataProvider provider) {
      super(provider);
    }

    public Source generateSource(MetadataState state) {

      MemberStepState memberState = ((MemberStepState)state);

      Source oneValue = null;

      //Assume we have a list of members.
      if (((MemberStep)memberState.getStep()).getMemberCount() == 0) {

        // With no members, actions 0 and 2 yield an empty selection, and actions 1 and 3 add or
        // remove nothing, so the base is returned unchanged. Other action values continue below.
        switch (memberState.getStep().getAction()) {

        case 0:
        case 2:
          //No members: return an empty selection of the dimension.
          return memberState.getDimensionSource().selectValues(getDataProvider().getVoidSource()).removeValues(
              getDataProvider().getVoidSource());
        case 1:
        case 3:
          return memberState.getBase();
        }

      }
      // Action 0 returns the selection directly. Other actions go through the base generator,
      // which combines the selection with the base.
      if (memberState.getStep().getAction() == 0) {
        MDObject measureDim = null;
        try {
          measureDim = memberState.getQuery().getMeasureDim();
        } catch (MetadataManagerException ex1) {
          // A metadata failure while reading the measure dimension is rethrown unchecked, naming
          // MEASUREDIMENSION.
          throw new MetadataRuntimeException(memberState.getQuery(),
              MessageFormat.format(memberState.getQuery().getQueryManager().getResourceString(
                  "Invalid dimension specified"),
                  new String[] {"MEASUREDIMENSION"}), InvalidDimensionException.class, "MEASUREDIMENSION", ex1);
        }

        if (measureDim != null) {
          if (memberState.getStep().getDimension().equals(
              measureDim.getUniqueID())) {
            //A measure dimension needs no special handling.
          }
        }

        return memberState.getSelection(getDataProvider());
      } else {
        return super.generateSource(state);
      }

    }
  }

  public static class MemberCumulativeGenerator extends
      StepEvaluatorCumulativeGenerator {

    public MemberCumulativeGenerator(DataProvider provider) {
      super(provider);
    }

    public Source generateSource(MetadataState state) {

      MemberStepState memberState = ((MemberStepState)state);

      //Assume we have a list of members.
      if (((MemberStep)memberState.getStep()).getMemberCount() == 0) {
        // With no members, the cumulative result is the base for every action.
        return memberState.getBase();
      }

      return super.generateSource(state);
    }

  }
}
