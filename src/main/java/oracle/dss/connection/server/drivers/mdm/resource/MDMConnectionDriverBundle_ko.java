/*
 * Gives the Korean messages for error keys 16600 and 16601; ResourceBundle uses it for Korean
 * locales and takes absent keys from the base bundle.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_ko extends ListResourceBundle
{
  public static final String EXC_AUTHENTICATION = "16600";
  public static final String EXC_CONNECTION_FAILURE = "16601";

  static final Object[][] sMessages =
  {
    { EXC_AUTHENTICATION,         "OLAP 서비스 사용자를 인증할 수 없음"},
    { EXC_CONNECTION_FAILURE,     "OLAP 서비스에 접속할 수 없음"},
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
}
