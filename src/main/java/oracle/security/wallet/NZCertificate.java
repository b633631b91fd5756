/*
 * Wraps one X509Certificate and derives the identity's display values from it: names in reversed
 * RDN order, version and key usage as NZTT strings, the serial in hex and the digests as
 * colon-separated hex.
 */
package oracle.security.wallet;

import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

/**
 * A certificate of a persona: a user certificate (NZDST_CERTIFICATE) or a trusted one (NZDST_CLEAR_PTP/UTP/ETP).
 */
public class NZCertificate extends NZIdentity
{
  private X509Certificate myCert;

  NZCertificate(String alias, String type, int kpCount, X509Certificate cert)
  {
    super(alias, type, kpCount);
    myCert = cert;
  }

  public String getSubName() { return reverseName(myCert.getSubjectX500Principal().getName()); }

  public String getIssuerName() { return reverseName(myCert.getIssuerX500Principal().getName()); }

  /**
   * A version 3 certificate gives NZTTVERSION_3.
   */
  public String getVersion() { return "NZTTVERSION_" + myCert.getVersion(); }

  /**
   * Hexadecimal, lower case, no leading zeros: serial 255 gives 0xff.
   */
  public String getSerialNumber() { return "0x" + myCert.getSerialNumber().toString(16); }

  /** Expiry in seconds since 1970. */
  public int getExpiryDate() { return (int)(myCert.getNotAfter().getTime() / 1000L); }

  public String getKeyUsage()
  {
    // getKeyUsage returns null when the certificate has no key usage extension; that case gives
    // NZTTKEYUSAGE_NONE, and so does an all-false array.
    boolean[] ku = myCert.getKeyUsage();
    String[] names = { "digitalSignature", "nonRepudiation", "keyEncipherment", "dataEncipherment",
                       "keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly" };
    StringBuffer sb = new StringBuffer();
    // The bits follow the X.509 KeyUsage order of the names, and any bits past the ninth are
    // ignored. Bits 0 and 2 set give "digitalSignature, keyEncipherment".
    for (int i = 0; ku != null && i < ku.length && i < names.length; i++)
      if (ku[i])
        sb.append(sb.length() > 0 ? ", " : "").append(names[i]);
    return sb.length() > 0 ? sb.toString() : "NZTTKEYUSAGE_NONE";
  }

  public String getMD5Digest() { return digest("MD5"); }

  public String getSHA1Digest() { return digest("SHA-1"); }

  protected String getPemLabel() { return "CERTIFICATE"; }

  protected PublicKey getPublicKey() { return myCert.getPublicKey(); }

  protected byte[] getEncoded() throws NZException
  {
    try { return myCert.getEncoded(); }
    catch (CertificateEncodingException e) { throw new NZException(e.getMessage()); }
  }

  private String digest(String alg)
  {
    try
    {
      StringBuffer sb = new StringBuffer();
      // Hashes the DER encoding; each byte becomes two upper-case hex digits joined by colons, so
      // the bytes 0x0a and 0xff give 0A:FF.
      for (byte b : MessageDigest.getInstance(alg).digest(myCert.getEncoded()))
        sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b & 0xff));
      return sb.toString();
    }
    catch (Exception e)
    {
      // Any failure, such as an unknown algorithm or an encoding error, gives an empty string
      // instead of an exception.
      return "";
    }
  }
}
