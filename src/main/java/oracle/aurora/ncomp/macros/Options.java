/*
 * Extension package that registers seven option-definition macros with a parser when init runs. It
 * also holds a lazily created stack of usage print-out statements, which other code reads through
 * the getter and may replace through the setter. trailingPad supplies spacing so that option names
 * line up in one column.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.RebindingBatchParser;
import oracle.aurora.ncomp.javac.StatementStack;

public class Options
    extends ParserExtensionPackage
{
    static String filler =
                   "                     ";

    /**
     * The pad is the rest of filler after the name's length, so name plus pad spans filler's
     * width. A 7-character name gets filler.length() - 7 spaces. A name as long as filler, or
     * longer, gets exactly one space, so it still stays separated from the following text.
     */
    static String trailingPad(Identifier option)
    {
        String s = option.toString();

        return (s.length() < filler.length())
            ? filler.substring(s.length())
            : " "
            ;
    }

    /**
     * Subclasses can override this to supply a different starting stack. The getter calls it only
     * while no stack is held.
     */
    protected StatementStack computeUsagePrintOuts()
    {
        return new StatementStack(10);
    }

    private StatementStack
    usagePrintOuts
    =
    null;

    public StatementStack
    getUsagePrintOuts()
    {
        // The stack is created on first use. Setting it to null makes the next call build a fresh
        // one.
        if (usagePrintOuts == null)
            usagePrintOuts = computeUsagePrintOuts();

        return usagePrintOuts;
    }

    public void
    setUsagePrintOuts(StatementStack usagePrintOuts)
    {
        this.usagePrintOuts = usagePrintOuts;
    }

    /**
     * super.init must run first, because makeName and each macro's init read the parser through
     * this package.
     */
    public ParserExtensionPackage init(RebindingBatchParser parser)
    {
        super.init(parser);

        new Def_usage_info_Statement()
            .init(makeName("DEF_USAGE_INFO"), this);

        new Def_usage_info_method_SourceField()
            .init(makeName("DEF_USAGE_INFO_METHOD"), this);

        new Def_switch_Statement()
            .init(makeName("DEF_SWITCH"), this);

        new Def_option_Statement()
            .init(makeName("DEF_OPTION"), this);

        new DEF_STRING_OPTION_Statement()
            .init(makeName("DEF_STRING_OPTION"), this);

        new DEF_TEXT_OPTION_Statement()
            .init(makeName("DEF_TEXT_OPTION"), this);

        new Def_lookup_switch_Expression()
            .init(makeName("DEF_LOOKUP_SWITCH"), this);

        return this;
    }

    private String DEF_USAGE_INFO_Statement;

    private String DEF_USAGE_INFO_METHOD_SourceField;

    private String DEF_SWITCH_Statement;

    private String DEF_OPTION_Statement;

    private String DEF_STRING_OPTION_Statement;

    private String DEF_TEXT_OPTION_Statement;

    private String DEF_LOOKUP_SWITCH_Expression;
}
