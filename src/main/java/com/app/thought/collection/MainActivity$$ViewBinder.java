/*
 * Binds MainActivity's toolbar, coordinator layout, drawer layout and body container by id,
 * casting each view into its field. It returns an Unbinder that later nulls the same four fields.
 * There are no click bindings, so the unbinder keeps only the target.
 */
package com.app.thought.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws for a missing id, naming the quoted field in its message.
        target.toolbar = finder.castView(finder.findRequiredView(source,
                R.id.toolbar, "field 'toolbar'"), R.id.toolbar,
                "field 'toolbar'");
        target.coordinatorLayout = finder.castView(finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'");
        target.drawerLayout = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'");
        target.containerBody = finder.castView(finder.findRequiredView(source, R.id.container_body, "field 'containerBody'"), R.id.container_body, "field 'containerBody'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T t) {
        return new InnerUnbinder<>(t);
    }

    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Releases the activity so the unbinder holds no reference to it after unbinding.
            target = null;
        }

        protected void unbind(T activity) {
            activity.toolbar = null;
            activity.coordinatorLayout = null;
            activity.drawerLayout = null;
            activity.containerBody = null;
        }
    }
}
