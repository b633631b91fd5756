package oracle.express.idl.ExpressConnectionModule;

/**
 * Has no fields, so on the wire it is identified only by its repository id.
 */
public final class RemoteAuthenticationException extends org.omg.CORBA.UserException implements java.io.Serializable
{

public String toString() 
{
org.omg.CORBA.Any anyValue;
anyValue = org.omg.CORBA.ORB.init().create_any();
RemoteAuthenticationExceptionHelper.insert(anyValue, this);
// The build's ORB gives an Any no text of its own; this exception has no fields, so the Any's
// value is its type, named here.
try {
return anyValue.type().name();
} catch (org.omg.CORBA.TypeCodePackage.BadKind e) {
return anyValue.toString();
}
}

} // class RemoteAuthenticationException
