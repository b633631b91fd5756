/*
 * Holds the numeric codes for field attributes and field types, with two static helpers over the
 * type codes: one turns a code into a display name, the other tells whether it belongs to a fixed
 * core set. Nothing here calls native code.
 */
package oracle.mtg.jdao;

public class JDaoField extends JDaoObject {

  // field attribute constants
  public static final int dbFixedField = 1;
  public static final int dbVariableField = 2;
  public static final int dbAutoIncrField = 16;
  /**
   * 0x20 is a bit of its own, separate from dbFixedField and dbVariableField.
   */
  public static final int dbUpdatableField = 0x20;
  public static final int dbSystemField = 8192;
  public static final int dbHyperlinkField = 32768;

  /**
   * dbDescending has the value 1, the same as dbFixedField and dbBoolean, so these constants are
   * told apart only by the context they are used in.
   */
  public static final int dbDescending = 1;

  // field type constants
  public static final int dbBoolean = 1;

  public static final int dbByte = 2;

  public static final int dbInteger = 3;

  public static final int dbLong = 4;

  public static final int dbCurrency = 5;

  public static final int dbSingle = 6;

  public static final int dbDouble = 7;

  public static final int dbDate = 8;

  public static final int dbBinary = 9;

  public static final int dbText = 10;

  public static final int dbLongBinary = 11;

  public static final int dbMemo = 12;

  public static final int dbGUID = 15;

  public static final int dbBigInt = 16;

  public static final int dbVarBinary = 17;

  public static final int dbChar = 18;

  public static final int dbNumeric = 19;

  public static final int dbDecimal = 20;

  public static final int dbFloat = 21;

  public static final int dbTime = 22;

  public static final int dbTimeStamp = 23;

  /**
   * Maps a type code to its name through a switch; any code without a case, such as 13 or -1,
   * keeps the default "Unknown". A short from JDaoTableDef.getFieldType widens to int here, so 10
   * returns "Text".
   */
  public static String strFieldType(int iType) {
    String szStrFieldType = "Unknown";
    switch (iType) {

    case dbBoolean:
      szStrFieldType = "Boolean";
      break;

    case dbByte:
      szStrFieldType = "Byte";
      break;

    case dbInteger:
      szStrFieldType = "Integer";
      break;

    case dbLong:
      szStrFieldType = "Long";
      break;

    case dbCurrency:
      szStrFieldType = "Currency";
      break;

    case dbSingle:
      szStrFieldType = "Single";
      break;

    case dbDouble:
      szStrFieldType = "Double";
      break;

    case dbLongBinary:
      szStrFieldType = "LongBinary";
      break;

    case dbMemo:
      szStrFieldType = "Memo";
      break;

    case dbDate:
      szStrFieldType = "Date";
      break;

    case dbText:
      szStrFieldType = "Text";
      break;

    case dbBinary:
      szStrFieldType = "Binary";
      break;

    case dbGUID:
      szStrFieldType = "GUID";
      break;

    case dbBigInt:
      szStrFieldType = "BigInt";
      break;
      
    case dbChar:
      szStrFieldType = "Char";
      break;
    
    case dbDecimal:
      szStrFieldType = "Decimal";
      break;
  
    case dbFloat:
      szStrFieldType = "Float";
      break;
  
    case dbNumeric:
      szStrFieldType = "Numeric";
      break;
   
    case dbTime:
      szStrFieldType = "Time";
      break;
    
    case dbTimeStamp:
      szStrFieldType = "TimeStamp";
      break;
    
    case dbVarBinary:
      szStrFieldType = "VarBinary";
      break;
    
    }
    return szStrFieldType;
  }

  // Determine if a field is of an official JET data type
  public static boolean isOfficialJetDataType( int iJetDataType ) {
    // The core set is codes 1 to 12 except 9 (dbBinary), so dbMemo (12) gives true, while dbBinary
    // (9) and every code from 15 up give false.
    boolean bIsOfficialJetDt = false;
    switch ( iJetDataType ) {
      case dbBoolean:
      case dbByte:
      case dbInteger:
      case dbLong:
      case dbCurrency:
      case dbSingle:
      case dbDouble:
      case dbDate:
      case dbText:
      case dbLongBinary:
      case dbMemo:
        bIsOfficialJetDt = true;
      break;
    }
    return bIsOfficialJetDt;
  }
  
}
