/*
 * The base for makefile values. print switches the stream's line break to a backslash-newline so
 * wrapped values stay continued lines, then restores the caller's break afterwards.
 */
package oracle.aurora.ncomp.tree.make;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Syntax;

public class MakefileValue extends Syntax
{
  public void print(SourcePrintStream out)
  {
    String lineBreak = out.getLineBreak();

    out.setLineBreak(" \\\n");
    print_primary(out);
    out.setLineBreak(lineBreak);
  }

  protected void print_primary(SourcePrintStream out)
  {
  }
}
