/*
 * Serves a connection interface over CORBA through the dynamic skeleton interface. The ORB passes
 * every incoming call to invoke, which looks the operation name up in a static name-to-index table
 * and builds a typed argument list. The ORB decodes the client's arguments into that list, invoke
 * calls the matching abstract method that a subclass implements, and the return value, out
 * argument or declared user exception is encoded back into the same request. This class does none
 * of the connection work itself; it only translates between the request and the Java call. It also
 * reports two repository IDs through _ids.
 */
package oracle.express.idl.ExpressConnectionModule;

import org.omg.CORBA.BooleanHolder;

/**
 * Extending DynamicImplementation means calls arrive untyped through invoke instead of through
 * per-operation skeleton methods. Implementing ConnectionInterface lets the servant itself serve
 * as the object returned by _this. A subclass must implement every abstract operation declared
 * here before it can be instantiated.
 */
public abstract class _ConnectionInterfaceImplBase extends org.omg.CORBA.DynamicImplementation implements oracle.express.idl.ExpressConnectionModule.ConnectionInterface
{

    /** Wrapper object, initially null. */
    protected ConnectionInterface _wrapper = null;

    // Constructors

    /** Default constructor, will create an unbound instance. */
    public _ConnectionInterfaceImplBase()
    {
        // Leaves _name unset, so _object_name returns null for any instance built through this
        // constructor.
        super();
    }

    /** Constructor that sets the name of this instance. */
    protected _ConnectionInterfaceImplBase(String name)
    {
        super();
        // The name is only stored here and read back by _object_name; no other method in this
        // class reads or changes it.
        this._name = name;
    }

    /**
     * Return list of type IDs supported by this servant. The most derived type
     * is at the start of the list.
     */
    public String[] _ids()
    {
        // Returns the single static array shared by every instance, not a copy, so callers should
        // treat its contents as read-only. It holds two IDs, the connection interface first and
        // the interruptable interface second, so a type check against either ID matches this
        // servant.
        return __ids;
    }

    /**
     * Set only by the naming constructor and never changed afterward; null when the no-argument
     * constructor was used.
     */
    private String _name;

    // The array with the supported interface type ids.
    private static String[] __ids = {
            "IDL:ExpressConnectionModule/ConnectionInterface:1.0",
            "IDL:ExpressModule/InterruptableInterface:1.0" };


    // Get the name for this instance.
    public String _object_name()
    {
        // Returns the value given to the naming constructor, or null if the servant was built
        // without a name.
        return _name;
    }


    // Get the ConnectionInterface object for this servant.
    public ConnectionInterface _this()
    {
        // Returns the servant itself with no ORB call or narrowing, which compiles because this
        // class implements ConnectionInterface directly.
        return this;
    }


    // "Abstract" methods.

    /** Close the connection. */
    public abstract void close()
            throws oracle.express.idl.ExpressModule.ExpressException;

    /** Evaluate a boolean expression. */
    public abstract boolean evaluateBooleanExpression(
            java.lang.String expression, BooleanHolder naOut, int id)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Evaluate a date expression. */
    public abstract int evaluateDateExpression(java.lang.String expression,
            BooleanHolder naOut, int id)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Evaluate a decimal expression. */
    public abstract double evaluateDecimalExpression(java.lang.String expression,
            BooleanHolder naOut, int id)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Evaluate an integer expression. */
    public abstract int evaluateIntegerExpression(java.lang.String expression,
            BooleanHolder naOut, int id)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Evaluate a short decimal expression. */
    public abstract float evaluateShortDecimalExpression(
            java.lang.String expression, BooleanHolder naOut, int id)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Evaluate a short integer expression. */
    public abstract short evaluateShortIntegerExpression(
            java.lang.String expression, BooleanHolder naOut, int id)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Evaluate a string expression. */
    public abstract java.lang.String evaluateStringExpression(
            java.lang.String expression, BooleanHolder naOut, int id)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Evaluate a string list expression. */
    public abstract java.lang.String[] evaluateStringListExpression(
            java.lang.String expression, BooleanHolder naOut, int id)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Execute a command. */
    public abstract java.lang.String executeCommand(java.lang.String command,
            int id)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Get the connection parameter information for a particular database. */
    public abstract ConnectionParameterInfoStruct[] getConnectionParameterInfo(
            java.lang.String databaseName,
            PropertyStruct parameters[])
            throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Get information about this connection. */
    public abstract ConnectionStruct getConnectionStruct()
            throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Get the DatabaseInterface for the default database for this connection. */
    public abstract DatabaseInterface getDefaultDatabase()
            throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Get the EVersion string for an Express module. */
    public abstract java.lang.String getModuleEVersion(java.lang.String moduleName)
            throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Check if this session has been shared. */
    public abstract boolean hasBeenShared()
            throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /** Interrupt the running operation. */
    public abstract void interrupt();

