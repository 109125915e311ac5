/*
 * Connects DetailActivityThought's layout views to its fields and sends clicks on seven views to
 * its onViewClicked method, then returns an unbinder that undoes this. bind looks up each view by
 * id in the source, casts it and stores it on the target. For each clickable view it also keeps
 * the raw View in the InnerUnbinder so the listener can be removed later. The unbinder holds the
 * target until unbind is called once, which clears the target's view fields and detaches the
 * recorded listeners. bind must run after the target's layout is in place, because every lookup is
 * required.
 */
package com.app.thought.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DetailActivityThought$$ViewBinder<T extends DetailActivityThought> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as soon as it
        // is found; createUnbinder is the hook a subclass can override to supply its own
        // InnerUnbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an error that quotes the description string when the id is
        // absent from the source, so a layout missing any of these views stops binding at that
        // point.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");

        view = finder.findRequiredView(source, R.id.detail_iv_copy, "field 'detailIvCopy' and method 'onViewClicked'");
        target.detailIvCopy = finder.castView(view, R.id.detail_iv_copy, "field 'detailIvCopy'");
        // Kept on the unbinder because unbindFields nulls the target's field but still needs this
        // view to remove its click listener.
        unbinder.copyButton = view;
        // DebouncingOnClickListener ignores a second tap that arrives before the first one's
        // handling has finished on the main thread, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All seven listeners call the same method, and the target tells the buttons apart
                // by view id.
                target.onViewClicked(view);
            }
        });

        view = finder.findRequiredView(source, R.id.detail_iv_edit, "field 'detailIvEdit' and method 'onViewClicked'");
        target.detailIvEdit = finder.castView(view, R.id.detail_iv_edit, "field 'detailIvEdit'");
        unbinder.editButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The pager, and every view from adView onward except the OK button, is bound as a field
        // only, with no listener.
        view = finder.findRequiredView(source, R.id.detail_view_pager, "field 'detailViewPager'");
        target.detailViewPager = finder.castView(view, R.id.detail_view_pager, "field 'detailViewPager'");
        view = finder.findRequiredView(source, R.id.detail_iv_share, "field 'detailIvShare' and method 'onViewClicked'");
        target.detailIvShare = finder.castView(view, R.id.detail_iv_share, "field 'detailIvShare'");
        unbinder.shareButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = finder.findRequiredView(source, R.id.detail_whatsapp_iv, "field 'detailWhatsappIv' and method 'onViewClicked'");
        target.detailWhatsappIv = finder.castView(view, R.id.detail_whatsapp_iv, "field 'detailWhatsappIv'");
        unbinder.whatsappButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = finder.findRequiredView(source, R.id.detail_fb_iv, "field 'detailFbIv' and method 'onViewClicked'");
        target.detailFbIv = finder.castView(view, R.id.detail_fb_iv, "field 'detailFbIv'");
        unbinder.facebookButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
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
        unbinder.okButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = finder.findRequiredView(source, R.id.detail_first_view, "field 'detailFirstView'");
        target.detailFirstView = finder.castView(view, R.id.detail_first_view, "field 'detailFirstView'");
        // The favourite star gets a listener but no field; the activity looks it up itself with
        // findViewById.
        view = finder.findRequiredView(source, R.id.detail_iv_favourite, "method 'onViewClicked'");
        unbinder.favouriteButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        return unbinder;
    }

    /**
     * Overriding this lets a subclass binder return an InnerUnbinder subclass whose unbindFields
     * clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the clickable views until unbind; the seven View fields are filled in
     * by bind and read only in unbindFields.
     */
    protected static class InnerUnbinder<T extends DetailActivityThought> implements Unbinder {
        private T target;

        View copyButton;
        View editButton;
        View shareButton;
        View whatsappButton;
        View facebookButton;
        View okButton;
        View favouriteButton;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call fails here instead of
            // touching the views again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindFields(target);
            // Dropping the reference marks the unbinder as used and stops it from keeping the
            // activity reachable.
            target = null;
        }

        /**
         * Clears each bound field on the target and sets each recorded view's click listener to
         * null, so the views no longer call back into the activity.
         */
        protected void unbindFields(T target) {
            target.toolbar = null;
            copyButton.setOnClickListener(null);
            target.detailIvCopy = null;
            editButton.setOnClickListener(null);
            target.detailIvEdit = null;
            target.detailViewPager = null;
            shareButton.setOnClickListener(null);
            target.detailIvShare = null;
            whatsappButton.setOnClickListener(null);
            target.detailWhatsappIv = null;
            facebookButton.setOnClickListener(null);
            target.detailFbIv = null;
            target.adView = null;
            target.LinearLayout1 = null;
            target.imageView1 = null;
            target.textView1 = null;
            target.imageView2 = null;
            okButton.setOnClickListener(null);
            target.buttonOkGotIt = null;
            target.detailFirstView = null;
            favouriteButton.setOnClickListener(null);
        }
    }
}
