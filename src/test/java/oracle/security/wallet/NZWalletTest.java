/*
 * Exercises the wallet library end to end. A persona makes a certificate request, and a test CA
 * built with BouncyCastle issues a certificate for it. The test checks trust on install, saves as
 * PKCS#12 plus the copy storeSSOWallet writes, and reloads. It then covers removal, PEM export,
 * and upload and download through an in-memory LDAP directory. As the assertions show, state 1
 * marks a private key that has only a request, and state 2 one whose certificate is installed.
 */
package oracle.security.wallet;

import static org.junit.Assert.*;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.junit.Test;

/** Create a wallet, add a certificate request, install the issued certificate, save and open it again. */
public class NZWalletTest
{
  private static String pem(byte[] der)
  {
    // The MIME encoder breaks the base64 body into lines, as PEM readers expect.
    return "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(der) + "\n-----END CERTIFICATE-----\n";
  }

  @Test
  public void createRequestInstallSaveOpen() throws Exception
  {
    NZWallet w = new NZWallet("welcome1");
    NZPersona p = w.getPersonabyIndex(0);
    // The subject is given C first, with a 2048-bit key and the wallet password.
    p.addCertRequest("C=US,O=Example,CN=server1", 2048, "welcome1");
    assertEquals(1, p.getPvtKeyCount());
    assertEquals(1, p.getPersonaPvt(0).getState());
    // Keeps only the base64 body so it can be decoded as DER below.
    String req = p.getCertRequest(0).toB64Format().replaceAll("-----[A-Z ]*-----", "");

    // a CA signs the request
    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
    g.initialize(2048);
    KeyPair ca = g.generateKeyPair();
    X500Name caName = new X500Name("CN=Test CA,O=Example,C=US");
    // Both certificates are valid from now for 365 days of 86,400,000 ms each.
    Date now = new Date(), end = new Date(now.getTime() + 86400000L * 365);
    JcaContentSignerBuilder sb = new JcaContentSignerBuilder("SHA256withRSA");
    // Self-signed: caName is both issuer and subject, with serial 1.
    byte[] caCert = new X509v3CertificateBuilder(caName, BigInteger.ONE, now, end, caName,
        org.bouncycastle.asn1.x509.SubjectPublicKeyInfo.getInstance(ca.getPublic().getEncoded()))
        .build(sb.build(ca.getPrivate())).getEncoded();
    PKCS10CertificationRequest csr = new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(req));
    // X500Principal prints the last RDN first, so reading CN first here shows the request was
    // encoded C first.
    assertEquals("CN=server1,O=Example,C=US", new javax.security.auth.x500.X500Principal(csr.getSubject().getEncoded()).getName());
    // The user certificate keeps the request's subject and public key and gets serial 10.
    byte[] userCert = new X509v3CertificateBuilder(caName, BigInteger.TEN, now, end, csr.getSubject(),
        csr.getSubjectPublicKeyInfo()).build(sb.build(ca.getPrivate())).getEncoded();

    try
    {
      // Installing before its issuer is a trusted point must throw NZCertChainException.
      w.installB64Cert(p, "NZDST_CERTIFICATE", pem(userCert));
      fail("issuer is not trusted yet");
    }
    catch (NZCertChainException expected) { }
    assertTrue(w.installB64Cert(w.getPersonabyIndex(0), "NZDST_CLEAR_PTP", pem(caCert)));
    // Adds a second trusted point from the wallet class's built-in certificate, which the reload
    // below counts.
    assertTrue(w.installB64Cert(w.getPersonabyIndex(0), "NZDST_CLEAR_PTP", NZWallet.Verisign_class3));
    assertTrue(w.installB64Cert(w.getPersonabyIndex(0), "NZDST_CERTIFICATE", pem(userCert)));
    p = w.getPersonabyIndex(0);
    // Installing the matching certificate moves the private key from state 1 to state 2.
    assertEquals(2, p.getPersonaPvt(0).getState());
    // getSubName keeps the request's C-first order.
    assertEquals("C=US,O=Example,CN=server1", p.getCertificate(0).getSubName());

