/*
 * Builds the OLAP API Source expressions that apply a DrillStep to a dimension's value set. drill
 * is the entry point. For a non-hierarchical drill it first runs drillUp, then ORs one condition
 * per drill-down target through getReverseJoinDrillTargetList and getReverseJoinDrillTarget, and
 * selects and joins with that condition. For a hierarchical drill it appends the children of the
 * targets to the source through the parent relation, then runs drillUp. drillUp removes values for
 * each drill-up target, and reports any failure to the query's error handler instead of throwing.
 */
package oracle.dss.dataSource;

import java.util.Vector;

import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.selection.step.DrillStep;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;

public class Driller
{

    /**
     * Folds every drill-down target into result with OR, starting from the passed-in condition, so
     * an empty target list returns result unchanged. queryParents, when given, is read by the same
     * index as drillDownTargets and so must be at least as long. Each target is passed an
     * availValue of -1.
     */
    protected static BooleanSource getReverseJoinDrillTargetList(Vector drillDownTargets, Vector queryParents, Vector availValueList, Source hierarchy, BooleanSource result, Source discriminator, Source pChild, DataProvider dataProvider, SourceStepMap sourceStepMap, String dimUniqueID)
    {
        BooleanSource newResult = result;
        for (int i = 0; i < drillDownTargets.size(); i++)
        {
            // A null parent makes getReverseJoinDrillTarget use the target itself as the parent to
            // match.
            String parentID = queryParents != null ? (String)queryParents.elementAt(i) : null;
            newResult = getReverseJoinDrillTarget((String)drillDownTargets.elementAt(i), parentID, hierarchy, newResult, discriminator, pChild, dataProvider, -1, sourceStepMap, dimUniqueID);
        }

        return newResult;
    }

    /**
     * Builds "pChild in {target} AND hierarchy value = parentID", adds "AND discriminator value =
     * stepID" when a step ID is found, and returns result OR that condition. For example, target
     * "X" with no parent gives pChild in {"X"} AND hierarchy = "X".
     */
    protected static BooleanSource getReverseJoinDrillTarget(String dot_Hierarchy_ID, String parentID, Source hierarchy, BooleanSource result, Source discriminator, Source pChild, DataProvider dataProvider, int availValue, SourceStepMap sourceStepMap, String dimUniqueID)
    {
        String drillSources[] = { dot_Hierarchy_ID };
        StringSource dot_Hierarchy_IDConstant = dataProvider.createListSource(drillSources);
        if (parentID == null)
            parentID = dot_Hierarchy_ID;
        String stepID = null;
        // The step filter is added only when a map is present and it returns a non-null ID for
        // this dimension and availValue.
        if (sourceStepMap != null)
            stepID = sourceStepMap.getStepID(dimUniqueID, availValue);
        BooleanSource selectCondition = ((StringSource)hierarchy.value()).eq(parentID);
        BooleanSource stepCondition = null;
        if (stepID != null)
            stepCondition = ((StringSource)discriminator.value()).eq(stepID);
        BooleanSource parentInSubsetCondition = pChild.in(dot_Hierarchy_IDConstant);
        BooleanSource allConditions = null;
        if (stepCondition == null)
            allConditions = parentInSubsetCondition.and(selectCondition);
        else
            allConditions = parentInSubsetCondition.and(selectCondition).and(stepCondition);
        result = result.or(allConditions);
        return result;
    }

    /**
     * Returns source unchanged when there are no targets. drillUpBlocks, when given, is read by
     * the same index as drillUpTargets and holds an Integer level index for each target. Null or
     * -1 takes the whole-hierarchy branch; any other value removes values through that level of
     * the hierarchy.
     */
    protected static Source drillUp(Source source, Vector drillUpTargets, Vector drillUpBlocks, Source pChild, Source pParent, DataProvider dataProvider, Source base, String dot_Hierarchy_ID, QueryServer query)
    {
        if (drillUpTargets == null)
            return source;
        Source child2Parent = pChild.join(pParent, pChild.value());
        MDHierarchy dot_Hierarchy = null;
        try
        {
            // If the lookup fails, the error is reported and dot_Hierarchy stays null, so no level
            // ID can be resolved below.
            dot_Hierarchy = (MDHierarchy)query.getMDObject("Unique ID", dot_Hierarchy_ID, "Hierarchy");
        }
        catch(Exception ex)
        {
            // Loads the Class only on the first error and caches it in drillerClass, so that later
            // reports reuse it for the class name.
            query.getErrorHandler().error(ex, (drillerClass == null ? (drillerClass = Driller.classForName("oracle.dss.dataSource.Driller")) : drillerClass).getName(), "drillUp");
        }
        for (int i = 0; i < drillUpTargets.size(); i++)
        {
            String drillUpTarget = (String)drillUpTargets.elementAt(i);
            Integer _level = null;
            if (drillUpBlocks != null)
                _level = (Integer)drillUpBlocks.elementAt(i);
            StringSource drillUpValue = dataProvider.createConstantSource(drillUpTarget);
            // Whole-hierarchy case: removes the values reached from the target through
            // child2Parent, except the target's own value taken from base.
            if (_level == null || _level.intValue() == -1)
            {
                Source allChildren2Parents = child2Parent.join(pChild, drillUpValue);
                Source somethingWithoutBase = allChildren2Parents.removeValues(base.selectValues(drillUpValue));
                source = source.removeValues(somethingWithoutBase);
                continue;
            }
            // source is reassigned only after every step succeeds, so a failure leaves it as it
            // was for this target and the loop goes on to the next target.
            try
            {
                String levelID = null;
                if (dot_Hierarchy != null)
                {
                    MDLevel levels[] = dot_Hierarchy.getLevels();
                    if (levels != null)
                        levelID = levels[_level.intValue()].getUniqueID();
                }
                Source by_levelID = query.getSourceByID(levelID);
                BooleanSource parentIDs = by_levelID.selectValues(pParent).eq(drillUpValue);
                Source _parent2Child = pChild.select(parentIDs);
                BooleanSource _by_level2Child = by_levelID.value(pChild).eq(drillUpValue);
                // Keeps the children whose parent at this level is the target, removes those whose
                // own level value is the target, and drops the rest from source.
                Source tobeRemoved = _parent2Child.remove(_by_level2Child);
                source = source.removeValues(tobeRemoved);
            }
            catch(Exception ex)
            {
                query.getErrorHandler().error(ex, (drillerClass == null ? (drillerClass = Driller.classForName("oracle.dss.dataSource.Driller")) : drillerClass).getName(), "drillUp");
            }
        }

        return source;
    }

