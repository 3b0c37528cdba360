/*
 * AndroidAnnotations generates Prefs_ from this; a value never stored reads as 0L, which decodes
 * to 0.0.
 */
package com.dratatix.heb.zhidabustravel.util;

import org.androidannotations.annotations.sharedpreferences.SharedPref;

/** The user's last position; each value holds a double's raw bits (Double.doubleToRawLongBits). */
@SharedPref(SharedPref.Scope.UNIQUE)
public interface Prefs {
    long lonitude();

    long latitude();
}
