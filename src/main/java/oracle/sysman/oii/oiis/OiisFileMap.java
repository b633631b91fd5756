package oracle.sysman.oii.oiis;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This class represents a map of the files in an installation. It is
 * built from the file groups of the installation.
 */
public class OiisFileMap implements Serializable
{
  /**
   * Kept fixed so that filemap.ser files written earlier still deserialize.
   */
  static final long serialVersionUID = -164895278713513121L;
  /**
   * Resource name for serialized FileMap file.
   */
  public static final String FILEMAP_FILE   = "filemap.ser";

  /**
   * A list of the file groups in the installation
   */
  private Vector                      m_fGroups;
  /**
   * A list of the language file groups in the installation
   */
  private Vector                      m_lGroups;
  
  /**
   * Class loader used to load this file map
   */
  private transient OiixJarClassLoader m_classLoader;


  /**
   * This member is used to keep track of platform to index mappings.
   */
  private OiisPlatIndexMapping m_platIndMap;

  /**
   * This member is used to keep track of language to index mappings.
   */
  private OiisLangIndexMapping m_langIndMap;


  /**
   * Field initializers do not run on deserialization, so a loaded map has null here.
   * getFileMapPath returns "" until setFileMapPath is called.
   */
  private transient String m_sFileMapPath = "trial/";

  /**
   * This is the constructor for the class, no arguments are supplied and
   * all information is added after the object is created.
   */
  public OiisFileMap()
  {
    m_fGroups = new Vector();
    m_lGroups = new Vector();
    m_platIndMap = new OiisPlatIndexMapping( );
    m_langIndMap = new OiisLangIndexMapping();
  }

  /**
   * A setter method used to set the filemap's path manually.
   *
   * @param sPath Path to the JAR containing the filemap
   */
  void setFileMapPath(String sPath)
  {
     /* If the path is null, then change it to an empty string */
     if(sPath == null)
     {
	// A null path is stored as "", so getFileMapPath never returns null after this call.
	this.m_sFileMapPath = sPath = "";
     }
     /* Else do the needed transformation to create a directory */
     else
     {
	// Stored with a trailing separator so that file names can be appended directly.
	this.m_sFileMapPath = OiixPathOps.directorify(sPath);
     }
  }

  /**
   * A getter method to get the filemap's path. 
   *
   * @return The path to the JAR containing the filemap
   */
  String getFileMapPath()
  {
     /* If the path is null return empty string */
     if(m_sFileMapPath == null)
     {
	return "";
     }

     return m_sFileMapPath;
  }


  /**
   * This method retrieves the platform index mapping,
   * used for storing indexes for platforms. See the class
   * OiisPlatIndexMapping
   * @return A reference to the platform index mapping
   */
  public OiisPlatIndexMapping getPlatIndexMapping()
  {
    return m_platIndMap;
  }

  /**
   * This method retrieves the language index mapping,
   * used for storing indices for languages. See the class
   * OiisLangIndexMapping
   * @return a reference to the language index mapping
   */
  public OiisLangIndexMapping getLangIndexMapping()
  {
    return m_langIndMap;
  }


  /**
   * This method allows adding a file group to the file map.
   * It sets up the necessary structure to handle it.
   *
   * @param sGroupName The name of the group to add to the file map
   *
   * @return A reference to the file group
   *
   * @see OiisFileGroup
   */
  public OiisFileGroup addFileGroup(String sGroupName)
  {
    OiisFileGroup fi = null;

    // A null return means no group was added; moveLangGpsToReg skips such names.
    if (getFileGroup(sGroupName) == null)
    {
      fi = new OiisFileGroup(sGroupName);
      m_fGroups.addElement(fi);
      // A new group gets its back reference at once; groups in a loaded map get it from
      // setBackRefs.
      fi.setFileMapRef( this );
    }

    return fi;
  }

  public OiisLangFileGroup addLangFileGroup(String sGroupName)
  {
    OiisLangFileGroup fi = null;

    if (getLangFileGroup(sGroupName) == null)
    {
      fi = new OiisLangFileGroup(sGroupName);
      m_lGroups.addElement(fi);
      fi.setFileMapRef( this );
    }

    return fi;
  }
    
  /**
   * This method allows removing a file group from the file map.
   *
   * @param sGroupName The name of the group to remove from the file map
   */
  public void removeFileGroup(String sGroupName)
  {
    int i;
    OiisFileGroup fi = null;

    for (i = 0; i < m_fGroups.size(); i++)
    {
      fi = (OiisFileGroup)m_fGroups.elementAt(i);
      if (fi.getName().equals(sGroupName))
      {
        break;
      }
    }

    // now remove it
    if (i < m_fGroups.size())
    {
      // Only the first match is removed. When no name matched, i equals size() and the list is
      // unchanged.
      m_fGroups.removeElementAt(i);
    }
  }

