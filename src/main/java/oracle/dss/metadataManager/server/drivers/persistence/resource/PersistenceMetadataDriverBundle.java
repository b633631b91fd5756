/*
 * Default, locale-free message bundle for a persistence metadata driver, which getBundle falls
 * back to when no locale-suffixed variant matches. It maps eleven key constants to English error
 * text. Most texts end in a reason slot, so a caller can add the cause of a failed save, removal,
 * retrieval, copy, move, user listing or ACL operation.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceMetadataDriverBundle extends ListResourceBundle
{
    public static final String EXC_NO_USR_OBJ = "10800";
    public static final String EXC_SETMDOBJ_ERR = "10801";
    public static final String EXC_REMOVEMDOBJ_ERR = "10802";
    public static final String EXC_GETMDOBJ_ERR = "10804";
    public static final String EXC_NOT_FOLDER = "10805";
    public static final String EXC_COPY_ERR = "10806";
    public static final String EXC_MOVE_ERR = "10807";
    public static final String EXC_ADDENTRIES_ERR = "10808";
    public static final String EXC_REMOVEENTRIES_ERR = "10809";
    public static final String EXC_ENTRIES_ERR = "10810";
    public static final String EXC_GETUSERS_ERR = "10811";

    /**
     * Two rows, EXC_NO_USR_OBJ and EXC_NOT_FOLDER, take no argument, and the other nine use {0}.
     * Example: formatting the EXC_COPY_ERR pattern with MessageFormat and the argument "target is
     * read-only" gives "An error has occurred while copying a MDObject to another folder, reason:
     * target is read-only".
     */
    static final Object[][]  sMessages = {
        {
            EXC_NO_USR_OBJ,
            "No UserObject found or UserObject is empty"
        },
        {
            EXC_SETMDOBJ_ERR,
            "An error has occurred while saving a MDObject, reason: {0}"
        },
        {
            EXC_REMOVEMDOBJ_ERR,
            "An error has occurred while removing a MDObject, reason: {0}"
        },
        {
            EXC_GETMDOBJ_ERR,
            "An error has occurred while retrieving a MDObject, reason: {0}"
        },
        {
            EXC_NOT_FOLDER,
            "The operation cannot be performed on a non-folder object"
        },
        {
            EXC_COPY_ERR,
            "An error has occurred while copying a MDObject to another folder, reason: {0}"
        },
        {
            EXC_MOVE_ERR,
            "An error has occurred while moving a MDObject to another folder, reason: {0}"
        },
        {
            EXC_ADDENTRIES_ERR,
            "An error has occurred while adding ACL entries, reason: {0}"
        },
        {
            EXC_REMOVEENTRIES_ERR,
            "An error has occurred while removing ACL entries, reason: {0}"
        },
        {
            EXC_ENTRIES_ERR,
            "An error has occurred while retrieving ACL entries, reason: {0}"
        },
        {
            EXC_GETUSERS_ERR,
            "An error has occurred while retrieving all the users, reason: {0}"
        }
    };

    protected Object[][] getContents()
    {
        return sMessages;
    }
}
