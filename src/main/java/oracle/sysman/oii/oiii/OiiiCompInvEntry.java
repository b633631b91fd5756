/*
 * Represents one installed component in the inventory: its install ID, location, languages,
 * platforms, links to the components it depends on and that depend on it, patch association,
 * update-site location and optional size data. An entry is built directly, from an IDL transfer
 * object, or from a version-independent name/value representation; getVerIndRep and mergeVerIndRep
 * write it back under the same keys the reading constructor expects. Dependees and referencers
 * hold OiiiCompIdOhPair elements and are converted between version-dependent and
 * version-independent form at those boundaries. Name and description are looked up lazily through
 * a resource bundle that is either supplied directly or obtained from the area control given by
 * setAreaControl.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiis.OiisGenericConstant;
import oracle.sysman.oii.oiis.OiisSize;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiiiCompInvEntry
  implements Serializable, OiiiVersioned, OiivVerIndMergeCapable, Cloneable
{

  /**
   * Fixed stream identifier, so Java serialization accepts streams written with this same value.
   */
  static final long serialVersionUID = -822756281938553156L;

  private static final boolean s_debug = false;
  private static final int     s_debugCategory = 4096;

  /**
   * The entry's identity: equals, the "cid" primary key and the version, release level and
   * fallback name all come from it.
   */
  private OiiiCompInstallID      m_cid;
  private String                 m_loc;
  private Vector                 m_langVect;
  private OiisSize               m_oSize;
  protected OiivVerIndObjectRep  m_verIndObj;
  /**
   * Transient, so it is not serialized; getResourceBundle() refills it from the area control when
   * it is null.
   */
  private transient ResourceBundle m_resBundle;
  /**
   * Transient; while it is null no bundle can be fetched, and getResourceBundle(Locale) returns
   * null.
   */
  private transient OiiiTargetAreaControl m_oAreaCtrl;
  /**
   * Only top-level entries keep their size data when optimizeSizeVector runs.
   */
  private boolean                m_topLevel;
  /**
   * Holds OiiiCompIdOhPair elements; addDependee and addReferencer skip elements already present
   * by equals.
   */
  protected Vector               m_dependees;
  protected Vector               m_referencers;
  protected Vector               m_platVect;
  private OiiiPatchAssociation   m_patchAssoc;
  private String                 m_updateSiteLoc;
  /**
   * Set only by the constructor that reads a stored representation; wasCreatedInThisSession
   * reports its inverse.
   */
  private transient boolean      m_storedInInv = false;
  private transient boolean      m_bDeleted = false;

  /**
   * When null, getDescResourceId returns "Description", and getDescription searches under
   * "Description".
   */
  private String                 m_descResourceId;
  private String                 m_externalName;  // hold the name whose
				          // value is customer defined

  public OiiiCompInvEntry(OiiiCompInstallID cid,
                          String            loc,
                          Vector            langVect)
  {
      // A null platform list makes the main constructor take the platforms from the install ID.
      this(cid, loc, langVect, null);
  }

  public OiiiCompInvEntry(OiiiCompInstallID cid,
                          String            loc,
                          Vector            langVect,
                          Vector            platVect)
  {
    m_cid        = cid;
    m_loc        = loc;
    m_langVect   = langVect;
    // The fallback calls cid.getPlatforms(), so cid must be non-null whenever platVect is null.
    if (platVect == null)
      m_platVect = cid.getPlatforms();
    else
      m_platVect = platVect;
    // Start with empty lists so addDependee, addReferencer and the lookup methods work without
    // null checks.
    m_dependees   = new Vector();
    m_referencers = new Vector();
    m_topLevel = false;
  }

  /**
   * The IDL's arrays become Vectors, and its name and description are wrapped in a small resource
   * bundle, so getName and getDescription resolve from it without an area control.
   */
  public OiiiCompInvEntry(OiiiCompInvEntryIDL ceIDL )
  {
    this(new OiiiCompInstallID(ceIDL.m_cid),
         ceIDL.m_loc,
         OiixVectorOps.strArr2LangVect(ceIDL.m_langVect),
         OiixVectorOps.intArr2Vect(ceIDL.m_platVect));

    setTopLevel( ceIDL.m_topLevel );
    setResourceBundle( OiiiIDResrcKeys.createNameDescRB( ceIDL.m_name,
							 ceIDL.m_desc ) );
  }


  /**
   * Inverse of the IDL constructor. getName may cache a looked-up name in m_externalName, and
   * getDescription may load and cache the resource bundle.
   */
  public Object toIDL()
  {
    return new OiiiCompInvEntryIDL( ((OiiiCompInstallIDIDL)
				     m_cid.toIDL()),
                                    m_loc,
                                    OiixVectorOps.langVect2StrArr( m_langVect ),
                                    m_topLevel,
                                    OiixVectorOps.vect2IntArr( m_platVect ),
                                    getName(),
                                    getDescription() );
  }

  /**
   * Reads the keys written by getVerIndRep; "topLevel" must hold a Boolean. The representation
   * itself is kept through setVerIndObject.
   */
  public OiiiCompInvEntry(OiivVerIndObjectRep vo)
  {
    m_storedInInv = true;

    // The install ID is rebuilt from the "cid" value plus the extra information stored under
    // "cidMoreInfo".
    m_cid =
       OiiiCompIDCreator.getInstallID(vo, "cid",
                                                           "cidMoreInfo");
    m_loc        = (String)vo.getObjectForName("loc");
    m_langVect   = (Vector)vo.getObjectForName("langVect");
    m_topLevel   = ((Boolean)vo.getObjectForName(
                                         "topLevel")).booleanValue();
    // Stored lists are in version-independent form and are converted back into their
    // version-dependent objects here.
    m_dependees   = OiivVerIndObjectRep.
                    getVerDepFormOfVect( (Vector)
                                         vo.getObjectForName("dependees") );
    m_referencers = OiivVerIndObjectRep.
                    getVerDepFormOfVect( (Vector)
                                         vo.getObjectForName("referencers") );
    m_platVect   = (Vector) vo.getObjectForName("platVect");
    m_patchAssoc =
       (OiiiPatchAssociation)vo.getObjectForName( "patchAssoc" );
    m_updateSiteLoc = (String) vo.getObjectForName("updateSiteLoc");

    // Size data is stored as a nested representation and is rebuilt only when that entry is
    // present.
    OiivVerIndObjectRep szVO = (OiivVerIndObjectRep)
                               vo.getObjectForName("size");
    if (szVO != null)
      m_oSize      = new OiisSize(szVO);
    m_descResourceId = (String)vo.getObjectForName("compDescId");
    m_externalName = (String)vo.getObjectForName("compExtName");

    setVerIndObject(vo);
  }

  /**
   * Builds a fresh representation whose keys match what the reading constructor expects. The
   * dependee and referencer lists are converted to version-independent form, and size, compDescId
   * and compExtName are written only when they are set.
   */
  public OiivVerIndObjectRep getVerIndRep()
  {
    OiivVerIndObjectRep vo = new OiivVerIndObjectRep();

    vo.setClassName(getClass().getName());
    vo.addNVPair("cid", m_cid.getIDAsCompID());
    vo.addNVPair("cidMoreInfo",
                 OiivVerIndObjectRep.
                       getVerIndepFormOfVect(m_cid.getAdditionalInfo()));
    vo.addNVPair("loc", m_loc);
    vo.addNVPair("langVect", m_langVect);
    vo.addNVPair("topLevel", new Boolean(m_topLevel));
    vo.addNVPair( "dependees",
                  OiivVerIndObjectRep.
                        getVerIndepFormOfVect(m_dependees));
    vo.addNVPair( "referencers",
                  OiivVerIndObjectRep.
                        getVerIndepFormOfVect(m_referencers));
    vo.addNVPair( "platVect", m_platVect);
    vo.addNVPair("patchAssoc", m_patchAssoc);
    vo.addNVPair("updateSiteLoc", m_updateSiteLoc);

    if (m_oSize != null)
      vo.addNVPair("size", m_oSize.getVerIndRep());

    vo.addNVPair("platVect", m_platVect);

    if (m_descResourceId != null)
        vo.addNVPair("compDescId", m_descResourceId);

    if (m_externalName != null)
      vo.addNVPair("compExtName", m_externalName);

    return vo;
  }

  public boolean wasCreatedInThisSession()
  {
    if (m_storedInInv)
      return false;
    else
      return true;
  }

  /**
   * Compares this entry's field for one stored key with a value in its stored form. Dependee and
   * referencer values are converted to version-dependent form before the vectors are compared.
   * Unknown keys return false.
   */
  public boolean compareKeyValue(String key, Object value)
  {
    if (key.equals("cid"))
    {
      return m_cid.equals(value);
    }
    if (key.equals("loc"))
    {
      return m_loc.equals(value);
    }
    if (key.equals("langVect"))
    {
      return OiixVectorOps.vectorsEqual(m_langVect, (Vector)value);
    }
    if (key.equals("topLevel"))
    {
      if ( ( (Boolean) value).booleanValue() != m_topLevel)
        return false;
      else
        return true;
    }
    if (key.equals("dependees"))
    {
      Vector valVect =
         OiivVerIndObjectRep.getVerDepFormOfVect((Vector)value);
      return OiixVectorOps.vectorsEqual(m_dependees, valVect);
    }
    if (key.equals("referencers"))
    {
      Vector valVect =
         OiivVerIndObjectRep.getVerDepFormOfVect((Vector)value);
      return OiixVectorOps.vectorsEqual(m_referencers, valVect);
    }

    if (key.equals("platVect"))
    {
      return OiixVectorOps.vectorsEqual(m_platVect, (Vector)value);
    }

    // With no patch association or update-site location set, the key matches no later branch and
    // the method returns false.
    if (key.equals("patchAssoc") && m_patchAssoc != null)
    {
      return m_patchAssoc.equals(value);
    }

    if (key.equals("updateSiteLoc") && m_updateSiteLoc != null)
    {
      return m_updateSiteLoc.equals(value);
    }

    // A null stored size matches only an entry without size data. Otherwise the stored form is
    // rebuilt into an OiisSize and compared with this entry's size.
    if (key.equals("size"))
    {
      if (value == null)
      {
        if (m_oSize != null)
          return false;
        else
          return true;
      }
      else
        return (new OiisSize((OiivVerIndObjectRep)value)).equals(m_oSize);

    }
    return false;
  }

  /**
   * Only the install ID forms the key; location is not part of it, unlike
   * equals(OiiiCompInvEntry).
   */
  public String[] getPrimaryKeyParts()
  {
    return new String[] {"cid"};
  }

  /**
   * Updates the given stored representation in place and returns that same object. Dependee and
   * referencer lists are merged into the stored vectors, matching on "compID", rather than
   * replaced. Platforms, patch association, update-site location and topLevel are overwritten,
   * while compDescId and compExtName are written only when set, so stored values stay when these
   * fields are null.
   */
  public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep ovirObj)
  {
    OiivVerIndObjectRep vo = ovirObj;
    Vector vi;

    vi = (Vector)ovirObj.getObjectForName( "dependees" );
    OiivVerIndObjectRep.mergeVDVectIntoVIVect( m_dependees,
					       vi, "compID");
    vo.setNVPair( "dependees", vi );

    vi = (Vector)ovirObj.getObjectForName( "referencers" );
    OiivVerIndObjectRep.mergeVDVectIntoVIVect( m_referencers,
					       vi, "compID");
    vo.setNVPair( "referencers", vi );

    // Size is added when the stored form has none; if it has one, it is replaced only when this
    // size object was made in this session, so a size that was loaded and left unchanged keeps its
    // stored form.
    if( m_oSize != null )
    {
      if( ovirObj.getObjectForName( "size" ) == null )
        vo.addNVPair( "size", m_oSize.getVerIndRep() );
      else if(m_oSize.wasCreatedInThisSession())
      {
        vo.setNVPair( "size", m_oSize.getVerIndRep() );
      }
    }

    vo.setNVPair( "platVect", m_platVect );
    vo.setNVPair( "patchAssoc", m_patchAssoc );
    vo.setNVPair( "updateSiteLoc", m_updateSiteLoc );
    vo.setNVPair("topLevel",new Boolean(m_topLevel));
    if (m_descResourceId != null)
        vo.setNVPair("compDescId",m_descResourceId);
    if (m_externalName != null)
      vo.setNVPair("compExtName",m_externalName);
    return vo;
  }

  public OiivVerIndObjectRep getVerIndObject()
  {
    return m_verIndObj;
  }

  public void setVerIndObject(OiivVerIndObjectRep vo)
  {
    m_verIndObj = vo;
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_cid;
  }

  public OiiiVersion getVersion()
  {
    return m_cid.getVersion();
  }

  public int getReleaseLevel()
  {
    return m_cid.getReleaseLevel();
  }

  public String getLocation()
  {
    return m_loc;
  }

  public void setLanguages(Vector langs)
  {
    m_langVect = langs;
  }

  /**
   * For a patch set with an empty list, this adds the default locale to the stored vector itself,
   * so the change persists and later calls see one element; m_langVect must be non-null.
   */
  public Vector getLanguages()
  {
    /* A patch set without any languages gets the default locale */
    if((getCompInstallID().getCompType() == OiiiCompType.PATCH_SET) && (m_langVect.size()==0))
    {
      Locale languageLocale = Locale.getDefault();
      m_langVect.addElement(languageLocale);
    }

    return m_langVect;
  }

  public void setPlatforms(Vector platVect)
  {
    m_platVect = platVect;
  }

  /**
   * Replaces this entry's platform vector with the optimized one, then asks each pair in both link
   * lists to do the same. Lists set to null, for example by dispose, are skipped.
   */
  public void optimizePlatList()
  {
    setPlatforms(OiixPlatform.getOptimizedPlatformVector(m_platVect));

    /* All OiiiCompIDOhPairs in m_dependees should be optimized too */
    if(m_dependees != null)
    {
      Enumeration eDeps = m_dependees.elements();
      while(eDeps.hasMoreElements())
        ((OiiiCompIdOhPair)eDeps.nextElement()).optimizePlatList();
    }

    /* All OiiiCompIDOhPairs in m_referencers should be optimized too */
    if(m_referencers != null)
    {
      Enumeration eRefs = m_referencers.elements();
      while(eRefs.hasMoreElements())
        ((OiiiCompIdOhPair)eRefs.nextElement()).optimizePlatList();
    }
  }

  /**
   * Swaps each Locale in place for the instance returned by OiixLanguage.getLocaleInstance. It
   * reads through getLanguages, so a patch set's added default locale is included.
   */
  public void optimizeLangList()
  {
    Vector lang = getLanguages();
    if(lang != null)
    {
      int size = lang.size();
      Locale localeHldr = null;
      for(int i=0; i<size; i++)
      {
        localeHldr = (Locale)lang.elementAt(i);
        lang.setElementAt(OiixLanguage.getLocaleInstance(localeHldr), i);
      }
    }
  }

  public void optimizeSizeVector()
  {
    /* only top-level entries keep their size information */
    if(!isTopLevel())
    {
      releaseSize();
    }
  }

  /**
   * Falls back to the install ID's platforms when the list was set to null.
   */
  public Vector getPlatforms()
  {
    if(m_platVect == null)
      m_platVect = m_cid.getPlatforms();

    return m_platVect;
  }

  /**
   * Platform IDs are held as Integer objects, so the int is boxed before contains, which compares
   * with equals.
   */
  public boolean isSupportedOnPlat(int platID)
  {
    /* patch sets are not checked for platform support */
    if(getCompInstallID().getCompType() == OiiiCompType.PATCH_SET)
    {
      return true;
    }
    return getPlatforms().contains(new Integer(platID));
  }

  protected void setLocation(String loc)
  {
    m_loc = loc;
  }

  public void setReferencers(Vector referencers)
  {
    m_referencers = referencers;
  }

  /**
   * contains uses OiiiCompIdOhPair.equals, so a pair equal to one already listed is not added
   * again.
   */
  public void addReferencer(OiiiCompIdOhPair idOhPair)
  {
    if(!m_referencers.contains(idOhPair))
      m_referencers.addElement(idOhPair);
  }

  public void removeReferencer(OiiiCompIdOhPair idOhPair)
  {
    m_referencers.removeElement(idOhPair);
  }

  public Vector getReferencers()
  {
    return m_referencers;
  }

  /**
   * Returns the element stored in the list that equals key, not key itself, or null when there is
   * none.
   */
  public OiiiCompIdOhPair getReferencer(OiiiCompIdOhPair key)
  {
    OiiiCompIdOhPair referrer = null;
    int index = m_referencers.indexOf(key);
    if(index != -1)
      referrer = (OiiiCompIdOhPair) m_referencers.elementAt(index);

    return referrer;
  }

  public void addDependee(OiiiCompIdOhPair idOhPair)
  {
    if(!m_dependees.contains(idOhPair))
      m_dependees.addElement(idOhPair);
  }

  public void removeDependee(OiiiCompIdOhPair idOhPair)
  {
    m_dependees.removeElement(idOhPair);
  }

  public void setDependees(Vector dependees)
  {
    m_dependees = dependees;
  }

  public Vector getDependees()
  {
    return m_dependees;
  }

  public OiiiCompIdOhPair getDependee(OiiiCompIdOhPair key)
  {
    OiiiCompIdOhPair dependee = null;
    int index = m_dependees.indexOf(key);
    if(index != -1)
      dependee = (OiiiCompIdOhPair) m_dependees.elementAt(index);

    return dependee;
  }

  /**
   * Compares with the install ID through equalsWithPlatInt rather than plain equals.
   */
  public boolean equals(OiiiCompInstallID otherCID)
  {
    return (m_cid.equalsWithPlatInt(otherCID));
  }

  public boolean equals(String compID)
  {
    return (m_cid.equals(compID));
  }

  /**
   * Two entries are equal when their install IDs and locations are equal; the identity test is a
   * shortcut. m_loc must be non-null.
   */
  public boolean equals(OiiiCompInvEntry otherCE)
  {
    if (otherCE != null)
    {
      if (this == otherCE)
        return true;
      else if (m_cid.equals(otherCE.getCompInstallID()) &&
               m_loc.equals(otherCE.getLocation()))
        return true;
      else
        return false;
    }
    else
    {
      return false;
    }
  }

  /**
   * Dispatches on runtime type to the overloads above; any other type falls back to Object.equals,
   * that is, identity.
   */
  public boolean equals(Object obj)
  {
    if (obj != null)
    {
      if (obj instanceof OiiiCompInstallID)
        return equals( (OiiiCompInstallID) obj);
      else if (obj instanceof String)
        return equals( (String) obj);
      else if (obj instanceof OiiiCompInvEntry)
        return equals( (OiiiCompInvEntry) obj);
      else
        return super.equals(obj);
    }
    else
      return false;
  }

  /**
   * With languages en and fr the result is "[" + cid + "], " + location + ", [ en fr ]"; with no
   * language list the brackets are empty.
   */
  public String toString()
  {
    StringBuffer langStrings = new StringBuffer();
    if (m_langVect != null)
    {
      Enumeration valEnum = m_langVect.elements();

      while (valEnum.hasMoreElements())
        langStrings.append(valEnum.nextElement() + " ");
    }
    return "[" + m_cid.toString() + "], " + m_loc + ", [ " +
           langStrings + "]";
  }

  public void setResourceBundle(ResourceBundle resBun)
  {
    m_resBundle = resBun;
  }

  /**
   * Locale-specific bundles come only from the area control and are not cached; without one the
   * result is null.
   */
  public ResourceBundle getResourceBundle(Locale locale)
  {
    if(m_oAreaCtrl != null)
    {
      return m_oAreaCtrl.getResourceBundle(this, locale);
    }
    return null;
  }

  /**
   * Fetches the bundle from the area control once and caches it; returns null when neither a
   * bundle nor an area control is set.
   */
  public ResourceBundle getResourceBundle()
  {
    if(m_resBundle == null)
    {
      if(m_oAreaCtrl != null)
      {
        setResourceBundle(m_oAreaCtrl.getResourceBundle(this));
      }
    }
    return m_resBundle;
  }

  public void setDescResourceId(String descResId)
  {
    m_descResourceId = descResId;
    return;
  }

  public String getDescResourceId()
  {
    String rtnId = "Description";

    if (m_descResourceId != null)
      {
      rtnId = m_descResourceId;
      }

    return rtnId;
  }

  public void setAreaControl(OiiiTargetAreaControl oAreaCtrl)
  {
    m_oAreaCtrl = oAreaCtrl;
  }

  public void setName(String name)
  {
    m_externalName = name;
  }

  /**
   * Returns the cached m_externalName once set. Otherwise it reads "Name" from the English bundle
   * when the default locale is not English, or from the default bundle when it is. If no bundle
   * gives a name, it falls back to the install ID's name. The result is cached, so a later setName
   * overrides it.
   */
  public String getName()
  {
    ResourceBundle resBundle = null;

    if ( m_externalName == null)
    {
      // The external name for this component is not set, so lets go after it.

      if (!(Locale.getDefault()).equals(OiixLanguage.ENGLISH))
      {
         resBundle = getResourceBundle(OiixLanguage.ENGLISH);
      }
      else
      {
          resBundle = getResourceBundle();
      }

      if (resBundle != null)
      {
        m_externalName = resBundle.getString("Name");
      }

      if ( m_externalName == null )
      {
        m_externalName = m_cid.getName();
      }
   }

   return m_externalName;
  }

  /**
   * Uses the global OiixOraparam setting to decide whether the build number is shown.
   */
  public String getFullDisplayName()
  {
    return getFullDisplayName(OiixOraparam.canIgnoreBuildNumber());
  }

  /**
   * Arguments are name, version and release-level text. The version drops the build number when
   * the flag is true, and the release-level slot stays empty unless DisplayReleaseLevel accepts
   * the level. They are filled into the S_COMP_FULL_DISPLAY_NAME resource.
   */
  public String getFullDisplayName(boolean bIgnoreBuildNumber)
  {
    String shortFormat = "S_COMP_FULL_DISPLAY_NAME";
    String args[] =
       { getName(), getVersion().getVerString(bIgnoreBuildNumber ),"" };

    if( OiiiReleaseLevels.DisplayReleaseLevel(getReleaseLevel()) )
      args[2] = OiiiReleaseLevels.getReleaseLevelString(getReleaseLevel());

    return OiixResourceBundle.getString(shortFormat, args);
  }

  /**
   * A null or default locale uses the cached bundle; any other locale asks the area control. Keys
   * are tried in order: the formDefaultName form of the id, the raw id, then "Description". With
   * no id set this becomes "Description", null, "Description", and getValue skips the null key.
   */
  public String getDescription( Locale lcl )
  {
    String descKey = "Description";

    String descKeyOrig = "Description";

    if( m_descResourceId != null )
    {
      descKey = OiisGenericConstant.formDefaultName( m_descResourceId );
    }

    ResourceBundle resBundle;

    if( lcl == null || lcl.equals( Locale.getDefault() ) )
    {
      resBundle = getResourceBundle();
    }
    else
      resBundle = getResourceBundle( lcl );

    String[] searchKeys =
       new String[] {descKey,
                         m_descResourceId,
                         descKeyOrig};

    return getValue(resBundle,searchKeys);
  }

  public String getDescription()
  {
    return getDescription(null);
  }

  /**
   * Returns the value of the first key the bundle resolves. A missing key or a null key, which
   * surface as MissingResourceException or NullPointerException, moves on to the next key. With no
   * match, or a null bundle, the result is "".
   */
  private String getValue(ResourceBundle resBundle,String[] searchKeys)
  {
    String val = "";

    boolean found = false;
    if( resBundle != null )
    {
      int i = 0;
      while(!found && i< searchKeys.length)
      {
        try
        {
  	  val = resBundle.getString( searchKeys[ i ] );
  	  found = true;
        }
        catch(MissingResourceException mre) { found = false; }
        catch(NullPointerException npe) { found = false; }
        ++i;
      }
    }

    return val;
  }

  public void setTopLevel(boolean tl)
  {
    m_topLevel = tl;
  }

  public boolean isTopLevel()
  {
    return m_topLevel;
  }

  /**
   * Creates an empty association on first access, so callers get a non-null object; getVerIndRep
   * then writes that object too.
   */
  public OiiiPatchAssociation getPatchAssociation()
  {
    if (m_patchAssoc == null)
      m_patchAssoc = new OiiiPatchAssociation();

    return m_patchAssoc;
  }

  public void setPatchAssociation( OiiiPatchAssociation patchAssoc )
  {
    m_patchAssoc = patchAssoc;
    return;
  }

  public String getUpdateSiteLoc()
  {
    return m_updateSiteLoc;
  }

  public void setUpdateSiteLoc( String updateSiteLoc )
  {
    m_updateSiteLoc = updateSiteLoc;
    return;
  }

  /**
   * The size holder is created on the first set; until then every getSize returns 0.
   */
  public void setSize( Integer disktype, String dispName, Long size)
  {
     if(m_oSize == null)
       m_oSize = new OiisSize();
     m_oSize.setSize(disktype, dispName, size);
  }

  public Long getSize(Integer disktype, String dispName)
  {
    if(m_oSize == null)
      return new Long(0);
    else
      return m_oSize.getSize(disktype, dispName);
  }

  public OiisSize getSizeInfo()
  {
    return m_oSize;
  }

  public void setSizeInfo(OiisSize oSize)
  {
    m_oSize = oSize;
    return;
  }

  /**
   * The two-argument forms use "Custom" as the display name. setSize(Long) and getSize() go one
   * step further and use disk type -1, so all four address the same slot.
   */
  public void setSize(Integer disktype, Long size)
  {
    if(m_oSize == null)
      m_oSize = new OiisSize();
    m_oSize.setSize(disktype, "Custom", size);
  }

  public Long getSize(Integer disktype)
  {
    return getSize(disktype, "Custom");
  }

  public void setSize(Long size)
  {
    setSize(new Integer(-1), size);
  }

  public Long getSize()
  {
    return getSize(new Integer(-1));
  }

  /**
   * Also used by optimizeSizeVector to drop size data from entries that are not top-level.
   */
  public void releaseSize()
  {
    m_oSize = null;
  }

  /**
   * The language and platform vectors are emptied in place before being dropped, so other
   * references to those Vector objects see them empty. List accessors and add or remove methods
   * need these fields non-null, so call this only when the entry is finished with.
   */
  public void dispose()
  {
    if(m_langVect != null) m_langVect.removeAllElements();
    if(m_platVect != null) m_platVect.removeAllElements();
    m_dependees = null;
    m_referencers = null;
    m_langVect = null;
    m_oSize = null;
    m_platVect = null;
    m_resBundle = null;
    m_oAreaCtrl = null;
  }

  public void setDeleted(boolean deleted)
  {
    m_bDeleted = deleted;
  }

  public boolean isDeleted()
  {
    return m_bDeleted;
  }

  /**
   * Object.clone gives a shallow copy; only the platform vector is then copied, so the copy's and
   * the original's language, dependee and referencer vectors stay shared. m_platVect must be
   * non-null here.
   */
  public Object clone()
  {
    Object obj = null;
    try
    {
      obj = super.clone();
    }
    catch(CloneNotSupportedException cnse)
    {
      /* not expected, this class implements Cloneable */
    }
    ((OiiiCompInvEntry)obj).setPlatforms((Vector)m_platVect.clone());

    return obj;
  }
}
