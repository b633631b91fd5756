/*
 * Client-side proxy for DefinitionManagerInterface that turns each operation into a Dynamic
 * Invocation Interface request. Every method follows the same path: create a request named after
 * the operation, and declare the return type and in-arguments if there are any. It then registers
 * the user exceptions the operation may raise, invokes and waits, and either extracts the result
 * or rethrows an exception. User exceptions come back wrapped in an UnknownUserException and are
 * matched by type code; other failures are rethrown as CORBA system exceptions.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public class _portable_stub_DefinitionManagerInterface extends org.omg.CORBA.portable.ObjectImpl implements oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface
{

  public String[] _ids ()
  {
    return __ids;
  }

  private static String[] __ids = {
    "IDL:ExpressOlapiDataSourceModule/DefinitionManagerInterface:1.0"};

  protected oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface _wrapper = null;

  public oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface _this () 
  {
    return this;
  }

  /**
   * Registers only ExpressException, so that is the only user exception this call can rethrow as a
   * typed Java exception.
   */
  public void close () throws oracle.express.idl.ExpressModule.ExpressException
  {
    // _request builds a request bound to this stub's delegate; close sends no arguments and sets
    // no return type.
    org.omg.CORBA.Request $req = this._request ("close");
    $req.exceptions ().add (oracle.express.idl.ExpressModule.ExpressExceptionHelper.type ());
    // invoke blocks until the reply arrives, and failures are recorded in the request's
    // environment rather than thrown.
    $req.invoke();
    if ($req.env().exception() != null)
      {
        if ($req.env().exception() instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException $ex = (org.omg.CORBA.UnknownUserException)$req.env().exception();
            // The exception travels as an Any; its type code is compared with the helper's to
            // decide which typed exception to extract.
            if ($ex.except.type().equals (oracle.express.idl.ExpressModule.ExpressExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract ($ex.except);
          }
        // Exceptions in the environment that are not user exceptions are CORBA system exceptions
        // and are rethrown as they are.
        throw (org.omg.CORBA.SystemException)$req.env().exception();
      }
  }

  /**
   * Two user exceptions are registered. Each is checked in the same order below, and a match ends
   * the method by throwing.
   */
  public void commit () throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException
  {
    org.omg.CORBA.Request $req = this._request ("commit");
    $req.exceptions ().add (oracle.express.idl.ExpressModule.ExpressExceptionHelper.type ());
    $req.exceptions ().add (oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type ());
    $req.invoke();
    if ($req.env().exception() != null)
      {
        if ($req.env().exception() instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException $ex = (org.omg.CORBA.UnknownUserException)$req.env().exception();
            // Each else-if tests one registered exception; a type code that matches none of them
            // falls through to the final throw.
            if ($ex.except.type().equals (oracle.express.idl.ExpressModule.ExpressExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract ($ex.except);
            else if ($ex.except.type().equals (oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract ($ex.except);
          }
        throw (org.omg.CORBA.SystemException)$req.env().exception();
      }
  }

  /**
   * Sends the cursor specifier sequence as the only in-argument and returns the
   * CursorManagerInterface reference decoded from the reply.
   */
  public oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface createCursorManager (oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] cursorSpecifiers) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException
  {
    org.omg.CORBA.Request $req = this._request ("createCursorManager");
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface $result = null;
    // The return type has to be set before invoke so the reply value can be decoded; the same
    // helper reads it back after the exception checks.
    $req.set_return_type(oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterfaceHelper.type ());
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.insert ($req.add_in_arg (), cursorSpecifiers);
    $req.exceptions ().add (oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type ());
    $req.exceptions ().add (oracle.express.idl.ExpressModule.ExpressExceptionHelper.type ());
    $req.exceptions ().add (oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type ());
    $req.invoke();
    if ($req.env().exception() != null)
      {
        if ($req.env().exception() instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException $ex = (org.omg.CORBA.UnknownUserException)$req.env().exception();
            if ($ex.except.type().equals (oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract ($ex.except);
            else if ($ex.except.type().equals (oracle.express.idl.ExpressModule.ExpressExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract ($ex.except);
            else if ($ex.except.type().equals (oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract ($ex.except);
          }
        throw (org.omg.CORBA.SystemException)$req.env().exception();
      }
    // Only reached when the environment holds no exception, so return_value is populated.
    $result = oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterfaceHelper.extract ($req.return_value ());
    return $result;
  }

  /**
   * Sends the definitions and the input source ids, in that order, and returns the boolean the
   * server reports.
   */
  public boolean prepare (oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] definitions, short[] inputSources) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException
  {
    org.omg.CORBA.Request $req = this._request ("prepare");
    // The false default only holds until the reply is read; the single normal exit overwrites it.
    boolean $result = false;
    // A primitive boolean has no helper, so its type code comes from the ORB.
    $req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper.insert ($req.add_in_arg (), definitions);
    oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.insert ($req.add_in_arg (), inputSources);
    $req.exceptions ().add (oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type ());
    $req.exceptions ().add (oracle.express.idl.ExpressModule.ExpressExceptionHelper.type ());
    $req.exceptions ().add (oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type ());
    $req.invoke();
    if ($req.env().exception() != null)
      {
        if ($req.env().exception() instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException $ex = (org.omg.CORBA.UnknownUserException)$req.env().exception();
            if ($ex.except.type().equals (oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract ($ex.except);
            else if ($ex.except.type().equals (oracle.express.idl.ExpressModule.ExpressExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract ($ex.except);
            else if ($ex.except.type().equals (oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract ($ex.except);
          }
        throw (org.omg.CORBA.SystemException)$req.env().exception();
      }
    // extract_boolean matches the tk_boolean return type declared before invoke.
    $result = $req.return_value ().extract_boolean ();
    return $result;
  }

  /**
   * Same contract as commit: no arguments and no result, with ExpressException or
   * RemoteObjectClosedException rethrown when the server raises them.
   */
  public void rollback () throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException
  {
    org.omg.CORBA.Request $req = this._request ("rollback");
    $req.exceptions ().add (oracle.express.idl.ExpressModule.ExpressExceptionHelper.type ());
    $req.exceptions ().add (oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type ());
    $req.invoke();
    if ($req.env().exception() != null)
      {
        if ($req.env().exception() instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException $ex = (org.omg.CORBA.UnknownUserException)$req.env().exception();
            if ($ex.except.type().equals (oracle.express.idl.ExpressModule.ExpressExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract ($ex.except);
            else if ($ex.except.type().equals (oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type ()))
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract ($ex.except);
          }
        throw (org.omg.CORBA.SystemException)$req.env().exception();
      }
  }

}
