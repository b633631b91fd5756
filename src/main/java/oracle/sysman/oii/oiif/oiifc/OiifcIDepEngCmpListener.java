/*
 * One callback with the new state code; OiifcCompTreeObject answers it by repainting.
 */
package oracle.sysman.oii.oiif.oiifc;

/**
 * Told when the state of an object of the component tree has changed.
 */
public interface OiifcIDepEngCmpListener
{
  public void stateChanged(int state);
}
