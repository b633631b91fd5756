/*
 * Exposes a numeric source as a family of operations, each handing its work to the backing
 * SourceDefinition and wrapping what comes back. Every public method follows one path: build a
 * TransactionHolder from the data provider's transaction provider, check this definition's
 * validity with it, call the matching underscore-prefixed operation on the definition with the
 * arguments and that same holder, then ask the resulting definition for its source under the
 * holder and cast it. Arithmetic, rounding, aggregation, position and value-list methods cast to
 * NumberSource, while the six comparison families cast to BooleanSource. Overloads that take
 * another NumberSource also check that argument's definition, with the same holder, before the
 * operation runs.
 */
package oracle.olapi.data.source;

/**
 * Final and declares no fields of its own, so everything a method reads comes through
 * _getSourceDefinition(), inherited from Source, and the overload set below cannot be altered by a
 * subclass.
 */
public final class NumberSource extends Source
{
    /**
     * Package-private, so only this package can wrap a definition directly; the constructor adds
     * no check of its own, and the first validity test shown here happens only when an operation
     * is called.
     */
    NumberSource(SourceDefinition definition)
    {
        super(definition);
    }

    /**
     * Returns a new NumberSource for the given definition, typed as Source; the argument goes on
     * unchanged, and because it uses new, each call yields a distinct object even for the same
     * definition.
     */
    Source _createInstance(SourceDefinition definition)
    {
        return new NumberSource(definition);
    }

    /**
     * Every operation below has this same shape, so a change to how the holder is made or how
     * validity is checked has to be repeated in each method; none of them routes through a shared
     * helper.
     */
    public final NumberSource abs()
    {
        // The holder is built fresh on each call from whatever transaction provider the data
        // provider returns at that moment, and it lives only in this local, so this class keeps no
        // holder between calls.
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        // The check runs with the same holder that the operation and _getSource will use, and it
        // runs before any result definition is built, so whatever it does happens first.
        _getSourceDefinition()._checkValidity(_th);

        // Two steps in one expression: _abs yields another definition, and _getSource under the
        // same holder turns it into a Source; the cast then throws ClassCastException if that
        // Source is not a NumberSource.
        return (NumberSource)_getSourceDefinition()._abs(_th)._getSource(_th);
    }
    
    /**
     * Java overload rules send a literal such as 2.5, or any argument that widens only to double,
     * to this version; the value reaches _appendValue unconverted.
     */
    public final NumberSource appendValue(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._appendValue(param, _th)._getSource(_th);
    }
    
    /**
     * A long argument lands here, since long widens to float and float is more specific than
     * double; 123456789L therefore arrives as 123456792.0f, because floats of that size are spaced
     * 8 apart.
     */
    public final NumberSource appendValue(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._appendValue(param, _th)._getSource(_th);
    }
    
    /**
     * Integer literals and char arguments pick this overload, so appendValue('a') passes 97; an
     * int above 2^24 keeps its exact value here, unlike a long routed to the float version.
     */
    public final NumberSource appendValue(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._appendValue(param, _th)._getSource(_th);
    }
    
    /**
     * Reached only by short or byte arguments, since byte widens to short before int; a plain
     * literal like 7 picks the int overload, so a short needs an explicit cast such as (short) 7.
     */
    public final NumberSource appendValue(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._appendValue(param, _th)._getSource(_th);
    }
    
    /**
     * Array types do not widen, so this accepts only a double[]; a float[] matches the float[]
     * overload and never this one.
     */
    public final NumberSource appendValues(double param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        // The array reference goes to _appendValues without being inspected, so a null or empty
        // array is not screened by this method and its outcome depends on the definition.
        return (NumberSource)_getSourceDefinition()._appendValues(param, _th)._getSource(_th);
    }
    
    /**
     * Unlike the scalar overloads, a long[] or byte[] argument matches none of the four array
     * versions and fails to compile; only double, float, int and short element types are accepted.
     */
    public final NumberSource appendValues(float param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._appendValues(param, _th)._getSource(_th);
    }
    
    /**
     * Each array element type reaches its own _appendValues overload, so int[] {1, 2} and double[]
     * {1.0, 2.0} take different calls on the definition.
     */
    public final NumberSource appendValues(int param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._appendValues(param, _th)._getSource(_th);
    }
    
