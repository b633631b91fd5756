/*
 * Japanese message texts keyed by numeric string IDs, which the standard ListResourceBundle lookup
 * serves when this locale is chosen; each text takes numbered placeholders such as {0} and {1}.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboxMsg_ja extends ListResourceBundle
        implements VboxMsgID {
  /**
   * Hands back the shared array itself; ListResourceBundle reads it once to build its key lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Entry order does not affect lookup, so 3017 to 3019 may follow 3020 and 3021; those two swap
   * {1} and {2} to word the same storage relation from each side.
   */
  static final Object[][] contents = {
    { "3000", "{0}は{1}によって所有されます。" },
    { "3001", "{0}は{1}をサポートします。" },
    { "3003", "{0}は{1}で定義されます。" },
    { "3004", "{0}では{1}が定義されます。" },
    { "3005", 
           "{0}が{1}を参照する際に外部キー制約{2}が使われます。" },
    { "3006", 
           "{0}が{1}によって参照される際、外部キー制約{2}が使われます。" },
    { "3007", "{0}は{1}を参照します。" },
    { "3008", "{0}は{1}によって参照されます。" },
    { "3009", 
           "{0}は{1}をデフォルト表領域として保持します。" },
    { "3010", 
           "{0}は、{1}のデフォルト表領域です。" },
    { "3011", 
           "{0}は、{1}を一時表領域として保持します。" },
    { "3012", 
           "{0}は、{1}の一時表領域です。" },
  
    { "3013", 
           "{0}は、{1}を一時およびデフォルトの表領域として保持します。" },
    { "3014", 
           "{0}は、{1}の一時およびデフォルトの表領域です。" },
  
    { "3015", "{0}は{1}に格納されます。" },
    { "3016", "{0}は{1}を格納します。" },
  
    { "3020",
           "{1}のパーティションまたはLOB{0}は{2}に格納されています" },
    { "3021",
           "{2}のパーティションまたはLOB{0}は{1}に格納されています" },    
  
    { "3017", "{0}は{1}でクラスタ化されます。" },
    { "3018", "{0}は{1}をクラスタ化します。" },
    { "3019", "{0}が実装されていません。" },
  };
}
