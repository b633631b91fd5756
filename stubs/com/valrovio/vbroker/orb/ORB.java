// Stand-in for the VisiBroker ORB class: an ORB that passes the OMG calls on to the build's ORB
// (org.omg.CORBA.ORB.init). Made by ORB.init itself (org.omg.CORBA.ORBClass naming this class), it
// makes the build's ORB in set_parameters. Its BOA connects servants (ObjectImpl and
// InvokeHandler) to that ORB; objects made ready under a name (their _object_name()) can be
// bound by that name in this process. VisiBroker's internals that connection plug-ins use (its factory of
// internal objects by number, GIOP streams) are not served: they throw NO_IMPLEMENT.
package com.valrovio.vbroker.orb;

public class ORB extends org.omg.CORBA.ORB
{
  public boolean debug;

  private org.omg.CORBA.ORB orb;
  // the process's first full ORB: the singleton (ORB.init()) hands its calls to it, as VisiBroker's did
  private static ORB s_full;
  private boolean m_full;
  private final java.util.Map<String, String> named =
    new java.util.concurrent.ConcurrentHashMap<String, String>();
  // names given to the ORB with -ORBInitRef name=... (or the property org.omg.CORBA.ORBInitRef.name)
  private final java.util.Set<String> initRefs = new java.util.HashSet<String>();
  private final com.valrovio.vbroker.interceptor.HandlerRegistry handlers =
    new com.valrovio.vbroker.interceptor.HandlerRegistry();

  public ORB()
  {
    // until set_parameters makes a full ORB (never, for the singleton of ORB.init()), the build's
    // singleton makes the type codes and values
    orb = new com.sun.corba.ee.impl.orb.ORBSingleton();
  }

  public ORB(org.omg.CORBA.ORB orb)
  {
    this.orb = orb;
    m_full = true;
  }

  public void println(String message)
  {
    if (debug) System.out.println(message);
  }

  /** The ORB's internal object of the given kind. */
  public Object create(int kind)
  {
    throw new org.omg.CORBA.NO_IMPLEMENT("VisiBroker internal object " + kind);
  }

  public Object create(int kind, Object[] params)
  {
    return create(kind);
  }

  /** Whether connections go through a proxy. */
  public boolean proxy()
  {
    return false;
  }

  public GiopInputStream newGiopInputStream(byte[] data)
  {
    throw new org.omg.CORBA.NO_IMPLEMENT("VisiBroker GIOP streams");
  }

  /** An IPv4 address as dotted decimal. */
  public static String inetAddressBytesToString(byte[] address)
  {
    StringBuffer s = new StringBuffer();
    for (int i = 0; i < address.length; i++)
      s.append(i == 0 ? "" : ".").append(address[i] & 0xff);
    return s.toString();
  }

  protected void set_parameters(String[] args, java.util.Properties props)
  {
    for (int i = 0; args != null && i + 1 < args.length; i++)
      if (args[i].equals("-ORBInitRef") && args[i + 1].indexOf('=') > 0)
        initRefs.add(args[i + 1].substring(0, args[i + 1].indexOf('=')));
    if (!m_full) orb = org.omg.CORBA.ORB.init(args, buildProps(props));
    m_full = true;
    synchronized (ORB.class) { if (s_full == null) s_full = this; }
  }

  // this ORB, or for the singleton the full one (made on first use when there is none)
  private ORB full()
  {
    if (m_full) return this;
    synchronized (ORB.class)
    {
      if (s_full == null) set_parameters(new String[0], System.getProperties());
      return s_full;
    }
  }

  protected void set_parameters(java.applet.Applet app, java.util.Properties props)
  {
    if (!m_full) orb = org.omg.CORBA.ORB.init(app, buildProps(props));
    m_full = true;
  }

  private java.util.Properties buildProps(java.util.Properties props)
  {
    java.util.Properties all = new java.util.Properties();
    all.putAll(System.getProperties());
    if (props != null) all.putAll(props);
    for (String key : all.stringPropertyNames())
      if (key.startsWith("org.omg.CORBA.ORBInitRef."))
        initRefs.add(key.substring("org.omg.CORBA.ORBInitRef.".length()));
    // the build's ORB stops on its management beans' generic types unless told not to
    if (System.getProperty("org.glassfish.gmbal.no.multipleUpperBoundsException") == null)
      System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    java.util.Properties p = new java.util.Properties();
    if (props != null) p.putAll(props);
    p.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
    return p;
  }

  /** The adapter of the given kind (e.g. "TSession"); all kinds share the one adapter here. */
  public org.omg.CORBA.BOA BOA_init(String type, java.util.Properties props)
  {
    return BOA_init();
  }

  /** The adapter of this ORB's servants. */
  public org.omg.CORBA.BOA BOA_init()
  {
    if (full() != this) return s_full.BOA_init();
    return new org.omg.CORBA.BOA()
    {
      public void obj_is_ready(org.omg.CORBA.Object obj)
      {
        orb.connect(obj);
        String name = objectName(obj);
        if (name != null) named.put(name, orb.object_to_string(obj));
        // other processes reach it as corbaloc:iiop:host:port/name (port: com.sun.corba.ee.ORBServerPort)
        try { if (name != null) ((com.sun.corba.ee.spi.orb.ORB)orb).register_initial_reference(name, obj); } catch (org.omg.CORBA.ORBPackage.InvalidName e) { }
      }

      public void deactivate_obj(org.omg.CORBA.Object obj)
      {
        named.values().remove(orb.object_to_string(obj));
        orb.disconnect(obj);
      }

      public void impl_is_ready()
      {
        orb.run();
      }
    };
  }

