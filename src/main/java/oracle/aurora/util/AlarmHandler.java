/*
 * Receives the fired alarm itself, so getData returns its payload.
 */
package oracle.aurora.util;

/** Receives the Alarms an AlarmManager delivers. */
public interface AlarmHandler {
  void handleAlarm(Alarm a);
}
