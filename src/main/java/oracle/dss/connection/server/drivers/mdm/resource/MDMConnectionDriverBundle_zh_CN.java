/*
 * Gives the Chinese (China) messages for error keys 16600 and 16601; ResourceBundle finds it under
 * zh_CN and takes absent keys from parent bundles.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_zh_CN extends ListResourceBundle
{
  public static final String EXC_AUTHENTICATION = "16600";
  public static final String EXC_CONNECTION_FAILURE = "16601";

  static final Object[][] sMessages =
  {
    { EXC_AUTHENTICATION,         "无法验证 OLAP 服务的用户"},
    { EXC_CONNECTION_FAILURE,     "无法连接 OLAP 服务"},
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
}
