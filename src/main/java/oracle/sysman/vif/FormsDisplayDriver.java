/*
 * Supplies console icons and labels for Forms-related target types. Each method compares the given
 * type, ignoring case, against a fixed series of type names and returns at the first match.
 * getIcon and getLabel also accept the container type that Registration reports for each name.
 * Labels come from a MessageBundle that either setLocale overload replaces, and icons come from
 * FormsIconStore by code. Unrecognized types yield null.
 */
package oracle.sysman.vif;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FormsDisplayDriver implements DisplayDriver, FormsConst
{
  /**
   * Starts with a null locale; later messages use whichever bundle setLocale last installed.
   */
  private MessageBundle m_msgBundle = new MessageBundle("Forms", (Locale)null, "oracle.sysman.vif");
  private ClientRuntime m_cr;
  private ImageLoader m_imgLoader;
  private Image m_iconImage;
  
  // An iconSize of 0 selects the small icon, any other value the large one.
  public Image getIcon(String type, String name, int iconSize)
  {
    // A null type returns here, before any equalsIgnoreCase call could fail.
    if (type == null)
    {
      return null;
    }
    


    // A match on either the registered container type or the raw type name selects the same icons.
    // For this type, both sizes resolve to icon code "0112".
    if ((type.equalsIgnoreCase(Registration.getContainerType("oracle_sysman_forms"))) || (type.equalsIgnoreCase("oracle_sysman_forms")))
    {
      if (iconSize == 0)
        return FormsIconStore.getIcon("0112");
      return FormsIconStore.getIcon("0112");
    }
    

    // Example: type "ORACLE_FORMS_LISTENER" matches the raw name ignoring case. iconSize 0 gives
    // code "0100", and any other size gives "0102".
    if ((type.equalsIgnoreCase(Registration.getContainerType("oracle_forms_listener"))) || (type.equalsIgnoreCase("oracle_forms_listener")))
    {
      if (iconSize == 0)
        return FormsIconStore.getIcon("0100");
      return FormsIconStore.getIcon("0102");
    }
    

    if ((type.equalsIgnoreCase(Registration.getContainerType("oracle_forms_listener_instance"))) || (type.equalsIgnoreCase("oracle_forms_listener_instance")))
    {
      if (iconSize == 0)
        return FormsIconStore.getIcon("0101");
      return FormsIconStore.getIcon("0103");
    }
    

    if ((type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_server"))) || (type.equalsIgnoreCase("oracle_metrics_server")))
    {
      if (iconSize == 0)
        return FormsIconStore.getIcon("0104");
      return FormsIconStore.getIcon("0105");
    }
    

    if ((type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_client"))) || (type.equalsIgnoreCase("oracle_metrics_client")))
    {
      if (iconSize == 0)
        return FormsIconStore.getIcon("0108");
      return FormsIconStore.getIcon("0109");
    }
    

    if ((type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_server_instance"))) || (type.equalsIgnoreCase("oracle_metrics_server_instance")))
    {
      if (iconSize == 0)
        return FormsIconStore.getIcon("0106");
      return FormsIconStore.getIcon("0107");
    }
    

    if ((type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_client_instance"))) || (type.equalsIgnoreCase("oracle_metrics_client_instance")))
    {
      if (iconSize == 0)
        return FormsIconStore.getIcon("0110");
      return FormsIconStore.getIcon("0111");
    }
    // Reached for any type not listed above.
    return null;
  }
  

  /**
   * Unlike getIcon, the two spellings of a type differ here. A registered container type maps to a
   * localized label, while a raw type name returns the caller's name argument unchanged, which may
   * be null. The type is traced before the null check.
   */
  public String getLabel(String type, String name)
  {
    VxxtTRACE.out("FormsDisplayDriver : getLabel -> type = " + type);
    if (type == null)
    {
      return null;
    }
    

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_sysman_forms")))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_ORACLE_SYSMAN_FORMS_LABEL, false);
    }
    

    // This test container type shares the Forms container label.
    if (type.equalsIgnoreCase("oracle_sysman_test_container"))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_ORACLE_SYSMAN_FORMS_LABEL, false);
    }
    

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_forms_listener")))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_LABEL, false);
    }
    

    // The raw listener type is labelled by the target's own name rather than a bundle message.
    if (type.equalsIgnoreCase("oracle_forms_listener"))
    {
      return name;
    }
    

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_forms_listener_instance")))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_INSTANCE_LABEL, false);
    }
    


    if (type.equalsIgnoreCase("oracle_forms_listener_instance"))
    {
      return name;
    }
    

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_server")))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_LABEL, false);
    }
    

    if (type.equalsIgnoreCase("oracle_metrics_server"))
    {
      return name;
    }
    

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_client")))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_LABEL, false);
    }
    

    if (type.equalsIgnoreCase("oracle_metrics_client"))
    {
      return name;
    }
    

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_server_instance")))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_INSTANCE_LABEL, false);
    }
    

    if (type.equalsIgnoreCase("oracle_metrics_server_instance"))
    {
      return name;
    }
    

    if (type.equalsIgnoreCase(Registration.getContainerType("oracle_metrics_client_instance")))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_INSTANCE_LABEL, false);
    }
    

    if (type.equalsIgnoreCase("oracle_metrics_client_instance"))
    {
      return name;
    }
    return null;
  }
  

  /**
   * Only raw type names are matched, and each maps to a localized label. type must not be null,
   * since equalsIgnoreCase is called on it directly.
   */
  public String getLabels(String type, String name)
  {
    if (type.equalsIgnoreCase("oracle_forms_listener"))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_LABEL, false);
    }
    

    if (type.equalsIgnoreCase("oracle_forms_listener_instance"))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_WEBFORMS_LISTENER_INSTANCE_LABEL, false);
    }
    

    if (type.equalsIgnoreCase("oracle_metrics_client"))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_LABEL, false);
    }
    

    if (type.equalsIgnoreCase("oracle_metrics_server"))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_LABEL, false);
    }
    

    if (type.equalsIgnoreCase("oracle_metrics_client_instance"))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_CLIENT_INSTANCE_LABEL, false);
    }
    

    if (type.equalsIgnoreCase("oracle_metrics_server_instance"))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_METRICS_SERVER_INSTANCE_LABEL, false);
    }
    

    if (type.equalsIgnoreCase("oracle_sysman_forms"))
    {
      return m_msgBundle.getMessage(FormsMsgID.CONTAINER_ORACLE_SYSMAN_FORMS_LABEL, false);
    }
    return null;
  }
  

  /**
   * Matches raw type names only, and returns the same codes getIcon gives for a nonzero size.
   * "oracle_sysman_forms" is not listed here, so it yields null.
   */
  public Image getLargeIcon(String type)
  {
    if (type == null)
    {
      return null;
    }
    

    if (type.equalsIgnoreCase("oracle_forms_listener"))
    {
      return FormsIconStore.getIcon("0102");
    }
    

    if (type.equalsIgnoreCase("oracle_forms_listener_instance"))
    {
      return FormsIconStore.getIcon("0103");
    }
    

    if (type.equalsIgnoreCase("oracle_metrics_client"))
    {
      return FormsIconStore.getIcon("0109");
    }
    

    if (type.equalsIgnoreCase("oracle_metrics_server"))
    {
      return FormsIconStore.getIcon("0105");
    }
    

    if (type.equalsIgnoreCase("oracle_metrics_client_instance"))
    {
      return FormsIconStore.getIcon("0111");
    }
    

    if (type.equalsIgnoreCase("oracle_metrics_server_instance"))
    {
      return FormsIconStore.getIcon("0107");
    }
    return null;
  }
  

  public void setClientRuntime(ClientRuntime clientRuntime)
  {
    m_cr = clientRuntime;
  }
  
  /**
   * Both overloads rebuild the bundle for the "oracle.sysman.vif" package. The String form passes
   * the package to the constructor, and the Locale form sets it afterwards.
   */
  public void setLocale(String locale)
  {
    m_msgBundle = new MessageBundle("Forms", locale, "oracle.sysman.vif");
  }
  
  public void setLocale(Locale locale)
  {
    m_msgBundle = new MessageBundle("Forms", locale);
    m_msgBundle.setPackage("oracle.sysman.vif");
  }
}
