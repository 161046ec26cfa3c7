/*
 * Stand-in for the shell library's command, which can't be had here: command lines run by a
 * ShellSession, whose output lines come back through commandOutput.
 */
package com.shell.api.exec;

public class Command {
    final String[] commands;
    private boolean finished;
    private int exitCode;

    public Command(String... commands) {
        this.commands = commands;
    }

    /** One line the commands printed. */
    public void commandOutput(int id, String line) {
    }

    synchronized void finish(int exitCode) {
        this.exitCode = exitCode;
        finished = true;
        notifyAll();
    }

    /** Waits for the commands to end and returns the exit code of the last one. */
    public synchronized int waitForFinish() throws InterruptedException {
        while (!finished) wait();
        return exitCode;
    }
}
