/*
 * Checked exception carrying only a message, which VtzBaseWizard shows in an alert before stepping
 * back.
 */
package oracle.sysman.vtz;

/**
 * A wizard page or application step of the change-management tools failed.
 */
public class VtzException extends Exception
{
  public VtzException(String message)
  {
    super(message);
  }
}
