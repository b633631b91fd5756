/*
 * Drives the wallet model without a GUI. It creates a wallet, adds a certificate request, saves to
 * a directory and loads the result back with a second client. Along the way it checks counts, the
 * request status and the subject order. Status 1 is what a slot holding only a request reports
 * here, and it survives the save and load.
 */
package oracle.security.admin.wltmgr.owmo;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.pkcs.PKCS10CertificationRequest;

import org.junit.Test;

/** The wallet manager's model: new wallet with the default trusted roots, a certificate request, save, open. */
public class OwmoClientTest
{
  @Test
  public void newWalletWithRequestSavedAndOpened() throws Exception
  {
    OwmoClient c = new OwmoClient();
    assertTrue(c.createNewEmptyWallet("welcome1"));
    int roots = c.getTrustedCertCount();
    assertTrue(roots > 0);
    // The subject is given C first, and 1024 is the key size.
    assertTrue(c.createCertificateRequest("c=US,o=Example,cn=server1", 1024));
    assertEquals(1, c.getCertStatus(0));
    assertTrue(c.getB64CertReq(0).contains("CERTIFICATE REQUEST"));

    File dir = Files.createTempDirectory("owm").toFile();
    assertTrue(c.storeWallet(dir.getPath()));
    c.closeWallet();

    OwmoClient d = new OwmoClient();
    // A wrong password makes loadWallet return false rather than throw, and the same client can
    // then load with the right one.
    assertFalse(d.loadWallet(dir.getPath(), "wrong"));
    assertTrue(d.loadWallet(dir.getPath(), "welcome1"));
    assertEquals(roots, d.getTrustedCertCount());
    assertEquals(1, d.getCertStatus(0));
    // The subject comes back CN first with ", " separators, the reverse of the order passed in.
    assertEquals("CN=server1, O=Example, C=US", d.getUserCertReq(0).getSubjectName());
  }

  // job: New wallet while a wallet with a certificate request is open starts without key pairs
  @Test
  public void newWalletForgetsTheOpenWalletsRequests() throws Exception
  {
    OwmoClient c = new OwmoClient();
    assertTrue(c.createNewEmptyWallet("welcome1"));
    assertTrue(c.createCertificateRequest("c=US,o=Example,cn=server1", 1024));
    assertEquals(1, c.getKpCount());
    // A second createNewEmptyWallet on the same client drops the key pair of the first.
    assertTrue(c.createNewEmptyWallet("welcome2"));
    assertEquals(0, c.getKpCount());
  }

  // job: Add Certificate Request hands its fields over C first; the request keeps that order
  // (RFC 2253 reads it back CN first) and the next request's dialog is filled CN first
  @Test
  public void requestSubjectInTheCallersOrder() throws Exception
  {
    OwmoClient c = new OwmoClient();
    assertTrue(c.createNewEmptyWallet("welcome1"));
    String dn = "CN=Ann Lee, OU=Ops, O=Acme, L=Springfield, ST=Illinois, C=US";
    // reverseToken turns the CN-first name into the C-first form that the dialog hands over.
    assertTrue(c.createCertificateRequest(OwmoClient.reverseToken(dn), 1024));
    // Strips the PEM armour lines; the MIME decoder skips the line breaks left in the base64 body.
    byte[] der = Base64.getMimeDecoder().decode(c.getB64CertReq(0).replaceAll("-----[A-Z ]*-----", ""));
    assertEquals("CN=Ann Lee,OU=Ops,O=Acme,L=Springfield,ST=Illinois,C=US",
        new X500Principal(new PKCS10CertificationRequest(der).getSubject().getEncoded()).getName());
    // getFirstCertReqDN gives back the original CN-first string with ", " separators, so the next
    // dialog is filled in that order.
    assertEquals(dn, c.getFirstCertReqDN());
  }
}
