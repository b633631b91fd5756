/*
 * Holds the two implementation class names used for SQLValue, one for remote clients and one for
 * the server; the class has no other state.
 */
package oracle.jbo.domain;

/**
 * Domain for a value the database computes from an SQL expression; the
 * application module builds it through the implementation named here.
 */
public class SQLValue {
  public static final String SQLVAL_IMPL_CLIENT = "oracle.jbo.client.remote.SQLValueImpl";
  public static final String SQLVAL_IMPL_SERVER = "oracle.jbo.server.SQLValueImpl";
}
