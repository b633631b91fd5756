/*
 * Evaluates an aggregate calculation step into an OLAP API Source. The evaluator links a per-step
 * state to two generators. The regular generator returns a constant zero Source while the state
 * has no base and otherwise defers to the inherited generation. The cumulative generator always
 * yields an empty Source. The state walks the step's selection and turns its member lists into
 * either a combined measure Source or a selection of dimension values. Metadata lookup failures
 * are rethrown as MetadataRuntimeException, carrying an exception class loaded by name on first
 * use.
 */
package oracle.dss.dataSource.calcStepEvaluator;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.calcStep.AggregateCalcStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * AggregateCalcStepEvaluator.java
 * 
 * This file is a subclass of StepEvaluator. It traverses the AggregateCalcStep
 * selections and returns the appropriate data source.
 */

public class AggregateCalcStepEvaluator extends StepEvaluator
{

	public AggregateCalcStepEvaluator(DataProvider dp, QueryServer qs,
			Step s, QueryMultiStepTemplate qt)
	{
		// Convenience constructor that builds a fresh generator, cumulative generator and state,
		// all bound to the same DataProvider.
		this(dp, new AggregateCalcGenerator(dp), 
				 new AggregateCalcCumulativeGenerator(dp),
				 new AggregateCalcStepState(qs, s, qt));
	}
	
	public AggregateCalcStepEvaluator(DataProvider dp, AggregateCalcGenerator bt, 
			AggregateCalcCumulativeGenerator dt, AggregateCalcStepState state)
	{
		super(dp, bt, dt, state);
	}

	public AggregateCalcStepState getState()
	{
		return (AggregateCalcStepState) getCurrentState();
	}

	public static class AggregateCalcStepState extends StepEvaluatorState
	{		
		public AggregateCalcStepState(QueryServer qs, Step s, QueryMultiStepTemplate mt)
		{
			super(qs, s, mt);
		}
		
		/**
		 * Ignores the step entirely and always yields the constant 0; the generator uses it when
		 * no base has been set.
		 */
		public Source getSelection(DataProvider dp)
		{
			return dp.createConstantSource(0);
		}

		protected Source getAggregateCalcStepSource(DataProvider dp)
		{
			Source src = null;
			AggregateCalcStep step = (AggregateCalcStep) getStep();

			if (step == null)
				return dp.getEmptySource();

			Selection sel = step.getSelection();

			if (sel == null)
			{
				src = dp.getEmptySource();
			}
			else
			{
				// Decided once for the whole selection, so every MemberStep is treated either as a
				// list of measure IDs or as a list of dimension member names.
				boolean isMeasure = isMeasure(sel.getDimension());
				int numSteps = sel.getStepCount();
				src = dp.getEmptySource();
				
				// Each MemberStep overwrites src, so only the last MemberStep's members reach the
				// result; other step kinds are skipped, and zero steps leave the empty Source.
				for (int i = 0; i < numSteps; i++)
				{
					Step s = sel.getStep(i);
					
					if (s instanceof MemberStep)
					{
						Vector v = ((MemberStep)s).getMembers();

						if (isMeasure)
						{
							src = processMeasures(v, step.getType(), dp);
						}
						else
						{
							// The members are copied into a String array, so each element of the
							// vector must be a String.
							String[] names = new String[v.size()];
							v.copyInto(names);
							StringSource dimSrc = null;
							
							try
							{
								dimSrc = (StringSource) 
									getQuery().getSourceByID(sel.getDimension());
							}
							catch (Exception ise)
							{
								throw new MetadataRuntimeException(getQuery(),
										MessageFormat
												.format(getQuery()
														.getQueryManager()
														.getResourceString(
																"Invalid dimension specified"),
														new String[]{sel
																.getDimension()}),
										invalidDimensionExceptionClass != null ? invalidDimensionExceptionClass
												: (invalidDimensionExceptionClass = classForName("oracle.dss.dataSource.common.InvalidDimensionException")),
										sel.getDimension(), ise);
							}
							// Restricts the dimension Source to exactly the named members.
							Source ws = dimSrc.selectValues(names);
							src = ws;
						}
					}
				}
			}
			return src;
		}
		
