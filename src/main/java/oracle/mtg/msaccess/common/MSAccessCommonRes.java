/*
 * Supplies the English texts for the message keys inherited from ResConsts. Helper loads this
 * bundle by this class's full name through ResourceBundle.getBundle and reads a text with
 * getString, as for its missing ODBC driver error.
 */
package oracle.mtg.msaccess.common;

import java.util.ListResourceBundle;

public class MSAccessCommonRes extends ListResourceBundle
    implements ResConsts {

    /**
     * Each row pairs a key constant with its text. The replica and secure-database texts begin
     * with a space and have no subject, so they read as the end of a sentence whose start comes
     * from elsewhere.
     */
    static final Object[][] contents =
    {
       {      PRODUCT_NAME,
        "Oracle Migration Workbench"
       },
       {      IS_REPLICA_DATABASE,
        " is a replica database or may contain one or more NUMBER (Replication ID) fields. The Oracle Migration Workbench can only migrate non replica Microsoft Access databases."
       },
       {      UNOFFICIAL_JET_DATATYPE,
        "Unofficial JET datatype encountered: "
       },
       {      INVALID_TABLE_ATTACHMENT,
        "Error: Invalid link table encountered. Only Microsoft Access link tables are supported."
       },
       {      IS_SECURED_DATABASE,
        " is a secure Microsoft Access Database.\n\nPlease read the Troubleshooting section of the Microsoft Access Reference Guide for details on how to remove security information from your Microsoft Access database."
       },
       {     MSACCESS_ODBC_SOFTWARE_NOT_INSTALLED,
        "The Migration Workbench cannot locate a Microsoft Access ODBC Driver on your system. Please ensure that this software is installed on your system and that you have sufficient rights to access it."
       },
    };

    /**
     * Returns any content for the resource bundle
     * @return contents
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, which ListResourceBundle reads to build its
        // key lookup.
        return contents;
    }
}
