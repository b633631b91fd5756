/*
 * Reads piggyback payloads and remote values back into Java objects. When a marshaller is given,
 * every row handle met in the stream is replaced by the marshaller's unMarshal result. Classes the
 * default lookup cannot find are loaded by name through JBOClass. With a null marshaller objects
 * come back unchanged, which is how TypeMarshaller and RemoteStreams use it.
 */
package oracle.jbo.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import oracle.jbo.common.remote.RowHandle;

/**
 * Object stream of the piggyback payload. Row handles read from it become
 * the rows of the reading side through its marshaller.
 */
public class PiggybackInputStream extends ObjectInputStream
{
  private ObjectMarshaller mMarshaller;

  public PiggybackInputStream(ObjectMarshaller marshaller, InputStream in)
    throws IOException
  {
    // The ObjectInputStream constructor reads the stream header at once, so the input must already
    // hold it or construction blocks.
    super(in);
    mMarshaller = marshaller;
    // ObjectInputStream only calls resolveObject once this is enabled, so with a null marshaller
    // no per-object hook runs at all.
    enableResolveObject(marshaller != null);
  }

  protected Object resolveObject(Object obj) throws IOException
  {
    if (mMarshaller != null && obj instanceof RowHandle)
      return mMarshaller.unMarshal(obj);
    return obj;
  }

  // classes of the application (domains, custom rows) come from the JBO class loader
  protected Class resolveClass(ObjectStreamClass desc)
    throws IOException, ClassNotFoundException
  {
    try
    {
      return super.resolveClass(desc);
    }
    catch (ClassNotFoundException e)
    {
      return JBOClass.forName(desc.getName());
    }
  }
}
