/*
 * Evaluates a favorite step by running the steps of the saved selection it holds.
 * FavoriteStepState builds a QueryMultiStepTemplate over the dimension source the first time
 * getSelection is called. It fills that template through the query's buildSteps, starting from the
 * first step that StepAnalyzer finds in the selection, and it returns the template's source on
 * that call and every later one.
 */
package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.StepAnalyzer;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 * Evaluates a favorite step by building the steps of its saved selection.
 */
public class FavoriteStepEvaluator extends StepEvaluator {



    
    public FavoriteStepEvaluator(DataProvider dataProvider, QueryServer query,
                              Step step, QueryMultiStepTemplate multiStep) {
        super(dataProvider, new FavoriteGenerator(dataProvider),
              new FavoriteCumulativeGenerator(dataProvider),
              new FavoriteStepState(query, step, multiStep));

    }

    
    protected static class FavoriteCumulativeGenerator extends StepEvaluatorCumulativeGenerator{
        public FavoriteCumulativeGenerator(DataProvider dataProvider){
            super(dataProvider);
        }
    }                   
    protected static class FavoriteGenerator  extends StepEvaluatorGenerator{
        public FavoriteGenerator(DataProvider dataProvider){
            super(dataProvider);
        }
    }
    protected static class FavoriteStepState  extends StepEvaluatorState{
         /**
          * Cached after the first build and marked transient, so it is excluded from serialization
          * and rebuilt on the next call after deserialization.
          */
         private transient  QueryMultiStepTemplate m_favMultiStep;
        
        public FavoriteStepState(QueryServer qServer, Step step, QueryMultiStepTemplate multiStep) {
          super(qServer, step, multiStep);
         }
       
        protected Source getSelection(DataProvider dataProvider) {
            // The template is assigned before building, so a build that throws is not retried on
            // later calls; the partly filled template is returned instead.
            if(m_favMultiStep == null) {
                m_favMultiStep  = new QueryMultiStepTemplate(this.getDimensionSource(), dataProvider);
                try {
                 FavoriteStep step = (FavoriteStep)getStep();
                 Selection sel = step.getSelection();
                 // The first step index from StepAnalyzer sets where buildSteps begins within the
                 // saved selection.
                 int eStep = StepAnalyzer.getFirstStep(sel);
                 getQuery().getQueryUtilities().buildSteps(m_favMultiStep,null,sel,null,eStep);
                } 
                catch(java.lang.Exception e) {
                     // Build errors go to the query manager's error handler and are not thrown to
                     // the caller.
                     getQuery().getQueryManagerCommon().getErrorHandler().error(e, this.getClass().getName(), "getSelection");
                }
            }

            // Returns the source of the cached template on every call after the first.
            return m_favMultiStep.getSource();
        }
    }                     
}
