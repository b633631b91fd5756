/*
 * Common base of certificates and requests. Subclasses supply the public key, the DER bytes and
 * the PEM label, and this class derives the key size, the key type, the Base64 PEM text and the
 * reversed name order from them.
 */
package oracle.security.wallet;

import java.io.UnsupportedEncodingException;
import java.security.PublicKey;
import java.security.interfaces.DSAKey;
import java.security.interfaces.RSAKey;
import java.util.Base64;

/**
 * One identity of a persona: a certificate, a trusted certificate or a certificate request.
 * The identity pointer is the name of its entry in the wallet.
 */
public abstract class NZIdentity
{
  protected String myAlias;
  protected String myIdentityType;
  protected int myKeyPairCount;

  NZIdentity(String alias, String type, int kpCount)
  {
    myAlias = alias;
    myIdentityType = type;
    myKeyPairCount = kpCount;
  }

  public byte[] getIdentityPtr()
  {
    // The alias as UTF-8 bytes; the platform charset is used only if UTF-8 were unavailable.
    try { return myAlias.getBytes("UTF-8"); }
    catch (UnsupportedEncodingException e) { return myAlias.getBytes(); }
  }

  public String getIdentityType() { return myIdentityType; }

  /** Number of the key pair the identity belongs to; 0 for trusted certificates. */
  public int getKeyPairCount() { return myKeyPairCount; }

  /** Subject name, last RDN first as the library gives it. */
  public abstract String getSubName();

  protected abstract PublicKey getPublicKey();

  /** DER encoding of the identity. */
  protected abstract byte[] getEncoded() throws NZException;

  public int getKeySize()
  {
    // An RSA key gives its modulus length, so a 2048-bit key gives 2048; a DSA key gives the
    // length of p; any other key type gives 0.
    PublicKey k = getPublicKey();
    if (k instanceof RSAKey)
      return ((RSAKey)k).getModulus().bitLength();
    if (k instanceof DSAKey)
      return ((DSAKey)k).getParams().getP().bitLength();
    return 0;
  }

  public String getKeyType()
  {
    // The JCA algorithm name is appended, as in NZTTKEYTYPE_RSA.
    return "NZTTKEYTYPE_" + getPublicKey().getAlgorithm();
  }

  /** PEM label of the identity, such as CERTIFICATE. */
  protected abstract String getPemLabel();

  /** Base64 text of the identity in one line, between its PEM header and footer lines. */
  public String toB64Format() throws NZException
  {
    return pem(getPemLabel(), getEncoded());
  }

  static String pem(String label, byte[] der)
  {
    // The whole DER goes into one Base64 line with no wrapping, and each of the three lines ends
    // in a newline.
    return "-----BEGIN " + label + "-----\n" + Base64.getEncoder().encodeToString(der) + "\n-----END " + label + "-----\n";
  }

  /** Turns an RFC 2253 name around, last RDN first. */
  static String reverseName(String rfc2253)
  {
    try
    {
      StringBuffer sb = new StringBuffer();
      // LdapName.getRdns lists RDNs rightmost first, so joining them in that order reverses the
      // name: CN=a,O=b,C=US gives C=US,O=b,CN=a. Reversing twice restores the original order.
      for (javax.naming.ldap.Rdn r : new javax.naming.ldap.LdapName(rfc2253).getRdns())
        sb.append(sb.length() > 0 ? "," : "").append(r.toString());
      return sb.toString();
    }
    catch (javax.naming.InvalidNameException e)
    {
      // A name that LdapName cannot parse is returned unchanged.
      return rfc2253;
    }
  }
}
