/*
 * Supplies a fixed table of localized display strings, keyed by numeric string IDs, as a
 * java.util.ListResourceBundle for the zh_CN locale. The resource bundle machinery calls
 * getContents, which hands back the static contents array. ListResourceBundle then copies those
 * key/value pairs into its own lookup map on first use, so later getString or getObject calls
 * resolve a key without scanning the array. Nothing is computed at runtime, and the only state is
 * the one static array, which every instance shares.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is the locale part of the name that ResourceBundle.getBundle matches when
 * asked for simplified Chinese as used in China, so callers ask for a base name and a locale
 * rather than naming this class directly. By extending ListResourceBundle, the class only has to
 * supply getContents. Lookup and key enumeration come from the superclass and work from the pairs
 * that getContents returns.
 */
public class VtcetAIXCartridgeMsg_zh_CN extends ListResourceBundle
    implements VtcetAIXCartridgeMsgID
{
  /**
   * Called by ListResourceBundle when it first builds its key map, not normally by client code.
   * Each row must be a two-element array holding a String key and a non-null value, or that load
   * fails: a non-String key gives ClassCastException, and a null key or value gives
   * NullPointerException. Because the rows go into a map, their order in the array has no effect
   * on lookups, which is why 10000008 can sit between 10000000 and 10000001. If the same key
   * appeared twice, the later row would replace the earlier one.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance and every call see the
    // same rows; changing an element through this reference would change what any instance loads
    // afterwards.
    return contents;
  }

  /**
   * The keys are digit strings. Rows 10000004 and 10000005 hold MessageFormat-style patterns whose
   * placeholders {0}, {1} and {2} a caller must fill. Those two patterns are identical, as are the
   * texts of 10000101 and 10000102. The six-digit rows come in blocks of five per metric, and
   * their first two digits follow the section comments: 01 CPU, 02 system, 03 memory/swap, 04 I/O,
   * 05 file system, 06 network, 07 process. In each block the keys end in 01, 02, 05, 06 and 07.
   * For example, 010005 starts with the text of 010001, 010007 appends a parenthesized suffix to
   * it, and 010006 matches 010106.
   */
  static final Object[][] contents = 
  {
    { "10000000",          "IBM AIX"  },
    { "10000008",          "\u4F8B\u7A0B"  },
    { "10000001",          "\u8B66\u544A\u9608\u503C"  },
    { "10000002",          "\u4E25\u91CD\u9608\u503C"  },
    { "10000003",          "\u53D1\u751F\u6B21\u6570"  },
    { "10000004",          "{0}: {1} \u7684\u5F53\u524D\u503C\u4E3A {2}\u3002"  },
    { "10000005",          "{0}: {1} \u7684\u5F53\u524D\u503C\u4E3A {2}\u3002"  },


    /*====================================================================
     * Group and metric key strings
     *==================================================================*/

    { "10000100",          ""  },
    { "10000101",          "\u4E3B\u673A\u7CFB\u7EDF CPU"  },
    { "10000102",          "\u4E3B\u673A\u7CFB\u7EDF CPU"  },
    { "10000103",          "\u7CFB\u7EDF"  },
    { "10000104",          "\u78C1\u76D8\u8BBE\u5907\u540D"  },
    { "10000105",          "\u6587\u4EF6\u7CFB\u7EDF\u540D"  },
    { "10000106",          "\u7F51\u7EDC\u8BBE\u5907\u540D"  },
    { "10000107",          "\u8FDB\u7A0B"  },


    /*
     *  CPU: user percentage
     */

    { "010001", "\u7528\u6237\u767E\u5206\u6BD4"  },
    { "010002", "\u4EE5\u7528\u6237\u6A21\u5F0F\u8FD0\u884C\u7684\u65F6\u95F4\u6BD4\u4F8B\u3002"  },
    { "010005", "\u7528\u6237\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "010006", "CPU \u4F7F\u7528\u7387" },
    { "010007", "\u7528\u6237\u767E\u5206\u6BD4 (IBM AIX CPU \u5229\u7528\u7387)" },

    /*
     *  CPU: system percentage
     */

    { "010101", "\u7CFB\u7EDF\u767E\u5206\u6BD4"  },
    { "010102", "\u4EE5\u7CFB\u7EDF\u6A21\u5F0F\u8FD0\u884C\u7684\u65F6\u95F4\u6BD4\u4F8B\u3002"  },
    { "010105", "\u7CFB\u7EDF\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "010106", "CPU \u4F7F\u7528\u7387" },
    { "010107", "\u7CFB\u7EDF\u767E\u5206\u6BD4 (IBM AIX CPU \u5229\u7528\u7387)" },

    /*
     *  CPU: idle percentage
     */

    { "010201", "\u7A7A\u95F2\u767E\u5206\u6BD4"  },
    { "010202", "\u67D0\u4E2A\u8FDB\u7A0B\u56E0\u7B49\u5F85\u5757 I/O \u800C\u7A7A\u95F2\u7684\u65F6\u95F4\u6BD4\u4F8B\u3002"  },
    { "010205", "\u7A7A\u95F2\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "010206", "CPU \u4F7F\u7528\u7387" },
    { "010207", "\u7A7A\u95F2\u767E\u5206\u6BD4 (IBM AIX CPU \u5229\u7528\u7387)" },

    /*
     *  CPU: wait percentage
     */

    { "010301", "\u7B49\u5F85\u767E\u5206\u6BD4"  },
    { "010302", "\u7B49\u5F85\u7684\u65F6\u95F4\u6BD4\u4F8B\u3002"  },
    { "010305", "\u7B49\u5F85\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "010306", "CPU \u4F7F\u7528\u7387" },
    { "010307", "\u7B49\u5F85\u767E\u5206\u6BD4 (IBM AIX CPU \u5229\u7528\u7387)" },



    /*
     *  System: system call branch commands per second
     */

    { "021001", "\u7CFB\u7EDF\u8C03\u7528\u5206\u652F\u547D\u4EE4\u6570 (#/s)" },
    { "021002", "\u6BCF\u79D2\u7CFB\u7EDF\u8C03\u7528\u5206\u652F\u547D\u4EE4\u6570" },
    { "021005", "\u7CFB\u7EDF\u8C03\u7528\u5206\u652F\u547D\u4EE4\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "021006", "\u7CFB\u7EDF" },
    { "021007", "\u7CFB\u7EDF\u8C03\u7528\u5206\u652F\u547D\u4EE4\u6570 (#/s) (IBM AIX \u7CFB\u7EDF)" },

    /*
     *  System: page-ins per second
     */

    { "021401", "\u9875\u8FDB\u6570 (#/s)" },
    { "021402", "\u6BCF\u79D2\u9875\u8FDB\u6570" },
    { "021405", "\u9875\u8FDB\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "021406", "\u7CFB\u7EDF" },
    { "021407", "\u9875\u8FDB\u6570 (#/s) (IBM AIX \u7CFB\u7EDF)" },

    /*
     *  System: page-outs per second
     */

    { "021501", "\u9875\u51FA\u6570 (#/s)" },
    { "021502", "\u6BCF\u79D2\u9875\u51FA\u6570" },
    { "021505", "\u9875\u51FA\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "021506", "\u7CFB\u7EDF" },
    { "021507", "\u9875\u51FA\u6570 (#/s) (IBM AIX \u7CFB\u7EDF)" },

    /*
     *  System: pages swapped in per second
     */

    { "021601", "\u8C03\u5165\u9875\u6570 (#/s)" },
    { "021602", "\u6BCF\u79D2\u8C03\u5165\u9875\u6570" },
    { "021605", "\u8C03\u5165\u9875\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "021606", "\u7CFB\u7EDF" },
    { "021607", "\u8C03\u5165\u9875\u6570 (#/s) (IBM AIX \u7CFB\u7EDF)" },



    /*
     *  System: pages swapped out per second
     */

    { "021701", "\u8C03\u51FA\u9875\u6570 (#/s)" },
    { "021702", "\u6BCF\u79D2\u8C03\u51FA\u9875\u6570" },
    { "021705", "\u8C03\u51FA\u9875\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "021706", "\u7CFB\u7EDF" },
    { "021707", "\u8C03\u51FA\u9875\u6570 (#/s) (IBM AIX \u7CFB\u7EDF)" },

    /*
     *  Memory/swap: free memory
     */

    { "030001", "\u7A7A\u95F2\u5185\u5B58 (KB)" },
    { "030002", "\u7A7A\u95F2\u5217\u8868\u5927\u5C0F (KB)" },
    { "030005", "\u7A7A\u95F2\u5185\u5B58 (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "030006", "\u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4" },
    { "030007", "\u7A7A\u95F2\u5185\u5B58 (KB) (IBM AIX \u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4)" },

    /*
     *  Memory/swap: available swap space
     */

    { "030101", "\u53EF\u7528\u4EA4\u6362\u7A7A\u95F4 (KB)" },
    { "030102", "\u5F53\u524D\u53EF\u7528\u7684\u4EA4\u6362\u7A7A\u95F4\u91CF (KB)" },
    { "030105", "\u53EF\u7528\u4EA4\u6362\u7A7A\u95F4 (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "030106", "\u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4" },
    { "030107", "\u53EF\u7528\u4EA4\u6362\u7A7A\u95F4 (KB) (IBM AIX \u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4)" },

    /*
     *  Memory/swap: run queue
     */

    { "030201", "\u8FD0\u884C\u961F\u5217" },
    { "030202", "\u53EF\u8FD0\u884C\u8FDB\u7A0B\u6570" },
    { "030205", "\u8FD0\u884C\u961F\u5217\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "030206", "\u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4" },
    { "030207", "\u8FD0\u884C\u961F\u5217 (IBM AIX \u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4)" },

    /*
     *  Memory/swap: jobs waiting for I/O
     */

    { "030301", "\u7B49\u5F85" },
    { "030302", "\u7B49\u5F85 I/O \u7684\u4F5C\u4E1A\u6570" },
    { "030305", "\u7B49\u5F85\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "030306", "\u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4" },
    { "030307", "\u7B49\u5F85 (IBM AIX \u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4)" },

    /*
     *  Memory/swap: swap queue
     */

    { "030401", "\u4EA4\u6362\u961F\u5217" },
    { "030402", "\u4EA4\u6362\u8FDB\u7A0B\u6570" },
    { "030405", "\u4EA4\u6362\u961F\u5217\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "030406", "\u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4" },
    { "030407", "\u4EA4\u6362\u961F\u5217 (IBM AIX \u5185\u5B58/\u4EA4\u6362\u7A7A\u95F4)" },

    /*
     *  I/O: reads per second
     */

    { "040001", "\u8BFB\u53D6\u6570 (#/sec)" },
    { "040002", "\u6BCF\u79D2\u8BFB\u53D6\u6570" },
    { "040005", "\u8BFB\u53D6\u6570 (#/sec) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "040006", "I/O" },
    { "040007", "\u8BFB\u53D6\u6570 (#/sec) (IBM AIX I/O)" },

    /*
     *  I/O: writes per second
     */

    { "040101", "\u5199\u5165\u6570 (#/sec)" },
    { "040102", "\u6BCF\u79D2\u5199\u5165\u6570" },
    { "040105", "\u5199\u5165\u6570 (#/sec) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "040106", "I/O" },
    { "040107", "\u5199\u5165\u6570 (#/sec) (IBM AIX I/O)" },


    /*
     *  File system: space used
     */

    { "050101", "\u7A7A\u95F4\u5360\u7528\u91CF (KB)" },
    { "050102", "\u5DF2\u5206\u914D\u7ED9\u73B0\u6709\u6587\u4EF6\u7684\u7A7A\u95F4\u91CF (KB)\u3002" },
    { "050105", "\u7A7A\u95F4\u5360\u7528\u91CF (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "050106", "\u6587\u4EF6\u7CFB\u7EDF" },
    { "050107", "\u7A7A\u95F4\u5360\u7528\u91CF (KB) (IBM AIX \u6587\u4EF6\u7CFB\u7EDF)" },

    /*
     *  File system: space available
     */

    { "050201", "\u7A7A\u95F4\u53EF\u7528\u91CF (KB)" },
    { "050202", "\u672A\u7ECF\u6388\u6743\u7684\u7528\u6237\u5728\u521B\u5EFA\u65B0\u6587\u4EF6\u65F6\u53EF\u4EE5\u4F7F\u7528\u7684\u7A7A\u95F4\u91CF (KB)\u3002" },
    { "050205", "\u7A7A\u95F4\u53EF\u7528\u91CF (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "050206", "\u6587\u4EF6\u7CFB\u7EDF" },
    { "050207", "\u7A7A\u95F4\u53EF\u7528\u91CF (KB) (IBM AIX \u6587\u4EF6\u7CFB\u7EDF)" },

    /*
     *  File system: utilization
     */

    { "050301", "\u5229\u7528\u7387" },
    { "050302", "\u6B63\u5E38\u60C5\u51B5\u4E0B\u5F53\u524D\u5206\u914D\u7ED9\u6587\u4EF6\u7CFB\u7EDF\u4E0A\u6240\u6709\u6587\u4EF6\u7684\u53EF\u7528\u7A7A\u95F4\u767E\u5206\u6BD4\u3002" },
    { "050305", "\u5229\u7528\u7387\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "050306", "\u6587\u4EF6\u7CFB\u7EDF" },
    { "050307", "\u5229\u7528\u7387 (IBM AIX \u6587\u4EF6\u7CFB\u7EDF)" },



    /*
     *  Network: incoming packets per second
     */

    { "060001", "\u4F20\u5165\u5305\u6570 (#/s)" },
    { "060002", "\u6BCF\u79D2\u63A5\u6536\u7684\u5305\u6570\u3002" },
    { "060005", "\u4F20\u5165\u5305\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "060006", "\u7F51\u7EDC" },
    { "060007", "\u4F20\u5165\u5305\u6570 (#/s) (IBM AIX \u7F51\u7EDC)" },

    /*
     *  Network: outgoing packets per second
     */

    { "060101", "\u4F20\u51FA\u5305\u6570 (#/s)" },
    { "060102", "\u6BCF\u79D2\u53D1\u9001\u7684\u5305\u6570\u3002" },
    { "060105", "\u4F20\u51FA\u5305\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "060106", "\u7F51\u7EDC" },
    { "060107", "\u4F20\u51FA\u5305\u6570 (#/s) (IBM AIX \u7F51\u7EDC)" },

    /*
     *  Network: input errors per second
     */

    { "060201", "\u4F20\u5165\u9519\u8BEF\u6570 (#/s)" },
    { "060202", "\u6BCF\u79D2\u8F93\u5165\u9519\u8BEF\u6570\u3002" },
    { "060205", "\u4F20\u5165\u9519\u8BEF\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "060206", "\u7F51\u7EDC" },
    { "060207", "\u4F20\u5165\u9519\u8BEF\u6570 (#/s) (IBM AIX \u7F51\u7EDC)" },

    /*
     *  Network: output errors per second
     */

    { "060301", "\u4F20\u51FA\u9519\u8BEF\u6570 (#/s)" },
    { "060302", "\u6BCF\u79D2\u8F93\u51FA\u9519\u8BEF\u6570\u3002" },
    { "060305", "\u4F20\u51FA\u9519\u8BEF\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "060306", "\u7F51\u7EDC" },
    { "060307", "\u4F20\u51FA\u9519\u8BEF\u6570 (#/s) (IBM AIX \u7F51\u7EDC)" },

    /*
     *  Network: collisions per second
     */

    { "060401", "\u51B2\u7A81\u6570 (#/s)" },
    { "060402", "\u6BCF\u79D2\u51B2\u7A81\u6570\u3002" },
    { "060405", "\u51B2\u7A81\u6570 (#/s) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "060406", "\u7F51\u7EDC" },
    { "060407", "\u51B2\u7A81\u6570 (#/s) (IBM AIX \u7F51\u7EDC)" },

    /*================  Process metrics  =====================*/

    /*
     *  Process: user time percentage
     */

    { "070501", "\u7528\u6237\u65F6\u95F4\u767E\u5206\u6BD4" },
    { "070502", "\u7528\u6237\u7EA7 CPU \u65F6\u95F4" },
    { "070505", "\u7528\u6237\u65F6\u95F4\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "070506", "\u8FDB\u7A0B" },
    { "070507", "\u7528\u6237\u65F6\u95F4\u767E\u5206\u6BD4 (IBM AIX \u8FDB\u7A0B)" },

    /*
     *  Process: system time percentage
     */

    { "070601", "\u7CFB\u7EDF\u65F6\u95F4\u767E\u5206\u6BD4" },
    { "070602", "\u7CFB\u7EDF\u8C03\u7528 CPU \u65F6\u95F4" },
    { "070605", "\u7CFB\u7EDF\u65F6\u95F4\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "070606", "\u8FDB\u7A0B" },
    { "070607", "\u7CFB\u7EDF\u65F6\u95F4\u767E\u5206\u6BD4 (IBM AIX \u8FDB\u7A0B)" },

    /*
     *  Process: virtual size
     */

    { "070801", "\u865A\u62DF\u5927\u5C0F (KB)" },
    { "070802", "\u865A\u62DF\u5927\u5C0F (KB)" },
    { "070805", "\u865A\u62DF\u5927\u5C0F (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },
    { "070806", "\u8FDB\u7A0B" },
    { "070807", "\u865A\u62DF\u5927\u5C0F (KB) (IBM AIX \u8FDB\u7A0B)" },

  };
}
