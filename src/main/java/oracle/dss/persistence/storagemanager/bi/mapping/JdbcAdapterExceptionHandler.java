/*
 * Turns database and internal error conditions into BI exceptions whose messages come from a
 * localized resource bundle. A static table, filled once when the class loads, maps error keys
 * (ORA- style codes taken from SQLException messages, and symbolic names) to resource keys, which
 * are then resolved through the bundle, sometimes with message arguments. throwException is the
 * entry point for SQLExceptions: it reads the code in front of the first colon of the message and
 * picks the exception type, while the get...Exception factories build the exception and return it
 * so the caller throws it. A key with no mapping still yields a message, "<key> is not mapped to a
 * key", instead of failing. All state is static and shared by every caller.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

import javax.naming.NamingException;

import oracle.dss.bicontext.BIAuthenticationException;
import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BITimeLimitExceededException;
import oracle.dss.persistence.BIUserNotFoundException;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.storagemanager.bi.mapping.resource.JdbcAdapterBundle;

public class JdbcAdapterExceptionHandler {
    public static final int SQL_EXCEPTION = 1;

    public static final int NAMING_EXCEPTION = 2;

    public static final int JAVA_RT_EXCEPTION = 3;

    public static final int JAVA_EXCEPTION = 4;

    /**
     * Error key to resource key table, written only by the static initializer. Hashtable.get
     * throws NullPointerException on a null key, which is why most lookups below check the key
     * first.
     */
    public static Hashtable m_errorMsgMapping;

    public static JdbcAdapterBundle m_resources;

    public static LocaleHelper m_localeHelper;

    /**
     * A null locale falls back to the JVM default. The first call creates the LocaleHelper, and
     * later calls only switch its locale. In both cases m_resources is refreshed from the helper's
     * bundle.
     */
    public static void setLocale(Locale locale) {
        if (locale == null)
            locale = Locale.getDefault();
        if (m_localeHelper != null) {
            m_localeHelper.setLocale(locale);
        } else {
            m_localeHelper = new LocaleHelper(
                    "oracle.dss.persistence.storagemanager.bi.mapping.resource.JdbcAdapterBundle",
                    locale);
        }
        m_resources = (JdbcAdapterBundle) m_localeHelper.getBundle();
    }

    /**
     * A null key yields the literal text "NULL", and a missing bundle entry yields a message
     * naming the key, so building an exception message never fails on a missing resource.
     */
    public static String getResourceString(String key) {
        try {
            if (key != null)
                return JdbcAdapterBundle.getResourceString(key);
            return "NULL";
        } catch (MissingResourceException ex) {
            return "MissingResourceException : Resource lookup failed : " + key;
        }
    }

    /**
     * Same null and missing-resource handling as the single-argument form, with args handed to the
     * bundle so it can format them into the message.
     */
    public static String getResourceString(String key, Object args[]) {
        try {
            if (key != null)
                return JdbcAdapterBundle.getResourceString(key, args);
            return "NULL";
        } catch (MissingResourceException ex) {
            return "MissingResourceException : Resource lookup failed : " + key;
        }
    }

    static {
        // Several error keys share one resource key, for example ORA-20400 and JDBC_INSUFF_PRIVS
        // both map to "14695". Entries that map to themselves make the bundle look up the symbolic
        // name directly.
        m_errorMsgMapping = new Hashtable();
        m_resources = null;
        m_localeHelper = null;
        m_errorMsgMapping.put("JDBC_ATTRB_NOT_SPECIFIED", "14665");
        m_errorMsgMapping.put("JDBC_MOD_ITEMS_CANT_BE_NULL", "14666");
        m_errorMsgMapping.put("JDBC_MOD_VAL_NOT_SUPPLIED", "14667");
        m_errorMsgMapping.put("JDBC_MULTVALS_SUPPLIED", "14668");
        m_errorMsgMapping.put("JDBC_ATTRB_INSERTED_MULT", "14669");
        m_errorMsgMapping.put("JDBC_CANT_MODIFY_NAME", "14670");
        m_errorMsgMapping.put("JDBC_CANT_MODIFY_ATTRB", "14671");
        m_errorMsgMapping.put("JDBC_INVALID_ATTRB_VAL", "14672");
        m_errorMsgMapping.put("JDBC_TIME_LIMIT_EXCEEDED", "14673");
        m_errorMsgMapping.put("JDBC_OBJ_CANT_BE_REBOUND_AS_FOLDER", "14674");
        m_errorMsgMapping.put("JDBC_ILLEGAL_OPERATION", "14685");
        m_errorMsgMapping.put("JDBC_OPERATION_CANT_PROCEED", "14686");
        m_errorMsgMapping.put("ORA-20701", "14687");
        m_errorMsgMapping.put("ORA-20702", "14688");
        m_errorMsgMapping.put("JDBC_CANNOT_COPY_ROOT", "14688");
        m_errorMsgMapping.put("ORA-20703", "14689");
        m_errorMsgMapping.put("ORA-20704", "14690");
        m_errorMsgMapping.put("JDBC_CANNOT_MOVE_ROOT", "14691");
        m_errorMsgMapping.put("ORA-20705", "14692");
        m_errorMsgMapping.put("JDBC_OPERATION_NOT_SUPPORTED", "14694");
        m_errorMsgMapping.put("ORA-20400", "14695");
        m_errorMsgMapping.put("JDBC_INSUFF_PRIVS", "14695");
        m_errorMsgMapping.put("ORA-20401", "14696");
        m_errorMsgMapping.put("ORA-20402", "14697");
        m_errorMsgMapping.put("ORA-20403", "14698");
        m_errorMsgMapping.put("ORA-20404", "14699");
        m_errorMsgMapping.put("ORA-20405", "14700");
        m_errorMsgMapping.put("ORA-20406", "14701");
        m_errorMsgMapping.put("ORA-20407", "14702");
        m_errorMsgMapping.put("ORA-20413", "14703");
        m_errorMsgMapping.put("ORA-20700", "14715");
        m_errorMsgMapping.put("ORA-20300", "14716");
        m_errorMsgMapping.put("ORA-20301", "14717");
        m_errorMsgMapping.put("ORA-20302", "14718");
        m_errorMsgMapping.put("ORA-20303", "14719");
        m_errorMsgMapping.put("JDBC_PARENT_FOLDER_NOT_FOUND", "14719");
        m_errorMsgMapping.put("ORA-20304", "14720");
        m_errorMsgMapping.put("ORA-20305", "14721");
        m_errorMsgMapping.put("ORA-20306", "14722");
        m_errorMsgMapping.put("ORA-20307", "14723");
        m_errorMsgMapping.put("JDBC_PATH_NOT_FOUND", "14724");
        m_errorMsgMapping.put("ORA-20200", "14725");
        m_errorMsgMapping.put("ORA-20201", "14726");
        m_errorMsgMapping.put("ORA-20202", "14727");
        m_errorMsgMapping.put("JDBC_OBJ_NOT_FOUND", "14725");
        m_errorMsgMapping.put("JDBC_OBJ_EXISTS", "14726");
        m_errorMsgMapping.put("ORA-20500", "14735");
        m_errorMsgMapping.put("JDBC_USER_NOT_FOUND", "14735");
        m_errorMsgMapping.put("ORA-20501", "14736");
        m_errorMsgMapping.put("ORA-20502", "14737");
        m_errorMsgMapping.put("JDBC_XN_ERROR", "14740");
        m_errorMsgMapping.put("JDBC_COMMIT_ERROR", "14741");
        m_errorMsgMapping.put("JDBC_ROLLBACK_ERROR", "14742");
        m_errorMsgMapping.put("UNKNOWN_RET_VALUE", "14745");
        m_errorMsgMapping.put("UNKNOWN_SQLEXCEP", "14746");
        m_errorMsgMapping.put("UNKNOWN_NAMINGEXCEP", "14747");
        m_errorMsgMapping.put("UNKNOWN_JAVARTEXCEP", "14748");
        m_errorMsgMapping.put("UNKNOWN_JAVAEXCEP", "14749");
        m_errorMsgMapping.put("UNKNOWN_SQLEXCEPTION_OCCURRED", "UNKNOWN_SQLEXCEPTION_OCCURRED");
        m_errorMsgMapping.put("ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON");
        m_errorMsgMapping.put("SEC_PRINCIPAL_NOT_SPECIFIED", "SEC_PRINCIPAL_NOT_SPECIFIED");
        m_errorMsgMapping.put("NAMED_OBJ_DONT_EXIST", "NAMED_OBJ_DONT_EXIST");
        m_errorMsgMapping.put("OBJ_HIER_HAS_NO_OBJ_ID", "OBJ_HIER_HAS_NO_OBJ_ID");
        m_errorMsgMapping.put("FID_NOT_SPECIFIED_IN_BIND", "FID_NOT_SPECIFIED_IN_BIND");
        m_errorMsgMapping.put("RELATION_EXISTS", "RELATION_EXISTS");
        m_errorMsgMapping.put("CIRCULAR_REFERENCE", "CIRCULAR_REFERENCE");
        m_errorMsgMapping.put("JDBC_FOLDER_DEPTH_EXCEEDED", "JDBC_FOLDER_DEPTH_EXCEEDED");
        m_errorMsgMapping.put("JDBC_PATH_GREATER_THAN_2000", "JDBC_PATH_GREATER_THAN_2000");
        m_errorMsgMapping.put("ORA-20706", "14675");
        m_errorMsgMapping.put("INVALID_FOLDER_PATH", "INVALID_FOLDER_PATH");
        m_errorMsgMapping.put("JDBC_UC_DRIVER_IS_NULL", "JDBC_UC_DRIVER_IS_NULL");
        // Lets a caller pass the resource key "14675" itself as an error key and still get a
        // mapped message.
        m_errorMsgMapping.put("14675", "14675");
    }

    /**
     * Always throws and never returns normally. The first colon-separated token of the message
     * selects the exception type. For example, a message starting "ORA-20401:" gives key
     * "ORA-20401", which produces a BINoPermissionException with the text of resource "14696".
     */
    public static void throwException(SQLException si) throws BINoPermissionException, BINameNotFoundException, BINamingException {
        String message = si.getMessage();
        StringTokenizer st = new StringTokenizer(message, ":");
        String key = "";
        // An empty message gives no token, so the key stays "" and no branch matches, leading to
        // the generic wrapper at the end.
        if (st.hasMoreTokens())
            key = st.nextToken();
        if (key.equals("ORA-20400") || key.equals("ORA-20401") || key.equals("ORA-20402") || key.equals("ORA-20403")
                || key.equals("ORA-20404") || key.equals("ORA-20405") || key.equals("ORA-20406")
                || key.equals("ORA-20407"))
            throw getBINoPermissionException(key, si);
        if (key.equals("ORA-20300") || key.equals("ORA-20200") || key.equals("ORA-20301") || key.equals("ORA-20302")
                || key.equals("ORA-20303"))
            throw getBINameNotFoundException(key, si);
        if (key.equals("ORA-20304"))
            throw getBINamingException(key, si);
        // ORA-01436 has no entry in the table, so it is translated to the symbolic key
        // CIRCULAR_REFERENCE, which maps to itself.
        if (key.equals("ORA-01436"))
            throw getBINamingException("CIRCULAR_REFERENCE", si);
        // The message of INVALID_FOLDER_PATH becomes the argument of the message for ORA-20706
        // (resource "14675").
        if (key.equals("ORA-20706"))
            throw getBINamingException(key, "INVALID_FOLDER_PATH", si);
        // Catch-all, also reached by codes that are mapped but not listed above, such as ORA-20413
        // or ORA-20500. The SQL message text ends up in the nested cause.
        throw getBINamingException(si, null);
    }

    /**
     * Resolves key to a resource key and then to message text. An unknown or null key gives "<key>
     * is not mapped to a key", with String.valueOf rendering a null key as "null".
     */
    public static BINoPermissionException getBINoPermissionException(String key, Exception e) throws BINoPermissionException {
        String str = "";
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        str = val != null ? getResourceString(val) : (String.valueOf(key) + " is not mapped to a key");
        return new BINoPermissionException(str, null);
    }

    /**
     * Same lookup and fallback as the no-permission factory, with e attached as the cause.
     */
    public static BINameNotFoundException getBINameNotFoundException(String key, Exception e) throws BINameNotFoundException {
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = val != null ? getResourceString(val) : (String.valueOf(key) + " is not mapped to a key");
        return new BINameNotFoundException(str, e);
    }

    public static BINamingException getBINamingException(String key, Exception e) throws BINamingException {
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = val != null ? getResourceString(val) : (String.valueOf(key) + " is not mapped to a key");
        return new BINamingException(str, e);
    }

    /**
     * Two-step message: attrbs names an error whose resolved text is trimmed and then formatted as
     * argument {0} into key's message. For example, attrbs "INVALID_FOLDER_PATH" resolves to its
     * own resource text, and key "ORA-20706" formats that trimmed text into resource "14675".
     */
    public static BINamingException getBINamingException(String key, String attrbs, Exception e) throws BINamingException {
        BINamingException bnme = null;
        String vals = null;
        if (attrbs != null)
            vals = (String) m_errorMsgMapping.get(attrbs);
        String targetAttrb = "";
        targetAttrb = vals != null ? getResourceString(vals) : (String.valueOf(attrbs) + " is not mapped to a key");
        // Keeps at most the second colon-separated token. Text "A:B:C" ends as "B", while text
        // with no colon, like this method's fallback "X is not mapped to a key", is kept whole.
        StringTokenizer st = new StringTokenizer(targetAttrb, ":");
        int counter = 0;
        for (counter = 0; counter < 2 && st.hasMoreTokens(); counter++)
            targetAttrb = st.nextToken();
        // Unlike the other lookups, key is not null-checked here, so a caller must pass a non-null
        // key.
        String targetVal = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = targetVal != null ? getResourceString(targetVal, new Object[] { targetAttrb }) : (String.valueOf(key) + " is not mapped to a key");
        bnme = new BINamingException(str, e);
        return bnme;
    }

    /**
     * args are formatted into key's message. With an unmapped key they are dropped and only the
     * fallback text remains.
     */
    public static BINamingException getBINamingException(String key, Object attrbs[], Exception e) throws BINamingException {
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = val != null ? getResourceString(val, attrbs) : (String.valueOf(key) + " is not mapped to a key");
        return new BINamingException(str, e);
    }

    /**
     * Builds a two-level chain. The outer exception carries the localized "unknown SQL exception"
     * text, and its cause is a BINamingException holding the SQL message text with e as its own
     * cause. throwException passes null for e.
     */
    public static BINamingException getBINamingException(SQLException si, Exception e) throws BINamingException {
        String txt = (String) m_errorMsgMapping.get("UNKNOWN_SQLEXCEP");
        String mesg = "";
        mesg = txt != null ? getResourceString(txt) : "UNKNOWN_SQLEXCEP is not mapped to a key";
        return new BINamingException(mesg, new BINamingException(si.getMessage(), e));
    }

    /**
     * Same two-level chain as the SQLException form, with the "unknown naming exception" text
     * outside and the NamingException's message inside.
     */
    public static BINamingException getBINamingException(NamingException ni, Exception e) throws BINamingException {
        String txt = (String) m_errorMsgMapping.get("UNKNOWN_NAMINGEXCEP");
        String mesg = "";
        mesg = txt != null ? getResourceString(txt) : "UNKNOWN_NAMINGEXCEP is not mapped to a key";
        return new BINamingException(mesg, new BINamingException(ni.getMessage(), e));
    }

    /**
     * Same chain for any other exception, using the UNKNOWN_JAVAEXCEP text. Overload resolution
     * sends SQLException and NamingException arguments to their more specific forms above.
     */
    public static BINamingException getBINamingException(Exception e, Exception exception2) throws BINamingException {
        String txt = (String) m_errorMsgMapping.get("UNKNOWN_JAVAEXCEP");
        String mesg = "";
        mesg = txt != null ? getResourceString(txt) : "UNKNOWN_JAVAEXCEP is not mapped to a key";
        return new BINamingException(mesg, new BINamingException(e.getMessage(), exception2));
    }

    /**
     * The attribute message is resolved and trimmed as in the three-argument getBINamingException,
     * then formatted with operation as {0} and the attribute text as {1} into the
     * JDBC_OPERATION_CANT_PROCEED message. The fallback is prefixed "BIB:" so the colon trim
     * removes it: "BIB:FOO is not mapped to a key" gives tokens "BIB" and "FOO is not mapped to a
     * key", and the second is kept.
     */
    public static BICannotProceedException getBICannotProceedException(String operation, String attrbs, Exception e) throws BICannotProceedException {
        String vals = null;
        if (attrbs != null)
            vals = (String) m_errorMsgMapping.get(attrbs);
        String targetAttrb = "";
        targetAttrb = vals != null ? getResourceString(vals) : ("BIB:" + attrbs + " is not mapped to a key");
        StringTokenizer st = new StringTokenizer(targetAttrb, ":");
        int counter = 0;
        for (counter = 0; counter < 2 && st.hasMoreTokens(); counter++)
            targetAttrb = st.nextToken();
        String targetVal = (String) m_errorMsgMapping.get("JDBC_OPERATION_CANT_PROCEED");
        String str = "";
        str = targetVal != null ? getResourceString(targetVal,
                new Object[] { operation, targetAttrb }) : "JDBC_OPERATION_CANT_PROCEED is not mapped to a key";
        return new BICannotProceedException(str, e);
    }

    /**
     * attrbs[0] is the error key, and the remaining elements are the arguments for its message.
     * For example, {"JDBC_OBJ_NOT_FOUND", "x"} formats resource "14725" with {"x"}, trims it at
     * colons, and passes it as {1} beside operation as {0}.
     */
    public static BICannotProceedException getBICannotProceedException(String operation, Object attrbs[], Exception e) throws BICannotProceedException {
        String targetVal = null;
        if (attrbs != null && attrbs[0] != null)
            targetVal = (String) m_errorMsgMapping.get(attrbs[0]);
        String targetAttrb = null;
        if (targetVal == null)
            targetAttrb = "BIB:" + attrbs + " : is not mapped to a key";
        if (attrbs != null && attrbs.length != 0 && targetVal != null) {
            // Copies every element after the first, so a one-element array gives an empty argument
            // array.
            Object oa[] = new Object[attrbs.length - 1];
            System.arraycopy(attrbs, 1, oa, 0, attrbs.length - 1);
            targetAttrb = getResourceString(targetVal, oa);
            if (targetAttrb != null) {
                StringTokenizer st = new StringTokenizer(targetAttrb, ":");
                int counter = 0;
                for (counter = 0; counter < 2 && st.hasMoreTokens(); counter++)
                    targetAttrb = st.nextToken();
            }
        }
        String val = (String) m_errorMsgMapping.get("JDBC_OPERATION_CANT_PROCEED");
        String str = "";
        str = val != null ? getResourceString(val, new Object[] { operation, targetAttrb }) : "BIB:JDBC_OPERATION_CANT_PROCEED is not mapped to a key";
        return new BICannotProceedException(str, e);
    }

    /**
     * Same lookup and fallback as getBINamingException(String, Exception); only the returned type
     * differs. The factories below follow this pattern, and their array forms pass the elements as
     * message arguments.
     */
    public static BIAuthenticationException getBIAuthenticationException(String key, Exception e) throws BIAuthenticationException {
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = val != null ? getResourceString(val) : (String.valueOf(key) + " is not mapped to a key");
        return new BIAuthenticationException(str, e);
    }

    public static BINameAlreadyBoundException getBINameAlreadyBoundException(String key, Exception e) throws BINameAlreadyBoundException {
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = val != null ? getResourceString(val) : (String.valueOf(key) + " is not mapped to a key");
        return new BINameAlreadyBoundException(str, e);
    }

    public static BIInvalidNameException getBIInvalidNameException(String key, Exception e) throws BIInvalidNameException {
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = val != null ? getResourceString(val) : (String.valueOf(key) + " is not mapped to a key");
        return new BIInvalidNameException(str, e);
    }

    /**
     * With an unmapped key the arguments are not used, and only the "<key> is not mapped to a key"
     * text is produced.
     */
    public static BIInvalidNameException getBIInvalidNameException(String key, Object attrbs[], Exception e) throws BIInvalidNameException {
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = val != null ? getResourceString(val, attrbs) : (String.valueOf(key) + " is not mapped to a key");
        return new BIInvalidNameException(str, e);
    }

    public static BIInvalidAttributesException getBIInvalidAttributesException(String key, Exception e) throws BIInvalidAttributesException {
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = val != null ? getResourceString(val) : (String.valueOf(key) + " is not mapped to a key");
        return new BIInvalidAttributesException(str, e);
    }

    public static BIInvalidAttributesException getBIInvalidAttributesException(String key, Object attrbs[], Exception e) throws BIInvalidAttributesException {
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = val != null ? getResourceString(val, attrbs) : (String.valueOf(key) + " is not mapped to a key");
        return new BIInvalidAttributesException(str, e);
    }

    /**
     * Same pattern, producing a time-limit exception for keys such as JDBC_TIME_LIMIT_EXCEEDED,
     * which maps to "14673".
     */
    public static BITimeLimitExceededException getBITimeLimitExceededException(String key, Exception e) throws BITimeLimitExceededException {
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = val != null ? getResourceString(val) : (String.valueOf(key) + " is not mapped to a key");
        return new BITimeLimitExceededException(str, e);
    }

    public static BIUserNotFoundException getBIUserNotFoundException(String key, Exception e) throws BIUserNotFoundException {
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = val != null ? getResourceString(val) : (String.valueOf(key) + " is not mapped to a key");
        return new BIUserNotFoundException(str, e);
    }

    /**
     * Formats attrbs into the mapped message. ORA-20500 and JDBC_USER_NOT_FOUND both resolve to
     * "14735".
     */
    public static BIUserNotFoundException getBIUserNotFoundException(String key, Object attrbs[], Exception e) throws BIUserNotFoundException {
        String val = null;
        if (key != null)
            val = (String) m_errorMsgMapping.get(key);
        String str = "";
        str = val != null ? getResourceString(val, attrbs) : (String.valueOf(key) + " is not mapped to a key");
        return new BIUserNotFoundException(str, e);
    }
}
