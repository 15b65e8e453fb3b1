/*
 * Registry that picks a Glide DataRewinder factory for an object's runtime class. register()
 * indexes factories by their data class and replaces any earlier factory for the same class.
 * build() tries an exact class match first, then any registered supertype, then a fallback that
 * returns the object as is. Both methods synchronize on the registry.
 */
package com.google.android.gms.jmd;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.util.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class iv {

    /**
     * Keyed by the exact class that each factory reports.
     */
    private final Map<Class<?>, DataRewinder.Factory<?>> a = new HashMap<>();
    /**
     * This fallback wraps the object unchanged. Its getDataClass() throws, so passing it to register() would fail.
     */
    private static final DataRewinder.Factory<?> b = new DataRewinder.Factory<Object>() {
        @Override
        public final Class<Object> getDataClass() {
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public final DataRewinder<Object> build(Object obj) {
            return new b(obj);
        }
    };

    public synchronized void register(DataRewinder.Factory<?> factory) {
        a.put(factory.getDataClass(), factory);
    }

    public synchronized <T> DataRewinder<T> build(T obj) {
        // A null object throws NullPointerException before any lookup.
        Preconditions.checkNotNull(obj);
        DataRewinder.Factory factory = a.get(obj.getClass());
        if (factory == null) {
            // Fall back to the first factory registered for a supertype.
            for (DataRewinder.Factory<?> candidate : a.values()) {
                // With only an InputStream factory registered, a FileInputStream misses the exact
                // lookup and is matched here through isAssignableFrom.
                if (candidate.getDataClass().isAssignableFrom(obj.getClass())) {
                    factory = candidate;
                    break;
                }
            }
        }
        if (factory == null) {
            factory = b;
        }
        return factory.build(obj);
    }

    /**
     * Fallback rewinder: rewindAndGet hands back the same object every time, and cleanup has
     * nothing to release.
     */
    private static final class b implements DataRewinder<Object> {

        private final Object a;

        b(Object value) {
            this.a = value;
        }

        @Override
        public Object rewindAndGet() {
            return a;
        }

        @Override
        public void cleanup() {
        }
    }
}
