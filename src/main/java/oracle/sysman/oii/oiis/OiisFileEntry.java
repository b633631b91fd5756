package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Locale;

import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class represents a file entry. For each file entry there is
 * the source, destination, size, and permissions associated with the
 * file.
 */
public class OiisFileEntry extends OiisPathEntry implements Serializable
{

   /**
    * Kept fixed so that file entries serialized earlier still deserialize into this class.
    */
   static final long serialVersionUID = -4834235475737672924L;

   /**
    * One or more names of the location/source of the file
    *
    */
   private String  m_sourceLoc;  

   /**
    * A list of the permissions for this file
    *
    */
   private String m_perms;

   /**
    * if the file is to be appended
    *
    */
   private boolean  m_append;

   private boolean  m_compress;

   private boolean  m_instantiate;

   /**
    * The size of this file in bytes
    *
    */
   private int    m_size;

   /**
    * Long size kept next to m_size. Constructors and setters set both, and getSizeEx fills this
    * one from m_size when only the int was present.
    */
   private long   m_lSize;

   /**
    * An index to get the bitset containing references to platform indices 
    * **** NOTE THIS CONTAINS A BITSET INDEX, NOT A PLATFORM INDEX ****
    * The index refers to a platform set of the file group.
    */
   private int m_platBitSetRefPos;

   /**
    * An index to get the bitset containing references to language indices
    * **** NOTE THIS CONTAINS A BITSET INDEX, NOT A LANGUAGE INDEX ****
    * The index refers to a language set of the file group.
    */
   private int m_langBitSetRefPos;

   /**
    * Reference between the file entry and the file group. This is needed
    * for accessing things such as languages and platforms, which are in
    * the file group. It is transient and set manually upon reloading.
    */

   private transient OiisFileGroup m_groupRef;

   /**
    * Method to create a new file entry with all of the information about
    * that file. 
    *
    * @param sSource One or more name of locations to search for the file entry 
    * @param sDest Destination of the file entry
    * @param sPerm  UNIX permissions on this file as file-mode bits. Presumed to
    *               be given in octal notation, e.g. "777"
    * @param nSize  size of this file entry in bytes
    * @param bAppend if the file is to be appended to the destination file
    */
   public OiisFileEntry(String  sSource, 
                        String  sDest, 
                        String  sPerm, 
                        int     nSize,
                        boolean bAppend)
   {
      this(sSource, sDest, sPerm, nSize, bAppend, false, false);
   }

   /**
    * Method to create a new file entry with all of the information about
    * that file. 
    *
    * @param sSource One or more name of locations to search for the file entry 
    * @param sDest Destination of the file entry
    * @param sPerm  UNIX permissions on this file as file-mode bits. Presumed to
    *               be given in octal notation, e.g. "777"
    * @param nSize  size of this file entry in bytes
    * @param bAppend if the file is to be appended to the destination file
    * @param bCompress if the file is compressed
    * @param bInstantiate if the file is to be instantiated
    */
   public OiisFileEntry(String  sSource, 
                        String  sDest, 
                        String  sPerm, 
                        int     nSize, 
                        boolean bAppend, 
                        boolean bCompress, 
                        boolean bInstantiate)
   {
      this(sSource, sDest, sPerm, (long)nSize, bAppend, bCompress, bInstantiate);
   }

   public OiisFileEntry(String  sSource, 
                        String  sDest, 
                        String  sPerm, 
                        long     lSize, 
                        boolean bAppend, 
                        boolean bCompress, 
                        boolean bInstantiate)
   {
      super(sDest);
      m_sourceLoc = sSource;
      m_perms = sPerm;
      m_lSize = lSize;
      // m_size keeps only the low 32 bits. A size of 5000000000 is stored here as 705032704, so
      // sizes of 2 GiB or more must be read with getSizeEx.
      m_size  =(int) m_lSize;
      m_append = bAppend;     
      m_compress = bCompress; 
      m_instantiate = bInstantiate;
      // Both set indices default to 0, the first language and platform set of the file group.
      setLangBitSetRefPos( 0 );
      setPlatBitSetRefPos( 0 );
   }

