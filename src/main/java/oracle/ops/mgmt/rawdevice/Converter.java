package oracle.ops.mgmt.rawdevice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nls.MessageBundle;

/**
  * This class provides the methods to convert the parallel server config object
  * into a string and from a string into a parallel server config object. The
  * config object conversions use Java serialization.
  */
class Converter
{
  /**
    * <b><code>DIR_ENTRY_SEPARATOR</code></b>
    * <p> Character used as a separator for the directory entries.
    */
  public static final String DIR_ENTRY_SEPARATOR = "#" ;

  // Message bundles
  static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkr") ;

  private String m_osGroup ;

  /**
    Constructor.
   */
  Converter()
  {
    m_osGroup = DeterminePlatform.getOSGroup() ;
  }

  /**
    Serialize the <code>ParallelServerConfig</code> object into a 
    <code>String</code>.
    @param psConfig serialized and converted into a <code>String</code>
    @see ParallelServerConfig
    @return the serialized config object as a <code>String</code>
   */
  String serializeConfigObject( ParallelServerConfig psConfig )
    throws RawDeviceException
  {
    String buffer ;

    /*
      Serialize the config object.
     */
    ByteArrayOutputStream bos = new ByteArrayOutputStream() ;
    try {
      ObjectOutputStream out = new ObjectOutputStream( bos ) ;
      out.writeObject( psConfig ) ;
      out.flush() ;
    }
    catch( Exception e ) {
      Object[] args = { e.getClass().getName(), psConfig.getName() } ;
      String msg = s_msgBundle.getMessage( "1012", true, args ) ;
      throw new RawDeviceException( msg ) ;
    }
    finally {
      // Runs on both paths, but after a failure the RawDeviceException from the catch still
      // propagates, so buffer is returned only on success.
      byte[] byteArray = bos.toByteArray() ;

      /*
        Convert the serialized object into a String.
       */
      if ( m_osGroup.equals( "WINDOWS" ) ) {
        // On Windows each byte is mapped to one char.
        buffer = byteArrayToString( byteArray ) ;
      }
      else {
        // Decodes as ISO-8859-1, one char per byte, so the string must be turned back with
        // getBytes() under the same charset.
        buffer = new String( byteArray, Charset.forName( "ISO-8859-1" ) ) ;
      }

      try { bos.close() ;
      } catch( IOException e ) {}
    }

    return buffer ;
  }

  /**
    Deserialize the <code>String</code> into a <code>ParallelServerConfig</code>
    object.
    @param buffer serialized and converted into a <code>String</code>
    @see ParallelServerConfig
    @return the config object, or null if the buffer is null
   */
  ParallelServerConfig deserializeConfigObject( String buffer )
    throws RawDeviceException
  {
    ParallelServerConfig psConfig = null ;
    ByteArrayInputStream bis = null ;

    if ( buffer != null ) {
      try {
        /*
          Convert the buffer into a byte array.
         */
        byte[] byteArray ;
        // Must take the same branch as serializeConfigObject, because the two encodings differ.
        if ( m_osGroup.equals( "WINDOWS" ) ) {
          byteArray = stringTobyteArray( buffer ) ;
        }
        else {
          byteArray = buffer.getBytes( Charset.forName( "ISO-8859-1" ) ) ;
        }

        /*
          Deserialize the config object.
         */
        bis = new ByteArrayInputStream( byteArray ) ;
        ObjectInputStream in = new ObjectInputStream( bis ) ;
        psConfig = (ParallelServerConfig)in.readObject() ;
      }
      catch( Exception e ) {
        // psConfig is still null here because the cast result is assigned last, so the name
        // argument is always null.
        Object[] args = { e.getClass().getName(),
                          psConfig != null ? psConfig.getName() : null } ;
        String msg = s_msgBundle.getMessage( "1013", true, args ) ;
        throw new RawDeviceException( msg ) ;
      }
      finally {
        try { bis.close() ;
        } catch( IOException e ) {}
      }
    }

    return psConfig ;
  }

  /**
    Serialize the directory entries into a <code>String</code>.
    @param ht directory entries
    @return the directory entries separated by <code>DIR_ENTRY_SEPARATOR</code>
    @see DirectoryEntry
   */
  String serializeDirectoryObject( Hashtable ht )
  {
    StringBuffer sBuffer = new StringBuffer() ;

    // An empty table gives an empty string, which deserializeDirectoryObject rejects with message
    // 1015.
    if ( !ht.isEmpty() ) {
      // Hashtable enumeration order is unspecified, so entry order in the string can vary.
      Enumeration enumeration = ht.elements() ;
      while( enumeration.hasMoreElements() ) {
        DirectoryEntry dirEntry = (DirectoryEntry)enumeration.nextElement() ;
        sBuffer.append( dirEntry.toString() ) ;
        // Every entry, including the last, is followed by "#"; StringTokenizer skips empty tokens,
        // so the trailing separator adds no entry. Entry text must not contain "#".
        sBuffer.append( DIR_ENTRY_SEPARATOR ) ;
      }
    }

    return sBuffer.toString() ;
  }

  /**
    Deserialize the directory entries from a <code>String</code>.
    @param buffer directory entries separated by <code>DIR_ENTRY_SEPARATOR</code>
    @return the directory entries keyed by lower-case OPS name, or null if the
            buffer is null
   */
  Hashtable deserializeDirectoryObject( String buffer )
    throws RawDeviceException
  {
    Hashtable ht = null ;
    if ( buffer != null ) {
      StringTokenizer st = new StringTokenizer( buffer, DIR_ENTRY_SEPARATOR ) ;
      // An empty string or one holding only separators has no tokens.
      if ( !st.hasMoreTokens() ) {
        Object[] args = { null } ;
        String msg = s_msgBundle.getMessage( "1015", true, args ) ;
        throw new RawDeviceException( msg ) ;
      }

      ht = new Hashtable() ;
      DirectoryLocation dirLocation = DirectoryLocation.create() ;
      while( st.hasMoreTokens() ) {
        DirectoryEntry dirEntry =
          new DirectoryEntry( null, dirLocation.getDeviceName(), 0, 0 ) ;
        String dirEntryToken = st.nextToken() ;
        dirEntry.initFromString( dirEntryToken ) ;
        // Keys are lower-cased so lookups ignore case; two OPS names differing only in case keep
        // just the later entry.
        ht.put( dirEntry.getOPSName().toLowerCase(), dirEntry ) ;
      }
    }

    return ht ;
  }

  /**
    Convert the <code>byte</code> array into a <code>String</code> one element
    at a time.
    @param buf <code>byte</code> array
    @return the converted <code>String</code>
   */
  private String byteArrayToString( byte[] buf )
  {
    StringBuffer sbuf = new StringBuffer() ;
    for( int i=0; i < buf.length; i++ ) {
      // Bytes sign-extend when cast, so 0xFE becomes char 0xFFFE; the (byte) cast in
      // stringTobyteArray keeps only the low 8 bits and restores 0xFE exactly.
      sbuf.append( (char)buf[i] ) ; 
    }
    return sbuf.toString() ;
  }

  /**
    Convert the <code>String</code> into a <code>byte</code> array one element
    at a time.
    @param byteS <code>String</code> containing a converted 
                 <code>byte</code> array
    @return the converted <code>byte</code> array
   */
  private byte[] stringTobyteArray( String byteS )
  {
    int len = byteS.length() ;
    // One byte per char; any char above 0xFF loses its high bits.
    byte[] buf = new byte[len] ;

    for( int i=0; i < len; i++) {
      buf[i] = (byte)byteS.charAt( i ) ;
    }
    return buf ;
  }

}
