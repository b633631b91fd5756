/*
 * Describes one SQL entry of a profile through abstract getters for its SQL text, statement kind,
 * execution kind, role, result set shape, parameters and descriptor. Static tables check and name
 * the integer codes those getters return. Subclasses supply the data. validateObject is the
 * ObjectInputValidation callback: it checks each code against its table, then checks that the
 * descriptor's type fits the role.
 */
package sqlj.runtime.profile;

import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.io.Serializable;

import sqlj.runtime.error.ProfileErrors;

public abstract class EntryInfo implements Serializable, ObjectInputValidation
{

    /**
     * Statement kinds returned by getStatementType; only these two pass isValidStatementType.
     */
    public static final int PREPARED_STATEMENT      =  0x02;
    public static final int CALLABLE_STATEMENT      =  0x04;

    /**
     * Execution kinds are bit values, and EXECUTE is 0x08 | 0x10, the union of update and query,
     * listed as a third valid value of its own.
     */
    public static final int EXECUTE_UPDATE          =  0x08;
    public static final int EXECUTE_QUERY           =  0x10;
    public static final int EXECUTE                 =  0x18;  // query or update

    /**
     * Role codes for getRole form their own number space, and several repeat other values: QUERY
     * equals PREPARED_STATEMENT at 0x02, and SINGLE_ROW_QUERY equals EXECUTE_UPDATE at 0x08. A
     * code is therefore only meaningful together with the getter it came from.
     */
    public static final int QUERY                   =  0x02;
    public static final int STATEMENT               =  0x03;
    public static final int CALL                    =  0x04;
    public static final int VALUES                  =  0x05;
    public static final int POSITIONED              =  0x06;
    public static final int QUERY_FOR_UPDATE        =  0x07;
    public static final int SINGLE_ROW_QUERY        =  0x08;
    public static final int BLOCK                   =  0x09;
    public static final int COMMIT                  =  0x0b;
    public static final int ROLLBACK                =  0x0c;
    public static final int SET_TRANSACTION         =  0x11;
    public static final int ITERATOR_CONVERSION     =  0x12;
    public static final int UNTYPED_SELECT          =  0x13;
    /**
     * OTHER at 0x400 is also the threshold above which isValidRole and isValidDescriptor accept
     * undefined roles.
     */
    public static final int OTHER                   =  0x400;

    public static final int NO_RESULT               =  0x80;
    public static final int NAMED_RESULT            =  0x20;
    public static final int POSITIONED_RESULT       =  0x40;

    public static boolean isValidStatementType(int statementType)
    {
        switch (statementType)
        {
        case PREPARED_STATEMENT:
        case CALLABLE_STATEMENT:
            return true;

        default:
            return false;
        }
    }

    /**
     * Unknown codes fall back to their decimal text, so PREPARED_STATEMENT prints by name but 3
     * prints as "3"; the other ToString helpers follow the same rule.
     */
    public static String statementTypeToString(int statementType)
    {
        switch (statementType)
        {
        case PREPARED_STATEMENT:
            return "PREPARED_STATEMENT";
        case CALLABLE_STATEMENT:
            return "CALLABLE_STATEMENT";
        default:
            return String.valueOf(statementType);
        }
    }

    public static boolean isValidExecuteType(int executeType)
    {
        switch (executeType)
        {
        case EXECUTE_UPDATE:
        case EXECUTE_QUERY:
        case EXECUTE:
            return true;

        default:
            return false;
        }
    }

    public static String executeTypeToString(int executeType)
    {
        switch (executeType)
        {
        case EXECUTE_UPDATE:
            return "EXECUTE_UPDATE";
        case EXECUTE_QUERY:
            return "EXECUTE_QUERY";
        case EXECUTE:
            return "EXECUTE";

        default:
            return String.valueOf(executeType);
        }
    }

    public static boolean isDefinedRole(int role)
    {
        switch (role)
        {
        case QUERY:
        case STATEMENT:
        case CALL:
        case VALUES:
        case POSITIONED:
        case QUERY_FOR_UPDATE:
        case SINGLE_ROW_QUERY:
        case BLOCK:
        case COMMIT:
        case ROLLBACK:
        case SET_TRANSACTION:
        case ITERATOR_CONVERSION:
        case UNTYPED_SELECT:
        case OTHER:
            return true;

        default:
            return false;
        }
    }

    /**
     * An undefined role is rejected only up to 0x400, and larger values pass unchecked. So 0x0a
     * fails, 0x401 (1025) passes, and any negative undefined code fails.
     */
    public static boolean isValidRole(int role)
    {
        if (!isDefinedRole(role) && role <= 0x400)
            return false;
        return true;
    }

    public static String roleToString(int role)
    {
        switch (role)
        {
        case QUERY:
            return "QUERY";
        case STATEMENT:
            return "STATEMENT";
        case CALL:
            return "CALL";
        case VALUES:
            return "VALUES";
        case POSITIONED:
            return "POSITIONED";
        case QUERY_FOR_UPDATE:
            return "QUERY_FOR_UPDATE";
        case SINGLE_ROW_QUERY:
            return "SINGLE_ROW_QUERY";
        case BLOCK:
            return "BLOCK";
        case COMMIT:
            return "COMMIT";
        case ROLLBACK:
            return "ROLLBACK";
        case SET_TRANSACTION:
            return "SET_TRANSACTION";
        case ITERATOR_CONVERSION:
            return "ITERATOR_CONVERSION";
        case UNTYPED_SELECT:
            return "UNTYPED_SELECT";
        case OTHER:
            return "OTHER";

        default:
            return String.valueOf(role);
        }
    }

