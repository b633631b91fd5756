// Stand-in for the management console SDK (client.omsClient): the target manager without a management server.
package oracle.sysman.emSDK.client.omsClient;

import java.io.BufferedReader;
import java.io.FileReader;

import oracle.sysman.emSDK.common.target.Target;

/**
 * Target manager of a run without a management server. It starts with the targets listed in
 * the file named by the system property emsdk.targets, one a line:
 * type|name|node|userData|tnsAddress (the last three may be empty).
 */
public class StandaloneTargetManager extends TargetManager
{
  public StandaloneTargetManager()
  {
    String file = System.getProperty("emsdk.targets");
    if (file == null)
      return;
    try
    {
      BufferedReader in = new BufferedReader(new FileReader(file));
      try
      {
        for (String line; (line = in.readLine()) != null; )
        {
          String[] f = line.split("\\|", -1);
          if (line.trim().length() == 0 || line.startsWith("#") || f.length < 2)
            continue;
          addTarget(new Target(f[1], f[0]), field(f, 2), field(f, 3), field(f, 4));
        }
      }
      finally
      {
        in.close();
      }
    }
    catch (java.io.IOException e)
    {
      System.err.println("emsdk.targets: " + e);
    }
  }

  private static String field(String[] f, int i)
  {
    return f.length > i && f[i].length() > 0 ? f[i] : null;
  }
}