    // Dispatches an incoming request to the matching operation.
    public void invoke(org.omg.CORBA.ServerRequest r)
    {
        // Alias for the servant; every case calls the subclass implementation through it, so an
        // override of an abstract method changes what the matching case runs.
        _ConnectionInterfaceImplBase this_object = this;

        // The operation name sent by the client is the table key, and the value is a boxed index
        // from 0 to 18. For example, a request named executeCommand yields 4, which selects the
        // case that decodes a wstring and a long.
        Object method = _methods.get(r.op_name());
        // A name missing from the table is rejected before any argument is decoded. Hashtable keys
        // compare with String.equals, so a name that differs only in letter case is also rejected.
        if (method == null) {
            // The exception message carries the unmatched operation name back to the caller.
            throw new org.omg.CORBA.BAD_OPERATION(r.op_name());
        }

        // Every case keeps the order the dynamic skeleton interface needs. It builds an NVList
        // whose Any entries carry only type codes, passes that list once to params so the ORB
        // decodes the arguments into it, extracts the values, calls the implementation, and then
        // sets either result or except. Every case ends with return, so control never falls
        // through into the next label.
        switch (((Integer) method).intValue()) {

            // Takes no arguments, yet params is still called with an empty list, because the ORB
            // needs params called before a result or exception can be set on the request.
            case 0:  // getConnectionStruct()
            {
                // The empty list has no entries, so the ORB decodes nothing from the request body.
                r.params(_orb().create_list(0));
                try {
                    // The struct result is not a primitive type, so the next lines encode it
                    // through its generated helper rather than an insert method on Any.
                    oracle.express.idl.ExpressConnectionModule.ConnectionStruct retVal = this_object.getConnectionStruct();
                    org.omg.CORBA.Any result = _orb().create_any();
                    oracle.express.idl.ExpressConnectionModule.ConnectionStructHelper.insert(result, retVal);
                    // Sets the normal reply value; on this path except is never called.
                    r.result(result);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    // A declared user exception is wrapped in an Any and passed to except, and the
                    // ORB then sends that exception to the client instead of a normal reply. An
                    // exception of any type not caught here propagates out of invoke.
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    // Maps the closed-object exception to its own helper, so the client receives
                    // that exception type and not the general Express exception.
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                // Each path above has set exactly one of result or except, which completes this
                // request.
                return;
            }
            // Here params is called inside the try block. The catches still cover only the
            // exceptions declared by the implementation method.
            case 1:  // getModuleEVersion(in wstring moduleName)
            {
                try {
                    // The list starts empty and grows with each add_value, so entries must be
                    // added in the order of the IDL parameters.
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _moduleName = _orb().create_any();
                    // Only the type code is set here, with no value. The ORB uses it to decode the
                    // first argument as a wide string, so it must match the IDL type the client
                    // encodes.
                    _moduleName.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring));
                    // ARG_IN marks a value the client sends and does not get back. The ORB matches
                    // arguments to entries by position, and the name string only labels the entry.
                    _list.add_value("moduleName", _moduleName,
                            org.omg.CORBA.ARG_IN.value);
                    // Once params returns, _moduleName holds the decoded string, which is why the
                    // extraction comes after this call.
                    r.params(_list);
                    // extract_wstring returns a Java String, which is passed straight to the
                    // implementation.
                    java.lang.String retVal = this_object.getModuleEVersion(
                            _moduleName.extract_wstring());
                    org.omg.CORBA.Any result = _orb().create_any();
                    // insert_wstring matches the IDL wstring return type; insert_string would
                    // encode a narrow string of a different type.
                    result.insert_wstring(retVal);
                    r.result(result);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Takes no arguments and returns an IDL long.
            case 2:  // shareSession()
            {
                r.params(_orb().create_list(0));
                try {
                    // IDL long maps to Java int, so the int from shareSession goes out through
                    // insert_long. For example, a return of 3 reaches the client as long 3.
                    int retVal = this_object.shareSession();
                    org.omg.CORBA.Any result = _orb().create_any();
                    // A 32-bit insert; a value of any size that fits a Java int fits the IDL long
                    // with no narrowing.
                    result.insert_long(retVal);
                    r.result(result);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Takes no arguments and returns an IDL boolean.
            case 3:  // hasBeenShared()
            {
                r.params(_orb().create_list(0));
                try {
                    // Whatever boolean the implementation returns is sent unchanged.
                    boolean retVal = this_object.hasBeenShared();
                    org.omg.CORBA.Any result = _orb().create_any();
                    // insert_boolean matches the IDL boolean return type.
                    result.insert_boolean(retVal);
                    r.result(result);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Two IN arguments, command then id, with a wstring result. This operation can also
            // report an interruption.
            case 4:  // executeCommand(in wstring command, in long id)
            {
                try {
                    // The entries are added in IDL order: the wstring command, then the long id.
                    // Swapping the add_value calls would no longer match the order in which the
                    // client encodes them.
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _command = _orb().create_any();
                    _command.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring));
                    _list.add_value("command", _command,
                            org.omg.CORBA.ARG_IN.value);
                    // The id is decoded as IDL long, which extract_long returns as a Java int
                    // matching the int id parameter of executeCommand.
                    org.omg.CORBA.Any _id = _orb().create_any();
                    _id.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_long));
                    _list.add_value("id", _id, org.omg.CORBA.ARG_IN.value);
                    // Both Any entries are filled by the ORB during this call; neither can be
                    // extracted before it.
                    r.params(_list);
                    // Both values are extracted inline in argument order, command first and id
                    // second. For example, a request carrying a command string and id 5 calls
                    // executeCommand(commandString, 5).
                    java.lang.String retVal = this_object.executeCommand(
                            _command.extract_wstring(), _id.extract_long());
                    org.omg.CORBA.Any result = _orb().create_any();
                    // The command's text result goes back as a wide string, the same type as the
                    // command argument.
                    result.insert_wstring(retVal);
                    r.result(result);
                } catch (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException _ex) {
                    // Unlike the accessor cases above, this operation also declares
                    // RemoteTaskInterruptedException, so a third catch maps it to its own helper
                    // and the client can tell an interruption apart from other failures.
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // This case and cases 6 to 12 share one shape: an IN wstring expression, an OUT
            // boolean naOut and an IN long id. Only the Java return type and the insert method
            // used for the result differ between them.
            case 5:  // evaluateIntegerExpression(in wstring expression, out boolean naOut, in long id)
            {
                try {
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _expression = _orb().create_any();
                    _expression.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring));
                    _list.add_value("expression", _expression,
                            org.omg.CORBA.ARG_IN.value);
                    // naOut is registered as ARG_OUT, so the client sends nothing for it. The ORB
                    // still needs its type code so it can encode the value that is placed here
                    // later.
                    org.omg.CORBA.Any _naOut = _orb().create_any();
                    _naOut.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_boolean));
                    // Keeping naOut in its IDL position, between expression and id, keeps the
                    // positional decoding of id correct.
                    _list.add_value("naOut", _naOut,
                            org.omg.CORBA.ARG_OUT.value);
                    org.omg.CORBA.Any _id = _orb().create_any();
                    _id.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_long));
                    _list.add_value("id", _id, org.omg.CORBA.ARG_IN.value);
                    // Decodes expression and id; the OUT entry receives no value from the request.
                    r.params(_list);
                    java.lang.String expression = _expression.extract_wstring();
                    // The implementation writes its out value into this holder. A new
                    // BooleanHolder starts at false, so an implementation that never sets it
                    // reports false.
                    org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                    // The id is extracted inline after params, in the argument's IDL position.
                    int retVal = this_object.evaluateIntegerExpression(
                            expression, naOut, _id.extract_long());
                    org.omg.CORBA.Any result = _orb().create_any();
                    // An IDL long result; a Java int fits it with no loss.
                    result.insert_long(retVal);
                    r.result(result);
                    // The out value is copied into the registered Any only after the call returns
                    // normally. It can follow r.result because the ORB builds the reply after
                    // invoke returns. For example, a return of 42 with naOut.value true becomes a
                    // reply of long 42 plus out boolean true. On an exception this line is skipped
                    // and only except is set.
                    _naOut.insert_boolean(naOut.value);
                } catch (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Same argument layout as case 5, with an IDL short result.
            case 6:  // evaluateShortIntegerExpression(in wstring expression, out boolean naOut, in long id)
            {
                try {
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _expression = _orb().create_any();
                    _expression.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring));
                    _list.add_value("expression", _expression,
                            org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any _naOut = _orb().create_any();
                    _naOut.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_boolean));
                    _list.add_value("naOut", _naOut,
                            org.omg.CORBA.ARG_OUT.value);
                    org.omg.CORBA.Any _id = _orb().create_any();
                    _id.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_long));
                    _list.add_value("id", _id, org.omg.CORBA.ARG_IN.value);
                    r.params(_list);
                    java.lang.String expression = _expression.extract_wstring();
                    org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                    // The implementation returns a Java short, which maps directly to IDL short.
                    short retVal = this_object.evaluateShortIntegerExpression(
                            expression, naOut, _id.extract_long());
                    org.omg.CORBA.Any result = _orb().create_any();
                    // insert_short sends the short as is, with no widening to long. The client
                    // must expect an IDL short, not the long used by the integer case.
                    result.insert_short(retVal);
                    r.result(result);
                    // Copies the out flag after success, as in the other evaluate cases.
                    _naOut.insert_boolean(naOut.value);
                } catch (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Same argument layout, with an IDL double result.
            case 7:  // evaluateDecimalExpression(in wstring expression, out boolean naOut, in long id)
            {
                try {
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _expression = _orb().create_any();
                    _expression.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring));
                    _list.add_value("expression", _expression,
                            org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any _naOut = _orb().create_any();
                    _naOut.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_boolean));
                    _list.add_value("naOut", _naOut,
                            org.omg.CORBA.ARG_OUT.value);
                    org.omg.CORBA.Any _id = _orb().create_any();
                    _id.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_long));
                    _list.add_value("id", _id, org.omg.CORBA.ARG_IN.value);
                    r.params(_list);
                    java.lang.String expression = _expression.extract_wstring();
                    org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                    // The implementation returns a Java double, which maps to IDL double.
                    double retVal = this_object.evaluateDecimalExpression(
                            expression, naOut, _id.extract_long());
                    org.omg.CORBA.Any result = _orb().create_any();
                    // Sent as a 64-bit IDL double, so the value reaches the client without
                    // rounding.
                    result.insert_double(retVal);
                    r.result(result);
                    // On success the out flag is set in the Any the ORB encodes after invoke
                    // returns.
                    _naOut.insert_boolean(naOut.value);
                } catch (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Same argument layout, with an IDL float result.
            case 8:  // evaluateShortDecimalExpression(in wstring expression, out boolean naOut, in long id)
            {
                try {
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _expression = _orb().create_any();
                    _expression.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring));
                    _list.add_value("expression", _expression,
                            org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any _naOut = _orb().create_any();
                    _naOut.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_boolean));
                    _list.add_value("naOut", _naOut,
                            org.omg.CORBA.ARG_OUT.value);
                    org.omg.CORBA.Any _id = _orb().create_any();
                    _id.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_long));
                    _list.add_value("id", _id, org.omg.CORBA.ARG_IN.value);
                    r.params(_list);
                    java.lang.String expression = _expression.extract_wstring();
                    org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                    // A Java float, which maps to IDL float.
                    float retVal = this_object.evaluateShortDecimalExpression(
                            expression, naOut, _id.extract_long());
                    org.omg.CORBA.Any result = _orb().create_any();
                    // insert_float keeps single precision, unlike the double used in case 7.
                    result.insert_float(retVal);
                    r.result(result);
                    // The out flag follows the result, as in the other evaluate cases.
                    _naOut.insert_boolean(naOut.value);
                } catch (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Same argument layout, with a wide-string result.
            case 9:  // evaluateStringExpression(in wstring expression, out boolean naOut, in long id)
            {
                try {
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _expression = _orb().create_any();
                    _expression.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring));
                    _list.add_value("expression", _expression,
                            org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any _naOut = _orb().create_any();
                    _naOut.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_boolean));
                    _list.add_value("naOut", _naOut,
                            org.omg.CORBA.ARG_OUT.value);
                    org.omg.CORBA.Any _id = _orb().create_any();
                    _id.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_long));
                    _list.add_value("id", _id, org.omg.CORBA.ARG_IN.value);
                    r.params(_list);
                    java.lang.String expression = _expression.extract_wstring();
                    org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                    // Returns Java String text, mapped to IDL wstring.
                    java.lang.String retVal = this_object.evaluateStringExpression(
                            expression, naOut, _id.extract_long());
                    org.omg.CORBA.Any result = _orb().create_any();
                    // Encoded as wstring, the same type as the incoming expression.
                    result.insert_wstring(retVal);
                    r.result(result);
                    // The flag is written after the text result, and only on the success path.
                    _naOut.insert_boolean(naOut.value);
                } catch (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Same argument layout; the result is a sequence of wide strings.
            case 10:  // evaluateStringListExpression(in wstring expression, out boolean naOut, in long id)
            {
                try {
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _expression = _orb().create_any();
                    _expression.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring));
                    _list.add_value("expression", _expression,
                            org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any _naOut = _orb().create_any();
                    _naOut.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_boolean));
                    _list.add_value("naOut", _naOut,
                            org.omg.CORBA.ARG_OUT.value);
                    org.omg.CORBA.Any _id = _orb().create_any();
                    _id.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_long));
                    _list.add_value("id", _id, org.omg.CORBA.ARG_IN.value);
                    r.params(_list);
                    java.lang.String expression = _expression.extract_wstring();
                    org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                    // The implementation returns a String array, one element per sequence item.
                    java.lang.String retVal[] = this_object.evaluateStringListExpression(
                            expression, naOut, _id.extract_long());
                    org.omg.CORBA.Any result = _orb().create_any();
                    // An array is not a primitive, so the result goes through the generated
                    // wstring-sequence helper. A two-element array becomes a sequence of length 2,
                    // and an empty array a sequence of length 0.
                    oracle.express.idl.ExpressModule.WstringSequenceHelper.insert(result, retVal);
                    r.result(result);
                    // The flag is written last on the success path, as in the other evaluate
                    // cases.
                    _naOut.insert_boolean(naOut.value);
                } catch (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Same argument layout, with an IDL boolean result.
            case 11:  // evaluateBooleanExpression(in wstring expression, out boolean naOut, in long id)
            {
                try {
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _expression = _orb().create_any();
                    _expression.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring));
                    _list.add_value("expression", _expression,
                            org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any _naOut = _orb().create_any();
                    _naOut.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_boolean));
                    _list.add_value("naOut", _naOut,
                            org.omg.CORBA.ARG_OUT.value);
                    org.omg.CORBA.Any _id = _orb().create_any();
                    _id.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_long));
                    _list.add_value("id", _id, org.omg.CORBA.ARG_IN.value);
                    r.params(_list);
                    java.lang.String expression = _expression.extract_wstring();
                    org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                    // Two booleans come out of this call: the return value and the flag in the
                    // holder. They are encoded separately.
                    boolean retVal = this_object.evaluateBooleanExpression(
                            expression, naOut, _id.extract_long());
                    org.omg.CORBA.Any result = _orb().create_any();
                    // The main result goes into the reply's return slot.
                    result.insert_boolean(retVal);
                    r.result(result);
                    // The holder's flag goes into the OUT argument, separate from the boolean
                    // result above.
                    _naOut.insert_boolean(naOut.value);
                } catch (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Same argument layout; the date comes back as an IDL long.
            case 12:  // evaluateDateExpression(in wstring expression, out boolean naOut, in long id)
            {
                try {
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _expression = _orb().create_any();
                    _expression.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring));
                    _list.add_value("expression", _expression,
                            org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any _naOut = _orb().create_any();
                    _naOut.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_boolean));
                    _list.add_value("naOut", _naOut,
                            org.omg.CORBA.ARG_OUT.value);
                    org.omg.CORBA.Any _id = _orb().create_any();
                    _id.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_long));
                    _list.add_value("id", _id, org.omg.CORBA.ARG_IN.value);
                    r.params(_list);
                    java.lang.String expression = _expression.extract_wstring();
                    org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                    // The implementation returns the date as a Java int; this class does no date
                    // conversion.
                    int retVal = this_object.evaluateDateExpression(expression,
                            naOut, _id.extract_long());
                    org.omg.CORBA.Any result = _orb().create_any();
                    // Encoded exactly like the integer case, so the client sees only a long and
                    // has to know it represents a date.
                    result.insert_long(retVal);
                    r.result(result);
                    // Copies the out flag, as in the other evaluate cases.
                    _naOut.insert_boolean(naOut.value);
                } catch (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Takes a wstring and a property sequence and returns a sequence of parameter-info
            // structs. It declares no interruption exception, so there are only two catches.
            case 13:  // getConnectionParameterInfo(in wstring databaseName, in PropertySequence parameters)
            {
                try {
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _databaseName = _orb().create_any();
                    _databaseName.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring));
                    _list.add_value("databaseName", _databaseName,
                            org.omg.CORBA.ARG_IN.value);
                    // The second argument is not a primitive type, so its type code comes from the
                    // generated sequence helper instead of get_primitive_tc.
                    org.omg.CORBA.Any _parameters = _orb().create_any();
                    _parameters.type(PropertySequenceHelper.type());
                    _list.add_value("parameters", _parameters,
                            org.omg.CORBA.ARG_IN.value);
                    // Decodes both IN arguments into their Any entries.
                    r.params(_list);
                    java.lang.String databaseName = _databaseName.extract_wstring();
                    // The helper turns the decoded Any into a PropertyStruct array; this works
                    // only after params has filled the Any.
                    PropertyStruct parameters[] = PropertySequenceHelper.extract(_parameters);
                    // The database name and property array are passed in their IDL order.
                    ConnectionParameterInfoStruct retVal[] = this_object.getConnectionParameterInfo(
                            databaseName, parameters);
                    org.omg.CORBA.Any result = _orb().create_any();
                    // The struct array result is encoded by its own sequence helper.
                    ConnectionParameterInfoSequenceHelper.insert(result, retVal);
                    r.result(result);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Takes the same two arguments as case 13 and returns an object reference. It has the
            // widest set of exceptions in the table.
            case 14:  // openDatabase(in wstring databaseName, in PropertySequence parameters)
            {
                try {
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _databaseName = _orb().create_any();
                    _databaseName.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring));
                    _list.add_value("databaseName", _databaseName,
                            org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any _parameters = _orb().create_any();
                    // Uses the same property-sequence type code as case 13, so both operations
                    // decode their parameters identically.
                    _parameters.type(PropertySequenceHelper.type());
                    _list.add_value("parameters", _parameters,
                            org.omg.CORBA.ARG_IN.value);
                    // The ORB fills both Any entries here; the extractions below depend on it.
                    r.params(_list);
                    java.lang.String databaseName = _databaseName.extract_wstring();
                    PropertyStruct parameters[] = PropertySequenceHelper.extract(_parameters);
                    // The implementation produces a DatabaseInterface, which the next lines encode
                    // as an object reference.
                    DatabaseInterface retVal = this_object.openDatabase(
                            databaseName, parameters);
                    org.omg.CORBA.Any result = _orb().create_any();
                    // The helper writes the object reference into the Any; the client receives a
                    // reference to it, not a copy of its state.
                    DatabaseInterfaceHelper.insert(result, retVal);
                    r.result(result);
                } catch (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException _ex) {
                    // An interruption during the open goes back to the client as its own exception
                    // type.
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (RemoteAuthenticationException _ex) {
                    // This operation and respond are the only entries that can also raise
                    // RemoteAuthenticationException, so each has an extra catch for it.
                    org.omg.CORBA.Any exc = _orb().create_any();
                    RemoteAuthenticationExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // Takes no arguments and returns an object reference, encoded like the result of
            // openDatabase.
            case 15:  // getDefaultDatabase()
            {
                r.params(_orb().create_list(0));
                try {
                    // Any declared failure of the implementation skips the result and goes to one
                    // of the two catches.
                    DatabaseInterface retVal = this_object.getDefaultDatabase();
                    org.omg.CORBA.Any result = _orb().create_any();
                    // The same DatabaseInterface helper as case 14 encodes the reference.
                    DatabaseInterfaceHelper.insert(result, retVal);
                    r.result(result);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // A void operation with no arguments that declares only ExpressException.
            case 16:  // void close()
            {
                // Even with no arguments, params must be called before the call below.
                r.params(_orb().create_list(0));
                try {
                    // close returns void, so no result is set on success and the reply carries no
                    // value.
                    this_object.close();
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    // Only ExpressException is mapped, which matches the single exception that
                    // close declares.
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // A void operation with one narrow string argument.
            case 17:  // void respond(in string response)
            {
                try {
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _response = _orb().create_any();
                    // This argument uses tk_string and extract_string rather than the wide forms
                    // used elsewhere, so the client must send an IDL string, not a wstring.
                    _response.type(_orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_string));
                    _list.add_value("response", _response,
                            org.omg.CORBA.ARG_IN.value);
                    // Decodes the single IN argument.
                    r.params(_list);
                    java.lang.String response = _response.extract_string();
                    // Nothing is returned, so only the exception paths below set anything on the
                    // request.
                    this_object.respond(response);
                } catch (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException _ex) {
                    // respond declares interruption, Express and authentication exceptions; each
                    // has its own catch below.
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (oracle.express.idl.ExpressModule.ExpressException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                } catch (RemoteAuthenticationException _ex) {
                    org.omg.CORBA.Any exc = _orb().create_any();
                    RemoteAuthenticationExceptionHelper.insert(exc, _ex);
                    r.except(exc);
                }
                return;
            }
            // interrupt declares no exceptions, so it is called without a try block and a normal
            // empty reply follows.
            case 18:  // void interrupt()
            {
                // An empty list is still passed to params, which keeps the required call order.
                r.params(_orb().create_list(0));
                // Any exception thrown here propagates out of invoke, as there is no catch.
                this_object.interrupt();
                return;
            }
            default:
                // Reached by any index that no case label lists. A new entry in _methods needs a
                // matching case, or calls to that operation end here with MARSHAL rather than
                // BAD_OPERATION.
                throw new org.omg.CORBA.MARSHAL();
        }
    }


    /**
     * Maps each operation name to its case index in invoke. It is filled once by the static
     * initializer and only read afterward. Hashtable methods are synchronized, so concurrent
     * invoke calls can read it.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        // Each index must equal its case label in invoke. For example, getConnectionStruct maps to
        // 0 and is handled by the first case.
        _methods.put("getConnectionStruct", new java.lang.Integer(0));
        _methods.put("getModuleEVersion", new java.lang.Integer(1));
        _methods.put("shareSession", new java.lang.Integer(2));
        _methods.put("hasBeenShared", new java.lang.Integer(3));
        _methods.put("executeCommand", new java.lang.Integer(4));
        // Indices 5 to 12 cover the eight evaluate operations, which share one argument layout.
        _methods.put("evaluateIntegerExpression", new java.lang.Integer(5));
        _methods.put("evaluateShortIntegerExpression", new java.lang.Integer(6));
        _methods.put("evaluateDecimalExpression", new java.lang.Integer(7));
        _methods.put("evaluateShortDecimalExpression", new java.lang.Integer(8));
        _methods.put("evaluateStringExpression", new java.lang.Integer(9));
        _methods.put("evaluateStringListExpression", new java.lang.Integer(10));
        _methods.put("evaluateBooleanExpression", new java.lang.Integer(11));
        _methods.put("evaluateDateExpression", new java.lang.Integer(12));
        // Indices 13 and 14 take the same two arguments but return different types and handle
        // different exceptions.
        _methods.put("getConnectionParameterInfo", new java.lang.Integer(13));
        _methods.put("openDatabase", new java.lang.Integer(14));
        _methods.put("getDefaultDatabase", new java.lang.Integer(15));
        // close maps to 16, the only case that catches a single exception type.
        _methods.put("close", new java.lang.Integer(16));
        _methods.put("respond", new java.lang.Integer(17));
        // interrupt, at 18, is the highest index and the only case with no try block.
        _methods.put("interrupt", new java.lang.Integer(18));
    }


    /** Open a database. */
    public abstract DatabaseInterface openDatabase(
            java.lang.String databaseName, PropertyStruct parameters[])
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException, RemoteAuthenticationException;

    /** Send a response. */
    public abstract void respond(java.lang.String response)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, RemoteAuthenticationException;

    /** Share this session. */
    public abstract int shareSession()
            throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;


    /**
     * Gives a readable description even for a servant that may not be tied to an ORB.
     */
    public java.lang.String toString()
    {
        try {
            // The inherited toString is tried first.
            return super.toString();
        } catch (org.omg.CORBA.SystemException e) {
            // If the inherited call throws a CORBA SystemException, this fixed text is returned
            // instead of letting the exception escape toString.
            return "Unbound instance of oracle.express.idl.ExpressConnectionModule.ConnectionInterface";
        }
    }


}
