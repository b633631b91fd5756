package oracle.ds.comm;

/**
 * Defines methods used to validate messages and parameters.
 */
public interface Validatable {
	/**
	 * Checks that the message is valid.
	 */
	public abstract void validate()
		throws DSMsgNotValidException;

}
