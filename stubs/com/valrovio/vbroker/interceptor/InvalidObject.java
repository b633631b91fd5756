// Stand-in for VisiBroker's interceptor exception InvalidObject.
package com.valrovio.vbroker.interceptor;

public class InvalidObject extends org.omg.CORBA.UserException
{
  public InvalidObject()
  {
  }
}
