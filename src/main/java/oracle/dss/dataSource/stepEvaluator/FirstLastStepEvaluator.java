package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 * Evaluates a first/last step by selecting the first or last
 * values of the source.
 */
public class FirstLastStepEvaluator extends ConditionStepEvaluator {
    public FirstLastStepEvaluator(DataProvider   dataProvider,
                                  QueryServer    query,
                                  Step          step,
                                  QueryMultiStepTemplate multiStep){
        super(dataProvider,
              new FirstLastGenerator(dataProvider),
              new FirstLastCumulativeGenerator(dataProvider),
              new FirstLastStepState(query, step, multiStep));

    }

    public static class FirstLastGenerator extends ConditionGenerator{
          public FirstLastGenerator(DataProvider dataProvider){
                super(dataProvider);
            }

    }

    public static class FirstLastCumulativeGenerator extends ConditionCumulativeGenerator{
          public FirstLastCumulativeGenerator(DataProvider dataProvider){
                super(dataProvider);
            }

    }

    protected static class FirstLastStepState extends ConditionStepState{
        public FirstLastStepState(QueryServer qServer, Step step, QueryMultiStepTemplate multiStep) {
            super(qServer, step, multiStep);
        }


        /**
         * Selects the first (type 0) or last (type 1) values of the
         * hierarchy level source, or of the starting source if there is none.
         *
         * @param dataProvider the present DataProvider
         * @return the selected values, or null for an unknown type
         */
        public Source getSelection(DataProvider dataProvider){
            // getHierarchyLevelsSource already returns the starting source when the step has no
            // hierarchy.
            Source selectSource=null;
            FirstLastStep fstep=(FirstLastStep)this.getStep();
            int number=fstep.getNumValues();

            Source base = this.getStartingSource();
            Source hierlevelSource = this.getHierarchyLevelsSource();

            Source hierSource =  base;
            if(hierlevelSource !=  null){
                hierSource = hierlevelSource;
            }
            switch(fstep.getFirstLastType()){
                case 0:
                     // The interval positions are 1-based and inclusive, so a count of 5 selects
                     // positions 1 to 5.
                     selectSource = hierSource.interval(1,number);
                     break;
                case 1:
                    // The count arithmetic is done on the source itself; for 12 values and number
                    // 3, this selects positions 10 to 12.
                    selectSource=hierSource.interval(hierSource.count().minus(number-1),hierSource.count());
                    break;
            }

            return selectSource;
        }

    }

}
