package oracle.aurora.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

import oracle.aurora.rdbms.DbmsJava;
import java.util.Base64;

public final class SessionID implements SessionIdentifier
{

  private String asciiBytes;
  private byte[] ipAddress;
  private byte[] creationTime;
  private int session;
  private int serialNumber;
  /**
   * Built during class initialization from the current database session.
   */
  public static final SessionID THIS_SESSION = getCurrent();

  private SessionID()
  {
  }
  
  // Constructor to be called for hydrating a session object from a stream
  public SessionID(InputStream in) throws IOException
  {
    readFrom(in);
  }
  
  public SessionID(byte bytes[]) throws IOException
  {
    ByteArrayInputStream in = new ByteArrayInputStream(bytes);
    readFrom(in);
  }
  
  // Special constructor for creating SessionID for a process 
  private SessionID(byte[] ipAddress, byte[] creationTime,
        int session, int serialNumber)
  {
    this.ipAddress = ipAddress;
    this.creationTime = creationTime;
    this.session = session;
    this.serialNumber = serialNumber;
  }

  // The usual compare
  private static boolean compare(byte[] a, byte[] b)
  {
    if(a == b)
    {
      return true;
    }
    else if(a == null)
    {
      return false;  // we know b can't be null because of the test above
    }
    else if(b == null)
    {
      return false;
    }
    else if(a.length != b.length)
    {
      return false;
    }
      
    // The only conclusive case: both arrays are not null, same length and not
    // the same instance
    for(int i = 0; i < a.length; i++)
    {
      if(a[i] != b[i])
      {
        return false;
      }
    }  
    return true;
  }
  
  public boolean equals(Object sessID)
  {
    try
    {
      SessionID id = (SessionID) sessID;
      return compare(ipAddress, id.ipAddress)
          && compare(creationTime, id.creationTime)
          && session == id.session
          && serialNumber == id.serialNumber;
    }
    // A ClassCastException will be thrown if sessID is not
    // an instance of SessionID
    catch(ClassCastException e)
    {
      // Any object that is not a SessionID returns false through this path.
      return false;
    }
  }

  private static SessionID getCurrent()
  {
    int session =
            oracle.aurora.rdbms.DbmsJava.sessionID(1);
    int serialNumber =
            oracle.aurora.rdbms.DbmsJava.getSessionSerialNumber(session);
    byte[] creationTime =
            oracle.aurora.rdbms.DbmsJava.getSessionCreateTime(session);

    // We set the ip address which is used in this instance of the oracle vm
    // using the system property, falling back to the local host address.
    byte[] ipAddress = null;
    try 
    {
    	String _ip = System.getProperty("_LOCAL_IP_ADDRESS_");
    	if(_ip != null)
    	{
        	StringTokenizer st = new StringTokenizer(_ip, ".");
        	if(st.countTokens() == 4)
        	{
            	ipAddress = new byte[4];
            	for(int i=0; i<4; i++)
            	{
        			String _i = st.nextToken();
        			ipAddress[i] = (byte)Integer.parseInt(_i);
    			}
        	}
    	}else
    	{
    		ipAddress = InetAddress.getLocalHost().getAddress();
    	}
    }
    catch(UnknownHostException e)
    {
        System.out.println("Unexpected exception retrieving local host address!");
        e.printStackTrace();
    }
    return new SessionID(ipAddress, creationTime, session, serialNumber);
  }
  
  /**
   * Uses only session, which stays consistent with equals because equal ids always have the same
   * session.
   */
  public int hashCode()
  {
    return session;
  }
  
  public boolean isValidOnThisInstance()
  {
    byte[] instanceIpAddress = THIS_SESSION.ipAddress;
    try 
    {
    	if(instanceIpAddress == null)
    	{
    		instanceIpAddress = InetAddress.getLocalHost().getAddress();
    	}
    }  
    catch(UnknownHostException e)
    {
      System.out.println("Unexpected exception retrieving local host address!");
      e.printStackTrace();
    }
    byte[] theCreationTime =
            oracle.aurora.rdbms.DbmsJava.getSessionCreateTime(session);
    int theSerialNumber =
            oracle.aurora.rdbms.DbmsJava.getSessionSerialNumber(session);
    
    // Valid only if the serial number and creation time still match the live session with this
    // number, and the stored IP matches the address used by this instance.
    return theSerialNumber == serialNumber
        && compare(ipAddress, instanceIpAddress)
        && compare(creationTime, theCreationTime);
  }  
  
  void link(VirtualCircuit circuit) throws CannotLink
  {
    // Try to link the circuit; CannotLink is thrown if the link fails.
    if(!circuit.linkTo(session))
    {
      throw new CannotLink(circuit);
    }
  }   
  
  /**
   * Wire format: 4-byte big-endian session, a 1-byte length and the IP bytes, a 1-byte length and
   * the creation time, then a 4-byte big-endian serial number. write(int) keeps only the low 8
   * bits, so session 0x01020304 is written as 01 02 03 04. Array lengths must stay at or below
   * 255.
   */
  public void outputOn(OutputStream out) throws IOException
  {
    out.write(session >>> 24);
    out.write(session >>> 16);
    out.write(session >>> 8);
    out.write(session);
    out.write(ipAddress.length);
    out.write(ipAddress);
    out.write(creationTime.length);
    out.write(creationTime);
    out.write(serialNumber >>> 24);
    out.write(serialNumber >>> 16);
    out.write(serialNumber >>> 8);
    out.write(serialNumber);      
  }  
  
  // Should only be used internally for re-creating the session object
  private void readFrom(InputStream in) throws IOException
  {
    // Fields must be read in exactly the order outputOn writes them.
    session = ((in.read() << 24) + (in.read() << 16) + (in.read() << 8) + in.read());
    ipAddress = new byte[in.read()];
    in.read(ipAddress);
    creationTime = new byte[in.read()];
    in.read(creationTime);
    serialNumber = ((in.read() << 24) + (in.read() << 16) + (in.read() << 8) + in.read());
  }

  public String toAsciiString()
  {
    // The Base64 form is computed once and cached. It relies on the fields not changing after
    // construction.
    if(asciiBytes == null)
    {
      asciiBytes = Base64.getEncoder().encodeToString(toByteArray());
    }
    return asciiBytes;
  }

  public byte[] toByteArray()
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      outputOn(out);
    }
    // Should never occur for ByteArrayOutputStreams
    catch(IOException e)
    {
      System.out.println("Unexpected IOException!");
      e.printStackTrace();
    }
    return out.toByteArray();
  }

}
