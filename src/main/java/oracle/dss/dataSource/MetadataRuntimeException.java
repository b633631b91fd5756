/*
 * Holds the query, the exception class and the metadata ID with the message and cause, until
 * createRealException rebuilds them as a checked exception.
 */
package oracle.dss.dataSource;

import java.lang.reflect.Constructor;

import oracle.dss.dataSource.common.QueryException;

/**
 * Carries a metadata error out of code that cannot throw a checked exception;
 * createRealException builds the QueryException subclass it stands for
 * (e.g. InvalidMeasureException for a bad measure ID).
 */
public class MetadataRuntimeException extends RuntimeException
{
  /**
   * Transient, so the query is not serialized and reads back as null.
   */
  private transient Object m_query;
  private Class m_exceptionClass;
  private String m_metadataID;

  public MetadataRuntimeException(Object query, String message, Class exceptionClass, String metadataID, Throwable cause)
  {
    super(message, cause);
    m_query = query;
    m_exceptionClass = exceptionClass;
    m_metadataID = metadataID;
  }

  public Object getQuery() { return m_query; }
  public String getMetadataID() { return m_metadataID; }

  /** The checked exception: built with (message, metadata ID, cause), else a plain QueryException. */
  public QueryException createRealException()
  {
    if (m_exceptionClass != null)
    {
      try
      {
        // Needs a public (String, String, Throwable) constructor; a missing one, a class that is
        // not a QueryException or a constructor that throws all land in the catch below and give a
        // plain QueryException.
        Constructor c = m_exceptionClass.getConstructor(new Class[] {String.class, String.class, Throwable.class});
        return (QueryException)c.newInstance(new Object[] {getMessage(), m_metadataID, getCause()});
      }
      catch (Exception e)
      {
      }
    }
    return new QueryException(getMessage(), getCause());
  }
}
