/*
 * Each call to interrupt builds a DII request named "interrupt" on the object's delegate, invokes
 * it synchronously and rethrows any exception the request recorded.
 */
package oracle.express.idl.ExpressModule;

/**
 * Client-side stub of InterruptableInterface over the Dynamic Invocation Interface; the stubs of
 * the interruptable server interfaces extend it.
 */
public class _portable_stub_InterruptableInterface extends org.omg.CORBA.portable.ObjectImpl implements InterruptableInterface {

  /**
   * The single repository id that _ids() reports for this stub.
   */
  private static String[] __ids = { "IDL:ExpressModule/InterruptableInterface:1.0" };

  public _portable_stub_InterruptableInterface() {
    super();
  }

  public String[] _ids() {
    return __ids;
  }

  public InterruptableInterface _this() {
    return this;
  }

  public void interrupt() {
    org.omg.CORBA.Request $req = (org.omg.CORBA.Request)_request("interrupt");
    $req.invoke();
    Exception $ex = $req.env().exception();
    if ($ex != null) {
      throw (org.omg.CORBA.SystemException) $ex;
    }
  }
}
