package oracle.dss.selection.step;

import oracle.dss.util.BIBaseException;

/**
 * Thrown to indicate that an invalid
 * argument was specified when calling
 * a method in the <code>Step</code> class
 * or one of its subclasses. Extends
 * <code>BIBaseException</code>.
 */
public class InvalidStepArgException extends BIBaseException
{

	/** Construct an InvalidStepArgException */
	public InvalidStepArgException()
	{
		super("Invalid argument was supplied for setting the property on the Step object or its subclass.", null);
	}

	/** Construct an InvalidStepArgException
	  *	@param sString Substitution string for exception text.
	  */
	public InvalidStepArgException(String sString)
	{
		// The argument becomes the exception text. Setters in this package pass the rejected value
		// converted to a string.
		super(sString,null);
	}

}
