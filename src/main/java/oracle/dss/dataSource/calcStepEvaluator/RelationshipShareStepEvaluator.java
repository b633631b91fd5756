/*
 * Evaluates a relationship-share step into an OLAP Source that expresses a measure relative to a
 * reference value. The evaluator pairs a calculation generator and a cumulative generator with a
 * step state. Without a base, the calculation generator takes the state's selection; the
 * cumulative generator always yields the empty source. The state resolves the share measure,
 * dimension and hierarchy from the step and maps the share member type string to a MEMBERTYPE
 * code. It then divides the measure by a total over the dimension, or by the measure qualified at
 * one dimension member. Resolution errors become MetadataRuntimeException tagged with the
 * InvalidMeasureException class.
 */
package oracle.dss.dataSource.calcStepEvaluator;

import java.util.Enumeration;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QDRTemplate;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.SourceTemplate;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipShareStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class RelationshipShareStepEvaluator extends StepEvaluator
{
    /**
     * Builds both generators over dp and a new state for this step, then delegates to the
     * injecting constructor.
     */
    public RelationshipShareStepEvaluator(DataProvider dp, oracle.dss.dataSource.QueryServer qs, oracle.dss.selection.step.Step step, oracle.dss.dataSource.QueryMultiStepTemplate qst)
    {
		this(dp, new RelationshipCalcGenerator(dp), new RelationshipCalcCumulativeGenerator(dp), new RelationshipShareStepState(qs, step, qst));
    }

    public RelationshipShareStepEvaluator(DataProvider dp, RelationshipCalcGenerator calcgen, RelationshipCalcCumulativeGenerator cumulativegen, RelationshipShareStepState rdisstepstate)
    {
        super(dp, calcgen, cumulativegen, rdisstepstate);
        
    }

    public static class RelationshipCalcGenerator extends StepEvaluatorGenerator
    {    
        public RelationshipCalcGenerator(DataProvider dp)
        {
            super(dp);
        }

        /**
         * The cast requires a RelationshipShareStepState. With a base, generation defers to the
         * inherited logic; otherwise the share source is built from this generator's provider.
         */
        public Source generateSource(MetadataState metadataState)
        {
            RelationshipShareStepState rdisstepstate = (RelationshipShareStepState)metadataState;
            return rdisstepstate.getBase() != null ? super.generateSource(metadataState) : rdisstepstate.getSelection(getDataProvider());

        }
    }

    public static class RelationshipCalcCumulativeGenerator extends StepEvaluatorCumulativeGenerator
    {

		public RelationshipCalcCumulativeGenerator(DataProvider dp)
        {
            super(dp);
        }

		/**
		 * The cumulative part is always the provider's empty source, whatever state is passed.
		 */
		public Source generateSource(MetadataState metadataState)
        {
			return getDataProvider().getEmptySource();
        }
    }
    
    public static class RelationshipShareStepState extends StepEvaluatorState
    {
		public RelationshipShareStepState(QueryServer qs, Step step, QueryMultiStepTemplate qst)
        {
            super(qs, step, qst);
        }

        public Source getSelection(DataProvider dp)
        {
			return getRelationshipShareSource(dp);
        }

        /**
         * Qualifies source by every dimension in qdr, including the measure dimension. Returns
         * null if any argument is null. Any exception while building the template is rethrown
         * as an unchecked exception.
         */
        protected QDRTemplate getQDRTemplate(Source source, QDR qdr, DataProvider dp)
        {
            QDRTemplate qdrtemplate = null;
            String s = null;

            if (qdr == null || dp == null || source == null)
                return null;
			try
            {
				qdrtemplate = new QDRTemplate(source, dp);
				Enumeration enumeration = qdr.getDimensions();
				while(enumeration.hasMoreElements())
				{
					s = (String)enumeration.nextElement();
                    // The dimension source is looked up before the member is checked, so even a
                    // dimension with a null member is resolved, and a failure there aborts the
                    // whole template. Example: a QDR with Geography=East gives a template over the
                    // source qualified to East.
                    StringSource stringsource = getSourceDimension(s);
                    QDRMember qdrmember1 = qdr.getDimMember(s);
					if(qdrmember1 != null)
					{
						Object obj1 = qdrmember1.getData();
						if(obj1 != null)
						{
							String s2 = obj1.toString();
							qdrtemplate.addQualifier(stringsource, s2);
						}
					}
				}
			}
			catch(Exception exception)
            {
				throw new RuntimeException(exception.getMessage(), exception);
			}
			return qdrtemplate;
		}

        protected NumberSource getLevelSource(DataProvider dp, NumberSource measure, Source dimension, Source hierarchy, Source level)
        {
            Source source = null;

            source = dp.createConstantSource(0);
            return measure;
        }

        /**
         * Starts from a zero constant, which stays the result for the Parent type, an unknown type
         * or a missing type, since the switch has no case for those codes. The measure operand
         * must be numeric, or the cast fails and is rethrown below.
         */
        protected Source getRelationshipShareSource(DataProvider dp)
        {
            NumberSource measure = null;
            Source dimension = null;
            Source hierarchy = null;
            Source level = null;
            Source source = null;

            source = dp.createConstantSource(0);
            try
            {
                RelationshipShareStep ss = (RelationshipShareStep)getStep();
                measure = (NumberSource)CalcStepEvaluatorUtil.getOperandSource(ss.getShareMeasure(), getQuery());
                dimension = CalcStepEvaluatorUtil.getOperandSource(ss.getShareDimension(), getQuery());
                hierarchy = CalcStepEvaluatorUtil.getOperandSource(ss.getShareHierarchy(), getQuery());
				// Any exception raised by getMemberType, such as a null or non-String type value,
				// is caught below and wrapped like the other failures.
				switch(getMemberType(ss.getShareMemberType()))
                {
					case RelationshipShareStepEvaluator.MEMBERTYPE_TOTAL:
						// The measure is divided by the total() of the measure joined with the
						// share dimension. For example, if that total is 50, a cell of 20 becomes
						// 0.4.
						Source joinedsource = measure.join(dimension);
						NumberSource total = ((NumberSource)joinedsource).total();
						measure = measure.div(total);
						source = measure;
						break;
					case RelationshipShareStepEvaluator.MEMBERTYPE_LEVEL:
						// The share member is resolved as a level source and passed, together with
						// the measure, dimension and hierarchy, to getLevelSource, whose result is
						// returned.
						level = CalcStepEvaluatorUtil.getOperandSource(ss.getShareMember(), getQuery());
						source = getLevelSource(dp, measure, dimension, hierarchy, level);
						break;    
					case RelationshipShareStepEvaluator.MEMBERTYPE_DIMMEMBER:
						// The measure is divided by itself qualified at the given dimension
						// member. If the CalcValue holds no QDR, getQDRTemplate returns null and
						// the undivided measure is returned. Example: with member East worth 40, a
						// cell of 10 becomes 0.25.
						CalcValue shareDimMemberValue = ss.getShareDimensionMember();
						QDR qdr = (QDR)shareDimMemberValue.getValue();
						SourceTemplate sourcetemp = getQDRTemplate(measure, qdr, dp);
						if(sourcetemp != null)
                        {
                            NumberSource filteredsource = (NumberSource)sourcetemp.getSource();
                            measure = measure.div(filteredsource);
						}
						source = measure;
						break;
					default:
						break;
				}
			}
			catch(Exception exception)
            {
				// The InvalidMeasureException class is loaded on the first failure and cached in
				// the static field afterwards.
				throw new MetadataRuntimeException(getQuery(), exception.getMessage(), invalidMeasureExceptionClass!=null?invalidMeasureExceptionClass:(invalidMeasureExceptionClass=classForName("oracle.dss.dataSource.common.InvalidMeasureException")), null, exception);
			}
			return source;
        }
        
        /**
         * Maps the exact, case-sensitive strings Total, Parent, Level and DimMember to 0 through
         * 3; any other string or a null CalcValue gives -1. A non-null CalcValue whose value is
         * null throws NullPointerException at the first equals, and a non-String value throws
         * ClassCastException.
         */
        private int getMemberType(CalcValue shareMemberTypeValue)
        {
            int i = -1;
            if(shareMemberTypeValue != null)
            {
                String s = (String)shareMemberTypeValue.getValue();
                if(s.equals("Total"))
                    i = 0;
                else
                if(s.equals("Parent"))
                    i = 1;
                else
                if(s.equals("Level"))
                    i = 2;
                else
                if(s.equals("DimMember"))
                    i = 3;
            }
            return i;
        }
    }


    /**
     * These codes are matched by the switch in getRelationshipShareSource, while getMemberType
     * writes the same numbers as literals, so the two must be changed together.
     */
    protected static final int MEMBERTYPE_UNKNOWN = -1;

    protected static final int MEMBERTYPE_TOTAL = 0;

    protected static final int MEMBERTYPE_PARENT = 1;

    protected static final int MEMBERTYPE_LEVEL = 2;

    protected static final int MEMBERTYPE_DIMMEMBER = 3;

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError, so the lazy lookups need no
	 * checked handling.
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
