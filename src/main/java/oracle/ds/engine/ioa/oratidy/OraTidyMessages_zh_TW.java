/*
 * Supplies the Traditional Chinese (Taiwan) text for the warnings, errors, accessibility and
 * layout advice, usage help and status lines of an HTML cleanup tool, as a table of key and
 * pattern pairs. ResourceBundle.getBundle finds this class by its base name plus the zh_TW suffix.
 * A key missing here is searched for in the parent bundle chain. The only code is getContents
 * handing the static table to ListResourceBundle, which reads it when lookups begin. Patterns use
 * java.text.MessageFormat syntax, so callers must supply the arguments each pattern refers to,
 * such as two for unknown_file, report_version and help_text.
 */
package oracle.ds.engine.ioa.oratidy;

import java.util.ListResourceBundle;

/**
 * The locale-specific bundles are matched by key, so keys here must be spelt exactly as the other
 * bundles spell them. A misspelt key is never found directly and falls through to the parent
 * bundle, or raises MissingResourceException if no parent has it. Renaming the class or moving its
 * package also stops getBundle from finding it for this locale.
 */
public class OraTidyMessages_zh_TW extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this and builds its lookup map from the returned pairs. Every key
     * must be a non-null String and every value non-null, otherwise loading the bundle fails.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy, so a caller that writes into it
        // changes the table that later calls return.
        return contents;
    }
    
    /**
     * Each row is {key, pattern}. A {0,number} placeholder is formatted with the locale's number
     * format: line_column with arguments 12 and 5 gives "行 12 資料欄 5 - ", while 1234 would print
     * with grouping as "1,234". A doubled single quote prints one quote, so missing_semicolon with
     * argument nbsp reads 個體 "nbsp" 的結尾不是 ';'. Rows that begin or end with a space, such as
     * missing_attribute, by or discarding_unexpected, are fragments rather than whole sentences,
     * so that spacing is part of the text and should be kept when editing. The long summary rows
     * embed \n line breaks and most end with a blank line.
     */
    static final Object[][] contents =
    {
    
        { "error","錯誤: "},
        { "warning", "警告: "},
    
        { "line_column","行 {0,number} 資料欄 {1,number} - "},
    
        /*
         *   %0	-	Character code
         */
    
        { "illegal_char","警告: 取代無效的字元碼 {0,number}"},
    
        /*
         *  %0	-	Name of the entity not terminated by ';'
         */
    
        { "missing_semicolon","警告: 個體 \"{0}\" 的結尾不是 '';''"},
    
        /*
         *   %0	-	Name of unknown entity
         */
    
        { "unknown_entity","警告: 非遁離 & 或未知的個體 \"{0}\""},
    
        { "unescaped_ampersand","警告: 非遁離 & 應該被寫成 &amp;"},
    
        /*
         *   %0	-	Name of unknown attribute
         */
    
        { "unknown_attribute","警告: 未知的屬性 \"{0}\""},
    
        /*
         *   %0	-	Name of missing  attribute
         */
    
        { "missing_attribute"," 缺乏 \"{0}\" 屬性"},
    
        /*
         *  %0	-	The name of the attribute the value was
         *          supposed to be used for
         */
    
        { "missing_attr_value"," 屬性 \"{0}\" 沒有值"},
    
        { "missing_imagemap"," 應該使用用戶端影像地圖"},
    
        /*
         *   %0	-	Name of attribute that had bad value
         */
    
        { "bad_attribute_value"," 未知的屬性值 \"{0}\""},
    
        /*
         *   %0	-	Name of attribute that had XML value
         */
    
        { "xml_attribute_value"," 有 XML 屬性 \"{0}\""},
    
        { "unexpected_gt"," 遺漏作為標記結尾的 '>'"},
    
        { "unexpected_quotemark"," 非預期的或重複的引號標記"},
    
        { "repeated_attribute"," 重複的屬性"},
    
        { "nested_emphasis"," 巢狀重點 (emphasis)"},
    
        /*
         *   %0	-	Name of element that was probably meant as an end tag
         */
    
        { "coerce_to_endtag"," <{0}> 可能被表示成 </{0}>"},
    
        { "proprietary_attr_value"," 專屬屬性值 \"{0}\""},
    
        /*
         *   %0	-	Name of element that is missing its end tag
         */
    
        { "missing_endtag_for","警告: 遺漏 </{0}>"},
    
        { "missing_endtag_before","警告: 遺漏 </{0}>, 之前 "},
    
        { "discarding_unexpected","警告: 丟棄非預期的 "},
    
        { "forced_end_anchor","警告: <a> 可能被表示成 </a>"},
    
        { "non_matching_endtag_1","警告: 取代非預期的 "},
    
        /*
         *   %0	-	Name of element that is being wrongly closed
         */
    
        { "non_matching_endtag_2"," 以 </{0}>"},
    
        /*
         *   %0	-	Name of element
         */
    
        { "tag_not_allowed_in"," 在 <{0}> 元素中不允許"},
    
        { "doctype_after_tags","警告: 元素之後不允許有 <!DOCTYPE>"},
    
        /*
         *   %0	-	Name of element that is missing its start tag
         */
    
        { "missing_starttag","警告: 遺漏 <{0}>"},
    
        /*
         *   %0	-	Name of unexpected end tag
         */
    
        { "unexpected_endtag","警告: 非預期的 </{0}>"},
    
        /*
         *   %0	-	Where the corrective action has been applied
         */
    
        { "unexpected_endtag_suffix", " 在 <{0}>"},
    
        { "using_br_inplace_of","警告: 使用 <br>, 在 "},
    
        /*
         *   %0	-	Name of element that is being inserted
         */
    
        { "inserting_tag","警告: 插入內隱式 <{0}>"},
    
        { "cant_be_nested"," 無法成為巢狀"},
    
        { "proprietary_element"," 不為 W3C 所核准"},
    
        { "obsolete_element","警告: 取代廢棄元素 "},
    
        { "replacing_element","警告: 取代元素"},
    
        { "by"," 以 "},
    
        { "trim_empty_element","警告: 除去空的 "},
    
        { "missing_title_element","警告: 插入遺漏的 'title' 元素"},
    
        { "illegal_nesting", " 不應成為巢狀"},
    
        { "noframes_content", " 不在 'noframes' 元素之中"},
    
        { "inconsistent_version","警告: html 文件類型不符合內容"},
    
        { "content_after_body","警告: 主體結尾後有內容"},
    
        { "malformed_comment","警告: 註解中有相鄰的連字號"},
    
        { "bad_comment_chars","警告: 預期是 -- 或 >"},
    
        { "bad_xml_comment","警告: XML 註解不能包含 --"},
    
        { "bad_cdata_content","警告: 此處不能有 '<' + '/' + 等字母"},
    
        { "inconsistent_namespace","警告: html 命名空間不符合內容"},
    
        { "suspected_missing_quote","錯誤: 遺漏屬性值的引號"},
    
        { "duplicate_frameset","錯誤: 重複的 FRAMESET 元素"},
    
        { "unknown_element"," 無法識別!"},
    
        { "unexpected_end_of_file","警告: 剖析屬性時到達檔案結尾"},
    
        { "malformed_doctype","警告: 預期是 \"html PUBLIC\" 或 \"html SYSTEM\""},
    
        { "id_name_mismatch"," id 和名稱屬性值不相符"},
    
        { "badchars_summary","Microsoft Windows 字型字元碼從 128 - 159 的範圍\n在其他平台上可能無法識別. 建議您\n使用具名個體, 例如 &trade; 來替代\nWindows 字元碼 153 (Unicode 是 0x2122). 請注意, 在\n1998 年 2 月時只有極少數的瀏覽器支援新的個體.\n\n"},
    
        { "badform_summary","您可能需要移動 <form> 和 </form> 標記的其中之一或兩者\n同時移動. HTML 元素位置應該要正確且表單元素不可有\n例外. 例如, 您不應將 <form> 放在一個表格儲存格而將\n</form> 放在另一個表格儲存格. 如果將 <form> 放在表格之前,\n就不能將 </form> 放在表格之中! 請注意, 表單\n不能呈巢狀!\n\n"},
    
        { "badaccess_missing_summary","表格摘要屬性應被用來描述表格結構. 對於\n使用非視覺化瀏覽器的人們, 這是非常有用的.\n表格儲存格的範圍和標頭屬性對指定套用\n於每一表格儲存格的標頭, 讓非視覺化瀏覽器能夠\n提供每一儲存格具意義的內容是非常有用的.\n\n"},
    
        { "badaccess_missing_image_alt","alt 屬性應用於提供影像的簡短說明; 而較長的說明\n則應由 longdesc 屬性來提供 (會有一個連結到說明\n的 URL). 使用非圖形化瀏覽器的人們將需要這些\n方法.\n\n"},
    
        { "badaccess_missing_image_map","使用用戶端影像地圖將比使用伺服器端影像地圖為佳,\n因為使用非圖形化瀏覽器的用戶將無法存取伺服器端\n影像地圖. 此外, 用戶端地圖也較易於設定並可提供\n使用者即時的回饋.\n\n"},
    
        { "badaccess_missing_link_alt","對於使用用戶端影像地圖定義的超文字連結, 您\n必須使用 alt 屬性將連結的文字性說明提供給\n使用非圖形化瀏覽器的使用者.\n\n"},
    
        { "badaccess_frames","利用框架設計的網頁將會對視障或使用不支援\n框架功能之瀏覽器的使用者造成問題. 以框架為\n基礎的網頁應在 NOFRAMES 元素之中包括一個可\n選擇的版面.\n\n"},
    
        { "badaccess_summary","如需關於如何可讓網頁被存取的進一步資訊, 請參\n閱 \"{0}\". 您也可以瀏覽 \"http://www.cast.org/bobby/\" 此\n一免費的 Web 服務來查尋 URL 的存取性.\n\n"},
    
        { "badlayout_using_layer","由於 LAYER 的限制性廠商支援, 因此建議使用\n重疊樣式表 (CSS) 位置機制, 而不使用專屬 <LAYER>\n元素.\n\n"},
    
        { "badlayout_using_spacer","建立您使用 CSS 來控制空白區域 (例如縮排, 邊\n界和行距). 專屬的 <SPACER> 元素有限制性的\n廠商支援.\n\n"},
    
        { "badlayout_using_font","建議您使用 CSS 來指定字型及例如字型大小和\n色彩的屬性. 這將減少 HTML 檔案的大小並使其在\n維持使用 <FONT> 元素的比較時更加容易.\n\n"},
    
        { "badlayout_using_nobr","建議您使用 CSS 來控制文字折行. 請使用\n\"white-space: nowrap\" 來禁止將 <NOBR>...</NOBR> 插\n入標記語言處的折行.\n\n"},
    
        { "unrecognized_option","無法識別的選項 -{0}, 使用 -help 列出選項"},
    
        { "unknown_file","{0}: 無法開啟檔案 \"{1}\""},
    
        { "unknown_option","警告 - 未知的選項: {0}"},
    
        { "bad_argument","警告 - 遺漏選項的參數或異常的選項參數: {0}"},
    
        { "needs_author_intervention","必須先修正這份文件的錯誤才能使\n用 HTML Tidy 來產生整齊的版本.\n\n"},
    
        { "missing_body","無法建立實體 (slide) - 遺漏文件的主體元素."},
    
        /*
         *   %0	-	Number of slides found
         */
    
        { "slides_found","找到 {0,number} 個實體 (slide)"},
    
        { "general_info","HTML & CSS 的規格可由 http://www.w3.org/ 取得.\n如欲瞭解其他有關 Tidy 的資訊, 請參閱 http://tidy.example/\n請將錯誤報告傳送至 Sam Sample <tidy-bugs@mail.example>\n請建議您的公司加入 W3C, 詳情參閱 http://www.w3.org/Consortium\n"},
    
        /*
         *   %0	-	Name of release
         *   %1	-	Name of file being tidied
         */
    
        { "hello_message","\nTidy (vers {0}) 剖析 \"{1}\""},
    
        /*
         *   %0	-	Name of file being tidied
         */
    
        { "report_version","\n\"{0}\" 是 {1}"},
    
        /*
         *   %0	-	Number of errors and warnings
         */
    
        { "num_warnings","找到 {0,number} 個警告/錯誤!\n"},
    
        { "no_warnings","沒有找到任何的警告或錯誤\n"},
    
        /*
         *   %0	-	Program name (tidy)
         *   %1	-	Release date
         */
    
        { "help_text","{0}: file1 file2 ...\n清除 & 列印 html 檔案的公用程式\n請參閱 http://tidy.example/\n如果是 Java 版本, 請參閱 http://jtidy.example/jtidy.html\noptions 取得 {1} 發行的 tidy\n  -config < file>  設定特性檔的選項\n  -indent 或 -i   縮排元素內容\n  -omit   或 -o   省略 選擇性結束標記\n  -wrap 72        折行 72 資料欄的文字 (預設是 68)\n  -upper  或 -u   將標記強制為大寫 (預設是小寫)\n  -clean  或 -c   以 CSS 取代字型, nobr & 中間標記\n  -raw            讓 chars > 128 在輸出時不會受變更\n  -ascii          使用 ASCII 作為輸出, Latin-1 作為輸入\n  -latin1         使用 Latin-1 作為輸入和輸出\n  -iso2022        使用 ISO2022 作為輸入和輸出\n  -utf8           使用 UTF-8 作為輸入和輸出\n  -mac            使用 Apple MacRoman 字元集\n  -numeric 或 -n  輸出數字而非具名的個體\n  -modify 或 -m   修改原始檔案\n  -errors 或 -e   只顯示錯誤\n  -quiet 或 -q    隱藏非必要的輸出\n  -f < file>       將錯誤寫入 < file>\n  -xml            當輸入為 xml 格式時請使用此命令\n  -asxml          將 html 轉換成 xml\n  -slides         進入 h2 元素的實體 (slide)\n  -help   或 -h   列出命令行選項\n輸入/輸出的預設值分別是 stdin/stdout\n除了 -f 之外的單一字母選項可以結合在一起\n如同在:  tidy -f errs.txt -imu foo.html\n如需 HTML 的進一步資訊, 請參閱 http://www.w3.org/MarkUp\n"},
    
        { "bad_tree","\n異常 - 樹狀結構的整合性已不在\n"},
    
    };
}
