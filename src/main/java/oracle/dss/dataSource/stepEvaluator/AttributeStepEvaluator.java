/*
 * Evaluates an Attribute step, keeping or removing the members of the current levels whose
 * attribute value is one of the step's listed values. AttributeStepState.getSelection resolves the
 * step's attribute to metadata and gets its member source along with the default hierarchies of
 * its domain and range dimensions. It then joins these into the set of matching domain members.
 * ConditionStepEvaluator uses this state with the two generators, which add no behavior of their
 * own, and metadata and query errors are rethrown as MetadataRuntimeException.
 */
package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.InvalidAttributeException;
import oracle.dss.dataSource.common.InvalidDimensionException;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.AttributeStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;

/**
 * <p>
 * Implementation class to evaluate the step state for the
 * {@link AttributeStep Attribute Step}
 * </p>
 */
public class AttributeStepEvaluator extends ConditionStepEvaluator
{
/**
 * Constant false, so the trace calls guarded by it never run.
 */
private static final boolean DEBUG = false;
  public AttributeStepEvaluator(DataProvider calcDS, QueryServer query,
                          Step step, QueryMultiStepTemplate t)
  {
     super(calcDS, new AttributeGenerator(calcDS), new AttributeCumulativeGenerator(calcDS),
              new AttributeStepState(query, step, t));
  }

