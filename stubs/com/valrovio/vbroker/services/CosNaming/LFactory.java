// Stand-in for VisiBroker's Names Library factory.
package com.valrovio.vbroker.services.CosNaming;

import org.omg.CosNaming.LName;
import org.omg.CosNaming.LNameComponent;
import org.omg.CosNaming.LNameFactory;

public class LFactory implements LNameFactory
{
  private static final LFactory INSTANCE = new LFactory();

  public static LNameFactory instance()
  {
    return INSTANCE;
  }

  public LName create_lname()
  {
    return new LName();
  }

  public LNameComponent create_lname_component()
  {
    return new LNameComponent();
  }
}
