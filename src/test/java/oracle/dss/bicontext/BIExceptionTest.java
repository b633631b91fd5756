/*
 * Builds each message-only naming exception of the package and checks toString,
 * getLocalizedMessage and getPreviousException on it. toString must give the class name, ": " and
 * the message. The cast to BIException would throw ClassCastException for any element that is not
 * one, and getPreviousException must be null when nothing was wrapped.
 */
package oracle.dss.bicontext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.naming.NamingException;

import oracle.dss.util.BIException;

import org.junit.Test;

/**
 * The naming exceptions made with a message only, as the in-memory catalog throws them:
 * they print, log and report no cause instead of failing on their missing delegate.
 */
public class BIExceptionTest
{
  @Test
  public void messageOnlyExceptionsReport()
  {
    NamingException[] all = {
      new BIAttributeModificationException("m"), new BIAuthenticationException("m"),
      new BICannotProceedException("m"), new BIInvalidAttributesException("m"),
      new BIInvalidNameException("m"), new BIInvalidSearchControlsException("m"),
      new BIInvalidSearchFilterException("m"), new BINameNotFoundException("m"),
      new BINamingException("m"), new BINoInitialContextException("m"),
      new BINoPermissionException("m"), new BINotContextException("m"),
      new BIOperationNotSupportedException("m"), new BIPartialResultException("m"),
      new BISizeLimitExceededException("m")};
    for (int i = 0; i < all.length; i++)
    {
      String name = all[i].getClass().getName();
      // Passing the class name as the assertion message shows which exception failed.
      assertEquals(name + ": m", all[i].toString());
      assertEquals(name, "m", all[i].getLocalizedMessage());
      // The null check covers every class, since all of them are built with a message and no
      // cause.
      assertNull(name, ((BIException)all[i]).getPreviousException());
    }
  }
}
