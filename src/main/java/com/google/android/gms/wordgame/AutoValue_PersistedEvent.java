/*
 * Immutable value class for PersistedEvent. It holds an id, a TransportContext and an
 * EventInternal, rejects null objects when it is built, and derives equality, hashing and its text
 * form from all three fields. Because equals and hashCode cover every field, instances work as map
 * or set keys.
 */
package com.google.android.gms.wordgame;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import java.util.Objects;

final class AutoValue_PersistedEvent extends PersistedEvent {
    private final long id;
    private final EventInternal event;
    private final TransportContext transportContext;

    AutoValue_PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        // id is a primitive long, so it needs no null check; 0 and negative ids are accepted.
        this.id = id;
        // A null transportContext or event throws NullPointerException with the given message.
        Objects.requireNonNull(transportContext, "Null transportContext");
        this.transportContext = transportContext;
        Objects.requireNonNull(event, "Null event");
        this.event = event;
    }

    @Override
    public EventInternal getEvent() {
        return this.event;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any PersistedEvent can compare equal, because fields are read through its accessors, not its class.
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            // The cheap id comparison runs first; the two objects are then compared with their own
            // equals.
            return this.id == persistedEvent.getId() && this.transportContext.equals(persistedEvent.getTransportContext()) && this.event.equals(persistedEvent.getEvent());
        }
        return false;
    }

    /**
     * Example of the fold: an id of 2^32 + 5 has the halves 1 and 5, which give 1 ^ 5 = 4 before
     * the mixing.
     */
    @Override
    public int hashCode() {
        // Folds the long's two 32-bit halves together, then mixes in each field by multiplying
        // with 1000003. This agrees with equals.
        return ((((((int) (this.id ^ (this.id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public String toString() {
        // Example: id 7 prints as PersistedEvent{id=7, transportContext=..., event=...}, with the
        // two objects in their own toString form.
        return new StringBuilder("PersistedEvent{id=").append(this.id).append(", transportContext=").append(this.transportContext).append(", event=").append(this.event).append("}").toString();
    }
}
