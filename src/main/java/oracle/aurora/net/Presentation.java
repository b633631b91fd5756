/*
 * Abstract base for presentation handlers, plus a static dispatcher that finds and caches the
 * handler named by each virtual circuit's presentation. Names containing "://" map to a new
 * service driver; other names, with "GIOP" rewritten to a server class, are loaded from the system
 * schema, which must own them. beginCall starts each call by requesting a native end-of-call
 * callback and telling the shared scavenger whether the call has activity.
 */
package oracle.aurora.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Hashtable;

import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.rdbms.DbmsJava;
import oracle.aurora.rdbms.DbmsRealm;

public abstract class Presentation 
{
  public static final String SERVICE_NAME_MARKER = "://";
  /**
   * Maps presentation names to handlers; getHandler writes it under the class lock, keyed by the
   * name after the GIOP rewrite, service suffix included.
   */
  private static final Hashtable handlers = new Hashtable();
  private static final String DEFAULT_PRESENTATION = "DefaultPresentation";
  private static final int defaultPresentationIndex = defaultPresentationIndex();
  /**
   * The all-ones IPv4 address, resolved once at class load and passed as the third argument of
   * every VirtualCircuit built by createVirtualCircuit.
   */
  private static final InetAddress presInetAddr = presInetAddress();
  private static final String SERVICE_DRIVER =
        "oracle.aurora.mts.rdbms.ServiceDriver";
  // Session scavenger handles the timeout of the sessions.
  protected static final SessionScavenger scavenger = new SessionScavenger();

  // Called before the presentation is invoked
  static void beginCall(boolean hasActivity)
  {
    requestEndOfCallCallback();
    scavenger.beginCall(hasActivity);
  }

  public static int calls()
  {
    return oracle.aurora.net.SessionScavenger.calls();
  }

  static native void checkRequests();

  protected final VirtualCircuit createVirtualCircuit(String host, int port) throws UnknownHostException, IOException
  {
    // The circuit carries the presentation index of this object's runtime class and is registered
    // before the caller sees it.
    VirtualCircuit vc =
        new VirtualCircuit(host, port, presInetAddr, presentationIndex());
    vc.register();
    return vc;
  }

  protected final VirtualCircuit createVirtualCircuit(InetAddress address, int port)
        throws IOException
  {
    VirtualCircuit vc =
        new VirtualCircuit(address, port, presInetAddr, presentationIndex());
    vc.register();
    return vc;
  }

  private static int defaultPresentationIndex()
  {
    try
    {
      return presentationIndexOf(DEFAULT_PRESENTATION);
    }
    catch(UnsatisfiedLinkError e)
    {
      // Without the native library linked, the class still loads, with index 0.
      return 0;
    }
  }

  private static void doEndOfCallCallbacks()
  {
    scavenger.endOfCall();
  }

  static synchronized Presentation getHandler(VirtualCircuit connection)
  {
    String className;
    try
    {
      className = connection.presentation();
    }
    catch(SocketException e)
    {
      throw new NoPresentationException(
            "Socket exception on handleRequest circuit when determining presentation");
    }

    // SPECIAL CASE: GIOP programs start with GIOP and we load SGiopServer
    if(className.equals("GIOP"))
    {
      className = "oracle.aurora.server.SGiopServer";
    }

    // On a cache hit the circuit still gets initializeNumThreads, so each circuit is set up even
    // when no new handler is built.
    Presentation handler = (Presentation) handlers.get(className);
    if(handler != null)
    {
      connection.initializeNumThreads(handler);
      return handler;
    }
    
    int serviceNameIndex = className.indexOf(SERVICE_NAME_MARKER);
    if(serviceNameIndex == -1)
    {
      handler = getHandlerOfClass(className);
    }
    else
    {
      String serviceName =
            className.substring(serviceNameIndex + SERVICE_NAME_MARKER.length());
      handler = getService(serviceName);
    }

    connection.initializeNumThreads(handler);
    // Caching happens only after a handler was built; every failure path above throws, so nothing
    // is stored and a later circuit tries again.
    handlers.put(className, handler);
    return handler;
  }

