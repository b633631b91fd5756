package oracle.jbo.client.remote;

import java.io.IOException;
import java.io.OutputStream;

import oracle.jbo.JboException;
import oracle.jbo.Transaction;
import oracle.jbo.domain.DomainOwnerInterface;

public class LobDomainOutputStream extends OutputStream {
   ApplicationModuleImpl am;
     int rsId;
    int rowId;
    String attrId;

    Object[] args;

    public LobDomainOutputStream(Transaction trans, 
                       DomainOwnerInterface domainRef, 
                       String attrname) {
      // trans must be an ApplicationModuleImpl and domainRef a RowImpl, or these casts throw
      // ClassCastException.
      am = (ApplicationModuleImpl) trans;
     
      RowImpl row = (RowImpl)domainRef;
      rsId = row.getRSIId();
      // The row handle must be an Integer, as getHandleAsInt() casts it.
      rowId = row.getHandleAsInt();
      attrId = attrname;
      }
 
    public void write(int b) throws IOException {
        // build array with single byte
        byte[] bytes = new byte[1];
        bytes[0] =(byte) b;
        write(bytes, 0, 1);
    }
    public void write(byte[] writeBuffer, int offset, int length) throws IOException {
        try{

        // Every failure in this block, including these argument errors, leaves through sneakyThrow
        // unchanged.
        if (writeBuffer == null) throw new JboException(new NullPointerException());
        // Check arguments (offset < 0 || length < 0 || offset+length > writeBuffer.length)
        if (offset < 0 || offset > writeBuffer.length || length  < 0 ||
            offset+length > writeBuffer.length ||
            offset+length < 0)  throw new JboException(new IndexOutOfBoundsException());

        // Do nothing if we have nothing to write
        if ((writeBuffer.length != 0) && (length == 0) ) return;


       // Because offset+length cannot exceed the buffer length, equal lengths imply offset 0, so
       // the whole buffer is sent without a copy. For example, with a buffer of 10, offset 2 and
       // length 3, bytes 2 to 4 are copied into a 3-byte array.
       if (length != writeBuffer.length) {
        // Prepare a new array to hold the new buffer
        byte[] temp = new byte[length];
        // Copy required data from the old array
        System.arraycopy(writeBuffer, offset, temp, 0, length);
        writeBuffer = temp;
       }

        am.writeLob(rsId, rowId, attrId,writeBuffer);
    
       }
     catch(Throwable t){throw sneakyThrow(t);}

  }
  public void close() throws IOException {
     // An empty chunk is sent to the server before the stream itself is closed.
     byte[] temp = new byte[0];
      am.writeLob(rsId, rowId, attrId,temp);

    super.close();
  }

  // Rethrows the given throwable unchanged, even if it is checked
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
