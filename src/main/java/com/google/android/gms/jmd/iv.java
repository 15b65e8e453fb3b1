package com.google.android.gms.jmd;

import java.util.HashMap;
import java.util.Map;

public class iv {

    private final Map<Class<?>, hv.a<?>> a = new HashMap<>();
    /**
     * This fallback wraps the object unchanged. Its a() throws, so passing it to b() would fail.
     */
    private static final hv.a<?> b = new hv.a<Object>() {
        @Override
        public final Class<Object> a() {
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public final hv<Object> b(Object obj) {
            return new b(obj);
        }
    };

    /**
     * Keyed by the factory's declared class, so a later factory for the same class replaces the
     * earlier one.
     */
    public synchronized void b(hv.a<?> factory) {
        a.put(factory.a(), factory);
    }

    /**
     * An exact class match wins first. Next comes a supertype match in HashMap iteration order,
     * which is not registration order. Otherwise the fallback b is used.
     */
    public synchronized <T> hv<T> a(T obj) {
        mk1.d(obj);
        hv.a factory = a.get(obj.getClass());
        if (factory == null) {
            // Fall back to the first factory registered for a supertype.
            for (hv.a<?> candidate : a.values()) {
                if (candidate.a().isAssignableFrom(obj.getClass())) {
                    factory = candidate;
                    break;
                }
            }
        }
        if (factory == null) {
            factory = b;
        }
        return factory.b(obj);
    }

    private static final class b implements hv<Object> {

        private final Object a;

        b(Object value) {
            this.a = value;
        }

        @Override
        public Object a() {
            return a;
        }

        @Override
        public void b() {
        }
    }
}
