package oracle.dss.dataSource.common;

import oracle.dss.rules.RuleBundle;

/**
*  Event that carries a <code>RuleBundle</code>.
*/
public class RuleChangedEvent  extends QueryEvent 
{	
	/**
	 * Rule bundle
	 */
	protected RuleBundle bundle;
	
	/**
	 * Class constructor
	 * @param src source of the event
	 * @param rb the rule bundle
	 */
	public RuleChangedEvent(Object src, RuleBundle rb) 
	{
		super(src);
		// Stored as passed; no copy is made here.
		bundle = rb;
	}
	
	/**
	 * @return the rule bundle
	 */
    public RuleBundle getRuleBundle() 
    {
        return bundle;
    }	
}
