// Stand-in for the OMG Names Library's factory of names.
package org.omg.CosNaming;

public interface LNameFactory
{
  LName create_lname();

  LNameComponent create_lname_component();
}
