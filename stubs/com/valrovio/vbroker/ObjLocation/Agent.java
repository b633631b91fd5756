// Stand-in for VisiBroker's location agent (initial reference "LocationService" of
// com.valrovio.vbroker.orb.ORB). There is no network-wide agent here: it knows the objects made
// ready under a name in this process and those named with -ORBInitRef name=IOR.
package com.valrovio.vbroker.ObjLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Agent extends org.omg.CORBA.LocalObject
{
  private final org.omg.CORBA.ORB orb;
  private final Map<String, String> named;

  /** named: object name to stringified reference. */
  public Agent(org.omg.CORBA.ORB orb, Map<String, String> named)
  {
    this.orb = orb;
    this.named = named;
  }

  public org.omg.CORBA.Object[] all_instances(String repositoryId)
  {
    List<org.omg.CORBA.Object> found = new ArrayList<org.omg.CORBA.Object>();
    for (String name : names(repositoryId))
      found.add(orb.string_to_object(named.get(name)));
    return found.toArray(new org.omg.CORBA.Object[found.size()]);
  }

  public Desc[] all_instances_descs(String repositoryId)
  {
    String host;
    try
    {
      host = java.net.InetAddress.getLocalHost().getHostName();
    }
    catch (java.net.UnknownHostException e)
    {
      host = "localhost";
    }
    List<Desc> found = new ArrayList<Desc>();
    for (String name : names(repositoryId))
      found.add(new Desc(host, name, repositoryId));
    return found.toArray(new Desc[found.size()]);
  }

  // names of the objects of the type, in name order so both lists match
  private List<String> names(String repositoryId)
  {
    List<String> found = new ArrayList<String>();
    for (String name : new java.util.TreeSet<String>(named.keySet()))
    {
      try
      {
        if (orb.string_to_object(named.get(name))._is_a(repositoryId))
          found.add(name);
      }
      catch (org.omg.CORBA.SystemException e)
      {
        // an object no longer reachable is left out
      }
    }
    return found;
  }
}
