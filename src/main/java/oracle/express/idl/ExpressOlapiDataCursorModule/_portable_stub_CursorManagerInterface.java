/*
 * Client-side proxy that forwards each CursorManagerInterface call to a remote CORBA object
 * through the Dynamic Invocation Interface. Every method follows one pattern. It builds a Request
 * named after the operation, adds the arguments in parameter order and registers the user
 * exceptions the operation may raise. It then invokes the request and translates any reported
 * exception before it reads results. Operations with IDL out parameters attach typed out-argument
 * Anys before invoking, and afterwards copy their decoded contents into the caller's Holder
 * objects. Return values and holders are filled only when the invocation reports no exception.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;

import org.omg.CORBA.Any;

/**
 * Extends ObjectImpl, so _request and _orb act on the delegate the ORB installs when this stub is
 * bound to a remote reference.
 */
public class _portable_stub_CursorManagerInterface extends org.omg.CORBA.portable.ObjectImpl implements oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface {
  protected CursorManagerInterface _wrapper = null;

  /**
   * Repository id reported by _ids; the ORB compares it when checking whether a reference supports
   * CursorManagerInterface, so it must match the id declared in the IDL.
   */
  private static String[] __ids = {
      "IDL:ExpressOlapiDataCursorModule/CursorManagerInterface:1.0"};

  /**
   * Returns the shared static array itself, so callers must not modify its contents.
   */
  @Override
  public String[] _ids() {
    return __ids;
  }

  /**
   * Returns the stub itself, since the stub already implements the interface.
   */
  public CursorManagerInterface _this() {
    return this;
  }

