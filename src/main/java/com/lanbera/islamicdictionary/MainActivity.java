/*
 * Builds the main screen from a ViewPager and a TabLayout. The pager takes its page count and tab
 * labels from the tab_titles array. It puts Dictionary on page 0 and ListFruitActivity on every
 * other page, and the tabs follow the pager through setupWithViewPager.
 */
package com.lanbera.islamicdictionary;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Main screen: the word search and the letter list, one page each, under tabs.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		final String[] titles = getResources().getStringArray(R.array.tab_titles);
		ViewPager viewPager = findViewById(R.id.viewpager);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {
				// Only position 0 gets a Dictionary. With a third title, the extra page would be
				// another ListFruitActivity, not a new kind of page.
				if (position == 0) {
					return Dictionary.newInstance(1);
				}
				return ListFruitActivity.newInstance(2);
			}

			@Override
			public int getCount() {
				return titles.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		});
		((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
	}
}
