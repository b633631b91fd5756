package oracle.dss.dataSource.stepEvaluator;

import java.lang.reflect.Constructor;
import java.text.MessageFormat;

import oracle.dss.dataSource.BaseTemplateGenerator;
import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.QueryStepTemplate;
import oracle.dss.dataSource.common.InvalidHierarchyException;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Evaluates a step in production of the dimension value set within a QueryTemplate pipeline.
 * <p>
 * The Step evaluator pipeline takes a StepEvaluatorState which exposes
 * the base source and the cumulative base source of a prior step within the pipeline.
 * </p>
 * <p>
 * The generator combines the selection of the step with the base source according
 * to the action of the step; the cumulative generator combines the cumulative
 * selection with the cumulative base source.
 * </p>
 */
public abstract class StepEvaluator extends QueryStepTemplate {

	/**
	 * Constructs the StepEvaluator
	 * @param  provider the DataProvider used to construct the source
	 * @param  generator the generator of the step source
	 * @param  cumGenerator the generator of the cumulative step source
	 * @param  state the step state
	 */
	public StepEvaluator(DataProvider provider, StepEvaluatorGenerator generator,
		StepEvaluatorCumulativeGenerator cumGenerator, StepEvaluatorState state) {
		// The superclass takes the provider last, unlike this constructor.
		super(generator, cumGenerator, state, provider);
	}

	/**
	 * Returns the step identifier.
	 * @return the Step identifier
	 */
	public Step getStep() {
		// This reads the step from the current state, so it follows whichever state is current.
		return((StepEvaluatorState)getCurrentState()).getStep();
	}

	/**
	 * Abstract class implements the state services required by the StepEvaluator.
	 * <p>
	 * The StepEvaluatorState declares a more concrete base which supplies Source
	 * services for the query template pipeline to interrogate the current sources.
	 * </p>
	 */
	public static abstract class StepEvaluatorState extends QueryStepTemplateState {

		protected QueryMultiStepTemplate m_owner;
		protected QueryServer m_query;
		/**
		 * Holds the Step which drives the value creation in this pipeline.
		 */
		private Step m_step;
		/**
		 * Holds the QueryStepTemplate which owns this state.
		 */
		private StepEvaluator m_parent;

		/**
		 * Instantiates the QueryStepTemplateState.
		 * @param  owner the owning query
		 * @param  step the step
		 * @param  q the parent query multi step template
		 */
		public StepEvaluatorState(QueryServer owner, Step step, QueryMultiStepTemplate q) {
			m_step = step;
			m_query = owner;
			m_owner = q;
		}

		/**
		 * Clones the state
		 * @return a copy of the state
		 */
		public Object clone() {
			// The copy is built through a public constructor taking (QueryServer, Step,
			// QueryMultiStepTemplate). Every subclass state must declare one, or the failure goes
			// to the query's error handler.
			Constructor c = null;
			StepEvaluatorState se = null;
			try {

				c =
					getClass().getConstructor(
						new Class[] {
							QueryServer.class,
							Step.class,
							QueryMultiStepTemplate.class});
			} catch (NoSuchMethodException err) {
				m_query.getErrorHandler().error(err, this.getClass().getName(), "clone");
			}
			try {
				se =
					(StepEvaluatorState)c.newInstance(
						new Object[] { m_query, m_step.clone(), m_owner });
			} catch (Exception err) {
				m_query.getErrorHandler().error(err, this.getClass().getName(), "clone");
			}
			// The constructor does not take the base sources, so they are copied afterwards by
			// reference.
			se.setBase(getBase());
			se.setCumulativeBase(getCumulativeBase());
			return se;
		}

		/**
		 * Returns the container.
		 * @return the container
		 */
		public QueryMultiStepTemplate getOwner() {
			return m_owner;
		}

		/**
		 * Returns the query
		 * @return the owning query
		 */
		public QueryServer getQuery() {
			return m_query;
		}

		/**
		 * Returns the step.
		 * @return the step
		 */
		public Step getStep() {
			return m_step;
		}

