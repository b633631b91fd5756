/*
 * Exposes native Windows registry and directory routines to Java through thin public wrappers over
 * private native methods in the "registry" library, which the constructor loads. Keys are opened
 * or created from a raw int root handle such as HKEY_LOCAL_MACHINE, and the new handle comes back
 * in a PHKey holder. Every other key call takes that PHKey and unwraps its int with get(). The reg
 * wrappers return a long status for callers to compare with ERROR_SUCCESS, while names, lengths
 * and types come back through TextAttrib and NumericAttrib holders.
 */
package oracle.mtg.msaccess.common;

/**
 * Class to read, write, create and delete registry keys from Java.
 *
 */
public class Registry
{
  private native String _getWindowsDirectory();
  private native String _getWindowsSystemDirectory();

  private native long _regOpenKeyEx(int hKey, String subKey, long ulOptions,
                                    int samDesired, PHKey phkResult);

  private native long _regCloseKey(int hKey);

  private native long _regDeleteKey(int hKey, String subKey);

  private native long _regDeleteValue(int hKey, String valueName);

  private native long _regSetValueEx(int hKey, String valueName,
                                     int Reserved, int type, String data,
                                     int dataSize);

  private native long _regSetValueEx(int hKey, String valueName,
                                     int Reserved, int type, int data);

  private native long _regSetValueEx(int hKey, String valueName,
                                     int Reserved, int type, byte data);

  private native long _regCreateKeyEx(int hKey, String subKey,
                                      int reserved, String classStr,
                                      int samDesired, int options,
                                      String securityDescrAttributes,
                                      PHKey phkResult,
                                      NumericAttrib pdwDisposition);

  private native long _regEnumValue(int hKey, int index,
                                    TextAttrib valueName,
                                    NumericAttrib valueNameLength,
                                    NumericAttrib reserved,
                                    NumericAttrib type, TextAttrib data,
                                    NumericAttrib dataLength);

  private native long _regEnumKeyEx(int hKey, int index, TextAttrib name,
                                    NumericAttrib nameLength,
                                    NumericAttrib reserved,
                                    TextAttrib className,
                                    NumericAttrib classLength,
                                    NumericAttrib lastWriteTime);

  public Registry()
    throws Exception
  {
    try
    {
      // Native methods can only bind after this load, so a Registry instance must exist before any
      // wrapper is used; the JVM maps the name to a platform file, e.g. registry.dll on Windows.
      System.loadLibrary("registry"); 
    }
    catch (Error ex)  // Catch any load library errors
    {
      // Load failures are printed to standard output and rethrown as a checked Exception with the
      // same message, so callers of the constructor must handle a missing library.
      System.out.println("Registry() Constructor, failed to load registry: " +
                         ex.getMessage());
      throw new Exception(ex.getMessage());
    }
  }

  public long regOpenKeyEx(int hKey, String subKey, long ulOptions,
                           int samDesired, PHKey phkResult)
  {
    // hKey is a raw handle, usually an HKEY_ constant, and the opened key is written into
    // phkResult instead of being returned; the long is only the status.
    return _regOpenKeyEx(hKey, subKey, ulOptions, samDesired, phkResult);
  }

  public long regCloseKey(PHKey phkResult) 
  { 
    // Only the int inside phkResult is passed on; the holder is not cleared, so it still carries
    // the closed handle afterwards.
    return _regCloseKey(phkResult.get());
  }

  public long regDeleteKey(PHKey phkResult, String subKey)
  {
    // A null phkResult throws NullPointerException at get(), before the native call runs.
    return _regDeleteKey(phkResult.get(), subKey);
  }

  public long regDeleteValue(PHKey phkResult, String valueName)
  {
    return _regDeleteValue(phkResult.get(), valueName);
  }

  public long regEnumValue(PHKey phkResult, int index,
                               TextAttrib valueName,
                               NumericAttrib valueNameLength,
                               NumericAttrib reserved, NumericAttrib type,
                               TextAttrib data, NumericAttrib dataLength)
  {
    // index picks which value of the open key to read, and the name, type and data come back
    // through the holder arguments, so listing all values means repeating the call with index 0,
    // 1, 2 and so on.
    return _regEnumValue(phkResult.get(), index, valueName, valueNameLength,
                              reserved, type, data, dataLength);
  }

  public long regEnumKeyEx(PHKey phkResult,
                          int index,
                          TextAttrib name,
                          NumericAttrib nameLength,
                          NumericAttrib reserved,
                          TextAttrib className,
                          NumericAttrib classLength,
                          NumericAttrib lastWriteTime)
  {
    // Same pattern for subkeys: name, class name, their lengths and lastWriteTime are returned
    // through the holders.
    return _regEnumKeyEx(phkResult.get(), index, name, nameLength, reserved,
                         className, classLength, lastWriteTime);
  }

  public long regSetValueEx(PHKey phkResult, String valueName, int reserved,
                            int type, String data, int dataSize)
  {
    // The caller supplies the type, e.g. REG_EXPAND_SZ (2); Java picks the String overload of
    // _regSetValueEx because data is a String.
    return _regSetValueEx(phkResult.get(), valueName, reserved, type, data, 
                          dataSize);
  }

  public long regSetTextValueEx(PHKey phkResult, String valueName, int reserved, 
                                String data, int dataSize)
  {
    // Type is fixed to REG_SZ (1), and dataSize is passed through unchanged rather than derived
    // from data.
    return _regSetValueEx(phkResult.get(), valueName, reserved, REG_SZ, data, 
                          dataSize);
  }

