package oracle.security.admin.wltmgr.owmo;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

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
    assertTrue(c.createCertificateRequest("cn=server1,o=Example,c=US", 1024));
    assertEquals(1, c.getCertStatus(0));
    assertTrue(c.getB64CertReq(0).contains("CERTIFICATE REQUEST"));

    File dir = Files.createTempDirectory("owm").toFile();
    assertTrue(c.storeWallet(dir.getPath()));
    c.closeWallet();

    OwmoClient d = new OwmoClient();
    assertFalse(d.loadWallet(dir.getPath(), "wrong"));
    assertTrue(d.loadWallet(dir.getPath(), "welcome1"));
    assertEquals(roots, d.getTrustedCertCount());
    assertEquals(1, d.getCertStatus(0));
    assertEquals("CN=server1, O=Example, C=US", d.getUserCertReq(0).getSubjectName());
  }
}
