/*
 * Command subclass that passes each output line to its owning Shell's listener, then to the base
 * class. The listener is read when the line arrives, so it can be swapped between runs.
 */
package com.valnelin;

final class ShellCommand extends com.shell.api.exec.Command {

  final Shell owner;

  ShellCommand(Shell shell, String... commands) {
    super(commands);
    owner = shell;
  }

  @Override
  public void commandOutput(int id, String line) {
    if (owner.listener != null) {
      owner.listener.onOutput(line);
    }
    super.commandOutput(id, line);
  }
}
