/*
 * Binds the toolbar, recycler view and banner of a StatusActivity layout to its fields and clears
 * them later. bind looks up each id in the source and fails with an exception naming the field if
 * the id is absent or the view has the wrong type. It returns an unbinder holding the activity.
 * unbind nulls the three fields and works once; a second call throws because the stored target is
 * already null.
 */
package com.app.thought.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class StatusActivity$$ViewBinder<T extends StatusActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    StatusActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // No listeners are attached here, so the unbinder needs no view references of its own.
    target.toolbar = finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.recyclerView = finder.castView((View)finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.adView = finder.castView((View)finder.findRequiredView(source, R.id.adView, "field 'adView'"), R.id.adView, "field 'adView'");
    return unbinder;
  }

  protected StatusActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new StatusActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends StatusActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbindViews(this.target);
        this.target = null;
      }
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.recyclerView = null;
      target.adView = null;
    }
  }
}
