/*
 * Connects the views of an inflated OwnThoughtFragment layout to the fragment's fields and later
 * disconnects them. bind looks up each required id in the source, casts it and assigns it to the
 * target. It also routes clicks on the favourite, share and save icons to target.onViewClicked. It
 * returns an InnerUnbinder that keeps those three clickable views. Calling unbind on that object
 * removes the click listeners and nulls every bound field, and may be done only once.
 */
package com.app.thought.collection;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class OwnThoughtFragment$$ViewBinder<T extends OwnThoughtFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so each clickable view can be stored on it as soon as it is
    // found; unbindViews later reaches the views through these references to clear their
    // listeners.
    OwnThoughtFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // the source, and castView fails the same way when the view does not fit the field's type.
    target.ownThoEtThought = finder.castView((View)finder.findRequiredView(source, R.id.own_tho_et_thought, "field 'ownThoEtThought'"), R.id.own_tho_et_thought, "field 'ownThoEtThought'");
    View favouriteView = (View)finder.findRequiredView(source, R.id.own_tho_iv_favourite, "field 'ownThoIvFavourite' and method 'onViewClicked'");
    target.ownThoIvFavourite = (ImageView)finder.castView(favouriteView, R.id.own_tho_iv_favourite, "field 'ownThoIvFavourite'");
    unbinder.favouriteView = favouriteView;
    // The debouncing listener collapses rapid repeat taps; all three icons share one handler on
    // the target, which tells them apart by view id.
    favouriteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View shareView = (View)finder.findRequiredView(source, R.id.own_tho_iv_share, "field 'ownThoIvShare' and method 'onViewClicked'");
    target.ownThoIvShare = (ImageView)finder.castView(shareView, R.id.own_tho_iv_share, "field 'ownThoIvShare'");
    unbinder.shareView = shareView;
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View saveView = (View)finder.findRequiredView(source, R.id.own_tho_iv_save, "field 'ownThoIvSave' and method 'onViewClicked'");
    target.ownThoIvSave = (ImageView)finder.castView(saveView, R.id.own_tho_iv_save, "field 'ownThoIvSave'");
    unbinder.saveView = saveView;
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.adView = finder.castView((View)finder.findRequiredView(source, R.id.adView, "field 'adView'"), R.id.adView, "field 'adView'");
    target.recyclerView = finder.castView((View)finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected OwnThoughtFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new OwnThoughtFragment$$ViewBinder.InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the three views whose click listeners must be removed
   * then.
   */
  protected static class InnerUnbinder<T extends OwnThoughtFragment> implements Unbinder {
    private T target;

    View favouriteView;

    View shareView;

    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of doing nothing.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbindViews(this.target);
        this.target = null;
      }
    }

    protected void unbindViews(T target) {
      target.ownThoEtThought = null;
      // Removing each listener drops the view's reference back to the fragment, which the
      // anonymous listener holds through its captured target.
      this.favouriteView.setOnClickListener(null);
      target.ownThoIvFavourite = null;
      this.shareView.setOnClickListener(null);
      target.ownThoIvShare = null;
      this.saveView.setOnClickListener(null);
      target.ownThoIvSave = null;
      target.adView = null;
      target.recyclerView = null;
    }
  }
}
