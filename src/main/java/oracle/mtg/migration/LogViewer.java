/*
 * Contract of a log view: setup and teardown hooks, plus one call per log entry with its level,
 * error numbers, message, source position, application name and priority.
 */
package oracle.mtg.migration;

public interface LogViewer {
    public void deinit();
    public void init();
    public void viewLogEntry(int nLevel, int nErrorNumber, int nErrorSubNumber, String strMessage, String strFile, int nLine, int nColumn, String strAppName, int nPriority, Object other);
}
