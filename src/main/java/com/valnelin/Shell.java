/*
 * Runs a shell command through the com.shell.api library, optionally after a cd into a chosen
 * directory. Each output line goes to an optional listener through ShellCommand. Callers set
 * listener and directory before calling run, which returns this so calls can chain.
 */
package com.valnelin;

import java.io.Closeable;
import java.io.File;

@SuppressWarnings("unused")
public final class Shell implements Closeable {

  public OutputListener listener;

  public File directory;

  public Shell run(final String command) {
    try {
      // A new session is opened on every run call, and the cd is added to it before the command.
      com.shell.api.exec.ShellSession session = com.shell.api.Shells.open();
      if (directory != null) {
        // Quoted, so a path with spaces or quotes stays one word.
        session.add(new com.shell.api.exec.Command("cd '" + directory.getAbsolutePath().replace("'", "'\\''") + "'"));
      }
      ShellCommand shellCommand = new ShellCommand(this, "" + command);
      session.add(shellCommand);
      com.shell.api.Shells.waitFor(session, shellCommand);
    } catch (Exception e) {
      // Any exception, checked or not, is rethrown as an unchecked ShellException that keeps the
      // original as its cause.
      throw new ShellException(e);
    }
    return this;
  }

  @Override
  public synchronized void close() {
    try {
      // Whatever closeAll throws is ignored, so close itself never fails.
      com.shell.api.Shells.closeAll();
    } catch (Exception ignored) {
    }
  }
}
