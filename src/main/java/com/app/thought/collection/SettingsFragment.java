/*
 * Shows the about layout, binding its text view through ButterKnife in onCreateView and releasing
 * it in onDestroyView, and writes 1 to MainActivity.currentPosition on every resume.
 */
package com.app.thought.collection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class SettingsFragment extends Fragment {

    @BindView(R.id.textView)
    TextView textView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.about, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder nulls textView, so the field must not be used after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.currentPosition = 1;
    }
}
