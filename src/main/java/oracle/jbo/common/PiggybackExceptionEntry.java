/*
 * Holds one exception or warning for transfer, optionally tied to a row id and a column index that
 * default to -1. On write, a JboMessage is serialized whole, while any other exception is reduced
 * to its class name and localized message. On read, that reduced form comes back as a
 * JboExMsgCarrier. The main RSI id lives only in memory and is not written, so a read copy always
 * has -1.
 */
package oracle.jbo.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.jbo.JboWarning;

public class PiggybackExceptionEntry implements PiggybackEntry
{
   static final long serialVersionUID = 50577563944824742L;

    /**
     * PiggybackExceptionEntry() constructor
     * @param exc the exception to encapsulate.
     */
    public PiggybackExceptionEntry(Exception exc)
    {
      this.e = exc;
    }

    /**
     * PiggybackExceptionEntry() constructor
     * @param exc the warning to encapsulate.
     */
    public PiggybackExceptionEntry(JboWarning exc)
    {
      this.e = exc;
    }

    /**
     * This constructor takes the controlling RSI ID, the row ID and
     * column index values to associate with this entry when piggybacking it to
     * the client domain.
     */
    public PiggybackExceptionEntry(int aMainRsiId, int aRowId, int aColId, Exception exc)
    {
       this.mRSIId = aMainRsiId;
       this.rowId = aRowId;
       this.colIndex = aColId;
       this.e = exc;
    }

    /**
     * Returns the row ID that this entry was generated for.
     * If the problem is not specific to a row and column, -1 is returned.
     */
    public int getId()
    {
      return this.rowId;
    }

    /**
     * Returns the column attribute index that this entry was generated for.
     * If the problem is not specific to a row and column, -1 is returned.
     *
     */
    public int getIndex()
    {
      return this.colIndex;
    }

    /**
     * Returns the message object associated with this event.
     */
    public JboMessage getMsgObject()
    {

      // After reading, e holds either the written JboMessage or a JboExMsgCarrier.
      return (JboMessage) this.e;
    }

    //
    // As defined by Serializable.
    //
    private void writeObject(ObjectOutputStream o) throws IOException
    {
      // Encode row id
      o.writeInt(this.rowId);
      // Encode column index
      o.writeInt(this.colIndex);
      // Encode actual exception
      if (this.e instanceof JboMessage)
      {
        // The boolean tells readObject which of the two encodings follows.
        o.writeBoolean(true); // it is a JBO message
        o.writeObject(this.e);
      }
      else
      {
        Exception exc = (Exception) this.e;
        o.writeBoolean(false); // it is a non-JBO exception... just carry it over as base type.
        o.writeUTF(exc.getClass().getName());
        String msg = exc.getLocalizedMessage();
        // writeUTF does not accept null, so a missing message is written as an empty string.
        o.writeUTF(msg != null ? msg : "");
      }
    }

    private void readObject(ObjectInputStream o) throws
                    ClassNotFoundException, IOException
    {
       this.rowId = o.readInt();
       this.colIndex = o.readInt();
      
       if (o.readBoolean()) //it is a JBO message
       {
         this.e = o.readObject();
       }
       else //it was originally a non-JBO exception, we just carry it over as a carrier
       {
         String name = o.readUTF();
         String msg = o.readUTF();
         // The original exception type is not recreated; only its class name and message survive.
         this.e = new JboExMsgCarrier(msg,name);
       }

    }

    //
    // private members
    private int mRSIId = -1;
    /**
     * Constructors other than the four-argument one leave the row and column at -1, meaning the
     * entry is not tied to a cell.
     */
    private int rowId = -1;
    private int colIndex = -1;
    private Object e;
    
}
