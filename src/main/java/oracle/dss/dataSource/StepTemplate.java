package oracle.dss.dataSource;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * A DSS Data Source specific OLAP API <code>DualSourceTemplate</code> that is
 * responsible for the handling of the <code>base</code> of an operator
 * evaluation.
 * <p>
 * In addition to the access methods for the template <code>base</code>,
 * the <code>StepTemplate</code> also has a subclass
 * <code>StepTemplateState</code> that enforces MetadataState implementation for
 * a DSS Data Source <code>StepTemplate</code>.
 */
public abstract class StepTemplate extends DualSourceTemplate
{
	/**
	 * Creates a step template without a cumulative generator.
	 * 
	 * @param bt - generator of the template <code>Source</code>
	 * @param state - initial state of the template
	 * @param dp - <code>DataProvider</code> that is responsible for the operator
	 *            evaluation.
	 */
	public StepTemplate(BaseTemplateGenerator bt, StepTemplateState state, DataProvider dp)
	{
		// Delegates with a null cumulative generator.
		this(bt, null, state, dp);
	}
	
	/**
	 * Creates a step template.
	 * 
	 * @param bt - generator of the template <code>Source</code>
	 * @param btc - cumulative generator of the template <code>Source</code>
	 * @param state - initial state of the template
	 * @param dp - <code>DataProvider</code> that is responsible for the operator
	 *            evaluation.
	 */
	public StepTemplate(BaseTemplateGenerator bt, BaseTemplateGenerator btc, StepTemplateState state, DataProvider dp)
	{
		super(bt, btc, state, dp);
	}

	/**
	 * Retrieves the template operand <code>Source</code>.
	 * 
	 * @return the operand <code>Source</code> of the current template.
	 */
	public Source getBase()
	{
		// The cast holds only while every state set on this template is a StepTemplateState; any
		// other state type throws ClassCastException here.
		return ((StepTemplateState) getCurrentState()).getBase();
	}
	
	/**
	 * Sets the operand <code>Source</code> of the current template.
	 * 
	 * @param base - operand <code>Source</code> of the current template.
	 */
	public void setBase(Source base)
	{
		// The current state is changed in place and then handed back through setCurrentState, so
		// the change also passes through the template's state setter rather than only mutating the
		// shared object.
		StepTemplateState currState = (StepTemplateState) getCurrentState();
		currState.setBase(base);
		setCurrentState(currState);
	}

	/**
	 * Holds the operand Source of a step template. Subclasses implement clone() and may use
	 * objectClone() for the field copy.
	 */
	public static abstract class StepTemplateState implements Cloneable, MetadataState
	{
		private Source _base;
		
		protected StepTemplateState()
		{
			this(null);
		}
		
		protected StepTemplateState(Source base)
		{
			_base = base;
		}
		
		public Source getBase()
		{
			return _base;
		}
		
		public void setBase(Source base)
		{
			_base = base;
		}

		/* (non-Javadoc)
		 * @see oracle.olapi.transaction.metadataStateManager.MetadataState#clone()
		 */
		public abstract Object clone();
		
		/**
		 * Object.clone copies fields shallowly, so the copy shares the same base Source. Because
		 * this class implements Cloneable the exception does not occur here; the catch only
		 * satisfies the checked exception and would yield null.
		 */
		protected final Object objectClone()
		{
			try
			{
				return super.clone();
			}
			catch (CloneNotSupportedException e)
			{
				return null;
			}
		}
	}
}
