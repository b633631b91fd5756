/*
 * Builds the selection for a family step, in which one operator picks the relatives of a set of
 * family values within a hierarchy. FamilyStepState.getSelection passes the step's family values
 * to getFamilySelectionForValues. That method needs both the hierarchy source and the parent
 * relation and returns the empty source when either is null. It builds the relatives with joins on
 * the parent or ancestor relation, then appends or removes the family values themselves according
 * to the step's flag.
 */
package oracle.dss.dataSource.stepEvaluator;

import java.util.Vector;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.FamilyStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 * Evaluates a family step.
 */
public class FamilyStepEvaluator extends BasicFamilyStepEvaluator {
    public static final boolean DEBUG = false;

    public FamilyStepEvaluator(DataProvider dataProvider, QueryServer query,
                               Step step, QueryMultiStepTemplate multiStep) {
        super(dataProvider, new FamilyGenerator(dataProvider), new FamilyCumulativeGenerator(dataProvider),
             new FamilyStepState (query, step, multiStep));
    }

    /**
     * Lets subclasses supply their own generator, cumulative generator and state in place of the
     * Family defaults.
     */
    public FamilyStepEvaluator(DataProvider dataProvider, FamilyGenerator generator,
                               FamilyCumulativeGenerator cumulativeGenerator,
                               FamilyStepState state) {
        super(dataProvider,generator,cumulativeGenerator,state);
    }

    protected static class FamilyCumulativeGenerator extends BasicFamilyCumulativeGenerator{
        public FamilyCumulativeGenerator(DataProvider dataProvider){
            super(dataProvider);
        }

    }

    protected static class FamilyGenerator extends BasicFamilyGenerator{
       public FamilyGenerator(DataProvider dataProvider){
            super(dataProvider);
        }
    }

    protected static class FamilyStepState extends BasicFamilyStepState{
        public FamilyStepState(QueryServer qServer, Step step, QueryMultiStepTemplate multiStep) {
            super(qServer,step, multiStep);
        }
        /**
         * Uses the step's own family values; subclasses may call getFamilySelectionForValues with
         * other values.
         */
        protected Source getSelection(DataProvider dataProvider) {
            FamilyStep step = (FamilyStep)getStep();

            Vector declarations = step.getFamilyValues();

            Source selection = getFamilySelectionForValues(declarations, dataProvider);
            return selection;
        }

         /**
         * Builds the selection for the given family values according to
         * the step's family operator.
         *
         * @param members      the family values
         * @param dataProvider the present DataProvider
         * @return the family selection, or an empty source if the hierarchy or parent relation is missing
         */
        protected Source getFamilySelectionForValues(Vector members,DataProvider dataProvider) {
            FamilyStep step = (FamilyStep)getStep();
            step.getHierarchy();
            Source hierSource =getHierarchySource();
            Source parentRelation = getParentRelationSource();

            // Both the hierarchy and the parent relation are needed by several operators, so a
            // missing one yields the empty source before any join is built.
            if (hierSource == null) {
                return dataProvider.getEmptySource();
            }
            if (parentRelation == null) {
                return dataProvider.getEmptySource();
            }
            Source familyValues=null;
            familyValues = getFamilyValuesSource(members,dataProvider);

            // An operator outside 0 to 5 leaves this empty, so the result contains only the family
            // values when they are included and is empty when they are excluded.
            Source whereSource = dataProvider.getEmptySource();
            // switch on the operator
            int op = step.getFamilyOp();
            switch (op) {
            // Joins the parent relation keyed on the hierarchy's own value, then restricts the
            // hierarchy position to the family values.
            case 0:
                // need to join the parent with the family values
                Source pastfamilyInstanceSource = hierSource.join(parentRelation, hierSource.value());
                whereSource = pastfamilyInstanceSource.join(hierSource, familyValues);
                break;
            case 1:
                // Joins the parent relation directly to the family values on the hierarchy,
                // without the value() key used in operator 0.
                Source otherpastfamilyInstanceSource = parentRelation.join(hierSource, familyValues);
                whereSource = otherpastfamilyInstanceSource;
                break;
            case 2:
                // Joins the parent relation to itself, giving a parent-of-parent relation, then
                // matches it against the family values.
                Source parentParentSource = hierSource.join(parentRelation, parentRelation);
                // need to join with the family values with the parent & parent parent relations
                Source parentfamilyInstanceSource =
                    parentParentSource.join(hierSource, familyValues);
                whereSource = parentfamilyInstanceSource;
                break;
            case 3:
                // The ancestor relation is joined to the family values directly, in the same way
                // as operator 1 does with the parent relation.
                Source ancestorFamilyInstanceSource =
                    this.getAncestorsRelationSource().join(hierSource, familyValues);
                whereSource = ancestorFamilyInstanceSource;
                break;
            case 4:
                //should be a join to the ancestor relation
                Source ancestorRelationSource = getAncestorsRelationSource();
                // Joins the ancestor relation keyed on the hierarchy value, in the same way as
                // operator 0 does with the parent relation.
                Source familyandAncestorSource = hierSource.join(ancestorRelationSource, hierSource.value());
                whereSource = familyandAncestorSource.join(hierSource, familyValues);
                break;
            case 5:
                Source fsrc = getAncestorsRelationSource();
                Source fparent = hierSource.join(fsrc, hierSource.value());
                Source othersource2 = fparent.join(hierSource, familyValues);
                // Starts from operator 4's result and removes the parent relation joined against
                // the empty source with comparison rule 3 and visibility false.
                Source subselect = parentRelation.join(hierSource, dataProvider.getEmptySource(), 3, false);
                whereSource = othersource2.removeValues(subselect);
                break;
            default:
            }
            // add family values to selection
            if (step.isFamilyValuesIncluded()) {
                Source appended = this.getDimensionSource().selectValues(familyValues);
                whereSource = whereSource.appendValues(appended);
            }
            // else remove family values from selection
            else {
                Source selected = this.getDimensionSource().selectValues(familyValues);
                whereSource = whereSource.removeValues(selected);
            }
            return whereSource;
        }
    }



}