  public void removeLangFileGroup(String sGroupName)
  {
    int    i;
    OiisLangFileGroup fi = null;

    for (i = 0; i < m_lGroups.size(); i++)
    {
      fi = (OiisLangFileGroup)m_lGroups.elementAt(i);
      if (fi.getName().equals(sGroupName))
      {
        break;
      }
    }

    // now remove it
    if (i < m_lGroups.size())
    {
      m_lGroups.removeElementAt(i);
    }
  }


  /**
   * Gets a specific file group as indicated by the argument
   *
   * @param sGroupName The group to get
   *
   * @return A reference to the file group
   */
  public OiisFileGroup getFileGroup(String sGroupName)
  {
    int i;
    OiisFileGroup fi = null;

    for (i = 0; i < m_fGroups.size(); i++)
    {
      fi = (OiisFileGroup) m_fGroups.elementAt(i);
      if (fi.getName().equals(sGroupName))
      {
        break;
      }
    }

    // After a full loop fi still holds the last group checked, so it must be reset when nothing
    // matched.
    if (i == m_fGroups.size())
    {
      fi = null;
    }

    // return the file group
    return fi;
  }

  public OiisLangFileGroup getLangFileGroup(String sGroupName)
  {
    int    i;
    OiisLangFileGroup fi = null;

    for (i = 0; i < m_lGroups.size(); i++)
    {
      fi = (OiisLangFileGroup)m_lGroups.elementAt(i);
      if (fi.getName().equals(sGroupName))
      {
        break;
      }
    }

    if (i == m_lGroups.size())
    {
      fi = null;
    }

    // return the file group
    return fi;
  }

  public Enumeration getFileGroupNames()
  {
    OiisFileGroup gp = null;
    Enumeration elms = null;
    Vector      vals = new Vector();

    // Names are copied into a new Vector, so groups added or removed later do not affect the
    // returned enumeration.
    for (elms = m_fGroups.elements(); elms.hasMoreElements();)
    {
      gp = (OiisFileGroup)elms.nextElement();
      vals.addElement(gp.getName());
    }

    return vals.elements();
  }

  public Enumeration getLangFileGroupNames()
  {
    OiisLangFileGroup gp = null;
    Enumeration elms = null;
    Vector      vals = new Vector();

    for (elms = m_lGroups.elements(); elms.hasMoreElements();)
    {
      gp = (OiisLangFileGroup)elms.nextElement();
      vals.addElement(gp.getName());
    }

    return vals.elements();
  }


  /**
   * Computes the total size of the installation on the basis of the platform
   * and languages being installed in the current session.
   *
   * @param nPlatId The platform ID used in this session
   * @param vLang   The languages used in this session
   *
   * @return The combined total of all the file sizes for the particular session.
   */
  public long getSize(int nPlatId, Vector vLang)
  {
    int i;
    // Summed as a long so that totals past the int range do not wrap.
    long nSize = 0L;
    OiisFileGroup fi = null;

    for (i = 0; i < m_fGroups.size(); i++)
    {
      fi = (OiisFileGroup)m_fGroups.elementAt(i);
      Vector vTmp = new Vector();
      // Each group is asked about this one platform, wrapped in a one-element Vector.
      vTmp.addElement(new Integer(nPlatId));
      nSize += fi.getSize(vLang, vTmp);
    }

    return nSize;
  }

  public long getSize(Vector vLang)
  {
    int i;
    long nSize = 0L;

    for (i = 0; i < m_fGroups.size(); i++)
    {
      nSize += ((OiisFileGroup)m_fGroups.elementAt(i)).getSize(vLang);
    }

    return nSize;
  }


  public String toString()
  {
     StringBuffer sBuf = new StringBuffer();
     sBuf.append(OiixResourceBundle.getString("S_LOG_FILEGROUPS"));

     sBuf.append(m_fGroups.toString());
     sBuf.append(OiixResourceBundle.getString("S_LOG_LANG_FILEGROUPS"));
     sBuf.append(m_lGroups.toString());
     return sBuf.toString();
  }

