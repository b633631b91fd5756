/*
 * Callback for new log entries; the listener receives bytes, not the Hashtable, and must
 * deserialize them itself.
 */
package oracle.mtg.migration;

/** Hears each new log entry; the entry comes as a serialized Hashtable of its columns. */
public interface LogChange
{
  public void logChange(byte[] logEntry);
}
