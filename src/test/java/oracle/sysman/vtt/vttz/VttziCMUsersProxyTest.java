/*
 * Tests the proxy behind the change-management users page. The proxy listens to a viewport for
 * content changes and handles click events from the loaded page's links. The first test loads two
 * links and sends a click to each link's text node; the second calls launchApp directly with
 * paths.
 */
package oracle.sysman.vtt.vttz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ice.pilots.html4.DAnchorElement;
import ice.pilots.html4.DDocument;
import ice.pilots.html4.ThePilot;
import ice.storm.Viewport;
import ice.w3c.dom.events.Event;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import org.junit.Test;

/** The change-management users page: clicks on its links launch the tools they name. */
public class VttziCMUsersProxyTest
{
  // job: the page is loaded, its links get the proxy as click listener; a tool link is taken
  // over (not followed), another link is followed as usual
  @Test
  public void linksOfThePageLaunchTheTools()
  {
    VttziCMUsersProxy proxy = new VttziCMUsersProxy(new DataDrivenTree(), new VtoApp(VtzApp.getVboDBServer()),
                                                    new VtziExplorerApp(new VtzApp()), "cmusers");
    Viewport viewport = new Viewport();
    // The proxy is registered before setContent, so it is already listening when the content
    // loads.
    viewport.addPropertyChangeListener(proxy);
    viewport.setContent("<html><body><a href=\"launch/DBDiffWizard\">Compare</a> "
                        + "<a href=\"doc/intro.htm\">Introduction</a></body></html>");
    DDocument doc = (DDocument)((ThePilot)viewport.getPilot()).getDocument();
    assertEquals(2, doc.getLinks().getLength());

    // The click targets the anchor's text node, as a real click would, not the anchor itself.
    Event compare = new Event("click", ((DAnchorElement)doc.getLinks().item(0)).getTextNode());
    proxy.handleEvent(compare);
    assertTrue(compare.isDefaultPrevented());

    Event intro = new Event("click", ((DAnchorElement)doc.getLinks().item(1)).getTextNode());
    proxy.handleEvent(intro);
    // The documentation link is not a tool, so its default stays in place and the link is
    // followed.
    assertFalse(intro.isDefaultPrevented());
  }

  @Test
  public void keywordsAreTakenInOrderAndUnknownOnesRefused()
  {
    VttziCMUsersProxy proxy = new VttziCMUsersProxy(new DataDrivenTree(), new VtoApp(VtzApp.getVboDBServer()),
                                                    new VtziExplorerApp(new VtzApp()), "cmusers");
    // The directory part of the path differs from the links above. DBCapture is accepted, while
    // Nothing is refused, and launchApp returns false for it.
    assertTrue(proxy.launchApp("x/DBCapture.htm"));
    assertFalse(proxy.launchApp("x/Nothing.htm"));
  }
}