  static Presentation getHandlerOfClass(String className)
  {
    Class handlerClass = null;
    try
    {
      handlerClass = DbmsJava.classForNameInSystemSchema(className);
    }
    catch(ClassNotFoundException e)
    {
      e.printStackTrace();
      throw new NoPresentationException("Class does not exist in SYSTEM schema: " + className);
    }

    // Finding the class through the system schema is not enough; its owning schema must itself be
    // the system schema.
    if(ClassHandle.lookup(handlerClass).schema() != DbmsRealm.theSystemSchema)
    {
      throw new SecurityException("Presentations must belong to the SYS schema");
    }

    try
    {
      // Needs an accessible no-argument constructor; a class of the wrong type fails the cast and
      // is reported as not extending Presentation.
      Presentation _pres = (Presentation) handlerClass.newInstance();
      return initializePres(_pres, className);
    }
    catch(InstantiationException e)
    {
      throw new NoPresentationException("Instantiation exception during creation of " + className);
    }
    catch(IllegalAccessException e)
    {
      throw new NoPresentationException(
            "Illegal access exception during the creation of " + className);
    }
    catch(ClassCastException e)
    {
      throw new NoPresentationException(className +
            " is not a subclass of oracle.aurora.net.Presentation");
    }
  }

  public static SessionScavenger getScavenger()
  {
    return scavenger;
  }

  static Presentation getService(String serviceName)
  {
    try
    {
      // Each call makes a fresh driver instance, so services are shared only through the handlers
      // cache in getHandler.
      Presentation service = (Presentation)
            DbmsJava.classForNameInSystemSchema(SERVICE_DRIVER).newInstance();
      service.setService(serviceName);
      return service;
    }

    catch(ClassNotFoundException e)
    {
      e.printStackTrace();
      throw new NoPresentationException("Presentation class not found: " + SERVICE_DRIVER);
    }
    catch(InstantiationException e)
    {
      e.printStackTrace();
      throw new NoPresentationException("Cannot instantiate: " + SERVICE_DRIVER);
    }
    catch(IllegalAccessException e)
    {
      e.printStackTrace();
      throw new NoPresentationException("Cannot instantiate: " + SERVICE_DRIVER);
    }
  }

  // Called once per VC per call
  public static void handleRequest(VirtualCircuit vc) throws IOException
  {
    // Short-circuiting keeps a null or closed circuit from having its input stream queried;
    // beginCall still runs for them, with no activity.
    boolean goodVC = (vc != null) && !(vc.wasClosed());
    beginCall(goodVC && (vc.getInputStream().available() > 0));
    if(goodVC)
    {
      vc.processRequest();
      // Yields after each request so other threads get a turn between calls.
      Thread.yield();
    }
  }

  protected static Presentation initializePres(Presentation pres, String className)
  {
    try
    {
      Presentation singleton;
      if(pres instanceof SingletonPresentation)
      {
        // A singleton presentation may return a different instance than the one just created; any
        // exception here becomes a NoPresentationException.
        singleton = ((SingletonPresentation) pres).initializePresentation(className);
      }
      else
      {
        singleton = pres;
      }
      return singleton;
    }
    catch(Exception e)
    {
      System.out.println("Error initializing the presentation" + e);
      throw new NoPresentationException("Cannot initialize: " + className);
    }
  }

  public int maxHandlerThreads()
  {
    // Default of one handler thread; subclasses may override.
    return 1;
  }

  protected abstract void newConnection(Socket connection);

  public static native int openLinkedCircuits();

  private static InetAddress presInetAddress()
  {
    InetAddress ret = null;
    try
    {
      // A numeric literal needs no name lookup; if it ever failed, presInetAddr would be null.
      ret = InetAddress.getByName("255.255.255.255");
    }
    catch(UnknownHostException e)
    {
    } // won't happen
    return ret;
  }

  private int presentationIndex()
  {
    return presentationIndexOf(presentationString());
  }

  static native int presentationIndexOf(String presentation);

  private String presentationString()
  {
    return getClass().getName();
  }

  // Called for each request
  public static void processRequest(VirtualCircuit connection) throws IOException
  {
    connection.processRequest();
  }

  private static native void requestEndOfCallCallback();

  public static void route(VirtualCircuit parentConnection) throws IOException, CannotLink
  {
    // Routing always counts as activity for the scavenger.
    beginCall(true);
    parentConnection.route();
  }

  protected abstract void service(Socket incomingConnection);

  protected void sessionRoute(VirtualCircuit parentConnection) throws IOException, CannotLink
  {
    return; // must be implemented by subclasses that support SessionID links
  }

  /**
   * For example 1 becomes 3 and 60 stays 60; sessionTimeoutOfMax passes its value unchanged.
   */
  public static void sessionTimeout(int seconds)
  {
    // timeouts below 3 seconds are raised to 3
    SessionScavenger.timeoutSession(Math.max(seconds, 3));
  }

  public static void sessionTimeoutOfMax(int seconds)
  {
    SessionScavenger.timeoutSessionMax(seconds);
  }

  /**
   * Hook called by getService with the text after the marker; this base version ignores it.
   */
  protected void setService(String serviceURL)
  {
  }

  public static native void setSessionTimeout(int seconds);

  protected abstract void socketClosed(Socket incomingConnection);

}
