package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * Korean bundle for the base name QueryBuilderBundle. ResourceBundle.getBundle picks this class
 * for a Korean locale by its _ko suffix, so the class name and package must match the base
 * bundle's. A key missing here is looked up in the parent chain, ending at the base bundle, so
 * leaving out a row gives the base text rather than an error.
 */
public class QueryBuilderBundle_ko extends ListResourceBundle
{
  static final Object[][] resources={
  /*** General ***/

  // Query Builder
    {"titleQBDlg","질의 작성기"},

  // gives the user an introduction to Query Builder
    {"titleWelcome","시작"},

  // lets the user select measures and dimensions to put in the crosstab
    {"titleItems","항목"},

  // allows the user to set the position of Measures on the edge and of dimension elements
    {"titleLayout","레이아웃"},

  // show the user the dimensions of the query
    {"titleDimensions","차원"},

  // show the user the hidden dimensions of the query
    {"titleHiddenDimensions", "숨겨진 차원"},

  // a More button appears in various wizards so the user can get more advanced options
    {"strMore","자세히..."},

  // a New link appears in various wizards so that the user can create a new measure or dimension
    {"strNew","새로 만들기..."},

  /*** Items Step ***/

  // helps the user through the Measures selection panel
    {"lblSelectItems","워크시트에 항목을 추가하려면 [사용 가능] 목록에서 해당 항목을 선택하고 [선택됨] 목록으로 이동하십시오."},

  // lets user select the dimensions of the query
    {"lblDimensions","질의 차원:"},

  // lets user specify if they want to automatically add dimensions to the datagrid as they add hierarchies
    {"chkAddDimensions","자동으로 차원 추가(&U)"},

  // list of all available items - measures and dimension hierarchies
    {"availableItems","사용 가능한 항목"},

  // list of all items the user has selected - measures and dimension hierarchies
    {"selectedItems","선택된 항목"},

  // addition of items to the query
    {"measureFormat","측정 단위 {0}"},

    {"dimensionFormat","차원 {0}"},

    {"hierarchyFormat","계층 {0}"},

    {"folderFormat","폴더 {0}"},

  /*** New Dimension Wizard ***/

  // end user creating a new dimension from a hierarchy
    {"lblDim","차원:"},

    {"lblChoose","선택(&C)"},

    {"lblFrom","시작(&F):"},

    {"lblChooseDim","보기에서 각 차원 요소를 선택합니다.(&C)"},

    {"lblSpecify","[사용 가능] 목록에서 [요소], [조건] 및 [원하는 항목]을 선택하고 [선택됨] 목록으로 이동하여 워크시트에 포함할 {0}을(를) 지정하십시오."},
  // pane in wizard with tabs displaying: Dimensions, Conditions

    {"tabbedChooseDimensions","차원 선택"},

  // pane in wizard with tabs displaying: Dimensions, Conditions
    {"tabbedChooseHierarchy","계층에서"},

    {"wizardChooseHierarchy","계층에서 {0} 선택"},

  // chooser available buttons to right of the select members, etc chooser buttons (for add, keep, remove)

    {"strAdd","추가"},

    {"strKeep","유지"},

    {"strRemove","제거"},

  // full-verbose text for "Add" for conditions, e.g., "then add"
    {"strVerboseAdd","그런 다음 추가"},

  // full-verbose text for "Keep" for conditions, e.g., "then keep"
    {"strVerboseKeep","그런 다음 유지"},

  // full-verbose text for "Remove" for conditions, e.g., "then remove"
    {"strVerboseRemove","그런 다음 제거"},

    {"strStartWith","다음으로 시작"},

    {"strColon",":  "},


  // chooser Favorites members panel

    {"titleFavorites","원하는 항목"},

    {"strPickFavorite","사용하고자 하는 [원하는 항목]을 선택하십시오."},

  // chooser Members members panel

    {"titleMembers","요소"},

    {"strShow","표시:"},

    {"availableMembers","사용 가능한 요소"},

  // chooser Conditions Panel.

    {"titleConditions","조건"},

    {"strCondIntro","다음과 같이 조건 사용: "},

  // chooser Steps panel

    {"titleSteps","단계"},

  // Preview Panel

    {"titlePreview","미리보기"},

    {"previewNotAvailable","미리보기를 사용할 수 없습니다."},

  // chooser Selected Members panel

    {"selectedMembers","선택된 요소"},

  // tree buttons: expand, collapse, find buttons
    {"expand","트리에서 모든 항목 확장"},

    {"collapse","트리에서 모든 항목 축소"},

    {"find","트리에서 항목 검색"},

    {"custommeasure","사용자 정의 측정 단위 생성"},

    {"strAllLevels","모든 레벨"},

    {"strNoHierarchy","목록"},

  // formatted with {0} for level and {1} for hierarchy
    {"strLevelsAndHierarchy","{1}의 {0}"},

  // chooser Levels and Hierarchies
    {"strHierarchyLevelPanelCaption","조건을 적용하고자 하는 {0}의 계층 및 레벨은 무엇입니까?"},

    {"strHierarchy","계층"},

  // Titles used to make dialog more understandable

    {"titleLevels","레벨(&L): "},

    {"titleHierarchy","계층(&I): "},

  // lists

    {"strAvailable","사용 가능"},

    {"strSelected","선택됨"},

    {"strAll","모두"},

    {"strNone","목록"},

    {"btnAdd","선택된 항목 추가"},

    {"btnRemove","선택된 항목 제거"},

  /*** Modal Sort Conditions Panel ***/
  // wizard panel for nodes being sorted

    {"strSortDialogTitle","항목 정렬"},

    {"sortCriteriaTitle","항목 정렬 기준(&S):"},

    {"strManualSortTitle","그런 다음 이동(&T):"},

    {"sortHierarchyTxt","계층 내 정렬(&H):"},

    {"strSortStepAdd","추가(&A)..."},

    {"strSortStepRemove","제거(&R)"},

    {"strSortStepEdit","편집(&E)"},

    {"strSortStepRemoveAll","모두 제거(&M)"},

    {"strSortStepMoveUp","위로 이동(&U)"},

    {"strSortStepMoveDown","아래로 이동(&D)"},

  /*** Hidden Dimensions Panel ***/

    {"introHiddenDimensions","선택한 측정 단위는 워크시트에 표시되지 않는 일부 차원에 의해 사용하지 못할 수도 있습니다. 워크시트에서 측정 단위 값을 계산할 때 이러한 각 차원에 대해 무엇을 사용하겠습니까?"},

    {"hiddenDimensionsColName","차원"},

    {"hiddenMemberColName","사용"},

  /** Step Sentences **/

    {"strXFromY","{1}에서 {0}"},

    {"strMembers","요소"},

  /**  Step title **/

    {"titleStepEditDlg","단계 편집"},

    {"titleCondEditDlg","조건 편집"},

  /** Condition-related items **/

    {"titleCondition","조건 일치"},

    {"titleValues","요소"},

    {"titleExceptionGroupNode","예외 사항"},

    {"titleTopBotGroupNode","최상위/최하위"},

    {"titleRangeGroupNode","시간/서수"},

    {"titleHierarchyGroupNode","계층"},

    {"titleMatchGroupNode","일치"},

  // generic

    {"enableStep","단계 활성화"},

  // Labels affecting the focus of conditions
    {"ACTION","작업(&A): "},

    {"LEVEL","레벨/계층(&L): "},

    {"titleQDR","대상(&F): "},

  // Focus changer affecting both side of a two measures comparison at the same time

    {"cmpTitleQDR","대상(&R): "},

    {"strQualify","식별(&Q)..."},

    {"strTwoMeasQualify","식별(&U)..."},

    {"formatQualify","{0} 식별"},

  // for synchronization check box
    {"strSyncQDR","측정 단위 1에 대해 동일(&S)"},

    {"qdrIntroText","워크시트에 있는 각 차원에 대해 해당 조건을 기본으로 하고자 하는 {0} 값을 지정하십시오."},

    {"qdrDlgTitle","측정 단위 식별 - {0}"},

  // columns of the qualifier panel
    {"qdrColDimension","차원"},

    {"qdrColVariable","변수"},

    {"qdrColFixed","고정됨"},

    {"qdrColSpecific","다음에 {0} 포함"},

  // text for Fixed dimensions in the dimension list
    {"txtQDREach","각 {0}"},

    {"txtQDRSelPage","선택된 페이지"},

  // Members Step Options
    {"titleOptions","옵션"},

    {"txtExcludeNA","누락된 값 제외(&E)"},

    {"txtExcludeZero","0 제외(&X)"},

  /**
   generic strings, one or two letters sentences, with or without dot
   example: "top 10" or "top 10 percent"
   **/

  // displays % in the sentences
    {"strPercent","%"},

    {"sampleStartText","abc"},

    {"sampleEndText","xyz"},

  // separator between level and sentence (Level: Group Equal to Red)
    {"strSeparator",":"},

  // sentence order
    {"medCondOrder1","{LEVEL}{:} {STEP}"},

    {"medCondOrder2","{STEP} ({LEVEL})"},

    {"longCondOrder1","{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"},

    {"longCondOrder2","{ACTION}{:} {STEP} ({HIERARCHY}의 {LEVEL})"},

  // support case of no levels in the condition name (no leading separator to avoid).
    {"medCondNoLevelOrder","{STEP}"},

    {"longCondNoLevelOrder","{ACTION}{:} {STEP} ({HIERARCHY})"},

  // Abstract Titles
    {"strAbstractMeasure","측정 단위"},

    {"strAbstractMeasure1","측정 단위1"},

    {"strAbstractMeasure2","측정 단위2"},

    {"strAbstractAttribute","속성"},

    {"strAbstractAttrValue","속성값"},

    {"strAbstractFamilyValue","요소"},

    {"strAbstractRangeFromVal","요소1"},

    {"strAbstractRangeToVal","요소2"},

  // Top/Bottom conditions
    {"orderTopBot","{SALES}에 준하는 {TOP} {10}"},

    {"topBotType0","최상위"},

    {"topBotType1","최하위"},

    {"topBotType2","최상위 또는 최하위"},

  // displays % in the sentences
    {"topBotPercent","%"},

    {"introTopBottomDlg","측정 단위 내의 순위에 준하는 지정된 차원 요소 수를 반환합니다."},

    {"SALES","측정 단위(&M): "},

    {"TOP","연산자(&O): "},

    {"10","순위(&R): "},

  // Top Bottom Sum Conditions
    {"orderTopBotSum","{SALES} 중 {TOP} {12} % 구성 중"},

    {"topBotSumType0","최상위"},

    {"topBotSumType1","최하위"},

    {"introTopBottomSumDlg","결합된 값을 지정된 측정 단위 백분율까지 추가할 차원 요소를 반환합니다."},

    {"12","순위 %(&R): "},

  // Measure vs value comparison conditions
    {"orderMeasVal","{SALES} {>} {10000.0}"},

    {"measValOpSymbol0",">"},

    {"measValOpSymbol1","<"},

    {"measValOpSymbol2", ">="},

    {"measValOpSymbol3", "<="},

    {"measValOpSymbol4", "="},

    {"measValOpSymbol5", "<>"},

    {"measValOpSymbolAndDesc0", "초과(>)"},

    {"measValOpSymbolAndDesc1", "미만(<)"},

    {"measValOpSymbolAndDesc2", "이상(>=)"},

    {"measValOpSymbolAndDesc3", "이하(<=)"},

    {"measValOpSymbolAndDesc4", "같음(=)"},

    {"measValOpSymbolAndDesc5", "같지 않음(<>)"},

    {"measValBoolItem0", "true"},

    {"measValBoolItem1", "false"},

    {">","연산자(&O): "},

    {"10000.0","값(&V): "},

    {"introMeasValDlg","측정 단위의 데이터 값을 특정 값과 비교하여 차원 요소를 반환합니다."},

  // Measure value range conditions

    {"orderMeasValRange","{SALES} {BETWEEN} {100.0} 및 {200.0}"},

    {"measValRangeOp0","사이"},

    {"measValRangeOp1","사이가 아님"},

    {"BETWEEN","연산자(&O): "},

    {"100.0","값 1(&1): "},

    {"200.0","값 2(&2): "},

    {"introMeasValRangeDlg","측정 단위의 데이터 값 범위 내에 있는 차원 요소를 반환합니다."},

  // Two measure comparisons conditions

    {"orderTwoMeasNum","{SALES} {>} {COSTS} {+10%}"},

    {"twoMeasOpSymbol0",">"},

    {"twoMeasOpSymbol1","<"},

    {"twoMeasOpSymbol2",">="},

    {"twoMeasOpSymbol3", "<="},

    {"twoMeasOpSymbol4", "="},

    {"twoMeasOpSymbol5",  "<>"},

    {"twoMeasOpSymbolAndDesc0", "초과(>)"},

    {"twoMeasOpSymbolAndDesc1", "미만(<)"},

    {"twoMeasOpSymbolAndDesc2", "이상(>=)"},

    {"twoMeasOpSymbolAndDesc3", "이하(<=)"},

    {"twoMeasOpSymbolAndDesc4", "같음(=)"},

    {"twoMeasOpSymbolAndDesc5", "같지 않음(<>)"},

  // Two measure comparisons, measure list
    {"strMeasure1","측정 단위 1(&1): "},

    {"COSTS","측정 단위 2(&2): "},

    {"twoMeasNumOffset","오프셋(&T): "},

    {"introTwoMeasNumDlg","한 측정 단위의 데이터 값을 다른 측정 단위의 데이터 값과 비교하여 차원 요소를 반환합니다."},

  // Two Measures Math Expression Conditions

    {"twoMeasNumOp0", "+"},

    {"twoMeasNumOp1", "-"},

    {"twoMeasNumOp2", "*"},

    {"twoMeasNumOp3", "/"},

  // Two Measures Numeric Range conditions

    {"orderTwoMeasNumRange","{SALES} {WITHIN} {COSTS} 중 {15}"},

    {"twoMeasNumRangeOp0", "내에 포함됨"},

    {"twoMeasNumRangeOp1", "내에 포함되지 않음"},

    {"twoMeasNumRangePercent","%"},

    {"WITHIN","연산자(&O): "},

    {"15","범위(&N): "},

    {"introTwoMeasNumRangeDlg","한 측정 단위의 데이터 값이 다른 측정 단위의 지정된 데이터 값 범위 내에 있는지 여부에 준하여 차원 요소를 반환합니다."},

  // All (Level) Conditions

    {"orderAll","{BRANDS}"},

    {"introAllDlg","하나 이상의 계층 레벨에서 모든 차원 요소를 반환합니다."},

  // Attribute and Family Value Conditions

    {"orderAttribute","{COLOR} {=} {RED}"},

    {"attributeOpSymbol0", "="},
    {"attributeOpSymbol1",  "<>"},

    {"attributeOpSymbolAndDesc0", "같음(=)"},
    {"attributeOpSymbolAndDesc1", "같지 않음(<>)"},

    {"COLOR","속성(&T): "},

    {"=","연산자(&O): "},

    {"RED","값(&V): "},

    {"introAttributeDlg","색상 또는 크기와 같은 특정 속성값을 공유하는 차원 요소를 반환합니다."},

  // Range conditions
    {"orderRange","{JAN 99}에서 {APRIL 99}까지"},

    {"JAN 99","시작(&S): "},

    {"APRIL 99","종료(&E): "},

    {"introRangeDlg","계층의 특정 레벨에서 차원 요소의 범위를 반환합니다."},

  // First/Last Conditions
    {"orderFirstLast","{LAST} {3} {BRANDS}"},

    {"firstLastType0","첫번째"},

    {"firstLastType1","마지막"},

    {"LAST","첫번째/마지막(&F): "},

    {"3","숫자(&N): "},

    {"BRANDS","레벨/계층(&L): "},

    {"introFirstLastDlg","계층의 하나 이상의 레벨에서 지정된 첫번째 또는 마지막 차원 요소 수를 반환합니다."},

  // Time Range Conditions
    {"orderRangeTime","{6} {MONTHS} {STARTING WITH} {FEB 99}"},

    {"rangeTimeOp0","다음으로 시작"},

    {"rangeTimeOp1","다음으로 종료"},

    {"rangeTimeOp2", "전"},
    {"rangeTimeOp3",  "후"},

    {"6","숫자(&N): "},

    {"MONTHS","시간 간격 유형(&T): "},

    {"STARTING WITH","연산자(&O): "},

    {"FEB 99","시간 간격(&P): "},

    {"introRangeTimeDlg","시간 범위 내에 있는 지정된 차원 요소 수를 반환합니다."},

  // MATCH conditions
    {"orderMatch","이름 {CONTAINS} {ABC}"},

    {"matchOp0","포함"},

    {"matchOp1","다음으로 시작"},

    {"matchOp2","다음으로 종료"},

    {"matchOp3","정확히 일치"},

    {"matchText","abc"},

    {"CONTAINS","연산자(&O): "},

    {"ABC","텍스트(&T): "},

    {"introMatchDlg","이름이 지정된 문자열을 포함하거나, 지정된 문자열로 시작 또는 끝나거나, 정확히 일치하는 차원 요소를 반환합니다."},

  //Special Match related labels for choosers and special conditions
    {"strAny","모든 레이블"},

    {"strValue","데이터베이스 ID"},

    {"strLongLabels","긴 레이블"},

    {"strMediumLabels","중간 레이블"},

    {"strShortLabels","짧은 레이블"},

    {"strUse","다음에서 텍스트 일치(&M):"},

    {"strMatchCase","대소문자 일치(&C)"},

  /* Family Conditions */
    {"orderFamily","{CHILDREN}/{TV}"},

    {"familyOp0","자식"},

    {"familyOp1","부모"},

    {"familyOp2","형제"},

    {"familyOp3","조상"},

    {"familyOp4","후손"},

    {"familyOp5","마지막 후손"},

    {"CHILDREN","관계(&R): "},

    {"TV","요소(&M): "},

    {"introFamilyDlg","다른 차원 요소와 계열 관계를 가지는 차원 요소를 반환합니다."},

  // Family Level Conditions
    {"orderFamilyLevel","{TV}의 {BRANDS}"},

    {"introFamilyLevelDlg","특정 레벨에 있는 차원 요소의 후손인 차원 요소를 반환합니다."},

  // Current Selection
    {"strCurrentSelection","현재 선택 사항"},

    {"strInclude","{0} 포함(&I)"},

  // Condition Sort
    {"orderSortCondition","{AMOUNT SOLD}{FOR: JAN99}: {ASCENDING}"},

    {"longOrderSortCondition","{STEP}별 정렬({HIERARCHY})"},

    {"sortDirAscending","오름차순"},

    {"sortDirDescending","내림차순"},

    {"sortByNameFormat","{0} 이름"},

    {"sortByTimeSequence","시간 시퀀스"},

    {"sortEditDlgTitle","정렬 기준 편집"},

    {"AMOUNT SOLD","정렬 기준(&S):"},

    {"ASCENDING","방향(&D):"},

    {"FOR: JAN99"," "},

    {"introCondSortDlg","차원 요소를 문자순으로 또는 측정 단위와 같은 지정된 정렬 기준을 사용하여 정렬합니다."},

  // Member Moving Condition, move member before/after another member
    {"orderMemberSortCondition", "{TV} {BEFORE} {VCR} 이동"},

    {"moveType0","첫번째"},

    {"moveType1","마지막"},

    {"moveType2","전"},

    {"moveType3","후"},

    {"memberSortEditDlgTitle","이동 편집"},

    {"TV","요소(&M):"},

    {"BEFORE","위치(&P):"},

    {"VCR","요소(&E):"},

    {"Select members","요소 선택"},

    {"introMemberSortDlg","다른 요소와 관련된 하나의 요소 이동을 수행하여 차원 요소를 정렬합니다."},

    {"CONFIRM_REPLACE_HIERARCHY", "하나의 계층만 각 차원에 대해 허용됩니다. {0} 계층을 {1} 계층으로 바꾸겠습니까?"},

    {"CONFIRM_SWITCH_HIERARCHY", "일부 질의 단계가 선택된 계층과 호환되지 않습니다. 이러한 단계는 비활성화됩니다. 계층을 변경하겠습니까?"},

    {"ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "{0} 계산은 선택된 {1} 계층과 호환되지 않기 때문에 질의에 추가할 수 없습니다."},

    {"ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "{0} 계층은 선택된 계산과 호환되지 않기 때문에 질의에 추가할 수 없습니다."},

    {"ERROR_MULTIPLE_HIERARCHIES", "하나의 계층만 각 차원에 대해 선택할 수 있습니다."},

    {"New Favorite","새 원하는 항목"},

    {"Options:","옵션:"},

    {"Save steps","단계 저장"},

    {"Save members","요소 저장"},
 };

  /**
   * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
   * cached map. Changes made to the array after that point do not change what getString returns
   * from this bundle instance.
   */
  @Override
  public Object[][] getContents()
  {
    // This returns the shared static array itself rather than a new one on each call.
    return resources;
  }
}
