package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * Patch for Product (PFP) install ID class.
 * This covers the corresponding Patch that is contained within a Product
 * that is associated with Product Ver (which is member of base class).
 */
public class OiiiPatchInstallID extends OiiiCompInstallID
    implements Serializable, OiiiVersioned
{
  /** object debug facility */
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 4096;

  /**
   * Fixed so serialized instances stay readable; changing it breaks deserialization of existing
   * streams.
   */
  static final long serialVersionUID = -6708373788711705403L;

  /** associated Product Patch Ver */
  private OiiiVersion m_compVersion;

  /** associated Base Product Ver */
  private OiiiVersion m_baseVersion;

  /**
   * Patch associated Product Platform IDs.
   */
  private Vector m_compPlatforms;

  // positions of additional info parts within info vector
  private static final int BASE_VER_POS = 0;
  /**
   * getAdditionalInfo writes these positions and createInstallID reads them; both must agree.
   */
  private static final int COMP_VER_POS = 1;
  private static final int COMP_PLAT_POS = 2;
  private static final int TOTAL_FIELDS = 3;

  /**
   * Constructor
   *
   * @param installID   installID associated with Product to which the patch belongs
   * @param patchVer    component version
   * @param patchPlatforms vector of Integer component platforms
   * @param ignoreCompPlatforms passed on to the base class; when true the base and
   *        comp versions are converted to their standard form
   */
  public OiiiPatchInstallID(OiiiCompInstallID installID, OiiiVersion patchVer,
                            Vector patchPlatforms, boolean ignoreCompPlatforms)
  {
    // create base class instance with component type 2 (PFP)
    super(installID.getName(),
          patchVer,
          patchPlatforms,
          installID.getReplaceVersion(),
          2,
          installID.getOracleHomeType(),
          installID.getOracleHomeType() > 0,
          installID.getReleaseLevel(),
          ignoreCompPlatforms);

    // get base version from installID
    m_baseVersion = installID.getVersion();

    // Comp type 2 marks a PFP. Wrapping an existing PFP carries over its comp version and
    // platforms rather than taking its own version.
    if (installID.getCompType() == OiiiCompType.PATCH)
    {
      OiiiPatchInstallID tmp = (OiiiPatchInstallID) installID;

      // take comp version and platforms from the PFP installID
      m_compVersion = tmp.getCompVersion();
      m_compPlatforms = tmp.getCompPlatforms();
    }
    else
    {
      // take comp version and platforms from the plain installID
      m_compVersion = installID.getVersion();
      m_compPlatforms = installID.getPlatforms();
    }

    // standard if necessary
    if (ignoreCompPlatforms)
    {
      // Standard form is applied here only when ignoreCompPlatforms is true, while both setters
      // always apply it.
      m_baseVersion = OiiiVersion.getStandardForm(m_baseVersion.getVerString());
      m_compVersion = OiiiVersion.getStandardForm(m_compVersion.getVerString());
    }
  } // end of OiiiPatchInstallID

  /**
   * Constructor
   *
   * @param installID   installID associated with Product to which the patch belongs
   * @param patchVer    component version
   * @param patchPlatforms vector of Integer component platforms
   */
  public OiiiPatchInstallID(OiiiCompInstallID installID, OiiiVersion patchVer,
                            Vector patchPlatforms)
  {
    // Defaults ignoreCompPlatforms to true, so both versions are converted to standard form.
    this(installID, patchVer, patchPlatforms, true);
  }

  /**
   * Get base product version
   *
   * @return OiiiVersion instance of base product version
   */
  public OiiiVersion getBaseVersion()
  {
    return m_baseVersion;
  }

  /**
   * Set base product version
   *
   * @param baseVer base produce version
   */
  public void setBaseVersion(OiiiVersion baseVer)
  {
    // set base version
    m_baseVersion = OiiiVersion.getStandardForm(baseVer.getVerString());
  }

  /**
   * Get patch version
   *
   * @return OiiiVersion instance of patch version
   */
  public OiiiVersion getCompVersion()
  {
    return m_compVersion;
  }

  /**
   * Set patch version
   *
   * @param compVer component version
   */
  public void setCompVersion(OiiiVersion compVer)
  {
    // set patch (component) version
    m_compVersion = OiiiVersion.getStandardForm(compVer.getVerString());
  }

  /**
   * Get the platforms on which this Patch is/was installed.
   *
   * @return Vector of Integers
   */
  public Vector getCompPlatforms()
  {
    return m_compPlatforms;
  }

  /**
   * Set the platforms on which this Patch is/was installed.
   *
   * @param compPlatforms represents platforms on which this Patch is/was installed
   */
  public void setCompPlatforms(Vector compPlatforms)
  {
    m_compPlatforms = compPlatforms;
  }

  /**
   * Get the comp version of this pfp as a generic OiiiCompInstallID instance.
   * comp version as the version itself
   *
   * @return patch as a generic comp
   */
  public OiiiCompInstallID getCompInstallID()
  {
    // Built as comp type 1 with the comp version as its version, so the patch version does not
    // appear in the result.
    OiiiCompInstallID compID = new OiiiCompInstallID(
        getName(),
        getCompVersion(),
        getCompPlatforms(),
        getReplaceVersion(),
        1,
        getOracleHomeType(),
        getReleaseLevel()
        );

    return compID;
  }

  /**
   * Check if otherID is compatible with this as follows:
   *
   *   otherID is a PFP
   *   &&
   *   compatible according to the base class
   *   &&
   *   patch (compVersion) is the same
   *
   * @param otherID other PFP install ID
   * @return true if compatible
   * @see oracle.sysman.oii.oiii.OiiiCompInstallID#isCompatible
   */
  public boolean isCompatible(OiiiCompInstallID otherID)
  {
    boolean ret = false;
    // A non-PFP ID is never compatible. The type check comes before the cast and relies on type 2
    // always being an OiiiPatchInstallID.
    if (otherID.getCompType() == OiiiCompType.PATCH)
    {
      OiiiPatchInstallID pfpID = (OiiiPatchInstallID) otherID;
      ret = super.isCompatible(pfpID) &&
          this.getCompVersion().equals(pfpID.getCompVersion());
    }
    return ret;
  } // end of isCompatible

  /**
   * Get base version and comp version as an additional info
   *
   * @return additional info for specific type
   * @see oracle.sysman.oii.oiii.OiiiCompInstallID#getAdditionalInfo
   */
  public Vector getAdditionalInfo()
  {
    // setSize fills the Vector with nulls first, since setElementAt past the current size throws
    // ArrayIndexOutOfBoundsException. The result is [base version, comp version, comp platforms].
    Vector info = new Vector(OiiiPatchInstallID.TOTAL_FIELDS);
    info.setSize(OiiiPatchInstallID.TOTAL_FIELDS);
    info.setElementAt(m_baseVersion, OiiiPatchInstallID.BASE_VER_POS);
    info.setElementAt(m_compVersion, OiiiPatchInstallID.COMP_VER_POS);
    info.setElementAt(m_compPlatforms, OiiiPatchInstallID.COMP_PLAT_POS);
    return info;
  }

  /**
   * Get the installID of this PFP formed as a PCOMP.
   *
   * @return final form of this PFP as a PCOMP
   */
  public OiiiCompInstallID getIDAsCompID()
  {
    boolean uniqueOracleHomeTypes = (getOracleHomeType() > 0);
    // Keeps the patch version and type 2 in a plain OiiiCompInstallID, and loses base and comp
    // data. getAdditionalInfo carries that data alongside.
    return new OiiiCompInstallID(getName(), getVersion(), getPlatforms(),
                                 getReplaceVersion(), 2,
                                 getOracleHomeType(), uniqueOracleHomeTypes,
                                 getReleaseLevel(), false);
  } // end of getIDAsCompID

  /**
   * Create and install ID.
   *
   * @param installID   installID of associated product
   * @param addInfo  vector containg base version, patchVer and patchPlatforms
   *          at positions specified by BASE_VER_POS, COMP_VER_POS, COMP_PLAT_POS
   *
   * @return OiiiCompInstallID instance
   **/
  public static OiiiCompInstallID createInstallID(OiiiCompInstallID installID,
      Vector addInfo)
  {
    // addInfo needs at least TOTAL_FIELDS elements in the getAdditionalInfo order. The stored base
    // version rebuilds the product ID, and installID's own version becomes the patch version.
    OiiiVersion baseVer = (OiiiVersion) addInfo.elementAt(BASE_VER_POS);
    OiiiVersion compVer = (OiiiVersion) addInfo.elementAt(COMP_VER_POS);
    Vector compPlatforms = (Vector) addInfo.elementAt(COMP_PLAT_POS);

    boolean uniqueOracleHomeTypes = (installID.getOracleHomeType() > 0);
    OiiiCompInstallID compID = new OiiiCompInstallID(
        installID.getName(),
        baseVer,
        compPlatforms,
        installID.getReplaceVersion(),
        1,
        installID.getOracleHomeType(),
        uniqueOracleHomeTypes,
        installID.getReleaseLevel(),
        false);

    // try to find it in the pool
    OiiiPatchInstallID pfp_id =
        new OiiiPatchInstallID(compID, installID.getVersion(), installID.getPlatforms(), false);
    pfp_id.m_compVersion = compVer;
    // Returns the pooled instance equal to pfp_id, which may not be pfp_id itself.
    return OiiiCompIDPool.getInstance().get(pfp_id);
  } // end of createInstallID
} // end of class OiiiPatchInstallID
