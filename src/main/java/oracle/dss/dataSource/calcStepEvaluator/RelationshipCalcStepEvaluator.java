/*
 * Defines the evaluator for a relationship calculation step, which combines a left and a right
 * numeric operand according to the step's type. RelationshipCalcStepState resolves both operands
 * through CalcStepEvaluatorUtil and wraps a failed lookup in a localized MetadataRuntimeException.
 * The resulting NumberSource is what the generator returns when no base is set. The cumulative
 * generator returns an empty source.
 */
package oracle.dss.dataSource.calcStepEvaluator;

import java.text.MessageFormat;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.InvalidMeasureException;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipCalcStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/** Step evaluator for relationship calculation steps, which combine a left
 * and a right operand into a difference, a percent difference or a ratio.
 */
public class RelationshipCalcStepEvaluator extends StepEvaluator {

    /**
     * Builds both generators on the same data provider as the evaluator and wraps the step in a
     * new RelationshipCalcStepState.
     */
    public RelationshipCalcStepEvaluator(DataProvider dataProvider,
                                QueryServer server,
                                Step step,
                                QueryMultiStepTemplate queryMultiStepTemplate) {
       this(dataProvider, new RelationshipCalcGenerator(dataProvider), 
             new RelationshipCalcCumulativeGenerator(dataProvider), 
               new RelationshipCalcStepState(server, step, queryMultiStepTemplate));
    }

    public RelationshipCalcStepEvaluator(DataProvider dataProvider, 
                               RelationshipCalcGenerator calcGenerator,
                               RelationshipCalcCumulativeGenerator cumulativeGenerator,
                               RelationshipCalcStepState state) {
      super(dataProvider, calcGenerator, cumulativeGenerator, state);
    }

	/** @undocumented */
	public static class RelationshipCalcStepState extends StepEvaluatorState {
      public RelationshipCalcStepState(
                        QueryServer server,
                        Step step,
                        QueryMultiStepTemplate queryMultiStepTemplate ) {
        super( server, step, queryMultiStepTemplate );
      }

      /** @undocumented */
	  public Source getSelection(DataProvider dp) {
        return getRelationshipCalcStepSource(dp);
      }

	  /**
	   * Returns null when the step is null, when either operand resolves to null, or when the step
	   * type has no case below.
	   */
	  protected Source getRelationshipCalcStepSource(DataProvider dp){
        NumberSource ns = null;
		RelationshipCalcStep relationshipCalcStep = (RelationshipCalcStep)(getStep());
		if (relationshipCalcStep == null){
		  return ns;
		}		
		
		NumberSource left = null;
		NumberSource right = null;
		Source sourceT = null;
		
		CalcValue firstOperand = relationshipCalcStep.getLeftOperand();
		try {		
	      // A QueryException here is rethrown as an unchecked MetadataRuntimeException whose
	      // message is the localized "Invalid measure specified" text formatted with the operand's
	      // string form; a non-numeric source makes the cast throw ClassCastException, which is
	      // not caught.
	      sourceT = CalcStepEvaluatorUtil.getOperandSource(firstOperand, getQuery());
	      left = (NumberSource)sourceT;		
		}
		catch (QueryException qe) {
			String strText = getQuery().getQueryManager().getResourceString("Invalid measure specified");
			Object[] args = { firstOperand.toString()};
			String strMessageText = MessageFormat.format(strText, args);
            
            throw new MetadataRuntimeException(getQuery(), strMessageText, InvalidMeasureException.class, firstOperand.toString(), qe);
        }    
		
		CalcValue secondOperand = relationshipCalcStep.getRightOperand();
		try {
          // The right operand gets the same resolution and the same exception wrapping as the
          // left.
          sourceT = CalcStepEvaluatorUtil.getOperandSource(secondOperand, getQuery());
	      right = (NumberSource)sourceT;		
		}
		catch (QueryException qe) {
			String strText = getQuery().getQueryManager().getResourceString("Invalid measure specified");
			Object[] args = { secondOperand.toString()};
			String strMessageText = MessageFormat.format(strText, args);
            
            throw new MetadataRuntimeException(getQuery(), strMessageText, InvalidMeasureException.class, secondOperand.toString(), qe);
        }    

		NumberSource firstNS =  null;
		NumberSource nsResult  = null;
		
		        
		if (left != null && right != null){
          switch (relationshipCalcStep.getType()){
            // Types 500 and 508 give the plain difference; with left 120 and right 100 the result
            // is 20.
            case 500:
            case 508: 
      		      nsResult = left.minus(right);
                  break;
            // Types 502 and 504 give the percent difference relative to the left operand: (120 -
            // 100) * 100 / 120 is about 16.67.
            case 502:
            case 504: 
      		      firstNS = dp.createConstantSource(100);		
      		      nsResult = (left.minus(right)).times(firstNS);
      		      nsResult = nsResult.div(left);
                  break;
            // Type 503 divides by the right operand instead: (120 - 100) * 100 / 100 = 20.
            case 503: 
    		      firstNS = dp.createConstantSource(100);		
      		      nsResult = (left.minus(right)).times(firstNS);
      		      nsResult = nsResult.div(right);
                  break;
            // Type 506 gives the ratio: 120 / 100 = 1.2.
            case 506: 
    		      nsResult = (left.div(right));
                  break;
            default:  
		          break; 
	      }
		}		

		ns = nsResult;
  		return ns;
      }
	}
	
	 /** @undocumented
	  *
	  */
	public static class RelationshipCalcGenerator extends StepEvaluatorGenerator {

	  public RelationshipCalcGenerator(DataProvider dp) {
		super(dp);
	  }
			
	  /**
	   * With no base set, the source comes from the state's selection; otherwise the superclass
	   * builds it.
	   */
	  public Source generateSource(MetadataState state) {
	    RelationshipCalcStepState cstate = (RelationshipCalcStepState)state;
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
	
	public static class RelationshipCalcCumulativeGenerator extends StepEvaluatorCumulativeGenerator {
	  public RelationshipCalcCumulativeGenerator(DataProvider dp) {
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
