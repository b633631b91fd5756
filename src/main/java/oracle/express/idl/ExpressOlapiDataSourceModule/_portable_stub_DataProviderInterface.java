/*
 * Client-side proxy for DataProviderInterface. It inherits the connection operations from the
 * ConnectionInterface stub and adds createDefinitionManager. That method builds a Dynamic
 * Invocation Interface request, sends it, and turns the reply into either a
 * DefinitionManagerInterface reference or a thrown exception.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public class _portable_stub_DataProviderInterface extends oracle.express.idl.ExpressConnectionModule._portable_stub_ConnectionInterface implements oracle.express.idl.ExpressOlapiDataSourceModule.DataProviderInterface
{

  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * Lists the interface's own id followed by the ids of the interfaces it extends, so the stub
   * reports all three types.
   */
  private static String[] __ids = {
    "IDL:ExpressOlapiDataSourceModule/DataProviderInterface:1.0", 
    "IDL:ExpressConnectionModule/ConnectionInterface:1.0", 
    "IDL:ExpressModule/InterruptableInterface:1.0"};

  public oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface createDefinitionManager (oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] definitions, short[] inputSources, short[] outputSources) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException
  {
    org.omg.CORBA.Request $req = this._request ("createDefinitionManager");
    oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface $result = null;
    // The return type must be declared before invoke so the reply's object reference can be
    // decoded; the same helper reads it back at the end.
    $req.set_return_type(oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterfaceHelper.type ());
    // Arguments are added in signature order, which is the order the server decodes them:
    // definitions, then input sources, then output sources.
    oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper.insert ($req.add_in_arg (), definitions);
    oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.insert ($req.add_in_arg (), inputSources);
    oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.insert ($req.add_in_arg (), outputSources);
    // Registering these three exception type codes lets the ORB recognise them in the reply and
    // deliver them as an UnknownUserException holding the exception in an Any.
    $req.exceptions ().add (oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type ());
    $req.exceptions ().add (oracle.express.idl.ExpressModule.ExpressExceptionHelper.type ());
    $req.exceptions ().add (oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type ());
    $req.invoke();
    if ($req.env().exception() != null)
      {
        if ($req.env().exception() instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException $ex = (org.omg.CORBA.UnknownUserException)$req.env().exception();
            // The Any's type code selects which helper extracts and throws the typed exception.
            if ($ex.except.type().equals (oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract ($ex.except);
            else if ($ex.except.type().equals (oracle.express.idl.ExpressModule.ExpressExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract ($ex.except);
            else if ($ex.except.type().equals (oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract ($ex.except);
          }
        throw (org.omg.CORBA.SystemException)$req.env().exception();
      }
    $result = oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterfaceHelper.extract ($req.return_value ());
    return $result;
  }

}
