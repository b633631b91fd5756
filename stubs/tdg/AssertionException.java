/* Stand-in for the chart engine's AssertionException. */
package tdg;

public class AssertionException extends RuntimeException {
}
