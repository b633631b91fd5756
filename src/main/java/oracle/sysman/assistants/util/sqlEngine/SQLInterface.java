/*
 * Declares the operations callers use to drive a database session: logging in with or without a
 * role, running statements, queries and scripts, spooling output, echo control, and instance
 * startup and shutdown. SQLEngine implements it.
 */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.IOException;

public interface SQLInterface
{
  /**
   * Codes accepted by shutdown(int); SQLEngine maps them to the immediate, abort and normal
   * options.
   */
  public static final int SHUTDOWN_MODE_IMMEDIATE = 0;
  public static final int SHUTDOWN_MODE_ABORT = 1;
  public static final int SHUTDOWN_MODE_NORMAL = 2;

  public void connect(String user, String passwd) throws SQLFatalErrorException, InterruptedException;

  public void connect(String user, String passwd, String role) throws SQLFatalErrorException, InterruptedException;

  /**
   * In SQLEngine, ends the session and releases the client process.
   */
  public void done() throws IOException;

  public String[] executeQuery(String query) throws SQLFatalErrorException, InterruptedException;

  public void executeScript(String filepath) throws SQLFatalErrorException, InterruptedException;

  public void executeScript(String filepath, String spoolFile) throws SQLFatalErrorException, IOException, InterruptedException;

  public void executeSql(String sql) throws SQLFatalErrorException, InterruptedException;

  public void executeSql(String[] arrayOfSQL) throws SQLFatalErrorException, InterruptedException;

  /**
   * In SQLEngine, each output line becomes a row of whitespace-separated tokens.
   */
  public String[][] getResultFromQuery(String query) throws SQLFatalErrorException, InterruptedException;

  public void setSQLErrorHandler(SQLErrorHandler sqlErrHdlr);

  public void setEchoOff() throws SQLFatalErrorException, InterruptedException;

  public void setEchoOn() throws SQLFatalErrorException, InterruptedException;

  public void setSpool(String filePath) throws IOException;

  public void shutdown() throws SQLFatalErrorException, InterruptedException;

  public void shutdown(int mode) throws SQLFatalErrorException, InterruptedException;

  public void shutdown(String cmdParameters) throws SQLFatalErrorException, InterruptedException;

  public void spoolOff() throws IOException;

  public void startup() throws SQLFatalErrorException, InterruptedException;

  public void startup(String cmdParameters) throws SQLFatalErrorException, InterruptedException;
}