		/**
		 * This returns the base state prior to operation.
		 * Derived classes may override this to reflect other masks.
		 * @return the dimension member source
		 */
		protected Source getDimensionSource() {
			// By default this is the owner's base; subclasses may narrow it.
			return getOwner().getBase();
		}

		/**
		 * Returns the source of the default hierarchy of the given dimension.
		 * @return the dimension member source
		 */
		protected StringSource getSourceDimension(String dimUniqueID)
			throws MetadataManagerException, QueryException {

			StringSource ss = null;
			// Returns null when no dimension has this unique ID; otherwise the aliased default
			// hierarchy is used.
			MDObject mdo =
				(MDObject)getQuery().getMDObject("Unique ID", dimUniqueID, "Dimension");
			if (mdo != null) {

				MDHierarchy mdh = ((MDDimension)mdo).getDefaultHierarchy();
				String id = mdh.getUniqueID();
				ss = (StringSource)getQuery().getAliasedHierarchy(dimUniqueID, id);
			}
			return ss;
		}

		/**
		 * Returns the starting source when evaluating this step.
		 * <p>
		 * Actions 0 and 1 start from the dimension source; all other
		 * actions start from the cumulative base source.
		 * </p>
		 * @return the starting source
		 */
		protected Source getStartingSource() {
			// Actions 0 and 1 start from the whole dimension. Actions 2, 3 and any other value
			// start from what earlier steps accumulated, which can be null.
			Source source = null;
			int action = getStep().getAction();
			switch (action) {
				case 0 :
				case 1 :
					source = getDimensionSource();
					break;
				case 2 :
				case 3 :
				default :
					source = getCumulativeBase();
			}
			return source;
		}

		/**
		 * Returns only the dimension selection with respect to the prior state.
		 * This does not consider the hierarchy or the relational source.
		 * @param  provider the source provider used to create the return selection
		 * @return the newly created selection
		 */
		protected abstract Source getSelection(DataProvider provider);

		/**
		 * Returns the cumulative selection source: the selection plus, when the
		 * hierarchy has an ancestors relation, the derived hierarchy items.
		 * @param  provider the source provider used to create the return selection
		 * @return the newly created cumulative selection
		 */
		protected Source getCumulativeSelection(DataProvider provider) {
			// Without an ancestors relation this equals getSelection.
			Source source = getSelection(provider);
			Source derivedSelection = source;
			Source hierSource = getHierarchySource();
			Source ancestorsRelatSource = null;

			ancestorsRelatSource = getAncestorsRelationSource();

			if (ancestorsRelatSource != null) {
				//'d' is a derived hierarchy item
				Source d = hierSource.join(ancestorsRelatSource, hierSource.value());
				derivedSelection = derivedSelection.appendValues(d.join(hierSource, source));

			}

			return derivedSelection;

		}

		/**
		 * Obtain the selected hierarchy for the current step.
		 * <p>
		 * The starting source is returned if no hierarchy was indicated on the Step;
		 * otherwise the aliased hierarchy of the step's dimension.
		 * </p>
		 * @return the hierarchy source
		 */
		protected Source getHierarchySource() {
			// The hierarchy falls back to the starting source, so the result depends on the step's
			// action.
			Source dimensionSource = getStartingSource();

			Step step = getStep();
			String hierarchyID = step.getHierarchy();

			Source hierarchySource = dimensionSource;

			// A null or empty hierarchy ID means no hierarchy is used. Any failure in the aliased
			// lookup becomes a MetadataRuntimeException naming the hierarchy ID.
			if (hierarchyID != null && !hierarchyID.equals("")) {
				try {
					hierarchySource =
						getQuery().getAliasedHierarchy(step.getDimension(), hierarchyID);
				} catch (Exception x) {
					throw new MetadataRuntimeException(
						getQuery(),
						MessageFormat.format(
							getQuery().getQueryManager().getResourceString(
								"Invalid hierarchy specified"),
							new String[] { hierarchyID }), InvalidHierarchyException.class, hierarchyID, x);
				}
			}
			return hierarchySource;
		}

