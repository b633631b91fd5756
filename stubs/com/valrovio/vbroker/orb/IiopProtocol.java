// Stand-in for the VisiBroker ORB's IIOP protocol object (see ORB): reads IIOP profiles.
package com.valrovio.vbroker.orb;

import com.valrovio.vbroker.IIOP_1_1.ProfileBody;
import com.valrovio.vbroker.IOP.TaggedProfile;

public abstract class IiopProtocol
{
  public abstract ProfileBody profileBody(TaggedProfile profile);

  /** The port of a profile, as an unsigned number. */
  public int port(ProfileBody body)
  {
    return body.port & 0xffff;
  }
}
