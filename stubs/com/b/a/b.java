// Stands in for the sliding-menu library that MenuActivity names com.b.a (no registry serves it).
// A small working replacement written from MenuActivity's calls: the activity's content moves into
// this view; opening a side shrinks the page toward the other edge and shows that side's items.
package com.b.a;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class b extends FrameLayout {

    /** Told when the menu opens (a) and closes (b). */
    public interface a {
        void a();

        void b();
    }

    private final LinearLayout[] sides = new LinearLayout[2];
    private final FrameLayout page;
    private float scaleValue = 0.5f;
    private a menuListener;
    private boolean open;

    public b(Context context) {
        super(context);
        for (int side = 0; side < 2; side++) {
            sides[side] = new LinearLayout(context);
            sides[side].setOrientation(LinearLayout.VERTICAL);
            sides[side].setVisibility(GONE);
            addView(sides[side], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    (side == 0 ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL));
        }
        page = new FrameLayout(context);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Moves the activity's content into the page of this menu and puts the menu in its place. */
    public void a(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        page.addView(content);
        decor.addView(this, 0);
    }

    public void setBackground(int resId) {
        setBackgroundResource(resId);
    }

    /** The scale of the page while the menu is open. */
    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public void setMenuListener(a menuListener) {
        this.menuListener = menuListener;
    }

    /** Adds an item to side 0 (start) or 1 (end). */
    public void a(c item, int side) {
        sides[side].addView(item);
    }

    /** Opens the given side: its items show, and the page shrinks toward the other edge. */
    public void a(int side) {
        sides[side].setVisibility(VISIBLE);
        sides[1 - side].setVisibility(GONE);
        page.setPivotX(side == 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);
        if (!open && menuListener != null) {
            menuListener.a();
        }
        open = true;
    }

    /** Closes the menu: the page takes the whole screen again. */
    public void a() {
        sides[0].setVisibility(GONE);
        sides[1].setVisibility(GONE);
        page.setScaleX(1f);
        page.setScaleY(1f);
        if (open && menuListener != null) {
            menuListener.b();
        }
        open = false;
    }

    /** Cancels any touch the page is still tracking, so it does not carry over to what comes next. */
    public void c() {
        MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        page.dispatchTouchEvent(cancel);
        cancel.recycle();
    }
}