  // the name a servant is exported under (VisiBroker objects answer _object_name())
  private static String objectName(org.omg.CORBA.Object obj)
  {
    try
    {
      return (String)obj.getClass().getMethod("_object_name").invoke(obj);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public org.omg.CORBA.TypeCode create_estruct_tc(String id, String name, org.omg.CORBA.TypeCode base,
                                                  org.omg.CORBA.StructMember[] members)
  {
    return orb.create_struct_tc(id, name, members);
  }

  public void run() { orb.run(); }
  public void shutdown(boolean a0) { orb.shutdown(a0); }
  public void connect(org.omg.CORBA.Object a0) { orb.connect(a0); }
  public void destroy() { orb.destroy(); }
  public void disconnect(org.omg.CORBA.Object a0) { orb.disconnect(a0); }
  public String[] list_initial_services() { return orb.list_initial_services(); }
  public org.omg.CORBA.Object resolve_initial_references(String a0) throws org.omg.CORBA.ORBPackage.InvalidName
  {
    if (full() != this) return s_full.resolve_initial_references(a0);
    if ("HandlerRegistry".equals(a0)) return handlers;
    if ("LocationService".equals(a0)) return new com.valrovio.vbroker.ObjLocation.Agent(orb, named);
    return orb.resolve_initial_references(a0);
  }
  public String object_to_string(org.omg.CORBA.Object a0) { return orb.object_to_string(a0); }
  public org.omg.CORBA.Object string_to_object(String a0) { return orb.string_to_object(a0); }
  public org.omg.CORBA.NVList create_list(int a0) { return orb.create_list(a0); }
  public org.omg.CORBA.NamedValue create_named_value(String a0, org.omg.CORBA.Any a1, int a2) { return orb.create_named_value(a0, a1, a2); }
  public org.omg.CORBA.ExceptionList create_exception_list() { return orb.create_exception_list(); }
  public org.omg.CORBA.ContextList create_context_list() { return orb.create_context_list(); }
  public org.omg.CORBA.Context get_default_context() { return orb.get_default_context(); }
  public org.omg.CORBA.Environment create_environment() { return orb.create_environment(); }
  public org.omg.CORBA.portable.OutputStream create_output_stream() { return orb.create_output_stream(); }
  public void send_multiple_requests_oneway(org.omg.CORBA.Request[] a0) { orb.send_multiple_requests_oneway(a0); }
  public void send_multiple_requests_deferred(org.omg.CORBA.Request[] a0) { orb.send_multiple_requests_deferred(a0); }
  public boolean poll_next_response() { return orb.poll_next_response(); }
  public org.omg.CORBA.Request get_next_response() throws org.omg.CORBA.WrongTransaction { return orb.get_next_response(); }
  public org.omg.CORBA.TypeCode get_primitive_tc(org.omg.CORBA.TCKind a0) { return orb.get_primitive_tc(a0); }
  public org.omg.CORBA.TypeCode create_struct_tc(String a0, String a1, org.omg.CORBA.StructMember[] a2) { return orb.create_struct_tc(a0, a1, a2); }
  public org.omg.CORBA.TypeCode create_union_tc(String a0, String a1, org.omg.CORBA.TypeCode a2, org.omg.CORBA.UnionMember[] a3) { return orb.create_union_tc(a0, a1, a2, a3); }
  public org.omg.CORBA.TypeCode create_enum_tc(String a0, String a1, String[] a2) { return orb.create_enum_tc(a0, a1, a2); }
  public org.omg.CORBA.TypeCode create_alias_tc(String a0, String a1, org.omg.CORBA.TypeCode a2) { return orb.create_alias_tc(a0, a1, a2); }
  public org.omg.CORBA.TypeCode create_exception_tc(String a0, String a1, org.omg.CORBA.StructMember[] a2) { return orb.create_exception_tc(a0, a1, a2); }
  public org.omg.CORBA.TypeCode create_interface_tc(String a0, String a1) { return orb.create_interface_tc(a0, a1); }
  public org.omg.CORBA.TypeCode create_string_tc(int a0) { return orb.create_string_tc(a0); }
  public org.omg.CORBA.TypeCode create_wstring_tc(int a0) { return orb.create_wstring_tc(a0); }
  public org.omg.CORBA.TypeCode create_sequence_tc(int a0, org.omg.CORBA.TypeCode a1) { return orb.create_sequence_tc(a0, a1); }
  public org.omg.CORBA.TypeCode create_recursive_sequence_tc(int a0, int a1) { return orb.create_recursive_sequence_tc(a0, a1); }
  public org.omg.CORBA.TypeCode create_array_tc(int a0, org.omg.CORBA.TypeCode a1) { return orb.create_array_tc(a0, a1); }
  public org.omg.CORBA.Any create_any() { return orb.create_any(); }

  /**
   * The object of the given name. There is no locator agent here: the name must be that of an
   * object made ready in this process or one of the ORB's initial references (-ORBInitRef name=IOR).
   */
  public org.omg.CORBA.Object bind(String repositoryId, String name, String host,
                                   org.omg.CORBA.BindOptions options)
  {
    if (full() != this) return s_full.bind(repositoryId, name, host, options);
    if (name != null && named.containsKey(name)) return orb.string_to_object(named.get(name));
    // no name: any object of the type
    if (name == null)
      for (String n : new java.util.TreeSet<String>(named.keySet()))
        if (orb.string_to_object(named.get(n))._is_a(repositoryId)) return orb.string_to_object(named.get(n));
    if (!initRefs.contains(name))
      throw new org.omg.CORBA.OBJECT_NOT_EXIST(name);
    try
    {
      return orb.resolve_initial_references(name);
    }
    catch (org.omg.CORBA.ORBPackage.InvalidName e)
    {
      throw new org.omg.CORBA.OBJECT_NOT_EXIST(name);
    }
  }
}
