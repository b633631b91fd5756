package oracle.ds.gateway;

/**
 * Adds no behaviour to DSGatewayException, so callers can catch the object-not-found case on its
 * own. Error codes and the resource bundle are inherited.
 */
public class DSGObjectNotFoundException extends DSGatewayException {

   /**
    * Constructor.
    */
   public DSGObjectNotFoundException () {
      // Each constructor passes its arguments unchanged to the matching DSGatewayException
      // constructor. Unlike that class, this one has no Object[] sub-message forms.
      super();
   }

   /**
    * Constructor defining the ErrorId.
    * @param   iErrorId         The error id.
    */
   public DSGObjectNotFoundException (int iErrorId) {
      super(iErrorId);
   }

   /**
    * Constructor defining the ErrorId and the exception stack.
    * @param   iErrorId         The error id.
    * @param   exception        The root exception that generates this one.
    */
   public DSGObjectNotFoundException (int iErrorId, Exception exception) {
      super(iErrorId, exception);
   }

   /**
    * Constructor defining the ErrorId and the exception stack.
    * @param   iErrorId         The error id.
    * @param   exception        The root exception that generates this one.
    * @param   submessage       A sub message to add text to the basic error message.
    */
   public DSGObjectNotFoundException (int iErrorId, Exception exception, Object submessage) {
      super(iErrorId, exception, submessage);
   }
   
   /**
    * Constructor defining the ErrorId and the exception stack.
    * @param   iErrorId         The error id.
    * @param   exception        The root exception that generates this one.
    * @param   submessage0      A sub message to add text to the basic error message.
    * @param   submessage1      A sub message to add text to the basic error message.
    */
   public DSGObjectNotFoundException (int iErrorId, Exception exception, Object submessage0, Object submessage1) {
      super(iErrorId, exception, submessage0, submessage1);
   }

   /**
    * Constructor defining the ErrorId and a sub message.
    * @param   iErrorId         The error id.
    * @param   submessage       A sub message to add text to the basic error message.
    */
   public DSGObjectNotFoundException (int iErrorId, Object submessage) {
      super(iErrorId, submessage);
   }
   
   /**
    * Constructor defining the ErrorId and two sub messages.
    * @param   iErrorId         The error id.
    * @param   submessage0      A sub message to add text to the basic error message.
    * @param   submessage1      A sub message to add text to the basic error message.
    */
   public DSGObjectNotFoundException (int iErrorId, Object submessage0, Object submessage1) {
      super(iErrorId, submessage0, submessage1);
   }
}
