/*
 * Reads and maintains the list of installed homes: on Unix it reads the oratab through
 * OiipuReadOratab, and on Windows it reads and writes values under HKEY_LOCAL_MACHINE through
 * OiipwWin32NativeCalls. On Windows each home is kept twice, as an IDn subkey of ALL_HOMES holding
 * NAME, PATH and NLS_LANG and as a HOMEn key with the same number holding ID, group name, home
 * name and path. Separately, the parent key's ORACLE_HOME, ORACLE_HOME_NAME, API and
 * ORACLE_GROUP_NAME values describe the default home. createOracleHomeEntry is the main writer: it
 * reuses a matching entry, first registers a home found only in the parent key when ALL_HOMES is
 * missing, then numbers the new entry from HOME_COUNTER, which updateHomeCounter recomputes from
 * the ID subkeys. The lookups pair the parallel path, name and key arrays from the native calls by
 * index.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.unix.OiipuReadOratab;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiipgOracleHomes
{
  public static final String O_HOME_FOLDER_PREFIX = "Oracle";

  /**
   * Results of Sync32OracleHome; createOracleHomeEntry acts on FAILURE and SAME_AS_OUI and treats
   * SUCCESS as a cue to go on adding the new entry.
   */
  private static final int HOME_32_SYNC_SUCCESS = 1;
  private static final int HOME_32_SYNC_FAILURE = 2;
  private static final int HOME_32_SAME_AS_OUI  = 3;
  /**
   * Written as NLS_LANG in every ID and HOME key these methods create, and under the parent key
   * only when that value is absent.
   */
  private static final String NLS_LANG_VALUE = "NA";

  private static boolean m_bUpdateReg;

  public static String[] getOsdOracleHomePaths() throws OiilNativeException
  {
    return null;
  }

  public static String getOratabLocation()
  {
    // Delegates to the Unix oratab reader with no platform check.
    return OiipuReadOratab.getOratabLocation();
  }

  public static Vector getOsdOracleHomeInfo() throws OiilNativeException
  {
    // Builds one OiiiOracleHomeInfo per home, numbered by its index in the path array; the result
    // is an empty Vector, never null, when no homes are found or the platform group is neither
    // Windows (-3) nor Unix (-1).
    String[] sOHPaths = null;
    String[] sOHNames = null;
    Vector vInfo = new Vector();

    switch (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
    {
      case -3: // Windows
        // Native failures are swallowed so the single-home fallback below can run; if only the
        // name call fails, the paths are kept and the homes get no names.
        try {
          sOHPaths = OiipwWin32NativeCalls.GetAllOracleHomes();
          sOHNames = OiipwWin32NativeCalls.GetAllOracleHomeNames();
        }
        catch (OiilNativeException e) {
/* ignore the exception and continue */ ;
        }

        // A non-null path array, even an empty one, skips the fallback.
        if(sOHPaths != null) { break; }

        String sKey, sValue, sSubkey;
        sKey = "HKEY_LOCAL_MACHINE";
        sSubkey = "Software\\Oracle";
        // Fallback when only the parent key exists: its ORACLE_HOME value becomes one home named
        // DEFAULT_HOME. These calls are outside the try, so their native failures reach the
        // caller.
        if(OiipwWin32NativeCalls.RegKeyExists (sKey, sSubkey))
        {
          sValue = OiipwWin32NativeCalls.RegGetValue (sKey, sSubkey, "ORACLE_HOME");
          sOHPaths = new String[1];
          sOHPaths[0] = sValue;

          sOHNames = new String[1];
          sOHNames[0] = "DEFAULT_HOME";
        }

        break;

     case -1: // Unix
        OiipuReadOratab oraTab;
        try
        {
          // Any exception while reading the oratab is swallowed; Unix homes never get names
          // because sOHNames stays null on this path.
          oraTab = new OiipuReadOratab();
          Vector vect = oraTab.getAllOracleHomes();
          sOHPaths = new String[vect.size()];
          vect.copyInto((Object[])sOHPaths);
        }
        catch (Exception e)
        {
/* just pass by */ ;
        }
        break;
    }

    if(sOHPaths != null)
    {
      for (int i = 0; i < sOHPaths.length; i++)
      {
        OiiiOracleHomeInfo info = new OiiiOracleHomeInfo(i, sOHPaths[i]);

        // sOHNames[i] relies on the name array being at least as long as the path array.
        if (sOHNames != null)
        {
          info.setName(sOHNames[i]);
        }
        vInfo.addElement(info);
      }
    }

    return vInfo;
  }

  private static int Sync32OracleHome(String sOracleHome)
  {
    // On Windows, when the parent key exists, registers its ORACLE_HOME value as an entry named
    // DEFAULT_HOME, copies the parent's group name into HOME0 and sets NLS_LANG there. Returns
    // SAME_AS_OUI when that path equals sOracleHome ignoring case, else SUCCESS or FAILURE by
    // whether the entry was made; a missing parent key, a native exception or a non-Windows
    // platform gives FAILURE.
    String sKey, sSubkey;
    String sHome32Name;

    switch (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
    {
      case -3: // Windows

        sHome32Name = "DEFAULT_HOME";
        sKey = "HKEY_LOCAL_MACHINE";
        sSubkey = "Software\\Oracle";

        try
        {
          if(OiipwWin32NativeCalls.RegKeyExists (sKey, sSubkey) )
          {
            String sInst32Home = OiipwWin32NativeCalls.RegGetValue (sKey, sSubkey, "ORACLE_HOME");
            // Trimmed before both the stored entry and the comparison with sOracleHome below.
            sInst32Home = sInst32Home.trim();
            boolean bCreatedKey = createFirstOracleHomeEntry(sInst32Home, sHome32Name);

            String sInst32GName = OiipwWin32NativeCalls.RegGetValue (sKey, sSubkey, "ORACLE_GROUP_NAME");
            // HOME0 matches the number of the entry just made: the fresh ALL_HOMES starts with
            // HOME_COUNTER 0 and no ID subkeys, so the first entry becomes ID0 and HOME0.
            String sAllHomesSubkey  = "Software\\Oracle\\HOME0";
            OiipwWin32NativeCalls.RegSetValue (sKey, sAllHomesSubkey, "ORACLE_GROUP_NAME", sInst32GName);

            OiipwWin32NativeCalls.RegSetValue(sKey, sAllHomesSubkey, "NLS_LANG", NLS_LANG_VALUE );

            // Checked only after the entry is written, so a matching path still leaves the
            // DEFAULT_HOME entry in place; only setHomeCounters is skipped.
            if( true == sInst32Home.equalsIgnoreCase(sOracleHome) )
            {
              return HOME_32_SAME_AS_OUI;
            }

            // For this subkey setHomeCounters stores its last character, 0, as LAST_HOME.
            setHomeCounters(sAllHomesSubkey);
              
            if(bCreatedKey)
            {
              return HOME_32_SYNC_SUCCESS;
            }
            else
            {
              return HOME_32_SYNC_FAILURE;
            }

          }
        }
        catch(OiilNativeException e)
        {
          return HOME_32_SYNC_FAILURE;
        }
      default:
    }
    /* Dummy return for UNIX */
    return HOME_32_SYNC_FAILURE;
  }

  //---------------------------------------------
  // Method: syncAllHomes
  //---------------------------------------------
  public static void syncAllHomes() throws OiilNativeException
  {
    // Acts only when ALL_HOMES exists: a parent ORACLE_HOME path with no registered name is
    // registered under a new name such as DEFAULT_HOME1, made the default, and then written as
    // ALL_HOMES DEFAULT_HOME. The RegKeyExists checks and the final create are outside the try
    // blocks, so only their native failures reach the caller.
    String sKey = "HKEY_LOCAL_MACHINE";
    String sSubkey = "Software\\Oracle";

    if(OiipwWin32NativeCalls.RegKeyExists (sKey, sSubkey + "\\ALL_HOMES"))
    {
      String ohomeName = null;
      try
      { 
        String ohomePath = OiipwWin32NativeCalls.RegGetValue (sKey, sSubkey, "ORACLE_HOME");
        // An already registered path keeps its existing name, which is only rewritten as
        // DEFAULT_HOME below.
        ohomeName = getHomeName(ohomePath);
        if(ohomeName == null)
        {
          // getUniqueHomeName always appends a number starting at 1, even when DEFAULT_HOME itself
          // is free.
          ohomeName = getUniqueHomeName("DEFAULT_HOME");
          createOracleHomeEntry(ohomePath, ohomeName);
          setInst32Home(ohomePath, ohomeName);
        }
      }
      catch (Exception e)
      { 
        // nothing to do here
      }

      try
      {
        // read first; a failed read skips the update
        OiipwWin32NativeCalls.RegGetValue (sKey, sSubkey + "\\ALL_HOMES", "DEFAULT_HOME");
        // ohomeName stays null when the lookup above threw, so nothing is written then.
        if(ohomeName != null)
        {
          OiipwWin32NativeCalls.RegSetValue (sKey, sSubkey + "\\ALL_HOMES", "DEFAULT_HOME", ohomeName );
        }
      }
      catch (Exception e)
      { 
        // nothing to do here
      }
    }

    if(! OiipwWin32NativeCalls.RegKeyExists (sKey, sSubkey) )
    {
      OiipwWin32NativeCalls.RegCreateKey (sKey, sSubkey);     
    }
  }

  private static boolean createFirstOracleHomeEntry(String sOracleHome, String sHomeName) throws OiilNativeException
  {
    // Creates ALL_HOMES with HOME_COUNTER reset to 0, adds the home, and makes it the default only
    // when that succeeds; since ALL_HOMES now exists, createOracleHomeEntry does not call back
    // into Sync32OracleHome.
    String sKey = "HKEY_LOCAL_MACHINE";
    String sSubkey = "Software\\Oracle\\ALL_HOMES";
    OiipwWin32NativeCalls.RegCreateKey (sKey, sSubkey);

    OiipwWin32NativeCalls.RegSetValue(sKey, sSubkey, "HOME_COUNTER", new Integer(0).toString());
    boolean bCreatedKey = createOracleHomeEntry(sOracleHome, sHomeName);
    if(bCreatedKey)
      setInst32Home(sOracleHome, sHomeName);

    return bCreatedKey;
  }

  //---------------------------------------------
  // Method: isOHNameRequired
  //---------------------------------------------
  public static boolean isOHNameRequired()
  {
    // True only for the Windows platform group (-3).
    boolean bRequired = false;

    switch (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
    {
      case -3: // Windows
        bRequired = true;
        break;

    }
    return bRequired;
  }

  //---------------------------------------------
  // Method: createOracleHomeEntry
  //---------------------------------------------
  public static boolean createOracleHomeEntry(String sOracleHome, String sHomeName)
  {
    // Returns true on non-Windows platforms without writing anything. On Windows a native failure
    // outside the first lookup is printed and returned as false; an existing home with the same
    // name and path counts as success.
    int home_number;
    String sKey, sValue, sSubkey;

    switch (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
    {
      case -3: // Windows

        try
        {
          try {
            // A name already registered with the same path, ignoring case, is reused and only the
            // default home (if unset) and the counter are refreshed; an exception here, or the
            // name mapping to another path, falls through to create a new entry.
            String homePath = getHomePath(sHomeName);
            if((homePath != null) && homePath.equalsIgnoreCase(sOracleHome)) {
              if(getInst32HomePath() == null)
              {
                // rep unset. set it.
                setInst32Home(sOracleHome, sHomeName);
              }

              // update counter and exit
              updateHomeCounter();
              return true;
            }
          } catch(Exception e) {
            /* no such home already exists */
          }

          sKey = "HKEY_LOCAL_MACHINE";
          sSubkey = "Software\\Oracle\\ALL_HOMES";

          // Without ALL_HOMES, a home listed only under the parent key is first registered by
          // Sync32OracleHome: the same path means the work is done, a failed sync makes this home
          // the first entry, and on success the new home is added after it.
          if(!OiipwWin32NativeCalls.RegKeyExists (sKey, sSubkey) )
          {
            int nHome32SyncStatus = Sync32OracleHome(sOracleHome);
            if(HOME_32_SYNC_FAILURE == nHome32SyncStatus)
            {
              return createFirstOracleHomeEntry(sOracleHome, sHomeName);
            }
            else if(HOME_32_SAME_AS_OUI == nHome32SyncStatus)
            {
              return true;
            }
          }

          try
          {
            // Recomputing the counter from the ID subkeys before reading it gives the number after
            // the highest ID, e.g. ID0 and ID3 give 4; a failed read falls back to 0.
            updateHomeCounter();
            sValue  = OiipwWin32NativeCalls.RegGetValue (sKey, sSubkey, "HOME_COUNTER");
          } catch (Exception e) {
            sValue = new Integer(0).toString();
          }

          // The same number names both keys, e.g. 4 gives ALL_HOMES\ID4 and HOME4; getHomeKey maps
          // back by dropping the ID prefix.
          home_number = (new Integer(sValue)).intValue();
          String sSubkeyID = "ID" + (new Integer(home_number).toString());
          sSubkey += "\\" + sSubkeyID;

          OiipwWin32NativeCalls.RegCreateKey (sKey, sSubkey);
          m_bUpdateReg = false;

          OiipwWin32NativeCalls.RegSetValue (sKey, sSubkey, "NAME", sHomeName);
          OiipwWin32NativeCalls.RegSetValue (sKey, sSubkey, "PATH", sOracleHome);
          OiipwWin32NativeCalls.RegSetValue (sKey, sSubkey, "NLS_LANG", NLS_LANG_VALUE );

          sSubkey  = "Software\\ORACLE";
          sSubkey += "\\HOME" + home_number;
          createHomeNumberKey(sSubkey, sHomeName, sOracleHome, home_number);

          // Recomputed so HOME_COUNTER now counts the new ID key.
          updateHomeCounter();

          if(getInst32HomePath() == null)
          {
             // rep unset. set it.
             setInst32Home(sOracleHome, sHomeName);
          }
        }
        catch(OiilNativeException e)
        {
          e.printStackTrace();
          return false;
        }
        break;

      default:
    }
    return true;

  }

  //---------------------------------------------
  // Method: createHomeNumberKey
  //---------------------------------------------
  public static void createHomeNumberKey(String sSubkey,
                                         String sHomeName,
                                         String sOracleHome,
                                         int home_number)
                                         throws OiilNativeException
  {
     // Writes the HOMEn key that mirrors the IDn entry; ID holds n as text.
     String sKey = "HKEY_LOCAL_MACHINE";

     OiipwWin32NativeCalls.RegCreateKey(sKey, sSubkey);
     OiipwWin32NativeCalls.RegSetValue(sKey, sSubkey, "ID", (new Integer(home_number)).toString());
     OiipwWin32NativeCalls.RegSetValue(sKey, sSubkey, "ORACLE_GROUP_NAME", formHomeGroupName(sHomeName));
     OiipwWin32NativeCalls.RegSetValue(sKey, sSubkey, "ORACLE_HOME_NAME", sHomeName);
     OiipwWin32NativeCalls.RegSetValue(sKey, sSubkey, "ORACLE_HOME", sOracleHome);
     OiipwWin32NativeCalls.RegSetValue(sKey, sSubkey, "NLS_LANG", NLS_LANG_VALUE );

  }

  public static String formHomeGroupName(String sHomeName)
  {
    // For DEFAULT_HOME1 this gives "Oracle - DEFAULT_HOME1"; createHomeNumberKey, setHomeGroupName
    // and setInst32Home all write this form.
    return "Oracle" + " - " + sHomeName;
  }

  //---------------------------------------------
  // Method: increaseHomeCounter
  //---------------------------------------------
  private static void increaseHomeCounter()
  {
    // Adds one to HOME_COUNTER, reading an unreadable value as 0 so the result is 1; write
    // failures are ignored, but a non-numeric stored value throws NumberFormatException.
    String sKey, sValue, sSubkey;
    String valueHomeCounter = "HOME_COUNTER";

    sKey     = "HKEY_LOCAL_MACHINE";
    sSubkey  = "Software\\Oracle\\ALL_HOMES";

    try
    {
      sValue  = OiipwWin32NativeCalls.RegGetValue (sKey, sSubkey, valueHomeCounter);
    }
    catch (Exception e)
    {
      sValue = new Integer(0).toString();
    }

    int home_number = (new Integer(sValue)).intValue();
    try
    {
      OiipwWin32NativeCalls.RegSetValue (sKey, sSubkey, valueHomeCounter, new Integer(home_number+1).toString());
    }
    catch (Exception e)
    {
    }
  }

  //---------------------------------------------
  // Method: updateHomeCounter
  //---------------------------------------------
  private static void updateHomeCounter()
  {
    String sKey     = "HKEY_LOCAL_MACHINE";
    String sSubkey  = "Software\\Oracle\\ALL_HOMES";
    // Sets HOME_COUNTER to one more than the highest ID number, or 0 with no subkeys; e.g. ID0 and
    // ID2 give 3.
    int iMax = 0;

    try
    {
      String[] sSubkeys = OiipwWin32NativeCalls.RegGetAllSubkeys (sKey, sSubkey);
      if(sSubkeys != null){
        for (int i=0; i<sSubkeys.length; i++)
        {
          // substring(2) drops the ID prefix, so every subkey is expected to be ID followed by
          // digits; other names throw NumberFormatException, which this catch does not handle.
          String sID = sSubkeys[i].substring(2);
          Integer intVal = new Integer(sID);
          if( (intVal.intValue() + 1) > iMax)
          {
            iMax = intVal.intValue() + 1;
          }
        }
      }
      OiipwWin32NativeCalls.RegSetValue (sKey, sSubkey, "HOME_COUNTER", new Integer(iMax).toString());  
    }
    catch(OiilNativeException e)
    {
      // A native failure leaves HOME_COUNTER unchanged.
      e.printStackTrace();  
    }
    return;
  }

  public static void setHomeCounters(String sAllHomesSubkey)
  {
    // Stores only the final character of the subkey as ALL_HOMES LAST_HOME, e.g. HOME0 gives 0; a
    // null subkey does nothing.
    if( sAllHomesSubkey == null ) return ;

    String sKey;
    String sSubkey;
    String sIDNumber;

    sKey     = "HKEY_LOCAL_MACHINE";
    int iStartOffset = sAllHomesSubkey.length() - 1; 
    int iEndOffset = sAllHomesSubkey.length();

    switch (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
    {
      case -3: // Windows

        sIDNumber = sAllHomesSubkey.substring(iStartOffset, iEndOffset);

        sSubkey  = "Software\\Oracle\\ALL_HOMES";
        // Throws NumberFormatException, outside any try, when that last character is not a digit.
        Integer iNumEntries = new Integer(sIDNumber);
          
        try{
          OiipwWin32NativeCalls.RegSetValue (sKey, sSubkey, "LAST_HOME", (iNumEntries).toString());
        }
        catch(Exception e){
          //nothing to do here
        }

        if( m_bUpdateReg == false )
          break;

        m_bUpdateReg = false;            
        break;

      default:
    }

    return ;

  }

  //----------------------------------------
  // Method: setHomeGroupName
  //----------------------------------------
  public static void setHomeGroupName(String sHomeName)
    throws OiilNativeException
  {
    String sWin32GName;
    String sKey;

    // Does nothing for a name with no registry key; otherwise rewrites the group name in that
    // home's HOMEn key.
    String sSubkey = getHomeKey(sHomeName);
    if(sSubkey == null)
      return;

    sKey = "HKEY_LOCAL_MACHINE";

    sWin32GName = formHomeGroupName(sHomeName);
    OiipwWin32NativeCalls.RegSetValue(sKey, sSubkey, "ORACLE_GROUP_NAME", sWin32GName);
  }

  //----------------------------------------
  // Method: getHomeGroupName
  //----------------------------------------
  public static String getHomeGroupName(String sHomeName)
    throws OiilNativeException
  {
    String sKey = "HKEY_LOCAL_MACHINE";

    // null when the name is not registered.
    String sSubkey = getHomeKey(sHomeName);
    if(sSubkey == null)
      return null;

    return OiipwWin32NativeCalls.RegGetValue(sKey, sSubkey, "ORACLE_GROUP_NAME");
  }

  //---------------------------------------
  // Method: getHomeName
  //---------------------------------------
  public static String getHomeName(String sHomePath)
    throws OiilNativeException
  {
    // The first path matching ignoring case wins; null means no match.
    String[] sOHPaths = OiipwWin32NativeCalls.GetAllOracleHomes();
    String[] sOHNames = OiipwWin32NativeCalls.GetAllOracleHomeNames();
    String sOHName = null;

    for(int i=0;i<sOHPaths.length;i++)
    {
      if(sOHPaths[i].equalsIgnoreCase(sHomePath))
      {
        sOHName = sOHNames[i];
        break;
      }
    }
    return sOHName;
  }

  //---------------------------------------------
  // Method: getHomePath
  //---------------------------------------------
  public static String getHomePath(String sHomeName) throws OiilNativeException
  {
    // Reverse of getHomeName: the first name matching ignoring case gives its path, else null.
    String sOHPath = null;
    String[] sOHPaths = OiipwWin32NativeCalls.GetAllOracleHomes();
    String[] sOHNames = OiipwWin32NativeCalls.GetAllOracleHomeNames();

    for(int i=0;i<sOHNames.length;i++)
    {
      String sOThisName = sOHNames[i];
      if(sOThisName.equalsIgnoreCase(sHomeName))
      {
        sOHPath = sOHPaths[i];
        break;
      }
    }

    return sOHPath;
  }

  //---------------------------------------------
  // Method: getHomeKey
  //---------------------------------------------
  public static String getHomeKey(String sHomeName)
    throws OiilNativeException
  {
    // Unlike the two lookups above, this loop does not stop, so the last matching name wins; its
    // key, e.g. ID4, becomes Software\ORACLE\HOME4.
    String[] sOHKeys = OiipwWin32NativeCalls.GetAllOracleHomeKeys();
    String[] sOHNames = OiipwWin32NativeCalls.GetAllOracleHomeNames();
    String sOHName = null;
    String sOHKey = null;

    for(int i=0;i<sOHNames.length;i++)
    {
      sOHName = sOHNames[i];
      if(sHomeName.equalsIgnoreCase(sOHName))
      {
        sOHKey = sOHKeys[i];
      }
    }

    if(sOHKey == null)
    {
      return null;
    }

    String sKeyName = sOHKey.substring("ID".length(), sOHKey.length());

    String key = "Software\\ORACLE" + "\\HOME" + sKeyName ;

    return key;
  }

  //---------------------------------------------
  // Method: isKeyPresent
  //---------------------------------------------
  public static boolean isKeyPresent(String key)
    throws OiilNativeException
  {
    // Looks only under HKEY_LOCAL_MACHINE.
    String sKey = "HKEY_LOCAL_MACHINE";

    if( OiipwWin32NativeCalls.RegKeyExists (sKey, key) )
    {
       return true;  // Key is present in the registry
    }
    else
    { 
       return false; // Key is not in the registry
    }
  }

  //---------------------------------------------
  // Method: getHomeServiceName
  //---------------------------------------------
  public static String getHomeServiceName(String sHomeName)
    throws OiilNativeException
  {
     // Returns the name unchanged; only null is an error, raised with a message from the resource
     // bundle.
     if (sHomeName == null)
        throw new OiilNativeException(OiixResourceBundle.getString("S_ERR_OHNAME_NULL"));

     return sHomeName;
  }

  //----------------------------------------
  // Method: getUniqueHomeName
  //----------------------------------------
  public static String getUniqueHomeName(String sBaseName)
    throws OiilNativeException
  {
     // Tries the base name with suffixes 1, 2, ... and returns the first not already used,
     // ignoring case; with DEFAULT_HOME1 taken it returns DEFAULT_HOME2, and the bare base name is
     // never returned.
     String[] sOHNames = OiipwWin32NativeCalls.GetAllOracleHomeNames();
     String sTempName;
     int i = 1;
     boolean bUnique = false;

     sTempName = sBaseName; //initialize to be set at end of loop
     while(bUnique == false)
     {
       sTempName = sBaseName + i;
       bUnique = true;

       for(int j=0;j<sOHNames.length;j++)
       {
         if(sOHNames[j].equalsIgnoreCase(sTempName))
         {
           bUnique = false;
           break;
         }
       }
       i++;
     }

     return sTempName;
  }

  private static void setInst32Home(String sOraHome, String sHomeName)
    throws OiilNativeException
  {
    // Makes the home the default: ALL_HOMES DEFAULT_HOME, then under the parent key its path,
    // name, API path and group name; an existing parent NLS_LANG is kept.
    String sKey = "HKEY_LOCAL_MACHINE";
    String sSubkey;
    String valueHDefault = "DEFAULT_HOME";
    String valueOracleHome = "ORACLE_HOME";
    String valueAPIPath = "API"; 

    sSubkey     = "Software\\Oracle\\ALL_HOMES";
    OiipwWin32NativeCalls.RegSetValue (sKey, sSubkey, valueHDefault, sHomeName);

    sSubkey     = "Software\\Oracle\\";
    OiipwWin32NativeCalls.RegSetValue (sKey, sSubkey, valueOracleHome, sOraHome );
    OiipwWin32NativeCalls.RegSetValue (sKey, sSubkey, "ORACLE_HOME_NAME", sHomeName );

    String sAPIPath;
    // Avoids a doubled separator: C:\ora\ and C:\ora both give C:\ora\dbs.
    if(sOraHome.endsWith("\\"))
    {
       sAPIPath = sOraHome + "dbs";
    }
    else
    {
       sAPIPath = sOraHome + "\\dbs";
    }

    OiipwWin32NativeCalls.RegSetValue(sKey, sSubkey, valueAPIPath, sAPIPath);
    String sWin32GName = formHomeGroupName(sHomeName);
    OiipwWin32NativeCalls.RegSetValue(sKey, sSubkey, "ORACLE_GROUP_NAME", sWin32GName);

    // set the common NLS_LANG value under Software\Oracle only if it is missing
    if ( null == getInst32NLS_LANG() ) 
    {
      String sCommonLang = NLS_LANG_VALUE;
      sSubkey     = "Software\\Oracle";
      OiipwWin32NativeCalls.RegSetValue(sKey, sSubkey, "NLS_LANG", sCommonLang);
    }

  }

  private static String getInst32HomePath()
  {
    // null when the parent key has no readable ORACLE_HOME; createOracleHomeEntry uses this to
    // decide whether to set a default home.
    String sKey = "HKEY_LOCAL_MACHINE";
    String sSubkey;
    String valueOracleHome = "ORACLE_HOME";
    String retVal = null;

    sSubkey     = "Software\\Oracle\\";
    try
    {
      retVal = OiipwWin32NativeCalls.RegGetValue (sKey, sSubkey, valueOracleHome);
    }
    catch(OiilNativeException excpt)
    {
      // return null
    }

    return retVal;
  }

  private static String getInst32NLS_LANG()
  {
    String hKey = "HKEY_LOCAL_MACHINE";
    String subKey;
    String valueNLS_LANG = "NLS_LANG";
    String retVal = null;

    subKey     = "Software\\Oracle";   
    // Catches every exception, so any failure reads as absent and setInst32Home then writes the
    // default value.
    try
    {
      retVal = OiipwWin32NativeCalls.RegGetValue (hKey, subKey, valueNLS_LANG);
    }
    catch(Exception excpt)
    {
      // return null
    }

    return retVal;
  }

}
