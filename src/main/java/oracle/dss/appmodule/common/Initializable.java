/*
 * Receives its settings as an untyped array through init once created.
 */
package oracle.dss.appmodule.common;

/**
 * A component object that takes its settings after the application module created it.
 */
public interface Initializable
{
  public void init(Object[] params);
}
