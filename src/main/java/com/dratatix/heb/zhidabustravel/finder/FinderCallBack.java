/*
 * Two outcomes of a finder request, both given the finder's key; on success obj is the parsed
 * reply, on failure the caught exception.
 */
package com.dratatix.heb.zhidabustravel.finder;

/** Gets a finder's reply on the main thread, with the key the request was made under. */
public interface FinderCallBack {
    void onFindDataCallBack(int key, Object obj);

    void onFailedCallBack(int key, Object obj);
}
