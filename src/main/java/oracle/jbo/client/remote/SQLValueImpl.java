package oracle.jbo.client.remote;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.DomainOwnerInterface;
import oracle.jbo.domain.SQLValue;

/**
 * Client-side domain whose value the application module computes from a String.
 */
public class SQLValueImpl implements DomainInterface
{
  private Object mVal = null;

  public SQLValueImpl()
  {
  }

  public SQLValueImpl(String val, ApplicationModule am)
  {
    try
    {
      // Any failure, including ClassNotFoundException, is rethrown unchanged rather than wrapped.
      mVal =
          ((ApplicationModuleImpl)am).getDomainValue(SQLValue.SQLVAL_IMPL_SERVER,
                                                     new String[]{ Class.forName("java.lang.String").getName() },
                                                     new Object[]{ val });
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  public Object getData()
  {
    return mVal;
  }

  //Not relevant for Client-side domains
  public void setContext(DomainOwnerInterface newOwner,
                         Transaction transaction,
                         Object data)
  {
  }

  public String toString()
  {
    // With the no-argument constructor mVal stays null, so toString, equals and hashCode throw
    // NullPointerException.
    return getData().toString();
  }

  public boolean equals(Object comparison)
  {
    // ensure equality isn't just handled by superclass
    return getData().equals(comparison);
  }

  public int hashCode()
  {
    // since you've overriden, 'equals' need to override hashCode as well
    return getData().hashCode();
  }

  // rethrows any throwable unchanged, without wrapping checked exceptions
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked exception escape undeclared. The return type lets callers
    // write "throw rethrow(t)".
    throw (T) thrown;
  }

}
