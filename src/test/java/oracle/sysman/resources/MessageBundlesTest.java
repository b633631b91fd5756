package oracle.sysman.resources;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class MessageBundlesTest
{
  // every family loads for a locale it has no bundle of, through its base bundle
  @Test
  public void familiesLoadForDefaultLocale()
  {
    Locale old = Locale.getDefault();
    Locale.setDefault(Locale.US);
    try
    {
      assertEquals("OLAP Services Commands", ResourceBundle.getBundle(
        "oracle.sysman.resources.ExpressTasksMsg").getString(ExpressTasksMsgID.EXPRESSCMD_DISPNAME));
      ResourceBundle vttg = ResourceBundle.getBundle("oracle.sysman.resources.VttgMsg");
      assertEquals(vttg.getString("3000"), vttg.getString(VttgMsgID.ADDDF_MENU));
      assertEquals("Datendatei hinzuf\u00fcgen...", ResourceBundle.getBundle(
        "oracle.sysman.resources.VttgMsg", Locale.GERMAN).getString(VttgMsgID.ADDDF_MENU));
      ResourceBundle.getBundle("oracle.sysman.vt.euser.user.resources.UserAppMsg");
    }
    finally
    {
      Locale.setDefault(old);
    }
  }

  // the SSL socket error has its own key, so "not configured" keeps 1078 in every locale
  @Test
  public void reportingNotConfiguredKeepsItsKey()
  {
    assertEquals("Reporting ist noch nicht konfiguriert.", ResourceBundle.getBundle(
      "oracle.sysman.resources.VtReportingWebMsg", Locale.GERMAN).getString("1078"));
    assertEquals("\u5c1a\u672a\u914d\u7f6e\u62a5\u544a\u3002", ResourceBundle.getBundle(
      "oracle.sysman.resources.VtReportingWebMsg", Locale.SIMPLIFIED_CHINESE).getString("1078"));
  }

  // the policy group name has its own key 1500, as in the other locales, so "Attribute:" keeps 1450
  @Test
  public void policyGroupNameKeepsItsKey()
  {
    Locale br = new Locale("pt", "BR");
    assertEquals("Atributo:", ResourceBundle.getBundle(
      "oracle.sysman.vt.ac.resources.FgacMsg", br).getString("1450"));
    assertEquals("Nome do grupo de pol\u00edticas:", ResourceBundle.getBundle(
      "oracle.sysman.vt.ac.resources.FgacMsg", br).getString("1500"));
    assertEquals("\u5c5e\u6027:", ResourceBundle.getBundle(
      "oracle.sysman.vt.ac.resources.FgacMsg", Locale.SIMPLIFIED_CHINESE).getString("1450"));
  }
}
