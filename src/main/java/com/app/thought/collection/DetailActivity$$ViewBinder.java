/*
 * Binds DetailActivity's layout views to its fields and routes taps on seven of them to its single
 * onViewClicked handler, using the ButterKnife library. bind looks up each id under the given
 * source, casts it to the field's type and stores it on the target. For each clickable view it
 * records the view in an InnerUnbinder and attaches a debounced listener. The returned unbinder is
 * the only handle for undoing this: its unbind clears the recorded listeners and nulls the
 * target's fields. bind must therefore run once, after the layout exists and before any bound
 * field is used.
 */
package com.app.thought.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the source, so every id listed here must
   * exist in the inflated layout. The quoted text names the field or method so that such a failure
   * says which binding broke.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it the
    // moment it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.detail_iv_copy, "field 'detailIvCopy' and method 'onViewClicked'");
    target.detailIvCopy = finder.castView(view, R.id.detail_iv_copy, "field 'detailIvCopy'");
    // The view is kept here as well as in the field because unbind must still reach it to remove
    // the listener.
    unbinder.copyView = view;
    // Each listener calls the same target method, which tells the buttons apart by view id.
    // Debouncing collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_iv_edit, "field 'detailIvEdit' and method 'onViewClicked'");
    target.detailIvEdit = finder.castView(view, R.id.detail_iv_edit, "field 'detailIvEdit'");
    unbinder.editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_view_pager, "field 'detailViewPager'");
    target.detailViewPager = finder.castView(view, R.id.detail_view_pager, "field 'detailViewPager'");
    view = finder.findRequiredView(source, R.id.detail_iv_share, "field 'detailIvShare' and method 'onViewClicked'");
    target.detailIvShare = finder.castView(view, R.id.detail_iv_share, "field 'detailIvShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_whatsapp_iv, "field 'detailWhatsappIv' and method 'onViewClicked'");
    target.detailWhatsappIv = finder.castView(view, R.id.detail_whatsapp_iv, "field 'detailWhatsappIv'");
    unbinder.whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_fb_iv, "field 'detailFbIv' and method 'onViewClicked'");
    target.detailFbIv = finder.castView(view, R.id.detail_fb_iv, "field 'detailFbIv'");
    unbinder.fbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = finder.castView(view, R.id.adView, "field 'adView'");
    view = finder.findRequiredView(source, R.id.LinearLayout1, "field 'LinearLayout1'");
    target.LinearLayout1 = finder.castView(view, R.id.LinearLayout1, "field 'LinearLayout1'");
    view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.button_ok_got_it, "field 'buttonOkGotIt' and method 'onViewClicked'");
    target.buttonOkGotIt = finder.castView(view, R.id.button_ok_got_it, "field 'buttonOkGotIt'");
    unbinder.okGotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_first_view, "field 'detailFirstView'");
    target.detailFirstView = finder.castView(view, R.id.detail_first_view, "field 'detailFirstView'");
    // The favourite star has no field on the activity, so this listener and the unbinder's copy
    // are the only references bind keeps to it.
    view = finder.findRequiredView(source, R.id.detail_iv_favourite, "method 'onViewClicked'");
    unbinder.favouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    return unbinder;
  }

  /**
   * This protected factory lets a subclass supply its own unbinder type without rewriting bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the seven clickable views so that bindings can be torn down later.
   */
  protected static class InnerUnbinder<T extends DetailActivity> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private T target;

    /**
     * Each of these is filled by bind and read only by unbindViews.
     */
    View copyView;

    View editView;

    View shareView;

    View whatsappView;

    View fbView;

    View okGotItView;

    View favouriteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding is one-shot: a second call finds target null and throws instead of touching the
     * views again.
     */
    @Override public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Target is cleared only after unbindViews returns. If clearing fails partway, the unbinder
      // still holds its target.
      this.target = null;
    }

    /**
     * Each field is nulled so the activity stops holding its views. Each listener is removed
     * because the listener objects themselves refer to the target.
     */
    protected void unbindViews(T target) {
      target.toolbar = null;

      copyView.setOnClickListener(null);
      target.detailIvCopy = null;

      editView.setOnClickListener(null);
      target.detailIvEdit = null;
      target.detailViewPager = null;

      shareView.setOnClickListener(null);
      target.detailIvShare = null;

      whatsappView.setOnClickListener(null);
      target.detailWhatsappIv = null;

      fbView.setOnClickListener(null);
      target.detailFbIv = null;
      target.adView = null;
      target.LinearLayout1 = null;
      target.imageView1 = null;
      target.textView1 = null;
      target.imageView2 = null;

      okGotItView.setOnClickListener(null);
      target.buttonOkGotIt = null;
      target.detailFirstView = null;

      favouriteView.setOnClickListener(null);
    }
  }
}