    /**
     * Returns null for a null or empty vector. Otherwise it returns a list source of the targets
     * in vector order; copyInto needs every element to be a String.
     */
    protected static Source getDrillTargetList(Vector drillDownTargets, DataProvider dataProvider)
    {
        StringSource drillTargets = null;
        if (drillDownTargets != null && drillDownTargets.size() > 0)
        {
            String tmp[] = new String[drillDownTargets.size()];
            drillDownTargets.copyInto(tmp);
            drillTargets = dataProvider.createListSource(tmp);
        }
        return drillTargets;
    }

    /**
     * Drilling is done only when the step has drill-down targets. Otherwise only drillUp is
     * applied to source.
     */
    public static Source drill(DrillStep dstep, boolean hierDrill, Source source, Source discriminator, boolean oneStep, Source pChild, Source pParent, Source sChild, DataProvider dataProvider, Source base, QueryServer query, SourceStepMap sourceStepMap)
    {
        Source nSet = source;
        Source parent2Child = pChild.join(pParent, pChild.value());
        if (dstep.getDrillDownTargets() != null)
        {
            if (!hierDrill)
            {
                // When the set holds several list sources, extract works on their element values
                // rather than on the sources themselves.
                if (!oneStep)
                    nSet = nSet.extract();
                // sChild is passed in drillUp's pParent position, so drill-up here uses the
                // ancestors relation.
                Source newSource = drillUp(nSet, dstep.getDrillUpTargets(), dstep.getDrillUpBlocks(), pChild, sChild, dataProvider, base, dstep.getHierarchy(), query);
                Source dot_Table_Hierarchy = null;
                try
                {
                    dot_Table_Hierarchy = query.getAliasedHierarchy(dstep.getDimension(), dstep.getHierarchy());
                }
                catch(Exception e)
                {
                    query.getErrorHandler().error(e, "DrillStepEvaluator", "generateSource");
                }
                Source n_Hierarchy = pChild.value();
                BooleanSource isThisDimension = n_Hierarchy.eq(dot_Table_Hierarchy.value());
                Source n_pChild = pChild.join(sChild, dot_Table_Hierarchy.value());
                Source drillSource = newSource;
                BooleanSource result = null;
                // The OR chain starts from isThisDimension. pParent is passed in the pChild
                // position, so each target is matched against the parent relation.
                result = getReverseJoinDrillTargetList(dstep.getDrillDownTargets(), dstep.getQueryParents(), null, dot_Table_Hierarchy, isThisDimension, discriminator, pParent, dataProvider, sourceStepMap, dstep.getDimension());
                if (result != null)
                {
                    Source filtered = n_pChild.select(result);
                    drillSource = filtered.join(newSource);
                }
                return drillSource;
            }
            // Hierarchical drill: joinedCond gives the children whose parent is one of the
            // targets. These are appended to source, and then only the pChild values found in that
            // combined set are kept.
            Source preLevel = getDrillTargetList(dstep.getDrillDownTargets(), dataProvider);
            if (preLevel != null)
            {
                Source joinedCond = pChild.join(pParent, preLevel);
                Source appliedCond = source.appendValues(joinedCond);
                Source postLevel = pChild.selectValues(appliedCond);
                nSet = postLevel;
            }
        }
        // Used by the hierarchical drill and by steps without drill-down targets, which go
        // straight here.
        return drillUp(nSet, dstep.getDrillUpTargets(), dstep.getDrillUpBlocks(), pChild, sChild, dataProvider, base, dstep.getHierarchy(), query);
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
     * callers can use it inside expressions.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public Driller()
    {
    }

    /**
     * Null until the first error report in drillUp fills it.
     */
    static Class drillerClass;
}
