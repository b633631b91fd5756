// Stand-in for the management console SDK (common.corba): GenericORB
package oracle.sysman.emSDK.common.corba;

import org.omg.CORBA.ORB;

/**
 * The console's ORB.
 */
public class GenericORB
{
  private ORB m_orb;

  public GenericORB(boolean client)
  {
    m_orb = ORB.init(new String[0], null);
  }

  public org.omg.CORBA.Object string_to_object(String ior)
  {
    return m_orb.string_to_object(ior);
  }

  public ORB getORB()
  {
    return m_orb;
  }
}
