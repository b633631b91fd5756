/*
 * Represents one staged component in an inventory. It adds staging details to the base component
 * entry: jar contents, install definition and group file locations, dependencies, file sizes,
 * minimum installer versions per platform, flags, a disk number, archive info and three time tags.
 * The rep-based constructor reads these back from an OiivVerIndObjectRep by fixed key names, and
 * getVerIndRep and mergeVerIndRep write them out under the same keys. Equality, conflict and
 * replacement checks combine the component install ID, the platform vector and the time tags.
 * Static helpers build and parse "host;user;date" time tags, and the optimize and dispose methods
 * drop data an entry no longer needs.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiis.OiisInstVer;
import oracle.sysman.oii.oiis.OiisPatchSetContents;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * The class is Serializable, but m_createdNow and m_oDepInfo are transient. A deserialized entry
 * therefore reports isNewEntry() as false, and it rebuilds its dependency info from m_oDeps the
 * first time getDepInfo() is called.
 */
public class OiiiStageCompInvEntry extends OiiiCompInvEntry 
                                   implements java.io.Serializable, OiivVerIndMergeCapable,
                                              Cloneable
{ 
   /**
    * Java serialization compares this fixed value with the one in the stream. If it changes,
    * entries serialized with the old value fail to deserialize with InvalidClassException.
    */
   static final long serialVersionUID= 3518627129394903588L;
   
   /**
    * Location of the jar contents. getInstallDefnLoc() also returns this value whenever
    * m_sInstallDefnLoc is null.
    */
   private String m_jarContentsLoc;
   /**
    * May be null. Only the eight-argument constructor, setInstallDefnLoc and the rep constructor
    * set it, and the other constructors pass null down the chain.
    */
   private String m_sInstallDefnLoc;
   private String m_groupFilesLoc;
   /**
    * Written to the rep by getVerIndRep only when it is non-null and the minimum installer
    * versions are not before 2.0. mergeVerIndRep writes it whenever it is non-null.
    */
   private String m_jarName;
   
   /**
    *  Set when this entry is created through one of the field-based constructors
    *  or marked with setAsNewEntry(); not serialized.
    */
   private transient boolean m_createdNow = false;

   /**
    *  File size information for this component.
    */
   private OiisFileSizeInfo m_fileSizeInfo;
   
   /**
    *  Information used to locate this component in a software archive.
    */
   private OiiiStageArchiveInfo m_stageArchive;

   /**
    * Holds OiisInstVer elements, each a version paired with an Integer platform key.
    * setInstallerVersion and getInstallerVersion look elements up with OiixVectorOps.vectIndexOf
    * on that key. The field stays null until a version is set or read from a rep.
    */
   private Vector m_instVersions;

   /**
    * Dependency info built lazily from m_oDeps; not serialized.
    */
   private transient OiisDepInfo m_oDepInfo;


   /**
    * The resource bundle is attached lazily in getDeps(). releaseDeps() and dispose() set this to
    * null, but they do not clear any m_oDepInfo already built from it.
    */
   private OiisDeps m_oDeps;
   /**
    * A null value means false. isNoPreReq(), getVerIndRep() and mergeVerIndRep() all replace null
    * with Boolean false and store that back in the field.
    */
   private Boolean m_bIsNoPreReq;
   /**
    * A null value means false. The same accessors and serializers that normalize m_bIsNoPreReq
    * replace it with Boolean false on first use.
    */
   private Boolean m_bIsNoProdHome;
   /**
    * A null value is read as disk 1. getDiskNumber() returns 1 without storing it, while
    * getVerIndRep() and mergeVerIndRep() store Integer 1 back in the field.
    */
   private Integer m_nDisk;
   /**
    * Written as a nested rep and rebuilt through the OiisCompProperties rep constructor. Like the
    * jar name, getVerIndRep writes it only in the 2.0-or-later format.
    */
   private OiisCompProperties m_compProps;
   private OiisPatchSetContents m_patchSetContents;
   /**
    * Not written by getVerIndRep or mergeVerIndRep, and not read by the rep constructor. It
    * survives only in Java serialization and through its own setter.
    */
   private OiiiStageStateInfo m_stageStateInfo;
   //------------------------------------------------------------------------------
   // the following three vars together identify a time tag instance.
   //------------------------------------------------------------------------------

   private String m_saveTimeTag;
   /**
    * Compared with BitSet.equals in equalTags(). It also forms part of the primary key returned by
    * getPrimaryKeyParts().
    */
   private BitSet m_unsavedChanges;
   private String m_stageTimeTag;

/*------------------------------------------------------------------------------

   Key name constants for use with verIndObjectRep
   
------------------------------------------------------------------------------*/
   private static final String JARCONTENTSLOC = "jarContentsLoc";
   /**
    * These names must match across the rep constructor, getVerIndRep and mergeVerIndRep. Renaming
    * one means previously written reps lose that value when read back.
    */
   private static final String JARNAME = "jarName";
   private static final String INSTALLDEFNLOC = "installDefnLoc";
   private static final String COMPPROPS = "compProps";
   private static final String PATCHSETCONTENTS = "patchsetContents";
   private static final String GROUPFILESLOC = "groupFilesLoc";
   private static final String FILESIZEINFO = "fileSizeInfo";
   private static final String INSTALLERVERSIONS = "installerVersions";
   private static final String DEPS = "deps";
   private static final String NOPREREQ = "noPreReq";
   private static final String NOPRODHOME = "noProdHome";
   private static final String DISKNUMBER = "diskNumber";
   private static final String STAGEARCHIVE = "stageArchive";
   private static final String SAVETIMETAG = "saveTimeTag";
   private static final String UNSAVEDCHANGES = "unsavedChanges";
   private static final String STAGETIMETAG = "stageTimeTag";

   /***************************************************************************
    * ctor.
    **************************************************************************/

   public OiiiStageCompInvEntry(OiiiCompInstallID  cid,
                                String             sLocation, 
                                String             groupFilesLoc,
                                Vector             platVect,
                                String             jarContentsLoc)
   { 
      // Delegates with null for the second vector and for the archive info. The chain ends in the
      // eight-argument constructor.
      this( cid, sLocation,  groupFilesLoc, platVect, null, jarContentsLoc, null );
   } // ctor - OiiiStageCompInvEntry( cid, sLocation, groupFilesLoc, platVect ), ver1

   /***************************************************************************
    * ctor.
    **************************************************************************/

   public OiiiStageCompInvEntry(OiiiCompInstallID  cid,
                                String             sLocation, 
                                String             groupFilesLoc,
                                Vector             platVect,
                                String             jarContentsLoc,
                                OiiiStageArchiveInfo stageArchiveInfo)
   { 
      // Same as the first constructor, but keeps the given archive info.
      this( cid, sLocation,  groupFilesLoc, platVect, null, jarContentsLoc, stageArchiveInfo );
   } // ctor - OiiiStageCompInvEntry( cid, sLocation, groupFilesLoc, platVect ), ver2

   /***************************************************************************
    * ctor.
    **************************************************************************/

   public OiiiStageCompInvEntry(OiiiCompInstallID  cid,
                                String             sLocation, 
                                String             groupFilesLoc,
                                Vector             platVect,
                                Vector             secondVect,
                                String             jarContentsLoc)
   { 
      // Keeps the second vector and passes null archive info.
      this( cid, sLocation,  groupFilesLoc, platVect, secondVect, jarContentsLoc, null );
   } // ctor - OiiiStageCompInvEntry( cid, sLocation, groupFilesLoc, platVect, secondVect ), ver1

   /***************************************************************************
    * ctor.
    **************************************************************************/

   public OiiiStageCompInvEntry(OiiiCompInstallID     cid,
                                String                sLocation, 
                                String                groupFilesLoc,
                                Vector                platVect,
                                Vector                secondVect,
                                String                jarContentsLoc,
                                OiiiStageArchiveInfo  stageArchiveInfo)
   { 
      // Supplies null for installDefnLoc. getInstallDefnLoc() will then return jarContentsLoc
      // until a definition location is set.
      this( cid, sLocation,  groupFilesLoc, platVect, secondVect, jarContentsLoc, null, stageArchiveInfo );
   } // ctor - OiiiStageCompInvEntry( cid, sLocation, groupFilesLoc, platVect, secondVect ), ver2


   /***************************************************************************
    * ctor.
    **************************************************************************/

   public OiiiStageCompInvEntry(OiiiCompInstallID     cid,
                                String                sLocation, 
                                String                groupFilesLoc,
                                Vector                platVect,
                                Vector                secondVect,
                                String                jarContentsLoc,
                                String                installDefnLoc,
                                OiiiStageArchiveInfo  stageArchiveInfo)
   { 
      // The superclass stores the install ID, location and both platform vectors. These fields are
      // then set here.
      super( cid, sLocation, platVect, secondVect);

      this.m_groupFilesLoc = groupFilesLoc;
      this.m_jarContentsLoc= jarContentsLoc;
      this.m_sInstallDefnLoc = installDefnLoc;
      // Only these field-based constructors and setAsNewEntry() mark an entry as new. The
      // rep-based constructor leaves the flag false.
      m_createdNow = true;
      m_oDeps = null;
      // NoPreReq starts as an explicit false. m_bIsNoProdHome and m_nDisk stay null, and their
      // accessors read them as false and 1.
      m_bIsNoPreReq = new Boolean(false);
      m_stageArchive = stageArchiveInfo;
   } // ctor - OiiiStageCompInvEntry( cid, sLocation, groupFilesLoc, platVect, secondVect ), ver2

   /***************************************************************************
    * ctor which takes an OiivVerIndObjectRep and constructs an OiiiStageCompInvEntry.
    **************************************************************************/
   public OiiiStageCompInvEntry( OiivVerIndObjectRep ver )
   { 
      // The superclass reads its own keys from the rep first. This constructor then pulls the
      // stage-specific values by the key constants.
      super( ver );

      m_jarContentsLoc = (String) ver.getObjectForName( JARCONTENTSLOC );
      m_jarName = (String) ver.getObjectForName( JARNAME );
      m_sInstallDefnLoc = (String) ver.getObjectForName( INSTALLDEFNLOC );
      // Component properties, patch set contents and stage archive info are stored as nested reps.
      // Each is rebuilt with its own rep constructor, and only when its key yields a non-null
      // value.
      OiivVerIndObjectRep compPropsVer = (OiivVerIndObjectRep) ver.getObjectForName(COMPPROPS);
      if (compPropsVer != null)
      {
         m_compProps = new OiisCompProperties(compPropsVer);
      }
      OiivVerIndObjectRep patchSetContentsVer = (OiivVerIndObjectRep) ver.getObjectForName(PATCHSETCONTENTS);
      if (patchSetContentsVer != null)
      {
        m_patchSetContents = new OiisPatchSetContents(patchSetContentsVer);
      }

      m_groupFilesLoc = (String) ver.getObjectForName( GROUPFILESLOC );
      
      // Values read directly are cast to their field types. A value of a different type under the
      // same key would raise ClassCastException here.
      m_fileSizeInfo = (OiisFileSizeInfo) ver.getObjectForName( FILESIZEINFO );

      Vector newVect =  (Vector) ver.getObjectForName( INSTALLERVERSIONS );
      if (newVect != null)
      {
        // The stored vector is passed through getVerDepFormOfVect before use. A null vector leaves
        // m_instVersions null.
        m_instVersions =  OiivVerIndObjectRep.getVerDepFormOfVect ( newVect );
      }
      m_oDeps = (OiisDeps) ver.getObjectForName( DEPS );
      // These may be null for reps that lack the keys. isNoPreReq(), isNoProdHome() and
      // getDiskNumber() then fall back to false, false and 1.
      m_bIsNoPreReq = (Boolean) ver.getObjectForName( NOPREREQ );
      m_bIsNoProdHome = (Boolean) ver.getObjectForName( NOPRODHOME );
      m_nDisk = (Integer) ver.getObjectForName( DISKNUMBER );
      
      OiivVerIndObjectRep stageArchiveRep = (OiivVerIndObjectRep) ver.getObjectForName( STAGEARCHIVE );
      if( stageArchiveRep != null ) {
          m_stageArchive = new OiiiStageArchiveInfo( stageArchiveRep );
      }
      //------------------------------------------------------------------------------
      //   The three time tag fields of this StageComp
      //--------------------------------------------------------------------------------
      m_saveTimeTag = (String) ver.getObjectForName(SAVETIMETAG);
      // The three tags together identify a time tag instance. They are read without conversion and
      // may each be null.
      m_unsavedChanges = (BitSet)ver.getObjectForName(UNSAVEDCHANGES);
      m_stageTimeTag = (String)ver.getObjectForName(STAGETIMETAG);
   } // ctor - OiiiStageCompInvEntry( ver )

   /***************************************************************************
    * REDEFINED: redefined from super class OiiiCompInvEntry
    * @param:   none
    * @return:  an OiivVerIndObjectRep contains information about entire component
    *           installation.
    **************************************************************************/
   public OiivVerIndObjectRep getVerIndRep()
   { 
      /*----------------------------------------------------------------------
         If the minimum installer version is before 2.0, the older format
         is written, without jar name, install definition location,
         component properties and patch set contents.
      ----------------------------------------------------------------------*/
      OiivVerIndObjectRep retVal = super.getVerIndRep();
      // Uses the 2.0-or-later format unless isMinInstVersionPreX reports that the entry's minimum
      // installer versions are before 2.0. In that case the jar name, install definition location,
      // component properties and patch set contents are left out.
      boolean newer = isMinInstVersionPreX( "2.0" ) ? false :true;
      
      // These four pairs are added in both formats, even when their values are null.
      retVal.addNVPair( JARCONTENTSLOC, m_jarContentsLoc );
      retVal.addNVPair( GROUPFILESLOC, m_groupFilesLoc );
      retVal.addNVPair( FILESIZEINFO, m_fileSizeInfo );
      retVal.addNVPair( INSTALLERVERSIONS, m_instVersions );
      if (newer)
      {
        if (m_jarName!=null)
        {
          retVal.addNVPair(JARNAME, m_jarName);
        }
        if (m_sInstallDefnLoc!=null)
        {
          retVal.addNVPair(INSTALLDEFNLOC, m_sInstallDefnLoc);
        }
        if (m_compProps!=null)
        {
          retVal.addNVPair(COMPPROPS, m_compProps.getVerIndRep());
        }
        if (m_patchSetContents!=null)
        {
          retVal.addNVPair(PATCHSETCONTENTS, m_patchSetContents.getVerIndRep());
        }
      } // if newer-format
      
      // Deps are added only when present. The rep constructor then leaves m_oDeps null for a rep
      // without this key.
      if( (m_oDeps != null) )
      {   
          retVal.addNVPair( DEPS, m_oDeps );
      }
      // Normalizing null flags and the disk number writes the defaults back into the fields. After
      // this call m_bIsNoPreReq, m_bIsNoProdHome and m_nDisk are never null.
      if (m_bIsNoPreReq == null)
      {
         m_bIsNoPreReq = new Boolean(false);
      }
                 
      retVal.addNVPair( NOPREREQ, m_bIsNoPreReq );
      if (m_bIsNoProdHome == null)
      {
         m_bIsNoProdHome = new Boolean(false);
      }
      retVal.addNVPair(NOPRODHOME, m_bIsNoProdHome);
      if (m_nDisk == null)
      {  
         m_nDisk = new Integer(1);
      }  
      retVal.addNVPair( DISKNUMBER, m_nDisk );
      // All three time tags are added, including null ones, so the reading constructor always
      // finds the keys.
      retVal.addNVPair(SAVETIMETAG, m_saveTimeTag);
      retVal.addNVPair(UNSAVEDCHANGES, m_unsavedChanges);
      retVal.addNVPair(STAGETIMETAG, m_stageTimeTag);
      
      // Written as a nested rep because the rep constructor expects an OiivVerIndObjectRep under
      // STAGEARCHIVE.
      if(m_stageArchive != null)
      {
          retVal.addNVPair( STAGEARCHIVE, m_stageArchive.getVerIndRep() );
      } // if
    
      return retVal;
   } // getVerIndRep()./
   
   /***************************************************************************
    * compareKeyValue. Compares the value stored under the given key name
    * with the given value.
    **************************************************************************/
   public boolean compareKeyValue( String key, Object value )
   { 
      // Each known key is compared against its own field. Keys not listed here are delegated to
      // the superclass comparison.
      boolean retVal;
      
      if( key.equals( JARCONTENTSLOC ) )
      {  
         retVal = m_jarContentsLoc.equals( value );
      } // if
      else
         if( key.equals( JARNAME) )
      {
         // A null field matches only a null value. Otherwise the field's equals decides, so a
         // String field matches only an equal String.
         if (m_jarName ==null)
            if (value == null)
               return true;
            else
               return false;
         else
            retVal= m_jarName.equals( value );
      } // if
      else
         if( key.equals( INSTALLDEFNLOC ) )
        {  
          if(m_sInstallDefnLoc ==null)
            if(value ==null)
              return true;
            else
              return false;
          // Reached only when m_sInstallDefnLoc is non-null, because the null case has already
          // returned.
          retVal = m_sInstallDefnLoc.equals( value );
        } // if
      else
         if( key.equals( GROUPFILESLOC ) )
      {
         retVal = m_groupFilesLoc.equals( value );
      } // if
      else
         if( key.equals( COMPPROPS) )
         //--------------------------------------------------------------------------------------
         // This is allowed to handle NULL componentProperties in stage comps
         //--------------------------------------------------------------------------------------
      {
        // The stored OiisCompProperties object itself is compared with value through its equals.
        // The nested rep that getVerIndRep writes is not used in this comparison.
        if (m_compProps == null)
          if (value ==null)
            return true;
          else
            return false;
        else
        {
          retVal = m_compProps.equals(value);
        }          
      } // if
      else
        if ( key.equals( FILESIZEINFO ) )
      {
        // Same null rule as the other guarded keys: a null field equals only a null value.
        if (m_fileSizeInfo ==null)
          if (value == null)
            return true;
          else
            return false;
        else
        {
          retVal = m_fileSizeInfo.equals(value);
        }
      } //if
      else
        if ( key.equals( "bIsNoPreReq" ) )
      {
      
        if (m_bIsNoPreReq ==null)
          if (value == null)
            return true;
          else
            return false;
        else
        {
          retVal = m_bIsNoPreReq.equals(value);
        }
      } //if
      else
         if (key.equals(SAVETIMETAG))
      {
         if (m_saveTimeTag == null)
            if (value == null)
               return true;
            else
               return false;
         else
         {
            // The three tag branches follow the same rule. A null field matches only null,
            // otherwise equals is used, and BitSet.equals compares the set bits.
            retVal = m_saveTimeTag.equals(value);
         }
      } //if
      else
         if (key.equals(UNSAVEDCHANGES) )
      {
         if (m_unsavedChanges == null)
            if (value == null)
               return true;
            else
               return false;
         else
         {
            retVal = m_unsavedChanges.equals(value);
         }
      } //if
      else
         if (key.equals(STAGETIMETAG))
      {
         if (m_stageTimeTag == null)
            if (value == null)
               return true;
            else
               return false;
         else
         {
            retVal = m_stageTimeTag.equals(value);
         }
      } //if
      else
      { 
         // Keys this class does not handle, including the install ID and platforms, go to the base
         // entry's comparison.
         retVal = super.compareKeyValue( key, value );
      } // else
      return retVal;
   } // compareKeyValue.


   public String[] getPrimaryKeyParts()
     {
      // A new array on each call. Adding the three time tags to the ID and platforms lets two
      // entries for the same component and platforms coexist as distinct keys when their tags
      // differ.
      String[] primaryKeyParts = { "cid", "platVect", "saveTimeTag", "unsavedChanges", "stageTimeTag" };
      return primaryKeyParts;
     } // getPrimaryKeyParts
   
   /***************************************************************************
    * REDEFINED: redefined from super class OiiiCompInvEntry
    **************************************************************************/
   public OiivVerIndObjectRep mergeVerIndRep( OiivVerIndObjectRep obj )
   { 
      // Starts from the superclass merge and overwrites stage keys with setNVPair. Unlike
      // getVerIndRep, it does not check the installer version, and it writes jarName,
      // installDefnLoc, compProps and patch set contents whenever they are non-null.
      OiivVerIndObjectRep retVal = super.mergeVerIndRep( obj );
      
      retVal.setNVPair( JARCONTENTSLOC, m_jarContentsLoc );
      retVal.setNVPair( GROUPFILESLOC, m_groupFilesLoc );
      // For optional values that are null, setNVPair is not called. Whatever super.mergeVerIndRep
      // returned under those keys is left as it was.
      if (m_jarName!=null)
      {
        retVal.setNVPair(JARNAME, m_jarName);
      }
      if (m_sInstallDefnLoc!=null)
      {
        retVal.setNVPair(INSTALLDEFNLOC, m_sInstallDefnLoc);
      }
      
      retVal.setNVPair( FILESIZEINFO, m_fileSizeInfo );
      if (m_compProps!=null)
      {
        retVal.setNVPair(COMPPROPS, m_compProps.getVerIndRep());
      }
      if (m_patchSetContents!=null)
      {
        retVal.setNVPair(PATCHSETCONTENTS, m_patchSetContents.getVerIndRep());
      }      
      
      retVal.setNVPair( INSTALLERVERSIONS, m_instVersions );
      
      if( m_oDeps != null )
      {  
          retVal.setNVPair( DEPS, m_oDeps );
      }
      // As in getVerIndRep, null flags and disk number are replaced with false, false and 1 and
      // stored back into this entry.
      if (m_bIsNoPreReq == null)
      {
          m_bIsNoPreReq = new Boolean(false);
      }
      retVal.setNVPair( NOPREREQ, m_bIsNoPreReq );
      if (m_bIsNoProdHome == null)
      {
         m_bIsNoProdHome = new Boolean(false);
      }
      retVal.setNVPair(NOPRODHOME, m_bIsNoProdHome);
      if (m_nDisk == null)
      {  
          m_nDisk = new Integer(1);
      }  
      retVal.setNVPair( DISKNUMBER, m_nDisk );
      retVal.setNVPair(SAVETIMETAG, m_saveTimeTag);
      retVal.setNVPair(UNSAVEDCHANGES, m_unsavedChanges);
      retVal.setNVPair(STAGETIMETAG, m_stageTimeTag);
      if( m_stageArchive != null )
      {
          retVal.setNVPair( STAGEARCHIVE, m_stageArchive.getVerIndRep() );
      } // if
     
      return retVal;
   } // mergeVerIndRep.

   /***************************************************************************
    * getter for stageArchiveInfo
    * @param : none.
    * @return: a stageArchiveInfo object which describes where and how to get
    *          this component from an archive
    **************************************************************************/
   public OiiiStageArchiveInfo getStageArchiveInfo( )
   { 
      return m_stageArchive;
   } // getArchiveInfo(). 

   /***************************************************************************
    * setter for stageArchiveInfo
    * @param : ArchiveInfo object which describes where and how to get
    *          this component from an archive.
    * @return: none.
    **************************************************************************/
   public void setStageArchiveInfo( OiiiStageArchiveInfo stageArchive )
   { 
      m_stageArchive = stageArchive;
   } // setArchiveInfo(). 

   /**
    * Creates a version for the given platform key. If the vector is null, it starts a new one.
    * Otherwise, when vectIndexOf finds an element for the key, that element's version is replaced
    * in place; if not, a new element is appended.
    */
   public void setInstallerVersion ( String versionString, int javaPlatform )
   {
     OiiiVersion version = new OiiiVersion(versionString);
     Integer platformKey = new Integer(javaPlatform);
     OiisInstVer instVersion = new OiisInstVer(version, platformKey);
     int itemIndex;
    
     if ( m_instVersions == null)
     {
        m_instVersions = new Vector();
        m_instVersions.addElement(instVersion);
     }
     else
     {
       // Example: setInstallerVersion("2.0", k) followed by setInstallerVersion("2.1", k) leaves
       // one element for k with version 2.1. A second platform key adds a second element.
       itemIndex = OiixVectorOps.vectIndexOf(m_instVersions, platformKey);
       if ( itemIndex != -1)
       {
         ((OiisInstVer)m_instVersions.elementAt(itemIndex)).setVersion(version);
       }
       else
       {
         m_instVersions.addElement(instVersion);
       }
     }
   }
   
   /**
    * getInstallerVersion
    * 
    * @return an OiiiVersion object with the minimum installer version specified for this component
    * for the Java platform specifed by javaPlatform parameter.
    * 
    * If no version was specified, it returns version "0".
    *  
    * This method should not be called when the minInstallerVersion used need to have a non-default
    * value.  Please see the non-default method for that purpose.
    */
   public OiiiVersion getInstallerVersion ( int javaPlatform )
   {
      // Uses version "0" as the fallback. A component with no entry for the platform therefore
      // reports "0".
      return getInstallerVersion( javaPlatform, new OiiiVersion("0") );
   }
   
   
   /**
    * getInstallerVersion
    * 
    * @param myDefVersion is the version to be used if no version is found.
    * 
    * @return an OiiiVersion object with the minimum installer version specified for this component
    * for the Java platform specifed by javaPlatform parameter.
    * 
    * If no version was specified, myDefVersion is used as a default.
    */   
   public OiiiVersion getInstallerVersion ( int javaPlatform, OiiiVersion myDefVersion )
   {
      // Returns the stored version for the platform key if vectIndexOf finds one. When the vector
      // is null or has no matching key, the caller's default is returned unchanged.
      Integer platformKey = new Integer(javaPlatform);
      int itemIndex;
    
     if ( m_instVersions != null)      
     {
       itemIndex = OiixVectorOps.vectIndexOf(m_instVersions, platformKey);
       if ( itemIndex != -1)
       {
          return ((OiisInstVer)m_instVersions.elementAt( itemIndex )).getVersion();
       }
     }
    
     return myDefVersion;
   }   
   
   public Vector getInstVersions ()
   {
     // Returns the field itself. Adding or removing elements through the result changes this
     // entry, and dispose() empties this same vector.
     return m_instVersions;
   }
   /**
    * getInstVersionsArray
    * 
    * Returns an array of the OiiiVersion objects of this component.
    * 
    * If there are no versions specifed, it returns null.    */
   public OiiiVersion[] getInstVersionsArray()
   {
        // Returns null for both a null and an empty vector, never a zero-length array. Otherwise
        // the array follows the vector's order, with one version per OiisInstVer element.
        OiiiVersion []retArray = null;
        
        Vector versionsVect = getInstVersions ();
        
        if (versionsVect == null)
        {
            return retArray;
        }
        
        if (versionsVect.isEmpty())
        {
            return retArray;
        }
        
        int lenArray = versionsVect.size();
        retArray = new OiiiVersion [ lenArray ];
        
        for (int i = 0; i < lenArray ; i++ )
        {
            retArray[i] = ( (OiisInstVer) versionsVect.elementAt( i ) ).getVersion();
        }
        return retArray;
    }
   
   
   
   public void setInstVersions ( Vector versions)
   {
     // Stores the caller's vector reference as is. Later changes the caller makes to it show up in
     // this entry.
     m_instVersions = versions;
   }
   
   /**
    * Keeps only installer versions that apply to the current platform. An element is kept if its
    * key equals the current platform, or if its key is negative and OiixPlatform.isPlatInGroup
    * reports the current platform in that group.
    */
   public void optimizeInstVersion()
   {
      Vector optimizedVect;
      optimizedVect = new Vector();
      Integer optInteger = new Integer(OiixPlatform.getCurrentPlatform());
          
      // A null vector stays null. Otherwise the vector is replaced below by a new one that may be
      // empty, and getInstVersionsArray() then returns null.
      if ( m_instVersions == null)
         return;

      int size = m_instVersions.size();
      for (int i = 0; i < size; i++)
      {
         OiisInstVer instVersion = (OiisInstVer) m_instVersions.elementAt(i);
         Integer platform = instVersion.getPlatform();
     
         // Example: with current platform P and elements for P, for a negative group key G that
         // contains P, and for another platform Q, the result holds the P and G elements only.
         if ( platform.equals(optInteger) )
            optimizedVect.addElement((Object) instVersion);    
            
         else  if (platform.intValue() < 0 && 
                   OiixPlatform.isPlatInGroup (platform, optInteger))
             optimizedVect.addElement((Object) instVersion);
      }

      m_instVersions = optimizedVect;
   }
   
   
   /***************************************************************************
    * setDeps
    **************************************************************************/
   public void setDeps( OiisDeps oDeps )
   { 
      // Only replaces the deps reference. A dep info already cached by getDepInfo() keeps wrapping
      // the previous deps, because getDepInfo rebuilds only when m_oDepInfo is null.
      m_oDeps = oDeps;
   } // setDeps().
   
   /*************************************************************************
    * setDepModeName
    *************************************************************************/
   public void setDepModeName( String depModeName )
    { 
      // Does nothing when there are no deps. The second getDepInfo() call returns the instance
      // cached by the first.
      if( getDepInfo() != null )
      { 
         getDepInfo().setDepModeName( depModeName);
      } // if
   } // setDepModeName.
    
   /***************************************************************************
    * getDeps
    **************************************************************************/
   public OiisDeps getDeps( )
    { 
        if( (m_oDeps != null) && 
            (!m_oDeps.isResourceBundleSet()) )
        { 
            // The resource bundle is attached once, on the first call that finds it unset. It
            // wraps this entry's getResourceBundle() in an OiixJarResourceBundle.
            m_oDeps.setResourceBundle( new OiixJarResourceBundle( this.getResourceBundle() ) );
        } // if

        return m_oDeps;
    } // getDeps().
    
   /*************************************************************************
    * getDepInfo().
    *************************************************************************/
   public OiisDepInfo getDepInfo( )
    { 
        if( m_oDepInfo == null && 
            m_oDeps != null )
        { 
           // Built through getDeps() so the deps have their resource bundle before being wrapped.
           // The result is cached in the transient field.
           m_oDepInfo = new OiisDepInfo( getDeps() );
        } // if
        return m_oDepInfo;
    } // getDepInfo().

    /*************************************************************************
     * setNoPreReq. sets the Boolean m_bIsNoPreReq to the value passed into this routine
     ***********************************************************************/
    public void setNoPreReq( boolean bNoPreReq )
    {  
       m_bIsNoPreReq = new Boolean( bNoPreReq );
    } // setNoPreReq().

    /***************************************************************************
     * isNoPreReq check if prerequisite check needs to be skipped.  If this value
     *               is not set, then we assume it is false.
     **************************************************************************/
    public boolean isNoPreReq( )
    {  
        // Stores the false default in the field, so later calls and serialization see a non-null
        // value.
        if( m_bIsNoPreReq == null )
        {  
            m_bIsNoPreReq = new Boolean( false );
        } // if
        return m_bIsNoPreReq.booleanValue();

    } // isNoPreReq().
    
    /*************************************************************************
     * setNoProdHome. sets the Boolean m_bIsNoProdHome to the value passed into this routine
     ***********************************************************************/
    public void setNoProdHome( boolean bNoProdHome )
    {  
       m_bIsNoProdHome = new Boolean( bNoProdHome );
    } // setNoProdHome().

    /***************************************************************************
     * isNoProdHome check if component should be kept out of product home.
     **************************************************************************/
    public boolean isNoProdHome( )
    {  
        // Same lazy default as isNoPreReq: a null flag becomes a stored Boolean false.
        if( m_bIsNoProdHome == null )
        {  
            m_bIsNoProdHome = new Boolean( false );
        } // if
        return m_bIsNoProdHome.booleanValue();
    } // isNoProdHome().    
   
   /*************************************************************************
    * setJarContentsLoc.
    ***********************************************************************/
   public void setJarContentsLoc( String sLoc )
    { 
       m_jarContentsLoc = sLoc;
    } // setJarContentsLoc().

   /*************************************************************************
    * getJarContentsLoc.
    ***********************************************************************/
   public String getJarContentsLoc( )
    { 
       return m_jarContentsLoc;
    } // getJarcontentsLoc().

   /*************************************************************************
    * setInstallDefnLoc.
    ***********************************************************************/
   public void setInstallDefnLoc( String sLoc )
    { 
       m_sInstallDefnLoc = sLoc;
    } // setInstallDefnLoc().

   /*************************************************************************
    * getInstallDefnLoc.
    * 
    * It returns the value pointed to by m_sInstallDefnLoc but if this is null
    * it returns the value pointed to by m_jarContentsLoc.
    * 
    ***********************************************************************/
   public String getInstallDefnLoc( )
    { 
       String retVal = m_sInstallDefnLoc;
       
       // Example: with m_sInstallDefnLoc null and m_jarContentsLoc "a", the result is "a". With
       // both null, the result is null.
       if ( m_sInstallDefnLoc == null )
       {
            retVal = m_jarContentsLoc;
       }
    
       return retVal;
    } // getInstallDefnLoc(). 

   /*************************************************************************
    * setGroupFilesLoc.
    ***********************************************************************/
   public void setGroupFilesLoc( String sLoc )
    { 
       m_groupFilesLoc = sLoc;
    } // setGroupFilesLoc().

   /*************************************************************************
    * getGroupFilesLoc.
    ***********************************************************************/
   public String getGroupFilesLoc( )
    { 
       return m_groupFilesLoc;
    } // getGroupFilesLoc().
   
   
   //*************************************************************************
   // setCompProperties 
   //*************************************************************************
   public void setCompProperties(OiisCompProperties compProperties)
   {
     m_compProps = compProperties;
   }
     //*************************************************************************
   // getCompProperties 
   //*************************************************************************
   public OiisCompProperties getCompProperties()
   {
     return m_compProps;
   }

 //-------------------------------------------------------------------------
   // setPatchSetContents
   //-------------------------------------------------------------------------
   public void setPatchSetContents(OiisPatchSetContents patchSetContents)
   {
     m_patchSetContents = patchSetContents;
   }
   //-------------------------------------------------------------------------
   // getPatchSetContents
   //-------------------------------------------------------------------------
   public OiisPatchSetContents getPatchSetContents()
   {
     return m_patchSetContents;
   }
      
   
   
   /***************************************************************************
   * setStageStateInfo.
   **************************************************************************/
   public void setStageStateInfo( OiiiStageStateInfo stageStateInfo )
   { 
     m_stageStateInfo = stageStateInfo;
   } // setStageStateInfo().

   /***************************************************************************
    * getStageStateInfo.
    **************************************************************************/
   public OiiiStageStateInfo getStageStateInfo( )
   { 
     return m_stageStateInfo;
   } // getStageStateInfo().

   
   /***************************************************************************
    * getStageTimeTags. Always returns null.
    **************************************************************************/
   public Object getStageTimeTags()
   { 
     // Ignores the stored tags. The three tag fields have their own getters and setters, and
     // setStageTimeTags below does nothing with its argument.
     return( null );
   } // getStageTimeTags().
   
   public void setStageTimeTags(Object obj)
   {
   } // setStageTimeTags();


   /***************************************************************************
    *  setJarName.
    **************************************************************************/
   public void setJarName( String sName )
   { 
      m_jarName = sName;
   } // setJarName. 

   /***************************************************************************
    * getJarName.
    **************************************************************************/
   public String getJarName( )
   { 
      return m_jarName;
   } // getJarName.

   /***************************************************************************
    * isNewEntry.
    **************************************************************************/
   public boolean isNewEntry( )
   { 
      // True only for entries made by the field-based constructors or marked with setAsNewEntry().
      // Rep-built and deserialized entries return false.
      return m_createdNow;
   } // isNewEntry().

   /***************************************************************************
    * package-access: setAsNewEntry.
    **************************************************************************/
   void setAsNewEntry( )
   { 
      // Package-private, so only classes in this package can mark a rep-built or deserialized
      // entry as new.
      m_createdNow = true;
   } // setAsNewEntry().

   /***************************************************************************
    * setFileSizeInfo.
    **************************************************************************/
   public void setFileSizeInfo( OiisFileSizeInfo fileSizeInfo )
   { 
      m_fileSizeInfo = fileSizeInfo;
   } // setFileSizeInfo().

   /***************************************************************************
    * getFileSizeInfo.
    **************************************************************************/
   public OiisFileSizeInfo getFileSizeInfo( )
   { 
      return m_fileSizeInfo;
   } // getFileSizeInfo().
   

   //-----------------------------------------------------------------
   // (get/set saveTimeTag)
   // Defined by a host, a user, and a timestamp.
   //-----------------------------------------------------------------
   public String getSaveTimeTag()
   {
       return m_saveTimeTag;
   }
   
   public void setSaveTimeTag( String saveTimeTag )
   { 
       m_saveTimeTag = saveTimeTag;
   }
   
   //-----------------------------------------------------------------
   // (get/set unsavedChanges)
   //-----------------------------------------------------------------
   public BitSet getUnsavedChanges()
   {
       return m_unsavedChanges;
   }
   
   public void setUnsavedChanges( BitSet unsavedBits)
   {
       // Stores the BitSet reference. Changing the caller's BitSet afterwards changes this entry's
       // tag and its equality with other entries.
       m_unsavedChanges = unsavedBits;
   }
   
   /***************************************************************************
    * getStageTimeTag
    **************************************************************************/
   public String getStageTimeTag()
   { 
       return m_stageTimeTag;
   }
  
   
   public void setStageTimeTag( String stageTimeTag )
   {
       m_stageTimeTag = stageTimeTag; 
   }
   
   
   /***************************************************************************
    * setLocation.
    **************************************************************************/
   public void setLocation( String sLocation )
   { 
      super.setLocation( sLocation );
   } // setLocation().
   
   public void setDiskNumber(int diskNumber)
   {  
       // Wraps the value so getDiskNumber() and the rep writers no longer use the default of 1.
       m_nDisk = new Integer(diskNumber);
   } //
   
   public int getDiskNumber()
   {  
      // Returns 1 for an unset disk number but, unlike the rep writers, does not store that
      // default.
      if(m_nDisk == null)
      {  
          return(1);
      }
      else
      {   
          return m_nDisk.intValue();
      }
   } //
   
   /***************************************************************************
    * toString()
    **************************************************************************/
   public String toString( )
   { 
      // The superclass text is followed by the jar contents location, the tags as "saveTag(bits,
      // stageTag)", the no-product-home flag with the platforms, and the disk number.
      StringBuffer sb = new StringBuffer( super.toString() );
                   sb.append( ", <" + m_jarContentsLoc + ">" );
                   
                   sb.append( " tag : " + m_saveTimeTag + "(" +m_unsavedChanges+ ", " + m_stageTimeTag + ")" );
                   sb.append( "ProdHome? : " + m_bIsNoProdHome  + " " + this.getPlatforms());
                   sb.append( ", Disk" + this.getDiskNumber() );
      
      return sb.toString();
   } // toString().

   /***************************************************************************
    * equals.
    **************************************************************************/
   public boolean equals( OiiiStageCompInvEntry srccompEntry )
   { 
      // Two entries are equal only when all three time tags match, the superclass equality holds
      // and the platform vectors are equal per OiixVectorOps.vectorsEqual.
      if( srccompEntry == null ) { return false; }
      else if( this.equalTags( srccompEntry )     &&
               super.equals( srccompEntry )       &&
               OiixVectorOps.vectorsEqual(this.getPlatforms(), srccompEntry.getPlatforms() ) )
      { return true; }
      else                                           { return false; }

   } // equals(object).

   /***************************************************************************
    * equalsIgnoringPlatsnTags.
    **************************************************************************/
   public boolean equalsIgnoringPlatsnTags( OiiiStageCompInvEntry srccompEntry )
   { 
      // Compares install IDs with full equals, including their platform part.
      return equalsIgnoringPlatsnTags( srccompEntry, true );
   } // equalsIgnoringPlatsnTags(object), ver1.

   /***************************************************************************
    * equalsIgnoringPlatsnTags.
    **************************************************************************/
   public boolean equalsIgnoringPlatsnTags( OiiiStageCompInvEntry srccompEntry,
                                            boolean matchPlatform )
   { 
      // Only the component install IDs are compared. Tags and the platform vectors of the entries
      // are ignored, and matchPlatform chooses between equals and equalsWithPlatInt on the IDs.
      if( srccompEntry == null )                                { return false; }
      else if( matchPlatform )                                  { return getCompInstallID().equals( srccompEntry.getCompInstallID() ); }
      else                                                      { return getCompInstallID().equalsWithPlatInt( srccompEntry.getCompInstallID() ); }
   } // equalsIgnoringPlatsnTags(object), ver2.

   /***************************************************************************
    * equalTags.
    **************************************************************************/
   public boolean equalTags( OiiiStageCompInvEntry srccompEntry )
   { 
      boolean bSaveTimeT = true;
      boolean bUnsavedC = true;
      boolean bStageTimeT = true;
      if( srccompEntry == null )      { return false; }
      
      // Each tag comparison is null-safe. Two null tags count as equal, while a null and a
      // non-null tag do not.
      bSaveTimeT = (m_saveTimeTag == null) ? 
                    srccompEntry.getSaveTimeTag() == null :
                               m_saveTimeTag.equals( srccompEntry.getSaveTimeTag() );
      bUnsavedC  = (m_unsavedChanges == null) ?
                    srccompEntry.getUnsavedChanges() == null :
                               m_unsavedChanges.equals( srccompEntry.getUnsavedChanges() );
      bStageTimeT = (m_stageTimeTag == null) ?
                    srccompEntry.getStageTimeTag() == null :
                               m_stageTimeTag.equals( srccompEntry.getStageTimeTag() );
      if( bSaveTimeT &&
          bUnsavedC  &&
          bStageTimeT)  { return true; }
      else              { return false; }
   } // equalTags().

   /***************************************************************************
    * equals.
    **************************************************************************/
   public boolean equals( Object obj )
   { if( this == obj ) { return true; }
     else if( obj != null )
     { if( obj instanceof OiiiStageCompInvEntry ) { return equals( (OiiiStageCompInvEntry) obj ); }
       else                                       { return super.equals( obj ); } // else
     } // else if
     else { return false; }
   } // equals(Object).

   /***************************************************************************
    * conflicts.
    **************************************************************************/
   public boolean conflicts( OiiiStageCompInvEntry compEntry, boolean matchPlatform )
    { 
      // A conflict needs the same component, ignoring tags, together with different tags. Entries
      // with identical tags never conflict.
      if( compEntry == null ) { return false; }
      if( !equalsIgnoringPlatsnTags( compEntry, matchPlatform ) ) { return false; }
      if ( equalTags ( compEntry ))   { return false; }
      
      /*-------------------------------------------------
         Components of type 4 skip the platform intersection check.
       -------------------------------------------------*/
      OiiiCompInstallID compInstID = compEntry.getCompInstallID();
      boolean bCheckIntersection = true;
      // For patch set components the platform check is skipped, so same component plus different
      // tags already counts as a conflict.
      if (compInstID.getCompType() == OiiiCompType.PATCH_SET)
      {
        bCheckIntersection = false;
      }
      // For other types, the entries conflict only if their platform vectors intersect. Example:
      // platforms {A,B} and {B,C} conflict, while {A} and {C} do not.
      return (bCheckIntersection == true) ? OiixVectorOps.checkIntersection( getPlatforms(), compEntry.getPlatforms() ) :
                                            true;
    } // conflicts().

   /***************************************************************************
    * replaces.
    **************************************************************************/
   public boolean replaces( OiiiStageCompInvEntry compEntry, boolean matchPlatform )
    { if( compEntry == null )                      { return false; }
	  // Replacement needs identical tags, which is the reverse of conflicts(). Entries whose tags
	  // differ are never treated as replacements.
	  if( !equalTags( compEntry ) )				   { return false; }
      if( equalsIgnoringPlatsnTags( compEntry, matchPlatform ) )
      {  
         /**
          * Components of type 4 skip the platform intersection check.
          */
         OiiiCompInstallID compInstID = compEntry.getCompInstallID();
         // Patch set components replace on a matching ID alone. Other types also need intersecting
         // platform vectors.
         boolean doCheckInclusion = (compInstID.getCompType() != OiiiCompType.PATCH_SET);
         if (doCheckInclusion == false)
         {  
             return true;
         } // if
         return OiixVectorOps.checkIntersection( getPlatforms(), compEntry.getPlatforms() );
      } // if
      else                         { return false; }
    } // replaces().
    
    /**
     * The pattern contains no ';', which lets parseTimeTagDate locate the date after the last ';'
     * of a tag. SimpleDateFormat uses the default locale and time zone for names such as the
     * weekday.
     */
    private static String DATEFORMAT = "EEE MMM d HH:mm:ss z yyyy";
    /**
     * The host name is looked up once and cached for later calls. A failed lookup is cached as
     * "<unknown>" as well.
     */
    private static String s_machineName = null;
    private static SimpleDateFormat s_formatter = new SimpleDateFormat( DATEFORMAT );
    /**
     * generateSaveStageTimeTag
     * 
     * Builds a time tag of the form host;user;date.
     * 
     * @return a time tag.
     */
    public static String generateSaveStageTimeTag()
    { if(s_machineName == null)
      {  
          // If getLocalHost throws UnknownHostException, the message is printed to standard output
          // and this placeholder becomes the host part.
          String tempLoc = "<unknown>";
          InetAddress local = null;
          try
          { local = InetAddress.getLocalHost();
          }
          catch( UnknownHostException ex )
          {  System.out.println( ex.getMessage() );
          } // try/catch.
          if( local != null ) { tempLoc = local.getHostName(); }
          s_machineName = tempLoc;
      }
      // The user part comes from the user.name system property and is appended as is, including
      // "null" if the property is unset.
      String user = System.getProperty("user.name");
      Date now = new Date();
      // The result has the form "<host>;<user>;<formatted date>", with the date in DATEFORMAT.
      return new StringBuffer( s_machineName ).
          append( ";" ).
          append( user ).
          append( ";" ).
          append( s_formatter.format(now) ).toString();
    } // generateSaveStageTimeTag().
    
   /*
      parseTimeTagDate
      Parses the date that follows the last ';' of a time tag.
     */
    public static Date parseTimeTagDate( String saveTimeTag )
    {   Date saveDate = null;
        if(saveTimeTag != null)
        {  int index = saveTimeTag.lastIndexOf(';');
           if(index != -1)
           {  // parsing starts right after the last ';'
              ParsePosition pos = new ParsePosition(index+1);
              // Parsing starts just after the last ';'. SimpleDateFormat.parse with a
              // ParsePosition returns null when the text there does not match the pattern, so a
              // bad tag yields null instead of an exception.
              saveDate =  s_formatter.parse(saveTimeTag, pos);
           } // if
        } // if

        return saveDate;
    } // parseTimeTagDate
    //
    // kinds of tag compared by compareTagDate.
    //
    public static final int SAVETAG = 1;
    public static final int STAGETAG = 2;
   /*
      compareTagDate
      Compares a tag date of this comp to another stagecomp.
      The type of tag date to compare is SAVETAG or STAGETAG.
     */
    public int compareTagDate( OiiiStageCompInvEntry tagCompare, int compWhich)
    {
       int retVal;
       String thisTag, compTag;
       thisTag = compTag = null;
       // Any compWhich other than SAVETAG or STAGETAG leaves both tags null, and the method then
       // returns 0.
       switch(compWhich)
       {   case SAVETAG:
               thisTag = m_saveTimeTag;
               compTag = tagCompare.getSaveTimeTag();
               break;
           case STAGETAG:
               thisTag = m_stageTimeTag;
                compTag = tagCompare.getStageTimeTag();
               break;
       } // switch
       Date thisDate=null, compDate=null;
       // Tags that are null or fail to parse both leave their date null. They are treated alike in
       // the comparison below.
       if( thisTag != null )
       {    thisDate = parseTimeTagDate( thisTag );
       }
       if( compTag != null )
       {    compDate = parseTimeTagDate( compTag );
       }
       //
       // now the date comparisons
       //
       if( thisDate != null )
       {    if( compDate != null )
            {   //
                // if thisDate older, it return negative value
                //
                long diff = thisDate.getTime() - compDate.getTime();
                // The millisecond difference is clamped into int range before casting, so a large
                // gap keeps its sign. Example: a difference of 3,000,000,000 ms gives
                // Integer.MAX_VALUE, and -5,000 ms stays -5,000.
                retVal = (int) Math.max( Integer.MIN_VALUE, Math.min( Integer.MAX_VALUE, diff ) );
            }
            else
            {
                // Only this entry has a date, so it sorts as newer (positive). Only the other has
                // one gives -1, and neither gives 0.
                retVal = 1;
            }
       }
       else if( compDate != null )
       {  // by default return a negative number
          retVal = -1;
       }
       else
       {  retVal = 0;
       }

       return retVal;
    } // compareTagDate
    
    

    public void releaseDeps()
    {
      // Drops the dependencies and file size info, then lets the superclass release its size data.
      m_oDeps = null;
      m_fileSizeInfo = null;

      releaseSize();
    } 
    public void optimizePlatList()
    {
      // The superclass dependee and referencer lists are cleared before the platform lists are
      // optimized. The deps and file size info are then optimized in turn when present.
      super.setDependees(null);
      super.setReferencers(null);
        super.optimizePlatList();
      
        if ( m_oDeps != null)
          m_oDeps.optimizePlatList();
      
        if (m_fileSizeInfo != null)
        {
          m_fileSizeInfo.optimizePlatList();
        }
    }
    
    public void optimize()
    {
          // Runs the platform, size, installer-version and archive optimizations in sequence.
          // Because the last one discards the archive info, getStageArchiveInfo() returns null
          // afterwards and the reps omit STAGEARCHIVE.
          optimizePlatList();
        optimizeSizeVector();
        optimizeInstVersion();
      
        optimizeStageArchiveInfo();
    }
    
    /**
     * optimizeLangList
     * 
     * It delegates its parent method and the method of its FileSizeInfo
     */    
    public void optimizeLangList()
    {
      
        // The superclass language list is optimized first, then the file size info's when present.
        super.optimizeLangList();

        if (m_fileSizeInfo != null)
        {
          m_fileSizeInfo.optimizeLangList();
        }         
    }
    
    /**
     * optimizeSizeVector
     * 
     * It delegates its parent method and the method of its Dependencies structure.
     */ 
    public void optimizeSizeVector()
    {
      // The superclass size vector is optimized first, then the dependencies' when present.
      super.optimizeSizeVector();
      
      if ( m_oDeps != null)
        m_oDeps.optimizeSizeVector();
    }

    public void optimizeStageArchiveInfo()
    {
      // Discards the archive info entirely rather than reducing it.
      m_stageArchive = null;
    }


    public void dispose()
    { 
    	
      // After the superclass disposal, most stage fields are released. The time tags, stage state
      // info and install definition location are left as they are.
      super.dispose();
      
      m_oDeps = null;
      m_fileSizeInfo = null;
      m_compProps = null;
      m_patchSetContents = null;
      m_stageArchive = null;
      if (m_instVersions != null)
      {
        // The vector is emptied before the reference is dropped, so any caller still holding it
        // from getInstVersions() sees it empty.
        m_instVersions.removeAllElements();
      }
      m_instVersions = null;
      
      m_jarContentsLoc = null;
      m_jarName = null;
      m_groupFilesLoc = null;
      m_bIsNoPreReq = null;
      m_bIsNoProdHome = null;
    } // dispose().


    public boolean isMinInstVersionPreX( String currentVersion )
    {
        OiiiVersion curVer = new OiiiVersion( currentVersion );
       
        // Delegates with the array from getInstVersionsArray(), which is null when no installer
        // versions are recorded.
        return OiiiVersion.isInstVersionPreX( curVer, getInstVersionsArray() );
        
    }
    
    
    public boolean isMinInstVersionPostX( String currentVersion )
    {
        OiiiVersion curVer = new OiiiVersion( currentVersion );
       
        // Same as isMinInstVersionPreX, with the after-version check from OiiiVersion.
        return OiiiVersion.isInstVersionPostX( curVer, getInstVersionsArray() );
        
    }    
    
    
    /**
     * clone
     * 
     * Also clones the nested file size info.
     */
    public Object clone()
    {
    	
    	// The other fields are whatever super.clone() produced. Only the file size info is
    	// replaced below with its own clone, so changes to the clone's size info do not reach this
    	// entry.
    	OiiiStageCompInvEntry theClone = 
    		            (OiiiStageCompInvEntry) super.clone();
    		            
    	if ( m_fileSizeInfo != null )
    	{
    		theClone.setFileSizeInfo( (OiisFileSizeInfo) m_fileSizeInfo.clone() );
    	}
    	
    	return theClone;
    }    
    
} // class OiiiStageCompInvEntry
