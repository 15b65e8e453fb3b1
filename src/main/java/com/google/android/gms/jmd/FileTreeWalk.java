/*
 * Walks a directory tree lazily as a Kotlin Sequence of File, top-down or bottom-up. An optional
 * filter prunes directories, onLeave runs after a directory's children and onFail runs when a
 * listing fails, all within a depth limit. iterator() builds a b iterator whose g() asks the top
 * node of a stack for its next file, pops finished nodes and pushes a new node for each
 * subdirectory it may enter. The static accessors a to f let the inner classes read the private
 * settings. Settings never change after construction, so one walk can be iterated any number of
 * times.
 */
package com.google.android.gms.jmd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.AbstractIterator;
import kotlin.io.AccessDeniedException;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

/**
 * Lazy walk over the tree under start. Each iterator keeps a stack with one node per directory
 * currently entered.
 */
public final class FileTreeWalk implements Sequence<File> {
    /**
     * Only checked for being a directory or a file when an iterator is built, not at construction,
     * so the result reflects the disk at iteration time.
     */
    private final File start;
    private final FileWalkDirection direction;
    /**
     * Applied only to directories, when their node first runs; listed plain files never pass
     * through it. Null accepts every directory.
     */
    private final Function1<File, Boolean> filter;
    /**
     * Called once for each entered directory after its children, even when its listing was empty
     * or failed; never called for a directory the filter rejects.
     */
    private final Function1<File, Unit> onLeave;
    /**
     * Gets the directory and an AccessDeniedException when listFiles returns null; the walk then
     * carries on with the next node.
     */
    private final Function2<File, IOException, Unit> onFail;
    /**
     * Compared with the stack size, where the start counts as one node. With 1, the start and its
     * direct children are returned and no child directory is entered.
     */
    private final int maxDepth;

    public FileTreeWalk(File start, FileWalkDirection direction) {
        // Mask 32 sets bit 0x20, so maxDepth becomes Integer.MAX_VALUE. Bit 0x2 is clear, so
        // direction is kept, and the filter and callbacks stay null.
        this(start, direction, null, null, null, 0, 32, null);
        // These checks run only after the delegated constructor has stored the values, but still
        // before any iteration can start.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(direction, "direction");
    }

    /**
     * Stores the settings as given; the casts drop the wildcard types so the fields can be invoked
     * with File arguments.
     */
    private FileTreeWalk(File start, FileWalkDirection direction,
                Function1<? super File, Boolean> filter,
                Function1<? super File, Unit> onLeave,
                Function2<? super File, ? super IOException, Unit> onFail,
                int maxDepth) {
        this.start = start;
        this.direction = direction;
        this.filter = (Function1<File, Boolean>) filter;
        this.onLeave = (Function1<File, Unit>) onLeave;
        this.onFail = (Function2<File, IOException, Unit>) onFail;
        this.maxDepth = maxDepth;
    }

    /**
     * Mask bits select defaults: 0x2 forces TOP_DOWN and 0x20 makes depth unlimited.
     * defaultsMarker is not read.
     */
    FileTreeWalk(File start, FileWalkDirection direction,
        Function1 filter,
        Function1 onLeave,
        Function2 onFail,
        int maxDepth, int mask, DefaultConstructorMarker defaultsMarker) {
        // With mask 0, the given direction and maxDepth pass through unchanged.
        this(start,
                (mask & 2) != 0 ? FileWalkDirection.TOP_DOWN : direction,
                filter, onLeave, onFail,
                (mask & 0x20) != 0 ? Integer.MAX_VALUE : maxDepth);
    }

    /**
     * Accessors used by the inner classes: a gives direction, b maxDepth, c filter, d onFail, e
     * onLeave and f start.
     */
    public static final FileWalkDirection a(FileTreeWalk walk) { return walk.direction; }
    public static final int b(FileTreeWalk walk) { return walk.maxDepth; }
    public static final Function1 c(FileTreeWalk walk) { return walk.filter; }
    public static final Function2 d(FileTreeWalk walk) { return walk.onFail; }
    public static final Function1 e(FileTreeWalk walk) { return walk.onLeave; }
    public static final File f(FileTreeWalk walk) { return walk.start; }

    /**
     * Each call builds a fresh stack, so separate iterations never share position.
     */
    @Override
    public Iterator<File> iterator() {
        return new b();
    }

    /**
     * Base node: a() is the file the node was made for, and b() returns the next file to yield, or
     * null once the node is exhausted.
     */
    private abstract static class c {
        private final File a;

        public c(File root) {
            Intrinsics.checkNotNullParameter(root, "root");
            this.a = root;
        }

        public final File a() {
            return this.a;
        }

        public abstract File b();
    }

    /**
     * Base for the nodes made for directories, as distinct from b_2, the node for a single plain
     * file.
     */
    private abstract static class a extends c {
        public a(File rootDir) {
            super(rootDir);
            Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        }
    }

    private final class b extends AbstractIterator<File> {
        /**
         * Stack of open nodes with the top at the head; its size is the depth tested against
         * maxDepth.
         */
        private final ArrayDeque<FileTreeWalk.c> o = new ArrayDeque<>();

        public b() {
            // A start that is neither directory nor file gets no node, so nothing is ever yielded.
            if (FileTreeWalk.f(FileTreeWalk.this).isDirectory()) {
                // The start directory becomes the first node, of the type chosen by direction.
                this.o.push(f(FileTreeWalk.f(FileTreeWalk.this)));
            } else if (FileTreeWalk.f(FileTreeWalk.this).isFile()) {
                // A plain file as start is yielded once, without passing through the filter.
                this.o.push(new b_2(FileTreeWalk.f(FileTreeWalk.this)));
            } else {
                done();
            }
        }

