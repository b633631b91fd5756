/*
 * Identifies an installable component by name, version, replace version and a Vector of Integer
 * platform codes, plus a component type, a home type with a matching boolean flag, and a release
 * level. Every constructor funnels into the nine-argument one, which can bring both versions into
 * standard form; toIDL and the IDL constructor convert to and from OiiiCompInstallIDIDL. The
 * matching methods (isCompatible, inSameVersionRange, canReplace, equalsWithPlatInt, equalsNoPlat
 * and the equals overloads) all compare names case-insensitively, then apply different version and
 * platform rules. toString and toHashCode cast each platform element to Integer, so the Vector
 * must hold only Integers.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixEnumException;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiiiCompInstallID implements Serializable, OiiiVersioned
{
   static final long      serialVersionUID = -9065560263812660771L;

   //debugging
   private final static boolean s_debug = false;
   private final static int  s_debugCategory = 4096;

   private String            m_name;
   private OiiiVersion       m_version;
   private OiiiVersion       m_replaceVer;
   private int               m_releaseLevel;
   /**
    * Held by reference: the constructor and setPlatforms store the caller's Vector itself, so
    * later changes the caller makes to it show through here.
    */
   private Vector            m_platforms;
   /**
    * Stays 0 if the constructor is given a nonzero type that OiiiCompType.validType rejects,
    * because setCompType then leaves the field untouched; getCompType turns that 0 into 1 on first
    * read.
    */
   private int               m_compType;
   /**
    * This initial value and that of m_oracleHomeType are overwritten by every constructor, since
    * all of them delegate to the nine-argument one.
    */
   private boolean           m_oracleHomeComp = true;

   /**
    * The home type values accepted by setOracleHomeType; any value above S_NON_ORACLE_HOME makes
    * the home-component flag true.
    */
   public static final int S_NON_ORACLE_HOME = 0;
   public static final int S_SINGLE_ORACLE_HOME = 1;
   public static final int S_MULTIPLE_ORACLE_HOME = 2;

   public static final int S_COMPONENT_TYPES = 3;

   private int m_oracleHomeType = S_MULTIPLE_ORACLE_HOME;

   /**
    * Stores the home type and flag as passed, without checking that they agree or that the type is
    * one of the three constants, unlike setOracleHomeType.
    */
   public OiiiCompInstallID(
      String comp_name, OiiiVersion comp_ver, Vector platforms,
      OiiiVersion replace_ver,
      int compType,
      int oracleHomeType,
      boolean oracleHomeComp,
      int releaseLevel,
      boolean allowClassifiedVersion)
   {
      m_name     = comp_name;
      m_version  = comp_ver;
      m_platforms = platforms;
      m_replaceVer = replace_ver;

      setCompType(compType);

      m_oracleHomeType = oracleHomeType;
      m_oracleHomeComp = oracleHomeComp;
      m_releaseLevel = releaseLevel;

      // bring both versions into their standard form
      if (allowClassifiedVersion)
      {
         // Each version is rebuilt from its string, so both versions must be non-null when the
         // flag is true or getVerString throws NullPointerException; with false the objects are
         // kept exactly as passed.
         m_version = OiiiVersion.getStandardForm(m_version.getVerString());
         m_replaceVer = OiiiVersion.getStandardForm(m_replaceVer.getVerString());
      }
   }

   public OiiiCompInstallID(
         String comp_name,
         OiiiVersion comp_ver,
         Vector platforms,
         OiiiVersion replace_ver,
         int compType,
         int oracleHomeType,
         int releaseLevel)
   {
      // Derives the flag from the home type, so 1 or 2 gives true and 0 gives false; passing true
      // means versions are always standardized on this path.
      this(comp_name,
            comp_ver,
            platforms,
            replace_ver,
            compType,
            oracleHomeType,
            oracleHomeType > S_NON_ORACLE_HOME,
            releaseLevel,
            true);
   }

   public OiiiCompInstallID(
      String comp_name,
      OiiiVersion comp_ver,
      Vector platforms,
      OiiiVersion replace_ver,
      int compType,
      boolean oracleHomeComp,
      int releaseLevel)
   {
   // Maps the flag to S_SINGLE_ORACLE_HOME or S_NON_ORACLE_HOME, so this path never yields
   // S_MULTIPLE_ORACLE_HOME.
   this(comp_name,
         comp_ver,
         platforms,
         replace_ver,
         compType,
         oracleHomeComp?S_SINGLE_ORACLE_HOME:S_NON_ORACLE_HOME,
         oracleHomeComp,
         releaseLevel,
         true);
   }

   public OiiiCompInstallID(
      String comp_name,
      OiiiVersion comp_ver,
      Vector platforms,
      OiiiVersion replace_ver,
      int compType,
      boolean oracleHomeComp)
   {
      this(comp_name,
            comp_ver,
            platforms,
            replace_ver,
            compType,
            oracleHomeComp,
            OiiiReleaseLevels.DefaultReleaseLevel());
   }

   public OiiiCompInstallID(
      String comp_name,
      OiiiVersion comp_ver,
      Vector platforms,
      OiiiVersion replace_ver,
      int compType)
   {
      // Treats the component as a home component, which the next constructor turns into home type
      // S_SINGLE_ORACLE_HOME, with the default release level.
      this(comp_name,
            comp_ver,
            platforms,
            replace_ver,
            compType,
            true,
            OiiiReleaseLevels.DefaultReleaseLevel());
   }

   public OiiiCompInstallID(OiiiCompInstallIDIDL idl_cldata)
   {
      // Only name, versions, platforms, type and flag are read from the IDL object, so the home
      // type follows from the flag and the release level is the default.
      this(idl_cldata.m_name,
            new OiiiVersion(idl_cldata.m_version),
            OiixVectorOps.intArr2Vect(idl_cldata.m_platforms),
            new OiiiVersion(idl_cldata.m_replaceVer),
            idl_cldata.m_compType,
            idl_cldata.m_oracleHomeComp);
   }

   public Object toIDL()
   {
      // Writes the same six values the IDL constructor reads, with the platform Vector converted
      // to an int array; release level and home type are not included.
      return new OiiiCompInstallIDIDL(
         m_name,
         (OiiiVersionIDL)m_version.toIDL(),
         (OiiiVersionIDL)m_replaceVer.toIDL(),
         OiixVectorOps.vect2IntArr(m_platforms),
         m_compType,
         m_oracleHomeComp);
   }

   public void setName(String eIDName)
   {
      m_name = eIDName;
   }

   public String getName()
   {
      return m_name;
   }

   public void setVersion(OiiiVersion eIDVersion)
   {
      // Always standardizes, unlike the constructor with allowClassifiedVersion false, so a null
      // argument throws NullPointerException.
      m_version = OiiiVersion.getStandardForm(eIDVersion.getVerString());
   }

   public OiiiVersion getVersion()
   {
      return m_version;
   }

   public int getReleaseLevel()
   {
      return m_releaseLevel;
   }

   /**
    * Writes 1 back into the field when it finds 0, so even this getter can change the object's
    * state.
    */
   public int getCompType()
   {
      // never report the invalid type 0
      if(m_compType == 0)
         m_compType = 1;
      return m_compType;
   }

   public boolean isOracleHomeComp()
   {
      return m_oracleHomeComp;
   }

   public int getOracleHomeType()
   {
      return m_oracleHomeType;
   }

   public void setOracleHomeType(int oracleHomeType)
   {
      // Keeps the two home fields in step: 2 stores type 2 and flag true, 0 stores flag false, and
      // 3 throws with both fields unchanged.
      if (oracleHomeType == S_MULTIPLE_ORACLE_HOME ||
          oracleHomeType == S_NON_ORACLE_HOME ||
          oracleHomeType == S_SINGLE_ORACLE_HOME)
      {
         m_oracleHomeType = oracleHomeType;
         m_oracleHomeComp = oracleHomeType > S_NON_ORACLE_HOME;
      }
      else
      {
         throw new IllegalArgumentException("Unknown Oracle Home type: " + oracleHomeType);
      }
   }

   public void setReleaseLevel(int releaseLevel)
   throws OiixEnumException
   {
      // The assignment only runs if validateReleaseLevel returns without throwing, so a rejected
      // level leaves the old value in place.
      OiiiReleaseLevels.validateReleaseLevel(releaseLevel);
      m_releaseLevel = releaseLevel;
   }

   /**
    * For example setCompType(0) stores 1, while a nonzero type that validType rejects leaves
    * whatever value was there before.
    */
   public void setCompType(int type)
   {
      // We won't allow the compType to go to 'INVALID' (0);
      // unknown types leave the current value unchanged.
      if( type == 0 )
      {
         m_compType = 1;
      }
      else if(OiiiCompType.validType(type))
      {
         m_compType = type;
      }
   }

   public OiiiVersion getReplaceVersion()
   {
      return m_replaceVer;
   }

   public void setReplaceVersion(OiiiVersion eIDReplaceVersion)
   {
      m_replaceVer = OiiiVersion.getStandardForm(eIDReplaceVersion.getVerString());
   }

   public Vector getPlatforms()
   {
      return m_platforms;
   }

   public void setPlatforms(Vector plats)
   {
      m_platforms = plats;
   }

   /**
    * forPlatform :
    *
    * %  Determines whether or not this component's platform list
    *    contains the specified platform.
    */
   public boolean forPlatform(String platNum)
   {
      // new Integer parses the string as a decimal integer, so a non-numeric argument throws
      // NumberFormatException rather than returning false.
      return m_platforms.contains(new Integer(platNum));
   }


   /**
    * optimizePlatList - replace this CID's platform list with its
    * optimized form, if optimization has been enabled.
    */

   private static transient boolean s_bShouldOptimize = false;
   /**
    * The flag is static, so one call to setShouldOptimize switches optimization on or off for
    * every instance in the JVM; it starts false.
    */
   public void optimizePlatList()
   {
      if(s_bShouldOptimize)
         setPlatforms( OiixPlatform.getOptimizedPlatformVector(this.getPlatforms()));
   }
   public static void setShouldOptimize( boolean bShouldOptimize)
   {
      s_bShouldOptimize = bShouldOptimize;
   }


   //
   // provide method for subclasses to override to provide additional info
   //
   public Vector getAdditionalInfo()
   {
      // Returns a fresh empty Vector on each call, so callers may modify the result freely.
      return new Vector();
   }

   /**
    * getIDAsCompID
    * % return CompID implementation of self, i.e. this object.
    */

   public OiiiCompInstallID getIDAsCompID()
   {
      return this;
   }

   /**
    * isCompatible
    *
    * %  Names must match, the given version must not be earlier than this
    *    replace version, and this version must be the same or later.
    * %  Unless this is a type 4 component, the platform lists must intersect.
    */
   public boolean  isCompatible( OiiiCompInstallID earlierVersionCID)
   {
      if( earlierVersionCID == null)
         return false;
      if( earlierVersionCID == this)
             return true;

         // Reading laterThan as strictly later, this ID at 2.0 with replace version 1.0 accepts a
         // given version from 1.0 to 2.0 inclusive, so 1.5 passes while 0.9 and 2.1 fail; the type
         // check goes through getCompType, so a stored 0 counts as 1.
         if( m_name.equalsIgnoreCase( earlierVersionCID.getName()) &&
             /*version Should be After replace version*/
             !(m_replaceVer.laterThan( earlierVersionCID.getVersion())) &&
             /*and version of this should be greater than the replacer's*/
             (m_version.equals( earlierVersionCID.getVersion()) ||
              m_version.laterThan( earlierVersionCID.getVersion()))
           )
         {
            /* type 4 components skip the platform check */
            if(getCompType() == OiiiCompType.PATCH_SET)
                return true;
            if( OiixVectorOps.checkIntersection(m_platforms,
                     earlierVersionCID.getPlatforms()))
                   return true;
         }
      return false;

   }

   /**
    * inSameVersionRange
    *
    * %  Names must match, and either the replace versions are equal or
    *    the two version ranges overlap.
    */
   public boolean inSameVersionRange(OiiiCompInstallID installedCID)
   {
      if( installedCID == this)
             return true;
      if( installedCID == null)
         return false;

      // The clauses after the replace-version equality test ask whether the ranges from replace
      // version to version overlap: this replace version must not be later than the installed
      // version, and the installed replace version must not be later than this version.
      if( m_name.equalsIgnoreCase( installedCID.getName()) &&
          ( /*they are are not replacing this one*/
            installedCID.getReplaceVersion().equals( m_replaceVer) ||
            /*  or that they are within the installed version*/
            (!(m_replaceVer.laterThan( installedCID.getVersion()))
            /*and not later than the replace version*/&&
             !(installedCID.getReplaceVersion().laterThan( m_version))))
        )
            return true;
      else
         return false;
   }

   /**
    * canReplace
    *
    * %  This is used when reinstalling patches.
    * %  The platform to check against is passed in, so it may differ
    *    from the platform of the machine.
    */
   public boolean canReplace(
         OiiiCompInstallID forMarkedForDeletionReplaceVersionTest,
         int purgePlatform)
   {
      if(forMarkedForDeletionReplaceVersionTest == null)
      {
         return false;
      }
      if( forMarkedForDeletionReplaceVersionTest == this)
         return true;
      // Uses the same version window as isCompatible, but instead of intersecting two platform
      // lists it asks whether the single purgePlatform code appears in this ID's list.
      if( m_name.equalsIgnoreCase(
              forMarkedForDeletionReplaceVersionTest.getName()) &&
          /*version Should be After replace version*/
          !(m_replaceVer.laterThan(
             forMarkedForDeletionReplaceVersionTest.getVersion()))  &&
          /*and version of this should be greater than the replacer's*/
          (m_version.equals(
               forMarkedForDeletionReplaceVersionTest.getVersion()) ||
           m_version.laterThan(
              forMarkedForDeletionReplaceVersionTest.getVersion())
           )
         )
         {
            /* type 4 components skip the platform check */
            if(this.getCompType() == OiiiCompType.PATCH_SET)
            {
               return true;
            }

            if (OiixVectorOps.vectIndexOf(m_platforms, new Integer(purgePlatform)) != -1)
            {
               return true;
            }
         }

         return false;
   }

   /**
    * canReplace
    *
    * Same as above, checked against the current platform.
    */
   public boolean canReplace(OiiiCompInstallID forMarkedForDeletionReplaceVersionTest)
   {
      // Passes the platform of the running machine as the purge platform.
      return canReplace( forMarkedForDeletionReplaceVersionTest, OiixPlatform.getCurrentPlatform());
   }
   /*
    * Names and versions must be equal; unless this is a type 4 component,
    * the platform lists must intersect.
    */
   public boolean equalsWithPlatInt(OiiiCompInstallID forMarkedForDeletionReplaceVersionTest)
   {


      OiiiCompInstallID testID = forMarkedForDeletionReplaceVersionTest;
      if(testID == null)
         return false;
      if( this == testID)
         return true;

      // Requires exact version equality through the one-argument OiiiVersion.equals, not the
      // ignore-build form used by equals(OiiiCompInstallID, boolean).
      if(
          m_name.equalsIgnoreCase(
              testID.getName())                                 &&
          m_version.equals( testID.getVersion())   &&
          (this.getCompType() == OiiiCompType.PATCH_SET  ||
           OiixVectorOps.checkIntersection(m_platforms,
              testID.getPlatforms())))
      {
         return true;
      }
      return false;
   }


   /**
    * equalsNoPlat
    *
    * %  Names and versions must be equal. The platform is only checked
    *    if purgePlatform is not 0 and this is not a type 4 component.
    */
   public boolean equalsNoPlat( OiiiCompInstallID forMarkedForDeletionReplaceVersionTest,
      int purgePlatform)
   {

      OiiiCompInstallID testID = forMarkedForDeletionReplaceVersionTest;

      if(testID == null)
      {
         return false;
      }
      if( this == testID)
         return true;

      // A purgePlatform of 0 turns the platform test off: IDs with equal names and versions match
      // even if this list lacks the platform.
      if(
          m_name.equalsIgnoreCase(
              testID.getName())                                 &&
          m_version.equals( testID.getVersion())   &&
          (this.getCompType() == OiiiCompType.PATCH_SET  ||
           (purgePlatform == 0) ||
           (OiixVectorOps.vectIndexOf(
              m_platforms, new Integer(purgePlatform)) != -1)))
         return true;
      else
         return false;
   }


   /*
    * We don't check OracleHome Flag.
    * We don't check compType
    */

   public boolean equals(String eIDName)
   {
      // String.equalsIgnoreCase returns false for null, so equals((String) null) is false rather
      // than throwing.
      return m_name.equalsIgnoreCase(eIDName);
   }
   public boolean equals(OiiiCompInstallID c)
   {
      // Reads the ignore-build setting from OiixOraparam on every call, so the result can change
      // if that setting changes.
      return equals(c,OiixOraparam.canIgnoreBuildNumber());
   }

   /**
    * Replace version, release level and home type are not compared either, so two IDs that differ
    * only in replace version are equal.
    */
   public boolean equals(OiiiCompInstallID c, boolean ignoreBuild)
   {
      if(c == this)
         return true;
      if(c == null)
         return false;
      if(!m_name.equalsIgnoreCase(c.getName()))
      {
         return false;
      }
      if(!m_version.equals(c.getVersion(), ignoreBuild))
      {
         return false;
      }
      if(!OiixVectorOps.vectorsEqual(m_platforms, c.getPlatforms()))
      {
         return false;
      }

      return true;

   }

   public boolean equals(Object other)
   {
      if(other == null)
      {
         return false;
      }
      if(other == this)
      {
         return true;
      }
      else if(other instanceof String)
      {
         // A String argument is matched against the name alone, so an ID named Comp A equals the
         // string comp a.
         return equals((String)other);
      }
      else if(other instanceof OiiiCompInstallID)
      {
         return equals((OiiiCompInstallID)other);
      }
      else
      {
         // The superclass here is Object, whose equals is identity, which was already ruled out
         // above, so this branch returns false.
         return super.equals(other);
      }
   }