		/**
		 * This method returns a hierarchy source for the output of
		 * the input parameters. {@link #getAncestorsRelationSource()} uses
		 * this implementation to return output.
		 * @param step Step to be evaluated
		 * @param queryServer for the scope
		 * @param hierarchySource Hierarchy source
		 * @return a hierarchy source
		 */
		public static Source getAncestorsRelationSource(Step step, QueryServer queryServer, Source hierarchySource) {

			// Returns null when the step has no hierarchy, the hierarchy is not found, or it has
			// no ancestors relation. Every lookup failure is reported as an invalid hierarchy.
			MDHierarchy ancestorHierarchy = null;

			String dimensionID = step.getDimension();
			String hierarchyID = step.getHierarchy();

			MDObject d = null;
			Source ancestorsRelationSource = null;

			if (hierarchyID != null && !hierarchyID.equals("")) {

				try {
					ancestorHierarchy =
						(MDHierarchy)queryServer.getMDObject("Unique ID", hierarchyID, "Hierarchy");
				} catch (Exception x) {
					throw new MetadataRuntimeException(
						queryServer,
						MessageFormat.format(
							queryServer.getQueryManager().getResourceString(
								"Invalid hierarchy specified"),
							new String[] { hierarchyID }), InvalidHierarchyException.class, hierarchyID, x);
				}

				if (ancestorHierarchy != null) {
					MDMemberMetadata ancestorRelation = null;
					try {
						ancestorRelation = ancestorHierarchy.getAncestorsRelation();
					} catch (MetadataManagerException x) {
						throw new MetadataRuntimeException(
							queryServer,
							MessageFormat.format(
								queryServer.getQueryManager().getResourceString(
									"Invalid hierarchy specified"),
								new String[] { hierarchyID }), InvalidHierarchyException.class, hierarchyID, x);
					}

					if (ancestorRelation != null) {
						try {
							ancestorsRelationSource =
								queryServer.getSourceByName(
									ancestorRelation,
									hierarchySource);
						} catch (QueryException x) {
							throw new MetadataRuntimeException(
								queryServer,
								MessageFormat.format(
									queryServer.getQueryManager().getResourceString(
										"Invalid hierarchy specified"),
									new String[] { hierarchyID }), InvalidHierarchyException.class, hierarchyID, x);
						}
					}
				}
			}
			return ancestorsRelationSource;
		}

		/**
		 * Returns the ancestors relation source for the step's hierarchy.
		 * @return the ancestor's relation source
		 */
		protected Source getAncestorsRelationSource() {
			// The hierarchy source passed here depends on the step's action through
			// getStartingSource.
			return getAncestorsRelationSource(getStep(), getQuery(), getHierarchySource());
		}

		
		/**
		 * This method returns a hierarchy source for the output of
		 * the input parameters. {@link #getParentRelationSource()} uses
		 * this implementation to return output.
		 * @param step Step to be evaluated
		 * @param queryServer for the scope
		 * @param hierarchySource Hierarchy source
		 * @return a hierarchy source
		 */
		public static Source getParentRelationSource(Step step, QueryServer queryServer, Source hierarchySource) {

			// Returns null in the same cases as getAncestorsRelationSource. Here only
			// MetadataManagerException from the hierarchy lookup is wrapped; other exceptions
			// propagate unchanged.
			MDHierarchy hier = null;
			String hierarchyID = step.getHierarchy();
			String dimensionID = step.getDimension();

			Source parentRelationSource = null;
			if (hierarchyID != null && !hierarchyID.equals("")) {

				MDObject d = null;
				try {
					hier = (MDHierarchy)queryServer.getMDObject("Unique ID", hierarchyID, "Hierarchy");
				} catch (MetadataManagerException x) {
					throw new MetadataRuntimeException(
						queryServer,
						MessageFormat.format(
							queryServer.getQueryManager().getResourceString(
								"Invalid hierarchy specified"),
							new String[] { hierarchyID }), InvalidHierarchyException.class, hierarchyID, x);
				}

				if (hier != null) {

					MDMemberMetadata parentRelation = null;
					try {
						parentRelation = hier.getParentRelation();
					} catch (MetadataManagerException x) {
						throw new MetadataRuntimeException(
							queryServer,
							MessageFormat.format(
								queryServer.getQueryManager().getResourceString(
									"Invalid hierarchy specified"),
								new String[] { hierarchyID }), InvalidHierarchyException.class, hierarchyID, x);
					}

					if (parentRelation != null) {
						try {
							parentRelationSource =
								queryServer.getSourceByName(parentRelation, hierarchySource);
						} catch (QueryException x) {
							throw new MetadataRuntimeException(
								queryServer,
								MessageFormat.format(
									queryServer.getQueryManager().getResourceString(
										"Invalid hierarchy specified"),
									new String[] { hierarchyID }), InvalidHierarchyException.class, hierarchyID, x);
						}
					}

				}
			}
			return parentRelationSource;
		}

