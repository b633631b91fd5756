package oracle.olap.express.XpInsMgr;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

// Main Program - if invoked as an Application

public class OSIMMain extends BufferedApplet
{

  /**
   * Hands the command-line arguments unchanged to the container's entry point.
   */
  public static void main(String[] args)
  {
    WebApplication.main(args);
  }
}
