/*
 * Binds the single text view of a SettingsFragment layout to its textView field and clears it
 * again later. bind fails if the id is missing or the view has the wrong type. The returned
 * unbinder nulls the field once and throws on a second unbind.
 */
package com.app.thought.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SettingsFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.textView = finder.castView((View)finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    return unbinder;
  }

  protected SettingsFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SettingsFragment$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SettingsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag, since unbind sets it to null after clearing
      // the field.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbindViews(this.target);
        this.target = null;
      }
    }

    protected void unbindViews(T target) {
      target.textView = null;
    }
  }
}