		/**
		 * Returns the parent relation source for the step's hierarchy.
		 * @return the parent relation source
		 */
		protected Source getParentRelationSource() {
			return getParentRelationSource(getStep(), getQuery(), getHierarchySource());
		}

	}

	/**
	 * Generates the noncumulative selection source and adds to the base or cumulative base source.
	 */
	public abstract static class StepEvaluatorGenerator extends BaseTemplateGenerator {

		public StepEvaluatorGenerator(DataProvider provider) {
			super(provider);
		}

		/**
		 * Combines the step's selection with the base by action. An action value outside 0 to 3
		 * returns null.
		 */
		public Source generateSource(MetadataState state) {

			StepEvaluatorState see = ((StepEvaluatorState)state);

			Source output = null;

			Source inSource = see.getBase();
			Source selection = see.getSelection(getDataProvider());

			switch (see.getStep().getAction()) {
				case 0 :
					// Action 0 replaces the base with the selection.
					output = selection;
					break;
				case 1 :
					// Action 1 appends to the base, except on the first step, where the selection
					// alone is the result.
					output =
						see.getStep().isFirstStep()
							? selection
							: inSource.appendValues(selection);
					break;
				case 3 :
					// Action 3 removes the selection from the base: base A,B,C with selection B
					// gives A,C.
					output = inSource.removeValues(selection);
					break;
				case 2 :
					//here we use the cumulative.
					Source cumulativeSource = see.getCumulativeBase();
					//fall back to the base when there is no cumulative base.
					if (cumulativeSource == null) {
						// Action 2 filters the cumulative base, falling back to the base when
						// there is none.
						cumulativeSource = inSource;
					}
					// keep the members of the cumulative base that are in the selection.
					output = cumulativeSource.selectValues(selection);
					break;
			}
			return output;
		}
	}

	/**
	 * Generates the cumulative selection source.  This method uses different output from getSelection.
	 */
	public abstract static class StepEvaluatorCumulativeGenerator extends BaseTemplateGenerator {

		/**
		 * Instantiates the cumulative generator.
		 * @param  provider the source provider used to produce Source
		 */
		public StepEvaluatorCumulativeGenerator(DataProvider provider) {
			super(provider);
		}

		/**
		 * Invokes the template to generate a held Source
		 *
		 * @param  state the state of this template used during generation
		 * @return the source indicated
		 */
		public Source generateSource(MetadataState state) {

			StepEvaluatorState see = ((StepEvaluatorState)state);

			// The cumulative generator mirrors the plain one but uses the cumulative base and
			// cumulative selection.
			Source inSource = see.getCumulativeBase();
			Source selection = see.getCumulativeSelection(getDataProvider());

			// With no cumulative base, the cumulative selection is returned for every action.
			if (inSource == null) {
				//Any null base state may be assigned with initial selection.
				return selection;
			}
			Source output = null;
			// A null selection, or an action outside 0 to 3, returns null.
			if (selection != null) {
				switch (see.getStep().getAction()) {
					case 0 :
						output = selection;
						break;
					case 1 :
						output =
							see.getStep().isFirstStep()
								? selection
								: inSource.appendValues(selection);
						break;
					case 3 :
						output = inSource.removeValues(selection);
						break;
					case 2 :
						// keep the members of the cumulative base that are in the selection.
						output = inSource.selectValues(selection);
						break;
				}
			}
			return output;
		}
	}
}
