package oracle.dss.persistence.security.common;

import oracle.dss.bicontext.BINamingException;

/**
 * Exception showing the fact that the specified Member is not valid.
 * Members can only be members of a Group, groups cannot be members
 * of another group.
 */

public class BIInvalidMemberException extends BINamingException
{
    // bundle class for the exception messages
    static Class csMessageBundleClass = null;

  public BIInvalidMemberException()
  {
    // Thrown by GroupImpl.addMember when a Group is offered as a member; the bundle class is
    // resolved once and cached.
    super((csMessageBundleClass == null) ? csMessageBundleClass = classForName(
        "oracle.dss.persistence.security.common.CSMessageBundle") :
          csMessageBundleClass, CSMessageBundle.EXC_NOT_MEMBER,
          (Object[]) null);
  }

    static Class classForName( String aClassName )
    {
      try
      {
          return Class.forName( aClassName );
      }
      catch( ClassNotFoundException exc )
      {
          // A missing bundle class surfaces as an Error, so no checked exception leaves the
          // constructor.
          throw new NoClassDefFoundError( exc.getMessage() );
      }
    }
}
