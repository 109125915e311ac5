package com.app.navigationDrawer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.thought.collection.R;

/**
 * The navigation drawer's list: Home, Write Thought, Favourite, About us, Share, Rate us. A tap
 * tells the listener the row and its position, then closes the drawer.
 */
public class FragmentDrawer extends Fragment {

    public interface DrawerItemListener {
        void onItemSelected(View view, int position);
    }

    private DrawerItemListener drawerItemListener;
    private DrawerLayout drawerLayout;
    private View containerView;

    public void setDrawerItemListener(DrawerItemListener listener) {
        this.drawerItemListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (drawerItemListener != null) {
                    drawerItemListener.onItemSelected(view, position);
                }
                drawerLayout.closeDrawer(containerView);
            }
        });
        return list;
    }

    /**
     * Keeps the drawer and this fragment's view in it, so a tap can close the drawer. The toolbar
     * toggle is set up by the activity.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.containerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
    }
}
