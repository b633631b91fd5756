/*
 * Supplies Japanese text for Data Guard event tests, keyed by numeric strings, through the
 * standard ListResourceBundle lookup that calls getContents. Entries holding {0} or {1} are
 * java.text.MessageFormat-style patterns, so a value must be filled in before the text is shown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class StandbyTestsMsg_ja extends ListResourceBundle implements StandbyTestsMsgID
{
    /**
     * Joined to the first four entries at class load, so "1000" resolves to "Data Guard構成" and
     * "1002" to "Data Guard サイト", with a space.
     */
    private static final String APP_NAME = "Data Guard";

    /**
     * Hands back the shared static array itself, which ListResourceBundle reads to build its key
     * map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * For 1010 through 1070, keys come in threes per test: x0 is the test name, x1 its
     * description, and x2 the result message with the measured value in {0}. "1080" and "1081"
     * take a database target in {0}.
     */
    static final Object[][] contents = {
            {"1000", APP_NAME + "構成"},
            {"1001", APP_NAME + "構成"},
            {"1002", APP_NAME + " サイト"},
            {"1003", APP_NAME + " サイト"},
            {"1005", "発生数"}, 
            {"1006", "警告のしきい値(ログ)"},
            {"1007", "警戒のしきい値(ログ)"}, {"1008", "警告のしきい値(分)"},
            {"1009", "警戒のしきい値(分)"}, {"1010", "Data Guard 実適用の遅延"},
            {"1011", "プライマリの現行ログと、適用されたスタンバイの最終のログとのアーカイブREDOログ数の差。"},
            {"1012", "プライマリの現行ログと、適用されたスタンバイの最終のログとのアーカイブREDOログ数の差は{0}です。"},
            {"1020", "Data Guard データ未適用"},
            {"1021", "受信された最終アーカイブREDOログと、スタンバイで適用された最終のログとの時間差(分単位)。"},
            {"1022", "受信された最終アーカイブREDOログと、スタンバイで適用された最終のログとの時間差(分単位)は{0}です。"},
            {"1030", "Data Guard ログ未適用"},
            {"1031", "受信された最終のログと、スタンバイで適用された最終のログとのアーカイブREDOログ数の差。"},
            {"1032", "受信された最終のログと、スタンバイで適用された最終のログとのアーカイブREDOログ数の差は{0}です。"},
            {"1040", "Data Guard ログ未発信"},
            {"1041", "プライマリの現行ログと、スタンバイに送信された最終のログとのアーカイブREDOログ数の差。"},
            {"1042", "プライマリの現行ログと、スタンバイに送信された最終のログとのアーカイブREDOログ数の差は{0}です。"},
            {"1050", "Data Guard 潜在的データ損失"},
            {"1051", "プライマリの現行REDOログと、受信されたスタンバイの最終のログとの時間差(分単位)。"},
            {"1052", "プライマリの現行REDOログと、受信されたスタンバイの最終のログとの時間差(分単位)は{0}です。"},
            {"1060", "Data Guard リカバリ時間"},
            {"1061", "スタンバイの回復にかかる時間(分単位)。"},
            {"1062", "スタンバイのリカバリに必要な総時間は{0}です。"},
            {"1070", "Data Guard ステータス"}, {"1071", "Data Guard構成のステータス。"},
            {"1072", "構成のステータスは{0}です。 {1}"},
            {"1080", "データベース宛先{0}を含むData Guard構成は、現在管理されていません。この" +
                    "データベース宛先を含むData Guard構成を作成または検出してから、イベント・テストを再発行してください。"},
            {"1081", "リポジトリには、イベント・テストを発行するために" +
                    "十分な情報がありません。新規のData Guard" +
                    "構成を作成するか、またはデータベース" +
                    "・ターゲット{0}が含まれる既存の構成に" +
                    "接続してから、イベント・テストを再発行してください。"}};
}
