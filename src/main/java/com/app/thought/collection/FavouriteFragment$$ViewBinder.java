/*
 * Connects FavouriteFragment's recycler view, ad view and layout to its fields from the inflated
 * view passed as source, and returns an unbinder that clears them. No click listeners are set, so
 * the unbinder keeps only the target and clears its three fields once; a second unbind call
 * throws. Each lookup is required, so the layout must contain all three ids.
 */
package com.app.thought.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FavouriteFragment$$ViewBinder<T extends FavouriteFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.fav_recycler_view, "field 'favRecyclerView'");
        target.favRecyclerView = finder.castView(view, R.id.fav_recycler_view, "field 'favRecyclerView'");
        view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
        target.adView = finder.castView(view, R.id.adView, "field 'adView'");
        view = finder.findRequiredView(source, R.id.LinearLayout1, "field 'LinearLayout1'");
        target.LinearLayout1 = finder.castView(view, R.id.LinearLayout1, "field 'LinearLayout1'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends FavouriteFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that has already run.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindFields(target);
            target = null;
        }

        protected void unbindFields(T target) {
            target.favRecyclerView = null;
            target.adView = null;
            target.LinearLayout1 = null;
        }
    }
}
