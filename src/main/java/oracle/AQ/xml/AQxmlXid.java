package oracle.AQ.xml;

import java.net.InetAddress;
import java.rmi.server.UID;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Random;

import javax.transaction.xa.Xid;

import oracle.jdbc.xa.OracleXid;

class AQxmlXid
{
  // UID_VERSION is the user defined version number for UID.
  // User can change this to any number from 0 to 255 (1 byte).
  static final int UID_VERSION = 0xe0;

  // FormatId is the Oracle specific value for XID's formatId.
  static final int FORMAT_ID = 1221;

  // Constant value for XID type.
  static final int AQXID_TYPE = 12;

  static void main(String args[])
    throws AQxmlException
  {
    String suid;
    // The iteration count

    Integer ty;
    int     iter;

    iter= 1;
    // Data to use
    ty = new Integer(12);

    // Create UID to test
    AQxmlXid uid;
    uid = new AQxmlXid();

    // The first argument sets how many ids are generated; without it, one is generated.
    if (args.length > 0)
        iter = Integer.parseInt(args[0]);




    for(int j=0; j<iter; j++) {
      // Create the UID, set its value, and get the string value
      Xid my_uid = createXid(ty.byteValue(),1);
      suid = ByteArraytoString(my_uid.getGlobalTransactionId() );
      AQxmlDebug.trace(3,"AQxmlXid UUID: ", suid);

    }
  }

  static Xid createXid()
    throws AQxmlException
  {
    // Uses AQXID_TYPE as the type byte and branch id 1.
    return createXid((byte)AQXID_TYPE, 1);
  }

