// Stand-in for the enterprise user directory API (oracle.sysman.vd.euser.directory): the settings of a directory log-in.
package oracle.sysman.vd.euser.directory;

public interface Login
{
  void setHost(String host);
  void setPort(String port);
  void setUserDN(String dn);
  void setPassword(String password);
  void setSSLEnabled(boolean on);
  void setSSLAuthenticationLevel(int level);
  void setSSLWalletLocation(String location);
  void setSSLWalletPassword(String password);

  String getHost();
  String getPort();
  String getUserDN();
  String getPassword();
  boolean isSSLEnabled();
  int getSSLAuthenticationLevel();
  String getSSLWalletLocation();
  String getSSLWalletPassword();
}