    public static boolean isValidResultSetType(int rsType)
    {
        switch (rsType)
        {
        case NAMED_RESULT:
        case POSITIONED_RESULT:
        case NO_RESULT:
            return true;

        default:
            return false;
        }
    }

    public static String resultSetTypeToString(int rsType)
    {
        switch (rsType)
        {
        case NAMED_RESULT:
            return "NAMED_RESULT";
        case POSITIONED_RESULT:
            return "POSITIONED_RESULT";
        case NO_RESULT:
            return "NO_RESULT";

        default:
            return String.valueOf(rsType);
        }
    }

    public abstract String getSQLString();

    public abstract int getStatementType();

    public abstract int getExecuteType();

    public abstract int getRole();

    public abstract int getResultSetType();

    public abstract int getResultSetCount();

    public abstract TypeInfo getResultSetInfo(int i);

    public abstract String getResultSetName();

    public abstract int getParamCount();

    public abstract TypeInfo getParamInfo(int i);

    public abstract Object getDescriptor();

    public abstract Object[] getMetaBinds();

    /**
     * Only a SET_TRANSACTION entry yields a descriptor, cast without a check. isValidDescriptor
     * requires a non-null SetTransactionDescriptor for that role, so an entry that passed
     * validation casts cleanly.
     */
    public SetTransactionDescriptor getTransactionDescriptor()
    {
        switch (getRole())
        {
        case SET_TRANSACTION
            : return (SetTransactionDescriptor)getDescriptor();

        default:
            return null;
        }
    }

    public ScrollableResultSetDescriptor getScrollableDescriptor()
    {
        // A null descriptor returns before the role switch, so a query entry without scrolling
        // options yields null.
        if (getDescriptor() == null)
            return null;
        switch (getRole())
        {
        case QUERY_FOR_UPDATE: // fall through
        case QUERY: // fall through
        case UNTYPED_SELECT
            : return (ScrollableResultSetDescriptor)getDescriptor();

        default:
            return null;
        }
    }

    /**
     * Decides by role which descriptor types are allowed; validateObject calls this with the
     * entry's own role.
     */
    public static boolean isValidDescriptor(Object descriptor, int role)
    {
        switch (role)
        {
        case QUERY_FOR_UPDATE: // fall through
        case QUERY: // fall through
        // Query roles may carry no descriptor or a ScrollableResultSetDescriptor, matching what
        // getScrollableDescriptor casts.
        case UNTYPED_SELECT:
            if (descriptor != null
                    && !(descriptor instanceof ScrollableResultSetDescriptor))
                return false;
            return true;
        case VALUES: // fall through
        case BLOCK: // fall through
        case COMMIT: // fall through
        case ROLLBACK: // fall through
        case STATEMENT: // fall through
        case CALL: // fall through
        case SINGLE_ROW_QUERY: // fall through
        case ITERATOR_CONVERSION:
            if (descriptor != null)
                return false;
            return true;
        case SET_TRANSACTION:
            // instanceof is false for null, so a SET_TRANSACTION entry must have a descriptor.
            return descriptor instanceof SetTransactionDescriptor;
        case POSITIONED:
            // A POSITIONED entry must carry an Integer; null fails here the same way.
            return descriptor instanceof Integer;
        default:
            // Undefined roles below 0x400 need a null descriptor, while OTHER and every role above
            // it accept any descriptor; for example, role 0x401 with a String passes.
            if (role < 0x400 && descriptor != null)
                return false;
            else
                return true;
        }
    }

    public abstract int getLineNumber();

    /**
     * Checks statement type, execute type, role, result set type and descriptor in that order. At
     * the first failure it throws InvalidObjectException with a ProfileErrors message, so later
     * fields are not checked once an earlier one is bad.
     */
    public void validateObject() throws InvalidObjectException
    {
        int stmtType = getStatementType();
        if (!isValidStatementType(stmtType))
            throw new InvalidObjectException(
                    ProfileErrors.INVALID_STMT_TYPE_text(stmtType));
        int execType = getExecuteType();
        if (!isValidExecuteType(execType))
            throw new InvalidObjectException(
                    ProfileErrors.INVALID_EXEC_TYPE_text(execType));
        int role = getRole();
        if (!isValidRole(role))
            throw new InvalidObjectException(
                    ProfileErrors.INVALID_ROLE_text(role));
        int rsType = getResultSetType();
        if (!isValidResultSetType(rsType))
            throw new InvalidObjectException(
                    ProfileErrors.INVALID_RESULT_SET_TYPE_text(rsType));
        // Checked last because its rules depend on the role just validated.
        Object desc = getDescriptor();
        if (!isValidDescriptor(desc, role))
            throw new InvalidObjectException(
                    ProfileErrors.INVALID_DESCRIPTOR_text(desc));
    }

    /**
     * Fixed so serialized entries stay readable when the class changes compatibly.
     */
    static final long serialVersionUID = 241067723671289526L;

}
