// Stand-in for the management console SDK (common.tasks): V1TranslatorHelper
package oracle.sysman.emSDK.common.tasks;

/**
 * Helps tasks give the agent their backend script and parameters.
 */
public class V1TranslatorHelper
{
  /**
   * The backend script of a task: its name as a path with the Tcl suffix, relative to the
   * agent's job script directory.
   */
  public static String getBackendScript(TaskName name)
  {
    return name == null ? null : name.toString() + ".tcl";
  }

  /**
   * Makes a parameter one Tcl word: characters special to Tcl are escaped and an empty or null
   * value becomes {}.
   */
  public static String protectParameter(String value)
  {
    if (value == null || value.length() == 0)
      return "{}";
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\n')
        b.append("\\n");
      else if (c == '\r')
        b.append("\\r");
      else if (c == '\t')
        b.append("\\t");
      else
      {
        if ("\\{}[]$\"; ".indexOf(c) >= 0)
          b.append('\\');
        b.append(c);
      }
    }
    return b.toString();
  }
}
