package com.ixsano.radio;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabPageTest {

	static List<String> names(List<View> rows) {
		List<String> names = new ArrayList<String>();
		for (View row : rows) {
			names.add(((TextView) row.findViewById(R.id.stationname)).getText().toString());
		}
		return names;
	}

	@Test
	public void startListsCategories() {
		TabPageHost host = new TabPageHost();
		assertEquals(List.of("Hindi", "Punjabi", "PAK UAE BD", "Devotional"),
				names(TabPageHost.rows(host.page.getCurrentActivity())));
	}
}
