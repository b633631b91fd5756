/*
 * Pairs a service type with connect information created once from the gatherer host. The label is
 * null until setLabel, and the connect information object is never replaced, only changed.
 */
package oracle.sysman.vtd;

/**
 * A service the data gatherer connects to: its type, label and connect information.
 */
public class VtdService
{
  private VtdServiceType m_type;
  private String         m_label;
  private VtdConnectInfo m_connectInfo;

  public VtdService(VtdServiceType type, String dgHost)
  {
    m_type = type;
    m_connectInfo = new VtdConnectInfo(dgHost);
  }

  public VtdServiceType getServiceType()
  {
    return m_type;
  }

  public VtdConnectInfo getConnectInfo()
  {
    return m_connectInfo;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }
}