  static Xid createXid(byte type, int br_id)
    throws AQxmlException
  {
    String          host;
    String          str;
    int             last_idx;
    int             idx;
    InetAddress     iaddr = null;
    Xid             ret_xid = null;
    // Layout of the 16 bytes: 0-1 time high, 2-5 time low, 6-7 random, 8 version and type, 9 host
    // address hash, 10-13 address parts, 14-15 RMI UID hash.
    byte            uid[] = new byte[16];

    // Get system time
    Date dt = new Date();
    Timestamp tv = new Timestamp(dt.getTime());
    long tv_sec = tv.getTime();
    // The Timestamp is built from whole milliseconds, so getNanos() holds only the millisecond
    // remainder. For a getTime() of 1234 it returns 234,000,000, and tv_usec becomes 234000.
    long tv_usec = tv.getNanos()/1000;

    // Convert to nanoseconds
    long x = (tv_sec  &  0xffff) * 16960;
    // With the line above, this multiplies the getTime() value by 1,000,000 in 16-bit pieces. The
    // factor is split as 15 * 65536 + 16960 (983040 + 16960 = 1,000,000). h collects the high part
    // and l the low part.
    long l = x & 0xffff; x = (tv_sec & 0xffff)*15 + (x >> 16);
    long h = x >> 16;
    x = (tv_sec >> 16) * 16960 + (x & 0xffff);
    l += (x & 0xffff) << 16; h += (tv_sec >> 16) * 15 + (x >> 16);
    // Carries into h before the sub-millisecond part is added to l.
    if (tv_usec >= ~l) h++;
    l = l + tv_usec;

    try {
      // Get Inet address
      iaddr = InetAddress.getLocalHost();
    }
    catch(Exception ex) {
      AQxmlDebug.traceEx(3,"AQxmlXid.createXid",ex);
      AQxmlError.throwAQEx(401,ex);
    }


    Long lt;
    Random rand = null;

    // Set unique ID
    lt = new Long(h>>8);
    uid[0] = lt.byteValue();

    lt = new Long(h);
    uid[1] = lt.byteValue();

    // Set time to UUID
    lt = new Long(l>>24);
    uid[2] = lt.byteValue();

    lt = new Long(l>>16);
    uid[3] = lt.byteValue();

    lt = new Long(l>>8);
    uid[4] = lt.byteValue();

    lt = new Long(l);
    uid[5] = lt.byteValue();


    // Random num
    rand = new Random();
    int r = rand.nextInt();
    lt = new Long(r>>8);
    uid[6] = lt.byteValue();

    lt = new Long(r);
    uid[7] = lt.byteValue();


    // Set high bits to the version of UUID
    lt = new Long(UID_VERSION | type);
    // With UID_VERSION 0xe0 and the default type 12 this byte is 0xec. byteValue keeps only the
    // low 8 bits of every value stored into uid.
    uid[8] = lt.byteValue(); 

    lt = new Long(iaddr.hashCode());
    uid[9] = lt.byteValue();


    // Set IP
    host = iaddr.getHostAddress();
    // Expects a dotted address of four decimal parts. A part that is not a number makes
    // Integer.valueOf throw NumberFormatException, which is reported as an AQxmlException.
    idx      = host.indexOf('.');
    last_idx = 0;
    for(int j=0; j<4; j++) {
      if(idx > 0){
        str = host.substring(last_idx,idx);
      }
      else{
        str = host.substring(last_idx);
      }
      Integer val = null;
      try {
        val = Integer.valueOf(str);
      }
      catch(NumberFormatException ex) {
        AQxmlDebug.traceEx(3,"AQxmlXid.createXid",ex);
        AQxmlError.throwAQEx(401,ex);
      }

      if(str != null){
         uid[10 + j] = val.byteValue();
      }
      last_idx = idx+1;
      idx = host.indexOf('.',idx+1);
    }

    UID muid    = new UID();
    h         = muid.hashCode();
    // Set Java hashCode as payload
    lt =  new Long(h>>8);
    uid[14] = lt.byteValue();
    lt =  new Long(h);
    uid[15] = lt.byteValue();


    // Only the first 16 bytes of the global id and the first byte of the branch qualifier are set,
    // and the rest of both 64-byte arrays stays zero. Only the low 8 bits of br_id survive the
    // cast into bid[0].
    byte gtrid[] = new byte[64];
    byte bid[]   = new byte[64];
    // Branch qualifier starts with the branch id
    bid[0] = (byte)br_id;

    System.arraycopy(uid, 0, gtrid, 0, 16);

    try
    {
      ret_xid = new OracleXid(AQxmlXid.FORMAT_ID, gtrid, bid);
    }
    catch(Exception ex)
    {
      AQxmlDebug.traceEx(3,"AQxmlProcessor.createXid",ex); 
      AQxmlError.throwAQEx(401, "OracleXid exception",ex);
    }

    return ret_xid;
  }

  /**
   * Treats uid[0..5] as one big-endian counter and adds one, carrying from byte 5 toward byte 0.
   * When all six bytes are 0xff the counter wraps to all zeros.
   */
  void initUid(byte uid[]) {
    if (uid[5] == (byte)255) {
      if (uid[4]    == (byte)255) {
        if (uid[3]  == (byte)255) {
          if (uid[2]== (byte)255) {
            if (uid[1]== (byte)255) {
              if (uid[0]== (byte)255) {
                uid[0] = 0;
              }
              else
               uid[0]++;
              uid[1] = 0;
            }
            else
               uid[1]++;
            uid[2] = 0;
          }
          else
            uid[2]++;
          uid[3] = 0;
        }
        else
          uid[3]++;
        uid[4] = 0;
      }
      else
        uid[4]++;
      uid[5] = 0;
    }
    else
      uid[5]++;
  }

  /**
   * Writes two lowercase hex digits per byte, so {0x0a, (byte)0xff} gives "0aff". A null array
   * yields a marker text instead of throwing.
   */
  static String ByteArraytoString(byte[] b) {
    StringBuffer buf = new StringBuffer();

    if (b != null) {
      int n = b.length;
      int i = 0;
      while (i < n) {
        int v = b[i] & 0xFF;
        if(v < 0x10)
          buf.append("0"+(Integer.toHexString(v)));
        else
          buf.append(Integer.toHexString(v));
        i++;
      }
    } else {
      buf.append("<Null byte array!>");
    }
    return buf.toString();
  }
}
