/*
 * Tag for an object, made of a type name, an optional label and a process-wide sequence number.
 * The factory methods either derive the type name from a class or take it directly. Each call
 * draws the next id from a shared AtomicLong, so ids are unique within the process. f() and
 * toString() format these parts as text.
 */
package com.google.android.gms.jmd;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicLong;

public final class iv0 {

    private static final AtomicLong d = new AtomicLong();
    private final String a;
    private final String b;
    private final long c;

    /**
     * Rejects a null or empty type name.
     */
    iv0(String typeName, String tag, long id) {
        Preconditions.checkNotNull(typeName, "typeName");
        Preconditions.checkArgument(!typeName.isEmpty(), "empty type");
        this.a = typeName;
        this.b = tag;
        this.c = id;
    }

    public static iv0 a(Class<?> type, String tag) {
        return b(c(type), tag);
    }

    public static iv0 b(String typeName, String tag) {
        return new iv0(typeName, tag, e());
    }

    /**
     * getSimpleName is empty for anonymous classes. In that case the package prefix and its dot
     * are cut from the binary name, so com.x.Foo$1 becomes Foo$1.
     */
    private static String c(Class<?> type) {
        String name = Preconditions.checkNotNull(type, "type").getSimpleName();
        if (!name.isEmpty()) {
            return name;
        }
        String fullName = type.getName();
        return fullName.substring(type.getPackage().getName().length() + 1);
    }

    static long e() {
        // The counter starts at zero, so the first id is 1.
        return d.incrementAndGet();
    }

    public long d() {
        return c;
    }

    /**
     * Produces name<id>, such as Task<7>. The extra 22 characters leave room for the brackets and
     * a long.
     */
    public String f() {
        StringBuilder sb = new StringBuilder(a.length() + 22);
        sb.append(a);
        sb.append("<");
        sb.append(c);
        sb.append(">");
        return sb.toString();
    }

    @Override
    public String toString() {
        // With a label the result is Task<7>: (load), and without one it is only Task<7>.
        StringBuilder sb = new StringBuilder();
        sb.append(f());
        if (b != null) {
            sb.append(": (");
            sb.append(b);
            sb.append(')');
        }
        return sb.toString();
    }
}
