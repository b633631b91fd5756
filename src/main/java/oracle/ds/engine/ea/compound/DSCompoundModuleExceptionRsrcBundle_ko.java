/*
 * Korean message patterns for compound-module errors, looked up by string key through the
 * inherited ListResourceBundle machinery when the ko locale applies.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_ko extends ListResourceBundle{

  public DSCompoundModuleExceptionRsrcBundle_ko()
  {
  }
  
  
  public Object[][] getContents() {    
      return contents;  
  }

  /**
   * Keys 1 to 11 match those of the other locale bundles here, so getString("4") yields the same
   * missing-index error, with the index in {2}, in each language.
   */
  static final Object[][] contents = {
    {"1", "모듈 {0}({1}): 모듈 매개변수의 XSLT가 부적합하거나 누락됨"},
    {"2", "모듈 {0}({1}): 모듈이 {2}개의 메시지를 받았습니다. 너무 많은 메시지를 받음"},
    {"3", "모듈 {0}({1}): 모듈이 0개 또는 널 메시지를 받음"},
    {"4", "모듈 {0}({1}): {2} 인덱스에서 메시지를 찾을 수 없음"},
    {"5", "모듈 {0}({1}): 스타일 시트 적용 중 XSL 오류 발생: {2}"},
    {"6", "모듈 {0}({1}): {2} XSLT가 모듈에 지정됨. XSLT가 너무 많음"},
    {"7", "모듈 {0}({1}): 모듈 매개변수에 실행 지시어가 누락됨"},
    {"8", "모듈 {0}({1}): {2} 서비스 실행, 실패: {3}"},
    {"9", "모듈 {0}({1}): 내부 예외 사항 발생: {2}"},
    {"10", "모듈 {0}({1}): 단일 변환 적용 후 결과 메시지가  \"{2}\">과(와) 같은 섹션 태그를 포함하지 않음"},
    {"11", "모듈 {0}({1}): {2} 모듈은 여러 종속성(예: 실행 흐름 매트릭스에서 해당 행에 둘 이상의 널이 아닌 열)을 수용할 수 없음"}
   }; 
   
  
}
