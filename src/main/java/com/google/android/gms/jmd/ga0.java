package com.google.android.gms.jmd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Lazy walk over the tree under a. Each iterator keeps a stack with one node per directory
 * currently entered.
 */
public final class ga0 implements o02<File> {
    private final File a;
    private final ha0 b_3;
    private final ch0<File, Boolean> c;
    private final ch0<File, hg2> d_3;
    private final qh0<File, IOException, hg2> e;
    private final int f;

    public ga0(File start, ha0 direction) {
        // Mask 32 sets bit 0x20, so maxDepth becomes Integer.MAX_VALUE. Bit 0x2 is clear, so
        // direction is kept, and the filter and callbacks stay null.
        this(start, direction, null, null, null, 0, 32, null);
        vv0.f(start, "start");
        vv0.f(direction, "direction");
    }

    private ga0(File start, ha0 direction,
                ch0<? super File, Boolean> filter,
                ch0<? super File, hg2> onEnter,
                qh0<? super File, ? super IOException, hg2> onFail,
                int maxDepth) {
        this.a = start;
        this.b_3 = direction;
        this.c = (ch0<File, Boolean>) filter;
        this.d_3 = (ch0<File, hg2>) onEnter;
        this.e = (qh0<File, IOException, hg2>) onFail;
        this.f = maxDepth;
    }

    /**
     * Mask bits select defaults: 0x2 forces TOP_DOWN and 0x20 makes depth unlimited.
     * defaultsMarker is not read.
     */
    ga0(File start, ha0 direction,
        ch0 filter,
        ch0 onEnter,
        qh0 onFail,
        int maxDepth, int mask, kw defaultsMarker) {
        this(start,
                (mask & 2) != 0 ? ha0.TOP_DOWN : direction,
                filter, onEnter, onFail,
                (mask & 0x20) != 0 ? Integer.MAX_VALUE : maxDepth);
    }

    public static final ha0 a(ga0 walk) { return walk.b_3; }
    public static final int b(ga0 walk) { return walk.f; }
    public static final ch0 c(ga0 walk) { return walk.c; }
    public static final qh0 d(ga0 walk) { return walk.e; }
    public static final ch0 e(ga0 walk) { return walk.d_3; }
    public static final File f(ga0 walk) { return walk.a; }

    /**
     * Each call builds a fresh stack, so separate iterations never share position.
     */
    @Override
    public Iterator<File> iterator() {
        return new b();
    }

    private abstract static class c {
        private final File a;

        public c(File root) {
            vv0.f(root, "root");
            this.a = root;
        }

        public final File a() {
            return this.a;
        }

        public abstract File b();
    }

    private abstract static class a extends c {
        public a(File rootDir) {
            super(rootDir);
            vv0.f(rootDir, "rootDir");
        }
    }

    private final class b extends t<File> {
        private final ArrayDeque<ga0.c> o = new ArrayDeque<>();

        public b() {
            // A start that is neither directory nor file gets no node, so nothing is ever yielded.
            if (ga0.f(ga0.this).isDirectory()) {
                this.o.push(f(ga0.f(ga0.this)));
            } else if (ga0.f(ga0.this).isFile()) {
                // A plain file as start is yielded once, without passing through the filter.
                this.o.push(new b_2(ga0.f(ga0.this)));
            } else {
                c();
            }
        }

        /**
         * Inside b, the names c and a refer to b's own node classes, not ga0.c and ga0.a.
         */
        private final ga0.a f(File file) {
            ha0 direction = ga0.a(ga0.this);
            ga0.a node;
            switch (direction) {
                case TOP_DOWN:
                    node = new c(file);
                    break;
                case BOTTOM_UP:
                    node = new b.a(file);
                    break;
                default:
                    throw new xc1();
            }
            return node;
        }

