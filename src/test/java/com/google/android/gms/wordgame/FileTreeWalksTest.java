/*
 * Checks FileTreeWalks over a root, two nested folders and one file. Top-down order must give each
 * folder before its contents, and bottom-up must give the reverse. A walk that starts at a plain
 * file must yield just that file.
 */
package com.google.android.gms.wordgame;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.jmd.FileTreeWalk;
import kotlin.io.FileWalkDirection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileTreeWalksTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void walksTopDownAndBottomUp() throws Exception {
        File root = tmp.newFolder("root");
        File d1 = new File(root, "d1");
        File d2 = new File(d1, "d2");
        File f = new File(d2, "f.txt");
        d2.mkdirs();
        f.createNewFile();

        // The tree is one chain root/d1/d2/f.txt, so each direction has only one valid order.
        assertEquals(Arrays.asList(root, d1, d2, f), walk(FileTreeWalks.walk(root, FileWalkDirection.TOP_DOWN)));
        assertEquals(Arrays.asList(f, d2, d1, root), walk(FileTreeWalks.walkBottomUp(root)));
        assertEquals(Arrays.asList(f), walk(FileTreeWalks.walk(f, FileWalkDirection.TOP_DOWN)));
    }

    private static List<File> walk(FileTreeWalk files) {
        List<File> out = new ArrayList<>();
        // The walk is drained through its iterator into a list, so the whole order can be compared
        // with one equals.
        files.iterator().forEachRemaining(out::add);
        return out;
    }
}
