/*
 * Each preference is a key string plus a matching _DEF constant holding its default, always as
 * text; the keys fall into configuration files, database connection, general directories, HTTP
 * proxy and upload settings. As interface fields they are implicitly static and final, and a class
 * that implements the interface can use the names unqualified.
 */
package oracle.ord.media.annotator.utils;

/**
 * Names and default values of the annotator preferences.
 */
public interface PreferenceConstants
{
  /**
   * Name of the preferences file itself; it has no _DEF partner.
   */
  public static final String SZ_FILE_PREF = "Annotator.prefs";

  /**
   * The configuration, descriptor, mime map and mime types defaults are bare relative names, not
   * full paths.
   */
  public static final String SZ_CONF_DIR            = "conf.dir";
  public static final String SZ_CONF_DIR_DEF        = "conf";
  public static final String SZ_DESCRIPTORS_DIR     = "descriptors.dir";
  public static final String SZ_DESCRIPTORS_DIR_DEF = "descriptors";
  public static final String SZ_MIMEMAP_FILE        = "mimemap.file";
  public static final String SZ_MIMEMAP_FILE_DEF    = "Annotator.mime";
  public static final String SZ_MIMETYPES_FILE      = "mimetypes.file";
  public static final String SZ_MIMETYPES_FILE_DEF  = "mime.types";

  /**
   * Connection settings; the driver default names the Oracle JDBC driver class and the protocol
   * default is the thin driver's URL prefix.
   */
  public static final String SZ_CONN_USERNAME     = "conn.username";
  public static final String SZ_CONN_USERNAME_DEF = "scott";
  public static final String SZ_CONN_PASSWORD     = "conn.password";
  public static final String SZ_CONN_PASSWORD_DEF = "";
  public static final String SZ_CONN_SERVICE      = "conn.service";
  public static final String SZ_CONN_SERVICE_DEF  = "localhost:1521:orcl";
  public static final String SZ_CONN_JDBCPROT     = "conn.jdbcprotocol";
  public static final String SZ_CONN_JDBCPROT_DEF = "jdbc:oracle:thin";
  public static final String SZ_CONN_DRIVER       = "conn.driver";
  public static final String SZ_CONN_DRIVER_DEF   = "oracle.jdbc.driver.OracleDriver";
  public static final String SZ_CONN_DEF_OFM      = "conn.default.ofm";
  public static final String SZ_CONN_DEF_OFM_DEF  = "";

  /**
   * Directory defaults are relative: the open/save and media directories default to ".", the OFM
   * directory to "ofm".
   */
  public static final String SZ_GEN_OPEN_SAVE_DIR     = "gen.opensave.dir";
  public static final String SZ_GEN_OPEN_SAVE_DIR_DEF = ".";
  public static final String SZ_GEN_MEDIA_DIR         = "gen.media.dir";
  public static final String SZ_GEN_MEDIA_DIR_DEF     = ".";
  public static final String SZ_GEN_OFM_DIR           = "gen.ofm.dir";
  public static final String SZ_GEN_OFM_DIR_DEF       = "ofm";

  /**
   * The proxy flag default is the text "false" and the port default is "80", so readers have to
   * parse them.
   */
  public static final String SZ_USE_HTTP_PROXY      = "http.useproxy";
  public static final String SZ_USE_HTTP_PROXY_DEF  = "false";
  public static final String SZ_HTTP_PROXY_SRVR     = "http.proxy.server";
  public static final String SZ_HTTP_PROXY_SRVR_DEF = "";
  public static final String SZ_HTTP_PROXY_PORT     = "http.proxy.port";
  public static final String SZ_HTTP_PROXY_PORT_DEF = "80";

  /**
   * Upload block sizes as decimal text; the thin defaults (32768) are half the OCI8 ones (65536)
   * for both BLOB and CLOB.
   */
  public static final String SZ_UPLOAD_THIN_BLOB_BLOCK_SIZE     = "upload.thin.blob.blocksize";
  public static final String SZ_UPLOAD_THIN_BLOB_BLOCK_SIZE_DEF = "32768";
  public static final String SZ_UPLOAD_OCI8_BLOB_BLOCK_SIZE     = "upload.oci8.blob.blocksize";
  public static final String SZ_UPLOAD_OCI8_BLOB_BLOCK_SIZE_DEF = "65536";
  public static final String SZ_UPLOAD_THIN_CLOB_BLOCK_SIZE     = "upload.thin.clob.blocksize";
  public static final String SZ_UPLOAD_THIN_CLOB_BLOCK_SIZE_DEF = "32768";
  public static final String SZ_UPLOAD_OCI8_CLOB_BLOCK_SIZE     = "upload.oci8.clob.blocksize";
  public static final String SZ_UPLOAD_OCI8_CLOB_BLOCK_SIZE_DEF = "65536";
  /**
   * Upload root-annotation switch, defaulting to the text "true".
   */
  public static final String SZ_UPLOAD_ROOT_ANN     = "upload.rootann";
  public static final String SZ_UPLOAD_ROOT_ANN_DEF = "true";
}
