/*
 * Three output operations every trace channel implements; Diagnostic forwards each of its calls to
 * one.
 */
package oracle.jbo.common;

/** Output channel of Diagnostic; DiagnosticFactory picks one from jbo.debugoutput. */
public interface IDiagnostic {
    public void print(String msg);
    public void println(String msg);
    public void printStackTrace(Throwable t);
}