        private final File g() {
            while (true) {
                ga0.c top = this.o.peek();
                if (top == null) {
                    return null;
                }
                File file = top.b();
                // A node returning null is finished; it is popped and its parent resumes.
                if (file == null) {
                    this.o.pop();
                    continue;
                }
                // Return without descending when the file is the node's own directory, is not a
                // directory, or the stack already holds maxDepth nodes. With maxDepth 2,
                // subdirectories of the start are entered, while theirs are returned unentered and
                // unfiltered.
                if (vv0.a(file, top.a()) || !file.isDirectory()
                        || this.o.size() >= ga0.b(ga0.this)) {
                    return file;
                }
                // On its next call the new node yields or skips the subdirectory itself.
                this.o.push(f(file));
            }
        }

        @Override
        protected void b() {
            File file = g();
            if (file != null) {
                d(file);
            } else {
                c();
            }
        }

        private final class a extends ga0.a {
            private boolean b;
            private File[] c;
            private int d;
            private boolean e;

            public a(File rootDir) {
                super(rootDir);
                vv0.f(rootDir, "rootDir");
            }

            @Override
            public File b() {
                // Bottom-up order: children first, then the directory, then the d_3 callback.
                if (!e && c == null) {
                    ch0 filter = ga0.c(ga0.this);
                    // A rejected directory yields nothing, neither itself nor its children, and no
                    // callback runs.
                    if ((filter != null && !((Boolean) filter.invoke(a())).booleanValue() ? 1 : 0) != 0) {
                        return null;
                    }
                    c = a().listFiles();
                    if (c == null) {
                        qh0 onFail = ga0.d(ga0.this);
                        if (onFail != null) {
                            onFail.invoke(a(), new m0(
                                    a(), null, "Cannot list files in a directory", 2, null));
                        }
                        // Records the failure so listFiles is not retried; the directory itself is
                        // still returned afterwards.
                        e = true;
                    }
                }
                File[] files = c;
                if (files != null) {
                    int i = d;
                    vv0.c(files);
                    if (i < files.length) {
                        File[] files2 = c;
                        vv0.c(files2);
                        return files2[d++];
                    }
                }
                if (!b) {
                    b = true;
                    return a();
                }
                // Runs once, since g() pops the node on the null returned here.
                ch0 onEnter = ga0.e(ga0.this);
                if (onEnter != null) {
                    onEnter.invoke(a());
                }
                return null;
            }
        }

        private final class c extends ga0.a {
            private boolean b;
            private File[] c;
            private int d;

            public c(File rootDir) {
                super(rootDir);
                vv0.f(rootDir, "rootDir");
            }

            @Override
            public File b() {
                // Top-down order: the directory first, then its children, then the d_3 callback.
                if (!b) {
                    ch0 filter = ga0.c(ga0.this);
                    if ((filter != null && !((Boolean) filter.invoke(a())).booleanValue() ? 1 : 0) != 0) {
                        return null;
                    }
                    b = true;
                    return a();
                }
                File[] files = c;
                if (files != null) {
                    int i = d;
                    vv0.c(files);
                    if (i >= files.length) {
                        ch0 onEnter = ga0.e(ga0.this);
                        if (onEnter != null) {
                            onEnter.invoke(a());
                        }
                        return null;
                    }
                }
                // An empty or failed listing still runs the d_3 callback; a failed one calls
                // onFail first.
                if (c == null) {
                    c = a().listFiles();
                    if (c == null) {
                        qh0 onFail = ga0.d(ga0.this);
                        if (onFail != null) {
                            onFail.invoke(a(), new m0(
                                    a(), null, "Cannot list files in a directory", 2, null));
                        }
                    }
                    File[] files2 = c;
                    if (files2 != null) {
                        vv0.c(files2);
                        if (files2.length != 0) {
                            File[] files3 = c;
                            vv0.c(files3);
                            return files3[d++];
                        }
                    }
                    ch0 onEnter = ga0.e(ga0.this);
                    if (onEnter != null) {
                        onEnter.invoke(a());
                    }
                    return null;
                }
                File[] files2 = c;
                vv0.c(files2);
                return files2[d++];
            }
        }

        private final class b_2 extends ga0.c {
            private boolean b;

            public b_2(File rootFile) {
                super(rootFile);
                vv0.f(rootFile, "rootFile");
            }

            @Override
            public File b() {
                if (b) {
                    return null;
                }
                b = true;
                return a();
            }
        }
    }
}
