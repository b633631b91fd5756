/*
 * A checked exception, with or without a message, that stops a parse after a syntax error.
 */
package oracle.aurora.ncomp.java;

/** Thrown by the parser after it has reported a syntax error. */
public class SyntaxError extends Exception {
    public SyntaxError() {
    }

    public SyntaxError(String msg) {
        super(msg);
    }
}
