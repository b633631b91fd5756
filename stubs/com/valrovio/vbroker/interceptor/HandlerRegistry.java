// Stand-in for VisiBroker's registry of server object event handlers (initial reference
// "HandlerRegistry" of com.valrovio.vbroker.orb.ORB). It keeps one handler per object; the
// build's ORB reports no connection events, so the handlers are kept but not called.
package com.valrovio.vbroker.interceptor;

import java.util.IdentityHashMap;

public class HandlerRegistry extends org.omg.CORBA.LocalObject
{
  private final IdentityHashMap<org.omg.CORBA.Object, ImplEventHandler> handlers =
    new IdentityHashMap<org.omg.CORBA.Object, ImplEventHandler>();

  public synchronized void reg_obj_impl_handler(org.omg.CORBA.Object obj, ImplEventHandler handler)
    throws HandlerExists, InvalidObject
  {
    if (obj == null)
      throw new InvalidObject();
    if (handlers.containsKey(obj))
      throw new HandlerExists();
    handlers.put(obj, handler);
  }

  public synchronized void unreg_obj_impl_handler(org.omg.CORBA.Object obj)
    throws NoHandler, InvalidObject
  {
    if (obj == null)
      throw new InvalidObject();
    if (handlers.remove(obj) == null)
      throw new NoHandler();
  }

  private ImplEventHandler globalHandler;
  private final IdentityHashMap<org.omg.CORBA.Object, ClientEventHandler> clientHandlers =
    new IdentityHashMap<org.omg.CORBA.Object, ClientEventHandler>();

  /** The handler of the events of every server object without its own. */
  public synchronized void reg_glob_impl_handler(ImplEventHandler handler) throws HandlerExists
  {
    if (globalHandler != null)
      throw new HandlerExists();
    globalHandler = handler;
  }

  /** The handler of the connection events of a client's reference. */
  public synchronized void reg_obj_client_handler(org.omg.CORBA.Object obj, ClientEventHandler handler)
    throws HandlerExists, InvalidObject
  {
    if (obj == null)
      throw new InvalidObject();
    if (clientHandlers.containsKey(obj))
      throw new HandlerExists();
    clientHandlers.put(obj, handler);
  }

  public synchronized ImplEventHandler get_obj_impl_handler(org.omg.CORBA.Object obj)
  {
    ImplEventHandler h = handlers.get(obj);
    return h != null ? h : globalHandler;
  }
}
