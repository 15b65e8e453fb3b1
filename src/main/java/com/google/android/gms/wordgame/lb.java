package com.google.android.gms.wordgame;

import java.util.Objects;

final class lb extends vi1 {
    private final long a;
    private final x40 c;
    private final wd2 b;

    lb(long id, wd2 transportContext, x40 event) {
        this.a = id;
        // A null transportContext or event throws NullPointerException with the given message.
        Objects.requireNonNull(transportContext, "Null transportContext");
        this.b = transportContext;
        Objects.requireNonNull(event, "Null event");
        this.c = event;
    }

    @Override
    public x40 b() {
        return this.c;
    }

    @Override
    public long c() {
        return this.a;
    }

    @Override
    public wd2 d() {
        return this.b;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any vi1 can compare equal, because fields are read through its accessors, not its class.
        if (obj instanceof vi1) {
            vi1 persistedEvent = (vi1) obj;
            if (this.a != persistedEvent.c() || !this.b.equals(persistedEvent.d()) || !this.c.equals(persistedEvent.b())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.a;
        // Folds the long's two 32-bit halves together, then mixes in each field by multiplying
        // with 1000003. This agrees with equals.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.b.hashCode()) * 1000003) ^ this.c.hashCode();
    }

    @Override
    public String toString() {
        long j = this.a;
        String valueOf = String.valueOf(this.b);
        String valueOf2 = String.valueOf(this.c);
        return new StringBuilder("PersistedEvent{id=").append(j).append(", transportContext=").append(valueOf).append(", event=").append(valueOf2).append("}").toString();
    }
}
