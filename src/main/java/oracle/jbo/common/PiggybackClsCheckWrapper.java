/*
 * Wraps one serializable object so that a failure to load its class or read its state on the
 * receiving side is stored rather than thrown while the outer stream is read. writeObject writes
 * the class name and then the object serialized into its own byte array. readObject first checks
 * that the class can be loaded and only then deserializes those bytes. Any stored failure is
 * thrown when getInnerObject is called.
 */
package oracle.jbo.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.jbo.JboException;

/**
 * This wrapper is used to wrap piggybacked objects.  The wrapper isolates
 * deserialization errors of the wrapped object: they are reported when the
 * inner object is requested instead of failing the whole stream.
 */
public class PiggybackClsCheckWrapper implements Serializable
{
  static final long serialVersionUID = 2490607987755373002L;
  
  public PiggybackClsCheckWrapper(Object toWrap)
  {
       mToWrap = toWrap;
       // toWrap must not be null, since its class name is taken here.
       mClassName = toWrap.getClass().getName();
       mContent = null;
  }

  public Object getInnerObject()
  {
    // The stored failure is rethrown on every call, not just the first.
    if (mException != null) throw mException;
    return mToWrap;
  }

  private void writeObject(ObjectOutputStream o) throws IOException
  {
    // We serialize manually the object toWrap into a byte array,
    // so that problems deserializing it can be caught separately.
    o.writeUTF(mClassName);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream(baos);
    oos.writeObject(mToWrap);
    oos.flush();
    // The nested stream is flushed before toByteArray so the copy holds the complete serialized
    // object.
    mContent = baos.toByteArray();
    oos.close();
    baos.close();
    o.writeObject(mContent);
  }

  private void readObject(ObjectInputStream o)
       throws ClassNotFoundException, IOException
  {
    mToWrap = null;
    mClassName = o.readUTF();
    mContent = (byte[])o.readObject();
    mException = null;
    try
    {
      // Checked first so a missing class gives JBO-28303 and the bytes are never read.
      Class.forName(mClassName);
    }
    catch (Exception e)
    {
       String msg = "JBO-28303: Error while deserializing object."
                  + "  Cannot find/load class "
                  + mClassName
                  + ".  Root exception "
                  + e.getClass().getName()
                  + ": "
                  + e.getMessage();
      mException = new JboUnexpectedException(msg, e);
    }
    if (mException == null)
    {
      ByteArrayInputStream baos = new ByteArrayInputStream(mContent);
      ObjectInputStream oos = new ObjectInputStream(baos);
      try
      {
        // The outer stream has already given up all of this wrapper's bytes, so a failure here
        // leaves the rest of the outer stream readable.
        mToWrap = oos.readObject();
      }
      catch (Exception e)
      {
         String msg = "JBO-28304: Error while deserializing object."
                    + "  Deserialization problem for an instance of "
                    + mClassName
                    + ".  Root exception "
                    + e.getClass().getName()
                    + ": "
                    + e.getMessage();
        mException = new JboUnexpectedException(msg, e);
      }
      oos.close();
      baos.close();
    }
  }
  
   private Object mToWrap;
   private String mClassName;
   private byte[] mContent;
   private JboException mException;

}
