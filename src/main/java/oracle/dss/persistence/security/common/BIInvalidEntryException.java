package oracle.dss.persistence.security.common;

import oracle.dss.bicontext.BINamingException;

/**
 * Exception showing the fact that the specified AclEntry is not valid.
 */
public class BIInvalidEntryException extends BINamingException
{
    // bundle class for the exception messages
    static Class csMessageBundleClass = null;


  public BIInvalidEntryException() {
    // The bundle class is looked up on first construction, then reused from the static field.
    super((csMessageBundleClass==null)?csMessageBundleClass = classForName("oracle.dss.persistence.security.common.CSMessageBundle"):csMessageBundleClass, CSMessageBundle.EXC_INVALID_ENTRY, (Object[]) null);
  }

  static Class classForName(String aClassName)
  {
    try
    {
      return Class.forName(aClassName);
    }
    catch (ClassNotFoundException exc)
    {
      // Rethrown as an Error so the constructor needs no throws clause.
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }

}
