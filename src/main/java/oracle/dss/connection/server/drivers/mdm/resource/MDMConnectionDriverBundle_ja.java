/*
 * Gives the Japanese messages for error keys 16600 and 16601; ResourceBundle uses it for Japanese
 * locales and takes absent keys from the base bundle.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_ja extends ListResourceBundle
{
  public static final String EXC_AUTHENTICATION = "16600";
  public static final String EXC_CONNECTION_FAILURE = "16601";

  static final Object[][] sMessages =
  {
    { EXC_AUTHENTICATION,         "OLAPサービスのユーザーを認証できません"},
    { EXC_CONNECTION_FAILURE,     "OLAPサービスに接続できません"},
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
}
