// Stand-in for VisiBroker's org.omg.CORBA.BindOptions: the options of ORB.bind, which only the
// VisiBroker ORB has. Here it is passed through the generated helpers as a type only.
package org.omg.CORBA;

public final class BindOptions
{
  public BindOptions()
  {
  }
}