  public long regSetNumericValueEx(PHKey phkResult, String valueName, 
                                   int reserved, int data)
  {
    // The int argument selects the int overload with type REG_DWORD (4), so no size argument is
    // needed.
    return _regSetValueEx(phkResult.get(), valueName, reserved, REG_DWORD, data);
  }

  public long regSetBinaryValueEx(PHKey phkResult, String valueName, 
                                  int reserved, byte data)
  {
    // The byte argument selects the byte overload with type REG_BINARY (3), so only a single byte
    // can be written this way.
    return _regSetValueEx(phkResult.get(), valueName, reserved, REG_BINARY, data);
  }


  public long regCreateKeyEx(int hKey, String subKey,
                             int reserved, String classStr,
                             int samDesired, int options,
                             String securityDescrAttributes,
                             PHKey phkResult,
                             NumericAttrib pdwDisposition)
  {
    // The parent is a raw int handle as in regOpenKeyEx; the key lands in phkResult,
    // pdwDisposition is filled by the native side, and options takes a REG_OPTION_ constant such
    // as REG_OPTION_NON_VOLATILE (0).
    return _regCreateKeyEx(hKey, subKey, reserved, classStr,
                           samDesired, options, securityDescrAttributes, 
                           phkResult, pdwDisposition);
  }

  public boolean isDao35Installed()
  {
    int returnVal=0;
    return _jni_dao35_installed();
  }

  private native boolean _jni_dao35_installed();

  // Returns the Windows directory
  public String getWindowsDirectory()
  {
    return _getWindowsDirectory();
  }

  // Returns the Windows "system" directory
  public String getWindowsSystemDirectory()
  {
    return _getWindowsSystemDirectory();
  }

  /*
   * Predefined Value Types (do NOT change these values!)
   */
  public static int HKEY_CLASSES_ROOT =           0x80000000;
  /**
   * Root handles have the top bit set, so as Java ints they are negative: 0x80000000 is
   * -2147483648 and 0x80000001 is -2147483647.
   */
  public static int HKEY_CURRENT_USER =           0x80000001;
  public static int HKEY_LOCAL_MACHINE =          0x80000002;
  public static int HKEY_USERS =                  0x80000003;
  public static int HKEY_PERFORMANCE_DATA =       0x80000004;
  public static int HKEY_CURRENT_CONFIG =         0x80000005;
  public static int HKEY_DYN_DATA =               0x80000006;
  
  /*
   * Access Rights
   */
  public static int KEY_QUERY_VALUE =         (0x0001);
  public static int KEY_SET_VALUE =           (0x0002);
  public static int KEY_CREATE_SUB_KEY =      (0x0004);
  public static int KEY_ENUMERATE_SUB_KEYS =  (0x0008);
  public static int KEY_NOTIFY =              (0x0010);
  public static int KEY_CREATE_LINK =         (0x0020);
  
  /**
   * KEY_WRITE's low bits 0x0006 are KEY_SET_VALUE (2) plus KEY_CREATE_SUB_KEY (4), on top of
   * 0x00020000.
   */
  public static int KEY_WRITE =               (0x00020006);
  /**
   * KEY_EXECUTE and KEY_READ share 0x00020019, whose low bits 0x19 = 1 + 8 + 16 combine
   * KEY_QUERY_VALUE, KEY_ENUMERATE_SUB_KEYS and KEY_NOTIFY.
   */
  public static int KEY_EXECUTE =             (0x00020019);
  public static int KEY_READ =                (0x00020019);
  /**
   * Low bits 0x3F = 1 + 2 + 4 + 8 + 16 + 32 cover all six single rights above, with 0xF0000 added
   * above them.
   */
  public static int KEY_ALL_ACCESS =          (0x000F003F);
  
  
  /*
   * Value types
   */
  public static int REG_NONE                    =( 0 );   // No value type
  /**
   * The text, numeric and binary setters hard-code 1, 4 and 3 from these codes; regSetValueEx
   * accepts any of them.
   */
  public static int REG_SZ                      =( 1 );   // Unicode nul terminated string
  public static int REG_EXPAND_SZ               =( 2 );   // Unicode nul terminated string
                                                          // (with environment variable references)
  public static int REG_BINARY                  =( 3 );   // Free form binary
  public static int REG_DWORD                   =( 4 );   // 32-bit number
  public static int REG_DWORD_LITTLE_ENDIAN     =( 4 );   // 32-bit number (same as REG_DWORD)
  public static int REG_DWORD_BIG_ENDIAN        =( 5 );   // 32-bit number
  public static int REG_LINK                    =( 6 );   // Symbolic Link (unicode)
  public static int REG_MULTI_SZ                =( 7 );   // Multiple Unicode strings
  public static int REG_RESOURCE_LIST           =( 8 );   // Resource list in the resource map
  public static int REG_FULL_RESOURCE_DESCRIPTOR=( 9 );   // Resource list in the hardware description
  public static int REG_RESOURCE_REQUIREMENTS_LIST= ( 10 );
  
  
  /*
   * Registry Options
   */
  public static int REG_OPTION_NON_VOLATILE     =( 0x00000000 );   // Key is preserved
                                                                   // when system is rebooted
  public static int REG_OPTION_VOLATILE         =( 0x00000001 );   // Key is not preserved
                                                                   // when system is rebooted
  public static int REG_OPTION_BACKUP_RESTORE   =( 0x00000004 );   // open for backup or restore
                                                                   // special access rules
                                                                   // privilege required
  
  public static int ERROR_SUCCESS               =(0);

}
