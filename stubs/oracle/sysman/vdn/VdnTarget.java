// Stand-in for the console's discovery layer (oracle.sysman.vdn): a target a job runs on.
package oracle.sysman.vdn;

import java.io.Serializable;

public class VdnTarget implements Serializable
{
  public String name;
  public String type;

  public VdnTarget(String name, String type)
  {
    this.name = name;
    this.type = type;
  }
}
