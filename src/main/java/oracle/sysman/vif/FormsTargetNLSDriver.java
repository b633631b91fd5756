/*
 * Maps target type names to localized labels from the Forms message bundle. getLabel tests each
 * type first against its registered container type, which gives a container label, and then
 * against the raw type name, which gives a navigator label. The first match in that fixed order
 * wins. getLabels maps raw names to container labels. setLocale replaces the bundle, so labels
 * fetched afterwards use the new locale.
 */
package oracle.sysman.vif;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FormsTargetNLSDriver
  implements TargetNLSDriver, FormsConst
{
  /**
   * The driver starts with a bundle built with a null Locale and uses it until setLocale replaces
   * it.
   */
  private MessageBundle m_msgBundle = new MessageBundle("Forms", (Locale)null, "oracle.sysman.vif");
  private ClientRuntime m_cr;
  private ImageLoader m_imgLoader;
  private Image m_iconImage;

  /**
   * The abbreviated label is the same as the full label.
   */
  public String getAbbrLabel(String type)
  {
    return getLabel(type);
  }

  public String getLabel(String type) {
    VxxtTRACE.out(new StringBuffer().append("FormsTargetNLSDriver : getLabel -> type = ").append(type).toString());

    if (type == null) {
      return null;
    }
    // The container-type test precedes the raw-name test. If a registered container type equals
    // its raw name, the container label wins.
    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_sysman_forms")))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_ORACLE_SYSMAN_FORMS_LABEL,
                                         false );
    }

    // The test container shares the forms container label, with no registration lookup.
    if (type.equalsIgnoreCase("oracle_sysman_test_container"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_ORACLE_SYSMAN_FORMS_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_forms_listener")))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_LABEL,
                                         false );
    }

    // The raw listener name gives the navigator label, while its registered container type, tested
    // above, gives the container label.
    if (type.equalsIgnoreCase("oracle_forms_listener")) {
      return this.m_msgBundle.getMessage(FormsMsgID.NAV_WEBFORMS_LISTENER_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_forms_listener_instance")))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_INSTANCE_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase("oracle_forms_listener_instance"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.NAV_WEBFORMS_LISTENER_INSTANCE_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_server")))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase("oracle_metrics_server"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.NAV_METRICS_SERVER_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_client")))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase("oracle_metrics_client"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.NAV_METRICS_CLIENT_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_server_instance")))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_INSTANCE_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase("oracle_metrics_server_instance"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.NAV_METRICS_SERVER_INSTANCE_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_client_instance")))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_INSTANCE_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase("oracle_metrics_client_instance"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.NAV_METRICS_CLIENT_INSTANCE_LABEL,
                                         false );
    }

    // Any type not listed, including the empty string, ends here.
    return null;
  }

  /**
   * subType is never read. A null type throws NullPointerException, whereas getLabel returns null.
   * Raw names get container labels here: "oracle_forms_listener" gives
   * CONTAINER_WEBFORMS_LISTENER_LABEL, but getLabel gives NAV_WEBFORMS_LISTENER_LABEL.
   */
  public String getLabels(String type, String subType) {
    if (type.equalsIgnoreCase("oracle_forms_listener"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase("oracle_forms_listener_instance"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_INSTANCE_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase("oracle_metrics_client"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase("oracle_metrics_server"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase("oracle_metrics_client_instance"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_INSTANCE_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase("oracle_metrics_server_instance"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_INSTANCE_LABEL,
                                         false );
    }

    if (type.equalsIgnoreCase("oracle_sysman_forms"))
    {
      return this.m_msgBundle.getMessage(FormsMsgID.CONTAINER_ORACLE_SYSMAN_FORMS_LABEL,
                                         false );
    }

    // Unlisted types return null.
    return null;
  }

  public void setClientRuntime(ClientRuntime clientRuntime)
  {
    this.m_cr = clientRuntime;
  }

  /**
   * The facility and package stay "Forms" and "oracle.sysman.vif"; only the locale changes.
   */
  public void setLocale(String locale) {
    this.m_msgBundle = new MessageBundle("Forms",
                                         locale,
                                         "oracle.sysman.vif");
  }

  public void setLocale(Locale locale) {
    this.m_msgBundle = new MessageBundle("Forms",
                                         locale);

    // The Locale constructor takes no package, so the package is set separately to match the
    // String overload.
    this.m_msgBundle.setPackage("oracle.sysman.vif");
  }
}
