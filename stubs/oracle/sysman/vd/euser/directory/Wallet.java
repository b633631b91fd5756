// Stand-in for the enterprise user directory API (oracle.sysman.vd.euser.directory): a user's wallet as PKCS#12 bytes.
package oracle.sysman.vd.euser.directory;

public class Wallet
{
  private byte[] m_pkcs12;

  public void setPKCS12Wallet(byte[] data) { m_pkcs12 = data; }

  public byte[] getPKCS12Wallet() { return m_pkcs12; }
}
