/*
 * Stand-in for the shell library's session, which can't be had here: one sh process that runs
 * the added commands in turn, so a cd stays in force for the commands after it.
 */
package com.shell.api.exec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ShellSession {
    /** Printed after each command with its exit code; output lines before it belong to the command. */
    private static final String END = "--end-of-command-";

    private final Process process;
    private final Writer input;
    private final ConcurrentLinkedQueue<Command> running = new ConcurrentLinkedQueue<>();

    public ShellSession() throws IOException {
        process = new ProcessBuilder("sh").redirectErrorStream(true).start();
        input = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
        Thread reader = new Thread(this::readOutput, "ShellSession");
        reader.setDaemon(true);
        reader.start();
    }

    public ShellSession add(Command command) throws IOException {
        running.add(command);
        for (String line : command.commands) input.write(line + "\n");
        input.write("echo " + END + "$?\n");
        input.flush();
        return this;
    }

    private void readOutput() {
        try (BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            int id = 0;
            while ((line = output.readLine()) != null) {
                if (line.startsWith(END)) {
                    running.remove().finish(Integer.parseInt(line.substring(END.length())));
                    id++;
                } else if (!running.isEmpty()) {
                    running.peek().commandOutput(id, line);
                }
            }
        } catch (IOException ignored) {
        }
        // The shell ended: commands still waiting fail.
        for (Command command; (command = running.poll()) != null; ) command.finish(-1);
    }

    public void close() {
        process.destroy();
    }
}
