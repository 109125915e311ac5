package com.app.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.model.AuthoredThought;
import com.app.thought.collection.R;

import java.util.ArrayList;

/**
 * Adapter for viewing a list of quotes.
 */

public class QuotePagerAdapter extends PagerAdapter {

  Context context;
  ArrayList<AuthoredThought> quotes;
  String title;

  public QuotePagerAdapter(Context context, ArrayList<AuthoredThought> quotes, String title) {
    this.context = context;
    this.quotes = quotes;
    this.title = title;
  }

  @Override
  public int getCount() {
    return quotes.size();
  }

  /**
   * Creates a row of quote text. The position is the position of the quote to be shown. The
   * collection is the ViewPager the row is added to.
   *
   * @param collection the ViewPager the row is added to
   * @param position the position of the quote to be shown
   * @return the row displayed
   */
  @Override
  public Object instantiateItem(ViewGroup collection, final int position) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The row is inflated without a parent and attached to the pager by addView below.
    View view = inflater.inflate(R.layout.detail_row, null);

    TextView label = view.findViewById(R.id.detail_row_tv_thought);
    // The text is wrapped in double quotes, and an author of exactly "---" drops the attribution.
    // For example, text Be kind with author X gives "Be kind", then a blank line, then -X. Author
    // must not be null.
    label.setText("\"" + quotes.get(position).text + "\"" + (quotes.get(position).author.equals("---") ? ""
        : "\n\n-" + quotes.get(position).author));

    collection.addView(view, 0);
    // The returned view is the key that isViewFromObject and destroyItem are given back.
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  /**
   * Every page is rebuilt on notifyDataSetChanged, even pages whose quote did not change.
   */
  @Override
  public int getItemPosition(Object object) {
    // Make sure all positions are refreshed
    return PagerAdapter.POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

}
