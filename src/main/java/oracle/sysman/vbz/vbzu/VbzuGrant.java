/*
 * Pairs a grant id with three flags fixed at construction; only the id and the plan-grant flag
 * have accessors in this class.
 */
package oracle.sysman.vbz.vbzu;

/**
 * A grant of a plan: its id, whether the plan grants it, and whether it is given with the
 * admin (or grant) option and by default.
 */
public class VbzuGrant implements java.io.Serializable
{
  private VbzuGrantId m_grantId;
  private boolean m_planGrant;
  private boolean m_withOption;
  private boolean m_default;

  public VbzuGrant(VbzuGrantId grantId, boolean planGrant, boolean withOption, boolean isDefault)
  {
    m_grantId = grantId;
    m_planGrant = planGrant;
    m_withOption = withOption;
    m_default = isDefault;
  }

  public VbzuGrantId getGrantId()
  {
    return m_grantId;
  }

  public boolean getPlanGrantFlag()
  {
    return m_planGrant;
  }
}
