/*
 * Configuration for the binary processor: JasperConfiguration parses the arguments, the
 * environment is a BinaryBatchClassEnvironment, and isClassArgument always answers true.
 */
package oracle.aurora.ncomp.jasper.binary;

import oracle.aurora.ncomp.jasper.JasperConfiguration;

public class BinaryBatchClassProcessorConfiguration extends JasperConfiguration {
    public      BinaryBatchClassProcessorConfiguration                      (String programName, String args[])
                                    {       
                                        super                               (programName, args);
                                    }
    /**
     * Each call builds a new environment, initialised from the configured class path, and installs
     * it.
     */
    public      void                findEnvironment                             ()
                                    {setEnv(new BinaryBatchClassEnvironment().init(getClassPath()));
                                    }
    protected   boolean             isClassArgument                             ()
                                    {return true;}
}
