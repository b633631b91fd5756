/*
 * Implements the wallet calls in Java over in-memory Wlt objects. createWallet, loadWallet and
 * loadPKCS12Wallet register a wallet and return its handle; every other call finds the wallet
 * through wallet(), and storeWallet, storeSSOWallet and exportWalletToPKCS12 turn it back into
 * PKCS#12 bytes with toPKCS12. Requests add KeyRec entries, installing a user certificate attaches
 * a verified chain to the matching KeyRec, and trusted certificates live in an ordered list whose
 * positions become their aliases. The registry functions work on Preferences and share no state
 * with the wallets.
 */
package oracle.security.wallet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

/**
 * Entry points of the wallet library. A wallet is held in memory behind an opaque handle and
 * kept on disk as a PKCS#12 file, ewallet.p12 in the wallet directory (cwallet.sso, the
 * auto-login copy, is the same file without a password). A wallet has one persona; its key
 * pairs are entries key1, key2... (a key still waiting for its certificate carries a
 * self-signed stand-in with serial number 0), its trusted certificates entries ptp/utp/etp<i>.
 * The Windows registry calls use the user preferences tree.
 */
public class NZNative
{
  static final String WALLET_FILE = "ewallet.p12";
  static final String SSO_FILE = "cwallet.sso";
  /**
   * Maps a handle, held as a BigInteger, to its Wlt; the byte arrays cannot be keys themselves
   * because arrays compare by identity.
   */
  private static final Hashtable s_wallets = new Hashtable();
  /**
   * Starts at 1 and only grows, so within one run a handle number is never given out twice.
   */
  private static long s_next = 1;

  /** One key pair of the persona; chain is null while the certificate is requested. */
  static class KeyRec
  {
    PrivateKey key;
    PublicKey pub;
    X500Principal subject;
    /**
     * The certificate first, then its issuers up to a self-signed one, as built by
     * installB64CertInWallet or read from a file.
     */
    X509Certificate[] chain;
    /**
     * Self-signed certificate with serial 0, made once by toPKCS12 so that a key without a chain
     * can still be stored; it is kept so later exports reuse it.
     */
    X509Certificate placeholder;
  }

  /** The in-memory wallet. */
  static class Wlt
  {
    /**
     * Ordered by key number, so lastKey gives the highest number and toPKCS12 writes key1, key2...
     * in order.
     */
    TreeMap keys = new TreeMap();       // Integer -> KeyRec
    /**
     * The position in this list is the number in the trusted alias, as in utp#2.
     */
    Vector trusted = new Vector();      // Object[] { "ptp"|"utp"|"etp", X509Certificate }
    WalletCache cache = new WalletCache();
  }

  public NZNative() {}

  static synchronized byte[] register(Wlt w)
  {
    // Handle 1 is the single byte 0x01; toByteArray gives the shortest two's-complement form, and
    // new BigInteger in wallet() reads it back to the same key.
    byte[] h = BigInteger.valueOf(s_next++).toByteArray();
    s_wallets.put(new BigInteger(h), w);
    return h;
  }

  static Wlt wallet(byte[] ptr) throws NZException
  {
    // A null or unknown handle, including one already destroyed, ends in NZException.
    Wlt w = ptr == null ? null : (Wlt)s_wallets.get(new BigInteger(ptr));
    if (w == null)
      throw new NZException("Invalid wallet handle.");
    return w;
  }

  public static byte[] createWallet() { return register(new Wlt()); }

  public static void destroyWallet(byte[] ptr)
  {
    if (ptr != null)
      s_wallets.remove(new BigInteger(ptr));
  }

  public static WalletCache getWalletCache(byte[] ptr) throws NZException { return wallet(ptr).cache; }

  /** The single persona of a wallet shares the wallet's handle. */
  public static Enumeration getWalletPersonas(byte[] ptr) throws NZException
  {
    wallet(ptr);
    Vector v = new Vector();
    v.addElement(ptr);
    return v.elements();
  }

