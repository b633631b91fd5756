/*
 * Evaluates a simple arithmetic calculation step into an OLAP NumberSource that combines two
 * operand measures. The evaluator bundles a calculation generator, a cumulative generator and a
 * step state. Without a base, the calculation generator builds the state's selection, while the
 * cumulative generator always yields the empty source. The state resolves the left and right
 * operands and applies the operation chosen by the step's type code. It falls back to a zero
 * constant source when no operation applies, and turns operand lookup failures into
 * MetadataRuntimeException tagged with the InvalidMeasureException class.
 */
package oracle.dss.dataSource.calcStepEvaluator;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.SimpleMathCalcStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class SimpleMathCalcStepEvaluator extends StepEvaluator
{
	/**
	 * Builds both generators over dp and a new state for this step, then delegates to the
	 * injecting constructor.
	 */
	public SimpleMathCalcStepEvaluator(DataProvider dp , oracle.dss.dataSource.QueryServer qs, oracle.dss.selection.step.Step step, oracle.dss.dataSource.QueryMultiStepTemplate qst)
    {
	    this(dp, new SimpleMathCalcGenerator(dp), new SimpleMathCalcCumulativeGenerator(dp), new SimpleMathCalcStepState(qs, step, qst));
    }

    public SimpleMathCalcStepEvaluator(DataProvider dp, SimpleMathCalcGenerator calcgen, SimpleMathCalcCumulativeGenerator cumulativegen, SimpleMathCalcStepState rdisstepstate)
    {
        super(dp, calcgen, cumulativegen, rdisstepstate);
    }

    public static class SimpleMathCalcGenerator extends StepEvaluatorGenerator
    {
		public SimpleMathCalcGenerator(DataProvider dp)
        {
            super(dp);
        }

		/**
		 * The cast requires a SimpleMathCalcStepState. With a base present, generation defers to
		 * the inherited logic; otherwise the arithmetic source is built.
		 */
		public Source generateSource(MetadataState metadataState)
        {
            SimpleMathCalcStepState rdisstepstate = (SimpleMathCalcStepState) metadataState;
            return rdisstepstate.getBase() != null ? super.generateSource(metadataState) : rdisstepstate.getSelection(getDataProvider());
        }
    }

    public static class SimpleMathCalcCumulativeGenerator extends StepEvaluatorCumulativeGenerator
    {
        public SimpleMathCalcCumulativeGenerator(DataProvider dp)
        {
            super(dp);
        }
        
        /**
         * The cumulative part is always the provider's empty source.
         */
        public Source generateSource(MetadataState metadataState)
        {
			return getDataProvider().getEmptySource();
        }
    }

    public static class SimpleMathCalcStepState extends StepEvaluatorState
    {
		public SimpleMathCalcStepState(QueryServer qs, Step step, QueryMultiStepTemplate qst)
        {
            super(qs, step, qst);
        }

        public Source getSelection(DataProvider dp)
        {
            return getSimpleMathCalcStepSource(dp);
        }

        /**
         * Returns null only when the state holds no step; every other normal return is a
         * NumberSource. Operands are resolved left first, then right. A QueryException from either
         * stops evaluation, while a ClassCastException from a non-numeric operand is not caught
         * here.
         */
        protected Source getSimpleMathCalcStepSource(DataProvider dp)
        {
            NumberSource source = null;
            
            SimpleMathCalcStep simpleMathCalc = (SimpleMathCalcStep) getStep();

            if (simpleMathCalc == null)
                return source;

            NumberSource measure1 = null;
            NumberSource measure2 = null;

            CalcValue leftOperand = simpleMathCalc.getLeftOperand();
            try
            {
                measure1 = (NumberSource)CalcStepEvaluatorUtil.getOperandSource(leftOperand, getQuery());
            }
            catch(QueryException queryexception)
            {
                // The exception class is loaded on the first failure and cached in the static
                // field.
                throw new MetadataRuntimeException(getQuery(), queryexception.getMessage(), invalidMeasureExceptionClass!=null?invalidMeasureExceptionClass:(invalidMeasureExceptionClass=classForName("oracle.dss.dataSource.common.InvalidMeasureException")), null, queryexception);
            }

            CalcValue rightOperand = simpleMathCalc.getRightOperand();
            try
            {
                measure2 = (NumberSource)CalcStepEvaluatorUtil.getOperandSource(rightOperand, getQuery());
            }
            catch(QueryException queryexception1)
            {
                throw new MetadataRuntimeException(getQuery(), queryexception1.getMessage(), invalidMeasureExceptionClass!=null?invalidMeasureExceptionClass:(invalidMeasureExceptionClass=classForName("oracle.dss.dataSource.common.InvalidMeasureException")), null, queryexception1);
            }

            // If either operand resolves to null, no arithmetic is tried and the zero constant
            // below is returned.
            if(measure1 != null && measure2 != null)
            {
                // Type 200 adds, 201 divides, 202 multiplies and 203 subtracts, always with the
                // left operand first. For example, type 203 with left 10 and right 4 gives 6. Any
                // other type leaves source null.
                switch(simpleMathCalc.getType())
                {
                    case 202:
                        source = measure1.times(measure2);
                        break;

                    case 201:
                        source = measure1.div(measure2);
                        break;

                    case 200:
                        source = measure1.plus(measure2);
                        break;

                    case 203:
                        source = measure1.minus(measure2);
                        break;
                }
            }
            // Callers get a zero constant rather than null whenever the operands or the type code
            // produced no result.
            if(source == null)
            {
                source = dp.createConstantSource(0);
            }
            
            return source;
        }
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so the inline lookups above need
     * no checked handling.
     */
    static Class classForName(String s)
	{
	    try {
            return Class.forName(s);
	    }
        catch (ClassNotFoundException ex) {
	        throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // lazily loaded InvalidMeasureException class
    static Class invalidMeasureExceptionClass;
}
