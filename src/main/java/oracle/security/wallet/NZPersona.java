/*
 * Reads one wallet through NZNative: every getter fetches the wallet for the persona pointer
 * afresh, then walks its key map or its trusted vector and wraps entries as NZPersonaPvt,
 * NZCertReq or NZCertificate views. Key-pair positions follow the map's iteration order.
 * Certificate positions count only matching entries, so one index need not name the same key
 * across getters.
 */
package oracle.security.wallet;

import java.security.AlgorithmParameters;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * The persona of a wallet: its key pairs with their requests and certificates, and its trusted
 * certificates. The persona pointer is the wallet's handle.
 */
public class NZPersona
{
  private byte[] myPersonaPtr;

  public NZPersona(byte[] personaPtr)
  {
    myPersonaPtr = personaPtr;
  }

  public byte[] getPersonaPtr() { return myPersonaPtr; }

  public String getName() { return "Default"; }

  /**
   * Rethrows the lookup's checked NZException as an unchecked IllegalStateException with the same
   * message, so getters built on it declare no throws.
   */
  private NZNative.Wlt wlt()
  {
    try { return NZNative.wallet(myPersonaPtr); }
    catch (NZException e) { throw new IllegalStateException(e.getMessage()); }
  }

  /**
   * Steps an iterator i entries in, so each lookup costs O(i); an i at or past the size makes
   * next() throw NoSuchElementException.
   */
  private Map.Entry keyAt(int i)
  {
    Iterator it = wlt().keys.entrySet().iterator();
    for (int j = 0; j < i; j++)
      it.next();
    return (Map.Entry)it.next();
  }

  // ---- key pairs ----

  public int getPvtKeyCount() { return wlt().keys.size(); }

  public NZPersonaPvt getPersonaPvt(int i)
  {
    Map.Entry e = keyAt(i);
    // State 2 once the key has a chain, else 1; the second argument is the key's map number.
    return new NZPersonaPvt(((NZNative.KeyRec)e.getValue()).chain == null ? 1 : 2, ((Integer)e.getKey()).intValue());
  }

  public void addCertRequest(String subjectDN, int keySize, String password) throws NZException
  {
    NZNative.addCertRequest(myPersonaPtr, subjectDN, keySize);
  }

  /** Request of the i-th key pair. */
  public NZCertReq getCertRequest(int i)
  {
    Map.Entry e = keyAt(i);
    NZNative.KeyRec r = (NZNative.KeyRec)e.getValue();
    int n = ((Integer)e.getKey()).intValue();
    // Map number 3 gives the name "key3", the same name certificates() gives that key's
    // certificate.
    return new NZCertReq("key" + n, n, r.subject, r.pub, r.key);
  }

  /**
   * Skips keys without a chain and takes the chain's first element; with key 1 unsigned and key 2
   * signed, getCertificate(0) is key 2's while getCertRequest(0) is key 1's.
   */
  private Vector certificates()
  {
    Vector v = new Vector();
    for (Iterator it = wlt().keys.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry)it.next();
      NZNative.KeyRec r = (NZNative.KeyRec)e.getValue();
      int n = ((Integer)e.getKey()).intValue();
      if (r.chain != null)
        v.addElement(new NZCertificate("key" + n, "NZDST_CERTIFICATE", n, r.chain[0]));
    }
    return v;
  }

  public int getCertificateCount() { return certificates().size(); }

  public NZCertificate getCertificate(int i) { return (NZCertificate)certificates().elementAt(i); }

  /** The i-th private key, PKCS#8 encrypted under the password, in PEM form. */
  public String getB64PrivateKeyData(String password, int i) throws NZException
  {
    try
    {
      byte[] salt = new byte[16];
      new SecureRandom().nextBytes(salt);
      String alg = "PBEWithHmacSHA256AndAES_256";
      PBEParameterSpec spec = new PBEParameterSpec(salt, 10000);
      Cipher c = Cipher.getInstance(alg);
      c.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance(alg).generateSecret(new PBEKeySpec(password.toCharArray())), spec);
      // Reads back from the initialized cipher the parameters it used: a fresh random 16-byte
      // salt, 10000 iterations and any IV it chose. EncryptedPrivateKeyInfo then carries what
      // decryption needs, and each call's output differs.
      AlgorithmParameters p = c.getParameters();
      byte[] enc = new EncryptedPrivateKeyInfo(p, c.doFinal(((NZNative.KeyRec)keyAt(i).getValue()).key.getEncoded())).getEncoded();
      return NZIdentity.pem("ENCRYPTED PRIVATE KEY", enc);
    }
    catch (Exception e)
    {
      // A null password or an index out of range also ends here, as NZException.
      throw new NZException("Cannot export the private key: " + e.getMessage());
    }
  }

  // ---- trusted certificates ----

  private Vector trusted(String kind)
  {
    // Elements are Object[] of a kind string and an X509Certificate; names use the position in the
    // whole vector, so a "ptp" entry after two "utp" ones becomes "ptp#2" with type
    // NZDST_CLEAR_PTP.
    Vector all = wlt().trusted, v = new Vector();
    for (int i = 0; i < all.size(); i++)
    {
      Object[] t = (Object[])all.elementAt(i);
      if (t[0].equals(kind))
        v.addElement(new NZCertificate(kind + "#" + i, "NZDST_CLEAR_" + kind.toUpperCase(), 0,
                                       (java.security.cert.X509Certificate)t[1]));
    }
    return v;
  }

  public int getUTPCount() { return trusted("utp").size(); }
  public int getPTPCount() { return trusted("ptp").size(); }
  public int getETPCount() { return trusted("etp").size(); }
  public NZCertificate getUTPCertificate(int i) { return (NZCertificate)trusted("utp").elementAt(i); }
  public NZCertificate getPTPCertificate(int i) { return (NZCertificate)trusted("ptp").elementAt(i); }
  public NZCertificate getETPCertificate(int i) { return (NZCertificate)trusted("etp").elementAt(i); }

  public String toString()
  {
    return "Persona " + getName() + ": " + getPvtKeyCount() + " key pairs, " + getCertificateCount()
           + " certificates, " + wlt().trusted.size() + " trusted certificates\n";
  }
}
