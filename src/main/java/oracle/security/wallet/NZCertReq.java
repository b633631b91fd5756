/*
 * Holds a request's subject and both keys. getSubName reverses the subject's RDN order, and
 * getEncoded passes the subject and keys to NZNative.certRequest to get a DER PKCS#10 request.
 */
package oracle.security.wallet;

import java.security.PrivateKey;
import java.security.PublicKey;
import javax.security.auth.x500.X500Principal;

/**
 * A certificate request of a persona: the key pair it was made for and the requested subject.
 * The PKCS#10 text is signed afresh from the key each time it is asked for.
 */
public class NZCertReq extends NZIdentity
{
  private X500Principal mySubject;
  private PublicKey myPublic;
  private PrivateKey myPrivate;

  NZCertReq(String alias, int kpCount, X500Principal subject, PublicKey pub, PrivateKey priv)
  {
    super(alias, "NZDST_CERTREQ", kpCount);
    mySubject = subject;
    myPublic = pub;
    // The private key itself is kept, since every later encoding signs with it.
    myPrivate = priv;
  }

  public String getSubName() { return reverseName(mySubject.getName()); }

  /**
   * Sets the label of the PEM text that toB64Format builds.
   */
  protected String getPemLabel() { return "NEW CERTIFICATE REQUEST"; }

  protected PublicKey getPublicKey() { return myPublic; }

  protected byte[] getEncoded() throws NZException
  {
    return NZNative.certRequest(mySubject, myPublic, myPrivate);
  }
}
