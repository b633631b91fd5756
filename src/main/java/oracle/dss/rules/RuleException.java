/*
 * Thrown by Rule methods and passed on by ResolutionService and RuleBundle, with the cause kept.
 */
package oracle.dss.rules;

import oracle.dss.util.BIBaseException;

/**
 * A rule that cannot be applied or changed.
 */
public class RuleException extends BIBaseException
{
  public RuleException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
