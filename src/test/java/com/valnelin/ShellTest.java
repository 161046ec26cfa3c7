/*
 * Runs real commands through Shell inside a temporary folder. It checks that output lines reach
 * the listener in order and that the working directory is used. It also checks that a failing
 * command throws ShellException and that FileLister can list a folder through the shell. tearDown
 * closes the shell after each test.
 */
package com.valnelin;

import static org.junit.Assert.*;

import com.valnelin.utils.FileCollector;
import com.valnelin.utils.FileLister;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShellTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Shell shell = new Shell();
    private final List<String> lines = new ArrayList<>();

    @After
    public void tearDown() {
        shell.close();
    }

    @Test
    public void runsInTheDirectoryAndHandsOnEachLine() throws Exception {
        // The space in the folder name checks that the shell copes with such a path as its
        // directory.
        File directory = folder.newFolder("with space");
        new File(directory, "b.txt").createNewFile();
        new File(directory, "a.txt").createNewFile();
        shell.listener = lines::add;
        shell.directory = directory;
        // run returns the shell so calls can chain. The output of both commands arrives in order,
        // with ls printing the names sorted.
        shell.run("ls -a").run("echo done");
        assertEquals(List.of(".", "..", "a.txt", "b.txt", "done"), lines);
    }

    @Test
    public void theRootListerNamesTheFolderEntriesThroughTheShell() throws Exception {
        new File(folder.getRoot(), "kept.txt").createNewFile();
        new File(folder.getRoot(), "skipped.log").createNewFile();
        FileLister lister = new FileLister();
        lister.shell = shell;
        List<File> files = new ArrayList<>();
        // The filter keeps only names ending in .txt, so skipped.log is not collected.
        lister.list(folder.getRoot(), (dir, name) -> name.endsWith(".txt"), new FileCollector(files, folder.getRoot()));
        assertEquals(List.of(new File(folder.getRoot(), "kept.txt")), files);
    }

    @Test
    public void aFailingCommandThrows() {
        shell.listener = lines::add;
        try {
            shell.run("ls /no/such/folder");
            fail();
        } catch (ShellException expected) {
        }
        // The listener still received one line before the exception was thrown.
        assertEquals(1, lines.size());
    }
}
