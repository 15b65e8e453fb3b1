// Stands in for an unmodifiable iterator, a library type that can't be had here.
package com.google.android.gms.jmd;

import java.util.Iterator;

public abstract class tu5<E> implements Iterator<E> {
}
