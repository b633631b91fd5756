/*
 * A named on/off trace switch that registers itself with TracerManager. Switching it notifies
 * observers with the tracer itself. While it is on, each trace call notifies observers with a
 * message and exception pair, prints the formatted message, and prints the exception's stack trace
 * when one is given.
 */
package oracle.aurora.util;

import java.util.Observable;

// An observable on/off trace for a single named object.
public class Tracer extends Observable {
  private String name = "";
  private boolean tracing = false;

  public Tracer( String name ) {
    this.name = name;
    TracerManager.addTracer( this );
  }
  public String getName() {
    return this.name;
  }
  public boolean isTracing() {
    return this.tracing;
  }
  public void setName(String name) {
    // The tracer is removed under its old name and registered again under the new one.
    TracerManager.removeTracer( this );
    this.name = name;
    TracerManager.addTracer( this );

  }
  public void setTracing(boolean flag) {
    this.tracing = flag;
    // Observable notifies only after setChanged, so this call is needed for observers to hear the
    // change.
    setChanged();
    notifyObservers( this );
  }
  public String toString() {
    return new StringBuffer().append("[name=").
      append(this.name).append(",tracing=").append(this.tracing).
      append("]").toString();
  }
  public void trace( String msg ) {
    trace( msg, null );
  }
  public void trace( String msg, Exception e ) {
    if ( this.tracing ) {
      // Observers receive a two-element array of the message and the exception, which may be null.
      Object[] args = new Object[2];
      args[0] = msg;
      args[1] = e;
      setChanged();
      notifyObservers( args );
      ErrorFormatter.printMessage( ErrorFormatter.formatMessage( null,
        this.name, msg ) );
      if ( e != null )
        e.printStackTrace();
    }
  }
}
