/*
 * Receives the client's exceptions with a flag saying whether to rethrow them, its warnings, and
 * the exceptions gathered once piggybacked data has been processed.
 */
package oracle.jbo;

public interface JboExceptionHandler {
    public void finishedProcessingPiggyback(Exception[] exs);
    public void handleException(Exception e, boolean fRethrow);
    public void handleWarning(JboWarning e);
}
