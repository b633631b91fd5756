// Stand-in for the VisiBroker ORB's IOP::TaggedComponent struct: one component of an IIOP
// profile, its tag and encapsulated data.
package com.valrovio.vbroker.IOP;

public final class TaggedComponent implements org.omg.CORBA.portable.IDLEntity
{
  public int tag;
  public byte[] component_data;

  public TaggedComponent() {}

  public TaggedComponent(int tag, byte[] component_data)
  {
    this.tag = tag;
    this.component_data = component_data;
  }
}
