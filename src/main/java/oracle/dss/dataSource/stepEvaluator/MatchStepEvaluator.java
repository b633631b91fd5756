/*
 * Builds an OLAP selection that keeps the members of a dimension whose labels match one or more
 * text patterns taken from a MatchStep. The evaluator's constructor pairs a step state with the
 * match generators and hands them to ConditionStepEvaluator. The state's getSelection picks a
 * label source by the step's label type and turns each comma-separated token of the match text
 * into a LIKE condition. It then ORs the conditions together and selects the matching members from
 * the hierarchy-levels source, or from the starting source when there is no levels source.
 */
package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;
import java.util.StringTokenizer;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.MatchStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;

public class MatchStepEvaluator extends ConditionStepEvaluator {
  /**
   * When true, getSelection traces the step through the query's error handler before building the
   * selection.
   */
  private static final boolean DEBUG = false;
  /**
   * Separates alternative match patterns in the match text, so "ab,cd" yields two patterns that
   * are ORed.
   */
  private static final String DELIMITER = ",";

  /**
   * Each evaluator gets its own generator, cumulative generator and state, all sharing the same
   * data provider.
   */
  public MatchStepEvaluator(DataProvider iProvider, QueryServer iQuery, Step iStep, QueryMultiStepTemplate iTemplate) {
    super(iProvider, new MatchGenerator(iProvider), new MatchCumulativeGenerator(iProvider),
        new MatchStepState(iQuery, iStep, iTemplate));
  }

  protected static class MatchStepState extends ConditionStepEvaluator.ConditionStepState {
    public MatchStepState(QueryServer iQuery, Step iStep, QueryMultiStepTemplate iTemplate) {
      super(iQuery, iStep, iTemplate);
    }