   public void setLangBitSetRefPos(int i)
   {
      m_langBitSetRefPos = i;
   }
   public int getLangBitSetRefPos()
   {
      return m_langBitSetRefPos;
   }

   public void setPlatBitSetRefPos( int i )
   {
      m_platBitSetRefPos = i;
   }
   public int getPlatBitSetRefPos()
   {
      return m_platBitSetRefPos;
   }

   /**
    * Used to establish a group reference after readObject is called
    */
   public void setGroupRef( OiisFileGroup fileGroup )
   {
      // Must be called after deserialization. Until then getPlatforms and getLanguages return
      // null.
      m_groupRef = fileGroup;
   }

   /**
    * Gets the platforms for this file entry. The method
    * uses the file group and the platform index to find
    * the platforms.
    * @return an array with the platform ids
    */
   public int[] getPlatforms()
   {
      if( m_groupRef == null )
      {
         return null;
      }
      return m_groupRef.getPlatformsForPlatSet( m_platBitSetRefPos );
   }

   /**
    * Gets the languages for this file entry. The method uses the file
    * group and a particular index to get the languages.
    * @return an array with the language locales
    */
   public Locale[] getLanguages()
   {
      if( m_groupRef == null )
      {
         return null;
      }

      return m_groupRef.getLanguagesForLangSet( m_langBitSetRefPos );
   }

   /**
    * This overloads rather than overrides equals(Object), so collection methods such as
    * Vector.indexOf do not call it.
    */
   public boolean equals( OiisFileEntry entry )
   {
      boolean isEqual = true;
      if( entry == null )
      {
         return false;
      }
      if( entry == this )
      {
         return true;
      }
      // m_sourceLoc and m_perms must be non-null here, or a NullPointerException is thrown.
      isEqual &= m_sourceLoc.equals( entry.getSource() );
      isEqual &= m_perms.equals( entry.getPermissions() );
      // Compared through getSizeEx, so an entry holding only the int size matches one holding the
      // same long size.
      isEqual &= getSizeEx() == entry.getSizeEx();
      isEqual &= m_append == entry.isAppended();
      isEqual &= m_compress == entry.isCompressed();
      isEqual &= m_instantiate == entry.isInstantiatable();
      isEqual &= ( getDestination() == null ) ? ( entry.getDestination() == null )
                                               : getDestination().equals( entry.getDestination() );
      return isEqual;
   }

   /**
    * to set the unix permissions of this file
    * 
    * @param sPerm The permissions given in octal notation, e.g. "777"
    */
   public void setPermissions(String sPerm)
   {
      m_perms = sPerm;
   }
    
   /**
    * int set the size of this file
    * @param nSize the size of this file in bytes
    */
   public void setSize(int nSize)
   {
      m_size = nSize;
      // An int widens without loss, so both fields agree after this call.
      m_lSize = m_size;
   }

   /**
    * long set the size of this file
    * @param lSize the size of this file in bytes
    */
   public void setSizeEx(long  lSize)
   {
      m_lSize = lSize;
      // Truncates like the constructor; m_size can turn negative for sizes of 2^31 and above.
      m_size  =(int) m_lSize;
   }

   /**
    * to set the source of this file
    * 
    * @param sSource the location of this file. One or more names of locations
    */
   public void setSource(String sSource)
   {
      m_sourceLoc = sSource;
   }

   /**
    * to get the unix permissions of this file
    * 
    * @return    the permissions, in octal notation in a string
    */
   public String getPermissions()
   {
      return m_perms;
   }
    