public String toString()
{
   StringBuffer buf = new StringBuffer();
   Integer oracleHome = new Integer(m_oracleHomeType);

   Integer platL = null;
   for(Enumeration e = m_platforms.elements() ; e.hasMoreElements();)
   {
      platL = (Integer)e.nextElement();
      buf.append( platL + " " );
   }
   return  m_name + ", " + m_version.getVerString(OiixOraparam.canIgnoreBuildNumber()) + ", >" +
               m_replaceVer.toString() + ", "  + "[ " +
               buf + "]" + "[OH:" + oracleHome.toString() + "]";

}
/**
 * Covers name, version and platforms only, the same values equals compares, so two IDs that differ
 * only in replace version or home type get the same hash.
 */
private String toHashCode()
{
   StringBuffer buf = new StringBuffer();

   Integer platL = null;
   for(Enumeration e = m_platforms.elements() ; e.hasMoreElements();)
   {
      platL = (Integer)e.nextElement();
      buf.append( platL + " " );
   }
   // Uses the version's toHashCode form rather than getVerString, so the hash does not depend on
   // the ignore-build setting.
   return  m_name + ", " + m_version.toHashCode() + ", "  + "[ " +
               buf + "]";

}
public int hashCode()
{
   // Hashes the string built by toHashCode, so the hash changes whenever the platform Vector
   // shared with a caller is changed.
   return toHashCode().hashCode();

}


   /**
    * Prints inSameVersionRange results for pairs of IDs in both argument orders; all IDs share the
    * one incVector instance and use release level 0.
    */
   public static void main (String[] myArg)
   {

      Vector  incVector = new Vector();
      incVector.addElement(new Integer(0x390));
      OiiiCompInstallID  aTest = new OiiiCompInstallID("Comp A", new OiiiVersion("1.0"),
                                                                                      incVector,
                                                                                      new OiiiVersion("0.0"),
                                                                                      1,
                                                                                      OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME,
                                                                                      0);

      OiiiCompInstallID  aTest2 = new OiiiCompInstallID("Comp A", new OiiiVersion("2.0"),
                                                                                      incVector,
                                                                                      new OiiiVersion("0.0"),
                                                                                      1,
                                                                                      OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME,
                                                                                      0);
      // Case 1 is true because both replace versions are 0.0; case 2 is true for the same reason.
      System.out.println( "case 1 id1 <1.0,0.0>, id2 <2.0, 0.0> : " + aTest.inSameVersionRange( aTest2));
      System.out.println( "case 2 id1 <2.0,0.0>, id2 <1.0, 0.0> : " + aTest2.inSameVersionRange( aTest));
      OiiiCompInstallID  aTest3 = new OiiiCompInstallID("Comp A", new OiiiVersion("1.0"),
                                                                                      incVector,
                                                                                      new OiiiVersion("0.5"),
                                                                                      1,
                                                                                      OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME,
                                                                                      0);

      // Case 3 with this <1.0,0.5> and installed <2.0,0.0>: replace versions differ, 0.5 is not
      // later than 2.0 and 0.0 is not later than 1.0, so true.
      System.out.println( "case 3 id1 <1.0,0.5>, id2 <2.0, 0.0> : " + aTest3.inSameVersionRange( aTest2));
      System.out.println( "case 4 id1 <2.0,0.0>, id2 <1.0, 0.5> : " + aTest2.inSameVersionRange( aTest3));
      OiiiCompInstallID  aTest4 = new OiiiCompInstallID("Comp A", new OiiiVersion("1.0"),
                                                                                      incVector,
                                                                                      new OiiiVersion("0.0"),
                                                                                      1,
                                                                                      OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME,
                                                                                      0);

      OiiiCompInstallID  aTest5 = new OiiiCompInstallID("Comp A", new OiiiVersion("2.0"),
                                                                                      incVector,
                                                                                      new OiiiVersion("1.0"),
                                                                                      1,
                                                                                      OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME,
                                                                                      0);

      // Case 6 with this <2.0,1.0> and installed <1.0,0.0>: 1.0 is not strictly later than 1.0 and
      // 0.0 is not later than 2.0, so true.
      System.out.println( "case 5 id1 <1.0,0.0>, id2 <2.0, 1.0> : " + aTest4.inSameVersionRange( aTest5));
      System.out.println( "case 6 id1 <2.0,1.0>, id2 <1.0, 0.0> : " + aTest5.inSameVersionRange( aTest4));
      OiiiCompInstallID  aTest6 = new OiiiCompInstallID("Comp A", new OiiiVersion("2.0"),
                                                                                      incVector,
                                                                                      new OiiiVersion("1.1"),
                                                                                      1,
                                                                                      OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME,
                                                                                      0);
      // aTest6 has replace version 1.1, so in case 8 this replace version 1.1 is later than
      // installed version 1.0 and the result is false; case 7 fails on the mirror clause.
      System.out.println( "case 7 id1 <1.0,0.0>, id2 <2.0, 1.0> : " + aTest4.inSameVersionRange( aTest6));
      System.out.println( "case 8 id1 <2.0,1.0>, id2 <1.0, 0.0> : " + aTest6.inSameVersionRange( aTest4));
   }
}
