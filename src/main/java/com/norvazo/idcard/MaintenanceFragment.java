/*
 * Shows the maintenance list. The string-array resource maintenance is read and handed to a
 * MaintenanceAdapter that is already attached to the list view.
 */
package com.norvazo.idcard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mitenix.faq.MaintenanceAdapter;

public class MaintenanceFragment extends Fragment {

    private MaintenanceAdapter adapter;
    ListView listView;
    private String[] maintenanceItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_maintenance, container, false);
        listView = (ListView) rootView.findViewById(R.id.maintenance_listview);
		adapter = new MaintenanceAdapter(getActivity());
		listView.setAdapter(adapter);
		// Read from resources on each view creation, so it follows the array for the current
		// configuration, such as locale.
		maintenanceItems = getResources().getStringArray(R.array.maintenance);
		adapter.addItems(maintenanceItems);

        return rootView;
    }

}
