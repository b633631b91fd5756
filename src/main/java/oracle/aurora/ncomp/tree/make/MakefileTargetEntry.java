/*
 * A rule entry printed as targets, a colon, the dependencies and then the command lines, after the
 * inherited documentation comment. A null targets, dependencies or commands field is skipped, but
 * the colon is always printed.
 */
package oracle.aurora.ncomp.tree.make;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Syntax;

public class MakefileTargetEntry extends MakefileToplevel
{
  MakefileValue targets;
  MakefileValue dependencies;
  Syntax[]      commands;

  public MakefileTargetEntry(String documentation, MakefileValue targets,
                             MakefileValue dependencies, Syntax[] commands)
  {
    super(documentation);
    this.targets = targets;
    this.dependencies = dependencies;
    this.commands = commands;
  }

  protected void print_primary(SourcePrintStream out)
  {
    super.print_primary(out);

    if (targets != null) {
      targets.print(out);
    }
    out.print(" : ");
    if (dependencies != null) {
      // If the dependencies' cached print length does not fit the stream's remaining room, the
      // list is moved to its own line after a backslash continuation.
      if (!out.fits(dependencies.getPrintLength())) {
        out.print(" \\");
        out.indent();
      }
      dependencies.print(out);
    }

    if (commands != null) {
        // Each non-null command gets its own line starting with a tab, the prefix make requires
        // for recipe lines; null entries are skipped.
        for (Syntax command : commands) {
            if (command != null) {
                out.indent();
                out.print('\t');
                command.print(out);
            }
        }
    }
  }
}
