// Stand-in for VisiBroker's org.omg.CORBA.BindOptions: the options of ORB.bind, which only the
// VisiBroker ORB has. The build's ORB connects at the first call and does not rebind, so the flags are kept only.
package org.omg.CORBA;

public final class BindOptions
{
  /** Whether the connection is made at the first call rather than in bind. */
  public boolean defer_bind;
  /** Whether a lost connection is made again. */
  public boolean enable_rebind = true;

  public BindOptions()
  {
  }
}
