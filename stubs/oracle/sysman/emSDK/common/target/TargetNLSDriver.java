// Stand-in for the management console SDK (common.target): labels of a plug-in's target types.
package oracle.sysman.emSDK.common.target;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

public interface TargetNLSDriver
{
  public String getLabel(String type);

  public String getAbbrLabel(String type);

  public String getLabels(String type, String subType);

  public void setClientRuntime(ClientRuntime runtime);

  public void setLocale(String locale);

  public void setLocale(Locale locale);
}
