/*
 * Provides Japanese message texts to Java's resource bundle lookup, keyed by message-number
 * strings; some texts hold {0} or {1} placeholders for inserted values.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Japanese message texts, keyed by message number.
 */
public class VbzuMsg_ja extends ListResourceBundle
	implements VbzuMsgID
{
    /**
     * ListResourceBundle reads this array once to build its key table. The shared array itself is
     * returned.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row pairs a key with its text. Row order does not matter to lookup, so 1019 before 1017
     * is harmless.
     */
    static final Object[][] contents =
    {
        { "1001" 	, "一意でないエントリを一意のBツリーに挿入しようとしました。"	},
        { "1002" 	, "サイズ値が必要とされるタイプ{0}についてVbzuIntegerDiffValue( t )がコールされました。"	},
    	{ "1003" 	, "不明なタイプ{0}についてVbzuIntegerDiffValue( t )がコールされました。"	},
   		{ "1004" 	, "サイズ(精度)の値が使われないタイプ{0}についてVbzuIntegerDiffValue( t, s )がコールされました。"},
    	{ "1005" 	, "サイズ(精度)またはスケールの値が使われないタイプ{0}についてVbzuIntegerDiffValue( t, s )がコールされました。"},
        { "1008" 	, "合致するタイプ値が認識されません。"},
        { "1010" 	, "権限タイプ{0}が不明です。"	},
    	{ "1011" 	, "スケール値{0}({1}の)が不明です。"	},
    	{ "1012" 	, "スキーマ・オブジェクト名が無効です。"	},
        { "1016" 	, "バケットが見つかりません: {0}"			},
    	{ "1019" 	, "長さの単位値を使用しないタイプ{0}についてVbzuIntegerDiffValue( t, s )がコールされました。"	},
   		{ "1017" 	, "<デフォルト>"			},
    	{ "1018" 	, "索引編成表の違いは、このリリースのOCMではサポートされていません。"	}
    };
}
