/*
 * Stand-in for the shell library's entry point, which can't be had here: opens sh sessions,
 * waits for their commands and closes them.
 */
package com.shell.api;

import com.shell.api.exec.Command;
import com.shell.api.exec.ShellSession;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Shells {
    private static final List<ShellSession> sessions = new ArrayList<>();

    public static synchronized ShellSession open() throws IOException {
        ShellSession session = new ShellSession();
        sessions.add(session);
        return session;
    }

    /** Waits for the command; one that ends with a non-zero exit code throws. */
    public static void waitFor(ShellSession session, Command command) throws IOException, InterruptedException {
        int exitCode = command.waitForFinish();
        if (exitCode != 0) throw new IOException("Command failed with exit code " + exitCode);
    }

    public static synchronized void closeAll() {
        for (ShellSession session : sessions) session.close();
        sessions.clear();
    }
}
