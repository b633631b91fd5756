/*
 * An unchecked Error whose field e holds the wrapped exception, or the error itself.
 */
package oracle.aurora.ncomp.java;

public class CompilerError extends Error {

    Throwable e;

    public CompilerError(Exception e) {
	super(e.getMessage());
	this.e = e;
    }

    public CompilerError(String message) {
	super(message);
	this.e = this;
    }

}
