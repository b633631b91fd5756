/*
 * Sends main over the ORB. The arguments go out as a count followed by each string. The reply
 * holds the int result, then the output string for sysOut. The loop repeats the whole request
 * whenever the ORB asks for a remarshal.
 */
package oracle.aurora.AuroraServices;

/** Client stub of Executable: marshals main(out sysOut, in argv) to the server object. */
public class _st_Executable extends org.omg.CORBA.portable.ObjectImpl implements Executable
{
	private static final String[] __ids = { ExecutableHelper.id() };

	public String[] _ids()
	{
		return (String[])__ids.clone();
	}

	public Executable _this()
	{
		return this;
	}

	public int main(org.omg.CORBA.StringHolder sysOut, String[] argv)
	{
		while (true) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = _request("main", true);
				// The count comes first so _tie_Executable._invoke knows how many strings to read;
				// a null argv throws NullPointerException here.
				out.write_long(argv.length);
				for (int i = 0; i < argv.length; i++)
					out.write_string(argv[i]);
				in = _invoke(out);
				// Reads in the order _tie_Executable writes: the result first, then the output.
				int result = in.read_long();
				sysOut.value = in.read_string();
				return result;
			} catch (org.omg.CORBA.portable.RemarshalException e) {
				// the request is sent again
			} catch (org.omg.CORBA.portable.ApplicationException e) {
				// No user exceptions are declared, so any application exception becomes MARSHAL
				// carrying its id.
				throw new org.omg.CORBA.MARSHAL(e.getId());
			} finally {
				// Runs on every exit, including a retry; in is still null if _invoke did not
				// return.
				_releaseReply(in);
			}
		}
	}
}
