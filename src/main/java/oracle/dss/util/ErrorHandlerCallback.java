package oracle.dss.util;

/**
 * Implemented by beans that report their errors to an ErrorHandler.
 */
public interface ErrorHandlerCallback
{
  /** Replaces the current handler; a null handler restores the default one. */
  public void addErrorHandler(ErrorHandler eh);

  /** Restores the default handler. */
  public void removeErrorHandler();
}
