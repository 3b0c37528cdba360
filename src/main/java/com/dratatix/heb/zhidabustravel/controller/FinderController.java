/*
 * Hands out route finders tied to this bean's root context, each stamped with the caller's key so
 * its callbacks can tell apart replies to different requests.
 */
package com.dratatix.heb.zhidabustravel.controller;

import android.content.Context;

import com.dratatix.heb.zhidabustravel.finder.ZhidaBusFinder;
import com.dratatix.heb.zhidabustravel.finder.ZhidaBusFinder_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class FinderController {
    @RootContext
    Context context;

    /** A finder whose replies come back under key. */
    public ZhidaBusFinder getZhidaBusFinder(int key) {
        ZhidaBusFinder finder = ZhidaBusFinder_.getInstance_(context);
        // ZhidaBusFinder has the default @EBean scope, so getInstance_ builds a new finder on
        // every call, and setting key here never changes a finder handed out earlier.
        finder.key = key;
        return finder;
    }
}
