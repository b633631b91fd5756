/*
 * Base of a plan navigator node that shows the definitions of one object type in one plan.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtz.VtzApplication;

/**
 * A definitions folder of a plan, for one object type.
 */
public abstract class VtzpDefFldrInstPayload extends VtzpPayload
{
  protected int m_planId;
  /**
   * Type of the definitions this folder lists.
   */
  protected int m_typeId;

  public VtzpDefFldrInstPayload(VdbIDLSession session, int planId, int typeId, VtzApplication app)
  {
    super(session, app);
    m_planId = planId;
    m_typeId = typeId;
  }
}
