package oracle.mtg.plugin.ui;

/** This interface provides start, finish and failure notifications
/* associated with command execution.
/**/
public interface CommandProgress
{
    /** commandStarting gets called when a command is starting
    /**/
    public void commandStarting(String commandName,String title, String message);

    public void setProgressTitle(String title);

    public void setProgressMessage(String message);

    public void setProgressImage(String image);

    /** commandFinished gets called when a command is finished
    /**/
    public void commandFinished(String commandName);

    /** commandFailed gets called when a command fails
    /**/
    public void commandFailed(String commandName);
}
