/*
 * Supplies the zh_CN (Simplified Chinese) localized text for a set of numeric message keys by
 * extending the standard ListResourceBundle. The table is a static array of key-value pairs: each
 * key is a digit string, and each value is a Unicode-escaped string, except for a few plain ASCII
 * ones. The standard ResourceBundle lookup finds this class by its _zh_CN name suffix, asks it
 * once for the pair array through getContents, and answers later lookups from the map it builds
 * from that array. Any key absent here falls through to the parent bundle in the locale chain, and
 * a key found nowhere raises MissingResourceException. Most keys come in groups of five that share
 * a four-digit prefix and end in 01, 02, 05, 06 and 07.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Adds no fields or lookup logic of its own, so resolving keys, falling back to parent bundles and
 * caching all come from ListResourceBundle. Keys are compared as exact strings, so a leading zero
 * is significant: "010001" and "10001" are different keys, and callers must pass the full digit
 * string. A key listed twice in the table keeps only one value after loading, because each pair
 * goes into one map. The values are plain strings. For the two entries that contain {0}, {1} and
 * {2}, placeholders, any substitution has to be done by the caller after the lookup.
 */
public class VtcetSOLCartridgeMsg_zh_CN extends ListResourceBundle implements VtcetSOLCartridgeMsgID
{
    /**
     * Called by ListResourceBundle when it first needs a key. It turns the returned array into a
     * key-to-value map and, from then on, answers handleGetObject and getKeys from that map. For
     * this to work, every row must hold exactly two elements, a non-null String key followed by a
     * non-null value. Otherwise the load fails with an exception when the bundle is first used,
     * not when the class is compiled.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, and this is the same object
        // on every call. Because ListResourceBundle reads it once while building its lookup map,
        // later changes to the array would not show up in lookups on a bundle that is already
        // loaded.
        return (contents);
    }

    //CHECKSTYLE:OFF
    static final Object[][] contents =
    {
        {
            "10000000", "Solaris"
        }, // Please do not translate.
        {
            "10000008", "\u4F8B\u7A0B"
        },
        {
            "10000001", "\u8B66\u544A\u9608\u503C"
        },
        {
            "10000002", "\u4E25\u91CD\u9608\u503C"
        },
        {
            "10000003", "\u53D1\u751F\u6B21\u6570"
        },

        // Parameterized messages
        {
            "10000004", "{0}: {1} \u7684\u5F53\u524D\u503C\u4E3A {2}\u3002"
        },

        // Parameterized messages with formatting
        {
            "10000005", "{0}: {1} \u7684\u5F53\u524D\u503C\u4E3A {2}\u3002"
        },

        {
            "10000100", ""
        }, // NLSRatChk_Ignore
        {
            "10000101", "\u4E3B\u673A\u7CFB\u7EDF CPU"
        },
        {
            "10000102", "\u4E3B\u673A\u7CFB\u7EDF CPU"
        }, // NLSRatChk_Ignore
        {
            "10000103", "\u7CFB\u7EDF"
        },
        {
            "10000104", "\u78C1\u76D8\u8BBE\u5907\u540D"
        },
        {
            "10000105", "\u6587\u4EF6\u7CFB\u7EDF\u540D"
        },
        {
            "10000106", "\u7F51\u7EDC\u8BBE\u5907\u540D"
        },
        {
            "10000107", "\u8FDB\u7A0B"
        },
        {
            "10000108", "\u4E3B\u673A"
        },
        {
            "10000109", "\u4E3B\u673A"
        },
        /* MISC Details */
        {
            "010001", "\u7528\u6237\u767E\u5206\u6BD4"
        },
        {
            "010002", "\u4EE5\u7528\u6237\u6A21\u5F0F\u8FD0\u884C\u7684\u65F6\u95F4\u6BD4\u4F8B\u3002"
        },
        {
            "010005", "\u7528\u6237\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "010006", "CPU \u4F7F\u7528\u7387"
        },
        {
            "010007", "\u7528\u6237\u767E\u5206\u6BD4 (Solaris CPU \u5229\u7528\u7387)"
        },
        {
            "010101", "\u7CFB\u7EDF\u767E\u5206\u6BD4"
        },
        {
            "010102", "\u4EE5\u7CFB\u7EDF\u6A21\u5F0F\u8FD0\u884C\u7684\u65F6\u95F4\u6BD4\u4F8B\u3002"
        },
        {
            "010105", "\u7CFB\u7EDF\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "010106", "CPU \u4F7F\u7528\u7387"
        },
        {
            "010107", "\u7CFB\u7EDF\u767E\u5206\u6BD4 (Solaris CPU \u5229\u7528\u7387)"
        },
        {
            "010201", "\u7A7A\u95F2\u767E\u5206\u6BD4"
        },
        {
            "010202", "\u67D0\u4E2A\u8FDB\u7A0B\u56E0\u7B49\u5F85\u5757 I/O \u800C\u7A7A\u95F2\u7684\u65F6\u95F4\u6BD4\u4F8B\u3002"
        },
        {
            "010205", "\u7A7A\u95F2\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "010206", "CPU \u4F7F\u7528\u7387"
        },
        {
            "010207", "\u7A7A\u95F2\u767E\u5206\u6BD4 (Solaris CPU \u5229\u7528\u7387)"
        },
        {
            "010301", "\u7B49\u5F85\u767E\u5206\u6BD4"
        },
        {
            "010302", "\u7B49\u5F85\u7684\u65F6\u95F4\u6BD4\u4F8B\u3002"
        },
        {
            "010305", "\u7B49\u5F85\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "010306", "CPU \u4F7F\u7528\u7387"
        },
        {
            "010307", "\u7B49\u5F85\u767E\u5206\u6BD4 (Solaris CPU \u5229\u7528\u7387)"
        },
        {
            "020001", "\u5757 I/O \u8BFB\u53D6\u6570 (#/s)"
        },
        {
            "020002", "\u6BCF\u79D2\u7269\u7406\u5757\u8BFB\u53D6\u6570\u3002"
        },
        {
            "020005", "\u5757 I/O \u8BFB\u53D6\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "020006", "\u7CFB\u7EDF"
        },
        {
            "020007", "\u5757 I/O \u8BFB\u53D6\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "020101", "\u5757 I/O \u5199\u5165\u6570 (#/s)"
        },
        {
            "020102", "\u6BCF\u79D2\u7269\u7406\u5757\u5199\u5165\u6570\u3002"
        },
        {
            "020105", "\u5757 I/O \u5199\u5165\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "020106", "\u7CFB\u7EDF"
        },
        {
            "020107", "\u5757 I/O \u5199\u5165\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "020201", "\u903B\u8F91 I/O \u8BFB\u53D6\u6570 (#/s)"
        },
        {
            "020202", "\u6BCF\u79D2\u903B\u8F91\u5757\u8BFB\u53D6\u6570\u3002"
        },
        {
            "020205", "\u903B\u8F91 I/O \u8BFB\u53D6\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "020206", "\u7CFB\u7EDF"
        },
        {
            "020207", "\u903B\u8F91 I/O \u8BFB\u53D6\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "020301", "\u903B\u8F91 I/O \u5199\u5165\u6570 (#/s)"
        },
        {
            "020302", "\u6BCF\u79D2\u903B\u8F91\u5757\u5199\u5165\u6570\u3002"
        },
        {
            "020305", "\u903B\u8F91 I/O \u5199\u5165\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "020306", "\u7CFB\u7EDF"
        },
        {
            "020307", "\u903B\u8F91 I/O \u5199\u5165\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "020401", "\u7269\u7406 I/O \u8BFB\u53D6\u6570 (#/s)"
        },
        {
            "020402", "\u6BCF\u79D2\u539F\u59CB I/O \u8BFB\u53D6\u6570\u3002"
        },
        {
            "020405", "\u7269\u7406 I/O \u8BFB\u53D6\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "020406", "\u7CFB\u7EDF"
        },
        {
            "020407", "\u7269\u7406 I/O \u8BFB\u53D6\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "020501", "\u7269\u7406 I/O \u5199\u5165\u6570 (#/s)"
        },
        {
            "020502", "\u6BCF\u79D2\u539F\u59CB I/O \u5199\u5165\u6570\u3002"
        },
        {
            "020505", "\u7269\u7406 I/O \u5199\u5165\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "020506", "\u7CFB\u7EDF"
        },
        {
            "020507", "\u7269\u7406 I/O \u5199\u5165\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "020601", "\u7CFB\u7EDF\u4E2D\u65AD\u6570 (#/s)"
        },
        {
            "020602", "\u6BCF\u79D2\u8BBE\u5907\u4E2D\u65AD\u6570\u3002"
        },
        {
            "020605", "\u7CFB\u7EDF\u4E2D\u65AD\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "020606", "\u7CFB\u7EDF"
        },
        {
            "020607", "\u7CFB\u7EDF\u4E2D\u65AD\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "020701", "\u7CFB\u7EDF\u8C03\u7528\u6570 (#/s)"
        },
        {
            "020702", "\u6BCF\u79D2\u7CFB\u7EDF\u8C03\u7528\u6570\u3002"
        },
        {
            "020705", "\u7CFB\u7EDF\u8C03\u7528\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "020706", "\u7CFB\u7EDF"
        },
        {
            "020707", "\u7CFB\u7EDF\u8C03\u7528\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "021001", "\u7CFB\u7EDF\u8C03\u7528\u5206\u652F\u547D\u4EE4\u6570 (#/s)"
        },
        {
            "021002", "\u6BCF\u79D2\u7CFB\u7EDF\u8C03\u7528\u5206\u652F\u547D\u4EE4\u6570\u3002"
        },
        {
            "021005", "\u7CFB\u7EDF\u8C03\u7528\u5206\u652F\u547D\u4EE4\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "021006", "\u7CFB\u7EDF"
        },
        {
            "021007", "\u7CFB\u7EDF\u8C03\u7528\u5206\u652F\u547D\u4EE4\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "021101", "\u7CFB\u7EDF\u8C03\u7528 vfork \u6570 (#/s)"
        },
        {
            "021102", "\u6BCF\u79D2\u7CFB\u7EDF\u8C03\u7528 vfork \u6570\u3002"
        },
        {
            "021105", "\u7CFB\u7EDF\u8C03\u7528 vfork \u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "021106", "\u7CFB\u7EDF"
        },
        {
            "021107", "\u7CFB\u7EDF\u8C03\u7528  vfork \u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "021501", "\u9875\u8FDB\u6570 (#/s)"
        },
        {
            "021502", "\u6BCF\u79D2\u9875\u8FDB\u6570\u3002"
        },
        {
            "021505", "\u9875\u8FDB\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "021506", "\u7CFB\u7EDF"
        },
        {
            "021507", "\u9875\u8FDB\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "021601", "\u9875\u51FA\u6570 (#/s)"
        },
        {
            "021602", "\u6BCF\u79D2\u9875\u51FA\u6570\u3002"
        },
        {
            "021605", "\u9875\u51FA\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "021606", "\u7CFB\u7EDF"
        },
        {
            "021607", "\u9875\u51FA\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "021701", "\u8C03\u5165\u9875\u6570 (#/s)"
        },
        {
            "021702", "\u6BCF\u79D2\u8C03\u5165\u9875\u6570\u3002"
        },
        {
            "021705", "\u8C03\u5165\u9875\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "021706", "\u7CFB\u7EDF"
        },
        {
            "021707", "\u8C03\u5165\u9875\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "021801", "\u8C03\u51FA\u9875\u6570 (#/s)"
        },
        {
            "021802", "\u6BCF\u79D2\u8C03\u51FA\u9875\u6570\u3002"
        },
        {
            "021805", "\u8C03\u51FA\u9875\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "021806", "\u7CFB\u7EDF"
        },
        {
            "021807", "\u8C03\u51FA\u9875\u6570 (#/s) (Solaris \u7CFB\u7EDF)"
        },
        {
            "021901", "HAT \u6545\u969C\u6570"
        },
        {
            "021902", "\u6267\u884C hat_fault() \u65F6\u7684\u6BCF\u79D2\u6B21\u8981\u7F3A\u9875\u6545\u969C\u6570\u3002"
        },
        {
            "021905", "HAT \u6545\u969C\u6570\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "021906", "\u7CFB\u7EDF"
        },
        {
            "021907", "HAT \u6545\u969C\u6570 (Solaris \u7CFB\u7EDF)"
        },
        {
            "022001", "AS \u6545\u969C\u6570"
        },
        {
            "022002", "\u7531 as_fault() \u5904\u7406\u7684\u6BCF\u79D2\u7F3A\u9875\u6B21\u8981\u6545\u969C\u6570\u3002"
        },
        {
            "022005", "AS \u6545\u969C\u6570\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "022006", "\u7CFB\u7EDF"
        },
        {
            "022007", "AS \u6545\u969C\u6570 (Solaris \u7CFB\u7EDF)"
        },
        {
            "022101", "Maj \u6545\u969C\u6570"
        },
        {
            "022102", "\u6BCF\u79D2\u4E3B\u8981\u7F3A\u9875\u6545\u969C\u6570\u3002"
        },
        {
            "022105", "Maj \u6545\u969C\u6570\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "022106", "\u7CFB\u7EDF"
        },
        {
            "022107", "Maj \u6545\u969C\u6570 (Solaris \u7CFB\u7EDF)"
        },
        {
            "022201", "COW \u6545\u969C\u6570"
        },
        {
            "022202", "\u5199\u5165\u65F6\u6BCF\u79D2\u590D\u5236\u6545\u969C\u6570\u3002"
        },
        {
            "022205", "COW \u6545\u969C\u6570\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "022206", "\u7CFB\u7EDF"
        },
        {
            "022207", "COW \u6545\u969C\u6570 (Solaris \u7CFB\u7EDF)"
        },
        {
            "022301", "Prot \u6545\u969C\u6570"
        },
        {
            "022302", "\u6BCF\u79D2\u4FDD\u62A4\u6545\u969C\u6570\u3002"
        },
        {
            "022305", "Prot \u6545\u969C\u6570\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "022306", "\u7CFB\u7EDF"
        },
        {
            "022307", "Prot \u6545\u969C\u6570 (Solaris \u7CFB\u7EDF)"
        },

        {
            "030001", "\u7A7A\u95F2\u5185\u5B58 (KB)"
        },
        {
            "030002", "\u7A7A\u95F2\u5217\u8868\u5927\u5C0F (KB)\u3002"
        },
        {
            "030005", "\u7A7A\u95F2\u5185\u5B58 (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "030006", "\u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4"
        },
        {
            "030007", "\u7A7A\u95F2\u5185\u5B58 (KB) (Solaris \u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4)"
        },
        {
            "030101", "\u53EF\u7528\u4EA4\u6362\u7A7A\u95F4 (KB)"
        },
        {
            "030102", "\u5F53\u524D\u53EF\u7528\u7684\u4EA4\u6362\u7A7A\u95F4\u91CF (KB)\u3002"
        },
        {
            "030105", "\u53EF\u7528\u4EA4\u6362\u7A7A\u95F4 (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "030106", "\u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4"
        },
        {
            "030107", "\u53EF\u7528\u4EA4\u6362\u7A7A\u95F4 (KB) (Solaris \u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4)"
        },
        {
            "030201", "\u8FD0\u884C\u961F\u5217"
        },
        {
            "030202", "\u53EF\u8FD0\u884C\u8FDB\u7A0B\u6570\u3002"
        },
        {
            "030205", "\u8FD0\u884C\u961F\u5217\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "030206", "\u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4"
        },
        {
            "030207", "\u8FD0\u884C\u961F\u5217 (Solaris \u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4)"
        },
        {
            "030301", "\u7B49\u5F85"
        },
        {
            "030302", "\u7B49\u5F85 I/O \u7684\u4F5C\u4E1A\u6570\u3002"
        },
        {
            "030305", "\u7B49\u5F85\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "030306", "\u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4"
        },
        {
            "030307", "\u7B49\u5F85 (Solaris \u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4)"
        },
        {
            "030401", "\u4EA4\u6362\u961F\u5217"
        },
        {
            "030402", "\u4EA4\u6362\u8FDB\u7A0B\u6570\u3002"
        },
        {
            "030405", "\u4EA4\u6362\u961F\u5217\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "030406", "\u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4"
        },
        {
            "030407", "\u4EA4\u6362\u961F\u5217 (Solaris \u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4)"
        },
        {
            "030501", "\u7A7A\u95F2\u5185\u5B58\u767E\u5206\u6BD4"
        },
        {
            "030502", "\u7A7A\u95F2\u7269\u7406\u5185\u5B58\u7684\u767E\u5206\u6BD4\u3002"
        },
        {
            "030505", "\u7A7A\u95F2\u5185\u5B58\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "030506", "\u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4"
        },
        {
            "030507", "\u7A7A\u95F2\u5185\u5B58\u767E\u5206\u6BD4 (Solaris \u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4)"
        },

        {
            "040001", "\u8BFB\u53D6\u6570 (#/sec)"
        },
        {
            "040002", "\u6BCF\u79D2\u8BFB\u53D6\u6570\u3002"
        },
        {
            "040005", "\u8BFB\u53D6\u6570 (#/sec) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "040006", "I/O"
        },
        {
            "040007", "\u8BFB\u53D6\u6570 (#/sec) (Solaris I/O)"
        },
        {
            "040101", "\u5199\u5165\u6570 (#/sec)"
        },
        {
            "040102", "\u6BCF\u79D2\u5199\u5165\u6570\u3002"
        },
        {
            "040105", "\u5199\u5165\u6570 (#/sec) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "040106", "I/O"
        },
        {
            "040107", "\u5199\u5165\u6570 (#/sec) (Solaris I/O)"
        },
        {
            "040201", "\u8BFB\u53D6\u541E\u5410\u91CF"
        },
        {
            "040202", "\u6BCF\u79D2\u8BFB\u53D6 KB \u6570\u3002"
        },
        {
            "040205", "\u8BFB\u53D6\u541E\u5410\u91CF\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "040206", "I/O"
        },
        {
            "040207", "\u8BFB\u53D6\u541E\u5410\u91CF (Solaris I/O)"
        },
        {
            "040301", "\u5199\u5165\u541E\u5410\u91CF"
        },
        {
            "040302", "\u6BCF\u79D2\u5199\u5165 KB \u6570\u3002"
        },
        {
            "040305", "\u5199\u5165\u541E\u5410\u91CF\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "040306", "I/O"
        },
        {
            "040307", "\u5199\u5165\u541E\u5410\u91CF (Solaris I/O)"
        },
        {
            "040401", "\u5E73\u5747\u670D\u52A1\u65F6\u95F4 (ms)"
        },
        {
            "040402", "\u5E73\u5747\u670D\u52A1\u65F6\u95F4 (\u6309\u6BEB\u79D2\u8BA1)"
        },
        {
            "040405", "\u5E73\u5747\u670D\u52A1\u65F6\u95F4 (ms) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "040406", "I/O"
        },
        {
            "040407", "\u5E73\u5747\u670D\u52A1\u65F6\u95F4 (ms) (Solaris I/O)"
        },

        {
            "050101", "\u7A7A\u95F4\u5360\u7528\u91CF (KB)"
        },
        {
            "050102", "\u5DF2\u5206\u914D\u7ED9\u73B0\u6709\u6587\u4EF6\u7684\u7A7A\u95F4\u91CF (KB)\u3002"
        },
        {
            "050105", "\u7A7A\u95F4\u5360\u7528\u91CF (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "050106", "\u6587\u4EF6\u7CFB\u7EDF"
        },
        {
            "050107", "\u7A7A\u95F4\u5360\u7528\u91CF (KB) (Solaris \u6587\u4EF6\u7CFB\u7EDF)"
        },
        {
            "050201", "\u7A7A\u95F4\u53EF\u7528\u91CF (KB)"
        },
        {
            "050202", "\u672A\u7ECF\u6388\u6743\u7684\u7528\u6237\u5728\u521B\u5EFA\u65B0\u6587\u4EF6\u65F6\u53EF\u4EE5\u4F7F\u7528\u7684\u7A7A\u95F4\u91CF (KB)\u3002"
        },
        {
            "050205", "\u7A7A\u95F4\u53EF\u7528\u91CF (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "050206", "\u6587\u4EF6\u7CFB\u7EDF"
        },
        {
            "050207", "\u7A7A\u95F4\u53EF\u7528\u91CF (KB) (Solaris \u6587\u4EF6\u7CFB\u7EDF)"
        },
        {
            "050301", "\u5229\u7528\u7387"
        },
        {
            "050302", "\u6B63\u5E38\u60C5\u51B5\u4E0B\u5F53\u524D\u5206\u914D\u7ED9\u6587\u4EF6\u7CFB\u7EDF\u4E0A\u6240\u6709\u6587\u4EF6\u7684\u53EF\u7528\u7A7A\u95F4\u767E\u5206\u6BD4\u3002"
        },
        {
            "050305", "\u5229\u7528\u7387\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "050306", "\u6587\u4EF6\u7CFB\u7EDF"
        },
        {
            "050307", "\u5229\u7528\u7387 (Solaris \u6587\u4EF6\u7CFB\u7EDF)"
        },

        {
            "060001", "\u4F20\u5165\u5305\u6570 (#/s)"
        },
        {
            "060002", "\u6BCF\u79D2\u63A5\u6536\u5305\u6570\u3002"
        },
        {
            "060005", "\u4F20\u5165\u5305\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "060006", "\u7F51\u7EDC"
        },
        {
            "060007", "\u4F20\u5165\u5305\u6570 (#/s) (Solaris \u7F51\u7EDC)"
        },
        {
            "060101", "\u4F20\u51FA\u5305\u6570 (#/s)"
        },
        {
            "060102", "\u6BCF\u79D2\u53D1\u9001\u5305\u6570\u3002"
        },
        {
            "060105", "\u4F20\u51FA\u5305\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "060106", "\u7F51\u7EDC"
        },
        {
            "060107", "\u4F20\u51FA\u5305\u6570 (#/s) (Solaris \u7F51\u7EDC)"
        },
        {
            "060201", "\u4F20\u5165\u9519\u8BEF\u6570 (#/s)"
        },
        {
            "060202", "\u6BCF\u79D2\u8F93\u5165\u9519\u8BEF\u6570\u3002"
        },
        {
            "060205", "\u4F20\u5165\u9519\u8BEF\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "060206", "\u7F51\u7EDC"
        },
        {
            "060207", "\u4F20\u5165\u9519\u8BEF\u6570 (#/s) (Solaris \u7F51\u7EDC)"
        },
        {
            "060301", "\u4F20\u51FA\u9519\u8BEF\u6570 (#/s)"
        },
        {
            "060302", "\u6BCF\u79D2\u8F93\u51FA\u9519\u8BEF\u6570\u3002"
        },
        {
            "060305", "\u4F20\u51FA\u9519\u8BEF\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "060306", "\u7F51\u7EDC"
        },
        {
            "060307", "\u4F20\u51FA\u9519\u8BEF\u6570 (#/s) (Solaris \u7F51\u7EDC)"
        },
        {
            "060401", "\u51B2\u7A81\u6570 (#/s)"
        },
        {
            "060402", "\u6BCF\u79D2\u51B2\u7A81\u6570\u3002"
        },
        {
            "060405", "\u51B2\u7A81\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "060406", "\u7F51\u7EDC"
        },
        {
            "060407", "\u51B2\u7A81\u6570 (#/s) (Solaris \u7F51\u7EDC)"
        },
        {
            "070401", "\u7EBF\u7A0B\u6570"
        },
        {
            "070402", "\u8FDB\u7A0B\u4E2D\u7684 LWP \u6570\u3002"
        },
        {
            "070405", "\u7EBF\u7A0B\u6570\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "070406", "\u8FDB\u7A0B"
        },
        {
            "070407", "\u7EBF\u7A0B\u6570 (Solaris \u8FDB\u7A0B)"
        },
        {
            "070501", "\u7528\u6237\u65F6\u95F4\u767E\u5206\u6BD4"
        },
        {
            "070502", "\u7528\u6237\u7EA7 CPU \u65F6\u95F4\u767E\u5206\u6BD4\u3002"
        },
        {
            "070505", "\u7528\u6237\u65F6\u95F4\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "070506", "\u8FDB\u7A0B"
        },
        {
            "070507", "\u7528\u6237\u65F6\u95F4\u767E\u5206\u6BD4 (Solaris \u8FDB\u7A0B)"
        },
        {
            "070601", "\u7CFB\u7EDF\u65F6\u95F4\u767E\u5206\u6BD4"
        },
        {
            "070602", "\u7CFB\u7EDF\u7EA7 CPU \u65F6\u95F4\u767E\u5206\u6BD4\u3002"
        },
        {
            "070605", "\u7CFB\u7EDF\u65F6\u95F4\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "070606", "\u8FDB\u7A0B"
        },
        {
            "070607", "\u7CFB\u7EDF\u65F6\u95F4\u767E\u5206\u6BD4 (Solaris \u8FDB\u7A0B)"
        },
        {
            "070801", "\u865A\u62DF\u5927\u5C0F (KB)"
        },
        {
            "070802", "\u865A\u62DF\u5185\u5B58\u4E2D\u7684\u8FDB\u7A0B\u603B\u5927\u5C0F (KB)\u3002"
        },
        {
            "070805", "\u865A\u62DF\u5927\u5C0F (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "070806", "\u8FDB\u7A0B"
        },
        {
            "070807", "\u865A\u62DF\u5927\u5C0F (KB) (Solaris \u8FDB\u7A0B)"
        },
        {
            "070901", "\u9A7B\u7559\u5927\u5C0F (KB)"
        },
        {
            "070902", "\u8FDB\u7A0B\u7684\u9A7B\u7559\u96C6\u5927\u5C0F (KB)\u3002"
        },
        {
            "070905", "\u9A7B\u7559\u5927\u5C0F (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "070906", "\u8FDB\u7A0B"
        },
        {
            "070907", "\u9A7B\u7559\u5927\u5C0F (KB) (Solaris \u8FDB\u7A0B)"
        },
        {
            "071001", "\u5185\u5B58\u5360\u7528\u767E\u5206\u6BD4"
        },
        {
            "071002", "\u8FDB\u7A0B\u7684\u9A7B\u7559\u96C6\u5927\u5C0F\u4E0E\u8BA1\u7B97\u673A\u7684\u7269\u7406\u5185\u5B58\u7684\u6BD4\u7387, \u7528\u767E\u5206\u6BD4\u6765\u8868\u793A\u3002"
        },
        {
            "071005", "\u5185\u5B58\u5360\u7528\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "071006", "\u8FDB\u7A0B"
        },
        {
            "071007", "\u5185\u5B58\u5360\u7528\u767E\u5206\u6BD4 (Solaris \u8FDB\u7A0B)"
        },
        {
            "080301", "\u5E73\u5747\u54CD\u5E94\u65F6\u95F4 (ms)"
        },
        {
            "080302", "\u6240\u6709\u78C1\u76D8\u7684\u5E73\u5747\u54CD\u5E94\u65F6\u95F4 (\u6BEB\u79D2)\u3002"
        },
        {
            "080305", "\u5E73\u5747\u54CD\u5E94\u65F6\u95F4 (ms) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "080306", "I/O"
        },
        {
            "080307", "\u5E73\u5747\u54CD\u5E94\u65F6\u95F4 (ms) (Solaris I/O)"
        },
        {
            "090401", "CPU \u4F7F\u7528\u7387"
        },
        {
            "090402", "CPU \u4F7F\u7528\u7387 (\u591A\u5904\u7406\u5668\u7CFB\u7EDF\u4E2D\u4E0A\u6240\u6709\u5904\u7406\u5668\u7684\u5E73\u5747\u503C)\u3002"
        },
        {
            "090405", "CPU \u4F7F\u7528\u7387\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002"
        },
        {
            "090406", "CPU \u4F7F\u7528\u7387"
        },
        {
            "090407", "CPU \u4F7F\u7528\u7387 (Solaris CPU \u4F7F\u7528\u7387)"
        }
    };
    //CHECKSTYLE:ON
}