    File dir = Files.createTempDirectory("wallet").toFile();
    // The WRL is the directory as a file: URL, and both stores write under it.
    w.setWRL("file:" + dir);
    assertTrue(w.storeWallet());
    assertTrue(w.storeSSOWallet());
    assertTrue(new File(dir, "ewallet.p12").isFile());

    NZWallet again = NZWallet.loadWallet(dir.getPath(), "welcome1");
    NZPersona q = again.getPersonabyIndex(0);
    assertEquals(1, q.getCertificateCount());
    // Two trusted points: the test CA and the built-in one.
    assertEquals(2, q.getPTPCount());
    // Serial 10 reads back in hex as 0xa.
    assertEquals("0xa", q.getCertificate(0).getSerialNumber());
    // A null password still loads the certificate after storeSSOWallet.
    assertEquals(1, NZWallet.loadWallet(dir.getPath(), null).getPersonabyIndex(0).getCertificateCount());
    try
    {
      NZWallet.loadWallet(dir.getPath(), "wrong");
      fail("wrong password");
    }
    catch (NZException expected) { }

    // removing the user certificate leaves the request
    assertTrue(again.deleteCertOrTP(q, q.getCertificate(0)));
    // The request outlives the certificate, so the key returns to state 1.
    assertEquals(1, again.getPersonabyIndex(0).getPersonaPvt(0).getState());
  }

  // job: Export Trusted Certificate writes the PEM text of toB64Format, which a PEM reader takes
  @Test
  public void exportedCertificateIsReadableAsPem() throws Exception
  {
    NZWallet w = new NZWallet("welcome1");
    assertTrue(w.installB64Cert(w.getPersonabyIndex(0), "NZDST_CLEAR_PTP", NZWallet.Verisign_class3));
    NZCertificate cert = w.getPersonabyIndex(0).getPTPCertificate(0);
    org.bouncycastle.util.io.pem.PemObject pem = new org.bouncycastle.util.io.pem.PemReader(
        new java.io.StringReader(cert.toB64Format())).readPemObject();
    assertEquals("CERTIFICATE", pem.getType());
    assertArrayEquals(cert.getEncoded(), pem.getContent());
  }

  @Test
  public void uploadAndDownloadThroughTheDirectory() throws Exception
  {
    com.unboundid.ldap.listener.InMemoryDirectoryServerConfig cfg =
        new com.unboundid.ldap.listener.InMemoryDirectoryServerConfig("dc=example,dc=com");
    // Turning schema checking off lets the entries below be added with only the attributes given.
    cfg.setSchema(null);
    com.unboundid.ldap.listener.InMemoryDirectoryServer ds = new com.unboundid.ldap.listener.InMemoryDirectoryServer(cfg);
    ds.add("dn: dc=example,dc=com", "objectClass: top", "dc: example");
    ds.add("dn: cn=scott,dc=example,dc=com", "objectClass: person", "cn: scott", "sn: tiger", "userPassword: tiger1");
    // Listens on a port the server picks; getListenPort reads it back.
    ds.startListening();
    try
    {
      NZWallet w = new NZWallet("welcome1");
      w.getPersonabyIndex(0).addCertRequest("CN=scott", 1024, "welcome1");
      String port = String.valueOf(ds.getListenPort());
      // Binds as the person entry, using its userPassword.
      assertTrue(w.uploadWallet("localhost", port, "cn=scott,dc=example,dc=com", "tiger1", false));
      // A failed bind makes uploadWallet return false rather than throw.
      assertFalse("wrong password", w.uploadWallet("localhost", port, "cn=scott,dc=example,dc=com", "bad", false));
      byte[] p12 = new NZWallet().downloadWallet("localhost", port, "cn=scott,dc=example,dc=com", "tiger1");
      // The downloaded bytes open as PKCS#12 with the wallet password and still hold the request's
      // private key.
      assertEquals(1, NZWallet.loadPKCS12Wallet(p12, "welcome1").getPersonabyIndex(0).getPvtKeyCount());
    }
    finally
    {
      // Shuts down even when an assertion fails, closing open connections.
      ds.shutDown(true);
    }
  }
}
