/*
 * Tests the OLAP services logon page. getCredentialsPanel builds the fields for a service,
 * initializeCredentials fills in defaults, and commitCredentials copies the field values into the
 * service's connect info and label, but only once the required fields are set. The fields helper
 * walks the panel depth-first and collects text fields in component order, which is what lets the
 * tests address the fields by index.
 */
package oracle.sysman.vtd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.lwAWT.lwText.LWTextField;

import org.junit.Test;

public class VtdOlapServicesCredentialsTest
{
  // the logon page: fields in order user, password, domain, service, DG location
  @Test
  public void credentialsPageFillsConnectInfo()
  {
    VtdOlapServicesCredentials page = new VtdOlapServicesCredentials();
    VtdService service = new VtdService(page, "dghost.example.com");
    Container panel = (Container)page.getCredentialsPanel(service);
    assertTrue(page.initializeCredentials(service));
    Vector f = new Vector();
    fields(panel, f);
    assertEquals(5, f.size());
    // Index 4 is the DG location, prefilled with the service's host name in upper case.
    assertEquals("DGHOST.EXAMPLE.COM", ((LWTextField)f.get(4)).getText());

    ((LWTextField)f.get(0)).setText("scott");
    // Only the user is filled in, so commit refuses and returns false.
    assertFalse(page.commitCredentials(service));
    ((LWTextField)f.get(1)).setText("tiger");
    ((LWTextField)f.get(3)).setText("olap1");
    assertTrue(page.isComplete());
    assertTrue(page.commitCredentials(service));
    // The fourth credential joins the first dot-separated part of the DG location with the
    // service, so DGHOST and olap1 give DGHOST.olap1. The untouched domain field passes through as
    // an empty string.
    assertArrayEquals(new String[] { "scott", "tiger", "", "DGHOST.olap1" },
                      service.getConnectInfo().getCredentials());
    assertEquals("DGHOST.olap1", service.getLabel());
  }

  // the DG location left empty: the credentials are still stored
  @Test
  public void emptyDGLocationStoresCredentials()
  {
    VtdOlapServicesCredentials page = new VtdOlapServicesCredentials();
    VtdService service = new VtdService(page, "dghost.example.com");
    Vector f = new Vector();
    fields((Container)page.getCredentialsPanel(service), f);
    ((LWTextField)f.get(0)).setText("scott");
    ((LWTextField)f.get(1)).setText("tiger");
    ((LWTextField)f.get(3)).setText("olap1");
    // The page is never initialized here, so the DG location field is empty, yet commit still
    // succeeds and stores the user.
    assertTrue(page.commitCredentials(service));
    assertEquals("scott", service.getConnectInfo().getCredentials()[0]);
  }

  private static void fields(Container c, Vector out)
  {
    Component[] cs = c.getComponents();
    // Indexes follow getComponents order at each level, so they stay stable only as long as the
    // page keeps its layout order.
    for (int i = 0; i < cs.length; i++)
    {
      if (cs[i] instanceof LWTextField)
        out.add(cs[i]);
      else if (cs[i] instanceof Container)
        fields((Container)cs[i], out);
    }
  }
}
