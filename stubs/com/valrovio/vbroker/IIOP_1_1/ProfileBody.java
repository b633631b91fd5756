// Stand-in for the VisiBroker ORB's IIOP 1.1 ProfileBody struct: where an object lives (host,
// port), its key and the profile's tagged components.
package com.valrovio.vbroker.IIOP_1_1;

import com.valrovio.vbroker.IOP.TaggedComponent;

public final class ProfileBody implements org.omg.CORBA.portable.IDLEntity
{
  public String host;
  public short port;
  public byte[] object_key;
  public TaggedComponent[] components;
}
