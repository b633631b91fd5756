package oracle.jbo.client.remote;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.DomainOwnerInterface;
import oracle.jbo.domain.Sequence;

/**
 * Client-side domain that takes its value from the application module, given a String.
 */
public class SequenceImpl implements DomainInterface
{
  /**
   * Null until the String constructor has fetched a value.
   */
  private Long mVal = null;

  public SequenceImpl()
  {
  }

  public SequenceImpl(String val, ApplicationModule am)
  {
    // A result that is not a Long fails the cast. That exception, like any other, is rethrown
    // unchanged.
    try
    {
    // the next sequence value is obtained through the application module
    mVal =
        (Long)((ApplicationModuleImpl)am).getDomainValue(Sequence.SEQ_IMPL_SERVER,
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
  public void setContext(DomainOwnerInterface owner,
                         Transaction transaction,
                         Object data)
  {
  }

  public String toString()
  {
    // Throws NullPointerException when built with the no-argument constructor.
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
