/*
 * Serves the data provider interface on the server side of CORBA. Subclasses supply the abstract
 * operations, and the ORB hands each incoming call to invoke as a dynamic ServerRequest. invoke
 * looks the operation name up in the shared static table to get a case index, builds a typed
 * argument list, and lets the request unmarshal into it. It then calls the matching abstract
 * method and packs the return value, any out value and any declared IDL exception back into the
 * request. The repository ID list tells the ORB which interfaces an instance claims, and an
 * instance holds no per-call state beyond an optional object name.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct;
import oracle.express.idl.ExpressConnectionModule.ConnectionStruct;
import oracle.express.idl.ExpressConnectionModule.DatabaseInterface;
import oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper;
import oracle.express.idl.ExpressConnectionModule.PropertyStruct;
import oracle.express.idl.ExpressConnectionModule.PropertyStructHelper;
import oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException;
import oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;

import org.omg.CORBA.TCKind;

/**
 * Because the class extends DynamicImplementation, it is itself the servant, and every remote
 * operation goes through invoke, including those listed under the connection and interruptable
 * IDs. A concrete subclass must implement every abstract operation below. invoke does no state
 * checks of its own, so rejecting a call on a closed object is left to the implementations and the
 * exceptions they throw.
 */
public abstract class _DataProviderInterfaceImplBase extends org.omg.CORBA.DynamicImplementation implements DataProviderInterface
{
    protected DataProviderInterface _wrapper = null;
    /**
     * Set only by the protected constructor and read only by _object_name; with the public
     * no-argument constructor it stays null.
     */
    private String _name;
    /**
     * Repository IDs returned by _ids, with this interface first and then the connection and
     * interruptable interfaces; the ORB answers type queries about the servant from these entries,
     * so the list must name every interface whose operations invoke handles.
     */
    private static String[] __ids = { "IDL:ExpressOlapiDataSourceModule/DataProviderInterface:1.0", "IDL:ExpressConnectionModule/ConnectionInterface:1.0", "IDL:ExpressModule/InterruptableInterface:1.0" };
    /**
     * Maps operation name to case index for invoke; it is static, shared by every instance, and
     * filled once by the static block below. Keys are compared exactly, including case, so a name
     * that is not in the table is rejected as BAD_OPERATION before any argument is read.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
        // Each index must equal the case label of the same operation in invoke; for example,
        // executeCommand maps to 5, so a call to it runs case 5. Twenty names map to 0 through 19
        // with no gaps or repeats, and a new operation needs both an entry here and a matching
        // case.
        _methods.put("createDefinitionManager", new java.lang.Integer(0));
        _methods.put("getConnectionStruct", new java.lang.Integer(1));
        _methods.put("getModuleEVersion", new java.lang.Integer(2));
        _methods.put("shareSession", new java.lang.Integer(3));
        _methods.put("hasBeenShared", new java.lang.Integer(4));
        _methods.put("executeCommand", new java.lang.Integer(5));
        _methods.put("evaluateIntegerExpression", new java.lang.Integer(6));
        _methods.put("evaluateShortIntegerExpression", new java.lang.Integer(7));
        _methods.put("evaluateDecimalExpression", new java.lang.Integer(8));
        _methods.put("evaluateShortDecimalExpression", new java.lang.Integer(9));
        _methods.put("evaluateStringExpression", new java.lang.Integer(10));
        _methods.put("evaluateStringListExpression", new java.lang.Integer(11));
        _methods.put("evaluateBooleanExpression", new java.lang.Integer(12));
        _methods.put("evaluateDateExpression", new java.lang.Integer(13));
        _methods.put("getConnectionParameterInfo", new java.lang.Integer(14));
        _methods.put("openDatabase", new java.lang.Integer(15));
        _methods.put("getDefaultDatabase", new java.lang.Integer(16));
        _methods.put("close", new java.lang.Integer(17));
        _methods.put("respond", new java.lang.Integer(18));
        _methods.put("interrupt", new java.lang.Integer(19));
    }

    /**
     * Leaves _name null, so _object_name returns null for instances built this way.
     */
    public _DataProviderInterfaceImplBase()
    {
    }

