/*
 * Wires HomeFragment's eight annotated views and the click handling for its four button rows, and
 * returns an Unbinder that undoes this. bind() looks up each required id in the source and casts
 * it into the fragment field. For each button it also saves the view on the unbinder and attaches
 * a debouncing listener that calls target.onViewClicked. The unbinder is used once, after bind(),
 * to null the fields and detach those listeners.
 */
package com.app.thought.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        // The unbinder is created before the lookups so each button view can be recorded on it as
        // soon as it is found; unbind(T) later needs those views to clear their listeners.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvStatusCollection = finder.castView(finder.findRequiredView(source, R.id.tv_status_collection, "field 'tvStatusCollection'"), R.id.tv_status_collection, "field 'tvStatusCollection'");
        // The button view is kept in a local because the same instance is cast into the field,
        // stored on the unbinder and given the listener; the message names both the field and the
        // method, so a missing id reports both uses.
        View view = finder.findRequiredView(source, R.id.button_status, "field 'buttonStatus' and method 'onViewClicked'");
        target.buttonStatus = finder.castView(view, R.id.button_status, "field 'buttonStatus'");
        unbinder.buttonStatusView = view;
        // DebouncingOnClickListener forwards to doClick; all four buttons route to the single
        // onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLifeThoughtAuthore = finder.castView(finder.findRequiredView(source, R.id.tv_life_thought_authore, "field 'tvLifeThoughtAuthore'"), R.id.tv_life_thought_authore, "field 'tvLifeThoughtAuthore'");
        View view2 = finder.findRequiredView(source, R.id.button_life_a_thought, "field 'buttonLifeAThought' and method 'onViewClicked'");
        target.buttonLifeAThought = finder.castView(view2, R.id.button_life_a_thought, "field 'buttonLifeAThought'");
        unbinder.buttonLifeAThoughtView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLeadershipThought = finder.castView(finder.findRequiredView(source, R.id.tv_leadership_thought, "field 'tvLeadershipThought'"), R.id.tv_leadership_thought, "field 'tvLeadershipThought'");
        View view3 = finder.findRequiredView(source, R.id.button_leader_thought, "field 'buttonLeaderThought' and method 'onViewClicked'");
        target.buttonLeaderThought = finder.castView(view3, R.id.button_leader_thought, "field 'buttonLeaderThought'");
        unbinder.buttonLeaderThoughtView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLifeThought = finder.castView(finder.findRequiredView(source, R.id.tv_life_thought, "field 'tvLifeThought'"), R.id.tv_life_thought, "field 'tvLifeThought'");
        View view4 = finder.findRequiredView(source, R.id.button_life_thought, "field 'buttonLifeThought' and method 'onViewClicked'");
        target.buttonLifeThought = finder.castView(view4, R.id.button_life_thought, "field 'buttonLifeThought'");
        unbinder.buttonLifeThoughtView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own InnerUnbinder, for example one that clears
     * extra fields in an overridden unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T t) {
        return new InnerUnbinder<>(t);
    }

    protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
        /**
         * These four views are set only by bind(); unbind(T) dereferences them, so it must not run
         * on an unbinder that bind() did not fill.
         */
        View buttonStatusView;
        View buttonLifeAThoughtView;
        View buttonLeaderThoughtView;
        View buttonLifeThoughtView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks a finished unbind, so a second call throws instead of touching
            // the fragment again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Cleared after unbind(target) so the unbinder no longer holds the fragment.
            target = null;
        }

        protected void unbind(T fragment) {
            fragment.tvStatusCollection = null;
            // The listener is removed through the saved view rather than through the fragment
            // field, because that field is nulled on the next line.
            buttonStatusView.setOnClickListener(null);
            fragment.buttonStatus = null;
            fragment.tvLifeThoughtAuthore = null;
            buttonLifeAThoughtView.setOnClickListener(null);
            fragment.buttonLifeAThought = null;
            fragment.tvLeadershipThought = null;
            buttonLeaderThoughtView.setOnClickListener(null);
            fragment.buttonLeaderThought = null;
            fragment.tvLifeThought = null;
            buttonLifeThoughtView.setOnClickListener(null);
            fragment.buttonLifeThought = null;
        }
    }
}
