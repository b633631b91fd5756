/*
 * Gives client code the component object it stands for, through a single getter.
 */
package oracle.dss.appmodule.client;

import oracle.jbo.ComponentObject;

/**
 * A client object that fronts a component object of the application module.
 */
public interface JboContainer
{
  public ComponentObject getComponentObject();
}