		protected boolean isMeasure(String dimension)
		{
			try
			{
				// A dimension counts as the measure dimension only when its ID equals the query's
				// measure dimension unique ID.
				return dimension.equals(getQuery().getMeasureDim().getUniqueID());
			}
			catch (MetadataManagerException mme)
			{
				throw new MetadataRuntimeException(getQuery(), MessageFormat
						.format(getQuery().getQueryManager().getResourceString(
								"Invalid dimension specified"),
								new String[]{"MEASUREDIMENSION"}),
						invalidDimensionExceptionClass != null ? invalidDimensionExceptionClass :
							(invalidDimensionExceptionClass = classForName("oracle.dss.dataSource.common.InvalidDimensionException")),
						"MEASUREDIMENSION", mme);
			}
		}

		/**
		 * The first measure seeds the result. Types 0 and 1 add each later measure, type 6 keeps
		 * the last one, and any other type keeps the first. For example, members a, b and c give
		 * a+b+c under type 0, (a+b+c)/3 under type 1, and the constant 3 under type 4.
		 */
		protected Source processMeasures(Vector v, int type, DataProvider dp)
		{
			NumberSource source = null;
			NumberSource srcToAdd = null;
			for (int i = 0; i < v.size(); i++)
			{
				srcToAdd = null;
				try
				{
					srcToAdd = (NumberSource)getQuery().getSourceByID(
							(String)v.elementAt(i));
				}
				catch (Exception exc)
				{
					throw new MetadataRuntimeException(getQuery(), 
							"Invalid measure source ID", 
							invalidMeasureExceptionClass != null ? invalidMeasureExceptionClass :
							(invalidMeasureExceptionClass = classForName("oracle.dss.dataSource.common.InvalidMeasureException")),
							(String)v.elementAt(i), exc);
				}
				if (i == 0)
				{
					source = srcToAdd;
				}
				else
				{
					// Combine the measures according to the aggregate type
					switch (type)
					{
					case 0:
					case 1:
						source = source.plus(srcToAdd);
						break;

					case 6:
						source = srcToAdd;
						break;
					}
				}
			}

			// The count is the number of measure IDs in the member list, not a count of data
			// values.
			NumberSource countSrc = dp.createConstantSource(v.size());

			switch (type)
			{
			case 1:
				source = source.div(countSrc);
				break;

			case 4:
				source = countSrc;
				break;
			}

			return source;
		}
	}

	public static class AggregateCalcGenerator extends StepEvaluatorGenerator
	{
		public AggregateCalcGenerator(DataProvider dp)
		{
			super(dp);
		}

		/**
		 * Generates a Source according to what is specified in the state.
		 * 
		 * @return the Source
		 */
		public Source generateSource(MetadataState state)
		{
			AggregateCalcStepState stepState = (AggregateCalcStepState) state;
			// Without a base there is nothing to aggregate against, so the constant selection from
			// the state is returned instead of the inherited generation.
			if (stepState.getBase() == null)
			{
				return stepState.getSelection(getDataProvider());
			}
			else
			{
				return super.generateSource(state);
			}
		}
	}

	public static class AggregateCalcCumulativeGenerator extends
			StepEvaluatorCumulativeGenerator
	{
		public AggregateCalcCumulativeGenerator(DataProvider dp)
		{
			super(dp);
		}

		/**
		 * Aggregate steps contribute nothing cumulatively, so this generator returns an empty
		 * Source whatever the state.
		 */
		public Source generateSource(MetadataState state)
		{
			return getDataProvider().getEmptySource();
		}
	}

	// Lazily loaded exception classes
	static Class invalidDimensionExceptionClass = null;
	static Class invalidMeasureExceptionClass = null;

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so the
	 * exception-building expressions that call it need no throws clause; the static fields above
	 * cache each result after first use.
	 */
	static Class classForName(String theClass)
	{
		try
		{
			return Class.forName(theClass);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
