package com.app.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.model.Thought;
import com.app.thought.collection.R;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter for a list of thoughts.
 */

public class ThoughtPagerAdapter extends PagerAdapter {

  Context context;
  ArrayList<Thought> thoughts;
  String title;

  public ThoughtPagerAdapter(Context context, List<Thought> thoughts, String title) {
    this.context = context;
    // The list must be an ArrayList at runtime, or this cast throws ClassCastException.
    this.thoughts = (ArrayList<Thought>) thoughts;
    this.title = title;
  }

  @Override
  public int getCount() {
    return thoughts.size();
  }

  /**
   * Creates a row of thought text. The position is the position of the thought to be shown. The
   * collection is the ViewPager the row is added to.
   *
   * @param collection the ViewPager the row is added to
   * @param position the position of the thought to be shown
   * @return the row displayed
   */
  @Override
  public Object instantiateItem(ViewGroup collection, final int position) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The row is inflated without a parent and attached to the pager by addView below.
    View view = inflater.inflate(R.layout.detail_row, null);

    TextView label = view.findViewById(R.id.detail_row_tv_thought);

    label.setText(thoughts.get(position).text);

    collection.addView(view, 0);
    // The returned view is the key that isViewFromObject and destroyItem are given back.
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  /**
   * On notifyDataSetChanged every page is destroyed and instantiated again, even pages whose
   * thought did not change.
   */
  @Override
  public int getItemPosition(Object object) {
    // Make sure all views are refreshed
    return PagerAdapter.POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

}
