/*
 * Binds ThoughtActivity's toolbar, recyclerView and adView fields to views found by id in a
 * source, and supplies an Unbinder that releases them. bind() creates the unbinder before any
 * lookup. It fetches each view through the Finder, casts it to the field's type and assigns it,
 * then returns the unbinder. InnerUnbinder keeps the target until unbind(), which calls
 * unbindFields and then forgets the target. Subclasses can override createUnbinder or unbindFields
 * to change what gets cleared.
 */
package com.app.thought.collection;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.gms.ads.AdView;

public class ThoughtActivity$$ViewBinder<T extends ThoughtActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is required; ButterKnife's findRequiredView fails with the quoted field
    // description rather than assigning null.
    view = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.adView, "field 'adView'"), R.id.adView, "field 'adView'");
    target.adView = (AdView) view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target only until unbind() runs. Calling unbind() twice throws IllegalStateException.
   */
  protected static class InnerUnbinder<T extends ThoughtActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindFields(target);
      // Nulling the target makes a later unbind() throw, and the unbinder no longer keeps the
      // activity reachable.
      this.target = null;
    }

    /**
     * Nulls the same three fields that the binder's bind() assigns.
     */
    protected void unbindFields(T target) {
      target.toolbar = null;
      target.recyclerView = null;
      target.adView = null;
    }
  }
}
