/*
 * Makes identifier scanning treat names joined by '#' as one token. After the base scan, each '#'
 * and the identifier after it are collected, and the parts are wrapped in an IdentifierGlueReifier
 * whose type becomes the token.
 */
package oracle.aurora.ncomp.javac;

import java.io.IOException;

public
class SharpRebindingBatchParser extends RebindingBatchParser
{
    //
    //  scan '#' in identifiers.
    //
    private void
    continueScanIdentifierAddGlue() throws IOException
    {
        IdentifierStack stack = new IdentifierStack(2);
        stack.push(idValue);
        while(ch == '#') {
            // Skip the '#' before rescanning, so "a#b#c" pushes a, b and c.
            ch = in.read();
            super.scanIdentifier();
            stack.push(idValue);
        }
        idValue = new IdentifierGlueReifier(stack);
        token = idValue.getType();
    }
    
    protected void
    scanIdentifier() throws IOException
    {
        super.scanIdentifier();
        if (ch == '#') {
            continueScanIdentifierAddGlue();
        }
    }
}