  protected static class AttributeStepState extends
                                       ConditionStepEvaluator.ConditionStepState
  {
    public AttributeStepState(QueryServer query, Step step, QueryMultiStepTemplate t)
    {
      super(query, step, t);
    }

    /**
     * The level source falls back to the starting source when no hierarchy levels source exists.
     * The attribute's member source is looked up relative to the starting source, not the level
     * source.
     */
    protected Source getSelection(DataProvider calcDS)
    {
      AttributeStep steptemp = (AttributeStep)getStep();

      Source startingSource = getStartingSource();
      Source lvlSrc         = getHierarchyLevelsSource();

      if (lvlSrc == null)
        lvlSrc = startingSource;
      MDAttribute attribute = getAttribute(steptemp);
      Source attHrcySrc = null;
      // A QueryException here becomes an InvalidAttributeException report carrying the attribute's
      // ID, with a fixed English message rather than a bundle lookup.
      try {
        attHrcySrc = getQuery().getMemberSourceByID(attribute.getUniqueID(),
                                                    startingSource);
      }
      catch (QueryException e) {
        throw new MetadataRuntimeException(getQuery(),
                                           "Invalid attribute source ID",
                                     InvalidAttributeException.class,
                                           attribute.getUniqueID(),
                                           e);
      }

      StringSource rangeSrc  = null;
      StringSource domainSrc = null;
      // The inner catches report the range or domain dimension's own ID. A
      // MetadataManagerException from reading either dimension or its default hierarchy reaches
      // the outer catch and is reported with an empty ID.
      try {
        MDDimension rngDim = attribute.getRangeDimension();
        try {
          if(rngDim != null) {
            // The range dimension's default hierarchy is fetched under its alias and cast to
            // StringSource; the domain dimension is handled the same way below.
            String rngHName =  rngDim.getDefaultHierarchy().getUniqueID();
            rangeSrc =
                (StringSource)getQuery().getAliasedHierarchy(
                                         rngDim.getUniqueID(),rngHName);
          }
        }
        catch (QueryException e) {
          throw new MetadataRuntimeException(getQuery(),
                                MessageFormat.format(getQuery().getQueryManager().
                                     getResourceString("Invalid dimension specified"),
                                     new String[] { rngDim.getUniqueID() }),
                                InvalidDimensionException.class,
                                rngDim.getUniqueID(),
                                e);
        }
        MDDimension dmnDim = attribute.getDomainDimension();
        try {
          if(dmnDim != null) {
            String dmnHName = dmnDim.getDefaultHierarchy().getUniqueID();
            domainSrc =
                (StringSource)getQuery().getAliasedHierarchy(
                                         dmnDim.getUniqueID(),dmnHName);
          }
        }
        catch (QueryException e) {
          throw new MetadataRuntimeException(getQuery(),
                                MessageFormat.format(getQuery().getQueryManager().
                                     getResourceString("Invalid dimension specified"),
                                     new String[] { dmnDim.getUniqueID() }),
                                InvalidDimensionException.class,
                                dmnDim.getUniqueID(),
                                e);
        }
      }
      catch (MetadataManagerException ex) {
          throw new MetadataRuntimeException(getQuery(),
                               MessageFormat.format(getQuery().getQueryManager().
                                    getResourceString("Invalid dimension specified"),
                                    new String[] { "" }),
                               InvalidDimensionException.class,
                               "",
                               ex);
      }

      // The attribute source is joined to the domain hierarchy over the range values, and the
      // range is then joined against a list of the step's values. The result is the set of domain
      // members whose attribute value is in that list; for example, if the step lists Red and
      // Blue, it holds the members whose attribute is Red or Blue.
      Source asrc = (domainSrc.join(attHrcySrc,rangeSrc.value())).join(rangeSrc,
                                             calcDS.createListSource(getValues(steptemp)), 0, false);

      Source hcySrc = null;
      // Operator 0 keeps the matching members from the level source, 1 removes them, and any other
      // value gives an empty source.
      switch (steptemp.getAttributeOp()) {
        case 0:
            hcySrc = lvlSrc.selectValues(asrc);
          break;

          case 1:
            hcySrc = lvlSrc.removeValues(asrc);
          break;

        default:
          hcySrc = calcDS.getEmptySource();
          break;
        }
      return hcySrc;
    }

    /**
     * Returns null for a null or empty Vector, and otherwise a String array of the same length in
     * the same order. Vector.copyInto throws ArrayStoreException if an element is not a String.
     */
    protected String[] getValues(AttributeStep steptemp)
    {
      String[] values = null;
      Vector vValues  = steptemp.getAttributeValues();
      if(DEBUG)
        getQuery().getErrorHandler().trace("getValues.vValues: " + vValues,
                                           this.getClass().getName(), "getValues");
      if (vValues != null) {
        int  size = vValues.size();
        if (size > 0) {
          values = new String[size];
          vValues.copyInto(values);
        }

      }
      return values;
    }

    /**
     * Returns null without any lookup when either the attribute ID or the dimension ID is null or
     * empty. Only the attribute ID is used in the lookup, by unique ID with type Attribute.
     */
    private MDAttribute getAttribute(AttributeStep steptemp)
    {
      MDAttribute attribute = null;
        String strDimension = steptemp.getDimension();
        String strAttribute = steptemp.getAttribute();
      if(DEBUG) {
        getQuery().getErrorHandler().trace("getAttribute.strDimension: " +
                                           strDimension,this.getClass().getName(), "getValues");
        getQuery().getErrorHandler().trace("getAttribute.strAttribute: " +
                                           strAttribute,this.getClass().getName(), "getValues");
      }
      if(strAttribute == null || strAttribute.equals("") ||
         strDimension == null || strDimension.equals(""))
        return null;

      try {
        attribute = (MDAttribute)getQuery().getMDObject("Unique ID", strAttribute,
                                              "Attribute");
      }
      catch (MetadataManagerException ex) {
          // A lookup failure is reported as an InvalidDimensionException with an empty ID.
          throw new MetadataRuntimeException(getQuery(),
                               MessageFormat.format(getQuery().getQueryManager().
                                    getResourceString("Invalid dimension specified"),
                                    new String[] { "" }),
                               InvalidDimensionException.class,
                               "",
                               ex);
      }
      return attribute;
    }
  }

  /**
   * Neither generator below adds behavior to its condition base class.
   */
  protected static class AttributeGenerator extends ConditionStepEvaluator.ConditionGenerator
  {
    public AttributeGenerator(DataProvider calcDS)
    {
      super(calcDS);
    }
  }

  protected static class AttributeCumulativeGenerator extends ConditionStepEvaluator.ConditionCumulativeGenerator
  {
    public AttributeCumulativeGenerator(DataProvider calcDS)
    {
      super(calcDS);
    }
  }
}
