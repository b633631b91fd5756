/*
 * Carries a due time, a handler and optional data; a manager chains alarms through next and calls
 * fire when one is due.
 */
package oracle.aurora.util;

/**
 * A time (milliseconds, as System.currentTimeMillis) at which an
 * AlarmManager hands the alarm, with its data, to its handler.
 * @see oracle.aurora.util.AlarmManager
 */
public class Alarm {
  long time;
  Alarm next;        // next in the manager's time-ordered list
  AlarmHandler handler;
  Object data;

  /**
   * The time stays 0 until setTime or setTimeFromNow changes it.
   */
  public Alarm(AlarmHandler handler) {
    this(0L, handler, null);
  }

  public Alarm(long time, AlarmHandler handler) {
    this(time, handler, null);
  }

  public Alarm(long time, AlarmHandler handler, Object data) {
    this.time = time;
    this.handler = handler;
    this.data = data;
  }

  public long getTime() { return time; }

  public void setTime(long time) { this.time = time; }

  /**
   * A delta of 5000 sets the time five seconds after the current clock reading.
   */
  public void setTimeFromNow(long delta) { time = System.currentTimeMillis() + delta; }

  public Object getData() { return data; }

  /** Delivers the alarm to its handler. */
  void fire() {
    // An alarm with no handler is dropped without effect when it is delivered.
    if (handler != null) handler.handleAlarm(this);
  }
}
