// Stand-in for the VisiBroker ORB's IOP::TaggedProfile struct: one profile of an object
// reference, its tag and encapsulated data.
package com.valrovio.vbroker.IOP;

public final class TaggedProfile implements org.omg.CORBA.portable.IDLEntity
{
  public int tag;
  public byte[] profile_data;

  public TaggedProfile() {}

  public TaggedProfile(int tag, byte[] profile_data)
  {
    this.tag = tag;
    this.profile_data = profile_data;
  }
}
