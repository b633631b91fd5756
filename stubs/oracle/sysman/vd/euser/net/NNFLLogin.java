// Stand-in for the enterprise user directory API (oracle.sysman.vd.euser.net): log-in settings for NNFLAdministrator.
package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.Login;

public class NNFLLogin implements Login
{
  private String m_host, m_port = "389", m_dn, m_pw, m_wltLoc, m_wltPw;
  private boolean m_ssl;
  private int m_sslLevel;

  public void setHost(String host) { m_host = host; }
  public void setPort(String port) { m_port = port; }
  public void setUserDN(String dn) { m_dn = dn; }
  public void setPassword(String password) { m_pw = password; }
  public void setSSLEnabled(boolean on) { m_ssl = on; }
  public void setSSLAuthenticationLevel(int level) { m_sslLevel = level; }
  public void setSSLWalletLocation(String location) { m_wltLoc = location; }
  public void setSSLWalletPassword(String password) { m_wltPw = password; }

  public String getHost() { return m_host; }
  public String getPort() { return m_port; }
  public String getUserDN() { return m_dn; }
  public String getPassword() { return m_pw; }
  public boolean isSSLEnabled() { return m_ssl; }
  public int getSSLAuthenticationLevel() { return m_sslLevel; }
  public String getSSLWalletLocation() { return m_wltLoc; }
  public String getSSLWalletPassword() { return m_wltPw; }
}
