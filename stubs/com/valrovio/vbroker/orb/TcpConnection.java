// Stand-in for the VisiBroker ORB's TCP connection (see ORB).
package com.valrovio.vbroker.orb;

import com.valrovio.vbroker.IOP.TaggedProfile;

public abstract class TcpConnection implements Connection
{
  public abstract void connect(TaggedProfile profile);

  public abstract void connect(String localHostName, int localPort, TaggedProfile profile);
}
