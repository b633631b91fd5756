/*
 * Builds the selection for a family level step, which selects the members related to a set of
 * family values at chosen levels of a hierarchy. The generator classes add nothing to their
 * BasicFamily parents; the work is done in FamilyLevelStepState.getSelection. That method joins
 * the hierarchy's ancestor relation to the family values and then narrows the result to the step's
 * levels, or removes those levels when the step is a range. Siblings and the family values
 * themselves are then added or removed according to the step's flags.
 */
package oracle.dss.dataSource.stepEvaluator;

import java.util.Vector;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.FamilyLevelStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

public class FamilyLevelStepEvaluator extends BasicFamilyStepEvaluator {
    public FamilyLevelStepEvaluator(DataProvider dataProvider, QueryServer query,
                                    Step step, QueryMultiStepTemplate multiStep) {
        super(dataProvider, new FamilyLevelGenerator(dataProvider),
              new FamilyLevelCumulativeGenerator(dataProvider),
              new FamilyLevelStepState(query, step, multiStep));
    }

    protected static class FamilyLevelCumulativeGenerator extends BasicFamilyCumulativeGenerator {
        public FamilyLevelCumulativeGenerator(DataProvider dataProvider) {
            super(dataProvider);
        }


    }

    protected static class FamilyLevelGenerator extends BasicFamilyGenerator {
        public FamilyLevelGenerator(DataProvider dataProvider) {
            super(dataProvider);
        }


    }

    protected static class FamilyLevelStepState extends BasicFamilyStepState {
        public FamilyLevelStepState(QueryServer qServer, Step step,
                                    QueryMultiStepTemplate multiStep) {
            super(qServer, step, multiStep);
        }

        protected Source getSelection(DataProvider dataProvider) {
            FamilyLevelStep step = (FamilyLevelStep)getStep();
            Source dimensionSrc = this.getDimensionSource();
            Source hierarchySource = this.getHierarchySource();
            // Without a hierarchy no level or relation source can be built, so the empty source is
            // returned.
            if (hierarchySource == null) {
                return dataProvider.getEmptySource();
            }
            Source hierarchyLevelSource = this.getHierarchyLevelsSource();
            Source parentRelation = this.getParentRelationSource();
            Vector values = step.getFamilyValues();
            Source familyInstanceSource = this.getFamilyValuesSource(values, dataProvider);
            Source ancestorRelationSource = this.getAncestorsRelationSource();
            // Pairs each hierarchy value with the values of its ancestor relation, keyed on the
            // hierarchy's own value.
            Source familyandAncestorSource = hierarchySource.join(ancestorRelationSource,
                hierarchySource.value());
            // Keeps only the entries whose hierarchy position matches one of the family values.
            Source ancestorFamilyInstanceSource = familyandAncestorSource.join(hierarchySource,
                familyInstanceSource);
            Source rangedSource;
            // A range removes the members found at the step's levels. A non-range keeps only the
            // members at those levels.
            if (step.isRange()) {

                Source curLevelSource = familyandAncestorSource.join(hierarchySource,
                    hierarchyLevelSource);
                rangedSource = ancestorFamilyInstanceSource.removeValues(curLevelSource);
            } else {
                rangedSource = ancestorFamilyInstanceSource.selectValues(hierarchyLevelSource);
            }
        Source siblingSource = rangedSource;
            // Siblings are taken as the values whose parent-of-parent relation matches a family
            // value, and they are appended to the ranged result.
            if (step.includeSiblings()) {
                // need the parent/child to get the siblings
                Source parentParentSource = hierarchySource.join(parentRelation, parentRelation);
                // need to join with the family values with the parent & parent parent relations
                Source parentfamilyInstanceSource = parentParentSource.join(hierarchySource,
                    familyInstanceSource);
                siblingSource = parentfamilyInstanceSource.appendValues(rangedSource);
            }
            Source finalSource;
            // The family values are looked up in the dimension source. They are appended when
            // included and removed otherwise, so the last step decides their presence regardless
            // of the earlier joins.
            if (step.isFamilyValuesIncluded()) {
                Source appended = dimensionSrc.selectValues(familyInstanceSource);
                finalSource = siblingSource.appendValues(appended);
            } else {
                Source selectAppended = dimensionSrc.selectValues(familyInstanceSource);
                finalSource = siblingSource.removeValues(selectAppended);
            }
            return finalSource;
        }
    }
}
