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

public class la0Test {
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

        assertEquals(Arrays.asList(root, d1, d2, f), walk(la0.a(root, FileWalkDirection.TOP_DOWN)));
        assertEquals(Arrays.asList(f, d2, d1, root), walk(la0.b(root)));
        assertEquals(Arrays.asList(f), walk(la0.a(f, FileWalkDirection.TOP_DOWN)));
    }

    private static List<File> walk(FileTreeWalk files) {
        List<File> out = new ArrayList<>();
        files.iterator().forEachRemaining(out::add);
        return out;
    }
}
