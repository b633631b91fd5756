package oracle.sysman.vif;

/**
	This structure contains parameters to be passed to jobs
	related to the forms server listener.
 */

public class FormsListenerJobParameter extends FormsJobParameter
{
}
