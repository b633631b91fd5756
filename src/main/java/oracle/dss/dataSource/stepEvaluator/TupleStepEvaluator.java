/*
 * Turns a tuple step, a list of value combinations across named dimensions, into a boolean
 * condition and applies it to the base source. The state resolves every dimension name to its
 * value source, builds an AND of equalities for each tuple, and ORs the tuples together. The
 * generator then selects or removes the matching members depending on the step's action. The
 * cumulative generator contributes only an empty source.
 */
package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.InvalidDimensionException;
import oracle.dss.dataSource.common.InvalidMeasureException;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TupleStep;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class TupleStepEvaluator extends StepEvaluator
{
  public TupleStepEvaluator(DataProvider dataProvider, QueryServer query, Step step, QueryMultiStepTemplate master)
  {
    super(dataProvider, new TupleGenerator(dataProvider), new TupleCumulativeGenerator(dataProvider), new TupleStepState(query, step, master));
  }

  public static class TupleGenerator extends StepEvaluator.StepEvaluatorGenerator
  {
    public TupleGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }

    /**
     * The base source is fetched before the selection is built. The selection must be a
     * BooleanSource, which TupleStepState.getSelection produces.
     */
    public Source generateSource(MetadataState state)
    {
      TupleStepState tss = (TupleStepState) state;
      Source baseSource = tss.getBase();
      BooleanSource selSource = (BooleanSource) tss.getSelection(getDataProvider());

      switch (tss.getStep().getAction())
      {
        // Actions 0, 1 and 2 all keep the matching members, action 3 drops them, and any other
        // action returns the base unchanged.
        case 0:
        case 1:
        case 2:                         // intersection
          return baseSource.select(selSource);
        case 3:                         // removal
          return baseSource.remove(selSource);
        default:
          return baseSource;
      }
    }
  }

  public static class TupleCumulativeGenerator extends StepEvaluator.StepEvaluatorCumulativeGenerator
  {
    public TupleCumulativeGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }

    /**
     * Returns the empty source regardless of the state it is given.
     */
    public Source generateSource(MetadataState state)
    {
      return getDataProvider().getEmptySource();
    }
  }

  public static class TupleStepState extends StepEvaluator.StepEvaluatorState
  {
    public TupleStepState(QueryServer query, Step step, QueryMultiStepTemplate master)
    {
      super(query, step, master);
    }

    /**
     * The result is an OR of per-tuple ANDs. For example, dimensions [Product, Geography] with
     * tuples [[A, East], [B, West]] give (Product = A AND Geography = East) OR (Product = B AND
     * Geography = West). With no tuples, boolSource stays null and null is returned.
     */
    public Source getSelection(DataProvider dataProvider)
    {
      TupleStep step = (TupleStep) getStep();
      Vector vDim = step.getDimensions();

      // dimSource is indexed in the same order as the step's dimension list, and each tuple's
      // values must follow that order.
      StringSource[] dimSource = new StringSource[vDim.size()];
      // foundMeasure holds the index of the dimension that is a measure, or -1 if there is none.
      // If several names are measures, the last one wins.
      int foundMeasure = -1;
      String strValue;
      String dimName = null;
      try
      {
        int i = 0; // number of dim elements
        for (i = 0; i < vDim.size(); i++)
        {
          dimName = (String) vDim.elementAt(i);
          // value() switches to the dimension's values, which are compared as strings below.
          dimSource[i] = (StringSource) (getQuery().getDimSourceByName(dimName, null, true).value());
          if (getQuery().isMeasure(dimName))
          {
            foundMeasure = i;
          }
        }
      }
      catch (Exception ex)
      {
        throw new MetadataRuntimeException(getQuery(),
                                           MessageFormat.format(getQuery().getQueryManager().getResourceString("Invalid dimension specified"), new String[]{dimName}),
                                           InvalidDimensionException.class,
                                           dimName, ex);
      }

      BooleanSource boolSource = null;
      Enumeration enumTuple = step.getTuples().elements();
      Vector v = null;
      while (enumTuple.hasMoreElements())
      {
        // Each tuple is a Vector that must hold at least one value per dimension. Vector.elementAt
        // throws ArrayIndexOutOfBoundsException when a tuple is shorter.
        v = (Vector) enumTuple.nextElement();
        BooleanSource oneTuple = null;
        String value;
        // first value of the tuple
        strValue = (String) v.elementAt(0);
        // At the measure position the tuple holds a source ID, so the match is against the
        // looked-up source rather than a literal string. An unknown ID is reported as an invalid
        // measure.
        if (foundMeasure == 0)
        {
          try
          {
            // Check for measure qualifier at the tuple measure specification
            oneTuple = dimSource[0].eq(getQuery().getSourceByID(strValue));
          }

          catch (QueryException qex)
          {
            throw new MetadataRuntimeException(getQuery(),
                                               MessageFormat.format(getQuery().getQueryManager().getResourceString("Invalid measure specified"), new String[]{strValue}),
                                               InvalidMeasureException.class,
                                               strValue, qex);
          }
        }
        else
        { // no qualification
          oneTuple = dimSource[0].eq(strValue);
        }

        // The remaining dimensions are ANDed onto the first, using the same measure-versus-literal
        // rule.
        for (int j = 1; j < dimSource.length; j++)
        {
          value = (String) v.elementAt(j);
          if (j == foundMeasure)
          {
            try
            {
              // Check for a measure qualifier at the tuple measure specification
              oneTuple = oneTuple.and(dimSource[j].eq(getQuery().getSourceByID(value)));
            }
            catch (QueryException qex)
            {
              throw new MetadataRuntimeException(getQuery(),
                                                 MessageFormat.format(getQuery().getQueryManager().getResourceString("Invalid measure specified"), new String[]{value}),
                                                 InvalidMeasureException.class,
                                                 value, qex);
            }
          }
          else
          {
            oneTuple = oneTuple.and(dimSource[j].eq(value));
          }
        }
        // The first tuple seeds the condition and each later tuple is ORed onto it.
        if (boolSource == null)
        {
          boolSource = oneTuple;
        }
        else
        {
          boolSource = boolSource.or(oneTuple);
        }
      }

      return boolSource;
    }
  }
}