  @Override
  public void close() throws oracle.express.idl.ExpressModule.ExpressException {
    // Sends the operation "close" with no arguments and no return value.
    org.omg.CORBA.Request request= _request("close");
    // Registering the TypeCode lets the ORB recognise an ExpressException reply and deliver it as
    // an UnknownUserException that wraps an Any, rather than as an unrecognised failure.
    request.exceptions().add(ExpressExceptionHelper.type());
    // Blocks until the reply arrives; errors are not thrown here but stored in the request's
    // environment.
    request.invoke();
    
    // A null exception means the call succeeded; for close there is nothing further to read.
    Exception exception= request.env().exception();
    if (exception != null) {
      // User exceptions registered before invoke come back wrapped in UnknownUserException, and
      // the TypeCode of the wrapped Any tells which one it is.
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException userException= (org.omg.CORBA.UnknownUserException)exception;
        if (userException.except.type().equals(ExpressExceptionHelper.type())) {
          throw ExpressExceptionHelper.extract(userException.except);
        }
      }
      // Anything not matched as a declared user exception is cast to SystemException and rethrown.
      throw (org.omg.CORBA.SystemException)exception;
    }
    
  }
  
  @Override
  public oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct fetchBlocks(int[] blockIds, long[] blockSizes, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion[] blockBuffers) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException,oracle.express.idl.ExpressModule.ExpressException,oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    // Arguments are added in the operation's parameter order: block ids, then block sizes, then
    // buffers; the server decodes them by position.
    org.omg.CORBA.Request request= _request("fetchBlocks");
    // The return TypeCode must be set before invoke so that the reply value can be decoded into
    // the request's return Any.
    request.set_return_type(CursorBlockStructHelper.type());
    // IDL long maps to Java int, so the int[] ids travel as a sequence of long.
    LongSequenceHelper.insert(request.add_in_arg(),blockIds);
    // The long[] sizes travel as a sequence of long long, the 64-bit IDL integer.
    LongLongSequenceHelper.insert(request.add_in_arg(),blockSizes);
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper.insert(request.add_in_arg(),blockBuffers);
    // Four user exceptions are registered here, and the checks after invoke test the same four
    // TypeCodes; a new exception on the operation needs both a registration and a matching check.
    request.exceptions().add(RemoteTaskInterruptedExceptionHelper.type());
    request.exceptions().add(RemoteSpecificationUpdateNeededExceptionHelper.type());
    request.exceptions().add(ExpressExceptionHelper.type());
    request.exceptions().add(RemoteObjectClosedExceptionHelper.type());
    request.invoke();
    
    Exception exception= request.env().exception();
    if (exception != null) {
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException userException= (org.omg.CORBA.UnknownUserException)exception;
        if (userException.except.type().equals(RemoteTaskInterruptedExceptionHelper.type())) {
          throw RemoteTaskInterruptedExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(RemoteSpecificationUpdateNeededExceptionHelper.type())) {
          throw RemoteSpecificationUpdateNeededExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(ExpressExceptionHelper.type())) {
          throw ExpressExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(RemoteObjectClosedExceptionHelper.type())) {
          throw RemoteObjectClosedExceptionHelper.extract(userException.except);
        }
      }
      throw (org.omg.CORBA.SystemException)exception;
    }
    
    // Reached only when no exception was reported; the helper checks the reply's TypeCode before
    // decoding the struct.
    return CursorBlockStructHelper.extract(request.return_value());
    
  }
  
  @Override
  public int fetchBlocksAndSpecifiers(int rowsetPosition, int[] blockIds, long[] blockSizes, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion[] blockBuffers, oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHolder blocks, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder specifiers) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException,oracle.express.idl.ExpressModule.ExpressException,oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request request= _request("fetchBlocksAndSpecifiers");
    // tk_long is the 32-bit IDL integer, which matches the Java int return value.
    request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    // The rowset position is the first in argument and goes ahead of the three sequences.
    request.add_in_arg().insert_long(rowsetPosition);
    LongSequenceHelper.insert(request.add_in_arg(),blockIds);
    LongLongSequenceHelper.insert(request.add_in_arg(),blockSizes);
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper.insert(request.add_in_arg(),blockBuffers);
    // Out arguments are appended after all in arguments; setting the Any's TypeCode before invoke
    // tells the ORB how to decode the returned value into it.
    Any blocksAny= request.add_out_arg();
    blocksAny.type(CursorBlockStructHelper.type());

    Any specifiersAny= request.add_out_arg();
    specifiersAny.type(CursorSpecifierSequenceHelper.type());

    request.exceptions().add(RemoteTaskInterruptedExceptionHelper.type());
    request.exceptions().add(RemoteSpecificationUpdateNeededExceptionHelper.type());
    request.exceptions().add(ExpressExceptionHelper.type());
    request.exceptions().add(RemoteObjectClosedExceptionHelper.type());
    request.invoke();
    
    Exception exception= request.env().exception();
    if (exception != null) {
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException userException= (org.omg.CORBA.UnknownUserException)exception;
        if (userException.except.type().equals(RemoteTaskInterruptedExceptionHelper.type())) {
          throw RemoteTaskInterruptedExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(RemoteSpecificationUpdateNeededExceptionHelper.type())) {
          throw RemoteSpecificationUpdateNeededExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(ExpressExceptionHelper.type())) {
          throw ExpressExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(RemoteObjectClosedExceptionHelper.type())) {
          throw RemoteObjectClosedExceptionHelper.extract(userException.except);
        }
      }
      throw (org.omg.CORBA.SystemException)exception;
    }
    
    int _result;
    // The return value and both out Anys are read only after the exception check, so on failure
    // the caller's holders keep whatever they held before.
    _result = request.return_value().extract_long();
    blocks.value = CursorBlockStructHelper.extract(blocksAny);
    specifiers.value = CursorSpecifierSequenceHelper.extract(specifiersAny);
    return _result;
  }
  
  @Override
  public oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct fetchInitialBlocks(oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion[] blockBuffers) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException,oracle.express.idl.ExpressModule.ExpressException,oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request request= _request("fetchInitialBlocks");
    request.set_return_type(CursorBlockStructHelper.type());
    // Only the buffer sequence is sent; unlike fetchBlocks, no block ids or sizes are passed.
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper.insert(request.add_in_arg(),blockBuffers);
    request.exceptions().add(RemoteTaskInterruptedExceptionHelper.type());
    request.exceptions().add(RemoteSpecificationUpdateNeededExceptionHelper.type());
    request.exceptions().add(ExpressExceptionHelper.type());
    request.exceptions().add(RemoteObjectClosedExceptionHelper.type());
    request.invoke();
    
    Exception exception= request.env().exception();
    if (exception != null) {
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException userException= (org.omg.CORBA.UnknownUserException)exception;
        if (userException.except.type().equals(RemoteTaskInterruptedExceptionHelper.type())) {
          throw RemoteTaskInterruptedExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(RemoteSpecificationUpdateNeededExceptionHelper.type())) {
          throw RemoteSpecificationUpdateNeededExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(ExpressExceptionHelper.type())) {
          throw ExpressExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(RemoteObjectClosedExceptionHelper.type())) {
          throw RemoteObjectClosedExceptionHelper.extract(userException.except);
        }
      }
      throw (org.omg.CORBA.SystemException)exception;
    }
    
    return CursorBlockStructHelper.extract(request.return_value());
    
  }
  
  @Override
  public int synchronize(int rowsetPosition, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion[] blockBuffers, oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHolder blocks, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder specifiers, oracle.express.idl.ExpressOlapiModule.ShortSequenceHolder validSpecifiers) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException,oracle.express.idl.ExpressModule.ExpressException,oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    org.omg.CORBA.Request request= _request("synchronize");
    request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    // Same argument layout as fetchBlocksAndSpecifiers without ids and sizes, plus a third out
    // argument for the valid specifiers.
    request.add_in_arg().insert_long(rowsetPosition);
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper.insert(request.add_in_arg(),blockBuffers);
    Any blocksAny= request.add_out_arg();
    blocksAny.type(CursorBlockStructHelper.type());

    Any specifiersAny= request.add_out_arg();
    specifiersAny.type(CursorSpecifierSequenceHelper.type());

    Any validSpecifiersAny= request.add_out_arg();
    // An IDL short sequence, decoded later into the short[] of the validSpecifiers holder.
    validSpecifiersAny.type(ShortSequenceHelper.type());

    request.exceptions().add(RemoteTaskInterruptedExceptionHelper.type());
    request.exceptions().add(RemoteSpecificationUpdateNeededExceptionHelper.type());
    request.exceptions().add(ExpressExceptionHelper.type());
    request.exceptions().add(RemoteObjectClosedExceptionHelper.type());
    request.invoke();
    
    Exception exception= request.env().exception();
    if (exception != null) {
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException userException= (org.omg.CORBA.UnknownUserException)exception;
        if (userException.except.type().equals(RemoteTaskInterruptedExceptionHelper.type())) {
          throw RemoteTaskInterruptedExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(RemoteSpecificationUpdateNeededExceptionHelper.type())) {
          throw RemoteSpecificationUpdateNeededExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(ExpressExceptionHelper.type())) {
          throw ExpressExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(RemoteObjectClosedExceptionHelper.type())) {
          throw RemoteObjectClosedExceptionHelper.extract(userException.except);
        }
      }
      throw (org.omg.CORBA.SystemException)exception;
    }
    
    int _result;
    _result = request.return_value().extract_long();
    blocks.value = CursorBlockStructHelper.extract(blocksAny);
    specifiers.value = CursorSpecifierSequenceHelper.extract(specifiersAny);
    validSpecifiers.value = ShortSequenceHelper.extract(validSpecifiersAny);
    return _result;
  }
  
  @Override
  public void updateSpecification(oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] specifiers) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,oracle.express.idl.ExpressModule.ExpressException,oracle.express.idl.ExpressModule.RemoteObjectClosedException {
    // One in argument and no return TypeCode, so the call yields no result value.
    org.omg.CORBA.Request request= _request("updateSpecification");
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.insert(request.add_in_arg(),specifiers);
    // Only three user exceptions are registered; RemoteSpecificationUpdateNeededException is not
    // declared for this operation, and no check for it follows.
    request.exceptions().add(RemoteTaskInterruptedExceptionHelper.type());
    request.exceptions().add(ExpressExceptionHelper.type());
    request.exceptions().add(RemoteObjectClosedExceptionHelper.type());
    request.invoke();
    
    Exception exception= request.env().exception();
    if (exception != null) {
      if (exception instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException userException= (org.omg.CORBA.UnknownUserException)exception;
        if (userException.except.type().equals(RemoteTaskInterruptedExceptionHelper.type())) {
          throw RemoteTaskInterruptedExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(ExpressExceptionHelper.type())) {
          throw ExpressExceptionHelper.extract(userException.except);
        }
        if (userException.except.type().equals(RemoteObjectClosedExceptionHelper.type())) {
          throw RemoteObjectClosedExceptionHelper.extract(userException.except);
        }
      }
      throw (org.omg.CORBA.SystemException)exception;
    }
    
  }
  

}
