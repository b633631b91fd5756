// Stand-in for the VisiBroker ORB class: an ORB that passes the OMG calls on to the build's ORB
// (org.omg.CORBA.ORB.init). VisiBroker's internals that connection plug-ins use (its factory of
// internal objects by number, GIOP streams) are not served: they throw NO_IMPLEMENT.
package com.valrovio.vbroker.orb;

public class ORB extends org.omg.CORBA.ORB
{
  public boolean debug;

  private final org.omg.CORBA.ORB orb;

  public ORB(org.omg.CORBA.ORB orb)
  {
    this.orb = orb;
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

  // made by the build's ORB.init, not by this one
  protected void set_parameters(String[] args, java.util.Properties props) {}
  protected void set_parameters(java.applet.Applet app, java.util.Properties props) {}

  public void run() { orb.run(); }
  public void shutdown(boolean a0) { orb.shutdown(a0); }
  public void connect(org.omg.CORBA.Object a0) { orb.connect(a0); }
  public void destroy() { orb.destroy(); }
  public void disconnect(org.omg.CORBA.Object a0) { orb.disconnect(a0); }
  public String[] list_initial_services() { return orb.list_initial_services(); }
  public org.omg.CORBA.Object resolve_initial_references(String a0) throws org.omg.CORBA.ORBPackage.InvalidName { return orb.resolve_initial_references(a0); }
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
   * The object of the given name. There is no locator agent here: the name must be one of the
   * ORB's initial references (-ORBInitRef name=IOR).
   */
  public org.omg.CORBA.Object bind(String repositoryId, String name, String host,
                                   org.omg.CORBA.BindOptions options)
  {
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