        /**
         * Inside b, the names c and a refer to b's own node classes, not FileTreeWalk.c and FileTreeWalk.a.
         */
        private final FileTreeWalk.a f(File file) {
            FileWalkDirection direction = FileTreeWalk.a(FileTreeWalk.this);
            FileTreeWalk.a node;
            switch (direction) {
                case TOP_DOWN:
                    node = new c(file);
                    break;
                case BOTTOM_UP:
                    node = new b.a(file);
                    break;
                default:
                    // FileWalkDirection has only TOP_DOWN and BOTTOM_UP, so this branch is not
                    // reached.
                    throw new NoWhenBranchMatchedException();
            }
            return node;
        }

        private final File g() {
            while (true) {
                // peek gives null on an empty stack, which is the only way g() ends the walk.
                FileTreeWalk.c top = this.o.peek();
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
                if (Intrinsics.areEqual(file, top.a()) || !file.isDirectory()
                        || this.o.size() >= FileTreeWalk.b(FileTreeWalk.this)) {
                    return file;
                }
                // On its next call the new node yields or skips the subdirectory itself.
                this.o.push(f(file));
            }
        }

        @Override
        protected void computeNext() {
            // Once g() returns null the stack is empty, and done() ends this iterator for good.
            File file = g();
            if (file != null) {
                setNext(file);
            } else {
                done();
            }
        }

        private final class a extends FileTreeWalk.a {
            /**
             * b records that the directory itself was yielded, c holds its listing, d is the index
             * of the next child in c, and e records a failed listing so that neither the filter
             * nor listFiles runs again.
             */
            private boolean b;
            private File[] c;
            private int d;
            private boolean e;

            public a(File rootDir) {
                super(rootDir);
                Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            }

            @Override
            public File b() {
                // Bottom-up order: children first, then the directory, then the onLeave callback.
                if (!e && c == null) {
                    Function1 filter = FileTreeWalk.c(FileTreeWalk.this);
                    // A rejected directory yields nothing, neither itself nor its children, and no
                    // callback runs.
                    if (filter != null && !((Boolean) filter.invoke(a())).booleanValue()) {
                        return null;
                    }
                    c = a().listFiles();
                    if (c == null) {
                        Function2 onFail = FileTreeWalk.d(FileTreeWalk.this);
                        if (onFail != null) {
                            onFail.invoke(a(), new AccessDeniedException(
                                    a(), null, "Cannot list files in a directory"));
                        }
                        // Records the failure so listFiles is not retried; the directory itself is
                        // still returned afterwards.
                        e = true;
                    }
                }
                // For a directory with children x and y, calls return x, then y, then the
                // directory. If x is a directory, g() pushes a node for it, and x comes out only
                // after its own contents.
                File[] files = c;
                if (files != null) {
                    int i = d;
                    Intrinsics.checkNotNull(files);
                    if (i < files.length) {
                        File[] files2 = c;
                        Intrinsics.checkNotNull(files2);
                        return files2[d++];
                    }
                }
                if (!b) {
                    b = true;
                    return a();
                }
                // Runs once, since g() pops the node on the null returned here.
                Function1 onLeave = FileTreeWalk.e(FileTreeWalk.this);
                if (onLeave != null) {
                    onLeave.invoke(a());
                }
                return null;
            }
        }

        private final class c extends FileTreeWalk.a {
            /**
             * b records that the directory passed the filter and was yielded, c holds its listing,
             * taken on the second call, and d is the index of the next child.
             */
            private boolean b;
            private File[] c;
            private int d;

            public c(File rootDir) {
                super(rootDir);
                Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            }

            @Override
            public File b() {
                // Top-down order: the directory first, then its children, then the onLeave callback.
                if (!b) {
                    Function1 filter = FileTreeWalk.c(FileTreeWalk.this);
                    if (filter != null && !((Boolean) filter.invoke(a())).booleanValue()) {
                        return null;
                    }
                    b = true;
                    return a();
                }
                // From the third call on, c is set; once d reaches the end, onLeave runs and null
                // ends the node.
                File[] files = c;
                if (files != null) {
                    int i = d;
                    Intrinsics.checkNotNull(files);
                    if (i >= files.length) {
                        Function1 onLeave = FileTreeWalk.e(FileTreeWalk.this);
                        if (onLeave != null) {
                            onLeave.invoke(a());
                        }
                        return null;
                    }
                }
                // An empty or failed listing still runs the onLeave callback; a failed one calls
                // onFail first.
                if (c == null) {
                    c = a().listFiles();
                    if (c == null) {
                        Function2 onFail = FileTreeWalk.d(FileTreeWalk.this);
                        if (onFail != null) {
                            onFail.invoke(a(), new AccessDeniedException(
                                    a(), null, "Cannot list files in a directory"));
                        }
                    }
                    File[] files2 = c;
                    if (files2 != null) {
                        Intrinsics.checkNotNull(files2);
                        if (files2.length != 0) {
                            File[] files3 = c;
                            Intrinsics.checkNotNull(files3);
                            return files3[d++];
                        }
                    }
                    Function1 onLeave = FileTreeWalk.e(FileTreeWalk.this);
                    if (onLeave != null) {
                        onLeave.invoke(a());
                    }
                    return null;
                }
                // Later calls hand out the remaining children in order. For children x and y, the
                // calls give the directory, x, y, and then null after onLeave.
                File[] files2 = c;
                Intrinsics.checkNotNull(files2);
                return files2[d++];
            }
        }

        /**
         * Node for a start that is a plain file: b records that the file was handed out, so the
         * second call ends the node.
         */
        private final class b_2 extends FileTreeWalk.c {
            private boolean b;

            public b_2(File rootFile) {
                super(rootFile);
                Intrinsics.checkNotNullParameter(rootFile, "rootFile");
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
