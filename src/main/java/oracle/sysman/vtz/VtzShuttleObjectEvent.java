/*
 * Carries only its source, the shuttle that fired it, to shuttle listeners.
 */
package oracle.sysman.vtz;

import java.util.EventObject;

/**
 * An event of a shuttle; the source is the shuttle.
 */
public class VtzShuttleObjectEvent extends EventObject
{
  public VtzShuttleObjectEvent(Object source)
  {
    super(source);
  }
}
