/*
 * Checked exception that can wrap another exception, returned by getChain; the two-argument form
 * builds its message from the phrase describing what was happening.
 */
package oracle.aurora.rdbms.security;

public class PolicyException
extends Exception
{

    // Member Variables

    private Exception     chain;

    public  PolicyException(Exception chain) {
	super("");
	this.chain = chain;
    }

    public  PolicyException(Exception chain,
			    String    when) {
	super("exception while " + when);
	this.chain = chain;
    }

    public  PolicyException(String msg) {
	super(msg);
    }

    public Exception
    getChain() {
	return chain;
    }
}
