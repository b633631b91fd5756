/*
 * Receives dependency engine errors and warnings, each with a vector of detail strings;
 * processWarning returns a code.
 */
package oracle.sysman.oii.oiio.oiiod;

import java.util.Vector;

/**
 * Shows the errors and warnings of the dependency engine; processWarning
 * returns 0 to go on.
 */
public interface OiiodIDepEngErrListener
{
  public void processError(String sError, Vector sErrors);

  public int processWarning(String sWarning, Vector sWarnings);
}
