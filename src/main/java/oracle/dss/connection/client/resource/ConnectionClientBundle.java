/*
 * Default bundle that maps message code 16000 to its English text for connection client errors.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

/**
 * <p><b>Purpose</b>: Resource bundle containing strings
 */
public class ConnectionClientBundle  extends ListResourceBundle
{
  /**
   * Lookup key for the application-module initialization failure message.
   */
  public static final String EXC_APPMODULE = "16000";

  static final Object messages[][] = {
	{EXC_APPMODULE, "Could not initialize application module, middle tier, or get proxy"}
	};

  public ConnectionClientBundle()
  {
    super();
  }

  protected Object[][] getContents()
  {
    return messages;
  }


}
