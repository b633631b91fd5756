/*
 * getMessage matches the Throwable method, so any exception subclass satisfies it without extra
 * code.
 */
package oracle.dss.util;

/**
 * Common interface of the exceptions of the product: each may carry the
 * exception that caused it.
 */
public interface BIException
{
  public Throwable getPreviousException();

  public String getMessage();
}
