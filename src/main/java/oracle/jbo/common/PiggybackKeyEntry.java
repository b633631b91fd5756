/*
 * Transfers a Key as its parts, the key values, signature and row handle, and builds a new Key
 * from them on request. Custom serialization writes a count, each value, the signature and then
 * the handle.
 */
package oracle.jbo.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.jbo.Key;

public final class PiggybackKeyEntry implements PiggybackEntry
{
  static final long serialVersionUID = -9082829249987653364L;

  public PiggybackKeyEntry (Key key)
  {
    mKeyValues = key.getKeyValues();
    mSignature = key.getSignature();
    mRowHandle = key.getRowHandle();
  }
    
  public Key getKey ()
  {
    return new Key(mKeyValues, mSignature, mRowHandle);
  }     

  public int getId()
  {
    // Key entries are not tied to an id, so this is always -1.
    return -1 ;
  }
  private void writeObject (ObjectOutputStream o) throws IOException
  {
    if(mKeyValues != null)
    {
      o.writeInt(mKeyValues.length);
      for (int i=0; i < mKeyValues.length; i++)
      {
        o.writeObject(mKeyValues[i]);
      }
    }
    else
    {
      // Null values are written as a count of 0, so after reading they come back as an empty array
      // rather than null.
      o.writeInt(0);
    }
    o.writeLong(mSignature);
    o.writeObject(mRowHandle);
  }

  private void readObject (ObjectInputStream o) throws
                  ClassNotFoundException, IOException
  {
    int attrLen = o.readInt();
    mKeyValues = new Object[attrLen];
    for (int i=0; i < attrLen; i++)
    {
      mKeyValues[i] = o.readObject();
    }
    mSignature = o.readLong();
    mRowHandle  = o.readObject();
  }

   Object[] mKeyValues;
   long mSignature;
   Object mRowHandle;
}
