// Stand-in for VisiBroker's description of an object the location agent knows.
package com.valrovio.vbroker.ObjLocation;

public final class Desc
{
  public String agent_hostname;
  public String instance_name;
  public String repository_id;

  public Desc(String agent_hostname, String instance_name, String repository_id)
  {
    this.agent_hostname = agent_hostname;
    this.instance_name = instance_name;
    this.repository_id = repository_id;
  }
}
