/*
 * Holds the Korean text for the same error codes and is used for Korean locales; keys missing here
 * fall back to the English base bundle.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle for MDM metadata driver, ko locale
 */
public class MDMMetadataDriverBundle_ko extends ListResourceBundle {

    public static final String EXC_AUTHENTICATION = "10000";
    public static final String EXC_CONNECTION = "10001";
    public static final String EXC_ALREADY_OPEN = "10002";
    public static final String EXC_UNSUPPORTED_DATABASE = "10003";
    public static final String EXC_METADATA_NOT_FOUND = "10004";
    public static final String EXC_OBJECT_CLOSED = "10005";
    public static final String EXC_NO_DEFAULT_HIERARCHY = "10006";
    
    /**
     * The message for code 10006 puts the {0} dimension name first, as Korean word order requires.
     */
    static final Object[][] sMessages = {
        {EXC_AUTHENTICATION, "OLAP 서비스의 분석 작업 영역에 접속할 수 없음"},
        {EXC_CONNECTION, "메타 데이터 접속 시 오류"},
        {EXC_ALREADY_OPEN, "분석 작업 영역이 이미 열려 있음"},
        {EXC_UNSUPPORTED_DATABASE, "데이터베이스는 OLAP 메타 데이터를 지원하지 않음"},
        {EXC_METADATA_NOT_FOUND, "사용할 수 없는 요청된 객체"},
        {EXC_OBJECT_CLOSED, "OLAP 서비스와 통신할 수 없음"},
        {EXC_NO_DEFAULT_HIERARCHY, "{0} 차원에 대해 지정된 기본 계층이 없습니다."}
    };

    protected Object[][] getContents() {
        return sMessages;
    }
    
}
