package oracle.sysman.oii.oiix;

import java.util.Vector;

/**
  * Class for platform related operations like retrieving platform name and
  * directory name i.e. the name of a subfolder specific to a platform under
  * a functionarea OUI expects to get. This class provides methods for the
  * following:
  *      a) getting a platform id given it's name
  *      b) getting the platform directory name for a platform whose id is given
  *      c) getting the directory name of the current platform
  *      d) detecting the current platform's unique ID
  *      e) getting information of other platforms (thru accessor methods)
  *
  * A platform is defined by it's
  *         . unique id (int)
  *         . common name (String)   : Used for Installer property file only. This
  *                                    should be constant across platforms
  *         . display name (resource bundle string) : This is the string displayed
  *                                    as-is to the user. This is native-language
  *                                    specific.
  *         . directory name (String) : Name of the subfolder under the functional
  *                                    area from where platform specific files can
  *                                    get found.
  */
public class OiixPlatform
{
  // Win NT - 912
  public static final int WINDOWS_NT = 912;
  private static final String WINDOWS_NT_COMMON_NAME = "NT_X86";
  private static final String WINDOWS_NT_DIRECTORY_NAME = "win32";
  private static final String WINDOWS_NT_OS_NAME = "Windows NT";
  private static final String WINDOWS_NT_OS_ARCH = "x86";
  // Win 95 - 615
  public static final int WINDOWS_95 = 615;
  private static final String WINDOWS_95_COMMON_NAME = "W95";
  private static final String WINDOWS_95_DIRECTORY_NAME = "win32";
  private static final String WINDOWS_95_OS_NAME = "Windows 95";
  private static final String WINDOWS_95_OS_ARCH = "x86";
  private static final String WINDOWS_95_OS_VER = "4.0";
  // Windows 98
  public static final int WINDOWS_98 = 50;
  private static final String WINDOWS_98_COMMON_NAME = "W98";
  private static final String WINDOWS_98_DIRECTORY_NAME = "win32";
  /**
   * This is the same OS name as Windows 95. computeCurPlatformInfo tells the two apart by the
   * os.version prefix ("4.0" against "4.1").
   */
  private static final String WINDOWS_98_OS_NAME = "Windows 95";
  private static final String WINDOWS_98_OS_ARCH = "x86";
  private static final String WINDOWS_98_OS_VER = "4.1";
  // Linux
  public static final int LINUX = 46;
  private static final String LINUX_COMMON_NAME = "Linux";
  private static final String LINUX_DIRECTORY_NAME = "Linux";
  private static final String LINUX_OS_NAME = "Linux";
  private static final String LINUX_OS_ARCH = "x86";
  // "Solaris (Sun SPARC)" 453
  public static final int SOLARIS = 453;
  private static final String SOLARIS_COMMON_NAME = "Solaris";
  private static final String SOLARIS_DIRECTORY_NAME = "solaris";
  private static final String SOLARIS_OS_NAME = "Solaris";
  /**
   * A second os.name accepted for Solaris. Only getCorrectedVersion treats it differently from
   * SOLARIS_OS_NAME.
   */
  private static final String SUNOS_OS_NAME = "SunOS";
  private static final String SOLARIS_OS_ARCH = "sparc";
  // "Windows NT (DEC Alpha)" 601
  public static final int DEC_ALPHA_NT = 601;
  private static final String DEC_ALPHA_NT_COMMON_NAME = "NT_Alpha";
  private static final String DEC_ALPHA_NT_DIRECTORY_NAME = "win32_alpha";
  private static final String DEC_ALPHA_NT_OS_NAME = "Windows NT";
  private static final String DEC_ALPHA_NT_OS_ARCH = "Alpha";
  // "Intel Solaris" 173
  public static final int SOLARIS_INTEL = 173;
  private static final String SOLARIS_INTEL_COMMON_NAME = "Intel_Solaris";
  private static final String SOLARIS_INTEL_DIRECTORY_NAME = "intelsolaris";
  private static final String SOLARIS_INTEL_OS_NAME = "Solaris";
  private static final String SOLARIS_INTEL_OS_ARCH = "x86";
  // "SINIX (Siemens Nixdorf)" 467
  public static final int SIEMENS_NIXDORF = 467;
  private static final String SIEMENS_NIXDORF_COMMON_NAME = "SINIX_Y";
  private static final String SIEMENS_NIXDORF_DIRECTORY_NAME = SIEMENS_NIXDORF_COMMON_NAME;
  private static final String SIEMENS_NIXDORF_OS_NAME = "SINIX-Y";
  private static final String SIEMENS_NIXDORF_OS_ARCH = "mips";
  // "ReliantUNIX (formerly Siemens-Pyramid)" 295
  public static final int SIEMENS_PYRAMID = 295;
  private static final String SIEMENS_PYRAMID_COMMON_NAME = "ReliantUNIX_M";
  private static final String SIEMENS_PYRAMID_DIRECTORY_NAME = SIEMENS_PYRAMID_COMMON_NAME;
  private static final String SIEMENS_PYRAMID_OS_NAME = "ReliantUNIX-M";
  private static final String SIEMENS_PYRAMID_OS_ARCH = "mips";
  // "Digital Unix (DEC Alpha)" 87
  public static final int DIGITAL_UNIX = 87;
  private static final String DIGITAL_UNIX_COMMON_NAME = "UNIX_Alpha";
  private static final String DIGITAL_UNIX_DIRECTORY_NAME = "decunix";
  private static final String DIGITAL_UNIX_OS_NAME = "Compaq's Digital UNIX"; // as per Digital
  private static final String DIGITAL_UNIX_OS_ARCH = "alpha";
  // "AIX (based on IBM RS/6000)" 610
  public static final int AIX = 610;
  private static final String AIX_COMMON_NAME = "IBM_AIX";
  private static final String AIX_DIRECTORY_NAME = "aix";
  private static final String AIX_OS_NAME = "AIX";
  // "Dynix (Sequent)" 198
  public static final int SEQUENT = 198;
  private static final String SEQUENT_COMMON_NAME = "Dynix";
  private static final String SEQUENT_DIRECTORY_NAME = "sequent";
  private static final String SEQUENT_OS_NAME = "DYNIX/ptx";
  private static final String SEQUENT_OS_ARCH = "x86";
  // "UNIXWARE" 918
  public static final int UNIXWARE = 918;
  private static final String UNIXWARE_COMMON_NAME = "UnixWare";
  private static final String UNIXWARE_DIRECTORY_NAME = "unixware";
  private static final String UNIXWARE_OS_NAME = "UnixWare";
  private static final String UNIXWARE_OS_ARCH = "IA32";
  // "VMS(DEC Alpha)" 913
  public static final int DEC_ALPHA_VMS = 913;
  private static final String DEC_ALPHA_VMS_COMMON_NAME = "OpenVMS";
  private static final String DEC_ALPHA_VMS_DIRECTORY_NAME = "openVMS";
  private static final String DEC_ALPHA_VMS_OS_NAME = "OpenVMS";
  private static final String DEC_ALPHA_VMS_OS_ARCH = "alpha";
  // "Data General (AViiON)" 162
  public static final int DATA_GENERAL = 162;
  private static final String DATA_GENERAL_COMMON_NAME = "DG_UX";
  private static final String DATA_GENERAL_DIRECTORY_NAME = "DG_UX";
  private static final String DATA_GENERAL_OS_NAME = "DG/UX";
  private static final String DATA_GENERAL_OS_ARCH = "Pentium";
  // "HP (9000 Series)" 2
  public static final int HP_UX = 2;
  private static final String HP_UX_COMMON_NAME = "HP_UX";
  private static final String HP_UX_DIRECTORY_NAME = "hpunix";
  private static final String HP_UX_OS_NAME = "HP-UX";
  private static final String HP_UX_OS_ARCH = "pa-risc";
  // "OS/390 (S/390 Series)" 30
  public static final int OS_390 = 30;
  private static final String OS_390_COMMON_NAME = "IBM_MVS";
  private static final String OS_390_DIRECTORY_NAME = OS_390_COMMON_NAME;
  private static final String OS_390_OS_NAME = "OS/390";
  private static final String OS_390_OS_ARCH = "390";
  // "Novell NetWare 4.11 (32 bit)" 21
  public static final int NETWARE_411 = 21;
  private static final String NETWARE_411_COMMON_NAME = "NetWare_411";
  private static final String NETWARE_411_DIRECTORY_NAME = NETWARE_411_COMMON_NAME;
  private static final String NETWARE_411_OS_NAME = "NetWare 4.11";
  private static final String NETWARE_411_OS_ARCH = "x86";
  // "Novell NetWare 5.00 (32 bit)" 10021
  public static final int NETWARE_500 = 10021;
  private static final String NETWARE_500_COMMON_NAME = "NetWare_500";
  private static final String NETWARE_500_DIRECTORY_NAME = NETWARE_500_COMMON_NAME;
  private static final String NETWARE_500_OS_NAME = "NetWare 5.00";
  private static final String NETWARE_500_OS_ARCH = "x86";
  // "NEC UX/4800" 111
  public static final int NEC_UX_4800 = 111;
  private static final String NEC_UX_4800_COMMON_NAME = "NEC";
  private static final String NEC_UX_4800_DIRECTORY_NAME = "nec";
  private static final String NEC_UX_4800_OS_NAME = "UX/4800";
  // "Hitachi" 90
  public static final int HITACHI = 90;
  private static final String HITACHI_COMMON_NAME = "Hitachi_UX";
  private static final String HITACHI_DIRECTORY_NAME = HITACHI_COMMON_NAME;
  private static final String HITACHI_OS_NAME = "HI-UX/WE2";
  private static final String HITACHI_OS_ARCH = "pa-risc";
  // "SGI" 168
  public static final int SGI = 168;
  private static final String SGI_COMMON_NAME = "Iris";
  private static final String SGI_DIRECTORY_NAME = SGI_COMMON_NAME;
  private static final String SGI_OS_NAME = "Irix";
  private static final String SGI_OS_ARCH = "mips";
  // "NCOS" 888
  public static final int NCOS = 888;
  private static final String NCOS_COMMON_NAME = "NCOS";
  private static final String NCOS_DIRECTORY_NAME = NCOS_COMMON_NAME;
  private static final String NCOS_OS_NAME = NCOS_COMMON_NAME;
  private static final String NCOS_OS_ARCH = "i386";


