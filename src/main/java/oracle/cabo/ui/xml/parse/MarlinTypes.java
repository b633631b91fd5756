/*
 * Builds a fixed set of node type descriptors for one XML namespace and hands them out through a
 * dictionary keyed by element name. Class initialization creates the root type in its field
 * initializer, then the static block creates the rest. Each of the rest is linked to an earlier
 * type by its last constructor argument, forming chains such as message date field, date field,
 * text input, form element, root. Attribute classes are resolved by name once and cached in
 * package-visible static fields that every initializer shares. getTypeDictionary then maps element
 * names onto these shared descriptor objects and passes the root type to the dictionary's
 * constructor.
 */
package oracle.cabo.ui.xml.parse;

import java.util.Dictionary;

import oracle.cabo.ui.UIConstants;

/**
 * Holds only static state: every descriptor is created once during class initialization, and the
 * same instances are placed into each dictionary that getTypeDictionary returns.
 */
class MarlinTypes implements UIConstants {
    /**
     * Each blank final here is assigned exactly once in the static block, and the compiler's
     * definite-assignment rules require every one to be set there.
     */
    private static final UINodeType _sADD_TABLE_ROW_BEAN_TYPE;
    private static final UINodeType _sBORDER_LAYOUT_BEAN_TYPE;
    private static final UINodeType _sCELL_FORMAT_BEAN_TYPE;
    private static final UINodeType _sCHECK_BOX_BEAN_TYPE;
    private static final UINodeType _sDATE_FIELD_BEAN_TYPE;
    private static final UINodeType _sFILE_UPLOAD_BEAN_TYPE;
    private static final UINodeType _sFLOW_LAYOUT_BEAN_TYPE;
    private static final UINodeType _sFOOTER_BEAN_TYPE;
    private static final UINodeType _sFORM_BEAN_TYPE;
    private static final UINodeType _sFORM_ELEMENT_BEAN_TYPE;
    private static final UINodeType _sFRAME_BORDER_LAYOUT_BEAN_TYPE;
    private static final UINodeType _sGLOBAL_HEADER_BEAN_TYPE;
    private static final UINodeType _sIMAGE_BEAN_TYPE;
    private static final UINodeType _sINLINE_MESSAGE_BEAN_TYPE;
    private static final UINodeType _sLABELED_FIELD_LAYOUT_BEAN_TYPE;
    private static final UINodeType _sLINK_BEAN_TYPE;
    private static final UINodeType _sLIST_BEAN_TYPE;
    /**
     * The root of every chain is built in the field initializer, with null names and a null
     * parent. Its attribute array alternates name and class: rendered to Boolean, childData to
     * DataObjectList, inlineStyle to Style. This runs before the static block, so it already fills
     * three of the cache fields declared below, which keep those values because their declarations
     * carry no initializer.
     */
    private static final UINodeType _sMARLIN_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"rendered", MarlinTypes.booleanClass != null ? MarlinTypes.booleanClass : (MarlinTypes.booleanClass = loadClass("java.lang.Boolean")), "childData", MarlinTypes.dataObjectListClass != null ? MarlinTypes.dataObjectListClass : (MarlinTypes.dataObjectListClass = loadClass("oracle.cabo.share.data.DataObjectList")), "inlineStyle", MarlinTypes.styleClass != null ? MarlinTypes.styleClass : (MarlinTypes.styleClass = loadClass("oracle.cabo.style.Style"))}, (UINodeType) null);
    private static final UINodeType _sMESSAGE_BOX_BEAN_TYPE;
    private static final UINodeType _sMESSAGE_CHECK_BOX_BEAN_TYPE;
    private static final UINodeType _sMESSAGE_CHOICE_BEAN_TYPE;
    private static final UINodeType _sMESSAGE_DATE_FIELD_BEAN_TYPE;
    private static final UINodeType _sMESSAGE_LIST_BEAN_TYPE;
    private static final UINodeType _sMESSAGE_RADIO_BUTTON_BEAN_TYPE;
    private static final UINodeType _sMESSAGE_RADIO_GROUP_BEAN_TYPE;
    private static final UINodeType _sMESSAGE_STYLED_TEXT_BEAN_TYPE;
    private static final UINodeType _sMESSAGE_TEXT_INPUT_BEAN_TYPE;
    private static final UINodeType _sMULTIPLE_SELECTION_BEAN_TYPE;
    private static final UINodeType _sNAVIGATION_BAR_BEAN_TYPE;
    private static final UINodeType _sOPTION_BEAN_TYPE;
    private static final UINodeType _sOPTION_CONTAINER_BEAN_TYPE;
    private static final UINodeType _sRADIO_BUTTON_BEAN_TYPE;
    private static final UINodeType _sRADIO_GROUP_BEAN_TYPE;
    private static final UINodeType _sSHUTTLE_BEAN_TYPE;
    private static final UINodeType _sSIDE_NAV_BEAN_TYPE;
    private static final UINodeType _sSINGLE_SELECTION_BEAN_TYPE;
    private static final UINodeType _sSTACK_LAYOUT_BEAN_TYPE;
    private static final UINodeType _sSTYLED_TEXT_BEAN_TYPE;
    private static final UINodeType _sSUBMIT_BUTTON_BEAN_TYPE;
    private static final UINodeType _sTABLE_BEAN_TYPE;
    private static final UINodeType _sTABLE_LAYOUT_BEAN_TYPE;
    private static final UINodeType _sTAB_BAR_BEAN_TYPE;
    private static final UINodeType _sTEXT_INPUT_BEAN_TYPE;
    private static final UINodeType _sTRAIN_BEAN_TYPE;
    private static final UINodeType _sTREE_BEAN_TYPE;
    /**
     * Declared after the root type so that its initializer reads a value that is already built.
     * Static initializers run in textual order, and a forward reference by simple name would be
     * rejected by the compiler.
     */
    static final UINodeType _sDEFAULT_TYPE = _sMARLIN_BEAN_TYPE;
    /**
     * These are lazily filled caches for attribute classes. Each use site reads the field and
     * calls loadClass only while the field is still null, so the many Boolean entries cause a
     * single Class.forName lookup in total.
     */
    static Class booleanClass;
    static Class dataObjectListClass;
    static Class styleClass;
    static Class characterClass;
    static Class integerClass;
    static Class dataObjectClass;
    static Class clientValidaterClass;
    static Class dateClass;
    static Class dataSetClass;

    // Resolves a class by name; callers cache the result in the fields above.
    static Class loadClass(String str) {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            // Wrapping the checked exception in an Error lets it be thrown from field initializers
            // and the static block, where checked exceptions are not allowed. Because it is an
            // Error, it leaves class initialization unwrapped, and MarlinTypes can no longer be
            // used afterwards.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Form element adds readOnly and disabled, both Boolean, under the root. It must be
        // assigned first because option container, radio button, text input, radio group and check
        // box all name it as parent, and reading it before assignment would not compile.
        _sFORM_ELEMENT_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"readOnly", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), "disabled", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))}, _sMARLIN_BEAN_TYPE);
        // Radio button carries two pairs, selected to Boolean and accessKey to Character, and
        // hangs off form element, so its chain also covers readOnly and disabled.
        _sRADIO_BUTTON_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"selected", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), "accessKey", characterClass != null ? characterClass : (characterClass = loadClass("java.lang.Character"))}, _sFORM_ELEMENT_BEAN_TYPE);
        _sSTYLED_TEXT_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"accessKey", characterClass != null ? characterClass : (characterClass = loadClass("java.lang.Character"))}, _sMARLIN_BEAN_TYPE);
        // Each message variant (styled text, choice, text input, radio group, check box, radio
        // button, list, date field) passes only the name end and null attributes, naming the plain
        // variant as its parent.
        _sMESSAGE_STYLED_TEXT_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"end"}, (Object[]) null, _sSTYLED_TEXT_BEAN_TYPE);
        _sIMAGE_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"borderWidth", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "accessKey", characterClass != null ? characterClass : (characterClass = loadClass("java.lang.Character"))}, _sMARLIN_BEAN_TYPE);
        // Shuttle gives four names in the second argument and declares size as Integer and
        // reorderable as Boolean, directly under the root.
        _sSHUTTLE_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"leading", "trailing", "leadingFooter", "trailingFooter"}, new Object[]{"size", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "reorderable", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))}, _sMARLIN_BEAN_TYPE);
        _sOPTION_CONTAINER_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"selectedIndex", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}, _sFORM_ELEMENT_BEAN_TYPE);
        _sLIST_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"multiple", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), "size", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}, _sOPTION_CONTAINER_BEAN_TYPE);
        _sMESSAGE_CHOICE_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"end"}, (Object[]) null, _sOPTION_CONTAINER_BEAN_TYPE);
        _sTRAIN_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"selectedIndex", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}, _sMARLIN_BEAN_TYPE);
        // This is the largest type: five names and fifteen attribute pairs. Seven pairs map to
        // DataObjectList and tableFormat maps to DataObject. blockSize, value, minValue and
        // maxValue map to Integer, and formSubmitted, proxied and nameTransformed map to Boolean.
        // The same four Integer names and formSubmitted reappear on the navigation bar type.
        _sTABLE_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"columnHeaderStamp", "rowHeaderStamp", "columnFooter", "tableSelection", "tableFilter"}, new Object[]{"tableData", dataObjectListClass != null ? dataObjectListClass : (dataObjectListClass = loadClass("oracle.cabo.share.data.DataObjectList")), "rowHeaderData", dataObjectListClass != null ? dataObjectListClass : (dataObjectListClass = loadClass("oracle.cabo.share.data.DataObjectList")), "columnHeaderData", dataObjectListClass != null ? dataObjectListClass : (dataObjectListClass = loadClass("oracle.cabo.share.data.DataObjectList")), "tableFormat", dataObjectClass != null ? dataObjectClass : (dataObjectClass = loadClass("oracle.cabo.share.data.DataObject")), "rowFormats", dataObjectListClass != null ? dataObjectListClass : (dataObjectListClass = loadClass("oracle.cabo.share.data.DataObjectList")), "columnFormats", dataObjectListClass != null ? dataObjectListClass : (dataObjectListClass = loadClass("oracle.cabo.share.data.DataObjectList")), "rowHeaderFormats", dataObjectListClass != null ? dataObjectListClass : (dataObjectListClass = loadClass("oracle.cabo.share.data.DataObjectList")), "columnHeaderFormats", dataObjectListClass != null ? dataObjectListClass : (dataObjectListClass = loadClass("oracle.cabo.share.data.DataObjectList")), "blockSize", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "value", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "minValue", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "maxValue", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "formSubmitted", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), "proxied", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), "nameTransformed", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))}, _sMARLIN_BEAN_TYPE);
        // Frame border layout takes seven position names and no attributes. The border layout at
        // the end of the block takes twelve: the same six outer positions without center, plus six
        // inner ones.
        _sFRAME_BORDER_LAYOUT_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"center", "top", "bottom", "left", "right", "start", "end"}, (Object[]) null, _sMARLIN_BEAN_TYPE);
        // Text input sits under form element and must be built before date field and message text
        // input, which name it as parent. The two validater attributes resolve ClientValidater,
        // loaded on the first of those two uses and reused by the second.
        _sTEXT_INPUT_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"rows", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "columns", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "maximumLength", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "secret", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), "onBlurValidater", clientValidaterClass != null ? clientValidaterClass : (clientValidaterClass = loadClass("oracle.cabo.ui.validate.ClientValidater")), "onSubmitValidater", clientValidaterClass != null ? clientValidaterClass : (clientValidaterClass = loadClass("oracle.cabo.ui.validate.ClientValidater"))}, _sFORM_ELEMENT_BEAN_TYPE);
        _sMESSAGE_TEXT_INPUT_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"end"}, (Object[]) null, _sTEXT_INPUT_BEAN_TYPE);
        _sFORM_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"usesUpload", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))}, _sMARLIN_BEAN_TYPE);
        _sRADIO_GROUP_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"selectedIndex", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}, _sFORM_ELEMENT_BEAN_TYPE);
        _sMESSAGE_RADIO_GROUP_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"end"}, (Object[]) null, _sRADIO_GROUP_BEAN_TYPE);
        _sADD_TABLE_ROW_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"rows", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}, _sMARLIN_BEAN_TYPE);
        _sFILE_UPLOAD_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"columns", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}, _sMARLIN_BEAN_TYPE);
        _sGLOBAL_HEADER_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"selectedIndex", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}, _sMARLIN_BEAN_TYPE);
        _sMULTIPLE_SELECTION_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"selection", dataObjectListClass != null ? dataObjectListClass : (dataObjectListClass = loadClass("oracle.cabo.share.data.DataObjectList"))}, _sMARLIN_BEAN_TYPE);
        _sCHECK_BOX_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"checked", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), "accessKey", characterClass != null ? characterClass : (characterClass = loadClass("java.lang.Character"))}, _sFORM_ELEMENT_BEAN_TYPE);
        _sMESSAGE_CHECK_BOX_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"end"}, (Object[]) null, _sCHECK_BOX_BEAN_TYPE);
        _sMESSAGE_RADIO_BUTTON_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"end"}, (Object[]) null, _sRADIO_BUTTON_BEAN_TYPE);
        _sOPTION_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"selected", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))}, _sMARLIN_BEAN_TYPE);
        // Side nav is the only type here that both lists a name, filter, and declares an
        // attribute, selectedIndex, directly under the root.
        _sSIDE_NAV_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"filter"}, new Object[]{"selectedIndex", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}, _sMARLIN_BEAN_TYPE);
        // Date field declares value, minValue and maxValue as Date, while table and navigation bar
        // declare the same names as Integer. The class attached to an attribute name therefore
        // depends on which type declares it.
        _sDATE_FIELD_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"value", dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")), "minValue", dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")), "maxValue", dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date"))}, _sTEXT_INPUT_BEAN_TYPE);
        _sLINK_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"selected", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), "disabled", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), "accessKey", characterClass != null ? characterClass : (characterClass = loadClass("java.lang.Character"))}, _sMARLIN_BEAN_TYPE);
        // Submit button is the only type whose parent is link. Link itself declares disabled again
        // because it hangs off the root rather than off form element.
        _sSUBMIT_BUTTON_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"unvalidated", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))}, _sLINK_BEAN_TYPE);
        _sMESSAGE_LIST_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"end"}, (Object[]) null, _sLIST_BEAN_TYPE);
        _sFOOTER_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"copyright", "privacy"}, (Object[]) null, _sMARLIN_BEAN_TYPE);
        _sCELL_FORMAT_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"columnSpan", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "rowSpan", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "wrappingDisabled", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))}, _sMARLIN_BEAN_TYPE);
        _sSINGLE_SELECTION_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"selectedIndex", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}, _sMARLIN_BEAN_TYPE);
        _sTAB_BAR_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"selectedIndex", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}, _sMARLIN_BEAN_TYPE);
        // Flow and stack layout are built as separate objects with identical arguments, so they
        // remain distinct descriptors even though they describe the same names.
        _sFLOW_LAYOUT_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"separator"}, (Object[]) null, _sMARLIN_BEAN_TYPE);
        _sSTACK_LAYOUT_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"separator"}, (Object[]) null, _sMARLIN_BEAN_TYPE);
        // Tree maps nodes to DataSet, and this is the only place that cached class is used.
        _sTREE_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"nodes", dataSetClass != null ? dataSetClass : (dataSetClass = loadClass("oracle.cabo.share.data.DataSet"))}, _sMARLIN_BEAN_TYPE);
        _sINLINE_MESSAGE_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"end"}, (Object[]) null, _sMARLIN_BEAN_TYPE);
        _sLABELED_FIELD_LAYOUT_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"columns", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}, _sMARLIN_BEAN_TYPE);
        _sTABLE_LAYOUT_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"cellSpacing", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "cellPadding", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))}, _sMARLIN_BEAN_TYPE);
        _sMESSAGE_BOX_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"automatic", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))}, _sMARLIN_BEAN_TYPE);
        _sNAVIGATION_BAR_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", (String[]) null, new Object[]{"blockSize", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "value", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "minValue", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "maxValue", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), "formSubmitted", booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))}, _sMARLIN_BEAN_TYPE);
        // Message date field must follow date field in the block because it names that type as
        // parent. Traced upward, its chain declares end, then the Date range attributes, rows,
        // columns, maximumLength, secret and the two validaters, then readOnly and disabled, then
        // rendered, childData and inlineStyle.
        _sMESSAGE_DATE_FIELD_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"end"}, (Object[]) null, _sDATE_FIELD_BEAN_TYPE);
        _sBORDER_LAYOUT_BEAN_TYPE = new BaseUINodeType("http://bali.us.oracle.com/cabo/marlin", new String[]{"top", "bottom", "left", "right", "start", "end", "innerTop", "innerBottom", "innerLeft", "innerRight", "innerStart", "innerEnd"}, (Object[]) null, _sMARLIN_BEAN_TYPE);
    }

    /**
     * Builds a new hash on every call, so changes a caller makes to the returned dictionary do not
     * reach later callers, while the descriptor objects inside are shared.
     */
    public static Dictionary getTypeDictionary() {
        // The root type goes to the constructor. Element names not put below are left to however
        // DefaultingHash treats a missing key.
        DefaultingHash defaultingHash = new DefaultingHash(_sDEFAULT_TYPE);
        defaultingHash.put("radioButton", _sRADIO_BUTTON_BEAN_TYPE);
        // sortableHeader shares the message styled text descriptor with messageStyledText. Because
        // several keys share objects like this, altering one descriptor affects every element name
        // mapped to it.
        defaultingHash.put("sortableHeader", _sMESSAGE_STYLED_TEXT_BEAN_TYPE);
        defaultingHash.put("messageStyledText", _sMESSAGE_STYLED_TEXT_BEAN_TYPE);
        defaultingHash.put("image", _sIMAGE_BEAN_TYPE);
        defaultingHash.put("shuttle", _sSHUTTLE_BEAN_TYPE);
        defaultingHash.put("list", _sLIST_BEAN_TYPE);
        defaultingHash.put("messageChoice", _sMESSAGE_CHOICE_BEAN_TYPE);
        // globalButton, resetButton, button and link all map to the link type, so none of them has
        // the unvalidated attribute that only submitButton's type declares.
        defaultingHash.put("globalButton", _sLINK_BEAN_TYPE);
        defaultingHash.put("train", _sTRAIN_BEAN_TYPE);
        defaultingHash.put("table", _sTABLE_BEAN_TYPE);
        defaultingHash.put("frameBorderLayout", _sFRAME_BORDER_LAYOUT_BEAN_TYPE);
        defaultingHash.put("messageTextInput", _sMESSAGE_TEXT_INPUT_BEAN_TYPE);
        defaultingHash.put("form", _sFORM_BEAN_TYPE);
        defaultingHash.put("messageRadioGroup", _sMESSAGE_RADIO_GROUP_BEAN_TYPE);
        defaultingHash.put("addTableRow", _sADD_TABLE_ROW_BEAN_TYPE);
        defaultingHash.put("fileUpload", _sFILE_UPLOAD_BEAN_TYPE);
        // lovField and messageLovField both map to plain text input, so, unlike messageTextInput,
        // neither picks up the end name from a message variant.
        defaultingHash.put("lovField", _sTEXT_INPUT_BEAN_TYPE);
        defaultingHash.put("styledText", _sSTYLED_TEXT_BEAN_TYPE);
        defaultingHash.put("globalHeader", _sGLOBAL_HEADER_BEAN_TYPE);
        defaultingHash.put("multipleSelection", _sMULTIPLE_SELECTION_BEAN_TYPE);
        defaultingHash.put("messageCheckBox", _sMESSAGE_CHECK_BOX_BEAN_TYPE);
        defaultingHash.put("messageRadioButton", _sMESSAGE_RADIO_BUTTON_BEAN_TYPE);
        defaultingHash.put("resetButton", _sLINK_BEAN_TYPE);
        defaultingHash.put("option", _sOPTION_BEAN_TYPE);
        defaultingHash.put("sideNav", _sSIDE_NAV_BEAN_TYPE);
        defaultingHash.put("dateField", _sDATE_FIELD_BEAN_TYPE);
        defaultingHash.put("submitButton", _sSUBMIT_BUTTON_BEAN_TYPE);
        defaultingHash.put("messageList", _sMESSAGE_LIST_BEAN_TYPE);
        defaultingHash.put("footer", _sFOOTER_BEAN_TYPE);
        defaultingHash.put("cellFormat", _sCELL_FORMAT_BEAN_TYPE);
        defaultingHash.put("singleSelection", _sSINGLE_SELECTION_BEAN_TYPE);
        defaultingHash.put("radioGroup", _sRADIO_GROUP_BEAN_TYPE);
        defaultingHash.put("tabBar", _sTAB_BAR_BEAN_TYPE);
        defaultingHash.put("textInput", _sTEXT_INPUT_BEAN_TYPE);
        defaultingHash.put("flowLayout", _sFLOW_LAYOUT_BEAN_TYPE);
        defaultingHash.put("stackLayout", _sSTACK_LAYOUT_BEAN_TYPE);
        defaultingHash.put("tree", _sTREE_BEAN_TYPE);
        defaultingHash.put("inlineMessage", _sINLINE_MESSAGE_BEAN_TYPE);
        // choice maps straight to option container, giving it selectedIndex and form element's
        // flags but not the end name that messageChoice's type adds.
        defaultingHash.put("choice", _sOPTION_CONTAINER_BEAN_TYPE);
        defaultingHash.put("labeledFieldLayout", _sLABELED_FIELD_LAYOUT_BEAN_TYPE);
        defaultingHash.put("tableLayout", _sTABLE_LAYOUT_BEAN_TYPE);
        defaultingHash.put("checkBox", _sCHECK_BOX_BEAN_TYPE);
        defaultingHash.put("button", _sLINK_BEAN_TYPE);
        defaultingHash.put("messageLovField", _sTEXT_INPUT_BEAN_TYPE);
        defaultingHash.put("link", _sLINK_BEAN_TYPE);
        defaultingHash.put("messageBox", _sMESSAGE_BOX_BEAN_TYPE);
        defaultingHash.put("navigationBar", _sNAVIGATION_BAR_BEAN_TYPE);
        defaultingHash.put("messageDateField", _sMESSAGE_DATE_FIELD_BEAN_TYPE);
        defaultingHash.put("borderLayout", _sBORDER_LAYOUT_BEAN_TYPE);
        // The 49 distinct names cover 43 descriptors; the root and form element types are
        // reachable only through their children's chains, never by a name key.
        return defaultingHash;
    }
}
