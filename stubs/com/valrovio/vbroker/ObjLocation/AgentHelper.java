// Stand-in for VisiBroker's AgentHelper.
package com.valrovio.vbroker.ObjLocation;

/**
 * Unlike a generated helper's narrow, this one takes no remote reference, only a local Agent.
 */
public abstract class AgentHelper
{
  public static Agent narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null || obj instanceof Agent)
      return (Agent)obj;
    throw new org.omg.CORBA.BAD_PARAM("not an Agent");
  }
}
