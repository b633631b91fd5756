/*
 * Base for closures of stream types. Subclasses get the callable statement's stream getter,
 * resolved by name once at construction, and a parameter array for constructors that take one
 * InputStream. OUT parameters are always registered with the single SQL type given here.
 */
package oracle.sqlj.runtime;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.sql.SQLException;

//////////////////////////////////////////////////////////////////////
// class OraStreamClosure
//////////////////////////////////////////////////////////////////////
// input:   name of the callable statement's stream getter, SQL type
//          of the OUT parameter
// output:  base of the stream closures; OUT streams are registered
//          with the given SQL type
//////////////////////////////////////////////////////////////////////
abstract class OraStreamClosure extends OraDynamicClosure
{
  protected static final Class[] STREAM_CONSTRUCTOR_PARAMS = { InputStream.class };

  protected Method m_stmtGetter;
  private   int    m_sqlType;

  OraStreamClosure( String getterName, int sqlType)
  {
    // Looked up once per closure, not per call; subclasses invoke it through m_stmtGetter.
    m_stmtGetter = getMethodInstance( CALLABLE_STMT_CLASS, getterName, GET_PARAMS);
    m_sqlType    = sqlType;
  }

  public void registerParameter( OraRTStatement stmt, int idx, OraTypeInfo info)
    throws SQLException
  {
    // The type info is ignored: every OUT stream of this closure is registered with m_sqlType.
    stmt.getRTCallableStatement().registerOutParameter( idx, m_sqlType);
  }
}
