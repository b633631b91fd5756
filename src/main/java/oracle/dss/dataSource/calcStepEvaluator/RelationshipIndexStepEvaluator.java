/*
 * Evaluates a relationship-index calculation step into an OLAP Source for a multi-step query. The
 * public constructor builds a calculation generator and a cumulative generator over one
 * DataProvider, plus a step state that holds the query server, step and template, and hands all
 * three to StepEvaluator. When the state has no base, the calculation generator asks the state for
 * its selection. That selection resolves the index measure, then narrows one QDRTemplate with the
 * members of the base time QDR and then the base dimension QDR, in that order. The cumulative
 * generator always yields the provider's empty source.
 */
package oracle.dss.dataSource.calcStepEvaluator;

import java.util.Enumeration;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QDRTemplate;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipIndexStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class RelationshipIndexStepEvaluator extends StepEvaluator
{
	/**
	 * Builds both generators over the same DataProvider and a new state for this step, then
	 * delegates to the injecting constructor.
	 */
	public RelationshipIndexStepEvaluator(DataProvider dp , oracle.dss.dataSource.QueryServer qs, oracle.dss.selection.step.Step step, oracle.dss.dataSource.QueryMultiStepTemplate qst)
    {
	    this(dp, new RelationshipCalcGenerator(dp), new RelationshipCalcCumulativeGenerator(dp), new RelationshipIndexStepState(qs, step, qst));
    }

    /**
     * Takes the collaborators ready-made, so a caller can pass subclassed generators or a prepared
     * state.
     */
    public RelationshipIndexStepEvaluator(DataProvider dp, RelationshipCalcGenerator calcgen, RelationshipCalcCumulativeGenerator cumulativegen, RelationshipIndexStepState rdisstepstate)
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
         * The cast requires the state passed in to be a RelationshipIndexStepState, or a
         * ClassCastException follows. With a base present, generation defers to the inherited
         * logic; with none, the state's own selection is built from this generator's provider.
         */
        public Source generateSource(MetadataState metadataState)
        {
			RelationshipIndexStepState rdisstepstate = (RelationshipIndexStepState) metadataState;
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
         * Contributes nothing cumulative: the result is the provider's empty source, whatever
         * state is passed.
         */
        public Source generateSource(MetadataState metadataState)
        {
			return getDataProvider().getEmptySource();
        }
    }

    public static class RelationshipIndexStepState extends StepEvaluatorState
    {
		public RelationshipIndexStepState(QueryServer qs, Step step, QueryMultiStepTemplate qst)
        {
            super(qs, step, qst);
        }

        public Source getSelection(DataProvider dp)
        {
            return getRelationshipIndexStepSource(dp);
        }

        /**
         * Adds one qualifier for each non-measure dimension of qdr, using the member's data as a
         * string, and skips dimensions whose member or data is null. If either argument is null,
         * the template comes back unchanged. Otherwise the same instance is returned, so calls can
         * be chained. Example: a QDR with Time=Q1, Product=TV and a measure dimension yields two
         * qualifiers, Time and Product.
         */
        protected QDRTemplate updateQDRTemplate(QDRTemplate qdrtemplate, QDR qdr) throws MetadataManagerException, QueryException
        {
			String s = null;

			if(qdrtemplate == null || qdr == null)
            {
				return qdrtemplate;
			}
			// This measure lookup sits outside the try below, so anything it throws leaves the
			// method instead of reaching the error handler.
			String s1 = qdr.getMeasureDim();
			if(s1 != null)
            {
				QDRMember qdrmember = qdr.getDimMember(s1);
				if(qdrmember != null)
                {
					Object obj = qdrmember.getData();
					if(obj != null)
                    {
                        s = obj.toString();
                        getQuery().getSourceByID(s);
                    }
				}
			}
			Enumeration enumeration = qdr.getDimensions();
			while(enumeration.hasMoreElements()) 
            {
				s = (String)enumeration.nextElement();
                try
                {
                    // the measure dimension is not used as a qualifier
                    if(s.equals(getQuery().getMeasureDim().getUniqueID()))
                    {
                        continue;
                    }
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
                catch(MetadataManagerException metadatamanagerexception)
                {
                    // A metadata failure on one dimension goes to the query's error handler and
                    // the loop carries on, so the remaining dimensions still get qualifiers.
                    getQuery().getErrorHandler().error(metadatamanagerexception, getClass().getName(), "updateQDRTemplate");
                }
            }
            return qdrtemplate;
        }

        /**
         * Resolves the index measure as a NumberSource and applies the base time QDR and then the
         * base dimension QDR to one template. A CalcValue holding a null QDR leaves the template
         * as it is. Any exception here, including a ClassCastException from a non-numeric operand
         * or a non-QDR value, is rethrown as a MetadataRuntimeException.
         */
        protected Source getRelationshipIndexStepSource(DataProvider dp)
        {
            Source source = null;

            NumberSource measure = null;
            RelationshipIndexStep rdistep = (RelationshipIndexStep) getStep();
            try
            {
                CalcValue measurevalue = rdistep.getIndexMeasure();
                measure = (NumberSource)CalcStepEvaluatorUtil.getOperandSource(measurevalue, getQuery());
                QDRTemplate qdrtemp = new QDRTemplate(measure, dp);
                CalcValue calcvalue2 = rdistep.getIndexBaseTimeMember();
                QDR qdr = (QDR)calcvalue2.getValue();
                qdrtemp = updateQDRTemplate(qdrtemp, qdr);
                calcvalue2 = rdistep.getIndexBaseDimMember();
                qdr = (QDR)calcvalue2.getValue();
                qdrtemp = updateQDRTemplate(qdrtemp, qdr);
            }
            catch(Exception exception)
            {
                // The InvalidMeasureException class is loaded on the first failure and kept in the
                // static field for later ones.
                throw new MetadataRuntimeException(getQuery(), exception.getMessage(), invalidMeasureExceptionClass!=null?invalidMeasureExceptionClass:(invalidMeasureExceptionClass=classForName("oracle.dss.dataSource.common.InvalidMeasureException")), null, exception);
            }
            source = dp.createConstantSource(0);
            return source;
        }
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so the
     * inline expressions that call it need no checked handling.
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
