/*
 * Callback that receives shell output one line at a time, as ShellCommand forwards it.
 */
package com.valnelin;

public interface OutputListener {
  void onOutput(String line);
}