    public Source getSelection(DataProvider iProvider) {
      MatchStep matchStep = (MatchStep) getStep();
      if (DEBUG)
        getQuery().getErrorHandler().trace(
            new StringBuffer("getSelection.matchStep: ").append(matchStep).toString(), getClass().getName(),
            "getSelection");
      Source startingSource = getStartingSource();
      Source levelsSource = getHierarchyLevelsSource();
      // Without hierarchy levels, labels are read from and members selected in the starting source
      // itself.
      if (levelsSource == null)
        levelsSource = startingSource;
      MDMemberMetadata mmLabels = null;
      MDDimension mmDimension = null;
      try {
        // The step's dimension string is looked up as a unique ID; a lookup failure is rethrown
        // unchecked with a message naming that dimension.
        mmDimension = (MDDimension) getQuery().getMDObject("Unique ID", matchStep.getDimension(),
            "Dimension");
      }
      catch (MetadataManagerException ex) {
        throw new MetadataRuntimeException(getQuery(), MessageFormat.format(getQuery().getQueryManager()
            .getResourceString("Invalid dimension specified"), new String[] { matchStep.getDimension() }),
            oracle.dss.dataSource.common.InvalidDimensionException.class, matchStep.getDimension(), ex);
      }
      Source sourceLabels = null;
      try {
        // Label types as coded: 0 joins member values with long and short labels where each
        // exists, 1 uses member values only, 2 and 3 use long labels, 4 uses short labels. Any
        // other value leaves sourceLabels null.
        switch (matchStep.getLabelType()) {
          case 0 :
            sourceLabels = levelsSource.value();
            Source sourceLongLabels = null;
            try {
              mmLabels = mmDimension.getMemberLongLabelMetadata();
            }
            catch (MetadataManagerException ex) {
              throw new MetadataRuntimeException(getQuery(), "Invalid metadata source ID",
                  oracle.dss.dataSource.common.InvalidMetadataException.class, "", ex);
            }
            // A label source that cannot be found comes back null and is simply left out of the
            // join.
            sourceLongLabels = getQuery().getSourceByName(mmLabels, startingSource);
            if (sourceLongLabels != null)
              sourceLabels = sourceLabels.join(sourceLongLabels);
            Source sourceShortLabels = null;
            try {
              mmLabels = mmDimension.getMemberShortLabelMetadata();
            }
            catch (MetadataManagerException ex) {
              throw new MetadataRuntimeException(getQuery(), "Invalid metadata source ID",
                  oracle.dss.dataSource.common.InvalidMetadataException.class, "", ex);
            }
            sourceShortLabels = getQuery().getSourceByName(mmLabels, startingSource);
            if (sourceShortLabels != null)
              sourceLabels = sourceLabels.join(sourceShortLabels);
            break;
          case 1 :
            sourceLabels = levelsSource.value();
            break;
          case 2 :
            try {
              mmLabels = mmDimension.getMemberLongLabelMetadata();
            }
            catch (MetadataManagerException ex) {
              throw new MetadataRuntimeException(getQuery(), "Invalid metadata source ID",
                  oracle.dss.dataSource.common.InvalidMetadataException.class, "", ex);
            }
            sourceLabels = getQuery().getSourceByName(mmLabels, startingSource);
            break;
          case 3 :
            try {
              mmLabels = mmDimension.getMemberLongLabelMetadata();
            }
            catch (MetadataManagerException ex) {
              throw new MetadataRuntimeException(getQuery(), "Invalid metadata source ID",
                  oracle.dss.dataSource.common.InvalidMetadataException.class, "", ex);
            }
            sourceLabels = getQuery().getSourceByName(mmLabels, startingSource);
            break;
          case 4 :
            try {
              mmLabels = mmDimension.getMemberShortLabelMetadata();
            }
            catch (MetadataManagerException ex) {
              throw new MetadataRuntimeException(getQuery(), "Invalid metadata source ID",
                  oracle.dss.dataSource.common.InvalidMetadataException.class, "", ex);
            }
            sourceLabels = getQuery().getSourceByName(mmLabels, startingSource);
            break;
          default :
            break;
        }
      }
      catch (QueryException ex) {
        throw new MetadataRuntimeException(getQuery(), "Invalid metadata source ID",
            oracle.dss.dataSource.common.InvalidMetadataException.class, "", ex);
      }

      // Now that we have a starting source, go create the actual selection
      // expression. We allow multiple match criteria with the
      // DELIMITER character to separate them. The expressions
      // would be ORd together.
      BooleanSource matchExpr = null;
      String matchText = matchStep.getMatchText();
      BooleanSource match = null;
      // StringTokenizer skips empty tokens, so "ab,,cd" gives only "ab" and "cd". An empty match
      // text gives no tokens and ends in the void source.
      StringTokenizer tokenizer = new StringTokenizer(matchText, DELIMITER);
      int tcount = 0;
      // A null label source, from an unknown label type or a missing label metadata source in
      // cases 2 to 4, skips matching entirely and so yields the void source.
      if (sourceLabels != null) {
        while (tokenizer.hasMoreTokens()) {
          String token = tokenizer.nextToken();
          // Match types: 0 is contains (%token%), 1 is starts with (token%), 2 is ends with
          // (%token), 3 passes the token unchanged as the LIKE pattern. For example, type 1 with
          // "ab,cd" builds like("ab%") or like("cd%").
          switch (matchStep.getMatchType()) {
            case 0 :
              // The label source is cast to StringSource, so the chosen labels must be
              // string-valued.
              match = ((StringSource) sourceLabels).like(new StringBuffer("%").append(token).append("%")
                  .toString());
              break;
            case 1 :
              match = ((StringSource) sourceLabels).like(new StringBuffer(token).append("%").toString());
              break;
            case 2 :
              match = ((StringSource) sourceLabels).like(new StringBuffer("%").append(token).toString());
              break;
            case 3 :
              match = ((StringSource) sourceLabels).like(token);
              break;
            default :
              break;
          }
          // The first token's condition seeds the expression and each later one is ORed onto it,
          // so a member matching any token is kept.
          if (tcount++ == 0)
            matchExpr = match;
          else
            matchExpr = matchExpr.or(match);
        }
      }

      // Use the accumulated match expression and apply it to the starting source.
      if (matchExpr == null)
        return iProvider.getVoidSource();
      else
        return levelsSource.select(matchExpr);
    }
  }

  /**
   * Adds nothing to ConditionGenerator and exists only to give match steps their own generator
   * type.
   */
  protected static class MatchGenerator extends ConditionStepEvaluator.ConditionGenerator {
    public MatchGenerator(DataProvider iProvider) {
      super(iProvider);
    }
  }

  /**
   * Likewise adds nothing to ConditionCumulativeGenerator.
   */
  protected static class MatchCumulativeGenerator extends ConditionStepEvaluator.ConditionCumulativeGenerator {
    public MatchCumulativeGenerator(DataProvider iProvider) {
      super(iProvider);
    }
  }
}
