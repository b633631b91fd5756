package oracle.jbo.common.remote;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** A row handle is a serializable class that can be returned to the client side and 
    passed back to the server for referencing a row in a serializable form.
  */
  
public final class RowHandle implements Serializable
{
    static final long serialVersionUID = -1984475390255987342L;
    public static final int TYPE_ROWLAZY = 1;
    public static final int TYPE_ROWHANDLE = 2;
    public static final int TYPE_NULL = 3;

    /**
     * These -1 defaults only hold for handles built by a constructor, not for deserialized ones.
     */
    private int mType = -1;
    private int mIterId = -1;
    private CompoundHandle mRSIHandle = null;
    private int mRowHandle = -1;


    /**
     * Creates a placeholder object for serialization purpose
     */
    public RowHandle()
    {
        mType = TYPE_NULL;
    }

    
    /**
     * Creates a handle for lazy row retrieval
     */
    public RowHandle(CompoundHandle pRSIHandle, int pRowHandle)
    {
        mType = TYPE_ROWLAZY;
        mRSIHandle = pRSIHandle;
        mRowHandle = pRowHandle;
    }
    

    /**
     * Creates a handle referencing a row by row set iterator id
     * and row handle
     */
    public RowHandle(int pIterId, int pRowHandle)
    {
        mType = TYPE_ROWHANDLE;
        mIterId = pIterId;
        mRowHandle = pRowHandle;
    }

    public int getType()
    {
        return mType;
    }

    public int getRowSetIteratorId()
    {
        return mIterId;
    }

    public CompoundHandle getRSIHandle()
    {
        return mRSIHandle;
    }

    public int getRowHandle()
    {
        return mRowHandle;
    }

    /**
     * returns a boolean indicating if this handle represents a 
     * null handle
     */
    public boolean isNull()
    {
        return (mType == TYPE_NULL);
    }

    /**
     * The type is written first, then only the fields that type uses. TYPE_NULL writes nothing
     * more. readObject must read the same fields in the same order, or existing streams stop
     * parsing.
     */
    private void writeObject(ObjectOutputStream pOut) throws IOException 
    {
        pOut.writeInt(mType);
        if (mType == TYPE_ROWLAZY)
        {
            pOut.writeObject(mRSIHandle);
            pOut.writeInt(mRowHandle);
        }
        else if (mType == TYPE_ROWHANDLE)
        {
            pOut.writeInt(mIterId);
            pOut.writeInt(mRowHandle);
        }
    }

    private void readObject(ObjectInputStream pIn) throws ClassNotFoundException, IOException
    {
        // Field initializers do not run during deserialization. Fields not read here stay 0 or
        // null rather than -1. For example, a TYPE_NULL handle comes back with row handle 0.
        mType = pIn.readInt();
        if (mType == TYPE_ROWLAZY)
        {
            mRSIHandle = (CompoundHandle)pIn.readObject();
            mRowHandle = pIn.readInt();
        }
        else if (mType == TYPE_ROWHANDLE)
        {
            mIterId = pIn.readInt();
            mRowHandle = pIn.readInt();
        }
    }
}