   /**
    * get the size of this file
    * 
    * @return    the size of the file in bytes
    */
   public int getSize()
   {
     // Returns the low 32 bits of getSizeEx; sizes from 2^31 upward come back wrapped.
     return(int) getSizeEx();
   }

    
   /**
    * long get the size of this file
    * 
    * @return    the size of the file in bytes
    */
   public long getSizeEx()
   {
      // Entries that only carry the int size m_size
      // get it copied into the long size.
      if( m_lSize == 0  && m_size > 0 )
      {
         // A real size of 0 stays 0, and a negative m_size is not copied. Because this getter
         // writes the field, equals and toString can change the object.
         m_lSize = m_size;
      }
      return m_lSize;
   }
    
   /**
    * to get the source of this file
    * 
    * @return  the location of this file
    */
   public String getSource()
   {
      return m_sourceLoc;
   }
    
   /**
    * To set a flag that this file is to be appended to the destination location
    * 
    * @param bAppend   set the value of m_append false indicates that this file
    *                  is not appended to the destination location true indicates
    *                  that the file is appended to the destination location
    */
   public void setAppended(boolean bAppend)
   {
      m_append = bAppend;
   }     
   
   /**
    * To set a flag that this file is compressed
    * 
    * @param bCompress   set the value of m_compress false indicates that this file
    *                  is not compressed true indicates
    *                  that the file is compressed
    */
   public void setCompressed(boolean bCompress)
   {
      m_compress = bCompress;
   }     
   
   /**
    * To set a flag that this file is to be instantiated
    * 
    * @param bInstantiate set the value of m_instantiate false indicates that this file
    *                  is not to be instantiated true indicates
    *                  that this file is instantiated
    */
   public void setInstantiatable(boolean bInstantiate)
   {
      m_instantiate = bInstantiate;
   }     
    
   /**
    * To get the append flag
    * 
    * @return    a value indicating if this file is appended to the destination
    */
   public boolean isAppended()
   {
      return m_append;
   }
    
   /**
    * To get the compress flag
    * 
    * @return    a value indicating if this file is compressed
    */
   public boolean isCompressed()
   {
      return m_compress;
   }
    
   /**
    * To get the instantiate flag
    * 
    * @return    a value indicating if this file is to be instantiated
    */
   public boolean isInstantiatable()
   {
      return m_instantiate;
   }
    
    /**
     * Gives a string representation of a file entry object
     * @return     the representation of this object
     */
    public String toString()
    {
      StringBuffer toStr = new StringBuffer();
      // Uses getSizeEx, so logging an entry can fill in m_lSize.
      toStr.append( "[" + m_sourceLoc + super.toString() + getSizeEx() );
      int[] plats = null;
      Locale[] locales = null;

      toStr.append(
        OiixResourceBundle.getString("S_LOG_PLATS") + m_platBitSetRefPos );
      toStr.append( "=>[" );
      plats = getPlatforms();
      int i =0;
      if( plats != null )
      {
         // Every element but the last gets a trailing comma and the last is appended alone, so {3,
         // 7, 9} prints "3,7,9". An empty array prints nothing between the brackets.
         for( i = 0; i < plats.length - 1; i++ )
         {
            toStr.append( plats[i] ).append( "," );
         }
         if( plats.length > 0 )
         {
            // After the loop i equals length - 1.
            toStr.append( plats[i] );
         }
      }
      toStr.append( "]" );

      toStr.append(
        OiixResourceBundle.getString("S_LOG_LANGS") +
        m_langBitSetRefPos );
      toStr.append( "=>[" );
      locales = getLanguages();
      if( locales != null )
      {
         // Reuses i; the loop resets it to 0 before use.
         for( i = 0; i < locales.length - 1; i++ )
         {
            toStr.append( locales[i] ).append( "," );
         }
         if( locales.length > 0 )
         {
            toStr.append( locales[i] );
         }
      }
      toStr.append( "]" );

      toStr.append( "]" );

      // Each entry ends with a line separator, so entries printed in sequence fall on separate
      // lines.
      toStr.append( System.getProperty("line.separator"));

      return toStr.toString();
   }
}
