// Stand-in for VisiBroker's interceptor exception HandlerExists.
package com.valrovio.vbroker.interceptor;

public class HandlerExists extends org.omg.CORBA.UserException
{
  public HandlerExists()
  {
  }
}
