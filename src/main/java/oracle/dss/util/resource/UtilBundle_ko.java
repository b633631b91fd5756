/*
 * Holds the Korean translations of the utility error messages in a ListResourceBundle whose keys
 * are the English sentences. Lookups go through the inherited ResourceBundle methods, which read
 * the table returned by getContents. The static getResourceString wraps getString so that a null
 * bundle or an absent key yields the key text instead of an exception.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_ko extends ListResourceBundle {

  /**
   * Each value carries a BIB- code prefix followed by the translated message. The {0} and {1}
   * markers are left unformatted, so "Column {0} exceeds boundary {1}" is returned with both
   * markers still present.
   */
  static final Object[][] resources = new Object[][] {
    {"No Measure Dimension specified",
     "BIB-2000 측정 방식(차원)이 지정되지 않았습니다."},
    {"Cannot add anything to a Dimension only QDR",
     "BIB-2001 차원 전용 QDR에 추가할 수 없습니다."},
    {"The Dimension AND/OR Member is an empty string or null",
     "BIB-2002 차원 또는 요소가 빈 문자열이거나 널임"},
    {"Create a seperate QDR for a Dimension only QDR",
     "BIB-2003 차원 전용 QDR에 별도의 QDR을 생성합니다."},
    {"Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the QDR",
     "BIB-2004 널 차원이나 빈 문자열의 차원은 QDR에 사용할 수 없습니다."},
    {"The Dimension AND/OR Member is an empty String",
     "BIB-2005 차원 또는 요소가 빈 문자열임"},
    {"The dimension already exists in the QDR or the formatted String has multiple occurences of the same Dimension",
     "BIB-2006 해당 차원이 이미 QDR에 존재하거나 포맷된 문자열에 복수의 동일한 차원이 있습니다."},
    {"Format is not of the type <Dimension><Member>;<Dimension><Member>...",
     "BIB-2007 형식은 <Dimension>:<Member>;<Dimension>:<Member>... 유형이 아닙니다."},
    {"The Dimension is not available in the QDR",
     "BIB-2008 해당 차원은 QDR에서 사용할 수 없습니다."},
    {"Evaluator not found: ", "BIB-2009 찾을 수 없는 평가자: "},
    {"OperationQueue could not find method: ", "BIB-2010 작업이 찾을 수 없는 메소드: "},
    {"OperationQueue could not invoke method: ",
     "BIB-2011 작업이 호출할 수 없는 메소드: "},
    {"Column {0} exceeds boundary {1}",
     "BIB-2012 {0} 열이 경계값 {1}을(를) 초과했습니다."},
    {"Row {0} exceeds boundary {1}",
     "BIB-2013 {0} 행이 경계값 {1}을(를) 초과했습니다."},
    {"Page {0} exceeds boundary {1}",
     "BIB-2014 {0} 페이지가 경계값 {1}을(를) 초과했습니다."},
    {"Slice {0} exceeds boundary {1}",
     "BIB-2015 {0} 부분이 경계값 {1}을(를) 초과했습니다."},
    {"Layer {0} exceeds boundary {1}",
     "BIB-2016 {0} 층이 경계값 {1}을(를) 초과했습니다."},
    {"Series {0} exceeds boundary {1}",
     "BIB-2017 {0} 시리즈가 경계값 {1}을(를) 초과했습니다."},
    {"Edge {0} exceeds boundary {1}",
     "BIB-2018 {0} 모서리가 경계값 {1}을(를) 초과했습니다."},
    {"Current DataSource does not support required type: {0}.{1}",
     "BIB-2019 현재 데이터 소스는 필요 유형 {0}.{1}을(를) 지원하지 않습니다."},
    {"DTD cannot be found",
     "BIB-2019 DTD 파일을 찾을 수 없습니다."}
  };

  /**
   * Called by ListResourceBundle to obtain the key/value pairs, and every key there must be a
   * non-null String.
   */
  protected Object[][] getContents() {
    return resources;
  }

  /*--------------------------------------------
   *| Gets resource string for given resource.
   *|
   *| @param keyString
   *|          key to resources.
   *| @param Resource - resources
   *| @return String value for key
   *--------------------------------------------
   */

  public static String getResourceString(String keyString,
                                         ResourceBundle Resource) {
    // With no bundle supplied there is nothing to search, so the lookup falls back to returning
    // the key.
    if (Resource == null) {
      return keyString;
    }
    try {
      return Resource.getString(keyString);
    } catch (MissingResourceException e) {
      // The stack trace goes to standard error, and then the English key is returned as the
      // fallback message, so the caller never sees the exception.
      e.printStackTrace();
      return keyString;
    }
  }

}
