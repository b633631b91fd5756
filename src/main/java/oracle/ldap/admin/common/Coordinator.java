/*
 * Acts as a CORBA coordinator servant that finds registered admin servers through the ORB's
 * location agent and reports their host, instance and workload. main creates the ORB and BOA,
 * constructs the servant, whose constructor resolves the agent in init, and then serves requests.
 * getServerAddresses queries the agent on each call and rebuilds the shared serverList.
 */
package oracle.ldap.admin.common;

import com.valrovio.vbroker.ObjLocation.Agent;
import com.valrovio.vbroker.ObjLocation.AgentHelper;
import com.valrovio.vbroker.ObjLocation.Desc;

import java.util.Properties;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;

public class Coordinator extends _ICoordinatorImplBase implements ICoordinator
{
  public Agent locAgent;
  public String [] serverList;      //entries of the form "hostname:instance:workload"

  /**
   * Resolves the "LocationService" initial reference and narrows it to the Agent kept in locAgent.
   * Any failure ends the whole process with exit status 1, so getServerAddresses can assume
   * locAgent is set.
   */
  public void init()
  {
    try
    {
      ORB orb = ORB.init();
      ((com.valrovio.vbroker.orb.ORB)orb).BOA_init();
      try
      {
        org.omg.CORBA.Object object = orb.resolve_initial_references("LocationService");
        if (object == null || (locAgent = AgentHelper.narrow(object)) == null) {
          System.err.println("make sure location server is up ");
          System.exit(1);
        }
      }
      catch (InvalidName ex)
      {
        System.out.println("Not able to resolve references for LocationService");
        System.exit(1);
      }
    }
    catch (Exception e)
    {
      System.err.println (e);
      System.exit(1);
    }
  }
  
  public Coordinator (String server)
  {
    super (server);
    init();
  }
  
  //getServerAddresses: Return an array with one entry per registered admin server.
  // The format of each string is "hostname:instance:workload"; ":::" marks a server that is down.
  public String [] getServerAddresses() 
  {
    
    String repoId       = "IDL:oracle/ldap/admin/common/IAdminServer:1.0";
    org.omg.CORBA.Object [] objects;
    Desc [] descriptions;
    
    try
    {
      // The two agent queries are separate calls, and entry i pairs objects[i] with
      // descriptions[i], so both arrays must have the same length and order.
      objects = locAgent.all_instances (repoId);
      descriptions = locAgent.all_instances_descs (repoId);
      System.out.println( "Agent returned " + objects.length + " object references");
      
      if (objects.length  >  0)
      {
        serverList = new String [objects.length];
      }
      for (int i = 0; i < objects.length; i++)
      {
        System.out.println("Stringified IOR for account #" + (i+1) +":");
        IAdminServer server = IAdminServerHelper.narrow (objects[i]);
        try
        {
          // getWorkload is a remote call. If it fails, only that server is marked down with ":::",
          // and the others are still listed.
          serverList [i] = new String (descriptions[i].agent_hostname + ":" + descriptions[i].instance_name +":" + server.getWorkload().toString());
        }
        catch (Exception ex)
        {
          System.out.println ("Server is down...");
          serverList [i] = new String (":::");
        }
        System.out.println (serverList [i]);
      }
      // A call that finds no servers returns a single ":::" entry instead of an empty array.
      if (objects.length == 0)
      {
        serverList = new String [1];
        serverList [0] = new String (":::");  // Empty server set up
      }
      return (serverList);
    }
    catch (Exception e)
    {
      // Any error from the agent itself returns null, not the ":::" marker.
      System.err.println (e);
      return null;
    }
  }
  
  public static void main (String [] args)
  {
    try
    {
      Properties props = new Properties ();
      props.put ("ORBservices","com.valrovio.vbroker.ObjLocation");
      ORB orb = ORB.init (args, props);
      BOA boa = ((com.valrovio.vbroker.orb.ORB)orb).BOA_init ();
      Coordinator co = new Coordinator ("Coordinator");
      boa.obj_is_ready (co);
      // Blocks here, serving requests for the servant made ready above.
      boa.impl_is_ready ();
    }
    catch (Exception e)
    {
      System.err.println (e);
    }
  }
}
