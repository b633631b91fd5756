package oracle.ds.gateway;

import oracle.ds.DSException;

/**
 * Class DSGatewayException
 *
 */
public class DSGatewayException extends DSException
                                implements DSGatewayExceptionConstants {


   /**
    * Constructor.
    */
   public DSGatewayException () {
      super();
   }

   /**
    * Constructor defining the ErrorId.
    * @param   iErrorId         The error id.
    */
   public DSGatewayException (int iErrorId) {
      // Error ids come from DSGatewayExceptionConstants. Each id needs an entry in
      // DSGatewayExceptionRsrcBundle whose key is the id written as a decimal string.
      super(iErrorId);
   }

   /**
    * Constructor defining the ErrorId and the exception stack.
    * @param   iErrorId         The error id.
    * @param   exception        The root exception that generates this one.
    */
   public DSGatewayException (int iErrorId, Exception exception) {
      super(iErrorId, exception);
   }

   /**
    * Constructor defining the ErrorId and the exception stack.
    * @param   iErrorId         The error id.
    * @param   exception        The root exception that generates this one.
    * @param   submessage       A sub message to add text to the basic error message.
    */
   public DSGatewayException (int iErrorId, Exception exception, Object submessage) {
      super(iErrorId, exception, submessage);
   }
   
   /**
    * Constructor defining the ErrorId and the exception stack.
    * @param   iErrorId         The error id.
    * @param   exception        The root exception that generates this one.
    * @param   submessage0      A sub message to add text to the basic error message.
    * @param   submessage1      A sub message to add text to the basic error message.
    */
   public DSGatewayException (int iErrorId, Exception exception, Object submessage0, Object submessage1) {
      super(iErrorId, exception, submessage0, submessage1);
   }
   
   /**
    * Constructor defining the ErrorId and the exception stack.
    * @param   iErrorId         The error id.
    * @param   exception        The root exception that generates this one.
    * @param   submessage       Sub messages to add text to the basic error message.
    */
   public DSGatewayException (int iErrorId, Exception exception, Object[] submessage) {
      // Array form for passing more than two sub-messages.
      super(iErrorId, exception, submessage);
   }
   
   /**
    * Constructor defining the ErrorId and a sub message.
    * @param   iErrorId         The error id.
    * @param   submessage       A sub message to add text to the basic error message.
    */
   public DSGatewayException (int iErrorId, Object submessage) {
      super(iErrorId, submessage);
   }
   
   /**
    * Constructor defining the ErrorId and two sub messages.
    * @param   iErrorId         The error id.
    * @param   submessage0      A sub message to add text to the basic error message.
    * @param   submessage1      A sub message to add text to the basic error message.
    */
   public DSGatewayException (int iErrorId, Object submessage0, Object submessage1) {
      super(iErrorId, submessage0, submessage1);
   }

   /**
    * Constructor defining the ErrorId and sub messages.
    * @param   iErrorId         The error id.
    * @param   submessage       Sub messages to add text to the basic error message.
    */
   public DSGatewayException (int iErrorId, Object[] submessage) {
      // Array form of the sub-message constructor, without a root exception.
      super(iErrorId, submessage);
   }

   /**
    * Return the Begining ErrorCode for Sub-Package and overriding method.
    * @return the first error code of this package
    */
   public int getErrorStartCode() {
      // Overrides the base class value for this package. DSGObjectNotFoundException inherits 700
      // because it does not override this.
      return 700;
   }

   /**
    *
    * @return the resource bundles for this package
    */
   public String getResourceBundleName() {
      // Must equal the fully qualified name of DSGatewayExceptionRsrcBundle; moving or renaming
      // that class requires changing this string.
      return "oracle.ds.gateway.DSGatewayExceptionRsrcBundle";
   }
}
