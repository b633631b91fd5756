/*
 * Holds the Japanese text for the same error codes and is used for Japanese locales; keys missing
 * here fall back to the English base bundle.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle for MDM metadata driver, ja locale
 */
public class MDMMetadataDriverBundle_ja extends ListResourceBundle {

    public static final String EXC_AUTHENTICATION = "10000";
    public static final String EXC_CONNECTION = "10001";
    public static final String EXC_ALREADY_OPEN = "10002";
    public static final String EXC_UNSUPPORTED_DATABASE = "10003";
    public static final String EXC_METADATA_NOT_FOUND = "10004";
    public static final String EXC_OBJECT_CLOSED = "10005";
    public static final String EXC_NO_DEFAULT_HIERARCHY = "10006";
    
    /**
     * The message for code 10006 places {0} before the word for dimension, following Japanese word
     * order.
     */
    static final Object[][] sMessages = {
        {EXC_AUTHENTICATION, "OLAPサービスの分析ワークスペースに接続できません。"},
        {EXC_CONNECTION, "メタデータへの接続でエラーが発生しました。"},
        {EXC_ALREADY_OPEN, "分析ワークスペースはすでにオープンしています。"},
        {EXC_UNSUPPORTED_DATABASE, "データベースはOLAPメタデータをサポートしていません。"},
        {EXC_METADATA_NOT_FOUND, "要求されたオブジェクトは使用できません。"},
        {EXC_OBJECT_CLOSED, "OLAPサービスと通信できません。"},
        {EXC_NO_DEFAULT_HIERARCHY, "{0}ディメンションにデフォルト階層が指定されていません。"}
    };

    protected Object[][] getContents() {
        return sMessages;
    }
    
}
