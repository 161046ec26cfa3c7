/*
 * Unchecked exception that Shell.run throws, wrapping whatever the shell session raised as its
 * cause.
 */
package com.valnelin;

@SuppressWarnings("unused")
public final class ShellException extends RuntimeException {
  public ShellException() {
    super();
  }

  public ShellException(Throwable cause) {
    super(cause);
  }
}
