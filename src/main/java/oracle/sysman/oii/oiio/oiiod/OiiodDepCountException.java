/*
 * Dependency error that names the rule whose selection count failed.
 */
package oracle.sysman.oii.oiio.oiiod;

/**
 * The selections of a rule do not meet the rule's count (required, one or
 * more).
 */
public class OiiodDepCountException extends OiiodDepException
{
  private String m_rule;

  public OiiodDepCountException(String rule, String msg)
  {
    // Always of type 0.
    super(0, msg);
    m_rule = rule;
  }

  public String getRule()
  {
    return m_rule;
  }
}