  private void readObject(ObjectInputStream inStream) throws IOException,
    ClassNotFoundException
  {
    // Restores the non-transient fields; m_classLoader and m_sFileMapPath stay null.
    inStream.defaultReadObject();

    // A fresh mapping is built and used only when updateFrom returns true; otherwise the
    // deserialized mapping is kept.
    OiisPlatIndexMapping newPlatInd = new OiisPlatIndexMapping( );
    /* 
     * The oii file's platform indexes may not agree with the current
     * file's indexes in case multiple .oii's are read consecutively.
     */
    if( newPlatInd.updateFrom( m_platIndMap ))
    {
      m_platIndMap = newPlatInd;
    }
    
    OiisLangIndexMapping newLangInd = new OiisLangIndexMapping( );
    /*
     * The oii file's language indexes may not agree with the current
     * file's indexes in case multiple .oii's are read consecutively.
     */

    if( newLangInd.updateFrom( m_langIndMap ))
    {
      m_langIndMap = newLangInd;
    }
    // Group back references are not serialized, so they are restored here before the set mappings
    // are computed.
    setBackRefs();
    computeSetMappings();
  }
    
  /**
   * This method will move the language file groups into the
   * regular file groups and then clears the language file group list.
   */
  public void moveLangGpsToReg()
  {
    int                  i;
    int                  j;
    int                  nGpSz;
    OiisLangFileGroup    gp;
    OiisFileGroup        regGp;
    Enumeration          loces;
    Locale               curLoc;
    int                  curIdx;
    int                  allIdx;
    BitSet               curLangSet;
    BitSet               allPlatSet;
    Vector               entries;
    int                  nEnts;
    OiisPathEntry        entry;
    
    // Each language group becomes a regular group of the same name. Each locale becomes a language
    // set, and every file entry is registered for all platforms.
    for( i = 0, nGpSz = m_lGroups.size(); i < nGpSz; i++ )
    {
      gp = ( OiisLangFileGroup ) m_lGroups.elementAt( i );
      regGp = addFileGroup( gp.getName() );
      if( regGp == null )
      {
        // The entries of a group whose name addFileGroup refused are not moved, yet the group is
        // still dropped when m_lGroups is reset.
        continue;
      }

      for( loces = gp.getSubGroupLocales(); loces.hasMoreElements(); )
      {
        curLoc =( Locale ) loces.nextElement();
        Locale transLoc = curLoc;
        
        // OLD_US_ENGLISH and OLD_FR_FRENCH are replaced only in the language set; the entries are
        // still looked up under curLoc below.
        if (curLoc.equals(OiixLanguage.OLD_US_ENGLISH))
        {
          transLoc = OiixLanguage.US_ENGLISH;
        } else if (curLoc.equals(OiixLanguage.OLD_FR_FRENCH))
        {
          transLoc = OiixLanguage.FR_FRENCH;
        }
        
        Vector v = new Vector ();
        v.addElement (transLoc);
        curLangSet = regGp.genLangsBitSet( v );
        // -1 means the set is not yet known to the group. The index is looked up again once the
        // first entry has been added.
        curIdx = regGp.indexOfLangBitSet( curLangSet );
        allPlatSet = regGp.genPlatAllBitSet();
        allIdx = regGp.indexOfPlatBitSet( allPlatSet );

        entries = gp.getFileGroup( curLoc ).getEntries();
        for( j = 0, nEnts = entries.size(); j < nEnts; j++ )
        {
          entry = ( OiisPathEntry )entries.elementAt( j );
          // Entries that are not OiisFileEntry instances are not moved.
          if( entry instanceof OiisFileEntry )
          {
            regGp.addEntry( (OiisFileEntry) entry,
                 curLangSet, curIdx, allPlatSet, allIdx );

            /*
             * If the language set was not known before, remember
             * its index now.
             */
            if( curIdx == -1 )
            {
              curIdx = regGp.indexOfLangBitSet( curLangSet );
            }
            /*
             * Save the _ALL platforms set index to avoid constant
             * recomputation of it.
             */
            if( allIdx == -1 )
            {
              allIdx = regGp.indexOfPlatBitSet( allPlatSet );
            }
          }
        }
      }
    }
    /*
     * Reset the language file group list, since all these groups
     * have already been moved into the regular groups.
     */
    m_lGroups = new Vector();

  }
    
  /**
   * Backrefs, which do not get written by the serializer need to be
   * set after the filemap has been loaded. This is responsibility
   * of this method.
   */
  private void setBackRefs( )
  {
    OiisFileGroup gp;
    int           i;
    int           nGps;

    for( i = 0, nGps = m_fGroups.size(); i < nGps; i++ )
    {
      gp =( OiisFileGroup ) m_fGroups.elementAt( i );
      gp.setFileMapRef( this );
    }
  }

