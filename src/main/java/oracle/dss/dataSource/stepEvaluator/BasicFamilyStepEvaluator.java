/*
 * Provides a shared base for family steps that are evaluated as condition steps. Subclasses supply
 * concrete generators and a BasicFamilyStepState. The state adds two helpers: one builds the
 * source of family members to start from, and the other resolves the step's hierarchy to its
 * parent relation Source. Metadata and query failures in the second are rethrown as
 * MetadataRuntimeException naming the hierarchy.
 */
package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.InvalidHierarchyException;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.BasicFamilyStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

abstract public class BasicFamilyStepEvaluator extends
                                       ConditionStepEvaluator
{
  /**
   * The constructor only forwards its parts, so pairing matching generators with the state is up
   * to each subclass.
   */
  public BasicFamilyStepEvaluator(DataProvider calcDS,
                                  BasicFamilyGenerator generator,
                                  BasicFamilyCumulativeGenerator cumulativeGenerator,
                                  BasicFamilyStepState state) {
     super(calcDS, generator, cumulativeGenerator, state);
  }

  abstract protected static class BasicFamilyStepState extends
                                            ConditionStepEvaluator.ConditionStepState
  {
    protected BasicFamilyStepState(QueryServer query, Step step,
                                   QueryMultiStepTemplate t) {
      super(query, step, t);
    }

    /**
     * With no values given, the result is the hierarchy source restricted to the base's values.
     * Otherwise it is a list source of the given strings in Vector order, which does not use the
     * hierarchy. An empty Vector gives a list source built from an empty array.
     */
    protected Source getFamilyValuesSource(Vector vectorValues,
                                           DataProvider calcDS)
    {
      Source hySrc = getHierarchySource();
      Source result = null;

      if (vectorValues == null)
        result = hySrc.selectValues(getBase());
      else
      {
        String[] values = new String[vectorValues.size()];
        // copyInto throws ArrayStoreException if an element is not a String.
        vectorValues.copyInto(values);
        result = calcDS.createListSource(values);
      }
      return result;
    }

    /**
     * Returns null when the step has no hierarchy ID, or when the hierarchy lookup or its parent
     * relation yields null. Otherwise it returns the parent relation's Source, looked up relative
     * to the hierarchy source.
     */
    protected Source getParentRelationSource()
    {
      Source parentRelSource = null;
      BasicFamilyStep step = (BasicFamilyStep)getStep();
      String strHierarchy = step.getHierarchy();
      step.getDimension();

      if(strHierarchy != null && !strHierarchy.equals("")) {
        MDHierarchy hierarchy = null;
        // Each failure path below reports InvalidHierarchyException with the step's hierarchy ID,
        // whichever stage failed.
        try {
          hierarchy = (MDHierarchy)getQuery().
              getMDObject("Unique ID", strHierarchy, "Hierarchy");
        }
        catch (MetadataManagerException ex) {
          throw new MetadataRuntimeException(getQuery(),
                               MessageFormat.format(getQuery().getQueryManager().
                                    getResourceString("Invalid hierarchy specified"),
                                    new String[] { strHierarchy }),
                               InvalidHierarchyException.class,
                               strHierarchy,
                               ex);
        }
        if(hierarchy != null) {
          MDMemberMetadata parentRelation = null;
          try {
              parentRelation = hierarchy.getParentRelation();
          }
          catch (MetadataManagerException ex) {
            throw new MetadataRuntimeException(getQuery(),
                                 MessageFormat.format(getQuery().getQueryManager().
                                      getResourceString("Invalid hierarchy specified"),
                                      new String[] { strHierarchy }),
                                 InvalidHierarchyException.class,
                                 strHierarchy,
                                 ex);
          }
          if(parentRelation != null) {
            try {
              parentRelSource = getQuery().getSourceByName(parentRelation,
                                  getHierarchySource());
            }
            catch (QueryException ex) {
              throw new MetadataRuntimeException(getQuery(),
                                   MessageFormat.format(getQuery().getQueryManager().
                                        getResourceString("Invalid hierarchy specified"),
                                        new String[] { strHierarchy }),
                                   InvalidHierarchyException.class,
                                   strHierarchy,
                                   ex);
            }
          }
        }
      }
      return parentRelSource;
    }
  }

  /**
   * The abstract generator bases only pass the DataProvider up, giving subclasses a common type to
   * hand to the constructor.
   */
  abstract protected static class BasicFamilyCumulativeGenerator extends ConditionStepEvaluator.ConditionCumulativeGenerator
  {
    public BasicFamilyCumulativeGenerator(DataProvider calcDS)
    {
      super(calcDS);
    }
  }

  abstract protected static class BasicFamilyGenerator extends ConditionStepEvaluator.ConditionGenerator
  {
    public BasicFamilyGenerator(DataProvider calcDS)
    {
      super(calcDS);
    }
  }
}
