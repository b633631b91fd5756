// Stand-in for the VisiBroker ORB's connection factory plug-in type (see ORB): makes connections
// to the endpoints of profiles and listens on them.
package com.valrovio.vbroker.orb;

import com.valrovio.vbroker.IOP.TaggedProfile;

public interface ConnectionFactory
{
  Connection connect(TaggedProfile profile);

  /** Connections to the same endpoint share the key returned here. */
  Object hashEndpoint(TaggedProfile profile);

  Listener listen(TaggedProfile profile);

  interface Listener
  {
  }
}