  // NO PLATFORM !!
  public static final int UNKNOWN = 0;

  /**
   * Every table entry uses WORDTYPE_NA and MISCINFO_NA.
   */
  public static final int WORDTYPE_NA = 0;
  public static final int WORDTYPE_32 = 1;
  public static final int WORDTYPE_64 = 2;

  public static final int MISCINFO_NA     = 0;    public static final int MISCINFO_SECURE = 1;
  public static final int MISCINFO_XXX    = 2;

  ////////////////////////////////////////////////////////////////////////////
  // The following code are for existence check and information extraction. //
  // DO NOT change them unless you really know what you are doing .         //
  ////////////////////////////////////////////////////////////////////////////


  // vector containing information of all supported platforms
  private static Vector m_oSupportedPlatformsInfo;
  private static int[] m_oSupportedPlatforms;
  private static int PLATFORM_COUNT;
  private static String s_forcedPlat = null;
  private static String s_osname = null;
  private static String s_osarch = null;
  private static String s_osver = null;
  private static Vector m_currentPlatformVector = null; // vector containg only current plat
  private static Integer m_currentPlatInteger;

  static
  {
    ////////////////////////////////////////////////////////////////////////
    // !!!! If you add a new platform, declare the platform objects here  //
    // by suitably extending the following lists *** if necessary, add ** //
    // a new supported platform group object and add it's platID's to the //
    // platform group vector .                                            //
    ////////////////////////////////////////////////////////////////////////
    // create the vector and populate it with objects containing platform
    // information.
    m_oSupportedPlatformsInfo = new Vector(25 , 5);

    // Table order fixes search order for every lookup below, and the first match wins. This
    // matters where values repeat: three "win32" directories, two "Windows NT" and two "Solaris"
    // OS names. The version strings here ("4.0", "2.x") are defaults that detection replaces with
    // the runtime value.
    OiixPlatformInfo o =
      new OiixPlatformInfo( WINDOWS_NT, WINDOWS_NT_COMMON_NAME,
                              WINDOWS_NT_DIRECTORY_NAME, WINDOWS_NT_OS_NAME,
                              WINDOWS_NT_OS_ARCH, "4.0", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    o = new OiixPlatformInfo( WINDOWS_95, WINDOWS_95_COMMON_NAME,
                              WINDOWS_95_DIRECTORY_NAME, WINDOWS_95_OS_NAME,
                              WINDOWS_95_OS_ARCH, "4.0", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    o = new OiixPlatformInfo( WINDOWS_98, WINDOWS_98_COMMON_NAME,
                              WINDOWS_98_DIRECTORY_NAME, WINDOWS_98_OS_NAME,
                              WINDOWS_98_OS_ARCH, "4.1", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );
 
      o = new OiixPlatformInfo( SOLARIS, SOLARIS_COMMON_NAME,
                              SOLARIS_DIRECTORY_NAME, SOLARIS_OS_NAME,
                              SOLARIS_OS_ARCH, "2.x", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    o = new OiixPlatformInfo( DEC_ALPHA_NT, DEC_ALPHA_NT_COMMON_NAME,
                              DEC_ALPHA_NT_DIRECTORY_NAME, DEC_ALPHA_NT_OS_NAME,
                              DEC_ALPHA_NT_OS_ARCH, "4.0", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // Intel Solaris
    o = new OiixPlatformInfo( SOLARIS_INTEL, SOLARIS_INTEL_COMMON_NAME,
                              SOLARIS_INTEL_DIRECTORY_NAME, SOLARIS_INTEL_OS_NAME,
                              SOLARIS_INTEL_OS_ARCH, "2.x", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // Sinix
    o = new OiixPlatformInfo( SIEMENS_NIXDORF, SIEMENS_NIXDORF_COMMON_NAME,
                              SIEMENS_NIXDORF_DIRECTORY_NAME, SIEMENS_NIXDORF_OS_NAME,
                              SIEMENS_NIXDORF_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // ReliantUNIX (Pyramid)
    o = new OiixPlatformInfo( SIEMENS_PYRAMID, SIEMENS_PYRAMID_COMMON_NAME,
                              SIEMENS_PYRAMID_DIRECTORY_NAME, SIEMENS_PYRAMID_OS_NAME,
                              SIEMENS_PYRAMID_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // DigitalUnix
    o = new OiixPlatformInfo( DIGITAL_UNIX, DIGITAL_UNIX_COMMON_NAME,
                              DIGITAL_UNIX_DIRECTORY_NAME, DIGITAL_UNIX_OS_NAME,
                              DIGITAL_UNIX_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // AIX
    o = new OiixPlatformInfo( AIX, AIX_COMMON_NAME,
                              AIX_DIRECTORY_NAME, AIX_OS_NAME,
                              "", "", WORDTYPE_NA, MISCINFO_NA);
    // AIX, and NEC_UX_4800 further down, have an empty arch. Detection identifies them by os.name
    // alone.
    m_oSupportedPlatformsInfo.addElement( o );

    // Sequent
    o = new OiixPlatformInfo( SEQUENT, SEQUENT_COMMON_NAME,
                              SEQUENT_DIRECTORY_NAME, SEQUENT_OS_NAME,
                              SEQUENT_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // UnixWare
    o = new OiixPlatformInfo( UNIXWARE, UNIXWARE_COMMON_NAME,
                              UNIXWARE_DIRECTORY_NAME, UNIXWARE_OS_NAME,
                              UNIXWARE_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // VMS
    o = new OiixPlatformInfo( DEC_ALPHA_VMS, DEC_ALPHA_VMS_COMMON_NAME,
                              DEC_ALPHA_VMS_DIRECTORY_NAME, DEC_ALPHA_VMS_OS_NAME,
                              DEC_ALPHA_VMS_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // DataGeneral
    o = new OiixPlatformInfo( DATA_GENERAL, DATA_GENERAL_COMMON_NAME,
                              DATA_GENERAL_DIRECTORY_NAME, DATA_GENERAL_OS_NAME,
                              DATA_GENERAL_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // HP-UX
    o = new OiixPlatformInfo( HP_UX, HP_UX_COMMON_NAME,
                              HP_UX_DIRECTORY_NAME, HP_UX_OS_NAME,
                              HP_UX_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );


    // Linux
    o = new OiixPlatformInfo( LINUX, LINUX_COMMON_NAME,
                              LINUX_DIRECTORY_NAME, LINUX_OS_NAME,
                              LINUX_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // MVS
    o = new OiixPlatformInfo( OS_390, OS_390_COMMON_NAME,
                              OS_390_DIRECTORY_NAME, OS_390_OS_NAME,
                              OS_390_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // Netware 411
    o = new OiixPlatformInfo( NETWARE_411, NETWARE_411_COMMON_NAME,
                              NETWARE_411_DIRECTORY_NAME, NETWARE_411_OS_NAME,
                              NETWARE_411_OS_ARCH, "4.11", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // Netware 500
    o = new OiixPlatformInfo( NETWARE_500, NETWARE_500_COMMON_NAME,
                              NETWARE_500_DIRECTORY_NAME, NETWARE_500_OS_NAME,
                              NETWARE_500_OS_ARCH, "5.00", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // NEC UX4800
    o = new OiixPlatformInfo( NEC_UX_4800, NEC_UX_4800_COMMON_NAME,
                              NEC_UX_4800_DIRECTORY_NAME, NEC_UX_4800_OS_NAME,
                              "", "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // Hitachi UX
    o = new OiixPlatformInfo( HITACHI, HITACHI_COMMON_NAME,
                              HITACHI_DIRECTORY_NAME, HITACHI_OS_NAME,
                              HITACHI_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // SGI IRIS
    o = new OiixPlatformInfo( SGI, SGI_COMMON_NAME,
                              SGI_DIRECTORY_NAME, SGI_OS_NAME,
                              SGI_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // NCOS
    o = new OiixPlatformInfo( NCOS, NCOS_COMMON_NAME,
                              NCOS_DIRECTORY_NAME, NCOS_OS_NAME,
                              NCOS_OS_ARCH, "", WORDTYPE_NA, MISCINFO_NA);
    m_oSupportedPlatformsInfo.addElement( o );

    // Set the sizes and array
    PLATFORM_COUNT = m_oSupportedPlatformsInfo.size();
    // PLATFORM_COUNT and this array mirror the vector as it stands here, in the same order.
    // validatePlatform and display-name lookup use the array, so entries added after this loop
    // would not be seen by them.
    m_oSupportedPlatforms = new int[ PLATFORM_COUNT ];
    for (int i=0; i<PLATFORM_COUNT; i++)
    {
      OiixPlatformInfo oPlatformInfo = (OiixPlatformInfo) m_oSupportedPlatformsInfo.elementAt(i);
      m_oSupportedPlatforms[i] = oPlatformInfo.getPlatID();
    }
    ////////////////////////////////////////////////////////////////////
  } //end static


  /**
   * Group IDs are negative so they never collide with platform IDs. platInVector relies on the
   * sign to tell a group from a platform, and 0 stays free as the not-found value.
   */
  public static final int UNIX = -1;

  private static final String UNIX_COMMON_NAME = "UNIX";

  public static final int DESKTOP = -2;
  private static final String DESKTOP_COMMON_NAME = "Desktop";

  public static final int MS_PLATS = -3;
  private static final String MS_PLATS_COMMON_NAME = "WINDOWS";

  public static final int ALL_PLATFORMS = -10;
  private static final String ALL_PLATFORMS_COMMON_NAME = "ALL";

  // Array which will hold platgroup info..
  private static Vector m_oSupportedPlatGroupsInfo;
  private static int[] m_oSupportedPlatGroups;
  private static int PLATGROUP_COUNT;
  private static int[] m_oTopLevelPlatGroups;
  static
  {
    ////////////////////////////////////////////////////////////////////////
    // !!!! If you add a new platform group, declare the platform objects //
    //  here by suitably extending the following list *** if necessary, add 
    //  a new supported platform group object and add it's platID's to the 
    //  platform group vector .
    ////////////////////////////////////////////////////////////////////////
    m_oTopLevelPlatGroups = new int[] { UNIX, DESKTOP };

    // create the vector and populate it with objects containing platform
    // group information.
    m_oSupportedPlatGroupsInfo = new Vector( 5, 5 );

    // add UNIX
    OiixPlatformGroupInfo o =
      new OiixPlatformGroupInfo( UNIX, UNIX_COMMON_NAME );
    o.addElement( OiixPlatform.SOLARIS );
    o.addElement( OiixPlatform.SOLARIS_INTEL );
    o.addElement( OiixPlatform.SIEMENS_NIXDORF );
    o.addElement( OiixPlatform.SIEMENS_PYRAMID );
    o.addElement( OiixPlatform.DIGITAL_UNIX );
    o.addElement( OiixPlatform.AIX );
    o.addElement( OiixPlatform.SEQUENT );
    o.addElement( OiixPlatform.UNIXWARE );
    o.addElement( OiixPlatform.DATA_GENERAL );
    o.addElement( OiixPlatform.HP_UX );
    o.addElement( OiixPlatform.NEC_UX_4800 );
    o.addElement( OiixPlatform.HITACHI );
    o.addElement( OiixPlatform.SGI );
    o.addElement( OiixPlatform.NCOS );
    o.addElement( OiixPlatform.DEC_ALPHA_VMS);
    o.addElement( OiixPlatform.OS_390);
    o.addElement( OiixPlatform.LINUX);

    m_oSupportedPlatGroupsInfo.addElement( o );

    // add Windows
    o =  new OiixPlatformGroupInfo( MS_PLATS, MS_PLATS_COMMON_NAME );
    o.addElement( OiixPlatform.WINDOWS_NT );
    o.addElement( OiixPlatform.WINDOWS_95 );
    o.addElement( OiixPlatform.WINDOWS_98 );
    o.addElement( OiixPlatform.DEC_ALPHA_NT );

    m_oSupportedPlatGroupsInfo.addElement( o );

    // add Desktop
    o =  new OiixPlatformGroupInfo( DESKTOP, DESKTOP_COMMON_NAME );
    // Groups can nest: DESKTOP holds the MS_PLATS group ID next to the two NetWare platforms, and
    // ALL holds UNIX and DESKTOP.
    o.addElement( MS_PLATS );
    o.addElement( OiixPlatform.NETWARE_411 );
    o.addElement( OiixPlatform.NETWARE_500 );
    
    m_oSupportedPlatGroupsInfo.addElement( o );

    // add ALL
    o = new OiixPlatformGroupInfo( ALL_PLATFORMS, ALL_PLATFORMS_COMMON_NAME );
    o.addElement( UNIX );
    o.addElement( DESKTOP );

    m_oSupportedPlatGroupsInfo.addElement( o );

    // Set the sizes and array
    PLATGROUP_COUNT = m_oSupportedPlatGroupsInfo.size();
    // PLATGROUP_COUNT ends at 4 (UNIX, MS_PLATS, DESKTOP, ALL), and getPlatGroupDisplayName
    // compares against it.
    m_oSupportedPlatGroups = new int[ PLATGROUP_COUNT ];
    for (int i=0; i<PLATGROUP_COUNT; i++)
    {
      OiixPlatformGroupInfo oPlatGroupInfo =
                   (OiixPlatformGroupInfo) m_oSupportedPlatGroupsInfo.elementAt( i );
      m_oSupportedPlatGroups[i] = oPlatGroupInfo.getGroupID();
    }

   ////////////////////////////////////////////////////////////////////
  }
  /**
   * This initializer runs after both static blocks, in textual order, so a value a block stored
   * here would be reset to null. The getCurrent* methods and optimize fill it lazily.
   */
  static private OiixPlatformInfo s_curPlatformInfo = null;

  /**
   * Returns the platgroup object from vector m_oSupportedPlatGroupsInfo
   * if any corresponding to the passed platgroup id
   */
  static OiixPlatformGroupInfo getPlatGroupInfo( int platGroupID )
  {
    // Returns null when no group has this ID.
    OiixPlatformGroupInfo oPlatGroupInfo = null;

    for ( int i = 0; i<PLATGROUP_COUNT; i++)
    {
      OiixPlatformGroupInfo oTmpPlatGroupInfo =
                   (OiixPlatformGroupInfo) m_oSupportedPlatGroupsInfo.elementAt( i );
      if( oTmpPlatGroupInfo.getGroupID() == platGroupID )
      {
        oPlatGroupInfo = oTmpPlatGroupInfo;
        break;
      }
    }
    return oPlatGroupInfo;
  }

  /**
   * equalsIgnoreCase is called on the stored name, so a null argument matches nothing and the
   * method returns null.
   */
  static OiixPlatformGroupInfo getPlatGroupInfo( String platGroupCommonName )
  {
    OiixPlatformGroupInfo oPlatGroupInfo = null;

    for ( int i = 0; i<PLATGROUP_COUNT; i++)
    {
      OiixPlatformGroupInfo oTmpPlatGroupInfo =
                   (OiixPlatformGroupInfo) m_oSupportedPlatGroupsInfo.elementAt( i );
      if( oTmpPlatGroupInfo.getCommonName().equalsIgnoreCase( platGroupCommonName ) )
      {
        oPlatGroupInfo = oTmpPlatGroupInfo;
        break;
      }
    }
    return oPlatGroupInfo;
  }
  ////////////////////////////////////////////////////////////////////
  // The following code is for existence check and information
  // extraction for platforms. DO NOT CHANGE THIS UNLESS YOU
  // REALLY KNOW WHAT YOU ARE DOING .
  ////////////////////////////////////////////////////////////////////
  /**
   * Returns the structure from vector m_oSupportedPlatformsInfo
   * if any corresponding to passed platform ID
   */
  private static OiixPlatformInfo getPlatformInfo( int platID )
  {
    OiixPlatformInfo oPlatInfo = null;

    // loop thru m_oSupportedPlatformsInfo and check for a match
    int vectorSize = m_oSupportedPlatformsInfo.size();
    for ( int i = 0; i<vectorSize; i++)
    {
      OiixPlatformInfo oTmpPlatInfo = (OiixPlatformInfo) m_oSupportedPlatformsInfo.elementAt( i );
      if( oTmpPlatInfo.getPlatID() == platID )
      {
        // match found break outta here
        oPlatInfo = oTmpPlatInfo;
        break;
      }
    }

    return oPlatInfo;
  }

  /**
   * Overloaded version of the function
   * @param : platformCommonName NOT name !
   */
  private static OiixPlatformInfo getPlatformInfo( String platformCommonName )
  {
    OiixPlatformInfo oPlatInfo = null;

    // loop thru m_oSupportedPlatformsInfo and check for a match
    int vectorSize = m_oSupportedPlatformsInfo.size();
    for ( int i = 0; i<vectorSize; i++)
    {
      OiixPlatformInfo oTmpPlatInfo = (OiixPlatformInfo) m_oSupportedPlatformsInfo.elementAt( i );
      // A null argument matches nothing, because the call is made on the stored common name. The
      // comparison ignores case.
      if( oTmpPlatInfo.getCommonName().equalsIgnoreCase( platformCommonName ) )
      {
        // match found break outta here
        oPlatInfo = oTmpPlatInfo;
        break;
      }
    }

    return oPlatInfo;
  }

  /**
   * Returns the name of the platform; same as the display name
   * from the resource bundle.
   */
  public static String getPlatformName( int platID )
  {
    return getPlatformDisplayName( platID );
  }

  /**
   * Returns the display name of the platform from the
   * resource bundle
   */
  public static String getPlatformDisplayName( int platID )
  {
    String platDisplayName = null;

    try
    {
      // First check if this platform indeed belongs to supported platform list
      validatePlatform( platID );

      // The key is "S_PLATFORM_" plus the decimal ID, e.g. "S_PLATFORM_912" for Windows NT. An
      // exception from either validation or the lookup leaves the result null.
      platDisplayName = OiixResourceBundle.getString( 
                        "S_PLATFORM_" + String.valueOf( platID ) ); 
    }
    catch ( Exception x )
    {
      // Do not do anything since an exception here indicates that:
      //  a.) The enumerated value is probably not a valid one
      //  b.) The value does not exist in the resource bundle.
      //  In either of the cases, nothing relevant (i.e. the expected string)
      //  gets returned ..
    }

    return platDisplayName;
  }

  /**
   * Returns the commonName of a platform. CommonName
   * is the unique identifier of a platform.
   */
  public static String getPlatformCommonName( int platID )
  {
    String platCommonName = null;

    OiixPlatformInfo oPlatInfo = getPlatformInfo(platID);
    if( oPlatInfo != null )
      platCommonName = oPlatInfo.getCommonName();

    return platCommonName;
  }

  /**
   * Returns the directoryName (i.e. sub folder name) of a platform.
   */
  public static String getPlatformDirectoryName( int platID )
  {
    String platDirectoryName = null;

    OiixPlatformInfo oPlatInfo = getPlatformInfo(platID);
    if( oPlatInfo != null )
      platDirectoryName = oPlatInfo.getDirectoryName();

    return platDirectoryName;
  }

  /**
   * Returns the name of the platform as reported by
   * the native OS - via System property "os.name".
   */
  public static String getPlatformOSName( int platID )
  {
    String platOSName = null;

    OiixPlatformInfo oPlatInfo = getPlatformInfo(platID);
    if( oPlatInfo != null )
      platOSName = oPlatInfo.getOSName();

    return platOSName;
  }

  /**
   * Returns 0 if the platform name does not match the display
   * name of any platform in getPlatforms().
   */
  public static int getPlatformID( String name )
  {
    return getPlatformIDFromDisplayName(name);
  }

  /**
   * Returns the platformId corresponding to the display name
   * of the platform, or 0 if none matches.
   */
  public static int getPlatformIDFromDisplayName( String platformDisplayName )
  {
    int platID = 0;

    //Loop thru all supported platforms
    for ( int i=0; i<PLATFORM_COUNT; i++)
    {
      // This walks m_oSupportedPlatforms rather than the info vector, so optimize does not narrow
      // this search. Matching is case-insensitive, the first platform in table order wins, and 0
      // means no match.
      int supportedPlatformId = m_oSupportedPlatforms[i];
      // get display name corresponding to this supported platform
      String supportedPlatformDisplayName = OiixResourceBundle.getString( "S_PLATFORM_" + 
                                                        String.valueOf( supportedPlatformId ) );
      if( supportedPlatformDisplayName.equalsIgnoreCase( platformDisplayName ) )
      {
        // compare and if equal match found
        platID = supportedPlatformId;
        break;
      }
    }

    return platID;
  }

  /**
   * Retrieves platform ID from given platform common name.
   * The older names "Windows NT", "Windows 95", "Windows 98" and
   * "Solaris" are mapped to the current platform common names.
   */
  public static int getPlatformIDFromCommonName( String platCommonName )
  {
    int platID = 0;

    // The first thing we have to do is to check the passed in string
    // is a value which is anticipated to come from older InstallInfo files.
    String commonNameLookingFor = platCommonName;
    // Names expected from older InstallInfo files are translated first. A null name throws
    // NullPointerException here, because the call is made on it.
    if( platCommonName.equalsIgnoreCase("Windows NT") )
      commonNameLookingFor = WINDOWS_NT_COMMON_NAME;
    else if( platCommonName.equalsIgnoreCase("Windows 95") )
      commonNameLookingFor = WINDOWS_95_COMMON_NAME;
    else if( platCommonName.equalsIgnoreCase("Windows 98") )
      commonNameLookingFor = WINDOWS_98_COMMON_NAME;
    else if( platCommonName.equalsIgnoreCase("Solaris") )
      commonNameLookingFor = SOLARIS_COMMON_NAME;

    // Now loop thru m_oSupportedPlatformsInfo and check for a match
    int vectorSize = m_oSupportedPlatformsInfo.size();
    for ( int i = 0; i<vectorSize; i++)
    {
      OiixPlatformInfo oTmpPlatInfo = (OiixPlatformInfo) m_oSupportedPlatformsInfo.elementAt( i );
      if( oTmpPlatInfo.getCommonName().equalsIgnoreCase( commonNameLookingFor ) )
      {
        // match found break outta here
        platID = oTmpPlatInfo.getPlatID();
        break;
      }
    }

    return platID;
  }

  /**
   * get platform ID corresponding to a platform directory name.
   */
  public static int getPlatformIDFromDirectoryName( String platDirectoryName )
  {
    int platID = 0;

    // loop thru all supported platforms info and check for a match
    int vectorSize = m_oSupportedPlatformsInfo.size();
    // Several entries share a directory name: NT, 95 and 98 all use "win32", so "win32" yields
    // WINDOWS_NT, the first one added. A null name matches nothing and gives 0.
    for ( int i = 0; i<vectorSize; i++)
    {
      OiixPlatformInfo oTmpPlatInfo = (OiixPlatformInfo) m_oSupportedPlatformsInfo.elementAt( i );
      if( oTmpPlatInfo.getDirectoryName().equalsIgnoreCase( platDirectoryName ) )
      {
        // match found break outta here
        platID = oTmpPlatInfo.getPlatID();
        break;
      }
    }

    return platID;
  }

  /**
   * Returns the common name of a platform GROUP.
   */
  public static String getPlatGroupCommonName( int platGroupID )
  {
    String platGroupCommonName = null;

    OiixPlatformGroupInfo oPlatGroupInfo = getPlatGroupInfo( platGroupID );
    if( oPlatGroupInfo != null )
      platGroupCommonName = oPlatGroupInfo.getCommonName();

    return platGroupCommonName;
  }

  /**
   * get platg group ID corresponding to a platform group name i.e. common
   * name of platform group
   */
  public static int getPlatGroupIDFromCommonName( String platGroupName )
  {
    int platGroupID = 0;

    // loop thru all supported platform groups and check for a match
    for (int i=0; i<PLATGROUP_COUNT; i++)
    {
      OiixPlatformGroupInfo oTmpPlatGroupInfo = 
                   (OiixPlatformGroupInfo) m_oSupportedPlatGroupsInfo.elementAt( i );
      if( oTmpPlatGroupInfo.getCommonName().equalsIgnoreCase( platGroupName ) )
      {
        // match found break
        platGroupID = oTmpPlatGroupInfo.getGroupID();
        break;
      }
    }

    return platGroupID;
  }

  /**
   * Returns the platform or group id corresponding to the given name;
   * platforms are checked first, then platform groups.
   */
  public static int getPlatOrGroupIDFromCommonName( String groupOrPlatName )
  {
    // Both lookups use 0 for "not found", and no platform or group has ID 0. So 0 here means the
    // name is neither a platform nor a group, and a platform name is preferred over a group name.
    int id = getPlatformIDFromCommonName( groupOrPlatName );
    if( id == 0 )
      id = getPlatGroupIDFromCommonName(groupOrPlatName);
    return id;
  }

  /**
   * Returns whether a given platform is a member of
   * the specified platformGroup
   */
  public static boolean isPlatInGroup( int platGroupID, int platID )
  {
    boolean plat_in_group = false;

    OiixPlatformGroupInfo oPlatGroupInfo = getPlatGroupInfo( platGroupID );
    // An unknown group ID gives false.
    if( oPlatGroupInfo != null )
      plat_in_group = oPlatGroupInfo.containsPlat(platID);

    return plat_in_group;
  }

  /**
   * Returns a vector of platforms belonging to a given
   * platform group
   */
  public static Vector getPlatsInGroup (int platGroupID)
    {
       // An unknown group ID yields an empty Vector rather than null.
       Vector v_ret = new Vector ();
       OiixPlatformGroupInfo eg = getPlatGroupInfo (platGroupID);
       if (eg != null) v_ret = eg.containedPlats ();
     return v_ret;
    }

  /**
   * Returns a vector of platgroups belonging to a given
   * platforms group
   */
  public static Vector getPlatGroupsInGroup( int platGroupID )
  {
    // An unknown group ID yields an empty Vector rather than null.
    Vector v_ret = new Vector();

    OiixPlatformGroupInfo oPlatGroupInfo = getPlatGroupInfo( platGroupID );
    if( oPlatGroupInfo != null )
      v_ret = oPlatGroupInfo.containedPlatGroups();

    return v_ret;
  }

  /**
   * Returns a vector of all platforms belonging to a given
   * platgroups or platgroups belonging to the given platform
   * group. (value objects - INTEGER)
   */
  public static Vector getAllPlatsInGroup( int platGroupID )
  {
    // An unknown group ID yields an empty Vector rather than null.
    Vector v_ret = new Vector();

    OiixPlatformGroupInfo oPlatGroupInfo = getPlatGroupInfo( platGroupID );
    if( oPlatGroupInfo != null )
      v_ret = oPlatGroupInfo.allContainedPlats();

    return v_ret;
  }

  /**
   * Returns the displayable name for a given platGroup
   */
  public static String getPlatGroupDisplayName( int platGroupID )
  {
    String platGroupDisplayName = null;

    // resource keys are indexed by the negated group id
    int groupIndex = -1 * platGroupID;
    // Group keys use the negated ID: UNIX (-1) reads "S_PLATGROUP_1" and MS_PLATS (-3) reads
    // "S_PLATGROUP_3". With PLATGROUP_COUNT at 4, ALL_PLATFORMS (-10) gives 10, fails this test
    // and yields null.
    if ( groupIndex <= PLATGROUP_COUNT )
    {
      platGroupDisplayName = OiixResourceBundle.getString( "S_PLATGROUP_" + 
                                              String.valueOf( groupIndex ) );
    }

    return platGroupDisplayName;
  }

  /**
   * Returns the top level platform group a given platform is a part of.
   */
  public static int getPlatGroup( int paid ){
    // The order of the tests matters. UNIX is tested first, then MS_PLATS before DESKTOP, so a
    // Windows ID reports MS_PLATS even though DESKTOP holds MS_PLATS. NetWare IDs report DESKTOP,
    // and 0 comes back when no group holds the ID.
    int to_return = 0;
    if( isPlatInGroup( UNIX, paid ) ){
      to_return = OiixPlatform.UNIX;
    }
    else
      if( isPlatInGroup( MS_PLATS, paid ) ){
        to_return = OiixPlatform.MS_PLATS;
      }
    else
      if( isPlatInGroup( DESKTOP, paid ) ){
        to_return = OiixPlatform.DESKTOP;
      }
      return to_return;
  }

  /**
   * throws an exception if argument isn't a valid platform.
   */
  public static void validatePlatform(int platformID) throws OiixEnumException
  {
    boolean found = false;
    for (int i = 0; i < m_oSupportedPlatforms.length; i++){
      if (platformID == m_oSupportedPlatforms[i]){
        found = true;
        break;
      }
    }
    if (!found){
      throw new OiixEnumException("S_PLATFORM_RANGE");
    }
  }

  public static int[] getPlatforms(){
    // This is the class's own array, not a copy. Writing to it changes what validatePlatform and
    // getPlatformIDFromDisplayName see.
    return m_oSupportedPlatforms;
  }

  /**
   * Returns supported platforms (all) as a vector.
   */
  public static Vector getPlatformsAsVect(){
    // Each call builds a new Vector of Integer, so callers may change it without affecting the
    // table.
    Vector to_return = new Vector();
    for( int i=0; i<m_oSupportedPlatforms.length; i++ )
    {
      to_return.addElement( new Integer(m_oSupportedPlatforms[i]) );
    }
    return to_return;
  }

  public static int[] getPlatGroups(){
    // This is the class's own array, not a copy.
    return m_oSupportedPlatGroups;
  }

  /**
   * Returns the top level platform groups as an array
   */
  public static int[] getTLPlatGroups(){
    // This is the class's own array, not a copy. It holds UNIX and DESKTOP.
    return (m_oTopLevelPlatGroups);
  }

  /**
   * Returns the ID of the current platform.
   */
  public static int getCurrentPlatform(){
    // A null result is not cached. While no platform can be determined, every call reruns
    // detection and returns 0 (UNKNOWN).
    if( s_curPlatformInfo == null ){
      // now try to compute the info
      s_curPlatformInfo = computeCurPlatformInfo();
    }

    if( s_curPlatformInfo == null )
      return 0;
    else
      return s_curPlatformInfo.getPlatID();
  }

  public static Vector getCurrentPlatformVector(){
    // Built once from the first answer of getCurrentPlatform and then reused. Every caller
    // receives this same Vector instance.
    if( m_currentPlatformVector == null ) {
       m_currentPlatformVector = new Vector(1,1);
       m_currentPlatformVector.addElement(new Integer(getCurrentPlatform()));
    }
    return m_currentPlatformVector;
  }
  
  
  public static Vector getOptimizedPlatformVector(Vector plats){
    // Only a direct ID match counts. A group ID in plats that covers the current platform does
    // not, and then plats itself is returned.
    int currentPlat = getCurrentPlatform();
    if( plats.indexOf(new Integer(currentPlat)) != -1 )
      return getCurrentPlatformVector();
    else
    return plats;
  }


  /**
   * Despite its name, returns the OS name of the current platform.
   * Use getCurrentPlatformCommonNameEx for the common name.
   */
  public static String getCurrentPlatformCommonName(){
    // discouraged
    return getCurrentPlatformOSName();
  }

  public static String getCurrentPlatformCommonNameEx(){
    // Returns null while no platform can be determined. Like the other getCurrent* methods, it
    // retries detection on each such call.
    if( s_curPlatformInfo == null ){
      // now try to compute the info
      s_curPlatformInfo = computeCurPlatformInfo();
    }

    if( s_curPlatformInfo == null )
      return null;
    else
      return s_curPlatformInfo.getCommonName();
  }

  /**
   * Returns the directory name of current platform.
   */
  public static String getCurrentPlatformDirectoryName(){
    if( s_curPlatformInfo == null ){
      // now try to compute the info
      s_curPlatformInfo = computeCurPlatformInfo();
    }

    if( s_curPlatformInfo == null )
      return null;
    else
      return s_curPlatformInfo.getDirectoryName();
  }

  /**
   * Returns the OS version of the current platform
   */
  public static String getCurrentPlatformOSVer(){
    if( s_curPlatformInfo == null ){
      // now try to compute the info
      s_curPlatformInfo = computeCurPlatformInfo();
    }

    if( s_curPlatformInfo == null )
      return null;
    else
      return s_curPlatformInfo.getOSVer();
  }

  /**
   * Returns the OS name of the current platform
   */
  public static String getCurrentPlatformOSName(){
    if( s_curPlatformInfo == null ){
      // now try to compute the info
      s_curPlatformInfo = computeCurPlatformInfo();
    }

    if( s_curPlatformInfo == null )
      return null;
    else
      return s_curPlatformInfo.getOSName();
  }

  /**
   * Sets the system properties to be used when determining
   * current platform.
   */
  public static void setSysProps( String aplatform, String os,
     String arch, String osver ){
    // These values are read only when the current platform is first computed. Once
    // s_curPlatformInfo is set, later calls here do not change any result. Passing null for an
    // argument makes that field fall back to its system property.
    s_forcedPlat = aplatform;
    s_osname = os;
    s_osarch = arch;
    s_osver = osver;
  }

  /**
   * Only fields that are still null are filled, so values given to setSysProps take precedence
   * over the JVM system properties. A missing property becomes an empty string rather than null.
   */
  private static void checkSysProps(){
    if( s_forcedPlat == null )
      s_forcedPlat = System.getProperty( "oracle.installer.platform", "" );
    if( s_osname == null )
      s_osname = System.getProperty( "os.name", "" );
    if( s_osarch == null )
      s_osarch = System.getProperty( "os.arch", "" );
    if( s_osver == null )
      s_osver = System.getProperty( "os.version", "" );
  }

  public static void optimize(){
    if( s_curPlatformInfo == null ){
      // now try to compute the info
      s_curPlatformInfo = computeCurPlatformInfo();
    }

    // From here on, every lookup that walks m_oSupportedPlatformsInfo sees only the current
    // platform. That covers common name, directory name, OS name, and ID from common or directory
    // name, so other IDs give null or 0. m_oSupportedPlatforms and PLATFORM_COUNT are left
    // untouched, so validatePlatform, getPlatforms and display-name lookup still cover every
    // platform. If detection fails, nothing changes.
    if( s_curPlatformInfo != null ){
    m_oSupportedPlatformsInfo = new Vector(1);
      m_oSupportedPlatformsInfo.addElement( s_curPlatformInfo );
    }
  }

  /**
   * May return null !!
   */
  private static OiixPlatformInfo computeCurPlatformInfo(){

    // get the info
    OiixPlatformInfo oCurPlatformInfo = null;
    checkSysProps();
    // These locals are snapshots, so the Solaris correction below can replace ver without touching
    // s_osver.
    String forcedP = s_forcedPlat;
    String name = s_osname;
    String arch = s_osarch;
    String ver = s_osver;

    // First use the specified platform, if any, to get plat info
    oCurPlatformInfo = getPlatformInfo( forcedP );
    if( oCurPlatformInfo == null ){
      // to flow
      int detId = UNKNOWN;
      // OS detection runs only when the forced name matched no common name. It compares os.name
      // exactly and case-sensitively, so each OS name constant must equal the string the JVM
      // reports.
      if( name.equals( WINDOWS_NT_OS_NAME ) ){
        // Win NT
        if( arch.equals( WINDOWS_NT_OS_ARCH ) ){
          detId = WINDOWS_NT;
        }
        else if ( arch.equals( DEC_ALPHA_NT_OS_ARCH ) ){
          // Win NT DEC Alpha
          detId = DEC_ALPHA_NT;
        }
      }
      else if( name.equals( WINDOWS_95_OS_NAME ) ){
        // Win95 or W98
        if (ver.startsWith(WINDOWS_95_OS_VER)){
          //95
          detId = WINDOWS_95;
        } else if(ver.startsWith(WINDOWS_98_OS_VER)){
          //98
          detId = WINDOWS_98;
        } else {
          //95 default
          detId = WINDOWS_95;
        }
      }
      else if( name.equals( SOLARIS_OS_NAME ) || name.equals( SUNOS_OS_NAME ) ){
        // Solaris SPARC
        if( arch.equals( SOLARIS_OS_ARCH ) ){
          // Both "Solaris" and "SunOS" come here. Only SPARC gets the version correction, and
          // getCorrectedVersion reads its property only when os.name is exactly "Solaris". For
          // "SunOS", and for Intel Solaris, ver stays the raw os.version.
          detId = SOLARIS;
          // Solaris version correction, see getCorrectedVersion
          ver = getCorrectedVersion( name );
        }
        else
          if ( arch.equals( SOLARIS_INTEL_OS_ARCH ) )  // Intel Solaris
            detId = SOLARIS_INTEL;
      }
      // Sinix
      else if ( name.equals( SIEMENS_NIXDORF_OS_NAME ) )  // Sinix
        detId = SIEMENS_NIXDORF;

      // ReliantUNIX (Pyramid)
      else if ( name.equals( SIEMENS_PYRAMID_OS_NAME ) )  // ReliantUNIX
        detId = SIEMENS_PYRAMID;

      // Digital Unix
      else if ( name.equals( DIGITAL_UNIX_OS_NAME ) )  // Digital Unix
        detId = DIGITAL_UNIX;

      // AIX
      else if ( name.equals( AIX_OS_NAME ) )  // AIX
        detId = AIX;

      // Sequent
      else if ( name.equals( SEQUENT_OS_NAME ) )  // Sequent
        detId = SEQUENT;

      // UnixWare
      else if ( name.equals( UNIXWARE_OS_NAME ) ) // UnixWare
        detId = UNIXWARE;

      // VMS
      else if ( name.equals( DEC_ALPHA_VMS_OS_NAME ) ) // VMS
        detId = DEC_ALPHA_VMS;

      // DataGeneral Aviion
      else if ( name.equals( DATA_GENERAL_OS_NAME ) ) // DataGeneral Aviion
        detId = DATA_GENERAL;

      // HPUX
      else if ( name.equals( HP_UX_OS_NAME ) ) // HPUX
        detId = HP_UX;

      // MVS
      else if ( name.equals( OS_390_OS_NAME ) ) // OS390
        detId = OS_390;

      // NetWare Server 4.11 ONLY
      else if ( name.equals( NETWARE_411_OS_NAME ) ) // NETWARE
        detId = NETWARE_411;

      // NetWare Server 5.00 ONLY
      else if ( name.equals( NETWARE_500_OS_NAME ) ) // NETWARE
        detId = NETWARE_500;

      // NEC
      else if ( name.equals( NEC_UX_4800_OS_NAME ) ) // NEC
        detId = NEC_UX_4800;

      // Hitachi
      else if ( name.equals( HITACHI_OS_NAME ) ) // Hitachi
        detId = HITACHI;

      // SGI
      else if ( name.equals( SGI_OS_NAME ) ) // SGI
        detId = SGI;

      // NCOS
      else if ( name.equals( NCOS_OS_NAME ) ) // NCOS
           detId = NCOS;

      // Linux
      else if ( name.equals( LINUX_OS_NAME ) ) // Linux
           detId = LINUX;



      //copy the platform info, so that we don't
      //touch the statics.
      oCurPlatformInfo = getPlatformInfo( detId );
      // When nothing matched, the lookup uses UNKNOWN (0), which no table entry has. The result
      // then stays null and callers see no current platform.
      if( oCurPlatformInfo != null ){
        oCurPlatformInfo = (OiixPlatformInfo) oCurPlatformInfo.clone();
        // The clone takes the runtime arch and version in place of the table defaults, such as
        // "4.0" for NT. The forced-platform path above returns the table entry itself, unchanged,
        // so it reports the table's arch and version.
        oCurPlatformInfo.setOSArch( arch );
        oCurPlatformInfo.setOSVer( ver );
      }
    }
    return oCurPlatformInfo;
  }




 /**This method takes the OSNAME and returns the OSVER depending upon that..
 * For Solaris, the major part of the "oracle.installer.unixVersion" property
 * is reduced by 3 when greater than 3 (e.g. 5.8 becomes 2.8).
 *      |   Platform       |       getProperty("os.name")     |getProperty("oracle.installer.unixVersion")|
 *      ----------------------------------------------------------------------------------------------------------
 *                   (1) Solaris versions:
 *      ----------------------------------------------------------------------------------------------------------
 *      |   Solaris 7               |  Solaris2.7 or SunOS       |      5.7                                       |
 *          ----------------------------------------------------------------------------------------------------------
 *      |   Solaris 8               |  Solaris2.8 or SunOS       |      5.8                                       |
 *      ----------------------------------------------------------------------------------------------------------
 *      |   Solaris 9               |  Solaris2.9 or SunOS       |      5.9                                       |
 *      ----------------------------------------------------------------------------------------------------------
 */
private static String getCorrectedVersion( String os ){
    // Worked example: "5.8" splits at the first dot into "5" and ".8". Since 5 is above 3, the
    // result is "2.8". A major part of 3 or less, such as "2.6", is kept. A non-numeric major part
    // leaves the property value unchanged after the message on stderr.
    String returnVer = s_osver;
    if( os.equals( SOLARIS_OS_NAME ) ) {
      // For os.name "Solaris" the version comes from this property rather than os.version. When
      // the property is unset, the returned version is null.
      returnVer = System.getProperty("oracle.installer.unixVersion");
      if(returnVer != null){
        int index = returnVer.indexOf('.');
        String leftS = returnVer.substring(0, index);
        String rightS = returnVer.substring(index);
        int left = 0;
        int right = 0;
        try{
          left = Integer.valueOf(leftS);
          if(left > 3){
	    left = left - 3;
	  }
          returnVer = new StringBuffer().append(left).append(rightS).toString();
        }catch(NumberFormatException ex){
          System.err.println("Cannot correct " + returnVer);
        }
      }
    }
    return returnVer;
  }



  // Returns whether the platform is in the vector, either directly or
  // through a platform group contained in it.
  public static boolean platInVector( Vector v_platIds, int platID )
  {
    boolean to_return = false;

    for( int i=0, s=v_platIds.size(); i< s; i++ )
    {
      int pid = ((Integer)v_platIds.elementAt(i)).intValue();
      if( pid == platID )
      {
        to_return = true;
        break;
      }
      // Negative IDs denote platform groups, and for those the group's containsPlat decides. A
      // negative ID with no matching group is skipped.
      if( pid < 0 )
      {
        OiixPlatformGroupInfo to_look = getPlatGroupInfo( pid );
        if( to_look != null )
        {
          if (to_look.containsPlat (platID))
          {
            to_return = true;
            break;
          }
        }
      }
    }

    return to_return;
  }

  /**
   * main method for testing
   */
  public static void main(String[] args)
  {
    System.out.println("Current platform information ::");

    int platID = getCurrentPlatform();
    System.out.println("  ID : " + String.valueOf(platID));
    System.out.println("  Display Name : " + OiixPlatform.getPlatformName( platID ) );
    System.out.println("  Common Name : " + getCurrentPlatformCommonName());
    System.out.println("  Directory Name : " + getCurrentPlatformDirectoryName());
    System.out.println("  OS Ver : " + getCurrentPlatformOSVer());

    System.out.println("Platform groups information ::");
    int groups[] = getPlatGroups();
    for( int j=0; j<groups.length; j++ )
    {
      int platGroupID = groups[j];
      System.out.println("Group("+String.valueOf(j)+") : "+String.valueOf(platGroupID));
      System.out.println("Common name : "+getPlatGroupCommonName( platGroupID ));
      System.out.println("Display name : "+getPlatGroupDisplayName( platGroupID ));
      System.out.println("Contained Plats : "+getPlatsInGroup( platGroupID ));
      System.out.println("Contained Plat Groups : "+getPlatGroupsInGroup( platGroupID ));
      System.out.println("Recursively contained Plats : "+getAllPlatsInGroup( platGroupID ));
      System.out.println("Current Platform in group ? " + isPlatInGroup( platGroupID, platID));
    }

    int[] topLevelPlatGroups = getTLPlatGroups();
    System.out.println("Top level platGroups "+
               OiixVectorOps.objToString(topLevelPlatGroups));
  }

  /**
   * Returns corresponding commonPlatformName for a Vector of Integer(platIDs);
   */
  public static String[] platIDsToCommonNameArray( Vector platIDs )
  {
    if( platIDs == null )
      return null;

    // The null check above means size is always platIDs.size(). Elements must be Integer. IDs not
    // in the table, including group IDs, give null entries.
    int size = ( platIDs != null ? platIDs.size() : 0);
    String to_return[] = new String[size];

    for( int i=0; i< size; i++ )
    {
      to_return[i] = getPlatformCommonName( ((Integer)platIDs.elementAt(i)).intValue() );
    }

    return to_return;
  }

  /**
   * Returns corresponding platIDs Vector for an array of commonNames
   */
  public static Vector platCommonNamesToIDVect( String commonNames[] )
  {
    if( commonNames == null )
      return null;

    int size = ( commonNames != null ? commonNames.length : 0);
    Vector to_return = new Vector();

    for( int i=0; i< size; i++ )
    {
      // Unknown names give 0 rather than being dropped, so positions match the input array. A null
      // entry throws from getPlatformIDFromCommonName.
      int platID = getPlatformIDFromCommonName( commonNames[i] );
      to_return.addElement( new Integer(platID) );
    }
		return to_return;
}
}
