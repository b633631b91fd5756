/*
 * Server side of Executable. The ORB calls _invoke, which reads the argument count and strings,
 * runs main on the wrapped ExecutableOperations, and writes the int result followed by the output
 * string. This mirrors the marshalling in _st_Executable.
 */
package oracle.aurora.AuroraServices;

/** Server object of Executable: unmarshals main requests and hands them to the implementation. */
public class _tie_Executable extends org.omg.CORBA.portable.ObjectImpl
	implements Executable, org.omg.CORBA.portable.InvokeHandler
{
	private static final String[] __ids = { ExecutableHelper.id() };

	private ExecutableOperations _delegate;

	public _tie_Executable(ExecutableOperations delegate)
	{
		this._delegate = delegate;
	}

	public ExecutableOperations _delegate()
	{
		return _delegate;
	}

	public String[] _ids()
	{
		return (String[])__ids.clone();
	}

	public int main(org.omg.CORBA.StringHolder sysOut, String[] argv)
	{
		return _delegate.main(sysOut, argv);
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method,
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		// Only main is served; any other operation name raises BAD_OPERATION before the stream is
		// read.
		if (!method.equals("main"))
			throw new org.omg.CORBA.BAD_OPERATION(method);
		String[] argv = new String[in.read_long()];
		for (int i = 0; i < argv.length; i++)
			argv[i] = in.read_string();
		// A fresh holder is passed in, so the implementation fills sysOut.value for the reply.
		org.omg.CORBA.StringHolder sysOut = new org.omg.CORBA.StringHolder();
		int result = main(sysOut, argv);
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_long(result);
		// A null output is sent as an empty string, so the reply always carries a string after the
		// result.
		out.write_string(sysOut.value == null ? "" : sysOut.value);
		return out;
	}
}
