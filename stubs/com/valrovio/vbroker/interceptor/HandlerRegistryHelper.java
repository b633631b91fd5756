// Stand-in for VisiBroker's HandlerRegistryHelper.
package com.valrovio.vbroker.interceptor;

public abstract class HandlerRegistryHelper
{
  public static HandlerRegistry narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null || obj instanceof HandlerRegistry)
      return (HandlerRegistry)obj;
    throw new org.omg.CORBA.BAD_PARAM("not a HandlerRegistry");
  }
}
