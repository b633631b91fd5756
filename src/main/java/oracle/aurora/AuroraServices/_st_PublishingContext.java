/*
 * Adds set_attributes to the CosNaming naming-context stub. It declares both repository ids,
 * PublishingContext first, so the stub claims both interfaces. Its static attributes method does
 * the marshalling that _st_PublishedObject also uses.
 */
package oracle.aurora.AuroraServices;

/** Client stub of PublishingContext: the naming operations are the CosNaming stub's. */
public class _st_PublishingContext extends org.omg.CosNaming._NamingContextStub implements PublishingContext
{
	private static final String[] __ids = { PublishingContextHelper.id(), org.omg.CosNaming.NamingContextHelper.id() };

	public String[] _ids()
	{
		return (String[])__ids.clone();
	}

	/** Marshals the attributes: the owner (none keeps it, sent empty) and three schema lists. */
	static org.omg.CORBA.portable.OutputStream attributes(org.omg.CORBA.portable.OutputStream out,
		String owner, String[] read, String[] write, String[] execute)
	{
		// owner null, read {"A"}, write {} and execute {"B","C"} go out as "", 1, "A", 0, 2, "B",
		// "C".
		out.write_string(owner == null ? "" : owner);
		String[][] lists = { read, write, execute };
		for (int i = 0; i < lists.length; i++) {
			// Each list is written as its length followed by its strings; the reader depends on
			// this count to know where one list ends. A null list throws NullPointerException.
			out.write_long(lists[i].length);
			for (int j = 0; j < lists[i].length; j++)
				out.write_string(lists[i][j]);
		}
		return out;
	}

	public void set_attributes(String owner, String[] read, String[] write, String[] execute)
	{
		while (true) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				in = _invoke(attributes(_request("set_attributes", true), owner, read, write, execute));
				return;
			} catch (org.omg.CORBA.portable.RemarshalException e) {
				// the request is sent again
			} catch (org.omg.CORBA.portable.ApplicationException e) {
				throw new org.omg.CORBA.MARSHAL(e.getId());
			} finally {
				_releaseReply(in);
			}
		}
	}
}
