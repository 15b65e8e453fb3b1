package com.google.android.gms.wordgame;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import java.util.Objects;

final class lb extends PersistedEvent {
    private final long a;
    private final EventInternal c;
    private final TransportContext b;

    lb(long id, TransportContext transportContext, EventInternal event) {
        this.a = id;
        // A null transportContext or event throws NullPointerException with the given message.
        Objects.requireNonNull(transportContext, "Null transportContext");
        this.b = transportContext;
        Objects.requireNonNull(event, "Null event");
        this.c = event;
    }

    @Override
    public EventInternal getEvent() {
        return this.c;
    }

    @Override
    public long getId() {
        return this.a;
    }

    @Override
    public TransportContext getTransportContext() {
        return this.b;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any PersistedEvent can compare equal, because fields are read through its accessors, not its class.
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            return this.a == persistedEvent.getId() && this.b.equals(persistedEvent.getTransportContext()) && this.c.equals(persistedEvent.getEvent());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the long's two 32-bit halves together, then mixes in each field by multiplying
        // with 1000003. This agrees with equals.
        return ((((((int) (this.a ^ (this.a >>> 32))) ^ 1000003) * 1000003) ^ this.b.hashCode()) * 1000003) ^ this.c.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("PersistedEvent{id=").append(this.a).append(", transportContext=").append(this.b).append(", event=").append(this.c).append("}").toString();
    }
}
