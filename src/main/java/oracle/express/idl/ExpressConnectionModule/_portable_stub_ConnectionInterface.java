/*
 * Calls the remote operations of ConnectionInterface through dynamic CORBA requests instead of
 * compiled marshalling code. Each method follows the same sequence: obtain a Request for the
 * operation name, declare the return TypeCode, add arguments in the order the remote operation
 * declares them, register the user exception TypeCodes it may raise, then invoke synchronously.
 * After the call, each method checks the request's environment for an exception. A registered user
 * exception is unwrapped into its typed Java exception and rethrown; any other exception is
 * rethrown as a SystemException. Only when no exception was recorded are the return value and out
 * arguments extracted and handed back.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.ExpressModule._portable_stub_InterruptableInterface;

import org.omg.CORBA.Any;

/**
 * Client-side proxy whose methods turn Java calls into remote requests on the connection object.
 * It inherits request creation and the ORB handle from _portable_stub_InterruptableInterface, so
 * every method here depends on that superclass being bound to a live object reference before any
 * call is made.
 */
public class _portable_stub_ConnectionInterface extends _portable_stub_InterruptableInterface implements oracle.express.idl.ExpressConnectionModule.ConnectionInterface {
  
  /**
   * Performs no setup of its own; the object reference and ORB are supplied later through the
   * inherited machinery, and a method called before that cannot build a request.
   */
  public _portable_stub_ConnectionInterface() {
    super();
  }

