package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * MeasureValueEvaluator evaluates member steps whose members are measures.
 */

public class MeasureValueEvaluator extends MemberStepEvaluator {
  public MeasureValueEvaluator(DataProvider iProvider, QueryServer iQuery, Step iStep, QueryMultiStepTemplate iTemplate) {
    super(iProvider, new MeasureValueGenerator(iProvider), new MeasureValueCumulativeGenerator(iProvider),
        new MeasureValueState(iQuery, iStep, iTemplate));
  }

  public static class MeasureValueState extends MemberStepState {

    public MeasureValueState(QueryServer iQuery, Step iStep, QueryMultiStepTemplate iTemplate) {
      super(iQuery, iStep, iTemplate);
    }

    /**
     * getSelection is called to get the selection expression corresponding to the step definition. 
     */
    public Source getSelection(DataProvider iProvider) {
      MemberStep memberStep = (MemberStep) getStep();

      // Retrieve the member values from the step definition and convert them 
      // into the corresponding members of the measure list source.
      Source targetMeasures = iProvider.createListSource(convertValues(getMembers(memberStep), iProvider));

      Source dimensionSource = getDimensionSource();
      // ROLAP queries join the measures to the dimension values; otherwise they are selected directly.
      if (getQuery().isROLAP()) {
        // The ROLAP path joins the dimension's values against the target measures. Other queries
        // select the measures directly from the dimension source.
        return dimensionSource.join(dimensionSource.value(), targetMeasures, 1);
      }
      else {
        return dimensionSource.selectValues(targetMeasures);
      }
    }

    /**
     * Takes a string of member IDs and converts them into member sources.
     */
    protected Source[] convertValues(String[] iMembers, DataProvider iProvider) {
      // Each ID maps to the source at the same index. The first unknown ID aborts the whole
      // conversion with an invalid-measure error naming that ID.
      Source[] members = new Source[iMembers.length];
      for (int i = 0; i < members.length; i++) {
        try {
          members[i] = getQuery().getSourceByID(iMembers[i]);
        }
        catch (QueryException ex) {
          throw new MetadataRuntimeException(getQuery(), MessageFormat.format(getQuery().getQueryManager()
              .getResourceString("Invalid measure specified"), new String[] { iMembers[i] }),
              oracle.dss.dataSource.common.InvalidMeasureException.class, iMembers[i], ex);
        }
      }
      // An empty input becomes a single empty source, so callers never build a list source from an
      // empty array.
      if (members.length == 0) {
        members = new Source[1];
        members[0] = iProvider.getEmptySource();
      }
      return members;
    }

  }

  public static class MeasureValueGenerator extends MemberGenerator {
    public MeasureValueGenerator(DataProvider iProvider) {
      super(iProvider);
    }

    public Source generateSource(MetadataState iMetadataState) {
      MeasureValueState mvs = (MeasureValueState) iMetadataState;
      // A step with no members is handled here instead of by the parent generator. It needs the
      // query to have at least one measure, because index 0 is read.
      if (((MemberStep) mvs.getStep()).getMemberCount() == 0) {
        // There are no members selected by this step, so build the
        // selection from the first measure of the query.
        String uniqueID = mvs.getQuery().getMMMeasures()[0].getUniqueID();
        Source selectionMember = getDataProvider().createListSource(mvs.convertValues(new String[] { uniqueID },
            getDataProvider()));
        // Actions 0 and 2 select and then remove the same measure, which leaves a dimension
        // selection with no members. Actions 1 and 3 return the base unchanged. Any other action
        // falls through to the parent generator.
        switch (mvs.getStep().getAction()) {
          case 0 :
          case 2 :
            return mvs.getDimensionSource().selectValues(selectionMember).removeValues(selectionMember);
          case 1 :
          case 3 :
            return mvs.getBase();
        }
      }
      return super.generateSource(iMetadataState);
    }
  }

  public static class MeasureValueCumulativeGenerator extends MemberCumulativeGenerator {
    public MeasureValueCumulativeGenerator(DataProvider iProvider) {
      super(iProvider);
    }
  }
}
