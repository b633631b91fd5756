/*
 * Supplies the Korean texts for the gateway's numbered error messages as a ListResourceBundle,
 * which ResourceBundle.getBundle uses when the requested locale is Korean.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the class name is what ties this class to the Korean locale during bundle
 * lookup, so renaming it breaks that match.
 */
public class DSGatewayExceptionRsrcBundle_ko extends ListResourceBundle 
{
   /**
    * Keys are strings such as "3", not integers, and {0} and {1} are positional slots filled by
    * whatever code formats the message.
    */
   static final Object[][] contents =
   {
      /* Repository exceptions */
      
      { "1", "게이트웨이 컨텍스트 ID {0}을(를) 가진 컨텍스트를 찾을 수 없음" },
      { "2", "{0}에 대해 게이트웨이 컨텍스트 ID 매핑을 찾을 수 없음" },
      { "3", "{0}@{1}(으)로 DBConnection 풀 초기화 중 오류 발생" },
      { "4", "DBConnection 풀 닫는 중 오류 발생" },
      
      /* Gateway Internal exceptions */

      { "9", "게이트웨이 컨텍스트 내부 오류 {0}" },

      /* Gateway External Connection exceptions */

      { "11", "게이트웨이 컨텍스트 ID {0}에 매핑된 접속 풀 없음" },
      { "12", "DSConnections로 DSConnection 풀 초기화 중 오류 발생" },
      { "13", "접속 풀의 DSConnection을 사용하여 접속 중 오류 발생" },
      { "14", "접속 풀의 DSConnection 닫는 중 오류 발생" },

      /* Gateway InternalProvider exceptions */

      { "19", "내부 접속 풀 오류 {0}" },

      /* Web Service specific exceptions */

      { "21", "기본 요청 읽기/쓰기 불일치 읽은 바이트:{0} 및 기록한 바이트:{1}" },
      { "22", "기본 요청 쓰기 실패" },
      { "23", "기본 요청 찾을 수 없음 제공자 ID:{0} 및 서비스 ID:{1}" },
      { "31", "포털 제공자를 찾을 수 없음" },
      { "32", "포털 Portlet을 찾을 수 없음" },
      { "33", "포털 Portlet이 이미 바인드됨" },
      { "34", "서비스 입력 렌더러에 Helper URL을 보유할 공간이 없음" },
      { "35", "서비스 {0} REQSKELETON을 찾을 수 없음" },
      { "36", "서비스 {0} REQSKELETON이 부적합함" },
      { "37", "서비스 {0} input2htmlform.xsl을 찾을 수 없음" },
      { "38", "서비스 {0} input2html.xsl을 찾을 수 없음" },
      
      /* Internal WebProvider errors */

      { "39", "DSWebProvider 내부 오류" }
   };

   /**
    * ListResourceBundle calls this on the first lookup and caches the pairs after that.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