  public static String getDefaultWRL() throws NZException
  {
    // The user.name property is appended as it is, so user dba gives file:/etc/ORACLE/WALLETS/dba;
    // nothing is checked on disk.
    return "file:/etc/ORACLE/WALLETS/" + System.getProperty("user.name");
  }

  /** No export-grade limits on the Java providers. */
  public static boolean isLibDomestic() { return true; }

  // ---- certificates ----

  static X509Certificate parseCert(String b64) throws NZException
  {
    // Drops any PEM header and footer lines and all whitespace, so both PEM text and bare Base64
    // are accepted, then decodes what is left as one DER certificate.
    String s = b64.replaceAll("-----[A-Z ]*-----", "").replaceAll("\\s", "");
    try
    {
      return (X509Certificate)CertificateFactory.getInstance("X.509")
                 .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(s)));
    }
    catch (Exception e)
    {
      throw new NZException("Invalid certificate: " + e.getMessage());
    }
  }

  private static String kindOf(String type)
  {
    // The last three letters of the type, in lower case: NZDST_CLEAR_PTP gives ptp.
    return type.substring(type.length() - 3).toLowerCase();
  }

  public static boolean installB64CertInWallet(byte[] wlt, byte[] persona, String type, String b64)
      throws NZException
  {
    Wlt w = wallet(wlt);
    X509Certificate cert = parseCert(b64);
    // Every type other than NZDST_CERTIFICATE is stored as a trusted certificate of the kind that
    // kindOf derives.
    if (!type.equals("NZDST_CERTIFICATE"))
    {
      for (Iterator i = w.trusted.iterator(); i.hasNext(); )
        if (cert.equals(((Object[])i.next())[1]))
          throw new NZException("Certificate already in the wallet.");
      w.trusted.addElement(new Object[] { kindOf(type), cert });
      return true;
    }
    KeyRec rec = null;
    for (Iterator i = w.keys.values().iterator(); i.hasNext() && rec == null; )
    {
      KeyRec r = (KeyRec)i.next();
      // A user certificate belongs to the request whose public key it carries; the first match in
      // key-number order wins.
      if (r.pub.equals(cert.getPublicKey()))
        rec = r;
    }
    if (rec == null)
      throw new NZException("No certificate request matches the certificate.");
    // the chain runs up to a self-signed trusted certificate
    Vector chain = new Vector();
    X509Certificate cur = cert;
    chain.addElement(cur);
    // Stops at a certificate whose issuer and subject names are equal, so a self-signed user
    // certificate gets a chain holding only itself.
    while (!cur.getIssuerX500Principal().equals(cur.getSubjectX500Principal()))
    {
      X509Certificate issuer = null;
      for (Iterator i = w.trusted.iterator(); i.hasNext() && issuer == null; )
      {
        X509Certificate t = (X509Certificate)((Object[])i.next())[1];
        // A candidate must carry the issuer's name, and its key must verify the current signature;
        // a failed verify just moves on to the next trusted certificate.
        if (t.getSubjectX500Principal().equals(cur.getIssuerX500Principal()))
        {
          try { cur.verify(t.getPublicKey()); issuer = t; }
          catch (Exception e) { }
        }
      }
      // No verifying issuer, or an issuer already in the chain (which would loop forever), stops
      // the walk without touching the key record.
      if (issuer == null || chain.contains(issuer))
        throw new NZCertChainException("The issuer of " + cur.getSubjectX500Principal().getName()
                                        + " is not a trusted certificate of the wallet.");
      chain.addElement(cur = issuer);
    }
    // Replaces any earlier chain; the placeholder, if there is one, stays, but toPKCS12 uses the
    // chain whenever it is set.
    rec.chain = (X509Certificate[])chain.toArray(new X509Certificate[chain.size()]);
    return true;
  }

  /** A user certificate goes back to its request; a trusted certificate leaves the wallet. */
  public static boolean deleteCertOrTPFromWallet(byte[] wlt, byte[] persona, byte[] ident) throws NZException
  {
    Wlt w = wallet(wlt);
    String alias = new String(ident);
    // Aliases follow toPKCS12 and fromPKCS12: key<n> for key pairs, kind#index for trusted
    // certificates.
    if (alias.startsWith("key"))
    {
      KeyRec r = (KeyRec)w.keys.get(Integer.valueOf(alias.substring(3)));
      // Returns false when the key number is unknown or the key has no certificate yet.
      if (r == null || r.chain == null)
        return false;
      // Dropping only the chain keeps the key pair, so the entry becomes a request again and
      // toPKCS12 stores it with the placeholder.
      r.chain = null;
      return true;
    }
    // The number after '#': ptp#2 gives 2.
    int i = Integer.parseInt(alias.substring(alias.indexOf('#') + 1));
    if (i < 0 || i >= w.trusted.size())
      return false;
    // Later entries move down by one, so their aliases change at the next export: utp#3 becomes
    // utp#2.
    w.trusted.removeElementAt(i);
    return true;
  }

  public static boolean deleteCertRequestFromWallet(byte[] wlt, byte[] persona, byte[] ident) throws NZException
  {
    String alias = new String(ident);
    // Removes the key pair together with any certificate it has; key4 gives number 4, and the
    // result tells whether that key existed.
    return wallet(wlt).keys.remove(Integer.valueOf(alias.substring(3))) != null;
  }

  /** Makes a key pair of the given size and a request for a subject written C first, as getSubName gives it. */
  static void addCertRequest(byte[] wlt, String subject, int keySize) throws NZException
  {
    Wlt w = wallet(wlt);
    KeyRec r = new KeyRec();
    try
    {
      // The subject arrives in C-first order and is turned back into the usual order before
      // X500Principal parses it: C=US,O=b,CN=a becomes CN=a,O=b,C=US.
      r.subject = new X500Principal(NZIdentity.reverseName(subject));
      KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
      // Always RSA; a size the provider refuses is caught below and reported as NZException.
      g.initialize(keySize);
      KeyPair kp = g.generateKeyPair();
      r.key = kp.getPrivate();
      r.pub = kp.getPublic();
    }
    catch (Exception e)
    {
      throw new NZException("Cannot create the certificate request: " + e.getMessage());
    }
    // One above the highest number in use, or 1 for an empty wallet: keys 1 and 3 give 4, so freed
    // lower numbers are not reused.
    int n = w.keys.isEmpty() ? 1 : ((Integer)w.keys.lastKey()).intValue() + 1;
    w.keys.put(Integer.valueOf(n), r);
  }

  private static ContentSigner signer(PrivateKey key) throws Exception
  {
    // The signature algorithm follows the key's algorithm: an RSA key gives SHA256withRSA.
    return new JcaContentSignerBuilder("SHA256with" + key.getAlgorithm()).build(key);
  }

  /** DER of a PKCS#10 request. */
  static byte[] certRequest(X500Principal subject, PublicKey pub, PrivateKey key) throws NZException
  {
    try
    {
      // Built and signed on every call: the subject and public key go into the request, and the
      // private key signs it.
      return new JcaPKCS10CertificationRequestBuilder(subject, pub).build(signer(key)).getEncoded();
    }
    catch (Exception e)
    {
      throw new NZException("Cannot encode the certificate request: " + e.getMessage());
    }
  }

  // ---- load and store ----

  static byte[] toPKCS12(Wlt w, String password) throws NZException
  {
    // A null password is used as the empty password.
    char[] pw = password == null ? new char[0] : password.toCharArray();
    try
    {
      KeyStore ks = KeyStore.getInstance("PKCS12");
      ks.load(null, null);
      for (Iterator i = w.keys.keySet().iterator(); i.hasNext(); )
      {
        Integer n = (Integer)i.next();
        KeyRec r = (KeyRec)w.keys.get(n);
        // Made only once, at the first export after the request; later exports reuse it instead of
        // making a new certificate.
        if (r.chain == null && r.placeholder == null)
        {
          Date now = new Date();
          // Self-issued with serial 0, valid for one day (86400000 ms) and signed by the request's
          // own key; fromPKCS12 recognizes it by serial 0 and equal issuer and subject names.
          r.placeholder = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
              r.subject, BigInteger.ZERO, now, new Date(now.getTime() + 86400000L), r.subject, r.pub).build(signer(r.key)));
        }
        // Each key is protected with the store password, under the alias key<n>.
        ks.setKeyEntry("key" + n, r.key, pw, r.chain != null ? r.chain : new X509Certificate[] { r.placeholder });
      }
      for (int i = 0; i < w.trusted.size(); i++)
      {
        Object[] t = (Object[])w.trusted.elementAt(i);
        // The alias is kind#index, for example utp#0 when a utp certificate is first in the list.
        ks.setCertificateEntry(t[0] + "#" + i, (X509Certificate)t[1]);
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ks.store(out, pw);
      return out.toByteArray();
    }
    catch (Exception e)
    {
      throw new NZException("Cannot write the wallet: " + e.getMessage());
    }
  }

  static Wlt fromPKCS12(byte[] data, String password) throws NZException
  {
    char[] pw = password == null ? new char[0] : password.toCharArray();
    Wlt w = new Wlt();
    try
    {
      KeyStore ks = KeyStore.getInstance("PKCS12");
      // A wrong password or damaged data fails here and ends in NZException below.
      ks.load(new ByteArrayInputStream(data), pw);
      TreeMap trusted = new TreeMap();
      for (Enumeration e = ks.aliases(); e.hasMoreElements(); )
      {
        String a = (String)e.nextElement();
        if (ks.isKeyEntry(a))
        {
          KeyRec r = new KeyRec();
          r.key = (PrivateKey)ks.getKey(a, pw);
          java.security.cert.Certificate[] c = ks.getCertificateChain(a);
          X509Certificate first = (X509Certificate)c[0];
          r.pub = first.getPublicKey();
          r.subject = first.getSubjectX500Principal();
          // Serial 0 with issuer equal to subject marks the certificate that toPKCS12 made for a
          // waiting request, and that key is restored without a chain.
          if (first.getSerialNumber().signum() == 0 && first.getIssuerX500Principal().equals(r.subject))
            r.placeholder = first;
          else
          {
            r.chain = new X509Certificate[c.length];
            System.arraycopy(c, 0, r.chain, 0, c.length);
          }
          // The number follows the three-letter prefix: key12 gives 12.
          w.keys.put(Integer.valueOf(a.substring(3)), r);
        }
        else
          trusted.put(Integer.valueOf(a.substring(a.indexOf('#') + 1)),
                      new Object[] { a.substring(0, 3), ks.getCertificate(a) });
      }
      // The TreeMap puts the trusted certificates back in alias-number order, whatever order
      // aliases() gives; gaps close up, so ptp#0 and etp#5 load as positions 0 and 1.
      w.trusted.addAll(trusted.values());
      return w;
    }
    catch (Exception e)
    {
      throw new NZException("Cannot open the wallet: " + e.getMessage());
    }
  }

  /** The file a WRL names: file:dir or a plain directory, or a wallet file itself. */
  static File walletFile(String wrl, String name)
  {
    // A leading file: is stripped, so file:/u01/w gives /u01/w.
    String p = wrl.startsWith("file:") ? wrl.substring(5) : wrl;
    File f = new File(p);
    // An existing file is used as it is, whatever name was asked for; anything else is taken as a
    // directory, giving /u01/w/ewallet.p12.
    return f.isFile() ? f : new File(f, name);
  }

  public static byte[] loadWallet(String wrl, String password) throws NZException
  {
    // A null or empty password selects the auto-login file, which is read with the empty password.
    boolean sso = password == null || password.length() == 0;
    File f = walletFile(wrl, sso ? SSO_FILE : WALLET_FILE);
    try
    {
      // Reading and parsing finish before register, so a failed load leaves no handle behind.
      return register(fromPKCS12(Files.readAllBytes(f.toPath()), sso ? "" : password));
    }
    catch (IOException e)
    {
      throw new NZException("Cannot read the wallet " + f + ": " + e.getMessage());
    }
  }

  public static byte[] loadPKCS12Wallet(byte[] data, String password) throws NZException
  {
    return register(fromPKCS12(data, password));
  }

  public static byte[] exportWalletToPKCS12(byte[] ptr, String password) throws NZException
  {
    return toPKCS12(wallet(ptr), password);
  }

  public static boolean storeWallet(byte[] ptr, String wrl, String password) throws NZException
  {
    // Writes ewallet.p12 under the location and creates directories as needed; the key store is
    // rebuilt from the wallet on every call.
    return write(walletFile(wrl, WALLET_FILE), toPKCS12(wallet(ptr), password));
  }

  public static boolean storeSSOWallet(byte[] ptr, String wrl, String password) throws NZException
  {
    // Always written with the empty password, which is the password loadWallet uses for
    // cwallet.sso.
    return write(walletFile(wrl, SSO_FILE), toPKCS12(wallet(ptr), ""));
  }

  private static boolean write(File f, byte[] data) throws NZException
  {
    // getAbsoluteFile gives a parent even for a bare relative name, so getParentFile is not null;
    // the mkdirs result is not checked, and a missing directory shows up when opening the file
    // fails.
    f.getAbsoluteFile().getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(f))
    {
      out.write(data);
      return true;
    }
    catch (IOException e)
    {
      throw new NZException("Cannot write the wallet " + f + ": " + e.getMessage());
    }
  }

  // ---- Windows registry, kept in the user preferences ----

  private static Preferences regNode(String key, String subKey)
  {
    // HKEY_LOCAL_MACHINE maps to the system preferences root and every other key name to the user
    // root; backslashes become node separators, so SOFTWARE\ORACLE gives SOFTWARE/ORACLE.
    Preferences root = key.equals("HKEY_LOCAL_MACHINE") ? Preferences.systemRoot() : Preferences.userRoot();
    // Preferences.node creates the node if it is missing, so the methods that only look check
    // nodeExists first.
    return root.node(subKey.replace('\\', '/'));
  }

  public static boolean isRegKeyExists(String key, String subKey)
  {
    try
    {
      Preferences root = key.equals("HKEY_LOCAL_MACHINE") ? Preferences.systemRoot() : Preferences.userRoot();
      // nodeExists does not create the node, unlike regNode, so a lookup leaves the tree
      // unchanged.
      return root.nodeExists(subKey.replace('\\', '/'));
    }
    catch (BackingStoreException e)
    {
      // A store that cannot be read counts as a missing key.
      return false;
    }
  }

  public static boolean createRegKey(String key, String subKey)
  {
    try
    {
      // node() has already made the node; flush writes it to the backing store, and a failed flush
      // returns false.
      regNode(key, subKey).flush();
      return true;
    }
    catch (BackingStoreException e)
    {
      return false;
    }
  }

  public static boolean queryRegValue(String key, String subKey, String value)
  {
    // Stops early on a missing key so that regNode does not create it; true only if the value has
    // a stored string.
    return isRegKeyExists(key, subKey) && regNode(key, subKey).get(value, null) != null;
  }

  public static boolean deleteRegValue(String key, String subKey, String value)
  {
    // Returns false when the key or the value is absent, so nothing is created or removed.
    if (!queryRegValue(key, subKey, value))
      return false;
    regNode(key, subKey).remove(value);
    return true;
  }

  public Vector getRegKeyList(String key, String subKey)
  {
    Vector v = new Vector();
    try
    {
      // Lists only the direct children, by name; a missing key gives an empty list.
      if (isRegKeyExists(key, subKey))
        for (String c : regNode(key, subKey).childrenNames())
          v.addElement(c);
    }
    catch (BackingStoreException e)
    {
    }
    // After a backing-store failure, the names gathered so far are returned, which may be none.
    return v;
  }
}
