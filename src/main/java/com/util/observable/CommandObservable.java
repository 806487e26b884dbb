/*
 * Carries one command string at a time: set it, then notify.
 */
package com.util.observable;

import java.util.Observable;

/**
 * Commands for the game activity, such as "gamecity://command?cmd=quit_game"; observers get the
 * command.
 */
public class CommandObservable extends Observable {
    private String mCommand;

    public void setCommand(String command) {
        mCommand = command;
    }

    public void notifyChanged() {
        // notifyObservers does nothing unless setChanged was called first.
        setChanged();
        notifyObservers(mCommand);
    }
}
