/*
 * Gives loader helpers one shared LoadJavaState. Every accessor and the err and msg reporters go
 * through getState, so all objects built on the same state share its connection, JDBC helper, log
 * and version.
 */
package oracle.aurora.server.tools.loadjava;

import java.sql.Connection;

/**
 * Base class that delegates to the shared LoadJavaState.
 */
class Base 
{
  LoadJavaState state;

  Base(LoadJavaState state) {
    this.state = state;
  }

  void  err(Exception ex, String when) { getState().err(ex,when); }

  void  err(String msg)                { getState().err(msg); }

  Connection getConnection()           { return getState().getConnection(); }

  JdbcOperations getJdbc()             { return getState().getJdbc(); }

  LoadJavaLog getLog()                 { return getState().getLog(); }

  LoadJavaState getState()             { return state; }

  LoadJavaVersion getVersion()         { return getState().getVersion(); }

  void  msg(String msg)                { getState().msg(msg); }

}
