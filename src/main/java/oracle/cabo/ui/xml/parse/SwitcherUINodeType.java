package oracle.cabo.ui.xml.parse;

/**
 * Every ordinary child element becomes a named child keyed by its own element name.
 */
class SwitcherUINodeType extends BaseUINodeType
{
    public SwitcherUINodeType()
    {
        // Cannot have predetermined list of children... allow any to be
        // named.
        super("http://bali.us.oracle.com/cabo/marlin", null, null, MarlinTypes._sDEFAULT_TYPE);
    }

    /**
     * Treats every normal child (type 0) as a named child (type 1).
     */
    @Override
    public int getChildType(String namespace, String local)
    {
        // Child types other than 0 are returned unchanged, so attribute-valued children keep their
        // handling.
        int childType = super.getChildType(namespace, local);

        if (childType == 0)
            return 1;
        else
            return childType;
    }

    public static UINodeType sharedInstance()
    {
        return (_sInstance);
    }

    private static final UINodeType _sInstance= new SwitcherUINodeType();
}
