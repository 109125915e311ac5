/*
 * Binds the toolbar, recycler view and banner of a SubCategoryActivity layout to its fields and
 * clears them again. Each lookup in bind throws with the quoted field name if the id is missing
 * from the source or the view has the wrong type. The returned unbinder holds the activity until
 * unbind nulls the three fields; a second unbind throws.
 */
package com.app.thought.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SubCategoryActivity$$ViewBinder<T extends SubCategoryActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SubCategoryActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.recyclerView = finder.castView((View)finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.adView = finder.castView((View)finder.findRequiredView(source, R.id.adView, "field 'adView'"), R.id.adView, "field 'adView'");
    return unbinder;
  }

  protected SubCategoryActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SubCategoryActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SubCategoryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, which is how a repeated call is detected.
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