    /**
     * Stores the given name as it is, without checks; _object_name later returns exactly this
     * value.
     */
    protected _DataProviderInterfaceImplBase(String name)
    {
        _name = name;
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the IDs
     * reported by every instance.
     */
    public String[] _ids()
    {
        return __ids;
    }

    public String _object_name()
    {
        return _name;
    }

    /**
     * Returns this servant as the interface reference without any call to the ORB, so the result
     * is the local object and not a separately created remote reference.
     */
    public oracle.express.idl.ExpressOlapiDataSourceModule.DataProviderInterface _this()
    {
        return this;
    }

    /**
     * Reached through case 17; only ExpressException is turned into an IDL exception for the
     * caller, and a normal return sends a reply with no result value.
     */
    public abstract void close() throws ExpressException;

    /**
     * Receives the three sequences already unmarshalled by case 0, and the returned reference goes
     * into the reply through the definition manager helper. The two short arrays arrive as
     * independent sequences, and nothing in invoke checks that their lengths agree.
     */
    public abstract DefinitionManagerInterface createDefinitionManager(DefinitionUnion[] definitions, short[] inputSources, short[] inputSourceTypes) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

    /**
     * Like the other evaluate methods, this one gets a fresh BooleanHolder and sets its value;
     * invoke copies that value into the naOut out argument only after a normal return. The id
     * arrives as the request's IDL long and is passed through unchanged.
     */
    public abstract boolean evaluateBooleanExpression(String expression, org.omg.CORBA.BooleanHolder naOut, int id) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

    /**
     * The int result is sent as an IDL long, the same 32-bit wire type as
     * evaluateIntegerExpression, so only the operation name tells the two results apart.
     */
    public abstract int evaluateDateExpression(String expression, org.omg.CORBA.BooleanHolder naOut, int id) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

    /**
     * The result is sent with insert_double, so it keeps full double precision on the wire.
     */
    public abstract double evaluateDecimalExpression(String expression, org.omg.CORBA.BooleanHolder naOut, int id) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

    public abstract int evaluateIntegerExpression(String expression, org.omg.CORBA.BooleanHolder naOut, int id) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

    /**
     * The result is sent with insert_float, so it carries only single precision, unlike
     * evaluateDecimalExpression.
     */
    public abstract float evaluateShortDecimalExpression(String expression, org.omg.CORBA.BooleanHolder naOut, int id) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

    /**
     * The result is sent as an IDL short; the Java short and the wire short both span -32768 to
     * 32767, so invoke never narrows it.
     */
    public abstract short evaluateShortIntegerExpression(String expression, org.omg.CORBA.BooleanHolder naOut, int id) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

    /**
     * The result goes back as a wide string with insert_wstring, the same encoding used for the
     * expression argument.
     */
    public abstract String evaluateStringExpression(String expression, org.omg.CORBA.BooleanHolder naOut, int id) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

    /**
     * The array is sent through WstringSequenceHelper, so each element travels as a wide string,
     * and an empty array becomes a sequence of length zero.
     */
    public abstract String[] evaluateStringListExpression(String expression, org.omg.CORBA.BooleanHolder naOut, int id) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

    /**
     * Called by case 5 with the decoded command and id; unlike the evaluate methods it takes no
     * naOut holder, and its string result goes back as a wide string.
     */
    public abstract String executeCommand(String command, int id) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

    /**
     * Called by case 14 with the same two arguments as openDatabase. It is dispatched with a
     * smaller exception set: only ExpressException and RemoteObjectClosedException are passed
     * back.
     */
    public abstract ConnectionParameterInfoStruct[] getConnectionParameterInfo(String databaseName, PropertyStruct[] parameters) throws ExpressException, RemoteObjectClosedException;

    /**
     * Called by case 1; the returned struct is packed whole with ConnectionStructHelper.
     */
    public abstract ConnectionStruct getConnectionStruct() throws ExpressException, RemoteObjectClosedException;

    /**
     * Called by case 16; the returned database reference is packed with DatabaseInterfaceHelper,
     * the same way as the result of openDatabase.
     */
    public abstract DatabaseInterface getDefaultDatabase() throws ExpressException, RemoteObjectClosedException;

    /**
     * Called by case 2 with a single wide-string module name; the returned text goes back as a
     * wide string.
     */
    public abstract String getModuleEVersion(String moduleName) throws ExpressException, RemoteObjectClosedException;

    /**
     * Called by case 4; the result is sent with insert_boolean.
     */
    public abstract boolean hasBeenShared() throws ExpressException, RemoteObjectClosedException;

    /**
     * Declares no checked exceptions, so case 19 has no try block around it; a runtime exception
     * thrown here leaves invoke and reaches the ORB directly.
     */
    public abstract void interrupt();

    public void invoke(org.omg.CORBA.ServerRequest request)
    {
        // The ORB supplies the operation name from the incoming request, and the lookup in the
        // static table turns it into a case index.
        Integer o = ((Integer) _methods.get(request.op_name()));
        // An unknown operation is refused before any argument is unmarshalled, and its name is
        // carried in the BAD_OPERATION message.
        if (o == null)
            throw new org.omg.CORBA.BAD_OPERATION(request.op_name());
        switch (o.intValue())
        {
        // Every case with parameters follows the same order. It creates an Any typed for each
        // parameter and adds each one to an NVList with its direction. It passes the list to
        // request.params so the ORB fills the Anys from the request body, then extracts the Java
        // values, calls the abstract method and packs the result. The types must be set before
        // params, because the ORB decodes the incoming data according to them.
        case 0: // createDefinitionManager
        {
            try
            {
                // create_list(0) starts an empty list that grows with each add_value; entries must
                // be added in the IDL parameter order, since the ORB fills them by position.
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any definitionsAny = _orb().create_any();
                // DefinitionSequenceHelper.type() supplies the TypeCode for a sequence of
                // definition unions, so the ORB can decode each union member.
                definitionsAny.type(DefinitionSequenceHelper.type());
                arguments.add_value("definitions", definitionsAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any inputSourcesAny = _orb().create_any();
                // Both inputSources and inputSourceTypes use the short-sequence TypeCode, so each
                // element is a 16-bit value.
                inputSourcesAny.type(ShortSequenceHelper.type());
                arguments.add_value("inputSources", inputSourcesAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any inputSourceTypesAny = _orb().create_any();
                inputSourceTypesAny.type(ShortSequenceHelper.type());
                arguments.add_value("inputSourceTypes", inputSourceTypesAny, org.omg.CORBA.ARG_IN.value);

                // Only after this call do the Anys hold the caller's data; extracting before it
                // would read Anys that carry a type but no value.
                request.params(arguments);
                DefinitionUnion[] definitions = DefinitionSequenceHelper.extract(definitionsAny);
                short[] inputSources = ShortSequenceHelper.extract(inputSourcesAny);
                short[] inputSourceTypes = ShortSequenceHelper.extract(inputSourceTypesAny);
                oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface resultVal = createDefinitionManager(definitions, inputSources, inputSourceTypes);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // The helper inserts the object reference together with its interface TypeCode, so
                // the client receives a typed reference.
                oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterfaceHelper.insert(resultAny, resultVal);
                request.result(resultAny);

            }
            catch (RemoteTaskInterruptedException ex)
            {
                // Each declared IDL exception is put into an Any through its own helper and handed
                // to request.except, so the client gets the typed exception instead of a system
                // error. Only one catch runs, and none reaches the result path, so no result is
                // set when an exception is reported.
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 1: // getConnectionStruct
        {
            // Operations without parameters still call request.params with an empty list, because
            // a ServerRequest needs its parameters set before a result or exception. The call sits
            // outside the try because it throws none of the caught exception types.
            request.params(_orb().create_list(0));
            try
            {

                oracle.express.idl.ExpressConnectionModule.ConnectionStruct resultVal = getConnectionStruct();
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // ConnectionStructHelper writes every field of the struct into the Any in IDL
                // order.
                oracle.express.idl.ExpressConnectionModule.ConnectionStructHelper.insert(resultAny, resultVal);
                request.result(resultAny);

            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 2: // getModuleEVersion
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any moduleNameAny = _orb().create_any();
                // get_primitive_tc(tk_wstring) types the argument as a wide string, which matches
                // extract_wstring below; a different TypeCode here would make that extraction
                // fail.
                moduleNameAny.type(_orb().get_primitive_tc(TCKind.tk_wstring));
                arguments.add_value("moduleName", moduleNameAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String moduleName = moduleNameAny.extract_wstring();
                String resultVal = getModuleEVersion(moduleName);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // The version text is sent as a wide string, matching how the module name arrived.
                resultAny.insert_wstring(resultVal);
                request.result(resultAny);

            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 3: // shareSession
        {
            request.params(_orb().create_list(0));
            try
            {

                int resultVal = shareSession();
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // The Java int from shareSession is sent as an IDL long, which is also 32 bits, so
                // the full int range is kept.
                resultAny.insert_long(resultVal);
                request.result(resultAny);

            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 4: // hasBeenShared
        {
            request.params(_orb().create_list(0));
            try
            {

                boolean resultVal = hasBeenShared();
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // Only the boolean result is returned; hasBeenShared takes no arguments, so the
                // empty list above was enough.
                resultAny.insert_boolean(resultVal);
                request.result(resultAny);

            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 5: // executeCommand
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any commandAny = _orb().create_any();
                commandAny.type(_orb().get_primitive_tc(TCKind.tk_wstring));
                arguments.add_value("command", commandAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any idAny = _orb().create_any();
                // The id is an IDL long, extracted as a Java int; the same id argument appears in
                // every evaluate case and in executeCommand.
                idAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                arguments.add_value("id", idAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String command = commandAny.extract_wstring();
                int id = idAny.extract_long();
                // The command runs through the abstract method, and any of the three declared
                // exceptions it throws is caught below rather than leaving invoke.
                String resultVal = executeCommand(command, id);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                resultAny.insert_wstring(resultVal);
                request.result(resultAny);

            }
            catch (RemoteTaskInterruptedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 6: // evaluateIntegerExpression
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any expressionAny = _orb().create_any();
                expressionAny.type(_orb().get_primitive_tc(TCKind.tk_wstring));
                arguments.add_value("expression", expressionAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any naOutAny = _orb().create_any();
                naOutAny.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                // naOut is registered with ARG_OUT: the caller sends no value for it, and the Any
                // gets only its type now, so the ORB knows how to encode whatever is inserted
                // later.
                arguments.add_value("naOut", naOutAny, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any idAny = _orb().create_any();
                idAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                arguments.add_value("id", idAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String expression = expressionAny.extract_wstring();
                // A new holder starts with value false, so if the implementation never sets it,
                // the caller receives false.
                org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                int id = idAny.extract_long();
                int resultVal = evaluateIntegerExpression(expression, naOut, id);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                resultAny.insert_long(resultVal);
                request.result(resultAny);
                // The out value is written after request.result into the Any held by the argument
                // list, so it still goes into the reply. This runs only on a normal return; for
                // example, a result of 42 with naOut.value set to true sends 42 as a long and
                // naOut as true.
                naOutAny.insert_boolean(naOut.value);
            }
            catch (RemoteTaskInterruptedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 7: // evaluateShortIntegerExpression
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any expressionAny = _orb().create_any();
                expressionAny.type(_orb().get_primitive_tc(TCKind.tk_wstring));
                arguments.add_value("expression", expressionAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any naOutAny = _orb().create_any();
                naOutAny.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                arguments.add_value("naOut", naOutAny, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any idAny = _orb().create_any();
                idAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                arguments.add_value("id", idAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String expression = expressionAny.extract_wstring();
                org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                int id = idAny.extract_long();
                short resultVal = evaluateShortIntegerExpression(expression, naOut, id);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // The short result uses insert_short; the naOut handling that follows is the same
                // as in case 6.
                resultAny.insert_short(resultVal);
                request.result(resultAny);
                naOutAny.insert_boolean(naOut.value);
            }
            catch (RemoteTaskInterruptedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 8: // evaluateDecimalExpression
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any expressionAny = _orb().create_any();
                expressionAny.type(_orb().get_primitive_tc(TCKind.tk_wstring));
                arguments.add_value("expression", expressionAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any naOutAny = _orb().create_any();
                naOutAny.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                arguments.add_value("naOut", naOutAny, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any idAny = _orb().create_any();
                idAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                arguments.add_value("id", idAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String expression = expressionAny.extract_wstring();
                org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                int id = idAny.extract_long();
                double resultVal = evaluateDecimalExpression(expression, naOut, id);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // The double result uses insert_double, and as in every evaluate case, naOut is
                // written only after the result is set.
                resultAny.insert_double(resultVal);
                request.result(resultAny);
                naOutAny.insert_boolean(naOut.value);
            }
            catch (RemoteTaskInterruptedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 9: // evaluateShortDecimalExpression
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any expressionAny = _orb().create_any();
                expressionAny.type(_orb().get_primitive_tc(TCKind.tk_wstring));
                arguments.add_value("expression", expressionAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any naOutAny = _orb().create_any();
                naOutAny.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                arguments.add_value("naOut", naOutAny, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any idAny = _orb().create_any();
                idAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                arguments.add_value("id", idAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String expression = expressionAny.extract_wstring();
                org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                int id = idAny.extract_long();
                float resultVal = evaluateShortDecimalExpression(expression, naOut, id);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // The float result uses insert_float, keeping only single precision.
                resultAny.insert_float(resultVal);
                request.result(resultAny);
                naOutAny.insert_boolean(naOut.value);
            }
            catch (RemoteTaskInterruptedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 10: // evaluateStringExpression
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any expressionAny = _orb().create_any();
                expressionAny.type(_orb().get_primitive_tc(TCKind.tk_wstring));
                arguments.add_value("expression", expressionAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any naOutAny = _orb().create_any();
                naOutAny.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                arguments.add_value("naOut", naOutAny, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any idAny = _orb().create_any();
                idAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                arguments.add_value("id", idAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String expression = expressionAny.extract_wstring();
                org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                int id = idAny.extract_long();
                String resultVal = evaluateStringExpression(expression, naOut, id);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // The string result uses insert_wstring, the same encoding as the expression
                // argument above.
                resultAny.insert_wstring(resultVal);
                request.result(resultAny);
                naOutAny.insert_boolean(naOut.value);
            }
            catch (RemoteTaskInterruptedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 11: // evaluateStringListExpression
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any expressionAny = _orb().create_any();
                expressionAny.type(_orb().get_primitive_tc(TCKind.tk_wstring));
                arguments.add_value("expression", expressionAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any naOutAny = _orb().create_any();
                naOutAny.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                arguments.add_value("naOut", naOutAny, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any idAny = _orb().create_any();
                idAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                arguments.add_value("id", idAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String expression = expressionAny.extract_wstring();
                org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                int id = idAny.extract_long();
                String[] resultVal = evaluateStringListExpression(expression, naOut, id);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // WstringSequenceHelper writes the length and then each element as a wide string;
                // for example, a two-element array is sent as a sequence of length 2 with two wide
                // strings.
                WstringSequenceHelper.insert(resultAny, resultVal);
                request.result(resultAny);
                naOutAny.insert_boolean(naOut.value);
            }
            catch (RemoteTaskInterruptedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 12: // evaluateBooleanExpression
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any expressionAny = _orb().create_any();
                expressionAny.type(_orb().get_primitive_tc(TCKind.tk_wstring));
                arguments.add_value("expression", expressionAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any naOutAny = _orb().create_any();
                naOutAny.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                arguments.add_value("naOut", naOutAny, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any idAny = _orb().create_any();
                idAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                arguments.add_value("id", idAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String expression = expressionAny.extract_wstring();
                org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                int id = idAny.extract_long();
                boolean resultVal = evaluateBooleanExpression(expression, naOut, id);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // The result and naOut are both booleans here, but they are separate Anys: one is
                // the return value, and the other is the out argument registered in the list.
                resultAny.insert_boolean(resultVal);
                request.result(resultAny);
                naOutAny.insert_boolean(naOut.value);
            }
            catch (RemoteTaskInterruptedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 13: // evaluateDateExpression
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any expressionAny = _orb().create_any();
                expressionAny.type(_orb().get_primitive_tc(TCKind.tk_wstring));
                arguments.add_value("expression", expressionAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any naOutAny = _orb().create_any();
                naOutAny.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                arguments.add_value("naOut", naOutAny, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any idAny = _orb().create_any();
                idAny.type(_orb().get_primitive_tc(TCKind.tk_long));
                arguments.add_value("id", idAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String expression = expressionAny.extract_wstring();
                org.omg.CORBA.BooleanHolder naOut = new org.omg.CORBA.BooleanHolder();
                int id = idAny.extract_long();
                int resultVal = evaluateDateExpression(expression, naOut, id);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // The int date result is sent as an IDL long, the same wire type as case 6.
                resultAny.insert_long(resultVal);
                request.result(resultAny);
                naOutAny.insert_boolean(naOut.value);
            }
            catch (RemoteTaskInterruptedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 14: // getConnectionParameterInfo
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any databaseNameAny = _orb().create_any();
                databaseNameAny.type(_orb().get_primitive_tc(TCKind.tk_wstring));
                arguments.add_value("databaseName", databaseNameAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any parametersAny = _orb().create_any();
                // PropertySequenceHelper.type() describes a sequence of property structs, so
                // parameters arrives as a whole array of PropertyStruct.
                parametersAny.type(PropertySequenceHelper.type());
                arguments.add_value("parameters", parametersAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String databaseName = databaseNameAny.extract_wstring();
                PropertyStruct[] parameters = PropertySequenceHelper.extract(parametersAny);
                oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] resultVal = getConnectionParameterInfo(databaseName, parameters);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // The info array goes back through its sequence helper, one struct per element, in
                // the order the implementation returned them.
                oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper.insert(resultAny, resultVal);
                request.result(resultAny);

            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 15: // openDatabase
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any databaseNameAny = _orb().create_any();
                databaseNameAny.type(_orb().get_primitive_tc(TCKind.tk_wstring));
                arguments.add_value("databaseName", databaseNameAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any parametersAny = _orb().create_any();
                // openDatabase decodes the same two arguments as case 14, so both cases must
                // change together if the parameter list changes.
                parametersAny.type(PropertySequenceHelper.type());
                arguments.add_value("parameters", parametersAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String databaseName = databaseNameAny.extract_wstring();
                PropertyStruct[] parameters = PropertySequenceHelper.extract(parametersAny);
                oracle.express.idl.ExpressConnectionModule.DatabaseInterface resultVal = openDatabase(databaseName, parameters);
                org.omg.CORBA.Any resultAny = _orb().create_any();
                // The opened database reference is packed with the same helper as case 16, so
                // clients receive the same interface type from both operations.
                oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceHelper.insert(resultAny, resultVal);
                request.result(resultAny);

            }
            catch (RemoteTaskInterruptedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteAuthenticationException ex)
            {
                // openDatabase is the only case that passes back all four declared exception
                // types; it adds the authentication exception to the three it shares with
                // createDefinitionManager.
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteAuthenticationExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 16: // getDefaultDatabase
        {
            request.params(_orb().create_list(0));
            try
            {

                oracle.express.idl.ExpressConnectionModule.DatabaseInterface resultVal = getDefaultDatabase();
                org.omg.CORBA.Any resultAny = _orb().create_any();
                oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceHelper.insert(resultAny, resultVal);
                request.result(resultAny);

            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteObjectClosedException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 17: // close
        {
            request.params(_orb().create_list(0));
            try
            {

                 // close returns nothing, so no result is set; on a normal return the caller
                 // receives an empty normal reply.
                 this.close();
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 18: // respond
        {
            try
            {
                org.omg.CORBA.NVList arguments = _orb().create_list(0);
                org.omg.CORBA.Any responseAny = _orb().create_any();
                // Unlike every other string argument here, response is typed tk_string, a narrow
                // string, and is read with extract_string; the type must stay in step with what
                // callers send for this operation.
                responseAny.type(_orb().get_primitive_tc(TCKind.tk_string));
                arguments.add_value("response", responseAny, org.omg.CORBA.ARG_IN.value);

                request.params(arguments);
                String response = responseAny.extract_string();
                 // respond also returns nothing, so a normal return sets no result and the reply
                 // carries no value.
                 this.respond(response);
            }
            catch (RemoteTaskInterruptedException ex)
            {
                // This case passes back no closed-object exception, which matches respond's
                // declared throws clause; its three catches are interruption, Express and
                // authentication.
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (ExpressException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                ExpressExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            catch (RemoteAuthenticationException ex)
            {
                org.omg.CORBA.Any exceptionAny = _orb().create_any();
                RemoteAuthenticationExceptionHelper.insert(exceptionAny, ex);
                request.except(exceptionAny);
            }
            break;
        }
        case 19: // interrupt
        {
             // interrupt takes no arguments and returns nothing; the empty params call is still
             // made before the servant method runs.
             request.params(_orb().create_list(0));
             this.interrupt();
            break;
        }
        default:
            // The table holds only the indices 0 to 19, each handled above, so this branch is
            // reached only if a table entry is added without a matching case.
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Called by case 15 with the decoded database name and property array; any of its four
     * declared exceptions is passed back to the caller as a typed IDL exception.
     */
    public abstract oracle.express.idl.ExpressConnectionModule.DatabaseInterface openDatabase(String databaseName, PropertyStruct[] parameters) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException, RemoteAuthenticationException;

    /**
     * Called by case 18 with the narrow-string response; it declares no closed-object exception,
     * unlike most operations here.
     */
    public abstract void respond(String response) throws RemoteTaskInterruptedException, ExpressException, RemoteAuthenticationException;

    /**
     * Called by case 3, which takes no arguments; the int result goes back as an IDL long.
     */
    public abstract int shareSession() throws ExpressException, RemoteObjectClosedException;

    public String toString()
    {
        try
        {
            // If the superclass call raises a CORBA SystemException, a fixed text naming the
            // interface is returned instead, so printing an instance does not throw that
            // exception.
            return super.toString();
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            return "Unbound instance of oracle.express.idl.ExpressOlapiDataSourceModule.DataProviderInterface";
        }
    }

}
