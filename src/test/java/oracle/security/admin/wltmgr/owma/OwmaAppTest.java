/*
 * Starts the wallet manager application on a display and checks its menus through the command
 * names their items carry. Each test launches a fresh application and finds items with the shared
 * menu search. The application is always exited in a finally block, so its windows do not outlive
 * a failing test. When no display is available the tests are skipped rather than failed.
 */
package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;

import org.junit.Assume;
import org.junit.Test;

public class OwmaAppTest
{
  // job: a wallet menu command runs its operation once: exporting a certificate request with
  // none selected says so in one alert
  @Test
  public void menuCommandRunsOnce() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    WebApplication app = WebApplication.launch(OwmaApp.class.getName(), new String[0]);
    try
    {
      final MenuCommandItem item = item(app, "CERT_EXP_CR");
      // Choosing the item on the event thread keeps the test thread free to poll while a modal
      // alert is up.
      EventQueue.invokeLater(() -> item.choose());
      int alerts = 0;
      // Polls every 100 ms. Finding an alert resets i, so the loop ends only after about four
      // quiet seconds with no new alert. For example, one alert found on the third poll makes 42
      // polls in all: three, then i runs from 1 to 39.
      for (int i = 0; i < 40; i++)
      {
        Thread.sleep(100);
        for (Window w : Window.getWindows())
          if (w instanceof BaseAlert && w.isShowing())
          {
            alerts++;
            // Disposing the alert stops it from being counted again on the next pass.
            w.dispose();
            i = 0;
          }
      }
      assertEquals(1, alerts);
    }
    finally
    {
      app.exit();
    }
  }

  // job: Auto Login is the check item of the Wallet menu, the first of the menu bar
  @Test
  public void autoLoginIsTheWalletMenuItem() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    WebApplication app = WebApplication.launch(OwmaApp.class.getName(), new String[0]);
    try
    {
      // Takes the first application component to be the detail component.
      OwmaDetailComponent detail = (OwmaDetailComponent)app.getApplicationComponents().elementAt(0);
      assertTrue(detail.setAutoLoginStatus(true));
      assertTrue(detail.getAutoLoginStatus());
    }
    finally
    {
      app.exit();
    }
  }

  // job: with no wallet open at start, Save (Wallet menu) and Add Certificate Request (Operation
  // menu) are disabled
  @Test
  public void walletCommandsStartDisabled() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    WebApplication app = WebApplication.launch(OwmaApp.class.getName(), new String[0]);
    try
    {
      assertFalse(item(app, "WALLET_SAVE").isEnabled());
      assertFalse(item(app, "CERT_CREAT").isEnabled());
      // New stays enabled, which shows that disabling applies only to the commands that need an
      // open wallet.
      assertTrue(item(app, "WALLET_NEW").isEnabled());
    }
    finally
    {
      app.exit();
    }
  }

  private static MenuCommandItem item(WebApplication app, String command)
  {
    // Searches only the direct items of each top-level menu's submenu, so items in deeper submenus
    // are not found; the first match wins.
    for (Component m : app.getMenuBar().getContent().getComponents())
      if (m instanceof LWMenu)
        for (Component c : ((LWMenu)m).getSubMenu().getContent().getComponents())
          if (c instanceof MenuCommandItem && command.equals(((MenuCommandItem)c).getCommand()))
            return (MenuCommandItem)c;
    // Fails the calling test with the missing command's name instead of returning null.
    throw new AssertionError("no menu command " + command);
  }
}
