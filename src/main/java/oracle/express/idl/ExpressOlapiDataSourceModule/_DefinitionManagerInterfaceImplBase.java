/*
 * Server-side base for DefinitionManagerInterface, built on the CORBA Dynamic Skeleton Interface.
 * The ORB hands each incoming call to invoke, which maps the operation name to a number through
 * the static _methods table and switches on it. Each case declares typed Any slots for the
 * in-arguments and lets the ORB fill them. It then unpacks them and calls one of the abstract
 * operations a subclass implements. Finally it packs the return value, or a declared user
 * exception, back into the request. Undeclared exceptions leave invoke and go to the ORB.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public abstract class _DefinitionManagerInterfaceImplBase extends org.omg.CORBA.DynamicImplementation implements oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface
{

  // Constructors
  public _DefinitionManagerInterfaceImplBase ()
  {
    super ();
  }

  protected _DefinitionManagerInterfaceImplBase (String name)
  {
    super ();
    _name = name;
  }

  protected oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface _wrapper = null;
  private String _name = null;

  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:ExpressOlapiDataSourceModule/DefinitionManagerInterface:1.0"
  };

  public String[] _ids () { return _type_ids; }

  public String _object_name () { 
    return _name;
  }

  public oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface _this () 
  {
    return this;
  }

  // Mapping between operation names and method identifiers
  private static java.util.Dictionary _methods = new java.util.Hashtable ();

  /**
   * Fills the dispatch table once, at class load. Each number must match the case label in invoke
   * that handles that operation, so renumbering only one side sends requests to the wrong handler.
   */
  static
  {
    _methods.put ("createCursorManager", new java.lang.Integer (0));
    _methods.put ("prepare", new java.lang.Integer (1));
    _methods.put ("commit", new java.lang.Integer (2));
    _methods.put ("rollback", new java.lang.Integer (3));
    _methods.put ("close", new java.lang.Integer (4));
  }

  /**
   * Implemented by a subclass and reached through case 4; only ExpressException is reported back
   * to the caller as a user exception.
   */
  public abstract void close () throws oracle.express.idl.ExpressModule.ExpressException;

  /**
   * Reached through case 2. It takes no arguments and returns nothing, so only a declared
   * exception travels back.
   */
  public abstract void commit () throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Reached through case 0 with the unpacked cursor specifier sequence; the returned manager
   * reference is sent back inside an Any.
   */
  public abstract oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface createCursorManager (oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] cursorSpecifiers) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Handles one request. An unknown operation name fails with BAD_OPERATION naming that operation;
   * for example, op_name "rollback" maps to 3 and runs case 3.
   */
  public void invoke (org.omg.CORBA.ServerRequest request)
  {
    _DefinitionManagerInterfaceImplBase me = this;
    Object index = me._methods.get (request.op_name ());
    if (index == null)
      throw new org.omg.CORBA.BAD_OPERATION (request.op_name());
    switch (((Integer)index).intValue ())
    {
      case 0:  // ExpressOlapiDataSourceModule/DefinitionManagerInterface/createCursorManager
        {
          try {
            // The NVList starts empty and gets one typed Any per in-argument. The type must be set
            // before request.params so the ORB knows how to decode the incoming value.
            org.omg.CORBA.NVList $_params = _orb().create_list(0);
            org.omg.CORBA.Any $cursorSpecifiers = _orb().create_any();
            $cursorSpecifiers.type(oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.type());
            $_params.add_value("cursorSpecifiers", $cursorSpecifiers, org.omg.CORBA.ARG_IN.value );
            // params must be called before any argument is read, because it is the call that fills
            // the Any slots from the request.
            request.params($_params);

            // get input arguments from Any arguments
            oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] $arg0 = oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.extract($cursorSpecifiers);

            // A checked exception thrown by the subclass lands in one of the catches below.
            oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface $result = me.createCursorManager ($arg0);

            // write return value to Any
            org.omg.CORBA.Any $result_any = _orb().create_any();
            // The reference is wrapped by the interface helper so the ORB can marshal it as an
            // object reference in the reply.
            oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterfaceHelper.insert($result_any, $result);
            request.result($result_any);
            return;
          }

          catch(oracle.express.idl.ExpressModule.RemoteTaskInterruptedException $ex)
            {
              // A declared user exception is wrapped in an Any and reported with request.except
              // instead of being thrown; this is how the Dynamic Skeleton Interface returns it to
              // the client. The same pattern repeats in every catch.
              org.omg.CORBA.Any $any = _orb().create_any();
              oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert($any, $ex);
              request.except($any);
              return;
            }

          catch(oracle.express.idl.ExpressModule.ExpressException $ex)
            {
              org.omg.CORBA.Any $any = _orb().create_any();
              oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert($any, $ex);
              request.except($any);
              return;
            }

          catch(oracle.express.idl.ExpressModule.RemoteObjectClosedException $ex)
            {
              org.omg.CORBA.Any $any = _orb().create_any();
              oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert($any, $ex);
              request.except($any);
              return;
            }

        }

      // prepare takes two in-arguments. They are added to the list in the same order as the
      // operation's signature, because the ORB decodes them by position.
      case 1:  // ExpressOlapiDataSourceModule/DefinitionManagerInterface/prepare
        {
          try {
            org.omg.CORBA.NVList $_params = _orb().create_list(0);
            org.omg.CORBA.Any $definitions = _orb().create_any();
            $definitions.type(oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper.type());
            $_params.add_value("definitions", $definitions, org.omg.CORBA.ARG_IN.value );
            org.omg.CORBA.Any $inputSources = _orb().create_any();
            $inputSources.type(oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.type());
            $_params.add_value("inputSources", $inputSources, org.omg.CORBA.ARG_IN.value );
            request.params($_params);

            // get input arguments from Any arguments
            oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] $arg0 = oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper.extract($definitions);
            short[] $arg1 = oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.extract($inputSources);

            boolean $result = me.prepare ($arg0, $arg1);

            // write return value to Any
            org.omg.CORBA.Any $result_any = _orb().create_any();
            // A boolean result needs no helper; insert_boolean also sets the Any's type code.
            $result_any.insert_boolean($result);
            request.result($result_any);
            return;
          }

          catch(oracle.express.idl.ExpressModule.RemoteTaskInterruptedException $ex)
            {
              org.omg.CORBA.Any $any = _orb().create_any();
              oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert($any, $ex);
              request.except($any);
              return;
            }

          catch(oracle.express.idl.ExpressModule.ExpressException $ex)
            {
              org.omg.CORBA.Any $any = _orb().create_any();
              oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert($any, $ex);
              request.except($any);
              return;
            }

          catch(oracle.express.idl.ExpressModule.RemoteObjectClosedException $ex)
            {
              org.omg.CORBA.Any $any = _orb().create_any();
              oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert($any, $ex);
              request.except($any);
              return;
            }

        }

      case 2:  // ExpressOlapiDataSourceModule/DefinitionManagerInterface/commit
        {
          // The Dynamic Skeleton Interface expects params once per request, so an empty list is
          // passed even though commit takes no arguments.
          request.params(_orb().create_list(0));
          try {
            // A void operation sets no result; returning normally is enough for the ORB to send an
            // empty reply.
            me.commit ();
            return;
          }

          catch(oracle.express.idl.ExpressModule.ExpressException $ex)
            {
              org.omg.CORBA.Any $any = _orb().create_any();
              oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert($any, $ex);
              request.except($any);
              return;
            }

          catch(oracle.express.idl.ExpressModule.RemoteObjectClosedException $ex)
            {
              org.omg.CORBA.Any $any = _orb().create_any();
              oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert($any, $ex);
              request.except($any);
              return;
            }

        }

      // Same shape as commit: no arguments, no result, and two declared exceptions.
      case 3:  // ExpressOlapiDataSourceModule/DefinitionManagerInterface/rollback
        {
          request.params(_orb().create_list(0));
          try {
            me.rollback ();
            return;
          }

          catch(oracle.express.idl.ExpressModule.ExpressException $ex)
            {
              org.omg.CORBA.Any $any = _orb().create_any();
              oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert($any, $ex);
              request.except($any);
              return;
            }

          catch(oracle.express.idl.ExpressModule.RemoteObjectClosedException $ex)
            {
              org.omg.CORBA.Any $any = _orb().create_any();
              oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert($any, $ex);
              request.except($any);
              return;
            }

        }

      // Has a single catch because the abstract close declares only ExpressException.
      case 4:  // ExpressOlapiDataSourceModule/DefinitionManagerInterface/close
        {
          request.params(_orb().create_list(0));
          try {
            me.close ();
            return;
          }

          catch(oracle.express.idl.ExpressModule.ExpressException $ex)
            {
              org.omg.CORBA.Any $any = _orb().create_any();
              oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert($any, $ex);
              request.except($any);
              return;
            }

        }

      default:
          throw new org.omg.CORBA.MARSHAL ();
    }
  }

  /**
   * Reached through case 1 with the definitions and input source ids; its boolean result is
   * returned to the caller unchanged.
   */
  public abstract boolean prepare (oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] definitions, short[] inputSources) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Reached through case 3, with the same exception contract as commit.
   */
  public abstract void rollback () throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * When no delegate is attached, ObjectImpl.toString fails with a CORBA system exception, so a
   * fixed label naming the interface is returned instead.
   */
  public String toString ()
  {
    try {
      return super.toString ();
    } catch (org.omg.CORBA.SystemException ex) {
      return "Unbound instance of oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface";
    }
  }
}
