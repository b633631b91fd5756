/*
 * An unchecked exception, with or without a message, so callers need not declare it.
 */
package oracle.dss.dataSource;

public class AlreadyUsedException extends RuntimeException {
	public AlreadyUsedException() {
	}
	
	public AlreadyUsedException(String s) {
	        super(s);
	}
}
// END AlreadyUsedException