  /**
   * Asks the remote connection to close. It sends no arguments and returns nothing, so the call's
   * only result is either silent success or an exception. ExpressException is the only user
   * exception registered here.
   */
  public void close()
    throws oracle.express.idl.ExpressModule.ExpressException {
    // The string must match the remote operation name exactly, because the server dispatches on
    // it; a misspelling reaches the server as an unknown operation and comes back as a system
    // exception.
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("close");

    // Registering the TypeCode lets the ORB recognise this user exception in the reply. An
    // exception that is not registered here cannot be matched by the type check further down.
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    // Blocks until the reply arrives. A dynamic invocation records any remote failure in the
    // request's environment instead of throwing it, so the next line has to check for it
    // explicitly.
    $req.invoke();
    // A null value here means the call succeeded; because close has no result, nothing more needs
    // to be read.
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      // User exceptions come back wrapped in UnknownUserException, which holds the real exception
      // in its Any field "except". Other exception kinds skip this block and go straight to the
      // system-exception rethrow.
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          // The matching is done by comparing TypeCodes. For example, if the server raises
          // ExpressException, except.type() equals ExpressExceptionHelper.type(), so the helper
          // reads the fields out of the Any and the typed exception is thrown.
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
      }
      // Reached for a system exception, or for a wrapped user exception whose type did not match
      // any registered TypeCode; the value is rethrown under the SystemException type.
      throw (org.omg.CORBA.SystemException) $ex;
    }
  } 

  /**
   * Evaluates an expression on the server and returns a boolean. It also fills nullFlag from the
   * operation's single out parameter. nullFlag must be a non-null holder, because its value field
   * is written after a successful call; when the call fails, the holder is left unchanged.
   */
  public boolean evaluateBooleanExpression(String expression, org.omg.CORBA.BooleanHolder nullFlag, int evaluateOptions)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    // The evaluate methods below differ mainly in this operation name and in the return TypeCode
    // and matching extract call. Those three must change together.
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("evaluateBooleanExpression");
    // The return TypeCode tells the ORB how to decode the reply value, so it must match the type
    // read by extract_boolean later.
    $req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    // The expression is sent as a wide string. The ORB marshals arguments in the order they are
    // added, so this is the first parameter on the wire.
    Any $any = $req.add_in_arg();
    $any.insert_wstring(expression);
    // The out slot has no value yet, only a TypeCode, so the ORB can decode the reply into it.
    // Adding it between the two in-arguments makes it the second parameter. Moving it would shift
    // every parameter and break the call.
    Any $out = $req.add_out_arg();
    $out.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    // The $any variable is reused for the third parameter; the earlier Any is already held by the
    // request. A Java int maps to a CORBA long, which is 32 bits, so the value passes through
    // unchanged.
    $any = $req.add_in_arg();
    $any.insert_long(evaluateOptions);
    // The three user exceptions registered here match the three checked exceptions in the throws
    // clause. Each one must be registered for its typed form to reach the caller.
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    // Sends the request and waits. For example, with expression "x" and options 0, the request
    // carries the wide string "x", an empty boolean out slot and the long 0.
    $req.invoke();
    // Any remote failure is only visible here; invoke itself does not throw user exceptions.
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          // The three TypeCode checks run in a fixed order, and the first match is thrown. Each
          // helper's extract rebuilds that exception from the Any.
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      // Reached for system exceptions and for any wrapped exception not matched above.
      throw (org.omg.CORBA.SystemException) $ex;
    }
    // The result and the out value are read only after the exception check, since a failed call
    // leaves them unset and reading them would fail.
    boolean _result;
    // Continuing the earlier example, if the reply carries true as the result and false in the out
    // slot, the method returns true and nullFlag.value becomes false.
    _result = $req.return_value().extract_boolean();
    // Copies the decoded out argument into the caller's holder; this is the only way the second
    // parameter's value reaches the caller.
    nullFlag.value = $out.extract_boolean();
    return _result;
  } 

  /**
   * Same request layout as the boolean evaluator, with a CORBA long result returned as a Java int.
   * The parameters are again a wide string, a boolean out slot and a long. nullFlag is filled the
   * same way.
   */
  public int evaluateDateExpression(String expression, org.omg.CORBA.BooleanHolder nullFlag, int evaluateOptions)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("evaluateDateExpression");
    // The result is declared as a 32-bit CORBA long, so it fits a Java int without conversion.
    $req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    Any $any = $req.add_in_arg();
    $any.insert_wstring(expression);
    Any $out = $req.add_out_arg();
    $out.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    $any = $req.add_in_arg();
    $any.insert_long(evaluateOptions);
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    int _result;
    // The extract call must agree with the tk_long TypeCode set earlier; asking for a different
    // type fails when the value is read.
    _result = $req.return_value().extract_long();
    nullFlag.value = $out.extract_boolean();
    return _result;
  } 

  /**
   * Evaluates to a CORBA double. The arguments, registered exceptions and error handling are
   * identical to the other evaluators; only the result's TypeCode and extract call differ.
   */
  public double evaluateDecimalExpression(String expression, org.omg.CORBA.BooleanHolder nullFlag, int evaluateOptions)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("evaluateDecimalExpression");
    $req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    Any $any = $req.add_in_arg();
    $any.insert_wstring(expression);
    Any $out = $req.add_out_arg();
    $out.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    $any = $req.add_in_arg();
    $any.insert_long(evaluateOptions);
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    double _result;
    // The result is read as a double, matching the tk_double return TypeCode; nullFlag is then
    // filled from the out slot.
    _result = $req.return_value().extract_double();
    nullFlag.value = $out.extract_boolean();
    return _result;
  } 

  /**
   * Uses the same request shape as evaluateDateExpression, including a tk_long result returned as
   * an int. The two differ only in the operation name sent to the server.
   */
  public int evaluateIntegerExpression(String expression, org.omg.CORBA.BooleanHolder nullFlag, int evaluateOptions)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("evaluateIntegerExpression");
    $req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    Any $any = $req.add_in_arg();
    $any.insert_wstring(expression);
    Any $out = $req.add_out_arg();
    $out.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    $any = $req.add_in_arg();
    $any.insert_long(evaluateOptions);
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    int _result;
    // Reads the 32-bit result. For example, a reply value of 42 with true in the out slot returns
    // 42 and sets nullFlag.value to true.
    _result = $req.return_value().extract_long();
    nullFlag.value = $out.extract_boolean();
    return _result;
  } 

  /**
   * Evaluates to a CORBA float, which is single precision. The parameter order and exception
   * handling are the same as in the other evaluators.
   */
  public float evaluateShortDecimalExpression(String expression, org.omg.CORBA.BooleanHolder nullFlag, int evaluateOptions)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("evaluateShortDecimalExpression");
    $req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_float));
    Any $any = $req.add_in_arg();
    $any.insert_wstring(expression);
    Any $out = $req.add_out_arg();
    $out.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    $any = $req.add_in_arg();
    $any.insert_long(evaluateOptions);
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    float _result;
    // Reads the float result; it must match the tk_float TypeCode declared at the start of this
    // method.
    _result = $req.return_value().extract_float();
    nullFlag.value = $out.extract_boolean();
    return _result;
  } 

  /**
   * Evaluates to a CORBA short, which is 16 bits and maps to a Java short. The rest of the request
   * layout matches the other evaluators.
   */
  public short evaluateShortIntegerExpression(String expression, org.omg.CORBA.BooleanHolder nullFlag, int evaluateOptions)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("evaluateShortIntegerExpression");
    $req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
    Any $any = $req.add_in_arg();
    $any.insert_wstring(expression);
    Any $out = $req.add_out_arg();
    $out.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    $any = $req.add_in_arg();
    $any.insert_long(evaluateOptions);
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    short _result;
    // Reads the 16-bit result declared by the tk_short TypeCode; nullFlag is then filled from the
    // out slot.
    _result = $req.return_value().extract_short();
    nullFlag.value = $out.extract_boolean();
    return _result;
  } 

  /**
   * Evaluates to a wide string. Both the expression and the result use the wide-string type, and
   * nullFlag comes back through the out parameter as before.
   */
  public String evaluateStringExpression(String expression, org.omg.CORBA.BooleanHolder nullFlag, int evaluateOptions)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("evaluateStringExpression");
    $req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
    Any $any = $req.add_in_arg();
    $any.insert_wstring(expression);
    Any $out = $req.add_out_arg();
    $out.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    $any = $req.add_in_arg();
    $any.insert_long(evaluateOptions);
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    String _result;
    // Reads a wide string to match the tk_wstring return type. The out flag is copied after it, as
    // in every evaluator.
    _result = $req.return_value().extract_wstring();
    nullFlag.value = $out.extract_boolean();
    return _result;
  } 

  /**
   * Evaluates to a sequence of wide strings. The return TypeCode and decoding come from
   * WstringSequenceHelper instead of a primitive TypeCode.
   */
  public String[] evaluateStringListExpression(String expression, org.omg.CORBA.BooleanHolder nullFlag, int evaluateOptions)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("evaluateStringListExpression");
    // Uses the sequence TypeCode from the helper so the ORB can decode a variable-length list. The
    // same helper decodes the value below.
    $req.set_return_type(oracle.express.idl.ExpressModule.WstringSequenceHelper.type());
    Any $any = $req.add_in_arg();
    $any.insert_wstring(expression);
    Any $out = $req.add_out_arg();
    $out.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    $any = $req.add_in_arg();
    $any.insert_long(evaluateOptions);
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    String[] _result;
    // The helper turns the returned Any into a String array. The extraction is done by the helper,
    // because an Any has no built-in extract for this type.
    _result = oracle.express.idl.ExpressModule.WstringSequenceHelper.extract($req.return_value());
    nullFlag.value = $out.extract_boolean();
    return _result;
  } 

  /**
   * Sends a command string and a flags word, and returns the server's wide-string reply. The
   * request has no out parameters, so the only values returned are the result string and any
   * exception.
   */
  public String executeCommand(String command, int commandFlags)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("executeCommand");
    $req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
    // The command goes first and the flags second, matching the remote parameter order. The flags
    // are passed through as a 32-bit long.
    Any $any = $req.add_in_arg();
    $any.insert_wstring(command);
    $any = $req.add_in_arg();
    $any.insert_long(commandFlags);
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    // Read only after the exception check, for the same reason as the evaluators.
    return $req.return_value().extract_wstring();
  } 

  /**
   * Sends a connection type string and a property array, and returns an array of parameter info
   * structs. Only two user exceptions are registered here, ExpressException and
   * RemoteObjectClosedException, so only those two can reach the caller in typed form.
   */
  public oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] getConnectionParameterInfo(String connectionType, oracle.express.idl.ExpressConnectionModule.PropertyStruct[] callProperties)
    throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("getConnectionParameterInfo");
    $req.set_return_type(oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper.type());
    Any $any = $req.add_in_arg();
    $any.insert_wstring(connectionType);
    $any = $req.add_in_arg();
    // The property array is marshalled by PropertySequenceHelper into the second argument's Any,
    // because a struct sequence has no primitive insert method.
    oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.insert($any, callProperties);
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    // ConnectionParameterInfoSequenceHelper decodes the returned Any into the struct array; its
    // TypeCode was declared as the return type earlier.
    return oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper.extract($req.return_value());
  } 

  /**
   * Takes no arguments and returns a single ConnectionStruct. The struct is decoded by
   * ConnectionStructHelper, whose TypeCode is also used as the declared return type.
   */
  public oracle.express.idl.ExpressConnectionModule.ConnectionStruct getConnectionStruct()
    throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("getConnectionStruct");
    $req.set_return_type(oracle.express.idl.ExpressConnectionModule.ConnectionStructHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    return oracle.express.idl.ExpressConnectionModule.ConnectionStructHelper.extract($req.return_value());
  } 

  /**
   * Opens a database using an info string and call properties, and returns a DatabaseInterface
   * object reference. This is the only method here besides respond that registers
   * RemoteAuthenticationException. It registers four user exceptions in total.
   */
  public oracle.express.idl.ExpressConnectionModule.DatabaseInterface openDatabase(String databaseInfo, oracle.express.idl.ExpressConnectionModule.PropertyStruct[] callProperties)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException, oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("openDatabase");
    $req.set_return_type(oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceHelper.type());
    Any $any = $req.add_in_arg();
    $any.insert_wstring(databaseInfo);
    $any = $req.add_in_arg();
    oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.insert($any, callProperties);
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    // RemoteAuthenticationException comes from ExpressConnectionModule, while the other three come
    // from ExpressModule. All four are checked in the same order in which they were registered.
    $req.exceptions().add(oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.type())) {
              throw oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    // DatabaseInterfaceHelper extracts the object reference from the reply. The reference is
    // usually narrowed to the DatabaseInterface type during extraction.
    return oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceHelper.extract($req.return_value());
  } 

  /**
   * Sends a single response string and returns nothing. It registers
   * RemoteTaskInterruptedException, ExpressException and RemoteAuthenticationException, but not
   * RemoteObjectClosedException.
   */
  public void respond(String response)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("respond");
    Any $any = $req.add_in_arg();
    // Unlike the other methods, this one inserts the argument as a narrow string, not a wide
    // string. The insert type must match the remote parameter's declared string kind, or the
    // server will misread the argument.
    $any.insert_string(response);
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.type())) {
              throw oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
  } 

  /**
   * Takes no arguments and returns a DatabaseInterface reference decoded by the same helper as
   * openDatabase. Only ExpressException and RemoteObjectClosedException are registered for this
   * call.
   */
  public oracle.express.idl.ExpressConnectionModule.DatabaseInterface getDefaultDatabase()
    throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("getDefaultDatabase");
    $req.set_return_type(oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    return oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceHelper.extract($req.return_value());
  } 

  /**
   * Sends a module name as a wide string and returns a wide-string reply. The name is passed
   * through unchanged, and the server interprets it.
   */
  public String getModuleEVersion(String moduleName)
    throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("getModuleEVersion");
    $req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
    Any $any = $req.add_in_arg();
    $any.insert_wstring(moduleName);
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    return $req.return_value().extract_wstring();
  } 

  /**
   * Takes no arguments and returns a boolean decoded with the tk_boolean TypeCode. It handles the
   * same two user exceptions as getDefaultDatabase.
   */
  public boolean hasBeenShared()
    throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("hasBeenShared");
    $req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    return $req.return_value().extract_boolean();
  } 

  /**
   * Takes no arguments and returns a 32-bit CORBA long as an int. This stub does not interpret or
   * check the value.
   */
  public int shareSession()
    throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("shareSession");
    $req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    $req.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
    $req.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof  org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $ase = ( org.omg.CORBA.UnknownUserException) $ex;
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract($ase.except);
          }
          if ($ase.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type())) {
              throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract($ase.except);
          }
      }
      throw (org.omg.CORBA.SystemException) $ex;
    }
    return $req.return_value().extract_long();
  } 

  /**
   * Repository IDs of the remote interface and of the interface it extends, with the most derived
   * first. Each entry must match the server's type identifier exactly.
   */
  private static String[] __ids = {
    "IDL:ExpressConnectionModule/ConnectionInterface:1.0",
    "IDL:ExpressModule/InterruptableInterface:1.0"};
  /**
   * Returns the shared static array itself rather than a copy. Every instance of this stub
   * therefore reports the same array.
   */
  public String[] _ids() {
    return __ids;
  }
}
