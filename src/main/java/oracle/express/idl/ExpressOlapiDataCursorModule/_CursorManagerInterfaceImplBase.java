/*
 * Dispatches cursor manager operations on the server through the dynamic skeleton interface. The
 * ORB calls invoke with a ServerRequest, and the operation name is mapped to a case number. That
 * case builds an NVList of typed Anys, one per parameter. request.params fills the in Anys, the
 * matching abstract method runs, and its return value and out holders are copied into the result
 * Any and the out Anys. Declared user exceptions are caught and reported through request.except.
 * Subclasses supply the six operations, and the order of list entries in each case must match the
 * operation's parameter order.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHolder;

abstract public class _CursorManagerInterfaceImplBase extends org.omg.CORBA.DynamicImplementation implements CursorManagerInterface {
    protected CursorManagerInterface _wrapper = null;

    /**
     * Name given by the protected constructor and returned by _object_name; the public no-arg
     * constructor leaves it null.
     */
    private String _name;

    public _CursorManagerInterfaceImplBase() {
    }

    protected _CursorManagerInterfaceImplBase(String name) {
        _name = name;
    }

    /**
     * Repository IDs this servant claims to implement; _ids returns this shared array itself.
     */
    private static String[] __ids = { 
        "IDL:ExpressOlapiDataCursorModule/CursorManagerInterface:1.0"
    };

    public String[] _ids() {
        return __ids;
    }

    /**
     * Maps each operation name to the switch case that handles it in invoke; for example,
     * "synchronize" selects case 4. It is filled once by the static block below and only read
     * after that.
     */
    private static Dictionary _methods = new Hashtable();

    static {
        // Numbers run from 0 to 5 in the order the switch cases appear, so adding an operation
        // needs both a new entry here and a matching case.
        _methods.put("fetchBlocks",
                     new java.lang.Integer(0));
        _methods.put("fetchInitialBlocks", 
                     new java.lang.Integer(1));
        _methods.put("updateSpecification", 
                     new java.lang.Integer(2));
        _methods.put("fetchBlocksAndSpecifiers", 
                     new java.lang.Integer(3));
        _methods.put("synchronize", 
                     new java.lang.Integer(4));
        _methods.put("close", 
                     new java.lang.Integer(5));
    }

    /**
     * Handles one request from start to finish. An unknown name raises BAD_OPERATION before any
     * argument is read. Within a case the steps run in a fixed order: describe every parameter in
     * the NVList, call request.params so the in values are filled, extract them, call the
     * operation, then set the result and the out values. Exceptions not caught in a case, such as
     * runtime or CORBA system exceptions, propagate out of invoke.
     */
    public void invoke(org.omg.CORBA.ServerRequest request) {
        CursorManagerInterface _self = this;
        Object _method = _methods.get(request.op_name());
        // A missing entry means the client named an operation this servant does not offer.
        if (_method == null) {
            throw new org.omg.CORBA.BAD_OPERATION(request.op_name());
        }
        switch (((java.lang.Integer)_method).intValue()) {
        case 0:
            try {
                // Case 0, fetchBlocks: three in parameters, added in the operation's order so the
                // ORB decodes each one into the right Any.
                org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _fetchSizesAny = _orb().create_any();
                // Setting the type before params tells the ORB how to decode this argument from
                // the request.
                _fetchSizesAny.type(LongSequenceHelper.type());
                _list.add_value("fetchSizes", _fetchSizesAny, 
                                org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _indexSpecifiersAny = _orb().create_any();
                _indexSpecifiersAny.type(LongLongSequenceHelper.type());
                _list.add_value("indexSpecifiers", _indexSpecifiersAny, 
                                org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _cursorInputValuesAny = _orb().create_any();
                _cursorInputValuesAny.type(CursorValueUnionSequenceHelper.type());
                _list.add_value("cursorInputValues", _cursorInputValuesAny, 
                                org.omg.CORBA.ARG_IN.value);
                // Fills the three in Anys from the incoming request, so it must come before the
                // extract calls below.
                request.params(_list);
                CursorBlockStruct _newStruct0 = 
                    _self.fetchBlocks(LongSequenceHelper.extract(_fetchSizesAny), 
                                      LongLongSequenceHelper.extract(_indexSpecifiersAny), 
                                      CursorValueUnionSequenceHelper.extract(_cursorInputValuesAny));
                // The CursorBlockStruct return value is wrapped in a new Any and set as the reply
                // result.
                org.omg.CORBA.Any _any0 = _orb().create_any();
                CursorBlockStructHelper.insert(_any0, _newStruct0);
                request.result(_any0);
            } catch (RemoteTaskInterruptedException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (RemoteSpecificationUpdateNeededException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteSpecificationUpdateNeededExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (ExpressException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                ExpressExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (RemoteObjectClosedException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(_any, _ex);
                request.except(_any);
            }
            break;
        case 1:
            try {
                // Case 1, fetchInitialBlocks: the same flow as fetchBlocks, with only the cursor
                // input values as argument.
                org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _cursorInputValuesAny = _orb().create_any();
                _cursorInputValuesAny.type(CursorValueUnionSequenceHelper.type());
                _list.add_value("cursorInputValues", _cursorInputValuesAny, 
                                org.omg.CORBA.ARG_IN.value);
                request.params(_list);
                // The result is wrapped and set the same way as in case 0.
                CursorBlockStruct _newStruct1 = 
                    _self.fetchInitialBlocks(CursorValueUnionSequenceHelper.extract(_cursorInputValuesAny));
                org.omg.CORBA.Any _any1 = _orb().create_any();
                CursorBlockStructHelper.insert(_any1, _newStruct1);
                request.result(_any1);
            } catch (RemoteTaskInterruptedException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (RemoteSpecificationUpdateNeededException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteSpecificationUpdateNeededExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (ExpressException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                ExpressExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (RemoteObjectClosedException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(_any, _ex);
                request.except(_any);
            }
            break;
        case 2:
            try {
                // Case 2, updateSpecification: one in parameter and a void result, so no
                // request.result is set on success.
                org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _cursorSpecifiersAny = _orb().create_any();
                _cursorSpecifiersAny.type(CursorSpecifierSequenceHelper.type());
                _list.add_value("cursorSpecifiers", _cursorSpecifiersAny, 
                                org.omg.CORBA.ARG_IN.value);
                request.params(_list);
                // Runs only after params has filled the single in Any.
                _self.updateSpecification(CursorSpecifierSequenceHelper.extract(_cursorSpecifiersAny));
            } catch (RemoteTaskInterruptedException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (ExpressException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                ExpressExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (RemoteObjectClosedException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(_any, _ex);
                request.except(_any);
            }
            break;
        case 3:
            try {
                // Case 3, fetchBlocksAndSpecifiers: four in parameters followed by two out
                // parameters, cursorBlock and cursorSpecifiers, whose Anys are typed but stay
                // empty until after the call.
                org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _versionAny = _orb().create_any();
                // version is a CORBA long and is read back as a Java int by extract_long.
                _versionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _list.add_value("version", _versionAny, 
                                org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _fetchSizesAny = _orb().create_any();
                _fetchSizesAny.type(LongSequenceHelper.type());
                _list.add_value("fetchSizes", _fetchSizesAny, 
                                org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _indexSpecifiersAny = _orb().create_any();
                _indexSpecifiersAny.type(LongLongSequenceHelper.type());
                _list.add_value("indexSpecifiers", _indexSpecifiersAny, 
                                org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _cursorInputValuesAny = _orb().create_any();
                _cursorInputValuesAny.type(CursorValueUnionSequenceHelper.type());
                _list.add_value("cursorInputValues", _cursorInputValuesAny, 
                                org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _cursorBlockAny = _orb().create_any();
                _cursorBlockAny.type(CursorBlockStructHelper.type());
                // ARG_OUT marks this entry as a reply value rather than an argument to decode.
                _list.add_value("cursorBlock", _cursorBlockAny, 
                                org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any _cursorSpecifiersAny = _orb().create_any();
                _cursorSpecifiersAny.type(_orb().create_sequence_tc(0, 
                                                    CursorSpecifierStructHelper.type()));
                _list.add_value("cursorSpecifiers", _cursorSpecifiersAny, 
                                org.omg.CORBA.ARG_OUT.value);
                request.params(_list);
                // The operation stores its out values in these holders.
                CursorBlockStructHolder _holder2 = new CursorBlockStructHolder();
                CursorSpecifierSequenceHolder _holder3 = 
                    new CursorSpecifierSequenceHolder();
                int _newInt0 = 
                    _self.fetchBlocksAndSpecifiers(_versionAny.extract_long(), 
                                                   LongSequenceHelper.extract(_fetchSizesAny), 
                                                   LongLongSequenceHelper.extract(_indexSpecifiersAny), 
                                                   CursorValueUnionSequenceHelper.extract(_cursorInputValuesAny), 
                                                   _holder2, _holder3);
                // The int return value becomes the reply result. The holder values are then
                // inserted into the same Any objects that sit in the NVList, which is how the out
                // parameters reach the reply.
                org.omg.CORBA.Any _any2 = _orb().create_any();
                _any2.insert_long(_newInt0);
                request.result(_any2);
                CursorBlockStructHelper.insert(_cursorBlockAny, 
                                               _holder2.value);
                CursorSpecifierSequenceHelper.insert(_cursorSpecifiersAny, 
                                                     _holder3.value);
            } catch (RemoteTaskInterruptedException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (RemoteSpecificationUpdateNeededException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteSpecificationUpdateNeededExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (ExpressException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                ExpressExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (RemoteObjectClosedException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(_any, _ex);
                request.except(_any);
            }
            break;
        case 4:
            try {
                // Case 4, synchronize: two in parameters and three out parameters; the extra one,
                // inputSourceTypes, is an unbounded sequence of short returned through a
                // ShortSequenceHolder.
                org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _versionAny = _orb().create_any();
                _versionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _list.add_value("version", _versionAny, 
                                org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _cursorInputValuesAny = _orb().create_any();
                _cursorInputValuesAny.type(CursorValueUnionSequenceHelper.type());
                _list.add_value("cursorInputValues", _cursorInputValuesAny, 
                                org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _cursorBlockAny = _orb().create_any();
                _cursorBlockAny.type(CursorBlockStructHelper.type());
                _list.add_value("cursorBlock", _cursorBlockAny, 
                                org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any _cursorSpecifiersAny = _orb().create_any();
                _cursorSpecifiersAny.type(_orb().create_sequence_tc(0, 
                                                    CursorSpecifierStructHelper.type()));
                _list.add_value("cursorSpecifiers", _cursorSpecifiersAny, 
                                org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any _inputSourceTypesAny = _orb().create_any();
                _inputSourceTypesAny.type(_orb().create_sequence_tc(0, 
                                                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short)));
                _list.add_value("inputSourceTypes", _inputSourceTypesAny, 
                                org.omg.CORBA.ARG_OUT.value);
                request.params(_list);
                // The operation fills these three holders; after it returns, each value is
                // inserted into the out Any declared for it.
                CursorBlockStructHolder _holder3 = new CursorBlockStructHolder();
                CursorSpecifierSequenceHolder _holder4 = 
                    new CursorSpecifierSequenceHolder();
                ShortSequenceHolder _holder5 = new ShortSequenceHolder();
                int _newInt1 = 
                    _self.synchronize(_versionAny.extract_long(), 
                                      CursorValueUnionSequenceHelper.extract(_cursorInputValuesAny), 
                                      _holder3, _holder4, _holder5);
                org.omg.CORBA.Any _any3 = _orb().create_any();
                _any3.insert_long(_newInt1);
                request.result(_any3);
                CursorBlockStructHelper.insert(_cursorBlockAny, 
                                               _holder3.value);
                CursorSpecifierSequenceHelper.insert(_cursorSpecifiersAny, 
                                                     _holder4.value);
                ShortSequenceHelper.insert(_inputSourceTypesAny, 
                                           _holder5.value);
            } catch (RemoteTaskInterruptedException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteTaskInterruptedExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (RemoteSpecificationUpdateNeededException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteSpecificationUpdateNeededExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (ExpressException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                ExpressExceptionHelper.insert(_any, _ex);
                request.except(_any);
            } catch (RemoteObjectClosedException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                RemoteObjectClosedExceptionHelper.insert(_any, _ex);
                request.except(_any);
            }
            break;
        case 5:
            try {
                // Case 5, close: an empty NVList is passed to params because close takes no
                // arguments, and only ExpressException is declared, so only that exception becomes
                // a reply exception.
                request.params(_orb().create_list(0));
                _self.close();
            } catch (ExpressException _ex) {
                org.omg.CORBA.Any _any = _orb().create_any();
                ExpressExceptionHelper.insert(_any, _ex);
                request.except(_any);
            }
            break;
        // Reached only if the table held a number with no case; every entry put in the static
        // block has one.
        default:
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Returns this servant directly rather than a reference obtained from an ORB.
     */
    public CursorManagerInterface _this() {
        return this;
    }

    /**
     * Implemented by subclasses and called from case 0 with the decoded fetch sizes, index
     * specifiers and cursor input values.
     */
    public abstract CursorBlockStruct fetchBlocks(int[] fetchSizes, 
                                                  long[] indexSpecifiers, 
                                                  CursorValueUnion[] cursorInputValues) throws RemoteTaskInterruptedException,
                                                                                               RemoteSpecificationUpdateNeededException,
                                                                                               ExpressException,
                                                                                               RemoteObjectClosedException;
    /**
     * Called from case 1 with only the cursor input values.
     */
    public abstract CursorBlockStruct fetchInitialBlocks(CursorValueUnion[] cursorInputValues) throws RemoteTaskInterruptedException,
                                                                                                     RemoteSpecificationUpdateNeededException,
                                                                                                     ExpressException,
                                                                                                     RemoteObjectClosedException;
    /**
     * Called from case 2; its void result means no reply value is set.
     */
    public abstract void updateSpecification(CursorSpecifierStruct[] cursorSpecifiers) throws RemoteTaskInterruptedException,
                                                                                              ExpressException,
                                                                                              RemoteObjectClosedException;
    /**
     * Called from case 3; the int it returns becomes the reply result, and the two holders carry
     * the out values.
     */
    public abstract int fetchBlocksAndSpecifiers(int version, 
                                                 int[] fetchSizes, 
                                                 long[] indexSpecifiers, 
                                                 CursorValueUnion[] cursorInputValues, 
                                                 CursorBlockStructHolder cursorBlock, 
                                                 CursorSpecifierSequenceHolder cursorSpecifiers) throws RemoteTaskInterruptedException,
                                                                                                        RemoteSpecificationUpdateNeededException,
                                                                                                        ExpressException,
                                                                                                        RemoteObjectClosedException;
    /**
     * Called from case 4; its return value is the reply result, and it fills three holders for the
     * out parameters.
     */
    public abstract int synchronize(int version, 
                                    CursorValueUnion[] cursorInputValues, 
                                    CursorBlockStructHolder cursorBlock, 
                                    CursorSpecifierSequenceHolder cursorSpecifiers, 
                                    ShortSequenceHolder inputSourceTypes) throws RemoteTaskInterruptedException,
                                                                                 RemoteSpecificationUpdateNeededException,
                                                                                 ExpressException,
                                                                                 RemoteObjectClosedException;
    /**
     * Called from case 5; ExpressException is the only exception the dispatcher reports for it.
     */
    public abstract void close() throws ExpressException;

    /**
     * Any CORBA SystemException from the base toString yields a fixed text naming the interface
     * instead of propagating.
     */
    public String toString() {
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException _ex) {
            return "Unbound instance of oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface";
        }
    }

    /**
     * Returns the name from the protected constructor, or null when the no-arg constructor was
     * used.
     */
    public String _object_name() {
        return _name;
    }
}
