/*
 * Defines the evaluator for a rank calculation step together with its state and generators.
 * RankStepState resolves the step's measure, dimension, hierarchy and level into sources and turns
 * the order and within-type strings into the int codes below. Whether resolution succeeds or
 * throws, getRankStepSource returns a constant 0 source. The generator uses that selection when no
 * base is set, and the cumulative generator returns an empty source.
 */
package oracle.dss.dataSource.calcStepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RankStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/** Step evaluator for rank calculation steps.
 */
public class RankStepEvaluator extends StepEvaluator {

    /**
     * Rank order codes produced by getRankOrder; UNKNOWN covers a missing operand or an
     * unrecognised string.
     */
    protected static final int RANKORDER_UNKNOWN = -1;
    protected static final int RANKORDER_ASCENDING = 0;
    protected static final int RANKORDER_DESCENDING = 1;

    /**
     * Within-type codes produced by getWithinType, with UNKNOWN for a missing operand or an
     * unrecognised string.
     */
    protected static final int WITHINTYPE_UNKNOWN = -1;
    protected static final int WITHINTYPE_TOTAL = 0;
    protected static final int WITHINTYPE_PARENT = 1;
    protected static final int WITHINTYPE_LEVEL = 2;
    
    /**
     * Builds both generators on the same data provider as the evaluator and wraps the step in a
     * new RankStepState.
     */
    public RankStepEvaluator(DataProvider dataProvider,
                                QueryServer server,
                                Step step,
                                QueryMultiStepTemplate queryMultiStepTemplate) {
       this(dataProvider, new RankGenerator(dataProvider), 
             new RankCumulativeGenerator(dataProvider), 
               new RankStepState(server, step, queryMultiStepTemplate));
    }

    public RankStepEvaluator(DataProvider dataProvider, 
                               RankGenerator calcGenerator,
                               RankCumulativeGenerator cumulativeGenerator,
                               RankStepState state) {
      super(dataProvider, calcGenerator, cumulativeGenerator, state);
    }

	/** @undocumented */
	public static class RankStepState extends StepEvaluatorState {
      public RankStepState(
                        QueryServer server,
                        Step step,
                        QueryMultiStepTemplate queryMultiStepTemplate) {
        super( server, step, queryMultiStepTemplate );
      }

      /** @undocumented */
	  public Source getSelection(DataProvider dp) {
        return getRankStepSource(dp);
      }

	  /**
	   * Any exception during resolution, such as a null step or a measure whose source is not a
	   * NumberSource, is caught and produces the same constant 0 source as normal completion.
	   */
	  protected Source getRankStepSource(DataProvider dp) {
        try {
  		  RankStep rankStep = (RankStep)(getStep());
          NumberSource rankMeasure = (NumberSource)(CalcStepEvaluatorUtil.getOperandSource(rankStep.getRankMeasure(), getQuery()));
          Source rankDimension = CalcStepEvaluatorUtil.getOperandSource(rankStep.getRankDimension(), getQuery());
          Source rankHierarchy = CalcStepEvaluatorUtil.getOperandSource(rankStep.getRankHierarchy(), getQuery());
          Source rankLevel = CalcStepEvaluatorUtil.getOperandSource(rankStep.getRankLevel(), getQuery());
          int rankOrder = getRankOrder(rankStep.getRankOrder());
          
          int withinType = getWithinType(rankStep.getRankWithinType());
          // For the level within type, the step's within value is read; no other case does
          // anything.
          switch (withinType) {
            case WITHINTYPE_TOTAL:
              break;
            case WITHINTYPE_PARENT:
              break;
            case WITHINTYPE_LEVEL:              
              rankStep.getRankWithin();              
              break;
          }
        }
        catch (Exception ex) {
          // on error fall back to a constant source
          return dp.createConstantSource(0);
        }
  		return dp.createConstantSource(0);
      }
      
      /**
       * The match is exact and case-sensitive, so "ascending" yields RANKORDER_UNKNOWN; the
       * operand's value must be a non-null String, otherwise the cast or equals throws and the
       * caller's catch takes over.
       */
      private int getRankOrder(CalcValue operand) {
        int rankOrder = RANKORDER_UNKNOWN;
        if (operand != null) {
          String rankOrderString = (String)operand.getValue();
          if (rankOrderString.equals("Ascending")) {
            rankOrder = RANKORDER_ASCENDING;
          }
          else if (rankOrderString.equals("Descending")) {
            rankOrder = RANKORDER_DESCENDING;
          }
        }
        return rankOrder;
      }
      
      /**
       * Maps "Total", "Parent" and "Level" to codes 0, 1 and 2 by exact, case-sensitive match;
       * anything else yields -1.
       */
      private int getWithinType(CalcValue operand) {
        int withinType = WITHINTYPE_UNKNOWN;
        if (operand != null) {
          String withinTypeString = (String)operand.getValue();
          if (withinTypeString.equals("Total")) {
            withinType = WITHINTYPE_TOTAL;
          }
          else if (withinTypeString.equals("Parent")) {
            withinType = WITHINTYPE_PARENT;
          }
          else if (withinTypeString.equals("Level")) {
            withinType = WITHINTYPE_LEVEL;
          }
        }
        return withinType;
      }
	}
	
	 /** @undocumented
	  *
	  */
	public static class RankGenerator extends StepEvaluatorGenerator {

	  public RankGenerator(DataProvider dp) {
		super(dp);
	  }
			
	  /**
	   * With no base set, the source comes from the state's selection; otherwise the superclass
	   * builds it.
	   */
	  public Source generateSource(MetadataState state) {
	    RankStepState cstate = (RankStepState)state;
	    if (cstate.getBase() == null) {
		  return cstate.getSelection(getDataProvider());
	    }
	    else {
	      return super.generateSource(state);
	    }
	  }
	}
	
	/** @undocumented
	 *
	 */
	
	public static class RankCumulativeGenerator extends StepEvaluatorCumulativeGenerator {
	  public RankCumulativeGenerator(DataProvider dp) {
        super(dp);
      }
			
      /**
       * Returns the provider's empty source whatever the state holds.
       */
      public Source generateSource(MetadataState state) {
        return getDataProvider().getEmptySource();
      }
	}
}
