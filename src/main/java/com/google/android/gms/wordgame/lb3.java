/*
 * Interface joining b93 and ea3, adding l and n, each taking options and a callback.
 */
package com.google.android.gms.wordgame;

public interface lb3 extends b93, ea3 {

    void l(String options, c63<? super lb3> callback);

    void n(String options, c63<? super lb3> callback);
}