    /**
     * A short[] never falls through to the int[] version, because element types of arrays are not
     * widened; this is the only entry for short arrays.
     */
    public final NumberSource appendValues(short param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._appendValues(param, _th)._getSource(_th);
    }
    
    /**
     * Takes no argument, so only this source's definition is checked; the same is true of every
     * no-argument method here, such as arcsin, cos, sqrt, log, intpart and negate.
     */
    public final NumberSource arccos()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        // _arccos receives only the holder, so the result definition is produced under the
        // transaction read at the top of this call.
        return (NumberSource)_getSourceDefinition()._arccos(_th)._getSource(_th);
    }
    
    /**
     * The result is cast to NumberSource like arccos, so it can be chained, for example
     * src.arcsin().times(2), each step building and checking with its own holder.
     */
    public final NumberSource arcsin()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._arcsin(_th)._getSource(_th);
    }
    
    /**
     * Mirrors arcsin with the definition's _arctan; no extra argument is passed.
     */
    public final NumberSource arctan()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._arctan(_th)._getSource(_th);
    }
    
    /**
     * Pairs with average(boolean): this form calls _average with only the holder, so any default
     * the definition applies is chosen there, not by this class.
     */
    public final NumberSource average()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._average(_th)._getSource(_th);
    }
    
    /**
     * The flag is forwarded untouched; this class gives it no meaning, and the same is true of the
     * boolean forms of maximum, minimum, stdev and total.
     */
    public final NumberSource average(boolean param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._average(param, _th)._getSource(_th);
    }
    
    /**
     * Same path as the other no-argument methods, delegating to _cos.
     */
    public final NumberSource cos()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._cos(_th)._getSource(_th);
    }
    
    /**
     * Delegates to _cosh; the result cast is to NumberSource.
     */
    public final NumberSource cosh()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._cosh(_th)._getSource(_th);
    }
    
    /**
     * The divisor is forwarded as given; a zero divisor is not screened here, so what a zero
     * produces is decided by _div.
     */
    public final NumberSource div(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._div(param, _th)._getSource(_th);
    }
    
    /**
     * div(0.5f) lands here and div(0.5) in the double version; each reaches a different _div
     * overload on the definition.
     */
    public final NumberSource div(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._div(param, _th)._getSource(_th);
    }
    
    /**
     * div(5) picks this int overload, while div(5L) goes to div(float) because long widens to
     * float before double.
     */
    public final NumberSource div(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._div(param, _th)._getSource(_th);
    }
    
    /**
     * Both operands are checked with the one holder built from this source's data provider; the
     * argument's own provider is never asked for a holder.
     */
    public final NumberSource div(NumberSource param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);
        // A null argument throws NullPointerException on this line, after this source's own check
        // has already run.
        SourceDefinition definition = param._getSourceDefinition();
                                            // The argument is checked second, so any effect of
                                            // this source's check always comes before the
                                            // argument's.
                                            definition._checkValidity(_th);

        // This source's definition is the receiver of _div and the argument's definition is its
        // parameter, so a.div(b) and b.div(a) run the operation on different definitions.
        return (NumberSource)_getSourceDefinition()._div(definition, _th)._getSource(_th);
    }
    
    public final NumberSource div(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._div(param, _th)._getSource(_th);
    }
    
    /**
     * Comparisons cast to BooleanSource; if _eq yields a definition whose source is of another
     * type, the cast throws ClassCastException.
     */
    public final BooleanSource eq(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._eq(param, _th)._getSource(_th);
    }
    
    /**
     * eq(0.1f) passes the float nearest 0.1, which is a different number from the double 0.1 that
     * eq(0.1) passes; each goes through its own _eq overload.
     */
    public final BooleanSource eq(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._eq(param, _th)._getSource(_th);
    }
    
    /**
     * A char argument widens to int and lands here, so eq('0') passes 48.
     */
    public final BooleanSource eq(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._eq(param, _th)._getSource(_th);
    }
    
    /**
     * Reached by short and byte arguments; eq((byte) 3) widens to short 3 and calls _eq with that
     * short.
     */
    public final BooleanSource eq(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._eq(param, _th)._getSource(_th);
    }
    
    /**
     * Comparisons take only scalar right-hand sides; there is no NumberSource overload for ge or
     * any of the other five comparison families.
     */
    public final BooleanSource ge(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._ge(param, _th)._getSource(_th);
    }
    
    /**
     * Same path as ge(double) but through the float overload of _ge; a long argument also lands
     * here.
     */
    public final BooleanSource ge(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._ge(param, _th)._getSource(_th);
    }
    
    /**
     * ge(10) picks this int version; the comparison itself is done by _ge, not in this class.
     */
    public final BooleanSource ge(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._ge(param, _th)._getSource(_th);
    }
    
    public final BooleanSource ge(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._ge(param, _th)._getSource(_th);
    }
    
    /**
     * gt and le reach distinct definition calls, _gt and _le; this class derives neither from the
     * other.
     */
    public final BooleanSource gt(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._gt(param, _th)._getSource(_th);
    }
    
    /**
     * gt(1.5f) is routed here, not to the double version, because float is the more specific
     * match.
     */
    public final BooleanSource gt(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._gt(param, _th)._getSource(_th);
    }
    
    public final BooleanSource gt(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._gt(param, _th)._getSource(_th);
    }
    
    public final BooleanSource gt(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._gt(param, _th)._getSource(_th);
    }
    
    /**
     * Returns a NumberSource so it chains: src.times(10).intpart() makes two holders and runs two
     * validity checks, one per call.
     */
    public final NumberSource intpart()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._intpart(_th)._getSource(_th);
    }
    
    /**
     * le has the same four scalar overloads as the other comparisons and casts its result to
     * BooleanSource.
     */
    public final BooleanSource le(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._le(param, _th)._getSource(_th);
    }
    
    public final BooleanSource le(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._le(param, _th)._getSource(_th);
    }
    
    public final BooleanSource le(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._le(param, _th)._getSource(_th);
    }
    
    public final BooleanSource le(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._le(param, _th)._getSource(_th);
    }
    
    /**
     * Takes no base argument; any choice of base belongs to _log.
     */
    public final NumberSource log()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._log(_th)._getSource(_th);
    }
    
    /**
     * lt(short) below is also the target for byte arguments, since byte widens to short first.
     */
    public final BooleanSource lt(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._lt(param, _th)._getSource(_th);
    }
    
    public final BooleanSource lt(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._lt(param, _th)._getSource(_th);
    }
    
    public final BooleanSource lt(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._lt(param, _th)._getSource(_th);
    }
    
    public final BooleanSource lt(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._lt(param, _th)._getSource(_th);
    }
    
    /**
     * Both maximum forms return NumberSource; the only difference from the boolean form is the
     * flag passed to _maximum.
     */
    public final NumberSource maximum()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._maximum(_th)._getSource(_th);
    }
    
    public final NumberSource maximum(boolean param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._maximum(param, _th)._getSource(_th);
    }
    
    /**
     * Follows maximum: no argument here, with the boolean variant below forwarding its flag to
     * _minimum.
     */
    public final NumberSource minimum()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._minimum(_th)._getSource(_th);
    }
    
    public final NumberSource minimum(boolean param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._minimum(param, _th)._getSource(_th);
    }
    
    /**
     * minus(2) and minus(2.0) take the int and double overloads respectively, so each reaches a
     * different _minus on the definition.
     */
    public final NumberSource minus(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._minus(param, _th)._getSource(_th);
    }
    
    public final NumberSource minus(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._minus(param, _th)._getSource(_th);
    }
    
    public final NumberSource minus(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._minus(param, _th)._getSource(_th);
    }
    
    /**
     * a.minus(b) checks a, then b, under a's holder, then asks a's definition for _minus with b's
     * definition; swapping receiver and argument changes which definition runs the operation.
     */
    public final NumberSource minus(NumberSource param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);
        SourceDefinition definition = param._getSourceDefinition();
                                            definition._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._minus(definition, _th)._getSource(_th);
    }
    
    public final NumberSource minus(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._minus(param, _th)._getSource(_th);
    }
    
    /**
     * ne shares no code with eq; each overload builds its own holder and calls _ne directly.
     */
    public final BooleanSource ne(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._ne(param, _th)._getSource(_th);
    }
    
    public final BooleanSource ne(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._ne(param, _th)._getSource(_th);
    }
    
    public final BooleanSource ne(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._ne(param, _th)._getSource(_th);
    }
    
    public final BooleanSource ne(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (BooleanSource)_getSourceDefinition()._ne(param, _th)._getSource(_th);
    }
    
    /**
     * No argument; the sign change, if any, is performed by _negate, not here.
     */
    public final NumberSource negate()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._negate(_th)._getSource(_th);
    }
    
    /**
     * plus(1L) compiles and is routed to plus(float), not to this double version.
     */
    public final NumberSource plus(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._plus(param, _th)._getSource(_th);
    }
    
    public final NumberSource plus(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._plus(param, _th)._getSource(_th);
    }
    
    public final NumberSource plus(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._plus(param, _th)._getSource(_th);
    }
    
    /**
     * s.plus(s) is allowed: the same definition is fetched and checked twice under one holder
     * before _plus runs.
     */
    public final NumberSource plus(NumberSource param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);
        SourceDefinition definition = param._getSourceDefinition();
                                            definition._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._plus(definition, _th)._getSource(_th);
    }
    
    public final NumberSource plus(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._plus(param, _th)._getSource(_th);
    }
    
    /**
     * Returns a NumberSource whatever the argument type; the result type is fixed by this method's
     * cast, not by the value passed.
     */
    public final NumberSource positionOfValue(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._positionOfValue(param, _th)._getSource(_th);
    }
    
    public final NumberSource positionOfValue(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._positionOfValue(param, _th)._getSource(_th);
    }
    
    public final NumberSource positionOfValue(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._positionOfValue(param, _th)._getSource(_th);
    }
    
    public final NumberSource positionOfValue(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._positionOfValue(param, _th)._getSource(_th);
    }
    
    /**
     * Array form of positionOfValue; the element type picks one of the four _positionOfValues
     * overloads.
     */
    public final NumberSource positionOfValues(double param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._positionOfValues(param, _th)._getSource(_th);
    }
    
    public final NumberSource positionOfValues(float param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._positionOfValues(param, _th)._getSource(_th);
    }
    
    public final NumberSource positionOfValues(int param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._positionOfValues(param, _th)._getSource(_th);
    }
    
    public final NumberSource positionOfValues(short param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._positionOfValues(param, _th)._getSource(_th);
    }
    
    /**
     * The exponent is forwarded unconverted; pow(2) goes to the int version instead.
     */
    public final NumberSource pow(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._pow(param, _th)._getSource(_th);
    }
    
    public final NumberSource pow(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._pow(param, _th)._getSource(_th);
    }
    
    public final NumberSource pow(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._pow(param, _th)._getSource(_th);
    }
    
    /**
     * Unlike the scalar forms, the exponent here is itself checked for validity, under this
     * source's holder, before _pow is called.
     */
    public final NumberSource pow(NumberSource param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);
        SourceDefinition definition = param._getSourceDefinition();
                                            definition._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._pow(definition, _th)._getSource(_th);
    }
    
    public final NumberSource pow(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._pow(param, _th)._getSource(_th);
    }
    
    /**
     * rem has the same five overloads as div, including one taking another NumberSource.
     */
    public final NumberSource rem(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._rem(param, _th)._getSource(_th);
    }
    
    public final NumberSource rem(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._rem(param, _th)._getSource(_th);
    }
    
    public final NumberSource rem(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._rem(param, _th)._getSource(_th);
    }
    
    /**
     * As with div, a null argument throws NullPointerException when its definition is fetched,
     * after this source's check.
     */
    public final NumberSource rem(NumberSource param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);
        SourceDefinition definition = param._getSourceDefinition();
                                            definition._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._rem(definition, _th)._getSource(_th);
    }
    
    public final NumberSource rem(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._rem(param, _th)._getSource(_th);
    }
    
    /**
     * removeValue and appendValue take the same four scalar types; each forwards its value to its
     * own definition method.
     */
    public final NumberSource removeValue(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._removeValue(param, _th)._getSource(_th);
    }
    
    public final NumberSource removeValue(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._removeValue(param, _th)._getSource(_th);
    }
    
    public final NumberSource removeValue(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._removeValue(param, _th)._getSource(_th);
    }
    
    public final NumberSource removeValue(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._removeValue(param, _th)._getSource(_th);
    }
    
    /**
     * Array variant; an empty or null array reaches _removeValues without any check in this
     * method.
     */
    public final NumberSource removeValues(double param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._removeValues(param, _th)._getSource(_th);
    }
    
    public final NumberSource removeValues(float param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._removeValues(param, _th)._getSource(_th);
    }
    
    public final NumberSource removeValues(int param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._removeValues(param, _th)._getSource(_th);
    }
    
    public final NumberSource removeValues(short param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._removeValues(param, _th)._getSource(_th);
    }
    
    /**
     * Every round overload takes a parameter, including one taking a NumberSource; there is no
     * argument-free round.
     */
    public final NumberSource round(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._round(param, _th)._getSource(_th);
    }
    
    public final NumberSource round(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._round(param, _th)._getSource(_th);
    }
    
    public final NumberSource round(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._round(param, _th)._getSource(_th);
    }
    
    /**
     * The NumberSource argument is checked under this source's holder before _round receives its
     * definition.
     */
    public final NumberSource round(NumberSource param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);
        SourceDefinition definition = param._getSourceDefinition();
                                            definition._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._round(definition, _th)._getSource(_th);
    }
    
    public final NumberSource round(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._round(param, _th)._getSource(_th);
    }
    
    /**
     * Same overload set as removeValue; selectValue(3) lands on the int version.
     */
    public final NumberSource selectValue(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._selectValue(param, _th)._getSource(_th);
    }
    
    public final NumberSource selectValue(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._selectValue(param, _th)._getSource(_th);
    }
    
    public final NumberSource selectValue(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._selectValue(param, _th)._getSource(_th);
    }
    
    public final NumberSource selectValue(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._selectValue(param, _th)._getSource(_th);
    }
    
    /**
     * Array forms of selectValue; array types do not widen, so a long[] matches none of these.
     */
    public final NumberSource selectValues(double param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._selectValues(param, _th)._getSource(_th);
    }
    
    public final NumberSource selectValues(float param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._selectValues(param, _th)._getSource(_th);
    }
    
    public final NumberSource selectValues(int param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._selectValues(param, _th)._getSource(_th);
    }
    
    public final NumberSource selectValues(short param[])
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._selectValues(param, _th)._getSource(_th);
    }
    
    /**
     * No-argument operation delegating to _sin.
     */
    public final NumberSource sin()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._sin(_th)._getSource(_th);
    }
    
    /**
     * Delegates to _sinh under the holder made for this call.
     */
    public final NumberSource sinh()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._sinh(_th)._getSource(_th);
    }
    
    /**
     * Negative or zero input is not screened here; the definition's _sqrt decides the outcome.
     */
    public final NumberSource sqrt()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._sqrt(_th)._getSource(_th);
    }
    
    /**
     * Pairs with stdev(boolean) below, which forwards its flag to _stdev.
     */
    public final NumberSource stdev()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._stdev(_th)._getSource(_th);
    }
    
    public final NumberSource stdev(boolean param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._stdev(param, _th)._getSource(_th);
    }
    
    /**
     * Delegates to _tan; no argument to validate beyond this source.
     */
    public final NumberSource tan()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._tan(_th)._getSource(_th);
    }
    
    /**
     * Delegates to _tanh with the holder built at the top of this call.
     */
    public final NumberSource tanh()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._tanh(_th)._getSource(_th);
    }
    
    /**
     * times(2.0) lands here while times(2) goes to the int version.
     */
    public final NumberSource times(double param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._times(param, _th)._getSource(_th);
    }
    
    public final NumberSource times(float param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._times(param, _th)._getSource(_th);
    }
    
    public final NumberSource times(int param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._times(param, _th)._getSource(_th);
    }
    
    /**
     * Like plus and minus, both definitions are checked under one holder, and this source's
     * definition receives the call to _times.
     */
    public final NumberSource times(NumberSource param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);
        SourceDefinition definition = param._getSourceDefinition();
                                            definition._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._times(definition, _th)._getSource(_th);
    }
    
    public final NumberSource times(short param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._times(param, _th)._getSource(_th);
    }
    
    /**
     * The argument-free total calls _total with only the holder; the boolean form below adds the
     * flag.
     */
    public final NumberSource total()
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._total(_th)._getSource(_th);
    }
    
    /**
     * Last of the five aggregations with a boolean form; the flag is passed to _total without
     * interpretation.
     */
    public final NumberSource total(boolean param)
    {
        TransactionHolder _th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
        _getSourceDefinition()._checkValidity(_th);

        return (NumberSource)_getSourceDefinition()._total(param, _th)._getSource(_th);
    }
    
}
