/*
 * Test helper that builds TabPage with Robolectric and swaps its current child activity whenever
 * the TabHost changes tab. Tests then select tabs by index and read rows from the current
 * activity's list.
 */
package com.ixsano.radio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityGroup;

/**
 * Plays the part of Android that Robolectric's TabHost leaves out: when a tab is selected it
 * starts that tab's Intent activity with TabPage as its parent (the first time, and again when the
 * Intent has FLAG_ACTIVITY_CLEAR_TOP) and makes it TabPage's current activity.
 */
public class TabPageHost {
	public final TabPage page;
	private final Map<String, Activity> children = new HashMap<String, Activity>();

	public TabPageHost() {
		page = Robolectric.buildActivity(TabPage.class).setup().get();
		TabHost tabHost = page.getTabHost();
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			public void onTabChanged(String tag) {
				show(tag);
			}
		});
		// Selecting tab 0 once the listener is in place makes the categories activity current
		// before any test looks.
		tabHost.setCurrentTab(0);
	}

	@SuppressWarnings("unchecked")
	private void show(String tag) {
		Intent intent = shadowOf(shadowOf(page.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		Activity child = children.get(tag);
		// Only the favorites spec carries CLEAR_TOP, so that tab is rebuilt on every selection
		// while the others keep their state, such as PlayTab's player.
		if (child == null || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
			ActivityController<Activity> controller;
			try {
				controller = Robolectric.buildActivity(
						(Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			// Set before setup() runs onCreate, because PlayTab's onCreate reads the PlayList from
			// getParent().
			shadowOf(controller.get()).setParent(page);
			child = controller.setup().get();
			children.put(tag, child);
		}
		((ShadowActivityGroup) Shadow.extract(page)).setCurrentActivity(child);
	}

	/** Selects tab index and returns the activity it shows. */
	@SuppressWarnings("unchecked")
	public <T extends Activity> T select(int index) {
		page.getTabHost().setCurrentTab(index);
		// The unchecked cast throws at the caller if T does not match the tab's activity.
		return (T) page.getCurrentActivity();
	}

	/** The rows that the activity's list shows, made by its adapter. */
	public static List<View> rows(Activity tab) {
		ListView lv = (ListView) tab.findViewById(R.id.classicplaylist);
		ListAdapter adapter = lv.getAdapter();
		List<View> rows = new ArrayList<View>();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// Each row is a fresh view with no convertView and no parent list, so performClick on
			// it reaches only the listeners set on the row itself.
			rows.add(adapter.getView(i, null, lv));
		}
		return rows;
	}
}
