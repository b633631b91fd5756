// Stand-in for VisiBroker's interceptor exception NoHandler.
package com.valrovio.vbroker.interceptor;

public class NoHandler extends org.omg.CORBA.UserException
{
  public NoHandler()
  {
  }
}
