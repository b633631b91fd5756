/*
 * Shared constants for this package: a master database id, property keys for a capture page flag
 * and connection details, and short codes naming each kind of catalog object. Every key string
 * equals its constant's name. The object codes are all distinct, so a code identifies exactly one
 * kind of object.
 */
package oracle.mtg.informix7.server;

/**
 * Constants used for Informix gateway
 *
 */
public final class Informix7Consts
{

    public final static int MASTER_DBID = 1;
   /*
    *
    * constants used for GUI information
    */
    public static final String SHOW_CAPTURE_INTRO_PAGE = "SHOW_CAPTURE_INTRO_PAGE";
    // Information required for connections
    public static final String SOURCE_USERNAME = "SOURCE_USERNAME";
    /**
     * Connection keys: credentials, ODBC name, JDBC URL, host, port, server, database name and
     * root dbspace number.
     */
    public static final String SOURCE_PASSWORD = "SOURCE_PASSWORD";
    public static final String SOURCE_ODBC_DSN = "SOURCE_ODBC_DSN";
    public static final String SOURCE_JDBC_URL = "SOURCE_JDBC_URL";
    public static final String SOURCE_DATABASE = "SOURCE_DATABASE";
    public static final String SOURCE_HOSTNAME = "SOURCE_HOSTNAME";
    public static final String SOURCE_PORTNUMBER = "SOURCE_PORTNUMBER";
    public static final String SOURCE_DBSERVERNAME = "SOURCE_DBSERVERNAME";
    public static final String SOURCE_DATABASENAME = "SOURCE_DATABASENAME";
    public static final String SOURCE_ROOTDBSNUM = "SOURCE_ROOTDBSNUM";

    /**
     * Object kind codes range from one to four letters, so compare them as whole strings, not by
     * first letter.
     */
    public static final String TABLE       = "U";
    public static final String VIEW        = "V";
    public static final String PROCEDURE   = "P";
    public static final String SYNONYM     = "S";
    /**
     * Public and private synonyms get their own codes, separate from the generic SYNONYM code.
     */
    public static final String SYNONYM_PUBLIC  = "PUS";
    public static final String SYNONYM_PRIVATE = "PRS";
    public static final String TRIGGER     = "TR";
    public static final String DATABASE    = "DB";
    public static final String FOREIGN_KEY = "F";
    public static final String INDEX       = "I";
    public static final String PRIMARY_KEY = "PK";
    public static final String UNIQUE_CONSTRAINT = "UQ";
    public static final String USER        = "USER";
    public static final String CHECK       = "C";
    public static final String DEFAULT     = "D";
    public static final String DBSPACE     = "DBS";
    public static final String ROLE        = "ROLE";
}
