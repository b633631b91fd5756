/*
 * Checks a column's datatype change in a table diff and reports what the change implies. fire
 * reads the old and new datatype descriptors from the diff entry. It then switches on the new
 * datatype code to check the new length, scale and length unit against bounds for each type, and
 * to decide whether the old code may become the new one. Every finding goes through logImpact on
 * the work item's m_wist, tagged with the item's object type and entry key. The boolean result
 * follows its own subset of those findings. checkLengthUnit is shared by codes 16, 15, 0 and 1.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Datatype rule for table columns; the work item it receives is always cast to VbztDepTreeNode,
 * and for codes 9 to 11 also to VbztTableWorkItem.
 */
class VbztTableDatatypeVC
  extends VbztDiffRule
{
  /**
   * The entry's new value must be a non-null VbzuDatatypeDiffValue, while the old value may be
   * null. Returns false when a checked bound, length unit or conversion fails; some cases log an
   * impact yet leave the result true.
   */
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    VbzuDatatypeDiffValue oldValue = (VbzuDatatypeDiffValue)entry.getOldValue();
    VbzuDatatypeDiffValue newValue = (VbzuDatatypeDiffValue)entry.getNewValue();
    String columnName = entry.getSubObjectIdName();
    int oldDatatype = 0;
    boolean valid = true;
    String oldLengthUnit = null;
    int newDatatype = newValue.datatype();
    int newLength = newValue.length();
    int newScale = newValue.scale();
    String lengthUnit = newValue.lengthUnit();
    boolean newIsRef = newValue.isDatatypeRef();
    String newSchema = newValue.getSchema();
    String newName = newValue.getName();
    String newScopeSchema = newValue.getScopeSchema();
    String newScopeTable = newValue.getScopeTable();
    String oldSchema = "";
    String oldName = "";
    String oldScopeSchema = "";
    String oldScopeTable = "";
    int oldLength = 0;
    int oldScale = 0;
    boolean oldIsRef = false;
    // Without an old value the new definition is compared against itself
    if (oldValue == null)
    {
      oldDatatype = newDatatype;
      oldLength = newLength;
      oldScale = newScale;
      oldLengthUnit = lengthUnit;
      oldIsRef = newIsRef;
      oldSchema = newSchema;
      oldName = newName;
      oldScopeSchema = newScopeSchema;
      oldScopeTable = newScopeTable;
    }
    else
    {
      oldDatatype = oldValue.datatype();
      oldLength = oldValue.length();
      oldScale = oldValue.scale();
      oldLengthUnit = oldValue.lengthUnit();
      oldIsRef = oldValue.isDatatypeRef();
      oldSchema = oldValue.getSchema();
      oldName = oldValue.getName();
      oldScopeSchema = oldValue.getScopeSchema();
      oldScopeTable = oldValue.getScopeTable();
    }
    // A length or scale of -1 is exempt from every bound check below, so it acts as an unspecified
    // size.
    switch (newDatatype)
    {
      case 6: 
        // Old codes 5 and 6 pass silently, and the other listed codes log a 0003 impact with
        // message 2027. Any unlisted code logs 0002 with 2028. No branch of this case changes
        // valid.
        if ((oldDatatype == 1) || (oldDatatype == 0) || (oldDatatype == 16) || (oldDatatype == 15) || (oldDatatype == 3) || (oldDatatype == 5) || (oldDatatype == 6))
        {
          if ((oldDatatype == 5) || (oldDatatype == 6)) {
            break;
          }
          ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0003", new VbztComment("2027", columnName), new VbztComment("1026"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey()); break;
        }
        ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey()); break;
      case 5: 
        // The allowed range is 1 to 2000 or -1. For example, a length of 2500 logs message 2034
        // and fails, while -1 passes.
        if ((newLength > 2000) || (newLength < 1)) {
          if (newLength != -1)
          {
            valid = false;
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2034", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        // An old code outside this list logs 2028 but leaves valid unchanged.
        if ((oldDatatype != 1) && (oldDatatype != 0) && (oldDatatype != 16) && (oldDatatype != 15) && (oldDatatype != 3) && (oldDatatype != 5))
        {
          ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
        }
        else
        {
          // Listed old codes other than 5 always log 2027. An old code 5 logs it only when the
          // column shrinks: old length 100 with new length 50 gives 100 > 50 and an impact, while
          // 50 to 100 is silent.
          if ((oldDatatype != 5) || (oldLength > newLength)) {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0003", new VbztComment("2027", columnName), new VbztComment("1026"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        break;
      case 14: 
        // The allowed range is 1 to 126 or -1, and message 2191 reports a length outside it.
        if ((newLength > 126) || (newLength < 1)) {
          if (newLength != -1)
          {
            valid = false;
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2191", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        // Unspecified lengths on both sides are read as 126, so a -1 never compares as smaller
        // than a set length.
        if (newLength == -1) {
          newLength = 126;
        }
        if ((oldDatatype == 14) && (oldLength == -1)) {
          oldLength = 126;
        }
        // Any change into code 14 from another code fails. Old codes 2, 1, 0, 15 and 16 log the
        // 0003/2027 impact, and the rest log 0002/2028.
        if (oldDatatype != 14)
        {
          valid = false;
          if ((oldDatatype == 2) || (oldDatatype == 1) || (oldDatatype == 0) || (oldDatatype == 15) || (oldDatatype == 16)) {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0003", new VbztComment("2027", columnName), new VbztComment("1026"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          } else {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        break;
      case 7: 
        // With no old value nothing is checked. Otherwise an old code other than 7, 0 or 1 logs
        // message 2035 and fails.
        if (oldValue != null) {
          if ((oldDatatype != 7) && (oldDatatype != 0) && (oldDatatype != 1))
          {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2035", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
            valid = false;
          }
        }
        break;
      case 8: 
        // Same rule as code 7 with message 2036: with an old value, only old codes 7, 0 and 1 are
        // accepted.
        if (oldValue != null) {
          if ((oldDatatype != 7) && (oldDatatype != 0) && (oldDatatype != 1))
          {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2036", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
            valid = false;
          }
        }
        break;
      case 16: 
        // If the lookup below throws, the limit stays -1. Any positive length then exceeds it and
        // is reported with -1 as the limit.
        int nvarcharMaxLength = -1;
        try
        {
          // The upper bound comes from m_wist.getNLSCharLength(4000) rather than from a constant.
          nvarcharMaxLength = ((VbztDepTreeNode)item).m_wist.getNLSCharLength(4000);
        }
        catch (VdbSQLException sqlException)
        {
          ((VbztDepTreeNode)item).m_wist.logImpact("0009", "0002", new VbztComment("2011", sqlException.reason), new VbztComment("1065"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          // Database failures are logged as a 0009 impact carrying the exception's reason and
          // traced, then checking goes on with the fallback limit.
          VxxtTRACE.stackTrace(sqlException);
        }
        catch (VdbLostConnectionException lostConnection)
        {
          ((VbztDepTreeNode)item).m_wist.logImpact("0009", "0002", new VbztComment("2012", lostConnection.reason), new VbztComment("1065"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          VxxtTRACE.stackTrace(lostConnection);
        }
        if ((newLength > nvarcharMaxLength) || (newLength < 1)) {
          if (newLength != -1)
          {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2216", columnName, new Integer(nvarcharMaxLength).toString()), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
            valid = false;
          }
        }
        // checkLengthUnit is evaluated before valid, so its impact is still logged when valid is
        // already false; swapping the operands would let && skip the call.
        valid = checkLengthUnit(item, columnName, lengthUnit) && (valid);
        // The change passes only when the old code is 16 or 15 and the old length is no greater
        // than the new. For example, old code 15 of length 20 to new length 10 gives 20 > 10 and
        // logs 2027, while any other old code logs 2028.
        if (((oldDatatype != 16) || (oldLength > newLength)) && ((oldDatatype != 15) || (oldLength > newLength))) {
          valid = false;
          if ((oldDatatype == 16) || (oldDatatype == 15)) {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0003", new VbztComment("2027", columnName), new VbztComment("1026"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          } else {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        break;
      case 4: 
        // Any other old code logs an impact, 2027 for old codes 1, 0, 15 and 16 and 2028
        // otherwise, but the result stays unchanged.
        if (oldDatatype != 4) {
          if ((oldDatatype == 1) || (oldDatatype == 0) || (oldDatatype == 15) || (oldDatatype == 16)) {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0003", new VbztComment("2027", columnName), new VbztComment("1026"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          } else {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        break;
      case 12: 
        // Code 12 accepts no change of type: any other old code logs 2028 and fails.
        if (oldDatatype != 12)
        {
          ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          valid = false;
        }
        break;
      case 3: 
        // These old codes log 2028 without affecting the result, and all others pass silently.
        if ((oldDatatype == 15) || (oldDatatype == 16) || (oldDatatype == 9) || (oldDatatype == 10) || (oldDatatype == 11) || (oldDatatype == 12)) {
          ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
        }
        break;
      case 2: 
        // Precision must be 1 to 38 and scale -84 to 127, each also allowed as -1. Messages 2032
        // and 2033 report each bound separately, so both may be logged.
        if ((newLength > 38) || (newLength < 1)) {
          if (newLength != -1)
          {
            valid = false;
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2032", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        if ((newScale > 127) || (newScale < -84)) {
          if (newScale != -1)
          {
            valid = false;
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2033", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        // An unspecified precision means the maximum of 38
        if (newLength == -1) {
          newLength = 38;
        }
        // The old precision is normalised the same way as the new one, so narrowing is caught. For
        // example, old code 2 with -1 becomes 38, and against a new precision of 10, 38 > 10 logs
        // 2027 and fails.
        if ((oldDatatype == 2) && (oldLength == -1)) {
          oldLength = 38;
        }
        if ((oldDatatype != 2) || (oldLength > newLength)) {
          valid = false;
          // Code 2 is in this list because a narrowing within the same type reaches here too.
          if ((oldDatatype == 2) || (oldDatatype == 1) || (oldDatatype == 0) || (oldDatatype == 15) || (oldDatatype == 16)) {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0003", new VbztComment("2027", columnName), new VbztComment("1026"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          } else {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        break;
      case 15: 
        int ncharMaxLength = -1;
        try
        {
          // Same scheme as code 16, but the bound comes from getNLSCharLength(2000) and is
          // reported with message 2215.
          ncharMaxLength = ((VbztDepTreeNode)item).m_wist.getNLSCharLength(2000);
        }
        catch (VdbSQLException sqlException)
        {
          ((VbztDepTreeNode)item).m_wist.logImpact("0009", "0002", new VbztComment("2011", sqlException.reason), new VbztComment("1065"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          VxxtTRACE.stackTrace(sqlException);
        }
        catch (VdbLostConnectionException lostConnection)
        {
          ((VbztDepTreeNode)item).m_wist.logImpact("0009", "0002", new VbztComment("2012", lostConnection.reason), new VbztComment("1065"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          VxxtTRACE.stackTrace(lostConnection);
        }
        if ((newLength > ncharMaxLength) || (newLength < 1)) {
          if (newLength != -1)
          {
            valid = false;
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2215", columnName, new Integer(ncharMaxLength).toString()), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        valid = checkLengthUnit(item, columnName, lengthUnit) && (valid);
        // Passes only for old codes 15 or 16 whose length does not exceed the new one.
        if (((oldDatatype != 15) || (oldLength > newLength)) && ((oldDatatype != 16) || (oldLength > newLength))) {
          valid = false;
          if ((oldDatatype == 16) || (oldDatatype == 15)) {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0003", new VbztComment("2027", columnName), new VbztComment("1026"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          } else {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        break;
      case 0: 
        // The allowed range is 1 to 2000 or -1, and message 2030 reports a length outside it.
        if ((newLength > 2000) || (newLength < 1)) {
          if (newLength != -1)
          {
            valid = false;
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2030", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        valid = checkLengthUnit(item, columnName, lengthUnit) && (valid);
        // Passes only for old codes 0 or 1 that are not longer. Lengths are compared as stored
        // here, so an old -1 counts as smaller than any set new length.
        if (((oldDatatype != 0) || (oldLength > newLength)) && ((oldDatatype != 1) || (oldLength > newLength))) {
          valid = false;
          if ((oldDatatype == 2) || (oldDatatype == 1) || (oldDatatype == 0) || (oldDatatype == 4) || (oldDatatype == 5) || (oldDatatype == 7)) {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0003", new VbztComment("2027", columnName), new VbztComment("1026"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          } else {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        break;
      case 1: 
        try
        {
          // By operator precedence, this fails either a length outside 1 to 4000 (and not -1) or,
          // on a database whose version compares below "8.0", any length above 2000. An exception
          // from the version comparison is logged and leaves valid unchanged.
          if (((newLength > 4000) || (newLength < 1)) && (newLength != -1) || ((item.getVboDBObjectImpl().compareDBVersionTo("8.0") < 0) && (newLength > 2000))) {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2031", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
            valid = false;
          }
        }
        catch (VdbSQLException sqlException)
        {
          ((VbztDepTreeNode)item).m_wist.logImpact("0009", "0002", new VbztComment("2011", sqlException.reason), new VbztComment("1065"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          VxxtTRACE.stackTrace(sqlException);
        }
        catch (VdbLostConnectionException lostConnection)
        {
          ((VbztDepTreeNode)item).m_wist.logImpact("0009", "0002", new VbztComment("2012", lostConnection.reason), new VbztComment("1065"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          VxxtTRACE.stackTrace(lostConnection);
        }
        valid = checkLengthUnit(item, columnName, lengthUnit) && (valid);
        // Same acceptance rule as code 0, with old codes 1 and 0 passing when they are not longer.
        if (((oldDatatype != 1) || (oldLength > newLength)) && ((oldDatatype != 0) || (oldLength > newLength))) {
          valid = false;
          if ((oldDatatype == 2) || (oldDatatype == 1) || (oldDatatype == 0) || (oldDatatype == 4) || (oldDatatype == 5) || (oldDatatype == 7)) {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0003", new VbztComment("2027", columnName), new VbztComment("1026"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          } else {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
          }
        }
        break;
      case 9: 
      case 10: 
      case 11: 
        // Nothing is checked when there is no old value or the code is unchanged.
        if ((oldValue != null) && (oldDatatype != newDatatype))
        {
          boolean converted = false;
          // Conversions that are allowed directly; anything else needs the LONG to LOB migration
          if ((((oldDatatype == 0) || (oldDatatype == 1)) && (newDatatype != 11)) || (((oldDatatype == 15) || (oldDatatype == 16)) && (newDatatype != 10)) || ((oldDatatype == 5) && (newDatatype == 9)))
          {
            converted = true;
            // A change into code 9 from any old code but 5 is allowed, yet it still logs the
            // 0003/2027 impact.
            if ((newDatatype == 9) && (oldDatatype != 5)) {
              ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0003", new VbztComment("2027", columnName), new VbztComment("1026"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
            }
          } else {
            try
            {
              // Old code 3 to 10 and old code 6 to 9 are accepted only on a database version at or
              // above "8.1". In that case the column name is recorded on the table work item
              // through setLongToLobColName.
              if ((((oldDatatype == 3) && (newDatatype == 10)) || ((oldDatatype == 6) && (newDatatype == 9))) && (item.getVboDBObjectImpl().compareDBVersionTo("8.1") >= 0)) {
                ((VbztTableWorkItem)item).setLongToLobColName(entry.getSubObjectIdName());
                converted = true;
              }
            }
            catch (VdbSQLException sqlException)
            {
              ((VbztDepTreeNode)item).m_wist.logImpact("0009", "0002", new VbztComment("2011", sqlException.reason), new VbztComment("1065"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
              VxxtTRACE.stackTrace(sqlException);
            }
            catch (VdbLostConnectionException lostConnection)
            {
              ((VbztDepTreeNode)item).m_wist.logImpact("0009", "0002", new VbztComment("2012", lostConnection.reason), new VbztComment("1065"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
              VxxtTRACE.stackTrace(lostConnection);
            }
          }
          // A version lookup that throws leaves converted false, so the change is then also
          // reported with 2028 and fails.
          if (!converted) {
            ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
            valid = false;
          }
        }
        break;
      case 13: 
        ((VbztDepTreeNode)item).m_wist.logImpact("0009", "0002", new VbztComment("2144", VxxDatatypeConstants.typeIndexToName(newDatatype), columnName), new VbztComment("1019"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
        // The 2144 notice above is logged for every code-13 column. With an old value, a change of
        // code, ref flag, schema or name fails, and scope schema and scope table are not compared.
        // oldSchema and oldName are dereferenced here, so they must be non-null when an old value
        // exists.
        if ((oldValue != null) && ((oldDatatype != newDatatype) || (oldIsRef != newIsRef) || (!oldSchema.equals(newSchema)) || (!oldName.equals(newName))))
        {
          valid = false;
          ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2028", columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
        }
        break;
      default: 
        ((VbztDepTreeNode)item).m_wist.logImpact("0009", "0002", new VbztComment("2029", columnName), new VbztComment("1019"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
        // Any code without a case logs message 2029 and fails.
        valid = false;
      }
    return valid;
  }
  
  /**
   * Returns true for a null or empty unit. Otherwise the unit is upper-cased and trimmed, so "
   * char " passes as CHAR. Anything other than BYTE or CHAR logs message 2222 with the unit as
   * given and returns false.
   */
  private boolean checkLengthUnit(VbztWorkItem item, String columnName, String lengthUnit)
  {
    boolean valid = true;
    if ((lengthUnit != null) && (!lengthUnit.equals("")))
    {
      String unit = lengthUnit.toUpperCase().trim();
      if ((!unit.equals("BYTE")) && (!unit.equals("CHAR")))
      {
        ((VbztDepTreeNode)item).m_wist.logImpact("0010", "0002", new VbztComment("2222", lengthUnit, columnName), new VbztComment("1020"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
        valid = false;
      }
    }
    return valid;
  }
}
