/*
 * Evaluates a drill step by delegating the drill to Driller. DrillStepEvaluator exposes the
 * hierarchy, parent, ancestor and dimension sources of its current DrillStepState. It also lets
 * callers switch hierarchical drilling on or off and attach a SourceStepMap. Each setter fetches
 * the current state, changes it and stores it back through setCurrentState. DrillGenerator later
 * reads hierDrill and map from that state when it calls Driller.drill, so both must be set before
 * the source is generated.
 */
package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.Driller;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.selection.step.DrillStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Evaluates a drill step.
 */
public class DrillStepEvaluator extends StepEvaluator {

    public DrillStepEvaluator(DataProvider dataProvider  ,QueryServer query,
                              Step step,QueryMultiStepTemplate multiStep){
        super(dataProvider,new DrillGenerator(dataProvider),
              new DrillCumulativeGenerator(dataProvider),new DrillStepState(query,step,multiStep));

    }

    /**
         * Enable or disable the option to drill hierarchically.
         *
         * @param action true for enabling, false for disabling
         */
     public void setHierarchicalDrilling(boolean action){
         // The state is fetched, changed and then passed back to setCurrentState so that the
         // evaluator records the new setting.
         DrillStepState state=(DrillStepState)this.getCurrentState();
         state.setHierarchicalDrilling(action);
         this.setCurrentState(state);
     }

    /**
         * Evaluate whether the option to drill hierarchically has been enabled.
         *
         * @return true for enabling, false for disabling
         */
    public boolean isHierarchicalDrilling(){
        DrillStepState state=(DrillStepState)this.getCurrentState();
        // Reads the public field directly; the state has no getter for it.
        return state.hierDrill;
    }

    /**
         * Get hierarchy Source object.
         *
         * @return the hierarchy source
         */
    public Source getHierarchySource(){
        DrillStepState state=(DrillStepState)this.getCurrentState();
        return state.getHierarchySource();
    }

    /**
         * Get parent Source object.
         *
         * @return the parent source object
         */
    public Source getParentRelation(){
        DrillStepState state=(DrillStepState)this.getCurrentState();
        return state.getParentRelationSource();
    }

    /**
         * Get ancestor Source objects.
         *
         * @return the ancestor Source objects
         */
    public Source getAncestorRelation(){
        DrillStepState state=(DrillStepState)this.getCurrentState();
        return state.getAncestorsRelationSource();
    }

    /**
         * Get Dimension Source objects.
         *
         * @return the Dimension source object
         */
    public Source getDimensionSource(){
        DrillStepState state=(DrillStepState)this.getCurrentState();
        return state.getDimensionSource();
    }
    
    /**
     * Returns the QueryServer held by the current state, which is the same query passed on to
     * Driller.drill.
     */
    public QueryServer getQuery(){
        DrillStepState state=(DrillStepState)this.getCurrentState();
        return state.m_query;    
    }
    
    /**
      * Set the SourceStepMap object.
      *
      * @param map the map
      */
    public void setSourceStepMap(SourceStepMap map) {
        // The map reaches Driller.drill as the last argument on the next generation.
        DrillStepState state=(DrillStepState)this.getCurrentState();
        state.setSourceStepMap(map);
        this.setCurrentState(state);    
    }    

    protected static class DrillCumulativeGenerator extends StepEvaluatorCumulativeGenerator{
        public DrillCumulativeGenerator(DataProvider dataProvider){
            super(dataProvider);
        }
        /**
         * The cumulative result is the state's cumulative base, with no drilling applied.
         */
        public Source generateSource(MetadataState metadataState) {
            DrillStepState drillState = (DrillStepState) metadataState;
            return  drillState.getCumulativeBase();
       }
    }


    protected static class DrillGenerator  extends StepEvaluatorGenerator{
        public DrillGenerator(DataProvider dataProvider){
             super(dataProvider);

        }

        /**
         * Actually generates the object.
         */
        public Source generateSource(MetadataState metadataState) {
            DrillStepState drillState = (DrillStepState)metadataState;
            DrillStep ds = (DrillStep)drillState.getStep();
            // A drill block of 0 or more replaces the step with its sub-step for that block. The
            // value -1 or lower keeps the step as is.
            if (ds.getDrillBlock() > -1) {
                ds = ds.getDrillStepForBlock(ds.getDrillBlock());
            }
            DataProvider dataProvider = getDataProvider();
            Source base = drillState.getBase();
            Source hierSource = drillState.getHierarchySource();
            Source parentSource = drillState.getParentRelationSource();
            Source ancestorsSource = drillState.getAncestorsRelationSource();
            // Without a base there is nothing to drill, so the void source is returned.
            if (base == null) {
                base = dataProvider.getVoidSource();
            } else {
                
                 // Passes the drill step, the hierarchical flag, the base, the hierarchy, parent
                 // and ancestor relations, the dimension source, the query and the SourceStepMap.
                 // The fourth and fifth arguments are fixed at null and false.
                 base =  Driller.drill(ds,
                                                 drillState.hierDrill,
                                                 base,
                                                 null,
                                                 false,
                                                 hierSource,
                                                 parentSource,
                                                 ancestorsSource,
                                                 dataProvider,
                                                 drillState.getDimensionSource(),
                                                 drillState.m_query,
                                                 drillState.map);
            }
            return base;
            
        }
    }

       
    protected static class DrillStepState  extends StepEvaluatorState{
        /**
         * Hierarchical drilling is on unless it is turned off through setHierarchicalDrilling.
         */
        public boolean hierDrill=true;
        
        public DrillStepState(QueryServer qServer,Step step,
                              QueryMultiStepTemplate multiStep){
            super(qServer,step,multiStep);
        }

        /**
         * Returns null, because the drill result is built by DrillGenerator rather than through
         * getSelection.
         */
        protected Source getSelection(DataProvider dataProvider) {
            
            return null;
        }
        
        /**
         * Copies hierDrill and map onto the clone through the setters, so the copy refers to the
         * same SourceStepMap object.
         */
        public Object clone(){
            DrillStepState obj=(DrillStepState)super.clone();
            obj.setHierarchicalDrilling(hierDrill);
            obj.setSourceStepMap(map);
            return obj;        
        }
        
        public void setHierarchicalDrilling(boolean action) {
            hierDrill=action;
        }

        /**
         * The SourceStepMap handed to Driller.drill, or null until setSourceStepMap is called.
         */
        public SourceStepMap map;
        /**
         * Set the SourceStepMap object.
         *
         * @param map the map
         */
        public void setSourceStepMap(SourceStepMap map) {
            this.map = map;
        } 
       
    
    }                    
}
