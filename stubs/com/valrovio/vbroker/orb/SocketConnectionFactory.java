// Stand-in for the VisiBroker ORB's socket connection factory plug-in type (see ORB).
package com.valrovio.vbroker.orb;

import com.valrovio.vbroker.IOP.TaggedProfile;

public interface SocketConnectionFactory extends ConnectionFactory
{
  Connection connect(String localHostName, int localPort, TaggedProfile profile);
}
