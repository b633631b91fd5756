// Stand-in for VisiBroker's Basic Object Adapter (org.omg.CORBA.BOA), which the OMG ORBs of
// today no longer have: made by com.valrovio.vbroker.orb.ORB.BOA_init over its ORB.
package org.omg.CORBA;

public abstract class BOA
{
  /** Makes the object reachable through the ORB. */
  public abstract void obj_is_ready(org.omg.CORBA.Object obj);

  public abstract void deactivate_obj(org.omg.CORBA.Object obj);

  /** Serves requests until the ORB shuts down. */
  public abstract void impl_is_ready();
}
