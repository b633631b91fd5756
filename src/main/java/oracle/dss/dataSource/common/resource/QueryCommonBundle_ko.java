/*
 * Supplies Korean text as a ListResourceBundle for the query layer's property names, suppression
 * options and BIB-9000 series error messages. ResourceBundle.getBundle chooses this class for a
 * Korean locale. ListResourceBundle then calls getContents once to build its lookup map and serves
 * later getString or getObject calls from that map. Lookups use the English message text as the
 * key, so a caller's string must match a row's first column character for character, including any
 * trailing colon and space.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * Keeps no per-instance state; every lookup goes through the static table, and a key missing from
 * it falls through to the parent bundle that ResourceBundle.getBundle linked, if any.
 */
public class QueryCommonBundle_ko extends ListResourceBundle
{

  /**
   * Rows are key-then-value pairs, and the key column has to match the other locale variants
   * exactly. Entries with {0}, {1} and {2} are MessageFormat patterns; for the BIB-9011 row,
   * arguments 0 and 3 fill the edge and dimension slots in that order. Database is given a Korean
   * value, while names like QueryManager, SuppressRows and DefaultRowCount map to themselves.
   */
  static final Object[][] resourceArray =     {
    {"Query", "질의"},
    {"QueryManager", "QueryManager"},
    {"AutoUpdate", "AutoUpdate"},
    {"Database", "데이터베이스"},
    {"queryManager", "queryManager"},
    {"SuppressColumns", "SuppressColumns"},
    {"SuppressRows", "SuppressRows"},
    {"SuppressPages", "SuppressPages"},
    {"Query property description error", "BIB-9001 질의 등록정보 설명 오류"},
    {"Query event description error", "BIB-9002 질의 이벤트 설명 오류"},
    {"No Suppression", "삭제 없음"},
    {"Suppress NA Only", "NA만 삭제"},
    {"Suppress Zero Only", "0만 삭제"},
    {"Suppress NA and Zero", "NA 및 0 삭제"},
    {"UndoCount", "UndoCount"},
    {"Invalid edge for suppression", "BIB-9000 삭제에 대해 부적합한 모서리"},
    {"No constructor that takes a QueryManagerObject type", "BIB-9004 QueryManagerObject 유형을 사용하는 생성자 없음"},
    {"QueryBuilder customizer not found", "BIB-9003 QueryBuilder 사용자 정의자를 찾을 수 없음"},
    {"Could not copy event: ", "BIB-9006 이벤트를 복사할 수 없음:  {0}"},
    {"measure argument must not be null in initCubeQuery", "BIB-9007 측정 단위 인수는 initCubeQuery에서 널이면 안됨"},
    {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 차원 및 측정 단위 인수는 모두 initQuery에서 널이면 안됨"},
    {"Could not create cursor", "BIB-9009 OLAP 서비스는 커서를 생성할 수 없음"},
    {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 모서리, 차원, 인덱스에 대해 메타 데이터 커서의 범위를 벗어난 인덱스:  {0}, {1}, {2}"},
    {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 모서리, 차원에 대해 메타 데이터 커서의 범위를 벗어난 차원:  {0}, {1}"},
    {"Measures", "측정 단위"}, 
    {"DefaultColumnCount", "DefaultColumnCount"},
    {"DefaultRowCount", "DefaultRowCount"},
    {"Selection argument must not be null", "BIB-9012 선택 인수는 널이면 안됨"},
    {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 복제 시 DataSource 또는 하위 클래스의 새 인스턴스를 생성할 수 없음"},
    {"Dimension argument must not be null in setUniverse", "BIB-9014 차원 인수는 setUniverse에서 널이면 안됨"},
    {"Invalid dimension in getUniverseSelection", "BIB-9015 getUniverseSelection에 부적합한 차원이 있음"},
    {"Could not find property", "BIB-9016 등록정보를 찾을 수 없음"},
    {"Could not copy selection list for undo", "BIB-9016 재실행을 위한 선택 목록을 복사할 수 없음"},
    {"Could not redo", "BIB-9017 재실행할 수 없음"},
    {"Could not undo", "BIB-9017 실행을 취소할 수 없음"},
    {"QueryManager has not been set", "BIB-9018 QueryManager를 설정하지 않음"},
    {"QueryManager property description error", "BIB-9019 QueryManager 등록정보 설명 오류"},
    {"Could not load AppModule code library: ", "BIB-9020 AppModule 코드 라이브러리를 로드할 수 없음:  {0}"},
    {"Could not call getApplicationModule in BISession class", "BIB-9021 BISession 클래스에서 getApplicationModule을 호출할 수 없음"},
    {"Could not construct a new BISession object." , "BIB-9022 새 BISession 객체를 생성할 수 없습니다."},
    {"Could not call setDeploymentOption on new BISession object", "BIB-9023 새 BISession 객체에서 setDeploymentOption을 호출할 수 없음"},
    {"Could not call connect on new BISession object", "BIB-9024 새 BISession 객체에서 접속을 호출할 수 없음"},
    {"Could not call createComponentObject on BISession object", "BIB-9025 BISession 객체에서 createComponentObject를 호출할 수 없음"},
    {"Could not find getApplicationModule in BISession class", "BIB-9026 BISession 클래스에서 getApplicationModule을 찾을 수 없음"},
    {"Could not find setDeploymentOption on new BISession object","BIB-9027 새 BISession 객체에서 호출 setDeploymentOption을 찾을 수 없음"},
    {"Could not call connect on new BISession object", "BIB-9028 새 BISession 객체에서 접속을 찾을 수 없음"},
    {"Could not find createComponentObject on BISession object", "BIB-9005 BISession 객체에서 호출 createComponentObject를 찾을 수 없음"},
    {"Call to createComponentObject on BISession object failed.", "BIB-9029 BISession 객체에서 createComponentObject 호출을 실패했습니다."},
    {"Cloning not supported in design time.", "BIB-9030 복제는 디자인 시 지원되지 않습니다."},
    {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 응용 프로그램 모듈, 중간 계층을 초기화할 수 없거나 proxy를 얻을 수 없음"}
  };
    
  /**
   * Hands back the static table without copying it, so edits to the messages belong in the array
   * literal.
   */
  protected Object[][] getContents()
  {
    return resourceArray;
  }
}
