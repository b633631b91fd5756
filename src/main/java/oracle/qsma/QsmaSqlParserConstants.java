package oracle.qsma;

/**
 * Token literal values and constants.
 */
public interface QsmaSqlParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int SINGLE_LINE_COMMENT = 7;
  /** RegularExpression Id. */
  int MULTI_LINE_COMMENT = 8;
  /** RegularExpression Id. */
  int REM_EOL = 9;
  /** RegularExpression Id. */
  int AVG = 125;
  /** RegularExpression Id. */
  int CAST = 126;
  /** RegularExpression Id. */
  int CHR = 127;
  /** RegularExpression Id. */
  int CORR = 128;
  /** RegularExpression Id. */
  int COUNT = 129;
  /** RegularExpression Id. */
  int COVAR_POP = 130;
  /** RegularExpression Id. */
  int CUME_DIST = 131;
  /** RegularExpression Id. */
  int DENSE_RANK = 132;
  /** RegularExpression Id. */
  int FIRST_VALUE = 133;
  /** RegularExpression Id. */
  int LAG = 134;
  /** RegularExpression Id. */
  int LAST_VALUE = 135;
  /** RegularExpression Id. */
  int LEAD = 136;
  /** RegularExpression Id. */
  int MAX = 137;
  /** RegularExpression Id. */
  int MIN = 138;
  /** RegularExpression Id. */
  int NTILE = 139;
  /** RegularExpression Id. */
  int PERCENT_RANK = 140;
  /** RegularExpression Id. */
  int RANK = 141;
  /** RegularExpression Id. */
  int RATIO_TO_REPORT = 142;
  /** RegularExpression Id. */
  int REGR_AVGX = 143;
  /** RegularExpression Id. */
  int REGR_AVGY = 144;
  /** RegularExpression Id. */
  int REGR_COUNT = 145;
  /** RegularExpression Id. */
  int REGR_INTERCEPT = 146;
  /** RegularExpression Id. */
  int REGR_R2 = 147;
  /** RegularExpression Id. */
  int REGR_SLOPE = 148;
  /** RegularExpression Id. */
  int REGR_SXX = 149;
  /** RegularExpression Id. */
  int REGR_SXY = 150;
  /** RegularExpression Id. */
  int REGR_SYY = 151;
  /** RegularExpression Id. */
  int ROW_NUMBER = 152;
  /** RegularExpression Id. */
  int STDDEV = 153;
  /** RegularExpression Id. */
  int STDDEV_POP = 154;
  /** RegularExpression Id. */
  int STDDEV_SAMP = 155;
  /** RegularExpression Id. */
  int SUM = 156;
  /** RegularExpression Id. */
  int TRANSLATE = 157;
  /** RegularExpression Id. */
  int TRIM = 158;
  /** RegularExpression Id. */
  int VAR_POP = 159;
  /** RegularExpression Id. */
  int VAR_SAMP = 160;
  /** RegularExpression Id. */
  int VARIANCE = 161;
  /** RegularExpression Id. */
  int OVER = 162;
  /** RegularExpression Id. */
  int USING_NCHAR_CS = 163;
  /** RegularExpression Id. */
  int USING_CHAR_CS = 164;
  /** RegularExpression Id. */
  int PX_GRANULE = 165;
  /** RegularExpression Id. */
  int SAMPLE_BLOCK = 166;
  /** RegularExpression Id. */
  int PARTITION_REF = 167;
  /** RegularExpression Id. */
  int SUBPARTITION_REF = 168;
  /** RegularExpression Id. */
  int SPACING = 169;
  /** RegularExpression Id. */
  int HINT_END1 = 176;
  /** RegularExpression Id. */
  int INTEGER_LITERAL = 366;
  /** RegularExpression Id. */
  int FLOATING_POINT_LITERAL = 367;
  /** RegularExpression Id. */
  int EXPONENT = 368;
  /** RegularExpression Id. */
  int ANY_LETTER = 369;
  /** RegularExpression Id. */
  int LETTER = 370;
  /** RegularExpression Id. */
  int SEP = 371;
  /** RegularExpression Id. */
  int DIGIT = 372;
  /** RegularExpression Id. */
  int STRING_LITERAL = 373;
  /** RegularExpression Id. */
  int NCHAR_LITERAL = 374;
  /** RegularExpression Id. */
  int NAME = 375;
  /** RegularExpression Id. */
  int QUOTED_NAME = 376;
  /** RegularExpression Id. */
  int BIND_INTEGER = 377;
  /** RegularExpression Id. */
  int BIND_NAME = 378;
  /** RegularExpression Id. */
  int SEMICOLON = 396;
  /** Lexical state. */
  int DEFAULT = 0;
  /** Lexical state. */
  int NAME_STATE = 1;
  /** Lexical state. */
  int HINT_STATE = 2;
  /** Lexical state. */
  int DEBUG_STATE = 3;
  /** Lexical state. */
  int BIND_STATE = 4;
  /** Lexical state. */
  int IDENT_STATE = 5;
  /** Lexical state. */
  int REM_STATE = 6;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\n\"",
    "\"\\r\"",
    "\"\\t\"",
    "\"\\f\"",
    "\"\\u0000\"",
    "<SINGLE_LINE_COMMENT>",
    "<MULTI_LINE_COMMENT>",
    "<REM_EOL>",
    "\"curval\"",
    "\"nextval\"",
    "\"analyze\"",
    "\"authenticated\"",
    "\"auto\"",
    "\"autoextend\"",
    "\"automatic\"",
    "\"b_tree_bitmap_plans\"",
    "\"backup\"",
    "\"become\"",
    "\"begin\"",
    "\"bfile\"",
    "\"binary\"",
    "\"binary_integer\"",
    "\"blob\"",
    "\"block\"",
    "\"body\"",
    "\"boolean\"",
    "\"both\"",
    "\"buffer_pool\"",
    "\"calling\"",
    "\"cancel\"",
    "\"cascade\"",
    "\"change\"",
    "\"char_cs\"",
    "\"character\"",
    "\"charsetform\"",
    "\"charsetid\"",
    "\"chunk\"",
    "\"clear\"",
    "\"clob\"",
    "\"clone\"",
    "\"close\"",
    "\"close_cached_open_cursors\"",
    "\"coalesce\"",
    "\"commit\"",
    "\"compatibility\"",
    "\"compile\"",
    "\"complete\"",
    "\"composite_limit\"",
    "\"connect_time\"",
    "\"constant\"",
    "\"constraint\"",
    "\"constraints\"",
    "\"contents\"",
    "\"context\"",
    "\"cube\"",
    "\"current_user\"",
    "\"dec\"",
    "\"declare\"",
    "\"deferred\"",
    "\"disable\"",
    "\"double\"",
    "\"enable\"",
    "\"end\"",
    "\"entry\"",
    "\"escape\"",
    "\"except\"",
    "\"exchange\"",
    "\"excluding\"",
    "\"execute\"",
    "\"exit\"",
    "\"explain\"",
    "\"false\"",
    "\"fast\"",
    "\"found\"",
    "\"global\"",
    "\"heap\"",
    "\"indicator\"",
    "\"int\"",
    "\"isopen\"",
    "\"leading\"",
    "\"less\"",
    "\"national\"",
    "\"natural\"",
    "\"nchar\"",
    "\"nchar_cs\"",
    "\"nclob\"",
    "\"nested\"",
    "\"next\"",
    "\"normal\"",
    "\"notfound\"",
    "\"numeric\"",
    "\"nvarchar2\"",
    "\"only\"",
    "\"others\"",
    "\"out\"",
    "\"positive\"",
    "\"precision\"",
    "\"read\"",
    "\"real\"",
    "\"record\"",
    "\"ref\"",
    "\"rem\"",
    "\"remark\"",
    "\"return\"",
    "\"reverse\"",
    "\"rollback\"",
    "\"rollup\"",
    "\"rowcount\"",
    "\"rowlabel\"",
    "\"rowtype\"",
    "\"savepoint\"",
    "\"snapshot\"",
    "\"some\"",
    "\"sql\"",
    "\"statement\"",
    "\"string\"",
    "\"time\"",
    "\"timestamp\"",
    "\"trailing\"",
    "\"true\"",
    "\"type\"",
    "\"unbounded\"",
    "\"unlock\"",
    "<AVG>",
    "<CAST>",
    "<CHR>",
    "<CORR>",
    "<COUNT>",
    "<COVAR_POP>",
    "<CUME_DIST>",
    "<DENSE_RANK>",
    "<FIRST_VALUE>",
    "<LAG>",
    "<LAST_VALUE>",
    "<LEAD>",
    "<MAX>",
    "<MIN>",
    "<NTILE>",
    "<PERCENT_RANK>",
    "<RANK>",
    "<RATIO_TO_REPORT>",
    "<REGR_AVGX>",
    "<REGR_AVGY>",
    "<REGR_COUNT>",
    "<REGR_INTERCEPT>",
    "<REGR_R2>",
    "<REGR_SLOPE>",
    "<REGR_SXX>",
    "<REGR_SXY>",
    "<REGR_SYY>",
    "<ROW_NUMBER>",
    "<STDDEV>",
    "<STDDEV_POP>",
    "<STDDEV_SAMP>",
    "<SUM>",
    "<TRANSLATE>",
    "<TRIM>",
    "<VAR_POP>",
    "<VAR_SAMP>",
    "<VARIANCE>",
    "<OVER>",
    "<USING_NCHAR_CS>",
    "<USING_CHAR_CS>",
    "<PX_GRANULE>",
    "<SAMPLE_BLOCK>",
    "<PARTITION_REF>",
    "<SUBPARTITION_REF>",
    "<SPACING>",
    "\"block_range\"",
    "\"dynamic\"",
    "\"partition_range\"",
    "\"static\"",
    "\"subpartition_range\"",
    "\"/*+\"",
    "\"*/\"",
    "\"--+\"",
    "\"all_rows\"",
    "\"and_equal\"",
    "\"append\"",
    "\"bitmap\"",
    "\"broadcast\"",
    "\"cache\"",
    "\"choose\"",
    "\"cost\"",
    "\"driving_site\"",
    "\"first_rows\"",
    "\"full\"",
    "\"hash\"",
    "\"hash_aj\"",
    "\"hash_sj\"",
    "\"index\"",
    "\"index_asc\"",
    "\"index_combine\"",
    "\"index_desc\"",
    "\"index_ffs\"",
    "\"merge\"",
    "\"merge_aj\"",
    "\"merge_sj\"",
    "\"no_expand\"",
    "\"no_index\"",
    "\"no_merge\"",
    "\"no_push_pred\"",
    "\"noappend\"",
    "\"nocache\"",
    "\"nocost\"",
    "\"none\"",
    "\"noparallel\"",
    "\"noparallel_index\"",
    "\"norewrite\"",
    "\"ordered\"",
    "\"ordered_predicates\"",
    "\"parallel\"",
    "\"parallel_index\"",
    "\"partition\"",
    "\"pq_distribute\"",
    "\"push_join_pred\"",
    "\"push_subq\"",
    "\"rewrite\"",
    "\"rule\"",
    "\"star\"",
    "\"star_transformation\"",
    "\"subpartition\"",
    "\"use_concat\"",
    "\"use_hash\"",
    "\"use_merge\"",
    "\"use_nl\"",
    "\"rowid\"",
    "\"access\"",
    "\"add\"",
    "\"all\"",
    "\"alter\"",
    "\"and\"",
    "\"any\"",
    "\"as\"",
    "\"asc\"",
    "\"audit\"",
    "\"between\"",
    "\"by\"",
    "\"char\"",
    "\"check\"",
    "\"cluster\"",
    "\"column\"",
    "\"comment\"",
    "\"compress\"",
    "\"connect\"",
    "\"create\"",
    "\"current\"",
    "\"cursor\"",
    "\"date\"",
    "\"debug_flags\"",
    "\"decimal\"",
    "\"default\"",
    "\"delete\"",
    "\"desc\"",
    "\"distinct\"",
    "\"drop\"",
    "\"else\"",
    "\"exclusive\"",
    "\"exists\"",
    "\"file\"",
    "\"first\"",
    "\"float\"",
    "\"following\"",
    "\"for\"",
    "\"from\"",
    "\"grant\"",
    "\"group\"",
    "\"having\"",
    "\"identified\"",
    "\"immediate\"",
    "\"in\"",
    "\"increment\"",
    "\"initial\"",
    "\"insert\"",
    "\"integer\"",
    "\"intersect\"",
    "\"into\"",
    "\"is\"",
    "\"last\"",
    "\"level\"",
    "\"like\"",
    "\"lock\"",
    "\"locked\"",
    "\"long\"",
    "\"matched\"",
    "\"maxextents\"",
    "\"minus\"",
    "\"mlslabel\"",
    "\"mode\"",
    "\"modify\"",
    "\"multiset\"",
    "\"noaudit\"",
    "\"nocompress\"",
    "\"not\"",
    "\"nowait\"",
    "\"null\"",
    "\"nulls\"",
    "\"number\"",
    "\"of\"",
    "\"offline\"",
    "\"on\"",
    "\"online\"",
    "\"option\"",
    "\"or\"",
    "\"order\"",
    "\"pctfree\"",
    "\"preceding\"",
    "\"prior\"",
    "\"privileges\"",
    "\"public\"",
    "\"range\"",
    "\"raw\"",
    "\"rename\"",
    "\"resource\"",
    "\"returning\"",
    "\"revoke\"",
    "\"row\"",
    "\"rownum\"",
    "\"rows\"",
    "\"select\"",
    "\"session\"",
    "\"set\"",
    "\"share\"",
    "\"size\"",
    "\"skip\"",
    "\"smallint\"",
    "\"start\"",
    "\"successful\"",
    "\"synonym\"",
    "\"sysdate\"",
    "\"table\"",
    "\"the\"",
    "\"then\"",
    "\"to\"",
    "\"trigger\"",
    "\"truncate\"",
    "\"uid\"",
    "\"union\"",
    "\"unique\"",
    "\"update\"",
    "\"urowid\"",
    "\"using\"",
    "\"user\"",
    "\"validate\"",
    "\"values\"",
    "\"varchar\"",
    "\"varchar2\"",
    "\"view\"",
    "\"wait\"",
    "\"when\"",
    "\"whenever\"",
    "\"where\"",
    "\"with\"",
    "\"print_tree\"",
    "\"print_details\"",
    "\"print_formatted\"",
    "\"print_source\"",
    "\"validate_tree\"",
    "\"build_indexes\"",
    "\"optimize_tree\"",
    "\"echo\"",
    "\"off\"",
    "\"line_number\"",
    "\"file_name\"",
    "<INTEGER_LITERAL>",
    "<FLOATING_POINT_LITERAL>",
    "<EXPONENT>",
    "<ANY_LETTER>",
    "<LETTER>",
    "<SEP>",
    "<DIGIT>",
    "<STRING_LITERAL>",
    "<NCHAR_LITERAL>",
    "<NAME>",
    "<QUOTED_NAME>",
    "<BIND_INTEGER>",
    "<BIND_NAME>",
    "\"*\"",
    "\"@\"",
    "\"=>\"",
    "\")\"",
    "\":\"",
    "\",\"",
    "\"|\"",
    "\"=\"",
    "\"!\"",
    "\">\"",
    "\"(+)\"",
    "\"<\"",
    "\"-\"",
    "\"(\"",
    "\"%\"",
    "\".\"",
    "\"+\"",
    "\";\"",
    "\"/\"",
    "\"~~\"",
    "\":=\"",
  };

}