  /**
   * Computes the platform and language set mappings of each file group.
   */
  public void computeSetMappings( )
  {
    OiisFileGroup group;
    int           i;
    int           nGroups;

    for( i =0, nGroups = m_fGroups.size(); i < nGroups; i++ )
    {
      group = ( OiisFileGroup ) m_fGroups.elementAt( i );
      group.computePlatToSetsMapping();
      group.computeLangToSetsMapping(); 
    }
  }

  /**
   * Method to calculate the file size information
   * based on the languages selected
   * @param vLangs Vector containing the languages
   * selected
   * @return OiisFileSizeInfo object containing the calculated
   * sizes
   */
  public OiisFileSizeInfo computeFileSizeInfo( Vector vLangs )
  {
    int group;
    int nGroups;

    nGroups = m_fGroups.size();
    // The order is kept: every group's sets are added before initSizesArray, sizes are added only
    // after it, and initMappings runs last.
    OiisFileSizeInfo sizeInfo =
      new OiisFileSizeInfo( m_platIndMap, m_langIndMap, vLangs );
    for( group = 0; group < nGroups; group++ )
    {
      sizeInfo.addFileGroupSetsInfo( ( OiisFileGroup )
          m_fGroups.elementAt( group ), vLangs );
    }
    sizeInfo.initSizesArray();
    for( group = 0; group < nGroups; group++ )
    {
      sizeInfo.addFileGroupSizeInfo( ( OiisFileGroup ) 
          m_fGroups.elementAt( group ), vLangs );
    }
    sizeInfo.initMappings();
    return sizeInfo;
  }

  public Vector getFileEntriesList()
  {
    Vector vFiles = new Vector( 10, 10 );
    int nGroups;
    int i;
 
    nGroups = m_fGroups.size();
    for( i = 0; i < nGroups; i++ )
    {
      OiixVectorOps.unionInPlace(
        vFiles,
        ((OiisFileGroup)m_fGroups.elementAt( i ) ).getFileEntriesList());
    }
    return vFiles;
  }    

  /**
   * This method writes out a file map: each file group writes out
   * its file entries, then the file map itself is serialized.
   *
   * @param sOutDir Directory into which to write the file map. The
   * directory must already exist; it is not created here.
   *
   * @exception IOException if any error occurs while writing
   *
   * @return A Vector containing the files written by the file groups
   *         and the path of the FILEMAP_FILE written into sOutDir.
   */
  public Vector writeFileMap(String sOutDir) throws IOException
  {
    int i;
    int j;
    Vector vTmp;
    OiisFileGroup gp = null;
    Vector vRet = new Vector();

    // write out each part
    for (i = 0; i < m_fGroups.size(); i++)
    {
      gp = (OiisFileGroup)m_fGroups.elementAt(i);
      // Group entry files are written before the map, so they come first in the returned Vector
      // and filemap.ser comes last.
      vTmp = gp.writeFileEntries(sOutDir);

      for (j = 0; j < vTmp.size(); j ++)
      {
        vRet.addElement(vTmp.elementAt(j));

      }
    }

    // write out the file map
    String sFile = sOutDir + File.separator + FILEMAP_FILE;
    // For sOutDir "/tmp/out" on Unix this writes "/tmp/out/filemap.ser", replacing any existing
    // file.
    FileOutputStream fStream = new FileOutputStream(sFile);
    BufferedOutputStream bStream = new BufferedOutputStream(fStream);
    ObjectOutputStream oStream = new ObjectOutputStream(bStream);
    // Serializes this map with both group vectors and both index mappings; transient fields are
    // left out.
    oStream.writeObject(this);
    // Closing the object stream flushes the buffered data to the file.
    oStream.close();
    bStream.close();
    fStream.close();
    vRet.addElement(sFile);

    return vRet;
  }


  public void setClassLoader(OiixJarClassLoader cl)
  {
     m_classLoader = cl;
  }

  public OiixJarClassLoader getClassLoader()
  {
     return m_classLoader;
  }



  public static void main(String[] args) throws Exception
  {

    // args[0] is the path of a filemap.ser. readObject rebuilds the mappings and back references
    // before anything is printed.
    ObjectInputStream oStr = new ObjectInputStream(
                                new FileInputStream(args[0]));
    OiisFileMap fm = (OiisFileMap)oStr.readObject();
    oStr.close();
    System.out.println("Groups:" + fm.m_fGroups.size());
    System.out.println(fm.getFileEntriesList());
    System.exit(0);
  }
}
